/*
 * Swing panel that loads spreadsheet error data from the data control, lists each sheet's errors
 * in a shared table, and drives upload, download, apply and cancel of that data. showPanel and the
 * upload path of FTCEnd follow the same route: getData fills m_FileData, RJSPDGetData.makeCmbData
 * fills the sheet combo, the error list is rebuilt for sheet 0, and Apply is enabled with a
 * SetFTApplyTarget registered only when no sheet has errors. applyEndEx rebuilds the list the same
 * way from data converted out of an apply result. The static table model, table panel and
 * m_SetDoing flag are shared by all instances, and each makeErrorList call is preceded by
 * clearErrorList, which supplies a fresh model. Most failures turn the data control's end-status
 * pair into a message, show it in a dialog and pass the message's error level to endRequest.
 */
package lanvivan.client.spread;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.com.restoreview.DefaultComboBoxViewRestorer;
import lanvivan.client.com.restoreview.RestoreViewException;
import lanvivan.client.com.restoreview.RestoreViewFactory;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.serverex.data.FileConvert;
import lanvivan.serverex.data.FileDataConversion;
import lanvivan.serverex.data.SetFTApplyResult;
import lanvivan.serverex.data.SetFTApplyTarget;

/**
 * 表計算システム機能パネル
 */
public class RJSPDPanel extends RJComPanel {

	/** エラー情報(読み込みデータ) */
	private FileConvert m_FileData;

	/** ステータス表示種別: クリア */
	public final int STATUS_CLEAR = 0;
	/** ステータス表示種別: エラーなし */
	public final int STATUS_NORMAL = 1;
	/** ステータス表示種別: エラーあり */
	public final int STATUS_ERROR = 2;

	/**
	 * エラー一覧に最初に表示するシートのインデックス
	 */
	static final int ERRORSHEET_DEFAULT = 0;

	/**
	 * エラー情報(テーブルデータ)
	 * 
	 * <code>RJSPDTableModel</code> insatance
	 */
	static RJSPDTableModel m_ErrorTbl = null;

	/**
	 * エラー情報テーブルパネル
	 * 
	 * <code>RJSPDTablePanel</code> instance
	 */
	static RJSPDTablePanel m_TablePanel = null;

	/**
	 * エラー情報テーブルスクロールペイン
	 */
	JScrollPane m_ErrorTableScrollPane = new JScrollPane();

	/** 下地のパネル  */
	JPanel basePanel;
	
	/**
	 * Matte border of width 4 on every side, colored from guidance data; jbInit installs it on
	 * this panel.
	 */
	TitledBorder titledBorder1;

	/** 伝送ボタンUPLOAD */
	JButton m_UploadBtn = new JButton();

	/** 伝送ボタン(DownLoad) */
	JButton m_DownloadBtn = new JButton();
	/** 適用ボタン(Apply) */
	JButton m_ApplyBtn = new JButton();
	/** 取消ボタン(Cancel) */
	JButton m_CancelBtn = new JButton();

	/** シート選択コンボボックス */
	JComboBox<String> m_SelectSheetCmb = new JComboBox<>();

	/** 帳票選択コンボボックス */
	JComboBox<String> m_SelectFuncCmb = new JComboBox<>();

	/** ステータス */
	JLabel m_Status = new JLabel();

	/** アイコン管理 */
	RJIconTBL m_IconTBL;

	/** 権限情報を保管 */
	boolean m_iPermission = false;

	/** シートコンボボックス初期化中はtrue（選択イベントを無視する） */
	static boolean m_SetDoing = false;

	/** モード情報 */
	boolean m_Mode = false;

	/** 表示元フレームを入れる */
	public static Frame TopFrame = null;

	/** 部分復元 */
	DefaultComboBoxViewRestorer restorerSelectSheetComboBox = new DefaultComboBoxViewRestorer();

	/** 帳票選択パネル */
	JPanel m_SelFuncPanel = new JPanel();

	/** 利用者パラメータ(RSDJAVA EXTERNAL) */
	public int m_iUserParam;
	
	/** インポートデータで初期化した時にtrue */
	public boolean m_bImportFlg = false;

