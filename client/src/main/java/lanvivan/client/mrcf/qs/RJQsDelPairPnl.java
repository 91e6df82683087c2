/*
 * Builds the pair-deletion panel for QS on top of RJMrcfDelPair: the constructor keeps the
 * caller's list of pairs, loads label texts, adds two mutually exclusive radio buttons (per pair
 * or per P-VOL) and fills the table through dspPairList. Changing the radio button or removing
 * rows from the table redraws it from the same list. The remove handler deletes entries from that
 * list itself, so the caller's list shrinks too. The OK handler turns each remaining entry into an
 * RJOMrcfPairInf, stores it with setPresetData and closes the dialog. In P-VOL mode both the
 * display and OK keep only the first pair per P-VOL, using a CU/LDEV bitmap.
 */
package lanvivan.client.mrcf.qs;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.mrcf.RJMrcfDelPair;
import lanvivan.client.mrcf.RJOMrcfGetData;
import lanvivan.client.mrcf.RJOMrcfPairData;
import lanvivan.client.mrcf.RJOMrcfPairInf;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * QS用ペア削除パネル
 */
public class RJQsDelPairPnl extends RJMrcfDelPair {

	/**
	 * 削除ペアデータ
	 */
	ArrayList alSetData = null;

	/**
	 * ラジオボタンペイン
	 */
	JPanel m_RadioBase = new JPanel(new GridLayout(1, 2));

	/**
	 * P-VOL単位削除のラジオボタン
	 */
	JRadioButton m_PvolRd = new JRadioButton("", false);

	/**
	 * ペア単位削除のラジオボタン
	 */
	JRadioButton m_PairRd = new JRadioButton("", true);

	/**
	 * ラジオボタングループ
	 */
	ButtonGroup m_RdGrp = new ButtonGroup();

	// Radio
	/**
	 * Pairラジオボタン
	 */
	RJDataWndInf QS_DEL_RD_PAIR = null;

	/**
	 * PVOLラジオボタン
	 */
	RJDataWndInf QS_DEL_RD_PVOL = null;

	// LB
	/**
	 * MU列の見出し
	 */
	RJDataWndInf QS_COL_SID = null;

	/**
	 * 画面用データの設定.
	 * 
	 * @param OMRGetData メインオブジェクト
	 * @param alSetData 削除ペアデータ
	 */
	public RJQsDelPairPnl(RJOMrcfGetData OMRGetData, ArrayList alSetData) {
		// The superclass must be built first. initString has to run before initDisplay, because
		// initDisplay reads the guidance texts that initString loads into these fields.
		super(OMRGetData);

		// 削除ペアデータ
		this.alSetData = alSetData;

		// 画面情報データを生成
		initString();

		// 画面表示を生成
		initDisplay();
	}

	/**
	 * 画面情報データを生成
	 */
	private void initString() {

		// Each call loads a window-info entry. Its getGuidance text later labels a radio button or
		// the MU column heading.
		QS_DEL_RD_PAIR = RJCom.getWinInf(getDataCtl(), "HOMRCF", "OMR_BAS_LB_PAIR", "Pair", Color.BLACK);
		QS_DEL_RD_PVOL = RJCom.getWinInf(getDataCtl(), "HOMRCF", "OMR_COM_PVOL", "P-VOL", Color.BLACK);

		QS_COL_SID = RJCom.getWinInf(getDataCtl(), "QS", "QS_COM_SID", "MU", Color.BLACK);

	}

