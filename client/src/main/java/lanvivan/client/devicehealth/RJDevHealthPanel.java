/*
 * Shows the device health history as a four-column table with a total-row count, sorted by the
 * date column when loaded and re-sortable by a header click. showPanel loads data into
 * RJDevHealthInf and then builds the table. If the load fails, it shows an error dialog and may
 * request an end. Right-clicking a row opens a popup whose detail item gathers the selected rows'
 * cell texts. For each selected row it also looks up section and detail descriptions by
 * reference-code prefix, and it hands both lists to a modal info dialog. Those two result lists
 * are static, so all instances share them.
 */
package lanvivan.client.devicehealth;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.status.BaseMenuItem;
import lanvivan.client.status.DataControlFontModel;
import lanvivan.client.status.FontManager;

/**
 * Listens only to its own popup menu items, which actionPerformed assumes are JMenuItems.
 */
public class RJDevHealthPanel extends RJComPanel implements ActionListener{
    RJDevHealthInf  m_DeviceHealthInf;
	/**
	 * Number of history columns: reference code, error level, status, and date with time.
	 */
	static final int STAT_HIST_ITEM_NUM = 4;
	static final int SORT_STRING = 0;
	static final int SORT_INTEGER = 1;
    /** データ：ステータス履歴 */
    JTable           m_StatHisList = new JTable();
    /** テーブルセルレンダラー */
    RJComTblCRenderer  m_Tcellr = new RJComTblCRenderer();
    /** 行色番号 */
    Integer     m_DmyClrNo = new Integer(0);

    /**
     * ARRANGE_CENTER is the value given to every history cell's setAttr to center it.
     */
    static final int ARRANGE_LEFT		= 0;
	static final int ARRANGE_CENTER 	= 16;
	static final int ARRANGE_RIGHT		= 32;

	/**
	 * Reused for each selected row: a new list holds that row's padded cell texts.
	 */
	private ArrayList selectedColumnArrayList;
	/**
	 * Target of simDetail, which appends to it. It must be recreated before each simDetail call.
	 */
	private ArrayList simDataArrayList;
	/**
	 * Row count of the last loaded history, also shown in the count label.
	 */
	private int cnt;
	private JLabel mainTableRowsCountLabel;

	/**
	 * Static, so a detail request from any instance replaces the selection data for all of them.
	 */
	private static ArrayList selectedRowsArrayList;
	private static ArrayList selectedRefCodesArrayList;
	/**
	 * Number of cells copied from each selected row, matching the history table's column count.
	 */
	private static final int COLUMN_COUNT = 4;