	/**
	 * コンストラクタ
	 * <p>
	 * データ制御・起動パラメータより利用者権限取得
	 */
	public RJSPDPanel(RJDataControl DataCtl) {
		super(DataCtl);
		// Any exception during setup, including one from jbInit, is printed and not rethrown, so
		// construction always completes even if the panel is only partly built.
		try {
			// データ起動パラメータの取得
			RJDataStartParam jDateParam = DataCtl.getStartParamClass();
			// 権限取得
			m_iPermission = jDateParam.getPermissionTABOption(14, 1);

			// RS-DJAVAサービス利用先パラメータ取得
			m_iUserParam = jDateParam.getRSDJAVAExternal();

			// jbInit runs after m_iPermission and m_iUserParam are set, but the button and combo
			// states that depend on them are applied later by chgBtnSts and setCmb.
			jbInit();

			// アイコン管理 設定
			m_IconTBL.jDataControl = DataCtl;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * ＵＩ作成
	 * <p>
	 * コンポーネントグループの配置
	 */
	void jbInit() throws Exception {

		// GetData supplies the color and guidance text of each element configured below.
		RJSPDGetData GetData = new RJSPDGetData(getDataCtl());
		RJSPDGetData.getGuidance(getDataCtl());

		// 下地のパネル
		basePanel = new JPanel();
		// タイトル用パネル
		JPanel TitlePanel = new JPanel();
		// タイトルマーク
		JPanel TitleMarkPanel = new JPanel();
		// タイトルテキスト
		JLabel Title = new JLabel();
		// シート選択用パネル
		JPanel SelectTagPanel = new JPanel();
		// シート選択ラベル
		JLabel SelectTagLabel = new JLabel();
		// シート選択コンボボックス用パネル
		JPanel TagComboPanel = new JPanel();

		// 帳票選択パネル
		JPanel SelectSheetPanel = new JPanel();
		JLabel SelectSheetLabel = new JLabel(); // ラベル
		JPanel ComboBoxPanel = new JPanel();

		JPanel ErrorInfPanel = new JPanel();
		JLabel ErrorInfLabel = new JLabel();
		JPanel ErrorListPanel = new JPanel();
		// Creating the static table panel and model here replaces any left by another instance,
		// because both fields are shared across the class.
		m_TablePanel = new RJSPDTablePanel();
		m_ErrorTbl = new RJSPDTableModel();
		JPanel StatusPanel = new JPanel();

		// Every container in this panel uses null layout, so each child is placed by the absolute
		// bounds set below, relative to its parent.
		ErrorListPanel.setLayout(null);

		// 自パネル設定
		this.setLayout(null);
		this.setBackground(GetData.SPREADSHEETPANEL.getColor());

		// 下地
		basePanel.setLayout(null);
		basePanel.setBackground(GetData.BASEPANEL.getColor());
		// basePanel is 792 by 549 at offset 4; the Apply and Cancel buttons at y 517 with height
		// 24 end at 541, inside its bottom edge.
		basePanel.setBounds(new Rectangle(4, 4, 792, 549));

		// TITLEPANEL
		TitlePanel.setBackground(GetData.TITLEPANEL.getColor());
		TitlePanel.setBounds(new Rectangle(4, 4, 784, 24));
		TitlePanel.setLayout(null);

		// タイトルマーク
		TitleMarkPanel.setBackground(GetData.TITLEMARK.getColor());
		TitleMarkPanel.setBounds(new Rectangle(0, 0, 12, 24));
		TitleMarkPanel.setLayout(null);

		// タイトル
		Title.setFont(RJComFont.ppTitleFont);
		Title.setForeground(GetData.TITLE.getColor());
		Title.setText(GetData.TITLE.getGuidance());
		Title.setBounds(new Rectangle(20, 0, 756, 24));
		// Apply
		m_ApplyBtn.setText(GetData.APPLYBTN.getGuidance());
		m_ApplyBtn.setToolTipText(GetData.APPLYBTNTIP.getGuidance());
		m_ApplyBtn.setForeground(GetData.APPLYBTN.getColor());
		m_ApplyBtn.setBackground(GetData.APPLYBTNBGCLR.getColor());
		m_ApplyBtn.setFont(RJComFont.buttonFont);
		m_ApplyBtn.setBounds(new Rectangle(594, 517, 90, 24));
		// The enabled state of Apply, Cancel, Upload and Download is set later by chgBtnSts,
		// FTCEnd, applyEndEx and OnApply, not here.
		m_ApplyBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnApply(e);
			}
		});
		// Cancel
		m_CancelBtn.setText(GetData.CANCELBTN.getGuidance());
		m_CancelBtn.setToolTipText(GetData.CANCELBTNTIP.getGuidance());
		m_CancelBtn.setForeground(GetData.CANCELBTN.getColor());
		m_CancelBtn.setBackground(GetData.CANCELBTNBGCLR.getColor());
		m_CancelBtn.setFont(RJComFont.buttonFont);
		m_CancelBtn.setBounds(new Rectangle(694, 517, 90, 24));
		m_CancelBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnCancel(e);
			}
		});
		// UPLOAD
		m_UploadBtn.setText(GetData.UPLOADBTN.getGuidance());
		m_UploadBtn.setToolTipText(GetData.UPLOADBTNTIP.getGuidance());
		m_UploadBtn.setForeground(GetData.UPLOADBTN.getColor());
		m_UploadBtn.setBackground(GetData.UPLOADBTNBGCLR.getColor());
		m_UploadBtn.setFont(RJComFont.buttonFont);
		m_UploadBtn.setBounds(new Rectangle(574, 50, 100, 24));
		m_UploadBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Kind 2 is upload; FTCStart records it in m_FTCKind and clears the current error
				// list before the transfer starts.
				FTCStart(e, 2);
			}
		});

		// DownLoad
		m_DownloadBtn.setText(GetData.DOWNLOADBTN.getGuidance());
		m_DownloadBtn.setToolTipText(GetData.DOWNLOADBTNTIP.getGuidance());
		m_DownloadBtn.setForeground(GetData.DOWNLOADBTN.getColor());
		m_DownloadBtn.setBackground(GetData.DOWNLOADBTNBGCLR.getColor());
		m_DownloadBtn.setFont(RJComFont.buttonFont);
		m_DownloadBtn.setBounds(new Rectangle(684, 50, 100, 24));
		m_DownloadBtn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Kind 1 is download, after which FTCEnd only toggles the Apply button.
				FTCStart(e, 1);
			}
		});

		// シート選択
		// 上段パネル
		SelectTagPanel.setBackground(GetData.SELECTTAGPANEL.getColor());
		SelectTagPanel.setBounds(new Rectangle(496, 0, 100, 25));
		SelectTagPanel.setLayout(null);
		// 上段ラベル
		SelectTagLabel.setFont(RJComFont.labelFont);
		SelectTagLabel.setForeground(GetData.SELECTTAG.getColor());
		SelectTagLabel.setText(GetData.SELECTTAG.getGuidance());
		SelectTagLabel.setBounds(new Rectangle(4, 0, 100, 25));
		// 上段コンボパネル
		TagComboPanel.setBackground(GetData.TAGCOMBOPANEL.getColor());
		TagComboPanel.setBounds(new Rectangle(596, 0, 180, 25));
		TagComboPanel.setLayout(null);
		// シートコンボボックス
		m_SelectSheetCmb.setBackground(GetData.SELECTTAGCMB.getColor());
		m_SelectSheetCmb.setBounds(new Rectangle(4, 0, 160, 25));
		// Selecting a sheet rebuilds the error list for that sheet; chgCmb ignores the event while
		// m_SetDoing is true.
		m_SelectSheetCmb.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chgCmb();
			}
		});

		// 帳票選択ラベルパネル
		SelectSheetPanel.setBackground(GetData.SELECTSHEETPANEL.getColor());
		SelectSheetPanel.setBounds(new Rectangle(0, 0, 100, 25));
		SelectSheetPanel.setLayout(null);
		SelectSheetPanel.add(SelectSheetLabel);
		SelectSheetLabel.setFont(RJComFont.labelFont);
		SelectSheetLabel.setForeground(GetData.SELECTSHEET.getColor());
		SelectSheetLabel.setText(GetData.SELECTSHEET.getGuidance());
		SelectSheetLabel.setBounds(new Rectangle(4, 0, 100, 25));
		// 下段コンボパネル
		ComboBoxPanel.setBackground(GetData.COMBOBOXPANEL.getColor());
		ComboBoxPanel.setBounds(new Rectangle(100, 0, 150, 25));
		ComboBoxPanel.setLayout(null);
		// The combo's items are added later by setCmb, not here.
		ComboBoxPanel.add(m_SelectFuncCmb);
		// 帳票選択コンボボックス
		m_SelectFuncCmb.setBackground(GetData.SELECTSHEETCMB.getColor());
		m_SelectFuncCmb.setBounds(new Rectangle(4, 0, 130, 25));

		// 帳票選択パネル
		m_SelFuncPanel.setBackground(GetData.COMBOBOXPANEL.getColor());
		m_SelFuncPanel.setLayout(null);
		m_SelFuncPanel.setBounds(new Rectangle(4, 50, 250, 25));
		m_SelFuncPanel.add(SelectSheetPanel);
		m_SelFuncPanel.add(ComboBoxPanel);
		// Stays hidden until setCmb finds m_iUserParam equal to 1.
		m_SelFuncPanel.setVisible(false);

		// エラー情報パネル
		ErrorInfPanel.setBackground(GetData.ERRORINFPANEL.getColor());
		ErrorInfPanel.setBounds(new Rectangle(4, 100, 780, 25));
		ErrorInfPanel.setLayout(null);
		// エラー情報ラベル
		ErrorInfLabel.setFont(RJComFont.labelFont);
		ErrorInfLabel.setForeground(GetData.ERRORINFLABEL.getColor());
		ErrorInfLabel.setText(GetData.ERRORINFLABEL.getGuidance());
		ErrorInfLabel.setBounds(new Rectangle(4, 0, 780, 25));

		// テーブル作成
		m_TablePanel.createTable(m_ErrorTbl);
		// The table runs from y 4 to 351 inside ErrorListPanel; the status strip placed at y 352
		// sits just below it, both within the list panel's height of 375.
		m_TablePanel.setBounds(new Rectangle(4, 4, 772, 347));

		// エラーリストパネル
		ErrorListPanel.setBackground(GetData.ERRORLISTPANEL.getColor());
		ErrorListPanel.setBounds(new Rectangle(4, 130, 780, 375));
		ErrorListPanel.add(m_TablePanel);

		// ステータスラベル
		m_Status.setFont(RJComFont.labelFont);
		m_Status.setForeground(GetData.STATUSNORMAL.getColor());
		m_Status.setBounds(new Rectangle(0, 0, 200, 20));

		// ステータスパネル
		StatusPanel.setBounds(new Rectangle(4, 352, 772, 20));
		// BorderLayout with the label at EAST keeps the status text right-aligned across the
		// 772-wide strip.
		StatusPanel.setLayout(new BorderLayout());
		StatusPanel.setBackground(Color.WHITE);
		StatusPanel.add(m_Status, BorderLayout.EAST);
		ErrorListPanel.add(StatusPanel);

		titledBorder1 = new TitledBorder(BorderFactory.createMatteBorder(4, 4,
				4, 4, GetData.BORDER.getColor()), "");

		add(basePanel, null); // 下地のパネルを入れる

		setBorder(titledBorder1); // ボーダーを付ける

		TitlePanel.add(TitleMarkPanel, null);
		TitlePanel.add(Title, null); // タイトルを入れる
		
		// 大枠にタイトルを入れる
		basePanel.add(TitlePanel, null);
		// コンボボックス
		SelectTagPanel.add(SelectTagLabel, null);
		TagComboPanel.add(m_SelectSheetCmb, null);

		ErrorInfPanel.add(SelectTagPanel, null);
		ErrorInfPanel.add(TagComboPanel, null);

		basePanel.add(m_SelFuncPanel, null);

		ErrorInfPanel.add(ErrorInfLabel, null);

		basePanel.add(ErrorInfPanel, null);

		basePanel.add(m_CancelBtn, null);
		basePanel.add(m_ApplyBtn, null);
		basePanel.add(m_UploadBtn, null);
		basePanel.add(m_DownloadBtn, null);

		basePanel.add(ErrorListPanel, null); // 画面に追加

	}

	/**
	 * 帳票データ表示 パネル表示 帳票データ読み込み エラーチェック
	 * 
	 * @param iMode
	 *            TRUE=編集モード FALSE=参照モード
	 * 
	 * @return TRUE:正常終了 FALSE：異常終了
	 */
	public boolean showPanel(boolean iMode) {
		// 処理中は親フレームを操作不可にする
		setEnabledTopFrame(false);

		setVisibleGLPRCmb(false);
		
		putLog("[SPREAD]", "", "showPanel: Start", 1);
		
		// bRetroView becomes true only when the parent is an RJSpreadFuncPanel reporting a dispose
		// status; it then skips the sheet-combo restore and the whole rebuild of buttons and error
		// list.
		boolean bRetroView = false;

		RJSpreadFuncPanel rjParent = null;

		// 戻りコード(0=正常)
		int iRet = 0;

		if (m_Parent != null) {
			if (m_Parent instanceof RJSpreadFuncPanel) {
				rjParent = (RJSpreadFuncPanel) m_Parent;
				bRetroView = rjParent.getDisposeStatus();
			}
		}

		if (!bRetroView) {
			// Saves the sheet combo's selection before getData and the rebuild replace its items;
			// panel_get puts it back near the end.
			if (super.Get_RestorViewFlg()) {
				panel_set();
			}
		}

		// Outside edit mode the import flag is dropped, so setCmb decides the form combo's state
		// from permission and mode alone.
		if (!RJCom.getEditMode(getDataCtl())) {
			m_bImportFlg = false;
		}

		setVisible(true);
		m_Mode = iMode;

		// 帳票情報読み込み
		iRet = getData();

		// chgBtnSts runs first and resets Apply to disabled and the status to clear before the
		// checks below decide otherwise; with bRetroView true and iRet 0 the else branch still
		// runs and passes 0 to endRequest.
		if (iRet == 0 && !bRetroView) {

			chgBtnSts();
			setCmb();
			// シートコンボボックス作成
			if (RJSPDGetData.makeCmbData(m_FileData, m_SelectSheetCmb)) {

				// エラー表示用にまず0番シートのデータを読み込む
				clearErrorList();
				m_ErrorTbl.makeErrorList(m_ErrorTbl, m_TablePanel, m_FileData,
						getDataCtl(), ERRORSHEET_DEFAULT);
				// エラーチェック
				boolean bERR = false;
				// bERR turns true at the first sheet with any ErrInf entry; with three sheets
				// holding 0, 2 and 0 entries the loop stops at index 1.
				for (int i = 0; i < m_FileData.Tag.length; i++) {
					if (m_FileData.Tag[i].ErrInf.length > 0) {
						bERR = true;
						break;
					}
				}
				// データがエラーなし、かつ読み込みエラーなしならAPPLY状態へ
				if (bERR == false && m_FileData.nInErrorPos == 0) {
					// Reached only with no sheet errors and nInErrorPos 0; with no sheet errors
					// but a nonzero nInErrorPos neither branch runs, so Apply stays disabled and
					// the status stays clear from chgBtnSts.
					getDataCtl().Cancel();
					// ステータスをエラー無し（TRUE）へ
					setErrorStatus(STATUS_NORMAL);
					// APPLYボタン活性化
					m_ApplyBtn.setEnabled(true);
					// Registers the apply target with the data control: nTarget is fixed at 1 and
					// nKind is the form-combo index.
					SetFTApplyTarget oTarget = new SetFTApplyTarget();
					oTarget.nTarget = 1;
					int iTemp = m_SelectFuncCmb.getSelectedIndex();
					// getSelectedIndex returns -1 when the combo has no items, as when setCmb
					// leaves it empty for m_iUserParam other than 1; that case is sent as 0.
					if (iTemp == -1) { // 初期状態はLUNTに0を渡す
						iTemp = 0;
					}
					oTarget.nKind = iTemp;
					getDataCtl().setObject(oTarget);

				} else if (bERR == true) {
					// エラーデータあり
					setErrorStatus(STATUS_ERROR);
				}
			} else {
				// プロテクトエラーの場合
				if (m_FileData.nInErrorPos == 1
						&& m_FileData.nInErrorCode == 5636) {
					// ダイアログ準備
					Object options[] = { RJComUty.CAPTION_MSG_OK };
					// プロテクト表示
					RJDataMsg oDataMsg = null;
					// This branch is taken when the loaded data has nInErrorPos 1 and nInErrorCode
					// 5636; any other makeCmbData failure goes to the read-error branch.
					oDataMsg = getMsg(8110, 5004);
					// ダイアログ表示、OKで通信終了
					RJComDialog.show(this, oDataMsg, JOptionPane.OK_OPTION,
							options, options[0]);
					// データ取り消し
					getDataCtl().Cancel();

					// 適用ボタン無効化
					m_ApplyBtn.setEnabled(false);
					// iRet takes the message's error level, so showPanel returns false unless that
					// level is 0, and the parent's dispose status is then not cleared.
					iRet = oDataMsg.getErrorLevel();
					endRequest(iRet);

				} else {
					// 読み取りエラーダイアログ表示
					Object options[] = { RJComUty.CAPTION_MSG_OK };
					RJDataMsg oDataMsg = getMsg(8110, 5002);

					// ダイアログ表示、OKで通信終了
					RJComDialog.show(this, oDataMsg,
							JOptionPane.OK_OPTION, options, options[0]);

					// iRet keeps the message level for the return value, while endRequest is
					// always given 8 in this branch.
					iRet = oDataMsg.getErrorLevel();
					// 異常終了要求
					endRequest(8);
				}
			}
		} else {
			// 戻りコードが異常を示している
			endRequest(iRet);// エラー状態を通知
		}

		// Restores the selection saved by panel_set after makeCmbData has refilled the combo.
		if (!bRetroView) {
			if (super.Get_RestorViewFlg()) {
				panel_get();
			}
		}

		// 正常時は親パネルの破棄状態をクリアする
		if (iRet == 0) {
			if (rjParent != null) {
				rjParent.clearDisposeStatus();

			}
		}
		// The flag is set true on every exit, so when OnCancel turns it off only the next
		// showPanel call skips the save and restore.
		super.set_RestorViewFlg(true);

		putLog("[SPREAD]", "", "showPanel: End ret=" + iRet, 0);

		// 親フレームを操作可能に戻す
		setEnabledTopFrame(true);

		// 戻り値は処理正常の有無
		return (iRet == 0) ? true : false;
	}

	/**
	 * ボタン制御
	 * <p>
	 * 権限＆編集モードによってUPLOAD・APPLYボタンon・offを行う
	 */
	public void chgBtnSts() {
		// Apply and the sheet combo end disabled in every branch; only Upload, Cancel and Download
		// vary: all on with edit mode and permission, only Download in edit mode without
		// permission, none in reference mode.
		putLog("[SPREAD]", "", "chgBtnSts: Start m_Mode=" + m_Mode + "m_iPermission=" + m_iPermission, 1);

		// 編集モードの場合
		if (m_Mode) {
			// 権限がある場合
			if (m_iPermission) {
				// UPLOADボタン on
				m_UploadBtn.setEnabled(true);
				// Cancelボタン
				m_CancelBtn.setEnabled(true);
				// DOWNLOADボタン on
				m_DownloadBtn.setEnabled(true);
				// APPLYボタン off
				m_ApplyBtn.setEnabled(false);
				// シート選択不可
				m_SelectSheetCmb.setEnabled(false);
			} else {
				// UPLOADボタン off
				m_UploadBtn.setEnabled(false);
				// Cancelボタン
				m_CancelBtn.setEnabled(false);

				m_DownloadBtn.setEnabled(true);

				// APPLYボタン off
				m_ApplyBtn.setEnabled(false);
				// シート選択不可
				m_SelectSheetCmb.setEnabled(false);
			}
		} else {
			// 参照モードの場合
			// UPDOWNボタン off
			m_UploadBtn.setEnabled(false);
			// Cancelボタン
			m_CancelBtn.setEnabled(false);
			m_DownloadBtn.setEnabled(false);
			// シート選択不可
			m_SelectSheetCmb.setEnabled(false);

			// APPLYボタン off
			m_ApplyBtn.setEnabled(false);
		}
		// ファイルの取り消しとステータス変更
		getDataCtl().Cancel();
		// Each call also cancels the data control's pending data and clears the status, so callers
		// that enable Apply do it after this call.
		setErrorStatus(STATUS_CLEAR);

		putLog("[SPREAD]", "", "chgBtnSts: End", 1);
	}


	/**
	 * ステータス表示設定
	 * <p>
	 * 受け取った状態をステータス部分に表示
	 * 
	 * @param iKind
	 *            表示する状態
	 */
	private void setErrorStatus(int iKind) {
		putLog("[SPREAD]", "", "setErrorStatus: Start Kind=" + iKind, 1);

		// The status constants are final ints with constant initializers, which makes them valid
		// case labels; any other kind leaves the text unchanged.
		switch (iKind) {
		// クリア
		case STATUS_CLEAR: // STATUS_CLEAR
			m_Status.setText(RJSPDGetData.STATUSDEFAULT.getGuidance());
			break;
		// エラーなし
		case STATUS_NORMAL: // STATUS_NORMAL
			m_Status.setText(RJSPDGetData.STATUSNORMAL.getGuidance());
			break;
		// エラー有り
		case STATUS_ERROR: // STATUS_ERROR
			m_Status.setText(RJSPDGetData.STATUSERROR.getGuidance());
			break;
		}

		putLog("[SPREAD]", "", "setErrorStatus: End", 1);
	}

	/**
	 * 適用終了処理
	 * 
	 * @param bol
	 *            結果（TRUE：無事終了）
	 * @param Obj
	 *            結果
	 */
	public void applyEndEx(boolean bol, Object Obj) {
		putLog("[SPREAD]", "", "applyEndEx: start rlt" + bol, 0);

		// bolShowOK marks an apply that finished with nFlag 0; the redisplay is deferred until
		// after all branches.
		boolean bolShowOK = false;
		// コンボボックスのインデックス取得
		int iTemp = m_SelectFuncCmb.getSelectedIndex();
		if (iTemp == -1) { // 初期状態はLUNTに0を渡す
			iTemp = 0;
		}
		// bol true with a nonzero nFlag means the result carries new file data; it replaces
		// m_FileData and the panel is rebuilt here without calling showPanel.
		if (bol) {

			// 結果コードが0以外の場合
			if (((SetFTApplyResult) Obj).nFlag != 0) {
				// 読み込んだエラーデータを廃棄する
				m_FileData = null;

				FileDataConversion fdc = new FileDataConversion();

				// 戻り値からデータを回収
				((SetFTApplyResult) Obj).nKind = iTemp; // 埋め込む
				// The converted data uses the current form index, which is also written into the
				// result's nKind first.
				m_FileData = fdc.Conversion(((SetFTApplyResult) Obj).FileData,
						iTemp);
				// 各ボタン活性制御
				chgBtnSts();
				// シートコンボボックス作成
				if (RJSPDGetData.makeCmbData(m_FileData, m_SelectSheetCmb)) {
					// まず0番データを読み込む
					clearErrorList();
					m_ErrorTbl.makeErrorList(m_ErrorTbl, m_TablePanel,
							m_FileData, getDataCtl(), ERRORSHEET_DEFAULT);
				} else {
					// プロテクトエラーの場合
					if (m_FileData.nInErrorPos == 1
							&& m_FileData.nInErrorCode == 5636) {
						// ダイアログ準備
						Object options[] = { RJComUty.CAPTION_MSG_OK };
						// プロテクト表示
						RJDataMsg oDataMsg = getMsg(8110, 5004);
						// ダイアログ表示、OKで通信終了
						RJComDialog.show(this, oDataMsg,
								JOptionPane.OK_OPTION, options, options[0]);
						// データ取り消し
						getDataCtl().Cancel();
						// 適用ボタン無効化
						m_ApplyBtn.setEnabled(false);
						endRequest(oDataMsg.getErrorLevel());
					} else {
						// 読み取りエラー表示
						Object options[] = { RJComUty.CAPTION_MSG_OK };
						RJComDialog.show(this,
										 getMsg(8110, 5002),
										 JOptionPane.OK_OPTION,
										 options,
										 options[0]);
						// 異常終了要求
						endRequest(8);
					}

				}
			} else {
				// 再表示する
				bolShowOK = true;
			}

		} else {
			// 失敗の場合、終了要求を行う
			int iErrLevel = endRequest(getErrLevel(), 0);
			// 戻り値が1の場合は再度アップロードする
			if (iErrLevel == 1) {
				// Only an endRequest result of 1 retries the upload; any other level leaves this
				// method with no further action.
				int i[] = { 0, 0 };

				// WaitControl runs before FTUpload and waitDC blocks after it, so the end-status
				// pair read next belongs to this upload.
				RJSPDGetData.WaitControl();

				m_DataControl.FTUpload(iTemp, null);

				m_DataControl.waitDC();
				ArrayList<Integer> alEndStatus = (ArrayList<Integer>) m_DataControl.getEndStatus();
				i[0] = alEndStatus.get(0);
				i[1] = alEndStatus.get(1);

				if (i[0] != 0) {
					// エラーメッセージ表示
					RJDataMsg DataMsg = RJCom.getMsg(m_DataControl, i[0], i[1]);
					Object options[] = { RJComUty.CAPTION_MSG_OK };
					RJComDialog.show(this, DataMsg, JOptionPane.OK_OPTION,
							options, options[0]);

					endRequest(DataMsg.getErrorLevel());

				} else {
					// A successful retry enables Apply and registers the target without rebuilding
					// the error list.
					setErrorStatus(STATUS_NORMAL);
					m_ApplyBtn.setEnabled(true);
					SetFTApplyTarget oTarget = new SetFTApplyTarget();
					oTarget.nTarget = 1;
					oTarget.nKind = iTemp;
					getDataCtl().setObject(oTarget);
				}

			}

		}// 結果　成功・失敗 end

		// 成功＋OKになり次第再度showpanel
		if (bolShowOK) {
			// The import flag is cleared before redisplaying in edit mode, and showApplyEndMsg
			// runs only when that redisplay returns true.
			m_bImportFlg = false;
			if (showPanel(true)) {
				// OKの場合のみ表示
				showApplyEndMsg();
			}
		}

		putLog("[SPREAD]", "", "applyEndEx: End" , 0);
	}

	/**
	 * クリア処理として各オブジェクトを初期化
	 */
	public void clearObj() {
		// 表中クリア
		clearErrorList();
		// 各オブジェクトを初期化
		m_SetDoing = true;
		// シートコンボボックス初期化
		m_SelectSheetCmb.removeAllItems();
		// m_SetDoing is true only around removeAllItems, which can change the selection and fire
		// the combo's action listener; chgCmb then returns early instead of building a list for an
		// emptied combo.
		m_SelectSheetCmb.setEnabled(false);
		m_SetDoing = false;

		// ステータスコントロール
		setErrorStatus(STATUS_CLEAR);

	}

	/**
	 * 適用ボタン押下
	 */
	void OnApply(ActionEvent e) {
		putLog("[SPREAD]", "Apply", "OnApply: Start", 0);

		// Apply stays disabled while applyEx runs, so a second press cannot start another apply;
		// it is re-enabled only when applyEx returns nonzero.
		m_ApplyBtn.setEnabled(false);

		int iRet = applyEx(true, false);
		if (iRet != 0) {
			m_ApplyBtn.setEnabled(true);
		} else {
			// 適用成功ならSTATUSをクリアへ
			setErrorStatus(STATUS_CLEAR);
		}

		putLog("[SPREAD]", "Apply", "OnApply: End", 0);

	}

	/**
	 * キャンセルボタン押下
	 */
	void OnCancel(ActionEvent e) {
		putLog("[SPREAD]", "Cancel", "OnCancel: Start", 2);

		// The delete and redisplay below run only when the inherited cancel returns true.
		boolean bResult = super.cancel();

		// Turning the restore flag off makes the next showPanel skip saving and restoring the
		// sheet selection.
		super.set_RestorViewFlg(false);

		if (bResult) {
			@SuppressWarnings("unchecked")
			ArrayList<Integer> alEndStatus = (ArrayList<Integer>) RJSPDGetData
					.DeleteFileData(getDataCtl());

			// A first end-status value of 0 means the delete succeeded and the panel is rebuilt in
			// the current mode; otherwise the message is built from the data control's end status,
			// read again.
			if (alEndStatus.get(0) == 0) {
				m_bImportFlg = false;
				showPanel(m_Mode);
			} else {
				// エラーメッセージ表示
				ArrayList<Integer> alEndStatus2 = (ArrayList<Integer>) getDataCtl()
						.getEndStatus();
				RJDataMsg DataMsg = getMsg(alEndStatus2.get(0),
						alEndStatus2.get(1));
				Object options[] = { RJComUty.CAPTION_MSG_OK };
				RJComDialog.show(this, DataMsg, JOptionPane.OK_OPTION, options,
						options[0]);

				endRequest(DataMsg.getErrorLevel());
			}
		}

		putLog("[SPREAD]", "Cancel", "OnCancel: End", 0);
	}

	/**
	 * 帳票情報読み込み
	 * 
	 * @return 0:正常 それ以外:エラーレベル
	 */
	private int getData() {
		putLog("[SPREAD]", "", "getData: Start", 2);
		int iRet = 0;

		// エラーデータを受け取る
		int iTemp = m_SelectFuncCmb.getSelectedIndex();
		if (iTemp == -1) { // 初期状態はLUNTに0を渡す
			iTemp = 0;
		}
		// getErrorData fetches the file data for the current form index; null signals failure,
		// with the reason left in the data control's end status.
		m_FileData = RJSPDGetData.getErrorData(getDataCtl(), iTemp);

		// ファイルデータの受け取りがnullの場合
		if (m_FileData == null) {
			// On null, m_FileData stays null and the returned level comes from the message;
			// showPanel and FTCEnd read m_FileData only when the return is 0.
			putLog("[SPREAD]", "", "getData: m_FileData=null", 0);
			// 例外処理実施
			ArrayList<Integer> alEndStatus = (ArrayList<Integer>) getDataCtl().getEndStatus();
			// 例外エラーダイアログ表示
			RJDataMsg DataMsg = getMsg(alEndStatus.get(0), alEndStatus.get(1));

			// ダイアログ表示、OKで通信終了
			Object options[] = { RJComUty.CAPTION_MSG_OK };
			RJComDialog.show(this, DataMsg, JOptionPane.OK_OPTION,
					options, options[0]);

			// 異常終了要求
			iRet = DataMsg.getErrorLevel();
		}

		putLog("[SPREAD]", "", "getData: End", 2);
		return iRet;
	}

	/**
	 * アップロード・ダウンロードボタン押下
	 */
	void FTCStart(ActionEvent e, int iKind) {
		putLog("[SPREAD]", "iKind=" + iKind, "FTCStart: Start", 2);
		// Stored so that FTCThreadEnd, reached through FTCThreadEndListener, finishes the transfer
		// with the same kind.
		m_FTCKind = iKind;

		int i[] = { 0, 0 };

		// アップロードの場合はリセットする
		if (iKind == 2) {
			// Before an upload the sheet combo, error list and status are reset so stale data is
			// not shown while the new file transfers.
			clearObj();
		}

		// 親フレーム
		Frame parent = RJComUty.getTopFrame(this);

		int iTemp = m_SelectFuncCmb.getSelectedIndex();
		if (iTemp == -1) { // 初期状態はLUNTに0を渡す
			iTemp = 0;
		}

		// ファイル転送最中ダイアログ表示
		RJSPDFTCDialog tcd = new RJSPDFTCDialog(parent, getDataCtl(), iKind,
				iTemp);

		// bEndStatus, read after Show returns, chooses between FTCEnd and the failure path.
		tcd.Show();

		if (tcd.bEndStatus) {
			FTCEnd(iKind);
		} else {

			// 転送失敗の場合
			// 終了ステータスを収集する
			ArrayList<Integer> alEndStatus = (ArrayList<Integer>) m_DataControl
					.getEndStatus();
			Integer Obj1 = alEndStatus.get(0);
			Integer Obj2 = alEndStatus.get(1);

			i[0] = Obj1.intValue();
			i[1] = Obj2.intValue();

			// A nonzero first end-status value passes the message's level to endRequest without
			// showing a dialog; a zero value ends silently.
			if (i[0] != 0) {
				// エラーメッセージ取得
				RJDataMsg DataMsg = getMsg(i[0], i[1]);
				// 異常終了要求
				endRequest(DataMsg.getErrorLevel());
			}
		}
		putLog("[SPREAD]", "", "FTCStart: End", 2);
	}

	/** 最後に始めたファイル転送の種別(1:ダウンロード 2:アップロード) */
	int m_FTCKind = 0;

	/**
	 * ファイル転送スレッド終了時の処理
	 */
	void FTCThreadEnd() {
		// Uses the kind stored by the latest FTCStart; before any, m_FTCKind is 0, which FTCEnd
		// handles on its upload path.
		FTCEnd(m_FTCKind);
	}

	/**
	 * ファイル転送終了処理
	 */
	void FTCEnd(int iKind) {
		// 処理中は親フレームを操作不可にする
		setEnabledTopFrame(false);

		putLog("[SPREAD]", "FTCEnd", "Start", 2);

		int iRet;

		// Download only sets Apply from IsSetOn; the error list and combos are left unchanged.
		if (iKind == 1) {

			// ダウンロードの場合は適用ボタンの活性のみ制御
			System.out.println("IsSetOn" + getDataCtl().IsSetOn());
			if (getDataCtl().IsSetOn()) {
				m_ApplyBtn.setEnabled(true);
			} else {
				m_ApplyBtn.setEnabled(false);
			}
		} else {

			// Any other kind reloads the data for the current form index, as showPanel does.
			iRet = getData();
			if (iRet == 0) {
				// インポート対策
				if (m_FileData.nInErrorPos == 1
						&& m_FileData.nInErrorCode == 5635) {

					// When the data has nInErrorPos 1 and code 5635 it is cancelled, Apply is
					// disabled and the method returns early, re-enabling the top frame itself
					// because the common end is skipped.
					getDataCtl().Cancel();
					m_ApplyBtn.setEnabled(false);

					// 親フレームを操作可能に戻す
					setEnabledTopFrame(true);

					return;

				}

				if (RJSPDGetData.makeCmbData(m_FileData, m_SelectSheetCmb)) {
					// The import flag is set before setCmb, which then disables the form combo.
					m_bImportFlg = true;
					setCmb();

					clearErrorList();
					m_ErrorTbl.makeErrorList(m_ErrorTbl, m_TablePanel,
							m_FileData, getDataCtl(), ERRORSHEET_DEFAULT);

					// Unlike showPanel, this check ignores nInErrorPos, so sheets without errors
					// are enough to enable Apply.
					boolean bERR = false;
					for (int i = 0; i < m_FileData.Tag.length; i++) {
						if (m_FileData.Tag[i].ErrInf.length > 0) {
							bERR = true;
							break;
						}
					}
					// データがエラーなし
					if (bERR == false) {
						getDataCtl().Cancel();
						// ステータスをエラー無し（TRUE）へ
						setErrorStatus(STATUS_NORMAL);
						// APPLYボタン活性化
						m_ApplyBtn.setEnabled(true);
						SetFTApplyTarget oTarget = new SetFTApplyTarget();
						oTarget.nTarget = 1;
						int iTemp = m_SelectFuncCmb.getSelectedIndex();
						if (iTemp == -1) { // 初期状態はLUNTに0を渡す
							iTemp = 0;
						}
						oTarget.nKind = iTemp;

						getDataCtl().setObject(oTarget);

					} else {
						// Both outcomes cancel the data control's pending data; only the clean
						// case then registers a new apply target.
						getDataCtl().Cancel();
						// APPLYボタン非活性化
						m_ApplyBtn.setEnabled(false);

						// エラーデータあり
						setErrorStatus(STATUS_ERROR);
					}
				} else {
					// プロテクトエラーの場合
					if (m_FileData.nInErrorPos == 1
							&& m_FileData.nInErrorCode == 5636) {
						// ダイアログ準備
						Object options[] = { RJComUty.CAPTION_MSG_OK };
						// プロテクト表示
						RJDataMsg oDataMsg = getMsg(8110, 5004);
						// ダイアログ表示、OKで通信終了
						RJComDialog.show(this, oDataMsg,
								JOptionPane.OK_OPTION, options, options[0]);
						// データ取り消し
						getDataCtl().Cancel();
						// 適用ボタン無効化
						m_ApplyBtn.setEnabled(false);
						// The protect case falls through to the common end, which logs and
						// re-enables the top frame.
						iRet = oDataMsg.getErrorLevel();
						endRequest(iRet);
					} else {

						// 読み取りエラー表示
						Object options[] = { RJComUty.CAPTION_MSG_OK };
						RJComDialog.show(this,
										 getMsg(8110, 5002),
										 JOptionPane.OK_OPTION,
										 options,
										 options[0]);
						// This branch returns early and re-enables the top frame first, so every
						// exit from FTCEnd ends with setEnabledTopFrame(true).
						endRequest(8);
						// 親フレームを操作可能に戻す
						setEnabledTopFrame(true);
						return;
					}
				}
			} else {
				endRequest(iRet);
			}
		}

		putLog("[SPREAD]", "FTCEnd", "End", 2);

		// 親フレームを操作可能に戻す
		setEnabledTopFrame(true);

	}

	/**
	 * シート選択コンボボックス変更時 エラー一覧を選択シートの内容に切り替える
	 */
	void chgCmb() {
		// Selection events fired while clearObj empties the combo are ignored here.
		if (m_SetDoing) {
			return;
		}

		// 選択当該データを取得
		int iSelIndex = m_SelectSheetCmb.getSelectedIndex();

		// 表クリア
		clearErrorList();

		// 生成
		m_ErrorTbl.makeErrorList(m_ErrorTbl, m_TablePanel, m_FileData,
				getDataCtl(), iSelIndex);

	}

	/**
	 * エラーリスト 初期化
	 */
	public static void clearErrorList() {
		// The panel is reset before a new, empty model replaces the shared static one, so the next
		// makeErrorList fills a fresh table.
		m_TablePanel.reset();

		m_ErrorTbl = new RJSPDTableModel();
		m_TablePanel.createTable(m_ErrorTbl);

	}

	/**
	 * DCに登録した各情報を消す
	 * 
	 * @return 正常終了時true
	 */
	public boolean DeleteFileData() {
		boolean iRet = true;
		// waitCtl runs before FileDataClear is requested; the loop then polls EndData every 100 ms
		// until the data control reports completion, ignoring any exception from sleep.
		waitCtl();
		getDataCtl().FileDataClear();

		// 処理終了まで待つ
		while (!getDataCtl().EndData) {
			try {

				Thread.sleep(100);
			} catch (Exception ex) {
			}
		}

		// A nonzero first end-status value makes the method return false after showing the message
		// and passing its level to endRequest.
		if (((Integer) getDataCtl().getEndStatus().get(0)).intValue() != 0) {
			iRet = false;

			// エラーメッセージ表示
			ArrayList<Integer> alEndStatus2 = getDataCtl().getEndStatus();
			RJDataMsg Msg = getMsg(alEndStatus2.get(0), alEndStatus2.get(1));
			Object options[] = { RJComUty.CAPTION_MSG_OK };
			RJComDialog.show(this, Msg, JOptionPane.OK_OPTION, options,
					options[0]);

			endRequest(Msg.getErrorLevel());
		}
		return iRet;
	}

	/**
	 * 部分復元用 復元ポイントを作成する シートコンボの選択位置を記録
	 */
	private void panel_set() {
		try {
			// A component the restorer does not support is skipped silently, leaving nothing for
			// panel_get to restore.
			restorerSelectSheetComboBox.saveViewComponent(m_SelectSheetCmb);

		} catch (UnsupportedComponentException ex) {
		}
	}

	/**
	 * 部分復元用 記録したシートコンボの選択位置を復元する
	 */
	private void panel_get() {
		try {
			// 復元モード設定
			restorerSelectSheetComboBox
					.setRestoreMode(RestoreViewFactory.SELECTION_RESTORE);

			// Only the selection is restored, and only while the sheet combo is enabled.
			if (m_SelectSheetCmb.isEnabled()) {
				restorerSelectSheetComboBox.restoreViewComponent(m_SelectSheetCmb);
			}

		} catch (RestoreViewException ex) {
			ex.printStackTrace(System.err);
		}

	}

	/**
	 * 帳票選択コンボボックス制御
	 */
	private void setCmb() {
		// まずインデックス位置保存
		int iTemp = m_SelectFuncCmb.getSelectedIndex();
		// The index is saved because removeAllItems clears the selection; with the two items added
		// below it is 0 or 1, and -1 on the first call becomes 0.
		if (iTemp == -1) { // 初期状態はLUNTに0を渡す
			iTemp = 0;
		}

		m_SelectFuncCmb.removeAllItems();

		// Only m_iUserParam 1 shows the form combo with its two entries; any other value leaves it
		// empty and hidden, so callers read index -1 and use 0.
		if (m_iUserParam == 1) {
			m_SelectFuncCmb
					.addItem(RJSPDGetData.SELECTFUNC_LUNM.getGuidance());
			m_SelectFuncCmb.addItem(RJSPDGetData.SELECTFUNC_EXTERNAL
					.getGuidance());

			m_SelectFuncCmb.setSelectedIndex(iTemp);

			// 表示
			m_SelFuncPanel.setVisible(true);
			// Enabled here, then disabled again for imported data, for a user without permission,
			// or outside edit mode.
			m_SelectFuncCmb.setEnabled(true);

			// インポート時・権限なし・参照モードでは選択不可
			if (m_bImportFlg) {
				m_SelectFuncCmb.setEnabled(false);
			} else {
				if (!m_iPermission) {
					m_SelectFuncCmb.setEnabled(false);
				} else {
					if (!RJCom.getEditMode(getDataCtl())) {
						m_SelectFuncCmb.setEnabled(false);
					}
				}
			}
		} else { // 帳票選択パネルを非表示にする
			m_SelFuncPanel.setVisible(false);
		}
	}

	/**
	 * ステータス表示をクリアするリスナー
	 */
	static class StatusClearListener implements ActionListener {
		private final RJSPDPanel panel;

		StatusClearListener(RJSPDPanel panel) {
			this.panel = panel;
		}

		public void actionPerformed(ActionEvent e) {
			// 0 is STATUS_CLEAR, which resets the label to the default guidance text.
			panel.setErrorStatus(0);
		}
	}

}// クラス終了
