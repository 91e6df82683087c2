/*
 * Builds and drives a Swing screen that shows group rows with per-row status icons in a table and
 * lets the user pick an extended cache size from a combo box, then sends both on apply. showPanel
 * loads data through the guidance object guid, rebuilds the per-cluster records in createClprData
 * and fills the table and the combo in dspData. Combo changes go through chgDemandMode, which
 * confirms with the user and moves the size onto the cluster records through fixClprData and
 * initClprData. m_ClprData is the working record list, m_PreClprData a copy of the last accepted
 * state, and m_nPreExtend the last accepted size. applyFunc converts the sizes from GB to MB,
 * hands them to guid and calls apply; applyEnd and cancelFunc then reload the panel.
 */
package lanvivan.client.ondemand;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ondemand.dialog.RJOnDmdCLPRData;
import lanvivan.client.ondemand.dialog.RJOnDmdCacheDtlDialog;
import lanvivan.serverex.data.ONDsetCLPRClass;
import lanvivan.serverex.data.ONDsetCacheOnDemandEx;
import lanvivan.serverex.data.PRMCLPRClassGx;

public class RJOnDemandPanel extends RJComPanel{
  //ボタン
  JButton m_ApplyBtn = new JButton();
  JButton m_CancelBtn = new JButton();
  JButton m_CacheDtlBtn = new JButton();

// Cluster Place情報
private ArrayList m_ClprData = new ArrayList();
/**
 * m_ClprData above is the working list of RJOnDmdCLPRData records built by createClprData, and the
 * detail dialog receives it; this list holds copies made at the last accepted state, so
 * dialogClose can restore m_ClprData from it on cancel.
 */
private ArrayList m_PreClprData = new ArrayList();
/**
 * Extended size in GB last accepted from the combo; fixClprData measures each new choice against
 * it, and getAgreementExtendSizeItem maps it back to a combo index when a choice is rolled back.
 */
private int  m_nPreExtend = 0;
/**
 * Stays false until chgDemandMode first sees the first combo item selected after a load, so that
 * first call only sets it and leaves the cluster records alone; getData resets it.
 */
private boolean m_bExtendCbFlg = false;

  //テーブル関連
  JTable      m_Table 					= new JTable();
  RJComTblCRenderer m_TblRend   = new RJComTblCRenderer();
  RJComEETableModel m_TblModel	= new RJComEETableModel();
  RJIconTBL   m_IconTBL;
  RJOnDmdGuidance guid;

  JComboBox m_ExtendCbBox;
  JLabel ctlTitleLabel8;
  JLabel ctlTitleLabel7;
  JTable m_FlgTable = new JTable();
  //ポップアップ
  JPopupMenu m_PopMenu = new JPopupMenu();
  JMenuItem MenuInit   = new JMenuItem();

  //コンボボックス変更イベントの処理可否
  boolean		m_flg 		      = true;
  /**
   * Set by ListChange when a row is released and cleared on every reload; chkSts reports it as a
   * pending change.
   */
  boolean   m_chkSts = false;
  /**
   * True only while applyFunc runs and reset again in applyEnd; chgDemandMode skips its
   * confirmation dialog while it is set.
   */
  boolean   m_ApplyFlg = false;
  /**
   * Permission read in the constructor; when false, chgBtnSts disables the buttons and the combo,
   * and the row popup menu never appears.
   */
  boolean   m_iPermission = false;
  /**
   * Set once apply returns 0 and cleared by showPanel; while it is true, chkSts reports nothing
   * pending.
   */
  boolean   m_ApplyProg = false;
  //グループアイコンの識別用
  static final int PG_NORMAL_ON		= 0;			//正サイド処理中
  static final int PG_NORMAL_OFF   	= 1;			//未処理
  static final int PG_BOSS_ON		= 2;			//副サイド処理中
  static final int PG_BOSS_OFF		= 3;			//未処理
  static final int PG_CONNECT		= 4;			//未接続

  /**
   * Difference in GB between the summed cluster capacities and guid.m_data, set by createClprData;
   * when nonzero, the combo offers only two items and the detail button stays disabled.
   */
  private int m_nCacheDiff = 0;

