package com.solviren.master.main.ui.page;

import com.solviren.common.uilib.OnResetCallback;

class MarkShownListener implements OnResetCallback {

    final UnrootMainPage owner;

    MarkShownListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onReset() {
        // Re-enables notify clicks before sending message 5 to the handler.
        owner.notifyClickable = true;
        owner.getHandler().sendEmptyMessage(5);
    }
}
