/*
 * Holds shared constants for the monitor client: a set of AWT colors and a large set of String
 * lookup keys. Each key is formed from a window name, the DLM separator "/" and an item name. The
 * W_ constants supply the window segment and the F_ constants supply item names that several
 * windows reuse, so PM_Title evaluates to "PerformanceManagement/Title". Every field of an
 * interface is implicitly public, static and final, so a class that implements this interface can
 * use these names without qualifying them. The String keys are compile-time constant expressions,
 * so their text is copied into each class that references them, and changing a value means
 * recompiling those classes. The Color fields are ordinary objects created when the interface is
 * initialized.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;

/**
 * Common definitions of colors and label lookup keys.
 * <BR>Keys are built as window name + "/" + item name.
 */
public interface RJHihGuideDef
 {
// ===============================================
    /**
    * Color Define
    */
    final Color  titleIconColor        = new Color(0, 0, 153);
    /**
     * The Color fields are not compile-time constants. Each one is a single shared instance
     * created when the interface is first initialized. java.awt.Color is immutable, so sharing an
     * instance between components cannot let one component change another's color.
     */
    final Color  headerFgColor         = Color.white;
    /**
     * Has the same RGB value, (0, 0, 153), as titleIconColor but is a separate object. Code that
     * compares the two must use equals, which compares the packed ARGB value, rather than ==.
     */
    final Color  headerBgColor         = new Color(0, 0, 153);
    /**
     * The Color constructor that takes three int components sets alpha to 255, so this color and
     * the other colors built with new here are fully opaque.
     */
    final Color  backColor             = new Color(153, 153, 255);
    /**
     * stdFgClr and stdBgClr refer to the library's predefined Color.black and Color.lightGray
     * instances. An == test against those library constants therefore holds for these two fields,
     * which is not the case for the colors built with new.
     */
    final Color  stdFgClr              = Color.black;
    final Color  stdBgClr              = Color.lightGray;
    final Color  espBgClr3             = new Color(0, 102, 153);
    final Color  backSelColor          = new Color(0, 0, 128);
// ===============================================

    /**
    * Pure Label/Const
    */
    final String DLM            = "/";
    /**
     * NO_GUIDANCE is plain text, not a composed key. It contains no "/", so it can never equal any
     * window/item key below, because each of those contains DLM.
     */
    final String NO_GUIDANCE    = "Don't set";
    /**
     * NO_COLOR is (254, 254, 254), one step below Color.white in each channel. Color.equals
     * compares the full ARGB value, so a component colored Color.white never equals NO_COLOR, even
     * though the two look alike on screen.
     */
    final Color  NO_COLOR       = new Color(0xfe, 0xfe, 0xfe);

    /**
     * The W_ values form the first segment of every key. For example, PF_PanelBgClr is W_PF + "/"
     * + "PanelBgClr", which gives "Performance/PanelBgClr". Changing a W_ value renames every key
     * built from it, but classes that use those keys only see the new text once they are
     * recompiled.
     */
    final String W_PF           = "Performance";
    /**
     * W_PM begins with the text of W_PF, yet their keys stay distinct because DLM follows the
     * window name. "Performance/PanelBgClr" and "PerformanceManagement/PanelBgClr" differ at the
     * twelfth character, where one has "/" and the other has "M".
     */
    final String W_PM           = "PerformanceManagement";
    final String W_WW           = "PerformanceWWN";
    final String W_PT           = "PerformancePORT";
    final String W_LD           = "PerformanceLDEV";
    final String W_MO           = "MonitoringOption";
    final String W_EX           = "Export";
    /**
     * The window segment here is written in capitals, "HIHSM", while the constant and key names
     * use HI. Keys built from it therefore read "HIHSM/Title" and similar.
     */
    final String W_HI           = "HIHSM";
    /**
     * These three window names prefix the MP_, AP_ and AT_ key groups, giving keys such as
     * "ManualPlan/ApplyBtn", "AutoPlan/SetBtn" and "Attribute/OkBtn".
     */
    final String W_MP           = "ManualPlan";
    final String W_AP           = "AutoPlan";
    final String W_AT           = "Attribute";
    final String W_HS           = "History";

    /**
     * The F_ names are item names repeated across windows, so one item name yields a separate key
     * for each window. For example, F_Title gives "PerformanceManagement/Title",
     * "MonitoringOption/Title", "HIHSM/Title" and so on through the later groups.
     */
    final String F_PanelBgClr          = "PanelBgClr";
    final String F_TabLabel            = "TabLabel";
    final String F_BorderClr           = "BorderClr";
    final String F_TitleMarkBgClr      = "TitleMarkBgClr";
    final String F_Title               = "Title";
    final String F_BgClr               = "BgClr";
    final String F_Tip                 = "Tip";
    final String F_DisaTip             = "DisaTip";

    /**
     * The PF_ group builds its panel color key from F_PanelBgClr but writes its tab color item
     * names as literals, so PF_TabFgClr is "Performance/TabFgClr". The HI_ group uses the same
     * literal item names under its own window, giving "HIHSM/TabFgClr".
     */
    final String PF_PanelBgClr         = W_PF + DLM + F_PanelBgClr;
    final String PF_TabFgClr           = W_PF + DLM + "TabFgClr";
    final String PF_TabBgClr           = W_PF + DLM + "TabBgClr";
    final String PF_SelTabFgClr        = W_PF + DLM + "SelTabFgClr";
    final String PF_SelTabBgClr        = W_PF + DLM + "SelTabBgClr";
    final String PF_ExternalHDD        = W_PF + DLM + "ExternalHDD";
    final String PF_TreeNodeBox        = W_PF + DLM + "TreeNodeBox";

    /**
     * PM_TabLabel through PM_Title are five header keys. The MO_, MP_, AP_, AT_ and HS_ groups
     * build the same five from the same F_ names, differing only in the window segment, for
     * example "ManualPlan/BorderClr" versus "AutoPlan/BorderClr".
     */
    final String PM_TabLabel           = W_PM + DLM + F_TabLabel;
    final String PM_PanelBgClr         = W_PM + DLM + F_PanelBgClr;
    final String PM_BorderClr          = W_PM + DLM + F_BorderClr;
    final String PM_TitleMarkBgClr     = W_PM + DLM + F_TitleMarkBgClr;
    final String PM_Title              = W_PM + DLM + F_Title;

    /**
     * Keys for the monitoring switch and gathering interval text. PM_MonitorOnValue and
     * PM_MonitorOffValue are two separate value keys under the same window:
     * "PerformanceManagement/MonitorOnValue" and "PerformanceManagement/MonitorOffValue".
     */
    final String PM_MonitoringSwitchLbl = W_PM + DLM + "MonitoringSwitchLbl";
    final String PM_GatheringIntervalLbl = W_PM + DLM + "GatheringIntervalLbl";
    final String PM_GatheringIntervalMinutes = W_PM + DLM + "GatheringIntervalMinutes";
    final String PM_GatheringIntervalNone = W_PM + DLM + "GatheringIntervalNone";
    final String PM_MonitorOnValue        = W_PM + DLM + "MonitorOnValue";
    final String PM_MonitorOffValue       = W_PM + DLM + "MonitorOffValue";

    /**
     * Titled sections come as a pair of keys with one shared stem: a ...TitlePanelBgClr key for
     * the panel color and a ...Title key for its text, here on the stem "MonitoringTerm". The same
     * pairing repeats for MonitoringData, MpMigration, ApMigration and the other titled sections
     * below.
     */
    final String PM_MonitoringTermTitlePanelBgClr = W_PM + DLM + "MonitoringTermTitlePanelBgClr";
    final String PM_MonitoringTermTitle = W_PM + DLM + "MonitoringTermTitle";

    final String PM_MonitoringTermPanelBgClr = W_PM + DLM + "MonitoringTermPanelBgClr";
    /**
     * These item names, such as FromLbl and ToLbl, also appear in the AutoPlan window. The window
     * segment keeps "PerformanceManagement/FromLbl" and "AutoPlan/FromLbl" apart, so the two can
     * carry different text.
     */
    final String PM_FromLbl             = W_PM + DLM + "FromLbl";
    final String PM_ToLbl               = W_PM + DLM + "ToLbl";
    final String PM_RealTimeLbl         = W_PM + DLM + "RealTimeLbl";
    final String PM_StartLbl            = W_PM + DLM + "StartLbl";
    final String PM_EndLbl              = W_PM + DLM + "EndLbl";
    final String PM_FromBarLbl          = W_PM + DLM + "FromBarLbl";
    final String PM_ToBarLbl            = W_PM + DLM + "ToBarLbl";
    final String PM_Days                = W_PM + DLM + "Days";
    final String PM_Minutes             = W_PM + DLM + "Minutes";

    /**
     * Each button gets four keys that share one stem, ending in Btn, BtnTip, BtnDisaTip and
     * BtnBgClr, for example "PerformanceManagement/ApplyBtn" and
     * "PerformanceManagement/ApplyBtnTip". Adding a button in the same style means adding all four
     * with matching stems.
     */
    final String PM_ApplyBtn            = W_PM + DLM + "ApplyBtn";
    final String PM_ApplyBtnTip         = W_PM + DLM + "ApplyBtnTip";
    final String PM_ApplyBtnDisaTip     = W_PM + DLM + "ApplyBtnDisaTip";
    final String PM_ApplyBtnBgClr       = W_PM + DLM + "ApplyBtnBgClr";

    /**
     * The data section uses the title pair, then two range combo item keys ending Short and Long.
     * PM_PhysicalComboItem0 carries an index suffix of 0 in both its constant name and its key
     * text.
     */
    final String PM_MonitoringDataTitlePanelBgClr = W_PM + DLM + "MonitoringDataTitlePanelBgClr";
    final String PM_MonitoringDataTitle = W_PM + DLM + "MonitoringDataTitle";
    final String PM_RangeComboItemShort = W_PM + DLM + "RangeComboItemShort";
    final String PM_RangeComboItemLong  = W_PM + DLM + "RangeComboItemLong";
    final String PM_PhysicalComboItem0  = W_PM + DLM + "PhysicalComboItem0";

    /**
     * Tree tab color keys follow the same four-way split as the PF_ and HI_ tab colors: normal and
     * selected, each with foreground and background. Here the item names carry a Tree prefix, for
     * example "PerformanceManagement/TreeSelTabBgClr".
     */
    final String PM_TreePanelBgClr      = W_PM + DLM + "TreePanelBgClr";
    final String PM_TreeTabFgClr        = W_PM + DLM + "TreeTabFgClr";
    final String PM_TreeTabBgClr        = W_PM + DLM + "TreeTabBgClr";
    final String PM_TreeSelTabFgClr     = W_PM + DLM + "TreeSelTabFgClr";
    final String PM_TreeSelTabBgClr     = W_PM + DLM + "TreeSelTabBgClr";
    final String PM_PhysicalTabLabel    = W_PM + DLM + "PhysicalTabLabel";
    /**
     * Node label keys for the physical tree, each item name starting with "Physical". For example,
     * PM_PhysicalRoot is "PerformanceManagement/PhysicalRoot" and PM_PhysicalCswCache is
     * "PerformanceManagement/PhysicalCswCache".
     */
    final String PM_PhysicalRoot        = W_PM + DLM + "PhysicalRoot";
    final String PM_PhysicalPg          = W_PM + DLM + "PhysicalPg";
    final String PM_PhysicalExternal    = W_PM + DLM + "PhysicalExternal";
    final String PM_PhysicalCha         = W_PM + DLM + "PhysicalCha";
    final String PM_PhysicalDka         = W_PM + DLM + "PhysicalDka";
    final String PM_PhysicalDkp         = W_PM + DLM + "PhysicalDkp";
    final String PM_PhysicalDrr         = W_PM + DLM + "PhysicalDrr";
    final String PM_PhysicalCache       = W_PM + DLM + "PhysicalCache";
    final String PM_PhysicalAccessPathUsage  = W_PM + DLM + "PhysicalAccessPathUsage";
    final String PM_PhysicalAdapterCsw  = W_PM + DLM + "PhysicalAdapterCsw";
    final String PM_PhysicalAdapterSm   = W_PM + DLM + "PhysicalAdapterSm";
    final String PM_PhysicalCswCache    = W_PM + DLM + "PhysicalCswCache";

    /**
     * Board name keys share the item prefix "PCB_Name_", followed by an interface type and a port
     * count, for example "PerformanceManagement/PCB_Name_FIBRE_16Port". The Mix variants add Mix
     * or Mix4G after the port count.
     */
    final String PM_PCB_Name_FIBRE_4Port     = W_PM + DLM + "PCB_Name_FIBRE_4Port";
    final String PM_PCB_Name_ESCON_8Port     = W_PM + DLM + "PCB_Name_ESCON_8Port";
    final String PM_PCB_Name_FIBRE_8PortMix  = W_PM + DLM + "PCB_Name_FIBRE_8PortMix";
    final String PM_PCB_Name_FIBRE_4PortMix  = W_PM + DLM + "PCB_Name_FIBRE_4PortMix";
    final String PM_PCB_Name_FIBRE_8PortMix4G  = W_PM + DLM + "PCB_Name_FIBRE_8PortMix4G";
    final String PM_PCB_Name_FIBRE_8Port     = W_PM + DLM + "PCB_Name_FIBRE_8Port";
    final String PM_PCB_Name_FIBRE_16Port    = W_PM + DLM + "PCB_Name_FIBRE_16Port";

    final String PM_PCB_Name_FIBRE4G_8Port       = W_PM + DLM + "PCB_Name_FIBRE4G_8Port";
    final String PM_PCB_Name_FIBRE4G_16Port      = W_PM + DLM + "PCB_Name_FIBRE4G_16Port";
    /**
     * For the three Fs2r constants, the key text spells the suffix in capitals, so
     * PM_PCB_Name_FIBRE4G_8PortFs2r is "PerformanceManagement/PCB_Name_FIBRE4G_8PortFS2R".
     * String.equals and hash-map lookups are case-sensitive, so a table entry must use the
     * capitalized form.
     */
    final String PM_PCB_Name_FIBRE4G_4PortFs2r   = W_PM + DLM + "PCB_Name_FIBRE4G_4PortFS2R";
    final String PM_PCB_Name_FIBRE4G_8PortFs2r   = W_PM + DLM + "PCB_Name_FIBRE4G_8PortFS2R";
    final String PM_PCB_Name_FIBRE4G_16PortFs2r  = W_PM + DLM + "PCB_Name_FIBRE4G_16PortFS2R";

    final String PM_PCB_Name_ENAS_2Port      = W_PM + DLM + "PCB_Name_ENAS_2Port";
    final String PM_PCB_Name_ENAS_4Port      = W_PM + DLM + "PCB_Name_ENAS_4Port";

    final String PM_PCB_Name_FICON_4Port     = W_PM + DLM + "PCB_Name_FICON_4Port";
    final String PM_PCB_Name_FICON_8Port     = W_PM + DLM + "PCB_Name_FICON_8Port";
    /**
     * In the key text for PM_PCB_Name_FICON_8Port4G, an underscore separates the port count from
     * 4G ("PCB_Name_FICON_8Port_4G"). The FIBRE_8PortMix4G key has no such underscore.
     */
    final String PM_PCB_Name_FICON_8Port4G   = W_PM + DLM + "PCB_Name_FICON_8Port_4G";

    /**
     * The two iSCSI keys end in 1G or 10G instead of the port count used by the other board name
     * keys.
     */
    final String PM_PCB_Name_ISCSI_1G        = W_PM + DLM + "PCB_Name_ISCSI_1G";
    final String PM_PCB_Name_ISCSI_10G       = W_PM + DLM + "PCB_Name_ISCSI_10G";

    final String PM_ListChartPanelBgClr  = W_PM + DLM + "ListChartPanelBgClr";
    /**
     * Column label keys follow, grouped by list, and each group's item names share one list prefix
     * such as PgList or LdevList. The ClprNoLbl and ClprNameLbl pair recurs in the PgList,
     * LdevList, ExgList, ExLdevList and CacheList groups, each under its own prefix.
     */
    final String PM_PgListPgLbl         = W_PM + DLM + "PgListPgLbl";
    final String PM_PgListRaidLbl       = W_PM + DLM + "PgListRaidLbl";
    final String PM_PgListDriveTypeLbl  = W_PM + DLM + "PgListDriveTypeLbl";
    final String PM_PgListUsageLbl      = W_PM + DLM + "PgListUsageLbl";
    final String PM_PgListAverageLbl    = W_PM + DLM + "PgListAverageLbl";
    final String PM_PgListMaxLbl        = W_PM + DLM + "PgListMaxLbl";
    final String PM_PgListClprNoLbl     = W_PM + DLM + "PgListClprNoLbl";
    final String PM_PgListClprNameLbl   = W_PM + DLM + "PgListClprNameLbl";

    /**
     * LdevList has the most column keys of this window's lists: usage with average and maximum,
     * read and write rates each split into Rnd and Seq, and Mrcf and Grp columns each with average
     * and maximum.
     */
    final String PM_LdevListLdevLbl         = W_PM + DLM + "LdevListLdevLbl";
    final String PM_LdevListEmulationLbl    = W_PM + DLM + "LdevListEmulationLbl";
    final String PM_LdevListUsageLbl        = W_PM + DLM + "LdevListUsageLbl";
    final String PM_LdevListUsageAverageLbl = W_PM + DLM + "LdevListUsageAverageLbl";
    final String PM_LdevListUsageMaxLbl     = W_PM + DLM + "LdevListUsageMaxLbl";
    final String PM_LdevListReadRateLbl     = W_PM + DLM + "LdevListReadRateLbl";
    final String PM_LdevListReadRndLbl      = W_PM + DLM + "LdevListReadRndLbl";
    final String PM_LdevListReadSeqLbl      = W_PM + DLM + "LdevListReadSeqLbl";
    final String PM_LdevListWriteRateLbl    = W_PM + DLM + "LdevListWriteRateLbl";
    final String PM_LdevListWriteRndLbl     = W_PM + DLM + "LdevListWriteRndLbl";
    final String PM_LdevListWriteSeqLbl     = W_PM + DLM + "LdevListWriteSeqLbl";
    final String PM_LdevListMrcfLbl         = W_PM + DLM + "LdevListMrcfUseLbl";
    final String PM_LdevListMrcfAverageLbl  = W_PM + DLM + "LdevListMrcfAverageLbl";
    final String PM_LdevListMrcfMaxLbl      = W_PM + DLM + "LdevListMrcfMaxLbl";
    final String PM_LdevListGrpUseLbl       = W_PM + DLM + "LdevListGrpUseLbl";
    final String PM_LdevListGrpAverageLbl   = W_PM + DLM + "LdevListGrpAverageLbl";
    final String PM_LdevListGrpMaxLbl       = W_PM + DLM + "LdevListGrpMaxLbl";
    final String PM_LdevListClprNoLbl       = W_PM + DLM + "LdevListClprNoLbl";
    final String PM_LdevListClprNameLbl     = W_PM + DLM + "LdevListClprNameLbl";

    /**
     * The ExgList and ExLdevList keys use the item words Occupation, Response and Trans. The
     * detail combo items and X-axis label keys later in this window use the same three words.
     */
    final String PM_ExgListExgLbl       = W_PM + DLM + "ExgListExgLbl";
    final String PM_ExgListOccupation   = W_PM + DLM + "ExgListOccupation";
    final String PM_ExgListResponse     = W_PM + DLM + "ExgListResponse";
    final String PM_ExgListTrans        = W_PM + DLM + "ExgListTrans";
    final String PM_ExgListClprNoLbl    = W_PM + DLM + "ExgListClprNoLbl";
    final String PM_ExgListClprNameLbl  = W_PM + DLM + "ExgListClprNameLbl";

    final String PM_ExLdevListExLdevLbl     = W_PM + DLM + "ExLdevListExLdevLbl";
    final String PM_ExLdevListEmulationLbl  = W_PM + DLM + "ExLdevListEmulationLbl";
    final String PM_ExLdevListOccupation    = W_PM + DLM + "ExLdevListOccupation";
    final String PM_ExLdevListResponse      = W_PM + DLM + "ExLdevListResponse";
    final String PM_ExLdevListTrans         = W_PM + DLM + "ExLdevListTrans";
    final String PM_ExLdevListClprNoLbl     = W_PM + DLM + "ExLdevListClprNoLbl";
    final String PM_ExLdevListClprNameLbl   = W_PM + DLM + "ExLdevListClprNameLbl";

    /**
     * ChpList, DkpList and DrrList all follow one pattern of IdLbl, UsageLbl, UsageAverageLbl and
     * UsageMaxLbl, with only the list prefix differing, for example
     * "PerformanceManagement/DrrListIdLbl".
     */
    final String PM_ChpListIdLbl        = W_PM + DLM + "ChpListIdLbl";
    final String PM_ChpListUsageLbl     = W_PM + DLM + "ChpListUsageLbl";
    final String PM_ChpListUsageAverageLbl  = W_PM + DLM + "ChpListUsageAverageLbl";
    final String PM_ChpListUsageMaxLbl  = W_PM + DLM + "ChpListUsageMaxLbl";

    /**
     * DkaList has an adapter column key and two numbered cluster keys, Cluster1Lbl and
     * Cluster2Lbl, in place of the Id and Usage pattern of ChpList.
     */
    final String PM_DkaListAdapterLbl   = W_PM + DLM + "DkaListAdapterLbl";
    final String PM_DkaListCluster1Lbl  = W_PM + DLM + "DkaListCluster1Lbl";
    final String PM_DkaListCluster2Lbl  = W_PM + DLM + "DkaListCluster2Lbl";

    final String PM_DkpListIdLbl        = W_PM + DLM + "DkpListIdLbl";
    final String PM_DkpListUsageLbl     = W_PM + DLM + "DkpListUsageLbl";
    final String PM_DkpListUsageAverageLbl  = W_PM + DLM + "DkpListUsageAverageLbl";
    final String PM_DkpListUsageMaxLbl  = W_PM + DLM + "DkpListUsageMaxLbl";

    final String PM_DrrListIdLbl        = W_PM + DLM + "DrrListIdLbl";
    final String PM_DrrListUsageLbl     = W_PM + DLM + "DrrListUsageLbl";
    final String PM_DrrListUsageAverageLbl  = W_PM + DLM + "DrrListUsageAverageLbl";
    final String PM_DrrListUsageMaxLbl  = W_PM + DLM + "DrrListUsageMaxLbl";

    /**
     * CacheList pairs a usage set of three keys with a PendingRate set of three, each set made of
     * a rate, an average and a maximum column key.
     */
    final String PM_CacheListClprNoLbl      = W_PM + DLM + "CacheListClprNoLbl";
    final String PM_CacheListClprNameLbl    = W_PM + DLM + "CacheListClprNameLbl";
    final String PM_CacheListUsageLbl       = W_PM + DLM + "CacheListUsageLbl";
    final String PM_CacheListUsageAverageLbl= W_PM + DLM + "CacheListUsageAverageLbl";
    final String PM_CacheListUsageMaxLbl    = W_PM + DLM + "CacheListUsageMaxLbl";
    final String PM_CacheListPendingRateLbl = W_PM + DLM + "CacheListPendingRateLbl";
    final String PM_CacheListPendingAverageLbl   = W_PM + DLM + "CacheListPendingAverageLbl";
    final String PM_CacheListPendingMaxLbl  = W_PM + DLM + "CacheListPendingMaxLbl";

    final String PM_AdapterCswListAdapterLbl    = W_PM + DLM + "AdaptCswListAdapterLbl";
    final String PM_AdapterCswListCswLbl        = W_PM + DLM + "AdaptCswListCswLbl";
    final String PM_AdapterCswListUsageLbl      = W_PM + DLM + "AdaptCswListUsageLbl";
    final String PM_AdapterCswListUsageAverageLbl = W_PM + DLM + "AdaptCswListUsageAverageLbl";
    final String PM_AdapterCswListUsageMaxLbl   = W_PM + DLM + "AdaptCswListUsageMaxLbl";

    /**
     * AdapterSmList and CswCacheList each start with two named columns (Adapter and Sm, Csw and
     * Cache), followed by the usage, average and maximum keys.
     */
    final String PM_AdapterSmListAdapterLbl     = W_PM + DLM + "AdapterSmListAdapterLbl";
    final String PM_AdapterSmListSmLbl          = W_PM + DLM + "AdapterSmListSmLbl";
    final String PM_AdapterSmListUsageLbl       = W_PM + DLM + "AdapterSmListUsageLbl";
    final String PM_AdapterSmListUsageAverageLbl  = W_PM + DLM + "AdapterSmListUsageAverageLbl";
    final String PM_AdapterSmListUsageMaxLbl    = W_PM + DLM + "AdapterSmListUsageMaxLbl";

    final String PM_CswCacheListCswLbl          = W_PM + DLM + "CswCacheListCswLbl";
    final String PM_CswCacheListCacheLbl        = W_PM + DLM + "CswCacheListCacheLbl";
    final String PM_CswCacheListUsageLbl        = W_PM + DLM + "CswCacheListUsageLbl";
    final String PM_CswCacheListUsageAverageLbl   = W_PM + DLM + "CswCacheListUsageAverageLbl";
    final String PM_CswCacheListUsageMaxLbl     = W_PM + DLM + "CswCacheListUsageMaxLbl";

    /**
     * The Hihsm and Draw buttons each follow the four-key button pattern, for example
     * "PerformanceManagement/HihsmBtnBgClr".
     */
    final String PM_HihsmBtn           = W_PM + DLM + "HihsmBtn";
    final String PM_HihsmBtnTip        = W_PM + DLM + "HihsmBtnTip";
    final String PM_HihsmBtnDisaTip    = W_PM + DLM + "HihsmBtnDisaTip";
    final String PM_HihsmBtnBgClr      = W_PM + DLM + "HihsmBtnBgClr";

    final String PM_DrawBtn            = W_PM + DLM + "DrawBtn";
    final String PM_DrawBtnTip         = W_PM + DLM + "DrawBtnTip";
    final String PM_DrawBtnDisaTip     = W_PM + DLM + "DrawBtnDisaTip";
    final String PM_DrawBtnBgClr       = W_PM + DLM + "DrawBtnBgClr";

    /**
     * PM_DetailComboItem keys name five choices. AxisX label keys exist for three of them
     * (Occupation, Response and Trans) plus a default, while WritePend and CacheUse have no AxisX
     * key in this interface.
     */
    final String PM_AxisYComboLbl      = W_PM + DLM + "AxisYComboLbl";
    final String PM_AxisYComboBox      = W_PM + DLM + "AxisYComboBox";
    final String PM_DetailComboBox     = W_PM + DLM + "DetailComboBox";
    final String PM_DetailComboItemOccupation  = W_PM + DLM + "DetailComboItemOccupation";
    final String PM_DetailComboItemResponse    = W_PM + DLM + "DetailComboItemResponse";
    final String PM_DetailComboItemTrans       = W_PM + DLM + "DetailComboItemTrans";
    final String PM_DetailComboItemWritePend   = W_PM + DLM + "DetailComboItemWritePend";
    final String PM_DetailComboItemCacheUse    = W_PM + DLM + "DetailComboItemCacheUse";

    final String PM_AxisYPerLbl         = W_PM + DLM + "AxisYPerLbl";
    final String PM_AxisYSecLbl         = W_PM + DLM + "AxisYLbl";
    final String PM_AxisYMBLbl          = W_PM + DLM + "AxisYSecLbl";
    final String PM_AxisXDefaultLbl     = W_PM + DLM + "AxisXDefaultLbl";
    final String PM_AxisXOccupationLbl  = W_PM + DLM + "AxisXOccupationLbl";
    final String PM_AxisXResponseLbl    = W_PM + DLM + "AxisXResponseLbl";
    final String PM_AxisXTransLbl       = W_PM + DLM + "AxisXTransLbl";

    final String MO_TabLabel           = W_MO + DLM + F_TabLabel;
    final String MO_PanelBgClr         = W_MO + DLM + F_PanelBgClr;
    final String MO_BorderClr          = W_MO + DLM + F_BorderClr;
    final String MO_TitleMarkBgClr     = W_MO + DLM + F_TitleMarkBgClr;
    final String MO_Title              = W_MO + DLM + F_Title;

    /**
     * The switch section has three keys on the MonitoringSwitch stem: the title pair and a
     * separate body panel color key, MonitoringSwitchPanelBgClr.
     */
    final String MO_MonitoringSwitchTitle    = W_MO + DLM + "MonitoringSwitchTitle";
    final String MO_MonitoringSwitchTitlePanelBgClr   = W_MO + DLM + "MonitoringSwitchTitlePanelBgClr";

    final String MO_MonitoringSwitchPanelBgClr        = W_MO + DLM + "MonitoringSwitchPanelBgClr";
    /**
     * GatheringIntervalLbl here is "MonitoringOption/GatheringIntervalLbl". It is distinct from
     * the PerformanceManagement and HIHSM keys built from the same item name.
     */
    final String MO_CurrentStatusLbl        = W_MO + DLM + "CurrentStatusLbl";
    final String MO_EnableRadioBtn          = W_MO + DLM + "EnableRadioBtn";
    final String MO_DisableRadioBtn         = W_MO + DLM + "DisableRadioBtn";
    final String MO_GatheringIntervalLbl    = W_MO + DLM + "GatheringIntervalLbl";
    final String MO_IntervalMinuteLbl       = W_MO + DLM + "IntervalMinuteLbl";

    /**
     * The switch's apply and reset buttons carry an SW prefix on their item names, "SWApplyBtn"
     * and "SWResetBtn", each with the usual four-key set.
     */
    final String MO_SWApplyBtn            = W_MO + DLM + "SWApplyBtn";
    final String MO_SWApplyBtnTip         = W_MO + DLM + "SWApplyBtnTip";
    final String MO_SWApplyBtnDisaTip     = W_MO + DLM + "SWApplyBtnDisaTip";
    final String MO_SWApplyBtnBgClr       = W_MO + DLM + "SWApplyBtnBgClr";

    final String MO_SWResetBtn            = W_MO + DLM + "SWResetBtn";
    final String MO_SWResetBtnTip         = W_MO + DLM + "SWResetBtnTip";
    final String MO_SWResetBtnDisaTip     = W_MO + DLM + "SWResetBtnDisaTip";
    final String MO_SWResetBtnBgClr       = W_MO + DLM + "SWResetBtnBgClr";

    /**
     * The HIHSM window takes Title and PanelBgClr from the shared F_ names and has tab color keys
     * like the PF_ group. No TabLabel, BorderClr or TitleMarkBgClr key is built for it here.
     */
    final String HI_Title              = W_HI + DLM + F_Title;
    final String HI_PanelBgClr         = W_HI + DLM + F_PanelBgClr;
    final String HI_TabFgClr           = W_HI + DLM + "TabFgClr";
    final String HI_TabBgClr           = W_HI + DLM + "TabBgClr";
    final String HI_SelTabFgClr        = W_HI + DLM + "SelTabFgClr";
    final String HI_SelTabBgClr        = W_HI + DLM + "SelTabBgClr";

    /**
     * The monitoring term keys here use SDateLbl, EDateLbl and BarLbl item names instead of the
     * FromLbl and ToLbl names of the PerformanceManagement window.
     */
    final String HI_MonitoringTermLbl  = W_HI + DLM + "MonitoringTermLbl";
    final String HI_MonitoringTermSDateLbl = W_HI + DLM + "MonitoringTermSDateLbl";
    final String HI_MonitoringTermEDateLbl = W_HI + DLM + "MonitoringTermEDateLbl";
    final String HI_BarLbl             = W_HI + DLM + "BarLbl";
    final String HI_GatheringIntervalLbl  = W_HI + DLM + "GatheringIntervalLbl";
    final String HI_GatheringInterval  = W_HI + DLM + "GatheringInterval";
    final String HI_GatheringMinuteLbl = W_HI + DLM + "GatheringMinuteLbl";
    /**
     * Capacity has two unit keys, LdevCapacityGB and LdevCapacityCyl, and owner has two value
     * keys, OwnerOwn and OwnerOther.
     */
    final String HI_LdevCapacityGB     = W_HI + DLM + "LdevCapacityGB";
    final String HI_LdevCapacityCyl    = W_HI + DLM + "LdevCapacityCyl";
    final String HI_OwnerOwn           = W_HI + DLM + "OwnerOwn";
    final String HI_OwnerOther         = W_HI + DLM + "OwnerOther";

    final String MP_TabLabel           = W_MP + DLM + F_TabLabel;
    final String MP_PanelBgClr         = W_MP + DLM + F_PanelBgClr;
    final String MP_BorderClr          = W_MP + DLM + F_BorderClr;
    final String MP_TitleMarkBgClr     = W_MP + DLM + F_TitleMarkBgClr;
    final String MP_Title              = W_MP + DLM + F_Title;

    /**
     * The ManualPlan migration section has the title pair, a body panel color key, and the
     * SubSystem, ParityGroup and ExternalGroup keys.
     */
    final String MP_MpMigrationTitlePanelBgClr = W_MP + DLM + "MpMigrationTitlePanelBgClr";
    final String MP_MpMigrationTitle   = W_MP + DLM + "MpMigrationTitle";
    final String MP_MpMigrationPanelBgClr  = W_MP + DLM + "MpMigrationPanelBgClr";
    final String MP_SubSystem          = W_MP + DLM + "SubSyatem";
    final String MP_ParityGroup        = W_MP + DLM + "ParityGroup";
    final String MP_ExternalGroup      = W_MP + DLM + "ExternalGroup";

    /**
     * The source and target sections mirror each other key for key: a set button, a title pair, a
     * LdevText key, Pg, Average and Max labels, Pg, Bfr and Aft value keys, and AvePer and MaxPer
     * labels. Only the Source or Target word differs, for example "ManualPlan/SourceBfrMax" and
     * "ManualPlan/TargetBfrMax".
     */
    final String MP_SourceSetBtn       = W_MP + DLM + "SourceSetBtn";
    final String MP_SourceSetBtnTip    = W_MP + DLM + "SourceSetBtnTip";
    final String MP_SourceSetBtnDisaTip   = W_MP + DLM + "SourceSetBtnDisaTip";
    final String MP_SourceSetBtnBgClr = W_MP + DLM + "SourceSetBtnBgClr";

    final String MP_SourceLdevTitlePanelBgClr  = W_MP + DLM + "SourceLdevTitlePanelBgClr";
    final String MP_SourceLdevTitle    = W_MP + DLM + "SourceLdevTitle";
    final String MP_SourceLdevText     = W_MP + DLM + "SourceLdevText";
    final String MP_SourcePgLbl        = W_MP + DLM + "SourcePgLbl";
    final String MP_SourceAverageLbl   = W_MP + DLM + "SourceAverageLbl";
    final String MP_SourceMaxLbl       = W_MP + DLM + "SourceMaxLbl";
    final String MP_SourcePg           = W_MP + DLM + "SourcePg";
    /**
     * Each side has four numeric value keys, combining Bfr or Aft with Average or Max, for example
     * SourceAftAverage and TargetBfrMax.
     */
    final String MP_SourceBfrAverage   = W_MP + DLM + "SourceBfrAverage";
    final String MP_SourceBfrMax       = W_MP + DLM + "SourceBfrMax";
    final String MP_SourceAftAverage   = W_MP + DLM + "SourceAftAverage";
    final String MP_SourceAftMax       = W_MP + DLM + "SourceAftMax";
    final String MP_SourceAvePerLbl    = W_MP + DLM + "SourceAvePerLbl";
    final String MP_SourceMaxPerLbl    = W_MP + DLM + "SourceMaxPerLbl";

    final String MP_TargetSetBtn       = W_MP + DLM + "TargetSetBtn";
    final String MP_TargetSetBtnTip    = W_MP + DLM + "TargetSetBtnTip";
    final String MP_TargetSetBtnDisaTip= W_MP + DLM + "TargetSetBtnDisaTip";
    final String MP_TargetSetBtnBgClr = W_MP + DLM + "TargetSetBtnBgClr";
    final String MP_TargetLdevTitlePanelBgClr  = W_MP + DLM + "TargetLdevTitlePanelBgClr";
    final String MP_TargetLdevTitle    = W_MP + DLM + "TargetLdevTitle";
    final String MP_TargetLdevText     = W_MP + DLM + "TargetLdevText";
    final String MP_TargetPgLbl        = W_MP + DLM + "TargetPgLbl";
    final String MP_TargetAverageLbl   = W_MP + DLM + "TargetAverageLbl";
    final String MP_TargetMaxLbl       = W_MP + DLM + "TargetMaxLbl";
    final String MP_TargetPg           = W_MP + DLM + "TargetPg";
    final String MP_TargetBfrAverage   = W_MP + DLM + "TargetBfrAverage";
    final String MP_TargetBfrMax       = W_MP + DLM + "TargetBfrMax";
    final String MP_TargetAftAverage   = W_MP + DLM + "TargetAftAverage";
    final String MP_TargetAftMax       = W_MP + DLM + "TargetAftMax";
    final String MP_TargetAvePerLbl    = W_MP + DLM + "TargetAvePerLbl";
    final String MP_TargetMaxPerLbl    = W_MP + DLM + "TargetMaxPerLbl";

    /**
     * Chart keys: a chart panel, AxisYPerLbl, a default X-axis label, and one legend key for each
     * side, LegendSource and LegendTarget.
     */
    final String MP_ChartPanel         = W_MP + DLM + "ChartPanel";
    final String MP_AxisYPerLbl        = W_MP + DLM + "AxisYPerLbl";
    final String MP_AxisXDefaultLbl    = W_MP + DLM + "AxisXDefaultLbl";
    final String MP_LegendSource       = W_MP + DLM + "LegendSource";
    final String MP_LegendTarget       = W_MP + DLM + "LegendTarget";

    final String MP_SetBtn             = W_MP + DLM + "SetBtn";
    final String MP_SetBtnTip          = W_MP + DLM + "SetBtnTip";
    final String MP_SetBtnDisaTip      = W_MP + DLM + "SetBtnDisaTip";
    final String MP_SetBtnBgClr        = W_MP + DLM + "SetBtnBgClr";

    /**
     * Migration list column keys: status, delete and progress, then source columns with a Src item
     * prefix and target columns with a Tgt prefix. Each side is headed by a ListSourceLdevLbl or
     * ListTargetLdevLbl key. The target side has an owner key but no emulation or capacity key.
     */
    final String MP_ListStatLbl        = W_MP + DLM + "ListStatLbl";
    final String MP_ListDelLbl         = W_MP + DLM + "ListDelLbl";
    final String MP_ListProgressLbl    = W_MP + DLM + "ListProgressLbl";
    final String MP_ListSourceLdevLbl  = W_MP + DLM + "ListSourceLdevLbl";
    final String MP_ListSrcLdevLbl     = W_MP + DLM + "ListSrcLdevLbl";
    final String MP_ListSrcEmulationLbl= W_MP + DLM + "ListSrcEmulationLbl";
    final String MP_ListSrcCapaLbl     = W_MP + DLM + "ListSrcCapaLbl";
    final String MP_ListSrcRaidLbl     = W_MP + DLM + "ListSrcRaidLbl";
    final String MP_ListSrcPgLbl       = W_MP + DLM + "ListSrcPgLbl";
    final String MP_ListSrcHddLbl      = W_MP + DLM + "ListSrcHddLbl";
    final String MP_ListSrcClprLbl     = W_MP + DLM + "ListSrcClprLbl";
    final String MP_ListSrcClprNLbl    = W_MP + DLM + "ListSrcClprNLbl";
    final String MP_ListTargetLdevLbl  = W_MP + DLM + "ListTargetLdevLbl";
    final String MP_ListTgtLdevLbl     = W_MP + DLM + "ListTgtLdevLbl";
    final String MP_ListTgtRaidLbl     = W_MP + DLM + "ListTgtRaidLbl";
    final String MP_ListTgtPgLbl       = W_MP + DLM + "ListTgtPgLbl";
    final String MP_ListTgtHddLbl      = W_MP + DLM + "ListTgtHddLbl";
    final String MP_ListTgtClprLbl     = W_MP + DLM + "ListTgtClprLbl";
    final String MP_ListTgtClprNLbl    = W_MP + DLM + "ListTgtClprNLbl";
    final String MP_ListTgtOwnerLbl    = W_MP + DLM + "ListTgtOwnerLbl";
    final String MP_PopupDetail        = W_MP + DLM + "PopupDetail";

    /**
     * The ManualPlan window defines Delete, Apply, Reset, Close and Refresh buttons, each with the
     * four-key set.
     */
    final String MP_DeleteBtn          = W_MP + DLM + "DeleteBtn";
    final String MP_DeleteBtnTip       = W_MP + DLM + "DeleteBtnTip";
    final String MP_DeleteBtnDisaTip   = W_MP + DLM + "DeleteBtnDisaTip";
    final String MP_DeleteBtnBgClr     = W_MP + DLM + "DeleteBtnBgClr";
    final String MP_ApplyBtn           = W_MP + DLM + "ApplyBtn";
    final String MP_ApplyBtnTip        = W_MP + DLM + "ApplyBtnTip";
    final String MP_ApplyBtnDisaTip    = W_MP + DLM + "ApplyBtnDisaTip";
    final String MP_ApplyBtnBgClr      = W_MP + DLM + "ApplyBtnBgClr";

    final String MP_ResetBtn           = W_MP + DLM + "ResetBtn";
    final String MP_ResetBtnTip        = W_MP + DLM + "ResetBtnTip";
    final String MP_ResetBtnDisaTip    = W_MP + DLM + "ResetBtnDisaTip";
    final String MP_ResetBtnBgClr      = W_MP + DLM + "ResetBtnBgClr";

    final String MP_CloseBtn           = W_MP + DLM + "CloseBtn";
    final String MP_CloseBtnTip        = W_MP + DLM + "CloseBtnTip";
    final String MP_CloseBtnDisaTip    = W_MP + DLM + "CloseBtnDisaTip";
    final String MP_CloseBtnBgClr      = W_MP + DLM + "CloseBtnBgClr";

    final String MP_RefreshBtn         = W_MP + DLM + "RefreshBtn";
    final String MP_RefreshBtnTip      = W_MP + DLM + "RefreshBtnTip";
    final String MP_RefreshBtnDisaTip  = W_MP + DLM + "RefreshBtnDisaTip";
    final String MP_RefreshBtnBgClr    = W_MP + DLM + "RefreshBtnBgClr";

    final String AP_TabLabel           = W_AP + DLM + F_TabLabel;
    final String AP_PanelBgClr         = W_AP + DLM + F_PanelBgClr;
    final String AP_BorderClr          = W_AP + DLM + F_BorderClr;
    final String AP_TitleMarkBgClr     = W_AP + DLM + F_TitleMarkBgClr;
    final String AP_Title              = W_AP + DLM + F_Title;

    /**
     * The AutoPlan migration section has the title pair and a body panel color key on the
     * ApMigration stem.
     */
    final String AP_ApMigrationTitlePanelBgClr = W_AP + DLM + "ApMigrationTitlePanelBgClr";
    final String AP_ApMigrationTitle   = W_AP + DLM + "ApMigrationTitle";
    final String AP_ApMigrationPanelBgClr  = W_AP + DLM + "ApMigrationPanelBgClr";

    final String AP_FunctionLbl        = W_AP + DLM + "FunctionLbl";
    final String AP_FunctionOn         = W_AP + DLM + "FunctionOn";
    final String AP_FunctionOff        = W_AP + DLM + "FunctionOff";
    final String AP_NoFunction         = W_AP + DLM + "NoFunction";

    /**
     * StatusLbl is followed by six status value keys ending with NoStatus. CreationTime and
     * NextMigration each have a label key and a separate value key.
     */
    final String AP_StatusLbl          = W_AP + DLM + "StatusLbl";
    final String AP_NotParamedLbl      = W_AP + DLM + "NotParamedLbl";
    final String AP_NotperformedLbl    = W_AP + DLM + "NotperformedLbl";
    final String AP_UnderMigLbl        = W_AP + DLM + "UnderMigLbl";
    final String AP_LastMigLbl         = W_AP + DLM + "LastMigLbl";
    final String AP_FailedLbl          = W_AP + DLM + "FailedLbl";
    final String AP_NoStatus           = W_AP + DLM + "NoStatus";
    final String AP_CreationTimeLbl    = W_AP + DLM + "CreationTimeLbl";
    final String AP_CreationTime       = W_AP + DLM + "CreationTime";
    final String AP_NextMigrationLbl   = W_AP + DLM + "NextMigrationLbl";
    final String AP_NextMigration      = W_AP + DLM + "NextMigration";
    final String AP_AutoRefreshLbl     = W_AP + DLM + "AutoRefreshLbl";

    /**
     * The AutoPlan list uses the same Src and Tgt column item names as ManualPlan, but under the
     * AutoPlan window. It has no Clpr, owner, status or delete column keys, and its progress key
     * is ListSrcProgressLbl.
     */
    final String AP_ListSourceLdevLbl  = W_AP + DLM + "ListSourceLdevLbl";
    final String AP_ListSrcProgressLbl = W_AP + DLM + "ListSrcProgressLbl";
    final String AP_ListSrcLdevLbl     = W_AP + DLM + "ListSrcLdevLbl";
    final String AP_ListSrcEmulationLbl= W_AP + DLM + "ListSrcEmulationLbl";
    final String AP_ListSrcCapaLbl     = W_AP + DLM + "ListSrcCapaLbl";
    final String AP_ListSrcRaidLbl     = W_AP + DLM + "ListSrcRaidLbl";
    final String AP_ListSrcPgLbl       = W_AP + DLM + "ListSrcPgLbl";
    final String AP_ListSrcHddLbl      = W_AP + DLM + "ListSrcHddLbl";
    final String AP_ListTargetLdevLbl  = W_AP + DLM + "ListTargetLdevLbl";
    final String AP_ListTgtLdevLbl     = W_AP + DLM + "ListTgtLdevLbl";
    final String AP_ListTgtRaidLbl     = W_AP + DLM + "ListTgtRaidLbl";
    final String AP_ListTgtPgLbl       = W_AP + DLM + "ListTgtPgLbl";
    final String AP_ListTgtHddLbl      = W_AP + DLM + "ListTgtHddLbl";

    final String AP_RemakeBtn          = W_AP + DLM + "RemakeBtn";
    final String AP_RemakeBtnTip       = W_AP + DLM + "RemakeBtnTip";
    final String AP_RemakeBtnDisaTip   = W_AP + DLM + "RemakeBtnDisaTip";
    final String AP_RemakeBtnBgClr     = W_AP + DLM + "RemakeBtnRemakeBtnBgClr";

    final String AP_DeleteBtn          = W_AP + DLM + "DeleteBtn";
    final String AP_DeleteBtnTip       = W_AP + DLM + "DeleteBtnTip";
    final String AP_DeleteBtnDisaTip   = W_AP + DLM + "DeleteBtnDisaTip";
    final String AP_DeleteBtnBgClr     = W_AP + DLM + "DeleteBtnBgClr";

    /**
     * AllDelete uses the same four-key button set as Remake and Delete.
     */
    final String AP_AllDeleteBtn       = W_AP + DLM + "AllDeleteBtn";
    final String AP_AllDeleteBtnTip    = W_AP + DLM + "AllDeleteBtnTip";
    final String AP_AllDeleteBtnDisaTip= W_AP + DLM + "AllDeleteBtnDisaTip";
    final String AP_AllDeleteBtnBgClr  = W_AP + DLM + "AllDeleteBtnBgClr";

    /**
     * Parameter keys start with an ApParam title pair. Then come the MigrationFunc, Sampling,
     * NumofSampPt, MigrationTime and AutoCondition sections, each with its own TitlePanelBgClr,
     * Title and PanelBgClr keys.
     */
    final String AP_ApParamTitlePanelBgClr    = W_AP + DLM + "ApParamTitlePanelBgClr";
    final String AP_ApParamTitle       = W_AP + DLM + "ApParamTitle";
    final String AP_MigrationFuncTitlePanelBgClr    = W_AP + DLM + "MigrationFuncTitlePanelBgClr";
    final String AP_MigrationFuncTitle = W_AP + DLM + "MigrationFuncTitle";
    final String AP_MigrationFuncPanelBgClr     = W_AP + DLM + "MigrationFuncPanelBgClr";
    /**
     * Two radio button pairs: AutoOn with AutoOff, and On with Off.
     */
    final String AP_AutoOnRadioBtn     = W_AP + DLM + "AutoOnRadioBtn";
    final String AP_AutoOffRadioBtn    = W_AP + DLM + "AutoOffRadioBtn";
    final String AP_OnRadioBtn         = W_AP + DLM + "OnRadioBtn";
    final String AP_OffRadioBtn        = W_AP + DLM + "OffRadioBtn";
    final String AP_SamplingTitlePanelBgClr = W_AP + DLM + "SamplingTitlePanelBgClr";
    final String AP_SamplingTitle      = W_AP + DLM + "SamplingTitle";
    final String AP_Date               = W_AP + DLM + "Date";
    final String AP_Time               = W_AP + DLM + "Time";
    final String AP_SamplingPanelBgClr   = W_AP + DLM + "SamplingPanelBgClr";

    /**
     * Sampling date choices are None, Everyday, OnceEveryday, OnceWeek and OnceMonth radio keys.
     * The last three each have a matching CbBox key.
     */
    final String AP_SampDateLbl        = W_AP + DLM + "SampDateLbl";
    final String AP_NoneRadioBtn       = W_AP + DLM + "NoneRadioBtn";
    final String AP_EverydayRadioBtn   = W_AP + DLM + "EverydayRadioBtn";
    final String AP_OnceEverydayRadioBtn  = W_AP + DLM + "OnceEverydayRadioBtn";
    final String AP_OnceEverydayCbBox  = W_AP + DLM + "OnceEverydayCbBox";
    final String AP_OnceWeekRadioBtn   = W_AP + DLM + "OnceWeekRadioBtn";
    final String AP_OnceWeekCbBox      = W_AP + DLM + "OnceWeekCbBox";
    /**
     * Seven weekday combo item keys, one for each day from Sunday to Saturday, for example
     * "AutoPlan/ComboItemSunday".
     */
    final String AP_ComboItemSunday    = W_AP + DLM + "ComboItemSunday";
    final String AP_ComboItemMonday    = W_AP + DLM + "ComboItemMonday";
    final String AP_ComboItemTuesday   = W_AP + DLM + "ComboItemTuesday";
    final String AP_ComboItemWednesday = W_AP + DLM + "ComboItemWednesday";
    final String AP_ComboItemThursday  = W_AP + DLM + "ComboItemThursday";
    final String AP_ComboItemFriday    = W_AP + DLM + "ComboItemFriday";
    final String AP_ComboItemSaturday  = W_AP + DLM + "ComboItemSaturday";
    final String AP_OnceMonthRadioBtn  = W_AP + DLM + "OnceMonthRadioBtn";
    final String AP_OnceMonthCbBox     = W_AP + DLM + "OnceMonthCbBox";

    /**
     * Sampling time has a From part and a To part, each made of an hour CbBox, a ClnLbl and a
     * minute CbBox. The MigrationTime keys below use the same pieces without a prefix: HourCbBox,
     * ClnLbl and MinCbBox.
     */
    final String AP_SampTimeLbl        = W_AP + DLM + "SampTimeLbl";
    final String AP_FromLbl            = W_AP + DLM + "FromLbl";
    final String AP_FromHourCbBox      = W_AP + DLM + "FromHourCbBox";
    final String AP_FromClnLbl         = W_AP + DLM + "FromClnLbl";
    final String AP_FromMinCbBox       = W_AP + DLM + "FromMinCbBox";
    final String AP_ToLbl              = W_AP + DLM + "ToLbl";
    final String AP_ToHourCbBox        = W_AP + DLM + "ToHourCbBox";
    final String AP_ToClnLbl           = W_AP + DLM + "ToClnLbl";
    final String AP_ToMinCbBox         = W_AP + DLM + "ToMinCbBox";

    final String AP_NumofSampPtTitlePanelBgClr  = W_AP + DLM + "NumofSampPtTitlePanelBgClr";
    final String AP_NumofSampPtTitle   = W_AP + DLM + "NumofSampPtTitle";
    final String AP_NumofSampPtPanelBgClr     = W_AP + DLM + "NumofSampPtPanelBgClr";
    /**
     * AllRadioBtn and XhighestRadioBtn, with XhighestCbBox paired to the second.
     */
    final String AP_AllRadioBtn        = W_AP + DLM + "AllRadioBtn";
    final String AP_XhighestRadioBtn   = W_AP + DLM + "XhighestRadioBtn";
    final String AP_XhighestCbBox      = W_AP + DLM + "XhighestCbBox";
    final String AP_MigrationTimeTitlePanelBgClr     = W_AP + DLM + "MigrationTimeTitlePanelBgClr";
    final String AP_MigrationTimeTitle = W_AP + DLM + "MigrationTimeTitle";
    final String AP_MigrationTimePanelBgClr      = W_AP + DLM + "MigrationTimePanelBgClr";
    final String AP_HourCbBox          = W_AP + DLM + "HourCbBox";
    final String AP_ClnLbl             = W_AP + DLM + "ClnLbl";
    final String AP_MinCbBox           = W_AP + DLM + "MinCbBox";
    final String AP_AutoConditionTitlePanelBgClr     = W_AP + DLM + "AutoConditionTitlePanelBgClr";
    final String AP_AutoConditionTitle = W_AP + DLM + "AutoConditionTitle";
    final String AP_AutoConditionPanelBgClr      = W_AP + DLM + "AutoConditionPanelBgClr";
    /**
     * AutoCondition has three rows, Duration, Util and Vols, each with a label key and a CbBox
     * key. Duration and Util also have the unit label keys MinLbl and PerLbl.
     */
    final String AP_DurationLbl        = W_AP + DLM + "DurationLbl";
    final String AP_DurationCbBox      = W_AP + DLM + "DurationCbBox";
    final String AP_MinLbl             = W_AP + DLM + "MinLbl";
    final String AP_UtilLbl            = W_AP + DLM + "UtilLbl";
    final String AP_UtilCbBox          = W_AP + DLM + "UtilCbBox";
    final String AP_PerLbl             = W_AP + DLM + "PerLbl";
    final String AP_VolsLbl            = W_AP + DLM + "VolsLbl";
    final String AP_VolsCbBox          = W_AP + DLM + "VolsCbBox";

    /**
     * Default, Set, Reset and Close buttons, each with the four-key set.
     */
    final String AP_DefaultBtn         = W_AP + DLM + "DefaultBtn";
    final String AP_DefaultBtnTip      = W_AP + DLM + "DefaultBtnTip";
    final String AP_DefaultBtnDisaTip  = W_AP + DLM + "DefaultBtnDisaTip";
    final String AP_DefaultBtnBgClr    = W_AP + DLM + "DefaultBtnBgClr";

    final String AP_SetBtn             = W_AP + DLM + "SetBtn";
    final String AP_SetBtnTip          = W_AP + DLM + "SetBtnTip";
    final String AP_SetBtnDisaTip      = W_AP + DLM + "SetBtnDisaTip";
    final String AP_SetBtnBgClr        = W_AP + DLM + "SetBtnBgClr";

    final String AP_ResetBtn           = W_AP + DLM + "ResetBtn";
    final String AP_ResetBtnTip        = W_AP + DLM + "ResetBtnTip";
    final String AP_ResetBtnDisaTip    = W_AP + DLM + "ResetBtnDisaTip";
    final String AP_ResetBtnBgClr      = W_AP + DLM + "ResetBtnBgClr";

    final String AP_CloseBtn           = W_AP + DLM + "CloseBtn";
    final String AP_CloseBtnTip        = W_AP + DLM + "CloseBtnTip";
    final String AP_CloseBtnDisaTip    = W_AP + DLM + "CloseBtnDisaTip";
    final String AP_CloseBtnBgClr      = W_AP + DLM + "CloseBtnBgClr";

    final String AT_TabLabel           = W_AT + DLM + F_TabLabel;
    final String AT_PanelBgClr         = W_AT + DLM + F_PanelBgClr;
    final String AT_BorderClr          = W_AT + DLM + F_BorderClr;
    final String AT_TitleMarkBgClr     = W_AT + DLM + F_TitleMarkBgClr;
    final String AT_Title              = W_AT + DLM + F_Title;

    /**
     * The attribute section has the title pair, a body panel color key, and two node label keys,
     * ClassNodeLbl and ExternalNodeLbl.
     */
    final String AT_AttributeTitlePanelBgClr    = W_AT + DLM + "AttributeTitlePanelBgClr";
    final String AT_AttributeTitle     = W_AT + DLM + "AttributeTitle";
    final String AT_AttributePanelBgClr     = W_AT + DLM + "AttributePanelBgClr";
    final String AT_ClassNodeLbl       = W_AT + DLM + "ClassNodeLbl";
    final String AT_ExternalNodeLbl    = W_AT + DLM + "ExternalNodeLbl";

    /**
     * Attribute list keys reuse item names from the PerformanceManagement lists, such as
     * PgListPgLbl. "Attribute/PgListPgLbl" and "PerformanceManagement/PgListPgLbl" are separate
     * keys that can carry different text.
     */
    final String AT_PgListPgLbl        = W_AT + DLM + "PgListPgLbl";
    final String AT_PgListHddLbl       = W_AT + DLM + "PgListHddLbl";
    final String AT_PgListAverageLbl   = W_AT + DLM + "PgListAverageLbl";
    final String AT_PgListMaxLbl       = W_AT + DLM + "PgListMaxLbl";
    /**
     * PgList and ExgList here add TotalLbl and ReservedLbl columns, while LdevList and ExLdevList
     * add CapaLbl and OwnerLbl.
     */
    final String AT_PgListTotalLbl     = W_AT + DLM + "PgListTotalLbl";
    final String AT_PgListReservedLbl  = W_AT + DLM + "PgListReservedLbl";
    final String AT_PgListClprNoLbl    = W_AT + DLM + "PgListClprNoLbl";
    final String AT_PgListClprNameLbl  = W_AT + DLM + "PgListClprNameLbl";

    final String AT_LdevListLdevLbl    = W_AT + DLM + "LdevListLdevLbl";
    final String AT_LdevListEmulationLbl  = W_AT + DLM + "LdevListEmulationLbl";
    final String AT_LdevListCapaLbl    = W_AT + DLM + "LdevListCapaLbl";
    final String AT_LdevListAverageLbl = W_AT + DLM + "LdevListAverageLbl";
    final String AT_LdevListMaxLbl     = W_AT + DLM + "LdevListMaxLbl";
    final String AT_LdevListClprNoLbl  = W_AT + DLM + "LdevListClprNoLbl";
    final String AT_LdevListClprNameLbl  = W_AT + DLM + "LdevListClprNameLbl";
    final String AT_LdevListOwnerLbl   = W_AT + DLM + "LdevListOwnerLbl";

    final String AT_ExgListExgLbl      = W_AT + DLM + "ExgListExgLbl";
    final String AT_ExgListHddLbl      = W_AT + DLM + "ExgListHddLbl";
    final String AT_ExgListTotalLbl    = W_AT + DLM + "ExgListTotalLbl";
    final String AT_ExgListReservedLbl = W_AT + DLM + "ExgListReservedLbl";
    final String AT_ExgListClprNoLbl   = W_AT + DLM + "ExgListClprNoLbl";
    final String AT_ExgListClprNameLbl = W_AT + DLM + "ExgListClprNameLbl";

    final String AT_ExLdevListExLdevLbl    = W_AT + DLM + "ExLdevListExLdevLbl";
    final String AT_ExLdevListEmulationLbl = W_AT + DLM + "ExLdevListEmulationLbl";
    final String AT_ExLdevListCapaLbl      = W_AT + DLM + "ExLdevListCapaLbl";
    final String AT_ExLdevListClprNoLbl    = W_AT + DLM + "ExLdevListClprNoLbl";
    final String AT_ExLdevListClprNameLbl  = W_AT + DLM + "ExLdevListClprNameLbl";
    final String AT_ExLdevListOwnerLbl     = W_AT + DLM + "ExLdevListOwnerLbl";

    /**
     * Apply, Reset and Close buttons, each with the four-key set.
     */
    final String AT_ApplyBtn               = W_AT + DLM + "ApplyBtn";
    final String AT_ApplyBtnTip            = W_AT + DLM + "ApplyBtnTip";
    final String AT_ApplyBtnDisaTip        = W_AT + DLM + "ApplyBtnDisaTip";
    final String AT_ApplyBtnBgClr          = W_AT + DLM + "ApplyBtnBgClr";
    final String AT_ResetBtn               = W_AT + DLM + "ResetBtn";
    final String AT_ResetBtnTip            = W_AT + DLM + "ResetBtnTip";
    final String AT_ResetBtnDisaTip        = W_AT + DLM + "ResetBtnDisaTip";
    final String AT_ResetBtnBgClr          = W_AT + DLM + "ResetBtnBgClr";
    final String AT_CloseBtn               = W_AT + DLM + "CloseBtn";
    final String AT_CloseBtnTip            = W_AT + DLM + "CloseBtnTip";
    final String AT_CloseBtnDisaTip        = W_AT + DLM + "CloseBtnDisaTip";
    final String AT_CloseBtnBgClr          = W_AT + DLM + "CloseBtnBgClr";

    /**
     * Five popup keys: NormalPg, FixedPg, NormalLdev, ReservedLdev and ChgClass.
     */
    final String AT_PopupNormalPg       = W_AT + DLM + "PopupNormalPg";
    final String AT_PopupFixedPg        = W_AT + DLM + "PopupFixedPg";
    final String AT_PopupNormalLdev     = W_AT + DLM + "PopupNormalLdev";
    final String AT_PopupReservedLdev   = W_AT + DLM + "PopupReservedLdev";
    final String AT_PopupChgClass       = W_AT + DLM + "PopupChgClass";

    /**
     * The threshold dialog has a dialog title key, a title key and a ThresholdPer key.
     */
    final String AT_ThresholdDialogTitle    = W_AT + DLM + "ThresholdDialogTitle";
    final String AT_ThresholdTitle          = W_AT + DLM + "ThresholdTitle";
    final String AT_ThresholdPer            = W_AT + DLM + "ThresholdPer";

    /**
     * The error dialog has its own title, panel color and border color keys.
     */
    final String AT_ErrDialogTitle      = W_AT + DLM + "ErrDialogTitle";
    final String AT_ErrDialogPanelBgClr     = W_AT + DLM + "ErrDialogPanelBgClr";
    final String AT_ErrDialogBorderClr      = W_AT + DLM + "ErrDialogBorderClr";

    /**
     * The detail section adds a title pair, a panel color, four column keys and two type value
     * keys. Its item names write LDEV and PG in capitals, unlike Ldev and Pg in other list keys,
     * so any table entry must match that exact case.
     */
    final String AT_ErrDetailTitle      = W_AT + DLM + "ErrDetailTitle";
    final String AT_ErrDetailTitlePanelBgClr    = W_AT + DLM + "ErrDetailTitlePanelBgClr";
    final String AT_ErrDetailPanelBgClr     = W_AT + DLM + "ErrDetailPanelBgClr";
    final String AT_ErrListLDEVLbl      = W_AT + DLM + "ErrListLDEVLbl";
    final String AT_ErrListPGLbl        = W_AT + DLM + "ErrListPGLbl";
    final String AT_ErrListTypeLbl      = W_AT + DLM + "ErrListTypeLbl";
    final String AT_ErrListTypeNormal   = W_AT + DLM + "ErrListTypeNormal";
    final String AT_ErrListTypeReserved = W_AT + DLM + "ErrListTypeReserved";
    final String AT_ErrListMsgLbl       = W_AT + DLM + "ErrListMsgLbl";
    /**
     * The error dialog's close button uses the ErrDlg item prefix. The OK and Cancel buttons that
     * follow each have the four-key set.
     */
    final String AT_ErrDlgCloseBtn      = W_AT + DLM + "ErrDlgCloseBtn";
    final String AT_ErrDlgCloseBtnTip      = W_AT + DLM + "ErrDlgCloseBtnTip";
    final String AT_ErrDlgCloseBtnDisaTip      = W_AT + DLM + "ErrDlgCloseBtnDisaTip";
    final String AT_ErrDlgCloseBtnBgClr      = W_AT + DLM + "ErrDlgCloseBtnBgClr";
    final String AT_OkBtn               = W_AT + DLM + "OkBtn";
    final String AT_OkBtnTip            = W_AT + DLM + "OkBtnTip";
    final String AT_OkBtnDisaTip        = W_AT + DLM + "OkBtnDisaTip";
    final String AT_OkBtnBgClr          = W_AT + DLM + "OkBtnBgClr";
    final String AT_CancelBtn           = W_AT + DLM + "CancelBtn";
    final String AT_CancelBtnTip        = W_AT + DLM + "CancelBtnTip";
    final String AT_CancelBtnDisaTip        = W_AT + DLM + "CancelBtnDisaTip";
    final String AT_CancelBtnBgClr          = W_AT + DLM + "CancelBtnBgClr";

    final String HS_TabLabel           = W_HS + DLM + F_TabLabel;
    final String HS_PanelBgClr         = W_HS + DLM + F_PanelBgClr;
    final String HS_BorderClr          = W_HS + DLM + F_BorderClr;
    final String HS_TitleMarkBgClr     = W_HS + DLM + F_TitleMarkBgClr;
    final String HS_Title              = W_HS + DLM + F_Title;

    /**
     * The History window has two sections, AutoHistory and MigHistory. Each has a title pair, a
     * panel color and an erase button with the four-key set.
     */
    final String HS_AutoHistoryTitlePanelBgClr   = W_HS + DLM + "AutoHistoryTitlePanelBgClr";
    final String HS_AutoHistoryTitle   = W_HS + DLM + "AutoHistoryTitle";
    final String HS_AutoHistoryPanelBgClr    = W_HS + DLM + "AutoHistoryPanelBgClr";
    final String HS_AutoHistoryEraseBtn = W_HS + DLM + "AutoHistoryEraseBtn";
    final String HS_AutoHistoryEraseBtnTip = W_HS + DLM + "AutoHistoryEraseBtnTip";
    final String HS_AutoHistoryEraseBtnDisaTip = W_HS + DLM + "AutoHistoryEraseBtnDisaTip";
    final String HS_AutoHistoryEraseBtnBgClr = W_HS + DLM + "AutoHistoryEraseBtnBgClr";
    final String HS_MigHistoryTitlePanelBgClr    = W_HS + DLM + "MigHistoryTitlePanelBgClr";
    final String HS_MigHistoryTitle    = W_HS + DLM + "MigHistoryTitle";
    final String HS_MigHistoryPanelBgClr       = W_HS + DLM + "MigHistoryPanelBgClr";
    final String HS_MigHistoryEraseBtn  = W_HS + DLM + "MigHistoryEraseBtn";
    final String HS_MigHistoryEraseBtnTip  = W_HS + DLM + "MigHistoryEraseBtnTip";
    final String HS_MigHistoryEraseBtnDisaTip  = W_HS + DLM + "MigHistoryEraseBtnDisaTip";
    final String HS_MigHistoryEraseBtnBgClr  = W_HS + DLM + "MigHistoryEraseBtnBgClr";

    /**
     * History list column keys are Date, Time, Action, Source, Destination and Owner, with the
     * action value keys placed between Action and Source.
     */
    final String HS_ListDateLbl        = W_HS + DLM + "ListDateLbl";
    final String HS_ListTimeLbl        = W_HS + DLM + "ListTimeLbl";
    final String HS_ListActionLbl      = W_HS + DLM + "ListActionLbl";
    /**
     * Action value keys begin with "ActionMigration" followed by Start, Complete, Cancel, Failed
     * or GiveUp. GiveUp has further variants with the suffixes SI, HRC, HODM, UR, XRC and CC, for
     * example "History/ActionMigrationGiveUpXRC".
     */
    final String HS_ActionMigrationStart     = W_HS + DLM + "ActionMigrationStart";
    final String HS_ActionMigrationComplete  = W_HS + DLM + "ActionMigrationComplete";
    final String HS_ActionMigrationCancel    = W_HS + DLM + "ActionMigrationCancel";
    final String HS_ActionMigrationFailed    = W_HS + DLM + "ActionMigrationFailed";
    final String HS_ActionMigrationGiveUp    = W_HS + DLM + "ActionMigrationGiveUp";
    final String HS_ActionMigrationGiveUpSI  = W_HS + DLM + "ActionMigrationGiveUpSI";
    final String HS_ActionMigrationGiveUpHRC = W_HS + DLM + "ActionMigrationGiveUpHRC";
    final String HS_ActionMigrationGiveUpHODM= W_HS + DLM + "ActionMigrationGiveUpHODM";
    final String HS_ActionMigrationGiveUpUR  = W_HS + DLM + "ActionMigrationGiveUpUR";
    final String HS_ActionMigrationGiveUpXRC = W_HS + DLM + "ActionMigrationGiveUpXRC";
    final String HS_ActionMigrationGiveUpCC  = W_HS + DLM + "ActionMigrationGiveUpCC";
    final String HS_ListSourceLbl      = W_HS + DLM + "ListSourceLbl";
    final String HS_ListDestinationLbl = W_HS + DLM + "ListDestinationLbl";
    final String HS_ListOwnerLbl       = W_HS + DLM + "ListOwnerLbl";

    /**
     * Refresh and Close buttons end the History keys, each with the four-key set.
     */
    final String HS_RefreshBtn         = W_HS + DLM + "RefreshBtn";
    final String HS_RefreshBtnTip      = W_HS + DLM + "RefreshBtnTip";
    final String HS_RefreshBtnDisaTip  = W_HS + DLM + "RefreshBtnDisaTip";
    final String HS_RefreshBtnBgClr    = W_HS + DLM + "RefreshBtnBgClr";

    final String HS_CloseBtn           = W_HS + DLM + "CloseBtn";
    final String HS_CloseBtnTip        = W_HS + DLM + "CloseBtnTip";
    final String HS_CloseBtnDisaTip    = W_HS + DLM + "CloseBtnDisaTip";
    final String HS_CloseBtnBgClr      = W_HS + DLM + "CloseBtnBgClr";
}
