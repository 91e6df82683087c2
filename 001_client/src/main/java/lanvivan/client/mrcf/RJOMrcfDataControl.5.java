package lanvivan.client.mrcf;
import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataMRCFOptInf;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.MRCFsetOption;
import lanvivan.serverex.data.RCErrorInf;

public class RJOMrcfDataControl implements RJMrcfMacro{
	
	
	RJDataControl			data;
	RJDataControlDoing		dataDoing;
	public RJComModalDialog	nowDlg;
	boolean bPassFlg = false;
	Component nowPanel;
	Component funcPanel;
	boolean bRefresh = false;
	ArrayList alRefErr = new ArrayList();
	boolean bGetFlg = false;
	boolean bRmvFlg = false;
	boolean bEndReq = true;
	ArrayList statList = new ArrayList();
	
	protected ArrayList presetData = new ArrayList();
	protected int presetKind = -1;
	protected RCErrorInf errInf;
	protected ArrayList alErrDetail = new ArrayList();
	public int iTopErr = 0;
	protected MRCFsetOption defOpt = new MRCFsetOption();
	protected int iPresetNum = 0;
	public static int MSG_FUNC  = 0;
	public static int MSG_FUNC_SRV = 0;	
	

	private static String PASS_HMRCF = null;
	private static String PASS_HOMRCF = null;
	
	public static Object[] oOkCancel = new String[2];
	public static Object[] oOk = new String[1];
	public static int MF_PRE_SVOL = 0;
	public static int MF_PRE_TVOL = 1;
	
	private int iStKind = 1;
	
	
	public boolean omrcfApplyStart(RJComPanel panel){
		boolean rslt = false;
		Object Obj;
		
		// Waits for any running data operation before starting a new apply.
		panel.waitCtl();
		
		
		if(!data.Apply2Start()){
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-Apply2Start: Apply Failed", 0);
			return rslt;
		}
		RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-Apply2Start: Apply2 return", 0);
		// Polls every 100 ms until the server side marks the apply as finished; an interrupt
		// during the wait gives up and returns false.
		while(data.EndData == false){
			try {
				Thread.sleep(100);
			} catch (Exception e) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-EndData: Apply Failed", 0);
				return rslt;
			}	
		}
		
	
		RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-getEndStatus start", 0);
				
		statList = data.getEndStatus();
		// Element 0 of the end status is a function code and element 1 an error code; any nonzero
		// function code is reported through iTopErr as 0x8000.
		if (((Integer)statList.get(0)).intValue() != 0) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart:FuncCode=" + ((Integer)statList.get(0)).intValue(), 0);
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart:ErrCode=" + ((Integer)statList.get(1)).intValue(), 0);
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-intValue=0", 0);
				
