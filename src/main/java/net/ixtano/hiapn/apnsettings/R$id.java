/*
 * Maps view and item identifiers to the int IDs that findViewById takes and that View.getId or
 * MenuItem.getItemId can be compared with. All values share the prefix 0x7f0b and run from
 * 0x7f0b0000 at scroll_view to 0x7f0b0102 at exit. A name here can match one in another class with
 * a different value: keep_mms_enabled is 0x7f0b007d here but 0x7f06007b in R$string, so the class
 * qualifier decides which resource is meant. The listing is by name, and the IDs follow a
 * different order.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$id {
    /**
     * Names that start with a capital come first in this listing. That is why APN_off_action opens
     * it, although its ID, 0x7f0b0085, lies in the middle of the range.
     */
    public static final int APN_off_action = 0x7f0b0085;
    public static final int APN_on_action = 0x7f0b0083;
    /**
     * HorizontalScrollView01 (0xf8) and horizontalScrolView_list_id (0xf9) are consecutive, and
     * umeng_xp_webview follows at 0xfa.
     */
    public static final int HorizontalScrollView01 = 0x7f0b00f8;
    /**
     * TextView01 at 0x26 and TextView02 at 0x27 follow icon at 0x25.
     */
    public static final int TextView01 = 0x7f0b0026;
    public static final int TextView02 = 0x7f0b0027;
    /**
     * about 0xfb, help 0xfc, preference 0xfd, activate 0xfe, rate 0xff, share 0x100, report 0x101
     * and exit 0x102 hold the highest IDs, in that order.
     */
    public static final int about = 0x7f0b00fb;
    public static final int activate = 0x7f0b00fe;
    public static final int activateBtn = 0x7f0b002b;
    public static final int activatedTV = 0x7f0b0033;
    /**
     * scroll_view 0x00, apn_name 0x01, apn 0x02, apn_mcc 0x03, apn_mnc 0x04, apn_user 0x05,
     * apn_password 0x06, apn_server 0x07, apn_proxy 0x08, apn_port 0x09, apn_mmsproxy 0x0a,
     * apn_mmsport 0x0b, apn_mmsc 0x0c and apn_type 0x0d form one unbroken run, with saveBtn right
     * after at 0x0e.
     */
    public static final int apn = 0x7f0b0002;
    public static final int apn_mcc = 0x7f0b0003;
    public static final int apn_mmsc = 0x7f0b000c;
    public static final int apn_mmsport = 0x7f0b000b;
    public static final int apn_mmsproxy = 0x7f0b000a;
    public static final int apn_mnc = 0x7f0b0004;
    public static final int apn_name = 0x7f0b0001;
    public static final int apn_password = 0x7f0b0006;
    public static final int apn_port = 0x7f0b0009;
    public static final int apn_proxy = 0x7f0b0008;
    /**
     * apn_rotate_image (0x53) and apn_switch_image (0x51) are not part of that run. They alternate
     * with layout_apn_switcher (0x50) and layout_apn_rotater (0x52), after hisurfing_widget at
     * 0x4f.
     */
    public static final int apn_rotate_image = 0x7f0b0053;
    public static final int apn_server = 0x7f0b0007;
    public static final int apn_switch_image = 0x7f0b0051;
    public static final int apn_type = 0x7f0b000d;
    public static final int apn_user = 0x7f0b0005;
    /**
     * userNameTV 0x28, userNameET 0x29, passwordET 0x2a and activateBtn 0x2b open a consecutive
     * run that continues through backBtn at 0x38.
     */
    public static final int backBtn = 0x7f0b0038;
    public static final int back_image_view = 0x7f0b004d;
    public static final int back_text_view = 0x7f0b004e;
    public static final int backupBtn = 0x7f0b006b;
    public static final int bindingBtn = 0x7f0b002f;
    public static final int btn_data_wifi_ap_setting = 0x7f0b0066;
    public static final int btn_hot_app_down = 0x7f0b0067;
    public static final int btn_to_input = 0x7f0b0073;
    public static final int cancelBtn = 0x7f0b0032;
    public static final int cb_dialog_confirm = 0x7f0b0056;
    public static final int cb_not_show_next_time = 0x7f0b0043;
    /**
     * cleanBtn 0x6a, backupBtn 0x6b, restoreBtn 0x6c, manualBtn 0x6d and newAPNBtn 0x6e are
     * consecutive, with downAppBtn 0x68 and downMarketBtn 0x69 just before them.
     */
    public static final int cleanBtn = 0x7f0b006a;
    public static final int click2ActBtn = 0x7f0b002d;
    /**
     * common_file_app 0x0f through common_file_progress_bar 0x15 are consecutive, in the order
     * app, appIcon, progress_text, notification, title, description, progress_bar; push_appinfo
     * follows at 0x16.
     */
    public static final int common_file_app = 0x7f0b000f;
    public static final int common_file_appIcon = 0x7f0b0010;
    public static final int common_file_description = 0x7f0b0014;
    public static final int common_file_notification = 0x7f0b0012;
    public static final int common_file_progress_bar = 0x7f0b0015;
    public static final int common_file_progress_text = 0x7f0b0011;
    public static final int common_file_title = 0x7f0b0013;
    public static final int dialog_help_image = 0x7f0b0041;
    public static final int divider = 0x7f0b00c5;
    public static final int dlCon = 0x7f0b00d1;
    public static final int dnsCheckBtn = 0x7f0b0063;
    public static final int downAppBtn = 0x7f0b0068;
    public static final int downMarketBtn = 0x7f0b0069;
    public static final int downSkinBtn = 0x7f0b007b;
    public static final int emailET = 0x7f0b0036;
    public static final int enter_system_apn_settings = 0x7f0b006f;
    public static final int exit = 0x7f0b0102;
    /**
     * father1 0x8e, list_1 0x8f, father2 0x90 and list_2 0x91 alternate, with each father id
     * directly before its list id.
     */
    public static final int father1 = 0x7f0b008e;
    public static final int father2 = 0x7f0b0090;
    /**
     * gl_intro_images 0x21, img_focus_point 0x22, scrollview 0x23, header 0x24 and icon 0x25 are
     * consecutive. scrollview (0x23) and scroll_view (0x00) are two different ids.
     */
    public static final int gl_intro_images = 0x7f0b0021;
    public static final int header = 0x7f0b0024;
    public static final int help = 0x7f0b00fc;
    public static final int helpImageAssistant = 0x7f0b0060;
    public static final int help_image_view = 0x7f0b0047;
    public static final int help_main = 0x7f0b0079;
    public static final int help_text_view = 0x7f0b0048;
    public static final int hisurfing_widget = 0x7f0b004f;
    /**
     * The home, help, report, share and back image and text ids each take two consecutive IDs,
     * image first: home 0x45/0x46, help 0x47/0x48, report 0x49/0x4a, share 0x4b/0x4c and back
     * 0x4d/0x4e. They come after title at 0x44.
     */
    public static final int home_image_view = 0x7f0b0045;
    public static final int home_text_view = 0x7f0b0046;
    public static final int horizontalScrolView_list_id = 0x7f0b00f9;
    public static final int icon = 0x7f0b0025;
    public static final int imeiTV = 0x7f0b002e;
    /**
     * img_preview 0x3a, img_next 0x3b, img_refresh 0x3c, img_home 0x3d and img_exit 0x3e run in
     * that order, between layout_buttom at 0x39 and webView at 0x3f.
     */
    public static final int img_exit = 0x7f0b003e;
    public static final int img_focus_point = 0x7f0b0022;
    public static final int img_home = 0x7f0b003d;
    public static final int img_next = 0x7f0b003b;
    public static final int img_preview = 0x7f0b003a;
    public static final int img_refresh = 0x7f0b003c;
    /**
     * keep_mms_enabled comes right after solution_seletor at 0x7c, which itself follows
     * skin_seletor 0x7a and downSkinBtn 0x7b.
     */
    public static final int keep_mms_enabled = 0x7f0b007d;
    public static final int layout_apn_rotater = 0x7f0b0052;
    public static final int layout_apn_switcher = 0x7f0b0050;
    public static final int layout_buttom = 0x7f0b0039;
    public static final int list_1 = 0x7f0b008f;
    public static final int list_2 = 0x7f0b0091;
    public static final int ll_ad = 0x7f0b0058;
    public static final int ll_apn_desc = 0x7f0b0075;
    public static final int ll_cb_confirm = 0x7f0b0055;
    public static final int main_layout = 0x7f0b0057;
    public static final int manualBtn = 0x7f0b006d;
    public static final int more_ixtano = 0x7f0b0064;
    public static final int newAPNBtn = 0x7f0b006e;
    /**
     * Each p_when_ id is followed by its action id: p_when_wifi_on 0x7e then wifi_on_action 0x7f,
     * then wifi_off at 0x80/0x81, apn_on at 0x82/0x83 and apn_off at 0x84/0x85.
     * p_apn_alarm_enable, p_click_remove_ad, p_app_push_enabled and p_boot_apn_setting_enabled
     * then take 0x86 to 0x89.
     */
    public static final int p_apn_alarm_enable = 0x7f0b0086;
    public static final int p_app_push_enabled = 0x7f0b0088;
    public static final int p_boot_apn_setting_enabled = 0x7f0b0089;
    public static final int p_click_remove_ad = 0x7f0b0087;
    public static final int p_when_apn_off = 0x7f0b0084;
    public static final int p_when_apn_on = 0x7f0b0082;
    public static final int p_when_wifi_off = 0x7f0b0080;
    public static final int p_when_wifi_on = 0x7f0b007e;
    public static final int passwordConfirmedET = 0x7f0b0035;
    public static final int passwordET = 0x7f0b002a;
    public static final int preference = 0x7f0b00fd;
    public static final int progressBar = 0x7f0b008a;
    public static final int push_appinfo = 0x7f0b0016;
    public static final int rate = 0x7f0b00ff;
    public static final int registerBtn = 0x7f0b0037;
    public static final int report = 0x7f0b0101;
    public static final int report_image_view = 0x7f0b0049;
    public static final int report_text_view = 0x7f0b004a;
    public static final int restoreBtn = 0x7f0b006c;
    public static final int saveBtn = 0x7f0b000e;
    public static final int scroll_view = 0x7f0b0000;
    public static final int scrollview = 0x7f0b0023;
    public static final int settingBtn = 0x7f0b0062;
    public static final int share = 0x7f0b0100;
    public static final int share_image_view = 0x7f0b004b;
    public static final int share_text_view = 0x7f0b004c;
    public static final int skin_seletor = 0x7f0b007a;
    public static final int solution_seletor = 0x7f0b007c;
    public static final int sureBtn = 0x7f0b0034;
    public static final int sv_message = 0x7f0b001b;
    public static final int tg_data_wifi_ap = 0x7f0b0065;
    public static final int title = 0x7f0b0044;
    public static final int toDisuzBtn = 0x7f0b0030;
    public static final int toRegisterBtn = 0x7f0b002c;
    /**
     * toggle_switcher_button 0x5a, toggle_rotater_button 0x5b and toggle_sim_button 0x5c follow
     * tv_toggle_title at 0x59, with toggle_tips after them at 0x5d.
     */
    public static final int toggle_rotater_button = 0x7f0b005b;
    public static final int toggle_sim_button = 0x7f0b005c;
    public static final int toggle_switcher_button = 0x7f0b005a;
    public static final int toggle_tips = 0x7f0b005d;
    public static final int tools = 0x7f0b005f;
    public static final int tools_tips_layout = 0x7f0b005e;
    public static final int tv_apn_for_sim_card = 0x7f0b0074;
    /**
     * tv_apn_item 0x76, tv_apn_item_value 0x77 and tv_apn_item_copy 0x78 are consecutive; value
     * comes before copy by ID though after it in the listing.
     */
    public static final int tv_apn_item = 0x7f0b0076;
    public static final int tv_apn_item_copy = 0x7f0b0078;
    public static final int tv_apn_item_value = 0x7f0b0077;
    public static final int tv_click_to_expland_tips = 0x7f0b0071;
    /**
     * tv_confirm_dialog_content 0x54, ll_cb_confirm 0x55 and cb_dialog_confirm 0x56 follow
     * apn_rotate_image at 0x53.
     */
    public static final int tv_confirm_dialog_content = 0x7f0b0054;
    /**
     * tv_help_tips1 is 0x40, dialog_help_image 0x41, tv_help_tips2 0x42 and cb_not_show_next_time
     * 0x43, so the image id sits between the two tips ids.
     */
    public static final int tv_help_tips1 = 0x7f0b0040;
    public static final int tv_help_tips2 = 0x7f0b0042;
    public static final int tv_loadpic = 0x7f0b0020;
    /**
     * tv_no_root_for_apn 0x70, tv_click_to_expland_tips 0x71, tv_no_root_for_apn_tips 0x72,
     * btn_to_input 0x73 and tv_apn_for_sim_card 0x74 continue after enter_system_apn_settings at
     * 0x6f.
     */
    public static final int tv_no_root_for_apn = 0x7f0b0070;
    public static final int tv_no_root_for_apn_tips = 0x7f0b0072;
    public static final int tv_popwin_app_desc = 0x7f0b001f;
    public static final int tv_popwin_app_size = 0x7f0b001e;
    public static final int tv_popwin_app_title = 0x7f0b001c;
    public static final int tv_popwin_app_ver = 0x7f0b001d;
    public static final int tv_popwin_morehot = 0x7f0b0018;
    public static final int tv_popwin_realhot = 0x7f0b0017;
    public static final int tv_popwin_recommend_title_left = 0x7f0b0019;
    public static final int tv_popwin_recommend_title_right = 0x7f0b001a;
    /**
     * tv_splash_title 0x8b, tv_splash_ixtano 0x8c and tv_splash_copyright 0x8d come straight after
     * progressBar at 0x8a.
     */
    public static final int tv_splash_copyright = 0x7f0b008d;
    public static final int tv_splash_ixtano = 0x7f0b008c;
    public static final int tv_splash_title = 0x7f0b008b;
    public static final int tv_toggle_title = 0x7f0b0059;
    /**
     * The umeng_common_ ids take 0x92 to 0x9b and the umeng_fb_ ids take 0x9c to 0xb5, so the two
     * groups meet without a gap.
     */
    public static final int umeng_common_app = 0x7f0b0092;
    public static final int umeng_common_appIcon = 0x7f0b0093;
    public static final int umeng_common_description = 0x7f0b009a;
    public static final int umeng_common_notification = 0x7f0b0098;
    public static final int umeng_common_notification_controller = 0x7f0b0095;
    public static final int umeng_common_progress_bar = 0x7f0b009b;
    public static final int umeng_common_progress_text = 0x7f0b0094;
    public static final int umeng_common_rich_notification_cancel = 0x7f0b0097;
    public static final int umeng_common_rich_notification_continue = 0x7f0b0096;
    public static final int umeng_common_title = 0x7f0b0099;
    public static final int umeng_fb_age_spinner = 0x7f0b00b3;
    public static final int umeng_fb_atomLinearLayout = 0x7f0b009c;
    public static final int umeng_fb_atom_left_margin = 0x7f0b009d;
    public static final int umeng_fb_atom_right_margin = 0x7f0b00a1;
    public static final int umeng_fb_atomtxt = 0x7f0b009f;
    public static final int umeng_fb_bottom_sub = 0x7f0b00a3;
    public static final int umeng_fb_btnSendFb = 0x7f0b00a5;
    public static final int umeng_fb_bubble = 0x7f0b009e;
    public static final int umeng_fb_content = 0x7f0b00b2;
    public static final int umeng_fb_conversation_title = 0x7f0b00a2;
    public static final int umeng_fb_dev_reply = 0x7f0b00a9;
    public static final int umeng_fb_editTxtFb = 0x7f0b00a4;
    public static final int umeng_fb_exitBtn = 0x7f0b00ad;
    public static final int umeng_fb_feedbackpreview = 0x7f0b00a8;
    public static final int umeng_fb_gender_spinner = 0x7f0b00b4;
    public static final int umeng_fb_goback_btn = 0x7f0b00b0;
    public static final int umeng_fb_imgBtn_submitFb = 0x7f0b00a6;
    public static final int umeng_fb_new_dev_reply_box = 0x7f0b00ac;
    public static final int umeng_fb_new_reply_alert_title = 0x7f0b00ab;
    public static final int umeng_fb_new_reply_notifier = 0x7f0b00a7;
    public static final int umeng_fb_rootId = 0x7f0b00af;
    public static final int umeng_fb_see_detail_btn = 0x7f0b00ae;
    public static final int umeng_fb_see_list_btn = 0x7f0b00b1;
    public static final int umeng_fb_stateOrTime = 0x7f0b00a0;
    public static final int umeng_fb_state_or_date = 0x7f0b00aa;
    public static final int umeng_fb_submit = 0x7f0b00b5;
    /**
     * The umeng_xp_ ids run from 0xb6 to 0xf7, but divider (0xc5) and dlCon (0xd1) also fall
     * inside that range.
     */
    public static final int umeng_xp_ScrollView = 0x7f0b00cf;
    public static final int umeng_xp_actionBar = 0x7f0b00bd;
    public static final int umeng_xp_ad_action_btn = 0x7f0b00d8;
    public static final int umeng_xp_appIcon0 = 0x7f0b00b9;
    public static final int umeng_xp_appname = 0x7f0b00cd;
    public static final int umeng_xp_back = 0x7f0b00c3;
    public static final int umeng_xp_banner = 0x7f0b00ca;
    public static final int umeng_xp_banner_bg = 0x7f0b00b8;
    public static final int umeng_xp_banner_more_txt = 0x7f0b00da;
    public static final int umeng_xp_bottom = 0x7f0b00c2;
    public static final int umeng_xp_button = 0x7f0b00e2;
    public static final int umeng_xp_cancel = 0x7f0b00be;
    public static final int umeng_xp_content = 0x7f0b00d9;
    public static final int umeng_xp_content0 = 0x7f0b00c9;
    public static final int umeng_xp_des = 0x7f0b00d7;
    public static final int umeng_xp_des0 = 0x7f0b00d0;
    public static final int umeng_xp_descript = 0x7f0b00e4;
    public static final int umeng_xp_detail0 = 0x7f0b00cb;
    public static final int umeng_xp_dev = 0x7f0b00ce;
    public static final int umeng_xp_display_first = 0x7f0b00b7;
    public static final int umeng_xp_display_second = 0x7f0b00bb;
    public static final int umeng_xp_display_switch = 0x7f0b00b6;
    public static final int umeng_xp_dlCon = 0x7f0b00dd;
    public static final int umeng_xp_download = 0x7f0b00cc;
    public static final int umeng_xp_download_popup_title = 0x7f0b00e1;
    public static final int umeng_xp_flipper = 0x7f0b00ba;
    public static final int umeng_xp_float_dialog_close = 0x7f0b00e8;
    public static final int umeng_xp_float_dialog_content = 0x7f0b00e7;
    public static final int umeng_xp_float_dialog_root = 0x7f0b00e6;
    public static final int umeng_xp_gallery = 0x7f0b00ec;
    public static final int umeng_xp_gallery_entity = 0x7f0b00f1;
    public static final int umeng_xp_gallery_errorpage = 0x7f0b00f4;
    public static final int umeng_xp_gallery_page_pointer = 0x7f0b00ed;
    public static final int umeng_xp_gallery_pointer = 0x7f0b00f2;
    public static final int umeng_xp_gallery_progress = 0x7f0b00f3;
    public static final int umeng_xp_handler_grid_item_icon = 0x7f0b00ee;
    public static final int umeng_xp_handler_grid_item_tv = 0x7f0b00ef;
    public static final int umeng_xp_icon = 0x7f0b00d4;
    public static final int umeng_xp_icon_area = 0x7f0b00d3;
    public static final int umeng_xp_imagev = 0x7f0b00e5;
    public static final int umeng_xp_large_gallery_item_imv = 0x7f0b00f5;
    public static final int umeng_xp_large_gallery_item_progressbar = 0x7f0b00f6;
    public static final int umeng_xp_list = 0x7f0b00ea;
    public static final int umeng_xp_loading = 0x7f0b00c0;
    public static final int umeng_xp_loading_progress = 0x7f0b00c1;
    public static final int umeng_xp_loading_view = 0x7f0b00bf;
    public static final int umeng_xp_message = 0x7f0b00dc;
    public static final int umeng_xp_more = 0x7f0b00c4;
    public static final int umeng_xp_name = 0x7f0b00d6;
    public static final int umeng_xp_name0 = 0x7f0b00c7;
    public static final int umeng_xp_new_tip = 0x7f0b00d5;
    public static final int umeng_xp_ok = 0x7f0b00e0;
    public static final int umeng_xp_open_type = 0x7f0b00f0;
    public static final int umeng_xp_panelHeight = 0x7f0b00db;
    public static final int umeng_xp_pb = 0x7f0b00d2;
    public static final int umeng_xp_photo = 0x7f0b00de;
    public static final int umeng_xp_rootId = 0x7f0b00e9;
    public static final int umeng_xp_scroll_view_item_id = 0x7f0b00f7;
    public static final int umeng_xp_size = 0x7f0b00df;
    public static final int umeng_xp_size0 = 0x7f0b00c8;
    public static final int umeng_xp_template_content = 0x7f0b00eb;
    public static final int umeng_xp_title = 0x7f0b00e3;
    public static final int umeng_xp_titleContainer = 0x7f0b00c6;
    public static final int umeng_xp_web_main = 0x7f0b00bc;
    public static final int umeng_xp_webview = 0x7f0b00fa;
    public static final int upgrade_to_hinet = 0x7f0b0061;
    public static final int userNameET = 0x7f0b0029;
    public static final int userNameTV = 0x7f0b0028;
    public static final int viewFlipper = 0x7f0b0031;
    public static final int webView = 0x7f0b003f;
    public static final int wifi_off_action = 0x7f0b0081;
    public static final int wifi_on_action = 0x7f0b007f;
}
