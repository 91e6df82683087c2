/*
 * Keeps a client-side model of storage security definitions, where each security group ties a host
 * group to an LDEV group and carries attributes, and answers cross-reference queries among hosts,
 * host groups, LDEVs and security groups. cpSetSecurityInfTbl copies the source lists (the G
 * fields) into working lists (the S fields), and it must run before queries or port edits, because
 * those walk the S lists and throw NullPointerException while they are null. LDEV sets are 512-int
 * bitmaps in which each CU takes 8 words; an LDEV number packs the CU into its high 16 bits and
 * the LDEV index into its low 16 bits. Port order follows each port's position in the equipment
 * port list that setEqpPort stores. chkDisableSecGrp, used by both duplicate checks, reads the G
 * lists rather than the S lists.
 */
package lanvivan.client.data;

import java.util.ArrayList;

public class RJDataDSSecurityInf {
/**
	 * セキュリティグループを定義保持領域
	 */
	ArrayList       m_RJDataGSecurityGrp;
	
	/**
	 * セキュリティグループを定義保持領域
	 */
	public ArrayList       m_RJDataSSecurityGrp;
	

	/**
	 * Source host groups; chkDisableSecGrp searches this list, so edits made only to the working
	 * copy are not seen there.
	 */
	ArrayList       m_RJDataGHostGrp;
	
	/**
	 * Working host groups; addPortToHostGrp and delPortToHostGrp change the hosts in this list in
	 * place.
	 */
	public ArrayList       m_RJDataSHostGrp;

	/**
	 * Source LDEV groups, each carrying a 512-int LDEV bitmap.
	 */
	ArrayList       m_RJDataGLdevGrp;

	/**
	 * Working LDEV groups, searched by name and by LDEV bit in the lookups below.
	 */
	public ArrayList       m_RJDataSLdevGrp;

	/**
	 * Source revision, copied into m_RJDataSSecRev at the end of cpSetSecurityInfTbl.
	 */
	int m_RJDataGSecRev = 0;
	public int  m_RJDataSSecRev = 0;
	
	/**
	 * Equipment port names in order; a name's index is its port ID for sorting. While null,
	 * getPortID returns -1 for every port.
	 */
	public ArrayList m_RJDSEqpPort;
	
	public int HST_MAX_DKC  = 128 * 1024;
	/**
	 * 8*256*8 = 16384 LDEV bits, which is 512 ints of 32 bits, the bitmap size used throughout;
	 * checkLdevGrpInEquipVol loops over LDEV_MAX_DKC/32 = 512 words.
	 */
	public int LDEV_MAX_DKC = 8 * 256 * 8;
	public int LDEV_MAX_CU  = 256;
	public int CU_MAX_DKC   = 64;
	public int SECGRP_MAX   = 64;
	public int HSTGRP_MAX   = 64;
	public int LDVGRP_MAX   = 64;
	public int HST_MAX_HSTGRP = 32;
	public int LDV_MAX_LDVGRP = 16384;

	/**
	 * Several of these constants share the values 0, 1 and 2 because each set applies to a
	 * different field (iEnable, iGrpAtrb, iRWAtrb, iRVolFlg, volume attribute).
	 */
	public static int STAT_SECGRP_DISABLE       = 0;
	public static int STAT_SECGRP_ENABLE        = 1;
	public static int STAT_SECGRP_ATRB_POOL     = 0;
	public static int STAT_SECGRP_ATRB_ACC      = 1;
	public static int STAT_SECGRP_ATRB_RW       = 0;
	public static int STAT_SECGRP_ATRB_RO       = 1;
	public static int STAT_SECGRP_ATRB_PRTC     = 2;
    public static int STAT_SECGRP_RVOL_DIS      = 0;
    public static int STAT_SECGRP_RVOL_ENB      = 1;
    public static int STAT_VOL_ATRB_NORM        = 0;    // ボリューム属性 0:正ボリューム
	public static int STAT_VOL_ATRB_RVOL        = 1;    // ボリューム属性 1:R-VOL
	
	/**
	 * Static, so one value is shared by all instances; cpSetSecurityInfTbl(int[]) resets and sets
	 * it, and getVolumeEquipCheck returns it.
	 */
	public static boolean m_VolEqp_Flg          = false; // ボリューム状態保持用

/**
 * セキュリティグループの定義を取得する。
 */
	public ArrayList getDSSecurityGrpData(){
		// Returns the list object itself, so a caller that changes it changes the source data.
		return m_RJDataGSecurityGrp;
	}

	/**
	 * Returns the live source host-group list, which chkDisableSecGrp walks.
	 */
	public ArrayList getDSHostGrpData(){
		return m_RJDataGHostGrp;
	}

	/**
	 * Returns the live source LDEV-group list, which chkDisableSecGrp walks.
	 */
	public ArrayList getDSLdevGrpData(){
		return m_RJDataGLdevGrp;
	}

	public int getDSSecRevData(){
		return m_RJDataGSecRev;
	}


/**
 * セキュリティグループの定義を保持する。
 */

	public void cpSetSecurityInfTbl(){

	    // Fresh lists replace the working copies, so any edits made to them since the last call
	    // are dropped; each source entry is deep-copied through the add methods, which keep only
	    // the first group of each non-null name.
	    m_RJDataSSecurityGrp = new ArrayList();
		m_RJDataSHostGrp = new ArrayList();
		m_RJDataSLdevGrp = new ArrayList();

		// セキュリティグループ情報
		for(int i=0;i<m_RJDataGSecurityGrp.size();i++){
			RJDataDSSecurityGrp grp = (RJDataDSSecurityGrp)m_RJDataGSecurityGrp.get(i);
			// A null entry ends the copy, so entries after it are never copied; the same applies
			// in the two loops below.
			if(grp == null)break;
			addDSSecurityGrp( m_RJDataSSecurityGrp, grp);
		}

		// ホストグループ情報
		for(int i=0;i<m_RJDataGHostGrp.size();i++){
				RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataGHostGrp.get(i);
				if(grp == null)break;
				addDSHostGrp( m_RJDataSHostGrp, grp);
		}

		// LDEVグループ情報
		for(int i=0;i<m_RJDataGLdevGrp.size();i++){
				RJDataDSLdevGrp grp = (RJDataDSLdevGrp)m_RJDataGLdevGrp.get(i);
				if(grp == null)break;
				addDSLdevGrp( m_RJDataSLdevGrp, grp);
		}
		
		// The working revision is set only after all three lists are rebuilt.
		m_RJDataSSecRev = m_RJDataGSecRev;
	}

	// ボリューム情報更新　ボリュームグループの状態も取得
	public void cpSetSecurityInfTbl(int[] iLdevBmp){

	    // Same rebuild as the no-argument version; in addition it records whether any LDEV group
	    // holds an LDEV missing from iLdevBmp.
	    m_RJDataSSecurityGrp = new ArrayList();
		m_RJDataSHostGrp = new ArrayList();
		m_RJDataSLdevGrp = new ArrayList();

		// セキュリティグループ情報
		for(int i=0;i<m_RJDataGSecurityGrp.size();i++){
			RJDataDSSecurityGrp grp = (RJDataDSSecurityGrp)m_RJDataGSecurityGrp.get(i);
			if(grp == null)break;
			addDSSecurityGrp( m_RJDataSSecurityGrp, grp);
		}

		// ホストグループ情報
		for(int i=0;i<m_RJDataGHostGrp.size();i++){
				RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataGHostGrp.get(i);
				if(grp == null)break;
				addDSHostGrp( m_RJDataSHostGrp, grp);
		}

		// LDEVグループ情報
		m_VolEqp_Flg = false;
		for(int i=0;i<m_RJDataGLdevGrp.size();i++){
				RJDataDSLdevGrp grp = (RJDataDSLdevGrp)m_RJDataGLdevGrp.get(i);
				if(grp == null)break;
				addDSLdevGrp( m_RJDataSLdevGrp, grp);
				// Once a group sets the flag the check is skipped for the rest; every source group
				// up to the first null is checked, including one whose name repeats an earlier
				// group and was therefore not copied.
				if(m_VolEqp_Flg != true){
					if(checkLdevGrpInEquipVol( grp, iLdevBmp)){
						m_VolEqp_Flg = true;
					}
				}
		}
		m_RJDataSSecRev = m_RJDataGSecRev;
	}

/**
 * LDEVビットマップにLDEVを追加する。
 */

