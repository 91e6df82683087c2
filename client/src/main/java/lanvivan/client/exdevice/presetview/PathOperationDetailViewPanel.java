/*
 * Shows one preset path entry read-only in a dialog panel: port name, WWN, logical unit number,
 * characteristic, external group and any error message. createCenterPanel builds the value labels
 * and a wrapping, non-editable error text area, pairing each with a title looked up by key in
 * GuidanceManager. updateData later writes into those same fields, so it depends on
 * createCenterPanel having created them first. It fills them from the ExternalLu inside a
 * PresetDetailViewDataChangeStatus. keyEventFromStable closes the dialog on an unconsumed Escape
 * key, and getInsets gives a fixed 4-pixel margin.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel.TitleAndFieldItem;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * Declared final, so changes to the layout or the update rules belong in this class rather than in
 * a subclass.
 */
public final class PathOperationDetailViewPanel extends AbstractPresetDetailViewPanel {
	
	// No initializers: the superclass constructor sets these through createCenterPanel, and an
	// initializer would run after it and clear them.
	private JLabel mlblPortName;
	private JLabel mlblWWNName;
	private JLabel mlblUnitNumber;
	private JLabel mlblCharacteristic;
	private JLabel mlblExternalGroup;
	/**
	 * A text area rather than a label, so long error messages wrap inside the scroll pane built in
	 * createCenterPanel.
	 */
	private JTextArea mtxaErrorMessage;
	/**
     * コンストラクタです.<br>
     * 暗黙的にスーパークラスの引数なしコンストラクタがコールされます.
     */
	public PathOperationDetailViewPanel() {
		super();
	}
	
	/**
     * コンストラクタです.<br>
     * 
     * @param str ダイアログに表示するタイトル文字列
     */
    public PathOperationDetailViewPanel(String str) {
		super(str);
	}

