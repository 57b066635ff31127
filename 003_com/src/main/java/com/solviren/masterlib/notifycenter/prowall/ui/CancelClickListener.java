/*
 * Runs a cancel in a fixed order: the container's own onCancel, then the owner's listener if one
 * is set, then the delayed dismiss.
 */
package com.solviren.masterlib.notifycenter.prowall.ui;

import android.view.View;

/**
 * The cancel button: the container and its owner hear of it, and the mask goes away.
 */
class CancelClickListener implements View.OnClickListener {

    final ProWallContainer container;

    CancelClickListener(ProWallContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        container.onCancel();
        // The owner listener may be null; the delayed dismiss still runs.
        if (container.listener != null) {
            container.listener.onCancel();
        }
        container.dismissDelayed();
    }
}
