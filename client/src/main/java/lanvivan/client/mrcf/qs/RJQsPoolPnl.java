package lanvivan.client.mrcf.qs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.ViewRestorer;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.mrcf.RJMrcfApplyRslt;
import lanvivan.client.mrcf.RJMrcfLabelEx;
import lanvivan.client.mrcf.RJMrcfPasswordPnl;
import lanvivan.client.mrcf.RJOMrcfGetData;
import lanvivan.client.mrcf.RJOMrcfPairInf;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.horc.RJRCTreeNode;

/**
 * Snapshot pool tab: a pool tree, a main table showing either all pools or one pool's pairs, and a
 * preset table of pending changes kept until Apply or Cancel.
 */
public class RJQsPoolPnl extends RJQsDefaultTabPnl{
// ////////////////////////////////////////////////////////////////////
// Fields
// ////////////////////////////////////////////////////////////////////
	// local objects
	RJOMrcfGetData dataCtrl = null;
	RJQsPoolDataCtrl qsDataCtrl = null;
	RJMrcfApplyRslt applyRslt = null;
	/**
	 * Written by the loader runnable in showPanel and read after the wait dialog returns.
	 */
	boolean bRenewRslt = true;
	private ViewRestorer treeRestorer, tblRestorer;
	private RJComTableParser tblParser = new RJComTableParser();

	// local constants
	// Main table mode
	final int TBLMODE_POOL = 0;
	/**
	 * The current mode is not stored but read back from the header by isPoolMode.
	 */
	final int TBLMODE_PAIR = 1;
	
	// Pool table columns
	final int COLNUM_POOL = 6;
	/**
	 * These indices must match makePoolTbl, getMainTblColumn and chgMainTblColumnSize.
	 */
	final int COL_POOL_ID = 0;
	final int COL_POOL_CAPA = 1;
	final int COL_POOL_USED = 2;
	final int COL_POOL_RATE = 3;
	final int COL_POOL_VOLS = 4;
	final int COL_POOL_SNUM = 5;
	// Pair table columns
	final int COLNUM_PAIR = 6;
	final int COL_PAIR_PVOL = 0;
	final int COL_PAIR_SID = 1;
	final int COL_PAIR_STAT = 2;
	final int COL_PAIR_SVOL = 3;
	final int COL_PAIR_USED = 4;
	final int COL_PAIR_SYNC = 5;
	
	// Preset table column
	// System preset
	final int COL_PRE_SYS_NUM = 1;
	/**
	 * In every preset layout the error code column is last, which initPreMenuItem and
	 * m_ErrDtl_actionPerformed depend on.
	 */
	final int COL_PRE_SYS_CODE = 0;
	// System delete preset
	final int COL_PRE_DELSYS_NUM = 1;
	final int COL_PRE_DELSYS_CODE = 0;
	// Pool delete preset
	final int COL_PRE_DELPOOL_NUM = 2;
	final int COL_PRE_DELPOOL_POOL = 0;
	final int COL_PRE_DELPOOL_CODE = 1;
	// PVOL delete preset
	final int COL_PRE_DELPVOL_NUM = 2;
	final int COL_PRE_DELPVOL_PVOL = 0;
	final int COL_PRE_DELPVOL_CODE = 1;
	// Pair delete preset
	final int COL_PRE_DELPAIR_NUM = 4;
	final int COL_PRE_DELPAIR_PVOL = 0;
	final int COL_PRE_DELPAIR_SNID = 1;
	final int COL_PRE_DELPAIR_SVOL = 2;
	final int COL_PRE_DELPAIR_CODE = 3;
	
	// Icon files
	final String ICON_ROOT = "open.gif";
	final String ICON_POOL = "Pool_Normal.gif";
	final String ICON_POOL_ERR = "Pool_Protect.gif";
	final String ICON_POOL_WRN = "Pool_Warning.gif";
	final String ICON_SNAP = "QS_Pair.GIF";
	final String ICON_ERR = "VolFail.gif";

	// Columns Size
	final int QS_COLSIZE_DFLT = 70;
	final int QS_COLSIZE_NRW = 55;
	final int QS_COLSIZE_WIDE = 175;
	final int QS_COLSIZE_USED = 150;
	final int QS_COLSIZE_PAIRNUM = 100;	// Snapshot pairs number
	
	// Name strings
	RJDataWndInf QS_POOL_TITLE = null;
	RJDataWndInf QS_TREE_ROOT = null;
	RJDataWndInf QS_TREE_POOL = null;
	RJDataWndInf QS_MENU_SYS = null;
	RJDataWndInf QS_MENU_DEL = null;
	RJDataWndInf QS_MENU_PRE_DTL = null;
	RJDataWndInf QS_MENU_PRE_DEL = null;
	RJDataWndInf QS_TBL_POOL_ID = null;
	RJDataWndInf QS_TBL_POOL_USED = null;
	RJDataWndInf QS_TBL_POOL_CAPA = null;
	RJDataWndInf QS_TBL_POOL_RATE = null;
	RJDataWndInf QS_TBL_POOL_VOLS = null;
	RJDataWndInf QS_TBL_POOL_SNUM = null;
	RJDataWndInf QS_TBL_PAIR_PVOL = null;
	RJDataWndInf QS_TBL_PAIR_SID = null;
	RJDataWndInf QS_TBL_PAIR_STAT = null;
	RJDataWndInf QS_TBL_PAIR_SVOL = null;
	RJDataWndInf QS_TBL_PAIR_USED = null;
	RJDataWndInf QS_TBL_PAIR_SYNC = null;
	RJDataWndInf QS_MAININF_CAPA = null;
	RJDataWndInf QS_MAININF_RATIO = null;
	RJDataWndInf QS_COM_POOL = null;
	RJDataWndInf QS_COM_GB = null;
	RJDataWndInf QS_COM_PVOLDIR = null;
	RJDataWndInf QS_COM_PSCB = null;

	// Init flag
	private boolean m_bRefFlg = false;
	/**
	 * True once listeners are installed. renewDisplay also uses it to know the tree was built
	 * before.
	 */
	private boolean m_bInitLstn = false;
	
	// Menu (right click menu)
	JPopupMenu m_PreTblMenu = new JPopupMenu();
	/**
	 * Shared by the tree and the main table.
	 */
	JPopupMenu m_MenuBase = new JPopupMenu();
	JMenuItem m_SetSys = new JMenuItem();
	JMenuItem m_DelPair = new JMenuItem();
	JMenuItem m_ErrDtl = new JMenuItem();
	JMenuItem m_DelPreset = new JMenuItem();
	
	// Icon data
	private Icon iconRoot = null;
	private Icon iconPool = null;
	private Icon iconPool_Err = null;
	private Icon iconPool_Wrn = null;
	private Icon iconSnap = null;
	private Icon iconErr = null;

	// Common display
    RJMrcfLabelEx m_SmCapaLbl = new RJMrcfLabelEx();
    RJMrcfLabelEx m_SizeRatioLbl = new RJMrcfLabelEx();
	RJMrcfLabelEx m_PvoldirLbl = new RJMrcfLabelEx();
	RJMrcfLabelEx m_PscbLbl = new RJMrcfLabelEx();

// ////////////////////////////////////////////////////////////////////
// constructor
// ////////////////////////////////////////////////////////////////////
public RJQsPoolPnl(RJOMrcfGetData dataCtrl) {
	super(dataCtrl.getDataControl());
	this.dataCtrl = dataCtrl;
	qsDataCtrl = new RJQsPoolDataCtrl(this.dataCtrl);
	
	// initString must run before initDisplay, which reads the labels it loads.
	initString();
	initDisplay();
}
// ////////////////////////////////////////////////////////////////////
// Methods
// ////////////////////////////////////////////////////////////////////
/*****************************************
 * initString
 * Desc   : initialize strings from config file
 *****************************************/
private void initString(){
	// get strings
	QS_POOL_TITLE = getWinInf(getDataCtl(), "QS", "QS_TAB_POOL", "Snapshot", Color.BLACK);
	QS_TREE_ROOT = getWinInf(getDataCtl(), "HOMRCF", "OMR_DIS_TREE_ROOT", "Subsystem", Color.BLACK);
	QS_TREE_POOL = getWinInf(getDataCtl(), "QS", "QS_COM_POOL", "Pool", Color.BLACK); 
	QS_TBL_POOL_ID = getWinInf(getDataCtl(), "QS", "QS_COM_POOL_ID", "Pool ID", Color.BLACK); 
	QS_TBL_POOL_USED= getWinInf(getDataCtl(), "QS", "QS_TBL_POOL_USED", "Used capacity(GB)", Color.BLACK); 
	QS_TBL_POOL_CAPA= getWinInf(getDataCtl(), "QS", "QS_TBL_POOL_CAPA", "Capacity(GB)", Color.BLACK); 
	QS_TBL_POOL_RATE = getWinInf(getDataCtl(), "QS", "QS_TBL_POOL_RATE", "Usage rate", Color.BLACK); 
	QS_TBL_POOL_VOLS = getWinInf(getDataCtl(), "QS", "QS_TBL_POOL_VOLS", "Pool-VOL(s)", Color.BLACK); 
	QS_TBL_POOL_SNUM = getWinInf(getDataCtl(), "QS", "QS_TBL_POOL_SNUM", "Snapshot pair(s)", Color.BLACK); 
	QS_TBL_PAIR_PVOL = getWinInf(getDataCtl(), "HOMRCF", "OMR_COM_PVOL", "P-Vol", Color.BLACK);
	QS_TBL_PAIR_SID = getWinInf(getDataCtl(), "QS", "QS_COM_SID", "MU", Color.BLACK);
	QS_TBL_PAIR_STAT = getWinInf(getDataCtl(), "HOMRCF", "OMR_COM_STATUS", "Status", Color.BLACK);
	QS_TBL_PAIR_SVOL = getWinInf(getDataCtl(), "HOMRCF", "OMR_COM_SVOL", "S-Vol", Color.BLACK);
	QS_TBL_PAIR_USED = getWinInf(getDataCtl(), "QS", "QS_TBL_PAIR_USED", "Pool used(GB)", Color.BLACK);
	QS_TBL_PAIR_SYNC = getWinInf(getDataCtl(), "QS", "QS_TBL_SYNC", "Sync.", Color.BLACK);
	QS_MENU_SYS  = getWinInf(getDataCtl(), "QS", "QS_COM_SYS_TITLE", "Snapshot Option", Color.BLACK); 
	QS_MENU_DEL = getWinInf(getDataCtl(), "HOMRCF", "OMR_COM_TITLE_SPLIT_S", "Pairsplit-S", Color.BLACK); 
	QS_MENU_PRE_DTL= getWinInf(getDataCtl(), "HOMRCF", "OMR_DIS_ERR_DETAIL", "Detail", Color.BLACK); 
	QS_MENU_PRE_DEL = getWinInf(getDataCtl(), "HOMRCF", "OMR_DIS_DELETE", "Delete", Color.BLACK); 
	QS_MAININF_CAPA = getWinInf(getDataCtl(), "QS", "QS_MAININF_CAPA", "V-VOL Management Area(GB)", Color.BLACK); 
	QS_MAININF_RATIO = getWinInf(getDataCtl(), "QS", "QS_COM_SYS", "DBG-18", Color.BLACK); 
	QS_COM_POOL = getWinInf(getDataCtl(), "QS", "QS_COM_POOL", "Pool", Color.BLACK); 
	QS_COM_GB = getWinInf(getDataCtl(), "QS", "QS_COM_GB", "GB", Color.BLACK); 
	QS_COM_PVOLDIR = getWinInf(getDataCtl(), "QS", "QS_COM_PVOLDIR", "Pool Association Inf.", Color.BLACK); 
	QS_COM_PSCB = getWinInf(getDataCtl(), "QS", "QS_COM_PSCB", "Pool Mng. Block", Color.BLACK); 
}
/*****************************************
 * initDisplay
 * Desc   : initialize display
 *****************************************/
private void initDisplay(){
	// icons
	initIcon();
	// panel title
	m_PnlTitle.setTitleName(QS_POOL_TITLE.getGuidance());
	m_PnlTitle.setMarkColor(qsDataCtrl.getTitleColor());
	// right click menu
	m_SetSys.setFont(RJComFont.menuFont);
	m_SetSys.setText(QS_MENU_SYS.getGuidance());
	m_DelPair.setFont(RJComFont.menuFont);
	m_DelPair.setText(QS_MENU_DEL.getGuidance());
	m_ErrDtl.setFont(RJComFont.menuFont);
	m_ErrDtl.setText(QS_MENU_PRE_DTL.getGuidance());
	m_DelPreset.setFont(RJComFont.menuFont);
	m_DelPreset.setText(QS_MENU_PRE_DEL.getGuidance());
	// menu item for action on tree
	m_MenuBase.add(m_SetSys);
	m_MenuBase.add(m_DelPair);
	// menu item for preset table
	m_PreTblMenu.add(m_ErrDtl);
	m_PreTblMenu.add(m_DelPreset);
	// table & tree restorer
	treeRestorer = new DefaultTreeViewRestorer();
	tblRestorer = new DefaultTableViewRestorer();
	tblRestorer.setComponentParser(tblParser);
	// Common information label
	m_PvoldirLbl.setText("");
	m_PvoldirLbl.setOpaque(false);
	m_MainTblInfBase.add(m_PvoldirLbl);
	m_PscbLbl.setText("");
	m_PscbLbl.setOpaque(false);
	m_MainTblInfBase.add(m_PscbLbl);
	// Main tree
    m_TreePane.setDividerLocation(150);
	// Main table
    m_MainTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Add list (implement tbl header scroll)
	m_MainTblScrPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener(){
		// The header follows the horizontal scroll bar through tblHead_ValueChanged.
		public void adjustmentValueChanged(AdjustmentEvent ae){
			dataCtrl.tblHead_ValueChanged(m_MainTbl);
		}
	});
}
/*****************************************
 * initTree
 * Desc   : initialize tree
 *****************************************/
