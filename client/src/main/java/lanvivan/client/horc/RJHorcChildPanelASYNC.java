/*
 * Shows the asynchronous-copy consistency groups (CTGs) as a filter tree beside a CTG table, and
 * queues user edits as a list of pending entries shown in a preset table below it. The edits are
 * assign, option change, delete and async option. The int opeType acts as the state: 0 means
 * viewing, 3 means a detail dialog, 1/2/4/5 mean a pending edit of one kind, and +80 marks an edit
 * being modified. setParamTmp collects entries built in a dialog, and paramSetEnd merges them into
 * setParam. Apply confirms, then runs applyExe on a ThreadApply, which sends each entry as its own
 * request. ThreadApply then starts a one-shot Swing timer, so horcTimerReceived drops the entries
 * that succeeded and redraws on the event thread.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.RJDataRmcp1CTGDetail;
import lanvivan.client.data.RJDataRmcpAllCTG;
import lanvivan.client.data.RJDataRmcpAsyncTuning;
import lanvivan.serverex.data.PRMName;
import lanvivan.serverex.data.RCErrorInf;
import lanvivan.serverex.data.RMCPAdd1CTG;
import lanvivan.serverex.data.RMCPAddCTG;
import lanvivan.serverex.data.RMCPAsyncTuning;
import lanvivan.serverex.data.RMCPChange1CTGOption;
import lanvivan.serverex.data.RMCPChangeAsyncOption;
import lanvivan.serverex.data.RMCPChangeCTGOption;
import lanvivan.serverex.data.RMCPDeleteCTG;
import lanvivan.serverex.data.RMCPDeleteCTGEx;

/**
 * Most data access goes through the superclass: waitCtl, getDataCtl, entryRenewData,
 * startAndWaitRenewData, getMsg and postProcess. The panel overrides its lifecycle hooks:
 * showPanel, chgTab, renewData, setModify, rmvChk and rmvObj.
 */
public class RJHorcChildPanelASYNC extends RJRmcpComPanel implements RJRmcpMacro {

/*-----------------------------------------------------------------------------------
	Instance Context
-----------------------------------------------------------------------------------*/
	JPanel				horcChildPanelASYNC			= new JPanel();

	JScrollPane			horcCTGTreeScrollPane		= new JScrollPane();
	JScrollPane			horcCTGTableScrollPane		= new JScrollPane();
	/**
	 * Comes from the table's scroll pane, so its adjustment listener can resize the header
	 * whenever the CTG table scrolls sideways.
	 */
	JScrollBar			horBar		= horcCTGTableScrollPane.getHorizontalScrollBar();
	RJComDnDTree		horcCTGTree					= new RJComDnDTree();

	RJComDTCellRenderer horcCTGTreeRender			= new RJComDTCellRenderer();
	JTable				horcCTGTable				= new JTable();
	RJComEETableModel	horcCTGTableModel			= new RJComEETableModel();
	RJComTblCRenderer	horcCTGTableRend			= new RJComTblCRenderer();
	/**
	 * Replaced with a new builder on every redraw of the CTG table; horcMakeCTGTableForEdit is the
	 * builder for the preset table and is handled the same way.
	 */
	RJRmcpMakeTable		horcMakeCTGTable;
	RJRmcpMakeTable		horcMakeCTGTableForEdit;

	JButton				horcBtnCTGApply				= new JButton();
	JButton				horcBtnCTGCancel			= new JButton();

	JPanel				TOne						= new JPanel();
	JLabel				TopTitle					= new JLabel();
	JLabel				horcLabelCTG				= new JLabel();
	JLabel				horcLabelCTGOpe				= new JLabel();

	JPanel				jPanel_horcLabelCTG			= new JPanel();
	JPanel				jPanel_horcLabelCTGOpe		= new JPanel();
	JPanel				jPanel_horcCTGTreeScrollPane
													= new JPanel();
	JPanel				jPanel_horcCTGTableScrollPane
													= new JPanel();

	JTable				horcCTGPresetTable			= new JTable();
	RJComEETableModel	horcCTGPresetTableModel		= new RJComEETableModel();
	RJComTblCRenderer	horcCTGPresetTableRend		= new RJComTblCRenderer();
	JScrollPane			horcCTGPresetTableScrollPane= new JScrollPane();
	JScrollBar			horPresetBar= horcCTGPresetTableScrollPane.getHorizontalScrollBar();
	JPanel	jPanel_horcCTGPresetTableScrollPane		= new JPanel();
	/**
	 * Header of the preset table; its mouse listener forwards right-clicks to the preset table
	 * handler, as TblHd does for the CTG table.
	 */
	JTableHeader		PresetTblHd					= horcCTGPresetTable.getTableHeader();
	/**
	 * Vertical split that puts the CTG table on top and the preset (pending edits) panel below it;
	 * m_MainSplitPane puts the tree to the left of both.
	 */
	JSplitPane			m_SplitPane					= new JSplitPane();
	JPanel				jPanel_PresetTableBottom		= new JPanel();

	JPanel				m_MainSplitPanel				= new JPanel();
	JSplitPane			m_MainSplitPane					= new JSplitPane();
	/**
	 * Menu for the CTG table; horcMenuControl enables its items from flag bits each time before it
	 * is shown.
	 */
	JPopupMenu			horcPopupMenuCTG				= new JPopupMenu();
	JMenu				MenuItemCTG;
	JMenuItem			MenuItemAsync;
	JMenuItem			subMenuItemCTGDetail;
	JMenuItem			subMenuItemCTGAdd;
	JMenuItem			subMenuItemCTGOpt;
	JMenuItem			subMenuItemCTGDel;

	/**
	 * Menu for the preset table; horcEditMenuDisplay sets which items are enabled from the preset
	 * selection and opeType.
	 */
	JPopupMenu			horcPopupMenuEditCTG			= new JPopupMenu();
	JMenuItem			horcEditMenuItemCTGModify;
	JMenuItem			horcEditMenuItemCTGDelete;
	JMenuItem			horcEditMenuItemCTGCancel;
	JMenuItem			horcEditMenuItemErrorDetail;

	/**
	 * Holds whichever dialog is currently open, for assign, option, async option or detail.
	 * freeAsyncDialog clears it along with the three panel references.
	 */
	RJComModalDialog	dialog;
	RJHorcAddCTGPanel	dlgAddCTG;
	RJHorcCTGDetailPanel	dlgCTGStatus;
	RJHorcAsynOptPanel	dlgAsyncOpt;

	RJRmcpGetCTGInfo	getCTGInfo;

	/**
	 * Last CTG snapshot read from the data control. arrayCTG is the per-CTG list that getCTGInfo
	 * derives from it, and both table builds read that list.
	 */
	RJDataRmcpAllCTG	allCTG;
	ArrayList			arrayCTG;

	/**
	 * Queue of pending edits, one RJRmcpPresetData per entry, with the request object in Obj. It
	 * is null when nothing is queued, and apply adds each entry's result to that entry's error
	 * list.
	 */
	ArrayList			setParam;
	/**
	 * Entries being built by the open dialog; paramSetEnd appends them to setParam on confirm or
	 * discards them on cancel.
	 */
	ArrayList			setParamTmp;

	// 0:表示 1:CTG割当 2:CTGオプション 3:CTG詳細 4:CTG削除 5:Asyncオプション (+80:設定内容の修正中)
	int					opeType			= 0;

	/**
	 * Last tree path chosen while no edit was pending; the selection is forced back to it while an
	 * edit is pending and after an apply.
	 */
	TreePath			selectedPath	= null;

	/**
	 * Data value of the selected tree node, or -1 for the root; it is the filter handed to
	 * horcGetNumOfCTG and is tested against 0x4000 when building the table menu.
	 */
	int					nodeIntValue	= -1;

	/**
	 * At most one apply thread runs at a time; the Apply button starts a new one only when this is
	 * null or no longer alive.
	 */
	ThreadApply			th				= null;
	ThreadCTGOption		thCTGOpt		= null;

	private static boolean MSG_HORC_STATUS = false;

	/**
	 * Last message looked up. endRecoverEnd reads its error level after a failed apply, and
	 * horcTimerReceived shows it after a clean apply.
	 */
	private RJDataMsg	msgInf			= null;
	/**
	 * 0 normally. applyExe sets it to -1 when the post-apply refresh fails and postProcess reports
	 * non-zero, and horcTimerReceived then skips the final message.
	 */
	private int			postProResFlag	= 0;
	/**
	 * Starts true for each apply run. apply sets it false on any failure, and it gates the final
	 * message in horcTimerReceived before being reset to true there.
	 */
	private boolean		applyErrFlg		= true;

	/**
	 * A 1 ms non-repeating Swing timer; ThreadApply starts it when done, so horcTimerReceived runs
	 * on the event dispatch thread rather than the apply thread.
	 */
	private Timer		horcTimer		= new Timer(1,null);

	JTableHeader		TblHd			= horcCTGTable.getTableHeader();

	/**
	 * current_index is the CTG table row the detail dialog is on. tmp_index is the candidate row
	 * that getPrevNext moves to, which setCurrentIndex(false) then commits.
	 */
	private int	tmp_index				= 0;
	private	int	current_index			= 0;

	RJRmcpGuide			RJHorcGuide;
	String				sTRCKey;

	/**
	 * False after a failed data load or refresh; showPanel then returns false and only re-enables
	 * the top frame.
	 */
	boolean				bShowFlag		= true;

	/**
	 * Saves the tree's view state before its model is replaced and restores it afterwards, so
	 * expansion and selection survive a redraw; tablerestore does the same for the CTG table.
	 */
	DefaultTreeViewRestorer
		restore							= new DefaultTreeViewRestorer();
	DefaultTableViewRestorer
		tablerestore					= new DefaultTableViewRestorer();
	/**
	 * Used by tablerestore; horcCTGTableDisplay sets its search column to the CTG number column
	 * before restoring the table view.
	 */
	RJComTableParser	comTableParser	= new RJComTableParser();

	PRMName				prmName			= null;

	JPanel				jPanel_PresetTableTop			= new JPanel();
	JLabel				jLabel_PresetTitle				= new JLabel();
	JPanel				jPanel_PresetCount				= new JPanel();
	JLabel				jLabel_PresetCount				= new JLabel();

/*---------------------------- Context Invoke Of Instance (CIOI_GUI) -------------*/
	private void MakeNewObj() {

	  // Captions come from RJHorcGuide, so this method must run after the constructor has set
	  // RJHorcGuide and before jbInit, which styles and wires these items.
	  MenuItemCTG = new JMenu(RJHorcGuide.ChildAsyncCtGroupOperation.getGuidance());
	  MenuItemAsync = new JMenuItem(RJHorcGuide.ChildAsyncOption.getGuidance());
	  subMenuItemCTGDetail = new JMenuItem(RJHorcGuide.ChildAsyncCtGroupDetail.getGuidance());
	  subMenuItemCTGAdd = new JMenuItem(RJHorcGuide.ChildAsyncAssign.getGuidance());
	  subMenuItemCTGOpt = new JMenuItem(RJHorcGuide.ChildAsyncCtGroupOption.getGuidance());
	  subMenuItemCTGDel = new JMenuItem(RJHorcGuide.ChildAsyncDeleteCtGroupS.getGuidance());

	  horcEditMenuItemCTGModify = new JMenuItem(RJHorcGuide.cmdModify.getGuidance());
	  horcEditMenuItemCTGDelete = new JMenuItem(RJHorcGuide.cmdOmit.getGuidance());
	  horcEditMenuItemCTGCancel = new JMenuItem(RJHorcGuide.cmdCancelAll.getGuidance());
	  horcEditMenuItemErrorDetail
			= new JMenuItem(RJHorcGuide.EditMenuItemErrorDetail.getGuidance());
	}
/*--------------------------------------------------------------------------------*/
	public RJHorcChildPanelASYNC(RJRmcpDataControl control) {

		super(control);

		// The guide supplies captions, colors and column sets for everything that follows, so it
		// must be fetched before MakeNewObj and jbInit.
		RJHorcGuide		= control.getRmcpGuide();
		sTRCKey			= RJHorcGuide.getTRCKey();

		MakeNewObj();

		try {
			// A failure here is only printed; the panel is then left partly built.
			jbInit();
		}
		catch (Exception	e) {
			e.printStackTrace();
		}
	}
/*-----------------------------------------------------------------------------------*/
	private void jbInit() throws Exception {

		// The panel starts in view mode with no pending edit.
		opeType = 0;

		this.setBackground(RJHorcGuide.ASYNC_BASEPanelBgClr.getColor());
		this.setMinimumSize(new Dimension(800, 570));
		this.setPreferredSize(new Dimension(800, 570));
		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		horcChildPanelASYNC.setBackground(RJHorcGuide.ASYNC_IDENTPanelBgClr.getColor());
		horcChildPanelASYNC.setFont(new Font("Dialog", Font.PLAIN, 14));
		horcChildPanelASYNC.setBounds(new Rectangle(4, 4, 792, 548));
		// With a null layout, each child is placed by the Rectangle given to setBounds, so sizes
		// and positions must be changed by hand together.
		horcChildPanelASYNC.setLayout(null);

		TOne.setLayout(null);
		TOne.setBackground(RJHorcGuide.TOCLR.getColor());
		TOne.setBounds(new Rectangle(4, 4, 12, 24));

		jPanel_horcLabelCTG.setBounds(new Rectangle(1, 0, 81, 27));
		jPanel_horcLabelCTGOpe.setBounds(new Rectangle(84, 0, 215, 27));
		jPanel_horcCTGTreeScrollPane.setBounds(new Rectangle(11, 49, 777, 454));
		jPanel_horcCTGTableScrollPane.setBounds(new Rectangle(0, 0, 553, 445));
		jPanel_horcCTGPresetTableScrollPane.setBounds(new Rectangle(0, 0, 553, 445));

		jPanel_horcLabelCTG.setLayout(null);
		jPanel_horcLabelCTGOpe.setLayout(null);
		jPanel_horcCTGTreeScrollPane.setLayout(new BorderLayout());
		jPanel_horcCTGTableScrollPane.setLayout(new BorderLayout());
		jPanel_horcCTGPresetTableScrollPane.setLayout(new BorderLayout());

		jPanel_horcLabelCTG.setBackground(RJHorcGuide.RCInfoBgClr.getColor());
		jPanel_horcLabelCTGOpe.setBackground(RJHorcGuide.RCInfoBgClr.getColor());
		jPanel_horcCTGTreeScrollPane.setBackground(RJHorcGuide.ASYNC_itemPanelBgClr.getColor());
		jPanel_horcCTGTableScrollPane.setBackground(RJHorcGuide.ASYNC_itemPanelBgClr.getColor());
		jPanel_horcCTGPresetTableScrollPane.setBackground(RJHorcGuide.ASYNC_itemPanelBgClr.getColor());

		horcLabelCTG.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
		horcBtnCTGCancel.setBackground(RJHorcGuide.ASYNC_BtnBgClr.getColor());
		horcBtnCTGCancel.setForeground(RJHorcGuide.ASYNC_BtnForeClr.getColor());
		horcBtnCTGCancel.setFont(RJComFont.buttonFont);
		horcBtnCTGApply.setBackground(RJHorcGuide.ASYNC_BtnBgClr.getColor());
		horcBtnCTGApply.setForeground(RJHorcGuide.ASYNC_BtnForeClr.getColor());
		horcBtnCTGApply.setFont(RJComFont.buttonFont);
		horcLabelCTGOpe.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
		horcLabelCTGOpe.setToolTipText("");
		jPanel_PresetTableBottom.add(jPanel_horcLabelCTG, null);
		jPanel_PresetTableBottom.add(jPanel_horcLabelCTGOpe, null);
		jPanel_PresetTableTop.add(jLabel_PresetTitle, null);
		// JSplitPane accepts "top" and "bottom" as constraint strings, which place the two panels
		// on either side of the divider set below.
		m_SplitPane.add(jPanel_horcCTGTableScrollPane, "top");
		m_SplitPane.add(jPanel_horcCTGPresetTableScrollPane, "bottom");

		TopTitle.setText(RJHorcGuide.TopTitleAsync.getGuidance());
		TopTitle.setFont(RJComFont.ppTitleFont);
		TopTitle.setBounds(new Rectangle(24, 4, 783, 24));
		TopTitle.setForeground(RJHorcGuide.ASYNC_TopTitleForeClr.getColor());

		horcLabelCTG.setFont(RJComFont.labelFont);
		horcLabelCTG.setText(RJHorcGuide.Label_Operation.getGuidance());
		horcLabelCTG.setBounds(new Rectangle(5, 0, 76, 27));

		horcLabelCTGOpe.setFont(RJComFont.labelFont);
		horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncShowCtGroupS.getGuidance());
		horcLabelCTGOpe.setBounds(new Rectangle(4, 0, 211, 27));