	public void addDSLdev( int[] iLdevBmp, Integer iLdev){
		// The Integer is unboxed, so a null iLdev throws NullPointerException.
		setLdevBitMapOn( iLdevBmp, iLdev.intValue());
	}

/**
 * LDEVグループを、指定されたリストに追加する。
 */

	public void addDSLdevGrp( ArrayList grpList, RJDataDSLdevGrp ldvgrp){

		RJDataDSLdevGrp grp;

		boolean find = false;
		// The scan stops at a null entry; a null name on either side never matches, so a group
		// with a null name is always appended.
		for(int i=0;i<grpList.size();i++){
			grp = (RJDataDSLdevGrp)grpList.get(i);
			if( grp == null)break;
			if(grp.szGrpName != null &&
			   ldvgrp.szGrpName != null) {
				if(grp.szGrpName.equals(ldvgrp.szGrpName)){
					find = true;
					break;
				}
			}
		}

// 無ければ追加する。
		if(find == false){
			// The list gets a new object, so it does not share the caller's group object or its
			// bitmap array.
			grp = new RJDataDSLdevGrp();
			cpDSLdevGrp( grp, ldvgrp);
			grpList.add(grp);
		}

	}

/**
 * LDEVグループ情報をコピーする。
 */

	public void cpDSLdevGrp(RJDataDSLdevGrp a, RJDataDSLdevGrp b){

		if(a == null)
			a = new RJDataDSLdevGrp();

		a.szGrpName = b.szGrpName;

		// Always 512 ints whatever the source length; a source bitmap shorter than 512 throws
		// ArrayIndexOutOfBoundsException.
		a.iLdevBmp = new int[512];
		for(int i=0;i<512;i++){
			a.iLdevBmp[i] = b.iLdevBmp[i];
		}
	}


/**
 * LDEVグループに、LDEVが設定されているか確認する。
  *	@param String szGrpName  LDEVグループ
  *	@param int ldev          LDEV番号
 * @return boolean true OK false NG。
 */

	public boolean checkDSLdevGrpInLdev(String szGrpName, int ldev){

		boolean ret = false;
		
		for(int i=0;i<m_RJDataSLdevGrp.size();i++){
			RJDataDSLdevGrp grp = (RJDataDSLdevGrp)m_RJDataSLdevGrp.get(i);

			if(grp == null) break;

			// グループが一致した？
			if(grp.szGrpName != null &&
			   szGrpName != null) 
			{
				if(grp.szGrpName.equals(szGrpName))
				{
					// Only the first working group with that name is tested. Example: ldev
					// 0x00020045 gives cuId 2 and leId 69; the unsigned shift keeps cuId within 0
					// to 65535. An unmatched or null name returns false.
					int cuId = (int)((int)(ldev & 0xffff0000) >>> 16);
					int leId = (int)(ldev & 0x0000ffff);

					ret = isRegistLdev( grp.iLdevBmp, cuId, leId);
					break;
				}
			}
		}
		return ret;
	}

/**
 * ホスト情報をコピーする。
 */

	public void cpDSHostInf(RJDataDSHostInf a, RJDataDSHostInf b){

		a.szType   = b.szType;
		a.szModel  = b.szModel;
		a.szLPAR   = b.szLPAR;
		a.szSeqNum = b.szSeqNum;
		a.szTag    = b.szTag;
		a.iExtend  = b.iExtend;
		a.iEnable  = b.iEnable;
		// A new port list lets later port edits on the copy leave the source untouched; the port
		// strings themselves are shared. A null port ends the copy.
		a.szPort = new ArrayList();

		for(int i=0;i<b.szPort.size();i++){
			String port = (String)b.szPort.get(i);
			if(port == null)break;
			a.szPort.add(port);
		}
	}

// ホスト情報を、指定されたグループに追加する。
	public void addDSHostInf( ArrayList grpList, RJDataDSHostInf hstInf){

		RJDataDSHostInf hst;

		boolean find = false;
		for(int i=0;i<grpList.size();i++){
			hst = (RJDataDSHostInf)grpList.get(i);
			if(hst == null)break;
			// Hosts are compared without ports, so a host already listed with other ports blocks
			// the add and keeps its own ports.
			if(cmpDSHostInf(hst, hstInf, false))
			{
				find = true;
				break;
			}
		}
				
// 無ければ追加する。
		if(find == false){
			hst = new RJDataDSHostInf();
			cpDSHostInf( hst, hstInf);
			grpList.add(hst);
		}
	}

 // ホストグループの定義を保持する。

	public void addDSHostGrp( ArrayList grpList, RJDataDSHostGrp hstgrp){

		RJDataDSHostGrp grp;

		boolean find = false;

		for(int i=0;i<grpList.size();i++){
			grp = (RJDataDSHostGrp)grpList.get(i);
			if( grp == null)break;
			if(grp.szGrpName != null &&
			   hstgrp.szGrpName != null){
				if(grp.szGrpName.equals(hstgrp.szGrpName)){
					find = true;
					break;
				}
			}
		}

// 無ければ追加する。
		if(find == false){
			grp = new RJDataDSHostGrp();
			cpDSHostGrp( grp, hstgrp);
			grpList.add(grp);
		}

	}

// ホストグループ情報をコピーする。

	public void cpDSHostGrp(RJDataDSHostGrp a, RJDataDSHostGrp b){

		a.szGrpName = b.szGrpName;
		a.m_RJDataDSHostInf = new ArrayList();

		// b.m_RJDataDSHostInf must be non-null; hosts up to the first null are deep-copied through
		// cpDSHostInf.
		for(int i=0;i<b.m_RJDataDSHostInf.size();i++){
			RJDataDSHostInf hstinf = (RJDataDSHostInf)b.m_RJDataDSHostInf.get(i);
			if( hstinf == null)break;
			RJDataDSHostInf hst     = new RJDataDSHostInf();
			cpDSHostInf( hst, hstinf);
			a.m_RJDataDSHostInf.add(hst);
		}
	}



/**
 * セキュリティグループの重複定義を確認する。
  *	@param	RJDataDSSecurityGrp    新しいセキュリティグループ情報
 * 	@param	RJDataDSHostGrp        新しいホストグループ情報
 *	@param  RJDataDSLdevGrp        新しいLDEVグループ情報
 * @return boolean true OK false NG。
 */

	public boolean checkDSDuplicateSecGrp(RJDataDSSecurityGrp hSecGrp, RJDataDSHostGrp hHstGrp, RJDataDSLdevGrp lLdvGrp, boolean xHostGroup){

		// Returns false when an LDEV of lLdvGrp also belongs to the LDEV group of another working
		// security group, both groups pass chkDisableSecGrp, and the two differ in iGrpAtrb,
		// iRVolFlg or iRWAtrb; otherwise true. The new group is checked with hHstGrp's name and
		// xHostGroup, and the other group always gets the host-group check.
		int[] iRegstBmp ;
		boolean bEnable = false;

		for(int i=0;i<m_RJDataSSecurityGrp.size();i++){
			RJDataDSSecurityGrp grp = (RJDataDSSecurityGrp)m_RJDataSSecurityGrp.get(i);

			// 同一指定？
			if(hSecGrp.szGrpName.equals(grp.szGrpName))
				continue;

			// ＬＤＥＶグループが無ければスキップ
			if(grp.szLdevGrp == null)
				continue;

			// 登録済みのグループのＬＤＥＶビットマップ
			iRegstBmp = getDSLdevGrpToLdevData( grp.szLdevGrp);

			// ＬＤＥＶ一にＬＤＥＶ番号が被っているか

			for(int iCnt=0;iCnt<512;iCnt++){

				// Any shared bit in the same word is an overlap; for example, words 0x00000003 and
				// 0x00000002 AND to 0x2, so one LDEV is common.
				if((lLdvGrp.iLdevBmp[iCnt] & iRegstBmp[iCnt]) != 0){

					bEnable = true;
					// 指定と反対のグループが無効の場合ＯＫ
					// 指定グループが無効の場合ＯＫ
					if((chkDisableSecGrp( hSecGrp, hHstGrp.szGrpName, lLdvGrp.szGrpName, xHostGroup) != false) &
					   (chkDisableSecGrp( grp, grp.szHostGrp, grp.szLdevGrp, true) != false)){
						if(hSecGrp.iGrpAtrb != grp.iGrpAtrb)
							return false;
						if(hSecGrp.iRVolFlg != grp.iRVolFlg)
							return false;
						if(hSecGrp.iRWAtrb  != grp.iRWAtrb)
							return false;
					}
				}
			}

		}

		return true;
	}

/**
 * セキュリティグループの重複定義を確認する。
  *	@param	RJDataDSSecurityGrp    新しいセキュリティグループ情報
 *	@param  RJDataDSLdevGrp        新しいLDEVグループ情報
 * @return boolean true OK false NG。
 */

