/*
 * Builds and runs the pair tab of the HUR main panel: a tree on the left, a paged volume table and
 * a preset table stacked on the right, and Apply/Cancel buttons below. showPanel fetches server
 * data through the inherited getData only while showPanelEnable is armed, rebuilds an RJHurVolume
 * from the pair list, and updateView redraws the tree, the table and the preset table from it
 * while view restorers keep scroll and selection. Right-click menus turn the selected rows into
 * preset entries of a single operation type (opeType) held in the inherited presetClassObj and
 * open an edit dialog, which reports back through dialogClose. Apply passes the presets to
 * applyPerform, drops those that ended normally and refetches; preset entries stay linked to their
 * volume mirrors until clearPresetPairData unlinks them.
 */
package lanvivan.client.hur;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJClientFileAccess;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.horc.RJRCTreeNode;
import lanvivan.client.hur.dialog.RJHurPairCreateDialog;
import lanvivan.client.hur.dialog.RJHurPairDeleteDialog;
import lanvivan.client.hur.dialog.RJHurPairDetailDialog;
import lanvivan.client.hur.dialog.RJHurPairFilterDialog;
import lanvivan.client.hur.dialog.RJHurPairOptionDialog;
import lanvivan.client.hur.dialog.RJHurPairResyncDialog;
import lanvivan.client.hur.dialog.RJHurPairSplitRDialog;
import lanvivan.serverex.data.HURget1Mirror;
import lanvivan.serverex.data.HURget1PairEx;
import lanvivan.serverex.data.HURgetAllJNLGrps;
import lanvivan.serverex.data.HURgetPairDetail;
import lanvivan.serverex.data.HURgetPairDetailParam;
import lanvivan.serverex.data.HURgetPairs;
import lanvivan.serverex.data.HURgetSystemOption;
import lanvivan.serverex.data.PPKget1PPInfo;

/**
 *  RJHurChildPanelPair.java
 *
 *       HUR メインパネル ペアタブ パネル
 *
 *
 */
public class RJHurChildPanelPair extends RJHurAbsChildPanel implements RJHurMacro {

	/* GUI 部品 */
	JPanel jPanelBase 			= new JPanel();
	JPanel jPanelTitle 			= new JPanel();
	JPanel jPanelTitleMark 		= new JPanel();
	JLabel jLabelTitle 			= new JLabel();
	JTree jTreeVolume 			= new JTree();
	JPanel jPanelTree 			= new JPanel();
	JSplitPane jSplitPaneVolume = new JSplitPane();
	JSplitPane jSplitPaneMain 	= new JSplitPane();
	JButton jButtonApply 		= new JButton();
	JButton jButtonCancel 		= new JButton();
	JPanel jPanelPreset 		= new JPanel();
	JTable jTablePreset 		= new JTable();
	JPanel jPanelVolume 		= new JPanel();
	JTable jTableVolume 		= new JTable();
	JLabel jLabelLicence 		= new JLabel();
	JLabel jLabelTotalPairTitle = new JLabel();
	JLabel jLabelPresetTitle 	= new JLabel();
	JLabel jLabelOperation 		= new JLabel();
	JLabel jLabelPreset 		= new JLabel();
	
	JButton jButtonPrev 		= new JButton();
	JButton jButtonNext 		= new JButton();
	JButton jButtonFilter 		= new JButton();
	JButton jButtonSnapshot 	= new JButton();
	/**
	 * Popup for the volume table. menuDisplay enables its items per selection, then attaches it to
	 * the table only while it is shown.
	 */
	JPopupMenu jTableMenu 		= new JPopupMenu();
	/**
	 * Popup for the preset table, built and shown by presetMenuDisplay.
	 */
	JPopupMenu jPresetTableMenu = new JPopupMenu();
	JMenuItem jMenuModify 		= new JMenuItem();
	JMenuItem jMenuCancel 		= new JMenuItem();
	JMenuItem jMenuError 		= new JMenuItem();
	JMenuItem jMenuDetail 		= new JMenuItem();
	/**
	 * Create, SplitR, Resync, SplitS and Option all share one adapter. jMenuEdit_actionPerformed
	 * tells them apart by the action command, which Swing takes from the item text, so these texts
	 * must match the guide keys compared there.
	 */
	JMenuItem jMenuCreate 		= new JMenuItem();
	JMenuItem jMenuSuspend 		= new JMenuItem();
	JMenuItem jMenuResync 		= new JMenuItem();
	JMenuItem jMenuDelete 		= new JMenuItem();
	JMenuItem jMenuOption 		= new JMenuItem();
	JLabel jLabelLicenceValue 	= new JLabel();
	JLabel jLabelTotalPair 		= new JLabel();
	JLabel jLabelOperationValue = new JLabel();
	JLabel jLabelPresetValue 	= new JLabel();

	JScrollPane jScrollPaneVolume 	= new JScrollPane();


	/* プリセット一覧 */
	JPanel jPanelPresetInfo 		= new JPanel();
	JScrollPane jScrollPanePreset 	= new JScrollPane();
	JPanel jPanelPresetTitle 		= new JPanel();

	/* BASE 一覧 */
	BorderLayout borderLayoutPairTab = new BorderLayout();
	Border borderTab;

	/* ボリューム一覧 情報・ボタン */
	JPanel jPanelVolumeInfo 		= new JPanel();
	JPanel jPanelNorth 				= new JPanel();
	BorderLayout borderLayoutNorth 	= new BorderLayout();
	JPanel jPanelButtons 			= new JPanel();
		
	/* プリセットテーブル */
	JPanel jPanelPresetTable 		= new JPanel();
	BorderLayout borderLayoutPreset = new BorderLayout();
	BorderLayout borderLayoutPresetTable = new BorderLayout();
	Border border1;

	/* VOLUME 一覧 */
	JPanel jPanelVolumeTable 		= new JPanel();
	BorderLayout borderLayoutVolumeTable = new BorderLayout();
	Border border2;
	BorderLayout borderLayoutVolume = new BorderLayout();

	/* TREE 一覧 */
	JScrollPane jScrollPaneTree 	= new JScrollPane();
	BorderLayout borderLayouTree 	= new BorderLayout();
	Border border3;
	JPanel jPanelSouth 				= new JPanel();
	BorderLayout borderLayout1 		= new BorderLayout();
	

	/**
	 * One renderer instance is reused every time treeDisplay replaces the tree model.
	 */
	TreeCellRenderer treeRenderer = new RJComDTCellRenderer();

	/* ヘッダ */
	JTableHeader jTableVolumeHeader = jTableVolume.getTableHeader();
	JTableHeader jTablePresetHeader = jTablePreset.getTableHeader();
	
	/* スクロールバーのヘッダ変動準備 */
	JScrollBar jScrBarVolume = jScrollPaneVolume.getHorizontalScrollBar();
	JScrollBar jScrBarPreset = jScrollPanePreset.getHorizontalScrollBar();

	/* ボリューム一覧 / フィルタ */
	RJHurFilter filter = null;

	/* ボリューム一覧 / 全ボリューム */
	RJHurVolume allVols = null;
	/**
	 * Pair list from the server, taken from the output slot whose request code is 5. RJHurVolume
	 * is built from it, and the total-pair label, snapshot header and preset builders read it.
	 */
	HURgetPairs svr_allPairs = null;	// Server ALL Pair 情報
	/**
	 * JNL group list, taken from the output slot for request code 1 and handed out through
	 * getAllJNLInfo.
	 */
	HURgetAllJNLGrps svr_allJNLs = null;// Server ALL JNL グループ情報
	/**
	 * Taken from the output slot for request code 10 and handed out through getRmcpAllMRCU.
	 */
	RJDataRmcpMRCUInf dataAllMRCU = null;
	
	/**
	 * Taken from the output slot for request code 2. getSupportInfo reads its support bits, so it
	 * must be filled by showPanel before that is called.
	 */
	private HURgetSystemOption svr_sysOpt = null;	// Server System Option
	
	/* フラグ */
	boolean firstShow = true;	// 初回表示

	/**
	 * Passed to RJHurVolume.setMaxLine, which caps how many volume rows one table page shows; the
	 * Prev/Next buttons move between pages.
	 */
	private static final int MAX_VOLUME_LINE = 1024;	// ボリューム１画面当たりの最大行数

	/**
	 * In menuDisplay, when false, Create is disabled for any selected non-SMPL row whose pairKind
	 * is not 0.
	 */
	boolean bHopSupport = false;	// HOP バージョンチェックフラグ
	/**
	 * In menuDisplay, when false, Create is disabled for non-SMPL rows of pairKind 0, and also
	 * when a Create preset already holds data for a selected mirror.
	 */
	boolean bCascadeSupport = false;	// カスケード対応バージョンチェックフラグ

	/* Getするコマンドのリスト */
	final int[] req_HUR = { 2, 3, 4, 8, 5, 1, 10, 7, 12, 14 };
	/**
	 * Request list used when getPPKind() is not 1 (req_HUR is used when it is). Position matters:
	 * output.get(i) holds the reply to req[i], and showPanel casts each slot by its code.
	 */
	final int[] req_HURMF = { 3, 4, 5, 1, 10, 7, 12, 2 };
	/**
	 * The request list chosen in the constructor. It is reused for every fetch in showPanel and
	 * must stay in step with output.
	 */
	int[] req;
	/**
	 * Reply list filled by getData; registered with setRefreshData in the constructor and read by
	 * index in showPanel.
	 */
	private ArrayList output = new ArrayList();

