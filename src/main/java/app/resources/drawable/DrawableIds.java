/*
 * Holds a flat table of named int identifiers, one public static final field per drawable, each a
 * fixed 32-bit value that other code passes around in place of the name. Every value shares the
 * upper half 0x7f08 and differs only in its low 16 bits, which rise strictly in declaration order
 * while the names run alphabetically. Most fields have constant initializers, so they are
 * compile-time constants that javac copies into the classes that use them. Three blank finals
 * instead get their values in the static block at the end, so callers read those at run time, and
 * reaching them makes the JVM initialize this class first. There are no methods and no mutable
 * state, so no call order matters.
 */
package app.resources.drawable;

/**
 * Marked final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static. Renaming or
 * removing a field breaks every source reference to it at compile time. Changing the value of an
 * inlined field does not reach classes compiled against the old value until those classes are
 * recompiled.
 */
public final class DrawableIds {

    /**
     * First and smallest value. 0x7f080008 is 2131230720 plus 8, which is 2131230728 in decimal.
     * The top byte 0x7f is below 0x80, so this value and every later one is a positive int, well
     * under Integer.MAX_VALUE (0x7fffffff). Comparing or sorting these IDs therefore never runs
     * into sign problems.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

    public final static int abc_action_bar_item_background_material = 0x7f080009;

    public final static int abc_btn_borderless_material = 0x7f08000a;

    public final static int abc_btn_check_material = 0x7f08000b;

    public final static int abc_btn_check_material_anim = 0x7f08000c;

    /**
     * Suffixes such as _000 and _015 are only parts of the names and have no arithmetic link to
     * the values. This field and the next simply take the consecutive values 0x7f08000d and
     * 0x7f08000e.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

    public final static int abc_btn_colored_material = 0x7f08000f;

    public final static int abc_btn_default_mtrl_shape = 0x7f080010;

    public final static int abc_btn_radio_material = 0x7f080011;

    public final static int abc_btn_radio_material_anim = 0x7f080012;

    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

    /**
     * The digits in _00001 and _00012 do not show up in the values either. These two fields take
     * 0x7f080015 and 0x7f080016, one apart, although the name suffixes differ by eleven.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

    public final static int abc_cab_background_internal_bg = 0x7f080017;

    public final static int abc_cab_background_top_material = 0x7f080018;

    public final static int abc_cab_background_top_mtrl_alpha = 0x7f080019;

    public final static int abc_control_background_material = 0x7f08001a;

    public final static int abc_dialog_material_background = 0x7f08001b;

    public final static int abc_edit_text_material = 0x7f08001c;

    public final static int abc_ic_ab_back_material = 0x7f08001d;

    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

    public final static int abc_ic_clear_material = 0x7f08001f;

    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

    public final static int abc_ic_go_search_api_material = 0x7f080021;

    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

    public final static int abc_ic_menu_overflow_material = 0x7f080024;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

    public final static int abc_ic_search_api_material = 0x7f080028;

    public final static int abc_ic_voice_search_api_material = 0x7f080029;

    public final static int abc_item_background_holo_dark = 0x7f08002a;

    public final static int abc_item_background_holo_light = 0x7f08002b;

    public final static int abc_list_divider_material = 0x7f08002c;

    public final static int abc_list_divider_mtrl_alpha = 0x7f08002d;

    public final static int abc_list_focused_holo = 0x7f08002e;

    public final static int abc_list_longpressed_holo = 0x7f08002f;

    public final static int abc_list_pressed_holo_dark = 0x7f080030;

    public final static int abc_list_pressed_holo_light = 0x7f080031;

    public final static int abc_list_selector_background_transition_holo_dark = 0x7f080032;

    public final static int abc_list_selector_background_transition_holo_light = 0x7f080033;

    public final static int abc_list_selector_disabled_holo_dark = 0x7f080034;

    public final static int abc_list_selector_disabled_holo_light = 0x7f080035;

    public final static int abc_list_selector_holo_dark = 0x7f080036;

    public final static int abc_list_selector_holo_light = 0x7f080037;

    /**
     * Within the abc_ run each value is exactly one more than the field above it. For example,
     * 0x7f080038 here minus the run's first value 0x7f080008 is 0x30, which is 48, so this is the
     * 49th field of the run.
     */
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;

    public final static int abc_popup_background_mtrl_mult = 0x7f080039;

    public final static int abc_ratingbar_indicator_material = 0x7f08003a;

    public final static int abc_ratingbar_material = 0x7f08003b;

    public final static int abc_ratingbar_small_material = 0x7f08003c;

    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;

    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;

    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080040;

    public final static int abc_scrubber_track_mtrl_alpha = 0x7f080041;

    public final static int abc_seekbar_thumb_material = 0x7f080042;

    public final static int abc_seekbar_tick_mark_material = 0x7f080043;

    public final static int abc_seekbar_track_material = 0x7f080044;

    public final static int abc_spinner_mtrl_am_alpha = 0x7f080045;

