/*
 * Answers queries about program product keys from an array of PPKgetPPKey records given at
 * construction. Callers pass one of the FUNC_NAME_ IDs, and each query scans the whole array
 * comparing strPPID with String.equals, so case matters and, where several records match, the last
 * one decides the value returned. CheckPP treats the shredding ID differently from all other IDs.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.PPKgetPPKey;

/**
 *
 * PP鍵を扱うクラスです。
 *
 */
public class RJDataPPKey
{
	/**
	 * Must be non-null with non-null strPPID values, since every query reads its length and calls
	 * equals on each ID.
	 */
	PPKgetPPKey[] m_PPKgetPPKeys;
	
	/**
	 * IDs are exact strings; some contain letters, and "51a" would not match "51A".
	 */
	public  final static String FUNC_NAME_HRC         = "500"; // HRC
	public  final static String FUNC_NAME_HRCA        = "501"; // HRCA
	public  final static String FUNC_NAME_HRCPD       = "502"; // HRCPD
	public  final static String FUNC_NAME_HXRC        = "503"; // HXRC
	public  final static String FUNC_NAME_HORC        = "504"; // HORC
	public  final static String FUNC_NAME_HORCA       = "505"; // HORC-Asynch
	public  final static String FUNC_NAME_HMRCF       = "506"; // HMRCF
	public  final static String FUNC_NAME_HOMRCF      = "507"; // HOMRCF
	public  final static String FUNC_NAME_CVS         = "510"; // CVS
	public  final static String FUNC_NAME_OCVSLUSE    = "511"; // OPEN CVS LU Size Expansion
	public  final static String FUNC_NAME_LUNMLUNSecurity        = "512"; // LUNM LUN Security 
	public  final static String FUNC_NAME_DCR         = "513"; // Data Copy Replication 
	public  final static String FUNC_NAME_ODCR        = "514"; // Optional Data Copy Replication
	public  final static String FUNC_NAME_Monitor        = "515"; // Monitor
	public  final static String FUNC_NAME_HIHSM       = "516"; // HIHSM
	public  final static String FUNC_NAME_PPC       = "517"; // PPCursol
	public  final static String FUNC_NAME_LDEVSecurity   = "518"; // LDEV Security 
	public  final static String FUNC_NAME_LDEVGuard  = "519"; // LDEV Guard 
	public  final static String FUNC_NAME_HPAV     	  = "520"; // HPAV
	public  final static String FUNC_NAME_JavaUtility 		= "521"; // Java Utility
	public  final static String FUNC_NAME_SNMP 		  = "522"; // SNMP
	public  final static String FUNC_NAME_RMI 		  = "523"; // RMI
	public  final static String FUNC_NAME_S390Kit 	  = "524"; // S390
	public  final static String FUNC_NAME_HMBR 	      = "525"; // HMBR
	public  final static String FUNC_NAME_ECOPY 	      = "544"; // EasyCopy
	public  final static String FUNC_NAME_OPENLDEVGuard 	      = "51A"; // OPEN-LDEVGuard
	public  final static String FUNC_NAME_HCAFE 	  = "546"; // HCAFE
	public  final static String FUNC_NAME_SPREADSHEET = "559"; // スプレッドシート
	public	final static String FUNC_NAME_HUR = "509";	// HUR
	public	final static String FUNC_NAME_HURMF = "508";	//HURMF
	public	final static String FUNC_NAME_EXTERNALDEVICE = "567";	//外部装置
	public	final static String FUNC_NAME_MIGRATION = "568";	//Migration
	public  final static String FUNC_NAME_SHUREDDING = "51C"; // USP・SANRISE共通：シュレッディング
	public  final static String FUNC_NAME_HCAFE2 = "52A"; // TagmaStore：HCAFE
	public	final static String FUNC_NAME_PRM = "5C0";	//PRM
	
