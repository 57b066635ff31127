/*
 * Holds, for each custom view, an int array of ids plus named int positions into that array. A
 * constant named Prefix_attr is an index that is valid only for the array named Prefix. Some
 * arrays and indices are set where they are declared, while the rest are blank finals filled once
 * in the static initializer, so every field has its value once the class is initialized. Callers
 * take an array and then use its matching index to pick one entry, so each index must stay below
 * that array's length.
 */
package com.solviren.masterlib;

// 自定义view的styleable属性id数组及其下标
public final  class CustomViewStyleIds {

    /**
     * These two indices belong to the CircularProgressView array declared further down. Together
     * with the other cpv constants they cover positions 0 through 9 of its ten entries, each used
     * once.
     */
    public static final int CircularProgressView_cpv_maxProgress = 1;
    public static final int CircularProgressView_cpv_progress = 0;
    /**
     * Left blank here and assigned exactly once in the static block; Java rejects the class if a
     * blank static final is assigned twice or not at all.
     */
    public static final int[] KMText;
    public static final int KMText_text = 0;
    public static final int KMText_textColor = 1;
    /**
     * Assigned 2 in the static block, the last slot of the three-entry KMText array, after text at
     * 0 and textColor at 1. Unlike those two, it is not a compile-time constant, so it cannot
     * serve as a switch case label and is not inlined into other classes.
     */
    public static final int KMText_textSize;
    public static final int[] LinePageIndicator;
    /**
     * Indices 0 to 4 are fixed here, and lineWidth 5 and gapWidth 6 are set in the static block,
     * so together they cover all seven entries of LinePageIndicator.
     */
    public static final int LinePageIndicator_android_background = 0;
    public static final int LinePageIndicator_centered = 1;
    public static final int LinePageIndicator_gapWidth;
    public static final int LinePageIndicator_lineWidth;
    public static final int LinePageIndicator_selectedColor = 2;
    public static final int LinePageIndicator_strokeWidth = 3;
    public static final int LinePageIndicator_unselectedColor = 4;
    public static final int[] MarqueeView;
    /**
     * Indexes the one-entry MarqueeViewThemes array, not MarqueeView, even though it sits between
     * the MarqueeView fields.
     */
    public static final int MarqueeViewThemes_MarqueeViewStyle = 0;
    public static final int[] MarqueeViewThemes;
    public static final int MarqueeView_text_color = 1;
    public static final int MarqueeView_text_size = 0;
    /**
     * Seven entries. Direction 0, handle 1 and content 2 are constants here, while bottomOffset 3,
     * topOffset 4, allowSingleTap 5 and animateOnClick 6 come from the static block.
     */
    public static final int[] MultiDirectionSlidingDrawer;
    public static final int MultiDirectionSlidingDrawer_allowSingleTap;
    public static final int MultiDirectionSlidingDrawer_animateOnClick;
    public static final int MultiDirectionSlidingDrawer_bottomOffset;
    public static final int MultiDirectionSlidingDrawer_content = 2;
    public static final int MultiDirectionSlidingDrawer_direction = 0;
    public static final int MultiDirectionSlidingDrawer_handle = 1;
    public static final int MultiDirectionSlidingDrawer_topOffset;
    /**
     * Two entries, so only indices 0 and 1 are valid: toggleId reads the first and panelId the
     * second.
     */
    public static final int[] NotifyCenterSuperLayout = new int[] {
        0x7f010027, 0x7f010028
    };
    public static final int NotifyCenterSuperLayout_panelId = 1;
    public static final int NotifyCenterSuperLayout_toggleId = 0;
    /**
     * Thirteen entries, with indices running 0 to 12 and no gaps; indicatorColor 0 and
     * indicatorHeight 5 are filled in the static block and the rest are set here. The numbering
     * does not follow the declaration order, so find a position by its value, not by where the
     * field sits.
     */
    public static final int[] PagerSlidingTabStrip;
    public static final int PagerSlidingTabStrip_pstsDividerColor = 4;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 7;
    public static final int PagerSlidingTabStrip_pstsIndicatorColor;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight;
    public static final int PagerSlidingTabStrip_pstsIndicatorTextColor = 1;
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 9;
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 11;
    public static final int PagerSlidingTabStrip_pstsTabBackground = 10;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 8;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 12;
    public static final int PagerSlidingTabStrip_pstsTextColor = 2;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 3;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 6;
    /**
     * Fourteen entries, so pb_paddingProgress at 13 is the last valid index; the selector, text,
     * color and icon indices interleave rather than follow the field order.
     */
    public static final int[] ProgressButton = new int[] {
        0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 
        0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043
    };
    public static final int ProgressButton_pb_colorIndicator = 8;
    public static final int ProgressButton_pb_colorIndicatorBackground = 9;
    public static final int ProgressButton_pb_colorProgress = 7;
    public static final int ProgressButton_pb_cornerRadius = 12;
    public static final int ProgressButton_pb_iconComplete = 11;
    public static final int ProgressButton_pb_iconError = 10;
    public static final int ProgressButton_pb_paddingProgress = 13;
    public static final int ProgressButton_pb_selectorComplete = 1;
    public static final int ProgressButton_pb_selectorError = 2;
    public static final int ProgressButton_pb_selectorIdle = 0;
    public static final int ProgressButton_pb_textComplete = 3;
    public static final int ProgressButton_pb_textError = 5;
    public static final int ProgressButton_pb_textIdle = 4;
    public static final int ProgressButton_pb_textProgress = 6;
    /**
     * Filled with two entries in the static block, with cb_color at 0 and cb_pressedRingWidth at
     * 1.
     */
    public static final int[] RippleButton;
    public static final int RippleButton_cb_color = 0;
    public static final int RippleButton_cb_pressedRingWidth = 1;
    /**
     * Filled with nine entries in the static block; the indices below run from panelHeight 0 to
     * initialState 8.
     */
    public static final int[] SlidingUpPanelLayout;
    public static final int SlidingUpPanelLayout_anchorPoint = 7;
    public static final int SlidingUpPanelLayout_dragView = 5;
    public static final int SlidingUpPanelLayout_fadeColor = 3;
    public static final int SlidingUpPanelLayout_flingVelocity = 4;
    public static final int SlidingUpPanelLayout_initialState = 8;
    public static final int SlidingUpPanelLayout_overlay = 6;
    public static final int SlidingUpPanelLayout_panelHeight = 0;
    public static final int SlidingUpPanelLayout_paralaxOffset = 2;
    public static final int SlidingUpPanelLayout_shadowHeight = 1;
    /**
     * Eight entries; style at 7 is the highest index and rpb_max sits at 5.
     */
    public static final int[] SplashProgressBar = new int[] {
        0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060
    };
    public static final int SplashProgressBar_roundColor = 0;
    public static final int SplashProgressBar_roundProgressColor = 1;
    public static final int SplashProgressBar_roundWidth = 2;
    public static final int SplashProgressBar_rpb_max = 5;
    public static final int SplashProgressBar_rpb_textColor = 3;
    public static final int SplashProgressBar_rpb_textSize = 4;
    public static final int SplashProgressBar_style = 7;
    public static final int SplashProgressBar_textIsDisplayable = 6;
    /**
     * A single entry, so Themes_HistogramStyle can only be 0.
     */
    public static final int[] Themes = new int[] {
        0x7f010061
    };
    public static final int Themes_HistogramStyle = 0;
    /**
     * Filled with five entries in the static block; line_fat 0 through line_color 4 cover them
     * all.
     */
    public static final int[] TrashIcon;
    public static final int TrashIcon_line_color = 4;
    public static final int TrashIcon_line_fat = 0;
    public static final int TrashIcon_line_space_horizontal = 2;
    public static final int TrashIcon_line_space_vertical = 3;
    public static final int TrashIcon_line_width = 1;
    /**
     * One entry, reached through linePageIndicatorStyle at 0.
     */
    public static final int[] ViewPagerIndicator = new int[] {
        0x7f010067
    };
    public static final int ViewPagerIndicator_linePageIndicatorStyle = 0;
    /**
     * One entry, set in the static block; bounded_height at 0 is its only index.
     */
    public static final int[] WrapperLayout;
    public static final int WrapperLayout_bounded_height = 0;
    /**
     * Eight entries set in the static block; background_on 0 through bound_color 7 cover them.
     */
    public static final int[] switcher;
    public static final int switcher_background_off = 1;
    public static final int switcher_background_on = 0;
    public static final int switcher_bound_color = 7;
    public static final int switcher_text_off = 4;
    public static final int switcher_text_off_color = 6;
    public static final int switcher_text_on = 3;
    public static final int switcher_text_on_color = 5;
    public static final int switcher_thumb = 2;