    public final static int abc_spinner_textfield_background_material = 0x7f080046;

    public final static int abc_star_black_48dp = 0x7f080047;

    public final static int abc_star_half_black_48dp = 0x7f080048;

    public final static int abc_switch_thumb_material = 0x7f080049;

    public final static int abc_switch_track_mtrl_alpha = 0x7f08004a;

    public final static int abc_tab_indicator_material = 0x7f08004b;

    public final static int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

    public final static int abc_text_cursor_material = 0x7f08004d;

    public final static int abc_text_select_handle_left_mtrl = 0x7f08004e;

    public final static int abc_text_select_handle_middle_mtrl = 0x7f08004f;

    public final static int abc_text_select_handle_right_mtrl = 0x7f080050;

    public final static int abc_textfield_activated_mtrl_alpha = 0x7f080051;

    public final static int abc_textfield_default_mtrl_alpha = 0x7f080052;

    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

    public final static int abc_textfield_search_material = 0x7f080055;

    /**
     * Last of the abc_ run, which is contiguous: 79 fields from 0x7f080008 to 0x7f080056, because
     * 0x56 - 0x08 + 1 = 79. Inside a run like this you can get an ID from its neighbour by adding
     * one, but that rule does not carry across the jumps further down.
     */
    public final static int abc_vector_test = 0x7f080056;

    /**
     * The ad_ fields continue directly at 0x7f080057 and end at 0x7f080060. That is ten values
     * with no break between them and the abc_ run.
     */
    public final static int ad_shape_bottom_shadow = 0x7f080057;

    public final static int ad_shape_circle = 0x7f080058;

    public final static int ad_shape_indicator = 0x7f080059;

    public final static int ad_shape_ks_download_bg = 0x7f08005a;

    public final static int ad_shape_news_reload = 0x7f08005b;

    public final static int ad_shape_news_video_top_shadow = 0x7f08005c;

    public final static int ad_shape_shake_bg = 0x7f08005d;

    public final static int ad_shape_splash_skip_bg = 0x7f08005e;

    public final static int ad_shape_text_ad_bg = 0x7f08005f;

    public final static int ad_shape_text_ad_logo_bg = 0x7f080060;

    /**
     * Here the sequence jumps from 0x7f080060 to 0x7f080077, a step of 23. Code must not assume
     * that consecutive fields differ by one. It also must not assume that a value lying between
     * two listed values matches a field.
     */
    public final static int avd_hide_password = 0x7f080077;

    public final static int avd_show_password = 0x7f080078;

    /**
     * The bd_ fields take 0x7f08008d through 0x7f080091, five values in a row, after another jump
     * of 21 from avd_show_password at 0x7f080078.
     */
    public final static int bd_bg_blur_white = 0x7f08008d;

    public final static int bd_bg_square_round_corner_blue = 0x7f08008e;

    public final static int bd_progress_bar_horizontal_blue = 0x7f08008f;

    public final static int bd_rsp_big_red_heart = 0x7f080090;

    public final static int bd_rsp_small_red_heart = 0x7f080091;

    /**
     * The btn_ fields step from 0x7f0800c2 to 0x7f0800c4 between the checkbox group and the radio
     * group. So these eight values are two blocks of four, not one contiguous block.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f0800bf;

    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c0;

    public final static int btn_checkbox_unchecked_mtrl = 0x7f0800c1;

    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c2;

    public final static int btn_radio_off_mtrl = 0x7f0800c4;

    public final static int btn_radio_off_to_on_mtrl_animation = 0x7f0800c5;

    public final static int btn_radio_on_mtrl = 0x7f0800c6;

    public final static int btn_radio_on_to_off_mtrl_animation = 0x7f0800c7;

    public final static int cpu_drama_video = 0x7f0800d3;

    public final static int design_bottom_navigation_item_background = 0x7f0800d5;

    public final static int design_fab_background = 0x7f0800d6;

    public final static int design_ic_visibility = 0x7f0800d7;

    public final static int design_ic_visibility_off = 0x7f0800d8;

    public final static int design_password_eye = 0x7f0800d9;

    public final static int design_snackbar_background = 0x7f0800da;

    /**
     * Last literal value before the first blank final. The static block later assigns 0x7f0800dc
     * and 0x7f0800dd to the two fields that follow, which keeps the ascending order unbroken up to
     * emui_button_select at 0x7f0800e0.
     */
    public final static int download_confirm_background_confirm = 0x7f0800db;

    /**
     * Blank final with no initializer. Java requires it to be assigned exactly once in the static
     * initializer, so deleting that assignment or adding a second one is a compile error. Because
     * it is not a constant variable, it cannot be a case label in a switch or an annotation
     * element value, and its value is not inlined into callers.
     */
    public final static int download_confirm_background_landscape;

    /**
     * Follows the same blank-final rule as the landscape field above. When another class reads it,
     * the JVM first initializes this class if that has not happened yet. Reading an inlined
     * constant field does not trigger that initialization.
     */
    public final static int download_confirm_background_portrait;

