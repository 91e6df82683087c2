/*
 * Holds a fixed table of GUI display settings for several screens: tab and panel labels, list
 * column headers, button captions and tooltips, combo box items and status texts, each paired with
 * a color setting. Rows are grouped by screen prefix (Performance, PerformanceManagement,
 * MonitoringOption, HIHSM, ManualPlan, AutoPlan, Attribute, History), and the text after the slash
 * names one component or attribute on that screen. The color values NO_COLOR, stdFgClr, stdBgClr,
 * headerBgColor, headerFgColor and backColor are not declared here, so they come in through
 * RJHihGuideDef. Nothing in this class reads or searches the table; callers get the whole array
 * from getConfig and do any lookup by key themselves.
 */
package lanvivan.client.monitor.com;

//
// GUIのラベル、ツールチップの表記を記述したConfigファイル
// Configファイル内の各値の指定のしかた：
//   コンポーネントの命名規約がある場合は、その名前/コンポーネント属性のキーを指定する
//   i.e.  MainTab/TabLabel
// 色の指定：NO_COLOR、stdFgClr、stdBgClr、headerBgColor、headerFgColor、backColor

public class RJHihGuideConfig implements RJHihGuideDef {

	/**
	 * Each row is {key, display text, color}, in that order, so the key is at index 0, the text at
	 * 1 and the color at 2; callers must cast, because the array type is Object. Rows whose key
	 * ends in BgClr, FgClr or Clr, and some combo box or text rows, carry the text "Don't set",
	 * which marks that only the color matters for them. Rows for labels that take only text use
	 * NO_COLOR. Texts such as "Ave. ({0}min.)" or "Other [{0}]" keep the {0} slot unfilled, so a
	 * caller must substitute a value before showing them. In "Monitoring\\nTerm" the Java escape
	 * yields a backslash followed by n, two characters, not a line break. Keys are not checked for
	 * uniqueness and the order of rows is not used here. Because the field is an instance field
	 * with an initializer, every new instance builds its own copy of the table.
	 */
	private Object config[][] = {
			// キー、表示文字列、色
			// Performance
			{
					"Performance/PanelBgClr", "Don't set", stdBgClr
			}, {
					"Performance/TabFgClr", "Don't set", stdFgClr
			}, {
					"Performance/TabBgClr", "Don't set", stdBgClr
			}, {
					"Performance/SelTabFgClr", "Don't set", stdFgClr
			}, {
					"Performance/SelTabBgClr", "Don't set", stdBgClr
			}, {
					"Performance/ExternalHDD", "External", NO_COLOR
			}, {
					"Performance/TreeNodeBox", "Box ", NO_COLOR
			},

			// PerformanceManagement
			{
					"PerformanceManagement/TabLabel", "Performance Management", NO_COLOR
			}, {
					"PerformanceManagement/PanelBgClr", "Don't set", stdBgClr
			}, {
					"PerformanceManagement/BorderClr", "Don't set", stdBgClr
			}, {
					"PerformanceManagement/TitleMarkBgClr", "Don't set", headerBgColor
			}, {
					"PerformanceManagement/Title", "Performance Monitor", stdFgClr
			}, {
					"PerformanceManagement/MonitoringSwitchLbl", "Monitoring Switch :", stdFgClr
			}, {
					"PerformanceManagement/GatheringIntervalLbl", "Gathering Interval:", stdFgClr
			}, {
					"PerformanceManagement/GatheringIntervalMinutes", "Minute(s)", stdFgClr
			}, {
					"PerformanceManagement/GatheringIntervalNone", "----", stdFgClr
			}, {
					"PerformanceManagement/MonitorOnValue", "Enable", stdFgClr
			}, {
					"PerformanceManagement/MonitorOffValue", "Disable", stdFgClr
			}, {
					"PerformanceManagement/MonitoringTermTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"PerformanceManagement/MonitoringTermTitle", "Monitoring\\nTerm", headerFgColor
			}, {
					"PerformanceManagement/MonitoringTermPanelBgClr", "Don't set", backColor
			}, {
					"PerformanceManagement/FromLbl", "From:", stdFgClr
			}, {
					"PerformanceManagement/ToLbl", "To: ", stdFgClr
			}, {
					"PerformanceManagement/RealTimeLbl", "Real Time:", stdFgClr
			}, {
					"PerformanceManagement/StartLbl", "Don't set", stdFgClr
			}, {
					"PerformanceManagement/EndLbl", "Don't set", stdFgClr
			}, {
					"PerformanceManagement/FromBarLbl", "From", stdFgClr
			}, {
					"PerformanceManagement/ToBarLbl", "To", stdFgClr
			}, {
					"PerformanceManagement/Days", "Day(s)", stdFgClr
			}, {
					"PerformanceManagement/Minutes", "Minute(s)", stdFgClr
			}, {
					"PerformanceManagement/ApplyBtn", "Apply", stdFgClr
			}, {
					"PerformanceManagement/ApplyBtnTip", "Apply", NO_COLOR
			}, {
					"PerformanceManagement/ApplyBtnDisaTip", "Apply", NO_COLOR
			}, {
					"PerformanceManagement/ApplyBtnBgClr", "Don't set", stdBgClr
			}, {
					"PerformanceManagement/MonitoringDataTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"PerformanceManagement/MonitoringDataTitle", "Monitoring Data", headerFgColor
			}, {
					"PerformanceManagement/RangeComboItemShort", "shortrange", NO_COLOR
			}, {
					"PerformanceManagement/RangeComboItemLong", "longrange", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalComboItem0", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/TreePanelBgClr", "Don't set", backColor
			}, {
					"PerformanceManagement/TreeTabFgClr", "Don't set", stdFgClr
			}, {
					"PerformanceManagement/TreeTabBgClr", "Don't set", stdBgClr
			}, {
					"PerformanceManagement/TreeSelTabFgClr", "Don't set", stdFgClr
			}, {
					"PerformanceManagement/TreeSelTabBgClr", "Don't set", stdBgClr
			}, {
					"PerformanceManagement/PhysicalTabLabel", "Physical", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalRoot", "Subsystem", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalPg", "Array Group", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalExternal", "External Group", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalCha", "CHA", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalDka", "DKA", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalDkp", "DKP", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalDrr", "DRR", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalCache", "Cache", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalAccessPathUsage", "Access Path Usage", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalAdapterCsw", "Adapter-CSW", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalAdapterSm", "Adapter-SM", NO_COLOR
			}, {
					"PerformanceManagement/PhysicalCswCache", "CSW-Cache", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_ESCON_8Port", "Serial 8Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE_4Port", "Fibre 4Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE_4PortMix", "Fibre 4Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE_8PortMix", "Fibre 8Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE_8PortMix4G", "Fibre 8Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE_8Port", "Fibre 8Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE_16Port", "Fibre 16Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE4G_8Port", "Fibre 8Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE4G_16Port", "Fibre 16Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE4G_4PortFS2R", "Fibre 4Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE4G_8PortFS2R", "Fibre 8Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FIBRE4G_16PortFS2R", "Fibre 16Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_ENAS_2Port", "NAS 2Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_ENAS_4Port", "NAS 4Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FICON_4Port", "Mfibre 4Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FICON_8Port", "Mfibre 8Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_FICON_8Port_4G", "Mfibre 8Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_ISCSI_1G", "iSCSI 4Port", NO_COLOR
			}, {
					"PerformanceManagement/PCB_Name_ISCSI_10G", "iSCSI 4Port", NO_COLOR
			}, {
					"PerformanceManagement/ListChartPanelBgClr", "Don't set", backColor
			}, {
					"PerformanceManagement/PgListPgLbl", "AG", NO_COLOR
			}, {
					"PerformanceManagement/PgListRaidLbl", "RAID", NO_COLOR
			}, {
					"PerformanceManagement/PgListDriveTypeLbl", "Drive Type", NO_COLOR
			}, {
					"PerformanceManagement/PgListUsageLbl", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/PgListAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/PgListMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/PgListClprNoLbl", "CLPR#", NO_COLOR
			}, {
					"PerformanceManagement/PgListClprNameLbl", "CLPR Name", NO_COLOR
			}, {
					"PerformanceManagement/LdevListLdevLbl", "LDEV", NO_COLOR
			}, {
					"PerformanceManagement/LdevListEmulationLbl", "EMU Type", NO_COLOR
			}, {
					"PerformanceManagement/LdevListUsageLbl", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/LdevListUsageAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/LdevListUsageMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/LdevListReadRateLbl", "Read Rate(%)", NO_COLOR
			}, {
					"PerformanceManagement/LdevListReadRndLbl", "Rnd.", NO_COLOR
			}, {
					"PerformanceManagement/LdevListReadSeqLbl", "Seq.", NO_COLOR
			}, {
					"PerformanceManagement/LdevListWriteRateLbl", "Write Rate(%)", NO_COLOR
			}, {
					"PerformanceManagement/LdevListWriteRndLbl", "Rnd.", NO_COLOR
			}, {
					"PerformanceManagement/LdevListWriteSeqLbl", "Seq.", NO_COLOR
			}, {
					"PerformanceManagement/LdevListMrcfUseLbl", "ShadowImage(%)", NO_COLOR
			}, {
					"PerformanceManagement/LdevListMrcfAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/LdevListMrcfMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/LdevListGrpUseLbl", "Array Gr.Use[Exp](%)", NO_COLOR
			}, {
					"PerformanceManagement/LdevListGrpAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/LdevListGrpMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/LdevListClprNoLbl", "CLPR#", NO_COLOR
			}, {
					"PerformanceManagement/LdevListClprNameLbl", "CLPR Name", NO_COLOR
			}, {
					"PerformanceManagement/ExgListExgLbl", "ExG", NO_COLOR
			}, {
					"PerformanceManagement/ExgListOccupation", "Occupation(%)", NO_COLOR
			}, {
					"PerformanceManagement/ExgListResponse", "Response Time(sec)", NO_COLOR
			}, {
					"PerformanceManagement/ExgListTrans", "Trans.(MB/sec)", NO_COLOR
			}, {
					"PerformanceManagement/ExgListClprNoLbl", "CLPR#", NO_COLOR
			}, {
					"PerformanceManagement/ExgListClprNameLbl", "CLPR Name", NO_COLOR
			}, {
					"PerformanceManagement/ExLdevListExLdevLbl", "ExLDEV", NO_COLOR
			}, {
					"PerformanceManagement/ExLdevListEmulationLbl", "EMU Type", NO_COLOR
			}, {
					"PerformanceManagement/ExLdevListOccupation", "Occupation(%)", NO_COLOR
			}, {
					"PerformanceManagement/ExLdevListResponse", "Response Time(sec)", NO_COLOR
			}, {
					"PerformanceManagement/ExLdevListTrans", "Trans.(MB/sec)", NO_COLOR
			}, {
					"PerformanceManagement/ExLdevListClprNoLbl", "CLPR#", NO_COLOR
			}, {
					"PerformanceManagement/ExLdevListClprNameLbl", "CLPR Name", NO_COLOR
			}, {
					"PerformanceManagement/ChpListIdLbl", "ID", NO_COLOR
			}, {
					"PerformanceManagement/ChpListUsageLbl", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/ChpListUsageAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/ChpListUsageMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/DkaListAdapterLbl", "Adapter", NO_COLOR
			}, {
					"PerformanceManagement/DkaListCluster1Lbl", "Cluster-1", NO_COLOR
			}, {
					"PerformanceManagement/DkaListCluster2Lbl", "Cluster-2", NO_COLOR
			}, {
					"PerformanceManagement/DkpListIdLbl", "ID", NO_COLOR
			}, {
					"PerformanceManagement/DkpListUsageLbl", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/DkpListUsageAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/DkpListUsageMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/DrrListIdLbl", "ID", NO_COLOR
			}, {
					"PerformanceManagement/DrrListUsageLbl", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/DrrListUsageAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/DrrListUsageMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/CacheListClprNoLbl", "CLPR#", NO_COLOR
			}, {
					"PerformanceManagement/CacheListClprNameLbl", "CLPR Name", NO_COLOR
			}, {
					"PerformanceManagement/CacheListUsageLbl", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/CacheListUsageAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/CacheListUsageMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/CacheListPendingRateLbl", "Write Pending Rate(%)", NO_COLOR
			}, {
					"PerformanceManagement/CacheListPendingAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/CacheListPendingMaxLbl", "Moment Max.", NO_COLOR
			}, {
					"PerformanceManagement/AdaptCswListAdapterLbl", "Adapter", NO_COLOR
			}, {
					"PerformanceManagement/AdaptCswListCswLbl", "CSW", NO_COLOR
			}, {
					"PerformanceManagement/AdaptCswListUsageLbl", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/AdaptCswListUsageAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/AdaptCswListUsageMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/AdapterSmListAdapterLbl", "Adapter", NO_COLOR
			}, {
					"PerformanceManagement/AdapterSmListSmLbl", "SM", NO_COLOR
			}, {
					"PerformanceManagement/AdapterSmListUsageLbl", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/AdapterSmListUsageAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/AdapterSmListUsageMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/CswCacheListCswLbl", "CSW", NO_COLOR
			}, {
					"PerformanceManagement/CswCacheListCacheLbl", "Cache", NO_COLOR
			}, {
					"PerformanceManagement/CswCacheListUsageLbl", "Usage(%)", NO_COLOR
			}, {
					"PerformanceManagement/CswCacheListUsageAverageLbl", "Ave.(Total)", NO_COLOR
			}, {
					"PerformanceManagement/CswCacheListUsageMaxLbl", "Max.", NO_COLOR
			}, {
					"PerformanceManagement/HihsmBtn", "CruiseControl", stdFgClr
			}, {
					"PerformanceManagement/HihsmBtnTip", "CruiseControl", NO_COLOR
			}, {
					"PerformanceManagement/HihsmBtnDisaTip", "CruiseControl", NO_COLOR
			}, {
					"PerformanceManagement/HihsmBtnBgClr", "Don't set", stdBgClr
			}, {
					"PerformanceManagement/DrawBtn", "Draw", stdFgClr
			}, {
					"PerformanceManagement/DrawBtnTip", "Draw", NO_COLOR
			}, {
					"PerformanceManagement/DrawBtnDisaTip", "Draw", NO_COLOR
			}, {
					"PerformanceManagement/DrawBtnBgClr", "Don't set", stdBgClr
			}, {
					"PerformanceManagement/AxisYComboLbl", "Chart Y Axis Rate", stdFgClr
			}, {
					"PerformanceManagement/DetailComboItemOccupation", "Occupation", NO_COLOR
			}, {
					"PerformanceManagement/DetailComboItemResponse", "Response Time", NO_COLOR
			}, {
					"PerformanceManagement/DetailComboItemTrans", "Trans.", NO_COLOR
			}, {
					"PerformanceManagement/DetailComboItemWritePend", "Write Pending", NO_COLOR
			}, {
					"PerformanceManagement/DetailComboItemCacheUse", "Usage", NO_COLOR
			}, {
					"PerformanceManagement/AxisYPerLbl", "%", NO_COLOR
			}, {
					"PerformanceManagement/AxisYLbl", "sec", NO_COLOR
			}, {
					"PerformanceManagement/AxisYSecLbl", "MB/sec", NO_COLOR
			}, {
					"PerformanceManagement/AxisXDefaultLbl", "Ave. ({0}min.)", NO_COLOR
			}, {
					"PerformanceManagement/AxisXOccupationLbl", "Occupation ({0}min.)", NO_COLOR
			}, {
					"PerformanceManagement/AxisXResponseLbl", "Response Time ({0}min.)", NO_COLOR
			}, {
					"PerformanceManagement/AxisXTransLbl", "Trans. ({0}min.)", NO_COLOR
			},

			// MonitoringOption
			{
					"MonitoringOption/TabLabel", "Monitoring Options", NO_COLOR
			}, {
					"MonitoringOption/PanelBgClr", "Don't set", stdBgClr
			}, {
					"MonitoringOption/BorderClr", "Don't set", stdBgClr
			}, {
					"MonitoringOption/TitleMarkBgClr", "Don't set", headerBgColor
			}, {
					"MonitoringOption/Title", "Monitoring Options", stdFgClr
			}, {
					"MonitoringOption/MonitoringSwitchTitle", "Monitoring Switch", headerFgColor
			}, {
					"MonitoringOption/MonitoringSwitchTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"MonitoringOption/MonitoringSwitchPanelBgClr", "Don't set", backColor
			}, {
					"MonitoringOption/CurrentStatusLbl", "Current Status:", stdFgClr
			}, {
					"MonitoringOption/EnableRadioBtn", "Enable", stdFgClr
			}, {
					"MonitoringOption/DisableRadioBtn", "Disable", stdFgClr
			}, {
					"MonitoringOption/GatheringIntervalLbl", "Gathering Interval:", stdFgClr
			}, {
					"MonitoringOption/IntervalMinuteLbl", "Minute(s)", stdFgClr
			}, {
					"MonitoringOption/SWApplyBtn", "Apply", stdFgClr
			}, {
					"MonitoringOption/SWApplyBtnTip", "Apply", NO_COLOR
			}, {
					"MonitoringOption/SWApplyBtnDisaTip", "Apply", NO_COLOR
			}, {
					"MonitoringOption/SWApplyBtnBgClr", "Don't set", stdBgClr
			}, {
					"MonitoringOption/SWResetBtn", "Reset", stdFgClr
			}, {
					"MonitoringOption/SWResetBtnTip", "Reset", NO_COLOR
			}, {
					"MonitoringOption/SWResetBtnDisaTip", "Reset", NO_COLOR
			}, {
					"MonitoringOption/SWResetBtnBgClr", "Don't set", stdBgClr
			},

			// HIHSM
			{
					"HIHSM/Title", "Examplecorp 9980V/9970V", NO_COLOR
			}, {
					"HIHSM/PanelBgClr", "Don't set", stdBgClr
			}, {
					"HIHSM/TabFgClr", "Don't set", stdFgClr
			}, {
					"HIHSM/TabBgClr", "Don't set", stdBgClr
			}, {
					"HIHSM/SelTabFgClr", "Don't set", stdFgClr
			}, {
					"HIHSM/SelTabBgClr", "Don't set", stdBgClr
			}, {
					"HIHSM/MonitoringTermLbl", "Monitoring Term :", stdFgClr
			}, {
					"HIHSM/MonitoringTermSDateLbl", "Don't set", stdFgClr
			}, {
					"HIHSM/MonitoringTermEDateLbl", "Don't set", stdFgClr
			}, {
					"HIHSM/BarLbl", "-", stdFgClr
			}, {
					"HIHSM/GatheringIntervalLbl", "Gathering Interval :", stdFgClr
			}, {
					"HIHSM/GatheringInterval", "Don't set", stdFgClr
			}, {
					"HIHSM/GatheringMinuteLbl", "Minute(s)", stdFgClr
			}, {
					"HIHSM/LdevCapacityGB", "GB", NO_COLOR
			}, {
					"HIHSM/LdevCapacityCyl", "Cyl", NO_COLOR
			}, {
					"HIHSM/OwnerOwn", "Own", NO_COLOR
			}, {
					"HIHSM/OwnerOther", "Other [{0}]", NO_COLOR
			},

			// ManualPlan
			{
					"ManualPlan/TabLabel", "Manual Plan", NO_COLOR
			}, {
					"ManualPlan/PanelBgClr", "Don't set", stdBgClr
			}, {
					"ManualPlan/BorderClr", "Don't set", stdBgClr
			}, {
					"ManualPlan/TitleMarkBgClr", "Don't set", headerBgColor
			}, {
					"ManualPlan/Title", "CruiseControl", stdFgClr
			}, {
					"ManualPlan/MpMigrationTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"ManualPlan/MpMigrationTitle", "Manual Migration Plans", headerFgColor
			}, {
					"ManualPlan/MpMigrationPanelBgClr", "Don't set", backColor
			}, {
					"ManualPlan/SubSyatem", "Subsystem", NO_COLOR
			}, {
					"ManualPlan/ParityGroup", "Array Group", NO_COLOR
			}, {
					"ManualPlan/ExternalGroup", "External Group", NO_COLOR
			}, {
					"ManualPlan/SourceSetBtn", "S", stdFgClr
			}, {
					"ManualPlan/SourceSetBtnTip", "Select source volume", NO_COLOR
			}, {
					"ManualPlan/SourceSetBtnDisaTip", "Select source volume", NO_COLOR
			}, {
					"ManualPlan/SourceSetBtnBgClr", "Don't set", stdBgClr
			}, {
					"ManualPlan/SourceLdevTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"ManualPlan/SourceLdevTitle", "Source LDEV", headerFgColor
			}, {
					"ManualPlan/SourceLdevText", "Don't set", stdFgClr
			}, {
					"ManualPlan/SourcePgLbl", "AG: ", stdFgClr
			}, {
					"ManualPlan/SourceAverageLbl", "Ave.(Total) :", stdFgClr
			}, {
					"ManualPlan/SourceMaxLbl", "Max. :", stdFgClr
			}, {
					"ManualPlan/SourcePg", "Don't set", stdFgClr
			}, {
					"ManualPlan/SourceBfrAverage", "Don't set", stdFgClr
			}, {
					"ManualPlan/SourceBfrMax", "Don't set", stdFgClr
			}, {
					"ManualPlan/SourceAftAverage", "Don't set", stdFgClr
			}, {
					"ManualPlan/SourceAftMax", "Don't set", stdFgClr
			}, {
					"ManualPlan/SourceAvePerLbl", "%", stdFgClr
			}, {
					"ManualPlan/SourceMaxPerLbl", "%", stdFgClr
			}, {
					"ManualPlan/TargetSetBtn", "T", stdFgClr
			}, {
					"ManualPlan/TargetSetBtnTip", "Select target volume", NO_COLOR
			}, {
					"ManualPlan/TargetSetBtnDisaTip", "Select target volume", NO_COLOR
			}, {
					"ManualPlan/TargetSetBtnBgClr", "Don't set", stdBgClr
			}, {
					"ManualPlan/TargetLdevTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"ManualPlan/TargetLdevTitle", "Target(Reserved) LDEV", headerFgColor
			}, {
					"ManualPlan/TargetLdevText", "Don't set", stdBgClr
			}, {
					"ManualPlan/TargetPgLbl", "AG: ", stdFgClr
			}, {
					"ManualPlan/TargetAverageLbl", "Ave.(Total) :", stdFgClr
			}, {
					"ManualPlan/TargetMaxLbl", "Max. :", stdFgClr
			}, {
					"ManualPlan/TargetPg", "Don't set", stdFgClr
			}, {
					"ManualPlan/TargetBfrAverage", "Don't set", stdFgClr
			}, {
					"ManualPlan/TargetBfrMax", "Don't set", stdFgClr
			}, {
					"ManualPlan/TargetAftAverage", "Don't set", stdFgClr
			}, {
					"ManualPlan/TargetAftMax", "Don't set", stdFgClr
			}, {
					"ManualPlan/TargetAvePerLbl", "%", stdFgClr
			}, {
					"ManualPlan/TargetMaxPerLbl", "%", stdFgClr
			}, {
					"ManualPlan/ChartPanel", "Don't set", stdBgClr
			}, {
					"ManualPlan/AxisYPerLbl", "%", NO_COLOR
			}, {
					"ManualPlan/AxisXDefaultLbl", "Ave. ({0}min.)", NO_COLOR
			}, {
					"ManualPlan/LegendSource", "Source", NO_COLOR
			}, {
					"ManualPlan/LegendTarget", "Target", NO_COLOR
			}, {
					"ManualPlan/SetBtn", "Set", stdFgClr
			}, {
					"ManualPlan/SetBtnTip", "Set", NO_COLOR
			}, {
					"ManualPlan/SetBtnDisaTip", "Set", NO_COLOR
			}, {
					"ManualPlan/SetBtnBgClr", "Don't set", stdBgClr
			}, {
					"ManualPlan/ListStatLbl", "Stat", NO_COLOR
			}, {
					"ManualPlan/ListDelLbl", "DEL", NO_COLOR
			}, {
					"ManualPlan/ListProgressLbl", "%", NO_COLOR
			}, {
					"ManualPlan/ListSourceLdevLbl", "Source LDEV", NO_COLOR
			}, {
					"ManualPlan/ListSrcLdevLbl", "LDEV", NO_COLOR
			}, {
					"ManualPlan/ListSrcEmulationLbl", "EMU Type", NO_COLOR
			}, {
					"ManualPlan/ListSrcCapaLbl", "Capacity", NO_COLOR
			}, {
					"ManualPlan/ListSrcRaidLbl", "RAID", NO_COLOR
			}, {
					"ManualPlan/ListSrcPgLbl", "AG", NO_COLOR
			}, {
					"ManualPlan/ListSrcHddLbl", "HDD", NO_COLOR
			}, {
					"ManualPlan/ListSrcClprLbl", "CLPR#", NO_COLOR
			}, {
					"ManualPlan/ListSrcClprNLbl", "CLPR Name", NO_COLOR
			}, {
					"ManualPlan/ListTargetLdevLbl", "Target LDEV", NO_COLOR
			}, {
					"ManualPlan/ListTgtLdevLbl", "LDEV", NO_COLOR
			}, {
					"ManualPlan/ListTgtRaidLbl", "RAID", NO_COLOR
			}, {
					"ManualPlan/ListTgtPgLbl", "AG", NO_COLOR
			}, {
					"ManualPlan/ListTgtHddLbl", "HDD", NO_COLOR
			}, {
					"ManualPlan/ListTgtClprLbl", "CLPR#", NO_COLOR
			}, {
					"ManualPlan/ListTgtClprNLbl", "CLPR Name", NO_COLOR
			}, {
					"ManualPlan/ListTgtOwnerLbl", "Owner ID", NO_COLOR
			}, {
					"ManualPlan/PopupDetail", "Detail", NO_COLOR
			}, {
					"ManualPlan/DeleteBtn", "Delete", stdFgClr
			}, {
					"ManualPlan/DeleteBtnTip", "Delete", NO_COLOR
			}, {
					"ManualPlan/DeleteBtnDisaTip", "Delete", NO_COLOR
			}, {
					"ManualPlan/DeleteBtnBgClr", "Don't set", stdBgClr
			}, {
					"ManualPlan/ApplyBtn", "Apply", stdFgClr
			}, {
					"ManualPlan/ApplyBtnTip", "Apply", NO_COLOR
			}, {
					"ManualPlan/ApplyBtnDisaTip", "Apply", NO_COLOR
			}, {
					"ManualPlan/ApplyBtnBgClr", "Don't set", stdBgClr
			}, {
					"ManualPlan/ResetBtn", "Reset", stdFgClr
			}, {
					"ManualPlan/ResetBtnTip", "Reset", NO_COLOR
			}, {
					"ManualPlan/ResetBtnDisaTip", "Reset", NO_COLOR
			}, {
					"ManualPlan/ResetBtnBgClr", "Don't set", stdBgClr
			}, {
					"ManualPlan/CloseBtn", "Close", stdFgClr
			}, {
					"ManualPlan/CloseBtnTip", "Close", NO_COLOR
			}, {
					"ManualPlan/CloseBtnDisaTip", "Close", NO_COLOR
			}, {
					"ManualPlan/CloseBtnBgClr", "Don't set", stdBgClr
			}, {
					"ManualPlan/RefreshBtn", "Refresh", stdFgClr
			}, {
					"ManualPlan/RefreshBtnTip", "Refresh", NO_COLOR
			}, {
					"ManualPlan/RefreshBtnDisaTip", "Refresh", NO_COLOR
			}, {
					"ManualPlan/RefreshBtnBgClr", "Don't set", stdBgClr
			},

			// AutoPlan
			{
					"AutoPlan/TabLabel", "Auto Plan", NO_COLOR
			}, {
					"AutoPlan/PanelBgClr", "Don't set", stdBgClr
			}, {
					"AutoPlan/BorderClr", "Don't set", stdBgClr
			}, {
					"AutoPlan/TitleMarkBgClr", "Don't set", headerBgColor
			}, {
					"AutoPlan/Title", "CruiseControl", stdFgClr
			}, {
					"AutoPlan/ApMigrationTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"AutoPlan/ApMigrationTitle", "Auto Migration Plans", headerFgColor
			}, {
					"AutoPlan/ApMigrationPanelBgClr", "Don't set", backColor
			}, {
					"AutoPlan/FunctionLbl", "Auto Migration :", stdFgClr
			}, {
					"AutoPlan/FunctionOn", "Enable", stdFgClr
			}, {
					"AutoPlan/FunctionOff", "Disable", stdFgClr
			}, {
					"AutoPlan/NoFunction", "-", stdFgClr
			}, {
					"AutoPlan/StatusLbl", "Migration Status :", stdFgClr
			}, {
					"AutoPlan/NotParamedLbl", "Not planned yet", stdFgClr
			}, {
					"AutoPlan/NotperformedLbl", "Not performed yet", stdFgClr
			}, {
					"AutoPlan/UnderMigLbl", "Under migration", stdFgClr
			}, {
					"AutoPlan/LastMigLbl", "Last migration has been canceled", stdFgClr
			}, {
					"AutoPlan/FailedLbl", "Failed to make a plan", stdFgClr
			}, {
					"AutoPlan/NoStatus", "-", stdFgClr
			}, {
					"AutoPlan/CreationTimeLbl", "Plan Creation :", stdFgClr
			}, {
					"AutoPlan/CreationTime", "Don't set", stdFgClr
			}, {
					"AutoPlan/NextMigrationLbl", "Next Migration :", stdFgClr
			}, {
					"AutoPlan/NextMigration", "Don't set", stdFgClr
			}, {
					"AutoPlan/AutoRefreshLbl", "Auto Refresh", stdFgClr
			}, {
					"AutoPlan/AutoOnRadioBtn", "Enable", stdFgClr
			}, {
					"AutoPlan/AutoOffRadioBtn", "Disable", stdFgClr
			}, {
					"AutoPlan/ListSourceLdevLbl", "Source LDEV", NO_COLOR
			}, {
					"AutoPlan/ListSrcProgressLbl", "%", NO_COLOR
			}, {
					"AutoPlan/ListSrcLdevLbl", "LDEV", NO_COLOR
			}, {
					"AutoPlan/ListSrcEmulationLbl", "EMU Type", NO_COLOR
			}, {
					"AutoPlan/ListSrcCapaLbl", "Capacity", NO_COLOR
			}, {
					"AutoPlan/ListSrcRaidLbl", "RAID", NO_COLOR
			}, {
					"AutoPlan/ListSrcPgLbl", "AG", NO_COLOR
			}, {
					"AutoPlan/ListSrcHddLbl", "HDD", NO_COLOR
			}, {
					"AutoPlan/ListTargetLdevLbl", "Target LDEV", NO_COLOR
			}, {
					"AutoPlan/ListTgtLdevLbl", "LDEV", NO_COLOR
			}, {
					"AutoPlan/ListTgtRaidLbl", "RAID", NO_COLOR
			}, {
					"AutoPlan/ListTgtPgLbl", "AG", NO_COLOR
			}, {
					"AutoPlan/ListTgtHddLbl", "HDD", NO_COLOR
			}, {
					"AutoPlan/RemakeBtn", "Make New Plan", stdFgClr
			}, {
					"AutoPlan/RemakeBtnTip", "Make New Plan", NO_COLOR
			}, {
					"AutoPlan/RemakeBtnDisaTip", "Make New Plan", NO_COLOR
			}, {
					"AutoPlan/RemakeBtnRemakeBtnBgClr", "Don't set", stdBgClr
			}, {
					"AutoPlan/DeleteBtn", "Delete", stdFgClr
			}, {
					"AutoPlan/DeleteBtnTip", "Delete", NO_COLOR
			}, {
					"AutoPlan/DeleteBtnDisaTip", "Delete", NO_COLOR
			}, {
					"AutoPlan/DeleteBtnBgClr", "Don't set", stdBgClr
			}, {
					"AutoPlan/AllDeleteBtn", "Delete All", stdFgClr
			}, {
					"AutoPlan/AllDeleteBtnTip", "Delete All", NO_COLOR
			}, {
					"AutoPlan/AllDeleteBtnDisaTip", "Delete All", NO_COLOR
			}, {
					"AutoPlan/AllDeleteBtnBgClr", "Don't set", stdBgClr
			}, {
					"AutoPlan/ApParamTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"AutoPlan/ApParamTitle", "Auto Plan Parameters", headerFgColor
			}, {
					"AutoPlan/MigrationFuncTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"AutoPlan/MigrationFuncTitle", "Auto Migration Function", headerFgColor
			}, {
					"AutoPlan/MigrationFuncPanelBgClr", "Don't set", backColor
			}, {
					"AutoPlan/OnRadioBtn", "Enable", stdFgClr
			}, {
					"AutoPlan/OffRadioBtn", "Disable", stdFgClr
			}, {
					"AutoPlan/SamplingTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"AutoPlan/SamplingTitle", "Sampling Term", headerFgColor
			}, {
					"AutoPlan/Date", "Date", stdFgClr
			}, {
					"AutoPlan/Time", "Time", stdFgClr
			}, {
					"AutoPlan/SamplingPanelBgClr", "Don't set", backColor
			}, {
					"AutoPlan/SampDateLbl", "Date", stdFgClr
			}, {
					"AutoPlan/NoneRadioBtn", "None", stdFgClr
			}, {
					"AutoPlan/EverydayRadioBtn", "Every day", stdFgClr
			}, {
					"AutoPlan/OnceEverydayRadioBtn", "Once every X days:", stdFgClr
			}, {
					"AutoPlan/OnceEverydayCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/OnceWeekRadioBtn", "Once a week:", stdFgClr
			}, {
					"AutoPlan/OnceWeekCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/ComboItemSunday", "Sunday", NO_COLOR
			}, {
					"AutoPlan/ComboItemMonday", "Monday", NO_COLOR
			}, {
					"AutoPlan/ComboItemTuesday", "Tuesday", NO_COLOR
			}, {
					"AutoPlan/ComboItemWednesday", "Wednesday", NO_COLOR
			}, {
					"AutoPlan/ComboItemThursday", "Thursday", NO_COLOR
			}, {
					"AutoPlan/ComboItemFriday", "Friday", NO_COLOR
			}, {
					"AutoPlan/ComboItemSaturday", "Saturday", NO_COLOR
			}, {
					"AutoPlan/OnceMonthRadioBtn", "Once a month:", stdFgClr
			}, {
					"AutoPlan/OnceMonthCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/SampTimeLbl", "Time", stdFgClr
			}, {
					"AutoPlan/FromLbl", "From:", stdFgClr
			}, {
					"AutoPlan/FromHourCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/FromClnLbl", ":", stdFgClr
			}, {
					"AutoPlan/FromMinCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/ToLbl", "To:", stdFgClr
			}, {
					"AutoPlan/ToHourCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/ToClnLbl", ":", stdFgClr
			}, {
					"AutoPlan/ToMinCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/NumofSampPtTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"AutoPlan/NumofSampPtTitle", "Number of Sampling Points", headerFgColor
			}, {
					"AutoPlan/NumofSampPtPanelBgClr", "Don't set", backColor
			}, {
					"AutoPlan/AllRadioBtn", "All sampling points", stdFgClr
			}, {
					"AutoPlan/XhighestRadioBtn", "X highest sampling points:", stdFgClr
			}, {
					"AutoPlan/XhighestCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/MigrationTimeTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"AutoPlan/MigrationTimeTitle", "Migration Time", headerFgColor
			}, {
					"AutoPlan/MigrationTimePanelBgClr", "Don't set", backColor
			}, {
					"AutoPlan/HourCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/ClnLbl", ":", stdFgClr
			}, {
					"AutoPlan/MinCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/AutoConditionTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"AutoPlan/AutoConditionTitle", "Auto Migration Condition", headerFgColor
			}, {
					"AutoPlan/AutoConditionPanelBgClr", "Don't set", backColor
			}, {
					"AutoPlan/DurationLbl", "Max. Migration duration:", stdFgClr
			}, {
					"AutoPlan/DurationCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/MinLbl", "min.", stdFgClr
			}, {
					"AutoPlan/UtilLbl", "Max. disk utilization", stdFgClr
			}, {
					"AutoPlan/UtilCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/PerLbl", "%", stdFgClr
			}, {
					"AutoPlan/VolsLbl", "Max. number of vols for migration", stdFgClr
			}, {
					"AutoPlan/VolsCbBox", "Don't set", stdBgClr
			}, {
					"AutoPlan/DefaultBtn", "Default", stdFgClr
			}, {
					"AutoPlan/DefaultBtnTip", "Default", NO_COLOR
			}, {
					"AutoPlan/DefaultBtnDisaTip", "Default", NO_COLOR
			}, {
					"AutoPlan/DefaultBtnBgClr", "Don't set", stdBgClr
			}, {
					"AutoPlan/SetBtn", "Set", stdFgClr
			}, {
					"AutoPlan/SetBtnTip", "Set", NO_COLOR
			}, {
					"AutoPlan/SetBtnDisaTip", "Set", NO_COLOR
			}, {
					"AutoPlan/SetBtnBgClr", "Don't set", stdBgClr
			}, {
					"AutoPlan/ResetBtn", "Reset", stdFgClr
			}, {
					"AutoPlan/ResetBtnTip", "Reset", NO_COLOR
			}, {
					"AutoPlan/ResetBtnDisaTip", "Reset", NO_COLOR
			}, {
					"AutoPlan/ResetBtnBgClr", "Don't set", stdBgClr
			}, {
					"AutoPlan/CloseBtn", "Close", stdFgClr
			}, {
					"AutoPlan/CloseBtnTip", "Close", NO_COLOR
			}, {
					"AutoPlan/CloseBtnDisaTip", "Close", NO_COLOR
			}, {
					"AutoPlan/CloseBtnBgClr", "Don't set", stdBgClr
			},

			// Attribute
			{
					"Attribute/TabLabel", "Attribute", NO_COLOR
			}, {
					"Attribute/PanelBgClr", "Don't set", stdBgClr
			}, {
					"Attribute/BorderClr", "Don't set", stdBgClr
			}, {
					"Attribute/TitleMarkBgClr", "Don't set", headerBgColor
			}, {
					"Attribute/Title", "CruiseControl", stdFgClr
			}, {
					"Attribute/AttributeTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"Attribute/AttributeTitle", "Attribute", headerFgColor
			}, {
					"Attribute/AttributePanelBgClr", "Don't set", backColor
			}, {
					"Attribute/ClassNodeLbl", " (Threshold: {0} %)", NO_COLOR
			}, {
					"Attribute/ExternalNodeLbl", "External Group", NO_COLOR
			}, {
					"Attribute/PgListPgLbl", "AG", NO_COLOR
			}, {
					"Attribute/PgListHddLbl", "HDD", NO_COLOR
			}, {
					"Attribute/PgListAverageLbl", "Ave.(%)(Total)", NO_COLOR
			}, {
					"Attribute/PgListMaxLbl", "Max.(%)", NO_COLOR
			}, {
					"Attribute/PgListTotalLbl", "Total", NO_COLOR
			}, {
					"Attribute/PgListReservedLbl", "Reserved", NO_COLOR
			}, {
					"Attribute/PgListClprNoLbl", "CLPR#", NO_COLOR
			}, {
					"Attribute/PgListClprNameLbl", "CLPR Name", NO_COLOR
			}, {
					"Attribute/LdevListLdevLbl", "LDEV", NO_COLOR
			}, {
					"Attribute/LdevListEmulationLbl", "EMU Type", NO_COLOR
			}, {
					"Attribute/LdevListCapaLbl", "Capacity", NO_COLOR
			}, {
					"Attribute/LdevListAverageLbl", "Ave.(%)(Total)", NO_COLOR
			}, {
					"Attribute/LdevListMaxLbl", "Max.(%)", NO_COLOR
			}, {
					"Attribute/LdevListClprNoLbl", "CLPR#", NO_COLOR
			}, {
					"Attribute/LdevListClprNameLbl", "CLPR Name", NO_COLOR
			}, {
					"Attribute/LdevListOwnerLbl", "Owner ID", NO_COLOR
			}, {
					"Attribute/ExgListExgLbl", "ExG", NO_COLOR
			}, {
					"Attribute/ExgListHddLbl", "HDD", NO_COLOR
			}, {
					"Attribute/ExgListTotalLbl", "Total", NO_COLOR
			}, {
					"Attribute/ExgListReservedLbl", "Reserved", NO_COLOR
			}, {
					"Attribute/ExgListClprNoLbl", "CLPR#", NO_COLOR
			}, {
					"Attribute/ExgListClprNameLbl", "CLPR Name", NO_COLOR
			}, {
					"Attribute/ExLdevListExLdevLbl", "ExLDEV", NO_COLOR
			}, {
					"Attribute/ExLdevListEmulationLbl", "EMU Type", NO_COLOR
			}, {
					"Attribute/ExLdevListCapaLbl", "Capacity", NO_COLOR
			}, {
					"Attribute/ExLdevListClprNoLbl", "CLPR#", NO_COLOR
			}, {
					"Attribute/ExLdevListClprNameLbl", "CLPR Name", NO_COLOR
			}, {
					"Attribute/ExLdevListOwnerLbl", "Owner ID", NO_COLOR
			}, {
					"Attribute/ApplyBtn", "Apply", stdFgClr
			}, {
					"Attribute/ApplyBtnTip", "Apply", NO_COLOR
			}, {
					"Attribute/ApplyBtnDisaTip", "Apply", NO_COLOR
			}, {
					"Attribute/ApplyBtnBgClr", "Don't set", stdBgClr
			}, {
					"Attribute/ResetBtn", "Reset", stdFgClr
			}, {
					"Attribute/ResetBtnTip", "Reset", NO_COLOR
			}, {
					"Attribute/ResetBtnDisaTip", "Reset", NO_COLOR
			}, {
					"Attribute/ResetBtnBgClr", "Don't set", stdBgClr
			}, {
					"Attribute/CloseBtn", "Close", stdFgClr
			}, {
					"Attribute/CloseBtnTip", "Close", NO_COLOR
			}, {
					"Attribute/CloseBtnDisaTip", "Close", NO_COLOR
			}, {
					"Attribute/CloseBtnBgClr", "Don't set", stdBgClr
			}, {
					"Attribute/PopupNormalPg", "Normal AG", NO_COLOR
			}, {
					"Attribute/PopupFixedPg", "Fixed AG", NO_COLOR
			}, {
					"Attribute/PopupNormalLdev", "Normal LDEV", NO_COLOR
			}, {
					"Attribute/PopupReservedLdev", "Reserved LDEV", NO_COLOR
			}, {
					"Attribute/PopupChgClass", "Change Class Threshold", NO_COLOR
			}, {
					"Attribute/ThresholdDialogTitle", "Change Threshold", NO_COLOR
			}, {
					"Attribute/ThresholdTitle", "Threshold", stdFgClr
			}, {
					"Attribute/ThresholdPer", "%", stdFgClr
			}, {
					"Attribute/ErrDialogTitle", "WebConsole", NO_COLOR
			}, {
					"Attribute/ErrDialogPanelBgClr", "Don't set", stdBgClr
			}, {
					"Attribute/ErrDialogBorderClr", "Don't set", stdBgClr
			}, {
					"Attribute/ErrDetailTitle", "Error Detail", headerFgColor
			}, {
					"Attribute/ErrDetailTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"Attribute/ErrDetailPanelBgClr", "Don't set", backColor
			}, {
					"Attribute/ErrListLDEVLbl", "LDEV", NO_COLOR
			}, {
					"Attribute/ErrListPGLbl", "PG", NO_COLOR
			}, {
					"Attribute/ErrListTypeLbl", "Type", NO_COLOR
			}, {
					"Attribute/ErrListTypeNormal", "Normal", NO_COLOR
			}, {
					"Attribute/ErrListTypeReserved", "Reserved", NO_COLOR
			}, {
					"Attribute/ErrListMsgLbl", "Message", NO_COLOR
			}, {
					"Attribute/ErrDlgCloseBtn", "Close", stdFgClr
			}, {
					"Attribute/ErrDlgCloseBtnTip", "Close", NO_COLOR
			}, {
					"Attribute/ErrDlgCloseBtnDisaTip", "Close", NO_COLOR
			}, {
					"Attribute/ErrDlgCloseBtnBgClr", "Don't set", stdBgClr
			}, {
					"Attribute/OkBtn", "OK", stdFgClr
			}, {
					"Attribute/OkBtnTip", "OK", NO_COLOR
			}, {
					"Attribute/OkBtnDisaTip", "OK", NO_COLOR
			}, {
					"Attribute/OkBtnBgClr", "Don't set", stdBgClr
			}, {
					"Attribute/CancelBtn", "Cancel", stdFgClr
			}, {
					"Attribute/CancelBtnTip", "Cancel", NO_COLOR
			}, {
					"Attribute/CancelBtnDisaTip", "Cancel", NO_COLOR
			}, {
					"Attribute/CancelBtnBgClr", "Don't set", stdBgClr
			},

			// History
			{
					"History/TabLabel", "History", NO_COLOR
			}, {
					"History/PanelBgClr", "Don't set", stdBgClr
			}, {
					"History/BorderClr", "Don't set", stdBgClr
			}, {
					"History/TitleMarkBgClr", "Don't set", headerBgColor
			}, {
					"History/Title", "CruiseControl", stdFgClr
			}, {
					"History/AutoHistoryTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"History/AutoHistoryTitle", "Auto Migration History", headerFgColor
			}, {
					"History/AutoHistoryPanelBgClr", "Don't set", backColor
			}, {
					"History/AutoHistoryEraseBtn", "Erase", stdFgClr
			}, {
					"History/AutoHistoryEraseBtnTip", "Erase", NO_COLOR
			}, {
					"History/AutoHistoryEraseBtnDisaTip", "Erase", NO_COLOR
			}, {
					"History/AutoHistoryEraseBtnBgClr", "Don't set", stdBgClr
			}, {
					"History/MigHistoryTitlePanelBgClr", "Don't set", headerBgColor
			}, {
					"History/MigHistoryTitle", "Migration History", headerFgColor
			}, {
					"History/MigHistoryPanelBgClr", "Don't set", backColor
			}, {
					"History/MigHistoryEraseBtn", "Erase", stdFgClr
			}, {
					"History/MigHistoryEraseBtnTip", "Erase", NO_COLOR
			}, {
					"History/MigHistoryEraseBtnDisaTip", "Erase", NO_COLOR
			}, {
					"History/MigHistoryEraseBtnBgClr", "Don't set", stdBgClr
			}, {
					"History/ListDateLbl", "Date", NO_COLOR
			}, {
					"History/ListTimeLbl", "Time", NO_COLOR
			}, {
					"History/ListActionLbl", "Action", NO_COLOR
			}, {
					"History/ActionMigrationStart", "Migration Started", NO_COLOR
			}, {
					"History/ActionMigrationComplete", "Migration Completed", NO_COLOR
			}, {
					"History/ActionMigrationCancel", "Migration Canceled by User", NO_COLOR
			}, {
					"History/ActionMigrationFailed", "Migration Failed", NO_COLOR
			}, {
					"History/ActionMigrationGiveUp", "Migration Canceled by Controller", NO_COLOR
			}, {
					"History/ActionMigrationGiveUpSI", "Migration Canceled by ShadowImage", NO_COLOR
			}, {
					"History/ActionMigrationGiveUpHRC", "Migration Canceled by TC", NO_COLOR
			}, {
					"History/ActionMigrationGiveUpHODM", "Migration Canceled by Data Migration", NO_COLOR
			}, {
					"History/ActionMigrationGiveUpUR", "Migration Canceled by UR", NO_COLOR
			}, {
					"History/ActionMigrationGiveUpXRC", "Migration Canceled by XRC", NO_COLOR
			}, {
					"History/ActionMigrationGiveUpCC", "Migration Canceled by CC", NO_COLOR
			}, {
					"History/ListSourceLbl", "Source[Array Gr.]", NO_COLOR
			}, {
					"History/ListDestinationLbl", "Target[Array Gr.]", NO_COLOR
			}, {
					"History/ListOwnerLbl", "Owner ID", NO_COLOR
			}, {
					"History/RefreshBtn", "Refresh", stdFgClr
			}, {
					"History/RefreshBtnTip", "Refresh", NO_COLOR
			}, {
					"History/RefreshBtnDisaTip", "Refresh", NO_COLOR
			}, {
					"History/RefreshBtnBgClr", "Don't set", stdBgClr
			}, {
					"History/CloseBtn", "Close", stdFgClr
			}, {
					"History/CloseBtnTip", "Close", NO_COLOR
			}, {
					"History/CloseBtnDisaTip", "Close", NO_COLOR
			}, {
					"History/CloseBtnBgClr", "Don't set", stdBgClr
			}
	};

	/**
	 * Gives callers the table they need to look up the text and color for a key such as
	 * "ManualPlan/SetBtn" by matching index 0 of each row, then reading index 1 for the caption
	 * and index 2 for the color.
	 */
	public Object[][] getConfig() {
		// This returns the field's own array reference, not a copy, so a caller that changes a row
		// or replaces an element changes the table that any later getConfig call on the same
		// instance returns.
		return config;
	}

}
