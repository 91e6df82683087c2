/*
 * Holds one RCU for the client, built from RMCPget1RCU. The constructor copies the scalar fields,
 * wraps the option in RJDataRmcpRCUOption, and then has MakeData turn each PathInfo entry into an
 * RJDataRmcp1PathtoRCU in array order. isFailedPathExists scans those paths for a status other
 * than 1, but it takes the number of paths to scan from NumofPath, not from the size of the list.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.RMCPget1RCU;
import lanvivan.serverex.data.RMCPgetRCUOptionEx;

/**
* RMCPget1RCUクラス<BR>
* 
* 1つのRCUに関する情報
*/

 public class RJDataRmcp1RCU {
	String m_SN; 	
	int m_CUNo;  
	int m_NumofSSID; 
	/**
	 * The constructor replaces this four-element array with a reference to DataParm.SSID, so
	 * getSSID returns that same array, not a copy.
	 */
	int[ ] m_SSID = new int[4]; 
	int m_NumofPath;
	int m_ControllerID;
	String m_RegisterTime; 
	String m_UpdateTime; 
	ArrayList m_Rmcp1Path = new ArrayList(); 
	RJDataRmcpRCUOption m_DataRmcpRCUOption;
	int m_CUFree;
	int m_RCUID;
	
	public RJDataRmcp1RCU(RMCPget1RCU DataParm) {
		m_SN = DataParm.SN; 
		m_CUNo = DataParm.CUNo;
		m_NumofSSID = DataParm.NumofSSID; 
		m_SSID = DataParm.SSID; 
		m_NumofPath = DataParm.NumofPath;
		m_ControllerID = DataParm.ControllerID;
		m_RegisterTime = DataParm.RegisterTime; 
		m_UpdateTime = DataParm.UpdateTime; 
		// DataParm.RCUOption must be an RMCPgetRCUOptionEx at run time; any other subtype makes
		// this cast throw ClassCastException.
		m_DataRmcpRCUOption = new RJDataRmcpRCUOption((RMCPgetRCUOptionEx)DataParm.RCUOption);
		m_CUFree = DataParm.CUFree;
		m_RCUID = DataParm.RCUID;
		
		// Runs after the field copies and appends to m_Rmcp1Path, which the field initializer has
		// already created.
		MakeData(DataParm);
	}

	public String getSN() {
		return m_SN;
	}

	public int getCUNo() {
		return m_CUNo;
	}

	public int getNumofSSID() {
		return m_NumofSSID;
	}

	public int[] getSSID() {
		return m_SSID;
	}

	public int getNumofPath() {
		return m_NumofPath;
	}

	public int getControllerID() {
		return m_ControllerID;
	}

	public String getRegisterTime() {
		return m_RegisterTime;
	}

	public String getUpdateTime() {
		return m_UpdateTime;
	}

	/**
	 * Returns the live list, so a caller that changes it changes this object's paths and what
	 * isFailedPathExists sees.
	 */
	public ArrayList getRmcp1Path() {
		return m_Rmcp1Path;
	}

	public RJDataRmcpRCUOption getDataRmcpRCUOption() {
		return m_DataRmcpRCUOption;
	}

	private void MakeData(RMCPget1RCU DataParm) {

		// A null PathInfo throws NullPointerException; an empty one leaves the path list empty.
		int iCnt = DataParm.PathInfo.length;
	 	for (int i=0; iCnt > i; i++) {
		 	RJDataRmcp1PathtoRCU ParmRmcp1Path = new RJDataRmcp1PathtoRCU(DataParm.PathInfo[i]); 
		 	m_Rmcp1Path.add(ParmRmcp1Path);
		}
	}

	public int getCUFree() {
		return m_CUFree;
	}
	
	public int getRCUID() {
		 return m_RCUID;
	}	
	
	public boolean isFailedPathExists() {
		// Scans the first m_NumofPath entries, so NumofPath must not exceed the number of paths
		// built, or get throws IndexOutOfBoundsException. Example: statuses 1, 1, 3 give true at
		// the third entry, and NumofPath 0 gives false.
		int iCnt = m_NumofPath;
		boolean res = false;
		for (int i=0; iCnt > i; i++) {
		 	RJDataRmcp1PathtoRCU ParmRmcp1Path = (RJDataRmcp1PathtoRCU)m_Rmcp1Path.get(i); 
		 	int PathStatus = ParmRmcp1Path.getPathStatus();
		 	if (PathStatus != 1) {
		 		res = true;
		 		break;
		 	}
		}
		
		return res;	
	}
}
