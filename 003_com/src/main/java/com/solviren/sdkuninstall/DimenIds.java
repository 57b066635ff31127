/*
 * Maps names to fixed int IDs held as public static final fields of a final class with no methods,
 * so callers only read values and nothing changes after class initialization. All but one field
 * get a literal in their declaration and are therefore compile-time constants; the remaining one,
 * dialog_width, is a blank final assigned in the static block at the bottom. Names run in
 * alphabetical order while values mostly rise by one per line, and no two of the 150 fields share
 * a value.
 */
package com.solviren.sdkuninstall;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * default one, but an instance would carry no state because every field is static.
 */
public final class DimenIds
{
    /**
     * The main run of values starts here at 2131230726 and rises by exactly one per field in
     * declaration order, stepping over only the five notify_center fields that hold lower values;
     * for example button_height, four lines down, is 2131230726 + 4 = 2131230730. No field holds
     * 2131230725.
     */
    public static final int backup_location_text_size = 2131230726;
    /**
     * Each field given a literal like this one is a constant variable: javac copies its value into
     * every class that reads it, so editing a number here changes nothing in already-compiled
     * readers until they are recompiled, and reading it does not trigger initialization of
     * DimenIds.
     */
    public static final int backup_space_text_size = 2131230727;
    public static final int battery_overview_height = 2131230728;
    public static final int button_background_height = 2131230729;
    public static final int button_height = 2131230730;
    public static final int button_margin_horinzontal = 2131230731;
    public static final int button_margin_vertical = 2131230732;
    public static final int button_spacing_horizontal = 2131230733;
    public static final int button_text_size = 2131230734;
    public static final int common_button_radius = 2131230735;
    public static final int common_divider_width = 2131230736;
    public static final int common_padding = 2131230737;
    public static final int common_widget_text_margin = 2131230738;
    public static final int content_marginLeft = 2131230739;
    public static final int content_subtitle_bar_height = 2131230740;
    public static final int cpv_default_thickness = 2131230741;
    public static final int dashboard_margin_v = 2131230742;
    public static final int default_line_indicator_gap_width = 2131230743;
    public static final int default_line_indicator_line_width = 2131230744;
    public static final int default_line_indicator_stroke_width = 2131230745;
    public static final int dialg_buttom_height = 2131230746;
    public static final int dialog_bound_margin = 2131230747;
    public static final int dialog_btn_min_height = 2131230748;
    public static final int dialog_btn_size = 2131230749;
    public static final int dialog_btn_text_size = 2131230750;
    public static final int dialog_checkbox_text = 2131230751;
    public static final int dialog_content_text_size = 2131230752;
    public static final int dialog_corner_radius = 2131230753;
    public static final int dialog_margin_horizontal = 2131230754;
    public static final int dialog_min_width = 2131230755;
    public static final int dialog_padding_horizontal = 2131230756;
    public static final int dialog_padding_vertical = 2131230757;
    public static final int dialog_primary_text = 2131230758;
    public static final int dialog_secondary_text = 2131230759;
    public static final int dialog_tile_icon_marginRight = 2131230760;
    public static final int dialog_title_height = 2131230761;
    public static final int dialog_title_min_height = 2131230762;
    /**
     * 2131230763; the next value in the run, 2131230764, is not written here but assigned to
     * dialog_width in the static block, and divi_side_w continues at 2131230765.
     */
    public static final int dialog_title_text_size = 2131230763;
    /**
     * Declared without an initializer, this blank final must be assigned exactly once in the
     * static block. Because it is not a constant variable, other classes read it at run time, the
     * first such read triggers initialization of DimenIds, and it cannot be used as a switch case
     * label or annotation element value.
     */
    public static final int dialog_width;
    public static final int divi_side_w = 2131230765;
    public static final int filemgr_popwindow_item_heght = 2131230766;
    public static final int firewall_spinner_height = 2131230767;
    public static final int firewall_spinner_width = 2131230768;
    public static final int kr_url_text_size = 2131230769;
    public static final int list_footer_bar_height = 2131230770;
    public static final int list_header_bar_height = 2131230771;
    public static final int list_header_bar_height_double_line = 2131230772;
    public static final int list_item_checkbox_marginLeft = 2131230773;
    public static final int list_item_checkbox_width = 2131230774;
    public static final int list_item_icon_height = 2131230775;
    public static final int list_item_icon_marginRight = 2131230776;
    public static final int list_item_icon_small_height = 2131230777;
    public static final int list_item_icon_small_width = 2131230778;
    public static final int list_item_icon_width = 2131230779;
    public static final int list_item_minHeight = 2131230780;
    public static final int list_item_paddingBottom = 2131230781;
    public static final int list_item_paddingLeft = 2131230782;
    public static final int list_item_paddingTop = 2131230783;
    public static final int list_item_related_minHeight = 2131230784;
    public static final int list_item_related_paddingLeft = 2131230785;
    public static final int list_item_related_paddingRight = 2131230786;
    public static final int list_item_text_emphasized = 2131230787;
    public static final int list_item_text_primary = 2131230788;
    public static final int list_item_text_secondary = 2131230789;
    public static final int list_item_text_secondary_marginTop = 2131230790;
    public static final int list_item_text_thirdly = 2131230791;
    public static final int logcat_axially_margin_left = 2131230792;
    public static final int main_bottom_container_height = 2131230793;
    public static final int main_bottom_drawer_content_height = 2131230794;
    public static final int main_bottom_drawer_height = 2131230795;
    public static final int main_bottom_menu_height = 2131230796;
    public static final int main_bottom_sub_container_height = 2131230797;
    public static final int main_info_height = 2131230798;
    public static final int margin_top_lock = 2131230799;
    public static final int new_tag_height = 2131230800;
    public static final int new_tag_width = 2131230801;
    /**
     * The value 2131230720 is the lowest in the table and lies below the main run, so order by
     * name and order by value disagree here; the five fields holding 2131230720 through 2131230724
     * are this one, the next, and three further notify_center fields below.
     */
    public static final int notify_center_edit_non_added_padding_top = 2131230720;
    public static final int notify_center_edit_non_added_title_padding_top = 2131230721;
    /**
     * After the two lower-valued lines above, the main run resumes at 2131230802, one past
     * new_tag_width's 2131230801.
     */
    public static final int notify_center_edit_text_margin_bottom = 2131230802;
    public static final int notify_center_edit_text_margin_top = 2131230803;
    /**
     * Third of the lower values, 2131230722, with 2131230723 on the next line but one; the lines
     * between and after keep the main run going at 2131230803 and 2131230804.
     */
    public static final int notify_center_edit_text_padding_top = 2131230722;
    public static final int notify_center_edit_title_margin_top = 2131230723;
    public static final int notify_center_edit_title_size = 2131230804;
    public static final int notify_center_header_height = 2131230805;
    public static final int notify_center_list_bg_margin_left = 2131230806;
    public static final int notify_center_list_bg_margin_top = 2131230807;
    public static final int notify_center_list_margin_left = 2131230808;
    public static final int notify_center_qs_edit_text_height = 2131230809;
    /**
     * Last of the five lower values, 2131230724; the next line picks the main run up again at
     * 2131230810, right after 2131230809 on the line above.
     */
    public static final int notify_center_qs_edit_title_padding_left = 2131230724;
    public static final int notify_center_qs_expasion_gridview_margintop = 2131230810;
    public static final int notify_center_qs_gridview_row_padding = 2131230811;
    public static final int notify_center_qs_item_icon_margin_bottom = 2131230812;
    public static final int notify_center_qs_item_icon_width = 2131230813;
    public static final int notify_center_qs_item_text = 2131230814;
    public static final int notify_center_qs_item_text_height = 2131230815;
    public static final int notify_center_qs_item_text_margin_top = 2131230816;
    public static final int notify_center_qs_item_text_padding_left = 2131230817;
    public static final int notify_center_qs_item_width = 2131230818;
    public static final int notify_center_qs_title_height = 2131230819;
    public static final int notify_center_qs_title_padding_left = 2131230820;
    public static final int notify_center_seekbar_width = 2131230821;
    public static final int notify_center_switch_edit_brightness_big_size = 2131230822;
    public static final int notify_center_switch_edit_brightness_small_size = 2131230823;
    public static final int notify_center_switch_edit_padding_left = 2131230824;
    public static final int notify_center_switch_edit_padding_right = 2131230825;
    public static final int notify_center_switch_edit_width = 2131230826;
    public static final int notify_center_switch_item_height = 2131230827;
    public static final int notify_center_switch_item_text_padding_left = 2131230828;
    public static final int notify_center_switch_total_height = 2131230829;
    public static final int notify_center_toggle_arrow_hald_width = 2131230830;
    public static final int notify_center_toggle_arrow_height = 2131230831;
    public static final int notify_center_toggle_height = 2131230832;
    public static final int operation_bar_shadow = 2131230833;
    public static final int operation_bar_shadow_neg = 2131230834;
    /**
     * From here to the end each value is 2131230835 plus the number of lines below this one;
     * title_bar_height, 32 lines down, is 2131230835 + 32 = 2131230867.
     */
    public static final int optimize_big_text = 2131230835;
    public static final int optimize_bottom_margin = 2131230836;
    public static final int optimize_execute = 2131230837;
    public static final int optimize_percentage = 2131230838;
    public static final int optimize_scan_result = 2131230839;
    public static final int optimize_small_text = 2131230840;
    public static final int optimize_top_margin = 2131230841;
    public static final int pb_stroke_width = 2131230842;
    public static final int radius_circle_inner = 2131230843;
    public static final int root_btn_radius = 2131230844;
    public static final int root_btn_shadow = 2131230845;
    public static final int root_handle_radius = 2131230846;
    public static final int root_text_primary_size = 2131230847;
    public static final int run_sln_failed_size = 2131230848;
    public static final int shadow_height = 2131230849;
    public static final int size_circle_inner = 2131230850;
    public static final int size_circle_large = 2131230851;
    public static final int size_circle_larger = 2131230852;
    public static final int size_circle_largest = 2131230853;
    public static final int size_circle_light = 2131230854;
    public static final int status_bar_height = 2131230855;
    public static final int sub_title_height = 2131230856;
    public static final int text_dot_size = 2131230857;
    public static final int text_main_title_size = 2131230858;
    public static final int text_overlay_size = 2131230859;
    public static final int text_primary_size = 2131230860;
    public static final int text_secondary_size = 2131230861;
    public static final int text_tab_size = 2131230862;
    public static final int text_text_thirdly_size = 2131230863;
    public static final int text_title_size = 2131230864;
    public static final int title_bar_back_paddingLeft = 2131230865;
    public static final int title_bar_back_paddingRight = 2131230866;
    public static final int title_bar_height = 2131230867;
    public static final int title_bar_paddingLeft = 2131230868;
    public static final int title_bar_paddingRight = 2131230869;
    /**
     * Highest value in the table; the 145 consecutive values from 2131230726 to 2131230870 plus
     * the five lower ones account for all 150 fields.
     */
    public static final int url_text_size = 2131230870;

    static {
        // The static block runs once during class initialization; Java rejects the class if this
        // assignment is removed or repeated, because a blank final static field must be definitely
        // assigned exactly once here.
        dialog_width = 2131230764;
    }
}
