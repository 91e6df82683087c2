/*
 * Holds one CLPR's journal option values for the change-option preset. The constructors copy them
 * from a HURgetOptionCLPR reply plus a display name, the table reads and edits the public fields,
 * and convertRMI copies them into a HURchangeOptionCLPR for the request. The CLPR number is also
 * the key findTableData uses to match table rows.
 */
package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.serverex.data.HURchangeOptionCLPR;
import lanvivan.serverex.data.HURgetOptionCLPR;

public class RJHurPresetChangeOptionData  extends RJHurAbsPresetData {
	
	/** CLPR number */
	public int CLPR = 0;

	/** CLPR name */	
	public String CLPRName = "";
	
	public int mJnlCache = 0;

	public int rJnlCache = 0;

	public int asyncJNLStart = 0;
	
	public int syncJNLStart = 0;
	
	public int asyncJNLEnd = 0;
	
	public int syncJNLEnd = 0;
	
	public RJHurPresetChangeOptionData(){
		
	}
	
	/**
	 * clprInfo must be non-null since its fields are read directly. The name is stored as given
	 * and is used only for display.
	 */
	public RJHurPresetChangeOptionData(HURgetOptionCLPR clprInfo,String clprName){
		presetDataInit(clprInfo,clprName);	
	}

	public RJHurPresetChangeOptionData(HURgetOptionCLPR clprInfo,String clprName,RJHurTableData tableData){	
		presetDataInit(clprInfo,clprName,tableData);
	}
		
	/**
	 * CLPRName is not sent; only the CLPR number and the six journal values are copied into the
	 * request object.
	 */
	public Object convertRMI(){
		HURchangeOptionCLPR clprData = new HURchangeOptionCLPR();
		clprData.CLPR = CLPR;
		clprData.mJnlCache = mJnlCache;
		clprData.rJnlCache = rJnlCache;
		clprData.asyncJNLStart = asyncJNLStart;
		clprData.syncJNLStart = syncJNLStart;
		clprData.asyncJNLEnd = asyncJNLEnd;
		clprData.syncJNLEnd = syncJNLEnd;
		
		return clprData;
	}
	
	private void presetDataInit(HURgetOptionCLPR clprInfo,String clprName){
		CLPR = clprInfo.CLPR;
		CLPRName = clprName;
		mJnlCache = clprInfo.mJnlCache;
		rJnlCache = clprInfo.rJnlCache;
		asyncJNLStart = clprInfo.asyncJNLStart;
		syncJNLStart = clprInfo.syncJNLStart;
		asyncJNLEnd = clprInfo.asyncJNLEnd;
		syncJNLEnd = clprInfo.syncJNLEnd;
	}
	
	private void presetDataInit(HURgetOptionCLPR clprInfo,String clprName,RJHurTableData tableData)
	{
		CLPR = clprInfo.CLPR;
		CLPRName = clprName;
		mJnlCache = clprInfo.mJnlCache;
		rJnlCache = clprInfo.rJnlCache;
		asyncJNLStart = clprInfo.asyncJNLStart;
		syncJNLStart = clprInfo.syncJNLStart;
		asyncJNLEnd = clprInfo.asyncJNLEnd;
		syncJNLEnd = clprInfo.syncJNLEnd;		
	}
	
	/**
	 * Finds the table data whose int value matches this CLPR number.
	 */	
	protected RJHurTableData findTableData(ArrayList tableData){
		// Returns the first element whose getIntValue equals CLPR, or null when none matches or
		// the list is empty. Every element must be an RJHurTableData.
		RJHurTableData getData = null;
		
		Iterator i = tableData.iterator();
		while(i.hasNext()){
			RJHurTableData rm = (RJHurTableData)i.next();

			if(CLPR == rm.getIntValue()){
				getData = rm;
				break;
			}
		}

		return getData;
	}
	
}
