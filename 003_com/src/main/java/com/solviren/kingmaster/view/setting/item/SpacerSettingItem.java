package com.solviren.kingmaster.view.setting.item;

import com.solviren.kingmaster.setting.list.item.SettingItem;

/** An empty row that leaves space at the end of a list. */
public abstract class SpacerSettingItem extends SettingItem {
}
