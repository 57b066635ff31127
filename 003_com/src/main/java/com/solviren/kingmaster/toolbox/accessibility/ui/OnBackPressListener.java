/*
 * Callback for a back-key press, which PurifyingView fires on its cancel listener.
 */
package com.solviren.kingmaster.toolbox.accessibility.ui;

public interface OnBackPressListener {

    void onBackPress();
}
