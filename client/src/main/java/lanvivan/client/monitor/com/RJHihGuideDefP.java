/*
 * Defines the string keys for a monitoring client's screens, plus three dialog colors, with no
 * methods and no state beyond constants. Most keys are a table identity prefix (W_WW, W_PT, W_LD,
 * W_GT, W_ST), a slash and a suffix, for example W_WW + "/AXISSCALE10" gives "WWN/AXISSCALE10".
 * Every String here is a constant expression, so the Java compiler folds and interns it and copies
 * its value into each class that reads it. A class that uses these keys must be recompiled after a
 * value here changes. The Color fields are the only values built when the interface is
 * initialized.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;

/**
 * Extends RJHihGuideDef, so a class that implements this interface can read the constants of both
 * interfaces by simple name. A field declared here with the same name as one in RJHihGuideDef
 * hides that one. The public static final modifiers repeat what the language already gives every
 * interface field.
 */
public interface RJHihGuideDefP extends RJHihGuideDef{

    //Table identity strings

    public static final String W_WW        = "WWN";
    /**
     * The prefix uses an underscore, "Port_LUN". PT_TABTITLE below appends "/Port-LUN" with a
     * hyphen, so that key comes out as "Port_LUN/Port-LUN".
     */
    public static final String W_PT        = "Port_LUN";
    /**
     * W_LD builds every LD_ key. LD_TABTITLE is written as the literal "LDEV" + "/LDEV", which has
     * the same value as W_LD + "/LDEV" while W_LD stays "LDEV".
     */
    public static final String W_LD        = "LDEV";
    /**
     * W_GT builds the GT_ keys and W_ST builds the ST_ keys. W_SW and W_SP are not joined to any
     * suffix in this interface. SP_BorderClr and SW_BorderClr repeat their text as literals
     * instead.
     */
    public static final String W_GT        = "PPCGet";
    public static final String W_ST        = "PPCSet";
    public static final String W_SW        = "PPCSetWWN";
    public static final String W_SP        = "PPCSetPort";

    //Table embed strings
    public static final String F_PanelBgClr     = "PanelBgClr" ;
    public static final String F_TabLabel       = "TabLabel" ;
    public static final String F_BorderClr       = "BorderClr" ;
    public static final String F_TitleMarkBgClr  = "TitleMarkBgClr" ;
    public static final String F_Title           = "Title" ;
    public static final String F_BgClr           = "BgClr" ;
    /**
     * Appending F_Tip or F_DisaTip to a button key gives that button's companion keys.
     * "PPCSet/PPCSET_PORT_BUTTON_APPLY" + "Tip" gives "PPCSet/PPCSET_PORT_BUTTON_APPLYTip", the
     * value of ST_PORT_APPLYBUTTONTip. As constant expressions, the two are the same interned
     * String, so even == finds them equal.
     */
    public static final String F_Tip             = "Tip" ;
    public static final String F_DisaTip         = "DisaTip" ;

    /**
     * Same "/PPC" suffix as WW_SETBUTTON and PT_SETBUTTON. The prefix alone keeps the three keys
     * apart: "PPCGet/PPC", "WWN/PPC" and "Port_LUN/PPC". Changing a prefix to match another would
     * make two of these keys equal strings.
     */
    public static final String GT_SETBUTTON      = W_GT + "/PPC";
    public static final String GT_DETAILCHECK     = W_GT + "/DETAILCHECK";
    /**
     * The IOPS and MBPS keys form a pair. The rest of the interface repeats this pattern of IO/MB
     * siblings, such as the _IO and _MB column keys and the RATE_IOPS and RATE_MBPS combo keys.
     */
    public static final String GT_IOPS           = W_GT + "/IOPS";
    public static final String GT_MBPS           = W_GT + "/MBPS";

    /**
     * This group has four axis scale keys, one per power of ten from 100 to 100000. The WW_ and
     * PT_ groups instead have thirteen steps in a 1-2-5 sequence starting at 10.
     */
    public static final String GT_AXISSCALE100   = W_GT + "/AXISSCALE100";
    public static final String GT_AXISSCALE1000  = W_GT + "/AXISSCALE1000";
    public static final String GT_AXISSCALE10000  = W_GT + "/AXISSCALE10000";
    public static final String GT_AXISSCALE100000  = W_GT + "/AXISSCALE100000";
    /**
     * The label keys here use the suffixes 1, 3 and PERCENT. The PT_ group below has
     * AXISSCALELABEL1 through AXISSCALELABEL4 under its own prefix.
     */
    public static final String GT_AXISSCALELABEL1= W_GT + "/AXISSCALELABEL1";
    public static final String GT_AXISSCALELABEL3 = W_GT + "/AXISSCALELABEL3";
    public static final String GT_AXISSCALELABELPERCENT = W_GT + "/AXISSCALELABELPERCENT";
    /**
     * Column keys for this group. GT_COLUMN_PORT keeps mixed case in its value,
     * "PPCGet/COLUMN_Port", and a string with different letter case is a different String.
     */
    public static final String GT_COLUMN_WWN     = W_GT + "/COLUMN_WWN";
    public static final String GT_COLUMN_PORT    = W_GT + "/COLUMN_Port";
    public static final String GT_COLUMN_ATTRIBUTE    = W_GT + "/COLUMN_ATTRIBUTE";
    /**
     * Uses the same suffix as LD_RangeComboItemShort. The two keys differ only by prefix:
     * "PPCGet/RangeComboItemShort" against "LDEV/RangeComboItemShort".
     */
    public static final String GT_RangeComboItemShort = W_GT + "/RangeComboItemShort";

    //WWN Table Propaty String
    //Root
    public static final String WW_WWN_ROOT     = W_WW + "/WWN_ROOT";
     //タブタイトル
    public static final String WW_OTHERS       = W_WW + "/Others";   //Others
    /**
     * Prefix and suffix are both "WWN", so the value is "WWN/WWN". It must stay distinct from
     * WW_TABTITLE's siblings such as WW_OTHERS, "WWN/Others".
     */
    public static final String WW_TABTITLE     = W_WW + "/WWN";      //WWN

    // WWN Chart Propaty Strings
    public static final String WW_COLUMN_PPCGROUP         = W_WW + "/COLUMN_PPCGROUP"       ;
    public static final String WW_COLUMN_NICKNAME       = W_WW + "/COLUMN_NICKNAME"       ;
    public static final String WW_COLUMN_CURRENT_IO     = W_WW + "/COLUMN_CURRENT_IO"     ;
    public static final String WW_COLUMN_AVE_IO         = W_WW + "/COLUMN_AVE_IO"         ;
    public static final String WW_COLUMN_MAX_IO         = W_WW + "/COLUMN_MAX_IO"         ;
    public static final String WW_COLUMN_CURRENT_MB     = W_WW + "/COLUMN_CURRENT_MB"     ;
    public static final String WW_COLUMN_AVE_MB         = W_WW + "/COLUMN_AVE_MB"         ;
    public static final String WW_COLUMN_MAX_MB         = W_WW + "/COLUMN_MAX_MB"         ;
    /**
     * The PPC button has four keys: text, Tip, DisaTip and BgClr. Each companion is the text key
     * with the F_ fragment appended, so renaming the text key's suffix calls for renaming all
     * three companions.
     */
    public static final String WW_SETBUTTON              = W_WW + "/PPC"                    ;
    public static final String WW_SETBUTTONTip              = W_WW + "/PPCTip"                    ;
    public static final String WW_SETBUTTONDisaTip              = W_WW + "/PPCDisaTip"                    ;
    public static final String WW_SETBUTTONBgClr           = W_WW + "/PPCBgClr"              ;
    // 軸Property String
    public static final String WW_XAXISLABEL     = W_WW + "/XAXISLABEL";
    /**
     * Thirteen scale steps, 10 through 100000, in a 1-2-5 sequence: 10, 20, 50, 100, 200, 500 and
     * so on. The PT_ group repeats the same thirteen suffixes under "Port_LUN".
     */
    public static final String WW_AXISSCALE10   = W_WW + "/AXISSCALE10";
    public static final String WW_AXISSCALE20   = W_WW + "/AXISSCALE20";
    public static final String WW_AXISSCALE50   = W_WW + "/AXISSCALE50";
    public static final String WW_AXISSCALE100   = W_WW + "/AXISSCALE100";
    public static final String WW_AXISSCALE200   = W_WW + "/AXISSCALE200";
    public static final String WW_AXISSCALE500   = W_WW + "/AXISSCALE500";
    public static final String WW_AXISSCALE1000  = W_WW + "/AXISSCALE1000";
    public static final String WW_AXISSCALE2000   = W_WW + "/AXISSCALE2000";
    public static final String WW_AXISSCALE5000   = W_WW + "/AXISSCALE5000";
    public static final String WW_AXISSCALE10000  = W_WW + "/AXISSCALE10000";
    public static final String WW_AXISSCALE20000  = W_WW + "/AXISSCALE20000";
    public static final String WW_AXISSCALE50000  = W_WW + "/AXISSCALE50000";
    public static final String WW_AXISSCALE100000  = W_WW + "/AXISSCALE100000";
    public static final String WW_AXISXLABEL     = W_WW + "/AXISXLABEL";
    /**
     * One y-axis label key for the IO view and one for the MB view, in the same IO/MB pairing as
     * the rate combo keys below.
     */
    public static final String WW_AXISSCALELABEL_IO  = W_WW + "/AXISSCALELABEL_IO";
    public static final String WW_AXISSCALELABEL_MB  = W_WW + "/AXISSCALELABEL_MB";
    public static final String WW_CHARTLEGEND_UPPER_LIMIT  = W_WW + "/CHARTLEGEND_UPPER_LIMIT";
    /**
     * The rate combo suffixes RATE_IOPS and RATE_MBPS recur under "Port_LUN" and "LDEV". The
     * prefix alone separates, for example, "WWN/RATE_IOPS" from "LDEV/RATE_IOPS".
     */
    public static final String WW_RATECOMBO_IOPS  = W_WW + "/RATE_IOPS";
    public static final String WW_RATECOMBO_MBPS  = W_WW + "/RATE_MBPS";

