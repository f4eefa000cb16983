/*
 * Holds int constants that name view id resource ids, with no state and no methods. Each is a
 * static final field set from a literal, so Java treats it as a constant expression: callers may
 * use it as a switch case label, and each reader keeps a copy of the value from build time, so
 * changing one here needs every reader rebuilt. Values run from 2131296263 to 2131296600, above
 * every drawable id and below every layout id in this package, so an id from this class never
 * equals one from the others, and within the class no two fields share a value.
 */
package app.res;

/**
 * View id resource ids.
 *
 */
public final class Ids
{
	
	/**
	 * The first twenty-nine fields, action_settings through type, are listed ahead of the rest and
	 * out of numeric order; action_settings is 2131296281, yet action0, declared later, is lower
	 * at 2131296263.
	 */
	public static final int action_settings = 2131296281;
	
	public static final int adView = 2131296286;
	
	public static final int artist = 2131296297;
	
	public static final int background = 2131296302;
	
	/**
	 * check (2131296324), checkDelete, checkInstall and the later checkbox (2131296327) take four
	 * consecutive values, so fields sharing a prefix still hold distinct ids.
	 */
	public static final int check = 2131296324;
	
	public static final int checkDelete = 2131296325;
	
	public static final int checkInstall = 2131296326;
	
	public static final int detail = 2131296348;
	
	public static final int duration = 2131296357;
	
	public static final int fab = 2131296366;
	
	public static final int grid = 2131296376;
	
	public static final int gridView = 2131296377;
	
	public static final int icon = 2131296381;
	
	/**
	 * imagefragment is 2131296388, two above image (2131296386) declared much further down, while
	 * Drawables.image is 2131230861; a lookup must use the class that matches the kind of resource
	 * wanted.
	 */
	public static final int imagefragment = 2131296388;
	
	/**
	 * list, listMode, listView and list_item hold 2131296403 to 2131296406 in that numeric order,
	 * though two are declared in this first block and two further down.
	 */
	public static final int list = 2131296403;

	public static final int listView = 2131296405;
	
	public static final int name = 2131296417;

	public static final int pager = 2131296428;

	public static final int path = 2131296432;

	public static final int piechart = 2131296434;

	public static final int quantity = 2131296438;

	public static final int size = 2131296471;

	public static final int tabs = 2131296523;

	public static final int thumbnail = 2131296566;

	public static final int time = 2131296567;

	/**
	 * tool_bar (2131296572) and toolbar (2131296573) are separate ids one apart; replacing one
	 * name with the other refers to a different id.
	 */
	public static final int tool_bar = 2131296572;

	public static final int toolbar = 2131296573;

	public static final int touch = 2131296576;

	public static final int type = 2131296583;

	/**
	 * From action0 to the end each value is higher than the one before it; action_bar through
	 * action_mode_close_button run consecutively from 2131296264 to 2131296279.
	 */
	public static final int action0 = 2131296263;

	public static final int action_bar = 2131296264;

	public static final int action_bar_activity_content = 2131296265;

	public static final int action_bar_container = 2131296266;

	public static final int action_bar_root = 2131296267;

	public static final int action_bar_spinner = 2131296268;
	
	public static final int action_bar_subtitle = 2131296269;
	
	public static final int action_bar_title = 2131296270;
	
	public static final int action_container = 2131296271;
	
	public static final int action_context_bar = 2131296272;
	
	public static final int action_divider = 2131296273;
	
	public static final int action_image = 2131296274;

	public static final int action_menu_divider = 2131296275;
	
	public static final int action_menu_presenter = 2131296276;
	
	public static final int action_mode_bar = 2131296277;
	
	public static final int action_mode_bar_stub = 2131296278;
	
	public static final int action_mode_close_button = 2131296279;

	/**
	 * action_rate is 2131296280 and the next field, action_share, is 2131296282; the value between
	 * them is action_settings from the first block, which shows how that block's values slot into
	 * this rising sequence.
	 */
	public static final int action_rate = 2131296280;

	public static final int action_share = 2131296282;

