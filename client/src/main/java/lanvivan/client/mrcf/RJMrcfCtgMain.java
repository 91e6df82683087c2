/*
 * Builds and runs a Swing tab for CTG entries. A tree groups CTG numbers under a root node and
 * three category nodes, all filled from DataCtrl, and selecting a node fills the three-column
 * table beside it. A right-click menu on the table queues add or delete changes as preset data in
 * DataCtrl. Apply sends that data while a waiting dialog is shown, and Cancel discards it. The
 * flags bRefresh, bPnlHide, bAplyRslt and iApplyMsg carry results from background work to the
 * redraw and end-check methods. initString must run before any widget setup, and endApplyProcess
 * must set iApplyMsg before applyEndCheck reads it.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDTCellRenderer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.ViewRestorer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.horc.RJRCTreeNode;

/**
 * Tab panel that shows CTG entries as a tree plus a detail table and edits them through preset
 * data held by the shared RJMrcfGetData instance.
 */
public class RJMrcfCtgMain extends RJMrcfTabPanel implements RJMrcfMacro
{
    /**
     * Shared data controller. It holds the preset list, the waiting dialog and the CTG lists, and
     * the background thread class reads it through ctgMain.DataCtrl.
     */
    RJMrcfGetData DataCtrl;
    MouseListener dtlListener;

     //****ロック処理用フラグ
    boolean bLock = false;

    /**
     * Read and written only by RJMrcfCtgThread. A positive value makes the thread wait for the top
     * frame to become enabled and then lock it, after which the thread sets it to -1.
     */
    private int progressReq = 0;

	/**
	 * False until the first renewDisplay. That call selects row 0 (the root) so that the table is
	 * filled once; later rebuilds leave selection to the tree restorer.
	 */
	private boolean bInit = false;
	/**
	 * Set by setModify, refreshEndChk and a successful apply. showPanel re-fetches data only while
	 * it is true, and then clears it.
	 */
	private boolean bRefresh = false;
	/**
	 * Result of the last applyCtgData call. endApplyProcess reads it to choose iApplyMsg 3
	 * (failure) or to go on and classify the result.
	 */
	private boolean bAplyRslt = false;
	/**
	 * True after a data fetch failed or initTree found a missing CTG list and hid m_CtrlPnl. The
	 * next redraw shows the panel again before rebuilding the tree.
	 */
	private boolean bPnlHide = false;
	/**
	 * Button labels for RJComDialog.show. initString fills them, so OK sits at index 0 and Cancel
	 * at index 1, and callers treat a return of 1 as Cancel.
	 */
	public Object oOkCancel[] = new String[2];
	public Object oOk[] = new String[1];

//***************カラムリテラル定義*********************
	public String[] szColumn = new String[3];

//*****************表示色定義(標準色)*******************************
	public Color STDFGCLR   = Color.black;                                        //標準前景色
	public Color STDFGCLR2  = Color.white;                                                      //前景色(白)
	public Color STDBGCLR   = Color.lightGray;                                        //標準背景色
	public Color STDBGCLR2  = Color.white;                                        //入力項目背景色(白)
	public Color ESPBGCLR1  = new Color(0,0,153);                                 //強調背景色(濃い青)
	public Color ESPBGCLR2  = new Color(153,153,255);                     //強調背景色(薄い青)
	public Color ESPBGCLR3  = new Color(0,102,153);                               //枠線背景色

//***********ツリーのノード属性用定数
	private final int NODE_ROOT   = 0xffffffff;
	/**
	 * Tree node data packs a category flag in the high 16 bits and a CTG number in the low 16
	 * bits. For example, reserved CTG 0x05 is 0x00010005, the reserved category node is
	 * 0x0001ffff, and the root is 0xffffffff.
	 */
	private final int NODE_RSV    = 0x00010000;
	private final int NODE_NOTRSV = 0x00020000;
	private final int NODE_USED   = 0x00040000;
	/**
	 * Low-half mask. A node whose low 16 bits equal 0xffff is the root or a category node, and any
	 * other value there is a CTG number.
	 */
	private final int NODE_LEAF_FLT = 0x0000ffff;
	private final int NODE_FLT      = 0xffff0000;

//**************カラム番号
	private final int COL_CTGNUM  = 0;
	/**
	 * Indices into szColumn and into every row of the cell arrays built by makeCtgTable.
	 */
	private final int COL_GRPSTS  = 1;
	private final int COL_ERRCODE = 2;

//**************リフレッシュ処理区分
	private final int ENDMSG_NORMAL =  1;
	private final int ENDMSG_ERROR  =  2;
	private final int ENDMSG_NOMSG  = -1;

//************テーブル選択場所回復用
	private int iLastSelData = -1;
	/**
	 * Outcome code of an apply, set by endApplyProcess: 1 means done with nothing left, 2 means
	 * preset data or a top error remains, 3 means the apply call failed, and 4 means the re-fetch
	 * failed. applyEndCheck and redrawProcess reset it to 0.
	 */
	private int iApplyMsg = 0;
	/**
	 * Guards makeTable so that the header click listener is added only once. The same header
	 * object stays on m_CtgDtlTbl across model changes.
	 */
	private boolean bListener = false;
	/**
	 * The tree and table restorers save the view state (such as expansion and selection) before a
	 * model is replaced and put it back afterwards. rmvObj nulls them, so later rebuilds would
	 * fail.
	 */
	private ViewRestorer treeRestorer;
	private ViewRestorer tblRestorer;
	/**
	 * Row parser for the table restorer. jbInit points it at the column given by
	 * DataCtrl.getRestoreColumn(9).
	 */
	private RJComTableParser ctgTblParser = new RJComTableParser();

//*******************表示文字列データ定義
    public RJDataWndInf MR_CTG_CLR_STDFG    = null;
    public RJDataWndInf MR_CTG_CLR_FG_WHT   = null;
    public RJDataWndInf MR_CTG_CLR_STDBG    = null;
    public RJDataWndInf MR_CTG_CLR_BG_BTN   = null;
    public RJDataWndInf MR_CTG_CLR_PNL_BG   = null;
    public RJDataWndInf MR_CTG_CLR_TTLBG    = null;
    public RJDataWndInf MR_CTG_CLR_BG_LBL   = null;
    public RJDataWndInf MR_CTG_CLR_TBL_BG   = null;
    public RJDataWndInf MR_CTG_CLR_BG_EML   = null;
    /**
     * These guidance fields stay null until initString runs. Every later text, color and menu
     * label comes from them.
     */
    public RJDataWndInf MR_CTG_TITLE_LBL    = null;              //タイトル
    public RJDataWndInf MR_CTG_BTN_APPLY    = null;              //ボタン(適用)
    public RJDataWndInf MR_CTG_BTN_CANCEL   = null;              //ボタン(取消)
    public RJDataWndInf MR_CTG_LBL_TREE     = null;              //ツリーラベル
    public RJDataWndInf MR_CTG_MENU_ADDCTG  = null;              //メニュー(CTG追加)
    public RJDataWndInf MR_CTG_MENU_DELCTG  = null;              //メニュー(CTG削除)
    public RJDataWndInf MR_CTG_MENU_CTGSTAT = null;              //メニュー(CTG状態)
    public RJDataWndInf MR_CTG_MENU_ERRDTL  = null;              //メニュー(エラー詳細)
    public RJDataWndInf MR_CTG_COL_CTG      = null;              //カラム名(CTG番号)
    public RJDataWndInf MR_CTG_COL_GRPSTAT  = null;              //カラム名(CTG状態)
    public RJDataWndInf MR_CTG_COL_CODE     = null;              //カラム名(コード)
    public RJDataWndInf MR_CTG_TREE_ROOT    = null;              //ツリー名称(ROOT)
    public RJDataWndInf MR_CTG_TREE_RSV     = null;              //ツリー名称(予約済)
    public RJDataWndInf MR_CTG_TREE_NOTRSV  = null;              //ツリー名称(未予約)
    public RJDataWndInf MR_CTG_TREE_USED    = null;              //ツリー名称(使用中)
    public RJDataWndInf MR_CTG_MSG_OK       = null;
    public RJDataWndInf MR_CTG_MSG_CANCEL   = null;
    public RJDataWndInf MR_CTG_STS_OPEN     = null;
    public RJDataWndInf MR_CTG_STS_RSV      = null;
    public RJDataWndInf MR_CTG_STS_NOTRSV   = null;
    public RJDataWndInf MR_CTG_STS_USED     = null;

    JPanel TOne = new JPanel();
    JPanel m_TitlePnl = new JPanel();
    JPanel m_CtrlPnl = new JPanel();
    JPanel m_TreePnl = new JPanel();
    JPanel m_TrTitlePnl = new JPanel();
    JPanel m_DetailPnl = new JPanel();
    JPanel m_MainPnl = new JPanel();
    JPanel m_TreeBase = new JPanel();
    JPanel m_ViewBase = new JPanel();
    JPanel m_SetBtnPnl = new JPanel();
    JLabel TopTitle = new JLabel();
    JLabel m_TreeTitle = new JLabel();

    RJComDTCellRenderer treeRend = new RJComDTCellRenderer();
    RJComTblCRenderer tblRend    = new RJComTblCRenderer();
    RJComEETableModel tblModel   = new RJComEETableModel();

	/**
	 * The tree's model is replaced on every initTree call. Its selection listener stays attached
	 * to the tree itself.
	 */
	RJComDnDTree m_CtgTree    = new RJComDnDTree();

	JButton m_Apply   = new JButton();
	JButton m_Cancel  = new JButton();

	JScrollPane m_TreeScrPane   = new JScrollPane();
	JScrollPane m_DetailScrPane = new JScrollPane();
	JTable      m_CtgDtlTbl     = new JTable();
	JPopupMenu m_CtgMenu        = new JPopupMenu();
	JMenuItem m_AddCtg          = new JMenuItem();
	JMenuItem m_DeleteCtg       = new JMenuItem();
	BorderLayout borderLayout1  = new BorderLayout();
	BorderLayout borderLayout2  = new BorderLayout();
	BorderLayout borderLayout3  = new BorderLayout();
	BorderLayout borderLayout4  = new BorderLayout();
	BorderLayout borderLayout5  = new BorderLayout();
	BorderLayout borderLayout6  = new BorderLayout();
	BorderLayout borderLayout7  = new BorderLayout();
	BorderLayout borderLayout8  = new BorderLayout();
	FlowLayout flowLayout1      = new FlowLayout();

	Border border1;
	Border border2;
	Border border3;
	Border border4;
	Border border5;
	Border border6;
	Border border7;
	Border border8;
	JMenuItem m_CtgStat = new JMenuItem();
	JMenuItem m_ErrDtl  = new JMenuItem();

    /**
     * RJMrcfCtgMainコンストラクタ
     *
     * @param rjData RJDataControlオブジェクト
     * @param MrcfData RJMrcfGetDataオブジェクト
     */
    public RJMrcfCtgMain(RJDataControl rjData , RJMrcfGetData MrcfData)
    {
        // The parent constructor receives the same two objects before this class stores its own
        // reference.
        super(rjData, MrcfData);

        try
        {
            // Assigned before jbInit because initString reads DataCtrl.data, and the last step of
            // jbInit asks DataCtrl for the restore column.
            DataCtrl = MrcfData;
            jbInit();
        }
        catch(Exception e)
        {
            // On any setup failure, the waiting dialog is closed and the frame unlocked before
            // DataCtrl handles the exception, so the screen is not left disabled.
            e.printStackTrace();
            DataCtrl.endWaitDlg();
            enableDisplay();
			DataCtrl.ExceptionProcess(this);
        }
    }

