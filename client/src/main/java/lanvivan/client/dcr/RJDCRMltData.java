package lanvivan.client.dcr;

import java.util.ArrayList;

import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCR;
import lanvivan.client.data.RJDataDCRLPRInf;

/**
 *         <P>
 *         [概  要]
 *         このクラスは、DCRの内容を保持するためのクラスです。
 *     
 */

public class RJDCRMltData {
	
	// 作成するDCR本数
	int m_DCRCnt;
	
    // RJDataCULDEVクラス保持
	RJDataCULDEV m_DataCULDEV;
	
    // RJDataDCRクラス保持
	RJDataDCR m_DataDCR;
    // RJDataDCRLPRInfクラス保持
	RJDataDCRLPRInf m_DataDCRCLPR;
	
	// RJDataControlクラス保持
	RJDataControl m_DataControl;
	
	// タイプ種別：文字
	String m_Type;
	/**
	 * The text and numeric forms of type and mode are passed separately and never checked against
	 * each other.
	 */
	int m_iType;
	// モード種別：文字
	String m_Mode;
	int m_iMode;

	// 開始LBA
	long m_fmLBA;

	// 終了LBA
	long m_toLBA;

	// 開始CC
	int m_fmCC;

	// 開始HH
	int m_fmHH;

    // 終了CC
	int m_toCC;

	// 終了HH
	int m_toHH;
	
	// DV設置種別
	int m_DVType;
	
    // CU保持
    int m_CU;

    // LDEV保持
    int m_LDEV;
    
    // CU・LDEVをKeyにした、DV作成CU情報配列
    ArrayList m_MakeList;

    // Allを押下したかどうか
    boolean m_bSetAll;
	
    // Allまたはセットによる登録かどうか
    boolean m_bSetProc;

	/**
	 * コンストラクタ（LBA指定）
	 * <p>
	 * @param DCRCount 作成DCR本数
	 * @param DataCULDEV RJDataCULDEVクラス
	 * @param DataDCR RJDataDCRクラス
	 * @param DataControl RJDataControlクラス
	 * @param Type 種別：文字
	 * @param Mode モード：文字
	 * @param fmLBA 開始LBA
	 * @param toLBA 終了LBA
	 * @param CU CU
	 * @param LDEV LDEV
	 * @param DataDCRCLPR RJDataDCRLPRInfクラス
	 */
	public RJDCRMltData(int DCRCount, RJDataCULDEV DataCULDEV, RJDataDCR DataDCR, RJDataControl DataControl, String Type, String Mode, int iType, int iMode, long fmLBA, long toLBA, int CU, int LDEV, RJDataDCRLPRInf DataDCRCLPR) {
		m_DCRCnt = DCRCount;
		m_DataCULDEV = DataCULDEV;
		m_DataDCR = DataDCR;
		m_DataControl = DataControl;
		m_Type = Type;
		m_Mode = Mode;
		m_iType = iType;
		m_iMode = iMode;
		m_fmLBA = fmLBA;
		m_toLBA = toLBA;
		// 3 marks an LBA range. The CC/HH constructor uses 1, and the group-add constructor leaves
		// 0.
		m_DVType = 3;
		m_MakeList = new ArrayList();
		m_CU = CU;
        m_LDEV = LDEV;
        // True for both range constructors and false for the group-add constructor.
        m_bSetProc = true;
        m_DataDCRCLPR = DataDCRCLPR;
	}

