package lanvivan.client.dcr;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.Timer;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.SetPrestagingStart;

/**
 * <P>
 * 型：public GUI処理<br>
 * 名：RJDCR<br>
 * 機：DCR Panel<br>
 */
public class RJDCR extends RJComPanel{
	
	long m_updCacheSize = 0;

	ArrayList m_ArrSetData;						//Set情報格納用	
	
	boolean m_ModifyFlg;
	RJDCREndChk m_EndChk;
	
	Frame m_Topclass = null;					//DCR画面を管理するフレームクラス
	
	private Timer m_PrestTimer = new Timer(1000, null);

								
	//****************************
	//	COMPONENT
	//**************************** 
	RJComDnDTree m_DVTree = new RJComDnDTree();
	JTable m_DVTBL = new JTable();
	JButton m_ApplyBtn = new JButton();
	JButton m_CancelBtn = new JButton();
	
	RJComTextField m_fromLBA = new RJComTextField((short)2);
	RJComTextField m_toLBA = new RJComTextField((short)2);
	RJComTextField m_fromCC = new RJComTextField((short)2);
	RJComTextField m_fromHH = new RJComTextField((short)2);
	RJComTextField m_toCC = new RJComTextField((short)2);
	RJComTextField m_toHH = new RJComTextField((short)2);
		
	JButton m_Release = new JButton();
	JButton m_Set = new JButton();

	private JCheckBox m_PreChkBox = new JCheckBox();
	private JLabel m_ApplingLbl = new JLabel();
	private JProgressBar m_ApplyProgBar = new JProgressBar();

	JCheckBox jCheckBox1 = new JCheckBox();
	
	JCheckBox m_AreaChkBox = new JCheckBox();

	RJDataControl m_dc = null;
	ArrayList m_DDCRS = null;
	RJDataCULDEV m_DCULDEV = null;
	boolean m_TreeSetRel = false;
	boolean m_PreFlg = false;
	
	int FuncID = 4010;
	
	private String fillChar(String str,int fieldlen,int fillchar){
		
		System.out.println("fillChar Start");
		
		StringBuffer sb=new StringBuffer();
		// Pads on the left up to fieldlen, so ("7", 3, '0') gives "007". A string already at or
		// over fieldlen is returned unchanged, never cut.
		for(int i=0;i<fieldlen-str.length();i++){
			sb.append((char)fillchar);
		}
		sb.append(str);
		
		System.out.println("fillChar End");
		return sb.toString();
	}		

