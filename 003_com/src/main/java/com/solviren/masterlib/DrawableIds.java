/*
 * Collects the ids of the drawable resources into a final class of static int fields, each one set
 * from the R.drawable field of the same name. The class holds ids only and no Drawable objects, so
 * there is no shared state to manage and no order in which callers must use it. A drawable is
 * created only when a caller passes an id to Resources, a Context or a view. The class declares no
 * constructor, so the compiler supplies a default public one.
 */
package com.solviren.masterlib;

/**
 * Drawable resource ids of the library.
 */
public final class DrawableIds {

	/**
	 * Resources.getDrawable and ContextCompat.getDrawable return a new Drawable object for this id
	 * on each call, but objects loaded from one resource share constant state. Calling mutate()
	 * before changing alpha, tint or a color filter keeps the change from showing wherever else
	 * the same resource is drawn.
	 */
	public final static int drop_shadow = R.drawable.drop_shadow;

	public final static int above_shadow = R.drawable.above_shadow;

	public final static int below_shadow = R.drawable.below_shadow;

	public final static int under_shadow = R.drawable.under_shadow;

	/**
	 * Passing the id to ImageView.setImageResource or View.setBackgroundResource loads and decodes
	 * the drawable on the calling thread during that call.
	 */
	public final static int pure_door_main_1 = R.drawable.pure_door_main_1;

	public final static int pure_door_main_2 = R.drawable.pure_door_main_2;

	public final static int arrow_up_pure_door = R.drawable.arrow_up_pure_door;

	public final static int arrow_up_pure_door1 = R.drawable.arrow_up_pure_door1;

	public final static int arrow_up_pure_door2 = R.drawable.arrow_up_pure_door2;

	/**
	 * This field and the resource it reads have the same name, as throughout the class. Renaming
	 * the drawable file changes the R.drawable field name, so this line stops compiling until it
	 * is updated to match.
	 */
	public final static int dialog_list_item_selector = R.drawable.dialog_list_item_selector;

	public final static int dialog_list_item_default_shape = R.drawable.dialog_list_item_default_shape;

	public final static int dialog_list_item_focus_shape = R.drawable.dialog_list_item_focus_shape;

	/**
	 * The modifier order public static final here and public final static above declares the same
	 * kind of field. Neither form differs in meaning.
	 */
	public static final int background_tab = R.drawable.background_tab;

	public static final int list_view_divider_shape = R.drawable.list_view_divider_shape;

	public static final int list_view_divider_padding_shape = R.drawable.list_view_divider_padding_shape;

	public static final int dialog_top_line_shape = R.drawable.dialog_top_line_shape;

	/**
	 * R is unqualified and no import names another class, so it resolves to
	 * com.solviren.masterlib.R. These ids point at drawables packaged with this code, not at
	 * android.R.drawable entries.
	 */
	public static final int btn_notify_clean_delete = R.drawable.btn_notify_clean_delete;

	public static final int btn_notify_clean_delete_white = R.drawable.btn_notify_clean_delete_white;

	public static final int btn_nc_clean_all_normal = R.drawable.btn_nc_clean_all_normal;

	public static final int btn_nc_clean_all_pressed = R.drawable.btn_nc_clean_all_pressed;

	public static final int btn_nc_delete_normal = R.drawable.btn_nc_delete_normal;

	public static final int btn_nc_delete_pressed = R.drawable.btn_nc_delete_pressed;

	public static final int checkbox_square_selector = R.drawable.checkbox_square_selector;

	public static final int notification_common_selector = R.drawable.notification_common_selector;

	public static final int selector_switcher = R.drawable.selector_switcher;

	/**
	 * Zero is never a valid resource id, and ids read from R are non-zero. A caller that keeps one
	 * of these ids in a variable can use zero to mean no image.
	 */
	public static final int common_loading_s = R.drawable.common_loading_s;

	public static final int common_dialog_button_left_selector = R.drawable.common_dialog_button_left_selector;

	public static final int common_dialog_button_left_pressed = R.drawable.common_dialog_button_left_pressed;

	public static final int common_dialog_button_mid_selector = R.drawable.common_dialog_button_mid_selector;

	public static final int common_dialog_button_mid_pressed = R.drawable.common_dialog_button_mid_pressed;

	public static final int common_light_white_click_bg = R.drawable.common_light_white_click_bg;