private void initTree(){
	// create all system node
	RJRCTreeNode rootNode = new RJRCTreeNode(QS_TREE_ROOT.getGuidance(), 0);
	// initMainTable treats this -1 as not a pool.
	rootNode.setData(-1);
	if(iconRoot != null) rootNode.setObject(iconRoot);
	rootNode.setAttr(qsDataCtrl.getForeColor_Tree(rootNode.getData(), rootNode.getAttr()));
	// create pool node
	ArrayList alPool = qsDataCtrl.getPoolInf();
	for(int i=0; i<alPool.size(); i++){
		// get pool data
		RJQsPoolInf data = (RJQsPoolInf)alPool.get(i);
		// create node
		String nodeName = makePoolNodeString(data.nPoolId);
		RJRCTreeNode poolNode = new RJRCTreeNode(nodeName, 0);
		poolNode.setData(data.nPoolId);
		// Same icon rule as makePoolTbl: warning pools get no icon when the warning icon failed to
		// load.
		if(iconPool != null && iconPool_Err != null){
			if(data.isPoolStatusNormal()){
			    poolNode.setObject(iconPool);
			}else if(data.isPoolStatusWarning()){
				// if icon not exist, no icon
				if(iconPool_Wrn != null){
				    poolNode.setObject(iconPool_Wrn);
				}
			}else{
			    poolNode.setObject(iconPool_Err);
			}
		}
		poolNode.setAttr(qsDataCtrl.getForeColor_Tree(poolNode.getData(), poolNode.getAttr()));
		// connect nodes
		rootNode.add(poolNode);
	}
	// create tree
    DefaultTreeModel tm = new DefaultTreeModel(rootNode);
    DefaultTreeSelectionModel dsm = new DefaultTreeSelectionModel();
    // Single selection, since m_DelPair_actionPerformed reads exactly one selection path from the
    // tree.
    dsm.setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
    m_Tree.setModel(tm);
	m_Tree.setSelectionModel(dsm);
	m_Tree.setCellRenderer(new RJQsTreeCellRenderer());
}
/*****************************************
 * initMainTable
 * Desc   : initialize main table
 *****************************************/
void initMainTable(TreePath selPath){
	// Fills the main table for the selected tree node: the root shows all pools and a pool node
	// shows its pairs. The root is recognised by its label text, not by its position.
	RJRCCellDatExt[][] data = null;
	String[] columns = null;
	RJRCTreeNode node = null;
	int tblMode = -1;
	
	// get selected object
	node = (RJRCTreeNode)selPath.getLastPathComponent();
	// make data
	if(QS_TREE_ROOT.getGuidance().equals(node.getUserObject())){
		// table mode
		tblMode = TBLMODE_POOL;
		// Make column
		columns = getMainTblColumn(tblMode);
		// Make data
		data = makePoolTbl();
	}else{
		// table mode
		tblMode = TBLMODE_PAIR;
		// Make column
		columns = getMainTblColumn(tblMode);
		// Make data
		int poolId = -1;
		try{
			poolId = node.getData();
		}catch (NumberFormatException e){
			e.printStackTrace();
		}
		// -1 is the root's data and never names a pool, so the table is left empty and the case
		// logged.
		if(poolId != -1){
			data = makePairTbl(poolId);
		}else{
			// case invalid pool ID
			qsDataCtrl.putLog("[Pool]", "initMainTable():Invalid pool ID=" + poolId);
			data = new RJRCCellDatExt[0][0];
		}
	}
	// apply to table
	makeTable(m_MainTbl, columns, data);
	// change column size & header size
	chgMainTblColumnSize(tblMode);
}
/*****************************************
 * makePoolNodeString
 * Desc   : create string for pool node
 *****************************************/
String makePoolNodeString(int nodeNum){
	// Example with the fallback text: pool 3 gives "Pool : 3", and -1 gives the error string in
	// place of the number.
	StringBuffer nodeName = new StringBuffer();
	nodeName.append(QS_TREE_POOL.getGuidance());
	nodeName.append(" : ");
	if(nodeNum != -1){
		nodeName.append(nodeNum);
	}else{
		nodeName.append(RJOMrcfGetData.OMR_COM_ERR_STRING.getGuidance());
	}
	return(nodeName.toString());
}
/*****************************************
 * makePoolTbl
 * Desc   : make pool table. POOL/CAPA/USED/USED_RATE/POOLVOL_NUM/SNAP_NUM
 *****************************************/
RJRCCellDatExt[][] makePoolTbl(){
	// One row per pool in COL_POOL_* order. A null or empty pool list gives a header-only table.
	RJRCCellDatExt[][] data = null;
	ArrayList alSys = null;
	
	// get all pool data
	alSys = qsDataCtrl.getPoolInf();
	// make table in pool mode
	if(alSys != null && alSys.size() != 0){
		// data
		data = new RJRCCellDatExt[alSys.size()][COLNUM_POOL];
		// set data
		for(int i=0; i<alSys.size(); i++){
			int attr = 0;
			// get info data
			RJQsPoolInf inf = (RJQsPoolInf)alSys.get(i);
			// cell attribute
			String value = String.valueOf(inf.nPoolId);
			// Bit 1 of the cell attribute marks a row touched by a pending preset, and it is ORed
			// into every cell of the row.
			if(qsDataCtrl.isChangedPool(inf.nPoolId)){
				attr = 1;	// changed pool
			}
			// column 1: POOL
			data[i][COL_POOL_ID] = new RJRCCellDatExt(value, 0, 0);
			data[i][COL_POOL_ID].setData(inf.nPoolId);
			// Status icons are set only when both the normal and error icons loaded. A warning
			// pool without its own icon gets none.
			if(iconPool != null && iconPool_Err != null){
				if(inf.isPoolStatusNormal()){
				    data[i][COL_POOL_ID].setObject(iconPool);
				}else if(inf.isPoolStatusWarning()){
					// if icon not exist, no icon
					if(iconPool_Wrn != null){
						data[i][COL_POOL_ID].setObject(iconPool_Wrn);
					}
				}else{
				    data[i][COL_POOL_ID].setObject(iconPool_Err);
				}
			}
			data[i][COL_POOL_ID].setAttr(data[i][COL_POOL_ID].getAttr()|attr);
			// cell for Used
			value = RJComUty.ktoMSlong(inf.nPoolUsed);
			data[i][COL_POOL_USED] = new RJRCCellDatExt(value, 0, 16);
			data[i][COL_POOL_USED].setAttr(data[i][COL_POOL_USED].getAttr()|attr);
			// cell for Capa
			value = RJComUty.ktoMSlong(inf.nPoolCapa);
			data[i][COL_POOL_CAPA] = new RJRCCellDatExt(value, 0, 16);
			data[i][COL_POOL_CAPA].setAttr(data[i][COL_POOL_CAPA].getAttr()|attr);
			// column 4: usage rate
			value = String.valueOf(inf.getUseRate()) + "%";
			// Example: a use rate of 42 shows as "42%".
			data[i][COL_POOL_RATE] = new RJRCCellDatExt(value, 0, 16);
			data[i][COL_POOL_RATE].setAttr(data[i][COL_POOL_RATE].getAttr()|attr);
			// column 5: Pool-VOL(s)
			value = String.valueOf(inf.getVolNum());
			data[i][COL_POOL_VOLS] = new RJRCCellDatExt(value, 0, 16);
			data[i][COL_POOL_VOLS].setAttr(data[i][COL_POOL_VOLS].getAttr()|attr);
			// column 6: Snapshot pairs num
			value = String.valueOf(inf.getSnapshotNum());
			data[i][COL_POOL_SNUM] = new RJRCCellDatExt(value, 0, 16);
			data[i][COL_POOL_SNUM].setAttr(data[i][COL_POOL_SNUM].getAttr()|attr);
		}	// for
	// Case no data, create empty table
	}else{
		// make null data (header only)
		data = new RJRCCellDatExt[0][0];
	}
	
	return(data);
}
/*****************************************
 * makePairTbl
 * Desc   : make pair table. PairVOL/MU/Stat/SnapVOL/UsedCapa/Sync
 *****************************************/
