/*
 * Declares a table of named int constants that other code reads as ColorIds.name, with no methods,
 * no mutable state and no call order to respect. Each field is public static final and set from a
 * literal, so it is a compile-time constant that Java copies into every class that reads it at
 * compile time. Changing a value here without recompiling those classes leaves them with the old
 * number. Names are declared in ascending character-code order, and each value is greater than the
 * one declared above it, so all values are distinct. Most neighbours differ by one, with three
 * places where the count jumps by two.
 */
package app.res;

/**
 * Final, so no subclass can add to it. No constructor is declared, so Java supplies a public
 * no-argument one, but an instance holds no fields of its own because every member is static.
 */
public final class ColorIds {
    /**
     * Smallest value in the class and the base of the count: up to the first jump, an entry N
     * places below this one holds 2131099649 plus N.
     */
    static final public int abc_background_cache_hint_selector_material_dark = 2131099649;
    static final public int abc_background_cache_hint_selector_material_light = 2131099650;
    static final public int abc_btn_colored_borderless_text_material = 2131099651;
    static final public int abc_btn_colored_text_material = 2131099652;
    static final public int abc_color_highlight_material = 2131099653;
    static final public int abc_hint_foreground_material_dark = 2131099654;
    static final public int abc_hint_foreground_material_light = 2131099655;
    static final public int abc_input_method_navigation_guard = 2131099656;
    static final public int abc_primary_text_disable_only_material_dark = 2131099657;
    static final public int abc_primary_text_disable_only_material_light = 2131099658;
    static final public int abc_primary_text_material_dark = 2131099659;
    static final public int abc_primary_text_material_light = 2131099660;
    /**
     * A name that is a prefix of others sorts ahead of them, so this one is 2131099661 and its
     * normal, pressed and selected variants follow at 2131099662, 2131099663 and 2131099664.
     */
    static final public int abc_search_url_text = 2131099661;
    static final public int abc_search_url_text_normal = 2131099662;
    static final public int abc_search_url_text_pressed = 2131099663;
    static final public int abc_search_url_text_selected = 2131099664;
    static final public int abc_secondary_text_material_dark = 2131099665;
    static final public int abc_secondary_text_material_light = 2131099666;
    static final public int abc_tint_btn_checkable = 2131099667;
    static final public int abc_tint_default = 2131099668;
    static final public int abc_tint_edittext = 2131099669;
    static final public int abc_tint_seek_thumb = 2131099670;
    static final public int abc_tint_spinner = 2131099671;
    static final public int abc_tint_switch_track = 2131099672;
    /**
     * Check of the counting rule: this entry is 24 places below the first, and 2131099649 plus 24
     * gives its 2131099673.
     */
    static final public int accent_material_dark = 2131099673;
    static final public int accent_material_light = 2131099674;
    /**
     * Whole names are compared character by character, so after the shared actionbar_background_
     * prefix, end sorts before item_pressed, and start comes only after both item_pressed names,
     * at 2131099678.
     */
    static final public int actionbar_background_end = 2131099675;
    static final public int actionbar_background_item_pressed_end = 2131099676;
    static final public int actionbar_background_item_pressed_start = 2131099677;
    static final public int actionbar_background_start = 2131099678;
    static final public int actionbar_separator = 2131099679;
    static final public int actionbar_title = 2131099680;
    static final public int apps_list_cache_memory = 2131099681;
    static final public int apps_list_free_memory = 2131099682;
    static final public int apps_list_system_memory = 2131099683;
    /**
     * Other code compiles against this exact identifier, so renaming it breaks every reference; it
     * sorts ahead of background because o has a lower code than r at the sixth character.
     */
    static final public int backgound_total = 2131099684;
    static final public int background = 2131099685;
    static final public int background_animation = 2131099686;
    static final public int background_cooler = 2131099687;
    static final public int background_floating_material_dark = 2131099688;
    static final public int background_floating_material_light = 2131099689;
    static final public int background_material_dark = 2131099690;
    static final public int background_material_light = 2131099691;
    static final public int background_tab_pressed = 2131099692;
    static final public int battery = 2131099693;
    /**
     * Numbered names sort as text, not by their numeric value, so the entries ending in 10, 11 and
     * 12 sit between those ending in 1 and 2: bg10 is 2131099695, one above bg1.
     */
    static final public int bg1 = 2131099694;
    static final public int bg10 = 2131099695;
    static final public int bg11 = 2131099696;
    static final public int bg12 = 2131099697;
    static final public int bg2 = 2131099698;
    static final public int bg3 = 2131099699;
    static final public int bg4 = 2131099700;
    static final public int bg5 = 2131099701;
    static final public int bg6 = 2131099702;
    static final public int bg7 = 2131099703;
    static final public int bg8 = 2131099704;
    static final public int bg9 = 2131099705;
    /**
     * Underscore has a higher character code than any digit, so names that continue with an
     * underscore after the shared bg prefix come after all the numbered ones, starting here at
     * 2131099706.
     */
    static final public int bg_close = 2131099706;
    static final public int bg_forcestop = 2131099707;
    static final public int bg_main = 2131099708;
    static final public int bg_main_press = 2131099709;
    static final public int bg_menu = 2131099710;
    static final public int bg_toast = 2131099711;
    static final public int black = 2131099712;
    static final public int blue = 2131099713;
    static final public int blue_200 = 2131099714;
    static final public int blue_500 = 2131099715;
    static final public int bright_foreground_disabled_material_dark = 2131099716;
    static final public int bright_foreground_disabled_material_light = 2131099717;
    static final public int bright_foreground_inverse_material_dark = 2131099718;
    static final public int bright_foreground_inverse_material_light = 2131099719;
    static final public int bright_foreground_material_dark = 2131099720;
    static final public int bright_foreground_material_light = 2131099721;
    static final public int btn_color = 2131099722;
    static final public int button_detect_normal_off = 2131099723;
    static final public int button_detect_normal_on = 2131099724;
    static final public int button_material_dark = 2131099725;
    static final public int button_material_light = 2131099726;
    static final public int button_rule_down_color = 2131099727;
    static final public int button_rule_up_color = 2131099728;
    static final public int button_selfie_down_color_off = 2131099729;
    static final public int button_selfie_down_color_on = 2131099730;
    static final public int button_selfie_up_color_off = 2131099731;
    static final public int button_selfie_up_color_on = 2131099732;
    static final public int cancel = 2131099733;
    static final public int cancel_button_color = 2131099734;
    static final public int cancel_press = 2131099735;
    static final public int card_normal = 2131099736;
    static final public int card_pressed = 2131099737;
    /**
     * card_ sorts before cardview because the underscore's code is below that of v, which places
     * card_normal and card_pressed at 2131099736 and 2131099737, ahead of the four cardview names.
     */
    static final public int cardview_dark_background = 2131099738;
    static final public int cardview_light_background = 2131099739;
    static final public int cardview_shadow_end_color = 2131099740;
    static final public int cardview_shadow_start_color = 2131099741;
    static final public int check = 2131099742;
    /**
     * Upper-case letters have lower codes than the underscore, so this mixed-case name precedes
     * color_red and color_size, which share its first five characters.
     */
    static final public int colorChartAnother = 2131099743;
    static final public int color_red = 2131099744;
    static final public int color_size = 2131099745;
    static final public int common_google_signin_btn_text_dark = 2131099746;
    static final public int common_google_signin_btn_text_dark_default = 2131099747;
    static final public int common_google_signin_btn_text_dark_disabled = 2131099748;
    static final public int common_google_signin_btn_text_dark_focused = 2131099749;
    static final public int common_google_signin_btn_text_dark_pressed = 2131099750;
    static final public int common_google_signin_btn_text_light = 2131099751;
    static final public int common_google_signin_btn_text_light_default = 2131099752;
    static final public int common_google_signin_btn_text_light_disabled = 2131099753;
    static final public int common_google_signin_btn_text_light_focused = 2131099754;
    static final public int common_google_signin_btn_text_light_pressed = 2131099755;
    static final public int common_google_signin_btn_tint = 2131099756;
    /**
     * To add a name while keeping both orders, every existing value from its slot onward would
     * move up by one, and each class that read any of those constants would need recompiling to
     * see the new numbers.
     */
    static final public int continues_button_color = 2131099757;
    static final public int cool_battery = 2131099758;
    static final public int cool_done_background = 2131099759;
    static final public int date = 2131099760;
    static final public int design_bottom_navigation_shadow_color = 2131099761;
    static final public int design_default_color_primary = 2131099762;
    static final public int design_default_color_primary_dark = 2131099763;
    static final public int design_error = 2131099764;
    static final public int design_fab_shadow_end_color = 2131099765;
    static final public int design_fab_shadow_mid_color = 2131099766;
    static final public int design_fab_shadow_start_color = 2131099767;
    static final public int design_fab_stroke_end_inner_color = 2131099768;
    static final public int design_fab_stroke_end_outer_color = 2131099769;
    static final public int design_fab_stroke_top_inner_color = 2131099770;
    static final public int design_fab_stroke_top_outer_color = 2131099771;
    static final public int design_snackbar_background_color = 2131099772;
    static final public int design_tint_password_toggle = 2131099773;
    static final public int devider_color = 2131099774;
    static final public int dim_foreground_disabled_material_dark = 2131099775;
    static final public int dim_foreground_disabled_material_light = 2131099776;
    static final public int dim_foreground_material_dark = 2131099777;
    static final public int dim_foreground_material_light = 2131099778;
    static final public int drawer_bg_color_bottom = 2131099779;
    static final public int drawer_bg_color_divide = 2131099780;
    static final public int drawer_bg_color_normal = 2131099781;
    static final public int drawer_bg_color_press = 2131099782;
    static final public int drawer_bg_color_white = 2131099783;
    static final public int error_color_material_dark = 2131099784;
    static final public int error_color_material_light = 2131099785;
    /**
     * Because these are constant variables they can serve as case labels, and a single switch
     * cannot hold two labels with equal values, so keeping every value distinct lets any mix of
     * these names share one switch.
     */
    static final public int floating_action_button_disable_color = 2131099786;
    static final public int floating_action_button_enable_color = 2131099787;
    static final public int foreground_material_dark = 2131099788;
    static final public int foreground_material_light = 2131099789;
    static final public int gplus_color_1 = 2131099790;
    static final public int gplus_color_2 = 2131099791;
    static final public int gplus_color_3 = 2131099792;
    static final public int gplus_color_4 = 2131099793;
    static final public int gray = 2131099794;
    static final public int green = 2131099795;
    static final public int green2 = 2131099796;
    /**
     * Digits sort before the underscore, so green2 and green500 come ahead of green_6a and hold
     * values one and two below its 2131099798.
     */
    static final public int green500 = 2131099797;
    static final public int green_6a = 2131099798;
    static final public int header = 2131099799;
    static final public int highlighted_text_material_dark = 2131099800;
    static final public int highlighted_text_material_light = 2131099801;
    static final public int hint_foreground_material_dark = 2131099802;
    static final public int hint_foreground_material_light = 2131099803;
    static final public int hot_battery = 2131099804;
    static final public int installed = 2131099805;
    static final public int item_background = 2131099806;
    static final public int ldrawer_color = 2131099807;
    /**
     * main_ precedes material_ because i has a lower code than t at the third character, placing
     * main_background and main_color at 2131099808 and 2131099809.
     */
    static final public int main_background = 2131099808;
    static final public int main_color = 2131099809;
    static final public int material_blue_grey_800 = 2131099810;
    static final public int material_blue_grey_900 = 2131099811;
    static final public int material_blue_grey_950 = 2131099812;
    static final public int material_deep_teal_200 = 2131099813;
    static final public int material_deep_teal_500 = 2131099814;
    /**
     * Order follows characters, not the size of a numeric suffix: material_grey_50 sits between
     * the 300 and 600 entries, so it is 2131099817 while material_grey_100 is 2131099815.
     */
    static final public int material_grey_100 = 2131099815;
    static final public int material_grey_300 = 2131099816;
    static final public int material_grey_50 = 2131099817;
    static final public int material_grey_600 = 2131099818;
    static final public int material_grey_800 = 2131099819;
    static final public int material_grey_850 = 2131099820;
    static final public int material_grey_900 = 2131099821;
    /**
     * Names that share a prefix stay contiguous under this ordering, so the mtrl_ block runs
     * unbroken from 2131099822 here to 2131099847 at its last entry, 26 values in all.
     */
    static final public int mtrl_bottom_nav_colored_item_tint = 2131099822;
    static final public int mtrl_bottom_nav_item_tint = 2131099823;
    static final public int mtrl_btn_bg_color_disabled = 2131099824;
    static final public int mtrl_btn_bg_color_selector = 2131099825;
    static final public int mtrl_btn_ripple_color = 2131099826;
    static final public int mtrl_btn_stroke_color_selector = 2131099827;
    static final public int mtrl_btn_text_btn_ripple_color = 2131099828;
    static final public int mtrl_btn_text_color_disabled = 2131099829;
    static final public int mtrl_btn_text_color_selector = 2131099830;
    static final public int mtrl_btn_transparent_bg_color = 2131099831;
    static final public int mtrl_chip_background_color = 2131099832;
    static final public int mtrl_chip_close_icon_tint = 2131099833;
    static final public int mtrl_chip_ripple_color = 2131099834;
    static final public int mtrl_chip_text_color = 2131099835;
    static final public int mtrl_fab_ripple_color = 2131099836;
    static final public int mtrl_scrim_color = 2131099837;
    static final public int mtrl_tabs_colored_ripple_color = 2131099838;
    static final public int mtrl_tabs_icon_color_selector = 2131099839;
    static final public int mtrl_tabs_icon_color_selector_colored = 2131099840;
    static final public int mtrl_tabs_legacy_text_color_selector = 2131099841;
    static final public int mtrl_tabs_ripple_color = 2131099842;
    static final public int mtrl_text_btn_text_color_selector = 2131099843;
    static final public int mtrl_textinput_default_box_stroke_color = 2131099844;
    static final public int mtrl_textinput_disabled_color = 2131099845;
    static final public int mtrl_textinput_filled_box_default_background_color = 2131099846;
    static final public int mtrl_textinput_hovered_box_stroke_color = 2131099847;
    static final public int newbackground = 2131099848;
    static final public int newgreen = 2131099849;
    static final public int newred = 2131099850;
    /**
     * noti_ sorts before notification because the underscore's code is below that of f, and
     * notification sorts before notinstall because f is below n, which gives notinstall
     * 2131099856, after all three notification names.
     */
    static final public int noti_normal = 2131099851;
    static final public int noti_press = 2131099852;
    static final public int notification_action_color_filter = 2131099853;
    static final public int notification_icon_bg_color = 2131099854;
    static final public int notification_material_background_media_default_color = 2131099855;
    static final public int notinstall = 2131099856;
    static final public int page = 2131099857;
    /**
     * After the shared primary_ prefix, dark sorts before material and text, so the two
     * primary_dark_ names take 2131099858 and 2131099859 ahead of the rest.
     */
    static final public int primary_dark_material_dark = 2131099858;
    static final public int primary_dark_material_light = 2131099859;
    static final public int primary_material_dark = 2131099860;
    static final public int primary_material_light = 2131099861;
    static final public int primary_text_default_material_dark = 2131099862;
    static final public int primary_text_default_material_light = 2131099863;
    static final public int primary_text_disabled_material_dark = 2131099864;
    static final public int primary_text_disabled_material_light = 2131099865;
    /**
     * First jump: this value is two above the 2131099865 declared just before it, so from here to
     * the next jump an entry's value is 2131099649 plus its offset from the first entry plus one.
     */
    static final public int ram_100_300 = 2131099867;
    static final public int ram_hight_300 = 2131099868;
    static final public int ram_low_100 = 2131099869;
    /**
     * Second jump: this value is two above ram_low_100's 2131099869, so from here to the third
     * jump the value is the offset plus two plus 2131099649, here 220 plus 2 giving 2131099871.
     */
    static final public int red_200 = 2131099871;
    static final public int red_500 = 2131099872;
    static final public int red_battery = 2131099873;
    static final public int ripple_material_dark = 2131099874;
    static final public int ripple_material_light = 2131099875;
    static final public int secondary_color = 2131099876;
    static final public int secondary_text_default_material_dark = 2131099877;
    static final public int secondary_text_default_material_light = 2131099878;
    static final public int secondary_text_disabled_material_dark = 2131099879;
    static final public int secondary_text_disabled_material_light = 2131099880;
    static final public int selected_color = 2131099881;
    static final public int selected_color_2 = 2131099882;
    /**
     * The second letter orders these groups, since h, o, t and w rise in code: share takes
     * 2131099883 and 2131099884, so_hot_battery takes 2131099885, start and status_bar begin at
     * 2131099886, and switch_thumb begins at 2131099895.
     */
    static final public int share = 2131099883;
    static final public int share_press = 2131099884;
    static final public int so_hot_battery = 2131099885;
    static final public int start = 2131099886;
    static final public int start_press = 2131099887;
    static final public int status_bar = 2131099888;
    static final public int status_bar_apk = 2131099889;
    static final public int status_bar_cooler_animation = 2131099890;
    static final public int status_bar_document = 2131099891;
    static final public int status_bar_image = 2131099892;
    static final public int status_bar_music = 2131099893;
    static final public int status_bar_video = 2131099894;
    static final public int switch_thumb_disabled_material_dark = 2131099895;
    static final public int switch_thumb_disabled_material_light = 2131099896;
    static final public int switch_thumb_material_dark = 2131099897;
    static final public int switch_thumb_material_light = 2131099898;
    static final public int switch_thumb_normal_material_dark = 2131099899;
    static final public int switch_thumb_normal_material_light = 2131099900;
    static final public int t1 = 2131099901;
    static final public int t2 = 2131099902;
    static final public int t3 = 2131099903;
    static final public int t4 = 2131099904;
    static final public int t5 = 2131099905;
    static final public int t6 = 2131099906;
    static final public int text = 2131099907;
    /**
     * The upper-case C after text sorts below the underscore, so this name takes 2131099908,
     * between text at 2131099907 and text_button_color at 2131099909.
     */
    static final public int textColorFilePagerManagement = 2131099908;
    static final public int text_button_color = 2131099909;
    static final public int text_cleaned = 2131099910;
    static final public int text_color = 2131099911;
    /**
     * Third jump: this value is two above text_color's 2131099911, so from here to the end each
     * value is 2131099649 plus the entry's offset from the first plus three.
     */
    static final public int title_bg = 2131099913;
    static final public int toolbar = 2131099914;
    static final public int toolbar_apk = 2131099915;
    static final public int toolbar_document = 2131099916;
    static final public int toolbar_image = 2131099917;
    static final public int toolbar_music = 2131099918;
    static final public int toolbar_video = 2131099919;
    /**
     * tooltip_ follows toolbar_ because b is below t at the fifth character, so the two tooltip
     * names take 2131099920 and 2131099921, right after the six toolbar names.
     */
    static final public int tooltip_background_dark = 2131099920;
    static final public int tooltip_background_light = 2131099921;
    static final public int transparent = 2131099922;
    static final public int uncheck_fab = 2131099923;
    static final public int warning_text_color = 2131099924;
    static final public int water = 2131099925;
    static final public int water2 = 2131099926;
    static final public int white = 2131099927;
    /**
     * Largest value in the class: with the three jumps, 277 entries span 280 numbers from
     * 2131099649 to 2131099928, and 2131099928 is still 16383719 below Integer.MAX_VALUE, so every
     * value here is a positive int.
     */
    static final public int white_225 = 2131099928;
}
