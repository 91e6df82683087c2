package lanvivan.client.data;

/**
 * ペア情報に親の情報を持つ
 */
public class RJDataPairInfEx extends RJDataPairInf {
	int m_pvolCU;
	int m_pvolLDEV;
	
	/**
	 * @param inf ペア情報
	 * @param pcu 所属CU
	 * @param pldev 所属LDEV
	 */
	public RJDataPairInfEx(RJDataPairInf inf,int pcu,int pldev) {
		// m_szSnapshotTime and m_SvolUsed are copied from inf as well.
		m_szSnapshotTime = inf.m_szSnapshotTime;
		m_SvolUsed = inf.m_SvolUsed;
		m_CopyPace = inf.m_CopyPace;
		m_CopyProg = inf.m_CopyProg;
		m_CULDEV = inf.m_CULDEV;
		m_hideMode = inf.m_hideMode;
		m_muNum = inf.m_muNum;
		m_OptFlg = inf.m_OptFlg;
		m_PairStatus = inf.m_PairStatus;
		m_splitGrp = inf.m_splitGrp;
		m_svolCU = inf.m_svolCU;
		m_svolLDEV = inf.m_svolLDEV;
		m_writeHist = inf.m_writeHist;
		// The primary CU and LDEV come from the caller, not from inf.
		m_pvolCU = pcu;
		m_pvolLDEV = pldev;
	}

	/**
	 * CU取得
	 *
	 * @return CU
	 */
	public int getCuInf(){
		return m_pvolCU;
	}

	/**
	 * LDEV取得
	 *
	 * @return LDEV
	 */
	public int getLdevInf(){
		return m_pvolLDEV;
	}
}
