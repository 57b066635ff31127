/*
 * Holds resource-style names as int literals rather than references to R, so each is a
 * compile-time constant that javac inlines into callers and that can label a switch case; editing
 * R leaves these values unchanged.
 */
package com.solviren.sdkadblock;

public final class StringIds {
    public final static int adblock_desc_text = 2131558401;
    public final static int adblock_num_text = 2131558402;

    public final static int cpv_default_anim_duration = 2131558403;
    public final static int cpv_default_anim_steps = 2131558404;
    public final static int cpv_default_anim_swoop_duration = 2131558405;
    public final static int cpv_default_anim_sync_duration = 2131558406;
    public final static int cpv_default_max_progress = 2131558407;
    public final static int cpv_default_progress = 2131558408;

    public final static int opm_result_text = 2131558409;
    public final static int opm_result_unit_text = 2131558410;
}
