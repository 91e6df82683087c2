/*
 * Loads the display texts and colors for the partition-definition screens and keeps them in static
 * fields that the rest of the client reads. getGUIStr calls RJCom.getWinInf once per label,
 * button, combo-box, port-name and color entry, always under the key in APKey, and stores each
 * returned RJDataWndInf in the field of the same purpose. As its last step it calls
 * makeStringTable, which reads getGuidance() from selected entries to build String arrays of table
 * column headings and the PortList of port names. All state is static and shared by every caller,
 * and the fields and arrays stay null until getGUIStr has run. For that reason getGUIStr must be
 * called with a data control before any of them is read. The small getters at the end return fixed
 * tab, panel and trace identifiers.
 */
package lanvivan.client.prm;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Apart from getAppChnlType, every member of the class is static, so callers use it through the
 * class name, and one getGUIStr call fills the shared fields for the whole process. An instance is
 * needed only for getAppChnlType, and Java's implicit public no-argument constructor provides one.
 */
public class RJPRMGuide {

	/**
	 * Passed as the second argument to every RJCom.getWinInf call in getGUIStr, so all entries of
	 * these screens are looked up under one key. The field is package-private and not final. A
	 * class in this package that reassigns it before getGUIStr runs therefore changes every lookup
	 * at once.
	 */
	static String APKey = "PRM";
	
	/**
	 * Returned unchanged by getTRCKey. The square brackets are part of the value, so callers
	 * receive "[PRM]" and not the bare key held in APKey.
	 */
	static String TRCKey = "[PRM]";
	static int MsgBui = 8510;
	static int MsgBuiDKC = 8505;
	/**
	 * Returned by getPPFunc. The field is package-private and not final, so getPPFunc reports 15
	 * only until a class in this package assigns another value.
	 */
	static int PPFunc = 15;		// PPタブMENUのpanel_Kind
	/**
	 * Returned by getPPTabBase. Like PPFunc it can be reassigned from within the package, and the
	 * getter then returns the new value, not 16.
	 */
	static int PPTabBase = 16;    // Full色管理へのID
	
	
	
	static int maxCLPRCount = 16;
	static int maxSLPRCount = 32;
	static int maxFAACount = 4;	
	static int maxSSIDFrom = 4;
	static int maxSSIDTo = 4;
	static int maxSIPair = 4;
	static int maxSIGroup = 3;
	
	/**
	 * Six distinct codes, 0 through 5, one for each kind of object named in the field names. Code
	 * that tells the kinds apart by comparing against these values depends on their being unique,
	 * so a new kind must use a value outside 0 to 5.
	 */
	static int objSLPR = 0;
	static int objCLPR = 1;
	static int objSUBSYS = 2;
	static int objCU = 3;
	static int objCUFree = 4;
	static int objSSID = 5;
	
	
	/**
	 * Each RJDataWndInf field in the class starts as null and receives its object only when
	 * getGUIStr assigns it. Reading one before that call gives null, and calling getGuidance on it
	 * would throw NullPointerException. The English word or phrase in each trailing comment is the
	 * text that getGUIStr passes for that entry.
	 */
	public static RJDataWndInf GuidstrPPInst = null;			//ラベル用	Virtual Partition Manager is not installed to create CLPR.  
	public static RJDataWndInf GuidstrCCache = null;			//ラベル用	More Cache Memory is required in CLPR0 to create CLPR.
	public static RJDataWndInf GuidstrAllSLPR = null;			//ラベル用	All SLPRs are created.
	public static RJDataWndInf GuidstrAllCLPR = null;	 		//ラベル用	All CLPRs are created.
	public static RJDataWndInf GuidstrGB = null;				//ラベル用	GB
	public static RJDataWndInf GuidstrSub = null;				//ラベル用	Subsystem
	public static RJDataWndInf GuidstrSLPRName = null;			//ラベル用	SLPR Name
	public static RJDataWndInf GuidstrStrLogPar = null;			//ラベル用	Storage Logical Partition
	public static RJDataWndInf GuidstrLogPar = null;			//ラベル用	Logical Partition
	public static RJDataWndInf GuidstrDetForSLPR = null;		//ラベル用	Details For SLPR
	public static RJDataWndInf GuidstrCUNo = null;				//ラベル用	CU
	public static RJDataWndInf GuidstrCLPRName = null;			//ラベル用	CLPR Name
	public static RJDataWndInf GuidstrCacheSize = null;			//ラベル用	Cache Size	
	public static RJDataWndInf GuidstrFAS = null;				//ラベル用	Cache Residency Size  	
	public static RJDataWndInf GuidstrFAA = null;				//ラベル用	Cache Residency Area  	
	public static RJDataWndInf GuidstrPCR = null;				//ラベル用	Partial Cache Residence Size  	
	/**
	 * These three feed colmCLPR in makeStringTable. GuidcolmNameCLPR, GuidcolmEmu and
	 * GuidcolmInfCLPR supply that table's other three headings. GuidcolmNumCLPR is looked up under
	 * the entry name GuidcolmCUNumCLPR rather than its own field name.
	 */
	public static RJDataWndInf GuidcolmNumCLPR = null;			//ラベル用	No.
	public static RJDataWndInf GuidcolmItemCLPR = null;			//ラベル用	Resource Type
	public static RJDataWndInf GuidcolmProCLPR = null;			//ラベル用	Properties
	public static RJDataWndInf GuidstrCheLogPar = null;			//ラベル用	Cache Logical Partition
	public static RJDataWndInf GuidstrDetForCLPR = null;		//ラベル用	Details For CLPR
	/**
	 * GuidstrCU_TBL is the first heading of both colmCU and colmCUFree, so a change to its text
	 * shows in both tables. GuidstrSSID_TBL is the only heading of colmSSID. GuidstrSLPR_TBL and
	 * GuidstrSSIDSLPR_TBL fill the second and third columns of colmCUFree.
	 */
	public static RJDataWndInf GuidstrCU_TBL = null;			//ラベル用	CU
	public static RJDataWndInf GuidstrSSID_TBL = null;			//ラベル用	SSID	
	public static RJDataWndInf GuidstrSLPR_TBL = null;			//ラベル用	SLPR	
	public static RJDataWndInf GuidstrSSIDSLPR_TBL = null;		//ラベル用	SSID(SLPR)
	/**
	 * These six entries, down to GuidcolmPort, become the first six headings of colmSub in
	 * declaration order. makeStringTable adds an empty seventh heading after them, so colmSub has
	 * seven columns.
	 */
	public static RJDataWndInf GuidcolmNumSub = null;			//ラベル用	No.
	public static RJDataWndInf GuidcolmItemSub = null;			//ラベル用	Item
	public static RJDataWndInf GuidcolmNameSub = null;			//ラベル用	Name
	public static RJDataWndInf GuidcolmCache = null;			//ラベル用	Cache(Num. of CLPRs)
	public static RJDataWndInf GuidcolmPG = null;				//ラベル用	Num. of PGs	
	public static RJDataWndInf GuidcolmPort = null;				//ラベル用	Num. of Ports
	public static RJDataWndInf GuidstrPort = null;				//ラベル用	Port	
	public static RJDataWndInf GuidstrJSTInTime = null;			//ラベル用	Just in Time  	
	public static RJDataWndInf GuidstrPortJSTInTime = null;		//ラベル用	Just in Time  	
	public static RJDataWndInf GuidstrCCreate = null;			//ラベル用	Create	
	public static RJDataWndInf GuidstrCDelete = null;			//ラベル用	Delete	
	public static RJDataWndInf GuidstrSCreate = null;			//ラベル用	Create	
	public static RJDataWndInf GuidstrSDelete = null;			//ラベル用	Delete	
	public static RJDataWndInf GuidstrPG = null;				//ラベル用	PG
	public static RJDataWndInf GuidstrPGS = null;				//ラベル用	PGs
	public static RJDataWndInf GuidstrSA = null;				//ラベル用	00	
	public static RJDataWndInf GuidstrStrage = null;			//ラベル用	Storage Partition
	public static RJDataWndInf GuidstrCachePar = null;			//ラベル用	Cache Partition
	public static RJDataWndInf GuidstrParityG = null;			//ラベル用	Parity Group
	public static RJDataWndInf GuidstrCouple = null;			//ラベル用	Couple
	public static RJDataWndInf GuidstrSLPRNo = null; 			//ラベル用	SLPR No:
	public static RJDataWndInf GuidstrCUSSID = null; 			//ラベル用	Detailed Options
	public static RJDataWndInf GuidstrCU = null; 				//ラベル用	CU(* in use)
	public static RJDataWndInf GuidstrCUFree = null; 			//ラベル用	Available CU(* in use)
	public static RJDataWndInf GuidstrSSID = null; 				//ラベル用	SSID(* in use)
	public static RJDataWndInf GuidstrSSIDFrom = null; 			//ラベル用	From :
	public static RJDataWndInf GuidstrSSIDTo = null; 			//ラベル用	To :
	public static RJDataWndInf GuidstrSI = null; 				//ラベル用	ShadowImage Options 
	public static RJDataWndInf GuidstrSIPair = null; 			//ラベル用	Max. Pairs
	public static RJDataWndInf GuidstrSIGroup = null; 			//ラベル用	Max. Options
	
	
	/**
	 * Button captions. getGUIStr passes STDFGCLR as the color argument for each of them.
	 */
	public static RJDataWndInf cmdYes = null; 					//ボタン用	Yes
	public static RJDataWndInf cmdNo = null; 					//ボタン用	No
	public static RJDataWndInf cmdOK = null; 					//ボタン用	OK
	/**
	 * Color-only entries. For each of these getGUIStr passes an empty text together with one of
	 * the Color fields below. TOCLR gets ESPBGCLR1, TREEBGCLR gets STDBGCLR2, BORDERFGCLR gets
	 * STDFGCLR, and the rest get STDBGCLR.
	 */
	public static RJDataWndInf TOCLR = null; 					//ボタン用	背景色	
	public static RJDataWndInf TREEBGCLR = null; 					//ボタン用	背景色
	public static RJDataWndInf BORDERBGCLR = null; 					//ボタン用	背景色
	public static RJDataWndInf BORDERFGCLR = null; 					//ボタン用	文字色
	public static RJDataWndInf EDITBOX_DCLR = null; 					//ボタン用	背景色
	public static RJDataWndInf PRM_BASEPanelBgClr = null; 					//ボタン用	背景色	
	public static RJDataWndInf PRM_IDENTPanelBgClr = null; 					//ボタン用	背景色

	
	/**
	 * Color arguments handed to getWinInf. They are read when getGUIStr runs, not when the class
	 * loads. Reassigning one of these public non-final fields before the call therefore changes
	 * the color passed for every entry that names it. Reassigning it afterwards leaves the Color
	 * objects already passed unchanged, because java.awt.Color is immutable.
	 */
	public static Color STDFGCLR = Color.black; 					//ボタン用	文字色
	/**
	 * White text color. In getGUIStr only HeaderLabel_FgClr and DetailNameCLPR_FgClr receive it;
	 * the other foreground entries get STDFGCLR.
	 */
	public static Color STDFGCLR2 = Color.white; 					//ボタン用	文字色	
	/** Font of the tree menu items shown in bold. */
	public static String DefaultFontStyle = "Dialog";
	/**
	 * Point size that goes with DefaultFontStyle. Neither is passed to getWinInf, so they are set
	 * only by direct assignment to these public fields.
	 */
	public static int DefaultFontSize = 12;
	/** The name of the display that the apply thread draws again (showDialog_Exclusion). */
	public static String ShowStrGB = "";
	/**
	 * Light-gray background. getGUIStr passes it for the border, edit-box, base and ident panel,
	 * tab, CU and SSID button, and Apply and Cancel button background entries.
	 */
	public static Color STDBGCLR = Color.lightGray;					//ボタン用	背景色	
	/**
	 * White background. The only entry in getGUIStr that receives it is TREEBGCLR.
	 */
	public static Color STDBGCLR2 = Color.white; 					//ボタン用	背景色	
	/**
	 * RGB (0, 0, 153). In getGUIStr it goes to TOCLR, DetailPanel_BgClr and TitolPanel1_BgClr.
	 */
	public static Color ESPBGCLR1 = new Color(0,0,153); 					//ボタン用	背景色	
	/**
	 * RGB (153, 153, 255). getGUIStr passes it for the tree and table scroll panes and for the
	 * detail, SLPR detail, CU base, CU/SSID and SI panel backgrounds.
	 */
	public static Color ESPBGCLR2 = new Color(153,153,255); 					//ボタン用	背景色	
	public static Color ESPBGCLR3 = new Color(0,102,153); 					//ボタン用	背景色	
	/**
	 * Background entry for the tab base. It is filled with STDBGCLR and an empty text.
	 */
	public static RJDataWndInf TAB_BaseBgClr = null; 					//ボタン用	背景色	
	/**
	 * getGUIStr gives this the same text as GuidstrPrmOperation but looks it up under its own
	 * entry name, so the window title and the operation label can be set apart from each other.
	 */
	public static RJDataWndInf TopTitlePrm = null; 				//ボタン用	Partition Definition
	public static RJDataWndInf cmdCancel = null; 				//ボタン用	Cancel
	/**
	 * The _T variants here and below have their own entry names but the same texts as the plain
	 * fields. The data control can therefore give the two forms of one button different texts
	 * without touching the other.
	 */
	public static RJDataWndInf cmdCancel_T = null; 				//ボタン用	Cancel
	public static RJDataWndInf ChildPrmCreateCLPR = null; 		//ボタン用	Create CLPR	
	public static RJDataWndInf ChildPrmDeleteCLPR = null; 		//ボタン用	Delete CLPR	
	public static RJDataWndInf ChildPrmError = null; 			//ボタン用	Error Detail
	public static RJDataWndInf ChildPrmPaste = null; 			//ボタン用	Paste Parity Groups	
	public static RJDataWndInf ChildPrmCut = null; 				//ボタン用	Cut	
	public static RJDataWndInf ChildPrmCSLPR = null; 			//ボタン用	Create SLPR	
	public static RJDataWndInf ChildPrmDSLPR = null; 			//ボタン用	Delete SLPR	
	public static RJDataWndInf ChildPrmPCLPR = null; 			//ボタン用	Paste CLPRs,Ports	

