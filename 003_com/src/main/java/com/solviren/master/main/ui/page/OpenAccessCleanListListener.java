/*
 * Start callback that opens the accessibility clean list activity, but only when the owner page
 * allows clicks and its particle ball is not animating. A start that is ignored records no action
 * count.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;

import com.solviren.common.uilib.OnStartCallback;
import com.solviren.kingmaster.toolbox.accessibility.ui.AccessCleanListActivity;
import com.solviren.masterlib.network.statics.ActionStateStore;

class OpenAccessCleanListListener implements OnStartCallback {

    final UnrootMainPage owner;

    OpenAccessCleanListListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onStart() {
        if(owner.isClickAllowed() && !owner.particleBall.isAnimating())
        {
            ActionStateStore.incrementActionCount(180336);
            Intent intent = new Intent(owner.getContext(), AccessCleanListActivity.class);
            owner.getActivity().startActivity(intent);
        }
    }
}
