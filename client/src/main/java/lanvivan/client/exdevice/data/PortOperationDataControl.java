/*
 * Holds the data behind the port operation screen. initStructure asks the data control for
 * CHA/port info and extended-port timeouts, then rebuilds portList. That list keeps only key ports
 * on package types in mSupportPCBTable, each with its matched PortTimer. Pending edits collect in
 * the PresetManager. applyStart launches an apply thread chosen by the preset entry class. The
 * thread's results come back through createErrInfo, which removes successful presets and throws
 * MSG_APLYABEND if any are left.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.exdevice.utility.LoggingUtilities;
import lanvivan.serverex.data.EXDgetExtPortTimeoutInfo;

public class PortOperationDataControl
	extends AbstractDataControl
{
//	ログ用
	protected String logName = "PortOperationDataControl";

	protected PresetManager preset = new PresetManager();

	protected ArrayList portList = new ArrayList();

	protected static int MSG_APLYABEND		= 9005;//applyEnd

	/**
	 * Searched with Arrays.binarySearch in isSupportPCB, so it must stay sorted; both constructors
	 * sort it in place, and repeated sorting changes nothing.
	 */
	private static final int[] mSupportPCBTable = {
			42,	//4GBPS1
			43,	//4GBPS2
			60,	//4GBPS3
			44,	//8GBPS1
			45,	//8GBPS2
			55,	//8GBPS3
			56,	//8GBPS4
			57,	//8GBPS5
			58,	//8GBPS6
			59,	//8GBPS7
			62,	//16BPS1
	};

	protected PortOperationDataControl(){
		super();

		Arrays.sort(mSupportPCBTable);
	}


	public PortOperationDataControl(RJDataControl dctl){
		super(dctl);

		Arrays.sort(mSupportPCBTable);
	}

	public PresetManager getPresetManager(){
		return preset;
	}
//	port情報の取得

	public Collection getPortList(){
		return portList;
	}