	/**
	 * Captions for adding and deleting CU and SSID entries. Their _T twins and the _BtnBgClr /
	 * _BtnForeClr color entries follow.
	 */
	public static RJDataWndInf GuidstrCUAdd = null; 			//ボタン用	Add	
	public static RJDataWndInf GuidstrCUDel = null; 			//ボタン用	Delete	
	public static RJDataWndInf GuidstrSSIDAdd = null; 			//ボタン用	Add	
	public static RJDataWndInf GuidstrSSIDDel = null; 			//ボタン用	Delete	


	public static RJDataWndInf GuidstrCUAdd_T = null; 			//ボタン用	Add	
	public static RJDataWndInf GuidstrCUDel_T = null; 			//ボタン用	Delete	
	public static RJDataWndInf GuidstrSSIDAdd_T = null; 			//ボタン用	Add	
	public static RJDataWndInf GuidstrSSIDDel_T = null; 			//ボタン用	Delete	

		
	/**
	 * Button color entries in background and foreground pairs. getGUIStr passes STDBGCLR for each
	 * background and STDFGCLR for each foreground, both with an empty text.
	 */
	public static RJDataWndInf GuidstrCUAdd_BtnBgClr = null; 			//ボタン用	Add	
	public static RJDataWndInf GuidstrCUAdd_BtnForeClr = null; 			//ボタン用	Add	
	public static RJDataWndInf GuidstrCUDel_BtnBgClr = null; 			//ボタン用	Delete	
	public static RJDataWndInf GuidstrCUDel_BtnForeClr = null; 			//ボタン用	Delete	
	public static RJDataWndInf GuidstrSSIDAdd_BtnBgClr = null; 			//ボタン用	Add	
	public static RJDataWndInf GuidstrSSIDAdd_BtnForeClr = null; 			//ボタン用	Add	
	public static RJDataWndInf GuidstrSSIDDel_BtnBgClr = null; 			//ボタン用	Delete	
	public static RJDataWndInf GuidstrSSIDDel_BtnForeClr = null; 			//ボタン用	Delete	
	
	/**
	 * Apply and Cancel captions for the partition screen, each with a _T twin under its own entry
	 * name.
	 */
	public static RJDataWndInf PRM_cmdApply = null; 				//ボタン用	Apply	
	public static RJDataWndInf PRM_cmdApply_T = null; 				//ボタン用	Apply	
	public static RJDataWndInf PRM_cmdCancel = null; 				//ボタン用	Cancel
	public static RJDataWndInf PRM_cmdCancel_T = null; 				//ボタン用	Cancel	
	/**
	 * Combo-box item texts. Like the labels, they are passed with STDFGCLR.
	 */
	public static RJDataWndInf cmbAllCUs = null;		//comboBox用	All CUs	
	public static RJDataWndInf cmbUnalloc = null;  		//comboBox用	Unallocated	

	/**
	 * Headings for colmSLPR: GuidcolmNum, GuidcolmItem, GuidcolmName, GuidcolmPro and GuidcolmInf,
	 * in that order. GuidcolmNameCLPR, GuidcolmEmu and GuidcolmInfCLPR go to colmCLPR instead.
	 * GuidcolmNum is looked up under the entry name GuidcolmCUNum, so a table of entries keyed by
	 * field name must use that name for it.
	 */
	public static RJDataWndInf GuidcolmNum = null;			//ラベル用	No.
	public static RJDataWndInf GuidcolmItem = null;			//ラベル用	Resource Type
	public static RJDataWndInf GuidcolmName = null;			//ラベル用	Name
	public static RJDataWndInf GuidcolmNameCLPR = null;			//ラベル用	Address
	public static RJDataWndInf GuidcolmPro = null;			//ラベル用	Properties
	public static RJDataWndInf GuidcolmEmu = null;			//ラベル用	EMU Type
	public static RJDataWndInf GuidcolmInf = null;			//ラベル用	Information
	public static RJDataWndInf GuidcolmInfCLPR = null;			//ラベル用	Information
	public static RJDataWndInf GuidstrPrmOperation = null;			//ラベル用	Partition Definition
	/**
	 * Tab colors. The background gets STDBGCLR, the foreground gets STDFGCLR, and the text is
	 * empty.
	 */
	public static RJDataWndInf PRM_TAB_BGCLR= null; 				//ボタン用	背景色
	public static RJDataWndInf PRM_TAB_FGCLR = null; 				//ボタン用	文字色
	/**
	 * ChildPrmSlpr is passed the text "00", the same text given to GuidstrSA, while ChildPrmClpr
	 * gets "CLPR".
	 */
	public static RJDataWndInf ChildPrmSlpr = null; 				//ボタン用	00	
	public static RJDataWndInf ChildPrmClpr = null; 				//ボタン用	CLPR	

	/**
	 * The texts passed for these two keep their spaces: GuidLabelInf ends with a space and
	 * GuidLabelPro begins with one. If a number such as 50 is placed in front of the progress
	 * text, the leading space keeps them apart, giving "50 % Progress.".
	 */
	public static RJDataWndInf GuidLabelInf = null; 				//ボタン用	Information:The Cache memory is under construction. 
	public static RJDataWndInf GuidLabelPro = null; 				//ボタン用	 % Progress.
	
	
	/**
	 * Foreground colors for the SLPR detail labels. Each is filled with STDFGCLR and an empty
	 * text, including the two Ra entries that follow.
	 */
	public static RJDataWndInf SLPRDetailCUSSIDLabel_FgClr = null; 				//ボタン用	 文字色
	public static RJDataWndInf SLPRDetailCULabel_FgClr = null; 				//ボタン用	文字色	
	public static RJDataWndInf SLPRDetailCUFLabel_FgClr = null; 				//ボタン用	文字色	
	public static RJDataWndInf SLPRDetailSSIDLabel_FgClr = null; 				//ボタン用	文字色
	public static RJDataWndInf SLPRDetailSSIDFLabel_FgClr = null; 				//ボタン用	文字色
	public static RJDataWndInf SLPRDetailSSIDTLabel_FgClr = null; 				//ボタン用	文字色
	public static RJDataWndInf SLPRDetailSI_FgClr = null; 				//ボタン用	文字色
	public static RJDataWndInf SLPRDetailSIPair_FgClr = null; 				//ボタン用	文字色
	public static RJDataWndInf SLPRDetailSIGroup_FgClr = null; 				//ボタン用	文字色
	
	public static RJDataWndInf SLPRDetailSIPairRa_FgClr = null; 				//ボタン用	文字色
	public static RJDataWndInf SLPRDetailSIGroupRa_FgClr = null; 				//ボタン用	文字色
	
	/**
	 * getGUIStr passes the first word of each trailing comment as the text: Fibre, Mfibre and
	 * Serial. The second word is not passed anywhere in this class.
	 */
	public static RJDataWndInf Port_KindFibre = null; 			//ボタン用	Fibre	　　Fibre
	public static RJDataWndInf Port_KindFICON = null; 			//ボタン用	Mfibre	　　FICON
	public static RJDataWndInf Port_KindESCON = null; 			//ボタン用	Serial	　　ESCON	
	/**
	 * Passed the three-asterisk text with STDFGCLR. Like every other entry, it can be replaced by
	 * whatever the data control returns for this name.
	 */
	public static RJDataWndInf Get3Asterisk = null; 			//ボタン用	***	
	
	
	/**
	 * Port role texts passed with STDFGCLR. Port_Fibre and Port_KindFibre have the same text but
	 * separate entry names.
	 */
	public static RJDataWndInf Port_Initiator = null; 			//ボタン用	Initiator	
	public static RJDataWndInf Port_LCP = null; 				//ボタン用	LCP	
	public static RJDataWndInf Port_RCP = null; 				//ボタン用	RCP	
	
	public static RJDataWndInf Port_RCUTarget = null; 			//ボタン用	RCU Target	
	public static RJDataWndInf Port_Target = null; 				//ボタン用	Target	
	public static RJDataWndInf Port_External = null; 			//ボタン用	External	
	public static RJDataWndInf Port_ENAS = null; 				//ボタン用	NAS	
	public static RJDataWndInf Port_FICON = null; 				//ボタン用	FICON	
	public static RJDataWndInf Port_ISCSI = null; 				//ボタン用	iSCSI	
	public static RJDataWndInf Port_Fibre = null; 				//ボタン用	Fibre	
	public static RJDataWndInf Port_Serial = null; 				//ボタン用	Serial	


	/**
	 * Texts for the port data-control settings. The 2MP entry is looked up under
	 * PortDataControl2MPHigh and passed High(2Port).
	 */
	public static RJDataWndInf PortDataControlHigh = null; 				//ボタン用	High
	public static RJDataWndInf PortDataControlModified = null; 				//ボタン用	Modified
	public static RJDataWndInf PortDataControlStandard = null; 				//ボタン用	Standard
	public static RJDataWndInf PortDataControl2MPHigh = null; 				//ボタン用	High(2Port)

	/**
	 * getGUIStr passes a single space, not an empty string, for this entry. Its guidance text
	 * becomes element 0 of PortList, ahead of every port name.
	 */
	public static RJDataWndInf PortList_Blank = null; 				//ボタン用	空白
	
	/**
	 * The CL1 and CL2 clusters come in pairs of uppercase and lowercase suffix fields. Only the
	 * uppercase field of each pair goes into PortList. The lowercase fields are looked up under
	 * their own names and keep the texts shown in their trailing comments.
	 */
	public static RJDataWndInf PortList_CL1A = null; 				//ボタン用	CL1-A
	public static RJDataWndInf PortList_CL1a = null; 				//ボタン用	CL3-a
	public static RJDataWndInf PortList_CL1B = null; 				//ボタン用	CL1-B
	public static RJDataWndInf PortList_CL1b = null; 				//ボタン用	CL3-b
	public static RJDataWndInf PortList_CL1C = null; 				//ボタン用	CL1-C
	public static RJDataWndInf PortList_CL1c = null; 				//ボタン用	CL3-c
	public static RJDataWndInf PortList_CL1D = null; 				//ボタン用	CL1-D
	public static RJDataWndInf PortList_CL1d = null; 				//ボタン用	CL3-d
	public static RJDataWndInf PortList_CL1E = null; 				//ボタン用	CL1-E
	public static RJDataWndInf PortList_CL1e = null; 				//ボタン用	CL3-e
	public static RJDataWndInf PortList_CL1F = null; 				//ボタン用	CL1-F
	public static RJDataWndInf PortList_CL1f = null; 				//ボタン用	CL3-f
	public static RJDataWndInf PortList_CL1G = null; 				//ボタン用	CL1-G
	public static RJDataWndInf PortList_CL1g = null; 				//ボタン用	CL3-g
	public static RJDataWndInf PortList_CL1H = null; 				//ボタン用	CL1-H
	public static RJDataWndInf PortList_CL1h = null; 				//ボタン用	CL3-h
	public static RJDataWndInf PortList_CL1J = null; 				//ボタン用	CL1-J
	public static RJDataWndInf PortList_CL1j = null; 				//ボタン用	CL3-j
	public static RJDataWndInf PortList_CL1K = null; 				//ボタン用	CL1-K
	public static RJDataWndInf PortList_CL1k = null; 				//ボタン用	CL3-k
	public static RJDataWndInf PortList_CL1L = null; 				//ボタン用	CL1-L
	public static RJDataWndInf PortList_CL1l = null; 				//ボタン用	CL3-l

	public static RJDataWndInf PortList_CL1M = null; 				//ボタン用	CL1-M
	public static RJDataWndInf PortList_CL1m = null; 				//ボタン用	CL3-m
	public static RJDataWndInf PortList_CL1N = null; 				//ボタン用	CL1-N
	public static RJDataWndInf PortList_CL1n = null; 				//ボタン用	CL3-n
	public static RJDataWndInf PortList_CL1P = null; 				//ボタン用	CL1-P
	public static RJDataWndInf PortList_CL1p = null; 				//ボタン用	CL3-p
	public static RJDataWndInf PortList_CL1Q = null; 				//ボタン用	CL1-Q
	public static RJDataWndInf PortList_CL1q = null; 				//ボタン用	CL3-q
	public static RJDataWndInf PortList_CL1R = null; 				//ボタン用	CL1-R
	public static RJDataWndInf PortList_CL1r = null; 				//ボタン用	CL3-r
	
	
	/**
	 * The CL2 pairs follow the CL1 layout. In PortList, CL2-A opens the third block of 64 names at
	 * index 129.
	 */
	public static RJDataWndInf PortList_CL2A = null; 				//ボタン用	CL2-A
	public static RJDataWndInf PortList_CL2a = null; 				//ボタン用	CL4-a
	public static RJDataWndInf PortList_CL2B = null; 				//ボタン用	CL2-B
	public static RJDataWndInf PortList_CL2b = null; 				//ボタン用	CL4-b
	public static RJDataWndInf PortList_CL2C = null; 				//ボタン用	CL2-C
	public static RJDataWndInf PortList_CL2c = null; 				//ボタン用	CL4-c
	public static RJDataWndInf PortList_CL2D = null; 				//ボタン用	CL2-D
	public static RJDataWndInf PortList_CL2d = null; 				//ボタン用	CL4-d
	public static RJDataWndInf PortList_CL2E = null; 				//ボタン用	CL2-E
	public static RJDataWndInf PortList_CL2e = null; 				//ボタン用	CL4-e
	public static RJDataWndInf PortList_CL2F = null; 				//ボタン用	CL2-F
	public static RJDataWndInf PortList_CL2f = null; 				//ボタン用	CL4-f
	public static RJDataWndInf PortList_CL2G = null; 				//ボタン用	CL2-G
	public static RJDataWndInf PortList_CL2g = null; 				//ボタン用	CL4-g
	public static RJDataWndInf PortList_CL2H = null; 				//ボタン用	CL2-H
	public static RJDataWndInf PortList_CL2h = null; 				//ボタン用	CL4-h
	public static RJDataWndInf PortList_CL2J = null; 				//ボタン用	CL2-J
	public static RJDataWndInf PortList_CL2j = null; 				//ボタン用	CL4-j
	public static RJDataWndInf PortList_CL2K = null; 				//ボタン用	CL2-K
	public static RJDataWndInf PortList_CL2k = null; 				//ボタン用	CL4-k
	public static RJDataWndInf PortList_CL2L = null; 				//ボタン用	CL2-L
	public static RJDataWndInf PortList_CL2l = null; 				//ボタン用	CL4-l

