/*
 * Holds named int constants whose values run consecutively from 2131558400 to 2131558412 and rise
 * in the alphabetical order of the names.
 */
package com.solviren.resources2;

public final class DimenResources2 {

	public static final int access_wizard_view_height = 2131558400;
	public static final int adblock_desc_text = 2131558401;
	public static final int adblock_num_text = 2131558402;
	public static final int cpv_default_anim_duration = 2131558403;
	public static final int cpv_default_anim_steps = 2131558404;
	public static final int cpv_default_anim_swoop_duration = 2131558405;
	public static final int cpv_default_anim_sync_duration = 2131558406;
	public static final int cpv_default_max_progress = 2131558407;
	public static final int cpv_default_progress = 2131558408;
	/**
	 * Blank final set to 2131558409 in the static block, with opm_result_unit_text set to
	 * 2131558410, so neither is a compile-time constant and other classes read them through the
	 * field instead of inlining the number.
	 */
	public static final int opm_result_text;
	public static final int opm_result_unit_text;
	public static final int switch_tab_num_size = 2131558411;
	public static final int switch_tab_string_size = 2131558412;

	static {
		opm_result_text = 2131558409;
		opm_result_unit_text = 2131558410;
	}

}
