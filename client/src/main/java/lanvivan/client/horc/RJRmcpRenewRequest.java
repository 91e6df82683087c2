/*
 * Stores one data-refresh request and replays it later against a data-control object. Each setter
 * writes a request code into infID and packs its arguments, if any, into an int array in infParam,
 * replacing whatever request was stored before. requestToDC switches on the stored code, unpacks
 * the array in the same slot order, calls mcp.waitCtl() and forwards the call to the matching
 * RJDataControl method. Only the last request set is kept, so a setter must run before
 * requestToDC, and since nothing is cleared afterwards the same request can be replayed
 * repeatedly.
 */
package lanvivan.client.horc;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.arg.monitor.ArgMonitoringInfo;

public class RJRmcpRenewRequest {
	/**
	 * Request codes written by the setters and matched by requestToDC; 21 is not used, and each
	 * code must stay distinct because the switch would not compile with duplicate case labels.
	 */
	private static final int RENEWREQ_RefreshStart = 1;
	private static final int RENEWREQ_getCHAInfo = 2;
	private static final int RENEWREQ_getCULDEV = 3;
	private static final int RENEWREQ_getMFPortCUInfo = 4;
	private static final int RENEWREQ_getPortEx = 5;
	private static final int RENEWREQ_getPortPathInfo = 6;
	private static final int RENEWREQ_getRmcp1CTGDetail = 7;
	private static final int RENEWREQ_getRmcp1PairDetail = 8;
	private static final int RENEWREQ_getRmcpAllCTG = 9;
	private static final int RENEWREQ_getRmcpAllMRCU = 10;
	private static final int RENEWREQ_getRmcpAllPair = 11;
	private static final int RENEWREQ_getRmcpFuncSW = 12;
	private static final int RENEWREQ_getRmcpScriptFileList = 13;
	private static final int RENEWREQ_getRmcpScriptState = 14;
	private static final int RENEWREQ_getRmcpUsageMonitorEx = 15;
	private static final int RENEWREQ_getRmcpUsageState = 16;
	private static final int RENEWREQ_getRmcpHistoryProgress = 17;
	private static final int RENEWREQ_getRmcpHistoryLog = 18;
	private static final int RENEWREQ_getLUNSecInfo = 19;
	private static final int RENEWREQ_getRmcpSupport = 20;
	/**
	 * The three-argument getRmcp1PairDetail overload gets its own code so requestToDC can send the
	 * copy group number on to the matching three-argument data-control call.
	 */
	private static final int RENEWREQ_getRmcp1PairDetailHORC = 22;
	private static final int RENEWREQ_getPRMName = 23;
	private static final int RENEWREQ_getKeyDetail = 24;
	private static final int RENEWREQ_getRmcpCUOption = 25;	// TrueCopy_PSSS
	private static final int RENEWREQ_getCULDEVInfo = 26;	// CULDEVInfo機能 CUデータの読み込みを行う
	private static final int RENEWREQ_getPort = 27;	// Port種別を読み込む

	/**
	 * -1 matches no case, so calling requestToDC before any setter prints the invalid-parameter
	 * message and returns false.
	 */
	private int infID = -1;
	/**
	 * null for requests without arguments, otherwise an int array whose slot order the matching
	 * case in requestToDC reads back.
	 */
	private Object infParam = null;

	public void RefreshStart() {
		this.infID = RENEWREQ_RefreshStart;
		this.infParam = null;
	}

	public void getCHAInfo () {
		this.infID = RENEWREQ_getCHAInfo;
		this.infParam = null;
	}

	public void getCULDEV () {
		this.infID = RENEWREQ_getCULDEV;
		this.infParam = null;
	}

	public void getMFPortCUInfo () {
		this.infID = RENEWREQ_getMFPortCUInfo;
		this.infParam = null;
	}

	public void getPortEx () {
		this.infID = RENEWREQ_getPortEx;
		this.infParam = null;
	}

	public void getPortPathInfo () {
		this.infID = RENEWREQ_getPortPathInfo;
		this.infParam = null;
	}

	/**
	 * Even a single value is wrapped in an int array, so every request that carries arguments uses
	 * the one int[] form that requestToDC casts to.
	 */
	public void getRmcp1CTGDetail (int ctg_id) {
		this.infID = RENEWREQ_getRmcp1CTGDetail;
		int[] info = new int[1];
		info[0] = ctg_id;
		this.infParam = info;
	}

	/**
	 * Slot 0 holds pairData and slot 1 pairKind; the case in requestToDC reads them back by the
	 * same indexes.
	 */
	public void getRmcp1PairDetail (int pairData, int pairKind) {
		this.infID = RENEWREQ_getRmcp1PairDetail;
		int[] info = new int[2];
		info[0] = pairData;
		info[1] = pairKind;
		this.infParam = info;
	}