	public boolean checkDSSecGrpInLdev(RJDataDSSecurityGrp secGrp, RJDataDSLdevGrp lLdvGrp){

		// Same rule as checkDSDuplicateSecGrp, except that the new group's host group comes from
		// secGrp.szHostGrp and the host-group check always applies to both sides.
		int[] iRegstBmp ;

		for(int i=0;i<m_RJDataSSecurityGrp.size();i++){
			RJDataDSSecurityGrp grp = (RJDataDSSecurityGrp)m_RJDataSSecurityGrp.get(i);

			// 同一指定？
			if(secGrp.szGrpName.equals(grp.szGrpName))
				continue;

			// ＬＤＥＶグループが無ければスキップ
			if(grp.szLdevGrp == null)
				continue;

			// 登録済みのグループのＬＤＥＶビットマップ
			iRegstBmp = getDSLdevGrpToLdevData( grp.szLdevGrp);

			// ＬＤＥＶ一にＬＤＥＶ番号が被っているか
			for(int iCnt=0;iCnt<512;iCnt++){

				if((lLdvGrp.iLdevBmp[iCnt] & iRegstBmp[iCnt]) != 0){

					// 指定と反対のグループが無効の場合ＯＫ
					// 指定グループが無効の場合ＯＫ
					if((chkDisableSecGrp( secGrp, secGrp.szHostGrp, lLdvGrp.szGrpName, true) != false) &
					   (chkDisableSecGrp( grp, grp.szHostGrp, grp.szLdevGrp, true) != false)){
						if(secGrp.iGrpAtrb != grp.iGrpAtrb)
							return false;
						if(secGrp.iRVolFlg != grp.iRVolFlg)
							return false;
						if(secGrp.iRWAtrb  != grp.iRWAtrb)
							return false;
					}
				}
			}

		}

		return true;
	}


/**
 * ホストグループに、ホストが登録されているか確認する。
  *	@param	String                 ホストグループ名
  *	@param	RJDataDSHostInf   　　 ホスト情報
 * @return boolean true 登録済み false 未登録。
 */

	public boolean checkDSHostGrpInHost(String szGrpName, RJDataDSHostInf hostInf){

		// Only the first working group with that name is searched, and hosts are matched without
		// ports; a null name or no match returns false.
		boolean ret = false;		
		for(int i=0;i<m_RJDataSHostGrp.size();i++){
			RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(i);

			if(grp == null) break;

			// グループが一致した？
			if(grp.szGrpName != null &&
			   szGrpName != null) {
				if(grp.szGrpName.equals(szGrpName)){
					for(int j=0;j<grp.m_RJDataDSHostInf.size();j++){
						RJDataDSHostInf hinf = (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j);
						if(hinf == null)break;

						if(cmpDSHostInf( hinf, hostInf, false)){
							ret = true;
							break;
						}
					}
					break;
				}
			}
		}
		return ret;
	}


// 入力したホスト情報の比較
//	引数1  RJDataDSHostInf1　比較対象ホストデータ
//	引数2  RJDataDSHostInf2　比較ホストデータ
//	引数3  boll              true  ポート番号も比較対象とする。
//	　　　　　　　　　　　　　　false ポート番号は比較対象としない。
//	return  boolean 
//				true 	RJDataDSHostInf1とRJDataDSHostInf2が同じ
//				false 	RJDataDSHostInf1とRJDataDSHostInf2が違う
	public boolean cmpDSHostInf(RJDataDSHostInf hinf1, RJDataDSHostInf hinf2, boolean bChkPort){
		// szTag and iEnable are not compared, and hinf1's string fields must be non-null. Example:
		// hosts alike except LPAR "lp01" against "LP01" are equal, since LPAR ignores case.
		boolean bRet = false;
		

		//TAG名は比較対象に含めない
		if(hinf1.szType.equals(hinf2.szType) &&
		   hinf1.szModel.equals(hinf2.szModel) &&
		   hinf1.szLPAR.equalsIgnoreCase(hinf2.szLPAR) &&	// 大文字小文字構わない
		   hinf1.szSeqNum.equals(hinf2.szSeqNum) &&
		   (hinf1.iExtend == hinf2.iExtend)){

//			 ポートも比較対象の場合のみ
			if(bChkPort){
				if(chkHostPort(hinf1.szPort, hinf2.szPort)){
					bRet = true;
				}
			}else{
			 bRet = true;
			}
		}
		return(bRet);
	}



	/**
	 * Despite the name, true means the group is in effect: it is non-null, not
	 * STAT_SECGRP_DISABLE, has a usable LDEV group and, when xHostGroup is true and the group has
	 * access type, names a host group with at least one host. False makes the duplicate checks
	 * ignore the group.
	 */
	public boolean chkDisableSecGrp(RJDataDSSecurityGrp hSecGrp, String szHstGrp, String szLdvGrp, boolean xHostGroup){

		if(hSecGrp == null)
			return false;

		if(hSecGrp.iEnable == STAT_SECGRP_DISABLE)
			return false;


		// LDEVグループが未定義の場合は、無効
		if(hSecGrp.szLdevGrp == null){
			if(szLdvGrp == null)
				return false;
			if(szLdvGrp.length() == 0)
				return false;
		}else if(hSecGrp.szLdevGrp.length() != 0){

			// Searches the source list for szLdvGrp, not for the group's own LDEV name; a null
			// entry, or a match whose bitmap is all zero, gives false, and a name that matches
			// nothing passes. Each entry's szGrpName must be non-null.
			ArrayList ldvGrpDta = getDSLdevGrpData();
			if(ldvGrpDta == null)
				return false;

			for(int i=0;i<ldvGrpDta.size();i++){
				RJDataDSLdevGrp ldvGrp = (RJDataDSLdevGrp)ldvGrpDta.get(i);
				if(ldvGrp == null)
					return false;

				if(ldvGrp.szGrpName.equals(szLdvGrp)){
					if(chkLdvInLdvGrp( ldvGrp) != true){
						return false;
					}
				}
			}

		}else{
			if(szLdvGrp == null)
				return false;
			if(szLdvGrp.length() == 0)
				return false;
		}

		// アクセス属性の場合
		if(xHostGroup == true)
		{
			// Only access-type groups need a host group; pool-type groups pass without one.
			if(hSecGrp.iGrpAtrb == STAT_SECGRP_ATRB_ACC){

				// HOSTグループ未定義の場合は無効
				if(szHstGrp == null)
					return false;

				if(szHstGrp.length() == 0)
					return false;

				ArrayList hstGrpDta = getDSHostGrpData();
				if(hstGrpDta == null)
						return false;

				 // A host-group name that matches no source group passes; a null entry reached
				 // before any match fails.
				 for(int i=0;i<hstGrpDta.size();i++){
					RJDataDSHostGrp hstGrp = (RJDataDSHostGrp)hstGrpDta.get(i);
					if(hstGrp == null)
						return false;


					// グループが一致した？
					if(hstGrp.szGrpName.equals(szHstGrp)){
						// ホスト情報が無い場合
						if(hstGrp.m_RJDataDSHostInf == null)
							return false;
						// ホストが１つも登録されていない
						if(hstGrp.m_RJDataDSHostInf.size() == 0)
							return false;
					}
				}
			}
		}
		return true;
	}


	// セキュリティ情報を、指定されたグループに追加する。
	public void addDSSecurityGrp( ArrayList grpList, RJDataDSSecurityGrp secGrp){

		RJDataDSSecurityGrp grp;

		boolean find = false;
		// Names are matched the same way as in addDSLdevGrp, so the first group of each name wins.
		for(int i=0;i<grpList.size();i++){
			grp = (RJDataDSSecurityGrp)grpList.get(i);
			if(grp == null)break;
			if(grp.szGrpName != null &&
			   secGrp.szGrpName != null) {
				if(grp.szGrpName.equals(secGrp.szGrpName)){
					find = true;
					break;
				}
			}
		}

// 無ければ追加する。
		if(find == false){
			grp = new RJDataDSSecurityGrp();
			cpDSSecurityGrp( grp, secGrp);
			grpList.add(grp);
		}
	}

/**
 * セキュリティグループ情報をコピーする。
 */

