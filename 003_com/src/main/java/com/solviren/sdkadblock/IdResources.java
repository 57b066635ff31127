/*
 * Three int constants share the upper half 0x7f09; adblock_main_mune (0x0001) is declared before
 * 0x0000.
 */
package com.solviren.sdkadblock;

public final class IdResources {

    public static final int adblock_main_mune = 0x7f090001;
    public static final int adblock_feedback_type_name = 0x7f090000;
    public static final int adblock_report_type_name = 0x7f090002;

}
