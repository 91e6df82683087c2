package lanvivan.client.ldsec;
import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.RJDataDSSecurityInf;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.LdSecErrorInf;
import lanvivan.serverex.data.LdSecHostGrpInf;
import lanvivan.serverex.data.LdSecHostInfEx;
import lanvivan.serverex.data.LdSecLdevGrpInf;
import lanvivan.serverex.data.LdSecLdevSecurityInfEx;
import lanvivan.serverex.data.LdSecSecurityGrpInf;

/**
 * Holds the client-side edit copy of the security, host group and LDEV group data and drives the
 * apply request to the data control, reporting its outcome through the flags below.
 */
public class RJLdSecDataCtrl
	implements RJLdSecMacro
{
	// Private Data
	RJDataControl			data;
	RJLdSecString			st;
	RJDataControlDoing		dataDoing;
	RJComPanel				parent;
	RJDataDSSecurityInf		secInf;
	RJLdSecComCtrl			comCtrl;
	
	/**
	 * These three lists collect, through setChgInf, the names of groups the chkDelete methods
	 * found missing from the edited data.
	 */
	ArrayList	alChgSecGrp = new ArrayList();
	ArrayList	alChgHostGrp = new ArrayList();
	ArrayList	alChgLdevGrp = new ArrayList();
	boolean		bSecChg = false;		// セキュリティグループで指定している
												// 　ホストグループ,LDEVグループが削除されたか
	boolean		bHstChg = false;
	boolean		bLdvChg = false;
	/**
	 * Set only when an apply ends with no host or LDEV error detail; every other path leaves it
	 * false.
	 */
	boolean		bEndMsg = false;
	ArrayList	alLastErr = new ArrayList();
	LdSecErrorInf	 errDetail;
	boolean				bRenew = false;
	/**
	 * ApplyStart resets this to true and clears it only when the error message is one that
	 * auto-refresh handles, so the lock is kept in that case.
	 */
	protected boolean	bReleaseLock = true;

	// Public Method
	/***********
  	 * setDeleteHostGrp
  	 *
  	 *  ホストグループの変更・削除を行う.
  	 ***********/
	public boolean setDeleteHostGrp(String szGrpName)
	{
		// Returns true if at least one host group with this name was removed. Both change flags
		// are raised before the null check, so they are set even when nothing is done.
		boolean		bDelFlg = false;

		bHstChg = true;
		bSecChg = true;

		// A null name is logged and rejected. The message text is shared with the LDEV version.
		if(szGrpName == null)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"setDeleteLdvGrpInSecGrp:Invalid Data", 0);
			return false;
		}
		
		// 
		// セキュリティグループ情報のホストグループの変更
		// 
		for(int i = 0 ; i < secInf.m_RJDataSSecurityGrp.size() ; i++)
		{
			RJDataDSSecurityGrp	secData = (RJDataDSSecurityGrp)
				secInf.m_RJDataSSecurityGrp.get(i);
			
			// Null means a security group has no host group, so these entries are skipped.
			if(secData.szHostGrp == null)
			{
				continue;
			}
			// 指定されたグループを使用しているポインタを無効にする
			if(secData.szHostGrp.equals(szGrpName))
			{
				// References are cleared before the group itself is removed, so no security group
				// is left naming a host group that no longer exists.
				secData.szHostGrp = null;
			}
		}
		
		// 
		// ホストグループの削除
		// 
		for(int i = 0 ; i < secInf.m_RJDataSHostGrp.size() ; i++)
		{
			RJDataDSHostGrp hostData = (RJDataDSHostGrp)
				secInf.m_RJDataSHostGrp.get(i);
			if(hostData.szGrpName.equals(szGrpName))
			{
				// 条件に合致する項目、削除
				secInf.m_RJDataSHostGrp.remove(i);
				bDelFlg = true;
			}
		}
		
		return bDelFlg;
	}
	
	/***********
	 * setDeleteLdevGrp
	 * 
	 * LDEVグループの変更・削除を行う.
	 ***********/
	public boolean setDeleteLdevGrp(String szGrpName)
	{
		// Mirrors setDeleteHostGrp for LDEV groups. It returns true only if an entry was removed.
		boolean		bDelFlg = false;
		
		bLdvChg = true;
		bSecChg = true;
		
		if(szGrpName == null)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"setDeleteLdvGrpInSecGrp:Invalid Data", 0);
			return false;
		}
		
		// 
		// セキュリティグループ情報のLDEVグループの変更
		// 
		for(int i = 0 ; i < secInf.m_RJDataSSecurityGrp.size() ; i++)
		{
			RJDataDSSecurityGrp	secData = (RJDataDSSecurityGrp)
			secInf.m_RJDataSSecurityGrp.get(i);
			
			if(secData.szLdevGrp == null)
			{
				continue;
			}
			// 指定されたグループを使用しているポインタを無効にする
			if(secData.szLdevGrp.equals(szGrpName))
			{
				// Null marks the security group as having no LDEV group.
				secData.szLdevGrp = null;
			}
		}
		
		// 
		// LDEVグループの削除
		// 
		for(int i = 0 ; i < secInf.m_RJDataSLdevGrp.size() ; i++)
		{
			RJDataDSLdevGrp ldevData = (RJDataDSLdevGrp)
				secInf.m_RJDataSLdevGrp.get(i);
			if(ldevData.szGrpName.equals(szGrpName))
			{
				// 条件に合致する項目、削除
				secInf.m_RJDataSLdevGrp.remove(i);
				bDelFlg = true;
			}
		}
		
		return bDelFlg;
	}
	
	
	/***********
	 * setApplyData
	 * 
	 * applyする自身のデータをData Control系に設定する.
	 ***********/
	public boolean setApplyData()
	{
		// Nothing is sent to the data control unless the security data passes chkSecInf.
		if(!chkSecInf())
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"setApplyData:Main Invalid Data", 0);
			return false;
		}
		
		LdSecLdevSecurityInfEx	applyInf = new LdSecLdevSecurityInfEx();
		
		//
		// セキュリティグループのデータ設定
		//
		applyInf.secInf = new LdSecSecurityGrpInf[
		                                          secInf.m_RJDataSSecurityGrp.size()];
		// Each count field is set to the size of its array, so the receiver can use either one.
		applyInf.iSecGrpNum = secInf.m_RJDataSSecurityGrp.size();
		applyInf.iSecRev = secInf.m_RJDataSSecRev;
		
		for(int i = 0 ;
			i < secInf.m_RJDataSSecurityGrp.size() ;
			i++)
		{
			// ServerDataをApplyDataとして登録
			RJDataDSSecurityGrp	dsSecData = (RJDataDSSecurityGrp)
			 	secInf.m_RJDataSSecurityGrp.get(i);
			applyInf.secInf[i] = new LdSecSecurityGrpInf();
			applyInf.secInf[i].szGrpName = dsSecData.szGrpName;
			applyInf.secInf[i].szHostGrp = dsSecData.szHostGrp;
			applyInf.secInf[i].szLdevGrp = dsSecData.szLdevGrp;
			applyInf.secInf[i].iEnable = dsSecData.iEnable;
			applyInf.secInf[i].iGrpAtrb = dsSecData.iGrpAtrb;
			applyInf.secInf[i].iRVolFlg = dsSecData.iRVolFlg;
			applyInf.secInf[i].iRWAtrb = dsSecData.iRWAtrb;
		}
		
		//
		// ホストグループのデータ設定
		//
		applyInf.htGrpInf = new LdSecHostGrpInf[secInf.m_RJDataSHostGrp.size()];
		applyInf.iHostGrpNum = secInf.m_RJDataSHostGrp.size();
		
		for(int i = 0 ;
			i < secInf.m_RJDataSHostGrp.size() ;
			i++)
		{
			// ServerDataをApplyDataとして登録
			RJDataDSHostGrp	dsHostGrpData = (RJDataDSHostGrp)
			secInf.m_RJDataSHostGrp.get(i);
			
			if(dsHostGrpData == null)
			{
				RJCom.putLog(
						data, "[DSEC]", "[DataCtrl]",
						"setApplyData:Host Group Data[i] is null.", 0);
   				break;
			}
			
			applyInf.htGrpInf[i] = new LdSecHostGrpInf();
			applyInf.htGrpInf[i].szGrpName = dsHostGrpData.szGrpName;
			applyInf.htGrpInf[i].hostInf = 
				new LdSecHostInfEx[dsHostGrpData.m_RJDataDSHostInf.size()];
			applyInf.htGrpInf[i].iHostNum = dsHostGrpData.m_RJDataDSHostInf.size();
			applyInf.htGrpInf[i].iHostNum =
				dsHostGrpData.m_RJDataDSHostInf.size();
			
			for(int j = 0 ; 
				j < dsHostGrpData.m_RJDataDSHostInf.size() ;
				j++)
			{
				RJDataDSHostInf	hostInf = (RJDataDSHostInf)
					dsHostGrpData.m_RJDataDSHostInf.get(j);
				
				LdSecHostInfEx hostInfEx = new LdSecHostInfEx();
				hostInfEx.szType = hostInf.szType;
				hostInfEx.szModel = hostInf.szModel;
				hostInfEx.szSeqNum = hostInf.szSeqNum;
				hostInfEx.szTag = hostInf.szTag;
				hostInfEx.szLPAR = hostInf.szLPAR;
				hostInfEx.iExtend = hostInf.iExtend;
				
				// A null port list is replaced by an empty list, so the apply data never carries a
				// null port list.
				if(hostInf.szPort != null)
				{
					hostInfEx.szPort = hostInf.szPort;
				}
				else
				{
					hostInfEx.szPort = new	ArrayList();
				}
				
				applyInf.htGrpInf[i].hostInf[j] = hostInfEx;
			}
		}
		
		//
		// LDEVグループのデータ設定
		//
		applyInf.ldevInf = new LdSecLdevGrpInf[secInf.m_RJDataSLdevGrp.size()];
		applyInf.iLdevGrpNum = secInf.m_RJDataSLdevGrp.size();
		
		for(int i = 0 ;
			i < secInf.m_RJDataSLdevGrp.size() ;
			i++)
		{
			// ServerDataをApplyDataとして登録
			RJDataDSLdevGrp	dsLdevGrpData = (RJDataDSLdevGrp)
			secInf.m_RJDataSLdevGrp.get(i);
			
			// ＬＤＥＶＩＤの算出
			ArrayList		ldevIDList = 
				secInf.getLdevIdFromBitMap(dsLdevGrpData.iLdevBmp);
			
			applyInf.ldevInf[i] = new LdSecLdevGrpInf();
			applyInf.ldevInf[i].szGrpName = dsLdevGrpData.szGrpName;
			applyInf.ldevInf[i].iLdev = new int[ldevIDList.size()];
			applyInf.ldevInf[i].iLdevNum = ldevIDList.size();
			
			for(int j = 0 ;
			j < ldevIDList.size() ;
			j++)
			{
				Integer		intElm = (Integer)ldevIDList.get(j);
				
				applyInf.ldevInf[i].iLdev[j] = intElm.intValue();
			}
		}
		
		// Data Controlにセットする
		data.setDSSecurityInf(applyInf);
		
		return true;
	}

	/***********
	 * ApplyStart
	 * 
	 * Applyのリクエストを行う.
	 ***********/
	public int ApplyStart()
	{
		int			 iRet = 0;
		ArrayList	 alInf;
		RJDataMsg	 msg;
		
		// 画面に対するApply処理
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]",
				"ApplyStart:Apply method start.", 0);
		// State is reset on every call. Every failure path below sets bRenew back to false before
		// returning.
		bReleaseLock = true;
		bRenew = true;
		bEndMsg = false;
		
		// ApplyするデータをServerにセット
		if(!setApplyData())
		{
			bRenew = false;
			// 7060 is the value returned for every local failure before the server status is read.
			return 7060;
		}
		
		// DataControlにApplyリクエスト
		waitCtrl();
		if(!data.Apply2Start())
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "ApplyStart-Apply2Start: Apply Failed", 0);
			bRenew = false;
			return 7060;
		}
		
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]", "ApplyStart-Apply2Start: Apply2 end", 0);
		
		// リクエストの終了待ち
		while(!data.EndData)
		{
			try
			{
				Thread.sleep(100);
			}
			catch(Exception e)
			{
				RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "ApplyStart-EndData: Apply Failed", 0);
				bRenew = false;
				return 7060;
			}
		}
		
		// ステータス戻値の取得
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]", "ApplyStart-getEndStatus start", 0);
		// Element 0 is logged as FuncCode and element 1 as ErrCode. A nonzero element 0 means the
		// request failed.
		alInf = (ArrayList)data.getEndStatus();
				
		if( ((Integer)alInf.get(0)).intValue() != 0)
		{
			// エラー通信エラーとしてエラーを表示してClose()
			msg = RJCom.getMsg(
					data,(Integer)alInf.get(0),(Integer)alInf.get(1));
			
			if(msg.getErrorLevel() == 9)
			{
				RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "ApplyStart:ErrLevel=9", 0);
				// A level-9 error is handed to level_9 and is not recorded in alLastErr.
				iRet = level_9(alInf);
				bRenew = false;
				return iRet;
			}
			else
			{
				iRet = showConnectErrMsg(alInf);
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]",
						"ApplyStart:FuncCode="+((Integer)alInf.get(0)).intValue(),0);
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]",
						"ApplyStart:ErrCode="+((Integer)alInf.get(1)).intValue(),0);
				alLastErr = alInf;
				bRenew = false;
				// 自動更新対象のメッセージであればロックを解放しない
				if(isAutoRefreshMsg(msg))
				{
					bReleaseLock = false;
				}
				return iRet;
			}
		}
		
		// エラーのデータを取得する
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]", "ApplyStart-getApply2Data start", 0);
		// Null error detail counts as success. A detail with no host or LDEV error is also a
		// normal end.
		errDetail = (LdSecErrorInf)data.getApply2Data();

		if(errDetail == null)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "ApplyStart-getApply2Data: No Error data", 0);
			bEndMsg = true;
		}
		else
		{
			if(errDetail.hostErrInf != null || errDetail.iLdevErr != null)
			{
				bRenew = false;
				// Per-item errors open dialog 13, and bEndMsg stays false.
				comCtrl.comDialogCtrl(13, null, parent);
			}
			else
			{
				RJCom.putLog(
						data, "[DSEC]", "[DataCtrl]", "ApplyStart-getApply2Data: Normal end!", 0);
				bEndMsg = true;
			}
		}
		
		return 0;
	}
	
	/************************
	 * showConnectErrMsg
	 * 
	 * 引数をエラー情報とするメッセージを表示し、
	 * 戻値をErrLevelとする.
	 ************************/
	int showConnectErrMsg(ArrayList connectInf)
	{
		int			iRet = 0;
		if(connectInf == null)
		{

			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "showConnectErrMsg:No err data", 0);

			// With no error data, no dialog is shown and level 5 is returned.
			return 5;
		}
		
		RJDataMsg msg = RJCom.getMsg(
				data,(Integer)connectInf.get(0),(Integer)connectInf.get(1));
		RJComDialog.show(this.parent, msg, 0, st.oOk, st.oOk[0]);
		
		iRet = msg.getErrorLevel();

		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]", "showConnectErrMsg:ErrLevel=" + iRet, 0);
		
		// Levels 0, 4 and 5 keep the screen open. Any other level closes the parent through
		// endRequest.
		if(iRet != 0 && iRet != 4 && iRet != 5)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]", "showConnectErrMsg:Display Close Event", 0);
			this.parent.endRequest(iRet);
			bRenew = false;
		}
		
		return iRet;
	}

	/******************************************************************
	 * Data Controllerが処理実行中な場合、終了するのを待つ.
	 ******************************************************************/
	public void waitCtrl()
	{
		// Busy-waits in 5 ms steps. An interrupt ends the wait early without reporting it.
		while(dataDoing.getDoing())
		{
			try
			{
				Thread.sleep(5);
			}
			catch(Exception e)
			{
				break;
			}
		}
	}
	
	/***********
	 * chkDeleteSecGrp
	 * 
	 * セキュリティグループの削除判定を行う.
	 * "true" - 削除なし
	 * "false" - 削除あり
	 ***********/
	public boolean chkDeleteSecGrp(RJDataDSSecurityGrp[] inData)
	{
		boolean		bDel = false;
		boolean		bRet = true;
		int			iApply = 0;
		int			iErrKind = 0;
		RJDataDSSecurityGrp 
					dsSecData = null;
		
		// データコントロールが持っているグループデータ
		ArrayList	alData = secInf.getDSSecurityGrpData();
		
		// Without stored data there is nothing to compare against, so it reports no deletion.
		if(alData == null)
		{
			return bRet;
		}
		
		// A null or empty input means every stored group is treated as deleted and recorded.
		if(inData == null || inData.length == 0)
		{
			// 比較対象がない場合、すべて削除ありとする
			bRet = false;
			for(int i = 0 ; i < alData.size() ; i++)
			{
				setChgInf(((RJDataDSSecurityGrp)alData.get(i)).szGrpName, alChgSecGrp);
			}
			return bRet;
		}
		
		for(int i = 0 ;
		i < alData.size() ;
		i++)
		{
			dsSecData = (RJDataDSSecurityGrp)alData.get(i);
			bDel = false;
			
			for(int j = 0 ;
				j < inData.length;
				j++)
			{
				// Groups are matched by name only. Each input entry and its name must be non-null.
				if(inData[j].szGrpName.equals(dsSecData.szGrpName))
				{
					// 存在する
					bDel = true;
					break;
				}
			}
			
			if(bDel == false)
			{
				// 存在しなかった場合、削除ありとして変更情報に登録する
				bRet = false;
				setChgInf(dsSecData.szGrpName, alChgSecGrp);
			}
		}
		
		return bRet;
	}
	
	/***********
	 * chkDeleteHostGrp
	 * 
	 * ホストグループの削除判定を行う.
	 * "true" - 削除なし
	 * "false" - 削除あり
	 ***********/
	public boolean chkDeleteHostGrp(RJDataDSHostGrp[] inData)
	{
		boolean		bDel = false;
		boolean		bRet = true;
		int			iApply = 0;
		int			iErrKind = 0;
		RJDataDSHostGrp 
					dsHostGrpData = null;
		
		// データコントロールが持っているグループデータ
		ArrayList	alData = secInf.getDSHostGrpData();
		
		// Same rules as chkDeleteSecGrp, applied to host groups.
		if(alData == null)
		{
			return bRet;
		}
		
		if(inData == null || inData.length == 0)
		{
			// 比較対象がない場合、すべて削除ありとする
			bRet = false;
			for(int i = 0 ; i < alData.size() ; i++)
			{
				setChgInf(((RJDataDSHostGrp)alData.get(i)).szGrpName, alChgHostGrp);
			}
			return bRet;
		}
		
		for(int i = 0 ;
		i < alData.size() ;
		i++)
		{
			dsHostGrpData = (RJDataDSHostGrp)alData.get(i);
			bDel = false;
			
			for(int j = 0 ;
				j < inData.length;
				j++)
			{
				if(inData[j].szGrpName.equals(dsHostGrpData.szGrpName))
				{
					// 存在する
					bDel = true;
					break;
				}
			}
			
			if(bDel == false)
			{
				// 存在しなかった場合、削除ありとして変更情報に登録する
				bRet = false;
				setChgInf(dsHostGrpData.szGrpName, alChgHostGrp);
			}
		}
		
		return bRet;
	}
	
	/***********
	 * chkDeleteLdevGrp
	 * 
	 * ＬＤＥＶグループの削除判定を行う.
	 * "true" - 削除なし
	 * "false" - 削除あり
	 ***********/
	public boolean chkDeleteLdevGrp(RJDataDSLdevGrp[] inData)
	{
		boolean		bDel = false;
		boolean		bRet = true;
		int			iApply = 0;
		int			iErrKind = 0;
		RJDataDSLdevGrp 
					dsLdevGrpData = null;
		
		// データコントロールが持っているグループデータ
		ArrayList	alData = secInf.getDSLdevGrpData();
		
		// Same rules as chkDeleteSecGrp, applied to LDEV groups.
		if(alData == null)
		{
			return bRet;
		}
		
		if(inData == null || inData.length == 0)
		{
			// 比較対象がない場合、すべて削除ありとする
			bRet = false;
			for(int i = 0 ; i < alData.size() ; i++)
			{
				setChgInf(((RJDataDSLdevGrp)alData.get(i)).szGrpName, alChgLdevGrp);
			}
			return bRet;
		}
		
		for(int i = 0 ;
		i < alData.size() ;
		i++)
		{
			dsLdevGrpData = (RJDataDSLdevGrp)alData.get(i);
			bDel = false;
			
			for(int j = 0 ;
				j < inData.length;
				j++)
			{
				if(inData[j].szGrpName.equals(dsLdevGrpData.szGrpName))
				{
					// 存在する
					bDel = true;
					break;
				}
			}
			
			if(bDel == false)
			{
				// 存在しなかった場合、削除ありとして変更情報に登録する
				bRet = false;
				setChgInf(dsLdevGrpData.szGrpName, alChgLdevGrp);
			}
		}
		
		return bRet;
	}

	/***********
	 * setPresetPort
	 * 
	 * ホストグループに対してポートをセットする.
	 * 
	 ***********/
	public void setPresetPort(RJLdSecSetPort[] inData)
	{
		// Syncs each host group to its selected port list: add = new minus old, delete = old minus
		// new. For example, old [A, B] and new [B, C] give add [C] and delete [A].
		for(int i = 0 ; i < inData.length ; i++)
		{
			String		szHostGrp = inData[i].szSelHostGrp;
			ArrayList	alPort = inData[i].SelPortList;
			bHstChg = true;
			
			// ホストグループに設定済みのポートを取得する
			ArrayList	hostInf = getAllHostInf();
			ArrayList	oldPort = secInf.getSelectAllPortFromHostGrp(szHostGrp);
			// A failed lookup shows error 7060 and stops the whole loop, so later groups are left
			// unchanged.
			if(oldPort == null)
			{
				RJLdSecComCtrl.showInternalErrMsg(
						parent, 7060, this);
				RJCom.putLog(
						data, "[DSEC]", "[DataCtrl]",
						"setPresetPort:Select Port Information failed.", 0);
				return;
			}
			
			// 追加するポートの設定
			ArrayList	addPort = new ArrayList();
			for(int k = 0 ; k < alPort.size() ; k++)
			{
				String	szNewPort = (String)alPort.get(k);
				boolean	bExist = false;
				for(int j = 0 ; j < oldPort.size() ; j++)
				{
					String	szOldPort = (String)oldPort.get(j);
					if(szNewPort.equals(szOldPort))
					{
						bExist = true;
						break;
					}
				}
				// 最後まで来ても存在しない場合は、Add
				if(!bExist)
				{
					addPort.add(szNewPort);
				}
			}
			// 追加するポートがある場合、
			if(addPort.size() != 0)
			{
				// Additions are applied before deletions. Ports present in both lists are not
				// touched.
				secInf.addPortToHostGrp(szHostGrp, addPort, hostInf);
			}
			
			// 削除するポートの設定
			ArrayList	delPort = new ArrayList();
			for(int k = 0 ; k < oldPort.size() ; k++)
			{
				String	szOldPort = (String)oldPort.get(k);
				boolean	bExist = false;
				for(int j = 0 ; j < alPort.size() ; j++)
				{
					String	szNewPort = (String)alPort.get(j);
					if(szOldPort.equals(szNewPort))
					{
						bExist = true;
						break;
					}
				}
				// 最後まで来ても存在しない場合は、削除対象
				if(!bExist)
				{
					delPort.add(szOldPort);
				}
			}
			// 削除するポートがある場合、
			if(delPort.size() != 0)
			{
				secInf.delPortToHostGrp(szHostGrp, delPort);
			}
		}
	}
	/**
	 * inPort is read at the same index as inData, so it must be at least as long. Null host groups
	 * are skipped.
	 */
	public void setPresetPort(
			RJDataDSHostGrp[] inData,
			RJLdSecSetPort.RJLdSecPortInf[] inPort)
	{
		for(int i = 0 ; i < inData.length ; i++)
		{
			if(inData[i] == null)
			{
				continue;
			}
			String		szHostGrp = inData[i].szGrpName;
			ArrayList	alPort = inPort[i].SelPort;
			bHstChg = true;
			
			// ホストグループに設定済みのポートを取得する
			ArrayList	hostInf = getAllHostInf();
			ArrayList	oldPort = secInf.getSelectAllPortFromHostGrp(szHostGrp);
			if(oldPort == null)
			{
				RJLdSecComCtrl.showInternalErrMsg(
						parent, 7060, this);
				RJCom.putLog(
						data, "[DSEC]", "[DataCtrl]",
						"setPresetPort:Select Port Information failed.", 0);
				// As in the other overload, one failed lookup aborts every remaining group.
				return;
			}
			
			// 追加するポートの設定
			ArrayList	addPort = new ArrayList();
			for(int k = 0 ; k < alPort.size() ; k++)
			{
				String	szNewPort = (String)alPort.get(k);
				boolean	bExist = false;
				for(int j = 0 ; j < oldPort.size() ; j++)
				{
					String	szOldPort = (String)oldPort.get(j);
					if(szNewPort.equals(szOldPort))
					{
						bExist = true;
						break;
					}
				}
				// 最後まで来ても存在しない場合は、Add
				if(!bExist)
				{
					addPort.add(szNewPort);
				}
			}
			// 追加するポートがある場合、
			if(addPort.size() != 0)
			{
				secInf.addPortToHostGrp(szHostGrp, addPort, hostInf);
			}
			
			// 削除するポートの設定
			ArrayList	delPort = new ArrayList();
			for(int k = 0 ; k < oldPort.size() ; k++)
			{
				String	szOldPort = (String)oldPort.get(k);
				boolean	bExist = false;
				for(int j = 0 ; j < alPort.size() ; j++)
				{
					String	szNewPort = (String)alPort.get(j);
					if(szOldPort.equals(szNewPort))
					{
						bExist = true;
						break;
					}
				}
				// 最後まで来ても存在しない場合は、削除対象
				if(!bExist)
				{
					delPort.add(szOldPort);
				}
			}
			// 削除するポートがある場合、
			if(delPort.size() != 0)
			{
				secInf.delPortToHostGrp(szHostGrp, delPort);
			}
		}
	}
	
	/********************************************************************
	 * convHstGrpRegHstData
	 * 
	 * data型として認識しているホストに関して
	 * "DS Hostの登録"からのデータである場合、別の形式のホストに変換する.
	 * 
	 * [戻値]
	 * 変換されたHostの情報が返る.
	 * 変換できない場合は空のデータが返る.
	 ********************************************************************/
	public ArrayList convHstGrpRegHstData(
			String		szHostGrp,
			ArrayList	inData)
	{
		// 設定に必要なデータのNullチェック
		
		if(inData == null)
		{
			// This never returns null: bad input or a failed conversion yields an empty list.
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"convHstGrpRegHstData:invalid param", 0);
			return new ArrayList();
		}
		
		RJCom.putLog(
				data, "[DSEC]", "[DataCtrl]",
				"convHstGrpRegHstData:Data Num=" + inData.size(), 0);
		
		// 設定データを作成し、dstListに登録している.
		ArrayList			dstList = secInf.getHstGrpCngRegHst(
				szHostGrp, inData);
		if(dstList == null)
		{
			RJCom.putLog(
					data, "[DSEC]", "[DataCtrl]",
					"convHstGrpRegHstData:invalid Host data", 0);
			return new ArrayList();
		}
		
		return dstList;
	}
}