	public void cpDSSecurityGrp(RJDataDSSecurityGrp secGrp, RJDataDSSecurityGrp secInf){

		// Copies every field one by one; only ints and strings are involved, so nothing else is
		// shared with the source.
		secGrp.iEnable = secInf.iEnable;
		secGrp.iGrpAtrb  = secInf.iGrpAtrb;
		secGrp.iRVolFlg = secInf.iRVolFlg;
		secGrp.iRWAtrb   = secInf.iRWAtrb;
		secGrp.szHostGrp = secInf.szHostGrp;
		secGrp.szLdevGrp = secInf.szLdevGrp;
		secGrp.szGrpName = secInf.szGrpName;
	}

/**
 * 指定されたＬＤＥＶグループをＬＤＥＶに変換する。
  *	@param String szGrpName LDEVグループ名
 * @return int[] LDEVビットマップ
 */

	public int[]  getDSLdevGrpToLdevData( String szGrpName){

		// A fresh array is always returned, holding a copy of the named group's bitmap, or all
		// zeros when no working group has that name.
		int[] ldevlist = new int[512];

		 for(int i=0;i<m_RJDataSLdevGrp.size();i++){
			RJDataDSLdevGrp grp = (RJDataDSLdevGrp)m_RJDataSLdevGrp.get(i);

			if(grp == null) break;

			// グループが一致した？
			if(grp.szGrpName != null &&
			   szGrpName != null) {
				if(grp.szGrpName.equals(szGrpName)){
					for(int j=0;j<512;j++){
						ldevlist[j] = grp.iLdevBmp[j];
					}

					break;
				}
			}
		}
		return ldevlist;
	}



/**
 * 指定されたＬＤＥＶを含むＬＤＥＶグループ情報を取得する。
 * @param ldev  LDEV番号。上位16ビット CU、下位16ビット LDEV
 * @return ArrayList RJDataDSLdevGrp　のＡｒｒａｙｌｉｓｔ　情報無しの場合は、要素数０。
 */
	public ArrayList getDSLdevToLdevGrpData(int ldev){

		ArrayList ret = new ArrayList();

		// Example: ldev 0x00010020 gives cuId 1 and leId 32, which isRegistLdev maps to word 9,
		// top bit.
		int cuId = (int)((int)(ldev & 0xffff0000) >> 16);
		int leId = (int)(ldev & 0x0000ffff);


		for(int i=0;i<m_RJDataSLdevGrp.size();i++){

			RJDataDSLdevGrp grp = (RJDataDSLdevGrp)m_RJDataSLdevGrp.get(i);

			if(grp == null)break;


			// Every matching working group is copied into the result once per name, in
			// working-list order.
			if(isRegistLdev( grp.iLdevBmp, cuId, leId))
				addDSLdevGrp( ret, grp);
		}
		return ret;
	}

