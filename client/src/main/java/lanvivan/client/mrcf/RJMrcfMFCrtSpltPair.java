/*
 * Swing panel for a dialog that builds a list of S-Vol/T-Vol pairs to preset, either for pair
 * creation or, when iSplit_flg is 1, for a split. The upper table holds the S-Vol rows passed in
 * as sVolData. The lower table holds candidate T-Vols fetched through DataCtrl, filtered by CU, by
 * the attribute and volume-type check boxes, and by the selected S-Vol's capacity and emulation,
 * and paged 1024 rows at a time. Set inserts new preset rows into the upper table, Change
 * retargets selected rows, and the popup's Delete removes rows. OK turns qualifying rows into
 * RJOMrcfPairInf objects, hands them to DataCtrl.setPresetData and disposes DataCtrl.nowDlg.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * The panel registers itself on both tables' selection models, so valueChanged is the single entry
 * point for selection changes in either table.
 */
public class RJMrcfMFCrtSpltPair extends RJComPanel implements ListSelectionListener ,
                                                               RJMrcfMacro
{
  /**
   * Supplies table setup, labels, colours, volume lookups and preset storage; jbInit dereferences
   * it at once, so it must be set before jbInit runs.
   */
  RJMrcfGetData    DataCtrl;
  /**
   * pvolRend and pvolModel back the upper S-Vol table m_sVolList; svolRend and svolModel below
   * back the lower T-Vol table m_tVolList.
   */
  RJComTblCRenderer pvolRend = new RJComTblCRenderer();
  RJComEETableModel pvolModel = new RJComEETableModel();
  RJComTblCRenderer svolRend = new RJComTblCRenderer();
  RJComEETableModel svolModel = new RJComEETableModel();
  RJIconTBL IconTBL;
  /**
   * Source rows for the upper table: dspSVolList reads indexes 0, 1, 2, 5 and 6 of each row as
   * S-Vol, status, T-Vol, emulation and capacity.
   */
  RJRCCellDatExt[][] sVolData;
  /**
   * Set to 1 once a header click listener has been attached to the S-Vol table header, so a
   * repeated dspSVolList call does not stack a second sorter listener.
   */
  int mouse_initialize_flg1 = 0;
  /**
   * The same one-time guard for the T-Vol table header listener added in initWnd.
   */
  int mouse_initialize_flg2 = 0;
  /**
   * CU number for each CU combo entry, in combo order; dspCuCombo stores -1 right after the last
   * real CU to mark the trailing "all" entry, and 64 + 1 slots leave room for that marker after 64
   * CUs.
   */
  int[] iEqpCu = new int[64 + 1];
  /**
   * Index of the CU combo entry last acted on; starts at -1 so the first combo event always
   * refreshes the T-Vol table.
   */
  int iSelCu = -1;
  /**
   * 1 selects split mode (split-type combo shown, split option and status checks applied); any
   * other value runs the create flow.
   */
  int iSplit_flg = 0;
  /**
   * Zero-based page of the T-Vol list currently shown; dspTVolList resets it to 0 when it is past
   * the last page or when the list fits on one page.
   */
  int iNPIdx = 0;
  /**
   * Number of 1024-row T-Vol pages computed by the last dspTVolList; the Next handler compares
   * iNPIdx with it.
   */
  int iEnableIdxNum = 0;
  String[] colNames;
  Object[] oOk;
  /**
   * Filled by DataCtrl.makePresetVolBitMap at the start of jbInit and later passed to
   * DataCtrl.isRegistLdev, which getEnableTvol uses to drop T-Vol candidates.
   */
  int[] iPresetVol = new int[64 * 8];

  //画面表示文字列
  public static RJDataWndInf MR_CRE_BD_COPYPACE=null;
  /**
   * These static label holders are reassigned by every jbInit call, so all instances share the
   * values looked up by the most recently built panel.
   */
  public static RJDataWndInf MR_CRE_BD_SEL_SPL_TYPE=null;
  public static RJDataWndInf MR_CRE_BD_SEL_TVOL=null;
  //CU
  public static RJDataWndInf MR_CRE_BD_CU=null;

  public static RJDataWndInf MR_CRE_BD_RESERVE=null;
  public static RJDataWndInf MR_CRE_BD_VOL=null;
  public static RJDataWndInf MR_CRE_RESERVE=null;
  public static RJDataWndInf MR_CRE_NONRESERVE=null;

  public static RJDataWndInf MR_CRE_BT_NEXT=null;
  public static RJDataWndInf MR_CRE_BT_PREV=null;
  public static RJDataWndInf MR_CRE_CHK_EXV=null;
  public static RJDataWndInf MR_CRE_CHK_INV=null;

  TitledBorder titledBorder1;
  TitledBorder titledBorder4;
  Border border2;
  Border border5;
  Border border6;
  TitledBorder titledBorder6;
  TitledBorder titledBorder7;
  Border border7;
  Border border8;
  Border border9;
  TitledBorder titledBorder8;
  TitledBorder titledBorder9;
  Border border10;
  Border border11;
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  BorderLayout borderLayout5 = new BorderLayout();
  BorderLayout borderLayout6 = new BorderLayout();
  BorderLayout borderLayout7 = new BorderLayout();
  BorderLayout borderLayout8 = new BorderLayout();
  BorderLayout borderLayout9 = new BorderLayout();
  BorderLayout borderLayout11 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  FlowLayout flowLayout3 = new FlowLayout();
  GridLayout gridLayout2 = new GridLayout();
  GridLayout gridLayout3 = new GridLayout();
  JCheckBox m_Reserve = new JCheckBox();
  JCheckBox m_nonReserve = new JCheckBox();
  JCheckBox m_ExVolChk = new JCheckBox();
  JCheckBox m_IntVolChk = new JCheckBox();
  JPanel m_CpPacePnl = new JPanel();
  JPanel m_BaceC = new JPanel();
  JPanel m_BaseS = new JPanel();
  JPanel m_pVolSclPanel = new JPanel();
  JPanel sVolSclPanel = new JPanel();
  JPanel jCpPanel1 = new JPanel();
  JPanel m_SelVolPnl = new JPanel();
  JPanel jCpPanel2 = new JPanel();
  JPanel m_Blank = new JPanel();
  JPanel m_SelSpltPnl = new JPanel();
  JPanel tOne = new JPanel();
  JPanel m_TitlePnl = new JPanel();
  JPanel  m_NPPnl= new JPanel();
  JPanel m_OptCmbPnl = new JPanel();
  JPanel m_FltPnl = new JPanel();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton m_ChgBtn = new JButton();
  JButton m_SetBtn = new JButton();
  JButton m_Cancel = new JButton();
  JButton m_Ok = new JButton();
  JButton m_NextBtn = new JButton();
  JButton m_PrevBtn = new JButton();
  RJComCBox m_selCuCmb = new RJComCBox();
  RJComCBox m_cpPaceCmb = new RJComCBox();
  RJComCBox m_SpltCmb = new RJComCBox();
  JScrollPane m_pVolSclPane = new JScrollPane();
  JScrollPane sVolSclPane = new JScrollPane();
  /**
   * Both JTables are created in jbInit rather than here, before their borders, listeners and
   * viewports are set up.
   */
  JTable m_sVolList;
  JTable m_tVolList;
  /**
   * Right-click popup for the S-Vol table; m_sVolList_mouseClicked attaches it only while it is
   * shown.
   */
  JPopupMenu m_CrtPopup = new JPopupMenu();
  JMenuItem m_DeleteLine = new JMenuItem();
  JLabel topTitle = new JLabel();

  /**
   * The no-argument form sets neither DataCtrl nor sVolData, and jbInit reads both; any exception
   * from jbInit is printed and the constructor returns normally.
   */
  public RJMrcfMFCrtSpltPair()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Stores the caller's S-Vol rows, data control, helper and mode before jbInit, because jbInit
   * and initWnd read all four while building the tables.
   */
  public RJMrcfMFCrtSpltPair( RJRCCellDatExt[][] sVolData, RJDataControl m_DataControl,
                              RJMrcfGetData data, int iSplit_flg )
  {
    this.m_DataControl = m_DataControl;
    DataCtrl = data;
    this.sVolData = sVolData;
    this.iSplit_flg = iSplit_flg;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Takes the data control from data.data; sVolData is not assigned here, so it keeps its default
   * value when dspSVolList reads it during jbInit.
   */
  public RJMrcfMFCrtSpltPair( RJMrcfGetData data, int iSplit_flg )
  {
    m_DataControl = data.data;
    DataCtrl = data;
    this.iSplit_flg = iSplit_flg;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Order matters: the preset bitmap and every MR_CRE_* label are loaded before any border or
   * button reads their guidance text, the component tree is assembled next, and initWnd runs last
   * so the tables and combos it fills already exist.
   */
  void jbInit() throws Exception
  {
    DataCtrl.makePresetVolBitMap( iPresetVol );
    border7 = BorderFactory.createEmptyBorder( 4, 4, 4, 4 );
    border8 = BorderFactory.createEmptyBorder( 4, 4, 4, 4 );
    border9 = BorderFactory.createEmptyBorder( 4, 4, 4, 4 );
    putLog( "[HMRCF]", "[CrtSplt]", "initialized", 0 );
    setBackground( DataCtrl.MR_COM_PNL_BGCLR.getColor() );

    MR_CRE_BD_COPYPACE = RJCom.getWinInf( m_DataControl, "HMRCF", "MR_CRE_BD_COPYPACE", "Copy Pace",
                                          DataCtrl.stdFgClr );
    MR_CRE_BD_SEL_SPL_TYPE = RJCom.getWinInf( m_DataControl, "HMRCF", "MR_CRE_BD_SEL_SPL_TYPE",
                                              "Select Split Type", DataCtrl.stdFgClr );
    MR_CRE_BD_SEL_TVOL = RJCom.getWinInf( m_DataControl, "HMRCF", "MR_CRE_BD_SEL_TVOL", "Select T-Vol",
                                          DataCtrl.stdFgClr );
    MR_CRE_BD_CU = RJCom.getWinInf( m_DataControl, "HMRCF", "MR_CRE_BD_CU", "Cu", DataCtrl.stdFgClr );
    MR_CRE_BD_RESERVE = RJCom.getWinInf( m_DataControl, "HMRCF", "MR_CRE_BD_RESERVE", "Attribute",
                                         DataCtrl.stdFgClr );
    MR_CRE_BD_VOL = RJCom.getWinInf( m_DataControl, "HMRCF", "MR_CRE_BD_VOL", "Volume Type",
                                     DataCtrl.stdFgClr );
    MR_CRE_RESERVE = RJCom.getWinInf( m_DataControl, "HMRCF", "MR_CRE_RESERVE", "Reserve",
                                      DataCtrl.stdFgClr );
    MR_CRE_NONRESERVE = RJCom.getWinInf( m_DataControl, "HMRCF", "MR_CRE_NONRESERVE", "non Reserve",
                                         DataCtrl.stdFgClr );
    MR_CRE_BT_NEXT = RJCom.getWinInf( DataCtrl.data, "HMRCF", "MR_CRE_BT_NEXT", "Next", DataCtrl.stdFgClr );
    MR_CRE_BT_PREV = RJCom.getWinInf( DataCtrl.data, "HMRCF", "MR_CRE_BT_PREV", "Previous",
                                      DataCtrl.stdFgClr );
    MR_CRE_CHK_EXV = RJCom.getWinInf( DataCtrl.data, "HMRCF", "MR_CRE_CHK_EXV", "External Vol",
                                      DataCtrl.stdFgClr );
    MR_CRE_CHK_INV = RJCom.getWinInf( DataCtrl.data, "HMRCF", "MR_CRE_CHK_INV", "Internal Vol",
                                      DataCtrl.stdFgClr );
    // Button labels reused for dialogs; the text comes from RJOMrcfDataControl.OMR_COM_OK.
    oOk = new Object[] { RJOMrcfDataControl.OMR_COM_OK.getGuidance() };

    border10 = BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145, 140 ) );
    titledBorder8 = new TitledBorder( border10, MR_CRE_BD_VOL.getGuidance() );
    titledBorder8.setTitleFont( RJComFont.labelFont );
    border11 = BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145, 140 ) );
    titledBorder9 = new TitledBorder( border11, MR_CRE_BD_RESERVE.getGuidance() );
    titledBorder9.setTitleFont( RJComFont.labelFont );
    border6 = BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145, 140 ) );
    titledBorder7 = new TitledBorder( border6, MR_CRE_BD_SEL_SPL_TYPE.getGuidance() );
    titledBorder7.setTitleFont( RJComFont.labelFont );
    m_sVolList = new JTable();
    m_tVolList = new JTable();
    border5 = BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145, 140 ) );
    titledBorder6 = new TitledBorder( border5, MR_CRE_BD_COPYPACE.getGuidance() );
    titledBorder6.setTitleFont( RJComFont.labelFont );
    m_CpPacePnl.setBorder( titledBorder6 );
    m_CpPacePnl.setMinimumSize( new Dimension( 48, 43 ) );
    m_CpPacePnl.setOpaque( false );
    m_CpPacePnl.setPreferredSize( new Dimension( 150, 60 ) );
    // setBounds has no effect once jPanel1, which gets a GridLayout below, lays these boxes out;
    // the grid decides their position.
    m_Reserve.setBounds( new Rectangle( 11, 27, 168, 25 ) );
    m_Reserve.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_Reserve_actionPerformed( e );
      }
    } );
    m_Reserve.setText( MR_CRE_RESERVE.getGuidance() );
    m_Reserve.setFont( RJComFont.buttonFont );
    m_Reserve.setOpaque( false );
    titledBorder1 = new TitledBorder( BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145, 140 ) ),
                                      MR_CRE_BD_SEL_TVOL.getGuidance() );
    titledBorder1.setTitleFont( RJComFont.labelFont );
    border2 = BorderFactory.createEtchedBorder( Color.white, new Color( 148, 145, 140 ) );
    titledBorder4 = new TitledBorder( border2, MR_CRE_BD_CU.getGuidance() );
    titledBorder4.setTitleFont( RJComFont.labelFont );
    m_BaceC.setLayout( borderLayout7 );
    m_BaceC.setMinimumSize( new Dimension( 510, 405 ) );
    m_BaceC.setOpaque( false );
    m_BaceC.setPreferredSize( new Dimension( 510, 450 ) );
    m_ChgBtn.setFont( RJComFont.buttonFont );
    m_ChgBtn.setPreferredSize( new Dimension( 90, 24 ) );
    m_ChgBtn.setToolTipText( RJOMrcfDataControl.MR_CRE_CHANGE.getGuidance() );
    m_ChgBtn.setText( RJOMrcfDataControl.MR_CRE_CHANGE.getGuidance() );
    m_ChgBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_ChgBtn_actionPerformed( e );
      }
    } );
    m_SetBtn.setFont( RJComFont.buttonFont );
    m_SetBtn.setPreferredSize( new Dimension( 90, 24 ) );
    m_SetBtn.setToolTipText( RJOMrcfDataControl.MR_CRE_SET.getGuidance() );
    m_SetBtn.setText( RJOMrcfDataControl.MR_CRE_SET.getGuidance() );
    m_SetBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_SetBtn_actionPerformed( e );
      }
    } );
    m_Cancel.setFont( RJComFont.buttonFont );
    m_Cancel.setPreferredSize( new Dimension( 90, 24 ) );
    m_Cancel.setActionCommand( "Cancel" );
    m_Cancel.setMargin( new Insets( 2, 2, 2, 2 ) );
    m_Cancel.setToolTipText( RJOMrcfDataControl.MR_CRE_CANCEL.getGuidance() );
    m_Cancel.setText( RJOMrcfDataControl.MR_CRE_CANCEL.getGuidance() );
    m_Cancel.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_Cancel_actionPerformed( e );
      }
    } );
    m_SelVolPnl.setBorder( titledBorder1 );
    m_SelVolPnl.setOpaque( false );
    m_SelVolPnl.setPreferredSize( new Dimension( 500, 230 ) );
    m_SelVolPnl.setLayout( borderLayout9 );
    jCpPanel2.setBorder( null );
    jCpPanel2.setOpaque( false );
    jCpPanel2.setLayout( borderLayout11 );
    m_selCuCmb.setPreferredSize( DataCtrl.dimCmb );
    m_selCuCmb.setFont( RJComFont.itemFont );
    jCpPanel1.setBorder( titledBorder4 );
    jCpPanel1.setMinimumSize( new Dimension( 48, 43 ) );
    jCpPanel1.setOpaque( false );
    jCpPanel1.setPreferredSize( new Dimension( 48, 56 ) );
    m_nonReserve.setOpaque( false );
    m_nonReserve.setText( MR_CRE_NONRESERVE.getGuidance() );
    m_nonReserve.setFont( RJComFont.buttonFont );
    m_nonReserve.setDebugGraphicsOptions( 0 );
    m_nonReserve.setBounds( new Rectangle( 11, 57, 168, 25 ) );
    m_nonReserve.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_nonReserve_actionPerformed( e );
      }
    } );
    m_cpPaceCmb.setPreferredSize( DataCtrl.dimCmb );
    m_cpPaceCmb.setFont( RJComFont.itemFont );
    setLayout( borderLayout5 );
    m_Blank.setLayout( borderLayout1 );
    m_pVolSclPane.setBorder( BorderFactory.createLoweredBevelBorder() );
    m_pVolSclPanel.setLayout( borderLayout3 );
    m_pVolSclPanel.setBackground( DataCtrl.MR_COM_BDCLR.getColor() );
    m_pVolSclPanel.setBorder( border7 );
    m_pVolSclPanel.setPreferredSize( new Dimension( 462, 190 ) );
    m_sVolList.setAutoscrolls( true );
    m_sVolList.setAutoResizeMode( JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS );
    m_sVolList.addMouseListener( new MouseAdapter()
    {
      public void mouseClicked( MouseEvent e )
      {
        m_sVolList_mouseClicked( e );
      }
    } );
    sVolSclPane.setBorder( BorderFactory.createLoweredBevelBorder() );
    sVolSclPanel.setLayout( borderLayout4 );
    sVolSclPanel.setBackground( DataCtrl.MR_COM_BDCLR.getColor() );
    sVolSclPanel.setBorder( border8 );
    sVolSclPanel.setPreferredSize( new Dimension( 420, 432 ) );
    m_tVolList.setAutoscrolls( true );
    m_tVolList.setAutoResizeMode( JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS );
    m_DeleteLine.setFont( RJComFont.menuFont );
    m_DeleteLine.setText( RJOMrcfDataControl.MR_DIS_DELETE.getGuidance() );
    m_DeleteLine.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_DeleteLine_actionPerformed( e );
      }
    } );
    m_BaseS.setLayout( flowLayout1 );
    m_Ok.setFont( RJComFont.buttonFont );
    m_Ok.setMaximumSize( new Dimension( 90, 24 ) );
    m_Ok.setMinimumSize( new Dimension( 90, 24 ) );
    m_Ok.setPreferredSize( new Dimension( 90, 24 ) );
    m_Ok.setToolTipText( RJOMrcfDataControl.MR_CRE_OK.getGuidance() );
    m_Ok.setText( RJOMrcfDataControl.MR_CRE_OK.getGuidance() );
    m_Ok.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_Ok_actionPerformed( e );
      }
    } );
    setEnabled( true );
    setBorder( border9 );
    setMinimumSize( new Dimension( 550, 447 ) );
    setPreferredSize( new Dimension( 650, 580 ) );
    m_Blank.setBackground( DataCtrl.OMR_COM_PNL_BGCLR.getColor() );
    m_Blank.setMinimumSize( new Dimension( 570, 435 ) );
    m_Blank.setPreferredSize( new Dimension( 550, 500 ) );
    m_SelSpltPnl.setBorder( titledBorder7 );
    m_SelSpltPnl.setOpaque( false );
    m_SelSpltPnl.setPreferredSize( new Dimension( 150, 60 ) );
    m_SpltCmb.setPreferredSize( DataCtrl.dimCmb );
    m_SpltCmb.setFont( RJComFont.itemFont );
    m_BaseS.setOpaque( false );
    m_BaseS.setPreferredSize( new Dimension( 385, 60 ) );
    topTitle.setFont( RJComFont.dlgTitleFont );
    topTitle.setText( DataCtrl.OMR_CRE_DLG_CREATE.getGuidance() );
    tOne.setPreferredSize( new Dimension( 12, 24 ) );
    tOne.setBackground( DataCtrl.OMR_COM_TITLE_MARKCLR.getColor() );
    m_TitlePnl.setBorder( border9 );
    m_TitlePnl.setOpaque( false );
    m_TitlePnl.setPreferredSize( new Dimension( 500, 32 ) );
    m_TitlePnl.setLayout( borderLayout6 );
    borderLayout6.setHgap( 8 );
    m_NextBtn.setFont( new Font( "Dialog", Font.PLAIN, 10 ) );
    m_NextBtn.setMaximumSize( new Dimension( 70, 23 ) );
    m_NextBtn.setMinimumSize( new Dimension( 70, 20 ) );
    m_NextBtn.setPreferredSize( new Dimension( 70, 20 ) );
    m_NextBtn.setMargin( new Insets( 2, 0, 2, 0 ) );
    m_NextBtn.setText( MR_CRE_BT_NEXT.getGuidance() );
    m_NextBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_NextBtn_actionPerformed( e );
      }
    } );
    // Alignment 2 is FlowLayout.RIGHT, so Previous and Next sit at the right edge of the T-Vol
    // header strip.
    flowLayout2.setAlignment( 2 );
    flowLayout2.setHgap( 0 );
    flowLayout2.setVgap( 0 );
    m_PrevBtn.setFont( new Font( "Dialog", Font.PLAIN, 10 ) );
    m_PrevBtn.setMaximumSize( new Dimension( 70, 23 ) );
    m_PrevBtn.setMinimumSize( new Dimension( 70, 20 ) );
    m_PrevBtn.setPreferredSize( new Dimension( 70, 20 ) );
    m_PrevBtn.setMargin( new Insets( 2, 0, 2, 0 ) );
    m_PrevBtn.setText( MR_CRE_BT_PREV.getGuidance() );
    m_PrevBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_PrevBtn_actionPerformed( e );
      }
    } );
    m_NPPnl.setMinimumSize( new Dimension( 140, 20 ) );
    m_NPPnl.setOpaque( false );
    m_NPPnl.setPreferredSize( new Dimension( 10, 20 ) );
    m_NPPnl.setLayout( flowLayout2 );
    m_OptCmbPnl.setOpaque( false );
    m_OptCmbPnl.setPreferredSize( new Dimension( 111, 8 ) );
    m_OptCmbPnl.setLayout( flowLayout3 );
    // Alignment 0 is FlowLayout.LEFT, so the copy-pace and split-type boxes line up from the left.
    flowLayout3.setAlignment( 0 );
    flowLayout3.setHgap( 4 );
    flowLayout3.setVgap( 0 );
    m_FltPnl.setLayout( borderLayout8 );
    m_FltPnl.setOpaque( false );
    m_FltPnl.setPreferredSize( new Dimension( 120, 57 ) );
    borderLayout9.setHgap( 4 );
    borderLayout9.setVgap( 0 );
    m_ExVolChk.setFont( RJComFont.buttonFont );
    m_ExVolChk.setOpaque( false );
    m_ExVolChk.setText( MR_CRE_CHK_EXV.getGuidance() );
    m_ExVolChk.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_ExVolChk_actionPerformed( e );
      }
    } );
    m_IntVolChk.setFont( RJComFont.buttonFont );
    m_IntVolChk.setOpaque( false );
    m_IntVolChk.setText( MR_CRE_CHK_INV.getGuidance() );
    m_IntVolChk.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_IntVolChk_actionPerformed( e );
      }
    } );
    jPanel1.setLayout( gridLayout2 );
    jPanel1.setOpaque( false );
    jPanel2.setLayout( gridLayout3 );
    jPanel2.setOpaque( false );
    gridLayout3.setColumns( 1 );
    gridLayout3.setRows( 2 );
    gridLayout2.setColumns( 1 );
    gridLayout2.setRows( 2 );
    jPanel2.setBorder( titledBorder8 );
    jPanel1.setBorder( titledBorder9 );
    // From here the tree is assembled: the S-Vol table sits at the top of m_BaceC, the pace and
    // split combos in the middle, and the filter boxes plus the T-Vol table at the bottom. The
    // button row sits below everything, and the title strip goes at the panel's North edge.
    m_Blank.add( m_BaceC, "Center" );
    m_BaceC.add( m_SelVolPnl, "South" );
    jCpPanel2.add( jPanel1, "Center" );
    jPanel1.add( m_Reserve, null );
    jPanel1.add( m_nonReserve, null );
    jCpPanel2.add( jPanel2, "North" );
    jPanel2.add( m_IntVolChk, null );
    jPanel2.add( m_ExVolChk, null );
    m_SelVolPnl.add( sVolSclPanel, "East" );
    sVolSclPanel.add( sVolSclPane, "Center" );
    sVolSclPanel.add( m_NPPnl, "North" );
    m_NPPnl.add( m_PrevBtn, null );
    m_NPPnl.add( m_NextBtn, null );
    m_SelVolPnl.add( m_FltPnl, "Center" );
    m_FltPnl.add( jCpPanel1, "North" );
    jCpPanel1.add( m_selCuCmb, null );
    m_FltPnl.add( jCpPanel2, "Center" );
    sVolSclPane.getViewport().add( m_tVolList, null );
    m_BaceC.add( m_pVolSclPanel, "North" );
    m_pVolSclPanel.add( m_pVolSclPane, "Center" );
    m_BaceC.add( m_OptCmbPnl, "Center" );
    m_OptCmbPnl.add( m_CpPacePnl, null );
    m_CpPacePnl.add( m_cpPaceCmb, null );
    m_OptCmbPnl.add( m_SelSpltPnl, null );
    m_SelSpltPnl.add( m_SpltCmb, null );
    m_pVolSclPane.getViewport().add( m_sVolList, null );
    m_Blank.add( m_BaseS, "South" );
    m_BaseS.add( m_SetBtn, null );
    m_BaseS.add( m_ChgBtn, null );
    m_BaseS.add( m_Ok, null );
    m_BaseS.add( m_Cancel, null );
    m_CrtPopup.add( m_DeleteLine );
    add( m_Blank, "Center" );
    m_TitlePnl.add( tOne, "West" );
    m_TitlePnl.add( topTitle, "Center" );
    add( m_TitlePnl, "North" );
    initWnd();
  }

  /**
   * The combos and both tables are filled before any selection or combo listener is attached, so
   * filling them fires none of the handlers. Setting the check boxes through setSelected raises no
   * ActionEvent, which is why dspTVolList is called explicitly. The final
   * setRowSelectionInterval(0, 0) fires valueChanged, which runs chgBtnStat and builds the T-Vol
   * page for the first S-Vol row.
   */
  void initWnd()
  {
    dspCuCombo();
    dspSVolList();
    dspPaceCombo();
    dspSpltTypeCmb();
    // The T-Vol table starts with zero rows just to get its header and columns; dspTVolList fills
    // it later.
    RJRCCellDatExt[][] emptyCell = new RJRCCellDatExt[0][0];
    JTableHeader header = DataCtrl.initTable( DataCtrl.MF_COLUMN_VOLCRE, m_tVolList, svolModel, svolRend,
                                              emptyCell );
    if ( mouse_initialize_flg2 == 0 )
    {
      header.addMouseListener( new MouseAdapter()
      {
        public void mouseClicked( MouseEvent e )
        {
          tblHd_mouseClicked( e );
        }
      } );
      mouse_initialize_flg2 = 1;
    }
    initButton( false );
    // Index 1 is the default split type; the combo needs at least two entries from
    // getSplitTypeName.
    m_SpltCmb.setSelectedIndex( 1 );
    if ( iSplit_flg == 1 )
    {
      putLog( "[HMRCF]", "[Split Pair]", "Start!!", 0 );
      topTitle.setText( DataCtrl.MR_SPL_DLG_SPLIT.getGuidance() );
    }
    else
    {
      putLog( "[HMRCF]", "[Add Pair]", "Start!!", 0 );
      topTitle.setText( DataCtrl.MR_CRE_DLG_CREATE.getGuidance() );
      // In create mode the split-type panel is hidden, and makeSetClass sets iOpt to 0 there.
      m_SelSpltPnl.setVisible( false );
    }
    // All four filters start checked, so the first T-Vol search uses filter 2|1|8|0x10 = 0x1B.
    m_Reserve.setSelected( true );
    m_nonReserve.setSelected( true );
    m_ExVolChk.setSelected( true );
    m_IntVolChk.setSelected( true );
    dspTVolList();
    m_selCuCmb.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        m_selCuCmb_actionPerformed( e );
      }
    } );
    m_sVolList.getSelectionModel().addListSelectionListener( this );
    m_tVolList.getSelectionModel().addListSelectionListener( this );
    m_sVolList.setRowSelectionInterval( 0, 0 );
  }

  /**
   * Builds one table row per sVolData row in the MF_COLUMN_SETCRE layout and adds CLPR names
   * looked up from the packed S-Vol and T-Vol numbers.
   */
  void dspSVolList()
  {
    RJRCCellDatExt[][] cell = new RJRCCellDatExt[sVolData.length][DataCtrl.MF_COLUMN_SETCRE.length];
    String[] colName = DataCtrl.MF_COLUMN_SETCRE;
    for ( int row = 0; row < sVolData.length; row++ )
    {
      cell[row][DataCtrl.MF_SET_SVOL] = sVolData[row][0];
      cell[row][DataCtrl.MF_SET_STAT] = sVolData[row][1];
      // The status cell's object is set to 0 to mark rows that came from sVolData; makeRowSetData
      // gives the rows it creates object 1, and removeRowChk, chgBtnStat and Change rely on that
      // difference. The cell is the one from sVolData, so the caller's cell object is changed too.
      cell[row][DataCtrl.MF_SET_STAT].setObject( new Integer( 0 ) );
      cell[row][DataCtrl.MF_SET_TVOL] = sVolData[row][2];
      cell[row][DataCtrl.MF_SET_EMUL] = sVolData[row][5];
      cell[row][DataCtrl.MF_SET_CAPA] = sVolData[row][6];
      // Volume numbers pack CU in bits 8–15 and LDEV in bits 0–7: for example 0x0312 gives CU
      // (0x0312 & 0xff00) >> 8 = 3 and LDEV 0x12 = 18.
      int sVol = sVolData[row][0].getData();
      int tVol = sVolData[row][2].getData();
      // Both CLPR cells get the S-Vol cell's attribute with bit 0x10 also set.
      int attr = sVolData[row][0].getAttr() | 0x10;
      String sClpr = DataCtrl.getClprNameFromVol( (sVol & 0xff00) >> 8, sVol & 0xff );
      String tClpr = DataCtrl.getClprNameFromVol( (tVol & 0xff00) >> 8, tVol & 0xff );
      cell[row][DataCtrl.MF_SET_SCLPR] = new RJRCCellDatExt( sClpr, 0, 16 );
      cell[row][DataCtrl.MF_SET_SCLPR].setAttr( attr );
      cell[row][DataCtrl.MF_SET_TCLPR] = new RJRCCellDatExt( tClpr, 0, 16 );
      cell[row][DataCtrl.MF_SET_TCLPR].setAttr( attr );
    }
    JTableHeader header = DataCtrl.initTable( colName, m_sVolList, pvolModel, pvolRend, cell );
    if ( mouse_initialize_flg1 == 0 )
    {
      header.addMouseListener( new MouseAdapter()
      {
        public void mouseClicked( MouseEvent e )
        {
          tblHd_mouseClicked( e );
        }
      } );
      mouse_initialize_flg1 = 1;
    }
  }

  /**
   * Rebuilds the T-Vol table for the current S-Vol selection, filters, CU and page, and sets
   * Previous/Next to match. The early returns leave iNPIdx at 0 and both page buttons disabled.
   */
  void dspTVolList()
  {
    ArrayList tVolList = new ArrayList();
    boolean nonReserve = m_nonReserve.isSelected();
    boolean reserve = m_Reserve.isSelected();
    boolean exVol = m_ExVolChk.isSelected();
    boolean intVol = m_IntVolChk.isSelected();
    int cuIdx = m_selCuCmb.getSelectedIndex();
    // cuIdx is the combo position and maps straight into iEqpCu, so the "all" entry yields -1 and
    // selects the loop over every CU below.
    int cu = iEqpCu[cuIdx];
    String[] colName = DataCtrl.MF_COLUMN_VOLCRE;
    // When the selected S-Vols are invalid together (nothing selected, mixed emulation or
    // capacity, or one volume picked twice), the table is emptied with a fresh model instead of
    // searching.
    if ( chkEnableSetSelSvol() != 0 )
    {
      putLog( "[HMRCF]", "[CrtSplt]", "dspTVolList:contain the invalid volume.", 0 );
      m_PrevBtn.setEnabled( false );
      m_NextBtn.setEnabled( false );
      iNPIdx = 0;
      RJRCCellDatExt[][] emptyCell = new RJRCCellDatExt[0][0];
      DataCtrl.initTable( colName, m_tVolList, new RJComEETableModel(), new RJComTblCRenderer(), emptyCell );
      return;
    }
    // filter flags for the T-Vol search
    int filter = 0;
    if ( reserve )
    {
      filter |= 2;
    }
    if ( nonReserve )
    {
      filter |= 1;
    }
    if ( exVol )
    {
      filter |= 8;
    }
    if ( intVol )
    {
      filter |= 0x10;
    }
    if ( cu == -1 )
    {
      // Stops at the -1 "all" marker that dspCuCombo writes after the last real CU, and never
      // reads past index 63, so each real CU is queried once and the lists are concatenated in
      // combo order.
      for ( int idx = 0; idx < iEqpCu.length - 1 && iEqpCu[idx] != -1; idx++ )
      {
        ArrayList validList = DataCtrl.getValidTvolList( iEqpCu[idx], filter );
        // A null result for any CU abandons the whole search; the T-Vol table keeps the rows it
        // had before this call.
        if ( validList == null )
        {
          m_PrevBtn.setEnabled( false );
          m_NextBtn.setEnabled( false );
          iNPIdx = 0;
          return;
        }
        for ( int j = 0; j < validList.size(); j++ )
        {
          tVolList.add( validList.get( j ) );
        }
      }
    }
    else
    {
      tVolList = DataCtrl.getValidTvolList( cu, filter );
      if ( tVolList == null )
      {
        m_PrevBtn.setEnabled( false );
        m_NextBtn.setEnabled( false );
        iNPIdx = 0;
        return;
      }
    }
    // getEnableTvol prunes the list in place before it is turned into table rows;
    // makeTVolTableName returns null for a null or empty list.
    RJRCCellDatExt[][] cell = makeTVolTableName( getEnableTvol( tVolList ) );
    if ( cell == null )
    {
      putLog( "[HMRCF]", "[CrtSplt]", "dspSVolList:No Data", 0 );
      m_PrevBtn.setEnabled( false );
      m_NextBtn.setEnabled( false );
      iNPIdx = 0;
      RJRCCellDatExt[][] emptyCell = new RJRCCellDatExt[0][0];
      DataCtrl.initTable( colName, m_tVolList, svolModel, svolRend, emptyCell );
      return;
    }
    // 1024 rows per page
    if ( cell.length % 1024 == 0 )
    {
      iEnableIdxNum = cell.length / 1024;
    }
    else
    {
      iEnableIdxNum = cell.length / 1024 + 1;
    }
    // The filters or CU may have shrunk the list since the page was chosen, so an out-of-range
    // page falls back to the first page.
    if ( iNPIdx >= iEnableIdxNum )
    {
      iNPIdx = 0;
    }
    // Paging applies from exactly 1024 rows; below that the whole list is shown and both page
    // buttons are disabled.
    if ( 1024 <= cell.length )
    {
      if ( iNPIdx == 0 )
      {
        m_PrevBtn.setEnabled( false );
      }
      else
      {
        m_PrevBtn.setEnabled( true );
      }
      if ( iNPIdx == iEnableIdxNum - 1 )
      {
        m_NextBtn.setEnabled( false );
      }
      else
      {
        m_NextBtn.setEnabled( true );
      }
      // With 2500 rows on page 2, start is 2048 and the last page holds 2500 % 1024 = 452 rows,
      // copied from cell[2048] to cell[2499]; earlier pages copy 1024 rows.
      int start = 1024 * iNPIdx;
      int pos = 0;
      RJRCCellDatExt[][] pageCell;
      if ( iNPIdx == iEnableIdxNum - 1 && cell.length % 1024 != 0 )
      {
        pageCell = new RJRCCellDatExt[cell.length % 1024][colName.length];
      }
      else
      {
        pageCell = new RJRCCellDatExt[1024][colName.length];
      }
      for ( int idx = start; idx < start + pageCell.length; idx++ )
      {
        pageCell[pos] = cell[idx];
        pos++;
      }
      cell = pageCell;
    }
    else
    {
      m_PrevBtn.setEnabled( false );
      m_NextBtn.setEnabled( false );
      iNPIdx = 0;
    }
    DataCtrl.initTable( colName, m_tVolList, svolModel, svolRend, cell );
  }

  /**
   * Removes, in place, the candidates that the S-Vol table already uses or that are preset, then
   * keeps only those matching the selected S-Vol. For each upper-table row, a candidate is dropped
   * when it equals that row's T-Vol or S-Vol, or when isRegistLdev reports it in iPresetVol. The
   * second pass keeps candidates whose iCapa equals the capacity of the first selected row and
   * that pass mrcfEmlCheck against that row's CU and LDEV.
   */
  ArrayList getEnableTvol( ArrayList list )
  {
    // dspTVolList only reaches this method after chkEnableSetSelSvol has confirmed at least one
    // selected row, so capa is always taken from a selected row before the second pass.
    m_sVolList.getSelectedRow();
    RJComEETableModel model = (RJComEETableModel)m_sVolList.getModel();
    long capa = -1L;
    int sCu = -1;
    int sLdev = -1;
    for ( int row = 0; row < m_sVolList.getRowCount(); row++ )
    {
      RJRCCellDatExt tVolCell = (RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_TVOL );
      RJRCCellDatExt sVolCell = (RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_SVOL );
      RJRCCellDatExt capaCell = (RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_CAPA );
      RJRCCellDatExt emulCell = (RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_EMUL );
      // The list is walked from the end so removing entry idx does not shift the entries still to
      // be visited.
      for ( int idx = list.size() - 1; idx >= 0; idx-- )
      {
        RJOMrcfPairData pair = (RJOMrcfPairData)list.get( idx );
        if ( m_sVolList.isRowSelected( row ) && capa == -1L )
        {
          capa = (Long)capaCell.getObject();
          sCu = (sVolCell.getData() & 0xff00) >> 8;
          sLdev = sVolCell.getData() & 0xff;
        }
        if ( pair.ipCu == (tVolCell.getData() & 0xff00) >> 8 && pair.ipLdev == (tVolCell.getData() & 0xff) )
        {
          list.remove( idx );
        }
        else if ( pair.ipCu == (sVolCell.getData() & 0xff00) >> 8
                  && pair.ipLdev == (sVolCell.getData() & 0xff) )
        {
          list.remove( idx );
        }
        else
        {
          if ( DataCtrl.isRegistLdev( iPresetVol, pair.ipCu, pair.ipLdev ) )
          {
            list.remove( idx );
          }
        }
      }
    }
    for ( int idx = list.size() - 1; idx >= 0; idx-- )
    {
      RJOMrcfPairData pair = (RJOMrcfPairData)list.get( idx );
      if ( capa != pair.iCapa )
      {
        list.remove( idx );
      }
      else if ( !DataCtrl.mrcfEmlCheck( sCu, sLdev, pair.ipCu, pair.ipLdev ) )
      {
        list.remove( idx );
      }
    }
    return list;
  }

  /**
   * Fills the CU combo with each equipment CU as two hex digits, followed by the "select all"
   * text. For example CUs 0 and 0x1A give items "00", "1A" and the all entry, and iEqpCu becomes
   * {0, 0x1A, -1, ...}.
   */
  void dspCuCombo()
  {
    ArrayList equipVol = DataCtrl.getMFEquipVol();
    // With no CUs only the error string is added, and iEqpCu is left at its initial zeros.
    if ( equipVol.size() == 0 )
    {
      putLog( "[HMRCF]", "[CrtSplt]", "[dspCuCombo]:Get Cu Error", 0 );
      m_selCuCmb.addItem( DataCtrl.ERR_STRING );
      return;
    }
    String[] items = new String[equipVol.size() + 1];
    for ( int idx = 0; idx < equipVol.size(); idx++ )
    {
      RJMrcfEquipVol vol = (RJMrcfEquipVol)equipVol.get( idx );
      iEqpCu[idx] = vol.iCu;
      items[idx] = RJComUty.itoh( iEqpCu[idx], 2 );
    }
    // -1 marks the "all" entry
    iEqpCu[equipVol.size()] = -1;
    items[equipVol.size()] = DataCtrl.OMR_COM_SEL_ALL.getGuidance();
    m_selCuCmb.addItems( items );
  }

  void dspPaceCombo()
  {
    String[] paceName = DataCtrl.getCopyPaceName();
    m_cpPaceCmb.addItems( paceName );
  }

  void dspSpltTypeCmb()
  {
    String[] splitName = DataCtrl.getSplitTypeName();
    m_SpltCmb.addItems( splitName );
  }

  /**
   * Returns 0 when the selected S-Vol rows can be paired as a group. Otherwise it returns 5119
   * when nothing is selected, 8568 when a row's emulation differs from the first row's, 8519 when
   * its capacity differs, and 7440 when two selected rows carry the same CU and LDEV, such as an
   * original row and a preset row added for it. Emulation comes from DataCtrl.getEmulation, not
   * from the table's emulation cell.
   */
  int chkEnableSetSelSvol()
  {
    long capa = 0L;
    String emul = null;
    int ret = 0;
    int[] sRows = m_sVolList.getSelectedRows();
    if ( sRows != null && sRows.length != 0 )
    {
      RJComEETableModel model = (RJComEETableModel)m_sVolList.getModel();
      for ( int idx = 0; idx < sRows.length; idx++ )
      {
        RJRCCellDatExt sVolCell = (RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_SVOL );
        int cu = (sVolCell.getData() & 0xff00) >> 8;
        int ldev = sVolCell.getData() & 0xff;
        String emulation = DataCtrl.getEmulation( cu, ldev );
        Long capaObj = (Long)((RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_CAPA )).getObject();
        if ( idx == 0 )
        {
          emul = emulation;
          capa = capaObj;
        }
        else
        {
          if ( !emul.equals( emulation ) )
          {
            return 8568;
          }
          if ( capa != capaObj.longValue() )
          {
            return 8519;
          }
        }
        // Every selected row is compared with every other one, so the duplicate check costs n × n
        // lookups for n selected rows.
        for ( int other = 0; other < sRows.length; other++ )
        {
          if ( idx != other )
          {
            RJRCCellDatExt otherCell = (RJRCCellDatExt)model.getValueAt( sRows[other], DataCtrl.MF_SET_SVOL );
            int otherCu = (otherCell.getData() & 0xff00) >> 8;
            int otherLdev = otherCell.getData() & 0xff;
            if ( cu == otherCu && ldev == otherLdev )
            {
              ret = 7440;
              break;
            }
          }
        }
        if ( ret != 0 )
        {
          return ret;
        }
      }
      return ret;
    }
    ret = 5119;
    return ret;
  }

  /**
   * Returns 0 when the S-Vol and T-Vol selections are compatible, 5119 with no S-Vol selected, and
   * 5120 with no T-Vol selected. It returns 55004 when the counts do not fit: with 10 T-Vol rows
   * and only row 7 selected, 4 S-Vols need rows 7–10 but only 10 - 7 = 3 exist. With several
   * T-Vols selected, the two counts must be equal.
   */
  int chkSelectedVolNum()
  {
    int ret = 0;
    int[] sRows = m_sVolList.getSelectedRows();
    int[] tRows = m_tVolList.getSelectedRows();
    if ( sRows != null && sRows.length != 0 )
    {
      if ( tRows != null && tRows.length != 0 )
      {
        if ( tRows.length == 1 )
        {
          int rowCount = m_tVolList.getRowCount();
          if ( sRows.length > rowCount - tRows[0] )
          {
            ret = 55004;
          }
        }
        else if ( tRows.length != sRows.length )
        {
          ret = 55004;
        }
      }
      else
      {
        ret = 5120;
      }
    }
    else
    {
      ret = 5119;
    }
    return ret;
  }

  /**
   * Returns the upper-table row where a new preset row for this CU/LDEV should be inserted, or -1
   * when no row has that S-Vol. The first matching row is used. If it is the last row, the result
   * is rowCount, so the new row is appended.
   */
  int getInstIndex( int cu, int ldev )
  {
    int found = -1;
    int rowCount = m_sVolList.getRowCount();
    RJComEETableModel model = (RJComEETableModel)m_sVolList.getModel();
    for ( int row = 0; row < m_sVolList.getRowCount(); row++ )
    {
      int sVol = ((RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_SVOL )).getData();
      if ( (sVol & 0xff00) >> 8 == cu && (sVol & 0xff) == ldev )
      {
        found = row;
        break;
      }
    }
    if ( found == -1 )
    {
      return -1;
    }
    if ( found == rowCount - 1 )
    {
      return found + 1;
    }
    // From the matched row onward, the result is the first later row whose S-Vol data differs from
    // the matched row's T-Vol data, or rowCount when every later row matches.
    int index = rowCount;
    RJRCCellDatExt tVolCell = (RJRCCellDatExt)model.getValueAt( found, DataCtrl.MF_SET_TVOL );
    for ( int row = found + 1; row < rowCount; row++ )
    {
      RJRCCellDatExt sVolCell = (RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_SVOL );
      if ( tVolCell.getData() != sVolCell.getData() )
      {
        index = row;
        break;
      }
    }
    return index;
  }

  /**
   * Builds one new upper-table row pairing S-Vol row sRow with T-Vol row tRow. It returns null
   * after showing a message when tRow is -1, or when the S-Vol already has 3 or more pairs,
   * counting both existing pairs and presets.
   */
  RJRCCellDatExt[] makeRowSetData( int sRow, int tRow )
  {
    RJComEETableModel tModel = (RJComEETableModel)m_tVolList.getModel();
    RJComEETableModel sModel = (RJComEETableModel)m_sVolList.getModel();
    RJRCCellDatExt[] cell = new RJRCCellDatExt[DataCtrl.MF_COLUMN_SETCRE.length];
    if ( tRow == -1 )
    {
      Object[] ok = { RJOMrcfDataControl.OMR_COM_OK.getGuidance() };
      RJComDialog.show( this, getMsg( 7110, 5120 ), 0, ok, ok[0] );
      putLog( "[HMRCF]", "[CrtSplt]", "[makeRowSetData] No selection T-Vol", 0 );
      return null;
    }
    int sVol = ((RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_SVOL )).getData();
    int pairNum = DataCtrl.getVolPairNum( (sVol & 0xff00) >> 8, sVol & 0xff )
                  + getPresetPairNum( (sVol & 0xff00) >> 8, sVol & 0xff );
    if ( pairNum >= 3 )
    {
      Object[] ok = { RJOMrcfDataControl.OMR_COM_OK.getGuidance() };
      RJComDialog.show( this, getMsg( 7110, 5116 ), 0, ok, ok[0] );
      putLog( "[HMRCF]", "[CrtSplt]", "[makeRowSetData]Over Pair Num", 0 );
      return null;
    }
    putLog( "[HMRCF]", "[CrtSplt]", "[makeRowSetData] S"
            + RJComUty.itoh( ((RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_SVOL )).getData(), 8 )
            + " T"
            + RJComUty.itoh( ((RJRCCellDatExt)tModel.getValueAt( tRow, DataCtrl.MF_SET_TVOL )).getData(), 8 ), 0 );
    // The emulation, capacity and S-Vol cells are rebuilt as new objects from the S-Vol row, so
    // setting the preset icon on the new S-Vol cell does not alter the original row's cell.
    cell[DataCtrl.MF_SET_EMUL] = new RJRCCellDatExt(
        (String)((RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_EMUL )).getUserObject(), 0, 16 );
    cell[DataCtrl.MF_SET_EMUL].setData( ((RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_EMUL )).getData() );
    cell[DataCtrl.MF_SET_EMUL].setObject(
        ((RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_EMUL )).getObject() );
    cell[DataCtrl.MF_SET_CAPA] = new RJRCCellDatExt(
        (String)((RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_CAPA )).getUserObject(), 0, 16 );
    cell[DataCtrl.MF_SET_CAPA].setData( ((RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_CAPA )).getData() );
    cell[DataCtrl.MF_SET_CAPA].setObject(
        ((RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_CAPA )).getObject() );
    cell[DataCtrl.MF_SET_SVOL] = new RJRCCellDatExt(
        (String)((RJRCCellDatExt)sModel.getValueAt( sRow, 0 )).getUserObject(), 0, 0 );
    cell[DataCtrl.MF_SET_SVOL].setData( ((RJRCCellDatExt)sModel.getValueAt( sRow, 0 )).getData() );
    cell[DataCtrl.MF_SET_STAT] = (RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_STAT );
    cell[DataCtrl.MF_SET_TVOL] = (RJRCCellDatExt)sModel.getValueAt( sRow, DataCtrl.MF_SET_TVOL );
    // icon 126 marks a preset row
    cell[DataCtrl.MF_SET_SVOL].setIcon( 126 );
    m_cpPaceCmb.getSelectedIndex();
    DataCtrl.getCopyPaceName();
    // The T-Vol cell takes both display text and packed CU/LDEV from the T-Vol table's CU/LDEV
    // column.
    cell[DataCtrl.MF_SET_TVOL] = new RJRCCellDatExt(
        (String)((RJRCCellDatExt)tModel.getValueAt( tRow, DataCtrl.MF_VOL_CULDEV )).getUserObject(), 0, 16 );
    cell[DataCtrl.MF_SET_TVOL].setData( ((RJRCCellDatExt)tModel.getValueAt( tRow, DataCtrl.MF_VOL_CULDEV )).getData() );
    // The new row's status has data -1 and object 1; object 1 is what removeRowChk, chgBtnStat and
    // getPresetPairNum's callers treat as an added row.
    cell[DataCtrl.MF_SET_STAT] = new RJRCCellDatExt( "", 0, 16 );
    cell[DataCtrl.MF_SET_STAT].setData( -1 );
    cell[DataCtrl.MF_SET_STAT].setObject( new Integer( 1 ) );
    int tVol = cell[DataCtrl.MF_SET_TVOL].getData();
    String sClpr = DataCtrl.getClprNameFromVol( (sVol & 0xff00) >> 8, sVol & 0xff );
    cell[DataCtrl.MF_SET_SCLPR] = new RJRCCellDatExt( sClpr, 0, 16 );
    String tClpr = DataCtrl.getClprNameFromVol( (tVol & 0xff00) >> 8, tVol & 0xff );
    cell[DataCtrl.MF_SET_TCLPR] = new RJRCCellDatExt( tClpr, 0, 16 );
    return cell;
  }

  /**
   * Turns RJOMrcfPairData candidates into T-Vol table rows in the MF_COLUMN_VOLCRE layout: a
   * CU/LDEV cell with icon 121, the packed value pair.ipCu << 8 | pair.ipLdev and the text from
   * makeVolString, then emulation, capacity (also stored as a Long for sorting and comparison) and
   * CLPR. Null entries are logged and produce no row.
   */
  public RJRCCellDatExt[][] makeTVolTableName( ArrayList list )
  {
    int skipCount = 0;
    int rowIdx = 0;
    if ( list == null )
    {
      putLog( "[HMRCF]", "[CrtSplt]", "makeTVolTableName : No Data 1", 0 );
      return null;
    }
    if ( list.size() == 0 )
    {
      putLog( "[HMRCF]", "[CrtSplt]", "makeTVolTableName : No Data 2", 0 );
      return null;
    }
    RJRCCellDatExt[][] cell = new RJRCCellDatExt[list.size()][DataCtrl.MF_COLUMN_VOLCRE.length];
    RJComEETableModel model = (RJComEETableModel)m_sVolList.getModel();
    for ( int idx = 0; idx < list.size(); idx++ )
    {
      RJOMrcfPairData pair = (RJOMrcfPairData)list.get( idx );
      if ( pair == null )
      {
        putLog( "[HMRCF]", "[CrtSplt]", "makeTVolTableName: List Err " + idx + "#", 0 );
      }
      else
      {
        String volName = DataCtrl.makeVolString( pair, 128 );
        cell[rowIdx][DataCtrl.MF_VOL_CULDEV] = new RJRCCellDatExt( volName, 0, 0 );
        cell[rowIdx][DataCtrl.MF_VOL_CULDEV].setIcon( 121 );
        // CU 3 and LDEV 0x12 pack to 3 << 8 | 0x12 = 0x0312, the same layout the S-Vol table uses.
        cell[rowIdx][DataCtrl.MF_VOL_CULDEV].setData( pair.ipCu << 8 | pair.ipLdev );
        cell[rowIdx][DataCtrl.MF_VOL_EML] = new RJRCCellDatExt( pair.iEmul, 0, 16 );
        cell[rowIdx][DataCtrl.MF_VOL_EML].setData( 0 );
        cell[rowIdx][DataCtrl.MF_VOL_CAPA] = new RJRCCellDatExt( String.valueOf( pair.iCapa ), 0, 16 );
        cell[rowIdx][DataCtrl.MF_VOL_CAPA].setObject( new Long( pair.iCapa ) );
        String clpr = DataCtrl.getClprNameFromVol( pair.ipCu, pair.ipLdev );
        cell[rowIdx][DataCtrl.MF_VOL_CLPR] = new RJRCCellDatExt( clpr, 0, 16 );
        rowIdx++;
      }
    }
    if ( cell[0][0] == null )
    {
      return new RJRCCellDatExt[0][0];
    }
    if ( skipCount == 0 )
    {
      return cell;
    }
    RJRCCellDatExt[][] retCell = new RJRCCellDatExt[list.size() - skipCount][DataCtrl.MF_COLUMN_SETCRE.length];
    for ( int idx = 0; idx < list.size() - skipCount; idx++ )
    {
      retCell[idx] = cell[idx];
    }
    return retCell;
  }

  /**
   * Set and Change share one switch here; chgBtnStat enables them separately.
   */
  void initButton( boolean enable )
  {
    m_SetBtn.setEnabled( enable );
    m_ChgBtn.setEnabled( enable );
  }

  /**
   * Converts one upper-table row into the pair request passed to DataCtrl.setPresetData: S-Vol and
   * T-Vol CU/LDEV are unpacked from the row, port, group, LUN and MU are 0, and the copy pace is
   * the combo index.
   */
  public RJOMrcfPairInf makeSetClass( RJRCCellDatExt[] cell )
  {
    RJOMrcfPairInf inf = new RJOMrcfPairInf();
    // In split mode a row is skipped (null) when its status data is 0 or when chkCafeStatus
    // reports 4 for the pair.
    if ( iSplit_flg == 1 )
    {
      if ( cell[DataCtrl.MF_SET_STAT].getData() == 0 )
      {
        return null;
      }
      int sVol = cell[DataCtrl.MF_SET_SVOL].getData();
      int tVol = cell[DataCtrl.MF_SET_TVOL].getData();
      int cafeStatus = DataCtrl.chkCafeStatus( (sVol & 0xff00) >> 8, sVol & 0xff, (tVol & 0xff00) >> 8,
                                               tVol & 0xff, cell[DataCtrl.MF_SET_STAT].getData() );
      if ( cafeStatus == 4 )
      {
        return null;
      }
    }
    inf.ipPort = 0;
    inf.ipGrp = 0;
    inf.ipLun = 0;
    inf.ipCu = (cell[DataCtrl.MF_SET_SVOL].getData() & 0xff00) >> 8;
    inf.ipLdev = cell[DataCtrl.MF_SET_SVOL].getData() & 0xff;
    inf.isPort = 0;
    inf.isGrp = 0;
    inf.isLun = 0;
    inf.isCu = (cell[DataCtrl.MF_SET_TVOL].getData() & 0xff00) >> 8;
    inf.isLdev = cell[DataCtrl.MF_SET_TVOL].getData() & 0xff;
    inf.iMu = 0;
    inf.icpPace = m_cpPaceCmb.getSelectedIndex();
    if ( iSplit_flg == 1 )
    {
      inf.iOpt = DataCtrl.getSplitType( m_SpltCmb.getSelectedIndex() );
    }
    else
    {
      inf.iOpt = 0;
    }
    return inf;
  }

  /**
   * Returns false when a selected row whose status object is 0 (a row from sVolData) has its S-Vol
   * or its T-Vol used as the S-Vol of any row with a non-zero status object (a row added by Set).
   * Delete calls it in create mode so original rows that added rows still depend on are kept.
   */
  public boolean removeRowChk()
  {
    int[] sRows = m_sVolList.getSelectedRows();
    boolean ret = true;
    if ( sRows == null || sRows.length == 0 )
    {
      ret = false;
    }
    for ( int idx = 0; idx < sRows.length; idx++ )
    {
      RJComEETableModel model = (RJComEETableModel)m_sVolList.getModel();
      Integer stat = (Integer)((RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_STAT )).getObject();
      int sVol = ((RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_SVOL )).getData();
      int tVol = ((RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_TVOL )).getData();
      if ( stat.intValue() == 0 )
      {
        for ( int row = 0; row < m_sVolList.getRowCount(); row++ )
        {
          if ( ((Integer)((RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_STAT )).getObject())
               .intValue() != 0 )
          {
            if ( ((RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_SVOL )).getData() == sVol )
            {
              ret = false;
            }
            if ( ((RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_SVOL )).getData() == tVol )
            {
              ret = false;
            }
          }
        }
      }
    }
    return ret;
  }

  /**
   * Sorts the table whose header was single-clicked. The table is identified by its column count:
   * MF_COLUMN_SETCRE length means the S-Vol table, anything else the T-Vol table. Each table's
   * capacity column goes to RJComTableSorterEx, and other columns go to RJComTableSorter.
   */
  void tblHd_mouseClicked( MouseEvent e )
  {
    int x = e.getX();
    e.getY();
    JTable table = ((JTableHeader)e.getSource()).getTable();
    TableColumnModel columnModel = table.getColumnModel();
    // A click outside any column gives -1 from getColumnIndexAtX and then from
    // convertColumnIndexToModel, and the check below ignores it.
    int column = table.convertColumnIndexToModel( columnModel.getColumnIndexAtX( x ) );
    if ( e.getClickCount() == 1 && column != -1 )
    {
      if ( columnModel.getColumnCount() == DataCtrl.MF_COLUMN_SETCRE.length )
      {
        if ( column != DataCtrl.MF_SET_CAPA )
        {
          new RJComTableSorter( table ).Sort( column );
        }
        else
        {
          new RJComTableSorterEx( table, true ).Sort( column );
        }
      }
      else
      {
        if ( column != DataCtrl.MF_VOL_CAPA )
        {
          new RJComTableSorter( table ).Sort( column );
        }
        else
        {
          new RJComTableSorterEx( table, true ).Sort( column );
        }
      }
    }
  }

  /**
   * Drops references to the helper, model and main components; afterwards the event handlers would
   * dereference null fields, so this must only run once the panel is no longer used.
   */
  public void rmvObj()
  {
    DataCtrl = null;
    pvolModel = null;
    pvolRend = null;
    m_Reserve = null;
    m_CpPacePnl = null;
    m_BaceC = null;
    m_BaseS = null;
    m_tVolList = null;
    m_ChgBtn = null;
    m_SetBtn = null;
    m_Cancel = null;
    m_SelVolPnl = null;
    jCpPanel2 = null;
    m_selCuCmb = null;
    jCpPanel1 = null;
    m_sVolList = null;
    m_nonReserve = null;
    m_cpPaceCmb = null;
  }

  /**
   * Ignores events still adjusting so each drag or shift-selection is handled once. A T-Vol change
   * only rechecks the buttons. An S-Vol change also rebuilds the T-Vol page and selects its first
   * row, which in turn fires this method again for the T-Vol table.
   */
  public void valueChanged( ListSelectionEvent e )
  {
    if ( !e.getValueIsAdjusting() )
    {
      // the table itself is registered on its selection model, so it identifies the source table
      EventListener[] listeners = ((DefaultListSelectionModel)e.getSource())
                                  .getListeners( ListSelectionListener.class );
      for ( int idx = 0; idx < listeners.length; idx++ )
      {
        // Listeners are checked in registration order; a listener that is neither table logs "Not
        // table." and the loop moves on.
        if ( listeners[idx] == m_tVolList )
        {
          putLog( "[HMRCF]", "[CrtSplt]", "T-Vol Table selected.", 0 );
          chgBtnStat();
          return;
        }
        if ( listeners[idx] == m_sVolList )
        {
          putLog( "[HMRCF]", "[CrtSplt]", "S-Vol Table selected.", 0 );
          chgBtnStat();
          dspTVolList();
          if ( m_tVolList.getRowCount() != 0 )
          {
            m_tVolList.changeSelection( 0, 0, false, false );
          }
          return;
        }
        putLog( "[HMRCF]", "[CrtSplt]", "Not table.", 0 );
      }
      return;
    }
  }

  /**
   * Decides Set and Change from the selected S-Vol rows. Set needs the same emulation and capacity
   * on all rows, pair kind 0 with pair info for each, bit 0x80 clear in the first pair's iVolAtrb,
   * fewer than 3 existing plus preset pairs, and at least one T-Vol selected. Change needs all of
   * that except the pair-count limit, plus every selected row having a non-zero status object.
   */
  void chgBtnStat()
  {
    boolean setEnable = true;
    boolean chgEnable = true;
    int emulOk = 1;
    int capaOk = 1;
    int noPreset = 1;
    int kindOk = 1;
    int presetCnt = 0;
    String emul = null;
    long capa = 0L;
    int simplexCnt = 0;
    int kind1Cnt = 0;
    int kind2Cnt = 0;
    int attrOffCnt = 0;
    int attrOnCnt = 0;
    int[] sRows = m_sVolList.getSelectedRows();
    if ( sRows != null && sRows.length != 0 )
    {
      RJComEETableModel model = (RJComEETableModel)m_sVolList.getModel();
      for ( int idx = 0; idx < sRows.length; idx++ )
      {
        RJRCCellDatExt emulCell = (RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_EMUL );
        if ( idx == 0 )
        {
          emul = (String)emulCell.getUserObject();
        }
        // The loop stops at the first emulation or capacity mismatch, and the method then disables
        // both buttons without checking the remaining rows.
        if ( !emul.equals( (String)emulCell.getUserObject() ) )
        {
          putLog( "[HMRCF]", "[CrtSplt]", "chgBtnStat():Invalid emulation.", 0 );
          emulOk = 0;
          break;
        }
        Long capaObj = (Long)((RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_CAPA )).getObject();
        if ( idx == 0 )
        {
          capa = capaObj;
        }
        if ( capa != capaObj.longValue() )
        {
          putLog( "[HMRCF]", "[CrtSplt]", "chgBtnStat():Invalid capacity.", 0 );
          capaOk = 0;
          break;
        }
        if ( ((Integer)((RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_STAT )).getObject())
             .intValue() != 0 )
        {
          noPreset = 0;
          presetCnt++;
        }
        RJRCCellDatExt sVolCell = (RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_SVOL );
        RJRCCellDatExt tVolCell = (RJRCCellDatExt)model.getValueAt( sRows[idx], DataCtrl.MF_SET_TVOL );
        int sVol = sVolCell.getData();
        int tVol = -1;
        if ( tVolCell.getData() != -1 )
        {
          tVol = tVolCell.getData();
        }
        // getVolumePairKind and getVolumePairInf are queried with the S-Vol's CU and LDEV; kinds 1
        // and 2 disable both buttons, and any kind other than 0, 1 or 2 sets kindOk to 0.
        int pairKind = DataCtrl.getVolumePairKind( (sVol & 0xff00) >> 8, sVol & 0xff );
        ArrayList pairInf = DataCtrl.getVolumePairInf( (sVol & 0xff00) >> 8, sVol & 0xff );
        int sPairNum = DataCtrl.getVolPairNum( (sVol & 0xff00) >> 8, sVol & 0xff )
                       + getPresetPairNum( (sVol & 0xff00) >> 8, sVol & 0xff );
        if ( tVol != -1 )
        {
          int tPairNum = DataCtrl.getVolPairNum( (tVol & 0xff00) >> 8, tVol & 0xff )
                         + getPresetPairNum( (tVol & 0xff00) >> 8, tVol & 0xff );
        }
        switch ( pairKind )
        {
          case 0:
            // Kind 0 with no pair info logs "Invalid data." and disables both buttons at once; the
            // flags set here keep them disabled at the end.
            if ( pairInf != null && pairInf.size() != 0 )
            {
              if ( (((RJOMrcfPairData)pairInf.get( 0 )).iVolAtrb & 0x80) != 128 )
              {
                attrOffCnt++;
              }
              else
              {
                attrOnCnt++;
              }
              if ( sPairNum >= 3 )
              {
                setEnable = false;
              }
            }
            else
            {
              putLog( "[HMRCF]", "[CrtSplt]", "chgBtnStat():Invalid data.", 0 );
              initButton( false );
              setEnable = false;
              chgEnable = false;
            }
            simplexCnt++;
            break;
          case 1:
            setEnable = false;
            chgEnable = false;
            kind1Cnt++;
            break;
          case 2:
            setEnable = false;
            chgEnable = false;
            kind2Cnt++;
            break;
          default:
            kindOk = 0;
            break;
        }
      }
      if ( emulOk == 0 )
      {
        initButton( false );
        return;
      }
      if ( capaOk == 0 )
      {
        initButton( false );
        return;
      }
      // presetCnt counts selected rows with a non-zero status object, so Change stays enabled only
      // when every selected row is an added row: 3 selected with 2 added disables it.
      if ( noPreset == 0 )
      {
        if ( sRows.length != presetCnt )
        {
          chgEnable = false;
        }
      }
      else
      {
        chgEnable = false;
      }
      if ( kindOk == 0 )
      {
        setEnable = false;
        chgEnable = false;
      }
      else if ( kind2Cnt != 0 || kind1Cnt != 0 )
      {
        setEnable = false;
        chgEnable = false;
      }
      if ( attrOnCnt != 0 )
      {
        setEnable = false;
        chgEnable = false;
      }
      int[] tRows = m_tVolList.getSelectedRows();
      if ( tRows == null || tRows.length == 0 )
      {
        setEnable = false;
        chgEnable = false;
      }
      m_SetBtn.setEnabled( setEnable );
      m_ChgBtn.setEnabled( chgEnable );
      return;
    }
    putLog( "[HMRCF]", "[CrtSplt]", "chgBtnStat():Volume has not selected.", 0 );
    initButton( false );
  }

  /**
   * Counts how many pairs the given CU/LDEV already takes up as an S-Vol: rows with icon 126 in
   * the S-Vol table plus entries in DataCtrl.getPresetData whose ipCu and ipLdev match. The result
   * is added to getVolPairNum for the limit of 3 pairs.
   */
  int getPresetPairNum( int cu, int ldev )
  {
    int count = 0;
    RJComEETableModel model = (RJComEETableModel)m_sVolList.getModel();
    for ( int row = 0; row < m_sVolList.getRowCount(); row++ )
    {
      int icon = ((RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_SVOL )).getIcon();
      if ( icon == 126 )
      {
        RJRCCellDatExt sVolCell = (RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_SVOL );
        int rowCu = (sVolCell.getData() & 0xff00) >> 8;
        int rowLdev = sVolCell.getData() & 0xff;
        if ( cu == rowCu && ldev == rowLdev )
        {
          count++;
        }
      }
    }
    ArrayList presetData = DataCtrl.getPresetData();
    if ( presetData == null )
    {
      return count;
    }
    for ( int idx = 0; idx < presetData.size(); idx++ )
    {
      RJOMrcfPairInf inf = (RJOMrcfPairInf)presetData.get( idx );
      if ( cu == inf.ipCu && ldev == inf.ipLdev )
      {
        count++;
      }
    }
    return count;
  }

  /**
   * Logs the code, then shows the message for DataCtrl.MSG_FUNC with that code in a modal dialog
   * with a single OK choice.
   */
  void showErrMsg( int errCode )
  {
    putLog( "[HMRCF]", "[CrtSplt]", "ErrCode=" + errCode, 0 );
    RJDataMsg msg = getMsg( DataCtrl.MSG_FUNC, errCode );
    RJComDialog.show( this, msg, 0, DataCtrl.oOk, DataCtrl.oOk[0] );
  }

  /**
   * Returns one T-Vol table row per selected S-Vol, or null after showing an error. With several
   * T-Vols selected, their row indexes are returned as they are.
   */
  int[] getTargetTvol()
  {
    int[] tRows = m_tVolList.getSelectedRows();
    if ( tRows != null && tRows.length != 0 )
    {
      if ( tRows.length == 1 )
      {
        // one T-Vol selected: take consecutive rows from it for each selected S-Vol
        int[] target = new int[m_sVolList.getSelectedRowCount()];
        int row = tRows[0];
        for ( int idx = 0; idx < target.length; idx++ )
        {
          target[idx] = row;
          row++;
        }
        if ( row > m_tVolList.getRowCount() )
        {
          putLog( "[HMRCF]", "[CrtSplt]", "[getTargetTvol]Invalid selection number.", 0 );
          showErrMsg( 55004 );
          return null;
        }
        return target;
      }
      return tRows;
    }
    putLog( "[HMRCF]", "[CrtSplt]", "[getTargetTvol]Invalid selection.", 0 );
    showErrMsg( 5120 );
    return null;
  }

  /**
   * The volume-type boxes are disabled while both attribute boxes are unchecked; the attribute
   * boxes themselves stay enabled, so the user can recheck one.
   */
  void chgExVolChkStat()
  {
    if ( !m_Reserve.isSelected() && !m_nonReserve.isSelected() )
    {
      m_ExVolChk.setEnabled( false );
      m_IntVolChk.setEnabled( false );
    }
    else
    {
      m_ExVolChk.setEnabled( true );
      m_IntVolChk.setEnabled( true );
    }
  }

  /**
   * Mirror of chgExVolChkStat: the attribute boxes are disabled while both volume-type boxes are
   * unchecked.
   */
  void chgRsvVolChkStat()
  {
    if ( !m_ExVolChk.isSelected() && !m_IntVolChk.isSelected() )
    {
      m_Reserve.setEnabled( false );
      m_nonReserve.setEnabled( false );
    }
    else
    {
      m_Reserve.setEnabled( true );
      m_nonReserve.setEnabled( true );
    }
  }

  /**
   * iNPIdx is not reset here; dspTVolList falls back to page 0 only when the old page no longer
   * exists for the new CU.
   */
  void m_selCuCmb_actionPerformed( ActionEvent e )
  {
    int selIdx = m_selCuCmb.getSelectedIndex();
    if ( iSelCu == selIdx )
    {
      return;
    }
    iSelCu = selIdx;
    dspTVolList();
  }

  /**
   * Validates the selection, pairs each selected S-Vol with its target T-Vol, and inserts the new
   * rows into the S-Vol table. Every row is built before any is inserted, so a makeRowSetData
   * failure leaves the table unchanged.
   */
  void m_SetBtn_actionPerformed( ActionEvent e )
  {
    ArrayList rowList = new ArrayList();
    int lprOk = 1;
    putLog( "[HMRCF]", "[CrtSplt]", "[set]button", 0 );
    int errCode = chkSelectedVolNum();
    if ( errCode != 0 )
    {
      putLog( "[HMRCF]", "[CrtSplt]", "[set]Invalid selection.ErrCode=" + errCode, 0 );
      showErrMsg( errCode );
      return;
    }
    int[] sRows = m_sVolList.getSelectedRows();
    if ( sRows != null && sRows.length != 0 )
    {
      int[] target = getTargetTvol();
      if ( target == null )
      {
        putLog( "[HMRCF]", "[CrtSplt]", "[set]Invalid selection(T-Vol).", 0 );
        return;
      }
      // getTargetTvol can return several T-Vol rows whose count differs from the S-Vol count only
      // if the selection changed after chkSelectedVolNum; such a mismatch is reported as 7440.
      if ( target.length != sRows.length )
      {
        showErrMsg( 7440 );
        return;
      }
      RJComEETableModel sModel = (RJComEETableModel)m_sVolList.getModel();
      RJComEETableModel tModel = (RJComEETableModel)m_tVolList.getModel();
      for ( int idx = 0; idx < sRows.length; idx++ )
      {
        RJRCCellDatExt sVolCell = (RJRCCellDatExt)sModel.getValueAt( sRows[idx], DataCtrl.MF_SET_SVOL );
        int sCu = (sVolCell.getData() & 0xffff & 0xff00) >> 8;
        int sLdev = sVolCell.getData() & 0xffff & 0xff;
        RJRCCellDatExt tVolCell = (RJRCCellDatExt)tModel.getValueAt( target[idx], DataCtrl.MF_VOL_CULDEV );
        int tCu = (tVolCell.getData() & 0xffff & 0xff00) >> 8;
        int tLdev = tVolCell.getData() & 0xffff & 0xff;
        // chkLpr is run on every pair first; if any returns 59069 the user is asked once through
        // RJComUty.SetMsg, and declining cancels the whole Set.
        if ( DataCtrl.chkLpr( sCu, sLdev, tCu, tLdev ) == 59069 )
        {
          lprOk = 0;
        }
      }
      if ( lprOk == 0 )
      {
        RJDataMsg msg = getMsg( DataCtrl.MSG_FUNC, 59069 );
        if ( !RJComUty.SetMsg( DataCtrl.nowDlg, msg ) )
        {
          putLog( "[HMRCF]", "[CrtSplt]", "SLPR extends message canceled.", 0 );
          return;
        }
      }
      for ( int idx = 0; idx < sRows.length; idx++ )
      {
        RJRCCellDatExt[] rowCell = makeRowSetData( sRows[idx], target[idx] );
        if ( rowCell == null )
        {
          putLog( "[HMRCF]", "[CrtSplt]", "[set]Internal Error", 0 );
          return;
        }
        rowList.add( rowCell );
      }
      // This panel is unregistered while rows are inserted, so the selection shifts caused by
      // insertRow do not trigger valueChanged and a T-Vol rebuild for each row.
      ListSelectionModel selectionModel = m_sVolList.getSelectionModel();
      selectionModel.removeListSelectionListener( this );
      for ( int idx = 0; idx < rowList.size(); idx++ )
      {
        RJRCCellDatExt[] rowCell = (RJRCCellDatExt[])rowList.get( idx );
        int sVol = rowCell[DataCtrl.MF_SET_SVOL].getData();
        int cu = (sVol & 0xff00) >> 8;
        int ldev = sVol & 0xff;
        int instIndex = getInstIndex( cu, ldev );
        if ( instIndex != -1 )
        {
          sModel.insertRow( instIndex, rowCell );
        }
        else
        {
          putLog( "[HOMRCF]", "[CrtSplt]", "[set]InternalErr2 ;CU=" + cu + " LD=" + ldev, 0 );
        }
      }
      selectionModel.addListSelectionListener( this );
      // The first previously selected row is selected again and the T-Vol list is rebuilt, so the
      // T-Vols just used drop out of the candidates.
      if ( m_sVolList.getRowCount() != 0 )
      {
        if ( sRows.length != 0 )
        {
          m_sVolList.changeSelection( sRows[0], 0, false, false );
        }
        dspTVolList();
      }
      else
      {
        DataCtrl.initTable( DataCtrl.MF_COLUMN_VOLCRE, m_sVolList, new RJComEETableModel(),
                            new RJComTblCRenderer(), new RJRCCellDatExt[0][0] );
      }
      return;
    }
    putLog( "[HMRCF]", "[CrtSplt]", "[set]Invalid selection.ErrCode=" + errCode, 0 );
    showErrMsg( 5119 );
  }

  /**
   * Replaces the T-Vol and T-Vol CLPR cells of each selected row in place, after the same
   * selection and chkLpr checks as Set; no rows are added.
   */
  void m_ChgBtn_actionPerformed( ActionEvent e )
  {
    RJComEETableModel sModel = (RJComEETableModel)m_sVolList.getModel();
    RJComEETableModel tModel = (RJComEETableModel)m_tVolList.getModel();
    int lprOk = 1;
    putLog( "[HMRCF]", "[CrtSplt]", "[Change]button", 0 );
    int errCode = chkSelectedVolNum();
    if ( errCode != 0 )
    {
      putLog( "[HOMRCF]", "[CrtSplt]", "[Chg]Invalid selection.ErrCode=" + errCode, 0 );
      showErrMsg( errCode );
      return;
    }
    int[] sRows = m_sVolList.getSelectedRows();
    if ( sRows != null && sRows.length != 0 )
    {
      int[] target = getTargetTvol();
      if ( target == null )
      {
        putLog( "[HMRCF]", "[CrtSplt]", "[Change] No selection T-Vol", 0 );
        return;
      }
      if ( target.length != sRows.length )
      {
        showErrMsg( 7440 );
        return;
      }
      // Uses the same chkLpr confirmation as Set; declining cancels every change, and any cells
      // already replaced stay unchanged because none has been touched yet.
      for ( int idx = 0; idx < target.length; idx++ )
      {
        RJRCCellDatExt sVolCell = (RJRCCellDatExt)sModel.getValueAt( sRows[idx], DataCtrl.MF_SET_SVOL );
        int sCu = (sVolCell.getData() & 0xffff & 0xff00) >> 8;
        int sLdev = sVolCell.getData() & 0xffff & 0xff;
        RJRCCellDatExt tVolCell = (RJRCCellDatExt)tModel.getValueAt( target[idx], DataCtrl.MF_VOL_CULDEV );
        int tCu = (tVolCell.getData() & 0xffff & 0xff00) >> 8;
        int tLdev = tVolCell.getData() & 0xffff & 0xff;
        if ( DataCtrl.chkLpr( sCu, sLdev, tCu, tLdev ) == 59069 )
        {
          lprOk = 0;
        }
      }
      if ( lprOk == 0 )
      {
        RJDataMsg msg = getMsg( DataCtrl.MSG_FUNC, 59069 );
        if ( !RJComUty.SetMsg( DataCtrl.nowDlg, msg ) )
        {
          putLog( "[HMRCF]", "[CrtSplt]", "SLPR extends message canceled.", 0 );
          return;
        }
      }
      for ( int idx = 0; idx < sRows.length; idx++ )
      {
        putLog( "[HMRCF]", "[CrtSplt]", "[Change] S"
                + RJComUty.itoh( ((RJRCCellDatExt)sModel.getValueAt( sRows[idx], DataCtrl.MF_SET_SVOL )).getData(), 8 )
                + " T"
                + RJComUty.itoh( ((RJRCCellDatExt)tModel.getValueAt( target[idx], DataCtrl.MF_VOL_CULDEV )).getData(), 8 ),
                0 );
        // Reads column 0 of the T-Vol table for the packed value and MF_VOL_CULDEV for the text.
        int tVol = ((RJRCCellDatExt)tModel.getValueAt( target[idx], 0 )).getData();
        String tVolName = (String)((RJRCCellDatExt)tModel.getValueAt( target[idx], DataCtrl.MF_VOL_CULDEV ))
                          .getUserObject();
        RJRCCellDatExt tVolCell = new RJRCCellDatExt( tVolName, 0, 16 );
        tVolCell.setData( tVol );
        // Only the T-Vol and T-Vol CLPR cells are replaced; the status cell stays as it is, so the
        // row keeps its status object.
        sModel.setValueAt( tVolCell, sRows[idx], DataCtrl.MF_SET_TVOL );
        String tClpr = DataCtrl.getClprNameFromVol( (tVol & 0xff00) >> 8, tVol & 0xff );
        sModel.setValueAt( new RJRCCellDatExt( tClpr, 0, 16 ), sRows[idx], DataCtrl.MF_SET_TCLPR );
      }
      if ( m_sVolList.getRowCount() != 0 )
      {
        if ( sRows.length != 0 )
        {
          m_sVolList.changeSelection( sRows[0], 0, false, false );
        }
        dspTVolList();
      }
      else
      {
        DataCtrl.initTable( DataCtrl.MF_COLUMN_VOLCRE, m_sVolList, new RJComEETableModel(),
                            new RJComTblCRenderer(), new RJRCCellDatExt[0][0] );
      }
      return;
    }
    showErrMsg( 5119 );
    putLog( "[HMRCF]", "[CrtSplt]", "[Change]button: No Select S-VOL", 0 );
  }

  /**
   * Closes the dialog held in DataCtrl.nowDlg without storing any row.
   */
  void m_Cancel_actionPerformed( ActionEvent e )
  {
    putLog( "[HMRCF]", "[CrtSplt]", "Canceled", 0 );
    DataCtrl.nowDlg.dispose();
  }

  /**
   * Opens the delete popup on a right click. getModifiers() must equal exactly the right-button
   * mask, so a right click with a modifier key held is ignored.
   */
  void m_sVolList_mouseClicked( MouseEvent e )
  {
    // right button
    if ( e.getModifiers() == InputEvent.BUTTON3_MASK )
    {
      // The popup is added to the table only while it is shown and removed right after show
      // returns.
      m_sVolList.add( m_CrtPopup );
      putLog( "[HMRCF]", "[CrtSplt]", "List right clicked.", 0 );
      Point point = new Point( e.getX(), e.getY() );
      DataCtrl.listRClickCtrl( m_sVolList, point );
      // The Delete item follows the selection as it stands after DataCtrl.listRClickCtrl has
      // handled the click point.
      if ( m_sVolList.getSelectedRowCount() == 0 )
      {
        m_DeleteLine.setEnabled( false );
      }
      else
      {
        m_DeleteLine.setEnabled( true );
      }
      m_CrtPopup.show( m_sVolList, e.getX(), e.getY() );
      m_sVolList.remove( m_CrtPopup );
    }
  }

  /**
   * Changing a filter restarts at the first T-Vol page before the table is rebuilt.
   */
  void m_Reserve_actionPerformed( ActionEvent e )
  {
    iNPIdx = 0;
    chgExVolChkStat();
    dspTVolList();
  }

  void m_nonReserve_actionPerformed( ActionEvent e )
  {
    iNPIdx = 0;
    chgExVolChkStat();
    dspTVolList();
  }

  /**
   * Registers this panel with DataCtrl.setNowPanel before chkSetOption runs. If the user cancels
   * the option message, nothing is stored and the dialog stays open. Otherwise the qualifying rows
   * are passed to setPresetData, the copy option is saved with chgCopyOption if at least one row
   * was stored, and the dialog is closed.
   */
  void m_Ok_actionPerformed( ActionEvent e )
  {
    int setCount = 0;
    RJComEETableModel model = (RJComEETableModel)m_sVolList.getModel();
    DataCtrl.setNowPanel( this );
    if ( iSplit_flg != 1 )
    {
      putLog( "[HMRCF]", "[PairCreate]", "[OK]Button", 0 );
      if ( !DataCtrl.chkSetOption( m_cpPaceCmb.getSelectedIndex(), -1, 0 ) )
      {
        putLog( "[MRCF]", "[PairCreate]", "[OK]ButtonMSG Canceled", 0 );
        return;
      }
      // preCell is reallocated to one slot per S-Vol row, in the MF_COLUMN_SETCRE width, before
      // the presets are stored.
      DataCtrl.preCell = new RJRCCellDatExt[m_sVolList.getRowCount()][DataCtrl.MF_COLUMN_SETCRE.length];
      for ( int row = 0; row < m_sVolList.getRowCount(); row++ )
      {
        int icon = ((RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_SVOL )).getIcon();
        // In create mode only rows added with Set (icon 126) become presets, with mode 0; rows
        // from sVolData are skipped.
        if ( icon == 126 )
        {
          RJRCCellDatExt[] rowCell = new RJRCCellDatExt[DataCtrl.MF_COLUMN_SETCRE.length];
          for ( int col = 0; col < DataCtrl.MF_COLUMN_SETCRE.length; col++ )
          {
            rowCell[col] = (RJRCCellDatExt)model.getValueAt( row, col );
          }
          RJOMrcfPairInf inf = makeSetClass( rowCell );
          setCount++;
          DataCtrl.setPresetData( inf, 0 );
        }
      }
      if ( setCount != 0 )
      {
        DataCtrl.chgCopyOption( m_cpPaceCmb.getSelectedIndex(), -1 );
      }
    }
    else
    {
      putLog( "[HMRCF]", "[PairSplit]", "[OK]Button", 0 );
      int paceIdx = m_cpPaceCmb.getSelectedIndex();
      int splitType = DataCtrl.getSplitType( m_SpltCmb.getSelectedIndex() );
      if ( !DataCtrl.chkSetOption( paceIdx, splitType, 1 ) )
      {
        putLog( "[HMRCF]", "[PairSplit]", "[OK]ButtonMSG Canceled", 0 );
        return;
      }
      DataCtrl.preCell = new RJRCCellDatExt[m_sVolList.getRowCount()][DataCtrl.MF_COLUMN_SETCRE.length];
      for ( int row = 0; row < m_sVolList.getRowCount(); row++ )
      {
        RJRCCellDatExt[] rowCell = new RJRCCellDatExt[DataCtrl.MF_COLUMN_SETCRE.length];
        // In split mode every row is considered except those whose status data is one of the
        // listed values. makeSetClass can still reject a row (status data 0, or chkCafeStatus 4),
        // and only accepted rows count toward setCount.
        int stat = ((RJRCCellDatExt)model.getValueAt( row, DataCtrl.MF_SET_STAT )).getData();
        if ( stat != 96 && stat != 104 && stat != 48 && stat != 64 && stat != 72 && stat != 112 && stat != 80 )
        {
          for ( int col = 0; col < DataCtrl.MF_COLUMN_SETCRE.length; col++ )
          {
            rowCell[col] = (RJRCCellDatExt)model.getValueAt( row, col );
          }
          RJOMrcfPairInf inf = makeSetClass( rowCell );
          if ( inf != null )
          {
            DataCtrl.setPresetData( inf, 1 );
            setCount++;
          }
        }
      }
      if ( setCount != 0 )
      {
        DataCtrl.chgCopyOption( m_cpPaceCmb.getSelectedIndex(),
                                DataCtrl.getSplitType( m_SpltCmb.getSelectedIndex() ) );
      }
    }
    DataCtrl.nowDlg.dispose();
  }

  /**
   * Nothing happens with no selection. In create mode, removeRowChk can veto the whole deletion,
   * while split mode deletes without that check.
   */
  void m_DeleteLine_actionPerformed( ActionEvent e )
  {
    if ( m_sVolList.getSelectedRow() == -1 )
    {
      return;
    }
    if ( iSplit_flg != 1 && !removeRowChk() )
    {
      return;
    }
    RJComEETableModel model = (RJComEETableModel)m_sVolList.getModel();
    int[] sRows = m_sVolList.getSelectedRows();
    // Rows are removed from the highest selected index down, so each removal leaves the lower
    // indexes still to be removed unchanged.
    for ( int idx = sRows.length - 1; idx > -1; idx-- )
    {
      model.removeRow( sRows[idx] );
    }
    initButton( false );
  }

  /**
   * dspTVolList recomputes both page buttons from iNPIdx when the list has at least 1024 rows, so
   * the states set here are overwritten there.
   */
  void m_PrevBtn_actionPerformed( ActionEvent e )
  {
    iNPIdx--;
    if ( iNPIdx == 0 )
    {
      putLog( "[HOMRCF]", "[DispMain]", "Previous Button disabled.Index=" + iNPIdx, 0 );
      m_PrevBtn.setEnabled( false );
    }
    m_NextBtn.setEnabled( true );
    dspTVolList();
  }

  /**
   * On the last page (iNPIdx equal to iEnableIdxNum - 1) Next is disabled; for example, with 3
   * pages, moving from page 1 to page 2 disables it.
   */
  void m_NextBtn_actionPerformed( ActionEvent e )
  {
    iNPIdx++;
    if ( iNPIdx == iEnableIdxNum - 1 )
    {
      putLog( "[HOMRCF]", "[DispMain]", "Next Button disabled.Index=" + iNPIdx, 0 );
      m_NextBtn.setEnabled( false );
    }
    m_PrevBtn.setEnabled( true );
    dspTVolList();
  }

  /**
   * A volume-type filter change restarts at page 0 and updates whether the attribute boxes can be
   * used before rebuilding the list.
   */
  void m_ExVolChk_actionPerformed( ActionEvent e )
  {
    iNPIdx = 0;
    chgRsvVolChkStat();
    dspTVolList();
  }

  void m_IntVolChk_actionPerformed( ActionEvent e )
  {
    iNPIdx = 0;
    chgRsvVolChkStat();
    dspTVolList();
  }
}
