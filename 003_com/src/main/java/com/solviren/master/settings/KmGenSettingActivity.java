package com.solviren.master.settings;

import com.solviren.kingmaster.main.setting.ui.KmSettingActivity;

/** The general settings: the settings screen of the other version, under the name the app opens. */
public class KmGenSettingActivity extends KmSettingActivity {
}
