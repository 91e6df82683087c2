/*
 * Holds data for one volume to create. SetBaseData sets the number, type, group, sizes and control
 * cylinders in one call, and SetCULDEV parses the CU and LDEV numbers from hex and builds the
 * display text. addLDEV collects further instances in a list.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

public class RJCVSCreateCVInf {

	/**
	 * The free-index accessors read and write m_FreeIndex, not this field.
	 */
	public int			m_iFreeIndex;

	public String 		m_szNo			= new String();	// NO
	public String		m_szEType		= new String();
	public int			m_iETypeGroup;
	public long			m_lSize;
	public String		m_szSize		= new String();
	public int			m_iCtrlCyl;
	
	public int			m_iCU;
	public String		m_szCU			= new String(); // CU number (hex)
	public int			m_iLDEV;
	public String		m_szLDEV		= new String(); // LDEV number (hex)
	public String		m_szCULDEV		= new String(); // CU:LDEV
	
	public int			m_FreeIndex;
	public long			m_AllSize;

	public int			m_SetType;
	/**
	 * Holds RJCVSCreateCVInf objects added through addLDEV, with no check for duplicates.
	 */
	public ArrayList	m_LUSEList		= new ArrayList();

	private long		m_SlotPos;
	private long		m_LBA;
	
	public void SetBaseData( String no, String etype, int group, String esize, long size, int ctrlcyl, long allsize){
		m_szNo			= no;
		m_szEType		= etype;
		m_iETypeGroup	= group;
		m_szSize 		= esize;
		m_lSize 		= size;
		m_iCtrlCyl 		= ctrlcyl;
		m_AllSize 		= allsize;
	}
	/**
	 * Sets the same fields as the seven-argument form plus the set type and LBA, which the shorter
	 * form leaves unchanged.
	 */
	public void SetBaseData( String no, String etype, int group, String esize, long size, int ctrlcyl, long allsize, int setType, long lba){
		m_szNo			= no;
		m_szEType		= etype;
		m_iETypeGroup	= group;
		m_szSize 		= esize;
		m_lSize 		= size;
		m_iCtrlCyl 		= ctrlcyl;
		m_AllSize 		= allsize;
		m_SetType		= setType;
		m_LBA			= lba;
	}	
	public void addLDEV( RJCVSCreateCVInf inf ){
		m_LUSEList.add( inf );
	}
	/**
	 * Integer.parseInt throws NumberFormatException for text that is not hex. For example, CU "a",
	 * LDEV "3F" and type 2 give "0A:3F V"; type 1 appends " #" instead, and any other type adds
	 * nothing.
	 */
	public void SetCULDEV(String CU, String LDEV, int type ){
		char zerochar = '0';
		m_iCU = Integer.parseInt(CU,16);
		// CU number as two-digit upper-case hex
		StringBuffer temp = new StringBuffer();
		String temp2;
		temp2 = Integer.toHexString(m_iCU);
		// Only single-digit values are padded, so a CU of 0x1FF yields the three characters "1FF".
		if (temp2.length() == 1) {
			temp.append(new StringBuffer().append(zerochar).append(temp2.toUpperCase()).toString());
		} else {
			temp.append(new StringBuffer().append("").append(temp2.toUpperCase()).toString());
		}
		m_szCU 	= new String(new StringBuffer().append("").append(temp.toString()).toString());		

		m_iLDEV = Integer.parseInt(LDEV,16);
		// LDEV number as two-digit upper-case hex
		StringBuffer temp3 = new StringBuffer();
		String temp4;
		temp4 = Integer.toHexString(m_iLDEV);
		if (temp4.length() == 1) {
			temp3.append(new StringBuffer().append(zerochar).append(temp4.toUpperCase()).toString());
		} else {
			temp3.append(new StringBuffer().append("").append(temp4.toUpperCase()).toString());
		}
		m_szLDEV 	= new String(new StringBuffer().append("").append(temp3.toString()).toString());		
		
		// The CU:LDEV text is built before the suffix, so the suffix always comes last.
		m_szCULDEV	= new String(new StringBuffer().append(m_szCU).append(":").append(m_szLDEV).toString());
		
		switch(type){
			case 1:
				m_szCULDEV	= new StringBuffer().append(m_szCULDEV).append(" #").toString();
				break;
			case 2:
				m_szCULDEV	= new StringBuffer().append(m_szCULDEV).append(" V").toString();
				break;
			default:
				;
		}
	}
	public String GetCULDEV(){
		return m_szCULDEV;
	}	
	public void setFreeIndex(int Index){
		m_FreeIndex = Index;
	}
	public int getFreeIndex(){
		return m_FreeIndex;
	}
	public long getAllSize(){
		return m_AllSize;
	}
	public void setSlotPos(long slot){
		m_SlotPos=slot;
	}
	public long getSlotPos(){
		return m_SlotPos;
	}
	public long getLBA(){
		return m_LBA;
	}
	public int getsetType(){
		return m_SetType;
	}
	public void setLBA(long lba){
		m_LBA = lba;
	}
	public void setsetType(int setType){
		m_SetType = setType;
	}
}