    public final static int emui_button_select = 0x7f0800e0;

    /**
     * Start of the gdt_ run: 25 contiguous values from 0x7f080132 to 0x7f08014a, since 0x14a -
     * 0x132 = 24, plus one for the first. The run begins after a jump of 0x52 (82) from
     * emui_button_select.
     */
    public final static int gdt_ic_back = 0x7f080132;

    public final static int gdt_ic_browse = 0x7f080133;

    public final static int gdt_ic_download = 0x7f080134;

    public final static int gdt_ic_enter_fullscreen = 0x7f080135;

    public final static int gdt_ic_exit_fullscreen = 0x7f080136;

    public final static int gdt_ic_express_back_to_port = 0x7f080137;

    public final static int gdt_ic_express_close = 0x7f080138;

    public final static int gdt_ic_express_enter_fullscreen = 0x7f080139;

    public final static int gdt_ic_express_pause = 0x7f08013a;

    public final static int gdt_ic_express_play = 0x7f08013b;

    public final static int gdt_ic_express_volume_off = 0x7f08013c;

    public final static int gdt_ic_express_volume_on = 0x7f08013d;

    public final static int gdt_ic_native_back = 0x7f08013e;

    public final static int gdt_ic_native_download = 0x7f08013f;

    public final static int gdt_ic_native_volume_off = 0x7f080140;

    public final static int gdt_ic_native_volume_on = 0x7f080141;

    public final static int gdt_ic_pause = 0x7f080142;

    public final static int gdt_ic_play = 0x7f080143;

    public final static int gdt_ic_progress_thumb_normal = 0x7f080144;

    public final static int gdt_ic_replay = 0x7f080145;

    public final static int gdt_ic_seekbar_background = 0x7f080146;

    public final static int gdt_ic_seekbar_progress = 0x7f080147;

    public final static int gdt_ic_video_detail_close = 0x7f080148;

    public final static int gdt_ic_volume_off = 0x7f080149;

    public final static int gdt_ic_volume_on = 0x7f08014a;

    /**
     * Start of the hiad_ run: 56 contiguous values from 0x7f08014d to 0x7f080184, since 0x184 -
     * 0x14d = 55, plus one. There is a two-value step from the end of the gdt_ run at 0x7f08014a.
     */
    public final static int hiad_app_down_btn_installing = 0x7f08014d;

    public final static int hiad_app_down_btn_installing_hm = 0x7f08014e;

    public final static int hiad_app_down_btn_normal = 0x7f08014f;

    public final static int hiad_app_down_btn_normal_hm = 0x7f080150;

    public final static int hiad_app_down_btn_processing = 0x7f080151;

    public final static int hiad_app_down_btn_processing_hm = 0x7f080152;

    public final static int hiad_arrow_scan = 0x7f080153;

    public final static int hiad_banner_close_btn = 0x7f080154;

    public final static int hiad_banner_skip_whythisad = 0x7f080155;

    public final static int hiad_bg_ad_label = 0x7f080156;

    public final static int hiad_bg_ad_source = 0x7f080157;

    public final static int hiad_bg_permission_circle = 0x7f080158;

    public final static int hiad_bg_skip_text = 0x7f080159;

    public final static int hiad_box_checked = 0x7f08015a;

    public final static int hiad_box_uncheck = 0x7f08015b;

    public final static int hiad_btn_continue = 0x7f08015c;

    public final static int hiad_btn_continue_pressed = 0x7f08015d;

    /**
     * The hiad_ fields stay one apart throughout. For example, 0x7f08015e here is 0x11 (17) above
     * the run's start, so this is its 18th field.
     */
    public final static int hiad_btn_splash = 0x7f08015e;

    public final static int hiad_chevron_right = 0x7f08015f;

    public final static int hiad_choices_adchoice = 0x7f080160;

    public final static int hiad_choices_feedback_background = 0x7f080161;

    public final static int hiad_choices_feedback_close = 0x7f080162;

    public final static int hiad_choices_feedback_focus = 0x7f080163;

    public final static int hiad_choices_feedback_normal = 0x7f080164;

    public final static int hiad_choices_feedback_press = 0x7f080165;

    public final static int hiad_choices_feedback_special = 0x7f080166;

    public final static int hiad_choices_feedback_x = 0x7f080167;

    public final static int hiad_choices_whythisad_x = 0x7f080168;

    public final static int hiad_complain_icon = 0x7f080169;

    public final static int hiad_compliance_icon = 0x7f08016a;

    public final static int hiad_default_dsp_logo = 0x7f08016b;

    public final static int hiad_default_slogan = 0x7f08016c;

    public final static int hiad_feedback_item = 0x7f08016d;

    public final static int hiad_feedback_right_arrow = 0x7f08016e;

    public final static int hiad_feedback_sharp = 0x7f08016f;

    public final static int hiad_feedback_view_bg = 0x7f080170;

    public final static int hiad_feedback_view_row = 0x7f080171;

