/*
 * Builds the data behind a Swing window for LUSE volumes: it loads captions and colours into
 * RJDataWndInf fields, classifies each LDEV with getLdevAttr, and turns CU/LDEV lists into a tree
 * model and RJLUSECell tables. The add, delete, resize and check methods edit caller-owned
 * ArrayLists of RJDataLDEV and return int codes, 0 meaning success. Most state is static and
 * shared, so setDtCtl, an assignment of m_DataCVS, getGuidance and a type-1 constructor call must
 * all come before the tree and table builders, which read those fields directly. getLdevAttr's
 * order of tests decides icons, capacities and limits throughout.
 */
package lanvivan.client.luse;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.serverex.data.DKCgetAllPG;

/**
 * Holds two kinds of fields: instance RJDataWndInf fields that one constructor call fills for
 * either the main window or the confirmation dialog, and static fields shared by every instance
 * and by the static builders. A second type-1 construction overwrites the static captions, marks
 * and tooltips for everyone.
 */
public class RJLUSEGetData {
//-------------------------------------------------------------------------------------------------------------
//ツリー定義
	static final int ROOT_NODE = 0;
	/**
	 * Node kind codes: ROOT_NODE and CU_NODE are folder nodes, and the values from FREE_LDEV up to
	 * JNL_VOL are what getLdevAttr returns for an LDEV. Codes 4 and 7 to 12 mark reserved or
	 * system volumes, which mkLDEVTreeData leaves out of the tree; 7 is reused for CVS LDEVs after
	 * that filter.
	 */
	static final int CU_NODE = 1;
	static final int FREE_LDEV = 2;
	static final int ONPATH_LDEV = 3;
	static final int RESERVE_VOL = 4;
	static final int LUSE_LDEV = 5;
	static final int ONPATH_LUSE = 6;
	static final int ONDEMAND_LDEV = 7;
	static final int NOT_OPEN_LDEV = 8;
	static final int CMD_DEV = 9;
	static final int VMA_VOL = 10;
	static final int POOL_VOL = 11;
	static final int JNL_VOL = 12;
	static final int FOLDER_OPEN_ICON = 1;
	static final int FOLDER_CLOSE_ICON = 2;
	/**
	 * Free and on-path LDEVs share icon 21 and both LUSE kinds share 22, so having a path does not
	 * change the icon.
	 */
	static final int FREE_LDEV_ICON = 21;
	static final int ONPATH_LDEV_ICON = 21;
	static final int RESERVE_VOL_ICON = 20;
	static final int LUSE_LDEV_ICON = 22;
	static final int ONPATH_LUSE_ICON = 22;
	static final int FREE_CVS_ICON = 34;

// セルの文字寄せ
	static final int ARRANGE_LEFT = 0;
	/**
	 * Alignment values sit in bits 4 and 5, leaving bit 0 free for the colour flag; mkLdevDetData
	 * ORs the two, so ARRANGE_RIGHT with MODIFY_COLOR gives 33.
	 */
	static final int ARRANGE_CENTER = 16;
	static final int ARRANGE_RIGHT = 32;
// LUSE最大数
	static final int LUSE_LDEV_MAX = 36;
	/**
	 * LUSE_LDEV_MAX (36) caps the volume count in addLdev, addLdevVolCnb and chkLDEVLUSEEX;
	 * LUSE_SIZE_MAX caps the sum of getLUSESize_long values in chkLDEVLUSEEX.
	 */
	static final long LUSE_SIZE_MAX = 64424505600L;

	static final int LDEV_NUMBER_MAX = 16384;

// 選択されていない
	static final int NOT_SELECTED = 5050;
// 選択LDEVとLUSE最上位LDEVが同じ
	static final int DEL_TOP_LDEV = 5051;
// LDEV数が上限超えている
	static final int RANGE_OVER = 5054;
// LDEVの容量が上限超えている
	static final int SIZE_OVER = 5055;
//LDEV #が不正である。
	static final int LDEV_ERR = 5056;
	static final int SET_LUSE = 9010;
	static final int RELEASE_LUSE = 9060;
	static final int RESET_LUSE = 9358;
	static final int ONLINESET_LUSE = 9355;
	static final int PATH_LUSE = 5812;
	static final int NO_TOP_LDEV = 5032;
	static final int LDEV_NOT_ENOUGH = 5033;
	static final int NO_LUSE = 5030; 
	static final int NO_LUSE_RESET = 5815;
	static final int CLPR_LUSE = 55007; 
	static final int SLPR_LUSE = 55034; 
	static final int NOT_PATHLUSE = 55112; 
	
// ソートデータの種別
	static final int SORT_STRING = 0;
	/**
	 * Sort kinds set on each cell with setSortAttr; SORT_SYMBOLINT is used only for the PG column,
	 * which also receives a separate key from RJComUty.toPgSortData through setSortValue.
	 */
	static final int SORT_INTEGER = 1;
	static final int SORT_SYMBOLINT = 2;
// セル色の種別
	static final int NO_EDIT_COLOR = 0;
	/**
	 * Colour flag ORed into the alignment argument of RJLUSECell; mkLdevDetData picks MODIFY_COLOR
	 * when the caller asks for it or the LDEV's isTcChk is true.
	 */
	static final int MODIFY_COLOR = 1;
// テーブルの種別
	static final int EXPANDED_TABLE = 0;
	/**
	 * Index into tblName in mkLuseTblData: EXPANDED_TABLE selects the one-column header row,
	 * FREE_TABLE the five free-LDEV headers.
	 */
	static final int FREE_TABLE = 1;
// 選択指定
	static final boolean SELECT_ON = true;
	/**
	 * Passed to RJLUSETreeNode: the root and CU folders are built with SELECT_ON, every LDEV leaf
	 * with SELECT_OFF.
	 */
	static final boolean SELECT_OFF = false;
//-------------------------------------------------------------------------------------------------------------
// ”LUSE”ウインドウ
//-------------------------------------------------------------------------------------------------------------
	public RJDataWndInf LUSEPANEL = null;
	public RJDataWndInf BASEPANEL = null;
	public RJDataWndInf TITLEPANEL = null;
	public RJDataWndInf TITLEMARK = null;
	public RJDataWndInf TITLE = null;
	public RJDataWndInf LDEVPANEL = null;
	public RJDataWndInf LDEVTITLEPANEL = null;
	public RJDataWndInf LDEVTITLE = null;
	public RJDataWndInf LDEVWKPANEL = null;
	public RJDataWndInf LDEVSCRLPANE = null;
	public RJDataWndInf LDEVTREE = null;
	public RJDataWndInf LDEVLISTSCRLPANE = null;
	public RJDataWndInf LDEVDETTBL = null;
	/**
	 * Three popup entries, filled by the constructor in the order Set, Release, Reset.
	 */
	public RJDataWndInf[] LDEVTBLMENU = new RJDataWndInf[3];
	public RJDataWndInf MENU_PGLIST = null;
	public RJDataWndInf CAPAUNITPANEL = null;
	public RJDataWndInf GBBTN = null;
	public RJDataWndInf GBBTNBGCLR = null;
	public RJDataWndInf MBBTN = null;
	public RJDataWndInf MBBTNBGCLR =null;
	public RJDataWndInf CAPAUNIT = null;
	public RJDataWndInf SELLDEVNUMLBL = null;
	public RJDataWndInf SELLDEVNUM = null;
	public RJDataWndInf VOLUMECOUNTLABEL = null;
	public RJDataWndInf LUSEWKPANEL = null;
	public RJDataWndInf FREELDEVPANEL = null;
	public RJDataWndInf FREELDEVSCRLPANE = null;
	public RJDataWndInf FREELDEVTBL = null;
	public RJDataWndInf EXPLDEVPANEL = null;
	public RJDataWndInf EXPLDEVSCRLPANE = null;
	public RJDataWndInf EXPLDEVTBL = null;
	public RJDataWndInf EXPLDEVTITLEPANEL = null;
	public RJDataWndInf EXPLDEVTITLE = null;
	public RJDataWndInf SELLDEVPANEL1 = null;
	public RJDataWndInf SELLDEV = null;
	public RJDataWndInf FREETITLEPANEL = null;
	public RJDataWndInf FREETITLE = null;
	public RJDataWndInf SELLDEVPANEL2 = null;
	public RJDataWndInf SELLDEVCBBOX = null;
	public RJDataWndInf SELVOLCNTBBOX = null;
	/**
	 * Static although filled by the constructor, so each type-1 instance overwrites the value seen
	 * by all others.
	 */
	public static RJDataWndInf CUPANEL = null;
	public static RJDataWndInf CUTITLE = null;
	public RJDataWndInf SELCUCBBOX = null;
	public RJDataWndInf EXPLDEVMSGBAR = null;
	public RJDataWndInf EXPSELLDEVNUMLBL = null;
	public RJDataWndInf EXPSELLDEVNUM = null;
	public RJDataWndInf FREELDEVMSGBAR = null;
	public RJDataWndInf FREESELLDEVNUMLBL = null;
	public RJDataWndInf FREESELLDEVNUM = null;
	public RJDataWndInf LUSELDEVS = null;
	public RJDataWndInf LUSESIZE = null;
	public RJDataWndInf LUSECAPACBBOX = null;
	public RJDataWndInf LDEVSIZE = null;
	public RJDataWndInf CAPABAR = null;
	public RJDataWndInf LDEVSIZE36 = null;
	public RJDataWndInf LDEVSIZE18 = null;
	public RJDataWndInf ADDLDEVBTN = null;
	public RJDataWndInf DELLDEVBTN = null;
	public RJDataWndInf SETLDEVBTN = null;
	public RJDataWndInf APPLYBTN = null;
	public RJDataWndInf CANCELBTN = null;
	public RJDataWndInf ADDLDEVBTNBGCLR = null;
	public RJDataWndInf DELLDEVBTNBGCLR = null;
	public RJDataWndInf SETLDEVBTNBGCLR = null;
	public RJDataWndInf APPLYBTNBGCLR = null;
	public RJDataWndInf CANCELBTNBGCLR = null;
// ---------------------
	public RJDataWndInf CNFDLG= null;
	public RJDataWndInf CNFDLGMSG= null;
	public RJDataWndInf CNFDLGTBL= null;
	public RJDataWndInf CNFDLGOKBTN= null;
	public RJDataWndInf CNFDLGOKBTNTIP= null;
	public RJDataWndInf CNFDLGOKBTNBGCLR= null;
	public RJDataWndInf CNFDLGCANCELBTN= null;
	public RJDataWndInf CNFDLGCANCELBTNTIP= null;
	public RJDataWndInf CNFDLGCANCELBTNBGCLR= null;
	public RJDataWndInf CNFDLGTITLE= null;
//-------------------------------------------------------------------------------------------------------------
// アドバイス情報取得
//-------------------------------------------------------------------------------------------------------------
	public static RJDataWndInf LUSETREEROOT = null;

// <LUSE_TOP_LDEV>
	public static RJDataWndInf LUSETOPLDEV = null;

// "Select a Free LDEV"
	public static RJDataWndInf SELFREELDEV = null;

// "LDEV"
	public static RJDataWndInf LDEVTBLLDEV = null;
// "Emulation"
	public static RJDataWndInf LDEVTBLETYPE = null;
// "Capacity"
	public static RJDataWndInf LDEVTBLCAPA = null;
// "RAID"
	public static RJDataWndInf LDEVTBLRAID=null;
// "PG"
	public static RJDataWndInf LDEVTBLPG=null;
// "Paths"
	public static RJDataWndInf LDEVTBLPATHS=null;
// "HDD Kind"
	public static RJDataWndInf LDEVTBLHDDKind=null;
// "CLPR"
	public static RJDataWndInf LDEVTBLCLPR=null;

// "LDEV"
	public static RJDataWndInf DALGTBLLDEV = null;
// "Emulation"
	public static RJDataWndInf DALGTBLETYPE = null;
// "Capacity"
	public static RJDataWndInf DALGTBLCAPA = null;

// "LDEV"
	public static RJDataWndInf FREELDEVTBLLDEV = null;
// "Capacity"
	public static RJDataWndInf FREELDEVTBLCAPA = null;
// "RAID"
	public static RJDataWndInf FREELDEVTBLRAID = null;
// "PG"
	public static RJDataWndInf FREELDEVTBLPG = null;
// "CLPR"
	public static RJDataWndInf FREELDEVTBLCLPR = null;

//---------------------------------------------
// ・"Select Count" 
	public static RJDataWndInf SELECTCOUNT = null;
// ・"Select CU" 
	public static RJDataWndInf SELECTCU = null;

//ツールチップ
public static RJDataWndInf ADDLDEVBTNTIP = null;
/**
 * Tooltip fields, static but set in the type-1 constructor branch; each button has a ...TIP and a
 * ...DISATIP entry.
 */
public static RJDataWndInf ADDLDEVBTNDISATIP = null;
public static  RJDataWndInf DELLDEVBTNTIP = null;
public static  RJDataWndInf DELLDEVBTNDISATIP = null;
public static  RJDataWndInf SETLDEVBTNTIP = null;
public static  RJDataWndInf SETLDEVBTNDISATIP = null;
public static  RJDataWndInf APPLYBTNTIP = null;
public static  RJDataWndInf APPLYBTNDISATIP = null;
public static  RJDataWndInf CANCELBTNTIP = null;
public static  RJDataWndInf CANCELBTNDISATIP = null;


// ・<GB>
// ・<MB>
public static  RJDataWndInf UNIT_MB=null;
/**
 * Unit captions read from the COMMON section; the table builders append them after a space to
 * every capacity string.
 */
public static  RJDataWndInf UNIT_GB=null;


// --------------------------------------
// LDEV guard 
public static  RJDataWndInf LDEVTbGuard = null;

// ---------------------
public static RJDataWndInf READ_WRITE = null;
/**
 * Guard attribute captions; GuardAttr_Str returns one of these six or a plain "-" for any other
 * bit pattern.
 */
public static RJDataWndInf PROTECT = null;
public static RJDataWndInf READ_ONLY  = null;
// ---------------------
public static RJDataWndInf S_READ_WRITE = null;
public static RJDataWndInf S_PROTECT = null;
public static RJDataWndInf S_READ_ONLY  = null;
// -----------------------------------------------		
// Ex-LDEV 記号
public static RJDataWndInf Ex_MARK = null;
// Ex-LDEV RAID 記号
public static RJDataWndInf Ex_RAID = null;
// LDEV IO
public static RJDataWndInf LDEVTbIO = null;
// LDEV Cache
public static RJDataWndInf LDEVTbCache = null;
//  Enable
public static  RJDataWndInf MODE_ENABLE = null;
//  Disable 
public static  RJDataWndInf MODE_DISABLE = null;
/**
 * ExtDev_str and HDDKind return COMPOINTER for a flagged LDEV and COMSPACE otherwise.
 */
public static  RJDataWndInf COMPOINTER = null;
public static  RJDataWndInf COMSPACE = null;
// EX-DEV.
public static  RJDataWndInf LDEVTBLEXDEV = null;

