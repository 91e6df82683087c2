/*
 * Dialog panel for changing three port timer values (FLI-TOV, PLI-TOV and the uncertain-time
 * margin): each row shows the current value beside a two-digit entry field for the new value. The
 * constructor stores the controller, then initInstance creates the labels, fields and buttons and
 * buildLayout arranges them. OK checks the three fields in turn through PortTimer. A failed check
 * shows a message and leaves the dialog open; a pass sets close status 10 and closes it.
 * Afterwards callers read getDialogCloseStatus and the getChange methods, which return
 * UNMATCHVALUE for any field left empty.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.text.NumericDocument;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * Closable dialog body; doCloseDialog comes from DialogClosablePanel, and miCloseStatus records
 * how the dialog ended.
 */
public class ChangeTimerDialogPanel extends DialogClosablePanel {

	//-----------------------------------------------------------
	//■定数

	public static final int UNMATCHVALUE = PortTimer.NO_VALUE;

	/** FLI TOV値の最小値 */
	private static final int CHANGETIMER_FLI_MIN = 1;

	/** FLI TOV値の最大値 */
	private static final int CHANGETIMER_FLI_MAX = 99;

	/** PLI TOV値の最小値 */
	private static final int CHANGETIMER_PLI_MIN = 1;

	/** PLI TOV値の最大値 */
	private static final int CHANGETIMER_PLI_MAX = 99;

	/** 不確実時間補正値の最小値 */
	private static final int CHANGETIMER_MARGIN_MIN = 0;

	/** 不確実時間補正値の最大値 */
	private static final int CHANGETIMER_MARGIN_MAX = 10;

	// テキストフィールドの桁数
	private static final int CHANGETIMER_COLUMNSIZE = 5;

	// 入力チェック結果用
	private static final boolean CHANGETIMER_TRUE = true;

	/**
	 * Returned by the check methods when a typed value fails its PortTimer check.
	 */
	private static final boolean CHANGETIMER_FALSE = false;


	//-------------------------------------------------------------
	//■フィールド
	private JButton okButton;
	private JButton cancelButton;

	/**
	 * Show the current values, clamped into the display range, or the guidance symbol when the
	 * current value is UNMATCHVALUE.
	 */
	private JLabel fliSelectedDataLabel;
	private JLabel pliSelectedDataLabel;
	private JLabel marginSelectedDataLabel;

	/**
	 * Entry fields for the new values; the getChange and check methods read their text directly.
	 */
	private JTextField fliInfoDataText;
	private JTextField pliInfoDataText;
	private JTextField marginInfoDataText;

	/**
	 * Used only to get the common data control needed to look up the input-error message.
	 */
	private LuOperationDataControl mlodController;

	//------------------------------------------------------------
	//■コンストラクタ

	public ChangeTimerDialogPanel(
				LuOperationDataControl lodController,
				int flitov, int plitov, int margin) {

		this.mlodController = lodController;

		// initInstance must run before buildLayout, because the layout adds the labels, fields and
		// buttons that initInstance creates.
		initInstance(flitov, plitov, margin);
		buildLayout();
	}


	//----------------------------------------------------------
	/**
	 * キー入力イベント転送
	 *
	 */
	public void keyEventFromStable(KeyEventStable stable, KeyEvent event){

		int keyCode = event.getKeyCode();
		int modifyKeyCode = event.getModifiers();

		String keyString = KeyEvent.getKeyText(keyCode);
		String modifyString = KeyEvent.getKeyText(modifyKeyCode);
		String className = stable.getClass().getName();

		DebugUtilities.debugPrintln(className + " : transferKeyEvent.");
		DebugUtilities.debugPrintln("\t [" + modifyString + " + " + keyString + "]");

		// Only events nobody has consumed are handled; Escape closes without touching
		// miCloseStatus, so it stays 0 unless OK has already succeeded, and consuming the event
		// keeps other handlers from acting on it.
		if (!event.isConsumed()) {
			switch(keyCode) {
				case KeyEvent.VK_ESCAPE :
					doCloseDialog();
					event.consume();
				break;
			}
		}
	}

