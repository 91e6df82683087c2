/*
 * History tab. showPanel reloads the MRCF data on a waited worker and, on success, initDisplay
 * rebuilds the table from dspData. dspData drops the QS records and formats each remaining record
 * into text cells, and convertHistMsg looks up the low byte of the task code in getHistMsgTbl.
 * Subclasses swap the title, columns and message table. A header click listener is attached once,
 * and a single click on it sorts by that column.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataHistInf;
import lanvivan.client.data.RJDataMrcfHistory;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * ShadowImage(Open) 履歴画面。装置から取得したペア操作の履歴を一覧表示する
 */
public class RJMrcfHistoryMain extends RJMrcfTabPanel {

	/** 一覧と見出しを載せるパネル */
	JPanel m_HistMain = new JPanel(new BorderLayout());
	/** 更新ボタンのパネル */
	JPanel m_ButtonPnl = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	JLabel TopTitle = new JLabel();
	JTable m_HistTbl = new JTable();
	RJComEETableModel listModel = new RJComEETableModel();
	RJComTblCRenderer listRend = new RJComTblCRenderer();
	JButton m_RefreshBtn = new JButton();
	/**
	 * This is 0 until the header listener has been added and 1 afterwards, so repeated initDisplay
	 * calls add only one listener.
	 */
	int mouse_initialize_flg1 = 0;
	/** スナップショット(QS)の履歴コードの上位8bit */
	static final int QS_HIST_CODE = 0x2000;
	boolean bThreadRet = false;

