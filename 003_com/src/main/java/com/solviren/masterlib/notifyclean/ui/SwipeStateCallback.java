/*
 * NCListView calls isPopShown on each touch down, and calls slideBack when it returns true.
 */
package com.solviren.masterlib.notifyclean.ui;

/**
 * Lets the list ask the swipe controller whether a row's pop is open and close it again.
 */
public interface SwipeStateCallback {

    boolean isPopShown();

    void slideBack();
}
