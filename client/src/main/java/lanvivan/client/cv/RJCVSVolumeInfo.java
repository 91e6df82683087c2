/*
 * Holds the attributes of one volume and formats its CU and LDEV numbers into the display string
 * m_CULDEVNum.
 */
package lanvivan.client.cv;

public class RJCVSVolumeInfo {
	public int	m_iLocationNo;			// 格納場所
	public int	m_iVolumeFlg;			// Pair 構成のPrim か Sec か
	public int	m_VolumeStatus;			// Pair 状態
	public int	m_iCU;
	public int	m_iLDEV;
	public String m_CULDEVNum;			// CU&LDEV表示文字列(接尾辞付きの場合あり)
	public String m_EmulationType;		// Emulation Type
	public long	m_lUserCylinder;		// UserCylinder(Capacity)
	public long	m_lUserCapacity;		// ﾕｰｻﾞ領域LBA
	public int	m_iCtrlCylinder;		// Control Cylinder
	public long	m_lVolmeSize;
	public String	m_Paths;
	public int	m_Volume;
	public int	m_nPosition;
	public long	m_nLBA;
	public long	m_nUSERLBA;

	public int	m_LastVolume;

	public String sExternalName;

	/**
	 * Pads each hex number to at least two upper-case digits and joins them with a colon, then
	 * appends a marker by type. For example, iCU 1, iLDEV 42 (0x2A) and iType 1 give "01:2A #";
	 * type 2 appends " V" and any other type appends nothing. Values above 0xFF give three or more
	 * digits.
	 */
	public void SetCULDEV(int iCU,int iLDEV,int iType){
		m_iCU	= iCU;
		m_iLDEV	= iLDEV;
		StringBuffer szCULDEV = new StringBuffer();
		String s_CU = Integer.toHexString(iCU);
		if (s_CU.length() == 1)
			szCULDEV.append("0" + s_CU.toUpperCase());
		else
			szCULDEV.append("" + s_CU.toUpperCase());
		szCULDEV.append(":");
		String s_LDEV = Integer.toHexString(iLDEV);
		if (s_LDEV.length() == 1)
			szCULDEV.append("0" + s_LDEV.toUpperCase());
		else
			szCULDEV.append("" + s_LDEV.toUpperCase());
		m_CULDEVNum = new String(szCULDEV.toString());

		switch(iType){
		case 1:	// " #" を付加
			m_CULDEVNum += " #";
			break;
		case 2:	// " V" を付加
			m_CULDEVNum += " V";
			break;
		default:
			break;
		}
	}
}