  /**
   * コンストラクタ
   */
  public RJOnDemandPanel( RJDataControl dataCtl )
  {
    super( dataCtl );
    // guid has to exist before onDemandPanel_Init, because that method reads all colors and texts
    // from it.
    guid = new RJOnDmdGuidance( getDataCtl() );
    m_IconTBL.jDataControl = dataCtl;
    // The permission is read before the screen is built; an exception from either step is only
    // printed, and the constructor returns normally.
    try {
        //アクセス権限の取得
        m_iPermission = (dataCtl.getStartParamClass().getPermissionTABOption(15,4));//OnDemand
        onDemandPanel_Init();
    } catch (Exception e){
    	e.printStackTrace();
    }
  }
  /**
   * 画面部品の初期化
   */
  void onDemandPanel_Init() throws Exception
  {
	  // Every container here uses a null layout, so each component's place and size come only from
	  // its setBounds call.
	  JPanel mainPanel = new JPanel();
	  JPanel titlePanel = new JPanel();
	  JPanel titleMarkPanel = new JPanel();
	  JLabel titleLabel = new JLabel();
	  JPanel ctlPanel = new JPanel();
	  JPanel ctlTitlePanel = new JPanel();
	  JLabel ctlTitleLabel = new JLabel();
	  JPanel ctlWorkPanel = new JPanel();
	  JScrollPane tableScrollPane = new JScrollPane();

	  JPanel titlePanel2  = new JPanel();
	  JPanel titleMarkPanel2  = new JPanel();
	  JLabel titleLabel2  = new JLabel();
	  JPanel ctlPanel2  = new JPanel();
	  JPanel ctlTitlePanel2   = new JPanel();
	  JLabel ctlTitleLabel2   = new JLabel();
	  JPanel ctlTitlePanel3 = new JPanel();
	  JLabel ctlTitleLabel3 = new JLabel();
	  JLabel ctlTitleLabel4 = new JLabel();
	  JLabel ctlTitleLabel5 = new JLabel();
	  JLabel ctlTitleLabel6 = new JLabel();
	  	      ctlTitleLabel7 = new JLabel();
	  	      ctlTitleLabel8 = new JLabel();
	  JLabel ctlTitleLabel9 = new JLabel();
	  JLabel ctlTitleLabel10 = new JLabel();


    //Panel
    this.setLayout(null);
    this.setBackground(guid.ONDMDPANEL.getColor());

    mainPanel.setLayout(null);
    mainPanel.setBackground(guid.BASEPANEL.getColor());
    // The upper section (title and table) spans y 4 to 300 of mainPanel, the lower section with
    // the combo starts at y 307, and Apply and Cancel sit at y 517.
    mainPanel.setBounds(new Rectangle(4, 4, 792, 549));

    titlePanel.setLayout(null);
    titlePanel.setBackground(guid.TITLEPANEL.getColor());
    titlePanel.setBounds(new Rectangle(4, 4, 788, 24));
    titleMarkPanel.setBackground(guid.TITLEMARK.getColor());
    titleMarkPanel.setBounds(new Rectangle(0, 0, 12, 24));

    //Title
    titleLabel.setText(guid.TITLE.getGuidance());
    titleLabel.setForeground(guid.TITLE.getColor());
    titleLabel.setFont(RJComFont.ppTitleFont);
    titleLabel.setBounds(new Rectangle(20, 0, 768, 24));

    ctlPanel.setLayout(null);
    ctlPanel.setBackground(guid.CTLPANEL.getColor());
    ctlPanel.setBounds(new Rectangle(4, 32, 788, 268));

    ctlTitlePanel.setLayout(null);
    ctlTitlePanel.setBackground(guid.CTLTITLEPANEL.getColor());
    ctlTitlePanel.setBounds(new Rectangle(0, 0, 784, 28));

    ctlTitleLabel.setFont(RJComFont.labelFont);
    ctlTitleLabel.setForeground(guid.CTLTITLELABEL.getColor());
    ctlTitleLabel.setText(guid.CTLTITLELABEL.getGuidance());
    ctlTitleLabel.setBounds(new Rectangle(4, 0, 780, 28));

    ctlWorkPanel.setLayout(null);
    ctlWorkPanel.setBackground(guid.CTLWKPANEL.getColor());
    ctlWorkPanel.setBounds(new Rectangle(0, 32, 784, 230));

    tableScrollPane.setBounds(new Rectangle(4, 4, 776, 222));
    titlePanel2.setLayout(null);
    titlePanel2.setBackground(guid.TITLEPANEL2.getColor());
    titlePanel2.setBounds(new Rectangle(4, 307, 788, 24));

    titleMarkPanel2.setBackground(guid.TITLEMARK2.getColor());
    titleMarkPanel2.setBounds(new Rectangle(0, 0, 12, 24));

    //Title2
    titleLabel2.setText(guid.TITLE2.getGuidance());
    titleLabel2.setForeground(guid.TITLE2.getColor());
    titleLabel2.setFont(RJComFont.ppTitleFont);
    titleLabel2.setBounds(new Rectangle(20, 0, 768, 24));

    ctlPanel2.setLayout(null);
    ctlPanel2.setBackground(guid.CTLPANEL2.getColor());
    ctlPanel2.setBounds(new Rectangle(4, 335, 784, 180));


    ctlTitlePanel2.setLayout(null);
    ctlTitlePanel2.setBackground(guid.CTLTITLEPANEL2.getColor());
    ctlTitlePanel2.setBounds(new Rectangle(0, 0, 150, 70));

    ctlTitleLabel2.setFont(RJComFont.labelFont);
    ctlTitleLabel2.setForeground(guid.CTLTITLELABEL2.getColor());
    ctlTitleLabel2.setText(guid.CTLTITLELABEL2.getGuidance());
    ctlTitleLabel2.setBounds(new Rectangle(8, 0, 140, 70));
    ctlTitlePanel3.setLayout(null);
    ctlTitlePanel3.setBackground(guid.CTLTITLEPANEL3.getColor());
    ctlTitlePanel3.setBounds(new Rectangle(155, 0, 630, 70));

    ctlTitleLabel3.setFont(RJComFont.labelFont);
    ctlTitleLabel3.setForeground(guid.CTLTITLELABEL3.getColor());
    ctlTitleLabel3.setText(guid.CTLTITLELABEL3.getGuidance());
    ctlTitleLabel3.setBounds(new Rectangle(55, 5, 205, 20));
    ctlTitleLabel4.setFont(RJComFont.labelFont);
    ctlTitleLabel4.setForeground(guid.CTLTITLELABEL4.getColor());
    ctlTitleLabel4.setText(guid.CTLTITLELABEL4.getGuidance());
    ctlTitleLabel4.setBounds(new Rectangle(260, 5, 370, 20));
    ctlTitleLabel5.setFont(RJComFont.labelFont);
    ctlTitleLabel5.setForeground(guid.CTLTITLELABEL5.getColor());
    ctlTitleLabel5.setText(guid.CTLTITLELABEL5.getGuidance());
    ctlTitleLabel5.setBounds(new Rectangle(190, 40, 10, 20));
    ctlTitleLabel6.setFont(RJComFont.labelFont);
    ctlTitleLabel6.setForeground(guid.CTLTITLELABEL6.getColor());
    ctlTitleLabel6.setText(guid.CTLTITLELABEL6.getGuidance());
    ctlTitleLabel6.setBounds(new Rectangle(440, 40, 10, 20));
    ctlTitleLabel7.setFont(RJComFont.labelFont);
    ctlTitleLabel7.setForeground(guid.CTLTITLELABEL7.getColor());
    ctlTitleLabel7.setText(guid.CTLTITLELABEL7.getGuidance());
    ctlTitleLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
    ctlTitleLabel7.setBounds(new Rectangle(50, 40, 50, 20));
    ctlTitleLabel8.setFont(RJComFont.labelFont);
    ctlTitleLabel8.setForeground(guid.CTLTITLELABEL8.getColor());
    ctlTitleLabel8.setText(guid.CTLTITLELABEL8.getGuidance());
    ctlTitleLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
    ctlTitleLabel8.setBounds(new Rectangle(460, 40, 50, 20));
    // The combo is filled in dspData, not here; its items are either guid.ExtendMemory or the two
    // mismatch entries.
    m_ExtendCbBox = new JComboBox();
    m_ExtendCbBox.setFont(RJComFont.itemFont);
    m_ExtendCbBox.setBounds(new Rectangle(215, 40, 130, 24));
    // While m_flg is false the combo listener ignores events; the code lowers it around its own
    // changes to the combo and raises it again afterwards.
    m_flg = false;

    // Each user selection goes to chgDemandMode, which may show dialogs and switch the selection
    // back itself.
    m_ExtendCbBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(m_flg){
                    chgDemandMode();
                }
            }
        });

    m_flg = true;
    ctlTitleLabel9.setFont(RJComFont.labelFont);
    ctlTitleLabel9.setForeground(guid.CTLTITLELABEL9.getColor());
    ctlTitleLabel9.setText(guid.CTLTITLELABEL9.getGuidance());
    ctlTitleLabel9.setBounds(new Rectangle(102, 40, 40, 20));
    ctlTitleLabel10.setFont(RJComFont.labelFont);
    ctlTitleLabel10.setForeground(guid.CTLTITLELABEL10.getColor());
    ctlTitleLabel10.setText(guid.CTLTITLELABEL10.getGuidance());
    ctlTitleLabel10.setBounds(new Rectangle(512, 40, 40, 20));

    m_CacheDtlBtn.setText(guid.CACHEDTLBTN.getGuidance());
    m_CacheDtlBtn.setForeground(guid.CACHEDTLBTN.getColor());
    m_CacheDtlBtn.setFont(RJComFont.buttonFont);
    m_CacheDtlBtn.setBounds(new Rectangle(535, 40, 90, 24));
    m_CacheDtlBtn.addActionListener(new java.awt.event.ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            OnCacheDtlBtn();
        }
    });


    //Table
	tableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener(){
	     public void adjustmentValueChanged(AdjustmentEvent e){
	       tblHeadValueChanged();
	     }
	});
	    //
	    // ﾃｰﾌﾞﾙ設定
	    //
	m_Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	m_Table.setFont( RJComFont.itemFont );
	// ﾍｯﾀﾞの設定
	JTableHeader head = m_Table.getTableHeader();
	head.setReorderingAllowed(false);			// ｺﾗﾑの移動不可
	// ﾍｯﾀﾞの高さを設定
	Dimension dm = head.getPreferredSize();
	// The height of 16 matches the row height set in dspData; the width of 840 is only a starting
	// value, which dspData replaces with the sum of the column widths.
	dm.height = 16;
	dm.width = 840;
	head.setPreferredSize( dm );
	head.setFont(RJComFont.itemFont);
	head.addMouseMotionListener(
	   		  new MouseMotionAdapter(){
	   			  public void mouseDragged( MouseEvent e ){
						tblHeadValueChanged();
			      }
	   	});
	//リスナーの設定
	head.addMouseListener(
	      new MouseAdapter(){
	         public void mouseClicked( MouseEvent e) {
	             tblHeaderClicked(e);
	         }
	      });

	// Multiple selection lets one popup action switch several rows; m_table_mouseReleased only
	// offers it when all selected rows share the first row's side.
	m_Table.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
	//リスナーの設定
	m_Table.addMouseListener( new MouseAdapter(){
					//押した時
					public void mousePressed(MouseEvent e) {
						// Press and release both go to the same handler, since which of them
						// counts as the popup trigger depends on the platform.
						m_table_mouseReleased(e);
	             }
 					//離した時
	               public void mouseReleased(MouseEvent e) {
	            	   m_table_mouseReleased(e);
	     		}
	     	});

	    //
	    // ﾎﾟｯﾌﾟｱｯﾌﾟﾒﾆｭｰ
	    //
    m_PopMenu.add(MenuInit);
    // The one menu item's text is set before each popup to either the release or the restrict
    // guidance; with no explicit action command, ListChange reads that text back to choose a
    // direction.
    MenuInit.setFont( RJComFont.menuFont );
    MenuInit.addActionListener(new java.awt.event.ActionListener()
        {
                public void actionPerformed(ActionEvent e) {
                	ListChange(e);
                }
        });
    //Button
    m_ApplyBtn.setText(guid.APPLYBTN.getGuidance());
    m_ApplyBtn.setForeground(guid.APPLYBTN.getColor());
    m_ApplyBtn.setFont(RJComFont.buttonFont);
    m_ApplyBtn.setBounds(new Rectangle(594, 517, 90, 24));

    m_ApplyBtn.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        applyFunc(e);
      }
    });

    m_CancelBtn.setText(guid.CANCELBTN.getGuidance());
    m_CancelBtn.setForeground(guid.CANCELBTN.getColor());
    m_CancelBtn.setFont(RJComFont.buttonFont);
    m_CancelBtn.setBounds(new Rectangle(694, 517, 90, 24));
    //Listener
    m_CancelBtn.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancelFunc(e);
      }
    });

    this.add(mainPanel,                   null);//親Panel
    mainPanel.add(titlePanel,             null);//タイトルPanel
    titlePanel.add(titleMarkPanel,        null);//タイトルマーク
    titlePanel.add(titleLabel,            null);//タイトルName
    ctlTitlePanel.add(ctlTitleLabel, null);
    ctlWorkPanel.add( tableScrollPane, null);
    tableScrollPane.getViewport().add( m_Table, null );

    ctlPanel.add(ctlTitlePanel, null);
    ctlPanel.add(ctlWorkPanel, null);
    mainPanel.add(ctlPanel, null);

    mainPanel.add(titlePanel2,             null);//タイトルPanel
    titlePanel2.add(titleMarkPanel2,        null);//タイトルマーク
    titlePanel2.add(titleLabel2,            null);//タイトルName

    ctlTitlePanel2.add(ctlTitleLabel2,           null);

    ctlPanel2.add(ctlTitlePanel2, null);
    mainPanel.add(ctlPanel2, null);

    ctlTitlePanel3.add(ctlTitleLabel3,           null);
    ctlTitlePanel3.add(ctlTitleLabel4,           null);
    ctlTitlePanel3.add(ctlTitleLabel5,           null);
    ctlTitlePanel3.add(ctlTitleLabel6,           null);
    ctlTitlePanel3.add(ctlTitleLabel7,           null);
    ctlTitlePanel3.add(ctlTitleLabel8,           null);
    ctlTitlePanel3.add(ctlTitleLabel9,           null);
    ctlTitlePanel3.add(ctlTitleLabel10,           null);
    ctlTitlePanel3.add(m_ExtendCbBox,           null);
    ctlTitlePanel3.add(m_CacheDtlBtn,           null);
    ctlPanel2.add(ctlTitlePanel3, null);
    mainPanel.add(ctlPanel2, null);

    mainPanel.add(m_ApplyBtn,             null);//Applyボタン
    mainPanel.add(m_CancelBtn,            null);//Cancelボタン

  }
  /**
   * 画面表示
   */
  public boolean showPanel(boolean enableSw)
  {
    // Both flags are cleared before reloading, so right after a reload chkSts only depends on the
    // combo.
    m_chkSts = false;
    m_ApplyProg = false;

    // データ構成
    int errLevel = getData();
    // getData returns 0 on success, 1 to 3 for error levels that close the panel through
    // endRequest, and -1 for a failure whose message has level 0.
    if (errLevel == 0){
      dspData();
      chgBtnSts( enableSw );
    }
    else if (errLevel >= 1 && errLevel <= 3) {
      // Fatalエラーの場合は閉じる
      endRequest(errLevel);
    }
    else {
      // For -1 the panel stays open, with an empty table from MakeEmptyData and the combo and both
      // buttons disabled.
      m_ExtendCbBox.setEnabled(false);
      m_ApplyBtn.setEnabled( false );
      m_CancelBtn.setEnabled( false );
      guid.MakeEmptyData();
      dspData();
    }
    // True only when the data loaded; applyEnd and cancelFunc rely on this to decide whether to
    // show the end message.
    return (errLevel == 0);
  }
  /**
   * データ取得
   */
  private int getData()
  {
    int nRtn = 0;
    // On failure, the message for guid's error module and code is shown with a single OK button
    // before its error level is read.
    if( guid.CreateData(getDataCtl(),this) == false){
        putLog("[On-Demand]","getData","get data failed.",0);

        RJDataMsg dmsg = getMsg(guid.getErrMojule(), guid.getErrCode() );
        Object[] opt = { guid.MSGOKBTN.getGuidance() };
        RJComDialog.show(this,dmsg,0,opt,opt[0]);

        int errLevel = dmsg.getErrorLevel();
      // A level of 0 maps to -1 so that 0 is returned only on success.
      if (errLevel == 0) {
        nRtn = -1;
      }
      else {
        nRtn = errLevel;
      }
    }else{
        // Resetting both fields before createClprData means the next chgDemandMode call, made from
        // dspData, treats the combo as freshly loaded.
        m_nPreExtend = 0;
        m_bExtendCbFlg = false;
        createClprData();
    }
    return nRtn;
  }
  /**
   * ボタン状態設定
   */