	public void getRmcp1PairDetail (int pairData, int pairKind, int copygroupNo) {
		this.infID = RENEWREQ_getRmcp1PairDetailHORC;
		int[] info = new int[3];
		info[0] = pairData;
		info[1] = pairKind;
		info[2] = copygroupNo;
		this.infParam = info;
	}

	public void getRmcpAllCTG () {
		this.infID = RENEWREQ_getRmcpAllCTG;
		this.infParam = null;
	}

	public void getRmcpAllMRCU () {
		this.infID = RENEWREQ_getRmcpAllMRCU;
		this.infParam = null;
	}

	public void getRmcpAllPair (int max_lun_num) {
		this.infID = RENEWREQ_getRmcpAllPair;
		int[] info = new int[1];
		info[0] = max_lun_num;
		this.infParam = info;
	}

	public void getRmcpFuncSW () {
		this.infID = RENEWREQ_getRmcpFuncSW;
		this.infParam = null;
	}

	public void getRmcpScriptFileList () {
		this.infID = RENEWREQ_getRmcpScriptFileList;
		this.infParam = null;
	}

	public void getRmcpScriptState () {
		this.infID = RENEWREQ_getRmcpScriptState;
		this.infParam = null;
	}

	/**
	 * Eight slots: request info, data info, interval, then start year, month, day, hour and
	 * minute; reordering them here without changing requestToDC would shift every value into the
	 * wrong argument.
	 */
	public void getRmcpUsageMonitorEx (int reqInfo, int dataInfo, int interval, int fromY, int fromMo, int fromD, int fromH, int fromMi) {
		this.infID = RENEWREQ_getRmcpUsageMonitorEx;
		int[] info = new int[8];
		info[0] = reqInfo;
		info[1] = dataInfo;
		info[2] = interval;
		info[3] = fromY;
		info[4] = fromMo;
		info[5] = fromD;
		info[6] = fromH;
		info[7] = fromMi;
		this.infParam = info;
	}

	public void getRmcpUsageState (int infoSel) {
		this.infID = RENEWREQ_getRmcpUsageState;
		int[] info = new int[1];
		info[0] = infoSel;
		this.infParam = info;
	}

	public void getRmcpHistoryProgress (int histInfo, int historyNo) {
		this.infID = RENEWREQ_getRmcpHistoryProgress;
		int[] info = new int[2];
		info[0] = histInfo;
		info[1] = historyNo;
		this.infParam  = info;
	}

	public void getRmcpHistoryLog (int historyNo, int entryIndex, int extrOpt) {
		this.infID = RENEWREQ_getRmcpHistoryLog;
		int[] info = new int[3];
		info[0] = historyNo;
		info[1] = entryIndex;
		info[2] = extrOpt;
		this.infParam = info;
	}

	public void getLUNSecInfo () {
		this.infID = RENEWREQ_getLUNSecInfo;
		this.infParam = null;
	}

	public void getRmcpSupport () {
		this.infID = RENEWREQ_getRmcpSupport;
		this.infParam = null;
	}

	public void getPRMName() {
		this.infID = RENEWREQ_getPRMName;
		this.infParam = null;
	}

	public void getKeyDetail() {
		this.infID = RENEWREQ_getKeyDetail;
		this.infParam = null;
	}

	public void getRmcpCUOption() {
		this.infID = RENEWREQ_getRmcpCUOption;		// TrueCopy_PSSS
		this.infParam = null;
	}

	public void getCULDEVInfo(int info) {
		infID = RENEWREQ_getCULDEVInfo;		// CULDEVInfo機能 CUデータの読み込みを行う
		int[] obj = new int[1];
		obj[0] = info;
		this.infParam = obj;
	}

	/**
	 * Port種(Target/MCU)を持つGuid用の内部ID.
	 */
	public void getPort() {
		infID = RENEWREQ_getPort;
		this.infParam = null;
	}
	