	public static RJDataWndInf PortList_CL2M = null; 				//ボタン用	CL2-M
	public static RJDataWndInf PortList_CL2m = null; 				//ボタン用	CL4-m
	public static RJDataWndInf PortList_CL2N = null; 				//ボタン用	CL2-N
	public static RJDataWndInf PortList_CL2n = null; 				//ボタン用	CL4-n
	public static RJDataWndInf PortList_CL2P = null; 				//ボタン用	CL2-P
	public static RJDataWndInf PortList_CL2p = null; 				//ボタン用	CL4-p
	public static RJDataWndInf PortList_CL2Q = null; 				//ボタン用	CL2-Q
	public static RJDataWndInf PortList_CL2q = null; 				//ボタン用	CL4-q
	public static RJDataWndInf PortList_CL2R = null; 				//ボタン用	CL2-R
	public static RJDataWndInf PortList_CL2r = null; 				//ボタン用	CL4-r

	/**
	 * From CL3 onward each cluster has only the sixteen uppercase fields A to H, J to N and P to
	 * R. In PortList, CL3-A sits at index 2, right after CL1-A.
	 */
	public static RJDataWndInf PortList_CL3A = null; 				//ボタン用	CL3-A
	public static RJDataWndInf PortList_CL3B = null; 				//ボタン用	CL3-B
	public static RJDataWndInf PortList_CL3C = null; 				//ボタン用	CL3-C
	public static RJDataWndInf PortList_CL3D = null; 				//ボタン用	CL3-D
	public static RJDataWndInf PortList_CL3E = null; 				//ボタン用	CL3-E
	public static RJDataWndInf PortList_CL3F = null; 				//ボタン用	CL3-F
	public static RJDataWndInf PortList_CL3G = null; 				//ボタン用	CL3-G
	public static RJDataWndInf PortList_CL3H = null; 				//ボタン用	CL3-H
	public static RJDataWndInf PortList_CL3J = null; 				//ボタン用	CL3-J
	public static RJDataWndInf PortList_CL3K = null; 				//ボタン用	CL3-K

	public static RJDataWndInf PortList_CL3L = null; 				//ボタン用	CL3-L
	public static RJDataWndInf PortList_CL3M = null; 				//ボタン用	CL3-M
	public static RJDataWndInf PortList_CL3N = null; 				//ボタン用	CL3-N
	public static RJDataWndInf PortList_CL3P = null; 				//ボタン用	CL3-P
	public static RJDataWndInf PortList_CL3Q = null; 				//ボタン用	CL3-Q
	public static RJDataWndInf PortList_CL3R = null; 				//ボタン用	CL3-R
	
	/**
	 * The CL4 names take the second place of each letter group in PortList's third block, so CL4-A
	 * is at index 130.
	 */
	public static RJDataWndInf PortList_CL4A = null; 				//ボタン用	CL4-A
	public static RJDataWndInf PortList_CL4B = null; 				//ボタン用	CL4-B
	public static RJDataWndInf PortList_CL4C = null; 				//ボタン用	CL4-C
	public static RJDataWndInf PortList_CL4D = null; 				//ボタン用	CL4-D
	public static RJDataWndInf PortList_CL4E = null; 				//ボタン用	CL4-E
	public static RJDataWndInf PortList_CL4F = null; 				//ボタン用	CL4-F
	public static RJDataWndInf PortList_CL4G = null; 				//ボタン用	CL4-G
	public static RJDataWndInf PortList_CL4H = null; 				//ボタン用	CL4-H
	public static RJDataWndInf PortList_CL4J = null; 				//ボタン用	CL4-J
	public static RJDataWndInf PortList_CL4K = null; 				//ボタン用	CL4-K

	public static RJDataWndInf PortList_CL4L = null; 				//ボタン用	CL4-L
	public static RJDataWndInf PortList_CL4M = null; 				//ボタン用	CL4-M
	public static RJDataWndInf PortList_CL4N = null; 				//ボタン用	CL4-N
	public static RJDataWndInf PortList_CL4P = null; 				//ボタン用	CL4-P
	public static RJDataWndInf PortList_CL4Q = null; 				//ボタン用	CL4-Q
	public static RJDataWndInf PortList_CL4R = null; 				//ボタン用	CL4-R
	
	/**
	 * The CL5 names take the third place of each letter group in the first block of PortList, so
	 * CL5-A is at index 3 and CL5-C at index 11.
	 */
	public static RJDataWndInf PortList_CL5A = null; 				//ボタン用	CL5-A
	public static RJDataWndInf PortList_CL5B = null; 				//ボタン用	CL5-B
	public static RJDataWndInf PortList_CL5C = null; 				//ボタン用	CL5-C
	public static RJDataWndInf PortList_CL5D = null; 				//ボタン用	CL5-D
	public static RJDataWndInf PortList_CL5E = null; 				//ボタン用	CL5-E
	public static RJDataWndInf PortList_CL5F = null; 				//ボタン用	CL5-F
	public static RJDataWndInf PortList_CL5G = null; 				//ボタン用	CL5-G
	public static RJDataWndInf PortList_CL5H = null; 				//ボタン用	CL5-H
	public static RJDataWndInf PortList_CL5J = null; 				//ボタン用	CL5-J
	public static RJDataWndInf PortList_CL5K = null; 				//ボタン用	CL5-K

	public static RJDataWndInf PortList_CL5L = null; 				//ボタン用	CL5-L
	public static RJDataWndInf PortList_CL5M = null; 				//ボタン用	CL5-M
	public static RJDataWndInf PortList_CL5N = null; 				//ボタン用	CL5-N
	public static RJDataWndInf PortList_CL5P = null; 				//ボタン用	CL5-P
	public static RJDataWndInf PortList_CL5Q = null; 				//ボタン用	CL5-Q
	public static RJDataWndInf PortList_CL5R = null; 				//ボタン用	CL5-R
	
	/**
	 * The CL6 names take the third place in the third block of PortList, so CL6-A is at index 131.
	 */
	public static RJDataWndInf PortList_CL6A = null; 				//ボタン用	CL6-A
	public static RJDataWndInf PortList_CL6B = null; 				//ボタン用	CL6-B
	public static RJDataWndInf PortList_CL6C = null; 				//ボタン用	CL6-C
	public static RJDataWndInf PortList_CL6D = null; 				//ボタン用	CL6-D
	public static RJDataWndInf PortList_CL6E = null; 				//ボタン用	CL6-E
	public static RJDataWndInf PortList_CL6F = null; 				//ボタン用	CL6-F
	public static RJDataWndInf PortList_CL6G = null; 				//ボタン用	CL6-G
	public static RJDataWndInf PortList_CL6H = null; 				//ボタン用	CL6-H
	public static RJDataWndInf PortList_CL6J = null; 				//ボタン用	CL6-J
	public static RJDataWndInf PortList_CL6K = null; 				//ボタン用	CL6-K

	public static RJDataWndInf PortList_CL6L = null; 				//ボタン用	CL6-L
	public static RJDataWndInf PortList_CL6M = null; 				//ボタン用	CL6-M
	public static RJDataWndInf PortList_CL6N = null; 				//ボタン用	CL6-N
	public static RJDataWndInf PortList_CL6P = null; 				//ボタン用	CL6-P
	public static RJDataWndInf PortList_CL6Q = null; 				//ボタン用	CL6-Q
	public static RJDataWndInf PortList_CL6R = null; 				//ボタン用	CL6-R
	
	/**
	 * The CL7 names close each letter group of PortList's first block: CL7-A is at index 4, and
	 * CL7-R ends the block at index 64.
	 */
	public static RJDataWndInf PortList_CL7A = null; 				//ボタン用	CL7-A
	public static RJDataWndInf PortList_CL7B = null; 				//ボタン用	CL7-B
	public static RJDataWndInf PortList_CL7C = null; 				//ボタン用	CL7-C
	public static RJDataWndInf PortList_CL7D = null; 				//ボタン用	CL7-D
	public static RJDataWndInf PortList_CL7E = null; 				//ボタン用	CL7-E
	public static RJDataWndInf PortList_CL7F = null; 				//ボタン用	CL7-F
	public static RJDataWndInf PortList_CL7G = null; 				//ボタン用	CL7-G
	public static RJDataWndInf PortList_CL7H = null; 				//ボタン用	CL7-H
	public static RJDataWndInf PortList_CL7J = null; 				//ボタン用	CL7-J
	public static RJDataWndInf PortList_CL7K = null; 				//ボタン用	CL7-K

	public static RJDataWndInf PortList_CL7L = null; 				//ボタン用	CL7-L
	public static RJDataWndInf PortList_CL7M = null; 				//ボタン用	CL7-M
	public static RJDataWndInf PortList_CL7N = null; 				//ボタン用	CL7-N
	public static RJDataWndInf PortList_CL7P = null; 				//ボタン用	CL7-P
	public static RJDataWndInf PortList_CL7Q = null; 				//ボタン用	CL7-Q
	public static RJDataWndInf PortList_CL7R = null; 				//ボタン用	CL7-R
	
	/**
	 * The CL8 names close each letter group of the third block, so CL8-A is at index 132 and CL8-R
	 * at index 192.
	 */
	public static RJDataWndInf PortList_CL8A = null; 				//ボタン用	CL8-A
	public static RJDataWndInf PortList_CL8B = null; 				//ボタン用	CL8-B
	public static RJDataWndInf PortList_CL8C = null; 				//ボタン用	CL8-C
	public static RJDataWndInf PortList_CL8D = null; 				//ボタン用	CL8-D
	public static RJDataWndInf PortList_CL8E = null; 				//ボタン用	CL8-E
	public static RJDataWndInf PortList_CL8F = null; 				//ボタン用	CL8-F
	public static RJDataWndInf PortList_CL8G = null; 				//ボタン用	CL8-G
	public static RJDataWndInf PortList_CL8H = null; 				//ボタン用	CL8-H
	public static RJDataWndInf PortList_CL8J = null; 				//ボタン用	CL8-J
	public static RJDataWndInf PortList_CL8K = null; 				//ボタン用	CL8-K

	public static RJDataWndInf PortList_CL8L = null; 				//ボタン用	CL8-L
	public static RJDataWndInf PortList_CL8M = null; 				//ボタン用	CL8-M
	public static RJDataWndInf PortList_CL8N = null; 				//ボタン用	CL8-N
	public static RJDataWndInf PortList_CL8P = null; 				//ボタン用	CL8-P
	public static RJDataWndInf PortList_CL8Q = null; 				//ボタン用	CL8-Q
	public static RJDataWndInf PortList_CL8R = null; 				//ボタン用	CL8-R
	
	/**
	 * CL9-A opens the second block of PortList at index 65, and the CLB, CLD and CLF names follow
	 * it in each letter group.
	 */
	public static RJDataWndInf PortList_CL9A = null; 				//ボタン用	CL9-A
	public static RJDataWndInf PortList_CL9B = null; 				//ボタン用	CL9-B
	public static RJDataWndInf PortList_CL9C = null; 				//ボタン用	CL9-C
	public static RJDataWndInf PortList_CL9D = null; 				//ボタン用	CL9-D
	public static RJDataWndInf PortList_CL9E = null; 				//ボタン用	CL9-E
	public static RJDataWndInf PortList_CL9F = null; 				//ボタン用	CL9-F
	public static RJDataWndInf PortList_CL9G = null; 				//ボタン用	CL9-G
	public static RJDataWndInf PortList_CL9H = null; 				//ボタン用	CL9-H
	public static RJDataWndInf PortList_CL9J = null; 				//ボタン用	CL9-J
	public static RJDataWndInf PortList_CL9K = null; 				//ボタン用	CL9-K

	public static RJDataWndInf PortList_CL9L = null; 				//ボタン用	CL9-L
	public static RJDataWndInf PortList_CL9M = null; 				//ボタン用	CL9-M
	public static RJDataWndInf PortList_CL9N = null; 				//ボタン用	CL9-N
	public static RJDataWndInf PortList_CL9P = null; 				//ボタン用	CL9-P
	public static RJDataWndInf PortList_CL9Q = null; 				//ボタン用	CL9-Q
	public static RJDataWndInf PortList_CL9R = null; 				//ボタン用	CL9-R
	
	/**
	 * CLA-A opens the fourth and last block of PortList at index 193, followed in each letter
	 * group by the CLC, CLE and CLG names.
	 */
	public static RJDataWndInf PortList_CLAA = null; 				//ボタン用	CLA-A
	public static RJDataWndInf PortList_CLAB = null; 				//ボタン用	CLA-B
	public static RJDataWndInf PortList_CLAC = null; 				//ボタン用	CLA-C
	public static RJDataWndInf PortList_CLAD = null; 				//ボタン用	CLA-D
	public static RJDataWndInf PortList_CLAE = null; 				//ボタン用	CLA-E
	public static RJDataWndInf PortList_CLAF = null; 				//ボタン用	CLA-F
	public static RJDataWndInf PortList_CLAG = null; 				//ボタン用	CLA-G
	public static RJDataWndInf PortList_CLAH = null; 				//ボタン用	CLA-H
	public static RJDataWndInf PortList_CLAJ = null; 				//ボタン用	CLA-J
	public static RJDataWndInf PortList_CLAK = null; 				//ボタン用	CLA-K

	public static RJDataWndInf PortList_CLAL = null; 				//ボタン用	CLA-L
	public static RJDataWndInf PortList_CLAM = null; 				//ボタン用	CLA-M
	public static RJDataWndInf PortList_CLAN = null; 				//ボタン用	CLA-N
	public static RJDataWndInf PortList_CLAP = null; 				//ボタン用	CLA-P
	public static RJDataWndInf PortList_CLAQ = null; 				//ボタン用	CLA-Q
	public static RJDataWndInf PortList_CLAR = null; 				//ボタン用	CLA-R
	
	/**
	 * The CLB names are second in each letter group of the second block, so CLB-A is at index 66.
	 */
	public static RJDataWndInf PortList_CLBA = null; 				//ボタン用	CLB-A
	public static RJDataWndInf PortList_CLBB = null; 				//ボタン用	CLB-B
	public static RJDataWndInf PortList_CLBC = null; 				//ボタン用	CLB-C
	public static RJDataWndInf PortList_CLBD = null; 				//ボタン用	CLB-D
	public static RJDataWndInf PortList_CLBE = null; 				//ボタン用	CLB-E
	public static RJDataWndInf PortList_CLBF = null; 				//ボタン用	CLB-F
	public static RJDataWndInf PortList_CLBG = null; 				//ボタン用	CLB-G
	public static RJDataWndInf PortList_CLBH = null; 				//ボタン用	CLB-H
	public static RJDataWndInf PortList_CLBJ = null; 				//ボタン用	CLB-J
	public static RJDataWndInf PortList_CLBK = null; 				//ボタン用	CLB-K

