/*
 * Shows a tree of CUs and LDEVs, a table of LDEV details and a pair of work tables in which the
 * user moves LDEVs from a candidate list into an ordered list that is then sent to the data
 * control as one LUSE request; release and reset requests go out from the detail table's popup
 * menu. showPanel loads all data through getData, and selecting a tree node runs restoreLdevList,
 * which refills the detail table and the head-LDEV combo. Picking a head in that combo builds
 * m_ExpList (the head first) and m_FreeList (compatible LDEVs of one CU); the arrow buttons, the
 * volume-count combo and the CU combo then move entries between those two lists, and every move
 * rebuilds both tables from the lists. m_SetDoing must be set around every programmatic combo
 * change so the combo listeners ignore the events those changes fire. panel_set and panel_get save
 * and restore the view around a data reload.
 */
package lanvivan.client.luse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComImagePanel;
import lanvivan.client.com.RJComPGDisplay;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.com.restoreview.DefaultComboBoxViewRestorer;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.cv.RJVolManagePanel;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.serverex.data.DKCgetAllPG;
import lanvivan.serverex.data.LUNMCULDEVClass;

/**
 * Panel for the LUSE tab; its state lives in the three tables, the combos and the lists m_ExpList,
 * m_FreeList and m_TopLdevs, all of which are rebuilt from m_DatCULDEV after each reload.
 */
public class RJLUSEPanel extends RJComPanel
{
    /**
     * CU/LDEV snapshot loaded by getData; every tree, table and candidate list on this panel is
     * built from it, so it is null until the first successful load.
     */
    private RJDataCULDEV m_DatCULDEV;

    /**
     * Passed to the RJLUSEGetData constructor in jbInit.
     */
    static final int LUSE_IN_LDEV = 1;

    public final int ARRANGE_LEFT = 0;
    public final int ARRANGE_CENTER = 16;
    public final int ARRANGE_RIGHT = 32;
    
    /**
     * Function id passed with a message code to getMsg for every dialog this panel shows, for
     * example getMsg( FUNC_ID, 5050 ) when no row is selected.
     */
    private final int FUNC_ID = 2010;

    TitledBorder titleBorder;
    /**
     * Tree whose selection listener (added by clearTree(0)) drives restoreLdevList; only one node
     * can be selected at a time.
     */
    RJComDnDTree m_LdevTree = new RJComDnDTree( );
    /* LUSE Panel Button */
    JButton m_ApplyBtn = new JButton( );
    JButton m_CancelBtn = new JButton( );

    JRadioButton m_GBradioBtn = new JRadioButton( );
    JRadioButton m_MBRadioBtn = new JRadioButton( );
    /**
     * Set to false in jbInit; dspLdevDetData() declares its own local of the same name, so this
     * field is not touched there.
     */
    boolean bDsp;
    RJComCBox m_SelLDEVCbBox = new RJComCBox( );
    JButton m_AddLdevBtn = new JButton( );
    JButton m_DelLdevBtn = new JButton( );
    JButton m_SetLdevBtn = new JButton( );

    /**
     * The kind numbers 0, 1 and 2 match the kd cases of setSelLdevNum, so each table updates its
     * own selection-count label.
     */
    RJLUSETable m_LdevDetTbl = new RJLUSETable(this, 0);
    RJLUSETable m_ExpLdevTbl = new RJLUSETable(this, 1);
    RJLUSETable m_FreeLdevTbl = new RJLUSETable(this, 2);
    
    RJComDTCellRenderer m_treeRend = new RJComDTCellRenderer( );
    /**
     * Static and therefore shared by every panel instance; the static restoreLuseTbl needs it
     * without an instance.
     */
    static RJComTblCRenderer m_ldevTblRend = new RJComTblCRenderer( );

    /**
     * m_IconTBL is not assigned anywhere in this panel, yet the constructor writes its
     * jDataControl field.
     */
    RJIconTBL m_IconTBL;
    
    /**
     * Reused popup for the detail table; table_mouseReleased empties and refills it on each right
     * click, and chgTab hides it.
     */
    private JPopupMenu m_TblPopupMenu = new JPopupMenu();
    JLabel m_SelLdevNum = new JLabel( );
    JLabel m_ExpSelLdevNum = new JLabel( );
    JLabel m_FreeSelLdevNum = new JLabel( );
    JLabel m_NumOfLDEVs = new JLabel( );
    JLabel m_LUSESize = new JLabel( );
    JMenuItem m_PGMenuItem = new JMenuItem( );
    JMenuItem MenuItemSetLUSE = new JMenuItem( );
    JMenuItem MenuItemReleaseLUSE = new JMenuItem( );
    JMenuItem MenuItemResetLUSE = new JMenuItem( );
    
    /**
     * Index of the CU whose tree node was last shown, or -1 for none; dspTreeData uses it to pick
     * which tree row to reopen after a reload, so chgTab, applyEnd and cancelLUSE reset it to -1.
     */
    private int m_Cu = -1;

    /**
     * Head-LDEV candidates in the same order as m_SelLDEVCbBox items 1..n; combo index k maps to
     * element k - 1 because item 0 is the placeholder text.
     */
    private ArrayList m_TopLdevs = new ArrayList( );

    /**
     * True while code is filling or clearing a combo; selTopLdev, selVolCnb and selCUCnb return at
     * once when it is set, because JComboBox fires action events on programmatic item and
     * selection changes.
     */
    private boolean m_SetDoing = false;

    /**
     * LDEVs for the expanded table, head first; the set button sends them in this order.
     */
    ArrayList m_ExpList = new ArrayList( );
    /**
     * Candidate LDEVs that may still be added after the head; rebuilt on head or CU selection.
     */
    ArrayList m_FreeList = new ArrayList( );

    /**
     * Tab permission read once in the constructor; when false, chgBtnSts, restoreLdevList and the
     * popup handler keep editing controls off regardless of the edit mode.
     */
    boolean m_iPermission = false;

    RJComCBox m_ValCntCbBox = new RJComCBox( );
    public RJComCBox m_CUCbBox = new RJComCBox( );

    JScrollPane m_ldevScrollPane = new JScrollPane( );
    JScrollPane m_ldevListScrlPane = new JScrollPane( );
    JScrollPane m_freeLdevScrlPane = new JScrollPane( );
    JScrollPane m_expLdevScrlPane = new JScrollPane( );

    /**
     * The restorers below save the view in panel_set and put it back in panel_get; each is paired
     * with one component.
     */
    DefaultTreeViewRestorer restorerLDEVTree = new DefaultTreeViewRestorer( );
    DefaultScrollPaneViewRestorer restorerLDEVTreeScrollPane
            = new DefaultScrollPaneViewRestorer( );
    DefaultTableViewRestorer restorerLDEVTable = new DefaultTableViewRestorer( );
    DefaultScrollPaneViewRestorer restorerLDEVTableScrollPane
            = new DefaultScrollPaneViewRestorer( );
    DefaultComboBoxViewRestorer restorerSelectComboBox
            = new DefaultComboBoxViewRestorer( );
    DefaultComboBoxViewRestorer restorerVolumeComboBox
            = new DefaultComboBoxViewRestorer( );
    DefaultTableViewRestorer restorerExpandrdTable
            = new DefaultTableViewRestorer( );
    DefaultScrollPaneViewRestorer restorerExpandrdTableScrollPane
            = new DefaultScrollPaneViewRestorer( );
    DefaultTableViewRestorer restorerFreeTable = new DefaultTableViewRestorer( );
    DefaultScrollPaneViewRestorer restorerFreeTableScrollPane
            = new DefaultScrollPaneViewRestorer( );
    DefaultComboBoxViewRestorer restorerCUComboBox
            = new DefaultComboBoxViewRestorer( );
    /**
     * Copies of m_ExpList and m_FreeList taken in panel_set, because the tables hold LDEV objects
     * that a reload replaces; chgBtnSts empties them when editing is off so panel_get skips the
     * rebuild.
     */
    ArrayList m_RestorerExpList;
    ArrayList m_RestorerFreeList;
    
    /**
     * Head-combo item saved by panel_set; panel_get compares it with the restored selection and
     * showPanel clears it to null afterwards.
     */
    Object SelTopLdev_Obj = new Object();
    
    
    /**
     * Builds the panel for a data control, reading the tab permission before jbInit lays out the
     * components; any exception while building is printed and swallowed, leaving a partly built
     * panel.
     */
    public RJLUSEPanel(RJDataControl ctl)
    {
        super(ctl);
        try
        {
            m_iPermission = ctl.getStartParamClass().
                                     getPermissionTABOption(2, 1);

            jbInit( );
            m_IconTBL.jDataControl = ctl;
        }
        catch( Exception ev )
        {
            ev.printStackTrace( );
        }
    }

