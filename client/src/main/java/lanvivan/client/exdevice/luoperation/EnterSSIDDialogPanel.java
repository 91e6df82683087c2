/*
 * Builds a dialog panel in which the user types an SSID of up to four characters, parsed as
 * hexadecimal, into an auto-completing combo box and confirms it with OK or Cancel. The
 * constructor copies the defined SSIDs from the data control's SSID manager, then initializePanel
 * creates the controls and buildPanelLayout arranges them, so the controls must exist before
 * layout. Both buttons send their action command strings to doActionCommand. On OK it checks the
 * entry against the usable SSIDs, stores the parsed value and a close status, and closes; if the
 * check fails it shows an error dialog instead. Callers read getInputSSID and getDialogCloseStatus
 * once the dialog has closed.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.AutoCompleteComboBox;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.SsidInfo;
import lanvivan.client.exdevice.data.SsidManager;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.text.HexStringDocument;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class EnterSSIDDialogPanel extends DialogClosablePanel {

	/**
	 * Supplies the SSID manager used for both checks and the common data control used to look up
	 * the error message.
	 */
	protected LuOperationDataControl mlodDataController ;

	/**
	 * Target value passed by the caller; isInputComplete treats -1 as a request for the unfiltered
	 * usable-SSID list.
	 */
	protected int miTargetSLPR ;
	
	/**
	 * A copy of the manager's list taken at construction, so later changes to the manager are not
	 * seen here; doSSIDChanged casts each element to Integer.
	 */
	protected ArrayList marlDefinedSSIDList ;

	protected JComboBox mcmbEnterSSID ;
	
	protected JButton mbtnOK ;
	
	protected JButton mbtnCancel ;

	/**
	 * Holds -1 until OK passes validation, then the parsed hexadecimal value.
	 */
	protected int miInputSSID ;

    
	/**
	 * The fields must be set before initializePanel runs, because the combo box model is built
	 * from the data controller and the target value.
	 */
	public EnterSSIDDialogPanel(LuOperationDataControl lodDataControl, int iSLPR) {
		
		mlodDataController = lodDataControl ;

		miTargetSLPR = iSLPR ;
		
		SsidManager ssidManager = mlodDataController.getSsidManager() ;
		Collection cllSpecifiedSSID = ssidManager.getSsidList() ;
		marlDefinedSSIDList = new ArrayList(cllSpecifiedSSID) ; 

		initializePanel() ;
		buildPanelLayout() ;
	}
	

	/**
	 * Logs the key and its modifiers. An Escape that no earlier handler consumed closes the dialog
	 * and is consumed, so nothing else reacts to it; every other key is ignored.
	 */
	public void keyEventFromStable(KeyEventStable kes, KeyEvent keyEvent) {

		int iKeyCode = keyEvent.getKeyCode() ;
		int iModifiers = keyEvent.getModifiers() ;
		String strKeyText = KeyEvent.getKeyText(iKeyCode) ;
		String strModifiersText = KeyEvent.getKeyModifiersText(iModifiers) ;
		
		String strKeyEventStable = kes.getClass().getName() ;
		DebugUtilities.debugPrintln(
						strKeyEventStable + " : transferKeyEvent." ) ;
		DebugUtilities.debugPrintln("\t [" 
						+ strModifiersText
						+ " + " + strKeyText
						+ "]"
				) ;
		
		boolean bConsumed = keyEvent.isConsumed() ;
		
		if( !bConsumed ){
			
			if( iKeyCode == KeyEvent.VK_ESCAPE ){
				
				doCloseDialog() ;
				
				keyEvent.consume() ;
			}
		}
	}
	

	/**
	 * Fixed four-pixel margin on every side of the panel.
	 */
	public Insets getInsets() {

		return new Insets(4 ,4 ,4 ,4) ;
	}
	

	public int getInputSSID() {
		
		return miInputSSID ;
	}
	

	public int getDialogCloseStatus() {
		
		return miCloseStatus ;
	}
	/**
	 * 0 by default and after Cancel, 10 after a validated OK; closing with Escape leaves the value
	 * unchanged.
	 */
	protected int miCloseStatus = 0 ;
	

	protected void initializePanel() {

		// Reset so getInputSSID reports -1 unless OK later succeeds.
		miInputSSID = -1 ;

		GuidanceManager guidanceManager = GuidanceManager.getInstance() ;
		ColorManager colorManager = ColorManager.getInstance() ;

		Color clrBackgroundSelected = colorManager.getSelectedLineBackground() ;
		Color clrForegroundSelected = colorManager.getSelectedLineForeground() ;
		Color clrForegroundDefault = colorManager.getDefaultCharacterColor() ;
		Color clrBackgroundDefault = Color.white ;
		
		// The editor accepts at most four characters, and those characters are later parsed in
		// base 16; for example "1A2F" becomes 4096 + 2560 + 32 + 15 = 6703.
		HexStringDocument hsdText = new HexStringDocument() ;
		hsdText.setStringLengthLimit(4) ;
		
		FontManager fontManager = FontManager.getInstance() ;
		Font ftControl = fontManager.getNormalFont() ;

		
		// The model depends on the data controller and the target, which is why the constructor
		// sets both before this method runs.
		ComboBoxModel cmbModel =
			new SSIDSpecificationComboBoxModel(
						mlodDataController, miTargetSLPR) ;
		ListCellRenderer lcrRenderer = new DefaultListCellRenderer() ;

		AutoCompleteComboBox cmbSpecifySSID = new AutoCompleteComboBox() ;
		cmbSpecifySSID.setModel(cmbModel) ;
		cmbSpecifySSID.setRenderer(lcrRenderer) ;
		cmbSpecifySSID.setEditorDocument(hsdText) ;

		// The cast assumes the combo box editor's component is a JTextField; the styling below
		// applies to that field.
		JTextField txtSpecifySSID =
			(JTextField)cmbSpecifySSID.getEditor().getEditorComponent() ;
		
		txtSpecifySSID.setFont(ftControl) ;
		txtSpecifySSID.setCaretColor(clrForegroundDefault);
		txtSpecifySSID.setHorizontalAlignment(JTextField.CENTER) ;
		txtSpecifySSID.setSelectedTextColor(clrForegroundSelected) ;
		txtSpecifySSID.setSelectionColor(clrBackgroundSelected) ;
		txtSpecifySSID.setBackground(clrBackgroundDefault) ;
		txtSpecifySSID.setForeground(clrForegroundDefault) ;
		

		mcmbEnterSSID = cmbSpecifySSID ;

		// One listener serves both buttons; the action command string picks the branch in
		// doActionCommand.
		ActionListener alAction = new ActionListener() {
			public void actionPerformed(ActionEvent e){
				String strCommand = e.getActionCommand() ;
				doActionCommand(strCommand) ;
			}
		} ;
		

		// The same key string is used for the guidance lookup and as the action command, which is
		// the value doActionCommand compares against.
		String btnOK = "STRING_BTN_OK" ;
		String strOK = guidanceManager.getFieldValue( btnOK ) ;
		Color scGuidance = guidanceManager.getFieldColor( btnOK ) ;
		JButton btnOk = new BaseButton(strOK) ;
		btnOk.setForeground( scGuidance );
		btnOk.setActionCommand( btnOK ) ;
		btnOk.addActionListener(alAction);
		mbtnOK = btnOk ;
		

		String btnCancel = "STRING_BTN_CANCEL" ;
		String strCancel = guidanceManager.getFieldValue( btnCancel ) ;
		Color scGuidance2 = guidanceManager.getFieldColor( btnCancel ) ;
		JButton btnCancelButton = new BaseButton(strCancel) ;
		btnCancelButton.setForeground( scGuidance2 );
		btnCancelButton.setActionCommand( btnCancel ) ;
		btnCancelButton.addActionListener(alAction);
		mbtnCancel = btnCancelButton ;
	}
	

	protected void buildPanelLayout() {

		GuidanceManager guidanceManager = GuidanceManager.getInstance() ;
		ColorManager colorManager = ColorManager.getInstance() ;


		String strTitle = guidanceManager.getFieldValue( "STRING_TTL_SETSSID" ) ;
		TitlePanel titleLine = new TitlePanel( strTitle ) ;

		TitleAndFieldListPanel alFieldList =
			new TitleAndFieldListPanel() ;
		
		String strSsid = guidanceManager.getFieldValue( "STRING_TTL_SSID" ) ;
		// The allowed range is shown in the field title, formatted from SSID_MIN and SSID_MAX by
		// createSSIDForDisplay.
		String strSSIDRange = 
			LUOperationUtilities.createSSIDForDisplay(SsidInfo.SSID_MIN)+
			"-"+
			LUOperationUtilities.createSSIDForDisplay(SsidInfo.SSID_MAX) ;
		strSsid += " ( " + strSSIDRange + " ) " ;

		alFieldList.addTitleAndField(
			new TitleAndFieldListPanel.TitleAndFieldItem(strSsid, mcmbEnterSSID)
		) ;
		
		BorderLayout blInputArea = new BorderLayout(5 ,3) ;
		BasePanel pnlInputArea = new BasePanel() ;
		pnlInputArea.setLayout( blInputArea ) ;
		pnlInputArea.setOpaque( false );
		pnlInputArea.add(alFieldList, BorderLayout.NORTH) ;
		
		// One row with as many columns as needed puts OK and Cancel side by side; adding the row
		// on the EAST side of the base panel aligns it to the right.
		GridLayout glCommandArea = new GridLayout(1 ,0 ,5 ,3) ;
		InputAreaPanel pnlCommandArea = new InputAreaPanel() ;
		pnlCommandArea.setLayout( glCommandArea );
		pnlCommandArea.setOpaque( false );
		pnlCommandArea.add(mbtnOK);
		pnlCommandArea.add(mbtnCancel);
		
		BorderLayout blCommandAreaBase = new BorderLayout(5 ,3) ;
		BasePanel pnlCommandAreaBase = new BasePanel() ;
		pnlCommandAreaBase.setLayout( blCommandAreaBase );
		pnlCommandAreaBase.setOpaque( false );
		pnlCommandAreaBase.add(pnlCommandArea, BorderLayout.EAST);
		

		Color clrBase = colorManager.getPanelAreaBackground() ;
		BorderLayout blBase = new BorderLayout(5 ,3) ;
		
		// The title goes at the top, the SSID field in the middle and the buttons at the bottom.
		setLayout( blBase );
		setBackground( clrBase ) ;
		setOpaque( true ) ;
		
		add(titleLine, BorderLayout.NORTH) ;
		add(pnlInputArea, BorderLayout.CENTER) ;
		add(pnlCommandAreaBase, BorderLayout.SOUTH) ;
	}


	/**
	 * Dispatches on the action command string. The method is synchronized, so two commands cannot
	 * be handled at the same time on one panel.
	 */
	protected synchronized void doActionCommand(String strCommand) {
		
		putLog("do action [" + strCommand + "].") ;

		// A null or blank command only logs a stack trace and returns.
		if( (strCommand == null) || strCommand.trim().equals("") ){

			DebugUtilities.printStackTrace("\u30b3\u30de\u30f3\u30c9\u304c\u4e0d\u6b63\u3067\u3059\u3002") ;
	
			return ;	// do nothing.
			
		} else if( strCommand.equals("STRING_BTN_OK") ){

			// The wait cursor covers both the success and the error branch, and is restored after
			// either one.
			setWaitCursor();
			
			if( isInputComplete() ){
				// isInputComplete has already parsed this same selected item and found it in the
				// usable list, so this base-16 parse repeats a conversion that succeeded.
				miInputSSID = Integer.parseInt(
						(String)mcmbEnterSSID.getSelectedItem(), 16) ;
				miCloseStatus = 10 ;
				doCloseDialog() ;
			} else {
				// The error message is fetched by its two codes from the common data control,
				// logged, and shown with a single option labelled with the OK text.
				RJDataMsg errMsg = RJCom.getMsg(
									mlodDataController.getCommonDataControl(),
									610,
									59065) ;
				
				putLog( errMsg.getMessage() ) ;
				
				GuidanceManager guidanceManager = GuidanceManager.getInstance() ;
				String btnOK = "STRING_BTN_OK" ;
				String strOK = guidanceManager.getFieldValue( btnOK ) ;
				Object[] objOptions = new Object[1] ;
				objOptions[0] = strOK ;
				Object objDefaultOption = objOptions[0] ;

				RJComDialog.show(this ,errMsg
							,0, objOptions, objDefaultOption) ;
			}
			
			setDefaultCursor();

		} else if( strCommand.equals("STRING_BTN_CANCEL") ){

			// Cancel records status 0 and closes without touching miInputSSID.
			miCloseStatus = 0 ;
			doCloseDialog() ;
			
			return ;
			
		} else {
	
			// Any other command only logs a stack trace.
			DebugUtilities.printStackTrace("\u51e6\u7406\u304c\u672a\u5b9f\u88c5\u3067\u3059\u3002") ;
	
			return ;	// do nothing.
			
		}
	}
	

	/**
	 * Enables OK only when the editor text is non-blank, passes SsidInfo.chkSsid and is not one of
	 * the already defined SSIDs. For example, if 16 is defined, typing "10" (hex 16) disables OK.
	 */
	protected void doSSIDChanged(DocumentEvent documentEvent) {

		boolean bOKEnabled = true ;

		Document document = documentEvent.getDocument() ;
		int iEndPos = document.getLength() ;
		
		String strEnterSSID = null ;
		try{
			strEnterSSID = document.getText(0 ,iEndPos) ;
		} catch(BadLocationException e){
			// An unreadable document is treated as empty, which disables OK.
			strEnterSSID = "" ;
		}
		
		if( (strEnterSSID != null) && strEnterSSID.trim().equals("") ){
			bOKEnabled = false ;
		} else {
			int iEnterSSID = Integer.parseInt(strEnterSSID,16);
			if( !SsidInfo.chkSsid(iEnterSSID)){
				bOKEnabled = false ;
			} else {
				bOKEnabled = true;
				Iterator itrSpecifiedSSID = marlDefinedSSIDList.iterator() ;
				while( itrSpecifiedSSID.hasNext() ){
					if( iEnterSSID == ((Integer)itrSpecifiedSSID.next()).intValue() ){
						bOKEnabled = false;
						break ;
					}
				}
			}
		}
		
		mbtnOK.setEnabled(bOKEnabled) ;
	}


	/**
	 * Returns true only when the selected text parses as hexadecimal, passes chkSsid and appears
	 * in the usable-SSID collection. Text that fails to parse becomes -1 before the range check.
	 */
	private boolean isInputComplete(){

		boolean bIncomplete = false ;
		
		String strSsid = (String)mcmbEnterSSID.getSelectedItem();
		
		int iSsid = -1 ;
		try {
			iSsid = Integer.parseInt(strSsid, 16);
		}catch(NumberFormatException eNF) {
			iSsid = -1;
		}
	
		if( !SsidInfo.chkSsid(iSsid )){
			bIncomplete = false ;
		} else {
			Collection cllUsableSSID = null ;
			SsidManager ssidManager = mlodDataController.getSsidManager() ;
			// A target of -1 means no target was given, so the overall usable list is searched
			// instead of the list for one target.
			if( miTargetSLPR != -1 ){
				cllUsableSSID = ssidManager.getUsableSsid(miTargetSLPR) ;
			} else {
				cllUsableSSID = ssidManager.getUsableSsid() ;
			}
			Iterator itrUsableSSID = cllUsableSSID.iterator() ;
			while( itrUsableSSID.hasNext() ){
				if( iSsid == ((Integer)itrUsableSSID.next()).intValue() ){
					bIncomplete = true;
					break ;
				}
			}
		}
		
		return bIncomplete ;
	}

}
