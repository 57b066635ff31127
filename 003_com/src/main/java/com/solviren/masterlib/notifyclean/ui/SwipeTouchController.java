/*
 * An abstract base with no state or code of its own. A concrete controller supplies every method,
 * including both SwipeStateCallback methods, so one object serves both the rows' touch handling
 * and NCListView's interception.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.view.View;

/**
 * The swipe interaction of a notification list as the adapter and its owner use it: the touch
 * listener given to each row, the row's touch phases, the pop of a package's rows and the key of
 * the package it was opened for.
 */
public abstract class SwipeTouchController implements SwipeStateCallback {

    public abstract View.OnTouchListener getTouchListener();

    public abstract void onTouchDown(View v);

    public abstract void onTouchCancel(View v);

    public abstract void onTouchUp(View v);

    /** Opens the pop for the rows of this package. */
    public abstract void showPopup(String pkgName);

    /** Closes the pop and returns the package it was open for. */
    public abstract String getTouchedKeyAfterUpdate();

    /** Closes the pop and returns the package it was open for. */
    public abstract String getTouchedKeyAfterReload();

    public abstract void reset();

    public abstract void destroy();
}