    //Component 初期化
    void jbInit( ) throws Exception
    {
        // Lays out all components with absolute bounds inside a null layout and wires every
        // listener; it ends by clearing the tree, the three tables and the count labels so the
        // panel starts empty until showPanel loads data.
        JTableHeader hd;

        // The static data-control reference must be set before the RJLUSEGetData instance and its
        // guidance texts are read below.
        RJLUSEGetData.setDtCtl( getDataCtl( ) );
        RJLUSEGetData gd = new RJLUSEGetData( getDataCtl( ),LUSE_IN_LDEV );

        RJLUSEGetData.getGuidance( getDataCtl( ) );
        bDsp = false;
        JPanel basePanel = new JPanel( );
        JPanel titlePanel = new JPanel( );
        JPanel titleMarkPanel = new JPanel( );
        JLabel titleLbl = new JLabel( );
        JPanel ldevPanel = new JPanel( );
        JPanel ldevTitlePanel = new JPanel( );
        JLabel ldevTitleLbl = new JLabel( );
        JPanel ldevWorkPanel = new JPanel( );
	JPanel capaUnit = new JPanel( );
	ButtonGroup bG = new ButtonGroup( );
	JLabel CU = new JLabel( );
	JPanel luseWorkPanel = new JPanel( );
	JPanel freeLdevPanel = new JPanel( );
	JScrollPane freeLdevScrollPane = m_freeLdevScrlPane;
	JScrollPane expLdevScrollPane = m_expLdevScrlPane;
	JPanel expLdevPanel = new JPanel( );
	JPanel selLdevTitlePanel = new JPanel( );
	JLabel selLdevTitleLbl = new JLabel( );
	JPanel expLdevTitlePanel = new JPanel( );
	JLabel expLdevTitleLbl = new JLabel( );
	JPanel freeLdevTitlePanel = new JPanel( );
	JLabel freeLdevTitleLbl = new JLabel( );
	JPanel selLdevBarPanel = new JPanel( );
	JLabel selLdevNumLbl = new JLabel( );
	JPanel expLdevMsgBar = new JPanel( );
	JLabel expSelLdevNumLbl = new JLabel( );
	JPanel freeLdevMsgBar = new JPanel( );
	JLabel freeSelLdevNumLbl = new JLabel( );

	JLabel lb1 = new JLabel( ) ;
	JLabel lb2 = new JLabel( ) ;
	JLabel lb0 = new JLabel( ) ;
	RJComImagePanel waku = null;
	RJComImagePanel waku2 = null;
	JPanel cUPanel = new JPanel( );
	JLabel cUTitle = new JLabel( );

        //Main  Panel
        setLayout( null );
        setBackground( gd.LUSEPANEL.getColor( ) );
        basePanel.setLayout( null );
        basePanel.setBackground( gd.BASEPANEL.getColor( ) );
        basePanel.setBounds( new Rectangle( 4, 4, 792, 549 ) );

	//* TitlePanel 生成
	titlePanel.setBackground( gd.TITLEPANEL.getColor( ) );
	titlePanel.setBounds( new Rectangle( 4, 4, 784, 24 ) );
	titlePanel.setLayout( null );
	//TitleMarkPanel 生成
	titleMarkPanel.setBackground( gd.TITLEMARK.getColor( ) );
	titleMarkPanel.setBounds( new Rectangle( 0, 0, 12, 24 ) );
	titleMarkPanel.setLayout( null );
	//displayTitle
	titleLbl.setFont( RJComFont.ppTitleFont ) ;
	titleLbl.setForeground( gd.TITLE.getColor( ) );
	titleLbl.setText( gd.TITLE.getGuidance( ) );
	titleLbl.setBounds( new Rectangle( 20, 0, 756, 24 ) );

	//*** LDEV Tree Panel
	ldevPanel.setBackground( gd.LDEVPANEL.getColor( ) );
	ldevPanel.setBounds( new Rectangle( 4, 32, 784, 205 ) );
	ldevPanel.setLayout( null );
	ldevTitlePanel.setBackground( gd.LDEVTITLEPANEL.getColor( ) );
	ldevTitlePanel.setBounds( new Rectangle( 0, 0, 784, 28 ) );
	ldevTitlePanel.setLayout( null );
	//LabelTitle
	ldevTitleLbl.setFont( RJComFont.labelFont ) ;
	ldevTitleLbl.setForeground( gd.LDEVTITLE.getColor( ) );
	ldevTitleLbl.setText( gd.LDEVTITLE.getGuidance( ) );
	ldevTitleLbl.setBounds( new Rectangle( 8, 0, 768, 28 ) );
	//Tree 生成
	ldevWorkPanel.setLayout( null );
	ldevWorkPanel.setBackground( gd.LDEVWKPANEL.getColor( ) );
	ldevWorkPanel.setBounds( new Rectangle( 0, 32, 784, 173 ) );
	//TreeWin 生成
	m_ldevScrollPane.setBounds( new Rectangle( 4, 4, 181, 165 ) );
	m_ldevScrollPane.setBackground( gd.LDEVSCRLPANE.getColor( ) );
	m_LdevTree.setBackground( gd.LDEVTREE.getColor( ) );	
	// Single selection keeps restoreLdevList working on exactly one node.
	m_LdevTree.getSelectionModel().setSelectionMode(
	    javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION );
	m_ldevListScrlPane.setBounds( new Rectangle( 201,4, 460, 164 ) );
	m_ldevListScrlPane.setBackground( gd.LDEVLISTSCRLPANE.getColor( ) );

    // Scrolling the detail table sideways resizes its header to the table's current width through
    // tblHeadValueChanged.
    m_ldevListScrlPane.getHorizontalScrollBar().addAdjustmentListener(
            new AdjustmentListener( ){
        public void adjustmentValueChanged( AdjustmentEvent ev ){
            tblHeadValueChanged( );
        }
    });

	//TABLE 生成
	m_LdevDetTbl.addMouseListener( new java.awt.event.MouseAdapter()
	{
	    public void mouseReleased( MouseEvent ev )
        {
	        table_mouseReleased( ev );
        }
	    public void mouseClicked(MouseEvent ev)
        {
            selectedLdev(ev,0);
        }
	} ) ;

	// With auto resize off the table keeps the column widths from RJLUSEGetData.LDEVTableColSize,
	// so the header width computed below matches the table.
	m_LdevDetTbl.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

    //Menu作成
        MenuItemSetLUSE.setText( gd.LDEVTBLMENU[ 0 ].getGuidance( ) );
	    MenuItemSetLUSE.addActionListener( new java.awt.event.ActionListener()
	    {
	        public void actionPerformed( ActionEvent ex )
	        {
			    SetLUSE_proc( ex );
	        }
	    } ) ;

        MenuItemReleaseLUSE.setText( gd.LDEVTBLMENU[ 1 ].getGuidance( ) );
            MenuItemReleaseLUSE.addActionListener
	    ( new java.awt.event.ActionListener()
	    {
	    	public void actionPerformed( ActionEvent ex )
	    	{
		    ReleaseLUSE_proc( ex );
	    	}
	    } ) ;

    MenuItemResetLUSE.setText( gd.LDEVTBLMENU[ 2 ].getGuidance( ) );
            MenuItemResetLUSE.addActionListener
	    ( new java.awt.event.ActionListener()
	    {
	    	public void actionPerformed( ActionEvent ex )
	    	{
		    ResetLUSE_proc( ex );
	    	}
	    } ) ;

       		m_PGMenuItem.setText( gd.MENU_PGLIST.getGuidance( ) );
			m_PGMenuItem.addActionListener
			( new java.awt.event.ActionListener()
			{
			    public void actionPerformed( ActionEvent ex )
			    {
					PGListDialogShow( );
			    }
			} ) ;

	//capa unit
	TitledBorder tdb = createTitleBorder(
	    gd.CAPAUNIT.getGuidance( ) );
	capaUnit.setLayout( null );
	capaUnit.setBackground( gd.CAPAUNITPANEL.getColor( ) );
	capaUnit.setBorder( tdb );
	capaUnit.setBounds( new Rectangle( 665, 5, 116, 90 ) );
	m_GBradioBtn.setText( gd.GBBTN.getGuidance( ) );
	m_GBradioBtn.setForeground( gd.GBBTN.getColor( ) );
	m_GBradioBtn.setBackground( gd.GBBTNBGCLR.getColor( ) );
	m_GBradioBtn.setBounds( new Rectangle( 10, 20, 82, 24 ) );
	// GB is the default unit; both radio buttons stay disabled until enableComponents runs for a
	// selected tree node.
	m_GBradioBtn.setSelected( true );
	m_GBradioBtn.setEnabled( false );
	m_GBradioBtn.addItemListener( new java.awt.event.ItemListener( )
	{
		public void itemStateChanged( ItemEvent ex )
		{
			capaStateChanged( ex );
		}
	} );
	m_MBRadioBtn.setText( gd.MBBTN.getGuidance( ) );
	m_MBRadioBtn.setForeground( gd.MBBTN.getColor( ) );
	m_MBRadioBtn.setBackground( gd.MBBTNBGCLR.getColor( ) );
	m_MBRadioBtn.setBounds( new Rectangle( 10, 48, 82, 24 ) );
	m_MBRadioBtn.setEnabled( false );
	m_MBRadioBtn.addItemListener( new java.awt.event.ItemListener( )
	{
		public void itemStateChanged( ItemEvent ex )
		{
			capaStateChanged( ex );
		}
	} );

        //select Ldev Num
        selLdevNumLbl.setFont( RJComFont.labelFont ) ;
        selLdevNumLbl.setText( gd.SELLDEVNUMLBL.getGuidance( ) );
        selLdevNumLbl.setForeground( gd.SELLDEVNUMLBL.getColor( ) );
        selLdevNumLbl.setBounds( new Rectangle( 675, 125, 100, 24 ) );
        m_SelLdevNum.setText( ": 0" );
        m_SelLdevNum.setFont( RJComFont.itemFont ) ;
        m_SelLdevNum.setForeground( gd.SELLDEVNUM.getColor( ) );
        m_SelLdevNum.setBounds( new Rectangle( 735, 140, 100, 24 ) );

        //Volume Count
	lb0.setFont( RJComFont.itemFont ) ;
	lb0.setText( gd.VOLUMECOUNTLABEL.getGuidance( ) );
	lb0.setForeground( gd.VOLUMECOUNTLABEL.getColor( ) );
	lb0.setBounds( new Rectangle( 250, 2, 85, 24 ) );
	m_ValCntCbBox.setBackground( gd.SELVOLCNTBBOX.getColor( ) );
	m_ValCntCbBox.setBounds( new Rectangle( 335, 3, 115, 20 ) );
	m_ValCntCbBox.setEnabled( false );
	m_ValCntCbBox.addActionListener
	( new java.awt.event.ActionListener( )
	{
		public void actionPerformed( ActionEvent ex )
		{
			selVolCnb( ex );
		}
	} ) ;
	// m_SetDoing wraps the placeholder insertion so selVolCnb does not act on the event fired when
	// the first item becomes selected.
	m_SetDoing = true;
	m_ValCntCbBox.addItem( gd.SELECTCOUNT.getGuidance( ) );
	m_SetDoing = false;

	//CU Cb
	cUPanel.setBackground( gd.CUPANEL.getColor( ) );
	cUPanel.setBounds( new Rectangle( 225, 4, 125, 20 ) );
	cUPanel.setLayout( null );

	cUTitle.setForeground( gd.CUTITLE.getColor( ) );
	cUTitle.setText( gd.CUTITLE.getGuidance( ) );
	cUTitle.setBounds( new Rectangle( 2, 0, 41, 20 ) );
	cUTitle.setFont( RJComFont.itemFont ) ;
	m_CUCbBox.setBackground( gd.SELCUCBBOX.getColor( ) );
	m_CUCbBox.setBounds( new Rectangle( 31, 0, 90, 20 ) );
	m_CUCbBox.setEnabled( false );
	m_CUCbBox.addActionListener
	( new java.awt.event.ActionListener( )
	{
		public void actionPerformed( ActionEvent ex )
		{
			selCUCnb( ex );
		}
	} ) ;
	m_SetDoing = true;
	m_CUCbBox.removeAllItems( );
	m_CUCbBox.addItem( gd.SELECTCU.getGuidance( ) );
	m_SetDoing = false;


	//LUSE Work Panel
	luseWorkPanel.setLayout( null );
	luseWorkPanel.setBackground( gd.LUSEWKPANEL.getColor( ) );
	luseWorkPanel.setBounds( new Rectangle( 4, 249, 784, 264 ) );

	//SelLdev Title Label
	selLdevTitlePanel.setBackground( gd.SELLDEVPANEL1.getColor( ) );
	selLdevTitlePanel.setBounds( new Rectangle( 197, 0, 126, 28 ) );
	selLdevTitlePanel.setLayout( null );
	selLdevTitleLbl.setBounds( new Rectangle( 8, 0, 114, 28 ) );
	selLdevTitleLbl.setText( gd.SELLDEV.getGuidance( ) );
	selLdevTitleLbl.setForeground( gd.SELLDEV.getColor( ) );
	selLdevTitleLbl.setFont( RJComFont.labelFont );

	//expLdevTitle
	expLdevTitlePanel.setLayout( null );
	expLdevTitlePanel.setBounds( new Rectangle( 197, 32, 126, 28 ) );
	expLdevTitlePanel.setBackground( gd.EXPLDEVTITLEPANEL.getColor( ) );
	expLdevTitleLbl.setBounds( new Rectangle( 8, 0, 114, 28 ) );
	expLdevTitleLbl.setText( gd.EXPLDEVTITLE.getGuidance( ) );
	expLdevTitleLbl.setForeground( gd.EXPLDEVTITLE.getColor( ) );
	expLdevTitleLbl.setFont( RJComFont.labelFont );

	//expLdevPanelにはexpLdevScrollPane(中）を貼り付ける。
	expLdevPanel.setLayout( null );
	expLdevPanel.setBackground( gd.EXPLDEVPANEL.getColor( ) );
	expLdevPanel.setBounds( new Rectangle( 197, 64, 126, 194 ) );
	expLdevScrollPane.setBackground( gd.EXPLDEVSCRLPANE.getColor( ) );
	expLdevScrollPane.setBounds( new Rectangle( 4, 4, 118, 166 ) );

        //Table
	m_ExpLdevTbl.setShowGrid( false );
	// The detail header width is the sum of the preferred column widths, for example 3 columns of
	// 60, 80 and 100 give 240; its height is fixed at 16.
	hd = m_LdevDetTbl.getTableHeader();
	hd.setReorderingAllowed( false );
	Dimension hdd = hd.getPreferredSize( );
	hdd.height = 16;
	hdd.width = 0;
	for( int i=0; i< RJLUSEGetData.LDEVTableColSize.length; i++)
	    hdd.width += RJLUSEGetData.LDEVTableColSize[i];
	hd.setPreferredSize( hdd );

	hd.addMouseListener( new java.awt.event.MouseAdapter( ) {
	    public void mouseClicked( MouseEvent m ) {
	        tblHeadValueChanged( );
	    }
	});
	hd.addMouseListener( new RJLUSEPanelLdevHeaderSorter( this ) );

	// A preferred height of 0 hides the expanded table's header, which is why clearTbl(1) can use
	// a single "dummy" column name.
	hd = m_ExpLdevTbl.getTableHeader();
	hd.setReorderingAllowed( false );
	Dimension hdd1 = hd.getPreferredSize( );
	hdd1.height = 0;
	hd.setPreferredSize( hdd1 );

	// The free table also keeps fixed column widths; its header width below is summed from
	// FreeLDEVTblColSize the same way.
	m_FreeLdevTbl.setAutoResizeMode(
		JTable.AUTO_RESIZE_OFF );

	hd = m_FreeLdevTbl.getTableHeader();
	hd.setReorderingAllowed( false );
	Dimension hdd2 = hd.getPreferredSize( );
	hdd2.height = 16;
	hdd2.width = 0;
	for( int i=0; i< RJLUSEGetData.FreeLDEVTblColSize.length; i++)
	    hdd2.width += RJLUSEGetData.FreeLDEVTblColSize[i];
	hd.setPreferredSize( hdd2 );

	hd.addMouseListener( new java.awt.event.MouseAdapter( ) {
	    public void mouseClicked( MouseEvent m ) {
	        FreetblHeadValueChanged( );
	    }
	});
	hd.addMouseListener( new RJLUSEPanelFreeLdevHeaderSorter( this ) );

    m_ExpLdevTbl.addMouseListener
    ( new java.awt.event.MouseAdapter()
    {
        public void mouseClicked(MouseEvent ev)
        {
            selectedLdev(ev,1);
        }
    } ) ;

	//TABLE ExpandLdev
	expLdevMsgBar.setLayout( null );
	expLdevMsgBar.setBackground( gd.EXPLDEVMSGBAR.getColor( ) );
	expLdevMsgBar.setBounds( new Rectangle( 4, 171, 118, 19 ) );
	//expLdevNum
	expSelLdevNumLbl.setFont( RJComFont.itemFont );
	expSelLdevNumLbl.setText( gd.EXPSELLDEVNUMLBL.getGuidance( ) );
	expSelLdevNumLbl.setForeground( gd.EXPSELLDEVNUMLBL.getColor( ) );
	expSelLdevNumLbl.setBounds( new Rectangle( 2, 1, 100, 17 ) );
	m_ExpSelLdevNum.setText( "0" );
	m_ExpSelLdevNum.setFont( RJComFont.itemFont ) ;
	m_ExpSelLdevNum.setForeground( gd.EXPSELLDEVNUM.getColor( ) );
	m_ExpSelLdevNum.setBounds( new Rectangle( 100, 1, 100, 17 ) );


        // (左矢印)Addbutton
        waku = RJComImagePanel.createLeftArrowPanel( m_DataControl );
        waku.setLayout( null );
        waku.setBounds( new Rectangle( 331,68,90,72 ) );

        m_AddLdevBtn.setText( gd.ADDLDEVBTN.getGuidance( ) );
        m_AddLdevBtn.setToolTipText( RJLUSEGetData.ADDLDEVBTNTIP.getGuidance( ) );
        m_AddLdevBtn.setForeground( gd.ADDLDEVBTN.getColor( ) );
        m_AddLdevBtn.setBackground( gd.ADDLDEVBTNBGCLR.getColor( ) );
        m_AddLdevBtn.setBounds( new Rectangle( 15, 24, 60, 24 ) );
        m_AddLdevBtn.setFont( RJComFont.buttonFont ) ;
        m_AddLdevBtn.addActionListener
        ( new java.awt.event.ActionListener( )
        {
                public void actionPerformed( ActionEvent ex )
                {
                        addLUSE( ex );
                }
        } ) ;
        waku.add( m_AddLdevBtn, null );


        //DelButton (右矢印)
        waku2 = RJComImagePanel. createRightArrowPanel( m_DataControl );
        waku2.setLayout( null );
        waku2.setBounds( new Rectangle( 331,144,90,72 ) );

        m_DelLdevBtn.setText( gd.DELLDEVBTN.getGuidance( ) );
        m_DelLdevBtn.setToolTipText( RJLUSEGetData.DELLDEVBTNTIP.getGuidance( ) );
        m_DelLdevBtn.setForeground( gd.DELLDEVBTN.getColor( ) );
        m_DelLdevBtn.setBackground( gd.DELLDEVBTNBGCLR.getColor( ) );
        m_DelLdevBtn.setMargin( new Insets( 2, 2, 2, 2 ) );
        m_DelLdevBtn.setBounds( new Rectangle( 15, 24, 60, 24 ) );
        m_DelLdevBtn.setFont( RJComFont.buttonFont ) ;
        m_DelLdevBtn.addActionListener
        ( new java.awt.event.ActionListener( )
        {
                public void actionPerformed( ActionEvent ex )
                {
                	deleteLUSE( ex );
                }
        } ) ;
        waku2.add( m_DelLdevBtn,null );


        //Set LUSE button
        m_SetLdevBtn.setText( gd.SETLDEVBTN.getGuidance( ) );
        m_SetLdevBtn.setToolTipText( RJLUSEGetData.SETLDEVBTNTIP.getGuidance( ) );
        m_SetLdevBtn.setForeground( gd.SETLDEVBTN.getColor( ) );
        m_SetLdevBtn.setBackground( gd.SETLDEVBTNBGCLR.getColor( ) );
        m_SetLdevBtn.setBounds( new Rectangle( 331,230, 90, 24 ) );
        m_SetLdevBtn.setFont( RJComFont.buttonFont ) ;
        m_SetLdevBtn.addActionListener
        ( new java.awt.event.ActionListener( )
        {
            public void actionPerformed( ActionEvent ex )
            {
                setLUSE( ex );
            }
        } ) ;

	selLdevBarPanel.setLayout( null );
	selLdevBarPanel.setBounds( new Rectangle( 331, 0, 452, 28 ) );
	selLdevBarPanel.setBackground( gd.SELLDEVPANEL2.getColor( ) );
	m_SelLDEVCbBox.setBackground( gd.SELLDEVCBBOX.getColor( ) );
	m_SelLDEVCbBox.setBounds( new Rectangle( 4, 3, 240, 20 ) );
	m_SelLDEVCbBox.setEnabled( false );
	m_SelLDEVCbBox.addActionListener
	( new java.awt.event.ActionListener( )
	{
		public void actionPerformed( ActionEvent ex )
		{
			selTopLdev( ex );
		}
	} ) ;
	// Item 0 of the head combo is always this placeholder; every rebuild puts it back first so
	// combo index k maps to m_TopLdevs element k - 1.
	m_SetDoing = true;
	m_SelLDEVCbBox.addItem( RJLUSEGetData.SELFREELDEV.getGuidance( ) );
	m_SetDoing = false;
	freeLdevTitlePanel.setBackground( gd.FREETITLEPANEL.getColor( ) );
	freeLdevTitlePanel.setBounds( new Rectangle( 428, 32, 355, 28 ) );
	freeLdevTitlePanel.setLayout( null );
	freeLdevTitleLbl.setBounds( new Rectangle( 8, 0, 324, 28 ) );
	freeLdevTitleLbl.setText( gd.FREETITLE.getGuidance( ) );
	freeLdevTitleLbl.setForeground( gd.FREETITLE.getColor( ) );
	freeLdevTitleLbl.setFont( RJComFont.labelFont ) ;

	//TABLE
	freeLdevPanel.setLayout( null );
	freeLdevPanel.setBackground( gd.FREELDEVPANEL.getColor( ) );
	freeLdevPanel.setBounds( new Rectangle( 429, 64, 354, 194 ) );
	freeLdevScrollPane.setBounds( new Rectangle( 4, 4, 346, 166 ) );
	freeLdevScrollPane.setBackground( gd.FREELDEVSCRLPANE.getColor( ) );
	freeLdevScrollPane.getHorizontalScrollBar().addAdjustmentListener(
	        new AdjustmentListener( ){
	    public void adjustmentValueChanged( AdjustmentEvent ev ){
	        FreetblHeadValueChanged( );
	    }
	});

	//Mouse Event
	m_FreeLdevTbl.addMouseListener
	( new java.awt.event.MouseAdapter()
	{
        public void mouseClicked(MouseEvent ev)
        {
              selectedLdev(ev,2);
        }
	} ) ;

	freeLdevMsgBar.setLayout( null );
	freeLdevMsgBar.setBackground( gd.FREELDEVMSGBAR.getColor( ) );
	freeLdevMsgBar.setBounds( new Rectangle( 4, 171, 346, 19 ) );
	//freeLdevNum
	freeSelLdevNumLbl.setFont( RJComFont.itemFont );
	freeSelLdevNumLbl.setText( gd.FREESELLDEVNUMLBL.getGuidance( ) );
	freeSelLdevNumLbl.setForeground( gd.FREESELLDEVNUMLBL.getColor( ) );
	freeSelLdevNumLbl.setBounds( new Rectangle( 2, 1, 100, 17 ) );
	m_FreeSelLdevNum.setText( "0" );
	m_FreeSelLdevNum.setFont( RJComFont.itemFont ) ;
	m_FreeSelLdevNum.setForeground( gd.FREESELLDEVNUM.getColor( ) );
	m_FreeSelLdevNum.setBounds( new Rectangle( 100, 1, 100, 17 ) );


	lb1.setFont( RJComFont.itemFont) ;
	lb1.setOpaque(false);
	lb1.setText( gd.LUSELDEVS.getGuidance( ) );
	lb1.setForeground( gd.LUSELDEVS.getColor( ) );
	lb1.setBounds( new Rectangle(3,5,110, 24) );
	m_NumOfLDEVs.setOpaque(false);
	m_NumOfLDEVs.setFont( RJComFont.itemFont) ;
	m_NumOfLDEVs.setForeground( gd.LUSELDEVS.getColor( ) );
	m_NumOfLDEVs.setBounds( new Rectangle( 113, 5, 100, 24) );

	lb2.setFont( RJComFont.itemFont);
	lb2.setOpaque(false);
	lb2.setText( gd.LUSESIZE.getGuidance( ) );
	lb2.setForeground( gd.LUSESIZE.getColor( ) );
	lb2.setBounds( new Rectangle(3,33,110, 24) );
	m_LUSESize.setFont( RJComFont.itemFont) ;
	m_LUSESize.setOpaque(false);
	m_LUSESize.setForeground( gd.LUSESIZE.getColor( ) );
	m_LUSESize.setBounds( new Rectangle( 113, 33, 100, 24) );

	//Buttons(下)
	//Apply Button
	m_ApplyBtn.setText( gd.APPLYBTN.getGuidance( ) );
	m_ApplyBtn.setToolTipText( RJLUSEGetData.APPLYBTNTIP.getGuidance( ) );
	m_ApplyBtn.setForeground( gd.APPLYBTN.getColor( ) );
	m_ApplyBtn.setBackground( gd.APPLYBTNBGCLR.getColor( ) );
	m_ApplyBtn.setFont( RJComFont.buttonFont ) ;
	m_ApplyBtn.setBounds( new Rectangle( 594, 517, 90, 24 ) );
	m_ApplyBtn.addActionListener( new java.awt.event.ActionListener( )
	{
		public void actionPerformed( ActionEvent ex )
		{
		    applyLUSE( ex );
		}
	} ) ;

	//Cancel Button
	m_CancelBtn.setText( gd.CANCELBTN.getGuidance( ) );
	m_CancelBtn.setToolTipText( RJLUSEGetData.CANCELBTNTIP.getGuidance( ) );
	m_CancelBtn.setForeground( gd.CANCELBTN.getColor( ) );
	m_CancelBtn.setBackground( gd.CANCELBTNBGCLR.getColor( ) );
	m_CancelBtn.setFont( RJComFont.buttonFont ) ;
	m_CancelBtn.setBounds( new Rectangle( 694, 517, 90, 24) );
	m_CancelBtn.addActionListener( new java.awt.event.ActionListener( )
	{
		public void actionPerformed( ActionEvent ex )
		{
			cancelLUSE( ex );
		}
	} ) ;


	//main Form
	add( basePanel, null );
 	basePanel.add( titlePanel, null );
	titlePanel.add( titleMarkPanel, null );
	titlePanel.add( titleLbl, null );
	basePanel.add( ldevPanel, null );
	ldevPanel.add( ldevTitlePanel, null );
	ldevTitlePanel.add( ldevTitleLbl, null );
	ldevPanel.add( ldevWorkPanel, null );
	ldevWorkPanel.add( m_ldevScrollPane, null );
	m_ldevScrollPane.getViewport( ).add( m_LdevTree, null );
	ldevWorkPanel.add( m_ldevListScrlPane, null );
	ldevWorkPanel.add( capaUnit, null );
        capaUnit.add( m_GBradioBtn );
        capaUnit.add( m_MBRadioBtn );
        ldevWorkPanel.add( selLdevNumLbl );
        ldevWorkPanel.add( m_SelLdevNum );
	m_ldevListScrlPane.getViewport( ).add( m_LdevDetTbl, null );
	basePanel.add( m_ApplyBtn, null );
 	basePanel.add( m_CancelBtn, null );

	//add lusePanels
	basePanel.add( luseWorkPanel, null );
	luseWorkPanel.add( freeLdevPanel, null );
	//freeTable
	freeLdevPanel.add( freeLdevScrollPane, null );
	freeLdevScrollPane.getViewport( ).add( m_FreeLdevTbl, null );
	freeLdevMsgBar.add( freeSelLdevNumLbl, null );
	freeLdevMsgBar.add( m_FreeSelLdevNum, null );
	freeLdevPanel.add( freeLdevMsgBar, null );

	//中テーブル
	luseWorkPanel.add( expLdevPanel, null );
	expLdevPanel.add( expLdevScrollPane, null );
	expLdevScrollPane.getViewport( ).add( m_ExpLdevTbl, null );

	expLdevPanel.add( expLdevMsgBar, null );
	expLdevMsgBar.add( expSelLdevNumLbl, null );
	expLdevMsgBar.add( m_ExpSelLdevNum, null );

	luseWorkPanel.add( lb1, null );
	luseWorkPanel.add( m_NumOfLDEVs, null );
        luseWorkPanel.add( lb2,null );
        luseWorkPanel.add( m_LUSESize,null );

	luseWorkPanel.add( expLdevTitlePanel, null );
	expLdevTitlePanel.add( expLdevTitleLbl, null );

	luseWorkPanel.add( selLdevTitlePanel, null );
	selLdevTitlePanel.add( selLdevTitleLbl, null );

	luseWorkPanel.add( freeLdevTitlePanel, null );
	freeLdevTitlePanel.add( freeLdevTitleLbl, null );

	cUPanel.add( m_CUCbBox, null );
        cUPanel.add( cUTitle, null );
		freeLdevTitlePanel.add( cUPanel,null );

        luseWorkPanel.add( selLdevBarPanel, null );

	selLdevBarPanel.add( m_SelLDEVCbBox, null );

	selLdevBarPanel.add( lb0, null );
	selLdevBarPanel.add( m_ValCntCbBox, null );

        luseWorkPanel.add( waku, null );
        luseWorkPanel.add( waku2, null );
        luseWorkPanel.add(m_SetLdevBtn,null);

	// Grouping the radio buttons makes GB and MB exclusive, so each switch fires one deselect and
	// one select event; capaStateChanged acts only on the select.
	bG.add( m_GBradioBtn );
	bG.add( m_MBRadioBtn );

	// Mode 0 also registers the tree selection listener.
	clearTree( 0 );
	clearTbl( 0 );
	clearTbl( 1 );
	clearTbl( 2 );
	setSelLdevNum( 0, 0 );
	setSelLdevNum( 1, 0 );
	setSelLdevNum( 2, 0 );

} //JbInit( )

