/*
 * Pairs a CU number with a server LDEV ID record. setLDEVID writes straight into that shared
 * record's array at the given index.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.CVSgetLDEVIDInfo;

public class RJDataLDEVID {
	
	CVSgetLDEVIDInfo m_CVSgetLDEVIDInfo = null;
	int m_CU; 
	
	public RJDataLDEVID(int cu,CVSgetLDEVIDInfo CVSgetLDEVIDInfo){
		m_CU = cu;
		m_CVSgetLDEVIDInfo = CVSgetLDEVIDInfo;
	}
	
	public int getCU(){
		return m_CU;
	}
	
	public CVSgetLDEVIDInfo getLDEVID(){
		return m_CVSgetLDEVIDInfo;
	}
	
	public void setLDEVID(int idx,int nLdevid){
		
		m_CVSgetLDEVIDInfo.cvsLDEVIDDataClass[idx].nLDEVID = nLdevid;		
		return;
	}

}