	public static RJDataWndInf PortList_CLBL = null; 				//ボタン用	CLB-L
	public static RJDataWndInf PortList_CLBM = null; 				//ボタン用	CLB-M
	public static RJDataWndInf PortList_CLBN = null; 				//ボタン用	CLB-N
	public static RJDataWndInf PortList_CLBP = null; 				//ボタン用	CLB-P
	public static RJDataWndInf PortList_CLBQ = null; 				//ボタン用	CLB-Q
	public static RJDataWndInf PortList_CLBR = null; 				//ボタン用	CLB-R
	
	/**
	 * The CLC names are second in each letter group of the fourth block, so CLC-A is at index 194.
	 */
	public static RJDataWndInf PortList_CLCA = null; 				//ボタン用	CLC-A
	public static RJDataWndInf PortList_CLCB = null; 				//ボタン用	CLC-B
	public static RJDataWndInf PortList_CLCC = null; 				//ボタン用	CLC-C
	public static RJDataWndInf PortList_CLCD = null; 				//ボタン用	CLC-D
	public static RJDataWndInf PortList_CLCE = null; 				//ボタン用	CLC-E
	public static RJDataWndInf PortList_CLCF = null; 				//ボタン用	CLC-F
	public static RJDataWndInf PortList_CLCG = null; 				//ボタン用	CLC-G
	public static RJDataWndInf PortList_CLCH = null; 				//ボタン用	CLC-H
	public static RJDataWndInf PortList_CLCJ = null; 				//ボタン用	CLC-J
	public static RJDataWndInf PortList_CLCK = null; 				//ボタン用	CLC-K

	public static RJDataWndInf PortList_CLCL = null; 				//ボタン用	CLC-L
	public static RJDataWndInf PortList_CLCM = null; 				//ボタン用	CLC-M
	public static RJDataWndInf PortList_CLCN = null; 				//ボタン用	CLC-N
	public static RJDataWndInf PortList_CLCP = null; 				//ボタン用	CLC-P
	public static RJDataWndInf PortList_CLCQ = null; 				//ボタン用	CLC-Q
	public static RJDataWndInf PortList_CLCR = null; 				//ボタン用	CLC-R
	
	/**
	 * The CLD names are third in the second block. For example, CLD-K has letter position 9 and
	 * lands at 65 + 4 × 9 + 2 = 103.
	 */
	public static RJDataWndInf PortList_CLDA = null; 				//ボタン用	CLD-A
	public static RJDataWndInf PortList_CLDB = null; 				//ボタン用	CLD-B
	public static RJDataWndInf PortList_CLDC = null; 				//ボタン用	CLD-C
	public static RJDataWndInf PortList_CLDD = null; 				//ボタン用	CLD-D
	public static RJDataWndInf PortList_CLDE = null; 				//ボタン用	CLD-E
	public static RJDataWndInf PortList_CLDF = null; 				//ボタン用	CLD-F
	public static RJDataWndInf PortList_CLDG = null; 				//ボタン用	CLD-G
	public static RJDataWndInf PortList_CLDH = null; 				//ボタン用	CLD-H
	public static RJDataWndInf PortList_CLDJ = null; 				//ボタン用	CLD-J
	public static RJDataWndInf PortList_CLDK = null; 				//ボタン用	CLD-K

	public static RJDataWndInf PortList_CLDL = null; 				//ボタン用	CLD-L
	public static RJDataWndInf PortList_CLDM = null; 				//ボタン用	CLD-M
	public static RJDataWndInf PortList_CLDN = null; 				//ボタン用	CLD-N
	public static RJDataWndInf PortList_CLDP = null; 				//ボタン用	CLD-P
	public static RJDataWndInf PortList_CLDQ = null; 				//ボタン用	CLD-Q
	public static RJDataWndInf PortList_CLDR = null; 				//ボタン用	CLD-R
	
	/**
	 * The CLE names are third in the fourth block, so CLE-A is at index 195.
	 */
	public static RJDataWndInf PortList_CLEA = null; 				//ボタン用	CLE-A
	public static RJDataWndInf PortList_CLEB = null; 				//ボタン用	CLE-B
	public static RJDataWndInf PortList_CLEC = null; 				//ボタン用	CLE-C
	public static RJDataWndInf PortList_CLED = null; 				//ボタン用	CLE-D
	public static RJDataWndInf PortList_CLEE = null; 				//ボタン用	CLE-E
	public static RJDataWndInf PortList_CLEF = null; 				//ボタン用	CLE-F
	public static RJDataWndInf PortList_CLEG = null; 				//ボタン用	CLE-G
	public static RJDataWndInf PortList_CLEH = null; 				//ボタン用	CLE-H
	public static RJDataWndInf PortList_CLEJ = null; 				//ボタン用	CLE-J
	public static RJDataWndInf PortList_CLEK = null; 				//ボタン用	CLE-K

	public static RJDataWndInf PortList_CLEL = null; 				//ボタン用	CLE-L
	public static RJDataWndInf PortList_CLEM = null; 				//ボタン用	CLE-M
	public static RJDataWndInf PortList_CLEN = null; 				//ボタン用	CLE-N
	public static RJDataWndInf PortList_CLEP = null; 				//ボタン用	CLE-P
	public static RJDataWndInf PortList_CLEQ = null; 				//ボタン用	CLE-Q
	public static RJDataWndInf PortList_CLER = null; 				//ボタン用	CLE-R
	
	/**
	 * The CLF names close each letter group of the second block, so CLF-A is at index 68 and CLF-R
	 * at index 128.
	 */
	public static RJDataWndInf PortList_CLFA = null; 				//ボタン用	CLF-A
	public static RJDataWndInf PortList_CLFB = null; 				//ボタン用	CLF-B
	public static RJDataWndInf PortList_CLFC = null; 				//ボタン用	CLF-C
	public static RJDataWndInf PortList_CLFD = null; 				//ボタン用	CLF-D
	public static RJDataWndInf PortList_CLFE = null; 				//ボタン用	CLF-E
	public static RJDataWndInf PortList_CLFF = null; 				//ボタン用	CLF-F
	public static RJDataWndInf PortList_CLFG = null; 				//ボタン用	CLF-G
	public static RJDataWndInf PortList_CLFH = null; 				//ボタン用	CLF-H
	public static RJDataWndInf PortList_CLFJ = null; 				//ボタン用	CLF-J
	public static RJDataWndInf PortList_CLFK = null; 				//ボタン用	CLF-K

	public static RJDataWndInf PortList_CLFL = null; 				//ボタン用	CLF-L
	public static RJDataWndInf PortList_CLFM = null; 				//ボタン用	CLF-M
	public static RJDataWndInf PortList_CLFN = null; 				//ボタン用	CLF-N
	public static RJDataWndInf PortList_CLFP = null; 				//ボタン用	CLF-P
	public static RJDataWndInf PortList_CLFQ = null; 				//ボタン用	CLF-Q
	public static RJDataWndInf PortList_CLFR = null; 				//ボタン用	CLF-R
	
	/**
	 * The CLG names close each letter group of the fourth block. CLG-R is the last element of
	 * PortList, at index 256.
	 */
	public static RJDataWndInf PortList_CLGA = null; 				//ボタン用	CLG-A
	public static RJDataWndInf PortList_CLGB = null; 				//ボタン用	CLG-B
	public static RJDataWndInf PortList_CLGC = null; 				//ボタン用	CLG-C
	public static RJDataWndInf PortList_CLGD = null; 				//ボタン用	CLG-D
	public static RJDataWndInf PortList_CLGE = null; 				//ボタン用	CLG-E
	public static RJDataWndInf PortList_CLGF = null; 				//ボタン用	CLG-F
	public static RJDataWndInf PortList_CLGG = null; 				//ボタン用	CLG-G
	public static RJDataWndInf PortList_CLGH = null; 				//ボタン用	CLG-H
	public static RJDataWndInf PortList_CLGJ = null; 				//ボタン用	CLG-J
	public static RJDataWndInf PortList_CLGK = null; 				//ボタン用	CLG-K

	public static RJDataWndInf PortList_CLGL = null; 				//ボタン用	CLG-L
	public static RJDataWndInf PortList_CLGM = null; 				//ボタン用	CLG-M
	public static RJDataWndInf PortList_CLGN = null; 				//ボタン用	CLG-N
	public static RJDataWndInf PortList_CLGP = null; 				//ボタン用	CLG-P
	public static RJDataWndInf PortList_CLGQ = null; 				//ボタン用	CLG-Q
	public static RJDataWndInf PortList_CLGR = null; 				//ボタン用	CLG-R

	/**
	 * Scroll-pane backgrounds for the tree and the table. Both are filled with ESPBGCLR2 and an
	 * empty text.
	 */
	public static RJDataWndInf jPanel_prmTreeScrollPane_BgClr = null; 			//ボタン用	背景色
	public static RJDataWndInf jPanel_prmTableScrollPane_BgClr = null; 			//ボタン用	背景色


	/**
	 * Panel backgrounds. getGUIStr passes ESPBGCLR1 to DetailPanel_BgClr and TitolPanel1_BgClr and
	 * ESPBGCLR2 to the other five.
	 */
	public static RJDataWndInf DetailPanel_BgClr = null; 			//ボタン用	背景色
	public static RJDataWndInf prmDetailPanel_BgClr = null; 			//ボタン用	背景色
	public static RJDataWndInf SlprDetailPanel_BgClr = null; 			//ボタン用	背景色
	public static RJDataWndInf TitolPanel1_BgClr = null; 			//ボタン用	背景色
	public static RJDataWndInf cuBasePanel_BgClr = null; 			//ボタン用	背景色
	public static RJDataWndInf slprDetailCUSSID_BgClr = null; 			//ボタン用	背景色
	public static RJDataWndInf slprDetailSI_BgClr = null; 			//ボタン用	背景色


	/**
	 * Header and name label text colors. The first two receive STDFGCLR2 (white) and the others
	 * receive STDFGCLR (black).
	 */
	public static RJDataWndInf HeaderLabel_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf DetailNameCLPR_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf LprNameCLPR_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf LprName_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf cuLabel_FgClr = null; 			//ボタン用	文字色
	
	
	
	
	/**
	 * Text colors for the cache-size, residency and partial-residence labels of the CLPR detail
	 * view. Each is filled with STDFGCLR.
	 */
	public static RJDataWndInf detailCacheSizeLabel_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf detailFlashSLabel_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf detailFlashALabel_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf detailPCRLabel_FgClr = null; 			//ボタン用	文字色

