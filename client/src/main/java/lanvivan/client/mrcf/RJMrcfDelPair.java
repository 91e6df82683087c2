/*
 * Builds a Swing panel that lists volume pairs for deletion and lets the user drop rows from that
 * list before confirming. A constructor stores the data controls and the selected source rows,
 * then calls jbInit. jbInit lays out the title, table and buttons, and fills the table through
 * dspPairList and showTable. Header clicks sort the table, and scrolling or dragging the header
 * keeps the header aligned with the rows. On OK, every row left in the table is turned into an
 * RJOMrcfPairInf record and passed to DataCtrl.setPresetData, then the dialog held in
 * DataCtrl.nowDlg is disposed. Cancel only disposes that dialog.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.mrcf.qs.RJQsPairData;
import lanvivan.client.horc.RJRCCellDatExt;

// ペア削除パネル
public class RJMrcfDelPair extends RJComPanel implements RJMrcfMacro {

	/**
	 * Holds the same control object that the three-argument constructor also assigns to
	 * m_DataControl.
	 */
	RJDataControl data;

	RJOMrcfGetData DataCtrl;	// データ取得用オブジェクト
	RJRCCellDatExt[][] selCell; // 選択行データ

  // 一覧表レンダラ
  RJComTblCRenderer listRend = new RJComTblCRenderer();

  // 一覧表モデル
  RJComEETableModel listModel = new RJComEETableModel();

  // マウス初期化チェックフラグ
  int mouse_initialize_flg1 = 0;

  /////////////////////////////////////////////////////////////////////////////
	//デフォルトコンストラクタ
	public RJMrcfDelPair() {
    // This constructor sets none of data, DataCtrl or selCell. Any exception from jbInit is
    // printed rather than thrown, so the caller still gets a panel object.
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

	// 引数有りコンストラクタ
	public RJMrcfDelPair(RJRCCellDatExt[][] selCellArg
												,RJOMrcfGetData DataCtrlArg
												,RJDataControl dataArg) {
		// The fields are assigned before jbInit because jbInit and dspPairList read DataCtrl and
		// selCell.
		data = dataArg;
		// This constructor does not pass data to super, so the control is set here directly.
		m_DataControl = dataArg;
		DataCtrl = DataCtrlArg;
		selCell = selCellArg;
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
	}
	/**
	 * Takes the data control from DataCtrlArg and starts with an empty selection, so the table
	 * shows headers and no rows.
	 */
	public RJMrcfDelPair(RJOMrcfGetData DataCtrlArg)
	{
		super(DataCtrlArg.getDataControl());
		DataCtrl = DataCtrlArg;
		this.data = DataCtrlArg.getDataControl();
		// A zero-length array, not null, lets the loop in dspPairList run zero times.
		selCell = new RJRCCellDatExt[0][];
		
		try
		{
			jbInit();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
  /////////////////////////////////////////////////////////////////////////////

  /////////////////////////////////////////////////////////////////////////////
  //コンポーネントの初期化
  /////////////////////////////////////////////////////////////////////////////
  //パネル

  BorderLayout borderLayout1 = new BorderLayout();
  JPanel m_BaseC = new JPanel();
  JPanel m_BaseS = new JPanel();
  JPanel jPanel1 = new JPanel();
  JButton m_Cancel = new JButton();
  JButton m_DelBtn = new JButton();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTable m_PairList = new JTable();
  JPopupMenu m_DelPop = new JPopupMenu();
  JMenuItem m_DelMenu = new JMenuItem();
  JPanel m_Blank = new JPanel();
  JLabel topTitle = new JLabel();
  JPanel tOne = new JPanel();
  JPanel m_TitlePnl = new JPanel();
  BorderLayout borderLayout6 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  Border border1;
  Border border2;
  BorderLayout borderLayout4 = new BorderLayout();
  Border border3;

	/**
	 * Sets borders and colours, wires the listeners, and builds the tree: m_Blank holds the title
	 * panel in NORTH, the scrolling table in CENTER and the buttons in SOUTH. It then fills the
	 * table, so DataCtrl and selCell must already be set.
	 */
	void jbInit() throws Exception {
		border1 = BorderFactory.createEmptyBorder(4, 4, 4, 4);
		border2 = BorderFactory.createEmptyBorder(4, 4, 4, 4);
		border3 = BorderFactory.createEmptyBorder(4, 0, 4, 0);
		this.setBackground(RJOMrcfDataControl.OMR_COM_PNL_BGCLR.getColor());
		this.setBorder(border2);

		putLog("[MRCF]", "[DeletePair]", "initialized", 0);

		m_BaseC.setMinimumSize(new Dimension(510, 380));
		m_BaseC.setLayout(borderLayout2);
		m_BaseC.setOpaque(false);
		jPanel1.setLayout(borderLayout3);
		jPanel1.setBackground(RJOMrcfDataControl.OMR_COM_BDCLR.getColor());
		jPanel1.setBorder(border1);
		this.setLayout(borderLayout4);
		m_Blank.setLayout(borderLayout1);
		m_Blank.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
		m_Blank.setMinimumSize(new Dimension(595, 295));
		m_Cancel.setFont(RJComFont.buttonFont);
		m_Cancel.setMaximumSize(new Dimension(85, 27));
		m_Cancel.setPreferredSize(new Dimension(85, 27));
		m_Cancel.setToolTipText(RJOMrcfDataControl.OMR_DEL_CANCEL.getGuidance());
		m_Cancel.setText(RJOMrcfDataControl.OMR_DEL_CANCEL.getGuidance());
		m_Cancel.setMargin(new Insets(2, 2, 2, 2));
		m_Cancel.addActionListener
			(new java.awt.event.ActionListener()
				{
					public void actionPerformed(java.awt.event.ActionEvent e)
					{
						m_Cancel_actionPerformed(e);
					}
				}
			);
		m_DelBtn.setFont(RJComFont.buttonFont);
		m_DelBtn.setMaximumSize(new Dimension(85, 27));
		m_DelBtn.setMinimumSize(new Dimension(73, 27));
		m_DelBtn.setPreferredSize(new Dimension(85, 27));
		m_DelBtn.setToolTipText(RJOMrcfDataControl.OMR_DEL_OK.getGuidance());
		m_DelBtn.setText(RJOMrcfDataControl.OMR_DEL_OK.getGuidance());
		m_DelBtn.addActionListener
			(new java.awt.event.ActionListener()
				{
					public void actionPerformed(java.awt.event.ActionEvent e)
					{
						m_DelBtn_actionPerformed(e);
					}
				}
			);
		this.setPreferredSize(new Dimension(600, 380));
		m_Blank.setPreferredSize(new Dimension(600, 380));


		// ボリューム一覧の表を設定
		// スクロールバーイベント登録
		jScrollPane1.getHorizontalScrollBar().addAdjustmentListener
	    (
	      new java.awt.event.AdjustmentListener()
	      {
	        // Each horizontal scroll asks DataCtrl to realign the header with the table's new
	        // scroll position.
	        public void adjustmentValueChanged(AdjustmentEvent e)
	        {
	          // ヘッダーの表示位置を一覧表に合わせる
	          DataCtrl.tblHead_ValueChanged(m_PairList);
	        }
	      }
	    );

	  // 設定一覧
		m_PairList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Clicks inside the table body go to m_PairList_mouseClicked, which handles the
		// right-click popup.
		m_PairList.addMouseListener(new java.awt.event.MouseAdapter()
        {
          public void mouseClicked(MouseEvent e)
          {
            m_PairList_mouseClicked(e);
          }
        }
      );

		// ヘッダーのマウスイベント
		JTableHeader h =  m_PairList.getTableHeader();
		// With reordering off, view column positions match model positions, which
		// getSelectedRowData relies on when it reads the model by position.
		h.setReorderingAllowed(false);
		// Dragging on the header also realigns it with the table.
		h.addMouseMotionListener(new MouseMotionAdapter()
      {
        public void mouseDragged(MouseEvent e)
        {
          // ヘッダーの表示位置を一覧表に合わせる
          DataCtrl.tblHead_ValueChanged(m_PairList);
        }
      }
    );

	  // ポップアップメニュー（行削除）
		m_DelMenu.setFont(RJComFont.menuFont);
		m_DelMenu.setText(RJOMrcfDataControl.OMR_DIS_DELETE.getGuidance());
		m_DelMenu.addActionListener
			(new java.awt.event.ActionListener()
				{
					public void actionPerformed(java.awt.event.ActionEvent e)
					{
						m_DelMenu_actionPerformed(e);
					}
				}
			);
		m_BaseS.setOpaque(false);
		m_BaseS.setPreferredSize(new Dimension(185, 70));
		topTitle.setFont(RJComFont.dlgTitleFont);

		topTitle.setText(DataCtrl.OMR_DEL_DLG_DELETE.getGuidance());
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(DataCtrl.OMR_COM_TITLE_MARKCLR.getColor());
		m_TitlePnl.setBorder(border3);
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setPreferredSize(new Dimension(500, 32));
		m_TitlePnl.setLayout(borderLayout6);
		borderLayout6.setHgap(8);
		// This second call replaces the 500-pixel width set above, while the height stays 32.
		m_TitlePnl.setPreferredSize(new Dimension(10, 32));

		borderLayout1.setVgap(2);

		m_Blank.add(m_BaseC, BorderLayout.CENTER);
		m_BaseC.add(jPanel1,  BorderLayout.CENTER);
		jPanel1.add(jScrollPane1, BorderLayout.CENTER);
    // Adding the table to the viewport is what makes it scroll inside jScrollPane1.
    jScrollPane1.getViewport().add(m_PairList, null);
		m_Blank.add(m_BaseS,  BorderLayout.SOUTH);
		m_BaseS.add(m_DelBtn, null);
		m_BaseS.add(m_Cancel, null);
		m_Blank.add(m_TitlePnl,  BorderLayout.NORTH);
		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);
		// The popup holds this single item and is shown by m_PairList_mouseClicked.
		m_DelPop.add(m_DelMenu);

		this.add(m_Blank, BorderLayout.CENTER);
		dspPairList();
		// This runs after the table is filled so the header lines up with the current scroll
		// position.
		DataCtrl.tblHead_ValueChanged(m_PairList);
	}

	//////////////////////////////////////////////////////////////////////////////
	// 画面へセット
	/////////////////////////////////////////////////////////////////////////////
	// ペア情報データ
	protected void dspPairList()
	{
		// Each selCell row must have at least 14 columns, since indices 12 and 13 are read for
		// progress and pace.
		int max = selCell.length;
		// 表示データ
		RJRCCellDatExt[][] mrcfRow = new RJRCCellDatExt[max][DataCtrl.PairDelCol.length];
		String[] mrcfHdr = DataCtrl.PairDelCol;
		// Source columns 0 to 7 are copied to the same positions, 12 moves to 8 and 13 moves to 9,
		// and 10 and 11 get new CLPR cells. PairDelCol must therefore have at least 12 entries.
		for(int count = 0 ; count < selCell.length ; ++count) {
			// プライマリ
			mrcfRow[count][0] = selCell[count][0]; // ポート
			mrcfRow[count][1] = selCell[count][1]; // グループ

			// 以降、LUN
			mrcfRow[count][2] = selCell[count][2];

			mrcfRow[count][3] = selCell[count][3]; // MUNO

			mrcfRow[count][5] = selCell[count][5]; // セカンダリ・ポート
			mrcfRow[count][6] = selCell[count][6]; // セカンダリ・グループ

			// セカンダリ LUN
			mrcfRow[count][7] = selCell[count][7];

			// 状態
			mrcfRow[count][4] = selCell[count][4];

			// ペア作成進捗
			mrcfRow[count][8] = selCell[count][12];

			// コピー速度(ペース)
			mrcfRow[count][9] = selCell[count][13];

			// プライマリ CU/LDEV
			int pcu  = (selCell[count][2].getData() & 0xFF00) >> 8;
			// Column 2 packs LUN above bit 16, CU in bits 8 to 15 and LDEV in bits 0 to 7. For
			// example, 0x00031A05 gives CU 0x1A (26) and LDEV 5, and the OK handler recovers LUN
			// 3.
			int pld  = selCell[count][2].getData() & 0xFF;
			// セカンダリ CU/LDEV
			int spcu = (selCell[count][7].getData() & 0xFF00) >> 8;
			// The secondary volume in column 7 is unpacked the same way.
			int spld = selCell[count][7].getData() & 0xFF;

			// The CLPR number and name are looked up from CU and LDEV, separately for the primary
			// and the secondary volume.
			int pvpno = DataCtrl.getClprNumFromVol(pcu, pld);
			String pvname = DataCtrl.getClprNameFromVol(pcu, pld);
			int svpno = DataCtrl.getClprNumFromVol(spcu, spld);
			String svname = DataCtrl.getClprNameFromVol(spcu, spld);
			// The cell shows the CLPR name, while its data holds the CLPR number.
			mrcfRow[count][10] = new RJRCCellDatExt(pvname, 0, 0x10);
			mrcfRow[count][10].setData(pvpno);

			mrcfRow[count][11] = new RJRCCellDatExt(svname, 0, 0x10);
			mrcfRow[count][11].setData(svpno);
		}

    // Column 4 is filled after columns 5 to 7, but every slot from 0 to 11 is set before the table
    // is built.
    showTable(mrcfHdr, mrcfRow);
 	}

  /**
   * DataCtrl.initTable fills m_PairList through listModel and listRend and returns the header. The
   * header click listener is attached here, not in jbInit.
   */
  public void showTable(String[] header, RJRCCellDatExt[][] data)
  {
    // A null header falls back to PairDelCol, and null data gives an empty table.
    if (header == null) {header = DataCtrl.PairDelCol;}
    if (data == null) {data = new RJRCCellDatExt[0][0];}

    // メインテーブルをセット
    RJRCCellDatExt[][] mrcfRow = data;
    String[] mrcfHdr = header;
    JTableHeader mainHd;
    // The same listModel and listRend are reused on every call, so the displayed rows are whatever
    // data was passed last.
    mainHd = DataCtrl.initTable(mrcfHdr, m_PairList, listModel,
                                listRend, mrcfRow);
    // ヘッダーにマウスイベントを追加
    if (mouse_initialize_flg1 == 0) {
      // Because of mouse_initialize_flg1, the listener is added only on the first call. Repeated
      // showTable calls therefore do not stack listeners, which would sort once per click for each
      // listener.
      mainHd.addMouseListener(new java.awt.event.MouseAdapter()
      {
            public void mouseClicked(MouseEvent e)
          {
              tblHd_mouseClicked(e);
            }
          }
      );


      mouse_initialize_flg1 = 1;
    }

    // 列幅を設定
    DataCtrl.setColumnSize(m_PairList, 5);

  }

	// 選択行を返す
	public RJRCCellDatExt[][] getSelectedRowData()
	{
		// Copies the model cells of each selected row, using the table's column count. Since
		// column reordering is off, view position j is also model column j. With nothing selected,
		// the result has zero rows.
		RJRCCellDatExt[][] retData = null;
		int[] idx = m_PairList.getSelectedRows();
		RJComEETableModel tblModel = (RJComEETableModel)m_PairList.getModel();

		if (idx != null) {
		  retData = new RJRCCellDatExt[idx.length][m_PairList.getColumnCount()];
			for (int i = 0; i < idx.length; i++) {
				for (int j = 0; j < m_PairList.getColumnCount(); j++) {
					retData[i][j] = (RJRCCellDatExt)tblModel.getValueAt(idx[i], j);
				}
			}
		}
		else {
    	retData = new RJRCCellDatExt[0][0];
		}

		return retData;
	}

	//テーブルヘッダーがクリックされたら呼び出される処理
	void tblHd_mouseClicked(MouseEvent e)
	{
		RJComTableSorter sorter;
		RJComTableSorterEx sorterEx;

		int x = e.getX();
		int y = e.getY();

		int vColIndex = 0;
		int colm = 0;

		// The source is the header, and the table is reached through it, so the handler works for
		// whichever table owns the header.
		JTable myTbl = ((JTableHeader) e.getSource()).getTable();
		TableColumnModel colModel = myTbl.getColumnModel();

		//クリックされたテーブルカラムを取得
		vColIndex = colModel.getColumnIndexAtX(x);
		// The X position becomes a view column and is then converted to a model index. The -1
		// result is checked below.
		colm = myTbl.convertColumnIndexToModel(vColIndex);

		// Only single clicks sort. The index is -1 when the click lands past the last column.
		if (e.getClickCount() != 1 || colm == -1) {
			return;
		}

		// 列によりソート方法を切り替え
		if (colModel.getColumnCount() == DataCtrl.MF_COLUMN_SETDEL.length) {
		  // With MF_COLUMN_SETDEL's column count, only the MF_SET_CAPA column uses
		  // RJComTableSorterEx. Every other column uses RJComTableSorter.
		  if (colm != DataCtrl.MF_SET_CAPA) {
		    sorter = new RJComTableSorter(myTbl);
		    sorter.Sort(colm);
		  }
		  else {
		  	sorterEx = new RJComTableSorterEx(myTbl, true);
		  	sorterEx.Sort(colm);
		  }
		}
		else {
			// For this panel's own layout, columns 3 (MU number) and 9 (pace, moved from source
			// column 13) use RJComTableSorterEx with true. All other columns use the plain sorter.
			if (colm != 9 && colm != 3) {
			  sorter = new RJComTableSorter(myTbl);
			  sorter.Sort(colm);
			} else {
				sorterEx = new RJComTableSorterEx(myTbl, true);
				sorterEx.Sort(colm);
			}
		}
	}
  // ペア削除実行ボタン==============================================
  protected void m_DelBtn_actionPerformed(ActionEvent e) {
  	putLog("[MRCF]", "[DeletePair]", "[OK]button", 0);

  	// ペア削除情報、取得
  	int rows = m_PairList.getRowCount();
  	// The model is read by row index, so the rows are read in the table's current order.
  	RJComEETableModel tblModel = (RJComEETableModel)m_PairList.getModel();
  	// The cells array is reused for each row, and every slot is overwritten before it is read.
  	RJRCCellDatExt[] cells = new RJRCCellDatExt[DataCtrl.PairDelCol.length];

  	// This walks every row still in the table, not just the selected ones, so rows dropped through
  	// the popup menu are not deleted.
  	for (int j = 0; j < rows; j++) {
  		// A new record is created for each row and handed to setPresetData, so each remaining row
  		// yields exactly one record.
  		RJOMrcfPairInf inf = new RJOMrcfPairInf(); // ペア情報構造体

  			for (int i = 0; i < DataCtrl.PairDelCol.length ; i++) {
		  		// Reads model columns 0 to PairDelCol.length-1 of row j by position.
		  		cells[i] = (RJRCCellDatExt)tblModel.getValueAt(j, i);
  			}

  		// プライマリ
  		inf.ipPort = cells[0].getData();
  		// Port, group and MU are taken directly as stored, while columns 2 and 7 are unpacked
  		// below.
  		inf.ipGrp = cells[1].getData();
			// This uses the same packing as dspPairList, so LUN, CU and LDEV are recovered from
			// the single value in columns 2 and 7.
			inf.ipLun = cells[2].getData() >> 16;
			inf.ipCu = (cells[2].getData() & 0xFF00) >> 8;
			inf.ipLdev = cells[2].getData() & 0xFF;

			// セカンダリ
  		inf.isPort = cells[5].getData();
  		inf.isGrp = cells[6].getData();
			inf.isLun = cells[7].getData() >> 16;
			inf.isCu = (cells[7].getData() & 0xFF00) >> 8;
			inf.isLdev = cells[7].getData() & 0xFF;

			// MU番号
			inf.iMu = cells[3].getData();

			// その他
			inf.iOpt = -1;
			// Option and pace are both sent as -1, and the pace column (9) is never read here.
			inf.icpPace = -1;

			// QSペアの場合はプール番号を取得
			if (DataCtrl.isQsPairStat(cells[4].getData())) {
				// The pool lookup uses the CU and LDEV pairs just unpacked from columns 2 and 7.
				RJOMrcfPairData pairData = DataCtrl.getVolumePairInf(inf.ipCu, inf.ipLdev, inf.isCu, inf.isLdev);

				// If the returned data is not an RJQsPairData, iPool is left as the new record set
				// it, and the row is still passed with 16.
				if (pairData instanceof RJQsPairData) {
					inf.iPool = ((RJQsPairData)pairData).iPoolId;
				}

				// Pairs whose column 4 status passes isQsPairStat go with 16, and all others go
				// with 4.
				DataCtrl.setPresetData(inf, 16);
			} else {
				DataCtrl.setPresetData(inf, 4);
			}
  	}


  	// ダイアログを消去
  	DataCtrl.nowDlg.dispose();
  }

 	// 取消ボタン押下
  void m_Cancel_actionPerformed(ActionEvent e) {
  	putLog("[MRCF]", "[DeletePair]", "Canceled", 0);
  	// Cancel disposes the dialog without calling setPresetData, so no pair is passed on.
  	DataCtrl.nowDlg.dispose();
  }

  // 設定一覧内でのマウスクリック
  void m_PairList_mouseClicked(MouseEvent e) {
    // ポップアップメニュー制御
    if (e.getModifiers() == InputEvent.BUTTON3_MASK) { // 右クリック
      //コンテキストメニュー表示
      putLog("[HOMRCF]", "[DeletePair]", "List right clicked.", 0);
      // The handler above runs only when the modifiers equal exactly BUTTON3_MASK, so a right
      // click combined with another modifier key opens no menu. The point is in table coordinates.
      java.awt.Point pt = new java.awt.Point(e.getX(), e.getY());

      // 選択行を設定
      DataCtrl.listRClickCtrl(m_PairList, pt);

      // 選択行が無い場合はメニューを無効化
      m_DelMenu.setEnabled(true);
      // The menu is first enabled and then disabled only when no row is selected.
      if (m_PairList.getSelectedRowCount() == 0) {
        m_DelMenu.setEnabled(false);
      }

      // The popup is attached to the table only around the show call and is removed right after.
      m_PairList.add(m_DelPop);
      m_DelPop.show(m_PairList, e.getX(), e.getY());
      m_PairList.remove(m_DelPop);
    }
  }

  // 選択行を一覧から削除
  protected void m_DelMenu_actionPerformed(ActionEvent e) {
    // The rows come from the current selection at the moment the menu item fires.
    int[] idx = m_PairList.getSelectedRows();
    RJComEETableModel tblModel = (RJComEETableModel)m_PairList.getModel();

    // Rows are removed from the last selected index backwards so earlier indices stay valid. With
    // rows 1 and 3 selected, removing 1 first would shift row 3 to 2.
    for (int i = idx.length -1; i > -1; i--) {
      // Only the table model loses the rows, while selCell is unchanged. The OK handler reads the
      // model, so a removed row is no longer passed to setPresetData.
      tblModel.removeRow(idx[i]);
    }
  }

  // データコントロール取得
  public RJOMrcfGetData getDataCtrl() {
    // Returns the shared control that this panel uses for table setup, lookups and presets.
    return DataCtrl;
  }


  /**
   * Puts comp to the right of the title label in the title panel.
   */
  public void addComponentAtTitle(JComponent comp){
	// A null argument is ignored, and a later call takes over the EAST slot.
	if(comp!=null)m_TitlePnl.add(comp, BorderLayout.EAST);
	
  }
}
