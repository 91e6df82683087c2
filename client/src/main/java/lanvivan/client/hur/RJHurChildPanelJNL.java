/*
 * Shows the JNL groups of one storage unit as a tree and a table, collects pending operations as
 * presets in a lower table, and sends them when Apply is pressed. showPanel fetches data through
 * getData into outputArray, and index 1 of that array, a HURgetAllJNLGrps, feeds the tree, the
 * table, the menu checks and every dialog. A tree selection sets the inherited nodeValue, which
 * convertNodeValue turns into the group numbers handed to jnlDisplay. Right-click popups are
 * enabled through a bitmask that setValidMenu builds and menuControl applies; the menu actions
 * either queue presets directly or open a dialog whose result comes back through dialogClose. The
 * inherited opeType ties the panel to one kind of operation until statusInitialize clears it
 * together with presetClassObj.
 */
package lanvivan.client.hur;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.horc.RJRCTreeNode;
import lanvivan.client.hur.dialog.RJHur1JNLEdtForDialog;
import lanvivan.client.hur.dialog.RJHur1JNLGrpForDialog;
import lanvivan.client.hur.dialog.RJHur1JNLVolForDialog;
import lanvivan.client.hur.dialog.RJHurEdtJnlVolDialog;
import lanvivan.client.hur.dialog.RJHurJnlGrpDtlDialog;
import lanvivan.client.hur.dialog.RJHurJnlGrpOptDialog;
import lanvivan.client.hur.dialog.RJHurOptionDialog;
import lanvivan.client.hur.dialog.RJHurPairSplitRDialog;
import lanvivan.client.hur.dialog.RJHurSystemOptionDialog;
import lanvivan.serverex.data.HURerrorSummary;
import lanvivan.serverex.data.HURget1JNLGrp;
import lanvivan.serverex.data.HURget1JNLGrpEx;
import lanvivan.serverex.data.HURget1MID;
import lanvivan.serverex.data.HURget1MIDEx;
import lanvivan.serverex.data.HURgetAllJNLGrps;
import lanvivan.serverex.data.HURgetOption;
import lanvivan.serverex.data.HURgetOptionCLPR;
import lanvivan.serverex.data.HURgetSystemOption;
import lanvivan.serverex.data.HURset1JNLVol;
import lanvivan.serverex.data.HURsetInterface;
import lanvivan.serverex.data.HURsetJNLVols;
import lanvivan.serverex.data.PRMName;

/**
 * A child panel built on RJHurAbsChildPanel, from which it takes state it never declares: hurDC,
 * opeType, presetClassObj, nodeValue, showPanelEnable and the getData, applyPerform, cancelPerform
 * and logging helpers. Colors and dialog options such as optionOK, optionYESNO and ESPBGCLR2 come
 * from the superclass or from RJHurMacro. The panel keeps one preset class at a time in
 * presetClassObj, and opeType records which menu action created it, so the preset table only ever
 * holds entries of a single operation kind.
 */
