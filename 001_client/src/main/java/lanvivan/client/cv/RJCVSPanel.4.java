package lanvivan.client.cv;
import java.util.ArrayList;
import javax.swing.tree.DefaultTreeModel;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLDEVID;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.DKCgetAllPG;
import lanvivan.serverex.data.DKCgetLDEVOfLDEVSecuritySetting;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_IN;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_OUT;
import lanvivan.serverex.data.ONDgetLUNOnDemand;
import lanvivan.serverex.data.PRMClass;

public class RJCVSPanel extends RJComPanel implements RJCVSMacro
{
// TreeをD&D可能にするクラス	
	RJComDnDTree m_Tree = new RJComDnDTree();	
	
	RJDataCVS m_DataCVS;

	RJCVSCreateCVData m_CVSCreateCVData;
    
	RJCVSGuidance guid;
	
// CVS情報
	private ArrayList m_ArrayDGInfo;
	
	ArrayList m_SetArray = new ArrayList();
	
	// データ取得関連

	DKCgetAllPG[] m_DKCgetAllPGS;
	
	DKCgetAllPG m_selAllPG;

	int m_BakEmu;

	DKCgetLDEVOfLDEVSecuritySetting[] m_DKCgetLDEVOfLDEVSecuritySetting;
	
    boolean m_bMode = false;

	RJDataLPRControler m_DataLPRControler;

	PRMClass m_PRMClass;

	ONDgetLUNOnDemand[] m_getLUNOnDemands;
    
    // Tree表示したVDEVのフォーム情報
	ArrayList m_AllFormList = new ArrayList();
	
