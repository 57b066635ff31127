/*
 * A hook with no arguments, run once the user has answered a permission prompt.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

/**
 * Told when the user has answered a permission prompt.
 */
interface RequestFinishCallback {
    void onFinish();
}
