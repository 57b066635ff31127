/*
 * When the callback fires, calls MainPage.accessShowScore with 2 and clears the owner's
 * animateProgress flag.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.uilib.OnFinishedCallback;

class OwnerCallback implements OnFinishedCallback {
    final MainPage owner;

    OwnerCallback(MainPage mainPage) {
        this.owner = mainPage;
    }

    @Override
    public void onFinished() {
        MainPage.accessShowScore(this.owner, 2);
        this.owner.animateProgress = false;
    }
}
