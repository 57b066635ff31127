/*
 * Adds nothing to SettingsPage: the constructor passes the context straight through, so all
 * behaviour is inherited.
 */
package com.solviren.kingmaster.main.setting.ui;

import android.content.Context;

import com.solviren.master.settings.SettingsPage;

/** The general settings page under this version's name: the app's SettingsPage. */
public class KmSettingPresenter extends SettingsPage {

    public KmSettingPresenter(Context context) {
        super(context);
    }
}