    /**
     * 初期化処理
     */
    private void jbInit() throws Exception
    {
        // initString runs first here, because every widget setting below reads an MR_CTG_ field
        // that would otherwise still be null.
        putLog("[HMRCF]", "[CTG]", "CTG Tab initialize start.", 0);


//*******文字列処理
        initString();

//****適用ボタン押下時の処理終了状態
        iApplyMsg = 0;
//*******枠線
        border3 = BorderFactory.createEmptyBorder(4,4,4,4);
        border4 = BorderFactory.createEmptyBorder(0,4,0,0);
		border1 = BorderFactory.createEmptyBorder(4,4,4,4);
        border2 = BorderFactory.createEmptyBorder(4,4,4,4);
        border5 = BorderFactory.createEmptyBorder(6,4,6,0);
        border6 = BorderFactory.createEmptyBorder(0,8,0,0);
        border8 = BorderFactory.createEmptyBorder(4,4,4,4);
//********パネル
        this.setLayout(new BorderLayout());
        // The panel colors come from the looked-up guidance entries. The STD and ESP constants are
        // only the defaults passed to the lookup.
        this.setBackground(MR_CTG_CLR_PNL_BG.getColor());
        this.setBorder(border3);
        this.setMinimumSize(new Dimension(800, 550));
        this.setPreferredSize(new Dimension(800, 550));
		m_MainPnl.setLayout(borderLayout7);
		m_MainPnl.setBackground(MR_CTG_CLR_STDBG.getColor());
        m_TitlePnl.setLayout(borderLayout6);
        m_TitlePnl.setBorder(border5);
        m_TitlePnl.setMinimumSize(new Dimension(120, 28));
        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setPreferredSize(new Dimension(600, 28));
		// A fixed 12x24 colored block with no layout, placed at the west edge of the title bar.
		TOne.setLayout(null);
        TOne.setBackground(MR_CTG_CLR_TTLBG.getColor());
        TOne.setMaximumSize(new Dimension(12, 24));
        TOne.setMinimumSize(new Dimension(12, 24));
		TOne.setOpaque(true);
        TOne.setPreferredSize(new Dimension(12, 24));
//******タイトル
		TopTitle.setText(MR_CTG_TITLE_LBL.getGuidance());
		TopTitle.setFont(RJComFont.ppTitleFont);
		TopTitle.setOpaque(true);
		TopTitle.setBorder(border6);
		TopTitle.setForeground(MR_CTG_CLR_STDFG.getColor());
		TopTitle.setBackground(MR_CTG_CLR_STDBG.getColor());
//********ボタン
		flowLayout1.setAlignment(FlowLayout.RIGHT);
		flowLayout1.setHgap(4);
		flowLayout1.setVgap(4);
		m_SetBtnPnl.setLayout(flowLayout1);
		m_SetBtnPnl.setOpaque(false);
        m_SetBtnPnl.setPreferredSize(new Dimension(780, 32));
        m_Apply.setPreferredSize(new Dimension(90, 24));
        m_Apply.setToolTipText(MR_CTG_BTN_APPLY.getGuidance());
        m_Apply.setText(MR_CTG_BTN_APPLY.getGuidance());
        m_Apply.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_Apply_actionPerformed(e);
            }
        });
        m_Apply.setForeground(MR_CTG_CLR_STDFG.getColor());
        m_Apply.setBackground(MR_CTG_CLR_BG_BTN.getColor());
        m_Apply.setFont(RJComFont.buttonFont);
        m_Cancel.setPreferredSize(new Dimension(90, 24));
        m_Cancel.setToolTipText(MR_CTG_BTN_CANCEL.getGuidance());
        m_Cancel.setText(MR_CTG_BTN_CANCEL.getGuidance());
        m_Cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_Cancel_actionPerformed(e);
            }
        });
        m_Cancel.setForeground(MR_CTG_CLR_STDFG.getColor());
        m_Cancel.setBackground(MR_CTG_CLR_BG_BTN.getColor());
        m_Cancel.setFont(RJComFont.buttonFont);
//*******メイン
		m_CtrlPnl.setLayout(borderLayout8);
        m_CtrlPnl.setBorder(border8);
        m_CtrlPnl.setOpaque(false);
        m_CtrlPnl.setBounds(new Rectangle(0, 36, 800, 550));
        m_TitlePnl.setBounds(new Rectangle(0, 0, 806, 36));
        m_TreePnl.setBackground(MR_CTG_CLR_BG_LBL.getColor());
        m_TreePnl.setAlignmentX(4.0F);
        m_TreePnl.setBorder(border2);
        m_TreePnl.setLayout(borderLayout2);
        m_TrTitlePnl.setBackground(MR_CTG_CLR_TTLBG.getColor());
        m_TrTitlePnl.setBorder(border4);
        m_TrTitlePnl.setPreferredSize(new Dimension(1, 32));
        m_TrTitlePnl.setBounds(new Rectangle(21, 16, 234, 32));
        m_TrTitlePnl.setLayout(borderLayout4);
        m_TreeTitle.setFont(RJComFont.labelFont);
        m_TreeTitle.setText(MR_CTG_LBL_TREE.getGuidance());
        m_TreeTitle.setForeground(MR_CTG_CLR_FG_WHT.getColor());
        m_DetailPnl.setBackground(MR_CTG_CLR_TBL_BG.getColor());
        m_DetailPnl.setBorder(border1);
        m_DetailPnl.setPreferredSize(new Dimension(500, 412));
        m_DetailPnl.setLayout(borderLayout1);
//***********ペイン
		m_CtgTree.addTreeSelectionListener(new TreeSelectionListener()      {
			// Each selection change, whether from the user, setSelectionRow or the restorer, goes
			// to m_CtgTree_valueChanged, which rebuilds the table.
			public void valueChanged(TreeSelectionEvent e)
            {
				m_CtgTree_valueChanged(e);
            }
        });
//*********メニュー
        m_AddCtg.setFont(RJComFont.menuFont);
        m_AddCtg.setText(MR_CTG_MENU_ADDCTG.getGuidance());
        m_AddCtg.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_AddCtg_actionPerformed(e);
            }
        });
        m_DeleteCtg.setFont(RJComFont.menuFont);
        m_DeleteCtg.setText(MR_CTG_MENU_DELCTG.getGuidance());
        m_DeleteCtg.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_DeleteCtg_actionPerformed(e);
            }
        });
		// Only one event type reaches the popup handler, chosen by platform: clicks on Windows and
		// releases elsewhere. The handler itself still checks isPopupTrigger.
		m_CtgDtlTbl.addMouseListener(new MouseAdapter()
        {
//***********テーブル右クリック
			public void mouseClicked(MouseEvent e)
            {
                if(System.getProperty("os.name").startsWith("Windows"))
                {
                    m_CtgDtlTbl_mouseClicked(e);
                }
            }

			public void mouseReleased(MouseEvent e)
            {
                if(!System.getProperty("os.name").startsWith("Windows"))
                {
                    m_CtgDtlTbl_mouseClicked(e);
                }
            }


        });
        m_TitlePnl.setPreferredSize(new Dimension(16, 36));
        m_CtgStat.setText(MR_CTG_MENU_CTGSTAT.getGuidance());
        m_CtgStat.setFont(RJComFont.menuFont);
        m_CtgStat.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_CtgStat_actionPerformed(e);
            }
        });
        m_ErrDtl.setText(MR_CTG_MENU_ERRDTL.getGuidance());
        m_ErrDtl.setFont(RJComFont.menuFont);
        m_ErrDtl.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
				m_ErrDtl_actionPerformed(e);
            }
        });
        // Catches right-clicks on the empty area of the scroll pane below the rows, with the same
        // platform split as the table listener.
        m_DetailScrPane.addMouseListener(new MouseAdapter()
        {
			public void mouseClicked(MouseEvent e)
            {
                if(System.getProperty("os.name").startsWith("Windows"))
                    m_DetailScrPane_mouseClicked(e);
			}

			public void mouseReleased(MouseEvent e)
            {
                if(!System.getProperty("os.name").startsWith("Windows"))
                    m_DetailScrPane_mouseClicked(e);
			}


        });
        m_TreeBase.setOpaque(false);
        m_TreeBase.setPreferredSize(new Dimension(200, 368));
        m_TreeBase.setLayout(borderLayout3);
        borderLayout3.setVgap(4);
        m_ViewBase.setOpaque(false);
        m_ViewBase.setLayout(borderLayout5);
        borderLayout5.setHgap(4);

        // The tree column sits west of the detail table inside m_ViewBase, with the Apply and
        // Cancel buttons south of both. The title bar sits above everything.
        m_TitlePnl.add(TOne, BorderLayout.WEST);
        m_TitlePnl.add(TopTitle, BorderLayout.CENTER);
        m_CtrlPnl.add(m_ViewBase, BorderLayout.CENTER);
		m_ViewBase.add(m_TreeBase, BorderLayout.WEST);
        m_TreeBase.add(m_TreePnl, BorderLayout.CENTER);
        m_TreePnl.add(m_TreeScrPane, BorderLayout.CENTER);
        m_TreeBase.add(m_TrTitlePnl, BorderLayout.NORTH);
        m_TrTitlePnl.add(m_TreeTitle, BorderLayout.CENTER);
        m_ViewBase.add(m_DetailPnl, BorderLayout.CENTER);
        m_DetailPnl.add(m_DetailScrPane, BorderLayout.CENTER);
        m_CtrlPnl.add(m_SetBtnPnl, BorderLayout.SOUTH);
        m_SetBtnPnl.add(m_Apply, null);
        m_SetBtnPnl.add(m_Cancel, null);
        m_DetailScrPane.getViewport().add(m_CtgDtlTbl, null);
        m_TreeScrPane.getViewport().add(m_CtgTree, null);
		m_MainPnl.add(m_TitlePnl, BorderLayout.NORTH);
        m_MainPnl.add(m_CtrlPnl, BorderLayout.CENTER);
        this.add(m_MainPnl, BorderLayout.CENTER);
        // Menu order is add and delete, then status, then error detail. setEnableMenuItem enables
        // each item before the menu is shown.
        m_CtgMenu.add(m_AddCtg);
        m_CtgMenu.add(m_DeleteCtg);
        m_CtgMenu.addSeparator();
        m_CtgMenu.add(m_CtgStat);
        m_CtgMenu.addSeparator();
        m_CtgMenu.add(m_ErrDtl);
//******テーブルリスナー
		dtlListener = new MouseAdapter()
		{
		};
