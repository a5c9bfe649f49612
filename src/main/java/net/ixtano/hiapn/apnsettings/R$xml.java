/*
 * Maps five XML resource names to the IDs 0x7f050000 through 0x7f050004, the kind of value
 * Resources.getXml takes to return a parser over that packaged XML file.
 */
package net.ixtano.hiapn.apnsettings;

public final class R$xml {
    public static final int default_apns = 0x7f050000;
    public static final int hiapn_appwidget_info = 0x7f050001;
    public static final int hiapn_appwidget_info_single_icon = 0x7f050002;
    public static final int ophone_apn = 0x7f050003;
    public static final int short_apns = 0x7f050004;
}
