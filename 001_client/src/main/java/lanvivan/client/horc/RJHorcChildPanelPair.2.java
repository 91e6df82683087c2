package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.Timer;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.data.RJDataStartParam;

// ペア情報
public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro {

    RJRmcpGetPairInfo getPairInfo;

    JPanel horcChildPanelPair = new JPanel();
    JScrollPane horcPairTreeScrlPane = new JScrollPane();

    JScrollPane horcPairTableScrlPane = new JScrollPane();
    /**
     * Field initializers run in textual order, so the scroll pane above must be created first. The
     * bar belongs to that scroll pane instance; if horcPairTableScrlPane were replaced later, the
     * header-sync listener would stay on the old bar.
     */
    JScrollBar hScrlBar = horcPairTableScrlPane.getHorizontalScrollBar();
    RJComDnDTree horcPairTree = new RJComDnDTree();

    JTable horcPairTable = new JTable();
    JButton horcBtnPrev = new JButton();
    JButton horcBtnNext = new JButton();

    JButton horcBtnPairApply = new JButton();
    JButton horcBtnPairCancel = new JButton();
    JButton horcBtnFilter = new JButton();
    JButton horcBtnDelCmdDev = new JButton();

    JPanel TOne = new JPanel();
    JLabel TopTitle = new JLabel();
    JLabel horcLabelPair = new JLabel();
    JLabel horcLabelPairOpe = new JLabel();

    /**
     * One list per slot, filled in jbInit. The slot counts are 64 and 256, so any index used on
     * these arrays, including sTgtPortNo on hostGrpNoOf1Port, must stay in 0..63 or 0..255; other
     * values throw ArrayIndexOutOfBoundsException.
     */
    ArrayList[] pathOf1CU = new ArrayList[64];
    ArrayList[] pathOf1Port = new ArrayList[256];
    ArrayList[] hostGrpNoOf1Port = new ArrayList[256];

    JPopupMenu horcPopupMenuPair = new JPopupMenu();

    JMenuItem MenuItemPairStatus;
    JMenu MenuPairCreate;
    JMenuItem MenuItemSplitS;
    JMenuItem MenuItemSplitR;
    JMenuItem MenuItemPairresync;
    JMenuItem MenuItemPairOption;
    JMenuItem MenuItemErase;
    JMenuItem subMenuItemSync;
    JMenuItem subMenuItemAsync;
    JMenuItem subMenuItemPrdc;
    JMenuItem MenuItemCreateHodm;

    // PairTable:Edit Menu
    JPopupMenu horcPopupMenuEditPair = new JPopupMenu();
    JMenuItem horcEditMenuItemModifyPair;
    JMenuItem horcEditMenuItemPairDelete;
    JMenuItem horcEditMenuItemPairCancel;
    JMenuItem horcEditMenuItemErrorDetail;

    JPanel jPanel_horcLabelLU = new JPanel();
    JPanel jPanel_horcLabelLUCount = new JPanel();
    JPanel jPanel_horcLabelPair = new JPanel();
    JPanel jPanel_horcLabelPairOpe = new JPanel();
    JPanel jPanel_horcPairTreeScrlPane = new JPanel();
    JPanel jPanel_horcPairTableScrlPane = new JPanel();

    // Operation Type
    int opeType;

    JLabel horcLabelLU = new JLabel();
    JLabel horcLabelLUCount = new JLabel();
    /**
     * A 1 ms delay with no listener yet; jbInit makes it one-shot and attaches horcTimerReceived.
     * Swing timers fire on the event dispatch thread, so each start runs that handler once, after
     * the events already queued.
     */
    private Timer horcTimer = new Timer( 1, null );

    // TableHeader
    JTableHeader TblHd = horcPairTable.getTableHeader();
    RJRmcpGuide RJHorcGuide;
    String sTRCKey;

    /////////////////////
    //Preset Table
    ////////////////////
    JScrollPane horcPairPresetTableScrlPane = new JScrollPane();
    /**
     * Same ordering rule as the main table: this bar comes from the preset scroll pane declared
     * just above and stays tied to that instance.
     */
    JScrollBar horPresetBar = horcPairPresetTableScrlPane.getHorizontalScrollBar();
    JTable horcPairPresetTable = new JTable();
    JPanel jPanel_horcPairPresetTableScrlPane = new JPanel();

    // TableHeader
    JTableHeader PresetTblHd = horcPairPresetTable.getTableHeader();

    // Table View Restore
    DefaultTableViewRestorer tablerestore = new DefaultTableViewRestorer();
    RJComTableParser comTableParser = new RJComTableParser();

    // Snapshot Button
    JButton horcBtnSnapshot = new JButton();

    JSplitPane m_SplitPane = new JSplitPane();
    JPanel jPanel_PairTableTop = new JPanel();
    JPanel jPanel_PairTableBottom = new JPanel();
    JPanel jPanel_PairPresetTableBottom = new JPanel();
    JPanel m_MainSplitPanel = new JPanel();
    JSplitPane m_MainSplitPane = new JSplitPane();
    JPanel jPanel_PairPresetTableTop = new JPanel();

    JLabel jLabel_PresetTitle = new JLabel();
    JPanel jPanel_PairPresetCount = new JPanel();
    JLabel jLabel_PairPresetCount = new JLabel();
    JLabel jLabel_UsedVolume = new JLabel();
    /**
     * Builds the whole panel. The menu item fields and the RJHorcGuide reference are used here
     * without being created in this method, so they must already be assigned before it runs, or
     * the first call on them throws NullPointerException.
     */
    private void jbInit() throws Exception {

        getPairInfo = new RJRmcpGetPairInfo( super.getRmcpDataCtl() );
        if ( getPairInfo == null) {
            // TRC log
            putLog( sTRCKey, "jbInit()", "getPairInfo = null.",  0 );
            System.out.println( sTRCKey + ", jbInit(), getPairInfo = null." );
            return;
        }
        int i = 0;
        // These bounds must equal the array lengths declared in the fields; a slot left unfilled
        // stays null, and the first size() on it throws.
        for ( i = 0; i < 64; i++ ) {
            pathOf1CU[i] = new ArrayList();
        }
        for ( i = 0; i < 256; i++ ) {
            pathOf1Port[i] = new ArrayList();
            hostGrpNoOf1Port[i] = new ArrayList();
        }

        // Each init starts with operation type 0.
        opeType = 0;

        this.setBackground( RJHorcGuide.PAIR_BASEPanelBgClr.getColor());
        // Minimum and preferred size are both 800x570, and the absolute bounds below are laid out
        // for this size. The 4 px empty border on each side leaves 800 − 8 = 792 px of width, the
        // width given to horcChildPanelPair.
        this.setMinimumSize( new Dimension( 800, 570 ));
        this.setPreferredSize( new Dimension( 800, 570 ));
        this.setLayout( new BorderLayout());
        this.setBorder( BorderFactory.createEmptyBorder( 4, 4, 4, 4 ));

        horcChildPanelPair.setBackground( RJHorcGuide.PAIR_IDENTPanelBgClr.getColor() );
        horcChildPanelPair.setBounds( new Rectangle( 4, 4, 792, 548 ));
        // With a null layout nothing is sized automatically. Every child added to this panel needs
        // its own setBounds, or it stays at 0x0 and is not seen.
        horcChildPanelPair.setLayout( null );

        TOne.setLayout( null );
        TOne.setBackground( RJRmcpGuide.TOCLR.getColor() );
        TOne.setBounds( new Rectangle( 4, 4, 12, 24 ));

        // The two label panels sit edge to edge in the 27 px strip. The first ends at 1 + 81 = 82,
        // the second starts at 83 and ends at 83 + 261 = 344, which is where
        // jPanel_PairPresetCount begins.
        jPanel_horcLabelPair.setBounds( new Rectangle( 1, 0, 81, 27 ));
        jPanel_horcLabelPairOpe.setBounds( new Rectangle( 83, 0, 261, 27 ));
        jPanel_horcLabelLU.setBounds( new Rectangle( 440, 18, 138, 25 ));
        jPanel_horcLabelLUCount.setBounds( new Rectangle( 580, 18, 65, 25));
        jPanel_horcPairTreeScrlPane.setBounds( new Rectangle(0, 0, 788, 461));
        jPanel_horcPairTableScrlPane.setBounds( new Rectangle(0, 0, 632, 461));
        jPanel_horcPairPresetTableScrlPane.setBounds( new Rectangle(0, 0, 632, 461));

        jPanel_horcLabelPair.setLayout( null );
        jPanel_horcLabelPairOpe.setLayout( null );
        jPanel_horcLabelLU.setLayout( null );
        jPanel_horcLabelLUCount.setLayout( null );

        jPanel_horcPairTreeScrlPane.setLayout( new BorderLayout());
        jPanel_horcPairTableScrlPane.setLayout( new BorderLayout());
        jPanel_horcPairPresetTableScrlPane.setLayout( new BorderLayout());

        jPanel_horcLabelPair.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );
        jPanel_horcLabelPairOpe.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );
        jPanel_horcLabelLU.setBackground( RJHorcGuide.PAIR_headerPanelBgClr.getColor() );
        jPanel_horcLabelLUCount.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        jPanel_horcPairTreeScrlPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        jPanel_horcPairTableScrlPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        jPanel_horcPairPresetTableScrlPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );

        ///////////////////////////
        //Splitter
        //////////////////////////
        m_SplitPane.setLayout( null );
        m_SplitPane.setBounds( new Rectangle( 1, 1, 786, 459 ));
        m_SplitPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        m_SplitPane.setOrientation( JSplitPane.VERTICAL_SPLIT );
        // In the 459 px high vertical split, the pair table gets the first 280 px and the preset
        // table gets the rest, less the divider.
        m_SplitPane.setDividerLocation(280);
        jPanel_PairTableTop.setLayout(null);
        // BorderLayout uses only the preferred height of a NORTH or SOUTH child, so these 27 px
        // values fix the strip heights; the width is stretched to the parent.
        jPanel_PairTableTop.setPreferredSize( new Dimension( 632,27 ));
        jPanel_PairTableTop.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );
        jPanel_PairTableBottom.setLayout( null );
        jPanel_PairTableBottom.setPreferredSize( new Dimension( 632,27 ));
        jPanel_PairTableBottom.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );

        jPanel_PairPresetTableBottom.setLayout( null );
        jPanel_PairPresetTableBottom.setPreferredSize( new Dimension( 632,27 ) );
        jPanel_PairPresetTableBottom.setBackground( RJHorcGuide.RCInfoBgClr.getColor() );

        //////////////////////////////////
        //Main Splitter
        //////////////////////////////////
        m_MainSplitPanel.setLayout(null);
        // The main split pane sits 1 px inside this panel on each side: 788 − 2 = 786 wide and 461
        // − 2 = 459 high. y = 38 keeps it below the filter button, which ends at 10 + 26 = 36.
        m_MainSplitPanel.setBounds( new Rectangle( 2, 38, 788, 461 ));
        m_MainSplitPanel.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );

        m_MainSplitPane.setBounds( new Rectangle(1,1, 786, 459) );
        m_MainSplitPane.setBackground( RJHorcGuide.PAIR_itemPanelBgClr.getColor() );
        m_MainSplitPane.setOrientation( JSplitPane.HORIZONTAL_SPLIT );
        // Gives the tree about 156 px; the right side keeps the rest of the 786 px width, less the
        // divider.
        m_MainSplitPane.setDividerLocation( 156 );

        jPanel_PairPresetTableTop.setLayout(null);
        jPanel_PairPresetTableTop.setPreferredSize( new Dimension( 632,25 ) );
        jPanel_PairPresetTableTop.setBackground( RJHorcGuide.RCPresetTitleBgClr.getColor() );
        jLabel_PresetTitle.setFont(RJComFont.labelFont);
        jLabel_PresetTitle.setForeground(RJHorcGuide.RCPresetTitleForeClr.getColor());
        jLabel_PresetTitle.setText(RJHorcGuide.RCPresetTitle.getGuidance());
        jLabel_PresetTitle.setBounds(new Rectangle(4, 0, 136, 25));

        jLabel_UsedVolume.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
        jLabel_UsedVolume.setFont(RJComFont.labelFont);
        jLabel_UsedVolume.setBounds(new Rectangle(4, 0, 632, 27));

        jPanel_PairPresetCount.setLayout(null);
        jPanel_PairPresetCount.setBounds(new Rectangle(344, 0, 300, 27));
        jPanel_PairPresetCount.setBackground(RJHorcGuide.RCInfoBgClr.getColor());

        jLabel_PairPresetCount.setFont(RJComFont.labelFont);
        jLabel_PairPresetCount.setForeground(RJHorcGuide.RCInfoForeClr.getColor());
        jLabel_PairPresetCount.setBounds(new Rectangle(0, 0, 300, 25));

        ///////////////////////////
        //Labels
        ///////////////////////////
        horcLabelLU.setFont( RJComFont.labelFont );
        horcLabelLU.setForeground( RJHorcGuide.PAIR_headerLabelForeClr.getColor() );

        horcLabelPair.setForeground( RJHorcGuide.RCInfoForeClr.getColor() );
        horcBtnPrev.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnPrev.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnPrev.setFont( RJComFont.buttonFont );
        horcBtnPairApply.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnPairApply.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnPairApply.setFont( RJComFont.buttonFont );

        horcBtnNext.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnNext.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnNext.setFont( RJComFont.buttonFont );


        horcBtnFilter.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnFilter.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnFilter.setFont( RJComFont.buttonFont );

        horcBtnPairCancel.setBackground( RJHorcGuide.PAIR_BtnBgClr.getColor() );
        horcBtnPairCancel.setForeground( RJHorcGuide.PAIR_BtnForeClr.getColor() );
        horcBtnPairCancel.setFont( RJComFont.buttonFont );

        horcBtnSnapshot.setBackground(RJHorcGuide.PAIR_BtnBgClr.getColor());
        horcBtnSnapshot.setForeground(RJHorcGuide.PAIR_BtnForeClr.getColor());
        horcBtnSnapshot.setFont( RJComFont.buttonFont );

        horcBtnDelCmdDev.setBackground(RJHorcGuide.PAIR_BtnBgClr.getColor());
        horcBtnDelCmdDev.setForeground(RJHorcGuide.PAIR_BtnForeClr.getColor());
        horcBtnDelCmdDev.setFont( RJComFont.buttonFont );

        horcLabelLUCount.setForeground( RJHorcGuide.PAIR_itemLabelForeClr.getColor() );
        horcLabelPairOpe.setForeground( RJHorcGuide.RCInfoForeClr.getColor() );

        jPanel_PairPresetTableBottom.add(jPanel_horcLabelPair, null);
        jPanel_PairPresetTableBottom.add(jPanel_horcLabelPairOpe, null);
        jPanel_PairPresetTableBottom.add(jPanel_PairPresetCount, null);
        jPanel_PairPresetCount.add(jLabel_PairPresetCount, null);
        jPanel_PairPresetTableTop.add(jLabel_PresetTitle, null);


        // TOP and BOTTOM put the pair table above the preset table in the vertical split.
        m_SplitPane.add(jPanel_horcPairTableScrlPane, JSplitPane.TOP);
        m_SplitPane.add(jPanel_horcPairPresetTableScrlPane, JSplitPane.BOTTOM);

        /////////////
        //Title
        /////////////
        TopTitle.setText( RJHorcGuide.TopTitlePair.getGuidance());
        TopTitle.setFont( RJComFont.ppTitleFont );
        TopTitle.setBounds(new Rectangle(24, 4, 640, 24));
        TopTitle.setForeground( RJHorcGuide.PAIR_TopTitleForeClr.getColor() );

        /////////////
        //Label Pair
        /////////////
        horcLabelPair.setFont( RJComFont.labelFont );
        horcLabelPair.setText( RJHorcGuide.Label_Operation.getGuidance());
        horcLabelPair.setBounds(new Rectangle(6, 0, 75, 27));

        horcLabelPairOpe.setFont( RJComFont.labelFont );
        horcLabelPairOpe.setText( RJHorcGuide.LabelPairOpeShow.getGuidance());
        horcLabelPairOpe.setBounds(new Rectangle(4, 0, 257, 27));

        /////////////////////////////
        //Button
        /////////////////////////////
        horcBtnPrev.setText( RJHorcGuide.PAIR_cmdPrevious.getGuidance());
        // Prev ends at 416 + 100 = 516 and Next starts at 518, leaving a 2 px gap. Next ends at
        // 618, inside the 632 px strip.
        horcBtnPrev.setBounds(new Rectangle(416, 1, 100, 25));
        horcBtnPrev.setToolTipText( RJHorcGuide.PAIR_cmdPrevious_Disable_T.getGuidance());

        horcBtnNext.setText( RJHorcGuide.PAIR_cmdNext.getGuidance());
        horcBtnNext.setBounds(new Rectangle(518, 1, 100, 25));
        horcBtnNext.setToolTipText( RJHorcGuide.PAIR_cmdNext_Disable_T.getGuidance());

        horcBtnPairApply.setText( RJHorcGuide.PAIR_cmdApply.getGuidance());
        // Apply ends at 575 + 102 = 677 and Cancel runs from 682 to 784, inside the 792 px panel.
        // horcBtnDelCmdDev shares this y = 501 row at the left edge.
        horcBtnPairApply.setBounds(new Rectangle(575, 501, 102, 24));
        horcBtnPairApply.setToolTipText( RJHorcGuide.PAIR_cmdApply_Disable_T.getGuidance());

        horcBtnPairCancel.setText( RJHorcGuide.PAIR_cmdCancel.getGuidance());
        horcBtnPairCancel.setBounds(new Rectangle(682, 501, 102, 24));
        horcBtnPairCancel.setToolTipText( RJHorcGuide.PAIR_cmdCancel_Disable_T.getGuidance());

        horcBtnFilter.setText( RJHorcGuide.PAIR_cmdDisplayFilter.getGuidance());
        horcBtnFilter.setToolTipText( RJHorcGuide.PAIR_cmdDisplayFilter_T.getGuidance());
        horcBtnFilter.setBounds(new Rectangle(650, 10, 134, 26));

        horcBtnSnapshot.setText( RJHorcGuide.cmdSnapshot.getGuidance());
        horcBtnSnapshot.setToolTipText( RJHorcGuide.LabelSnapshot.getGuidance());
        horcBtnSnapshot.setBounds(new Rectangle(250, 1, 150, 25));

        horcBtnDelCmdDev.setText( RJHorcGuide.PAIR_cmdDelCmdDev.getGuidance());
        horcBtnDelCmdDev.setToolTipText( RJHorcGuide.PAIR_cmdDelCmdDev_T.getGuidance());
        horcBtnDelCmdDev.setBounds(new Rectangle(1, 501, 200, 24));

        /////////////////////////
        //valiable label
        /////////////////////////
        horcLabelLU.setText( RJHorcGuide.GuidstrSelectedLUs.getGuidance());
        horcLabelLU.setBounds(new Rectangle(4, 0, 136, 25));
        horcLabelLUCount.setBounds(new Rectangle(4, 0, 63, 25));

        horcPairTable.addKeyListener( new KeyListener() {
            public void keyPressed(KeyEvent e) {
                int key = e.getKeyCode();
                // Ctrl+C or a dedicated Copy key copies the selected rows; every other key is
                // ignored.
                if ( (key == KeyEvent.VK_C && e.isControlDown()) || key == KeyEvent.VK_COPY) {
                    RJHorcPairTableRend.copyTableSelectedRow( horcPairTable );
                }
            }

            public void keyReleased(KeyEvent e) {}
            public void keyTyped(KeyEvent e) {}
        } );

        MenuItemCreateHodm.addActionListener ( new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                MenuItemCreateHodm_actionPerformed( e );
            }
        });

        MenuItemErase.addActionListener ( new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                MenuItemErase_actionPerformed( e );
            }
        });

        horcChildPanelPair.add(horcBtnFilter, null);
        jPanel_PairTableTop.add(horcBtnPrev, null);
        jPanel_PairTableTop.add(horcBtnNext, null);

        horcChildPanelPair.add(horcBtnPairApply, null);
        horcChildPanelPair.add(horcBtnPairCancel, null);

        RJDataStartParam startParamClass = super.getDataCtl().getStartParamClass();
        // The snapshot button goes on screen only with file access permission. Its listener is
        // still registered below either way.
        if(startParamClass.getFileAccessPermission()) {
            jPanel_PairTableTop.add(horcBtnSnapshot, null);
        }

        // The delete button is added only for this vendor ID together with API kind 1; otherwise
        // it never appears, though its listener is still attached.
        if ( startParamClass.getVenderID() == 99
                && RJHorcGuide.getApiKind() == 1 ) {
            horcChildPanelPair.add(horcBtnDelCmdDev, null);
        }

        horcPairTreeScrlPane.setBounds( new Rectangle( 2, 4, 149, 453 ));
        horcPairTableScrlPane.setBounds(new Rectangle(2, 4, 627, 307));
        horcPairPresetTableScrlPane.setBounds(new Rectangle( 2, 4, 627, 92 ));

        // Columns keep their own widths, so a wide pair table scrolls sideways, and the horizontal
        // bar listener keeps the header in step. The preset table instead stretches its last
        // column to fill the view width.
        horcPairTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        horcPairPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // Whole rows only: clicks and the copy key act on the row selection, never on single
        // cells.
        horcPairTable.setCellSelectionEnabled( false );
        horcPairTable.setColumnSelectionAllowed( false );
        horcPairTable.setRowSelectionAllowed( true );

        horcPairPresetTable.setCellSelectionEnabled(false);
        horcPairPresetTable.setColumnSelectionAllowed(false);
        horcPairPresetTable.setRowSelectionAllowed(true);

        horcPairTreeScrlPane.getViewport().add( horcPairTree, null);
        horcPairTableScrlPane.getViewport().add( horcPairTable, null);
        horcPairPresetTableScrlPane.getViewport().add(horcPairPresetTable, null);

        // BorderLayout treats a null constraint as CENTER, so the tree scroll pane fills this
        // panel.
        jPanel_horcPairTreeScrlPane.add(horcPairTreeScrlPane, null);

        jPanel_horcPairTableScrlPane.add(horcPairTableScrlPane, BorderLayout.CENTER);
        jPanel_horcPairPresetTableScrlPane.add(horcPairPresetTableScrlPane, BorderLayout.CENTER);

        horcChildPanelPair.add(TOne, null);
        horcChildPanelPair.add(TopTitle, null);
        jPanel_horcLabelLUCount.add(horcLabelLUCount, null);
        jPanel_horcLabelPair.add(horcLabelPair, null);
        jPanel_horcLabelPairOpe.add(horcLabelPairOpe, null);
        jPanel_horcLabelLU.add(horcLabelLU, null);

        jPanel_horcPairTableScrlPane.add(jPanel_PairTableTop, BorderLayout.NORTH);
        jPanel_horcPairTableScrlPane.add(jPanel_PairTableBottom, BorderLayout.SOUTH);

        jPanel_horcPairPresetTableScrlPane.add(jPanel_PairPresetTableBottom, BorderLayout.SOUTH);

        // LEFT and RIGHT put the tree beside the two stacked tables.
        m_MainSplitPane.add(jPanel_horcPairTreeScrlPane, JSplitPane.LEFT);
        m_MainSplitPane.add(m_SplitPane, JSplitPane.RIGHT);

        m_MainSplitPanel.add(m_MainSplitPane, null);
        horcChildPanelPair.add( m_MainSplitPanel, null );
        // No constraint is given; in the null-layout strip the label keeps the bounds set on it
        // earlier.
        jPanel_PairTableBottom.add(jLabel_UsedVolume);

        jPanel_horcPairPresetTableScrlPane.add(jPanel_PairPresetTableTop, BorderLayout.NORTH);
        this.add(horcChildPanelPair, BorderLayout.CENTER);

        MenuItemPairStatus.setFont(RJComFont.menuFont);
        MenuPairCreate.setFont(RJComFont.menuFont);
        MenuItemSplitS.setFont(RJComFont.menuFont);
        MenuItemSplitR.setFont(RJComFont.menuFont);
        MenuItemPairresync.setFont(RJComFont.menuFont);
        MenuItemPairOption.setFont(RJComFont.menuFont);
        subMenuItemSync.setFont(RJComFont.menuFont);
        subMenuItemAsync.setFont(RJComFont.menuFont);
        subMenuItemPrdc.setFont(RJComFont.menuFont);
        MenuItemCreateHodm.setFont(RJComFont.menuFont);
        MenuItemErase.setFont(RJComFont.menuFont);

        horcEditMenuItemModifyPair.setFont(RJComFont.menuFont);
        horcEditMenuItemPairDelete.setFont(RJComFont.menuFont);
        horcEditMenuItemPairCancel.setFont(RJComFont.menuFont);
        horcEditMenuItemErrorDetail.setFont(RJComFont.menuFont);
        // The order of add and addSeparator calls is the order the popup shows: status, create
        // items, then split, resync, option and erase, with separators between the groups.
        horcPopupMenuPair.add( MenuItemPairStatus );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuPairCreate );
        horcPopupMenuPair.add( MenuItemCreateHodm );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuItemSplitS );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuItemSplitR );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuItemPairresync );
        horcPopupMenuPair.addSeparator();
        horcPopupMenuPair.add( MenuItemPairOption );
        horcPopupMenuPair.add( MenuItemErase );

        MenuPairCreate.add( subMenuItemSync );
        MenuPairCreate.addSeparator();
        MenuPairCreate.add( subMenuItemAsync );
        MenuPairCreate.addSeparator();
        MenuPairCreate.add( subMenuItemPrdc );

        // PairTable:Edit Menu
        horcPopupMenuEditPair.add( horcEditMenuItemModifyPair );
        horcPopupMenuEditPair.addSeparator();
        horcPopupMenuEditPair.add( horcEditMenuItemPairDelete );
        horcPopupMenuEditPair.addSeparator();
        horcPopupMenuEditPair.add( horcEditMenuItemPairCancel );
        horcPopupMenuEditPair.addSeparator();
        horcPopupMenuEditPair.add( horcEditMenuItemErrorDetail );

        // The tree starts hidden, separately from the panel visibility set just below.
        horcPairTree.setVisible( false );
        // Without this, a started timer would call horcTimerReceived roughly every millisecond
        // instead of once.
        horcTimer.setRepeats( false );
        // 各パネルの表示非表示を設定(true:表示 false:非表示)
        horcSetVisible( false );

        horcBtnFilter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnFilter_actionPerformed(e);
            }
        });

        horcPairTree.addTreeSelectionListener(new TreeSelectionListener (){
            public void valueChanged(TreeSelectionEvent e) {
                horcPairTree_valueChanged(e);
            }
        });

        horcPairTable.addMouseListener( new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                // A plain press selects the clicked row, refreshes Apply/Cancel when an edit panel
                // exists, and sets the menu item state for that row. A popup request is handled on
                // release instead.
                if ( !ev.isPopupTrigger() ) {
                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );
                    // rowAtPoint returns -1 below the last row or outside the table; such presses
                    // change nothing here.
                    if( nRow != -1 ) {
                        horcPairTable.setRowSelectionInterval( nRow, nRow );
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        horcOptimizeMenuItemState( nRow );
                    }
                }
            }
            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {
                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );
                    if( nRow != -1 ) {
                        horcPairTable.setRowSelectionInterval( nRow, nRow );
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        horcOptimizeMenuItemState( nRow );
                        // Shows the menu only when the second character of sCTGID is not a digit,
                        // so sCTGID must hold at least two characters whenever a popup trigger
                        // lands on a row; charAt(1) throws StringIndexOutOfBoundsException
                        // otherwise. The row is selected and the menu state set before this test,
                        // so both change even when no menu appears.
                        if ( !Character.isDigit( sCTGID.charAt( 1 ) ) ) {
                            horcPopupMenuPair.show( ev.getComponent(), ev.getX(), ev.getY() );
                        }
                    }
                }
            }
        });

        this.horcBtnPrev.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnPrev_actionPerformed(e);
            }
        });

        this.horcBtnNext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnNext_actionPerformed(e);
            }
        });

        horcPairTableScrlPane.addMouseListener( new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                if ( !ev.isPopupTrigger() ) {
                    /* default layer */
                    if ( ev.getComponent() == horcPairTableScrlPane ) {
                        horcPairTable.clearSelection();
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                    }
                }
            }
            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {
                    /* default layer */
                    // Table(horcPairTable)をScroll(horcPairTableScrlPane)からはみ出して
                    // 選択したとき TreeペインにPopupMenuを表示
                    if ( ev.getComponent() == horcPairTableScrlPane ) {
                        horcPairTable.clearSelection();
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        // Same sCTGID rule as for table rows: at least two characters are needed
                        // here.
                        if ( !Character.isDigit( sCTGID.charAt( 1 ) ) ) {
                            horcPopupMenuPair.show( ev.getComponent(), ev.getX(), ev.getY() );
                        }
                    }
                }
            }
        });

        // This fires on every adjustment, including each step of a thumb drag, so
        // tblHead_ValueChanged runs many times while scrolling.
        hScrlBar.addAdjustmentListener( new AdjustmentListener(){
            public void adjustmentValueChanged(AdjustmentEvent ae){
                tblHead_ValueChanged( horcPairTable );
            }
        });

	    this.MenuItemPairStatus.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemPairStatus_actionPerformed(e);
	        }
	    });

	    this.MenuItemSplitS.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemSplitS_actionPerformed(e);
	        }
	    });

	    this.MenuItemSplitR.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemSplitR_actionPerformed(e);
	        }
	    });

	    this.MenuItemPairresync.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemPairresync_actionPerformed(e);
	        }
	    });

	    this.MenuItemPairOption.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            MenuItemPairOption_actionPerformed(e);
	        }
	    });

	    this.subMenuItemSync.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            // The number passed is the only thing that tells the three create items apart: 0
	            // for subMenuItemSync, 1 for subMenuItemAsync and 2 for subMenuItemPrdc, matching
	            // their order in MenuPairCreate.
	            subMenuItemPairCreate_actionPerformed(e, 0);
	        }
	    });

	    this.subMenuItemAsync.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            subMenuItemPairCreate_actionPerformed(e, 1);
	        }
	    });

	    this.subMenuItemPrdc.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            subMenuItemPairCreate_actionPerformed(e, 2);
	        }
	    });

	    this.horcEditMenuItemModifyPair.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            horcEditMenuItemModifyPair_actionPerformed(e);
	        }
	    });

	    this.horcEditMenuItemPairDelete.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            horcEditMenuItemPairDelete_actionPerformed(e);
	        }
	    });

	    this.horcEditMenuItemPairCancel.addActionListener(new java.awt.event.ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	            horcEditMenuItemPairCancel_actionPerformed(e);
	        }
	    });

        this.horcEditMenuItemErrorDetail.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcEditMenuItemErrorDetail_actionPerformed(e);
            }
        });

        this.horcBtnPairApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
               horcBtnPairApply_actionPerformed(e);
            }
        });

        this.horcBtnPairCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnPairCancel_actionPerformed(e);
            }
        });

        this.horcBtnSnapshot.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                MenuItemSnapshot_actionPerformed(e);
            }
        });

        this.horcBtnDelCmdDev.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                horcBtnDelCmdDev_actionPerformed(e);
            }
        });

        // The timer is only wired here; jbInit never starts it.
        horcTimer.addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                horcTimerReceived();
            }
        });

        // TableHeader(horcPairTable)クリックで標準Popup(mouseclick)
        TblHd.addMouseListener(new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                if ( !ev.isPopupTrigger() ) {

                    if ( ev.getComponent() == TblHd ) {
                        horcPairTable.clearSelection();
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        // -1 tells horcOptimizeMenuItemState that no row is selected.
                        horcOptimizeMenuItemState( -1 );
                    }
                }
            }
            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {
                    //Headerをクリックしたとき TreeペインにPopupMenuを表示
                    if ( ev.getComponent() == TblHd ) {
                        horcPairTable.clearSelection();
                        if ( horcEditPanel != null )
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        // Unlike the row handler, the menu state is refreshed here only when the
                        // menu is actually shown. This path also needs a sCTGID of at least two
                        // characters.
                        if ( !Character.isDigit( sCTGID.charAt( 1 ) ) ) {
                            horcOptimizeMenuItemState( -1 );
                            horcPopupMenuPair.show( ev.getComponent(), ev.getX(), ev.getY() );
                        }
                    }
                }
            }
        });


        /*************************************************************************************/
        //Preset Table関連
        /*************************************************************************************/
        horcPairPresetTable.addMouseListener(new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                int i = 0;

                if ( !ev.isPopupTrigger() ) {

                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );

                    if( nRow != -1 ) {
                        for( i = 0; i < hostGrpNoOf1Port[sTgtPortNo].size()-1; i++ ) {
                            horcPairPresetTable.setRowSelectionInterval(i,i);
                        }
                        if (horcEditPanel != null){
                            horcBtnPairApplyCancelState(HORCFORClASS_PAIR, horcEditPanel);
                        }
                    }
                }
            }
            public void mouseReleased( MouseEvent ev ) {
                int i = 0;

                if ( ev.isPopupTrigger() ) {
                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );

                    if( nRow != -1 ) {
                        for( i = 0; i < hostGrpNoOf1Port[sTgtPortNo].size()-1; i++ ) {
                            horcPairPresetTable.setRowSelectionInterval(i,i);
                        }
                        if (horcEditPanel != null){
                            horcBtnPairApplyCancelState(HORCFORClASS_PAIR, horcEditPanel);
                        }
                    }
                }
            }
        });

        horcPairPresetTableScrlPane.addMouseListener( new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                int i = 0;

                if ( !ev.isPopupTrigger() ) {

                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );

                    if( nRow != -1 ) {
                        for( i = 0; i < hostGrpNoOf1Port[sTgtPortNo].size()-1; i++ ) {
                            horcPairPresetTable.setRowSelectionInterval(i,i);
                        }
                        if (horcEditPanel != null){
                            horcBtnPairApplyCancelState(HORCFORClASS_PAIR, horcEditPanel);
                        }
                    }
                }
            }

            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {
                    /* default layer */
                    if ( ev.getComponent() == horcPairPresetTableScrlPane ) {
                        horcPairPresetTable.clearSelection();
                        if ( horcEditPanel != null ) {
                            horcBtnPairApplyCancelState( HORCFORClASS_PAIR, horcEditPanel );
                        }
                    }
                }
            }
        });

        horPresetBar.addAdjustmentListener( new AdjustmentListener(){
            public void adjustmentValueChanged(AdjustmentEvent ae){
                tblHead_ValueChanged( horcPairPresetTable );
            }
        });

        PresetTblHd.addMouseListener(new MouseAdapter() {
            public void mousePressed( MouseEvent ev ) {
                if ( !ev.isPopupTrigger() ) {

                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );
                    if( nRow != -1 ) {

                        horcOptimizeMenuItemState(nRow);
                        horcPairPresetTable.setRowSelectionAllowed(true);
                    }

                }
            }
            public void mouseReleased( MouseEvent ev ) {
                if ( ev.isPopupTrigger() ) {

                    int nRow = horcPairTable.rowAtPoint( ev.getPoint() );
                    if( nRow != -1 ) {

                        horcOptimizeMenuItemState(nRow);
                        horcPairPresetTable.setRowSelectionAllowed(true);
                    }
                }
            }
        });

        // Table View Restore
        String[] columnsToSearch;
        // Sets which column titles the parser searches by. Every API kind except 2 uses CU and
        // LDEV; kind 2 uses Port, Group and LUN. The titles come from guidance strings, not column
        // indices, and each array is sized to exactly its entries.
        if( RJHorcGuide.getApiKind() != 2 ) {
            columnsToSearch = new String[2];
            columnsToSearch[ 0 ] = RJHorcGuide.GuidcolmCU.getGuidance();
            columnsToSearch[ 1 ] = RJHorcGuide.GuidcolmLDEV.getGuidance();
        } else {
            columnsToSearch = new String[3];
            columnsToSearch[ 0 ] = RJHorcGuide.GuidcolmPort.getGuidance();
            columnsToSearch[ 1 ] = RJHorcGuide.GuidcolmGroup.getGuidance();
            columnsToSearch[ 2 ] = RJHorcGuide.GuidcolmLUN.getGuidance();
        }
        comTableParser.setColumnToSearch( columnsToSearch );
        // The parser is configured with its search columns first and only then handed to the
        // restorer.
        tablerestore.setComponentParser( comTableParser );

    }

}
