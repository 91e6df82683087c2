/*
 * Builds and drives the LUN path panel: a host tree of ports, host groups and WWN or iSCSI names,
 * an LU path table for the chosen host group, and WWN and LDEV tables filtered by a port combo box
 * and a hexadecimal CU combo box. showPanel fetches server data in nine ordered steps, resets the
 * shared copy state and rebuilds every view, then restores saved scroll, selection and
 * column-width state when the restore flag allows. Tree selection sets RJLunGdata.m_currentPort
 * and m_currentHost, which the port box, LU path table and the popup menu builders read
 * afterwards. Popup menus, drag-and-drop and the two add buttons hand their work to RJLunMenuSub
 * and RJLunDTAdapt through static fields such as PopTree, PopTable, PopSelRow and PopSelPath, so
 * each mouse handler sets those before it builds a menu. Apply and Cancel call the superclass and
 * then reload the whole panel.
 */
package lanvivan.client.lunpns;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.com.restoreview.DefaultComboBoxViewRestorer;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.RestoreViewFactory;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataParamAndStatus;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.port.RJLUNMPanel;
import lanvivan.serverex.data.DKCgetAllPG;

/**
 * LUN Operationsのメインパネル
 * 
 */
public class RJLunMngr extends RJComPanel
{
    /*---- Viewer parts ----*/
    JLabel m_TopTitle = new JLabel();
    JPanel m_TopTitlePane = new JPanel();
    JPanel m_TopOnePoint = new JPanel();
    
    JPanel m_LUTitlePane = new JPanel();
    JLabel m_LUTitle = new JLabel();
    
    JPanel m_WWNGPane = new JPanel();
    JPanel m_LUPane = new JPanel();
    
    JPanel m_WWNTitlePane = new JPanel();
    JLabel m_WWNTitle = new JLabel();    
    
    JLabel m_LDEVTitle = new JLabel();
    JPanel m_LDEVTitlePane = new JPanel();
    JPanel m_LDEVPane = new JPanel();

    JScrollPane m_WWNscPane = new JScrollPane();
    JPanel m_WWNPane = new JPanel();
    JScrollPane m_HostTreescPane = new JScrollPane();
    JScrollPane m_LUPscPane = new JScrollPane();
    JScrollPane m_LDEVscPane = new JScrollPane();   
    
    RJLunTree m_HostTree = new RJLunTree();
    
    JPanel m_PortPane = new JPanel();
    JLabel m_PortTitle = new JLabel();
    JComboBox m_PortBox = new JComboBox();
    
    JPanel m_CUPane = new JPanel();
    JLabel m_CUTitle = new JLabel();
    JComboBox m_CUBox = new JComboBox();
    
    JButton m_LMAppBtn = new JButton();
    JButton m_LMCanBtn = new JButton();
    
    /**
     * Field initializers run top to bottom, so m_LMAppBtn and m_PortBox must stay above the tables
     * built from them, and m_LDEVTable must stay above m_WWNTable, which receives it.
     */
    RJLunTable m_LDEVTable = new RJLunTable(m_LMAppBtn);
    RJLunTable m_LUTable = new RJLunTable(m_PortBox);
    RJLunTable m_WWNTable = new RJLunTable(m_LDEVTable);
    
    public String noSelected = RJLunGdata.noSelected;
    
    /**
     * jbInit only ever uses MULTI_INT.
     */
    public int SINGLE = ListSelectionModel.SINGLE_SELECTION; 
    public int SINGLE_INT = ListSelectionModel.SINGLE_INTERVAL_SELECTION  ; 
    public int MULTI_INT = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
    
    /**
     * One renderer per table. showPanel calls setSelCol on each one, giving -1 to the WWN renderer
     * in read-only mode. showLUPath, showLDEV and showWWN attach these renderers again after each
     * new model.
     */
    RJLunTblRend LUTcellr = new RJLunTblRend();
    RJLunTblRend LDEVTcellr = new RJLunTblRend();
    RJLunTblRend WWNTcellr = new RJLunTblRend();
    RJLunTreeRenderer HGcellr = new RJLunTreeRenderer();
    
    boolean WWN_mouse_init = false;
    /**
     * Set once DnDSet has run, so later showPanel calls do not create more drop targets and
     * gesture recognizers.
     */
    boolean InitDnDSet = false;
    
    RJDataControl m_dc = null;
    RJDataLUNS m_LUNS = null;
    /**
     * Filled by showHTree from RJLunGdata. chkConnectiSCSIname reads m_LPList through
     * RJLunGdata.m_LUNInstance, so it is null until the first showHTree.
     */
    ArrayList m_LPList = null;
    DefaultTreeModel m_HG_TM = null;
    
    public static ArrayList m_WWNList = null;
    public static ArrayList m_iSCSIList = null;
    
    JButton jButton1 = new JButton();
    JButton jButton2 = new JButton();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    /**
     * Read only once, in jbInit. Changing it after construction does not alter the buttons or
     * labels already laid out.
     */
    public static int m_arrowMode = 1;     // 1:button, 2:label icon
    
    /**
     * makeRootMenu rebuilds m_HRootMenu before each tree popup on a root node. It may end up
     * empty, and then the tree handler does not show it.
     */
    JPopupMenu m_HRootMenu = new JPopupMenu();
    JMenuItem jMenuItemInitial = new JMenuItem(); 
    JPopupMenu m_HPortMenu1 = new JPopupMenu();
    JMenuItem jMenuItem1 = new JMenuItem(); 
    JMenuItem jMenuItem2 = new JMenuItem(); 
    JPanel m_pathLPane = new JPanel();
    JPanel m_ldevLPane = new JPanel();
    JLabel m_pathL1 = new JLabel();
    JLabel m_pathL2 = new JLabel();
    JLabel m_pathL3 = new JLabel();
    JLabel m_ldevL = new JLabel();
    
    /**
     * The menu builders and mouse handlers empty these popup menus and fill them again before each
     * showing. What they hold depends on the view mode, the port type and the clicked node.
     */
    JPopupMenu m_HHostMenu = new JPopupMenu();
    JPopupMenu m_HWWNMenu = new JPopupMenu();
    
    JPopupMenu m_LpathMenu = new JPopupMenu();
    JPopupMenu m_LdevMenu = new JPopupMenu();
    JPopupMenu m_hMenu = new JPopupMenu();
    
    /**
     * The mouse handler adds jMenuItemDelWWN each time this menu opens. A component has only one
     * parent and Container.add first detaches it, so the menu keeps a single entry.
     */
    JPopupMenu m_DelWWNMenu = new JPopupMenu();
    JMenuItem jMenuItem3 = new JMenuItem(); 
    JMenuItem jMenuItem4 = new JMenuItem(); 
    JMenuItem jMenuItem5 = new JMenuItem(); 
    JMenuItem jMenuItem6 = new JMenuItem(); 
    JMenuItem jMenuItem7 = new JMenuItem(); 
    JMenuItem jMenuItem8 = new JMenuItem(); 
    JMenuItem jMenuItem9 = new JMenuItem(); 
    JMenuItem jMenuItem10 = new JMenuItem(); 
    JMenuItem jMenuItem11 = new JMenuItem();
    JMenuItem jMenuItem12 = new JMenuItem(); 
    JMenuItem jMenuItem13 = new JMenuItem(); 
    JMenuItem jMenuItem14 = new JMenuItem();   
    JMenuItem jMenuItem15 = new JMenuItem();
    /**
     * Has the same label as jMenuItem4 but passes false to jMenuItem4_proc. It starts out in
     * m_HPortMenu4, while jMenuItem4 goes into the host group menu.
     */
    JMenuItem jMenuItem23 = new JMenuItem(); 
    /**
     * Used for host group nodes of initiator or external ports (tree status 4 or 5). There the
     * tree handler fills it with one item instead of the full host group menu.
     */
    JPopupMenu m_HPortMenu4 = new JPopupMenu();
    JMenuItem jMenuItemCp = new JMenuItem();  
    JMenuItem jMenuItemPt = new JMenuItem();
    
    JMenuItem jMenuItemClear = new JMenuItem();
    JMenuItem jMenuItemDelWWN = new JMenuItem();
    JMenuItem jMenuItemPathCopy = new JMenuItem();
    JMenuItem jMenuItemPathPaste = new JMenuItem();
    JMenuItem jMenuItemComDevON = new JMenuItem();
    JMenuItem jMenuItemComDevOFF = new JMenuItem();
    JMenuItem jMenuItemComDevSecON = new JMenuItem();
    JMenuItem jMenuItemComDevSecOFF = new JMenuItem();
    JMenuItem jMenuItemAddTarget = new JMenuItem();
    JMenuItem jMenuItemChangeTarget = new JMenuItem();
    JMenuItem jMenuItemDeleteTarget = new JMenuItem();
    JMenuItem jMenuItemClearTarget = new JMenuItem();
    JMenuItem jMenuItemAddiSCSI = new JMenuItem();
    JMenuItem jMenuItemChangeiSCSI = new JMenuItem();
    JMenuItem jMenuItemDeleteiSCSI = new JMenuItem();
    
    /**
     * One slot per drag-and-drop component, in the order tree, LU table, LDEV table, WWN table.
     * DnDSet fills all four slots.
     */
    DropTarget[] target = new DropTarget[4];
    DragSource[] source = new DragSource[4];
    
    /**
     * A single drop adapter is shared by all four drop targets. The two add buttons also call it
     * directly through dropHost and dropLU.
     */
    RJLunDTAdapt m_DTA = new RJLunDTAdapt(m_LUTable);

