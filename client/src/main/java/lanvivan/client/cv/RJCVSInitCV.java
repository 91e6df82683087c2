/*
 * Holds one CV entry: display strings, numeric size and index values, an LBA position, a set type,
 * and a list of further RJCVSInitCV entries added through addLDEV. SetBaseData fills the base
 * fields. SetCULDEV parses CU and LDEV from hexadecimal and builds the "CU:LDEV" label that
 * GetCULDEV returns.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

public class RJCVSInitCV {
	/**
	 * The strings start empty rather than null, so reading them before the setters run is
	 * harmless.
	 */
	public String		m_szNo				= new String();
	public String		m_szEType			= new String();
	public String		m_szSize			= new String();
	public long			m_lSize;
	public int			m_iControlIndex;
	public String		m_szCU				= new String();
	public int			m_iCU;
	public String		m_szLDEV			= new String();
	public int			m_iLDEV;
	public String		m_szCULDEV			= new String();
	
	public long			m_nLBA;				// ALU
	public long			m_nAllLBA;
	public int			m_iETypeGroup;		// ALU
	//
	public ArrayList	m_LUSEList			= new ArrayList();	// ALU set/free
	public int			m_SetType;
	
	public long			m_AllSize;
	
	public void SetBaseData(
				String	no,
				String	type,
				int		ETypeGroup,
				String	size,
				long	lsize,
				int		ControlIndex		// MCU用インデックス
	){
		m_szNo			= no;
		m_szEType		= type;
		m_iETypeGroup	= ETypeGroup;
		m_szSize		= size;
		m_lSize			= lsize;
		///
		m_iControlIndex	= ControlIndex;
	}
	
	public void SetCULDEV(
				String		CU,
				String		LDEV,
				int			gno,		// ALU
				int			slot,	
				int			setType
	){
		// Radix 16, so a non-hex CU throws NumberFormatException; for example "a" becomes 10 and
		// is shown as "0A".
		m_iCU		= Integer.parseInt(CU,16);
		// CUを2桁の16進表記にする
		StringBuffer hexsp = new StringBuffer();
		String hexcu = Integer.toHexString(m_iCU);	
		// Only single-digit values are padded; for example 0x1F0 keeps all three digits as "1F0".
		if(hexcu.length() == 1) {
			hexsp.append("0"+hexcu.toUpperCase());
		} else {
			hexsp.append(""+hexcu.toUpperCase());
		}
		m_szCU	= new String(""+hexsp.toString());
		
		
		//
		m_iLDEV		= Integer.parseInt(LDEV,16);
		// LDEVを2桁の16進表記にする
		StringBuffer hexlp = new StringBuffer();
		String hexld = Integer.toHexString(m_iLDEV);
		if(hexld.length() == 1) {
			hexlp.append("0"+hexld.toUpperCase());
		} else {
			hexlp.append(""+hexld.toUpperCase());
		}
		m_szLDEV	= new String(""+hexlp.toString());
		// Example: CU "a" and LDEV "1f" give "0A:1F", which becomes "0A:1F #" for set type 1 and
		// "0A:1F V" for set type 2; other set types add nothing.
		m_szCULDEV = new String( m_szCU + ":" + m_szLDEV );
		// 設定種別に応じた記号を付加する
		switch(setType){
			case 1:
				m_szCULDEV	= m_szCULDEV + " #";
				break;
			case 2:
				m_szCULDEV	= m_szCULDEV + " V";
				break;
			default:
				break;
		}
	}
	
	
	public String GetCULDEV(){
		return(m_szCULDEV);
	}
	
	// ALU
	public void SetBaseData(
				String	no,
				String	type,
				int		ETypeGroup,
				String	size,
				long	lsize,
				int		ControlIndex,		// MCU用インデックス
				int		lba,
				int		setType
	){
		m_szNo			= no;
		m_szEType			= type;
		m_iETypeGroup	= ETypeGroup;
		m_szSize			= size;
		m_lSize			= lsize;
		// 
		m_SetType		= setType;
	}
	
	// ALU (DPLの設定)
	public void addLDEV(RJCVSInitCV cv){
		// Stores the given object itself in the list.
		m_LUSEList.add( cv );
	}
	
	// MCU開始LBA位置用
	public long getLBA(){
		return( m_nLBA );
	}
	
	public int getsetType(){
		return(m_SetType);
	}

	// MCU開始LBA位置用
	public long getAllLBA(){
		return( m_nAllLBA );
	}
	
	// MCU開始LBA位置用
	public void setLBA( long lba ){
		m_nLBA = lba;
	}
	
	public void setsetType( int setType ){
		m_SetType = setType;
	}

}