RJRCCellDatExt[][] makePairTbl(int nPoolId){
	// Builds one row per snapshot pair of the pool. An unknown pool or one with no pairs gives a
	// header-only table.
	RJRCCellDatExt[][] data = null;
	RJQsPoolInf poolInf = null;
	int nPresetKind;

	// get pool data
	poolInf = qsDataCtrl.getPoolInf(nPoolId);
	// preset mode
	nPresetKind = dataCtrl.getPresetKind();
	// Make table
	if(poolInf != null && poolInf.getSnapshotNum() != 0){
		// Make data
		data = new RJRCCellDatExt[poolInf.getSnapshotNum()][COLNUM_PAIR];
		// getSnapshotNum must equal the size of alSnapshot, since it sizes the array and bounds
		// the loop.
		for(int i=0; i<poolInf.getSnapshotNum(); i++){
			int attr = 0;
			// get info data
			RJQsPairData inf = (RJQsPairData)poolInf.alSnapshot.get(i);
			// Cell attribute
			if(nPresetKind == 16){
				// With kind 16 a pair is marked by P-Vol and MU. With kind 15 every pair of a
				// marked P-Vol is marked. Other kinds mark nothing.
				if(qsDataCtrl.isChangedSnapshot(inf.ipCu, inf.ipLdev, inf.iMu)){
					attr = 1;	// changed pair
				}
			}else if(nPresetKind == 15){
				if(qsDataCtrl.isChangedPvol(inf.ipCu, inf.ipLdev)){
					attr = 1;	// changed pvol
				}
			}
			// column 1: P-Vol
			String value = qsDataCtrl.getPathAndVolName(inf.ipCu, inf.ipLdev);
			// The P-Vol cell keeps CU and LDEV packed into its int data. Menu and delete code
			// unpack them with getCuFromData and getLdevFromData.
			int data_tmp = RJRCCellDatExt.getDataFromVolumeIdData(inf.ipCu, inf.ipLdev);
			data[i][COL_PAIR_PVOL] = new RJRCCellDatExt(value, 0, 0);
			data[i][COL_PAIR_PVOL].setData(data_tmp);	// set pvol data (Int)
			data[i][COL_PAIR_PVOL].setObject(iconSnap);
			data[i][COL_PAIR_PVOL].setAttr(data[i][COL_PAIR_PVOL].getAttr()|attr);
			// column 2: Mirror ID
			value = String.valueOf(inf.iMu);
			data[i][COL_PAIR_SID] = new RJRCCellDatExt(value, 0, 16);
			data[i][COL_PAIR_SID].setData(inf.iMu);	// set Mirror ID (Int)
			data[i][COL_PAIR_SID].setAttr(data[i][COL_PAIR_SID].getAttr()|attr);
			// MU sorts by number, not text, so 10 follows 9.
			data[i][COL_PAIR_SID].setSortAttr(2);	// sort by value
			data[i][COL_PAIR_SID].setSortValue(inf.iMu); // set Mirror ID (Int)
			// column 3: pair status
			int pairStat = inf.iPairStat;
			value = dataCtrl.getPairStatusName(pairStat);
			data[i][COL_PAIR_STAT] = new RJRCCellDatExt(value, attr, 16);
			data[i][COL_PAIR_STAT].setData(pairStat); // set pair status (Int)
			data[i][COL_PAIR_STAT].setAttr(data[i][COL_PAIR_STAT].getAttr()|attr);
			// column 4: S-Vol
			String s_vol_w_info = null;
			int sVolId = -1;
			// A CU or LDEV of -1 means the pair has no S-Vol, and the cell then gets the no-data
			// text and data -1.
			if((inf.isCu != -1) && (inf.isLdev != -1)){
				s_vol_w_info = qsDataCtrl.getPathAndVolName(inf.isCu, inf.isLdev);
				sVolId = RJRCCellDatExt.getDataFromVolumeIdData(inf.isCu, inf.isLdev);
			}else{
				// case no data
				s_vol_w_info = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
			}
			data[i][COL_PAIR_SVOL] = new RJRCCellDatExt(s_vol_w_info, attr, 16);
			data[i][COL_PAIR_SVOL].setData(sVolId); // set S-VOL (Int)
			data[i][COL_PAIR_SVOL].setAttr(data[i][COL_PAIR_SVOL].getAttr()|attr);
			// column 5: used capacity
			value = qsDataCtrl.getSvolUsedString(inf);
			data[i][COL_PAIR_USED] = new RJRCCellDatExt(value, attr, 16);
			data[i][COL_PAIR_USED].setObject(new Long(inf.lUsedPool_Svol));		// set long data (S-Vol Used)
			data[i][COL_PAIR_USED].setAttr(data[i][COL_PAIR_USED].getAttr()|attr);
			data[i][COL_PAIR_USED].setSortAttr(2);	// sort by value
			if(value.equals(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance())){
				// No-data rows get one fixed large sort key, so they group at one end when sorting
				// by value instead of mixing with real numbers.
				data[i][COL_PAIR_USED].setSortValue(134217727L);	// maxvalue for no data
			}else{
				data[i][COL_PAIR_USED].setSortValue(inf.lUsedPool_Svol); // set long data (S-Vol Used)
			}
			// column 6: progress
			value = dataCtrl.getCopyProgressName(inf.iPairStat, inf.isProg);
			data[i][COL_PAIR_SYNC] = new RJRCCellDatExt(value, attr, 16);
			data[i][COL_PAIR_SYNC].setData(inf.isProg); // set progress
			data[i][COL_PAIR_SYNC].setAttr(data[i][COL_PAIR_SVOL].getAttr()|attr);
			data[i][COL_PAIR_SYNC].setSortAttr(2);	// sort by value
			if(value.equals(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance())){
				data[i][COL_PAIR_SYNC].setSortValue(134217727L);	// maxvalue for no data
			}else{
				data[i][COL_PAIR_SYNC].setSortValue(inf.isProg); // set progress
			}
		}	// for
	// Case no data, create empty table
	}else{
		// make null data (header only)
		data = new RJRCCellDatExt[0][0];
	}
	return(data);
}
/*****************************************
 * initPresetData
 * Desc   : initialize preset table
 *****************************************/
private void initPresetData(){
	// Builds the preset title and table for the current preset kind. Kinds 12 and 13 hold one
	// entry, 14 one per pool, 15 one per P-Vol and 16 one per pair. Any other kind clears all
	// preset data and shows an empty table.
	RJDataWndInf msg = null;
	String[] columns = null;
	String data_msg = "";
	RJRCCellDatExt[][] data = null;
	int preKind = -1;
	RJOMrcfPairInf data_inf = null;
	
	// Preset title header
	msg =  RJCom.getWinInf(this.data, "HMRCF", "MR_DIS_PRE_TBL_TITLE", "Preset", new Color(0,0,0));
	// Table column setup by preset kind
	preKind = dataCtrl.getPresetKind();
	columns = getPresetTblColumn(preKind);
	data_msg = msg.getGuidance() + " : ";
	// get preset data
	ArrayList alPre = dataCtrl.getPresetData();
	// Set title & table
	switch(preKind){
		// Only the first entry is read for this kind, and its iOpt holds the ratio shown in the
		// title, e.g. "Preset : 1(Snapshot Option(<ratio text>))" with the fallback texts.
		case 12:
			data_msg += "1";
			// get system pair status (only 1 in this mode)
			data_inf = (RJOMrcfPairInf)alPre.get(0);
			int ratio = data_inf.iOpt;
			// make title message
			data_msg += "(" + QS_MENU_SYS.getGuidance() + "(" + qsDataCtrl.convertRatioToString(ratio) + ")" + ")";
			// set guidance message
			m_PreInf.setText(data_msg);
			// set table data
			data = new RJRCCellDatExt[1][columns.length];
			// set system table
			if(data_inf.iCode == -1){
				// set no data string
				String value = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
				data[0][COL_PRE_SYS_CODE] = new RJRCCellDatExt(value, 0, 16);
			}else{
				String value = String.valueOf(data_inf.iCode);
				data[0][COL_PRE_SYS_CODE] = new RJRCCellDatExt(value, 0, 16);
				data[0][COL_PRE_SYS_CODE].setObject(iconErr);
				data[0][COL_PRE_SYS_CODE].setData(((RJOMrcfPairInf)alPre.get(0)).iCode);	// set error code
			}
			break;
		case 13:
			data_msg += "1";
			// make title message
			data_msg += "(" + QS_MENU_DEL.getGuidance() + "(" + QS_TREE_ROOT.getGuidance() + ")" + ")";
			// set guidance message
			m_PreInf.setText(data_msg);
			// set table data
			data = new RJRCCellDatExt[1][columns.length];
			// set system table
			data_inf = (RJOMrcfPairInf)alPre.get(0);
			if(data_inf.iCode == -1){
				// set no data string
				String value = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
				data[0][COL_PRE_DELSYS_CODE] = new RJRCCellDatExt(value, 0, 16);
			}else{
				String value = String.valueOf(data_inf.iCode);
				data[0][COL_PRE_DELSYS_CODE] = new RJRCCellDatExt(value, 0, 16);
				data[0][COL_PRE_DELSYS_CODE].setObject(iconErr);
				data[0][COL_PRE_DELSYS_CODE].setData(data_inf.iCode);	// set error code
			}
			break;
		case 14:
			// Example with the fallback texts: three pending pool deletes give "Preset :
			// 3(Pairsplit-S(Pool))".
			m_PreInf.setText(data_msg + String.valueOf(alPre.size()) + "(" + QS_MENU_DEL.getGuidance() + "(" + QS_COM_POOL.getGuidance() + ")" + ")");
			// set table data
			data = new RJRCCellDatExt[alPre.size()][columns.length];
			for(int i=0; i<alPre.size() ; i++){
				RJOMrcfPairInf data_struc = (RJOMrcfPairInf)alPre.get(i);
				String value = String.valueOf(data_struc.ipGrp);
				data[i][COL_PRE_DELPOOL_POOL] = new RJRCCellDatExt(value, 0, 16);
				data[i][COL_PRE_DELPOOL_POOL].setData(data_struc.ipGrp);	// set pool id
				if(data_struc.iCode == -1){
					// set no data string
					value = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
					data[i][COL_PRE_DELPOOL_CODE] = new RJRCCellDatExt(value, 0, 16);
				}else{
					value = String.valueOf(data_struc.iCode);
					data[i][COL_PRE_DELPOOL_CODE] = new RJRCCellDatExt(value, 0, 16);
					data[i][COL_PRE_DELPOOL_CODE].setData(data_struc.iCode);	// set error code
					// For kinds 14 to 16 the error icon goes on the first column, so a failed row
					// shows by its key, while the code itself sits in the last column.
					data[i][COL_PRE_DELPOOL_POOL].setObject(iconErr);
				}
			}
			break;
		case 15:
			m_PreInf.setText(data_msg + String.valueOf(alPre.size()) + "(" + QS_MENU_DEL.getGuidance() + "(" + QS_TBL_PAIR_PVOL.getGuidance() + ")" + ")");
			// set table data
			data = new RJRCCellDatExt[alPre.size()][columns.length];
			for(int i=0; i<alPre.size() ; i++){
				RJOMrcfPairInf data_struc = (RJOMrcfPairInf)alPre.get(i);
				String value = qsDataCtrl.getPathAndVolName(data_struc.ipCu, data_struc.ipLdev);
				data[i][COL_PRE_DELPVOL_PVOL] = new RJRCCellDatExt(value, 0, 16);
				data[i][COL_PRE_DELPVOL_PVOL].setData(	// set pVOL data (Int)
						RJRCCellDatExt.getDataFromVolumeIdData(
								data_struc.ipCu, 
								data_struc.ipLdev));
				if(data_struc.iCode == -1){
					// set no data string
					value = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
					data[i][COL_PRE_DELPVOL_CODE] = new RJRCCellDatExt(value, 0, 16);
				}else{
					value = String.valueOf(data_struc.iCode);
					data[i][COL_PRE_DELPVOL_CODE] = new RJRCCellDatExt(value, 0, 16);
					data[i][COL_PRE_DELPVOL_CODE].setData(data_struc.iCode);	// set error code
					data[i][COL_PRE_DELPVOL_PVOL].setObject(iconErr);
				}
			}
			break;
		case 16:
			m_PreInf.setText(data_msg + String.valueOf(alPre.size()) + "(" + QS_MENU_DEL.getGuidance() + ")");
			// set table data
			data = new RJRCCellDatExt[alPre.size()][columns.length];
			for(int i=0; i<alPre.size() ; i++){
				RJOMrcfPairInf data_struc = (RJOMrcfPairInf)alPre.get(i);
				String value = qsDataCtrl.getPathAndVolName(data_struc.ipCu, data_struc.ipLdev);
				data[i][COL_PRE_DELPAIR_PVOL] = new RJRCCellDatExt(value, 0, 16);
				data[i][COL_PRE_DELPAIR_PVOL].setData(	// set pVOL data (Int)
						RJRCCellDatExt.getDataFromVolumeIdData(
								data_struc.ipCu, 
								data_struc.ipLdev));
				value = String.valueOf(data_struc.iMu);
				data[i][COL_PRE_DELPAIR_SNID] = new RJRCCellDatExt(value, 0, 16);
				data[i][COL_PRE_DELPAIR_SNID].setData(data_struc.iMu);	// set snapshot id
				data[i][COL_PRE_DELPAIR_SNID].setSortAttr(2);	// sort by value
				data[i][COL_PRE_DELPAIR_SNID].setSortValue(data_struc.iMu);
				// A CU or LDEV of -1 means no S-Vol, so the text becomes the no-data string. The
				// cell data is still encoded from the -1 values.
				if(!(data_struc.isCu == -1 || data_struc.isLdev == -1)){
					value = qsDataCtrl.getPathAndVolName(data_struc.isCu, data_struc.isLdev);
				}else{
					value = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
				}
				data[i][COL_PRE_DELPAIR_SVOL] = new RJRCCellDatExt(value, 0, 16);
				data[i][COL_PRE_DELPAIR_SVOL].setData(	// set sVOL data (Int)
						RJRCCellDatExt.getDataFromVolumeIdData(
								data_struc.isCu, 
								data_struc.isLdev));
				if(data_struc.iCode == -1){
					// set no data string
					value = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
					data[i][COL_PRE_DELPAIR_CODE] = new RJRCCellDatExt(value, 0, 16);
				}else{
					value = String.valueOf(data_struc.iCode);
					data[i][COL_PRE_DELPAIR_CODE] = new RJRCCellDatExt(value, 0, 16);
					data[i][COL_PRE_DELPAIR_CODE].setData(data_struc.iCode);	// set error code
					data[i][COL_PRE_DELPAIR_PVOL].setObject(iconErr);
				}
			}
			break;
		default:
			m_PreInf.setText(data_msg);
			data = new RJRCCellDatExt[0][0];
			// A preset of unknown kind cannot be shown, so it is discarded.
			dataCtrl.deleteAllPresetData();
			break;
	}
	// Make table
	makeTable(m_PreTbl, columns, data);
}
/*****************************************
 * initCommonInf
 * Desc   : initialize Common info area
 *****************************************/
