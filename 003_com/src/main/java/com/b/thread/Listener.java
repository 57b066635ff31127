/*
 * Callback interface that receives a single int result.
 */
package com.b.thread;

public interface Listener {
    public void onResult(int result);
}
