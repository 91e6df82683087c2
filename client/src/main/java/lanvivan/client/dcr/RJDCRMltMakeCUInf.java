package lanvivan.client.dcr;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;

/**
 *         <P>
 *         [概  要]
 *         このクラスは、作成ししたCUのLDEV情報を保持するためのクラス
 *     
 */

public class RJDCRMltMakeCUInf {

    // CU保持
    int m_iCU;
    String m_szCU;
    
    // 作成LDEV配列
    ArrayList m_LDEVList;
    
    // 作成容量
    long m_CUInMakeSize;
    
    // 接続数
    int m_Con;

    /**
     * グループ情報コンストラクタ
     * <p>
     * @param iCU CU番号
     */
	public RJDCRMltMakeCUInf(int iCU) {
		
		m_iCU   = iCU;
        m_szCU  = RJComUty.itoh(iCU, 2);
		m_LDEVList = new ArrayList();
        // The totals start at zero and only accumulate. Nothing in this class resets them.
        m_CUInMakeSize = 0;
        m_Con = 0;
	}
	
    /*==========================================================*/
    /*                        内部関数                          */
    /*==========================================================*/
    /**
     * CU取得関数
     * <p>
     * @return m_iCU
     */
    public int getiCU() {
        return m_iCU;
    }
    
    /**
     * CU取得関数2
     * <p>
     * @return m_szCU
     */
    public String getszCU() {
        return m_szCU;
    }
    
    /**
     * LDEV配列取得関数
     * <p>
     * @return m_LDEVList
     */
    public ArrayList getLDEVList() {
        return m_LDEVList;
    }
    
    /**
     * LDEV情報の追加関数
     * <p>
     * @return なし
     */
    public void addLDEVInf(RJDCRMltMakeCULDEVInf LDEVInf, long LDEVSize) {
        // Only here do the list and the size total change together. A negative LDEVSize lowers the
        // total. For example, sizes 100, 50 and -30 leave 120 with three entries.
        m_LDEVList.add(LDEVInf);
        // 作成容量を足し引きする。
        m_CUInMakeSize += LDEVSize;
        
    }

    /**
     * LDEV作成容量の取得関数
     * <p>
     * @return m_CUInMakeSize
     */
    public long getSize() {
        return m_CUInMakeSize;
    }
    
    /**
     * LDEV作成Conの加算関数
     * <p>
     * @return なし
     */
    public void AddCon(int Con) {
        // A running sum with no bound. A negative value lowers it.
        m_Con += Con;
        
    }
    
    /**
     * LDEV作成Conの取得関数
     * <p>
     * @return m_Con
     */
    public int getCon(){
    	return m_Con;
    }
    
}