    // PPCグループ表用Property String
    public static final String WW_PPCG_COLUMN_PPCGROUP_IO        = W_WW + "/PPCG_COLUMN_PPCGROUP_IO";
    public static final String WW_PPCG_COLUMN_CURRENT_IO       = W_WW + "/PPCG_COLUMN_CURRENT_IO";
    public static final String WW_PPCG_COLUMN_AVE_IO       = W_WW + "/PPCG_COLUMN_AVE_IO";
    public static final String WW_PPCG_COLUMN_MAX_IO            = W_WW + "/PPCG_COLUMN_MAX_IO";
    public static final String WW_PPCG_COLUMN_ATTRIBUTE_IO         = W_WW + "/PPCG_COLUMN_ATTRIBUTE_IO";
    public static final String WW_PPCG_COLUMN_PPCGROUP_MB         = W_WW + "/PPCG_COLUMN_PPCGROUP_MB";
    public static final String WW_PPCG_COLUMN_CURRENT_MB        = W_WW + "/PPCG_COLUMN_CURRENT_MB";
    public static final String WW_PPCG_COLUMN_AVE_MB        = W_WW + "/PPCG_COLUMN_AVE_MB";
    public static final String WW_PPCG_COLUMN_MAX_MB        = W_WW + "/PPCG_COLUMN_MAX_MB";
    public static final String WW_PPCG_COLUMN_ATTRIBUTE_MB      = W_WW + "/PPCG_COLUMN_ATTRIBUTE_MB";
    public static final String WW_PPCG_COLUMN_RESPONSETIME_IO   = W_WW + "/PPCG_COLUMN_RESPONSETIME_IO";
    public static final String WW_PPCG_COLUMN_RESPONSETIME_MB   = W_WW + "/PPCG_COLUMN_RESPONSETIME_MB";
    //WWN表用
    public static final String WW_WWN_COLUMN_WWN_IO         = W_WW + "/WWN_COLUMN_PPCGROUP_IO";
    /**
     * The NICKNAME, CURRENT, AVE, MAX, ATTRIBUTE and RESPONSETIME keys follow the same IO/MB
     * pairing as the group table above, with "WWN_COLUMN_" as their stem.
     */
    public static final String WW_WWN_COLUMN_NICKNAME_IO    = W_WW + "/WWN_COLUMN_NICKNAME_IO";
    public static final String WW_WWN_COLUMN_CURRENT_IO     = W_WW + "/WWN_COLUMN_CURRENT_IO";
    public static final String WW_WWN_COLUMN_AVE_IO         = W_WW + "/WWN_COLUMN_AVE_IO";
    public static final String WW_WWN_COLUMN_MAX_IO         = W_WW + "/WWN_COLUMN_MAX_IO";
    public static final String WW_WWN_COLUMN_ATTRIBUTE_IO   = W_WW + "/WWN_COLUMN_ATTRIBUTE_IO";
    public static final String WW_WWN_COLUMN_WWN_MB         = W_WW + "/WWN_COLUMN_PPCGROUP_MB";
    public static final String WW_WWN_COLUMN_NICKNAME_MB    = W_WW + "/WWN_COLUMN_NICKNAME_MB";
    public static final String WW_WWN_COLUMN_CURRENT_MB     = W_WW + "/WWN_COLUMN_CURRENT_MB";
    public static final String WW_WWN_COLUMN_AVE_MB         = W_WW + "/WWN_COLUMN_AVE_MB";
    public static final String WW_WWN_COLUMN_MAX_MB         = W_WW + "/WWN_COLUMN_MAX_MB";
    public static final String WW_WWN_COLUMN_ATTRIBUTE_MB   = W_WW + "/WWN_COLUMN_ATTRIBUTE_MB";
    public static final String WW_WWN_COLUMN_RESPONSETIME_IO    = W_WW + "/WWN_COLUMN_RESPONSETIME_IO";
    public static final String WW_WWN_COLUMN_RESPONSETIME_MB    = W_WW + "/WWN_COLUMN_RESPONSETIME_MB";
    
    /**
     * Port table keys under the WWN prefix. They have the same six-per-unit layout as the two
     * tables above, with PORT in place of PPCGROUP or WWN in the first column.
     */
    public static final String WW_PORT_COLUMN_PORT_IO         = W_WW + "/PORT_COLUMN_PORT_IO";
    public static final String WW_PORT_COLUMN_CURRENT_IO    = W_WW + "/PORT_COLUMN_CURRENT_IO";
    public static final String WW_PORT_COLUMN_AVE_IO        = W_WW + "/PORT_COLUMN_AVE_IO";
    public static final String WW_PORT_COLUMN_MAX_IO        = W_WW + "/PORT_COLUMN_MAX_IO";
    public static final String WW_PORT_COLUMN_ATTRIBUTE_IO  = W_WW + "/PORT_COLUMN_ATTRIBUTE_IO";
    public static final String WW_PORT_COLUMN_PORT_MB         = W_WW + "/PORT_COLUMN_PORT_MB";
    public static final String WW_PORT_COLUMN_CURRENT_MB    = W_WW + "/PORT_COLUMN_CURRENT_MB";
    public static final String WW_PORT_COLUMN_AVE_MB        = W_WW + "/PORT_COLUMN_AVE_MB";
    public static final String WW_PORT_COLUMN_MAX_MB        = W_WW + "/PORT_COLUMN_MAX_MB";
    public static final String WW_PORT_COLUMN_ATTRIBUTE_MB  = W_WW + "/PORT_COLUMN_ATTRIBUTE_MB";
    public static final String WW_PORT_COLUMN_RESPONSETIME_IO   = W_WW + "/PORT_COLUMN_RESPONSETIME_IO";
    public static final String WW_PORT_COLUMN_RESPONSETIME_MB   = W_WW + "/PORT_COLUMN_RESPONSETIME_MB";

    //Port Table Propaty String
    //Root
    public static final String PT_PORT_ROOT         = W_PT + "/PORT_ROOT";
    //Tab title
    public static final String PT_TABTITLE       = W_PT + "/Port-LUN";
    // Port Chart Propaty String
    public static final String PT_LUN              = W_PT + "/LUN";
    /**
     * PT_LUN and PT_NONTARGET are single keys directly under the Port prefix, with no IO/MB twin.
     */
    public static final String PT_NONTARGET       = W_PT + "/NONTARGET";
    /**
     * Seven numbered detail combo keys, DETAILCOMBO1 to DETAILCOMBO7. They are separate from
     * PT_DetailCombo, "Port_LUN/DetailCombo", declared further down.
     */
    public static final String PT_DETAILCOMBO1   = W_PT + "/DETAILCOMBO1";
    public static final String PT_DETAILCOMBO2   = W_PT + "/DETAILCOMBO2";
    public static final String PT_DETAILCOMBO3   = W_PT + "/DETAILCOMBO3";
    public static final String PT_DETAILCOMBO4   = W_PT + "/DETAILCOMBO4";
    public static final String PT_DETAILCOMBO5   = W_PT + "/DETAILCOMBO5";
    public static final String PT_DETAILCOMBO6   = W_PT + "/DETAILCOMBO6";
    public static final String PT_DETAILCOMBO7   = W_PT + "/DETAILCOMBO7";
    /**
     * Four numbered axis label keys. Further down, PT_AXISSCALELABEL_IO and its siblings use named
     * suffixes instead of numbers under the same prefix.
     */
    public static final String PT_AXISSCALELABEL1  = W_PT + "/AXISSCALELABEL1";
    public static final String PT_AXISSCALELABEL2  = W_PT + "/AXISSCALELABEL2";
    public static final String PT_AXISSCALELABEL3  = W_PT + "/AXISSCALELABEL3";
    public static final String PT_AXISSCALELABEL4  = W_PT + "/AXISSCALELABEL4";

 
    /**
     * Port chart column keys. The first four (LUN, CULDEV, EMULATION, NICKNAME) have no unit
     * suffix. The rest form CURRENT, AVE and MAX triples for IO and for MB.
     */
    public static final String PT_COLUMN_LUN        = W_PT + "/COLUMN_LUN";
    public static final String PT_COLUMN_CULDEV     = W_PT + "/COLUMN_CULDEV";
    public static final String PT_COLUMN_EMULATION  = W_PT + "/COLUMN_EMULATION";
    public static final String PT_COLUMN_NICKNAME  = W_PT + "/COLUMN_NICKNAME";
    public static final String PT_COLUMN_CURRENT_IO = W_PT + "/COLUMN_CURRENT_IO";
    public static final String PT_COLUMN_AVE_IO       = W_PT + "/COLUMN_AVE_IO";
    public static final String PT_COLUMN_MAX_IO    = W_PT + "/COLUMN_MAX_IO";
    public static final String PT_COLUMN_CURRENT_MB  = W_PT + "/COLUMN_CURRENT_MB";
    public static final String PT_COLUMN_AVE_MB  = W_PT + "/COLUMN_AVE_MB";
    public static final String PT_COLUMN_MAX_MB  = W_PT + "/COLUMN_MAX_MB";

    /**
     * Fifteen numbered legend keys, CHARTLEGEND1 to CHARTLEGEND15. The named legend keys further
     * down share the "CHARTLEGEND_" stem but always have an underscore after it, so they cannot
     * collide with a numbered one.
     */
    public static final String PT_CHARTLEGEND1   = W_PT + "/CHARTLEGEND1";
    public static final String PT_CHARTLEGEND2   = W_PT + "/CHARTLEGEND2";
    public static final String PT_CHARTLEGEND3   = W_PT + "/CHARTLEGEND3";
    public static final String PT_CHARTLEGEND4   = W_PT + "/CHARTLEGEND4";
    public static final String PT_CHARTLEGEND5   = W_PT + "/CHARTLEGEND5";
    public static final String PT_CHARTLEGEND6   = W_PT + "/CHARTLEGEND6";
    public static final String PT_CHARTLEGEND7   = W_PT + "/CHARTLEGEND7";
    public static final String PT_CHARTLEGEND8   = W_PT + "/CHARTLEGEND8";
    public static final String PT_CHARTLEGEND9   = W_PT + "/CHARTLEGEND9";
    public static final String PT_CHARTLEGEND10    = W_PT + "/CHARTLEGEND10";
    public static final String PT_CHARTLEGEND11    = W_PT + "/CHARTLEGEND11";
    public static final String PT_CHARTLEGEND12    = W_PT + "/CHARTLEGEND12";
    public static final String PT_CHARTLEGEND13    = W_PT + "/CHARTLEGEND13";
    public static final String PT_CHARTLEGEND14    = W_PT + "/CHARTLEGEND14";
    public static final String PT_CHARTLEGEND15    = W_PT + "/CHARTLEGEND15";
    
    /**
     * The Others key and the four PPC button keys match the WWN group's suffixes. Only the
     * "Port_LUN" prefix separates them from WW_OTHERS and the WW_SETBUTTON set.
     */
    public static final String PT_OTHERS       = W_PT + "/Others";   //Others
    public static final String PT_SETBUTTON       = W_PT + "/PPC";   //PPC
    public static final String PT_SETBUTTONTip       = W_PT + "/PPCTip";   //PPC
    public static final String PT_SETBUTTONDisaTip       = W_PT + "/PPCDisaTip";   //PPC
    public static final String PT_SETBUTTONBgClr     = W_PT + "/PPCBgClr";   //PPC
    /**
     * PT_DETAILCHECK is "Port_LUN/DETAILCHECK" and PT_DetailCheck, further down, is
     * "Port_LUN/DetailCheck". The letter case alone makes them two separate Strings.
     */
    public static final String PT_DETAILCHECK       = W_PT + "/DETAILCHECK";   //DETAILCHECK
    public static final String PT_XAXISLABEL          =  W_PT + "/XAXISLABEL";
    public static final String PT_RATECOMBO_IOPS  = W_PT + "/RATE_IOPS";
    public static final String PT_RATECOMBO_MBPS  = W_PT + "/RATE_MBPS";