			iTopErr = 0x8000;
			return false;
		}
		RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-getApply2Data start", 0);
		Obj = data.getApply2Data();
		if (Obj != null && Obj instanceof RCErrorInf){
			errInf = (RCErrorInf)Obj;
			if (errInf == null) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-getApply2Data: Error", 0);
				return false;
			}
			// Only the first error is kept: a nonzero iTopErr set earlier is not overwritten.
			if (iTopErr == 0x00) { iTopErr = errInf.Rslt; }
			
			if (errInf.Rslt == 0) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "omrcfApplyStart-normal end", 0);
			}else{
				// Copies exactly iPresetNum details, so tDetail must hold at least that many
				// entries.
				for (int i = 0; i < iPresetNum; i++) {
					alErrDetail.add(errInf.tDetail[i]);
				}
			}
		}
		// True means the apply ran to the end, not that it succeeded; callers must check iTopErr
		// and alErrDetail.
		return true;
	}
	
	public boolean deletePresetData(RJRCCellDatExt[] obj) {
		
		boolean bChk = false;
		Object checkObj = new Object();
		
		if (presetData == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "deletePresetData:No PresetData", 0);
			return false;
		}

		// cell data holds the CU number in the upper byte and the LDEV number in the lower byte
		RJOMrcfPairInf pairItem;
		for (int i = 0; i < presetData.size(); i++) {
			pairItem = (RJOMrcfPairInf)presetData.get(i);
			// Kind 5 entries are matched on the primary volume alone (obj[2]); other kinds also
			// need the secondary from obj[6] to match.
			if (getPresetKind() == 5) {

				if(pairItem.ipCu == ((obj[2].getData() & 0xFF00) >> 8) &&
					pairItem.ipLdev == (obj[2].getData() & 0xFF)){
					// Only the first matching entry is removed, so a duplicate pair stays in the
					// list.
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}else{
					continue;
				}
			} else {
				if(pairItem.ipCu == ((obj[2].getData() & 0xFF00) >> 8) &&
					pairItem.ipLdev == (obj[2].getData() & 0xFF) &&
					pairItem.isCu    == ((obj[6].getData() & 0xFF00) >> 8) &&
					pairItem.isLdev   == (obj[6].getData() & 0xFF)){
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}
			}
		}

		// An emptied list drops its kind, so the next setPresetData may start a different kind.
		if (presetData.size() == 0) {
			presetKind = -1;
		}
		
		if (checkObj == null) {
			bChk = false;
		}
		
		return bChk;
	}

	public boolean deleteMFPresetData(RJRCCellDatExt[] obj) {
		
		boolean bChk = false;
		Object checkObj = new Object();
		
		if (presetData == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "deletePresetData:No PresetData", 0);
			return false;
		}

		RJOMrcfPairInf pairItem;
		for (int i = 0; i < presetData.size(); i++) {
			pairItem = (RJOMrcfPairInf)presetData.get(i);
			// Kinds 5 and 11 match on the S-VOL cell alone; other kinds also compare the T-VOL
			// cell. For example, getData() 0x1234 gives CU 0x12 and LDEV 0x34.
			if (getPresetKind() == 5
					|| getPresetKind() == 11
					) {


				if(pairItem.ipCu == ((obj[MF_PRE_SVOL].getData() & 0xFF00) >> 8) &&
					pairItem.ipLdev == (obj[MF_PRE_SVOL].getData() & 0xFF)){
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}else{
					continue;
				}
			} else {
				if(pairItem.ipCu == ((obj[MF_PRE_SVOL].getData() & 0xFF00) >> 8) &&
					pairItem.ipLdev == (obj[MF_PRE_SVOL].getData() & 0xFF) &&
					pairItem.isCu    == ((obj[MF_PRE_TVOL].getData() & 0xFF00) >> 8) &&
					pairItem.isLdev   == (obj[MF_PRE_TVOL].getData() & 0xFF)){
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}
			}
		}

		if (presetData.size() == 0) {
			presetKind = -1;
		}
		
		if (checkObj == null) {
			bChk = false;
		}
		
		return bChk;
	}
	
	public boolean deletePresetData(RJOMrcfPairInf pair) {
		
		boolean bChk = false;
		Object checkObj = new Object();
		
		if (presetData == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "deletePresetData:No PresetData", 0);
			return false;
		}

		RJOMrcfPairInf pairItem;
		for (int i = 0; i < presetData.size(); i++) {
			pairItem = (RJOMrcfPairInf)presetData.get(i);
			if (getPresetKind() == 5) {

				if(pairItem.ipCu == pair.ipCu && pairItem.ipLdev == pair.ipLdev) {	
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}else{
					continue;
				}
			} else {
				if(pairItem.ipCu == pair.ipCu && pairItem.ipLdev == pair.ipLdev
					&& pairItem.isCu == pair.isCu && pairItem.isLdev == pair.isLdev) {	
					checkObj = presetData.remove(i);
					bChk = true;
					break;
				}
			}
		}

		if (presetData.size() == 0) {
			presetKind = -1;
		}
		
		if (checkObj == null) {
			bChk = false;
		}
		
		return bChk;
	}
        
	public void setCtgPresetData(RJMrcfCtgDetail ctgDet) { 
		// The list never mixes kinds: switching to kind 10 clears the earlier entries first.
		if (getPresetKind() != 10) {
			deleteAllPresetData();
		}
		presetKind = 10; 
		
		presetData.add(ctgDet);	
	}
	
	public void deleteCtgPresetData(int ctgNum) {
		
		RJMrcfCtgDetail ctgDet;
		
		// With another kind active the whole list is cleared instead of searching it.
		if (getPresetKind() != 10) {
			deleteAllPresetData();
			return;
		}
		for (int i = 0; i < presetData.size(); i++) {
			ctgDet = (RJMrcfCtgDetail)presetData.get(i);
			if (ctgNum == ctgDet.iCtgId) {
				presetData.remove(i);
				break;
			}
		}
	}
	
	public void deleteAllPresetData() { 
		presetData.clear();
		presetKind = -1;
	}
	
	public ArrayList getPresetData() { return presetData; }
	
	public void setPresetData(ArrayList data) {
		this.presetData = null;
		if (data == null || data.size() == 0) {
			this.presetData = new ArrayList();
			this.presetKind = -1;
		}else{
			// The caller's list is kept as is, so later changes to it show here; presetKind is
			// left unchanged for a non-empty list.
			this.presetData = data;
		}
	}
	
	public RJOMrcfPairInf getPresetData(int PCU, int PLDEV, int SCU, int SLDEV){
		RJOMrcfPairInf pairItem;
		Object CellObj = null;

		if (presetData != null) {
			for (int g = 0; g < presetData.size(); g++) {
				CellObj = presetData.get(g);
				// Compares the exact class name, so a subclass entry also ends the search with
				// null, even if a later entry would match.
				if(CellObj.getClass().getName().equals("lanvivan.client.mrcf.RJOMrcfPairInf") == false) {
					RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "getPresetData:Invalid command.", 0);
					return null;
				}
				pairItem = (RJOMrcfPairInf)presetData.get(g);
				if (pairItem.ipCu == PCU && pairItem.ipLdev == PLDEV &&
					pairItem.isCu == SCU && pairItem.isLdev == SLDEV) {
					return pairItem;
				}
			}
		}else{
			return null;
		}
		return null;
	}
	
	public int getPresetKind() { return presetKind; }
	
	public int getPresetNum() {
		if (presetData == null) {
            presetData = new ArrayList();
            presetKind = -1;
			return 0;
		}
		return presetData.size();
	}
	
	public int getPresetCopyPace() {
		RJOMrcfPairInf checkPair;
		
		if (presetData == null || presetData.size() == 0) {
			presetData = new ArrayList();
			presetKind = -1;
			return -1;
		}
		// The first entry stands for the whole list; -1 means there is no preset data.
		checkPair = (RJOMrcfPairInf)presetData.get(0);
		return  checkPair.icpPace;
	}
	public int getPresetCopyOption() {
		RJOMrcfPairInf checkPair;
		
		if (presetData == null || presetData.size() == 0) {
			presetData = new ArrayList();
			presetKind = -1;
			return -1;
		}
		checkPair = (RJOMrcfPairInf)presetData.get(0);
		return  checkPair.iOpt;
	}
	
	
	public boolean chgCopyOption(int cPace, int Opt) {
		RJOMrcfPairInf Pair;
		if (presetData == null) {
			return false;
		}
		// Every entry must be an RJOMrcfPairInf, or the cast fails.
		for (int i = 0; i < presetData.size(); i++) {
			Pair = (RJOMrcfPairInf)presetData.get(i);
			Pair.icpPace = cPace;
			Pair.iOpt = Opt;
		}
		return true;
	}
		
	
	public boolean setPresetData(Object setObj, int kind) {
		
		if (setObj == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setPresetData:Param-No Data", 0);
			return false;
		}

		
		// While a kind is set, only objects of that same kind can be added.
		if (this.presetKind != -1) {
			
			if (kind != this.presetKind) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setPresetData:diff Kind", 0);
				return false;
			}			
		}

		this.presetKind = kind;
		
		presetData.add(setObj);
		
		return true;
	}
	
	public boolean chgPresetData(RJOMrcfPairInf obj, int kind) {
				
		if (obj == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setPresetData:Param-No Data", 0);
			return false;
		}

		
		if (this.presetKind != -1) {
			
			if (kind != this.presetKind) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setPresetData:diff Kind", 0);
				return false;
			}			
		}
		
		return true;
	}
	
	public void resetPresetData() { 
		this.deleteAllPresetData();
	}
        
	public String[][] convAryLstToString(ArrayList Aries, int ESizeW){
		String[][] sRslt;
		int DimSize = 0;
		int SizeCounter=0;
		
		if (Aries == null) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "convAryLstToString:Int-Error:No Data", 0);
			return null;
		}
		
		for (int i = 0; i < Aries.size(); i++) {
			DimSize = DimSize + ((String[][])Aries.get(i)).length;
		}
		// Rows are shared with the source arrays, not copied. For example, parts of 3 and 2 rows
		// give 5 rows.
		sRslt = new String[DimSize][ESizeW];
		
		for (int i = 0; i < Aries.size(); i++) {
			String[][] sary = new String[((String[][])Aries.get(i)).length][ESizeW];
			sary = (String[][])Aries.get(i);
			for (int p = 0; p < sary.length ; p++) {
				sRslt[SizeCounter] = sary[p];
				SizeCounter++;
			}
			sary = null;
		}
		Aries = null;
			
		return sRslt;		
	}
	
	public boolean compCascadeData(RJOMrcfCscdInf selData, int PPort, int PGrp, int PLDEV, int SLDEV){
		if(
			selData.pPort == PPort &&
			selData.pGrp == PGrp &&
			selData.pVolID == PLDEV &&
			selData.sVolID == SLDEV
		){
			return true;
		}else{
			return false;
		}
	}

	public void resetErrorDetail() {
		if (alErrDetail == null) {
			alErrDetail = new ArrayList();
		}else{
			alErrDetail.clear();
			iTopErr = 0;
		}
	}
        
	public void presetAllOptionInf(RJDataMRCFOptInf obj){
			defOpt.optMap = obj.getOptMap();
			defOpt.optMap2 = obj.getOptMap2();
			defOpt.optFlg = obj.getOptFlg();
			defOpt.optFlg2 = obj.getOptFlg2();
	}

	public void presetOptionMap(int optMap){
		defOpt.optMap = optMap;
	}
	public void presetOptionMap2(int optMap2){
		defOpt.optMap2 = optMap2;
	}

	public void waitCtl() {

		// Busy-waits in 5 ms steps; an interrupt stops the wait.
		while(dataDoing.getDoing()){
			try {
				Thread.sleep(5);
			} catch (Exception e) {
				break;
			}
		}

	}
	
	public void setPresetDataOption() {
        resetErrorDetail();
        resetPresetData();
		// Clears errors and presets first, so the default option is the only kind 6 entry.
		setPresetData(defOpt, 6);
	}
	
	public String getOMrcfPass() {
		return PASS_HOMRCF;
	}
	
	public String getMrcfPass() {
		if	(iStKind == 1) {
			return getOMrcfPass();
		}else{
			return PASS_HMRCF;
		}
	}

	public boolean getPasswordFlg(){
		return bPassFlg;
	}

	public void setPasswordFlg(boolean bFlg){
		this.bPassFlg = bFlg;
	}
	public void setNowPanel(Component panel){
		nowPanel = panel;
	}
	public Component getNowPanel(){
		return nowPanel;
	}
	
	public void setFuncPanel(Component panel){
		this.funcPanel = panel;
	}

	/**
	 * MSG_FUNC and MSG_FUNC_SRV are static and shared by all instances; an invalid kind falls back
	 * to 1 but leaves them unchanged.
	 */
	public void setStartKind(int kind){
		switch(kind){
			case 0:
				iStKind = 0;
				MSG_FUNC = 7110;
		 		MSG_FUNC_SRV = 7105;
				break;
			case 1:
				iStKind = 1;
				MSG_FUNC = 7010;
				MSG_FUNC_SRV = 7005;
				break;
			default:
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "setStartKind\u3000Invalid Param:" + kind, 0);
				iStKind = 1;
				break;
		}
	}
	
	public int getStartKind(){
		return iStKind;
	}
	
	boolean showConnectErrMsg(ArrayList Alist){
	    RJDataMsg remsg;
	    int errLawv;
		Component panel;
		boolean bRslt = true;
	    
	    alRefErr = Alist;
	    
	    if (Alist == null) {
	    	RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:No err data", 0);
	    	return false;
	    }
	    
		// Elements 0 and 1 must be Integer message codes.
		remsg = RJCom.getMsg(data, (Integer)Alist.get(0), (Integer)Alist.get(1));
		
		// During a get request the error takes a separate path that hides the tabs.
		if (bGetFlg == true) {
			bRslt = showConnectErrMsg_Get(remsg);
		}else {
		
			// The current panel is preferred; the function panel is the fallback.
			if	(nowPanel==null) {
				panel = funcPanel;
			}else{
				panel = nowPanel;
			}	
		
			// During a refresh no dialog is shown and no end request is sent, but a closing level
			// still returns false.
			if	(bRefresh==false) {
				RJComDialog.show(panel, remsg, 0, oOk, oOk[0]);
			}
	 
			errLawv = remsg.getErrorLevel();
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:ErrLevel=" + errLawv, 0);
		
			// error levels 0, 4 and 5 keep the panel open
			if	(errLawv != 0 && errLawv != 4 && errLawv != 5) {
				RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:Display Close Event", 0);
				if	(bRefresh==false) {
					if	(panel == funcPanel) {
						((RJComFuncPanel)panel).endRequest(errLawv);
					}else	{
						((RJComPanel)panel).endRequest(errLawv);
					}
				}
				bRslt = false;
			}
		
		}
		
		return bRslt;
	}
	
	boolean showConnectErrMsg_Get(RJDataMsg remsg) {
		int errLawv;
		Component panel;
		
	    // Clears the get flag so the next error takes the normal path.
	    bEndReq = true;	
	    bGetFlg = false;				
	    
		if	(nowPanel==null) {
			panel = funcPanel;
		}else{
			panel = nowPanel;
		}	
		
		// The tab pane is hidden only once; repaintTab shows it again and resets bRmvFlg.
		if	(bRmvFlg==false) {
			if (getStartKind() == 1) {
				if	(nowDlg!=null && nowDlg.isVisible()) {
					nowDlg.setVisible(false);
				}
				RJOMrcfFuncPanel omFuncPanel = (RJOMrcfFuncPanel)funcPanel;
				omFuncPanel.m_TabPane.setVisible(false);
				omFuncPanel.repaint();
				bRmvFlg = true;
			}else	{
				if	(nowDlg!=null && nowDlg.isVisible()) {
					nowDlg.setVisible(false);
				}
				RJMrcfFuncPanel mFuncPanel = (RJMrcfFuncPanel)funcPanel;
				mFuncPanel.m_TabPane.setVisible(false);
				mFuncPanel.repaint();
				bRmvFlg = true;
			}
		}
		
		if	(bRefresh==false) {
				RJComDialog.show(panel, remsg, 0, oOk, oOk[0]);	
		}
		errLawv = remsg.getErrorLevel();
		RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:ErrLevel=" + errLawv, 0);
	    
		if (errLawv != 0 &&
			errLawv != 4 &&
			errLawv != 5) {
	    	RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:Display Close Event", 0);
	    	if	(bRefresh==false) {
		    	if	(panel == funcPanel) {
					((RJComFuncPanel)panel).endRequest(errLawv);
				}else	{
					((RJComPanel)panel).endRequest(errLawv);
				}
	    	}
			// bEndReq false tells callers the panel was asked to close.
			bEndReq = false;
		}
		
		// With no dialog open the top frame is enabled again, so the user is not left with a
		// disabled window.
		if	(bRmvFlg==true && nowDlg==null) {
			Frame topWin = RJComUty.getTopFrame(funcPanel);
			if	(topWin!=null) {
				topWin.setEnabled(true);
			}
		}
		// Always false: a failed get request never counts as handled.
		return false;
	}
	
	void repaintTab() {
		if	(bRmvFlg==false) {
			RJCom.putLog(data, "[HOMRCF]", "[DataCtrl]", "repaintTab:No Flg.return", 0);
			return;
		}
		if (getStartKind() == 1) {
			RJOMrcfFuncPanel omrcfPanel = (RJOMrcfFuncPanel)funcPanel;
			omrcfPanel.m_TabPane.setVisible(true);
			bRmvFlg=false;
		}else {
			RJMrcfFuncPanel mrcfPanel = (RJMrcfFuncPanel)funcPanel;
			mrcfPanel.m_TabPane.setVisible(true);
			bRmvFlg=false;
		}		
	}
	public boolean chkSetOption(int cPace, int Opt, int CKind) {
		
		ArrayList alPresetData = new ArrayList();
		RJOMrcfPairInf detObj;
		RJDataMsg msg;
		Component panel;
		int btnRslt;
		
		alPresetData = getPresetData();	

		if (alPresetData == null) {
			return true;	
		}
		if(alPresetData.size() == 0){
			return true;
		}
		
		detObj = (RJOMrcfPairInf)alPresetData.get(0);
		
		// Kind 0 compares the copy pace only; kinds 1 and 2 also compare the option; any other
		// kind is accepted without asking.
		switch (CKind) {
			case 0:
				if	(detObj.icpPace == cPace) {
					return true;
				}
				break;
			case 1:	
			case 2:
				if	(detObj.iOpt == Opt
					 && detObj.icpPace == cPace) {
					return true;
				}
				break;
			default:
				return true;
		}
		
		// the settings differ from the preset ones: ask before going on
		msg = RJCom.getMsg(data, RJOMrcfDataControl.MSG_FUNC, 9108);
		
		if	(nowPanel==null) {
			panel = funcPanel;
		}else{
			panel = nowPanel;
		}	
		
		btnRslt = RJComDialog.show(panel, msg, 0,
				oOkCancel, oOkCancel[0]);
		// Button index 1 is Cancel in oOkCancel, which stops the operation.
		if (btnRslt == 1) {
			return false;
		}
		
		return true;
	}
	
}