	/**
	 * 終了ステータス取得
	 */
	public int getDialogCloseStatus() {
		// 0 after Cancel, Escape or no action; 10 only after OK with all three fields passing
		// their checks.
		return miCloseStatus;
	}

	/**
	 * パネルの余白
	 */
	public Insets getInsets(){
		// Gives a fixed 4-pixel margin on every side instead of the border's insets.
		return new Insets(4, 4, 4, 4);
	}

//----------------------------------------------------------
	/**
	 * 数値文字列作成（変更前FLI-TOV値）
	 * @param iSrcValue 元となる数値
	 */
	public void setChangeBeforeFliTov(int iSrcValue) {

		String strValue = new String("");
		GuidanceManager guide = GuidanceManager.getInstance();
		String symbol = guide.getFieldValue("STRING_DAT_LUSESYMBOL");


		// UNMATCHVALUE is tested first so it is never clamped; otherwise out-of-range values are
		// pinned to the limits, e.g. 0 shows "1", 150 shows "99" and 42 shows "42".
		if(iSrcValue == UNMATCHVALUE) {
			// FLI-TOVが一致しない場合はシンボルを表示
			strValue = symbol;
		} else if (iSrcValue < CHANGETIMER_FLI_MIN) {
			// FLI-TOV値が規定値下限より小さい場合、下限値に置き換える
			int value = CHANGETIMER_FLI_MIN;
			strValue = String.valueOf(value);
		} else if (iSrcValue > CHANGETIMER_FLI_MAX) {
			// FLI-TOV値が規定値上限より大きい場合、上限値に置き換える
			int value = CHANGETIMER_FLI_MAX;
			strValue = String.valueOf(value);
		} else {
			// FLI-TOV値が規定内の場合
			strValue = String.valueOf(iSrcValue);
		}

		// Only the label text is clamped; the value the caller passed is not stored anywhere.
		fliSelectedDataLabel.setText(strValue);
	}

	/**
	 * 数値文字列作成（変更前PLI-TOV値）
	 * @param iSrcValue 元となる数値
	 */
	public void setChangeBeforePliTov(int iSrcValue) {

		String strValue = new String("");
		GuidanceManager guide = GuidanceManager.getInstance();
		String symbol = guide.getFieldValue("STRING_DAT_LUSESYMBOL");

		// Same mapping as for FLI-TOV with the PLI limits 1 to 99, e.g. 120 shows "99".
		if(iSrcValue == UNMATCHVALUE) {
			// PLI-TOVが一致しない場合はシンボルを表示
			strValue = symbol;
		} else if (iSrcValue < CHANGETIMER_PLI_MIN) {
			// PLI-TOV値が規定値下限より小さい場合、下限値に置き換える
			int value = CHANGETIMER_PLI_MIN;
			strValue = String.valueOf(value);
		} else if (iSrcValue > CHANGETIMER_PLI_MAX) {
			// PLI-TOV値が規定値上限より大きい場合、上限値に置き換える
			int value = CHANGETIMER_PLI_MAX;
			strValue = String.valueOf(value);
		} else {
			// PLI-TOV値が規定内の場合
			strValue = String.valueOf(iSrcValue);
		}

		pliSelectedDataLabel.setText(strValue);
	}

