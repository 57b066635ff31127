/*
 * Gives each style resource this module uses a named int field holding the same id as the matching
 * R.style entry of this package, so code can pass StyleResourceIds.name wherever Android expects a
 * style or theme id, for example Activity.setTheme(int). Fields are public static final and are
 * never reassigned.
 */
package com.solviren.masterlib;

/**
 * Only static fields are declared, and each name matches its R.style field name exactly.
 */
public final class StyleResourceIds {
    /**
     * The value is a plain int, so passing it to an API that expects an attribute id rather than a
     * style id would compile but resolve the wrong resource.
     */
    public static final int PopupAnimation = R.style.PopupAnimation;

    public static final int Theme = R.style.Theme;
    /**
     * In R.style field names an underscore stands for either an underscore or a dot in the style's
     * XML name, so Theme_Dialog may name a style written with a dot.
     */
    public static final int Theme_Dialog = R.style.Theme_Dialog;
    public static final int Theme_MainActivity = R.style.Theme_MainActivity;
    public static final int Theme_NoBackground = R.style.Theme_NoBackground;
    public static final int Theme_NoTitle = R.style.Theme_NoTitle;
    public static final int Theme_NoTitleAndTransAnim = R.style.Theme_NoTitleAndTransAnim;
    public static final int Theme_NoTitleAndTransAnimAndTransparent = R.style.Theme_NoTitleAndTransAnimAndTransparent;
    public static final int Theme_NotifyCleanFloatingTheme = R.style.Theme_NotifyCleanFloatingTheme;
    public static final int Theme_RememberCheckBox = R.style.Theme_RememberCheckBox;
    public static final int Theme_RequestActivityTheme = R.style.Theme_RequestActivityTheme;
    public static final int Theme_ToolsActivity = R.style.Theme_ToolsActivity;

    /**
     * activityAnimation and activityAnimation_reverse are two separate style ids; a caller
     * switches between them by passing a different id.
     */
    public static final int activityAnimation = R.style.activityAnimation;
    public static final int activityAnimation_reverse = R.style.activityAnimation_reverse;
    /**
     * Each button, list, text and title style id below is independent, so editing one style
     * resource leaves the others unchanged.
     */
    public static final int common_button_style = R.style.common_button_style;
    public static final int common_dialog_button_cancel_style = R.style.common_dialog_button_cancel_style;
    public static final int common_dialog_button_style = R.style.common_dialog_button_style;
    public static final int common_dialog_button_style_left = R.style.common_dialog_button_style_left;
    public static final int common_dialog_button_style_middle = R.style.common_dialog_button_style_middle;
    public static final int common_dialog_button_style_right = R.style.common_dialog_button_style_right;
    public static final int common_dialog_title_style = R.style.common_dialog_title_style;
    public static final int list_header_bar_style = R.style.list_header_bar_style;
    public static final int list_item_checkbox_style = R.style.list_item_checkbox_style;
    public static final int list_item_icon_container_style = R.style.list_item_icon_container_style;
    public static final int list_item_icon_style = R.style.list_item_icon_style;
    public static final int list_item_primary_title_style = R.style.list_item_primary_title_style;
    public static final int list_item_related_style = R.style.list_item_related_style;
    public static final int list_item_secondary_title_style = R.style.list_item_secondary_title_style;
    public static final int list_item_style = R.style.list_item_style;
    public static final int list_item_tag_style = R.style.list_item_tag_style;
    public static final int main_title2_text_style = R.style.main_title2_text_style;
    public static final int main_title2_view_style = R.style.main_title2_view_style;
    public static final int nc_popwindow_delete_btn_anim_style = R.style.nc_popwindow_delete_btn_anim_style;
    public static final int notify_center_qs_brightness = R.style.notify_center_qs_brightness;
    public static final int slider_header_title_line_style = R.style.slider_header_title_line_style;
    public static final int slider_header_title_style = R.style.slider_header_title_style;
    public static final int text_primary_style = R.style.text_primary_style;
    public static final int text_primary_uninstall_style = R.style.text_primary_uninstall_style;
    public static final int text_secondary_style = R.style.text_secondary_style;
    public static final int title_bar_style = R.style.title_bar_style;

}