	/**
	 * 指定されたホストグループに登録されているホスト情報を取得する。
	 * @param hstGrp  ホストグループ名
	 * @return ArrayList RJDataDSHostInf　のＡｒｒａｙｌｉｓｔ　情報無しの場合は、要素数０。
	 */
	public ArrayList getDSHostGrpToHostData(String hstGrp){

			// Copies of the hosts in the first working group of that name, with same-identity
			// hosts kept once; a null or unmatched name returns an empty list.
			ArrayList ret = new ArrayList();

			for(int i=0;i<m_RJDataSHostGrp.size();i++){

					RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(i);

					if(grp == null) break;

					// グループが一致した？
					if(grp.szGrpName != null &&
					   hstGrp != null) {
						if(grp.szGrpName.equals(hstGrp)){
			 					for(int j=0;j<grp.m_RJDataDSHostInf.size();j++){
									RJDataDSHostInf hst = (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j);
									if(hst == null)break;
									addDSHostInf( ret, hst);
								}
								break;
						}
					}
			}
		return ret;
	}

/**
 * 指定されたホストが登録されているホストグループ情報を取得する。
 * @param dsHstInf  ホスト情報
 * @return ArrayList RJDataDSHostGrp　のＡｒｒａｙｌｉｓｔ　情報無しの場合は、要素数０。
 */
	public ArrayList getDSHostToHostGrpData(RJDataDSHostInf dsHstInf){

		// Each working host group holding a host equal to dsHstInf (ports ignored) is copied into
		// the result; the inner scan stops at the first such host.
		ArrayList ret = new ArrayList();

		for(int i=0;i<m_RJDataSHostGrp.size();i++){

			RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(i);
			if(grp == null)break;

			for(int j=0;j<grp.m_RJDataDSHostInf.size();j++){
				RJDataDSHostInf hsi = (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j);
				if(hsi == null)break;
				if(cmpDSHostInf( hsi, dsHstInf, false))
				{
					addDSHostGrp( ret, grp);
					break;
				}
			}
		}
		return ret;
	}


/**
 * 指定されたホストに対応するＬＤＥＶグループ情報を取得する。
 * @param dsHstInf  ホスト情報
 * @return ArrayList RJDataDSLdevGrp　のＡｒｒａｙｌｉｓｔ　情報無しの場合は、要素数０。
 */
	public ArrayList getDSHostToLdevGrpData( RJDataDSHostInf dsHstInf){

		// Follows host to host groups to security groups, then copies the working LDEV group each
		// security group names; groups lacking a host-group or LDEV-group name are skipped.
		ArrayList ret = new ArrayList();

		ArrayList secGrp = getDSHostToSecGrpData( dsHstInf);

		for(int i=0;i<secGrp.size();i++){
			RJDataDSSecurityGrp grp = (RJDataDSSecurityGrp)secGrp.get(i);
			if(grp == null) break;
			// ホストグループが未定義の場合、無視
			if(grp.szHostGrp == null)
				continue;

			// ホスト情報と同じホストグループ？
			if(!checkDSHostGrpInHost( grp.szHostGrp, dsHstInf))
				continue;

			// ＬＤＥＶグループが未定義の場合、無視する
			if(grp.szLdevGrp == null)
				continue;

			// ＬＤＥＶグループの取り出し
			for(int j=0;j<m_RJDataSLdevGrp.size();j++){
				RJDataDSLdevGrp ldev = (RJDataDSLdevGrp)m_RJDataSLdevGrp.get(j);
				if(ldev == null)break;
				if(ldev.szGrpName != null &&
				  grp.szLdevGrp != null) 
				{
					if(ldev.szGrpName.equals(grp.szLdevGrp))
					{
						addDSLdevGrp( ret, ldev);
						break;
					}
				}
			}
		}
		return ret;
	}

// セキュリティグループ名からホストグループ情報を取得する。
// 引数  String szGrpName    セキュリティグループ名
// return  RJDataDSHostGrp　Arraylist の要素数１ のホストグループ
//			無い場合は、要素数０。
	public ArrayList getDSSecGrpToHostGrpData(String szGrpName){

		// Only the first security group with that name is used, so the result holds zero or one
		// host group.
		ArrayList ret = new ArrayList();

		for(int i=0;i<m_RJDataSSecurityGrp.size();i++){

			RJDataDSSecurityGrp grp = (RJDataDSSecurityGrp)m_RJDataSSecurityGrp.get(i);

			if(grp == null)break;


			if(grp.szGrpName != null &&
			   szGrpName != null){
				if(grp.szGrpName.equals(szGrpName)){
					if( grp.szHostGrp != null){

			// ホストグループがあれば、順番に取り出す。
			// 合わなければ、次へ
			// 合えば、荷カクに取得
						for(int j=0;j<m_RJDataSHostGrp.size();j++){

							RJDataDSHostGrp hst = (RJDataDSHostGrp)m_RJDataSHostGrp.get(j);

							if(hst == null) break;

							if((grp.szHostGrp != null) && (hst.szGrpName != null)){
								if(grp.szHostGrp.equals(hst.szGrpName)){
									addDSHostGrp( ret, hst);
									break;
								}
							}
						}
					}
					break;
				}
			}
		}
		return ret;
	}


// セキュリティグループ名からＬＤＥＶグループ情報を取得する。
// 引数  String szGrpName    セキュリティグループ名
// return  RJDataDSLdevGrp　Arraylist の要素数１ のＬＤＥＶグループ
//			無い場合は、要素数０。
	public ArrayList getDSSecGrpToLdevGrpData(String szGrpName){

			// Like getDSSecGrpToHostGrpData, but it follows the LDEV-group name; the result holds
			// zero or one LDEV group.
			ArrayList ret = new ArrayList();

			for(int i=0;i<m_RJDataSSecurityGrp.size();i++){

					RJDataDSSecurityGrp grp = (RJDataDSSecurityGrp)m_RJDataSSecurityGrp.get(i);

					if(grp == null)break;

					if(grp.szGrpName != null &&
					   szGrpName != null){
						if(grp.szGrpName.equals(szGrpName)){
							if(grp.szLdevGrp != null){

					// ＬＤＥＶグループの取り出し
									for(int j=0;j<m_RJDataSLdevGrp.size();j++){

											RJDataDSLdevGrp ldev = (RJDataDSLdevGrp)m_RJDataSLdevGrp.get(j);

											if(ldev == null) break;

											if((grp.szLdevGrp != null) && (ldev.szGrpName != null)){
												if(grp.szLdevGrp.equals(ldev.szGrpName)){
													addDSLdevGrp( ret, ldev);
													break;
												}
											}
									}
							}
							break;
						}
					}
			}
		return ret;
	}


/**
 * 指定されたホストグループ以外に定義されているホストで、指定されたホストグループに未登録のホスト情報を取得する。
 * @param String szHstGrpName  指定する、ホストグループ名
 * @return ArrayList RJDataDSHostInfo　のＡｒｒａｙｌｉｓｔ　情報無しの場合は、要素数０。
 *											未登録グループはスキップされる。
 */
	public ArrayList getDSHostGrpToNoRegHostData(String szHstGrpName){

		// First gathers the hosts of the named group, then returns hosts of every other working
		// group that match none of them, ignoring ports, each kept once.
		ArrayList hstInfList = new ArrayList();
		ArrayList ret = new ArrayList();

	// 指定されたグループに登録されているホスト情報を退避する。
		for(int i=0;i<m_RJDataSHostGrp.size();i++){

			RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(i);
			if(grp == null) break;

	// グループが一致した？
			if(grp.szGrpName != null &&
			   szHstGrpName != null){
				if(grp.szGrpName.equals(szHstGrpName)){
					for(int j=0;j<grp.m_RJDataDSHostInf.size();j++){
						RJDataDSHostInf hst = (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j);
						if(hst == null)break;
						addDSHostInf( hstInfList, hst);
					}
					break;
				}
			}
		}

/////////////////////////////////

		for(int i=0;i<m_RJDataSHostGrp.size();i++){

				RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(i);

				if(grp == null)break;

				// グループが一致しない？
				if(grp.szGrpName != null &&
				   szHstGrpName != null){
					// A null szHstGrpName fails this test for every group, so the result is empty.
					if(!grp.szGrpName.equals(szHstGrpName)){

						for(int j=0;j<grp.m_RJDataDSHostInf.size();j++){

							boolean noFind = false;
							RJDataDSHostInf hst = (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j);
							if(hst == null)break;

							//登録済みかどうか確認する
							for(int k=0;k<hstInfList.size();k++){
								RJDataDSHostInf rhst = (RJDataDSHostInf)hstInfList.get(k);
								if(rhst == null)break;
								if(cmpDSHostInf( hst, rhst, false))
								{
									noFind = true;
									break;
								}
							}
							if(!noFind){
								addDSHostInf( ret, hst);
							}
						}
					}
				}
		}
		return ret;
	}

// セキュリティグループ情報、ＬＤＥＶグループ情報を取得する。
// 引数  String szGrpName    セキュリティグループ名
// return  int[]　ldevData   選択されているが地震の配列
	public int[]  getDSSecGrpToLdevData( String szGrpName){

		// grplist holds at most one group, so copying rather than OR-ing yields that group's
		// bitmap; an unknown name yields all zeros.
		int[] ldevlist = new int[512];

		// ＬＤＥＶグループを取得する。
		ArrayList grplist = getDSSecGrpToLdevGrpData( szGrpName);

		//取得したＬＤＥＶグループ情報からＬＤＥＶ情報のビットマップを作成する
		for(int i=0;i<grplist.size();i++){

		// ＬＤＥＶグループを取り出す
			RJDataDSLdevGrp grp = (RJDataDSLdevGrp)grplist.get(i);

			if(grp != null){

		// ＬＤＥＶグループ情報からビットマップをコピーしていく
				for(int j=0;j<512;j++){
					ldevlist[j] = grp.iLdevBmp[j];
				}
			}
		}
		return ldevlist;
	}


// セキュリティグループ情報、ホストグループ情報を取得する。
// 引数  String szGrpName    セキュリティグループ名
// return  RJDataDSHostInf　Arraylist である選択されているホストデータ
	public ArrayList getDSSecGrpToHostData(String szGrpName){

		// Null groups and hosts are skipped rather than ending the loop; hosts are kept once per
		// identity, ignoring ports.
		ArrayList ret = new ArrayList();

		ArrayList hstgrp = getDSSecGrpToHostGrpData( szGrpName);

		for(int i=0;i<hstgrp.size();i++){

			RJDataDSHostGrp grp = (RJDataDSHostGrp)hstgrp.get(i);
			if(grp == null) continue;

			for(int j=0;j<grp.m_RJDataDSHostInf.size();j++){

				RJDataDSHostInf hst = (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j);

				if(hst == null)continue;

				addDSHostInf( ret, hst);
			}
		}
		return ret;
	}



/**
 * 指定されたホストに対応するセキュリティグループ情報を取得する。
 * @param dsHstInf
 * @return ArrayList RJDataDSSecurityGrp　のＡｒｒａｙｌｉｓｔ　情報無しの場合は、要素数０。
 */
	public ArrayList getDSHostToSecGrpData(RJDataDSHostInf dsHstInf){

		// A security group whose host group matches is added once, since addDSSecurityGrp keeps
		// the first group of each name.
		ArrayList ret = new ArrayList();


		ArrayList hstToHstGrp = getDSHostToHostGrpData( dsHstInf);

		for(int i=0;i<hstToHstGrp.size();i++){

			RJDataDSHostGrp grp = (RJDataDSHostGrp)hstToHstGrp.get(i);
			if(grp == null)break;

			for(int j=0;j<m_RJDataSSecurityGrp.size();j++){

				RJDataDSSecurityGrp sec = (RJDataDSSecurityGrp)m_RJDataSSecurityGrp.get(j);
				if(sec == null)break;

				if(sec.szHostGrp != null &&
				   grp.szGrpName != null){
					if(sec.szHostGrp.equals(grp.szGrpName)){
						addDSSecurityGrp( ret, sec);
					}
				}
			}
		}
		return ret;
	}

// ホスト情報、ＬＤＥＶ情報を取得する。
// 引数  RJDataDSHostInf dsHstInf
// return  Integer　Arraylist のＬＤＥＶ番号
	public ArrayList getDSHostToLdevData(RJDataDSHostInf dsHstInf){

		ArrayList ret = new ArrayList();

		// The LDEV groups' bitmaps are OR-ed into one union, then converted to LDEV numbers, which
		// come out in ascending order.
		int[] ldevbmp = new int[512];

		ArrayList hstLdvGrp = getDSHostToLdevGrpData( dsHstInf);

		for(int i=0;i<hstLdvGrp.size();i++){

			RJDataDSLdevGrp grp = (RJDataDSLdevGrp)hstLdvGrp.get(i);
			if(grp == null)continue;

			int[] lmp= grp.iLdevBmp;
			for(int j=0;j<512;j++){
				ldevbmp[j] |= lmp[j];
			}
		}
		ret = getLdevIdFromBitMap( ldevbmp);
		return ret;
	}

// ＬＤＥＶ番号
	public ArrayList getDSLdevToSecGrpData(int ldevId){

		// Finds every LDEV group that contains the LDEV, then each working security group naming
		// one of them, kept once per name.
		ArrayList ret = new ArrayList();

		ArrayList ldvToLdvGrp = getDSLdevToLdevGrpData( ldevId);

		for(int i=0;i<ldvToLdvGrp.size();i++){

			RJDataDSLdevGrp grp = (RJDataDSLdevGrp)ldvToLdvGrp.get(i);
			if(grp == null)break;

			for(int j=0;j<m_RJDataSSecurityGrp.size();j++){

				RJDataDSSecurityGrp sec = (RJDataDSSecurityGrp)m_RJDataSSecurityGrp.get(j);
				if(sec == null)break;

				if(sec.szLdevGrp != null &&
				   grp.szGrpName != null){
					if(sec.szLdevGrp.equals(grp.szGrpName)){
						addDSSecurityGrp( ret, sec);
					}
				}
			}
		}
		return ret;
	}