    /**
     * Declared after its first two indices, which works because those indices are constants and
     * never read the array.
     */
    public static final int[] CircularProgressView = new int[] {
        0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e
    };
    /**
     * These four have no initializer and are set in the static block to 8, 9, 3 and 4, filling the
     * gaps around animDuration 2 and color 5 so all ten positions are named.
     */
    public static final int CircularProgressView_cpv_animAutostart;
    public static final int CircularProgressView_cpv_animDuration = 2;
    public static final int CircularProgressView_cpv_animSteps;
    public static final int CircularProgressView_cpv_animSwoopDuration;
    public static final int CircularProgressView_cpv_animSyncDuration;
    public static final int CircularProgressView_cpv_color = 5;
    public static final int CircularProgressView_cpv_indeterminate = 7;
    public static final int CircularProgressView_cpv_thickness = 6;

    /**
     * The array and all ten indices are blank finals; the static block numbers the indices 0 to 9
     * in the order they are declared here.
     */
    public static final int[] Histogram;
    public static final int Histogram_progress;
    public static final int Histogram_max;
    public static final int Histogram_progress_unreached_color;
    public static final int Histogram_progress_reached_color;
    public static final int Histogram_progress_reached_bar_height;
    public static final int Histogram_progress_unreached_bar_height;
    public static final int Histogram_progress_text_size;
    public static final int Histogram_progress_text_color;
    public static final int Histogram_progress_text_offset;
    public static final int Histogram_progress_text_visibility;