    /**
     * The same thirteen 1-2-5 scale suffixes as the WW_ group. Any step added or removed in one
     * group has no effect on the other, because each group is its own list of constants.
     */
    public static final String PT_AXISSCALE10   = W_PT + "/AXISSCALE10";
    public static final String PT_AXISSCALE20   = W_PT + "/AXISSCALE20";
    public static final String PT_AXISSCALE50   = W_PT + "/AXISSCALE50";
    public static final String PT_AXISSCALE100    = W_PT + "/AXISSCALE100";
    public static final String PT_AXISSCALE200    = W_PT + "/AXISSCALE200";
    public static final String PT_AXISSCALE500    = W_PT + "/AXISSCALE500";
    public static final String PT_AXISSCALE1000    = W_PT + "/AXISSCALE1000";
    public static final String PT_AXISSCALE2000    = W_PT + "/AXISSCALE2000";
    public static final String PT_AXISSCALE5000    = W_PT + "/AXISSCALE5000";
    public static final String PT_AXISSCALE10000  = W_PT + "/AXISSCALE10000";
    public static final String PT_AXISSCALE20000  = W_PT + "/AXISSCALE20000";
    public static final String PT_AXISSCALE50000    = W_PT + "/AXISSCALE50000";
    public static final String PT_AXISSCALE100000    = W_PT + "/AXISSCALE100000";
    public static final String PT_AXISXLABEL        = W_PT + "/AXISXLABEL";
    public static final String PT_AXISSCALELABEL_IO = W_PT + "/AXISSCALELABEL_IO";
    public static final String PT_AXISSCALELABEL_MB = W_PT + "/AXISSCALELABEL_MB";
    /**
     * Detail axis labels: two for the port view (IO, MB) and six for the LUN view (IO, READ,
     * WRITE, READHIT, WRITEHIT, BACKTRANS).
     */
    public static final String PT_AXISSCALELABEL_PORT_DETAIL_IO = W_PT + "/AXISSCALELABEL_PORT_DETAIL_IO";
    public static final String PT_AXISSCALELABEL_PORT_DETAIL_MB = W_PT + "/AXISSCALELABEL_PORT_DETAIL_MB";
    public static final String PT_AXISSCALELABEL_LUN_DETAIL_IO  = W_PT + "/AXISSCALELABEL_LUN_DETAIL_IO";
    public static final String PT_AXISSCALELABEL_LUN_DETAIL_READ   = W_PT + "/AXISSCALELABEL_LUN_DETAIL_READ";
    public static final String PT_AXISSCALELABEL_LUN_DETAIL_WRITE  = W_PT + "/AXISSCALELABEL_LUN_DETAIL_WRITE";
    public static final String PT_AXISSCALELABEL_LUN_DETAIL_READHIT     = W_PT + "/AXISSCALELABEL_LUN_DETAIL_READHIT";
    public static final String PT_AXISSCALELABEL_LUN_DETAIL_WRITEHIT  = W_PT + "/AXISSCALELABEL_LUN_DETAIL_WRITEHIT";
    public static final String PT_AXISSCALELABEL_LUN_DETAIL_BACKTRANS    = W_PT + "/AXISSCALELABEL_LUN_DETAIL_BACKTRANS";
    /**
     * Port legend keys: upper limit, threshold, all threshold, and the MAX, MIN and AVE series.
     * Each is a separate suffix under "Port_LUN/CHARTLEGEND_PORT_".
     */
    public static final String PT_CHARTLEGEND_PORT_UPPER_LIMIT  = W_PT + "/CHARTLEGEND_PORT_UPPER_LIMIT";
    public static final String PT_CHARTLEGEND_PORT_THRESHOLD = W_PT + "/CHARTLEGEND_PORT_THRESHOLD";
    public static final String PT_CHARTLEGEND_PORT_ALL_THRESHOLD    = W_PT + "/CHARTLEGEND_PORT_ALL_THRESHOLD";
    public static final String PT_CHARTLEGEND_PORT_MAX = W_PT + "/CHARTLEGEND_PORT_MAX";
    public static final String PT_CHARTLEGEND_PORT_MIN = W_PT + "/CHARTLEGEND_PORT_MIN";
    public static final String PT_CHARTLEGEND_PORT_AVE = W_PT + "/CHARTLEGEND_PORT_AVE";
    /**
     * Legend keys come in SEQ/RND pairs for IO, READ, WRITE, READHIT and WRITEHIT. That gives ten
     * keys, each named with an underscore before SEQ or RND.
     */
    public static final String PT_CHARTLEGEND_IO_SEQ    = W_PT + "/CHARTLEGEND_IO_SEQ";
    public static final String PT_CHARTLEGEND_IO_RND    = W_PT + "/CHARTLEGEND_IO_RND";
    public static final String PT_CHARTLEGEND_READ_SEQ    = W_PT + "/CHARTLEGEND_READ_SEQ";
    public static final String PT_CHARTLEGEND_READ_RND    = W_PT + "/CHARTLEGEND_READ_RND";
    public static final String PT_CHARTLEGEND_WRITE_SEQ    = W_PT + "/CHARTLEGEND_WRITE_SEQ";
    public static final String PT_CHARTLEGEND_WRITE_RND    = W_PT + "/CHARTLEGEND_WRITE_RND";
    public static final String PT_CHARTLEGEND_READHIT_SEQ    = W_PT + "/CHARTLEGEND_READHIT_SEQ";
    public static final String PT_CHARTLEGEND_READHIT_RND    = W_PT + "/CHARTLEGEND_READHIT_RND";
    public static final String PT_CHARTLEGEND_WRITEHIT_SEQ    = W_PT + "/CHARTLEGEND_WRITEHIT_SEQ";
    public static final String PT_CHARTLEGEND_WRITEHIT_RND    = W_PT + "/CHARTLEGEND_WRITEHIT_RND";
    /**
     * Three back-transfer legend keys: CTD, DTC_SEQ and DTC_RND. The LDEV group writes the last
     * two without the inner underscore (DTCSEQ, DTCRND), so copying a suffix from one group to the
     * other changes the key.
     */
    public static final String PT_CHARTLEGEND_BACKTRANS_CTD    = W_PT + "/CHARTLEGEND_BACKTRANS_CTD";
    public static final String PT_CHARTLEGEND_BACKTRANS_DTC_SEQ  = W_PT + "/CHARTLEGEND_BACKTRANS_DTC_SEQ";
    public static final String PT_CHARTLEGEND_BACKTRANS_DTC_RND    = W_PT + "/CHARTLEGEND_BACKTRANS_DTC_RND";


    // ポート・WWN・LU表用Property String
    public static final String PT_COLUMN_PORT_PORT_IO        = W_PT + "/COLUMN_PORT_PORT_IO";
    public static final String PT_COLUMN_PORT_CURRENT_IO       = W_PT + "/COLUMN_PORT_CURRENT_IO";
    public static final String PT_COLUMN_PORT_AVE_IO       = W_PT + "/COLUMN_PORT_AVE_IO";
    public static final String PT_COLUMN_PORT_MAX_IO            = W_PT + "/COLUMN_PORT_MAX_IO";
    public static final String PT_COLUMN_PORT_ATTRIBUTE_IO         = W_PT + "/COLUMN_PORT_ATTRIBUTE_IO";
    public static final String PT_COLUMN_PORT_RESPONSETIME_IO       = W_PT + "/COLUMN_PORT_RESPONSETIME_IO";
    public static final String PT_COLUMN_PORT_PORT_MB        = W_PT + "/COLUMN_PORT_PORT_MB";
    public static final String PT_COLUMN_PORT_CURRENT_MB       = W_PT + "/COLUMN_PORT_CURRENT_MB";
    public static final String PT_COLUMN_PORT_AVE_MB       = W_PT + "/COLUMN_PORT_AVE_MB";
    public static final String PT_COLUMN_PORT_MAX_MB            = W_PT + "/COLUMN_PORT_MAX_MB";
    public static final String PT_COLUMN_PORT_ATTRIBUTE_MB         = W_PT + "/COLUMN_PORT_ATTRIBUTE_MB";
    public static final String PT_COLUMN_PORT_RESPONSETIME_MB       = W_PT + "/COLUMN_PORT_RESPONSETIME_MB";
    /**
     * The PTPORT set starts with WWN instead of PORT. Its PPCNAME column keys are declared much
     * further down, next to PT_COLUMN_LU_PATHS.
     */
    public static final String PT_COLUMN_PTPORT_WWN_IO        = W_PT + "/COLUMN_PTPORT_WWN_IO";
    public static final String PT_COLUMN_PTPORT_CURRENT_IO       = W_PT + "/COLUMN_PTPORT_CURRENT_IO";
    public static final String PT_COLUMN_PTPORT_AVE_IO       = W_PT + "/COLUMN_PTPORT_AVE_IO";
    public static final String PT_COLUMN_PTPORT_MAX_IO            = W_PT + "/COLUMN_PTPORT_MAX_IO";
    public static final String PT_COLUMN_PTPORT_ATTRIBUTE_IO         = W_PT + "/COLUMN_PTPORT_ATTRIBUTE_IO";
    public static final String PT_COLUMN_PTPORT_RESPONSETIME_IO       = W_PT + "/COLUMN_PTPORT_RESPONSETIME_IO";
    public static final String PT_COLUMN_PTPORT_WWN_MB        = W_PT + "/COLUMN_PTPORT_WWN_MB";
    public static final String PT_COLUMN_PTPORT_CURRENT_MB       = W_PT + "/COLUMN_PTPORT_CURRENT_MB";
    public static final String PT_COLUMN_PTPORT_AVE_MB       = W_PT + "/COLUMN_PTPORT_AVE_MB";
    public static final String PT_COLUMN_PTPORT_MAX_MB            = W_PT + "/COLUMN_PTPORT_MAX_MB";
    public static final String PT_COLUMN_PTPORT_ATTRIBUTE_MB         = W_PT + "/COLUMN_PTPORT_ATTRIBUTE_MB";
    public static final String PT_COLUMN_PTPORT_RESPONSETIME_MB       = W_PT + "/COLUMN_PTPORT_RESPONSETIME_MB";
    /**
     * The HG set adds a NICKNAME column after WWN, giving seven keys per unit instead of six.
     */
    public static final String PT_COLUMN_HG_WWN_IO        = W_PT + "/COLUMN_HG_WWN_IO";
    public static final String PT_COLUMN_HG_NICKNAME_IO        = W_PT + "/COLUMN_HG_NICKNAME_IO";
    public static final String PT_COLUMN_HG_CURRENT_IO       = W_PT + "/COLUMN_HG_CURRENT_IO";
    public static final String PT_COLUMN_HG_AVE_IO       = W_PT + "/COLUMN_HG_AVE_IO";
    public static final String PT_COLUMN_HG_MAX_IO            = W_PT + "/COLUMN_HG_MAX_IO";
    public static final String PT_COLUMN_HG_ATTRIBUTE_IO         = W_PT + "/COLUMN_HG_ATTRIBUTE_IO";
    public static final String PT_COLUMN_HG_RESPONSETIME_IO       = W_PT + "/COLUMN_HG_RESPONSETIME_IO";
    public static final String PT_COLUMN_HG_WWN_MB        = W_PT + "/COLUMN_HG_WWN_MB";
    public static final String PT_COLUMN_HG_NICKNAME_MB        = W_PT + "/COLUMN_HG_NICKNAME_MB";
    public static final String PT_COLUMN_HG_CURRENT_MB       = W_PT + "/COLUMN_HG_CURRENT_MB";
    public static final String PT_COLUMN_HG_AVE_MB       = W_PT + "/COLUMN_HG_AVE_MB";
    public static final String PT_COLUMN_HG_MAX_MB            = W_PT + "/COLUMN_HG_MAX_MB";
    public static final String PT_COLUMN_HG_ATTRIBUTE_MB         = W_PT + "/COLUMN_HG_ATTRIBUTE_MB";
    public static final String PT_COLUMN_HG_RESPONSETIME_MB       = W_PT + "/COLUMN_HG_RESPONSETIME_MB";
    /**
     * The LU set has LUN, CULDEV and EMULATION in front, no ATTRIBUTE key, and its PATHS keys are
     * declared further down.
     */
    public static final String PT_COLUMN_LU_LUN_IO        = W_PT + "/COLUMN_LU_LUN_IO";
    public static final String PT_COLUMN_LU_CULDEV_IO        = W_PT + "/COLUMN_LU_CULDEV_IO";
    public static final String PT_COLUMN_LU_EMULATION_IO        = W_PT + "/COLUMN_LU_EMULATION_IO";
    public static final String PT_COLUMN_LU_CURRENT_IO       = W_PT + "/COLUMN_LU_CURRENT_IO";
    public static final String PT_COLUMN_LU_AVE_IO       = W_PT + "/COLUMN_LU_AVE_IO";
    public static final String PT_COLUMN_LU_MAX_IO            = W_PT + "/COLUMN_LU_MAX_IO";
    public static final String PT_COLUMN_LU_RESPONSETIME_IO       = W_PT + "/COLUMN_LU_RESPONSETIME_IO";
    public static final String PT_COLUMN_LU_LUN_MB        = W_PT + "/COLUMN_LU_LUN_MB";
    public static final String PT_COLUMN_LU_CULDEV_MB        = W_PT + "/COLUMN_LU_CULDEV_MB";
    public static final String PT_COLUMN_LU_EMULATION_MB        = W_PT + "/COLUMN_LU_EMULATION_MB";
    public static final String PT_COLUMN_LU_CURRENT_MB       = W_PT + "/COLUMN_LU_CURRENT_MB";
    public static final String PT_COLUMN_LU_AVE_MB       = W_PT + "/COLUMN_LU_AVE_MB";
    public static final String PT_COLUMN_LU_MAX_MB            = W_PT + "/COLUMN_LU_MAX_MB";
    public static final String PT_COLUMN_LU_RESPONSETIME_MB       = W_PT + "/COLUMN_LU_RESPONSETIME_MB";