    public final static int hiad_hm_bg_ad_label = 0x7f080172;

    public final static int hiad_hm_bg_skip_text = 0x7f080173;

    public final static int hiad_hm_close_btn = 0x7f080174;

    public final static int hiad_hm_info = 0x7f080175;

    public final static int hiad_ic_pro_icon = 0x7f080176;

    public final static int hiad_native_tpt_list_page_btn = 0x7f080177;

    public final static int hiad_pause = 0x7f080178;

    public final static int hiad_play = 0x7f080179;

    public final static int hiad_scan = 0x7f08017a;

    public final static int hiad_selector_bg_btn_continue = 0x7f08017b;

    public final static int hiad_selector_ic_sound_check = 0x7f08017c;

    public final static int hiad_shake_phone = 0x7f08017d;

    public final static int hiad_splash_circle_bg = 0x7f08017e;

    public final static int hiad_splash_pro_bg = 0x7f08017f;

    public final static int hiad_splash_pro_bg_scan = 0x7f080180;

    public final static int hiad_swipe_arrow = 0x7f080181;

    public final static int hiad_video_buffer_progress = 0x7f080182;

    public final static int hiad_video_mute = 0x7f080183;

    public final static int hiad_video_unmute = 0x7f080184;

    /**
     * The ic_ fields run from 0x7f080188 to 0x7f080190 and then jump to 0x7f080192 for the last
     * one. That makes nine consecutive values plus one separate value.
     */
    public final static int ic_clock_black_24dp = 0x7f080188;

    public final static int ic_download_confirm_close = 0x7f080189;

    public final static int ic_icon_delete = 0x7f08018a;

    public final static int ic_keyboard_black_24dp = 0x7f08018b;

    public final static int ic_launcher = 0x7f08018c;

    public final static int ic_mtrl_checked_circle = 0x7f08018d;

    public final static int ic_mtrl_chip_checked_black = 0x7f08018e;

    public final static int ic_mtrl_chip_checked_circle = 0x7f08018f;

    public final static int ic_mtrl_chip_close_circle = 0x7f080190;

    public final static int ic_stat_bd_notif_download = 0x7f080192;

    /**
     * Start of the ksad_ run, the longest in the table: 204 contiguous values from 0x7f0801d3 to
     * 0x7f08029e, since 0x29e - 0x1d3 = 0xcb = 203, plus one. Before it, the table jumps 0x41 (65)
     * from ic_stat_bd_notif_download.
     */
    public final static int ksad_ad_dislike_bottom = 0x7f0801d3;

    public final static int ksad_ad_dislike_gray = 0x7f0801d4;

    public final static int ksad_ad_dislike_white = 0x7f0801d5;

    public final static int ksad_ad_hand = 0x7f0801d6;

    public final static int ksad_ad_live_end = 0x7f0801d7;

    public final static int ksad_api_default_app_icon = 0x7f0801d8;

    public final static int ksad_arrow_left = 0x7f0801d9;

    public final static int ksad_author_icon_bg = 0x7f0801da;

    public final static int ksad_click_wave_bg = 0x7f0801db;

    public final static int ksad_compliance_view_bg = 0x7f0801dc;

    public final static int ksad_compliance_white_bg = 0x7f0801dd;

    public final static int ksad_coupon_dialog_action_btn_bg = 0x7f0801de;

    public final static int ksad_coupon_dialog_bg = 0x7f0801df;

    public final static int ksad_default_app_icon = 0x7f0801e0;

    public final static int ksad_download_progress_mask_bg = 0x7f0801e1;

    public final static int ksad_draw_bottom_bg = 0x7f0801e2;

    public final static int ksad_draw_card_close = 0x7f0801e3;

    public final static int ksad_draw_card_white_bg = 0x7f0801e4;

    public final static int ksad_draw_concert_light_bg = 0x7f0801e5;

    public final static int ksad_draw_convert_light_press = 0x7f0801e6;

    public final static int ksad_draw_convert_light_unpress = 0x7f0801e7;

    public final static int ksad_draw_convert_normal_bg = 0x7f0801e8;

    public final static int ksad_draw_download_progress = 0x7f0801e9;

    public final static int ksad_feed_app_download_before_bg = 0x7f0801ea;

    public final static int ksad_feed_download_progress = 0x7f0801eb;

    public final static int ksad_feed_immerse_image_bg = 0x7f0801ec;

    public final static int ksad_feed_immerse_video_bg = 0x7f0801ed;

    public final static int ksad_feed_shake_bg = 0x7f0801ee;

    public final static int ksad_feed_webview_bg = 0x7f0801ef;

    public final static int ksad_ic_arrow_right = 0x7f0801f0;

    public final static int ksad_ic_arrow_right_main_color = 0x7f0801f1;

    public final static int ksad_ic_clock = 0x7f0801f2;

    public final static int ksad_ic_clock_grey = 0x7f0801f3;

    public final static int ksad_ic_default_user_avatar = 0x7f0801f4;

