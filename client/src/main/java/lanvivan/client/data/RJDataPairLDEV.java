/*
 * Builds the client copy of one primary volume and its pairs from a server pair reply. It copies
 * CU, LDEV, attribute and pair count, and wraps each pair entry in an RJDataPairInf that shares
 * the RJDataCULDEV list. Which optional fields get filled depends on the reply's runtime subtype:
 * the Ex2 form carries pool data and a pair list, and the other forms carry a pair array. Values
 * are read back only through getters.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.MRCFgetPairInfEx3;
import lanvivan.serverex.data.MRCFgetPairLdev;
import lanvivan.serverex.data.MRCFgetPairLdevEx;
import lanvivan.serverex.data.MRCFgetPairLdevEx0;
import lanvivan.serverex.data.MRCFgetPairLdevEx2;

public class RJDataPairLDEV implements RJDataMrcfMacro{

	int m_pvolCU;						//プライマリVolume CU
	int m_pvolLDEV;						//プライマリVolume LDEV
	int m_volAtrb;						//プライマリVolume Attribute
	int m_pairNum;						//ペア数
	int m_parentVol = -1;				//Parent
	int m_VolStat = -1;					//Volume stat
	ArrayList m_PairList;				//ペア情報
	RJDataCULDEV m_CULDEV;				//LDEV一覧
	int m_iFcRelation;
	
	/**
	 * Pool id and used-pool size stay -1 unless an Ex2 reply supplies them.
	 */
	int m_PoolId = -1;
	long m_UsedPool = -1;
	public RJDataPairLDEV(MRCFgetPairLdev ldev, RJDataCULDEV CULDEV, int cu){
		// Any exception in the body is swallowed, so fields set before it keep their values and
		// the rest keep their defaults; for example, a null pairInf array leaves m_PairList empty.
		try{
			m_pvolCU = cu;
			m_pvolLDEV = ldev.pVolID;
			m_volAtrb = ldev.volAtrb;
			m_pairNum = ldev.pairNum;
			m_CULDEV = CULDEV;

			m_PairList = new ArrayList();

			// Each instanceof test is separate, so every one that matches the reply fills its own
			// field.
			if(ldev instanceof MRCFgetPairLdevEx0){
				m_iFcRelation = ((MRCFgetPairLdevEx0)ldev).iFcRelation;
			}
			
			if(ldev instanceof MRCFgetPairLdevEx){
				m_VolStat = ((MRCFgetPairLdevEx)ldev).iVolStat;
			}

			// Ex2 replies take their pairs from alPairInf, whose entries are cast to
			// MRCFgetPairInfEx3. The early return skips the pairInf array below, and m_pairNum
			// still comes from pairNum, not from the list size.
			if(ldev instanceof MRCFgetPairLdevEx2){

				//Status push
				{
					m_PoolId = ((MRCFgetPairLdevEx2)ldev).iPoolId;
					m_UsedPool = ((MRCFgetPairLdevEx2)ldev).lUsedPool;
				}

				//Data push
				ArrayList alPairInf;
				alPairInf = ((MRCFgetPairLdevEx2)ldev).alPairInf;
				if(alPairInf != null){
					for(int i=0;i<alPairInf.size();i++){
						MRCFgetPairInfEx3 info = (MRCFgetPairInfEx3) alPairInf.get(i);
						RJDataPairInf data = new RJDataPairInf(info, CULDEV);
						m_PairList.add(data);
					}
				}

				return;

			}

			//ペアLDEVに情報を追加
			if(ldev.pairNum != 0){
				for(int i=0;ldev.pairInf.length>i;i++){
					RJDataPairInf info = new RJDataPairInf(ldev.pairInf[i], CULDEV);
					m_PairList.add(info);
				}
			}
		}catch(Exception ex){
		}
	}

	///プライマリ―CUゲット
	public int getpvolCU(){
		return m_pvolCU;
	}

	///プライマリーLDEVゲット
	public int getpvolLDEV(){
		return m_pvolLDEV;
	}

	//ボリュームアトリビュートゲット
	public int getvolAtrb(){
		return m_volAtrb;
	}

	//ペアLDEVゲット
	public int getpairNum(){
		return m_pairNum;
	}
	
	///ペアLDEVリストゲット
	///return ArrayList
	public ArrayList getPairList(){
		return m_PairList;
	}
	
	///Parent volume ID
	public int getParentVolID() {
		return m_parentVol;
	}
	
	///Volume Staus
	public int getVolumeStatus() {
		return m_VolStat;
	}

	public int getFcRelation() {
		return m_iFcRelation;
	}
	
	public int getPoolId() {
		return m_PoolId;
	}
	
	public long getUsedPool() {
		return m_UsedPool;
	}
	
	
}