	int m_GLPRNo = 0;     

// ***************************************************************************
// 関数名    :getCVSInfo
// 機能      :CVS情報取得
// 引数      :culdev CU/LDEV情報
// 返値      :true 全取得成功 / false 取得失敗あり
// ***************************************************************************
    private boolean getCVSInfo(RJDataCULDEV culdev)
    {	
    	boolean bRet = true;
    	waitCtl();
		m_DataControl.getCV();
		m_DataControl.waitDC();
		ArrayList endStatus = m_DataControl.getEndStatus();    	
		if(((Integer)endStatus.get(0)).intValue() == 0)
		{
		    m_DataCVS = m_DataControl.getCVSData();
			// Set only after getCV succeeds, because it reads m_DataCVS.
			m_GLPRNo = getGLPRNo();
		}
		else
		{
			putLog("[CVS]","[showPanel]","getCVSInfo(): get failed.",0);
			// Element 0 of the end status is the result code and element 1 the detail code. Both
			// select the message.
			RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
			Object[] options = { "OK" };
			RJComDialog.show(this,msg,0,
												  options,options[0]);
			// Both paths return false, so any getCV failure stops the whole load. endRequest runs
			// only for error levels other than 0 and 4.
			if(msg.getErrorLevel() != 0 &&
			   msg.getErrorLevel() != 4)
			{
				endRequest(msg.getErrorLevel());
				return false;
			}				
			return false;
		}
		
		waitCtl();
		m_DataControl.getBaseEmulationType();
		m_DataControl.waitDC();
		ArrayList endStatus1 = m_DataControl.getEndStatus();			
		if(((Integer)endStatus1.get(0)).intValue() == 0)
		{			
			waitCtl();
			m_DataControl.getLUNOnDemand();
			m_DataControl.waitDC();
			endStatus = m_DataControl.getEndStatus();	
			if(((Integer)endStatus.get(0)).intValue() == 0)
			{
					m_getLUNOnDemands = m_DataControl.getLUNOnDemandData();					
					if(m_getLUNOnDemands == null) System.out.println("getLUNOnDemands = null");
			}
			else{
				RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
				Object[] options = { "OK" };
				RJComDialog.show(this,msg,0,
												  options,options[0]);
				bRet = false;
				if(msg.getErrorLevel() != 0 &&
				   msg.getErrorLevel() != 4)
				{
					endRequest(msg.getErrorLevel());
					return false;	
				}
			}
			// This is reached even when getLUNOnDemand failed with level 0 or 4. It only needs
			// getBaseEmulationType to have succeeded.
			int wEmu = m_DataControl.getBaseEmulationTypeData();
			m_CVSCreateCVData.SetAHBaseEmuType(wEmu);
			m_BakEmu = wEmu;			
			
			// With m_bMode false, only PG and security data are fetched. With true, LPR, PRMClass
			// and virtual PG data are also fetched.
			if(!m_bMode)
			{
		// 全PG情報取得リクエスト
				waitCtl();
				m_DataControl.getAllPGNum();
				m_DataControl.waitDC();
				endStatus = m_DataControl.getEndStatus();
				if(((Integer)endStatus.get(0)).intValue() == 0)
				{
					m_DKCgetAllPGS = m_DataControl.getAllPGNumData();
			
					waitCtl();
					m_DataControl.getLDEVOfLDEVSecuritySetting();
					m_DataControl.waitDC();
					endStatus = m_DataControl.getEndStatus();			
					if(((Integer)endStatus.get(0)).intValue() == 0)
					{
						m_DKCgetLDEVOfLDEVSecuritySetting = m_DataControl.getLDEVOfLDEVSecuritySettingData();
						// Tree data is built only after both PG and LDEV security data have
						// arrived.
						MakeCvsData(culdev);	
					} 
					else
					{
						putLog("[CVS]","[showPanel]","getAllPGNum(): get failed.",0);
						RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
						Object[] options = { "OK" };
						RJComDialog.show(this,msg,0,
												  options,options[0]);
						bRet = false;
						if(msg.getErrorLevel() != 0 &&
						   msg.getErrorLevel() != 4)
						{
							endRequest(msg.getErrorLevel());
							return false;	
						}
					}
				}
				else
				{
					putLog("[CVS]","[showPanel]","getAllPGNum(): get failed.",0);
					RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
					Object[] options = { "OK" };
					RJComDialog.show(this,msg,0,
												  options,options[0]);
					bRet = false;
					if(msg.getErrorLevel() != 0 &&
					   msg.getErrorLevel() != 4)
					{
						endRequest(msg.getErrorLevel());
						return false;	
					}
				}
			}
			else
			{	
		// 継続フラグ(0で終了)
				int j=1;
		// 取得ステップ
				int k=0;
				// Steps run in order 0 to 4. A failed step sets j to 0, shows its dialog below,
				// and ends the loop. Step 3 reads m_DataLPRControler, so it relies on step 2
				// having succeeded.
				while(j != 0){
					switch(k){
						case 0:		// 全PG情報取得
								waitCtl();
								m_DataControl.getAllPGNum();
								m_DataControl.waitDC();
								endStatus = m_DataControl.getEndStatus();
								if(((Integer)endStatus.get(0)).intValue() == 0)
								{
									m_DKCgetAllPGS = m_DataControl.getAllPGNumData();
								}
								else
								{
									j = 0;
								}
								break;
						case 1:		// LDEVセキュリティ設定
								waitCtl();
								m_DataControl.getLDEVOfLDEVSecuritySetting();
								m_DataControl.waitDC();
								endStatus = m_DataControl.getEndStatus();			
								if(((Integer)endStatus.get(0)).intValue() == 0)
								{
									m_DKCgetLDEVOfLDEVSecuritySetting = m_DataControl.getLDEVOfLDEVSecuritySettingData();
								}
								else
								{
									j = 0;
								}
								break;
						case 2:		// LPR
								waitCtl();
								m_DataControl.getLPRControler();
								m_DataControl.waitDC();
								endStatus = m_DataControl.getEndStatus();			
								if(((Integer)endStatus.get(0)).intValue() == 0)
								{
									m_DataLPRControler = m_DataControl.getLPRControlerData();
								}
								else
								{
									j = 0;
								}
								break;
						case 3:		// PRMClass
								if(m_DataLPRControler.isAdministrator())
								{
									waitCtl();
									m_DataControl.getPRMClass();
									m_DataControl.waitDC();
									endStatus = m_DataControl.getEndStatus();			
									if(((Integer)endStatus.get(0)).intValue() == 0)
									{
										m_PRMClass = m_DataControl.getPRMClassData();
										MakeCvsData(culdev);
									}
									else
									{
										j = 0;
									}									
								}
								else
								{
									MakeCvsData(culdev);
								}
								break;
						case 4:		// 仮想PG情報取得
								EXDgetAllVirtualPgInfo_IN dataIN;
								EXDgetAllVirtualPgInfo_OUT aStat;
								dataIN = new EXDgetAllVirtualPgInfo_IN();
					
								waitCtl();
								m_DataControl.getDataInfEx(dataIN);
								m_DataControl.waitDC();
								endStatus = m_DataControl.getEndStatus();
			
								if(((Integer)endStatus.get(0)).intValue() == 0)
								{
									aStat = (EXDgetAllVirtualPgInfo_OUT)(Object)m_DataControl.getDataInfExData();
									getVVolRemNum(aStat);
								}
								else
								{
									j = 0;
								}
								break;
						// After step 4, k is 5 and the loop stops here. endStatus still holds step
						// 4's success, so no dialog is shown.
						default:
								j = 0;
								break;
					}
					// endStatus is checked after every step. In this branch a level 0 or 4 failure
					// never clears bRet, so the method still returns true.
					if(((Integer)endStatus.get(0)).intValue() != 0)
					{
						RJDataMsg msg = getMsg(((Integer)endStatus.get(0)).intValue(),((Integer)endStatus.get(1)).intValue());
						Object[] options = { "OK" };
						RJComDialog.show(this,msg,0,
												  options,options[0]);
						if(msg.getErrorLevel() != 0 &&
						   msg.getErrorLevel() != 4)
						{
							endRequest(msg.getErrorLevel());
							return false;	
						}
					}
					k++;
				}
			}
		}
		else{
			putLog("[CVS]","[showPanel]","getCVSInfo(): get failed.",0);
			RJDataMsg msg = getMsg(((Integer)endStatus1.get(0)).intValue(),((Integer)endStatus1.get(1)).intValue());
			Object[] options = { "OK" };
			RJComDialog.show(this,msg,0,
												  options,options[0]);
			bRet = false;
			if(msg.getErrorLevel() != 0 &&
			   msg.getErrorLevel() != 4)
			{
				endRequest(msg.getErrorLevel());
				return false;	
			}
		}
		return bRet;
	}

// CVSで使用しているGLPRNoを取得する	
	public int getGLPRNo()
	{
		int GLPRNo = 0;
		ArrayList m_List = m_DataCVS.getLDEVIDList();
		for(int j = 0;j < m_List.size();j++)
			{
				CVSgetLDEVIDInfo data = ((RJDataLDEVID)m_List.get(j)).getLDEVID();
				
				for(int k = 0;k < data.cvsLDEVIDDataClass.length;k++)
					{
						// An nLDEVID of -1 marks an unused slot.
						if(data.cvsLDEVIDDataClass[k].nLDEVID != -1)
						{
							GLPRNo = j / 64;
							break;
						}
					}
				if(GLPRNo != 0)
					break;
			}
		System.out.println ("[CVS]********** GLPRNO = " + GLPRNo);
		return GLPRNo;
	}


// ***************************************************************************
// 関数名    :DspTreeData
// 機能      :Tree表示
// 引数      :culdev CU/LDEV情報
// 返値      :なし
// ***************************************************************************
    private void DspTreeData(RJDataCULDEV culdev)
    {	    	
    	// 表示用Tree Nodeを作成
		RJComDMTreeNode TreeTop =
			new RJComDMTreeNode(guid.TREETOP.getGuidance() , true, 0, 0, 2, 1);
	
		int iDiskIconNum;

		iDiskIconNum = 0;
        // Cleared so a rebuilt tree does not leave stale or duplicate form entries.
        m_AllFormList.clear();
        
		// m_ArrayDGInfo must already be filled; a null list fails here.
		for(int i=0 ; i < m_ArrayDGInfo.size() ; i++)
		{
			RJCVSDGInfo DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
			String strDG = "";
			if(DGInfo.m_ArrayPGInfo.size() != 0)
			{
				RJCVSPGInfo PGInfo = (RJCVSPGInfo)DGInfo.m_ArrayPGInfo.get(0);
				// The box label uses the first PG's number. A box with no PGs uses 1 instead.
				strDG = getExGrpID(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,1);
			}
			else
			{
				strDG = getExGrpID(DGInfo.m_iDiskGrpNum,1,1);
			}
			RJComDMTreeNode DGNode_DialogData =
			new RJComDMTreeNode("Box "+strDG , true, 1, 0, 2, 1);	

			int iAddDGCount = 0;
			for(int wi = 0; wi < DGInfo.m_ArrayPGInfo.size(); wi++)
			{
				String strPGName;
				RJCVSPGInfo PGInfo = (RJCVSPGInfo)DGInfo.m_ArrayPGInfo.get(wi);
				RJComDMTreeNode TreeNode = null;
				// Overwritten for every PG, so after the loops it holds the last PG shown.
				m_selAllPG = getPGtoRepPG(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum);
                
				// PGs with connected PGs get icon 165, others icon 32.
				if(m_selAllPG.connectedPG.length > 0)
				{
					strPGName = getExGrpID(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,0);
					// Names starting with E or V get no RAID level suffix.
					if(!strPGName.startsWith("E") && !strPGName.startsWith("V"))
						strPGName += (" "+PGInfo.m_strRaidLV);

					TreeNode = new RJComDMTreeNode(strPGName, true, 2, 0, 165);										
				}
				else
				{
					strPGName = getExGrpID(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,0);
					if(!strPGName.startsWith("E") && !strPGName.startsWith("V"))	
						strPGName += (" "+PGInfo.m_strRaidLV);				
                    
                    // Tree Nodeを作成
					TreeNode = new RJComDMTreeNode(strPGName, true, 2, 0, 32);
                }

// PGNodeに属する子Node数エリア
				int iAddPGCount = 0;
				
				for(int wj = 0; wj < PGInfo.m_ArrayVDEVInfo.size(); wj++)
				{
					int iOndemandStatus = 0;	// FALSE
					
					RJCVSVDEVInfo VDEVInfo = (RJCVSVDEVInfo)PGInfo.m_ArrayVDEVInfo.get(wj);
					
                    if(VDEVInfo.m_ArrayVolInfo.size() != 0)
					{
						// 削除済み(状態3)以外の最初のボリュームを使用する
						RJCVSVolumeInfo VolInfo = null;
						// Volumes with status 3 are skipped. If every volume has status 3, no
						// license check is made.
						for(int wv=0;wv<VDEVInfo.m_ArrayVolInfo.size();wv++)
						{
							RJCVSVolumeInfo wVolInfo = (RJCVSVolumeInfo)VDEVInfo.m_ArrayVolInfo.get(wv);
							if(wVolInfo.m_VolumeStatus != 3)
							{
								VolInfo = wVolInfo;
								break;
							}
						}
						
						if(VolInfo != null)
						{
						RJDataLDEV data = culdev.getDataLDEV(VolInfo.m_iCU,VolInfo.m_iLDEV);

						if(data != null)
						{
							int emuFlg = m_DataControl.getChangeTbl().getEmuFlg(data.getEmulation());
							// Vendor ID 99 skips the program product check.
							if(m_DataControl.getStartParamClass().getVenderID() != 99)
							{
							RJDataPPKey ppKey = m_DataControl.getPPKeyData();
							// Emulation flags 1 and 2 check "510", flag 3 checks "511", and other
							// flags check nothing.
							switch(emuFlg)
							{			
								case 1:
								case 2:
											ppKey.CheckPP("510");
											break;
								case 3:
											ppKey.CheckPP("511");
											break;
								default :
								break;
							}
							}
						}
						}
					}
				
					if(chkOndemand(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,VDEVInfo.m_iVDEVNum))
						iOndemandStatus = 1; // TRUE

					// Every VDEV node gets icon 30. A matching m_SetArray entry assigns the same
					// value.
					iDiskIconNum = 30;
					for(int wk = 0; wk < m_SetArray.size(); wk++)
			      	{
			      		RJCVSCreateCVData data = (RJCVSCreateCVData)m_SetArray.get(wk);
				      	if(data.GetDGNumber() == DGInfo.m_iDiskGrpNum && 
				      		data.GetPGNumber() == PGInfo.m_iParityGrpNum &&
				      		data.GetVDEVNumber() == VDEVInfo.m_iVDEVNum)
				      		{
				      			iDiskIconNum = 30;
				      		}
					}
					// PGNodeに属する子Nodeを作成
					String vdevName = getExGrpID(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum,0)+"-("+VDEVInfo.m_iVDEVNum+")";
					
					RJComDMTreeNode VDEVNode = new RJComDMTreeNode(vdevName, false, 3, 0, iDiskIconNum);
					// On-demand VDEVs are left out of both the tree and m_AllFormList. This keeps
					// the form list matching the nodes shown.
					if(iOndemandStatus == 0)
					{
						// PGNodeにADD
						TreeNode.add(VDEVNode);
						
						// PGNodeに追加したNode数を+1する
						iAddPGCount++;
						RJCVSAllFormData PRTData = new RJCVSAllFormData(DGInfo.m_iDiskGrpNum,PGInfo.m_iParityGrpNum
							                              ,VDEVInfo.m_iVDEVNum,vdevName);
						m_AllFormList.add(PRTData);	// FormListに追加する。
					}
				}
			// 全VDEVがOnDemand対象の場合は、PGNodeをADDしない
	    
				if(iAddPGCount != 0)
				{
					// DGNodeにADD
					DGNode_DialogData.add(TreeNode);
					// DGNodeに追加したNode数を+1する
					iAddDGCount++;
				}			
			}
			// 全PGがないときは DG追加をしない  
			if(iAddDGCount != 0)
			{
				TreeTop.add(DGNode_DialogData);
			}			
		}
	
		// ModelのTreeStructureを作成
		DefaultTreeModel TreeModel = new DefaultTreeModel(TreeTop);

		// TreeのModelを設定
		m_Tree.setModel(TreeModel);
    }
}