//******表示状態の退避・復元
        treeRestorer = new DefaultTreeViewRestorer();
        // One restorer per view. Tree state is kept across initTree rebuilds and table state
        // across initTable rebuilds.
        tblRestorer  = new DefaultTableViewRestorer();

		// The table restorer uses ctgTblParser to match rows between the old and new table
		// contents.
		tblRestorer.setComponentParser(ctgTblParser);
		ctgTblParser.setColumnToSearch(DataCtrl.getRestoreColumn(9));
	}

	/**
	 * 文字列初期化
	*/

	private void initString()
	{

//*********表示色取得
        MR_CTG_CLR_STDFG    = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_CLR_STDFG",    "", STDFGCLR);
        // Color lookups pass an empty default text and a default Color. The matching getColor()
        // value then drives the widget colors in jbInit.
        MR_CTG_CLR_FG_WHT   = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_CLR_FG_WHT",   "", STDFGCLR2);
        MR_CTG_CLR_STDBG    = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_CLR_STDBG",    "", STDBGCLR);
        MR_CTG_CLR_BG_BTN   = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_CLR_BG_BTN",   "", STDBGCLR);
        MR_CTG_CLR_PNL_BG   = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_CLR_PNL_BG",   "", STDBGCLR);
        MR_CTG_CLR_TTLBG    = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_CLR_TTLBG",    "", ESPBGCLR1);
        MR_CTG_CLR_BG_LBL   = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_CLR_BG_LBL",   "", ESPBGCLR2);
        MR_CTG_CLR_TBL_BG   = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_CLR_TBL_BG",   "", ESPBGCLR2);
        MR_CTG_CLR_BG_EML   = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_CLR_BG_EML",   "", ESPBGCLR3);
//*********文字列取得
        MR_CTG_TITLE_LBL    = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_TITLE_LBL",    "ShadowImage - S/390(R) CTG Operation", STDFGCLR);
        MR_CTG_BTN_APPLY    = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_BTN_APPLY",    "Apply",    STDFGCLR);
        MR_CTG_BTN_CANCEL   = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_BTN_CANCEL",   "Cancel",   STDFGCLR);
        MR_CTG_LBL_TREE     = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_LBL_TREE",     "CTG",                 STDFGCLR);
        MR_CTG_MENU_ADDCTG  = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_MENU_ADDCTG",  "Add CTG",             STDFGCLR);
        MR_CTG_MENU_DELCTG  = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_MENU_DELCTG",  "Delete CTG",          STDFGCLR);
        MR_CTG_MENU_CTGSTAT = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_MENU_CTGSTAT", "CTG Status",             STDFGCLR);
        MR_CTG_MENU_ERRDTL  = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_MENU_ERRDTL",  "Error Detail",         STDFGCLR);
        MR_CTG_COL_CTG      = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_COL_CTG",      "CTG",                 STDFGCLR);
        MR_CTG_COL_GRPSTAT  = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_COL_GRPSTAT",  "Group Status",        STDFGCLR);
        MR_CTG_COL_CODE     = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_COL_CODE",     "Code",                 STDFGCLR);
        MR_CTG_TREE_ROOT    = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_TREE_ROOT",    "Subsystem",           STDFGCLR);
        MR_CTG_TREE_RSV     = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_TREE_RSV",     "Reserved",            STDFGCLR);
        MR_CTG_TREE_NOTRSV  = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_TREE_NOTRSV",  "Free",                 STDFGCLR);
        MR_CTG_TREE_USED    = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_TREE_USED",    "Used",                 STDFGCLR);
        MR_CTG_MSG_OK       = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_MSG_OK",       "OK",       STDFGCLR);
        MR_CTG_MSG_CANCEL   = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_MSG_CANCEL",   "Cancel",   STDFGCLR);
        MR_CTG_STS_OPEN     = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_STS_OPEN",     "Open",     STDFGCLR);
        MR_CTG_STS_RSV      = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_STS_RSV",      "Reserved", STDFGCLR);
        MR_CTG_STS_NOTRSV   = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_STS_NOTRSV",   "Free",     STDFGCLR);
        MR_CTG_STS_USED     = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_CTG_STS_USED",     "Used",     STDFGCLR);

//*******メッセージボタン文字
        oOk[0]                      = MR_CTG_MSG_OK.getGuidance();
        // Button labels shared by every dialog this panel opens: oOk has one entry, and oOkCancel
        // has OK at index 0 and Cancel at index 1.
        oOkCancel[0]                = MR_CTG_MSG_OK.getGuidance();
        oOkCancel[1]                = MR_CTG_MSG_CANCEL.getGuidance();

//******テーブル項目名
		szColumn[COL_CTGNUM]        = MR_CTG_COL_CTG.getGuidance();
		// Header texts are stored by column index, so makeTable builds the columns in the COL_
		// order.
		szColumn[COL_GRPSTS]        = MR_CTG_COL_GRPSTAT.getGuidance();
		szColumn[COL_ERRCODE]       = MR_CTG_COL_CODE.getGuidance();
    }

	/**
	 * Called when the tab is shown. It resets the buttons, discards unapplied data in view mode,
	 * and then either re-fetches and redraws or just rebuilds the tree from cached data. It
	 * returns false only if the re-fetch setup throws.
	 */
	public boolean showPanel(boolean bRefBtn){
		putLog("[HMRCF]", "[CTG]", "showPanel:Start." , 0);

		boolean bResult = true;

        //***********ボタンの表示更新
        initButton(DataCtrl.getNowMode());
//***********参照モード時の処理(未適用データ破棄)
		if (DataCtrl.getNowMode() == false){
			// View mode cannot apply, so any queued preset data and the pending apply message are
			// dropped before the display is rebuilt.
			iApplyMsg = 0;
			DataCtrl.resetPresetData();
		}

		// Tab id 0 is captured by the runnable below for DataCtrl.initMrcfData.
		int iTabID = 0;

//***************構成再取得が必要な場合は再取得
		if (bRefresh) {
			// Runs under the waiting dialog. A failed fetch only sets bPnlHide, and initTree later
			// shows the error and hides the panel if lists are missing.
			Runnable RefreshData = new Runnable()
			{
				public void run(){
					if ( !DataCtrl.initMrcfData(iTabID) ) {
						bPnlHide = true;
					}
				}
			};
			try
			{
		       	// The waiting dialog is attached to the top frame of the visible component, and
		       	// the frame is disabled until redrawProcess calls enableDisplay.
		       	Component myParent = DataCtrl.getVisibleComponent(this);
				DataCtrl.waitDlg =RJComUty.getDefaultWaitingDialog(DataCtrl.data, DataCtrl.getTopFrame(myParent) );
				setEnabledTopFrame(false);
				if (DataCtrl.waitDlg != null)
				{
		 		    DataCtrl.waitDlg.show(RefreshData);
				}
				else
				{
					putLog("[HMRCF]", "[CTG]", "Data get error end.", 0);
				}
				// Runs even when no waiting dialog could be made, so the frame disabled just above
				// is enabled again.
				redrawProcess();
			}
			catch(Exception exc)
			{
		        // Same cleanup as the constructor. The method then returns false without clearing
		        // bRefresh, so the next showPanel tries again.
		        exc.printStackTrace();
				DataCtrl.endWaitDlg();
				enableDisplay();
				DataCtrl.ExceptionProcess(this);
				return false;
			}
		}
		else {
			// Without a re-fetch, the tree is only rebuilt from cached data. A panel hidden by an
			// earlier data failure is shown again, and hidden again if the data is still missing.
			if (bPnlHide == true) {
				m_CtrlPnl.setVisible(true);
				bPnlHide = false;
			}
			renewDisplay();
		}
//***********更新フラグOFF
		bRefresh = false;

		return bResult;
	}

    /**
     * Switches between modify and view mode after the parent class accepts the change. It returns
     * false, without touching buttons or flags, when the parent refuses.
     */
    public boolean setModify(boolean bChkBtn)
    {
//***********親クラスの処理呼び出し
		if (!super.setModify(bChkBtn))
        {
			putLog("[HMRCF]", "[CTG]", "setModify:Super class error. return." , 0);
            return false;
        }

        if (bChkBtn)
        {
			// Entering modify mode forces the next showPanel to re-fetch data, so edits start from
			// current server state.
			bRefresh = true;
			putLog("[HMRCF]", "[CTG]", "setModify:Change to Modify Mode." , 0);
			// In modify mode the buttons follow the user's permission from DataCtrl, not simply
			// the mode.
			initButton(DataCtrl.getMrcfPermission());
        }
        else
        {
			bRefresh = false;
			putLog("[HMRCF]", "[CTG]", "setModify:Change to View Mode." , 0);
            initButton(bChkBtn);
        }

//*************終了
        return true;
	}

	/**
	 * リフレッシュ処理
	 */
	public void refreshEndChk(int refMode, int result) {
		// Marks data stale before the parent finishes the refresh, so the next showPanel
		// re-fetches.
		bRefresh = true;
		super.refreshEndChk(refMode, result);
	}

	/**
	 * Reports a pending state when the parent does, or when unapplied preset data exists. A null
	 * or empty preset list leaves the parent's answer unchanged.
	 */
	public boolean chkSts() {
		// ステータスチェック
		boolean bRet = super.chkSts();
		if (bRet == false) {
			ArrayList targetList = DataCtrl.getPresetData();
			if (targetList != null) {// 未適用データを持っている状態
				if (targetList.size() != 0) {
					bRet = true;
				}
			}
		}
		return	bRet;
	}

    /**
     * タブ切り替え時の未適用データ確認
     *
     * @return 処理結果
     */
    public boolean chgTab()
    {
//***********未適用データチェック
		ArrayList targetList = DataCtrl.getPresetData();
        // Preset data of kind 10 needs the user's consent to be dropped. Any other kind, or no
        // data, is discarded without asking.
        if ((targetList != null) && (targetList.size() != 0))
        {
			int iKind = DataCtrl.getPresetKind();
			// Kind 10 shows confirmation message 5121 with OK and Cancel buttons.
			if (iKind == 10)
			{
//***********確認メッセージ表示
               int iSelect = RJComDialog.show(this,
                                              getMsg(RJMrcfGetData.MSG_FUNC, 5121),
                                       JOptionPane.ERROR_MESSAGE,
                                       RJMrcfGetData.oOkCancel,
                                       RJMrcfGetData.oOkCancel[0]);
               //制御画面へ戻る
               if (iSelect == 1)
               {
                    // Index 1 is Cancel, so the tab change is refused and the preset data is kept.
                    return false;
               }
               else
               {
//*****************パネル遷移が許可されたため破棄
                    putLog("[HMRCF]", "[CTG]", "chgTab():Preset data released.", 0);
					DataCtrl.deleteAllPresetData();
               }
			}
			else
			{
				// Every path that allows the tab change clears the preset list, so no queued CTG
				// change carries over to another tab.
				DataCtrl.deleteAllPresetData();
			}
		}
		else
		{
			DataCtrl.deleteAllPresetData();
		}

		return true;
	}

	/**
	 * オブジェクトの廃棄。
	 */
	public void rmvObj() {
		// Frees the saved views and drops both restorers. Because initTree and initTable use them
		// unguarded, no redraw may follow this call.
		treeRestorer.releaseSavedViewComponent();
		tblRestorer.releaseSavedViewComponent();
		treeRestorer = null;
		tblRestorer = null;

		return;
	}

	/**
	 * Finishes a fetch on the event thread. It closes the waiting dialog, unlocks the frame, and,
	 * unless DataCtrl reports removal, rebuilds the tree and shows any pending apply message.
	 */
	void redrawProcess()
    {
        putLog("[HMRCF]", "[CTG]", "redrawProcess:Start.", 0);

//**********ロック処理終了
		DataCtrl.endWaitDlg();
		enableDisplay();

        // While DataCtrl.bRmvFlg is set, the rebuild and apply message are skipped and iApplyMsg
        // is left as it is.
        if(DataCtrl.bRmvFlg)
        {
            putLog("[HMRCF]", "[CTG]", "redrawProcess:Renew data function skip.", 0);
        }
        else
        {
		// Undo a hide from an earlier failure before rebuilding. initTree hides the panel again if
		// a CTG list is still missing.
		if (bPnlHide == true) {
			m_CtrlPnl.setVisible(true);
			bPnlHide = false;
		}
		renewDisplay();

//******適用完了後であればメッセージ表示
		if (iApplyMsg == 1)
        {
			showApplyEndMsg();
		}
		else if(iApplyMsg == 2)
		{
			// Code 2 (preset data or a top error remains) lets DataCtrl adjust the preset data and
			// then shows error message 9005.
			DataCtrl.changeCtgPresetData();
			RJComDialog.show(this,
								 getMsg(RJMrcfGetData.MSG_FUNC, 9005),
								 JOptionPane.ERROR_MESSAGE,
								 oOk,
								 oOk[0]);
		}
        else
        {
	        putLog("[HMRCF]", "[CTG]", "redrawProcess:Apply end message skip.", 0);
        }
//***********メッセージ表示フラグのクリア
		iApplyMsg = 0;
        }
        putLog("[HMRCF]", "[CTG]", "redrawProcess:End renew process", 0);
	}

	/**
	 * Runs in the background apply step and only classifies the result into iApplyMsg. For
	 * example, a successful call with an empty preset list and iTopErr 0 gives 1, and a failed
	 * re-fetch overrides that with 4.
	 */
	void endApplyProcess()
    {
		ArrayList errListTmp = new ArrayList();
		ArrayList succCdList = new ArrayList();
        // A failed applyCtgData gives code 3 without checking preset data or re-fetching.
        if(!bAplyRslt)
        {
            putLog("[HMRCF]", "[CTG]", "Apply failed", 0);
            iApplyMsg = 3;
        }
        else
        {
//***************未適用データまたはエラーが残っていればエラー扱い
			if (DataCtrl.getPresetData().size() == 0)
            {
				// An empty preset list still counts as an error (code 2) when DataCtrl recorded a
				// nonzero top error.
				if(DataCtrl.iTopErr != 0)
                    iApplyMsg = 2;
                else
    		        iApplyMsg = 1;

			}
            else
            {
				iApplyMsg = 2;
			}

			// Re-fetches the configuration after every successful apply call, even one classed as
			// code 2.
			if ( ! DataCtrl.initMrcfData(0) )
            {
				iApplyMsg = 4;
				putLog("[HMRCF]", "[CTG]", "endApplyProcess: Renew Proccess error", 0);
			}
        }
	}

	/**
	 * Acts on iApplyMsg after an apply. It closes the waiting dialog, refreshes the display and
	 * shows messages per code, clears the code, and re-enables the top frame unless iUpdate
	 * dropped to 0.
	 */
	public void applyEndCheck() {
		putLog("[HMRCF]", "[CTG]", "applyEndCheck:start", 0);
		// Stays 1 unless the recovery path returns 0 or the error message asks for an automatic
		// refresh. In those cases the top frame is left disabled.
		int iUpdate = 1;

//**********ロック処理終了
    DataCtrl.endWaitDlg();

    // Codes match those set by endApplyProcess. Code 4 keeps the preset data, and every other code
    // clears it on most paths.
    switch (iApplyMsg){
		// No result recorded: error details and preset data are dropped and the tree is rebuilt
		// quietly.
		case 0:
		putLog("[HMRCF]", "[CTG]", "applyEndCheck:MSG skip.", 0);
		DataCtrl.resetErrorDetail();
		DataCtrl.deleteAllPresetData();
		renewDisplay();
    break;

	//***************適用完了ダイアログ処理
		case 1:
		// Success: basic info is refreshed before the tree is rebuilt, and the preset list is
		// cleared only after the end message is shown.
		putLog("[HMRCF]", "[CTG]", "applyEndCheck:Normal end.", 0);
		refreshBasicInfo();
		renewDisplay();

		showApplyEndMsg();
		DataCtrl.deleteAllPresetData();
    break;
	//*****************適用エラー
		case 2:
		// Partial result: with no preset data left, the top error's message (or the normal end
		// message) is shown and the state cleared. Otherwise message 9005 is shown and the
		// remaining preset data is kept.
		putLog("[HMRCF]", "[CTG]", "applyEndCheck:MRCF error has occured.", 0);
		refreshBasicInfo();
		renewDisplay();

		if (DataCtrl.getPresetData().size() == 0) {
			if(DataCtrl.iTopErr != 0)
			{
				// getMessageID maps the error code to a pair: element 0 is the message function
				// and element 1 is the message number passed to getMsg.
				int iMsgID[] = RJMrcfGetMessage.getMessageID(DataCtrl.iTopErr);
				RJComDialog.show(this,
									getMsg(iMsgID[0], iMsgID[1]),
									JOptionPane.ERROR_MESSAGE,
									oOk,
									oOk[0]);
			}
			else
			{
		   		showApplyEndMsg();
			}

			DataCtrl.deleteAllPresetData();
			DataCtrl.resetErrorDetail();
		}
		else
		{
//***************適用エラーを示すメッセージ
			RJComDialog.show(this,
								 getMsg(RJMrcfGetData.MSG_FUNC, 9005),
								 JOptionPane.ERROR_MESSAGE,
								 oOk,
								 oOk[0]);
		}
    break;
	//*******通信エラー。Level 9であれば回復モード
		case 3:
		// Communication failure: statList holds the error level at index 0 and the code at index
		// 1, and level 0 means no error was recorded.
		putLog("[HMRCF]", "[CTG]", "applyEndCheck:Connect error has occured.", 0);
        if((Integer)DataCtrl.statList.get(0) != 0)
		{
            int iErrLevel = (Integer)DataCtrl.statList.get(0) ;
            int iCode     = (Integer)DataCtrl.statList.get(1) ;

	    	RJDataMsg tmpMsg = RJCom.getMsg(DataCtrl.data, iErrLevel, iCode);
            // A level-9 message starts recovery of modify mode through the parent and cancels the
            // current data request. A result of 0 means recovery failed, so local state is reset.
            if (tmpMsg.getErrorLevel()==9){
		       	putLog("[HMRCF]", "[CTG]", "applyEndCheck:Lv 9 error.", 0);
                iUpdate = super.endRequest(super.modifyrecovery(iErrLevel, iCode), 0);
			    DataCtrl.data.Cancel();

		        if ( iUpdate == 0 ) {
					putLog("[HMRCF]", "[CTG]", "applyEndCheck:restore modify failed.", 0);
					DataCtrl.deleteAllPresetData();
					DataCtrl.resetErrorDetail();
					renewDisplay();
				}
		        else {
					putLog("[HMRCF]", "[CTG]", "applyEndCheck:restore modify success.", 0);
				}
            }
            else
            {
		       	putLog("[HMRCF]", "[CTG]", "applyEndCheck:other Lv error.", 0);
				DataCtrl.deleteAllPresetData();
				renewDisplay();
//***********メッセージ表示
		    	DataCtrl.showErrMsg(tmpMsg, this);

				// When the shown message triggers an automatic refresh, iUpdate 0 keeps the top
				// frame disabled for that refresh.
				if (DataCtrl.isAutoRefreshMsg(tmpMsg)) {
					iUpdate = 0;
				}
            }
		}
		else
		{
			// Level 0 in statList means nothing to report, so the state is reset silently.
			putLog("[HMRCF]", "[CTG]", "applyEndCheck:No error data.", 0);
			DataCtrl.resetErrorDetail();
			DataCtrl.deleteAllPresetData();
			renewDisplay();
		}
    break;
	//****************データ取得エラー
		case 4:
		// The re-fetch after apply failed. Only error details are reset, and the preset data and
		// tree are left as they were.
		putLog("[HMRCF]", "[CTG]", "applyEndCheck:Data get error.MSG skip.", 0);
		DataCtrl.resetErrorDetail();
      break;
		default:
		// An unknown code drops error details and preset data but does not rebuild the tree.
		putLog("[HMRCF]", "[CTG]", "applyEndCheck:Invalid code.MSG skip.", 0);
		DataCtrl.resetErrorDetail();
		DataCtrl.deleteAllPresetData();
		break;
	}	//end switch

   	//***********メッセージ表示フラグのクリア
	iApplyMsg = 0;

	//*******TopFrameの活性化
    if (iUpdate != 0) {
            // Only re-enabled when iUpdate is nonzero; see the level-9 and auto-refresh paths
            // above.
            super.setEnabledTopFrame(true);
    }
    else {
	        putLog("[HMRCF]", "[CTG]", "applyEndCheck:Top frame disabled.", 0);
	}	//end if
    putLog("[HMRCF]", "[CTG]", "Apply End", 0);

	}	//end method

	//前回選択していたノードをツリー上で再選択する
	public void chgTreeFocus() {
		//****分類ノードの場合
		if ((iLastSelData & 0xffff ) == NODE_LEAF_FLT) {
			// Reselects the node remembered in iLastSelData after a rebuild, matching on node
			// data. When the remembered data has 0xffff in the low half, it is dispatched on its
			// category flag.
			switch (iLastSelData & NODE_FLT) {
				// The initial -1 and the root's 0xffffffff both reach this case, giving row 0, the
				// root.
				case NODE_ROOT & NODE_FLT:
					m_CtgTree.setSelectionRow(0);
					break;
				case NODE_RSV:
				case NODE_NOTRSV:
				case NODE_USED:
//***************カテゴリノードの時
					TreePath CtgPath = m_CtgTree.getPathForRow(0);
					if (CtgPath == null) {
						putLog("[HMRCF]", "[CTG]", "chgTreeFocus:TreePath Failed(All)" , 0);
						return;
					}	//end if
					TreePath[] AllPath = m_CtgTree.getAllChild(CtgPath);
					if (AllPath == null) {
						putLog("[HMRCF]", "[CTG]", "chgTreeFocus:TreePath Failed" , 0);
						m_CtgTree.setSelectionRow(0);
						return;
					}	//end if
					for (int i = 0; i < AllPath.length; i++) {
						// Selects the first path whose category node carries the remembered data.
						RJRCTreeNode curNode = (RJRCTreeNode)(AllPath[i].getPath()[1]);
						if (iLastSelData == curNode.getData()) {
							m_CtgTree.setSelectionPath(AllPath[i]);
					        putLog("[HMRCF]", "[CTG]", "chgTreeFocus:Select Path=" + RJComUty.itoh(iLastSelData,2) , 0);
							break;
						}
					}	//end for
					break;
				default:
					m_CtgTree.setSelectionRow(0);
					break;
			}	//end switch
		}
		else	//****CTGノードだったとき
		{
			// A CTG number was remembered: the paths are searched for a node with exactly that
			// data, and bSkip records a hit.
			boolean bSkip = false;
			TreePath CtgPath = m_CtgTree.getPathForRow(0);
			if (CtgPath == null) {
				putLog("[HMRCF]", "[CTG]", "chgTreeFocus:TreePath Failed(All)" , 0);
				return;
			}	//end if
			TreePath[] AllPath = m_CtgTree.getAllChild(CtgPath);
			if (AllPath == null) {
				putLog("[HMRCF]", "[CTG]", "chgTreeFocus:TreePath Failed" , 0);
				return;
			}	//end if
			for (int i = 0; i < AllPath.length; i++) {
				// Here the last node of each path is compared, so only the CTG node itself
				// matches.
				RJRCTreeNode curNode = (RJRCTreeNode)(AllPath[i].getLastPathComponent());
				if (iLastSelData == curNode.getData()) {
					m_CtgTree.setSelectionPath(AllPath[i]);
			        putLog("[HMRCF]", "[CTG]", "chgTreeFocus:Select Path=" + RJComUty.itoh(iLastSelData,2) , 0);
					bSkip = true;
					break;
				}
			}	//end for

			//****見つからなければ所属する分類ノードを選択
			if (bSkip == false)
			{
				// Fallback to the category. For example, 0x00020005 | 0x0000ffff gives 0x0002ffff,
				// the free category's data, which is then matched against element 1 of each path.
				int iCtgPrm = iLastSelData | 0x0000ffff;
				for (int i = 0; i < AllPath.length; i++) {
					RJRCTreeNode curNode = (RJRCTreeNode)(AllPath[i].getPath()[1]);
					if (iCtgPrm == curNode.getData()) {
						m_CtgTree.setSelectionPath(AllPath[i]);
				        putLog("[HMRCF]", "[CTG]", "chgTreeFocus:Select Path=" + RJComUty.itoh(iLastSelData,2) , 0);
						break;
					}	//end if
				}	//end for
			}	//end if
		}	//end if
	}	//end method

	/**
	 * Rebuilds the tree from cached DataCtrl lists. Only the first call forces a selection; later
	 * calls rely on the tree restorer.
	 */
	void renewDisplay()
    {
//******リフレッシュ画面処理
		initTree();

		// setSelectionRow(0) fires the selection listener, which fills the table for the root on
		// first display.
		if (bInit == false)
        {
			m_CtgTree.setSelectionRow(0);
            bInit = true;
		}
		putLog("[HMRCF]", "[CTG]", "renewDisplay:Renew End", 0);
	}

	private void initTree() {
//***********Preset情報があるCTGのビットマップを作成
		int[] tmpArray = new int[4];
		// Builds a four-int bitmap of CTG numbers that have queued preset data, using
		// DataCtrl.chkBitMap one entry at a time. A null preset list leaves it all zero.
		if(DataCtrl.presetData != null)
		{
			for(int i=0;i<DataCtrl.presetData.size();i++){
				RJMrcfCtgDetail presInfo = (RJMrcfCtgDetail)DataCtrl.presetData.get(i);
				tmpArray = DataCtrl.chkBitMap(tmpArray, presInfo.iCtgId);
			}
		}
	    //******************ツリー構成作成
		RJRCTreeNode CtgTreeRoot   = new RJRCTreeNode(MR_CTG_TREE_ROOT.getGuidance(),0);
		// The root carries 0xffffffff, which initTable and chgTreeFocus treat as the root case.
		CtgTreeRoot.setData(NODE_ROOT);
		RJRCTreeNode CtgTreeRsv    = new RJRCTreeNode(MR_CTG_TREE_RSV.getGuidance(),0);
		// Category nodes carry their flag with 0xffff in the low half, so they never equal a CTG
		// node's data.
		CtgTreeRsv.setData(NODE_RSV | NODE_LEAF_FLT);
//******************各CTG取得
		ArrayList dispCtg = DataCtrl.getDispCtgDetail(1);
// Any missing list ends the rebuild: message 8942 is shown, the panel and tree are hidden, and
// bPnlHide makes the next redraw show them again first. The old tree model stays in place.
if (dispCtg == null) {
		RJComDialog.show(this, getMsg(RJMrcfGetData.MSG_FUNC, 8942),
				JOptionPane.ERROR_MESSAGE, oOk, oOk[0]);
		m_CtrlPnl.setVisible(false);
		m_CtgTree.setVisible(false);

		bPnlHide = true;
		return;
}	//end if
		// List 1 fills the reserved category, list 2 the free one and list 3 the used one, each
		// node labelled with the CTG number from RJComUty.itoh(id, 2).
		for(int i=0;i<dispCtg.size();i++){
			RJMrcfCtgDetail CtgDetail = (RJMrcfCtgDetail)dispCtg.get(i);
			RJRCTreeNode curNode = new RJRCTreeNode(RJComUty.itoh(CtgDetail.iCtgId,2),0);
			// Bit 0 of the node attribute marks a CTG with queued changes. It is set from the
			// bitmap, or cleared by subtracting 1 only when set, so an attribute of 3 becomes 2.
			int iFlag = curNode.getAttr();
//***********Preset情報があればOr演算を行う
			if (DataCtrl.isChkCtgBitMap(tmpArray, CtgDetail.iCtgId) == true) {
				iFlag = iFlag | 1;
			}
			else {
				//*********Preset情報が無い場合には1ビット目をOFFにする
				if ((iFlag & 1)==1)
					iFlag = iFlag - 1;
			}
			curNode.setAttr(iFlag);
			// Node data combines the category flag with the CTG number, so chgTreeFocus can derive
			// the category from a CTG node.
			curNode.setData(NODE_RSV | CtgDetail.iCtgId);
			CtgTreeRsv.add(curNode);
		}

		RJRCTreeNode CtgTreeNotRsv = new RJRCTreeNode(MR_CTG_TREE_NOTRSV.getGuidance(),0);
		CtgTreeNotRsv.setData(NODE_NOTRSV | NODE_LEAF_FLT);
		// Same pattern as the reserved list, with the free flag and list 2.
		ArrayList dispNotRsv = DataCtrl.getDispCtgDetail(2);
		
if (dispNotRsv == null) {
		RJComDialog.show(this, getMsg(RJMrcfGetData.MSG_FUNC, 8942),
				JOptionPane.ERROR_MESSAGE, oOk, oOk[0]);
		m_CtrlPnl.setVisible(false);
		m_CtgTree.setVisible(false);

		bPnlHide = true;
		return;
}	//end if
		for(int i=0;i<dispNotRsv.size();i++){
			RJMrcfCtgDetail CtgDetail = (RJMrcfCtgDetail)dispNotRsv.get(i);
			RJRCTreeNode curNode = new RJRCTreeNode(RJComUty.itoh(CtgDetail.iCtgId,2),0);
			int iFlag = curNode.getAttr();
			//***********Preset情報があればOr演算を行う
			if (DataCtrl.isChkCtgBitMap(tmpArray, CtgDetail.iCtgId) == true) {
				iFlag = iFlag | 1;
			}
			else {
				//*********Preset情報が無い場合には1ビット目をOFFにする
				if ((iFlag & 1)==1)
					iFlag = iFlag - 1;
			}
			curNode.setAttr(iFlag);
			curNode.setData(NODE_NOTRSV | CtgDetail.iCtgId);
			CtgTreeNotRsv.add(curNode);
		}

		RJRCTreeNode CtgTreeUsed = new RJRCTreeNode(MR_CTG_TREE_USED.getGuidance(),0);
		CtgTreeUsed.setData(NODE_USED | NODE_LEAF_FLT);
		// Same pattern again, with the used flag and list 3.
		ArrayList dispUsed = DataCtrl.getDispCtgDetail(3);
		
if (dispUsed == null) {
		RJComDialog.show(this, getMsg(RJMrcfGetData.MSG_FUNC, 8942),
				JOptionPane.ERROR_MESSAGE, oOk, oOk[0]);
		m_CtrlPnl.setVisible(false);
		m_CtgTree.setVisible(false);

		bPnlHide = true;
		return;
}	//end if
		for(int i=0;i<dispUsed.size();i++){
			RJMrcfCtgDetail CtgDetail = (RJMrcfCtgDetail)dispUsed.get(i);
			RJRCTreeNode curNode = new RJRCTreeNode(RJComUty.itoh(CtgDetail.iCtgId,2),0);
			int iFlag = curNode.getAttr();
//*********Preset情報があればOr演算を行う
			
			if (DataCtrl.isChkCtgBitMap(tmpArray, CtgDetail.iCtgId) == true) {
				iFlag = iFlag | 1;
			}
			else {
				//***********Preset情報が無い場合には1ビット目をOFFにする
				if ((iFlag & 1)==1)
					iFlag = iFlag - 1;
			}
			curNode.setAttr(iFlag);
			curNode.setData(NODE_USED | CtgDetail.iCtgId);
			CtgTreeUsed.add(curNode);
		}
	
		// Shown again here because a previous failed rebuild may have hidden it.
		m_CtgTree.setVisible(true);
		CtgTreeRoot.add(CtgTreeRsv);
		CtgTreeRoot.add(CtgTreeNotRsv);
		CtgTreeRoot.add(CtgTreeUsed);

		// Categories are attached only after all three lists loaded, so a partial tree is never
		// installed.
		DefaultTreeModel treeModel = new DefaultTreeModel(CtgTreeRoot);
        DefaultTreeSelectionModel docSelectionModel = new DefaultTreeSelectionModel();
//******ツリーの設定
		docSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Only one node can be selected, which keeps iLastSelData and the table tied to a single
		// node.
		treeModel.setAsksAllowsChildren(true);

		try {
		    // The old view must be saved before setModel discards it, and restored after the new
		    // model, selection model and renderer are in place.
		    treeRestorer.saveViewComponent(m_CtgTree);
		} catch (UnsupportedComponentException ex) {
		    ex.printStackTrace(System.err);
		}
		m_CtgTree.setModel(treeModel);
		m_CtgTree.setSelectionModel(docSelectionModel);
		m_CtgTree.setCellRenderer(treeRend);
		try {
		    if (treeRestorer.hasSavedViewComponent()) {
				// Restore mode 33 is passed as given to the tree restorer.
				treeRestorer.setRestoreMode(33);
		        treeRestorer.restoreViewComponent(m_CtgTree);
		    }
		} catch (RestoreViewException ex) {
		    ex.printStackTrace(System.err);
		}
	}

	/**
	 * Fills the detail table for a tree path: the root lists everything, a category lists its
	 * CTGs, and a CTG node lists that one entry.
	 */
	void initTable(TreePath curPath) {
//******ノードのデーター情報を取り出し
		ArrayList dispCtg;
		// A null path yields -1 (0xffffffff), which falls into the root case and lists every CTG.
		int iNodeData = getTreeSelectionNodeID(curPath);
//*******分類ノードであれば分類に属するCTGを表示
		int iLeaf = iNodeData & 0x0000ffff;
		RJRCCellDatExt[][] CtgTable;
		// Category and root nodes have 0xffff in the low half, and their high half picks which
		// DataCtrl list to show.
		if (iLeaf == NODE_LEAF_FLT) {
			switch (iNodeData & NODE_FLT) {
			// The root uses list 5, while categories use 1, 2 and 3 as in initTree.
			case NODE_ROOT & NODE_FLT:
				dispCtg = DataCtrl.getDispCtgDetail(5);
//***********表示項目作成
				CtgTable = makeCtgTable(dispCtg);
				break;
			case NODE_RSV:
				dispCtg = DataCtrl.getDispCtgDetail(1);
//***********表示項目作成
				CtgTable = makeCtgTable(dispCtg);
				break;
			case NODE_NOTRSV:
				dispCtg = DataCtrl.getDispCtgDetail(2);
//***********表示項目作成
				CtgTable = makeCtgTable(dispCtg);
				break;
			case NODE_USED:
				dispCtg = DataCtrl.getDispCtgDetail(3);
//***********表示項目作成
				CtgTable = makeCtgTable(dispCtg);
				break;
			// Unknown category flags show an empty table.
			default:
				dispCtg = new ArrayList();
				CtgTable = makeCtgTable(dispCtg);
				break;
			}
		} else {
			// For a CTG node the low half is the CTG number, which is looked up for a single-row
			// table.
			RJMrcfCtgDetail curCtg = DataCtrl.getDispCtgInf(iLeaf);
			dispCtg = new ArrayList();
			dispCtg.add(curCtg);
			CtgTable = makeCtgTable(dispCtg);
		}	//end if
//*********テーブルView情報退避
	    try {
	        // Save before makeTable replaces the model, then restore using the mode DataCtrl
	        // gives.
	        tblRestorer.saveViewComponent(m_CtgDtlTbl);
	    } catch (UnsupportedComponentException ex) {
	        ex.printStackTrace(System.err);
	    }
		makeTable(m_CtgDtlTbl, CtgTable, szColumn);
		try {
		    if (tblRestorer.hasSavedViewComponent()) {
		        tblRestorer.setRestoreMode(DataCtrl.getTblRestoreMode());
		        tblRestorer.restoreViewComponent(m_CtgDtlTbl);
		    }
		} catch (RestoreViewException ex) {
		    ex.printStackTrace(System.err);
		}
	}

    /**
     * Returns the data of the path's last node, or -1 when the path is null or the node cannot be
     * resolved.
     */
    private int getTreeSelectionNodeID(TreePath curPath)
    {
//******ツリーからのデーター情報を取り出し
        RJRCTreeNode curNode = getTreeSelectionNodeObj(curPath);
		if (curNode == null)
        {
            return -1;
        }
        else
        {
		    return curNode.getData();
        }
	}

	/**
	 * Takes the last element of the path for depths 1 to 5. A deeper path or a null path gives
	 * null.
	 */
	private RJRCTreeNode getTreeSelectionNodeObj(TreePath curPath)
    {
		RJRCTreeNode curNode = null;
        if(curPath == null)
        {
        	return null;
        }

//******ツリーからのデーター情報を取り出し
		Object[] curObj = curPath.getPath();

//*****パスの末端ノードを取得
		switch (curPath.getPathCount()) {
			//******階層の深さが5パターン取得
			case 1:
	            curNode = (RJRCTreeNode)curObj[0];
				break;
			case 2:
	            curNode = (RJRCTreeNode)curObj[1];
				break;
			case 3:
	            curNode = (RJRCTreeNode)curObj[2];
				break;
			case 4:
	            curNode = (RJRCTreeNode)curObj[3];
				break;
			case 5:
	            curNode = (RJRCTreeNode)curObj[4];
				break;
		}	//end switch
		return curNode;
	}

	/**
	 * Enables or disables Apply and Cancel together.
	 */
	void initButton(boolean bOnOff) {
		m_Apply.setEnabled(bOnOff);
		m_Cancel.setEnabled(bOnOff);
	}

	/**
	 * bLock prevents a second disable while locked. enableDisplay always unlocks, whatever the
	 * flag.
	 */
	void disableDisplay() {
		if(bLock)
			return;

//*******ペインをLock
		setEnabledTopFrame(false);
		bLock = true;
	}

	void enableDisplay() {
		setEnabledTopFrame(true);
		bLock = false;
	}

	/**
	 * Builds one row of three cells per CTG. Each cell carries the display text, a numeric data
	 * value and a sort value. A null or empty list gives a 0x0 array.
	 */
	RJRCCellDatExt[][] makeCtgTable(ArrayList dispCtg) {
//***********Preset情報があるCTGのビットマップを作成
		int[] tmpArray = new int[4];

		if(DataCtrl.presetData != null)
		{
			for(int i=0;i<DataCtrl.presetData.size();i++){
				RJMrcfCtgDetail presInfo = (RJMrcfCtgDetail)DataCtrl.presetData.get(i);
				tmpArray = DataCtrl.chkBitMap(tmpArray, presInfo.iCtgId);
			}
		}
		int iPreCtg = 0;
//	******作成するDataがない場合は空の項目を作成
		if (dispCtg == null || dispCtg.size() == 0) {
			putLog("[HMRCF]", "[CTG]", "makeCtgTable:No CTG data.", 0);
			return new RJRCCellDatExt[0][0];
		}

			// The width follows szColumn, so the array indices match the COL_ constants.
			RJRCCellDatExt[][] CtgTbl = new RJRCCellDatExt[dispCtg.size()][szColumn.length];
			for (int i = 0; i < dispCtg.size(); i++) {
				RJMrcfCtgDetail CtgDetail = (RJMrcfCtgDetail) dispCtg.get(i);
				if (CtgDetail == null) {
					putLog("[HMRCF]", "[CTG]", "makeCtgTable:No detail data.", 0);
					continue;
				}	//end if


				int iPreset;
				// Rows whose CTG has queued preset data get 1 in bit 0 of the cell attribute,
				// matching the marking of tree nodes.
				if (DataCtrl.isChkCtgBitMap(tmpArray, CtgDetail.iCtgId) == true){
					iPreset = 1;
				}
				else{
					iPreset = 0;
				}

				// Each cell attribute is iPreset | 0x10, so 0x11 for a CTG with queued changes and
				// 0x10 otherwise. Data and sort values hold the raw number, not the hex text.
				CtgTbl[i][COL_CTGNUM]  = new RJRCCellDatExt(RJComUty.itoh(CtgDetail.iCtgId, 2),
													0, iPreset | 0x10);
				CtgTbl[i][COL_CTGNUM].setData(CtgDetail.iCtgId);
				CtgTbl[i][COL_CTGNUM].setSortValue(CtgDetail.iCtgId);

				CtgTbl[i][COL_GRPSTS]  = new RJRCCellDatExt(getCtgGroupStatusName(CtgDetail.iCtgAtrb),
														0, iPreset | 0x10);
				CtgTbl[i][COL_GRPSTS].setData(CtgDetail.iCtgAtrb);
				CtgTbl[i][COL_GRPSTS].setSortValue(CtgDetail.iCtgAtrb);
				
				
				// Error code 0 shows the shared no-data text while the cell data stays 0.
				// setEnableMenuItem uses that 0 to disable Error Detail.
				if (CtgDetail.iErrCode == 0) {
					CtgTbl[i][COL_ERRCODE] = new RJRCCellDatExt(RJMrcfGetData.OMR_COM_NO_DATA.getGuidance(),
															   0, iPreset | 0x10);

				} else {
					CtgTbl[i][COL_ERRCODE] = new RJRCCellDatExt(Integer.toString(CtgDetail.iErrCode),
															   0, iPreset | 0x10);
				}	//end if

				CtgTbl[i][COL_ERRCODE].setData(CtgDetail.iErrCode);
				CtgTbl[i][COL_ERRCODE].setSortValue(CtgDetail.iErrCode);
			}
			return CtgTbl;
	}

    /**
     * Maps the group status from DataCtrl.getCtgGroupStatus to text: 128 gives reserved, 0 free,
     * 64 used and 65535 open, and any other value gives the no-data text.
     */
    public String getCtgGroupStatusName(int iGpStatus)
    {
        String strRtn = "";
        switch(DataCtrl.getCtgGroupStatus(iGpStatus))
        {
            case 128:
                strRtn = MR_CTG_STS_RSV.getGuidance();
                break;
            case 0:
                strRtn = MR_CTG_STS_NOTRSV.getGuidance();
                break;
            case 64:
                strRtn = MR_CTG_STS_USED.getGuidance();
                break;
            case 65535:
                strRtn = MR_CTG_STS_OPEN.getGuidance();
                break;
            default:
                strRtn = RJMrcfGetData.OMR_COM_NO_DATA.getGuidance();
                break;
        }
        return strRtn;
    }



	/**
	 * Installs a new model and renderer for the given cells and headers. It returns without
	 * changing the table if any argument is null.
	 */
	public void makeTable(JTable tmpTable, RJRCCellDatExt[][] TblData,
						  String[] tblHeader) {
		RJComEETableModel TblMdl = new RJComEETableModel();
		RJComTblCRenderer tblCRend = new RJComTblCRenderer();
		if (tmpTable == null) {
			putLog("[HMRCF]", "[CTG]", "makeTable:Invalid Param1" , 0);
			return;
		}
		if (TblData == null) {
			putLog("[HMRCF]", "[CTG]", "makeTable:Invalid Param2" , 0);
			return;
		}
		if (tblHeader == null) {
			putLog("[HMRCF]", "[CTG]", "makeTable:Invalid Param3" , 0);
			return;
		}

		// setDataVector supplies both rows and column names, so the table gets one column per
		// header entry.
		TblMdl.setRowCount(TblData.length);
		TblMdl.setColumnCount(tblHeader.length);
		TblMdl.setDataVector(TblData, tblHeader);
		//***************モデル設定
		tmpTable.setModel(TblMdl);
		//****行高設定
    	tmpTable.setRowHeight(16);

		//************テーブルヘッダ並べ替え禁止
		JTableHeader TblHdr = tmpTable.getTableHeader();
		// Column dragging is disabled, so view and model column indices stay the same for the COL_
		// lookups.
		TblHdr.setReorderingAllowed(false);
        Dimension prefSize = TblHdr.getPreferredSize();
        prefSize.height = 18;
        TblHdr.setPreferredSize(prefSize);

		DefaultTableColumnModel colModel = (DefaultTableColumnModel) tmpTable.
			getColumnModel();

		TableColumn curCol;

		// Every column shares one renderer. The last column cannot be resized unless auto-resize
		// is off.
		for (int i = 0; i < tblHeader.length; i++) {
			curCol = colModel.getColumn(i);
			curCol.setCellRenderer(tblCRend);

			//*******テーブル右端リサイズ無効化
			if(i == tblHeader.length - 1) {
				if(tmpTable.getAutoResizeMode() != JTable.AUTO_RESIZE_OFF)
					curCol.setResizable(false);
			}
		}

//********リスナー設定
        if(!bListener)
        {
    		// Added once, because setModel keeps the same header. Without the flag, each rebuild
    		// would add another listener and each click would sort several times.
    		TblHdr.addMouseListener(new MouseAdapter() {
    			public void mouseClicked(MouseEvent e) {
    				tbl_mouseClicked(e);
    			}
    		});
            bListener = true;
        }
	}


	/**
	 * Sorts by the clicked header column. The x position is mapped to a view column and then to a
	 * model column.
	 */
	void tbl_mouseClicked(MouseEvent e) {
		int iX = e.getX();
		int iY = e.getY();
		JTableHeader tmpHeader = (JTableHeader) e.getSource();
		JTable tmpTbl = tmpHeader.getTable();
		TableColumnModel colModel = tmpTbl.getColumnModel();

//****選択された列座標より列取得
		int selCol = colModel.getColumnIndexAtX(iX);
//****モデル側の列番号に変換
		selCol = tmpTbl.convertColumnIndexToModel(selCol);

//******1クリック毎にソート
		if ((e.getClickCount() == 1) && (selCol != -1)) {
			// A click outside every column gives -1 and is ignored. Each single click builds a new
			// sorter, which then sorts the table by that column.
			RJComTableSorter sorter = new RJComTableSorter(tmpTbl);
				sorter.Sort(selCol);
		}
	}