  /*****    パネル表示・終了処理    *****/
  public boolean showPanel( boolean enabled )
  {
    // Loads data and redraws the panel, returning true only when every request in getData
    // succeeded. The top frame is disabled for the whole call. When the parent volume panel
    // reports it was disposed, the saved view is neither stored nor restored, so a reshown panel
    // starts at the top of every list. A positive error level ends the request through endRequest;
    // a negative one leaves an empty tree and disabled controls.
    setEnabledTopFrame( false );/* 親フレームディセーブル */
    int ret = -1;
    putLog("[LUSE]","","showPanel(): start",0);
    boolean reShowFlg = false;
    RJVolManagePanel volPanel = null;
    if(m_Parent != null && m_Parent instanceof RJVolManagePanel){
        volPanel = (RJVolManagePanel)m_Parent;
        reShowFlg = volPanel.getDisposeStatus();
    }
	//restore
    if(! reShowFlg){
        // The view is saved before getData replaces the data, since panel_set reads the current
        // tree, tables and lists.
        if (super.Get_RestorViewFlg( ) )
		    panel_set( );
    }
    
    ret = getData( );
    if( ret == 0 ) 
    {
        chgBtnSts( enabled );

        dspTreeData( );
    }
    else if( ret > 0 ) 
    {
        endRequest( ret );
    } 
    else 
    {
        clearTree( 0 );
        hiddenSomeComponents( );
    }

    //restore
     if( ! reShowFlg && super.Get_RestorViewFlg( ) && (ret ==0) ){
        // Restore only after dspTreeData has rebuilt the tree and tables the saved view refers to;
        // otherwise every list scrolls back to its start.
        panel_get( );
    } else {
        m_ldevScrollPane.getVerticalScrollBar().setValue( 0 );
        m_ldevListScrlPane.getVerticalScrollBar().setValue( 0 );
        m_ldevListScrlPane.getHorizontalScrollBar().setValue( 0 );
        m_freeLdevScrlPane.getVerticalScrollBar().setValue( 0 );
        m_expLdevScrlPane.getVerticalScrollBar().setValue( 0 );
    }

    if( ( ret == 0 ) && ( volPanel != null ) ){
            volPanel.clearDisposeStatus();
    }
    // Cleared so a later panel_get without a fresh panel_set cannot compare against a stale head.
    SelTopLdev_Obj = null;
    // The flag is turned on here so the next showPanel saves and restores the view; cancelLUSE
    // turns it off just before its own reload.
    super.set_RestorViewFlg( true );
    putLog("[LUSE]","","showPanel(): ret="+ret,0);    
    setEnabledTopFrame( true );/* 親フレームイネーブル */
    return( ( ret == 0 ) ? true : false );

}

    /**
     * タブ選択時の処理
     * 親クラスのメソッドをオーバーライドする
     */
    public boolean chgTab( )
    {

        // On a real tab change the tree position is forgotten and the lower controls are emptied,
        // so returning to the tab starts from tree row 0.
        boolean ret = super.chgTab( );
        putLog("[LUSE]","chgTab()","ret="+ret,1);
        if( ret )
        {
            m_Cu = -1;
            hiddenSomeComponents( );
            m_TblPopupMenu.setVisible(false);
        }

        return( ret );
    }

    //info get from DataControl
    private int getData( )
    {
        // Issues data-control requests in a fixed order (LPR control, CU/LDEV info, all-PG list,
        // CV data, LUN security) and stops at the first failure. Each request is followed by
        // waitDC and a read of getEndStatus, whose element 0 is the end code and element 1 a
        // detail code. On failure the matching message is shown and its error level returned, with
        // level 0 turned into -1 so callers can still tell failure from success; 0 means every
        // step succeeded and the static data in RJLUSEGetData is filled.
        int ret = 0;

        putLog("[LUSE]","","getData(): start",2);
        RJDataLPRControler lprControler = new RJDataLPRControler();
        waitCtl( );
        getDataCtl( ).getLPRControler( );
        getDataCtl( ).waitDC( );

        int[] end = new int[2];
        ArrayList endAL = getDataCtl( ).getEndStatus( );
        end[0] = ( ( Integer )endAL.get( 0 ) ).intValue( );

        if( end[0] != 0 )
        {
            putLog("[LUSE]","","getData(): get failed.",0);
            RJDataMsg msg = getMsg( ( Integer )endAL.get( 0 ),
                                    ( Integer )endAL.get( 1 ) );
            Object[] buttons = { RJComUty.CAPTION_MSG_OK };
            RJComDialog.show( RJLUSEPanel.this, msg,
            					0,
            					buttons, buttons[ 0 ] );
            ret = msg.getErrorLevel( );
            if( ret == 0 )
            {
                ret = -1;
            }
            return ret;
        }
        else
        {
            //LDEV 情報取得, CULDEV 情報作成
            waitCtl( );
            // A null result means the CU/LDEV snapshot could not be built; the dialog below uses
            // the end status left by that attempt.
            m_DatCULDEV = RJLUSEGetData.getCULDEVInf( getDataCtl( ) );

            if( m_DatCULDEV == null  )
            {
                putLog("[LUSE]","","getData(): get failed.",0);
                ArrayList dij = getDataCtl( ).getEndStatus( );
                RJDataMsg msg = getMsg( ( Integer )dij.get( 0 ),
                                        ( Integer )dij.get( 1 ) );
                Object[] buttons = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show( RJLUSEPanel.this, msg,
            					0,
            					buttons, buttons[ 0 ] );
                ret = msg.getErrorLevel( );
                if( ret == 0 )
                    ret = -1;
            }
            else
            {
                //All PG List 情報取得
                waitCtl( );
                getDataCtl( ).getAllPGNum( );
                getDataCtl( ).waitDC( );

                endAL = getDataCtl( ).getEndStatus( );
                end[0] = ( ( Integer )endAL.get( 0 ) ).intValue( );
                end[1] = ( ( Integer )endAL.get( 1 ) ).intValue( );
                putLog("[LUSE]","","getAllPGNum()  "+end[0]
                                   +":"+end[1], 2);
                if( end[0] == 0 )
                {
                    // Stored statically in RJLUSEGetData so getDisperVDEVInfo and the table
                    // helpers can reach it without this panel.
                    RJLUSEGetData.m_DKCgetAllPGs = getDataCtl( ).getAllPGNumData( );
                    //CV  情報取得
                    waitCtl( );
                    getDataCtl( ).getCV( );
                    getDataCtl( ).waitDC( );

                    endAL = getDataCtl( ).getEndStatus( );
                    end[0] = ( ( Integer )endAL.get( 0 ) ).intValue( );
                    end[1] = ( ( Integer )endAL.get( 1 ) ).intValue( );
                    putLog("[LUSE]","","getCV()  "+end[0]
                                       +":"+end[1], 2);
                    if( end[0] == 0 )
                    {
                        RJLUSEGetData.m_DataCVS = getDataCtl( ).getCVSData( );

                        //LUN Security Information
                        waitCtl( );
                        getDataCtl( ).getLUNSecInfo( );
                        getDataCtl( ).waitDC( );

                        endAL = getDataCtl( ).getEndStatus( );
                        end[0] = ( ( Integer )endAL.get( 0 ) ).intValue( );
                        end[1] = ( ( Integer )endAL.get( 1 ) ).intValue( );
                        putLog("[LUSE]","","getLUNSecInfo  "+end[0]
                                           +":"+end[1], 2);
                        if( end[0] == 0 )
                        {
                            // Kept for chkHostMode, which skips the host-mode test while this
                            // stays null.
                            RJLUSEGetData.m_DataLUNS = getDataCtl( ).getLUNSecData( );
                        } else {
                            RJDataMsg msg = getMsg( end[0], end[1] );
                            Object[] buttons = { RJComUty.CAPTION_MSG_OK };
                            RJComDialog.show( RJLUSEPanel.this, msg,
                            					0,
                            					buttons, buttons[ 0 ] );
                            ret = msg.getErrorLevel( );
                            if( ret == 0 )
                                ret = -1;
                        }


                    } else {
                        RJDataMsg msg = getMsg( end[0], end[1] );
                        Object[] buttons = { RJComUty.CAPTION_MSG_OK };
                        RJComDialog.show( RJLUSEPanel.this, msg,
                        					0,
                        					buttons, buttons[ 0 ] );
                        ret = msg.getErrorLevel( );
                        if( ret == 0 )
                            ret = -1;
                    }

                }
                else
                {
                    RJDataMsg msg = getMsg( end[0], end[1] );
                    Object[] buttons = { RJComUty.CAPTION_MSG_OK };
                    RJComDialog.show( RJLUSEPanel.this, msg,
                    					0,
                    					buttons, buttons[ 0 ] );
                    ret = msg.getErrorLevel( );
                    if( ret == 0 )
                        ret = -1;
                }
            }

        }

        putLog("[LUSE]","","getData(): end",2);
        return ret;

    }

  /**
   * Drops the label and menu references and the static data shared through RJLUSEGetData; the
   * label methods dereference these fields, so this belongs only to teardown.
   */
  public void rmvObj( )
  {
        m_NumOfLDEVs = null;
        m_LUSESize = null;
        m_PGMenuItem = null;
        RJLUSEGetData.m_DKCgetAllPGs = null;
        RJLUSEGetData.m_DataCVS = null;
        RJLUSEGetData.m_DataLUNS = null;
  }

  /**
   * Sets the Apply and Cancel buttons and their tooltips from the given state, forced off without
   * tab permission. The add, delete and set buttons and all three combos are always disabled here;
   * later tree and combo handlers enable them.
   */
  public void chgBtnSts( boolean enabled )
  {
        boolean disable = enabled;
        
        if ( ! m_iPermission )
            enabled = false;
    
        m_ApplyBtn.setEnabled(enabled );
        m_CancelBtn.setEnabled(enabled );
        m_AddLdevBtn.setEnabled( false );
        m_DelLdevBtn.setEnabled( false );
        m_SetLdevBtn.setEnabled( false );

        m_SelLDEVCbBox.setEnabled( false );
        m_ValCntCbBox.setEnabled( false );
        m_CUCbBox.setEnabled( false );

    m_ApplyBtn.setToolTipText(enabled ?
                              RJLUSEGetData.APPLYBTNTIP.getGuidance( ) :
                              RJLUSEGetData.APPLYBTNDISATIP.getGuidance( ) );
    m_CancelBtn.setToolTipText(enabled ?
                               RJLUSEGetData.CANCELBTNTIP.getGuidance( ) :
                               RJLUSEGetData.CANCELBTNDISATIP.getGuidance( ) );
       
        
        m_AddLdevBtn.setToolTipText(
                            RJLUSEGetData.ADDLDEVBTNDISATIP.getGuidance( ) );
        m_DelLdevBtn.setToolTipText(
                            RJLUSEGetData.DELLDEVBTNDISATIP.getGuidance( ) );
        m_SetLdevBtn.setToolTipText(
                            RJLUSEGetData.SETLDEVBTNDISATIP.getGuidance( ) );

        // Emptying the saved lists stops panel_get from rebuilding the work tables while editing
        // is off.
        if( ! enabled )
        {
            /* restore用 */
            if( m_RestorerExpList != null )
                m_RestorerExpList.clear( );
            if( m_RestorerFreeList != null )
                m_RestorerFreeList.clear( );
        }

 }

  //Applyボタン押下時の処理
  void applyLUSE( ActionEvent e )
  {
		// Disabled first so a second press cannot start another apply; it is re-enabled only when
		// apply reports a nonzero status.
		m_ApplyBtn.setEnabled( false );

  		putLog("[LUSE]","[Apply]","start",0);
        int dt_sts = super.apply( false );
        if( dt_sts != 0 )
        	m_ApplyBtn.setEnabled( true );
        putLog("[LUSE]","[Apply]","sts="+dt_sts,0);
  }

  /**
   * Called with the outcome of an apply. On success the panel reloads from tree row 0 and the end
   * message appears only if the reload worked. On failure endRequest decides; a return of 1
   * restores the pending set list in the data control and allows Apply again.
   */
  public void applyEnd( boolean rslt )
  {
        putLog("[LUSE]","[Apply]","rlt="+rslt,0);
        if( rslt )
        {
            m_Cu = -1;
            if( showPanel( true ) )
                showApplyEndMsg( );
        }
        else
        {
			int ret = endRequest( getErrLevel( ), 0 );

			if( ret == 1 )
			{
				getDataCtl( ).APCustom_restoreSetList( );

	    		m_ApplyBtn.setEnabled( true );

			}
        }
  }

  //Cancelボタン押下時の処理
  void cancelLUSE( ActionEvent e )
  {
		// After a successful cancel the restore flag stays off, so showPanel reloads without
		// saving or restoring the old view, and m_Cu = -1 reopens the tree at row 0.
		putLog("[LUSE]","[Cancel]","start",0);
        boolean sts = super.cancel( );

        super.set_RestorViewFlg(false);

        putLog("[LUSE]","[Cancel]","sts="+sts,0);

        if( sts )
        {
            m_Cu = -1;
            hiddenSomeComponents( );
            showPanel(true);
        }
        putLog("[LUSE]","[Cancel]","end",0);
  }

  //Create TitleBorder
  private TitledBorder createTitleBorder( String titleStr )
  {
      // Black line border with a left-aligned title in the label font, used for the capacity-unit
      // box.
      TitledBorder titleBrd = BorderFactory.createTitledBorder(
          new LineBorder( Color.black ), titleStr,
          TitledBorder.LEFT,
          TitledBorder.TOP, RJComFont.labelFont );
      titleBrd.setTitleColor( Color.black );

      return titleBrd;
  }

    /**
     * Rebuilds the tree from m_DatCULDEV and reselects a row; setting the selection fires the
     * listener, which runs restoreLdevList and refills the tables.
     */
    private void dspTreeData( )
    {
        //select Ldev Num
        setSelLdevNum( 0, 0);
        setSelLdevNum( 1, 0);
        setSelLdevNum( 2, 0);

        DefaultTreeModel mod = RJLUSEGetData.mkLDEVTreeData( m_DatCULDEV );
        m_LdevTree.setModel( mod );
        if( m_Cu < 0 ) /* 初期画面 */
        {
            // On the first display the tree opens at row 0 only if the detail table already holds
            // rows from an earlier display.
            if( m_LdevDetTbl.getRowCount( ) > 0 )
            {
                m_LdevTree.expandRow( 0 );/* 1段階展開 */
                m_LdevTree.setSelectionRow( 0 );
            }
        }
        else
        {
            // A new tree model starts with its root expanded, so CU number m_Cu sits at row m_Cu +
            // 1 when the tree lists the CU nodes under the root in CU-list order; for example m_Cu
            // = 2 reopens row 3.
            m_LdevTree.expandRow( m_Cu + 1 );/* 1段階展開 */
            m_LdevTree.setSelectionRow( m_Cu + 1 );
        }//fi

        ctlSetReleaseBtn( );

    }