	public static final int action_text = 2131296283;

	public static final int actions = 2131296284;

	public static final int activity_chooser_view_content = 2131296285;
	
	public static final int adjust_height = 2131296288;

	public static final int adjust_width = 2131296289;

	public static final int alertTitle = 2131296292;

	public static final int async = 2131296298;

	public static final int auto = 2131296300;

	public static final int blocking = 2131296305;

	public static final int bottom = 2131296307;

	public static final int btnAction = 2131296311;

	public static final int buttonPanel = 2131296313;

	public static final int cancel_action = 2131296316;

	public static final int center = 2131296321;

	public static final int checkbox = 2131296327;

	public static final int chronometer = 2131296328;

	public static final int container = 2131296333;

	public static final int content = 2131296334;
	
	public static final int contentPanel = 2131296335;

	public static final int coordinator = 2131296336;

	public static final int count = 2131296337;
	
	public static final int custom = 2131296338;
	
	public static final int customPanel = 2131296339;

	public static final int dark = 2131296340;

	public static final int decor_content_parent = 2131296341;
	
	public static final int default_activity_button = 2131296342;

	public static final int design_bottom_sheet = 2131296343;

	public static final int design_menu_item_action_area = 2131296344;

	public static final int design_menu_item_action_area_stub = 2131296345;

	public static final int design_menu_item_text = 2131296346;

	public static final int design_navigation_view = 2131296347;
	
	public static final int edit_query = 2131296358;
	
	public static final int end = 2131296359;
	
	public static final int end_padder = 2131296360;
	
	public static final int expand_activities_button = 2131296364;
	
	public static final int expanded_menu = 2131296365;
	
	public static final int fill = 2131296367;
	
	public static final int filled = 2131296370;
	
	public static final int fixed = 2131296371;
	
	public static final int forever = 2131296372;
	
	public static final int fullsize = 2131296373;
	
	public static final int ghost_view = 2131296374;
	
	public static final int glide_custom_view_target_tag = 2131296375;

	public static final int group_divider = 2131296378;
	
	public static final int home = 2131296379;
	
	public static final int icon2 = 2131296382;
	
	public static final int icon_group = 2131296383;

	public static final int icon_only = 2131296384;
	
	public static final int image = 2131296386;

	public static final int img = 2131296389;
	
	public static final int info = 2131296390;

	public static final int install = 2131296393;
	
	public static final int italic = 2131296394;
	
	public static final int item_touch_helper_previous_elevation = 2131296395;

	public static final int labeled = 2131296396;
	
	public static final int largeLabel = 2131296397;
	
	public static final int left = 2131296399;

	public static final int light = 2131296400;

	/**
	 * line1 (2131296401) and line3 (2131296402) are adjacent values; the digits in the names bear
	 * no relation to the numbers.
	 */
	public static final int line1 = 2131296401;
	
	public static final int line3 = 2131296402;
	
	public static final int listMode = 2131296404;
	
	public static final int list_item = 2131296406;

	public static final int main_lay = 2131296408;

	public static final int masked = 2131296409;
	
	public static final int media_actions = 2131296410;
	
	public static final int message = 2131296411;
	
	public static final int mini = 2131296413;
	
	public static final int mtrl_child_content_container = 2131296414;

	public static final int mtrl_internal_children_alpha_tag = 2131296415;

	public static final int multiply = 2131296416;
	
	public static final int navigation_header_container = 2131296418;

	public static final int none = 2131296421;
	
	public static final int normal = 2131296422;
	
	public static final int notification_background = 2131296423;
	
	public static final int notification_main_column = 2131296424;
	
	public static final int notification_main_column_container = 2131296425;

	public static final int outline = 2131296427;
	
	public static final int parallax = 2131296429;

	public static final int parentPanel = 2131296430;
	
	public static final int parent_matrix = 2131296431;
	
	public static final int pin = 2131296435;
	
	public static final int progress_circular = 2131296436;
	
	public static final int progress_horizontal = 2131296437;

	public static final int radio = 2131296439;
	
	public static final int right = 2131296440;
	
