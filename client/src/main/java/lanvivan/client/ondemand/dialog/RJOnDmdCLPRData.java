/*
 * A mutable record for one CLPR row, built with its fixed values and an extend size that starts at
 * 0 and changes only through setExtendSize; clone gives a field-by-field copy.
 */
package lanvivan.client.ondemand.dialog;

/**
 * キャッシュの拡張先になる CLPR 1件。容量は MB、拡張サイズは GB で持つ。
 */
public class RJOnDmdCLPRData implements Cloneable {

	/** CLPR番号 */
	public int m_nID;
	/** CLPR名 */
	public String m_strName;
	/** SLPR番号 */
	public int m_nSLPR;
	/** SLPR名 */
	public String m_strSLPRName;
	/** 現在のキャッシュ容量(MB) */
	public int m_nCapacity;
	/** 拡張サイズ(GB) */
	public int m_nExtend = 0;

	public RJOnDmdCLPRData(int nID, String strName, int nSLPR, String strSLPRName, int nCapacity) {
		m_nID = nID;
		m_strName = strName;
		m_nSLPR = nSLPR;
		m_strSLPRName = strSLPRName;
		m_nCapacity = nCapacity;
	}

	/** 拡張サイズ(GB)を設定する */
	public void setExtendSize(int nExtend) {
		m_nExtend = nExtend;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot occur because the class implements Cloneable, so it is raised as an internal
			// error.
			throw new InternalError(e.toString());
		}
	}
}