public void chgBtnSts( boolean flg )
{
    // Buttons, tooltips and combo all follow sts; for example, flg true with no permission still
    // disables all three and shows the disabled tooltips.
    boolean sts = flg;
    if( m_iPermission == false ){
    	//stsはボタンを対象としているので、m_iPermission==falseの時はfalseを無条件で適用する
    	sts = false;
    }
	m_ApplyBtn.setEnabled( sts );
	m_ApplyBtn.setToolTipText( ( sts ) ? guid.APPLYBTNTIP.getGuidance() : guid.APPLYBTNDISATIP.getGuidance() );
	m_CancelBtn.setEnabled( sts );
	m_CancelBtn.setToolTipText( ( sts ) ? guid.CANCELBTNTIP.getGuidance() : guid.CANCELBTNDISATIP.getGuidance() );

	m_ExtendCbBox.setEnabled( sts );
}
	/**
	*データ表示
	*/
	private void dspData(){
 	    // Nine header texts, one per column; each guid.str row also carries a tenth field, at
 	    // index 9, that picks the row's group status.
 	    String[] tblTitle = {
 	    	guid.TBLHEAD[0].getGuidance(),
 	    	guid.TBLHEAD[1].getGuidance(),
 	    	guid.TBLHEAD[2].getGuidance(),
 	    	guid.TBLHEAD[3].getGuidance(),
 	    	guid.TBLHEAD[4].getGuidance(),
 	    	guid.TBLHEAD[5].getGuidance(),
 	    	guid.TBLHEAD[6].getGuidance(),
 	    	guid.TBLHEAD[7].getGuidance(),
 	    	guid.TBLHEAD[8].getGuidance()
 	    };

        // The view restorer is built from the table before its model is replaced, and it is used
        // at the end to restore the view; any exception in the rebuild is only printed.
        try {
   		   //========================================//
   		   // View保持
   		   DefaultTableViewRestorer dtvr    = new DefaultTableViewRestorer( m_Table );
   		   //
   		   // ﾃｰﾌﾞﾙﾃﾞｰﾀ作成
   		   int nGrpSts  = 0;
   		   int MAXVALUE = 0;
   		   RJComCellDat[][] cellDat = new RJComCellDat[guid.str.length][9];
   		   // "PGNORMAL" gives PG_NORMAL_ON with 100, "PGBOSS" gives PG_BOSS_ON with 100, and any
   		   // other value gives PG_CONNECT with 99; these feed the column-1 cell. Rows therefore
   		   // start ON or PG_CONNECT, and OFF appears only after ListChange.
   		   for( int i = 0; i < guid.str.length; i ++ )
   		   {
   			   if( guid.str[i][9].equals( "PGNORMAL" ))
   			   {
   				   nGrpSts = PG_NORMAL_ON;
   				   MAXVALUE = 100;
   			   }
   			   else if( guid.str[i][9].equals( "PGBOSS" ))
   			   {
   				   nGrpSts = PG_BOSS_ON;
   				   MAXVALUE = 100;
   			   }
   			   else{
   				   nGrpSts = PG_CONNECT;
   				   MAXVALUE = 99;
   			   }

			   cellDat[i][0] = new RJComCellDat( guid.str[i][0], 0, 16 );
			   cellDat[i][0].setSortAttr( 1 );

			   cellDat[i][1] = new RJComCellDat( guid.str[i][1], nGrpSts, 0, MAXVALUE );
			   cellDat[i][1].setSortAttr( 0 );

			   cellDat[i][2] = new RJComCellDat( guid.str[i][2], 0, 16 );
			   cellDat[i][2].setSortAttr( 0 );

			   cellDat[i][3] = new RJComCellDat( guid.str[i][3], 0, 16 );
			   cellDat[i][3].setSortAttr( 0 );

			   cellDat[i][4] = new RJComCellDat( guid.str[i][4], 0, 16 );
			   cellDat[i][4].setSortAttr( 0 );

			   cellDat[i][5] = new RJComCellDat( guid.str[i][5], 0, 16 );
			   cellDat[i][5].setSortAttr( 0 );

			   cellDat[i][6] = new RJComCellDat( guid.str[i][6], 0, 16 );
			   cellDat[i][6].setSortAttr( 0 );

			   cellDat[i][7] = new RJComCellDat( guid.str[i][7], 0, 16 );
			   cellDat[i][7].setSortAttr( 0 );

			   cellDat[i][8] = new RJComCellDat( guid.str[i][8], 0, 16 );
			   cellDat[i][8].setSortAttr( 0 );
   		   }

   		   // ﾓﾃﾞﾙにﾃﾞｰﾀを設定
		   m_TblModel.setColumnCount(tblTitle.length);
		   m_TblModel.setRowCount( guid.str.length);
		   m_TblModel.setDataVector(cellDat,tblTitle);
		   m_Table.setModel( m_TblModel );
		   m_Table.setRowHeight( 16 );     	// 行の高さ

		   // 列モデル取得
		   DefaultTableColumnModel cModel = (DefaultTableColumnModel)m_Table.getColumnModel();

		   // ComboBoxを作成
		   m_flg = false;
		   // The combo is refilled with m_flg false, so removing and adding items does not run
		   // chgDemandMode; that call is made once, after the headers are set.
		   m_ExtendCbBox.removeAllItems();
		   System.out.println("guid.ExtendMemory.length = " + guid.ExtendMemory.length);
		   // With no capacity mismatch, the items come from guid.ExtendMemory; otherwise there are
		   // exactly two, the CTLTITLELABEL11 text and, for a difference of 8, "8 " plus the GB
		   // caption. Later parsing reads the number before "space caption".
		   if (m_nCacheDiff == 0) {
		       for(int i = 0; guid.ExtendMemory.length > i; i ++)
		       {
		    	   m_ExtendCbBox.addItem(guid.ExtendMemory[i]);
		       }
		   } else {
			   m_ExtendCbBox.addItem(new String(guid.CTLTITLELABEL11.getGuidance()));
			   m_ExtendCbBox.addItem(new String(""+m_nCacheDiff +" " + guid.CAPGB.getGuidance()));
		   }
           m_flg = true;
		   // The widths add up to 1040 (45+100+160+110+85+100+100+160+180), which becomes the
		   // header's preferred width below.
		   final int gColumn[] = {45,100,160,110,85,100,100,160,180};
		   // ヘッダ設定
		   int headerWidth = 0;
		   for (int i=0;i<tblTitle.length;i++){
			   TableColumn type = cModel.getColumn(i);
		   	   type.setCellRenderer( m_TblRend );

		   	   type.setPreferredWidth( gColumn[i] );
		   	   headerWidth += gColumn[i];
		   	   if (i == tblTitle.length-1 ){
		   	   }
		   }

		   JTableHeader head = m_Table.getTableHeader();
		   Dimension dm = head.getPreferredSize();
		   dm.width = headerWidth;
		   head.setPreferredSize( dm );

		   //
 	        // Viewの復元
		   chgDemandMode();

 	        // chgDemandMode above ran once on the refilled combo; with the first item selected and
 	        // m_bExtendCbFlg false, it only sets that flag and the two size labels. The restore
 	        // mode then adds all column widths, and the parser searches by the column-1 title.
 	        dtvr.setRestoreMode( dtvr.getRestoreMode() | DefaultTableViewRestorer.ALL_COLUMN_WIDTH_RESTORE );
 	        RJComTableParser tblParser = new RJComTableParser();
 	        String[] strSInf = new String[1];
 	        strSInf[0] = tblTitle[1];
 	        tblParser.setColumnToSearch(strSInf);
 	        dtvr.setComponentParser( tblParser );
		   dtvr.restoreViewComponent( m_Table );
		   dtvr.releaseSavedViewComponent();
		   dtvr = null;
        } catch( Exception e ){
           	e.printStackTrace();
        }
	}
  
	void m_table_mouseReleased(MouseEvent e) {
                           // Only popup-trigger events go on; the check goes through a new
                           // JPopupMenu.
                           if (new JPopupMenu().isPopupTrigger(e)) {

            // The listener is attached only to m_Table, so the event source cast here is that same
            // table.
            m_Table = (JTable) e.getComponent();

            int selectedRow = m_Table.getSelectedRowCount();
            
            //選択リスト
            /* 選択されているインデクスを得る */
            int[] iRows = m_Table.getSelectedRows();
            // The menu needs at least one selected row, edit mode from RJCom.getEditMode, and
            // permission.
            boolean master = RJCom.getEditMode(getDataCtl());
            if((selectedRow > 0) &&
            master == true &&(m_iPermission == true)){
                RJComCellDat chkCCellDat = null;
                //先頭行の状態でメニュー内容を決める
                chkCCellDat = (RJComCellDat) m_Table.getValueAt(iRows[0], 1);
                int nSTATUS = chkCCellDat.getStatus();
                if (nSTATUS != PG_CONNECT) {
                    // Every further selected row must be on the first row's side; for example, a
                    // first row PG_NORMAL_ON with a second row PG_BOSS_OFF sets ALLON false, and
                    // no menu appears. Any PG_CONNECT row also stops it.
                    boolean ALLON = true;
                    boolean BASE_ON = true;
                    if (nSTATUS == PG_NORMAL_ON ||
                        nSTATUS == PG_BOSS_ON) {
                    	MenuInit.setText(guid.ONDRELEASE.getGuidance());
                        BASE_ON = true;
                    }
                    else {
                    	MenuInit.setText(guid.ONDRESTRICT.getGuidance());
                        BASE_ON = false;
                    }

                    // 選択行の状態がすべて先頭行と同じ場合のみメニューを表示する
                    for (int i = 1; i < iRows.length; i++) {
                        chkCCellDat = (RJComCellDat) m_Table.getValueAt(iRows[i], 1);
                        nSTATUS = chkCCellDat.getStatus();
                        switch (nSTATUS) {
                            case PG_NORMAL_ON:
                            case PG_BOSS_ON:
                                if (BASE_ON == false) {
                                    ALLON = false;
                                }
                                break;
                            case PG_NORMAL_OFF:
                            case PG_BOSS_OFF:
                                if (BASE_ON == true) {
                                    ALLON = false;
                                }
                                break;
                                case PG_CONNECT:
                            default:
                                ALLON = false;
                        }
                        if (ALLON == false) {
                            break;
                        }
                    }

                    if (ALLON != true) {
                        return;
                    }

                    //ポップアップの表示
                    m_PopMenu.show(e.getComponent(), e.getX(), e.getY());

                }
        }
    }
	}

  /**
   * 適用ボタン押下処理
   */
  void applyFunc(ActionEvent e)
  {
        int nRtn;

        putLog("[OnDemand]", "[Apply]", "start", 0);
        // Apply is disabled and m_ApplyFlg set before chgDemandMode, so its confirmation dialog is
        // skipped and it just returns the selected size in GB for setCacheOnDemand.
        m_ApplyBtn.setEnabled(false);
        m_ApplyFlg = true;
        setCacheOnDemand(chgDemandMode(), m_ClprData);

    // ProcessGroupのステータスデータを更新
    guid.ParityStatusValue(m_Table);

      // The row statuses have been pushed into guid first. A result of 2 also cancels through the
      // data control, any nonzero result enables Apply again, and 0 marks the apply in progress so
      // chkSts reports nothing pending.
      nRtn = apply(false);

    m_ApplyFlg = false;
    if (nRtn == 2){
      getDataCtl().Cancel();
    }
    if( nRtn != 0 ){
      m_ApplyBtn.setEnabled(true);
    }
    else{
    	m_ApplyProg = true;
    }
  }
  /**
   * 拡張キャッシュ設定値の作成（GB→MB）
   */
  private void setCacheOnDemand(int extendCacheOnDemand, ArrayList clprData) {

      ONDsetCacheOnDemandEx slprInf = new ONDsetCacheOnDemandEx();
      // GB becomes MB by multiplying by 1024; 16 GB gives 16384. The per-cluster array is as long
      // as clprData, and each entry carries the cluster ID and its own extension in MB.
      slprInf.nExtendCacheSize =extendCacheOnDemand * 1024;
      System.out.println("setCacheOnDemand = "+ extendCacheOnDemand);
      slprInf.clpr =new ONDsetCLPRClass[clprData.size()];
      RJOnDmdCLPRData data;
      for (int i=0; i< clprData.size(); i++) {

          data = (RJOnDmdCLPRData) clprData.get(i);

          slprInf.clpr[i] = new ONDsetCLPRClass();

          slprInf.clpr[i].nCLPR = data.m_nID;
          slprInf.clpr[i].nExtendCache = data.m_nExtend * 1024;
      }

  	  // The assembled settings go only to guid; the later apply call works from there.
  	  guid.setCacheOnDemand(slprInf);
  }

  /**
   * 適用終了処理
   */
  public void applyEnd( boolean rlt )
  {
        putLog("[OnDemand]", "[Apply]", "rlt=" + rlt, 0);
    // On success the panel reloads, and only a successful reload shows the end message, followed
    // by an extra message when guid.m_IsLUNsetExist is set.
    if( rlt == true ){
      m_chkSts = false;
      if( showPanel( true ) ){
          // 正常に反映した情報を表示
          showApplyEndMsg();

          // LUN設定中フラグがTRUEの場合、メッセージ表示
          if (guid.m_IsLUNsetExist == true) {
              RJDataMsg rmsg = getMsg(510,59072);

              Object[] opt = { guid.MSGOKBTN.getGuidance() };
              RJComDialog.show(this,rmsg,0,opt,opt[0]);
          }

      }
    }
    else{
      // On failure the data control cancels, and an endRequest result of 1 enables Apply again and
      // clears the in-progress flag.
      getDataCtl().Cancel();
      int rlt2 = endRequest(getErrLevel(),0);
      if( rlt2 == 1 ){
        m_ApplyBtn.setEnabled(true);
        m_ApplyProg = false;
      }
    }
    m_ApplyFlg = false;
  }
  /**
   * キャンセルボタン押下処理
   */
  void cancelFunc(ActionEvent e)
  {
        putLog("[OnDemand]", "[Cancel]", "start.", 0);
    // The panel reloads only when cancel() returns true; otherwise the screen keeps its current
    // edits.
    if( cancel() ){
       m_chkSts = false;
       showPanel( true );
    }
        putLog("[OnDemand]", "[Cancel]", "end.", 0);
  }
  /**
   * オブジェクト解放
   */
  public void rmvObj(){
		// Drops the panel's references to its buttons, table parts, combo and popup; the other
		// methods dereference these fields, so this belongs after the panel is no longer used.
		m_ApplyBtn    = null;
		m_CancelBtn   = null;
		//テーブル関連
		m_Table       = null;
		m_TblRend     = null;
		m_TblModel    = null;
		m_IconTBL     = null;
		m_ExtendCbBox = null;

        m_FlgTable = null;

		m_PopMenu = null;
		MenuInit = null;
  }
	/**
	*ヘッダーをクリックした時
	*/
	void tblHeaderClicked( MouseEvent e) {
	   	     JTableHeader head    = (JTableHeader)e.getSource();
	   	     JTable       table   = head.getTable();
	   	     TableColumnModel columnModel = table.getColumnModel();
	   	     // The click's x position gives the view column, which is converted to the model
	   	     // column; it is -1 outside any column. Each single click sorts with a new
	   	     // RJComTableSorterEx.
	   	     int viewColumn 	  = columnModel.getColumnIndexAtX( e.getX() );
	   	     int column = table.convertColumnIndexToModel( viewColumn );

	   	         if (e.getClickCount() == 1 && column != -1) {
	   	             RJComTableSorterEx sorter = new RJComTableSorterEx( table, true );
	   	             sorter.Sort( column );
	   	         }
	}
 	/**
 	*デマンドモード変更
 	*/
