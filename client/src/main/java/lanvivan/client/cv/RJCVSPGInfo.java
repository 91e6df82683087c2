package lanvivan.client.cv;

import java.util.ArrayList;

/**
 * PG情報
 *
 */
public class RJCVSPGInfo {
	public int m_iParityGrpNum;							// PG番号
	public String m_strRaidLV;							// RAID LEVEL
	/**
	 * Created empty so entries can be added without a null check.
	 */
	public ArrayList m_ArrayVDEVInfo = new ArrayList();	// VDEV情報
}
