package com.solviren.common.utils.system.root.panel;

import android.content.Intent;
import android.view.KeyEvent;

/**
 * The activity callback a template makes in createActivityCallback. AbsTemplate calls these from
 * its dispatch methods; subclasses override the ones they need.
 */
public abstract class RootPanel {

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Returns true to consume the key. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