	public  final static String FUNC_NAME_QUICKSHADOW = "52B"; // TagmaStore：QuickShadow
	public  final static String FUNC_NAME_HYPERPAV = "52C"; // TagmaStore：HyperPav

	/**
	 * Keeps the given array itself, so later changes to it change query results.
	 */
	public RJDataPPKey(PPKgetPPKey[] strPPKgKry){
		m_PPKgetPPKeys = strPPKgKry;
	}	

	/**
	 *
	 * PPIDのフラグを取得します。
	 * 
	 * @param strPPID  PPID
	 * @return インストール:true、未インストール:false
	 */
	public boolean CheckPP(String strPPID)
	{
		boolean bFlg=false;
		
		//シュレッディングの場合、未インストールの鍵がなければ有効とする
		if (strPPID.equals(FUNC_NAME_SHUREDDING)){
			bFlg=true;
			for (int n=0; n < m_PPKgetPPKeys.length ;n++) {
				if (m_PPKgetPPKeys[n].strPPID.equals(strPPID)){
					if(m_PPKgetPPKeys[n].nInstallStatus == 1 ) {
					//Nothing
					}
					else {
						bFlg = false;
					}
				}
			}
			return bFlg;						
		}
		else{
			// For any other ID the result starts false and, once a matching record has
			// nInstallStatus 1, stays true; records {517 status 0, 517 status 1} give true.
			for (int n=0; n < m_PPKgetPPKeys.length ;n++) {
		
			if (m_PPKgetPPKeys[n].strPPID.equals(strPPID)){
				if(m_PPKgetPPKeys[n].nInstallStatus == 1 ) {
					bFlg = true;
				}
			}
		}

		}    
	

		return bFlg;						
	}
	
	/**
	 *
	 * PPIDからPPNameを取得します。
	 * 
	 * @param strPPID  PPID
	 * @return PP名
	 */
	public String getPPName(String strPPID)
	{
		// Returns "" when no record matches.
		String strPP="";
		
		for (int n=0; n < m_PPKgetPPKeys.length ;n++) {
			if (m_PPKgetPPKeys[n].strPPID.equals(strPPID)) {
				strPP = m_PPKgetPPKeys[n].strPPName;
			}
		}
	
		return strPP;						
	}
	
	/**
	 *
	 * PPIDから残期間を取得します。
	 * 
	 * @param strPPID  PPID
	 * @return 残期間
	 */
	public int getRestDays(String strPPID)
	{
		// 0 is returned both when no record matches and when the matching term really is 0.
		int iRet=0;
		for (int n=0; n < m_PPKgetPPKeys.length ;n++) {
			if (m_PPKgetPPKeys[n].strPPID.equals(strPPID)) {
				iRet = m_PPKgetPPKeys[n].nRemainingTerm;
			}
	    }
	
		return iRet;
						
	}
	
	/**
	 *
	 * PPIDから超過期間を取得します。
	 * 
	 * @param strPPID  PPID
	 * @return 超過期間
	 */
	public int getOverDays(String strPPID)
	{
		// Same scan as getRestDays; 0 also covers the no-match case.
		int iRet=0;
		for (int n=0; n < m_PPKgetPPKeys.length ;n++) {
			if (m_PPKgetPPKeys[n].strPPID.equals(strPPID)) {
				iRet = m_PPKgetPPKeys[n].nOverTerm;
			}
			
		}
		
		return iRet;
						
	}

	/**
	 *
	 * PPIDからインストールステータスを取得します。
	 * 
	 * @param strPPID  PPID
	 * @return インストールステータス
	 */
	public int getInstallStat(String strPPID)
	{
		// No match gives 0, which CheckPP treats as not installed for ordinary IDs.
		int iRet=0;
		for (int n=0; n < m_PPKgetPPKeys.length ;n++) {
			if (m_PPKgetPPKeys[n].strPPID.equals(strPPID)) {
				iRet = m_PPKgetPPKeys[n].nInstallStatus;
			}
			
		}
		
		return iRet;
						
	}
}