	public static final int ic_launcher = R.drawable.ic_launcher;

	public static final int ic_notifyclean_ongoing_icon_b = R.drawable.ic_notifyclean_ongoing_icon_b;

	public static final int ic_notifyclean_ongoing_icon_w = R.drawable.ic_notifyclean_ongoing_icon_w;

	/**
	 * APIs that take a drawable id rather than a Drawable, such as
	 * NotificationCompat.Builder.setSmallIcon, accept a value from this class directly. The
	 * platform then resolves the id itself.
	 */
	public static final int ic_notifyclean_ticker_icon = R.drawable.ic_notifyclean_ticker_icon;

	public static final int outer_notification_list_view_divider_shape = R.drawable.outer_notification_list_view_divider_shape;

	public static final int pop_window_bg = R.drawable.pop_window_bg;

	public static final int prompt_common_popwindow = R.drawable.prompt_common_popwindow;

	public static final int pb_background = R.drawable.pb_background;

	/**
	 * Each getDrawable call yields its own instance. If this resource is a state list, each View
	 * that uses it as a background shows the item matching that view's own state, such as pressed
	 * or enabled.
	 */
	public static final int pb_error_state_selector = R.drawable.pb_error_state_selector;

	public static final int pb_idle_state_selector = R.drawable.pb_idle_state_selector;

	public static final int pb_complete_state_selector = R.drawable.pb_complete_state_selector;

	public static final int lock_purify_stop = R.drawable.lock_purify_stop;

	public static final int default_icon = R.drawable.default_icon;

	public static final int dialog_btn_line_vertical = R.drawable.dialog_btn_line_vertical;

	public static final int btn_notify_clean_floating_trash = R.drawable.btn_notify_clean_floating_trash;

	public static final int notify_clean_floating_trash_noraml = R.drawable.notify_clean_floating_trash_noraml;

	public static final int notify_clean_floating_trash_pressed = R.drawable.notify_clean_floating_trash_pressed;

	public static final int common_btn_blue_normal_shape = R.drawable.common_btn_blue_normal_shape;

	public static final int common_btn_blue_pressed_shape = R.drawable.common_btn_blue_pressed_shape;

	public static final int common_btn_blue_selector = R.drawable.common_btn_blue_selector;

	public static final int common_btn_light_white_normal_shape = R.drawable.common_btn_light_white_normal_shape;

	public static final int common_btn_light_white_pressed_shape = R.drawable.common_btn_light_white_pressed_shape;

	/**
	 * If the drawable loaded from this id is animated, it does not move by itself. An Animatable
	 * stays still until its start() is called.
	 */
	public static final int loading_drawable = R.drawable.loading_drawable;

	public static final int filemgr_panel_btn_selector = R.drawable.filemgr_panel_btn_selector;

	public static final int simple_popwindow_list_item_bg_selector = R.drawable.simple_popwindow_list_item_bg_selector;

	public static final int simple_popwindow_list_item_default_bg_shape = R.drawable.simple_popwindow_list_item_default_bg_shape;

	public static final int simple_popwindow_list_item_focus_bg_shape = R.drawable.simple_popwindow_list_item_focus_bg_shape;

	public static final int list_item_high_light_bg_selector = R.drawable.list_item_high_light_bg_selector;

	public static final int notify_center_msg_bg = R.drawable.notify_center_msg_bg;

	public static final int notify_center_msg_bg_empty = R.drawable.notify_center_msg_bg_empty;

	public static final int notify_center_kingmaster = R.drawable.notify_center_kingmaster;

	public static final int notify_center_bluetooth = R.drawable.notify_center_bluetooth;

	public static final int notify_center_bluetooth_disable = R.drawable.notify_center_bluetooth_disable;

	public static final int notify_center_data = R.drawable.notify_center_data;

	public static final int notify_center_data_disalbe = R.drawable.notify_center_data_disalbe;

	public static final int notify_center_flashlight = R.drawable.notify_center_flashlight;

	public static final int notify_center_flashlight_disable = R.drawable.notify_center_flashlight_disable;

	public static final int notify_center_gps = R.drawable.notify_center_gps;

	public static final int notify_center_gps_disable = R.drawable.notify_center_gps_disable;

	public static final int notify_center_airplane = R.drawable.notify_center_airplane;

	public static final int notify_center_airplane_disable = R.drawable.notify_center_airplane_disable;

