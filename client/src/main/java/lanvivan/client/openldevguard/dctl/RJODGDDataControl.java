/*
 * Loads guard, retention-term, audit-lock and extent state from an RJDataControl link and turns
 * apply result objects into error records. initStructure must run before the other methods. It
 * reads the GLPR number, the CU/LDEV tree, the DKC guard pattern, the retention terms and the
 * audit lock. It then builds the extent manager and resets the operation to no-operation. Every
 * remote read follows one sequence: wait until the link is idle, issue the request, poll for its
 * end status, then fetch the data. Setter methods choose an operation, applyStart starts an apply
 * thread for it, and createErrInfo gathers the non-normal codes that getErrInfo returns.
 */
package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.openldevguard.dctl.extent.RJODGDExtentManager;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperation;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperationAllRelease;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperationExpirationLock;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperationExtCopy;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperationExtDefault;
import lanvivan.client.openldevguard.dctl.extent.RJODGDOperationNoOperation;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.serverex.data.ODGDAuditLock;
import lanvivan.serverex.data.ODGDgetGuardFile;
import lanvivan.serverex.data.ODGDgetLdevGuard;
import lanvivan.serverex.data.ODGDgetRetentionTerm;
import lanvivan.serverex.data.ODGDsetExtAllMode;
import lanvivan.serverex.data.ODGDsetExtInfo;
import lanvivan.serverex.data.ODGDsetExtInfoContents;
import lanvivan.serverex.data.ODGDsetExtIntegrate;
import lanvivan.serverex.data.ODGDsetExtIntegrateContents;
import lanvivan.serverex.data.ODGDsetExtVMAInfo;
import lanvivan.serverex.data.ODGDsetExtVMAInfoContents;
import lanvivan.serverex.data.ODGDsetLdevGuard;
import lanvivan.serverex.data.ODGDsetRetentionTerm;

public class RJODGDDataControl {

	/**
	 * These codes are static but are assigned in the constructor. They stay 0 until the first
	 * instance is built, and all instances share them.
	 */
	protected static int ERP_CLIENT;
	protected static int ERP_HIC;
	protected static int ERP_JNI;

	/**
	 * Result codes equal to this value mean success and are skipped by every error-building
	 * method.
	 */
	protected static int ERC_NORMAL = 0x0;
	
	protected final String logName = "DataControl";

	protected RJDataControl _dctl = null;
	protected RJDataCULDEV _baseCuLdev = null;

	/**
	 * createErrInfo replaces this list and applyStart clears it, so getErrInfo only reflects the
	 * latest result set.
	 */
	protected ArrayList _errList = null;
	protected ArrayList _applyEndListener = null;
	/**
	 * Cleared by initStructure and scanned with _guardDkc in canChgAuditLockStatus. A modified
	 * pattern here blocks audit-lock changes.
	 */
	protected ArrayList _guardFiles = null;
	protected RJODGDGuardPattern _guardDkc = null;
	/**
	 * Pattern chosen by enterSetupToDkc. canEnterSetupToDkc refuses to replace it while it is a
	 * modified DKC pattern.
	 */
	protected RJODGDGuardPattern _guardSetup = null;
	protected String ppKeyCode;
	/**
	 * Once set, the no-open-volume exception at the end of initStructure is not thrown again for
	 * this instance.
	 */
	protected boolean inhNoOpenVolMsg = false;

	/**
	 * Default lock object used until initStructure replaces it with the remotely read status.
	 */
	protected RJODGDAuditLock _auditLock = new RJODGDAuditLock();

	protected RJODGDLuseComponentManager _luseCompMan = null;

	protected RJODGDMaxLbaManager maxLbaManager;

	/**
	 * Builds empty lists and a DKC pattern with no remote data, so the getters hold objects before
	 * initStructure runs. Nothing is read over the link here.
	 */
	public RJODGDDataControl(RJDataControl DataControl) throws RJODGDException {
		_dctl = DataControl;
		_errList = new ArrayList();
		_applyEndListener = new ArrayList();
		_guardFiles = new ArrayList();

		RJODGDErrInfo.msgCacheClear();

		ERP_CLIENT = 0x258A;
		ERP_HIC = 0x2585;
		ERP_JNI = 0x2587;

		ppKeyCode = "51A";

		_luseCompMan = new RJODGDLuseComponentManager(this);
		_guardDkc = new RJODGDGuardPatternOfDkc(this);
	}

