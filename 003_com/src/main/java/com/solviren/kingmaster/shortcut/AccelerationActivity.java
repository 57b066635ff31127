/*
 * Declares an Activity subclass that adds no behavior to the platform defaults.
 */
package com.solviren.kingmaster.shortcut;

import android.app.Activity;

public class AccelerationActivity extends Activity {
}
