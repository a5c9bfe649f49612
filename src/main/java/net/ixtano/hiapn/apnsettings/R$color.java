/*
 * Maps color resource names to the int IDs that Resources.getColor and similar calls take. Each
 * value starts with 0x7f09 and entries differ only in the low 16 bits. The constants are static
 * final and set from literals, so Java copies their values into each class that uses them when
 * that class is compiled. A changed value therefore reaches a caller only after that caller is
 * recompiled. The listing follows names, not ID order.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$color {
    /**
     * ID order and name order differ here: background_dark is 0x7f09000c, yet the next name,
     * background_holo_dark, is 0x7f090042, 0x36 entries further on.
     */
    public static final int background_dark = 0x7f09000c;
    public static final int background_holo_dark = 0x7f090042;
    public static final int background_holo_light = 0x7f090043;
    public static final int background_light = 0x7f09000d;
    public static final int black = 0x7f09000b;
    /**
     * The six bright_foreground dark and light entries interleave by ID: dark 0x19, light 0x1a,
     * dark_disabled 0x1b, light_disabled 0x1c, dark_inverse 0x1d, light_inverse 0x1e.
     */
    public static final int bright_foreground_dark = 0x7f090019;
    public static final int bright_foreground_dark_disabled = 0x7f09001b;
    public static final int bright_foreground_dark_inverse = 0x7f09001d;
    public static final int bright_foreground_disabled_holo_dark = 0x7f090046;
    public static final int bright_foreground_disabled_holo_light = 0x7f090047;
    public static final int bright_foreground_holo_dark = 0x7f090044;
    public static final int bright_foreground_holo_light = 0x7f090045;
    public static final int bright_foreground_inverse_holo_dark = 0x7f090048;
    public static final int bright_foreground_inverse_holo_light = 0x7f090049;
    public static final int bright_foreground_light = 0x7f09001a;
    public static final int bright_foreground_light_disabled = 0x7f09001c;
    public static final int bright_foreground_light_inverse = 0x7f09001e;
    /**
     * common_selector_load_image, at 0x7f090060, has the highest ID in this class, one above
     * config_defaultNotificationColor at 0x7f09005f.
     */
    public static final int common_selector_load_image = 0x7f090060;
    public static final int config_defaultNotificationColor = 0x7f09005f;
    /**
     * The plain color names take the lowest IDs: royalblue 0x00, gainsboro 0x01, green 0x02,
     * limegreen 0x03, darkgreen 0x04, crimson 0x05, lightpink 0x06 and palevioletred 0x07, each
     * behind the 0x7f09 prefix.
     */
    public static final int crimson = 0x7f090005;
    public static final int darker_gray = 0x7f090009;
    public static final int darkgreen = 0x7f090004;
    public static final int dim_foreground_dark = 0x7f09001f;
    public static final int dim_foreground_dark_disabled = 0x7f090020;
    public static final int dim_foreground_dark_inverse = 0x7f090021;
    public static final int dim_foreground_dark_inverse_disabled = 0x7f090022;
    public static final int dim_foreground_disabled_holo_dark = 0x7f09004b;
    public static final int dim_foreground_disabled_holo_light = 0x7f090050;
    public static final int dim_foreground_holo_dark = 0x7f09004a;
    public static final int dim_foreground_holo_light = 0x7f09004f;
    public static final int dim_foreground_inverse_disabled_holo_dark = 0x7f09004d;
    public static final int dim_foreground_inverse_disabled_holo_light = 0x7f090052;
    public static final int dim_foreground_inverse_holo_dark = 0x7f09004c;
    public static final int dim_foreground_inverse_holo_light = 0x7f090051;
    public static final int dim_foreground_light = 0x7f090024;
    public static final int dim_foreground_light_disabled = 0x7f090025;
    public static final int dim_foreground_light_inverse = 0x7f090026;
    public static final int dim_foreground_light_inverse_disabled = 0x7f090027;
    public static final int facelock_spotlight_mask = 0x7f090041;
    public static final int gainsboro = 0x7f090001;
    public static final int green = 0x7f090002;
    /**
     * For each theme the pressed group_button_dialog ID is one below the focused one. For example,
     * pressed_holo_dark is 0x7f090058 and focused_holo_dark is 0x7f090059, and the light pair
     * follows at 0x5a and 0x5b.
     */
    public static final int group_button_dialog_focused_holo_dark = 0x7f090059;
    public static final int group_button_dialog_focused_holo_light = 0x7f09005b;
    public static final int group_button_dialog_pressed_holo_dark = 0x7f090058;
    public static final int group_button_dialog_pressed_holo_light = 0x7f09005a;
    public static final int highlighted_text_dark = 0x7f090029;
    public static final int highlighted_text_holo_dark = 0x7f090054;
    public static final int highlighted_text_holo_light = 0x7f090055;
    public static final int highlighted_text_light = 0x7f09002a;
    public static final int hint_foreground_dark = 0x7f090023;
    public static final int hint_foreground_holo_dark = 0x7f09004e;
    public static final int hint_foreground_holo_light = 0x7f090053;
    public static final int hint_foreground_light = 0x7f090028;
    /**
     * The holo_ base colors fill 0x7f09000e to 0x7f090017; holo_blue_bright comes first by name
     * but last by ID.
     */
    public static final int holo_blue_bright = 0x7f090017;
    public static final int holo_blue_dark = 0x7f09000f;
    public static final int holo_blue_light = 0x7f09000e;
    public static final int holo_green_dark = 0x7f090011;
    public static final int holo_green_light = 0x7f090010;
    public static final int holo_orange_dark = 0x7f090015;
    public static final int holo_orange_light = 0x7f090014;
    public static final int holo_purple = 0x7f090016;
    public static final int holo_red_dark = 0x7f090013;
    public static final int holo_red_light = 0x7f090012;
    public static final int info_blue_title = 0x7f090008;
    /**
     * The keyguard_text_color entries run normal 0x38, unlock 0x39, soundoff 0x3a, soundon 0x3b
     * and decline 0x3c. They come directly after the sliding_tab pair at 0x36 and 0x37.
     */
    public static final int keyguard_text_color_decline = 0x7f09003c;
    public static final int keyguard_text_color_normal = 0x7f090038;
    public static final int keyguard_text_color_soundoff = 0x7f09003a;
    public static final int keyguard_text_color_soundon = 0x7f09003b;
    public static final int keyguard_text_color_unlock = 0x7f090039;
    public static final int legacy_long_pressed_highlight = 0x7f09005e;
    public static final int legacy_pressed_highlight = 0x7f09005c;
    public static final int legacy_selected_highlight = 0x7f09005d;
    public static final int lighter_gray = 0x7f09002e;
    public static final int lightpink = 0x7f090006;
    public static final int limegreen = 0x7f090003;
    public static final int link_text_dark = 0x7f09002b;
    public static final int link_text_holo_dark = 0x7f090056;
    public static final int link_text_holo_light = 0x7f090057;
    public static final int link_text_light = 0x7f09002c;
    /**
     * The lockscreen entries go background 0x3d, foreground 0x3e, clock_am_pm 0x3f and owner_info
     * 0x40, with facelock_spotlight_mask next at 0x41.
     */
    public static final int lockscreen_clock_am_pm = 0x7f09003f;
    public static final int lockscreen_clock_background = 0x7f09003d;
    public static final int lockscreen_clock_foreground = 0x7f09003e;
    public static final int lockscreen_owner_info = 0x7f090040;
    public static final int palevioletred = 0x7f090007;
    public static final int perms_dangerous_grp_color = 0x7f09002f;
    public static final int perms_dangerous_perm_color = 0x7f090030;
    public static final int royalblue = 0x7f090000;
    public static final int safe_mode_text = 0x7f090018;
    /**
     * Among the search_url_text entries, pressed has a higher ID (0x34) than selected (0x33)
     * though it is listed before it, so no order of states can be read from the listing.
     */
    public static final int search_url_text_normal = 0x7f090032;
    public static final int search_url_text_pressed = 0x7f090034;
    public static final int search_url_text_selected = 0x7f090033;
    public static final int search_widget_corpus_item_background = 0x7f090035;
    public static final int shadow = 0x7f090031;
    public static final int sliding_tab_text_color_active = 0x7f090036;
    public static final int sliding_tab_text_color_shadow = 0x7f090037;
    public static final int suggestion_highlight_text = 0x7f09002d;
    public static final int white = 0x7f09000a;
}
