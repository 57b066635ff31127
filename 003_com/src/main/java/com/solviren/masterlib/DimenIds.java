/*
 * Gathers the ids of the dimension resources into one class of static int fields, each one set
 * from the R.dimen field of the same name. Callers pass these ids to a Resources object to get the
 * actual sizes, and the class itself holds no sizes and has no methods. There is therefore no
 * shared state beyond the ids and no order in which calls must be made. The class is final, so it
 * cannot be subclassed, and it declares no constructor, so the compiler's default public one
 * applies.
 */
package com.solviren.masterlib;

/**
 * Dimension resource ids of the library.
 */
public final class DimenIds {

	/**
	 * The value is a resource id, not a length. Resolving it with Resources.getDimension returns a
	 * float in pixels scaled for the current display, so a value given as 4dp yields 8.0 on a
	 * screen of density 2.0 and 6.0 on a screen of density 1.5.
	 */
	public final static int shadow_height = R.dimen.shadow_height;

	/**
	 * Drawing calls that take floats can use getDimension, which keeps the fraction.
	 * getDimensionPixelSize instead rounds to a whole pixel, so 2.5 px comes back as 3.
	 */
	public final static int radius_circle_inner = R.dimen.radius_circle_inner;

	/**
	 * Each right-hand side names an R.dimen field that must exist at build time, so removing or
	 * renaming the dimension resource makes this line fail to compile. Every field name in this
	 * class equals its resource name, and keeping it that way means changing both together.
	 */
	public final static int size_circle_largest = R.dimen.size_circle_largest;

	public final static int size_circle_larger = R.dimen.size_circle_larger;

	public final static int size_circle_large = R.dimen.size_circle_large;

	public final static int size_circle_inner = R.dimen.size_circle_inner;

	public final static int size_circle_light = R.dimen.size_circle_light;

	/**
	 * The pixel value from getDimension matches what TextView.setTextSize expects only when it is
	 * passed with TypedValue.COMPLEX_UNIT_PX. The one-argument setTextSize treats the number as sp
	 * and scales it a second time, so 24 px would be drawn as 48 px at density 2.0.
	 */
	public final static int optimize_big_text = R.dimen.optimize_big_text;

	public final static int optimize_small_text = R.dimen.optimize_small_text;

	public final static int optimize_scan_result = R.dimen.optimize_scan_result;

	public final static int optimize_percentage = R.dimen.optimize_percentage;

	public final static int optimize_bottom_margin = R.dimen.optimize_bottom_margin;

	public final static int optimize_top_margin = R.dimen.optimize_top_margin;

	public final static int optimize_execute = R.dimen.optimize_execute;

	/**
	 * The modifier order public static final here and public final static above has no effect on
	 * meaning. Both declare a field that is set once and never reassigned.
	 */
	public static final int firewall_spinner_height = R.dimen.firewall_spinner_height;

	public static final int firewall_spinner_width = R.dimen.firewall_spinner_width;

	/**
	 * R is unqualified and no import names another class, so it resolves to
	 * com.solviren.masterlib.R. This id therefore points at a dimension packaged with this code,
	 * not at any android.R resource.
	 */
	public static final int status_bar_height = R.dimen.status_bar_height;

	public static final int kr_url_text_size = R.dimen.kr_url_text_size;

	/**
	 * The initializer reads another class's field, so the value is fixed when this class is
	 * initialized. If the R field is not a compile-time constant, this field is not one either and
	 * cannot be used as a switch case label or an annotation argument.
	 */
	public final static int run_sln_failed_size = R.dimen.run_sln_failed_size;

	/**
	 * A size given to LayoutParams must be a whole number of pixels. getDimensionPixelOffset
	 * truncates toward zero, so 40.8 px gives 40, while getDimensionPixelSize rounds it to 41.
	 */
	public final static int filemgr_popwindow_item_heght = R.dimen.filemgr_popwindow_item_heght;

	public static final int root_handle_radius = R.dimen.root_handle_radius;

	public static final int root_btn_radius = R.dimen.root_btn_radius;

	public static final int root_btn_shadow = R.dimen.root_btn_shadow;