		horcCTGTreeScrollPane.setBounds(new Rectangle(4, 4, 203, 447));

		horcCTGTableScrollPane.setFont(new Font("Dialog", Font.BOLD, 12));
		horcCTGTableScrollPane.setBounds(new Rectangle(4, 4, 549, 307));

		horcCTGPresetTableScrollPane.setFont(new Font("Dialog", Font.BOLD, 12));
		horcCTGPresetTableScrollPane.setBounds(new Rectangle(4, 4, 549, 92));

		horcBtnCTGApply.setText(RJHorcGuide.ASYNC_cmdApply.getGuidance());
		horcBtnCTGApply.setBounds(new Rectangle(575, 501, 102, 24));
		horcBtnCTGApply.setToolTipText(RJHorcGuide.ASYNC_cmdApply_Disable_T.getGuidance());

		horcBtnCTGCancel.setText(RJHorcGuide.ASYNC_cmdCancel.getGuidance());
		horcBtnCTGCancel.setBounds(new Rectangle(682, 501, 102, 24));
		horcBtnCTGCancel.setToolTipText(RJHorcGuide.ASYNC_cmdCancel_Disable_T.getGuidance());

		m_SplitPane.setLayout(null);
		m_SplitPane.setBounds(new Rectangle(2, 4, 553, 445));
		m_SplitPane.setBackground(RJHorcGuide.ASYNC_itemPanelBgClr.getColor());
		m_SplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// The CTG table gets the upper 280 pixels; the preset panel gets the rest of the 445-pixel
		// split.
		m_SplitPane.setDividerLocation(280);

		jPanel_PresetTableBottom.setLayout(null);
		jPanel_PresetTableBottom.setPreferredSize(new Dimension(632, 27));
		jPanel_PresetTableBottom.setBackground(RJHorcGuide.RCInfoBgClr.getColor());

		m_MainSplitPanel.setLayout(null);
		m_MainSplitPanel.setBounds(new Rectangle(11, 46, 777, 453));
		m_MainSplitPanel.setBackground(RJHorcGuide.ASYNC_itemPanelBgClr.getColor());

		m_MainSplitPane.setBounds(new Rectangle(1, 1, 775, 451));
		m_MainSplitPane.setBackground(RJHorcGuide.ASYNC_itemPanelBgClr.getColor());
		m_MainSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		// The tree column is 213 pixels wide before the table side starts.
		m_MainSplitPane.setDividerLocation(213);

		jPanel_PresetTableTop.setLayout(null);
		jPanel_PresetTableTop.setPreferredSize(new Dimension(632, 25));
		jPanel_PresetTableTop.setBackground(RJHorcGuide.RCPresetTitleBgClr.getColor());

		jLabel_PresetTitle.setFont(RJComFont.labelFont);
		jLabel_PresetTitle.setForeground(RJHorcGuide.RCPresetTitleForeClr.getColor());
		jLabel_PresetTitle.setText(RJHorcGuide.RCPresetTitle.getGuidance());
		jLabel_PresetTitle.setBounds(new Rectangle(4, 0, 136, 25));

		jPanel_PresetCount.setLayout(null);
		jPanel_PresetCount.setBounds(new Rectangle(344, 0, 300, 27));
		jPanel_PresetCount.setBackground(RJHorcGuide.RCInfoBgClr.getColor());

		jLabel_PresetCount.setFont(RJComFont.labelFont);
		jLabel_PresetCount.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
		jLabel_PresetCount.setBounds(new Rectangle(0, 0, 300, 25));

		horcCTGTreeScrollPane.getViewport().add(horcCTGTree, null);
		horcCTGTableScrollPane.getViewport().add(horcCTGTable, null);
		horcCTGPresetTableScrollPane.getViewport().add(horcCTGPresetTable, null);

		jPanel_horcCTGTreeScrollPane.add(horcCTGTreeScrollPane, null);
		jPanel_horcCTGTableScrollPane.add(horcCTGTableScrollPane, BorderLayout.CENTER);
		jPanel_horcCTGPresetTableScrollPane.add(horcCTGPresetTableScrollPane, BorderLayout.CENTER);

		horcChildPanelASYNC.add(horcBtnCTGApply, null);
		horcChildPanelASYNC.add(horcBtnCTGCancel, null);
		horcChildPanelASYNC.add(TOne, null);
		horcChildPanelASYNC.add(TopTitle, null);

		jPanel_horcLabelCTG.add(horcLabelCTG, null);
		jPanel_horcLabelCTGOpe.add(horcLabelCTGOpe, null);
		jPanel_horcCTGPresetTableScrollPane.add(jPanel_PresetTableBottom, BorderLayout.SOUTH);

		m_MainSplitPane.add(jPanel_horcCTGTreeScrollPane, JSplitPane.LEFT);
		m_MainSplitPane.add(m_SplitPane, JSplitPane.RIGHT);
		m_MainSplitPanel.add(m_MainSplitPane, null);
		horcChildPanelASYNC.add(m_MainSplitPanel, null);

		jPanel_horcCTGPresetTableScrollPane.add(jPanel_PresetTableTop, BorderLayout.NORTH);
		jPanel_PresetCount.add(jLabel_PresetCount, null);
		jPanel_PresetTableBottom.add(jPanel_PresetCount, null);
		add(horcChildPanelASYNC, BorderLayout.CENTER);

		MenuItemCTG.setFont(RJComFont.menuFont);
		MenuItemAsync.setFont(RJComFont.menuFont);
		subMenuItemCTGDetail.setFont(RJComFont.menuFont);
		subMenuItemCTGAdd.setFont(RJComFont.menuFont);
		subMenuItemCTGOpt.setFont(RJComFont.menuFont);
		subMenuItemCTGDel.setFont(RJComFont.menuFont);

		horcEditMenuItemCTGModify.setFont(RJComFont.menuFont);
		horcEditMenuItemCTGDelete.setFont(RJComFont.menuFont);
		horcEditMenuItemCTGCancel.setFont(RJComFont.menuFont);
		horcEditMenuItemErrorDetail.setFont(RJComFont.menuFont);

		horcPopupMenuCTG.add(MenuItemAsync);
		horcPopupMenuCTG.addSeparator();
		horcPopupMenuCTG.add(MenuItemCTG);

		MenuItemCTG.add(subMenuItemCTGDetail);
		MenuItemCTG.addSeparator();
		MenuItemCTG.add(subMenuItemCTGAdd);
		MenuItemCTG.addSeparator();
		MenuItemCTG.add(subMenuItemCTGOpt);
		MenuItemCTG.addSeparator();
		MenuItemCTG.add(subMenuItemCTGDel);

		horcPopupMenuEditCTG.add(horcEditMenuItemCTGModify);
		horcPopupMenuEditCTG.addSeparator();
		horcPopupMenuEditCTG.add(horcEditMenuItemCTGDelete);
		horcPopupMenuEditCTG.addSeparator();
		horcPopupMenuEditCTG.add(horcEditMenuItemCTGCancel);
		horcPopupMenuEditCTG.addSeparator();
		horcPopupMenuEditCTG.add(horcEditMenuItemErrorDetail);

		// Hidden until showPanel has loaded data; rmvChk hides it again.
		horcCTGTree.setVisible(false);

		// One-shot: each start fires horcTimerReceived exactly once.
		horcTimer.setRepeats(false);

		// tablerestore needs the parser before any save or restore, and it uses the parser's
		// search column to find rows again.
		tablerestore.setComponentParser(comTableParser);

/*--------------------------- Context Register Of Instance (CROI_GUI) -------------*/
		horcCTGTree.addTreeSelectionListener(
			new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent e)
				{
					horcCTGTree_valueChanged(e);
				}

			}
		);
		horcCTGTable.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(MouseEvent e)
				{
					horcCTGTable_mouseClicked(e);
				}

			}
		);
		// Clicks on the empty viewport below the rows go to the same handler, so a right-click
		// there still opens the menu.
		horcCTGTableScrollPane.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(MouseEvent e)
				{
					horcCTGTableScrollPane_mouseClicked(e);
				}	// public void mouseClicked(MouseEvent e)

			}	// new java.awt.event.MouseAdapter()

		);	// horcCTGTableScrollPane.addMouseListener();

		subMenuItemCTGAdd.addActionListener(				// MenuItemCTG - subMenuItemCTGAdd
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					subMenuItemCTGAdd_actionPerformed(e);
				}

			}
		);
		subMenuItemCTGDetail.addActionListener(				// MenuItemCTG - subMenuItemCTGDetail
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					subMenuItemCTGDetail_actionPerformed(e);
				}

			}
		);
		subMenuItemCTGOpt.addActionListener(				// MenuItemCTG - subMenuItemCTGOpt
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					subMenuItemCTGOpt_actionPerformed(e);
				}

			}
		);
		subMenuItemCTGDel.addActionListener(				// MenuItemCTG - subMenuItemCTGDel
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					subMenuItemCTGDel_actionPerformed(e);
				}

			}
		);
		MenuItemAsync.addActionListener(				// MenuItemAsync
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					MenuItemAsync_actionPerformed(e);
				}

			}
		);
		horcEditMenuItemCTGModify.addActionListener(		// horcPopupMenuEditCTG - MenuItemModify
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					horcEditMenuItemCTGModify_actionPerformed(e);
				}

			}
		);
		horcEditMenuItemCTGDelete.addActionListener(		// horcPopupMenuEditCTG - MenuItemDelete
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					horcEditMenuItemCTGDelete_actionPerformed(e);
				}

			}
		);
		horcEditMenuItemCTGCancel.addActionListener(		// horcPopupMenuEditCTG - MenuItemCancel
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					horcEditMenuItemCTGCancel_actionPerformed(e);
				}

			}
		);
		horcEditMenuItemErrorDetail.addActionListener(		// horcPopupMenuEditCTG - MenuItemErrorDetail
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					horcEditMenuItemErrorDetail_actionPerformed(e);
				}

			}
		);

		horcBtnCTGApply.addActionListener(					// horcBtnCTGApply
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					horcBtnCTGApply_actionPerformed(e);
				}

			}
		);
		horcBtnCTGCancel.addActionListener(					// horcBtnCTGCancel
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					horcBtnCTGCancel_actionPerformed(e);
				}

			}
		);
		horcTimer.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					horcTimerReceived();
				}

			}
		);
		// Keeps the header width equal to the table width while scrolling sideways, because the
		// CTG table is built with AUTO_RESIZE_OFF.
		horBar.addAdjustmentListener(
			new AdjustmentListener() {
				public void adjustmentValueChanged(AdjustmentEvent evt) {
					tblHead_ValueChanged(horcCTGTable);
					}
			}
		);
		// A right-click on the header goes to the table handler. On press and release, the
		// selected and focused rows are repainted, and the renderer label for the focused row's
		// first cell gets tableFont again.
		TblHd.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked(MouseEvent e)
				{
					horcCTGTable_mouseClicked(e);
				}
				public void mousePressed(MouseEvent e)
				{
					if (horcCTGTable.hasFocus()) {
						int	rowCount	= horcCTGTable.getRowCount();
						if (0 < rowCount) {
							int[]	selectedRow = horcCTGTableModel.getSelectedRow();
							int[]	focureRow	= horcCTGTableModel.getFocusRow();
							horcCTGTableModel.repaintRows(selectedRow,horcCTGTable);
							horcCTGTableModel.repaintRows(focureRow,horcCTGTable);

							int focusNo = horcCTGTable.getSelectedRow();
							if(focusNo >=0){
								int colCount = horcCTGTable.getColumnCount();
								TableCellRenderer tableCellRenderer = horcCTGTable.getCellRenderer(focusNo,0);
								// The table's own renderer is passed as the value, with isSelected
								// true and hasFocus false. The result is cast to JLabel, so the
								// renderer must return a JLabel.
								JLabel focusCompo = (JLabel)tableCellRenderer.getTableCellRendererComponent(horcCTGTable,tableCellRenderer,true,false,focusNo,0);
								focusCompo.setFont(RJComFont.tableFont);
							}
						}
					}
				}
				public void mouseReleased(MouseEvent e)
				{
					if (horcCTGTable.hasFocus()) {
						int	rowCount	= horcCTGTable.getRowCount();
						if (0 < rowCount) {
							int[]	selectedRow = horcCTGTableModel.getSelectedRow();
							int[]	focureRow	= horcCTGTableModel.getFocusRow();
							horcCTGTableModel.repaintRows(selectedRow,horcCTGTable);
							horcCTGTableModel.repaintRows(focureRow,horcCTGTable);

							int focusNo = horcCTGTable.getSelectedRow();
							if(focusNo >=0){
								int colCount = horcCTGTable.getColumnCount();
								TableCellRenderer tableCellRenderer = horcCTGTable.getCellRenderer(focusNo,0);
								JLabel focusCompo = (JLabel)tableCellRenderer.getTableCellRendererComponent(horcCTGTable,tableCellRenderer,true,false,focusNo,0);
								focusCompo.setFont(RJComFont.tableFont);
							}
						}
					}
				}
			}
		);
		// Same header handling as for the CTG table, applied to the preset table and its model.
		PresetTblHd.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked(MouseEvent e)
				{
					horcCTGPresetTable_mouseClicked(e);
				}
				public void mousePressed(MouseEvent e)
				{
					if (horcCTGPresetTable.hasFocus()) {
						int	rowCount	= horcCTGPresetTable.getRowCount();
						if (0 < rowCount) {
							int[]	selectedRow = horcCTGPresetTableModel.getSelectedRow();
							int[]	focureRow	= horcCTGPresetTableModel.getFocusRow();
							horcCTGPresetTableModel.repaintRows(selectedRow,horcCTGPresetTable);
							horcCTGPresetTableModel.repaintRows(focureRow,horcCTGPresetTable);

							int focusNo = horcCTGPresetTable.getSelectedRow();
							if(focusNo >=0){
								int colCount = horcCTGPresetTable.getColumnCount();
								TableCellRenderer tableCellRenderer = horcCTGPresetTable.getCellRenderer(focusNo,0);
								JLabel focusCompo = (JLabel)tableCellRenderer.getTableCellRendererComponent(horcCTGPresetTable,tableCellRenderer,true,false,focusNo,0);
								focusCompo.setFont(RJComFont.tableFont);
							}
						}
					}
				}
				public void mouseReleased(MouseEvent e)
				{
					if (horcCTGPresetTable.hasFocus()) {
						int	rowCount	= horcCTGPresetTable.getRowCount();
						if (0 < rowCount) {
							int[]	selectedRow = horcCTGPresetTableModel.getSelectedRow();
							int[]	focureRow	= horcCTGPresetTableModel.getFocusRow();
							horcCTGPresetTableModel.repaintRows(selectedRow,horcCTGPresetTable);
							horcCTGPresetTableModel.repaintRows(focureRow,horcCTGPresetTable);

							int focusNo = horcCTGPresetTable.getSelectedRow();
							if(focusNo >=0){
								int colCount = horcCTGPresetTable.getColumnCount();
								TableCellRenderer tableCellRenderer = horcCTGPresetTable.getCellRenderer(focusNo,0);
								JLabel focusCompo = (JLabel)tableCellRenderer.getTableCellRendererComponent(horcCTGPresetTable,tableCellRenderer,true,false,focusNo,0);
								focusCompo.setFont(RJComFont.tableFont);
							}
						}
					}
				}
			}
		);	// PresetTblHd

		// A right-click on the preset table opens the edit menu, but only while opeType is 1, 2, 4
		// or 5.
		horcCTGPresetTable.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(MouseEvent e)
				{
					horcCTGPresetTable_mouseClicked(e);
				}
			}
		);

		horcCTGPresetTableScrollPane.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(MouseEvent e)
				{
					horcCTGPresetTableScrollPane_mouseClicked(e);
				}	// public void mouseClicked(MouseEvent e)

			}	// new java.awt.event.MouseAdapter()

		);	// horcCTGPresetTableScrollPane.addMouseListener();

		horPresetBar.addAdjustmentListener(
			new AdjustmentListener() {
				public void adjustmentValueChanged(AdjustmentEvent evt) {
					tblHead_ValueChanged(horcCTGPresetTable);
					}
			}
		);