	/**
	 * Left-pads sTarget with cConst until it reaches iLen, for example (4, '0', "1f") gives
	 * "001f". A string already iLen or longer is returned unchanged.
	 */
	public static String toPrefixString(int iLen, char cConst, String sTarget) {
		StringBuffer strbuf = new StringBuffer(sTarget);
		while (strbuf.length() < iLen) {
			strbuf.insert(0, cConst);
		}
		return strbuf.toString();
	}

	/**
	 * Zero-padded hex. For example (2, 5) gives "05" and (2, 0x1ab) gives "1ab". A negative value
	 * becomes 8 hex digits because Integer.toHexString treats it as unsigned.
	 */
	public static String toPreHexString(int iLen, int iValue) {
		return toPrefixString(iLen, '0', Integer.toHexString(iValue));
	}

	/**
	 * The steps run in dependency order. GLPR first, then the CU/LDEV tree that the LUSE manager
	 * and getBaseLdev need, then the guard data, the retention terms, the audit lock, the max-LBA
	 * and function-option reads, and finally the extent manager built from that function option.
	 */
	public void initStructure() throws RJODGDException {
		boolean isInitial = false;

		Logger.put(Level.FINE, logName, "Initialize start");
		try {
			// Clearing the setup first means the enterSetupToDkc call below always succeeds,
			// because canEnterSetupToDkc only refuses a modified DKC pattern.
			_guardSetup = null;
			_guardFiles.clear();

			initGlprNumber();
			int GLPR = getGlpr();

			_baseCuLdev = getCULDEV();
			_luseCompMan.init(_baseCuLdev, GLPR);

			// Builds an empty DKC pattern before the remote read. If getOpenLdevGuard throws,
			// _guardDkc is left as this fresh pattern rather than the previous one.
			_guardDkc = new RJODGDGuardPatternOfDkc(this);
			ODGDgetLdevGuard ldevGuard = getOpenLdevGuard();
			_guardDkc = new RJODGDGuardPatternOfDkc(this, ldevGuard);
			enterSetupToDkc(_guardDkc);

			if(isSupportRetentionTerm()){
				ODGDgetRetentionTerm retTermData[] = getRmiRetentionTerm();
				// Retention data is a flat array scanned in 256-entry blocks per CU index. getGlpr
				// returns 0 here, so start is 0 and end is 64 * 256 = 16384.
				int ofst = getIndexStart() * 256;
				int end = getIndexEnd() * 256;

				for(int ii=ofst;ii<end;ii++){
					// Indexes past the returned array's length are skipped by catching the bounds
					// exception. With an empty array every index lands there, so no term is set.
					try{
						if(retTermData[ii] == null) continue;
						((RJODGDGuardPatternOfDkc)_guardDkc).initRetentionTerm(retTermData[ii].cu, retTermData[ii].ldev, retTermData[ii].term);
					}catch(ArrayIndexOutOfBoundsException e){
					}
				}
				ODGDAuditLock auditLock = getRmiAuditLock();
				_auditLock = new RJODGDAuditLock(auditLock);

				String tmpStr = "Audit Lock Status : " + _auditLock.isLocked();
				Logger.put(Level.FINE, logName, tmpStr );

			}

			maxLbaManager = new RJODGDMaxLbaManager(_dctl);
			maxLbaManager.initCVS();

			RJODGDGetRmiFuncOption featureOption = new RJODGDGetRmiFuncOption(_dctl);
			featureOption.getFuncOption();
			funcOption = featureOption.getFuncBit();

			manager = new RJODGDExtentManager(_dctl, this, funcOption);
			// The operation starts as no-operation. manager and operation stay null until this
			// point, so applyStart or isApplyData called before initStructure would throw
			// NullPointerException.
			operation = RJODGDOperationNoOperation.getInstance();

			isInitial = true;
		} catch(RJODGDException e){
			String errMsg = e.getMessage();
			Logger.put(Level.WARNING, logName, errMsg);
			throw e;
		} catch(Exception e){

			// Any other failure is logged with its stack trace and rethrown as a client-side
			// RJODGDException, so callers only ever see that type.
			String errMsg = e.getMessage();
			Logger.put(Level.WARNING, logName, errMsg);
			e.printStackTrace();
			throw new RJODGDException(ERP_CLIENT, 0x1B94);
		} finally{
			if(isInitial){
				Logger.put(Level.FINE, logName, "Initialize normal end.");
			} else{
				Logger.put(Level.FINE, logName, "Initialize abnormal end.");
			}
		}


		// This check runs only after a normal end, since both catch blocks rethrow. It throws on
		// the first initialization with no open volume; later calls on the same instance return
		// normally.
		if(!((RJODGDGuardPatternOfDkc)_guardDkc).hasOpenVol() && !inhNoOpenVolMsg) {
			inhNoOpenVolMsg = true;
			throw new RJODGDException(ERP_CLIENT, 0x1FB0);
		}
	}

