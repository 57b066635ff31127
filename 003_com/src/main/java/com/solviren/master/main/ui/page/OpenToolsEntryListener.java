/*
 * Click listener that counts the action and opens the tools entry activity from the page context,
 * ignoring clicks while the particle ball is cleaning. Unlike the other entries, it checks neither
 * isClickAllowed nor the animating state.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.master.main.toolbox.KmToolsEntryActivity;

class OpenToolsEntryListener implements View.OnClickListener {

    final UnrootMainPage owner;

    OpenToolsEntryListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onClick(View view) {
        if(owner.particleBall.isCleaning())
        {
            return;
        } else
        {
            ActionStateStore.incrementActionCount(180206);
            Intent intent = new Intent(owner.getContext(), KmToolsEntryActivity.class);
            owner.getContext().startActivity(intent);
            return;
        }
    }
}