    public final static int ksad_ic_fire = 0x7f0801f5;

    public final static int ksad_ic_reflux_recommend = 0x7f0801f6;

    public final static int ksad_ic_rotate_line = 0x7f0801f7;

    public final static int ksad_ic_rotate_phone = 0x7f0801f8;

    public final static int ksad_ic_shake_hand = 0x7f0801f9;

    public final static int ksad_ic_shake_phone = 0x7f0801fa;

    public final static int ksad_icon_auto_close = 0x7f0801fb;

    public final static int ksad_image_player_sweep1 = 0x7f0801fc;

    public final static int ksad_image_player_sweep2 = 0x7f0801fd;

    public final static int ksad_install_dialog_bg = 0x7f0801fe;

    public final static int ksad_install_tips_bg = 0x7f0801ff;

    public final static int ksad_install_tips_bottom_bg = 0x7f080200;

    public final static int ksad_install_tips_btn_install_bg = 0x7f080201;

    public final static int ksad_install_tips_btn_install_bottom_bg = 0x7f080202;

    public final static int ksad_install_tips_ic_close = 0x7f080203;

    public final static int ksad_interstitial_actionbar_app_progress = 0x7f080204;

    public final static int ksad_interstitial_btn_bg = 0x7f080205;

    public final static int ksad_interstitial_btn_voice = 0x7f080206;

    public final static int ksad_interstitial_btn_watch_continue_bg = 0x7f080207;

    public final static int ksad_interstitial_close = 0x7f080208;

    public final static int ksad_interstitial_intercept_dialog_bg = 0x7f080209;

    public final static int ksad_interstitial_left_arrow = 0x7f08020a;

    public final static int ksad_interstitial_left_slide_bg = 0x7f08020b;

    public final static int ksad_interstitial_mute = 0x7f08020c;

    public final static int ksad_interstitial_playable_timer_bg = 0x7f08020d;

    public final static int ksad_interstitial_right_arrow = 0x7f08020e;

    public final static int ksad_interstitial_right_slide_bg = 0x7f08020f;

    public final static int ksad_interstitial_toast_bg = 0x7f080210;

    public final static int ksad_interstitial_toast_logo = 0x7f080211;

    public final static int ksad_interstitial_unmute = 0x7f080212;

    public final static int ksad_interstitial_video_play = 0x7f080213;

    public final static int ksad_jinniu_light_sweep = 0x7f080214;

    public final static int ksad_ksad_reward_btn_blue_bg = 0x7f080215;

    public final static int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080216;

    public final static int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080217;

    public final static int ksad_live_icon_corner_badge_bg = 0x7f080218;

    public final static int ksad_live_top_back = 0x7f080219;

    public final static int ksad_logo_bg_big_radius = 0x7f08021a;

    public final static int ksad_logo_gray = 0x7f08021b;

    public final static int ksad_logo_white = 0x7f08021c;

    public final static int ksad_main_color_card_bg = 0x7f08021d;

    public final static int ksad_message_toast_2_bg = 0x7f08021e;

    public final static int ksad_message_toast_bg = 0x7f08021f;

    public final static int ksad_native_video_duration_bg = 0x7f080220;

    public final static int ksad_navi_back_selector = 0x7f080221;

    public final static int ksad_navi_close_selector = 0x7f080222;

    public final static int ksad_navigation_back = 0x7f080223;

    public final static int ksad_navigation_back_pressed = 0x7f080224;

    public final static int ksad_navigation_close = 0x7f080225;

    public final static int ksad_navigation_close_pressed = 0x7f080226;

    public final static int ksad_notification_control_btn_bg_checked = 0x7f080227;

    public final static int ksad_notification_control_btn_bg_unchecked = 0x7f080228;

    public final static int ksad_notification_default_icon = 0x7f080229;

    public final static int ksad_notification_install_bg = 0x7f08022a;

    public final static int ksad_notification_progress = 0x7f08022b;

    public final static int ksad_notification_small_icon = 0x7f08022c;

    public final static int ksad_page_close = 0x7f08022d;

    /**
     * Midpoint check: 0x7f08022e minus the run's first value 0x7f0801d3 is 0x5b, which is 91, so
     * this is the 92nd field of the ksad_ run. That agrees with its position among the
     * declarations, which confirms the run has no breaks up to here.
     */
    public final static int ksad_photo_video_play_icon_2 = 0x7f08022e;

    public final static int ksad_play_again_dialog_img = 0x7f08022f;

    public final static int ksad_play_again_dialog_img_bg = 0x7f080230;

    public final static int ksad_playable_pre_tips_bg = 0x7f080231;

    public final static int ksad_reward_apk_stars_divider = 0x7f080232;

    public final static int ksad_reward_apk_tags_divider = 0x7f080233;

    public final static int ksad_reward_call_bg = 0x7f080234;

    public final static int ksad_reward_card_bg = 0x7f080235;

    public final static int ksad_reward_card_close = 0x7f080236;