    //LDEV Table Propaty String
    //コンボ（レンジコンボ）
    public static final String LD_RangeComboItemShort      = W_LD + "/RangeComboItemShort";
    //コンボ（IO/MB）
    public static final String LD_RATECOMBO_IOPS        = W_LD + "/RATE_IOPS";
    public static final String LD_RATECOMBO_MBPS        = W_LD + "/RATE_MBPS";
    ///LDEVタブのJTreeの最上位項目
    public static final String LD_LdevRoot = W_LD + "/LdevRoot";

    //PG情報テーブル
    public static final String LD_COLUMN_PG_PG = W_LD + "/COLUMN_PG_PG";
    public static final String LD_COLUMN_PG_CLPRNO = W_LD + "/COLUMN_PG_CLPRNO";
    public static final String LD_COLUMN_PG_CLPRNAME = W_LD + "/COLUMN_PG_CLPRNAME";
    //PG情報 IO/MB版
    public static final String LD_COLUMN_PG_IORATE_IO = W_LD + "/COLUMN_PG_IORATE_IO";
    public static final String LD_COLUMN_PG_READ_IO = W_LD + "/COLUMN_PG_READ_IO";
    public static final String LD_COLUMN_PG_WRITE_IO = W_LD + "/COLUMN_PG_WRITE_IO";
    public static final String LD_COLUMN_PG_READHIT_IO = W_LD + "/COLUMN_PG_READHIT_IO";
    public static final String LD_COLUMN_PG_WRITEHIT_IO = W_LD + "/COLUMN_PG_WRITEHIT_IO";
    public static final String LD_COLUMN_PG_BACKTRANS_IO = W_LD + "/COLUMN_PG_BACKTRANS_IO";
    public static final String LD_COLUMN_PG_RESPONSE_IO = W_LD + "/COLUMN_PG_RESPONSE_IO";
    public static final String LD_COLUMN_PG_TRANSRATE_MB = W_LD + "/COLUMN_PG_TRANSRATE_MB";
    public static final String LD_COLUMN_PG_READHIT_MB = W_LD + "/COLUMN_PG_READHIT_MB";
    public static final String LD_COLUMN_PG_WRITEHIT_MB = W_LD + "/COLUMN_PG_WRITEHIT_MB";
    public static final String LD_COLUMN_PG_BACKTRANS_MB = W_LD + "/COLUMN_PG_BACKTRANS_MB";
    public static final String LD_COLUMN_PG_RESPONSE_MB = W_LD + "/COLUMN_PG_RESPONSE_MB";

    //LDEV情報テーブル
    public static final String LD_COLUMN_LDEV_CULDEV = W_LD + "/COLUMN_LDEV_CULDEV";
    public static final String LD_COLUMN_LDEV_EMULATION = W_LD + "/COLUMN_LDEV_EMULATION";
    public static final String LD_COLUMN_LDEV_CLPRNO = W_LD + "/COLUMN_LDEV_CLPRNO";
    public static final String LD_COLUMN_LDEV_CLPRNAME = W_LD + "/COLUMN_LDEV_CLPRNAME";
    //LDEV情報 IO/MB版
    public static final String LD_COLUMN_LDEV_IORATE_IO = W_LD + "/COLUMN_LDEV_IORATE_IO";
    public static final String LD_COLUMN_LDEV_READ_IO = W_LD + "/COLUMN_LDEV_READ_IO";
    public static final String LD_COLUMN_LDEV_WRITE_IO = W_LD + "/COLUMN_LDEV_WRITE_IO";
    public static final String LD_COLUMN_LDEV_READHIT_IO = W_LD + "/COLUMN_LDEV_READHIT_IO";
    public static final String LD_COLUMN_LDEV_WRITEHIT_IO = W_LD + "/COLUMN_LDEV_WRITEHIT_IO";
    public static final String LD_COLUMN_LDEV_BACKTRANS_IO = W_LD + "/COLUMN_LDEV_BACKTRANS_IO";
    public static final String LD_COLUMN_LDEV_RESPONSE_IO = W_LD + "/COLUMN_LDEV_RESPONSE_IO";
    public static final String LD_COLUMN_LDEV_TRANSRATE_MB = W_LD + "/COLUMN_LDEV_TRANSRATE_MB";
    public static final String LD_COLUMN_LDEV_READHIT_MB = W_LD + "/COLUMN_LDEV_READHIT_MB";
    public static final String LD_COLUMN_LDEV_WRITEHIT_MB = W_LD + "/COLUMN_LDEV_WRITEHIT_MB";
    public static final String LD_COLUMN_LDEV_BACKTRANS_MB = W_LD + "/COLUMN_LDEV_BACKTRANS_MB";
    public static final String LD_COLUMN_LDEV_RESPONSE_MB = W_LD + "/COLUMN_LDEV_RESPONSE_MB";

    //横軸ラベル
    public static final String LD_XAXISLABEL = W_LD + "/XAXISLABEL"; //LDEVグラフ横軸ラベル
    public static final String LD_AxisYComboBox = W_LD + "/AxisYComboBox"; //LDEVグラフ左ペインIO/MB
    public static final String LD_DetailCombo = W_LD + "/DetailCombo"; //LDEVグラフ左ペインDetail
    /**
     * Seven detail combo item keys: IORate, Read, Write, ReadHit, WriteHit, BackTrans and
     * TransRate. They match, by name, the seven LD_AXISSCALELABEL_ keys below.
     */
    public static final String LD_DetailComboItemIORate = W_LD + "/DetailComboItemIORate"; //LDEVグラフ左ペインDetail IO性能
    public static final String LD_DetailComboItemRead = W_LD + "/DetailComboItemRead"; //LDEVグラフ左ペインDetail Read
    public static final String LD_DetailComboItemWrite = W_LD + "/DetailComboItemWrite"; //LDEVグラフ左ペインDetail Write
    public static final String LD_DetailComboItemReadHit = W_LD + "/DetailComboItemReadHit"; //LDEVグラフ左ペインDetail ReadHit
    public static final String LD_DetailComboItemWriteHit = W_LD + "/DetailComboItemWriteHit"; //LDEVグラフ左ペインDetail WriteHit
    public static final String LD_DetailComboItemBackTrans = W_LD + "/DetailComboItemBackTrans"; //LDEVグラフ左ペインDetail BackTrans
    public static final String LD_DetailComboItemTransRate = W_LD + "/DetailComboItemTransRate"; //LDEVグラフ左ペインDetail MB性能
    public static final String LD_DetailCheck = W_LD + "/DetailCheck"; //LDEVグラフ左ペインチェック

    /**
     * "LDEV/DETAILCHECK" and LD_DetailCheck's "LDEV/DetailCheck" differ only in case, so they are
     * separate Strings.
     */
    public static final String LD_DETAILCHECK     = W_LD + "/DETAILCHECK";   //DETAILCHECK
    public static final String LD_AxisXLabel = W_LD + "/AxisXLabel"; //LDEVグラフ右ペイン横軸ラベル
    /**
     * Axis label keys, one per detail metric: IORATE, READ, WRITE, READHIT, WRITEHIT, BACKTRANS
     * and TRANSRATE.
     */
    public static final String LD_AXISSCALELABEL_IORATE  = W_LD + "/AXISSCALELABEL_IORATE";          //　IO性能
    public static final String LD_AXISSCALELABEL_READ  = W_LD + "/AXISSCALELABEL_READ";          //　Read
    public static final String LD_AXISSCALELABEL_WRITE  = W_LD + "/AXISSCALELABEL_WRITE";          //　Write
    public static final String LD_AXISSCALELABEL_READHIT = W_LD + "/AXISSCALELABEL_READHIT";          //　ReadHit
    public static final String LD_AXISSCALELABEL_WRITEHIT  = W_LD + "/AXISSCALELABEL_WRITEHIT";          //　WriteHit
    public static final String LD_AXISSCALELABEL_BACKTRANS  = W_LD + "/AXISSCALELABEL_BACKTRANS";          //　BackTrans
    public static final String LD_AXISSCALELABEL_TRANSRATE  = W_LD + "/AXISSCALELABEL_TRANSRATE";          //　MB性能
    //チャート凡例
    public static final String LD_CHARTLEGEND_IORATE_SEQ = W_LD + "/CHARTLEGEND_IORATE_SEQ"; 
    public static final String LD_CHARTLEGEND_IORATE_RND = W_LD + "/CHARTLEGEND_IORATE_RND";
    public static final String LD_CHARTLEGEND_IORATE_CFW = W_LD + "/CHARTLEGEND_IORATE_CFW";
    public static final String LD_CHARTLEGEND_READ_SEQ = W_LD + "/CHARTLEGEND_READ_SEQ";
    public static final String LD_CHARTLEGEND_READ_RND = W_LD + "/CHARTLEGEND_READ_RND";
    public static final String LD_CHARTLEGEND_READ_CFW = W_LD + "/CHARTLEGEND_READ_CFW";
    public static final String LD_CHARTLEGEND_WRITE_SEQ = W_LD + "/CHARTLEGEND_WRITE_SEQ";
    public static final String LD_CHARTLEGEND_WRITE_RND = W_LD + "/CHARTLEGEND_WRITE_RND";
    public static final String LD_CHARTLEGEND_WRITE_CFW = W_LD + "/CHARTLEGEND_WRITE_CFW";
    public static final String LD_CHARTLEGEND_READHIT_SEQ = W_LD + "/CHARTLEGEND_READHIT_SEQ";
    public static final String LD_CHARTLEGEND_READHIT_RND = W_LD + "/CHARTLEGEND_READHIT_RND";
    public static final String LD_CHARTLEGEND_READHIT_CFW = W_LD + "/CHARTLEGEND_READHIT_CFW";
    public static final String LD_CHARTLEGEND_WRITEHIT_SEQ = W_LD + "/CHARTLEGEND_WRITEHIT_SEQ";
    public static final String LD_CHARTLEGEND_WRITEHIT_RND = W_LD + "/CHARTLEGEND_WRITEHIT_RND";
    public static final String LD_CHARTLEGEND_WRITEHIT_CFW = W_LD + "/CHARTLEGEND_WRITEHIT_CFW";
    /**
     * Back-transfer legend keys: CTD, DTCSEQ and DTCRND, with no underscore before SEQ or RND.
     */
    public static final String LD_CHARTLEGEND_BACKTRANS_CTD = W_LD + "/CHARTLEGEND_BACKTRANS_CTD";
    public static final String LD_CHARTLEGEND_BACKTRANS_DTCSEQ = W_LD + "/CHARTLEGEND_BACKTRANS_DTCSEQ";
    public static final String LD_CHARTLEGEND_BACKTRANS_DTCRND = W_LD + "/CHARTLEGEND_BACKTRANS_DTCRND";


