/*
 * Fills the hooks of RJOMrcfDispMain for the mainframe pair screen. Titles, menus and column
 * tables come from the MF constants of RJOMrcfDataControl, and each menu kind maps to an MF dialog
 * class. makePairRows and makePresetRows turn the data control's lists into RJRCCellDatExt grids.
 * makePresetRows also stores the rows it shows in m_PresetShown and m_PresetCells, so later
 * actions index the same rows. The listeners added in addListeners call back into this object.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * ShadowImage(MF) ペア操作画面。Open版の画面に、MFの列と操作ダイアログを当てはめる。
 * プリセット一覧の右クリックで、エラー詳細の表示とプリセット内容の変更ができる。
 */
public class RJMrcfDispMain extends RJOMrcfDispMain {


	public RJMrcfDispMain(RJDataControl dataCtl, RJMrcfGetData data) {
		super(dataCtl, data);
	}

	/** プリセット一覧のメニュー(取消、変更、エラー詳細) */
	void addPresetMenu() {
		super.addPresetMenu();
		// The error detail item is appended after the items added by the superclass.
		JMenuItem err = new JMenuItem(RJOMrcfDataControl.MR_DIS_TITLE_DETAIL.getGuidance());
		err.addActionListener(new RJMrcfDispMainErrDetailListener(this));
		m_PrePopup.add(err);
	}

	String getFilterTitle() {
		return RJOMrcfDataControl.MR_DIS_TITLE_FILTER.getGuidance();
	}

	RJComPanel makeFilterPanel() {
		return new RJMrcfFilterDsp(DataCtrl);
	}

	void addChgListener(JMenuItem chg) {
		chg.addActionListener(new RJMrcfDispMainChgDataListener(this));
	}

	/**
	 * DataCtrl must be an RJMrcfGetData, or this cast throws ClassCastException.
	 */
	RJMrcfGetData mf() {
		return (RJMrcfGetData)DataCtrl;
	}

	void addListeners() {
		m_NextBtn.addActionListener(new RJMrcfDispMainNextBtnListener(this));
		// The pair table's header and body both send their clicks to tbl_mouseClicked.
		m_PairList.getTableHeader().addMouseListener(new RJMrcfDispMainTblMouseListener(this));
		m_PairList.addMouseListener(new RJMrcfDispMainPairListMouseListener(this));
		m_PresetList.getTableHeader().addMouseListener(new RJMrcfDispMainPreMouseListener(this));
	}

	String getDispTitle() {
		return RJOMrcfDataControl.MR_DIS_TITLE_DISP.getGuidance();
	}

	String[] getMenuTitle() {
		return RJOMrcfDataControl.MF_MENU_TITLE;
	}

	String[] getPairColumn() {
		return RJOMrcfDataControl.MF_COLUMN_PAIR_FC;
	}

	String[] getPresetColumn() {
		return RJOMrcfDataControl.MF_COLUMN_PRE;
	}

	int getVolColumn() {
		return RJOMrcfDataControl.MF_PAIR_SVOL;
	}

	int getStatColumn() {
		return RJOMrcfDataControl.MF_PAIR_STAT;
	}

	RJRCCellDatExt[][] makePairRows(int iCu) {
		String[][] name = mf().getMFVolumePairName(iCu);
		ArrayList al = mf().getDispPairData();
		// The row count comes from the name array. The pair list is read with get(i) for every
		// row, so it needs at least that many entries.
		RJRCCellDatExt[][] cell = new RJRCCellDatExt[name.length][getPairColumn().length];
		for (int i = 0; i < name.length; i++) {
			RJOMrcfPairData rpd = (RJOMrcfPairData)al.get(i);
			for (int j = 0; j < cell[i].length; j++) {
				// Name rows shorter than the column count are padded with empty strings.
				cell[i][j] = new RJRCCellDatExt(j < name[i].length ? name[i][j] : "", 0, 16);
			}
			// A volume cell stores the CU in bits 8 and up and the LDEV in the low byte, so CU
			// 0x01 with LDEV 0x23 gives 0x0123. deleteMFPresetData decodes it with & 0xFF00 >> 8
			// and & 0xFF.
			cell[i][RJOMrcfDataControl.MF_PAIR_SVOL].setData(rpd.ipCu << 8 | rpd.ipLdev);
			cell[i][RJOMrcfDataControl.MF_PAIR_STAT].setData(rpd.iPairStat);
			cell[i][RJOMrcfDataControl.MF_PAIR_STAT].setObject(new Integer(rpd.iPairStat));
			cell[i][RJOMrcfDataControl.MF_PAIR_CAPA].setObject(new Long(rpd.iCapa));
			cell[i][RJOMrcfDataControl.MF_PAIR_TVOL].setData(rpd.isCu << 8 | rpd.isLdev);
		}
		return cell;
	}