	/**
	 *  コンストラクタ
	 *
	 *@param nDC Data Control のアドレス
	 */
	public RJHurChildPanelPair(RJHurDataControl nDC) {
		// The superclass sets up hurDC, which every later step of the constructor reads.
		super(nDC);

		// Failures during construction are only printed, so the panel can exist half-initialized.
		try {
			// Builds all components first, because the filter and the refresh registration below
			// do not depend on them but showPanel does.
			jbInit();

			/* ボリューム一覧 / フィルタ 作成 */
			filter = new RJHurFilter(hurDC);

			/* 表示可能モードセット */
			showPanelEnable = true;

			/* 取得データリストセット */
			req = (hurDC.getPPKind() == 1) ? req_HUR : req_HURMF;

			// Registers the request codes and the shared output list with the superclass, so that
			// its refresh path fills the same list that showPanel reads.
			setRefreshData(req, output);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *  Component 初期化
	 *
	 *@exception  Exception  初期化時例外
	 */
	private void jbInit() throws Exception {
		// The four 4-pixel line borders frame the whole tab, the preset table, the volume table
		// and the tree; their colours come from RJHurGuide keys.
		borderTab = BorderFactory.createLineBorder(
				RJHurGuide.color("PAIRTAB_BASE_PANEL_BDRClr"), 4);
		border1 = BorderFactory.createLineBorder(
				RJHurGuide.color("PAIRTAB_PresetTable_BDRClr"), 4);
		border2 = BorderFactory.createLineBorder(
				RJHurGuide.color("PAIRTAB_VolumeTable_BDRClr"), 4);
		border3 = BorderFactory.createLineBorder(
				RJHurGuide.color("PAIRTAB_Tree_BDRClr"), 4);

		jTreeVolume.setForeground(RJHurGuide
				.color("PAIRTAB_Tree_FOREClr"));
		// The adapters forward mouse events to the matching *_mouseClicked methods, which react
		// only to a right click with no modifier keys.
		jTreeVolume.addMouseListener(new RJHurChildPanelPair_jTreeVolume_mouseAdapter(this));
		// Several container panels use a null layout, so each control in them is placed by
		// absolute bounds; moving one button can make it overlap others in the same 32-pixel
		// strip.
		jButtonApply.setBounds(new Rectangle(586, 4, 100, 24));
		jButtonApply.setFont(RJComFont.buttonFont);
		jButtonApply.setText(RJHurGuide
				.text("PAIRTAB_Apply"));
		jButtonApply.setForeground(RJHurGuide
				.color("PAIRTAB_Apply_FOREClr"));
		jButtonApply.setBackground(RJHurGuide
				.color("PAIRTAB_Apply_BGClr"));
		jButtonApply.addActionListener(new RJHurChildPanelPair_jButtonApply_actionAdapter(this));
		jButtonCancel.setText(RJHurGuide
				.text("PAIRTAB_Cancel"));
		jButtonCancel.setForeground(RJHurGuide
				.color("PAIRTAB_Cancel_FOREClr"));
		jButtonCancel.setBackground(RJHurGuide
				.color("PAIRTAB_Cancel_BGClr"));
		jButtonCancel.addActionListener(new RJHurChildPanelPair_jButtonCancel_actionAdapter(this));
		jButtonCancel.setBounds(new Rectangle(690, 4, 100, 24));
		jButtonCancel.setFont(RJComFont.buttonFont);
		jPanelPreset.setBorder(border1);
		jPanelPreset.setLayout(borderLayoutPreset);
		jTablePreset.addMouseListener(new RJHurChildPanelPair_jTablePreset_mouseAdapter(this));
		jPanelVolume.setBorder(border2);
		jPanelVolume.setPreferredSize(new Dimension(1, 280));
		jPanelVolume.setLayout(borderLayoutVolume);
		jTableVolume.addMouseListener(new RJHurChildPanelPair_jTableVolume_mouseAdapter(this));
		jLabelLicence.setFont(RJComFont.labelFont);
		jLabelLicence.setForeground(RJHurGuide
				.color("PAIRTAB_License_FOREClr"));
		jLabelLicence.setText(RJHurGuide
				.text("PAIRTAB_License"));
		jLabelLicence.setBounds(new Rectangle(4, 4, 120, 24));
		jLabelTotalPairTitle.setFont(RJComFont.labelFont);
		jLabelTotalPairTitle.setForeground(RJHurGuide
				.color("PAIRTAB_License_FOREClr"));
		jLabelTotalPairTitle.setText(RJHurGuide
				.text("PAIRTAB_TotalPairs"));
		jLabelTotalPairTitle.setBounds(new Rectangle(405, 4, 80, 24));
		jLabelPresetTitle.setFont(RJComFont.labelFont);
		jLabelPresetTitle.setForeground(RJHurGuide
				.color("PAIRTAB_Preset_FOREClr"));
		jLabelPresetTitle.setOpaque(false);
		jLabelPresetTitle.setText(RJHurGuide
				.text("PAIRTAB_Preset"));
		jLabelPresetTitle.setBounds(new Rectangle(4, 4, 500, 24));
		jLabelOperation.setFont(RJComFont.labelFont);
		jLabelOperation.setForeground(RJHurGuide
				.color("PAIRTAB_Operation_FOREClr"));
		jLabelOperation.setOpaque(false);
		jLabelOperation.setText(RJHurGuide
				.text("PAIRTAB_Operation"));
		jLabelOperation.setBounds(new Rectangle(4, 4, 120, 24));
		jLabelPreset.setFont(RJComFont.labelFont);
		jLabelPreset.setForeground(RJHurGuide
				.color("PAIRTAB_PresetCount_FOREClr"));
		jLabelPreset.setOpaque(false);
		jLabelPreset.setText(RJHurGuide
				.text("PAIRTAB_PresetCount"));
		jLabelPreset.setBounds(new Rectangle(360, 4, 124, 24));
		jButtonPrev.setBounds(new Rectangle(146, 4, 100, 24));

		jButtonPrev.setFont(RJComFont.buttonFont);
		jButtonPrev.setText(RJHurGuide
				.text("PAIRTAB_Previous"));
		jButtonPrev.setForeground(RJHurGuide
				.color("PAIRTAB_Previous_FOREClr"));
		jButtonPrev.setBackground(RJHurGuide
				.color("PAIRTAB_Previous_BGClr"));
		jButtonPrev.addActionListener(new RJHurChildPanelPair_jButtonPrev_actionAdapter(this));
		jButtonNext.setText(RJHurGuide
				.text("PAIRTAB_Next"));
		jButtonNext.setForeground(RJHurGuide
				.color("PAIRTAB_Next_FOREClr"));
		jButtonNext.setBackground(RJHurGuide
				.color("PAIRTAB_Next_BGClr"));
		jButtonNext.addActionListener(new RJHurChildPanelPair_jButtonNext_actionAdapter(this));
		jButtonNext.setBounds(new Rectangle(248, 4, 100, 24));
		jButtonNext.setFont(RJComFont.buttonFont);
		jButtonSnapshot.setBounds(new Rectangle(4, 4, 140, 24));
		jButtonSnapshot.setFont(RJComFont.buttonFont);
		jButtonSnapshot.setText(RJHurGuide
				.text("PAIRTAB_Snapshot"));
		jButtonSnapshot.setForeground(RJHurGuide
				.color("PAIRTAB_Snapshot_FOREClr"));
		jButtonSnapshot.setBackground(RJHurGuide
				.color("PAIRTAB_Snapshot_BGClr"));
		jButtonSnapshot.addActionListener(new RJHurChildPanelPair_jButtonSnapshot_actionAdapter(this));
		jButtonFilter.setBounds(new Rectangle(656, 4, 132, 24));
		jButtonFilter.setFont(RJComFont.buttonFont);
		jButtonFilter.setText(RJHurGuide
				.text("PAIRTAB_Filter"));
		jButtonFilter.setForeground(RJHurGuide
				.color("PAIRTAB_Filter_FOREClr"));
		jButtonFilter.setBackground(RJHurGuide
				.color("PAIRTAB_Filter_BGClr"));
		jButtonFilter.addActionListener(new RJHurChildPanelPair_jButtonFilter_actionAdapter(this));
		jMenuModify.setText(RJHurGuide
				.text("PAIRMenu_Modify"));
		jMenuModify.addActionListener(new RJHurChildPanelPair_jMenuModify_actionAdapter(this));
		jMenuCancel.setText(RJHurGuide
				.text("PAIRMenu_Cancel"));
		jMenuCancel.addActionListener(new RJHurChildPanelPair_jMenuCancel_actionAdapter(this));
		jMenuError.setText(RJHurGuide
				.text("PAIRMenu_Error"));
		jMenuError.addActionListener(new RJHurChildPanelPair_jMenuError_actionAdapter(this));
		jMenuDetail.setText(RJHurGuide
				.text("PAIRMenu_Detail"));
		jMenuDetail.addActionListener(new RJHurChildPanelPair_jMenuDetail_actionAdapter(this));
		jMenuCreate.setText(RJHurGuide
				.text("PAIRMenu_Create"));
		// Same adapter for all edit items, as described where jMenuCreate is declared.
		jMenuCreate.addActionListener(new RJHurChildPanelPair_jMenuEdit_actionAdapter(this));
		jMenuSuspend.setText(RJHurGuide
				.text("PAIRMenu_SplitR"));
		jMenuSuspend.addActionListener(new RJHurChildPanelPair_jMenuEdit_actionAdapter(this));
		jMenuResync.setText(RJHurGuide
				.text("PAIRMenu_Resync"));
		jMenuResync.addActionListener(new RJHurChildPanelPair_jMenuEdit_actionAdapter(this));
		jMenuDelete.setText(RJHurGuide
				.text("PAIRMenu_SplitS"));
		jMenuDelete.addActionListener(new RJHurChildPanelPair_jMenuEdit_actionAdapter(this));
		jMenuOption.setText(RJHurGuide
				.text("OPE_PAIR_OPT"));
		jMenuOption.addActionListener(new RJHurChildPanelPair_jMenuEdit_actionAdapter(this));
		jLabelLicenceValue.setFont(RJComFont.labelFont);
		jLabelLicenceValue.setText("");
		jLabelLicenceValue.setBounds(new Rectangle(130, 4, 220, 24));
		jLabelTotalPair.setFont(RJComFont.labelFont);
		jLabelTotalPair.setText("");
		jLabelTotalPair.setBounds(new Rectangle(491, 4, 50, 24));
		jMenuDetail.setFont(RJComFont.menuFont);
		jMenuCreate.setFont(RJComFont.menuFont);
		jMenuDelete.setFont(RJComFont.menuFont);
		jMenuSuspend.setFont(RJComFont.menuFont);
		jMenuResync.setFont(RJComFont.menuFont);
		jMenuOption.setFont(RJComFont.menuFont);
		jMenuModify.setFont(RJComFont.menuFont);
		jMenuCancel.setFont(RJComFont.menuFont);
		jMenuError.setFont(RJComFont.menuFont);
		jLabelOperationValue.setBounds(new Rectangle(130, 4, 220, 24));
		jLabelOperationValue.setFont(RJComFont.labelFont);
		jLabelOperationValue.setOpaque(false);
		jLabelOperationValue.setText("");
		jLabelPresetValue.setBounds(new Rectangle(490, 4, 80, 24));
		jLabelPresetValue.setFont(RJComFont.labelFont);
		jLabelPresetValue.setText("");
		jLabelTitle.setFont(RJComFont.ppTitleFont);
		jPanelTree.setBorder(border3);
		jPanelTree.setPreferredSize(new Dimension(245, 280));
		jPanelTree.setLayout(borderLayouTree);
		jSplitPaneVolume.setOrientation(JSplitPane.VERTICAL_SPLIT);
		jSplitPaneVolume.setPreferredSize(new Dimension(545, 459));
		jSplitPaneVolume.setOneTouchExpandable(false);
		// Preferred sizes of 790x460 for the panel and 245/545 widths for the halves set the
		// starting layout before the split dividers are placed.
		this.setPreferredSize(new Dimension(790, 460));
		jTableMenu.setRequestFocusEnabled(true);
		jPanelPresetInfo.setBackground(RJHurGuide
				.color("PAIRTAB_PresetInfo_BGClr"));
		jPanelPresetInfo.setMinimumSize(new Dimension(1, 32));
		jPanelPresetInfo.setOpaque(true);
		jPanelPresetInfo.setPreferredSize(new Dimension(1, 32));
		// Null layout: the preset labels added to this panel rely entirely on their setBounds
		// rectangles.
		jPanelPresetInfo.setLayout(null);
		jPanelPresetTitle.setLayout(null);
		jPanelPresetTitle.setBackground(RJHurGuide
				.color("PAIRTAB_PresetTitle_BGClr"));
		jPanelPresetTitle.setMinimumSize(new Dimension(1, 32));
		jPanelPresetTitle.setPreferredSize(new Dimension(1, 32));
		jScrollPanePreset.setAlignmentX(0.5F);
		jScrollPanePreset.setAlignmentY(0.5F);
		jScrollPanePreset.setOpaque(true);
		jPanelVolumeInfo.setBackground(RJHurGuide
				.color("PAIRTAB_VolumeInfo_BGClr"));
		jPanelVolumeInfo.setMinimumSize(new Dimension(1, 32));
		jPanelVolumeInfo.setPreferredSize(new Dimension(545, 32));
		jPanelVolumeInfo.setLayout(null);
		jPanelNorth.setBackground(RJHurGuide
				.color("PAIRTAB_NorthPanel_BGClr"));
		jPanelNorth.setMinimumSize(new Dimension(1, 32));
		jPanelNorth.setOpaque(true);
		jPanelNorth.setPreferredSize(new Dimension(1, 32));
		jPanelNorth.setLayout(borderLayoutNorth);
		jPanelButtons.setMinimumSize(new Dimension(352, 32));
		jPanelButtons.setOpaque(false);
		jPanelButtons.setPreferredSize(new Dimension(352, 32));
		jPanelButtons.setLayout(null);
		jPanelPresetTable.setLayout(borderLayoutPresetTable);
		jPanelPresetTable.setBorder(null);
		jPanelPresetTable.setOpaque(true);
		jPanelVolumeTable.setBorder(null);
		jPanelVolumeTable.setLayout(borderLayoutVolumeTable);
		jPanelSouth.setBackground(RJHurGuide
				.color("PAIRTAB_SouthPanel_BGClr"));
		jPanelSouth.setMinimumSize(new Dimension(1, 32));
		jPanelSouth.setPreferredSize(new Dimension(1, 32));
		jPanelSouth.setLayout(null);
		jPanelTitle.setMinimumSize(new Dimension(1, 32));
		jPanelTitle.setPreferredSize(new Dimension(1, 32));
		// The title strip holds the colour mark, the title label and the Filter button, all
		// absolutely placed because the strip's layout is set to null.
		jPanelTitle.add(jPanelTitleMark, null);
		jPanelTitle.add(jLabelTitle, null);
		jPanelTitle.add(jButtonFilter, null);
		jLabelTitle.setText(RJHurGuide
				.text("PAIRTAB_TITLE_LABEL"));
		jLabelTitle.setBounds(new Rectangle(24, 4, 476, 24));
		jPanelTitleMark.setLayout(null);
		jPanelBase.setOpaque(true);
		this.setLayout(borderLayoutPairTab);
		jPanelBase.setBorder(borderTab);

		jPanelBase.setLayout(borderLayout1);
		jPanelBase.setForeground(RJHurGuide
				.color("PAIRTAB_BASE_PANEL_FOREClr"));
		jPanelBase.setBackground(RJHurGuide
				.color("PAIRTAB_BASE_PANEL_BGClr"));
		jPanelTitle.setOpaque(false);
		jPanelTitle.setLayout(null);
		jPanelTitleMark.setBackground(RJHurGuide
				.color("PAIRTAB_TitleMark_BGClr"));
		jPanelTitleMark.setBounds(new Rectangle(4, 4, 12, 24));
		// Assembly order: base panel in the centre; title north, Apply/Cancel strip south, and a
		// horizontal split in the centre with the tree on the left and a vertical split on the
		// right holding the volume panel on top and the preset panel at the bottom.
		this.add(jPanelBase, BorderLayout.CENTER);
		jPanelBase.add(jPanelTitle, BorderLayout.NORTH);
		jPanelPreset.add(jPanelPresetInfo, BorderLayout.SOUTH);
		jPanelPresetInfo.add(jLabelPresetValue, null);
		jPanelPresetInfo.add(jLabelPreset, null);
		jPanelPresetInfo.add(jLabelOperation, null);
		jPanelPresetInfo.add(jLabelOperationValue, null);
		jPanelPreset.add(jPanelPresetTitle, BorderLayout.NORTH);
		jPanelPresetTitle.add(jLabelPresetTitle, null);
		jPanelPreset.add(jPanelPresetTable, BorderLayout.CENTER);
		jPanelPresetTable.add(jScrollPanePreset, BorderLayout.CENTER);
		jPanelBase.add(jPanelSouth, BorderLayout.SOUTH);
		jPanelSouth.add(jButtonCancel, null);
		jPanelSouth.add(jButtonApply, null);
		jScrollPanePreset.getViewport().add(jTablePreset, null);
		jSplitPaneVolume.add(jPanelVolume, JSplitPane.TOP);
		jPanelVolume.add(jPanelVolumeInfo, BorderLayout.SOUTH);
		jPanelVolumeInfo.add(jLabelLicenceValue, null);
		jPanelVolumeInfo.add(jLabelLicence, null);
		jPanelVolumeInfo.add(jLabelTotalPair, null);
		jPanelVolumeInfo.add(jLabelTotalPairTitle, null);
		jPanelVolume.add(jPanelVolumeTable, BorderLayout.CENTER);
		jPanelVolumeTable.add(jScrollPaneVolume, BorderLayout.CENTER);
		jPanelVolume.add(jPanelNorth, BorderLayout.NORTH);
		jPanelNorth.add(jPanelButtons, BorderLayout.EAST);
		jPanelButtons.add(jButtonSnapshot, null);
		jPanelButtons.add(jButtonNext, null);
		jPanelButtons.add(jButtonPrev, null);
		jScrollPaneVolume.getViewport().add(jTableVolume, null);
		jSplitPaneVolume.add(jPanelPreset, JSplitPane.BOTTOM);
		// The main split takes the base panel's centre, between the title strip and the button
		// strip.
		jPanelBase.add(jSplitPaneMain, BorderLayout.CENTER);
		jSplitPaneMain.add(jPanelTree, JSplitPane.LEFT);
		jPanelTree.add(jScrollPaneTree, BorderLayout.CENTER);
		jScrollPaneTree.getViewport().add(jTreeVolume, null);
		jSplitPaneMain.add(jSplitPaneVolume, JSplitPane.RIGHT);
		// Preset menu: Modify, Cancel, Error, separated by separators.
		jPresetTableMenu.add(jMenuModify);
		jPresetTableMenu.addSeparator();
		jPresetTableMenu.add(jMenuCancel);
		jPresetTableMenu.addSeparator();
		jPresetTableMenu.add(jMenuError);
		// Volume menu order: Detail, Create, SplitS, SplitR, Resync, Option.
		jTableMenu.add(jMenuDetail);
		jTableMenu.addSeparator();
		jTableMenu.add(jMenuCreate);
		jTableMenu.addSeparator();
		jTableMenu.add(jMenuDelete);
		jTableMenu.addSeparator();
		jTableMenu.add(jMenuSuspend);
		jTableMenu.addSeparator();
		jTableMenu.add(jMenuResync);
		jTableMenu.addSeparator();
		jTableMenu.add(jMenuOption);
		// The same header adapter class is attached to both tables' headers.
		jTableVolumeHeader.addMouseListener(new RJHurChildPanelPair_jTableHeader_mouseAdapter(this));
		jTablePresetHeader.addMouseListener(new RJHurChildPanelPair_jTableHeader_mouseAdapter(this));
		// Divider positions in pixels: 280 gives the volume panel its preferred height, and 128
		// sets the tree width.
		jSplitPaneVolume.setDividerLocation(280);
		jSplitPaneMain.setDividerLocation(128);

		/* Preview Table - HorizontalScrollBar */
		jScrBarVolume.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				tblHead_ValueChanged(jTableVolume);
			}
		});
		jScrBarPreset.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				tblHead_ValueChanged(jTablePreset);
			}
		});
	}

	/**
	 *  show 時処理
	 *
	 *@param  mode true:修正モード
	 *@return false:getData失敗
	 */
	public boolean showPanel(boolean mode) {
		// Stays true unless a fetch fails; returned so that callers can tell a failed getData from
		// success.
		boolean doErrChk = true;

		try {
			// The tree stays hidden until the first successful pass sets its model and selection,
			// at the end of this method.
			if (firstShow)
				jTreeVolume.setVisible(false);

			/* 修正モードでない場合は、プリセット表示をクリア */
			if (!mode && presetClassObj != null)
				clearPresetDisplay();

			// Data is fetched only when armed; setModify, dialogClose with close, Apply and a
			// failed fetch re-arm it. A second call without re-arming reuses the last output list.
			if (showPanelEnable) {
				System.out.println(
						"RJHurChildPanelPair showPanel:getData at "
						+ new Date());
				putLog(hurDC.getPPString(), 
						"RJHurChildPanelPair", "showPanel get", 0);
				// Disarmed before fetching so a nested or repeated call does not fetch again while
				// this one runs.
				showPanelEnable = false;
				// Fills output in the same order as req.
				doErrChk = getData(req, output);
				System.out.println("RJHurChildPanelPair showPanel:"
						+ doErrChk + ":getData end at " + new Date());
				putLog(hurDC.getPPString(), 
						"RJHurChildPanelPair", "showPanel get end", 0);
				// A failed fetch re-arms the flag so that the next showPanel call retries, and
				// returns false before any field is overwritten.
				if (!doErrChk) {
					showPanelEnable = true;
					return doErrChk;
				}
			}
			// Matches each slot to its code. For req_HUR, index 4 holds code 5, so svr_allPairs =
			// output.get(4); other codes are fetched but not kept here.
			for (int i = 0; i < req.length; i++)
				switch (req[i]) {
					case 5 :
						svr_allPairs = (HURgetPairs) output.get(i);
						break;
					case 1 :
					   svr_allJNLs = (HURgetAllJNLGrps)output.get(i);
					   break;
					case 2 :
						svr_sysOpt = (HURgetSystemOption) output.get(i);
						break;
					case 10 :
						dataAllMRCU = (RJDataRmcpMRCUInf) output.get(i);
						break;
				}

			System.out.println(
					"RJHurChildPanelPair showPanel:Volume List update at "
					+ new Date());
			putLog(hurDC.getPPString(), 
					"RJHurChildPanelPair", "showPanel update", 0);

			// A new volume model is built on every call from the current pair list and preset, so
			// allVols never holds data from an older fetch.
			allVols = new RJHurVolume(this, hurDC, svr_allPairs, presetClassObj);
			// 最大表示ボリューム数
			allVols.setMaxLine(MAX_VOLUME_LINE);

			// An empty volume list only shows message 9303; the view is still updated below so the
			// tables show nothing.
			if (allVols.size() == 0) {
				RJComDialog.show(
						this,
						getMsg(hurDC.getClientPart(), 9303),
						0, optionOK, optionOK[0]);
			}

			// Redraws the tree, the volume table and the preset table in that order.
			updateView();

			/* 適用、キャンセルボタンの描画 */
			boolean writePermit = hurDC.hasWritePermission();
			jButtonApply.setEnabled(writePermit);
			jButtonApply.setToolTipText(RJHurGuide
				.text("PAIRTAB_Apply_TIP"));
			jButtonCancel.setEnabled(writePermit);
			jButtonCancel.setToolTipText(RJHurGuide
				.text("PAIRTAB_Cancel_TIP"));

			/* スナップショットボタンの描画 */
			boolean fileaccessLicense = hurDC.getCommonDC().getStartParamClass().
				getFileAccessPermission();
			// The snapshot button depends on the file access permission from the start parameters,
			// separate from write permission.
			jButtonSnapshot.setEnabled(fileaccessLicense);

			/* 初回表示時処理 */
			if (firstShow) {
				// Runs once per panel, after the first successful build of the tree model.
				firstShow = false;

				/* ボリューム一覧表示 */
				jTreeVolume.setVisible(true);
				// Selects the first row if the restorer left no selection, so a node value is
				// available for the filter.
				if (jTreeVolume.getSelectionPath() == null)
					jTreeVolume.setSelectionRow(0);

				/* 選択ペアモデルセット */
				jTreeVolume.addTreeSelectionListener(new RJHurChildPanelPair_jTreeVolume_treeSelectionAdapter(this));
			}
			System.out.println("RJHurChildPanelPair showPanel:end at "
					+ new Date());
		} catch (Exception ex) {
			System.out.println("RJHurChildPanelPair showPanel Exception");
			ex.printStackTrace();
			showPanelEnable = true;
		}
		return doErrChk;
	}

	/**
	 * Re-arms the fetch flag before passing the mode to the superclass, so the next showPanel
	 * reloads data in the new mode.
	 */
	public boolean setModify(boolean mode) {
		showPanelEnable = true;	// showPanelに処理をさせるための初期化

		return super.setModify(mode);
	}
	
	/**
	 * Drops the filter, volume model, renderer and header references after the superclass release;
	 * the panel must not be shown again afterwards.
	 */
	public void rmvObj() {
		super.rmvObj();

		filter = null;
		allVols = null;
		treeRenderer = null;
		jTableVolumeHeader = null;
		jTablePresetHeader = null;
	}

	/**
	 *  画面再表示処理
	 */
	public void updateView() {
		/* system( tree ) の表示 */
		treeDisplay();

		/* データテーブルの表示 */
		tableDisplay();

		/* 操作プリセット一覧 表示 */
		presetDisplay();
	}

	/**
	 *  Cusom tree object (system)
	 */
	public void treeDisplay() {
		// Any failure is printed and the tree keeps whatever model it had.
		try {
			// Saves expansion and selection before the model is replaced and puts them back
			// afterwards, so that a redraw does not collapse the tree.
			DefaultTreeViewRestorer restorer;

			/* 画面状態の保存 */
			restorer = new DefaultTreeViewRestorer(jTreeVolume);

			/* tree model設定 */
			DefaultTreeModel tModel = allVols.makeTreeModel();
			// Replacing the model normally clears the tree state, which is why the restorer
			// captured it first.
			jTreeVolume.setModel(tModel);

			/* attribute 設定 */
			DefaultTreeSelectionModel treeSls = new DefaultTreeSelectionModel();
			// Single selection: jTreeVolume_valueChanged reads only the new lead path, so one node
			// drives the filter.
			treeSls.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			jTreeVolume.setSelectionModel(treeSls);

			// The renderer and font are set again after each model swap.
			jTreeVolume.setCellRenderer(treeRenderer);
			jTreeVolume.setFont(RJComFont.itemFont);
			
			/* 画面状態の復元 */
			restorer.restoreViewComponent(jTreeVolume);
			// Releases the saved state once it is restored; the restorer is not reused.
			restorer.releaseSavedViewComponent();
			tModel = null;
		} catch (Exception ex) {
			System.out.println("RJHurChildPanelPair treeDisplay");
			ex.printStackTrace();
		}
	}

	/**
	 *  Table 操作領域 ペア一覧（ボリューム一覧）
	 */
	public void tableDisplay() {
		// Exceptions are printed; labels and buttons set earlier in the block keep their new
		// values.
		try {
			// Saves the table view before the model swap and restores it afterwards; the parser
			// matches rows by the two column names given below.
			DefaultTableViewRestorer restorer = new DefaultTableViewRestorer();
			RJComTableParser parser = new RJComTableParser();
			String[] columns;
			// Column titles (MyVOL, MyJNLMirror) whose cell values identify a row when the
			// restorer looks for the previously selected rows.
			columns = new String[]{RJHurGuide.text("PAIRTAB_MyVOL"),RJHurGuide.text("PAIRTAB_MyJNLMirror")};
			// 横並び表示列指定
			parser.setColumnToSearch(columns);
			restorer.setComponentParser(parser);
			restorer.saveViewComponent(jTableVolume);
			
			/* ボリュームのテーブル設定 */
			DefaultTableModel model = allVols.makeTableModel(filter, 0);
			// Offset 0 rebuilds the current page through the filter; Prev/Next pass -1 and +1.
			jTableVolume.setModel(model);

			/* ボリュームテーブルヘッダ調整 */
			allVols.adjustTblClmModel(jTableVolume);

			/* ProductPair ライセンス設定 */
			PPKget1PPInfo ppkInfo = hurDC.getPPKInfo();
			
			// Stays on the 'none' text when hurDC has no license info.
			String strLicence = RJHurGuide.text("PAIRTAB_LICENSENone");
			if (ppkInfo != null) {
				// Used capacity and permitted volume come from the license info; a permitVol of -1
				// selects the unlimited text.
				int nUsedCapa = ppkInfo.getUsedCapa();
				String strVol = new String("");
				int permitVol = ppkInfo.getPermitVol();

				/* 無期限ライセンス */
				if (permitVol == -1) {
					strLicence = RJHurGuide.text("PAIRTAB_LICENSEUnlimit");

				} else {
					/* 1024 単位で切り上げ、小数点以下2桁で表示 */
					long lCapa = nUsedCapa * 100L;
					// Ceiling of nUsedCapa*100/1024, which gives two decimal places. For nUsedCapa
					// 1000: 100000 mod 1024 = 672, so 100000+1024-672 = 100352, and /1024 = 98,
					// shown as 0.98.
					int nMod = (int) (lCapa % 1024L);
					// Only a non-zero remainder rounds up; 1536 gives 153600, which divides
					// exactly to 150, shown as 1.50.
					if (nMod != 0)
						lCapa += 1024L;
					lCapa -= nMod;
					lCapa /= 1024L;

					// Splits the hundredths into whole and fraction parts; the fraction is padded
					// to two digits, so 5 becomes 05.
					long Lm = lCapa / 100;
					long Ls = lCapa % 100;
					String Sm = new String("");
					String Ss = Long.toString(Ls);
					if (Ss.length() == 1)
						Ss = "0" + Ss;
					strVol = Sm.concat(Long.toString(Lm)).concat(".").concat(Ss);
					strVol += " (";
					// The permitted value is scaled by 100 before formatting, then put in
					// parentheses after the used amount and followed by the unit text.
					strVol += RJComUty.gtoTS1000(permitVol * 100, 1);
					strVol += ") " + RJHurGuide.text("PAIRTAB_LICENSEUNIT_TB");
					strLicence = strVol;
				}
			}
			// When ppkInfo is null the label shows the 'none' text.
			jLabelLicenceValue.setText(strLicence);

			/* 総ペア情報表示 */
			if(svr_allPairs != null)
				jLabelTotalPair.setText(Integer.toString(svr_allPairs.pairs.size()));

			/* ページボタン状態設定 */
			boolean[] eds = allVols.getViewEdge();
			// getViewEdge returns {at first page, at last page}; each button is disabled at its
			// own edge.
			jButtonPrev.setEnabled(!eds[0]);
			jButtonPrev.setToolTipText(RJHurGuide.text("PAIRTAB_Previous_TIP"));
			jButtonNext.setEnabled(!eds[1]);
			jButtonNext.setToolTipText(RJHurGuide.text("PAIRTAB_Next_TIP"));
			jButtonSnapshot.setToolTipText(RJHurGuide.text("PAIRTAB_Snapshot_TIP"));
			jButtonFilter.setToolTipText(RJHurGuide.text("PAIRTAB_Filter_TIP"));

			// Adds extra restore-mode bits on top of the restorer's default before restoring.
			restorer.setRestoreMode(restorer.getRestoreMode() | 0x3000);
			restorer.restoreViewComponent(jTableVolume);
			restorer.releaseSavedViewComponent();
			model = null;

			/* ヘッダ追従 */
			tblHead_ValueChanged(jTableVolume);
		} catch (Exception ex) {
			System.out.println("RJHurChildPanelPair tableDisplay");
			ex.printStackTrace();
		}
	}

	/**
	 *  operation preset table の表示
	 */
	public void presetDisplay() {
		// With no preset the table gets an empty 0x0 model and the counter reads 0 / 0.
		if (presetClassObj == null) {
			DefaultTableModel model = new DefaultTableModel(0, 0);
			jTablePreset.setModel(model);
			jLabelOperationValue.setText("");
			jLabelPresetValue.setText("0 / 0");
		} else {
			try {
				DefaultTableViewRestorer restorer = new DefaultTableViewRestorer();
				RJComTableParser parser = new RJComTableParser();
				String[] columns;
				columns = new String[]{RJHurGuide.text("PAIRTAB_MyVOL"),RJHurGuide.text("PAIRTAB_MyJNLMirror")};
				// 横並び表示列指定
				parser.setColumnToSearch(columns);
				restorer.setComponentParser(parser);
				restorer.saveViewComponent(jTablePreset);
				
				DefaultTableModel model = null;
				// Create presets (opeType 7) need this panel to build their table model; the other
				// preset kinds build without it.
				if (opeType == 7) {
					RJHurPairCreatePreset pclass = (RJHurPairCreatePreset) presetClassObj;
					model = pclass.createTableModel(this);
				} else
					model = presetClassObj.createTableModel();

				// The preset table model is recreated on every redraw, so row indices are only
				// valid until the next updateView.
				jTablePreset.setModel(model);

				presetClassObj.adjustTblClmModel(jTablePreset);

				jLabelOperationValue.setText(RJHurGuide
					.text(presetClassObj.getOperationString()));
				// Shows current entries over the maximum, e.g. 3 / 64 when three entries are held
				// and the limit is 64.
				jLabelPresetValue.setText("" + presetClassObj.getPreset().size()
					 + " / " + presetClassObj.getMaxPresetCount());

				// Same restore-mode bits as the volume table.
				restorer.setRestoreMode(restorer.getRestoreMode() | 0x3000);
				restorer.restoreViewComponent(jTablePreset);
				restorer.releaseSavedViewComponent();
				model = null;

				tblHead_ValueChanged(jTablePreset);
			} catch (Exception ex) {
				// Failures are logged by name only, without a stack trace.
				System.out.println("RJHurChildPanelPair presetDisplay");
			}
		}
	}

	/**
	 *  メニュー表示処理（ボリューム一覧）
	 *
	 *@param  me  マウスイベント
	 */
	public void menuDisplay(MouseEvent me) {
		/* メニューの行と状態 */
		boolean wMode = hurDC.hasWritePermission();
		// Create also needs the product to be installed; the other operations need only write
		// permission.
		boolean ppEffect = hurDC.isInstalled();

		/* プリセットモード時は、同じ操作のメニューのみ使用可とする */
		boolean isPresetMode = (presetClassObj != null);
		// With a preset open only its own operation stays available: 7 Create, 5 SplitR, 4 Resync,
		// 6 SplitS, 10 Option.
		boolean preCreate = ((!isPresetMode || (isPresetMode && opeType == 7))
			&& wMode && ppEffect);
		boolean preSuspend = (!isPresetMode || (isPresetMode && opeType == 5)) && wMode;
		boolean preResync = (!isPresetMode || (isPresetMode && opeType == 4)) && wMode;
		boolean preDelete = (!isPresetMode || (isPresetMode && opeType == 6)) && wMode;
		boolean preOption = (!isPresetMode || (isPresetMode && opeType == 10)) && wMode;

		/* 選択行の取得 */
		int[] selectNo = jTableVolume.getSelectedRows();
		// Rows are read from the model by view index, so the volume table is assumed to be
		// unsorted.
		int selectValue = selectNo.length;
		DefaultTableModel model = (DefaultTableModel) jTableVolume.getModel();
		boolean hasSmpl = false;
		boolean hasDeleting = false;
		boolean hasSuspending = false;
		boolean hasOther = false;

		/* 選択行の解析 */
		for (int i = 0; i < selectValue; i++) {
			// Column 0 of each row holds an RJRCCellDatExt whose object is the RJHurVolumeLine of
			// that row.
			RJRCCellDatExt row = (RJRCCellDatExt) model.getValueAt(selectNo[i], 0);
			RJHurVolumeLine line = (RJHurVolumeLine) row.getObject();
			RJHurVolumeMirror volMirror = line.getVolumeMirror();
			HURget1Mirror mi = volMirror.mirror;
			HURget1PairEx vi = volMirror.vol;
			
			// Rows without mirror info count as SMPL and cannot be suspended, resynced or given
			// options.
			if (mi != null) {
				// A row failing status check 1 is a non-SMPL pair; Create then also needs the
				// cascade or HOP flag, depending on pairKind.
				if (!RJHurDataControl.checkPairStatus(vi.status, 1)) {
					/* SMPL以外は、カスケード／HOP非対応時に作成メニューは選択不可 */
					if (vi.pairKind == 0) {
						if (!bCascadeSupport)
							preCreate = false;
					} else {
						if (!bHopSupport)
							preCreate = false;
					}
				} else
					hasSmpl = true;
				// Resync and Option are limited to pairKind 0 rows.
				if (vi.pairKind != 0) {
					preResync = false;
					preOption = false;
				}
				// Each of these checks disables an operation the first time any selected row fails
				// it; it is never re-enabled for the rest of the loop.
				if (!RJHurDataControl.checkPairStatus(vi.status, 24))
					preResync = false;
				if (!RJHurDataControl.checkPairStatus(vi.status, 6))
					preSuspend = false;
				if (!RJHurDataControl.checkPairStatus(vi.status, 28))
					preOption = false;
				if (RJHurDataControl.checkPairStatus(vi.status, 64))
					hasDeleting = true;
				if (RJHurDataControl.checkPairStatus(vi.status, 32))
					hasSuspending = true;
				// hasSmpl, hasDeleting, hasSuspending and hasOther sort the selection into four
				// categories for the SplitS decision below.
				if (!RJHurDataControl.checkPairStatus(vi.status, 97))
					hasOther = true;
			} else {
				// No mirror: same treatment as SMPL rows.
				preResync = false;
				preSuspend = false;
				preOption = false;
				hasSmpl = true;
			}

			// A row that already holds preset data cannot be added again to the same operation;
			// for Create this is allowed only with cascade support.
			switch (opeType) {
				case 4 :
					if (volMirror.hasPresetData())
						preResync = false;
					break;

				case 5 :
					if (volMirror.hasPresetData())
						preSuspend = false;
					break;

				case 6 :
					if (volMirror.hasPresetData())
						preDelete = false;
					break;

				case 7 : {
					/* カスケードペア対応確認 */
					if (volMirror.hasPresetData()) {
						if (!bCascadeSupport)
							preCreate = false;
					}
				}
				break;
				case 10 :
					if (volMirror.hasPresetData())
						preOption = false;
					break;
			}
		}

		// SplitS is allowed only if at most one category is present; selecting an SMPL row and a
		// row passing check 64 disables it.
		if ((hasSmpl && hasDeleting) || (hasSmpl && hasSuspending) || (hasSmpl && hasOther)
				|| (hasDeleting && hasSuspending) || (hasDeleting && hasOther) || (hasSuspending && hasOther))
			preDelete = false;

		// With a SplitS preset open, the new selection must include the category the preset
		// already holds: an SMPL preset needs hasSmpl, and so on.
		if (opeType == 6) {
			RJHurPairDeletePreset delPreset = (RJHurPairDeletePreset) presetClassObj;
			// Checked in order SMPL, deleting, suspending, other; the first category the preset
			// reports decides.
			if (delPreset.hasSMPL()) {
				if (!hasSmpl)
					preDelete = false;
			} else if (delPreset.hasDeleting()) {
				if (!hasDeleting)
					preDelete = false;
			} else if (delPreset.hasSuspending()) {
				if (!hasSuspending)
					preDelete = false;
			} else {
				if (!hasOther)
					preDelete = false;
			}
		}

		/*
		 *  メニュー状態設定
		 */
		jMenuDetail.setEnabled((selectValue == 1));
		// Every edit item also needs at least one selected row; Detail needs exactly one.
		jMenuCreate.setEnabled((preCreate) && (selectValue > 0));
		jMenuSuspend.setEnabled((preSuspend) && (selectValue > 0));
		jMenuResync.setEnabled((preResync) && (selectValue > 0));
		jMenuDelete.setEnabled((preDelete) && (selectValue > 0));
		jMenuOption.setEnabled((preOption) && (selectValue > 0));

		// The popup is added to the table only while it is shown, then removed again.
		jTableVolume.add(jTableMenu);
		// Opens at the click point in table coordinates.
		jTableMenu.show(jTableVolume, me.getX(), me.getY());
		jTableVolume.remove(jTableMenu);
	}

	/**
	 *  プリセットメニュー表示処理
	 *
	 *@param  me  マウスイベント
	 */
	public void presetMenuDisplay(MouseEvent me) {
		// Without write permission the preset menu never opens.
		if (!hurDC.hasWritePermission())
			return;

		// Modify and Cancel work on any number of selected rows.
		int val = jTablePreset.getSelectedRowCount();
		jMenuModify.setEnabled(val > 0);
		jMenuCancel.setEnabled(val > 0);

		/* エラー表示は1行選択かつエラー時のみ */
		boolean errEnable = (val == 1);
		// With more than one row selected, errEnable is already false; with one row it needs that
		// entry's error flag.
		if (val > 0) {
			int row = jTablePreset.getSelectedRow();
			DefaultTableModel m = (DefaultTableModel) jTablePreset.getModel();
			// getSelectedRow returns the first selected row, which with val 1 is the only one.
			RJHurAbsPresetData d = (RJHurAbsPresetData) ((RJRCCellDatExt) m.getValueAt(row, 0)).getObject();

			if (!d.isError())
				errEnable = false;
		}

		// jMenuError_actionPerformed checks isError again before showing the message.
		jMenuError.setEnabled(errEnable);

		// Attached only while shown, as with the volume table menu.
		jTablePreset.add(jPresetTableMenu);
		jPresetTableMenu.show(jTablePreset, me.getX(), me.getY());
		jTablePreset.remove(jPresetTableMenu);
	}

	/**
	 *  ペアツリーメニュー表示
	 *
	 *@param  me  イベント
	 */
	public void treeMenuDisplay(MouseEvent me) {
	}

	/**
	 *  RJHur ダイアログによるクローズ時処理
	 *
	 *@param  mode  true：プリセットを処理する
	 *@param  data  対象プリセットデータ
	 *@param  res   false：対象プリセットを全て削除する
	 */
	public void dialogClose(boolean mode, ArrayList data, boolean res) {
		// mode false skips every preset change and only tidies up and redraws.
		if (mode) {
			// res false removes every entry passed in, first unlinking each from its mirror so
			// that no volume keeps a stale preset.
			if (!res) 
			{
				// Size is read once; data is not changed while looping.
				int size = data.size();
				for (int i=0; i<size; i++)
				{
					RJHurAbsPresetData pdata = (RJHurAbsPresetData) data.get(i);
					clearPresetPairData(pdata);
				}
				// Unlinked entries are removed from the preset list in one call.
				presetClassObj.deletePreset(data);
			} 
			else if (opeType == 7) 
			{
				// ポート・ボリューム未設定のペア作成プリセットはここでクリアする
				Iterator itr = data.iterator();
				// Collects Create entries still lacking both port and volume (sPort null, sVol
				// below 0) so they can be removed together after the loop.
				ArrayList errData = new ArrayList();
				
				while (itr.hasNext())
				{
					RJHurPresetCreatePairData pdata = (RJHurPresetCreatePairData) itr.next();
					String sPort = pdata.sPort;
					int sVol = pdata.sVol;
					
					// An entry with only one of port or volume set is kept.
					if (sPort == null && sVol < 0)
					{
						clearPresetPairData(pdata);
						errData.add(pdata);
					}
				}
				// deletePreset runs only when something was collected.
				if(errData.size() > 0)
				{
					presetClassObj.deletePreset(errData);
				}
			}
		}

		// Requires presetClassObj to be set; an emptied preset is dropped and opeType reset before
		// the redraw.
		if (!presetClassObj.hasPreset()) {
			clearPresetDisplay();
		}

		// Redraws from the existing allVols without fetching again.
		updateView();
	}

	/**
	 *  RJHur ダイアログによるクローズ時処理(preset以外)
	 *
	 *@param  applyStatus  ダイアログ:アプライ・クローズの状態（true：アプライ、false:クローズ）
	 *@param  closeStatus  ダイアログ:クローズの状態（true：クローズ、false:非クローズ）アプライ・クローズの場合のみ
	 */
	public void dialogClose(boolean applyStatus, boolean closeStatus) {
		// A closing dialog re-arms the fetch and reshows in modify mode when getViewModifyStatus()
		// returns 1.
		if (closeStatus) {
			showPanelEnable = true;
			// This reloads server data, unlike the apply-only case.
			showPanel(getDataCtl().getViewModifyStatus() == 1);
		} else {
			// Apply without close only redraws from the cached data.
			if (applyStatus)
				updateView();
		}
	}

	/**
	 *   Server ペア情報リスト
	 *
	 *@return    Server ペア情報リスト
	 */
	public HURgetPairs getAllPairInfo() {
		// Returns the list from the last showPanel; null before the first successful fetch.
		return svr_allPairs;
	}

	/**
	 *  JNL グループ情報リスト
	 *
	 *@return   JNL グループ情報リスト
	 */
	public HURgetAllJNLGrps getAllJNLInfo() {
		// Same lifetime as getAllPairInfo.
		return svr_allJNLs;
	}
	
	/**
	 *  二次側MRCU情報リスト
	 *
	 *@return    二次側MRCU情報リスト
	 */
	public RJDataRmcpMRCUInf getRmcpAllMRCU() {
		// Same lifetime as getAllPairInfo.
		return dataAllMRCU;
	}

	/**
	 * Support bits from the system options. jMenuEdit tests bit 0x40000000 before opening the
	 * Option dialog; showPanel must have run first.
	 */
	public int getSupportInfo() {
		return svr_sysOpt.support;
	}

	/**
	 *  ペア詳細情報取得
	 *
	 *@param  index   Volume リスト　インデックス
	 *@param  reget   true:再取得
	 *@return         ペア詳細情報
	 */
	public RJHurVolumeMirror getDetail(int index, boolean reget) {
		// With reget true, detail for all pairs in allVols' detail request is fetched again first;
		// a failed fetch returns null.
		if (reget) {
			if (!refreshDetail())
				return null;
		}

		// The index is an allVols line index, the same one the detail dialog moves with
		// getPreviousDetailIndex and getNextDetailIndex.
		return allVols.getDetail(index);
	}

	/**
	 * No refetch; reads the path that allVols holds for that line.
	 */
	public RJDataPathInf getDetailMyPath(int index) {
		return allVols.getDetailMyPath(index);
	}

	/**
	 *  ペア詳細情報リフレッシュ
	 *
	 *@return   true：成功　false:失敗
	 */
	private boolean refreshDetail() {
		// Stays false unless every step below succeeds.
		boolean res = false;
		// Single request code 6; its reply is read from detailOutput slot 0.
		int[] detailOutData = { 6 };
		Object[] inData = new Object[1];
		// allVols builds the parameter from its current lines, so the reply is expected to have
		// one detail per requested pair.
		HURgetPairDetailParam detailParam = allVols.getDetailParam();
		inData[0] = detailParam;
		ArrayList detailOutput = new ArrayList();

		try {
			/* 親クラスのsetGetParam()を呼び出す(詳細情報) */
			setGetParam(6, inData);

			/* 親クラスのgetData()を呼び出す(詳細情報) */
			if (!getData(detailOutData, detailOutput)) {
				System.out.println(
						"RJHurChildPanelPair refreshDetail: getData false");
				// Failures are thrown so that they all reach the single catch, which logs and
				// leaves res false.
				throw (new Exception());
			}

			HURgetPairDetail pairDetail =
					(HURgetPairDetail) detailOutput.get(0);

			/* requestとresponseが一致しているかの判定 */
			if (detailParam.pair.size() != pairDetail.details.size()) {
				// A size mismatch aborts before setDetail, so allVols keeps its previous detail
				// rather than a partial set.
				System.out.println(
						"RJHurChildPanelPair refreshDetail: Unmatch(req,res):"
						 + detailParam.pair.size() + "," 
						 + pairDetail.details.size());
				throw (new Exception());
			}

			// Stores the fetched details in allVols, where getDetail and the Resync/Option
			// builders read them.
			allVols.setDetail(pairDetail);

			res = true;
		} catch (Exception ex) {
			System.out.println("RJHurChildPanelPair" + " getDetail:");
			ex.printStackTrace();
		}

		// True only after setDetail succeeded.
		return res;
	}

	/**
	 *  詳細Dialogの前・次　リンク有効判定
	 *
	 *@param  index  現折れ線インデックス
	 *@return        { true|false }　：　{ 前リンク有効|次リンク有効　}
	 */
	public boolean[] getViewEdgeDetail(int index) {
		return allVols.getViewEdgeDetail(index);
	}

	/**
	 *  詳細Dialogの前ペアへのインデックス
	 *
	 *@param  index  現在の折れ線
	 *@return        前ペアの折れ線
	 */
	public int getPreviousDetailIndex(int index) {
		return allVols.getPreviousIndex(index);
	}

	/**
	 *  詳細Dialogの次ペアへのインデックス
	 *
	 *@param  index  現在の折れ線
	 *@return        次ペアの折れ線
	 */
	public int getNextDetailIndex(int index) {
		return allVols.getNextIndex(index);
	}

	/**
	 *  操作プリセットクリア
	 */
	public void clearPresetDisplay() {
		// opeType 0 means no operation preset; menuDisplay then enables all operations.
		opeType = 0;

		// Requires presetClassObj to be non-null. Unlinks each entry from its mirror before the
		// list is cleared, so volume rows stop showing preset data.
		for (int i = 0; i < presetClassObj.getPreset().size(); i++) {
			RJHurAbsPresetData pdata = (RJHurAbsPresetData) presetClassObj.getPreset().get(i);
			clearPresetPairData(pdata);
		}

		// The list is emptied, then the preset object itself is dropped.
		presetClassObj.clearPreset();
		presetClassObj = null;
	}

	/**
	 *  ボリューム一覧　スナップショット開始
	 */
	public void snapshotStart() {
		/* 操作不可にする */
		setEnabledTopFrame(false);
		// The frame stays disabled until snapshotThreadEnd runs.
		hurDC.getCommonDC().waitDC();

		// The thread receives the current lines and filter and works outside the event thread.
		try {
			/* スレッド開始 */
			new RJHurSnapshotThread(this, hurDC, allVols.lines,
				filter).start();
		} catch (Exception ex) {
			System.out.println("RJHurChildPanel" + " snapshot:");
			ex.printStackTrace();
		}
	}

	/**
	 *  ファイルにスナップショットを保存する
	 *
	 *@param  data    ボリューム一覧のデータ
	 *@param  setstr  選択スナップショットモード文字列
	 *@return         true:セーブ成功（ファイルチューザのOKまたはYESのチェック）
	 */
	public boolean SetSnapshotObject(String data, String setstr) {
		// Becomes false when the user cancels, declines overwrite or the save fails.
		boolean ret = true;
		File file = null;

		// Title for the header line; the date comes from the pair list fetched in showPanel.
		String filename = RJHurGuide.text("SNAP_TITLE");
		/* 取得日時を埋め込む */
		String oDate = svr_allPairs.dateOfData;

		/* データ 設定--- */
		String data1 = new String("");

		/* ヘッダ 設定--- */
		String header1 = new String("");
		/* 取得日時を表示 */
		if (oDate != null) {
			// The header is one line: title and fetch date in angle brackets, or the invalid-time
			// text when no date is known.
			header1 = header1 + "<" + filename + " " + oDate + ">\n";
		} else {
			header1 = header1 + "<" + filename + " " + RJHurGuide.text("SNAP_INVALIDTM")
					+ ">\n";
		}

		/* 選択スナップショットモードの追加 */
		header1 += setstr;

		// Text layout: header line, the mode string, then the data or the no-data text when data
		// is null or empty.
		data1 = header1;
		if (data != null && !data.equals(""))
			data1 += data;
		else
			data1 += RJHurGuide.text("SNAP_NODATA");

		// A save dialog limited to files, with a .txt-only filter and no all-files choice.
		JFileChooser choo = new JFileChooser();
		choo.setDialogType(JFileChooser.SAVE_DIALOG);
		choo.setFileSelectionMode(JFileChooser.FILES_ONLY);

		// Directories are accepted so the user can browse into them; files must end in .txt,
		// case-insensitively.
		choo.addChoosableFileFilter(new FileFilter() {
			public boolean accept(File f) {
				if (f.isDirectory()) {
					return true;
				} else {
					String s2 = f.getName();
					if (s2.toLowerCase().endsWith(".txt")) {
						return true;
					}
					return false;
				}
			}

			public String getDescription() {
				return RJHurGuide.text("SNAP_FILTER");
			}

		}
		);
		// Removing the all-files filter leaves only the .txt filter.
		choo.setAcceptAllFileFilterUsed(false);

		// Modal; returns once the user confirms or cancels.
		int ans = choo.showSaveDialog(this);
		file = choo.getSelectedFile();
		// A cancel, or a closed dialog without a file, returns false without writing.
		if (file != null && ans == JFileChooser.APPROVE_OPTION) {
			String s = file.getName();
			// Adds .txt when missing: report becomes report.txt in the same folder.
			if (!s.toLowerCase().endsWith(".txt")) 
			{
				s = s + ".txt";
				file = new File(file.getParentFile(), s);
			}
			
			/* 上書きチェック */
			if (!checkOverwriteFile(file))
				return false;
			
			// Writes the whole text in one call; a failure is reported with part 10 and the
			// accessor's last error.
			RJClientFileAccess rsfa = new RJClientFileAccess(file);
			ret = rsfa.saveStringToFile(data1);
			if(!ret) 
			{
				RJComDialog.show(
				this,
				super.getMsg(10, rsfa.getLastError()),
				0, optionOK, optionOK[0]);
				ret = false;
			}
		} else {
			// Cancel path.
			ret = false;
		}
		
		return ret;
	}

	/**
	 *  スナップショットスレッド終了処理
	 *
	 *@param  result  スナップショットエラーの有無
	 */
	public void snapshotThreadEnd(
		int result) {
		try {
			// Message 9009 is shown only for result 0; other results close without a dialog.
			if (result == 0) {
				RJComDialog.show(
					this,
					super.getMsg(hurDC.getClientPart(), 9009),
					0,
					optionOK,
					optionOK[0]);
			}
		} catch (Exception ex) {
			System.out.println("RJHurChildPanel snapshotEnd");
			ex.printStackTrace();
			// An exception while showing the dialog returns early.
			return;
		}
		// Re-enables the frame that snapshotStart disabled.
		setEnabledTopFrame(true);
	}

	//
	// コンポーネント内イベント処理
	//

	/**
	 *  アプライボタンアクション処理
	 *
	 *@param  e  イベント
	 */
	void jButtonApply_actionPerformed(ActionEvent e) {
		/* 確認ダイアログ　OK/Cancel */
		int res = 0;
		// optionOK for the notice, optionOKCANCEL for the confirmation with Cancel as default.
		Object[] oyn = optionOK;
		Object[] onn = optionOKCANCEL;

		/* ペアリスト */
		if (presetClassObj == null) {
			// With no preset there is nothing to apply; message 5030 explains that and the method
			// ends without refetch.
			RJComDialog.show(
				this,
				getMsg(hurDC.getClientPart(), 5030),
				0,
				oyn,
				oyn[0]);
			return;
		}

		/* 確認ダイアログ */
		res = RJComDialog.show(
			this,
			getMsg(hurDC.getClientPart(), 9102),
			0,
			onn,
			onn[1]);

		// Any answer other than OK, including the default Cancel, stops here.
		if (res != 0)
			return;

		// Exceptions during apply are only printed; the panel is still reshown below.
		try {
			/*
			 *  ペアの上限等をチェック
			 *
			 */
			if (((RJHurPairPreset) presetClassObj).checkPreset(this)) {
				// Only a passing check reaches applyPerform; old error marks are cleared first so
				// that only this run's errors remain.
				presetClassObj.clearError();

				// On success the basic info is refreshed under a frame lock; on failure the whole
				// preset is discarded.
				if (applyPerform()) {
					/* 画面ロック */
					setEnabledTopFrame(false);

					// Runs while the frame is disabled.
					refreshBasicInfo();

					/* アンロック */
					setEnabledTopFrame(true);

					// BasicInfoでモードが変化している場合考慮
					// AP正常終了時も再取得をさせる
					showPanelEnable = true;

					/* 成功時、プリセット情報削除 */
					Iterator itr = presetClassObj.getPreset().iterator();
					// Entries that ended normally are unlinked; failed ones stay so that the user
					// can read their errors.
					while (itr.hasNext()) {
						RJHurAbsPresetData pData = (RJHurAbsPresetData) itr.next();
						if (pData.isNormalEnd()) {
							clearPresetPairData(pData);
						}
					}

					// packPreset then drops the unlinked entries from the list.
					presetClassObj.packPreset();

					// If every entry succeeded nothing is left, and the preset is cleared
					// entirely.
					if (!presetClassObj.hasPreset()) {
						clearPresetDisplay();
					}
				} else {
					// A failed applyPerform clears all entries.
					clearPresetDisplay();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();	// 確認用
		}
		// Always reshows, refetching because the flag was re-armed on success.
		showPanel((getDataCtl().getViewModifyStatus() == 1));
	}

	/**
	 *  キャンセルボタンアクション処理
	 *
	 *@param  e  イベント
	 */
	void jButtonCancel_actionPerformed(ActionEvent e) {
		// Reshows only when cancelPerform reports that something was cancelled.
		if (cancelPerform())
			showPanel((getDataCtl().getViewModifyStatus() == 1));
	}

	/**
	 *  前ページボタンアクション処理
	 *
	 *@param  e  イベント
	 */
	void jButtonPrev_actionPerformed(ActionEvent e) {
		// The returned model is discarded; only what this call leaves in allVols carries into
		// updateView, which rebuilds the page with offset 0.
		allVols.makeTableModel(filter, -1);
		updateView();
	}

	/**
	 *  次ページボタンアクション処理
	 *
	 *@param  e  イベント
	 */
	void jButtonNext_actionPerformed(ActionEvent e) {
		// Same as Prev but with offset +1.
		allVols.makeTableModel(filter, 1);
		updateView();
	}

	/**
	 *  フィルタボタンアクション処理
	 *
	 *@param  e  イベント
	 */
	void jButtonFilter_actionPerformed(ActionEvent e) {
		Frame frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
		// The dialog edits the shared filter object that tableDisplay passes to makeTableModel.
		new RJHurPairFilterDialog(this, hurDC, filter).show();
	}

	/**
	 *  プリセット Modifyメニューアクション処理
	 *
	 *@param  e  イベント
	 */
	void jMenuModify_actionPerformed(ActionEvent e) {
		// Indices into the preset list, passed to the dialog as the entries to edit.
		int[] s = jTablePreset.getSelectedRows();

		RJComModalDialog d = null;
		Frame f = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);

		// The dialog class follows opeType; false opens it in modify mode, not add mode.
		switch (opeType) {
			case 4 :
				d = new RJHurPairResyncDialog(this, hurDC, false, presetClassObj.getPreset(), s);
				break;

			case 5 :
				// Modify always passes range 4, not the value changeRange computes when entries
				// are added.
				d = new RJHurPairSplitRDialog(this, hurDC,
					false,
					4,
					presetClassObj.getPreset(), s);
				break;

			case 6 :
				d = new RJHurPairDeleteDialog(this, hurDC, false, presetClassObj.getPreset(), s);
				break;

			case 7 :
				d = new RJHurPairCreateDialog(this, hurDC, false, presetClassObj.getPreset(), s);
				break;

			case 10 :
				d = new RJHurPairOptionDialog(this, hurDC, false, presetClassObj.getPreset(), s);
				break;

			// opeType 0 or any other value opens nothing.
			default :
				System.out.println("RJHurChildPanelPair jMenuModify: Illegal OPETYPE" + opeType);
				return;
		}

		// Reached only after d was set by one of the cases above.
		d.show();
	}

	/**
	 *  プリセット Cancelメニューアクション処理
	 *
	 *@param  e  イベント
	 */
	void jMenuCancel_actionPerformed(ActionEvent e) {
		/* 確認ダイアログ　Yes/No */
		int res = 0;
		// Confirms with Yes/No; the default is No.
		Object[] onn = optionYESNO;

		/* 確認ダイアログ　*/
		res = RJComDialog.show(
			this,
			super.getMsg(hurDC.getClientPart(), 9111),
			0,
			onn,
			onn[1]);

		// Answer 1 (No) stops; any other answer goes on to delete.
		if (res == 1)
			return;

		// Each selected row's entry is unlinked from its mirror and then removed from the preset
		// in one batch.
		int[] selNo = jTablePreset.getSelectedRows();
		DefaultTableModel model = (DefaultTableModel) jTablePreset.getModel();
		ArrayList newPreset = new ArrayList();

		for (int i = 0; i < selNo.length; i++) {
			RJHurAbsPresetData prepairdata = (RJHurAbsPresetData)
				((RJRCCellDatExt) model.getValueAt(selNo[i], 0)).getObject();
			newPreset.add(prepairdata);
			clearPresetPairData(prepairdata);
		}

		// If the preset ends up empty it is cleared and opeType reset to 0.
		presetClassObj.deletePreset(newPreset);

		if (!presetClassObj.hasPreset()) {
			clearPresetDisplay();
		}
		updateView();
	}

	/**
	 *  プリセット Errorメニューアクション処理
	 *
	 *@param  e  イベント
	 */
	void jMenuError_actionPerformed(ActionEvent e) {
		// presetMenuDisplay enables this item only for a single selected entry, so the first
		// selected row is the one used.
		int s = jTablePreset.getSelectedRow();
		DefaultTableModel m = (DefaultTableModel) jTablePreset.getModel();
		RJHurAbsPresetData d =
			(RJHurAbsPresetData)
				((RJRCCellDatExt) m.getValueAt(s, 0)).getObject();

		// The message is looked up by the entry's error part and code.
		if (d.isError()) {
			RJComDialog.show(
				this,
				getMsg(d.getErrorPart(), d.getErrorCode()),
				0,
				optionOK,
				optionOK[0]);
		}
	}

	/**
	 *  詳細メニューアクション処理
	 *
	 *@param  e  イベント
	 */
	void jMenuDetail_actionPerformed(ActionEvent e) {
		// -1 means nothing is selected, so nothing happens.
		int s = jTableVolume.getSelectedRow();

		if (s >= 0) {
			// Details are refetched every time before the dialog opens; on failure only a log line
			// is written.
			if (refreshDetail()) {
				/* 詳細ダイアログ表示 */
				Frame parent =
						(Frame)
						SwingUtilities.getAncestorOfClass(Frame.class, this);
				// The dialog gets the row index and moves through rows with the panel's index
				// methods.
				new RJHurPairDetailDialog(this, hurDC, s).show();
			} else {
				System.out.println("RJHurChildPanelPair detail_action: refresh false");
			}
		}
	}

	/**
	 *  スナップショットアクション処理.
	 *
	 *@param  e  -
	 */
	void jButtonSnapshot_actionPerformed(ActionEvent e) {
		/* 確認ダイアログ　OK/Cancel */
		int res = 0;
		// OK/Cancel confirmation with Cancel as default; message 9122.
		Object[] onn = optionOKCANCEL;

		/* 確認ダイアログ　*/
		res = RJComDialog.show(
			this,
			super.getMsg(hurDC.getClientPart(), 9122),
			0,
			onn,
			onn[1]);

		// Only OK (answer 0) starts the snapshot.
		if (res != 0)
			return;

		snapshotStart();
	}

	/**
	 *  編集メニューアクション処理
	 *
	 *@param  e  -
	 */
	void jMenuEdit_actionPerformed(ActionEvent e) {
		// An empty selection does nothing.
		int[] selNo = jTableVolume.getSelectedRows();

		if (selNo.length <= 0)
			return;

		Object[] oyn = optionOK;
		// Message 59115 is reused for the free-space check and the 4096-row limit.
		RJDataMsg msg = getMsg(hurDC.getClientPart(), 59115);

		if (presetClassObj != null) {
			// Adding more rows than the preset has free places is refused before any entry is
			// built.
			if (selNo.length > presetClassObj.getSpace()) {
				RJComDialog.show(this, msg, 0,
					oyn, oyn[0]);
				return;
			}
		}

		DefaultTableModel model = (DefaultTableModel) jTableVolume.getModel();
		// Sized by getSelectedRowCount, which matches selNo.length.
		RJHurVolumeLine[] lines =
				new RJHurVolumeLine[jTableVolume.getSelectedRowCount()];

		// Each line comes from the column-0 cell object, as in menuDisplay.
		for (int i = 0; i < lines.length; i++) {
			RJRCCellDatExt row =
					(RJRCCellDatExt) model.getValueAt(selNo[i], 0);
			lines[i] = (RJHurVolumeLine) row.getObject();
		}

		RJComModalDialog d = null;
		Frame f = null;

		/* メニューアクションの比較 */
		String acom = e.getActionCommand();

		f = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);

		// Compares with the localized menu text, because the action command is the item text.
		if (acom.equals(RJHurGuide.text("PAIRMenu_Create"))) {
			// More than 4096 selected rows are refused, checked separately in each branch.
			if (selNo.length > 4096)
			{
				RJComDialog.show(this, msg, 0, 
		    			oyn, oyn[0]);
		    	return;
			}
			
			// Create runs emulation checks only for kind 0, the intermediate-volume check always,
			// and the LUSE check only for kind 1.
			if (hurDC.getPPKind() == 0)
				if (!checkEmulation(lines)) 
					return;

			// 中間ボリューム対応
			if (!checkIntermediateVOL(lines))
				return;
			
			/* LUSE対応 */
			if (hurDC.getPPKind() == 1)
				if (!checkLUSE(lines))
					return;
			
			// opeType is set before the preset is created so that presetDisplay and menuDisplay
			// see the new type.
			opeType = 7;
			if (presetClassObj == null)
				presetClassObj = new RJHurPairCreatePreset(hurDC);
			
			// A null list clears the preset; makePairCreateData returns a list, possibly empty.
			ArrayList preset = makePairCreateData(lines);
			// Clearing here also drops entries added earlier to an existing preset.
			if (preset == null) {
				System.out.println("RJHurChildPanelPair jMenuEdit preset null:OPETYPE" + opeType);
				clearPresetDisplay();
				return;
			}

			// New entries are appended, so their indices follow the existing ones: with 3 held and
			// 2 added, selected is {3, 4}.
			int size = presetClassObj.getPreset().size();
			int[] selected = new int[preset.size()];
			for (int i = 0; i < selected.length; i++)
				selected[i] = size + i;

			// Added before the dialog opens; a dialog that closes with res false removes them
			// again through dialogClose.
			presetClassObj.addPreset(preset);
			d = new RJHurPairCreateDialog(this, hurDC, true, presetClassObj.getPreset(), selected);

		} else if (acom.equals(RJHurGuide.text("PAIRMenu_SplitR"))) {
			if (selNo.length > 4096)
			{
				RJComDialog.show(this, msg, 0, 
		    			oyn, oyn[0]);
		    	return;
			}
			
			// SplitR, Resync, SplitS and Option follow the same steps as Create: set opeType,
			// create the preset if absent, build entries, append, open in add mode.
			opeType = 5;
			if (presetClassObj == null)
				presetClassObj = new RJHurPairSuspendPreset(hurDC, false);

			ArrayList preset = makePairSuspendData(lines);
			if (preset == null) {
				System.out.println("RJHurChildPanelPair jMenuEdit preset null:OPETYPE" + opeType);
				clearPresetDisplay();
				return;
			}

			int size = presetClassObj.getPreset().size();
			int[] selected = new int[preset.size()];
			for (int i = 0; i < selected.length; i++)
				selected[i] = size + i;

			presetClassObj.addPreset(preset);

			// Computes the range from the new entries only, not from entries already held.
			int sRange = changeRange(preset);

			// The range from changeRange (3 or 4) goes to the dialog.
			d = new RJHurPairSplitRDialog(this, hurDC,
				true, sRange, presetClassObj.getPreset(), selected);

		} else if (acom.equals(RJHurGuide.text("PAIRMenu_Resync"))) {
			if (selNo.length > 4096)
			{
				RJComDialog.show(this, msg, 0, 
		    			oyn, oyn[0]);
		    	return;
			}
		    		
			if (hurDC.getPPKind() == 0)
				if (!checkEmulation(lines)) 
					return;
			
			// Resync entries need fresh pair detail, which makePairResyncData fetches first.
			opeType = 4;
			if (presetClassObj == null)
				presetClassObj = new RJHurPairResyncPreset(hurDC, false);

			ArrayList preset = makePairResyncData(lines);
			if (preset == null) {
				System.out.println("RJHurChildPanelPair jMenuEdit preset null:OPETYPE" + opeType);
				clearPresetDisplay();
				return;
			}
			int size = presetClassObj.getPreset().size();
			int[] selected = new int[preset.size()];
			for (int i = 0; i < selected.length; i++)
				selected[i] = size + i;

			presetClassObj.addPreset(preset);
			d = new RJHurPairResyncDialog(this, hurDC, true, presetClassObj.getPreset(), selected);
		} else if (acom.equals(RJHurGuide.text("PAIRMenu_SplitS"))) {
			if (selNo.length > 4096)
			{
				RJComDialog.show(this, msg, 0, 
		    			oyn, oyn[0]);
		    	return;
			}
			
			// Entries for SplitS are limited by menuDisplay to one status category.
			opeType = 6;
			if (presetClassObj == null)
				presetClassObj = new RJHurPairDeletePreset(hurDC, false);

			ArrayList preset = makePairDeleteData(lines);
			if (preset == null) {
				System.out.println("RJHurChildPanelPair jMenuEdit preset null:OPETYPE" + opeType);
				clearPresetDisplay();
				return;
			}

			int size = presetClassObj.getPreset().size();
			int[] selected = new int[preset.size()];
			for (int i = 0; i < selected.length; i++)
				selected[i] = size + i;

			presetClassObj.addPreset(preset);
			d = new RJHurPairDeleteDialog(this, hurDC, true, presetClassObj.getPreset(), selected);
		} else if (acom.equals(RJHurGuide.text("OPE_PAIR_OPT"))) {
			/* ペアオプション未サポート */
			if ((getSupportInfo() & 0x40000000) == 0) {
				// Without support bit 0x40000000 the Option dialog is refused with message 59116
				// before the row limit is checked.
				RJComDialog.show(
					this,
					getMsg(hurDC.getClientPart(), 59116),
					0,
					optionOK,
					optionOK[0]);
				return;
			}
			
			if (selNo.length > 4096)
			{
				RJComDialog.show(this, msg, 0, 
		    			oyn, oyn[0]);
		    	return;
			}
			
			/* HUR互換性チェック */
			if (hurDC.getPPKind() == 0)
				if (!checkEmulation(lines)) 
					return;
			
			// Option details are fetched only for kinds other than 1 (see makePairOptionData).
			opeType = 10;
			if (presetClassObj == null)
				presetClassObj = new RJHurPairOptionPreset(hurDC);

			ArrayList preset = makePairOptionData(lines);
			if (preset == null) {
				System.out.println("RJHurChildPanelPair jMenuEdit preset null:OPETYPE" + opeType);
				clearPresetDisplay();
				return;
			}

			int size = presetClassObj.getPreset().size();
			int[] selected = new int[preset.size()];
			for (int i = 0; i < selected.length; i++)
				selected[i] = size + i;

			presetClassObj.addPreset(preset);
			d = new RJHurPairOptionDialog(this, hurDC, true, presetClassObj.getPreset(), selected);
		} else {
			// An unknown command opens nothing.
			System.out.println("RJHurChildPanelPair jMenuEdit:Illegal OPETYPE" + opeType);
			return;
		}

		// Non-null here because every path that leaves d null returned earlier.
		d.show();

	}

	/*
	 *EmulationTypeが３３９０ー以外のボリューム使用時エラー画面表示
	 */
	private boolean checkEmulation(RJHurVolumeLine[] line){
		
		// The check is skipped entirely when support bit 0x10000000 is set.
		if ((hurDC.getSupportInfo() & 0x10000000) == 0)
		{	
			for (int i = 0; i < line.length; i++){
				// Every selected line's emulation must begin with 3390-; the first that does not
				// shows message 59150 and rejects the whole selection.
				if (!(line[i].getDataLDEV().getEmulation().substring(0,5).equals("3390-"))){
					/* ３３９０以外を含む場合はエラー画面を表示する */ 
					Object[] oyn = optionOK;
					RJComDialog.show(this, getMsg(hurDC.getClientPart(), 59150),
					0, oyn, oyn[0]);
					return (false);
				}
			}
		}
		return (true);
	}

	/*
	 * LUSE構成ボリューム使用時エラー画面表示
	 */
	private boolean checkLUSE(RJHurVolumeLine[] line){
		// Skipped when support bit 0x40000 is set.
		if ((hurDC.getSupportInfo() & 0x40000) == 0)
		{
		    for (int i = 0; i < line.length; i++){
	    	    // A LUSE count above 1 on any line rejects the whole selection with message 59331.
	    	    if(line[i].getDataLDEV().getLUSECnt() > 1){
	    		    /* LUSE構成ボリュームを含む場合はエラー画面を表示する */ 
	    		    Object[] oyn = optionOK;
	    		    RJComDialog.show(this, getMsg(hurDC.getClientPart(), 59331),
	    				0, oyn, oyn[0]);
	    		    return (false);
	    	    }
		    }
		}
		return (true);
	}

	/**
	 *
	 *中間ボリューム選択時エラー画面表示
	 *
	 */
	private boolean checkIntermediateVOL(RJHurVolumeLine[] line){
		// Applies regardless of support bits: a volume flag of 2 on any line shows message 59332
		// and rejects the selection.
		for (int i = 0; i < line.length; i++){
			if (line[i].getDataLDEV().getVolumeFlg() == 2){
				/* 中間ボリュームを選択した場合はエラー画面を表示する */ 
				Object[] oyn = optionOK;
				RJComDialog.show(this, getMsg(hurDC.getClientPart(), 59332),
						0, oyn, oyn[0]);
				return (false);
			}
		}
		return (true);
	}
	
	/**
	 *  プリセットDataクリア
	 *
	 *@param  prepairdata  RJHurAbsPresetData 
	 */
	void clearPresetPairData(RJHurAbsPresetData prepairdata) {
		// Each entry's reference object is the RJHurVolumeMirror set by the make* methods.
		RJHurVolumeMirror v = (RJHurVolumeMirror) ((RJHurPairPresetData) prepairdata).getRefObject();

		// Both links are removed: the single preset on the mirror and the entry in the volume
		// element's list used by Create.
		v.setPresetData(null);
		v.getVolumeElement().removePresetData(prepairdata);
	}

	/**
	 *  Pair作成プリセット生成
	 *
	 *@param  lines     RJHurVolumeLine[] .
	 *@return         ArrayList ( RJHurPresetCreatePairData )
	 */
	ArrayList makePairCreateData(RJHurVolumeLine[] lines) {
		// Builds one Create entry per accepted line and links each to its volume element.
		ArrayList list = new ArrayList();
		RJHurPresetCreatePairData p = null;

		// Duplicates are checked only against earlier lines, so the first of a pair always wins.
		for (int i = 0; i < lines.length; i++) {
			RJHurVolumeMirror s = lines[i].getVolumeMirror();
			boolean add_ok = true;

			/* 重複チェック */
			for (int j = 0; j < i; j++) {
				RJHurVolumeMirror t = lines[j].getVolumeMirror();

				// Same element: the later line is skipped only if its path is non-null and differs
				// from the earlier one's; equal or null paths are both kept.
				if (s.getVolumeElement().equals(t.getVolumeElement())) {
					RJDataPathInf sPathI = lines[i].getDataPathInf();
					if (sPathI != null) {
						if (!sPathI.equals(lines[j].getDataPathInf())) {
							add_ok = false;
							break;
						}
					}
				}
			}

			// Accepted lines get a new entry even if the element already holds preset data.
			if (add_ok) {
				RJDataPathInf path = lines[i].getDataPathInf();
				// An element that already has Create entries reuses its preset path, so all
				// entries on that element share one path.
				if (s.hasPresetData()) {
					path = s.getVolumeElement().getPresetPath();
				}

				p = new RJHurPresetCreatePairData(hurDC, lines[i].getDataLDEV(), path);

				p.setRefObject(s);
				p.setLUNPath(path);

				// Create adds to the element's list instead of replacing the mirror's single
				// preset.
				s.getVolumeElement().addPresetData(p);
				list.add(p);
			}
		}

		return list;
	}

	/**
	 *  Suspend操作プリセット生成
	 *
	 *@param  lines  RJHurVolumeLine[] .
	 *@return      ArrayList ( RJHurPresetSuspendPairData ) 
	 */
	ArrayList makePairSuspendData(RJHurVolumeLine[] lines) {
		// Builds one SplitR entry per accepted line; duplicates are judged by mirror equality, not
		// by volume element.
		ArrayList list = new ArrayList();
		RJHurPresetSuspendPairData p = null;

		for (int i = 0; i < lines.length; i++) {

			RJHurVolumeMirror s = lines[i].getVolumeMirror();
			boolean add_ok = true;

			/* 重複チェック */
			for (int j = 0; j < i; j++) {
				RJHurVolumeMirror t = lines[j].getVolumeMirror();

				// Same rule as in makePairCreateData but comparing mirrors.
				if (s.equals(t)) {
					RJDataPathInf sPathI = lines[i].getDataPathInf();
					if (sPathI != null) {
						if (!sPathI.equals(lines[j].getDataPathInf())) {
							add_ok = false;
							break;
						}
					}
				}
			}

			if (add_ok) {
				// The entry is built from the mirror's volume and the current server pair list.
				p = new RJHurPresetSuspendPairData(hurDC,
					s.vol, this.svr_allPairs);

				p.setRefObject(s);
				p.setLUNPath(lines[i].getDataPathInf());
				// Replaces any preset already set on the mirror.
				s.setPresetData(p);

				list.add(p);
			}
		}

		return list;
	}

	/**
	 *  Resync操作プリセットＤＡＴＡ生成
	 *
	 *@param  lines   RJHurVolumeLine[] .
	 *@return      ArrayList ( RJHurPresetResyncPairData ) 
	 */
	ArrayList makePairResyncData(RJHurVolumeLine[] lines) {
		// Refreshes detail first, because entries are built from getPairDetail; on failure null is
		// returned and jMenuEdit clears the preset.
		if (!refreshDetail()) {
			System.out.println("RJHurChildPanelPair makePairResyncData:refreshDetail false");
			return null;
		}

		ArrayList list = new ArrayList();
		RJHurPresetResyncPairData p = null;

		for (int i = 0; i < lines.length; i++) 
		{
			RJHurVolumeMirror s = lines[i].getVolumeMirror();
			boolean add_ok = true;

			/* 重複チェック */
			for (int j = 0; j < i; j++) 
			{
				RJHurVolumeMirror t = lines[j].getVolumeMirror();

				if (s.equals(t)) 
				{
					RJDataPathInf sPathI = lines[i].getDataPathInf();

					if (sPathI != null) 
					{
						if (!sPathI.equals(lines[j].getDataPathInf()))
						{
							add_ok = false;
							break;
						}
					}
				}
			}

			if (add_ok) {
				// Uses the detail just stored by refreshDetail.
				p = new RJHurPresetResyncPairData(hurDC,
					s.getPairDetail());

				p.setRefObject(s);
				p.setLUNPath(lines[i].getDataPathInf());
				s.setPresetData(p);

				list.add(p);
			}
		}

		// The return value is ignored; only the side effect remains, which marks every new entry
		// "Group" when no two share a journal group and mirror ID.
		changeRange(list);

		return list;
	}

	/**
	 *  UR/HUR操作用Dataセット
	 *
	 *@param  lines  RJHurVolumeLine[] .
	 *@return      ArrayList ( RJHurPresetDeletePairData )
	 */
	ArrayList makePairDeleteData(RJHurVolumeLine[] lines) {
		// Same pattern as makePairSuspendData but builds SplitS entries.
		ArrayList list = new ArrayList();
		RJHurPresetDeletePairData p = null;

		for (int i = 0; i < lines.length; i++) 
		{
			RJHurVolumeMirror s = lines[i].getVolumeMirror();
			boolean add_ok = true;

			/* 重複チェック */
			for (int j = 0; j < i; j++) 
			{
				RJHurVolumeMirror t = lines[j].getVolumeMirror();

				if (s.equals(t)) 
				{
					RJDataPathInf sPathI = lines[i].getDataPathInf();
					if (sPathI != null) 
					{
						if (!sPathI.equals(lines[j].getDataPathInf())) 
						{
							add_ok = false;
							break;
						}
					}
				}
			}

			if (add_ok) {
				p = new RJHurPresetDeletePairData(hurDC,
					s.vol, this.svr_allPairs);

				p.setRefObject(s);
				p.setLUNPath(lines[i].getDataPathInf());
				s.setPresetData(p);

				list.add(p);
			}
		}

		// Same range side effect as in makePairResyncData.
		changeRange(list);

		return list;
	}

	/**
	 *  ペアオプション操作用総合データセット
	 *
	 *@param  lines     VolumeLine List
	 *@return           ArrayList ( RJHurPresetPairOptionData ) 
	 */
	ArrayList makePairOptionData(RJHurVolumeLine[] lines) {
		// Kind 1 builds from the pair list and needs no detail fetch; other kinds fetch detail
		// first and return null on failure.
		if (hurDC.getPPKind() != 1) {
			if (!refreshDetail()) {
				System.out.println(
						"RJHurChildPanelPair makePairOptionData:refreshDetail false");
				return null;
			}
		}

		ArrayList list = new ArrayList();
		RJHurPresetPairOptionData p = null;

		for (int i = 0; i < lines.length; i++) {
			RJHurVolumeMirror s = lines[i].getVolumeMirror();
			boolean add_ok = true;

			/* 重複チェック */
			for (int j = 0; j < i; j++) {
				RJHurVolumeMirror t = lines[j].getVolumeMirror();

				if (s.equals(t)) {
					RJDataPathInf sPathI = lines[i].getDataPathInf();
					if (sPathI != null) {
						if (!sPathI.equals(lines[j].getDataPathInf())) {
							add_ok = false;
							break;
						}
					}
				}
			}

			if (add_ok) {

				// The source of each entry follows the same kind test as the refresh above.
				if (hurDC.getPPKind() == 1)
					p = new RJHurPresetPairOptionData(hurDC,
						s.vol, this.svr_allPairs);
				else
					p = new RJHurPresetPairOptionData(hurDC,
						s.getPairDetail());

				p.setRefObject(s);
				p.setLUNPath(lines[i].getDataPathInf());
				s.setPresetData(p);

				list.add(p);
			}
		}

		return list;
	}

	/**
	 *  ペアツリーにおける選択イベント処理
	 *
	 *@param  e  イベント
	 */
	void jTreeVolume_mouseClicked(MouseEvent e) {
		// Exact equality with BUTTON3_MASK: a right click with Shift or Ctrl held is ignored.
		if (e.getModifiers() != MouseEvent.BUTTON3_MASK)
			return;

		treeMenuDisplay(e);
	}

	/**
	 *  ペアテーブルにおける選択イベント処理
	 *
	 *@param  e  イベント
	 */
	void jTableVolume_mouseClicked(MouseEvent e) {
		// Only an unmodified right click opens the menu.
		if (e.getModifiers() != MouseEvent.BUTTON3_MASK)
			return;

		Point p = e.getPoint();
		int rindex = jTableVolume.rowAtPoint(p);
		int cindex = jTableVolume.columnAtPoint(p);

		// A click on an unselected row selects it alone; a click on a selected row keeps the whole
		// selection for the menu.
		if (rindex != -1 && cindex != -1) {
			/* 未選択行の上ならば、その行を選択する */
			if (!this.jTableVolume.isRowSelected(rindex)) {
				this.jTableVolume.changeSelection(rindex, cindex, false, false);
			}
		}

		// The menu opens even when the click missed every row; items needing a selection are then
		// disabled.
		menuDisplay(e);
	}

	/**
	 *  プリセットテーブルにおける選択イベント処理
	 *
	 *@param  e  イベント
	 */
	void jTablePreset_mouseClicked(MouseEvent e) {
		// Same right-click rule as the volume table.
		if (e.getModifiers() != MouseEvent.BUTTON3_MASK)
			return;

		/* 未選択行の上ならば、その行を選択する */
		Point p = e.getPoint();
		int rindex = jTablePreset.rowAtPoint(p);
		int cindex = jTablePreset.columnAtPoint(p);

		if (rindex != -1 && cindex != -1) {
			if (!this.jTablePreset.isRowSelected(rindex)) {
				this.jTablePreset.changeSelection(rindex, cindex, false, false);
			}
		}

		// Permission is checked inside presetMenuDisplay.
		presetMenuDisplay(e);
	}

	/**
	 *  ツリー選択変更時の処理
	 *
	 *@param  e  イベント
	 */
	void jTreeVolume_valueChanged(TreeSelectionEvent e) {
		// nodeValue is inherited state and keeps the last selected node's value between events.
		int oldValue = nodeValue;
		TreePath tPath = e.getNewLeadSelectionPath();

		// Null when the selection was cleared; the table is left unchanged.
		if (tPath == null)
			return;

		Object[] nodeNames = tPath.getPath();
		// The last path element is the selected node; its data value drives the filter.
		RJRCTreeNode node =
			(RJRCTreeNode) nodeNames[tPath.getPathCount() -1];

		// Stored before the compare so that the next event compares with this value.
		nodeValue = node.getData();

		// The filter is told only on a real change, but the table is redrawn every time, e.g. when
		// the same node is reselected after a model swap.
		if (oldValue != nodeValue) {
			/* ボリューム一覧の更新 */
			filter.setNode(nodeValue);
		}

		/* フィルタとツリーでテーブル更新 */
		tableDisplay();
	}

	/**
	 *      指定のヘッダをテーブルに追従させる
	 *
	 *@param  jTable  リクエスタとなるＪＴａｂｌｅ
	 */
	private void tblHead_ValueChanged(JTable jTable) {
		// The header's preferred width is forced to the table's width so that it lines up when the
		// table is wider than the viewport.
		JTableHeader jHead = jTable.getTableHeader();
		Dimension tSize = jTable.getSize();
		Dimension hSize = jHead.getPreferredSize();

		// A width of 0 means the table is not laid out yet; the header is left as is.
		if (tSize.width > 0) {
			hSize.width = tSize.width;
			jHead.setPreferredSize(hSize);
		}

		// Repaint is needed because changing the header's preferred size does not redraw the
		// table.
		jTable.repaint();
	}

	/**
	 *  範囲を取得する
	 *
	 *@param  dataList  プリセットデータリスト
	 *@return      範囲
	 */
	private int changeRange(ArrayList dataList) {
		// Returns 4 when any two entries share a journal group and mirror ID, or when an exception
		// occurs; returns 3 otherwise.
		int ret = 4;
		// Ends the outer loop as soon as one matching pair is found.
		boolean sameMirror = false;

		// Exceptions are printed and fall through to the default 4.
		try {
			/* 同じジャーナルグループ・ミラーIDの組を探す */
			for (int i = 0; i < dataList.size() && !sameMirror; i++) 
			{
				// Entries without a reference mirror are logged and skipped.
				RJHurVolumeMirror volMir = (RJHurVolumeMirror) ((RJHurAbsPresetData) dataList.get(i)).getRefObject();

				if(volMir == null) 
				{
					System.out.println("[HUR] changeRange(), mirror == null!!");
					putLog(hurDC.getPPString(), "RJHurChildPanelPair",
						   	"changeRange(), mirror == null!!", 0);
					continue;
				}
					 
				// Entries whose mirror has no mirror info are skipped without a log line.
				HURget1Mirror mir = volMir.getMirrorInf();

				if (mir == null) 
				{
					continue;
				}

				// Two entries match when both mjnlGrp and mirrorID are equal; e.g. (1, 0) and (1,
				// 0) match, (1, 0) and (2, 0) do not.
				int mjnlGrp = mir.mjnlGrp;
				int mirrorID = mir.mirrorID;

				// Compares only against later entries, so each pair is checked once.
				for (int j = i + 1; j < dataList.size(); j++) 
				{
					RJHurVolumeMirror volMir2 = (RJHurVolumeMirror) 
						((RJHurAbsPresetData) dataList.get(j)).getRefObject();
					
					if(volMir2 == null) 
					{
						System.out.println("[HUR] changeRange()-2, mirror == null!!");
						putLog(hurDC.getPPString(), "RJHurChildPanelPair",
								"changeRange()-2, mirror == null!!", 0);
						continue;
					}
					
					HURget1Mirror mir2 = volMir2.getMirrorInf();

					// Entries without mirror info never match.
					if (mir2 != null && mjnlGrp == mir2.mjnlGrp
							&& mirrorID == mir2.mirrorID)
					{
						sameMirror = true;
						break;
					}
				}
			}

			/* 該当がなければ範囲を "Group" とする */
			if (!sameMirror)
			{
				// No matching pair: every entry, including those without a mirror, gets range
				// "Group"; an empty list also ends here.
				for (int i = 0; i < dataList.size(); i++) 
				{
					((RJHurAbsPresetData) dataList.get(i)).setRange("Group");
				}
				// 3 stands for the "Group" range passed to the SplitR dialog.
				return 3;
			}
			
		} catch (Exception error) {
			error.printStackTrace();
		}
		
		// Reached after a match or an exception; entries keep their ranges.
		return ret;
	}

}