private int chgDemandMode(){
	// The selection is read as a String, and label 7 shows guid.m_data, or "-" when that is 0.
	String selectedItem = (String)m_ExtendCbBox.getSelectedItem();

	String sizeStr;
	int sDplySize = 0;
	int baseSize = 0;
	int extendSize = 0;
	RJDataMsg rmsg;
	Object[] opt;

	sizeStr =  new String(""+Integer.toString(guid.m_data)+"");
	if( sizeStr.equals("0") ){
		ctlTitleLabel7.setText( "-" );
	}
	else{
		ctlTitleLabel7.setText( sizeStr );
	}

	// The CTLTITLELABEL11 item means no extension. The first call after a load only sets
	// m_bExtendCbFlg; later, with a size accepted, fixClprData(0) shrinks it, and on failure the
	// previous size's item and size come back.
	if (selectedItem.equals(guid.CTLTITLELABEL11.getGuidance())){
        if (m_bExtendCbFlg != false) {
            if (m_nPreExtend != 0) {
                // setSelectedIndex makes the combo fire an ActionEvent, and with m_flg true here
                // that runs chgDemandMode again for the restored item.
                if (fixClprData(0) == false) {

                    // 以前の選択項目に戻す
                    m_ExtendCbBox.setSelectedIndex(getAgreementExtendSizeItem(m_nPreExtend));
                    sDplySize = m_nPreExtend;
                }
            }
        }
        else {
            m_bExtendCbFlg = true;
        }

	}
	else{
        // The number before the caption is read, skipping the space; for "32 " followed by the
        // caption, the caption starts at index 3, so substring(0, 2) yields 32.
        sDplySize = Integer.parseInt(selectedItem.substring(0, selectedItem.indexOf(guid.CAPGB.getGuidance()) - 1));


        // Outside an apply, OK (answer 0) tries fixClprData with the new size and reverts on
        // failure. During an apply, the parsed size is returned unchanged.
        if ( m_ApplyFlg == false ) {
            rmsg = getMsg(510, 9010);

            opt = new Object[] {
                guid.MSGOKBTN.getGuidance(),
                guid.MSGCANCELBTN.getGuidance()};

            switch (RJComDialog.show(this, rmsg, 0, opt, opt[0])) {
                case 0:
                    if (fixClprData(sDplySize) == false) {
                    	// 以前の選択項目に戻す
                        m_ExtendCbBox.setSelectedIndex(getAgreementExtendSizeItem(m_nPreExtend));
                        sDplySize = m_nPreExtend;

                    }
                    break;

                default:
                    // Cancel passes m_nPreExtend, which fixClprData treats as no change and
                    // returns false for, so the combo goes back to the previous size's item and
                    // that size is returned.
                    if (fixClprData(m_nPreExtend) == false) {
                   	 // 以前の選択項目に戻す
                        m_ExtendCbBox.setSelectedIndex(getAgreementExtendSizeItem(m_nPreExtend));
                        sDplySize = m_nPreExtend;

                    }
                    else {
                    	m_ExtendCbBox.setSelectedIndex(0);
                        putLog("[OnDemand]", "[chgDemandMode]", "CancelBtn", 0);
                        sDplySize = 0;
                    }
                    break;
            }
        }
	}

    // The detail button is enabled only with no capacity mismatch and a nonzero resulting size.
    if (m_nCacheDiff == 0) {
        m_CacheDtlBtn.setEnabled(sDplySize != 0);
    } else {
	    m_CacheDtlBtn.setEnabled(false);
    }


	// Label 8 shows the base plus the extension; for example, m_data 64 with size 16 shows 80, and
	// "-" shows when m_data is 0. The return value is the GB size applyFunc sends.
	baseSize=guid.m_data;
	extendSize=sDplySize;
	sizeStr=new String(""+Integer.toString(baseSize+extendSize)+"");

	if(new String(""+Integer.toString(guid.m_data)+"").equals("0")){
		ctlTitleLabel8.setText("-");
	}
	else{
		ctlTitleLabel8.setText(sizeStr);
	}
	return sDplySize;
}
  /**
   *選択行の状態切り替え
   */