	public static final int root_text_primary_size = R.dimen.root_text_primary_size;

	public static final int button_height = R.dimen.button_height;

	public static final int button_text_size = R.dimen.button_text_size;

	public static final int button_margin_vertical = R.dimen.button_margin_vertical;

	/**
	 * Resource ids are generated at build time and can differ from one build to the next. Resolve
	 * these values at run time, and do not store them in preferences or files for later lookup,
	 * where an old id may name another resource or none.
	 */
	public static final int button_margin_horinzontal = R.dimen.button_margin_horinzontal;

	public static final int button_spacing_horizontal = R.dimen.button_spacing_horizontal;

	public static final int button_background_height = R.dimen.button_background_height;

	public static final int notify_center_qs_title_padding_left = R.dimen.notify_center_qs_title_padding_left;

	public static final int notify_center_qs_item_text = R.dimen.notify_center_qs_item_text;

	public static final int notify_center_qs_item_text_padding_left = R.dimen.notify_center_qs_item_text_padding_left;

	public static final int notify_center_qs_item_text_margin_top = R.dimen.notify_center_qs_item_text_margin_top;

	public static final int notify_center_qs_item_icon_margin_bottom = R.dimen.notify_center_qs_item_icon_margin_bottom;

	public static final int notify_center_qs_item_icon_width = R.dimen.notify_center_qs_item_icon_width;

	public static final int notify_center_qs_title_height = R.dimen.notify_center_qs_title_height;

	public static final int notify_center_qs_item_width = R.dimen.notify_center_qs_item_width;

	public static final int notify_center_qs_item_text_height = R.dimen.notify_center_qs_item_text_height;

	public static final int notify_center_qs_edit_text_height = R.dimen.notify_center_qs_edit_text_height;

	public static final int default_line_indicator_gap_width = R.dimen.default_line_indicator_gap_width;

	public static final int default_line_indicator_line_width = R.dimen.default_line_indicator_line_width;

	public static final int default_line_indicator_stroke_width = R.dimen.default_line_indicator_stroke_width;

	/**
	 * Looking up an id that the Resources object in use does not contain throws
	 * Resources.NotFoundException rather than returning zero. A caller therefore gets an
	 * exception, not a size of zero.
	 */
	public static final int cpv_default_thickness = R.dimen.cpv_default_thickness;

	public static final int pb_stroke_width = R.dimen.pb_stroke_width;

	/**
	 * A resolved size depends on the current configuration, such as density or a qualified
	 * resource folder, while the id itself never changes at run time. Code that caches the pixel
	 * value across a configuration change can keep a stale size.
	 */
	public static final int battery_overview_height = R.dimen.battery_overview_height;

	public static final int dashboard_margin_v = R.dimen.dashboard_margin_v;

	public static final int backup_space_text_size = R.dimen.backup_space_text_size;

	public static final int backup_location_text_size = R.dimen.backup_location_text_size;

	public static final int common_padding = R.dimen.common_padding;

	public static final int common_widget_text_margin = R.dimen.common_widget_text_margin;

	public static final int common_button_radius = R.dimen.common_button_radius;

	/**
	 * getDimensionPixelSize never returns zero for a non-zero value. A width of 0.3 px would round
	 * to 0 but is returned as 1, which keeps very thin lines visible; getDimension would return
	 * 0.3 unchanged.
	 */
	public static final int common_divider_width = R.dimen.common_divider_width;

	public static final int list_footer_bar_height = R.dimen.list_footer_bar_height;

	public static final int list_header_bar_height = R.dimen.list_header_bar_height;

	public static final int list_header_bar_height_double_line = R.dimen.list_header_bar_height_double_line;

	public static final int list_item_paddingTop = R.dimen.list_item_paddingTop;

	public static final int list_item_paddingLeft = R.dimen.list_item_paddingLeft;

	public static final int list_item_paddingBottom = R.dimen.list_item_paddingBottom;

	public static final int list_item_minHeight = R.dimen.list_item_minHeight;

	public static final int list_item_icon_small_width = R.dimen.list_item_icon_small_width;

