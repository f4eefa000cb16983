/*
 * Holds int constants naming layout resource ids, each set from a literal so every reader keeps a
 * copy from build time and may use it as a switch case label. Values run from 2131492864 to
 * 2131492957, above every view id and below both menu ids, and no two fields share one.
 */
package app.res;

/**
 * Layout resource ids.
 *
 */
public final class Layouts
{
	
	/**
	 * The first sixteen fields, a_file_management through video_management, are declared ahead of
	 * the rest though their values interleave with them; a_file_management at 2131492864 is the
	 * lowest in the class and a_file_text follows at 2131492865, right below
	 * abc_action_bar_title_item.
	 */
	public static final int a_file_management = 2131492864;
	
	public static final int a_file_text = 2131492865;
	
	public static final int activity_old_app = 2131492895;
	
	public static final int apk_management = 2131492897;
	
	public static final int apk_row = 2131492898;
	
	/**
	 * application_old_row (2131492900) falls between app_row (2131492899) and
	 * design_bottom_navigation_item (2131492901), three adjacent values declared in three
	 * different places.
	 */
	public static final int application_old_row = 2131492900;

	public static final int image_management = 2131492918;
	
	public static final int music_management = 2131492924;
	
	public static final int music_row = 2131492925;

	public static final int row_image = 2131492942;
	
	public static final int row_video = 2131492943;

	public static final int text_management = 2131492952;

	public static final int text_row = 2131492953;

	/**
	 * text_row_child is 2131492954 and text_row_group, declared last, is 2131492955, between it
	 * and text_type at 2131492956.
	 */
	public static final int text_row_child = 2131492954;

	public static final int text_type = 2131492956;

	public static final int video_management = 2131492957;

	/**
	 * From here to the end each value is higher than the one before; abc_action_bar_title_item
	 * through abc_tooltip run consecutively from 2131492866 to 2131492893.
	 */
	public static final int abc_action_bar_title_item = 2131492866;
	
	public static final int abc_action_bar_up_container = 2131492867;
	
	public static final int abc_action_menu_item_layout = 2131492868;
	
	public static final int abc_action_menu_layout = 2131492869;

	public static final int abc_action_mode_bar = 2131492870;

	public static final int abc_action_mode_close_item_material = 2131492871;
	
	public static final int abc_activity_chooser_view = 2131492872;

	public static final int abc_activity_chooser_view_list_item = 2131492873;
	
	public static final int abc_alert_dialog_button_bar_material = 2131492874;
	
	public static final int abc_alert_dialog_material = 2131492875;

	public static final int abc_alert_dialog_title_material = 2131492876;
	
	public static final int abc_cascading_menu_item_layout = 2131492877;
	
	public static final int abc_dialog_title_material = 2131492878;
	
	public static final int abc_expanded_menu_layout = 2131492879;
	
	public static final int abc_list_menu_item_checkbox = 2131492880;

	public static final int abc_list_menu_item_icon = 2131492881;
	
	public static final int abc_list_menu_item_layout = 2131492882;
	
	public static final int abc_list_menu_item_radio = 2131492883;

	public static final int abc_popup_menu_header_item_layout = 2131492884;

	public static final int abc_popup_menu_item_layout = 2131492885;
	
	public static final int abc_screen_content_include = 2131492886;
	
	public static final int abc_screen_simple = 2131492887;
	
	public static final int abc_screen_simple_overlay_action_mode = 2131492888;
	
	public static final int abc_screen_toolbar = 2131492889;
	
	public static final int abc_search_dropdown_item_icons_2line = 2131492890;
	
	public static final int abc_search_view = 2131492891;

	public static final int abc_select_dialog_material = 2131492892;

	public static final int abc_tooltip = 2131492893;
	
	/**
	 * apk_info at 2131492896 comes after activity_old_app's 2131492895 from the first block, so
	 * the rising sequence here skips values the first block already holds.
	 */
	public static final int apk_info = 2131492896;
	
	public static final int app_row = 2131492899;

	public static final int design_bottom_navigation_item = 2131492901;
	
	public static final int design_bottom_sheet_dialog = 2131492902;

	public static final int design_layout_snackbar = 2131492903;
	
	public static final int design_layout_snackbar_include = 2131492904;
	
	public static final int design_layout_tab_icon = 2131492905;

	public static final int design_layout_tab_text = 2131492906;

	public static final int design_menu_item_action_area = 2131492907;

	public static final int design_navigation_item = 2131492908;

	public static final int design_navigation_item_header = 2131492909;

	public static final int design_navigation_item_separator = 2131492910;

	public static final int design_navigation_item_subheader = 2131492911;

	public static final int design_navigation_menu = 2131492912;
	
	public static final int design_navigation_menu_item = 2131492913;
	
	public static final int design_text_input_password_icon = 2131492914;
	
	public static final int image_album = 2131492915;

	public static final int image_album_content = 2131492916;
	
	public static final int image_album_row = 2131492917;

	public static final int image_toolbar = 2131492919;
	
	public static final int mtrl_layout_snackbar = 2131492922;
	
	public static final int mtrl_layout_snackbar_include = 2131492923;
	
	public static final int notification_action = 2131492926;

	public static final int notification_action_tombstone = 2131492927;
	
	public static final int notification_media_action = 2131492928;
	
	public static final int notification_media_cancel_action = 2131492929;
	
	public static final int notification_template_big_media = 2131492930;

	public static final int notification_template_big_media_custom = 2131492931;
	
	public static final int notification_template_big_media_narrow = 2131492932;
	
	public static final int notification_template_big_media_narrow_custom = 2131492933;

	public static final int notification_template_custom_big = 2131492934;
	
	public static final int notification_template_icon_group = 2131492935;
	
	public static final int notification_template_lines_media = 2131492936;
	
	public static final int notification_template_media = 2131492937;

	public static final int notification_template_media_custom = 2131492938;

	public static final int notification_template_part_chronometer = 2131492939;
	
	public static final int notification_template_part_time = 2131492940;
	
	public static final int select_dialog_item_material = 2131492944;
	
	public static final int select_dialog_multichoice_material = 2131492945;
	
	public static final int select_dialog_singlechoice_material = 2131492946;

	public static final int support_simple_spinner_dropdown_item = 2131492950;
	
	/**
	 * text_row_group, at 2131492955, is declared last but is not the highest layout id;
	 * video_management holds 2131492957.
	 */
	public static final int text_row_group = 2131492955;
}