    /**
     *コンストラクタ
     */
    public RJDevHealthPanel(RJDataControl datactl) {
        super(datactl);
        try {
			// Must run before jbInit, because jbInit reads its fonts from the FontManager
			// singleton that this configures.
			InitFont();
            m_DeviceHealthInf = new RJDevHealthInf();
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * コンポーネント初期化
     */
    void jbInit() throws Exception {
		RJDevHealthGetData	get = new RJDevHealthGetData(getDataCtl(), 0);

		FontManager fontManager =  FontManager.getInstance();
		Font mainPanelFont = fontManager.getViewLabelFont();
		Font labelFont = fontManager.getTitleLabelFont();

		JLabel     lblTitle   = new JLabel();
        JPanel     pnlTitle   = new JPanel();
        JPanel     pnlMark    = new JPanel();
        JScrollPane scrlHist   = new JScrollPane();
        // ステータス履歴リスト用
        JPanel     pnlHist    = new JPanel();
        JPanel     mainTableRowsCountPanel   = new JPanel();

        this.setLayout(null);
        this.setBackground(get.DEVHEALTHPANEL.getColor());
        JPanel panel2 = new JPanel();
        panel2.setLayout(null);
        panel2.setBackground(get.BASEPANEL.getColor());
        panel2.setBounds(new Rectangle(4, 4, 788, 550));
        pnlTitle.setLayout(null);
        pnlTitle.setBackground(get.TITLEPANEL.getColor());
        pnlTitle.setBounds(new Rectangle(4, 4, 440, 24));

		pnlMark.setBackground(get.TITLEMARK.getColor());
        pnlMark.setBounds(new Rectangle(0, 0, 12, 24));

        lblTitle.setFont(labelFont);
        lblTitle.setForeground(get.TITLE.getColor());
        lblTitle.setText(get.TITLE.getGuidance());
        lblTitle.setBounds(new Rectangle(20, 0, 764, 24));
        pnlHist.setLayout(null);
        pnlHist.setBackground(get.HISTPANEL2.getColor());
        pnlHist.setBounds(new Rectangle(4, 32, 784, 516));

        scrlHist.setBounds(new Rectangle(4, 4, 775, 477));
        scrlHist.setBackground(get.HISTSCROLLPANE.getColor());
        mainTableRowsCountPanel.setLayout(null);
		mainTableRowsCountPanel.setBackground(get.HISTPANEL2.getColor());
		mainTableRowsCountPanel.setBounds(new Rectangle(4, 481, 775, 30));

        // 列選択させない
		m_StatHisList.setCellSelectionEnabled(false);
        m_StatHisList.setColumnSelectionAllowed(false);
        m_StatHisList.setRowSelectionAllowed(true);
		m_StatHisList.setOpaque(true);
		Color colorSelectionForeground = new Color(255, 255, 255);
		Color colorSelectionBackground = new Color(10, 36, 106);

		m_StatHisList.setSelectionBackground(colorSelectionBackground);
		m_StatHisList.setSelectionForeground(colorSelectionForeground);

		// 合計行数表示用の枠
		String countTotalRowsGuidance = RJDevHealthGetData.countTotalRowsGuidance.getGuidance();
		// The extra spaces pad the guidance text from the border and from the count beside it.
		JLabel tmp1 = new JLabel("    " + countTotalRowsGuidance + "    ");
		tmp1.setFont(mainPanelFont);
		mainTableRowsCountLabel = new JLabel();
		mainTableRowsCountLabel.setFont(mainPanelFont);
		Border border1 = BorderFactory.createLineBorder(Color.blue);
		Dimension mainTableRowsCountSize = new Dimension(0, 26);
		mainTableRowsCountPanel.setLayout(new BorderLayout(5, 3));
		mainTableRowsCountPanel.setOpaque(true);
		mainTableRowsCountPanel.setBackground(new Color(255, 255, 255));
		mainTableRowsCountPanel.setBorder(border1);
		mainTableRowsCountPanel.setPreferredSize(mainTableRowsCountSize);
		mainTableRowsCountPanel.add(tmp1, BorderLayout.WEST);
		mainTableRowsCountPanel.add(mainTableRowsCountLabel, BorderLayout.CENTER);

		m_StatHisList.setFont(mainPanelFont);

		JTableHeader head = m_StatHisList.getTableHeader();
		// 列移動禁止
		head.setReorderingAllowed(false);
		Dimension myDimension = head.getPreferredSize();
		// A fixed 16-pixel header height, keeping the header's own preferred width.
		myDimension.height = 16;
		head.setPreferredSize(myDimension);
		// Header clicks re-sort the table by the clicked column.
		head.addMouseListener (
		        new MouseAdapter () {
		            public void mouseClicked (MouseEvent e) {
		                tblHeaderClicked(e);
		            }
		        }
		    );

        this.add(panel2, null);
        panel2.add(pnlTitle   , null);
        pnlTitle.add(pnlMark  , null);
        pnlTitle.add(lblTitle , null);
        panel2.add(pnlHist , null);
        pnlHist.add(scrlHist, null);
        // 合計行数表示用の枠
        pnlHist.add(mainTableRowsCountPanel, null);

        scrlHist.getViewport().add(m_StatHisList, null);
        m_StatHisList.addMouseListener(
				new MouseAdapter(){
					// A press is handled like a release, because platforms differ in which event
					// reports isPopupTrigger.
					public void mousePressed(MouseEvent event) {
						mouseReleased(event);
					}
					public void mouseReleased(MouseEvent event) {
						if( event.isPopupTrigger() && SwingUtilities.isRightMouseButton (event)) {
							Point point = event.getPoint();
							int Counter = m_StatHisList.getRowCount();
							int row = m_StatHisList.rowAtPoint(point);

							// Right-clicks at or below the last row skip the selection step and
							// only show the popup. A click outside any row gives row -1 and falls
							// to the else branch.
							if(-1 == Counter || Counter <= row){
							}else{
								//フォーカスセット
								requestFocus();

								int col = m_StatHisList.columnAtPoint(point);
								boolean v = m_StatHisList.isCellSelected(row,col);

								//一覧選択チェック
								if(-1 != row && false ==  v ){
									m_StatHisList.setRowSelectionInterval(row,row);
									m_StatHisList.setColumnSelectionInterval(col,col);
								}
							}
							// The popup is shown for every right-click, even one outside the rows.
							onHistoryTableClicked(event);
						}
					}
				}
		);

	}

    /**
     * Runs when the popup's detail item is chosen.
     */
    public void actionPerformed(ActionEvent e) {
    	String menuItemText = ((JMenuItem)e.getSource()).getText();
		String mnuDetail = RJDevHealthGetData.menuDetailGuidance.getGuidance();

		// Menu items are matched by their display text, so the item label and this guidance must
		// stay identical.
		if(menuItemText.equals(mnuDetail)) {
			// The dialog owner is the nearest enclosing Frame.
			Frame fDialogFrame  = (Frame)SwingUtilities.getAncestorOfClass(Frame.class,
					this);
			historyDetail();
			// historyDetail has just refilled the static lists, so an empty list here means no row
			// was selected and no dialog opens.
			if(selectedRowsArrayList.isEmpty()) return;
			RJDevHealthInfoDialog dialog = new RJDevHealthInfoDialog(fDialogFrame, true);
			dialog.setResizable(false);
			dialog.setupCenterOfComponent(null);
			dialog.errorHistoryDetail(selectedRowsArrayList, selectedRefCodesArrayList);
		} else {
			// Any other menu text is treated as a programming error.
			throw new IllegalStateException(" 対応メニューが存在していません ");
		}
    }

	/**
	 * ステータス履歴のリストでRightClickされた時呼び出される
	 */
	final void onHistoryTableClicked(MouseEvent e){
		// A new menu is built on every right-click, with this panel as the item's listener.
		JPopupMenu mn = new JPopupMenu();
		String mnuDetail = RJDevHealthGetData.menuDetailGuidance.getGuidance();
		BaseMenuItem mnuItem = new BaseMenuItem(mnuDetail);
		mnuItem.addActionListener(this);
		mn.add(mnuItem);
		mn.show(e.getComponent(),e.getX(),e.getY());
	}

	public void historyDetail() {
		// getSelectedRows gives view indices, and getValueAt below also reads through the view, so
		// the copied texts follow the displayed order.
		int[] selectedRows = m_StatHisList.getSelectedRows();
		int selectedRowsCount = selectedRows.length;

		System.out.println("    $####[SIM]  selectedRows   = " + selectedRowsCount);

		// These lists are static and shared by every instance, and each call replaces them.
		// With no selection they stay empty.
		selectedRowsArrayList = new ArrayList();
		selectedRefCodesArrayList = new ArrayList();
		if(selectedRowsCount > 0) {
			ArrayList traceList = (ArrayList)m_DeviceHealthInf.m_DeviceHealthList.get(0);

			for(int ii=0;ii < selectedRows.length;ii++) {
				RJDevHealthHistory history = (RJDevHealthHistory)traceList.get(selectedRows[ii]);

				selectedColumnArrayList = new ArrayList();

				// Each cell's user object is read as a String, with two leading spaces added for
				// the dialog's display.
				for(int jj=0;jj < COLUMN_COUNT;jj++) {
					RJComCellDat cellDat = (RJComCellDat)m_StatHisList.getValueAt(selectedRows[ii], jj);
					String fieldData = "  " + (String)cellDat.getUserObject();
					selectedColumnArrayList.add(fieldData);
				}

				selectedRowsArrayList.add(selectedColumnArrayList);

				// Column 0 holds the reference code, and that code is the key for the section and
				// detail lookup.
				RJComCellDat cellDat = (RJComCellDat)m_StatHisList.getValueAt(selectedRows[ii], 0);
				String refCodeKeyList = (String)cellDat.getUserObject();
				// Recreated before simDetail, so each selected row gets its own two-entry list.
				simDataArrayList = new ArrayList();

				simDetail(refCodeKeyList);

				selectedRefCodesArrayList.add(simDataArrayList);
			}
		}
	}

	public void simDetail(String refCodeKey){
		// Requires a reference code of at least 4 characters. Only its first 4 characters form the
		// lookup key.
		String refCodeKeyList = refCodeKey.substring(0, 4);
		String infTkySecKey;
		String infTkySecDetailKey;
		String infMskSecKey;
		String infMskSecDetailKey;
		String infXSecKey;
		String infXSecDetailKey;

		System.out.println("    $####[SIM]  refCodeKeyList = " + refCodeKeyList);

		RJDataWndInf tmpWndInf;
		RJDataControl dataCtl = getDataCtl();
		String secKey = RJDevHealthGetData.simSectionGuidance.getGuidance();
		String secDeteilKey = RJDevHealthGetData.simDetailGuidance.getGuidance();

		// The section and detail keys are the two guidance prefixes followed by the 4-character
		// code. The three pairs start out equal, and the fallback levels rewrite them.
		infTkySecKey = secKey + refCodeKeyList;
		infTkySecDetailKey = secDeteilKey + refCodeKeyList;
		infXSecKey = secKey + refCodeKeyList;
		infXSecDetailKey = secDeteilKey + refCodeKeyList;
		infMskSecKey = secKey + refCodeKeyList;
		infMskSecDetailKey = secDeteilKey + refCodeKeyList;

		// テーブルを捜す
		String simHistoryGuidance = RJDevHealthGetData.simHistoryGuidance.getGuidance();
		// Level 1 looks up the exact keys in the table named by simHistoryGuidance.
		tmpWndInf = RJCom.getWinInf(dataCtl, simHistoryGuidance, infTkySecKey);
		RJDataWndInf tmpWndInf2 = RJCom.getWinInf(dataCtl, simHistoryGuidance, infTkySecDetailKey);

		// Whenever a section lookup succeeds, the detail text comes from that level's second
		// lookup.
		if(tmpWndInf != null) {
			infTkySecKey = "  " + tmpWndInf.getGuidance();
			infTkySecDetailKey = "  " + tmpWndInf2.getGuidance();
		} else {
			//	テーブルを捜す
			String maskXGuidance = RJDevHealthGetData.maskXGuidance.getGuidance();
			// Level 2 keeps the first 11 characters of the section key and the first 10 of the
			// detail key, then appends maskXGuidance.
			infMskSecKey = infMskSecKey.substring(0, 11).concat(maskXGuidance);

			// The fallback levels name the table with the literal SIM_HISTORY, not with
			// simHistoryGuidance.
			tmpWndInf = RJCom.getWinInf(dataCtl, "SIM_HISTORY", infMskSecKey);
			infMskSecDetailKey = infMskSecDetailKey.substring(0, 10).concat(maskXGuidance);
			tmpWndInf2 = RJCom.getWinInf(dataCtl, "SIM_HISTORY", infMskSecDetailKey);

			if(tmpWndInf != null) {
				infTkySecKey = "  " + tmpWndInf.getGuidance();
				infTkySecDetailKey = "  " + tmpWndInf2.getGuidance();
			} else {
				//	テーブルを捜す
				String maskXXGuidance = RJDevHealthGetData.maskXXGuidance.getGuidance();
				// Level 3 cuts the level-2 keys to 10 and 9 characters and appends maskXXGuidance,
				// so each level keeps fewer characters of the code.
				infXSecKey = infMskSecKey.substring(0, 10).concat(maskXXGuidance);
				tmpWndInf = RJCom.getWinInf(dataCtl, "SIM_HISTORY", infXSecKey);
				infXSecDetailKey = infMskSecDetailKey.substring(0, 9).concat(maskXXGuidance);
				tmpWndInf2 = RJCom.getWinInf(dataCtl, "SIM_HISTORY", infXSecDetailKey);

				if(tmpWndInf != null) {
					infTkySecKey = "  " + tmpWndInf.getGuidance();
					infTkySecDetailKey = "  " + tmpWndInf2.getGuidance();
				} else {
					// 対応する物理損傷Section部品/部品詳細部品が無い場合
					String lblNoErrorSection = RJDevHealthGetData.lblNoErrorSectionGuidance.getGuidance();
					String lblNoErrorDetail = RJDevHealthGetData.lblNoErrorDetailGuidance.getGuidance();
					// When no level matches, the no-error labels take the place of both descriptions.
					infTkySecKey = "  " + lblNoErrorSection;
					infTkySecDetailKey = "  " + lblNoErrorDetail;
				}

			}
		}

		// Always adds exactly two entries, section then detail, each with two leading spaces.
		simDataArrayList.add(infTkySecKey);
		simDataArrayList.add(infTkySecDetailKey);
	}

    /**
     * 表示処理
     */
	public boolean showPanel(boolean flg){
		// False both hides the GLPR combo and serves as the default result until the load runs.
		boolean b = false;

		// GLPRコンボの表示をOFF
		setVisibleGLPRCmb(b);

		putLog("[Status]", "[showPanel]", "set GLPR CombBox showPanel( " + b + " )", 1);

		String deviceCaseCode = RJDevHealthGetData.caseDeviceGuidance.getGuidance();
		String tabCaseCode = RJDevHealthGetData.caseTabGuidance.getGuidance();
		String getDeviceHealthGuidance = RJDevHealthGetData.getDeviceHealthGuidance.getGuidance();
		String getTheDataFromDataContorolGuidance = RJDevHealthGetData.getTheDataFromDataContorolGuidance.getGuidance();
		String btnOKGuidance = RJDevHealthGetData.btnOKGuidance.getGuidance();

		putLog(deviceCaseCode, tabCaseCode, getTheDataFromDataContorolGuidance, 0);
		// Fills m_DeviceHealthInf.m_DeviceHealthList, and element 0 of that list holds the history
		// that dspStatusHistory and historyDetail read.
		b = m_DeviceHealthInf.getDeviceHealth(m_DataControl);

    	if(b){
			dspStatusHistory();
    	}else{
    		putLog(deviceCaseCode, tabCaseCode, getDeviceHealthGuidance, 0);
    		ArrayList arstat = getDataCtl().getEndStatus();
			// The data control's end status supplies two Integers, and these select the message
			// shown.
			RJDataMsg  dMsg = getMsg((Integer)arstat.get(0), (Integer)arstat.get(1));
			Object errMsgBtn[] = {btnOKGuidance};
			RJComDialog.show(RJDevHealthPanel.this, dMsg, JOptionPane.ERROR_MESSAGE, errMsgBtn,
					errMsgBtn[0]);
			int lvl = dMsg.getErrorLevel();
			// Only error levels 1 to 4 trigger endRequest. Other levels just show the dialog.
			if((lvl>=1) && (lvl<=4)) endRequest(lvl);
	    }

		String complete= RJDevHealthGetData.completeRetGuidance.getGuidance();

		// イベント記録 状態通知「タブ[ 機器状態 ]オブジェクト取得完了、戻り値[ .. ]」
		putLog(deviceCaseCode, tabCaseCode, complete + b, 0);

		return b;
    }

    /**
     * 履歴の表を作成する
     */
    void dspStatusHistory(){
        // ステータス履歴
        ArrayList Traceist = new ArrayList();
        // Each element is an RJDevHealthHistory, and it becomes one row in list order.
        Traceist = (ArrayList)m_DeviceHealthInf.m_DeviceHealthList.get(0);
        cnt = Traceist.size();

        // 合計行数表示用
		String totCntStr = String.valueOf(cnt);
		mainTableRowsCountLabel.setText(totCntStr);

        RJComEETableModel  m = new RJComEETableModel();
        // Every cell uses SORT_STRING, so sorting is text order in all columns.
        RJComCellDat  d[][] = new RJComCellDat[cnt][STAT_HIST_ITEM_NUM];
        RJDevHealthHistory    history;

		for(int i = 0; i < cnt; i++){
        	history = (RJDevHealthHistory)Traceist.get(i);	// ステータス履歴
            d[i][0] = new RJComCellDat(history.m_RefCode, 0);
			d[i][0].setSortAttr(SORT_STRING);
			// 中央揃え
			d[i][0].setAttr(ARRANGE_CENTER);

            d[i][1] = new RJComCellDat(history.m_Errlevel, 0);
			d[i][1].setSortAttr(SORT_STRING);
			// 中央揃え
			d[i][1].setAttr(ARRANGE_CENTER);

            d[i][2] = new RJComCellDat(history.m_Statuse, 0);
			d[i][2].setSortAttr(SORT_STRING);
			// 中央揃え
			d[i][2].setAttr(ARRANGE_CENTER);

            // Date and time are joined with a space into one cell, so sorting on this column
            // compares the combined text.
            d[i][3] = new RJComCellDat(history.m_Date + " " + history.m_Time, 0);
			d[i][3].setSortAttr(SORT_STRING);
			// 中央揃え
			d[i][3].setAttr(ARRANGE_CENTER);
		}

        // Column titles come from guidance texts, in the same order as the cells above.
        String  title[] = {RJDevHealthGetData.REFCODE.getGuidance(), RJDevHealthGetData.ERRLEVEL.getGuidance(),
        		RJDevHealthGetData.STATUS.getGuidance(), RJDevHealthGetData.DATE.getGuidance() };
        m.setColumnCount(STAT_HIST_ITEM_NUM);
        m.setRowCount(cnt);
        m.setDataVector(d, title);
        m_StatHisList.setModel(m);

        DefaultTableColumnModel tcm = (DefaultTableColumnModel)m_StatHisList.getColumnModel();
        TableColumn             tc[] = new TableColumn[STAT_HIST_ITEM_NUM];

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            tc[i] = tcm.getColumn(i);
            // テーブルセル描画
            tc[i].setCellRenderer(m_Tcellr);
        }
        // ソート
		RJComTableSorterEx Sorter = new RJComTableSorterEx(m_StatHisList, true);
		// The initial sort is on column 3, the date and time column. The meaning of the second
		// argument is defined by RJComTableSorterEx.
		Sorter.SortEx(3, 1);
	}

    /**
     * オブジェクト開放
     */
    public void rmvObj() {
        // After this call the panel cannot be shown or sorted again, because later calls would
        // dereference null.
        m_DeviceHealthInf = null;
        m_StatHisList = null;
    }


	/**
	 * Sorts the table of the clicked header, not a fixed table.
	 */
	void tblHeaderClicked(MouseEvent e)
	{
		int iCX = e.getX();
		int iCY = e.getY();

		JTableHeader SrcTblHead = (JTableHeader)(e.getSource());
		JTable SrcTbl = SrcTblHead.getTable();

		TableColumnModel colModel = SrcTbl.getColumnModel ();

		// view index, base 0
		int vci = colModel.getColumnIndexAtX(iCX);

		// マウスのクリック可能か、ﾃｰﾌﾞﾙﾍｯﾀﾞのクリックか
		if (e.getClickCount() != 1 || vci == -1) {
			return;
		}

		// Reached only on a single click that lands on a column, since double clicks and clicks
		// past the last column return early.
		RJComTableSorterEx Sorter = new RJComTableSorterEx(SrcTbl, true);

		// Converts the view position to a model column index, so the sort targets the right data
		// even though reordering is off.
		int Row = SrcTbl.convertColumnIndexToModel(vci);

		Sorter.Sort(Row);
	}
	//****************************************************************************
	/**
	 *<br>[機  能] フォントモデルを初期化する
	 */
	private void InitFont(){
		// ダイアログオブジェクトフォント制御オブジェクト
		RJDataControl  dataCtl = getDataCtl();
		// Replaces the font model of the shared FontManager singleton, so fonts for every user of
		// it now come from this panel's data control.
		DataControlFontModel fontModel = new DataControlFontModel(dataCtl);
		FontManager.getInstance().setFontModel(fontModel);
	}
}