	/**
	 * コンストラクタ
	 * <p>
	 * @param DCRCount 作成DCR本数
	 * @param DataCULDEV RJDataCULDEVクラス
	 * @param DataDCR RJDataDCRクラス
	 * @param DataControl RJDataControlクラス
	 * @param Type 種別：文字
	 * @param Mode モード：文字
	 * @param fmCC 開始CC
	 * @param fmHH 開始HH
	 * @param toCC 終了CC
	 * @param toHH 終了HH
	 * @param CU CU
	 * @param LDEV LDEV
	 * @param DataDCRCLPR RJDataDCRLPRInfクラス
	 */
	public RJDCRMltData(int DCRCount, RJDataCULDEV DataCULDEV, RJDataDCR DataDCR, RJDataControl DataControl, String Type, String Mode, int iType, int iMode, int fmCC, int fmHH, int toCC, int toHH, int CU, int LDEV, RJDataDCRLPRInf DataDCRCLPR) {
		m_DCRCnt = DCRCount;
		m_DataCULDEV = DataCULDEV;
		m_DataDCR = DataDCR;
		m_DataControl = DataControl;
		m_Type = Type;
		m_Mode = Mode;
		m_iType = iType;
		m_iMode = iMode;
		m_fmCC = fmCC;
		m_fmHH = fmHH;
		m_toCC = toCC;
		m_toHH = toHH;
		m_DVType = 1;
		m_CU = CU;
        m_LDEV = LDEV;
        m_MakeList = new ArrayList();
        m_bSetProc = true;
        m_DataDCRCLPR = DataDCRCLPR;
	}
	
    /**
     * グループ追加時のコンストラクタ
     * <p>
     * @param DCRCount 作成DCR本数
     * @param DataCULDEV RJDataCULDEVクラス
     * @param DataDCR RJDataDCRクラス
     * @param DataControl RJDataControlクラス
     * @param CU CU
     * @param LDEV LDEV
     * @param DataDCRCLPR RJDataDCRLPRInfクラス
     */
    public RJDCRMltData(int DCRCount, RJDataCULDEV DataCULDEV, RJDataDCR DataDCR, RJDataControl DataControl, int CU, int LDEV, RJDataDCRLPRInf DataDCRCLPR) {
    	// Type and mode stay null and 0, the ranges stay 0, and m_DVType stays 0 in this form.
    	m_DCRCnt = DCRCount;
		m_DataCULDEV = DataCULDEV;
		m_DataDCR = DataDCR;
		m_DataControl = DataControl;
		m_MakeList = new ArrayList();
		m_CU = CU;
        m_LDEV = LDEV;
        m_bSetProc = false;
        m_DataDCRCLPR = DataDCRCLPR;
    }
	
	/**
	 * DCR作成本数
	 * <p>
	 * @return m_DCRCnt
	 */
	public int getDCRCount() {
		return m_DCRCnt;
	}
	
	/**
	 * RJDataCULDEVクラス取得関数
	 * <p>
	 * @return DataCULDEV RJDataCULDEVクラス
	 */
	public RJDataCULDEV getDataCULDEV() {
		return m_DataCULDEV;
	}

	/**
	 * RJDataDCRクラス取得関数
	 * <p>
	 * @return DataDCR RJDataDCRクラス
	 */
	public RJDataDCR getDataDCR() {
		return m_DataDCR;
	}
	
	/**
	 * RJDataDCRLPRInfクラス取得関数
	 * <p>
	 * @return DataDCRCLPR RJDataDCRLPRInfクラス
	 */
	public RJDataDCRLPRInf getDataDCRCLPR() {
		return m_DataDCRCLPR;
	}
	
	/**
	 * RJDataControlクラス取得関数
	 * <p>
	 * @return DataControl RJDataControlクラス
	 */
	public RJDataControl getDataControl() {
		return m_DataControl;
	}

	/**
	 * 種別取得関数
	 * <p>
	 * @return m_iType 種別
	 */
	public int getiType() {
		return m_iType;
	}
	
	/**
	 * 種別文字取得関数
	 * <p>
	 * @return m_Type 種別（文字）
	 */
	public String getType() {
		return m_Type;
	}
	
	/**
	 * モード文字取得関数
	 * <p>
	 * @return m_Mode モード（文字）
	 */
	public String getMode() {
		return m_Mode;
	}

	/**
	 * モード取得関数
	 * <p>
	 * @return m_iMode モード
	 */
	public int getiMode() {
		return m_iMode;
	}
	
