/*
 * Holds one WWN entry of a PPC group: the raw WWN bytes, a nickname, priority and target values,
 * and a link to the owning RJDataPPCGrp. Setters store the value and set the inherited m_bTc flag.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.PPCGroupWWNInfo;

/**
	HRCMのPPCWWNクラス
*/

public class RJDataPPCWWN extends RJDataBaceClass {

	public RJDataPPCGrp m_RJDataPPCGrp;
	public byte[] m_bWWN;
	public int m_nPrioFlag;
	public int m_nTargetFlag;
	public String m_bWWNName;
	
	public RJDataPPCWWN(byte[]  bWWN,String strName,RJDataPPCGrp PPCParents,int nPriorityFlag,int nTargetFlag)
	{
		// Keeps the caller's array itself, so later changes to that array show in this entry.
		m_bWWN=bWWN;
		m_bWWNName=new String(strName);
		m_RJDataPPCGrp=PPCParents;
		m_nPrioFlag=nPriorityFlag;
		m_nTargetFlag=nTargetFlag;
		m_bTc=true;
	}
	
	public RJDataPPCWWN()
	{
		
	}

	/**
	 * Used by the group constructor; m_nTargetFlag stays 0 and m_bTc is not set here.
	 */
	public RJDataPPCWWN(PPCGroupWWNInfo wwnInfo,RJDataPPCGrp PPCParents){
		m_bWWN=wwnInfo.getWWNBytes();
		m_bWWNName=new String(wwnInfo.getNickName());
		m_RJDataPPCGrp=PPCParents;
		m_nPrioFlag=wwnInfo.getPriorityMode();
	}
	
	public byte[] getPPCWWN(){
		return m_bWWN;
	} 
	public void setPPCWWN(byte[] bWWN){
		m_bWWN=bWWN;
		m_bTc=true;
	}
	public String getPPCWWNNickName(){
		return m_bWWNName;
	}
	public void setPPCWWNNickName(String strName){
		m_bWWNName=strName;
		m_bTc=true;
	}
	public int getPPCWWNPriorityFlag(){
		return m_nPrioFlag;
	}
	
	public void setPPCWWNPriorityFlag(int nPrioFlag){
		m_nPrioFlag= nPrioFlag;
		m_bTc=true;
	}
	
	public RJDataPPCGrp getParentClass(){
		return m_RJDataPPCGrp;
	}
		
	public void setParentClass(RJDataPPCGrp PPCParents){
		m_RJDataPPCGrp=PPCParents;
		m_bTc=true;
	}
}
