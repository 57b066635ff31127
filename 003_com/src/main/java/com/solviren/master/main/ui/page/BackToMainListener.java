/*
 * Implements a double back press on the page. The first press stores a timestamp in the owner's
 * unusedTime, and a second press less than 1500 ms later stops the kill manager and opens the main
 * activity.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.accessibility.ui.OnBackPressListener;
import com.solviren.master.main.ui.KmMainActivity;

class BackToMainListener implements OnBackPressListener {

    final UnrootMainPage owner;

    BackToMainListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onBackPress() {
        // a second press within 1.5 seconds returns to the main activity
        long l = System.currentTimeMillis() - owner.unusedTime;
        if(l < 1500L)
        {
            // Resetting the stamp to 0 means a third quick press starts a new pair rather than
            // relaunching again.
            owner.unusedTime = 0L;
            owner.killManager.stopKill();
            Intent intent = new Intent(KApplication.getAppContext(), KmMainActivity.class);
            // 0x14000000 combines FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP, and the
            // new-task flag is required because the application context starts the activity.
            intent.addFlags(0x14000000);
            KApplication.getAppContext().startActivity(intent);
        } else
        {
            owner.unusedTime = System.currentTimeMillis();
        }
    }

}