	public ArrayList getDSLdevToHostGrpData(int ldev){

		// For each security group of the LDEV, the first working host group matching its szHostGrp
		// is copied, kept once per name.
		ArrayList ret = new ArrayList();

		// ＬＤＥＶ番号からセキュリティグループ情報の取得
		ArrayList secGrp = getDSLdevToSecGrpData( ldev);

		// セキュリティグループからホストグループ情報を取得する。
		for(int i=0;i<secGrp.size();i++){
			RJDataDSSecurityGrp grp = (RJDataDSSecurityGrp)secGrp.get(i);
			if(grp == null)break;
			for(int j=0;j<m_RJDataSHostGrp.size();j++){
				RJDataDSHostGrp hstGrp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(j);
				if(hstGrp == null)break;

				if(	grp.szHostGrp != null &&
					hstGrp.szGrpName != null){
					if(grp.szHostGrp.equals(hstGrp.szGrpName)){
						addDSHostGrp( ret, hstGrp);
						break;
					}
				}
			}
		}
		return ret;
	}


	public ArrayList getDSLdevToHostData( int ldev){

		// Hosts from all those host groups are merged, each identity kept once.
		ArrayList ret = new ArrayList();

		// ＬＤＥＶ番号からホストグループ情報を取得する。
		ArrayList hstGrp = getDSLdevToHostGrpData( ldev);

		// ホストグループからホストデータを取得する。
		for(int i=0;i<hstGrp.size();i++){
			RJDataDSHostGrp grp = (RJDataDSHostGrp)hstGrp.get(i);
			if(grp == null)break;
			for(int j=0;j<grp.m_RJDataDSHostInf.size();j++){
				RJDataDSHostInf hst = (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j);
				if(hst == null) break;
				addDSHostInf( ret, hst);
			}
		}
		return ret;
	}

/**
 * 指定されたホスト情報に含まれないホスト情報をホストベースグループから取得する。
 * @param ArrayList NoRegisteredData 除外するホスト情報
 * @return ArrayList RJDataDSHostInfo　のＡｒｒａｙｌｉｓｔ
 *											情報無しの場合は、要素数０。
 */
 	public ArrayList getDSInputHostData( ArrayList NoRegisteredData){


	 	// Returns distinct hosts (ports ignored) of all working host groups, minus any that match
	 	// an entry of NoRegisteredData; null entries there are skipped, and an empty exclusion
	 	// list returns every distinct host.
	 	ArrayList ret = new ArrayList();

		if(NoRegisteredData == null)
			return new ArrayList(); 

		/** 全ホスト情報をホストベースグループから取得する。*/
		ArrayList hstData = this.getAllRegistGroupHost();
		 
		for (int j = 0; j < hstData.size(); j++) {
			RJDataDSHostInf rst = (RJDataDSHostInf) hstData.get(j);
			boolean noFind = false;
			if (rst == null)
			break;
			
			//登録済みかどうか確認する
			for (int k = 0; k < NoRegisteredData.size(); k++) {
				RJDataDSHostInf nrst = (RJDataDSHostInf) NoRegisteredData.get(k);
				if (nrst == null)
					continue;
				if (cmpDSHostInf(rst, nrst, false)) {
					noFind = true;
					break;
				}
			}
			if (noFind == false) {
				addDSHostInf(ret, rst);
			}
		}

		hstData = null;
		return ret;
	}

	/**
	 * Same as the one-argument version, but draws hosts from the host groups in
	 * currentRegistGroupHost, which must be non-null.
	 */
	public ArrayList getDSInputHostData( ArrayList NoRegisteredData,ArrayList currentRegistGroupHost){


	 	ArrayList ret = new ArrayList();

		if(NoRegisteredData == null)
			return new ArrayList(); 

		/** 全ホスト情報をホストベースグループから取得する。*/
		ArrayList hstData = this.getAllRegistGroupHost(currentRegistGroupHost);
		 
		for (int j = 0; j < hstData.size(); j++) {
			RJDataDSHostInf rst = (RJDataDSHostInf) hstData.get(j);
			boolean noFind = false;
			if (rst == null)
			break;
			
			//登録済みかどうか確認する
			for (int k = 0; k < NoRegisteredData.size(); k++) {
				RJDataDSHostInf nrst = (RJDataDSHostInf) NoRegisteredData.get(k);
				if (nrst == null)
					continue;
				if (cmpDSHostInf(rst, nrst, false)) {
					noFind = true;
					break;
				}
			}
			if (noFind == false) {
				addDSHostInf(ret, rst);
			}
		}

		hstData = null;
		return ret;
	}


//　以下 セキュリティ情報処理ユーティリティ
/**
 * LDEV番号からビットマップに変換する。
 * @param int[] ldevId   LDEV番号の配列
 * @return int[] LDEVビットマップ
 */
	public int[]  getLdevBitMap( int[] ldevId){

		// A null array gives all zeros; every number must map inside the 512 words, because
		// setLdevBitMapOn does no bounds check.
		int[] bitmap = new int[512];

		if(ldevId != null){
			for(int i=0;i<ldevId.length;i++){
				setLdevBitMapOn( bitmap, ldevId[i]);
			}
		}
		return bitmap;
	}

/**
 * 指定されたＬＤＥＶの登録状態を返す。
 * @param int[]   pldev     LDEV状態ビットマップ
 * @param int     iCuID     LDEV 上位ビット(CUID)
 * @param int     iLeId     LDEV 下位ビット(LEID)
 * @return boolean true 有効 fale 無効
 */
	public boolean isRegistLdev(int[] pldev, int iCuId,int iLeId){

		boolean bFlg = false;

		if(pldev == null)
			return false;

		// Each CU owns 8 words (256 LDEVs). Example: cuId 2, leId 69 gives word 2*8 + 69/32 = 18,
		// bit 69%32 = 5, mask 0x04000000. Offsets at or past the end return false.
		int iOffset = ((iCuId * 8) + (iLeId / 32));

		if(iOffset >= pldev.length)
			return false;

		// Bits run from the top: leId%32 of 0 selects 0x80000000 and 31 selects 0x00000001.
		int ioffset = (int)(0x80000000 >>> (iLeId % 32));

		if((pldev[iOffset] & ioffset) != 0)
			bFlg = true;

		return bFlg;
	}


/**
 * getLdevBitMap 関数で取得したビットマップ情報からLDEV情報を取り出す
 * @param int[] bitmap
 * @return ArrayList Integer型のＬＤＥＶ番号
 */
	public ArrayList getLdevIdFromBitMap( int[] bitmap){

		ArrayList ret = new ArrayList();

		int iCU  = -1;
		int iLDEV = 0;

		for(int i=0;i<bitmap.length;i++){
			// Reverses the packing: word i holds CU i/8 and LDEV indexes (i%8)*32 to (i%8)*32+31.
			// Example: word 18, bit 5 gives (2<<16)|69 = 0x20045.
			iCU = (i / 8);
			iLDEV = (i % 8);
			if(bitmap[i] != 0){
				for(int j=0;j<32;j++){
					if((bitmap[i] & (0x80000000 >>> j)) != 0){
						ret.add( new Integer((iCU << 16) | ((iLDEV * 32) + j)));
					}
				}
			}
		}
		return ret;
	}



///////////////////////////////////////////////////////////////////////////////////////
/**
 *	ポート情報の確認
 *		ホスト名／機種／ Extend情報／セッションンバー／PORT情報が完全一致では無い
 *  が、入力情報の中で、確認する
 */
 
	public boolean chkHostPort( ArrayList chkCtl, ArrayList chkObj){

		boolean ret = true;

		// Compares as sets, ignoring order: ["1A","2B"] equals ["2B","1A"]. Each element of chkCtl
		// only needs to appear in chkObj, so ["1A","1A"] against ["1A","2B"] also returns true.
		if(chkCtl.size() != chkObj.size()) return false;
		if(chkCtl.size() == 0) return true;

		for(int i=0;i<chkCtl.size();i++){
			String szPort = (String)chkCtl.get(i);
			if(szPort == null){
				ret = false;
				break;
			}
			boolean port = false;
			for(int j=0;j<chkObj.size();j++){
				String jzPort = (String)chkObj.get(j);
				if(jzPort == null) break;
				if(szPort.equals(jzPort)){
					port = true;
					break;
				}
			}
			if(port == false) ret = false;
			if(ret == false) break;
		}

	return ret;
	}


/**
 *	 指定されたportを含むホスト情報を取得する。
 */