    /**
     * The prefix "PerformanceManagement" is a literal with no matching W_ constant, so no prefix
     * change in this interface affects this key.
     */
    public static final String PM_DetailCombo    = "PerformanceManagement" + "/DetailCombo";
    /**
     * PT_DetailCombo and PT_DetailCheck use mixed case. They are distinct from the numbered
     * PT_DETAILCOMBO keys and from PT_DETAILCHECK.
     */
    public static final String PT_DetailCombo    = W_PT + "/DetailCombo";
    public static final String PT_DetailCheck    = W_PT + "/DetailCheck";

    //PPCSet用リソース定義
    public static final String ST_PORT_DRAWBUTTON  = W_ST + "/PPCSET_PORT_BUTTON_DRAW";
    public static final String ST_PORT_DRAWBUTTONTip  = W_ST + "/PPCSET_PORT_BUTTON_DRAWTip";
    public static final String ST_PORT_DRAWBUTTONDisaTip  = W_ST + "/PPCSET_PORT_BUTTON_DRAWDisaTip";
    public static final String ST_PORT_DRAWBUTTONBgClr  = W_ST + "/PPCSET_PORT_BUTTON_DRAWBgClr";
    public static final String ST_PORT_APPLYBUTTON = W_ST + "/PPCSET_PORT_BUTTON_APPLY";
    public static final String ST_PORT_APPLYBUTTONTip = W_ST + "/PPCSET_PORT_BUTTON_APPLYTip";
    public static final String ST_PORT_APPLYBUTTONDisaTip = W_ST + "/PPCSET_PORT_BUTTON_APPLYDisaTip";
    public static final String ST_PORT_APPLYBUTTONBgClr = W_ST + "/PPCSET_PORT_BUTTON_APPLYBgClr";
    public static final String ST_PORT_RESETBUTTON = W_ST + "/PPCSET_PORT_BUTTON_RESET";
    public static final String ST_PORT_RESETBUTTONTip = W_ST + "/PPCSET_PORT_BUTTON_RESETTip";
    public static final String ST_PORT_RESETBUTTONDisaTip = W_ST + "/PPCSET_PORT_BUTTON_RESETDisaTip";
    public static final String ST_PORT_RESETBUTTONBgClr = W_ST + "/PPCSET_PORT_BUTTON_RESETBgClr";
    public static final String ST_PORT_CLOSEBUTTON = W_ST + "/PPCSET_PORT_BUTTON_CLOSE";
    public static final String ST_PORT_CLOSEBUTTONTip = W_ST + "/PPCSET_PORT_BUTTON_CLOSETip";
    public static final String ST_PORT_CLOSEBUTTONDisaTip = W_ST + "/PPCSET_PORT_BUTTON_CLOSEDisaTip";
    public static final String ST_PORT_CLOSEBUTTONBgClr = W_ST + "/PPCSET_PORT_BUTTON_CLOSEBgClr";
    /**
     * The WWN side repeats the DRAW, APPLY, RESET and CLOSE button keys with "WWN" in place of
     * "PORT" in the suffix. The RELEASE buttons are declared further down.
     */
    public static final String ST_WWN_DRAWBUTTON  = W_ST + "/PPCSET_WWN_BUTTON_DRAW";
    public static final String ST_WWN_DRAWBUTTONTip  = W_ST + "/PPCSET_WWN_BUTTON_DRAWTip";
    public static final String ST_WWN_DRAWBUTTONDisaTip  = W_ST + "/PPCSET_WWN_BUTTON_DRAWDisaTip";
    public static final String ST_WWN_DRAWBUTTONBgClr  = W_ST + "/PPCSET_WWN_BUTTON_DRAWBgClr";
    public static final String ST_WWN_APPLYBUTTON  = W_ST + "/PPCSET_WWN_BUTTON_APPLY";
    public static final String ST_WWN_APPLYBUTTONTip  = W_ST + "/PPCSET_WWN_BUTTON_APPLYTip";
    public static final String ST_WWN_APPLYBUTTONDisaTip  = W_ST + "/PPCSET_WWN_BUTTON_APPLYDisaTip";
    public static final String ST_WWN_APPLYBUTTONBgClr  = W_ST + "/PPCSET_WWN_BUTTON_APPLYBgClr";
    public static final String ST_WWN_RESETBUTTON = W_ST + "/PPCSET_WWN_BUTTON_RESET";
    public static final String ST_WWN_RESETBUTTONTip = W_ST + "/PPCSET_WWN_BUTTON_RESETTip";
    public static final String ST_WWN_RESETBUTTONDisaTip = W_ST + "/PPCSET_WWN_BUTTON_RESETDisaTip";
    public static final String ST_WWN_RESETBUTTONBgClr = W_ST + "/PPCSET_WWN_BUTTON_RESETBgClr";
    public static final String ST_WWN_CLOSEBUTTON = W_ST + "/PPCSET_WWN_BUTTON_CLOSE";
    public static final String ST_WWN_CLOSEBUTTONTip = W_ST + "/PPCSET_WWN_BUTTON_CLOSETip";
    public static final String ST_WWN_CLOSEBUTTONDisaTip = W_ST + "/PPCSET_WWN_BUTTON_CLOSEDisaTip";
    public static final String ST_WWN_CLOSEBUTTONBgClr = W_ST + "/PPCSET_WWN_BUTTON_CLOSEBgClr";
    /**
     * Panel background keys for a threshold panel and a graph panel on each side, port and WWN.
     */
    public static final String ST_PORT_THREPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_THREPANEL_BGCOLOR";
    public static final String ST_PORT_GRAPHPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_GRAPHPANEL_BGCOLOR";
    public static final String ST_WWN_THREPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_THREPANEL_BGCOLOR";
    public static final String ST_WWN_GRAPHPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_GRAPHPANEL_BGCOLOR";
    /**
     * Header back and fore color keys, shared by both sides, since their suffix names neither port
     * nor WWN.
     */
    public static final String ST_HEADER_BACKCOLOR = W_ST + "/PPCSET_HEADER_BACKCOLOR";
    public static final String ST_HEADER_FORECOLOR = W_ST + "/PPCSET_HEADER_FORECOLOR";

    /**
     * Label keys for the threshold and graph captions, one pair per side.
     */
    public static final String ST_PORT_LABEL_THRESHOLD = W_ST + "/PPCSET_PORT_LABEL_THRESHOLD";   //ラベル
    public static final String ST_PORT_LABEL_GRAPH = W_ST + "/PPCSET_PORT_LABEL_GRAPH";   //ラベル
    public static final String ST_WWN_LABEL_THRESHOLD = W_ST + "/PPCSET_WWN_LABEL_THRESHOLD";   //ラベル
    public static final String ST_WWN_LABEL_GRAPH = W_ST + "/PPCSET_WWN_LABEL_GRAPH";   //ラベル

    /**
     * Tab label keys for each side, plus the main title and header label keys.
     */
    public static final String ST_PORT_TAB_LABEL = W_ST + "/PPCSET_PORT_TAB_LABEL";   //ラベル
    public static final String ST_WWN_TAB_LABEL = W_ST + "/PPCSET_WWN_TAB_LABEL";   //ラベル
    public static final String ST_MAINTITLE_LABEL = W_ST + "/PPCSET_MAINTITLE_LABEL";
    public static final String ST_HEDADER_LABEL = W_ST + "/PPCSET_HEDADER_LABEL";   //ラベル


    /**
     * Keys for a dialog with numbered labels. Labels 1 and 3 have back color, fore color and title
     * keys. Labels 2 and 4 have fore color and title only, and label 5 has a title only. Panels 1
     * to 4 each have a back color key.
     */
    public static final String ST_PPCSET_NEWWWNDLG_LABEL1_BACKCOLOR  = W_ST + "/PPCSET_NEWWWNDLG_LABEL1_BACKCOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL1_FORECOLOR  = W_ST + "/PPCSET_NEWWWNDLG_LABEL1_FORECOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL1_TITLE  = W_ST + "/PPCSET_NEWWWNDLG_LABEL1_TITLE";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL2_FORECOLOR  = W_ST + "/PPCSET_NEWWWNDLG_LABEL2_FORECOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL2_TITLE  = W_ST + "/PPCSET_NEWWWNDLG_LABEL2_TITLE";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL3_BACKCOLOR  = W_ST + "/PPCSET_NEWWWNDLG_LABEL3_BACKCOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL3_FORECOLOR  = W_ST + "/PPCSET_NEWWWNDLG_LABEL3_FORECOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL3_TITLE  = W_ST + "/PPCSET_NEWWWNDLG_LABEL3_TITLE";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL4_FORECOLOR  = W_ST + "/PPCSET_NEWWWNDLG_LABEL4_FORECOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL4_TITLE  = W_ST + "/PPCSET_NEWWWNDLG_LABEL4_TITLE";
    public static final String ST_PPCSET_NEWWWNDLG_PANEL1_BACKCOLOR  = W_ST + "/PPCSET_NEWWWNDLG_PANEL1_BACKCOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_PANEL2_BACKCOLOR  = W_ST + "/PPCSET_NEWWWNDLG_PANEL2_BACKCOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_PANEL3_BACKCOLOR  = W_ST + "/PPCSET_NEWWWNDLG_PANEL3_BACKCOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_PANEL4_BACKCOLOR  = W_ST + "/PPCSET_NEWWWNDLG_PANEL4_BACKCOLOR";
    public static final String ST_PPCSET_NEWWWNDLG_LABEL5_TITLE  = W_ST + "/PPCSET_NEWWWNDLG_LABEL5_TITLE";
    /**
     * The OK and Cancel buttons each have the four-key set: text, Tip, DisaTip and BgClr.
     */
    public static final String ST_PPCSET_NEWWWNDLG_BUTTON_OK  = W_ST + "/PPCSET_NEWWWNDLG_BUTTON_OK";
    public static final String ST_PPCSET_NEWWWNDLG_BUTTON_OKTip  = W_ST + "/PPCSET_NEWWWNDLG_BUTTON_OKTip";
    public static final String ST_PPCSET_NEWWWNDLG_BUTTON_OKDisaTip  = W_ST + "/PPCSET_NEWWWNDLG_BUTTON_OKDisaTip";
    public static final String ST_PPCSET_NEWWWNDLG_BUTTON_OKBgClr  = W_ST + "/PPCSET_NEWWWNDLG_BUTTON_OKBgClr";
    public static final String ST_PPCSET_NEWWWNDLG_BUTTON_CANCEL  = W_ST + "/PPCSET_NEWWWNDLG_BUTTON_CANCEL";
    public static final String ST_PPCSET_NEWWWNDLG_BUTTON_CANCELTip  = W_ST + "/PPCSET_NEWWWNDLG_BUTTON_CANCELTip";
    public static final String ST_PPCSET_NEWWWNDLG_BUTTON_CANCELDisaTip  = W_ST + "/PPCSET_NEWWWNDLG_BUTTON_CANCELDisaTip";
    public static final String ST_PPCSET_NEWWWNDLG_BUTTON_CANCELBgClr  = W_ST + "/PPCSET_NEWWWNDLG_BUTTON_CANCELBgClr";