	/**
	 * 画面表示を生成
	 */
	private void initDisplay() {

		// ペア単位削除ボタン
		m_PairRd.setOpaque(false);
		m_PairRd.setFont(RJComFont.buttonFont);
		m_PairRd.setText(QS_DEL_RD_PAIR.getGuidance());

		// Ｐ−ＶＯＬ単位削除ボタン
		m_PvolRd.setOpaque(false);
		m_PvolRd.setFont(RJComFont.buttonFont);
		m_PvolRd.setText(QS_DEL_RD_PVOL.getGuidance());

		// ボタングループに追加
		m_RdGrp.add(m_PairRd);
		// The group makes the two buttons exclusive, so m_PvolRd.isSelected() alone decides the
		// mode everywhere else in the class.
		m_RdGrp.add(m_PvolRd);

		// ペインにボタンを追加
		m_RadioBase.add(m_PairRd);
		m_RadioBase.add(m_PvolRd);
		m_RadioBase.setOpaque(false);

		// ペア単位を選択します。
		m_PairRd.setSelected(true);

		// ペア単位リスナー追加
		m_PairRd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Both buttons call the same handler. The new mode is not passed along;
				// dspPairList reads it back from m_PvolRd.
				radiobox_ActionPerformed(e);
			}
		});

		// P-VOL単位リスナー追加
		m_PvolRd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				radiobox_ActionPerformed(e);
			}
		});

		// ペアリストを表示
		dspPairList();
	}

	/**
	 * ペアリストを表示
	 */
	protected void dspPairList() {

		// テーブルデータ作成
		RJRCCellDatExt[][] data = null;

		// メインオブジェクト取得
		RJOMrcfGetData OMRGetData = super.getDataCtrl();

		// TITLE設定
		String[] title = new String[12];
		// With no pair list nothing is built, and showTable is not called at all.
		if (alSetData == null) {

		}

		else {
			title[0] = RJOMrcfGetData.OMR_DEL_PVOL_PORT.getGuidance();
			title[1] = RJOMrcfGetData.OMR_DEL_PVOL_GROUP.getGuidance();
			title[2] = RJOMrcfGetData.OMR_DEL_PVOL_PATH.getGuidance();
			// Only the MU heading comes from this class's own QS entry. Every other heading comes
			// from the shared RJOMrcfGetData constants.
			title[3] = QS_COL_SID.getGuidance();
			title[4] = RJOMrcfGetData.OMR_DEL_STATUS.getGuidance();
			title[5] = RJOMrcfGetData.OMR_DEL_SVOL_PORT.getGuidance();
			title[6] = RJOMrcfGetData.OMR_DEL_SVOL_GROUP.getGuidance();
			title[7] = RJOMrcfGetData.OMR_DEL_SVOL_PATH.getGuidance();
			title[8] = RJOMrcfGetData.OMR_DEL_TYPE.getGuidance();
			title[9] = RJOMrcfGetData.OMR_DEL_CAPACITY.getGuidance();
			title[10] = RJOMrcfGetData.OMR_COM_PCLPR.getGuidance();
			title[11] = RJOMrcfGetData.OMR_COM_SCLPR.getGuidance();

			// 表示するデータ
			ArrayList arrShowData = getShowData();

			// 表示する文字列を取得
			String[][] pairName = OMRGetData.getPairName(arrShowData);

			// データ取得
			if (pairName != null && pairName.length == arrShowData.size()) {

				// データセット
				data = new RJRCCellDatExt[arrShowData.size()][title.length];
				// Rows are built only when getPairName returned exactly one text row per displayed
				// pair. Otherwise data stays null and showTable receives null.
				for (int i = 0; i < arrShowData.size(); i++) {

					// ペアデータ
					RJOMrcfPairData ipPairData = (RJOMrcfPairData) arrShowData.get(i);

					// P-VOLポート
					data[i][0] = new RJRCCellDatExt(pairName[i][0], 0, 0);
					data[i][0].setData(ipPairData.ipPort);
					data[i][0].setIcon(202);

					// グループ
					data[i][1] = new RJRCCellDatExt(pairName[i][1], 0, 16);
					data[i][1].setData(ipPairData.ipGrp);

					// パス
					data[i][2] = new RJRCCellDatExt(pairName[i][2], 0, 16);
					// CU and LDEV are packed into one int. m_DelMenu_actionPerformed unpacks
					// column 2 (and column 7 for the S-VOL) with getCuFromData and
					// getLdevFromData, so these columns must keep this encoding.
					int ldevid = RJRCCellDatExt.getDataFromVolumeIdData(ipPairData.ipCu, ipPairData.ipLdev);
					data[i][2].setData(ldevid);
					// The LUN is kept as a Short object beside the packed id. The cast keeps only
					// the low 16 bits.
					data[i][2].setObject(new Short((short) ipPairData.ipLun));

					// MU#
					data[i][3] = new RJRCCellDatExt(pairName[i][3], 0, 16);
					data[i][3].setData(ipPairData.iMu);
					data[i][3].setSortAttr(2);
					// The MU column sorts by the raw MU number rather than by its display text.
					data[i][3].setSortValue(ipPairData.iMu);

					// タイプ、容量
					data[i][8] = new RJRCCellDatExt(pairName[i][12], 0, 16);
					data[i][9] = new RJRCCellDatExt(pairName[i][13], 0, 16);

					// CLPR
					int pclpr = OMRGetData.getClprNumFromVol(ipPairData.ipCu, ipPairData.ipLdev);
					int sclpr = OMRGetData.getClprNumFromVol(ipPairData.isCu, ipPairData.isLdev);

					// P-VOL CLPR
					data[i][10] = new RJRCCellDatExt(pairName[i][14], 0, 16);
					data[i][10].setData(pclpr);

					// P-VOL単位削除
					if (m_PvolRd.isSelected()) {

						// ステータス
						data[i][4] = new RJRCCellDatExt(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance(), 0, 16);
						// In P-VOL mode one row can stand for several pairs that share a P-VOL.
						// For that reason status and every S-VOL column show the no-data text,
						// with -1 as their data.
						data[i][4].setData(-1);

						// S-VOLポート
						data[i][5] = new RJRCCellDatExt(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance(), 0, 16);
						data[i][5].setData(-1);

						// S-VOLグループ
						data[i][6] = new RJRCCellDatExt(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance(), 0, 16);
						data[i][6].setData(-1);

						// S-VOLパス
						data[i][7] = new RJRCCellDatExt(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance(), 0, 16);
						data[i][7].setData(-1);

						// S-VOL CLPR
						data[i][11] = new RJRCCellDatExt(RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance(), 0, 16);
						data[i][11].setData(-1);

					}

					// ペア削除
					else {

						// ステータス
						data[i][4] = new RJRCCellDatExt(pairName[i][4], 0, 16);
						// In pair mode each column shows the pair's own status and S-VOL values,
						// with text taken from pairName indices 4–7 and 15.
						data[i][4].setData(ipPairData.iPairStat);

						// S-VOLポート
						data[i][5] = new RJRCCellDatExt(pairName[i][5], 0, 16);
						data[i][5].setData(ipPairData.isPort);

						// S-VOLグループ
						data[i][6] = new RJRCCellDatExt(pairName[i][6], 0, 16);
						data[i][6].setData(ipPairData.isGrp);

						// S-VOLパス
						data[i][7] = new RJRCCellDatExt(pairName[i][7], 0, 16);
						int ldevid2 = RJRCCellDatExt.getDataFromVolumeIdData(ipPairData.isCu, ipPairData.isLdev);
						data[i][7].setData(ldevid2);
						data[i][7].setObject(new Short((short) ipPairData.isLun));

						// S-VOL ＣＬＰＲ
						data[i][11] = new RJRCCellDatExt(pairName[i][15], 0, 16);
						data[i][11].setData(sclpr);
					}
				}
			}

			// テーブル表示
			super.showTable(title, data);
		}
	}

	/**
	 * プリセットデータ変換
	 * 
	 * @param data ペアデータ
	 * @return プリセットデータ null：該当データなし
	 */
	private RJOMrcfPairInf convertPresetData(RJOMrcfPairData data) {
		// Returns null only when data is null. Otherwise every P-VOL and S-VOL address field and
		// the MU are copied.
		RJOMrcfPairInf reData = null;

		if (data != null) {

			reData = new RJOMrcfPairInf();
			reData.ipPort = data.ipPort;
			reData.ipGrp = data.ipGrp;
			reData.ipLun = data.ipLun;
			reData.ipCu = data.ipCu;
			reData.ipLdev = data.ipLdev;
			reData.iMu = data.iMu;
			reData.isPort = data.isPort;
			reData.isGrp = data.isGrp;
			reData.isLun = data.isLun;
			reData.isCu = data.isCu;
			reData.isLdev = data.isLdev;

			// Only a RJQsPairData carries a pool id. For a plain RJOMrcfPairData, iPool is not
			// assigned here.
			if (data instanceof RJQsPairData) {
				RJQsPairData qsData = (RJQsPairData) data;
				reData.iPool = qsData.iPoolId;
			}

			// Code, pace and option are not taken from the pair and are always set to -1.
			reData.iCode = -1;
			reData.icpPace = -1;
			reData.iOpt = -1;
		}

		return reData;
	}

	/**
	 * <pre>
	 * 現在のラジオボタンの状態から、表示するデータの配列を取得
	 * P-VOL単位モードの場合は、P-VOLが重複するペアを
	 * 除いたデータを返します。
	 * </pre>
	 * 
	 * @return 表示するデータ配列
	 */
	private ArrayList getShowData() {
		ArrayList arrShowData = new ArrayList();
		// ＣＵ/ＬＤＥＶビットマップ
		int[] ipCuLdevData = new int[0x200];

		// メインオブジェクト取得
		RJOMrcfGetData OMRGetData = super.getDataCtrl();

		// A null list yields the empty list created above.
		if (alSetData == null) {

		}

		else {

			// ペア単位削除の場合は、そのまま返します
			if (!m_PvolRd.isSelected()) {
				// This is the same list object, not a copy, so the table rows follow later
				// removals from alSetData.
				arrShowData = alSetData;
			}

			// ＰＶＯＬ単位削除の場合、重複しているＰ−ＶＯＬは１件にします。
			else {
				// The first pair for each P-VOL wins and order is kept. For P-VOLs (CU 0, LDEV 5),
				// (0, 5), (1, 2), the first and third are returned, because the second finds 0/5
				// already marked.
				for (int i = 0; i < alSetData.size(); i++) {
					RJOMrcfPairData paData = (RJOMrcfPairData) alSetData.get(i);

					// 今回のＰ−ＶＯＬがすでにマップに存在するかの確認、
					if (!OMRGetData.isRegistLdev(ipCuLdevData, paData.ipCu, paData.ipLdev)) {
						arrShowData.add(paData);
						// The P-VOL is marked only after the pair is added, so later pairs on the
						// same P-VOL are skipped.
						OMRGetData.setLdevBitMapOn(ipCuLdevData, paData.ipCu, paData.ipLdev);
					}
				}
			}
		}

		return arrShowData;
	}

	/**
	 * ペア削除(okボタン)(オーバーライド)
	 * 
	 * @param ae 実行ボタンイベント
	 */
	protected void m_DelBtn_actionPerformed(ActionEvent ae) {

		// データ取得
		RJOMrcfGetData OMRGetData = super.getDataCtrl();

		// ログ出力
		String strLogReqNo = "[QS]";
		String strLogFrmID = "[DelPair]";
		String strLogBtnNm = "[OK]" + "button";
		putLog(strLogReqNo, strLogFrmID, strLogBtnNm, 0);

		// P−ＶＯＬ単位の削除
		if (m_PvolRd.isSelected()) {
			// ＣＵ/ＬＤＥＶビットマップ
			int[] ipCuLdevData = new int[0x200];
			// Uses the same first-wins P-VOL filter as getShowData, so exactly one preset is
			// stored for each distinct P-VOL shown in the table.
			for (int i = 0; i < alSetData.size(); i++) {
				RJOMrcfPairData paData = (RJOMrcfPairData) alSetData.get(i);

				// 今回のＰＶＯＬがすでにマップに存在するかの確認
				if (!OMRGetData.isRegistLdev(ipCuLdevData, paData.ipCu, paData.ipLdev)) {
					RJOMrcfPairInf paImportPair = convertPresetData(paData);
					if (paImportPair != null) {
						// S-VOLポート
						paImportPair.isPort = -1;

						// S-VOLグループ
						paImportPair.isGrp = -1;

						// S-VOL path
						paImportPair.isLun = -1;

						// S-VOL
						paImportPair.isCu = -1;
						// For a per-P-VOL deletion the S-VOL is left open, so every S-VOL address
						// field is cleared to -1 before saving.
						paImportPair.isLdev = -1;

						// プリセットデータを保存（ＰＶＯＬ単位削除）
						OMRGetData.setPresetData(paImportPair, 15);
						// The P-VOL is marked only once its preset is stored.
						OMRGetData.setLdevBitMapOn(ipCuLdevData, paData.ipCu, paData.ipLdev);
					}
				}
			}
		} else {
			for (int i = 0; i < alSetData.size(); i++) {
				RJOMrcfPairData paData = (RJOMrcfPairData) alSetData.get(i);

				// ペアリストに関するデータを保存
				RJOMrcfPairInf paImportPair = convertPresetData(paData);
				if (paImportPair != null) {
					// Every entry is saved in pair mode. The second argument is 16 here and 15 in
					// the P-VOL branch.
					OMRGetData.setPresetData(paImportPair, 16);
				}
			}
		}

		// 画面非表示
		OMRGetData.nowDlg.dispose();

		return;

	}

	/**
	 * ペア削除(削除ボタン)(オーバーライド)
	 * 
	 * @param ae 実行ボタンイベント
	 */
	protected void m_DelMenu_actionPerformed(ActionEvent ae) {

		// 選択行のデータ取得
		RJRCCellDatExt[][] selData = super.getSelectedRowData();

		// 削除対象リストと選択されたデータを比較
		boolean par = m_PvolRd.isSelected();
		// Each selected row is matched by the packed P-VOL id in its column 2. In P-VOL mode every
		// pair on that P-VOL is removed, because the row stood for all of them. In pair mode the
		// S-VOL from column 7 must match as well.
		for (int i = 0; i < selData.length; i++) {
			int pCu = RJRCCellDatExt.getCuFromData(selData[i][2].getData());
			int pLd = RJRCCellDatExt.getLdevFromData(selData[i][2].getData());
			// The loop walks backwards so that remove(j) shifts only entries already visited. For
			// [A, B, C], removing index 2 and then index 0 still leaves B to be checked.
			for (int j = alSetData.size() - 1; j > -1; j--) {
				RJOMrcfPairData paData = (RJOMrcfPairData) alSetData.get(j);

				if (par) {
					if (pCu == paData.ipCu && pLd == paData.ipLdev) {
						alSetData.remove(j);
					}
				} else {
					// Column 7 holds a packed S-VOL id only in pair mode; in P-VOL mode its data
					// is -1. It is therefore decoded only in this branch.
					int sCu = RJRCCellDatExt.getCuFromData(selData[i][7].getData());
					int sLd = RJRCCellDatExt.getLdevFromData(selData[i][7].getData());
					if (pCu == paData.ipCu && pLd == paData.ipLdev && sCu == paData.isCu
							&& sLd == paData.isLdev) {
						alSetData.remove(j);
					}
				}
			}
		}

		// テーブル再描画
		dspPairList();

		return;

	}

	/**
	 * ラジオボタン実行(オーバーライド)
	 * 
	 * @param ae 実行ボタンイベント
	 */
	protected void radiobox_ActionPerformed(ActionEvent ae) {

		// ペアリストを再表示
		dspPairList();
	}

}