	/**
	 * Set only by setDtCtl and read only by getLdevAttr, which hands it to RJComUty.getEMode; it
	 * must be set before any classification.
	 */
	private static RJDataControl m_DtCtl = null; 
	public static  DKCgetAllPG  [] m_DKCgetAllPGs = null; 
	/**
	 * Shared CVS lookup; every tree and table builder calls IsCV on it for each LDEV, so it must
	 * be assigned before they run.
	 */
	public static RJDataCVS m_DataCVS = null;
	public static ArrayList   m_LdevInf = new ArrayList (); 
	public static RJDataLUNS  m_DataLUNS = null;
	
	/**
	 * Mark appended to the LDEV label of a virtual volume; it is checked only when isExternal is
	 * false, so an LDEV flagged both gets Ex_MARK alone.
	 */
	public static RJDataWndInf VVOL_MARK = null;
	//  LDEV table Column size 配列
    public static final int[] LDEVTableColSize =
    {
    	   80,
    	   118,
    	   107,
    	   79,
    	   42,
    	   42,
    	   180,
    	   120,
    	   90,
    	   90,
    	   90,
    	   230
    };
    
    /**
     * Preferred widths by column for the free-LDEV table, five entries matching mkLuseTblData's
     * FREE_TABLE columns; LDEVTableColSize above holds twelve for the detail table, matching
     * columns 0 to 11 filled by mkLdevDetData. setTableInfo and setFreeTableInfo index these by
     * column, so a table with more columns than entries throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] FreeLDEVTblColSize =
    {
    	   80,
    	   80,
    	   80,
    	   80,
    	   230
    };
    
	//-----------------------------------------------
	/** <BR>
	 * ウインドウ基本情報取得<BR>
	 * <BR>
	 */
	public RJLUSEGetData(RJDataControl p_DtCtl,    // RJDataControl
								 int type) {		// 1:LUSEウインドウ	それ以外:確認ダイアログ
		// type 1 loads the main window's instance fields plus the shared static marks, units,
		// modes and tooltips; any other value loads only the dialog fields and leaves the statics
		// as they were. Entries that only need a colour pass no_set as their text argument.
		String no_set = "Don't set";
		Color black = Color.black;
		Color white = Color.white;
		Color lightgray = Color.lightGray;
		// darkblue is RGB (0,0,153) and lightblue (153,153,255); java.awt.Color has no named
		// constant for either.
		Color darkblue = new Color(0,0,153);
		Color lightblue = new Color(153,153,255);

	//-------------------------------------------------------------------------------------------------------------
	// ”LUSE”ウインドウ
	//-------------------------------------------------------------------------------------------------------------
		if(type==1) {
					// Each call passes a section, a key, a text argument and a colour argument and
					// stores whatever RJCom.getWinInf returns for them.
					LUSEPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","LUSEPanelBgClr",no_set,lightgray);
					BASEPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","BASEPanelBgClr",no_set,lightgray);
					TITLEPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","TitlePanelBgClr",no_set,lightgray);
					TITLEMARK = RJCom.getWinInf(p_DtCtl,"LUSE","TitleMarkBgClr",no_set,darkblue);
					TITLE = RJCom.getWinInf(p_DtCtl,"LUSE","Title","LUSE",black);
					LDEVPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVPanelBgClr",no_set,lightgray);
					LDEVTITLEPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTitlePanelBgClr",no_set,darkblue);
					LDEVTITLE = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTitle","LDEV Information",white);
					LDEVWKPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVWk1PanelBgClr",no_set,lightblue);
					LDEVSCRLPANE = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTreeScrlPaneBgClr",no_set,white);
					LDEVTREE = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTreeBgclr",no_set,white);
					LDEVLISTSCRLPANE = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVListScrlPanebgClr",no_set,white);
					LDEVDETTBL = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVDetTblBgClr",no_set,white);
					LDEVTBLMENU[0] = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblMenuSet","Set LUSE Volume",black);
					LDEVTBLMENU[1] = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblMenuRelease","Release LUSE Volume",black);
					LDEVTBLMENU[2] = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblMenuReset","Reset Selected Volume",black);
					//<LDEVTblMenuPGList>Concatenation List</LDEVTblMenuPGList>
					MENU_PGLIST = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblMenuPGList","Concatenation List",black);
					CAPAUNITPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","CapaUnitPanelBgClr",no_set,lightblue);
					GBBTN = RJCom.getWinInf(p_DtCtl,"LUSE","GBBtn","GB",black);
					GBBTNBGCLR = RJCom.getWinInf(p_DtCtl,"LUSE","GBBtnBgClr",no_set,lightblue);
					MBBTN = RJCom.getWinInf(p_DtCtl,"LUSE","MGBtn","MB",black);
					MBBTNBGCLR = RJCom.getWinInf(p_DtCtl,"LUSE","MBBtnBgClr",no_set,lightblue);
				
					CAPAUNIT = RJCom.getWinInf(p_DtCtl,"LUSE","CapaUnit"," Capacity Unit ",black);

					SELLDEVNUMLBL = RJCom.getWinInf(p_DtCtl,"LUSE","SelLdevNumLbl","Select a LDEV(s)",black);
					SELLDEVNUM = RJCom.getWinInf(p_DtCtl,"LUSE","SelLdevNum",no_set,black);
				
					//<LUSEWkPanelBgClr>lightgray</LUSEWkPanelBgClr>
					LUSEWKPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","LUSEWkPanelBgClr",no_set,lightgray);
					//<FreeLdevPanelBgClr>lightblue</FreeLdevPanelBgClr>
					FREELDEVPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","FreeLdevPanelBgClr",no_set,lightblue);
							//<FreeLdevScrlPaneBgClr>white</FreeLdevScrlPaneBgClr>
					FREELDEVSCRLPANE = RJCom.getWinInf(p_DtCtl,"LUSE","FreeLdevScrlPaneBgClr",no_set,white);
							//<FreeLdevTblBgClr>white</FreeLdevTblBgClr>
					FREELDEVTBL = RJCom.getWinInf(p_DtCtl,"LUSE","FreeLdevTblBgClr",no_set,white);
					//<ExpLdevPanelBgClr>lightblue</ExpLdevPanelBgClr>
					EXPLDEVPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","ExpLdevPanelBgClr",no_set,lightblue);
							//<ExpLdevScrlPaneBgClr>white</ExpLdevScrlPaneBgClr>
					EXPLDEVSCRLPANE = RJCom.getWinInf(p_DtCtl,"LUSE","ExpLdevScrlPaneBgClr",no_set,white);
							//<ExpLdevTblBgClr>white</ExpLdevTblBgClr>
					EXPLDEVTBL = RJCom.getWinInf(p_DtCtl,"LUSE","ExpLdevTblBgClr",no_set,white);
							//<ExpLdevTitlePanel1BgClr></ExpLdevTitlePanel1BgClr>
					EXPLDEVTITLEPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","ExpLdevTitlePanel1BgClr",no_set,darkblue);
							//<ExpLdevTitle>Expanded LDEVs</ExpLdevTitle>
					EXPLDEVTITLE = RJCom.getWinInf(p_DtCtl,"LUSE","ExpLdevTitle","Expanded LDEVs",white);
							//<SelLdevPanelBgClr>darkblue</SelLdevPanelBgClr>
					SELLDEVPANEL1 = RJCom.getWinInf(p_DtCtl,"LUSE","SelLdevPanelBgClr",no_set,darkblue);
							//<SelLdev>Select a LDEV</SelLdev>
					SELLDEV = RJCom.getWinInf(p_DtCtl,"LUSE","SelLdev","Select a LDEV",white);
							//<FreeTitlePanelBgClr></FreeTitlePanelBgClr>
					FREETITLEPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","FreeTitlePanelBgClr",no_set,darkblue);
							//<FreeTitle>Free LDEVs</FreeTitle>
					FREETITLE = RJCom.getWinInf(p_DtCtl,"LUSE","FreeTitle","Free LDEVs",white);
							//<SelLdevPanel2BgClr ></SelLdevPanel2BgClr >
					SELLDEVPANEL2 = RJCom.getWinInf(p_DtCtl,"LUSE","SelLdevPanel2BgClr",no_set,lightblue);
							//<SelLdevCbBoxBgClr></SelLdevCbBoxBgClr>
					SELLDEVCBBOX = RJCom.getWinInf(p_DtCtl,"LUSE","SelLdevCbBoxBgClr",no_set,white);
					
					SELVOLCNTBBOX = RJCom.getWinInf(p_DtCtl,"LUSE","SelVolCntCbBoxBgClr",no_set,white);
							//<CUPanelBgClr></CUPanelBgClr>
					CUPANEL = RJCom.getWinInf(p_DtCtl,"LUSE","CUPanelBgClr",no_set,lightblue);
							//<CUTitle>CU</CUTitle>
					CUTITLE = RJCom.getWinInf(p_DtCtl,"LUSE","CUTitle","CU",black);
							//<SelCUCbBoxBgClr></SelCUCbBoxBgClr>
					SELCUCBBOX = RJCom.getWinInf(p_DtCtl,"LUSE","SelCUCbBoxBgClr",no_set,white);
							//<LUSELdevs>Number of LDEVs</LUSELdevs>
					LUSELDEVS = RJCom.getWinInf(p_DtCtl,"LUSE","LUSELdevs","Number of LDEVs",black);
							//<LUSESize>Size</LUSESize>
					LUSESIZE = RJCom.getWinInf(p_DtCtl,"LUSE","LUSESize","Size",black);
							//<LuseCapaCbBoxBgClr>lightgray</LuseCapaCbBoxBgClr>
					LUSECAPACBBOX = RJCom.getWinInf(p_DtCtl,"LUSE","LuseCapaCbBoxBgClr",no_set,lightgray);
					LDEVSIZE = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVSize",no_set,black);
							//<CapaBarBgClr></CapaBarBgClr>
					CAPABAR = RJCom.getWinInf(p_DtCtl,"LUSE","CapaBarBgClr",no_set,lightgray);
							//<LDEVSize36>36vol. </LDEVSize36>
					LDEVSIZE36 = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVSize36","36vol. ",black);
							//<LDEVSize18>18vol.</LDEVSize18>
					LDEVSIZE18 = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVSize18","18vol.",black);
					//<AddLdevBtn>Add</AddLdevBtn>
					ADDLDEVBTN = RJCom.getWinInf(p_DtCtl,"LUSE","AddLdevBtn","Add",black);
					//<AddLdevBtnTip>Add</AddLdevBtnTip>
					ADDLDEVBTNTIP = RJCom.getWinInf(p_DtCtl,"LUSE","AddLdevBtnTip","Add",black);
					//<AddLdevBtnDisaTip>Add</AddLdevBtnDisaTip>
					ADDLDEVBTNDISATIP = RJCom.getWinInf(p_DtCtl,"LUSE","AddLdevBtnDisaTip","Add",black);
					//<AddLdevBtnBgClr>lightgray</AddLdevBtnBgClr> 
					ADDLDEVBTNBGCLR = RJCom.getWinInf(p_DtCtl,"LUSE","AddLdevBtnBgClr",no_set,lightgray);
					//<DelLdevBtn>Delete</DelLdevBtn>
					DELLDEVBTN = RJCom.getWinInf(p_DtCtl,"LUSE","DelLdevBtn","Delete",black);
					//<DelLdevBtnTip>Delete</DelLdevBtnTip>
					DELLDEVBTNTIP = RJCom.getWinInf(p_DtCtl,"LUSE","DelLdevBtnTip","Delete",black);
					//<DelLdevBtnDisaTip>Delete</DelLdevBtnDisaTip>
					DELLDEVBTNDISATIP = RJCom.getWinInf(p_DtCtl,"LUSE","DelLdevBtnDisaTip","Delete",black);
					//<DelLdevBtnBgClr>lightgray</DelLdevBtnBgClr>
					DELLDEVBTNBGCLR = RJCom.getWinInf(p_DtCtl,"LUSE","DelLdevBtnBgClr",no_set,lightgray);
					//<SetBtn>Set</SetBtn>
					SETLDEVBTN = RJCom.getWinInf(p_DtCtl,"LUSE","SetBtn","Set",black);
					//<SetBtnTip>Set</SetBtnTip>
					SETLDEVBTNTIP = RJCom.getWinInf(p_DtCtl,"LUSE","SetBtnTip","Set",black);
					//<SetBtnDisaTip>Set</SetBtnDisaTip>
					SETLDEVBTNDISATIP = RJCom.getWinInf(p_DtCtl,"LUSE","SetBtnDisaTip","Set",black);
					//<SetBtnBgClr>lightgray</SetBtnBgClr>
					SETLDEVBTNBGCLR = RJCom.getWinInf(p_DtCtl,"LUSE","SetBtnBgClr",no_set,lightgray);
					//<ApplyBtn>Apply</ApplyBtn> 
					APPLYBTN = RJCom.getWinInf(p_DtCtl,"LUSE","ApplyBtn","Apply",black); 
					//<ApplyBtnTip>Apply</ApplyBtnTip> 
					APPLYBTNTIP = RJCom.getWinInf(p_DtCtl,"LUSE","ApplyBtnTip","Apply",black);
					//<ApplyBtnDisaTip>Apply</ApplyBtnDisaTip>
					APPLYBTNDISATIP = RJCom.getWinInf(p_DtCtl,"LUSE","ApplyBtnDisaTip","Apply",black);
					//<ApplyBtnBgClr>lightgray</ApplyBtnBgClr>
					APPLYBTNBGCLR = RJCom.getWinInf(p_DtCtl,"LUSE","ApplyBtnBgClr",no_set,lightgray);
					//<CancelBtn>Cancel</CancelBtn> 
					CANCELBTN = RJCom.getWinInf(p_DtCtl,"LUSE","CancelBtn","Cancel",black);
					//<CancelBtnTip>Cancel</CancelBtnTip> 
					CANCELBTNTIP = RJCom.getWinInf(p_DtCtl,"LUSE","CancelBtnTip","Cancel",black); 
					//<CancelBtnDisaTip>Cancel</CancelBtnDisaTip>
					CANCELBTNDISATIP = RJCom.getWinInf(p_DtCtl,"LUSE","CancelBtnDisaTip","Cancel",black);
					//<CancelBtnBgClr>lightgray</CancelBtnBgClr>
					CANCELBTNBGCLR = RJCom.getWinInf(p_DtCtl,"LUSE","CancelBtnBgClr",no_set,lightgray);

					//<ExpLdevMsgBar></ExpLdevMsgBar>
					EXPLDEVMSGBAR = RJCom.getWinInf(p_DtCtl,"LUSE","ExpLdevMsgBar",no_set,white);
					//<ExpSelLdevNumLbl>Select a LDEV(s):</ExpSelLdevNumLbl>
					EXPSELLDEVNUMLBL = RJCom.getWinInf(p_DtCtl,"LUSE","ExpSelLdevNumLbl","Select a LDEV(s):",black);
					//<ExpSelLdevNum></ExpSelLdevNum>
					EXPSELLDEVNUM = RJCom.getWinInf(p_DtCtl,"LUSE","ExpSelLdevNum",no_set,black);	
					//<FreeLdevMsgBar></FreeLdevMsgBar>
					FREELDEVMSGBAR = RJCom.getWinInf(p_DtCtl,"LUSE","FreeLdevMsgBar",no_set,white);
					//<FreeSelLdevNumLbl>Select a LDEV(s):</FreeSelLdevNumLbl>
					FREESELLDEVNUMLBL = RJCom.getWinInf(p_DtCtl,"LUSE","FreeSelLdevNumLbl","Select a LDEV(s):",black);
					//<FreeSelLdevNum></FreeSelLdevNum>
					FREESELLDEVNUM = RJCom.getWinInf(p_DtCtl,"LUSE","FreeSelLdevNum",no_set,black);
					VOLUMECOUNTLABEL = RJCom.getWinInf(p_DtCtl,"LUSE","VolumeCountLabel","Volume Count",black);
					
					// Units are read from the COMMON section rather than LUSE, unlike the entries
					// around them.
					UNIT_MB=  RJCom.getWinInf(p_DtCtl,"COMMON","UNIT_MB","MB",black);
					UNIT_GB= RJCom.getWinInf(p_DtCtl,"COMMON","UNIT_GB","GB",black);
					
					LDEVTbGuard=  RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTbGuard","Guard Attribute",black);
					
					
					
					// Plain guard captions; the S_ variants below are the same three states when
					// GuardAttr_Str also sees bit 6 (0x40) set.
					READ_WRITE= RJCom.getWinInf(p_DtCtl,"LUSE","READ_WRITE","Read/Write",black);
					PROTECT=  RJCom.getWinInf(p_DtCtl,"LUSE","PROTECT","Protect",black);
					READ_ONLY= RJCom.getWinInf(p_DtCtl,"LUSE","READ_ONLY","Read Only",black);
					
					S_READ_WRITE= RJCom.getWinInf(p_DtCtl,"LUSE","S_READ_WRITE","Read/Write(S-Vol Disable)",black);
					S_PROTECT =  RJCom.getWinInf(p_DtCtl,"LUSE","S_PROTECT","Protect(S-Vol Disable)",black);
					S_READ_ONLY =  RJCom.getWinInf(p_DtCtl,"LUSE","S_READ_ONLY","Read Only(S-Vol Disable)",black);
					
					// Ex_MARK is appended to external LDEV labels and Ex_RAID is the "-"
					// placeholder in the RAID, mode and HDD columns; both must be loaded before
					// the builders run.
					Ex_MARK =  RJCom.getWinInf(p_DtCtl,"LUSE","Ex_MARK"," #",black); 
					Ex_RAID =  RJCom.getWinInf(p_DtCtl,"LUSE","Ex_RAID","-",black); 
					
					LDEVTbIO = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTbIO","IO Suppression Mode",black);
					LDEVTbCache= RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTbCache","Cache Mode",black);
					
					MODE_ENABLE =   RJCom.getWinInf(p_DtCtl,"LUSE","MODE_ENABLE","Enable",black);
					MODE_DISABLE =   RJCom.getWinInf(p_DtCtl,"LUSE","MODE_DISABLE","Disable",black);
					
					COMPOINTER =   RJCom.getWinInf(p_DtCtl,"LUSE","COMPOINTER","*",black);   
					COMSPACE =   RJCom.getWinInf(p_DtCtl,"LUSE","COMSPACE"," ",black);  
							
					
					LDEVTBLEXDEV= RJCom.getWinInf(p_DtCtl,"LUSE","LUSETBLEXDEV","Ex-Dev. Info.",black); 
					VVOL_MARK= RJCom.getWinInf(p_DtCtl,"LUSE","VVOL_MARK"," V",black); 
					
		}  else {
	//---------------------------------------------------------------------------------------------------------------------------
	//	コンファームダイアログ
	//---------------------------------------------------------------------------------------------------------------------------
					CNFDLG= RJCom.getWinInf(p_DtCtl,"COMMON","COMMON_DLG_COLOR",no_set,lightgray); 
					// Together with CNFDLG above, this branch sets the ten dialog fields only; the
					// static captions, marks and units need a separate type-1 construction.
					CNFDLGMSG= RJCom.getWinInf(p_DtCtl,"LUSE","CnfDlgMsgFgClr",no_set,black); 
					CNFDLGTBL= RJCom.getWinInf(p_DtCtl,"LUSE","CnfDlgTblBgClr",no_set,white); 
					CNFDLGOKBTN= RJCom.getWinInf(p_DtCtl,"LUSE","CnfDlgOKBtn","OK",black); 
					CNFDLGOKBTNTIP= RJCom.getWinInf(p_DtCtl,"LUSE","CnfDlgOKBtnTip","OK",black); 
					CNFDLGOKBTNBGCLR= RJCom.getWinInf(p_DtCtl,"LUSE","CnfDlgOKBtnBgClr",no_set,lightgray); 
					CNFDLGCANCELBTN= RJCom.getWinInf(p_DtCtl,"LUSE","CnfDlgCancelBtn","Cancel",black); 
					CNFDLGCANCELBTNTIP= RJCom.getWinInf(p_DtCtl,"LUSE","CnfDlgCancelBtnTip","Cancel",black); 
					CNFDLGCANCELBTNBGCLR= RJCom.getWinInf(p_DtCtl,"LUSE","CnfDlgCancelBtnBgClr",no_set,lightgray); 
					CNFDLGTITLE= RJCom.getWinInf(p_DtCtl,"LUSE","CnfDlgTitle","Confirmation",black); 
		}
	}

//-------------------------------------------------------------------------------------------------------------
// アドバイス情報取得
//-------------------------------------------------------------------------------------------------------------
	public static void getGuidance(RJDataControl p_DtCtl) { 
		// Static loader for the tree root label, the top-LDEV suffix and all column headers;
		// mkLDEVTreeData, mkLuseTblData and mkSetReleaseTblData read these fields, so it must run
		// before them.
		String no_set = "Don't set";
		Color black = Color.black;
		Color white = Color.white;
		Color lightgray = Color.lightGray;
		Color darkblue = new Color(0,0,153);
		Color lightblue = new Color(153,153,255);
		
//<LUSETreeRoot>LDEV</LUSETreeRoot>	
		LUSETREEROOT = RJCom.getWinInf(p_DtCtl,"LUSE","LUSETreeRoot","LDEV",black);
//<LUSETopLDEV> [Top]</LUSETopLDEV>
		LUSETOPLDEV = RJCom.getWinInf(p_DtCtl,"LUSE","LUSETopLDEV"," [Top]",black);
//<SelFreeLdevStr>Select a Free LDEV</SelFreeLdevStr>
		SELFREELDEV = RJCom.getWinInf(p_DtCtl,"LUSE","SelFreeLdevStr","Select a Free LDEV",black);
			//<LDEVTblLDEV>LDEV</LDEVTblLDEV>
		LDEVTBLLDEV = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblLDEV","LDEV",black);
		//<LDEVTblEType>Emulation</LDEVTblEType>
		LDEVTBLETYPE = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblEType","Emulation",black);
		//<LDEVTblCapa>Capacity</LDEVTblCapa>
		LDEVTBLCAPA = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblCapa","Capacity",black);
		//<LDEVTblRAID>RAID</LDEVTblRAID>
		LDEVTBLRAID = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblRAID","RAID",black);
		//<LDEVTblPG>PG</LDEVTblPG>
		LDEVTBLPG = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblPG","PG",black);
		//<LDEVTblPaths>Paths</LDEVTblPaths>
		LDEVTBLPATHS = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblPaths","Paths",black);
		//<LDEVTBLHDDKind>HDD Kind</LDEVTBLHDDKind>
		LDEVTBLHDDKind = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTBLHDDKind","HDD Kind",black);
		//<LDEVTblCLPR>CLPR</LDEVTblCLPR>
		LDEVTBLCLPR = RJCom.getWinInf(p_DtCtl,"LUSE","LDEVTblCLPR","CLPR",black);
		//<SelectCount>Select Count</SelectCount>
		SELECTCOUNT = RJCom.getWinInf(p_DtCtl,"LUSE","SelectCount","Select Count",black);
		//<SelectCU>Select CU</SelectCU>
		SELECTCU = RJCom.getWinInf(p_DtCtl,"LUSE","SelectCU","Select CU",black);
		

		//<FreeLdevTblLDEV>LDEV</FreeLdevTblLDEV>
		FREELDEVTBLLDEV = RJCom.getWinInf(p_DtCtl,"LUSE","FreeLdevTblLDEV","LDEV",black);
		//<FreeLDEVTblCapa>Capacity</FreeLDEVTblCapa>
		FREELDEVTBLCAPA = RJCom.getWinInf(p_DtCtl,"LUSE","FreeLDEVTblCapa","Capacity",black);
		//<FreeLdevTblRAID>RAID</FreeLdevTblRAID>
		FREELDEVTBLRAID = RJCom.getWinInf(p_DtCtl,"LUSE","FreeLdevTblRAID","RAID",black);
		//<FreeLdevTblPG>PG</FreeLdevTblPG>
		FREELDEVTBLPG = RJCom.getWinInf(p_DtCtl,"LUSE","FreeLdevTblPG","PG",black);
		//<FreeLdevTblCLPR>CLPR</FreeLdevTblCLPR>
		FREELDEVTBLCLPR = RJCom.getWinInf(p_DtCtl,"LUSE","FreeLdevTblCLPR","CLPR",black);
		
		//<DALGTblLDEV>LDEV</DALGTblLDEV>
		DALGTBLLDEV = RJCom.getWinInf(p_DtCtl,"LUSE","DALGTblLDEV","LDEV",black);
		//<DALGTblEType>Emulation</DALGTblEType>
		DALGTBLETYPE = RJCom.getWinInf(p_DtCtl,"LUSE","DALGTblEType","Emulation",black); 
		//<DALGTblCapa>Capacity</DALGTblCapa>
		DALGTBLCAPA = RJCom.getWinInf(p_DtCtl,"LUSE","DALGTblCapa","Capacity",black);
	}

//-------------------------------------------------------------------------------------------------------------
//  CU & LDEV 情報取得
//-------------------------------------------------------------------------------------------------------------
	public static RJDataCULDEV getCULDEVInf(RJDataControl p_DtCtl) {
		// Requests the CU/LDEV data with argument 2 and calls waitDC before the end status is
		// read, so the status checked next belongs to this request.
		p_DtCtl.getCULDEVInfo(2); //0x02
		p_DtCtl.waitDC();
		RJDataCULDEV rtCULDEV = null;
		// Any non-zero first end-status entry leaves the result null, so callers must check for
		// null before building the tree.
		if ( ((Integer)p_DtCtl.getEndStatus().get(0)).intValue() == 0) {
				rtCULDEV = p_DtCtl.getCULDEVClass();
		}
		return rtCULDEV;
	}

//-------------------------------------------------------------------------------------------------------------
// LDEVツリー情報作成
//-------------------------------------------------------------------------------------------------------------
	public static DefaultTreeModel mkLDEVTreeData(RJDataCULDEV rtCULDEV) {

		// Icon per kind code from getLdevAttr: entries 0 and 1 are 0 because folder nodes get
		// their icons passed directly, and entry 7 (ONDEMAND_LDEV) maps to FREE_CVS_ICON because
		// CVS LDEVs are reclassified as 7. The array has eight entries, so only codes 0 to 7 may
		// index it.
		int[] iLDEVICON = {0,0,FREE_LDEV_ICON,ONPATH_LDEV_ICON,RESERVE_VOL_ICON,LUSE_LDEV_ICON,ONPATH_LUSE_ICON,FREE_CVS_ICON};
		int i=0;
	
		// Root node labelled with LUSETREEROOT, so getGuidance must have run; it gets the closed
		// and open folder icons.
		RJLUSETreeNode rootNode = new RJLUSETreeNode(LUSETREEROOT.getGuidance(),SELECT_ON,ROOT_NODE,ARRANGE_LEFT,FOLDER_CLOSE_ICON,FOLDER_OPEN_ICON);

	//CUルート
		ArrayList clslist = rtCULDEV.getCUList();
		int size = clslist.size();
		for (int cno=0; cno<size; cno++) {
			RJDataCU cu = (RJDataCU) clslist.get(cno);

			// Label is "CU " plus the CU number from RJComUty.itoh with width 2; the node records
			// cno, its position in rtCULDEV's CU list.
			String tmpStr = "CU " + RJComUty.itoh(cu.getCU(),2); 
			RJLUSETreeNode cluster = new RJLUSETreeNode(tmpStr,SELECT_ON,CU_NODE,ARRANGE_LEFT,FOLDER_CLOSE_ICON,FOLDER_OPEN_ICON);
			cluster.setCUIdx(cno);

			ArrayList lowlevel = cu.getLDEVList();
			int lsize = lowlevel.size();
			for (i=0; i<lsize;i++) {
				RJDataLDEV ldev = (RJDataLDEV) lowlevel.get(i);
				// The raw kind decides whether the LDEV appears at all; CVS reclassification
				// happens only after the system-kind filter below.
				int LdevMark = getLdevAttr(ldev); 
				ArrayList luse = ldev.getLUSEList();
				int luse_count= luse.size();
				
		//LUSE数セット
				String tmpStr1 = "";
				if(luse_count==0) {
					tmpStr1 = "";
				} else {
					// The label count is the LUSE list size plus one, e.g. a list of 2 entries
					// gives " *3"; an empty list adds nothing.
					luse_count = luse_count + 1;
					tmpStr1=	new String (" *"+luse_count);
				}
		//LDEV№セット
				tmpStr = "LDEV " + RJComUty.itoh(ldev.getCU(),2)+":" +RJComUty.itoh(ldev.getLDEV(),2) + tmpStr1;
				
				// Marks go after the count, so a LUSE LDEV label reads "LDEV ", the CU and LDEV
				// numbers, " *3", then the external or virtual mark.
				if(ldev.isExternal()==true) {
					tmpStr = new String(tmpStr+Ex_MARK.getGuidance());
				} else if(ldev.isVVol()==true) {
					tmpStr = new String(tmpStr+VVOL_MARK.getGuidance());
				}
				boolean cvsChk = m_DataCVS.IsCV(ldev);
				// Reserved and system kinds (4 and 7 to 12) produce no leaf, so a CU node may end
				// up with no children; ONDEMAND_LDEV is tested here on the raw kind, before CVS
				// turns other LDEVs into 7.
				if(LdevMark == NOT_OPEN_LDEV || LdevMark== CMD_DEV ||  LdevMark== ONDEMAND_LDEV || LdevMark== RESERVE_VOL ||  LdevMark== VMA_VOL  ||  LdevMark== POOL_VOL  || LdevMark== JNL_VOL) {
					//システムLDEVは処理なし
				} else {
					// A CVS LDEV that is not of either LUSE kind is shown as 7, which maps to
					// FREE_CVS_ICON; LUSE kinds keep icon 22.
					if(cvsChk) {
						if((LdevMark != LUSE_LDEV && LdevMark != ONPATH_LUSE)) { //LUSE&Path LDEV以外の場合
							LdevMark = ONDEMAND_LDEV;
						}
					}
					// Each leaf stores cno and i, its positions in the CU and LDEV lists; LDEVs
					// skipped above leave gaps, so tree order cannot stand in for list position.
					RJLUSETreeNode leaf = new RJLUSETreeNode(tmpStr,SELECT_OFF,LdevMark,ARRANGE_LEFT,iLDEVICON[LdevMark]);
					leaf.setCUIdx(cno);
					leaf.setLDEVIdx(i);
					cluster.add(leaf);
				}
			}	//				add LDEV to CU
			rootNode.add(cluster);
		}	//					add CU to ROOT
		DefaultTreeModel rtTTree = new DefaultTreeModel(rootNode);
		// With this set, DefaultTreeModel asks each node's getAllowsChildren rather than its child
		// count to decide whether it is a leaf, so an empty CU node can still be drawn as a folder
		// if it allows children.
		rtTTree.setAsksAllowsChildren(true);
		return rtTTree;
	}
	
//-------------------------------------------------------------------------------------------------------------
// LDEV detail情報セット
//-------------------------------------------------------------------------------------------------------------
	public static void setTableInfo(JTable LDEVDetTb,RJComTblCRenderer tblRender,	RJLUSECell rtData[] [],Object colName[]) {
		int size = colName.length;
		RJComEETableModel st = new  RJComEETableModel();
		st.setColumnCount(size);
		st.setRowCount(rtData.length);
		st.setDataVector(rtData,colName);
		// Columns are fetched only after setModel, because a JTable that auto-creates columns
		// rebuilds its column model from the new model, discarding renderers and widths set
		// earlier.
		LDEVDetTb.setModel(st);
		TableColumnModel tColumnModel = (DefaultTableColumnModel) LDEVDetTb.getColumnModel();
		TableColumn tColumn = null;

	//各カラムをプロパティに合わせて調整
		for(int count=0; count<size; count++) {
			tColumn = tColumnModel.getColumn(count);
			tColumn.setCellRenderer(tblRender);
			// Width comes from LDEVTableColSize by model position, so colName may have at most 12
			// entries.
			tColumn.setPreferredWidth(LDEVTableColSize[count]);
		} 
		// tColumn holds the last column after the loop, so only that column is made non-resizable;
		// the null test covers an empty colName, where the loop never runs.
		if(tColumn != null) tColumn.setResizable(false);		//列幅変更禁止
	}
//-------------------------------------------------------------------------------------------------------------
// Free LDEV detail情報セット
//-------------------------------------------------------------------------------------------------------------
	public static void setFreeTableInfo(JTable LDEVDetTb,RJComTblCRenderer tblRender,	RJLUSECell rtData[] [],Object colName[]) {
		int size = colName.length;
		RJComEETableModel st = new  RJComEETableModel();
		st.setColumnCount(size);
		st.setRowCount(rtData.length);
		st.setDataVector(rtData,colName);
		LDEVDetTb.setModel(st);
		TableColumnModel tColumnModel = (DefaultTableColumnModel) LDEVDetTb.getColumnModel();
		TableColumn tColumn = null;

	//各カラムをプロパティに合わせて調整
		for(int count=0; count<size; count++) {
			tColumn = tColumnModel.getColumn(count);
			tColumn.setCellRenderer(tblRender);
			// Same steps as setTableInfo but with widths from FreeLDEVTblColSize, so colName may
			// have at most five entries.
			tColumn.setPreferredWidth(FreeLDEVTblColSize[count]);
		} 
		if(tColumn != null) tColumn.setResizable(false);		//列幅変更禁止
	}
//-------------------------------------------------------------------------------------------------------------
// LDEV LDEV属性判断
//-------------------------------------------------------------------------------------------------------------
	public static int getLdevAttr(RJDataLDEV area) {
		// Tests run in a fixed order and the first match wins: emulation mode, on-demand, command
		// device, volume info, pool, journal, reserve, then LUSE list and path. E.g. an LDEV with
		// mode 3, no special flags, a non-empty LUSE list and getLUPath 2 returns ONPATH_LUSE (6);
		// the same LDEV with reserve flag 1 returns RESERVE_VOL (4) before its LUSE list is looked
		// at.
		int attr = 0;
		// Uses m_DtCtl, so setDtCtl must have been called; any mode other than 3 gives
		// NOT_OPEN_LDEV whatever the other flags say.
		if(RJComUty.getEMode(m_DtCtl,area.getEmulation())!= 3){
			attr = NOT_OPEN_LDEV;
		} else {
			if(area.getOnDemand()==1) {
				attr = ONDEMAND_LDEV;
			} else {
				if(area.getCmDv()!=0) {
					attr = CMD_DEV;
				} else {
					if(area.getVolumeInfo()!=0) {
						attr = VMA_VOL;
					} else {
						if(area.isPoolVolume()==true) {
							attr = POOL_VOL;
						} else {
							if(area.isJnlVol()==true) {
								attr = JNL_VOL;
							} else {
					//リザーブ
								if ( area.getHIHSMReserve()==1) {	// 1:Reserve
									attr = RESERVE_VOL;
								} else {
									// Only the list size counts, not its contents; getLUPath above
									// 0 then splits each branch into its on-path kind.
									int i = area.getLUSEList().size();
					// LUSE Top LDEVかどうかはRJDataLDevのLUSEListに値があるか判断すれば分かる
									if(i>0) {
										if(area.getLUPath()>0) {
											attr = ONPATH_LUSE;
										} else {
											attr = LUSE_LDEV;
										}
									} else {
										if(area.getLUPath()>0) {
											attr = ONPATH_LDEV;
										} else {
											attr = FREE_LDEV;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return(attr);
	}
//-------------------------------------------------------------------------------------------------------------
// LDEV Detail情報作成
//-------------------------------------------------------------------------------------------------------------
	public static void mkLdevDetData(RJDataCU cu,RJDataLDEV ldev, RJDataChange dtChange,boolean flg, RJLUSECell rtLDEVDetData[][],	
										int row,boolean LUSE,int attr,boolean colorChange) {
		// Fills row row of rtLDEVDetData with twelve cells in the column order of
		// LDEVTableColSize; the caller owns the array, which needs at least 12 columns. flg
		// chooses GB over MB, LUSE says whether the row is shown as a LUSE volume, attr becomes
		// the status of cell 0 and colorChange forces the modified colour.
		int[] iLDEVICON = {0,0,FREE_LDEV_ICON,ONPATH_LDEV_ICON,RESERVE_VOL_ICON,LUSE_LDEV_ICON,ONPATH_LUSE_ICON,FREE_CVS_ICON};
		// 文字寄せに OR する色変更フラグ
		boolean tcChk = ldev.isTcChk();
		// The colour flag goes into every cell's alignment argument, so a whole row is coloured or
		// none is.
		int colorAttr = NO_EDIT_COLOR;
		if(colorChange) {
			colorAttr = MODIFY_COLOR;
		} else if(tcChk) {
			colorAttr = MODIFY_COLOR;
		}
		
		int tmpAttr = getLdevAttr(ldev);
		long luse_count = ldev.getLUSEList().size();
		String tmpStr = "";
		String tmpStr1 = "";
		// The " *n" count goes into the emulation suffix only for LUSE rows; non-LUSE rows are
		// shown as FREE_LDEV whatever getLdevAttr said.
		if(LUSE) {
		//LUSE数セット
			if(luse_count==0) {
				tmpStr1 = "";
				tmpStr=tmpStr.concat(tmpStr1);
			} else {
				tmpStr1=	(" *"+(luse_count+1));
				tmpStr=tmpStr.concat(tmpStr1);
			}
		} else {
			tmpAttr = FREE_LDEV;
		}
		boolean cvsbln = true;
		if(!LUSE) {
			// Non-LUSE rows use the IsCV overload keyed by FB4, parity group, CU and LDEV numbers
			// instead of the LDEV object.
			cvsbln = m_DataCVS.IsCV(ldev.getFB4(),ldev.getParityGroup(),ldev.getCU(),ldev.getLDEV());
		} else {
			cvsbln = m_DataCVS.IsCV(ldev);
		}
		if(cvsbln) {//CVSの場合
			tmpStr1=	(" CVS");
			tmpStr=tmpStr.concat(tmpStr1);
			// CVS appends " CVS", so a three-volume LUSE that is also CVS gets the suffix " *3
			// CVS"; the icon code becomes 7 unless the kind is a LUSE kind.
			if(tmpAttr != LUSE_LDEV && tmpAttr != ONPATH_LUSE) { //LUSE&Path LDEV以外の場合
				tmpAttr = ONDEMAND_LDEV;
			}
		}
		// エミュレーション欄に付加する LUSE数/CVS表示
		String emuSuffix = tmpStr;
		tmpStr = new String(RJComUty.itoh(ldev.getCU(),2)+":"+RJComUty.itoh(ldev.getLDEV(),2));	// LDeV #	 00:00のフォーマットにする
		if(ldev.isExternal()==true) {
			tmpStr = new String(tmpStr+Ex_MARK.getGuidance());
		} else if(ldev.isVVol()==true) {
			tmpStr = new String(tmpStr+VVOL_MARK.getGuidance());
		}
		// Cell 0 carries the LDEV label, the icon, the caller's attr as status and the RJDataLDEV
		// itself, so the object can be read back from the cell.
		rtLDEVDetData[row][0] = new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_LEFT|colorAttr,iLDEVICON[tmpAttr]);
		rtLDEVDetData[row][0].setSortAttr(SORT_STRING);
		rtLDEVDetData[row][0].setStatus(attr);
		rtLDEVDetData[row][0].setLdevObj(ldev);
		long ldevsize = 0 ;
		// LUSE kinds show the total from getLUSESize_long, other kinds their own getSize_long; MB
		// text comes from getCapaMB, which drops any fraction.
		if(tmpAttr==LUSE_LDEV || tmpAttr==ONPATH_LUSE) {
			long luseSize = ldev.getLUSESize_long();
			ldevsize  = ldev.getSize_long();
			if(flg) {
				tmpStr = new String(RJComUty.ktoGSlong(luseSize) + " "+UNIT_GB.getGuidance()); 
			} else {
				tmpStr = new String(getCapaMB(luseSize) + " "+UNIT_MB.getGuidance());
			}
		} else {
			ldevsize  = ldev.getSize_long();
			if(flg)
				tmpStr = new String(RJComUty.ktoGSlong(ldevsize)+ " "+UNIT_GB.getGuidance()); 
				
			else
				tmpStr = new String(getCapaMB(ldevsize) + " "+UNIT_MB.getGuidance());
		}

		rtLDEVDetData[row][2] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_RIGHT|colorAttr);	//容量
		rtLDEVDetData[row][2].setSortAttr(SORT_INTEGER);
		// Column 1 is the emulation name plus emuSuffix, which had to be saved before tmpStr was
		// reused for the LDEV label.
		rtLDEVDetData[row][1] =  new  RJLUSECell(ldev.getEmulation()+emuSuffix,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);	//属性名
		rtLDEVDetData[row][1].setSortAttr(SORT_STRING);
		
		tmpStr = "";
		//外部ボリューム・VVOLは "-"
		if(ldev.isExternal()==false && ldev.isVVol()==false) {
		//ドライブ種別は共通エリアから,RAIDテーブルよりすべて取得
			String raid = ldev.getRAIDLevel();
			// Internal LDEVs get their RAID text from dtChange.ChangeRAIDLevel; external and
			// virtual ones get Ex_RAID.
			tmpStr = dtChange.ChangeRAIDLevel(raid);
			rtLDEVDetData[row][3] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);	//RAID
		} else {
			rtLDEVDetData[row][3] =  new  RJLUSECell(Ex_RAID.getGuidance(),NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);	//RAID
		}
		rtLDEVDetData[row][3].setSortAttr(SORT_STRING);

		tmpStr = "";
		// The PG column's text comes from getPGDsplayName, while sorting uses the separate key
		// from toPgSortData set as its sort value.
		tmpStr = RJComUty.getPGDsplayName(ldev.getFB4(),ldev.getParityGroup());
		rtLDEVDetData[row][4] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);	//PG
		rtLDEVDetData[row][4].setSortAttr(SORT_SYMBOLINT);
		rtLDEVDetData[row][4].setSortValue(RJComUty.toPgSortData(ldev.getFB4(),ldev.getParityGroup()));
		// The path column shows the count only when above zero; zero or a negative count gives an
		// empty cell.
		int dupPathCnt = ldev.getDupPathCnt();
		if ( dupPathCnt > 0 )			tmpStr = "" + dupPathCnt;
		else					tmpStr = "";
		rtLDEVDetData[row][5] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);	//PATH#
		rtLDEVDetData[row][5].setSortAttr(SORT_INTEGER);
		
		//Guard属性
		tmpStr =  GuardAttr_Str((byte)(ldev.getLDEVGuardInf()&(0xc3)));
		// Only bits 0xC3 of the guard info reach GuardAttr_Str, which applies the same mask again;
		// e.g. 0x85 masks to 0x81 and shows PROTECT.
		rtLDEVDetData[row][6] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);	//LDEV Guard 属性
		rtLDEVDetData[row][6].setSortAttr(SORT_STRING);
			
		tmpStr = "";
		// EXT-DEV Volのみ
		if(ldev.isExternal()==true) {
			// Columns 7 and 8 hold MODE_ENABLE or MODE_DISABLE only for external LDEVs, from
			// isCopyGuard and isCache; every other LDEV gets Ex_RAID.
			if ( ldev.isCopyGuard()==true) tmpStr = MODE_ENABLE.getGuidance();
			else tmpStr = MODE_DISABLE.getGuidance();
		} else {
			tmpStr = Ex_RAID.getGuidance();	//"-"
		}
		rtLDEVDetData[row][7] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);	//Copy mode
		rtLDEVDetData[row][7].setSortAttr(SORT_STRING);
		
		tmpStr = "";
		if(ldev.isExternal()==true) {
			if ( ldev.isCache()==true) tmpStr = MODE_ENABLE.getGuidance();
			else tmpStr = MODE_DISABLE.getGuidance();
		} else {
			tmpStr = Ex_RAID.getGuidance();	//"-"
		}
		rtLDEVDetData[row][8] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);	//Cache mode
		rtLDEVDetData[row][8].setSortAttr(SORT_STRING);
		
		tmpStr = "";
		// Column 9 gets COMPOINTER for device classes 1, 2 and 4 and COMSPACE otherwise; column 10
		// comes from HDDKind.
		tmpStr = ExtDev_str(ldev.getDeviceClass());
		rtLDEVDetData[row][9] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);
		rtLDEVDetData[row][9].setSortAttr(SORT_STRING);

		tmpStr = "";
		tmpStr = HDDKind(ldev);
		rtLDEVDetData[row][10] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);
		rtLDEVDetData[row][10].setSortAttr(SORT_STRING);
		