	/**
	 * Returns one category of data per apply, in priority order: a modified audit lock, else the
	 * modified DKC guard setup, else the extent manager's setup data. A modified audit lock whose
	 * getApplyData returns null yields an empty list.
	 */
	public List getApplyData() {
		List ret = new ArrayList();

		if(_auditLock.isModify()){
			ODGDAuditLock alData = _auditLock.getApplyData();
			if(alData != null){
				ret.add(alData);
			}
		} else if(_guardDkc.isModify()){
			ret.addAll(_guardDkc.getSetupData());
		}
		else{
			ret.addAll(manager.getSetupData());
		}
		return ret;
	}

	/**
	 * Dispatches on the stored operation field, not on getOperationState. Case 8 first builds copy
	 * setup data from multiSettingList and the copy master CU/LDEV, and case 10 builds all-default
	 * data. Both then run a multi-apply thread, and every other value runs the single
	 * RJODGDApplyThread.
	 */
	public void applyStart() throws RJODGDException {
		_errList.clear();
		switch (operation.getOperation()) {
		 case 8:
			 manager.makeSetupDataCopy(multiSettingList, copyCu, copyLdev);
			 new Thread(new RJODGDMultiApplyThread(this, true), "EXT_COPY").start();
			 break;
		 case 10:
			 manager.makeSetupDataAllDefault(multiSettingList);
			 new Thread(new RJODGDMultiApplyThread(this, true), "EXT_DEFAULT").start();
			 break;
		 default:
			 RJODGDApplyThread apply = new RJODGDApplyThread(this);
			 apply.setDataControl(_dctl);
			 apply.start();
		}
	}

	/**
	 * One error record per non-normal entry, keyed by that entry's cu and ldev. The LDEV object
	 * may be null when getBaseLdev finds no match.
	 */
	protected ArrayList createRetentionTermErrInfo(ODGDsetRetentionTerm data[]) {
		ArrayList ret = new ArrayList();
		for(int ii=0;ii<data.length;ii++){
			int cu = data[ii].cu;
			int ldev = data[ii].ldev;
			int ercCode = data[ii].error;
			if(ercCode != ERC_NORMAL){
				RJDataLDEV dataLDEV = getBaseLdev(cu, ldev);
				RJODGDErrInfo errInfo = new RJODGDErrInfo(cu, ldev, dataLDEV, _dctl, ERP_HIC, ercCode);
				ret.add(errInfo);
			}
		}
		return ret;
	}

	private ArrayList createSetExtVmaErrInfo(ODGDsetExtVMAInfo data) {
		ArrayList ret = new ArrayList();
		// Each content entry packs cu and ldev into one int, which changeIntToCuLdev splits before
		// the LDEV lookup.
		ODGDsetExtVMAInfoContents[] contents = data.extVmaInfoContens;
		for(int ii=0;ii<contents.length;ii++){
			int ercCode = contents[ii].error;
			if(ercCode != ERC_NORMAL){
				RJODGDCuLdev cuLdev = RJODGDRmiUtil.changeIntToCuLdev(contents[ii].cuLdev);
				int cu   = cuLdev.cu;
				int ldev = cuLdev.ldev;

				RJDataLDEV dataLDEV = getBaseLdev(cu, ldev);
				RJODGDErrInfo errInfo = new RJODGDErrInfo(cu, ldev, dataLDEV, _dctl, ERP_HIC, ercCode);
				ret.add(errInfo);
			}
		}
		return ret;
	}

