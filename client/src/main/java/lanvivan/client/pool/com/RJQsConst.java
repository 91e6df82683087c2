/*
 * Shared constants for the surveyor panels: pixel sizes for rows, gaps and buttons; fonts taken
 * from RJComFont; the colors and font styles that mark modified and warning values; and the
 * suffixes that RJQsGuide lookups append to a window or label name.
 */
package lanvivan.client.pool.com;

import java.awt.Color;
import java.awt.Font;
import java.util.TimeZone;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComUty;

/**
 * RAID Surveyor Constant Interface
 *
 */
public interface RJQsConst {

    public final static boolean MODE_DEBUG   = false;

    /**
     * Row height in pixels; panels add VGAP to it, giving rows 28 pixels tall.
     */
    public final static int COMPONENT_HEIGHT = 24;
    public final static int COMPONENT_WIDTH  = 60;
    public final static int LABELPANEL_WIDTH = 100;
    public final static int CUSHIONPANEL_WIDTH = 120;
    public final static int HEADERPANEL_WIDTH = 100;
    public final static int GAP              = 4;
    /**
     * Horizontal padding; header and label panels pad each side by it, so their width is the text
     * width plus 16.
     */
    public final static int HGAP             = 8;
    /**
     * Vertical gap; cushion panels split it into 2 pixels above and 2 below.
     */
    public final static int VGAP             = 4;
    public final static int FUNC_BUTTON_WIDTH  = 80;
    public final static int FUNC_BUTTON_HEIGHT = 24;
    public final static int BUTTON_WIDTH     = 60;
    public final static int BUTTON_HEIGHT    = 24;
    public final static int DIVIDER_SIZE     = 2;

    public final static Font titleFont      = RJComFont.ppTitleFont;
    public final static Font ppTabFont      = RJComFont.ppTabFont;
    public final static Font normalFont     = RJComFont.itemFont;
    public final static Font boldFont       = RJComFont.labelFont;
    /**
     * Styles returned by getFontStyle: modified combines bold and italic, and warning is italic
     * alone.
     */
    public final static int normalFontStyle = Font.PLAIN;
    public final static int warningFontStyle = Font.ITALIC;
    public final static int modifyFontStyle = Font.BOLD | Font.ITALIC;

    /**
     * Foreground colors for warning and modified values; when both hold, modified wins.
     */
    public final static Color warningColor  = Color.red;
    public final static Color modifyColor   = Color.blue;

    /**
     * Built from RJComUty.timeZoneID; an ID that TimeZone does not recognise yields GMT.
     */
    public final static TimeZone tz         = TimeZone.getTimeZone(RJComUty.timeZoneID);

    public final static int VENDOR_HITACH   = 0x00;
    public final static int VENDOR_HP       = 10;
    public final static int VENDOR_SVP      = 99;

    // Colors
    public final static Color titleIconColor        = new Color(0, 0, 0x99);

    /**
     * Header and label panels use these as their default text color and background when the
     * guidance supplies none.
     */
    public final static Color headerFgColor         = Color.white;
    public final static Color headerBgColor         = new Color(0, 0, 0x99);

    public final static Color backColor             = new Color(0x99, 0x99, 0xff);
    public final static Color stdFgClr              = Color.black;
    public final static Color stdBgClr              = Color.lightGray;
    public final static Color espBgClr3             = new Color(0, 0x66, 0x99);
    public final static Color backSelColor          = new Color(0, 0, 0x80);
    public final static Color marginColor           = Color.white;

    /**
     * Joins window and field in guidance keys, as in "window/field".
     */
    public final static String DLM                  = "/";
    public final static String NO_GUIDANCE          = "Don't set";
    public final static Color NO_COLOR              = new Color(254, 254, 254);

    // Fields
    public final static String F_PanelBgClr        = "PanelBgClr";
    /**
     * Panels append these directly to a window or label name, with no delimiter, to form guidance
     * keys, e.g. window + "Title".
     */
    public final static String F_TabLabel          = "TabLabel";
    public final static String F_BorderClr         = "BorderClr";
    public final static String F_TitleMarkBgClr    = "TitleMarkBgClr";
    public final static String F_Title             = "Title";
    public final static String F_BgClr             = "BgClr";
    public final static String F_Tip               = "Tip";
    public final static String F_DisaTip           = "DisaTip";
    public final static String F_DlgTitle          = "DlgTitle";

    public final static int MsgPad = 100000;
}