    /**
     * Tree selection handler: shows the detail rows and the head-LDEV list for the selected node
     * and resets the lower controls. The node status picks the case: 0 shows every CU, 1 one CU,
     * 2, 3, 4 and 7 one LDEV, 5 and 6 one LDEV with its LUSE members, and any other status empties
     * the panel. Combos are enabled only with both edit mode and tab permission; status 4 keeps
     * them disabled and leaves the head list as it was.
     */
    private void restoreLdevList( )
    {
    	TreePath path = m_LdevTree.getSelectionPath( );
    	if( path == null )
    		return;
    	boolean iPermission = true;
    	iPermission = RJCom.getEditMode( getDataCtl( ) );
	    if ( ! m_iPermission )
	        iPermission = false;
        RJLUSETreeNode node =
            ( RJLUSETreeNode )path.getLastPathComponent( );
    	int kd = node.getStatus( );
		// Remembered here so dspTreeData can reopen this CU after the next reload.
		m_Cu = node.getCUIdx( );
	    switch( kd )
	    {

			case 0:
			{
				dspLdevDetData( );

				// mkTopLdevList clears the combo and adds the placeholder again, so this item does
				// not stay.
				m_SelLDEVCbBox.addItem(
				    RJLUSEGetData.SELFREELDEV.getGuidance( ) );
				mkTopLdevList( );
				m_SetDoing = true;
				m_ValCntCbBox.removeAllItems( );
				m_ValCntCbBox.addItem(
				    RJLUSEGetData.SELECTCOUNT.getGuidance( ) );
				m_CUCbBox.removeAllItems( );
				m_CUCbBox.addItem(
				    RJLUSEGetData.SELECTCU.getGuidance( ) );
				m_SetDoing = false;
			    if (iPermission)
			    {
					m_SelLDEVCbBox.setEnabled( true );
					m_ValCntCbBox.setEnabled( true );
					m_CUCbBox.setEnabled( true );
			    }
			    // Empties the two work tables, whose contents no longer match the node, and
			    // enables the unit buttons.
			    enableComponents( );
				break;
			}
			case 1:
			{
			    dspLdevDetData( node.getCUIdx( ), -1 , 0);
			    mkTopLdevList( node.getCUIdx( ), node.getLDEVIdx( ) );
			    m_SetDoing = true;
			    m_ValCntCbBox.removeAllItems( );
			    m_ValCntCbBox.addItem(
			        RJLUSEGetData.SELECTCOUNT.getGuidance( ) );
			    m_CUCbBox.removeAllItems( );
			    m_CUCbBox.addItem(
			        RJLUSEGetData.SELECTCU.getGuidance( ) );
			    m_SetDoing = false;
			    if (iPermission)
			    {
					m_SelLDEVCbBox.setEnabled( true );
					m_ValCntCbBox.setEnabled( true );
					m_CUCbBox.setEnabled( true );
			    }
			    enableComponents( );
				break;
			}
			case 2:
			case 3:
			case 4:
			case 7:
			{
				if( kd != 4 )
				{
				    mkTopLdevList( node.getCUIdx( ), node.getLDEVIdx( ) );
				    m_SetDoing = true;
				    m_ValCntCbBox.removeAllItems( );
				    m_ValCntCbBox.addItem(
				        RJLUSEGetData.SELECTCOUNT.getGuidance( ) );
				    m_CUCbBox.removeAllItems( );
				    m_CUCbBox.addItem(
				        RJLUSEGetData.SELECTCU.getGuidance( ) );
				    m_SetDoing = false;
				    if (iPermission)
				    {
						m_SelLDEVCbBox.setEnabled( true );
						m_ValCntCbBox.setEnabled( true );
						m_CUCbBox.setEnabled( true );
					}
				} else {
					m_SelLDEVCbBox.setEnabled( false );
					m_ValCntCbBox.setEnabled( false );
					m_CUCbBox.setEnabled( false );
				}

				dspLdevDetData( node.getCUIdx( ), node.getLDEVIdx( ), 0 );
				enableComponents( );
			    break;
			}
			case 5:
			case 6:
			{
					mkTopLdevList( node.getCUIdx( ), node.getLDEVIdx( ) );
				    m_SetDoing = true;
				    m_ValCntCbBox.removeAllItems( );
				    m_ValCntCbBox.addItem(
				        RJLUSEGetData.SELECTCOUNT.getGuidance( ) );
				    m_CUCbBox.removeAllItems( );
				    m_CUCbBox.addItem(
				        RJLUSEGetData.SELECTCU.getGuidance( ) );
				    m_SetDoing = false;
				    if (iPermission)
				    {
						m_SelLDEVCbBox.setEnabled( true );
						m_ValCntCbBox.setEnabled( true );
						m_CUCbBox.setEnabled( true );
					}

					//LUSEの中を見る場合
					dspLdevDetData(node.getCUIdx( ),node.getLDEVIdx( ),1);
					enableComponents( );

		    	break;
			}

			default:
		   		hiddenSomeComponents( );
		    	break;

	    } //end of switch
    }

    /**
     * Returns the lower part of the panel to its empty state: all three tables cleared, counts at
     * 0, unit buttons, move buttons and combos disabled with the disabled tooltips, and each combo
     * left with only its placeholder. Each combo reset runs under m_SetDoing so the listeners
     * ignore it.
     */
    private void hiddenSomeComponents( )
    {
        //select Ldev Num
        clearTbl( 0 );
        clearTbl( 1 );
        clearTbl( 2 );
        setSelLdevNum( 0, 0);
        setSelLdevNum( 1, 0);
        setSelLdevNum( 2, 0);
        //capaUnit
        m_GBradioBtn.setEnabled( false );
        m_MBRadioBtn.setEnabled( false );
        //buttons
        m_AddLdevBtn.setEnabled( false );
        m_DelLdevBtn.setEnabled( false );
        m_SetLdevBtn.setEnabled( false );
        m_AddLdevBtn.setToolTipText(
                        RJLUSEGetData.ADDLDEVBTNDISATIP.getGuidance( ) );
        m_DelLdevBtn.setToolTipText(
                        RJLUSEGetData.DELLDEVBTNDISATIP.getGuidance( ) );
        m_SetLdevBtn.setToolTipText(
                        RJLUSEGetData.SETLDEVBTNDISATIP.getGuidance( ) );

        //ComboBox
        m_SetDoing = true;
        m_SelLDEVCbBox.removeAllItems( );
        m_SelLDEVCbBox.addItem( RJLUSEGetData.SELFREELDEV.getGuidance( ) );
        m_SetDoing = false;
        m_SelLDEVCbBox.setEnabled( false );
        m_SetDoing = true;
        m_ValCntCbBox.removeAllItems( );
        m_ValCntCbBox.addItem( RJLUSEGetData.SELECTCOUNT.getGuidance( ) );
        m_SetDoing = false;
        m_ValCntCbBox.setEnabled( false );
        m_SetDoing = true;
        m_CUCbBox.removeAllItems( );
        m_CUCbBox.addItem( RJLUSEGetData.SELECTCU.getGuidance( ) );
        m_SetDoing = false;
        m_CUCbBox.setEnabled( false );
    }

    /**
     * Leaves the detail table alone, empties both work tables (and, through clearTbl, both lists)
     * and turns the unit buttons on.
     */
    private void enableComponents( )
    {
        clearTbl( 1 );
        clearTbl( 2 );
        setSelLdevNum( 1, 0);
        setSelLdevNum( 2, 0);

        m_GBradioBtn.setEnabled( true );
        m_MBRadioBtn.setEnabled( true );
    }

    /****************表更新時処理（全CUのLDEVを表示）**********************/
    private void dspLdevDetData( )
    {
    	// Fills the detail table with every displayable LDEV of every CU, in CU order and then
    	// list order. Rows go into a buffer of 16384 and are then copied into an array of exactly
    	// listIdx rows, so a CU/LDEV set yielding more rows than that would overflow the buffer.
    	// LDEVs whose attribute is 4 or 7 to 12 are skipped; for example 10 LDEVs of which 2 have
    	// attribute 8 give 8 rows.
    	Object[] colNames = { RJLUSEGetData.LDEVTBLLDEV.getGuidance( ),
	                          RJLUSEGetData.LDEVTBLETYPE.getGuidance( ),
	                          RJLUSEGetData.LDEVTBLCAPA.getGuidance( ),
	                          RJLUSEGetData.LDEVTBLRAID.getGuidance( ),
	                          RJLUSEGetData.LDEVTBLPG.getGuidance( ),
	                          RJLUSEGetData.LDEVTBLPATHS.getGuidance( ),
	                          RJLUSEGetData.LDEVTbGuard.getGuidance( ),
	                          RJLUSEGetData.LDEVTbIO.getGuidance( ),
	                          RJLUSEGetData.LDEVTbCache.getGuidance( ),
	                          RJLUSEGetData.LDEVTBLEXDEV.getGuidance( ),
	                          RJLUSEGetData.LDEVTBLHDDKind.getGuidance( ),
	                          RJLUSEGetData.LDEVTBLCLPR.getGuidance( )  };

    	int listIdx = 0;
    	RJDataChange chg = getDataCtl( ).getChangeTbl( );
    	ArrayList chkCUs = m_DatCULDEV.getCUList( );
    	RJLUSECell[][] ldevs = new RJLUSECell[16384][ colNames.length ];

    	for( int i=0; i< chkCUs.size( ); i++ )
    	{
    		RJDataCU cu = ( RJDataCU )chkCUs.get( i );
    		ArrayList chkLdevs = cu.getLDEVList( );
    		for( int j = 0; j < chkLdevs.size( ); j++ )
    		{
    			RJDataLDEV ldev = ( RJDataLDEV )chkLdevs.get( j );
    			// Local flag passed to mkLdevDetData: true when the LDEV already has LUSE members.
    			boolean bDsp = false;

				if( ldev.getLUSEList( ).size( ) > 0 )
					bDsp = true;
                boolean tcFlg = false;
                if ( ldev.isTcChk() )
                    tcFlg = true;

    			int ldevAttr = RJLUSEGetData.getLdevAttr( ldev );

    			/* テーブルに表示可能なLDEV */
   	  			if( ldevAttr != 7
   	  			 && ldevAttr != 8
   	  			 && ldevAttr != 9
   	  			 && ldevAttr != 4
   	  			 && ldevAttr != 10
   	  			 && ldevAttr != 11
   	  			 && ldevAttr != 12 )
    			{
   	  				// The row counter serves both as the target row and as the index argument.
   	  				RJLUSEGetData.mkLdevDetData( cu, ldev, chg,
    					m_GBradioBtn.isSelected( ), ldevs, listIdx, bDsp,
    					listIdx,
                        tcFlg);
   	  				listIdx++;
	    		}
    		}//次のLDEVへ
    	}//次のCUへ

        // The row arrays are shared with the buffer, not copied; only the outer array is trimmed.
        RJLUSECell[][] work = new RJLUSECell[ listIdx ][ colNames.length ];
        for( int i=0; i<listIdx; i++ )
        	work[ i ] = ldevs[ i ];

    	RJLUSEGetData.setTableInfo( m_LdevDetTbl,
                	                m_ldevTblRend,
                	                work,
                	                colNames );

        //列幅を設定
        DefaultTableColumnModel tableModel =
            ( DefaultTableColumnModel )m_LdevDetTbl.getColumnModel( );
        TableColumn  tCol = null;
        // Widths are reapplied after each new model because setTableInfo replaces the columns.
        for( int i=0; i<colNames.length; i++ )
        {
            tCol = tableModel.getColumn( i );
            tCol.setPreferredWidth(
                RJLUSEGetData.LDEVTableColSize[ i ] );
        }
        tCol = null;

    }

    /****************表更新時処理**********************/
    private void dspLdevDetData( int cu, int ldev, int mode )
    {
	   	// Fills the detail table for one CU. Mode 0 shows the CU's LDEVs, all of them when ldev is
	   	// negative or just index ldev otherwise. Mode 1 shows LDEV index ldev of that CU in the
	   	// first row followed by every entry of its LUSE list; for example a list of 3 members
	   	// gives up to 4 rows. The same attributes as in the all-CU version are skipped, so fewer
	   	// rows than maxRows can result and the array is trimmed.
	   	Object[] colNames = { RJLUSEGetData.LDEVTBLLDEV.getGuidance( ),
                              RJLUSEGetData.LDEVTBLETYPE.getGuidance( ),
                              RJLUSEGetData.LDEVTBLCAPA.getGuidance( ),
                              RJLUSEGetData.LDEVTBLRAID.getGuidance( ),
                              RJLUSEGetData.LDEVTBLPG.getGuidance( ),
                              RJLUSEGetData.LDEVTBLPATHS.getGuidance( ),
                              RJLUSEGetData.LDEVTbGuard.getGuidance( ),
                              RJLUSEGetData.LDEVTbIO.getGuidance( ),
                              RJLUSEGetData.LDEVTbCache.getGuidance( ),
                              RJLUSEGetData.LDEVTBLEXDEV.getGuidance( ),
                              RJLUSEGetData.LDEVTBLHDDKind.getGuidance( ),
                              RJLUSEGetData.LDEVTBLCLPR.getGuidance( )  };

    	RJDataCU cu_dt = ( RJDataCU )m_DatCULDEV.getCUList( ).get( cu );
    	int listIdx = 0;
        boolean tcFlg = false;
    	RJDataChange chg = getDataCtl( ).getChangeTbl( );
    	ArrayList chkLdevs;
    	int maxLdevs; /* 検索対象LDEV数 */
    	int maxRows; /* 表示行数 */
    	RJLUSECell[][] ldevs;
    	RJDataLDEV ldev_dt;

    	if( mode == 0 )
    	{
        	chkLdevs = cu_dt.getLDEVList( );
    	   	maxLdevs = chkLdevs.size( );

    	    if( ldev >= 0 )
    	   	  maxRows = 1;
    	    else
    	      maxRows = maxLdevs;

    	    ldevs = new RJLUSECell[ maxRows ][ colNames.length ];
    	}
    	else
    	{
		    ldev_dt = ( RJDataLDEV )cu_dt.getLDEVList( ).get( ldev );
	        chkLdevs = ldev_dt.getLUSEList( );
	        maxLdevs = chkLdevs.size( );/* LUSE数 */
	        maxRows = maxLdevs + 1;
	        // ldev is reset to -1 so the loop below takes every member of the LUSE list instead of
	        // one index.
	        ldev = -1;/* LUSEをすべて表示 */
	        ldevs = new RJLUSECell[ maxRows ][ colNames.length ];

            // In mode 1 the head's check flag is passed for the head and every member row; in mode
            // 0 it stays false.
            if( ldev_dt.isTcChk( ) )
            {
                tcFlg = true;
            }
            //LUSE元LDEV
			RJLUSEGetData.mkLdevDetData(
                cu_dt,
                ldev_dt,
                chg,
				m_GBradioBtn.isSelected( ),
                ldevs,
                listIdx,
                false,
                -1,
                tcFlg);
			listIdx++;
	    }

    	boolean bALL;
    	if( mode == 1 )
    		bALL = false;
		else
			bALL = true;

    	// The loop also stops once maxRows rows are filled, which ends the single-LDEV case right
    	// after its row.
    	for( int i = 0; i < maxLdevs && listIdx < maxRows; i++ )
    	{
    		if( ( ldev < 0 ) || ( i == ldev ) )
    		{
    			ldev_dt = ( RJDataLDEV )chkLdevs.get( i );

    			int ldevAttr = RJLUSEGetData.getLdevAttr( ldev_dt );

    			/* テーブルに表示可能なLDEV */
   	  			if( ldevAttr != 7
   	  			 && ldevAttr != 8
   	  			 && ldevAttr != 9
                 && ldevAttr != 4
                 && ldevAttr != 10
   	  			 && ldevAttr != 11
   	  			 && ldevAttr != 12 )
    			{
 	  				RJLUSEGetData.mkLdevDetData( cu_dt, ldev_dt, chg,
	    					m_GBradioBtn.isSelected( ), ldevs, listIdx,
                            bALL,
	    					( mode == 0 ? i : -1 ),
                            tcFlg );
	  				listIdx++;
	    		}
	    	}
    	}//次のLDEVへ

        RJLUSECell[][] work = new RJLUSECell[ listIdx ][ colNames.length ];
        for( int i=0; i<listIdx; i++ )
        	work[ i ] = ldevs[ i ];

        RJLUSEGetData.setTableInfo( m_LdevDetTbl,
                	                m_ldevTblRend,
                	                work,
                	                colNames );

        //列幅を設定
        DefaultTableColumnModel tableModel =
            ( DefaultTableColumnModel )m_LdevDetTbl.getColumnModel( );
        TableColumn  tCol = null;
        for( int i=0; i<colNames.length; i++ )
        {
            tCol = tableModel.getColumn( i );
            tCol.setPreferredWidth(
                RJLUSEGetData.LDEVTableColSize[ i ] );
        }
        tCol = null;
    }

    /**
     * Rebuilds the head-LDEV combo and m_TopLdevs from every CU, keeping them index-aligned. An
     * LDEV qualifies when its attribute is 2, 3, 5 or 6, its emulation type is 3, chkHostMode
     * allows it and get_GuardAttr is true. The label is "CU:LDEV" in two hex digits, an external
     * or VVOL mark, the emulation, " CVS" when it is a CV, " *n" for an LDEV with attribute 5 or 6
     * and n - 1 members, and the capacity; for example CU 1, LDEV 10 with 2 members reads "01:0A
     * (emulation *3, capacity)".
     */
    private void mkTopLdevList( )
    {
        m_SetDoing = true;
        m_SelLDEVCbBox.removeAllItems( );
    	m_SelLDEVCbBox.addItem( RJLUSEGetData.SELFREELDEV.getGuidance( ) );
		ArrayList chkCUs = m_DatCULDEV.getCUList( );
		m_TopLdevs.clear( );
    	String tmpStr;

    	for( int i = 0; i < chkCUs.size( ); i++ )
		{
			RJDataCU cu = ( RJDataCU )chkCUs.get( i );
			ArrayList chkLdevs = cu.getLDEVList( );
			for( int j = 0; j < chkLdevs.size( ); j++ )
			{
			    RJDataLDEV ldev = ( RJDataLDEV )chkLdevs.get( j );
			    int ldevAttr = RJLUSEGetData.getLdevAttr( ldev );
			    // getEType shows an error and calls endRequest when the type cannot be read; it
			    // returns 0 then, which fails the test below.
			    int eType = getEType( ldev.getEmulation( ) );

			    if( ( ( ldevAttr == 2 )
			    || ( ldevAttr == 5 )
			    || ( ldevAttr == 3 )
			    || ( ldevAttr == 6 ) )
			    && eType == 3
			    && chkHostMode( ldev ) )
			    {
			    	if( get_GuardAttr( ldev ) ) /* LUSE可能か */
					{
						tmpStr =
						  RJComUty.itoh( ldev.getCU( ), 2 )
						+ ":" + RJComUty.itoh( ldev.getLDEV( ), 2 ) ;
						if( ldev.isExternal( ) )
							tmpStr += RJLUSEGetData.Ex_MARK.getGuidance( );
						else if( ldev.isVVol( ) )
							tmpStr += RJLUSEGetData.VVOL_MARK.getGuidance( );

						long lCvVol = 0L, lCap = 0L;
						String strLuse = "";
						if( ( ldevAttr == 5 )
				          || ( ldevAttr == 6 ) )
						{
							// For attribute 5 or 6 the capacity shown is the whole LUSE size, not
							// the LDEV's own size.
							lCap = ldev.getLUSESize_long( );
							ldev.getSize_long( );
							int jj = ldev.getLUSEList( ).size( );
							if( jj != 0 )
							    strLuse = new String(" *" + ( jj + 1 ) );
						}
						else
						{
							lCap = ldev.getSize_long( );
						}

						String cap;
						// The unit follows the GB/MB radio buttons, so capaStateChanged rebuilds
						// this list through restoreLdevList.
						if( m_GBradioBtn.isSelected( ) )
						{
						    cap = new String(
							      RJComUty.ktoGSlong( lCap )
							      + " " + RJLUSEGetData.UNIT_GB.getGuidance( ) );
						} else {
						    cap = RJLUSEGetData.getCapaMB( lCap )
							      + " " + RJLUSEGetData.UNIT_MB.getGuidance( );
						}

						if( RJLUSEGetData.m_DataCVS.IsCV(ldev) )
						{
				    	    m_SelLDEVCbBox.addItem
				    	    ( tmpStr + " (" + ldev.getEmulation( )
				    	        + " CVS"+ strLuse + ", "
				    	        + cap + ")" );
						}
						else
						m_SelLDEVCbBox.addItem(
						    tmpStr + " (" + ldev.getEmulation( )
			            + strLuse + ", " + cap + ")" );
					    // Added in the same step as the combo item to keep combo index k matched
					    // with element k - 1.
					    m_TopLdevs.add( ldev );
					}//fi LUSEが可能な場合
			    }//fi エミュレーションタイプの絞込み
			}//次のLDEVへ
	    }

    	m_SetDoing = false;
    }

