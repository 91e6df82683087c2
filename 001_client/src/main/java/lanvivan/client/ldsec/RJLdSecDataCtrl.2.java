package lanvivan.client.ldsec;
import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSRsvVolCU;
import lanvivan.client.data.RJDataDSRsvVolInf;
import lanvivan.client.data.RJDataDSRsvVolLDEV;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.RJDataDSSecurityInf;
import lanvivan.client.data.RJDataLDEV;

/**
 * 高速セキュリティ設定　データコントロールクラスです
 * 入力されたホスト及びユーザグループ関連の情報を一時的に持ちます。
 */
public class RJLdSecDataCtrl implements RJLdSecMacro
{
	//データコントロールクラスのインスタンス
	RJDataControl data;
	//セキュリティ設定用データクラス
	RJDataDSSecurityInf secInf;
	//コントロールクラス共通インスタンス
	RJLdSecComCtrl comCtrl;
	//ＣＵに定義されたＬＤＥＶを可視化し、比較する為のテーブル
	int m_iLdvEqpLdev[] = new int[512];

	public int getHostIcon(RJDataDSHostGrp hostgrp,RJDataDSHostInf inf)
	{
		int iFlg,iInput = 0;
		boolean bFlg;
		iFlg = 0;
		if((hostgrp == null)||(hostgrp == null))
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostIcon:Param error",0);
			return 7060;
		}
		if(hostgrp.m_RJDataDSHostInf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostIcon:Param error2",0);
			return 7060;
		}
		ArrayList list = getUserInputHostInf();//入力イメージの場合
		if(list == null){
			return 7060;
		}
		//ユーザ入力で登録されているホストであるかを判定
		int list_size = list.size();
		for (int i = 0; i < list_size; i++) {
			if(cmpHostInf(inf,(RJDataDSHostInf)list.get(i)))
			{
				iInput = 1;
			}
		}
		//指定されたホストグループ内にホストが登録されているかを調べる
		RJDataDSHostInf hostchk;
		int hsize = hostgrp.m_RJDataDSHostInf.size();
		for(int j = 0;j < hsize;j++)
		{
			hostchk = (RJDataDSHostInf)hostgrp.m_RJDataDSHostInf.get(j);
			if(secInf.cmpDSHostInf(inf,hostchk,false))
			{
				iFlg = 1;
				break;
			}
		}
		//選択したホストが他のホストグループに登録されているかチェック
		bFlg = isRegistOtherHostGrp(inf,hostgrp.szGrpName);
		// Membership in the given group takes priority over membership in another group. The
		// user-input flag only changes the result inside the given group. When the host is in
		// neither, the result is 0.
		if(iFlg == 1)
		{
			if(iInput == 1)
				return 177;
			else{
				return 176;
			}
		}
		else if(bFlg == true)
		{
			if(iInput == 1)
			{
				return 178;
			}
			else{
				return 178;
			}
		}else{
			return 0;
		}
	}

	/**
	 *セキュリティの情報を引数の種類で、アイコン番号に変換する
	 *
	 *@param kind 変換する種類
	 *@param secgrpdata グループデータのインスタンス
	 *@return セキュリティ設定ツリーに使用されるアイコン番号
	 */
	public int getSecTreeIcon(int kind,RJDataDSSecurityGrp secgrpdata)
	{
		// 引数の異常をチェック
		if(secgrpdata ==null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getSecTreeIcon:Param error",0);
			return -1;
		}
		int secimg = 0;
		// Only kind 4 is handled, and every other kind returns -1. Three tests choose among eight
		// icons: whether the group is enabled, whether iGrpAtrb is 1, and whether iRVolFlg is 0.
		switch(kind)
		{
			case 4:
				if(isEnableSecGrp(secgrpdata))
				{
					if(secgrpdata.iGrpAtrb == 1)
					{
						if(secgrpdata.iRVolFlg == 0){
							secimg = 168;
						}else{
							secimg = 169;
						}
					}else{
						if(secgrpdata.iRVolFlg == 0){
							secimg = 170;
						}else{
							secimg = 171;
						}
					}
				}else{
					if(secgrpdata.iGrpAtrb == 1)
					{
						if(secgrpdata.iRVolFlg == 0){
							secimg = 172;
						}else{
							secimg = 173;
						}
					}else
					{
						if(secgrpdata.iRVolFlg == 0){
							secimg = 174;
						}else{
							secimg = 175;
						}
					}
				}
				break;
			default:
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getSecTreeIcon:Invalid Kind.",0);
				return -1;
		}
		return secimg;
	}

	/**
	 * セキュリティ情報モデルクラスが保有するセキュリティ情報を返します
	 *
	 *@return セキュリティ情報
	 */
	public RJDataDSSecurityInf getAllSecurityInf()
	{
		// This checks only for null, unlike the other getters that call chkSecInf. Existing data
		// is returned without a reload or a sort.
		if(secInf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getAllSecurityInf:No security data",0);
			secInf = data.getDSSecurityInfData();
			if(secInf != null)
				secInf.cpSetSecurityInfTbl();
		}
		return secInf;
	}

	/**
	 *セキュリティ情報モデルクラスのセキュリティグループ情報を返します
	 *
	 *@return セキュリティグループ情報
	 */
	public RJDataDSSecurityGrp[] getSecGrpInf()
	{
		//もし無いのであれば、新規にデータモデルルートから取得
		if(!chkSecInf())
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getSecGrpInf:No security data",0);
			secInf = data.getDSSecurityInfData();
			if(secInf == null)
				return null;
			// The LDEV bit table is passed as it stands: whatever the last getEquipVolList call
			// left in it, or all zeros if that method has not run yet.
			secInf.cpSetSecurityInfTbl(m_iLdvEqpLdev);
			secInf.m_RJDataSSecurityGrp = comCtrl.sortSecGrp(secInf.m_RJDataSSecurityGrp);
			secInf.m_RJDataSHostGrp = comCtrl.sortHostGrp(secInf.m_RJDataSHostGrp);
			secInf.m_RJDataSLdevGrp = comCtrl.sortLdevGrp(secInf.m_RJDataSLdevGrp);
		}
		//初期化
		RJDataDSSecurityGrp[] grpinf = new RJDataDSSecurityGrp[secInf.m_RJDataSSecurityGrp.size()];
		//セキュリティ情報からＧＲＰ情報をセット
		int i = 0;
		// The groups are sorted again on every call, so the returned array always follows the
		// sorted order, even when no reload took place.
		secInf.m_RJDataSSecurityGrp = comCtrl.sortSecGrp(secInf.m_RJDataSSecurityGrp);
		while(i < secInf.m_RJDataSSecurityGrp.size())
		{
			grpinf[i] = (RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i);
			i++;
		}
		return grpinf;
	}

	/**
	 *セキュリティグループに所属するホストグループのホスト情報を取得
	 *
	 *@param secgrpname セキュリティグループ名
	 *@return ArrayList
	 */
	public ArrayList getHostInf(String secgrpname)
	{
		ArrayList hostInf = new ArrayList();
		ArrayList tmpinf,hosttmpinf;
		RJDataDSHostGrp hostgrp;
		int i = 0,j = 0;
		if(secgrpname == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostInf:Param error",0);
			return null;
		}
		//セキュリティグループに所属するホストグループを取得
		tmpinf = secInf.getDSSecGrpToHostGrpData(secgrpname);
		if(tmpinf != null)
		{
			//該当ホストグループを取得
			for(i = 0;i < tmpinf.size();i++)
			{
				hostgrp = (RJDataDSHostGrp)tmpinf.get(i);
				hosttmpinf = hostgrp.m_RJDataDSHostInf;
				//ホストグループのホスト情報をセット
				if(hosttmpinf != null)
				{
					for(j = 0;j < hosttmpinf.size();j++)
					{
						hostInf.add(hosttmpinf.get(j));
					}
				}else{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getHostInf:Host error",0);
				}
			}
		}else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostInf:No Host Group data",0);
		}
		return hostInf;
	}

	/**
	 *ホストグループに登録されているホスト情報を取得する。
	 *
	 *@param grpname
	 *@return ArrayList
	 */
	public ArrayList getHostInfFromHostGrp(String grpname)
	{
		ArrayList tmpinf;
		tmpinf = secInf.getDSHostGrpToHostData(grpname);
		if(tmpinf == null)
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostInfFromHostGrp:No Host Group data",0);

		return tmpinf;
	}

	/**
	 *セキュリティ情報モデルクラスのホストグループ情報を返します
	 *
	 *@return ホストグループ情報
	 */
	public RJDataDSHostGrp[] getHostGrpInf()
	{
		if(!chkSecInf())
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getHostGrpInf:No security data",0);
			secInf = data.getDSSecurityInfData();
			if(secInf == null)
				return null;
			secInf.cpSetSecurityInfTbl();
		}
		//初期化
		RJDataDSHostGrp[] grpinf = new RJDataDSHostGrp[secInf.m_RJDataSHostGrp.size()];
		//セキュリティ情報からＧＲＰ情報をセット
		int i = 0;
		secInf.m_RJDataSHostGrp = comCtrl.sortHostGrp(secInf.m_RJDataSHostGrp);
		while(i < secInf.m_RJDataSHostGrp.size())
		{
			grpinf[i] = (RJDataDSHostGrp)secInf.m_RJDataSHostGrp.get(i);
			i++;
		}
		return grpinf;
	}

	/**
	 *セキュリティ情報モデルクラスのホストグループ情報を返します
	 *
	 *@param szHostGrpName グループ名
	 *@return ホストグループ情報
	 */
	public RJDataDSHostGrp getDefaultHostGrpInf(String szHostGrpName)
	{
		ArrayList hostinf;
		RJDataDSHostGrp hostgrp;
		RJDataDSHostGrp defaultgrp = null;
		int i = 0;
	
		if(szHostGrpName == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getDefaultHostGrpInf:Invalid Param",0);
			return null;
		}
		// This reads secInf directly, with no reload or sort, so secInf must already be set. The
		// first group with the given name is returned, or null if none matches.
		hostinf = secInf.getDSHostGrpData();
		if(hostinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getDefaultHostGrpInf:No host data",0);
			return null;
		}
		for(i = 0;i < hostinf.size();i++)
		{
			hostgrp = (RJDataDSHostGrp)hostinf.get(i);
			if((hostgrp.szGrpName != null)&&(hostgrp.szGrpName.equals(szHostGrpName)))
			{
				defaultgrp = hostgrp;
				break;
			}
		}
		return defaultgrp;
	}

	/**
	 *セキュリティ情報モデルクラスのＬＤＥＶグループ情報を返します
	 *
	 *@param szLdevGrpName グループ名
	 *@return ＬＤＥＶグループ情報
	 */
	public RJDataDSLdevGrp getDefaultLdevGrpInf(String szLdevGrpName)
	{
		ArrayList Ldevinf;
		RJDataDSLdevGrp Ldevgrp;
		RJDataDSLdevGrp defaultgrp = null;
		int i = 0;
	
		if(szLdevGrpName == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getDefaultLdevGrpInf:Invalid Param",0);
			return null;
		}
		// This reads secInf directly, with no reload or sort. The first LDEV group with the given
		// name is returned, or null if none matches.
		Ldevinf = secInf.getDSLdevGrpData();
		if(Ldevinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getDefaultLdevGrpInf:No host data",0);
			return null;
		}
		for(i = 0;i < Ldevinf.size();i++)
		{
			Ldevgrp = (RJDataDSLdevGrp)Ldevinf.get(i);
			if((Ldevgrp.szGrpName != null)&&(Ldevgrp.szGrpName.equals(szLdevGrpName)))
			{
				defaultgrp = Ldevgrp;
				break;
			}
		}
		return defaultgrp;
	}

	/**
	 *セキュリティ情報モデルクラスのホストグループ情報を返します
	 *
	 *@param szHostGrpName グループ名
	 *@return ホストグループ情報
	 */
	public RJDataDSHostGrp getHostGrpInf(String szHostGrpName)
	{
		if(szHostGrpName == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostGrpInf:Invalid Param",0);
			return null;
		}
		RJDataDSHostGrp[] hostgrp = getHostGrpInf();
		RJDataDSHostGrp defaultgrp = null;
		int i = 0;

		if(hostgrp == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getHostGrpInf:No host data",0);
			return null;
		}
		for(i = 0;i < hostgrp.length;i++)
		{
			// Every group name must be non-null here, since equals is called on it directly. The
			// lookup goes through getHostGrpInf(), which may reload and re-sort the data.
			if(hostgrp[i].szGrpName.equals(szHostGrpName))
			{
				defaultgrp = hostgrp[i];
				break;
			}
		}
		return defaultgrp;
	}

	/**
	 *セキュリティ情報モデルクラスのＬＤＥＶグループ情報を返します
	 *
	 *@return ＬＤＥＶグループ情報
	 */
	public RJDataDSLdevGrp[] getLdevGrpInf()
	{
		if(!chkSecInf())
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]","getLdevGrpInf:No security data",0);
			secInf = data.getDSSecurityInfData();
			if(secInf == null)
				return null;
			secInf.cpSetSecurityInfTbl();
		}
		//初期化
		RJDataDSLdevGrp[] grpinf = new RJDataDSLdevGrp[secInf.m_RJDataSLdevGrp.size()];
		RJDataDSLdevGrp grp;
		//セキュリティ情報からＧＲＰ情報をセット
		int i = 0;
		secInf.m_RJDataSLdevGrp = comCtrl.sortLdevGrp(secInf.m_RJDataSLdevGrp);
		while(i < secInf.m_RJDataSLdevGrp.size())
		{
			grp = new RJDataDSLdevGrp();
			grpinf[i] = (RJDataDSLdevGrp)secInf.m_RJDataSLdevGrp.get(i);
			grpinf[i] = (RJDataDSLdevGrp)secInf.m_RJDataSLdevGrp.get(i);
			i++;
		}
		return grpinf;
	}

	/**
	 *セキュリティ情報モデルクラスのＬＤＥＶグループ情報を返します
	 *
	 *@param szLdevGrpName グループ名
	 *@return ＬＤＥＶグループ情報
	 */
	public RJDataDSLdevGrp getLdevGrpInf(String szLdevGrpName)
	{
		if(szLdevGrpName == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getLdevGrpInf:Invalid Param",0);
			return null;
		}
		RJDataDSLdevGrp[] hostgrp = getLdevGrpInf();
		RJDataDSLdevGrp defaultgrp = null;
		int i = 0;

		if(hostgrp == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getLdevGrpInf:No LDEV group data",0);
			return null;
		}
		for(i = 0;i < hostgrp.length;i++)
		{
			// Null slots in the array are skipped. The first group with a matching name is
			// returned.
			if(hostgrp[i] == null)
				continue;
			if(hostgrp[i].szGrpName.equals(szLdevGrpName))
			{
				defaultgrp = hostgrp[i];
				break;
			}
		}
		return defaultgrp;
	}

	/**
	 *<P>
	 *入力イメージを含む登録ホストを全て返す
	 *<P>
	 *@return Host情報
	 */
	public ArrayList getAllHostInf()
	{
		ArrayList allhostinf = new ArrayList();
		ArrayList list, hostinf;

		hostinf = data.getDSHostInfData();
		// The list is copied so that adding the input hosts leaves the data-model list unchanged.
		// The copy is shallow, so the host objects themselves are shared. When there is no host
		// data, the result is null and no input hosts are added.
		allhostinf = (hostinf == null) ? null : (ArrayList)hostinf.clone();
		if(allhostinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getAllHostInf:No Host",0);
		}else{
			if((list = getUserInputHostInf()) != null)
			{
				for(int i = 0;i < list.size();i++)
				{
					allhostinf.add(list.get(i));
				}
			}else{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getAllHostInf:No Input Host",0);
			}
		}
		return allhostinf;
	
	}

	/**
	 *<P>
	 *入力イメージを含まない登録ホストを全て返す
	 *<P>
	 *@return Host情報
	 */
	public ArrayList getAllHostInfNoInput()
	{
		ArrayList hostinf;
	
		// This returns the data-model list itself, not a copy. It is never null: a new empty list
		// takes its place when there is no host data.
		hostinf = data.getDSHostInfData();
		if(hostinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getAllHostInf:No Host",0);
			hostinf = new ArrayList();
		}
		return hostinf;
	
	}

	/**
	 *セキュリティ情報に登録されているホストを返す 
	 *<P>
	 *@return SecurityInf
	 */
	public ArrayList getSecurityHostInf()
	{
		return data.getDSSecurityHostData();
	}

	/**
	 *<P>
	 *登録されていているホスト数を返す
	 *<p>
	 *@return ホスト数
	 */
	public int getRegistHostNum()
    {
		ArrayList hostinf;
		int i = 0;
	
		hostinf = getSecurityHostInf();
		// With no security host data, the count is 0.
		if(hostinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getRegistHostNum:No host group data",0);
		}else{
			i = hostinf.size();
		}
		RJCom.putLog(data,"[DSEC]","[DataCtrl]","getRegistHostNum:Host num="+i,0);
		return i;
	}

	/**
	 *入力されたホスト情報のみ取得<br>
	 *<P>
	 *@return ホスト情報(HostGroup)
	 */
	public ArrayList getUserInputHostInf()
	{
		ArrayList orghost;

		orghost = data.getDSHostInfData();
		// This returns an empty list, never null, when there is no host data or no security data.
		if(orghost == null)
			return (ArrayList)new ArrayList();
		if(secInf != null)
			return secInf.getDSInputHostData(orghost);
		else
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getUserInputHostInf:No SecGrp data",0);
		return (ArrayList)new ArrayList();
	}

	/**
	 *入力されたホスト情報のみ取得<br>
	 *<P>
	 *@param orghost 元ホスト
	 *@return ホスト情報(HostGroup)
	 */
	public ArrayList getUserInputHostInf(ArrayList orghost)
	{
		ArrayList hostinf;

		hostinf = data.getDSHostInfData();
		if(hostinf == null)
			return (ArrayList)new ArrayList();
		if(secInf != null)
			return secInf.getDSInputHostData(hostinf,orghost);
		else
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getUserInputHostInf:No SecGrp data",0);
		return (ArrayList)new ArrayList();
	}

	/**
	 *<P>
	 *ＲＶＯＬフラグの取得 <br>
	 *</P>
	 *@param cunum CU番号
	 *@param ldevnum LDEV番号
	 *@return -1:error それ以外:リザーブボリュームフラグ
	 */
	public int getRvolInf(int cunum,int ldevnum)
	{
		int frg;
		frg = -1;
		RJDataDSRsvVolInf rvolinf = data.getDSRsvVolInfData();
		if(rvolinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getRvolInf:AllRsvVolInf Failed",0);
			return frg;
		}
		ArrayList alldata = rvolinf.m_RJDataDSRsvVolCu;
		if(alldata != null)
		{
			for(int i = 0;i < alldata.size();i++)
			{
				RJDataDSRsvVolCU tmpcudata = (RJDataDSRsvVolCU)alldata.get(i);
				// A CU entry whose LDEV list is null ends the search with -1 at once. A matching
				// CU that lacks the LDEV lets the search go on to later entries.
				if(cunum == tmpcudata.iCu)
				{
					if(tmpcudata.m_RJDataDSRsvVolLDEV == null)
					{
						RJCom.putLog(data,"[DSEC]","[DataCtrl]",
						"getRvolInf:RsvLDEVInf Failed",0);
						return frg;
					}
					ArrayList aldata = tmpcudata.m_RJDataDSRsvVolLDEV;
					for(int j = 0;j < tmpcudata.m_RJDataDSRsvVolLDEV.size();j++)
					{
						RJDataDSRsvVolLDEV tmpldevdata = (RJDataDSRsvVolLDEV)aldata.get(j);
						if(ldevnum == tmpldevdata.iLdev)
						{
							frg = tmpldevdata.iRsvVolFlg;
							break;
						}
					}
					if(frg != -1)
						return frg;
				}
			}
		}else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getRvolInf:RsvVolInf Failed",0);
			return frg;
		}
		// -1 means the CU/LDEV pair was not found or the data is missing.
		return frg;
	}

	/**
	 *<P>
	 *装置に実装されているボリュームのリストを取得する
	 *<p>
	 *@return 装置に実装されている ＬＤＥＶリスト
	 */
	public RJDataDSRsvVolInf getEquipVolList()
	{
		ArrayList alldata = new ArrayList();
		ArrayList retaldata = new ArrayList();
		ArrayList cudata2 = new ArrayList();
		RJDataDSRsvVolInf retinf = new RJDataDSRsvVolInf();
		ArrayList secpathinf = data.getPortPathData();
		RJDataDSRsvVolInf rvolinf = data.getDSRsvVolInfData();
		if(rvolinf == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipVol:No RsvVol Inf",0);
			return retinf;
		}
		cudata2 = data.getCULDEVClass().getCUList();
		if(cudata2 == null)
		{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipVol:No Volume",0);
			return retinf;
		}

		ArrayList ldevtmp = null;
		RJDataLDEV tmplddata = null;
		RJDataCU tmpcudata = null;
		RJDataDSRsvVolCU tmpcudata2 = null;
		RJDataDSRsvVolCU rsvcudata = null;
		RJDataDSRsvVolLDEV tmpldevdata2 = null;

		// The table is cleared on every call and refilled below. Each CU owns 8 ints of 32 bits,
		// so 256 LDEVs per CU and 64 CUs fit in the 512 entries. For example, CU 2 and LDEV 69 set
		// bit 0x80000000>>>5 = 0x04000000 in entry 2*8+69/32 = 18.
		for(int i = 0;i < 512;i++)
			m_iLdvEqpLdev[i] = 0;//全ld無し

		//CU
		for(int i = 0;i < cudata2.size();i++)
		{
			tmpcudata = (RJDataCU)cudata2.get(i);
			alldata = new ArrayList();
			if(tmpcudata == null)
			{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getEquipVol:CU Inf Failed.",0);
				continue;
			}
			ldevtmp = tmpcudata.getLDEVList();
			if(ldevtmp == null)
			{
				RJCom.putLog(data,"[DSEC]","[DataCtrl]",
				"getEquipVol:LDEV Inf Failed.CU="+RJComUty.itoh(tmpcudata.getCU(),2),0);
				continue;
			}
			//ＣＵ情報をセット
			tmpcudata2 = new RJDataDSRsvVolCU();
			tmpcudata2.iCu = tmpcudata.getCU();//cu
			//LDEV
			for(int j = 0;j < ldevtmp.size();j++)
			{
				tmplddata = (RJDataLDEV)ldevtmp.get(j);
				if(tmplddata == null)
					continue;
				if(!chkVolume(tmplddata))
					continue;

				//ビットをセット
				//32LD/4byte
				m_iLdvEqpLdev
				[(tmpcudata.getCU()*8)+
				 tmplddata.getLDEV()/32] |=
				 0x80000000>>>(tmplddata.getLDEV()%32);

				// Copy-guard and journal volumes still get their bit above, but they never enter
				// the returned list.
				if((tmplddata.isCopyGuard())||
				   (tmplddata.isJnlVol()))
					continue;

				//高速セキュリティでの機能
				rsvcudata = (RJDataDSRsvVolCU)rvolinf.m_RJDataDSRsvVolCu.get(tmpcudata.getCU());
				if(rsvcudata.m_RJDataDSRsvVolLDEV != null)
					tmpldevdata2 = (RJDataDSRsvVolLDEV)rsvcudata.m_RJDataDSRsvVolLDEV.get(tmplddata.getLDEV());
				else
				{
					RJCom.putLog(data,"[DSEC]","[DataCtrl]",
					"getEquipVol:No LDEV CU="+RJComUty.itoh(tmpcudata.getCU(),2),0);
					continue;
				}
				// A volume is listed only when chkPath passes. The entry added is the object taken
				// from the reserve-volume data, not a copy.
				if(!chkPath(tmpcudata.getCU(),tmplddata.getLDEV()))
				{
					RJCom.putLog(data,"[DSEC]","[DataCtrl]",
					"getEquipVol:Volume has some SCSI path"+RJComUty.itoh(tmpcudata.getCU(),2)+
					":"+RJComUty.itoh(tmplddata.getLDEV(),2),0);
					continue;
				}else{
					alldata.add(tmpldevdata2);
				}
			}
			// CUs with no listed volumes are left out of the result.
			if(alldata.size() != 0)
			{
				tmpcudata2.m_RJDataDSRsvVolLDEV = alldata; 
				retaldata.add(tmpcudata2);
			}
		}
		// When nothing qualifies, the list field keeps whatever a new RJDataDSRsvVolInf holds.
		// Callers test it for null. The method itself never returns null.
		if(retaldata.size() != 0)
			retinf.m_RJDataDSRsvVolCu = retaldata;
		return retinf;
	}

	/**
	 *<P>
	 *装置に実装されているボリュームのリストを取得する
	 *<p>
	 *@param iCu ＣＵ番号
	 *@return 装置に実装されているＬＤＥＶ一覧
	 */
	public RJDataDSRsvVolCU getEquipVolCU(int iCu)
	{
		RJDataDSRsvVolInf rvolAlldata;
		RJDataDSRsvVolCU rvolCUdata = new RJDataDSRsvVolCU();

		// Every call rescans the device and rebuilds the LDEV bit table. When the CU is not found,
		// a fresh RJDataDSRsvVolCU is returned.
		rvolAlldata = getEquipVolList();
		if(rvolAlldata.m_RJDataDSRsvVolCu != null)
		{
			for(int i = 0;i < rvolAlldata.m_RJDataDSRsvVolCu.size();i++)
			{
				RJDataDSRsvVolCU tmpdata = (RJDataDSRsvVolCU)rvolAlldata.m_RJDataDSRsvVolCu.get(i);
				if(tmpdata.iCu == iCu)
				{
					tmpdata.iCu = iCu;
					rvolCUdata = tmpdata;
					// A found CU always comes back with a non-null LDEV list.
					if(rvolCUdata.m_RJDataDSRsvVolLDEV == null)
						rvolCUdata.m_RJDataDSRsvVolLDEV = new ArrayList();
					break;
				}
			}
		}else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipVolCU:Equip Vol Inf Failed",0);
			return rvolCUdata;
		}
		return rvolCUdata;
	}

	/**
	 *<P>
	 *装置に実装されているＣＵ番号を取得する
	 *<p>
	 *@return 装置に実装されているＣＵリスト
	 */
	public int[] getEquipCU()
	{
		RJDataDSRsvVolInf rvolAlldata;
		RJDataDSRsvVolCU rvolCUdata = new RJDataDSRsvVolCU();
		int retList[] = null;

		rvolAlldata = getEquipVolList();
		// getEquipVolList never returns null. The result is null only when no CU qualified.
		// Otherwise the numbers follow the order of the device CU list.
		if(rvolAlldata == null)
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipCU:Equip Vol Inf Failed",0);
		else if(rvolAlldata.m_RJDataDSRsvVolCu != null)
		{
			retList = new int[rvolAlldata.m_RJDataDSRsvVolCu.size()];
			for(int i = 0;i < rvolAlldata.m_RJDataDSRsvVolCu.size();i++)
			{
				rvolCUdata = (RJDataDSRsvVolCU)rvolAlldata.m_RJDataDSRsvVolCu.get(i);
				retList[i] = rvolCUdata.iCu;
			}
			return retList;
		}
		else{
			RJCom.putLog(data,"[DSEC]","[DataCtrl]",
			"getEquipCU:Equip Vol Inf Failed",0);
			return retList;
		}
		return retList;
	}
}