	public ArrayList getHostListToPort( ArrayList arrHst, String szPort){

		// Returns copies of hosts that list szPort; a null host ends the scan, and a null szPort
		// never matches.
		ArrayList ret = new ArrayList();

		for(int i=0;i<arrHst.size();i++){
			RJDataDSHostInf hinf = (RJDataDSHostInf)arrHst.get(i);
			if(hinf == null)break;

			for(int j=0;j<hinf.szPort.size();j++){
				String jport = (String)hinf.szPort.get(j);
				if(jport != null){
					if(jport.equals(szPort)){
						RJDataDSHostInf rinf = new RJDataDSHostInf();
						cpDSHostInf( rinf, hinf);
						ret.add(rinf);
						break;
					}
				}
			}
		}

		return ret;
	}


/**
 *	 指定されたportを、ポートリストに加える
 *
 */

	public boolean setPort(RJDataDSHostInf dst, String szPort){

		// Adds szPort only when absent, keeping the list in port-ID order. Example: equipment
		// ports ["1A","1B","2A"], host ports ["1A","2A"], adding "1B" (ID 1) stops at "2A" (ID 2),
		// giving ["1A","1B","2A"].
		boolean Findport = false;
		boolean ret = true;

		for(int i=0;i<dst.szPort.size();i++){
			String sport = (String)dst.szPort.get(i);
			if(sport == null)continue;

			if(sport.equals(szPort)){
				Findport = true;
				break;
			}
		}
		if(Findport == false){

			 //チャンネルＩＤ順番にソート情報を設定する。
			int cnt;
			for(cnt=0;cnt<dst.szPort.size();cnt++){
				String cport = (String)dst.szPort.get(cnt);
				if(cport == null)continue;
				// An unknown port has ID -1, so a new unknown port goes before the first known
				// port, and existing unknown ports never stop the scan.
				if(getPortID(cport) > getPortID(szPort)){
					break;
				}
			}

			// A new String is stored, so the list does not hold the caller's object; the method
			// returns true in every case.
			String newport = new String( szPort);

		// 間にあたれば追加する。
			if(cnt != dst.szPort.size()){
				dst.szPort.add(cnt, newport);
			}else
				dst.szPort.add(newport);
		}
		return ret;
	}



////////////////////////////////////////////////////////////////////
/**
 *		指定されたホストグループに登録されているポートを取得する
 */

	public ArrayList getSelectAllPortFromHostGrp( String szHstGrp){

		// Returns the distinct ports of the group's hosts in port-ID order; an unmatched group
		// gives an empty list.
		ArrayList ret;

		ArrayList hstList = getDSHostGrpToHostData( szHstGrp);

		if(hstList != null){
			ret = this.ChkSelectPortCount( hstList);
		}else
			ret = new ArrayList();
		return ret;
	}

/**
 *	 ホストグループに、登録されていないポートを取得する。
 */

	public ArrayList getConnectPortFromHostGrp( String szHstGrp, ArrayList ControlPortList){

		// Keeps ControlPortList order and any duplicates in it, skipping nulls and ports already
		// used by the group.
		ArrayList ret = new ArrayList();

		ArrayList SecectAllPort = getSelectAllPortFromHostGrp( szHstGrp);

		if(SecectAllPort != null){

			for(int i=0;i<ControlPortList.size();i++){
				String Port = (String)ControlPortList.get(i);
				if(Port != null){
					boolean conFlg = false;
					for(int j=0;j<SecectAllPort.size();j++){
						String selPort = (String)SecectAllPort.get(j);
						if(selPort == null) continue;
						if(selPort.equals(Port)){
							conFlg = true;
							break;
						}
					}
					if(conFlg == false)
						ret.add( new String(Port));
				}
			}
		}
		return ret;
	}

/**
 *		指定されたホストグループに指定されたポートを追加する。
 */
	public boolean addPortToHostGrp( String szHstGrp, ArrayList Port, ArrayList ControlPortList) {
			// Changes the first working group with that name in place, giving each of its hosts
			// every non-null port through setPort; an unknown name changes nothing, and true is
			// returned either way.
			boolean bRet = true;

		/** 保存領域の特定*/
			ArrayList hstBase = null;
			boolean find = false;

			for(int i=0;i<m_RJDataSHostGrp.size();i++){

				RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(i);

				if(grp == null)continue;

				// グループが一致した？
				if(grp.szGrpName   != null &&
				   szHstGrp != null){
					if(grp.szGrpName.equals(szHstGrp)){
						hstBase = grp.m_RJDataDSHostInf;
						find = true;
						break;
					}
				}
			}
			if(find){
					for(int i=0;i<hstBase.size();i++){
							RJDataDSHostInf hst = (RJDataDSHostInf)hstBase.get(i);
							if(hst == null)continue;

							for(int j=0;j<Port.size();j++){
								String port = (String)Port.get(j);
								if(port == null) continue;
								setPort( hst, port);
							}
					}
		}
		return(bRet);
	}

/**
 *		指定されたホストグループから指定されたポートを削除する。
 */
	public boolean delPortToHostGrp( String szHstGrp, ArrayList Port) {
		// For each host in the first working group of that name, removes the first equal entry of
		// each given port; host port lists must hold no null, since equals is called on each.
		// Always returns true.
		boolean bRet = true;

	/** 保存領域の特定*/
		ArrayList hstBase = null;
		boolean find = false;

		for(int i=0;i<m_RJDataSHostGrp.size();i++){

			RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(i);

			if(grp == null)continue;

			// グループが一致した？
			if(grp.szGrpName   != null &&
			   szHstGrp != null){
				if(grp.szGrpName.equals(szHstGrp)){
					hstBase = grp.m_RJDataDSHostInf;
					find = true;
					break;
				}
			}
		}

		if(find){
			for(int i=0;i<hstBase.size();i++){
					RJDataDSHostInf hst = (RJDataDSHostInf)hstBase.get(i);
					if(hst == null)continue;

					for(int j=0;j<Port.size();j++){
						String chPort = (String)Port.get(j);
						if(chPort != null){
							for(int k=0;k<hst.szPort.size();k++){
								String src = (String)hst.szPort.get(k);
								if(src.equals(chPort)){
									hst.szPort.remove(k);
									break;
								}
							}
						}
					}
			}// 次のホストへ
		}

		return(bRet);
	}

/**
 *		指定されたホスト情報に定義されたポートを取得する
 */
	public ArrayList ChkSelectPortCount( ArrayList arrHost){

		// Builds the distinct ports as an insertion sort on port ID. Example: ports arriving as
		// "2A" (ID 2), "1A" (ID 0), "1B" (ID 1) give [2A], then [1A,2A], then [1A,1B,2A]; equal
		// IDs keep arrival order.
		ArrayList retList = new ArrayList();
	 
		for(int i=0;i<arrHost.size();i++){
			RJDataDSHostInf obj = (RJDataDSHostInf)arrHost.get(i);
			if(obj == null)continue;
			for(int j=0;j<obj.szPort.size();j++){
				String chPort = (String)obj.szPort.get(j);
				if(chPort != null){
					boolean find = false;
					for(int k=0;k<retList.size();k++){
						String Port = (String)retList.get(k);
						if(Port != null){
							if(chPort.equals(Port)) {
								find = true;
								break;
							}
						}
					}

			 //チャンネルＩＤ順番にソート情報を設定する。
					int cnt;
					if(find == false){
						for(cnt=0;cnt<retList.size();cnt++){
							String cport = (String)retList.get(cnt);
							if(cport == null)continue;
							if(getPortID(chPort) < getPortID(cport)){
								break;
							}
						}
		// 間にあたれば追加する。
						if(cnt != retList.size()){
							retList.add(cnt, chPort);
						}else{
							retList.add(chPort);
						}
					}
				}
			}

		}
		return retList;
	}

/**
 *	重複ホストの無いホスト情報取得
 */
	public ArrayList getAllRegistGroupHost() {

		// The local variable shadows the field. Null groups and hosts are skipped rather than
		// ending the loops, and a host's first occurrence is kept with its ports.
		ArrayList ret =  new ArrayList();


		ArrayList m_RJDataSHostGrp = this.m_RJDataSHostGrp;

		for(int i=0;i<m_RJDataSHostGrp.size();i++){
			RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(i);
			if(grp == null) continue;
			for(int j=0;j<grp.m_RJDataDSHostInf.size();j++){
				RJDataDSHostInf hstInf = (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j);
				if(hstInf == null)continue;
				boolean bFlg = false;
				// 重複する定義状態があるかどうか確認する。
				for(int k=0;k<ret.size();k++){
					RJDataDSHostInf chk = (RJDataDSHostInf)ret.get(k);
					if(cmpDSHostInf( hstInf, chk, false)){
						bFlg = true;
					}
				}

				if(bFlg == false){
					addDSHostInf( ret, hstInf);
				}
			}
		}

		return ret;
	}

