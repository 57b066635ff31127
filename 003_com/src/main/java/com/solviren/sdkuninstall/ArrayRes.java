/*
 * Holds three int constants named after lists, with values that are not consecutive.
 */
package com.solviren.sdkuninstall;

public final class ArrayRes {
   public static final int languages = 2131492869;
   public static final int soft_clear_type_names = 2131492885;
   public static final int software_uninstall_tab_titles = 2131492886;
}