private void initCommonInf(){
	// Two labels, each "label : used GB / total GB", with sizes converted by ktoMSlong and the
	// unit text from QS_COM_GB.
	StringBuffer msgStr = null;

	msgStr = new StringBuffer();
	msgStr.append(QS_COM_PVOLDIR.getGuidance());
	msgStr.append(" : ");
	msgStr.append(RJComUty.ktoMSlong(qsDataCtrl.getAllSysPvolUsedCapacity()));
	msgStr.append(QS_COM_GB.getGuidance());
	msgStr.append(" / ");
	msgStr.append(RJComUty.ktoMSlong(qsDataCtrl.getTotalSysPvolCapacity()));
	msgStr.append(QS_COM_GB.getGuidance());
	m_PvoldirLbl.setText(msgStr.toString());
	
	msgStr = new StringBuffer();
	msgStr.append(QS_COM_PSCB.getGuidance());
	msgStr.append(" : ");
	msgStr.append(RJComUty.ktoMSlong(qsDataCtrl.getAllSysPoolUsedCapacity()));
	msgStr.append(QS_COM_GB.getGuidance());
	msgStr.append(" / ");
	msgStr.append(RJComUty.ktoMSlong(qsDataCtrl.getTotalSysPoolCapacity()));
	msgStr.append(QS_COM_GB.getGuidance());
	m_PscbLbl.setText(msgStr.toString());
}
/*****************************************
 * initIcon
 * Desc   : initialize icon
 *****************************************/
private void initIcon(){
	System.out.println("[QS]-[Pool]-Start getIcon()");
	iconRoot = qsDataCtrl.getIcon(ICON_ROOT);
	iconPool = qsDataCtrl.getIcon(ICON_POOL);
	iconPool_Err = qsDataCtrl.getIcon(ICON_POOL_ERR);
	iconErr = qsDataCtrl.getIcon(ICON_ERR);
	iconSnap = qsDataCtrl.getIcon(ICON_SNAP);
	iconPool_Wrn = qsDataCtrl.getIcon(ICON_POOL_WRN);
	System.out.println("[QS]-[Pool]-End getIcon()");
}
/*****************************************
 * chgTab
 * Desc   : change tab event
 * Para   : None
 *****************************************/
public boolean chgTab(){
	// Returns false to keep the current tab. Leaving with presets pending needs confirmation and
	// discards them all.
	boolean bRet = true;
	
	// get preset data
	ArrayList alPre = dataCtrl.getPresetData();
	
	// if no preset, change tab.
	if(alPre == null || alPre.size() == 0){
		dataCtrl.deleteAllPresetData();	// no need, but to be sure
		bRet = true;
	}else{
		// case exist preset data, display confirm message.
		// Create confirm message
		RJDataMsg msg = getMsg(RJOMrcfGetData.MSG_FUNC, 5121);
		// display confirm dialog (1 = Cancel)
		if(RJComDialog.show(this,
						msg,
 						0,
 						RJOMrcfGetData.oOkCancel,
 						RJOMrcfGetData.oOkCancel[0]) == 1){
			// A return of 1 is Cancel: the tab stays and the presets are kept.
			bRet = false;
		}else{
			// output to log file
			qsDataCtrl.putLog("[Pool]", "chgTab():Preset data released.");
			// reset global param
			dataCtrl.deleteAllPresetData();
			// change tab
			bRet = true;
		}
	}
	return(bRet);
}
/*****************************************
 * chkSts
 * Desc   : check status (true also if preset data exists)
 *****************************************/
public boolean chkSts(){
	boolean bRet = true;
	
	// A failing base status is overridden while presets are pending, so the panel reports true
	// with unapplied changes.
	bRet = super.chkSts();
	// if false, check preset data
	if(!bRet){
		ArrayList alPre = dataCtrl.getPresetData();
		if(alPre != null && alPre.size() != 0){
			bRet = true;
		}
	} // if err
	return(bRet);
}
/*****************************************
 * rmvObj
 * Desc   : release objects of this panel
 * Para   : None
 *****************************************/
public void rmvObj(){
	// After this call qsDataCtrl and the restorers are null, so no other method of the panel may
	// run. Saved views are released before the restorers are dropped.
	QS_POOL_TITLE = null;
	tblRestorer.releaseSavedViewComponent();
	treeRestorer.releaseSavedViewComponent();
	tblRestorer = null;
	treeRestorer = null;
	applyRslt = null;
	qsDataCtrl = null;
}
/*****************************************
 * setModify
 * Desc   : change panel status
 * Para   : boolean modify : true=modify, false=view
 * Return : boolean true=success, false=failure
 *****************************************/
public boolean setModify(boolean nowMode){
	// Returns the base class result, and local state changes only when that succeeded.
	boolean bRet = true;
	
	bRet = super.setModify(nowMode);
	if(!bRet)
		qsDataCtrl.putLog("[Pool]", "setModify:Super class error. return.");
	else if(nowMode){
		// Entering modify mode requests a reload on the next showPanel, and the buttons follow
		// getMrcfPermission.
		m_bRefFlg = true;
		initButton(dataCtrl.getMrcfPermission());
		qsDataCtrl.putLog("[Pool]", "setModify:Change to Modify Mode.");
	}else{
		m_bRefFlg = false;
		initButton(nowMode);
		qsDataCtrl.putLog("[Pool]", "setModify:Change to View Mode.");
	}
	return(bRet);
}
/*****************************************
 * showPanel
 * Desc   : show panel (initialize global param)
 *****************************************/
public boolean showPanel(boolean bEnable){
	// Reloads data when a refresh was requested (m_bRefFlg), then rebuilds the display. Returns
	// false if the reload or rebuild fails. The top frame is disabled during the load and always
	// re-enabled before return, and the refresh flag is always cleared.
	qsDataCtrl.putLog("[Pool]", "showPanel():Start.");
	boolean bRet = true;
	int nThCnt = 0;
		
	// Reset before each run. The loader runnable sets it to false when initMrcfData fails.
	bRenewRslt = true;
	try{
		// initialize buttons enable / disable
		initButton(qsDataCtrl.getNowMode());
		// initialize data
		if(m_bRefFlg){
			Runnable renew = new Runnable(){
				public void run() {
					// Pool data is rebuilt only after the base data loaded.
					if(!dataCtrl.initMrcfData(0)){
						// init mrcf data failed, set flag
						bRenewRslt = false;
					}else{
						// get pool inf
						qsDataCtrl.makePoolInf();
					}
				}
			};
			// delete wait dialog
			if(dataCtrl.waitDlg != null && dataCtrl.waitDlg.isShowing()){
				// A wait dialog left from an earlier operation is closed first, since
				// dataCtrl.waitDlg holds only one.
				dataCtrl.waitDlg.dispose();
				dataCtrl.waitDlg = null;
			}
			// create dialog
			Component visP = dataCtrl.getVisibleComponent(this);
			dataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(dataCtrl.getDataControl(), dataCtrl.getTopFrame(visP));
			setEnabledTopFrame(false);
			if(dataCtrl.waitDlg != null){
				dataCtrl.waitDlg.show(renew);
				// The loader's result becomes the return value once show has returned.
				bRet = bRenewRslt;
				// delete dialog
				dataCtrl.waitDlg.dispose();
				dataCtrl.waitDlg = null;
			}else{
				// Without a wait dialog the data is not reloaded, but the display below is still
				// rebuilt from the data already held.
				qsDataCtrl.putLog("[Pool]", "Data get error end.");
			}
		}
		// renew tree
		renewDisplay();
	}catch(Exception e){
		e.printStackTrace();
		dataCtrl.ExceptionProcess(this);
		bRet = false;
	}
	// clear refresh flag
	m_bRefFlg = false;
	// release wait dialog
	setEnabledTopFrame(true);

	return(bRet);
}
/*****************************************
 * refreshEndChk
 * Desc   : refresh end process
 *****************************************/
public void refreshEndChk(int nTimer, int nRefreshTimer){
	// The flag is set before the base handling so that the next showPanel reloads data through
	// initMrcfData.
	m_bRefFlg = true;
	super.refreshEndChk(nTimer, nRefreshTimer);
}
/*****************************************
 * renewDisplay
 * Desc   : renew tree & menu
 * Para   : None
 *****************************************/
void renewDisplay(){
	// Save tree view
	if(m_bInitLstn){		// if first time, doesn't have data, can't be saved.
		// On the first call the listeners are not installed and the tree was never filled, so
		// there is no view to save. m_bInitLstn doubles as that marker.
		try{
			treeRestorer.saveViewComponent(m_Tree);
		}catch(UnsupportedComponentException uce){
			uce.printStackTrace(System.err);
		}
	}
	// Get all data
	qsDataCtrl.makePoolInf();
	// initialize tree
	initTree();
	// listener setup
	initListener();
	// preset data
	initPresetData();
	// Common inf
	initCommonInf();
	// Restore tree view
	try {
		// The restore runs after initTree set the new model, so it applies the saved view to the
		// freshly built nodes.
		if (treeRestorer.hasSavedViewComponent()){
			treeRestorer.setRestoreMode(33);
			treeRestorer.restoreViewComponent(m_Tree);
		}
	}catch (RestoreViewException rve) {
		rve.printStackTrace(System.err);
	}
	// If nothing was restored the root row is selected. The selection listener then builds the
	// main table, and in this class initMainTable is only reached that way.
	if(m_Tree.getSelectionPath() == null){
		m_Tree.setSelectionRow(0);
	}
}
/*****************************************
 * initListener
 * Desc   : initialize listener
 * Para   : None
 *****************************************/