	/**************************************************************************/
	void m_PopRelease_actionPerformed(ActionEvent e) {

		System.out.println("m_PopRelease_actionPerformed Start");
		
		Release();

		System.out.println("m_PopRelease_actionPerformed End");

	}
	/**************************************************************************/
	void releaseDCR(ActionEvent e) {
		System.out.println("releaseDCR Start");

		Release();

		System.out.println("releaseDCR End");
	}
	/**************************************************************************/
	private void Release() {

		System.out.println("Release Start");
		putLog("[DCR]", "[release]", "start", 0);

		Object[] opt = {RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
		RJDataMsg msg = getMsg(4010, 9060);
		// Any result other than 0 (OK) aborts before anything is released.
		if (RJComDialog.show(getDataCtl(), this, msg, 0, opt, opt[1]) != 0) {
			putLog("[DCR]", "[release]", "abort", 0);
			return;
		}

		// Both release modes are followed by Set_Release_CLPR and a refresh of the tree and cache
		// info.
		if (!jCheckBox1.isSelected()) {
			Release_Single();
			}
		else {
			Release_Mlt();
			}

		Set_Release_CLPR();
		
		showLDEVTree();
		showDCinfo();
		
		putLog("[DCR]", "[release]", "end", 0);
		
		System.out.println("Release End");
	}

	/**************************************************************************/
	void applyDCR(ActionEvent e) {
		
		m_ApplyBtn.setEnabled(false);
		m_CancelBtn.setEnabled(false);

		System.out.println("applyDCR Start");
		System.out.println("[DCR] Presting=" + m_PreChkBox.isSelected() + 
						":Set=" + chkSts());
		
		// Apply and Cancel stay disabled here only when prestagingApply succeeds; every other exit
		// re-enables them.
		if(m_PreChkBox.isSelected() && !chkSts()){
			//同時に設定完了のある場合はプリステージングはしない
			
			if(isPrestaging()){		//プリステージング指定時
				
				if(!ApplyMsg()){	//APAに進むかメッセージ
					m_ApplyBtn.setEnabled(true);
					m_CancelBtn.setEnabled(true);
					return;
				}
				
				//プリステージング動作
				if(!prestagingApply()){
					m_ApplyBtn.setEnabled(true);
					m_CancelBtn.setEnabled(true);
				}

			} 
			else {				//プリステージング対象外
				Object[] opt1 = {"OK"};
				RJComDialog.show(this, getMsg(110, 5030), 0, opt1, opt1[0]);
				m_ApplyBtn.setEnabled(true);
				m_CancelBtn.setEnabled(true);
			}
			
		} else {
			if(m_PreChkBox.isSelected()){
				if(isPrestaging()){
					// m_PreFlg keeps the user's answer so applyEnd can start prestaging once the
					// normal apply succeeds.
					m_PreFlg = ApplyMsg();
				} else {
					m_PreFlg = false;
				}
			} else {
				m_PreFlg = false;
			}
			
			// A non-zero result is a failure: pending prestaging start data is dropped and the
			// buttons come back. On zero the buttons stay disabled until applyEnd.
			if (super.apply(false) != 0) {
				m_DataControl.delPrestagingStart();
				m_ApplyBtn.setEnabled(true);
				m_CancelBtn.setEnabled(true);
			} else {
				m_ApplingLbl.setText(RJDCRgdata.DCR_DCRDOING_LBL.getGuidance());
				this.m_ApplingLbl.setVisible(true);
				m_ApplyProgBar.setVisible(false);
			}
		}
				    
		System.out.println("applyDCR End");
	}
	/**************************************************************************/
	void cancelDCR(ActionEvent e) {
		System.out.println("cancelDCR Start");
		
		// With no settings made, only the message is shown, without any cancel logging.
		if (!m_dc.IsSetOn()) {
			RJDataMsg msg = getMsg(110, 5030);
			Object[] opt = {"OK"};
			RJComDialog.show(this,msg, 0, opt, opt[0]);
			return;
		}


		putLog("[DCR]", "[cancel]", "start", 0);
		boolean rtn = cancel();
		putLog("[DCR]", "[cancel]", "rtn=" + rtn, 0);
		// Only a successful cancel drops the pending set data and resets the view.
		if (rtn) {
			m_ArrSetData = new ArrayList();
			hiddenSomeComponents();
			super.set_RestorViewFlg(false);
			showPanel(true);
			Panel_Change(false);
		}
		
		putLog("[DCR]", "[cancel]", "end", 0);
		
		System.out.println("cancelDCR End");
	}
	/**************************************************************************/
	public void rmvObj() {
		System.out.println("rmvObj Start");
		m_ApplyBtn = null;
		m_CancelBtn = null;
		m_Topclass = null;
		System.out.println("rmvObj End");
	}
	/**************************************************************************/
	public boolean setModify(boolean flg) {
		System.out.println("setModify Start");
		boolean rtn = super.setModify(flg);
		// Fields are cleared and buttons disabled only when the parent accepts the change. The
		// tooltips follow setEnabled because chgToolTip reads the enabled state.
		if (rtn) {
			m_fromLBA.setText("");
			m_toLBA.setText("");
			m_fromCC.setText("");
			m_toCC.setText("");
			m_fromHH.setText("");
			m_toHH.setText("");
			m_ApplyBtn.setEnabled(false);
			m_CancelBtn.setEnabled(false);
			chgToolTip(m_ApplyBtn);
			chgToolTip(m_CancelBtn);
		}
		System.out.println("setModify End");
		return rtn;
	}
	/**************************************************************************/
	void opTxtField_keyPressed(KeyEvent e, JTextField txt) {
		System.out.println("opTxtField_keyPressed Start");
		boolean flg = false;
		if (txt.getText().length() > 0) {
			flg = chgInputChar(e, m_Set);
		}
		m_Set.setEnabled(flg);
		chgToolTip(m_Set);
		System.out.println("opTxtField_keyPressed End");
	}
	/**************************************************************************/
	void mfTxtField_keyPressed(KeyEvent e, JTextField txt1, JTextField txt2,
			JTextField txt3) {
		System.out.println("mfTxtField_keyPressed Start");
		boolean flg = false;
		if (txt1.getText().length() > 0 && txt2.getText().length() > 0
				&& txt3.getText().length() > 0) {
			flg = chgInputChar(e, m_Set);
		}
		m_Set.setEnabled(flg);
		chgToolTip(m_Set);
		System.out.println("mfTxtField_keyPressed End");
	}
	/**************************************************************************/
	private boolean chgInputChar(KeyEvent e, JButton SetBtn) {
		
		System.out.println("chgInputChar Start");

		JTextField txt = (JTextField) e.getSource();
		boolean flg = false;
		int code = e.getKeyCode();
		String s = txt.getText();
		// Deletion keys are judged on the text as it stands before the key. With a selection, Set
		// stays enabled if anything would remain. Backspace needs at least two characters, so "5"
		// disables it. Delete disables only at caret 0 with at most one character.
		if (code == KeyEvent.VK_BACK_SPACE || code == KeyEvent.VK_DELETE) {
			int selLen = 0;
			if (txt.getSelectedText() != null)
				selLen = txt.getSelectedText().length();
			if (selLen > 0) {
				if (s.length() - selLen > 0)
					flg = true;
				else
					flg = false;
			} else {
				if (code == KeyEvent.VK_BACK_SPACE) {
					if (s.length() - 1 > 0)
						flg = true;
					else
						flg = false;
				} else {
					if (txt.getCaretPosition() == 0 && s.length() <= 1)
						flg = false;
					else
						flg = true;
				}
			}
		} else if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
			// Non-digit keys keep Set's current state and digits enable it.
			flg = SetBtn.isEnabled();
		} else {
			flg = true;
		}
		
		System.out.println("chgInputChar End");
		return flg;
	}

