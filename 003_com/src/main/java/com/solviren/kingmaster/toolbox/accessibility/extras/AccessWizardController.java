/*
 * Builds a touch-through overlay from the wizard layout and shows or dismisses it around a
 * settings screen.
 */
package com.solviren.kingmaster.toolbox.accessibility.extras;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviren.master.R;

/**
 * The guide window shown over the system settings while the accessibility service is being
 * switched on.
 */
public class AccessWizardController {

    private final FloatingWindow window;

    public AccessWizardController(Context context) {
        window = new AccessWindowBuilder().setLayoutResource(R.layout.accessibility_wizard_float_view).build();
        // Must come before the first show, because show reads the flags when it adds the view.
        // Touches then reach the settings screen beneath.
        window.passTouches();
    }

    /** Shows the guide; a tip, when given, is shown in it. */
    public void show(CharSequence tip) {
        // The tip is added as a TextView to the layout's root, which therefore has to be a
        // ViewGroup.
        if (tip != null) {
            TextView text = new TextView(window.getView().getContext());
            text.setText(tip);
            ((ViewGroup) window.getView()).addView(text);
        }
        window.show();
    }

    public void hide() {
        window.dismiss();
    }
}