	/**
	 * Errors here are labelled by extent ID rather than by CU/LDEV, because one result object
	 * covers a single packed cu/ldev with many extents.
	 */
	private ArrayList createSetExtentErrInfo(ODGDsetExtInfo data) {
		ArrayList ret = new ArrayList();
		int LdekFlag = 0;

		RJODGDCuLdev cuLdev = RJODGDRmiUtil.changeIntToCuLdev(data.cuLdev);
		int cu = cuLdev.cu;
		int ldev = cuLdev.ldev;

		RJDataLDEV dataLDEV = getBaseLdev(cu, ldev);
		if(dataLDEV != null){
			LdekFlag = dataLDEV.isExternal() ? 1 : 0;
		}
		ODGDsetExtInfoContents[] contents = data.extInfoContents;
		for(int ii=0;ii<contents.length;ii++){
			int ercCode = contents[ii].error;

			if(ercCode != ERC_NORMAL){
				String ercMsg = "Ext ID = " + String.valueOf(contents[ii].extID);

				RJODGDErrInfo errInfo = new RJODGDErrInfo(ercMsg, _dctl, ERP_HIC, ercCode);

				ret.add(errInfo);
			}
		}

		return ret;
	}

	/**
	 * Same shape as createSetExtentErrInfo but reads the integrate contents array.
	 */
	private ArrayList createSetExtIntegrateErrInfo(ODGDsetExtIntegrate data) {
		ArrayList ret = new ArrayList();
		int LdekFlag = 0;

		RJODGDCuLdev cuLdev = RJODGDRmiUtil.changeIntToCuLdev(data.cuLdev);
		int cu = cuLdev.cu;
		int ldev = cuLdev.ldev;

		RJDataLDEV dataLDEV = getBaseLdev(cu, ldev);
		if(dataLDEV != null){
			LdekFlag = dataLDEV.isExternal() ? 1 : 0;
		}
		ODGDsetExtIntegrateContents[] contents = data.extIntegrateContents;
		for(int ii=0;ii<contents.length;ii++){
			int ercCode = contents[ii].error;

			if(ercCode != ERC_NORMAL){
				String ercMsg = "Ext ID = " + String.valueOf(contents[ii].extID);

				RJODGDErrInfo errInfo = new RJODGDErrInfo(ercMsg, _dctl, ERP_HIC, ercCode);

				ret.add(errInfo);
			}
		}

		return ret;
	}

	private ArrayList createSetExtAllModeErrInfo(ODGDsetExtAllMode[] data) {
		ArrayList ret = new ArrayList();
		for(int ii=0;ii<data.length;ii++){
			int ercCode = data[ii].error;
			if( ercCode != ERC_NORMAL){
				RJODGDCuLdev cuLdev = RJODGDRmiUtil.changeIntToCuLdev(data[ii].cuLdev);
				int cu = cuLdev.cu;
				int ldev = cuLdev.ldev;

				RJDataLDEV dataLDEV = getBaseLdev(cu, ldev);
				RJODGDErrInfo errInfo = new RJODGDErrInfo(cu, ldev, dataLDEV, _dctl, ERP_HIC, ercCode);
				ret.add(errInfo);
			}
		}
		return ret;
	}

	/**
	 * Rebuilds _errList from a mixed result array by dispatching on each element's runtime type.
	 * An audit-lock result adds no errors. An unknown type throws ClassCastException naming its
	 * class, and a null element throws NullPointerException at getClass, leaving the records
	 * gathered so far in _errList.
	 */
	public void createErrInfo(Object[] obj) throws ClassCastException {
		_errList = new ArrayList();
		for(int ii=0;ii<obj.length;ii++){
			ArrayList tmpList = null;

			if(obj[ii] instanceof ODGDsetLdevGuard){
				tmpList = createLdevGuardErrInfo((ODGDsetLdevGuard)obj[ii]);

			} else if(obj[ii] instanceof ODGDsetRetentionTerm[]){
				tmpList = createRetentionTermErrInfo((ODGDsetRetentionTerm[])obj[ii]);
			} else if(obj[ii] instanceof ODGDAuditLock){
				tmpList = new ArrayList();

			} else if(obj[ii] instanceof ODGDsetExtVMAInfo){
				tmpList = createSetExtVmaErrInfo((ODGDsetExtVMAInfo)obj[ii]);
			} else if(obj[ii] instanceof ODGDsetExtInfo){
				tmpList = createSetExtentErrInfo((ODGDsetExtInfo)obj[ii]);
			} else if(obj[ii] instanceof ODGDsetExtIntegrate){
				tmpList = createSetExtIntegrateErrInfo((ODGDsetExtIntegrate)obj[ii]);
			} else if(obj[ii] instanceof ODGDsetExtAllMode[]){
				tmpList = createSetExtAllModeErrInfo((ODGDsetExtAllMode[])obj[ii]);

			} else{
				String objClass = obj[ii].getClass().toString();
				throw new ClassCastException(objClass);
			}

			_errList.addAll(tmpList);
		}

		String tmpMsg = _errList.size() + "errors created.";
		Logger.put(Level.FINE, logName, tmpMsg);
	}

