/*
 * Holds the pair data of one primary CU as a list of exactly 256 LDEV slots indexed by LDEV
 * number. A null CU gives m_pvolCU of -1 and all slots empty; a 256-entry reply is copied by
 * position; a shorter one is placed by each LDEV's own number, which must be in 0..255.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.MRCFgetPairCu;

/**
 * Paircu情報保持
 */
public class RJDataPairCU implements RJDataMrcfMacro {
	int m_pvolCU;
	ArrayList m_PairLDEVList;
	
	/**
	 * @param paircu 初期化データ
	 * @param culdev 所属パス
	 */
	public RJDataPairCU(MRCFgetPairCu paircu, RJDataCULDEV culdev) {
		m_PairLDEVList = new ArrayList();
		// Reserves room for all 256 slots so the list does not grow while being filled.
		m_PairLDEVList.ensureCapacity(256);
		if(paircu == null){
			m_pvolCU = -1;
			for(int i = 0; i < 256; i++){
				m_PairLDEVList.add(null);
			}
		}else{
			m_pvolCU = paircu.cuID;

			if(paircu.pairLdev == null){
				for(int i = 0; i < 256; i++){
					m_PairLDEVList.add(null);
				}
			}else{
				if(paircu.pairLdev.length == 256){
					for(int i = 0; i < paircu.pairLdev.length; i++){
						RJDataPairLDEV pairldev = new RJDataPairLDEV(paircu.pairLdev[i],culdev,m_pvolCU);
						m_PairLDEVList.add(pairldev);
					}
				}
				else{
					for(int i = 0; i < 256; i++){
						m_PairLDEVList.add(null);
					}
					for(int i = 0; i < paircu.pairLdev.length; i++){
						RJDataPairLDEV pairldev = new RJDataPairLDEV(paircu.pairLdev[i],culdev,m_pvolCU);
						m_PairLDEVList.set(pairldev.getpvolLDEV(), pairldev);
					}
				}
			}
		}		
	}

	/**
	 * m_PairLDEVList取り出し
	 *
	 * @return m_PairLDEVList
	 */
	public ArrayList getPairLDEVList() {
		return m_PairLDEVList;
	}

	/**
	 * m_pvolCU取り出し
	 *
	 * @return m_pvolCU
	 */
	public int getpvolCU() {
		return m_pvolCU;
	}

}