		tmpStr = "";
		//CLPR#:name
		tmpStr = new String(RJComUty.itoa(ldev.getCLPR(),2)+":");
		tmpStr = new String(tmpStr+ldev.getCLPRName());
		// The CLPR column is the CLPR number from RJComUty.itoa with width 2, a colon, then the
		// CLPR name.
		rtLDEVDetData[row][11] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER|colorAttr);
		rtLDEVDetData[row][11].setSortAttr(SORT_STRING);
	}
	//##############################################################################################################
	//LDEVテーブル情報
	//##############################################################################################################
	public static RJComEETableModel mkLuseTblData( RJDataChange dtChange,ArrayList LdevSet,int table,boolean flg) {
		// Row 0 is a single placeholder header for EXPANDED_TABLE, so that table has one column;
		// row 1 holds the five free-LDEV headers from getGuidance.
		Object tblName[][] = {
			{"dummy"},
			{FREELDEVTBLLDEV.getGuidance(),FREELDEVTBLCAPA.getGuidance(),FREELDEVTBLRAID.getGuidance(),FREELDEVTBLPG.getGuidance(),FREELDEVTBLCLPR.getGuidance()}
		};
	//テーブルを共通で使用したいので、Cellを使う
		int	 [] iLDEVICON = {0,0,FREE_LDEV_ICON,ONPATH_LDEV_ICON,RESERVE_VOL_ICON,LUSE_LDEV_ICON,ONPATH_LUSE_ICON,FREE_CVS_ICON};
		int iSize = LdevSet.size();
		// Array width follows the chosen header row, so expanded rows fill only column 0 while
		// free rows fill columns 0 to 4.
		RJLUSECell rtTableData[][] = new RJLUSECell[iSize][tblName[table].length];
		for(int i=0; i<iSize; i++) {
			RJDataLDEV ldev = (RJDataLDEV)LdevSet.get(i);	
			int atflg = getLdevAttr(ldev);
			boolean cvsbln = m_DataCVS.IsCV(ldev);
			if(cvsbln) {//CVSの場合
				if(atflg != LUSE_LDEV && atflg != ONPATH_LUSE) { //LUSE&Path LDEV以外の場合
					atflg = ONDEMAND_LDEV;
				}
			}

			if(table == EXPANDED_TABLE) {
				String tmpStr = "";
			//TOP LDEV
				if(i == 0) {
					// Only the first LdevSet entry gets the LUSETOPLDEV suffix, so whichever LDEV
					// the caller puts first is the one labelled as top; the suffix follows any
					// external or virtual mark.
					tmpStr = LUSETOPLDEV.getGuidance();
				}
				if(ldev.isExternal()) {
					tmpStr = new String( RJComUty.itoh(ldev.getCU(),2)+":"+RJComUty.itoh(ldev.getLDEV(),2)+Ex_MARK.getGuidance()+tmpStr);
				} else if(ldev.isVVol()) {
					tmpStr = new String( RJComUty.itoh(ldev.getCU(),2)+":"+RJComUty.itoh(ldev.getLDEV(),2)+VVOL_MARK.getGuidance()+tmpStr);						
				} else {
					tmpStr = new String( RJComUty.itoh(ldev.getCU(),2)+":"+RJComUty.itoh(ldev.getLDEV(),2)+tmpStr);
				}
				rtTableData[i][0] = new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_LEFT,iLDEVICON[atflg]);
				rtTableData[i][0].setLdevObj(ldev);
			} else {
			//Free Table
				String tmpStr = "";
				if(ldev.isExternal()==true) {
					tmpStr = RJComUty.itoh(ldev.getCU(),2)+":"+RJComUty.itoh(ldev.getLDEV(),2)+Ex_MARK.getGuidance();
				} else if(ldev.isVVol()) {
					tmpStr = RJComUty.itoh(ldev.getCU(),2)+":"+RJComUty.itoh(ldev.getLDEV(),2)+VVOL_MARK.getGuidance();
				} else {
				//LDEV 00:00のフォーマットでセット
					tmpStr = RJComUty.itoh(ldev.getCU(),2)+":"+RJComUty.itoh(ldev.getLDEV(),2);
				}
				rtTableData[i][0] = new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_LEFT,iLDEVICON[atflg]);
				rtTableData[i][0].setSortAttr(SORT_STRING);
				// Status is the LDEV number; addLdev reads it back to find the matching RJDataLDEV
				// in its list, so free-table rows must keep this value.
				rtTableData[i][0].setStatus(ldev.getLDEV());
				rtTableData[i][0].setLdevObj(ldev);

				long ldevsize = 0 ;
				// LUSE kinds show getLUSESize_long, other kinds getSize_long, as GB or MB
				// according to flg.
				if(atflg==LUSE_LDEV || atflg==ONPATH_LUSE) {
					ldevsize  = ldev.getLUSESize_long();
					ldev.getSize_long();
					if(flg) {
						tmpStr = new String(RJComUty.ktoGSlong(ldevsize) + " "+UNIT_GB.getGuidance()); 
					} else {
						tmpStr = new String(getCapaMB(ldevsize)  + " "+UNIT_MB.getGuidance());
					}
				} else {
					ldevsize  = ldev.getSize_long();
					if(flg)
						tmpStr = new String(RJComUty.ktoGSlong(ldevsize)+ " "+UNIT_GB.getGuidance()); 
					
					else
						tmpStr = new String(getCapaMB(ldevsize) + " "+UNIT_MB.getGuidance());
				}
				rtTableData[i][1] = new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_RIGHT);	//容量
				rtTableData[i][1].setSortAttr(SORT_INTEGER);

				tmpStr = "";
				if(ldev.isExternal()==false&& ldev.isVVol()==false) {
				//ドライブ種別は共通エリアから,RAIDテーブルよりすべて取得
					String raid = ldev.getRAIDLevel();
					tmpStr = dtChange.ChangeRAIDLevel(raid);
					rtTableData[i][2] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER);	//RAID
				} else {
					rtTableData[i][2] =  new  RJLUSECell(Ex_RAID.getGuidance(),NO_EDIT_COLOR,ARRANGE_CENTER);	//RAID
				}
				rtTableData[i][2].setSortAttr(SORT_STRING);

				tmpStr = "";
				tmpStr = RJComUty.getPGDsplayName(ldev.getFB4(),ldev.getParityGroup());
				rtTableData[i][3] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER);	//PG
				rtTableData[i][3].setSortAttr(SORT_SYMBOLINT);
				rtTableData[i][3].setSortValue(RJComUty.toPgSortData(ldev.getFB4(),ldev.getParityGroup()));
				tmpStr = "";
				tmpStr = new String(RJComUty.itoa(ldev.getCLPR(),2)+":");
				tmpStr = new String(tmpStr+ldev.getCLPRName());
				rtTableData[i][4] =  new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER); //CLPR
				rtTableData[i][4].setSortAttr(SORT_STRING);
			}
		}
		// Same model steps as setTableInfo, but the model is returned instead of installed,
		// leaving widths and renderers to the caller.
		RJComEETableModel mTb = new RJComEETableModel();
		mTb.setColumnCount(tblName[table].length);
		mTb.setRowCount(rtTableData.length);
		mTb.setDataVector(rtTableData,tblName[table]);
		return mTb;
	}
	//##############################################################################################################
	//LDEVテーブル情報
	//##############################################################################################################
		public static RJComEETableModel mkSetReleaseTblData( RJDataChange dtChange,ArrayList LdevSet,boolean flg) {
		// Three-column table of LDEV, emulation and capacity using the DALG headers from
		// getGuidance; capacity text here ends with an extra space.
		Object tblName[] = {DALGTBLLDEV.getGuidance(),DALGTBLETYPE.getGuidance(),DALGTBLCAPA.getGuidance()};
		//テーブルを共通で使用したいので、Cellを使う
		int[] iLDEVICON = {0,0,FREE_LDEV_ICON,ONPATH_LDEV_ICON,RESERVE_VOL_ICON,LUSE_LDEV_ICON,ONPATH_LUSE_ICON,FREE_CVS_ICON};
		
		int iSize = LdevSet.size();
		RJLUSECell rtTableData[][] = new RJLUSECell[iSize][tblName.length];
		for(int i=0; i<iSize; i++) {
			RJDataLDEV ldev = (RJDataLDEV)LdevSet.get(i);
			int atflg = getLdevAttr(ldev);
			boolean cvsbln = m_DataCVS.IsCV(ldev);
			if(cvsbln) {//CVSの場合
				if(atflg != LUSE_LDEV && atflg != ONPATH_LUSE) { //LUSE&Path LDEV以外の場合
					atflg = ONDEMAND_LDEV;
				}
			}

			String tmpStr = RJComUty.itoh(ldev.getCU(),2)+":"+RJComUty.itoh(ldev.getLDEV(),2);
			
			if(ldev.isExternal()==true) {
				tmpStr = new String( tmpStr + Ex_MARK.getGuidance());
			} else if(ldev.isVVol()==true) {
				tmpStr = new String( tmpStr + VVOL_MARK.getGuidance());
			}
			rtTableData[i][0] = new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_LEFT,iLDEVICON[atflg]);
			rtTableData[i][0].setSortAttr(SORT_STRING);
			rtTableData[i][0].setLdevObj(ldev);
				
			// Emulation text gets " *n" with n the LUSE list size plus one, then " CVS" if IsCV
			// was true, e.g. " *2 CVS" for a one-entry CVS list; unlike mkLdevDetData, the count
			// is added for every row.
			int luse_count = ldev.getLUSEList().size();
			String tmpStr1 = "";
			tmpStr = "";
				//LUSE数セット
			if(luse_count==0) {
				tmpStr1 = "";
				tmpStr=tmpStr.concat(tmpStr1);
			} else {
				tmpStr1=	(" *"+(luse_count+1));
				tmpStr=tmpStr.concat(tmpStr1);
			}
			if(cvsbln) {//CVSの場合
				tmpStr1=	(" CVS");
				tmpStr=tmpStr.concat(tmpStr1);
			}
			tmpStr = new String(ldev.getEmulation()+tmpStr);
			rtTableData[i][1] = new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_CENTER);	// 
			rtTableData[i][1].setSortAttr(SORT_STRING);
			
			long  ldevsize=0;
			if(atflg==LUSE_LDEV || atflg==ONPATH_LUSE) {
				ldevsize = ldev.getLUSESize_long();
			} else {
				ldevsize = ldev.getSize_long();
			}
			
			if(flg )
				tmpStr = new String(RJComUty.ktoGSlong(ldevsize) +" "+UNIT_GB.getGuidance()+" ");
			else {
				tmpStr = new String(getCapaMB(ldevsize) +" "+UNIT_MB.getGuidance()+" ");
			}
			rtTableData[i][2] = new  RJLUSECell(tmpStr,NO_EDIT_COLOR,ARRANGE_RIGHT);	//容量
			rtTableData[i][2].setSortAttr(SORT_INTEGER);
		}
		RJComEETableModel mTb = new RJComEETableModel();
		mTb.setColumnCount(tblName.length);
		mTb.setRowCount(rtTableData.length);
		mTb.setDataVector(rtTableData,tblName);
		return mTb;
	}
	//##############################################################################################################
	//  LUSE追加ボタン処理（Free TableからLDEV配列へ）
	//##############################################################################################################
	public static int addLdev(JTable freeTable,ArrayList tableData, JTable ldevDetTable, ArrayList ldevDetTableData) {
		int no_error =0;	//エラーなし
		
		// Moves the rows selected in freeTable from tableData into ldevDetTableData after three
		// checks: the combined count, chkLDEVLUSEEX on the would-be set, and the selection size.
		// E.g. 30 current LDEVs plus 7 selected gives 37 > 36 and returns RANGE_OVER with both
		// lists unchanged.
		int len1 = freeTable.getSelectedRowCount();
		int [] selectLine1 = freeTable.getSelectedRows();
		ArrayList LDEVSet = new ArrayList();
		
		RJComEETableModel freeLDEVTb = (RJComEETableModel)freeTable.getModel();		//Free LDEV table dataのコンテナ取得
		
		RJLUSECell lcell; 
		
	//ボリューム数チェック	
		if(ldevDetTableData.size() + len1  <= LUSE_LDEV_MAX) {
	//<LDEV#の整合性をチェックするためのLDEVセット開始>	
			for(int i=0; i<ldevDetTable.getRowCount()  ; i++) {
				// The trial set copies current LDEVs up to the detail table's row count, so that
				// table must show every entry of ldevDetTableData.
				LDEVSet.add((RJDataLDEV)ldevDetTableData.get(i));
			}
			for(int i=0; i<len1  ; i++) {
				// Selected free rows are matched to tableData by the LDEV number held in the cell
				// status, not by position; only the LDEV number is compared, not the CU, and the
				// first match wins.
				lcell = (RJLUSECell)freeLDEVTb.getValueAt(selectLine1[i],0);
				int ld = lcell.getStatus();	// status:iLdev#
			//選択されたLDEVがLDEVテーブルの何行目か。
				for (int j=0; j<freeTable.getRowCount(); j++ ) {
					RJDataLDEV LDEV = (RJDataLDEV)tableData.get(j);
					if(LDEV.getLDEV() == ld ) {
						LDEVSet.add(LDEV);
						break;
					}
				}
			}
	//重複はありえないが、念のためLDEVのエラーチェック
			int luseChkerror = chkLDEVLUSEEX(LDEVSet);
			if(luseChkerror == no_error) {
				// With nothing selected the check above still runs on the current set;
				// NOT_SELECTED is returned only if it passed.
				if(len1 > 0) {
					lcell = null;
					DefaultTableModel freeLDEVModel = (DefaultTableModel)freeTable.getModel();		//Free LDEV table dataのコンテナ取得
					// Each selected LDEV is looked up by number again and removed from tableData;
					// lookup by number is needed because every removal shifts later entries, while
					// freeTable's model rows stay as they were.
					for(int i=0; i<len1; i++) {
						lcell = (RJLUSECell)freeLDEVModel.getValueAt(selectLine1[i],0);
						int ld = lcell.getStatus();
						int size = tableData.size();
						for(int j=0; j<size; j++) {
							RJDataLDEV LDEV = (RJDataLDEV)tableData.get(j);
							if(ld == LDEV.getLDEV()) {
								ldevDetTableData.add(LDEV);
								tableData.remove(j);
								break;
							}
						}
					}  //	Add LDEV
				} else {
					no_error=NOT_SELECTED;
				}
			} else {
				no_error = luseChkerror;
			}
		} else {
			no_error = RANGE_OVER;
		}
		return no_error;
	}
	//##############################################################################################################
	//  LUSE解除ボタン処理（LUSE配列からFree Volume Tableへ）
	//##############################################################################################################
	public static int deleteLdev(JTable freeTable,ArrayList tableData, JTable ldevDetTable, ArrayList ldevDetTableData,String strCu) {
		int no_error =0;	//エラーなし
		
		// Moves the rows selected in ldevDetTable out of ldevDetTableData; strCu is parsed as a
		// hex CU number and only LDEVs of that CU go back to tableData.
		int len1 = ldevDetTable.getSelectedRowCount();
		int [] selectLine1 = ldevDetTable.getSelectedRows();	//CU＋LDEV
		
		int iCu = Integer.parseInt(strCu,16);
		int ldevnun_count =0;
		if(len1 >0) {
			// Returns DEL_TOP_LDEV when every row is selected, so at least one LDEV always stays;
			// an empty selection gives NOT_SELECTED.
			if( ldevDetTableData.size() != len1) {
			//LDEVをFree Tableへ移す
				for(int i=0; i<len1; i++) {
					// Subtracting the number already removed keeps indices right, since
					// getSelectedRows lists rows in ascending order and each removal shifts later
					// rows up; e.g. rows 2 and 5 are removed at index 2, then at 5-1 = 4.
					int ld = ((RJDataLDEV)ldevDetTableData.get(selectLine1[i]-ldevnun_count)).getCU();
					if(ld ==iCu) {	//選択されたCUと同じCUのLDEVのみ
						tableData.add(ldevDetTableData.get(selectLine1[i]-ldevnun_count));
					}
					// Removal happens whatever the CU, so an LDEV of another CU leaves the detail
					// list without being added to tableData.
					ldevDetTableData.remove(selectLine1[i]-ldevnun_count);
					ldevnun_count ++;
				}
				return no_error;
			} else {
				no_error=DEL_TOP_LDEV;
			}
		} else {
			no_error=NOT_SELECTED;
		}
		return no_error;
	}

	//##############################################################################################################
	//LDEV配列を再入力(Sort)する
	//##############################################################################################################
	public static void sortLdevData(ArrayList ldevSet) {
		// In-place exchange sort ascending by CU*1000 + LDEV; element i is re-read on each inner
		// pass, so after a swap the new smaller value is compared against the rest.
		int j = ldevSet.size();
		int cmpVlu = 0;
		int cmpVlu1 = 0;
	
		for(int i=0;i<j;i++) {
			for(int k=i+1;k<j;k++) {
				RJDataLDEV tmpRJLDEV1 = (RJDataLDEV) ldevSet.get(i);
				// Key example: CU 2, LDEV 3 gives 2003 and CU 1, LDEV 40 gives 1040, so the CU 1
				// entry moves ahead.
				cmpVlu = tmpRJLDEV1.getCU()*1000+tmpRJLDEV1.getLDEV();
			
				RJDataLDEV tmpRJLDEV2 = (RJDataLDEV)  ldevSet.get(k);
				cmpVlu1 = tmpRJLDEV2.getCU()*1000+tmpRJLDEV2.getLDEV();
				if(cmpVlu > cmpVlu1 ) {
			// Change Seat
					ldevSet.set(i,tmpRJLDEV2); 
					ldevSet.set(k,tmpRJLDEV1);
				} 
			}
		}
	}
	//##############################################################################################################
	//テーブルソーティング
	//##############################################################################################################
	public static void tblHeaderClicked(MouseEvent e){
		// A single header click sorts the table on the clicked column; x is mapped to a view
		// column, then to a model column, since JTable lets the user reorder columns.
		int x = e.getX();
		int y = e.getY();
		//何番目のカラムのヘッダがクリックされた？
		JTableHeader h = (JTableHeader)e.getSource();
		JTable t =  h.getTable();
		TableColumnModel tcm = t.getColumnModel();
		// getColumnIndexAtX returns -1 outside any column and convertColumnIndexToModel passes a
		// negative index through, so the -1 test below skips such clicks.
		int viewColumn = tcm.getColumnIndexAtX(x);

		//モデルに合せたカラムインデックスに補正
		int column = t.convertColumnIndexToModel(viewColumn);

		// Double clicks give a click count of 2 and are ignored; each sort builds a new
		// RJComTableSorterEx on the table.
		if(e.getClickCount()==1 && column != -1){
			new RJComTableSorterEx(t,true).Sort(column);
		}
	}
	//##############################################################################################################
	//MB単位へ変換
	//##############################################################################################################
	public static String getCapaMB(long size) {
		// Formats size through RJComUty.ktoMSlong, then cuts the text at the first '.', truncating
		// rather than rounding: "1234.9" becomes "1234"; text without a '.' is returned unchanged.
		String bufSize = RJComUty.ktoMSlong(size);
		
		String buffer = bufSize;
		int mark = buffer.indexOf('.');
		int len = buffer.length();
		StringBuffer tmpStr = new StringBuffer(buffer);

	//小数点以下削除
		if(mark >=0)
			tmpStr.delete(mark,len);
		return tmpStr.toString();
	}
	//##############################################################################################################
	//メンバセット
	//##############################################################################################################
	public static void setDtCtl(RJDataControl p_DtCtl){
		// Must be called before getLdevAttr or any builder that uses it, since m_DtCtl is set only
		// here.
		m_DtCtl = p_DtCtl; 
		
	}
	
	//##############################################################################################################
	//LDEV確定（LDEV数変更ボタン処理）
	//##############################################################################################################
	public static int addLdevVolCnb(JTable expTable,ArrayList tableData, JTable ldevDetTable, ArrayList ldevDetTableData,int volCnt) {
		int no_error =0;	//エラーなし
		
		// ldev_cnt is how many LDEVs to add so the detail list holds volCnt entries; e.g. volCnt 5
		// with 2 current gives 3. The limit test below reduces to volCnt <= LUSE_LDEV_MAX, so
		// volCnt 40 returns RANGE_OVER.
		int ldev_cnt = volCnt - ldevDetTableData.size();
	//Max Volumeを越えたらエラーメッセージ	
		if(ldevDetTableData.size()+ ldev_cnt  <= LUSE_LDEV_MAX) {
			// When tableData holds fewer than ldev_cnt LDEVs with an empty LUSE list,
			// LDEV_NOT_ENOUGH is returned and neither list changes.
			if(volCnt - ldevDetTableData.size() > -1 && tableData.size() > 0) {
				DefaultTableModel freeLDEVModel = (DefaultTableModel)expTable.getModel();
				RJDataLDEV LdevData = null;
				int k=0;
				int freeCnt = 0;
				// Counts only entries with an empty LUSE list, since only those are taken below.
				for(int i1=0; i1<tableData.size(); i1++) {
					if(((RJDataLDEV)tableData.get(i1)).getLUSEList().size()==0) freeCnt++;
				}
				if(freeCnt < ldev_cnt) return LDEV_NOT_ENOUGH;
				
			//LUSE未構成のLDEVを先頭から追加数分LUSE配列へ
				for(int i1=0; i1<ldev_cnt; i1++) {
					// Takes the first ldev_cnt entries with an empty LUSE list in tableData order;
					// the count check above guarantees the while loop finds each one before k runs
					// past the end.
					boolean found = false;
					while(!found) {
						LdevData = (RJDataLDEV)tableData.get(k);
						if(LdevData.getLUSEList().size()==0) {
							found = true;
						}
						k++;
					}
					ldevDetTableData.add(LdevData);
				}
			//追加したLDEVをFree配列から削除
				for(int i1=0; i1<ldev_cnt; i1++) {
					// Each pass removes the first remaining entry with an empty LUSE list; since
					// the loop above took them in the same order, this removes exactly the entries
					// just added. E.g. tableData [A(LUSE), B, C(LUSE), D, E] with ldev_cnt 2 adds
					// B and D, then removes B and D.
					int idx = 0;
					while(((RJDataLDEV)tableData.get(idx)).getLUSEList().size() != 0) {
						idx++;
					}
					tableData.remove(idx);
				}
				return no_error;
			}
			// Reached when volCnt is below the current size or tableData is empty; nothing changes
			// and 0 is returned.
			no_error = 0;
		} else {
			no_error = RANGE_OVER;
		}
		return no_error;
	}
	
	public static int delLdevVolCnb(JTable expTable,ArrayList tableData, JTable ldevDetTable, ArrayList ldevDetTableData,int volCnt,String Cu) {
		int no_error =0;	//エラーなし
		
		// ldevNum1 is how many trailing LDEVs to drop so the detail list keeps volCnt entries; Cu
		// is parsed as hex and only LDEVs of that CU go back to tableData.
		int  ldevNum1 = ldevDetTableData.size()-volCnt;
		int iCu = Integer.parseInt(Cu,16);
	//選択されたLDEV数が0以外
		if(ldevNum1 > 0) {
			// ldevNum1 equals the size only when volCnt is 0, which would empty the list, so
			// DEL_TOP_LDEV is returned instead.
			if( ldevDetTableData.size() != ldevNum1) {
		//取得したLDEVに対してのみ行削除
				for(int i=volCnt; i!=ldevDetTableData.size(); ) {
					// i never changes; the loop ends when repeated removals at index volCnt shrink
					// the list to volCnt entries. E.g. 6 entries with volCnt 4 removes index 4
					// twice. Entries of other CUs are removed without being returned.
					if(((RJDataLDEV)ldevDetTableData.get(i)).getCU() == iCu) {
						tableData.add(ldevDetTableData.get(volCnt));
					}
					ldevDetTableData.remove(volCnt);
				}
			} else {
				no_error=DEL_TOP_LDEV;
			}
		} else {
			no_error=0;
		}
		return no_error;
	}
	
	/**
	 * Checks a would-be LUSE set: numbers must not overlap, the expanded volume count must stay
	 * within LUSE_LDEV_MAX and the summed size within LUSE_SIZE_MAX. Returns 0, LDEV_ERR,
	 * RANGE_OVER or SIZE_OVER.
	 */
	public static int chkLDEVLUSEEX(ArrayList ldevSet) {
		int result =0;
		long luseExCnt=0;
		long totalSize = 0;
		ArrayList chk = new ArrayList();
		RJDataLDEV tmpRJLDEV1;
		RJDataLDEV chkRJLDEV1;
		RJDataLDEV tmpLdev;
		// Sorts the caller's list in place, so afterwards ldevSet is in CU*1000 + LDEV order.
		sortLdevData(ldevSet);
 	
		for(int i=0;i<ldevSet.size();i++) {
			tmpRJLDEV1 = (RJDataLDEV) ldevSet.get(i);
			for(int k=0;k<chk.size();k++) {
				chkRJLDEV1 = (RJDataLDEV) chk.get(k);
				// An LDEV fails if any earlier entry, or any member of an earlier LUSE head, has a
				// key at or above its own. E.g. a head at CU 0, LDEV 10 with members 11 and 12
				// puts 10, 11 and 12 in chk; a following LDEV 12 returns LDEV_ERR, while 13
				// passes.
				if( (chkRJLDEV1.getCU() * 1000 +chkRJLDEV1.getLDEV()) >= (tmpRJLDEV1.getCU() *1000 +tmpRJLDEV1.getLDEV()) ) {
					return LDEV_ERR;	//LDEV重複
				}
			}
			int attr = getLdevAttr(tmpRJLDEV1);
			// LUSE kinds count themselves plus each member from getLUSEList; other kinds count
			// one.
			if(attr==LUSE_LDEV || attr==ONPATH_LUSE) { 
				chk.add(tmpRJLDEV1);	// FOR LDEV #重複チェック
				luseExCnt++;
				ArrayList al=tmpRJLDEV1.getLUSEList();
				for (int i1=0; i1<al.size() ;i1++) {
					tmpLdev =(RJDataLDEV) al.get(i1);
					chk.add(tmpLdev);	// FOR LDEV #重複チェック
					luseExCnt++;
				}
			} else {
				chk.add(tmpRJLDEV1);	// FOR LDEV #重複チェック
				luseExCnt++;
			}
			// The size total adds getLUSESize_long of each entry, whatever its kind.
			totalSize =totalSize + tmpRJLDEV1.getLUSESize_long();
		}

		// The count uses the expanded total, e.g. three heads with 11 members each give 36 and
		// pass, while a 37th volume gives RANGE_OVER; SIZE_OVER is tested last, so it replaces
		// RANGE_OVER when both limits are exceeded.
		if( luseExCnt> LUSE_LDEV_MAX ) result = RANGE_OVER;
		if(totalSize > LUSE_SIZE_MAX ) result = SIZE_OVER;
		return result;
	}
	//---------------------------------------------------------------------------------------------------------------------------
	// RJDataLDEVのGuard attrb を文字列で取得
	//---------------------------------------------------------------------------------------------------------------------------
	public static String GuardAttr_Str(byte area) {
		String str = "";
		// Masks bits 7, 6, 1 and 0; the cast keeps the value in byte range so it matches the byte
		// case labels.
		switch((byte)(area&(0xC3))) {  
		// Case labels are cast to byte because values such as 0x80 exceed byte's range of -128 to
		// 127 and would not compile as byte cases.
		case (byte)0x80 :  //  Read/Write
			str = READ_WRITE.getGuidance();
			break;
		case (byte)0x81: //  Protect
			str = PROTECT.getGuidance();
			break;
		case (byte)0x82 :  //  Read Only
			str = READ_ONLY.getGuidance();
			break;
		case (byte)0xC0:  //  Read/Write (S-Vol Disable)
			str = S_READ_WRITE.getGuidance();
			break;
		case (byte)0xC1: //  Protect (S-Vol Disable)
			str = S_PROTECT.getGuidance();
			break;
		case (byte)0xC2 : //  Read Only (S-Vol Disable)
			str = S_READ_ONLY.getGuidance();
			break;
		// Any other pattern, such as bit 7 clear or bits 0 and 1 both set (0x83), gives "-".
		default:
			str = "-";
			break;
		}
		return str;
	}
	
		public static String ExtDev_str(int iDev) {
			// Starts as COMSPACE; device classes 1, 2 and 4 switch it to COMPOINTER, any other
			// value keeps COMSPACE.
			String str = COMSPACE.getGuidance();
			switch(iDev) {
			case 1:
			case 2:
			case 4:
				str = COMPOINTER.getGuidance();
				break;
			default:
				break;
			}
			return str; 
		}
		
		public static String HDDKind(RJDataLDEV ldev) {

			String str = COMSPACE.getGuidance();
			// isNLFC is tested first, so an external LDEV that is also NLFC shows COMPOINTER
			// rather than Ex_RAID; all other LDEVs get COMSPACE.
			if(ldev.isNLFC()==true) {//NL/FC
				str = COMPOINTER.getGuidance();
			} else if(ldev.isExternal() == true) {//Ex-Dev.
				str = Ex_RAID.getGuidance();	//"-" > No Data
			}
			return str;
		}
}	//クラス終端