void initListener(){
	// listeners setup
	if(!m_bInitLstn){
		// add clickable to tree
		m_Tree.addTreeSelectionListener(new TreeSelectionListener(){
			// Listeners are added only once, guarded by m_bInitLstn. A second set would run every
			// handler twice.
			public void valueChanged(TreeSelectionEvent event){ tree_valueChanged(event);
			}
		});
		m_Tree.addMouseListener(new MouseListener(){
			public void mouseClicked(MouseEvent event){ tree_mouseClicked(event); }
			public void mousePressed(MouseEvent event){ }
			public void mouseReleased(MouseEvent event){ }
			public void mouseEntered(MouseEvent event){ }
			public void mouseExited(MouseEvent event){ }
		});
		// add clickable to main table
		m_MainTbl.addMouseListener(new MouseListener(){
				public void mouseClicked(MouseEvent event){ mainTbl_mouseClicked(event); }
				public void mousePressed(MouseEvent event){ }
				public void mouseReleased(MouseEvent event){ }
				public void mouseEntered(MouseEvent event){ }
				public void mouseExited(MouseEvent event){ }
			});
		// add clickable to preset table
		m_PreTbl.addMouseListener(new MouseListener(){
			public void mouseClicked(MouseEvent event){ preTbl_mouseClicked(event); }
			public void mousePressed(MouseEvent event){ }
			public void mouseReleased(MouseEvent event){ }
			public void mouseEntered(MouseEvent event){ }
			public void mouseExited(MouseEvent event){ }
		});
		// add action to button
		m_SetSys.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				m_SetSys_actionPerformed(event);
			}
		});
		m_DelPair.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				m_DelPair_actionPerformed(event);
			}
		});
		m_ErrDtl.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				m_ErrDtl_actionPerformed(event);
			}
		});
		m_DelPreset.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				m_DelPreset_actionPerformed(event);
			}
		});
		m_ApplyBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				m_ApplyBtn_actionPerformed(event);
			}
		});
		m_CancelBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				m_CancelBtn_actionPerformed(event);
			}
		});
		// The flag also tells renewDisplay that the tree has been built once.
		m_bInitLstn = true; 
	}
}
/*****************************************
 * initButton
 * Desc   : initialize button status
 * Para   : boolean enabled: true=Enabled
 *****************************************/
void initButton(boolean enabled){
	m_ApplyBtn.setEnabled(enabled);
	m_CancelBtn.setEnabled(enabled);
}
/*****************************************
 * initMenuItem
 * Desc   : initialize menu status
 *****************************************/
void initMenuItem(MouseEvent event){
	// The popup's items are rebuilt on each right click. Only items added here are shown, and the
	// callers skip show() when none were added. In view mode Delete is added, disabled, from the
	// pair table only.
	boolean bNow = qsDataCtrl.getNowMode();
	boolean bLocal_Sys = true;
	boolean bLocal_Del = true;
	
	// Check invoker object
	m_MenuBase.removeAll();
	// Case view mode
	if(!bNow){
		bLocal_Sys = false;
		bLocal_Del = false;
		if(event.getSource() instanceof JTable){
			// case pool mode, do not add pairsplit menu
			if(!isPoolMode()){
				m_MenuBase.add(m_DelPair);
			}
		}
	// Case modify mode
	}else{
		// case invoker = Tree
		if(event.getSource() instanceof JTree){
			m_MenuBase.add(m_SetSys);
			m_MenuBase.add(m_DelPair);
			// Get selected item
			TreePath tp = m_Tree.getSelectionPath();
			if(tp != null){
				RJRCTreeNode tn = (RJRCTreeNode)tp.getLastPathComponent();
				if(QS_TREE_ROOT.getGuidance().equals(tn.getUserObject())){
					switch(dataCtrl.getClientType()){
						default:
							if(dataCtrl.getPresetKind() != -1){
								bLocal_Sys = false;
								bLocal_Del = false;
							}
							break;
					}
				}else{
					int presetKind = dataCtrl.getPresetKind();
					if(presetKind == 14){
						// if this pool is changing, disable delete menu
						int pool = tn.getData();
						if(qsDataCtrl.isChangedPool(pool)){
							bLocal_Del = false;
						}
					}else if(dataCtrl.getPresetKind() != -1){
						bLocal_Del = false;
					}
				}
			}
		// case invoker = Table
		}else if(event.getSource() instanceof JTable){
			TableModel model = m_MainTbl.getModel();
			int selectRow[] = m_MainTbl.getSelectedRows();
			// Case no select, disable delete menu
			if(m_MainTbl.getSelectedRowCount() == 0){
				bLocal_Del = false;
			}
			// check selectable mode
			int presetKind = dataCtrl.getPresetKind();
			switch(presetKind){
				case 15:
				case 16:
					// case pool mode, disable menu
					if(isPoolMode()){
						bLocal_Del = false;
						break;
					}
					// setup pair data list
					m_MenuBase.add(m_DelPair);
					// Delete stays enabled only if no selected pair is already in a pending preset
					// and every pair's status passes isDelMenuSelectable.
					for(int i=0; i<selectRow.length; i++){
						// get data (Selected PVOL info)
						RJRCCellDatExt table_data = (RJRCCellDatExt)model.getValueAt(selectRow[i], COL_PAIR_PVOL);
						// The P-Vol cell data is the CU/LDEV value packed by makePairTbl.
						int p_cu = RJRCCellDatExt.getCuFromData(table_data.getData());
						int p_ldev = RJRCCellDatExt.getLdevFromData(table_data.getData());
						table_data = (RJRCCellDatExt)model.getValueAt(selectRow[i], COL_PAIR_SID);
						// if changing pair, disable menu
						if(dataCtrl.getPresetKind() == 16){
							if(qsDataCtrl.isChangedSnapshot(p_cu, p_ldev, table_data.getData())){
								bLocal_Del = false;
							}
						// if changing pvol info, disable menu
						}else if(qsDataCtrl.isChangedPvol(p_cu, p_ldev)){
							bLocal_Del = false;
						}
						// check pair status
						table_data = (RJRCCellDatExt)model.getValueAt(selectRow[i], COL_PAIR_STAT);
						if(!isDelMenuSelectable(table_data.getData())){
							bLocal_Del = false;
						}
					}
					break;
				// Pool deletes are allowed only from the pool table, and a pool already in a
				// pending delete disables the item.
				case 14:
					// pool delete only in pool mode
					if(!isPoolMode()){
						bLocal_Del = false;
						break;
					}
					for(int i=0; i<selectRow.length; i++){
						RJRCCellDatExt table_data = (RJRCCellDatExt)model.getValueAt(selectRow[i], COL_POOL_ID);
						// case this pool data is changing
						if(qsDataCtrl.isChangedPool(table_data.getData())){
							bLocal_Del = false;
							break;
						}
					}
					break;
				default:
					// if preset mode, disable del menu
					if(dataCtrl.getPresetKind() != -1){
						bLocal_Del = false;
					}else{
						// case pair mode
						if(!isPoolMode()){
							m_MenuBase.add(m_DelPair);
						}
					}
					for(int i=0; i<selectRow.length; i++){
						RJRCCellDatExt table_data = (RJRCCellDatExt)model.getValueAt(selectRow[i], COL_PAIR_STAT);
						if(!isDelMenuSelectable(table_data.getData())){
							bLocal_Del = false;
						}
					}
					break;
			}
		// Case invoker = other obj
		}else{
			qsDataCtrl.putLog("[Pool]", "initMenuItem():Invalid param.");
			bLocal_Sys = false;
			bLocal_Del = false;
		}
	}
	m_SetSys.setEnabled(bLocal_Sys);
	m_DelPair.setEnabled(bLocal_Del);
}
boolean isSysMenuCanEnabled(){
	// True only when no preset is pending or the pending preset is kind 12.
	boolean ret = true;
	
	if(dataCtrl.getPresetKind() == -1 || 
	   dataCtrl.getPresetKind() == 12){
		ret = true;
	}else{
		ret = false;
	}
	return(ret);
}
boolean isDelMenuCanEnabled(MouseEvent event){
	// False for kind 13 and for unknown kinds. True with no preset or with kinds 14 to 16.
	boolean ret = true;
	int presetKind = dataCtrl.getPresetKind();
	
	// other case setting from table
	if(presetKind != -1){
		switch(presetKind){
			case 13:
				ret = false;
				break;
			case 14:
				if(event.getSource() instanceof JTree){
					m_Tree.getSelectionPath().getLastPathComponent();
				}
				break;
			case 15:
			case 16:
				break;
			default:
				ret = false;
				break;
		}
	}
	return(ret);
}
/*****************************************
 * initPreMenuItem
 * Desc   : initialize menu for preset table
 *****************************************/
void initPreMenuItem(MouseEvent event){
	boolean bDel = false;
	boolean bDetail = false;
	
	JTable table = (JTable)event.getSource();
	// Delete works on any number of selected rows, while Detail needs exactly one.
	if(table.getSelectedRowCount() != 0){
		bDel = true;
	}
	// check detail menu
	if(table.getSelectedRowCount() == 1){
		int selectRow = table.getSelectedRow();
		DefaultTableModel model = (DefaultTableModel)m_PreTbl.getModel();
		TableColumnModel columnModel =  m_PreTbl.getTableHeader().getColumnModel();
		// Every preset layout in getPresetTblColumn puts the error code column last, so the last
		// column is read here. With one column this is column 0.
		int cnt = columnModel.getColumnCount() - 1;		// tail column is Err Status
		// get cell data
		if(cnt >= 0){
			RJRCCellDatExt cellData = (RJRCCellDatExt)model.getValueAt(selectRow, cnt);
			if(cellData != null){
				Object data = cellData.getUserObject();
				// Rows with code -1 show the no-data text and carry no error code, so Detail is
				// offered only for rows whose text differs from it.
				if(!data.equals(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance())){
					bDetail = true;
				}
			}
		}
	}
	m_DelPreset.setEnabled(bDel);
	m_ErrDtl.setEnabled(bDetail);
}
/*****************************************
 * getMainTblColumn
 * Desc   : Get column name of main table
 * Para   : int tbl_mode TBLMODE_POOL / TBLMODE_PAIR
 * Return : String array : column name array
 *****************************************/
private String[] getMainTblColumn(int tbl_mode){
	String[] c = null;
	
	switch(tbl_mode){
		// complete pool list (COLNUM_POOL=6)
		case TBLMODE_POOL:
			c = new String[COLNUM_POOL];
			c[COL_POOL_ID] = QS_TBL_POOL_ID.getGuidance();			// COL_POOL_ID	= 0;
			c[COL_POOL_USED] = QS_TBL_POOL_USED.getGuidance();		// COL_POOL_USED	= 2;
			c[COL_POOL_CAPA] = QS_TBL_POOL_CAPA.getGuidance();	// COL_POOL_CAPA	= 1;
			c[COL_POOL_RATE] = QS_TBL_POOL_RATE.getGuidance();	// COL_POOL_RATE	= 3;
			c[COL_POOL_VOLS] = QS_TBL_POOL_VOLS.getGuidance();	// COL_POOL_VOLS	= 4;
			c[COL_POOL_SNUM] = QS_TBL_POOL_SNUM.getGuidance();	// COL_POOL_SNUM	= 5;
			break;
		// pair list mode (COLNUM_PAIR=6)
		case TBLMODE_PAIR:
			c = new String[COLNUM_PAIR];
			c[COL_PAIR_PVOL] = QS_TBL_PAIR_PVOL.getGuidance();		// COL_PAIR_PVOL=0;
			c[COL_PAIR_SID] = QS_TBL_PAIR_SID.getGuidance();			// COL_PAIR_SID=1;
			c[COL_PAIR_STAT] = QS_TBL_PAIR_STAT.getGuidance();			// COL_PAIR_STAT=2;
			c[COL_PAIR_SVOL] = QS_TBL_PAIR_SVOL.getGuidance();		// COL_PAIR_SVOL=3;
			c[COL_PAIR_USED] = QS_TBL_PAIR_USED.getGuidance();		// COL_PAIR_USED=4;
			c[COL_PAIR_SYNC] = QS_TBL_PAIR_SYNC.getGuidance();		// COL_PAIR_SYNC=5;
			break;
		default:
			qsDataCtrl.putLog("[Pool]", "getMainTblColumn:Param error:" + tbl_mode);
			c = new String[0];
			break;
	}
	return(c);
}
/*****************************************
 * getPresetTblColumn
 * Desc   : Get preset table column by preset kind.
 * Para   : int presetKind
 * Ret    : String : Table column in String array
 *****************************************/
