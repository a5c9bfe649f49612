/*
 * Maps style resource names to the int IDs expected wherever a style or theme resource is passed,
 * such as a Dialog theme argument. The values run from 0x7f080000 to 0x7f080013 without a gap. The
 * umeng_xp_ styles hold 0x00 to 0x07, and the others hold 0x08 to 0x13 in an order that differs
 * from their names, e.g. dialog is 0x0d but dialogActivity is 0x13.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$style {
    public static final int WebViewButton = 0x7f080010;
    public static final int browser_title = 0x7f080011;
    public static final int dialog = 0x7f08000d;
    public static final int dialogActivity = 0x7f080013;
    public static final int listview = 0x7f08000e;
    public static final int popwin_big = 0x7f080008;
    public static final int popwin_content = 0x7f08000b;
    public static final int popwin_content_news = 0x7f08000c;
    public static final int popwin_small = 0x7f080009;
    public static final int popwin_title_more = 0x7f08000a;
    public static final int tab_text = 0x7f08000f;
    public static final int title_background = 0x7f080012;
    public static final int umeng_xp_dialog_animations = 0x7f080007;
    public static final int umeng_xp_dialog_but = 0x7f080003;
    public static final int umeng_xp_dialog_cancel = 0x7f080005;
    public static final int umeng_xp_dialog_download = 0x7f080004;
    public static final int umeng_xp_dialog_download_window = 0x7f080006;
    public static final int umeng_xp_download_but = 0x7f080001;
    public static final int umeng_xp_grad_but = 0x7f080000;
    public static final int umeng_xp_more_but = 0x7f080002;
}
