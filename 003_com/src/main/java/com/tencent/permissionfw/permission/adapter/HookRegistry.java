/*
 * Turns a module's list of HookAction classes into hook items by making one instance per class
 * with its no-argument constructor and asking each for toHookItem.
 */
package com.tencent.permissionfw.permission.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The hooks of one module: the classes it lists, and the items the framework installs for them.
 */
public abstract class HookRegistry {
    /** The HookAction classes of the module. */
    public abstract List getActionClasses();

    /** One HookActionItem per listed class; a class that can't be made is left out. */
    public List getHookItems() {
        List items = new ArrayList();
        for (Object type : getActionClasses()) {
            try {
                // A class without an accessible no-argument constructor, or one whose constructor
                // throws, is skipped here too.
                items.add(((HookAction) ((Class<?>) type).newInstance()).toHookItem());
            } catch (Exception e) {
                // a hook whose service this phone lacks
            }
        }
        return items;
    }
}