	RJRCCellDatExt[][] makePresetRows() {
		ArrayList pre = mf().getPresetData();
		ArrayList al = new ArrayList();
		// Only RJOMrcfPairInf entries are kept, and a null preset list gives zero rows.
		for (int i = 0; pre != null && i < pre.size(); i++) {
			if (pre.get(i) instanceof RJOMrcfPairInf) al.add(pre.get(i));
		}
		// Columns 0, 2 and 3 of the main-table cells are reused as the S-VOL, T-VOL and pace
		// cells.
		RJRCCellDatExt[][] main = mf().makeMainTblDataFromPreset(al);
		RJRCCellDatExt[][] cell = new RJRCCellDatExt[main.length][getPresetColumn().length];
		for (int i = 0; i < main.length; i++) {
			RJOMrcfPairInf rpi = (RJOMrcfPairInf)al.get(i);
			cell[i][RJOMrcfDataControl.MF_PRE_SVOL] = main[i][0];
			cell[i][RJOMrcfDataControl.MF_PRE_TVOL] = main[i][2];
			cell[i][RJOMrcfDataControl.MF_PRE_PACE] = main[i][3];
			cell[i][RJOMrcfDataControl.MF_PRE_SCLPR] = new RJRCCellDatExt(mf().getClprNameFromVol(rpi.ipCu, rpi.ipLdev), 0, 16);
			cell[i][RJOMrcfDataControl.MF_PRE_TCLPR] = new RJRCCellDatExt(mf().getClprNameFromVol(rpi.isCu, rpi.isLdev), 0, 16);
			// Codes 0 and -1 show the no-data text and any other code shows as four digits from
			// itoh. setData keeps the raw code, which m_ErrDetail_actionPerformed reads back.
			cell[i][RJOMrcfDataControl.MF_PRE_CODE] = new RJRCCellDatExt(rpi.iCode == 0 || rpi.iCode == -1 ? RJOMrcfDataControl.OMR_COM_NO_DATA.getGuidance() : RJComUty.itoh(rpi.iCode, 4), 0, 16);
			cell[i][RJOMrcfDataControl.MF_PRE_CODE].setData(rpi.iCode);
		}
		// The kept list and the cell grid share row indexes, so row i of one matches row i of the
		// other.
		m_PresetShown = al;
		m_PresetCells = cell;
		return cell;
	}

	RJComPanel makeSetPanel(int kind, RJRCCellDatExt[][] sel) {
		switch (kind) {
		// Create and split share one dialog class and differ only by the last argument, 0 or 1. An
		// unknown kind returns null.
		case RJOMrcfDataControl.MENU_CREATE: return new RJMrcfMFCrtSpltPair(sel, m_DataControl, mf(), 0);
		case RJOMrcfDataControl.MENU_SPLT:   return new RJMrcfMFCrtSpltPair(sel, m_DataControl, mf(), 1);
		case RJOMrcfDataControl.MENU_RYSC:   return new RJMrcfMFResyncPair(sel, mf(), m_DataControl);
		case RJOMrcfDataControl.MENU_DELT:   return new RJMrcfMFDelPair(sel, mf(), m_DataControl);
		case RJOMrcfDataControl.MENU_PSUS:   return new RJMrcfMFSuspendPair(sel, mf(), m_DataControl);
		case RJOMrcfDataControl.MENU_ATRB:   return new RJMrcfMFVolAtrb(sel, mf(), m_DataControl);
		default:                             return null;
		}
	}

	RJComPanel makeDetailPanel(RJRCCellDatExt[] row) {
		return new RJMrcfMFDetailDlg(row, mf(), this);
	}

	/** 選択したプリセットのエラーコードのメッセージを表示する */
	void m_ErrDetail_actionPerformed(ActionEvent e) {
		int row = m_PresetList.getSelectedRow();
		// Nothing happens when no preset row is selected.
		if (row < 0) return;
		int code = ((RJRCCellDatExt)m_PresetList.getValueAt(row, RJOMrcfDataControl.MF_PRE_CODE)).getData();
		// This is the same 0 and -1 test as in makePresetRows, and no message is shown for those
		// codes.
		if (code == 0 || code == -1) return;
		// msg[0] is the function code picked by getMessageID and msg[1] is the error code itself.
		int[] msg = RJMrcfGetMessage.getMessageID(code);
		RJComDialog.show(this, getMsg(msg[0], msg[1]), JOptionPane.ERROR_MESSAGE, RJOMrcfDataControl.oOk, RJOMrcfDataControl.oOk[0]);
	}

	/** 選択したプリセットの設定(コピーペース、分割種別)を変更するダイアログ */
	RJComPanel makeChgPanel(int kind, ArrayList sel) {
		// Kinds 0 and 1 share RJMrcfMFCrtSpltEx, which receives the kind. Kind 2 opens the resync
		// dialog and any other kind returns null.
		switch (kind) {
		case 0:
		case 1:  return new RJMrcfMFCrtSpltEx((RJMrcfGetData)DataCtrl, kind, sel);
		case 2:  return new RJMrcfMFRsycEx((RJMrcfGetData)DataCtrl, sel);
		default: return null;
		}
	}
}