	/**
	 * Copies into a new array, so callers can't alter _errList through the result.
	 */
	public RJODGDErrInfo[] getErrInfo() {
		RJODGDErrInfo ergArray[] = new RJODGDErrInfo[_errList.size()];

		for(int ii=0;ii<ergArray.length;ii++){
			ergArray[ii] = (RJODGDErrInfo)_errList.get(ii);
		}
		return ergArray;
	}

	public RJODGDLuseComponentManager getLuseComponentManager() {
		return _luseCompMan;
	}

	public RJDataCULDEV getBaseCuLdevInfo() {
		return _baseCuLdev;
	}

	public boolean isSupportRetentionTerm() {
		return true;
	}

	public boolean isSupportRmReserved(){
		return true;
	}

	public boolean getAuditLockStatus() {
		return _auditLock.isLocked();
	}


	/**
	 * Allowed only when the current operation state permits an expiration-lock change and neither
	 * the DKC pattern nor any guard-file pattern has unapplied modifications.
	 */
	public boolean canChgAuditLockStatus() {
		if( !this.getOperationState().canChgExpirationLock()){
			return false;
		}

		boolean isApply = true;
		boolean isSupportExpirationLock = this.isSupportRetentionTerm();
		if(isSupportExpirationLock){
			Collection tmpCol = new ArrayList();
			tmpCol.add(_guardDkc);
			tmpCol.addAll(_guardFiles);
			Iterator tmpIte = tmpCol.iterator();
			while(tmpIte.hasNext()){
				RJODGDGuardPattern pattern = (RJODGDGuardPattern)tmpIte.next();
				if(pattern.isModify()){
					isApply = false;
					break;
				}
			}
		}
		return isSupportExpirationLock && isApply;
	}

	/**
	 * Toggles the lock only when allowed, then sets the operation from whether the lock now
	 * reports a pending change. A toggle that leaves no pending change sets no-operation.
	 */
	public boolean chgAuditLockStatus(){
		if(this.canChgAuditLockStatus()){
			_auditLock.chgLockStatus();
		}
		boolean ret = _auditLock.isModify();
		if(ret){
			this.setOperation(RJODGDOperationExpirationLock.getInstance());
		} else{
			this.setOperation(RJODGDOperationNoOperation.getInstance());
		}
		return ret;
	}

