/*
 * Converts a server MRCFgetPairStatus reply into client objects: pair and difference table counts,
 * extra fields from newer reply subtypes, and a 64-slot list of RJDataPairCU indexed by primary CU
 * number. Each CU holds 256 LDEV slots, and each LDEV a list of RJDataPairInf. Once the list is
 * built, the constructor walks every pair and records on the secondary LDEV which primary volume
 * it belongs to, packing CU and LDEV into one int.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.MRCFgetPairStatus;
import lanvivan.serverex.data.MRCFgetPairStatusEx0;
import lanvivan.serverex.data.MRCFgetPairStatusEx2;
import lanvivan.serverex.data.MRCFgetPairStatusEx3;

/**
 * Pairセットパラメータ、Paircu情報のグルーピング
 */
public class RJDataPair implements RJDataMrcfMacro {
	int m_setParam;
	int m_maxPairNum;
	ArrayList m_PairList;
	
	int m_iAllPairTblNum = 0;					// 全ペアテーブル数
	int	m_iRemainderPairTblNum = 0;				// 割り当て可能ペアテーブル数
	int	m_iAllDiffTblNum = 0;					// 全差分テーブル数
	int	m_iRemainderDiffTblNum = 0;				// 割り当て可能差分テーブル数

	int m_iSysSizeRatio;
	long m_lSysSize;

	/**
	 * Set only when the reply is an MRCFgetPairStatusEx2; otherwise null, and the two getQs
	 * methods read through it.
	 */
	RJDataQsRscInf m_qsRsc;
	int m_iSmOption = 0;
	int m_FcExpEnable = 0;
	int m_iFcv2ReltNum = 0;
	int m_iFcv2ReltNumEnabled = 0;

	/**
	 * @param pair 初期化データ
	 * @param culdevData 所属パス
	 */
	public RJDataPair(MRCFgetPairStatus pair,RJDataCULDEV culdevData) {
		m_setParam=pair.setParam;
		m_maxPairNum=pair.maxPairNum;
		// These casts are unchecked, so the reply must be an MRCFgetPairStatusEx0 or a
		// ClassCastException is thrown.
		m_iAllPairTblNum = ((MRCFgetPairStatusEx0) pair).iAllPairTblNum;
		m_iRemainderPairTblNum = ((MRCFgetPairStatusEx0) pair).iRemainderPairTblNum;
		m_iAllDiffTblNum = ((MRCFgetPairStatusEx0) pair).iAllDiffTblNum;
		m_iRemainderDiffTblNum = ((MRCFgetPairStatusEx0) pair).iRemainderDiffTblNum;
		// Subtype fields are read only when the reply is of that subtype; otherwise they keep
		// their defaults of 0.
		if (pair instanceof MRCFgetPairStatusEx2) {
			m_iSysSizeRatio = ((MRCFgetPairStatusEx2) pair).iSysSizeRatio;
			m_lSysSize = ((MRCFgetPairStatusEx2) pair).lSysSize;
			m_qsRsc = new RJDataQsRscInf();
			m_qsRsc.m_iAllPairTblNum		= ((MRCFgetPairStatusEx2) pair).qsRsc.iAllPairTblNum;
			m_qsRsc.m_iRemainderPairTblNum	= ((MRCFgetPairStatusEx2) pair).qsRsc.iRemainderPairTblNum;
			
		}
		if (pair instanceof MRCFgetPairStatusEx3) {
			m_iSmOption = ((MRCFgetPairStatusEx3) pair).iSmOption;
			m_FcExpEnable = ((MRCFgetPairStatusEx3) pair).iFcExpEnable;
			m_iFcv2ReltNum = ((MRCFgetPairStatusEx3) pair).iFcv2ReltNum;
			m_iFcv2ReltNumEnabled = ((MRCFgetPairStatusEx3) pair).iFcv2ReltNumEnabled;
		}
		m_PairList = new ArrayList();
		if(pair!=null){
			// A full 64-entry reply is copied by position, keeping null entries as null slots.
			if(pair.pairCu.length == 64){
				for(int i = 0; i < 64; i++){
					RJDataPairCU rjdata;
					if(pair.pairCu[i] != null) {
						rjdata = new RJDataPairCU(pair.pairCu[i],culdevData);					
					}
					else {
						rjdata = null;
					}
					m_PairList.add(rjdata);					
				}
			}
			else{
				//nullで埋め易くしてから
				for(int i = 0; i < 64; i++)
					m_PairList.add(null);

				// A shorter reply is sparse: after 64 null slots are added, each CU goes to its
				// own cuID, so entries with cuID 3 and 10 fill slots 3 and 10. Each entry must be
				// non-null with cuID in 0..63, or set throws IndexOutOfBoundsException.
				for(int i = 0; i < pair.pairCu.length; i++){	
					RJDataPairCU rjdata = new RJDataPairCU(pair.pairCu[i],culdevData);
					m_PairList.set(rjdata.getpvolCU() , rjdata);
				
				}
			}
		}

		//この時点では親がないのでつくっておく
		makeParentData();
	}

	/**
	 * m_PairList取り出し
	 *
	 * @return m_PairList
	 */
	public ArrayList getPairList() {
		return m_PairList;
	}

	/**
	 * m_setParam取り出し
	 *
	 * @return m_setParam
	 */
	public int getsetParam() {
		return m_setParam;
	}