	public RJMrcfHistoryMain(RJDataControl dataCtl, RJOMrcfGetData data) {
		// When dataCtl is null, the data control is taken from data.
		super(dataCtl == null ? data.getDataControl() : dataCtl, data);
		setLayout(new BorderLayout());
		setBackground(RJOMrcfDataControl.stdBgClr);
		setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		TopTitle.setText(getHistTitle());
		TopTitle.setFont(RJComFont.ppTitleFont);
		TopTitle.setOpaque(true);
		TopTitle.setBackground(RJOMrcfDataControl.espBgClr1);
		TopTitle.setForeground(RJOMrcfDataControl.midTtlFgClr);
		m_HistMain.setOpaque(false);
		m_HistMain.add(TopTitle, BorderLayout.NORTH);
		JScrollPane scl = new JScrollPane(m_HistTbl);
		m_HistMain.add(scl, BorderLayout.CENTER);
		m_RefreshBtn.setText(RJOMrcfDataControl.OMR_DTL_REFRESH.getGuidance());
		m_RefreshBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				refresh();
			}
		});
		m_ButtonPnl.setOpaque(false);
		m_ButtonPnl.add(m_RefreshBtn);
		m_HistMain.add(m_ButtonPnl, BorderLayout.SOUTH);
		add(m_HistMain, BorderLayout.CENTER);
	}

	String getHistTitle() {
		return RJOMrcfDataControl.HIST_TITLE;
	}

	String[] getHistColumn() {
		return RJOMrcfDataControl.HistCol;
	}

	/** 履歴コードの表示文字列の表 (コードの下位8bitで引く) */
	RJDataWndInf[] getHistMsgTbl() {
		// The position in this array is the low byte of the task code, so the order must not
		// change. A new array is built on every call.
		return new RJDataWndInf[] {
			DataCtrl.OMR_HT_PAIR_START, DataCtrl.OMR_HT_PAIR_END, DataCtrl.OMR_HT_PSUS_START, DataCtrl.OMR_HT_PSUS_END,
			DataCtrl.OMR_HT_CP_RSR_START, DataCtrl.OMR_HT_CP_RSR_END, DataCtrl.OMR_HT_CP_RS_START, DataCtrl.OMR_HT_CP_RS_END,
			DataCtrl.OMR_HT_SMPL, DataCtrl.OMR_HT_PSUE, DataCtrl.OMR_HT_CP_WARNING_END, DataCtrl.OMR_HT_CP_ABEND_PVOLB,
			DataCtrl.OMR_HT_CP_ABEND_SVOLB, DataCtrl.OMR_HT_CP_ABEND, DataCtrl.OMR_HT_SM_INIT_START, DataCtrl.OMR_HT_SM_INIT_END,
			DataCtrl.OMR_HT_SM_INIT_FAILED, DataCtrl.OMR_HT_COMP_PAIR_SUSP };
	}

	String convertHistMsg(int iCode) {
		RJDataWndInf[] tbl = getHistMsgTbl();
		// For example, code 0x0103 gives index 3, which is the PSUS END text. An index past the
		// end of the table, or a null slot, gives an empty string.
		int idx = iCode & 0xFF;
		return (idx < tbl.length && tbl[idx] != null) ? tbl[idx].getGuidance() : "";
	}

	public boolean showPanel(boolean bChange) {
		Runnable r = new Runnable() {
			public void run() {
				bThreadRet = DataCtrl.initMrcfData(0);
			}
		};
		runWithWait(r);
		if (bThreadRet) {
			initDisplay();
		}
		return true;
	}

	public boolean refresh() {
		return showPanel(true);
	}

	/** 履歴一覧を表示する */
	void initDisplay() {
		RJRCCellDatExt[][] cell = dspData();
		// A null result becomes a table with zero rows.
		if (cell == null) {
			cell = new RJRCCellDatExt[0][0];
		}
		JTableHeader thead = DataCtrl.initTable(getHistColumn(), m_HistTbl, listModel, listRend, cell);
		if (mouse_initialize_flg1 == 0) {
			thead.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					tbl_mouseClicked(e);
				}
			});
			mouse_initialize_flg1 = 1;
		}
	}

	/** 履歴一覧の行 (時刻, P-VOL, S-VOL, コード, メッセージ) */
	RJRCCellDatExt[][] dspData() {
		RJDataMrcfHistory hist = DataCtrl.getHistoryInf();
		ArrayList all = (hist == null) ? null : hist.getQsHistoryList();
		ArrayList al = new ArrayList();
		// Null records are skipped, and so are records whose task code has high byte 0x20: 0x2005
		// & 0xFF00 equals QS_HIST_CODE.
		for (int i = 0; all != null && i < all.size(); i++) {
			RJDataHistInf inf = (RJDataHistInf)all.get(i);
			// スナップショット(QS)の履歴はQS履歴画面が表示する
			if (inf != null && (inf.gettaskCode() & 0xFF00) != QS_HIST_CODE) {
				al.add(inf);
			}
		}
		RJRCCellDatExt[][] cell = new RJRCCellDatExt[al.size()][getHistColumn().length];
		for (int i = 0; i < al.size(); i++) {
			RJDataHistInf inf = (RJDataHistInf)al.get(i);
			// Volumes show as CU:LDEV with two digits each, and the code shows its low 16 bits as
			// four digits.
			String[] row = {
				inf.getszTime(),
				RJComUty.itoh(inf.getpVolCU(), 2) + ":" + RJComUty.itoh(inf.getpVolLDEV(), 2),
				RJComUty.itoh(inf.getsVolCU(), 2) + ":" + RJComUty.itoh(inf.getsVolLDEV(), 2),
				RJComUty.itoh(inf.gettaskCode() & 0xFFFF, 4),
				convertHistMsg(inf.gettaskCode()) };
			// j is bounded by both lengths, so extra columns stay null and extra values are
			// dropped.
			for (int j = 0; j < cell[i].length && j < row.length; j++) {
				cell[i][j] = new RJRCCellDatExt(row[j], SwingConstants.CENTER, 16);
			}
		}
		return cell;
	}

	/** 見出しクリックで並べ替える */
	void tbl_mouseClicked(MouseEvent e) {
		// The event source is cast to JTableHeader, so this handler works only for header
		// listeners.
		JTable table = ((JTableHeader)e.getSource()).getTable();
		int col = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndexAtX(e.getX()));
		// Only a single click on a real column of a non-empty table sorts.
		if (e.getClickCount() == 1 && col != -1 && table.getRowCount() != 0) {
			new RJMrcfTableSorter(table).MergeSort(col);
		}
	}

	public void rmvObj() {
		super.rmvObj();
		// The table reference is dropped after the superclass has done its own cleanup.
		m_HistTbl = null;
	}
}