//****メニュー制御
	public void setEnableMenuItem() {
		// Enables the popup menu items from the selected rows and the current mode. Every flag
		// starts enabled and is only switched off, so one row that rules an item out disables it
		// for the whole selection.
		boolean bCtgStat = true;
		boolean bAddCtg = true;
		boolean bDelCtg = true;
		boolean bErrDtl = true;
		//******一つも選択されてなければ全モード共無効
		int iSelRow = m_CtgDtlTbl.getSelectedRowCount();
		// Modify mode: with no selection all four items are off. Otherwise each selected row
		// narrows the set.
		if (DataCtrl.getNowMode() == true) {
//***********チェック実処理
			if (iSelRow != 0) {
				// CTG Status and Error Detail act on one row only.
				if (iSelRow > 1) {
					bCtgStat = false;
					bErrDtl = false;
				}
				//end if
				int[] iRow = m_CtgDtlTbl.getSelectedRows();
				RJComEETableModel tblModel = (RJComEETableModel) m_CtgDtlTbl.
					getModel();
				// Example: with a free row (0) and a reserved row (128) selected, the free row
				// disables Delete and the reserved row disables Add, so only Error Detail can
				// remain.
				for (int i = 0; i < iRow.length; i++) {
					RJRCCellDatExt gpCell = (RJRCCellDatExt) tblModel.getValueAt(
						iRow[i], COL_GRPSTS);
					RJRCCellDatExt errCell = (RJRCCellDatExt) tblModel.getValueAt(
						iRow[i], COL_ERRCODE);
					// Error Detail needs a nonzero error code on every selected row.
					if (errCell.getData() == 0) {
						bErrDtl = false;
					}	//end if
					//********CTG状態ごとに使用可能なメニューを絞る
					switch (DataCtrl.getCtgGroupStatus(gpCell.getData())) {
					case 65535:
						bAddCtg = false;
						bDelCtg = false;
						bCtgStat = false;
						break;
					case 128:
						bAddCtg = false;
						bCtgStat = false;
						break;
					case 0:
						bDelCtg = false;
						bCtgStat = false;
						break;
					case 64:
						bAddCtg = false;
						bDelCtg = false;
						break;
					default:
						bAddCtg = false;
						bDelCtg = false;
						bCtgStat = false;
						break;
					}	//end switch
				}	//end if
			} else {
				bCtgStat = false;
				bAddCtg = false;
				bDelCtg = false;
				bErrDtl = false;
			}	//end if
		} else {
			// View mode never allows Add, Delete or Error Detail. CTG Status is allowed only for
			// exactly one row whose status is 64.
			if (iSelRow == 0) {
				bCtgStat = false;
			} else if (iSelRow > 1) {
				bCtgStat = false;
			} else {
				int iRow = m_CtgDtlTbl.getSelectedRow();
				RJComEETableModel tblModel = (RJComEETableModel) m_CtgDtlTbl.
					getModel();
				RJRCCellDatExt gpCell = (RJRCCellDatExt) tblModel.getValueAt(
					iRow, COL_GRPSTS);
				if (DataCtrl.getCtgGroupStatus(gpCell.getData()) != 64)
                {
					bCtgStat = false;
				}	//end if
			}	//end if
			bAddCtg = false;
			bDelCtg = false;
			bErrDtl = false;
		}
		//end if
		//**********許可を設定
		m_AddCtg.setEnabled(bAddCtg);
		m_DeleteCtg.setEnabled(bDelCtg);
		m_CtgStat.setEnabled(bCtgStat);
		m_ErrDtl.setEnabled(bErrDtl);
	}

