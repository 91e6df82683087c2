/*
 * Shows one port-attribute change preset read-only: port name, port attribute, PCB mode, FLITov,
 * PLITov, margin and any error message. createCenterPanel builds the value labels and a wrapping
 * error text area, titled from GuidanceManager keys. updateData fills them from the modified
 * PortAttribute in a PresetDetailViewDataChangeStatus, so it needs those fields to exist first.
 * Changed values are shown as original, then the modify symbol, then the new value. The two static
 * converters turn attribute and PCB-mode codes into display text.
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
import lanvivan.client.exdevice.data.PortAttribute;
import lanvivan.client.exdevice.data.PortInfo;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * Package-private, as are both constructors, so only code in this package can create this panel.
 */
class PortAttributeChangePresetDetailViewPanel 
extends AbstractPresetDetailViewPanel {
	// No initializers: the superclass constructor sets these through createCenterPanel, and an
	// initializer would run after it and clear them.
	protected JLabel mlblPortName;
	protected JLabel mlblPortAttribute;
	protected JLabel mlblPCBMode;
	protected JLabel mlblFLITov;
	protected JLabel mlblPLITov;
	protected JLabel mlblMargin;
	protected JTextArea mtxaErrorMessage;
	
	PortAttributeChangePresetDetailViewPanel() {
		super();
	}

	PortAttributeChangePresetDetailViewPanel(String str) {
		super(str);
	}
		/**
		 * PCBモードより表示文字列を取得します.<br>
		 * 
		 * @param att PCBモード
		 * @return 表示文字列
		 */
		public static String convertToStringPCBMode(int att) {
			GuidanceManager gmgrRef = GuidanceManager.getInstance();
			String str = "";
			// Codes 2 and 1 map to the high-speed and standard texts. Code 3 and any other value
			// give the short no-data text, so 2 shows the high-speed string and 7 shows the
			// no-data string.
			if (att == 2) {
				str = gmgrRef.getFieldValue("STRING_DAT_MODEHIGHSPEED");
			} else if (att == 3) {
				str = gmgrRef.getFieldValue("STRING_DAT_NONEDATASHORT");
			} else if (att == 1) {
				str = gmgrRef.getFieldValue("STRING_DAT_MODESTANDARD");
			}
			else {
				str = gmgrRef.getFieldValue("STRING_DAT_NONEDATASHORT");
			}
			return str;
		}
		/**
		 * ポート属性より表示文字列を取得します
		 * 
		 * @param att ポート属性
		 * @return 表示文字列
		 */
		public static String convertToStringAttribute(int att) {
			String str = "";
			GuidanceManager gmgrRef = GuidanceManager.getInstance();
			// Codes 5, 3, 4 and 6 map to the initiator, target, RCU target and external texts, and
			// codes 1 and 2 give the short no-data text. Any other value, for example 9, falls to
			// the RCU target text, the same as code 4.
			if (att == 5) {
				str = gmgrRef.getFieldValue("STRING_TNN_INITIATOR");
			} else if (att == 3) {
				str = gmgrRef.getFieldValue("STRING_TNN_TARGET");
			} else if (att == 4) {
				str = gmgrRef.getFieldValue("STRING_TNN_RCUTARGET");
			} else if (att == 6) {
				str = gmgrRef.getFieldValue("STRING_TNN_EXTERNAL");
			} else if (att == 1) {
				str = gmgrRef.getFieldValue("STRING_DAT_NONEDATASHORT");
			} else if (att == 2) {
				str = gmgrRef.getFieldValue("STRING_DAT_NONEDATASHORT");
			} else {
				str = gmgrRef.getFieldValue("STRING_TNN_RCUTARGET");
			}
			return str;
		}
		/**
		 * データの更新を行います.<br>
		 * 
		 * @param stable データ変更の発生したオブジェクト
		 * @param status ステータス
		 */
		public synchronized void updateData(DataChangeStable stable, Object status) {
			// Only a data-change status updates the labels; the initialize status takes no action,
			// and any other status is only logged. The method is synchronized, so two updates on
			// the same panel cannot interleave.
			if (status instanceof PresetDetailViewInitializeStatus) {
				
				/* プリセット詳細表示の初期化時に特化した処理を行う場合は、
				 * ここに処理を記述する */
				
			} else if(status instanceof PresetDetailViewDataChangeStatus) {
				
				/* 引数として保持しているstatusをキャスト */
				PresetDetailViewDataChangeStatus pdvdcs = 
					(PresetDetailViewDataChangeStatus) status;
				
				
				/* 表示データを取得 */
				PortAttribute clsTmpModifiedPatt =
					(PortAttribute) (
							(PortAttribute) pdvdcs.getViewData()
							).getModified();

				// Every value shown, including the original attribute and timer values, is read
				// from the modified PortAttribute returned by getModified, not from the outer view
				// data. The second cast means getModified must return a PortAttribute.
				PortInfo portInfo = clsTmpModifiedPatt.getPortInfo();
				PortTimer timerClassTmp = portInfo.getTimer();

				/* 表示文字の作成 */
				GuidanceManager gmgrRef = GuidanceManager.getInstance();
				String strNoData = gmgrRef.getFieldValue("STRING_DAT_NONEDATASHORT");
		    	String strModifySymbol = gmgrRef.getFieldValue("STRING_DAT_MODIFYSYMBOL");
		    	
				String strDataChangeTmp = null;
				
				/* ポート名 */
				strDataChangeTmp = portInfo.toString();
				// Labels are set one by one as each value is built, so an exception partway leaves
				// earlier labels updated and later ones stale.
				this.mlblPortName.setText(strDataChangeTmp);
				
				/* ポート属性 */
				// オリジナルズの取得
				int iOrgPortAtt = clsTmpModifiedPatt.getOrgAttribute();
				int iModPortAtt = clsTmpModifiedPatt.getAttribute();
				strDataChangeTmp = PortAttributeChangePresetDetailViewPanel.
											convertToStringAttribute(iOrgPortAtt);
			
				// The change is shown only when the codes differ. For original 3 and modified 5
				// the label reads the target text, the modify symbol, then the initiator text;
				// equal codes show just the original text.
				if (iOrgPortAtt != iModPortAtt) {
					strDataChangeTmp = 
						strDataChangeTmp + 
						strModifySymbol + 
						PortAttributeChangePresetDetailViewPanel.
										convertToStringAttribute(iModPortAtt);			
				}
				this.mlblPortAttribute.setText(strDataChangeTmp);
				
				/* PCBモード */
				strDataChangeTmp = 
					PortAttributeChangePresetDetailViewPanel.
					convertToStringPCBMode(portInfo.getPcbSpeed());
				// PCB mode shows only the current speed, with no original-to-modified comparison.
				this.mlblPCBMode.setText(strDataChangeTmp);
				
				/* FLITov */
				int iOrgFliTov = timerClassTmp.getOrgFliTov();
				int iModFliTov = timerClassTmp.getFliTov();
				
				// A modified value of -1 shows the no-data text whatever the original is.
				// Otherwise original 2000 with modified 2000 shows "2000", and original 2000 with
				// modified 3000 shows "2000", the symbol, then "3000".
				if (iModFliTov == -1) {
					strDataChangeTmp = strNoData;					
				} else {
					strDataChangeTmp = String.valueOf(iOrgFliTov);					
					if (iOrgFliTov != iModFliTov) {
						strDataChangeTmp = 
							strDataChangeTmp + 
							strModifySymbol + 
							String.valueOf(iModFliTov);
					}					
				}
				this.mlblFLITov.setText(strDataChangeTmp);
				
				/* PLITov */
				int iOrgPliTov = timerClassTmp.getOrgPliTov();
				int iModPliTov = timerClassTmp.getPliTov();				
				
				// Same rule as FLITov: -1 in the modified value means no data, otherwise the
				// original is shown with the new value appended only when it differs.
				if (iModPliTov == -1) {
					strDataChangeTmp = strNoData;
				} else {
					strDataChangeTmp = String.valueOf(iOrgPliTov);
					if (iOrgPliTov != iModPliTov) {
						strDataChangeTmp = 
							strDataChangeTmp + 
							strModifySymbol + 
							String.valueOf(iModPliTov);
					}
				}
				this.mlblPLITov.setText(strDataChangeTmp);
				
				/* マージン */
				int iOrgMargin = timerClassTmp.getOrgMargin();
				int iModMargin = timerClassTmp.getMargin();				
						
				// Same -1 and changed-value rule as the two timer values above, applied to the
				// margin.
				if (iModMargin == -1) {
					strDataChangeTmp = strNoData;
				} else {
					strDataChangeTmp = String.valueOf(iOrgMargin);
					if (iOrgMargin != iModMargin) {
						strDataChangeTmp = 
							strDataChangeTmp + 
							strModifySymbol + 
							String.valueOf(iModMargin);
					}
				}
				this.mlblMargin.setText(strDataChangeTmp);
				
				/* エラーメッセージ */
				RJDataMsg msgErrorInfo = clsTmpModifiedPatt.getErrInfo();
		    	// A nonzero error code shows the message with newlines replaced by spaces; code 0
		    	// clears the area with an empty string.
		    	strDataChangeTmp = 
		    		msgErrorInfo.getErrorCode() != 0
		    		? msgErrorInfo.getMessage().replace('\n', ' ')
		    		: "";
		    	this.mtxaErrorMessage.setText(strDataChangeTmp);
				
		    	
			} else {
				// Unrecognized statuses are only written to the debug log and leave the display as
				// it was.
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
			// Fixed 4-pixel margin on every side in place of the insets Container would compute; a
			// new Insets object is returned on each call.
			int top = 4;
			int left = 4;
			int bottom = 4;
			int right = 4;
			
			return new Insets(top, left, bottom, right);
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

	    	/* ポート属性 */
	    	mlblPortAttribute = new JLabel();
	    	mlblPortAttribute.setFont(fntViewLabel);
	    	mlblPortAttribute.setForeground(colChars);

	    	/* PCBモード */
	    	this.mlblPCBMode = new JLabel();
	    	this.mlblPCBMode.setFont(fntViewLabel);
	    	this.mlblPCBMode.setForeground(colChars);

	    	/* FLITov */
	    	this.mlblFLITov = new JLabel();
	    	this.mlblFLITov.setFont(fntViewLabel);
	    	this.mlblFLITov.setForeground(colChars);
	    	
	    	/* PLITov */
	        this.mlblPLITov = new JLabel();
	        this.mlblPLITov.setFont(fntViewLabel);
	        this.mlblPLITov.setForeground(colChars);

	        /* マージン */
	        this.mlblMargin = new JLabel();
	        this.mlblMargin.setFont(fntViewLabel);
	        this.mlblMargin.setForeground(colChars);
	        
	    	/* エラーメッセージ */
	        JTextArea txaError = new JTextArea();
	        // Selected text uses the application's selected-line colors; the area is transparent,
	        // word-wrapping and read-only but still selectable.
	        txaError.setSelectedTextColor(colSelectionFg);
	        txaError.setSelectionColor(colSelectionBg);
	        txaError.setFont(fntViewLabel);
	        txaError.setForeground(colChars);
	        txaError.setOpaque(false);
	        txaError.setLineWrap(true);
	        txaError.setWrapStyleWord(true);
	         txaError.setEditable(false);
	        
	        this.mtxaErrorMessage = txaError;

	    	
	    	/* ポート情報表示部 */
	    	GuidanceManager gmgrRef = GuidanceManager.getInstance();
	    	// Six rows, each pairing a title fetched from GuidanceManager by key with the value
	    	// label that updateData fills.
	    	TitleAndFieldListPanel tfpPathInformation = new TitleAndFieldListPanel();
	    	String strTmp = null;
	    	
	    	//STRING_LBL_PORTNAME ポート名
			strTmp = gmgrRef.getFieldValue("STRING_LBL_PORTNAME");
			tfpPathInformation.addTitleAndField(
					new TitleAndFieldItem(
							strTmp,
							this.mlblPortName));
			
			//STRING_LBL_ATTRIBUTE ポート属性
			strTmp = gmgrRef.getFieldValue("STRING_LBL_ATTRIBUTE");
			tfpPathInformation.addTitleAndField(
					new TitleAndFieldItem(
							strTmp,
							this.mlblPortAttribute));
			
			//STRING_LBL_PCBMODE PCBモード
	        strTmp = gmgrRef.getFieldValue("STRING_LBL_PCBMODE");
	        tfpPathInformation.addTitleAndField(
	        		   new TitleAndFieldItem(
	        				   strTmp,
	        				   this.mlblPCBMode));
			
			//STRING_LBL_FLITOV FLITov
			strTmp = gmgrRef.getFieldValue("STRING_LBL_FLITOV");
			tfpPathInformation.addTitleAndField(
					new TitleAndFieldItem(
							strTmp,
							this.mlblFLITov));
			
			//STRING_LBL_PLITOV PLITov
			strTmp = gmgrRef.getFieldValue("STRING_LBL_PLITOV");
			tfpPathInformation.addTitleAndField(
					new TitleAndFieldItem(
							strTmp,
							this.mlblPLITov));
			
			//STRING_LBL_MARGIN マージン
			strTmp = gmgrRef.getFieldValue("STRING_LBL_MARGIN");
			tfpPathInformation.addTitleAndField(
					new TitleAndFieldItem(
							strTmp,
							this.mlblMargin));
			
			TitleAndFieldListPanel pnlPathInformation = tfpPathInformation;
		
			/* エラーメッセージ表示部 */
	    	TitleAndFieldListPanel tfpErrorMessageView = new TitleAndFieldListPanel();
	    	
	    	//STRING_LBL_ERRORMESSAGE エラーメッセージ
			strTmp = gmgrRef.getFieldValue("STRING_LBL_ERRORMESSAGE");
			
			// A narrow width request and a 60-pixel height bound the error area before it scrolls.
			// The empty border and the transparent scroll pane and viewport let the panel
			// background show through.
			Dimension dmsErrorMessageScroll = new Dimension(10, 60);
			Border bdrEmpty = BorderFactory.createEmptyBorder();

			JScrollPane scrollError = new BaseScrollPane(txaError);
			scrollError.setPreferredSize(dmsErrorMessageScroll);
			scrollError.setBorder(bdrEmpty);
			scrollError.setOpaque(false);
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
			// The rows in NORTH keep their preferred height, and the error view in CENTER gets the
			// remaining space.
			pnlCenter.add(pnlPathInformation, BorderLayout.NORTH);
			pnlCenter.add(pnlErrorMessageView, BorderLayout.CENTER);
			
			/* 地塗り */
			Dimension dmsBase = new Dimension(420, 290);
			BorderLayout brdBase = new BorderLayout(5, 3);
			JPanel pnlBase = new BasePanel();
			pnlBase.setLayout(brdBase);
			pnlBase.setOpaque(false);
			pnlBase.setPreferredSize(dmsBase);
			pnlBase.add(pnlCenter, BorderLayout.CENTER);

			return pnlBase;
		}

}
