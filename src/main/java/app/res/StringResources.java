/*
 * Maps each string name to a fixed int id through 333 public static final int fields and no
 * methods, so callers only read fields. Most fields get their value in the declaration and are
 * compile-time constants. Fifteen blank finals get theirs in the static block at the end. Fields
 * are declared in character-code name order, with capitals first. Taken with the static block, the
 * ids rise in that same order from 2131689472 to 2131689816. That span has 345 values, so 12 are
 * held by no field.
 */
package app.res;

/**
 * Every member is static, so the class is used only through its field names. javac copies a
 * constant field's value into the code that reads it. Reading a blank final field instead triggers
 * initialization of this class at run time.
 */
public final class StringResources {

	/**
	 * The nine capitalised names sort before every lower-case name, so they take the lowest ids,
	 * 2131689472 through 2131689480.
	 */
	public static final int Cool_Now = 2131689472;
	public static final int Detect_Overheating_Apps = 2131689473;
	public static final int Detect_Overheating_Apps_Ok = 2131689474;
	public static final int Temperature_Status_Good = 2131689475;
	public static final int Temperature_Status_Hot = 2131689476;
	public static final int Temperature_Status_Just_Cool = 2131689477;
	public static final int Temperature_Status_Normal = 2131689478;
	public static final int Temperature_Status_So_Hot = 2131689479;
	/**
	 * Uninstall and uninstall (2131689791) are separate fields with different ids because Java
	 * names are case-sensitive. Both are int, so choosing the wrong one still compiles but reads a
	 * different id.
	 */
	public static final int Uninstall = 2131689480;
	/**
	 * a_minute_ago sorts ahead of the abc_ names because the underscore has a lower character code
	 * than 'b'. It therefore holds 2131689481, one below the first abc_ id.
	 */
	public static final int a_minute_ago = 2131689481;
	/**
	 * The 39 abc_ fields run without a break from 2131689482 to 2131689520, one id per field.
	 */
	public static final int abc_action_bar_home_description = 2131689482;
	public static final int abc_action_bar_up_description = 2131689483;
	public static final int abc_action_menu_overflow_description = 2131689484;
	public static final int abc_action_mode_done = 2131689485;
	public static final int abc_activity_chooser_view_see_all = 2131689486;
	public static final int abc_activitychooserview_choose_application = 2131689487;
	public static final int abc_capital_off = 2131689488;
	public static final int abc_capital_on = 2131689489;
	public static final int abc_font_family_body_1_material = 2131689490;
	public static final int abc_font_family_body_2_material = 2131689491;
	public static final int abc_font_family_button_material = 2131689492;
	public static final int abc_font_family_caption_material = 2131689493;
	public static final int abc_font_family_display_1_material = 2131689494;
	public static final int abc_font_family_display_2_material = 2131689495;
	public static final int abc_font_family_display_3_material = 2131689496;
	public static final int abc_font_family_display_4_material = 2131689497;
	public static final int abc_font_family_headline_material = 2131689498;
	public static final int abc_font_family_menu_material = 2131689499;
	public static final int abc_font_family_subhead_material = 2131689500;
	public static final int abc_font_family_title_material = 2131689501;
	public static final int abc_menu_alt_shortcut_label = 2131689502;
	public static final int abc_menu_ctrl_shortcut_label = 2131689503;
	public static final int abc_menu_delete_shortcut_label = 2131689504;
	public static final int abc_menu_enter_shortcut_label = 2131689505;
	public static final int abc_menu_function_shortcut_label = 2131689506;
	public static final int abc_menu_meta_shortcut_label = 2131689507;
	public static final int abc_menu_shift_shortcut_label = 2131689508;
	public static final int abc_menu_space_shortcut_label = 2131689509;
	public static final int abc_menu_sym_shortcut_label = 2131689510;
	public static final int abc_prepend_shortcut_label = 2131689511;
	public static final int abc_search_hint = 2131689512;
	public static final int abc_searchview_description_clear = 2131689513;
	public static final int abc_searchview_description_query = 2131689514;
	public static final int abc_searchview_description_search = 2131689515;
	public static final int abc_searchview_description_submit = 2131689516;
	public static final int abc_searchview_description_voice = 2131689517;
	public static final int abc_shareactionprovider_share_with = 2131689518;
	public static final int abc_shareactionprovider_share_with_application = 2131689519;
	public static final int abc_toolbar_collapse_description = 2131689520;
	public static final int about = 2131689521;
	public static final int about_app = 2131689522;
	public static final int about_website = 2131689523;
	public static final int accessibility_step2 = 2131689524;
	public static final int accessibility_step3 = 2131689525;
	public static final int action_clean = 2131689526;
	public static final int action_info = 2131689527;
	public static final int action_more = 2131689528;
	public static final int action_rate = 2131689529;
	public static final int action_register = 2131689530;
	public static final int action_rescan = 2131689531;
	public static final int action_search = 2131689532;
	public static final int action_settings = 2131689533;
	public static final int action_share = 2131689534;
	public static final int action_shortcut = 2131689535;
	public static final int action_sort_by_name = 2131689536;
	public static final int action_sort_by_size = 2131689537;
	public static final int addToWhitelist = 2131689538;
	public static final int all_call = 2131689539;
	public static final int an_hour_ago = 2131689540;
	public static final int analytic = 2131689541;
	/**
	 * another_title, apk_delete and apk_title have no initializer here. The static block sets them
	 * to 2131689542, 2131689543 and 2131689544, filling the slot between analytic (2131689541) and
	 * app_name (2131689545), so the ids still rise in declaration order.
	 */
	public static final int another_title;
	public static final int apk_delete;
	public static final int apk_title;
	public static final int app_name = 2131689545;
	public static final int app_software_manage = 2131689546;
	public static final int app_told = 2131689547;
	public static final int appbar_scrolling_view_behavior = 2131689548;
	public static final int apps_list_header_cache_prefix = 2131689549;
	public static final int apps_list_header_footer = 2131689550;
	public static final int apps_list_header_free_prefix = 2131689551;
	public static final int apps_list_header_system_prefix = 2131689552;
	public static final int apps_list_header_title = 2131689553;
	public static final int author = 2131689554;
	public static final int back = 2131689555;
	public static final int backup_apk_success = 2131689556;
	public static final int backup_completed = 2131689557;
	/**
	 * banner_storage_id receives 2131689559 in the static block. No field holds 2131689558, the
	 * value after backup_completed (2131689557).
	 */
	public static final int banner_storage_id;
	/**
	 * batery_save (2131689560) and battery_save (2131689562) are distinct fields with distinct
	 * ids, and battering sits between them. Code must name the exact spelling it needs.
	 */
	public static final int batery_save = 2131689560;
	public static final int battering = 2131689561;
	public static final int battery_save = 2131689562;
	public static final int blank1 = 2131689563;
	public static final int boots = 2131689564;
	public static final int bottom_sheet_behavior = 2131689565;
	public static final int browser = 2131689566;
	public static final int button_cancel = 2131689567;
	public static final int button_continues = 2131689568;
	public static final int cancel = 2131689569;
	public static final int category_call = 2131689570;
	public static final int category_history = 2131689571;
	public static final int category_sms = 2131689572;
	public static final int character_counter_content_description = 2131689573;
	public static final int character_counter_pattern = 2131689574;
	public static final int clean = 2131689575;
	public static final int clean_cachehe = 2131689576;
	public static final int clean_history = 2131689577;
	public static final int clean_now = 2131689578;
	/**
	 * The plain, _key and _summary variants of each clean option are three separate ids one apart,
	 * here 2131689579, 2131689580 and 2131689581. All are int, so passing one where another is
	 * meant is not caught by the compiler.
	 */
	public static final int clean_on_app_startup = 2131689579;
	public static final int clean_on_app_startup_key = 2131689580;
	public static final int clean_on_app_startup_summary = 2131689581;
	public static final int clean_on_system_startup = 2131689582;
	public static final int clean_on_system_startup_key = 2131689583;
	public static final int clean_on_system_startup_summary = 2131689584;
	public static final int clean_ram = 2131689585;
	public static final int cleaned = 2131689586;
	public static final int cleaned_message = 2131689587;
	public static final int cleaned_status = 2131689588;
	public static final int cleaned_today = 2131689589;
	public static final int cleaned_total = 2131689590;
	public static final int cleaning = 2131689591;
	public static final int cleaning_cache = 2131689592;
	public static final int cleaning_in_progress = 2131689593;
	public static final int clipboard = 2131689594;
	/**
	 * No field holds 2131689595, so the ids step from clipboard (2131689594) to 2131689596. An id
	 * therefore can't be computed by adding an offset to a neighbouring field. It must be read
	 * from its own name.
	 */
	public static final int common_google_play_services_enable_button = 2131689596;
	public static final int common_google_play_services_enable_text = 2131689597;
	public static final int common_google_play_services_enable_title = 2131689598;
	public static final int common_google_play_services_install_button = 2131689599;
	public static final int common_google_play_services_install_text = 2131689600;
	public static final int common_google_play_services_install_title = 2131689601;
	/**
	 * Another skipped value: 2131689602 belongs to no field, so the ticker id is two above
	 * install_title.
	 */
	public static final int common_google_play_services_notification_ticker = 2131689603;
	public static final int common_google_play_services_unknown_issue = 2131689604;
	public static final int common_google_play_services_unsupported_text = 2131689605;
	public static final int common_google_play_services_update_button = 2131689606;
	public static final int common_google_play_services_update_text = 2131689607;
	public static final int common_google_play_services_update_title = 2131689608;
	public static final int common_google_play_services_updating_text = 2131689609;
	public static final int common_google_play_services_wear_update_text = 2131689610;
	public static final int common_open_on_phone = 2131689611;
	public static final int common_signin_button_text = 2131689612;
	public static final int common_signin_button_text_long = 2131689613;
	public static final int conlai = 2131689614;
	public static final int contact = 2131689615;
	/**
	 * 2131689616, between contact and cool, is held by no field.
	 */
	public static final int cool = 2131689617;
	public static final int cooler_cpu = 2131689618;
	public static final int cooler_title = 2131689619;
	public static final int copy = 2131689620;
	public static final int copying = 2131689621;
	public static final int day = 2131689622;
	public static final int dectect_overheat_title = 2131689623;
	/**
	 * 2131689624, between dectect_overheat_title and delete, is held by no field.
	 */
	public static final int delete = 2131689625;
	public static final int delete_apk_description = 2131689626;
	public static final int delete_toast = 2131689627;
	public static final int deletemp3 = 2131689628;
	public static final int description = 2131689629;
	public static final int description_backup = 2131689630;
	public static final int deselect_all = 2131689631;
	public static final int detail = 2131689632;
	public static final int do_you_want_to_delete_these_file = 2131689633;
	/**
	 * document_title is a blank final; the static block gives it 2131689634, between
	 * do_you_want_to_delete_these_file (2131689633) and download (2131689635).
	 */
	public static final int document_title;
	public static final int download = 2131689635;
	public static final int email_title = 2131689636;
	public static final int empty_cache = 2131689637;
	public static final int eula_accept = 2131689638;
	public static final int eula_refuse = 2131689639;
	public static final int eula_title = 2131689640;
	public static final int exit_after_clean = 2131689641;
	public static final int exit_after_clean_key = 2131689642;
	public static final int exit_after_clean_summary = 2131689643;
	public static final int fab_transformation_scrim_behavior = 2131689644;
	public static final int fab_transformation_sheet_behavior = 2131689645;
	public static final int facebook_app_id = 2131689646;
	public static final int fan = 2131689647;
	public static final int fb_share_text1 = 2131689648;
	public static final int fb_share_text2 = 2131689649;
	public static final int fb_share_text2_bottom = 2131689650;
	public static final int fb_share_text3 = 2131689651;
	public static final int fb_share_text3_bottom = 2131689652;
	public static final int feedback = 2131689653;
	public static final int file_trash_app_user = 2131689654;
	/**
	 * 2131689655 is skipped here, so flash sits two above file_trash_app_user.
	 */
	public static final int flash = 2131689656;
	public static final int forcestop_to_save = 2131689657;
	/**
	 * This is the widest skip. forcestop_to_save holds 2131689657 and gpaddy_contact 2131689663,
	 * so the five values 2131689658 to 2131689662 belong to no field.
	 */
	public static final int gpaddy_contact = 2131689663;
	public static final int hello_blank_fragment = 2131689664;
	public static final int hello_world = 2131689665;
	public static final int hibernate = 2131689666;
	public static final int hibernated = 2131689667;
	public static final int hide_bottom_view_on_scroll_behavior = 2131689668;
	public static final int hour = 2131689669;
	public static final int hours_ago = 2131689670;
	/**
	 * image and image_title are blank finals and get 2131689671 and 2131689672 in the static
	 * block, directly after hours_ago (2131689670).
	 */
	public static final int image;
	public static final int image_title;
	public static final int info = 2131689673;
	public static final int inside_folder_title = 2131689674;
	public static final int install = 2131689675;
	/**
	 * installed is set to 2131689676 in the static block, between install (2131689675) and
	 * just_now (2131689677).
	 */
	public static final int installed;
	public static final int just_now = 2131689677;
	public static final int lan_change = 2131689678;
	public static final int lan_choose_title = 2131689679;
	public static final int language = 2131689680;
	public static final int level_cleaned = 2131689681;
	public static final int level_title = 2131689682;
	public static final int level_title_bottom = 2131689683;
	public static final int like_fanpage = 2131689684;
	public static final int link_group = 2131689685;
	public static final int mail = 2131689686;
	public static final int mail_chooser = 2131689687;
	public static final int mail_subject = 2131689688;
	public static final int main_preferences = 2131689689;
	public static final int me = 2131689690;
	/**
	 * message_delete receives 2131689691 in the static block, one below message_dialog_clean_sms.
	 */
	public static final int message_delete;
	public static final int message_dialog_clean_sms = 2131689692;
	public static final int message_dialog_clean_sms2 = 2131689693;
	public static final int message_dialog_clean_sms_title = 2131689694;
	public static final int message_turn_on_admin = 2131689695;
	public static final int minute = 2131689696;
	public static final int minute_ago = 2131689697;
	public static final int msg_reboot = 2131689698;
	public static final int mtrl_chip_close_icon_content_description = 2131689699;
	/**
	 * music_title receives 2131689700 in the static block, between
	 * mtrl_chip_close_icon_content_description and no.
	 */
	public static final int music_title;
	public static final int no = 2131689701;
	public static final int no_data = 2131689702;
	public static final int no_image = 2131689703;
	public static final int no_such_app = 2131689704;
	public static final int not_now = 2131689705;
	/**
	 * notinstall receives 2131689706 in the static block, between not_now (2131689705) and
	 * number_text (2131689707).
	 */
	public static final int notinstall;
	public static final int number_text = 2131689707;
	public static final int open_source_licences = 2131689708;
	public static final int option = 2131689709;
	public static final int other = 2131689710;
	public static final int password_toggle_content_description = 2131689711;
	public static final int path_password_eye = 2131689712;
	public static final int path_password_eye_mask_strike_through = 2131689713;
	public static final int path_password_eye_mask_visible = 2131689714;
	public static final int path_password_strike_through = 2131689715;
	public static final int process_backup_dialog = 2131689716;
	public static final int process_restore_dialog = 2131689717;
	/**
	 * quickAction comes after process_restore_dialog because only the first characters, 'q'
	 * against 'p', decide the order. The value 2131689718 between them belongs to no field.
	 */
	public static final int quickAction = 2131689719;
	public static final int rate = 2131689720;
	public static final int reboot = 2131689721;
	public static final int recomend_antivirus = 2131689722;
	public static final int recomend_sender = 2131689723;
	public static final int reset = 2131689724;
	public static final int restore = 2131689725;
	public static final int restore_dir = 2131689726;
	public static final int restore_picture = 2131689727;
	public static final int restore_toast = 2131689728;
	/**
	 * The five rta_dialog_ fields are consecutive, 2131689729 through 2131689733.
	 */
	public static final int rta_dialog_cancel = 2131689729;
	public static final int rta_dialog_message = 2131689730;
	public static final int rta_dialog_no = 2131689731;
	public static final int rta_dialog_ok = 2131689732;
	public static final int rta_dialog_title = 2131689733;
	public static final int rule_to_get_price = 2131689734;
	public static final int samuels_graphics = 2131689735;
	public static final int samuels_graphics_desc = 2131689736;
	public static final int save = 2131689737;
	public static final int saved = 2131689738;
	public static final int scan = 2131689739;
	/**
	 * scanning (2131689740, set in the static block) precedes scanning_m_of_n (2131689741) because
	 * a name sorts before any longer name that starts with it.
	 */
	public static final int scanning;
	public static final int scanning_m_of_n = 2131689741;
	public static final int sd_card = 2131689742;
	public static final int search_in_store = 2131689743;
	public static final int search_menu_title = 2131689744;
	public static final int select_all = 2131689745;
	public static final int setting_sound_enable = 2131689746;
	public static final int setting_title_another = 2131689747;
	public static final int setting_title_app = 2131689748;
	public static final int setting_title_clean = 2131689749;
	public static final int setting_title_sound = 2131689750;
	public static final int setting_title_widget = 2131689751;
	public static final int setting_widget_enable = 2131689752;
	public static final int setting_widget_open = 2131689753;
	public static final int settings = 2131689754;
	public static final int share = 2131689755;
	public static final int share_to_get_price = 2131689756;
	public static final int share_via = 2131689757;
	public static final int shortcut = 2131689758;
	public static final int shortcut_boot = 2131689759;
	public static final int show = 2131689760;
	public static final int sms_call = 2131689761;
	public static final int sort_by_key = 2131689762;
	public static final int special_thanks = 2131689763;
	public static final int start = 2131689764;
	public static final int status_bar_notification_info_overflow = 2131689765;
	/**
	 * storage gets 2131689766 in the static block, so storage_used follows at 2131689767.
	 */
	public static final int storage;
	public static final int storage_used = 2131689767;
	public static final int tag_friend = 2131689768;
	public static final int take_photo = 2131689769;
	public static final int take_screenshots = 2131689770;
	public static final int tepduthua = 2131689771;
	public static final int title = 2131689772;
	public static final int title_appmanager = 2131689773;
	public static final int title_backup = 2131689774;
	public static final int title_backup_apk = 2131689775;
	public static final int title_clean_cache = 2131689776;
	public static final int title_clean_history = 2131689777;
	public static final int title_clean_ram = 2131689778;
	public static final int title_clean_ram_new = 2131689779;
	public static final int title_delete = 2131689780;
	public static final int title_system_application = 2131689781;
	public static final int title_user_application = 2131689782;
	public static final int toast_cleaned = 2131689783;
	public static final int toast_cleaned_cache = 2131689784;
	public static final int toast_cleaned_up_cache = 2131689785;
	/**
	 * tool_bar_apk_title gets 2131689786 in the static block, between toast_cleaned_up_cache and
	 * toolbox.
	 */
	public static final int tool_bar_apk_title;
	public static final int toolbox = 2131689787;
	public static final int toolbox_optimizer = 2131689788;
	public static final int toolbox_recomend = 2131689789;
	public static final int total_cleaned = 2131689790;
	public static final int uninstall = 2131689791;
	public static final int update = 2131689792;
	public static final int version = 2131689793;
	public static final int version_number = 2131689794;
	public static final int version_number_unknown = 2131689795;
	public static final int viber = 2131689796;
	/**
	 * video_title gets 2131689797 in the static block, between viber and warning_text.
	 */
	public static final int video_title;
	public static final int warning_text = 2131689798;
	public static final int warning_text_one = 2131689799;
	public static final int warning_text_two = 2131689800;
	public static final int warning_text_underline = 2131689801;
	public static final int web = 2131689802;
	public static final int website = 2131689803;
	public static final int whatsapp = 2131689804;
	public static final int whitelist = 2131689805;
	public static final int xephang = 2131689806;
	public static final int yes = 2131689807;
	public static final int yesterday = 2131689808;
	public static final int you = 2131689809;
	public static final int you_are_not_updated_message = 2131689810;
	public static final int you_are_not_updated_title = 2131689811;
	public static final int your_device_has_been_cleaned = 2131689812;
	public static final int your_device_has_been_good = 2131689813;
	public static final int your_lucky_number = 2131689814;
	public static final int zalo = 2131689815;
	/**
	 * zingmp3 is the last name in order and holds the highest id, 2131689816.
	 */
	public static final int zingmp3 = 2131689816;

	// These ids are assigned at class initialization rather than as compile-time constants.
	static {
		// Java requires each blank final static field to be assigned exactly once in a static
		// initializer. Deleting or repeating a line here stops compilation. These fields are not
		// constant variables, so they can't serve as switch case labels or annotation values.
		another_title = 2131689542;
		apk_delete = 2131689543;
		apk_title = 2131689544;
		// 2131689559 keeps banner_storage_id between backup_completed (2131689557) and batery_save
		// (2131689560).
		banner_storage_id = 2131689559;
		document_title = 2131689634;
		image = 2131689671;
		image_title = 2131689672;
		installed = 2131689676;
		message_delete = 2131689691;
		music_title = 2131689700;
		notinstall = 2131689706;
		scanning = 2131689740;
		storage = 2131689766;
		// The fifteen assignments here match the fifteen declarations that have no initializer.
		// Each value fits the gap its field leaves in the rising sequence, as with 2131689786
		// between 2131689785 and 2131689787.
		tool_bar_apk_title = 2131689786;
		video_title = 2131689797;
	}

}
