package lanvivan.client.prm;

import java.io.Serializable;

/**
 * 機能概要：ＳＳＩＤ情報を保持する
 *
 */
class RJPRMSSIDData implements Serializable{
	
	boolean bChange = false;
	Integer ssid;
	/**
	 * -1 means the SSID has no GLPR assigned until setGlpr is called.
	 */
	int m_Glpr = -1;
	
	RJPRMSSIDData(Integer ssid){
		this.ssid = ssid;
	}
	
	RJPRMSSIDData(Integer ssid,boolean bChange){
		this(ssid);
		// Delegates to the single-argument constructor, so the SSID is set before the change flag.
		this.bChange = bChange;
	}
	
	/**
     * GLPR IDを取得する。
     * \return int [O/ ]GLPR ID(-1の場合、GLPR未割当のSSIDデータ)
     */
	int getGlpr() {
	    return m_Glpr;
	}


	/**
     * GLPR IDを設定する.
     * パラメータ-1の場合、GLPR未割当のSSIDとして扱う。
     * \param in_iGlpr INT [I/ ]GLPR ID(-1:GLPR未割当)
     */
	void setGlpr(int in_iGlpr) {
	    m_Glpr = in_iGlpr;
	}
	
	/**
	 * ＳＳＩＤ取得
	 *
	 */
	Integer getSSID(){
		return ssid;
	}

	/**
	 * 変更されているか？
	 *
	 */
	boolean isModified(){
		return bChange;
	}
	
}
