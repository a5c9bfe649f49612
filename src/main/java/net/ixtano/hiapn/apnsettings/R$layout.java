/*
 * Maps layout resource names to the int IDs that Activity.setContentView, LayoutInflater.inflate
 * and RemoteViews take. Values start at 0x7f030000 with apn_edit and rise by one per entry as
 * listed, ending at umeng_xp_webview_landing_page, 0x7f030041. Layout IDs share names with view
 * IDs in R$id but not values: umeng_xp_banner is 0x7f030025 here and 0x7f0b00ca there. Passing
 * either one where the other is expected is not caught at compile time.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$layout {
    public static final int apn_edit = 0x7f030000;
    public static final int common_file_download_notification = 0x7f030001;
    public static final int common_push_activity = 0x7f030002;
    public static final int common_push_app_info = 0x7f030003;
    public static final int common_push_dialog = 0x7f030004;
    public static final int common_push_hotwords_item = 0x7f030005;
    public static final int common_push_livenews_item = 0x7f030006;
    /**
     * common_user_act_guide 0x07, act_success1 0x08, act_success2 0x09, activate 0x0a and register
     * 0x0b form one consecutive run.
     */
    public static final int common_user_act_guide = 0x7f030007;
    public static final int common_user_act_success1 = 0x7f030008;
    public static final int common_user_act_success2 = 0x7f030009;
    public static final int common_user_activate = 0x7f03000a;
    public static final int common_user_register = 0x7f03000b;
    public static final int common_webview_main = 0x7f03000c;
    public static final int dialog_help_with_pic = 0x7f03000d;
    /**
     * help here is 0x7f03000e, and hiapn_appwidget, its _rotater and its _switcher forms follow at
     * 0x0f, 0x10 and 0x11.
     */
    public static final int help = 0x7f03000e;
    public static final int hiapn_appwidget = 0x7f03000f;
    public static final int hiapn_appwidget_rotater = 0x7f030010;
    public static final int hiapn_appwidget_switcher = 0x7f030011;
    public static final int layout_dialog_checkbox = 0x7f030012;
    public static final int main = 0x7f030013;
    public static final int mannual_tips = 0x7f030014;
    public static final int mannual_tips_apn_info = 0x7f030015;
    /**
     * preference here (0x7f030016) differs from R$id.preference (0x7f0b00fd), though the names
     * match.
     */
    public static final int preference = 0x7f030016;
    public static final int recommend = 0x7f030017;
    public static final int set_confirm_dialog = 0x7f030018;
    public static final int splash = 0x7f030019;
    public static final int tab_ad = 0x7f03001a;
    public static final int tab_ad_indicator = 0x7f03001b;
    /**
     * umeng_common_download_notification is 0x1c while common_file_download_notification is 0x01,
     * so similar names do not give close IDs.
     */
    public static final int umeng_common_download_notification = 0x7f03001c;
    public static final int umeng_fb_atom = 0x7f03001d;
    public static final int umeng_fb_conversation = 0x7f03001e;
    public static final int umeng_fb_conversation_item = 0x7f03001f;
    public static final int umeng_fb_conversations = 0x7f030020;
    public static final int umeng_fb_conversations_item = 0x7f030021;
    public static final int umeng_fb_list_item = 0x7f030022;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f030023;
    public static final int umeng_fb_send_feedback = 0x7f030024;
    public static final int umeng_xp_banner = 0x7f030025;
    public static final int umeng_xp_clould_dialog = 0x7f030026;
    public static final int umeng_xp_component_back_bottom = 0x7f030027;
    public static final int umeng_xp_component_back_top = 0x7f030028;
    public static final int umeng_xp_component_flipper_content = 0x7f030029;
    public static final int umeng_xp_component_focus_banner = 0x7f03002a;
    public static final int umeng_xp_component_foucused_app = 0x7f03002b;
    public static final int umeng_xp_container_banner = 0x7f03002c;
    public static final int umeng_xp_container_banner_more = 0x7f03002d;
    /**
     * umeng_xp_download_dialog 0x2e and its _landscape form 0x2f are adjacent, as are
     * fimageview_landscape 0x30 and fimageview_portrait 0x31. Landscape comes second in the first
     * pair but first in the second.
     */
    public static final int umeng_xp_download_dialog = 0x7f03002e;
    public static final int umeng_xp_download_dialog_landscape = 0x7f03002f;
    public static final int umeng_xp_fimageview_landscape = 0x7f030030;
    public static final int umeng_xp_fimageview_portrait = 0x7f030031;
    public static final int umeng_xp_floatdialog_content = 0x7f030032;
    public static final int umeng_xp_full_screen_focus = 0x7f030033;
    public static final int umeng_xp_full_screen_list = 0x7f030034;
    public static final int umeng_xp_full_screen_list_layout = 0x7f030035;
    public static final int umeng_xp_handler_gallery = 0x7f030036;
    public static final int umeng_xp_handler_grid_item = 0x7f030037;
    public static final int umeng_xp_handler_template = 0x7f030038;
    public static final int umeng_xp_highlight_banner = 0x7f030039;
    public static final int umeng_xp_highlight_banner_more = 0x7f03003a;
    public static final int umeng_xp_large_gallery = 0x7f03003b;
    public static final int umeng_xp_large_gallery_item = 0x7f03003c;
    public static final int umeng_xp_normal_banner = 0x7f03003d;
    public static final int umeng_xp_partners_banner = 0x7f03003e;
    public static final int umeng_xp_partners_banner_grid_item = 0x7f03003f;
    public static final int umeng_xp_scroll_view_list = 0x7f030040;
    public static final int umeng_xp_webview_landing_page = 0x7f030041;
}