	/**
	 * Text colors for the matching Re labels, filled the same way with STDFGCLR and an empty text.
	 */
	public static RJDataWndInf DetailCacheReLabel_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf DetailFlashReLabel_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf DetailFlashAReLabel_FgClr = null; 			//ボタン用	文字色
	public static RJDataWndInf DetailPCRReLabel_FgClr = null; 			//ボタン用	文字色
	
	
	
		
	/**
	 * Apply and Cancel button colors. These are separate entries from PRM_cmdApply and
	 * PRM_cmdCancel, which carry the captions.
	 */
	public static RJDataWndInf prmBtnApply_BtnBgClr = null; 			//ボタン用	背景色
	public static RJDataWndInf prmBtnApply_BtnForeClr = null; 			//ボタン用	文字色
	public static RJDataWndInf prmBtnCancel_BtnBgClr = null; 			//ボタン用	背景色
	public static RJDataWndInf prmBtnCancel_BtnForeClr = null; 			//ボタン用	文字色
	
	



/**
 * Assigns each display entry from the data control and then builds the derived String arrays. No
 * lookup reads another RJDataWndInf field, so the lookups can be reordered among themselves.
 * makeStringTable must stay last, because it calls getGuidance on fields set here; moved earlier,
 * a first call would find nulls and throw NullPointerException. Calling the method again replaces
 * each field with the newly returned object and assigns new arrays. a_DataControl is handed
 * unchanged to every lookup.
 */
static public void getGUIStr(RJDataControl a_DataControl){
	
	// Color entries come first. Each passes an empty text, so the only value this class supplies
	// for them is the Color argument.
	BORDERBGCLR = RJCom.getWinInf(a_DataControl, APKey,"BORDERBGCLR", "",  STDBGCLR);
	BORDERFGCLR = RJCom.getWinInf(a_DataControl, APKey,"BORDERFGCLR", "",  STDFGCLR);
	EDITBOX_DCLR = RJCom.getWinInf(a_DataControl, APKey,"EDITBOX_DCLR", "",  STDBGCLR);
	TOCLR = RJCom.getWinInf(a_DataControl, APKey,"TOCLR", "",  ESPBGCLR1);
	TREEBGCLR = RJCom.getWinInf(a_DataControl, APKey,"TREEBGCLR", "",  STDBGCLR2);
	PRM_BASEPanelBgClr = RJCom.getWinInf(a_DataControl, APKey,"PRM_BASEPanelBgClr", "",  STDBGCLR);
	PRM_IDENTPanelBgClr = RJCom.getWinInf(a_DataControl, APKey,"PRM_IDENTPanelBgClr", "",  STDBGCLR);

	// Same text as TopTitlePrm, but under its own entry name, so each can be changed separately.
	GuidstrPrmOperation = RJCom.getWinInf(a_DataControl, APKey,"GuidstrPrmOperation", "Partition Definition", STDFGCLR);
	
	TopTitlePrm = RJCom.getWinInf(a_DataControl, APKey, "TopTitlePrm", "Partition Definition", STDFGCLR);

	// Captions for the create, delete, error, paste, cut and SLPR actions, each passed with
	// STDFGCLR.
	ChildPrmCreateCLPR  = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmCreateCLPR", "Create CLPR", STDFGCLR);
	ChildPrmDeleteCLPR  = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmDeleteCLPR", "Delete CLPR", STDFGCLR);
	ChildPrmError = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmError", "Error Detail", STDFGCLR);
	ChildPrmPaste = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmPaste", "Paste Parity Groups", STDFGCLR);
	ChildPrmCut  = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmCut", "Cut", STDFGCLR);
	ChildPrmCSLPR = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmCSLPR", "Create SLPR", STDFGCLR);
	ChildPrmDSLPR = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmDSLPR", "Delete SLPR", STDFGCLR);
	ChildPrmPCLPR = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmPCLPR", "Paste CLPRs,Ports", STDFGCLR);
	// The tab base background receives STDBGCLR with an empty text.
	TAB_BaseBgClr = RJCom.getWinInf(a_DataControl, APKey, "TAB_BaseBgClr", "", STDBGCLR); 
	


	// Dialog and combo-box texts. The combo entries cmbAllCUs and cmbUnalloc are read together
	// with the Yes, No and OK captions.
	cmdYes = RJCom.getWinInf(a_DataControl, APKey, "cmdYes", "Yes", STDFGCLR);
	cmdNo = RJCom.getWinInf(a_DataControl, APKey, "cmdNo", "No", STDFGCLR);
	cmdOK = RJCom.getWinInf(a_DataControl, APKey, "cmdOK", "OK", STDFGCLR);
	cmbAllCUs = RJCom.getWinInf(a_DataControl, APKey, "cmbAllCUs", "All CUs", STDFGCLR);
	cmbUnalloc = RJCom.getWinInf(a_DataControl, APKey, "cmbUnalloc", "Unallocated", STDFGCLR);
	
	// The plain and _T forms of Cancel are separate lookups, so the data control can return a
	// different text for each.
	cmdCancel = RJCom.getWinInf(a_DataControl, APKey, "cmdCancel", "Cancel", STDFGCLR);
	cmdCancel_T = RJCom.getWinInf(a_DataControl, APKey, "cmdCancel_T", "Cancel", STDFGCLR);

	// Apply and Cancel captions for the partition screen, each also fetched in a _T form.
	PRM_cmdApply =  RJCom.getWinInf(a_DataControl, APKey, "PRM_cmdApply", "Apply", STDFGCLR);
	PRM_cmdApply_T =  RJCom.getWinInf(a_DataControl, APKey, "PRM_cmdApply_T", "Apply", STDFGCLR);
	PRM_cmdCancel =  RJCom.getWinInf(a_DataControl, APKey, "PRM_cmdCancel", "Cancel", STDFGCLR);
	PRM_cmdCancel_T =  RJCom.getWinInf(a_DataControl, APKey, "PRM_cmdCancel_T", "Cancel", STDFGCLR);

	// Looked up under GuidcolmCUNum while the field is called GuidcolmNum. The value becomes
	// colmSLPR[0] in makeStringTable.
	GuidcolmNum =  RJCom.getWinInf(a_DataControl, APKey, "GuidcolmCUNum", "No.", STDFGCLR);
	GuidcolmItem =  RJCom.getWinInf(a_DataControl, APKey, "GuidcolmItem", "Resource Type", STDFGCLR);
	GuidcolmName =  RJCom.getWinInf(a_DataControl, APKey, "GuidcolmName", "Name", STDFGCLR);
	GuidcolmNameCLPR =  RJCom.getWinInf(a_DataControl, APKey, "GuidcolmNameCLPR", "Address", STDFGCLR);
	GuidcolmPro =  RJCom.getWinInf(a_DataControl, APKey, "GuidcolmPro", "Properties", STDFGCLR);
	GuidcolmEmu =  RJCom.getWinInf(a_DataControl, APKey, "GuidcolmEmu", "EMU Type", STDFGCLR);
	GuidcolmInf =  RJCom.getWinInf(a_DataControl, APKey, "GuidcolmInf", "Information", STDFGCLR);
	GuidcolmInfCLPR =  RJCom.getWinInf(a_DataControl, APKey, "GuidcolmInfCLPR", "Information", STDFGCLR);
	
	// The passed texts keep their trailing and leading spaces, which separate them from
	// neighbouring text when shown together.
	GuidLabelInf =  RJCom.getWinInf(a_DataControl, APKey, "GuidLabelInf", "Information:The Cache memory is under construction. ", STDFGCLR);
	GuidLabelPro =  RJCom.getWinInf(a_DataControl, APKey, "GuidLabelPro", " % Progress.", STDFGCLR);
	// Tab background and foreground entries with empty texts and the standard colors.
	PRM_TAB_BGCLR =  RJCom.getWinInf(a_DataControl, APKey, "PRM_TAB_BGCLR", "", STDBGCLR);
	PRM_TAB_FGCLR =  RJCom.getWinInf(a_DataControl, APKey, "PRM_TAB_FGCLR", "", STDFGCLR);

	// ChildPrmSlpr gets "00" and ChildPrmClpr gets "CLPR", both with STDFGCLR.
	ChildPrmSlpr = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmSlpr", "00", STDFGCLR);
	ChildPrmClpr = RJCom.getWinInf(a_DataControl, APKey, "ChildPrmClpr", "CLPR", STDFGCLR);

	// Message and label texts for the CLPR and SLPR views, from the installation and cache
	// messages through the cache-residency labels.
	GuidstrPPInst = RJCom.getWinInf(a_DataControl, APKey, "GuidstrPPInst", "Virtual Partition Manager is not installed to create CLPR.", STDFGCLR);
	GuidstrCCache  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCCache", "More Cache Memory is required in CLPR0 to create CLPR.", STDFGCLR);
	GuidstrAllSLPR  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrAllSLPR", "All SLPRs are created.", STDFGCLR);
	GuidstrAllCLPR  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrAllCLPR", "All CLPRs are created.", STDFGCLR);
	GuidstrGB  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrGB", "GB", STDFGCLR);
	GuidstrSub  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSub", "Subsystem", STDFGCLR);
	GuidstrSLPRName  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSLPRName", "SLPR Name", STDFGCLR);
	GuidstrStrLogPar  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrStrLogPar", "Storage Logical Partition", STDFGCLR);
	GuidstrLogPar  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrLogPar", "Logical Partition", STDFGCLR);
	GuidstrDetForSLPR  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrDetForSLPR", "Details For SLPR", STDFGCLR);
	GuidstrCUNo  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUNo", "CU", STDFGCLR);
	GuidstrCLPRName  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCLPRName", "CLPR Name", STDFGCLR);
	GuidstrCacheSize  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCacheSize", "Cache Size", STDFGCLR);
	GuidstrFAS = RJCom.getWinInf(a_DataControl, APKey, "GuidstrFAS", "Cache Residency Size", STDFGCLR);
	GuidstrFAA = RJCom.getWinInf(a_DataControl, APKey, "GuidstrFAA", "Cache Residency Area", STDFGCLR);
	GuidstrPCR = RJCom.getWinInf(a_DataControl, APKey, "GuidstrPCR", "Partial Cache Residence Size", STDFGCLR);
	
	// Looked up under GuidcolmCUNumCLPR, not the field's own name, and used as colmCLPR[0].
	GuidcolmNumCLPR  = RJCom.getWinInf(a_DataControl, APKey, "GuidcolmCUNumCLPR", "No.", STDFGCLR);
	GuidcolmItemCLPR  = RJCom.getWinInf(a_DataControl, APKey, "GuidcolmItemCLPR", "Resource Type", STDFGCLR);
	GuidcolmProCLPR  = RJCom.getWinInf(a_DataControl, APKey, "GuidcolmProCLPR", "Properties", STDFGCLR);
	
	
	// The order of these assignments does not set the column order. makeStringTable fixes that,
	// placing GuidstrCU_TBL, GuidstrSLPR_TBL and GuidstrSSIDSLPR_TBL in colmCUFree in that order
	// even though they are fetched in a different one.
	GuidstrCheLogPar  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCheLogPar", "Cache Logical Partition", STDFGCLR);
	GuidstrDetForCLPR  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrDetForCLPR", "Details For CLPR", STDFGCLR);
	GuidstrCU_TBL  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCU_TBL", "CU", STDFGCLR);
	GuidstrSSIDSLPR_TBL  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDSLPR_TBL", "SSID(SLPR)",STDFGCLR );
	GuidstrSSID_TBL  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSID_TBL", "SSID", STDFGCLR);
	GuidstrSLPR_TBL  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSLPR_TBL", "SLPR", STDFGCLR);
	GuidcolmNumSub  = RJCom.getWinInf(a_DataControl, APKey, "GuidcolmNumSub", "No.", STDFGCLR);
	GuidcolmItemSub  = RJCom.getWinInf(a_DataControl, APKey, "GuidcolmItemSub", "Item", STDFGCLR);
	GuidcolmNameSub  = RJCom.getWinInf(a_DataControl, APKey, "GuidcolmNameSub", "Name", STDFGCLR);
	GuidcolmCache  = RJCom.getWinInf(a_DataControl, APKey, "GuidcolmCache", "Cache(Num. of CLPRs)", STDFGCLR);
	GuidcolmPG  = RJCom.getWinInf(a_DataControl, APKey, "GuidcolmPG", "Num. of PGs", STDFGCLR);
	GuidcolmPort  = RJCom.getWinInf(a_DataControl, APKey, "GuidcolmPort", "Num. of Ports",  STDFGCLR);
	GuidstrPort  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrPort", "Port",  STDFGCLR);
	// Two entries passed the same "Just in Time" text under different names, one for the general
	// label and one for the port label.
	GuidstrJSTInTime  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrJSTInTime", "Just in Time", STDFGCLR);
	GuidstrPortJSTInTime  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrPortJSTInTime", "Just in Time", STDFGCLR);
	GuidstrCCreate  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCCreate", "Create", STDFGCLR);
	GuidstrCDelete  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCDelete", "Delete", STDFGCLR);
	GuidstrSCreate  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSCreate", "Create", STDFGCLR);
	GuidstrSDelete  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSDelete", "Delete", STDFGCLR);
	GuidstrPG  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrPG", "PG", STDFGCLR);
	GuidstrPGS = RJCom.getWinInf(a_DataControl, APKey, "GuidstrPGS", "PGs", STDFGCLR);
	GuidstrSA = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSA", "00", STDFGCLR);
	GuidstrStrage = RJCom.getWinInf(a_DataControl, APKey, "GuidstrStrage", "Storage Partition",  STDFGCLR);
	GuidstrCachePar = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCachePar", "Cache Partition", STDFGCLR);
	GuidstrParityG = RJCom.getWinInf(a_DataControl, APKey, "GuidstrParityG", "Parity Group",  STDFGCLR);
	GuidstrCouple = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCouple", "Couple", STDFGCLR);
	GuidstrSLPRNo = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSLPRNo", "SLPR No:", STDFGCLR);
	GuidstrCUSSID = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUSSID", "Detailed Options",  STDFGCLR);
	GuidstrCU = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCU", "CU(* in use)", STDFGCLR);
	GuidstrCUFree = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUFree", "Available CU(* in use)", STDFGCLR);
	GuidstrSSID = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSID", "SSID(* in use)", STDFGCLR);
	GuidstrSSIDFrom = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDFrom", "From :", STDFGCLR);
	GuidstrSSIDTo = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDTo", "To :", STDFGCLR);
	GuidstrSI = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSI", "ShadowImage Options", STDFGCLR);
	GuidstrSIPair = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSIPair", "Max. Pairs", STDFGCLR);
	GuidstrSIGroup = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSIGroup", "Max. Options", STDFGCLR);
	// CU and SSID Add and Delete captions, followed by their _T twins and their button color
	// entries.
	GuidstrCUAdd = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUAdd", "Add", STDFGCLR);
	GuidstrCUDel = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUDel", "Delete", STDFGCLR);
	GuidstrSSIDAdd = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDAdd", "Add", STDFGCLR);
	GuidstrSSIDDel = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDDel", "Delete", STDFGCLR);
	
	GuidstrCUAdd_T = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUAdd_T", "Add", STDFGCLR);
	GuidstrCUDel_T = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUDel_T", "Delete", STDFGCLR);
	GuidstrSSIDAdd_T = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDAdd_T", "Add", STDFGCLR);
	GuidstrSSIDDel_T = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDDel_T", "Delete", STDFGCLR);

	// Each background entry here receives STDBGCLR and each foreground entry receives STDFGCLR.
	GuidstrCUAdd_BtnBgClr  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUAdd_BtnBgClr", "", STDBGCLR);
	GuidstrCUAdd_BtnForeClr  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUAdd_BtnForeClr", "", STDFGCLR);
	GuidstrCUDel_BtnBgClr  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUDel_BtnBgClr", "", STDBGCLR);
	GuidstrCUDel_BtnForeClr  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrCUDel_BtnForeClr", "", STDFGCLR);
	GuidstrSSIDAdd_BtnBgClr  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDAdd_BtnBgClr", "", STDBGCLR);
	GuidstrSSIDAdd_BtnForeClr= RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDAdd_BtnForeClr", "", STDFGCLR);
	GuidstrSSIDDel_BtnBgClr  = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDDel_BtnBgClr", "", STDBGCLR);
	GuidstrSSIDDel_BtnForeClr = RJCom.getWinInf(a_DataControl, APKey, "GuidstrSSIDDel_BtnForeClr", "", STDFGCLR);


		


// Port_KindFICON is passed "Mfibre" and Port_KindESCON is passed "Serial", so the texts differ
// from the field names.
Port_KindFibre  = RJCom.getWinInf(a_DataControl, APKey, "Port_KindFibre", "Fibre", STDFGCLR);
Port_KindFICON  = RJCom.getWinInf(a_DataControl, APKey, "Port_KindFICON", "Mfibre", STDFGCLR);
Port_KindESCON  = RJCom.getWinInf(a_DataControl, APKey, "Port_KindESCON", "Serial", STDFGCLR);
// Role and data-control texts for ports, each passed with STDFGCLR.
Get3Asterisk  = RJCom.getWinInf(a_DataControl, APKey, "Get3Asterisk", "***", STDFGCLR);
Port_Initiator  = RJCom.getWinInf(a_DataControl, APKey, "Port_Initiator", "Initiator", STDFGCLR);
Port_LCP  = RJCom.getWinInf(a_DataControl, APKey, "Port_LCP", "LCP", STDFGCLR);
Port_RCP  = RJCom.getWinInf(a_DataControl, APKey, "Port_RCP", "RCP", STDFGCLR);
Port_RCUTarget  = RJCom.getWinInf(a_DataControl, APKey, "Port_RCUTarget", "RCU Target", STDFGCLR);
Port_Target  = RJCom.getWinInf(a_DataControl, APKey, "Port_Target", "Target", STDFGCLR);
Port_External  = RJCom.getWinInf(a_DataControl, APKey, "Port_External", "External", STDFGCLR);
Port_ENAS  = RJCom.getWinInf(a_DataControl, APKey, "Port_ENAS", "NAS", STDFGCLR);
Port_FICON  = RJCom.getWinInf(a_DataControl, APKey, "Port_FICON", "FICON", STDFGCLR);
Port_ISCSI  = RJCom.getWinInf(a_DataControl, APKey, "Port_ISCSI", "iSCSI", STDFGCLR);
Port_Fibre  = RJCom.getWinInf(a_DataControl, APKey, "Port_Fibre", "Fibre", STDFGCLR);
Port_Serial  = RJCom.getWinInf(a_DataControl, APKey, "Port_Serial", "Serial", STDFGCLR);
PortDataControlHigh  = RJCom.getWinInf(a_DataControl, APKey, "PortDataControlHigh", "High", STDFGCLR);
PortDataControlModified  = RJCom.getWinInf(a_DataControl, APKey, "PortDataControlModified", "Modified", STDFGCLR);
PortDataControlStandard  = RJCom.getWinInf(a_DataControl, APKey, "PortDataControlStandard", "Standard", STDFGCLR);
PortDataControl2MPHigh  = RJCom.getWinInf(a_DataControl, APKey, "PortDataControl2MPHigh", "High(2Port)", STDFGCLR);

// A single space is passed here. Its guidance text fills PortList[0], so the port list begins with
// a blank choice.
PortList_Blank  = RJCom.getWinInf(a_DataControl, APKey, "PortList_Blank", " ", STDFGCLR);

// Uppercase entries are passed texts matching their names. The lowercase entries interleaved with
// them are passed CL3 names, but only the uppercase ones reach PortList.
PortList_CL1A  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1A", "CL1-A", STDFGCLR);
PortList_CL1a  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1a", "CL3-a", STDFGCLR);
PortList_CL1B  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1B", "CL1-B", STDFGCLR);
PortList_CL1b  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1b", "CL3-b", STDFGCLR);
PortList_CL1C  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1C", "CL1-C", STDFGCLR);
PortList_CL1c  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1c", "CL3-c", STDFGCLR);
PortList_CL1D  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1D", "CL1-D", STDFGCLR);
PortList_CL1d  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1d", "CL3-d", STDFGCLR);
PortList_CL1E  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1E", "CL1-E", STDFGCLR);
PortList_CL1e  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1e", "CL3-e", STDFGCLR);
PortList_CL1F  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1F", "CL1-F", STDFGCLR);
PortList_CL1f  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1f", "CL3-f", STDFGCLR);
PortList_CL1G  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1G", "CL1-G", STDFGCLR);
PortList_CL1g  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1g", "CL3-g", STDFGCLR);
PortList_CL1H  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1H", "CL1-H", STDFGCLR);
PortList_CL1h  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1h", "CL3-h", STDFGCLR);
PortList_CL1J  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1J", "CL1-J", STDFGCLR);
PortList_CL1j  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1j", "CL3-j", STDFGCLR);
PortList_CL1K  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1K", "CL1-K", STDFGCLR);
PortList_CL1k  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1k", "CL3-k", STDFGCLR);
PortList_CL1L  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1L", "CL1-L", STDFGCLR);
PortList_CL1l  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1l", "CL3-l", STDFGCLR);

PortList_CL1M  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1M", "CL1-M", STDFGCLR);
PortList_CL1m  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1m", "CL3-m", STDFGCLR);
PortList_CL1N  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1N", "CL1-N", STDFGCLR);
PortList_CL1n  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1n", "CL3-n", STDFGCLR);
PortList_CL1P  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1P", "CL1-P", STDFGCLR);
PortList_CL1p  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1p", "CL3-p", STDFGCLR);
PortList_CL1Q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1Q", "CL1-Q", STDFGCLR);
PortList_CL1q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1q", "CL3-q", STDFGCLR);
PortList_CL1R  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1R", "CL1-R", STDFGCLR);
PortList_CL1r  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL1r", "CL3-r", STDFGCLR);



// The CL2 block mirrors CL1. Its lowercase entries are passed CL4 names.
PortList_CL2A  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2A", "CL2-A", STDFGCLR);
PortList_CL2a  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2a", "CL4-a", STDFGCLR);
PortList_CL2B  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2B", "CL2-B", STDFGCLR);
PortList_CL2b  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2b", "CL4-b", STDFGCLR);
PortList_CL2C  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2C", "CL2-C", STDFGCLR);
PortList_CL2c  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2c", "CL4-c", STDFGCLR);
PortList_CL2D  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2D", "CL2-D", STDFGCLR);
PortList_CL2d  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2d", "CL4-d", STDFGCLR);
PortList_CL2E  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2E", "CL2-E", STDFGCLR);
PortList_CL2e  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2e", "CL4-e", STDFGCLR);
PortList_CL2F  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2F", "CL2-F", STDFGCLR);
PortList_CL2f  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2f", "CL4-f", STDFGCLR);
PortList_CL2G  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2G", "CL2-G", STDFGCLR);
PortList_CL2g  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2g", "CL4-g", STDFGCLR);
PortList_CL2H  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2H", "CL2-H", STDFGCLR);
PortList_CL2h  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2h", "CL4-h", STDFGCLR);
PortList_CL2J  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2J", "CL2-J", STDFGCLR);
PortList_CL2j  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2j", "CL4-j", STDFGCLR);
PortList_CL2K  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2K", "CL2-K", STDFGCLR);
PortList_CL2k  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2k", "CL4-k", STDFGCLR);
PortList_CL2L  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2L", "CL2-L", STDFGCLR);
PortList_CL2l  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2l", "CL4-l", STDFGCLR);

PortList_CL2M  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2M", "CL2-M", STDFGCLR);
PortList_CL2m  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2m", "CL4-m", STDFGCLR);
PortList_CL2N  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2N", "CL2-N", STDFGCLR);
PortList_CL2n  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2n", "CL4-n", STDFGCLR);
PortList_CL2P  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2P", "CL2-P", STDFGCLR);
PortList_CL2p  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2p", "CL4-p", STDFGCLR);
PortList_CL2Q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2Q", "CL2-Q", STDFGCLR);
PortList_CL2q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2q", "CL4-q", STDFGCLR);
PortList_CL2R  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2R", "CL2-R", STDFGCLR);
PortList_CL2r  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL2r", "CL4-r", STDFGCLR);

// From here on each cluster has sixteen uppercase entries, A to H, J to N and P to R, with no
// lowercase twins.
PortList_CL3A  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3A", "CL3-A", STDFGCLR);
PortList_CL3B  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3B", "CL3-B", STDFGCLR);
PortList_CL3C  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3C", "CL3-C", STDFGCLR);
PortList_CL3D  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3D", "CL3-D", STDFGCLR);
PortList_CL3E  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3E", "CL3-E", STDFGCLR);
PortList_CL3F  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3F", "CL3-F", STDFGCLR);
PortList_CL3G  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3G", "CL3-G", STDFGCLR);
PortList_CL3H  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3H", "CL3-H", STDFGCLR);
PortList_CL3J  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3J", "CL3-J", STDFGCLR);
PortList_CL3K  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3K", "CL3-K", STDFGCLR);

PortList_CL3L  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3L", "CL3-L", STDFGCLR);
PortList_CL3M  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3M", "CL3-M", STDFGCLR);
PortList_CL3N  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3N", "CL3-N", STDFGCLR);
PortList_CL3P  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3P", "CL3-P", STDFGCLR);
PortList_CL3Q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3Q", "CL3-Q", STDFGCLR);
PortList_CL3R  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL3R", "CL3-R", STDFGCLR);

// Each block passes the text "CLx-y" that matches the field name, with STDFGCLR as the color.
PortList_CL4A  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4A", "CL4-A", STDFGCLR);
PortList_CL4B  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4B", "CL4-B", STDFGCLR);
PortList_CL4C  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4C", "CL4-C", STDFGCLR);
PortList_CL4D  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4D", "CL4-D", STDFGCLR);
PortList_CL4E  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4E", "CL4-E", STDFGCLR);
PortList_CL4F  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4F", "CL4-F", STDFGCLR);
PortList_CL4G  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4G", "CL4-G", STDFGCLR);
PortList_CL4H  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4H", "CL4-H", STDFGCLR);
PortList_CL4J  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4J", "CL4-J", STDFGCLR);
PortList_CL4K  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4K", "CL4-K", STDFGCLR);

PortList_CL4L  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4L", "CL4-L", STDFGCLR);
PortList_CL4M  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4M", "CL4-M", STDFGCLR);
PortList_CL4N  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4N", "CL4-N", STDFGCLR);
PortList_CL4P  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4P", "CL4-P", STDFGCLR);
PortList_CL4Q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4Q", "CL4-Q", STDFGCLR);
PortList_CL4R  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL4R", "CL4-R", STDFGCLR);

PortList_CL5A  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5A", "CL5-A", STDFGCLR);
PortList_CL5B  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5B", "CL5-B", STDFGCLR);
PortList_CL5C  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5C", "CL5-C", STDFGCLR);
PortList_CL5D  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5D", "CL5-D", STDFGCLR);
PortList_CL5E  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5E", "CL5-E", STDFGCLR);
PortList_CL5F  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5F", "CL5-F", STDFGCLR);
PortList_CL5G  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5G", "CL5-G", STDFGCLR);
PortList_CL5H  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5H", "CL5-H", STDFGCLR);
PortList_CL5J  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5J", "CL5-J", STDFGCLR);
PortList_CL5K  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5K", "CL5-K", STDFGCLR);

PortList_CL5L  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5L", "CL5-L", STDFGCLR);
PortList_CL5M  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5M", "CL5-M", STDFGCLR);
PortList_CL5N  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5N", "CL5-N", STDFGCLR);
PortList_CL5P  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5P", "CL5-P", STDFGCLR);
PortList_CL5Q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5Q", "CL5-Q", STDFGCLR);
PortList_CL5R  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL5R", "CL5-R", STDFGCLR);

PortList_CL6A  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6A", "CL6-A", STDFGCLR);
PortList_CL6B  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6B", "CL6-B", STDFGCLR);
PortList_CL6C  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6C", "CL6-C", STDFGCLR);
PortList_CL6D  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6D", "CL6-D", STDFGCLR);
PortList_CL6E  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6E", "CL6-E", STDFGCLR);
PortList_CL6F  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6F", "CL6-F", STDFGCLR);
PortList_CL6G  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6G", "CL6-G", STDFGCLR);
PortList_CL6H  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6H", "CL6-H", STDFGCLR);
PortList_CL6J  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6J", "CL6-J", STDFGCLR);
PortList_CL6K  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6K", "CL6-K", STDFGCLR);

PortList_CL6L  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6L", "CL6-L", STDFGCLR);
PortList_CL6M  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6M", "CL6-M", STDFGCLR);
PortList_CL6N  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6N", "CL6-N", STDFGCLR);
PortList_CL6P  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6P", "CL6-P", STDFGCLR);
PortList_CL6Q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6Q", "CL6-Q", STDFGCLR);
PortList_CL6R  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL6R", "CL6-R", STDFGCLR);

PortList_CL7A  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7A", "CL7-A", STDFGCLR);
PortList_CL7B  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7B", "CL7-B", STDFGCLR);
PortList_CL7C  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7C", "CL7-C", STDFGCLR);
PortList_CL7D  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7D", "CL7-D", STDFGCLR);
PortList_CL7E  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7E", "CL7-E", STDFGCLR);
PortList_CL7F  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7F", "CL7-F", STDFGCLR);
PortList_CL7G  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7G", "CL7-G", STDFGCLR);
PortList_CL7H  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7H", "CL7-H", STDFGCLR);
PortList_CL7J  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7J", "CL7-J", STDFGCLR);
PortList_CL7K  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7K", "CL7-K", STDFGCLR);

PortList_CL7L  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7L", "CL7-L", STDFGCLR);
PortList_CL7M  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7M", "CL7-M", STDFGCLR);
PortList_CL7N  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7N", "CL7-N", STDFGCLR);
PortList_CL7P  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7P", "CL7-P", STDFGCLR);
PortList_CL7Q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7Q", "CL7-Q", STDFGCLR);
PortList_CL7R  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL7R", "CL7-R", STDFGCLR);

PortList_CL8A  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8A", "CL8-A", STDFGCLR);
PortList_CL8B  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8B", "CL8-B", STDFGCLR);
PortList_CL8C  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8C", "CL8-C", STDFGCLR);
PortList_CL8D  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8D", "CL8-D", STDFGCLR);
PortList_CL8E  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8E", "CL8-E", STDFGCLR);
PortList_CL8F  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8F", "CL8-F", STDFGCLR);
PortList_CL8G  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8G", "CL8-G", STDFGCLR);
PortList_CL8H  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8H", "CL8-H", STDFGCLR);
PortList_CL8J  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8J", "CL8-J", STDFGCLR);
PortList_CL8K  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8K", "CL8-K", STDFGCLR);

PortList_CL8L  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8L", "CL8-L", STDFGCLR);
PortList_CL8M  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8M", "CL8-M", STDFGCLR);
PortList_CL8N  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8N", "CL8-N", STDFGCLR);
PortList_CL8P  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8P", "CL8-P", STDFGCLR);
PortList_CL8Q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8Q", "CL8-Q", STDFGCLR);
PortList_CL8R  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL8R", "CL8-R", STDFGCLR);

PortList_CL9A  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9A", "CL9-A", STDFGCLR);
PortList_CL9B  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9B", "CL9-B", STDFGCLR);
PortList_CL9C  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9C", "CL9-C", STDFGCLR);
PortList_CL9D  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9D", "CL9-D", STDFGCLR);
PortList_CL9E  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9E", "CL9-E", STDFGCLR);
PortList_CL9F  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9F", "CL9-F", STDFGCLR);
PortList_CL9G  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9G", "CL9-G", STDFGCLR);
PortList_CL9H  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9H", "CL9-H", STDFGCLR);
PortList_CL9J  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9J", "CL9-J", STDFGCLR);
PortList_CL9K  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9K", "CL9-K", STDFGCLR);

PortList_CL9L  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9L", "CL9-L", STDFGCLR);
PortList_CL9M  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9M", "CL9-M", STDFGCLR);
PortList_CL9N  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9N", "CL9-N", STDFGCLR);
PortList_CL9P  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9P", "CL9-P", STDFGCLR);
PortList_CL9Q  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9Q", "CL9-Q", STDFGCLR);
PortList_CL9R  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CL9R", "CL9-R", STDFGCLR);

// The lettered clusters CLA to CLG follow the same sixteen-letter pattern as the numbered ones.
PortList_CLAA  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAA", "CLA-A", STDFGCLR);
PortList_CLAB  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAB", "CLA-B", STDFGCLR);
PortList_CLAC  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAC", "CLA-C", STDFGCLR);
PortList_CLAD  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAD", "CLA-D", STDFGCLR);
PortList_CLAE  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAE", "CLA-E", STDFGCLR);
PortList_CLAF  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAF", "CLA-F", STDFGCLR);
PortList_CLAG  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAG", "CLA-G", STDFGCLR);
PortList_CLAH  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAH", "CLA-H", STDFGCLR);
PortList_CLAJ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAJ", "CLA-J", STDFGCLR);
PortList_CLAK  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAK", "CLA-K", STDFGCLR);

PortList_CLAL  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAL", "CLA-L", STDFGCLR);
PortList_CLAM  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAM", "CLA-M", STDFGCLR);
PortList_CLAN  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAN", "CLA-N", STDFGCLR);
PortList_CLAP  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAP", "CLA-P", STDFGCLR);
PortList_CLAQ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAQ", "CLA-Q", STDFGCLR);
PortList_CLAR  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLAR", "CLA-R", STDFGCLR);

PortList_CLBA  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBA", "CLB-A", STDFGCLR);
PortList_CLBB  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBB", "CLB-B", STDFGCLR);
PortList_CLBC  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBC", "CLB-C", STDFGCLR);
PortList_CLBD  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBD", "CLB-D", STDFGCLR);
PortList_CLBE  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBE", "CLB-E", STDFGCLR);
PortList_CLBF  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBF", "CLB-F", STDFGCLR);
PortList_CLBG  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBG", "CLB-G", STDFGCLR);
PortList_CLBH  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBH", "CLB-H", STDFGCLR);
PortList_CLBJ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBJ", "CLB-J", STDFGCLR);
PortList_CLBK  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBK", "CLB-K", STDFGCLR);

PortList_CLBL  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBL", "CLB-L", STDFGCLR);
PortList_CLBM  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBM", "CLB-M", STDFGCLR);
PortList_CLBN  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBN", "CLB-N", STDFGCLR);
PortList_CLBP  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBP", "CLB-P", STDFGCLR);
PortList_CLBQ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBQ", "CLB-Q", STDFGCLR);
PortList_CLBR  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLBR", "CLB-R", STDFGCLR);

PortList_CLCA  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCA", "CLC-A", STDFGCLR);
PortList_CLCB  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCB", "CLC-B", STDFGCLR);
PortList_CLCC  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCC", "CLC-C", STDFGCLR);
PortList_CLCD  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCD", "CLC-D", STDFGCLR);
PortList_CLCE  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCE", "CLC-E", STDFGCLR);
PortList_CLCF  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCF", "CLC-F", STDFGCLR);
PortList_CLCG  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCG", "CLC-G", STDFGCLR);
PortList_CLCH  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCH", "CLC-H", STDFGCLR);
PortList_CLCJ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCJ", "CLC-J", STDFGCLR);
PortList_CLCK  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCK", "CLC-K", STDFGCLR);

PortList_CLCL  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCL", "CLC-L", STDFGCLR);
PortList_CLCM  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCM", "CLC-M", STDFGCLR);
PortList_CLCN  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCN", "CLC-N", STDFGCLR);
PortList_CLCP  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCP", "CLC-P", STDFGCLR);
PortList_CLCQ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCQ", "CLC-Q", STDFGCLR);
PortList_CLCR  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLCR", "CLC-R", STDFGCLR);

PortList_CLDA  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDA", "CLD-A", STDFGCLR);
PortList_CLDB  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDB", "CLD-B", STDFGCLR);
PortList_CLDC  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDC", "CLD-C", STDFGCLR);
PortList_CLDD  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDD", "CLD-D", STDFGCLR);
PortList_CLDE  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDE", "CLD-E", STDFGCLR);
PortList_CLDF  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDF", "CLD-F", STDFGCLR);
PortList_CLDG  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDG", "CLD-G", STDFGCLR);
PortList_CLDH  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDH", "CLD-H", STDFGCLR);
PortList_CLDJ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDJ", "CLD-J", STDFGCLR);
PortList_CLDK  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDK", "CLD-K", STDFGCLR);

PortList_CLDL  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDL", "CLD-L", STDFGCLR);
PortList_CLDM  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDM", "CLD-M", STDFGCLR);
PortList_CLDN  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDN", "CLD-N", STDFGCLR);
PortList_CLDP  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDP", "CLD-P", STDFGCLR);
PortList_CLDQ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDQ", "CLD-Q", STDFGCLR);
PortList_CLDR  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLDR", "CLD-R", STDFGCLR);

PortList_CLEA  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEA", "CLE-A", STDFGCLR);
PortList_CLEB  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEB", "CLE-B", STDFGCLR);
PortList_CLEC  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEC", "CLE-C", STDFGCLR);
PortList_CLED  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLED", "CLE-D", STDFGCLR);
PortList_CLEE  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEE", "CLE-E", STDFGCLR);
PortList_CLEF  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEF", "CLE-F", STDFGCLR);
PortList_CLEG  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEG", "CLE-G", STDFGCLR);
PortList_CLEH  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEH", "CLE-H", STDFGCLR);
PortList_CLEJ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEJ", "CLE-J", STDFGCLR);
PortList_CLEK  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEK", "CLE-K", STDFGCLR);

PortList_CLEL  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEL", "CLE-L", STDFGCLR);
PortList_CLEM  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEM", "CLE-M", STDFGCLR);
PortList_CLEN  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEN", "CLE-N", STDFGCLR);
PortList_CLEP  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEP", "CLE-P", STDFGCLR);
PortList_CLEQ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLEQ", "CLE-Q", STDFGCLR);
PortList_CLER  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLER", "CLE-R", STDFGCLR);

PortList_CLFA  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFA", "CLF-A", STDFGCLR);
PortList_CLFB  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFB", "CLF-B", STDFGCLR);
PortList_CLFC  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFC", "CLF-C", STDFGCLR);
PortList_CLFD  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFD", "CLF-D", STDFGCLR);
PortList_CLFE  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFE", "CLF-E", STDFGCLR);
PortList_CLFF  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFF", "CLF-F", STDFGCLR);
PortList_CLFG  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFG", "CLF-G", STDFGCLR);
PortList_CLFH  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFH", "CLF-H", STDFGCLR);
PortList_CLFJ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFJ", "CLF-J", STDFGCLR);
PortList_CLFK  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFK", "CLF-K", STDFGCLR);

PortList_CLFL  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFL", "CLF-L", STDFGCLR);
PortList_CLFM  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFM", "CLF-M", STDFGCLR);
PortList_CLFN  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFN", "CLF-N", STDFGCLR);
PortList_CLFP  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFP", "CLF-P", STDFGCLR);
PortList_CLFQ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFQ", "CLF-Q", STDFGCLR);
PortList_CLFR  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLFR", "CLF-R", STDFGCLR);

// CLG is the last cluster fetched. Its R entry becomes the final element, index 256, of PortList.
PortList_CLGA  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGA", "CLG-A", STDFGCLR);
PortList_CLGB  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGB", "CLG-B", STDFGCLR);
PortList_CLGC  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGC", "CLG-C", STDFGCLR);
PortList_CLGD  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGD", "CLG-D", STDFGCLR);
PortList_CLGE  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGE", "CLG-E", STDFGCLR);
PortList_CLGF  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGF", "CLG-F", STDFGCLR);
PortList_CLGG  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGG", "CLG-G", STDFGCLR);
PortList_CLGH  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGH", "CLG-H", STDFGCLR);
PortList_CLGJ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGJ", "CLG-J", STDFGCLR);
PortList_CLGK  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGK", "CLG-K", STDFGCLR);

PortList_CLGL  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGL", "CLG-L", STDFGCLR);
PortList_CLGM  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGM", "CLG-M", STDFGCLR);
PortList_CLGN  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGN", "CLG-N", STDFGCLR);
PortList_CLGP  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGP", "CLG-P", STDFGCLR);
PortList_CLGQ  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGQ", "CLG-Q", STDFGCLR);
PortList_CLGR  = RJCom.getWinInf(a_DataControl, APKey, "PortList_CLGR", "CLG-R", STDFGCLR);


// Tree and table scroll-pane backgrounds, both passed ESPBGCLR2.
jPanel_prmTreeScrollPane_BgClr = RJCom.getWinInf(a_DataControl, APKey, "jPanel_prmTreeScrollPane_BgClr", "", ESPBGCLR2);
jPanel_prmTableScrollPane_BgClr = RJCom.getWinInf(a_DataControl, APKey, "jPanel_prmTableScrollPane_BgClr", "", ESPBGCLR2);


// DetailPanel and TitolPanel1 receive ESPBGCLR1, and the remaining panels receive ESPBGCLR2.
DetailPanel_BgClr = RJCom.getWinInf(a_DataControl, APKey, "DetailPanel_BgClr", "", ESPBGCLR1);
prmDetailPanel_BgClr = RJCom.getWinInf(a_DataControl, APKey, "prmDetailPanel_BgClr", "", ESPBGCLR2);
SlprDetailPanel_BgClr = RJCom.getWinInf(a_DataControl, APKey, "SlprDetailPanel_BgClr", "", ESPBGCLR2);
TitolPanel1_BgClr = RJCom.getWinInf(a_DataControl, APKey, "TitolPanel1_BgClr", "", ESPBGCLR1);
cuBasePanel_BgClr = RJCom.getWinInf(a_DataControl, APKey, "cuBasePanel_BgClr", "", ESPBGCLR2);
slprDetailCUSSID_BgClr = RJCom.getWinInf(a_DataControl, APKey, "slprDetailCUSSID_BgClr", "", ESPBGCLR2);
slprDetailSI_BgClr = RJCom.getWinInf(a_DataControl, APKey, "slprDetailSI_BgClr", "", ESPBGCLR2);




// Only these first two label colors receive STDFGCLR2 (white); the following three receive
// STDFGCLR.
HeaderLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "HeaderLabel_FgClr", "", STDFGCLR2);
DetailNameCLPR_FgClr = RJCom.getWinInf(a_DataControl, APKey, "DetailNameCLPR_FgClr", "", STDFGCLR2);
LprNameCLPR_FgClr = RJCom.getWinInf(a_DataControl, APKey, "LprNameCLPR_FgClr", "", STDFGCLR);
LprName_FgClr = RJCom.getWinInf(a_DataControl, APKey, "LprName_FgClr", "", STDFGCLR);
cuLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "cuLabel_FgClr", "", STDFGCLR);




