package lanvivan.client.horc;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.Timer;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPDeletePath;

/**
 * Panel that applies RCU and path changes; port mode is handed to horcChildPanelPort.
 */
public class RJHorcChildPanelRCU extends RJRmcpComPanel implements RJRmcpMacro{
	public void horcBtnRCUApply_actionPerformed(ActionEvent e) {
		msgInf = null;
		Object[] options = new Object[2];
		options[0] = RJRmcpGuide.cmdOK.getGuidance();
		options[1] = RJRmcpGuide.cmdCancel.getGuidance();
		Object[] options2 = new Object[1];
		options2[0] = RJRmcpGuide.cmdOK.getGuidance();
		if (opeModePort) {
			horcChildPanelPort.apply(this);
			return;
		}
		// operation types 0, 5, 13 and 14 have nothing to apply here
		if (opeType == 0 || opeType == 13 || opeType == 14 || opeType == 5) {
			msgInf = super.getMsg(6010, 5030);
			RJComDialog.show(this, msgInf, 0, options2, options2[0]);
			return;
		}
		if (false == CheckAddRCU()) {
			msgInf = super.getMsg(RJRmcpGuide.getMsgBui(), 59026);
			RJComDialog.show(this, msgInf, 0, options2, options2[0]);
			// Redraws the table so the entries CheckAddRCU marked with errors are shown.
			horcRCUEditTableDisplay(setParam.size());
			return;
		}
		msgInf = super.getMsg(6010, 9102);
		// Cancel is the default button, and anything other than OK (index 0) stops here.
		if (RJComDialog.show(this, msgInf, 0, options, options[1]) != 0) {
			return;
		}
		setEnabledTopFrame(false);
		try {
			// Starts an apply thread only when none is running, so repeated clicks do not run two
			// applies at once.
			if ((th == null) || !th.isAlive()) {
				th = new ThreadApply(this, this, horcTimer);
				th.start();
			}
		} catch (Exception ex) {
			super.ExceptionProcess(ex);
		}
	}

