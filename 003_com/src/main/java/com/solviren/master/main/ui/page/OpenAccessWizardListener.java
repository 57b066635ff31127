/*
 * Click listener that opens the accessibility wizard unless the particle ball is animating. It
 * sets notifyClickable first and builds the intent from the application context, then starts it
 * through the activity.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.kingmaster.toolbox.accessibility.ui.AccessWizardActivity;

class OpenAccessWizardListener implements View.OnClickListener {

    final UnrootMainPage owner;

    OpenAccessWizardListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onClick(View view) {
        if(owner.particleBall.isAnimating())
            return;
        owner.notifyClickable = true;
        Intent intent = new Intent(owner.getActivity().getApplicationContext(), AccessWizardActivity.class);
        owner.getActivity().startActivity(intent);
    }
}
