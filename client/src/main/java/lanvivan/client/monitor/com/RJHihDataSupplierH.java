/*
 * Client-side supplier of storage monitor data that wraps an RJDataControl. Each server request
 * runs the same sequence: waitControl(), a controller command, confirm() with a command name, then
 * reading the result back from the controller. Most parity group and LDEV lookups first use a
 * cached RJDataPGDetailInf loaded by getPGDetailInf. When that cache is null, they fall back to a
 * direct controller request. Shared state is the detail-info cache (pinned by stayPGInf), a lazily
 * built owner ID map, and the polling flag passed to every monitor request. getEndStatus picks
 * which controller status list belongs to a command name.
 */
package lanvivan.client.monitor.com;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataFB4;
import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.data.RJDataFB4PGInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataPGDetailInf;
import lanvivan.serverex.arg.monitor.HIHsmLdevArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmWritePendingRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmLdevInfo;
import lanvivan.serverex.data.MonitorInfo;
import lanvivan.serverex.data.PRMCLPRName;
import lanvivan.serverex.data.applymarker.ApplyMonitor;
import lanvivan.serverex.data.com.LDEV;

public class RJHihDataSupplierH extends RJHihAbstractDataSupplier{
	protected static final boolean newInterface = true;

	/**
	 * Cached detail info; null until a load returns data, and reused by every lookup that does not
	 * force a reload.
	 */
	protected RJDataPGDetailInf pgDetailInf = null;
//関数の実行トレース「デバッグ用」
	protected RJHihDataTracer tracer = null;
	private Object attributeData;
	/**
	 * While true, reload requests in getPGDetailInf are ignored and the cached detail info is kept
	 * until setStayPGInf(false).
	 */
	protected boolean stayPGInf = false;
	/**
	 * Maps LDEV keys to Integer owner IDs; null means not yet loaded, so the next getOwnerID call
	 * builds it.
	 */
	private HashMap ownerIDCache = null;

	/**
	 * Forwarded to controller.getMonitorInfo on every later getMonitorInfo call.
	 */
	protected boolean polling = false;

	/**
	 * 僐儞僗僩儔僋僞
	 */
	public RJHihDataSupplierH(){
		this(null);
	}
	/**
	 * 僐儞僗僩儔僋僞
	 */
	public RJHihDataSupplierH(RJDataControl controller){
		super(controller);
		// The controller is registered with the icon table before the guidance configuration is
		// added.
		RJHihIconTable.setDataControl(controller);
		RJHihGuideConfig guidance = new RJHihGuideConfig();
		getGuidance().addGuidance(guidance.getConfig());
	}
	/**
	 * 機能4に対する権限を持つか判定する
	 */
	public boolean isPermission(int level){
		return isPermission(4,level);
	}

	public void terminate(){
		// The icon table is shut down before the superclass terminates.
		RJHihIconTable.terminate();
		super.terminate();
	}

	// -----Use MONITORING-----
	public void useMonitor(boolean monitoring){
		// Same request sequence as the rest of this class: wait for the controller, issue the
		// command, then confirm it under a command name.
		waitControl();
		controller.useMonitor(monitoring);
		confirm("useMonitor", String.valueOf(monitoring));
	}

	public String changeRAIDLevel(String CU){
		return getChangeTbl().ChangeRAIDLevel(CU);
	}

	public RJDataPGDetailInf getPGDetailInf(){
		return getPGDetailInf(true,"unknown");
	}
	public RJDataPGDetailInf getPGDetailInf(String from){
		return getPGDetailInf(true,from);
	}
	public RJDataPGDetailInf getPGDetailInf(boolean reload, String from){
		// Fetches when nothing is cached, or when a reload is asked and not pinned. With
		// reload=false, a non-null cache is reused. A null result leaves the field null, so the
		// next call retries.
		if(pgDetailInf == null||(reload&&!stayPGInf)){
			waitControl();
			controller.getPGDetailInf();
			confirm("getPGDetailInf", "["+from+"]");
			// May be null, and callers then fall back to direct controller requests.
			pgDetailInf = controller.getPGDetailInfData();
		}
		return pgDetailInf;
	}
	public void setStayPGInf(boolean set){
		stayPGInf = set;
	}

