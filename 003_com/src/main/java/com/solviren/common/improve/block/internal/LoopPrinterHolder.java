/*
 * Holds the single DebugBlockConfig that DebugBlockConfig.getInstance returns.
 */
package com.solviren.common.improve.block.internal;

class LoopPrinterHolder {
    static final DebugBlockConfig instance = new DebugBlockConfig();
}