    public final static int ksad_reward_card_tag_bg = 0x7f080237;

    public final static int ksad_reward_card_tag_white_bg = 0x7f080238;

    public final static int ksad_reward_deep_task_icon_bg = 0x7f080239;

    public final static int ksad_reward_deep_task_view_bg = 0x7f08023a;

    public final static int ksad_reward_follow_add = 0x7f08023b;

    public final static int ksad_reward_follow_arrow_down = 0x7f08023c;

    public final static int ksad_reward_gift = 0x7f08023d;

    public final static int ksad_reward_install_btn_bg = 0x7f08023e;

    public final static int ksad_reward_jinniu_close = 0x7f08023f;

    public final static int ksad_reward_live_action_bottom_bg = 0x7f080240;

    public final static int ksad_reward_live_app_download_bg = 0x7f080241;

    public final static int ksad_reward_live_download_progress = 0x7f080242;

    public final static int ksad_reward_live_end_bottom_action_btn_bg = 0x7f080243;

    public final static int ksad_reward_live_end_bottom_bg = 0x7f080244;

    public final static int ksad_reward_live_end_bottom_des_btn_bg = 0x7f080245;

    public final static int ksad_reward_open_land_page_time_bg = 0x7f080246;

    public final static int ksad_reward_order_card_coupon_divider = 0x7f080247;

    public final static int ksad_reward_origrin_live_actionbar_bg = 0x7f080248;

    public final static int ksad_reward_origrin_live_button_bg = 0x7f080249;

    public final static int ksad_reward_preview_bottom_bg = 0x7f08024a;

    public final static int ksad_reward_preview_close = 0x7f08024b;

    public final static int ksad_reward_preview_top_gift = 0x7f08024c;

    public final static int ksad_reward_preview_topbar_progress = 0x7f08024d;

    public final static int ksad_reward_red_right_arrow = 0x7f08024e;

    public final static int ksad_reward_reflux_recommand = 0x7f08024f;

    public final static int ksad_reward_reflux_title_close = 0x7f080250;

    public final static int ksad_reward_step_big_icon_forground = 0x7f080251;

    public final static int ksad_reward_step_icon_bg_unchecked = 0x7f080252;

    public final static int ksad_reward_step_icon_checked = 0x7f080253;

    public final static int ksad_reward_task_dialog_bg = 0x7f080254;

    public final static int ksad_sdk_logo = 0x7f080255;

    public final static int ksad_seekbar_btn_slider = 0x7f080256;

    public final static int ksad_seekbar_btn_slider_gray = 0x7f080257;

    public final static int ksad_shake_center_bg = 0x7f080258;

    public final static int ksad_shake_layout_bg = 0x7f080259;

    public final static int ksad_shake_tips_bg = 0x7f08025a;

    public final static int ksad_shake_tips_icon_bg = 0x7f08025b;

    public final static int ksad_skip_view_bg = 0x7f08025c;

    public final static int ksad_slide_hand = 0x7f08025d;

    public final static int ksad_slide_hand_bg = 0x7f08025e;

    public final static int ksad_splash_actionbar_bg = 0x7f08025f;

    /**
     * Still inside the contiguous ksad_ run. 0x7f080260 - 0x7f0801d3 = 0x8d = 141, so this field
     * is the 142nd of the run.
     */
    public final static int ksad_splash_bg_slide = 0x7f080260;

    public final static int ksad_splash_default_bgimg = 0x7f080261;

    public final static int ksad_splash_default_icon = 0x7f080262;

    public final static int ksad_splash_endcard_btn_bg = 0x7f080263;

    public final static int ksad_splash_endcard_close = 0x7f080264;

    public final static int ksad_splash_endcard_close_bg = 0x7f080265;

    public final static int ksad_splash_endcard_giftbox = 0x7f080266;

    public final static int ksad_splash_endcard_title = 0x7f080267;

    public final static int ksad_splash_float_white_bg = 0x7f080268;

    public final static int ksad_splash_hand = 0x7f080269;

    public final static int ksad_splash_hand_lb = 0x7f08026a;

    public final static int ksad_splash_hand_lt = 0x7f08026b;

    public final static int ksad_splash_hand_rb = 0x7f08026c;

    public final static int ksad_splash_hand_rt = 0x7f08026d;

    public final static int ksad_splash_logo = 0x7f08026e;

    public final static int ksad_splash_logo_bg = 0x7f08026f;

    public final static int ksad_splash_mute = 0x7f080270;

    public final static int ksad_splash_mute_pressed = 0x7f080271;

    public final static int ksad_splash_side_bg = 0x7f080272;

    public final static int ksad_splash_sound_selector = 0x7f080273;

    public final static int ksad_splash_unmute = 0x7f080274;

    public final static int ksad_splash_unmute_pressed = 0x7f080275;

    public final static int ksad_splash_vplus_close = 0x7f080276;

    public final static int ksad_split_mini_video_close_btn = 0x7f080277;

