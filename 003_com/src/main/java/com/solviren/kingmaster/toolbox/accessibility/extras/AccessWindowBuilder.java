/*
 * Inflates the chosen layout with the application context and wraps it in a FloatingWindow.
 * setLayoutResource must be called before build.
 */
package com.solviren.kingmaster.toolbox.accessibility.extras;

import android.content.Context;
import android.view.LayoutInflater;

import com.solviren.common.app.KApplication;

/**
 * Builds a FloatingWindow from a layout resource.
 */
public class AccessWindowBuilder {

    private int layoutResource;

    public AccessWindowBuilder setLayoutResource(int layoutResource) {
        this.layoutResource = layoutResource;
        return this;
    }

    public FloatingWindow build() {
        Context context = KApplication.getAppContext();
        // Inflates with no parent; the window gives the view MATCH_PARENT params when it is shown.
        return new FloatingWindow(context, LayoutInflater.from(context).inflate(layoutResource, null));
    }
}