	public ArrayList getBoxList(){
		ArrayList boxs = null;
		RJDataPGDetailInf detailInf = getPGDetailInf("getBoxList");
		if(detailInf!=null){
			boxs =detailInf.getBoxList();
		}
		//コマンド未取得の場合はnullを戻すようにした
		return boxs;
	}
	public ArrayList getFB4toPGList(int box){
		ArrayList pgs = null;
		RJDataPGDetailInf detailInf = getPGDetailInf("getFB4toPGList");
		if(detailInf!=null){
			pgs = detailInf.getFB4toPGList(box);
		}
		//コマンド未取得の場合はnullを戻すようにした
		return pgs;
	}
	public ArrayList getFB4toPGList(RJDataFB4 fb4){
		ArrayList pgs = null;
		RJDataPGDetailInf detailInf = getPGDetailInf("getFB4toPGList");
		if(detailInf!=null){
			pgs = detailInf.getFB4toPGList(fb4);
		}
		//コマンド未取得の場合はnullを戻すようにした
		return pgs;
	}

	public ArrayList getPGList(){
		return getPGList(0);
	}
	/**
	 * opt is passed through unchanged; both paths use list type 1.
	 */
	public ArrayList getPGList(int opt){
        RJDataPGDetailInf detailInf = getPGDetailInf("getPGList");
		ArrayList pgs = null;
		if(detailInf!=null){
			pgs = detailInf.getPGListData(1,opt);
		}else{
			waitControl();
			controller.getPGList(1);
			confirm("getPGList()");
			pgs =controller.getPGListDataEx();
		}
		//コマンド未取得の場合はnullを戻すようにした
		return pgs;
	}


	public RJDataFB4PGInf getPGInfo(int pgID,int opt){
		return getPGInfo(pgID,opt,true);
	}
	public RJDataFB4PGInf getPGInfo(int pgID,int opt, boolean update){
		// update decides whether detail info is reloaded; the pgID and opt in the trace label only
		// identify the caller.
		RJDataPGDetailInf detailInf = getPGDetailInf(update,"getPGInfo("+pgID+"-"+opt+")");
		RJDataFB4PGInf pgInfData = null;
		if(detailInf!=null){
			return detailInf.getPGInfoData(pgID,opt);
		}else{
			//*** 見つからない場合はサーバから取得を再実行する。
			waitControl();
			// Fallback path: the whole PG info is requested and the entry for pgID and opt is read
			// back.
			controller.getPGInfo(update);
			confirm("getPGInfo("+pgID+"-"+opt+")");
			pgInfData =controller.getPGInfoData(pgID,opt);
		}
		return pgInfData;
	}