    /**
     * Keys for a second dialog. Labels 1 and 3 have back, fore and title keys, labels 2 and 4 have
     * a title key, and only panels 1 and 2 have color keys.
     */
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL1_BACKCOLOR  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL1_BACKCOLOR";
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL1_FORECOLOR  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL1_FORECOLOR";
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL1_TITLE  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL1_TITLE";
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL2_TITLE  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL2_TITLE";
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL3_BACKCOLOR  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL3_BACKCOLOR";
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL3_FORECOLOR  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL3_FORECOLOR";
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL3_TITLE  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL3_TITLE";
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL4_TITLE  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL4_TITLE";
    public static final String ST_PPCSET_NEWPPCGDLG_PANEL1_BACKCOLOR  = W_ST + "/PPCSET_NEWPPCGDLG_PANEL1_BACKCOLOR";
    public static final String ST_PPCSET_NEWPPCGDLG_PANEL2_BACKCOLOR  = W_ST + "/PPCSET_NEWPPCGDLG_PANEL2_BACKCOLOR";
    /**
     * LABEL3_TITLE2 is a second title key for label 3. LABEL4_FORECOLOR is declared here, apart
     * from label 4's title key.
     */
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL3_TITLE2  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL3_TITLE2";
    public static final String ST_PPCSET_NEWPPCGDLG_LABEL4_FORECOLOR  = W_ST + "/PPCSET_NEWPPCGDLG_LABEL4_FORECOLOR";
    public static final String ST_PPCSET_NEWPPCGDLG_BUTTON_OK  = W_ST + "/PPCSET_NEWPPCGDLG_BUTTON_OK";
    public static final String ST_PPCSET_NEWPPCGDLG_BUTTON_OKTip  = W_ST + "/PPCSET_NEWPPCGDLG_BUTTON_OKTip";
    public static final String ST_PPCSET_NEWPPCGDLG_BUTTON_OKDisaTip  = W_ST + "/PPCSET_NEWPPCGDLG_BUTTON_OKDisaTip";
    public static final String ST_PPCSET_NEWPPCGDLG_BUTTON_OKBgClr  = W_ST + "/PPCSET_NEWPPCGDLG_BUTTON_OKBgClr";
    public static final String ST_PPCSET_NEWPPCGDLG_BUTTON_CANCEL  = W_ST + "/PPCSET_NEWPPCGDLG_BUTTON_CANCEL";
    public static final String ST_PPCSET_NEWPPCGDLG_BUTTON_CANCELTip  = W_ST + "/PPCSET_NEWPPCGDLG_BUTTON_CANCELTip";
    public static final String ST_PPCSET_NEWPPCGDLG_BUTTON_CANCELDisaTip  = W_ST + "/PPCSET_NEWPPCGDLG_BUTTON_CANCELDisaTip";
    public static final String ST_PPCSET_NEWPPCGDLG_BUTTON_CANCELBgClr  = W_ST + "/PPCSET_NEWPPCGDLG_BUTTON_CANCELBgClr";

    /**
     * Change-upper dialog keys: label 1 has three keys, and only panels 1 and 3 have back color
     * keys. Its OK and Cancel buttons follow the four-key set.
     */
    public static final String ST_PPCSET_CHGUPPERDLG_LABEL1_BACKCOLOR  = W_ST + "/PPCSET_CHGUPPERDLG_LABEL1_BACKCOLOR";
    public static final String ST_PPCSET_CHGUPPERDLG_LABEL1_FORECOLOR  = W_ST + "/PPCSET_CHGUPPERDLG_LABEL1_FORECOLOR";
    public static final String ST_PPCSET_CHGUPPERDLG_LABEL1_TITLE  = W_ST + "/PPCSET_CHGUPPERDLG_LABEL1_TITLE";
    public static final String ST_PPCSET_CHGUPPERDLG_PANEL1_BACKCOLOR  = W_ST + "/PPCSET_CHGUPPERDLG_PANEL1_BACKCOLOR";
    public static final String ST_PPCSET_CHGUPPERDLG_PANEL3_BACKCOLOR  = W_ST + "/PPCSET_CHGUPPERDLG_PANEL3_BACKCOLOR";
    public static final String ST_PPCSET_CHGUPPERDLG_BUTTON_OK  = W_ST + "/PPCSET_CHGUPPERDLG_BUTTON_OK";
    public static final String ST_PPCSET_CHGUPPERDLG_BUTTON_OKTip  = W_ST + "/PPCSET_CHGUPPERDLG_BUTTON_OKTip";
    public static final String ST_PPCSET_CHGUPPERDLG_BUTTON_OKDisaTip  = W_ST + "/PPCSET_CHGUPPERDLG_BUTTON_OKDisaTip";
    public static final String ST_PPCSET_CHGUPPERDLG_BUTTON_OKBgClr  = W_ST + "/PPCSET_CHGUPPERDLG_BUTTON_OKBgClr";
    public static final String ST_PPCSET_CHGUPPERDLG_BUTTON_CANCEL  = W_ST + "/PPCSET_CHGUPPERDLG_BUTTON_CANCEL";
    public static final String ST_PPCSET_CHGUPPERDLG_BUTTON_CANCELTip  = W_ST + "/PPCSET_CHGUPPERDLG_BUTTON_CANCELTip";
    public static final String ST_PPCSET_CHGUPPERDLG_BUTTON_CANCELDisaTip  = W_ST + "/PPCSET_CHGUPPERDLG_BUTTON_CANCELDisaTip";
    public static final String ST_PPCSET_CHGUPPERDLG_BUTTON_CANCELBgClr  = W_ST + "/PPCSET_CHGUPPERDLG_BUTTON_CANCELBgClr";

    /**
     * Dialog title keys, six in all, each a separate suffix under "PPCSet/PPCSET_DLGTITLE_".
     */
    public static final String ST_PPCSET_DLGTITLE_CHGWWNNICKNAME  = W_ST + "/PPCSET_DLGTITLE_CHGWWNNICKNAME";
    public static final String ST_PPCSET_DLGTITLE_ADDNEWWWN  = W_ST + "/PPCSET_DLGTITLE_ADDNEWWWN";
    public static final String ST_PPCSET_DLGTITLE_CHGWWNUPPER  = W_ST + "/PPCSET_DLGTITLE_CHGWWNUPPER";
    public static final String ST_PPCSET_DLGTITLE_CHGPPCGNICKNAME  = W_ST + "/PPCSET_DLGTITLE_CHGPPCGNICKNAME";
    public static final String ST_PPCSET_DLGTITLE_ADDNEWPPCG  = W_ST + "/PPCSET_DLGTITLE_ADDNEWPPCG";
    public static final String ST_PPCSET_DLGTITLE_CHGWWNDLG  = W_ST + "/PPCSET_DLGTITLE_CHGWWNDLG";

    /**
     * The field name says PPCTITLEBORD, but the value is "PPCSet/PPCSET_PPCDLG_BGCOLOR". Any entry
     * keyed by this constant must use that value.
     */
    public static final String ST_PPCSET_PPCTITLEBORD_BGCOLOR  = W_ST + "/PPCSET_PPCDLG_BGCOLOR";
    /**
     * Back and fore color keys for the panel, the tab panel and the selected tab.
     */
    public static final String ST_PPCSET_PPCPANEL_BGCOLOR  = W_ST + "/PPCSET_PPCPANEL_BGCOLOR";
    public static final String ST_PPCSET_PPCPANEL_FGCOLOR  = W_ST + "/PPCSET_PPCPANEL_FGCOLOR";
    public static final String ST_PPCSET_TABPANEL_BGCOLOR  = W_ST + "/PPCSET_TABPANEL_BGCOLOR";
    public static final String ST_PPCSET_TABPANEL_FGCOLOR  = W_ST + "/PPCSET_TABPANEL_FGCOLOR";
    public static final String ST_PPCSET_SELTAB_BGCOLOR  = W_ST + "/PPCSET_SELTAB_BGCOLOR";
    public static final String ST_PPCSET_SELTAB_FGCOLOR  = W_ST + "/PPCSET_SELTAB_FGCOLOR";
    /**
     * Background keys for the port side panels: PORT, CENTER, NORTH, SOUTH, TABLE, LEFT and RIGHT,
     * then three list-ground keys.
     */
    public static final String ST_PPCSET_PORT_PORTPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_PORTPANEL_BGCOLOR";
    public static final String ST_PPCSET_PORT_CENTERPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_CENTERPANEL_BGCOLOR";
    public static final String ST_PPCSET_PORT_NORTHPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_NORTHPANEL_BGCOLOR";
    public static final String ST_PPCSET_PORT_SOUTHPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_SOUTHPANEL_BGCOLOR";
    public static final String ST_PPCSET_PORT_TABLEPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_TABLEPANEL_BGCOLOR";
    public static final String ST_PPCSET_PORT_LEFTPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_LEFTPANEL_BGCOLOR";
    public static final String ST_PPCSET_PORT_RIGHTPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_RIGHTPANEL_BGCOLOR";
    public static final String ST_PPCSET_PORT_LISTGROUNDPANEL_BGCOLOR  = W_ST + "/PPCSET_PORT_LISTGROUNDPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_LISTGROUNDPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_LISTGROUNDPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWNTREE_LISTGROUNDPANEL_BGCOLOR  = W_ST + "/PPCSET_WWNTREE_LISTGROUNDPANEL_BGCOLOR";
    /**
     * Background keys for the WWN side panels. They mirror the port ones and add three tree
     * panels: MAIN, PORT and WWN.
     */
    public static final String ST_PPCSET_WWN_WWNPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_WWNPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_CENTERPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_CENTERPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_NORTHPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_NORTHPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_SOUTHPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_SOUTHPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_TABLEPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_TABLEPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_LEFTPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_LEFTPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_RIGHTPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_RIGHTPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_MAINTREEPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_MAINTREEPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_PORTTREEPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_PORTTREEPANEL_BGCOLOR";
    public static final String ST_PPCSET_WWN_WWNTREEPANEL_BGCOLOR  = W_ST + "/PPCSET_WWN_WWNTREEPANEL_BGCOLOR";

    //ダイアログ色
    public static final Color DlgLblFgColor = Color.white;//ダイアログのラベルの前景色
    public static final Color DlgPnlBgColor = Color.white;//ダイアログのパネル背景色
    /**
     * RGB (0, 0, 153) with the default full alpha of 255. Because a Color is not a constant
     * expression, it is built once, when the interface is initialized. Reading one of the String
     * constants alone does not trigger that initialization.
     */
    public static final Color DlgLblBgColor = new Color(0,0,153);//ダイアログのラベル背景色