	/**
	 * Returns true once a known code has been forwarded, and false after printing the code when it
	 * matches no case.
	 */
	public boolean requestToDC (RJDataControl dataControl, RJComPanel mcp) {

		// Every branch calls mcp.waitCtl() immediately before its data-control call, so the wait
		// always comes first.
		switch (infID) {
		case RENEWREQ_RefreshStart:
			mcp.waitCtl();
			dataControl.RefreshStart();
			break;
		case RENEWREQ_getCHAInfo:
			mcp.waitCtl();
			dataControl.getCHAInfo();
			break;
		case RENEWREQ_getCULDEV:
			mcp.waitCtl();
			dataControl.getCULDEV();
			break;
		case RENEWREQ_getMFPortCUInfo:
			mcp.waitCtl();
			dataControl.getMFPortCUInfo();
			break;
		case RENEWREQ_getPortEx:
			mcp.waitCtl();
			dataControl.getPortEx();
			break;
		case RENEWREQ_getPortPathInfo:
			mcp.waitCtl();
			dataControl.getPortPathInfo();
			break;
		case RENEWREQ_getRmcp1CTGDetail:
			{
				// Each setter writes infID and infParam together, so for this code infParam is
				// always the one-slot array from getRmcp1CTGDetail and the cast holds.
				int[] info = (int[])infParam;
				int ctg_id = info[0];
				mcp.waitCtl();
				dataControl.getRmcp1CTGDetail(ctg_id);
			}
			break;
		case RENEWREQ_getRmcp1PairDetail:
			{
				int[] info = (int[])infParam;
				int pairData = info[0];
				int pairKind = info[1];
				mcp.waitCtl();
				dataControl.getRmcp1PairDetail(pairData, pairKind);
			}
			break;
		// Differs from the two-argument pair case only by reading slot 2 as the copy group number
		// and passing it on.
		case RENEWREQ_getRmcp1PairDetailHORC:
		{
			int[] info = (int[]) infParam;
			int pairData = info[0];
			int pairKind = info[1];
			int copygroupNo = info[2];
			mcp.waitCtl();
			dataControl.getRmcp1PairDetail(pairData, pairKind, copygroupNo);
		}
		break;
		case RENEWREQ_getRmcpAllCTG:
			mcp.waitCtl();
			dataControl.getRmcpAllCTG();
			break;
		case RENEWREQ_getRmcpAllMRCU:
			mcp.waitCtl();
			dataControl.getRmcpAllMRCU();
			break;
		case RENEWREQ_getRmcpAllPair:
			{
				int[] info = (int[])infParam;
				int max_lun_num = info[0];
				mcp.waitCtl();
				dataControl.getRmcpAllPair(max_lun_num);
			}
			break;
		case RENEWREQ_getRmcpFuncSW:
			mcp.waitCtl();
			dataControl.getRmcpFuncSW();
			break;
		case RENEWREQ_getRmcpScriptFileList:
			mcp.waitCtl();
			dataControl.getRmcpScriptFileList();
			break;
		case RENEWREQ_getRmcpScriptState:
			mcp.waitCtl();
			dataControl.getRmcpScriptState();
			break;
		case RENEWREQ_getRmcpUsageMonitorEx:
			{
				// Unpacks the slots in the order getRmcpUsageMonitorEx packed them, e.g. info[3]
				// is the start year and info[7] the start minute.
				int[] info = (int[])infParam;
				int reqinfo = info[0];
				int dataInfo = info[1];
				int interval = info[2];
				int fromYear = info[3];
				int fromMonth = info[4];
				int fromDay = info[5];
				int fromHour = info[6];
				int fromMinute = info[7];
				mcp.waitCtl();
				dataControl.getRmcpUsageMonitorEx(reqinfo, dataInfo, interval, fromYear, fromMonth, fromDay, fromHour, fromMinute);
			}
			break;
		case RENEWREQ_getRmcpUsageState:
			{
				int[] info = (int[])infParam;
				int infoSel = info[0];
				mcp.waitCtl();
				dataControl.getMonitorInfo(new ArgMonitoringInfo());
			}
			break;
		case RENEWREQ_getRmcpHistoryProgress:
			{
				int[] info = (int[])infParam;
				int histInfo = info[0];
				int historyNo = info[1];
				mcp.waitCtl();
				dataControl.getRmcpHistoryProgress(histInfo, historyNo);
			}
			break;
		case RENEWREQ_getRmcpHistoryLog:
			{
				int[] info = (int[])infParam;
				int historyNo = info[0];
				int entryIndex = info[1];
				int extrOpt = info[2];
				mcp.waitCtl();
				dataControl.getRmcpHistoryLog(historyNo, entryIndex, extrOpt);
			}
			break;
		case RENEWREQ_getLUNSecInfo:
			mcp.waitCtl();
			dataControl.getLUNSecInfo();
			break;
		case RENEWREQ_getRmcpSupport:
			mcp.waitCtl();
			dataControl.getRmcpSupport();
			break;
		case RENEWREQ_getPRMName:
			mcp.waitCtl();
			dataControl.getPRMName();
			break;
		case RENEWREQ_getKeyDetail:
			mcp.waitCtl();
			dataControl.getKeyDetail();
			break;
		case RENEWREQ_getRmcpCUOption:
			mcp.waitCtl();
			dataControl.getRmcpCUOption();
			break;
		case RENEWREQ_getCULDEVInfo:
			mcp.waitCtl();
			// Reads slot 0 inline rather than through a local; the array is the one-slot form set
			// by getCULDEVInfo.
			dataControl.getCULDEVInfo(((int[]) infParam)[0]);
			break;
		case RENEWREQ_getPort:
			mcp.waitCtl();
			dataControl.getPort();
			break;
		// Reached for the initial -1 or any code without a case; the message goes to standard
		// output and no data-control method is called.
		default:
			System.out.println("RJRmcpRenewRequest: Invalid parameter = " + infID);
			return false;
		}

		return true;
	}

}