	public ArrayList getPGtoLDEV(int cu,int pg){
        RJDataPGDetailInf detailInf = getPGDetailInf("getPGtoLDEV");
		ArrayList pgs = null;
		if(detailInf!=null){
			pgs = detailInf.getPGtoLDEVData(cu,pg);
		}else{
			waitControl();
			controller.getPGtoLDEV();
			confirm("getPGtoLDEV");
			pgs =controller.getPGtoLDEVData(cu,pg);
		}
		// Whichever path supplied the list, the result is replaced by a new list ordered by CU
		// then LDEV.
		pgs = ldevSort(pgs);
		return pgs;
	}
	/**
	 * Copies the list into an array, sorts it with LdevComparetor and returns a new ArrayList; the
	 * list passed in is not reordered. Every element must be an RJDataFB4PGCULDEV. Arrays.sort on
	 * objects is stable, so entries with equal CU and LDEV keep their order.
	 */
	protected ArrayList ldevSort(ArrayList ldevs){
		int length = ldevs.size();
		ArrayList bufs = new ArrayList();
		RJDataFB4PGCULDEV[] data = (RJDataFB4PGCULDEV[])ldevs.toArray(new RJDataFB4PGCULDEV[length]);
		Arrays.sort(data,new LdevComparetor());
		for(int count = 0;count < data.length;count++){
			bufs.add(data[count]);
		}
		return bufs;
	}
	// CU、LDEVの順に昇順で比較する
	class LdevComparetor implements Comparator{
    	/**
    	 * Example: (CU 1, LDEV 5) against (CU 1, LDEV 3) gives 1; (CU 0, LDEV 9) against (CU 1,
    	 * LDEV 0) gives -1; an identical pair gives 0.
    	 */
    	public int compare(Object o1,Object o2){
    		int flag = 0;
    		int value1 = ((RJDataFB4PGCULDEV)o1).getLDEV();
    		int value2 = ((RJDataFB4PGCULDEV)o2).getLDEV();
    		int value3 = ((RJDataFB4PGCULDEV)o1).getCU();
    		int value4 = ((RJDataFB4PGCULDEV)o2).getCU();
    		if(value3<value4){
    			flag = -1;
    		}else if(value3>value4){
    			flag = 1;
    		}else if(value3==value4){
	        	if(value1<value2){
	        		flag = -1;
	        	}else if(value1>value2){
	        		flag = 1;
	        	}
    		}
        	return flag;
		}
    	public boolean equals(Object o1){
			return true;
		}
    	public int hashCode(){
			return 0;
		}
	}

	public RJDataLDEV getCULDEVtoLDEV(int vdCU,int vdLDEV){
		return getCULDEVtoLDEV(vdCU,vdLDEV,true);
	}

	/**
	 * update controls both the detail-info reload and the fallback request. The confirm name
	 * begins with "getCULDEVtoLDEV", which getEndStatus matches by prefix.
	 */
	public RJDataLDEV getCULDEVtoLDEV(int vdCU,int vdLDEV,boolean update){
        RJDataPGDetailInf detailInf = getPGDetailInf(update,"getCULDEVtoLDEV");
		RJDataLDEV ldev = null;
		if(detailInf!=null){
			ldev = detailInf.getCULDEVtoLDEV(vdCU,vdLDEV);
		}else{
			waitControl();
			controller.getCULDEVtoLDEVEx(update);
			confirm("getCULDEVtoLDEV("
							+toHexString(vdCU,2)
							+":"+ toHexString(vdLDEV,2)
							+")");
			ldev = controller.getCULDEVtoLDEVData(vdCU,vdLDEV);
		}
		return ldev;
	}
	public String getHDDName(int vdCU,int vdLDEV){
		return getHDDName(vdCU,vdLDEV,true);
	}

	/**
	 * Never reloads detail info; doNetwork only reaches the fallback request, whose confirm name
	 * begins with "getHDDName" for getEndStatus.
	 */
	public String getHDDName(int vdCU,int vdLDEV,boolean doNetwork){
		String hddName = null;
		RJDataPGDetailInf detailInf = getPGDetailInf(false, "getHDDName");
		if(detailInf!=null){
			hddName = detailInf.getHDDNameData(vdCU,vdLDEV);
		}else{
			waitControl();
			controller.getHDDNameEx(doNetwork);
			confirm("getHDDName("+vdCU+"-"+vdLDEV+")");
			hddName = controller.getHDDNameData(vdCU,vdLDEV);
		}
		return hddName;
	}
	/**
	 * Uses only cached detail info without reloading, and has no server fallback; returns null
	 * when none is loaded.
	 */
	public RJDataFB4PG getCULDEVtoRepPG(int CU, int LDEV){
		RJDataFB4PG pg = null;
		RJDataPGDetailInf detailinf = getPGDetailInf(false,"getCULDEVtoRepPG");
		if(detailinf != null){
			pg = detailinf.getCULDEVtoRepPG(CU, LDEV);
		}
		return pg;
	}
	public RJDataFB4PG getPGtoRepPG(int CU, int LDEV){
		RJDataFB4PG pg = null;
		RJDataPGDetailInf detailInf = getPGDetailInf(false,"getPGtoRepPG");
		if(detailInf != null){
			pg = detailInf.getPGtoRepPG(CU, LDEV);
		}
		return pg;
	}
	/**
	 * Always a fresh server request; no caching.
	 */
	public RJDataCHA getCHAInfo() {
		RJDataCHA cha = null;
		waitControl();
		controller.getCHAInfo();
		confirm("getCHAInfo");
		cha = controller.getCHAData();
		return cha;
	}
	public RJDataLPRControler getLPRControler(){
		RJDataLPRControler lprControler = null;
		waitControl();
		controller.getLPRControler();
		confirm("getLPRControler");
		lprControler = controller.getLPRControlerData();
		return lprControler;
	}