    /**
     * Base title key, then the context keys: two each for the port list, the WWN list and the WWN
     * port tree. A third port tree key, CONTEXT3, is declared further down.
     */
    public static final String ST_PPCSET_BASETITLE  = W_ST + "/PPCSET_BASETITLE";
    public static final String ST_PPCSET_PORTLIST_CONTEXT1  = W_ST + "/PPCSET_PORTLIST_CONTEXT1";
    public static final String ST_PPCSET_PORTLIST_CONTEXT2  = W_ST + "/PPCSET_PORTLIST_CONTEXT2";
    public static final String ST_PPCSET_WWNLIST_CONTEXT1  = W_ST + "/PPCSET_WWNLIST_CONTEXT1";
    public static final String ST_PPCSET_WWNLIST_CONTEXT2  = W_ST + "/PPCSET_WWNLIST_CONTEXT2";
    public static final String ST_PPCSET_WWNPORTTREE_CONTEXT1  = W_ST + "/PPCSET_WWNPORTTREE_CONTEXT1";
    public static final String ST_PPCSET_WWNPORTTREE_CONTEXT2  = W_ST + "/PPCSET_WWNPORTTREE_CONTEXT2";
    /**
     * Seven numbered context keys for the group tree, CONTEXT1 to CONTEXT7.
     */
    public static final String ST_PPCSET_WWNPPCGTREE_CONTEXT1  = W_ST + "/PPCSET_WWNPPCGTREE_CONTEXT1";
    public static final String ST_PPCSET_WWNPPCGTREE_CONTEXT2  = W_ST + "/PPCSET_WWNPPCGTREE_CONTEXT2";
    public static final String ST_PPCSET_WWNPPCGTREE_CONTEXT3  = W_ST + "/PPCSET_WWNPPCGTREE_CONTEXT3";
    public static final String ST_PPCSET_WWNPPCGTREE_CONTEXT4  = W_ST + "/PPCSET_WWNPPCGTREE_CONTEXT4";
    public static final String ST_PPCSET_WWNPPCGTREE_CONTEXT5  = W_ST + "/PPCSET_WWNPPCGTREE_CONTEXT5";
    public static final String ST_PPCSET_WWNPPCGTREE_CONTEXT6  = W_ST + "/PPCSET_WWNPPCGTREE_CONTEXT6";
    public static final String ST_PPCSET_WWNPPCGTREE_CONTEXT7  = W_ST + "/PPCSET_WWNPPCGTREE_CONTEXT7";
    /**
     * Three numbered panel keys and a rate key for the WWN counter.
     */
    public static final String ST_PPCSET_WWNCOUNTER_PANEL1  = W_ST + "/PPCSET_WWNCOUNTER_PANEL1";
    public static final String ST_PPCSET_WWNCOUNTER_PANEL2  = W_ST + "/PPCSET_WWNCOUNTER_PANEL2";
    public static final String ST_PPCSET_WWNCOUNTER_PANEL3  = W_ST + "/PPCSET_WWNCOUNTER_PANEL3";
    public static final String ST_PPCSET_WWNCOUNTER_RATE  = W_ST + "/PPCSET_WWNCOUNTER_RATE";

    /**
     * PPCNAME column keys for the PTPORT table, with the same IO/MB suffixes as the other
     * COLUMN_PTPORT_ keys above.
     */
    public static final String PT_COLUMN_PTPORT_PPCNAME_IO  = W_PT + "/COLUMN_PTPORT_PPCNAME_IO";
    public static final String PT_COLUMN_PTPORT_PPCNAME_MB  = W_PT + "/COLUMN_PTPORT_PPCNAME_MB";
   
    /**
     * The literal "WWN" has the same value as W_WW, so these keys sit in the same namespace as the
     * WW_ keys while W_WW keeps its current value.
     */
    public static final String WW_CTRL_MODE_CAPTION= "WWN" + "/CTRL_MODE_CAPTION";
    public static final String WW_CTRL_MODE_NO_CONTROL= "WWN" + "/CTRL_MODE_NO_CONTROL";
    public static final String WW_CTRL_MODE_PORT_CONTROL= "WWN" + "/CTRL_MODE_PORT_CONTROL";
    public static final String WW_CTRL_MODE_WWN_CONTROL= "WWN" + "/CTRL_MODE_WWN_CONTROL";

    /**
     * The literal "Port_LUN" has the same value as W_PT. The four suffixes match the WW_CTRL_MODE_
     * keys, so the prefix alone separates each pair.
     */
    public static final String PT_CTRL_MODE_CAPTION= "Port_LUN" + "/CTRL_MODE_CAPTION";
    public static final String PT_CTRL_MODE_NO_CONTROL= "Port_LUN" + "/CTRL_MODE_NO_CONTROL";
    public static final String PT_CTRL_MODE_PORT_CONTROL= "Port_LUN" + "/CTRL_MODE_PORT_CONTROL";
    public static final String PT_CTRL_MODE_WWN_CONTROL= "Port_LUN" + "/CTRL_MODE_WWN_CONTROL";

    /**
     * "PPCSetPort/BorderClr" equals W_SP + "/" + F_BorderClr, and "PPCSetWWN/BorderClr" equals
     * W_SW + "/" + F_BorderClr. As constant expressions, each pair is the same interned String.
     */
    public static final String SP_BorderClr = "PPCSetPort" + "/BorderClr";
    public static final String SW_BorderClr = "PPCSetWWN" + "/BorderClr";

    /**
     * Value "LDEV/LDEV", the LDEV counterpart of WW_TABTITLE's "WWN/WWN".
     */
    public static final String LD_TABTITLE = "LDEV" + "/LDEV";
      
    //リソース定義
    public static final String ST_PPCSET_WWNPORTTREE_ROOT  = W_ST + "/PPCSET_WWNPORTTREE_ROOT";
    public static final String ST_PPCSET_WWNPORTTREE_MONITOR  = W_ST + "/PPCSET_WWNPORTTREE_MONITOR";
    public static final String ST_PPCSET_WWNPORTTREE_NONMONITOR  = W_ST + "/PPCSET_WWNPORTTREE_NONMONITOR";
    public static final String ST_PPCSET_WWNPPCGTREE_ROOT  = W_ST + "/PPCSET_WWNPPCGTREE_ROOT";
    /**
     * Three keys for the current control state: port, WWN and no control.
     */
    public static final String ST_PPCSET_CURRENTCTRL_PORT  = W_ST + "/PPCSET_CURRENTCTRL_PORT";
    public static final String ST_PPCSET_CURRENTCTRL_WWN  = W_ST + "/PPCSET_CURRENTCTRL_WWN";
    public static final String ST_PPCSET_CURRENTCTRL_NOCTRL  = W_ST + "/PPCSET_CURRENTCTRL_NOCTRL";
    /**
     * Header combo keys: ALL, PRIO and NONPRIO.
     */
    public static final String ST_PPCSET_HEADERCOMBO_ALL  = W_ST + "/PPCSET_HEADERCOMBO_ALL";
    public static final String ST_PPCSET_HEADERCOMBO_PRIO  = W_ST + "/PPCSET_HEADERCOMBO_PRIO";
    public static final String ST_PPCSET_HEADERCOMBO_NONPRIO  = W_ST + "/PPCSET_HEADERCOMBO_NONPRIO";
    /**
     * Rate and threshold combo keys, each with an IO and an MB entry, for the port side and the
     * WWN side.
     */
    public static final String ST_PPCSET_PORTRATECOMBO_IO  = W_ST + "/PPCSET_PORTRATECOMBO_IO";
    public static final String ST_PPCSET_PORTRATECOMBO_MB  = W_ST + "/PPCSET_PORTRATECOMBO_MB";
    public static final String ST_PPCSET_PORTTHRECOMBO_IO  = W_ST + "/PPCSET_PORTTHRECOMBO_IO";
    public static final String ST_PPCSET_PORTTHRECOMBO_MB  = W_ST + "/PPCSET_PORTTHRECOMBO_MB";
    public static final String ST_PPCSET_WWNRATECOMBO_IO  = W_ST + "/PPCSET_WWNRATECOMBO_IO";
    public static final String ST_PPCSET_WWNRATECOMBO_MB  = W_ST + "/PPCSET_WWNRATECOMBO_MB";
    public static final String ST_PPCSET_WWNTHRECOMBO_IO  = W_ST + "/PPCSET_WWNTHRECOMBO_IO";
    public static final String ST_PPCSET_WWNTHRECOMBO_MB  = W_ST + "/PPCSET_WWNTHRECOMBO_MB";
    /**
     * Port table column keys. AVE, MAX, THRE and UPPER come in IO/MB pairs, and three SPECIAL keys
     * (BLANK, THRE, UPPER) close the set.
     */
    public static final String ST_PPCSET_PORTCOLUMN_PORT  = W_ST + "/PPCSET_PORTCOLUMN_PORT";
    public static final String ST_PPCSET_PORTCOLUMN_AVEIO  = W_ST + "/PPCSET_PORTCOLUMN_AVEIO";
    public static final String ST_PPCSET_PORTCOLUMN_AVEMB  = W_ST + "/PPCSET_PORTCOLUMN_AVEMB";
    public static final String ST_PPCSET_PORTCOLUMN_MAXIO  = W_ST + "/PPCSET_PORTCOLUMN_MAXIO";
    public static final String ST_PPCSET_PORTCOLUMN_MAXMB  = W_ST + "/PPCSET_PORTCOLUMN_MAXMB";
    public static final String ST_PPCSET_PORTCOLUMN_ATTRIBUTE  = W_ST + "/PPCSET_PORTCOLUMN_ATTRIBUTE";
    public static final String ST_PPCSET_PORTCOLUMN_THREIO  = W_ST + "/PPCSET_PORTCOLUMN_THREIO";
    public static final String ST_PPCSET_PORTCOLUMN_THREMB  = W_ST + "/PPCSET_PORTCOLUMN_THREMB";
    public static final String ST_PPCSET_PORTCOLUMN_UPPERIO  = W_ST + "/PPCSET_PORTCOLUMN_UPPERIO";
    public static final String ST_PPCSET_PORTCOLUMN_UPPERMB  = W_ST + "/PPCSET_PORTCOLUMN_UPPERMB";
    public static final String ST_PPCSET_PORTCOLUMN_SPECIALBLANK  = W_ST + "/PPCSET_PORTCOLUMN_SPECIALBLANK";
    public static final String ST_PPCSET_PORTCOLUMN_SPECIALTHRE  = W_ST + "/PPCSET_PORTCOLUMN_SPECIALTHRE";
    public static final String ST_PPCSET_PORTCOLUMN_SPECIALUPPER  = W_ST + "/PPCSET_PORTCOLUMN_SPECIALUPPER";

    /**
     * WWN port table column keys. The unitless AVE and MAX keys sit beside AVEIO, AVEMB, MAXIO and
     * MAXMB, which are separate suffixes.
     */
    public static final String ST_PPCSET_WWNPORTCOLUMN_WWN  = W_ST + "/PPCSET_WWNPORTCOLUMN_WWN";
    public static final String ST_PPCSET_WWNPORTCOLUMN_NICKNAME  = W_ST + "/PPCSET_WWNPORTCOLUMN_NICKNAME";
    public static final String ST_PPCSET_WWNPORTCOLUMN_PPCGROUP  = W_ST + "/PPCSET_WWNPORTCOLUMN_PPCGROUP";
    public static final String ST_PPCSET_WWNPORTCOLUMN_PORT_IO  = W_ST + "/PPCSET_WWNPORTCOLUMN_PORT_IO";
    public static final String ST_PPCSET_WWNPORTCOLUMN_PORT_MB  = W_ST + "/PPCSET_WWNPORTCOLUMN_PORT_MB";
    public static final String ST_PPCSET_WWNPORTCOLUMN_TOTAL_IO  = W_ST + "/PPCSET_WWNPORTCOLUMN_TOTAL_IO";
    public static final String ST_PPCSET_WWNPORTCOLUMN_TOTAL_MB  = W_ST + "/PPCSET_WWNPORTCOLUMN_TOTAL_MB";
    public static final String ST_PPCSET_WWNPORTCOLUMN_AVE  = W_ST + "/PPCSET_WWNPORTCOLUMN_AVE";
    public static final String ST_PPCSET_WWNPORTCOLUMN_MAX  = W_ST + "/PPCSET_WWNPORTCOLUMN_MAX";
    public static final String ST_PPCSET_WWNPORTCOLUMN_AVEIO  = W_ST + "/PPCSET_WWNPORTCOLUMN_AVEIO";
    public static final String ST_PPCSET_WWNPORTCOLUMN_AVEMB  = W_ST + "/PPCSET_WWNPORTCOLUMN_AVEMB";
    public static final String ST_PPCSET_WWNPORTCOLUMN_MAXIO  = W_ST + "/PPCSET_WWNPORTCOLUMN_MAXIO";
    public static final String ST_PPCSET_WWNPORTCOLUMN_MAXMB  = W_ST + "/PPCSET_WWNPORTCOLUMN_MAXMB";
    public static final String ST_PPCSET_WWNPORTCOLUMN_ATTRIBUTE  = W_ST + "/PPCSET_WWNPORTCOLUMN_ATTRIBUTE";
    public static final String ST_PPCSET_WWNPORTCOLUMN_UPPERIO  = W_ST + "/PPCSET_WWNPORTCOLUMN_UPPERIO";
    public static final String ST_PPCSET_WWNPORTCOLUMN_UPPERMB  = W_ST + "/PPCSET_WWNPORTCOLUMN_UPPERMB";
    public static final String ST_PPCSET_WWNPORTCOLUMN_SPECIALBLANK  = W_ST + "/PPCSET_WWNPORTCOLUMN_SPECIALBLANK";
    public static final String ST_PPCSET_WWNPORTCOLUMN_SPECIALUPPER  = W_ST + "/PPCSET_WWNPORTCOLUMN_SPECIALUPPER";