    /**
     * Runs once when the class is first initialized. Its assignments do not depend on each other,
     * so their order does not matter, but removing one leaves a blank final unassigned and stops
     * compilation.
     */
    static 
    {
        CircularProgressView_cpv_animAutostart = 8;
        CircularProgressView_cpv_animSteps = 9;
        CircularProgressView_cpv_animSwoopDuration = 3;
        CircularProgressView_cpv_animSyncDuration = 4;
        // Ten entries, matching Histogram_progress at 0 through Histogram_progress_text_visibility
        // at 9.
        Histogram = new int[] {
            0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018
        };
        Histogram_progress = 0;
        Histogram_max = 1;
        Histogram_progress_unreached_color = 2;
        Histogram_progress_reached_color = 3;
        Histogram_progress_reached_bar_height = 4;
        Histogram_progress_unreached_bar_height = 5;
        Histogram_progress_text_size = 6;
        Histogram_progress_text_color = 7;
        Histogram_progress_text_offset = 8;
        Histogram_progress_text_visibility = 9;
        KMText = new int[] {
            0x7f010019, 0x7f01001a, 0x7f01001b
        };
        KMText_textSize = 2;
        // Seven entries; LinePageIndicator_android_background at 0 selects the first, which does
        // not follow the run of the other six.
        LinePageIndicator = new int[] {
            0x10100d4, 0x7f010000, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f01001c, 0x7f01001d
        };
        LinePageIndicator_lineWidth = 5;
        LinePageIndicator_gapWidth = 6;
        MarqueeView = new int[] {
            0x7f01001e, 0x7f01001f
        };
        MarqueeViewThemes = new int[] {
            0x7f010020
        };
        MultiDirectionSlidingDrawer = new int[] {
            0x7f010001, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026
        };
        MultiDirectionSlidingDrawer_topOffset = 4;
        MultiDirectionSlidingDrawer_bottomOffset = 3;
        MultiDirectionSlidingDrawer_allowSingleTap = 5;
        MultiDirectionSlidingDrawer_animateOnClick = 6;
        // Adding or removing an entry here shifts nothing automatically; every index above the
        // change must be renumbered by hand to keep pointing at the same id.
        PagerSlidingTabStrip = new int[] {
            0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
            0x7f010033, 0x7f010034, 0x7f010035
        };
        PagerSlidingTabStrip_pstsIndicatorColor = 0;
        PagerSlidingTabStrip_pstsIndicatorHeight = 5;
        RippleButton = new int[] {
            0x7f010044, 0x7f010045
        };
        SlidingUpPanelLayout = new int[] {
            0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058
        };
        WrapperLayout = new int[] {
            0x7f010068
        };
        switcher = new int[] {
            0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e, 0x7f01006f, 0x7f010070
        };
        TrashIcon = new int[] {
            0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066
        };
    }
}
