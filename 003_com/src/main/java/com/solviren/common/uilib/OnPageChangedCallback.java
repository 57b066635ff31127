/*
 * Callback told that a PureDoor page changed, given the door and two ints.
 */
package com.solviren.common.uilib;

public interface OnPageChangedCallback
{
    public abstract void onPageChanged(PureDoor puredoor, int i, int j);
}