	/**
	 * 数値文字列作成（変更前不確実時間補正値）
	 * @param iSrcValue 元となる数値
	 */
	public void setChangeBeforeMargin(int iSrcValue) {

		String strValue = new String("");
		GuidanceManager guide = GuidanceManager.getInstance();
		String symbol = guide.getFieldValue("STRING_DAT_LUSESYMBOL");

		// Margin uses the limits 0 to 10, so 15 shows "10" and 0 is shown as is.
		if(iSrcValue == UNMATCHVALUE) {
			// 不確実時間補正値が一致しない場合はシンボルを表示
			strValue = symbol;
		} else if (iSrcValue < CHANGETIMER_MARGIN_MIN) {
			// 不確実時間補正値が規定値下限より小さい場合、下限値に置き換える
			int value = CHANGETIMER_MARGIN_MIN;
			strValue = String.valueOf(value);
		} else if (iSrcValue > CHANGETIMER_MARGIN_MAX) {
			// 不確実時間補正値が規定値上限より大きい場合、上限値に置き換える
			int value = CHANGETIMER_MARGIN_MAX;
			strValue = String.valueOf(value);
		} else {
			// 不確実時間補正値が規定内の場合
			strValue = String.valueOf(iSrcValue);
		}

		marginSelectedDataLabel.setText(strValue);
	}
	//----------------------------------------------------------
	/**
	 * 変更後FLI-TOVの取得
	 */
	public int getChangeFliTov() {

		// Returns the typed value unchecked, e.g. "07" gives 7; range checking happens only in the
		// OK path.
		int iFliTov = UNMATCHVALUE;
		String strFliTov;

		// テキストフィールドから取得
		strFliTov = fliInfoDataText.getText();

		// An empty field means "no change" and maps to UNMATCHVALUE; non-empty text goes to
		// Integer.parseInt, which throws NumberFormatException if the text is not a decimal
		// integer.
		if(strFliTov.length() == 0){
			// 未入力の場合
			iFliTov = UNMATCHVALUE;
		} else {
			// intに型変換
			iFliTov = Integer.parseInt(strFliTov);
		}

		return iFliTov;
	}

	/**
	 * 変更後PLI-TOVの取得
	 */
	public int getChangePliTov() {

		// Same conversion as getChangeFliTov, for the PLI field.
		int iPliTov = UNMATCHVALUE;
		String strPliTov;

		// テキストフィールドから取得
		strPliTov = pliInfoDataText.getText();

		if(strPliTov.length() == 0){
			// 未入力の場合
			iPliTov = UNMATCHVALUE;
		} else {
			// intに型変換
			iPliTov = Integer.parseInt(strPliTov);
		}

		return iPliTov;
	}

	/**
	 * 変更後不確実時間補正値の取得
	 */
	public int getChangeMargin() {

		// Same conversion as getChangeFliTov, for the margin field.
		int iMargin = UNMATCHVALUE;
		String strMargin;

		// テキストフィールドから取得
		strMargin = marginInfoDataText.getText();

		if(strMargin.length() == 0){
			// 未入力の場合
			iMargin = UNMATCHVALUE;
		} else {
			// intに型変換
			iMargin = Integer.parseInt(strMargin);
		}

		return iMargin;
	}


	//----------------------------------------------------------
	//■プライベートメソッド
	private int miCloseStatus = 0;  //ダイアログクローズ状態

