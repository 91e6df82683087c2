/*
 * Builds a map from port ID to ExternalPortInfo, but only for ports whose attribute is 6. Each
 * entry is paired with a PortTimer built from the timeout record whose nExtPortID matches its ID.
 * The timeout info is fetched through the LuOperationDataControl before the port list is read.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.serverex.data.EXDgetExtPortTimeoutInfo;

public class PortManager
{
//	PortInfoの管理用

	private HashMap mPidPortInfoMap = new HashMap();

	private LuOperationDataControl luDctl = null;

	protected PortManager()
	{

	}

	public PortManager(LuOperationDataControl dctl, RJDataPort portInfo)
		throws EXDException
	{
		if (dctl == null) {
			// Checked before any use, because the timeout query below goes through luDctl.
			throw new IllegalArgumentException("luDctl is null");
		}

		luDctl = dctl;

		// Fetched even when portInfo is null, in which case the constructor returns with an empty
		// map.
		EXDgetExtPortTimeoutInfo[] timerInfo = luDctl.getPortTimeoutInfo();

		ArrayList portList;
		if(portInfo != null){
			portList = portInfo.getPortList();

		}else{
			return;
		}

		Iterator portIter = portList.iterator();
		while(portIter.hasNext()){
			RJDataPortInf pInf = (RJDataPortInf)portIter.next();
			if(pInf.getPortAttribute() == 6){

				int portid = pInf.getPortID();
				PortTimer pTimer = null;
//				timeoutinfo

				for(int loop = 0; loop < timerInfo.length; loop++){
					if(timerInfo[loop].nExtPortID == portid){
						pTimer =
							new PortTimer( timerInfo[loop].nFLITov,
											timerInfo[loop].nPLITov,
											timerInfo[loop].nMargin);
						break;
					}
				}

				ExternalPortInfo extPortinfo = new ExternalPortInfo(this, pInf, pTimer);
				putPortInfo(extPortinfo);

			}
		}

	}
	
	public LuOperationDataControl getDataControl(){
		return luDctl;
	}
//	すべてのPortInfoのコレクションを取得
//	@return Collection

	public Collection getPortList(){
		// Returns the map's values view, so it reflects later puts.
		return mPidPortInfoMap.values();
	}
//	PortInfoを取得
//	@return PortInfo

	public ExternalPortInfo getPortInfo(int pid){
		Integer key = new Integer(pid);
		return (ExternalPortInfo)mPidPortInfoMap.get(key);
	}
//	port infoを保持

	private ExternalPortInfo putPortInfo(ExternalPortInfo portInfo){

		ExternalPortInfo old = null;
		if(portInfo != null){

			int key = portInfo.getPortId();
			Integer intKey = new Integer(key);

			// A second port with the same ID replaces the first; the replaced one is returned.
			old = (ExternalPortInfo)mPidPortInfoMap.put(intKey, portInfo);

		}

		return old;
	}

	protected void finalize()
		throws Throwable
	{
		mPidPortInfoMap.clear();

		luDctl = null;

		super.finalize();
	}
}