// Detail label text colors, all passed STDFGCLR with an empty text.
detailCacheSizeLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "detailCacheSizeLabel_FgClr", "", STDFGCLR);
detailFlashSLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "detailFlashSLabel_FgClr", "", STDFGCLR);
detailFlashALabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "detailFlashALabel_FgClr", "", STDFGCLR);
detailPCRLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "detailPCRLabel_FgClr", "", STDFGCLR);

DetailCacheReLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "DetailCacheReLabel_FgClr", "", STDFGCLR);
DetailFlashReLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "DetailFlashReLabel_FgClr", "", STDFGCLR);
DetailFlashAReLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "DetailFlashAReLabel_FgClr", "", STDFGCLR);
DetailPCRReLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "DetailPCRReLabel_FgClr", "", STDFGCLR);



	// SLPR detail label colors, including the two Ra entries below, each passed STDFGCLR.
	SLPRDetailCUSSIDLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailCUSSIDLabel_FgClr", "", STDFGCLR);
	SLPRDetailCULabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailCULabel_FgClr", "", STDFGCLR);
	SLPRDetailCUFLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailCUFLabel_FgClr", "", STDFGCLR);
	SLPRDetailSSIDLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailSSIDLabel_FgClr", "", STDFGCLR);
	SLPRDetailSSIDFLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailSSIDFLabel_FgClr", "", STDFGCLR);
	SLPRDetailSSIDTLabel_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailSSIDTLabel_FgClr", "", STDFGCLR);
	SLPRDetailSI_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailSI_FgClr", "", STDFGCLR);
	SLPRDetailSIPair_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailSIPair_FgClr", "", STDFGCLR);
	SLPRDetailSIGroup_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailSIGroup_FgClr", "", STDFGCLR);
	
	SLPRDetailSIPairRa_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailSIPairRa_FgClr", "", STDFGCLR);
	SLPRDetailSIGroupRa_FgClr = RJCom.getWinInf(a_DataControl, APKey, "SLPRDetailSIGroupRa_FgClr", "", STDFGCLR);
	




	// Apply and Cancel button colors: STDBGCLR for the backgrounds and STDFGCLR for the
	// foregrounds.
	prmBtnApply_BtnBgClr= RJCom.getWinInf(a_DataControl, APKey, "prmBtnApply_BtnBgClr", "", STDBGCLR);
	prmBtnApply_BtnForeClr= RJCom.getWinInf(a_DataControl, APKey, "prmBtnApply_BtnForeClr", "", STDFGCLR);
	prmBtnCancel_BtnBgClr= RJCom.getWinInf(a_DataControl, APKey, "prmBtnCancel_BtnBgClr", "", STDBGCLR);
	prmBtnCancel_BtnForeClr= RJCom.getWinInf(a_DataControl, APKey, "prmBtnCancel_BtnForeClr", "", STDFGCLR);


	// Must follow every assignment above, because makeStringTable reads those fields through
	// getGuidance.
	makeStringTable();
	
	
	return;
}

