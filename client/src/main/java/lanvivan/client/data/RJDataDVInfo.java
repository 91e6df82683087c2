package lanvivan.client.data;

import lanvivan.serverex.data.CVSgetDVInfoLong;

/**
 * DCA Pool情報を保持する。
 */
public class RJDataDVInfo {
	int    m_Index;        //制御LDEVインデックス
	String m_Emulation;    //エミュレーション
	int    m_VolFlg;       //VOLFLGラベル情報
	/**
	 * Held as a long, unlike the int control size, so values beyond the int range fit.
	 */
	long   m_DVSize;       //データインテグリティ容量
	int    m_ControlSize;  //制御LDEV容量
	
	/**
	 * コンストラクタ
	 * @param dvinfo
	 */
	public RJDataDVInfo(CVSgetDVInfoLong dvinfo){
		this.m_Index      =dvinfo.nDVControlIndex;
		// new String throws NullPointerException on null, so the source must carry a non-null
		// emulation type.
		this.m_Emulation  =new String(dvinfo.strDVEmulationType);
		this.m_VolFlg     =dvinfo.nDVVolumeFlag;
		this.m_DVSize     =dvinfo.lDVSize;
		this.m_ControlSize=dvinfo.nDVControlSize;
	}
	
	/**
	 * DP-POL.Indexを返す。
	 * @return m_Index
	 */
	public int getControlIndex(){
		return this.m_Index;
	};
	
	/**
	 * エミュレーションを取得する。
	 * @return m_Emulation
	 */
	public String getEmulationType(){
		return m_Emulation;
	};
	
	/**
	 * 制御LDEVのVOLFLGを取得する。
	 * @return m_VolFlg
	 */
	public int getVolumeFlg(){
		return m_VolFlg;
	};
	
	/**
	 * データインテグリティ容量を取得する。
	 * @return m_DVSize
	 */
	public long getDVSize(){
		return m_DVSize;
	};
	
	/**
	 * 制御LDEV容量を取得する。
	 * @return m_ControlSize
	 */
	public int getControlSize(){
		return m_ControlSize;
	};
	
}