//	初期化
//	  getCHAInfo()
//	  getPortEx()
	
	public void initStructure()
		throws EXDException
	{


		String plog = "";

		try{
			RJDataControl dctl = getCommonDataControl();

			LoggingUtilities.putLog(dctl, logName, "Initialize start (Port Operation)");
			
			// Both queries run before the lists are cleared, so a failing query leaves the
			// previous preset and portList untouched.
			RJDataPort portInf = getPortInfo();

			EXDgetExtPortTimeoutInfo[] timerinfo = getPortTimeoutInfo();

			preset.removeAll();
			portList.clear();

			ArrayList pcblist = new ArrayList();

//			fibre port リスト作成

			ArrayList pcbsList;

			if(portInf != null) {

				pcbsList = portInf.getPortList();

				Iterator it = pcbsList.iterator();
				while(it.hasNext()) {

					RJDataPortInf pcb_record = (RJDataPortInf)it.next();
					int pcbType = pcb_record.getDataCHAInf().getPackageType();
					
					// Filtering uses the package type of the port's CHA, not its speed.
					if (isSupportPCB(pcbType))
					{
						pcblist.add(pcb_record);
					}
				}

			}

			plog = "Fibre Port = " + pcblist.size() + "Ports";

			LoggingUtilities.putLog(dctl, logName, plog);

			Iterator portIter = pcblist.iterator();
			while(portIter.hasNext()){
				RJDataPortInf pcb = (RJDataPortInf)portIter.next();
				
				// Only key ports become PortInfo entries; other ports on the same package are
				// skipped.
				if(!CHAUtility.isKeyPort(pcb)){
					continue;
				}
				

				int portid = pcb.getPortID();
				PortTimer pTimer = null;
				// Same lookup as in PortManager: first nExtPortID match, otherwise a null timer,
				// which makes PortInfo keep its default.
				for(int loop = 0; loop < timerinfo.length; loop++){
					if(timerinfo[loop].nExtPortID == portid){
						pTimer =
							new PortTimer( timerinfo[loop].nFLITov,
											timerinfo[loop].nPLITov,
											timerinfo[loop].nMargin);
						break;
					}

				}

				PortInfo port_info = new PortInfo(pcb,pTimer);
				portList.add(port_info);
			}

			LoggingUtilities.putLog(dctl, logName, "Initialize complete");


		}catch(EXDException regiErr){
			throw regiErr;

		}catch(Exception e){
			RJDataControl dctl = getCommonDataControl();
			Utility.putExceptionLog(dctl, logName, e);
			e.printStackTrace();
			throw new EXDException(ERP_CLIENT, 7060);
		}
	}
	
	protected List getApplyData(){

		List ret = new ArrayList();

		Iterator dataIter = preset.getAllEntry().iterator();
		while(dataIter.hasNext()){
			PresetData aData = (PresetData)dataIter.next();
			Object param = aData.getApplyData();

			// Presets whose getApplyData returns null are left out of the apply list.
			if(null != param){
				ret.add(param);
			}
		}

		return ret;
	}

	protected void createErrInfo( Object obj)
		throws EXDException
	{
		Collection leftl = preset.getAllEntry();
		// Iteration runs over this copy, so removing matched entries from preset inside the loop
		// does not disturb it.
		List list = new ArrayList(leftl);

		Object[] infos = (Object[])obj;

		for(int loop = 0; loop < infos.length; loop++){

			if(infos[loop] instanceof PortAttribute){
				PortAttribute attr = (PortAttribute)infos[loop];

				// A PortAttribute is removed from preset only when its error info code is 0;
				// failed ones stay.
				if(attr.getErrInfo().getErrorCode() == 0){
					preset.remove(attr);
				}

			}else{

				Iterator setIter = list.iterator();
				while(setIter.hasNext()){

					PresetData aData = (PresetData)setIter.next();
					// Other results are matched to a preset by equals. setApplyResult decides the
					// outcome, and only a return of 0 removes the preset. Only the first match is
					// used.
					boolean isHitElement =
						(aData.equals(infos[loop]));
					if(isHitElement == true){
//						まだリストのなかにある場合
						int presetRet =	aData.setApplyResult(	getCommonDataControl(),
																ERP_HIC,
																infos[loop]);
						if(presetRet == 0){
//							リストから削除する
							preset.remove(aData);
						}
						break;

					}
				}

			}
		}

		// Any preset still present counts as a failed apply; e.g. two presets with one failing
		// leaves one entry and throws MSG_APLYABEND.
		if(preset.getAllEntry().size() > 0){
			throw new EXDException(ERP_CLIENT, MSG_APLYABEND);
		}

	}

	public void applyStart()
		throws EXDException{

		try{
			Class setEntryClass =
				preset.getEntryClass();

			ApplyThread applyThread = null;
			// PortAttributeApplyThread is used only when the entry class is exactly PortAttribute.
			if(PortAttribute.class.equals(setEntryClass)){

				applyThread = new PortAttributeApplyThread(this);

			}else{
				applyThread = new ApplyThread(this);

			}

			// start returns at once; the outcome arrives later through the thread's end notice.
			applyThread.start();

		}catch(EXDException nextErr){
			throw nextErr;
		}catch(Exception e){
			Utility.putExceptionLog(getCommonDataControl(), logName, e);
			e.printStackTrace();
			throw new EXDException(ERP_CLIENT, 7060);
		}

	}

	
	public RJDataPort getPortInfo()
		throws EXDException
	{

		RJDataControl dctl = getCommonDataControl();

		LoggingUtilities.putLog(dctl, logName, "getPortInfo");

		RJDataPort ret = null;

		try {

			// getCHAInfo runs before getPortEx. Each call is preceded by waitCtl and checked with
			// chkDCResult, and getPortClass is read only after both succeed.
			waitCtl();
			
			dctl.getCHAInfo();
			chkDCResult();

			waitCtl();
			
			dctl.getPortEx();
			chkDCResult();

		}catch(EXDException eex) {
			LoggingUtilities.putLog(dctl, logName, "EXDException occurred : getPortInfo()");
			throw eex;
		}


		ret = dctl.getPortClass();

		return ret;

	}

	public EXDgetExtPortTimeoutInfo[] getPortTimeoutInfo()
		throws EXDException{


		RJDataControl dctl = getCommonDataControl();

		LoggingUtilities.putLog(dctl, logName, "getPortTimeoutInfo");

		EXDgetExtPortTimeoutInfo[] ret = new EXDgetExtPortTimeoutInfo[0];
		try{
			waitCtl();
			dctl.getExtPortTimeoutInfo();
			chkDCResult();
			
			ret = dctl.getExtPortTimeoutInfoData();
			// A null result becomes an empty array so callers can loop over it without a null
			// check.
			if(ret == null){
				ret = new EXDgetExtPortTimeoutInfo[0];
			}
		}catch(EXDException eex) {
			LoggingUtilities.putLog(dctl, logName, "EXDException occurred : getExtPortTimeoutInfo()");
			throw eex;
		}
		return ret;		
	}
   
	private boolean isSupportPCB(int	pcbSpeed)
   {
		return Arrays.binarySearch(mSupportPCBTable, pcbSpeed) >= 0;
	}

}
