package lanvivan.client.mrcf.qs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.mrcf.RJMrcfLabelEx;
import lanvivan.client.mrcf.RJMrcfMacro;
import lanvivan.client.mrcf.RJMrcfTableSorter;
import lanvivan.client.mrcf.RJMrcfTitlePnl;

/**
 *
 * 汎用テーブル,プリセットテーブル管理クラス
 *
 */
public class RJQsDefaultTabPnl extends RJComPanel implements RJMrcfMacro {
	/**
	 * 表示する領域
	 */
	public static final int SHOW_TREE = 0x01;
	/**
	 * Single-bit flags combined with | in the constructor argument. Each area is built only when
	 * its bit is set.
	 */
	public static final int SHOW_MAINTBL = 0x02;
	public static final int SHOW_PRESET = 0x04;

	/**
	 * 適用・取消ボタン
	 */
	public static final int SHOW_BTNPNL = 0x08;

	/**
	 * 主テーブル情報欄
	 */
	public static final int SHOW_MAININF = 0x10000;

	/**
	 * SHOW_MAININF sits well above the low area bits. The all-areas value is
	 * 0x01|0x02|0x04|0x08|0x10000 = 0x1000F.
	 */
	private final int DEVSIZE = 4;

	private int iDspItem = 0; //表示項目フラグ

	RJDataControl data;

	/**
	 ***< packet > *
	 */
	RJDataWndInf DEFAULT_ROOT = null;      //Default root name       #Tree　root
	RJDataWndInf PanelFrm = null;   //Panel surround color    #Panel
	RJDataWndInf PanelBg = null;      //Panel color             #Panel
	RJDataWndInf MR_COM_MIDTTL_FG = null; //本体表示パネルタイトル前景色 #Preset table title
	RJDataWndInf MR_COM_MIDTTL_BG = null; //本体表示パネルタイトル背景色 #Preset table title

	public JButton m_ApplyBtn, m_CancelBtn;

	/**
	 ***< Panel > *
	 */
	public JPanel m_CtrlBase = new JPanel(new BorderLayout()); //Pnl Main      #Main panel base
	public JPanel m_SouthBase;                                    //Pnl base    #Southern base
	public JPanel m_MainTblInfBase;                               //Pnl base    #Main table information base
	public JPanel m_PreTblInfBase;                                //Pnl base    #Preset tab information base

	public RJQsItemFrmPnl m_TreeFrm;                                   //Pnl         #Tree frame
	public RJQsItemFrmPnl m_TableFrm;                                  //Pnl         #Main table frame
	public RJQsItemFrmPnl m_PreTblFrm;                                 //Pnl         #Preset table frame

	/**
	 ***< Items > *
	 */
	public JTree m_Tree;         //Item        #Tree
	public JTable m_MainTbl;        //Item        #Main table
	public JTable m_PreTbl;         //Item        #Preset table

	public JSplitPane m_TreePane;        //Item        #Tree panel
	public JSplitPane m_TablePane;       //Item        #Items   #Table panel
	public RJMrcfLabelEx m_PreTitle;        //Item        #Preset table title label
	public RJMrcfLabelEx m_PreInf;          //Item        #Preset table information

	/**
	 ***< Scrollpanel > *
	 */
	public JScrollPane m_TreeScrPane;    //Scrl        #Scrollpanel        Tree
	public JScrollPane m_MainTblScrPane; //Scrl        #Scrollpanel        Main table
	public JScrollPane m_PreTblScrPane;  //Scrl        #Scrollpanel        Preset table
	public RJMrcfTitlePnl m_PnlTitle;

	/**
	 * Constructor.
	 */
	public RJQsDefaultTabPnl(RJDataControl data, int dsp) {
		super(data);

		// The field must be set before initString, which reads data rather than the constructor
		// argument.
		this.data = data;
		iDspItem = dsp;

		//init
		initString();  //Preset of the item
		initDisplay(iDspItem); //Display
	}

	public RJQsDefaultTabPnl(RJDataControl data) {
		super(data);

		this.data = data;

		iDspItem = SHOW_TREE | SHOW_MAINTBL | SHOW_PRESET | SHOW_BTNPNL | SHOW_MAININF; //全項目を表示

		//init
		initString();  //Preset of the item
		initDisplay(iDspItem); //Display
	}

