/*
 * Maps string resource names to the int IDs that Context.getString, Resources.getText and
 * TextView.setText(int) take. Every value starts with 0x7f06, and the listed entries span
 * 0x7f060000 to 0x7f06013e. The listing follows names while the IDs follow another order, so
 * neighbouring lines often do not hold neighbouring values. Many names recur in other classes with
 * other values: help is 0x7f0600a1 here, 0x7f0b00fc in R$id and 0x7f020015 in R$drawable. All are
 * plain ints, so a string ID passed to findViewById is not caught by the compiler.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$string {
    /**
     * APNlist_tips 0x12c, click_to_copy 0x12d and APNlist_line 0x12e are consecutive by ID, though
     * far apart in this listing, where capitalized names come first.
     */
    public static final int APNlist_line = 0x7f06012e;
    public static final int APNlist_tips = 0x7f06012c;
    public static final int DNS_setting = 0x7f06008f;
    /**
     * The UM entries span 0x08 (UMEmptyFbNotAllowed) to 0x2e (UMDialog_InstallAPK), just above the
     * umeng_common_ entries at 0x00 to 0x07.
     */
    public static final int UMAppUpdate = 0x7f06002b;
    public static final int UMBreak_Network = 0x7f060024;
    public static final int UMContentTooLong = 0x7f060009;
    public static final int UMDeleteFeedback = 0x7f06001e;
    public static final int UMDeleteMsg = 0x7f060020;
    public static final int UMDeleteThread = 0x7f06001c;
    public static final int UMDialog_InstallAPK = 0x7f06002e;
    public static final int UMEmptyFbNotAllowed = 0x7f060008;
    /**
     * UMFbList_ListItem_State runs ReSend 0x0a, Sending 0x0b, Resending 0x0c and Fail 0x0d, then
     * UMFb_Atom_State runs Fail 0x0e, Sending 0x0f and Resending 0x10. The two sets differ in
     * order, so a state cannot be mapped from one set to the other by adding a fixed offset.
     */
    public static final int UMFbList_ListItem_State_Fail = 0x7f06000d;
    public static final int UMFbList_ListItem_State_ReSend = 0x7f06000a;
    public static final int UMFbList_ListItem_State_Resending = 0x7f06000c;
    public static final int UMFbList_ListItem_State_Sending = 0x7f06000b;
    public static final int UMFb_Atom_State_Fail = 0x7f06000e;
    public static final int UMFb_Atom_State_Resending = 0x7f060010;
    public static final int UMFb_Atom_State_Sending = 0x7f06000f;
    public static final int UMFeedbackContent = 0x7f060015;
    public static final int UMFeedbackConversationTitle = 0x7f060013;
    public static final int UMFeedbackGoBack = 0x7f060017;
    public static final int UMFeedbackGotIt = 0x7f060018;
    public static final int UMFeedbackListTitle = 0x7f060012;
    public static final int UMFeedbackSeeDetail = 0x7f060019;
    public static final int UMFeedbackSummit = 0x7f060016;
    public static final int UMFeedbackTitle = 0x7f060014;
    public static final int UMFeedbackUmengTitle = 0x7f060011;
    public static final int UMGprsCondition = 0x7f060029;
    public static final int UMNewReplyAlertTitle = 0x7f06001b;
    public static final int UMNewReplyFlick = 0x7f060021;
    public static final int UMNewReplyHint = 0x7f060023;
    public static final int UMNewReplyTitle = 0x7f060022;
    /**
     * UMUpdateTitle 0x25, UMNewVersion 0x26, UMUpdateSize 0x27, UMTargetSize 0x28, UMGprsCondition
     * 0x29, UMUpdateNow 0x2a, UMAppUpdate 0x2b, UMNotNow 0x2c and UMToast_IsUpdating 0x2d are
     * consecutive.
     */
    public static final int UMNewVersion = 0x7f060026;
    public static final int UMNotNow = 0x7f06002c;
    public static final int UMResendFeedback = 0x7f06001f;
    public static final int UMTargetSize = 0x7f060028;
    public static final int UMToast_IsUpdating = 0x7f06002d;
    public static final int UMUpdateNow = 0x7f06002a;
    public static final int UMUpdateSize = 0x7f060027;
    public static final int UMUpdateTitle = 0x7f060025;
    public static final int UMViewFeedback = 0x7f06001d;
    public static final int UMViewThread = 0x7f06001a;
    /**
     * about (0xc1) is separate from about_dialog_title 0xa2, about_dialog_message 0xa3,
     * about_dialog_message_version 0xa4 and about_dialog_message_author 0xa5, which form their own
     * run.
     */
    public static final int about = 0x7f0600c1;
    public static final int about_dialog_message = 0x7f0600a3;
    public static final int about_dialog_message_author = 0x7f0600a5;
    public static final int about_dialog_message_version = 0x7f0600a4;
    public static final int about_dialog_title = 0x7f0600a2;
    /**
     * activate 0xc3 and activate_title 0xc4 start a run through activate_dialog_failure_message at
     * 0xd2. In it, user_name 0xc6 and password 0xc7 fall between activate_message_1 0xc5 and
     * activate_message_2 0xc8.
     */
    public static final int activate = 0x7f0600c3;
    public static final int activate_dialog_failure_message = 0x7f0600d2;
    public static final int activate_dialog_failure_title = 0x7f0600d1;
    public static final int activate_dialog_message_not_need_pay = 0x7f0600cf;
    public static final int activate_dialog_message_success = 0x7f0600cd;
    public static final int activate_dialog_pay_confirm = 0x7f0600ce;
    public static final int activate_dialog_title = 0x7f0600cb;
    public static final int activate_dialog_title_success = 0x7f0600cc;
    public static final int activate_dialog_volume_not_enough = 0x7f0600d0;
    public static final int activate_message_1 = 0x7f0600c5;
    public static final int activate_message_2 = 0x7f0600c8;
    public static final int activate_message_3 = 0x7f0600c9;
    public static final int activate_title = 0x7f0600c4;
    public static final int already_latest = 0x7f0600db;
    /**
     * android4_failed 0x10e, android4_set_as_system_tips 0x10f, android4_set_as_system_ok 0x110,
     * reboot_atonce 0x111, rebooting 0x112, reboot_later 0x113 and android4_set_as_system_failed
     * 0x114 are consecutive. By ID, the reboot strings therefore sit inside the android4 group.
     */
    public static final int android4_failed = 0x7f06010e;
    public static final int android4_set_as_system_failed = 0x7f060114;
    public static final int android4_set_as_system_ok = 0x7f060110;
    public static final int android4_set_as_system_tips = 0x7f06010f;
    /**
     * The android4_unroot strings run tips1 0xfd, rotate_tips 0xfe, tips2 0xff and setting_tips
     * 0x100, followed by root_help at 0x101.
     */
    public static final int android4_unroot_rotate_tips = 0x7f0600fe;
    public static final int android4_unroot_setting_tips = 0x7f060100;
    public static final int android4_unroot_tips1 = 0x7f0600fd;
    public static final int android4_unroot_tips2 = 0x7f0600ff;
    public static final int android_maket = 0x7f0600d9;
    public static final int android_market_error = 0x7f0600da;
    /**
     * apn_name 0x12f, apn_apn 0x130, apn_proxy 0x131, apn_port 0x132, apn_user 0x133, apn_pwd
     * 0x134, apn_server 0x135, apn_mmsc 0x136, apn_mmsc_proxy 0x137, apn_mmsc_port 0x138 and
     * apn_type 0x139 are consecutive. apn_name here is a different resource from R$id.apn_name at
     * 0x7f0b0001.
     */
    public static final int apn_apn = 0x7f060130;
    public static final int apn_mmsc = 0x7f060136;
    public static final int apn_mmsc_port = 0x7f060138;
    public static final int apn_mmsc_proxy = 0x7f060137;
    public static final int apn_name = 0x7f06012f;
    public static final int apn_port = 0x7f060132;
    public static final int apn_proxy = 0x7f060131;
    public static final int apn_pwd = 0x7f060134;
    public static final int apn_rotate_failed = 0x7f0600ba;
    public static final int apn_server = 0x7f060135;
    public static final int apn_setting_error = 0x7f060125;
    public static final int apn_type = 0x7f060139;
    public static final int apn_update_to = 0x7f0600b9;
    public static final int apn_user = 0x7f060133;
    public static final int app_name = 0x7f06006b;
    public static final int assistantsHelpMessage = 0x7f0600e0;
    public static final int assistantsHelpTitle = 0x7f0600df;
    public static final int back = 0x7f0600a0;
    public static final int backup = 0x7f0600ac;
    public static final int backup_to_the_path = 0x7f0600b4;
    public static final int boot_apn_setting = 0x7f060126;
    public static final int boot_apn_setting_no_operator = 0x7f060127;
    public static final int boot_set_success = 0x7f060123;
    public static final int btn_app_down = 0x7f06010a;
    public static final int btn_hot_app_down = 0x7f060122;
    public static final int btn_market_down = 0x7f06010b;
    public static final int btn_skin_download = 0x7f06010c;
    public static final int can_open_external_browser = 0x7f06005e;
    public static final int cancel = 0x7f060073;
    public static final int check_for_update_title = 0x7f0600d7;
    public static final int clean_first = 0x7f0600af;
    public static final int click_to_copy = 0x7f06012d;
    public static final int click_to_input_help = 0x7f060129;
    public static final int close = 0x7f060074;
    public static final int confirm_leave = 0x7f0600e6;
    /**
     * copy_success 0x13a, ct_apn_tips 0x13b, enter 0x13c, not_enter 0x13d and manu_apn_guide 0x13e
     * hold the highest IDs in this class.
     */
    public static final int copy_success = 0x7f06013a;
    public static final int create_path_error = 0x7f0600fa;
    public static final int create_shortcut_message = 0x7f0600dd;
    public static final int create_shortcut_title = 0x7f0600dc;
    public static final int ct_apn_tips = 0x7f06013b;
    public static final int data_hotspot_suppot_off = 0x7f0600eb;
    public static final int data_hotspot_suppot_on = 0x7f0600ea;
    public static final int delete = 0x7f0600ad;
    public static final int dns_check_tips = 0x7f0600f9;
    public static final int download = 0x7f060062;
    public static final int download_from_ixtano = 0x7f0600d8;
    public static final int enter = 0x7f06013c;
    public static final int exit = 0x7f0600c2;
    public static final int expand = 0x7f060060;
    public static final int failed = 0x7f0600a9;
    public static final int file_not_found = 0x7f0600b1;
    public static final int forward_to_dns_setting = 0x7f06008c;
    public static final int free_version = 0x7f06006d;
    public static final int g2g3content = 0x7f0600b6;
    public static final int get_ixtano_push = 0x7f06010d;
    public static final int go_to_setting_view = 0x7f06012b;
    public static final int help = 0x7f0600a1;
    public static final int help_content = 0x7f0600c0;
    public static final int help_title = 0x7f0600bf;
    public static final int ixtano_recommend = 0x7f0600de;
    /**
     * help_title 0xbf and help_content 0xc0 follow share_content at 0xbe, while help itself is
     * 0xa1, between back 0xa0 and about_dialog_title 0xa2.
     */
    public static final int home = 0x7f06009c;
    public static final int input_tips = 0x7f06012a;
    public static final int isSamsung = 0x7f060077;
    public static final int isee = 0x7f0600e1;
    public static final int keep_mms_enabled = 0x7f06007b;
    public static final int loading_images = 0x7f060064;
    public static final int loading_news = 0x7f060063;
    public static final int manu_apn_guide = 0x7f06013e;
    public static final int manual = 0x7f06009f;
    public static final int mms_setting = 0x7f06007a;
    public static final int more = 0x7f060124;
    public static final int network_error = 0x7f0600d3;
    public static final int network_setting = 0x7f060108;
    public static final int new_version_to_update = 0x7f0600d6;
    /**
     * yes 0x70, no 0x71, ok 0x72, cancel 0x73 and close 0x74 are consecutive, right after
     * version_promote at 0x6f.
     */
    public static final int no = 0x7f060071;
    public static final int no_active_net_tips = 0x7f060103;
    public static final int no_apn_data = 0x7f0600b5;
    public static final int no_backup_files = 0x7f060082;
    public static final int no_connection_apn = 0x7f0600bd;
    public static final int no_market_installed = 0x7f0600f7;
    public static final int no_operators_selected = 0x7f06008e;
    public static final int no_root_apn_help = 0x7f060128;
    public static final int no_sim_card = 0x7f0600b7;
    public static final int no_suitable_apn = 0x7f0600b8;
    public static final int not_enter = 0x7f06013d;
    public static final int not_load_ad_for_days = 0x7f0600e9;
    public static final int not_show_next_time = 0x7f0600b3;
    /**
     * on 0x95 and off 0x96 follow the p_when_ strings: apn_on 0x91, apn_off 0x92, wifi_on 0x93 and
     * wifi_off 0x94. The p_apn_solution strings then take 0x97, with the _fake, _suffix and _local
     * forms at 0x98, 0x99 and 0x9a.
     */
    public static final int off = 0x7f060096;
    public static final int ok = 0x7f060072;
    public static final int on = 0x7f060095;
    public static final int on_progress_tips = 0x7f0600fb;
    public static final int ophone_tips = 0x7f0600ee;
    public static final int other_setting = 0x7f0600e4;
    public static final int p_apn_solution = 0x7f060097;
    public static final int p_apn_solution_fake = 0x7f060098;
    public static final int p_apn_solution_local = 0x7f06009a;
    public static final int p_apn_solution_suffix = 0x7f060099;
    public static final int p_save_success = 0x7f06009b;
    public static final int p_trigger_setting = 0x7f060090;
    public static final int p_when_apn_off = 0x7f060092;
    public static final int p_when_apn_on = 0x7f060091;
    public static final int p_when_wifi_off = 0x7f060094;
    public static final int p_when_wifi_on = 0x7f060093;
    public static final int password = 0x7f0600c7;
    public static final int pref_click_remove_ad = 0x7f0600e5;
    public static final int pref_enable_apn_check = 0x7f0600e3;
    public static final int preferred_apn_change = 0x7f0600e7;
    public static final int preferred_apn_change_content = 0x7f0600e8;
    /**
     * quit_confirmed_tips 0xf1, quit_confirmed_no_display 0xf2 and quit_confirmed_title 0xf3 are
     * consecutive, so the title has the highest ID of the three.
     */
    public static final int quit_confirmed_no_display = 0x7f0600f2;
    public static final int quit_confirmed_tips = 0x7f0600f1;
    public static final int quit_confirmed_title = 0x7f0600f3;
    public static final int rating_btn = 0x7f0600f4;
    public static final int reboot_atonce = 0x7f060111;
    public static final int reboot_later = 0x7f060113;
    public static final int rebooting = 0x7f060112;
    public static final int recommand_it = 0x7f0600fc;
    public static final int recover = 0x7f0600aa;
    public static final int remove_ad = 0x7f060109;
    public static final int reopenhelpertips = 0x7f0600e2;
    public static final int report = 0x7f06009e;
    public static final int requesting_message = 0x7f0600d5;
    /**
     * requesting_title 0xd4 and requesting_message 0xd5 follow network_error at 0xd3, with
     * new_version_to_update 0xd6 and check_for_update_title 0xd7 next.
     */
    public static final int requesting_title = 0x7f0600d4;
    public static final int retry_after_restart = 0x7f0600f8;
    public static final int root_help = 0x7f060101;
    public static final int save = 0x7f0600ab;
    public static final int select_client_to_share = 0x7f06005f;
    public static final int selecte_one_operator = 0x7f06008d;
    public static final int setting = 0x7f0600ae;
    public static final int share = 0x7f06009d;
    public static final int share_content = 0x7f0600be;
    public static final int sharing = 0x7f0600f5;
    public static final int sharing_content = 0x7f0600ef;
    public static final int sharing_title = 0x7f0600f0;
    public static final int shrink = 0x7f060061;
    public static final int sim_card = 0x7f060121;
    public static final int single_sim = 0x7f060115;
    public static final int skin_default = 0x7f060079;
    public static final int skin_download_conformed = 0x7f060102;
    public static final int skin_download_n_desc = 0x7f060106;
    public static final int skin_download_n_ticktext = 0x7f060104;
    public static final int skin_download_n_title = 0x7f060105;
    public static final int skin_seletor_text = 0x7f060078;
    public static final int splash_copyright = 0x7f060069;
    public static final int splash_site = 0x7f06006a;
    public static final int splash_starting_91 = 0x7f060067;
    public static final int splash_starting_hiapk = 0x7f060068;
    /**
     * The str_ strings fill 0x40 to 0x5d in an order unlike their names. For example,
     * str_download_success is 0x4e and str_download_fail is 0x4f, yet str_download_fail_title is
     * 0x5d.
     */
    public static final int str_begin_down_refer_bar = 0x7f060052;
    public static final int str_connecting = 0x7f06004b;
    public static final int str_download_fail = 0x7f06004f;
    public static final int str_download_fail_title = 0x7f06005d;
    public static final int str_download_fail_try_again = 0x7f06005c;
    public static final int str_download_progress_not_know = 0x7f06005b;
    public static final int str_download_success = 0x7f06004e;
    public static final int str_downloading = 0x7f06004c;
    public static final int str_downloading_tips = 0x7f060058;
    public static final int str_downloading_unknown_progress = 0x7f06004d;
    public static final int str_extract_fail = 0x7f060055;
    public static final int str_extract_fail_and_try = 0x7f060056;
    public static final int str_extract_success = 0x7f060054;
    public static final int str_extracting = 0x7f060057;
    public static final int str_network_error = 0x7f06005a;
    public static final int str_pop_app_intro = 0x7f060042;
    public static final int str_pop_app_size_name = 0x7f060041;
    public static final int str_pop_app_vername = 0x7f060040;
    public static final int str_pop_df_no_content = 0x7f060051;
    public static final int str_pop_like = 0x7f060045;
    public static final int str_pop_not_bad = 0x7f060046;
    public static final int str_pop_not_net = 0x7f060048;
    public static final int str_pop_not_want_receive = 0x7f060047;
    public static final int str_pop_sdcard_not_ready = 0x7f060050;
    public static final int str_pop_this_msg = 0x7f060044;
    public static final int str_pop_view_image = 0x7f060043;
    public static final int str_sdcard_noready_download_fail = 0x7f060059;
    public static final int str_state_not_wifi = 0x7f06004a;
    public static final int str_state_wifi = 0x7f060049;
    public static final int str_unzip_install_success = 0x7f060053;
    public static final int success = 0x7f0600a8;
    public static final int support2_2_above_only = 0x7f0600ed;
    public static final int sure = 0x7f0600a7;
    public static final int sure_to_clean = 0x7f0600b0;
    public static final int tab_ad_app_need = 0x7f060066;
    public static final int tab_ad_app_recommend = 0x7f060065;
    public static final int time_out_to_update_wifi = 0x7f0600bc;
    public static final int tips_open_apn_before_rotate = 0x7f0600b2;
    public static final int title_confirm = 0x7f0600a6;
    /**
     * toggle_title 0x7c, toggle_tips 0x7d, toggle_switch_on 0x7e, toggle_switch_off 0x7f,
     * toggle_rotate_on 0x80 and toggle_rotate_off 0x81 are consecutive, while toggle_title_dual
     * lies far off at 0x116.
     */
    public static final int toggle_rotate_off = 0x7f060081;
    public static final int toggle_rotate_on = 0x7f060080;
    public static final int toggle_switch_off = 0x7f06007f;
    public static final int toggle_switch_on = 0x7f06007e;
    public static final int toggle_tips = 0x7f06007d;
    public static final int toggle_title = 0x7f06007c;
    public static final int toggle_title_dual = 0x7f060116;
    /**
     * tool_clean 0x84, tool_setting 0x85, tool_backup 0x86, tool_restore 0x87, tool_manual_set
     * 0x88, tool_manual_new 0x89, tool_shouji_jiage 0x8a and tool_enter_system_settings 0x8b
     * follow tools at 0x83.
     */
    public static final int tool_backup = 0x7f060086;
    public static final int tool_clean = 0x7f060084;
    public static final int tool_enter_system_settings = 0x7f06008b;
    public static final int tool_manual_new = 0x7f060089;
    public static final int tool_manual_set = 0x7f060088;
    public static final int tool_restore = 0x7f060087;
    public static final int tool_setting = 0x7f060085;
    public static final int tool_shouji_jiage = 0x7f06008a;
    public static final int tools = 0x7f060083;
    public static final int turn_on_apn_first = 0x7f0600ec;
    public static final int umeng_common_action_cancel = 0x7f060004;
    public static final int umeng_common_action_continue = 0x7f060003;
    public static final int umeng_common_action_info_exist = 0x7f060000;
    public static final int umeng_common_action_pause = 0x7f060002;
    public static final int umeng_common_download_failed = 0x7f060007;
    public static final int umeng_common_download_notification_prefix = 0x7f060005;
    public static final int umeng_common_info_interrupt = 0x7f060001;
    public static final int umeng_common_network_break_alert = 0x7f060006;
    /**
     * The umeng_xp_ strings take 0x2f to 0x3f. umeng_xp_action_callphone at 0x3e sits apart from
     * the other action strings at 0x30 to 0x32.
     */
    public static final int umeng_xp_action_browse = 0x7f060031;
    public static final int umeng_xp_action_callphone = 0x7f06003e;
    public static final int umeng_xp_action_download = 0x7f060032;
    public static final int umeng_xp_action_open = 0x7f060030;
    public static final int umeng_xp_back = 0x7f060036;
    public static final int umeng_xp_back_to_top = 0x7f060034;
    public static final int umeng_xp_dowloadOrNot = 0x7f06003a;
    public static final int umeng_xp_dowload_dialog_cinfo = 0x7f060039;
    public static final int umeng_xp_dowload_dialog_dinfo = 0x7f060038;
    public static final int umeng_xp_failed_loading = 0x7f06003b;
    public static final int umeng_xp_info_banner_deprecated = 0x7f06003d;
    public static final int umeng_xp_more = 0x7f060035;
    public static final int umeng_xp_network_break_alert = 0x7f060033;
    public static final int umeng_xp_no_browser_tips = 0x7f06003f;
    public static final int umeng_xp_size = 0x7f06002f;
    public static final int umeng_xp_tip_download_pre = 0x7f06003c;
    public static final int umeng_xp_title_info = 0x7f060037;
    public static final int updating_wifi_setting = 0x7f0600bb;
    public static final int user_name = 0x7f0600c6;
    public static final int user_password_not_empty = 0x7f0600ca;
    public static final int version_promote = 0x7f06006f;
    public static final int vip_only_tips = 0x7f060107;
    public static final int vip_version = 0x7f06006e;
    public static final int visit_local_page_tips = 0x7f0600f6;
    public static final int widget_full = 0x7f06006c;
    public static final int widget_rotater = 0x7f060076;
    public static final int widget_switcher = 0x7f060075;
    public static final int wifi_ap_data_on_first = 0x7f06011f;
    public static final int wifi_ap_disabling = 0x7f06011b;
    public static final int wifi_ap_enabling = 0x7f06011a;
    public static final int wifi_ap_failed = 0x7f06011c;
    public static final int wifi_ap_first_time = 0x7f06011d;
    public static final int wifi_ap_no_setting = 0x7f06011e;
    public static final int wifi_ap_not_supported = 0x7f060120;
    /**
     * wifi_ap_off 0x117 and wifi_ap_on 0x118 come first. Then setting, enabling, disabling,
     * failed, first_time, no_setting and data_on_first follow in that order, up to
     * wifi_ap_not_supported at 0x120.
     */
    public static final int wifi_ap_off = 0x7f060117;
    public static final int wifi_ap_on = 0x7f060118;
    public static final int wifi_ap_setting = 0x7f060119;
    public static final int yes = 0x7f060070;
}