	public boolean isAdministrator(){
		return controller.getRMIObject().isAdministrator();
	}

	/**
	 * Administrators get the CLPRs of every SLPR, others only those of their own SLPR. Example:
	 * SLPRs {0,1} with CLPRs {0} and {2,3} give three entries in SLPR order.
	 */
	public ArrayList getClprList(){
		ArrayList clprList = new ArrayList();
		RJDataLPRControler objLPRContorler = getLPRControler();
		int[] nSLPR = null;
		if(objLPRContorler.isAdministrator()){
			nSLPR = objLPRContorler.getAllSLPR();
		}else{
			nSLPR = new int[] { objLPRContorler.getSLPR() };
		}
		for(int i = 0; i < nSLPR.length; i++){
			int[] nCLPR = objLPRContorler.getAllCLPR(nSLPR[i]);
			for(int j = 0; j < nCLPR.length; j++){
				PRMCLPRName objCLPRName = new PRMCLPRName();
				objCLPRName.nID = nCLPR[j];
				objCLPRName.strName = objLPRContorler.getCLPRNoToName(nCLPR[j]);
				clprList.add(objCLPRName);
			}
		}
		return clprList;
	}

	/**
	 * The first call loads owners for all LDEVs with HIHsmLdevArgInfo(-1) and pairs getElements()
	 * with getOwnerID() by index. If the server returns null, it returns 0 and leaves the cache
	 * null so a later call retries.
	 */
	public int getOwnerID(int CU, int LDEV){
		int ownerId = 0;
		if(ownerIDCache==null){
			HIHsmLdevArgInfo arg = new HIHsmLdevArgInfo(-1);
			HIHsmLdevInfo info = (HIHsmLdevInfo)getMonitorInfo(arg);
			if(info==null){
				return ownerId;
			}
			HashMap cache = new HashMap();
			LDEV[] ldevs = info.getElements();
			int[] owners = info.getOwnerID();
			for(int i=0;i<ldevs.length;i++){
				cache.put(ldevs[i],new Integer(owners[i]));
			}
			ownerIDCache = cache;
		}
		// A new LDEV key is built for the lookup, so an entry is found only when LDEV treats equal
		// CU and LDEV values as equal. A miss is logged and returns 0.
		Integer owner = (Integer)ownerIDCache.get(new LDEV(CU,LDEV));
		if(owner!=null){
			ownerId = owner.intValue();
		}else{
			putLog("[HIHSM]","[getOwnerID]","Not found ownerID [LDEV = "
												+toHexString(CU,2)+":"+toHexString(LDEV,2)+"]");
		}
		return ownerId;
	}
	public void clearOwnerID(){
		// The next getOwnerID call rebuilds the map from the server.
		ownerIDCache = null;
	}



