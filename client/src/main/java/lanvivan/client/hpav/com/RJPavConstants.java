/*
 * Shared layout sizes, fonts, colors, guidance key suffixes, vendor IDs, function IDs and message
 * numbers. The classes that implement this interface, such as the data supplier, base panel,
 * button and tree element, inherit them as implicit public static final fields. The key suffixes
 * are joined to item or window names to look up guidance text and colors.
 */
package lanvivan.client.hpav.com;

import java.awt.Color;
import java.awt.Font;
import java.util.TimeZone;

import lanvivan.client.com.RJComFont;

/**
 * <pre>
 * RJPavFrame および RJPavPanel の定数を定義する
 * </pre>
 */

public interface RJPavConstants {


    /** 標準のテキスト等の高さ */
    int COMPONENT_HEIGHT = 24;

    /** 標準のテキスト等の幅 */
    int COMPONENT_WIDTH = 60;


    /** 基準となる水平方向のギャップ */
    int HGAP = 8;

    /** 基準となる垂直方向のギャップ */
    int VGAP = 4;


    /** ファンクションボタンの標準幅 */
    int FUNC_BUTTON_WIDTH  = 80;

    /** ファンクションボタンの標準高さ */
    int FUNC_BUTTON_HEIGHT = 24;

    /** 共通ボタンの標準幅 */
    int BUTTON_WIDTH  = 60;

    /** 共通ボタンの標準高さ */
    int BUTTON_HEIGHT = 24;

    /** JSplitPane のデバイダサイズ */
    int DIVIDER_SIZE = 0;

    /** タイトルフォント */
    Font titleFont = RJComFont.ppTitleFont;

    /** 標準フォント */
    Font normalFont = RJComFont.itemFont;

    /** 標準フォントスタイル */
    int  normalFontStyle = java.awt.Font.PLAIN;

    /** 変更設定値のフォントスタイル */
    int  modifyFontStyle = java.awt.Font.BOLD | java.awt.Font.ITALIC;

    /** 変更設定値のカラー */
    Color modifyColor    = Color.blue;


    /** ＧＭＴ */
    TimeZone       tz = TimeZone.getTimeZone("GMT");


    /** タイトルマークの色 */
    Color titleIconColor = new Color(0, 0, 153);


    /** ヘッダのフォアグランドカラー */
    Color headerFgColor = Color.white;


    /** ヘッダのバックグランドカラー */
    Color headerBgColor = new Color(0, 0, 153);


    /** ツリーの背景色 */
    Color backColor  = new Color(153, 153, 255);

    /** 標準のフォアグランドカラー */
    Color  stdFgClr     = Color.black;


    /** 標準のバックグランドカラー（灰色） */
    Color  stdBgClr     = Color.lightGray;


    /** タイトル、タブなどのバックグランドカラー */
    Color  espBgClr3    = new Color(0, 102, 153);


    /** ツリーの選択時の背景色 */
    Color backSelColor  = new Color(0, 0, 128);


    /** 文字列区切り */
    String DLM               = "/";


    /** ガイダンスが存在しないとき */
    String NO_GUIDANCE      = "Don't set";


    /** ガイダンスに色がついていない場合に返す色 */
    Color  NO_COLOR          = new Color(254, 254, 254);


    /** ベンダID */
    int VENDOR_HITACH = 0x00;

    int VENDOR_HP     = 0x0a;

    int VENDOR_SVP    = 0x63;


    /** ガイダンスの項目名 */
    String  F_PanelBgClr = "PanelBgClr";
    /**
     * Same text as the literal that getTabLabel passes to the guidance lookup.
     */
    String  F_TabLabel   = "TabLabel";
    /**
     * Joined as window name + DLM + this key, so a window "W" reads the entry "W/BorderClr".
     */
    String  F_BorderClr  = "BorderClr";
    String  F_TitleMarkBgClr = "TitleMarkBgClr";
    String  F_Title      = "Title";
    /**
     * The button builds its background key with the same literal, so an item "OK" reads "OKBgClr".
     */
    String  F_BgClr      = "BgClr";
    /**
     * Appended to a button's item name when the button is enabled, giving "OKTip"; when disabled,
     * the next key gives "OKDisaTip".
     */
    String  F_Tip        = "Tip";
    String  F_DisaTip    = "DisaTip";



    //--------------------------------------------------------------------
    // ID 関連
    //--------------------------------------------------------------------

    int FuncIDBase    = 110;

    /**
     * With a base of 110, these evaluate to 5110, 5210, 5310 and 9999.
     */
    int FuncIDMon    =  FuncIDBase + 5000;
    int FuncIDHih    =  FuncIDBase + 5100;
    int FuncIDPpc    =  FuncIDBase + 5200;
    int FuncIDPav    =  FuncIDBase + 9889;

    /** メッセージ番号 */
    int MsgPad       = 10000;
    /**
     * getMessage(int) splits a number by dividing by 10000, the value of MsgPad, so this one
     * becomes 110 and 5030.
     */
    int Message500   = 1105030;

}
