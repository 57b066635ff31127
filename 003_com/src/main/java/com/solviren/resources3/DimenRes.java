/*
 * Declares named int constants with fixed values for other code to refer to by name, with no state
 * or methods beyond them. Values run consecutively in declaration order, from 2131558400 for the
 * first field to 2131558412 for the last, each one greater than the field above it.
 */
package com.solviren.resources3;

public final class DimenRes {
    public static final int access_wizard_view_height = 2131558400;
    public static final int adblock_desc_text = 2131558401;
    public static final int adblock_num_text = 2131558402;
    public static final int cpv_default_anim_duration = 2131558403;
    public static final int cpv_default_anim_steps = 2131558404;
    public static final int cpv_default_anim_swoop_duration = 2131558405;
    public static final int cpv_default_anim_sync_duration = 2131558406;
    public static final int cpv_default_max_progress = 2131558407;
    public static final int cpv_default_progress = 2131558408;
    public static final int opm_result_text = 2131558409;
    public static final int opm_result_unit_text = 2131558410;
    public static final int switch_tab_num_size = 2131558411;
    public static final int switch_tab_string_size = 2131558412;
}