	/**************************************************************************/
	private void chgToolTip(JButton btn){
		
		// This must be called after setEnabled: enabled buttons get the normal guidance and
		// disabled ones the "2" variant, and jCheckBox1 reuses the Set texts.
		if(btn.equals(m_Set)){
			if(btn.isEnabled())
				m_Set.setToolTipText(RJDCRgdata.DCR_SETTT.getGuidance());
			else
				m_Set.setToolTipText(RJDCRgdata.DCR_SETTT2.getGuidance());
		}
		
		if(btn.equals(m_Release)){
			if(btn.isEnabled())
				m_Release.setToolTipText(RJDCRgdata.DCR_RELEASETT.getGuidance());
			else
				m_Release.setToolTipText(RJDCRgdata.DCR_RELEASETT2.getGuidance());
		}
		
		if(btn.equals(m_ApplyBtn)){
			if(btn.isEnabled())
				m_ApplyBtn.setToolTipText(RJDCRgdata.DCR_APPLYTT.getGuidance());
			else
				m_ApplyBtn.setToolTipText(RJDCRgdata.DCR_APPLYTT2.getGuidance());
		}
		
		if(btn.equals(m_CancelBtn)){
			if(btn.isEnabled())
				m_CancelBtn.setToolTipText(RJDCRgdata.DCR_CANCELTT.getGuidance());
			else
				m_CancelBtn.setToolTipText(RJDCRgdata.DCR_CANCELTT2.getGuidance());
		}
		
		if(btn.equals(jCheckBox1)){
			if(btn.isEnabled())
				jCheckBox1.setToolTipText(RJDCRgdata.DCR_SETTT.getGuidance());
			else
				jCheckBox1.setToolTipText(RJDCRgdata.DCR_SETTT2.getGuidance());
		}
		
	}
	/**************************************************************************/	
	public void applyEnd(boolean rlt) {
		
		putLog("[DCR]", "[Apply]", "rlt=" + rlt, 0);
		
		this.m_ApplingLbl.setVisible(false);
		m_ApplyProgBar.setVisible(false);
		
		boolean showmsg=true;
		if (rlt) {
			// A successful prestaging start returns early, skipping the clearing, the end message
			// and the m_PreFlg reset; prestagingApplyEnd shows the end message instead.
			if(m_PreChkBox.isSelected() && isPrestaging() && m_PreFlg ){//プリステージングする
				if(prestagingApply()){
					return;
				}
			}
			
			showmsg = showPanel(true);
		} 
		else {
			if (endRequest(getErrLevel(), 0) == 1) {// Retry action
				// The set list is restored so the same settings can be applied again.
				m_DataControl.APCustom_restoreSetList();
				m_ApplyBtn.setEnabled(true);
				m_CancelBtn.setEnabled(true);
			}
		}
		
		// クリア処理
		m_ArrSetData = new ArrayList();	
		m_updCacheSize = 0;
		repaint();

		if (rlt && showmsg) {
			showApplyEndMsg();
		}

		m_PreFlg = false;
	}
	/**************************************************************************/	
	private boolean ApplyMsg(){
		
		boolean flg = false;
		
		Object[] opt2 = {RJComUty.CAPTION_MSG_YES, RJComUty.CAPTION_MSG_NO};
		if (RJComDialog.show(this,getMsg(FuncID, 59035), 0, opt2, opt2[1]) != 0){
			flg = false;
		}
		else{
			flg = true;
		}
		
		return flg;
	}
	/**************************************************************************/	
	public boolean prestagingApply(){
		
		System.out.println("[DCR] prestagingApply(): start");
		
		//プリステージング開始情報送信
		SetPrestagingStart setPre = new SetPrestagingStart();
		// The start object must be set and waited on before CVSApplyStart. If that start fails,
		// the pending start data is dropped and no progress is shown.
		getDataCtl().setObject(setPre);
		waitCtl();
		if(!getDataCtl().CVSApplyStart()){
			m_DataControl.delPrestagingStart();
			return false;
		}
		
		this.progressStart();
		m_DataControl.getStartParamClass().getWaitingDialog().show();
		
		int ErrMsg[] = waitDataGet();
		System.out.println("[prestagingApply] " + ErrMsg[0] + ":" + ErrMsg[1]);
		// A non-zero first code is a failure. Level 9 goes to applyEndChk instead of a dialog, and
		// both routes stop progress and drop the start data.
		if (ErrMsg[0] != 0) {
			RJDataMsg msg = getMsg(ErrMsg[0], ErrMsg[1]);
			if (msg.getErrorLevel() != 9) {
				Object opt[] = { "OK" };
				RJComDialog.show(getDataCtl(), this, msg, 0,opt, opt[0]);
			} 
			else {
				applyEndChk(ErrMsg[0], ErrMsg[1]);
			}
			this.progressStop();
			m_DataControl.delPrestagingStart();
			return false;
		}
		
		// True is returned only from here, so callers leave Apply and Cancel disabled.
		m_PrestTimer.start();
		
		System.out.println("[DCR] prestagingApply(): end");
		return true;
	}
	/**************************************************************************/	
	public void prestagingApplyStart(){
		
		System.out.println("[DCR] prestagingApplyStart(): start");
		
		this.lockPanel(false);
		m_EndChk = new RJDCREndChk(this, this.getDataCtl());
		m_EndChk.start();
		m_ApplingLbl.setText(RJDCRgdata.DCR_PREDOING_LBL.getGuidance());
		this.m_ApplingLbl.setVisible(true);
		m_ApplyProgBar.setVisible(true);
		dspProgressSts(0);
		
		System.out.println("[DCR] prestagingApplyStart(): end");
	}
	/***************************************************************************/
	public void prestagingApplyEnd(boolean status, int errcd, int msgid){
		// prestagingApplyStart must have run first, since m_EndChk is created there.
		m_EndChk.End();
		this.progressStop();
				
		Object[] opt = { "OK" };
		
		System.out.println("[DCR] prestagingApplyEnd: status=" + status + ": " + errcd + "-" + msgid);
		m_DataControl.getStartParamClass().getWaitingDialog().dispose();
		// The frame locked by prestagingApplyStart is unlocked on every exit, including failure
		// and exceptions.
		try{
			boolean showmsg = true;
			if(status){		//プリステージング失敗
				RJDataMsg msg = getMsg(errcd, msgid);
				dspProgressSts(0);
				
				RJComDialog.show(this, msg, 0, opt, opt[0]);
				
				m_ApplingLbl.setVisible(false);
				m_ApplyProgBar.setVisible(false);
				endRequest(msg.getErrorLevel());
				
				this.lockPanel(true);
				return;
			}
			dspProgressSts(100);
			
			this.m_ApplingLbl.setVisible(false);
			m_ApplyProgBar.setVisible(false);
			showmsg = showPanel(true);
			repaint();
			
			if(showmsg){
				showApplyEndMsg();
			}
			
			this.lockPanel(true);
		} catch (Exception e){
			RJDataMsg msg = getMsg(4010, 7440);
			dspProgressSts(0);
			
			RJComDialog.show(this, msg, 0, opt, opt[0]);
			
			this.m_ApplingLbl.setVisible(false);
			m_ApplyProgBar.setVisible(false);
			endRequest(msg.getErrorLevel());
			
			this.lockPanel(true);
		}
	}
	/*************************************************************************/
	public void dspProgressSts(int per){
		
		m_ApplyProgBar.setValue(per);
	}
	/**************************************************************************/	
	private void lockPanel(boolean flg){
		// m_Topclass must be set; rmvObj clears it, so locking after rmvObj fails.
		m_Topclass.setEnabled(flg);
	}
	/**************************************************************************/
	public boolean isPrestaging(){
		return true;
	}
	/**************************************************************************/
	private void selinfset(){
		
		//明細TBLが選択された時
		
		int[] SelRow = m_DVTBL.getSelectedRows();
		// With no row or no tree node selected, the fields are left unchanged.
		if(SelRow.length == 0){
			return;
		}
		
		int index = SelRow[0];
		RJDCRTNode selnode = (RJDCRTNode)m_DVTree.getLastSelectedPathComponent();
		if(selnode == null){
			return;
		}
		
		RJComEETableModel model = (RJComEETableModel)m_DVTBL.getModel();
		RJComCellDat rcd = (RJComCellDat)model.getValueAt(SelRow[0],0);
		
		String sEmu = (String)((RJComCellDat)model.getValueAt(SelRow[0],2)).getUserObject();
		boolean bMF = false;
		boolean bOpen = true;
		// A one-character emulation marks a mainframe row and "PRIO" clears bOpen; any other value
		// keeps bMF false and bOpen true.
		if(sEmu.length() == 1){
			bMF = true;
		}
		else if(sEmu.equals("PRIO")){
			bOpen = false;
		}
		
		String sClpr = (String)((RJComCellDat)model.getValueAt(SelRow[0],3)).getUserObject();
		
		int CUNo = selnode.getCUListNo();
		int LDEVNo = selnode.getLDEVIdx();
		int PoolNo = selnode.getDCRIdx();
	
		int NowSelTBLPoolNo = ((RJDCRCellDat)m_DVTBL.getValueAt(index,0)).getDCRIndex();
		
		RJDataCU cudat = (RJDataCU)m_DCULDEV.getCUList().get(CUNo);
		RJDataLDEV ldevdat = (RJDataLDEV)cudat.getLDEVList().get(LDEVNo);
		
		int selLUSEindex = selnode.getLUSEIdx();
		// The LUSE member is used only when the LDEV has members and the node's index is not
		// negative; otherwise the LDEV itself is shown.
		if(ldevdat.getLUSEList().size()>0 && selLUSEindex>=0){
			ldevdat = (RJDataLDEV)ldevdat.getLUSEList().get(selLUSEindex);
		}	

		long FLBA = 0;
		long TLBA = 0;
		int FCC = 0;
		int FHH = 0;
		int TCC = 0;
		int THH = 0;
		
		int EmuType=RJComUty.getEMode(m_dc, ldevdat.getEmulation());
		// Mode 0 shows an error and ends the request with nothing displayed. Mode 3 takes the LBA
		// path and any other mode the cylinder/head path.
		if(EmuType==0){
			
			RJDataMsg msg = getMsg(1, 7050);
			Object opt[] = { "OK" };
			
			RJComDialog.show(this, msg, 0, opt, opt[0]);
			endRequest(msg.getErrorLevel());
			return;
	
		}
		
		if(EmuType!=3){		//MF
			
			// A pool index of -1 makes the range come from the cell text; any other index reads it
			// from that entry of m_DDCRS.
			if(NowSelTBLPoolNo == -1){
				String csl = (String)((RJComCellDat)m_DVTBL.getValueAt(index,0)).getUserObject();
	
				csl = csl.trim();
				int cslen = csl.length();
				int mapketa = csl.indexOf("-");
	
				// The first cell is read as "CC HH - CC HH". The from part stops one character
				// before the dash, so a space must precede it, and each part splits at its first
				// space into cylinder and head, both decimal. For example, "10 3 - 20 14" gives
				// FCC 10, FHH 3, TCC 20 and THH 14. Text without a dash or inner space throws.
				String f = csl.substring(0, mapketa - 1);
				String t = csl.substring(mapketa + 1, cslen);
				
				f = f.trim();
				t = t.trim();
				
				int flen = f.length();
				int fskip = f.indexOf(" ");

				FCC = Integer.parseInt(f.substring(0, fskip), 10);
				FHH = Integer.parseInt(f.substring(fskip + 1, flen), 10);
	
				int tlen = t.length();
				int tskip = t.indexOf(" ");
	
				TCC = Integer.parseInt(t.substring(0, tskip), 10);
				THH = Integer.parseInt(t.substring(tskip + 1, tlen), 10);
			}
			else{
				RJDataDCRInf DD = (RJDataDCRInf)m_DDCRS.get(NowSelTBLPoolNo);
	
				FCC = DD.getStartCylinder();
				TCC = DD.getEndCylinder();
				FHH = DD.getStartHeader();
				THH = DD.getEndHeader();
			}
			
			showMainChache(ldevdat, FCC, FHH, TCC, THH, bMF, bOpen, sClpr);
		}
		else{
			if(NowSelTBLPoolNo == -1){
				String fromlba = (String)((RJComCellDat)m_DVTBL.getValueAt(index,0)).getUserObject();
	
				fromlba = fromlba.trim();
				int cslen = fromlba.length();
				int mapketa = fromlba.indexOf("-");
	
				// Open rows are read as "from - to" in decimal LBAs. For example, "0 - 2047" gives
				// FLBA 0 and TLBA 2047, while "0-2047" leaves an empty from part and throws.
				String f = fromlba.substring(0, mapketa - 1);
				String t = fromlba.substring(mapketa + 1, cslen);
				
				f = f.trim();
				t = t.trim();
				
				FLBA = Long.parseLong(f, 10);
				TLBA = Long.parseLong(t, 10);
				
				// For a VMA volume, the parsed start LBA is discarded and derived from the VMA
				// size instead.
				if (RJDCRgdata.chkVMA(ldevdat.getVolumeInfo())) {
					FLBA = RJDCRgdata.getLBASize(ldevdat.getVMASize());
				}
			}
			else{
				RJDataDCRInf DD = (RJDataDCRInf)m_DDCRS.get(NowSelTBLPoolNo);
				FLBA = DD.getStartLBA();
				TLBA = DD.getEndLBA(); 
			}
			
			showOpenChache(ldevdat, FLBA, TLBA, bMF, bOpen, sClpr);

		}
	}
	/**************************************************************************/
	void jCheckBox1_actionPerformed(ActionEvent e) {
		
		if(!jCheckBox1.isSelected()){
			
			if(!m_Release.isEnabled()){
			}
			else{
				if(m_DVTBL.getSelectedRows().length == 0){
					m_Release.setEnabled(false);
				}
				else{				 
					if(m_ModifyFlg){
						m_Release.setEnabled(true);
					}
				}
			}
		}
		else{
			
			if(!m_Release.isEnabled()){
				if(m_DVTBL.getSelectedRows().length == 0){
					if(m_ModifyFlg){
						if(RJDCRgdata.getUsedDCRArea() != 0){
							if(m_TreeSetRel){
								m_Release.setEnabled(true);
							}
							else{
								m_Release.setEnabled(false);
							}
						}
						else{
							m_Release.setEnabled(false);
						}
					}
				}
				else{
					m_Release.setEnabled(false);
				}
			}
		}
	}
	/**************************************************************************/
	void AreaChkBox_actionPerformed(ActionEvent e) {

		boolean tmpflg = jCheckBox1.isSelected();
		
		if(m_AreaChkBox.isSelected()){
			
			if(m_ModifyFlg){
				m_AreaChkBox.setEnabled(true);
				m_AreaChkBox.setSelected(true);
				jCheckBox1.setEnabled(true);
				// Area mode keeps jCheckBox1's earlier selection, enables Set and clears every
				// range field.
				jCheckBox1.setSelected(tmpflg);
				m_Set.setEnabled(true);
				m_fromLBA.setText("");
				m_toLBA.setText("");
				m_fromCC.setText("");
				m_toCC.setText("");
				m_fromHH.setText("");
				m_toHH.setText("");
			}
			else{
				m_Set.setEnabled(false);
			}
		}
		else{
			if(m_DVTBL.getSelectedRows().length == 0){
				m_Set.setEnabled(false);
			}
			
			// Leaving area mode refills the range fields from the selected row.
			selinfset();
			m_AreaChkBox.setSelected(false);
		}

	}
	/**************************************************************************/	
	private int getnewEmuTypeSizeOP(String emuType){
		
		int coltotal = 0;
		int oppage = 0;
		
		if(emuType.equals(RJDCRgdata.E_TYPE_OPENV)){
			oppage = 48;
			// OPEN-V gives 48*5+24 = 264; every other type gives 49+1 = 50.
			coltotal = oppage*5+24;
		}
		else{
			oppage = 49;
			coltotal = oppage+1;
		}
		
		return coltotal;
	}	
	/**************************************************************************/
	private int getnewEmuTypeSizeMF(String emuType){
		
		int slotcnt = 0;
		
		// This rounds up to whole units of 1024. For example, 2048 gives 2 and 2049 gives 3.
		slotcnt = RJDCRgdata.getSlotSize(emuType)/1024;
		if(RJDCRgdata.getSlotSize(emuType)%1024!=0){
			slotcnt++;
		}

		return slotcnt;
	}
	/**************************************************************************/
}
