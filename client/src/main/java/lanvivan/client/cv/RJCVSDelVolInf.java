/*
 * Describes one volume to delete. The first constructor sets the parity-group text, CU:LDEV text,
 * type, capacity and numeric CU and LDEV. The second sets the index and numeric DG, PG and VDEV
 * instead of the text, and leaves m_szPG null.
 */
package lanvivan.client.cv;

public class RJCVSDelVolInf {
	
	public int m_iIndex;
	public int m_iDG;
	public int m_iPG;
	public int m_iVDEV;
	public String m_szPG;
	public String m_szCULDEV;
	public String m_szEType;
	public String m_szCap;
	public int	  m_iCU;
	public int	  m_iLDEV;

	public RJCVSDelVolInf(String pg, String culdev, String etype, String cap , int cu ,int ldev){
 
 		// new String(...) throws NullPointerException on a null argument, so every string passed
 		// here must be non-null.
 		m_szPG		= new String(pg);
 		m_szCULDEV  = new String(culdev);
		m_szEType 	= new String(etype);
		m_szCap		= new String(cap);
		m_iCU		= cu;
		m_iLDEV		= ldev;
	}
	
	public RJCVSDelVolInf(int index, int iDG, int iPG, int iVDEV, String culdev, String etype, String cap, int cu, int ldev){

 		m_iIndex  	= index;
 		m_iDG		= iDG;
		m_iPG	 	= iPG;
 		m_iVDEV  	= iVDEV;
 		m_szCULDEV 	= new String(culdev);
		m_szEType 	= new String(etype);
		m_szCap		= new String(cap);
		m_iCU		= cu;
		m_iLDEV		= ldev;
	}
}
