/*
 * Lists 113 attribute names as public static final int fields and holds no logic or mutable state.
 * Together the values fill the unbroken range 2130771968 to 2130772080, one field per number with
 * none repeated. The fields are written in name order, but the numbers follow prefix groups
 * instead. centered holds the lowest value and bound_color the highest, while each group such as
 * cpv_, psts or rv_ takes its own contiguous block.
 */
package com.solviren.resources3;

/**
 * Final and all-static, so code reads the constants through the class name and never needs an
 * instance. Each field is a compile-time constant that javac inlines into the classes reading it.
 */
public final class AttrRes {
    /**
     * Names sort by character code, which puts the capitalised HistogramStyle and MarqueeViewStyle
     * ahead of every lower-case name. Their values, 2130772065 and 2130772000, show that listing
     * order and numeric order are unrelated here.
     */
    public static final int HistogramStyle = 2130772065;
    public static final int MarqueeViewStyle = 2130772000;
    public static final int allowSingleTap = 2130772005;
    public static final int anchorPoint = 2130772055;
    public static final int animateOnClick = 2130772006;
    public static final int background_off = 2130772074;
    public static final int background_on = 2130772073;
    public static final int bottomOffset = 2130772003;
    public static final int bound_color = 2130772080;
    public static final int bounded_height = 2130772072;
    public static final int cb_color = 2130772036;
    public static final int cb_pressedRingWidth = 2130772037;
    public static final int centered = 2130771968;
    public static final int content = 2130772002;
    /**
     * The ten cpv_ fields fill 2130771973 to 2130771982 without gaps. By value they run progress,
     * maxProgress, animDuration, animSwoopDuration, animSyncDuration, color, thickness,
     * indeterminate, animAutostart, animSteps, not in the order listed here.
     */
    public static final int cpv_animAutostart = 2130771981;
    public static final int cpv_animDuration = 2130771975;
    public static final int cpv_animSteps = 2130771982;
    public static final int cpv_animSwoopDuration = 2130771976;
    public static final int cpv_animSyncDuration = 2130771977;
    public static final int cpv_color = 2130771978;
    public static final int cpv_indeterminate = 2130771980;
    public static final int cpv_maxProgress = 2130771974;
    public static final int cpv_progress = 2130771973;
    public static final int cpv_thickness = 2130771979;
    public static final int direction = 2130771969;
    public static final int dragView = 2130772053;
    public static final int fadeColor = 2130772051;
    public static final int flingVelocity = 2130772052;
    public static final int gapWidth = 2130771997;
    public static final int handle = 2130772001;
    public static final int initialState = 2130772056;
    public static final int linePageIndicatorStyle = 2130772071;
    public static final int lineWidth = 2130771996;
    public static final int line_color = 2130772070;
    public static final int line_fat = 2130772066;
    public static final int line_space_horizontal = 2130772068;
    public static final int line_space_vertical = 2130772069;
    /**
     * line_width (2130772067) and lineWidth (2130771996) differ only in spelling and are distinct
     * values.
     */
    public static final int line_width = 2130772067;
    /**
     * max (2130771984) and rpb_max (2130772062) are separate numbers, as are progress (2130771983)
     * and cpv_progress (2130771973). Passing one where the other is expected still compiles but
     * names a different attribute.
     */
    public static final int max = 2130771984;
    public static final int overlay = 2130772054;
    public static final int panelHeight = 2130772048;
    public static final int panelId = 2130772008;
    public static final int paralaxOffset = 2130772050;
    /**
     * The fourteen pb_ fields fill 2130772022 to 2130772035, starting with pb_selectorIdle and
     * ending with pb_paddingProgress.
     */
    public static final int pb_colorIndicator = 2130772030;
    public static final int pb_colorIndicatorBackground = 2130772031;
    public static final int pb_colorProgress = 2130772029;
    public static final int pb_cornerRadius = 2130772034;
    public static final int pb_iconComplete = 2130772033;
    public static final int pb_iconError = 2130772032;
    public static final int pb_paddingProgress = 2130772035;
    public static final int pb_selectorComplete = 2130772023;
    public static final int pb_selectorError = 2130772024;
    public static final int pb_selectorIdle = 2130772022;
    public static final int pb_textComplete = 2130772025;
    public static final int pb_textError = 2130772027;
    public static final int pb_textIdle = 2130772026;
    public static final int pb_textProgress = 2130772028;
    public static final int progress = 2130771983;
    /**
     * The progress_ fields take 2130771985 to 2130771992, right after progress and max.
     * progress_text_size (2130771989) is not the same entry as text_size (2130771998) or textSize
     * (2130771995).
     */
    public static final int progress_reached_bar_height = 2130771987;
    public static final int progress_reached_color = 2130771986;
    public static final int progress_text_color = 2130771990;
    public static final int progress_text_offset = 2130771991;
    public static final int progress_text_size = 2130771989;
    public static final int progress_text_visibility = 2130771992;
    public static final int progress_unreached_bar_height = 2130771988;
    public static final int progress_unreached_color = 2130771985;
    /**
     * The thirteen psts fields fill 2130772009 to 2130772021, from pstsIndicatorColor to
     * pstsTextAllCaps.
     */
    public static final int pstsDividerColor = 2130772013;
    public static final int pstsDividerPadding = 2130772016;
    public static final int pstsIndicatorColor = 2130772009;
    public static final int pstsIndicatorHeight = 2130772014;
    public static final int pstsIndicatorTextColor = 2130772010;
    public static final int pstsScrollOffset = 2130772018;
    public static final int pstsShouldExpand = 2130772020;
    public static final int pstsTabBackground = 2130772019;
    public static final int pstsTabPaddingLeftRight = 2130772017;
    public static final int pstsTextAllCaps = 2130772021;
    public static final int pstsTextColor = 2130772011;
    public static final int pstsUnderlineColor = 2130772012;
    public static final int pstsUnderlineHeight = 2130772015;
    public static final int roundColor = 2130772057;
    public static final int roundProgressColor = 2130772058;
    public static final int roundWidth = 2130772059;
    public static final int rpb_max = 2130772062;
    public static final int rpb_textColor = 2130772060;
    public static final int rpb_textSize = 2130772061;
    /**
     * The ten rv_ fields fill 2130772038 to 2130772047. rv_centered (2130772043) is a different
     * value from the plain centered (2130771968).
     */
    public static final int rv_alpha = 2130772038;
    public static final int rv_centered = 2130772043;
    public static final int rv_color = 2130772042;
    public static final int rv_framerate = 2130772039;
    public static final int rv_rippleDuration = 2130772040;
    public static final int rv_ripplePadding = 2130772045;
    public static final int rv_type = 2130772044;
    public static final int rv_zoom = 2130772046;
    public static final int rv_zoomDuration = 2130772041;
    public static final int rv_zoomScale = 2130772047;
    public static final int selectedColor = 2130771970;
    public static final int shadowHeight = 2130772049;
    public static final int strokeWidth = 2130771971;
    public static final int style = 2130772064;
    public static final int text = 2130771993;
    /**
     * textColor and textSize (2130771994, 2130771995) and text_color and text_size (2130771999,
     * 2130771998) are four distinct values, told apart only by spelling.
     */
    public static final int textColor = 2130771994;
    public static final int textIsDisplayable = 2130772063;
    public static final int textSize = 2130771995;
    public static final int text_color = 2130771999;
    public static final int text_off = 2130772077;
    public static final int text_off_color = 2130772079;
    public static final int text_on = 2130772076;
    public static final int text_on_color = 2130772078;
    public static final int text_size = 2130771998;
    public static final int thumb = 2130772075;
    public static final int toggleId = 2130772007;
    public static final int topOffset = 2130772004;
    public static final int unselectedColor = 2130771972;
}