	/**
	 * 開始LBA取得関数
	 * <p>
	 * @return m_fmLBA 開始LBA
	 */
	public long getfmLBA() {
		return m_fmLBA;
	}
	
	/**
	 * 終了LBA取得関数
	 * <p>
	 * @return m_toLBA 終了LBA
	 */
	public long gettoLBA() {
		return m_toLBA;
	}
	
	/**
	 * 開始CC取得関数
	 * <p>
	 * @return m_fmCC 開始CC
	 */
	public int getfmCC() {
		return m_fmCC;
	}
	
	/**
	 * 開始HH取得関数
	 * <p>
	 * @return m_fmHH 開始HH
	 */
	public int getfmHH() {
		return m_fmHH;
	}
	
	/**
	 * 終了CC取得関数
	 * <p>
	 * @return m_toCC 終了CC
	 */
	public int gettoCC() {
		return m_toCC;
	}
	
	/**
	 * 終了HH取得関数
	 * <p>
	 * @return m_toHH 終了HH
	 */
	public int gettoHH() {
		return m_toHH;
	}
	
	/**
	 * DV設置種別取得関数
	 * <p>
	 * @return m_DVType
	 */
	 public int getDVType(){
	 	return m_DVType;
	 }
	
	/**
	 * CU取得関数
	 * <p>
	 * @return CU
	 */
	 public int getCU(){
	 	return m_CU;
	 }
	
	/**
	 * LDEV取得関数
	 * <p>
	 * @return LDEV
	 */
	 public int getLDEV(){
	 	return m_LDEV;
	 }

	/**
	 * 複数DV（アベイラブル）作成用のCUごとの情報保存
	 * <p>
	 * @param CUInf 作成するCUの情報
	 * @return なし
	 */
	public void setMakeData(RJDCRMltMakeCUInf CUInf){
		
		// 同じものがあったら消す。
		for( int i=0;m_MakeList.size()>i;i++ ){
			// Entries are keyed by CU text. An existing entry for the same CU is removed and the
			// new one appended, so the list holds at most one entry per CU and a replaced CU moves
			// to the end.
			if( ((RJDCRMltMakeCUInf)m_MakeList.get(i)).getszCU().equals(CUInf.getszCU()) ){
				m_MakeList.remove(i);
				break;
			}			
		}
		m_MakeList.add(CUInf);
	}
	
	/**
	 * 複数DV（アベイラブル）作成用のCUごとの情報削除
	 * <p>
	 * @param sCU 削除するCU
	 * @return なし
	 */
	public void delMakeData(String sCU){
		
		// 同じものがあったら消す。
		for( int i=0;m_MakeList.size()>i;i++ ){
			// Only the first match is removed. A CU that is not present is a no-op.
			if( ((RJDCRMltMakeCUInf)m_MakeList.get(i)).getszCU().equals(sCU) ){
				m_MakeList.remove(i);
				break;
			}			
		}
	}
	
	/**
	 * 複数DV（アベイラブル）作成用のCUごとの情報全削除
	 * <p>
	 * @param なし
	 * @return なし
	 */
	public void delAllMakeData(){
		m_MakeList.clear();
	}
	
	/**
	 * 複数DV（アベイラブル）作成用のCUごとの情報取得
	 * <p>
	 * @param なし
	 * @return SetMakeData登録されたCU情報
	 */
	public ArrayList getMakeList(){
		// This is the live list. Changes made by callers bypass the one-per-CU rule of
		// setMakeData.
		return m_MakeList;
	}
	
	/**
	 * 全割当ボタン登録
	 * <p>
	 * @param set 全割当ボタン押下有無
	 * @return なし
	 */
	public void setAllMake( boolean set ){
		// Stays false until set, including in the group-add form.
		m_bSetAll = set;
	}
	
	/**
	 * 全割当ボタン登録取得
	 * <p>
	 * @param なし
	 * @return m_bSetAll
	 */
	public boolean getAllMake(){
		return m_bSetAll;
	}

}