    /**
     * このサブクラスで使用する部品の配置をPanelに対して行います.<br>
     * 
     * @return 初期配置済みのPanel
     */
    protected javax.swing.JPanel createCenterPanel() {
    	/* フォント */
    	FontManager fntmgrRef = FontManager.getInstance();
    	Font fntViewLabel = fntmgrRef.getViewLabelFont();
    	Font fntViewError = fntmgrRef.getErrorFont();

    	/* 文字色 */
    	ColorManager clrmgrRef = ColorManager.getInstance();
    	Color colChars = clrmgrRef.getDefaultCharacterColor();
    	Color colBadChars = clrmgrRef.getErrorDataForeground();
		
		/* 選択色 */
    	Color colSelectionFg = clrmgrRef.getSelectedLineForeground();
    	Color colSelectionBg = clrmgrRef.getSelectedLineBackground();

    	/* ポート名*/
    	mlblPortName = new JLabel();
    	mlblPortName.setFont(fntViewLabel);
    	mlblPortName.setForeground(colChars);

    	/* WWN種別 */
    	mlblWWNName = new JLabel();
    	mlblWWNName.setFont(fntViewLabel);
    	mlblWWNName.setForeground(colChars);

    	/* 論理ユニット番号 */
    	mlblUnitNumber = new JLabel();
    	mlblUnitNumber.setFont(fntViewLabel);
    	mlblUnitNumber.setForeground(colChars);

    	/* 特性 */
    	mlblCharacteristic = new JLabel();
    	mlblCharacteristic.setFont(fntViewLabel);
    	mlblCharacteristic.setForeground(colChars);
    	
    	/* グループ */
        mlblExternalGroup = new JLabel();
        mlblExternalGroup.setFont(fntViewLabel);
        mlblExternalGroup.setForeground(colChars);
        
    	/* エラーメッセージ */
        JTextArea txaError = new JTextArea();
        // Selected error text uses the application's selected-line colors, so the text area
        // matches the rest of the UI when the user selects text in it.
        txaError.setSelectedTextColor(colSelectionFg);
        txaError.setSelectionColor(colSelectionBg);
        txaError.setFont(fntViewLabel);
        txaError.setForeground(colChars);
        // Transparent so the panel background shows through; the scroll pane and its viewport are
        // also made transparent below for the same reason.
        txaError.setOpaque(false);
        // Wraps at word boundaries, so a long message folds onto new lines inside the scroll area
        // instead of scrolling sideways.
        txaError.setLineWrap(true);
        txaError.setWrapStyleWord(true);
         // Not editable but still selectable, so the message can be selected and copied but not
         // changed.
         txaError.setEditable(false);
        
        // Kept in a field so updateData can replace the message text later.
        this.mtxaErrorMessage = txaError;

    	
    	/* ポート情報表示部 */
    	GuidanceManager gmgrRef = GuidanceManager.getInstance();
    	// Each row pairs a title string, fetched from GuidanceManager by its key, with one of the
    	// value labels created above.
    	TitleAndFieldListPanel tfpPathInformation = new TitleAndFieldListPanel();
    	String strTmp = null;
    	
    	//STRING_LBL_PORTNAME ポート名
		strTmp = gmgrRef.getFieldValue("STRING_LBL_PORTNAME");
		tfpPathInformation.addTitleAndField(
				new TitleAndFieldItem(
						strTmp,
						this.mlblPortName));
		
		//STRING_LBL_WWN WWN種別
		strTmp = gmgrRef.getFieldValue("STRING_LBL_WWN");
		tfpPathInformation.addTitleAndField(
				new TitleAndFieldItem(
						strTmp,
						this.mlblWWNName));
		
		//STRING_LBL_LOGICALUNITNUMBER 論理ユニット番号
		strTmp = gmgrRef.getFieldValue("STRING_LBL_LOGICALUNITNUMBER");
		tfpPathInformation.addTitleAndField(
				new TitleAndFieldItem(
						strTmp,
						this.mlblUnitNumber));
		
		//STRING_LBL_CHARACTERISTIC 特性
        strTmp = gmgrRef.getFieldValue("STRING_LBL_CHARACTERISTIC");
        tfpPathInformation.addTitleAndField(
        		   new TitleAndFieldItem(
        				   strTmp,
        				   this.mlblCharacteristic));
		
		//STRING_LBL_GROUP グループ
		strTmp = gmgrRef.getFieldValue("STRING_LBL_GROUP");
		tfpPathInformation.addTitleAndField(
				new TitleAndFieldItem(
						strTmp,
						this.mlblExternalGroup));
		
		TitleAndFieldListPanel pnlPathInformation = tfpPathInformation;
	
		/* エラーメッセージ表示部 */
    	TitleAndFieldListPanel tfpErrorMessageView = new TitleAndFieldListPanel();
    	
    	//STRING_LBL_ERRORMESSAGE エラーメッセージ
		strTmp = gmgrRef.getFieldValue("STRING_LBL_ERRORMESSAGE");
		
		// The width request of 10 keeps the scroll pane from asking for more width than the rows
		// above, and the 60-pixel height bounds how much error text shows before scrolling.
		Dimension dmsErrorMessageScroll = new Dimension(10, 60);
		Border bdrEmpty = BorderFactory.createEmptyBorder();

		JScrollPane scrollError = new BaseScrollPane(txaError);
		scrollError.setPreferredSize(dmsErrorMessageScroll);
		// An empty border removes the scroll pane's default frame so the error area blends into
		// the panel.
		scrollError.setBorder(bdrEmpty);
		scrollError.setOpaque(false);
		// The viewport paints its own background, so it must be made transparent too or it would
		// hide the panel behind the transparent text area.
		scrollError.getViewport().setOpaque(false);
		
		tfpErrorMessageView.addTitleAndField(
				new TitleAndFieldItem(
						strTmp,
						scrollError));
		TitleAndFieldListPanel pnlErrorMessageView = tfpErrorMessageView;
		
		/* メイン */
		BorderLayout brdCenter = new BorderLayout(5, 3);
		JPanel pnlCenter = new BasePanel();
		pnlCenter.setLayout(brdCenter);
		pnlCenter.setOpaque(false);
		// In a BorderLayout the NORTH rows keep their preferred height, and the error view in
		// CENTER takes whatever height is left.
		pnlCenter.add(pnlPathInformation, BorderLayout.NORTH);
		pnlCenter.add(pnlErrorMessageView, BorderLayout.CENTER);
		
		/* 地塗り */
		Dimension dmsBase = new Dimension(420, 240);
		BorderLayout brdBase = new BorderLayout(5, 3);
		JPanel pnlBase = new BasePanel();
		pnlBase.setLayout(brdBase);
		pnlBase.setOpaque(false);
		pnlBase.setPreferredSize(dmsBase);
		pnlBase.add(pnlCenter, BorderLayout.CENTER);

		return pnlBase;
	}

