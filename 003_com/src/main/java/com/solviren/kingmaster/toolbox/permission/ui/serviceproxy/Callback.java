/*
 * Single-method hook that receives the connected service interface once it is available.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

public interface Callback
{

    public abstract void onResult(Object obj);
}
