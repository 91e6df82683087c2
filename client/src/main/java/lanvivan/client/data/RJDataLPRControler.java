/*
 * Answers partition lookups from three objects given to the constructor: a name tree of SLPR
 * entries, each holding CLPR entries, a list of usable-address records keyed by SLPR ID, and a
 * check result. Each public lookup returns a fallback (0, "-", an empty array or false) when its
 * field is null or no entry matches. CLPR queries walk the SLPRs in list order and call
 * getCLPRNameClass, which calls getSLPRNameClass, so the first SLPR holding the CLPR decides the
 * answer.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.CheckPrRetObj;
import lanvivan.serverex.data.PRMCLPRName;
import lanvivan.serverex.data.PRMName;
import lanvivan.serverex.data.PRMSLPRName;
import lanvivan.serverex.data.PRMUsableID;

public class RJDataLPRControler
{
	PRMName          m_nameList = null;
	PRMUsableID []   m_usableID = null;
	CheckPrRetObj    m_retObj   = null;


	/**
	 * Leaves all three fields null, so every getter returns its fallback value.
	 */
	public RJDataLPRControler()
	{

	}


	public RJDataLPRControler(PRMName list, PRMUsableID []ssid, CheckPrRetObj retobj)
	{
		m_nameList = list;
		m_usableID = ssid;
		m_retObj   = retobj;
	}


	/**
	 * SLPR数を返す
	 */
	public int getSLPR(){
		int retValue = 0;
		if(m_retObj != null){
			retValue = m_retObj.nSLPR;
		}

		return retValue;
	}
	
	
	/**
	 * SLPRに所属するCLPRの配列を返す
	 */
	public int[] getAllCLPR(int nPRID) {
		int[] buf = new int[0];
		if (getSLPRNameClass(nPRID) == null) {
			return buf;
		}
		// Each getSLPRNameClass call rescans the SLPR list; the copied IDs keep stored order, e.g.
		// CLPRs with nID 3 then 7 give {3, 7}.
		buf = new int[getSLPRNameClass(nPRID).prmCLPRName.length];
		for (int i = 0; i < getSLPRNameClass(nPRID).prmCLPRName.length; i++) {
			buf[i] = getSLPRNameClass(nPRID).prmCLPRName[i].nID;
		}
		return buf;
	}

	/**
	 * SLPRの一覧を取得
	 */
	public int[] getAllSLPR(){
		int[] buf = new int[0];
		if(m_nameList == null){
			return buf;
		}
		buf = new int[m_nameList.prmSLPRName.length];
		for(int i = 0;i<m_nameList.prmSLPRName.length;i++){
			buf[i] = m_nameList.prmSLPRName[i].nID;
		}
		return buf;
	}


	/**
	 * インデックスからSLPR名を返す
	 */
	public String getSLPRNoToName(int nIndex)
	{
		// The argument is matched against SLPR nID, not used as an array position; an unknown ID
		// gives "-".
		String retValue = "-";
		PRMSLPRName tempClass = getSLPRNameClass(nIndex);
		if(tempClass != null){
			retValue = tempClass.strName;
		}
		return retValue;
	}


	/**
	 * インデックス（CLPRナンバー）からCLPR名を返す
	 */
	public String getCLPRNoToName(int nIndex)
	{
		String retValue = "-";
		if (m_nameList == null) {
			return retValue;
		}
		// When the same CLPR ID sits under two SLPRs, the name comes from the earlier SLPR in
		// prmSLPRName.
		for (int i = 0; i < m_nameList.prmSLPRName.length; i++) {
			PRMCLPRName tempClass = getCLPRNameClass(
				m_nameList.prmSLPRName[i].nID, nIndex);
			if (tempClass != null) {
				return tempClass.strName;
			}
		}
		return retValue;
	}


	/**
	 * SLPRIDからCU自動接続実装配列を取得する
	 * @param nID SLPRID
	 * @return CU配列
	 */
	public int[] getUsableCUAddress(int nID){
		int[] retValue = new int[0];
		if(m_usableID == null){
			return retValue;
		}

		// The first record whose nID matches wins, and its stored array itself is returned.
		for(int i = 0; i < m_usableID.length; i++){
			if(m_usableID[i].nID == nID){
				retValue = m_usableID[i].nCUAddress;
				break;
			}
		}

		return retValue;
	}


	/**
	 * SLPRIDからSSIDAddressを取得する
	 * @param nID SLPRID
	 * @return SSID配列
	 */
	public int[] getUsableSSIDAddress(int nID){
		int[] retValue = new int[0];

		if(m_usableID == null){
			return retValue;
		}

		for(int i = 0; i < m_usableID.length; i++){
			if(m_usableID[i].nID == nID){
				retValue = m_usableID[i].nSSIDAddress;
				break;
			}
		}

		return retValue;
	}


	/**
	 * CLPRからSLPRを返す
	 * @param nID CLPRID
	 * @return SLPRID
	 */
	public int getCLPRtoSLPR(int nID){
		// 0 is returned both for a null list and for no match, so it reads the same as an SLPR
		// whose ID is 0.
		int retValue = 0;
		if (m_nameList == null) {
			return retValue;
		}
		for (int i = 0; i < m_nameList.prmSLPRName.length; i++) {
			if (getCLPRNameClass(m_nameList.prmSLPRName[i].nID, nID) != null) {
				return m_nameList.prmSLPRName[i].nID;
			}
		}
		return retValue;
	}


	/**
	 * 管理者権限判定
	 * @return True=管理者権限
	 */
	public boolean isAdministrator(){
		boolean retValue = false;
		if(m_retObj != null){
			// Only nManager equal to 1 counts; any other value, e.g. 2, gives false.
			retValue = (m_retObj.nManager == 1) ? true : false;
		}
		return retValue;
	}

	/**
	 * SLPRIDに一致するSLPR名称クラスを返す（無ければnull）
	 */
	private PRMSLPRName getSLPRNameClass(int nIndex){
		PRMSLPRName buf = null;
		if (m_nameList == null) {
			return buf;
		}
		for (int i = 0; i < m_nameList.prmSLPRName.length; i++) {
			if (m_nameList.prmSLPRName[i].nID == nIndex) {
				return m_nameList.prmSLPRName[i];
			}
		}
		return buf;
	}

	/**
	 * SLPR内でCLPRIDに一致するCLPR名称クラスを返す（複数一致時は最後のもの、無ければnull）
	 */
	private PRMCLPRName getCLPRNameClass(int nSLPRIndex,int nIndex){
		PRMCLPRName buf = null;
		PRMSLPRName tempClass = getSLPRNameClass(nSLPRIndex);
		if(tempClass == null){
			return buf;
		}
		// No break here, so with duplicate IDs the last match in prmCLPRName is kept.
		for (int i = 0; i < tempClass.prmCLPRName.length; i++) {
			if (tempClass.prmCLPRName[i].nID == nIndex) {
				buf = tempClass.prmCLPRName[i];
			}
		}
		return buf;
	}


}
