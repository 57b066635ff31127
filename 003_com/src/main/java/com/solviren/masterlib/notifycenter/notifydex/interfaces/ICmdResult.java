/*
 * Reports whether a command succeeded and the text it printed.
 */
package com.solviren.masterlib.notifycenter.notifydex.interfaces;

public interface ICmdResult {
    /**
     * 是否成功
     */
    boolean success();

    /**
     * 输出结果
     */
    String getOutPut();
}