	/**
	 * m_maxPairNum取り出し
	 *
	 * @return m_maxPairNum
	 */
	public int getmaxPairNum() {
		return m_maxPairNum;
	}
	/**
	 * 親をセットします
	 */
	private void makeParentData(){		
		// Visits every pair of every LDEV of every CU and passes the secondary address and the
		// owning primary address to setParentData; it runs only after m_PairList is complete,
		// because the secondary may sit in any CU slot.
		if(m_PairList != null){
			//CU			
			for(int i= 0; i < m_PairList.size(); i++){
				RJDataPairCU pcudata = (RJDataPairCU)m_PairList.get(i);
				if(pcudata != null){
					//LDEV
					ArrayList pLDEVArry = (ArrayList)pcudata.getPairLDEVList();
					if(pLDEVArry != null){
						for(int ii= 0; ii < pLDEVArry.size(); ii++){
							RJDataPairLDEV pldevdata = (RJDataPairLDEV)pLDEVArry.get(ii);
							if(pldevdata != null){
								//INF
								ArrayList pInfArry = (ArrayList)pldevdata.getPairList();
								if(pInfArry != null){
									for(int iii = 0; iii < pInfArry.size(); iii++){
										RJDataPairInf pInfData = (RJDataPairInf)pInfArry.get(iii);
										pInfData.getsvolCU();
										pInfData.getsvolLDEV();
										setParentData(pInfData.getsvolCU(),pInfData.getsvolLDEV(),pldevdata.getpvolCU(),pldevdata.getpvolLDEV());
									}
								}
							}
						}
					}
				}
			}			
		}
	}
	
	/**
	 * 親をセットします
	 *
	 * @param nsCU サブCU
	 * @param nsLDEV サブLDEV
	 * @param npCU プライマリCU
	 * @param npLDEV プライマリLDEV
	 */
	private void setParentData(int nsCU,int nsLDEV,int npCU,int npLDEV){		
		// Secondary indices past the list ends, or empty CU or LDEV slots, are skipped without
		// error; only upper bounds are checked, so indices must not be negative.
		if((m_PairList != null) && (m_PairList.size() > nsCU)){
			RJDataPairCU pcudata = (RJDataPairCU)m_PairList.get(nsCU);
			if(pcudata != null){
				//LDEV
				ArrayList pLDEVArry = (ArrayList)pcudata.getPairLDEVList();
				if((pLDEVArry != null) && (pLDEVArry.size() > nsLDEV)){
					RJDataPairLDEV pldevdata = (RJDataPairLDEV)pLDEVArry.get(nsLDEV);
					if(pldevdata != null){
						// Shift binds before OR, so the value is (CU << 16) | LDEV: CU 2 and LDEV
						// 0x15 give 0x20015; an LDEV of 65536 or more would spill into the CU
						// bits.
						pldevdata.m_parentVol = npCU << 16 | npLDEV;
					}
				}
			}
		}
	}
	
	
	/**
	 * m_iAllPairTblNum取り出し
	 *
	 * @return m_iAllPairTblNum
	 */
	public int getAllPairTblNum() {
		return m_iAllPairTblNum;
	}

	/**
	 * m_iRemainderPairTblNum取り出し
	 *
	 * @return m_iRemainderPairTblNum
	 */
	public int getRemainderPairTblNum() {
		return m_iRemainderPairTblNum;
	}

	/**
	 * m_iAllDiffTblNum取り出し
	 *
	 * @return m_iAllDiffTblNum
	 */
	public int getAllDiffTblNum() {
		return m_iAllDiffTblNum;
	}

	/**
	 * m_iRemainderDiffTblNum取り出し
	 *
	 * @return m_iRemainderDiffTblNum
	 */
	public int getRemainderDiffTblNum() {
		return m_iRemainderDiffTblNum;
	}

	/**
	 * m_iSysSizeRatio取り出し
	 *
	 * @return m_iSysSizeRatio
	 */
	public int getSysSizeRatio() {
		return m_iSysSizeRatio;
	}

	/**
	 * m_lSysSize取り出し
	 *
	 * @return m_lSysSize
	 */
	public long getSysSize() {
		return m_lSysSize;
	}

	/**
	 * m_qsRsc.m_iAllPairTblNum取り出し
	 *
	 */
	public int getQsAllPairTblNum() {
		return m_qsRsc.m_iAllPairTblNum;
	}

	/**
	 * m_qsRsc.m_iRemainderPairTblNum取り出し
	 *
	 * @return m_iRemainderPairTblNum
	 */
	public int getQsRemainderPairTblNum() {
		return m_qsRsc.m_iRemainderPairTblNum;
	}
	public int getFcExpEnable() {
		return m_FcExpEnable;
	}

	/**
	 * m_iSmOption取り出し
	 *
	 * @return m_iSmOption
	 */
	public int getSmOption() {
		return m_iSmOption;
	}

	
	/**
	 * @return m_iFcv2ReltNum
	 */
	public int getFcv2ReltNum() {
		return m_iFcv2ReltNum;
	}

	/**
	 * @return m_iFcv2ReltNumEnabled
	 */
	public int getFcv2ReltNumEnabled() {
		return m_iFcv2ReltNumEnabled;
	}

}
