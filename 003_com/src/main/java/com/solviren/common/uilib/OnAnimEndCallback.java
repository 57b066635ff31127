/*
 * Package-private callback run when an animation ends; QSwitchAnimEndListener implements it.
 */
package com.solviren.common.uilib;

interface OnAnimEndCallback
{

    public abstract void onEnd();
}
