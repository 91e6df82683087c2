/*
 * Caches per-device LDEV status and guard bytes from server replies in two maps keyed by CU and
 * LDEV number. Each setter clears its map and refills it, and the getters return 0 for keys that
 * were never stored.
 */
package lanvivan.client.data;

import java.util.HashMap;

import lanvivan.serverex.data.DGDgetLdevGuard;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.ODGDgetLdevGuard;

public class RJDataLDEVOption {

	private HashMap m_StatusMap = new HashMap();
	private HashMap m_GuardMap = new HashMap();

	/**
	 * Keys are "CU" plus the decimal CU number plus "LDEV" plus the decimal LDEV number, so CU 3
	 * and LDEV 16 become "CU3LDEV16". If a CU and LDEV pair appears twice, the later entry wins.
	 */
	public void setStatus(LUNMgetAllLDEVStatus[] statusInf){
		m_StatusMap.clear();
		
		for(int cnt = 0; cnt < statusInf.length; cnt ++){
			StringBuffer sb = new StringBuffer();
			sb.append("CU");
			sb.append(Integer.toString(statusInf[cnt].nLogicalDeviceCU));
			sb.append("LDEV");
			sb.append(Integer.toString(statusInf[cnt].nLogicalDeviceLDEV));
			String hashstr = new String(sb);
			
			m_StatusMap.put(hashstr,new Integer(statusInf[cnt].nLDEVStatus));
		}
	}

	/**
	 * Fills keys for CU 0 through 0xFE and LDEV 0 through 0xFF. Only CU 0 to 0x3F read the reply
	 * array, so that array needs at least 64 rows of 256 entries; the higher CUs get the fixed
	 * byte 0x80.
	 */
	public void setGuard(ODGDgetLdevGuard guardInf){
		m_GuardMap.clear();

		for(int cu = 0; cu < 0xff; cu ++){
			for(int ldev = 0; ldev < 0x100; ldev ++){
				
				if(cu >= 0x00 && cu <= 0x3f){
					StringBuffer sb = new StringBuffer();
					sb.append("CU");
					sb.append(Integer.toString(cu));
					sb.append("LDEV");
					sb.append(Integer.toString(ldev));
					String hashstr = new String(sb);

					m_GuardMap.put(hashstr,new Byte(guardInf.guard[cu][ldev]));	
				}
				else{
					StringBuffer sb = new StringBuffer();
					sb.append("CU");
					sb.append(Integer.toString(cu));
					sb.append("LDEV");
					sb.append(Integer.toString(ldev));
					String hashstr = new String(sb);

					m_GuardMap.put(hashstr,new Byte((byte)0x80));	
				}
			}
		}
	}

	/**
	 * Same fill as the other overload, for the other reply type.
	 */
	public void setGuard(DGDgetLdevGuard guardInf){
		m_GuardMap.clear();

		for(int cu = 0; cu < 0xff; cu ++){
			for(int ldev = 0; ldev < 0x100; ldev ++){
				
				if(cu >= 0x00 && cu <= 0x3f){
					StringBuffer sb = new StringBuffer();
					sb.append("CU");
					sb.append(Integer.toString(cu));
					sb.append("LDEV");
					sb.append(Integer.toString(ldev));
					String hashstr = new String(sb);

					m_GuardMap.put(hashstr,new Byte(guardInf.guard[cu][ldev]));	
				}
				else{
					StringBuffer sb = new StringBuffer();
					sb.append("CU");
					sb.append(Integer.toString(cu));
					sb.append("LDEV");
					sb.append(Integer.toString(ldev));
					String hashstr = new String(sb);

					m_GuardMap.put(hashstr,new Byte((byte)0x80));	
				}
			}
		}
	}

	/**
	 * Returns 0 both for a stored status of 0 and for a CU and LDEV pair that setStatus never saw.
	 */
	public int getStatus(int cu,int ldev){
		int statu = 0;
			StringBuffer sb = new StringBuffer();
			sb.append("CU");
			sb.append(Integer.toString(cu));
			sb.append("LDEV");
			sb.append(Integer.toString(ldev));
			String hashstr = new String(sb);

			Integer temp = (Integer)m_StatusMap.get(hashstr);
			if(temp != null){
				statu = temp.intValue();
			}
		return statu;
	}

	public byte getGuard(int cu,int ldev){
		byte guard = 0;
			StringBuffer sb = new StringBuffer();
			sb.append("CU");
			sb.append(Integer.toString(cu));
			sb.append("LDEV");
			sb.append(Integer.toString(ldev));
			String hashstr = new String(sb);
			
			Byte temp = (Byte)m_GuardMap.get(hashstr);
			if(temp != null){
				guard = temp.byteValue();
			}
		return guard;
	}
	
	public void clearOption(){
		m_StatusMap.clear();
		m_GuardMap.clear();
	}
	
	/**
	 * Nulls both maps after clearing them, so any later call to another method of this object
	 * meets a null map; call it last.
	 */
	public void releaseHash(){
		
		if(m_StatusMap != null){
			m_StatusMap.clear();
		}
		if(m_GuardMap != null){
			m_GuardMap.clear();
		}
		
		m_StatusMap = null;
		m_GuardMap = null;
		
	}
}
