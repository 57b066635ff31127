/*
 * Holds ten named int constants, each a compile-time literal sharing the 0x7f0d high half, so Java
 * copies the values into reading classes at compile time.
 */
package com.solviren.sdkuninstall;

public final class IntegerResIds
{

	public static final int adblock_desc_text = 0x7f0d0001;
	public static final int adblock_num_text = 0x7f0d0002;
	public static final int cpv_default_anim_duration = 0x7f0d0003;
	public static final int cpv_default_anim_steps = 0x7f0d0004;
	public static final int cpv_default_anim_swoop_duration = 0x7f0d0005;
	public static final int cpv_default_anim_sync_duration = 0x7f0d0006;
	public static final int cpv_default_max_progress = 0x7f0d0007;
	public static final int cpv_default_progress = 0x7f0d0008;
	/**
	 * Values follow name order rather than declaration order: opm_result_text is 0x0009 and
	 * opm_result_unit_text is 0x000a, though the latter is declared first.
	 */
	public static final int opm_result_unit_text = 0x7f0d000a;
	public static final int opm_result_text = 0x7f0d0009;
	
	public IntegerResIds()
	{
	}
}