    public final static int ksad_star_checked = 0x7f080278;

    public final static int ksad_star_half = 0x7f080279;

    public final static int ksad_star_unchecked = 0x7f08027a;

    public final static int ksad_tips_card_bg = 0x7f08027b;

    public final static int ksad_toast_corner_bg = 0x7f08027c;

    public final static int ksad_toast_text = 0x7f08027d;

    public final static int ksad_video_actionbar_app_progress = 0x7f08027e;

    public final static int ksad_video_actionbar_cover_bg = 0x7f08027f;

    public final static int ksad_video_actionbar_cover_normal = 0x7f080280;

    public final static int ksad_video_actionbar_cover_pressed = 0x7f080281;

    public final static int ksad_video_actionbar_h5_bg = 0x7f080282;

    /**
     * The numbers in _12, _16 and _20 mean nothing for the values. These three fields simply take
     * 0x7f080283, 0x7f080284 and 0x7f080285.
     */
    public final static int ksad_video_app_12_bg = 0x7f080283;

    public final static int ksad_video_app_16_bg = 0x7f080284;

    public final static int ksad_video_app_20_bg = 0x7f080285;

    public final static int ksad_video_btn_bg = 0x7f080286;

    public final static int ksad_video_closedialog_bg = 0x7f080287;

    public final static int ksad_video_install_bg = 0x7f080288;

    /**
     * Same point for _165 and _176: the two fields differ by one (0x7f080289 and 0x7f08028a), not
     * by eleven.
     */
    public final static int ksad_video_play_165 = 0x7f080289;

    public final static int ksad_video_play_176 = 0x7f08028a;

    public final static int ksad_video_player_back_btn = 0x7f08028b;

    public final static int ksad_video_player_exit_fullscreen_btn = 0x7f08028c;

    public final static int ksad_video_player_fullscreen_btn = 0x7f08028d;

    public final static int ksad_video_player_pause_btn = 0x7f08028e;

    public final static int ksad_video_player_pause_center = 0x7f08028f;

    public final static int ksad_video_player_play_btn = 0x7f080290;

    public final static int ksad_video_progress = 0x7f080291;

    public final static int ksad_video_progress_normal = 0x7f080292;

    public final static int ksad_video_reward_deep_task_icon = 0x7f080293;

    public final static int ksad_video_reward_icon = 0x7f080294;

    public final static int ksad_video_skip_icon = 0x7f080295;

    public final static int ksad_video_sound_close = 0x7f080296;

    public final static int ksad_video_sound_open = 0x7f080297;

    public final static int ksad_video_sound_selector = 0x7f080298;

    public final static int ksad_web_exit_intercept_dialog_bg = 0x7f080299;

    public final static int ksad_web_exit_intercept_negative_btn_bg = 0x7f08029a;

    public final static int ksad_web_exit_intercept_positive_btn_bg = 0x7f08029b;

    public final static int ksad_web_reward_task_img = 0x7f08029c;

    public final static int ksad_web_reward_task_text_bg = 0x7f08029d;

    /**
     * Closes the ksad_ run at 0x7f08029e. The next field's value, 0x7f0802a2, is four higher, so
     * this is where the run's plus-one rule stops.
     */
    public final static int ksad_web_tip_bar_close_button = 0x7f08029e;

    /**
     * Start of the material_ run: ten contiguous values from 0x7f0802a2 to 0x7f0802ab. The mtrl_
     * run continues from it without a break.
     */
    public final static int material_cursor_drawable = 0x7f0802a2;

    public final static int material_ic_calendar_black_24dp = 0x7f0802a3;

    public final static int material_ic_clear_black_24dp = 0x7f0802a4;

    public final static int material_ic_edit_black_24dp = 0x7f0802a5;

    public final static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802a6;

    public final static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802a7;

    public final static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802a8;

    public final static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802a9;

    public final static int material_ic_menu_arrow_down_black_24dp = 0x7f0802aa;

    public final static int material_ic_menu_arrow_up_black_24dp = 0x7f0802ab;

    /**
     * Start of the mtrl_ run: nine values from 0x7f0802ac to 0x7f0802b4. The static block
     * continues it with 0x7f0802b5 for the blank final just after it.
     */
    public final static int mtrl_dialog_background = 0x7f0802ac;

    public final static int mtrl_dropdown_arrow = 0x7f0802ad;

    public final static int mtrl_ic_arrow_drop_down = 0x7f0802ae;

    public final static int mtrl_ic_arrow_drop_up = 0x7f0802af;

    public final static int mtrl_ic_cancel = 0x7f0802b0;

    public final static int mtrl_ic_error = 0x7f0802b1;

    public final static int mtrl_popupmenu_background = 0x7f0802b2;

    public final static int mtrl_popupmenu_background_dark = 0x7f0802b3;

    public final static int mtrl_tabs_default_indicator = 0x7f0802b4;