	/**
	 * インスタンスの初期化
	 * @param flitov
	 * @param plitov
	 * @param margin
	 */
	private void initInstance(int flitov, int plitov, int margin) {

		// ラベル文字列を取得
		GuidanceManager guide = GuidanceManager.getInstance();

		guide.getFieldValue("STRING_DAT_MODEDEFAULT");
		String okStr = guide.getFieldValue("STRING_BTN_OK");
		String cancelStr = guide.getFieldValue("STRING_BTN_CANCEL");

		// オブジェクトの色・フォントの初期化
		FontManager fontManager = FontManager.getInstance();
		Font labelFont = fontManager.getViewLabelFont();

		ColorManager colorManager = ColorManager.getInstance();
		Color selectForeColor = colorManager.getSelectedLineForeground();
		Color selectBackColor = colorManager.getSelectedLineBackground();
		Color fieldBackColor = Color.WHITE;
		Color fieldForeColor = colorManager.getDefaultCharacterColor();
		Color fieldCaretColor = colorManager.getDefaultCharacterColor();

		// Shared preferred size for the three current-value labels, so their columns line up
		// across rows.
		Dimension eachtimerinfosize = new Dimension(30, 10);

		// 変更前情報の設定
		fliSelectedDataLabel = new JLabel();
		fliSelectedDataLabel.setFont(labelFont);
		fliSelectedDataLabel.setHorizontalAlignment(JLabel.CENTER);
		fliSelectedDataLabel.setPreferredSize(eachtimerinfosize);
		pliSelectedDataLabel = new JLabel();
		pliSelectedDataLabel.setFont(labelFont);
		pliSelectedDataLabel.setHorizontalAlignment(JLabel.CENTER);
		pliSelectedDataLabel.setPreferredSize(eachtimerinfosize);
		marginSelectedDataLabel = new JLabel();
		marginSelectedDataLabel.setFont(labelFont);
		marginSelectedDataLabel.setHorizontalAlignment(JLabel.CENTER);
		marginSelectedDataLabel.setPreferredSize(eachtimerinfosize);

		// Called only after all three labels exist, since each setter writes straight into its
		// label.
		setChangeBeforeFliTov(flitov);
		setChangeBeforePliTov(plitov);
		setChangeBeforeMargin(margin);

		// 入力項目の設定（2桁までの数値入力）
		NumericDocument fliDocument = new NumericDocument(2);
		NumericDocument pliDocument = new NumericDocument(2);
		NumericDocument marginDocument = new NumericDocument(2);


		// FLI入力欄を設定します
		fliInfoDataText = new JTextField();
		// Five columns makes the box wider than the two characters it can hold; RIGHT alignment
		// keeps digits flush right.
		fliInfoDataText.setColumns(CHANGETIMER_COLUMNSIZE);
		fliInfoDataText.setHorizontalAlignment(JTextField.RIGHT);
		fliInfoDataText.setDocument(fliDocument);
		fliInfoDataText.setSelectedTextColor(selectForeColor);
		fliInfoDataText.setSelectionColor(selectBackColor);
		fliInfoDataText.setForeground(fieldForeColor);
		fliInfoDataText.setBackground(fieldBackColor);
		fliInfoDataText.setCaretColor(fieldCaretColor);

		// PLI入力欄を設定します
		pliInfoDataText = new JTextField();
		pliInfoDataText.setColumns(CHANGETIMER_COLUMNSIZE);
		pliInfoDataText.setHorizontalAlignment(JTextField.RIGHT);
		pliInfoDataText.setDocument(pliDocument);
		pliInfoDataText.setSelectedTextColor(selectForeColor);
		pliInfoDataText.setSelectionColor(selectBackColor);
		pliInfoDataText.setForeground(fieldForeColor);
		pliInfoDataText.setBackground(fieldBackColor);
		pliInfoDataText.setCaretColor(fieldCaretColor);

		// 不確実時間補正値入力欄を設定します
		marginInfoDataText = new JTextField();
		marginInfoDataText.setColumns(CHANGETIMER_COLUMNSIZE);
		marginInfoDataText.setHorizontalAlignment(JTextField.RIGHT);
		marginInfoDataText.setDocument(marginDocument);
		marginInfoDataText.setSelectedTextColor(selectForeColor);
		marginInfoDataText.setSelectionColor(selectBackColor);
		marginInfoDataText.setForeground(fieldForeColor);
		marginInfoDataText.setBackground(fieldBackColor);
		marginInfoDataText.setCaretColor(fieldCaretColor);

		// ボタンオブジェクトを作成します
		// OKボタンのアクションリスナを設定
		ActionListener OKButtonListener = new ActionListener(){

			public void actionPerformed (ActionEvent event) {
				String command = event.getActionCommand();

				chgTimerOKButton();
			}
		};

		// Cancelボタンのアクションリスナを設定
		ActionListener CancelButtonListener = new ActionListener(){

			public void actionPerformed (ActionEvent event) {
				String command = event.getActionCommand();

				chgTimerCancelButton();
			}
		};

		// BaseButtonの生成
		okButton = new BaseButton(okStr);
		okButton.setFont(labelFont);
		okButton.addActionListener(OKButtonListener);

		cancelButton = new BaseButton(cancelStr);
		cancelButton.setFont(labelFont);
		cancelButton.addActionListener(CancelButtonListener);
	}