    /**
     * Same as the all-CU version but limited to CU index cu, and to LDEV index ldev when it is not
     * negative; the first qualifying LDEV fills the single row in that case. It also sets m_Cu to
     * cu.
     */
    private void mkTopLdevList( int cu, int ldev )
    {

        m_SetDoing = true;
        m_SelLDEVCbBox.removeAllItems( );
        m_SelLDEVCbBox.addItem( RJLUSEGetData.SELFREELDEV.getGuidance( ) );
        m_Cu = cu;
        RJDataCU cu_dt =
            ( RJDataCU )m_DatCULDEV.getCUList( ).get( cu );

   		ArrayList chkLdevs = cu_dt.getLDEVList( );
   		int maxLdevs = chkLdevs.size( );/* CU内のLDEV数 */
   		int maxRows;
        if( ldev >= 0 )
		   	maxRows = 1;
        else
            maxRows = maxLdevs;
   		RJDataChange chg = getDataCtl( ).getChangeTbl( );

    	m_TopLdevs.clear( );
    	int listIdx = 0;
    	String tmpStr;

		// listIdx counts added candidates, so with ldev >= 0 the loop stops after the one matching
		// LDEV qualifies.
		for( int i = 0; i < maxLdevs && listIdx < maxRows; i++ )
		{
			if( ldev < 0 || i == ldev )
			{

						RJDataLDEV ldev_dt =
						    ( RJDataLDEV )chkLdevs.get( i );
					    int ldevAttr = RJLUSEGetData.getLdevAttr( ldev_dt );
					    int eType = getEType( ldev_dt.getEmulation( ) );

					    if( ( ( ldevAttr == 2 )
					    || ( ldevAttr == 5 )
					    || ( ldevAttr == 3 )
					    || ( ldevAttr == 6 ) )
					    && eType == 3
					    && chkHostMode( ldev_dt ) )
					    {
					    	if( get_GuardAttr( ldev_dt ) ) /* LUSE可能か */
							{
								tmpStr =
								  RJComUty.itoh( ldev_dt.getCU( ), 2 )
								+ ":" + RJComUty.itoh( ldev_dt.getLDEV( ), 2 ) ;
								if( ldev_dt.isExternal( ) )
									tmpStr += RJLUSEGetData.Ex_MARK.getGuidance( );
								else if( ldev_dt.isVVol( ) )
									tmpStr += RJLUSEGetData.VVOL_MARK.getGuidance( );

								long lCvVol = 0L, lCap = 0L;
								String strLuse = "";
								if( ( ldevAttr == 5 )
						          || ( ldevAttr == 6 ) )
								{
									lCap = ldev_dt.getLUSESize_long( );
									ldev_dt.getSize_long( );
									int jj = ldev_dt.getLUSEList( ).size( );
									if( jj != 0 )
									    strLuse = new String(" *" + ( jj + 1 ) );
								}
								else
								{
									lCap = ldev_dt.getSize_long( );
								}

								String cap;
								if( m_GBradioBtn.isSelected( ) )
								{
								    cap = new String(
									      RJComUty.ktoGSlong( lCap )
									      + " " + RJLUSEGetData.UNIT_GB.getGuidance( ) );
								} else {
								    cap = RJLUSEGetData.getCapaMB( lCap )
									      + " " + RJLUSEGetData.UNIT_MB.getGuidance( );
								}

								if( RJLUSEGetData.m_DataCVS.IsCV(ldev_dt) )
								{
								    m_SelLDEVCbBox.addItem(
								        tmpStr + " (" + ldev_dt.getEmulation( )
								        + " CVS" + strLuse + ", " + cap + ")" );
								}
								else
								m_SelLDEVCbBox.addItem(
								    tmpStr + " (" + ldev_dt.getEmulation( )
					            + strLuse + ", " + cap + ")" );
							    listIdx++;
							    m_TopLdevs.add( ldev_dt );
							}//fi LUSEが可能な場合
					    }//fi エミュレーションタイプの絞込み
		    }
		}//次のLDEVへ
    	m_SetDoing = false;
    }

  /**
   * Head-combo handler. The placeholder empties both work tables, disables the move buttons and
   * resets the other combos. A real choice makes m_ExpList hold just the head and fills m_FreeList
   * with the LDEVs of the head's CU that cmpLdev accepts, then rebuilds both tables, the buttons,
   * the CU combo and the volume-count combo.
   */
  private void selTopLdev( ActionEvent ex )
  {

		if( m_SetDoing ) return;
    	setSelLdevNum( 1, 0 );
    	setSelLdevNum( 2, 0 );

    	if( m_TopLdevs.size( ) < 0
    	 || m_SelLDEVCbBox.getSelectedIndex( ) == 0 )
    	{
    		clearTbl( 1 );
    		clearTbl( 2 );
    		m_AddLdevBtn.setEnabled( false );
			m_DelLdevBtn.setEnabled( false );
			m_SetLdevBtn.setEnabled( false );
			m_AddLdevBtn.setToolTipText(
			    RJLUSEGetData.ADDLDEVBTNDISATIP.getGuidance( ) );
			m_DelLdevBtn.setToolTipText(
			    RJLUSEGetData.DELLDEVBTNDISATIP.getGuidance( ) );
			m_SetLdevBtn.setToolTipText(
			    RJLUSEGetData.SETLDEVBTNDISATIP.getGuidance( ) );
	    	m_SetDoing = true;
			m_ValCntCbBox.removeAllItems( );
			m_ValCntCbBox.addItem( RJLUSEGetData.SELECTCOUNT.getGuidance( ) );
			m_CUCbBox.removeAllItems( );
			m_CUCbBox.addItem( RJLUSEGetData.SELECTCU.getGuidance( ) );
			m_SetDoing = false;
			return;
    	}

		// Combo index minus one because item 0 is the placeholder.
		RJDataLDEV sLdev =
		    ( RJDataLDEV )m_TopLdevs.get( m_SelLDEVCbBox.getSelectedIndex( ) - 1 );
		putLog("[LUSE]","[Sel a LDEV]","CU="+sLdev.getCU()
		                   +":LDEV="+sLdev.getLDEV(),0);

		/*** 選択可なLUSE LDEVをテーブルに描画 ***/
	    m_ExpList.clear( );
	    m_FreeList.clear( );

		ArrayList chkCU = m_DatCULDEV.getCUList( );
		RJDataCU cuD = null;

		// The head's CU record is found by CU number, since the combo does not keep the CU index.
		for( int i = 0; i < chkCU.size( ); i++ )
		{
			RJDataCU cu = ( RJDataCU )chkCU.get( i );
			if( sLdev.getCU( ) == cu.getCU( ) )
			{
				cuD = cu;
				break;
			}
		}
		ArrayList chkLdev = cuD.getLDEVList( );
		m_ExpList.add( sLdev );
		putLog("[LUSE]","[Sel a LDEV]","top ldev="+sLdev.getLDEV(),
		                                   0);
		/* 自由に選択可なLDEV候補を抽出する */
		for( int i = 0; i < chkLdev.size( ); i++ )
		{
			RJDataLDEV ldev = ( RJDataLDEV ) chkLdev.get( i );
			// cmpLdev accepts only LDEVs numbered after the head that match its properties, so the
			// head itself never lands in the free list here.
			if( ! cmpLdev( sLdev, ldev ) )
			{
				putLog("[LUSE]","[Sel a LDEV]","ldev="+ldev.getLDEV()
				                    +": different LDEV",0);
				continue;
			}
            m_FreeList.add( ldev );
		}

		RJDataChange chg = getDataCtl( ).getChangeTbl( );
		//Expand Ldev Setting
		RJComEETableModel model = RJLUSEGetData.mkLuseTblData(
		        chg, m_ExpList, 0, m_GBradioBtn.isSelected( ) );
		restoreLuseTbl( m_ExpLdevTbl, model );
        dspExpLDEVsInfo( );
		//Free Ldev Setting
		model = RJLUSEGetData.mkLuseTblData(
		        chg, m_FreeList, 1, m_GBradioBtn.isSelected( ) );
		restoreLuseTbl( m_FreeLdevTbl, model );

    	ctlSetReleaseBtn( );

    	setCUCmb( );
    	// false: the volume-count combo is refilled but left on its placeholder.
    	setVolCmb( false );

  }

  /**
   * Installs a work-table model and applies the shared renderer and the widths from
   * FreeLDEVTblColSize to each column, so the model must not have more columns than that array.
   * Only the last column is made non-resizable. The selection is cleared because row indexes of
   * the old model no longer apply.
   */
  public static void restoreLuseTbl( JTable table, RJComEETableModel model )
  {
		table.setModel( model );
		DefaultTableColumnModel col =
		    ( DefaultTableColumnModel ) table.getColumnModel( );
		int this_c = col.getColumnCount( );
		TableColumn colobj = null;
		for( int i = 0; i < this_c; i++ )
		{
			colobj = col.getColumn( i );
			colobj.setCellRenderer( m_ldevTblRend );
            colobj.setPreferredWidth(
                RJLUSEGetData.FreeLDEVTblColSize[ i ] );
		}
		if( colobj != null )
		    colobj.setResizable( false );
		table.clearSelection( );
  }

  /* LUSE可能LDEVを想定LDEVに加える
   */
  private void addLUSE( ActionEvent ex )
  {

    // Moves the rows selected in the free table into the expanded list through
    // RJLUSEGetData.addLdev; a nonzero result is shown as a message for that code. On success both
    // lists are sorted, both tables rebuilt, and one free row is reselected near where the moved
    // rows were.
    putLog("[LUSE]","[add]","addLUSE(): start",0);

  	// Row count and selection are taken before the move because getReselectLine works from the old
  	// layout.
  	int rowCt = m_FreeLdevTbl.getRowCount( );
  	int[] selRow = m_FreeLdevTbl.getSelectedRows( );

  	int retVal = RJLUSEGetData.addLdev(
			m_FreeLdevTbl, m_FreeList, m_ExpLdevTbl, m_ExpList );

	putLog("[LUSE]","[add]","addLUSE(): ret="+retVal,0);

    if( retVal == 0 )
    {
		RJLUSEGetData.sortLdevData( m_FreeList );
		RJLUSEGetData.sortLdevData( m_ExpList );

		ArrayList chkCU = m_DatCULDEV.getCUList( );

		RJDataChange chg = getDataCtl( ).getChangeTbl( );
		//Expand Ldev Setting
		RJComEETableModel model = RJLUSEGetData.mkLuseTblData(
		        chg, m_ExpList, 0, m_GBradioBtn.isSelected( ) );
		restoreLuseTbl( m_ExpLdevTbl, model );
        dspExpLDEVsInfo( );
		//Free Ldev Setting
		model = RJLUSEGetData.mkLuseTblData(
		        chg, m_FreeList, 1, m_GBradioBtn.isSelected( ) );
		restoreLuseTbl( m_FreeLdevTbl, model );

    	ctlSetReleaseBtn( );

    	int num = 0;
    	int selAgain_Line = getReselectLine( rowCt, selRow );
    	if( selAgain_Line >= 0 )
    	{
    		m_FreeLdevTbl.setRowSelectionInterval(
    		    selAgain_Line, selAgain_Line );
    		num = 1;
    	}
    	setSelLdevNum( 2, num );
    } else {
        Object[] buts = { RJComUty.CAPTION_MSG_OK };
        RJComDialog.show( RJLUSEPanel.this,
                          getMsg( FUNC_ID, retVal ),
                          0,
                          buts,
                          buts[ 0 ] );
    }

	// Once the expanded table holds more than the head, the volume-count combo is locked.
	if( m_ExpLdevTbl.getRowCount( ) > 1 )
	{
		m_ValCntCbBox.setEnabled( false );
	}
    putLog("[LUSE]","[add]","addLUSE(): end",0);
  }

  /**
   * LUSE可能LDEVを想定LDEVから取り除く
   */
  private void deleteLUSE( ActionEvent ex )
  {

    // Moves the rows selected in the expanded table back to the free list, passing the CU chosen
    // in the CU combo to RJLUSEGetData.deleteLdev; afterwards one expanded row is reselected near
    // the removed ones. The volume-count combo is disabled whatever the result.
    putLog("[LUSE]","[delete]","deleteLUSE(): start",0);

  	int rowCt = m_ExpLdevTbl.getRowCount( );
    int[] selRow = m_ExpLdevTbl.getSelectedRows( );

    String selected = (String)m_CUCbBox.getSelectedItem();
    /* deleteLdev()には選択中のCUを渡す */
    int retVal = RJLUSEGetData.deleteLdev(
            m_FreeLdevTbl, m_FreeList, m_ExpLdevTbl, m_ExpList,selected);

	putLog("[LUSE]","[delete]","deleteLUSE(): ret="+retVal,0);

    if( retVal == 0 )
    {
    	RJLUSEGetData.sortLdevData( m_FreeList );
		RJLUSEGetData.sortLdevData( m_ExpList );

		ArrayList chkCU = m_DatCULDEV.getCUList( );

		RJDataChange chg = getDataCtl( ).getChangeTbl( );
		//Expand Ldev Setting
		RJComEETableModel model = RJLUSEGetData.mkLuseTblData(
		        chg, m_ExpList, 0, m_GBradioBtn.isSelected( ) );
		restoreLuseTbl( m_ExpLdevTbl, model );
        dspExpLDEVsInfo( );
		//Free Ldev Setting
		model = RJLUSEGetData.mkLuseTblData(
		        chg, m_FreeList, 1, m_GBradioBtn.isSelected( ) );
		restoreLuseTbl( m_FreeLdevTbl, model );

    	ctlSetReleaseBtn( );

    	int num = 0;
    	int selAgain_Line = getReselectLine( rowCt, selRow );
    	if( selAgain_Line >= 0 )
    	{
    		m_ExpLdevTbl.setRowSelectionInterval(
    		    selAgain_Line, selAgain_Line );
    		num = 1;
    	}

    	setSelLdevNum( 1, num );
    } else {
        Object[] buts = { RJComUty.CAPTION_MSG_OK };
        RJComDialog.show( RJLUSEPanel.this,
                          getMsg( FUNC_ID, retVal ),
                          0,
                          buts, buts[ 0 ] );
    }

    m_ValCntCbBox.setEnabled( false );

    putLog("[LUSE]","[delete]","deleteLUSE(): end",0);
  }

  /* 移動後に選択されている必要があるカーソル位置を取得する
   */
  private int getReselectLine( int cntBefore, int[] selLine )
  {
	// Picks the row to select after the selected rows leave a table, from the count before and the
	// selected indexes. It returns -1 when nothing remains, 0 when the selection started at the
	// top, the first selected index when rows remain below it, and otherwise the new last row.
	// With 5 rows: {0,1} gives 0, {2,3} gives 2 (5 - 2 - 2 = 1 row below), and {3,4} gives 5 - 2 -
	// 1 = 2. Only the first index and the count are used.
	int ld = -1;
    int cntAfter = cntBefore - selLine.length;

    //一つも残っていない場合
    if( cntAfter <= 0 )
    {
	    return ld;
	}

	//リスト上方の項目が消えた場合
	if( selLine[ 0 ] == 0 )
	{
		ld = 0;
	}
	else if( cntBefore - selLine[ 0 ] - selLine.length > 0 )
	//移動に関与した中で最上位の項目の下に、一つ以上残っている場合
	{
		ld = selLine[ 0 ];
	}
	else //リストの最後の項目まで移動に巻き込まれている場合
	{
		ld = cntBefore - selLine.length - 1;/* 一つ前のアイテムを選択する */
	}

	return ld;
  }

    /* 
     * LUSE設定
     */
    private void setLUSE( ActionEvent ex )
    {
        // Sends the expanded list as one LUSE request after up to three confirmations. A head with
        // attribute 3 or 6 first shows warning 5812 with Cancel as default and changes the final
        // message to 9355. Mixed CLPR numbers show 55007 when SLPR numbers match or 55034
        // otherwise. Any answer but button 0 stops. The request lists CU and LDEV of each entry in
        // m_ExpList order, and the tree is redrawn afterwards.
        putLog("[LUSE]","[set]","setLUSE(): start",0);
        RJDataMsg msg = getMsg( FUNC_ID, 9010 );
        // m_ExpList always holds the head here, because the set button is enabled only when it has
        // at least two entries.
        int ldev_attr =
            RJLUSEGetData.getLdevAttr( 
                ( RJDataLDEV )m_ExpList.get( 0 ) );
        Object[] buts = { RJComUty.CAPTION_MSG_OK,
                          RJComUty.CAPTION_MSG_CANCEL };
        if( ldev_attr == 6
         || ldev_attr == 3)
        {

            int str1 = RJComDialog.show( RJLUSEPanel.this,
                        getMsg( FUNC_ID, 5812 ),/*Warning */
                        0, 
                        buts, buts[ 1 ] );

            if( str1  != 0 )
                return;
            else
                msg = getMsg( FUNC_ID, 9355 );
        }

        /* CLPRcheck */
        if ( ! chkCLPRNo( m_ExpList ) ) {
            int ret;
            if ( chkSLPRNo( m_ExpList ) ) {
                ret = RJComDialog.show( RJLUSEPanel.this,
                            getMsg( FUNC_ID, 55007 ),
                            0,
                            buts, buts[ 1 ] );
            } else {
                ret = RJComDialog.show( RJLUSEPanel.this,
                            getMsg( FUNC_ID, 55034 ),
                            0,
                            buts, buts[ 1 ] );
            }
            if ( ret  != 0 )
                return;
        }

        int str = RJComDialog.show( RJLUSEPanel.this,
            msg, 0, buts, buts[ 0 ] );
        putLog("[LUSE]","[set]","setLUSE(): value:"
                                   +str, 0);
        if( str == 0 )
        {
            ArrayList data = new ArrayList( );
        	ArrayList chkCU = m_DatCULDEV.getCUList( );

        	int seS = m_ExpList.size( );

        	for( int i=0; i<seS; i++ )
        	{
        		RJDataLDEV tDat  = ( RJDataLDEV ) m_ExpList.get( i );
                LUNMCULDEVClass ld = new LUNMCULDEVClass();
                ld.setCULDEVData( tDat.getCU( ),
                                  tDat.getLDEV( ) );
                data.add( ld );
            }

            waitCtl( );
            // The request only records the change in the data control; it reaches the storage
            // through Apply.
            getDataCtl( ).setLUSE( data );

    	    dspTreeData( );
		}//fi str

        putLog("[LUSE]","[set]","setLUSE(): end",0);
    }

    /**
     * Installs a tree holding only a root node and the shared cell renderer. Mode 0 also adds the
     * selection listener that runs restoreLdevList, so each call with mode 0 adds one more
     * listener.
     */
    private void clearTree( int mode )
    {
    	RJLUSETreeNode root = new RJLUSETreeNode( "LDEV", true,
    	                                          0, 0,
     	                                          2, 
     	                                          1 );
    	DefaultTreeModel mod = new DefaultTreeModel( root );
    	m_LdevTree.setModel( mod );
        m_LdevTree.setCellRenderer( m_treeRend );

    	if( mode == 0 )
			m_LdevTree.addTreeSelectionListener(
			    new javax.swing.event.TreeSelectionListener( )
			{

			    public void valueChanged( TreeSelectionEvent e )
			    {
			    	restoreLdevList( );
			    }

			} );
    }