    /**
     * Third blank final, set in the static block to 0x7f0802b5. That value sits between
     * mtrl_tabs_default_indicator (0x7f0802b4) and native_flag_rounded_corners_shape (0x7f0802b6).
     * Its neighbours are inlined into callers at compile time, but this field is read from the
     * class at run time.
     */
    public final static int native_button_rounded_corners_shape;

    /**
     * Value 0x7f0802b6. The next field steps to 0x7f0802b8, a gap of two, so native_ and
     * navigation_ are not one contiguous block.
     */
    public final static int native_flag_rounded_corners_shape = 0x7f0802b6;

    public final static int navigation_empty_icon = 0x7f0802b8;

    /**
     * Start of the notification_ run: eleven contiguous values from 0x7f0802b9 to 0x7f0802c3.
     * notify_panel_notification_icon_bg then follows at 0x7f0802c4 without a break.
     */
    public final static int notification_action_background = 0x7f0802b9;

    public final static int notification_bg = 0x7f0802ba;

    public final static int notification_bg_low = 0x7f0802bb;

    public final static int notification_bg_low_normal = 0x7f0802bc;

    public final static int notification_bg_low_pressed = 0x7f0802bd;

    public final static int notification_bg_normal = 0x7f0802be;

    public final static int notification_bg_normal_pressed = 0x7f0802bf;

    public final static int notification_icon_background = 0x7f0802c0;

    public final static int notification_template_icon_bg = 0x7f0802c1;

    public final static int notification_template_icon_low_bg = 0x7f0802c2;

    public final static int notification_tile_bg = 0x7f0802c3;

    public final static int notify_panel_notification_icon_bg = 0x7f0802c4;

    /**
     * Another large jump, from 0x7f0802c4 to 0x7f080338, which is 0x74 or 116 in decimal. Any
     * lookup that walks values by adding one would fail here.
     */
    public final static int shape_city_select_tab_indicator = 0x7f080338;

    public final static int test_custom_background = 0x7f08034d;

    /**
     * The test_ fields are consecutive (0x7f08034d and 0x7f08034e). The tooltip_ fields after them
     * resume three higher, at 0x7f080352.
     */
    public final static int test_level_drawable = 0x7f08034e;

    public final static int tooltip_frame_dark = 0x7f080352;

    public final static int tooltip_frame_light = 0x7f080353;

    /**
     * The tt_appdownloader_ fields take seven values, 0x7f080354 to 0x7f08035a. The ttdownloader_
     * fields carry on from 0x7f08035b with no gap, even though the prefixes differ.
     */
    public final static int tt_appdownloader_action_bg = 0x7f080354;

    public final static int tt_appdownloader_action_new_bg = 0x7f080355;

    public final static int tt_appdownloader_ad_detail_download_progress = 0x7f080356;

    public final static int tt_appdownloader_detail_download_success_bg = 0x7f080357;

    public final static int tt_appdownloader_download_progress_bar_horizontal = 0x7f080358;

    public final static int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080359;

    public final static int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08035a;

    /**
     * Start of eleven ttdownloader_ values, 0x7f08035b to 0x7f080365, since 0x365 - 0x35b = 10,
     * plus one.
     */
    public final static int ttdownloader_bg_appinfo_btn = 0x7f08035b;

    public final static int ttdownloader_bg_appinfo_dialog = 0x7f08035c;

    public final static int ttdownloader_bg_button_blue_corner = 0x7f08035d;

    public final static int ttdownloader_bg_kllk_btn1 = 0x7f08035e;

    public final static int ttdownloader_bg_kllk_btn2 = 0x7f08035f;

    public final static int ttdownloader_bg_transparent = 0x7f080360;

    public final static int ttdownloader_bg_white_corner = 0x7f080361;

    public final static int ttdownloader_dash_line = 0x7f080362;

    public final static int ttdownloader_icon_back_arrow = 0x7f080363;

    public final static int ttdownloader_icon_download = 0x7f080364;

    public final static int ttdownloader_icon_yes = 0x7f080365;

    /**
     * Largest value in the class: 0x7f080448 = 2131230720 + 1096 = 2131231816, a step of 0xe3
     * (227) from the previous field. A range check over these IDs can use 0x7f080008 and this
     * value as inclusive bounds. Many ints between those bounds still match no field here.
     */
    public final static int utils_toast_bg = 0x7f080448;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // This block runs once, during class initialization. By then the fields with constant
        // initializers already hold their values, because Java sets constant variables before
        // running static initializers. The value is one above download_confirm_background_confirm
        // at 0x7f0800db.
        download_confirm_background_landscape = 0x7f0800dc;
        // 0x7f0800dd, one above the landscape value. None of these assignments reads another
        // field, so their order within the block has no effect, but each must run exactly once.
        download_confirm_background_portrait = 0x7f0800dd;
        // 0x7f0802b5 fills the slot between mtrl_tabs_default_indicator and
        // native_flag_rounded_corners_shape. With it, the whole table is strictly ascending and no
        // two fields share a value.
        native_button_rounded_corners_shape = 0x7f0802b5;
    }
}