private String[] getPresetTblColumn(int presetKind){
	// Column count and order must match the COL_PRE_* constants and the arrays in initPresetData,
	// with the error code column always last.
	String columns_p[] = null;
	
	switch(presetKind){
		case 12:
			columns_p = new String[COL_PRE_SYS_NUM];	// Error CODE
			columns_p[COL_PRE_SYS_CODE] = RJOMrcfGetData.OMR_DIS_PRE_CODE.getGuidance();
			break;
		case 13:
			columns_p = new String[COL_PRE_DELSYS_NUM];	// Error CODE
			columns_p[COL_PRE_DELSYS_CODE] = RJOMrcfGetData.OMR_DIS_PRE_CODE.getGuidance();
			break;
		case 14:
			columns_p = new String[COL_PRE_DELPOOL_NUM];	// POOL ID, Error CODE
			columns_p[COL_PRE_DELPOOL_POOL] = QS_TBL_POOL_ID.getGuidance();
			columns_p[COL_PRE_DELPOOL_CODE] = RJOMrcfGetData.OMR_DIS_PRE_CODE.getGuidance();			
			break;
		case 15:
			columns_p = new String[COL_PRE_DELPVOL_NUM];	// P-VOL, Error CODE
			columns_p[COL_PRE_DELPVOL_PVOL] = QS_TBL_PAIR_PVOL.getGuidance();
			columns_p[COL_PRE_DELPVOL_CODE] = RJOMrcfGetData.OMR_DIS_PRE_CODE.getGuidance();
			break;
		case 16:
			columns_p = new String[COL_PRE_DELPAIR_NUM];	// p-VOL, SNAP ID, s-Vol, Error CODE
			columns_p[COL_PRE_DELPAIR_PVOL] = QS_TBL_PAIR_PVOL.getGuidance();
			columns_p[COL_PRE_DELPAIR_SNID] = QS_TBL_PAIR_SID.getGuidance();
			columns_p[COL_PRE_DELPAIR_SVOL] = QS_TBL_PAIR_SVOL.getGuidance();
			columns_p[COL_PRE_DELPAIR_CODE] = RJOMrcfGetData.OMR_DIS_PRE_CODE.getGuidance();
			break;
		default:
			// Kind -1, meaning no preset pending, also lands here and gets the single code column.
			columns_p = new String[1];	// Other case, 1 column only
			columns_p[0] = RJOMrcfGetData.OMR_DIS_PRE_CODE.getGuidance();
			break;
	}
	return(columns_p);
}
/*****************************************
 * makeTable
 * Desc   : Make table
 * Para   : JTable table / String[]column / RJRCCellDatExt** 
 *****************************************/
void makeTable(JTable table, String[] columns, RJRCCellDatExt data[][]){
	// Replaces the table's model and renderers with the given header and rows, with row height 16
	// and header height 18.
	DefaultTableColumnModel columnModel = null;
	
	if(table == null || columns == null || columns == null){
		qsDataCtrl.putLog("[Pool]", "makeTable():Invalid param.");
	}else{
		// Create table model
		RJComEETableModel model = new RJComEETableModel();
		// A fresh model is built on every call, so the renderers are set again below. A 0 by 0
		// data array yields a header-only table.
		model.setDataVector(data, columns);
		table.setModel(model);
		table.setRowHeight(16);
		// Header setting
		JTableHeader header = table.getTableHeader();
		// Reordering is disabled because chgMainTblColumnSize and the width carry-over address
		// columns by view index through the COL_* constants, which must equal the model index.
		header.setReorderingAllowed(false);
		// change header heigth to 18
		Dimension d = header.getPreferredSize();
		d.height = 18;
		header.setPreferredSize(d);
		// change default renderer
		columnModel = (DefaultTableColumnModel)table.getColumnModel();
		for(int i=0; i<columns.length; i++){
			columnModel.getColumn(i).setCellRenderer(new RJQsTblCellRenderer());
		}
	}
}
/*****************************************
 * isRenewable
 * Desc   : check thread request result
 * Para   : RJMrcfApplyRslt t=threadResult
 *****************************************/
public boolean isRenewable(RJMrcfApplyRslt t){
	// True when a result exists and either carries error code 0 or an error level of 0, 4 or 5.
	// The same rule decides the error path in m_ApplyBtn_actionPerformed.
	boolean bRet = true;
	int msgId = -1;
	int errCode = -1;
	RJDataMsg msgData = null;
	
	if(t != null){
		// alMsg must hold at least two Integer entries: index 0 is the error code and index 1 the
		// message ID.
		errCode = ((Integer)t.alMsg.get(0)).intValue();
		msgId = ((Integer)t.alMsg.get(1)).intValue();
		if(errCode != 0){
			msgData = RJCom.getMsg(getDataCtl(), errCode, msgId);
			int errLv = msgData.getErrorLevel();
			if(errLv != 0
					&& errLv != 4
					&& errLv != 5){
				bRet = false;
			}
		}		
	}else{
		bRet = false;
	}
	return(bRet);
}
/**********************************************************************************
 * isDelMenuSelectable
 * Desc	: check pair status
 * Para : int stat
 * Ret  : boolean = true : selectable status
 **********************************************************************************/
public boolean isDelMenuSelectable(int stat){
	// The listed pair status codes block Delete, and any other status allows it.
	boolean bRet = true;

	switch (stat) {
	case 1:
	case 513:
	case 528:
	case 576:
	case 584:
	case 640:
		// case set to non-selectable status
		bRet = false;
		break;
	default:
		break;
	}
	return(bRet);
}
/*****************************************
 * chgMainTblColumnSize
 * Desc   : change main table column size
 * Para   : int tbl_mode :TBLMODE_POOL/TBLMODE_PAIR
 *****************************************/
void chgMainTblColumnSize(int tbl_mode){
	// Widths are set by view index and follow the COL_* order. Pool mode totals
	// 80+140+140+75+90+100 = 625, and pair mode 175+70+120+175+150+70 = 760.
	int size = 0;
	TableColumnModel columnModel = m_MainTbl.getColumnModel();
	for(int i=0; i<columnModel.getColumnCount(); i++){
		TableColumn col = columnModel.getColumn(i);
		switch(tbl_mode){
			case TBLMODE_POOL:
				switch(i){
					case COL_POOL_ID:
						col.setPreferredWidth(QS_COLSIZE_DFLT+10);		// 80
						size += QS_COLSIZE_DFLT+10;
						break;
					case COL_POOL_CAPA:
						col.setPreferredWidth(QS_COLSIZE_DFLT*2);		// 140
						size += QS_COLSIZE_DFLT*2;
						break;
					case COL_POOL_USED:
						col.setPreferredWidth(QS_COLSIZE_DFLT*2);		// 140
						size += QS_COLSIZE_DFLT*2;
						break;
					case COL_POOL_RATE:
						col.setPreferredWidth(QS_COLSIZE_NRW+20);		// 75
						size += QS_COLSIZE_NRW+20;
						break;
					case COL_POOL_VOLS:
						col.setPreferredWidth(QS_COLSIZE_DFLT+20);		// 90
						size += QS_COLSIZE_DFLT+20;
						break;
					case COL_POOL_SNUM:
						col.setPreferredWidth(QS_COLSIZE_DFLT+30);		// 100
						size += QS_COLSIZE_DFLT+30;
						break;
					default:
						break;
				}
				break;
			case TBLMODE_PAIR:
				switch(i){
					case COL_PAIR_PVOL:
						col.setPreferredWidth(QS_COLSIZE_WIDE);		// 175
						size += QS_COLSIZE_WIDE;
						break;
					case COL_PAIR_SID:
						col.setPreferredWidth(QS_COLSIZE_DFLT);		// 70
						size += QS_COLSIZE_DFLT;
						break;
					case COL_PAIR_STAT:
						col.setPreferredWidth(QS_COLSIZE_DFLT+50);		// 120
						size += QS_COLSIZE_DFLT+50;
						break;
					case COL_PAIR_SVOL:
						col.setPreferredWidth(QS_COLSIZE_WIDE);		// 175
						size += QS_COLSIZE_WIDE;
						break;
					case COL_PAIR_USED:
						col.setPreferredWidth(QS_COLSIZE_USED);		// 150
						size += QS_COLSIZE_USED;
						break;
					case COL_PAIR_SYNC:
						col.setPreferredWidth(QS_COLSIZE_DFLT);			// 70
						size += QS_COLSIZE_DFLT;
						break;
					default:
						break;
				}
				break;
		}
	}
	// change header size
	JTableHeader header = m_MainTbl.getTableHeader();
	Dimension hdrDim = header.getPreferredSize();
	// With auto-resize off, the header's preferred width becomes the sum of the column widths, so
	// the header spans all columns.
	hdrDim.width = size;
	header.setPreferredSize(hdrDim);
	putLog("[QS]", "[Pool]", "chgTblColumnSize() total=" + size, 0);
	m_MainTbl.repaint();
}
/*****************************************
 * dspPassWordDlg
 * Desc   : Display password confirmation panel
 *****************************************/
boolean dspPassWordDlg(){
	// Shows the password panel in a modal dialog and returns dataCtrl.getPasswordFlg() once it
	// closes.
	Frame fr = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this);
	RJMrcfPasswordPnl pwPnl = new RJMrcfPasswordPnl(dataCtrl);
	dataCtrl.nowDlg = new RJComModalDialog(fr, dataCtrl.getDlgTitle(), true);
	dataCtrl.nowDlg.setResizable(false);
	dataCtrl.nowDlg.getContentPane().add(pwPnl, null);
	dataCtrl.nowDlg.pack();
	dataCtrl.nowDlg.setLocationRelativeTo(this);
	// The open flag is set only around show().
	dataCtrl.setDlgOpenFlg(true);
	dataCtrl.nowDlg.show();
	dataCtrl.setDlgOpenFlg(false);
	dataCtrl.nowDlg = null;
	return(dataCtrl.getPasswordFlg());
}
/*****************************************
 * isPoolMode
 * Desc   : check current table mode
 * Return : boolean :true=POOL/false=PAIR
 *****************************************/
boolean isPoolMode(){
	// A table with no columns returns false, so an empty model counts as pair mode.
	boolean ret = false;
	
	// Check column count (col > 0 only)
	if(m_MainTbl != null && m_MainTbl.getColumnCount() != 0){
		// Mode is inferred from the header text of column 0, which equals the pool ID label only
		// in pool mode. This holds only while the pool ID and P-Vol labels differ.
		String col = m_MainTbl.getModel().getColumnName(COL_POOL_ID);
		if(QS_TBL_POOL_ID != null && col.equals(QS_TBL_POOL_ID.getGuidance())){
			ret = true;
		}
	}
	return(ret);
}
// ////////////////////////////////////////////////////////////////////
//		 Listener methods
// ////////////////////////////////////////////////////////////////////
/*****************************************
 * tree_valueChanged
 * Desc   : Change table by tree selection
 * Para   : TreeSelectionEvent e
 *****************************************/
