/*
 * Maps each animation name to a fixed int through public static final int fields, with no methods
 * and no mutable state. The 53 values form one unbroken run from 2130968576 to 2130968628, handed
 * out in the alphabetical order of the names. Each value is therefore the first one plus the
 * field's position; fade_in is at position 7 and holds 2130968583. Callers read a field and pass
 * the number on, and nothing here checks or resolves it.
 */
package com.solviren.resources3;

/**
 * Final, so it cannot be subclassed. It still has the implicit public constructor, but an instance
 * carries nothing because every field is static.
 */
public final class AnimRes {
    /**
     * Each initializer is a constant expression, so javac copies the number into every class that
     * reads the field. A changed value reaches those classes only after they are recompiled.
     */
    public static final int access_wizard_view_popup = 2130968576;
    public static final int access_wizard_view_popup_hide = 2130968577;
    public static final int button_fade_in = 2130968578;
    public static final int checking_root_text_fade_out = 2130968579;
    public static final int device_text_fade_out = 2130968580;
    public static final int done_img_fade_in = 2130968581;
    public static final int enlarge_inner_circle = 2130968582;
    public static final int fade_in = 2130968583;
    public static final int fade_in_large_circle = 2130968584;
    public static final int fade_out = 2130968585;
    public static final int fade_out_circle_large = 2130968586;
    public static final int grow_from_middle = 2130968587;
    public static final int inner_circle_fade_in = 2130968588;
    public static final int inner_circle_fade_out = 2130968589;
    public static final int light_fade_in = 2130968590;
    public static final int light_fade_out = 2130968591;
    public static final int light_rotate = 2130968592;
    public static final int list_item_anim = 2130968593;
    public static final int lock_fade_out = 2130968594;
    public static final int logcat_enter_in = 2130968595;
    public static final int logcat_exit_out = 2130968596;
    public static final int logcat_not_change = 2130968597;
    public static final int narrow_inner_circle = 2130968598;
    public static final int nc_delete_btn_hide = 2130968599;
    public static final int nc_delete_btn_show = 2130968600;
    public static final int progress_rotation_anim = 2130968601;
    public static final int recommend_panel_pop_down = 2130968602;
    public static final int recommend_panel_popup = 2130968603;
    public static final int root_failed_layout_fade_in = 2130968604;
    public static final int root_failed_layout_fade_out = 2130968605;
    public static final int root_rotation_anim = 2130968606;
    public static final int root_text_fade_in = 2130968607;
    public static final int root_text_fade_out = 2130968608;
    /**
     * root_tip_panel_fly_in comes before rooted_text_fade_in because the underscore after root
     * sorts before the letter e, so their values 2130968610 and 2130968611 sit side by side.
     */
    public static final int root_tip_panel_fly_away = 2130968609;
    public static final int root_tip_panel_fly_in = 2130968610;
    public static final int rooted_text_fade_in = 2130968611;
    public static final int rooting_fade_in = 2130968612;
    public static final int rooting_fade_out = 2130968613;
    /**
     * rooting_fade_out2 is its own entry, holding the value right after rooting_fade_out; it is
     * not an alias of it.
     */
    public static final int rooting_fade_out2 = 2130968614;
    public static final int shortcut_onekey = 2130968615;
    public static final int shrink_to_middle = 2130968616;
    public static final int slide_in_bottom = 2130968617;
    public static final int slide_left_in = 2130968618;
    public static final int slide_left_out = 2130968619;
    public static final int slide_right_in = 2130968620;
    public static final int slide_right_out = 2130968621;
    public static final int unroot_text_fade_in = 2130968622;
    public static final int unroot_text_fade_out = 2130968623;
    public static final int window_hide_anim = 2130968624;
    public static final int window_show_anim = 2130968625;
    public static final int zoom_in_circle_large = 2130968626;
    public static final int zoom_in_circle_larger = 2130968627;
    public static final int zoom_in_circle_largest = 2130968628;
}