	/**
	 *オブジェクトの配置・Panelの生成を行います。
	 */
	private void buildLayout() {

		// ラベル文字列を取得
		GuidanceManager guide = GuidanceManager.getInstance();
		String title = guide.getFieldValue("STRING_LBL_CHANGETIMER");
		String fliLabel = guide.getFieldValue("STRING_LBL_FLITOV");
		String pliLabel = guide.getFieldValue("STRING_LBL_PLITOV");
		String marginLabel = guide.getFieldValue("STRING_LBL_MARGIN");
		String modifySymbol = guide.getFieldValue("STRING_DAT_MODIFYSYMBOL");
		String floorStr = guide.getFieldValue("STRING_DAT_NONEDATASHORT");
		// symbolStr serves as the separator in each row title, which reads label, separator, " (
		// ", minimum, separator, floorStr, maximum, " ) ", e.g. the FLI title embeds 1 and 99.
		String symbolStr = guide.getFieldValue("STRING_DAT_MODEDEFAULT");

		// 色の初期化
		ColorManager colorManager = ColorManager.getInstance();
		// selectForeColor holds the input-area background and paints each row panel;
		// selectBackColor holds the panel-area background and paints this panel itself.
		Color selectForeColor = colorManager.getInputAreaBackground();
		Color selectBackColor = colorManager.getPanelAreaBackground();

		// フォント取得
		Font labelFont = FontManager.getInstance().getViewLabelFont();

		// NorthPanelを作成します
		JPanel panelNorth = new BasePanel();

		// TitlePanelを作成します
		TitlePanel titlepanel = new TitlePanel(title);
		titlepanel.setOpaque(false);

		// TitleAndField配置リストパネルを作成します
		TitleAndFieldListPanel listpanel = new TitleAndFieldListPanel();

		// FLIパネル・タイトル文字列の作成
		String fliPaneleTitle =	fliLabel +
								symbolStr +
								" ( " +
								CHANGETIMER_FLI_MIN +
								symbolStr +
								floorStr +
								CHANGETIMER_FLI_MAX  +
								" ) ";
		// FLIパネルの作成
		JLabel fliModelabel = new JLabel(modifySymbol);
		fliModelabel.setFont(labelFont);

		// Each row is a left panel (current value plus modify symbol), a right panel holding the
		// entry field, and an enclosing row panel with the input-area background.
		BorderLayout fliLeftBorderLayout = new BorderLayout(5, 3);
		BasePanel fliLeftPanel = new BasePanel();
		fliLeftPanel.setLayout(fliLeftBorderLayout);
		fliLeftPanel.setOpaque(false);

		fliLeftPanel.add(fliSelectedDataLabel, BorderLayout.WEST);
		fliLeftPanel.add(fliModelabel, BorderLayout.CENTER);

		BorderLayout fliRightBorderLayout = new BorderLayout(5, 3);
		BasePanel fliRightPanel = new BasePanel();
		fliRightPanel.setLayout(fliRightBorderLayout);
		fliRightPanel.setOpaque(false);

		// WEST keeps the field at its five-column preferred width instead of stretching it across
		// the row.
		fliRightPanel.add(fliInfoDataText, BorderLayout.WEST);

		BorderLayout fliPanelBorderLayout = new BorderLayout(5, 3);
		BasePanel fliPanel = new BasePanel();
		fliPanel.setLayout(fliPanelBorderLayout);
		fliPanel.setBackground(selectForeColor);
		fliPanel.add(fliLeftPanel, BorderLayout.WEST);
		fliPanel.add(fliRightPanel, BorderLayout.CENTER);

		// The list panel pairs the range title with the row; rows appear in the order they are
		// added: FLI, PLI, margin.
		listpanel.addTitleAndField(
					new TitleAndFieldListPanel.TitleAndFieldItem(fliPaneleTitle, fliPanel));

		// PLIパネル・タイトル文字列の作成
		String pliPaneleTitle =	pliLabel +
								symbolStr +
								" ( " +
								CHANGETIMER_PLI_MIN +
								symbolStr +
								floorStr +
								CHANGETIMER_PLI_MAX  +
								" ) ";
		// PLIパネルの作成
		JLabel pliModelabel = new JLabel(modifySymbol);
		pliModelabel.setFont(labelFont);

		// PLI row, built the same way as the FLI row.
		BorderLayout pliLeftBorderLayout = new BorderLayout(5, 3);
		BasePanel pliLeftPanel = new BasePanel();
		pliLeftPanel.setLayout(pliLeftBorderLayout);
		pliLeftPanel.setOpaque(false);

		pliLeftPanel.add(pliSelectedDataLabel, BorderLayout.WEST);
		pliLeftPanel.add(pliModelabel, BorderLayout.CENTER);

		BorderLayout pliRightBorderLayout = new BorderLayout(5, 3);
		BasePanel pliRightPanel = new BasePanel();
		pliRightPanel.setLayout(pliRightBorderLayout);
		pliRightPanel.setOpaque(false);

		pliRightPanel.add(pliInfoDataText, BorderLayout.WEST);

		BorderLayout pliPanelBorderLayout = new BorderLayout(5, 3);
		BasePanel pliPanel = new BasePanel();
		pliPanel.setLayout(pliPanelBorderLayout);
		pliPanel.setBackground(selectForeColor);
		pliPanel.add(pliLeftPanel, BorderLayout.WEST);
		pliPanel.add(pliRightPanel, BorderLayout.CENTER);

		listpanel.addTitleAndField(
					new TitleAndFieldListPanel.TitleAndFieldItem(pliPaneleTitle, pliPanel));

		// 不確実時間補正値パネル・タイトル文字列の作成
		String marginPaneleTitle = 	marginLabel +
									symbolStr +
									" ( " +
									CHANGETIMER_MARGIN_MIN +
									symbolStr +
									floorStr +
									CHANGETIMER_MARGIN_MAX  +
									" ) ";
		// 不確実時間補正値パネルの作成
		JLabel marginModelabel = new JLabel(modifySymbol);
		marginModelabel.setFont(labelFont);

		// Margin row, built the same way as the FLI row.
		BorderLayout marginLeftBorderLayout = new BorderLayout(5, 3);
		BasePanel marginLeftPanel = new BasePanel();
		marginLeftPanel.setLayout(marginLeftBorderLayout);
		marginLeftPanel.setOpaque(false);

		marginLeftPanel.add(marginSelectedDataLabel, BorderLayout.WEST);
		marginLeftPanel.add(marginModelabel, BorderLayout.CENTER);

		BorderLayout marginRightBorderLayout = new BorderLayout(5, 3);
		BasePanel marginRightPanel = new BasePanel();
		marginRightPanel.setLayout(marginRightBorderLayout);
		marginRightPanel.setOpaque(false);

		marginRightPanel.add(marginInfoDataText, BorderLayout.WEST);

		BorderLayout marginPanelBorderLayout = new BorderLayout(5, 3);
		BasePanel marginPanel = new BasePanel();
		marginPanel.setLayout(marginPanelBorderLayout);
		marginPanel.setBackground(selectForeColor);
		marginPanel.add(marginLeftPanel, BorderLayout.WEST);
		marginPanel.add(marginRightPanel, BorderLayout.CENTER);

		listpanel.addTitleAndField(
					new TitleAndFieldListPanel.TitleAndFieldItem(marginPaneleTitle, marginPanel));

		// The north area stacks the title above the three titled rows.
		panelNorth.setLayout(new BorderLayout(5, 3));
		panelNorth.setOpaque(false);
		panelNorth.add(titlepanel, BorderLayout.NORTH);
		panelNorth.add(listpanel, BorderLayout.CENTER);

		// SouthPanelを作成します

		// InputAreaPanelを作成します
		GridLayout inputPanelGridLayout = new GridLayout(1, 0, 5, 3);

		InputAreaPanel inputAreaPanel = new InputAreaPanel();
		inputAreaPanel.setLayout(inputPanelGridLayout);
		inputAreaPanel.setOpaque(false);
		inputAreaPanel.add(okButton);
		inputAreaPanel.add(cancelButton);

		// Buttonの入っているPanelを作成します
		BorderLayout panelSouthBorderLayout = new BorderLayout(5, 3);
		BasePanel panelSouth = new BasePanel();
		panelSouth.setOpaque(false);
		panelSouth.setLayout(panelSouthBorderLayout);
		// EAST pushes the OK and Cancel pair to the right edge of the south area.
		panelSouth.add(inputAreaPanel, BorderLayout.EAST);

		// MainPanel(自分自身)にBorder Layoutを設定します
		setLayout(new BorderLayout(5, 3));
		setOpaque(true);
		setBackground(selectBackColor);

		add(panelNorth, BorderLayout.NORTH);
		add(panelSouth, BorderLayout.SOUTH);
	}

