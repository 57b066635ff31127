/*
 * Maps two menu names to consecutive int constants, 2131296264 and 2131296265.
 */
package com.solviren.resources2;

/**
 * 资源文件类
 */
public final class MenuResources {

    public static final int notification_menu = 2131296264;

    public static final int notification_menu_unroot = 2131296265;
}