    /**
     * Puts an empty model with the right column names on one table: 0 the detail table, 1 the
     * expanded table, 2 the free table. Whatever the mode, it also empties m_ExpList and
     * m_FreeList and refreshes the count and size labels, so clearing the detail table also
     * discards the work lists.
     */
    private void clearTbl( int tblMode )
    {
    	Object[][] os =
    	{
    		{
	    	  RJLUSEGetData.LDEVTBLLDEV.getGuidance( ),
              RJLUSEGetData.LDEVTBLETYPE.getGuidance( ),
              RJLUSEGetData.LDEVTBLCAPA.getGuidance( ),
              RJLUSEGetData.LDEVTBLRAID.getGuidance( ),
              RJLUSEGetData.LDEVTBLPG.getGuidance( ),
              RJLUSEGetData.LDEVTBLPATHS.getGuidance( ),
              RJLUSEGetData.LDEVTbGuard.getGuidance( ),
              RJLUSEGetData.LDEVTbIO.getGuidance( ),
              RJLUSEGetData.LDEVTbCache.getGuidance( ),
              RJLUSEGetData.LDEVTBLEXDEV.getGuidance( ),
              RJLUSEGetData.LDEVTBLHDDKind.getGuidance( ),
              RJLUSEGetData.LDEVTBLCLPR.getGuidance( )
            },
            { "dummy" },
            {
       		  RJLUSEGetData.FREELDEVTBLLDEV.getGuidance( ),
              RJLUSEGetData.FREELDEVTBLCAPA.getGuidance( ),
              RJLUSEGetData.FREELDEVTBLRAID.getGuidance( ),
              RJLUSEGetData.FREELDEVTBLPG.getGuidance( ),
              RJLUSEGetData.FREELDEVTBLCLPR.getGuidance( )
    		}
    	};

    	JTable[] tbls = {
	    	m_LdevDetTbl, m_ExpLdevTbl, m_FreeLdevTbl };

    	RJLUSECell[][] ldevs = new RJLUSECell[ 0 ][ 0 ];


    	// The free table needs its own setup routine because its columns differ from the other
    	// two.
    	if( tblMode == 2 )
    	{
		    RJLUSEGetData.setFreeTableInfo(
			    	tbls[ tblMode ],
			    	m_ldevTblRend,
			    	ldevs,
		    		os[ tblMode ] );

    	}
    	else
    	{
    	    RJLUSEGetData.setTableInfo(
    		    	tbls[ tblMode ],
    		    	m_ldevTblRend,
    		    	ldevs,
		    		os[ tblMode ] );
    	}

		m_ExpList.clear( );
		m_FreeList.clear( );
        dspExpLDEVsInfo( );
    }


    /**
     * Only the newly selected unit button rebuilds the display; the deselect event from the other
     * button is ignored, so each switch refreshes once.
     */
    private void capaStateChanged( ItemEvent ex )
	{
		JRadioButton jx = ( JRadioButton ) ex.getSource( );
	  	if( jx.isSelected( ) == true )
	  	{
	  		restoreLdevList( );
	  	}
	}

    /*****テーブルクリック処理
      左クリックではLDEVの選択数を調べて表示
      右クリックのときはメニュー出力*****/
    final void table_mouseReleased( MouseEvent ev )
    {
        // On a popup trigger shows the menu for the detail table; on any other release updates the
        // selection count. Only tree nodes with status 0 or 1 get either. The menu needs at least
        // one selected row and both edit mode and tab permission; set appears only when
        // chkLDEVLUSE accepts the selection, release and reset always appear, and the PG item only
        // for exactly one row whose parity group lists connected groups.
        int mouse_X = ev.getX( );
        int mouse_Y = ev.getY( );

        JPopupMenu menu;
        JTable tbl = ( JTable )ev.getComponent( );
        // A throwaway menu is used only to ask the look and feel whether this release is the popup
        // trigger.
        menu = new JPopupMenu( );/* ポップアップ判定用 */

        TreePath path = m_LdevTree.getSelectionPath( );
        if( path == null )
            return;
        RJLUSETreeNode node =
            ( RJLUSETreeNode )path.getLastPathComponent( );
    	int kd = node.getStatus( );
    	switch( kd )
        {
            case 0:
    		case 1:
                break;

        default:
            return;
        }

        if( menu.isPopupTrigger( ev ) )
        {
    		boolean iPermission = true;
    		iPermission = RJCom.getEditMode( getDataCtl( ) );
	        if ( ! m_iPermission )
	            iPermission = false;
            if( tbl.getSelectedRowCount() != 0  && iPermission )
            {
                m_TblPopupMenu.removeAll();
                if (chkLDEVLUSE())
                    m_TblPopupMenu.add( MenuItemSetLUSE );
                m_TblPopupMenu.add( MenuItemReleaseLUSE );
                m_TblPopupMenu.add( MenuItemResetLUSE );
                // Read whenever the menu is built; getSelectedRow gives the first selected row
                // when several are selected.
                DKCgetAllPG dispersVDEVInfos = getDisperVDEVInfo( );
                if( tbl.getSelectedRowCount( ) == 1
                && dispersVDEVInfos.connectedPG.length > 0 )
                    m_TblPopupMenu.add( m_PGMenuItem );
                m_TblPopupMenu.show(
                    ev.getComponent( ),
                    ev.getX( ),
                    ev.getY( ) );
            }
        } //end of if
        else /* 左ボタン */
        {
            /* 行選択数表示 */
            setSelLdevNum( 0, tbl.getSelectedRowCount( ) );
        }

    }

    /* ボタン状態制御 */
    private void ctlSetReleaseBtn( )
    {
    	// Sets the move buttons from the list sizes. Add needs at least one candidate and an
    	// expanded count other than 36. Delete and set need at least two expanded entries; above
    	// 36 delete stays on but set turns off. For example 2 entries enable both, 1 disables
    	// both.
    	int ct = m_ExpList.size( );

    	if( ( m_FreeList.size( ) != 0 ) && ( ct != 36 ) )
		{
		    m_AddLdevBtn.setEnabled( true );
		    m_AddLdevBtn.setToolTipText(
			    RJLUSEGetData.ADDLDEVBTNTIP.getGuidance( ) );
		} else {
		    m_AddLdevBtn.setEnabled( false );
		    m_AddLdevBtn.setToolTipText(
		        RJLUSEGetData.ADDLDEVBTNDISATIP.getGuidance( ) );
		}

		if( ct <= 1 )
		{
		    m_DelLdevBtn.setEnabled( false );
		    m_SetLdevBtn.setEnabled( false );
		    m_DelLdevBtn.setToolTipText(
			    RJLUSEGetData.DELLDEVBTNDISATIP.getGuidance( ) );
		    m_SetLdevBtn.setToolTipText(
			    RJLUSEGetData.SETLDEVBTNDISATIP.getGuidance( ) );
		} else if( ct > 36 ){
		    m_DelLdevBtn.setEnabled( true );
		    m_SetLdevBtn.setEnabled( false );
		    m_DelLdevBtn.setToolTipText(
			    RJLUSEGetData.DELLDEVBTNTIP.getGuidance( ) );
		    m_SetLdevBtn.setToolTipText(
			    RJLUSEGetData.SETLDEVBTNDISATIP.getGuidance( ) );
		} else {
		    m_DelLdevBtn.setEnabled( true );
		    m_SetLdevBtn.setEnabled( true );
		    m_DelLdevBtn.setToolTipText(
			    RJLUSEGetData.DELLDEVBTNTIP.getGuidance( ) );
		    m_SetLdevBtn.setToolTipText(
			    RJLUSEGetData.SETLDEVBTNTIP.getGuidance( ) );
		}

    }

  /**
   * Tells whether cp may follow the head wCp in a LUSE. cp needs attribute 2 or 5, emulation type
   * 3, a true guard check for both LDEVs, and a position after the head by the key CU * 1000 +
   * LDEV (CU 1, LDEV 5 gives 1005). External, copy guard, cache, emulation name, VVOL, device
   * class group and NLFC must match. If the head already has members, cp must not come before the
   * last member: with members ending at LDEV 13 in the same CU, LDEV 12 is refused and LDEV 14
   * accepted.
   */
  private boolean cmpLdev( RJDataLDEV wCp, RJDataLDEV cp )
  {
  	boolean bSel = false;
    int comAttr = RJLUSEGetData.getLdevAttr( cp );
    int eType = getEType( cp.getEmulation( ) );
    int dspIdx1 = wCp.getCU( ) * 1000 + wCp.getLDEV( );
    int dspIdx2 = cp.getCU( ) * 1000 + cp.getLDEV( );

    boolean ldevGuardAttr_cp = get_GuardAttr( cp );
    boolean ldevGuardAttr_WCp = get_GuardAttr( wCp );
    boolean bExt_containsFCDK = get_ExtDev_inf( wCp );
    boolean bExt_containsFCDK2 = get_ExtDev_inf( cp );
    boolean bNLFC1 = wCp.isNLFC( );
    boolean bNLFC2 = cp.isNLFC( );

	if( ( ( comAttr == 2 )
	|| ( comAttr == 5 ) )
    && eType == 3
    && dspIdx1 < dspIdx2
    && ldevGuardAttr_cp
    && ldevGuardAttr_WCp
    && wCp.isExternal( ) == cp.isExternal( )
    && wCp.isCopyGuard( ) == cp.isCopyGuard( )
    && wCp.isCache( ) == cp.isCache( )
    && wCp.getEmulation( ).equals( cp.getEmulation( ) )
    && wCp.isVVol( ) == cp.isVVol( )
    && bExt_containsFCDK == bExt_containsFCDK2
    && bNLFC1 == bNLFC2 )
    {
    	//基準LDEVがLUSE済みの場合、末尾LDEVより後ろのLDEVのみ選択可
    	int ix = wCp.getLUSEList( ).size( );
    	if( ix != 0 )
    	{
    		RJDataLDEV wCp2 = ( RJDataLDEV ) wCp.getLUSEList( ).get( ix - 1 );
    		int dspIdx3 = wCp2.getCU( ) * 1000 + wCp2.getLDEV( );
    		if( dspIdx3 > dspIdx2 )
    			return( bSel );
    	}
    	bSel = true;
    }

    return( bSel );

  }

  /**
   * Decides whether the set item belongs in the popup: at least two selected detail rows under a
   * status 0 or 1 node. The row whose cell status is lowest becomes the head, which must have
   * attribute 2, 3, 5 or 6, emulation type 3 and pass chkHostMode. Every other selected row must
   * pass cmpLdev against that head, and the full group must get 0 from
   * RJLUSEGetData.chkLDEVLUSEEX.
   */
  private boolean chkLDEVLUSE( )
  {
  	int ct = m_LdevDetTbl.getSelectedRowCount( );
	int[] rows = m_LdevDetTbl.getSelectedRows( );
	boolean bAct = true;

	// The tree selection is not checked for null here; table_mouseReleased returns before calling
	// this when nothing is selected.
	TreePath path = m_LdevTree.getSelectionPath( );
    RJLUSETreeNode node =
        ( RJLUSETreeNode )path.getLastPathComponent( );
	int kd = node.getStatus( );
	switch( kd )
    {
	    case 0:
	    case 1:
	        break;

		default:/* 選択不可 */
		ct = -1;
		break;
	}

	if( ct > 1 )
	{
		RJComEETableModel model =
		    ( RJComEETableModel )m_LdevDetTbl.getModel();
    	int numOfLDev = rows[ 0 ];

   		int comAttr = ( ( RJLUSECell )model.getValueAt( rows[ 0 ], 0 ) ).getStatus( );
		int ldevA;
		for( int i=0; i<ct; i++ )
		{
	    	ldevA = ( ( RJLUSECell )model.getValueAt( rows[ i ], 0 ) ).getStatus( );
			if( ldevA < comAttr )
			{
				comAttr = ldevA;
				numOfLDev = rows[ i ];
			}
		}
	    RJDataLDEV wCp = ( ( RJLUSECell )model.getValueAt( numOfLDev, 0 ) ).getLdevObj( );
	    int ldevAttr = RJLUSEGetData.getLdevAttr( wCp );
		int eType = getEType( wCp.getEmulation( ) );
    	if( ( ( ldevAttr != 2 )
    	 && ( ldevAttr != 5 )
    	 && ( ldevAttr != 3 )
    	 && ( ldevAttr != 6 ) )
    	 || eType != 3
    	 || ! chkHostMode( wCp ) )
	    {
     		return( false );
	    }
	    putLog("[LUSE]","[chkLDEVLUSE]","top ldev="+wCp.getLDEV(),0);

		//先頭LDEVに続けられるLDEVか確認する
		ArrayList chkLdev = new ArrayList( );
		chkLdev.add( wCp );
		int i;
		for( i = 0; i < ct; i++ )
		{
			RJDataLDEV cp = ( ( RJLUSECell ) model.getValueAt( rows[ i ], 0 ) ).getLdevObj( );
			if( numOfLDev != rows[ i ] )
			{
				if( ! cmpLdev( wCp, cp ) )
				{
					putLog("[LUSE]","[set]","ldev="+cp.getLDEV()
					                    +": different LDEV",0);
					chkLdev.clear( );
					break;
				}
				chkLdev.add( cp );
			}
		}

		// A break leaves i below ct, so one refused row makes the whole selection invalid.
		if( i != ct )
			return( false );

        if( RJLUSEGetData.chkLDEVLUSEEX( chkLdev ) != 0 )
	    {
			bAct = false;
	    }
	    return( bAct );
	}

    return( false );

  }

    /**
     * Walks up the parent chain from the given component to the first Frame, returning null when
     * there is none; the confirmation dialogs use the result as their owner and disable it while
     * shown.
     */
    private Frame getParentFrame( Component ldevTab )
    {
        if( ldevTab instanceof java.awt.Frame )
        {
            return( (JFrame)ldevTab );
        }
        else
        {
            Component container = ldevTab;
        	while( container != null )
    	    {
	            if( container instanceof java.awt.Frame )
    	        {
        	        return( (Frame)container );
            	}
			    else
	                container = container.getParent( );
	        }

		    return( null );
        }

	}

    /**
     * Returns the emulation type for an emulation name. 0 means the lookup failed: an error dialog
     * is shown and endRequest is called with the message's error level, and 0 is still returned so
     * callers' type tests fail.
     */
    private int getEType( String netAPItype )
	{
        	int rslt = RJComUty.getEMode( getDataCtl( ), netAPItype );
        	if( rslt == 0 )
        	{
                    putLog("[LUSE]","[getEType]","Emuration type get error. et="
                           +netAPItype,0);
                    /* エミュレーションタイプ取得エラー */
                    RJDataMsg msg = getMsg( 1, 7050 );
                    Object[] buts = { RJComUty.CAPTION_MSG_OK };
             	    RJComDialog.show( RJLUSEPanel.this, msg,
             	    					0,
             	    					buts, buts[ 0 ] );
             	    int errLvl = msg.getErrorLevel( );
                    putLog("[LUSE]","[getEType]","errLevel="+errLvl,0);
             	    endRequest( errLvl );
        	}

           	return( rslt );

	}

	/*
	 * LDEVの選択数に応じた表示処理をする
	 */
	private void setSelLdevNum( int kd, int sCt )
	{
		// Writes a selected-row count into the label of one table: 0 detail, 1 expanded, 2 free.
		// The detail label gets a ": " prefix to sit after its caption; any other kind changes
		// nothing.
		JLabel wk;
		String num = "";

		switch( kd )
		{
			case 0:/* m_LdevDetTbl */
			 wk = m_SelLdevNum;
			 num = ": " + Integer.toString( sCt );
			 break;
			case 1:/* m_ExpLdevTbl */
			 wk = m_ExpSelLdevNum;
			 num = "" + Integer.toString( sCt );
			 break;
			case 2:/* m_FreeLdevTable */
			 wk = m_FreeSelLdevNum;
			 num = "" + Integer.toString( sCt );
			 break;
		    default:
			 wk = null;
			 break;
		}
		if( wk != null )
			wk.setText( num );
	}

	/**
	 * テーブル(m_LdevDetail, m_ExpandLDEV, m_FreeLDEV)で選択された
	 * オブジェクト数を取得して表示を変更する。
     */
	final void selectedLdev( MouseEvent ev, int kd )
	{
		// Mouse-click handler that copies the clicked table's selected-row count into the label
		// for kind kd.
		JTable tbl = ( JTable )ev.getComponent( );
		int ct = tbl.getSelectedRowCount( );

		setSelLdevNum( kd, ct );
	}

	/**
	 * Fills the LDEV count and total capacity labels from the expanded list. Each row reads the
	 * matching m_ExpList entry, so the table row count must not exceed the list size. A head with
	 * members counts its members plus one and contributes the LUSE size; a plain LDEV counts one
	 * with its own size. For example a head with 2 members and one plain LDEV give 4 LDEVs.
	 */
	private void dspExpLDEVsInfo( )
	{
		long ltmp = 0;
		int k = m_ExpLdevTbl.getRowCount( );
		int ldevTotal = 0;
		for( int i = 0; i < k; i ++ )
		{
			if( m_ExpList.size( ) > 0 )
			{
				RJDataLDEV ldev = ( RJDataLDEV ) m_ExpList.get( i );
				int jj = ldev.getLUSEList( ).size( );
				if( jj != 0 )
				{
					ldevTotal = ldevTotal + jj + 1;
					ltmp += ldev.getLUSESize_long( );
				} else {
					ldevTotal ++;
					ltmp += ldev.getSize_long( );
				}
			}
		}

		//数を設定
		String num = ":  " + ldevTotal;
		m_NumOfLDEVs.setText( num );

		//容量を設定
		String capa = null;
		if( m_GBradioBtn.isSelected( ) )
		{
		    capa = ":  " + RJComUty.ktoGSlong( ltmp ) +
		                       " " + RJLUSEGetData.UNIT_GB.getGuidance( );
		}
		else
		{
			capa = ":  " + RJLUSEGetData.getCapaMB( ltmp ) +
			           " " + RJLUSEGetData.UNIT_MB.getGuidance( );
		}
	   	m_LUSESize.setText( capa );

	}

    //PG List Dialog
    private void PGListDialogShow( )
    {
		// Opens the parity-group display for the first selected detail row.
		RJComPGDisplay dsp = new RJComPGDisplay( this, getDataCtl( ),
		                                         getDisperVDEVInfo( ) );
		dsp.Show( );
    }

