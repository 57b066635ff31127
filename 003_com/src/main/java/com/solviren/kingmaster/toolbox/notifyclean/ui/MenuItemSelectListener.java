/*
 * Handles picks in the settings page's overflow menu. It reaches the page through the
 * MenuClickListener that built the menu, and each handled position acts on that page's activity or
 * state.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solviren.kingmaster.toolbox.notifyclean.ui.center.NotifyCenterGuideActivity;
import com.solviren.masterlib.notifycenter.settings.NotifyCenterSettings;

class MenuItemSelectListener implements AdapterView.OnItemClickListener {
    MenuItemSelectListener(MenuClickListener menuClickListener) {
        this.menuListener = menuClickListener;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int pos, long l) {
        // Position 0 opens the notification center's guide and closes the menu, and position 1
        // turns notification clean off. Other positions are ignored.
        switch (pos) {
            case 0:
                // The enhance-text flag is turned off before the guide activity is started.
                NotifyCenterSettings.setEnhanceTextShown(false);
                Intent intent = new Intent(menuListener.page.getActivity(), NotifyCenterGuideActivity.class);
                intent.putExtra("login_activity_notify_manual_open", true);
                menuListener.page.getActivity().startActivity(intent);
                // Only this case dismisses the menu explicitly. The null check guards against a
                // menu that was never stored on the page.
                if (menuListener.page.pageHolder != null)
                    menuListener.page.pageHolder.dismiss();
                break;

            case 1:
                // Delegates to the page's enableNotifyClean; what it switches is decided in that
                // method.
                menuListener.page.enableNotifyClean();
                break;
        }
    }

    final MenuClickListener menuListener;
}