    /**
     * The tree handler sets RJLunMenuSub.popDomain to true just before a tree popup. This listener
     * clears it when the menu closes or is cancelled, so the flag marks only the time a menu is
     * open.
     */
    PopupMenuListener pml = new PopupMenuListener() {
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        }
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            RJLunMenuSub.popDomain = false;
        }
        public void popupMenuCanceled(PopupMenuEvent e) {
            RJLunMenuSub.popDomain = false;
        }
    };
    
    // keeps the clicked row selected only while the table popup is shown
    PopupMenuListener pmlft = new PopupMenuListener() {
        // PopSelFocus records whether the right-clicked row was selected before the click. The
        // table handlers add that row to the selection so the menu acts on it. When the menu goes
        // away, the row is dropped again only if it was not selected before.
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            RJLunMenuSub.PopTable.addSelectionRow(RJLunMenuSub.PopSelRow);
        }
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            if (!RJLunMenuSub.PopSelFocus)  { RJLunMenuSub.PopTable.removeSelectionRow(RJLunMenuSub.PopSelRow); }
        }
        public void popupMenuCanceled(PopupMenuEvent e) {
            if (!RJLunMenuSub.PopSelFocus) { RJLunMenuSub.PopTable.removeSelectionRow(RJLunMenuSub.PopSelRow); }
        }
    };

    TitledBorder titledBorder1;
    
    /**
     * Set by the permission lookup in the constructor. When it is false, showPanel forces
     * read-only mode whatever the caller passes.
     */
    boolean                      m_iPermission         = false;

    /**
     * Column widths in pixels, indexed by view column. final only fixes the array reference: the
     * header mouseReleased handlers in jbInit overwrite the entries with widths the user dragged,
     * and setTableColumnSize and showWWN apply them after each model change. Initial sums: LU
     * 62+82+120+80+78+48+250 = 720, LDEV 82+119+80+73+68+48+250 = 720, WWN 110+110+180 = 400.
     */
    public final int[] LUTblcolSize = {62,82,120,80,78,48,250};
    public final int[] LDEVTblcolSize = {82,119,80,73,68,48,250};
    public final int[] WWNTblcolSize = {110,110,180};

    /**
     * Each restorer is paired with one component. panel_set saves that component's state before
     * showPanel reloads data, and panel_get restores it afterwards.
     */
    DefaultTreeViewRestorer             restorerLUTree                  = new DefaultTreeViewRestorer();
    DefaultScrollPaneViewRestorer       restorerLUTreeScrollPane        = new DefaultScrollPaneViewRestorer();
    DefaultTableViewRestorer            restorerLUTable                 = new DefaultTableViewRestorer();
    DefaultScrollPaneViewRestorer       restorerLUTableScrollPane       = new DefaultScrollPaneViewRestorer();
    DefaultTableViewRestorer            restorerWWNTable                = new DefaultTableViewRestorer();
    DefaultComboBoxViewRestorer         restorerPortComboBox            = new DefaultComboBoxViewRestorer();
    DefaultScrollPaneViewRestorer       restorerWWNTableScrollPane      = new DefaultScrollPaneViewRestorer();
    DefaultTableViewRestorer            restorerLDEVTable               = new DefaultTableViewRestorer();
    DefaultComboBoxViewRestorer         restorerCUComboBox              = new DefaultComboBoxViewRestorer();
    DefaultScrollPaneViewRestorer       restorerLDEVTableScrollPane     = new DefaultScrollPaneViewRestorer();
    
    /**
     *  コンストラクター
     */
    public RJLunMngr(RJDataControl dc)
    {
	super(dc);
	m_dc = dc;
	// Any exception from the permission lookup or from jbInit is only printed, which can leave the
	// panel partly built. If the lookup itself throws, m_iPermission stays false and the panel
	// stays read-only.
	try {
		m_iPermission = dc.getStartParamClass().getPermissionTABOption(1, 1);
		RJLunGdata.m_iNickMaxSize = 33;
		jbInit();
	} catch(Exception e) {
		e.printStackTrace();
	}
    }

  /**
   * Builds the whole panel with null layouts and fixed bounds on a grid about 800 pixels wide.
   * Title bars sit at the top, the tree and LU path table form the upper row, the WWN and LDEV
   * tables the lower row, with the add buttons between the rows and Apply and Cancel at the
   * bottom. It also wires every listener and stores this panel's components in static RJLunGdata
   * and RJLunMenuSub fields, so those helpers work on the most recently constructed panel.
   */
  private void jbInit() throws Exception {
    
    // RJLunGdata is prepared first because the rest of this method reads its string and color
    // fields for every label, button and pane.
    RJLunGdata.setDC(m_dc);
    RJLunGdata.getGUIStr();
    RJLunGdata.setViewMode(0);
    RJLunGdata.setPP(0);
    
    jButton1.setEnabled(false);
    jButton2.setEnabled(false);
    // These static hand-offs let RJLunGdata and RJLunMenuSub reach the count labels, the two
    // tables, the mode menu item and this panel without holding a reference of their own.
    RJLunMenuSub.hModeMenu1 = jMenuItem14;
    RJLunGdata.m_pathL1 = m_pathL1;
    RJLunGdata.m_pathL2 = m_pathL2;
    RJLunGdata.m_pathL3 = m_pathL3;
    RJLunGdata.m_ldevL = m_ldevL;
    RJLunGdata.LDEV_Table = m_LDEVTable;
    RJLunGdata.LU_Table = m_LUTable;
    RJLunGdata.m_LUNInstance = this;
               
    // The tree's name is what the selection handler passes to RJLunGdata.changeDnDButtonStatus.
    m_HostTree.setName("HostTree");
    m_LUTable.setName("LUTable");
    // Auto-resize is off so the widths from the size arrays are kept as set. For example, 720
    // pixels of LU columns inside a 458-pixel viewport then get a horizontal scroll bar instead of
    // being squeezed.
    m_LUTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    m_LDEVTable.setName("LDEVtbl");
    m_LDEVTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    m_WWNTable.setName("WWNTable");
    m_WWNTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    
    titledBorder1 = new TitledBorder(BorderFactory.createMatteBorder(4,4,4,4,RJLunGdata.GC_Border),"");
    // With a null layout nothing is placed automatically. Every child added below needs its own
    // setBounds, or it gets a size of zero.
    setLayout(null);

    m_TopTitlePane.setLayout(null);
    m_TopTitlePane.setLayout(null);
    m_TopTitlePane.setBackground(RJLunGdata.GC_TopTitlePaneBg);
    m_TopTitlePane.setBounds(new Rectangle(8, 8, 784, 24));
  
    m_TopTitle.setFont(RJComFont.ppTitleFont);
    m_TopTitle.setText(RJLunGdata.GD_TITLE);
    m_TopTitle.setBounds(new Rectangle(22, 2, 754, 20));
    m_TopTitle.setForeground(RJLunGdata.GC_TopTitle);
    
    m_TopOnePoint.setLayout(null);
    m_TopOnePoint.setBackground(RJLunGdata.GC_TopOnePointBg);
    m_TopOnePoint.setBounds(new Rectangle(0, 0, 16, 24));

            
    m_LUTitlePane.setLayout(null);
    m_LUTitlePane.setBackground(RJLunGdata.GC_LUTitlePaneBg);
    m_LUTitlePane.setBounds(new Rectangle(8, 36, 784, 24));
   
    m_LUTitlePane.setLayout(null);
    m_LUTitle.setForeground(RJLunGdata.GC_LUTitle);
    m_LUTitle.setText(RJLunGdata.GD_LUPATH);
    m_LUTitle.setBounds(new Rectangle(4, 0, 780, 24));
    m_LUTitle.setFont(RJComFont.labelFont);

    // Upper row: the tree pane starts at x 8 and is 314 wide, and the LU pane starts at x 326; 8 +
    // 314 = 322 leaves a 4-pixel gap. Both panes start at y 64 and are 204 high.
    m_WWNGPane.setBackground(RJLunGdata.GC_WWNGPaneBg);
    m_WWNGPane.setBounds(new Rectangle(8, 64, 314, 204));
    m_WWNGPane.setLayout(null);
    
    m_LUPane.setBackground(RJLunGdata.GC_LUPaneBg);
    m_LUPane.setBounds(new Rectangle(326, 64, 466, 204));
    m_LUPane.setLayout(null);
    
    // The lower title bars at y 294 sit below the add buttons at y 271, and the panes under them
    // start at y 322.
    m_WWNTitlePane.setBounds(new Rectangle(8, 294, 314, 24));
    m_WWNTitlePane.setBackground(RJLunGdata.GC_WWNTitlePaneBg);
    m_WWNTitlePane.setLayout(null);
    m_WWNTitle.setForeground(RJLunGdata.GC_WWNTitle);
    m_WWNTitle.setText(RJLunGdata.GD_WWN);
    m_WWNTitle.setBounds(new Rectangle(7, 4, 154, 17));
    m_WWNTitle.setFont(RJComFont.labelFont);
    
    
    m_LDEVTitle.setBounds(new Rectangle(4, 4, 330, 20));
    m_LDEVTitle.setText(RJLunGdata.GD_LDEV);
    m_LDEVTitle.setForeground(RJLunGdata.GC_LDEVTitle);
    m_LDEVTitle.setFont(RJComFont.labelFont);
    m_LDEVTitlePane.setLayout(null);
    m_LDEVTitlePane.setBackground(RJLunGdata.GC_LDEVTitlePaneBg);
    m_LDEVTitlePane.setBounds(new Rectangle(326, 294, 466, 24));
     
     
    m_LDEVPane.setBounds(new Rectangle(326, 322, 466, 202));
    m_LDEVPane.setLayout(null);
    m_LDEVPane.setBackground(RJLunGdata.GC_LDEVPaneBg);
        
    m_HostTreescPane.setBounds(new Rectangle(4, 4, 306, 196));
    m_HostTreescPane.setBackground(RJLunGdata.GC_WWNGscPaneBg);
     
    m_LUPscPane.getViewport().setBackground(RJLunGdata.GC_LUscPaneBg);
    m_LUPscPane.setBounds(new Rectangle(4, 4, 458, 178));
    // Whenever the horizontal scroll bar moves, LUtblHeadValueChanged sets the header's preferred
    // width to the table's current width, so the header covers the full table width.
    m_LUPscPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener(){
        public void adjustmentValueChanged(AdjustmentEvent e) { LUtblHeadValueChanged(); }
    });

    m_LDEVscPane.getViewport().setBackground(RJLunGdata.GC_LDEVscPaneBg);
    m_LDEVscPane.setBounds(new Rectangle(4, 4, 458, 178));
    m_LDEVscPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener(){
    public void adjustmentValueChanged(AdjustmentEvent e) { LDEVtblHeadValueChanged(); }
    });        
    
    m_PortPane.setBackground(RJLunGdata.GC_PortPaneBg);
    m_PortPane.setBounds(new Rectangle(87, 0, 223, 24));
    m_PortPane.setLayout(null);
    m_PortTitle.setForeground(RJLunGdata.GC_PortTitle);
    m_PortTitle.setText(RJLunGdata.GD_PBOX);
    m_PortTitle.setBounds(new Rectangle(1, 2, 56, 20));
    m_PortTitle.setFont(RJComFont.labelFont);
    m_PortBox.setBounds(new Rectangle(58, 2, 160, 20));
    // Every item event of the port box reloads the WWN table through m_PortBox_itemStateChanged.
    m_PortBox.addItemListener(new ItemListener(){ public void itemStateChanged(ItemEvent e){ m_PortBox_itemStateChanged(e); }});
    
    m_CUPane.setBackground(RJLunGdata.GC_CUPaneBg);
    m_CUPane.setBounds(new Rectangle(350, 2, 110, 20));
    m_CUPane.setLayout(null);
    m_CUTitle.setForeground(RJLunGdata.GC_CUTitle);
    m_CUTitle.setText(RJLunGdata.GD_CBOX);
    m_CUTitle.setBounds(new Rectangle(2, 0, 31, 20));
    m_CUTitle.setFont(RJComFont.labelFont);
    m_CUBox.setBounds(new Rectangle(31, 0, 74, 20));
    // Every item event of the CU box parses the item as hexadecimal and reloads the LDEV table.
    m_CUBox.addItemListener(new ItemListener(){ public void itemStateChanged(ItemEvent e){ m_CUBox_itemStateChanged(e); }});
   
    m_WWNscPane.getViewport().setBackground(RJLunGdata.GC_WWNscPaneBg);
    m_WWNscPane.setBounds(new Rectangle(4, 4, 307, 194));
    m_WWNscPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener(){
    public void adjustmentValueChanged(AdjustmentEvent e) { WWNtblHeadValueChanged(); }
    });
    
    m_WWNPane.setBackground(RJLunGdata.GC_WWNPaneBg);
    m_WWNPane.setBounds(new Rectangle(8, 322, 314, 202));
    m_WWNPane.setLayout(null);
    
    // Mode 1 places the two text buttons between the rows and wires their add actions. Mode 2
    // places only an icon label above each table, with no action. Any other value adds neither.
    if (m_arrowMode == 1) {
        jButton1.setText(RJLunGdata.ADDWWN);
        jButton1.setToolTipText(RJLunGdata.ADDWWN_TIP);
        jButton1.setBounds(new Rectangle(100, 271, 140, 20));
        jButton1.setForeground(RJLunGdata.GDC_ADDWWN_FG);
        jButton1.setBackground(RJLunGdata.GDC_ADDWWN_BG);
        jButton1.setFont(RJComFont.buttonFont);
        jButton1.setFocusTraversalPolicy(m_HostTree.getFocusTraversalPolicy());
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) { jButton1_actionPerformed(e); }
        });
        jButton2.setBounds(new Rectangle(485, 271, 120, 20));
        jButton2.setText(RJLunGdata.ADDPATH);
        jButton2.setToolTipText(RJLunGdata.ADDPATH_TIP);
        jButton2.setForeground(RJLunGdata.GDC_ADDPATH_FG);
        jButton2.setBackground(RJLunGdata.GDC_ADDPATH_BG);
        jButton2.setFont(RJComFont.buttonFont);
        jButton2.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) { jButton2_actionPerformed(e); }
        });
        add(jButton1, null);
        add(jButton2, null);
    } else if (m_arrowMode == 2) {
        jLabel1.setBounds(new Rectangle(156,273,16,16));
        jLabel2.setBounds(new Rectangle(552,273,16,16));
        Icon icon = RJIconTBL.getIcon(76);
        if (icon != null) {
            jLabel1.setIcon(icon);
            jLabel2.setIcon(icon);
            add(jLabel1, null);
            add(jLabel2, null);
        }
    }

    // Single selection keeps RJLunGdata.m_currentPort and m_currentHost tied to exactly one node
    // at a time.
    m_HostTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    m_HostTree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
        public void valueChanged(TreeSelectionEvent e) { m_HostTree_valueChanged(e); }
    });
    m_pathLPane.setBackground(RJLunGdata.GC_pathLPaneBg);
    m_pathLPane.setBounds(new Rectangle(5, 181, 457, 19));
    m_pathLPane.setLayout(null);
    
    m_ldevLPane.setBackground(RJLunGdata.GC_ldevLPaneBg);
    m_ldevLPane.setBounds(new Rectangle(5, 182, 457, 17));
    m_ldevLPane.setLayout(null);
    m_pathL1.setBounds(new Rectangle(2, 2, 116, 15));
    m_pathL1.setForeground(RJLunGdata.GC_pathL1);
    m_pathL1.setFont(RJComFont.itemFont);
    m_pathL2.setBounds(new Rectangle(125, 2, 163, 15));
    m_pathL2.setForeground(RJLunGdata.GC_pathL2);
    m_pathL2.setFont(RJComFont.itemFont);
    m_pathL3.setBounds(new Rectangle(285, 2, 162, 15));
    m_pathL3.setForeground(RJLunGdata.GC_pathL3);
    m_pathL3.setFont(RJComFont.itemFont);
    m_ldevL.setBounds(new Rectangle(2, 0, 453, 15));
    m_ldevL.setForeground(RJLunGdata.GC_ldevL);
    m_ldevL.setFont(RJComFont.itemFont);
    
    // Each menu item's listener forwards to a static RJLunMenuSub handler. Which popup the item
    // appears in is decided later by the menu builders and mouse handlers.
    jMenuItem1.setText(RJLunGdata.GD_PM11);
    jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem1_proc(e); }
    });
    jMenuItem2.setText(RJLunGdata.GD_PM12);
    jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem2_proc(e); }
    });
    jMenuItem3.setText(RJLunGdata.GD_PM13);
    jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem3_proc(e); }
    });
    jMenuItem4.setText(RJLunGdata.GD_PM21);
    jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem4_proc(e , true); }
    });
    jMenuItem5.setText(RJLunGdata.GD_PM22);
    jMenuItem5.addActionListener(new java.awt.event.ActionListener() {
       // The LU path table is rebuilt for the tree root only when the handler returns true.
       public void actionPerformed(ActionEvent e) { if (RJLunMenuSub.jMenuItem5_proc(e)) { showLUPath(null); } }
    });
    jMenuItem6.setText(RJLunGdata.GD_PM23);
    jMenuItem6.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem6_proc(e); }
    });
    jMenuItem7.setText(RJLunGdata.GD_PM31);
    jMenuItem7.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem7_proc(e); }
    });
    jMenuItem8.setText(RJLunGdata.GD_PM32);
    jMenuItem8.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem8_proc(e); }
    });
    jMenuItem9.setText(RJLunGdata.GD_PM41);
    jMenuItem9.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem9_proc(e); }
    });
    jMenuItem10.setText(RJLunGdata.GD_PM42);
    jMenuItem10.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem10_proc(e); }
    });
    jMenuItem11.setText(RJLunGdata.GD_PM43);
    jMenuItem11.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem11_proc(e); }
    });
    jMenuItem12.setText(RJLunGdata.GD_PM44);
    jMenuItem12.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem12_proc(e); }
    });
    jMenuItem13.setText(RJLunGdata.GD_PM45);
    jMenuItem13.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem13_proc(e); 
            // After the handler, the LDEV table is rebuilt for the CU in the box, parsed as
            // hexadecimal ("1F" gives 31). The focus is saved before and restored after, since
            // showLDEV swaps the model.
            String strCU = (String)(m_CUBox.getSelectedItem());
            if (strCU != null) { 
                int cu = Integer.parseInt(strCU, 16);
                RJLunGdata.saveFocus();
                showLDEV(cu);
                RJLunGdata.loadFocus();
            }
       }
    });
    jMenuItem14.setText(RJLunGdata.GD_PM46);
    jMenuItem14.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem14_proc(e); }
    });
    jMenuItem15.setText(RJLunGdata.GD_PM50);
    jMenuItem15.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem15_proc(e); }
    });
    jMenuItem23.setText(RJLunGdata.GD_PM21);
    jMenuItem23.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItem4_proc(e , false); }
    });
    jMenuItemCp.setText(RJLunGdata.GD_PMCopy);
    
    jMenuItemCp.addActionListener(
            new ActionListener(){
                // Lives as long as this listener: the tree path copied most recently, or null
                // before the first copy. It lets the previous copy's highlight be reset when a new
                // node is copied.
                TreePath copyTreePath = null;
                public void actionPerformed(ActionEvent e) { 
                    // restore the color of the previously copied node
                    if (copyTreePath != null) {
                        RJLunTNode node2 = (RJLunTNode)copyTreePath.getLastPathComponent();
                        RJDataLUNSGrp copyHost = node2.getHGrpObj();
                        RJLunTNode node3 = (RJLunTNode)node2.getParent();
                        RJDataPortInf port = node2.getPortObj();
                        // The previous node is recolored only when its port, the current port, its
                        // parent node and its host group are all known.
                        if ((port!=null) && (RJLunGdata.m_currentPort!=null) && (node3!=null) && (copyHost!=null)) {
                            // Its normal color comes back when it is on the current port, when its
                            // parent has status 1 or 2, or when its host group ID is 0. The color
                            // is 1 when isTcChk is true and 0 otherwise.
                            if ((port.getPortID() == RJLunGdata.m_currentPort.getPortID())
                                   || (node3.getStatus()==1) || (node3.getStatus()==2)
                              || (copyHost.getHostGroupID()==0)) {
                                int colorID=0;
                                if (copyHost.isTcChk()) {
                                     colorID=1;
                                }
                                node2.setColor(colorID);
                            }
                            // A NAS port's node goes back to color 0, overriding the choice above.
                            if (port.getPortType().equalsIgnoreCase("NAS")) {
                                node2.setColor(0);
                            }
                        }
                    }
                    // Records the copied host and its port ID. makePortMenu offers Paste only on a
                    // port whose ID differs from m_CopyPortId. This needs m_currentPort to be set,
                    // which the popup handler's tree selection does.
                    RJLunGdata.m_CopyHost =RJLunGdata.m_currentHost;
                    RJLunGdata.m_CopyPortId = RJLunGdata.m_currentPort.getPortID();
                    copyTreePath = RJLunMenuSub.PopSelPath;

                    // The copied node is marked with color 11, and updateUI repaints the tree so
                    // the mark shows at once.
                    RJLunTNode node = (RJLunTNode)copyTreePath.getLastPathComponent();
                    node.setColor(11);
                    RJLunMenuSub.PopTree.updateUI();
                    m_HostTree.setSelectionPath(copyTreePath);
                }
            }
    );
    jMenuItemPt.setText(RJLunGdata.GD_PMPaste);
    jMenuItemPt.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemPt_proc(e); }
    });

    jMenuItemClear.setText(RJLunGdata.GD_PMClear);
    jMenuItemClear.addActionListener(
        new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                RJLunMenuSub.clearHostGroup(e);
                String strCU = (String)(m_CUBox.getSelectedItem());
                // A null item means the CU box is empty, and then the LDEV table is not reloaded.
                if (strCU != null) { 
                    int cu = Integer.parseInt(strCU, 16);
                    RJLunGdata.saveFocus();
                    showLDEV(cu);
                    RJLunGdata.loadFocus();
                }
            }
        }
    );
    
    // Popups are handled on mouse release, where the handlers test the event with isPopupTrigger.
    m_HostTree.addMouseListener(
        new java.awt.event.MouseAdapter() {
            public void mouseReleased(MouseEvent e) { m_HostTree_mouseReleased(e); }
        }
    );
    
    m_LUTable.addMouseListener(
        new java.awt.event.MouseAdapter() {
            public void mouseReleased(MouseEvent e) { m_LUTable_mouseReleased(e); }
        }
    );
    m_LDEVTable.addMouseListener(
        new java.awt.event.MouseAdapter() {
            public void mouseReleased(MouseEvent e) { m_LDEVTable_mouseReleased(e); }
        }
    );
    // Updates the count label after each key release, so the count follows keyboard selection
    // changes such as Shift+arrow as well as mouse clicks.
    m_LUTable.addKeyListener(
        new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e){}
            public void keyPressed(KeyEvent e){}
            public void keyReleased(KeyEvent e){
                m_pathL1.setText(RJLunGdata.GD_SELP + m_LUTable.getSelectedRowCount());
            }
        }
    );
    m_LDEVTable.addKeyListener(
        new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e){}
            public void keyPressed(KeyEvent e){}
            public void keyReleased(KeyEvent e){
                m_ldevL.setText(RJLunGdata.GD_SELL + m_LDEVTable.getSelectedRowCount());
            }
        }
    );
    
    jMenuItemPathCopy.setText(RJLunGdata.GD_PMPathCopy);
    jMenuItemPathCopy.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemPathCopy_proc(e); }
    });
    jMenuItemPathPaste.setText(RJLunGdata.GD_PMPathPaste);
    jMenuItemPathPaste.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemPathPaste_proc(e); }
    });
    
    jMenuItemComDevON.setText(RJLunGdata.GD_PM41);
    jMenuItemComDevON.addActionListener(new java.awt.event.ActionListener() {
       // getDataLDEVInf first makes sure the popup row is selected, so the handler gets the LDEV
       // of the row that was right-clicked.
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemComDevON_proc(e,getDataLDEVInf()); }
    });
    jMenuItemComDevOFF.setText(RJLunGdata.GD_PM42);
    jMenuItemComDevOFF.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemComDevOFF_proc(e,getDataLDEVInf()); }
    });
    jMenuItemComDevSecON.setText(RJLunGdata.GD_PM43);
    jMenuItemComDevSecON.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemComDevSecON_proc(e,getDataLDEVInf()); }
    });
    jMenuItemComDevSecOFF.setText(RJLunGdata.GD_PM44);
    jMenuItemComDevSecOFF.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemComDevSecOFF_proc(e,getDataLDEVInf()); }
    });
    jMenuItemDelWWN.setText(RJLunGdata.GD_PMDelWWN);
    jMenuItemDelWWN.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemDelWWN_proc(e); }
    });
    
    m_WWNTable.addMouseListener(
        new java.awt.event.MouseAdapter() {
            public void mouseReleased(MouseEvent e) { m_WWNTable_mouseReleased(e); }
        }
    );
    
    jMenuItemAddTarget.setText(RJLunGdata.GD_PMAddTarget);
    jMenuItemAddTarget.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemAddTarget_proc(e); }
    });
    jMenuItemChangeTarget.setText(RJLunGdata.GD_PMChangeTarget);
    jMenuItemChangeTarget.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemChangeTarget_proc(e); }
    });
    jMenuItemDeleteTarget.setText(RJLunGdata.GD_PMDeleteTarget);
    jMenuItemDeleteTarget.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemDeleteTarget_proc(e); }
    });
    jMenuItemClearTarget.setText(RJLunGdata.GD_PMClearTarget);
    jMenuItemClearTarget.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemClearTarget_proc(e); }
    });
    jMenuItemAddiSCSI.setText(RJLunGdata.GD_PMAddiSCSI);
    jMenuItemAddiSCSI.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemAddiSCSI_proc(e); }
    });
    jMenuItemChangeiSCSI.setText(RJLunGdata.GD_PMChangeiSCSI);
    jMenuItemChangeiSCSI.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemChangeiSCSI_proc(e); }
    });
    jMenuItemDeleteiSCSI.setText(RJLunGdata.GD_PMDeleteiSCSI);
    jMenuItemDeleteiSCSI.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemDeleteiSCSI_proc(e); }
    });
    jMenuItemInitial.setText(RJLunGdata.GD_PMInitialiSCSI);
    jMenuItemInitial.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) { RJLunMenuSub.jMenuItemInitial_proc(e); }
    });
    
    m_LMAppBtn.setFont(RJComFont.buttonFont);
    m_LMAppBtn.setText(RJLunGdata.APPLY);
    m_LMAppBtn.setToolTipText(RJLunGdata.APPLY_TIP);
    // Apply sits at x 581 and Cancel at x 676, both 90 wide at y 528; 581 + 90 = 671 leaves a
    // 5-pixel gap.
    m_LMAppBtn.setBounds(new Rectangle(581, 528, 90, 24));
    m_LMAppBtn.setForeground(RJLunGdata.GDC_APPLY_FG);
    m_LMAppBtn.setBackground(RJLunGdata.GDC_APPLY_BG);
    m_LMAppBtn.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
            m_LMAppBtn_actionPerformed(e);
        }
    });

    m_LMCanBtn.setBounds(new Rectangle(594, 509, 90, 24));

    m_LMCanBtn.setFont(RJComFont.buttonFont);
    m_LMCanBtn.setText(RJLunGdata.CANCEL);
    m_LMCanBtn.setToolTipText(RJLunGdata.CANCEL_TIP);
    m_LMCanBtn.setBounds(new Rectangle(676, 528, 90, 24));
    m_LMCanBtn.setForeground(RJLunGdata.GDC_CANCEL_FG);
    m_LMCanBtn.setBackground(RJLunGdata.GDC_CANCEL_BG);
    m_LMCanBtn.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
            m_LMCanBtn_actionPerformed(e);
        }
    });
    
    setBackground(RJLunGdata.GC_thisBg);
    this.setBorder(titledBorder1);  
    
    this.add(m_TopTitlePane, null);
    m_TopTitlePane.add(m_TopOnePoint, null);
    m_TopTitlePane.add(m_TopTitle, null);
    this.add(m_LUTitlePane, null);
    m_LUTitlePane.add(m_LUTitle, null);
    this.add(m_WWNGPane, null);
    m_WWNGPane.add(m_HostTreescPane, null);
    this.add(m_LUPane,null);
    m_LUPane.add(m_LUPscPane,null);
    m_LUPane.add(m_pathLPane,null);
    m_pathLPane.add(m_pathL1,null);
    m_pathLPane.add(m_pathL2,null);
    m_pathLPane.add(m_pathL3,null);
    this.add(m_WWNTitlePane,null);
    m_WWNTitlePane.add(m_WWNTitle,null);
    m_WWNTitlePane.add(m_PortPane,null);
    m_PortPane.add(m_PortTitle ,null);
    m_PortPane.add(m_PortBox,null);
    this.add(m_LDEVTitlePane, null);
    m_LDEVTitlePane.add(m_LDEVTitle, null);
    m_LDEVTitlePane.add(m_CUPane,null);
    m_CUPane.add(m_CUTitle,null);
    m_CUPane.add(m_CUBox,null);
    this.add(m_WWNPane,null);
    m_WWNPane.add(m_WWNscPane,null);
    this.add(m_LDEVPane,null);
    m_LDEVPane.add(m_LDEVscPane,null);
    m_LDEVPane.add(m_ldevLPane,null);
    m_ldevLPane.add(m_ldevL,null);
    
    this.add(m_LMAppBtn, null);
    this.add(m_LMCanBtn, null);
    
    m_LDEVscPane.getViewport().add(m_LDEVTable, null);
    m_WWNscPane.getViewport().add(m_WWNTable, null);
    m_LUPscPane.getViewport().add(m_LUTable, null);
    m_HostTreescPane.getViewport().add(m_HostTree, null);
    // The items added here are replaced before most of these menus are shown. Only the popup
    // listener registrations made here stay in place, because removeAll removes items but not
    // listeners.
    m_HPortMenu1.add(jMenuItem2);
    m_HPortMenu1.addSeparator();
    m_HPortMenu1.add(jMenuItem3);
    m_HPortMenu1.addPopupMenuListener(pml);
    
    m_HPortMenu4.add(jMenuItem23);
    m_HPortMenu4.addSeparator();
    m_HPortMenu4.add(jMenuItemCp);
    m_HPortMenu4.addPopupMenuListener(pml);
    
    m_HWWNMenu.add(jMenuItem7);
    m_HWWNMenu.add(jMenuItem8);
    m_HWWNMenu.addPopupMenuListener(pml);

    // Only the LDEV and LU path menus get pmlft, which drops a temporarily added row selection
    // when they close. The tree menus use pml instead.
    m_LdevMenu.addPopupMenuListener(pmlft);    
    m_LpathMenu.addPopupMenuListener(pmlft);
    
    m_LUTable.getSelectionModel().setSelectionMode(MULTI_INT);
    m_LDEVTable.getSelectionModel().setSelectionMode(MULTI_INT);
    m_WWNTable.getSelectionModel().setSelectionMode(MULTI_INT);
   
    // The header's preferred width becomes its default width plus the sum of the stored column
    // widths (720 more for this table). Its height is fixed at 16 to match the 16-pixel rows set
    // in showLUPath.
    JTableHeader tbh = m_LUTable.getTableHeader();
    tbh.setReorderingAllowed(false);
    Dimension d = tbh.getPreferredSize();
    d.height = 16;
    
    for (int C = 0; C < LUTblcolSize.length; C++) {
        d.width = d.width + LUTblcolSize[C];
    }
    tbh.setPreferredSize(d);
    // On release, which ends any column drag, the current widths are copied back into LUTblcolSize
    // so the next setTableColumnSize call keeps them. A total of 0 means the columns have no
    // widths yet, and the stored values are kept. The copy reads seven columns, so the model must
    // have at least seven.
    tbh.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent event) { LUtbl_mouseClicked(event); }
        public void mouseReleased(MouseEvent event) {
            JTableHeader th = (JTableHeader)event.getSource();
            TableColumnModel actM = th.getColumnModel(); 
            int colw = 0;
            
            for (int C = 0; C < actM.getColumnCount(); C++) {
                TableColumn tcol = actM.getColumn(C);
                colw = colw + tcol.getWidth();
            }
            if (colw > 0) {
                LUTblcolSize[0] = actM.getColumn(0).getWidth();
                LUTblcolSize[1] = actM.getColumn(1).getWidth();
                LUTblcolSize[2] = actM.getColumn(2).getWidth();
                LUTblcolSize[3] = actM.getColumn(3).getWidth();
                LUTblcolSize[4] = actM.getColumn(4).getWidth();
                LUTblcolSize[5] = actM.getColumn(5).getWidth();
                LUTblcolSize[6] = actM.getColumn(6).getWidth();
            }
    }});

    // Any drag on the header sets the shared RJLunGdata.mouseFlg.
    tbh.addMouseMotionListener(new MouseMotionAdapter()  {public void mouseDragged(MouseEvent event) { RJLunGdata.mouseFlg = true; }});
   
    JTableHeader tbhD = m_LDEVTable.getTableHeader();
    tbhD.setReorderingAllowed(false);
    Dimension dD = tbhD.getPreferredSize();
    dD.height = 16;
        
    for (int C = 0; C < LDEVTblcolSize.length; C++) {
        dD.width = dD.width + LDEVTblcolSize[C];
    }
    tbhD.setPreferredSize(dD);
    // Same as for the LU header: a single click sorts, and a release stores the seven current
    // widths in LDEVTblcolSize unless their total is 0.
    tbhD.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent event) { LDEVtbl_mouseClicked(event); }
        public void mouseReleased(MouseEvent event) {
            JTableHeader th = (JTableHeader)event.getSource();
            TableColumnModel actM = th.getColumnModel(); 
            int colw = 0;
            
            for (int C = 0; C < actM.getColumnCount(); C++) {
                TableColumn tcol = actM.getColumn(C);
                colw = colw + tcol.getWidth();
            }
            if (colw > 0) {
                LDEVTblcolSize[0] = actM.getColumn(0).getWidth();
                LDEVTblcolSize[1] = actM.getColumn(1).getWidth();
                LDEVTblcolSize[2] = actM.getColumn(2).getWidth();
                LDEVTblcolSize[3] = actM.getColumn(3).getWidth();
                LDEVTblcolSize[4] = actM.getColumn(4).getWidth();
                LDEVTblcolSize[5] = actM.getColumn(5).getWidth();
                LDEVTblcolSize[6] = actM.getColumn(6).getWidth();
            }
        }});
    tbhD.addMouseMotionListener(new MouseMotionAdapter()  {
        public void mouseDragged(MouseEvent event) { RJLunGdata.mouseFlg = true; }});
    
    JTableHeader tbhW = m_WWNTable.getTableHeader();
    tbhW.setReorderingAllowed(false);
    Dimension dW = tbhW.getPreferredSize();
    dW.height = 16;
    for (int C = 0; C < WWNTblcolSize.length; C++) {
        dW.width = dW.width + WWNTblcolSize[C];
    }
    tbhW.setPreferredSize(dW);
    // The WWN header stores only three widths, matching the three columns showWWN sets up.
    tbhW.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent event) { WWNtbl_mouseClicked(event); }
        public void mouseReleased(MouseEvent event) {
            JTableHeader th = (JTableHeader)event.getSource();
            TableColumnModel actM = th.getColumnModel(); 
            int colw = 0;
            
            for (int C = 0; C < actM.getColumnCount(); C++) {
                TableColumn tcol = actM.getColumn(C);
                colw = colw + tcol.getWidth();
            }
            if (colw > 0) {
                WWNTblcolSize[0] = actM.getColumn(0).getWidth();
                WWNTblcolSize[1] = actM.getColumn(1).getWidth();
                WWNTblcolSize[2] = actM.getColumn(2).getWidth();
            }
    }});

    tbhW.addMouseMotionListener(new MouseMotionAdapter()  {public void mouseDragged(MouseEvent event) { RJLunGdata.mouseFlg = true; }});
        
    // Gives each table the count label and the prefix text that the key and mouse handlers here
    // also use for the selected-row count.
    m_LDEVTable.setSelLineInfo(m_ldevL, RJLunGdata.GD_SELL) ;
    m_LUTable.setSelLineInfo(m_pathL1, RJLunGdata.GD_SELP) ;
    // Until showPanel loads data, the tree holds only a single subsystem root node.
    setDefaultTree() ;
    
  }

    /**
     * Description: LU table header mouse clicked (sorts by the clicked column)
     *　      
     * @param event :MouseEvent
     * 
     */
    void LUtbl_mouseClicked(MouseEvent event) {
        int colIndex = 0;
        
        int x = event.getX();
        int y = event.getY();

        JTableHeader th = (JTableHeader)event.getSource();
        JTable table = th.getTable();
        
        TableColumnModel columnModel = table.getColumnModel();
        // getColumnIndexAtX returns -1 to the right of the last column, and
        // convertColumnIndexToModel passes -1 through unchanged, so the check below ignores such
        // clicks.
        colIndex = columnModel.getColumnIndexAtX(x);
        int modelIndex = table.convertColumnIndexToModel(colIndex);
        // Only single clicks sort; a double click has click count 2 and is ignored. A new
        // RJLunTSorter is created for each click and sorts by the model column.
        if ((event.getClickCount() == 1) && (modelIndex != -1)) {
            RJLunTSorter sorter = new RJLunTSorter(table,true);
            sorter.setRendMode(1);
            sorter.Sort(modelIndex);
        }
    }

    /**
     * Description: to refresh Header position.
     */    
    final void LUtblHeadValueChanged() {
        JTableHeader h = m_LUTable.getTableHeader();
        Dimension s  = m_LUTable.getSize();
        Dimension p = h.getPreferredSize();
        int w = 0;
        
        // A width of 0 means the table has not been laid out yet, and the header keeps its earlier
        // preferred width. Example: a table 720 wide sets the header's preferred width to 720 and
        // keeps its height.
        if (s.width > 0) {
            w = s.width;
            p.width = w;
            h.setPreferredSize(p);
        }
    }

    /**
     * Description: LDEV table header mouse clicked (sorts by the clicked column)
     */    
    void LDEVtbl_mouseClicked(MouseEvent event) {
        int colIndex = 0;
        
        int x = event.getX();
        int y = event.getY();

        JTableHeader th = (JTableHeader)event.getSource();
        JTable table = th.getTable();
        
        TableColumnModel columnModel = table.getColumnModel();
        colIndex = columnModel.getColumnIndexAtX(x);
        int modelIndex = table.convertColumnIndexToModel(colIndex);
        if ((event.getClickCount() == 1) && (modelIndex != -1)) {
            RJLunTSorter sorter = new RJLunTSorter(table,true);
            sorter.setRendMode(1);
            sorter.Sort(modelIndex);
        }
    }

    /**
     * Same as LUtblHeadValueChanged, but for the LDEV table. When its horizontal scroll bar moves,
     * the header's preferred width is set to the table's width, unless the table is still 0 wide.
     */
    final void LDEVtblHeadValueChanged() {
        JTableHeader h = m_LDEVTable.getTableHeader();
        Dimension s  = m_LDEVTable.getSize();
        Dimension p = h.getPreferredSize();
        int w = 0;
        
        if (s.width > 0) {
            w = s.width;
            p.width = w;
            h.setPreferredSize(p);
        }
    }

    /**
     * Description: WWN table header mouse clicked (sorts by the clicked column)
     */    
    void WWNtbl_mouseClicked(MouseEvent event) {
        int colIndex = 0;
        
        int x = event.getX();
        int y = event.getY();

        JTableHeader th = (JTableHeader)event.getSource();
        JTable table = th.getTable();
        
        TableColumnModel columnModel = table.getColumnModel();
        colIndex = columnModel.getColumnIndexAtX(x);
        int modelIndex = table.convertColumnIndexToModel(colIndex);
        if ((event.getClickCount() == 1) && (modelIndex != -1)) {
            RJLunTSorter sorter = new RJLunTSorter(table,true);
            sorter.setRendMode(1);
            sorter.Sort(modelIndex);
        }
    }

    /**
     * Same as LUtblHeadValueChanged, but for the WWN table. The header width follows the table
     * width on each horizontal scroll, and a 0-wide table leaves it unchanged.
     */
    final void WWNtblHeadValueChanged() {
        JTableHeader h = m_WWNTable.getTableHeader();
        Dimension s  = m_WWNTable.getSize();
        Dimension p = h.getPreferredSize();
        int w = 0;
        
        if (s.width > 0) {
            w = s.width;
            p.width = w;
            h.setPreferredSize(p);
        }
    }

    /**
     * Description: Showing Tree
     */    
    private void showHTree() {
        
         // The LUN data, port list and tree model come from RJLunGdata, built from what getSrvData
         // fetched. The port list is kept in m_LPList for chkConnectiSCSIname.
         m_LUNS = RJLunGdata.getLunS();
         m_LPList = RJLunGdata.getLPortList();
         m_HG_TM = RJLunGdata.getHGTree();
        
        m_HostTree.setModel(m_HG_TM);
    }

    /**
     * Description: Showing Path 
     */    
    private void showLUPath(RJDataLUNSGrp GroupObj) {
        int i = 0;
        int rowNum = 1024;
        int columnNum = 7;
        
        // A null group stands for the tree root, and getLUTbl receives null in that case.
        if (GroupObj == null) {  // tree root;
            i = 0;
        }
        
        RJComEETableModel model = RJLunGdata.getLUTbl(GroupObj);
        
        // After each setModel, the renderer, the fixed last column and the stored widths are
        // applied again, so every new model gets the same column setup.
        m_LUTable.setModel(model);
        m_LUTable.setRowSelectionAllowed(true);
        m_LUTable.setRowHeight(16);
        m_LUTable.setUI(RJLunGdata.lupathUI) ;

        
        DefaultTableColumnModel columnModel = (DefaultTableColumnModel)m_LUTable.getColumnModel();
        TableColumn[] column = new TableColumn[7];
        // The LU table model must have at least seven columns; with fewer, getColumn would throw.
        for (i = 0; i < columnNum; i++) {
            column[i] = columnModel.getColumn(i) ;
            column[i]. setCellRenderer(LUTcellr);
        }
        m_LUTable.getTableHeader().setReorderingAllowed(false);
        column[columnNum - 1].setResizable(false);    // prevent last column from resizing.
        
        // The selection counter restarts at 0. The two remaining-count labels show
        // RJLunGdata.RemLUNP and RemLUNG as they are at this moment.
        m_pathL1.setText(RJLunGdata.GD_SELP + "0");
        m_pathL2.setText(RJLunGdata.GD_REMP + RJLunGdata.RemLUNP);
        m_pathL3.setText(RJLunGdata.GD_REMG + RJLunGdata.RemLUNG);
        
        setTableColumnSize(0,m_LUTable) ;
        
   }

    /**
     * Description: Setting Port Box
     */    
    public void setPbox() {
        int i = 0;
        
        int pboxNum = m_PortBox.getItemCount() ;
        // Index 0 of the box is the not-selected entry, so port entries start at index 1 and
        // getPortInf receives index - 1; index 3 maps to port 2. When getPortInf gives null, the
        // old choice counts as not selected.
        RJDataPortInf sel_PortInf = RJLunGdata.getPortInf(m_PortBox.getSelectedIndex()-1);
        String sp_Sel = RJLunGdata.noSelected;
        // The old item text is read before the items are cleared, so the same port can be selected
        // again in the rebuilt list.
        if (sel_PortInf != null) { sp_Sel = m_PortBox.getSelectedItem().toString() ; }
        
        if (pboxNum>0) { m_PortBox.removeAllItems(); }
        
        ArrayList portList = RJLunGdata.getpBoxStr(RJLunGdata.m_currentPort) ;
        for (i=0;i<portList.size();i++) { m_PortBox.addItem((String)portList.get(i)); }
        // With no current tree port, the first item of the new list is selected; the list must not
        // be empty here.
        if (RJLunGdata.m_currentPort == null) { 
            m_PortBox.setSelectedItem((String)portList.get(0)); 
        } else {
            // For a NAS port the box is cut down to the single not-selected item. showWWN below
            // then gets index 0 and shows an empty table.
            if (!(RJLunGdata.m_currentPort.getPortType()).equalsIgnoreCase("NAS")) { 
                m_PortBox.setSelectedItem(sp_Sel);
            } else {
                m_PortBox.removeAllItems();
                m_PortBox.addItem(RJLunGdata.noSelected);
                m_PortBox.setSelectedItem(RJLunGdata.noSelected);
            }
        }
        
        showWWN(m_PortBox.getSelectedIndex());
    }

    /**
     * Description: Showing WWN and iSCSIName 
     */    
    public void showWWN(int portIndex) {
        String[] h_tblHeader = {RJLunGdata.GD_WH1,RJLunGdata.GD_WH2,RJLunGdata.GD_WH3};
        int columnNum = 3;
        
        // Any index other than 0 loads the names of port portIndex - 1, built against the current
        // tree port. Index 0 is the not-selected entry.
        if (portIndex != 0) {
            
            // Moving the lead to cell 0,0 and then clearing leaves no row selected before the
            // model is swapped.
            m_WWNTable.changeSelection(0, 0, false, false);
            m_WWNTable.getSelectionModel().clearSelection();
            
            // The header takes the LU table header's background again, undoing the pane color set
            // for index 0.
            m_WWNTable.getTableHeader().setBackground(m_LUTable.getTableHeader().getBackground());
        
            RJComEETableModel model = RJLunGdata.getWWNTbl(RJLunGdata.getPortInf(portIndex-1), RJLunGdata.m_currentPort); 
        
            m_WWNTable.setModel(model);
            m_WWNTable.setRowSelectionAllowed(true);
            m_WWNTable.setRowHeight(16);
            m_WWNTable.setUI(RJLunGdata.wwnUI) ;
            int i;

            JTableHeader tbh = m_WWNTable.getTableHeader();
            TableColumnModel colM = tbh.getColumnModel();
            // Widths come from WWNTblcolSize, so widths dragged by the user survive a port change.
            for (i = 0;i < columnNum; i++) {
                colM.getColumn(i).setPreferredWidth(WWNTblcolSize[i]) ;
            }
        
            DefaultTableColumnModel columnModel = (DefaultTableColumnModel)m_WWNTable.getColumnModel();
            TableColumn[] column = new TableColumn[3];
            for (i = 0; i < columnNum; i++) {
                column[i] = columnModel.getColumn(i) ;
                column[i]. setCellRenderer(WWNTcellr);
            }
            tbh.setReorderingAllowed(false);
        } else {
            // Index 0: an empty model and a header painted in the scroll pane color, so no columns
            // show.
            DefaultTableModel model = new DefaultTableModel();
            
            m_WWNTable.getTableHeader().setBackground(RJLunGdata.GC_WWNscPaneBg);

            m_WWNTable.setModel(model);
        }
    }

    /**
     * Description :show combo box. 
     */    
    private void setWWN() {
        setPbox();
    }

    /**
     * Description :set combo box. 
     */    
    private void setCbox() {
        // Items are CU numbers as text, which the handlers parse as hexadecimal. An empty list
        // leaves the box empty, with nothing selected.
        String[] combo_list = RJLunGdata.getCUStrList();
        
        int cboxNum = m_CUBox.getItemCount() ;
        if (cboxNum > 0) { m_CUBox.removeAllItems(); }
        
        int i = 0;
        for (i = 0; i < combo_list.length; i++) {
            m_CUBox.addItem(combo_list[i]);
        }
        
        if (combo_list.length > 0) { m_CUBox.setSelectedItem(combo_list[0]); }
    }

    /**
     * Description :show LDEV info. 
     */    
    public void showLDEV(int sCUNum) {
        
        // sCUNum is the numeric CU, such as 31 for the box item "1F". RJLunGdata.getLDEVTbl
        // supplies the rows.
        RJComEETableModel model = RJLunGdata.getLDEVTbl(sCUNum);
        
        m_LDEVTable.setModel(model);
        m_LDEVTable.setRowSelectionAllowed(true);
        m_LDEVTable.setRowHeight(16);
        m_LDEVTable.setUI(RJLunGdata.ldevUI) ;
        
        int i = 0;
        DefaultTableColumnModel columnModel = (DefaultTableColumnModel)m_LDEVTable.getColumnModel();
        TableColumn[] column = new TableColumn[7];
        // As in showLUPath, the model must have at least seven columns. The seventh keeps its
        // width because it is not resizable.
        for (i = 0; i < 7; i++) {
            column[i] = columnModel.getColumn(i) ;
            column[i]. setCellRenderer(LDEVTcellr);
        }
        m_LDEVTable.getTableHeader().setReorderingAllowed(false);
        column[6].setResizable(false);    // prevent last column from resizing
        
        m_ldevL.setText(RJLunGdata.GD_SELL + "0");
        setTableColumnSize(1,m_LDEVTable) ;
    }

    /**
     * Description :make LDEV combo box. 
     */    
    private void setLDEV() {
        // The CU box is filled first, and then the LDEV table is shown for RJLunGdata.FirstCU.
        setCbox();
        showLDEV(RJLunGdata.FirstCU);
    }

    /**
     * Description: DnD event setting.
     */    
    private void DnDSet() {
        try {

            int i;
            
            // All four drop targets report to the single m_DTA listener. Every drag source is the
            // platform default DragSource.
            for (i=0; i<4; i++) {
                target[i] = new DropTarget();
                target[i].addDropTargetListener(m_DTA);   
                source[i]= DragSource.getDefaultDragSource();
            }

            // Each component gets its own RJLunDGAdapt gesture recognizer, allowing copy or move.
            source[0].createDefaultDragGestureRecognizer(m_HostTree,DnDConstants.ACTION_COPY_OR_MOVE, new RJLunDGAdapt());
            source[1].createDefaultDragGestureRecognizer(m_LUTable,DnDConstants.ACTION_COPY_OR_MOVE, new RJLunDGAdapt());
            source[2].createDefaultDragGestureRecognizer(m_LDEVTable,DnDConstants.ACTION_COPY_OR_MOVE, new RJLunDGAdapt());
            source[3].createDefaultDragGestureRecognizer(m_WWNTable,DnDConstants.ACTION_COPY_OR_MOVE, new RJLunDGAdapt());
            
            // Setting a DropTarget on a component replaces any earlier one. The InitDnDSet flag in
            // showPanel keeps this setup to a single run.
            m_HostTree.setDropTarget( target[0] );
            m_LUTable.setDropTarget( target[1] );
            m_LDEVTable.setDropTarget( target[2] );
            m_WWNTable.setDropTarget( target[3] );
    	   
    	} catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Description : processing result. 
     */    
    protected int[] chkDCResult() {
        int[] rstn1 = new int[2];
         
        // Blocks until the data control finishes the pending request, then returns the first two
        // end status entries. A nonzero first entry means failure, and getMsg later takes both
        // entries. The status list must hold at least two Integers.
        m_dc.waitDC();
        
        ArrayList EndRlt = m_dc.getEndStatus();
        rstn1[0] = ((Integer)EndRlt.get(0)).intValue();
        rstn1[1] = ((Integer)EndRlt.get(1)).intValue();
        
        return rstn1;
    }

    /**
     * Description:data aquisition
     * @param n step number
     * 
     */        
    private void getSrvSub(int n) {
        RJDataControlDoing chk = m_dc.getControlDoing();
        // Polls every 5 ms while the data control reports work in progress, so a new request is
        // never issued over one still running. An interrupted sleep ends the wait early.
        while (chk.getDoing()) {
            try { Thread.sleep(5); } catch (Exception e) { break; }
        }
        // Step numbers 0 to 8 each issue one server request; any other number issues nothing.
        switch (n) {
            case 0:
                m_dc.getCHAInfo();
                break;
            case 1:
                m_dc.getPortInfo(1);
                break;
            case 2:
                // Passes the combined flag value 6, which is 2 | 4.
                m_dc.getCULDEVInfo(2 | 4);
                break;
            case 3:
                m_dc.getPortPathInfo();
                break;
            case 4: 
                m_dc.getLUNSecInfo();
                break;
            case 5: 
                m_dc.getAllPGNum();
                break;
            case 6: 
                m_dc.getCV();
                break;
            case 7: 
                m_dc.getCHNInfo();
                break;
            case 8:
		m_dc.getLPRControler();
		break;
        }
    }

    /**
     * Runs fetch steps 0 to 8 in order and checks the end status after each one, stopping at the
     * first nonzero status so later steps never run after a failure. On failure it shows the
     * message built from the two status values with a single OK button. For error levels 1 to 4 it
     * also calls endRequest with that level. Returns true only when every step ends with status 0,
     * and showPanel rebuilds the views only then.
     */
    private boolean getSrvData() {
        int[] rstn1 = new int[2];
        rstn1[0] = 0;
        rstn1[1] = 0;
        boolean rstn = true;
        
        for (int i = 0; i < 9; i++) {
            getSrvSub(i);
            rstn1 = chkDCResult();
            if (rstn1[0] != 0) {
                rstn = false;
                break;
            }
        }

        
        if (!rstn) {
            RJDataMsg err = getMsg(rstn1[0], rstn1[1]);
            Object[] btns = {RJComUty.CAPTION_MSG_OK};
            RJComDialog.show(this, err, 0, btns, btns[0]);
            int level = err.getErrorLevel();
            if ((level >= 1) && (level <= 4)) {
                endRequest(level);
            }
        }
        return rstn;
    }

    /**
     * Description:showCompo()
     */    
    private void showCompo() {
        // The copy and paste state is cleared on every reload, so a host or path copied before a
        // reload cannot be pasted afterwards. m_CopyPortId -1 keeps Paste out of makePortMenu.
        RJLunGdata.m_oldPort = null;
        RJLunGdata.m_CopyHost = null;
        RJLunGdata.m_CopyPortId = -1;
        RJLunGdata.m_DelPathList = new ArrayList();
        RJLunGdata.m_PossessionWWN = new ArrayList(); 
        RJLunGdata.m_PossessioniSCSIname = new ArrayList();
        RJLunGdata.m_NASsysList = new ArrayList();
        RJLunGdata.m_PathCopyInf = new ArrayList();
        RJLunGdata.m_PathCopyHost = null;
        // CVS, CHN and LPR data are read from the data control after all fetch steps have
        // succeeded.
        RJLunGdata.m_DataCVS = getDataCtl().getCVSData();
        
        RJLunGdata.m_ENASgetCHNInfo = getDataCtl().getCHNInfoData();
        RJLunGdata.m_LPRControler = getDataCtl().getLPRControlerData();
  
        showHTree();
        setWWN();
        setLDEV();  
        showLUPath(null);
    }

    /**
     * Description :rmvObj()
     */    
    public void rmvObj() {
        
        // Only these fields are set to null; the components stay children of this panel.
        m_WWNGPane = null;  
        m_LDEVPane = null; 
        m_WWNPane = null;
        RJLunGdata.m_DataCVS = null;
    }

    /**
     * Description :showPanel()
     */   
    public boolean showPanel(boolean m_rwflg) {
	
        // The top frame stays disabled for the whole reload and is enabled again at the end, also
        // when the fetch fails.
        setEnabledTopFrame(false);
        setEnableGLPRCmb(false);
        // The popup and paste helpers in RJLunMenuSub work on PopTree, so it is pointed at this
        // tree before any menu can open.
        RJLunMenuSub.PopTree = m_HostTree;
        
	boolean wk_rwflg=m_rwflg;

	// Without the tab permission the panel is read-only, whatever the caller passed.
	if (!m_iPermission) {
		m_rwflg=false;
	}

	boolean dispFlg=false;
	RJLUNMPanel              tmpcls			= null;

	// dispFlg is true only when the parent is an RJLUNMPanel reporting a dispose. It blocks both
	// saving and restoring view state for this call.
	if (m_Parent != null && m_Parent instanceof RJLUNMPanel) {
		tmpcls = (RJLUNMPanel)m_Parent;
		dispFlg = tmpcls.getDisposeStatus();
	}

	// View state is saved before the reload because showCompo replaces every model and resets the
	// selections.
	if (!dispFlg && super.Get_RestorViewFlg()) {
		panel_set();
	}

	boolean wk_rwfflg;
	wk_rwfflg = getSrvData();

	if (wk_rwfflg) {
		// Edit mode sets view mode 0, turns Apply and Cancel on, makes all three tables
		// row-selectable and calls setSelCol(1) on each renderer. Read-only mode sets view mode 1,
		// turns the buttons off, and makes only the WWN table non-selectable, with setSelCol(-1).
		// The LU and LDEV tables keep row selection, so their read-only menus still work.
		if (m_rwflg) {
			RJLunGdata.m_viewMode = 0;
			m_LMAppBtn.setEnabled(true);
			m_LMCanBtn.setEnabled(true);
			m_LDEVTable.setRowSelectionAllowed(true);
			m_WWNTable.setRowSelectionAllowed(true);
			m_LUTable.setRowSelectionAllowed(true);
			LUTcellr.setSelCol(1);
			LDEVTcellr.setSelCol(1);
			WWNTcellr.setSelCol(1);
		} else {
			RJLunGdata.m_viewMode = 1;
			m_LMAppBtn.setEnabled(false);
			m_LMCanBtn.setEnabled(false);
			m_WWNTable.setRowSelectionAllowed(false);
			WWNTcellr.setSelCol(-1);
		}

		// TopClass and TopFrame are looked up from this panel's current parents on every load.
		RJLunMenuSub.TopClass=RJComUty.getParentComponent(this);
		RJLunMenuSub.TopFrame=RJComUty.getTopFrame(this);
		
		showCompo();
		
		m_HostTree.setCellRenderer(HGcellr);
		
		if (InitDnDSet == false) {
			DnDSet();
			InitDnDSet = true;
		}

		// With restore allowed, the saved selections, expansion, widths and scroll positions come
		// back. Otherwise the scroll bars return to the top, and the tree and WWN panes also go
		// back to the left edge.
		if (!dispFlg && super.Get_RestorViewFlg()) {
			panel_get();
		} else {
			m_HostTreescPane.getVerticalScrollBar().setValue(0);
			m_HostTreescPane.getHorizontalScrollBar().setValue(0);
			m_LUPscPane.getVerticalScrollBar().setValue(0);
			m_WWNscPane.getVerticalScrollBar().setValue(0);
			m_WWNscPane.getHorizontalScrollBar().setValue(0);
			m_LDEVscPane.getVerticalScrollBar().setValue(0);
		}

		// Clearing the parent's dispose status lets the next showPanel save and restore view state
		// again.
		if (tmpcls != null) {
			tmpcls.clearDisposeStatus();
		}
		
		
	}
	// The flag is set to true on every exit, so the next call restores view state unless something
	// such as Cancel clears it first.
	super.set_RestorViewFlg(true);
        
        setEnabledTopFrame(true);
	return wk_rwfflg;
    }

    /**
     * Description: cancel処理を行う
     * 
     * @param e
     *            ActionEvent
     */
    void m_LMCanBtn_actionPerformed(ActionEvent e) {
	// Cancel turns view restoring off before the reload, so showPanel resets the scroll positions
	// instead of restoring them. The reload happens only when super.cancel returns true.
	boolean wk_rwflg=super.cancel();
	super.set_RestorViewFlg(false);
	if(wk_rwflg){
		showPanel(true);
	} 
    }

    /**
     * Description: apply処理を行う
     * 
     * @param e :ActionEvent
     */
    void m_LMAppBtn_actionPerformed(ActionEvent e) {
        
        // Apply stays disabled while the request runs. A nonzero status from apply(false) enables
        // it again at once. With status 0 it stays off until applyEnd either reloads the panel in
        // edit mode or re-enables it after a failure.
        m_LMAppBtn.setEnabled(false);
        
        putLog("[LUNM]","[Apply]","start",0);
        int sts = apply(false);
        if (sts != 0) { m_LMAppBtn.setEnabled(true); }
        putLog("[LUNM]","[Apply]","start: sts="+sts,0);
    }
    
    /**
     * Description: apply EndProc。　
     * 
     * @param b apply result
     */
    public void applyEnd(boolean b) { 
        putLog("[LUNM]","[Apply]","rlt="+b,0);
        // On success the panel is reloaded, and the end message appears only if that reload's
        // fetch also succeeded. On failure, if endRequest returns button 1, the saved set list is
        // restored, pending command device entries are removed from the apply data and Apply is
        // enabled again.
        if (b) {
            boolean ui_rwflg = showPanel(true);
            if (ui_rwflg) { showApplyEndMsg(); }
        } else {
            int btn = endRequest(getErrLevel(),0);
            if (btn == 1) { 
                m_dc.APCustom_restoreSetList() ;
                deleteComDevData();
                m_LMAppBtn.setEnabled(true); 
            }
        }
    }

    /**
     * Runs for each item event of the port box. It disables the add-WWN button, clears the WWN
     * selection and shows the WWN table for the selected index. An index below 1, which covers -1
     * for an empty box and 0 for the not-selected entry, is shown as index 0, an empty table.
     */
    void m_PortBox_itemStateChanged(ItemEvent e) {
        if (jButton1 != null) { jButton1.setEnabled(false); }
        if (m_WWNTable != null) { m_WWNTable.clearSelection(); }
        
        String pt_sel = (String)m_PortBox.getSelectedItem();
        int s = m_PortBox.getSelectedIndex();
        if (s < 1) {
            pt_sel = noSelected;
            s=0;
        }
        showWWN(s);  
    }

    /**
     * Parses the selected CU item as hexadecimal ("0A" gives 10), stores it in
     * RJLunGdata.m_currentCU and reloads the LDEV table. A null or empty item, as when the box is
     * emptied, gives CU 0.
     */
    void m_CUBox_itemStateChanged(ItemEvent e) {
        String strCU = (String)(m_CUBox.getSelectedItem());
        int cu=0;
        if ((strCU!= null) && (strCU.length()!=0)) { cu = Integer.parseInt(strCU, 16); }
        RJLunGdata.m_currentCU = cu;
        showLDEV(cu);
    }

    /**
     * Keeps the shared current port and host in line with the tree selection and refreshes the
     * views that depend on them. The port box, LU path table and LDEV table are rebuilt only when
     * the port or host group really changed.
     */
    void m_HostTree_valueChanged(TreeSelectionEvent e) {
        int wwnSt = 0;
        
        RJLunGdata.changeDnDButtonStatus(m_HostTree.getName());
        // While a drag is in progress (RJLunDTAdapt.DragDomain), selection changes leave the
        // current port, host and views unchanged.
        if (RJLunDTAdapt.DragDomain == false) {
            TreePath path = e.getNewLeadSelectionPath();
            // The current port and host are reset first, so a root node or an empty selection
            // leaves both null.
            RJLunGdata.m_currentPort = null;
            RJLunGdata.m_currentHost = null;
            if (path != null) {
                RJLunTNode node = (RJLunTNode)path.getLastPathComponent();
                String s = (String)node.getUserObject();
                RJLunTNode prnode;
                int status = node.getStatus();
                switch(status){
                    case 0:
                        // Root nodes only switch the add button and the WWN title between WWN and
                        // iSCSI wording, depending on which root was picked.
                        if (s.equalsIgnoreCase(RJLunGdata.GD_PORTTREE_ROOT)) {
                            jButton1.setText(RJLunGdata.ADDWWN);
                            jButton1.setToolTipText(RJLunGdata.ADDWWN_TIP);
                            m_WWNTitle.setText(RJLunGdata.GD_WWN);
                        } else if (s.equalsIgnoreCase(RJLunGdata.GD_PORTTREE_ISCSI)) {
                            jButton1.setText(RJLunGdata.ADDISCSI);
                            jButton1.setToolTipText(RJLunGdata.ADDISCSI_TIP);
                            m_WWNTitle.setText(RJLunGdata.GD_ISCSI);
                        }
                        break;
                    case 1:
                    case 2:
                        RJLunGdata.m_currentPort = node.getPortObj();
                        // For status 1 and 2 the host is taken only when RJLunGdata.PP_FLG is
                        // nonzero; otherwise it stays null.
                        if (RJLunGdata.PP_FLG != 0) { RJLunGdata.m_currentHost = node.getHGrpObj(); }
                        if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("Fibre")) {
                            jButton1.setText(RJLunGdata.ADDWWN);
                            jButton1.setToolTipText(RJLunGdata.ADDWWN_TIP);
                            m_WWNTitle.setText(RJLunGdata.GD_WWN);
                        } else if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
                            jButton1.setText(RJLunGdata.ADDISCSI);
                            jButton1.setToolTipText(RJLunGdata.ADDISCSI_TIP);
                            m_WWNTitle.setText(RJLunGdata.GD_ISCSI);
                        }
                        setPbox(); // ポートボックス　編集
                        break;
                    case 3:
                    case 4:
                    case 5:
                        RJLunGdata.m_currentPort = node.getPortObj();
                        RJLunGdata.m_currentHost = node.getHGrpObj();
                        if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("Fibre")) {
                            jButton1.setText(RJLunGdata.ADDWWN);
                            jButton1.setToolTipText(RJLunGdata.ADDWWN_TIP);
                            m_WWNTitle.setText(RJLunGdata.GD_WWN);
                        } else if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
                            jButton1.setText(RJLunGdata.ADDISCSI);
                            jButton1.setToolTipText(RJLunGdata.ADDISCSI_TIP);
                            m_WWNTitle.setText(RJLunGdata.GD_ISCSI);
                        }
                        break;
                    case 6:
                        prnode = (RJLunTNode)node.getParent();
                        RJLunGdata.m_currentPort = node.getPortObj();
                        RJLunGdata.m_currentHost = node.getHGrpObj();
                        if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("Fibre")) {
                            jButton1.setText(RJLunGdata.ADDWWN);
                            jButton1.setToolTipText(RJLunGdata.ADDWWN_TIP);
                            m_WWNTitle.setText(RJLunGdata.GD_WWN);
                        } else if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
                            jButton1.setText(RJLunGdata.ADDISCSI);
                            jButton1.setToolTipText(RJLunGdata.ADDISCSI_TIP);
                            m_WWNTitle.setText(RJLunGdata.GD_ISCSI);
                        }
                        break;
                }
                // A port change rebuilds the port box and sets wwnSt, which forces the LU path and
                // LDEV refresh below. A NAS port rebuilds the box on every selection, even without
                // a change.
                if (RJLunGdata.m_currentPort != RJLunGdata.m_oldPort) {
                    setPbox();
                    RJLunGdata.m_oldPort = RJLunGdata.m_currentPort;
                    wwnSt = 1;
                } else if ((RJLunGdata.m_currentPort != null) && (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS"))) {
                   setPbox();
                }

                // The LU path table follows the host group, or the port when it changed, and the
                // LDEV table is reloaded for the CU in the box. Example: moving between two WWN
                // nodes of the same host group rebuilds nothing.
                if ((RJLunGdata.m_currentHost != RJLunGdata.m_oldHost) || (wwnSt == 1)) {
                    showLUPath(RJLunGdata.m_currentHost);
                    RJLunGdata.m_oldHost = RJLunGdata.m_currentHost;
                    String strCU = (String)(m_CUBox.getSelectedItem());
                    if (strCU != null) { 
                        int cu = Integer.parseInt(strCU, 16);
                        showLDEV(cu);
                    }
                }
            }
       }
       // popDomain is cleared on every selection, including during a drag.
       RJLunMenuSub.popDomain = false;
    }

    /**
     * Description: builds the popup menu for a port node
     * 
     * @param path selected tree path
     * @param hstatus node status
     */
    private void makePortMenu(TreePath path,int hstatus){
        m_HPortMenu1.removeAll();
        // NAS ports and read-only mode leave the menu empty, and the tree handler then does not
        // show it.
        if (!(RJLunGdata.m_currentPort.getPortType()).equalsIgnoreCase("NAS")) {
	    if(RJLunGdata.m_viewMode == 0) {
		if (hstatus == 1) {
		    m_HPortMenu1.add(jMenuItem2); 
		} else {
		    m_HPortMenu1.add(jMenuItem1); 
		}
		// Initiator and external ports get only the first item; the add and paste items need a
		// port with another attribute.
		if (chkPortAttribute(path)) {
		m_HPortMenu1.addSeparator();
			if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")){
				m_HPortMenu1.add(jMenuItemAddTarget);
			} else {
			 m_HPortMenu1.add(jMenuItem3);
			}
			// Pasteチェック
			if (RJLunGdata.m_currentPort !=null) {
				int currentPortId = RJLunGdata.m_currentPort.getPortID();
				boolean mxHGChk = false;
				if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
					 mxHGChk = RJLunMenuSub.PopTree.chkMaxTarget(path);
				} else {
					mxHGChk = RJLunMenuSub.PopTree.chkMaxHG(path);
				}
				// Paste is offered only when a host was copied from another port and chkMaxHG, or
				// chkMaxTarget for iSCSI, accepts this port path.
				if ((RJLunGdata.m_CopyHost != null) && (RJLunGdata.m_CopyPortId >= 0) 
						&& (RJLunGdata.m_CopyPortId != currentPortId)
						&& mxHGChk) {
					// chilNum counts the status 6 name nodes under the port. The copy fits if that
					// count plus the copied host's names is at most 64 for iSCSI or 255 otherwise.
					// Example: 60 existing plus 4 copied iSCSI names make 64 and allow Paste,
					// while 5 copied make 65 and hide it.
					TreePath chilPList[] = RJLunMenuSub.PopTree.getAllChild(path);
					int chilNum=0;
					for (int j=0;j<chilPList.length;j++) {
						if (RJLunMenuSub.PopTree.getStatus(chilPList[j])==6) {
							chilNum++;
						}
					}   
					if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
						if ( (chilNum+(RJLunGdata.m_CopyHost.getiSCSIList()).size()) <=64) {
							RJDataPortInf portobj = RJLunGdata.m_CopyHost.getParentClass().getPortInf();
							// The copied host's port must also have the same port type as the
							// current port.
							if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase(portobj.getPortType())) {
							m_HPortMenu1.addSeparator();
							m_HPortMenu1.add(jMenuItemPt); 
							}
						} 
					} else {
						if ((chilNum+(RJLunGdata.m_CopyHost.getWWNList()).size()) <=255)  {
							RJDataPortInf portobj = RJLunGdata.m_CopyHost.getParentClass().getPortInf();
							if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase(portobj.getPortType())) {
								m_HPortMenu1.addSeparator();
								m_HPortMenu1.add(jMenuItemPt); 
							}
						}   
					}
				}
			}           	    
		}
	    }
	 }
    }

    /**
     * Description: checks whether the port of the given path is neither initiator nor external
     * 
     * @param path tree path
     * @return false for initiator or external ports
     */   
    private boolean chkPortAttribute(TreePath path) {
        boolean dtstn = true;
        // The node must carry an RJDataLUNSPort as its LPortObj, or getPortInf fails.
        RJLunTNode node = RJLunMenuSub.PopTree.getNode(path);
        RJDataPortInf port1 = node.getLPortObj().getPortInf();
        if ((port1.getPortAttribute()==RJLunGdata.PORT_INITIATOR) || (port1.getPortAttribute()==RJLunGdata.PORT_EXTERNAL)) {
            dtstn=false;
        }
        return dtstn;
    }

    /**
     * Description: builds the popup menu for a host group node
     * 
     * @param path tree path
     */    
    private void makeHHostMenu(TreePath path) {
        boolean dtstn;
        String strportType = (RJLunGdata.m_currentPort.getPortType());
        RJLunTNode nd = RJLunMenuSub.PopTree.getNode(path);
        RJDataLUNSGrp hg = nd.getHGrpObj();
        int hostNo = hg.getHostGroupID();
        dtstn=chkPortAttribute(path);
        m_HHostMenu.removeAll();
        // On NAS ports the menu holds at most Path Paste. That needs a host group ID other than 0,
        // getNasStatus true, a non-empty path copy from another host group, every copied LUN at
        // most 255 and chkPasteLdev passing.
        if (strportType.equalsIgnoreCase("NAS")) {
            if ((hostNo != 0) && RJLunGdata.getNasStatus()&& (RJLunGdata.m_PathCopyInf !=null) && (RJLunGdata.m_PathCopyHost !=hg) && (RJLunGdata.m_PathCopyInf.size()>0) && (chkPasteLUN()) && RJLunMenuSub.chkPasteLdev()) {
                m_HHostMenu.add(jMenuItemPathPaste);
            }
        } else {
           // In edit mode, host group 0 gets Clear (Clear Target for iSCSI) instead of Delete.
           // Change, Add, Copy and Path Paste need a port that is neither initiator nor external.
           if (RJLunGdata.m_viewMode == 0) {
              if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
                  if (dtstn) {
                      m_HHostMenu.add(jMenuItemChangeTarget);
                   } 
                  if (hostNo != 0) {
                      m_HHostMenu.add(jMenuItemDeleteTarget);
                  } else {
                      m_HHostMenu.add(jMenuItemClearTarget);
                  }
               } else {
                   if (dtstn) {
                       m_HHostMenu.add(jMenuItem4);
                   } 
                   if (hostNo != 0) {
                       m_HHostMenu.add(jMenuItem5);
                   }  else {
                       m_HHostMenu.add(jMenuItemClear);                      
                   }
               }
                if (dtstn) {
                    if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
                        // Add appears only while chkMaxiSCSI or chkMaxWWN accepts the
                        // right-clicked path.
                        if (RJLunMenuSub.PopTree.chkMaxiSCSI(RJLunMenuSub.PopSelPath)) {
                            m_HHostMenu.addSeparator();
                            m_HHostMenu.add(jMenuItemAddiSCSI);
                        }
                    } else {
                        if (RJLunMenuSub.PopTree.chkMaxWWN(RJLunMenuSub.PopSelPath)) {
                            m_HHostMenu.addSeparator();
                            m_HHostMenu.add(jMenuItem6);
                        }
                    }
                    // host copy
                    m_HHostMenu.addSeparator();
                    m_HHostMenu.add(jMenuItemCp);
                    // path paste
                     if ((RJLunGdata.m_PathCopyInf !=null) && (RJLunGdata.m_PathCopyInf.size()>0)&& (RJLunGdata.m_PathCopyHost !=hg)) {
                        if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
                            if (RJLunMenuSub.chkPasteLdeviSCSI()){
                                m_HHostMenu.addSeparator();
                                m_HHostMenu.add(jMenuItemPathPaste);
                            }                   
                        } else {
                            m_HHostMenu.addSeparator();
                            m_HHostMenu.add(jMenuItemPathPaste);
                        }
                    } 
                }
            } else {
                // Read-only mode keeps only the Change item for the port type.
                if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
                    m_HHostMenu.add(jMenuItemChangeTarget);
                } else {
                     m_HHostMenu.add(jMenuItem4);
                }
            }
        } 
        // This runs at every popup, so pml is removed before it is added to keep exactly one
        // registration.
        m_HHostMenu.removePopupMenuListener(pml);
        m_HHostMenu.addPopupMenuListener(pml);
    }

    /**
     * Description: builds the popup menu for a WWN / iSCSI name node
     * 
     * @param path tree path
     */    
    private void makeHWWNMenu(TreePath path) {
        boolean dtstn=chkPortAttribute(path);
        m_HWWNMenu.removeAll();
        // Delete is present for both port types; Change needs a port that is neither initiator nor
        // external.
        if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {
            if (dtstn) { m_HWWNMenu.add(jMenuItemChangeiSCSI);}
            m_HWWNMenu.add(jMenuItemDeleteiSCSI);
        } else {
            if (dtstn) { m_HWWNMenu.add(jMenuItem7); }
            m_HWWNMenu.add(jMenuItem8);
        }                
    }

    /**
     * Description: shows the tree popup menu for the clicked node
     * 
     * @param e mouse event
     */    
    void m_HostTree_mouseReleased(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        // A throwaway JPopupMenu is used only for isPopupTrigger, which applies the platform's
        // popup gesture; any other release does nothing here.
        JPopupMenu dfpopupMenu = new JPopupMenu();
        if (dfpopupMenu.isPopupTrigger(e)) {
            RJLunMenuSub.PopTree = (RJLunTree)e.getComponent() ;

            // The clicked path and the selection before the click are stored in RJLunMenuSub for
            // the menu handlers.
            RJLunMenuSub.PopSelPath = RJLunMenuSub.PopTree.getClosestPathForLocation(x,y);
            RJLunMenuSub.svTreePath = RJLunMenuSub.PopTree.getSelectionPath();

            TreePath path = RJLunMenuSub.PopTree.getClosestPathForLocation(e.getX(),e.getY());
            TreePath selPath = RJLunMenuSub.PopTree.getSelectionPath();
            // Selecting the clicked path fires m_HostTree_valueChanged, which sets m_currentPort
            // and m_currentHost for the menu builders below.
            if ((selPath==null) || !(selPath.equals(path))) {
                RJLunMenuSub.PopTree.setSelectionPath(path);
            }
            
            // popDomain stays true until pml clears it when the menu closes, or until the
            // selection handler clears it.
            RJLunMenuSub.popDomain = true;
            if (RJLunMenuSub.PopSelPath == null){
            } else {
                Rectangle rec = RJLunMenuSub.PopTree.getPathBounds(RJLunMenuSub.PopSelPath);
                RJLunMenuSub.PopSelFocus = RJLunMenuSub.PopTree.isPathSelected(RJLunMenuSub.PopSelPath);
                int status = RJLunMenuSub.PopTree.getStatus(RJLunMenuSub.PopSelPath);
                RJDataLUNSGrp hg = null;
                RJDataPortInf port = null;
                // The node status picks the menu: 0 root, 1 and 2 port, 3 host group, 4 and 5 host
                // groups that use m_HPortMenu4 on initiator or external ports, and 6 a WWN or
                // iSCSI name.
                switch(status){
                    case 0:
                        RJLunTNode nd = RJLunMenuSub.PopTree.getNode(RJLunMenuSub.PopSelPath);
                        String nmt = nd.getUserObject().toString();
                        makeRootMenu(nmt);
                        if (m_HRootMenu.getComponentCount() > 0) {
                            m_HRootMenu.show(e.getComponent(), e.getX(), e.getY());
                        }
                        break;
                    case 1:
                        nd = RJLunMenuSub.PopTree.getNode(RJLunMenuSub.PopSelPath);
                        port= nd.getPortObj();
                        makePortMenu(RJLunMenuSub.PopSelPath,status);
                        if (m_HPortMenu1.getComponentCount() > 0) {
                            m_HPortMenu1.show(e.getComponent(), e.getX(), e.getY());
                        }
                        break;
                    case 2:
                        RJLunTNode node1 = RJLunMenuSub.PopTree.getNode(RJLunMenuSub.PopSelPath);
                        port= node1.getPortObj();
                        makePortMenu(RJLunMenuSub.PopSelPath,status);
                        if (m_HPortMenu1.getComponentCount() > 0) {
                            m_HPortMenu1.show(e.getComponent(), e.getX(), e.getY());
                        }
                        break;
                    case 3:
                        nd = RJLunMenuSub.PopTree.getNode(RJLunMenuSub.PopSelPath);
                        port= nd.getPortObj();
                        // Status 3 sets the current port and host directly before the host group
                        // menu is built.
                        RJLunGdata.m_currentPort = nd.getPortObj() ;
                        RJLunGdata.m_currentHost = nd.getHGrpObj(); 
                        makeHHostMenu(RJLunMenuSub.PopSelPath);
                        // For a NAS port the menu shows only when getNasStatus is true and the
                        // host group ID is 1.
                        if (port.getPortType().equalsIgnoreCase("NAS")) {
                            if (RJLunGdata.getNasStatus() && (nd.getHGrpObj().getHostGroupID() == 1)) {
                                if (m_HHostMenu.getComponentCount() > 0) {
                                    m_HHostMenu.show(e.getComponent(), e.getX(), e.getY());
                                }
                            }
                        } else {
                            if (m_HHostMenu.getComponentCount() > 0) {
                                m_HHostMenu.show(e.getComponent(), e.getX(), e.getY());
                            }
                        }
                        break;
                    case 4:
                        if (chkPortAttribute(RJLunMenuSub.PopSelPath)) {
                            makeHHostMenu(RJLunMenuSub.PopSelPath);
                            if (m_HHostMenu.getComponentCount() > 0) {
                                m_HHostMenu.show(e.getComponent(), e.getX(), e.getY());
                            }
                        } else {
                            // On an initiator or external port the menu holds one item: Clear for
                            // status 4 and jMenuItem5 for status 5. pml is re-registered the same
                            // way as in makeHHostMenu.
                            m_HPortMenu4.removeAll();
                            m_HPortMenu4.add(jMenuItemClear);
                            m_HPortMenu4.removePopupMenuListener(pml);
                            m_HPortMenu4.addPopupMenuListener(pml);
                            m_HPortMenu4.show(e.getComponent(), e.getX(), e.getY());
                        }
                        break;
                    case 5:
                        if (chkPortAttribute(RJLunMenuSub.PopSelPath)) {
                            makeHHostMenu(RJLunMenuSub.PopSelPath);
                            if (m_HHostMenu.getComponentCount() > 0) {
                                m_HHostMenu.show(e.getComponent(), e.getX(), e.getY());
                            }
                        } else {
                            m_HPortMenu4.removeAll();
                            m_HPortMenu4.add(jMenuItem5);
                            m_HPortMenu4.removePopupMenuListener(pml);
                            m_HPortMenu4.addPopupMenuListener(pml);
                            m_HPortMenu4.show(e.getComponent(), e.getX(), e.getY());
                        }
                        break;
                    case 6:
                        // WWN and iSCSI name nodes have no menu in read-only mode.
                        if (RJLunGdata.m_viewMode == 0) {
                            makeHWWNMenu(RJLunMenuSub.PopSelPath);
                            m_HWWNMenu.show(e.getComponent(), e.getX(), e.getY());
                        }
                        break;
                }
            }
        }
    }

    /**
     * Description: checks whether any of the selected rows (or the given cell) has a path
     * 
     * @param cell clicked cell
     */    
    private boolean chkPathExist(RJLunCell cell) {
        boolean cmdDev = false;
        int[] selRows = RJLunMenuSub.PopTable.getSelectedRows() ;
        int selRowsNum = selRows.length ;
        
        RJLunCell wCell;
        // With two or more selected rows, the first-column cell of each row is checked. Otherwise
        // only the clicked cell counts; after the handler has selected the clicked row, a single
        // selected row is that row.
        if (selRowsNum >= 2) {
            for (int i=0;i<selRowsNum;i++) {
                wCell = (RJLunCell)(RJLunMenuSub.PopTable.getValueAt(selRows[i], 0)) ;
                if (wCell.getPathObj() != null) { cmdDev=true; break;}
            } 
        } else {
            if (cell.getPathObj() != null) { cmdDev=true; }
        }
        return cmdDev;
    }

    /**
     * Description: builds the LU path popup menu
     * 
     * @param cell clicked cell
     */    
    private void makeLpathMenu(RJLunCell cell) {

        int secSW;
	RJDataPathInf path1;
	RJDataLDEV ldev;
        m_LpathMenu.removeAll();
        // secSW and hostID come from the current port and host group, so a tree selection must
        // have set both beforehand.
        secSW = RJLunGdata.m_currentPort.getSecSW();
        int hostID = RJLunGdata.m_currentHost.getHostGroupID();
        if (RJLunGdata.m_viewMode == 0) {
            // When secSW is neither 0 nor 1 and the port is not a NAS port with getNasStatus true,
            // only jMenuItem14 (one row that has a path) and Path Copy (rows with paths) are
            // offered.
            if (!(secSW == 1) && !(secSW == 0) && !(RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS") && RJLunGdata.getNasStatus())) {

                if (chkPathExist(cell) && (m_LUTable.getSelectedRowCount() == 1)) {
                    m_LpathMenu.add(jMenuItem14);
                    m_LpathMenu.addSeparator();
                }
                if (chkPathExist(cell) && m_LUTable.getSelectedRowCount() > 0) {
                    m_LpathMenu.add(jMenuItemPathCopy);
                }
            } else {
		// Otherwise the command device items depend on the clicked cell. Its LDEV must pass the
		// volume checks, and its guard value masked with 0xC3 must equal 0x80: bit 7 set, bits 6,
		// 1 and 0 clear. So 0x80 and 0x84 pass, while 0x81 and 0xC0 fail.
		path1 = cell.getPathObj();
		if (path1!=null) {
			ldev = cell.getLdevObj();
			ldev.getEmulation();
			if ((ldev.getVolumeFlg() != 2) && (m_LUTable.getSelectedRowCount() == 1)
			        && (ldev.getVolumeInfo() == 0) && !ldev.isVVol() && !ldev.isRmtComDev()
			        && (byte)(ldev.getLDEVGuardInf() & 0xc3) == (byte)0x80) {
		                // A path already set as command device gets jMenuItem10 plus jMenuItem12
		                // or jMenuItem11, chosen by its security flag. Any other path gets
		                // jMenuItem9.
		                if(path1.getComDev() != 0){
		                    m_LpathMenu.add(jMenuItem10);
		                    m_LpathMenu.addSeparator();
		                    if (path1.getComDevSec()!= 0){
		                        m_LpathMenu.add(jMenuItem12);
		                    } else {
		                        m_LpathMenu.add(jMenuItem11);
		                    }
		                    m_LpathMenu.addSeparator();
		               } else {
		                    m_LpathMenu.add(jMenuItem9);
		                    m_LpathMenu.addSeparator();
		                }
			}
            	} 
                
                if (chkPathExist(cell)) {
                    m_LpathMenu.add(jMenuItem13);
                    if (m_LUTable.getSelectedRowCount() == 1) {
                    m_LpathMenu.addSeparator();
                    m_LpathMenu.add(jMenuItem14);
                    }

                   m_LpathMenu.addSeparator();
                   m_LpathMenu.add(jMenuItemPathCopy);
                } 
           }
           // For a NAS port's host group 0, everything built above is discarded and at most
           // jMenuItem14 remains.
           if ((RJLunGdata.m_currentPort.getPortType()).equalsIgnoreCase("NAS") && hostID ==0) {
               m_LpathMenu.removeAll();
                if (chkPathExist(cell) && (m_LUTable.getSelectedRowCount() == 1)) {
                   m_LpathMenu.add(jMenuItem14);
                }
           }      
        } else {
            // Read-only mode offers only jMenuItem14, for a single selected row that has a path.
            if (chkPathExist(cell) && (m_LUTable.getSelectedRowCount() == 1)) {
                m_LpathMenu.add(jMenuItem14);
            }
        }
    }

    /**
     * Description: shows the LU path popup menu or updates the selected row count
     * @param e :MouseEvent
     */    
    void m_LUTable_mouseReleased(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        JPopupMenu labelpopupMenu = new JPopupMenu();
        if (labelpopupMenu.isPopupTrigger(e)) {
            RJLunMenuSub.PopTable = (RJLunTable)e.getComponent() ;
                 
            int col = RJLunMenuSub.PopTable.columnAtPoint(new Point(x, y));
            int Row = RJLunMenuSub.PopTable.rowAtPoint(new Point(x, y));
            // Clicks outside any cell show no menu.
            if (col<0 || Row <0) {
                ;
            } else  {
                // The clicked cell, its row and the row's earlier selection state go to
                // RJLunMenuSub for the menu handlers and pmlft. The row is added to the selection
                // without dropping other selected rows.
                RJLunMenuSub.PopSelCell = (RJLunCell)RJLunMenuSub.PopTable.getClosestCellForLocation(x,y);
                RJLunMenuSub.PopSelRow =  RJLunMenuSub.PopTable.getRowAt(y);
                RJLunMenuSub.PopSelFocus = RJLunMenuSub.PopTable.isRowSelected(RJLunMenuSub.PopSelRow) ;
                if (!RJLunMenuSub.PopTable.isRowSelected(RJLunMenuSub.PopSelRow)) {
                    RJLunMenuSub.PopTable.addRowSelectionInterval(RJLunMenuSub.PopSelRow,RJLunMenuSub.PopSelRow);
                }
            
                makeLpathMenu(RJLunMenuSub.PopSelCell) ;
                if (m_LpathMenu.getComponentCount() >0) {
                    m_LpathMenu.show(e.getComponent(), x, y);
                }
            }
        } else {
            // A normal release only refreshes the selection count label.
            m_pathL1.setText(RJLunGdata.GD_SELP + m_LUTable.getSelectedRowCount());
        }
    }

    /**
     * Description: shows the LDEV popup menu or updates the selected row count
     * @param e :MouseEvent
     */    
    void m_LDEVTable_mouseReleased(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        JPopupMenu lDEVpopupMenu = new JPopupMenu();
        if (lDEVpopupMenu.isPopupTrigger(e)) {
            
            RJLunMenuSub.PopTable = (RJLunTable)e.getComponent() ;
            
            int col = RJLunMenuSub.PopTable.columnAtPoint(new Point(x, y));
            int Row = RJLunMenuSub.PopTable.rowAtPoint(new Point(x, y));
            if (col<0 || Row <0) {
            } else  {
                RJLunMenuSub.PopSelCell = (RJLunCell)RJLunMenuSub.PopTable.getClosestCellForLocation(x,y);
                RJLunMenuSub.PopSelRow =  RJLunMenuSub.PopTable.getRowAt(y);
                RJLunMenuSub.PopSelFocus = RJLunMenuSub.PopTable.isRowSelected(RJLunMenuSub.PopSelRow) ;
                if (!RJLunMenuSub.PopTable.isRowSelected(RJLunMenuSub.PopSelRow)) {
                    RJLunMenuSub.PopTable.addRowSelectionInterval(RJLunMenuSub.PopSelRow,RJLunMenuSub.PopSelRow);
                }
                
                m_LdevMenu.removeAll();
                // The LDEV menu appears only when exactly one row is selected, counting the row
                // just added.
                if (m_LDEVTable.getSelectedRowCount() == 1) {
                    if (RJLunGdata.m_viewMode == 0) {
                        RJLunCell cell = (RJLunCell)m_LDEVTable.getValueAt( m_LDEVTable.getSelectedRow(), 0);
                        if (cell !=null) {
                            RJDataLDEV ldev = cell.getLdevObj();
                            ldev.getEmulation();
                            // Uses the same volume checks and guard mask test (masked with 0xC3,
                            // must equal 0x80) as makeLpathMenu before offering command device
                            // items.
                            if((ldev.getVolumeFlg() != 2) && (ldev.getVolumeInfo() == 0) && !ldev.isVVol() && !ldev.isRmtComDev() &&(byte)(ldev.getLDEVGuardInf() & 0xc3) == (byte)0x80) {
                                 Object[] chkvinf = null;
                                 Object[] chkNas = null;
                                 TreePath selTPath = m_HostTree.getSelectionPath();
                                 if (selTPath != null) {
                                    RJLunTNode n = (RJLunTNode)selTPath.getLastPathComponent();
                                    int sts = n.getStatus();
                                    if (sts != 0) {
                                        RJDataPortInf tp = n.getPortObj();
                                    }
                                 }
                                 makeCmdDevMenu(ldev);
                            }
                        }
                        m_LdevMenu.add(jMenuItem14);
                        // jMenuItem15 is added when the clicked row's parity group lookup lists
                        // connected parity groups. DKCgetAllPGinf reads RJLunMenuSub.PopSelRow,
                        // which was set just above.
                        if (DKCgetAllPGinf().connectedPG.length>0) {
                            m_LdevMenu.addSeparator();
                            m_LdevMenu.add(jMenuItem15);
                        }
                    } else {
                        // Read-only mode offers only jMenuItem14.
                        m_LdevMenu.add(jMenuItem14);
                    }
                    m_LdevMenu.show(e.getComponent(), x, y);
                }
            }
        } else {
                
                m_ldevL.setText(RJLunGdata.GD_SELL + m_LDEVTable.getSelectedRowCount());
        }   
    }


    /**
     * Description: shows the Delete WWN popup menu
     * @param e :MouseEvent
     */    
    void m_WWNTable_mouseReleased(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        
        // Read-only mode never shows this menu.
        if (RJLunGdata.m_viewMode != 0) { return; }
            
        RJDataPortInf portRadio ;
        // No menu unless both the box and the tree have a port chosen.
        portRadio = RJLunGdata.getPortInf(m_PortBox.getSelectedIndex()-1) ;
        if ((portRadio == null) || (RJLunGdata.m_currentPort == null)) return;
        // The port in the box must have the same ID as the current tree port, and iSCSI ports get
        // no Delete WWN menu.
        if ((portRadio.getPortID() != RJLunGdata.m_currentPort.getPortID()) || portRadio.getPortType().equalsIgnoreCase("ISCSI")) return;
        
        JPopupMenu WWNpopupMenu = new JPopupMenu();
        if (WWNpopupMenu.isPopupTrigger(e)) {
            RJLunMenuSub.PopTable = (RJLunTable)e.getComponent() ;
            int col = RJLunMenuSub.PopTable.columnAtPoint(new Point(x, y));
            int Row = RJLunMenuSub.PopTable.rowAtPoint(new Point(x, y));
                
            if (col<0 || Row <0) {
            } else  {
                RJLunMenuSub.PopSelCell = (RJLunCell)RJLunMenuSub.PopTable.getClosestCellForLocation(x,y);
                RJLunMenuSub.PopSelRow =  RJLunMenuSub.PopTable.getRowAt(y);
                RJLunMenuSub.PopSelFocus = RJLunMenuSub.PopTable.isRowSelected(RJLunMenuSub.PopSelRow) ;
                if (!RJLunMenuSub.PopTable.isRowSelected(RJLunMenuSub.PopSelRow)) {
                    RJLunMenuSub.PopTable.addRowSelectionInterval(RJLunMenuSub.PopSelRow,RJLunMenuSub.PopSelRow);
                }
                
                // Delete WWN
                if (m_WWNTable.getSelectedRowCount() >0) {
                    m_DelWWNMenu.add(jMenuItemDelWWN);
                    m_DelWWNMenu.show(e.getComponent(), x, y);
                }
            }
         }
    }

    /**
     * Description: Add ボタンをクリックすることで実行する   
     * WWNリストで選択した項目を選択中のホストに登録する
     * @param e :ActionEvent
     */    
        void jButton1_actionPerformed(ActionEvent e) {
           System.out.println("LUNM_Disp:"+"Add WWN Button is Down!!");
           
           ArrayList wwnlist = new ArrayList();
           RJLunTable table = m_WWNTable;
           // The selected row indexes are stored in RJLunDGAdapt.currentDragIdx, and each one is
           // read through that array below.
           RJLunDGAdapt.currentDragIdx = table.getSelectedRows();
           for (int i=0; i<table.getSelectedRowCount(); i++) {
                RJLunCell wCell1 = (RJLunCell)(table.getValueAt(RJLunDGAdapt.currentDragIdx[i], 1))  ;
                RJLunCell wCell2 = (RJLunCell)(table.getValueAt(RJLunDGAdapt.currentDragIdx[i], 2))  ;
                // Each row becomes a status 6 tree node labelled with the column 1 text followed
                // by the column 2 text in parentheses; cells A and B give "A(B)".
                String wwn = (String)wCell1.getUserObject() + "(" + (String)wCell2.getUserObject() + ")";
                RJLunTNode descd = new RJLunTNode(wwn, false, 6, 1, 81);
                wwnlist.add(descd);
           }
           System.out.println("LUNM_Disp:"+wwnlist.size());
           m_HostTree.grabFocus();
           
           ArrayList tmpList = wwnlist;

           // The button reuses the drop path: the WWN table is the source, source mode is 2, the
           // tree is the target, and its selected path is the drop point, which is null with no
           // selection. dropHost then receives the built nodes.
           RJLunDTAdapt.CurrentDragSource = m_WWNTable;
           RJLunDTAdapt.DRS = 2;   //source mode
           m_DTA.tr_target = m_HostTree;
           RJLunDTAdapt.tp = m_HostTree.getSelectionPath();
           m_DTA.dropHost(tmpList);
                 
           System.out.println("LUNM_Disp:Button DnD is fin!");
        }

    /**
     * Description: 
     * Add Pathボタンをクリックすることで実行する    
     * LDEVリストから選択したLDEVを選択中のLU Pathに登録する
     * @param e :ActionEvent
     */
        void jButton2_actionPerformed(ActionEvent e) {
            System.out.println("LUNM_Disp:"+"Add Path Button is Down!!");
            RJDataLDEV wLDEV ;
            ArrayList ldevlist = new ArrayList();
            RJLunTable table = m_LDEVTable;
            RJLunDGAdapt.currentDragIdx = table.getSelectedRows();
            int selLdevRowNum = table.getSelectedRowCount();
            // The LDEV count label is refreshed to the selection at the time of the click.
            RJLunGdata.m_ldevL.setText(RJLunGdata.GD_SELL + selLdevRowNum);
            for (int i = 0; i < selLdevRowNum; i++) {
                // The first-column cell of each selected row supplies its LDEV object.
                RJLunCell wCell = (RJLunCell)(table.getValueAt(RJLunDGAdapt.currentDragIdx[i], 0));
                     wLDEV = wCell.getLdevObj();
                     ldevlist.add(wLDEV);
            }
            System.out.println("LUNM_Disp:"+ldevlist.size());

            ArrayList tmpList = ldevlist;

            // Runs the LU table drop with the LDEVs as coming from the LDEV table. The drop point
            // is the LU table's selected row, or -1 when no row is selected.
            RJLunDTAdapt.CurrentDragSource = m_LDEVTable;
            m_DTA.tl_target = m_LUTable;
            RJLunDTAdapt.cp = m_LUTable.getSelectedRow();
            m_DTA.dropLU(tmpList);
            
            System.out.println("LUNM_Disp:Button DnD is fin!");
        }

    /**
     * LDEVリストのポップアップ行のLDEVについて、パリティグループ情報を取得する
     *
     * @return DKCgetAllPG
     */
    public DKCgetAllPG DKCgetAllPGinf() {
        // Uses the popup row, not the current selection, so it must run after a table popup has
        // set RJLunMenuSub.PopSelRow. The lookup combines the data control's all-PG data with the
        // LDEV's getFB4 and parity group values.
        int selRow = RJLunMenuSub.PopSelRow;
        RJLunCell selCell = (RJLunCell)(m_LDEVTable.getValueAt(selRow, 0));
        RJDataLDEV wLDEV = selCell.getLdevObj();

        DKCgetAllPG chk = RJComUty.getPGtoPGInfo(m_dc.getAllPGNumData(), wLDEV.getFB4(), wLDEV.getParityGroup());
        
        return chk;
    }

    /**
     * テーブルのカラム幅を設定する 
     * @param mTBL :int  0:LU table, 1:LDEV table
     * @param table :RJLunTable
     */
    public void setTableColumnSize(int mTBL,RJLunTable table) {
        TableColumn tbc ;
        DefaultTableColumnModel tcm = (DefaultTableColumnModel)table.getColumnModel();
        // mTBL 0 uses LUTblcolSize and 1 uses LDEVTblcolSize; any other value leaves the widths
        // unchanged. The table may have at most seven columns, the length of both arrays.
        for (int i=0;i<tcm.getColumnCount();i++) {
            tbc  = tcm.getColumn(i);
            if (mTBL==0) {
                tbc.setPreferredWidth(LUTblcolSize[i]);
            } else if (mTBL==1) {
                tbc.setPreferredWidth(LDEVTblcolSize[i]);
            }
        }
    }

    /**
     * Description: returns the LDEV of the selected LDEV table row
     *
     */    
    public RJDataLDEV getDataLDEVInf() {
        // Makes sure the popup row is in PopTable's selection, then returns the LDEV from the
        // first column of the first selected LDEV table row.
        if (!RJLunMenuSub.PopTable.isRowSelected(RJLunMenuSub.PopSelRow)) {
            RJLunMenuSub.PopTable.addRowSelectionInterval(RJLunMenuSub.PopSelRow, RJLunMenuSub.PopSelRow);
        }
        RJLunCell cell = (RJLunCell)m_LDEVTable.getValueAt( m_LDEVTable.getSelectedRow(), 0);
        return cell.getLdevObj();
    }
    
    /**
     * Asks the user to confirm when both the current port's security switch and system parameter 0
     * are 0, and returns false only if the dialog's first value is 0. For package types 0x30 and
     * 0x2E the switch counts as 1, so no dialog appears. A dialog second value of 1 stores 1 in
     * parameter 0, so later calls return true without asking. With no current port the result is
     * true.
     */
    public boolean chkSecOFF() {
        boolean chkstn = true;
        if (RJLunGdata.m_currentPort != null) {
            int secSW = 0;
            if ((RJLunGdata.m_currentPort.getDataCHAInf().getPackageType() == 0x30) ||
            (RJLunGdata.m_currentPort.getDataCHAInf().getPackageType() == 0x2E)){
                secSW = 1; 
            } else {
                secSW = RJLunGdata.m_currentPort.getSecSW();
            }
            RJDataParamAndStatus clientParamClass = m_dc.getStartParamClass().getClientParamClass(); 
            int sysSECSW = clientParamClass.getParam(0) ;
            if ((secSW == 0) && (sysSECSW == 0)) {
                RJDataMsg msg = getMsg(RJLunGdata.LUNS_CD, 55006) ; 
                Frame frame = getParentFrame(this);
                RJLunSecOFFDlg dlg = new RJLunSecOFFDlg(frame);
                dlg.setInfo(msg);
                frame.setEnabled(false);
                dlg.show();
                frame.setEnabled(true);
                int[] sts = dlg.getPshedBtn() ;
                if (sts[0] ==0) {
                    chkstn = false;
                } else {
                    if (sts[1] ==1) {
                        clientParamClass.setParam(0 ,1);
                    }
                }
            }
        }
        return chkstn;
    }
    
    /**
     * セキュリティＯＦＦチェック
     * 
     * @param secSW boolean　false:確認ダイアログを表示する対象
     * @return boolean　true:処理を続行する, false:処理を中止する
     */
    public boolean chkSecOFF(boolean secSW) {
        boolean chkstn = true;
        
        RJDataParamAndStatus clientParamClass = m_dc.getStartParamClass().getClientParamClass(); 
        int sysSECSW = clientParamClass.getParam(0) ;
        // Same dialog as chkSecOFF(), but the caller supplies the switch; once parameter 0 is 1
        // the dialog is skipped.
        if ((!secSW) && (sysSECSW == 0)) {
            RJDataMsg msg = getMsg(RJLunGdata.LUNS_CD, 55006) ; 
            Frame frame = getParentFrame(this);
            RJLunSecOFFDlg dlg = new RJLunSecOFFDlg(frame);
            dlg.setInfo(msg);
            frame.setEnabled(false);
            dlg.show();
            frame.setEnabled(true);
            // A first value of 0 stops the operation; any other value lets it continue.
            int[] sts = dlg.getPshedBtn() ;
            if (sts[0] ==0) {
                chkstn = false;
            } else {
                if (sts[1] ==1) {  //チェックボックスにチェックを入れた
                    clientParamClass.setParam(0 ,1);
                }
            }
        }
        return chkstn;
    }
    
     /**
     * 親ComponetからFrame情報を参照する。
     * 参照出来ない場合はnullが帰る。
     * @param parent 親Component
     * @return 親ComponetのFrame。参照できない場合null
     */
    private Frame getParentFrame(Component parent){
        Frame frame = null;

        if (parent instanceof Frame){
            Frame lfrPrt = (JFrame)parent;
            frame = lfrPrt;
        } else {
            Component cmpPrt = null;

            // Walks the parent links up from the component and stops at the first Frame; the chain
            // ending without one gives null.
            for (cmpPrt = parent; cmpPrt != null; cmpPrt = cmpPrt.getParent()){
                if (cmpPrt instanceof Frame){
                    Frame sfrPrt = (Frame)cmpPrt;
                    frame = sfrPrt;
                    break;
                }
            }
        }
        return frame;
    }

    ///////////////////////////////////////////////////////////
    // View Methodes
    ///////////////////////////////////////////////////////////

    private void panel_set(){
        // Any exception stops the remaining saves but is only printed, so showPanel goes on with
        // whatever was saved.
        try {
            //LU Tree Information Reserv!!
            restorerLUTree.setComponentParser(new RJLunLUTreeParser());
            restorerLUTree.saveViewComponent(m_HostTree);
            restorerLUTreeScrollPane.saveViewComponent(m_HostTreescPane);

            //LU Table Information Reserv!!
            restorerLUTable.setComponentParser(new RJLunLULDEVTableParser());
            restorerLUTable.saveViewComponent(m_LUTable);
            restorerLUTableScrollPane.saveViewComponent(m_LUPscPane);
         
            //WWN Table Information Reserv!!
            restorerWWNTable.setComponentParser(new RJLunWWNTableParser());
            restorerWWNTable.saveViewComponent(m_WWNTable);
            restorerPortComboBox.saveViewComponent(m_PortBox);
                if (m_WWNscPane.getViewport().getView() != null) {
                restorerWWNTableScrollPane.saveViewComponent(m_WWNscPane);
            }
            
            
            //LDEV Table Information Reserv!!
            restorerLDEVTable.setComponentParser(new RJLunLULDEVTableParser());
            restorerLDEVTable.saveViewComponent(m_LDEVTable);
            restorerCUComboBox.saveViewComponent(m_CUBox);
            restorerLDEVTableScrollPane.saveViewComponent(m_LDEVscPane);
            
        } catch (UnsupportedComponentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * Restores the view state that panel_set saved, after showCompo has rebuilt the models: tree
     * selection and expansion, the selections and column widths of the three tables, the combo box
     * selections and the scroll positions. Each combo box is restored before its table, because a
     * changed box selection runs the item listener that reloads the table model and would replace
     * the restored table state. Any exception stops the remaining restores and is only printed.
     */
    private void panel_get(){
        try {
            //LU Tree Infrmation Restore!!
             
            restorerLUTree.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE | RestoreViewFactory.TREE_EXPAND_ALL_RESTORE);
         
            restorerLUTree.restoreViewComponent(m_HostTree);
          
            restorerLUTreeScrollPane.setRestoreMode(RestoreViewFactory.HORIZONTAL_VIEWPORT_RESTORE | RestoreViewFactory.VERTICAL_VIEWPORT_RESTORE);
            restorerLUTreeScrollPane.restoreViewComponent(m_HostTreescPane);
            
            //LU Table Information Restore!!
            restorerLUTable.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE | DefaultTableViewRestorer.ALL_COLUMN_WIDTH_RESTORE);
            restorerLUTable.restoreViewComponent(m_LUTable);
            restorerLUTableScrollPane.setRestoreMode(RestoreViewFactory.HORIZONTAL_VIEWPORT_RESTORE | RestoreViewFactory.VERTICAL_VIEWPORT_RESTORE);
            restorerLUTableScrollPane.restoreViewComponent(m_LUPscPane);
         
            //WWN Table Information Restore!!
            restorerPortComboBox.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE);
            restorerPortComboBox.restoreViewComponent(m_PortBox);
            restorerWWNTable.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE | DefaultTableViewRestorer.ALL_COLUMN_WIDTH_RESTORE);
            restorerWWNTable.restoreViewComponent(m_WWNTable);
            restorerWWNTableScrollPane.setRestoreMode(RestoreViewFactory.HORIZONTAL_VIEWPORT_RESTORE | RestoreViewFactory.VERTICAL_VIEWPORT_RESTORE);
            restorerWWNTableScrollPane.restoreViewComponent(m_WWNscPane);
            
            //LDEV Table Information Restore!!
            restorerCUComboBox.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE);
            restorerCUComboBox.restoreViewComponent(m_CUBox);
            restorerLDEVTable.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE | DefaultTableViewRestorer.ALL_COLUMN_WIDTH_RESTORE);
            restorerLDEVTable.restoreViewComponent(m_LDEVTable);
            restorerLDEVTableScrollPane.setRestoreMode(RestoreViewFactory.HORIZONTAL_VIEWPORT_RESTORE | RestoreViewFactory.VERTICAL_VIEWPORT_RESTORE);
            restorerLDEVTableScrollPane.restoreViewComponent(m_LDEVscPane);
            
        } catch (RestoreViewException e) {
            e.printStackTrace(System.err);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        }
    
    /**
     * LUN PathのTreeに初期のルートノードだけを設定する
     */
    private void setDefaultTree() {
        // Called only from jbInit; showHTree later replaces this root with the real tree model.
        RJLunTNode root = new RJLunTNode(RJLunGdata.GD_PORTTREE_SUBSYS, true, 0, 0, 61, 60);
        DefaultTreeModel dfModel = new DefaultTreeModel(root);
        
        m_HostTree.setModel(dfModel) ;
        m_HostTree.setCellRenderer(HGcellr);
        m_HostTree.addTreeSelectionListener(
            new javax.swing.event.TreeSelectionListener() {
                public void valueChanged(TreeSelectionEvent e) { m_HostTree_valueChanged(e); }
            }
        );
    }

    /**
     * Removes pending command device settings from the apply data.
     */
    private void deleteComDevData() {
        ArrayList applyData = m_dc.getApplyData();
        // Removes every apply-data entry whose class has one of the two command device class
        // names. After each removal i is set to -1, so the loop's i++ restarts the scan at 0.
        // Example: [X, Dev, Y] removes Dev at index 1, then rescans X and Y and stops.
        for (int i = 0; applyData.size() > i; i++) {
            Object o = applyData.get(i);
            String name = new String(o.getClass().getName());
            if (name.equals("lanvivan.server.data.SetCommandDevEx")) {
                applyData.remove(i);
                i = -1;    // restart the scan
            }
            if (name.equals("lanvivan.server.data.SetCommandDevSecEx")) {
                applyData.remove(i);
                i = -1;    // restart the scan
            }
        }
    }
    
     /**
     * Checks that every copied LUN number can be pasted.
     * 
     * @return false if a copied LUN exceeds 255
     */
    public static boolean chkPasteLUN() {
        boolean result = true;
        int pathNum;
        // Entries are Integers, and an empty list gives true. makeHHostMenu checks m_PathCopyInf
        // for null before calling this. Example: [0, 12, 256] gives false at 256.
        for (int i=0; i<RJLunGdata.m_PathCopyInf.size(); i++) {
            pathNum = ((Integer)RJLunGdata.m_PathCopyInf.get(i)).intValue();
            if (pathNum > 255) {
                result = false;
                break;
            }
        }
        return result;
    }
    
   /**
     * タブ変更処理を行い、成功時はポップアップメニューを閉じる
     * 
     * @return super.chgTab()の結果
     */
    public boolean chgTab() {
        boolean ui_chgtab = super.chgTab();
        putLog("[LUNM]","chgTab()","ret="+ui_chgtab,0);
        // When the tab change succeeds, the listed popup menus are hidden so none stays on screen
        // over another tab.
        if (ui_chgtab) {
            m_HPortMenu1.setVisible(false);
            m_HHostMenu.setVisible(false);
            m_HWWNMenu.setVisible(false);
            m_LpathMenu.setVisible(false);
            m_LdevMenu.setVisible(false);
            m_DelWWNMenu.setVisible(false);
        } 

        return ui_chgtab;
    }
    
    /**
     * Appends command device items to m_LdevMenu for one LDEV after the caller has emptied the
     * menu. An LDEV with getCmDv nonzero gets the OFF item plus a security item (OFF when
     * getCmDvSec is nonzero, ON when it is 0), and one with getCmDv 0 gets only the ON item.
     * Separators follow so the items the LDEV handler adds next stay apart.
     */
    public void makeCmdDevMenu(RJDataLDEV chkldev) {
        if (chkldev.getCmDv() != 0) {
            m_LdevMenu.add(jMenuItemComDevOFF);
            m_LdevMenu.addSeparator();
            if (chkldev.getCmDvSec() != 0) {
                m_LdevMenu.add(jMenuItemComDevSecOFF);
            } else {
                m_LdevMenu.add(jMenuItemComDevSecON);
            }
            m_LdevMenu.addSeparator();
        } else {
            m_LdevMenu.add(jMenuItemComDevON);
            m_LdevMenu.addSeparator();
        }
     }
     
    /**
     * Fills m_HRootMenu for the root node named node. It adds the item only in edit mode, only for
     * the iSCSI root, and only when chkConnectiSCSIname finds an iSCSI port with a non-empty
     * target list. In every other case the menu stays empty, and the tree handler does not show
     * it.
     */
    private void makeRootMenu(String node){
        m_HRootMenu.removeAll();
        if ((RJLunGdata.m_viewMode == 0) && node.equalsIgnoreCase(RJLunGdata.GD_PORTTREE_ISCSI)) {
            if (chkConnectiSCSIname()) {
                m_HRootMenu.add(jMenuItemInitial);
           }
        }
    }
    
     /**
      * Scans the port list kept by showHTree, reached through RJLunGdata.m_LUNInstance, and
      * returns true at the first iSCSI port whose getiSCSIdfetp list for that port ID is
      * non-empty. An empty port list gives false. showHTree must have run first, since m_LPList is
      * null before that.
      */
     private boolean chkConnectiSCSIname() {
         boolean chkstn = false;
         ArrayList RJDataLUNSPortList = RJLunGdata.m_LUNInstance.m_LPList;
         RJDataLUNSPort rp;
         RJDataPortInf dpt;
         for (int i=0;i<RJLunGdata.m_LUNInstance.m_LPList.size();i++) {
         	rp = (RJDataLUNSPort)RJLunGdata.m_LUNInstance.m_LPList.get(i);
             dpt = rp.getPortInf();
             if (dpt.getPortType().equalsIgnoreCase("ISCSI")) {
                  ArrayList tgList = rp.getParentClass().getiSCSIdfetp(dpt.getPortID());
                  if (tgList.size() > 0) {
                      chkstn = true;
                      break;
                  }
             }
         }
         return chkstn;
     }
}