	/**
	 * Same as the no-argument version, over the given list of host groups, which must be non-null.
	 */
	public ArrayList getAllRegistGroupHost(ArrayList m_RJDataSHostGrp) {

		ArrayList ret =  new ArrayList();


		for(int i=0;i<m_RJDataSHostGrp.size();i++){
			RJDataDSHostGrp grp = (RJDataDSHostGrp)m_RJDataSHostGrp.get(i);
			if(grp == null) continue;
			for(int j=0;j<grp.m_RJDataDSHostInf.size();j++){
				RJDataDSHostInf hstInf = (RJDataDSHostInf)grp.m_RJDataDSHostInf.get(j);
				if(hstInf == null)continue;
				boolean bFlg = false;
				// 重複する定義状態があるかどうか確認する。
				for(int k=0;k<ret.size();k++){
					RJDataDSHostInf chk = (RJDataDSHostInf)ret.get(k);
					if(cmpDSHostInf( hstInf, chk, false)){
						bFlg = true;
					}
				}

				if(bFlg == false){
					addDSHostInf( ret, hstInf);
				}
			}
		}

		return ret;
	}

/**
 *	指定されたホストグループのポートを設定したホスト情報のリストを作成する
 */
	public ArrayList getHstGrpCngRegHst(String szHstGrp,ArrayList ConPortList){


		// ConPortList holds host objects. Each non-null host is copied, its ports cleared, then
		// filled with the group's ordered port set, so every returned host carries the same ports.
		ArrayList retList = new ArrayList();

		ArrayList hstList = getSelectAllPortFromHostGrp(szHstGrp);

		// ホスト情報を作成していく、ポート情報は、登録されていないポートを一度削除して
		// 本情報を、コピーしていく

		for(int i=0;i<ConPortList.size();i++){
			RJDataDSHostInf nt = new RJDataDSHostInf();
			RJDataDSHostInf ht = (RJDataDSHostInf)ConPortList.get(i);

			if(ht == null) continue;

			// posrt情報以外の本情報コピー
			cpDSHostInf( nt, ht);

			// 本情報のポート情報をすべて削除する
			nt.szPort.clear();

			// Selectされたグループのポートを登録していく。
			for(int j=0;j<hstList.size();j++){
				String port = (String)hstList.get(j);

				if( port == null) continue;

			// 該当の本情報の中に、選択されたポート情報を登録
				setPort(	nt, port);
			}

		// 本情報リストに追加する
			retList.add(nt);
		}

		return retList;
	}


/**
 *	判定用サブルーチン
 */

	public boolean chkLdvInLdvGrp(RJDataDSLdevGrp pldvgrp){
		// True when any bit is set; a null group gives false. chkDisableSecGrp uses this to reject
		// an empty LDEV group.
		boolean bRet = false;

		if(pldvgrp != null){
			for(int i=0;i<pldvgrp.iLdevBmp.length;i++){
				if(pldvgrp.iLdevBmp[i] != 0){
					bRet = true;
					break;
				}
			}
		}
		return bRet;
	}

	/**
	 * Sums the set bits of all words, giving the number of LDEVs in the group; a null group gives
	 * 0.
	 */
	public int getLdvCntInLdevGrp(RJDataDSLdevGrp pldvgrp){
		int iCnt = 0;
		if(pldvgrp != null){
			for(int i=0;i<pldvgrp.iLdevBmp.length;i++){
				if(pldvgrp.iLdevBmp[i] != 0){
					iCnt += getIsIntBitOn( pldvgrp.iLdevBmp[i]);
				}
			}
		}
		return iCnt;
	}

	/**
	 * Counts set bits; for example 0x80000001 gives 2, and zero returns at once.
	 */
	public int getIsIntBitOn(int iBitMap){
		int iCnt = 0;
		if(iBitMap != 0){
			for(int i=0;i<32;i++){
				if((iBitMap & (0x80000000 >>> i)) != 0){
					iCnt++;
				}
			}
		}
		return iCnt;
	}



/**
 * ビットマップの指定されたLDEVのビットをオンにする。
 * @param int[] bitmap　LDEVビットマップ
 * @param int ldev      LDEV番号
 * @return boolean 常に true。
 */
	public boolean setLdevBitMapOn( int[] bitmap, int ldev){
		
		boolean bFlg = true;

		// No bounds check: an offset outside the array throws ArrayIndexOutOfBoundsException.
		// Example: ldev 0x00000021 sets word 1, mask 0x40000000. Always returns true.
		int cuId = (int)((int)(ldev & 0xffff0000) >> 16);
		int leId = (int)(ldev & 0x0000ffff);

		int iOffs = ((cuId * 8) + (leId / 32));

		int iOffs2 = (leId % 32);
		bitmap[iOffs] = (int)(bitmap[iOffs] | (int)(0x80000000 >>> iOffs2));
		return bFlg;
	}

/**
 * ビットマップの指定されたLDEVのビットをオフにする。
 * @param int[] bitmap　LDEVビットマップ
 * @param int ldev      LDEV番号
 * @return boolean 常に true。
 */
	public boolean setLdevBitMapOff( int[] bitmap, int ldev){

		boolean bFlg = true;

		// Same offset and mask as setLdevBitMapOn, cleared by AND with the complement; ldev
		// 0x00000021 clears 0x40000000 in word 1.
		bitmap[((int)((int)(ldev & 0xffff0000) >> 16) * 8) + ((int)(ldev & 0x0000ffff) / 32)] =
			bitmap[((int)((int)(ldev & 0xffff0000) >> 16) * 8) + ((int)(ldev & 0x0000ffff) / 32)] & (~((int)(0x80000000 >>> ((int)(ldev & 0x0000ffff) % 32))));

		return bFlg;
	}

///////////////////////////////////////////////////////////////////
// セキュリティ情報 機器情報
/**
 * 装置のポート情報を設定する。
  *	@param PortList ポート名のリスト
 */

	public void setEqpPort( ArrayList PortList){

		int iCnt	=0;
		int iFlg		=1;
		String szPort =null;

		// The list is replaced before the null check, so a null argument leaves it empty and every
		// getPortID then returns -1.
		m_RJDSEqpPort = new ArrayList();

		if(PortList == null) return;
			for(int i=0;i<PortList.size();i++){
				szPort = (String)PortList.get(i);
				if(szPort == null)continue;
					// Nulls are skipped, so a port's ID is its position among the non-null names.
					m_RJDSEqpPort.add(new String(szPort));
			}
	}

/**
 * 指定されたポートの、装置ポート情報内の位置を取得する。
  *	@param szPort ポート名
 * @return int  ポートの位置 見つからない場合は -1
 */

	public int getPortID(String szPort){

		// Linear search by equals; a null entry ends it, and a miss, a null szPort or an unset
		// port list gives -1.
		int iCnt	=-1;
		int iFlg	= 0;
		String str =null;

		if((m_RJDSEqpPort == null) || (szPort == null))
			return iCnt;

		for(iCnt=0;iCnt<m_RJDSEqpPort.size();iCnt++){
			str = (String)m_RJDSEqpPort.get(iCnt);
			if(str == null)break;
			if(str.equals(szPort)){
				iFlg = 1;
				break;
			}
		}

		if(iFlg == 0){
			iCnt = -1;
		}

		return(iCnt);
	}

/**
 * ボリューム状態フラグを返す。
 * @return boolean  true 装置に無いＬＤＥＶを含むＬＤＥＶグループがある
 */

	public boolean getVolumeEquipCheck(){
		return m_VolEqp_Flg;
	}
	
/**
 * 指定されたＬＤＥＶグループに、装置ビットマップに無いＬＤＥＶが含まれるかどうかを判定する。
 * @return boolean  true 含まれる false 含まれない
 */
  public boolean checkLdevGrpInEquipVol( RJDataDSLdevGrp pgrp, int[] pBmp){

		boolean bFlg = false;
		
		// Both arrays need at least 512 ints. Example: group word 0x0000000F against equipment
		// word 0x00000007 ANDs to 0x7, not 0xF, so true.
		for(int i=0;i<LDEV_MAX_DKC/32;i++){
			if((pgrp.iLdevBmp[i] & pBmp[i]) != pgrp.iLdevBmp[i]){
				bFlg = true;
				break;
			}
		}
		return bFlg;
	}

}
