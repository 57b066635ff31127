package com.solviren.kingmaster.view.setting.item;

import com.solviren.kingmaster.setting.list.item.CategorySettingItem;

/** A section header. */
public abstract class HeaderSettingItem extends CategorySettingItem {
}
