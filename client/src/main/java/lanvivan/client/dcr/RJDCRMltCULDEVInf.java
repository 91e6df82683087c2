package lanvivan.client.dcr;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;

/**
 *         <P>
 *         [概  要]
 *         このクラスは、複数グループ解除時、使用されるグループに含まれる
 *         LDEV解除以外のUNDOが出来るLDEV情報を保持するためのクラス
 *         CUいくつ、いくつから、～までのLDEVなどの情報を持ちます。
 *     
 *     
 */
public class RJDCRMltCULDEVInf {

    // CU・LDEV保持
    int m_iCU;
    int m_iLDEV;
    String m_szCU;
    String m_szLDEV;

    // アイコン種類
    int  m_IconNo;

    // RJDataLDEVクラス保持
	RJDataLDEV m_DataLDEV;

    // 開始・終了LBA
    long m_fmLBA;
    /**
     * Each instance fills only one range form. The CC/HH constructor leaves the LBAs at 0, and the
     * LBA constructor leaves CC/HH at 0.
     */
    long m_toLBA;

    // 開始・終了シリンダ／ヘッド
    int m_fmCC;
    int m_fmHH;
    int m_toCC;
    int m_toHH;

    /**
     * グループ情報コンストラクタ
     * <p>
     * @param DataLDEV RJDataLDEVクラス
     * @param IconNo アイコンの種類
     * @param fmCC  開始シリンダ
     * @param fmHH  開始ヘッド
     * @param toCC  終了シリンダ
     * @param toHH  終了ヘッド
     */
    public RJDCRMltCULDEVInf(RJDataLDEV DataLDEV, int IconNo, int fmCC, int fmHH, int toCC, int toHH) {

		// DataLDEV must be non-null. CU, LDEV and the external flag are copied here once and never
		// re-read from it. The LDEV object itself is kept by reference.
		m_iCU   = DataLDEV.getCU();
		m_iLDEV = DataLDEV.getLDEV();
		m_IconNo = IconNo;
        m_szCU  = RJComUty.itoh(m_iCU, 2);
        m_szLDEV = RJComUty.itoh(m_iLDEV, 2);

        m_DataLDEV = DataLDEV;
        m_fmCC = fmCC;
	    m_fmHH = fmHH;
	    m_toCC = toCC;
	    m_toHH = toHH;
	    // m_external is declared beside its getter below and set only by the constructors.
	    m_external = DataLDEV.isExternal();
    }

    /**
     * グループ情報コンストラクタ（LBA指定）
     * <p>
     * @param DataLDEV RJDataLDEVクラス
     * @param IconNo アイコンの種類
     * @param fmLBA  開始
     * @param toLBA  終了
     */
    public RJDCRMltCULDEVInf(RJDataLDEV DataLDEV, int IconNo, long fmLBA, long toLBA) {

		m_iCU   = DataLDEV.getCU();
		m_iLDEV = DataLDEV.getLDEV();
		m_IconNo = IconNo;
        m_szCU  = RJComUty.itoh(m_iCU, 2);
        m_szLDEV = RJComUty.itoh(m_iLDEV, 2);

        m_DataLDEV = DataLDEV;
        m_fmLBA = fmLBA;
	    m_toLBA = toLBA;
	    m_external = DataLDEV.isExternal();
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
     * LDEV取得関数
     * <p>
     * @return m_iLDEV
     */
    public int getiLDEV() {
		return m_iLDEV;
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
     * LDEV取得関数2
     * <p>
     * @return m_szLDEV
     */
    public String getszLDEV() {
		return m_szLDEV;
    }

    /**
     * RJDataLDEV取得関数
     * <p>
     * @return m_DataLDEV
     */
    public RJDataLDEV getDataLDEV() {
		return m_DataLDEV;
    }

    // 外部LUN対応
    boolean m_external;
    /**
     * Reports the value captured at construction, not the LDEV's current state.
     */
    public boolean getexternalflg(){
    	return m_external;
    }
}