	/**
	 * Sends one add-path or delete-path request built from the first entry of setParam; an empty
	 * setParam throws here.
	 */
	private boolean onceApply() {
		RJRmcpPresetData setinf;
		int j;

		setinf = (RJRmcpPresetData) setParam.get(0);

		switch (opeType) {
		case 7:
		case 8:
			{
				RMCPAddPath AddPath = new RMCPAddPath();
				RMCPAddPath AddPathtmp = (RMCPAddPath) setinf.Obj;
				AddPath.CUNo = AddPathtmp.CUNo;
				AddPath.SN = AddPathtmp.SN;
				AddPath.SSID = AddPathtmp.SSID;

				AddPath.NumofPath = AddPathtmp.NumofPath;
				// All 8 slots are filled so unused entries are not null; a NumofPath above 8
				// throws in the copy loop.
				RMCP1PathtoRCU[] pathinf = new RMCP1PathtoRCU[8];
				for (j = 0; j < 8; j++) {
					pathinf[j] = new RMCP1PathtoRCU();
				}
				AddPath.PathInfo = pathinf;
				for (j = 0; j < AddPathtmp.NumofPath; j++) {
					AddPath.PathInfo[j].MCUPortNo = AddPathtmp.PathInfo[j].MCUPortNo;
					AddPath.PathInfo[j].RCUPortNo = AddPathtmp.PathInfo[j].RCUPortNo;
					AddPath.PathInfo[j].LinkAdr = AddPathtmp.PathInfo[j].LinkAdr;
				}
				RJDataRmcp1RCU rcu;
				// selectedCU 64 selects the CU-free RCUs; selectedRCU then holds controllerID * 10000 + RCUID
				if (selectedCU != 64) {
					rcu = allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU], AddPath.SN, AddPath.SSID, dataNumOfRCUof1CU[selectedCU]);
				} else {
					// For example, 20003 gives controller 2 and RCU 3.
					int controllerid = selectedRCU / 10000;
					int rcuid = selectedRCU - controllerid * 10000;
					rcu = dataAllCUFreeMRCU.getCUFreeRCU(AddPath.SN, rcuid, controllerid);
				}
				if (rcu == null) {
					putLog(sTRCKey, "onceApply()", "Add Path:rcu = null", 0);
					return false;
				}
				AddPath.CUFree = rcu.getCUFree();
				AddPath.RCUID = rcu.getRCUID();
				AddPath.ControllerID = rcu.getControllerID();
				// the CU number goes into the low byte of the port number or the link address
				if (opeType == 7) {
					// For example, port 3 on CU 5 becomes 3 * 256 + 5 = 773; a CU-free RCU keeps
					// 768 with a zero low byte.
					for (j = 0; j < AddPath.NumofPath; j++) {
						AddPath.PathInfo[j].RCUPortNo *= 256;
						if (AddPath.CUFree == 0) {
							AddPath.PathInfo[j].RCUPortNo += rcu.getCUNo();
						}
					}
				} else {
					// Unlike the port number, the link address always gets the CU number, even for
					// a CU-free RCU.
					for (j = 0; j < AddPath.NumofPath; j++) {
						AddPath.PathInfo[j].LinkAdr *= 256;
						AddPath.PathInfo[j].LinkAdr += rcu.getCUNo();
					}
				}
				putLog(sTRCKey, "onceApply()", "Execute Add Path", 0);
				System.out.println(new StringBuffer().append(sTRCKey).append(", onceApply-2, waitCtl.").toString());
				super.waitCtl();
				dcCopy.setRMCPAddPath(AddPath);
				break;
			}
		case 9:
		case 10:
			{
				RMCPDeletePath DelPath = new RMCPDeletePath();
				RMCPDeletePath DelPathtmp = (RMCPDeletePath) setinf.Obj;
				DelPath.CUNo = DelPathtmp.CUNo;
				DelPath.SN = DelPathtmp.SN;
				DelPath.SSID = DelPathtmp.SSID;

				DelPath.NumofPath = DelPathtmp.NumofPath;
				RMCP1PathtoRCU[] pathinf = new RMCP1PathtoRCU[8];
				for (j = 0; j < 8; j++) {
					pathinf[j] = new RMCP1PathtoRCU();
				}
				DelPath.PathInfo = pathinf;
				for (j = 0; j < DelPathtmp.NumofPath; j++) {
					DelPath.PathInfo[j].MCUPortNo = DelPathtmp.PathInfo[j].MCUPortNo;
					DelPath.PathInfo[j].RCUPortNo = DelPathtmp.PathInfo[j].RCUPortNo;
					DelPath.PathInfo[j].LinkAdr = DelPathtmp.PathInfo[j].LinkAdr;
				}
				RJDataRmcp1RCU rcu;
				if (selectedCU != 64) {
					rcu = allMRCUInf.get1RCUFromDC(dataRCUof1CU[selectedCU], DelPath.SN, DelPath.SSID, dataNumOfRCUof1CU[selectedCU]);
				} else {
					int controllerid = selectedRCU / 10000;
					int rcuid = selectedRCU - controllerid * 10000;
					rcu = dataAllCUFreeMRCU.getCUFreeRCU(DelPath.SN, rcuid, controllerid);
				}
				if (rcu == null) {
					putLog(sTRCKey, "onceApply()", "Delete Path:rcu2 = null", 0);
					return false;
				}
				DelPath.CUFree = rcu.getCUFree();
				DelPath.RCUID = rcu.getRCUID();
				DelPath.ControllerID = rcu.getControllerID();
				if (opeType == 9) {
					for (j = 0; j < DelPath.NumofPath; j++) {
						DelPath.PathInfo[j].RCUPortNo *= 256;
						if (DelPath.CUFree == 0) {
							DelPath.PathInfo[j].RCUPortNo += rcu.getCUNo();
						}
					}
				} else {
					for (j = 0; j < DelPath.NumofPath; j++) {
						DelPath.PathInfo[j].LinkAdr *= 256;
						DelPath.PathInfo[j].LinkAdr += rcu.getCUNo();
					}
				}
				putLog(sTRCKey, "onceApply()", "Execute Delete Path", 0);
				System.out.println(new StringBuffer().append(sTRCKey).append(", onceApply-3, waitCtl.").toString());
				super.waitCtl();
				dcCopy.setRMCPDeletePath(DelPath);
				break;
			}
		default :
			putLog(sTRCKey, "onceApply()", "Unknown Operation", 0);
			return false;
		}
		return apply(setinf);
	}

	/**
	 * Runs on the apply thread and returns false only when both the apply and endRecoverEnd fail.
	 */
	public boolean applyExe() {
		for (int i = 0; i < setParam.size(); i++) {
			RJRmcpPresetData setinftmp = (RJRmcpPresetData) setParam.get(i);
			// Clears errors left from an earlier check or apply so that only this run's errors
			// remain.
			setinftmp.removeErrorList(-1, -1);
		}

		switch  (opeType) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
		case 11:
		case 12:
			if (!loopApply()) {
				// After a failed apply, a successful endRecoverEnd still goes on to the renew step
				// below.
				if (!endRecoverEnd()) {
					return false;
				}
			}
			break;
		case 7:
		case 8:
		case 9:
		case 10:
			if (!onceApply()) {
				if (!endRecoverEnd()) {
					return false;
				}
			}
			MSG_HORC_STATUS = false;
			break;
		default:
			return true;
		}
		putLog(sTRCKey, "Apply", "--- Renew START.", 0);
		System.out.println(new StringBuffer().append(sTRCKey).append(", Apply, Renew START.").toString());
		// A failed renew is only logged; the apply still returns true.
		if (!renewAllMRCUInfo()) {
			putLog(sTRCKey, "Apply", "renewAllMRCUInfo() = false", 0);
			System.out.println(new StringBuffer().append(sTRCKey).append(", Apply, renewAllMRCUInfo() = false!!").toString());
		}
		putLog(sTRCKey, "Apply", "--- Renew END.", 0);
		System.out.println(new StringBuffer().append(sTRCKey).append(", Apply, Renew END.").toString());
		return true;
	}

	/**
	 * Validates add-RCU entries (types 1 and 2) and marks each duplicate with error 59026,
	 * returning false if any were marked. Other types and a null setParam pass.
	 */
	public boolean CheckAddRCU() {
		boolean flag = true;
		if ((opeType != 1) && (opeType != 2)) {
			return true;
		}
		if (setParam == null) {
			return flag;
		}
		// Every entry is checked rather than stopping at the first error, so all bad entries are
		// marked.
		for (int k = 0; k < setParam.size(); k++) {
			RJRmcpPresetData setinftmp = (RJRmcpPresetData) setParam.get(k);
			setinftmp.removeErrorList(-1, -1);

			RMCPAddRCU addrcutmp = (RMCPAddRCU) setinftmp.Obj;
			int controllerid = addrcutmp.ControllerID;

			if (addrcutmp.CUFree == 1) {
				int rcuid = addrcutmp.RCUID;
				RJDataRmcp1RCU rcutmp = dataAllCUFreeMRCU.getCUFreeRCU(addrcutmp.SN, rcuid, controllerid);
				if (rcutmp == null) {
					// duplicate of an earlier entry in the same request
					for (int i = 0; i < k; i++) {
						RMCPAddRCU cmprcutmp = (RMCPAddRCU) ((RJRmcpPresetData) setParam.get(i)).Obj;
						if (addrcutmp.SN.equals(cmprcutmp.SN) && (rcuid == cmprcutmp.RCUID) && (controllerid == cmprcutmp.ControllerID)) {
							setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
							flag = false;
							break;
						}
					}
				} else {
					// already registered
					setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
					flag = false;
				}
				continue;
			} else {
				int rcunum;
				int cfgctrlno;
				// Compares against the RCUs already registered under the selected CU.
				rcunum = dataNumOfRCUof1CU[selectedCU];
				cfgctrlno = addrcutmp.CUNo;
				// 1 means FIBRE
				int connType = addrcutmp.RCUOption.ESCONorFIBRE;
				boolean flag2 = false;
				for (int i = 0; i < rcunum; i++) {
					RJDataRmcp1RCU rcudc = (RJDataRmcp1RCU) dataRCUof1CU[selectedCU].get(i);
					if (addrcutmp.SN.equals(rcudc.getSN()) && (rcudc.getCUNo() == cfgctrlno)) {
						// For FIBRE a match also needs the same controller ID; otherwise matching
						// SN and CU number is enough.
						if (connType == 1) {
							if (rcudc.getControllerID() == controllerid) {
								setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
								flag = false;
								flag2 = true;
								break;
							}
						} else {
							setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
							flag = false;
							flag2 = true;
							break;
						}
					}
				}
				// Duplicates within the same request are only flagged for FIBRE entries.
				if (!flag2) {
					for (int i = 0; i < k; i++) {
						RMCPAddRCU cmprcutmp = (RMCPAddRCU) ((RJRmcpPresetData) setParam.get(i)).Obj;
						if (addrcutmp.SN.equals(cmprcutmp.SN) && (cfgctrlno == cmprcutmp.CUNo) && (controllerid == cmprcutmp.ControllerID) && (connType == 1)) {
							setinftmp.addErrorList(RJRmcpGuide.getMsgBui(), 59026);
							flag = false;
							break;
						}
					}
				}
			}
		}
		return flag;
	}

	public RJHorcChildPanelPort horcChildPanelPort;
	public ArrayList setParam = null;
	public RJDataControl dcCopy;
	public RJRmcpGetRCUInfo allMRCUInf;
	/**
	 * Indexed by CU number 0 to 63; selectedCU 64 uses dataAllCUFreeMRCU instead.
	 */
	public ArrayList[] dataRCUof1CU = new ArrayList[64];
	public int[] dataNumOfRCUof1CU = new int[64];
	public boolean opeModePort;
	public int selectedCU = -1;
	public int selectedRCU = -1;
	public int opeType;
	public static boolean MSG_HORC_STATUS = false;
	public ThreadApply th = null;
	public RJDataMsg msgInf = null;
	public Timer horcTimer = new Timer(1, null);
	public RJRmcpGuide RJHorcGuide;
	public String sTRCKey;
	public RJDataRmcpMRCUofCU dataAllCUFreeMRCU;
}
