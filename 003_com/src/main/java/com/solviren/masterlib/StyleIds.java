/*
 * Holds a flat table of named int constants, one per style-like name, with no methods and no
 * instance state. Every field is public static final int. All but three get their value in the
 * declaration and so are compile-time constants. PopupAnimation, Theme_Dialog and
 * Theme_DialogWithAnimation are blank finals that the static block at the end fills in. The class
 * itself never reads any of them; they exist only to be read by callers.
 */
package com.solviren.masterlib;

/**
 * Declaring the class final stops subclasses from adding or hiding names, so a name looked up
 * through StyleIds resolves to the field declared here. No constructor is declared, so the
 * compiler supplies a public no-argument one, but an instance carries nothing; the fields are
 * meant to be reached through the class name.
 */
public final class StyleIds
{
  /**
   * This initializer is a constant expression, so javac copies 2131427388 into the bytecode of
   * each class that reads the field. A changed number here reaches a caller only after that caller
   * is recompiled. Reading such a field never triggers initialization of StyleIds. The same holds
   * for every field declared with a value.
   */
  public static final int App_Market_App_Download_Btn_Style = 2131427388;
  public static final int App_Market_App_Name_Text_Style = 2131427389;
  /**
   * Declared without a value, this is a blank final that the static block must assign exactly
   * once. It is not a constant variable, so it cannot be a switch case label or an annotation
   * element value, and each read goes through the field at runtime. Its assigned value,
   * 2131427390, fits between App_Market_App_Name_Text_Style at 2131427389 and
   * RecyclerView_No_Scroll at 2131427391.
   */
  public static final int PopupAnimation;
  public static final int RecyclerView_No_Scroll = 2131427391;
  public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131427392;
  public static final int TextAppearance_AppCompat_Base_SearchResult = 2131427393;
  /**
   * Fields run in name order, not number order: the entry above holds 2131427393 while this one
   * holds 2131427334. Code that needs the values in numeric order must sort them itself rather
   * than rely on declaration order.
   */
  public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131427334;
  public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131427335;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131427336;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131427337;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131427394;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131427338;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131427339;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131427340;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131427341;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131427395;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131427396;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427397;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427398;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131427399;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131427400;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427401;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427402;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427403;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427404;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427405;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427406;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131427407;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427408;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131427409;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131427342;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131427343;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131427344;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131427345;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131427346;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131427347;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131427348;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131427349;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131427350;
  public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131427410;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131427411;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427412;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427413;
  public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131427414;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427415;
  /**
   * The bare name Theme is just one more value, 2131427416. The shared Theme_ prefix implies no
   * grouping in the numbers, as Theme_Base at 2131427328 and Theme_MainActivity at 2131427426
   * show.
   */
  public static final int Theme = 2131427416;
  public static final int Theme_AppCompat = 2131427417;
  public static final int Theme_AppCompat_Base_CompactMenu = 2131427418;
  public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131427419;
  public static final int Theme_AppCompat_CompactMenu = 2131427420;
  public static final int Theme_AppCompat_CompactMenu_Dialog = 2131427421;
  public static final int Theme_AppCompat_Light = 2131427422;
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131427423;
  /**
   * 2131427328 is the lowest value in the table. Counting up from it, 2131427329 through
   * 2131427333 go to Theme_Base_Light and four Widget_AppCompat Base entries, each declared far
   * from this one because of the name ordering.
   */
  public static final int Theme_Base = 2131427328;
  public static final int Theme_Base_AppCompat = 2131427351;
  public static final int Theme_Base_AppCompat_Light = 2131427352;
  public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131427353;
  public static final int Theme_Base_Light = 2131427329;
  /**
   * Like PopupAnimation, this is a blank final assigned in the static block. Its value 2131427424,
   * together with Theme_DialogWithAnimation's 2131427425, sits between
   * Theme_AppCompat_Light_DarkActionBar at 2131427423 and Theme_MainActivity at 2131427426. Moving
   * the two numbers into the declarations would leave the sequence unchanged, but it would turn
   * both fields into inlined compile-time constants.
   */
  public static final int Theme_Dialog;
  public static final int Theme_DialogWithAnimation;
  public static final int Theme_MainActivity = 2131427426;
  public static final int Theme_NoBackground = 2131427427;
  public static final int Theme_NoTitle = 2131427428;
  public static final int Theme_NoTitleAndTransAnim = 2131427429;
  public static final int Theme_NoTitleAndTransAnimAndTransparent = 2131427430;
  /**
   * The numbers jump here: Theme_NoTitleAndTransAnimAndTransparent above holds 2131427430 and this
   * field holds 2131427433, so two values are skipped. Code must not assume that adjacent names
   * differ by one.
   */
  public static final int Theme_NotifyCleanFloatingTheme = 2131427433;
  public static final int Theme_RememberCheckBox = 2131427434;
  public static final int Theme_RequestActivityTheme = 2131427435;
  public static final int Theme_ToolsActivity = 2131427436;
  public static final int Widget_AppCompat_ActionBar = 2131427437;
  public static final int Widget_AppCompat_ActionBar_Solid = 2131427438;
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131427439;
  public static final int Widget_AppCompat_ActionBar_TabText = 2131427440;
  public static final int Widget_AppCompat_ActionBar_TabView = 2131427441;
  public static final int Widget_AppCompat_ActionButton = 2131427442;
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131427443;
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131427444;
  public static final int Widget_AppCompat_ActionMode = 2131427445;
  public static final int Widget_AppCompat_ActivityChooserView = 2131427446;
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131427447;
  /**
   * Most Base entries carry lower numbers than their non-Base twins, for example 2131427354 here
   * against 2131427437 for Widget_AppCompat_ActionBar. The pattern does not hold throughout:
   * Widget_AppCompat_Base_ActionMode holds 2131427448, above Widget_AppCompat_ActionMode at
   * 2131427445.
   */
  public static final int Widget_AppCompat_Base_ActionBar = 2131427354;
  public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131427355;
  public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131427356;
  public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131427357;
  public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131427358;
  public static final int Widget_AppCompat_Base_ActionButton = 2131427359;
  public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131427360;
  public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131427361;
  public static final int Widget_AppCompat_Base_ActionMode = 2131427448;
  public static final int Widget_AppCompat_Base_ActivityChooserView = 2131427362;
  public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131427330;
  public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131427363;
  public static final int Widget_AppCompat_Base_ListPopupWindow = 2131427364;
  public static final int Widget_AppCompat_Base_ListView_DropDown = 2131427365;
  public static final int Widget_AppCompat_Base_ListView_Menu = 2131427366;
  public static final int Widget_AppCompat_Base_PopupMenu = 2131427367;
  public static final int Widget_AppCompat_Base_ProgressBar = 2131427331;
  public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131427332;
  public static final int Widget_AppCompat_Base_Spinner = 2131427368;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131427449;
  public static final int Widget_AppCompat_Light_ActionBar = 2131427450;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131427451;
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131427452;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131427453;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131427454;
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131427455;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131427456;
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131427457;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131427458;
  public static final int Widget_AppCompat_Light_ActionButton = 2131427459;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131427460;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131427461;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131427462;
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131427463;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131427464;
  public static final int Widget_AppCompat_Light_Base_ActionBar = 2131427369;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131427370;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131427371;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131427372;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131427373;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131427374;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131427375;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131427376;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131427377;
  public static final int Widget_AppCompat_Light_Base_ActionButton = 2131427378;
  public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131427379;
  public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131427380;
  public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131427381;
  public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131427465;
  public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131427333;
  public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131427382;
  public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131427383;
  public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131427384;
  public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131427385;
  public static final int Widget_AppCompat_Light_Base_Spinner = 2131427386;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131427466;
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131427467;
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131427468;
  public static final int Widget_AppCompat_Light_PopupMenu = 2131427469;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131427470;
  public static final int Widget_AppCompat_ListPopupWindow = 2131427471;
  public static final int Widget_AppCompat_ListView_DropDown = 2131427472;
  public static final int Widget_AppCompat_ListView_Menu = 2131427473;
  public static final int Widget_AppCompat_PopupMenu = 2131427474;
  public static final int Widget_AppCompat_ProgressBar = 2131427475;
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131427476;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131427477;
  /**
   * Names from here on start in lowercase and follow all the uppercase ones, which matches
   * ordering by character code, where uppercase letters come first. The value also skips one,
   * jumping from 2131427477 on the field above to 2131427479.
   */
  public static final int activityAnimation = 2131427479;
  public static final int activityAnimation_reverse = 2131427480;
  public static final int boot_popup_window_style = 2131427481;
  public static final int card_comm_style = 2131427482;
  public static final int card_comm_title_text_style = 2131427483;
  public static final int card_desc_text_style = 2131427484;
  public static final int card_tools_style = 2131427485;
  public static final int common_button_style = 2131427486;
  public static final int common_dialog_button_cancel_style = 2131427487;
  public static final int common_dialog_button_style = 2131427488;
  public static final int common_dialog_button_style_left = 2131427489;
  public static final int common_dialog_button_style_middle = 2131427490;
  public static final int common_dialog_button_style_right = 2131427491;
  public static final int common_dialog_title_style = 2131427492;
  public static final int common_template_title_bar_style = 2131427493;
  public static final int km_boot_blue_shadow_button_style = 2131427494;
  public static final int km_boot_empty_blue_shadow_button_style = 2131427495;
  public static final int km_boot_header_data = 2131427496;
  public static final int km_boot_header_no_data = 2131427497;
  public static final int km_card_comm_style = 2131427498;
  public static final int km_card_desc_text_style = 2131427499;
  public static final int km_card_title_text_style = 2131427500;
  /**
   * Another skipped number: km_card_title_text_style above holds 2131427500 and this field holds
   * 2131427502, so the value between them has no name in this sequence.
   */
  public static final int km_list_item_primary_title_style = 2131427502;
  public static final int km_list_item_secondary_title_style = 2131427503;
  public static final int km_list_item_style = 2131427504;
  public static final int km_sub_layout_style = 2131427505;
  public static final int km_sub_layout_text_view_style = 2131427506;
  public static final int list_header_bar_style = 2131427507;
  public static final int list_item_checkbox_style = 2131427508;
  public static final int list_item_icon_container_style = 2131427509;
  public static final int list_item_icon_style = 2131427510;
  public static final int list_item_primary_title_style = 2131427511;
  public static final int list_item_related_style = 2131427512;
  public static final int list_item_secondary_title_style = 2131427513;
  public static final int list_item_style = 2131427514;
  public static final int list_item_style_km = 2131427515;
  public static final int list_item_tag_style = 2131427516;
  public static final int main_layer_text_style = 2131427517;
  public static final int main_layer_title_text_style = 2131427518;
  public static final int main_title2_text_style = 2131427519;
  public static final int main_title2_view_style = 2131427520;
  public static final int nc_popwindow_delete_btn_anim_style = 2131427521;
  public static final int new_dialog_bottom_layout_style = 2131427522;
  public static final int new_dialog_btn_style = 2131427523;
  public static final int new_dialog_content_layout_style = 2131427524;
  public static final int new_dialog_content_text_style = 2131427525;
  public static final int new_dialog_global_style = 2131427526;
  public static final int new_dialog_main_text_style = 2131427527;
  public static final int new_dialog_title_layout_style = 2131427528;
  public static final int notify_center_qs_brightness = 2131427529;
  public static final int slider_header_title_line_style = 2131427530;
  public static final int slider_header_title_style = 2131427531;
  public static final int startup_desc_text_style = 2131427532;
  public static final int startup_title_text_style = 2131427533;
  public static final int text_primary_style = 2131427534;
  public static final int text_primary_uninstall_style = 2131427535;
  public static final int text_secondary_style = 2131427536;
  /**
   * This last field holds 2131427537, the highest value in the table. With Theme_Base at
   * 2131427328, the 205 fields spread over 210 consecutive numbers, leaving five unnamed:
   * 2131427387, 2131427431, 2131427432, 2131427478 and 2131427501. Any new entry that must not
   * collide with an existing one has to avoid every number already listed, not just the last.
   */
  public static final int title_bar_style = 2131427537;

  // Assigned at class initialization rather than as compile-time constants, so callers read them at runtime
  static
  {
    // The order of these three assignments does not matter, since none reads another. Each blank
    // final must be assigned here exactly once: dropping a line or adding a second assignment is a
    // compile error. The first read of any of the three, or any other first active use of the
    // class, runs this block before the value is seen.
    PopupAnimation = 2131427390;
    Theme_Dialog = 2131427424;
    Theme_DialogWithAnimation = 2131427425;
  }
}