	public static final int list_item_icon_small_height = R.dimen.list_item_icon_small_height;

	public static final int list_item_icon_width = R.dimen.list_item_icon_width;

	public static final int list_item_icon_height = R.dimen.list_item_icon_height;

	public static final int list_item_icon_marginRight = R.dimen.list_item_icon_marginRight;

	public static final int list_item_checkbox_width = R.dimen.list_item_checkbox_width;

	public static final int list_item_checkbox_marginLeft = R.dimen.list_item_checkbox_marginLeft;

	public static final int list_item_text_primary = R.dimen.list_item_text_primary;

	public static final int list_item_text_secondary = R.dimen.list_item_text_secondary;

	public static final int list_item_text_secondary_marginTop = R.dimen.list_item_text_secondary_marginTop;

	public static final int list_item_text_thirdly = R.dimen.list_item_text_thirdly;

	public static final int list_item_text_emphasized = R.dimen.list_item_text_emphasized;

	public static final int new_tag_width = R.dimen.new_tag_width;

	public static final int new_tag_height = R.dimen.new_tag_height;

	public static final int dialog_btn_size = R.dimen.dialog_btn_size;

	public static final int dialog_width = R.dimen.dialog_width;

	public static final int dialog_margin_horizontal = R.dimen.dialog_margin_horizontal;

	public static final int dialog_padding_horizontal = R.dimen.dialog_padding_horizontal;

	public static final int dialg_buttom_height = R.dimen.dialg_buttom_height;

	public static final int dialog_min_width = R.dimen.dialog_min_width;

	public static final int dialog_bound_margin = R.dimen.dialog_bound_margin;

	public static final int sub_title_height = R.dimen.sub_title_height;

	public static final int dialog_primary_text = R.dimen.dialog_primary_text;

	public static final int dialog_secondary_text = R.dimen.dialog_secondary_text;

	public static final int dialog_padding_vertical = R.dimen.dialog_padding_vertical;

	public static final int margin_top_lock = R.dimen.margin_top_lock;

	public static final int title_bar_height = R.dimen.title_bar_height;

	public static final int content_marginLeft = R.dimen.content_marginLeft;

	public static final int content_subtitle_bar_height = R.dimen.content_subtitle_bar_height;

	public static final int logcat_axially_margin_left = R.dimen.logcat_axially_margin_left;

	/**
	 * A dimension given in sp also scales with the user's font size setting. Two devices of the
	 * same density can therefore return different pixel values for the same text size id.
	 */
	public static final int text_title_size = R.dimen.text_title_size;

	public static final int text_main_title_size = R.dimen.text_main_title_size;

	public static final int text_primary_size = R.dimen.text_primary_size;

	public static final int text_secondary_size = R.dimen.text_secondary_size;

	public static final int text_text_thirdly_size = R.dimen.text_text_thirdly_size;

	public static final int text_tab_size = R.dimen.text_tab_size;

	public static final int text_overlay_size = R.dimen.text_overlay_size;

	public static final int text_dot_size = R.dimen.text_dot_size;

	public static final int operation_bar_shadow = R.dimen.operation_bar_shadow;

	public static final int operation_bar_shadow_neg = R.dimen.operation_bar_shadow_neg;

	public static final int url_text_size = R.dimen.url_text_size;

	public static final int divi_side_w = R.dimen.divi_side_w;

	public static final int dialog_corner_radius = R.dimen.dialog_corner_radius;

	public static final int dialog_title_min_height = R.dimen.dialog_title_min_height;

	public static final int dialog_btn_min_height = R.dimen.dialog_btn_min_height;

	public static final int dialog_content_text_size = R.dimen.dialog_content_text_size;

	public static final int dialog_title_text_size = R.dimen.dialog_title_text_size;

	public static final int dialog_btn_text_size = R.dimen.dialog_btn_text_size;

	public static final int dialog_checkbox_text = R.dimen.dialog_checkbox_text;

	public static final int dialog_title_height = R.dimen.dialog_title_height;

	public static final int dialog_tile_icon_marginRight = R.dimen.dialog_tile_icon_marginRight;

	public static final int title_bar_paddingRight = R.dimen.title_bar_paddingRight;