/*---------------------------------------------------------------------------------*/
	}
	// jbInit()
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=ITM	パネルを表示する
/*-----------------------------------------------------------------------------------*/
	public boolean showPanel(boolean check) {

		// Empties the preset table first, using the column set for the current opeType.
		horcCTGEditTableDisplay(0);

		boolean	WrPermission
			= (hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1) ? true : false;

		// While a detail dialog is open (opeType 3), only the dialog is brought back; no data is
		// fetched.
		if (opeType == 3){
			if ((null != dialog) && (null != dlgCTGStatus)){
				recoverDialog(dialog, dlgCTGStatus);
			}else{
				System.out.println(sTRCKey + " ASYNC.showPanel : ope=" + opeType +  " invalid");
			}
			return true;
		}

		// bInitReq comes from the superclass. When it is set and nothing is waiting to be fetched,
		// new requests are queued for the step below.
		if (bInitReq){
			if (hasRenewData() == 0){
				if (! renewData()){
					return false;
				}
			}
		}

		if (! bShowFlag){
			setEnabledTopFrame(true);
			return false;
		}

		// A positive count means requests are queued and are fetched now behind a progress
		// display. A negative count means failure, and the panel is not shown.
		int ret = hasRenewData();
		if (ret > 0){
			openProgress();
			startAndWaitRenewData();
			closeProgress();
		}
		else if (ret < 0){
			return false;
		}
/*------- 更新データないと初期化可能なものを実行 -------*/
		if (! postRenewData()){
			return false;
		}

		// Set again so the next showPanel queues fresh data; renewDataEnd and paramSetEnd clear it
		// to skip that step.
		bInitReq = true;

		// Without write permission, Apply and Cancel stay disabled and show the disabled tooltips.
		if (! WrPermission){
			horcBtnCTGApply.setEnabled(false);
			horcBtnCTGCancel.setEnabled(false);
			horcBtnCTGApply.setToolTipText(RJHorcGuide.ASYNC_cmdApply_Disable_T.getGuidance());
			horcBtnCTGCancel.setToolTipText(RJHorcGuide.ASYNC_cmdCancel_Disable_T.getGuidance());
		}else{
			horcBtnCTGApply.setEnabled(true);
			horcBtnCTGCancel.setEnabled(true);
			horcBtnCTGApply.setToolTipText(RJHorcGuide.ASYNC_cmdApply_T.getGuidance());
			horcBtnCTGCancel.setToolTipText(RJHorcGuide.ASYNC_cmdCancel_T.getGuidance());
		}

		horcCTGTree.setVisible(true);
		horcCTGTable.setVisible(true);

		// Rebuilding the tree selects a row, and the selection listener then fills the CTG table.
		horcCTGTreeDisplay();
		return true;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=ITC	編集中のオペレーションがあるかどうかを調べる
/*-----------------------------------------------------------------------------------*/
	public boolean chkSts() {
		boolean	sts = false;

		if ((opeType == 0) || (opeType == 3)) {
			return sts;
		}
		return (sts = true);
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=TSS	次のパネル指定時に呼ばれる
/*-----------------------------------------------------------------------------------*/
	public boolean chgTab() {

		boolean	chgRes = true;

		if (opeType == 0) {
			getCTGInfo	= null;
		}
		else {
			chgRes = super.chgTab();
			if (chgRes){
				opeType = 0;
				horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncShowCtGroupS.getGuidance());
				freeCTGSetParam();
			}
		}
		return chgRes;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=ESI	監視終了処理から呼び出される
/*-----------------------------------------------------------------------------------*/
	public void refreshEndChk(int	dcRes
					, int	stat
					, boolean	dcDoing) {

		// A non-zero dcRes marks the panel unshowable and hands the result straight to the
		// superclass.
		if (dcRes != 0) {
			bShowFlag	= false;
			super.refreshEndChk(dcRes, stat, dcDoing);
			return;
		}

		opeType = 0;
		horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncShowCtGroupS.getGuidance());

		freeCTGSetParam();

		renewData();

		// On success, bInitReq is cleared so the next showPanel reuses the data just fetched. On
		// failure, the data control's end status replaces the values passed to the superclass.
		if ((bShowFlag = startAndWaitRenewData())){
			bInitReq	= false;
		}
		else {
			ArrayList status = super.getDataCtl().getEndStatus();
			// The end-status list holds Integer objects: result code at index 0, sub-code at index
			// 1.
			dcRes = (Integer) status.get(0);
			stat = (Integer) status.get(1);
			dcDoing	= false;
		}
		super.refreshEndChk(dcRes, stat, dcDoing);
	}
/*-----------------------------------------------------------------------------------*/
	private boolean getAllCTG() {

		System.out.println(sTRCKey + " , getAllCTG, waitCtl.");
		super.waitCtl();

		super.getDataCtl().getRmcpAllCTG();

		super.getDataCtl().waitDC();
		System.out.println(sTRCKey + " , getAllCTG, getEndData.");
		return checkEndStatus();
	}	// private boolean getAllCTG()
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=RND					机能毎の再描画データの構築部分
/*-----------------------------------------------------------------------------------*/
	public boolean renewData() {

		RJRmcpRenewRequest	req;
		bShowFlag	= true;

		req	= new RJRmcpRenewRequest();
		req.getRmcpAllCTG();
		entryRenewData(req);

		if (2 != RJHorcGuide.getApiKind()){
			req	= new RJRmcpRenewRequest();
			req.getRmcpScriptState();
			entryRenewData(req);
		}

		req	= new RJRmcpRenewRequest();
		req.getPRMName();
		entryRenewData(req);
		return true;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=RNE	再描画データ取得終了処理
/*-----------------------------------------------------------------------------------*/
    public boolean renewDataEnd( int count ){

		closeProgress();
        boolean ret = super.renewDataEnd(count);
		bShowFlag = ret;
		if (bShowFlag) {
			bInitReq	= false;
			showPanel(true);
		}
		return ret;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=PPO	データ再構築
/*-----------------------------------------------------------------------------------*/
	public boolean postRenewData() {

		getCTGInfo	= new RJRmcpGetCTGInfo(super.getRmcpDataCtl());

		if (null == getCTGInfo) {
			putLog(sTRCKey, "postRenewData()", "getCTGInfo = null", 0);
			return false;
		}

		allCTG	= super.getDataCtl().getRmcpAllCTGData();

		if (null == allCTG) {
			putLog(sTRCKey, "postRenewData()", "allCTG = null", 0);
			return false;
		}

		arrayCTG	= getCTGInfo.get1CTGArray(allCTG);

		prmName	= super.getDataCtl().getPRMNameData();
		if (null == prmName){
			putLog(sTRCKey, "postRenewData()", "prmName = null", 0);
		}
		return	true;
	}
	/*---------------------------------------------------------------------------------*/
/*------- Mtd_ID=REE	再描画 終了検出処理
/*---------------- renewData()固有の処理	-------------------*/
	public boolean renewDataEx(boolean isRenew) {

		boolean	isContinue	= true;

		bShowFlag	= false;
		postProResFlag	= 0;
		super.getDataCtl().getControlDoing();

		getCTGInfo	= new RJRmcpGetCTGInfo(super.getRmcpDataCtl());

		if (null == getCTGInfo) {
			putLog(sTRCKey, "renewData()", "getCTGInfo = null", 0);
			isContinue	= false;
			return		isContinue;
		}

		if (isContinue){
			if (getAllCTG())	{									// Receive data(allCTG)
				allCTG	= super.getDataCtl().getRmcpAllCTGData();

				if (null != allCTG) {									// get data OK
					arrayCTG	= getCTGInfo.get1CTGArray(allCTG);
					// The script status is read before checkEndStatus, so that check also covers
					// this call.
					super.getScriptStatusFromSVP();
					isContinue	= checkEndStatus();
					if (isContinue){
						bShowFlag	= true;
					}
				}
				else {
					putLog(sTRCKey, "renewData()", "allCTG = null", 0);
				}
			}	// if (getAllCTG())	// get data
			else {
				isContinue	= false;
			}
			if ((! isContinue) && (isRenew)){
				postProResFlag = super.postProcess(0);
			}
		}	// if (isContinue)

		return		isContinue;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=TCK	モード変更時に呼ばれる
/*-----------------------------------------------------------------------------------*/
	public boolean setModify(boolean mode) {

		if ((hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1) &&
			(!mode) &&
			(RJHorcGuide.getApiKind() == 1) && super.isScriptActive()) {
			Object[] options = {
				RJHorcGuide.cmdYes.getGuidance(),			// 0
				RJHorcGuide.cmdNo.getGuidance()};			// 1
			Object defaultOption = options[1];

			msgInf = super.getMsg(6010, 9126);

			int ret = RJComDialog.show(this, msgInf, 0,
						 options, defaultOption);
			if (1 == ret) {
				return false;
			}
			super.scriptTerminate();
		}
		// Once the superclass accepts the change, any pending edit is discarded. Leaving modify
		// mode also resets the guide's mode to 0, which selects the non-DB column sets in
		// horcCTGEditTableDisplay.
		boolean	isContinue = super.setModify(mode);

		if ((isContinue) && (opeType != 0)){
			opeType = 0;
			horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncShowCtGroupS.getGuidance());
			freeCTGSetParam();
		}
		if ((isContinue) && (! mode)){
			RJHorcGuide.setMode(0);
		}

		return isContinue;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=CCK	設定変更チェック
	Arg			なし
	Return					true	変更なし
							false	変更あり
/*-----------------------------------------------------------------------------------*/
    public boolean chgChk() {

		if (super.chgChk() == false) {
			return false;
		}

		return true;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=RCK	削除チェック
	Arg			なし
	Return					true	削除許可
							false	削除不可
/*-----------------------------------------------------------------------------------*/
	public boolean rmvChk() {

		boolean ans = false;

		// Same script check as setModify: answering No (index 1) refuses the removal.
		if ((hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1) &&
			(RJHorcGuide.getApiKind() == 1) && super.isScriptActive()){
			Object[] options = {
				RJHorcGuide.cmdYes.getGuidance(),			// 0
				RJHorcGuide.cmdNo.getGuidance()};			// 1
			Object defaultOption = options[1];

			msgInf = super.getMsg(6010, 9126);

			int ret = RJComDialog.show(this, msgInf, 0,
						 options, defaultOption);
			if (1 == ret) {
				return false;
			}
			super.scriptTerminate();
		}

		// Once removal is allowed, the tree and both tables are hidden and both buttons are
		// disabled, so nothing can be clicked until showPanel runs again.
		if ((ans = super.rmvChk())) {

			horcCTGTree.setVisible(false);
			horcCTGTable.setVisible(false);
			horcCTGPresetTable.setVisible(false);

			horcBtnCTGApply.setEnabled(false);
			horcBtnCTGCancel.setEnabled(false);

			horcBtnCTGApply.setToolTipText(RJHorcGuide.ASYNC_cmdApply_Disable_T.getGuidance());
			horcBtnCTGCancel.setToolTipText(RJHorcGuide.ASYNC_cmdCancel_Disable_T.getGuidance());

		}
		return ans;
	}
	// rmvChk()
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=RMV								削除処理
/*-----------------------------------------------------------------------------------*/
	public void rmvObj() {
		// The superclass is released first; then the queue, the table builders, the root panel and
		// the data snapshot are dropped.
		super.rmvObj();

		freeCTGSetParam();

		horcMakeCTGTable		= null;
		horcMakeCTGTableForEdit	= null;
		horcChildPanelASYNC		= null;
		allCTG	= null;
		getCTGInfo	= null;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=SSA								SFAlloc表示
/*-----------------------------------------------------------------------------------*/
	private void showSFAlloc() {
		getCTGInfo.getSFAlloc(allCTG);
		getCTGInfo.getOffLoad(allCTG);
		return;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=HCD								ツリー構成
/*-----------------------------------------------------------------------------------*/
	private void horcCTGTreeDisplay() {

/*-----------------------------------------------------------
		Create Tree Node
-----------------------------------------------------------*/
		RJRCTreeNode	allnode		= new 
										RJRCTreeNode
											(RJHorcGuide.ChildAsyncShowAll.getGuidance());
		allnode.setData(-1);
		allnode.setIcon(0);

		RJRCTreeNode	usednode	= new 
										RJRCTreeNode
											(RJHorcGuide.ChildAsyncUsed.getGuidance());
		usednode.setData(0x1000);
		usednode.setIcon(0xa2);

		RJRCTreeNode	notused		= new
										RJRCTreeNode
											(RJHorcGuide.GuidstrNotUsed.getGuidance());
		notused.setData(0x4000);
		notused.setIcon(0xa3);

/*-----------------------------------------------------------
		Add Node To Tree
-----------------------------------------------------------*/
		allnode.add(usednode);
		allnode.add(notused);

		if (2 == getAppType()){
			RJRCTreeNode	fibre		= new 
											RJRCTreeNode
												(RJHorcGuide.Channel_Fibre.getGuidance());
			fibre.setData(0x2000);
			fibre.setIcon(0x9c);
			usednode.add(fibre);

			RJRCTreeNode	serial		= new 
											RJRCTreeNode
												(RJHorcGuide.Channel_Serial.getGuidance());
			serial.setData(0x3000);
			serial.setIcon(0x0a);
			usednode.add(serial);

		}	// if (2 == getAppType())

		try{
			// The view state is saved from the old model and restored onto the new one below, so
			// the user's expansion and selection survive the rebuild.
			restore.saveViewComponent(horcCTGTree);
		}catch (UnsupportedComponentException e){
			e.printStackTrace();
		}
/*-----------------------------------------------------------
		Create Tree Model And Bind To Tree
-----------------------------------------------------------*/
		DefaultTreeModel treeModel
						= new 
							DefaultTreeModel(allnode);

		horcCTGTree.setModel(treeModel);

		DefaultTreeSelectionModel treeSelectionModel
											= new 
												DefaultTreeSelectionModel();
		treeSelectionModel.
				setSelectionMode(
					DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);

		horcCTGTree.setSelectionModel(treeSelectionModel);
		horcCTGTree.setCellRenderer(horcCTGTreeRender);

		try{
			restore.restoreViewComponent(horcCTGTree);
		}catch (UnsupportedComponentException e){
			e.printStackTrace();
		}

		// Selecting row 0 when nothing was restored fires the selection listener, so the table is
		// never left unfilled.
		if (0 == horcCTGTree.getSelectionCount()){
			horcCTGTree.setSelectionRow(0);
		}

		return;
	}	// horcCTGTreeDisplay()
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=CT_								選択処理
/*-----------------------------------------------------------------------------------*/
	private void horcCTGTree_valueChanged(TreeSelectionEvent e) {

		// Ignores events that leave no selection.
		if (null == horcCTGTree.getSelectionRows())	return;

		// While an edit is pending, the selection is pushed back to selectedPath. The CTG table
		// keeps the filter the pending entries were chosen under.
		if (opeType != 0){
			horcCTGTree.setSelectionPath(selectedPath);
			return;
		}

		TreePath	Path = e.getNewLeadSelectionPath();

		if (Path != null) {
			selectedPath = Path;
			RJRCTreeNode	node;
			Object[]		objPath = Path.getPath();

			// The filter comes from the deepest node on the path. For example, a path from the
			// root through the 0x1000 node to the 0x2000 node has 3 elements and gives 0x2000,
			// while the root alone gives -1.
			switch (Path.getPathCount()){
			case 1:
				nodeIntValue	= -1;
				break;

			case 2:
				node	= (RJRCTreeNode)objPath[1];
				if (null != node){
					nodeIntValue	= node.getData();
				}
				break;

			case 3:
				node	= (RJRCTreeNode)objPath[2];
				if (null != node){
					nodeIntValue	= node.getData();
				}
				break;

			default:
				return;
			}
			horcCTGTableDisplay();
		}
		return;
	}	// horcCTGTree_valueChanged()
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=TD_								表示処理
/*-----------------------------------------------------------------------------------*/
	private void horcCTGTableDisplay() {
		int	i, j;
		// 128 slots. The same array is given to horcGetNumOfCTG along with the filter and then to
		// horcSetCTGTableData, so it carries the filtered selection between the two calls.
		int[]	index	= new int[128];
		String[][]		cellStrings;
		int[][]			cellAttr;
		RJRCCellDatExt[][]		cellDat;
		int[]			colmwidth;

		if (null != horcMakeCTGTable)
			horcMakeCTGTable	= null;

		int	numOfCTG = getCTGInfo.horcGetNumOfCTG(nodeIntValue, arrayCTG, index);
		int	numOfColm;
		String TableHead[];
		// The CU-free column set replaces the normal one in every place this panel builds CTG
		// headers, so the column count must match everywhere.
		if(RJHorcGuide.isCuFreeAP()){
			numOfColm	= RJHorcGuide.colmCTG_CUFree.length;
			TableHead	= RJHorcGuide.colmCTG_CUFree;
		}else{
			numOfColm	= RJHorcGuide.colmCTG.length;
			TableHead	= RJHorcGuide.colmCTG;
		}

		// Every cell starts as an empty string, so cells that horcSetCTGTableData does not fill
		// show nothing.
		cellStrings = new String[numOfCTG][numOfColm];

		for (i = 0; i < numOfCTG; i++) {
			for (j = 0; j < numOfColm; j++) {
				String ins = new String();
				cellStrings[i][j]	= ins;
			}
		}

		cellAttr = new int[numOfCTG][numOfColm];
		getCTGInfo.horcSetCTGTableData(numOfCTG, arrayCTG, index, cellStrings, cellAttr);

		cellDat		= new RJRCCellDatExt[numOfCTG][numOfColm];

		int[]	listAttr	= new int[numOfCTG];

		for (int k = 0; k < numOfCTG; k++) {
			listAttr[k] = 0;
		}

		int[]	edited;

		// edited lists the CTG numbers already queued for assign (1), option (2) or delete (4).
		// setCTGAttrbData uses it to set row attributes. For every other opeType, including 5 and
		// the +80 forms, it is null.
		switch (opeType) {
		case 1:
			{
				RMCPAddCTG	temp1	= new RMCPAddCTG();

				edited	= new int[setParam.size()];

				for (int ii = 0; ii < setParam.size(); ii++) {
					temp1.Add1CTG[ii]	= 
							(RMCPAdd1CTG)(((RJRmcpPresetData)setParam.get(ii)).Obj);
					edited[ii]	= temp1.Add1CTG[ii].CTGNo;
				}
			}
			break;

		case 2:
			{
				RMCPChangeCTGOption	temp2	= new RMCPChangeCTGOption();

				edited	= new int[setParam.size()];

				for (int iii = 0; iii < setParam.size(); iii++) {
					temp2.Change1CTG[iii]
							= (RMCPChange1CTGOption)(((RJRmcpPresetData)setParam.get(iii)).Obj);
					edited[iii]	= temp2.Change1CTG[iii].CTGNo;
				}
			}
			break;

		case 4:
			edited	= new int[setParam.size()];

			for (int i5 = 0; i5 < setParam.size(); i5++) {
				edited[i5]
					= ((RMCPDeleteCTG)(((RJRmcpPresetData)setParam.get(i5)).Obj)).CTGNo[0];
			}
			break;

		default:
			edited = null;
			break;
		}	// switch (opeType)

		getCTGInfo.setCTGAttrbData(numOfCTG, cellAttr, edited, listAttr);

		// Every sort attribute starts at -1.
		int[][] rowAttr = new int[numOfCTG][numOfColm];
		for (int jj = 0; jj < numOfCTG; jj++) {
			for (int kk = 0; kk < numOfColm; kk++) {
				rowAttr[jj][kk] = -1;
			}
		}

		colmwidth	= new int[numOfColm];

		getCTGInfo.setCTGColmWidth(colmwidth);

/*--------------------------------------*/
		try{
			// Saving before the model is replaced lets the restore below put the selection and
			// scroll position back.
			tablerestore.saveViewComponent(horcCTGTable);
		}catch (UnsupportedComponentException e){
			e.printStackTrace();
		}
/*--------------------------------------*/
		horcMakeCTGTable	= new RJRmcpMakeTable();
		horcCTGTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		horcMakeCTGTable.makeRmcpTable(
					cellStrings,						// Cell デ-タ Array
					TableHead,						// Column Header 
					horcCTGTable,						// JTable コンポ-ネント
					horcCTGTableModel,					// TableModel
					horcCTGTableRend,					// Render
					cellDat,							// Mouse Event から選択位置を取得
					cellAttr,							// CellData の属性
					rowAttr,							// sort のための属性
					listAttr,							// Row 選定のための memo
					colmwidth);							// column width

/*--------------------------------------*/
		try{
			// The restorer matches rows by the CTG number column, so the same CTGs stay selected
			// after the rows are rebuilt.
			String[] searchCols = { RJHorcGuide.GuidcolmCTGNum.getGuidance() };
			comTableParser.setColumnToSearch(searchCols);
			tablerestore.restoreViewComponent(horcCTGTable);
		}catch (UnsupportedComponentException e){
			e.printStackTrace();
		}
/*--------------------------------------*/
		return;
	}	// horcCTGTableDisplay()
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=ETD_								状態表示処理
/*-----------------------------------------------------------------------------------*/
	private void horcCTGEditTableDisplay(int numOfAction) {
		String[][]		cellStrings;
		int[][]			cellAttr;
		RJRCCellDatExt[][]		cellDat;
		String[]		tablehead;

		if (null != horcMakeCTGTableForEdit)
			horcMakeCTGTableForEdit	= null;

		int	colmmax;

		switch (opeType) {
		case 1:
		case 2:
			// For assign and option, API kind 2 uses the DB column set in mode 1 and the normal
			// set otherwise; other API kinds use the HRC set.
			if (2 == RJHorcGuide.getApiKind()){
				if (RJRmcpGuide.getMode() == 1){
					tablehead	= RJHorcGuide.colmAddCTGDB;
				}else{
					tablehead	= RJHorcGuide.colmAddCTG;
				}
			}
			else {
				tablehead	= RJHorcGuide.colmAddCTGHRC;
			}
			horcCTGPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			break;

		case 4:
			tablehead	= RJHorcGuide.colmDelCTG;
			horcCTGPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;

		case 5:
			if (2 == RJHorcGuide.getApiKind()){
				if (RJRmcpGuide.getMode() == 1){
					tablehead	= RJHorcGuide.colmAsyncOptDB;
					horcCTGPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				}else{
					tablehead	= RJHorcGuide.colmAsyncOpt;
					horcCTGPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				}
			}
			else {
				tablehead	= RJHorcGuide.colmAsyncOptHRC;
				horcCTGPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			}
			break;

		default:
			tablehead	= RJHorcGuide.colmPreset;
			horcCTGPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			break;
		}

		colmmax			= tablehead.length;
		cellStrings		= new String[numOfAction][colmmax];

		for (int kk = 0; kk < numOfAction; kk++) {
			for (int k = 0; k < colmmax; k++) {
				String ins = new String();
				cellStrings[kk][k]	= ins;
			}
		}

		cellAttr		= new int[numOfAction][colmmax];

		// Sized by the column count, not by the row count; only the assign and option fill calls
		// and the matching makeRmcpTable call use it.
		int[]			listAttr	= new int[colmmax];
		switch (opeType) {
		case 1:
			getCTGInfo.horcSetCTGTableDataForAddCTG(
							opeType,
							setParam,
							cellStrings,
							cellAttr,
							listAttr);
			break;

		case 2:
			getCTGInfo.horcSetCTGTableDataForCTGOpt(
						opeType,
						setParam,
						cellStrings,
						cellAttr,
						listAttr);
			break;

		case 4:
			getCTGInfo.horcSetCTGTableDataForDelCTG(
							setParam,
							arrayCTG,
							cellStrings,
							cellAttr);
			break;

		case 5:
			getCTGInfo.horcSetRCUTableDataForAsyncOpt(
							setParam,
							prmName,
							cellStrings,
							cellAttr);
			break;
		}

		cellDat		= new RJRCCellDatExt[numOfAction][colmmax];

		horcMakeCTGTableForEdit	= new RJRmcpMakeTable();
		switch (opeType) {
		case 1:
		case 2:
			horcMakeCTGTableForEdit.attrbFlag = 0;
			horcMakeCTGTableForEdit.makeRmcpTable(
						cellStrings,						// Cell デ-タ Array
						tablehead,						// Column Header 
						horcCTGPresetTable,						// JTable コンポ-ネント
						horcCTGPresetTableModel,					// TableModel
						horcCTGPresetTableRend,					// Render
						cellDat,							// Mouse Event から選択位置を取得
						cellAttr,							// CellData の属性
						listAttr);

			break;

		default:
			horcMakeCTGTableForEdit.attrbFlag = 0;
			horcMakeCTGTableForEdit.makeRmcpTable(
						cellStrings,						// Cell デ-タ Array
						tablehead,						// Column Header 
						horcCTGPresetTable,						// JTable コンポ-ネント
						horcCTGPresetTableModel,					// TableModel
						horcCTGPresetTableRend,					// Render
						cellDat,							// Mouse Event から選択位置を取得
						cellAttr);						// CellData の属性

			break;
		}
		// Shows the preset title followed by the row count, for example ": 3" after it when three
		// entries are queued.
		jLabel_PresetCount.setText(RJHorcGuide.RCPresetTitle.getGuidance()	// Preset
								   + ": " 
								   + horcCTGPresetTable.getRowCount());		// 設定数

		return;
	}	// horcCTGEditTableDisplay()
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=CTR_								Table上のクリック処理
/*-----------------------------------------------------------------------------------*/
	final void horcCTGTable_mouseClicked(MouseEvent e) {
		if (e.getModifiers() != InputEvent.BUTTON3_MASK)	return;

		Point	pnt = new Point(e.getX(), e.getY());
		RJRmcpMakeTable.listRClickCtrl(horcCTGTable, pnt);

		switch (opeType) {

		case 5:
		case 0:
		case 1:
		case 2:
		case 4:
			horcMenuDisplay(e, ((hasWritePermission(RJHorcGuide.getPPFunc(), RJHorcGuide.getPPTabBase()) == 1) ? true : false));
			break;
		}
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=CTD_								Table上でのPOP制御
/*-----------------------------------------------------------------------------------*/
	private void horcMenuDisplay(MouseEvent e, boolean WrPermission) {
		int		i;
		int		flag		= 0;
		int		numOfCTG = 0;
		String TableHead[];
		if(RJHorcGuide.isCuFreeAP()){
			TableHead	= RJHorcGuide.colmCTG_CUFree;
		}else{
			TableHead	= RJHorcGuide.colmCTG;
		}
		RJRCCellDatExt[][]		tempCellDat;

		int	available	= 0;
		int	notAvailable= 0;
		int	secondary	= 0;
		int	primary		= 0;
		int	error		= 0;

		numOfCTG	= horcCTGTable.getSelectedRowCount();
		int[]	numOfOrder = horcCTGTable.getSelectedRows();
		tempCellDat = new RJRCCellDatExt[numOfCTG][TableHead.length];
		for (int j = 0; j < numOfCTG; j++) {
			for (i = 0; i < TableHead.length; i++) {
				tempCellDat[j][i] =
					(RJRCCellDatExt) (horcCTGTableModel.getValueAt(numOfOrder[j], i));
			}

			// Column 1 data sorts each selected row: -1 counts as available, 1 as primary, 2 as
			// secondary, and any other value as notAvailable.
			switch (tempCellDat[j][1].getData()) {
			case -1:
				available++;
				break;

			case 1:
				primary++;
				break;

			case 2:
				secondary++;
				break;

			default:
				notAvailable++;
				break;
			}

			// Bit 1 of the first column's attribute marks an error row; one such row leaves flag
			// at 0, which disables every item.
			if ((tempCellDat[j][0].getAttr() & 1) != 0) {
				error++;
			}
		}
		
		if (error == 0) {
			switch(nodeIntValue){
				// Under the 0x4000 node, one row gives 0x05 plus 0x0a with permission (0x0f:
				// submenu, async, detail, assign). Several rows give 0x0b with permission, and no
				// rows give 0x02.
				case 0x4000:
				switch(numOfCTG){
				case 0:
					if (WrPermission) {
						flag |= 0x02;
					}
					break;
				
				case 1:
					flag |= 0x05;
					if (WrPermission) {
						flag |= 0x0a;
					}
					break;
				
				default:
					if (WrPermission) {
						flag |= 0x0b;
					}
					break;
				}
				break;
			
				default:
				// Elsewhere, one secondary row with permission gives 0x05|0x02|0x30 = 0x37, which
				// enables all items but assign. Three rows, all secondary, give 0x02|0x31 = 0x33.
				// A mix of available and secondary rows matches no case and leaves only async.
				switch (numOfCTG) {
					case 0:
						if (WrPermission) {
							flag |= 0x02;
						}
						break;

					case 1:
						flag |= 0x05;
						if (WrPermission) {
							flag |= 0x02;
							if (secondary == 1) {
								flag |= 0x30;
							}
							else if (notAvailable == 1) {
								flag |= 0x10;
							}
							else if (available == 1) {
								flag |= 0x08;
							}
						}
						break;

					default:
						if (WrPermission) {
							flag	|= 0x02;
							if (numOfCTG == secondary) {
								flag |= 0x31;
							}
							else if (numOfCTG == secondary + notAvailable) {
								flag |= 0x11;
							}
							else if (numOfCTG == available) {
								flag |= 0x09;
							}
						}
						break;
					}	// switch
			}
		}	// if(error == 0)

		// Then only the bits allowed by the pending edit are kept.
		flag = horcPreviousMenuControl(flag);

		// When async is the only enabled item, it is dropped once the queue is as long as
		// getMaxClpr. It is also dropped whenever getMaxClpr is 0.
		if (flag == 2) {
			if ((setParam != null) && (setParam.size() == super.getRmcpDataCtl().getMaxClpr())) {
				flag -= 2;
			}
		}
		if (((flag & 2) != 0) && (0 == super.getRmcpDataCtl().getMaxClpr())) {
			flag -= 2;
		}

		horcMenuControl(flag);

		// The menu is added to the table only for the show call and removed right after.
		horcCTGTable.add(horcPopupMenuCTG);
		horcPopupMenuCTG.show(horcCTGTable, e.getX(), e.getY());
		horcCTGTable.remove(horcPopupMenuCTG);

		tempCellDat = null;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=DTD_								状態編集POP表示
/*-----------------------------------------------------------------------------------*/
	private void horcEditMenuDisplay(MouseEvent e) {
		horcEditMenuItemCTGModify.setEnabled(false);
		horcEditMenuItemCTGDelete.setEnabled(false);
		horcEditMenuItemCTGCancel.setEnabled(true);
		horcEditMenuItemErrorDetail.setEnabled(false);

		int	count	= horcCTGPresetTable.getSelectedRowCount();

		if (0 < count) {
			switch (opeType) {
			case 1:
			case 2:
				horcEditMenuItemCTGModify.setEnabled(true);
				break;

			case 5:
				if (count == 1) {
					horcEditMenuItemCTGModify.setEnabled(true);
				}
				break;

			default:
				break;
			}

			horcEditMenuItemCTGDelete.setEnabled(true);
			if (count == 1) {
				int	selectedRow	= horcCTGPresetTable.getSelectedRow();
				int	count2		= horcCTGPresetTable.getColumnCount();
				RJRCCellDatExt	cellDat = (RJRCCellDatExt) (
										horcCTGPresetTable.getValueAt(selectedRow, count2 - 1));
				// Error Detail is enabled only when the last column of the selected row holds
				// non-zero data.
				if (cellDat.getData() != 0) {
					horcEditMenuItemErrorDetail.setEnabled(true);
				}
			}
		}
		horcCTGPresetTable.add(horcPopupMenuEditCTG);
		horcPopupMenuEditCTG.show(horcCTGPresetTable, e.getX(), e.getY());
		horcCTGPresetTable.remove(horcPopupMenuEditCTG);
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=MES_								POP制御
/*-----------------------------------------------------------------------------------*/
	private void horcMenuControl(int flag) {
		if ((flag & 0x01) != 0) {
			MenuItemCTG.setEnabled(true);
		}
		else {
			MenuItemCTG.setEnabled(false);
		}

		if ((flag & 0x02) != 0) {
			MenuItemAsync.setEnabled(true);
		}
		else {
			MenuItemAsync.setEnabled(false);
		}

		if ((flag & 0x04) != 0) {
			subMenuItemCTGDetail.setEnabled(true);
		}
		else {
			subMenuItemCTGDetail.setEnabled(false);
		}
		if ((flag & 0x08) != 0) {
			// Assign is also disabled when isPPInstalled reports false for the async key, even
			// when its bit is set.
			if(false == isPPInstalled(RJHorcGuide.getPPKeyAsync())){
				subMenuItemCTGAdd.setEnabled(false);
			}else{
				subMenuItemCTGAdd.setEnabled(true);
			}
		}
		else {
			subMenuItemCTGAdd.setEnabled(false);
		}

		if ((flag & 0x10) != 0) {
			subMenuItemCTGOpt.setEnabled(true);
		}
		else {
			subMenuItemCTGOpt.setEnabled(false);
		}

		if ((flag & 0x20) != 0) {
			subMenuItemCTGDel.setEnabled(true);
		}
		else {
			subMenuItemCTGDel.setEnabled(false);
		}
		return;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=PMC_								未完のオペレーション制御
/*-----------------------------------------------------------------------------------*/
	int horcPreviousMenuControl(int flag) {
		int	newFlag;

		newFlag	= flag;

		switch (opeType) {
		case 1:
			newFlag &= 0x09;
			break;

		case 2:
			newFlag &= 0x11;
			break;

		case 4:
			newFlag &= 0x21;
			break;

		case 5:
			newFlag &= 0x02;
			break;

		default:
			break;
		}

		return newFlag;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=NCG								新規Create処理
/*-----------------------------------------------------------------------------------*/
	private void subMenuItemCTGAdd_actionPerformed(ActionEvent e) {

		// With API kind 1 and an active script, only an OK message is shown and opeType stays
		// unchanged.
		if ((1 == RJHorcGuide.getApiKind()) && 
				 (super.isScriptActive())){
			Object[] options =	{
									RJHorcGuide.cmdOK.getGuidance()			// 0
								};
			Object	defaultOption = options[0];
			msgInf	= super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf, 0, options, defaultOption);
			return;
		}

		opeType = 1;
		horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncAssignCtGroupS.getGuidance());

		// A fresh list for this dialog; paramSetEnd merges it into setParam only if the dialog is
		// confirmed.
		setParamTmp = null;
		setParamTmp = new ArrayList();
		showAssignCTGDialog();
		return;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=ACD								Addダイアログ表示
/*-----------------------------------------------------------------------------------*/
	private void showAssignCTGDialog() {

		int[] numOfOrder1;
		int	numOfCTG;
		RJRCCellDatExt[][]		tempCellDat;
		int[]		ctgNo;
		RMCPAddCTG	addCTG	= new RMCPAddCTG();

		if (opeType == 1) {
			numOfCTG = horcCTGTable.getRowCount();
			numOfCTG = horcCTGTable.getSelectedRowCount();
			numOfOrder1 = horcCTGTable.getSelectedRows();
		}
		else {
			numOfCTG = horcCTGPresetTable.getRowCount();
			numOfCTG = horcCTGPresetTable.getSelectedRowCount();
			numOfOrder1 = horcCTGPresetTable.getSelectedRows();
		}

		tempCellDat = new RJRCCellDatExt[numOfCTG][1];
		ctgNo = new int[numOfCTG];

		// 0:新規 1:修正
		int	mode;
		if (opeType == 1) {
			// Each selected row gets its own RMCPAdd1CTG in setParamTmp. addCTG holds the same
			// object at the same index, so edits made through addCTG land in the pending entry.
			// The CTG number comes from column 0's data.
			for (int ii = 0; ii < numOfCTG; ii++) {
				RMCPAdd1CTG	add1CTG	= new RMCPAdd1CTG();
				RJRmcpPresetData	data	= new RJRmcpPresetData();
				data.Obj	= add1CTG;
				setParamTmp.add(data);
				addCTG.Add1CTG[ii]	= (RMCPAdd1CTG)
										(((RJRmcpPresetData)setParamTmp.get(ii)).Obj);

				tempCellDat[ii][0] = (RJRCCellDatExt)
										(horcCTGTableModel.getValueAt(numOfOrder1[ii], 0));
				ctgNo[ii] = tempCellDat[ii][0].getData();
				addCTG.Add1CTG[ii].CTGNo	= ctgNo[ii];
			}
			addCTG.NumofCTG = numOfCTG;
			mode	= 0;
		}
		else {
			// In modify mode, addCTG points at the queued objects themselves, so dialog edits
			// change setParam in place and paramSetEnd only redraws.
			for (int ii = 0; ii < setParam.size(); ii++) {
				addCTG.Add1CTG[ii]	= 
						(RMCPAdd1CTG)(((RJRmcpPresetData)setParam.get(ii)).Obj);
			}
			addCTG.NumofCTG = setParam.size();
			for (int j = 0; j < numOfCTG; j++) {
				tempCellDat[j][0] =
					(RJRCCellDatExt) (horcCTGPresetTableModel.getValueAt(numOfOrder1[j], 0));
				ctgNo[j] = tempCellDat[j][0].getData();
			}

			mode	= 1;
		}

		// The dialog's owner is the nearest Frame above the panel; the result comes back through
		// paramSetEnd.
		Frame parWin
			= (Frame)SwingUtilities.getAncestorOfClass(Frame.class,
														horcChildPanelASYNC);

		dialog = new RJComModalDialog(parWin, super.getRmcpDataCtl().getDlgTitle(), true);

		closeOperation(dialog);

		dlgAddCTG
					= new RJHorcAddCTGPanel(
							super.getRmcpDataCtl(),
							this,
							addCTG,
							ctgNo,
							dialog,
							mode);

		dialog.getContentPane().add(dlgAddCTG, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelASYNC);
		dialog.show();
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=CDT								CTG Detail処理
/*-----------------------------------------------------------------------------------*/
	private void subMenuItemCTGDetail_actionPerformed(ActionEvent e) {
		int[] numOfOrder;
		RJRCCellDatExt[][]			cellDat;

		// Only the first selected row is used, so a selection is required; the menu enables detail
		// only for exactly one row.
		numOfOrder = horcCTGTable.getSelectedRows();
		cellDat = new RJRCCellDatExt[1][1];
		cellDat[0][0] = (RJRCCellDatExt) (horcCTGTableModel.getValueAt(numOfOrder[0], 0));

		int	ctgNo	= cellDat[0][0].getData();

		cellDat = null;

		// Queues the detail fetch and runs it right away behind a progress display. On failure,
		// opeType stays unchanged and no dialog opens.
		renewDataCTGDetail(ctgNo);
		openProgress();
		boolean isContinue = startAndWaitRenewData();
		closeProgress();
		if (! isContinue) {
			return;
		}

		// From here showPanel only brings the dialog back, and chkSts reports no pending edit.
		opeType = 3;

		horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncCtgDetail.getGuidance());
		
		Frame parWin
			= (Frame)SwingUtilities.getAncestorOfClass(Frame.class,
														horcChildPanelASYNC);

		dialog = new RJComModalDialog(parWin, super.getRmcpDataCtl().getDlgTitle(), true);

		closeOperation(dialog);
		// The detail panel gets this panel and the CTG number; getPrevNext and setCurrentIndex are
		// the public calls for stepping through table rows.
		dlgCTGStatus = new RJHorcCTGDetailPanel(super.getRmcpDataCtl(),
												this,
												ctgNo,
												dialog,
												this.getParent().getParent());

		dialog.getContentPane().add(dlgCTGStatus, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelASYNC);
		dialog.show();
		return;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=CCO								CTG Option処理
/*-----------------------------------------------------------------------------------*/
	private void subMenuItemCTGOpt_actionPerformed(ActionEvent e) {

		// Same script guard as assign: with API kind 1 and an active script, only a message is
		// shown.
		if ((1 == RJHorcGuide.getApiKind()) && 
				 (super.isScriptActive())){
			Object[] options =	{
									RJHorcGuide.cmdOK.getGuidance()			// 0
								};
			Object	defaultOption = options[0];
			msgInf	= super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf, 0, options, defaultOption);
			return;
		}

		opeType = 2;
		horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncChangeCtGroupSOption.getGuidance());

		setParamTmp = null;
		setParamTmp = new ArrayList();
		showCTGOptionDialog();
		return;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=OCD								Option Dialog表示
/*-----------------------------------------------------------------------------------*/
	private void showCTGOptionDialog() {

		RMCPChangeCTGOption		changeCTG	= new
													RMCPChangeCTGOption();
		int						numOfCTG	= 0;
		String critbName[];
		if(RJHorcGuide.isCuFreeAP()){
			critbName	= RJHorcGuide.colmCTG_CUFree;
		}else{
			critbName	= RJHorcGuide.colmCTG;
		}
		int			numOfOrder		= 0;
		int[]		numOfOrder1;
		int[]		originalOrder;

		RJRCCellDatExt[][]			tempCellDat;
		int[]		ctgNo;

		if (opeType != 2) {
			numOfCTG	= horcCTGPresetTable.getRowCount();
			tempCellDat	= new 
								RJRCCellDatExt[numOfCTG][RJHorcGuide.colmAddCTG.length];
			numOfOrder	= horcCTGPresetTable.getSelectedRowCount();
			numOfOrder1	= horcCTGPresetTable.getSelectedRows();
			originalOrder
				= RJRmcpMakeTable.originalIndex(horcCTGPresetTable);

			// In modify mode the request points at the queued objects themselves, so dialog edits
			// change setParam in place.
			for (int ii = 0; ii < setParam.size(); ii++) {
				changeCTG.Change1CTG[ii]
						= (RMCPChange1CTGOption)(((RJRmcpPresetData)setParam.get(ii)).Obj);
			}

		}
		else {
			numOfCTG	= horcCTGTable.getSelectedRowCount();
			tempCellDat	= new 
								RJRCCellDatExt[numOfCTG][critbName.length];
			numOfOrder	= horcCTGTable.getSelectedRowCount();
			numOfOrder1	= horcCTGTable.getSelectedRows();
			originalOrder
				= RJRmcpMakeTable.originalIndex(horcCTGTable);
		}

		ctgNo = new int[numOfCTG];
		for (int k = 0; k < numOfOrder; k++) {
			if (opeType == 2) {
				RMCPChange1CTGOption change1CTG	= new 
													RMCPChange1CTGOption();
				RJRmcpPresetData data	= new 
													RJRmcpPresetData();

				data.Obj = change1CTG;
				setParamTmp.add(data);
				changeCTG.Change1CTG[k]
					= (RMCPChange1CTGOption)(((RJRmcpPresetData)setParamTmp.get(k)).Obj);

				// Only the first three columns are read: 0 gives the CTG number, and 2 decides the
				// +8 added to Type below.
				for (int j = 0; j < 3; j++) {
					tempCellDat[k][j] =
						(RJRCCellDatExt) (horcCTGTableModel.getValueAt(numOfOrder1[k], j));
				}
				ctgNo[k] = tempCellDat[k][0].getData();
			}

			if (opeType != 2) {
				// In modify mode, CTG numbers come from queued entries picked through
				// originalIndex of the preset table, not from the table cells.
				ctgNo[k] = changeCTG.Change1CTG[originalOrder[k]].CTGNo;
			}
			else {
				// The CTG info list is indexed by CTG number, not by table row.
				RJDataRmcp1CTG ctgInf
					= (RJDataRmcp1CTG) allCTG.getCTGInfList().get(ctgNo[k]);

				changeCTG.Change1CTG[k].CTGNo	= ctgNo[k];
				// Type is the CTG's timer type, plus 4 with API kind 2 and plus 8 when column 2 is
				// non-zero. For example, timer type 1 with both conditions gives 1+4+8 = 13.
				changeCTG.Change1CTG[k].Type	= ctgInf.getTimerType();
				if (2 == RJHorcGuide.getApiKind()){
					changeCTG.Change1CTG[k].Type	+= 4;
				}
				if (0 != tempCellDat[k][2].getData()){
					changeCTG.Change1CTG[k].Type	+= 8;
				}

				// TimeoutWatch gets 1 when a copy-pending time exists and 2 more when an RCU-ready
				// time exists; with both non-zero it ends at 3.
				if (ctgInf.getCopyPending() != 0) {
					changeCTG.Change1CTG[k].CopyPendingTime	= ctgInf.getCopyPending();
					changeCTG.Change1CTG[k].TimeoutWatch	= 1;
				}
				if (ctgInf.getRCUReady() != 0) {
					changeCTG.Change1CTG[k].RCUReadyTime	= ctgInf.getRCUReady();
					changeCTG.Change1CTG[k].TimeoutWatch	+= 2;
				}
				changeCTG.Change1CTG[k].SfOverTime	= ctgInf.getSfOverTime();
				if (ctgInf.getThSfLimitFlg() != 0){
					changeCTG.Change1CTG[k].ThSfLimitFlg= 1;
				}
			}
		}

		changeCTG.NumofCTG = numOfCTG;

		tempCellDat = null;

		Frame parWin
			= (Frame)SwingUtilities.getAncestorOfClass(Frame.class,
														horcChildPanelASYNC);

		dialog	= new RJComModalDialog(parWin, super.getRmcpDataCtl().getDlgTitle(), true);

		closeOperation(dialog);

		dlgAddCTG
			= new RJHorcAddCTGPanel(
					super.getRmcpDataCtl(),
					this,
					changeCTG,
					ctgNo,
					dialog);

		dialog.getContentPane().add(dlgAddCTG, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelASYNC);
		dialog.show();
		return;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=DCI								CTG Delete処理
/*-----------------------------------------------------------------------------------*/
	private void subMenuItemCTGDel_actionPerformed(ActionEvent e) {

		// Same script guard as assign and option.
		if ((1 == RJHorcGuide.getApiKind()) && 
				 (super.isScriptActive())){
			Object[] options =	{
									RJHorcGuide.cmdOK.getGuidance()			// 0
								};
			Object	defaultOption = options[0];
			msgInf	= super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf, 0, options, defaultOption);
			return;
		}

		Object[] options 
				= {
					RJHorcGuide.cmdOK.getGuidance(),		// 0
					RJHorcGuide.cmdCancel.getGuidance()};	// 1
		Object defaultOption = options[1];

		msgInf	= null;
		msgInf	= super.getMsg(6010, 9076);
		int	ret = 0;

		ret = RJComDialog.show(
				this,
				msgInf,
				0,
				options,
				defaultOption);

		// Anything but OK (index 0) cancels without queuing.
		if (0 != ret) {
			return;
		}
/*-------------------------------------------*/
		String critbName[];
		if(RJHorcGuide.isCuFreeAP()){
			critbName	= RJHorcGuide.colmCTG_CUFree;
		}else{
			critbName	= RJHorcGuide.colmCTG;
		}
		int numOfOrder = horcCTGTable.getSelectedRowCount();
		int[] numOfOrder1 = horcCTGTable.getSelectedRows();

		if (null == setParam)		setParam = new ArrayList();

		RJRCCellDatExt[][] tempCellDat
				= new RJRCCellDatExt[numOfOrder][critbName.length];

		if ((setParam == null) || (tempCellDat == null)) {
			return;
		}

		// Each selected row becomes its own RMCPDeleteCTG with one CTG number and NumofCTG 1. It
		// is appended straight to setParam, with no dialog, so deletes queue up across several
		// uses.
		for (int k = 0; k < numOfOrder; k++) {
			for (int j = 0; j < critbName.length; j++) {
				tempCellDat[k][j]
						= (RJRCCellDatExt)(horcCTGTableModel.getValueAt(numOfOrder1[k], j));
			}

			RMCPDeleteCTG deleteCTG = new RMCPDeleteCTG();
			RJRmcpPresetData data = new RJRmcpPresetData();
			deleteCTG.CTGNo[0]	= tempCellDat[k][0].getData();
			deleteCTG.NumofCTG	= 1;
			data.Obj = deleteCTG;

			setParam.add(data);
		}
		opeType = 4;
		horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncDeleteCtGroupS.getGuidance());
		tempCellDat = null;
		// The preset table shows the whole queue; the CTG table is redrawn to mark the rows now
		// queued for delete.
		horcCTGEditTableDisplay(setParam.size());
		horcCTGTableDisplay();
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=CAO								Async Option処理
/*-----------------------------------------------------------------------------------*/
	private void MenuItemAsync_actionPerformed(ActionEvent e) {

		opeType = 5;
		horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncChangeAsynchoronousOption.getGuidance());

		setParamTmp = null;
		setParamTmp = new ArrayList();

		RMCPChangeAsyncOption	data;
		RJRmcpPresetData		pData	= new RJRmcpPresetData();

		data	= new RMCPChangeAsyncOption();
		pData.Obj	= data;
		setParamTmp.add(pData);
		data	= (RMCPChangeAsyncOption)
						(((RJRmcpPresetData)setParamTmp.get(0)).Obj);

		int	inx		= 0;
		int	clpr	= 0;
		boolean	isOK;
		// Picks the first CLPR from getAllCLPR that no preset row already shows in column 0. For
		// example, with CLPRs {0,1,2} and rows for 0 and 1, it picks 2. With no queue, or when
		// every CLPR is taken, clpr stays 0.
		if (null != setParam) {
			int	allMagazine[]	= super.getRmcpDataCtl().getAllCLPR();
			for (inx = 0; inx < allMagazine.length; inx++) {
				isOK	= false;
				for (int jj = 0; jj < setParam.size(); jj++) {
					if (((RJRCCellDatExt)(horcCTGPresetTableModel.getValueAt(jj, 0))).getData()
						== allMagazine[inx]) {
						isOK	= true;
						break;
					}
				}
				if (! isOK) {
					clpr	= allMagazine[inx];	// Async Option がセット可能なCLPRを選択
					break;
				}
			}
		}

		data.AsyncTuning	= new RMCPAsyncTuning();

		// The tuning list is indexed by CLPR number.
		RJDataRmcpAsyncTuning	aTune	= (RJDataRmcpAsyncTuning)allCTG.getAsyncTuning().get(clpr);

		// HRCorHORC is 1 for API kind 2. Otherwise it is 0, and only then is Compatible copied.
		if (2 == RJHorcGuide.getApiKind()){
			data.HRCorHORC		= 1;
		}else{
			data.HRCorHORC		= 0;
			data.AsyncTuning.Compatible	= aTune.getCompatible();
		}

		data.CLPR			= clpr;
		data.AsyncTuning.SidefileAlloc
									= aTune.getSidefileAlloc();
		data.AsyncTuning.ThSfLimit1	= aTune.getThSfLimit1();
		data.AsyncTuning.ThSfLimit2	= aTune.getThSfLimit2();
		data.AsyncTuning.SfChkInterval
									= aTune.getSfChkInterval();
		data.AsyncTuning.ThSfIncrease
									= aTune.getThSfIncrease();
		data.AsyncTuning.ThSfDecrease
									= aTune.getThSfDecrease();
		data.AsyncTuning.SleepTime1	= aTune.getSleepTime1();
		data.AsyncTuning.SleepTime2	= aTune.getSleepTime2();

		showAsyncOptionDialog();
		return;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=AOD								Async Option Dialog表示
/*-----------------------------------------------------------------------------------*/
	private void showAsyncOptionDialog() {

		ArrayList				editClpr	= new ArrayList();
		RMCPChangeAsyncOption	asyncOpt;

		boolean					inOperation	= false;

/*	スクリプト実行中表示 */
		if (1 == RJHorcGuide.getApiKind()){
			inOperation	= super.isScriptActive();
			if (inOperation){
				Object[] options =	{
										RJHorcGuide.cmdOK.getGuidance()			// 0
									};
				Object	defaultOption = options[0];
				msgInf	= super.getMsg(6010, 9324);
				RJComDialog.show(this, msgInf, 0, options, defaultOption);
			}
		}

		// 0:新規 1:修正
		int		mode;
		// Mode 0 edits the new entry from MenuItemAsync. Mode 1 (opeType 85) edits the queued
		// entry picked through originalIndex of the preset table, in place.
		if (opeType == 5) {
			asyncOpt	= (RMCPChangeAsyncOption)
								(((RJRmcpPresetData)setParamTmp.get(0)).Obj);

			mode	= 0;
		}
		else {
			int[]	numOfOrder1 = RJRmcpMakeTable.originalIndex(horcCTGPresetTable);

			asyncOpt					= (RMCPChangeAsyncOption)
											(((RJRmcpPresetData)setParam.get(numOfOrder1[0])).Obj);
			mode						= 1;
		}

		// editClpr lists every CLPR already queued and is passed to the dialog panel.
		if (null != setParam) {
			for (int j = 0; j < setParam.size(); j++) {
				RMCPChangeAsyncOption large = (RMCPChangeAsyncOption)
										(((RJRmcpPresetData)setParam.get(j)).Obj);
				int	clpr	= large.CLPR;
				editClpr.add(new Integer(clpr));
			}
		}

		Frame parWin
			= (Frame)SwingUtilities.getAncestorOfClass(Frame.class,
														horcChildPanelASYNC);
		dialog	= new RJComModalDialog(parWin, super.getRmcpDataCtl().getDlgTitle(), true);

		closeOperation(dialog);
		dlgAsyncOpt
					= new RJHorcAsynOptPanel(
							super.getRmcpDataCtl(),
							this,
							asyncOpt,
							dialog,
							inOperation,
							editClpr,
							mode);

		dialog.getContentPane().add(dlgAsyncOpt, null);
		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelASYNC);
		dialog.show();

		return;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=EM_								Edit Modify処理
/*-----------------------------------------------------------------------------------*/
	void horcEditMenuItemCTGModify_actionPerformed(ActionEvent e) {

		// The +80 marks modify mode; paramSetEnd strips it again. For example, 1 becomes 81 and
		// opens the assign dialog on the queued entries.
		opeType	+= 80;

		switch (opeType) {

		case 81:
			showAssignCTGDialog();
			break;

		case 82:
			showCTGOptionDialog();
			break;

		case 85:
			showAsyncOptionDialog();
			break;

		// Delete (4) has nothing to modify, so opeType is put back and the case is only logged.
		default:
			opeType	-= 80;
			putLog(sTRCKey, "Menu Modify", "Unknown Operation", 0);
		}	// switch
		return;
	}	//	horcEditMenuItemCTGModify_actionPerformed(ActionEvent e)
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=ED_								Edit Delete処理
/*-----------------------------------------------------------------------------------*/
	void horcEditMenuItemCTGDelete_actionPerformed(ActionEvent e) {
		int numOfCTG = 0;

		Object[] options = {
				RJHorcGuide.cmdOK.getGuidance(),// 0
				RJHorcGuide.cmdCancel.getGuidance()};// 1
		Object defaultOption = options[1];

		// Anything but OK (index 0) leaves the queue unchanged.
		msgInf = super.getMsg(6010, 9111); 
		int ret = RJComDialog.show(this, msgInf,
				0, options, defaultOption);

		if (0 != ret) {
			return;
		}

		numOfCTG = horcCTGPresetTable.getRowCount();
		int originalOrder[] = RJRmcpMakeTable
				.originalIndex(horcCTGPresetTable);

		// When the index array from originalIndex is as long as the preset row count, the whole
		// queue is dropped and the panel returns to view mode.
		if (numOfCTG == originalOrder.length) {
			opeType = 0;
			horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncShowCtGroupS.getGuidance());
			freeCTGSetParam();
			horcCTGEditTableDisplay(0);
			horcCTGTableDisplay();
		}
		else {
			int maxIndex = 0;
			switch (opeType) {
			case 1:
			case 2:
			case 4:
			case 5:
				// Otherwise partialRemove removes the chosen entries from setParam, and its result
				// becomes the new preset row count.
				maxIndex = getCTGInfo.partialRemove(setParam, originalOrder);
				break;
			default:
				break;
			}

			horcCTGEditTableDisplay(maxIndex);
			horcCTGTableDisplay();
		}
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=EDC					Edit Cancel処理
/*-----------------------------------------------------------------------------------*/
	void horcEditMenuItemCTGCancel_actionPerformed(ActionEvent e) {
		Object[] options = {
				RJHorcGuide.cmdOK.getGuidance(),// 0
				RJHorcGuide.cmdCancel.getGuidance()};// 1
		Object defaultOption = options[1];

		// After OK, every pending entry is discarded and the panel returns to view mode.
		msgInf = super.getMsg(6010, 9101); 
		int ret = RJComDialog.show(this, msgInf,
				0, options, defaultOption);

		if (0 != ret) {
			return;
		}

		opeType = 0;
		horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncShowCtGroupS.getGuidance());
		freeCTGSetParam();
		horcCTGEditTableDisplay(0);
		horcCTGTableDisplay();
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=EER					Apply処理終了処理
/*-----------------------------------------------------------------------------------*/
	public	boolean endRecoverEnd(){

		boolean ret = true;
		int ret1 = -9;
		ret1 = msgInf.getErrorLevel();

		if (super.getEndMngSts(ret1) != 0) {
			System.out.println("HorcASYNC_endRecoverEnd() AbEnd!!" + "errLevel="
					+ ret1);
			// For error level 9, modifyrecovery computes a new level from the data control's end
			// status, and that level is passed to endRequest.
			if (ret1 == 9) {

				ArrayList status = super.getDataCtl().getEndStatus();
				ret1 = super.modifyrecovery((Integer) status.get(0), (Integer) status.get(1));
			}

			// A non-zero endRequest result re-enables the top frame here, because ThreadApply does
			// not when applyExe returns false.
			if (super.endRequest(ret1, 0) != 0) {
				super.setEnabledTopFrame(true);
			}
			ret = false;
		}
		else {
			System.out.println("HorcASYNC_endRecoverEnd() End!!" + "errLevel=" + ret1);
			super.endRequest(ret1);
		}
		return ret;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=EAE					Apply処理中
/*-----------------------------------------------------------------------------------*/
    public 	boolean applyExe() {

		MSG_HORC_STATUS = false;
		postProResFlag	= 0;
		boolean isContinue = true;

		switch (opeType) {

		case 1:
			if(setParam == null){
				return true;
			}
			RMCPAddCTG		allconfigure	= new
												RMCPAddCTG();
			allconfigure.NumofCTG = 1;

			// All 128 slots are filled, but only slot 0 is replaced and sent on each pass.
			for(int i = 0; i < 128; i++){
				allconfigure.Add1CTG[i] = new RMCPAdd1CTG();
			}

			for (int i = 0; (i < setParam.size()); i++) {
				RJRmcpPresetData pData
					= (RJRmcpPresetData)setParam.get(i);

				allconfigure.Add1CTG[0]	= (RMCPAdd1CTG)pData.Obj;
				putLog(sTRCKey, "Apply", "Add CTG", 0);
				System.out.println(sTRCKey + ", applyExe-1, waitCtl.");
				super.waitCtl();
				super.getDataCtl().setRMCPAddCTG(allconfigure);

				isContinue = apply(pData);

				// After a failure, endRecoverEnd either stops everything (return false) or lets
				// getProgressStatus ask whether to go on. "No" or the last entry stops the loop;
				// "Yes" goes on to the next entry.
				if (! isContinue) {
					if (! endRecoverEnd()) {
						return false;
					}
					else {
						if (true == getProgressStatus(i, setParam.size())) {
							break;
						}
						else {
							MSG_HORC_STATUS = false;
						}
					}//else
				}	// if (! isContinue)
			}
			// for
			allconfigure = null;
			break;

		case 2:
			if(setParam == null){
				return true;
			}

			RMCPChangeCTGOption		changectg	= new
														RMCPChangeCTGOption();
			changectg.NumofCTG = 1;

			for(int i = 0; i < 128; i++){
				changectg.Change1CTG[i] = new RMCPChange1CTGOption();
			}

			for (int i = 0; (i < setParam.size()); i++) {
				RJRmcpPresetData pData
					= (RJRmcpPresetData)(setParam.get(i));

				changectg.Change1CTG[0]
					= (RMCPChange1CTGOption)pData.Obj;
				putLog(sTRCKey, "Apply", "CTG Option", 0);
				System.out.println(sTRCKey + ", applyExe-2, waitCtl.");
				super.waitCtl();
				super.getDataCtl().setRMCPChangeCTGOption(changectg);
				isContinue = apply(pData);

				if (! isContinue) {
					if (! endRecoverEnd()) {
						return false;
					}
					else {
						if (true == getProgressStatus(i, setParam.size())) {
							break;
						}
						else {
							MSG_HORC_STATUS = false;
						}
					}//else
				}	// if (! isContinue)
			}
			// for
			changectg = null;
			break;

		case 4:
			if(setParam == null){
				return true;
			}

			RMCPDeleteCTGEx			deletectg	= new
														RMCPDeleteCTGEx();
			deletectg.NumofCTG = 1;
			// The delete request gets a fresh 128-slot array; only slot 0 is set for each entry.
			// Option is 1 for API kind 2, otherwise 0.
			deletectg.CTGNo = new int[128];

			if (2 == RJHorcGuide.getApiKind()){
				deletectg.Option	= 1;
			}else{
				deletectg.Option	= 0;
			}

			for (int i = 0; i < setParam.size(); i++) {
				RJRmcpPresetData pData
						= (RJRmcpPresetData)setParam.get(i);

				deletectg.CTGNo[0]
					= ((RMCPDeleteCTG)(pData.Obj)).CTGNo[0];
				putLog(sTRCKey, "Apply", "Delete CTG", 0);
				System.out.println(sTRCKey + ", applyExe-3, waitCtl.");
				super.waitCtl();
				super.getDataCtl().setRMCPDeletaCTG(deletectg);
				isContinue = apply(pData);

				if (! isContinue) {
					if (! endRecoverEnd()) {
						return false;
					}
					else {
						if (true == getProgressStatus(i, setParam.size())) {
							break;
						}
						else {
							MSG_HORC_STATUS = false;
						}
					}//else
				}
			}
			deletectg	= null;
			break;

		case 5:

			if(setParam == null){
				return true;
			}

			RMCPChangeAsyncOption			asyncOpt
				= new RMCPChangeAsyncOption();

			for (int i = 0; i < setParam.size(); i++) {
				RJRmcpPresetData pData
						= (RJRmcpPresetData)setParam.get(i);

				asyncOpt
					= (RMCPChangeAsyncOption)pData.Obj;

				putLog(sTRCKey, "Apply", "Async Option", 0);
				System.out.println(sTRCKey + ", applyExe-4, waitCtl.");
				super.waitCtl();
				super.getDataCtl().setRMCPChangeAsyncOption(asyncOpt);
				isContinue = apply(pData);

				if (! isContinue) {
					if (! endRecoverEnd()) {
						return false;
					}
					else {
						if (true == getProgressStatus(i, setParam.size())) {
							break;
						}
						else {
							MSG_HORC_STATUS = false;
						}
					}//else
				}
			}
			asyncOpt	= null;
			break;
		}	// switch

		// When a failure leaves a non-zero end-management status, the refresh is skipped. True is
		// still returned, so ThreadApply re-enables the frame and starts the timer.
		if (! isContinue) {
			if (super.getEndMngSts(super.getErrLevel()) != 0) {
				System.out.println(sTRCKey +", ChildPanelASYNC:applyExe() AbEnd!!");
				return true;
			}
		}

		putLog(sTRCKey, "Apply", "--- Renew START.", 0);
		System.out.println(sTRCKey + ", Apply, Renew START.");

		super.getDataCtl().getControlDoing();

		putLog(sTRCKey, "Apply", "get dcDoing", 0);
		System.out.println(sTRCKey + ", Apply, get dcDoing.");
		bShowFlag	= false;

		// The snapshot is refreshed for the timer step. If the fetch fails and postProcess returns
		// non-zero, postProResFlag is set to -1 and the final message is suppressed.
		if ((! getAllCTG()) && (super.postProcess(0) != 0)) {
			postProResFlag	= -1;
			return true;
		}
		bShowFlag	= true;

		allCTG	= super.getDataCtl().getRmcpAllCTGData();

		if (null != allCTG) {										// Receive data(allCTG)
			arrayCTG	= getCTGInfo.get1CTGArray(allCTG);
			putLog(sTRCKey, "Apply", "get1CTGArray", 0);
			System.out.println(sTRCKey + ", Apply, get1CTGArray.");
			if (null == arrayCTG){
				putLog(sTRCKey, "Apply", "arrayCTG = null", 0);
				System.out.println(sTRCKey + ", Apply, arrayCTG = null!!");
			}

		}
		else {
			putLog(sTRCKey, "Apply", "allCTG = null", 0);
			System.out.println(sTRCKey + ", Apply, allCTG = null!!");
		}

		putLog(sTRCKey, "Apply", "--- Renew END.", 0);
		System.out.println(sTRCKey + ", Apply, Renew END.");
		return true;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=BHA								Apply処理開始処理
/*-----------------------------------------------------------------------------------*/
    private void horcBtnCTGApply_actionPerformed(ActionEvent e) {

		msgInf = null;

		Object[] options
				= {
					RJHorcGuide.cmdOK.getGuidance(),		// 0
					RJHorcGuide.cmdCancel.getGuidance()};	// 1
		Object defaultOption = options[1];

		Object[] options2 
				= {
					RJHorcGuide.cmdOK.getGuidance()};	// 0
		Object defaultOption2 = options2[0];

		boolean	isContinue	= false;
		if ((opeType != 0) && (opeType != 3)) {
			isContinue	= true;
		}

		if (! isContinue) {
			msgInf	= super.getMsg(6010, 5030);
			RJComDialog.show(this, msgInf, 0, options2, defaultOption2);
			return;
		}

		msgInf	= super.getMsg(6010, 9102);
		int	ret	= RJComDialog.show(
				this,
				msgInf,
				0,
				options,
				defaultOption);
		if (0 != ret) {
			return;
		}

		// The top frame stays disabled until ThreadApply or endRecoverEnd enables it again.
		setEnabledTopFrame(false);

		try {
			// A second click while an apply thread is alive starts nothing new.
			if ((null == th) || (! th.isAlive())) {
				th = new ThreadApply(this, this, horcTimer);
				th.start();
			}
		}
		catch(Exception ex){
			super.ExceptionProcess(ex);
		}
		return;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=APY								Apply処理
/*-----------------------------------------------------------------------------------*/
	public	boolean apply(RJRmcpPresetData	pData) {
		msgInf = null;

		boolean isOK = false;
		int ret = 0;

		Object[] options =	{
								RJHorcGuide.cmdOK.getGuidance(),		// 0
								RJHorcGuide.cmdCancel.getGuidance()};	// 1
		Object defaultOption = options[1];

		Object[] options2 
				= {
					RJHorcGuide.cmdOK.getGuidance()};	// 0
		Object defaultOption2 = options2[0];

		// The superclass check failing shows a message without adding to the error list, so
		// makeRecoveryList keeps this entry.
		if (! super.chkSts()){
			msgInf	= super.getMsg(6010, 5030);
			ret = RJComDialog.show(this, msgInf, 0, options2, defaultOption2);
			applyErrFlg = false;
			return isOK;
		}

		System.out.println(sTRCKey + ", apply-1, waitCtl.");
		super.waitCtl();

		if (! (super.getDataCtl()).Apply2Start()){

			pData.addErrorList(6010, 7301);
			msgInf = super.getMsg(6010, 7301);

			ret	= RJComDialog.show(this, msgInf, 0, options2, defaultOption2);
			applyErrFlg = false;

			return isOK;
		}

		super.getDataCtl().waitDC();
		System.out.println(sTRCKey + ", apply, getEndData.");
		System.out.println(sTRCKey + ", apply-2, waitCtl.");
		super.waitCtl();

		ArrayList status =	(super.getDataCtl()).getEndStatus();
		// A non-zero control result code is recorded as the message key, together with its
		// sub-code.
		if (((Integer) status.get(0)).intValue() != 0) {
			Integer rCode		= (Integer) status.get(0);
			Integer subRCode	= (Integer) status.get(1);

			pData.addErrorList(rCode, subRCode);
			msgInf = super.getMsg(rCode, subRCode);
		}
		else {
/*---- 	データ取り込み---- */ 
			RCErrorInf applyRSLT =	(RCErrorInf) (super.getDataCtl()).getApply2Data();
			System.out.println(sTRCKey + ", apply, getApply2Data.");
			if (null != applyRSLT) {
				if (applyRSLT.Rslt == 0) {
					pData.addErrorList(0, 0);
					isOK = true;
				}
				else if ((applyRSLT.NumofOrder < 1) ||
						 (applyRSLT.NumofOrder > applyRSLT.tDetail.length)) {
					pData.addErrorList(6010, 7303);
					msgInf = super.getMsg(6010, 7303);
				}
				else {
					RJRmcpError rmcpErr = new RJRmcpError();
					int errAddrs = rmcpErr.getRmcpErrcd(applyRSLT.tDetail[0].ErrCode);
					pData.addErrorList(6005, errAddrs);
					msgInf = super.getMsg(6005, errAddrs);
					rmcpErr = null;
				}
			}
			else {
				pData.addErrorList(6010, 7302);
				msgInf = super.getMsg(6010, 7302);
			}
		}

		if (! isOK) {
			// Messages of level 9 are not shown here; endRecoverEnd handles that level.
			if ((null != msgInf) && (msgInf.getErrorLevel() != 9)) {
				RJRmcpErrMsgChg	chgMsgClass
					= new RJRmcpErrMsgChg(super.getRmcpDataCtl());
				ret = RJComDialog.show(this,
						chgMsgClass.chgRmcpErrMsg(msgInf),
						0,
						msgInf.getIconClass(),
						options2,
						defaultOption2);
				chgMsgClass	= null;
			}
			applyErrFlg = false;
		}

		return isOK;
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=ASE								パラメータ設定終了処理
/*-----------------------------------------------------------------------------------*/
	public void paramSetEnd(boolean isSet) {
		int	size	= 0;

		freeAsyncDialog();

		// On confirm, the +80 is stripped. New assign, option or async entries are appended from
		// setParamTmp; in modify mode setParamTmp is null and the entries were already changed in
		// place. For example, 2 queued plus 3 new gives 5 preset rows.
		if (isSet) {
			if (80 < opeType) {
				opeType	-= 80;
			}
			switch (opeType) {
			case 1:
			case 2:
			case 5:
				if (setParamTmp != null) {
					if (null == setParam)	setParam	= new ArrayList();
					for (int i = 0; i < setParamTmp.size(); i++) {
						setParam.add(setParamTmp.get(i));
					}
					setParamTmp	= null;
				}
				size	= setParam.size();
				break;
			default:
				break;
			}
			horcCTGEditTableDisplay(size);
			horcCTGTableDisplay();
		}
		else {
			// A cancelled modify only strips the +80, so the queue and the pending edit stay.
			if (80 < opeType) {
				opeType -= 80;	// repaint 画面の為に編集中のOpeTypeを戻す
			}
			else {
				switch (opeType) {
				case 1:
				case 2:
				case 5:
					setParamTmp = null;
					// A cancelled new dialog with entries already queued keeps them. With an empty
					// queue it falls through to the reset below.
					if((setParam != null) && (setParam.size() > 0)){
						break;
					}
				default:
					// After a detail dialog, renewData queues new fetches for showPanel. Otherwise
					// bInitReq is cleared, so showPanel skips renewData and redraws from data
					// already held.
					if (opeType == 3) {
						renewData();
					}
					else {
						bInitReq = false;
					}
					opeType = 0;
					horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncShowCtGroupS.getGuidance());
					freeCTGSetParam();
					showPanel(true);
					break;
				}
			}
		}
	}
/*-----------------------------------------------------------------------------------*/
/*------- Mtd_ID=GPN								Prev/Next取得
/*-----------------------------------------------------------------------------------*/
	public int getPrevNext(int modifyMode, int prevNext) {
		int newCTGNO = 0;

		RJRCCellDatExt[][] cellDat = new RJRCCellDatExt[1][1];

		// 0:Prev それ以外:Next
		if (prevNext == 0) {
			if (current_index - 1 >= 0) {
				tmp_index	= current_index - 1;
				cellDat[0][0] = (RJRCCellDatExt) (
						horcCTGTable.getValueAt(tmp_index, 0));
				newCTGNO = cellDat[0][0].getData();
			}
			else {
				newCTGNO	= -1;
			}
		}
		else {
			if ((current_index + 1) < horcCTGTable.getRowCount()) {
				tmp_index	= current_index + 1;
				cellDat[0][0] = (RJRCCellDatExt) (
						horcCTGTable.getValueAt(tmp_index, 0));
				newCTGNO = cellDat[0][0].getData();
			}
			else {
				newCTGNO	= -1;
			}
		}
		cellDat = null;
		return newCTGNO;
	}
/*-----------------------------------------------------------------------------------*/
    private void	freeAsyncDialog() {
		dialog			= null;
		dlgAddCTG		= null;
		dlgCTGStatus	= null;
		dlgAsyncOpt		= null;
	}
/*-----------------------------------------------------------------------------------*/
    private void	freeCTGSetParam() {
		// Only setParam is cleared; setParamTmp is left as it is.
		setParam		= null;
	}
/*-----------------------------------------------------------------------------------*/
	public	void closeOperation(RJComModalDialog	dlg) {
			// Closing the dialog disposes it; it cannot be resized.
			dlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			dlg.setResizable(false);
			dlg.addWindowListener(
				new WindowAdapter() {

					public void windowClosed(WindowEvent e){
					}

					public void windowClosing(WindowEvent e){
					}
			});	// dlg
	}	// closeOperation(RJComModalDialog	dlg)
/*-----------------------------------------------------------------------------------*/
    private int		getAppType() {
		return RJHorcGuide.getAppChnlType();
	}
/*-----------------------------------------------------------------------------------*/
	final void horcCTGTableScrollPane_mouseClicked(MouseEvent e) {
		horcCTGTable_mouseClicked(e);
	}
/*-----------------------------------------------------------------------------------*/
	private void horcBtnCTGCancel_actionPerformed(ActionEvent e) {

		// Any non-zero opeType, including detail (3), goes through the cancel confirmation. View
		// mode gets the "unavailable" message.
		if (opeType != 0) {
			horcEditMenuItemCTGCancel_actionPerformed(e);
		}
		else {
			Object[] options =	{
									RJHorcGuide.cmdOK.getGuidance()			// 0
								};
			Object	defaultOption = options[0];
			msgInf	= super.getMsg(6010, 5030);
			RJComDialog.show(this, msgInf, 0, options, defaultOption);
		}
	}
/*-----------------------------------------------------------------------------------*/
	/*
	NME	:	getProgressStatus(int count, int size)
	FNC	:	apply処理の途中での確認ダイアログを表示
	RTN	:	boolean
	ARG	:	int count:処理しようとするデータインデックス
			int size:処理しようとしているデータ総件数
	*/
	private boolean		getProgressStatus(int count, int size){
		boolean	isOK	= false;

		Object[] options =	{
								RJHorcGuide.cmdYes.getGuidance(),		// 0
								RJHorcGuide.cmdNo.getGuidance()};	// 1
		Object defaultOption = options[1];

		if (count != size-1) {
			int ret	= RJComDialog.show(this,
									super.getMsg(6010, 9112),
									0,
									options,
									defaultOption);
			if (0 != ret) {
				isOK	= true;
			}
		}
		else {
			isOK	= true;
		}

		return	isOK;
	}
/*-------------------------------------------------------------*/
/*	FNC		カーソル変更						*/
/*	ARG		Cursor 種類					*/
/*-------------------------------------------------------------*/
	private void	changeCursor(int	type) {
		// Used by ThreadCTGOption to switch between the wait and default cursors.
		setCursor(new Cursor(type));
	}
/*-----------------------------------------------------------------------------------*/
	/*
	NME	:	makeRecoveryList()
	FNC	:	正常終了したデータをsetParamから削除
	RTN	:	削除後のsetParamの件数
	*/
	int			makeRecoveryList(){
		int	numOfCTG	= 0;

		int[]	tempOfOrder;
		if (null == setParam)	return	0;

		int		ArrayFail[];
		numOfCTG	= setParam.size();
		tempOfOrder	= new int[numOfCTG];
		int		failCount = 0;

		for(int i = 0; i < numOfCTG; i++){
			RJRmcpPresetData pData	= (RJRmcpPresetData)setParam.get(i);
			if(pData.getErrorList().size() == 1){
				int[] leErr = (int[])pData.getErrorList().get(0);
				if(leErr[0] == 0){
					tempOfOrder[failCount++]	= i;
				}
				else {
					RJDataMsg msgInf = super.getMsg(leErr[0],leErr[1]);
					// A single failure whose message level is 9 ends the scan, so entries after it
					// are kept even if they succeeded.
					if(msgInf.getErrorLevel() == 9){
						break;
					}
				}
			}
		}

		if(failCount > 0){
			ArrayFail	= new int[failCount];
			System.arraycopy(
				tempOfOrder,0,
				ArrayFail,0,
				failCount);

			// Indices are collected in ascending order and passed to partialRemove together.
			getCTGInfo.partialRemove(setParam,ArrayFail);
		}

		return	setParam.size();
	}
/*-----------------------------------------------------------------------------------*/
	private void horcTimerReceived() {
		System.out.println(sTRCKey + ", horcTimerReceived!!");
		if (makeRecoveryList() > 0){
			horcCTGEditTableDisplay(setParam.size());
			horcCTGTableDisplay();
		}
		else {
			opeType = 0;
			horcLabelCTGOpe.setText(RJHorcGuide.ChildAsyncShowCtGroupS.getGuidance());
			freeCTGSetParam();
			horcMakeCTGTableForEdit = null;

			// With nothing left, both tables are redrawn and the tree selection restored, but only
			// when the snapshot exists. The apply message and refreshBasicInfo also require a good
			// refresh and no apply error.
			if (allCTG != null && arrayCTG != null){
				horcCTGEditTableDisplay(0);
				horcCTGTableDisplay();
				horcCTGTree.setSelectionPath(selectedPath);

				if ((postProResFlag == 0) && applyErrFlg){
					putApplyMSG(msgInf);
					refreshBasicInfo();
				}
			}
		}
		applyErrFlg = true;

		repaint();
		return;
	}
/*-----------------------------------------------------------------------------------*/
	private void	tblHead_ValueChanged(JTable arg) {
		JTableHeader	tableHead = arg.getTableHeader();
		Dimension arguSize = arg.getSize();
		Dimension dim = tableHead.getPreferredSize();
		if(arguSize.width > 0){
			dim.width = arguSize.width;
			tableHead.setPreferredSize(dim);
		}
		arg.repaint();
	}
/*-----------------------------------------------------------------------------------*/
	public void setCurrentIndex(boolean value) {
		if (value) {
			current_index	= horcCTGTable.getSelectedRow();   
			tmp_index		= current_index;   
		}
		else {
			current_index	= tmp_index;
		}
	}
		/*---------------------------------------------------------------------------------*/
	final void horcCTGPresetTable_mouseClicked(MouseEvent e) {
		// Only an exact button-3 click counts, and the edit menu opens only while opeType is 1, 2,
		// 4 or 5.
		if (e.getModifiers() != InputEvent.BUTTON3_MASK)		return;

		Point	pnt = new Point(e.getX(),e.getY());
		RJRmcpMakeTable.listRClickCtrl(horcCTGPresetTable ,pnt);

		switch(opeType){

			case 1:
			case 2:
			case 4:
			case 5:
				horcEditMenuDisplay(e);
				break;
		}
	}
	/*---------------------------------------------------------------------------------*/
	final void horcCTGPresetTableScrollPane_mouseClicked(MouseEvent e) {
		horcCTGPresetTable_mouseClicked(e);
	}
/*-----------------------------------------------------------------------------------*/
	void horcEditMenuItemErrorDetail_actionPerformed(ActionEvent e) {

        Object[] options ={
				RJHorcGuide.cmdOK.getGuidance()};	// 0
        Object defaultOption = options[0];
		int	msgCnt	= 0;
		int[]	tempOfOrder	= 
					RJRmcpMakeTable.originalIndex(horcCTGPresetTable);

		RJRmcpPresetData pData
					= (RJRmcpPresetData)setParam.get(tempOfOrder[0]);

		ArrayList errList = pData.getErrorList();
		msgCnt	= errList.size();

		RJRmcpErrMsgChg	chgMsgClass
			= new RJRmcpErrMsgChg(super.getRmcpDataCtl());

		switch (msgCnt) {
		case 0:
			{
				RJDataMsg msgInf	= super.getMsg(
											6010,
											9332);

				RJComDialog.show(
						this,
						chgMsgClass.chgRmcpErrMsg(msgInf),
						0,
						msgInf.getIconClass(),
						options,
						defaultOption);
			}
			break;

		default:
			for (int i=0; (i < msgCnt); i++) {
				int[]	error	= (int[])errList.get(i);
				RJDataMsg msgInf	= super.getMsg(error[0], error[1]);

				RJComDialog.show(
						this,
						chgMsgClass.chgRmcpErrMsg(msgInf),
						0,
						msgInf.getIconClass(),
						options,
						defaultOption);

				msgInf	= null;
			}
			break;
		}

		errList	= null;
		chgMsgClass	= null;
	}
/*-----------------------------------------------------------------------------------*/
private void renewDataCTGDetail(int ctgNo) {

	RJRmcpRenewRequest req;
	req = new RJRmcpRenewRequest();
	req.getRmcp1CTGDetail(ctgNo);
	entryRenewData(req);

	if (2 == RJHorcGuide.getApiKind()){
		req = new RJRmcpRenewRequest();
		req.getPort();
		entryRenewData(req);
	}

	return;
}
/*-----------------------------------------------------------------------------------*/
/*---------- ThreadCTGOption class	<----------------------------------------------*/
/*-----------------------------------------------------------------------------------*/
	static public class	ThreadCTGOption extends Thread {
	    private RJHorcChildPanelASYNC	parent;
	    private RJHorcChildPanelASYNC	classOfParent;
	    private JPanel	panelOfParent;
	    private JLabel	labelOfParent;
	    private RJComEETableModel	tblModelOfParent;
	    private JTable	tableOfParent;
	    private RMCPChangeCTGOption dataOfParent;

		public	ThreadCTGOption(
					RJHorcChildPanelASYNC	parent,
					RJHorcChildPanelASYNC	grp,
					JPanel	base,
					JLabel	operation,
					RJComEETableModel	model,
					JTable	table,
					RMCPChangeCTGOption	data){

			this.parent					= parent;
			this.classOfParent			= grp;
			this.panelOfParent			= base;
			this.labelOfParent			= operation;
			this.tblModelOfParent		= model;
			this.tableOfParent			= table;
			this.dataOfParent			= data;
		}

		public void run(){

			RJDataRmcp1CTGDetail	ctgDetail;

			String	ope	= new String();
			// The selection is read once at the start; the loop follows the row indices from
			// getSelectedRows.
			int	selected	= tableOfParent.getSelectedRowCount();
			RJRCCellDatExt[][]	selectDat
					= new RJRCCellDatExt[selected][parent.RJHorcGuide.colmCTG.length];

			int[]	numOfOrder1
					= tableOfParent.getSelectedRows();
			int[]	ctgNo = new int[selected];
			classOfParent.changeCursor(Cursor.WAIT_CURSOR);

			for (int i = 0; i < numOfOrder1.length; i++) {

				for (int j = 0; j < 3; j++) {
					selectDat[i][j]
							= (RJRCCellDatExt) (tblModelOfParent.getValueAt(numOfOrder1[i], j));
				}
				ctgNo[i] = selectDat[i][0].getData();

				// The label shows read progress, the current and total counts formatted by
				// RJComUty.itoa with argument 3: for example, 2 and 5 for the second of five rows.
				ope	= parent.RJHorcGuide.ChildAsyncRead1Ctg.getGuidance()
						+ "  "
						+ RJComUty.itoa((i + 1), 3)
						+ "/"
						+ RJComUty.itoa(numOfOrder1.length, 3);
				labelOfParent.setText(ope);
				System.out.println(parent.sTRCKey + ", run, waitCtl.");
				parent.putLog(parent.sTRCKey, "ThreadCTGOption()", "getRmcp1CTGDetail START.", 0);
				classOfParent.waitCtl();

				classOfParent.getDataCtl().getRmcp1CTGDetail(ctgNo[i]);

				// Polls the data control's EndData flag every 100 ms until the request has
				// finished.
				while(! classOfParent.getDataCtl().EndData){
					try { Thread.sleep(100); } catch (Exception ex) {}
				}

				System.out.println(parent.sTRCKey + ", run, getEndData.");
				parent.putLog(parent.sTRCKey, "ThreadCTGOption()", "getRmcp1CTGDetail END.", 0);

				if (classOfParent.postProcess(0)	!= 0) {
					return;
				}

				ctgDetail
					= classOfParent.getDataCtl().getRmcp1CTGDetailData();

				if (null == ctgDetail) {
					parent.putLog(parent.sTRCKey, "ThreadCTGOption()", "ctgDetail = null", 0);
					classOfParent.changeCursor(Cursor.DEFAULT_CURSOR);
					return;
				}

				dataOfParent.Change1CTG[i].CTGNo = ctgNo[i];
				// Unlike showCTGOptionDialog, 4 is always added to Type here, whatever the API
				// kind; 8 is added when column 2 data is non-zero.
				dataOfParent.Change1CTG[i].Type	 = ctgDetail.getTimerType();
				dataOfParent.Change1CTG[i].Type	+= 4;
				if (0 != selectDat[i][2].getData()){
					dataOfParent.Change1CTG[i].Type	+= 8;
				}

				if (ctgDetail.getCopyPending() != 0) {
					dataOfParent.Change1CTG[i].CopyPendingTime	= ctgDetail.getCopyPending();
					dataOfParent.Change1CTG[i].TimeoutWatch		= 1;
				}
				if (ctgDetail.getRCUReady() != 0) {
					dataOfParent.Change1CTG[i].RCUReadyTime		= ctgDetail.getRCUReady();
					dataOfParent.Change1CTG[i].TimeoutWatch		+= 2;
				}
			}	// for

			labelOfParent.setText(parent.RJHorcGuide.ChildAsyncChangeCtGroupSOption.getGuidance());
			classOfParent.changeCursor(Cursor.DEFAULT_CURSOR);

			dataOfParent.NumofCTG = selected;

			selectDat	= null;

			// The frame is re-enabled before the dialog opens, so the dialog can be used.
			classOfParent.setEnabledTopFrame(true);

			Frame parWin
				= (Frame)SwingUtilities.getAncestorOfClass(Frame.class,
															panelOfParent);

			parent.dialog = new	RJComModalDialog(
							parWin,
							parent.RJHorcGuide.ChildAsyncCtGroupOption.getGuidance(),
							true);

			classOfParent.closeOperation(parent.dialog);
			parent.dlgAddCTG
							= new RJHorcAddCTGPanel(
									classOfParent.getRmcpDataCtl(),
									this.classOfParent,
									dataOfParent,
									ctgNo,
									parent.dialog);

			parent.dialog.getContentPane().add(parent.dlgAddCTG, null);
			parent.dialog.pack();
			parent.dialog.setLocationRelativeTo(panelOfParent);
			parent.dialog.show();
			return;
		}	// run()

	
	}	// ThreadCTGOption
/*---------- ThreadApply class	<----------------------------------------------------*/
/*-----------------------------------------------------------------------------------*/
	static public class	ThreadApply extends Thread {
		private RJHorcChildPanelASYNC	parent;
		private RJHorcChildPanelASYNC	m_parent;
		private Timer	threadTimer;

		public	ThreadApply(RJHorcChildPanelASYNC	parent, RJHorcChildPanelASYNC	grp,
				Timer m_Timer){
			this.parent	= parent;
			m_parent	= grp;
			threadTimer	= m_Timer;
		}

		public void run(){

			// Reset for each run; apply clears it on any failure.
			parent.applyErrFlg = true;

			boolean		isContinue;

			try {
				System.out.println("thread_run_ASYNC");
				isContinue	= m_parent.applyExe();
			}
			catch (Exception ex) {
				// An exception goes to ExceptionProcess, and the timer is not started, so the
				// preset table is not refreshed for this run.
				m_parent.ExceptionProcess(ex);
				return;
			}

			// A false result means endRecoverEnd already handled the frame, so it is re-enabled
			// here only on true.
			if (isContinue) {
				m_parent.setEnabledTopFrame(true);
			}

			System.out.println(parent.sTRCKey + ", ASYNC Tab, Call Timer.");
			parent.putLog(parent.sTRCKey, "run()", "Call Timer.", 0);
			threadTimer.start();
			System.out.println("ASYNCThreadApply:run() End!!");
			return;
		}
	}

}	// RJHorcChildPanelASYNC