	/**
	 *  OK Buttonを押された場合の処理
	 */
	private void chgTimerOKButton() {

		int iCloseStatus = 0;

		// FLI、PLI、不確実時間補正値の順に入力チェック
		boolean checkOK = checkTextFieldFliTov();

		// Checks run FLI, PLI, margin and stop at the first failure, so only one error message is
		// shown however many fields are bad.
		if(checkOK == true) {
			checkOK = checkTextFieldPliTov();
			if(checkOK == true) {
				checkOK = checkTextFieldMargin();
			}
		}

		if(checkOK == true) {
			// 入力チェックOK
		} else {
			// 入力データがおかしい時
			// メッセージ表示
			GuidanceManager  guide = GuidanceManager.getInstance();
			// The error text is fetched by fixed message numbers through the controller's common
			// data control.
			RJDataMsg  cfgMsgData = RJCom.getMsg(mlodController.getCommonDataControl(),
													610,
													59060);

			// The message dialog offers a single OK button, which is also the initial button.
			String  buttonMsg[] = {guide.getFieldValue("STRING_BTN_OK")};

			int iNoButton = 0;
			String initButton = buttonMsg[iNoButton];

			RJComDialog.show(
					this,
					cfgMsgData,
					0,
					buttonMsg,
					initButton );

			// Returning here keeps the dialog open with miCloseStatus unchanged, so the user can
			// correct the entry.
			return;
		}

		// クローズステータスを更新
		iCloseStatus = 10;
		// 10 is what callers see from getDialogCloseStatus to know the new values were accepted.
		miCloseStatus = iCloseStatus;

		doCloseDialog();
		// removeAll only detaches the children; this panel still holds the text fields, so the
		// getChange methods can still read them afterwards.
		this.removeAll();
	}