public class RJHurChildPanelJNL extends RJHurAbsChildPanel
  implements RJHurMacro {

  /**
   * Group number whose details the detail dialog is showing, or -1 when none is open.
   * menuItemDetail sets it, getPrevNext moves it to the neighbouring group, and dialogClose resets
   * it. It is what checkPrevNext searches the table for when working out the previous and next
   * groups.
   */
  private int jnlGrpDetail = -1;

  /**
   * Records whether the last group popup was opened from the tree (MENU_OF_TREE) or from the table
   * (MENU_OF_TABLE). getSelectJNLGroups, hasJNLStatusActive, isNotOverMaxPreset and the pair
   * actions read it to choose between the table's selected rows and all of its rows, so it has to
   * be set before the popup is shown.
   */
  private int whichMenu;
  private final int MENU_OF_TREE = 1;
  private final int MENU_OF_TABLE = 2;

  /**
   * Data values for the two fixed category nodes under the root. They differ from the root's -1,
   * so convertNodeValue can match them in its switch; a group leaf stores its own group number and
   * falls into the default case there.
   */
  private final int JNL_TREENODE_REGISTER = 0x1000;
  private final int JNL_TREENODE_FREE     = 0x2000;

  /**
   * Request codes handed to setRefreshData and getData. The results land in outputArray, and the
   * code depends on their order: index 1 is cast to HURgetAllJNLGrps, index 2 to
   * HURgetSystemOption, index 4 to HURgetOption and index 5 to PRMName. Reordering these codes
   * would break every one of those casts.
   */
  private int[] refreshData = {3, 1, 2, 5, 11, 12, 9, 13};

  /**
   * Result list filled by getData in showPanel. The same instance is registered with
   * setRefreshData in the constructor, so this reference must not be replaced with a new list.
   */
  private ArrayList outputArray;
  /**
   * Table data rebuilt on every successful showPanel from the fetched groups and the PP kind.
   * toBlue marks the rows covered by the current presets and toBlack clears those marks; callers
   * clear first and then mark again so that cancelled presets lose their marking.
   */
  private RJHurAllJNLTableData allJnlTblData;
  /**
   * Fills jnlTable and owns its model. Code in this panel reads that model by column: column 0
   * holds the group number as data and an RJHurMirrorTableData as object, column 1 the group
   * attribute, column 2 the status, column 3 a HURget1MID object, and column 9 a value counted
   * only for PP kind 0.
   */
  private RJHurJNLTableDisplay jnlDisplay;
  /**
   * Text and color source taken from hurDC. The initializer of showAllJNLCheckBox uses the static
   * RJHurGuide.text instead, because that initializer runs before the constructor assigns this
   * field.
   */
  private RJHurGuide guid;

  /**
   * Parser given to presetRestore in presetDisplay, so the preset table's view can be saved and
   * restored across model swaps.
   */
  private RJComTableParser presetParser = new RJComTableParser();

  /**
   * Base panel with a null layout; every child below it is placed with absolute bounds inside an
   * 800 by 570 area.
   */
  private JPanel buttomPanel      = new JPanel();
  private JPanel squarePanel      = new JPanel();
  private JPanel treeScrlPanePanel      = new JPanel();
  private JPanel jnlTblScrlPanePanel    = new JPanel();
  private JPanel presetTblScrlPanePanel = new JPanel();
  private JPanel presetTitlePanel = new JPanel();
  private JPanel presetOpePanel = new JPanel();

  private JScrollPane treeScrlPane = new JScrollPane();
  private JScrollPane jnlTblScrlPane = new JScrollPane();
  private JScrollPane presetTblScrlPane = new JScrollPane();

  /**
   * Horizontal scroll bars taken from the two scroll panes when the field is initialised. Their
   * adjustment listeners call tblScrlBar_ValueChanged so that each header stays as wide as its
   * table while scrolling.
   */
  private JScrollBar jnlTblScrlBar = jnlTblScrlPane.getHorizontalScrollBar();
  private JScrollBar presetTblScrlBar = presetTblScrlPane.getHorizontalScrollBar();

  private JSplitPane treeSplitPane = new JSplitPane();
  private JSplitPane tblSplitPane = new JSplitPane();

  private JLabel titleLabel          = new JLabel();
  private JLabel presetTitleLabel    = new JLabel();
  private JLabel presetOpeLabel      = new JLabel();
  private JLabel presetCountLabel    = new JLabel();
  private JCheckBox showAllJNLCheckBox
                                     = new JCheckBox(RJHurGuide.text("SHOW_ALL_JLNG"));

  private JButton btnApply  = new JButton();
  private JButton btnCancel = new JButton();

  private JTable jnlTable = new JTable();
  private JTable presetTable = new JTable();
  /**
   * Created lazily in showPanel, not in initial. presetDisplay uses it without a null check, so
   * showPanel must have run before any preset is shown.
   */
  private DefaultTableViewRestorer presetRestore;
  private JTableHeader jnlTblHeader = jnlTable.getTableHeader();
  private JTableHeader presetTblHeader = presetTable.getTableHeader();

  /**
   * Drag-and-drop capable tree whose model is replaced on every treeDisplay. Its single-selection
   * model is installed there as well.
   */
  private RJComDnDTree jnlTree  = new RJComDnDTree();
  /**
   * Fixed nodes built once in initial. treeDisplay only clears and refills the children of
   * registNode and freeNode, so the root with its two categories survives every refresh.
   */
  private RJRCTreeNode rootNode;
  private RJRCTreeNode registNode;
  private RJRCTreeNode freeNode;

  /**
   * Shared by the tree and the table. Before each show, menuControl sets which of its items are
   * enabled, and the menu is briefly added to the invoking component and removed again right after
   * show.
   */
  private JPopupMenu popupMenu = new JPopupMenu();

  private JMenu menuJNLGrps;
  private JMenuItem menuItemJNLVols;
  private JMenuItem menuItemDetail;
  private JMenuItem menuItemChange;
  private JMenuItem menuItemJNLGDel;
  private JMenuItem menuItemSuspend;
  private JMenuItem menuItemResync;
  private JMenuItem menuItemPairDel;
  private JMenuItem menuItemRemove;

  /**
   * Popup for the preset table. presetMenuDisplay decides which of its three items are enabled
   * from the preset rows that are selected.
   */
  private JPopupMenu popupMenuPreset = new JPopupMenu();
  private JMenuItem menuItemModify;
  private JMenuItem menuItemCancel;
  private JMenuItem menuItemError;

  /**
   * Free-volume CU list fetched from hurDC when a JNL volume edit or modify starts. It stays null
   * until then and is exposed through getCUListOfFreeVOL.
   */
  private ArrayList cuListOfFreeVOL;

  /**
   * The superclass constructor sets hurDC, which the lines below need. outputArray is registered
   * with setRefreshData before anything can fetch into it, jnlDisplay is bound to jnlTable, and
   * initial builds the widgets. No data is loaded until showPanel is called.
   */
  public RJHurChildPanelJNL(RJHurDataControl argDC){
    super(argDC);
    guid = hurDC.getHurGuide();
    outputArray = new ArrayList();
    setRefreshData(refreshData,outputArray);
    jnlDisplay = new RJHurJNLTableDisplay(argDC,jnlTable);
    initial();
  }

  /**
   * Builds the whole component tree with absolute bounds and wires every listener. The left side
   * of treeSplitPane holds the tree; the right side holds a vertical split with the group table on
   * top and the preset table below, framed by title and count labels. All texts and colors are
   * looked up in guid by key.
   */
  private void initial(){
    this.setBackground(guid.color("JNLTAB_HPcolor"));
    this.setMinimumSize(new Dimension(800, 570));
    this.setPreferredSize(new Dimension(800, 570));
    // With a null layout the setBounds values decide placement, so the preferred and minimum size
    // above must match the area those bounds cover.
    this.setLayout(null);

    buttomPanel.setLayout(null);
    buttomPanel.setBounds(new Rectangle(4, 4, 791, 549));
    buttomPanel.setBackground(
                guid.color("JNLTAB_BASE_PANEL_BGClr"));

    squarePanel.setLayout(null);
    squarePanel.setBackground(
                guid.color("JNLTAB_SQUARE_PANEL_BGClr"));
    squarePanel.setBounds(new Rectangle(4, 4, 12, 24));
    buttomPanel.add(squarePanel, null);

    titleLabel.setFont(RJComFont.ppTitleFont);
    titleLabel.setForeground(
               guid.color("JNLTAB_TITLE_LABEL_FOREClr"));
    titleLabel.setText(
               guid.text("JNLTAB_TITLE_LABEL"));
    titleLabel.setBounds(new Rectangle(24, 4, 450, 24));
    buttomPanel.add(titleLabel, null);

    // The checkbox starts selected, disabled and hidden, which shows every group. showPanel
    // decides later whether it becomes visible and unchecked.
    showAllJNLCheckBox.setOpaque(true);
    showAllJNLCheckBox.setFont(RJComFont.labelFont);
    showAllJNLCheckBox.setBounds(new Rectangle(500, 4, 250, 24));
    showAllJNLCheckBox.setBackground(ESPBGCLR2);
    showAllJNLCheckBox.setSelected(true);
    showAllJNLCheckBox.setEnabled(false);
    showAllJNLCheckBox.setVisible(false);
    buttomPanel.add(showAllJNLCheckBox, null);

    btnApply.setBackground(
             guid.color("JNLTAB_APPLY_BUTTON_BGClr"));
    btnApply.setForeground(
             guid.color("JNLTAB_APPLY_BUTTON_FOREClr"));
    btnApply.setFont(RJComFont.buttonFont);
    btnApply.setText(
             guid.text("JNLTAB_APPLY_BUTTON"));
    btnApply.setBounds(new Rectangle(580, 516, 102, 26));
    btnApply.setToolTipText(
             guid.text("JNLTAB_APPLY_BUTTON_TIP"));
    buttomPanel.add(btnApply, null);

    btnCancel.setBackground(
             guid.color("JNLTAB_CANCEL_BUTTON_BGClr"));
    btnCancel.setForeground(
             guid.color("JNLTAB_CANCEL_BUTTON_FOREClr"));
    btnCancel.setFont(RJComFont.buttonFont);
    btnCancel.setText(
             guid.text("JNLTAB_CANCEL_BUTTON"));
    btnCancel.setBounds(new Rectangle(686, 516, 102, 26));
    btnCancel.setToolTipText(
             guid.text("JNLTAB_CANCEL_BUTTON_TIP"));
    buttomPanel.add(btnCancel, null);

    // The tree side starts 148 pixels wide. Whatever the divider does, the tables take the rest of
    // the 784-pixel width.
    treeSplitPane.setBounds(new Rectangle(4, 40, 784, 469));
    treeSplitPane.setBackground(
                  guid.color("JNLTAB_TREE_SPLITPANE_BGClr"));
    treeSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
    treeSplitPane.setDividerLocation(148);

    Border border = BorderFactory.createLineBorder(
               guid.color("JNLTAB__BDRClr"),4);

    treeScrlPanePanel.setBorder(border);
    treeScrlPanePanel.setLayout(new BorderLayout());
    treeScrlPanePanel.setBounds(new Rectangle(0, 0, 784, 469));
    treeScrlPanePanel.setBackground(
                      guid.color("JNLTAB_TREE_PANEL_BGClr"));
    treeScrlPanePanel.add(treeScrlPane, null);

    treeScrlPane.getViewport().add(jnlTree, null);

    treeSplitPane.add(treeScrlPanePanel, JSplitPane.LEFT);

    tblSplitPane.setLayout(null);
    tblSplitPane.setPreferredSize(new Dimension(628, 469));
    tblSplitPane.setBackground(
                 guid.color("JNLTAB_TABLE_SPLITPANE_BGClr"));
    tblSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
    // The group table gets the top 260 pixels of the right-hand split and the preset table the
    // rest.
    tblSplitPane.setDividerLocation(260);

    border = BorderFactory.createLineBorder(
               guid.color("JNLTAB__BDRClr"),4);

    jnlTblScrlPanePanel.setBorder(border);
    jnlTblScrlPanePanel.setLayout(new BorderLayout());
    jnlTblScrlPanePanel.setBounds(new Rectangle(0, 0, 628, 469));
    jnlTblScrlPanePanel.setBackground(
                        guid.color("JNLTAB_JNLTABLE_PANEL_BGClr"));
    jnlTblScrlPanePanel.add(jnlTblScrlPane, BorderLayout.CENTER);

    jnlTblScrlPane.getViewport().add(jnlTable, null);

    tblSplitPane.add(jnlTblScrlPanePanel, JSplitPane.TOP);

    border = BorderFactory.createLineBorder(
               guid.color("JNLTAB__BDRClr"),4);
    presetTblScrlPanePanel.setBorder(border);
    presetTblScrlPanePanel.setLayout(new BorderLayout());
    presetTblScrlPanePanel.setBounds(new Rectangle(0, 0, 628, 469));
    presetTblScrlPanePanel.setBackground(
                           guid.color("JNLTAB_PRETABLE_PANEL_BGClr"));
    presetTblScrlPanePanel.add(presetTblScrlPane, BorderLayout.CENTER);
    presetTblScrlPane.getViewport().add(presetTable, null);

    tblSplitPane.add(presetTblScrlPanePanel, JSplitPane.BOTTOM);

    // Title strip placed NORTH of the preset scroll pane. presetOpePanel goes SOUTH and carries
    // the operation label and the count label that showOperationType rewrites.
    presetTitlePanel.setLayout(null);
    presetTitlePanel.setPreferredSize(new Dimension(620, 20));
    presetTitlePanel.setBackground(
                     guid.color("JNLTAB_PRETITLE_PANEL_BGClr"));
    presetTitlePanel.add(presetTitleLabel, null);
    
    presetTitleLabel.setFont(RJComFont.labelFont);
    presetTitleLabel.setForeground(
                     guid.color("JNLTAB_PRETITLE_LABEL_FOREClr"));
    presetTitleLabel.setText(
                     guid.text("JNLTAB_PRETITLE_LABEL"));
    presetTitleLabel.setBounds(new Rectangle(6, 0, 100, 20));
    presetTblScrlPanePanel.add(presetTitlePanel, BorderLayout.NORTH);

    presetOpePanel.setLayout(null);
    presetOpePanel.setPreferredSize(new Dimension(620, 20));
    presetOpePanel.setBackground(
                   guid.color("JNLTAB_PREOPE_PANEL_BGClr"));
    presetOpePanel.add(presetOpeLabel, null);
    presetOpePanel.add(presetCountLabel, null);
    
    presetOpeLabel.setFont(RJComFont.labelFont);
    presetOpeLabel.setForeground(
                   guid.color("JNLTAB_PREOPETYPE_LABEL_FOREClr"));
    presetOpeLabel.setText(
                   guid.text("JNLTAB_PREOPETYPE_LABEL"));
    presetOpeLabel.setBounds(new Rectangle(8, 0, 300, 20));
    
    presetCountLabel.setFont(RJComFont.labelFont);
    presetCountLabel.setForeground(
                     guid.color("JNLTAB_PREOPECOUNT_LABEL_FOREClr"));
    presetCountLabel.setText(
                     guid.text("JNLTAB_PREOPECOUNT_LABEL"));
    presetCountLabel.setBounds(new Rectangle(400, 0, 140, 20));
    presetTblScrlPanePanel.add(presetOpePanel, BorderLayout.SOUTH);

    treeSplitPane.add(tblSplitPane, JSplitPane.RIGHT);
    
    buttomPanel.add(treeSplitPane, null);
    add(buttomPanel, null);

    // The root's data -1 matches the case -1 in convertNodeValue, which lists every group valid
    // for the current PP kind.
    rootNode = new RJRCTreeNode(
                      guid.text("JNLTAB_TREE_ROOT"));
    rootNode.setData(-1);
    rootNode.setIcon(0);

    registNode = new RJRCTreeNode(
                        guid.text("JNLTAB_JNLTREE_REGIST"));
    freeNode = new RJRCTreeNode(
                      guid.text("JNLTAB_JNLTREE_FREE"));
    // These markers are what jnlTree_valueChanged copies into nodeValue when a category node is
    // selected.
    registNode.setData(JNL_TREENODE_REGISTER);
    freeNode.setData(JNL_TREENODE_FREE);
    registNode.setIcon(0xa2);
    freeNode.setIcon(0xa3);

    rootNode.add(registNode);
    rootNode.add(freeNode);

    // Kept hidden until treeDisplay has installed a real model. treeDisplay makes it visible
    // again.
    jnlTree.setVisible(false);

    // Auto-resize is off, so a table can grow wider than its viewport and scroll sideways. This is
    // why the header width is synced by hand in tblScrlBar_ValueChanged.
    jnlTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    jnlTable.setCellSelectionEnabled(false);
    jnlTable.setColumnSelectionAllowed(false);
    jnlTable.setRowSelectionAllowed(true);

    presetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    presetTable.setCellSelectionEnabled(false);
    presetTable.setColumnSelectionAllowed(false);
    presetTable.setRowSelectionAllowed(true);

    // Items on the group submenu are enabled through bits of menuValid: detail 0x1, option change
    // 0x8, group delete 0x4, pair delete 0x40, suspend 0x20, resync 0x10 and remove 0x200. The
    // top-level JNL volume item uses 0x2.
    menuJNLGrps = new JMenu(
                        guid.text("JNLTAB_MENU_JNLG"));
    menuItemJNLVols = new JMenuItem(
                        guid.text("JNLTAB_MENU_JNLVOL"));
    menuItemDetail  = new JMenuItem(
                        guid.text("JNLTAB_MENU_JNLDTL"));
    menuItemChange  = new JMenuItem(
                        guid.text("JNLTAB_MENU_JNLGOPT"));
    menuItemJNLGDel = new JMenuItem(
                        guid.text("JNLTAB_MENU_JNLGDEL"));
    menuItemSuspend = new JMenuItem(
                        guid.text("JNLTAB_MENU_SPLITR"));
    menuItemResync  = new JMenuItem(
                        guid.text("JNLTAB_MENU_RESYNC"));
    menuItemPairDel = new JMenuItem(
                        guid.text("JNLTAB_MENU_SPLITS"));
    menuItemRemove  = new JMenuItem(
                        guid.text("JNLTAB_MENU_REMOVE"));

    menuItemModify = new JMenuItem(
                        guid.text("JNLTAB_MENU_MODIFY"));
    menuItemCancel = new JMenuItem(
                        guid.text("JNLTAB_MENU_CANCEL"));
    menuItemError = new JMenuItem(
                        guid.text("JNLTAB_MENU_ERROR"));

    menuJNLGrps.setFont(RJComFont.menuFont);
    menuItemJNLVols.setFont(RJComFont.menuFont);
    menuItemDetail.setFont(RJComFont.menuFont);
    menuItemChange.setFont(RJComFont.menuFont);
    menuItemJNLGDel.setFont(RJComFont.menuFont);
    menuItemSuspend.setFont(RJComFont.menuFont);
    menuItemResync.setFont(RJComFont.menuFont);
    menuItemPairDel.setFont(RJComFont.menuFont);
    menuItemRemove.setFont(RJComFont.menuFont);
    menuItemModify.setFont(RJComFont.menuFont);
    menuItemCancel.setFont(RJComFont.menuFont);
    menuItemError.setFont(RJComFont.menuFont);

    popupMenu.add(menuJNLGrps);
    popupMenu.addSeparator();
    popupMenu.add(menuItemJNLVols);
    popupMenu.addSeparator();

    menuJNLGrps.add(menuItemDetail);
    menuJNLGrps.addSeparator();
    menuJNLGrps.add(menuItemChange);
    menuJNLGrps.addSeparator();
    menuJNLGrps.add(menuItemJNLGDel);
    menuJNLGrps.addSeparator();
    menuJNLGrps.add(menuItemPairDel);
    menuJNLGrps.addSeparator();
    menuJNLGrps.add(menuItemSuspend);
    menuJNLGrps.addSeparator();
    menuJNLGrps.add(menuItemResync);
    // The remove item is placed on the submenu only for PP kind 0. menuControl still toggles it
    // for other kinds, but it is not reachable there.
    if( hurDC.getPPKind()==0 ){
      menuJNLGrps.addSeparator();
      menuJNLGrps.add(menuItemRemove);
    }

    popupMenuPreset.add(menuItemModify);
    popupMenuPreset.addSeparator();
    popupMenuPreset.add(menuItemCancel);
    popupMenuPreset.addSeparator();
    popupMenuPreset.add(menuItemError);

    // A selection change, including one made by code such as setSelectionRow, redraws the table
    // for the newly selected node.
    jnlTree.addTreeSelectionListener(
    new TreeSelectionListener(){
      public void valueChanged(TreeSelectionEvent event){
        jnlTree_valueChanged(event);
      }
    });
    // These handlers react on mousePressed even though their targets are named mouseClicked. Each
    // handler itself checks for the right button.
    jnlTree.addMouseListener(
    new MouseAdapter(){
      public void mousePressed(MouseEvent event){
        jnlTree_mouseClicked(event);
      }
    });
    jnlTable.addMouseListener(
    new MouseAdapter(){
      public void mousePressed(MouseEvent event){
        jnlTable_mouseClicked(event);
      }
    });
    presetTable.addMouseListener(
    new MouseAdapter(){
      public void mousePressed(MouseEvent event){
        presetTable_mouseClicked(event);
      }
    });
    menuItemDetail.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemDetail_actionPerformed(event);
      }
    });
    menuItemChange.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemChange_actionPerformed(event);
      }
    });
    menuItemJNLGDel.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemJNLGDel_actionPerformed(event);
      }
    });
    menuItemSuspend.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemSuspend_actionPerformed(event);
      }
    });
    menuItemResync.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemResync_actionPerformed(event);
      }
    });
    menuItemPairDel.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemPairDel_actionPerformed(event);
      }
    });
    menuItemJNLVols.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemJNLVols_actionPerformed(event);
      }
    });
    menuItemRemove.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemRemove_actionPerformed(event);
      }
    });
    menuItemModify.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemModify_actionPerformed(event);
      }
    });
    menuItemCancel.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemCancel_actionPerformed(event);
      }
    });
    menuItemError.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        menuItemError_actionPerformed(event);
      }
    });
    btnApply.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        btnApply_actionPerformed(event);
      }
    });
    btnCancel.addActionListener(
    new ActionListener(){
      public void actionPerformed(ActionEvent event){
        btnCancel_actionPerformed(event);
      }
    });

    // Clicking a header widens it to the current table width, the same adjustment
    // tblScrlBar_ValueChanged makes. A table of width 0 is skipped, which keeps a header from
    // collapsing before layout has run.
    jnlTblHeader.addMouseListener (
      new MouseAdapter () {
        public void mouseClicked(MouseEvent event){
          if(jnlTblHeader!=null){
            Dimension tableSize = jnlTable.getSize();
            Dimension headerSize = jnlTblHeader.getPreferredSize();
            if(tableSize.width > 0){
              headerSize.width = tableSize.width;
              jnlTblHeader.setPreferredSize(headerSize);
            }
            jnlTable.repaint();
          }
        }
      }
    );
    presetTblHeader.addMouseListener (
      new MouseAdapter () {
        public void mouseClicked(MouseEvent event){
          if(presetTblHeader!=null){
            Dimension tableSize = presetTable.getSize();
            Dimension headerSize = presetTblHeader.getPreferredSize();
            if(tableSize.width > 0){
              headerSize.width = tableSize.width;
              presetTblHeader.setPreferredSize(headerSize);
            }
            presetTable.repaint();
          }
        }
      }
    );
    jnlTblScrlBar.addAdjustmentListener(
    new AdjustmentListener(){
      public void adjustmentValueChanged(AdjustmentEvent event){
        tblScrlBar_ValueChanged(jnlTable);
      }
    });
    presetTblScrlBar.addAdjustmentListener(
    new AdjustmentListener(){
      public void adjustmentValueChanged(AdjustmentEvent event){
        tblScrlBar_ValueChanged(presetTable);
      }
    });
    // Toggling the checkbox changes the group-number filter in convertNodeValue, so the tree and
    // the table have to be rebuilt.
    showAllJNLCheckBox.addItemListener(
    new ItemListener(){
      public void itemStateChanged(ItemEvent event){
        showAllJNLCheckBox_itemStateChanged(event);
      }
    });
  }
  /**
   * Loads the data when showPanelEnable allows it, rebuilds the table data, and redraws the tree
   * and the table. When restoreRequired is false, pending presets are dropped; when it is true,
   * their rows are marked again. Buttons stay disabled while this runs and are re-enabled
   * afterwards from the write permission, even if the fetch failed. Returns false when getData
   * fails or an exception is thrown.
   */
  public boolean showPanel(boolean restoreRequired){
    boolean retFlag = true;

    enableButton(false);
    try{
      // Created on first show only, so the saved view state of the preset table carries over
      // between later shows.
      if(presetRestore==null){
        presetRestore = new DefaultTableViewRestorer(presetTable);
      }

      if(showPanelEnable==true) {
        retFlag=getData(refreshData,outputArray);
      }

      if(retFlag==true){
        HURgetAllJNLGrps allJNLGrps = (HURgetAllJNLGrps)outputArray.get(1);
        // Only shows a message when no group is usable; the panel is still built.
        hasValidJNLGrp(allJNLGrps);
        allJnlTblData = new RJHurAllJNLTableData(
                                hurDC.getPPKind(),allJNLGrps);
        allJnlTblData.createTableData();

        // A null presetClassObj means nothing is pending, so there is neither anything to clear
        // nor anything to mark.
        if(presetClassObj!=null){
          if(restoreRequired==false){
            clearPresetDisplay();
          }else{
            if(presetClassObj.hasPreset()==true){
              allJnlTblData.toBlue(presetClassObj);
            }
          }
        }
        // Both the support-info bit 0x8000000 and model type 0 are needed to show every group with
        // the checkbox hidden. In every other case the checkbox appears unchecked, so
        // convertNodeValue hides groups numbered above 0x0f until the user ticks it.
        if( ( (hurDC.getSupportInfo() & 0x8000000) != 0 )
            && (hurDC.getModelType()==0) ){
          showAllJNLCheckBox.setSelected(true);
          showAllJNLCheckBox.setEnabled(false);
          showAllJNLCheckBox.setVisible(false);
        }else{
          showAllJNLCheckBox.setVisible(true);
          showAllJNLCheckBox.setEnabled(true);
          showAllJNLCheckBox.setSelected(false);
        }

        // treeDisplay comes before tableDisplay because it may select the root, and that selection
        // sets nodeValue through jnlTree_valueChanged. tableDisplay then draws the table for
        // whatever node ends up selected.
        hurDC.makeOwnPairArray();
        treeDisplay();
        tableDisplay();
      }else{
        putLog(hurDC.getPPString(), "showPanel()",
                              "getData() ABEND!!", 0);
        System.out.println(hurDC.getPPString()+
                        ", showPanel(), getData() ABEND!!");
      }
    }catch(Exception e){
      putLog(hurDC.getPPString(), "showPanel()",
                            "Exception!!", 0);
      System.out.println(hurDC.getPPString()+
                      ", showPanel(), Exception!!");
      e.printStackTrace();
      retFlag = false;
    }
    // Set even after a failure, so the next showPanel always asks for fresh data.
    showPanelEnable=true;

    enableButton(hurDC.hasWritePermission());

    return retFlag;
  }

  /**
   * Takes back the presets a dialog produced and merges them into presetClassObj. When
   * restoreRequired is false nothing is merged; the method only releases the operation lock if the
   * preset class exists but is empty. When it is true, the merge depends on opeType: for 1 each
   * entry is added or removed one at a time, and for the other kinds all new entries are added in
   * one batch, but only when retry is true. Afterwards the preset table, the row marking, the
   * group table and the labels are all redrawn.
   */
  public void dialogClose(boolean retry,ArrayList presetData
                                  ,boolean restoreRequired ){
    int i;
    ArrayList wrkArray;
    Iterator presetIt;

    Date date = new java.util.Date();
    System.out.println(
      "RJHurChildPanelJNL : dialogClose() called at "
                            +date.getTime());
    putLog(hurDC.getPPString(),
           "JNL TAB dialogClose() ",
           "at "+date.getTime(),0);

    if(presetData!=null){
      System.out.println(
        "RJHurChildPanelJNL : dialogClose() presetData.size() = "
                              +presetData.size());
      putLog(hurDC.getPPString(),
             "JNL TAB dialogClose() ",
             "presetData.size() = "+presetData.size(),0);
    }

    // Closing any dialog ends the detail walk started by menuItemDetail.
    jnlGrpDetail = -1;
    if(restoreRequired==false){
      try {
        // With no preset class there is nothing to release. If presets are still pending, the
        // current operation has to stay in force.
        if(presetClassObj==null || presetClassObj.hasPreset() ){
          return ;
        }else{
          statusInitialize();
          return;
        }
      } catch(Exception e) {
        e.printStackTrace();
        putLog(hurDC.getPPString(), "dialogClose()",
                               "Exception!!",0);
        return;
      }
    }

    try{

      wrkArray = new ArrayList();

      switch( opeType ){
        case 1:
          // An empty result leaves the presets unchanged. If none exist, the opened operation is
          // released so other menu actions become available again.
          if(presetData.size()<=0){
            if(presetClassObj.hasPreset()==false){
              statusInitialize();
              return;
            }
            presetDisplay();
            return;
          }else{
            // Each entry is handled on its own through a one-element wrkArray, so a failure to add
            // part-way still keeps the entries before it.
            for(i=0;i<presetData.size();i++){
              presetIt = presetClassObj.getPreset().iterator();

              RJHurPresetEditJNLVolData pe;
              pe = (RJHurPresetEditJNLVolData)presetData.get(i);
              boolean isDup = false;
              wrkArray.clear();
              wrkArray.add(pe);

              // An empty operation string asks for the entry to be removed from the presets
              // instead of added.
              if( (pe.operation).equals("") == false ){
                while(presetIt.hasNext()==true){
                  // Duplicates are found by object identity (==), not equals, so only the same
                  // instance already held in the presets counts as a duplicate.
                  if( (isDup=(pe==(RJHurAbsPresetData)presetIt.next())) == true){
                    System.out.println("RJHurChildPanelJNL : "+
                              "dialogClose() found duplication!!");
                    putLog(hurDC.getPPString(),
                                       "JNL TAB dialogClose()",
                                       "found duplication!!",0);

                    break;
                  }
                }
                // The space check comes after the duplicate scan and before the add. When getSpace
                // reaches 0, message 59009 is shown and the remaining entries are dropped, whether
                // or not they were duplicates.
                if( presetClassObj.getSpace() <= 0 ){
                  RJComDialog.show(
                    this,
                    super.getMsg(hurDC.getClientPart(),59009),
                    JOptionPane.ERROR_MESSAGE,
                    optionOK, optionOK[0]);
                  break;
                }
                if(isDup==false){
                  presetClassObj.addPreset(wrkArray);
                }
              }else{
                presetClassObj.deletePreset(wrkArray);
              }
            }
          }
          break;
        default:
          // When retry is false no entries are added, but the display below is still redrawn from
          // the existing presets.
          if(retry==true){
            presetIt = presetClassObj.getPreset().iterator();
            boolean isDup = false;
            wrkArray.clear();
            for(i=0;i<presetData.size();i++){
              isDup = false;
              presetIt = presetClassObj.getPreset().iterator();
              RJHurAbsPresetData pe;
              pe = (RJHurAbsPresetData)presetData.get(i);
              while(presetIt.hasNext()==true){
                if( (isDup=(pe==(RJHurAbsPresetData)presetIt.next())) == true){
                  System.out.println("RJHurChildPanelJNL : "+
                            "dialogClose() found duplication!!");
                  putLog(hurDC.getPPString(),
                                     "JNL TAB dialogClose()",
                                     "found duplication!!",0);
                  break;
                }
              }
              if(!isDup){
                wrkArray.add(pe);
              }
            }
            // Adds every entry not already present as the same instance, in one call. For example,
            // three returned entries of which one is already held cause two to be added.
            presetClassObj.addPreset(wrkArray);
          }
          break;
      }
      // toBlack clears every marked row before toBlue marks those matching the current presets, so
      // removed presets lose their marking.
      presetDisplay();
      allJnlTblData.toBlack();
      allJnlTblData.toBlue(presetClassObj);
      tableDisplay();
      showOperationType();
      // If the merge left nothing pending, clearPresetDisplay also releases the operation through
      // statusInitialize.
      if(presetClassObj.hasPreset()==false){
        clearPresetDisplay();
      }
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "dialogClose()",
                             "Exception-2!!",0);
    }
  }

  /**
   * Rebuilds the children of the two category nodes from convertNodeValue, labels each child with
   * RJComUty.itoh(number, 2), and installs a fresh tree model. The view state is captured before
   * the model is swapped and restored afterwards. For registered groups the icon is chosen from
   * the group's attribute 0, 1 or 2; any other attribute is logged and the node is added with no
   * icon set.
   */
  private void treeDisplay(){
    int i,nodeChildren[];
    RJRCTreeNode node;
    String textWrk;

    // Children are removed before refilling, so a group that changed category is not listed twice.
    registNode.removeAllChildren();
    nodeChildren = convertNodeValue(JNL_TREENODE_REGISTER);
    for(i=0;i<nodeChildren.length;i++){
      textWrk = RJComUty.itoh(nodeChildren[i],2);
      node = new RJRCTreeNode(textWrk);
      node.setData(nodeChildren[i]);

      try{
        // jnlGroups is indexed by group number: the code assumes the list position equals the
        // group number, here and in every other lookup in this panel.
        HURget1JNLGrp wrkJNLG
              = (HURget1JNLGrp)((HURgetAllJNLGrps)outputArray.get(1))
                      .jnlGroups.get(nodeChildren[i]);
        switch( wrkJNLG.attribute ){
          case 0:
            node.setIcon(0x85);
            break;
          case 1:
            node.setIcon(0x92);
            break;
          case 2:
            node.setIcon(0x93);
            break;
          default:
            putLog(hurDC.getPPString(), "treeDisplay()",
                                   "Illegal JNLG Attribute!!",0);
            System.out.println(hurDC.getPPString()+
                            ", treeDisplay(), Illegal JNLG Attribute!!");
        }
      }catch(Exception e){
        e.printStackTrace();
        putLog(hurDC.getPPString(), "treeDisplay()",
                               "Exception!!",0);
        // An exception stops the loop, so groups after the failing one are left out of the
        // registered category until the next refresh.
        break;
      }
      registNode.add(node);
    }

    // Free-category nodes get no per-group icon and need no lookup, so this loop cannot fail in
    // the way the one above can.
    freeNode.removeAllChildren();
    nodeChildren = convertNodeValue(JNL_TREENODE_FREE);
    for(i=0;i<nodeChildren.length;i++){
      textWrk = RJComUty.itoh(nodeChildren[i],2);
      node = new RJRCTreeNode(textWrk);
      node.setData(nodeChildren[i]);
      freeNode.add(node);
    }

    try{
      // Save the Tree View
      DefaultTreeViewRestorer treeViewRes
                            = new DefaultTreeViewRestorer(jnlTree);
      // The restorer was created from the old model, so replacing the model here does not lose the
      // expansion and selection it captured.
      DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);
      jnlTree.setModel(treeModel);
      // Single selection is required: jnlTree_mouseClicked compares the clicked path with
      // getSelectionPath, which returns one path only.
      DefaultTreeSelectionModel dtsm = new DefaultTreeSelectionModel();
      dtsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
      jnlTree.setSelectionModel(dtsm);
      RJComDTCellRenderer dTimeCellRenderer
                          = new RJComDTCellRenderer();
      jnlTree.setCellRenderer(dTimeCellRenderer);
      jnlTree.setFont(RJComFont.itemFont);

      // Restore the Tree View
      treeViewRes.restoreViewComponent(jnlTree);

      // Release the saved view component
      treeViewRes.releaseSavedViewComponent();
      jnlTree.setVisible(true);
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "treeDisplay()",
                             "Exception-2!!",0);
    }

    // When the restore left nothing selected, row 0, the root, is selected. That fires
    // jnlTree_valueChanged, which sets nodeValue to -1 and redraws the table with all valid
    // groups.
    if(jnlTree.getSelectionCount()==0){
      jnlTree.setSelectionRow(0);
    }
  }

  /**
   * Turns the current nodeValue into group numbers and asks jnlDisplay to rebuild the table from
   * allJnlTblData. Any failure is swallowed, and the header width is synced afterwards in any
   * case.
   */
  private void tableDisplay(){
    int nodeChildren[];

    try{
      nodeChildren = convertNodeValue(nodeValue);
      jnlDisplay.makeTable(nodeChildren,allJnlTblData);
    }catch(Exception e){
    }
    tblScrlBar_ValueChanged(jnlTable);
  }

  /**
   * Replaces the preset table's model with one built by presetClassObj, lets the preset class
   * adjust the columns, and fixes the header at 17 pixels high and as wide as the sum of the
   * column widths. The view is then saved and restored in one step through presetRestore with the
   * extra restore bits. presetClassObj must not be null here; a null is caught by the catch below
   * and only logged.
   */
  private void presetDisplay(){
    try{
      DefaultTableModel presetDataVector = presetClassObj.createTableModel();
      presetTable.setModel(presetDataVector);
      presetTable.setRowHeight(17);
      presetTable.setFont(RJComFont.itemFont);
      presetClassObj.adjustTblClmModel (presetTable);
      JTableHeader tableHeader = presetTable.getTableHeader();
      tableHeader.setReorderingAllowed(false);
      tableHeader.setFont(RJComFont.itemFont);
      Dimension dimension = tableHeader.getPreferredSize();
      dimension.height = 17;
      // Header width is the sum of the columns' preferred widths. For example, columns of 80, 120
      // and 60 give a 260-pixel header.
      int preferredWidth = 0;
      TableColumnModel columnModel = presetTable.getColumnModel();
      int columnCount = columnModel.getColumnCount();
      for (int x = 0; x < columnCount; x++) {
        preferredWidth = preferredWidth
                        + columnModel.getColumn(x).getPreferredWidth();
      }
      dimension.width = preferredWidth;
      tableHeader.setPreferredSize(dimension);
      int restoremode = presetRestore.getRestoreMode();
      // also restore background and foreground colors
      restoremode = restoremode | 0x3000;
      presetRestore.setRestoreMode(restoremode);
      presetRestore.setComponentParser(presetParser);
      presetRestore.saveViewComponent(presetTable);
      presetRestore.restoreViewComponent(presetTable);
      presetRestore.releaseSavedViewComponent();
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "presetDisplay()",
                             "Exception!!",0);
    }
    // Runs outside the try so the header width is synced even when the model swap failed.
    tblScrlBar_ValueChanged(presetTable);
  }

  /**
   * Enables the menu items from the rows selected in the table and shows the shared popup at the
   * mouse position.
   */
  private void menuDisplay(MouseEvent event){
    setValidMenu(jnlTable.getSelectedRows());
    jnlTable.add(popupMenu);
    popupMenu.show(jnlTable,event.getX(),event.getY());
    jnlTable.remove(popupMenu);
  }
  /**
   * For a group leaf the table shows only that group's rows, because convertNodeValue returns just
   * that number. Every row is therefore treated as selected, so the menu checks the whole group;
   * an empty table yields an empty array, and every item is then disabled.
   */
  private void treeMenuDisplay(MouseEvent event){
    int i,j;

    i = jnlTable.getRowCount();
    int selectRow[] = new int[i];

    for(j=0;j<i;j++){
      selectRow[j] = j;
    }
    setValidMenu(selectRow);

    jnlTree.add(popupMenu);
    popupMenu.show(jnlTree,event.getX(),event.getY());
    jnlTree.remove(popupMenu);
  }

  /**
   * Sets which preset popup items are enabled. Cancel needs at least one selected row. Modify
   * depends on opeType: for 1 every selected row must carry the same column-0 data, for 2, 4, 6
   * and 12 it is never enabled, and for any other kind it is enabled. Error is enabled only for a
   * single selected row whose preset reports isError.
   */
  private void presetMenuDisplay(MouseEvent event){
    TableModel presetModel;
    RJRCCellDatExt cellItem[];
    int i;
    int wrkInt = 0;
    int[] selectRow = presetTable.getSelectedRows();

    if(selectRow.length==0 ){
      menuItemModify.setEnabled(false);
      menuItemCancel.setEnabled(false);
      menuItemError.setEnabled(false);
    }else{
      menuItemCancel.setEnabled(true);
      presetModel = presetTable.getModel();
      cellItem = new RJRCCellDatExt[selectRow.length];

      // For opeType 1, rows whose column 0 holds 3, 3 and 5 disable Modify, because the third row
      // differs from the first.
      switch( opeType ){
        case 1:
          menuItemModify.setEnabled(true);
          // every selected row is compared with the first one
          for(i=0;i<selectRow.length;i++){
            cellItem[i] = (RJRCCellDatExt)presetModel.getValueAt(selectRow[i],0);
            if(i==0){
              wrkInt = cellItem[0].getData();
            }else{
              if(wrkInt != cellItem[i].getData()){
                menuItemModify.setEnabled(false);
                break;
              }
            }
          }
          break;
        case 2:
        case 4:
        case 6:
        case 12:
          menuItemModify.setEnabled(false);
          break;
        default:
          menuItemModify.setEnabled(true);
          break;
      }

      // The error item can name only one entry, so a multi-row selection always disables it.
      if(selectRow.length==1 ){
        // Preset : Error
        try{
          cellItem[0] = (RJRCCellDatExt)presetModel.getValueAt(selectRow[0],0);
          RJHurAbsPresetData presetData = (RJHurAbsPresetData)cellItem[0].getObject();
          menuItemError.setEnabled(presetData.isError());
          presetData.getErrorPart();
          presetData.getErrorCode();
        }catch(Exception e){
          e.printStackTrace();
          putLog(hurDC.getPPString(), "presetMenuDisplay()",
                                 "Exception!!",0);
        }
      }else{
        menuItemError.setEnabled(false);
      }
    }
    presetTable.add(popupMenuPreset);
    popupMenuPreset.show(presetTable,event.getX(),event.getY());
    presetTable.remove(popupMenuPreset);
  }

  /**
   * Drops every preset, installs an empty model, resets both labels to their base texts and then
   * calls statusInitialize. It dereferences presetClassObj first, so callers must make sure it is
   * not null.
   */
  public void clearPresetDisplay(){
    presetClassObj.clearPreset();
    RJComEETableModel wrkTableModel = new RJComEETableModel();
    presetTable.setModel(wrkTableModel);
    presetOpeLabel.setText(
                   guid.text("JNLTAB_PREOPETYPE_LABEL"));
    presetCountLabel.setText(
                     guid.text("JNLTAB_PREOPECOUNT_LABEL"));
    statusInitialize();
  }

  /**
   * Maps a tree node value to group numbers. For -1, every group valid for the PP kind: kind 1
   * skips validity 2 and the other kinds skip validity 1. For the registered marker, kind 1 takes
   * validity 1 and the other kinds validity 2. For the free marker, validity 0 for any kind. Any
   * other value is returned as a one-element array. For example, with kind 0 and groups 0, 1, 2 of
   * validity 0, 2, 1, the root gives {0, 1}, registered {1} and free {0}.
   */
  private int[] convertNodeValue(int nodeValue){
    ArrayList convNodeArray = new ArrayList();
    Iterator jnlGroupIte;
    HURget1JNLGrp jnlGrp;

    int ppKind = hurDC.getPPKind();
    jnlGroupIte = ((HURgetAllJNLGrps)outputArray.get(1))
                       .jnlGroups.iterator();
    // Read once per call. When unchecked, the first three cases skip groups numbered above 0x0f; a
    // single group number in the default case is never filtered.
    boolean showAll = showAllJNLCheckBox.isSelected();

    switch(nodeValue){
      case -1:
        while(jnlGroupIte.hasNext()==true){
          jnlGrp = (HURget1JNLGrp)jnlGroupIte.next();
          if(showAll==false && jnlGrp.jnlGrpNumber>0x0f){
            continue;
          }
          if(ppKind==1){
            if(jnlGrp.validity!=2){
              convNodeArray.add(new Integer(jnlGrp.jnlGrpNumber));
            }
          }else{
            if(jnlGrp.validity!=1){
              convNodeArray.add(new Integer(jnlGrp.jnlGrpNumber));
            }
          }
        }
        break;
      case JNL_TREENODE_REGISTER:
        while(jnlGroupIte.hasNext()==true){
          jnlGrp = (HURget1JNLGrp)jnlGroupIte.next();
          if(showAll==false && jnlGrp.jnlGrpNumber>0x0f){
            continue;
          }
          if(ppKind==1){
            if(jnlGrp.validity==1){
              convNodeArray.add(new Integer(jnlGrp.jnlGrpNumber));
            }
          }else{
            if(jnlGrp.validity==2){
              convNodeArray.add(new Integer(jnlGrp.jnlGrpNumber));
            }
          }
        }
        break;
      case JNL_TREENODE_FREE:
        while(jnlGroupIte.hasNext()==true){
          jnlGrp = (HURget1JNLGrp)jnlGroupIte.next();
          if(showAll==false && jnlGrp.jnlGrpNumber>0x0f){
            continue;
          }
          if(jnlGrp.validity==0){
            convNodeArray.add(new Integer(jnlGrp.jnlGrpNumber));
          }
        }
        break;
      // A group leaf stores its own number as data, so its value is passed straight through.
      default:
        convNodeArray.add(new Integer(nodeValue));
        break;
    }

    // Copied into an int array in iteration order. An empty list gives a zero-length array, and
    // treeDisplay then adds no children.
    int questLen = convNodeArray.size();
    int[] quest = new int[questLen];
    for(int i=0; i<questLen ;i++){
      quest[i] = ((Integer)convNodeArray.get(i)).intValue();
    }
    return quest;
  }

  /**
   * Decides which group actions may run for the given table rows. It reads every column of each
   * row, tallies attributes (column 1) and statuses (column 2), and tracks whether all rows share
   * one group and whether any row has color 1. It also counts PP kind 0 rows with a nonzero column
   * 9 and collects the groups of rows with status 256 or 512. Each action then adds its bit to
   * menuValid, which menuControl applies. An unknown attribute or status returns early without
   * calling menuControl, so the enablement from the previous popup stays in place.
   */
  private void setValidMenu(int selectRow[]){
    int i,j,k;

    int sameJNLGrp = 1;
    int menuValid = 0;
    int selectColorFlag = 0;
    int firstGrpNum = -1;
    int jnlGrpNum[] = new int[selectRow.length];
    int MF900min = 0;
    // Group numbers of selected rows whose status is 256 or 512. A group appears once for each
    // such row.
    ArrayList jnlg_256st = new ArrayList();

    boolean isTrkWriteAllowed;

    RJRCCellDatExt cellItem[][];

    i = selectRow.length;
    k = jnlDisplay.getNumOfColm();
    cellItem = new RJRCCellDatExt[i][k];
    RJHurMirrorTableData mirrorTableData;

    isTrkWriteAllowed
    = hurDC.hasWritePermission();

    RJComEETableModel jnlTableModel
    = jnlDisplay.getTableModel();

    // attribute counts: [0]=-1, [1]=0, [2]=1, [3]=2
    int[] grpAttrCount = new int[4];
    // status counts: [0]=-1, [1]=0, [2]=16, [3]=32, [4]=34, [5]=64,
    //                [6]=68, [7]=17, [8]=256, [9]=512
    int[] grpStsCount = new int[10];

    boolean isWarmStSupported = false;
    if( (hurDC.getSupportInfo() & 0x4000000) != 0 ){
      isWarmStSupported = true;
    }
    boolean isShowAllJNLG = false;
    if( ( (hurDC.getSupportInfo() & 0x8000000) != 0 )
        && (hurDC.getModelType()==0) ){
      isShowAllJNLG = true;
    }

    // Most checks below use the test selectRow.length <= sum of some counts. Because the counts
    // add up to the row total, this means every selected row falls into those categories.
    for(i=0;i<selectRow.length;i++){
      for(j=0;j<k;j++){
        cellItem[i][j] = (RJRCCellDatExt)jnlTableModel.getValueAt(selectRow[i],j);
      }
      mirrorTableData = (RJHurMirrorTableData)cellItem[i][0].getObject();
      // A row with color 1 blocks every write action below except the 0x80 and 0x100 bits, which
      // ignore the color.
      if (mirrorTableData.getColor()==1) {
        selectColorFlag = 1;
      }
      // sameJNLGrp drops to 0 as soon as any row's group differs from the first row's group.
      if(i==0){
        firstGrpNum = cellItem[i][0].getData();
      }else if(firstGrpNum!=cellItem[i][0].getData()){
       sameJNLGrp = 0;
      }
      jnlGrpNum[i] = cellItem[i][0].getData();
      switch(cellItem[i][1].getData()){
        case -1:
          grpAttrCount[0]++;
          break;
        case 0:
          grpAttrCount[1]++;
          break;
        case 1:
          grpAttrCount[2]++;
          break;
        case 2:
          grpAttrCount[3]++;
          break;
        default:
          putLog(hurDC.getPPString(), "menuDisplay()",
                                 "Unknown JNLG Attribute!!",0);
          System.out.println(hurDC.getPPString()+
                                ", menuDisplay(), Unknown JNLG Attribute!!");
          return;
      }
      switch(cellItem[i][2].getData()){
        case -1:
          grpStsCount[0]++;
          break;
        case 0:
          grpStsCount[1]++;
          break;
        case 16:
          grpStsCount[2]++;
          break;
        case 17:
          grpStsCount[7]++;
          break;
        case 32:
          grpStsCount[3]++;
          break;
        case 34:
          grpStsCount[4]++;
          break;
        case 64:
          grpStsCount[5]++;
          break;
        case 68:
          grpStsCount[6]++;
          break;
        case 256:
          grpStsCount[8]++;
          break;
        case 512:
          grpStsCount[9]++;
          break;
        default:
          putLog(hurDC.getPPString(), "menuDisplay()",
                                 "Unknown JNLG Status!!",0);
          System.out.println(hurDC.getPPString()+
                                ", menuDisplay(), Unknown JNLG Status!!");
          return;
      }

      // Counted only for PP kind 0. Remove needs every selected row counted here, so for other
      // kinds a nonempty selection never enables it.
      if ( hurDC.getPPKind()==0)
        if ( cellItem[i][9].getData()!=0)
          MF900min++;

      // These groups get an extra per-mirror check before option changes are allowed.
      if ( cellItem[i][2].getData() == 256
        || cellItem[i][2].getData() == 512)
          jnlg_256st.add(new Integer(cellItem[i][0].getData()));
    }

    // With no rows selected, menuValid stays 0 and menuControl disables every item.
    if (selectRow.length>0){
      // Detail
      if (sameJNLGrp==1){
        menuValid++;
      }

      // JNL volumes
      if (isTrkWriteAllowed && selectColorFlag==0
          && (opeType == 0 || opeType == 1)
          && (sameJNLGrp == 1) ){
        // Reached when writable, no colored row, opeType 0 or 1, and a single group. The group is
        // taken from firstGrpNum, which is the same group every selected row belongs to.
        HURget1JNLGrp wrkJNLG
          = (HURget1JNLGrp)((HURgetAllJNLGrps)outputArray.get(1))
                  .jnlGroups.get(firstGrpNum);
        // Groups above 15 qualify only in show-all mode. A free group (validity 0) is always
        // editable; otherwise every mirror status must be 0 or 64, or 16 when the support-info bit
        // 0x4000000 is set.
        if( (jnlGrpNum[0]<=15) || isShowAllJNLG ){
          if(wrkJNLG.validity==0){
            menuValid = menuValid + 2;
          }else{
            boolean isJNLVOLEditable = true;
            Iterator vcIte = wrkJNLG.mirrors.iterator();
            while( vcIte.hasNext()==true && isJNLVOLEditable==true ){
              // The first mirror that fails the check ends the scan through isJNLVOLEditable.
              switch( ((HURget1MID)vcIte.next()).status ){
                case 0:
                case 64:
                  break;
                case 16:
                  if( !isWarmStSupported ){
                    isJNLVOLEditable=false;
                  }
                  break;
                default:
                  isJNLVOLEditable=false;
                  break;
              }
            }
            if(isJNLVOLEditable==true){
              menuValid = menuValid + 2;
            }
          }
        }
      }

      // JNL group delete
      if (isTrkWriteAllowed && selectColorFlag==0
          && (opeType == 0 || opeType == 2)
          && selectRow.length <= grpAttrCount[1] ){
        // Reached when writable, no colored row, opeType 0 or 2, and every selected row has
        // attribute 0. For example, three rows with attribute counts [0, 3, 0, 0] pass, but if one
        // row had attribute 1 the count of 2 would be under 3 and the item stays disabled.
        menuValid = menuValid + 4;
      }

      // JNL group options
      if (isTrkWriteAllowed && selectColorFlag==0
          && (opeType == 0 || opeType == 3)
          && selectRow.length <= (grpStsCount[1] + grpStsCount[2]
                                + grpStsCount[5] + grpStsCount[8]
                                + grpStsCount[9]) ){
        // Reached when every row has status 0, 16, 64, 256 or 512. Groups above 15 still block
        // unless show-all is on. For each group in status 256 or 512 every mirror must also be in
        // status 0, 16 or 64, or the item stays off.
        boolean isMenuInvalid = false;
        for (i=0; i<selectRow.length; i++){
          if(jnlGrpNum[i] > 15 && !isShowAllJNLG){
            isMenuInvalid = true;
            break;
          }
        }
        if(grpStsCount[8] > 0 || grpStsCount[9] > 0){
          Iterator grpIte = jnlg_256st.iterator();
          while(grpIte.hasNext() && !isMenuInvalid){
            Integer grpNum = (Integer)grpIte.next();
            Iterator mirrorIte
              = ((HURget1JNLGrpEx)((HURgetAllJNLGrps)outputArray.get(1))
                    .jnlGroups.get(grpNum.intValue())).mirrors.iterator();
            while(mirrorIte.hasNext() && !isMenuInvalid){
              switch(((HURget1MIDEx)mirrorIte.next()).status){
                case 0:
                case 16:
                case 64:
                  break;
                default:
                  isMenuInvalid = true;
                  break;
              }
            }
          }
        }
        if(!isMenuInvalid){
          menuValid = menuValid + 8;
        }
      }

      // Resync
      if (isTrkWriteAllowed && selectColorFlag==0
          && (opeType == 0 || opeType == 4)
          && selectRow.length <= grpAttrCount[2]
          && selectRow.length <= (grpStsCount[5] + grpStsCount[8]
                                + grpStsCount[9]) ){
        // Reached only when every row has attribute 1 and status 64, 256 or 512, besides the usual
        // permission, color and opeType checks. Groups above 15 block it unless show-all is on.
        boolean isMenuInvalid = false;
        for (i=0; i<selectRow.length; i++){
          if(jnlGrpNum[i] > 15 && !isShowAllJNLG){
            isMenuInvalid = true;
            break;
          }
        }
        if(!isMenuInvalid){
          menuValid = menuValid + 0x10;
        }
      }

      // PairSuspend
      if (isTrkWriteAllowed && selectColorFlag==0
          && (opeType == 0 || opeType == 5)
          && selectRow.length <= (grpAttrCount[2] + grpAttrCount[3])
          && selectRow.length <= (grpStsCount[2] + grpStsCount[7]) ){
        // Every row must have attribute 1 or 2 and status 16 or 17.
        menuValid = menuValid + 0x20;
      }

      // PairDelete
      if (isTrkWriteAllowed && selectColorFlag==0
          && (opeType == 0 || opeType == 6)
          && selectRow.length <= (grpAttrCount[2] + grpAttrCount[3])
          && (grpStsCount[0] + grpStsCount[1]) <= 0 ){
        // Every row must have attribute 1 or 2, and none may have status -1 or 0. If any row has
        // status 34 or 68, all rows must. For example, statuses {16, 64} pass, {34, 68} pass, and
        // {16, 34} fail, because the count of 1 is under 2 rows.
        if ((grpStsCount[4] + grpStsCount[6]) <= 0){
          menuValid = menuValid + 0x40;
        }else if(selectRow.length <= (grpStsCount[4] + grpStsCount[6])){
          menuValid = menuValid + 0x40;
        }
      }

      // The same two bits are set for root and category nodes in jnlTree_mouseClicked.
      if (isTrkWriteAllowed && opeType == 0){
        menuValid = menuValid + 0x80;
        menuValid = menuValid + 0x100;
      }

      // RemoveForce
      if (isTrkWriteAllowed && selectColorFlag==0
          && (opeType == 0 || opeType == 12)
          && selectRow.length <= MF900min ){
        // Requires every selected row to have been counted in MF900min, besides the permission,
        // color and opeType checks.
        menuValid = menuValid + 0x200;
      }
    }

    // The mask now holds one bit per action; menuControl maps each bit to its menu item.
    menuControl(menuValid);// Set enabled the menu items
  }

  /**
   * Applies a menuValid mask to the shared popup. The submenu starts disabled and is enabled as
   * soon as any of its items is enabled, so it stays greyed out when all of them are off. The
   * top-level JNL volume item (0x2) does not affect the submenu.
   */
  private void menuControl(int menuValid){

    menuJNLGrps.setEnabled(false);
    if ((0x1 & menuValid)!=0){
      menuJNLGrps.setEnabled(true);
      menuItemDetail.setEnabled(true);
    }else{
      menuItemDetail.setEnabled(false);
    }

    // The JNL volume item sits outside the submenu, so its bit leaves menuJNLGrps alone.
    if ((0x2 & menuValid)!=0){
      menuItemJNLVols.setEnabled(true);
    }else{
      menuItemJNLVols.setEnabled(false);
    }

    if ((0x4 & menuValid)!=0){
      menuJNLGrps.setEnabled(true);
      menuItemJNLGDel.setEnabled(true);
    }else{
      menuItemJNLGDel.setEnabled(false);
    }

    if ((0x8 & menuValid)!=0){
      menuJNLGrps.setEnabled(true);
      menuItemChange.setEnabled(true);
    }else{
      menuItemChange.setEnabled(false);
    }

    if ((0x10 & menuValid)!=0){
      menuJNLGrps.setEnabled(true);
      menuItemResync.setEnabled(true);
    }else{
      menuItemResync.setEnabled(false);
    }

    if ((0x20 & menuValid)!=0){
      menuJNLGrps.setEnabled(true);
      menuItemSuspend.setEnabled(true);
    }else{
      menuItemSuspend.setEnabled(false);
    }

    if ((0x40 & menuValid)!=0){
      menuJNLGrps.setEnabled(true);
      menuItemPairDel.setEnabled(true);
    }else{
      menuItemPairDel.setEnabled(false);
    }

    if ((0x200 & menuValid)!=0){
      menuJNLGrps.setEnabled(true);
      menuItemRemove.setEnabled(true);
    }else{
      menuItemRemove.setEnabled(false);
    }

  }

  /**
   * Returns the groups a menu action works on. From the tree this is the single leaf's nodeValue.
   * From the table, opeType 0 or 1 takes just the first selected row's group, while other kinds
   * return each distinct group of the selected rows in first-seen order; for example rows holding
   * 3, 3, 5, 3 give [3, 5]. Callers set opeType before calling, which picks the branch. The
   * single-row branch needs at least one selected row.
   */
  private int[] getSelectJNLGroups(){
    int i,j,k,jnlGrpNumber[];

    if(whichMenu==MENU_OF_TREE){
      jnlGrpNumber = new int[1];
      jnlGrpNumber[0] = nodeValue;
    }else{
      int selectRow[] = jnlTable.getSelectedRows();
      RJComEETableModel jnlTableModel
        = jnlDisplay.getTableModel();

      switch(opeType){
        case 1:
        case 0:
          jnlGrpNumber = new int[1];
          RJRCCellDatExt cellItem[] = new RJRCCellDatExt[1];
          cellItem[0] = (RJRCCellDatExt)jnlTableModel.getValueAt(selectRow[0],0);
          jnlGrpNumber[0] = cellItem[0].getData();
          break;
        // Duplicates are removed with a linear scan over the groups collected so far; jnlgWrk only
        // ever holds j2 filled slots.
        default:
          RJRCCellDatExt cellItems[] = new RJRCCellDatExt[selectRow.length];
          int[] jnlgWrk = new int[selectRow.length];
          boolean matching = false;
          int j2 = 0;
          for(i=0;i<jnlgWrk.length;i++){
            jnlgWrk[i] = -1;
          }
          for(j=0;j<selectRow.length;j++){
            matching = false;
            cellItems[j]
                = (RJRCCellDatExt)jnlTableModel.getValueAt(selectRow[j],0);
            int wrkInt = cellItems[j].getData();
            for(k=0;k<j2;k++){
              if(wrkInt==jnlgWrk[k]){
                matching = true;
                break;
              }
            }
            if(matching==false){
              jnlgWrk[j2] = wrkInt;
              j2++;
            }
          }
          jnlGrpNumber = new int[j2];
          for(i=0;i<j2;i++){
            jnlGrpNumber[i] = jnlgWrk[i];
          }
          break;
      }

    }

    return jnlGrpNumber;
  }

  /**
   * Ends the current operation: opeType 0 lets setValidMenu enable every action again, and a null
   * presetClassObj makes the next action create a fresh preset class of its own kind.
   */
  private void statusInitialize(){

    opeType = 0;
    presetClassObj = null;
  }

  /**
   * Writes the operation label as the base text plus the preset class's operation text, and the
   * count label as the pending entry count and getMaxPresetCount, each formatted by RJComUty.itoa
   * with width 3 and separated by " / ". presetClassObj must not be null.
   */
  private void showOperationType(){
    ArrayList presetData;
    String cntText = guid.text("JNLTAB_PREOPECOUNT_LABEL");
    String opeText = guid.text("JNLTAB_PREOPETYPE_LABEL")
                      + guid.text(
                          presetClassObj.getOperationString());
    presetOpeLabel.setText(opeText);

    presetData = presetClassObj.getPreset();
    cntText = cntText+RJComUty.itoa(presetData.size(),3);
    cntText = cntText+" / ";
    cntText = cntText+RJComUty.itoa(
                presetClassObj.getMaxPresetCount(),3);

    presetCountLabel.setText(cntText);
  }

  /**
   * Builds one dialog entry per JNL volume of the given group by looking each LDEV number up in
   * the common CU/LDEV data. On an exception the list collected so far is returned, so the dialog
   * may receive fewer entries than the group has.
   */
  private ArrayList makeJNLVolListForDialog(int selectJNLGrp){
    ArrayList jnlvArray = new ArrayList();

    try{
      RJDataCULDEV culdevClass
         = hurDC.getCommonDC().getCULDEVClass();
      HURget1JNLGrp jnlg
                = (HURget1JNLGrp)((HURgetAllJNLGrps)outputArray.get(1))
                        .jnlGroups.get(selectJNLGrp);
      int ldev;
      RJDataLDEV ldevData;
      for(int l4=0;l4<jnlg.jnlVols.size();l4++){
        ldev = ((Integer)jnlg.jnlVols.get(l4)).intValue();
        // The number is split into its high byte and its low byte for the lookup; for example
        // 0x1A05 gives 0x1A and 0x05.
        ldevData = culdevClass.getDataLDEV(
                                (ldev&0xff00)>>>8,
                                ldev&0xff);
        jnlvArray.add(new RJHur1JNLVolForDialog(ldevData
                                  ,hurDC.getPPKind()));
      }
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "makeJNLVolListForDialog()",
                             "Exception!!",0);
    }
    return jnlvArray;
  }

  /**
   * Moves the detail view to the previous distinct group in table order. hasGroup is filled with
   * whether the new group has a previous and a next neighbour.
   */
  public RJHur1JNLGrpForDialog getPrevDialogData(boolean hasGroup[]){
    return getPrevNext(0,hasGroup);
  }

  /**
   * Same as getPrevDialogData but moves to the following distinct group.
   */
  public RJHur1JNLGrpForDialog getNextDialogData(boolean hasGroup[]){
    return getPrevNext(1,hasGroup);
  }

  // prevNext: 0 = previous group, 1 = next group
  private RJHur1JNLGrpForDialog getPrevNext(int prevNext,boolean hasGroup[]){
    // Snapshots column 0 of every table row, finds the neighbours of jnlGrpDetail with
    // checkPrevNext, picks the previous or next one, checks again from the new group to fill
    // hasGroup, and makes it the new jnlGrpDetail. On any exception it returns null and leaves
    // jnlGrpDetail unchanged.
    HURget1JNLGrpEx jnlgex;
    int i;
    int targetJNLGrp=-1;
    boolean hasPrevNext[] = new boolean[2];
    RJHur1JNLGrpForDialog jnlgDialog=null;
    RJComEETableModel model;
    int jnlgForTable[];

    try{
      model = jnlDisplay.getTableModel();
      i = jnlTable.getRowCount();
      jnlgForTable = new int[i];
      for(i=0;i<jnlgForTable.length;i++){
        jnlgForTable[i] = ((RJRCCellDatExt)model.getValueAt(i,0)).getData();
      }
      int nodeChilds[] = new int[2];
      checkPrevNext(
                        jnlGrpDetail,
                        jnlgForTable,
                        hasPrevNext,
                        nodeChilds
                                );

      // nodeChilds holds row positions, not group numbers, so the group is read back from
      // jnlgForTable.
      if(prevNext==0){
        targetJNLGrp = jnlgForTable[nodeChilds[0]];
      }else{
        targetJNLGrp = jnlgForTable[nodeChilds[1]];
      }
      checkPrevNext(
                        targetJNLGrp,
                        jnlgForTable,
                        hasGroup,
                        nodeChilds
                                );
      // Updated only after both checks succeeded, so a failed lookup keeps the old group for the
      // next step.
      jnlGrpDetail = targetJNLGrp;
      jnlgex
          = (HURget1JNLGrpEx)((HURgetAllJNLGrps)outputArray.get(1))
                  .jnlGroups.get(targetJNLGrp);

      jnlgDialog = new RJHur1JNLGrpForDialog(hurDC,jnlgex);
    }catch(Exception e){
      System.out.println(hurDC.getPPString()+
                      ", getPrevNext(), jnlGrp = "+targetJNLGrp);
      e.printStackTrace();
      putLog(hurDC.getPPString(), "getPrevDialogData()",
                             "Exception!!",0);
    }
    return jnlgDialog;
  }

  /**
   * Finds the first row holding selectedjnlGroup, then scans backward and forward for the nearest
   * rows holding a different group. Those rows' indexes go into position and the flags into
   * hasPrevNext. For example, swap {1, 1, 2, 2, 3} with group 2 finds index 2, previous position 1
   * and next position 4, skipping index 3, which is also group 2. Returns the found index, or -2
   * with both flags false and position untouched when the group is absent.
   */
  private int checkPrevNext(int selectedjnlGroup,int swap[],boolean hasPrevNext[],int position[]){
    int i,j,k,selI=-2;

    hasPrevNext[0] = false;
    hasPrevNext[1] = false;

    // A group can span several rows, one per mirror, so only its first occurrence is used as the
    // starting point.
    for(i=0;i<swap.length;i++){
      if(selectedjnlGroup==swap[i]){
        selI = i;
        break;
      }
    }

    if(selI<0||selI>swap.length-1) return selI;

    for(j=selI-1;j>=0;j--){
      if(selectedjnlGroup!=swap[j]) {
        hasPrevNext[0] = true;
        position[0] = j;
        break;
      }
    }

    for(k=selI+1;k<=swap.length-1;k++){
      if(selectedjnlGroup!=swap[k]) {
        hasPrevNext[1] = true;
        position[1] = k;
        break;
      }
    }

    return selI;
  }

  /**
   * Sets nodeValue from the depth of the selected path: the root gives -1, a category node gives
   * its marker, and a group leaf gives its group number. Any deeper path is ignored, and a cleared
   * selection returns without touching the table.
   */
  private void jnlTree_valueChanged(TreeSelectionEvent event){
    
    try{
      TreePath treePath = event.getNewLeadSelectionPath ();
      if ( treePath==null ) return;
      Object[] tNodes = treePath.getPath();

      switch(treePath.getPathCount()){
        case 1:
          nodeValue = -1;
          break;
        case 2:
          nodeValue = ((RJRCTreeNode)tNodes[1]).getData();
          break;
        case 3:
          nodeValue = ((RJRCTreeNode)tNodes[2]).getData();
          break;
        default:
          return;
      }
      tableDisplay();
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "jnlTree_valueChanged()",
                             "Exception!!",0);
    }
  }

  /**
   * Shows the group popup on a right press, but only when the pressed row is already the selected
   * row; a press on any other row does nothing. A group leaf gets the full menu through
   * treeMenuDisplay. The root or a category node gets the popup with every managed item disabled,
   * because the 0x80 and 0x100 bits it passes are not among those menuControl checks.
   */
  final void jnlTree_mouseClicked(MouseEvent event){
    TreePath treePath = null;
    TreePath selectPath = null;
    int selected = -1;

    // The modifiers must equal BUTTON3_MASK exactly, so a right press made while holding a key
    // such as Shift is ignored.
    if( event.getModifiers() != InputEvent.BUTTON3_MASK ) return;
    try{
      selected = jnlTree.getRowForLocation(
                                 event.getX(),
                                 event.getY() );
      if(selected==-1) return;

      treePath = jnlTree.getPathForRow(selected);

      // A path count of 3 or more means a group leaf under a category.
      if(3<=treePath.getPathCount()){
        selectPath = jnlTree.getSelectionPath();
        if(selectPath!=null && treePath.toString().equals(selectPath.toString()) ){
          whichMenu = MENU_OF_TREE;
          treeMenuDisplay(event);
        }
        return;
      }else{
        selectPath = jnlTree.getSelectionPath();
        if(selectPath!=null && treePath.toString().equals(selectPath.toString()) ){
          int menuValid=0;
          if (hurDC.hasWritePermission() && opeType == 0){
            menuValid = menuValid+0x80;
            menuValid = menuValid+0x100;
          }

          menuControl(menuValid);
          jnlTree.add(popupMenu);
          popupMenu.show(jnlTree,event.getX(),event.getY());
          jnlTree.remove(popupMenu);
        }else{
          return;
        }
      }
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "jnlTree_mouseClicked()",
                             "Exception!!",0);
    }
  }

  /**
   * On a right press over a row that is not selected, the selection becomes that row alone; over a
   * selected row the existing multi-row selection is kept. A press outside any row still shows the
   * popup for the current selection.
   */
  final void jnlTable_mouseClicked(MouseEvent event){
    Point point;
    int row,clm;

    if( event.getModifiers() != InputEvent.BUTTON3_MASK ) return;

    point = event.getPoint();
    row = jnlTable.rowAtPoint(point);
    clm = jnlTable.columnAtPoint(point);
    // Replacing the selection here makes setValidMenu judge the row under the mouse rather than an
    // older selection.
    if(row!=-1 && clm!=-1 && jnlTable.isRowSelected(row)==false ){
      jnlTable.changeSelection(row,clm,false,false);
    }

    // Show popup menu
    whichMenu = MENU_OF_TABLE;
    menuDisplay(event);
  }

  /**
   * Applies the same selection rule as jnlTable_mouseClicked, then shows the preset popup.
   */
  final void presetTable_mouseClicked(MouseEvent event){
    Point point;
    int row,clm;

    if( event.getModifiers() != InputEvent.BUTTON3_MASK ) return;

    point = event.getPoint();
    row = presetTable.rowAtPoint(point);
    clm = presetTable.columnAtPoint(point);
    if(row!=-1 && clm!=-1 && presetTable.isRowSelected(row)==false ){
      presetTable.changeSelection(row,clm,false,false);
    }

    // Show popup menu
    presetMenuDisplay(event);
  }

  /**
   * Opens the detail dialog for the first selected group and sets jnlGrpDetail to it. From the
   * table, hasPrevNext tells the dialog whether distinct groups exist before and after it; from
   * the tree both stay false. Any failure resets jnlGrpDetail and opens no dialog.
   */
  private void menuItemDetail_actionPerformed(ActionEvent event){
    RJHur1JNLGrpForDialog jnlgDialog;
    RJComEETableModel model;
    int i,jnlgForTable[],nodeChilds[];
    boolean hasPrevNext[] = new boolean[2];
    int[] selJNLG;

    try{
      selJNLG = getSelectJNLGroups();
      jnlGrpDetail = selJNLG[0];

      model = jnlDisplay.getTableModel();
      if(whichMenu==MENU_OF_TABLE){
        i = jnlTable.getRowCount();
        jnlgForTable = new int[i];
        nodeChilds = new int[2];
        for(i=0;i<jnlgForTable.length;i++){
          jnlgForTable[i]
          = ((RJRCCellDatExt)model.getValueAt(i,0)).getData();
        }

        checkPrevNext(
                          jnlGrpDetail,
                          jnlgForTable,
                          hasPrevNext,
                          nodeChilds
                                  );
      }
      HURget1JNLGrpEx jnlgex
          = (HURget1JNLGrpEx)((HURgetAllJNLGrps)outputArray.get(1))
                  .jnlGroups.get(selJNLG[0]);
      jnlgDialog = new RJHur1JNLGrpForDialog(hurDC,jnlgex);
    }catch(Exception e){
      jnlGrpDetail = -1;
      putLog(hurDC.getPPString(), "menuItemDetail()",
                             "Exception!!",0);
      e.printStackTrace();
      return;
    }

    // The panel passes itself to the dialog; getPrevDialogData and getNextDialogData step from
    // jnlGrpDetail.
    RJHurJnlGrpDtlDialog jnlgDetailDialog
                            = new RJHurJnlGrpDtlDialog(this,hurDC,jnlgDialog,hasPrevNext);
    jnlgDetailDialog.setResizable(false);
    jnlgDetailDialog.pack();
    jnlgDetailDialog.setLocationRelativeTo(this);
    jnlgDetailDialog.show();
  }

  /**
   * Checks the preset limit, then refuses with message 59119 when the support-info bit 0x40000000
   * is clear and any targeted row has status 16. It then creates the option preset class (the kind
   * 1 class or the other one), builds one option entry per distinct group, and works out whether
   * the timer type may change. The result opens a modal option dialog.
   */
  private void menuItemChange_actionPerformed(ActionEvent event){
    int i;

    if(isNotOverMaxPreset(256,3)==false){
      return;
    }
    //Warning Message Treatment
    boolean jnlOption=true;
    // hasJNLStatusActive reads whichMenu, so it checks all table rows for a tree popup and only
    // the selected rows otherwise.
    if( (hurDC.getSupportInfo() & 0x40000000) == 0
        && hasJNLStatusActive()==true ){
      RJComDialog.show(
        this,
        super.getMsg(hurDC.getClientPart(),59119),
        JOptionPane.ERROR_MESSAGE,
        optionOK, optionOK[0]);
      return;
    }
    // Set before getSelectJNLGroups, so the table path takes its distinct-group branch.
    opeType = 3;

    ArrayList jnlGrpOptionArray = new ArrayList();
    try{
      if(presetClassObj==null){
        if (hurDC.getPPKind()==1)
          presetClassObj = new RJHurPresetChangeJNLGrpOption(hurDC);
        else
          presetClassObj = new RJHurPresetChangeJNLGrpOptionMF(hurDC);
      }
      HURgetAllJNLGrps jnlgroups
                        = (HURgetAllJNLGrps)outputArray.get(1);

      int[] selJNLG = getSelectJNLGroups();
      for(i=0;i<selJNLG.length;i++){
        HURget1JNLGrpEx jnlgroup
                  = (HURget1JNLGrpEx)jnlgroups.jnlGroups.get(selJNLG[i]);
        jnlGrpOptionArray.add(
          new RJHurPresetChangeJNLGrpOptionData(
                                                            hurDC,
                                                            jnlgroup,
                                                            guid,
                                                            hurDC.getSupportInfo()
          )
        );
      }

      // From the tree the table shows a single group, so its first row stands for that group; from
      // the table every selected row's group is checked.
      if(popupMenu.getInvoker() instanceof RJComDnDTree){
        jnlOption
        = canTimerTypeBeChanged((RJRCCellDatExt)
            jnlTable.getValueAt(0,0));
      }else{
        jnlOption
         = canTimerTypeBeChanged(
            jnlTable.getSelectedRows(),
            jnlTable.getModel() );
      }
    }catch(Exception e){
      putLog(hurDC.getPPString(), "menuItemChange()",
                             "Exception!!",0);
      e.printStackTrace();
      return;
    }

    RJHurJnlGrpOptDialog jnlgOptDlg
                        = new RJHurJnlGrpOptDialog(this,hurDC,true,jnlGrpOptionArray,jnlOption);
    jnlgOptDlg.setResizable(false);
    jnlgOptDlg.pack();
    jnlgOptDlg.setLocationRelativeTo(this);
    jnlgOptDlg.show();
  }

  /**
   * Queues a normal delete for each distinct selected group directly, without a dialog, and
   * redraws the preset table, the row marking, the group table and the labels. opeType 2 must be
   * set before getSelectJNLGroups so that the table path returns every distinct group.
   */
  private void menuItemJNLGDel_actionPerformed(ActionEvent event){
    String deleteMode;
    int i;

    if(isNotOverMaxPreset(256,2)==false){
      return;
    }
    opeType = 2;
    deleteMode = guid.text(
                   "JNLTAB_PRETBL_JNLG_DELMODE_NORMAL");
    ArrayList presetDeleteJnlg = new ArrayList();
    try{
      if(presetClassObj==null){
        presetClassObj = new RJHurPresetDeleteJNLGrp(hurDC);
      }
      HURgetAllJNLGrps jnlgroups
                        = (HURgetAllJNLGrps)outputArray.get(1);

      int[] selJNLG = getSelectJNLGroups();
      for(i=0;i<selJNLG.length;i++){
        presetDeleteJnlg.add(
                  new RJHurPresetDeleteJNLGrpData(
                              selJNLG[i],deleteMode));
      }
      // The preset class decides how entries already held are treated; this panel adds the new
      // list in one call.
      presetClassObj.addPreset(presetDeleteJnlg);
      presetDisplay();
      allJnlTblData.toBlue(presetClassObj);
      tableDisplay();
      showOperationType();
    }catch(Exception e){
      putLog(hurDC.getPPString(), "menuItemChange()",
                             "Exception!!",0);
      e.printStackTrace();
      return;
    }
  }

  /**
   * Builds one suspend entry per targeted table row, from its group (column 0), its attribute
   * (column 1) and its pair object (column 3), and opens the suspend dialog in mode 1. A tree
   * popup targets every row in the table, which then shows only the chosen group.
   */
  private void menuItemSuspend_actionPerformed(ActionEvent event){
    int i,j;

    if(isNotOverMaxPreset(256,5)==false){
      return;
    }
    opeType = 5;
    ArrayList presetSuspendPairArray = new ArrayList();
    try{
      if(presetClassObj==null){
        presetClassObj = new RJHurPairSuspendPreset(hurDC,true);
      }
      HURgetAllJNLGrps jnlgroups
                        = (HURgetAllJNLGrps)outputArray.get(1);

      int selectRow[];

      // Any popup that did not come from the table, the tree included, targets every row.
      if(whichMenu!=MENU_OF_TABLE){
        i = jnlTable.getRowCount();
        selectRow = new int[i];
        for(j=0;j<i;j++){
          selectRow[j]=j;
        }
      }else{
        selectRow = jnlTable.getSelectedRows();
      }

      RJComEETableModel jModel
        = jnlDisplay.getTableModel();
      RJRCCellDatExt[][] cellItem = new RJRCCellDatExt[selectRow.length][3];
      HURget1MID paired;
      for(i=0;i<selectRow.length;i++){
        cellItem[i][0] = (RJRCCellDatExt)jModel.getValueAt(selectRow[i],0);
        cellItem[i][1] = (RJRCCellDatExt)jModel.getValueAt(selectRow[i],1);
        cellItem[i][2] = (RJRCCellDatExt)jModel.getValueAt(selectRow[i],3);
        int jnlgWrk = cellItem[i][0].getData();
        int stat = cellItem[i][1].getData();
        boolean prio = true;
        // Attribute 2 turns off the prio flag given to the entry; every other attribute keeps it
        // true.
        if (stat == 2) prio=false;
        paired = (HURget1MID)cellItem[i][2].getObject();
        presetSuspendPairArray.add(
            new RJHurPresetSuspendPairData(hurDC,jnlgWrk,paired,prio)
        );
      }
    }catch(Exception e){
      putLog(hurDC.getPPString(), "menuItemSuspend()",
                             "Exception!!",0);
      e.printStackTrace();
      return;
    }

    RJHurPairSplitRDialog jnlgSuspendPairDlg
                            = new RJHurPairSplitRDialog(this,hurDC,true,1,presetSuspendPairArray);
    jnlgSuspendPairDlg.setResizable(false);
    jnlgSuspendPairDlg.pack();
    jnlgSuspendPairDlg.setLocationRelativeTo(this);
    jnlgSuspendPairDlg.show();
  }

  /**
   * Queues one resync entry per targeted row directly, without a dialog, then redraws the preset
   * table, the row marking and the labels. Rows are chosen the same way as in menuItemSuspend.
   */
  private void menuItemResync_actionPerformed(ActionEvent event){
    int i,j;

    if(isNotOverMaxPreset(256,4)==false){
      return;
    }
    opeType = 4;
    ArrayList presetResyncPairArray = new ArrayList();
    try{
      if(presetClassObj==null){
        presetClassObj = new RJHurPairResyncPreset(hurDC,true);
      }
      HURgetAllJNLGrps jnlgroups
                        = (HURgetAllJNLGrps)outputArray.get(1);

      int selectRow[];

      if(whichMenu!=MENU_OF_TABLE){
        i = jnlTable.getRowCount();
        selectRow = new int[i];
        for(j=0;j<i;j++){
          selectRow[j]=j;
        }
      }else{
        selectRow = jnlTable.getSelectedRows();
      }

      RJComEETableModel jModel
        = jnlDisplay.getTableModel();
      RJRCCellDatExt[][] cellItem = new RJRCCellDatExt[selectRow.length][2];
      HURget1MID paired;
      for(i=0;i<selectRow.length;i++){
        cellItem[i][0] = (RJRCCellDatExt)jModel.getValueAt(selectRow[i],0);
        cellItem[i][1] = (RJRCCellDatExt)jModel.getValueAt(selectRow[i],3);
        int jnlgWrk = cellItem[i][0].getData();
        paired = (HURget1MID)cellItem[i][1].getObject();
        presetResyncPairArray.add(
          new RJHurPresetResyncPairData(hurDC,jnlgWrk,paired)
        );
      }
      presetClassObj.addPreset(presetResyncPairArray);
      presetDisplay();
      allJnlTblData.toBlue(presetClassObj);
      tableDisplay();
      showOperationType();
    }catch(Exception e){
      putLog(hurDC.getPPString(), "menuItemResync()",
                             "Exception!!",0);
      e.printStackTrace();
      return;
    }
  }

  /**
   * Queues one pair-delete entry per targeted row directly. If any targeted row has status 34 or
   * 68, every entry is created with the force flag set. prio is false for rows with attribute 2,
   * as for suspend.
   */
  private void menuItemPairDel_actionPerformed(ActionEvent event){
    int i,j;

    if(isNotOverMaxPreset(256,6)==false){
      return;
    }
    opeType = 6;
    ArrayList presetDeletePairArray = new ArrayList();
    try{
      if(presetClassObj==null){
        presetClassObj = new RJHurPairDeletePreset(hurDC,true);
      }
      HURgetAllJNLGrps jnlgroups
                        = (HURgetAllJNLGrps)outputArray.get(1);

      int selectRow[];

      if(whichMenu!=MENU_OF_TABLE){
        i = jnlTable.getRowCount();
        selectRow = new int[i];
        for(j=0;j<i;j++){
          selectRow[j]=j;
        }
      }else{
        selectRow = jnlTable.getSelectedRows();
      }

      RJComEETableModel jModel
        = jnlDisplay.getTableModel();
      RJRCCellDatExt[][] cellItem = new RJRCCellDatExt[selectRow.length][3];
      HURget1MID paired;
      boolean isForce = false;
// The labelled break ends the scan at the first row needing force, because one such row is enough.
FORCELOOP:
      for(i=0;i<selectRow.length;i++){
        switch(((RJRCCellDatExt)jModel.getValueAt(selectRow[i],2)).getData()){
          case 34:
          case 68:
            isForce = true;
            break FORCELOOP;
        }
      }
      for(i=0;i<selectRow.length;i++){
        cellItem[i][0] = (RJRCCellDatExt)jModel.getValueAt(selectRow[i],0);
        cellItem[i][1] = (RJRCCellDatExt)jModel.getValueAt(selectRow[i],1);
        cellItem[i][2] = (RJRCCellDatExt)jModel.getValueAt(selectRow[i],3);
        int jnlgWrk = cellItem[i][0].getData();
        int stat = cellItem[i][1].getData();
        boolean prio = true;
        if (stat == 2) prio=false;
        paired = (HURget1MID)cellItem[i][2].getObject();
        presetDeletePairArray.add(
          new RJHurPresetDeletePairData(hurDC,jnlgWrk,paired,prio,isForce)
        );
      }
      presetClassObj.addPreset(presetDeletePairArray);
      presetDisplay();
      allJnlTblData.toBlue(presetClassObj);
      tableDisplay();
      showOperationType();
    }catch(Exception e){
      putLog(hurDC.getPPString(), "menuItemPairDel()",
                             "Exception!!",0);
      e.printStackTrace();
      return;
    }
  }

  /**
   * Opens the JNL volume editor for the first selected group. On first use it creates the edit
   * preset class and refreshes all volume data through renewAllVolInfo. The current preset rows
   * are passed as origin so the editor starts from what is already queued. If no free-volume CU
   * exists, it shows message 59103 and ends the operation instead.
   */
  private void menuItemJNLVols_actionPerformed(ActionEvent event){
    ArrayList jnlVolList;

    // Set before getSelectJNLGroups, so the table path takes only the first selected row.
    opeType = 1;
    RJComModalDialog jnlVolEditDialog;
    RJHur1JNLEdtForDialog jnlg1vol;

    try{
      if(presetClassObj==null){
        presetClassObj = new RJHurPresetEditJNLVol(hurDC);
        hurDC.renewAllVolInfo();
      }
      int[] selJNLG = getSelectJNLGroups();

      int selectedJnlGroup = selJNLG[0];

      jnlVolList
        = makeJNLVolListForDialog(selectedJnlGroup);

      // The editor gets every row of the preset table, not just the selection.
      ArrayList origin = new ArrayList();
      TableModel presetTableModel = presetTable.getModel();
      int
      presetTablrRows = presetTable.getRowCount();
      for(int j5=0;j5<presetTablrRows;j5++){
        origin.add(
          (RJHurAbsPresetData)
            ((RJRCCellDatExt)presetTableModel.getValueAt(j5,0))
                .getObject()
        );
      }
      cuListOfFreeVOL = hurDC.getCUListOfFreeVol();
      if(cuListOfFreeVOL.size()>0){
        HURputlog(
            true,
            "MainPNL JNL VOL New Open ",
            "JNLGrp="+RJComUty.itoh(selectedJnlGroup,2)
          );
        System.out.println( "[HUR] MainPnl JNL VOL New Open "
                + "JNLGrp="+RJComUty.itoh(selectedJnlGroup,2));

        HURget1JNLGrp jnlgrp
            = ((HURget1JNLGrp)((HURgetAllJNLGrps)outputArray.get(1))
                    .jnlGroups.get(selectedJnlGroup));

        // Timer Type Treatment
        int timerType = 1;
        // For PP kind 0 a free group (validity 0) uses timer type 0 and any other group its own
        // timerKind; every other kind uses 1.
        if(hurDC.getPPKind()==0){
          if(jnlgrp.validity==0){
            timerType = 0;
          }else{
            timerType = jnlgrp.timerKind;
          }
        }
        jnlg1vol = new RJHur1JNLEdtForDialog(
                              selectedJnlGroup
                            , jnlVolList
                            , origin
                            , jnlgrp
                            , timerType
        );
      }else{
        // statusInitialize drops presetClassObj here, including a preset class created at the
        // start of this call.
        RJComDialog.show(
          this,
          super.getMsg(hurDC.getClientPart(),59103),
          JOptionPane.ERROR_MESSAGE,
          optionOK, optionOK[0]
        );
        statusInitialize();
        return;
      }
    }catch(Exception e){
      putLog(hurDC.getPPString(), "menuItemJNLVols()",
                             "Exception!!",0);
      e.printStackTrace();
      return;
    }
    // Reached only after jnlg1vol was built above; every other path returns first.
    jnlVolEditDialog
          = new RJHurEdtJnlVolDialog(this
                   , hurDC
                   , true
                   , jnlg1vol);

    jnlVolEditDialog.setResizable(false);
    jnlVolEditDialog.pack();
    jnlVolEditDialog.setLocationRelativeTo(this);
    jnlVolEditDialog.show();
  }

  private void menuItemCLPROpt_actionPerformed(ActionEvent event){
    opeType = 8;
    ArrayList presetArray = new ArrayList();
    try{
      if(presetClassObj==null){
        presetClassObj = new RJHurPresetChangeOption(hurDC);
      }
      HURgetOption option
                = (HURgetOption)outputArray.get(4);
      HURgetOptionCLPR clpr
                = (HURgetOptionCLPR)option.optionCLPR.get(0);
      PRMName prm
               = (PRMName)outputArray.get(5);
      String clprname
               = prm.getCLPRName(0); //targetCLPR = 0
      presetArray.add(
                new RJHurPresetChangeOptionData(
                                                clpr,
                                                clprname));

    }catch(Exception e){
      putLog(hurDC.getPPString(), "menuItemCLPROpt()",
                             "Exception!!",0);
      e.printStackTrace();
      if(presetClassObj!=null){
        clearPresetDisplay();
      }
      opeType = 0;
      return;
    }

    RJHurOptionDialog optionDialog
                       = new RJHurOptionDialog(
                                 this,
                                 hurDC,
                                 true,
                                 presetArray);
    optionDialog.setResizable(false);
    optionDialog.pack();
    optionDialog.setLocationRelativeTo(this);
    optionDialog.show();
  }

  private void menuItemSysOpt_actionPerformed(ActionEvent event){
    opeType = 9;
    ArrayList presetArray = new ArrayList();
    try{
      if(presetClassObj==null){
        presetClassObj = new RJHurPresetChangeSystemOption(hurDC);
      }
      HURgetSystemOption sysOpt
             = (HURgetSystemOption)outputArray.get(2);
      presetArray.add(
                  new RJHurPresetChangeSystemOptionData(
                                                        sysOpt));
    }catch(Exception e){
      putLog(hurDC.getPPString(), "menuItemSysOpt()",
                             "Exception!!",0);
      e.printStackTrace();
      if(presetClassObj!=null){
        clearPresetDisplay();
      }
      opeType = 0;
      return;
    }

    RJHurSystemOptionDialog sysOptDialog
                             = new RJHurSystemOptionDialog(
                                     this,
                                     hurDC,
                                     true,
                                     presetArray);
    sysOptDialog.setResizable(false);
    sysOptDialog.pack();
    sysOptDialog.setLocationRelativeTo(this);
    sysOptDialog.show();
  }

  /**
   * Works like menuItemJNLGDel but uses the force delete-mode text and a delete preset class
   * created with the remove menu's text key. opeType 12 is set first, so getSelectJNLGroups
   * returns every distinct group for table popups.
   */
  private void menuItemRemove_actionPerformed(ActionEvent event){
    String deleteMode;
    int i;

    if (isNotOverMaxPreset(256,12)==false){
      return;
    }
    opeType = 12;
    deleteMode = guid.text(
                    "JNLTAB_PRETBL_JNLG_DELMODE_FORCE");
    ArrayList presetDeleteJnlg = new ArrayList();
    try{
      if(presetClassObj==null){
        presetClassObj = new RJHurPresetDeleteJNLGrp(hurDC,"JNLTAB_MENU_REMOVE");
      }

      int[] selJNLG = getSelectJNLGroups();
      for(i=0;i<selJNLG.length;i++){
        presetDeleteJnlg.add(
                  new RJHurPresetDeleteJNLGrpData(
                              selJNLG[i],deleteMode));
      }
      presetClassObj.addPreset(presetDeleteJnlg);
      presetDisplay();
      allJnlTblData.toBlue(presetClassObj);
      tableDisplay();
      showOperationType();
    }catch(Exception e){
      putLog(hurDC.getPPString(), "menuItemRemove()",
                             "Exception!!",0);
      e.printStackTrace();
      return;
    }
  }

  /**
   * Reopens the dialog matching opeType with the selected preset rows so they can be edited. The
   * dialogs get false where the menu actions pass true. For opeType 1 the JNL volume editor is
   * rebuilt for the group in the first selected row, with every preset row as origin. For 3, 5, 8
   * and 9 only the selected rows' presets are passed. Any other opeType is logged.
   */
  private void menuItemModify_actionPerformed(ActionEvent event){
    int i,j;
    RJComModalDialog modifyDialog = null;
    int selectRow[] = presetTable.getSelectedRows();
    TableModel presetTableModel = presetTable.getModel();
    ArrayList jnlVolList;
    ArrayList origin = new ArrayList();

    try{
      // Sized from the model's column count; the opeType 1 branch fills only cells [0][0] and, for
      // kind 0, [0][6].
      RJRCCellDatExt[][] cellItem = new RJRCCellDatExt[selectRow.length][presetTableModel.getColumnCount()];
      switch( opeType ){
        case 1:
          int jnlGroupNumber
                   = (cellItem[0][0]
                            = (RJRCCellDatExt)presetTableModel.getValueAt(selectRow[0],0)
                     ).getData();

          jnlVolList
            = makeJNLVolListForDialog(jnlGroupNumber);

          int
          presetTablrRows = presetTable.getRowCount();
          for(int j5=0;j5<presetTablrRows;j5++){
            origin.add(
              (RJHurAbsPresetData)
                ((RJRCCellDatExt)presetTableModel.getValueAt(j5,0))
                     .getObject()
              );
          }

          HURget1JNLGrp jnlgrp
              = (HURget1JNLGrp)((HURgetAllJNLGrps)outputArray.get(1))
                      .jnlGroups.get(jnlGroupNumber);
          // Kind 0 reads the timer type stored in column 6 of the preset row instead of the
          // group's current value.
          int timerType = 1;
          if(hurDC.getPPKind()==0){
            cellItem[0][6]
              = (RJRCCellDatExt)presetTableModel.getValueAt(selectRow[0],6);
            timerType = cellItem[0][6].getData();
          }
          RJHur1JNLEdtForDialog jnlg1vol
                     = new RJHur1JNLEdtForDialog(
                                 jnlGroupNumber
                               , jnlVolList
                               , origin
                               , jnlgrp
                               , timerType
                               );
          cuListOfFreeVOL = hurDC.getCUListOfFreeVol();
          HURputlog(
              true,
              "MainPNL JNL VOL Modify ",
              "JNLGrp="+RJComUty.itoh(jnlGroupNumber,2)
            );
          System.out.println( "[HUR] MainPnl JNL VOL Modify "
                  + "JNLGrp="+RJComUty.itoh(jnlGroupNumber,2));
            modifyDialog
              = new RJHurEdtJnlVolDialog(
                  this
                , hurDC
                , false
                , jnlg1vol
              );
          break;
        // All four kinds first gather the full rows and the preset objects from column 0; the
        // inner switch then picks the dialog.
        case 3:
        case 5:
        case 8:
        case 9:
          for(i=0;i<selectRow.length;i++){
            for(j=0;j<presetTableModel.getColumnCount();j++){
              cellItem[i][j] = (RJRCCellDatExt)presetTableModel.getValueAt(selectRow[i],j);
            }
            origin.add((RJHurAbsPresetData)cellItem[i][0].getObject());
          }
          switch( opeType ) {
            case 3:
              boolean jnlOption=true;
              jnlOption
                = canTimerTypeBeChanged(selectRow,presetTableModel);
              modifyDialog
                = new RJHurJnlGrpOptDialog(
                             this
                           , hurDC
                           , false
                           , origin
                           , jnlOption);
              break;
            case 9:
              modifyDialog
                = new RJHurSystemOptionDialog(
                             this,
                             hurDC,
                             false,
                             origin);
              break;
            case 8:
              modifyDialog
                = new RJHurOptionDialog(
                             this,
                             hurDC,
                             false,
                             origin);
              break;
            case 5:
              modifyDialog
                = new RJHurPairSplitRDialog(
                             this
                           , hurDC
                           , false
                           , 1
                           , origin);
              break;
            default:
              break;
          }
          break;
        default:
          System.out.println( hurDC.getPPString()+
                          ", menuItemModify(), Illegal opeType!!");
          putLog(hurDC.getPPString(), "menuItemModify()",
                 "Illegal opeType!!",0);
          break;
      }
      modifyDialog.setResizable(false);
      modifyDialog.pack();
      modifyDialog.setLocationRelativeTo(this);
      modifyDialog.show();
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "menuItemModify()",
                             "Exception!!",0);
    }
  }

  /**
   * Asks for confirmation (message 9111); a return of 1 stops, and optionYESNO[1] is passed as the
   * default choice. It then deletes the selected presets, clears all marking, and either clears
   * the display when nothing remains or redraws the presets and marks their rows again. The group
   * table is redrawn last.
   */
  private void menuItemCancel_actionPerformed(ActionEvent event){
    if(RJComDialog.show(
      this,
      super.getMsg(hurDC.getClientPart(),9111),
      JOptionPane.YES_NO_OPTION,
      optionYESNO,optionYESNO[1])==1){
      return;
    }
    try{
      ArrayList presetDelArray = new ArrayList();
      int[] selected = presetTable.getSelectedRows();
      RJRCCellDatExt wrkJNLVolData[] = new RJRCCellDatExt[selected.length];
      TableModel presetTableModel = presetTable.getModel();
      for(int j=0;j<selected.length;j++){
        wrkJNLVolData[j] = (RJRCCellDatExt)presetTableModel.getValueAt(selected[j],0);
        // Volume edits also log the CU and LDEV of each removed entry, each formatted with itoh
        // width 2.
        if(opeType == 1){
          RJHurPresetEditJNLVolData wrk
               = (RJHurPresetEditJNLVolData)wrkJNLVolData[j].getObject();
          HURputlog(
              true,
              "MainPNL JNL VOL Del",
              "Vol="+RJComUty.itoh(wrk.cu,2)
                    +":"+RJComUty.itoh(wrk.ldev,2)
            );
          System.out.println( "[HUR] MainPnl JNL VOL Del " 
                  + "Vol="+RJComUty.itoh(wrk.cu,2)
                         +":"+RJComUty.itoh(wrk.ldev,2));
        }
        presetDelArray.add(
             (RJHurAbsPresetData)wrkJNLVolData[j].getObject());
      }
      presetClassObj.deletePreset(presetDelArray);
      allJnlTblData.toBlack();
      // Removing the last preset ends the operation through clearPresetDisplay.
      if(presetClassObj.hasPreset()==false){
        clearPresetDisplay();
      }else{
        presetDisplay();
        allJnlTblData.toBlue(presetClassObj);
        showOperationType();
      }
      tableDisplay();

    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "menuItemCancel()",
                             "Exception!!",0);
      return;
    }
  }

  /**
   * Shows the error message stored in the first selected preset, using its own error part and code
   * instead of the client part used elsewhere.
   */
  private void menuItemError_actionPerformed(ActionEvent event){
    try{
      int[] selected = presetTable.getSelectedRows();
      RJRCCellDatExt wrkJNLVolData
           = (RJRCCellDatExt)presetTable.getModel().getValueAt(selected[0],0);
      RJHurAbsPresetData wrkData
           = (RJHurAbsPresetData)wrkJNLVolData.getObject();
      RJComDialog.show(
        this,
        super.getMsg(wrkData.getErrorPart(),
                     wrkData.getErrorCode() ),
        JOptionPane.ERROR_MESSAGE,
        optionOK, optionOK[0]);
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "menuItemError()",
                             "Exception!!",0);
    }
  }

  /**
   * Sends the pending presets. chkSts must pass or message 5030 is shown. After a confirmation,
   * volume edits are checked against the per-group limit and group deletes may raise a warning.
   * The presets' error marks are cleared before jnlVolEditApply (opeType 1) or the superclass
   * applyPerform runs. On success it repacks the presets, redraws, refreshes the base data with
   * the top frame disabled, and reruns showPanel. On failure it clears every preset. The finally
   * block re-enables the buttons from the write permission, also after the early returns.
   */
  private void btnApply_actionPerformed(ActionEvent event){
    enableButton(false);
    int i=0;
    try{
      if(chkSts() == true){
        // A return of 1 cancels; optionYESNO[1] is the default choice passed in.
        if(RJComDialog.show(
          this,
          super.getMsg(hurDC.getClientPart(),9102),
          JOptionPane.YES_NO_OPTION,
          optionYESNO,optionYESNO[1])==1){
          return;
        }

        // A group whose volume total would exceed 16 aborts the whole apply before anything is
        // sent.
        if(opeType==1){
          if(isOverJnlVolMax()==true){
            return;
          }
        }
        //Warning Message Treatment
        if( opeType==2 ){
          // showWarnMsg returns 1 when the user declines the warning; it returns 0 when no warning
          // was needed.
          i = showWarnMsg(presetClassObj);

          if( 1 == i ){
            return;
          }
        }

        // Clearing the old marks first means that after the apply only the entries that failed
        // this time carry errors.
        presetClassObj.clearError();
        boolean applyErrTxn = false;
        if(opeType==1){
         applyErrTxn
           = jnlVolEditApply();
        }else{
          applyErrTxn
           = super.applyPerform();
        }
        // On true the preset class is repacked, and then either cleared or redrawn with its rows
        // marked again.
        if(applyErrTxn==true){

          presetClassObj.packPreset( );
          if(presetClassObj.hasPreset()==false){
            clearPresetDisplay();
          }else{
            presetDisplay();
            allJnlTblData.toBlack();
            allJnlTblData.toBlue(
                               presetClassObj);
            showOperationType();
          }

          //model refresh
          setEnabledTopFrame(false);
          // The top frame stays disabled while the base data is refreshed so no other action can
          // run on stale data.
          refreshBasicInfo();
          setEnabledTopFrame(true);

          //view refresh
          showPanelEnable=true;
          // showPanelEnable is forced true first so showPanel fetches again. Presets are kept and
          // marked again only when getViewModifyStatus returns 1; otherwise showPanel clears them.
          showPanel( getDataCtl().
                             getViewModifyStatus()
                           ==1 );
        }else{
          // On failure all presets are dropped and the table is redrawn without marking.
          clearPresetDisplay();
          allJnlTblData.toBlack();
          tableDisplay();
        }
      }else{
        RJComDialog.show(
          this,
          super.getMsg(hurDC.getClientPart(),5030),
          JOptionPane.ERROR_MESSAGE,
          optionOK, optionOK[0]);
      }
    }catch(Exception e){
      putLog(hurDC.getPPString(), "btnApply()",
                             "Exception!!",0);
      e.printStackTrace();
    }finally{
      enableButton(hurDC.hasWritePermission());
    }
  }

  /**
   * Hands the cancel to the superclass. Only when cancelPerform reports true are the row marks
   * cleared and the group table redrawn; otherwise the display is left as it is.
   */
  private void btnCancel_actionPerformed(ActionEvent event){
    HURputlog(true, "MainPnl JNL", "Selected Cancel");
    System.out.println("[HUR] MainPNL JNL Selected Cancel");

    if(super.cancelPerform()){
      HURputlog(true, "MainPnl JNL", "Executed Cancel");
      System.out.println("[HUR] MainPNL JNL Executed Cancel");
      allJnlTblData.toBlack();
      tableDisplay();
    }
  }

  /**
   * Sets the header's preferred width to the table's current width so the header scrolls in step
   * with the columns; for example a 900-pixel table gets a 900-pixel header. A table still 0
   * pixels wide leaves the header alone. The table is repainted in both cases.
   */
  private void tblScrlBar_ValueChanged(JTable table){
    JTableHeader tableHeader = table.getTableHeader();
    Dimension tableSize = table.getSize();
    Dimension headerSize = tableHeader.getPreferredSize();
    if(tableSize.width > 0){
      headerSize.width = tableSize.width;
      tableHeader.setPreferredSize(headerSize);
    }
    table.repaint();
  }

  private void showAllJNLCheckBox_itemStateChanged(ItemEvent e){
    // Selecting the root fires jnlTree_valueChanged, which sets nodeValue to -1 and redraws the
    // table with the new filter before the tree itself is rebuilt.
    jnlTree.setSelectionRow(0);
    
    treeDisplay();
  }

  // Show a message when no JNL group is usable
  private void hasValidJNLGrp(HURgetAllJNLGrps jnlgWrks){
    // Uses the same validity rule as the root case of convertNodeValue but ignores the show-all
    // filter. Message 59042 is shown when no group passes, which includes an empty group list; the
    // first usable group ends the scan.
    int hasValid=0;
    try{
      ArrayList jnlGrps
        = jnlgWrks.jnlGroups;
      Iterator jnlGrpIte
        = jnlGrps.iterator();

      HURget1JNLGrp jnlgWrk;
      while(jnlGrpIte.hasNext()==true){
        jnlgWrk = (HURget1JNLGrp)jnlGrpIte.next();
        if(hurDC.getPPKind()==1){
          if(jnlgWrk.validity!=2){
            hasValid=1;
            break;
          }
        }else{
          if(jnlgWrk.validity!=1){
            hasValid=1;
            break;
          }
        }
      }
      if(hasValid==0){
        RJComDialog.show(
          this,
          super.getMsg(hurDC.getClientPart(),59042),
          JOptionPane.ERROR_MESSAGE,
          optionOK, optionOK[0]);
      }
    }catch(Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Counts, per group, the current number of JNL volumes together with the Add and Delete presets
   * queued for it. A group whose getTotal exceeds 16 shows message 59043 and makes this return
   * true, and the scan stops at the first such group. A negative total is only logged. Group
   * numbers index 256-element arrays, so each must lie between 0 and 255.
   */
  private boolean isOverJnlVolMax(){
    boolean result = false;

    boolean counted[] = new boolean[256];
    RJHurJnlVolCount volCount[]
      = new RJHurJnlVolCount[256];

    for(int j=0;j<volCount.length;j++){
      counted[j] = false;
      volCount[j] = new RJHurJnlVolCount();
    }

    int wrkInt;
    RJHurPresetEditJNLVolData jnlvopDat;

    HURgetAllJNLGrps jnlgrps
        = (HURgetAllJNLGrps)outputArray.get(1);
    Iterator operation = presetClassObj.getPreset().iterator();
    HURget1JNLGrp jnlgWrk;
    while(operation.hasNext()==true){
      jnlvopDat = (RJHurPresetEditJNLVolData)operation.next();
      wrkInt = jnlvopDat.jnlGrp;
      // Each group's current volume count is read once, on its first preset, from the fetched
      // group data.
      if(counted[wrkInt] == false){
        jnlgWrk
          = (HURget1JNLGrp)jnlgrps.jnlGroups.get(
                                                  wrkInt);
        volCount[wrkInt].setJnlGrp(wrkInt);
        volCount[wrkInt].setCurrent(jnlgWrk.jnlVols.size());
        counted[wrkInt] = true;
      }
      // Operations are matched against the guid texts JNLED_Add and JNLED_Delete, so preset
      // entries must carry exactly those translated strings. Any other string is logged and not
      // counted.
      if(jnlvopDat.operation.equals(
          guid.text("JNLED_Add"))){
        volCount[wrkInt].countUpAdd();
      }else if(jnlvopDat.operation.equals(
          guid.text("JNLED_Delete"))){
        volCount[wrkInt].countUpDelete();
      }else{
        System.out.println( hurDC.getPPString()+
          ", isOverJnlVolMax(), Illegal operation = "
          +jnlvopDat.operation);
        putLog(hurDC.getPPString(), "isOverJnlVolMax()",
               "Illegal operation = "+jnlvopDat.operation,0);
      }
    }

    // Groups without presets keep freshly created counters and are checked in the same loop.
    for(int j=0;j<volCount.length;j++){
      int total = volCount[j].getTotal();
      if(total<0){
        System.out.println( hurDC.getPPString()+
          ", isOverJnlVolMax(), Illegal total = "
          +total);
        putLog(hurDC.getPPString(), "isOverJnlVolMax()",
               "Illegal total = "+total,0);
      }else if(total > 16){
        RJComDialog.show(
          this,
          super.getMsg(hurDC.getClientPart(),59043),
          JOptionPane.ERROR_MESSAGE,
          optionOK, optionOK[0]
        );
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * Returns true when any targeted row has status 16 in column 2: every table row for a tree
   * popup, otherwise only the selected rows. An empty table or selection returns false.
   */
  private boolean hasJNLStatusActive(){
    boolean result = false;
    int index;

    RJComEETableModel model
        = jnlDisplay.getTableModel();
    RJRCCellDatExt[] cellDat;

    if(whichMenu==MENU_OF_TREE){
      index = jnlTable.getRowCount();
      cellDat = new RJRCCellDatExt[index];
      for(int j=0;j<index;j++){
        cellDat[j] = (RJRCCellDatExt)model.getValueAt(j,2);
        if(cellDat[j].getData()==16){
          result = true;
          break;
        }
      }
    }else{
      int[] selectRow = jnlTable.getSelectedRows();
      cellDat = new RJRCCellDatExt[selectRow.length];
      for(int j=0;j<cellDat.length;j++){
        cellDat[j] = (RJRCCellDatExt)model.getValueAt(selectRow[j],2);
        if(cellDat[j].getData()==16){
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Sends the JNL volume edits one request at a time. createRMI builds the requests from the
   * fetched groups, and getPresetDataRefer returns a parallel list, so index locLoop pairs each
   * request with the presets it came from. Each request goes through a warning, a repetition
   * check, submission, an end-status check and a summary check, and the result is marked on its
   * presets. Returns the pair-exception flag that btnApply treats as success, or false on an
   * exception.
   */
  private boolean jnlVolEditApply(){
    boolean pairExceptionExists = true;

    try{
      ArrayList applyData;
      ArrayList presetCaller;

      HURsetInterface interfaceObj;

      int dataCount;
      RJDataControl wrkDC = hurDC.getCommonDC();
      int errCode;
      int errPart;

      RJHurPresetEditJNLVol wrkPresClass
                    = (RJHurPresetEditJNLVol)presetClassObj;

      // Both lists must stay the same length and order, because presetCaller.get(locLoop) is used
      // for every error below.
      applyData
               = wrkPresClass.createRMI(outputArray.get(1));
      presetCaller
               = wrkPresClass.getPresetDataRefer();

      boolean errorOccered=false;
      // The top frame is disabled for each request and re-enabled on every path that leaves the
      // request.
      for(int locLoop = 0;locLoop<applyData.size();locLoop++){
        setEnabledTopFrame(false);
        interfaceObj
             = (HURsetInterface)applyData.get(locLoop);
        dataCount = interfaceObj.getDataCount();

        // Warning Message Treatment
        if( 1 == showWarnMsg(
                           (HURsetJNLVols)interfaceObj) ){
          // A declined warning skips only this request; the others are still sent.
          continue;
        }

        // A failed repetition check shows message 59100 and stops all remaining requests.
        boolean repetition=wrkPresClass.RepetitionCheck();

        if(!repetition){
          RJComDialog.show(
              this,
              super.getMsg(hurDC.getClientPart(),59100),
              JOptionPane.ERROR_MESSAGE,
              optionOK, optionOK[0]
            );
            break;
        }

        // The request is set on the common data control, then Apply2Start submits it. A false
        // return is turned into client error 7301 for this request's presets.
        wrkDC.setObject(interfaceObj);
        waitCtl();
        pairExceptionExists
              = wrkDC.Apply2Start();

        if(pairExceptionExists==false){
          setEnabledTopFrame(true);
          System.out.println( hurDC.getPPString()+
              ", jnlVolEditApply(), "
              + "Apply2Start() false!!");
          putLog(hurDC.getPPString(), ", jnlVolEditApply(), ",
                 "Apply2Start() false!!",0);
          return errorTransaction(hurDC.getClientPart()
                 ,7301
                 ,(ArrayList)presetCaller.get(locLoop)
          );
        }

        // Waits for the request to end; the end status holds the error part at index 0 and the
        // code at index 1.
        wrkDC.waitDC();
        ArrayList endStatus = wrkDC.getEndStatus();
        errPart = ((Integer)endStatus.get(0)).intValue();
        errCode = ((Integer)endStatus.get(1)).intValue();

        // A nonzero part stops the loop. errorTransaction decides the value returned.
        if(errPart != 0) {
          putLog(hurDC.getPPString(), "jnlVolEditApply()",
                 "Error@getEndStatus()",0);
          System.out.println( hurDC.getPPString()+
            ", jnlVolEditApply(), Error@getEndStatus()");
          pairExceptionExists=errorTransaction(errPart,errCode,(ArrayList)presetCaller.get(locLoop));
          if(pairExceptionExists){
            setEnabledTopFrame(true);
          }

          break;
        }

        HURerrorSummary summ
          = (HURerrorSummary)wrkDC.getApply2Data();

        // The summary must list exactly one detail per data item sent. For example, a request
        // carrying 3 volumes needs 3 details, or it is treated as client error 7301.
        if(summ.errorDetail.size() != dataCount){
          setEnabledTopFrame(true);
          System.out.println( hurDC.getPPString()+
            ", jnlVolEditApply()"
            + ", Invald ErrorSummary!!");
          putLog(hurDC.getPPString(), ", jnlVolEditApply(), ",
                 "Invald ErrorSummary!!",0);
          return errorTransaction(hurDC.getClientPart()
                                 ,7301
                                 ,(ArrayList)presetCaller.get(locLoop)
          );
        }

        // Marks each preset of this request with its result from the summary before checking
        // whether any failed.
        wrkPresClass.markingError(
                     (ArrayList)presetCaller.get(locLoop)
                    ,summ
        );

        boolean retValue=wrkPresClass.hasError((ArrayList)presetCaller.get(locLoop));
        if(retValue){
          errorOccered=true;
        }
        setEnabledTopFrame(true);
        // Between requests a failure shows one representative error and asks with message 9112
        // whether to go on; a return of 1 stops and returns the current flag.
        if(locLoop<applyData.size() - 1){
          if(retValue){
            showRepresentError(summ);
            if(RJComDialog.show(this, getMsg(hurDC.getClientPart(),9112), JOptionPane.ERROR_MESSAGE, optionYESNO, optionYESNO[1]) == 1 ){
              System.out.println( hurDC.getPPString()+
                ", jnlVolEditApply()"
                + ", Stop by user." );
              putLog(hurDC.getPPString(), ", jnlVolEditApply()",
                ", Stop by user.",0);
              return pairExceptionExists;
            }
          }
        }else{
          // After the last request, the success message appears only if no request had errors;
          // otherwise the last summary's error is shown.
          if(errorOccered==false){
            showApplyEndMsg();
          }else{
            showRepresentError(summ);
          }
        }
      }
    }catch(Exception e){
        // The frame is re-enabled here because the exception may have come before any per-request
        // re-enable.
        setEnabledTopFrame(true);
        e.printStackTrace();
        putLog(hurDC.getPPString(), "jnlVolEditApply()",
                               "Exception!!",0);
        return false;
    }
    return pairExceptionExists;
  }

  /**
   * Marks the given presets with the error, then acts on the message's error level. Level 0x9 runs
   * a recovery request and cancels the common data control, returning false if the recovery
   * reports 0. Any other level shows the message, passes the level to endRequest, and returns
   * false when getEndMngSts is nonzero. Otherwise it returns true.
   */
  private boolean errorTransaction(int errPart,int errCode,ArrayList preset){
    boolean pairExceptionExists=true;

    RJHurPresetEditJNLVol wrkPresClass
                    = (RJHurPresetEditJNLVol)presetClassObj;

    // The error is recorded before the dialog so the preset table can show it after the display is
    // redrawn.
    wrkPresClass.setError(errPart,errCode,preset);

    RJDataMsg msgData = getMsg(errPart,errCode);
    int errLevel = msgData.getErrorLevel();

    if ( errLevel == 0x9 ) {
      // Recovery
      int endReq = endRequest(modifyrecovery(errPart, errCode), 0);
      hurDC.getCommonDC().Cancel();
      if (endReq==0){ //recover Fail!!!
        putLog( hurDC.getPPString(),
            "errorTransaction(),",
            "restore modify failed!!",
            0);
        pairExceptionExists = false;
      }
    }else{
      // For code 58593 the presets' error mark is reset to 0/0 while the message is still shown.
      if(errCode==58593){
        wrkPresClass.setError(0,0,preset);
      }
      RJComDialog.show(
        this,
        msgData,
        JOptionPane.ERROR_MESSAGE,
        optionOK, optionOK[0]);

      endRequest(errLevel);
      if (getEndMngSts(errLevel)!=0){
        pairExceptionExists = false;
      }
    }

    return pairExceptionExists;
  }

  /**
   * Apply and Cancel are always enabled or disabled together.
   */
  private void enableButton(boolean boolWrk){
    btnApply.setEnabled(boolWrk);
    btnCancel.setEnabled(boolWrk);

  }

  /**
   * Asks the user to confirm when an operation touches a volume whose LDEV volume flag is 1, and
   * only for PP kind 0. Add requests (operation 1) in a HURsetJNLVols check every volume until one
   * matches. A group delete preset checks the first JNL volume of each group it deletes. Returns
   * the dialog's answer, with 1 meaning decline, or 0 when no warning was needed.
   */
  private int showWarnMsg(Object obj){
    int locRet=0;
    int jnlvwrk = -1;
    int j = 0;
    HURgetAllJNLGrps locHGAJG;

    if(hurDC.getPPKind()==0){
      RJDataCULDEV wrkcul
        = hurDC.getCommonDC().getCULDEVClass();
      try{
        // Only operation 1 is checked; other operation codes in the request raise no warning.
        if(obj instanceof HURsetJNLVols){
            HURsetJNLVols locHSJV = (HURsetJNLVols)obj;
            if(locHSJV.operation==1){
              Iterator locIt = locHSJV.jnlVol.iterator();
              HURset1JNLVol locHSJ1V;
              while(locIt.hasNext()==true && j==0){
                locHSJ1V = (HURset1JNLVol)locIt.next();
                if(wrkcul.getDataLDEV((locHSJ1V.culdev & 0xff00)>>>8,
                                       locHSJ1V.culdev & 0xff
                  ).getVolumeFlg()==1){
                  j=1;
                }
              }
            }
        }else if(obj instanceof RJHurPresetDeleteJNLGrp){
          // For deletes the group's volumes come from the fetched group data, not from the preset.
          locHGAJG = (HURgetAllJNLGrps)outputArray.get(1);
          int jnlIndex;
          Iterator locIt = ((RJHurPresetDeleteJNLGrp)obj)
            .getPreset().iterator();
          while(locIt.hasNext()==true && j==0){
            jnlIndex = ((RJHurPresetDeleteJNLGrpData)locIt.next())
                                                      .jnlGrp;
            // Only index 0 of each group's JNL volume list is examined.
            jnlvwrk
                = ((Integer)((HURget1JNLGrpEx)locHGAJG
                        .jnlGroups.get(jnlIndex))
                          .jnlVols.get(0)).intValue();
            if(wrkcul.getDataLDEV(
                              (jnlvwrk&0xff00)>>>8,
                              jnlvwrk&0xff
                                 ).getVolumeFlg()==1){
              j=1;
            }
          }
        }else{
          // Another instance.
          System.out.println( hurDC.getPPString()+
             ", showWarnMsg(), Illegal Object is specified!!");
          putLog(hurDC.getPPString(), "showWarnMsg()",
                 "Illegal Object is specified!!",0);
        }
      }catch(Exception e){
        e.printStackTrace();
        putLog(hurDC.getPPString(), "showWarnMsg()",
               "Exception!! " + e.toString(),0);
      }
    }

    // j stays 0 for other PP kinds, for objects of other types, and after a caught exception, so
    // no dialog is shown in those cases.
    if ( j!=0 ) {
      locRet =
        RJComDialog.show(
          this,
          super.getMsg(
            hurDC.getClientPart(),59041
          ),
          JOptionPane.YES_NO_OPTION,
          optionYESNO,
          optionYESNO[1]
        );
    }
    return locRet;
  }

  /**
   * True when every given row's group passes isTimerChangeable. The scan stops at the first group
   * that fails, and any exception gives false. No rows gives true.
   */
  private boolean canTimerTypeBeChanged(
    int[] selectRow,
    TableModel model
  ){
    boolean locbln=true;

    try{
      RJRCCellDatExt[] locCDE = new RJRCCellDatExt[selectRow.length];
      for(int i=0;i<selectRow.length && locbln==true;i++){
        locCDE[i] = (RJRCCellDatExt)model.getValueAt(selectRow[i],0);
        locbln=isTimerChangeable(locCDE[i].getData());
      }
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "canTimerTypeBeChanged()",
                             "Exception!!",0);
      locbln = false;
    }
    return locbln;
  }

  /**
   * Single-cell form used for tree popups, where the first table row stands for the group.
   */
  private boolean canTimerTypeBeChanged(
    RJRCCellDatExt cdextra
  ){
    boolean locbln=true;

    try{
      locbln = isTimerChangeable(
                      cdextra.getData() );
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "canTimerTypeBeChanged()",
                             "Exception!!",0);
      locbln = false;
    }
    return locbln;
  }

  /**
   * A group's timer type may change only while every mirror has status 0 or 64; a group with no
   * mirrors qualifies. Failing to find the group gives false.
   */
  private boolean isTimerChangeable(int jnlval){
    boolean locbln = true;

    try{
      HURget1JNLGrp wrkJnlgEx
         = (HURget1JNLGrp)((HURgetAllJNLGrps)outputArray.get(1))
              .jnlGroups.get(jnlval);

      Iterator statusExistent = wrkJnlgEx.mirrors.iterator();

      // The scan stops at the first mirror in any other status.
      while(statusExistent.hasNext()==true && locbln==true){
        switch(((HURget1MID)statusExistent.next()).status){
          case 0:
          case 64:
            break;
          default:
            locbln = false;
        }
      }
    }catch(Exception e){
      e.printStackTrace();
      putLog(hurDC.getPPString(), "isTimerChangeable()",
                             "Exception!!",0);
      locbln = false;
    }
    return locbln;
  }

  /**
   * Null until a JNL volume edit or modify has fetched the list.
   */
  public ArrayList getCUListOfFreeVOL(){
    return cuListOfFreeVOL;
  }

  /**
   * Checks whether the new entries of an action plus the pending presets would exceed maxPreset.
   * presetLen holds the action's opeType. For 4, 5 and 6 each targeted row counts, all table rows
   * for a tree popup. For 2, 3 and 12 each distinct selected group counts, or 1 for a tree popup.
   * Other codes add nothing. For example, 250 pending plus 7 selected rows for a resync gives 257,
   * over 256, so message 59115 is shown and false is returned.
   */
  private boolean isNotOverMaxPreset(int maxPreset,
                              int presetLen){
    boolean retBL = true;
    int count = 0;

    ArrayList presets;
    jnlDisplay.getTableModel();

    switch(presetLen){
      case 4:
      case 5:
      case 6:
        if(whichMenu==MENU_OF_TABLE){
          count = jnlTable.getSelectedRowCount();
        }else{
          count = jnlTable.getRowCount();
        }
        break;
      case 2:
      case 3:
      case 12:
        if(whichMenu==MENU_OF_TABLE){
          count = getSelJNLGroupCount();
        }else{
          count = 1;
        }
        break;
      default:
        break;
    }
    // Pending presets are counted even when they belong to a different operation kind.
    if(presetClassObj!=null){
      presets = presetClassObj.getPreset();
      count = count + presets.size();
    }
    // Equal to maxPreset still passes; only a strictly greater total is refused.
    if(count > maxPreset){
      RJComDialog.show(
        this,
        super.getMsg(hurDC.getClientPart(),59115),
        JOptionPane.ERROR_MESSAGE,
        optionOK, optionOK[0]);
      retBL = false;
    }
    return retBL;
  }

  /**
   * Counts the distinct groups among the selected rows by setting one bit per group number; for
   * example rows holding 3, 3 and 5 give 2. The BitSet grows if a group number is 256 or more.
   */
  private int getSelJNLGroupCount(){
    RJComEETableModel model
        = jnlDisplay.getTableModel();
    int[] selectRow = jnlTable.getSelectedRows();
    RJRCCellDatExt[] cellDat
      = new RJRCCellDatExt[selectRow.length];
    BitSet bset = new BitSet(256);
    for(int j=0;j<selectRow.length;j++){
      cellDat[j] = (RJRCCellDatExt)model.getValueAt(selectRow[j],0);
      bset.set(cellDat[j].getData());
    }
    return bset.cardinality();
  }
}