	public static final int right_icon = 2131296441;
	
	public static final int right_side = 2131296442;
	
	public static final int save_image_matrix = 2131296443;
	
	public static final int save_non_transition_alpha = 2131296444;
	
	public static final int save_scale_type = 2131296445;
	
	public static final int screen = 2131296447;
	
	public static final int scrollIndicatorDown = 2131296449;
	
	public static final int scrollIndicatorUp = 2131296450;
	
	public static final int scrollView = 2131296451;
	
	public static final int scrollable = 2131296452;
	
	public static final int search_badge = 2131296454;
	
	public static final int search_bar = 2131296455;

	public static final int search_button = 2131296456;
	
	public static final int search_close_btn = 2131296457;

	public static final int search_edit_frame = 2131296458;

	public static final int search_go_btn = 2131296459;
	
	public static final int search_mag_icon = 2131296460;
	
	public static final int search_plate = 2131296461;
	
	public static final int search_src_text = 2131296462;
	
	public static final int search_voice_btn = 2131296463;
	
	public static final int select_dialog_listview = 2131296464;

	public static final int selected = 2131296465;

	public static final int shortcut = 2131296466;

	public static final int smallLabel = 2131296472;
	
	public static final int snackbar_action = 2131296473;
	
	public static final int snackbar_text = 2131296474;
	
	public static final int spacer = 2131296477;

	public static final int split_action_bar = 2131296478;

	public static final int src_atop = 2131296479;

	public static final int src_in = 2131296480;

	public static final int src_over = 2131296481;

	public static final int standard = 2131296484;
	
	public static final int start = 2131296485;
	
	public static final int status_bar_latest_event_content = 2131296486;
	
	public static final int stretch = 2131296489;

	public static final int submenuarrow = 2131296490;

	public static final int submit_area = 2131296491;

	/**
	 * tabMode at 2131296522 follows submit_area at 2131296491 after a gap of thirty-one, and tabs
	 * from the first block takes the very next value, 2131296523.
	 */
	public static final int tabMode = 2131296522;
	
	public static final int tag_transition_group = 2131296524;

	public static final int tag_unhandled_key_event_manager = 2131296525;

	public static final int tag_unhandled_key_listeners = 2131296526;

	/**
	 * text is 2131296527, unrelated to Drawables.text (2131230899) despite the identical name.
	 */
	public static final int text = 2131296527;

	public static final int text2 = 2131296528;

	public static final int textSpacerNoButtons = 2131296529;

	public static final int textSpacerNoTitle = 2131296530;
	
	/**
	 * text_input_password_toggle jumps to 2131296562 from textSpacerNoTitle at 2131296530, and the
	 * first block's thumbnail and time (2131296566 and 2131296567) come right after
	 * textinput_helper_text at 2131296565.
	 */
	public static final int text_input_password_toggle = 2131296562;

	public static final int textinput_counter = 2131296563;

	public static final int textinput_error = 2131296564;
	
	public static final int textinput_helper_text = 2131296565;
	
	public static final int title = 2131296568;
	
	public static final int titleDividerNoCustom = 2131296569;
	
	public static final int title_template = 2131296570;

	public static final int top = 2131296574;
	
	public static final int topPanel = 2131296575;
	
	public static final int touch_outside = 2131296577;
	
	public static final int transition_current_scene = 2131296578;
	
	public static final int transition_layout_save = 2131296579;
	
	public static final int transition_position = 2131296580;
	
	public static final int transition_scene_layoutid_cache = 2131296581;

	public static final int transition_transform = 2131296582;
	
	public static final int uniform = 2131296584;
	
	public static final int uninstall = 2131296585;
	
	public static final int unlabeled = 2131296586;

	public static final int up = 2131296587;

	public static final int verCode = 2131296590;
	
	public static final int view_offset_helper = 2131296591;
	
	public static final int visible = 2131296592;
	
	public static final int wide = 2131296595;
	
	/**
	 * wrap_content, at 2131296600, is declared last and holds the highest value in this class.
	 */
	public static final int wrap_content = 2131296600;
}