/**
 * Derived heading arrays, null until the first getGUIStr call. Each call assigns a new array. A
 * reference copied from one of these fields before a later call therefore keeps the older texts.
 */
public static String[] colmSub = null; 
public static String[] colmSLPR = null;
public static String[] colmCLPR = null;
/**
 * colmCU ends up with one heading, colmCUFree with three and colmSSID with one.
 */
public static String[] colmCU = null, colmCUFree = null, colmSSID = null;
/**
 * Holds 257 names after makeStringTable runs: the blank entry plus four blocks of 64 port names.
 */
public static String[] PortList = null; 


/**
 * Builds the heading arrays and PortList from the guidance text of entries that getGUIStr has
 * already fetched. It calls getGuidance on each entry it uses, so each of those entries must hold
 * an object, and the method must not run before getGUIStr has assigned them. Because the arrays
 * hold the returned Strings, later changes to an RJDataWndInf do not reach them until getGUIStr
 * runs again.
 */
private static void makeStringTable(){
// A single-column table whose only heading is the CU text.
String[] sCU1 = {	
			GuidstrCU_TBL.getGuidance(),
			};
colmCU = sCU1;


// Three columns: the CU heading, the SLPR heading and the SSID(SLPR) heading, in that order.
String[] sCU2 = {
				GuidstrCU_TBL.getGuidance(),
				GuidstrSLPR_TBL.getGuidance(),
				GuidstrSSIDSLPR_TBL.getGuidance(),	
				};
colmCUFree = sCU2;
	
				
// A single-column table whose only heading is the SSID text.
String[] sSSID1 = {
				GuidstrSSID_TBL.getGuidance(),
			};
colmSSID = sSSID1;				


String[]  sPortList= 
{
PortList_Blank.getGuidance(),
PortList_CL1A.getGuidance(),
PortList_CL3A.getGuidance(),
PortList_CL5A.getGuidance(),
PortList_CL7A.getGuidance(),
PortList_CL1B.getGuidance(),
PortList_CL3B.getGuidance(),
PortList_CL5B.getGuidance(),
PortList_CL7B.getGuidance(),
PortList_CL1C.getGuidance(),
PortList_CL3C.getGuidance(),
PortList_CL5C.getGuidance(),
PortList_CL7C.getGuidance(),
PortList_CL1D.getGuidance(),
PortList_CL3D.getGuidance(),
PortList_CL5D.getGuidance(),
PortList_CL7D.getGuidance(),
PortList_CL1E.getGuidance(),
PortList_CL3E.getGuidance(),
PortList_CL5E.getGuidance(),
PortList_CL7E.getGuidance(), 
PortList_CL1F.getGuidance(),
PortList_CL3F.getGuidance(),
PortList_CL5F.getGuidance(),
PortList_CL7F.getGuidance(),
PortList_CL1G.getGuidance(),
PortList_CL3G.getGuidance(),
PortList_CL5G.getGuidance(),
PortList_CL7G.getGuidance(),
PortList_CL1H.getGuidance(),
PortList_CL3H.getGuidance(),
PortList_CL5H.getGuidance(),
PortList_CL7H.getGuidance(), 
PortList_CL1J.getGuidance(),
PortList_CL3J.getGuidance(),
PortList_CL5J.getGuidance(),
PortList_CL7J.getGuidance(),
PortList_CL1K.getGuidance(),
PortList_CL3K.getGuidance(),
PortList_CL5K.getGuidance(),
PortList_CL7K.getGuidance(),
PortList_CL1L.getGuidance(),
PortList_CL3L.getGuidance(),
PortList_CL5L.getGuidance(),
PortList_CL7L.getGuidance(), 
PortList_CL1M.getGuidance(),
PortList_CL3M.getGuidance(),
PortList_CL5M.getGuidance(),
PortList_CL7M.getGuidance(),
PortList_CL1N.getGuidance(),
PortList_CL3N.getGuidance(),
PortList_CL5N.getGuidance(),
PortList_CL7N.getGuidance(),
PortList_CL1P.getGuidance(),
PortList_CL3P.getGuidance(),
PortList_CL5P.getGuidance(),
PortList_CL7P.getGuidance(), 
PortList_CL1Q.getGuidance(),
PortList_CL3Q.getGuidance(),
PortList_CL5Q.getGuidance(),
PortList_CL7Q.getGuidance(),
PortList_CL1R.getGuidance(),
PortList_CL3R.getGuidance(),
PortList_CL5R.getGuidance(),
PortList_CL7R.getGuidance(), 



PortList_CL9A.getGuidance(),
PortList_CLBA.getGuidance(),
PortList_CLDA.getGuidance(),
PortList_CLFA.getGuidance(),
PortList_CL9B.getGuidance(),
PortList_CLBB.getGuidance(),
PortList_CLDB.getGuidance(),
PortList_CLFB.getGuidance(),
PortList_CL9C.getGuidance(),
PortList_CLBC.getGuidance(),
PortList_CLDC.getGuidance(),
PortList_CLFC.getGuidance(), 
PortList_CL9D.getGuidance(),
PortList_CLBD.getGuidance(),
PortList_CLDD.getGuidance(),
PortList_CLFD.getGuidance(),
PortList_CL9E.getGuidance(),
PortList_CLBE.getGuidance(),
PortList_CLDE.getGuidance(),
PortList_CLFE.getGuidance(),
PortList_CL9F.getGuidance(), 
PortList_CLBF.getGuidance(),
PortList_CLDF.getGuidance(),
PortList_CLFF.getGuidance(),
PortList_CL9G.getGuidance(),
PortList_CLBG.getGuidance(),
PortList_CLDG.getGuidance(),
PortList_CLFG.getGuidance(),
PortList_CL9H.getGuidance(),
PortList_CLBH.getGuidance(),
PortList_CLDH.getGuidance(),
PortList_CLFH.getGuidance(),   
PortList_CL9J.getGuidance(),
PortList_CLBJ.getGuidance(),
PortList_CLDJ.getGuidance(),
PortList_CLFJ.getGuidance(),
PortList_CL9K.getGuidance(),
PortList_CLBK.getGuidance(),
PortList_CLDK.getGuidance(),
PortList_CLFK.getGuidance(),
PortList_CL9L.getGuidance(),
PortList_CLBL.getGuidance(),
PortList_CLDL.getGuidance(),
PortList_CLFL.getGuidance(), 
PortList_CL9M.getGuidance(),
PortList_CLBM.getGuidance(),
PortList_CLDM.getGuidance(),
PortList_CLFM.getGuidance(),
PortList_CL9N.getGuidance(),
PortList_CLBN.getGuidance(),
PortList_CLDN.getGuidance(),
PortList_CLFN.getGuidance(),
PortList_CL9P.getGuidance(),
PortList_CLBP.getGuidance(),
PortList_CLDP.getGuidance(),
PortList_CLFP.getGuidance(), 
PortList_CL9Q.getGuidance(),
PortList_CLBQ.getGuidance(),
PortList_CLDQ.getGuidance(),
PortList_CLFQ.getGuidance(),
PortList_CL9R.getGuidance(),
PortList_CLBR.getGuidance(),
PortList_CLDR.getGuidance(),
PortList_CLFR.getGuidance(),



PortList_CL2A.getGuidance(),
PortList_CL4A.getGuidance(),
PortList_CL6A.getGuidance(),
PortList_CL8A.getGuidance(),
PortList_CL2B.getGuidance(), 
PortList_CL4B.getGuidance(),
PortList_CL6B.getGuidance(),
PortList_CL8B.getGuidance(),
PortList_CL2C.getGuidance(),
PortList_CL4C.getGuidance(),
PortList_CL6C.getGuidance(),
PortList_CL8C.getGuidance(), 
PortList_CL2D.getGuidance(),
PortList_CL4D.getGuidance(),
PortList_CL6D.getGuidance(),
PortList_CL8D.getGuidance(),
PortList_CL2E.getGuidance(),
PortList_CL4E.getGuidance(),
PortList_CL6E.getGuidance(),
PortList_CL8E.getGuidance(),
PortList_CL2F.getGuidance(),
PortList_CL4F.getGuidance(),
PortList_CL6F.getGuidance(), 
PortList_CL8F.getGuidance(),
PortList_CL2G.getGuidance(),
PortList_CL4G.getGuidance(),
PortList_CL6G.getGuidance(),
PortList_CL8G.getGuidance(),
PortList_CL2H.getGuidance(),
PortList_CL4H.getGuidance(),
PortList_CL6H.getGuidance(),
PortList_CL8H.getGuidance(), 
PortList_CL2J.getGuidance(),
PortList_CL4J.getGuidance(),
PortList_CL6J.getGuidance(),
PortList_CL8J.getGuidance(),
PortList_CL2K.getGuidance(),
PortList_CL4K.getGuidance(),
PortList_CL6K.getGuidance(),
PortList_CL8K.getGuidance(),
PortList_CL2L.getGuidance(),
PortList_CL4L.getGuidance(),
PortList_CL6L.getGuidance(),
PortList_CL8L.getGuidance(),  
PortList_CL2M.getGuidance(),
PortList_CL4M.getGuidance(),
PortList_CL6M.getGuidance(),
PortList_CL8M.getGuidance(),
PortList_CL2N.getGuidance(),
PortList_CL4N.getGuidance(),
PortList_CL6N.getGuidance(),
PortList_CL8N.getGuidance(),
PortList_CL2P.getGuidance(),
PortList_CL4P.getGuidance(),
PortList_CL6P.getGuidance(),
PortList_CL8P.getGuidance(),  
PortList_CL2Q.getGuidance(),
PortList_CL4Q.getGuidance(),
PortList_CL6Q.getGuidance(),
PortList_CL8Q.getGuidance(),
PortList_CL2R.getGuidance(),
PortList_CL4R.getGuidance(),
PortList_CL6R.getGuidance(),
PortList_CL8R.getGuidance(),


PortList_CLAA.getGuidance(),
PortList_CLCA.getGuidance(),
PortList_CLEA.getGuidance(),
PortList_CLGA.getGuidance(),
PortList_CLAB.getGuidance(),
PortList_CLCB.getGuidance(),
PortList_CLEB.getGuidance(),
PortList_CLGB.getGuidance(),
PortList_CLAC.getGuidance(),
PortList_CLCC.getGuidance(),
PortList_CLEC.getGuidance(), 
PortList_CLGC.getGuidance(),  
PortList_CLAD.getGuidance(),
PortList_CLCD.getGuidance(),
PortList_CLED.getGuidance(),
PortList_CLGD.getGuidance(),
PortList_CLAE.getGuidance(),
PortList_CLCE.getGuidance(),
PortList_CLEE.getGuidance(),
PortList_CLGE.getGuidance(),
PortList_CLAF.getGuidance(),
PortList_CLCF.getGuidance(),
PortList_CLEF.getGuidance(),
PortList_CLGF.getGuidance(), 
PortList_CLAG.getGuidance(), 
PortList_CLCG.getGuidance(),
PortList_CLEG.getGuidance(),
PortList_CLGG.getGuidance(),
PortList_CLAH.getGuidance(),
PortList_CLCH.getGuidance(),
PortList_CLEH.getGuidance(),
PortList_CLGH.getGuidance(),   
PortList_CLAJ.getGuidance(),
PortList_CLCJ.getGuidance(),
PortList_CLEJ.getGuidance(),
PortList_CLGJ.getGuidance(),
PortList_CLAK.getGuidance(),
PortList_CLCK.getGuidance(),
PortList_CLEK.getGuidance(),
PortList_CLGK.getGuidance(),
PortList_CLAL.getGuidance(),
PortList_CLCL.getGuidance(),
PortList_CLEL.getGuidance(),
PortList_CLGL.getGuidance(),  
PortList_CLAM.getGuidance(),
PortList_CLCM.getGuidance(),
PortList_CLEM.getGuidance(),
PortList_CLGM.getGuidance(),
PortList_CLAN.getGuidance(),
PortList_CLCN.getGuidance(),
PortList_CLEN.getGuidance(),
PortList_CLGN.getGuidance(),
PortList_CLAP.getGuidance(),
PortList_CLCP.getGuidance(),
PortList_CLEP.getGuidance(),
PortList_CLGP.getGuidance(),  
PortList_CLAQ.getGuidance(),
PortList_CLCQ.getGuidance(),
PortList_CLEQ.getGuidance(),
PortList_CLGQ.getGuidance(),
PortList_CLAR.getGuidance(),
PortList_CLCR.getGuidance(),
PortList_CLER.getGuidance(),
PortList_CLGR.getGuidance()
};
// Published only after the whole array has been built, so this field holds either null or the
// complete 257-element list.
PortList = sPortList;




// Seven headings. The last is an empty string, giving a seventh column with a blank title after
// the port-count column.
colmSub = new String[] { 
				GuidcolmNumSub.getGuidance(), 
				GuidcolmItemSub.getGuidance(), 
				GuidcolmNameSub.getGuidance(), 
				GuidcolmCache.getGuidance(), 
				GuidcolmPG.getGuidance(),
				GuidcolmPort.getGuidance(),
				""
			};

// Six headings. The number column comes from GuidcolmNum (entry GuidcolmCUNum), and the sixth is
// an empty string.
colmSLPR = new String[] { 
				GuidcolmNum.getGuidance(), 
				GuidcolmItem.getGuidance(), 
				GuidcolmName.getGuidance(), 
				GuidcolmPro.getGuidance(), 
				GuidcolmInf.getGuidance(), 
				""
			};
// Six headings with no blank column. The trailing comma in the initializer is legal Java and does
// not add an element.
colmCLPR = new String[] { 
				GuidcolmNumCLPR.getGuidance(), 
				GuidcolmItemCLPR.getGuidance(), 
				GuidcolmNameCLPR.getGuidance(), 
				GuidcolmProCLPR.getGuidance(), 
				GuidcolmEmu.getGuidance(),
				GuidcolmInfCLPR.getGuidance(),
			};


}



	/**
	 * Returns the current value of PPFunc, which is 15 unless a class in the package has
	 * reassigned it.
	 */
	static public int getPPFunc(){
			return PPFunc;		
	}
	/**
	 * Returns the current value of PPTabBase, which starts at 16.
	 */
	static public int getPPTabBase(){
			return PPTabBase;
	}
	/**
	 * Returns TRCKey, whose value is "[PRM]".
	 */
	static public String getTRCKey(){
		return TRCKey;
	}
	
	
	/**
	 * The only instance method. It returns the constant 2 whatever the state of the class, and
	 * getGUIStr has no effect on the result.
	 */
	public int getAppChnlType(){
		return 2;
	}
	
	
}