	public static final int notify_center_rotation = R.drawable.notify_center_rotation;

	public static final int notify_center_rotation_disable = R.drawable.notify_center_rotation_disable;

	public static final int notify_center_wifi = R.drawable.notify_center_wifi;

	public static final int notify_center_wifi_disable = R.drawable.notify_center_wifi_disable;

	public static final int notify_center_auto = R.drawable.notify_center_auto;

	public static final int notify_center_auto_disable = R.drawable.notify_center_auto_disable;

	/**
	 * Ids are generated per build and can shift when resources are added or removed. Storing one
	 * of these values in preferences or a database and reading it after an update can load a
	 * different image or throw Resources.NotFoundException.
	 */
	public static final int failture_uninstall_popwindow = R.drawable.failture_uninstall_popwindow;

	public static final int notify_center_qs_seekbar_thumb = R.drawable.notify_center_qs_seekbar_thumb;

	public static final int notify_center_qs_brightness = R.drawable.notify_center_qs_brightness;

	public static final int notify_center_qs_brightness_indicator = R.drawable.notify_center_qs_brightness_indicator;

	public static final int notify_center_qs_icon_facebook = R.drawable.notify_center_qs_icon_facebook;

	public static final int notify_center_qs_icon_ins = R.drawable.notify_center_qs_icon_ins;

	public static final int notify_center_qs_icon_messen = R.drawable.notify_center_qs_icon_messen;

	public static final int notify_center_qs_icon_snap = R.drawable.notify_center_qs_icon_snap;

	public static final int notify_center_qs_icon_whatapp = R.drawable.notify_center_qs_icon_whatapp;

	public static final int notify_center_qs_icon_wx = R.drawable.notify_center_qs_icon_wx;

	public static final int notify_center_qs_icon_wx_friend = R.drawable.notify_center_qs_icon_wx_friend;

	public static final int notify_center_qs_icon_qq = R.drawable.notify_center_qs_icon_qq;

	public static final int notify_center_qs_icon_wx_scan = R.drawable.notify_center_qs_icon_wx_scan;

	public static final int notify_center_qs_icon_ali_scan = R.drawable.notify_center_qs_icon_ali_scan;

	public static final int notify_center_qs_icon_wx_pay = R.drawable.notify_center_qs_icon_wx_pay;

	public static final int notify_center_qs_icon_ali_pay = R.drawable.notify_center_qs_icon_ali_pay;

	public static final int notify_center_qs_system_setting = R.drawable.notify_center_qs_system_setting;

	/**
	 * Resolving an id that the Resources in use cannot find throws Resources.NotFoundException.
	 * One way this happens is when the Resources come from another package's context.
	 */
	public static final int notify_center_setting = R.drawable.notify_center_setting;

	public static final int notify_center_list_article_drag = R.drawable.notify_center_list_article_drag;

	public static final int notify_center_edit_but_bg = R.drawable.notify_center_edit_but_bg;

	public static final int notify_center_item_press_bg = R.drawable.notify_center_item_press_bg;

	public static final int notify_center_item_selector = R.drawable.notify_center_item_selector;

	public static final int notify_center_ringer = R.drawable.notify_center_ringer;

	public static final int notify_center_vibrate = R.drawable.notify_center_vibrate;

	public static final int notify_center_mute = R.drawable.notify_center_mute;

	public static final int notify_center_no_disturb = R.drawable.notify_center_no_disturb;

	public static final int notifycenter_header_setting = R.drawable.notifycenter_header_setting;

	public static final int notify_bar_inside_guide_line = R.drawable.notify_bar_inside_guide_line;

	public static final int notify_bar_inside_guide_choise_recommend = R.drawable.notify_bar_inside_guide_choise_recommend;

	public static final int notify_bar_inside_guide_choise_default = R.drawable.notify_bar_inside_guide_choise_default;

	public static final int notify_bar_inside_guide_recommand_bg = R.drawable.notify_bar_inside_guide_recommand_bg;

	public static final int notify_bar_outer_guide_rubbish = R.drawable.notify_bar_outer_guide_rubbish;

	public static final int notify_clean_list_item_reject = R.drawable.notify_clean_list_item_reject;

	public static final int notify_clean_list_item_ignore = R.drawable.notify_clean_list_item_ignore;

	public static final int notify_clean_item_type_bg = R.drawable.notify_clean_item_type_bg;

