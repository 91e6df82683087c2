package lanvivan.client.dcr;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;

/**
 *         <P>
 *         [概  要]
 *         このクラスは、複数グループ解除時、使用されるグループに含まれる
 *         LDEV解除以外のUNDOが出来るLDEV情報を保持するためのクラス
 *         CUいくつ、いくつから、～までのLDEVなどの情報を持ちます。
 *     
 *     
 */

public class RJDCRMltCUInf {

    // CU保持
    int m_iCU;
    /**
     * The CU is kept both as an int and as text from RJComUty.itoh(iCU, 2). Both are fixed at
     * construction.
     */
    String m_szCU;

    // 解除LDEV配列
    ArrayList m_LDEVList;

    /**
     * グループ情報コンストラクタ
     * <p>
     * @param iCU CU番号
     */
    public RJDCRMltCUInf(int iCU) {

		m_iCU   = iCU;
        m_szCU  = RJComUty.itoh(iCU, 2);
		m_LDEVList = new ArrayList();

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
		// This is the live list, so changes made by callers are seen by this object. Entries come
		// in through addLDEVInf in call order, and duplicates are not checked.
		return m_LDEVList;
    }
    
    /**
     * LDEV情報の追加関数
     * <p>
     * @return なし
     */
    public void addLDEVInf(RJDCRMltCULDEVInf LDEVInf) {
		m_LDEVList.add(LDEVInf);
    }
    
}