	public static final int title_bar_paddingLeft = R.dimen.title_bar_paddingLeft;

	public static final int title_bar_back_paddingLeft = R.dimen.title_bar_back_paddingLeft;

	public static final int title_bar_back_paddingRight = R.dimen.title_bar_back_paddingRight;

	public static final int notify_center_list_margin_left = R.dimen.notify_center_list_margin_left;

	public static final int notify_center_list_bg_margin_top = R.dimen.notify_center_list_bg_margin_top;

	public static final int notify_center_list_bg_margin_left = R.dimen.notify_center_list_bg_margin_left;

	public static final int notify_center_edit_non_added_title_padding_top = R.dimen.notify_center_edit_non_added_title_padding_top;

	public static final int notify_center_edit_title_size = R.dimen.notify_center_edit_title_size;

	public static final int notify_center_edit_text_margin_top = R.dimen.notify_center_edit_text_margin_top;

	public static final int notify_center_edit_text_margin_bottom = R.dimen.notify_center_edit_text_margin_bottom;

	public static final int notify_center_header_height = R.dimen.notify_center_header_height;

	public static final int notify_center_toggle_height = R.dimen.notify_center_toggle_height;

	public static final int notify_center_switch_total_height = R.dimen.notify_center_switch_total_height;

	public static final int notify_center_seekbar_width = R.dimen.notify_center_seekbar_width;

	public static final int notify_center_switch_edit_width = R.dimen.notify_center_switch_edit_width;

	public static final int notify_center_switch_edit_padding_right = R.dimen.notify_center_switch_edit_padding_right;

	public static final int notify_center_switch_edit_padding_left = R.dimen.notify_center_switch_edit_padding_left;

	public static final int notify_center_switch_item_text_padding_left = R.dimen.notify_center_switch_item_text_padding_left;

	public static final int notify_center_switch_edit_brightness_small_size = R.dimen.notify_center_switch_edit_brightness_small_size;

	public static final int notify_center_switch_edit_brightness_big_size = R.dimen.notify_center_switch_edit_brightness_big_size;

	public static final int list_item_related_minHeight = R.dimen.list_item_related_minHeight;

	public static final int list_item_related_paddingLeft = R.dimen.list_item_related_paddingLeft;

	public static final int list_item_related_paddingRight = R.dimen.list_item_related_paddingRight;

	public static final int main_bottom_menu_height = R.dimen.main_bottom_menu_height;

	public static final int main_bottom_container_height = R.dimen.main_bottom_container_height;

	public static final int main_bottom_drawer_content_height = R.dimen.main_bottom_drawer_content_height;

	public static final int main_bottom_drawer_height = R.dimen.main_bottom_drawer_height;

	public static final int main_bottom_sub_container_height = R.dimen.main_bottom_sub_container_height;

	public static final int main_info_height = R.dimen.main_info_height;

	public static final int notify_center_switch_item_height = R.dimen.notify_center_switch_item_height;

	public static final int notify_center_toggle_arrow_hald_width = R.dimen.notify_center_toggle_arrow_hald_width;

	public static final int notify_center_toggle_arrow_height = R.dimen.notify_center_toggle_arrow_height;

	public static final int notify_center_qs_edit_title_padding_left = R.dimen.notify_center_qs_edit_title_padding_left;

	public static final int notify_center_qs_expasion_gridview_margintop = R.dimen.notify_center_qs_expasion_gridview_margintop;

	public static final int notify_center_qs_gridview_row_padding = R.dimen.notify_center_qs_gridview_row_padding;

	public static final int notify_center_edit_non_added_padding_top = R.dimen.notify_center_edit_non_added_padding_top;

	public static final int notify_center_edit_text_padding_top = R.dimen.notify_center_edit_text_padding_top;

	/**
	 * Like every field above, this one is a plain copy of its R.dimen id with no lookup of its
	 * own, so reading it involves no resource access. The size is fetched only when a caller
	 * passes the id to Resources.
	 */
	public static final int notify_center_edit_title_margin_top = R.dimen.notify_center_edit_title_margin_top;

}
