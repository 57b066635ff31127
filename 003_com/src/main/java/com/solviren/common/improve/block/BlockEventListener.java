/*
 * Receives the environment text and exception for each reported block.
 */
package com.solviren.common.improve.block;

public interface BlockEventListener {

    public void onBlockEvent(String message, Exception exception);
}