    private DKCgetAllPG getDisperVDEVInfo( )
    {
        // -1 when no row is selected; callers reach this only with a selection.
        int sl = m_LdevDetTbl.getSelectedRow( );

        RJDataLDEV sLdev = ( ( RJLUSECell )m_LdevDetTbl
                                    .getValueAt( sl, 0 ) ).getLdevObj( );
        return RJComUty.getPGtoPGInfo( RJLUSEGetData.m_DKCgetAllPGs,
                                       sLdev.getFB4( ),
                                       sLdev.getParityGroup( ) );
    }

    /**
     * Refills the volume-count combo with the total LDEV counts the user can pick. Item 0 is the
     * placeholder; then, while walking m_ExpList, a running total is added for every entry after
     * the first, and while walking the free entries without members, each further total is added.
     * The walk stops at 36 LDEVs or when the summed size passes 64424505600. For example one plain
     * head and three plain free LDEVs give items 2, 3 and 4. setPointWK true selects index
     * m_ExpList.size() - 1.
     */
    private void setVolCmb( boolean setPointWK )
    {
		//TempData
		long ltmp  = 0, c3 = 0;
		int ctmp = 0;

    	m_SetDoing = true;

        m_ValCntCbBox.setEnabled( true );
        m_ValCntCbBox.removeAllItems( );
        m_ValCntCbBox.addItem( RJLUSEGetData.SELECTCOUNT.getGuidance( ) );

   		if( m_ExpList.size( ) != 0 )
   		{
  		  for( int i=0; i< m_ExpList.size( ); i++)
  		  {
    		RJDataLDEV ldev = ( RJDataLDEV ) m_ExpList.get( i );

    		// A head with members counts as all its LDEVs, so one head with 2 members starts the
    		// total at 3.
    		if( ldev.getLUSEList( ).size( ) != 0 )
    		{
        		ltmp += ldev.getLUSESize_long( );

        		c3 += ldev.getLUSESize_long( );
        		ctmp = ctmp + ldev.getLUSEList( ).size( ) + 1;
    		} else {
        		ltmp += ldev.getSize_long( );

        		c3 += ldev.getSize_long( );
        		ctmp++;
        	}
    		if( i != 0 )
            	m_ValCntCbBox.addItem( Integer.toString( ctmp ) );
    		if( ctmp >= 36 || ltmp > 64424505600L)
        		break;
          }
    	}

    	DefaultTableModel mod =
    	        ( DefaultTableModel )m_FreeLdevTbl.getModel( );
        // Records which free-list indexes were counted, in a static list that the table helpers
        // read.
        RJLUSEGetData.m_LdevInf = new ArrayList( );
        if( ctmp < 36 )
        {
            for( int i=0; i< m_FreeList.size( ); i++)
            {
              RJDataLDEV ldev = ( RJDataLDEV ) m_FreeList.get( i );

              if( ldev.getLUSEList( ).size( ) <= 0 )
              {
        		RJLUSEGetData.m_LdevInf.add( new Integer( i ) );
    			ltmp += ldev.getSize_long( );

        		c3 += ldev.getSize_long( );
        		// The pre-increment means a free LDEV that would make the count exceed 36, or
        		// pushes the size over the limit, is counted but not offered.
        		if( ++ctmp > 36 || ltmp > 64424505600L)
        			break;

      	    	m_ValCntCbBox.addItem( Integer.toString( ctmp ) );//ひとつずつ追加

			  }
			} //end of for
    	}//end of if

     	// With plain entries, item m_ExpList.size() - 1 is the entry showing the current count,
     	// for example index 1 showing "2" for two entries.
     	if( setPointWK == true && m_ExpList.size( ) > 0 )
	   		m_ValCntCbBox.setSelectedIndex( m_ExpList.size( ) - 1 );

   		m_SetDoing = false;

    }

    /**
     * Volume-count handler: selected index + 1 is the wanted count, so with plain entries item "3"
     * at index 2 asks for 3. When the expanded table has more than one row and more than that
     * count, delLdevVolCnb first moves the surplus back to the free list, passing the chosen CU.
     * addLdevVolCnb then fills up to the count, and the combo is rebuilt with the current count
     * selected.
     */
    private void selVolCnb( ActionEvent ex )
    {
    	int ltmp = 0, ctmp = 0;
    	int retSize = 0;
    	
    	int k_cnt = 0;
    	if( m_SetDoing ) return;

    	k_cnt = m_ValCntCbBox.getSelectedIndex( ) + 1;

		if( k_cnt > -1 )
		{
			//Expand Tableの行数より少なく選択した場合は削除する
			if( m_ExpLdevTbl.getRowCount( ) > 1
			&& k_cnt < m_ExpLdevTbl.getRowCount( ) )
			{
				// retSize is still 0 here, so this call only redraws the tables from the current
				// lists.
				dspLDEVsList( retSize, 1 , ctmp );

                /* 選択中のCUを渡して処理を実行 */
                String selected = (String)m_CUCbBox.getSelectedItem();
                
				retSize = RJLUSEGetData.delLdevVolCnb(
                        m_FreeLdevTbl, m_FreeList, m_ExpLdevTbl, m_ExpList,
                                                      k_cnt,selected );

				dspLDEVsList( retSize, 1 , ctmp );
			}

		    dspLDEVsList( retSize, 1 , ctmp );
			dspLDEVsList( RJLUSEGetData.addLdevVolCnb(
			    m_FreeLdevTbl, m_FreeList, m_ExpLdevTbl, m_ExpList, k_cnt ), 0 , k_cnt );

        }
		setVolCmb( true );
    }


    /**
     * After a list change, on result 0 sorts both lists and rebuilds both work tables, the
     * expanded totals and the buttons; any other result is shown as the message for that code.
     * mode and ctmp are not read.
     */
    private void dspLDEVsList( int retVal, int mode , int ctmp)
    {
    	if( retVal == 0 ) //When Table Change Success
    	{
			RJLUSEGetData.sortLdevData( m_FreeList );
			RJLUSEGetData.sortLdevData( m_ExpList );

			//データ更新開始
			ArrayList chkCU = m_DatCULDEV.getCUList( );

			RJDataChange chg = getDataCtl( ).getChangeTbl( );

			RJComEETableModel model = RJLUSEGetData.mkLuseTblData(
    		            chg, m_ExpList, 0, m_GBradioBtn.isSelected( ) );
			restoreLuseTbl( m_ExpLdevTbl, model );
	        dspExpLDEVsInfo( );

			model = RJLUSEGetData.mkLuseTblData(
	    		        chg, m_FreeList, 1, m_GBradioBtn.isSelected( ) );
			restoreLuseTbl( m_FreeLdevTbl, model );

	    	ctlSetReleaseBtn( );

    	} else {/* 追加または削除に失敗した場合 */
    	    Object[] buts = { RJComUty.CAPTION_MSG_OK };
    	    RJComDialog.show( RJLUSEPanel.this,
            getMsg( FUNC_ID, retVal ),
            						0,
            						buts, buts[ 0 ] );
    	}
    }

    /**
     * Fills the CU combo with every CU number in two hex digits and selects the head's CU; it also
     * enables the volume-count combo. The head comes from the head combo, so a real head must be
     * selected first.
     */
    private void setCUCmb( )
    {
    	m_SetDoing = true;
        m_CUCbBox.removeAllItems( );

		ArrayList chkCU = m_DatCULDEV.getCUList( );

        m_ValCntCbBox.setEnabled( true );

		//先頭LDEVオブジェクト取得
		RJDataLDEV ldevD =
		    ( RJDataLDEV )m_TopLdevs.get( m_SelLDEVCbBox.getSelectedIndex( ) - 1 );

    	for( int i=0; i<chkCU.size( ); i++ )
    	{
    		RJDataCU cu = ( RJDataCU )chkCU.get( i );
    		String dat = RJComUty.itoh( cu.getCU( ), 2 );
    		m_CUCbBox.addItem( dat );
    		if( ldevD.getCU( ) == cu.getCU( ) )
    			m_CUCbBox.setSelectedIndex( i );
    	}

   		m_SetDoing = false;

    }

    /**
     * CU-combo handler: rebuilds the free list from the chosen CU for the current head. Nothing
     * happens while m_SetDoing is set, without a head, or while the CU combo shows its
     * placeholder. The head itself is offered when it is in the chosen CU and not first in
     * m_ExpList; other LDEVs must pass cmpLdev and not be in m_ExpList already. Because cmpLdev
     * compares CU * 1000 + LDEV, choosing a CU below the head's leaves no candidates, for example
     * LDEV 20 of CU 0 (20) against a head at CU 1, LDEV 5 (1005).
     */
    private void selCUCnb( ActionEvent ex )
    {
    	int num = -1;
		if( m_SetDoing )
		    return;
		if( m_SelLDEVCbBox.getSelectedIndex( ) > 0 )
		{
		    //先頭LDEVオブジェクト取得
			RJDataLDEV ldevD = ( RJDataLDEV )m_TopLdevs.get(
				m_SelLDEVCbBox.getSelectedIndex( ) - 1 );

			/*** 選択可なLUSE LDEVをテーブルに描画 ***/
		    m_FreeList.clear( );
		 	String selLDEV = ( String ) m_CUCbBox.getSelectedItem( );
		 	if( selLDEV == null )
                return;
            if ( selLDEV.equalsIgnoreCase(
                RJLUSEGetData.SELECTCU.getGuidance() ) ) {
                return;
            }
            // CU items are hex text, so "0A" parses to 10.
            num = Integer.parseInt( selLDEV, 16 );

			ArrayList chkCU = m_DatCULDEV.getCUList( );
			RJDataCU cuD = null;

			for( int i = 0; i < chkCU.size( ); i++ )
			{
				RJDataCU cu = ( RJDataCU )chkCU.get( i );
				if( num == cu.getCU( ) )
				{
					cuD = cu;
					break;
				}
			}
			ArrayList chkLdev = cuD.getLDEVList( );

			putLog("[LUSE]","[Sel a LDEV]","top ldev="+ldevD.getLDEV(),
			                                       0);
			int sz = chkLdev.size( );

			// m_ExpList is non-empty here because selTopLdev put the head in before the CU combo
			// was filled.
			RJDataLDEV wLdevD2 = ( RJDataLDEV ) m_ExpList.get( 0 );
			int dspIdx3 = ldevD.getCU( ) * 1000 + ldevD.getLDEV( );
    		int dspIdx4 = wLdevD2.getCU( ) * 1000 + wLdevD2.getLDEV( );

			int cU_num = 0;
		    cU_num = Integer.parseInt( ( String ) m_CUCbBox.getSelectedItem( ), 16 );

			//自分自身を自由セルへ
			if( dspIdx3 != dspIdx4 && ldevD.getCU( ) == cU_num )
				m_FreeList.add( ldevD );


			//自由に選択可なLDEV候補を抽出する
			for( int i = 0; i < sz; i++ )
			{
				RJDataLDEV ldev = ( RJDataLDEV ) chkLdev.get( i );

				if( ! cmpLdev( ldevD, ldev ) )
				{
					putLog("[LUSE]","[Sel a LDEV]","ldev="+ldev.getLDEV()
					                                              +": different LDEV",
					                                              0);
					continue;
				}

				int dspIdx1 = ldev.getCU( ) * 1000 + ldev.getLDEV( );
				int chkF = 1;

				for(int z = 0; z < m_ExpList.size( ); z++ )
				{
					RJDataLDEV wLdev2 = ( RJDataLDEV ) m_ExpList.get( z );
					int dspIdx5 = wLdev2.getCU( ) * 1000 + wLdev2.getLDEV( );
				    if( dspIdx1 == dspIdx5 )
				    	chkF = 0;
				}

				if( chkF != 0 )
                    m_FreeList.add( ldev );

			}

			RJComEETableModel model =
			    RJLUSEGetData.mkLuseTblData( getDataCtl( ).getChangeTbl( ),
			                                 m_FreeList, 1, m_GBradioBtn.isSelected( ) );
			restoreLuseTbl( m_FreeLdevTbl, model );

			ctlSetReleaseBtn( );
    	    setVolCmb( true );

		}

    }

    //現在の表示状態を保存する
    private void panel_set( )
    {
        // Saves the tree, detail table, combos, work tables and scroll positions, plus copies of
        // both work lists and the selected head item, so panel_get can rebuild the view after a
        // reload. The tables hold LDEV objects, so they are saved with RJLUSETableParser. An
        // unsupported component ends the save silently, leaving later restorers unsaved.
        try
        {
            restorerLDEVTree.saveViewComponent( m_LdevTree );
            restorerLDEVTreeScrollPane.saveViewComponent( m_ldevScrollPane );
            restorerLDEVTable.setComponentParser(
                new RJLUSETableParser( ) );
            restorerLDEVTable.saveViewComponent( m_LdevDetTbl );
            restorerLDEVTableScrollPane.saveViewComponent( m_ldevListScrlPane );
            
            restorerSelectComboBox.saveViewComponent(m_SelLDEVCbBox);
            SelTopLdev_Obj = m_SelLDEVCbBox.getSelectedItem();
            restorerVolumeComboBox.saveViewComponent( m_ValCntCbBox );
            restorerCUComboBox.saveViewComponent( m_CUCbBox );
            restorerFreeTable.setComponentParser(
                new RJLUSETableParser( ) );
            restorerFreeTable.saveViewComponent( m_FreeLdevTbl );
            restorerFreeTableScrollPane.saveViewComponent( m_freeLdevScrlPane );
            restorerExpandrdTable.setComponentParser(
                new RJLUSETableParser( ) );
            restorerExpandrdTable.saveViewComponent( m_ExpLdevTbl );
            restorerExpandrdTableScrollPane.saveViewComponent( m_expLdevScrlPane );
            //Tableコンポーネント内にオブジェクトをsetしているため
        	ArrayList tmpAr = new ArrayList( );
        	m_RestorerExpList = tmpAr;
        	for( int i=0; i< m_ExpList.size( ); i++)
            	tmpAr.add( ( RJDataLDEV )m_ExpList.get( i ) );
        	tmpAr = new ArrayList( );
        	m_RestorerFreeList = tmpAr;
        	for( int i=0; i< m_FreeList.size( ); i++)
            	tmpAr.add( ( RJDataLDEV )m_FreeList.get( i ) );
        }
        catch ( UnsupportedComponentException ex )
        {
        }
    }

    //panelの描画レストア
    private void panel_get( )
    {
        // Restores the view saved by panel_set after showPanel has rebuilt the data, in the order
        // the steps need. Restoring the tree first can change its selection, which reruns
        // restoreLdevList and decides which combos are enabled; combos are restored only when
        // enabled. The work tables are rebuilt from the saved lists before their own view is
        // restored. If the head then shown differs from the saved one, both work tables are
        // emptied.
        try
        {
            //以下の順序での実行必須
            restorerLDEVTree.setRestoreMode( 33 );
            restorerLDEVTree.restoreViewComponent( m_LdevTree );

            restorerLDEVTreeScrollPane.setRestoreMode( 768 );
            restorerLDEVTreeScrollPane.restoreViewComponent( m_ldevScrollPane );

            //LDEVTable
            restorerLDEVTable.setRestoreMode( 12289 );
            restorerLDEVTable.restoreViewComponent( m_LdevDetTbl );
            restorerLDEVTableScrollPane.setRestoreMode( 768 );
            restorerLDEVTableScrollPane
                .restoreViewComponent( m_ldevListScrlPane );

            //Sel Combo
            restorerSelectComboBox.setRestoreMode( 1 );
            if ( m_SelLDEVCbBox.isEnabled() )
                restorerSelectComboBox.restoreViewComponent(m_SelLDEVCbBox);

            //LUSESetTable
            if ( m_RestorerExpList != null ){
                RJComEETableModel model = RJLUSEGetData.mkLuseTblData(
                	    getDataCtl( ).getChangeTbl( ), m_RestorerExpList,
                	            0, m_GBradioBtn.isSelected( ) );
                restoreLuseTbl( m_ExpLdevTbl, model );

                m_ExpList.clear( );
                for( int i=0; i< m_RestorerExpList.size( ); i++)
                    m_ExpList.add( ( RJDataLDEV )m_RestorerExpList.get( i ) );

                dspExpLDEVsInfo( );
            }
            restorerExpandrdTable.setRestoreMode( 12289 );
            restorerExpandrdTable.restoreViewComponent( m_ExpLdevTbl );
            restorerExpandrdTableScrollPane.setRestoreMode( 768 );
            restorerExpandrdTableScrollPane
                .restoreViewComponent( m_expLdevScrlPane );

            //CU Combo
            restorerCUComboBox.setRestoreMode( 1 );
            if ( m_CUCbBox.isEnabled() )
                restorerCUComboBox.restoreViewComponent( m_CUCbBox );

            //Volume Count Combo
            restorerVolumeComboBox.setRestoreMode( 1 );
            if (m_ValCntCbBox.isEnabled())
            {
                // Guarded so restoring the selection does not run selVolCnb and move LDEVs between
                // the lists.
                m_SetDoing = true;
                
                restorerVolumeComboBox.restoreViewComponent( m_ValCntCbBox );
                
                m_SetDoing = false;
                // Rebuilt again after the combo restore so the expanded table and m_ExpList match
                // the saved list.
                if ( m_RestorerExpList != null ){
                    RJComEETableModel model = RJLUSEGetData.mkLuseTblData(
                            getDataCtl( ).getChangeTbl( ), m_RestorerExpList , 0,
                                    m_GBradioBtn.isSelected( ) );
                    restoreLuseTbl( m_ExpLdevTbl, model );
                    
                    m_ExpList.clear( );
                    for( int i=0; i< m_RestorerExpList.size( ); i++)
                        m_ExpList.add( ( RJDataLDEV )m_RestorerExpList.get( i ) );
                    
                    dspExpLDEVsInfo( );
                }
            }

            //FreeTable
            if ( m_RestorerFreeList != null ){
                RJComEETableModel model = RJLUSEGetData.mkLuseTblData(
                        getDataCtl( ).getChangeTbl( ), m_RestorerFreeList
                        	    , 1, m_GBradioBtn.isSelected( ) );
                restoreLuseTbl( m_FreeLdevTbl, model );

            	m_FreeList.clear( );
       	        for( int i=0; i< m_RestorerFreeList.size( ); i++)
            	    m_FreeList.add( ( RJDataLDEV )m_RestorerFreeList.get( i ) );
            }

            restorerFreeTable.setRestoreMode( 12289 );
            restorerFreeTable.restoreViewComponent( m_FreeLdevTbl );
            restorerFreeTableScrollPane.setRestoreMode( 768 );
            restorerFreeTableScrollPane
                .restoreViewComponent( m_freeLdevScrlPane );

            // SelTopLdev_Obj was set by panel_set in the same showPanel call, so it is not null
            // here.
            if( ! SelTopLdev_Obj.equals( m_SelLDEVCbBox.getSelectedItem( ) ) )
            {
                clearTbl( 2 );
                clearTbl( 1 );
                m_ExpList.clear( );
                dspExpLDEVsInfo( );
            }
        }
        catch ( RestoreViewException ex )
        {
            ex.printStackTrace ( System.err );
        }
    }