//***************内部処理
	void m_Apply_actionPerformed(ActionEvent e)
    {

//*****二重押下防止
        m_Apply.setEnabled(false);

//******多重発行チェック
        if(DataCtrl.waitDlg != null)
        {
            // A waiting dialog still held by DataCtrl means a request is running, so this press is
            // ignored.
            System.out.println("[MRCF-CTG]-Apply ignored");
            return;
        }
	    putLog("[HMRCF]", "[CTG]", "Apply Start!", 0);
		// Apply needs a non-empty preset list. Otherwise message 5122 is shown and the button is
		// enabled again.
		ArrayList targetList = DataCtrl.getPresetData();

		boolean bRsv = true;
		if (targetList == null) {
			bRsv = false;
		} else {
			if (targetList.size() == 0) {
				bRsv = false;
			}
		} // end if

		////// データ未設定状態のエラー処理 ////////
		if (!bRsv)	{
			putLog("[HMRCF]", "[CTG]", "Apply:NO data", 0);
			RJComDialog.show(this,
							 getMsg(RJMrcfGetData.MSG_FUNC, 5122),
							 JOptionPane.ERROR_MESSAGE,
							 oOk,
							 oOk[0]);
//*******再び活性化
            m_Apply.setEnabled(true);
			return;
		}

		////// 適用確認ダイアログ表示,「キャンセル」ボタンの場合は処理終了 ////////
		int	iSelect = RJComDialog.
			show(this,
				 getMsg(RJMrcfGetData.MSG_FUNC, 9102), JOptionPane.ERROR_MESSAGE,
				 oOkCancel, oOkCancel[1]);

		// Confirmation 9102 defaults to Cancel. Index 1 means the user chose Cancel.
		if (iSelect == 1) {
		    putLog("[HMRCF]", "[CTG]", "Apply Canceled!", 0);
//*******再び活性化
            m_Apply.setEnabled(true);
			return;
		}

        try
        {
//************ロック処理開始(処理中ロック)
	        Component myParent = DataCtrl.getVisibleComponent(this);
			// The waiting dialog locks the top frame. The runnable below is handed to it and
			// performs the apply.
			DataCtrl.waitDlg =RJComUty.getDefaultWaitingDialog(DataCtrl.data, RJComUty.getTopFrame(myParent) );
		    // Stored first because the runnable passes DataCtrl.nowPanel to applyCtgData.
		    DataCtrl.setNowPanel(this);
			setEnabledTopFrame(false);
			Runnable endRenew = new Runnable()
			{
				public void run()
				{
					// bAplyRslt is then overwritten by the real result, which also decides whether
					// the next showPanel re-fetches.
					bAplyRslt = true;
			        bAplyRslt = DataCtrl.applyCtgData(
					        (RJComPanel) DataCtrl.nowPanel, true);
					if(bAplyRslt)
					{
						bRefresh = true;
					}
					else
					{
						bRefresh = false;
					}
					// Classifies the result into iApplyMsg, and on success re-fetches the
					// configuration.
					endApplyProcess();
					RJCom.putLog(DataCtrl.data, "[HMRCF]", "[Thread]", "Set Thread end(CTG).", 0);
				}
			};
				DataCtrl.waitDlg.show(endRenew);
			// Acts on the iApplyMsg that endApplyProcess set, including closing the waiting dialog
			// and re-enabling the frame.
			applyEndCheck();
	    } catch (Exception ex) {
			// Any failure while starting the apply closes the dialog, unlocks the frame and
			// re-enables the button.
			DataCtrl.endWaitDlg();
			enableDisplay();
			DataCtrl.ExceptionProcess(this);
	        ex.printStackTrace();
//*******再び活性化
            m_Apply.setEnabled(true);
			return;
	    }
//*******再び活性化
        m_Apply.setEnabled(true);
	}

	/**
	 * Discards all queued preset data and error details after confirmation 9101, then rebuilds the
	 * tree. With nothing queued it shows message 5122 instead.
	 */
	void m_Cancel_actionPerformed(ActionEvent e) {
		putLog("[HMRCF]", "[CTG]", "Cancel Start!", 0);

//******データ存在チェック
		ArrayList targetList = DataCtrl.getPresetData();

		boolean bRsv = true;
		if (targetList == null) {
			bRsv = false;
		} else {
			if (targetList.size() == 0) {
				bRsv = false;
			}
		}
		if (!bRsv)	{
			putLog("[HMRCF]", "[CTG]", "Cancel:NO data", 0);
			RJComDialog.show(this,
							 getMsg(RJMrcfGetData.MSG_FUNC, 5122),
							 JOptionPane.ERROR_MESSAGE,
							 oOk,
							 oOk[0]);
			return;
		}

		////// 取消確認ダイアログ表示,「キャンセル」ボタンの場合は終了 ////////
		int	iSelect = RJComDialog.
			show(this, getMsg(RJMrcfGetData.MSG_FUNC, 9101),
				 JOptionPane.ERROR_MESSAGE, oOkCancel,
				 oOkCancel[1]);
		// Index 1 is Cancel, so the queued data is kept.
		if (iSelect == 1) {
			putLog("[HMRCF]", "[CTG]", "Cancel:Cancel action end", 0);
			return;
		} else {
//******未適用データ、エラー情報のクリア
			DataCtrl.deleteAllPresetData();
			DataCtrl.resetErrorDetail();
		}	//end if

		renewDisplay();
		putLog("[HMRCF]", "[CTG]", "Cancel End!", 0);
	}

	/**
	 * Remembers the newly selected node's data for chgTreeFocus and refills the table.
	 */
	void m_CtgTree_valueChanged(TreeSelectionEvent e) {
		TreePath CurPath = e.getNewLeadSelectionPath();
//***********選択データを記憶
		if(CurPath != null)
        {
	        // A cleared selection leaves iLastSelData as it was, so the last real selection can
	        // still be restored.
	        iLastSelData = getTreeSelectionNodeID(CurPath);
        }
		// Even a null path rebuilds the table; it then shows the root listing.
		initTable(CurPath);
	}

	/**
	 * Queues an add for each selected free CTG (status 0). Rows with any other status, or unknown
	 * CTG numbers, are skipped.
	 */
	void m_AddCtg_actionPerformed(ActionEvent e) {
		putLog("[HMRCF]", "[CTG]", "AddCtg:" + m_CtgDtlTbl.getSelectedRowCount(), 0);
		if (m_CtgDtlTbl.getSelectedRowCount() == 0) {
			return;
		}
		int[] iRow = m_CtgDtlTbl.getSelectedRows();
		RJComEETableModel tblModel = (RJComEETableModel) m_CtgDtlTbl.getModel();
		for (int i = 0; i < iRow.length; i++) {
			RJRCCellDatExt cell = (RJRCCellDatExt) tblModel.getValueAt(iRow[i],
				COL_CTGNUM);
			RJRCCellDatExt gpCell = (RJRCCellDatExt) tblModel.getValueAt(
				iRow[i], COL_GRPSTS);
			//********未予約のCTGのみ追加対象
			if (DataCtrl.getCtgGroupStatus(gpCell.getData())== 0) {
				// The CTG number is read from the data value of the first column's cell, not from
				// its text.
				RJMrcfCtgDetail CtgDetail = DataCtrl.getCtgInf(cell.getData());
				if (CtgDetail == null) {
		            putLog("[HMRCF]", "[CTG]", "AddCtg:Ctg Inf Failed. Grp ID:" + cell.getData() , 0);
					continue;
				}	//end if
				CtgDetail.iCtgId = CtgDetail.iCtgId;
				// Attribute 1 marks the entry for adding. Delete uses 2.
				CtgDetail.iCtgAtrb = 1;

				// If the pre-check accepts the entry it is stored as preset data. Otherwise any
				// preset entry already held for that CTG number is removed.
				if (DataCtrl.prechkCtgSetData(CtgDetail) == true)
					DataCtrl.setCtgPresetData(CtgDetail);
				else
					DataCtrl.deleteCtgPresetData(CtgDetail.iCtgId);
			} else {
				continue;
			}
		}
		//end for
		renewDisplay();
	}

	/**
	 * Queues a delete for each selected reserved CTG (status 128), with the same lookup and
	 * pre-check steps as Add.
	 */
	void m_DeleteCtg_actionPerformed(ActionEvent e) {
		putLog("[HMRCF]", "[CTG]", "DelCtg:" + m_CtgDtlTbl.getSelectedRowCount(), 0);
		if (m_CtgDtlTbl.getSelectedRowCount() == 0) {
			return;
		}
		int[] iRow = m_CtgDtlTbl.getSelectedRows();
		RJComEETableModel tblModel = (RJComEETableModel) m_CtgDtlTbl.getModel();
		for (int i = 0; i < iRow.length; i++) {
			RJRCCellDatExt cell = (RJRCCellDatExt) tblModel.getValueAt(iRow[i],
				COL_CTGNUM);
			RJRCCellDatExt gpCell = (RJRCCellDatExt) tblModel.getValueAt(
				iRow[i], COL_GRPSTS);
			//********予約済のCTGのみ削除対象
			if (DataCtrl.getCtgGroupStatus(gpCell.getData())== 128) {
				RJMrcfCtgDetail CtgDetail = DataCtrl.getCtgInf(cell.getData());
				if (CtgDetail == null) {
		            putLog("[HMRCF]", "[CTG]", "DelCtg:Ctg Inf Failed. Grp ID:" + cell.getData() , 0);
					continue;
				}	//end if
				CtgDetail.iCtgId = CtgDetail.iCtgId;
				// Attribute 2 marks the entry for deleting.
				CtgDetail.iCtgAtrb = 2;

				if (DataCtrl.prechkCtgSetData(CtgDetail) == true){
					DataCtrl.setCtgPresetData(CtgDetail);
				}
				else
					DataCtrl.deleteCtgPresetData(CtgDetail.iCtgId);
			} else {
				continue;
			}
		}
		//end for
		renewDisplay();
	}

	/**
	 * Opens the status dialog for exactly one selected row. With any other count it does nothing.
	 */
	void m_CtgStat_actionPerformed(ActionEvent e) {
		putLog("[HMRCF]", "[CTG]", "CtgStat:" + m_CtgDtlTbl.getSelectedRowCount(), 0);
		if (m_CtgDtlTbl.getSelectedRowCount() != 1) {
			return;
		}
		RJMrcfCtgDetail CurDetail;
		int iCur;

//********CTG情報が取れない場合の値
		iCur = -1;
		// iCur stays -1 when DataCtrl has no entry for the row's CTG number, and the dialog
		// receives that -1.
		int iRow = m_CtgDtlTbl.getSelectedRow();
		RJComEETableModel tblModel = (RJComEETableModel) m_CtgDtlTbl.getModel();
		RJRCCellDatExt ctgCell = (RJRCCellDatExt) tblModel.getValueAt(iRow, COL_CTGNUM);
//******CTGがあれば渡す
		CurDetail = DataCtrl.getCtgInf(ctgCell.getData());
		if (CurDetail != null) {
			iCur = CurDetail.iCtgId;
		}
		// The modal dialog is owned by the nearest Frame ancestor of this panel.
		Frame MR_parentFrame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);

		RJMrcfCtgDetailDlg editDlg = new RJMrcfCtgDetailDlg(DataCtrl, iCur);
		RJComModalDialog DnD = new RJComModalDialog(MR_parentFrame, DataCtrl.getDlgTitle(), true);
		DnD.setResizable(false);
        // Stored in DataCtrl while open and cleared after show returns.
        DataCtrl.nowDlg = DnD;
		DataCtrl.nowDlg.getContentPane().add(editDlg, null);
		DataCtrl.nowDlg.pack();
		DataCtrl.nowDlg.setLocationRelativeTo(this);
		// The flag is true only while the dialog is open, because show on a modal dialog blocks
		// until it closes.
		DataCtrl.setDlgOpenFlg(true);
		DataCtrl.nowDlg.show();
		DataCtrl.setDlgOpenFlg(false);
		editDlg = null;
		MR_parentFrame = null;
        DataCtrl.nowDlg = null;
	}

    /**
     * エラー詳細表示
     *
     * @param e アクションイベント
     */
	void m_ErrDtl_actionPerformed(ActionEvent e) {
		putLog("[HMRCF]", "[CTG]", "Error Detail:" + m_CtgDtlTbl.getSelectedRowCount(), 0);
		if (m_CtgDtlTbl.getSelectedRowCount() != 1) {
			return;
		}
		int iRow = m_CtgDtlTbl.getSelectedRow();
		RJComEETableModel tblModel = (RJComEETableModel) m_CtgDtlTbl.getModel();
		RJRCCellDatExt ctgCell = (RJRCCellDatExt) tblModel.getValueAt(iRow, COL_CTGNUM);
		RJRCCellDatExt errCell = (RJRCCellDatExt) tblModel.getValueAt(iRow, COL_ERRCODE);
		putLog("[HMRCF]", "[CTG]", "Error Detail:Grp=" + ctgCell.getData() +
					" Code=" + RJComUty.itoh(errCell.getData(), 4), 0);
		// Maps the row's error code to a message function and number, then shows that message. It
		// runs only for exactly one selected row.
		int[] iMsg = RJMrcfGetMessage.getMessageID(errCell.getData());
		RJComDialog.show(this, getMsg(iMsg[0],iMsg[1]),
				 JOptionPane.ERROR_MESSAGE, oOk, oOk[0]);
	}

    /**
     * テーブル右クリック処理
     *
     * @param e マウスイベント
     */
	void m_CtgDtlTbl_mouseClicked(MouseEvent e) {

		// The click point goes to DataCtrl.listRClickCtrl before the menu states are computed, so
		// the enabled items match the selection after that call.
		if (m_CtgMenu.isPopupTrigger(e)) {
			Point pt = new Point(e.getX(), e.getY());
			DataCtrl.listRClickCtrl(m_CtgDtlTbl, pt);
			//*************選択項目を取得し、メニュー制御
			setEnableMenuItem();
			//************ポップアップメニュー表示
			m_CtgDtlTbl.add(m_CtgMenu);
			// The menu is added to the table only while it is shown, then removed again.
			m_CtgMenu.show(m_CtgDtlTbl, e.getX(), e.getY());
			m_CtgDtlTbl.remove(m_CtgMenu);
		}
	}

    /**
     * テーブル領域右クリック処理
     *
     * @param e マウスイベント
     */
	void m_DetailScrPane_mouseClicked(MouseEvent e) {
		// Same as the table handler, but without listRClickCtrl, so the current selection is used
		// as is.
		if (m_CtgMenu.isPopupTrigger(e)) {
			//*************選択項目を取得し、メニュー制御
			setEnableMenuItem();
			//************ポップアップメニュー表示
			m_CtgDtlTbl.add(m_CtgMenu);
			m_CtgMenu.show(m_CtgDtlTbl, e.getX(), e.getY());
			m_CtgDtlTbl.remove(m_CtgMenu);
		}
	}

