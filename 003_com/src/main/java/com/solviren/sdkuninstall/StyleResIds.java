/*
 * Holds the int IDs of styles and themes as public static final fields that other code reads by
 * name. Every field except Theme_Dialog is a compile-time constant that javac copies into callers.
 * Theme_Dialog is a blank final set in the static block, so it is read from this class at run time
 * and cannot be a switch case label.
 */
package com.solviren.sdkuninstall;

/**
 * 样式常量ID
 */
public final class StyleResIds {

    /**
     * Activity页面动画
     */
    public static final int activityAnimation = 2131623951;
    /**
     * Holds 2131623952, one above activityAnimation's 2131623951.
     */
    public static final int activityAnimation_reverse = 2131623952;
    /**
     * 通用按钮样式
     */
    public static final int common_button_style = 2131623953;
    public static final int common_dialog_button_cancel_style = 2131623954;
    /**
     * 通用对话框按钮样式
     */
    public static final int common_dialog_button_style = 2131623955;
    public static final int common_dialog_button_style_left = 2131623956;
    public static final int common_dialog_button_style_middle = 2131623957;
    public static final int common_dialog_button_style_right = 2131623958;
    /**
     * 通用对话框标题样式
     */
    public static final int common_dialog_title_style = 2131623959;
    /**
     * 列表表头样式
     */
    public static final int list_header_bar_style = 2131623961;
    /**
     * The list_item entries hold 2131623962 through 2131623968 in declaration order, right after
     * list_header_bar_style's 2131623961.
     */
    public static final int list_item_checkbox_style = 2131623962;
    public static final int list_item_icon_container_style = 2131623963;
    public static final int list_item_icon_style = 2131623964;
    public static final int list_item_primary_title_style = 2131623965;
    public static final int list_item_related_style = 2131623966;
    public static final int list_item_secondary_title_style = 2131623967;
    public static final int list_item_style = 2131623968;
    public static final int list_item_tag_style = 2131623969;
    public static final int main_title2_text_style = 2131623970;
    public static final int main_title2_view_style = 2131623971;
    public static final int nc_popwindow_delete_btn_anim_style = 2131623972;
    public static final int notify_center_qs_brightness = 2131623973;
    public static final int slider_header_title_line_style = 2131623974;
    public static final int slider_header_title_style = 2131623975;
    /**
     * 文字样式
     */
    public static final int text_primary_style = 2131623976;
    public static final int text_primary_uninstall_style = 2131623977;
    public static final int text_secondary_style = 2131623978;
    public static final int title_bar_style = 2131623979;
    /**
     * Blank final: the static block sets it to 2131623938, between Theme (2131623937) and
     * Theme_MainActivity (2131623939). From PopupAnimation at 2131623936 through
     * Theme_NoTitleAndTransAnimAndTransparent at 2131623943, each value is held by one field.
     */
    public static final int Theme_Dialog;
    public static final int Theme_MainActivity = 2131623939;
    public static final int Theme_NoBackground = 2131623940;
    /**
     * 通用无标题应用主题
     */
    public static final int Theme_NoTitle = 2131623941;
    public static final int Theme_NoTitleAndTransAnim = 2131623942;
    public static final int Theme_NoTitleAndTransAnimAndTransparent = 2131623943;
    /**
     * 通知栏清理的悬浮窗口的主题style
     */
    public static final int Theme_NotifyCleanFloatingTheme = 2131623946;
    public static final int Theme_RememberCheckBox = 2131623947;
    public static final int Theme_RequestActivityTheme = 2131623948;
    public static final int Theme_ToolsActivity = 2131623949;

    /**
     * 通用应用主题
     */
    public static final int Theme = 2131623937;

    /**
     * 弹出窗口动画
     */
    public static final int PopupAnimation = 2131623936;

    static {
        // Runs once at class initialisation, before any reader can see the default 0; it must
        // assign Theme_Dialog exactly once, or the class does not compile.
        Theme_Dialog = 2131623938;
    }
}
