/*
 * Maps drawable resource names to the int IDs that Resources.getDrawable,
 * ImageView.setImageResource and View.setBackgroundResource take. All IDs share the prefix 0x7f02.
 * Listed here, they start at apn_off, 0x7f020000, and each entry is one above the one before it,
 * ending at widget_bg_pressed, 0x7f0200bd. The values are plain ints, so handing a drawable ID to
 * a call that expects a string or layout ID is not caught by the compiler.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$drawable {
    /**
     * apn_off and apn_on sit at 0x00 and 0x01, while the other on and off names are spread out:
     * net_on 0x2c, net_wap_off 0x2d, other_off 0x2e, other_on 0x2f, and wap_on alone at 0xba.
     */
    public static final int apn_off = 0x7f020000;
    public static final int apn_on = 0x7f020001;
    public static final int background = 0x7f020002;
    /**
     * bg_common_push_expansion (0x03) and its _pressed form (0x04) lie far from
     * selector_common_push_expansion at 0x34, so close IDs say nothing about which drawables go
     * together.
     */
    public static final int bg_common_push_expansion = 0x7f020003;
    public static final int bg_common_push_expansion_pressed = 0x7f020004;
    public static final int bg_dialog_title = 0x7f020005;
    public static final int bg_hotword_red = 0x7f020006;
    public static final int bg_hotwords_gray = 0x7f020007;
    /**
     * bg_popwin_download is 0x08 and bg_popwin_download_pressed directly follows at 0x09.
     */
    public static final int bg_popwin_download = 0x7f020008;
    public static final int bg_popwin_download_pressed = 0x7f020009;
    public static final int bg_splash = 0x7f02000a;
    public static final int bg_switcher = 0x7f02000b;
    public static final int bg_tabs = 0x7f02000c;
    public static final int bg_webview_button_pressed = 0x7f02000d;
    public static final int common_push_bar_bg = 0x7f02000e;
    public static final int common_push_gradient_green = 0x7f02000f;
    public static final int common_push_gradient_orange = 0x7f020010;
    public static final int common_push_gray_frame = 0x7f020011;
    public static final int common_push_submit_selector = 0x7f020012;
    public static final int common_webview_banner = 0x7f020013;
    public static final int controlbar_back = 0x7f020014;
    /**
     * help here (0x7f020015) shares its name with R$id.help (0x7f0b00fc), R$layout.help
     * (0x7f03000e) and R$string.help (0x7f0600a1); only the class qualifier decides which resource
     * is meant.
     */
    public static final int help = 0x7f020015;
    public static final int help_rotator = 0x7f020016;
    public static final int help_setting = 0x7f020017;
    public static final int home = 0x7f020018;
    public static final int ic_91_logo = 0x7f020019;
    public static final int ic_anzhi = 0x7f02001a;
    public static final int ic_banner_close = 0x7f02001b;
    public static final int ic_dot_dark = 0x7f02001c;
    public static final int ic_dot_green = 0x7f02001d;
    public static final int ic_himarket = 0x7f02001e;
    public static final int ic_recommend_default = 0x7f02001f;
    /**
     * ic_tab_ad_off is 0x20 and ic_tab_ad_on is 0x21. The webview arrows pair a default form with
     * an off form: backward at 0x22 and 0x23, forward at 0x26 and 0x27.
     */
    public static final int ic_tab_ad_off = 0x7f020020;
    public static final int ic_tab_ad_on = 0x7f020021;
    public static final int ic_webview_backward_default = 0x7f020022;
    public static final int ic_webview_backward_off = 0x7f020023;
    public static final int ic_webview_close = 0x7f020024;
    public static final int ic_webview_exit_default = 0x7f020025;
    public static final int ic_webview_forward_default = 0x7f020026;
    public static final int ic_webview_forward_off = 0x7f020027;
    public static final int ic_webview_home_default = 0x7f020028;
    public static final int ic_webview_refresh_default = 0x7f020029;
    public static final int icon = 0x7f02002a;
    public static final int line = 0x7f02002b;
    public static final int net_on = 0x7f02002c;
    public static final int net_wap_off = 0x7f02002d;
    public static final int other_off = 0x7f02002e;
    public static final int other_on = 0x7f02002f;
    public static final int pattern_carbon_fiber_dark = 0x7f020030;
    public static final int report = 0x7f020031;
    public static final int selector_common_push_close = 0x7f020032;
    public static final int selector_common_push_download = 0x7f020033;
    public static final int selector_common_push_expansion = 0x7f020034;
    public static final int selector_list_item = 0x7f020035;
    public static final int selector_tabs_ad_inner_tabs = 0x7f020036;
    public static final int selector_webview_background = 0x7f020037;
    public static final int selector_webview_backward = 0x7f020038;
    public static final int share = 0x7f020039;
    public static final int splash_logo = 0x7f02003a;
    /**
     * The umeng_common_gradient entries take 0x3b to 0x3d, and the umeng_fb_ entries follow
     * without a gap from 0x3e to 0x53.
     */
    public static final int umeng_common_gradient_green = 0x7f02003b;
    public static final int umeng_common_gradient_orange = 0x7f02003c;
    public static final int umeng_common_gradient_red = 0x7f02003d;
    public static final int umeng_fb_bar_bg = 0x7f02003e;
    public static final int umeng_fb_blank_selector = 0x7f02003f;
    public static final int umeng_fb_bottom_banner = 0x7f020040;
    public static final int umeng_fb_dev_bubble = 0x7f020041;
    public static final int umeng_fb_gradient_green = 0x7f020042;
    public static final int umeng_fb_gradient_orange = 0x7f020043;
    public static final int umeng_fb_gray_frame = 0x7f020044;
    /**
     * umeng_fb_list_item, _pressed and _selector take 0x45, 0x46 and 0x47. see_list (0x4a to 0x4c)
     * and write (0x51 to 0x53) keep the same base, pressed, selector order, but their base forms
     * end in _normal.
     */
    public static final int umeng_fb_list_item = 0x7f020045;
    public static final int umeng_fb_list_item_pressed = 0x7f020046;
    public static final int umeng_fb_list_item_selector = 0x7f020047;
    public static final int umeng_fb_point_new = 0x7f020048;
    public static final int umeng_fb_point_normal = 0x7f020049;
    public static final int umeng_fb_see_list_normal = 0x7f02004a;
    public static final int umeng_fb_see_list_pressed = 0x7f02004b;
    public static final int umeng_fb_see_list_selector = 0x7f02004c;
    public static final int umeng_fb_statusbar_icon = 0x7f02004d;
    public static final int umeng_fb_submit_selector = 0x7f02004e;
    public static final int umeng_fb_top_banner = 0x7f02004f;
    public static final int umeng_fb_user_bubble = 0x7f020050;
    public static final int umeng_fb_write_normal = 0x7f020051;
    public static final int umeng_fb_write_pressed = 0x7f020052;
    public static final int umeng_fb_write_selector = 0x7f020053;
    /**
     * From 0x54 to 0x62 the umeng_xp_ad_action drawables come in threes (bg, browse, download,
     * open, phone), each as plain, _clicked and _selector. For example, download is 0x5a, 0x5b and
     * 0x5c.
     */
    public static final int umeng_xp_ad_action_bg = 0x7f020054;
    public static final int umeng_xp_ad_action_bg_clicked = 0x7f020055;
    public static final int umeng_xp_ad_action_bg_selector = 0x7f020056;
    public static final int umeng_xp_ad_action_browse = 0x7f020057;
    public static final int umeng_xp_ad_action_browse_clicked = 0x7f020058;
    public static final int umeng_xp_ad_action_browse_selector = 0x7f020059;
    public static final int umeng_xp_ad_action_download = 0x7f02005a;
    public static final int umeng_xp_ad_action_download_clicked = 0x7f02005b;
    public static final int umeng_xp_ad_action_download_selector = 0x7f02005c;
    public static final int umeng_xp_ad_action_open = 0x7f02005d;
    public static final int umeng_xp_ad_action_open_clicked = 0x7f02005e;
    public static final int umeng_xp_ad_action_open_selector = 0x7f02005f;
    public static final int umeng_xp_ad_action_phone = 0x7f020060;
    public static final int umeng_xp_ad_action_phone_clicked = 0x7f020061;
    public static final int umeng_xp_ad_action_phone_selector = 0x7f020062;
    public static final int umeng_xp_back = 0x7f020063;
    public static final int umeng_xp_back_button = 0x7f020064;
    public static final int umeng_xp_back_button_normal = 0x7f020065;
    public static final int umeng_xp_back_button_selected = 0x7f020066;
    public static final int umeng_xp_back_click = 0x7f020067;
    public static final int umeng_xp_banner_grey = 0x7f020068;
    public static final int umeng_xp_btn_gradient_dark_grey = 0x7f020069;
    public static final int umeng_xp_btn_gradient_grey = 0x7f02006a;
    /**
     * umeng_xp_button_cancel (0x6b to 0x6d) and umeng_xp_button_download (0x6e to 0x70) repeat the
     * plain, pressed, selector order, with _click in place of _clicked.
     */
    public static final int umeng_xp_button_cancel = 0x7f02006b;
    public static final int umeng_xp_button_cancel_click = 0x7f02006c;
    public static final int umeng_xp_button_cancel_selector = 0x7f02006d;
    public static final int umeng_xp_button_download = 0x7f02006e;
    public static final int umeng_xp_button_download_click = 0x7f02006f;
    public static final int umeng_xp_button_download_selector = 0x7f020070;
    public static final int umeng_xp_container_banner_background_selector = 0x7f020071;
    public static final int umeng_xp_darkbg = 0x7f020072;
    public static final int umeng_xp_detail = 0x7f020073;
    public static final int umeng_xp_detail365 = 0x7f020074;
    public static final int umeng_xp_detail_bg = 0x7f020075;
    public static final int umeng_xp_download_dialog_bg = 0x7f020076;
    /**
     * umeng_xp_download_dialog_close is 0x77, its _clicked form 0x78 and its _selector form 0x79.
     */
    public static final int umeng_xp_download_dialog_close = 0x7f020077;
    public static final int umeng_xp_download_dialog_close_clicked = 0x7f020078;
    public static final int umeng_xp_download_dialog_close_selector = 0x7f020079;
    public static final int umeng_xp_download_gradient_grey = 0x7f02007a;
    public static final int umeng_xp_gradient_grey = 0x7f02007b;
    /**
     * umeng_xp_gradient_grey is 0x7b, then grey1 is 0x7c and grey2 is 0x7d; the digit is only part
     * of the name, and the IDs simply continue.
     */
    public static final int umeng_xp_gradient_grey1 = 0x7f02007c;
    public static final int umeng_xp_gradient_grey2 = 0x7f02007d;
    public static final int umeng_xp_greenbg_selector = 0x7f02007e;
    public static final int umeng_xp_handler_rc = 0x7f02007f;
    public static final int umeng_xp_highlight_banner_background_selector = 0x7f020080;
    public static final int umeng_xp_highlight_banner_bg = 0x7f020081;
    public static final int umeng_xp_highlight_footview_dashed_line = 0x7f020082;
    public static final int umeng_xp_highlight_footview_loading = 0x7f020083;
    /**
     * highlight_item_bg (0x84 to 0x86) and icon_background (0x88 to 0x8a) each follow the plain,
     * _clicked, _selector order, with horizontal_divider at 0x87 between them.
     */
    public static final int umeng_xp_highlight_item_bg = 0x7f020084;
    public static final int umeng_xp_highlight_item_bg_clicked = 0x7f020085;
    public static final int umeng_xp_highlight_item_bg_selector = 0x7f020086;
    public static final int umeng_xp_horizontal_divider = 0x7f020087;
    public static final int umeng_xp_icon_background = 0x7f020088;
    public static final int umeng_xp_icon_background_clicked = 0x7f020089;
    public static final int umeng_xp_icon_background_selector = 0x7f02008a;
    public static final int umeng_xp_kaijuan_bg = 0x7f02008b;
    public static final int umeng_xp_large_gallery_failed = 0x7f02008c;
    public static final int umeng_xp_large_gallery_item_bg = 0x7f02008d;
    public static final int umeng_xp_link_radius_shape = 0x7f02008e;
    public static final int umeng_xp_list_item_text_selector = 0x7f02008f;
    public static final int umeng_xp_loading = 0x7f020090;
    public static final int umeng_xp_loading_seek = 0x7f020091;
    public static final int umeng_xp_more_bottom = 0x7f020092;
    public static final int umeng_xp_more_top = 0x7f020093;
    public static final int umeng_xp_new_tip = 0x7f020094;
    public static final int umeng_xp_new_tip_bg = 0x7f020095;
    public static final int umeng_xp_new_tip_button = 0x7f020096;
    public static final int umeng_xp_normal_banner_background_selector = 0x7f020097;
    public static final int umeng_xp_point_normal = 0x7f020098;
    public static final int umeng_xp_point_selected = 0x7f020099;
    /**
     * umeng_xp_progressbar here is 0x7f02009a, separate from R$anim.umeng_xp_progressbar at
     * 0x7f040004; the same name in two classes names two distinct resources.
     */
    public static final int umeng_xp_progressbar = 0x7f02009a;
    public static final int umeng_xp_radius_shape = 0x7f02009b;
    public static final int umeng_xp_recommend_titile_bg = 0x7f02009c;
    public static final int umeng_xp_recoright = 0x7f02009d;
    public static final int umeng_xp_seek = 0x7f02009e;
    public static final int umeng_xp_seek_bg = 0x7f02009f;
    public static final int umeng_xp_selector_back = 0x7f0200a0;
    public static final int umeng_xp_selector_cancel = 0x7f0200a1;
    public static final int umeng_xp_selector_download = 0x7f0200a2;
    public static final int umeng_xp_shadow_bg = 0x7f0200a3;
    public static final int umeng_xp_shape_conner_blackish_green = 0x7f0200a4;
    public static final int umeng_xp_shape_conner_green = 0x7f0200a5;
    public static final int umeng_xp_shape_gradient_blue = 0x7f0200a6;
    public static final int umeng_xp_shape_gradient_blue_container = 0x7f0200a7;
    public static final int umeng_xp_shape_gradient_blue_v2 = 0x7f0200a8;
    public static final int umeng_xp_shape_gradient_gray_stroke = 0x7f0200a9;
    /**
     * The shape_gradient_grey_ entries run _0 to _5 at 0xaa to 0xaf and _7 at 0xb0, so the number
     * in a name does not give an ID offset.
     */
    public static final int umeng_xp_shape_gradient_grey_0 = 0x7f0200aa;
    public static final int umeng_xp_shape_gradient_grey_1 = 0x7f0200ab;
    public static final int umeng_xp_shape_gradient_grey_2 = 0x7f0200ac;
    public static final int umeng_xp_shape_gradient_grey_3 = 0x7f0200ad;
    public static final int umeng_xp_shape_gradient_grey_4 = 0x7f0200ae;
    public static final int umeng_xp_shape_gradient_grey_5 = 0x7f0200af;
    public static final int umeng_xp_shape_gradient_grey_7 = 0x7f0200b0;
    public static final int umeng_xp_shape_gradient_grey_list = 0x7f0200b1;
    public static final int umeng_xp_shape_grey = 0x7f0200b2;
    public static final int umeng_xp_standalone_bg = 0x7f0200b3;
    public static final int umeng_xp_strock_bg_1 = 0x7f0200b4;
    public static final int umeng_xp_vertical_divider = 0x7f0200b5;
    /**
     * umeng_xp_x_button, _clicked and _selector take 0xb6, 0xb7 and 0xb8.
     */
    public static final int umeng_xp_x_button = 0x7f0200b6;
    public static final int umeng_xp_x_button_clicked = 0x7f0200b7;
    public static final int umeng_xp_x_button_selector = 0x7f0200b8;
    public static final int umeng_xp_zhanwei = 0x7f0200b9;
    public static final int wap_on = 0x7f0200ba;
    /**
     * widget_bg, widget_bg_focus and widget_bg_pressed close the range at 0xbb, 0xbc and 0xbd.
     */
    public static final int widget_bg = 0x7f0200bb;
    public static final int widget_bg_focus = 0x7f0200bc;
    public static final int widget_bg_pressed = 0x7f0200bd;
}
