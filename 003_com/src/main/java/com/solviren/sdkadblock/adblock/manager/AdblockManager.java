/*
 * A single shared instance that returns the main page's menu labels from a string array resource.
 */
package com.solviren.sdkadblock.adblock.manager;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.sdkadblock.IdResources;

import java.util.Arrays;
import java.util.List;

/**
 * The ad-block main page's menu: its labels, in the order MainPageTemplate acts on them.
 */
public class AdblockManager {
    private static final AdblockManager instance = new AdblockManager();

    public static AdblockManager getInstance() {
        return instance;
    }

    public List getMenuItems() {
        // The array is read anew on every call. Arrays.asList gives a fixed-size list, so callers
        // cannot add or remove items.
        return Arrays.asList(AppContext.getResources().getStringArray(IdResources.adblock_main_mune));
    }
}
