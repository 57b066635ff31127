/*
 * Holds ten named int compile-time constants as decimal literals, which the compiler inlines into
 * callers. The values rise by exactly one in declaration order, from adblock_desc_text at
 * 2131558401 to opm_result_unit_text at 2131558410.
 */
package com.solviren.masterlib;

public final class ValueResources {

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

    public ValueResources() {
    }
}