	/**
	 * 初期設定
	 */
	private void initString() {
		PanelFrm = RJCom.getWinInf(data, "HMRCF", "MR_COM_ESP_CLR", "", new Color(192, 192, 192));        //Panel surround color #Panel
		PanelBg = RJCom.getWinInf(data, "HMRCF", "MR_COM_PNL_BGCLR", "", new Color(192, 192, 192));          //Panel color          #Panel
		MR_COM_MIDTTL_FG = RJCom.getWinInf(data, "HMRCF", "MR_COM_MIDTTL_FG", "", new Color(255, 255, 255)); //Central title fore #Preset table title
		MR_COM_MIDTTL_BG = RJCom.getWinInf(data, "HMRCF", "MR_COM_MIDTTL_BG", "", new Color(0, 0, 153));     //Central title back #Preset table title
	}

	/**
	 * 画面作成
	 */
	void initDisplay(int dspItem) {
		/** 画面作成 */
		//Screen specification
		setLayout(new BorderLayout());
		setBackground(PanelFrm.getColor()); //Panel enclosing color

		// Sets the starting size of the whole panel at 800 x 600.
		setPreferredSize(new Dimension(800, 600));

		//Background color
		setBackground(PanelFrm.getColor());
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		//Centre base
		m_CtrlBase.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		m_CtrlBase.setOpaque(true);
		m_CtrlBase.setBackground(PanelBg.getColor());
		//add in the entire panel
		add(m_CtrlBase, BorderLayout.CENTER);

		// タイトル領域を作成
		m_PnlTitle = new RJMrcfTitlePnl();
		m_PnlTitle.setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 4));

		// タイトル領域を張り付ける
		m_CtrlBase.add(m_PnlTitle, BorderLayout.NORTH);

		//Tree and table
		if ((dspItem & SHOW_TREE) == SHOW_TREE) {
			JComponent jTblPnl = null;
			JPanel jTreePnl = initTreeArea(); //tree field

			// If there is no table area, the tree alone fills the centre. The split pane is built
			// only when both exist.
			if (jTreePnl != null) {
				//テーブル領域の作成

				if ((dspItem & SHOW_MAINTBL) == SHOW_MAINTBL || (dspItem & SHOW_PRESET) == SHOW_PRESET) {
					jTblPnl = makeTablePnl(dspItem);
				}
				if (jTblPnl != null) {

					//木の領域とテーブル領域を分ける
					m_TreePane = new JSplitPane();
					m_TreePane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
					// The tree starts 220 px wide; the rest of the width goes to the tables.
					m_TreePane.setDividerLocation(220);
					m_TreePane.setOpaque(false);
					m_TreePane.setDividerSize(4);

					m_TreePane.add(jTreePnl, "left");   //Set tree
					m_TreePane.add(jTblPnl, "right"); //Set table

					//パネル全体に張り付ける
					m_CtrlBase.add(m_TreePane, BorderLayout.CENTER);
				} else {
					m_CtrlBase.add(jTreePnl, BorderLayout.CENTER);
				}
			}
		}
		else {
			// Without SHOW_TREE the table area fills the centre. When makeTablePnl returns null,
			// the centre stays empty apart from the title.
			JComponent jTblPnl = makeTablePnl(dspItem);  //テーブル領域の作成

			if (jTblPnl != null) {
				m_CtrlBase.add(jTblPnl, BorderLayout.CENTER);
			}
		}

		// When SHOW_BTNPNL is clear, m_SouthBase, m_ApplyBtn and m_CancelBtn stay null.
		if ((dspItem & SHOW_BTNPNL) == SHOW_BTNPNL) {

			//Button setup
			RJDataWndInf mrcfSetBtnNam = RJCom.getWinInf(data, "HMRCF", "MR_DIS_APPLY", "Apply", new Color(0, 0, 0));  //Default label name #Button
			RJDataWndInf mrcfExiBtnNam = RJCom.getWinInf(data, "HMRCF", "MR_DIS_CANCEL", "Cancel", new Color(0, 0, 0));//Default label name #Button

			/** South side */
			//Basic setup
			m_SouthBase = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			// Only the 32 px height is used in the SOUTH slot; the width follows the panel.
			m_SouthBase.setPreferredSize(new Dimension(780, 32));


			m_SouthBase.setOpaque(false);

			//>>>>>>>>>BUTTON
			m_ApplyBtn = getPnlBtn();
			// The same text is used for the label and the tooltip. "Apply" and "Cancel" are passed
			// in as the default text.
			m_ApplyBtn.setToolTipText(mrcfSetBtnNam.getGuidance());
			m_ApplyBtn.setText(mrcfSetBtnNam.getGuidance());

			m_CancelBtn = getPnlBtn();
			m_CancelBtn.setToolTipText(mrcfExiBtnNam.getGuidance());
			m_CancelBtn.setText(mrcfExiBtnNam.getGuidance());

			m_SouthBase.add(m_ApplyBtn, null);
			m_SouthBase.add(m_CancelBtn, null);

			/** Southern configuration */
			m_CtrlBase.add(m_SouthBase, BorderLayout.SOUTH);
		}


	}

	/**
	 * 木の初期化
	 **
	 return ツリー領域 *
	 */
	private JPanel initTreeArea() {

		DEFAULT_ROOT = RJCom.getWinInf(data, "HMRCF", "MR_DIS_CU", "Subsystem", new Color(0, 0, 0));
		m_TreeFrm = new RJQsItemFrmPnl(data);

		/** Tree create */
		m_Tree = new JTree();
		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		DefaultTreeModel model = new DefaultTreeModel(root);
		m_Tree.setModel(model);

		m_TreeScrPane = new JScrollPane(); //create a tree scroll
		m_TreeScrPane.getViewport().add(m_Tree, null);
		m_TreeFrm.add(m_TreeScrPane, BorderLayout.CENTER);

		return m_TreeFrm;
	}

	/**
	 * 主テーブルの初期化
	 **
	 return 主テーブル領域 *
	 */
	private JPanel initMainTblArea() {
		m_TableFrm = new RJQsItemFrmPnl(data);

		/** Main table creation */
		m_MainTbl = new JTable();

		// Dragging a column border resizes only the columns to its right, so the total width stays
		// fixed.
		m_MainTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		// The main and preset tables share this handler. It finds the clicked table from the event
		// source.
		m_MainTbl.getTableHeader().addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				tblhd_mouseClicked(e);
			}
		});

		m_MainTblScrPane = new JScrollPane(); //create scroll table
		m_MainTblScrPane.getViewport().add(m_MainTbl, null);

		m_TableFrm.add(m_MainTblScrPane, BorderLayout.CENTER);

		return m_TableFrm;
	}

	/**
	 * プレビューテーブルの初期化
	 **
	 return プリセットテーブル領域 *
	 */
	private JPanel initPreTblArea() {

		/**
		 * 画面作成
		 */
		RJDataWndInf mrcfPreTblTitle = RJCom.getWinInf(data, "HMRCF", "MR_DIS_PRE_TBL_TITLE", "Preset", new Color(0, 0, 0)); //Initial label name #Preset table
		RJDataWndInf MR_COM_SUBSYS_BG = RJCom.getWinInf(data, "HMRCF", "MR_COM_SUBSYS_BG", "", new Color(255, 255, 255)); //Preset layer information field #Preset table information
		m_PreTblFrm = new RJQsItemFrmPnl(data);

		{
			//Main base
			m_PreTblInfBase = new JPanel();
			m_PreTblInfBase.setLayout(new BorderLayout());
			m_PreTblInfBase.setBackground(MR_COM_SUBSYS_BG.getColor());
			m_PreTblInfBase.setOpaque(true);

			m_PreTitle = new RJMrcfLabelEx();
			m_PreTitle.setText(mrcfPreTblTitle.getGuidance());
			m_PreTitle.setBackground(MR_COM_MIDTTL_BG.getColor());
			m_PreTitle.setForeground(MR_COM_MIDTTL_FG.getColor());
			// In the NORTH slot only the 20 px height matters.
			m_PreTitle.setPreferredSize(new Dimension(10, 20));

			m_PreInf = new RJMrcfLabelEx();
			m_PreInf.setOpaque(false);
			m_PreInf.setPreferredSize(new Dimension(100, 24));
			m_PreTblInfBase.add(m_PreInf, BorderLayout.CENTER);
		}

		/** Main table creation */
		m_PreTbl = new JTable();

		m_PreTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		m_PreTbl.getTableHeader().addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				tblhd_mouseClicked(e);
			}
		});

		m_PreTblScrPane = new JScrollPane(); //create scroll table
		m_PreTblScrPane.getViewport().add(m_PreTbl, null);

		m_PreTblFrm.add(m_PreTitle, java.awt.BorderLayout.NORTH);
		m_PreTblFrm.add(m_PreTblScrPane, java.awt.BorderLayout.CENTER);
		m_PreTblFrm.add(m_PreTblInfBase, java.awt.BorderLayout.SOUTH);

		return m_PreTblFrm;
	}

	/**
	 * テーブルフレームの作成
	 **
	 return テーブル領域 *
	 */
	private JComponent makeTablePnl(int dspItem) {
		JComponent totalPnl = null;

		//出力：主テーブル
		if ((dspItem & SHOW_MAINTBL) == SHOW_MAINTBL) {
			JPanel jMainTbl = initMainTblArea();

			if ((dspItem & SHOW_MAININF) == SHOW_MAININF) {
				m_MainTblInfBase = new JPanel();
				// Three equal cells in one row, filled by callers. The bar is added only together
				// with the main table, so SHOW_MAININF without SHOW_MAINTBL does nothing.
				m_MainTblInfBase.setLayout(new GridLayout(1, 3));

				RJDataWndInf MR_COM_SUBSYS_BG = RJCom.getWinInf(data, "HMRCF", "MR_COM_SUBSYS_BG", "", new Color(255, 255, 255)); //Layer information field #Main table information

				m_MainTblInfBase.setBackground(MR_COM_SUBSYS_BG.getColor());
				m_MainTblInfBase.setOpaque(true);
				m_MainTblInfBase.setPreferredSize(new Dimension(120, 24));

				jMainTbl.add(m_MainTblInfBase, java.awt.BorderLayout.SOUTH);
			}
		}

		//出力：プリセット
		if ((dspItem & SHOW_PRESET) == SHOW_PRESET) {
			// The preset frame is picked up below through m_PreTblFrm, not from the return value.
			initPreTblArea();
		}

		// The layout follows which frames are non-null. With both, the main table sits on top and
		// the divider starts 300 px down. With one, that frame is used alone. With none, the state
		// is logged and null is returned.
		if (m_TableFrm != null && m_PreTblFrm != null) {
			m_TablePane = new JSplitPane();
			m_TablePane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			m_TablePane.setDividerLocation(300);

			m_TablePane.setOpaque(false);

			m_TablePane.setDividerSize(4);
			m_TablePane.add(m_TableFrm, "top");    //#Table
			m_TablePane.add(m_PreTblFrm, "bottom"); //#Table

			//Special: #Set table to JComponent
			totalPnl = m_TablePane;
		} else if (m_TableFrm != null) {
			//Main table only  #Table
			totalPnl = m_TableFrm;
		} else if (m_PreTblFrm != null) {
			//Preset table only #Table
			totalPnl = m_PreTblFrm;
		} else {
			super.putLog("[QS]", "DfltTab", "makeTablePnl():Invalid status", 0);
		}

		return totalPnl;
	}

	/**
	 * [*作成：パネル内の汎用ボタン*]
	 * @return ボタンオブジェクト
	 */
	public JButton getPnlBtn() {
		JButton btn = new JButton();
		btn.setPreferredSize(new Dimension(90, 24));
		btn.setFont(RJComFont.buttonFont);
		btn.setBackground(PanelBg.getColor());
		btn.setForeground(new Color(0, 0, 0));

		return btn;
	}

	void tblhd_mouseClicked(MouseEvent e) {
		int pos = e.getX();
		e.getY();
		int sel = 0;
		boolean customRenderer = false;

		// ヘッダーをクリックしたテーブルを取得する
		JTable target = ((JTableHeader) e.getSource()).getTable();
		TableColumnModel tcm = target.getColumnModel();

		// Column 0's renderer decides whether every column gets a fresh RJQsTblCellRenderer after
		// sorting.
		if (tcm.getColumn(0).getCellRenderer() instanceof RJQsTblCellRenderer) {
			customRenderer = true;
		}
		// A click right of the last column gives -1, which stays -1 here. The view index is
		// converted so a reordered column still sorts on the model column under the mouse.
		sel = target.convertColumnIndexToModel(tcm.getColumnIndexAtX(pos));

		// Only single clicks sort, so the second event of a double click does not sort again.
		if (e.getClickCount() == 1 && sel != -1) {
			RJMrcfTableSorter sorter = new RJMrcfTableSorter(target);

			// ソートする
			sorter.MergeSort(sel);

			if (customRenderer) {
				// This cast requires the table to use a DefaultTableColumnModel.
				DefaultTableColumnModel colModel = (DefaultTableColumnModel) target.getColumnModel();
				TableColumn column;

				for (int i = 0; i < target.getColumnCount(); i++) {
					column = colModel.getColumn(i);

					// ソート後にセルレンダラーを設定し直す
					column.setCellRenderer(new RJQsTblCellRenderer());
				}
			}
		}
	}

	/**
	 * @return 常にtrue
	 */
	public boolean isRefonExpire() {
		return true;
	}
}
