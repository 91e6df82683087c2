/*
 * Holds one cache-resident region. Open regions use the LBA pair and mainframe regions use the
 * cylinder and head fields; RJDataDCR's set methods pass zero for the set they do not use. Server
 * records come through the public constructor with m_bTc false, while regions added on screen use
 * the package constructor and get m_bTc set to true.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.DCRgetAllDCRInfo;

/**
 * キャッシュ常駐(DCR)の1領域。オープンは LBA、メインフレームはシリンダ・ヘッドで範囲を表す。
 */
public class RJDataDCRInf {
	int		m_CU;
	int		m_LDEV;
	int		m_DCRMode;			//常駐モード
	long	m_StartLBA;
	long	m_EndLBA;
	int		m_StartCylinder;
	int		m_StartHeader;
	int		m_EndCylinder;
	int		m_EndHeader;
	int		m_PRSFlg;			//プリステージング
	String	m_Emulation;		//エミュレーション種別
	/**
	 * Stays false for every entry copied from the server.
	 */
	boolean	m_bTc = false;		//画面で追加した領域

	public RJDataDCRInf(DCRgetAllDCRInfo inf) {
		this(inf.nCacheDCRCU, inf.nCacheDCRLDEV, inf.nCacheDCRMode, inf.lCacheStartLBA, inf.lCacheEndLBA,
			 inf.nCacheStartCylinder, inf.nCacheStartHead, inf.nCacheEndCylinder, inf.nCacheEndHead, inf.nCachePrestaging);
		// Only this constructor sets the emulation; the package constructor leaves it null until
		// the caller assigns it.
		m_Emulation = inf.strEmulationType;
	}

	RJDataDCRInf(int cu, int ldev, int mode, long startLBA, long endLBA, int startCyl, int startHead,
				 int endCyl, int endHead, int prestaging) {
		m_CU = cu;
		m_LDEV = ldev;
		m_DCRMode = mode;
		m_StartLBA = startLBA;
		m_EndLBA = endLBA;
		m_StartCylinder = startCyl;
		m_StartHeader = startHead;
		m_EndCylinder = endCyl;
		m_EndHeader = endHead;
		m_PRSFlg = prestaging;
	}

	public int getCU() { return m_CU; }
	public int getLDEV() { return m_LDEV; }
	public int getDCRMode() { return m_DCRMode; }
	public long getStartLBA() { return m_StartLBA; }
	public long getEndLBA() { return m_EndLBA; }
	public int getStartCylinder() { return m_StartCylinder; }
	public int getStartHeader() { return m_StartHeader; }
	public int getEndCylinder() { return m_EndCylinder; }
	public int getEndHeader() { return m_EndHeader; }
	public int getPRSFlg() { return m_PRSFlg; }
	public String getEmulation() { return m_Emulation; }

	/** 画面で追加した(未適用の)領域なら true */
	public boolean getTcChk() { return m_bTc; }
}