    /**
     * m_LdevDetTblのヘッダ幅をテーブル幅に合わせる。
     */
    private void tblHeadValueChanged( )
    {

        // Keeps the detail header as wide as the table itself, so scrolled columns stay aligned
        // with their titles; a width of 0 before the first layout is ignored.
        JTableHeader jh = m_LdevDetTbl.getTableHeader( );
        Dimension d3 = m_LdevDetTbl.getSize( );
        Dimension d2 = jh.getPreferredSize( );

        if( d3.width > 0 )
        {
            d2.width = d3.width;
            jh.setPreferredSize( d2 );
        }

    }

    /**
     * m_FreeLdevTblのヘッダ幅をテーブル幅に合わせる。
     */
    private void FreetblHeadValueChanged( )
    {

        // Same width sync as tblHeadValueChanged, for the free table's header.
        JTableHeader jh = m_FreeLdevTbl.getTableHeader( );
        Dimension d3 = m_FreeLdevTbl.getSize( );
        Dimension d2 = jh.getPreferredSize( );

        if( d3.width > 0 )
        {
            d2.width = d3.width;
            jh.setPreferredSize( d2 );
        }

    }

	/**
	 * True when every LDEV has the first one's CLPR number; the list must not be empty, and one
	 * entry gives true.
	 */
	private boolean chkCLPRNo( ArrayList v_ldevs )
	{
		RJDataLDEV tDat1;

        boolean ok = true;
        tDat1 = ( RJDataLDEV )v_ldevs.get( 0 );
        for ( int i=1; i<v_ldevs.size(); i++ ) {
            RJDataLDEV tDat2 = ( RJDataLDEV )v_ldevs.get( i );
            if ( tDat1.getCLPR() != tDat2.getCLPR() ) {
                ok = false;
                break;
            }
        }
        return ok;
    }

    /**
     * Same as chkCLPRNo but for the SLPR number.
     */
    private boolean chkSLPRNo( ArrayList v_ldevs )
	{
		RJDataLDEV tDat1;

        boolean ok = true;
        tDat1 = ( RJDataLDEV )v_ldevs.get( 0 );
        for ( int i=1; i<v_ldevs.size(); i++ ) {
            RJDataLDEV tDat2 = ( RJDataLDEV )v_ldevs.get( i );
            if ( tDat1.getSLPR() != tDat2.getSLPR() ) {
                ok = false;
                break;
            }
        }
        return ok;
    }

    /**
     * Popup handler that builds a LUSE straight from the detail-table selection. The row with the
     * lowest cell status becomes the head; other rows are added while they pass cmpLdev and the
     * group stays at 36 or fewer, so with 40 compatible rows the last 4 are dropped. One refused
     * row empties the group and gives message 5033, as does a group of one; no selection gives
     * 5050. A valid group goes through the same warnings as setLUSE, is sorted and shown in a
     * confirmation dialog, and button 0 sends it.
     */
    private void SetLUSE_proc( ActionEvent ex )
    {

        // LUSE Set 処理
        putLog("[LUSE]","[Set]","Start",0);
    	RJDataLDEV ldev;

   		int ct = m_LdevDetTbl.getSelectedRowCount( );
	    int[] rows = m_LdevDetTbl.getSelectedRows( );
    	ArrayList chkLdev = new ArrayList( );

	    boolean bAct = false;
	     RJComEETableModel model =
		( RJComEETableModel )m_LdevDetTbl.getModel();
    	int ret;

	    if( ct > 0 )
	    {
	        //最上位のLDEV選択
	    	int comAttr = ( ( RJLUSECell )model.getValueAt( rows[ 0 ], 0 ) ).getStatus( );
	    	int numOfLDev = rows[ 0 ];
			int ldevA;

			for( int i=0; i<ct; i++ )
			{
		    	ldevA = ( ( RJLUSECell )model.getValueAt( rows[ i ], 0 ) ).getStatus( );
				if( ldevA < comAttr )
				{
					comAttr = ldevA;
					numOfLDev = rows[ i ];
				}
			}

			//先頭LDEVオブジェクト取得
			RJDataLDEV startLdev = ( ( RJLUSECell )model.getValueAt( numOfLDev, 0 ) ).getLdevObj( );
			chkLdev.add( startLdev );

			for( int i=0; i<ct; i++ )
			{
				if( numOfLDev == rows[ i ] )
					continue;

		    	RJDataLDEV cp = ( ( RJLUSECell ) model.getValueAt( rows[ i ], 0 ) ).getLdevObj( );
			    if( ! cmpLdev( startLdev, cp ) )
			    {
			    	putLog("[LUSE]","[Set]","ldev="+cp.getLDEV()
			    	                    +": different LDEV",0);
			    	chkLdev.clear( );
			    	break;
			    }
			    if( chkLdev.size( ) + 1 <= 36 )
			    	chkLdev.add( cp );
			}//次のLDEV

			if( chkLdev.size( ) > 1 )
			{
				ret = 9010;
				bAct = true;
			}
			else
			{
				ret = 5033;
			}
		}
		else
		{
		 	ret = 5050;
		}
		putLog("[LUSE]","[Set]","ret="+bAct+":msgCode="+ret,0);

        RJDataMsg msg = getMsg( FUNC_ID, ret );
		if( bAct ) /* LUSE条件を満たす場合 */
		{
        	Object[] buts = { RJComUty.CAPTION_MSG_OK,
                RJComUty.CAPTION_MSG_CANCEL };

        	// The warning uses the head before sorting; cmpLdev puts every other entry after the
        	// head, so sorting should keep it first.
        	ldev = ( RJDataLDEV )chkLdev.get( 0 );/* 先頭LDEV */
        	int ldev_attr = RJLUSEGetData.getLdevAttr( ldev );
            if( ldev_attr == 6
             || ldev_attr == 3 )
            {

                int str = RJComDialog.show(
                	        RJLUSEPanel.this,
                	        getMsg( FUNC_ID, 5812 ),/*Warning */
                	        0,
                            buts, buts[ 1 ] );

                if( str  != 0 )
                    return;
                msg = getMsg( FUNC_ID, 9355 );
            }

            /* CLPRcheck */
            if ( ! chkCLPRNo( chkLdev ) ) {
                int str;
                if ( chkSLPRNo( chkLdev ) ) {
                    str = RJComDialog.show( RJLUSEPanel.this,
                                getMsg( FUNC_ID, 55007 ),
                                0,
                                buts, buts[ 1 ] );
                } else {
                    str = RJComDialog.show( RJLUSEPanel.this,
                                getMsg( FUNC_ID, 55034 ),
                                0,
                                buts, buts[ 1 ] );
                }
                if ( str  != 0 )
                    return;
            }

        	RJLUSEGetData.sortLdevData( chkLdev );

	        Frame parent = getParentFrame( this );
    		RJLUSEConfDialog dlg = new RJLUSEConfDialog( parent,
    		                                             getDataCtl( ) );

    		dlg.setInfo( msg, chkLdev, m_GBradioBtn.isSelected( ) );

        	// The parent frame is disabled while the dialog is shown, so the panel cannot be used
        	// until the dialog returns.
        	parent.setEnabled( false );
    		dlg.show( );
    	    parent.setEnabled( true );

    		int str = dlg.getPshedBtn( );

	    	putLog("[LUSE]","[Set]","value="+str,0);

	    	if( str == 0 )
	    	{

				ArrayList data = new ArrayList( );
	        	int seS = chkLdev.size( );
	        	RJLUSEGetData.getLdevAttr( ( RJDataLDEV )chkLdev.get( 0 ) );
	        	for( int i=0; i<seS; i++ )
			    {
			    	ldev = ( RJDataLDEV )chkLdev.get( i );
                    LUNMCULDEVClass ld = new LUNMCULDEVClass();
                    ld.setCULDEVData( ldev.getCU( ),
                                      ldev.getLDEV( ) );
                    data.add( ld );
			    }
                getDataCtl( ).setLUSE( data );

			    dspTreeData( );

	    	}//fi str

		}//fi bAct
		else
		{
		    Object[] buts = { RJComUty.CAPTION_MSG_OK };
		    RJComDialog.show( RJLUSEPanel.this, msg,
		                      0, buts, buts[ 0 ] );
		}
    }

    /**
     * Popup handler that releases the LUSEs of the selected detail rows under a status 0 or 1
     * node. Rows with attribute 5 that pass get_GuardAttr are collected; attribute 6 only sets a
     * flag. Collected rows give confirmation message 9060 and one release request each in sorted
     * order; otherwise 55112 appears when an attribute 6 row was seen, 5030 when none qualified,
     * and 5050 with no selection.
     */
    private void ReleaseLUSE_proc( ActionEvent ex )
    {
        // LUSE Release処理
    	putLog("[LUSE]","[Releas]","start",0);
    	int ret;

	    RJDataLDEV ldev;
	    int ct = m_LdevDetTbl.getSelectedRowCount( );
	    int[] rows = m_LdevDetTbl.getSelectedRows( );
    	ArrayList chkLdev = new ArrayList( );

   	    boolean bAct = false;
        RJComEETableModel model = ( RJComEETableModel )m_LdevDetTbl.getModel();
        if( ct > 0 )
	    {
    		RJDataLDEV cp;
   	    	int comAttr;
   	    	boolean bLuseVma = false;

    		TreePath path = m_LdevTree.getSelectionPath( );
    		if( path != null )
    		{
	    		RJLUSETreeNode node =
	  	            ( RJLUSETreeNode )path.getLastPathComponent( );
	      		int kd = node.getStatus( );
	      		if( kd == 1 || kd == 0 )
	      		{
		    		for( int i=0; i<ct; i++ )
					{
		    			// This status value is overwritten on the next line but one by the LDEV
		    			// attribute.
		    			comAttr = ( ( RJLUSECell )model.getValueAt( rows[ i ], 0 ) ).getStatus( );
				    	cp = ( ( RJLUSECell )model.getValueAt( rows[ i ], 0 ) ).getLdevObj( );
				    	comAttr = RJLUSEGetData.getLdevAttr( cp );

				    	if( comAttr == 5 )/* LUSEの場合 */
				    	{
						    if( get_GuardAttr( cp ) )
				    		   	chkLdev.add( cp );
			    	    } else if( comAttr == 6 ) { /* LUSE VMA */
		                    bLuseVma = true;
		                }

					}//fi 次のLDEVへ
	      		}
    		}

            if( chkLdev.size() > 0 )
            {
                ret = 9060;
                bAct = true;
            }
            else if( bLuseVma )
                ret = 55112;
            else
                ret = 5030;
	    } else {
    		ret = 5050;
		}
        putLog("[LUSE]","[Releas]","ret="+bAct+":msgCode="+ret,0);

        RJDataMsg msg = getMsg( FUNC_ID, ret );

	    if( bAct ) /* LUSE条件を満たす場合にLDEVリストを表示 */
	    {
    		int str = -1;
        	RJLUSEGetData.sortLdevData( chkLdev );

		    Object[] buts = { RJComUty.CAPTION_MSG_OK,
                RJComUty.CAPTION_MSG_CANCEL };

    		Frame parent = getParentFrame( this );
    		RJLUSEConfDialog dlg =
    		    new RJLUSEConfDialog( parent, getDataCtl( ) );
    		dlg.setInfo( msg, chkLdev, m_GBradioBtn.isSelected( ) );
       	    parent.setEnabled( false );
    		dlg.show( );
            parent.setEnabled( true );
            str = dlg.getPshedBtn( );
    	    putLog("[LUSE]","[Releas]","value="+str,0);
	    	if( str == 0 )
	        {
				for( int i=0, b = chkLdev.size( )-1; i<b+1; i++ )
				{
					ldev = ( RJDataLDEV )chkLdev.get( i );

                    getDataCtl( ).releaceLUSE( ldev.getCU( ),
                                               ldev.getLDEV( ) );
				}

	    		dspTreeData( );
	    	}//fi str
    	}//fi bAct
	    else
	    {
	        Object[] buts = { RJComUty.CAPTION_MSG_OK };
	        RJComDialog.show( RJLUSEPanel.this, msg,
	                          0, buts, buts[ 0 ] );
	    }

        putLog("[LUSE]","[Releas]","End",0);
    }

    /**
     * Popup handler that resets the selected LUSEs. A row qualifies when its LDEV's check flag is
     * set and its attribute is 5 or 6, only under a status 0 or 1 node. Qualifying rows give
     * confirmation 9358 and one reset request each; none give 5815, and no selection gives 5050.
     */
    private void ResetLUSE_proc( ActionEvent ex )
    {
        // LUSE Reset 処理
    	putLog("[LUSE]","[Reset]","start",0);
    	int ret;

	    RJDataLDEV ldev;
	    int ct = m_LdevDetTbl.getSelectedRowCount( );
	    int[] rows = m_LdevDetTbl.getSelectedRows( );
    	ArrayList chkLdev = new ArrayList( );

	    boolean bAct = false;
        RJComEETableModel model =
            ( RJComEETableModel )m_LdevDetTbl.getModel();
        if( ct > 0 )
	    {
	    	RJDataLDEV cp;
   	    	int comAttr;
    		TreePath path = m_LdevTree.getSelectionPath( );
    		if( path != null )
    		{
	    		RJLUSETreeNode node =
	   	            ( RJLUSETreeNode )path.getLastPathComponent( );
	       		int kd = node.getStatus( );
	       		if( kd == 1 || kd == 0 )
	       		{
		    		for( int i=0; i<ct; i++ )
					{
					    comAttr = ( ( RJLUSECell )model.getValueAt( rows[ i ], 0 ) ).getStatus( );
					    cp = ( ( RJLUSECell )model.getValueAt( rows[ i ], 0 ) ).getLdevObj( );
				    	comAttr = RJLUSEGetData.getLdevAttr( cp );

					    if( cp.isTcChk( )
					    && ( comAttr == 5
					      || comAttr == 6 ) )
					    {
				        	chkLdev.add( cp );
				 	    }

					}//fi 次のLDEVへ
	       		}
    		}

            if( chkLdev.size( ) > 0 )
            {
	            ret = 9358;
	            bAct = true;
            }
	    	else
		    	ret = 5815;
	    } else {
			ret = 5050;
		}
        putLog("[LUSE]","[Reset]","ret="+bAct+":msgCode="+ret,0);

        RJDataMsg msg = getMsg( FUNC_ID, ret );
	    if( bAct ) /* LUSE条件を満たす場合にLDEVリストを表示 */
	    {
    		int str = -1;
        	RJLUSEGetData.sortLdevData( chkLdev );

		    Object[] buts = { RJComUty.CAPTION_MSG_OK,
                RJComUty.CAPTION_MSG_CANCEL };

    		Frame parent = getParentFrame( this );
    		RJLUSEConfDialog dlg =
    		    new RJLUSEConfDialog( parent, getDataCtl( ) );
    		dlg.setInfo( msg, chkLdev, m_GBradioBtn.isSelected( ) );
    	    parent.setEnabled( false );
    		dlg.show( );
	        parent.setEnabled( true );
       	    str = dlg.getPshedBtn( );
    	    putLog("[LUSE]","[Reset]","value="+str,0);
	    	if( str == 0 )
	        {
	        	for( int i=0, b = chkLdev.size( )-1; i<b+1; i++ )
			    {
			    	ldev = ( RJDataLDEV )chkLdev.get( i );
                    getDataCtl( ).resetLUSE( ldev.getCU( ),
                                             ldev.getLDEV( ) );
			    }
	    		dspTreeData( );
	    	}//fi str
      }//fi bAct
	    else
	    {
	        Object[] buts = { RJComUty.CAPTION_MSG_OK };
	        RJComDialog.show( RJLUSEPanel.this, msg,
	                          0, buts, buts[ 0 ] );
	    }

    putLog("[LUSE]","[Reset]","End",0);
    }

  /**
   * True only when the guard info masked with 0xc3 is exactly 0x80, the value that becomes -128
   * when cast to byte. For example 0x80 and 0x84 give true (bit 0x04 is masked off), while 0x81
   * gives 0x81, which is -127, and 0xC0 gives -64, both false.
   */
  private boolean get_GuardAttr( RJDataLDEV wCp )
  {
	boolean result = true;
    byte ldev_Attr = ( byte )( wCp.getLDEVGuardInf( )
                               & 0xc3 );
    switch( ldev_Attr )
    {
      case -128:
        result = true;
        break;
      default:
        result = false;
    }
    return( result );
  }

  /**
   * For attributes 3 and 6, refuses the LDEV when any of its duplicate paths leads to a LUN
   * security group with host mode 12; all other attributes pass. Without LUN security data the
   * paths are not checked and the result is true.
   */
  private boolean chkHostMode( RJDataLDEV ldev )
  {
  	boolean useFlag =  true;
	int ldev_attr = RJLUSEGetData.getLdevAttr( ldev );
    if( ( ldev_attr == 3 )
     || ( ldev_attr == 6 ) )
	{
		ArrayList chkPath = ldev.getDupPath( );
    	for( int i = 0; i < chkPath.size( ); i++ )
    	{
    		if( RJLUSEGetData.m_DataLUNS != null )
    		{
	    	  RJDataPathInf path = ( RJDataPathInf )chkPath.get( i );
		      if( RJLUSEGetData.m_DataLUNS.
		        getLUNSPort( path.getPortID( ) ).
		        getLUNSGroup( path.getGroupID( ) ).getHostMode( ) == 12 )
		        return( false );
			}
		}
	}


    return( useFlag );
  }

  /**
   * True for device classes 1, 2 and 4, false for 0 and any other value; cmpLdev requires head and
   * candidate to fall on the same side.
   */
  private boolean get_ExtDev_inf( RJDataLDEV ldev )
  {
  	boolean sts = false;
    int devClassNum = ldev.getDeviceClass( );
	switch( devClassNum )
	{
	  case 0:
	    sts = false;/* internal */
	    break;
	  case 1:
	  case 2:
	  case 4:
	    sts = true;/* External */
	    break;
	  default:
	    break;
	}


    return( sts );
  }

    /**
     * JTable that reports its own selection count to the panel, so the count labels follow
     * keyboard and programmatic selection as well as clicks.
     */
    static class RJLUSETable extends JTable
    {
        int m_Kind = -1;
        boolean m_Init = false;
        private final RJLUSEPanel owner;

        RJLUSETable( RJLUSEPanel arg1, int arg2 )
        {
            this.owner = arg1;
        	m_Kind = arg2;
        	// m_Init becomes true only here, after the JTable constructor has finished.
        	m_Init = true;
        }

        /**
         * Runs on every selection change; while the JTable superclass constructor runs, m_Init is
         * still false and owner still null, so the guard skips the report until construction ends.
         */
        public void valueChanged( ListSelectionEvent sl_event )
        {
			super.valueChanged( sl_event );
        	int i_temp= getSelectedRowCount( );

        	if( m_Init )
    		owner.setSelLdevNum( m_Kind, i_temp );
        }
    }

}