	public boolean canEnterSetupToDkc() {
		boolean flag = true;
		if(_guardSetup instanceof RJODGDGuardPatternOfDkc){
			if(((RJODGDGuardPatternOfDkc)_guardSetup).isModify()){
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Blocks until the link is idle, sends the request, and then waits in chkDCResult. The data is
	 * read only after a zero main end code.
	 */
	public ODGDgetLdevGuard getOpenLdevGuard() throws RJODGDException {
		ODGDgetLdevGuard openLdevGuard = null;
		waitDataControl();
		_dctl.getOpenLdevGuard();
		try {
			chkDCResult();
		} catch (RJODGDException e) {
			Logger.put(Level.WARNING, logName, "RJODGDException occurred : getOpenLdevGuard()");
			throw e;
		}
		Logger.put(Level.FINE, logName, "Get DKC LDEV Guard Data");
		openLdevGuard = _dctl.getOpenLdevGuardData();
		return openLdevGuard;
	}

	/**
	 * A null reply becomes an empty array, so initStructure can index into the result without a
	 * null check.
	 */
	protected ODGDgetRetentionTerm[] getRmiRetentionTerm() throws RJODGDException {
		ODGDgetRetentionTerm data[] = null;
		Logger.put(Level.FINE, logName, "Get Retention Term List");
		waitDataControl();
		_dctl.getRetentionTerm();
		try {
			this.chkDCResult();
		} catch (RJODGDException e) {
			Logger.put(Level.WARNING, logName, "RJODGDException occurred : getRetentionTerm()");
			throw e;
		}
		data = _dctl.getRetentionTermData();
		String tmpMsg = "  => " + data;
		Logger.put(Level.FINE, logName,tmpMsg);
		if(data == null){
			data = new ODGDgetRetentionTerm[0];
		}
		return data;
	}

	protected ODGDAuditLock getRmiAuditLock() throws RJODGDException {
		ODGDAuditLock data = null;
		Logger.put(Level.FINE, logName, "Get Audit Lock Info.");
		waitDataControl();
		_dctl.getAuditLockStatus();
		try {
			this.chkDCResult();
		} catch (RJODGDException e) {
			Logger.put(Level.WARNING, logName, "RJODGDException occurred : getAuditLockStatus()");
			throw e;
		}
		data = _dctl.getAuditLockStatusData();
		{
			String tmpMsg = "  => " + data;
			Logger.put(Level.FINE, logName, tmpMsg);
		}
		return data;
	}


	public boolean isTargetOpenVolume() {
		return true;
	}

	/**
	 * Polls every 100 ms with no timeout until the link sets EndData. Element 0 of the end status
	 * is the main code and element 1 is the sub code, and any non-zero main code is thrown as
	 * RJODGDException(main, sub).
	 */
	protected void chkDCResult() throws RJODGDException {
		while (!_dctl.EndData) {
			try {
				Thread.sleep(100);
			} catch (Exception ie) {
			}
		}
		ArrayList alEnd = _dctl.getEndStatus();
		int ercMain = ((Integer) alEnd.get(0)).intValue();
		int ercSub = ((Integer) alEnd.get(1)).intValue();
		if (ercMain != 0) {
			throw new RJODGDException(ercMain, ercSub);
		}
	}

	/**
	 * Walks a two-level error table and uses the outer index directly as cu and the inner index as
	 * ldev. For example, error[3][17] non-zero gives a record for cu 3, ldev 17.
	 */
	protected ArrayList createLdevGuardErrInfo(ODGDsetLdevGuard data) {
		ArrayList ret = new ArrayList();

		for (int ii = 0; ii < data.error.length; ii++) {
			for (int jj = 0; jj < data.error[ii].length; jj++) {
				int ercCode = data.error[ii][jj];
				if (ercCode != ERC_NORMAL) {
					RJDataLDEV dataLDEV = getBaseLdev(ii, jj);
					RJODGDErrInfo errInfo = new RJODGDErrInfo(ii, jj, dataLDEV, _dctl, ERP_HIC, ercCode);
					ret.add(errInfo);
				}
			}
		}
		return ret;
	}

	/**
	 * Busy-waits in 5 ms steps while the link reports a request in progress. There is no timeout,
	 * and interruptions are ignored.
	 */
	protected void waitDataControl() {
		while (_dctl.getControlDoing().getDoing()) {
			try {
				Thread.sleep(5);
			} catch (Exception ie) {
			}
		}
	}

	public boolean addApplyEndListener(RJODGDApplyEndListener lsnr) {
		return _applyEndListener.add(lsnr);
	}

	/**
	 * Returns the internal list itself, so changes by the caller affect later notifications.
	 */
	public List getApplyEndListener() {
		return _applyEndListener;
	}


	public boolean addGuardPattern(RJODGDGuardPattern pattern) {
		return true;
	}

	public void enterSetupToDkc(RJODGDGuardPattern pattern) {
		if (canEnterSetupToDkc())
			_guardSetup = pattern;
	}

	/**
	 * Returns null when no CU/LDEV tree is loaded or no entry matches. LUSE components use the
	 * tree's direct lookup. Other LDEVs are found by scanning every CU with a matching number, and
	 * the last matching LDEV wins because the loop doesn't stop at a hit. A matching CU with a
	 * null LDEV list ends the whole scan.
	 */
	public RJDataLDEV getBaseLdev(int cu, int ldev) {
		RJDataLDEV ret = null;
		if (_baseCuLdev != null) {

			if(_luseCompMan.isLuseComponent(cu, ldev))
			{
				ret = _baseCuLdev.getDataLDEV(cu,ldev);
			}
			else
			{
				ArrayList cuList = _baseCuLdev.getCUList();
				if(cuList == null){
					cuList = new ArrayList();
				}
				for (Iterator ite = cuList.iterator(); ite.hasNext(); ) {
					RJDataCU tmp = (RJDataCU) ite.next();
					if(tmp == null) continue;
					if (tmp.getCU() == cu) {
						ArrayList ldevList = tmp.getLDEVList();
						if(ldevList == null){
							break;
						}
						for (Iterator ldevIte = ldevList.iterator(); ldevIte.hasNext(); ) {
							RJDataLDEV ldevTmp = (RJDataLDEV) ldevIte.next();
							if(ldevTmp == null) continue;
							if (ldevTmp.getLDEV() == ldev) {
								ret = ldevTmp;
							}
						}
					}
				}
			}

		}
		return ret;
	}

    /**
     * Lists each CU row of the DKC guard table that has at least one non-zero flag on an LDEV that
     * is not a LUSE component. The break adds each CU at most once. For example, with GLPR 0, row
     * 2 flags {0, 1} where (2, 1) is not LUSE add CU 2.
     */
    public ArrayList getEquipCuList(){
    	ArrayList ret = new ArrayList();
    	int mfCuNum = ((RJODGDGuardPatternOfDkc)_guardDkc)._guard.length;
    	byte[][] guardFlag = ((RJODGDGuardPatternOfDkc)_guardDkc)._guard;

    	for(int ii=0;ii<mfCuNum;ii++){
    		for(int jj=0;jj<guardFlag[ii].length;jj++){
    			if(guardFlag[ii][jj] == 0) continue;
				int cu= getIndexToCu(ii);
    			if(_luseCompMan.isLuseComponent(cu,jj)){
    				continue;
    			}

   				ret.add(new Integer(cu));
    			break;
    		}
    	}
    	return ret;
    }

	public RJDataCULDEV getCULDEV() throws RJODGDException {
		RJDataCULDEV cuLdev = null;
		waitDataControl();

		// A null reply is replaced by an empty tree, so later lookups see no CUs instead of null.
		_dctl.getCULDEVInfo(4);
		try {
			chkDCResult();
		} catch (RJODGDException e) {
			Logger.put(Level.WARNING, logName, "RJODGDException occurred : getCULDEV()");
			throw e;
		}
		Logger.put(Level.FINE, logName, "Get CULDEV Data");
		cuLdev = _dctl.getCULDEVClass();
		if (cuLdev == null) {
			cuLdev = new RJDataCULDEV();
		}
		return cuLdev;
	}

	public int getGuardPatternSize() {
		return 0;
	}

	public RJODGDGuardPattern getGuardPatternOfDkc() {
		return _guardDkc;
	}

	/**
	 * Unlike the other remote reads, a failure here is not logged before it propagates.
	 */
	public ODGDgetGuardFile getOpenGuardFile(String name) throws RJODGDException {
		waitDataControl();
		_dctl.getOpenGuardFile(name);
		chkDCResult();
		return _dctl.getOpenGuardFileData();
	}

	public RJODGDGuardPattern getSetupToDkc() {
		return _guardSetup;
	}

	/**
	 * The extent manager, current operation and function bits are set by initStructure.
	 * multiSettingList, copyCu and copyLdev are set by the list setters and used by applyStart.
	 */
	private RJODGDExtentManager manager;
	private RJODGDOperation operation;
	private int funcOption;
	private List multiSettingList = new ArrayList(0);
	private int copyCu;
	private int copyLdev;

	public RJODGDExtentManager getManager(){
		return manager;
	}

	/**
	 * With no manager yet, reports no-operation. If the manager's own operation code is 0 or 0x0c,
	 * the operation stored here is used. Otherwise the manager's state takes over.
	 */
	RJODGDOperation getOperationState(){
		RJODGDOperation retValue;
		retValue = RJODGDOperationNoOperation.getInstance();

		if(manager!=null){
			int Operation = manager.getOperation();
			if( ( Operation == 0x0c ) || ( Operation == 0x00 ) ){
				retValue = operation;
			} else{
				retValue = manager.getOperationState();
			}
		}
		return retValue;
	}

	public int getOperation() {
		return getOperationState().getOperation();
	}

	void setOperation(RJODGDOperation value){
		operation = value;
	}

	public boolean isApplyData() {
		return operation.isApplyData(manager);
	}

	public Collection getMultiSettingData(){
		return manager.getMultiSettingData();
	}

	/**
	 * A null list is treated as empty, and an empty list resets the operation to no-operation
	 * before the manager receives it. That reset means, for example, that setCopyList with an
	 * empty list ends with no pending operation.
	 */
	private void setMultiSettingList(List list, int copyCu, int copyLdev){
		List tmpList = list;
		if(tmpList==null) tmpList = new ArrayList(0);
		multiSettingList = tmpList;
		this.copyCu = copyCu;
		this.copyLdev = copyLdev;

		if(tmpList.isEmpty()) setOperation(RJODGDOperationNoOperation.getInstance());

		manager.setMultiSettingList(tmpList, operation);

		Logger.put(Level.FINER, logName, "Target " + tmpList);
	}



	/**
	 * The copy operation is set before setMultiSettingList, so the manager is handed that
	 * operation. CU and LDEV appear as two-digit hex in the log, for example [01:0a].
	 */
	public void setCopyList(List list, int copyCu, int copyLdev){
		setOperation( RJODGDOperationExtCopy.getInstance() );

		Logger.put(Level.FINER, logName, "Copy Master [" +
				toPreHexString( 2, copyCu ) + ":" + toPreHexString( 2, copyLdev ) + "]" );

		setMultiSettingList(list, copyCu, copyLdev );
	}


	/**
	 * -1 marks that no copy master applies for this operation.
	 */
	public void setAllDefaultList(List list){
		setOperation( RJODGDOperationExtDefault.getInstance() );
		setMultiSettingList(list, -1, -1);
	}


	public void setAllReleaseList(List list){
		setOperation( RJODGDOperationAllRelease.getInstance() );
		setMultiSettingList(list, -1, -1);
	}


	/**
	 * GLPR values outside 0..3 are treated as 0. The result is the first CU of the group, for
	 * example GLPR 2 gives 128.
	 */
	public int getIndexStart() {

		int glpr = getGlpr();
		if( glpr < 0 || glpr > 3 ){
			glpr = 0;
		}

		return glpr*64;
	}

	/**
	 * Exclusive end of the CU range. GLPR 0..3 gives (glpr+1)*64, for example 1 gives 128. 0xffff
	 * or -1 gives 64, and any other value gives 0, an empty range. GLPR 3 gives 255 instead of
	 * 256.
	 */
	public int getIndexEnd() {

		int glpr = getGlpr();
		int result = 0;

		if( 0 <= glpr && glpr <= 3 ){
			result = (glpr+1)*64;
		}
		else if( glpr == 0xffff || glpr == -1 ){
			result = 64;
		}

		if(glpr == 3)
			result -= 1;

		return result;

	}

	/**
	 * Maps a CU to its slot within a 64-CU group, for example 130 gives 2. Java's % keeps the
	 * sign, so a negative CU gives a negative index.
	 */
	public int getCuToIndex( int cu ){
		return cu % 64;
	}

	/**
	 * Inverse of getCuToIndex, adding the group base, for example index 2 with GLPR 2 gives 130.
	 * An out-of-range GLPR counts as 0.
	 */
	public int getIndexToCu( int index ){

		int glpr = getGlpr();
		if( glpr < 0 || glpr > 3 ){
			glpr = 0;
		}

		return glpr * 64 + index;
	}

	/**
	 * Always returns 0. Every index method above therefore works on CUs 0..63, whatever
	 * initGlprNumber stored.
	 */
	public int getGlpr(){
		return 0;
	}

	private int glpr = 0;

	/**
	 * Plugs a GLPR read into the RJODGDGetRmi template: getDataOrder sends the request and
	 * getDataObject boxes the reply.
	 */
	private static class RJODGDGetRmiGlprNumber extends RJODGDGetRmi{

		private final RJODGDDataControl outer;

		public RJODGDGetRmiGlprNumber(RJODGDDataControl outer, RJDataControl arg0) {
			super(arg0, 0);
			this.outer = outer;
		}

		protected boolean isSupport() {
			return true;
		}

		protected void getDataOrder() {
			rjdc.getUserGlpr();
		}

		protected Object getDataObject() {
			return new Integer( rjdc.getUserGlprData() );
		}

		/**
		 * Unboxes the Integer that getDataObject produced. Any failure from getRmiData propagates
		 * as RJODGDException.
		 */
		public int getGlprNum() throws RJODGDException {
			return ((Integer)getRmiData()).intValue();
		}
	}

	/**
	 * Called first in initStructure. A failure here aborts initialization before any other remote
	 * read.
	 */
	void initGlprNumber() throws RJODGDException {
		glpr = new RJODGDGetRmiGlprNumber( this, _dctl ).getGlprNum();
		Logger.put(Level.FINE, logName, "GLPR# = " + glpr);

	}

}
