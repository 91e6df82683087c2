/*
 * Shared helpers for the LDEV security screens. It opens modal setting and detail dialogs chosen
 * by a kind number, turns host, LDEV and group data into RJRCCellDatExt grids and installs them in
 * JTables, handles right-click selection and header-click sorting, checks names and numeric
 * strings, and converts between vendor ids and names. The instance keeps two pieces of state:
 * DataCtrl, which is handed to every dialog panel, and dialog, which holds the open dialog so a
 * panel button can close it through endDialog. The static helpers take DataCtrl as an argument
 * instead. Parameter errors are logged through RJCom.putLog with the "[DSEC]" tag, and the method
 * then returns.
 */
package lanvivan.client.ldsec;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSRsvVolCU;
import lanvivan.client.data.RJDataDSRsvVolLDEV;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJLdSecComCtrl implements RJLdSecMacro {
	/**
	 * Shared data controller. It is passed unchanged to each dialog panel built below and used for
	 * logging and messages.
	 */
	RJLdSecDataCtrl DataCtrl;
	/**
	 * The dialog currently shown by one of the show methods. It is set before the dialog is shown
	 * and cleared afterwards, so endDialog can only dispose a dialog this instance opened.
	 */
	RJComModalDialog dialog;

	/**
	 * コンストラクタ
	 */
	public RJLdSecComCtrl() {
	}

	/**
	 * コンストラクタ
	 * @param data	RJLdSecDataCtrlのオブジェクト
	 */
	public RJLdSecComCtrl(RJLdSecDataCtrl data) {
		// The dialog methods pass this DataCtrl to every panel and use it for error messages. The
		// no-argument constructor leaves it null, so those methods need this constructor.
		DataCtrl = data;
	}

	/**
	 * モーダルダイアログを生成する
	 * @param kind	ダイアログの種類
	 * @param param ダイアログ毎に異なる表示のパラメータ
	 * @param panel ダイアログの親となるコンポーネント
	 */
	public void comDialogCtrl(int kind, String param, RJComPanel panel) {
		String title = RJComDef.DlgTitle;
		// getAncestorOfClass returns null when the panel is not inside a Frame, and the dialog
		// then has no owner frame.
		Frame owner = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, panel);

		// The dialog is stored in the field before its content is built, so a panel created below
		// can close it through endDialog while it is shown.
		dialog = new RJComModalDialog(owner, title, true);
		dialog.setResizable(false);

		// Each kind picks one content panel. Kinds 2 and 3 share RJLdSecSetComponent with selector
		// 1 or 2. Kinds 6, 7, 18 and 19 share RJLdSecSpecifyGrp with selectors 1, 2, 0 and 3. Kind
		// 13 ignores param.
		switch (kind) {
			case 1: //"Security Groups Settings Dialog"
				RJLdSecSetSecGrp setSec = new RJLdSecSetSecGrp(DataCtrl, param);
				dialog.getContentPane().add(setSec, null);
				break;
			case 2: //"LDEV Grooup Setting Dialog"
				RJLdSecSetComponent ldevGr = new RJLdSecSetComponent(DataCtrl, param, 1);
				dialog.getContentPane().add(ldevGr, null);
				break;
			case 3: //"HOST Grooup Setting Dialog"
				RJLdSecSetComponent hstGr = new RJLdSecSetComponent(DataCtrl, param, 2);
				dialog.getContentPane().add(hstGr, null);
				break;
			case 4: //"HOST Setting Dialog"
				RJLdSecSetHost host = new RJLdSecSetHost(DataCtrl, param);
				dialog.getContentPane().add(host, null);
				break;
			case 5: //"LDEV Setting Dialog"
				RJLdSecSetLdev setLdev = new RJLdSecSetLdev(DataCtrl, param);
				dialog.getContentPane().add(setLdev, null);
				break;
			case 6: //"LDEV Group Generation Dialog"
				RJLdSecSpecifyGrp spLdevGrGen = new RJLdSecSpecifyGrp(DataCtrl, param, 1);
				dialog.getContentPane().add(spLdevGrGen, null);
				break;
			case 7: //"HOST Group Generation Dialog"
				RJLdSecSpecifyGrp spHstGrGen = new RJLdSecSpecifyGrp(DataCtrl, param, 2);
				dialog.getContentPane().add(spHstGrGen, null);
				break;
			case 9: //"HOST to Straged Group Detail Dialog"
				RJLdSecDtlHTOS htos = new RJLdSecDtlHTOS(DataCtrl, param);
				dialog.getContentPane().add(htos, null);
				break;
			case 10: //"HOST to LDEV Link Detail Dialog"
				RJLdSecDtlHTOL vtol = new RJLdSecDtlHTOL(DataCtrl, param);
				dialog.getContentPane().add(vtol, null);
				break;
			case 11: //"LDEV to Straged Group Detail Dialog"
				RJLdSecDtlLTOS lpool = new RJLdSecDtlLTOS(DataCtrl, param);
				dialog.getContentPane().add(lpool, null);
				break;
			case 12: //"LDEV Header Detail Dialog"
				RJLdSecDtlLTOH ldhead = new RJLdSecDtlLTOH(DataCtrl, param);
				dialog.getContentPane().add(ldhead, null);
				break;
			case 13: //"Error Info Dialog"
				RJLdSecErrInfPnl infPnl = new RJLdSecErrInfPnl(DataCtrl);
				dialog.getContentPane().add(infPnl, null);
				break;
			case 14: //"HOST Group to LDEV Group Link Detail Dialog"
				RJLdSecDtlHgToS hgToS = new RJLdSecDtlHgToS(DataCtrl, param);
				dialog.getContentPane().add(hgToS, null);
				break;
			case 15: //"LDEV Group to HOST Group Link Detail Dialog"
				RJLdSecDtlLgToS lgToS = new RJLdSecDtlLgToS(DataCtrl, param);
				dialog.getContentPane().add(lgToS, null);
				break;
			case 16: //"HOST SETTING Select Port Dialog"
				RJLdSecSetPort setPort = new RJLdSecSetPort(DataCtrl, param);
				dialog.getContentPane().add(setPort, null);
				break;
			case 17:
				RJLdSecDtlHgToP hgToP= new RJLdSecDtlHgToP(DataCtrl, param);
				dialog.getContentPane().add(hgToP, null);
				break;
			case 18:
				RJLdSecSpecifyGrp spSecGrGen = new RJLdSecSpecifyGrp(DataCtrl, param, 0);
				dialog.getContentPane().add(spSecGrGen, null);
				break;
			case 19:
				RJLdSecSpecifyGrp spHostGrGen = new RJLdSecSpecifyGrp(DataCtrl, param, 3);
				dialog.getContentPane().add(spHostGrGen, null);
				break;
			// Any kind not listed, including 8 and anything outside 1–19, shows internal error
			// 7060, logs it, and returns without showing a dialog.
			default:
				DataCtrl.comCtrl.showInternalErrMsg(panel, 7060, DataCtrl);
				RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
					   			   "comDialogCtrl:Invalid Param", 0);
				// Clearing the field keeps endDialog from disposing a dialog that was never shown.
				dialog = null;
				return;
		}

		if (dialog != null) {
			// pack sizes the dialog to the added panel. It is then centred over the calling panel,
			// and the field is cleared after show returns.
			dialog.pack();
			dialog.setLocationRelativeTo(panel);
			dialog.show();
			dialog = null;
		}
		return;
	}

	/**
	 * LDEV詳細ダイアログを生成する
	 * @param kind	ダイアログの種類
	 * @param ptrnId	パスグループID
	 * @param id	LDEVID
	 * @param panel	ダイアログの親となるコンポーネント
	 */
	public void showLdevDetailDlg(int kind, int ptrnId, int id, RJComPanel panel) {
		String title = RJComDef.DlgTitle;
		Frame owner = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, panel);

		// Same sequence as comDialogCtrl, but the LDEV detail panels get the path group id, the
		// LDEV id and a true flag instead of a string parameter.
		dialog = new RJComModalDialog(owner, title, true);
		dialog.setResizable(false);

		// Only kinds 11 and 12 are accepted here. Any other value takes the error path with
		// message 7060.
		switch (kind) {
			case 11:
				RJLdSecDtlLTOS lpool = new RJLdSecDtlLTOS(DataCtrl, ptrnId, id, true);
				dialog.getContentPane().add(lpool, null);
				break;
			case 12:
				RJLdSecDtlLTOH ldhead = new RJLdSecDtlLTOH(DataCtrl, ptrnId, id, true);
				dialog.getContentPane().add(ldhead, null);
				break;
			default:
				DataCtrl.comCtrl.showInternalErrMsg(panel, 7060, DataCtrl);
				RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
					   			   "showLdevDetailDlg:Invalid Param", 0);
				dialog = null;
				return;
		}

		if (dialog != null) {
			dialog.pack();
			dialog.setLocationRelativeTo(panel);
			dialog.show();
			dialog = null;
		}
		return;
	}

	/**
	 * (ホストリストテーブルから開かれる各ダイアログ用）
	 * HOST詳細ダイアログを生成する
	 * @param kind	ダイアログの種類
	 * @param host	ホスト詳細情報
	 * @param panel	ダイアログの親となるコンポーネント
	 */
	public void showHostDetailDlg(int kind, RJDataDSHostInf host, RJComPanel panel) {
		String title = RJComDef.DlgTitle;
		Frame owner = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, panel);

		// Same sequence as comDialogCtrl, but the detail panels receive the host record itself
		// rather than a key string.
		dialog = new RJComModalDialog(owner, title, true);
		dialog.setResizable(false);

		// Only kinds 9 and 10 are accepted. The same kind numbers in comDialogCtrl build these
		// panels from a string parameter.
		switch (kind) {
			case 9: //"Straged Group Detail Dialog"
				RJLdSecDtlHTOS htos = new RJLdSecDtlHTOS(DataCtrl, host);
				dialog.getContentPane().add(htos, null);
				break;
			case 10: //"LDEV Link Detail Dialog"
				RJLdSecDtlHTOL vtol = new RJLdSecDtlHTOL(DataCtrl, host);
				dialog.getContentPane().add(vtol, null);
				break;
			default:
				DataCtrl.comCtrl.showInternalErrMsg(panel, 7060, DataCtrl);
				RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
					   			   "showHostDetailDlg:Invalid Param", 0);
				dialog = null;
				return;
		}

		if (dialog != null) {
			dialog.pack();
			dialog.setLocationRelativeTo(panel);
			dialog.show();
			dialog = null;
		}
		return;
	}

	/**
	 * アクティブなダイアログを閉じる
	 */
	public void endDialog() {

		// A second call does nothing, because the field is cleared after dispose.
		if (dialog != null) {
			dialog.dispose();
			dialog = null;
		}
		return;
	}

	/**
	 * ヘッダーとテーブルサイズの、レイアウトを崩さないための調整
	 * @param table	table
	 */
	public static void tblHead_ValueChanged(JTable table) {
		// Forces the header to the table's current width so header and body columns stay aligned
		// after a change.
		JTableHeader JHeader = table.getTableHeader();
		Dimension tblSize = table.getSize();
		Dimension dmHead = JHeader.getPreferredSize();
		// Before the table is laid out its width is 0, and the header keeps its own preferred
		// width.
		if(tblSize.width > 0){
			dmHead.width = tblSize.width;
			JHeader.setPreferredSize(dmHead);
		}
		// repaint(1L) asks for the header to be repainted within 1 ms.
		JHeader.repaint(1L);
		table.repaint();
		return;
	}

	/**
	 * 切り替えタブの一番左端のセル幅を調整
	 * @param table	table
	 */
	public void setTblTopColSize(JTable table) {
		TableColumnModel tcm = table.getColumnModel();
		// Only column 0 is narrowed. The widths of the other columns are left as they are.
		tcm.getColumn(0).setPreferredWidth(15);
		return;
	}

	/**
	 * ホストリストの各カラム幅の設定
	 * @param table	table
	 */
	public void setHostTblColSize(JTable table) {
		TableColumnModel tcm = table.getColumnModel();
		// Assumes at least three columns, or getColumn throws. The widths are preferred widths in
		// pixels for the number, type and serial columns.
		tcm.getColumn(0).setPreferredWidth(35);
		tcm.getColumn(1).setPreferredWidth(150);
		tcm.getColumn(2).setPreferredWidth(190);
		return;
	}

	/**
	 * テーブル構築の共通処理（テーブルヘッダー記述あり）
	 * @param table	新規構築するテーブル
	 * @param cells	表示対象データ
	 * @param header テーブルヘッダー記述
	 * @param model	TableModel
	 * @param renderer	CellRenderer
	 * @param DataCtrl
	 */
	public static void makeTable(JTable table, RJRCCellDatExt cells[][], String header[],
								 		   RJComEETableModel model, RJComTblCRenderer renderer,
								 		   RJLdSecDataCtrl DataCtrl) {
		// A null DataCtrl returns with no log, because logging itself needs DataCtrl.data. Each
		// other null argument is logged with its own "Invalid Param" number.
		if (DataCtrl == null) return;
		if (table == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
					    "makeTable:Invalid Param1", 0);
			return;
		}
		if (cells == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
					    "makeTable:Invalid Param2", 0);
			return;
		}
		if (header == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						"makeTable:Invalid Param3", 0);
			return;
		}

		// When the caller gives no model or renderer, fresh default ones are used.
		if (model == null)
			model = new RJComEETableModel();
		if (renderer == null)
			renderer = new RJComTblCRenderer();

		// The model is sized to the grid first, and then filled with the cells and header names. A
		// 3×2 grid with two header names gives a 3-row, 2-column model.
		model.setRowCount(cells.length);
		model.setColumnCount(header.length);
		model.setDataVector(cells, header);
		table.setModel(model);

		// Fixed 16-pixel rows. The cell builders below also pass 16 to each RJRCCellDatExt.
		table.setRowHeight(16);

		JTableHeader jTableHeader = table.getTableHeader();
		// Column dragging is turned off, so view and model column indexes stay equal for the
		// sorting handlers.
		jTableHeader.setReorderingAllowed(false);

		// Only the header height is set, to 18 pixels. Its width stays as preferred and can later
		// be widened by tblHead_ValueChanged.
		Dimension size = jTableHeader.getPreferredSize();
		size.height = 18;
		jTableHeader.setPreferredSize(size);

		// The cast requires the table to use a DefaultTableColumnModel. The loop expects one view
		// column per header name.
		DefaultTableColumnModel defaultTableColumnModel = (DefaultTableColumnModel) table.getColumnModel();
	 	for (int col=0; col<header.length; col++) {
			TableColumn column = defaultTableColumnModel.getColumn(col);
			column.setCellRenderer(renderer);
			// Every column gets the same renderer. Only the last column is locked against
			// resizing.
			if (col == header.length-1) {
				column.setResizable(false);
			}
		}
		return;
	}

	/**
	 * テーブル構築の共通処理（テーブルヘッダー記述なし）
	 * @param table	新規構築するテーブル
	 * @param cells	表示対象データ
	 * @param header 列名
	 * @param model	TableModel
	 * @param renderer	CellRenderer
	 * @param DataCtrl
	 */
	public static void makeTableNoColumn(JTable table, RJRCCellDatExt cells[][], String header[],
								 		   	 RJComEETableModel model, RJComTblCRenderer renderer,
										 RJLdSecDataCtrl DataCtrl) {
		if (DataCtrl == null) return;
		if (table == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
					    "makeTable:Invalid Param1", 0);
			return;
		}
		if (cells == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
					    "makeTable:Invalid Param2", 0);
			return;
		}
		if (header == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						"makeTable:Invalid Param3", 0);
			return;
		}

		// Same checks and defaults as makeTable. Unlike makeTable, this version leaves header
		// height and column reordering unchanged.
		if (model == null)
			model = new RJComEETableModel();
		if (renderer == null)
			renderer = new RJComTblCRenderer();

		table.getModel();
		RJComEETableModel tMod = null;
		tMod = new RJComEETableModel();

		// setDataVector alone sets the row and column counts from cells and header.
		model.setDataVector(cells, header);
		table.setModel(model);

		table.setRowHeight(16);

		// Same per-column setup as makeTable: one renderer for all columns, and the last column
		// not resizable.
		DefaultTableColumnModel defaultTableColumnModel = (DefaultTableColumnModel) table.getColumnModel();
	 	for (int col=0; col < header.length; col++) {
			TableColumn column = defaultTableColumnModel.getColumn(col);
			column.setCellRenderer(renderer);
			if (col == header.length-1) {
				column.setResizable(false);
			}
		}
		return;
	}

	/**
	 * グループツリーを右クリック
	 * @param tree	tree
	 * @param x		クリック位置のX軸の値
	 * @param y		クリック位置のY軸の値
	 * @param DataCtrl
	 */
	public static void tree_ListRClickCtrl(JTree tree, int x, int y, RJLdSecDataCtrl DataCtrl) {
		// getPathForLocation returns null when the click is not on a node. Then only a log entry
		// is written.
		TreePath path = tree.getPathForLocation(x,y);
		if (path != null) {
			// A node that is already selected is left alone, so a right-click inside a
			// multi-selection keeps that selection.
			if (!tree.isPathSelected(path)) {
				tree.setSelectionPath(path);
			}
			return;
		}
		RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						   	   "tree_ListRClickCtrl:No selected path", 0);
	}

	/**
	 * テーブルを右クリック
	 * @param table	table
	 * @param pt	クリックした位置の座標（Point型）
	 * @param DataCtrl
	 */
	public static void tbl_ListRClickCtrl(JTable table, Point pt, RJLdSecDataCtrl DataCtrl) {
		// rowAtPoint and columnAtPoint return -1 when the point is outside the rows or columns.
		int row = table.rowAtPoint(pt);
        int col = table.columnAtPoint(pt);
		// If the clicked row is not already selected, changeSelection with both flags false
		// replaces the selection with that single cell. A click on an already selected row keeps
		// the current selection.
		if ((row != -1) && (col != -1)) {
			if (!table.isRowSelected(row)) {
				table.changeSelection(row, col , false, false);
			}
			return;
		}
		RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						   	   "tbl_ListRClickCtrl:Can't get index." +
						   	   "Row=" + row + "Col=" + col, 0);
	}

	/**
	 * 禁止文字チェック
	 */
	public static boolean chkDisableString(String target, RJLdSecDataCtrl DataCtrl) {
		// Returns false for a null or empty name, or for a name containing any of the eleven
		// characters listed next. Only the first such character is logged.
		boolean rtn = true;
		// The disallowed set is backslash, comma, slash, colon, semicolon, asterisk, question
		// mark, double quote, less-than, greater-than and vertical bar.
		String word = "\\,/:;*?\"<>|";
		char disabled[] = word.toCharArray();

		if (target == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						  		   "chkDisableString: Parameter error", 0);
			return false;
		}

		int strLen = target.length();
		if (strLen == 0) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						  		   "chkDisableString: Parameter error2", 0);
			return false;
		}

		// Each character of the name is compared with the whole set. The inner break and the outer
		// rtn check stop at the first hit, so "a:b" returns false after logging ':'.
		char dest[] = target.toCharArray();
		for (int i=0; i<dest.length; i++) {
			for (int j=0; j<disabled.length; j++) {
				if (dest[i] == disabled[j]) {
					rtn = false;
					RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
							   			  "chkDisableString:Invalid string" +
							   			  String.valueOf(disabled[j]), 0);
					break;
				}
			}
			if (rtn == false) break;
		}
		return rtn;
	}

	/**
	 * 禁止文字チェック（ホストグループ用）
	 */
	public static boolean chkHostDisableString(String target, RJLdSecDataCtrl DataCtrl) {
		// Same rules as chkDisableString, and a space character is rejected too. "grp 1" returns
		// false even though it contains none of the eleven characters.
		String space = " ";
		boolean rtn = true;
		String word = "\\,/:;*?\"<>|";
		char disabled[] = word.toCharArray();

		if (target == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						  		   "chkDisableString: Parameter error", 0);
			return false;
		}

		int strLen = target.length();
		if (strLen == 0) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						  		   "chkDisableString: Parameter error2", 0);
			return false;
		}

		// sp is the single space character taken from the string above.
		String cnvStr = space;
		char sp = cnvStr.charAt(0);

		char dest[] = target.toCharArray();
		for (int i=0; i<dest.length; i++) {
			for (int j=0; j<disabled.length; j++) {
				if (dest[i] == disabled[j]) {
					rtn = false;
					RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
							   			  "chkDisableString:Invalid string" +
							   			  String.valueOf(disabled[j]), 0);
					break;
				}

				// The space test sits inside the inner loop, so a space is caught on the first
				// pass with j = 0, which is also the index used in the log text.
				if(dest[i] == sp){
					rtn = false;
					RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
							   			  "chkDisableString:Invalid string" +
							   			  String.valueOf(disabled[j]), 0);
					break;
				}
			}
			if (rtn == false) break;
		}
		return rtn;
	}

	/**
	 * 内部状態で発生したエラーメッセージを表示。即抜ける型
	 * @param panel	ダイアログを表示するコンポーネント（親）
	 * @param RJLdSecMacroId ダイアログに表示するメッセージID
	 * @param DataCtrl
	 */
	public static void showInternalErrMsg(RJComPanel panel, int RJLdSecMacroId, RJLdSecDataCtrl DataCtrl) {
		RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
		   			"showInternalErrMsg:Error has occured\u3000CODE=" + RJLdSecMacroId,
		   			0);
		// Message group 9110 holds the text for the given id. The dialog offers only the oOk
		// choice, so there is nothing to return.
		RJDataMsg msg = RJCom.getMsg(DataCtrl.data, 9110, RJLdSecMacroId);
		RJComDialog.show(panel, msg, 0, DataCtrl.st.oOk, DataCtrl.st.oOk[0]);
	}

	/**
	 * 確認メッセージ表示
	 * @param panel	ダイアログを表示するコンポーネント（親）
	 * @param RJLdSecMacroId ダイアログに表示するメッセージID
	 * @param DataCtrl
	 */
	public static int showCheckMsg(RJComPanel panel, int RJLdSecMacroId, RJLdSecDataCtrl DataCtrl) {
		int rtn;

		RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
								   "showCheckMsg:CODE=" +
								   RJLdSecMacroId, 0);
		RJDataMsg msg = RJCom.getMsg(DataCtrl.data, 9110, RJLdSecMacroId);

		// Ids 5623, 9101 and 9102 get OK/Cancel buttons, and every other id gets Yes/No. In both
		// cases element [1] is passed as the last argument, and the index returned by
		// RJComDialog.show is passed back unchanged.
		switch (RJLdSecMacroId) {
			case 5623:
			case 9101:
			case 9102:
				rtn = RJComDialog.show(panel, msg, 0, DataCtrl.st.oOkCancel, DataCtrl.st.oOkCancel[1]);
				break;
			default:
				rtn = RJComDialog.show(panel, msg, 0, DataCtrl.st.oYesNo, DataCtrl.st.oYesNo[1]);
				break;
		}

		return rtn;
	}

	/**
	 * エラーメッセージのレベルを取得
	 * @param RJLdSecMacroId エラーメッセージのメッセージID
	 * @param DataCtrl
	 */
	public static int getErrLevel(int RJLdSecMacroId, RJLdSecDataCtrl DataCtrl) {
		// The level comes from the same group-9110 message that the dialogs show.
		RJDataMsg msg = RJCom.getMsg(DataCtrl.data, 9110, RJLdSecMacroId);
		return msg.getErrorLevel();
	}

	/**
	 * ベンダーIDに対応するベンダー名を取得
	 * @param venderID 対象のベンダーID
	 * @param DataCtrl
	 */
	public static String getVenderName(int venderID, RJLdSecDataCtrl DataCtrl) {
		String venderName;

		// Ids 1–4 map to the four guidance strings. Any other id, including 0, gives the
		// DSEC_DTCL_NULL_STR guidance.
		switch (venderID) {
			case 1:
				venderName = DataCtrl.st.DSEC_DTCL_COM_EXT_CNT.getGuidance();
				break;
			case 2:
				venderName = DataCtrl.st.DSEC_DTCL_COM_EXT_HTC.getGuidance();
				break;
			case 3:
				venderName = DataCtrl.st.DSEC_DTCL_COM_EXT_IBM.getGuidance();
				break;
			case 4:
				venderName = DataCtrl.st.DSEC_DTCL_COM_EXT_FJL.getGuidance();
				break;
			default:
				venderName = DataCtrl.st.DSEC_DTCL_NULL_STR.getGuidance();
				break;
		}
		return venderName;
	}

	/**
	 * ベンダー名に対応するベンダーIDを取得
	 * @param vender 対象のベンダー名
	 * @param DataCtrl
	 */
	public static int getVenderID(String vender, RJLdSecDataCtrl DataCtrl) {
		// This is the reverse of getVenderName. A null or unmatched name yields 0, so
		// getVenderID(getVenderName(n)) equals n for n = 1–4.
		int venderId = 0;

		if (vender == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
					  	  "getVenderID: Parameter error", 0);
		} else if (vender.equals(DataCtrl.st.DSEC_DTCL_COM_EXT_CNT.getGuidance())){
			venderId = 1;
		} else if (vender.equals(DataCtrl.st.DSEC_DTCL_COM_EXT_HTC.getGuidance())){
			venderId = 2;
		} else if (vender.equals(DataCtrl.st.DSEC_DTCL_COM_EXT_IBM.getGuidance())){
			venderId = 3;
		} else if (vender.equals(DataCtrl.st.DSEC_DTCL_COM_EXT_FJL.getGuidance())){
			venderId = 4;
		}
		return venderId;
	}

	/**
	 * 数字チェック系 サイズチェック
	 * @param which
	 * 1...LDEV Group Gen.
	 * 2...LDEV Header
	 * 3...Host Group Gen.
	 * 4...PORT
	 * 5～7...CLPR
	 * @param num 判定対象の文字列
	 */
	public static int chkStrNum(int which, String num) {
		// Only the length is checked, not the characters. The result is 0 when the length is
		// accepted, 5615 when it is not, and 7060 for a null string or an unknown which.
		int rtn = 0, size = 0;

		if(num != null){
			size = num.length();
		} else {
			return 7060;
		}

		// which 1, 3 and 4 need exactly 6, 14 and 4 characters. For example, "1234" passes for
		// which 4 and "123" returns 5615.
		switch (which) {
			case 1:
				if (size == 6) rtn = 0;
				else if (size < 6) rtn = 5615;
				else rtn = 5615;
				break;
			// which 2 accepts 1 to 3 characters. An empty string or "1234" gives 5615.
			case 2:
				if (size == 0) rtn = 5615;
				else if (size > 3) rtn = 5615;
				break;
			case 3:
				if (size == 14) rtn = 0;
				else if (size < 14) rtn = 5615;
				else rtn = 5615;
				break;
			case 4:
				if (size == 4) rtn = 0;
				else if (size < 4) rtn = 5615;
				else rtn = 5615;
				break;
			// which 5–7 accept up to 8 characters, and an empty string is accepted too.
			case 5:
			case 6:
			case 7:
				if(size > 8) rtn = 5615;
				break;
			default:
				rtn = 7060;
				break;
		}
		return rtn;
	}

	/**
	 * ダイアログ用LDEVテーブル作成
	 * @param cu CUのデータ
	 * @param DataCtrl
	 */
	public static RJRCCellDatExt[][] makeLdevTable(RJDataDSRsvVolCU cu, RJLdSecDataCtrl DataCtrl) {
		RJDataDSRsvVolLDEV ldev = null;
		// An empty 0×0 grid is returned when there is no CU or no LDEV list, so callers can build
		// an empty table.
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[0][0];

		if(cu == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						   	   "makeLdevTable:No CU data.", 0);
			return cells;
		}

		if(cu.m_RJDataDSRsvVolLDEV == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						   	   "makeLdevTable:No LDEV data.", 0);
			return cells;
		}

		// Three columns: LDEV, emulation and R/C-path state. There is one row per list entry.
		cells = new RJRCCellDatExt[cu.m_RJDataDSRsvVolLDEV.size()][3];

		for (int i=0; i<cu.m_RJDataDSRsvVolLDEV.size(); i++) {
			ldev = (RJDataDSRsvVolLDEV) cu.m_RJDataDSRsvVolLDEV.get(i);

			// A null entry is logged and its row is left with null cells.
			if (ldev == null) {
				RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
							   	  	   		"makeLdevTable:No LDEV detail data.", 0);
				continue;
			}

			// The LDEV number is shown through RJComUty.itoh(…, 2). For an external volume the
			// EXTVOL guidance is appended, and the raw number is stored as the cell data.
			if(DataCtrl.isExternalVol(cu.iCu, ldev.iLdev)){
				cells[i][0] =
				new RJRCCellDatExt(RJComUty.itoh(ldev.iLdev,2) +
								   DataCtrl.st.DSEC_DTCL_COM_EXTVOL.getGuidance(),
								   0, 16);
			} else {
				cells[i][0] =
				new RJRCCellDatExt(RJComUty.itoh(ldev.iLdev,2),
								   0, 16);
			}
	    	cells[i][0].setData(ldev.iLdev);

	    	cells[i][1] =
	    	new RJRCCellDatExt(DataCtrl.getEmulationName(cu.iCu, ldev.iLdev),
	    					   0, 16);

	    	String rcStr;
			// The third column depends on the reserve flag. Flag 1 shows RC, or RC plus PATH when
			// the LDEV has a path. Otherwise a journal volume shows RC, an LDEV without a path
			// shows the null string, and any other LDEV shows PATH. The flag itself is stored as
			// the cell data.
			if(ldev.iRsvVolFlg == 1){
				if(DataCtrl.isNoPath(cu.iCu, ldev.iLdev)){
					rcStr = DataCtrl.st.DSEC_DTCL_COM_RC.getGuidance();
				} else {
					rcStr = DataCtrl.st.DSEC_DTCL_COM_RC.getGuidance() +
							DataCtrl.st.DSEC_DTCL_COM_PATH.getGuidance();
				}
			} else {
				if(DataCtrl.isJnlVol(cu.iCu, ldev.iLdev)){
					rcStr = DataCtrl.st.DSEC_DTCL_COM_RC.getGuidance();
				} else if(DataCtrl.isNoPath(cu.iCu, ldev.iLdev)){
					rcStr = DataCtrl.st.DSEC_DTCL_NULL_STR.getGuidance();
				} else {
					rcStr = DataCtrl.st.DSEC_DTCL_COM_PATH.getGuidance();
				}
			}
	    	cells[i][2] =
	    	new RJRCCellDatExt(rcStr, 0, 16);
	    	cells[i][2].setData(ldev.iRsvVolFlg);
		}
		return cells;
	}

	/**
	 * ダイアログ用LDEVテーブル作成（変更対象LDEVの属性設定あり）
	 * @param cu CUのデータ
	 * @param DataCtrl
	 */
	public static RJRCCellDatExt[][] makeLdevTableEx(RJDataDSRsvVolCU cu, RJLdSecDataCtrl DataCtrl) {
		RJDataDSRsvVolLDEV ldev = null;
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[0][0];

		if(cu == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						   	   "makeLdevTableEx:No CU data.", 0);
			return cells;
		}

		if(cu.m_RJDataDSRsvVolLDEV == null) {
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						   	   "makeLdevTableEx:No LDEV data.", 0);
			return cells;
		}

		cells = new RJRCCellDatExt[cu.m_RJDataDSRsvVolLDEV.size()][3];
		boolean chkFlg;

		for (int i=0; i<cu.m_RJDataDSRsvVolLDEV.size(); i++) {
			ldev = (RJDataDSRsvVolLDEV) cu.m_RJDataDSRsvVolLDEV.get(i);

			if (ldev == null) {
				RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
							   	  	   		"makeLdevTableEx:No LDEV detail data.", 0);
				continue;
			}

			// Rows are built exactly as in makeLdevTable. chkFlg only decides the attribute set on
			// each cell afterwards.
			chkFlg = DataCtrl.isChgLdev(cu.iCu, ldev.iLdev);

			if(DataCtrl.isExternalVol(cu.iCu, ldev.iLdev)){
				cells[i][0] =
				new RJRCCellDatExt(RJComUty.itoh(ldev.iLdev,2) +
								   DataCtrl.st.DSEC_DTCL_COM_EXTVOL.getGuidance(),
								   0, 16);
			} else {
				cells[i][0] =
				new RJRCCellDatExt(RJComUty.itoh(ldev.iLdev,2),
								   0, 16);
			}
	    	cells[i][0].setData(ldev.iLdev);

	    	cells[i][1] =
	    	new RJRCCellDatExt(DataCtrl.getEmulationName(cu.iCu, ldev.iLdev),
	    					   0, 16);

	    	String rcStr;
			if(ldev.iRsvVolFlg == 1){
				if(DataCtrl.isNoPath(cu.iCu, ldev.iLdev)){
					rcStr = DataCtrl.st.DSEC_DTCL_COM_RC.getGuidance();
				} else {
					rcStr = DataCtrl.st.DSEC_DTCL_COM_RC.getGuidance() +
							DataCtrl.st.DSEC_DTCL_COM_PATH.getGuidance();
				}
			} else {
				if(DataCtrl.isJnlVol(cu.iCu, ldev.iLdev)){
					rcStr = DataCtrl.st.DSEC_DTCL_COM_RC.getGuidance();
				} else if(DataCtrl.isNoPath(cu.iCu, ldev.iLdev)){
					rcStr = DataCtrl.st.DSEC_DTCL_NULL_STR.getGuidance();
				} else {
					rcStr = DataCtrl.st.DSEC_DTCL_COM_PATH.getGuidance();
				}
			}
	    	cells[i][2] =
	    	new RJRCCellDatExt(rcStr, 0, 16);
	    	cells[i][2].setData(ldev.iRsvVolFlg);

	    	// All three cells in a row get the attribute read from column 0. A changed LDEV gets
	    	// bit 0x01 set, so 0x10 becomes 0x11.
	    	if (chkFlg) {
	    		int atr = cells[i][0].getAttr();
	    		atr |= 0x01;
	    		cells[i][0].setAttr(atr);
	    		cells[i][1].setAttr(atr);
	    		cells[i][2].setAttr(atr);
	    	} else {
	    		int atr = cells[i][0].getAttr();
	    		// An unchanged LDEV has its low four attribute bits cleared, so 0x1B becomes 0x10.
	    		atr &= ~0x0F;
	    		cells[i][0].setAttr(atr);
	    		cells[i][1].setAttr(atr);
	    		cells[i][2].setAttr(atr);
	    	}
		}
		return cells;
	}

	/**
	 * HSTGRリストテーブルの作成
	 * @param hostlist 作成ホストのArrayList
	 * @param DataCtrl
	 */
	public static RJRCCellDatExt[][] makeHostTable(ArrayList hostlist, RJLdSecDataCtrl DataCtrl){
		RJDataDSHostInf host;
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[0][0];
		// The column count comes from the main host table header. The loop writes columns 0–4, so
		// that header needs at least five names.
		String[] Header = DataCtrl.getMainHostTblColumn();
		int rowCount = 0;

		if(hostlist == null){
			RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
						   	   "showAllData:No all host data.", 0);
			return cells;
		}
		// Null host entries leave a null row. The row numbers in column 0 count only the hosts
		// that are not null.
		cells = new RJRCCellDatExt[hostlist.size()][Header.length];

		for(int i=0; i<hostlist.size(); i++){
			host = (RJDataDSHostInf)hostlist.get(i);
			if(host == null){
				RJCom.putLog(DataCtrl.data, "[DSEC]", "[ComCtrl]",
							   	   "showAllData:No host detail data.", 0);
				continue;
			}

			// For the list [A, null, B], A is numbered "1", row 1 stays null, and B is numbered
			// "2".
			rowCount++;
			String stTqTp = host.szType + DataCtrl.st.DSEC_DFHT_LBL_SL.getGuidance() + host.szModel;

			// Column 0 carries the host record as its object, so handlers can get the host back
			// from the selected row.
			cells[i][0] = new RJRCCellDatExt(Integer.toString(rowCount, 10), 0, 16);
			cells[i][0].setObject(host);
			cells[i][1] = new RJRCCellDatExt(stTqTp, 0, 16);
			cells[i][2] = new RJRCCellDatExt(host.szSeqNum, 0, 16);
			cells[i][3] = new RJRCCellDatExt(host.szLPAR, 0, 16);
			// The vendor column shows the name and keeps the numeric id as data.
			cells[i][4] = new RJRCCellDatExt(RJLdSecComCtrl.getVenderName(host.iExtend, DataCtrl),
											 0,
											 16);
			cells[i][4].setData(host.iExtend);
		}
		return cells;
	}

	/**
	 * HOSTリスト用マウスイベント
	 * マウスがクリックされたとき呼び出される
	 */
	void hostTbl_mouseClicked(MouseEvent e) {
	  	// Runs on a header click. The click's x position is turned into a view column, then into a
	  	// model column; both are -1 outside any column.
	  	int vColIndex = e.getX();
	  	int vRowIndex = e.getY();

	  	JTableHeader thHeader = (JTableHeader)e.getSource();
	  	JTable table = thHeader.getTable();
	  	TableColumnModel columnModel = table.getColumnModel();
	  	vColIndex = columnModel.getColumnIndexAtX(vColIndex);
	  	int mColIndex = table.convertColumnIndexToModel(vColIndex);	//選択されたカラム

	  	// Column 0 holds the row numbers and is never sorted. A single click on any other column
	  	// sorts by that column.
	  	if (mColIndex != 0) {
	  		if (e.getClickCount() == 1 && mColIndex != -1) {
		  		RJComTableSorter sorter = new RJComTableSorter(table);
		  		sorter.MergeSort(mColIndex);
		  	    int rowIndex = table.getRowCount();
				RJComEETableModel dtm = (RJComEETableModel) table.getModel();
				// After sorting, column 0 is renumbered 1..n in the new row order, so the numbers
				// always read top to bottom.
				for (int j=0;j<rowIndex;j++) {
					RJRCCellDatExt nowObj = (RJRCCellDatExt)dtm.getValueAt(j, 0);
					nowObj.setUserObject(String.valueOf(j+1));
					dtm.setValueAt(nowObj, j, 0);
		  	    }
		  		return;
	  		}
	  	}
	}

	/**
	 * セキュリティグループリスト用マウスイベント
	 * マウスがクリックされたとき呼び出される
	 */
	void SecGrpTbl_mouseClicked(MouseEvent e) {
	  	int vColIndex = e.getX();
	  	int vRowIndex = e.getY();

	  	JTableHeader thHeader = (JTableHeader)e.getSource();
	  	JTable table = thHeader.getTable();
	  	TableColumnModel columnModel = table.getColumnModel();
	  	vColIndex = columnModel.getColumnIndexAtX(vColIndex);
	  	int mColIndex = table.convertColumnIndexToModel(vColIndex);	//選択されたカラム

	  	// Any column can be sorted here, and no renumbering is done afterwards.
	  	if (e.getClickCount() == 1 && mColIndex != -1) {
	  		RJComTableSorter sorter = new RJComTableSorter(table);
	  		sorter.MergeSort(mColIndex);
	  	    int rowIndex = table.getRowCount();
	  		return;
	  	}
	  	return;
	}

	/**
	 * ダイアログ用LDEVリスト用マウスイベント
	 * マウスがクリックされたとき呼び出される
	 */
	void ldevTbl_mouseClicked(MouseEvent e) {
	  	int vColIndex = e.getX();
	  	int vRowIndex = e.getY();

	  	JTableHeader thHeader = (JTableHeader)e.getSource();
	  	JTable table = thHeader.getTable();
	  	TableColumnModel columnModel = table.getColumnModel();
	  	vColIndex = columnModel.getColumnIndexAtX(vColIndex);
	  	int mColIndex = table.convertColumnIndexToModel(vColIndex);	//選択されたカラム

	  	// Same as SecGrpTbl_mouseClicked: a single click on a real column sorts the table by that
	  	// model column.
	  	if (e.getClickCount() == 1 && mColIndex != -1) {
	  		RJComTableSorter sorter = new RJComTableSorter(table);
	  		sorter.MergeSort(mColIndex);
	  	    int rowIndex = table.getRowCount();
	  		return;
	  	}
	  	return;
	}

	/**
	 * テーブル用マウスイベント
	 * マウスがクリックされたとき呼び出される
	 */
	void tbl_mouseClicked(MouseEvent e) {
	  	int vColIndex = e.getX();
	  	int vRowIndex = e.getY();

	  	JTableHeader thHeader = (JTableHeader)e.getSource();
	  	JTable table = thHeader.getTable();
	  	TableColumnModel columnModel = table.getColumnModel();
	  	vColIndex = columnModel.getColumnIndexAtX(vColIndex);
	  	int mColIndex = table.convertColumnIndexToModel(vColIndex);	//選択されたカラム

	  	// Header-click sort for any other table, with the same rule: one click on a real column.
	  	if (e.getClickCount() == 1 && mColIndex != -1) {
	  		RJComTableSorter sorter = new RJComTableSorter(table);
	  		sorter.MergeSort(mColIndex);
	  	    int rowIndex = table.getRowCount();
			return;
	  	}
	}

	/**
	 * 16進数チェック
	 */
	boolean chkHexString(String target){
		boolean rtn = true;
		int num;

		// parseInt with radix 16 accepts an optional sign and up to 7FFFFFFF. "1F" passes. "G1",
		// an empty string, a null string and "FFFFFFFF" (too large) fail.
		try {
			num = Integer.parseInt(target,16);
		}catch(NumberFormatException e){
			rtn = false;
		}
		return rtn;
	}

	/**
	 * セキュリティグループソート
	 * 名前昇順に再ソート
	 * @param secGrpList sorting list
	 */
	ArrayList sortSecGrp(ArrayList secGrpList){
		// Builds a new list sorted by szGrpName in String.compareTo order, which is
		// case-sensitive. The input list is only read. A null input returns null, and an empty
		// input returns an empty list.
		ArrayList array = new ArrayList();
		if(secGrpList == null) {
			return null;
		}

		for(int i=0; i<secGrpList.size(); i++){
			RJDataDSSecurityGrp target = (RJDataDSSecurityGrp)secGrpList.get(i);

			// Each new element is inserted into the already sorted result. The search starts at
			// the middle element and walks forward or backward one step at a time to the insertion
			// point.
			if(array.size() != 0){
				int midIndex = array.size()/2;
				RJDataDSSecurityGrp midGrp = (RJDataDSSecurityGrp)array.get(midIndex);

				int ret = target.szGrpName.compareTo(midGrp.szGrpName);
				// For a name not less than the middle one, the insertion point is before the first
				// later name that is greater. With [B, D, F] and E, mid is D and F is greater, so
				// E goes at index 2.
				if(ret >= 0){
					if((midIndex+1) != array.size()){
						for(int j=midIndex+1; j<array.size(); j++){
							RJDataDSSecurityGrp nextGrp = (RJDataDSSecurityGrp)array.get(j);
							int retJ = target.szGrpName.compareTo(nextGrp.szGrpName);

							if(retJ < 0){
								array.add(j, target);
								break;
							} else {
								if((j+1) == array.size()){
									array.add(target);
									break;
								}
							}
						}
					} else {
						array.add(target);
						continue;
					}
				} else if(ret < 0){
					// For a smaller name, the walk goes back to the first name that is smaller, or
					// to the front. With [B, D, F] and A, nothing before D is smaller, so A goes
					// at index 0.
					if((midIndex-1) >= 0){
						for(int j=midIndex-1; j>=0; j--){
							RJDataDSSecurityGrp nextGrp = (RJDataDSSecurityGrp)array.get(j);
							int retJ = target.szGrpName.compareTo(nextGrp.szGrpName);

							if(retJ > 0){
								array.add(j+1, target);
								break;
							} else {
								if((j-1) < 0){
									array.add(0, target);
									break;
								}
							}
						}
					} else {
						array.add(0, target);
						continue;
					}
				}
			} else {
				array.add(target);
				continue;
			}
		}
		return array;
	}

	/**
	 * ホストグループソート
	 * 名前昇順に再ソート
	 * @param hostGrpList sorting list
	 */
	ArrayList sortHostGrp(ArrayList hostGrpList){
		// Same insertion ordering as sortSecGrp, applied to RJDataDSHostGrp names. A null input
		// returns null.
		ArrayList array = new ArrayList();
		if(hostGrpList == null) {
			return null;
		}

		for(int i=0; i<hostGrpList.size(); i++){
			RJDataDSHostGrp target = (RJDataDSHostGrp)hostGrpList.get(i);

			if(array.size() != 0){
				int midIndex = array.size()/2;
				RJDataDSHostGrp midGrp = (RJDataDSHostGrp)array.get(midIndex);

				int ret = target.szGrpName.compareTo(midGrp.szGrpName);
				if(ret >= 0){
					if((midIndex+1) != array.size()){
						for(int j=midIndex+1; j<array.size(); j++){
							RJDataDSHostGrp nextGrp = (RJDataDSHostGrp)array.get(j);
							int retJ = target.szGrpName.compareTo(nextGrp.szGrpName);

							if(retJ < 0){
								array.add(j, target);
								break;
							} else {
								if((j+1) == array.size()){
									array.add(target);
									break;
								}
							}
						}
					} else {
						array.add(target);
						continue;
					}
				} else if(ret < 0){
					if((midIndex-1) >= 0){
						for(int j=midIndex-1; j>=0; j--){
							RJDataDSHostGrp nextGrp = (RJDataDSHostGrp)array.get(j);
							int retJ = target.szGrpName.compareTo(nextGrp.szGrpName);

							if(retJ > 0){
								array.add(j+1, target);
								break;
							} else {
								if((j-1) < 0){
									array.add(0, target);
									break;
								}
							}
						}
					} else {
						array.add(0, target);
						continue;
					}
				}
			} else {
				array.add(target);
				continue;
			}
		}
		return array;
	}

	/**
	 * LDEVグループソート
	 * 名前昇順に再ソート
	 * @param ldevGrpList sorting list
	 */
	ArrayList sortLdevGrp(ArrayList ldevGrpList){
		// Same insertion ordering as sortSecGrp, applied to RJDataDSLdevGrp names. A null input
		// returns null.
		ArrayList array = new ArrayList();
		if(ldevGrpList == null) {
			return null;
		}

		for(int i=0; i<ldevGrpList.size(); i++){
			RJDataDSLdevGrp target = (RJDataDSLdevGrp)ldevGrpList.get(i);

			if(array.size() != 0){
				int midIndex = array.size()/2;
				RJDataDSLdevGrp midGrp = (RJDataDSLdevGrp)array.get(midIndex);

				int ret = target.szGrpName.compareTo(midGrp.szGrpName);
				if(ret >= 0){
					if((midIndex+1) != array.size()){
						for(int j=midIndex+1; j<array.size(); j++){
							RJDataDSLdevGrp nextGrp = (RJDataDSLdevGrp)array.get(j);
							int retJ = target.szGrpName.compareTo(nextGrp.szGrpName);

							if(retJ < 0){
								array.add(j, target);
								break;
							} else {
								if((j+1) == array.size()){
									array.add(target);
									break;
								}
							}
						}
					} else {
						array.add(target);
						continue;
					}
				} else if(ret < 0){
					if((midIndex-1) >= 0){
						for(int j=midIndex-1; j>=0; j--){
							RJDataDSLdevGrp nextGrp = (RJDataDSLdevGrp)array.get(j);
							int retJ = target.szGrpName.compareTo(nextGrp.szGrpName);

							if(retJ > 0){
								array.add(j+1, target);
								break;
							} else {
								if((j-1) < 0){
									array.add(0, target);
									break;
								}
							}
						}
					} else {
						array.add(0, target);
						continue;
					}
				}
			} else {
				array.add(target);
				continue;
			}
		}
		return array;
	}


	/**
	 * HOSTリスト用ソート
	 * テーブル生成直後に呼ばれる（単純にソートさせたい場合）
	 * @param table target JTable
	 * @param col   sorting column index
	 */
	void hostTbl_InitialSort(JTable table, int col){
	  	// Used right after a table is built, without a mouse event. Column 0, the row number, is
	  	// never sorted.
	  	int mColIndex = table.convertColumnIndexToModel(col); //選択されたカラム

	  	if (mColIndex != 0) {
		  	RJComTableSorter sorter = new RJComTableSorter(table);
		  	// After sorting, column 0 is renumbered 1..n, just as in hostTbl_mouseClicked.
		  	sorter.MergeSort(mColIndex, 0);
		  	int rowIndex = table.getRowCount();
		  	RJComEETableModel dtm = (RJComEETableModel) table.getModel();
		  	for (int j=0;j<rowIndex;j++) {
		  	RJRCCellDatExt nowObj = (RJRCCellDatExt)dtm.getValueAt(j, 0);
		  	nowObj.setUserObject(String.valueOf(j+1));
		  	dtm.setValueAt(nowObj, j, 0);
		  	}
	  	}
	  	return;
	}

	/**
	 * 詳細ダイアログの共通配置 (題名、一覧、OKボタン)。OKでダイアログを閉じる
	 * @param pnl 配置するパネル
	 * @param title 題名
	 * @param header 一覧の列名
	 * @param cells 一覧のデータ
	 * @param DataCtrl
	 */
	static void layoutDetail(RJComPanel pnl, String title, String[] header, RJRCCellDatExt[][] cells,
							 final RJLdSecDataCtrl DataCtrl) {
		// The frame comes first, so the title is at NORTH, the list at CENTER and the OK buttons
		// at SOUTH of one BorderLayout.
		layoutDialog(pnl, title, DataCtrl);
		JTable table = new JTable();
		// Fresh model and renderer instances are used, so no two detail tables share them.
		makeTable(table, cells, header, new RJComEETableModel(), new RJComTblCRenderer(), DataCtrl);
		javax.swing.JScrollPane scl = new javax.swing.JScrollPane(table);
		// The list area is fixed at 360×200 pixels and scrolls when there are more rows. The
		// viewport colour fills the area below the last row.
		scl.setPreferredSize(new Dimension(360, 200));
		scl.getViewport().setBackground(DataCtrl.st.DSEC_CLR_TBL_BG.getColor());
		pnl.add(scl, java.awt.BorderLayout.CENTER);
		javax.swing.JButton ok = new javax.swing.JButton(DataCtrl.st.DSEC_ERR_BTN_OK.getGuidance());
		// OK closes the dialog through DataCtrl.comCtrl. This only works when that controller
		// opened the dialog, because only its dialog field is disposed.
		ok.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				DataCtrl.comCtrl.endDialog();
			}
		});
		javax.swing.JPanel btn = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
		btn.setOpaque(false);
		btn.add(ok);
		pnl.add(btn, java.awt.BorderLayout.SOUTH);
	}

	/**
	 * セキュリティグループ一覧の行 (名称、ホストグループ/LDEVグループ、属性、R/C)
	 * @param list RJDataDSSecurityGrpのArrayList (nullは0行)
	 * @param DataCtrl
	 */
	static RJRCCellDatExt[][] makeSecGrpTable(ArrayList list, RJLdSecDataCtrl DataCtrl) {
		// A null list gives a 0×4 grid. Each row holds the name, host group / LDEV group,
		// attribute, and R/C.
		int n = (list == null) ? 0 : list.size();
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[n][4];
		String none = DataCtrl.st.DSEC_DTCL_NULL_STR.getGuidance();
		for (int i = 0; i < n; i++) {
			RJDataDSSecurityGrp sg = (RJDataDSSecurityGrp)list.get(i);
			cells[i][0] = new RJRCCellDatExt(sg.szGrpName, 0, 16);
			// A missing host or LDEV group name is shown as the null-string guidance, for example
			// "HG1 / " followed by that guidance.
			cells[i][1] = new RJRCCellDatExt((sg.szHostGrp == null ? none : sg.szHostGrp) + " / "
											 + (sg.szLdevGrp == null ? none : sg.szLdevGrp), 0, 16);
			cells[i][2] = new RJRCCellDatExt(RJComUty.itoh(sg.iGrpAtrb, 2), 0, 16);
			// Any nonzero iRWAtrb shows the RC guidance. Zero shows the null-string guidance.
			cells[i][3] = new RJRCCellDatExt(sg.iRWAtrb != 0 ? DataCtrl.st.DSEC_DTCL_COM_RC.getGuidance() : none, 0, 16);
		}
		return cells;
	}

	/**
	 * LDEV一覧の行 (LDEV, エミュレーション)
	 * @param ids LDEV番号 ((CU&lt;&lt;16)+LDEV のInteger) のArrayList (nullは0行)
	 * @param DataCtrl
	 */
	static RJRCCellDatExt[][] makeLdevIdTable(ArrayList ids, RJLdSecDataCtrl DataCtrl) {
		int n = (ids == null) ? 0 : ids.size();
		RJRCCellDatExt[][] cells = new RJRCCellDatExt[n][2];
		for (int i = 0; i < n; i++) {
			// Each id packs the CU above bit 16 and the LDEV in the low 16 bits. For example,
			// 0x00030012 gives CU 3 and LDEV 0x12.
			int id = ((Integer)ids.get(i)).intValue();
			int cu = id >> 16;
			int ldev = id & 0xFFFF;
			// The label joins the two formatted parts with a colon. The packed id is kept as the
			// cell data so callers can recover both parts.
			cells[i][0] = new RJRCCellDatExt(RJComUty.itoh(cu, 2) + ":" + RJComUty.itoh(ldev, 2), 0, 16);
			cells[i][0].setData(id);
			cells[i][1] = new RJRCCellDatExt(DataCtrl.getEmulationName(cu, ldev), 0, 16);
		}
		return cells;
	}

	/**
	 * ホストのキー (シリアル番号/LPAR)。詳細ダイアログの引数に使う
	 */
	static String hostKey(RJDataDSHostInf host) {
		// Joins the serial number and LPAR with a slash. Serial "100" with LPAR "2" gives "100/2".
		// findHost matches on exactly this form.
		return host.szSeqNum + "/" + host.szLPAR;
	}

	/**
	 * キーからホストを探す (見つからなければnull)
	 */
	static RJDataDSHostInf findHost(String key, RJLdSecDataCtrl DataCtrl) {
		// Linear search over all hosts. Null entries are skipped, and the first match wins. A null
		// host list or no match returns null.
		ArrayList all = DataCtrl.getAllHostInf();
		for (int i = 0; all != null && i < all.size(); i++) {
			RJDataDSHostInf h = (RJDataDSHostInf)all.get(i);
			if (h != null && hostKey(h).equals(key)) {
				return h;
			}
		}
		return null;
	}

	/**
	 * OK、取消ボタンの帯。取消はダイアログを閉じる
	 */
	static javax.swing.JPanel okCancelPanel(java.awt.event.ActionListener ok, final RJLdSecDataCtrl DataCtrl) {
		// The labels come from the same oOkCancel options that showCheckMsg uses. OK runs only the
		// caller's listener.
		javax.swing.JButton okBtn = new javax.swing.JButton(DataCtrl.st.oOkCancel[0].toString());
		javax.swing.JButton cancelBtn = new javax.swing.JButton(DataCtrl.st.oOkCancel[1].toString());
		okBtn.addActionListener(ok);
		// Cancel disposes the dialog held by DataCtrl.comCtrl, with no other action.
		cancelBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				DataCtrl.comCtrl.endDialog();
			}
		});
		javax.swing.JPanel btn = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
		btn.setOpaque(false);
		btn.add(okBtn);
		btn.add(cancelBtn);
		return btn;
	}

	/**
	 * ダイアログの枠 (題名と背景)
	 */
	static void layoutDialog(RJComPanel pnl, String title, RJLdSecDataCtrl DataCtrl) {
		// Sets a 4-pixel gap between regions and an 8-pixel empty margin. The panel background
		// uses the standard colour.
		pnl.setLayout(new java.awt.BorderLayout(4, 4));
		pnl.setBorder(javax.swing.BorderFactory.createEmptyBorder(8, 8, 8, 8));
		pnl.setBackground(DataCtrl.st.DSEC_CLR_STDBG.getColor());
		javax.swing.JLabel lbl = new javax.swing.JLabel(title);
		// A JLabel is not opaque by default, so setOpaque(true) is needed for its title background
		// colour to be painted.
		lbl.setOpaque(true);
		lbl.setBackground(DataCtrl.st.DSEC_CLR_TTLBG.getColor());
		lbl.setForeground(DataCtrl.st.DSEC_CLR_FG_WHT.getColor());
		pnl.add(lbl, java.awt.BorderLayout.NORTH);
	}
}