	public MonitorInfo getMonitorInfo(MonArg arg){
		MonitorInfo monInfo = null;
			waitControl();
			// polling as last set by setPolling; the confirm name comes from the argument's
			// getFuncName().
			controller.getMonitorInfo(arg,polling);
			confirm(arg.getFuncName());
			monInfo = controller.getMonitorInfoData();
		return monInfo;
	}
	/** The write pending rate asked by arg; RJHihException when the server returns none. */
	public MonitorInfo getWritePendingRate(HIHsmWritePendingRateArgInfo arg) throws RJHihException {
		MonitorInfo info = getMonitorInfo(arg);
		if (info == null) {
			throw new RJHihException("getWritePendingRate: no data");
		}
		return info;
	}
	public void setHIHSMData(ApplyMonitor info){
		controller.setHIHSMData(info);
	}

	/**
	 * Plan-progress command names, and names starting with getCULDEVtoLDEV or getHDDName, use the
	 * plan-progress status. Only the bare name "getPGDetailInf", which getPGDetailInf passes with
	 * its origin as a separate argument, uses getEndStatusEx. A null or any other name uses the
	 * default status.
	 */
	protected ArrayList getEndStatus(String commandname){
		ArrayList info = null;
		if(commandname!=null&&(commandname.equals("getAutoPlanProgress")||
															commandname.equals("getManualPlanProgress")||
															commandname.equals("getAutoPlanStatus")||
															commandname.equals("getAutoPlanInfo")||
															commandname.startsWith("getCULDEVtoLDEV")||
															commandname.startsWith("getHDDName"))){
			info = controller.getEndStatusPlanProgress();
		}else if(commandname!=null&&commandname.equals("getPGDetailInf")){
			info = controller.getEndStatusEx();
		}else{
			info = controller.getEndStatus();
		}
		return info;
	}

	public Object getAttributedata() {
		return attributeData;
	}
	public void setAttributedata(Object obj) {
		this.attributeData = obj;
	}
	/**
	 * volumeを4区間に分割し、countが属する区間番号を返します。
	 */
	public int toIconType(int count,int volume){
		int type = 0;
		ArrayList bounds = new ArrayList();
		// The first volume%4 parts get one extra unit. Example: volume 10 gives parts 3,3,2,2.
		int quotinet = volume/4;
		int reminder = volume%4;
		for(int i = 0;i < 4;i++){
			int curVolume = quotinet;
			if(reminder!=0){
				curVolume++;
				reminder--;
			}
			bounds.add(new Integer(curVolume));
		}
		// Subtracts each part until count falls inside one. Example with parts 3,3,2,2 and count
		// 5: 5-3=2, then 2-3<0, so type 1. A count of volume or more, or a negative count, returns
		// 0.
		for(int i = 0;i < 4;i++){
			Integer buffer = (Integer)bounds.get(i);
			int value = count - buffer.intValue();
			if(value < 0){
				type = i;
				break;
			}
			count -= buffer.intValue();
		}
		return type;
	}

	public void setPolling(boolean polling){
		this.polling = polling;
	}

	public int getUserGlpr(){
		int glpr = 0;
		waitControl();

		controller.getUserGlpr();
		confirm("getUserGlpr");
		glpr = controller.getUserGlprData();

		return glpr;
	}

	/**
	 * Returns the value from the last getUserGlpr request without contacting the server.
	 */
	public int getUserGlprData(){
		return controller.getUserGlprData();
	}

	public void changeUserGlpr(int nGLPRNo){
		waitControl();
		controller.changeUserGlpr(nGLPRNo);
		confirm("changeUserGlpr("+nGLPRNo+")");
	}

	public void getPortAttribute(){
		waitControl();
		// Only requests port info of type 1; the result stays in the controller and nothing is
		// returned.
		controller.getPortInfo(1);
		confirm("getPortInfo");
	}

        /**
         * Clear Monitor Version Information
         */
        public void versionClear(){
                 // Unlike the request methods, calls the controller directly without waitControl
                 // or confirm.
                 controller.clearMonVersionInfo();
        }
}
