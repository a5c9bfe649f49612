/*
 * Names each animation resource by an int ID that AnimationUtils.loadAnimation and other animation
 * calls take, so code can load an animation without spelling out its number. Every value starts
 * with 0x7f04 and entries differ only in the low 16 bits. Those bits run from 0x0000 at
 * common_webview_slide_down_out to 0x0011 at umeng_xp_zoom_out, rising by one per entry in the
 * order listed.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$anim {
    public static final int common_webview_slide_down_out = 0x7f040000;
    public static final int common_webview_slide_up_in = 0x7f040001;
    public static final int umeng_xp_fade_in = 0x7f040002;
    public static final int umeng_xp_fade_out = 0x7f040003;
    public static final int umeng_xp_progressbar = 0x7f040004;
    public static final int umeng_xp_push_down_out = 0x7f040005;
    public static final int umeng_xp_push_up_in = 0x7f040006;
    public static final int umeng_xp_push_up_out = 0x7f040007;
    public static final int umeng_xp_slide_in_from_bottom = 0x7f040008;
    public static final int umeng_xp_slide_in_from_left = 0x7f040009;
    public static final int umeng_xp_slide_in_from_right = 0x7f04000a;
    public static final int umeng_xp_slide_in_from_top = 0x7f04000b;
    public static final int umeng_xp_slide_out_from_bottom = 0x7f04000c;
    public static final int umeng_xp_slide_out_from_left = 0x7f04000d;
    public static final int umeng_xp_slide_out_from_right = 0x7f04000e;
    public static final int umeng_xp_slide_out_from_top = 0x7f04000f;
    public static final int umeng_xp_zoom_in = 0x7f040010;
    public static final int umeng_xp_zoom_out = 0x7f040011;
}
