package com.solviren.kingmaster.view.setting.item;

import com.solviren.kingmaster.setting.list.item.ButtonSettingItem;

/** A row that opens something, with an arrow at its end. */
public abstract class EntrySettingItem extends ButtonSettingItem {
}
