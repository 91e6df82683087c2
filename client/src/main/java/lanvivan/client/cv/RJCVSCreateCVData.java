/*
 * Holds the working state of one volume-creation session on the client. From that state it builds
 * numbered entries for CVs to create, CU/LDEV ranges that need an SSID, LDEV state-change requests
 * and slot positions. Callers inject the shared objects first (RJDataChange, RJCVSInstallCVCtrl,
 * RJDataLPRControler, PRMClass) and then call setNomVDEV, because getSlotSize, setPosProc,
 * isAdministrator and getprmSLPRClass dereference those objects, and m_isExternal is passed into
 * the CU/LDEV setters. CV entries are keyed by their number string m_szNo, which CreateCVInf
 * assigns and DeleteCVSList renumbers. SSID candidates are filtered against the panel list and the
 * pending SSID list, and CU lists are masked to the SLPR that owns the current DG/PG.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.serverex.data.CULDEVClass;
import lanvivan.serverex.data.PGNoConverter;
import lanvivan.serverex.data.PRMClass;
import lanvivan.serverex.data.PRMSLPRClass;
import lanvivan.serverex.data.SANRmiException;

public class RJCVSCreateCVData implements RJCVSMacro
{
	private RJDataCVS m_DataCVS;
	private RJDataChange m_DataChange;
	private RJCVSInstallCVCtrl m_CVSInstallCVCtrl;
	/**
	 * CU entries (RJCVSLDEVIDInfo) as supplied by SetCUInf; GetCUInf may return a masked copy
	 * instead of this list.
	 */
	private ArrayList m_CUInfList;
	private ArrayList m_CUInfList_Bak;
	private ArrayList m_SSIDPanelList;
	private ArrayList m_VolInitList;
	private ArrayList m_DVInfList;
	/**
	 * RJCVSCreateCVInf entries whose m_szNo runs "1".."n" in list order; the lookup methods below
	 * find entries by that string.
	 */
	private ArrayList m_CreateCVList;
	private ArrayList m_SetSSIDList;
	/**
	 * Operation code; the setLDEV* methods overwrite it with 5, 6, 7, 8 or 10 whenever they record
	 * a new CU/LDEV pair.
	 */
	private int m_iCVSFlg;
	private int m_iTotalCU;
	private int m_iDGNum;
	private int m_iPGNum;
	private int m_iVDEVNum;
	private String m_szVDEV;
	private String m_szFB4PG;
	private String m_szBaseEmuType;
	private boolean m_SetSSIDFlg;
	private boolean m_ApprySSIDFlg;
	private int m_iBoundary;
	private String m_SelCU;
	private int m_PosCVCnt;
	private int m_AHBaseEmuType;
	private String m_LastSetSSID;
	private int m_AvailabelLDEVCnt;
	private ArrayList m_VolInitFreeList;
	private ArrayList m_CreateDataList;
	private int m_PGBoundary;
	/**
	 * Derived by setPGBoundary as m_PGBoundary * 256, so it is only valid after that setter has
	 * run.
	 */
	private int m_PGBoundaryKB;
	private int m_OPENVType;
	private boolean m_setPos;
	/**
	 * Set by setNomVDEV from the DG/PG conversion (0 if it throws) and forwarded to every
	 * SetCULDEV and SetVolInitCULDEV call.
	 */
	private int m_isExternal;
	private int m_MakeType;
	/**
	 * State-change requests built by setCULDEVCls, at most one per CU/LDEV pair because isDataOn
	 * is checked before each add.
	 */
	private ArrayList m_StchgList;
	private RJDataLPRControler m_DataLPRControler;
	private PRMClass m_PRMClass;
	/**
	 * Raised together with m_SSIDMatagari by setDataLPRControler for an administrator with exactly
	 * one SLPR; when true, GetCUInf skips masking and getSSIDList offers the full range.
	 */
	private boolean m_LDEVMatagari;
	private boolean m_SSIDMatagari;
	private int m_iGLPRNo;

	/*-----------------*/
	/*  コンストラクタ */
	/*-----------------*/
	public RJCVSCreateCVData()
	{
		// Only the lists that methods append to or clear are created here; m_CUInfList,
		// m_VolInitList, m_SSIDPanelList and m_CreateDataList stay null until their setters are
		// called.
		m_iCVSFlg = 0;
		m_DVInfList = new ArrayList();
		m_CreateCVList = new ArrayList();
		m_SetSSIDList = new ArrayList();
		m_LastSetSSID = "";
		m_VolInitFreeList = new ArrayList();
		m_LDEVMatagari = false;
		m_SSIDMatagari = false;
		m_StchgList = new ArrayList();
	}

	/*--------------*/
	/*  DataCVS設定 */
	/*--------------*/
	public void SetDataCVS(RJDataCVS data)
	{
		m_DataCVS = data;
	}

	/*--------------*/
	/*  DataCVS取得 */
	/*--------------*/
	public RJDataCVS GetDataCVS()
	{
		return m_DataCVS;
	}


	/*--------------*/
	/*  DataChange設定 */
	/*--------------*/
	public void SetDataChange(RJDataChange data)
	{
		m_DataChange = data;
	}

	/*--------------*/
	/*  DataChange取得 */
	/*--------------*/
	public RJDataChange GetDataChange()
	{
		return m_DataChange;
	}

	/*---------------------*/
	/*  RJCVSInstallCVCtrl設定 */
	/*---------------------*/
	public void SetInstallCVCtrl(RJCVSInstallCVCtrl ctrl)
	{
		m_CVSInstallCVCtrl = ctrl;
	}

	/*---------------------*/
	/*  RJCVSInstallCVCtrl取得 */
	/*---------------------*/
	public RJCVSInstallCVCtrl GetInstallCVCtrl()
	{
		return m_CVSInstallCVCtrl;
	}


	/*---------*/
	/*  フラグ設定 */
	/*---------*/
	public void SetCVSFlg(int Flg)
	{
		m_iCVSFlg = Flg;
	}

	/*---------*/
	/*  フラグ取得 */
	/*---------*/
	public int GetCVSFlg()
	{
		return m_iCVSFlg;
	}

	/*---------*/
	/*  DG設定 */
	/*---------*/
	public void SetDGNumber(int dgnum)
	{
		m_iDGNum = dgnum;
	}

	/*---------*/
	/*  DG取得 */
	/*---------*/
	public int GetDGNumber()
	{
		return m_iDGNum;
	}

	/*---------*/
	/*  PG設定 */
	/*---------*/
	public void SetPGNumber(int pgnum)
	{
		m_iPGNum = pgnum;
	}

	/*---------*/
	/*  PG取得 */
	/*---------*/
	public int GetPGNumber()
	{
		return m_iPGNum;
	}

	/*-----------*/
	/*  FB4PG設定 */
	/*-----------*/
	public void SetFB4PG(String fb4pg)
	{
		m_szFB4PG = fb4pg;
	}

	/*-----------*/
	/*  FB4PG取得 */
	/*-----------*/
	public String GetFB4PG()
	{
		return m_szFB4PG;
	}

	/*-----------*/
	/*   VDEV設定 */
	/*-----------*/
	public void SetVDEV(String vdev)
	{
		m_szVDEV = vdev;
	}

	/*-----------*/
	/*  VDEV取得 */
	/*-----------*/
	public String GetVDEV()
	{
		return m_szVDEV;
	}

	/*-----------*/
	/*  VDEVNOM取得 */
	/*-----------*/
	public int GetVDEVNumber()
	{
		return m_iVDEVNum;
	}

	/*-----------------*/
	/*   TotalCU設定 */
	/*-----------------*/
	public void SetTotalCU(int total)
	{
		m_iTotalCU = total;
	}

	/*-----------------*/
	/*   TotalCU取得   */
	/*-----------------*/
	public int GetTotalCU()
	{
		return m_iTotalCU;
	}

	/*-----------------*/
	/*   SetSSIDFlg設定 */
	/*-----------------*/
	public void SetSSIDFlg(boolean flg)
	{
		m_SetSSIDFlg = flg;
	}

	/*-----------------*/
	/*   SetSSIDFlg取得 */
	/*-----------------*/
	public boolean GetSetSSIDFlg()
	{
		return m_SetSSIDFlg;
	}

	/*-------------------*/
	/*   Boundary設定 */
	/*-------------------*/
	public void SetSSIDBoundary(int bnd)
	{
		m_iBoundary = bnd;
	}

	/*-------------------*/
	/*   Boundary取得 */
	/*-------------------*/
	public int GetSSIDBoundary()
	{
		return m_iBoundary;
	}

	/*---------------------*/
	/*   ApprySSIDFlg設定 */
	/*---------------------*/
	public void SetApprySSIDFlg(boolean flg)
	{
		m_ApprySSIDFlg = flg;
	}

	/*---------------------*/
	/*   ApprySSIDFlg取得 */
	/*---------------------*/
	public boolean GetApprySSIDFlg()
	{
		return m_ApprySSIDFlg;
	}

	/*-----------------------*/
	/*  BaseEmuType設定 */
	/*-----------------------*/
	public void SetBaseEmuType(String szType)
	{
		m_szBaseEmuType = szType;
	}

	/*-----------------------*/
	/*  BaseEmuType取得 */
	/*-----------------------*/
	public String GetBaseEmuType()
	{
		return m_szBaseEmuType;
	}

	/*--------------*/
	/*   CUInf設定  */
	/*--------------*/
	public void SetCUInf(ArrayList list)
	{
		m_CUInfList = list;
	}

	/*--------------*/
	/*   CUInf取得  */
	/*--------------*/
	public ArrayList GetCUInf()
	{
		ArrayList list=null;

		// isAdministrator dereferences m_DataLPRControler, so setDataLPRControler must run before
		// this getter.
		if(isAdministrator()==true)
		{
			if(isLDEVM()==false)
			{
				ArrayList CU_List = new ArrayList();
				RJCVSLDEVIDInfo CUInf = null;
				RJCVSLDEVIDInfo CUInf2 = null;
				boolean bFindFlg;
				PRMSLPRClass prmslpr;

				// Finds the SLPR whose disk addresses include the current DG/PG; m_PRMClass must
				// be set and m_iDGNum/m_iPGNum must hold the wanted group.
				prmslpr = getprmSLPRClass(m_iDGNum, m_iPGNum);

				// Builds a new list in the same order as m_CUInfList; CUs inside the SLPR keep
				// their original objects, and the others are replaced with fresh copies.
				for(int i=0; m_CUInfList.size()>i; i++)
				{
					CUInf = (RJCVSLDEVIDInfo)m_CUInfList.get(i);
					bFindFlg = false;

					// Linear search of the SLPR's CU addresses; for example, with nCUAddress {0,
					// 1}, a CU numbered 2 is not found and gets masked.
					for(int i2=0; prmslpr.nCUAddress.length>i2; i2++)
					{
						if(CUInf.m_iCUNumber==prmslpr.nCUAddress[i2])
						{
							bFindFlg = true;
							break;
						}
					}

					if(bFindFlg==false)
					{
						// 対象SLPRに属さないCUは全LDEVを255で埋めた情報にする
						CUInf2 = new RJCVSLDEVIDInfo();
						CUInf2.m_iCUNumber = CUInf.m_iCUNumber;
						CUInf2.m_szCUNum = CUInf.m_szCUNum;
						// The copy holds all 256 LDEV slots, so callers that index m_iLDEVID by
						// LDEV number still see a full-size array for a masked CU.
						CUInf2.m_iLDEVID = new int[256];
						for(int i2=0; 256>i2; i2++)
						{
							CUInf2.m_iLDEVID[i2] = 255;
						}

						CU_List.add(CUInf2);
					}
					else
					{
						CU_List.add(CUInf);
					}
				}

				list = CU_List;
			}
			else
			{
				// With LDEV-matagari on, an administrator gets the unmasked list object itself, as
				// a non-administrator does below.
				list = m_CUInfList;
			}
		}
		else
		{
			list = m_CUInfList;
		}

		return list;
	}

	/*--------------------------------*/
	/*   CUInf取得(アダム用)          */
	/*--------------------------------*/
	public ArrayList GetAdminiCUInf()
	{
		// Returns the stored list without SLPR masking, whatever the caller's role.
		return m_CUInfList;
	}

	/*--------------------------------*/
	/*   CUInfバックアップ処理        */
	/*--------------------------------*/
	public void setCUInfBak()
	{
		// Keeps a reference to the same list object, so in-place changes to the current list also
		// show in the backup; only a later SetCUInf with another list separates the two.
		m_CUInfList_Bak = m_CUInfList;
	}

	/*--------------------------------*/
	/*   CUInfバックアップ取得         */
	/*--------------------------------*/
	public ArrayList getCUInfBak()
	{
		return m_CUInfList_Bak;
	}

	/*--------------------------------*/
	/*  ポジション用 CV数 セット処理   */
	/*--------------------------------*/
	public void setPosMakeCV(int cnt)
	{
		m_PosCVCnt = cnt;
	}

	/*--------------------------------*/
	/*  ポジション用 CV数 取得処理     */
	/*--------------------------------*/
	public int getPosMakeCV()
	{
		return m_PosCVCnt;
	}

	/*--------------*/
	/*   DVInf設定  */
	/*--------------*/
	public void SetDVInf(ArrayList list)
	{
		m_DVInfList = list;
	}
	/*--------------*/
	/*   DVInf取得  */
	/*--------------*/
	public ArrayList GetDVInf()
	{
		return m_DVInfList;
	}

	/*--------------------------------*/
	/*   インストールデータチェック   */
	/*   ボリュームが変更されているか */
	/* 戻り 0:データなし 1:データあり */
	/*--------------------------------*/
	public int chkModifyData(int iCU, int iLDEV)
	{
		int iRet;
		int iSize1;
		int i;
		RJCVSDelVolInf ChkInf;

		iRet = 0;
		// Scans the deleted-volume records for an exact CU and LDEV match; an empty list returns 0
		// without entering the loop.
		iSize1 = m_DVInfList.size();

		if(iSize1>0)
		{
			for(i=0; i<iSize1; i++)
			{
				ChkInf = (RJCVSDelVolInf)m_DVInfList.get(i);

				if((ChkInf.m_iCU==iCU)&&(ChkInf.m_iLDEV==iLDEV))
				{
					iRet = 1;
					break;
				}
			}
		}

		return iRet;
	}

	/*--------------------------------*/
	/*   インストールデータチェック2   */
	/*   ボリュームが変更されているか */
	/* 戻り 0:データなし 1:データあり */
	/*--------------------------------*/
	public int chkModifyData2(int iCU, int iLDEV)
	{
		int i;
		int iRet;
		RJCVSCreateCVData CreateCVData;

		iRet = 0;

		// Asks each session held in m_CreateDataList in turn, so SetCreateDataList must have been
		// called; with an empty list the result stays 0.
		for(i=0; m_CreateDataList.size()>i; i++)
		{
			CreateCVData = (RJCVSCreateCVData)m_CreateDataList.get(i);

			iRet = CreateCVData.chkModifyData(iCU, iLDEV);

			if(iRet==1)
			{
				// データがある場合はそこで中断
				break;
			}
		}

		return iRet;
	}

	/*-------------------*/
	/*   CreateCVInf設定 */
	/*-------------------*/
	public int CreateCVInf(String szNum, int iCU, String szLDEV, long allSize,
		int emuType, long SlotPos, int freeIndex,long iTotal)
	{
		RJCVSCreateCVInf CreateCVItem;
		int iRet;

		CreateCVItem = new RJCVSCreateCVInf();
		// The new entry's number is one past the current count; for example, with two entries in
		// the list the new item is numbered "3" and 3 is returned.
		iRet = m_CreateCVList.size()+1;
		CreateCVItem.SetBaseData(Integer.toString(iRet),szNum, iCU, szLDEV, allSize, emuType, SlotPos, freeIndex,iTotal);
		m_CreateCVList.add(CreateCVItem);

		return iRet;
	}

	/*-------------------*/
	/*   SetCULDEV設定   */
	/*-------------------*/
	public void SetCULDEV(String szNo, String szCU, String szLDEV)
	{
		RJCVSCreateCVInf CVInf;
		boolean bLoopFlg;

		bLoopFlg = true;

		// Stops at the first entry whose number matches; an unknown number changes nothing.
		for(int i=0; bLoopFlg==true && i<m_CreateCVList.size(); i++)
		{
			CVInf = (RJCVSCreateCVInf)m_CreateCVList.get(i);

			if(CVInf.m_szNo.equals(szNo)==true)
			{
				// Passes the external flag set by setNomVDEV, so that call must come first for the
				// value to match the current group.
				CVInf.SetCULDEV(szCU, szLDEV, m_isExternal);
				bLoopFlg = false;
			}
		}
	}

	/*--------------------*/
	/*   SetFreeIndex設定 */
	/*--------------------*/
	public void SetFreeIndex(String szNo, int freeIndex)
	{
		RJCVSCreateCVInf CVInf;
		boolean bLoopFlg;

		bLoopFlg = true;
		for(int i=0; bLoopFlg==true && i<m_CreateCVList.size(); i++)
		{
			CVInf = (RJCVSCreateCVInf)m_CreateCVList.get(i);

			if(CVInf.m_szNo.equals(szNo)==true)
			{
				CVInf.setFreeIndex(freeIndex);
				bLoopFlg = false;
			}
		}
	}

	/*-----------------------*/
	/*   Create CV List取得  */
	/*-----------------------*/
	public ArrayList GetCreatCVList()
	{
		return m_CreateCVList;
	}

	/*-----------------------*/
	/*   Create CV List削除  */
	/*-----------------------*/
	public void DeleteCVSList(int iIndex)
	{
		// Removing by index shifts the later entries, so the loop below renumbers everything; for
		// example, deleting index 1 from "1","2","3" leaves "1","2", and the old "3" is now "2".
		m_CreateCVList.remove(iIndex);

		for(int i=0; i<m_CreateCVList.size(); i++)
		{
			((RJCVSCreateCVInf)m_CreateCVList.get(i)).m_szNo = Integer.toString(i+1);
		}
	}

	/*-------------------------*/
	/*   VolInit List設定      */
	/*-------------------------*/
	public void SetVolInit(ArrayList list)
	{
		m_VolInitList = list;
	}

	/*-------------------------*/
	/*   VolInit List取得      */
	/*-------------------------*/
	public ArrayList GetVolInit()
	{
		return m_VolInitList;
	}

	/*------------------------------*/
	/*   VolInit List CU DEV設定    */
	/*------------------------------*/
	public void SetVolInitCULDEV(String szNo, String szCU, String szLDEV,int iCU,
		int iLDEV)
	{
		RJCVSInitCV VolInit;
		boolean bLoopFlg;

		bLoopFlg = true;

		// Matches VolInit entries by number string and updates only the first match; m_VolInitList
		// must have been set by SetVolInit.
		for(int i=0; bLoopFlg==true && i<m_VolInitList.size(); i++)
		{
			VolInit = (RJCVSInitCV)m_VolInitList.get(i);

			if(VolInit.m_szNo.equals(szNo)==true)
			{
				VolInit.SetCULDEV(szCU, szLDEV, iCU, iLDEV, m_isExternal);
				bLoopFlg = false;
			}
		}
	}

	/*------------------------------*/
	/*   SSID設定用データ例リスト設定  */
	/*------------------------------*/
	public void SetSSIDInf(ArrayList list)
	{
		m_SSIDPanelList = list;
	}

	/*------------------------------*/
	/*   SSID設定用データ例リスト取得  */
	/*------------------------------*/
	public ArrayList GetSSIDInf()
	{
		return m_SSIDPanelList;
	}

	/*------------------------------*/
	/*  SSID設定必要リスト作成設定      */
	/*------------------------------*/
	public void CreateSSIDInf(String szCU, String szStartLDEV, String szEndLDEV,
		int iCU, int iStartLDEV, int iEndLDEV)
	{
		RJCVSSetSSIDInf SetSSIDInf;
		RJCVSSetSSIDInf WkSSIDInf;
		boolean bLoopFlg;
		int i;

		bLoopFlg = true;
		// A range counts as a duplicate when CU, start LDEV and end LDEV all match as integers; a
		// duplicate is not added again.
		for(i=0; bLoopFlg==true && m_SetSSIDList.size()>i; i++)
		{
			WkSSIDInf = (RJCVSSetSSIDInf)m_SetSSIDList.get(i);

			if((WkSSIDInf.m_iCU==iCU)&&(WkSSIDInf.m_iStartLDEV==iStartLDEV)
				&&(WkSSIDInf.m_iEndLDEV==iEndLDEV))
			{
				bLoopFlg = false;
			}
		}

		if(bLoopFlg==true)
		{
			SetSSIDInf = new RJCVSSetSSIDInf();
			SetSSIDInf.SetStartEndLDEV(szCU, szStartLDEV, szEndLDEV,
				iCU, iStartLDEV, iEndLDEV);
			m_SetSSIDList.add(SetSSIDInf);
		}
	}

	/*------------------------------*/
	/*  SSID設定必要リストへSSID設定    */
	/*------------------------------*/
	public void SetSSID(int iCU, String szStartLDEV,
		String szEndLDEV, String szSSID, int iSSID)
	{
		RJCVSSetSSIDInf SetSSIDInf;
		boolean bLoopFlg;

		bLoopFlg = true;

		for(int i=0; bLoopFlg==true && i<m_SetSSIDList.size(); i++)
		{
			SetSSIDInf = (RJCVSSetSSIDInf)m_SetSSIDList.get(i);

			// Unlike CreateSSIDInf, this lookup compares the start and end LDEV as strings, so
			// callers must pass the same text that was stored for the range.
			if((SetSSIDInf.m_szStartLDEV.equals(szStartLDEV)==true)
				&& (SetSSIDInf.m_szEndLDEV.equals(szEndLDEV)==true)
				&& (SetSSIDInf.m_iCU==iCU))
			{
				SetSSIDInf.SetSSID(szSSID, iSSID);
				bLoopFlg = false;
			}
		}
	}

	/*--------------------------------*/
	/*  SSID設定必要リスト 設定     */
	/*--------------------------------*/
	public void SetCreateSSIDList(ArrayList list)
	{
		m_SetSSIDList = list;
	}

	/*--------------------------------*/
	/*  SSID設定必要リスト 取得    */
	/*--------------------------------*/
	public ArrayList GetCreateSSIDList()
	{
		return m_SetSSIDList;
	}

	public void ClearDVInfList()
	{
		m_DVInfList.clear();
	}

	public void ClearCreateCVList()
	{
		m_CreateCVList.clear();
	}

	public void ClearVolInitList()
	{
		m_VolInitList.clear();
	}

	public void ClearSetSSIDList()
	{
		m_SetSSIDList.clear();
	}

	public void SetSelCU(String cu)
	{
		m_SelCU = cu;
	}

	public String GetSelCU()
	{
		return m_SelCU;
	}

	public void SetAHBaseEmuType(int iType)
	{
		m_AHBaseEmuType = iType;
	}

	public int GetAHBaseEmuType()
	{
		return m_AHBaseEmuType;
	}

	public void SetLastSetSSID(String szData)
	{
		m_LastSetSSID = szData;
	}

	public String GetLastSetSSID()
	{
		return m_LastSetSSID;
	}

	public void SetAvailableLDEVCnt(int iCnt)
	{
		m_AvailabelLDEVCnt = iCnt;
	}

	public int GetAvailableLDEVCnt()
	{
		return m_AvailabelLDEVCnt;
	}

	/*------------------------------*/
	/*  VolInit空きリスト設定       */
	/*------------------------------*/
	public void SetVolInitFreeList(ArrayList list)
	{
		// Copies the element references into this object's own list, so later adds or removes on
		// the caller's list do not affect it.
		m_VolInitFreeList.clear();

		for(int i=0; list.size()>i; i++)
		{
			m_VolInitFreeList.add(list.get(i));
		}
	}

	/*------------------------------*/
	/*  VolInit空きリスト取得       */
	/*------------------------------*/
	public ArrayList GetVolInitFreeList()
	{
		return m_VolInitFreeList;
	}


	/*------------------------------*/
	/*  VolInit空きリスト クリア    */
	/*------------------------------*/
	public void ClearVolInitFreeList()
	{
		m_VolInitFreeList.clear();
	}

	/*------------------------------*/
	/*  インストール用の情報を取得  */
	/*------------------------------*/
	public ArrayList GetCreateDataList()
	{
		return m_CreateDataList;
	}

	/*------------------------------*/
	/*  インストール用の情報を設定  */
	/*------------------------------*/
	public void SetCreateDataList(ArrayList list)
	{
		m_CreateDataList = list;
	}

	/*------------------------------*/
	/*  CREATE-CV用Boundary設定     */
	/*------------------------------*/
	public void setPGBoundary(int boundary)
	{
		m_PGBoundary = boundary;
		// For example, a boundary of 2 gives a KB value of 512.
		m_PGBoundaryKB = m_PGBoundary *256;
	}

	/*------------------------------*/
	/*  CREATE-CV用Boundary取得     */
	/*------------------------------*/
	public int getPGBoundary()
	{
		return m_PGBoundary;
	}

	/*------------------------------*/
	/*  CREATE-CV用Boundary取得(KB) */
	/*------------------------------*/
	public int getPGBoundaryKB()
	{
		return m_PGBoundaryKB;
	}


	/*------------------------------*/
	/*  サイズ指定OPEN-V作成機能    */
	/*------------------------------*/
	public int CreateOpenVforSizeCnt(String szNum, int iCU, String szLDEV, int allSize,
		int emuType, int SlotPos, int freeIndex,long iTotal)
	{
		RJCVSCreateCVInf CreateCVItem;
		int iRet;
		CreateCVItem = new RJCVSCreateCVInf();
		// Numbers the entry like CreateCVInf, widening the int size and slot position to the long
		// parameters of SetBaseData.
		iRet = m_CreateCVList.size()+1;
		CreateCVItem.SetBaseData(Integer.toString(iRet),szNum, iCU, szLDEV, allSize, emuType, SlotPos, freeIndex,iTotal);
		m_CreateCVList.add(CreateCVItem);
		return iRet;
	}

	public void createOpenVforSize()
	{
	}

	public void createOpenVforCnt()
	{
	}

	public void createOPENVDivision()
	{
	}

	public void createNotMuch()
	{
	}

	public void clearOPENV()
	{
	}

	public void removrOPENV()
	{
	}

	public void getOPENVCreateInf()
	{
	}

	/*--------------------------*/
	/*  CV作成情報へLDEV追加    */
	/*--------------------------*/
	public void addCVCreateInf(String szNo, RJCVSCreateCVInf cvsInf)
	{
		boolean bLoopFlg = true;

		// Appends the LDEV to the first entry whose number matches; an unknown number is ignored.
		for(int i=0; bLoopFlg==true && i<m_CreateCVList.size(); i++)
		{
			RJCVSCreateCVInf InfCls = (RJCVSCreateCVInf)m_CreateCVList.get(i);
			if(InfCls.m_szNo.equals(szNo)==true)
			{
				InfCls.addLDEV(cvsInf);
				bLoopFlg = false;
			}
		}
	}

	public void setLUSELDEVNo(String szNo, String[] sCUNo, String[] sDevNo)
	{
	}

	public int CreateCVInf(String szNo, int iCU, String szLDEV, long allSize,
		int emuType, long SlotPos, int freeIndex,int iSub,long iTotal)
	{
		RJCVSCreateCVInf CreateCVItem;
		int iRet;

		CreateCVItem = new RJCVSCreateCVInf();
		iRet = m_CreateCVList.size()+1;
		// The iSub argument is not passed on, so this overload stores the same data as the one
		// without it.
		CreateCVItem.SetBaseData(Integer.toString(iRet),szNo, iCU, szLDEV, allSize, emuType, SlotPos, freeIndex,iTotal);
		m_CreateCVList.add(CreateCVItem);
		return iRet;
	}

	/*--------------------------*/
	/*  OPENV Type設定          */
	/*--------------------------*/
	public void setOPENVType(int type)
	{
		m_OPENVType = type;
	}

	/*--------------------------*/
	/*  OPENV Type取得          */
	/*--------------------------*/
	public int getOPENVType()
	{
		return m_OPENVType;
	}

	/*--------------------------*/
	/*  ポジション設定があるか  */
	/*--------------------------*/
	public void setPosition(boolean set)
	{
		m_setPos = set;
	}

	/*--------------------------*/
	/*  ポジション設定があるか  */
	/*--------------------------*/
	public boolean getsetPosition()
	{
		return m_setPos;
	}

	/*--------------------------*/
	/*  ポジション設定処理      */
	/*--------------------------*/
	public void setPositionData()
	{
		// Does nothing unless setPosition(true) was called.
		if(getsetPosition()==true)
		{
			int i;
			ArrayList wklist = new ArrayList();
			ArrayList wklist2 = new ArrayList();
			RJCVSCreateCVInf cvsinf;
			RJCVSCreateCVInf cvsinf2;

			// Works on a copy, so removing processed entries does not alter m_CreateCVList itself.
			for(i=0; m_CreateCVList.size()>i; i++)
			{
				wklist.add(m_CreateCVList.get(i));
			}

			// 同じ空き領域に属するCVごとにまとめてポジションを設定する
			while(wklist.size()!=0)
			{
				wklist2.clear();
				// Takes the first remaining entry and gathers every remaining entry with the same
				// free index, so each free area is laid out in one setPosProc call, in list order.
				cvsinf = (RJCVSCreateCVInf)wklist.get(0);
				wklist2.add(cvsinf);

				for(i=1; wklist.size()>i; i++)
				{
					cvsinf2 = (RJCVSCreateCVInf)wklist.get(i);

					if(cvsinf.getFreeIndex()==cvsinf2.getFreeIndex())
					{
						wklist2.add(cvsinf2);
					}
				}

				setPosProc(wklist2);

				// Removes one entry per group member, each time the first one left with that free
				// index; since the group holds all of them, every entry of that free area leaves
				// the work list, and the loop ends once all areas are done.
				for(i=0; wklist2.size()>i; i++)
				{
					cvsinf = (RJCVSCreateCVInf)wklist2.get(i);

					for(int i2=0; wklist.size()>i2; i2++)
					{
						cvsinf2 = (RJCVSCreateCVInf)wklist.get(i2);

						if(cvsinf.m_FreeIndex==cvsinf2.m_FreeIndex)
						{
							wklist.remove(i2);
							break;
						}
					}
				}
			}
		}
	}

	/*------------------------------*/
	/*  サイズよりスロットサイズ取得  */
	/*------------------------------*/
	public long getSlotSize(long size, String szEType)
	{
		long lSize = size;
		// Emulation flag 3 selects a fixed unit of 48, or 256 for OPEN-V types; any other flag
		// uses the PG boundary from setPGBoundary.
		int iEType = m_DataChange.getEmuFlg(szEType);
		long lBoundary;
		if(iEType != 3)
		{
			lBoundary = getPGBoundary();
		}
		else
		{
			if(szEType.indexOf("OPEN-V")==-1)
			{
				lBoundary = 48;
			}
			else
			{
				lBoundary = 256;
			}
		}

		long f;
		long c;

		// Rounds up to whole units; for example, a size of 100 with unit 48 gives 2 remainder 4,
		// so 3.
		f = lSize % lBoundary;
		c = lSize / lBoundary;

		if(f!=0)
		{
			c++;
		}

		// Other types are scaled back to a multiple of the boundary; for example, size 100 with
		// boundary 96 gives 2 units and then 192. For flag 3 the unit count itself is returned.
		if(iEType != 3)
		{
			c *= lBoundary ;
		}

		System.out.println("SlotSize = "+ c);

		return c;
	}

	/*------------------------------*/
	/*  ポジション設定処理      */
	/*------------------------------*/
	public void setPosProc(ArrayList cvsgrp)
	{
		long basePos = 0;
		long wkbasePos = 0;
		RJCVSCreateCVInf cvsinf;
		RJCVSCreateCVInf cvsinf2;
		RJCVSInstallCVFreeInf FreeInf;

		if(cvsgrp.size()!=0)
		{
			cvsinf = (RJCVSCreateCVInf)cvsgrp.get(0);
			// The group's free area is found through the first entry's free index in the install
			// controller's free list, so SetInstallCVCtrl must have been called.
			FreeInf = (RJCVSInstallCVFreeInf)m_CVSInstallCVCtrl.m_FreeList.get(cvsinf.getFreeIndex());
			wkbasePos = (long)FreeInf.m_nPosition;

			basePos = wkbasePos;
			cvsinf.setSlotPos(basePos);

			// Lays the entries end to end from the area's start; for example, start 1000 with two
			// 100-sized flag-3 non-OPEN-V entries gives positions 1000 and 1003.
			for(int i=0; cvsgrp.size()>i; i++)
			{
				cvsinf2 = (RJCVSCreateCVInf)cvsgrp.get(i);
				cvsinf2.setSlotPos(basePos);

				basePos += getSlotSize(cvsinf2.m_AllSize, cvsinf2.m_szEType);
			}
		}
	}

	/*------------------------------*/
	/*  ノミナルVDEV設定 */
	/*------------------------------*/
	public void setNomVDEV(int dg, int pg, int vdev)
	{
		m_iDGNum = dg;
		m_iPGNum = pg;
		m_iVDEVNum = vdev;

		try
		{
			// The external flag is looked up from the DG/PG pair, and a SANRmiException leaves it
			// at 0.
			m_isExternal = PGNoConverter.toExGPID(m_iDGNum,m_iPGNum).IsExternal;
		}
		catch(SANRmiException se)
		{
			m_isExternal = 0;
		}
	}

	/*------------------------------*/
	/*  External判別 */
	/*------------------------------*/
	public int isExternal()
	{
		return m_isExternal;
	}

	/*------------------------------*/
	/*  Create CV作成方法設定 */
	/*------------------------------*/
	public void setMakeType(int type)
	{
		m_MakeType = type;
	}

	/*------------------------------*/
	/*  Create CV作成方法取得 */
	/*------------------------------*/
	public int getMakeType()
	{
		return m_MakeType;
	}

	/*------------------------------*/
	/*  フォーマットありセット処理 */
	/*------------------------------*/
	public void setLDEVFormat(CULDEVClass culdevcls,boolean f)
	{
		// Only the first request for a CU/LDEV pair is recorded; a repeat leaves both the list and
		// the operation code unchanged, and this rule applies to each setLDEV* method.
		if(isDataOn(culdevcls.nDeviceCU, culdevcls.nDeviceLDEV) == false)
		{
			m_iCVSFlg = 5;
			m_StchgList.add(setCULDEVCls(culdevcls,f));
		}
	}

	/*------------------------------*/
	/*  ボリューム閉塞セット処理 */
	/*------------------------------*/
	public void setLDEVBlockade(CULDEVClass culdevcls, boolean f)
	{
		if(isDataOn(culdevcls.nDeviceCU, culdevcls.nDeviceLDEV)==false)
		{
			m_iCVSFlg = 6;
			m_StchgList.add(setCULDEVCls(culdevcls,f));
		}
	}

	/*------------------------------*/
	/*  ボリューム復旧セット処理   */
	/*------------------------------*/
	public void setLDEVRestore(CULDEVClass culdevcls, boolean f)
	{
		if(isDataOn(culdevcls.nDeviceCU, culdevcls.nDeviceLDEV)==false)
		{
			m_iCVSFlg = 7;
			m_StchgList.add(setCULDEVCls(culdevcls,f));
		}
	}

	/*------------------------------*/
	/*  ボリューム細断セット処理 */
	/*------------------------------*/
	public void setLDEVShred(CULDEVClass culdevcls, boolean f)
	{
		if(isDataOn(culdevcls.nDeviceCU, culdevcls.nDeviceLDEV)==false)
		{
			m_iCVSFlg = 8;
			m_StchgList.add(setCULDEVCls(culdevcls,f));
		}
	}

	/*-----------------------------------*/
	/*  ボリュームコピー禁止セット処理   */
	/*-----------------------------------*/
	public void setLDEVCBW(CULDEVClass culdevcls, boolean f)
	{
		if(isDataOn(culdevcls.nDeviceCU, culdevcls.nDeviceLDEV)==false)
		{
			m_iCVSFlg = 10;
			m_StchgList.add(setCULDEVCls(culdevcls,f));
		}
	}

	/*-----------------------------------*/
	/*  ボリューム情報保持処理           */
	/*-----------------------------------*/
	private RJCVSCULDEVClass setCULDEVCls(CULDEVClass culdevcls, boolean f)
	{
		RJCVSCULDEVClass culdev = new RJCVSCULDEVClass();

		culdev.nDeviceCU = culdevcls.nDeviceCU;
		culdev.nDeviceLDEV = culdevcls.nDeviceLDEV;
		// Only the CU, the LDEV and the apply flag are carried into the stored record.
		culdev.bApplyON = f;

		return culdev;
	}

	/*-----------------------------------*/
	/*  ボリューム情報取得処理           */
	/*-----------------------------------*/
	public ArrayList getLDEVChangeList()
	{
		return m_StchgList;
	}

	/*-----------------------------------*/
	/*   ボリューム情報存在チェック      */
	/*-----------------------------------*/
	private boolean isDataOn(int cu, int ldev)
	{
		boolean ret = false;

		// Linear search of the recorded requests for the exact CU/LDEV pair.
		for(int i=0; m_StchgList.size()>i; i++)
		{
			CULDEVClass culdevcls = (CULDEVClass)m_StchgList.get(i);

			if((culdevcls.nDeviceCU==cu) && (culdevcls.nDeviceLDEV==ldev))
			{
				ret = true;
				break;
			}
		}

		return ret;
	}

	/*-----------------------------------*/
	/*   LPRコントローラーデータセット処理   */
	/*-----------------------------------*/
	public void setDataLPRControler(RJDataLPRControler cntl)
	{
		m_DataLPRControler = cntl;

		// The matagari flags are only ever raised here, never cleared; setLDEVM and setSSIDM can
		// change them afterwards.
		if((m_DataLPRControler.isAdministrator()==true)
			&& (m_DataLPRControler.getAllSLPR().length == 1))
		{
			m_LDEVMatagari = true;
			m_SSIDMatagari = true;
		}
	}

	/*-----------------------------------*/
	/*   LPRコントローラーデータ取得処理   */
	/*-----------------------------------*/
	public RJDataLPRControler getDataLPRControler()
	{
		return m_DataLPRControler;
	}

	/*-----------------------------------*/
	/*   アダム判別                      */
	/*-----------------------------------*/
	public boolean isAdministrator()
	{
		return m_DataLPRControler.isAdministrator();
	}

	/*-----------------------------------*/
	/*   PRMクラスセット処理             */
	/*-----------------------------------*/
	public void setPRMClass(PRMClass prmclass)
	{
		m_PRMClass = prmclass;
	}

	/*-----------------------------------*/
	/*   PRMクラス取得処理               */
	/*-----------------------------------*/
	public PRMClass getPRMClass()
	{
		return m_PRMClass;
	}

	/*-----------------------------------*/
	/*   LDEV-MATAGA存在チェック         */
	/*-----------------------------------*/
	public boolean isLDEVM()
	{
		return m_LDEVMatagari;
	}

	/*-----------------------------------*/
	/*   SSID-MATAGA存在チェック         */
	/*-----------------------------------*/
	public boolean isSSIDM()
	{
		return m_SSIDMatagari;
	}

	/*--------------------------------------*/
	/*   LDEV-MATAGA存在チェックセット処理   */
	/*--------------------------------------*/
	public void setLDEVM(boolean flg)
	{
		m_LDEVMatagari = flg;
	}

	/*--------------------------------------*/
	/*   SSID-MATAGA存在チェックセット処理   */
	/*--------------------------------------*/
	public void setSSIDM(boolean flg)
	{
		m_SSIDMatagari = flg;
	}

	/*---------------------------*/
	/*   使用可能SSIDリスト取得  */
	/*---------------------------*/
	public ArrayList getSSIDList()
	{
		ArrayList ssid = new ArrayList();
		StringBuffer szWk;

		// Without SSID-matagari, candidates come from the usable addresses of one SLPR: for an
		// administrator, the SLPR that owns the current DG/PG, otherwise the caller's own SLPR.
		if(isSSIDM() == false)
		{
			int[] Addr = null;

			if(isAdministrator() == true)
			{
				PRMSLPRClass prmslpr = getprmSLPRClass(m_iDGNum, m_iPGNum);
				Addr = m_DataLPRControler.getUsableSSIDAddress(prmslpr.nID);
				System.out.println("m_iDGNum:m_iPGNum" + m_iDGNum + ":" + m_iPGNum + "*** nID = " + prmslpr.nID);
			}
			else
			{
				Addr = m_DataLPRControler.getUsableSSIDAddress(m_DataLPRControler.getSLPR());
				System.out.println("getSLPR() = " + m_DataLPRControler.getSLPR());
			}

			for(int i=0; Addr.length>i; i++)
			{
				if(SSIDChk(Addr[i])==true)
				{
					// Formats each kept SSID as four upper-case hex digits padded with zeros; for
					// example, 0x1a becomes "001A".
					String str = Integer.toHexString(Addr[i]);
					szWk = new StringBuffer();

					for(int i2=0; i2<4-str.length(); i2++)
					{
						szWk.append("0");
					}

					szWk.append(str.toUpperCase());

					ssid.add(new String(""+szWk.toString()));
				}
			}
		}
		else
		{
			// With SSID-matagari, every value from 0x0004 to 0xfffe is tested instead of an SLPR
			// address list.
			for(int i=0x0004; i<=0xfffe; i++)
			{
				if(SSIDChk(i)==true)
				{
					String str = Integer.toHexString(i);
					szWk = new StringBuffer();

					for(int i2=0; i2<4-str.length(); i2++)
					{
						szWk.append("0");
					}

					szWk.append(str.toUpperCase());

					ssid.add(new String(""+szWk.toString()));
				}
			}
		}

		return ssid;
	}

	/*---------------------------*/
	/*   SLPRパーミッションクラス取得処理 */
	/*---------------------------*/
	public PRMSLPRClass getprmSLPRClass(int iDGNum, int iPGNum)
	{
		PRMSLPRClass prmslpr = null;

		// Searches SLPRs, then their CLPRs, then their disk addresses, and returns the first SLPR
		// holding the DG/PG pair, or null when none does; the flag checks after each loop stop the
		// outer loops once a match is found.
		for(int i=0; m_PRMClass.prmSLPRClass.length>i; i++)
		{
			for(int i2=0; m_PRMClass.prmSLPRClass[i].prmCLPRClass.length>i2; i2++)
			{

				for(int i3=0; m_PRMClass.prmSLPRClass[i].prmCLPRClass[i2].prmDiskAddress.length>i3; i3++)
				{
					if((m_PRMClass.prmSLPRClass[i].prmCLPRClass[i2].prmDiskAddress[i3].nDG == iDGNum)
						&& (m_PRMClass.prmSLPRClass[i].prmCLPRClass[i2].prmDiskAddress[i3].nPG == iPGNum))
					{
						prmslpr = m_PRMClass.prmSLPRClass[i];
						break;
					}
				}

				if(prmslpr != null)
				{
					break;
				}
			}

			if(prmslpr != null)
			{
				break;
			}
		}

		return prmslpr;
	}

	/*---------------------------*/
	/*   SSID重複チェック処理    */
	/*---------------------------*/
	private boolean SSIDChk(int iSSID)
	{
		boolean bRet;
		RJCVSSSIDCU SSID;
		int iSize1;
		int iSize2;

		// Returns false once the SSID matches a panel entry or an entry of m_SetSSIDList. The
		// m_SetSSIDList entries are compared once, whether or not any panel entry holds SSIDs.
		// SetSSIDInf must have been called first.
		bRet = true;
		iSize1 = GetSSIDInf().size();

		for(int i=0; i<iSize1; i++)
		{
			SSID = (RJCVSSSIDCU)GetSSIDInf().get(i);
			iSize2 = SSID.m_ArraySSIDInf.size();

			for(int i2=0; i2<iSize2; i2++)
			{
				if(iSSID == ((RJCVSSSIDInfo)SSID.m_ArraySSIDInf.get(i2)).m_iSSID)
				{
					bRet = false; break;
				}
			}
		}

		for(int i3=0; m_SetSSIDList.size()>i3; i3++)
		{
			if(iSSID == ((RJCVSSetSSIDInf)m_SetSSIDList.get(i3)).m_iSSID)
			{
				bRet = false; break;
			}
		}

		return bRet;
	}

	/*---------------------------*/
	/*   LPR数取得               */
	/*---------------------------*/
	public int getLPRCount()
	{
		int iRet;

		// A missing permission object or a missing SLPR array both count as a single LPR;
		// otherwise the count is the length of the SLPR array.
		if(m_PRMClass == null)
		{
			iRet = 1;
			System.out.println("********************** 1");
		}
		else if(m_PRMClass.prmSLPRClass == null)
		{
			iRet = 1;
			System.out.println("********************** 2");
		}
		else
		{
			iRet = m_PRMClass.prmSLPRClass.length;
			System.out.println("********************** 3");
		}

		return iRet;
	}

	/*---------------------------*/
	/*   GLPRナンバー取得処理    */
	/*---------------------------*/
	public int getGLPRNo()
	{
		return m_iGLPRNo;
	}

	/*---------------------------*/
	/*   GLPRナンバーセット処理  */
	/*---------------------------*/
	public void setGLPRNo(int gn)
	{
		m_iGLPRNo = gn;
	}
}
