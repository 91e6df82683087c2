package lanvivan.client.prm;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.table.JTableHeader;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMResultDetail;
import lanvivan.serverex.data.PRMUsableID;
import lanvivan.serverex.data.SetPRMResult;

public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst{

	//NODE Information 
	int nodeIntValue = -1;

	//check resource
	RJPRMCheckResource prmCheckRes;
	
	private RJDataMsg msgInf = null;
	private RJDataMsg msgInf_Warning = null;
	private boolean applyErrFlg = true;

	public PRMClassGx prmClass = null;
	//Cut情報
	public RJPRMCutInfo prmCutInfo = null;
	//SLPR Element
	public RJPRMSLPRElement prmSLPRElement;
	public RJPRMSLPRElement prmSLPRElementC0;

	public ArrayList prmSLPRElementArray = new ArrayList<>();

	//ERROR詳細Info
	public SetPRMResult prmErrorResult = null;

	//SLPR,CLPR No
	public int slprNo = 0;
	public int clprNo = 0;

	RJDataControl rdc;

	private int m_Glpr = -1;
	private RJPRMSSIDMng m_SSIDMng = null;

	//【イベント処理】Apply
	private void prmBtnApply_actionPerformed(ActionEvent e) {
		msgInf = null;
		final Object[] optionsOkCancel = new Object[]{
				RJPRMGuide.cmdOK.getGuidance(),
				RJPRMGuide.cmdCancel.getGuidance()
		};
		final Object[] optionsOk = new Object[]{
				RJPRMGuide.cmdOK.getGuidance()
		};
		int sts = 0;

		// Buttons stay disabled during the checks; every early return below re-enables them, and
		// on the thread path they are not re-enabled here.
		prmApplyCancelBtnDisabled();

		if (chkSts()) {
			sts = 1;
		} else {
			sts = 0;
		}
		if (hasDataError()) {
			prmApplyCancelBtnEnabled();
			return;
		}

		if (sts == 0) {
			msgInf = super.getMsg(8510,5030);
			RJComDialog.show(
					this,
					msgInf,
					0,
					optionsOk,
					optionsOk[0]);
			prmApplyCancelBtnEnabled();
			return;
		}

		// Apply確認
		msgInf = super.getMsg(8510,9102);
		final int opt = RJComDialog.show(
				this,
				msgInf,
				0,
				optionsOkCancel,
				optionsOkCancel[1]);
		if (opt != 0) {
			prmApplyCancelBtnEnabled();
			return;
		}

		setEnabledTopFrame(false);
		try {
			// Start a new apply thread only when none is running, so a second click cannot start a
			// concurrent apply.
			if ((this.th == null) || !this.th.isAlive()) {
				this.th = new ThreadApply(this, this, this.prmTimer);
				this.th.start();
			}
		} catch (final Exception realException) {
			super.ExceptionProcess(realException);
			prmApplyCancelBtnEnabled();
			return;
		}
	}

	public boolean apply() {
		boolean result = false;
		msgInf = null;
		String errMsg = null;
		final Object[] optionsOkCancel = new Object[]{
				RJPRMGuide.cmdOK.getGuidance(),
				RJPRMGuide.cmdCancel.getGuidance()
		};
		final Object[] optionsOk = new Object[]{
				RJPRMGuide.cmdOK.getGuidance()
		};

		if( !super.chkSts() ){
			msgInf = super.getMsg(8510,5030);
			RJComDialog.show(this, msgInf, 0, optionsOk, optionsOk[0]);
			applyErrFlg = false;
			return result;
		}

		System.out.println(sTRCKey + ", apply-1, waitCtl.");
		super.waitCtl();

		if( !super.getDataCtl().Apply2Start() ){
			msgInf = super.getMsg(8510,7301);
			RJComDialog.show(this, msgInf, 0, optionsOk, optionsOk[0]);
			applyErrFlg = false;
			return result;
		}
		super.getDataCtl().waitDC();
		System.out.println(sTRCKey + ", apply, getEndData.");

		System.out.println(sTRCKey + ", apply-2, waitCtl.");
		super.waitCtl();

		final ArrayList lpEndData = super.getDataCtl().getEndStatus();
		String msg = null;
		// A nonzero first end-status value means the data control reported an error; the first two
		// values are the message keys.
		if( ((Integer)lpEndData.get(0)).intValue() != 0 ){
			final Integer arg1 = (Integer)lpEndData.get(0);
			final Integer arg2 = (Integer)lpEndData.get(1);
			msgInf = super.getMsg(arg1, arg2);
			msg = msgInf.getMessage();

			// Warning message
			if (msgInf.getErrorLevel() == 0) {
				msgInf_Warning = super.getMsg(arg1, arg2);
				result = true;
			}
		} else {
			prmErrorResult = (SetPRMResult)super.getDataCtl().getApply2Data();
			System.out.println(sTRCKey + ", apply, getApply2Data.");
			if( prmErrorResult != null ){
				if( prmErrorResult.nErrorCode != 0 ){
					msgInf = super.getMsg(prmErrorResult.nDetect, prmErrorResult.nErrorCode);
					msg = "";
					final String msgTmp = msgInf.getMessage();
					for(int idx=0; idx<prmErrorResult.prmResultDetail.length; idx++){
						final PRMResultDetail errorDetail = prmErrorResult.prmResultDetail[idx];
						if( errorDetail.strSubInfo != null ){
							// "%s"を詳細情報で置き換える
							int cStart = 0;
							int cEnd;
							int i = 0;
							do {
								cEnd = msgTmp.indexOf("%s", cStart);
								if( cEnd < 0 ){
									msg += msgTmp.substring(cStart);
									break;
								}
								msg += msgTmp.substring(cStart, cEnd);
								if( errorDetail.strSubInfo.length > i ){
									msg += errorDetail.strSubInfo[i++];
								}
								// Skip past the two characters of "%s" so the search resumes after
								// the placeholder.
								cStart = cEnd + 2;
							} while (cEnd >= 0);
						}
						// 先頭の詳細情報のみ使用する
						if (idx == 0) {
							break;
						}
					}
				} else {
					result = true;
				}
			} else {
				msgInf = super.getMsg(8510,7302);
				msg = msgInf.getMessage();
			}
		}
		if( !result ){
			// Messages with error level 9 are not shown, but the failure is still recorded in
			// applyErrFlg.
			if(msgInf != null && msgInf.getErrorLevel() != 9 ){
				RJComDialog.show(this, msg, 0, msgInf.getIconClass(), optionsOk, optionsOk[0]);
			}
			// A false flag makes the next timer event skip the result message and refresh; the
			// timer handler then resets it to true.
			applyErrFlg = false;
		}
		return result;
	}

	//【イベント処理】prmTable_MouseClicked
	final void prmTableScrollPane_mouseClicked(MouseEvent e) {
		prmTable_mouseClicked(e);
	}

	//【イベント処理】Cancelボタン
	private void prmBtnCancel_actionPerformed(ActionEvent e) {
		prmApplyCancelBtnDisabled();
		if (chkSts()) {			
			prmCancelAction(e);			
		} else {			
			final Object[] optionsOk = new Object[]{
					RJPRMGuide.cmdOK.getGuidance()
			};
			msgInf = super.getMsg(8510,5030);
			RJComDialog.show(
					this,
					msgInf,
					0,
					optionsOk,
					optionsOk[0]);
		}
		prmApplyCancelBtnEnabled();	
	}

	//【イベント処理】タイマー
	private void prmTimerReceived() {
		System.out.println(sTRCKey + ", prmTimerReceived!!");

		// Result message and refresh run only after a successful apply; the flag is always reset
		// so the next apply starts clean.
		if(applyErrFlg){

			if( msgInf_Warning != null ){

				final Object[] optionsOk = new Object[]{
						RJPRMGuide.cmdOK.getGuidance()
				};
				RJComDialog.show(this, msgInf_Warning, 0, optionsOk, optionsOk[0]);
				msgInf_Warning = null;
			}

			putApplyMSG(msgInf);

			refreshBasicInfo();
		}

		applyErrFlg = true;
		this.repaint();
	}

	private void tblHead_ValueChanged(JTable jTable) {
		final JTableHeader head = jTable.getTableHeader();
		final Dimension parent = jTable.getSize();
		final Dimension header = head.getPreferredSize();
		// Width is copied only once the table has been laid out; a zero width would collapse the
		// header.
		if(parent.width>0){
			header.width = parent.width;
			head.setPreferredSize(header);
		}
		jTable.repaint();
	}

	//ログ出力用キー
	String sTRCKey;

	/**
	 * One-millisecond timer created without a listener.
	 */
	private Timer prmTimer = new Timer(1,null);
	ThreadApply th = null;
	/**
	 * -1 means all CUs; see cuComboBox_actionPerformed.
	 */
	int selectedCU = -1;
	JComboBox cuComboBox = new JComboBox();

	//Cut処理
	private void cutAG(ArrayList lpgList){
		if (prmCutInfo != null) {
			prmCutInfo = null;
		}
		// A new cut always replaces any earlier one; only one cut is held at a time.
		prmCutInfo = new RJPRMCutInfo(slprNo, clprNo, lpgList);
	}

	//Paste処理
	private void pasteAG(int sSlprNo, int sClprNo) {
		Object[] optionsOk = null;

		if (prmCutInfo != null && prmCutInfo.getAG() != null) {

			if (prmGetSLPRElement(prmCutInfo.getSLPRNo()) != -1 ) {

				if (prmCheckCLPRNo_fromInput(clprNo)) {

					// Source SLPR is looked up again because the cut may come from a different
					// SLPR than the current one.
					RJPRMSLPRElement curSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(prmGetSLPRElement(prmCutInfo.getSLPRNo()));

					if (prmCheckPastePG(prmCutInfo.getAG(),slprNo,clprNo)) {
						if (hasVDEVERROR(prmCutInfo.getAG())) {
							optionsOk = new Object[]{
									RJPRMGuide.cmdOK.getGuidance()
							};
							msgInf = super.getMsg(8510,55261);
							RJComDialog.show(
									this,
									msgInf.getMessage(),
									0,
									msgInf.getIconClass(),
									optionsOk,
									optionsOk[0]);
							return;
						}
						prmSetTempDisk(prmCutInfo.getAG(),slprNo,clprNo);
						// prmSetTempDisk has already run when these checks return; in that case
						// the cut is kept.
						if (hasNASErrorLUN_A(prmCutInfo.getAG(), slprNo, clprNo)) {
							return;
						}
						if (hasLuseCancel(prmCutInfo.getAG(), slprNo, clprNo)) {
							return;
						}
						if (hasLumnPortCancel(slprNo)) {
							return;
						}

						prmCheckRes.update(true);
						//移動処理
						prmSLPRElement.addAG(slprNo,clprNo,prmCutInfo.getAG());
						curSLPRElement.deleteAG(prmCutInfo.getSLPRNo(),prmCutInfo.getCLPRNo(),prmCutInfo.getAG());
						prmTreeDisplay();
						prmTableDisplay();
						prmFindPath();
						prmCutInfo = null;
					}
				} else {
					//Paste先のCLPR No
					optionsOk = new Object[]{
							RJPRMGuide.cmdOK.getGuidance()
					};
					msgInf = super.getMsg(8510,55262);
					RJComDialog.show(
							this,
							msgInf.getMessage(),
							0,
							msgInf.getIconClass(),
							optionsOk,
							optionsOk[0]);
				}
			} else {
				System.out.println(sTRCKey + ", pastePG, SLPR_NG_DATAl.");
				// The source SLPR no longer exists, so the cut is discarded without a message.
				prmCutInfo = null;
			}
		}
	}

	private void createCLPR(int sSlprNo) {

		final PRMCLPRClassGx aCl = new PRMCLPRClassGx();

		boolean createFlg = true;
		boolean getCLPRNoFlg = false;
		// This local variable hides the field of the same name within this method.
		int clprNo = 1;

		//Determines a CLPR No.
		while (createFlg && clprNo < 32) {

			for (int i = 0; i < prmSLPRElementArray.size(); i++) {

				final RJPRMSLPRElement slprElement = (RJPRMSLPRElement)prmSLPRElementArray.get(i);

				// A match in any SLPR rejects this number; the flags mark it usable only if no
				// element holds it.
				if (slprElement.getCLPR(slprElement.getSLPRNo(), clprNo) != null ) {
					createFlg = true;
					getCLPRNoFlg = false;
					break;
				} else {
					createFlg = false;
					getCLPRNoFlg = true;
				}
			}
			if (getCLPRNoFlg) {
				break;
			}
			clprNo++;
		}

		if (createFlg) {
			//CLPR IDが取れない場合処理スキップ
			return;
		}
		aCl.nID = clprNo;

		//CLPR Name
		aCl.strName = prmCheckCLPRName2nd(aCl.nID);
		aCl.nSLPRID = sSlprNo;

		//Cache Size default
		aCl.nCacheCapacity = prmClass.nCacheLowerLimit;

		//DCR default 0
		aCl.nDCRCapacity = 0;

		//Extent Limit default 0
		aCl.nDCRExtentLimit = 0;

		//PCR default 0
		aCl.nPCRCapacity = 0;

		//作成処理【Client Side】
		final RJPRMCLPRData lp = new RJPRMCLPRData(aCl, true, true, super.getDataCtl());
		final int crtSLPRNo = aCl.nSLPRID;

		prmSLPRElement.addCLPR(crtSLPRNo, lp);

		// Resources given to the new CLPR are taken from CLPR 0 of SLPR 0, which keeps the total
		// across CLPRs unchanged.
		prmSLPRElementC0.getCLPR(0, 0).setCacheCapacity(prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity() - aCl.nCacheCapacity);
		prmSLPRElementC0.getCLPR(0, 0).setDCRCapacity(prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity() - aCl.nDCRCapacity);
		prmSLPRElementC0.getCLPR(0, 0).setDCRExtentLimit(prmSLPRElementC0.getCLPR(0, 0).getDCRExtentLimit() - aCl.nDCRExtentLimit);
		prmSLPRElementC0.getCLPR(0, 0).setPCRCapacity(prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity() - aCl.nPCRCapacity);

		prmTreeDisplay();
		prmFindPath();	//Display
	}

	//Delete処理
	private void deleteCLPR(int clprSLPRNo,int clprNo){
		Object[] optionsOk;

		// Proceeds when checkDeleteCLPR is true or checkAddCLPRNo_ForOnly is false.
		if (prmSLPRElement.checkDeleteCLPR(clprNo) || (!prmSLPRElement.checkDeleteCLPR(clprNo) && !prmSLPRElement.checkAddCLPRNo_ForOnly(clprSLPRNo,clprNo))) {
			if (prmGetCLPRDeleteInhibited(clprNo)) {
				optionsOk = new Object[]{
						RJPRMGuide.cmdOK.getGuidance()
				};
				msgInf = super.getMsg(8510,55636);
				RJComDialog.show(
						this,
						msgInf.getMessage(),
						0,
						msgInf.getIconClass(),
						optionsOk,
						optionsOk[0]);
				return;
			}

			//チェックPASS
			boolean createFlg = true;
			final ArrayList lpgList = prmSLPRElement.getCLPR(slprNo, this.clprNo).getDiskList();

			if (!prmCheckPastePG(lpgList,0,0)) {
				createFlg = false;
			}
			if (createFlg) {
				prmSetTempDisk(lpgList,0,0);

				if (hasLuseCancel(lpgList, 0, 0)) {
					return;
				}

				if (hasLumnPortCancel(0)) {
					return;
				}

				prmCheckRes.update(true);

				//LDEV
				prmSLPRElementC0.addAG(0, 0, prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getDiskList());
				//Cut Infoのクリーン
				prmClearCutBuffa(0,clprSLPRNo,clprNo);

				//Cache,SSD,PCRを戻す
				prmSLPRElementC0.getCLPR(0, 0).setCacheCapacity(prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity() + prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getCacheCapacity());
				// Return the deleted CLPR's capacities to CLPR 0 of SLPR 0, the reverse of
				// createCLPR.
				prmSLPRElementC0.getCLPR(0, 0).setDCRCapacity(prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity() + prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getDCRCapacity());
				prmSLPRElementC0.getCLPR(0, 0).setDCRExtentLimit(prmSLPRElementC0.getCLPR(0, 0).getDCRExtentLimit() + prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getDCRExtentLimit());
				prmSLPRElementC0.getCLPR(0, 0).setPCRCapacity(prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity() + prmSLPRElement.getCLPR(clprSLPRNo, clprNo).getPCRCapacity());

				prmSLPRElement.deleteCLPR(clprSLPRNo,clprNo);

				prmTreeDisplay();
				prmFindPath();
			}
		}
	}

	private void errorDetail(int idx) {
		RJDataMsg opMsg = null;
		// A message with a nonzero error level takes priority; otherwise the stored server result
		// is shown.
		if (msgInf != null && msgInf.getErrorLevel() != 0 ) {
			opMsg = msgInf;
		}

		if (opMsg == null) {
			if (prmErrorResult != null && prmErrorResult.nErrorCode != 0 ) {
				opMsg = super.getMsg(prmErrorResult.nDetect, prmErrorResult.nErrorCode);
			}
		}

		if (opMsg != null) {
			final Object[] optionsOk = new Object[]{
					RJPRMGuide.cmdOK.getGuidance()
			};
			RJComDialog.show(
					this,
					opMsg,
					0,
					optionsOk,
					optionsOk[0]);
		}
	}

	private void makeCuComboBox() {
		int[] oCuList = new int[0];
		final int clprGlpr = m_Glpr;

		// If several entries share the GLPR, the last one's CU list wins. With no match, only the
		// "all" and "unallocated" items are added.
		for (int i=0; i<rdc.getGlprInfoData().length; i++) {
			if (clprGlpr == rdc.getGlprInfoData()[i].nGlpr) {
				oCuList = rdc.getGlprInfoData()[i].nCUList;
			}
		}
		cuComboBox.removeAllItems();
		cuComboBox.addItem(RJPRMGuide.cmbAllCUs.getGuidance());
		String sCuName;
		for (int i=0; i<oCuList.length; i++) {
			sCuName = RJComUty.itoh(oCuList[i],2,false);
			cuComboBox.addItem(sCuName);
		}
		cuComboBox.addItem(RJPRMGuide.cmbUnalloc.getGuidance());
	}

	private void cuComboBox_actionPerformed(ActionEvent e) {
		final JComboBox cBox = (JComboBox)e.getSource();
		String strCuVal = (String)cBox.getSelectedItem();
		if (strCuVal != null) {
			if (strCuVal.compareTo(RJPRMGuide.cmbAllCUs.getGuidance()) == 0) {
				selectedCU = -1;
			}
			else if(strCuVal.compareTo(RJPRMGuide.cmbUnalloc.getGuidance()) == 0){
				selectedCU = -2;
			}
			else {
				// Named entries are read back as hexadecimal CU numbers. -1 stands for all CUs and
				// -2 for unallocated.
				selectedCU = Integer.parseInt(strCuVal,16);
			}

			switch(nodeIntValue){
			case 8192 :
				prmTableDisplay();
				break;
			default:
				break;
			}
		}
	}

	//	【イベント処理】Cache Sizeコンボ   
	private void CacheSizeCombo_actionPerformed(ActionEvent e) {
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) != 1) {
			return;
		}

		switch(nodeIntValue){
		case 8192 :
			final JComboBox cBox = (JComboBox)e.getSource();
			final String strValue = (String)cBox.getSelectedItem();
			if (strValue == null) {
				return;
			}

			// The combo value is multiplied by 1024 before it is stored. Example: "2" gives 2048.
			final int clprCacheValue = Integer.parseInt(strValue) * 1024;
			// CLPR 0 is not edited here; only a selected, existing CLPR is.
			if ((clprNo == 0) || (prmSLPRElement.getCLPR(slprNo, clprNo) == null)) {
				return;
			}

			// temp is old minus new, and the difference goes to or from CLPR 0 of SLPR 0. Example:
			// old 4096, new 2048 gives temp 2048, and CLPR 0 gains 2048.
			final int temp = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity() - clprCacheValue;
			if (temp == 0) {
				return;
			}
			prmSLPRElementC0.getCLPR(0, 0).setCacheCapacity(temp + prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity());
			prmSLPRElement.getCLPR(slprNo, clprNo).setCacheCapacity(clprCacheValue);

			prmDetail_DCR_Label(temp ,true);
			prmDetail_PCR_Label(temp ,true);

			prmClearCutBuffa(0,slprNo,clprNo);
			prmTreeDisplay();
			prmTableDisplay();
			prmFindPath();	
			break;
		default:
			break;
		}
	}

	//	【イベント処理】DCR Capacityコンボ
	private void FlashSCombo_actionPerformed(ActionEvent e) {
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) != 1) {
			return;
		}

		switch(nodeIntValue){
		case 8192 :
			final JComboBox cBox = (JComboBox)e.getSource();
			final String strValue = (String)cBox.getSelectedItem();
			if (strValue == null) {
				return;
			}

			// Fractional values are scaled, then truncated. Example: "1.5" gives 1536.
			final int clprDCRValue = (int)(Float.parseFloat(strValue) * 1024.0F);
			if ((clprNo == 0) || (prmSLPRElement.getCLPR(slprNo, clprNo) == null)) {
				return;
			}
			final int temp = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity() - clprDCRValue;
			if (temp == 0) {
				return;
			}
			prmSLPRElementC0.getCLPR(0, 0).setDCRCapacity(temp + prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity());
			prmSLPRElement.getCLPR(slprNo, clprNo).setDCRCapacity(clprDCRValue);

			prmDetail_PCR_Label(temp ,false);
			prmDetail_CS_Label(temp ,true);

			prmClearCutBuffa(0,slprNo,clprNo);
			prmTreeDisplay();
			prmTableDisplay();
			prmFindPath();	
			break;
		default:
			break;
		}
	}

	//	【イベント処理】PCRコンボ
	private void PCRCombo_actionPerformed(ActionEvent e) {
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) != 1) {
			return;
		}

		switch(nodeIntValue){
		case 8192 :
			final JComboBox cBox = (JComboBox)e.getSource();
			final String strValue = (String)cBox.getSelectedItem();
			if (strValue == null) {
				return;
			}

			// Same scaling and truncation as the DCR combo; temp moves between this CLPR and CLPR
			// 0 in the same way.
			final int clprPCRValue = (int)(Float.parseFloat(strValue) * 1024.0F);
			if ((clprNo == 0) || (prmSLPRElement.getCLPR(slprNo, clprNo) == null)) {
				return;
			}
			final int temp = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity() - clprPCRValue;
			if (temp == 0) {
				return;
			}
			prmSLPRElementC0.getCLPR(0, 0).setPCRCapacity(temp  + prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity());
			prmSLPRElement.getCLPR(slprNo, clprNo).setPCRCapacity(clprPCRValue);

			prmDetail_DCR_Label(temp ,false);
			prmDetail_CS_Label(temp ,false);

			prmClearCutBuffa(0,slprNo,clprNo);
			prmTreeDisplay();
			prmTableDisplay();
			prmFindPath();	
			break;
		default:
			break;
		}
	}

	/**
	 * OutputSLPR処理
	 * 全SLPRのsetOutputSLPRを呼び、エラー結果をクリアする
	 */
	private void setOutputSLPR() {
		for (int i = 0; i < prmSLPRElementArray.size(); i++) {
			final RJPRMSLPRElement elem = (RJPRMSLPRElement)prmSLPRElementArray.get(i);
			elem.setOutputSLPR();
		}
		prmErrorResult = null;
	}

	private void setSSIDMng() {
		final PRMUsableID[] alData = rdc.getPRMUsableIDData();
		for (int i=0; i<alData.length; i++) {
			final int sn = alData[i].nID;
			final int[] ssid = alData[i].nSSIDAddress;
			// Every SSID of a usable ID is mapped to that ID's nID; setGLPR runs only after all
			// are mapped.
			for (int j=0; j<ssid.length; j++) {
				m_SSIDMng.setSLPRforFirst(ssid[j], sn);
			}
		}
		m_SSIDMng.setGLPR();
	}
}