    /**
     * データの更新を行います.<br>
     * 
     * @param stable データ変更の発生したオブジェクト
     * @param status ステータス
     */
    public void updateData(DataChangeStable stable, Object status){
    	// Only a data-change status updates the display; the initialize status takes no action
    	// here, and any other status is only logged.
    	if (status instanceof PresetDetailViewInitializeStatus) {    		
    		/* プリセット詳細表示の初期化時に特化した処理を行う場合は、
    		 * ここに処理を記述する */
    		
    	} else if(status instanceof PresetDetailViewDataChangeStatus) {
    		/* 引数として保持しているstatusをキャスト */
    		PresetDetailViewDataChangeStatus pdvdcs = 
    			(PresetDetailViewDataChangeStatus) status;
    		
    		/* 表示データを取得 */
    		GuidanceManager gmgrRef = GuidanceManager.getInstance();

        	String strTmp = gmgrRef.getFieldValue("STRING_DAT_MODIFYSYMBOL");
    		// Assumes the view data is an ExternalLu; any other PresetData subtype makes this cast
    		// throw ClassCastException.
    		ExternalLu edtmpLu = (ExternalLu) pdvdcs.getViewData();

    		// ポート名
    		String portName = edtmpLu.getPortName();
    		
    		// WWN種別
    		String wwnName = edtmpLu.getWwnInfo().toString();

    		// 論理ユニット番号
    		String unitName = LUOperationUtilities.createLUNForDisplay(edtmpLu.getLun());
    		
    		// 特性
    		String characteristic = edtmpLu.getDeviceInfo().getCharacteristic();

    		// グループ
    		ExternalDevice tmpExDev = edtmpLu.getDeviceInfo();
            int exg = tmpExDev.getExg();
            int pgid = tmpExDev.getPgid();
            // The group text is the EXGHEADER prefix followed by the display name built from exg
            // and pgid. This replaces the modify symbol fetched above, so that value never reaches
            // a label.
            strTmp = gmgrRef.getFieldValue("STRING_DAT_EXGHEADER");
            strTmp += LUOperationUtilities.createExternalGroupNameForDisplay(exg, pgid);
            
            // エラーメッセージ            
            RJDataMsg msgErrorInfo = edtmpLu.getErrInfo();
            // A nonzero error code shows the message with newlines turned into spaces, so the text
            // area does its own wrapping. Code 0 gives an empty string, which clears any message
            // left from a previous entry.
            String msgError = 
            	msgErrorInfo.getErrorCode() != 0
            	? msgErrorInfo.getMessage().replace('\n', ' ')
            	: "";
    		
    		
    		// All values are computed before any label is set, so an exception while reading the
    		// ExternalLu leaves the previous display unchanged rather than half updated.
    		this.mlblPortName.setText(portName);
    		this.mlblWWNName.setText(wwnName);
    		this.mlblUnitNumber.setText(unitName);
    		this.mlblCharacteristic.setText(characteristic);
    		this.mlblExternalGroup.setText(strTmp);
    		this.mtxaErrorMessage.setText(msgError);
    	} else {
    		// Unrecognized statuses change nothing on screen and are only written to the debug
    		// log.
    		DebugUtilities.debugPrintln(
    				"Unknown status [" +
    				status +
    				"]");
    	}
	}  

    
    /**
	 * キー情報を受け取ります.<br>
	 * 
	 * @param stable キーイベントの生じたオブジェクト
	 * @param evt キーイベント
	 */
    public void keyEventFromStable(KeyEventStable stable, KeyEvent evt) {
        int code = evt.getKeyCode();
		int modifiers = evt.getModifiers();
		String key = KeyEvent.getKeyText(code);
		String strModifiers = KeyEvent.getKeyModifiersText(modifiers);
		
		// The class of the sender and the key with its modifiers are logged before any handling,
		// to help trace which component forwarded the key.
		String strClass = stable.getClass().getName();
		DebugUtilities.debugPrintln(
				strClass + 
				" : " + 
				"transferKeyEvent.");
		
		DebugUtilities.debugPrintln(
				"\t [" +
				strModifiers +
				" + " + 
				key +
				"]");

		
		// イベントが既に消費済みかを判定。未消費の場合のみ有効のキーを処理
		if (!evt.isConsumed()) {
			/* ESC終了を受けた場合はこのインスタンスを閉じる */
			if (code == KeyEvent.VK_ESCAPE) {
				doCloseDialog();
				evt.consume();
			}
		}
	}
	
	/* (非 Javadoc)
	 * @see java.awt.Container#getInsets()
	 */
	public java.awt.Insets getInsets() {
		// Returns a fixed 4-pixel margin on every side in place of the insets Container would
		// compute; a new Insets object is made on each call.
		int top = 4;
		int left = 4;
		int bottom = 4;
		int right = 4;
		
		return new Insets(top, left, bottom, right);
	}
}