	/**
	 *  Cancel Buttonを押された場合の処理
	 */
	private void chgTimerCancelButton() {

		// クローズステータスを更新
		miCloseStatus = 0;

		// Cancel sets 0 explicitly so callers ignore whatever was typed.
		doCloseDialog();
		this.removeAll();
	}


	/**
	 * An empty field passes as "no change"; otherwise the accepted range is whatever
	 * PortTimer.chkFliTov enforces, since the class's FLI constants are used only for display.
	 */
	private boolean checkTextFieldFliTov() {

		// 入力欄
		String fliTOV = fliInfoDataText.getText();

		if(fliTOV.length() != 0){

			// The empty true branch falls through to the final return of true.
			if (PortTimer.chkFliTov(Integer.parseInt(fliTOV))) {

			} else {
				return CHANGETIMER_FALSE;
			}
		} else {
			// 未入力の場合は変更なしとしてOK
			return CHANGETIMER_TRUE;
		}

		return CHANGETIMER_TRUE;
	}

	/**
	 * Same pattern as the FLI check, using PortTimer.chkPliTov.
	 */
	private boolean checkTextFieldPliTov() {

		// 入力欄
		String pliTOV = pliInfoDataText.getText();

		if(pliTOV.length() != 0){

			if (PortTimer.chkPliTov(Integer.parseInt(pliTOV))) {

			} else {
				return CHANGETIMER_FALSE;
			}
		} else {
			// 未入力の場合は変更なしとしてOK
			return CHANGETIMER_TRUE;
		}

		return CHANGETIMER_TRUE;
	}

	/**
	 * Same pattern as the FLI check, using PortTimer.chkMargin.
	 */
	private boolean checkTextFieldMargin() {

		// 入力欄
		String margin = marginInfoDataText.getText();

		if(margin.length() != 0){

			if (PortTimer.chkMargin(Integer.parseInt(margin))) {

			} else {
				return CHANGETIMER_FALSE;
			}
		} else {
			// 未入力の場合は変更なしとしてOK
			return CHANGETIMER_TRUE;
		}

		return CHANGETIMER_TRUE;
	}

}