private void ListChange( ActionEvent e)
{
    // With no action command set, this is the menu item's text, and it is matched against the
    // release guidance to pick a direction.
    String whichEvent = e.getActionCommand();

    RJComCellDat chkCCellDat;
    int[] iRows = m_Table.getSelectedRows();
    // The popup only appears with a selection, so iRows holds at least one row here.
    chkCCellDat = (RJComCellDat) m_Table.getValueAt(iRows[0], 1);
    chkCCellDat.getStatus();
    RJDataMsg rmsg;
    Object[] opt;
    Boolean release = (whichEvent.equals(guid.ONDRELEASE.getGuidance())) ? true : false;

    // Restrict runs without a dialog: OFF rows become their ON counterparts with icon 100, and
    // rows already ON are left as they are.
    if(release != true){
        //画面項目の行数
        int PointAllRow = m_Table.getRowCount();
        //未処理の行数
        int offCount = 0;
        int onICON = 100;
        RJComCellDat setCCellDat;
        int setSTATUS;
        int i;
        //選択した項目を処理中に設定
        for (i = 0; i < iRows.length; i++) {
            setCCellDat = (RJComCellDat) m_Table.getValueAt(iRows[i], 1);
            setSTATUS = setCCellDat.getStatus();

                if (setSTATUS == PG_NORMAL_OFF) {
                    setCCellDat.setStatus(PG_NORMAL_ON);
                    setCCellDat.setIcon(onICON);
                }
                else if (setSTATUS == PG_BOSS_OFF) {
                    setCCellDat.setStatus(PG_BOSS_ON);
                    setCCellDat.setIcon(onICON);
                }
        }
        // 設定した後の状態で初期の状態か判定する
        for (i = 0; i < PointAllRow; i++) {
            setCCellDat = (RJComCellDat) m_Table.getValueAt(i, 1);
            setSTATUS = setCCellDat.getStatus();
            if (setSTATUS == PG_NORMAL_OFF ||
                setSTATUS == PG_BOSS_OFF) {
                offCount++;
            }
        }
        // Every row is counted; once no OFF row remains, the pending flag clears, so restricting
        // every released row leaves nothing to apply from the table.
        if (offCount == 0) {
            // 適用ボタンを押せないようにする
            m_chkSts = false;
        }
    } else {
    	// Release asks first; only OK (0) turns ON rows into their OFF counterparts with icon 101
    	// and marks a pending change.
    	rmsg = getMsg(510, 9010);

	    opt = new Object[] {guid.MSGOKBTN.getGuidance(),
	                         guid.MSGCANCELBTN.getGuidance()};
	    //メッセージ表示
	    if(RJComDialog.show(this,rmsg,0,opt,opt[0]) == 0)
	    {
	        int offICON = 101;
	        RJComCellDat setCCellDat;
	        int setSTATUS;
	        //選択した項目を未処理に設定
	        for (int i = 0; i < iRows.length; i++) {
	            setCCellDat = (RJComCellDat) m_Table.getValueAt(iRows[i], 1);
	            setSTATUS = setCCellDat.getStatus();
	            if (setSTATUS == PG_NORMAL_ON ||
	                setSTATUS == PG_BOSS_ON) {
	                setCCellDat.setStatus((setSTATUS == PG_NORMAL_ON) ? PG_NORMAL_OFF : PG_BOSS_OFF);
	                setCCellDat.setIcon(offICON);
	                m_chkSts = true;
	            }
	        }
	    }
    }
	// The selection is cleared in every case, including after a cancelled dialog.
	m_Table.clearSelection();


}
  	/**
  	*ヘッダ移動時
  	*/
  	final void tblHeadValueChanged(){
    	JTableHeader head = m_Table.getTableHeader();
    	Dimension     dmT = m_Table.getSize();
    	Dimension     dm  = head.getPreferredSize();
    	// A width of 0, before the table is laid out, is skipped, so the header keeps its earlier
    	// width.
    	if( dmT.width > 0 ){
           	dm.width = dmT.width;
           	head.setPreferredSize( dm );
    	}
  	}
	/**
	*ステータスチェック
	*/
	public boolean chkSts(){
		// False while an apply is in progress; otherwise true after a release, or else true unless
		// the combo shows "-". For example, with no row change and "16 " plus the caption
		// selected, it returns true.
		boolean returnSts = m_chkSts ;
		if(m_ApplyProg==false){
			if(returnSts==true){
			}
			 else{
				 if( (((String)m_ExtendCbBox.getSelectedItem()).equals("-") )  ){
					 returnSts = false; //処理無し
				 }
				 else{
					 returnSts = true;
				 }
			 }
		}
		else{
			returnSts = false;
		}
		return returnSts;
	}
  
    /**
     * Cluster Place情報の作成
     */
    public void createClprData() {

        PRMCLPRClassGx[]   prmCLPRClassGx;

    	// Both lists are rebuilt: every SLPR entry of guid.m_PRMClass is walked, with one record
    	// per CLPR entry carrying its ID, its name, its parent's ID and name, and its capacity.
    	m_ClprData.clear();
    	m_PreClprData.clear();

    	// The sum is in GB, using integer division per CLPR, so each part below 1 GB is dropped
    	// before adding; 1536 MB adds 1.
    	int nCapSize = 0;
    	for( int i = 0; i < guid.m_PRMClass.prmSLPRClassGx.length; i ++ )
    	{
    		 prmCLPRClassGx = guid.m_PRMClass.prmSLPRClassGx[i].prmCLPRClassGx;
    		 for( int j = 0; j < prmCLPRClassGx.length; j ++ )
    		 {
    			 RJOnDmdCLPRData clprData = new RJOnDmdCLPRData(prmCLPRClassGx[j].nID,
    					                                        prmCLPRClassGx[j].strName,
    					                                        guid.m_PRMClass.prmSLPRClassGx[i].nID,
    					                                        guid.m_PRMClass.prmSLPRClassGx[i].strName,
    					                                        prmCLPRClassGx[j].nCacheCapacity);
    			 m_ClprData.add(clprData);

			     // GBに変換
			     nCapSize += (prmCLPRClassGx[j].nCacheCapacity/1024);

    		 }
    	}

	    // The snapshot list is built from each record's clone() rather than sharing the list
	    // object.
	    m_PreClprData = cloneClprData(m_ClprData);

	    m_nCacheDiff = 0;
	    // A mismatch with guid.m_data shows a message and stores the difference; for example, 40
	    // summed against 32 gives 8, which dspData then offers as the only size.
	    if (guid.m_data != nCapSize) {
		        RJDataMsg rmsg = getMsg(510, 59073);

		        Object[] opt = new Object[] {
		            guid.MSGOKBTN.getGuidance()};
		        RJComDialog.show(this, rmsg, 0, opt,
		                         opt[0]);

		        m_nCacheDiff = nCapSize - guid.m_data;
	    }
    }

    /**
     * Cluster Place情報のクローンを作成
     */
	private ArrayList cloneClprData(ArrayList rliData) {

		// Returns a new list of each record's clone(); an empty input gives an empty list.
		ArrayList rto = new ArrayList();
		RJOnDmdCLPRData data;
		for (int i = 0; i < rliData.size(); i++) {
			data = (RJOnDmdCLPRData) rliData.get(i);
			rto.add(data.clone());
		}
		return rto;
	}

    /**
     * Cluster Place情報を取得
     */
    public static RJOnDmdCLPRData searchClprData(ArrayList rliData, int rnCLPR) {

        // Linear scan for the first record whose m_nID matches; with no match the loop ends on the
        // last record, which is returned, and an empty list gives null.
        RJOnDmdCLPRData data = null;

        // Cluster Place情報を取得
        for (int i = 0; i < rliData.size(); i++) {
            data = (RJOnDmdCLPRData) rliData.get(i);
            if (data.m_nID == rnCLPR) {
                break;
            }
        }

        // データ返す
        return data;
    }

    /**
     * 拡張サイズに合わせてCluster Place情報を補正
     */
    private boolean fixClprData(int newExtendSize) {

    	RJOnDmdCLPRData data;
    	RJOnDmdCLPRData preData;
        boolean rlTemp = true;

		// 縮小化
		if (newExtendSize < m_nPreExtend) {

			// Every size change lands on the first record of both lists, so m_ClprData must not be
			// empty. For a shrink from 32 to 16 with a first extension of 24, the reduction of 16
			// fits, and the extension becomes 8; with 10 it would not fit, so initClprData runs.
			data = (RJOnDmdCLPRData) m_ClprData.get(0);
			if (m_nPreExtend - newExtendSize > data.m_nExtend) {

				if (initClprData(newExtendSize) == false) {
					rlTemp = false;
				}
			}
			else {
				data.setExtendSize(data.m_nExtend -
				                   (m_nPreExtend - newExtendSize));

				preData = (RJOnDmdCLPRData)m_PreClprData.get(0);
				preData.setExtendSize(preData.m_nExtend -
				                      (m_nPreExtend - newExtendSize));
				m_nPreExtend = newExtendSize;
			}
		}

		// 変化無し
		else if (newExtendSize == m_nPreExtend){

		   // The same size returns false, which callers treat as a refusal and answer by
		   // reselecting the previous item.
		   m_nPreExtend = newExtendSize;
			 rlTemp = false;
		}

		// 拡大化
		else {

			// For a growth from 16 to 48, 32 is added to the first record in both lists; this
			// branch always returns true.
			int iTemp = newExtendSize - m_nPreExtend;

			data = (RJOnDmdCLPRData) m_ClprData.get(0);
            data.setExtendSize(data.m_nExtend + iTemp);

            preData = (RJOnDmdCLPRData)m_PreClprData.get(0);
            preData.setExtendSize(preData.m_nExtend + iTemp);

            m_nPreExtend = newExtendSize;
		}

	    return rlTemp;
	}

    /**
     * Cluster Place情報をすべて初期化
     */
	private boolean initClprData(int rnExtendSize) {

	    RJOnDmdCLPRData data;
	    RJOnDmdCLPRData preData;
        boolean rlTemp = true;

        // On OK both lists are rebuilt from guid, dropping earlier per-cluster edits, and the
        // whole size goes onto the first record; any other answer returns false and changes
        // nothing.
        RJDataMsg rmsg = getMsg(510, 59045);
		Object[] opt = new Object[] {guid.MSGOKBTN.getGuidance(),
		                             guid.MSGCANCELBTN.getGuidance()};

		switch (RJComDialog.show(this,
		                         rmsg,
		                         0,
		                         opt, opt[0])) {
		    case 0:
                // データを再度作成
				createClprData();

				// 先頭のCluster Placeに指定された容量を設定
    				data = (RJOnDmdCLPRData)m_ClprData.get(0);
    				data.setExtendSize(rnExtendSize);

					preData = (RJOnDmdCLPRData)m_PreClprData.get(0);
					preData.setExtendSize(rnExtendSize);

                // 設定サイズ保持
                m_nPreExtend = rnExtendSize;
		    break;

		    default:
			    rlTemp = false;
			break;
		}

		return rlTemp;
	}

    /**
     * 容量から項目番号を取得
     */
    private int getAgreementExtendSizeItem(int ckCapacity) {

        // 0の場合は固定値
        if (ckCapacity == 0) {
            // A capacity of 0 maps to index 0, and so does a capacity with no matching item.
            return 0;
        }

        // 一致するデータがあるかチェック
        String extendSizeItem;
        // The scan starts at index 1 and parses each item's number as chgDemandMode does; the
        // first item whose number equals ckCapacity wins.
        for (int i = 1; i < m_ExtendCbBox.getItemCount(); i++) {
            extendSizeItem = (String) m_ExtendCbBox.getItemAt(i);
            if (Integer.parseInt(extendSizeItem.substring(0, extendSizeItem.indexOf(guid.CAPGB.getGuidance()) - 1)) == ckCapacity) {
                return i;
            }
        }

        // 一致しない場合は先頭項目
        return 0;
    }


    /**
     * Caching詳細設定ボタン押下処理
     */
    public void OnCacheDtlBtn() {
        // The dialog gets the working list m_ClprData and guid; dialogClose then decides whether
        // those records are kept.
        new RJOnDmdCacheDtlDialog(this, guid.DLGTITLE.getGuidance(), m_ClprData, guid);
    }

    /**
     * Caching詳細設定ダイアログクローズ後処理
     * @param rbOK - ダイアログを閉じたときの状態
     */
    public void dialogClose(boolean rbOK) {

    	// OK saves m_ClprData as the new snapshot; anything else clears m_ClprData and replaces it
    	// with clones of the snapshot.
    	if (rbOK == true) {
    	    // 保持データクリア
    		m_PreClprData.clear();

    		// データ保持
    		m_PreClprData = cloneClprData(m_ClprData);
    	}
    	else {
    	    // データクリア
    	    m_ClprData.clear();

    	    // 以前のデータに戻す
    		m_ClprData = cloneClprData(m_PreClprData);
    	}
    }
}