//****実行系のスレッドクラス
	public static class RJMrcfCtgThread extends Thread {
	//****クラスメンバ宣言
		RJMrcfCtgMain ctgMain;
        /**
         * Panel used for the top-frame check and passed to applyCtgData. A null value makes run
         * only log.
         */
        RJComPanel parent   = null;
		/**
		 * Selects the work: 0 fetches and redraws, 1 applies and classifies, 2 fetches only if
		 * DataCtrl is not ready, and other values do nothing.
		 */
		int iKind           = 0;
		int result          = 0;

		//****Runnable定義
		Runnable renewEnd,frameEnableCheck,frameDisable;
		/**
		 * Written by frameEnableCheck on the event thread: 1 if the top frame is enabled, 0 if
		 * disabled, and left unchanged when no frame is found.
		 */
		int parentflg;

    //-------------------------------------------
		/**
		 * コンストラクタ
		 */
		public RJMrcfCtgThread( RJMrcfCtgMain target , RJComPanel parent, int iKind){
			// The three runnables are built once here and queued later on the event thread.
			ctgMain = target;
			this.parent = parent;
			this.iKind  = iKind;

			// Kind 1 ends with endApplyProcess, and every other kind with redrawProcess.
			renewEnd = new Runnable(){
				public void run(){
					if(iKind == 1){
						ctgMain.endApplyProcess();
					}else{
						ctgMain.redrawProcess();
					}
				}
			};
			// Run through invokeAndWait, so parentflg is set before the polling loop checks it.
			frameEnableCheck = new Runnable()
            {
				public void run(){
					Frame parentFrame = RJComUty.getTopFrame(parent);
					if(parentFrame != null)
                    {
						parentflg = (parentFrame.isEnabled() == true) ? 1 : 0;
					}
				}
			};
			// Locks the top frame from the event thread once the thread has seen it enabled.
			frameDisable = new Runnable()
            {
				public void run()
                {
					ctgMain.setEnabledTopFrame(false);
				}
			};
		}

		/**
		 * run メソッドです。
		 */
		public void run() {
			// Work runs only when both DataCtrl and the parent panel exist. Otherwise the start
			// error is logged if possible.
			if ( ctgMain.DataCtrl != null && parent != null ) {

//****主フレームが活性化されるのを待ってからロックする
    if(ctgMain.progressReq > 0)
    {
		// Retry budget. It drops only while no frame is found, so 100 tries with 50 ms sleeps give
		// at least about five seconds.
		int iLockWait = 100;
		try
        {
			// -1 means not yet checked. The loop ends when the frame is seen enabled, progressReq
			// drops to 0 or below, or the budget runs out.
			parentflg = -1;
			while(ctgMain.progressReq > 0){
				if(parentflg > 0)
                    break ;

				// Polls the frame state on the event thread, then sleeps 50 ms before checking
				// again.
				SwingUtilities.invokeAndWait(frameEnableCheck);

				try{
					Thread.sleep(50);	//処理待ち
				}catch(Exception e){}

				if(ctgMain.progressReq <= 0)
                    break;

				// A frame found but disabled leaves parentflg at 0, which does not use up the
				// budget, so waiting continues until progressReq changes.
				if(parentflg < 0)
					iLockWait --;
				if(iLockWait <= 0)
					break;
			}
		} catch (Exception e) {
            System.out.println("RJMrcfCtgThread FrameLockException");
			e.printStackTrace();
		}
		// Locks only if the frame was seen enabled, and then sets progressReq to -1 so the wait is
		// not repeated.
		if(parentflg > 0)
        {
			SwingUtilities.invokeLater(frameDisable);

			ctgMain.progressReq = -1;
		}
        else
        {
            System.out.println("RJMrcfCtgThread FrameLockSkip "+iLockWait);
        }
        }

			RJCom.putLog(ctgMain.DataCtrl.data, "[HMRCF]", "[Thread]", "Thread start(CTG)." + "Kind = " + iKind ,0);
				// Each kind ends by queueing renewEnd, even after an exception, so the waiting
				// dialog is closed and the frame re-enabled.
				switch (iKind) {
				//***********初期化データ取得
				case 0:
                    try{
                            // A failed fetch sets bPnlHide, and the redraw then shows the data
                            // error and hides the panel.
                            if ( ! ctgMain.DataCtrl.initMrcfData(0) ) {
                                RJCom.putLog(ctgMain.DataCtrl.data, "[HMRCF]", "[Thread]", "Pair Inf failed." ,0);
                                ctgMain.bPnlHide = true;
                            }

                        //****************Panel復帰のためのInvoke
        				SwingUtilities.invokeLater(renewEnd);

                        RJCom.putLog(ctgMain.DataCtrl.data, "[HMRCF]", "[Thread]", "Get Thread end." ,0);
                    }catch(Exception e){
        				SwingUtilities.invokeLater(renewEnd);
                    }
				break;
				//**************CTG適用
				case 1:
					try{
				        // Sets bAplyRslt and bRefresh from the apply result, so endApplyProcess
				        // and the next showPanel can read them.
				        if (!ctgMain.DataCtrl.applyCtgData(parent, true)) {
                            ctgMain.bAplyRslt = false;
				        	ctgMain.bRefresh = false;
							RJCom.putLog(ctgMain.DataCtrl.data, "[HMRCF]", "[Thread]", "CTG-Apply abnormal end(Internal Err).", 0);
				        } else {
                            ctgMain.bAplyRslt = true;
				        	ctgMain.bRefresh = true;
							RJCom.putLog(ctgMain.DataCtrl.data, "[HMRCF]", "[Thread]", "Apply normal end(CTG).", 0);
				        }
						RJCom.putLog(ctgMain.DataCtrl.data, "[HMRCF]", "[Thread]", "Set Thread end(CTG). " + iKind ,0);
						// Because iKind is 1, renewEnd runs endApplyProcess on the event thread.
						SwingUtilities.invokeLater(renewEnd);
				    }catch(Exception e){
        				SwingUtilities.invokeLater(renewEnd);

				    }
				break;
				//*****************CTG構成取得
				case 2:
					try{
						// Fetches only when DataCtrl reports the data is not ready yet. A failure
						// sets bPnlHide, queues the redraw and leaves the switch early.
						if( !ctgMain.DataCtrl.isReadyPairInf() ){
	                        if ( ! ctgMain.DataCtrl.initMrcfData(0) ) {
	                            RJCom.putLog(ctgMain.DataCtrl.data, "[HMRCF]", "[Thread]", "Pair Inf failed.Can not get CTG inf." ,0);
	                            ctgMain.bPnlHide = true;
	                            SwingUtilities.invokeLater(renewEnd);
	                            break;
	                        }
						}	//end if
	                    //****************Panel復帰のためのInvoke
						SwingUtilities.invokeLater(renewEnd);
						// Reached when the data was already ready or the fetch succeeded. The
						// redraw has already been queued.
						RJCom.putLog(ctgMain.DataCtrl.data, "[HMRCF]", "[Thread]", "Get Thread end(CTG)." ,0);

					} catch (Exception ex) {
                        //****************Panel復帰のためのInvoke
						SwingUtilities.invokeLater(renewEnd);
					}
				break;
				default:
				break;
				}	//end switch
			} else {
				// Parameter error: logged only when DataCtrl exists, and no redraw is queued in
				// this case.
				if(ctgMain.DataCtrl != null){
					RJCom.putLog(ctgMain.DataCtrl.data, "[HMRCF]", "[Thread]", "Thread start(CTG)." +
										 "Start error(Invalid param) Kind=" + iKind,
										  0);
				}
			}
		}

	}
}