	public static final int notify_list_item_bg_color = R.drawable.notify_list_item_bg_color;

	/**
	 * ContextCompat.getDrawable applies the context's theme to any theme attributes the drawable
	 * refers to, while Resources.getDrawable(int) without a theme does not. The same id can
	 * therefore look different depending on which call resolves it.
	 */
	public static final int ic_notifyclean_ongoing = R.drawable.ic_notifyclean_ongoing;

	public static final int ic_notifyclean_ongoing_click = R.drawable.ic_notifyclean_ongoing_click;

	public static final int ic_common_back = R.drawable.ic_common_back;

	public static final int root_wizard_ku = R.drawable.root_wizard_ku;

	public static final int root_process_full_layer_bg = R.drawable.root_process_full_layer_bg;

	public static final int root_caution = R.drawable.root_caution;

	public static final int root_get_loading = R.drawable.root_get_loading;

	/**
	 * The initializer reads a field of R, so this value is set when the class is initialized. If
	 * the R.drawable fields are not compile-time constants, these fields are not either and cannot
	 * serve as switch case labels or annotation arguments.
	 */
	public static final int oper_event_notice_bg = R.drawable.oper_event_notice_bg;

	public static final int ad_notice_bg = R.drawable.ad_notice_bg;

	public static final int arrow_up = R.drawable.arrow_up;

	public static final int blank_global_common = R.drawable.blank_global_common;

	public static final int ic_notification = R.drawable.ic_notification;

	public static final int ic_empty_notification = R.drawable.ic_empty_notification;

	public static final int notify_center_indicator_expansion = R.drawable.notify_center_indicator_expansion;

	public static final int tag_system = R.drawable.tag_system;

	public static final int notify_center_calculator = R.drawable.notify_center_calculator;

	public static final int arrow_list_common = R.drawable.arrow_list_common;

	/**
	 * CompoundButton.setButtonDrawable accepts an id like this one directly and replaces the
	 * button graphic drawn beside the text.
	 */
	public static final int checkbox_selector = R.drawable.checkbox_selector;

	public static final int checkbox_on_common = R.drawable.checkbox_on_common;

	public static final int checkbox_off_common = R.drawable.checkbox_off_common;

	public static final int radio_button_selector = R.drawable.radio_button_selector;

	public static final int radio_checked_common = R.drawable.radio_checked_common;

	public static final int radio_unchecked_common = R.drawable.radio_unchecked_common;

	public static final int shape_switcher_on = R.drawable.shape_switcher_on;

	public static final int shape_switcher_off = R.drawable.shape_switcher_off;

	public static final int dialog_logo = R.drawable.dialog_logo;

	public static final int common_dialog_bg = R.drawable.common_dialog_bg;

	public static final int common_dialog_button_right_selector = R.drawable.common_dialog_button_right_selector;

	public static final int common_dialog_button_right_pressed = R.drawable.common_dialog_button_right_pressed;

	public static final int list_item_bg_selector = R.drawable.list_item_bg_selector;

	public static final int list_item_bg_selector_all_software = R.drawable.list_item_bg_selector_all_software;

	public static final int list_item_focus_bg_shape = R.drawable.list_item_focus_bg_shape;

	public static final int list_view_item_bg_default_shape = R.drawable.list_view_item_bg_default_shape;

	public static final int title_button_selector = R.drawable.title_button_selector;

	/**
	 * Drawables are resolved through the current configuration, so density or night-mode folders
	 * can supply a different file for the same id. The id stays fixed while the image it yields
	 * may change after a configuration change.
	 */
	public static final int transparent = R.drawable.transparent;

	public static final int expand_less_commond = R.drawable.expand_less_commond;

	public static final int settings_white_commond = R.drawable.settings_white_commond;

	public static final int filemgr_edittext_bg = R.drawable.filemgr_edittext_bg;

	public static final int tabbar_line = R.drawable.tabbar_line;

	public static final int white_title_button_selector = R.drawable.white_title_button_selector;

	public static final int choice_actionbar_common = R.drawable.choice_actionbar_common;

	/**
	 * Like every field in the class, this is a copy of an id, not a loaded image, so reading it
	 * involves no resource access. The image is decoded only when a caller resolves the id.
	 */
	public static final int backblack_actbar_normal = R.drawable.backblack_actbar_normal;

}