void tree_valueChanged(TreeSelectionEvent e){
	TreePath path = null;

	path = e.getPath();
	// A null new lead path means the selection was cleared, and the table is then left as it is.
	if(e.getNewLeadSelectionPath() != null){
		HashMap map = new HashMap();
		TableModel model = m_MainTbl.getModel();
		int i;

		int nIdx = -1;
		int nColumnCnt = m_MainTbl.getColumnCount();
		int selectRows[] = m_MainTbl.getSelectedRows();
		int colSize[] = new int[nColumnCnt];
		// Mode is read before initMainTable replaces the model and compared again afterwards.
		boolean bCurPoolMode = isPoolMode();
		try{
			// key column of selected row
			if(!bCurPoolMode){
				// In pair mode the S-Vol column (index 3) is the row key, and in pool mode it is
				// the pool ID column. Rows are matched back by their displayed text, so pairs
				// without an S-Vol all share the no-data text and are reselected together.
				nIdx = 3;
			}else{
				nIdx = 0;
			}
			// get column size
			if(nColumnCnt != 0){
				TableColumnModel colMdl = m_MainTbl.getColumnModel();
				for(int idx=0; idx < m_MainTbl.getColumnCount(); idx++){
					colSize[idx] = colMdl.getColumn(idx).getPreferredWidth();
				}
			}
			// if selected row, get selected row data
			if(selectRows != null){
				// Keys go into a map so reselection after the rebuild is one lookup per new row.
				// Duplicate keys collapse into one entry.
				String[] data = new String[selectRows.length];
				for(i=0; i < m_MainTbl.getSelectedRowCount(); i++){
					data[i] = (String)((RJRCCellDatExt)model.getValueAt(selectRows[i], nIdx)).getUserObject();
					map.put(data[i], data[i]);
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
			putLog("[QS]", "[Pool]", "Exception 1", 0);
		}
		// Update MainTable
		initMainTable(path);
		// re-select rows if mode was not changed
		try{
			int iCurColumn = m_MainTbl.getColumnCount();
			// Rows and widths are carried over only when the table kept the same mode, because the
			// saved key column and the width array belong to the old column layout.
			if(isPoolMode() == bCurPoolMode){
				model = m_MainTbl.getModel();
				for(i=0; i < m_MainTbl.getRowCount(); i++){
					RJRCCellDatExt cellExt = (RJRCCellDatExt)model.getValueAt(i, nIdx);
					Object key = cellExt.getUserObject();
					if(map.get(key) != null){
						m_MainTbl.addRowSelectionInterval(i, i);
					}
				}
				// set column size if column is exist
				if(iCurColumn != 0){
					TableColumnModel colMdl = m_MainTbl.getColumnModel();
					// The widths array was sized from the old column count. This relies on every
					// table of one mode having the same number of columns (six in each mode).
					for(int idx=0; idx < colSize.length; idx++){
						colMdl.getColumn(idx).setPreferredWidth(colSize[idx]);
					}
				}
			}
		}catch(Exception e2){
			e2.printStackTrace();
			putLog("[QS]", "[Pool]", "Exception 2", 0);
		}
		map = null;
		putLog("[QS]", "[Pool]", "tree_valueChanged() end", 0);
	}
}
/*****************************************
 * tree_mouseClicked
 * Desc   : Right click event for tree
 * Para   : MouseEvent event
 *****************************************/
void tree_mouseClicked(MouseEvent event){
	if(m_MenuBase.isPopupTrigger(event)){
		// view related menu
		dataCtrl.listRClickCtrlForTree(m_Tree, event.getX(), event.getY());
		// enable/disable related menu setting
		initMenuItem(event);
		// display menu
		if(m_MenuBase.getComponentCount() != 0){
			// Shown only when initMenuItem added at least one item.
			m_MenuBase.show(m_Tree, event.getX(), event.getY());
		}
	}
}
/*****************************************
 * mainTbl_mouseClicked
 * Desc   : Right click event for main table
 * Para   : MouseEvent event
 *****************************************/
void mainTbl_mouseClicked(MouseEvent event){
	Point pt = null;

	// check right click event
	if(m_MenuBase.isPopupTrigger(event)){
		// listRClickCtrl runs before initMenuItem, which reads the table's selection.
		pt = new Point(event.getX(), event.getY());
		// view related menu
		dataCtrl.listRClickCtrl(m_MainTbl, pt);
		// enable/disable related menu setting
		initMenuItem(event);
		// display menu
		if(m_MenuBase.getComponentCount() != 0){
			m_MenuBase.show(m_MainTbl, event.getX(), event.getY());
		}
	}
}
/*****************************************
 * preTbl_mouseClicked
 * Desc   : Right click event for preset table
 * Para   : MouseEvent event
 *****************************************/
void preTbl_mouseClicked(MouseEvent event){
	Point pt = null;

	// check right click event
	if(m_PreTblMenu.isPopupTrigger(event)){
		// Unlike the main menu, this one is always shown, with items enabled by initPreMenuItem.
		pt = new Point(event.getX(), event.getY());
		// view related menu
		dataCtrl.listRClickCtrl(m_PreTbl, pt);
		// enable/disable related menu setting
		initPreMenuItem(event);
		// display menu
		m_PreTblMenu.show(m_PreTbl, event.getX(), event.getY());
	}
}
/*****************************************
 * m_SetSys_actionPerformed
 * Desc   : action for set system menu
 * Para   : ActionEvent event
 *****************************************/
void m_SetSys_actionPerformed(ActionEvent event){
	// create snapshot option panel
	RJQsSetSys frame = new RJQsSetSys(qsDataCtrl);
	// The display is rebuilt after the option dialog's show() returns.
	JDialog dialog = qsDataCtrl.getDialog(this);
	dialog.getContentPane().add(frame, null);
	dialog.pack();
	dialog.setLocationRelativeTo(this);
	dialog.show();
	dialog = null;
	// Renew display
	renewDisplay();
}
/*****************************************
 * m_DelPair_actionPerformed
 * Desc   : action for delete menu (del pair, del pool, del all (root only))
 *****************************************/
void m_DelPair_actionPerformed(ActionEvent event){
	// Right-click Delete turns the selection into presets, kind 13 for the root and kind 14 per
	// pool. For pairs it opens the pair delete dialog instead. The display is renewed afterwards
	// in every case.
	RJOMrcfPairInf setData = null;
	
	// get sender
	if(m_MenuBase.getInvoker() instanceof JTree){
		// The menu's invoker tells which component was clicked, because the event source is the
		// menu item.
		qsDataCtrl.putLog("[Pool]", "m_DelPair_actionPerformed:Tree has selected.");
		// get selected data (only 1 can be selected)
		RJRCTreeNode tn = (RJRCTreeNode)m_Tree.getSelectionPath().getLastPathComponent();
		// case root item, delete all
		if(QS_TREE_ROOT.getGuidance().equals(tn.getUserObject())){
			// execute password confirm dialog
			if(!dspPassWordDlg()){
				// case password canceled
				qsDataCtrl.putLog("[Pool]", "m_DelPair_actionPerformed:Password canceled");
			}else{
				// case root item, delete all. Clear password flag
				dataCtrl.setPasswordFlg(false);
				// create delete root data
				setData = new RJOMrcfPairInf();
				// Root delete needs the password, and the flag is cleared right after so the next
				// root delete asks again.
				qsDataCtrl.setPresetData(setData, 13);
			}
		// case pool item, delete pool
		}else{
			// create delete pool data & add to preset
			setData = new RJOMrcfPairInf();
			// A pool node's data is its pool ID.
			setData.ipGrp = tn.getData();	// Pool ID
			// Preset data
			qsDataCtrl.setPresetData(setData, 14);
		}
	// Table selected, del pool or pair
	}else if(m_MenuBase.getInvoker() instanceof JTable){
		qsDataCtrl.putLog("[Pool]", "m_DelPair_actionPerformed:Table has selected.");
		// get selected data
		int[] selectRows = m_MainTbl.getSelectedRows();
		TableModel model = m_MainTbl.getModel();
		if(selectRows == null){
			// Nothing to do
		}else{
			// Case POOL mode
			if(isPoolMode()){
				// One kind-14 preset is added per selected pool row.
				for(int i=0; i<selectRows.length; i++){
					RJRCCellDatExt cells = (RJRCCellDatExt)model.getValueAt(selectRows[i], 0);
					setData = new RJOMrcfPairInf();
					setData.ipGrp = cells.getData();
					qsDataCtrl.setPresetData(setData, 14);
				}
			// Case pair mode
			}else{
				ArrayList alDelPair = new ArrayList();
				// set user delete list
				for(int i=0; i<selectRows.length; i++){
					// Selected PVOL
					RJRCCellDatExt cells = (RJRCCellDatExt)model.getValueAt(selectRows[i], COL_PAIR_PVOL);
					int p_cu = RJRCCellDatExt.getCuFromData(cells.getData());
					int p_ldev = RJRCCellDatExt.getLdevFromData(cells.getData());
					cells = (RJRCCellDatExt)model.getValueAt(selectRows[i], COL_PAIR_SVOL);
					// The S-Vol cell data packs CU and LDEV the same way as the P-Vol cell.
					int sId = RJRCCellDatExt.getCuFromData(cells.getData());
					int sLUN = RJRCCellDatExt.getLdevFromData(cells.getData());
					// get volume pair data
					ArrayList alPair = dataCtrl.getVolumePairInf(p_cu, p_ldev);
					if(alPair != null){
						for(int j=0; j<alPair.size(); j++){
							RJQsPairData pair = (RJQsPairData)alPair.get(j);
							// A row is matched to the first pair with the same P-Vol and S-Vol.
							// Rows with no match are left out silently.
							if(sId == pair.isCu && sLUN == pair.isLdev){
								// Set top front port
								int[] pairInf = dataCtrl.getTopPathFromVol(pair.ipCu, pair.ipLdev);
								// getTopPathFromVol returns port, group and LUN at indices 0, 1
								// and 2.
								pair.ipPort = pairInf[0];
								pair.ipGrp = pairInf[1];
								pair.ipLun = pairInf[2];
								pairInf = dataCtrl.getTopPathFromVol(pair.isCu, pair.isLdev);
								pair.isPort = pairInf[0];
								pair.isGrp = pairInf[1];
								pair.isLun = pairInf[2];
								alDelPair.add(pair);
								break;
							}
						}
					}
				}
				// show delete pair dialog
				if(alDelPair.size() != 0){
					// The dialog opens only when at least one pair matched.
					RJQsDelPairPnl delPnl = new RJQsDelPairPnl(dataCtrl, alDelPair);
					// Delete dialog
					JDialog dialog = qsDataCtrl.getDialog(this);
					dialog.getContentPane().add(delPnl, null);
					dialog.pack();
					dialog.setLocationRelativeTo(this);
					dialog.show();
					dialog = null;
					dataCtrl.releaseDialog();
				}
			}
		}// else selected
	// Other objs
	}else{
		qsDataCtrl.putLog("[Pool]", "m_DelPair_actionPerformed:Invalid selection.");
	}
	// renew screen
	renewDisplay();
}
/*****************************************
 * m_ErrDtl_actionPerformed
 * Desc   : Action of m_ErrDtl MenuItem (applied at preset table)
 * Para   : ActionEvent event
 *****************************************/
void m_ErrDtl_actionPerformed(ActionEvent event){
	int selectRow = -1;
		
	// check selected row (only 1 selectable)
	if(m_PreTbl.getSelectedRowCount() == 1){
		selectRow = m_PreTbl.getSelectedRow();
		DefaultTableModel model = (DefaultTableModel)m_PreTbl.getModel();
		TableColumnModel columnModel =  m_PreTbl.getTableHeader().getColumnModel();
		// Uses the same last-column rule as initPreMenuItem. The cell's data holds the error code
		// set by initPresetData.
		int colCnt = columnModel.getColumnCount() - 1;		// tail column is Err Status
		// get cell data & display details
		if(colCnt >= 0){
			RJRCCellDatExt cellData = (RJRCCellDatExt)model.getValueAt(selectRow, colCnt);
			if(cellData != null){
				int errCode = cellData.getData();
				// The message is looked up under MSG_FUNC_SRV with the cell's error code as its
				// ID.
				RJDataMsg msg = getMsg(RJOMrcfGetData.MSG_FUNC_SRV, errCode);
		  		RJComDialog.show(this, 
		  							msg, 
		  							0, 
		  							RJOMrcfGetData.oOk, 
		  							RJOMrcfGetData.oOk[0]);
			}
		}
	}
}
/*****************************************
 * m_DelPreset_actionPerformed
 * Desc   : Action of m_DelPreset MenuItem
 * Para   : ActionEvent event
 *****************************************/
void m_DelPreset_actionPerformed(ActionEvent event){
	// Removes presets for the selected preset rows. Kinds 12 and 13 hold one entry, so they always
	// clear everything.
	int[] selectRows = m_PreTbl.getSelectedRows();
	int data_int = -1;
	int data_int2 = -1;
	int data_int3 = -1;
	int data_int4 = -1;
	
	// validation check
	if(selectRows != null && selectRows.length != 0){
		// check preset mode
		int nPresetKind = dataCtrl.getPresetKind();
		if(nPresetKind != -1){
			// get table data
			TableModel model = m_PreTbl.getModel();
			// delete preset data
			switch(nPresetKind){
				case 12:
				case 13:
					// delete all preset data
					dataCtrl.deleteAllPresetData();
					break;
				case 14:
					// selected item data
					for(int i=0; i<selectRows.length; i++){
						// get data
						RJRCCellDatExt tblData = (RJRCCellDatExt)model.getValueAt(selectRows[i], COL_PRE_DELPOOL_POOL);
						// get pool ID
						data_int = tblData.getData();
						qsDataCtrl.deletePresetData_pool(data_int);
					}
					break;
				case 15:
					// selected item data
					for(int i=0; i<selectRows.length; i++){
						// get data
						RJRCCellDatExt tblData = (RJRCCellDatExt)model.getValueAt(selectRows[i], COL_PRE_DELPVOL_PVOL);
						// get p-VOL
						data_int = RJRCCellDatExt.getCuFromData(tblData.getData());
						data_int2 = RJRCCellDatExt.getLdevFromData(tblData.getData());
						qsDataCtrl.deletePresetData_pvol(data_int, data_int2);
					}
					break;
				case 16:
					// selected item data
					for(int i=0; i<selectRows.length; i++){
						// get data
						RJRCCellDatExt tblData = (RJRCCellDatExt)model.getValueAt(selectRows[i], COL_PRE_DELPAIR_PVOL);
						data_int = RJRCCellDatExt.getCuFromData(tblData.getData());		// p-VOL_CU
						data_int2 = RJRCCellDatExt.getLdevFromData(tblData.getData());	// p-VOL_LDEV
						tblData = (RJRCCellDatExt)model.getValueAt(selectRows[i], COL_PRE_DELPAIR_SVOL);
						data_int3 = RJRCCellDatExt.getCuFromData(tblData.getData());		// s-VOL_CU
						data_int4 = RJRCCellDatExt.getLdevFromData(tblData.getData());	// s-VOL_LDEV
						// Pairs are removed by P-Vol and S-Vol, and the MU column is not used.
						qsDataCtrl.deletePresetData_pair(data_int, data_int2,data_int3, data_int4);
					}
					break;
				// An unknown kind is logged and all presets are cleared.
				default:
					// error code
					qsDataCtrl.putLog("[Pool]", "m_DelPreset_actionPerformed:Invalid preset kind.");
					// delete all preset
					dataCtrl.deleteAllPresetData();
					break;
			}
		}
	}
	// renew display
	renewDisplay();
}
/*****************************************
 * m_ApplyBtn_actionPerformed
 * Desc   : Apply button action event
 *****************************************/
void m_ApplyBtn_actionPerformed(ActionEvent event){
  	// Disabled at once so a second click cannot start another apply. It is enabled again at the
  	// end only in modify mode.
  	m_ApplyBtn.setEnabled(false);
  	
  	// An existing wait dialog means another load or apply is running, so this click is dropped.
  	if(this.dataCtrl.waitDlg != null){
  		System.out.println("[QS_Pool]-Apply ignored");
	// Else, run apply
  	}else{
	  	qsDataCtrl.putLog("[Pool]", "Apply Start!");
	
		// reset global object
		applyRslt = null;
		
		// Check preset array list
		if(!qsDataCtrl.isPresetDataExist()){
			qsDataCtrl.putLog("[Pool]", "Apply:NO data");
			int msgID = 5122;
			int errCode = RJOMrcfGetData.MSG_FUNC;
			RJDataMsg msg = getMsg(errCode, msgID);
	  		RJComDialog.show(this, msg, 0, RJOMrcfGetData.oOk, RJOMrcfGetData.oOk[0]);
		}else{
			// Confirm message before apply
			RJDataMsg msg = getMsg(
									RJOMrcfGetData.MSG_FUNC,
									9102);
			// display confirm dialog (1 = Cancel)
			if(RJComDialog.show(this, 
							msg, 
							0, 
							RJOMrcfGetData.oOkCancel, 
							RJOMrcfGetData.oOkCancel[1]) == 1){
				// The confirm box defaults to the second option. A return of 1 is Cancel.
				qsDataCtrl.putLog("[Pool]", "Apply Canceled!");
			}else{
				// create new instance and execute
		  		try{
					Component visP = dataCtrl.getVisibleComponent(this);
					dataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(getDataCtl(), RJComUty.getTopFrame(visP));
					// The runnable fetches the panel back from dataCtrl, so it is registered
					// before the dialog starts.
					dataCtrl.setNowPanel(this);
					setEnabledTopFrame(false);
					Runnable dlgOpen = new Runnable(){
						public void run(){
							// Global data is reloaded only when isRenewable accepts the result. If
							// that reload fails the result is dropped, which skips every result
							// message below.
							applyRslt = qsDataCtrl.applyQsData((RJComPanel)dataCtrl.getNowPanel());
							qsDataCtrl.putLog("[Pool]", "Set Thread end(Pool).");
							// check thread request result
							if(isRenewable(applyRslt)){
								// Renew global data
								if(!dataCtrl.initMrcfData(0)){
									applyRslt = null;
								}
							}
						}
					};
					// Open dialog
					dataCtrl.waitDlg.show(dlgOpen);
					// thread flag
					boolean bAfterThreadOK = true;
					// A null result skips all follow-up. Only the wait dialog is closed and the
					// frame lock handled.
					if(applyRslt != null){
						// check request result
						int errCode = ((Integer)applyRslt.alMsg.get(0)).intValue();
						int msgId = ((Integer)applyRslt.alMsg.get(1)).intValue();
						if(errCode != 0){
							RJDataMsg msgData = RJCom.getMsg(getDataCtl(), errCode, msgId);
							int errLv = msgData.getErrorLevel();
							if(errLv != 0 
									&& errLv != 4
									&& errLv != 5){
								// Error levels other than 0, 4 and 5 end the request here. The
								// wait dialog is closed before the message box, and no refresh is
								// done.
								bAfterThreadOK = false;
								dataCtrl.waitDlg.dispose();
								
								RJComDialog.show(this, 
										msgData, 
										0, 
										RJOMrcfGetData.oOk, 
										RJOMrcfGetData.oOk[0]);
								endRequest(errLv);
							}
						}
						//
						if(bAfterThreadOK){
							// Show preset result if exist
							refreshBasicInfo();
							// Refresh result display
							renewDisplay();
							
							// Acceptable results refresh the basic info and the display before any
							// message is shown.
							RJDataMsg msgData = null; 
							dataCtrl.waitDlg.dispose();
							
							if(errCode != 0){
								msgData = RJCom.getMsg(getDataCtl(), errCode, msgId);
								RJComDialog.show(this, 
	  							msgData,
	  							0, 
	  							RJOMrcfGetData.oOk, 
	  							RJOMrcfGetData.oOk[0]);
							}else if(dataCtrl.getPresetData().size() != 0){
				    			// Presets still left after an apply get their own message instead
				    			// of the normal end message.
				    			msgData = getMsg(RJOMrcfGetData.MSG_FUNC, 9005);
	  							RJComDialog.show(this, 
	      							msgData,
	      							0, 
	      							RJOMrcfGetData.oOk, 
	      							RJOMrcfGetData.oOk[0]);
							}else{
								super.showApplyEndMsg();
							}
						}
					} // if
					// delete wait dialog
					if(dataCtrl.waitDlg != null) dataCtrl.waitDlg.dispose();
					// set enable main frame
					if(qsDataCtrl.bReleaseLock){
						// The top frame is unlocked only when the data control released its lock,
						// and otherwise it stays disabled.
						setEnabledTopFrame(true);
					}else{
						qsDataCtrl.putLog("[Pool]", "Top frame disabled.");
					}
				}catch(Exception ee){
					dataCtrl.ExceptionProcess(this);
					ee.printStackTrace();
				}
			}	// else show -- OK/CNCL
		}	// else preset
		// Cleared on every path so that a later apply or showPanel does not see an operation as
		// running.
		dataCtrl.waitDlg = null;
	  	if(dataCtrl.getNowMode()){
	  		m_ApplyBtn.setEnabled(true); 
	  	}
  	}	// else instance
}
/*****************************************
 * m_CancelBtn_actionPerformed
 * Desc   : Cancel Btn Action performed
 *****************************************/
void m_CancelBtn_actionPerformed(ActionEvent event){
	// After confirmation, all presets and error details are discarded. Nothing changes when no
	// preset exists or the user cancels.
	qsDataCtrl.putLog("[Pool]", "Cancel Start!");
	
	// Check preset array list
	if(!qsDataCtrl.isPresetDataExist()){
		qsDataCtrl.putLog("[Pool]", "Cancel:NO data");
		int msgID = 5122;
		int errCode = RJOMrcfGetData.MSG_FUNC;
		RJDataMsg msg = getMsg(errCode, msgID);
  		RJComDialog.show(this, msg, 0, RJOMrcfGetData.oOk, RJOMrcfGetData.oOk[0]);
		return;
	}else{
		// Confirm message before cancel
		RJDataMsg msg = getMsg(
								RJOMrcfGetData.MSG_FUNC,
								9101);
		// display confirm dialog (1 = Cancel)
		if(RJComDialog.show(this, 
						msg, 
						0, 
						RJOMrcfGetData.oOkCancel, 
						RJOMrcfGetData.oOkCancel[1]) == 1){
			qsDataCtrl.putLog("[Pool]", "Cancel:Cancel action end");
			return;
		}
	}
	// Call AllData class method
	dataCtrl.deleteAllPresetData();
	dataCtrl.resetErrorDetail();

	// Refresh screen
	renewDisplay();
	
	qsDataCtrl.putLog("[Pool]", "Cancel End!");
}
}