    /**
     * WWN group table column keys. They follow the WWN port set without its PPCGROUP, PORT, TOTAL
     * and THRE-style keys and end with SPECIALBLANK and SPECIALUPPER.
     */
    public static final String ST_PPCSET_WWNPPCGCOLUMN_WWN  = W_ST + "/PPCSET_WWNPPCGCOLUMN_WWN";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_NICKNAME  = W_ST + "/PPCSET_WWNPPCGCOLUMN_NICKNAME";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_AVEIO  = W_ST + "/PPCSET_WWNPPCGCOLUMN_AVEIO";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_AVEMB  = W_ST + "/PPCSET_WWNPPCGCOLUMN_AVEMB";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_MAXIO  = W_ST + "/PPCSET_WWNPPCGCOLUMN_MAXIO";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_MAXMB  = W_ST + "/PPCSET_WWNPPCGCOLUMN_MAXMB";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_ATTRIBUTE  = W_ST + "/PPCSET_WWNPPCGCOLUMN_ATTRIBUTE";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_UPPERIO  = W_ST + "/PPCSET_WWNPPCGCOLUMN_UPPERIO";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_UPPERMB  = W_ST + "/PPCSET_WWNPPCGCOLUMN_UPPERMB";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_SPECIALBLANK  = W_ST + "/PPCSET_WWNPPCGCOLUMN_SPECIALBLANK";
    public static final String ST_PPCSET_WWNPPCGCOLUMN_SPECIALUPPER  = W_ST + "/PPCSET_WWNPPCGCOLUMN_SPECIALUPPER";

    /**
     * IO and MB combo keys for the upper-limit dialog.
     */
    public static final String ST_PPCSET_UPPERDLGCOMBO_IO  = W_ST + "/PPCSET_UPPERDLGCOMBO_IO";
    public static final String ST_PPCSET_UPPERDLGCOMBO_MB  = W_ST + "/PPCSET_UPPERDLGCOMBO_MB";

    /**
     * This button's tip key is "PPCSet/PPCSET_ADDWWN_BUTTON_Tip", not the text key plus F_Tip,
     * which would be ".../PPCSET_ADDWWN_BUTTON_TEXTTip". It has no DisaTip key.
     */
    public static final String ST_PPCSET_ADDWWN_BUTTON_TEXT  = W_ST + "/PPCSET_ADDWWN_BUTTON_TEXT";
    public static final String ST_PPCSET_ADDWWN_BUTTON_Tip  = W_ST + "/PPCSET_ADDWWN_BUTTON_Tip";
    public static final String ST_PPCSET_ADDWWN_BUTTON_BgClr  = W_ST + "/PPCSET_ADDWWN_BUTTON_BgClr";
    public static final String ST_PPCSET_WWNPORTTREE_CONTEXT3  = W_ST + "/PPCSET_WWNPORTTREE_CONTEXT3";
    /**
     * Change-WWN dialog keys laid out like the new-WWN dialog. Labels 1 and 3 have back, fore and
     * title keys, labels 2 and 4 have fore and title, label 5 has a title, and panels 1 to 4 have
     * back color keys.
     */
    public static final String ST_PPCSET_CHGWWNDLG_LABEL1_BACKCOLOR  = W_ST + "/PPCSET_CHGWWNDLG_LABEL1_BACKCOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL1_FORECOLOR  = W_ST + "/PPCSET_CHGWWNDLG_LABEL1_FORECOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL1_TITLE  = W_ST + "/PPCSET_CHGWWNDLG_LABEL1_TITLE";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL2_FORECOLOR  = W_ST + "/PPCSET_CHGWWNDLG_LABEL2_FORECOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL2_TITLE  = W_ST + "/PPCSET_CHGWWNDLG_LABEL2_TITLE";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL3_BACKCOLOR  = W_ST + "/PPCSET_CHGWWNDLG_LABEL3_BACKCOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL3_FORECOLOR  = W_ST + "/PPCSET_CHGWWNDLG_LABEL3_FORECOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL3_TITLE  = W_ST + "/PPCSET_CHGWWNDLG_LABEL3_TITLE";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL4_FORECOLOR  = W_ST + "/PPCSET_CHGWWNDLG_LABEL4_FORECOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL4_TITLE  = W_ST + "/PPCSET_CHGWWNDLG_LABEL4_TITLE";
    public static final String ST_PPCSET_CHGWWNDLG_PANEL1_BACKCOLOR  = W_ST + "/PPCSET_CHGWWNDLG_PANEL1_BACKCOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_PANEL2_BACKCOLOR  = W_ST + "/PPCSET_CHGWWNDLG_PANEL2_BACKCOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_PANEL3_BACKCOLOR  = W_ST + "/PPCSET_CHGWWNDLG_PANEL3_BACKCOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_PANEL4_BACKCOLOR  = W_ST + "/PPCSET_CHGWWNDLG_PANEL4_BACKCOLOR";
    public static final String ST_PPCSET_CHGWWNDLG_LABEL5_TITLE  = W_ST + "/PPCSET_CHGWWNDLG_LABEL5_TITLE";
    /**
     * OK and Cancel keys, each in the four-key set under the CHGWWNDLG stem.
     */
    public static final String ST_PPCSET_CHGWWNDLG_BUTTON_OK  = W_ST + "/PPCSET_CHGWWNDLG_BUTTON_OK";
    public static final String ST_PPCSET_CHGWWNDLG_BUTTON_OKTip  = W_ST + "/PPCSET_CHGWWNDLG_BUTTON_OKTip";
    public static final String ST_PPCSET_CHGWWNDLG_BUTTON_OKDisaTip  = W_ST + "/PPCSET_CHGWWNDLG_BUTTON_OKDisaTip";
    public static final String ST_PPCSET_CHGWWNDLG_BUTTON_OKBgClr  = W_ST + "/PPCSET_CHGWWNDLG_BUTTON_OKBgClr";
    public static final String ST_PPCSET_CHGWWNDLG_BUTTON_CANCEL  = W_ST + "/PPCSET_CHGWWNDLG_BUTTON_CANCEL";
    public static final String ST_PPCSET_CHGWWNDLG_BUTTON_CANCELTip  = W_ST + "/PPCSET_CHGWWNDLG_BUTTON_CANCELTip";
    public static final String ST_PPCSET_CHGWWNDLG_BUTTON_CANCELDisaTip  = W_ST + "/PPCSET_CHGWWNDLG_BUTTON_CANCELDisaTip";
    public static final String ST_PPCSET_CHGWWNDLG_BUTTON_CANCELBgClr  = W_ST + "/PPCSET_CHGWWNDLG_BUTTON_CANCELBgClr";

    /**
     * PATHS column keys for the LU table, as an IO/MB pair with the other COLUMN_LU_ keys.
     */
    public static final String PT_COLUMN_LU_PATHS_IO  = W_PT + "/COLUMN_LU_PATHS_IO";
    public static final String PT_COLUMN_LU_PATHS_MB  = W_PT + "/COLUMN_LU_PATHS_MB";

    /**
     * RELEASE button keys for both sides, each a four-key set like the DRAW, APPLY, RESET and
     * CLOSE buttons above.
     */
    public static final String ST_PORT_RELEASEBUTTON  = W_ST + "/PPCSET_PORT_BUTTON_RELEASE";
    public static final String ST_PORT_RELEASEBUTTONTip  = W_ST + "/PPCSET_PORT_BUTTON_RELEASETip";
    public static final String ST_PORT_RELEASEBUTTONDisaTip  = W_ST + "/PPCSET_PORT_BUTTON_RELEASEDisaTip";
    public static final String ST_PORT_RELEASEBUTTONBgClr  = W_ST + "/PPCSET_PORT_BUTTON_RELEASEBgClr";
    public static final String ST_WWN_RELEASEBUTTON  = W_ST + "/PPCSET_WWN_BUTTON_RELEASE";
    public static final String ST_WWN_RELEASEBUTTONTip  = W_ST + "/PPCSET_WWN_BUTTON_RELEASETip";
    public static final String ST_WWN_RELEASEBUTTONDisaTip  = W_ST + "/PPCSET_WWN_BUTTON_RELEASEDisaTip";
    public static final String ST_WWN_RELEASEBUTTONBgClr  = W_ST + "/PPCSET_WWN_BUTTON_RELEASEBgClr";
    /**
     * Text and background color keys for a threshold check box, one pair per side.
     */
    public static final String ST_PORT_THREPCBCHECK_TEXT  = W_ST + "/PPCSET_PORT_THREPCBCHECK_TEXT";
    public static final String ST_WWN_THREPCBCHECK_TEXT  = W_ST + "/PPCSET_WWN_THREPCBCHECK_TEXT";
    public static final String ST_PORT_THREPCBCHECK_BGCOLOR  = W_ST + "/PPCSET_PORT_THREPCBCHECK_BGCOLOR";
    public static final String ST_WWN_THREPCBCHECK_BGCOLOR  = W_ST + "/PPCSET_WWN_THREPCBCHECK_BGCOLOR";

    
    /**
     * Row keys "Port_LUN/PT_ALLPRIO" and "Port_LUN/PT_ALLNONPRIO". Below, the ATTRIBUTE_PRIO and
     * ATTRIBUTE_NONPRIO pairs repeat under the WW, PT and ST prefixes, and both the prefix and the
     * WW_, PT_ or ST_ infix in the suffix keep the six keys distinct.
     */
    public static final String PT_ROW_ALLPRIO  = W_PT + "/PT_ALLPRIO";
    public static final String PT_ROW_ALLNONPRIO  = W_PT + "/PT_ALLNONPRIO";
    public static final String WW_ATTRIBUTE_PRIO  = W_WW + "/WW_ATTRIBUTE_PRIO";
    public static final String WW_ATTRIBUTE_NONPRIO  = W_WW + "/WW_ATTRIBUTE_NONPRIO";
    public static final String PT_ATTRIBUTE_PRIO  = W_PT + "/PT_ATTRIBUTE_PRIO";
    public static final String PT_ATTRIBUTE_NONPRIO  = W_PT + "/PT_ATTRIBUTE_NONPRIO";
    public static final String ST_ATTRIBUTE_PRIO  = W_ST + "/ST_ATTRIBUTE_PRIO";
    public static final String ST_ATTRIBUTE_NONPRIO  = W_ST + "/ST_ATTRIBUTE_NONPRIO";
    
}
