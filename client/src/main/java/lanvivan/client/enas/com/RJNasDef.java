/*
 * Collects the layout sizes, fonts, font styles, colors, time zone and numeric codes shared by the
 * panels and elements in this package, which get them by implementing the interface. It also
 * inherits the guidance constants of RJNasGuideDef.
 */
package lanvivan.client.enas.com;

import java.awt.Color;
import java.awt.Font;
import java.util.TimeZone;

public interface RJNasDef extends RJNasGuideDef {
    final boolean MODE_DEBUG = false;
    final boolean MODE_NO_EXPORT = true;

    final int COMPONENT_HEIGHT = 24;
    final int COMPONENT_WIDTH = 60;
    final int HGAP = 8;
    final int VGAP = 4;
    final int FUNC_BUTTON_WIDTH = 80;
    /**
     * Function buttons share the component height, so with these values they are 24 pixels high
     * and, through RJNasGenPanel.newButton, at least 80 wide.
     */
    final int FUNC_BUTTON_HEIGHT = COMPONENT_HEIGHT;
    final int BUTTON_WIDTH = COMPONENT_WIDTH;
    final int BUTTON_HEIGHT = COMPONENT_HEIGHT;

    final int DIVIDER_SIZE = 0;
    /**
     * Twice the horizontal gap, which is 16 pixels.
     */
    final int DIVIDER_SIZE2 = 2 * HGAP;

    final Font titleFont = new Font("Dialog", Font.BOLD, 14);
    final Font normalFont = new Font("Dialog", Font.PLAIN, 12);
    final Font boldFont = new Font("Dialog", Font.BOLD, 12);

    final int normalFontStyle = Font.PLAIN;
    final int warningFontStyle = Font.ITALIC;
    /**
     * Font.BOLD and Font.ITALIC are separate bit flags, so adding them gives a bold italic style
     * for modified items.
     */
    final int modifyFontStyle = Font.BOLD + Font.ITALIC;

    final Color warningColor = Color.red;
    final Color modifyColor = Color.blue;

    /**
     * One GMT zone object shared by every implementing class.
     */
    final TimeZone tz = TimeZone.getTimeZone("GMT");

    final int VENDOR_HITACH         = 0;
    final int VENDOR_HP               = 10;
    final int VENDOR_SVP         = 99;
    final int VENDOR_HI_CMD       = 1;

    final int FUNC_NS = 3;
    final int TAB_ENAS = 2;
    final String PP_ENAS = "514";
    
    final int FuncIDEnas = 4110;
    final int MsgPad = 10000;
    final int MsgLogicErr = 7060;
    final int MsgMaxSize = 1032;
    final int MsgSetPressed = 9010;
}
