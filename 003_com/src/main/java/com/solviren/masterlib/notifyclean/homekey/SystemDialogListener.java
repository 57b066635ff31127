/*
 * Callback interface with one method for home presses and one for recents.
 */
package com.solviren.masterlib.notifyclean.homekey;

public interface SystemDialogListener {

    public void onHomePressed();

    public void onRecentsPressed();

}
