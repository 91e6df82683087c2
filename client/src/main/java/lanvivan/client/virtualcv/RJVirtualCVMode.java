/*
 * Loads the storage data needed to list virtual volume groups and turns it into display and
 * request data for the screen. getData runs four requests in a fixed order, one at a time, through
 * the shared RJDataControl: LPR controller, CVS data, CU:LDEV data and all virtual PG data. It
 * then builds m_ModeList (PG entries holding VDEV and LDEV children), the SSID grid and CU:LDEV
 * usage in m_DetailData, and the free counts and VVOL flags. getData must succeed before the other
 * public methods, because it creates m_ModeList, m_DetailData and m_ApData. ApplySetData sends the
 * add or release request held in m_ApData, and selectApplyData folds the returned per-PG results
 * back into m_ModeList.
 */
package lanvivan.client.virtualcv;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLDEVID;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataLogPGInf;
import lanvivan.client.data.RJDataPGInf;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.client.data.RJDataSubSystem;
import lanvivan.client.data.RJDataVOL;
import lanvivan.client.data.RJDataVolInf;
import lanvivan.client.virtualcv.com.RJVirtualCVComUty;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;
import lanvivan.client.virtualcv.data.RJVirtualCVApplyData;
import lanvivan.client.virtualcv.data.RJVirtualCVDetail;
import lanvivan.client.virtualcv.data.RJVirtualCVLDEVInf;
import lanvivan.client.virtualcv.data.RJVirtualCVPGInf;
import lanvivan.client.virtualcv.data.RJVirtualCVSSIDCU;
import lanvivan.client.virtualcv.data.RJVirtualCVSSIDInfo;
import lanvivan.client.virtualcv.data.RJVirtualCVUsedCU;
import lanvivan.client.virtualcv.data.RJVirtualCVVDEVInf;
import lanvivan.serverex.data.CVSgetLDEVIDInfoDataClass;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_IN;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_OUT;
import lanvivan.serverex.data.PGNoFB4PG;
import lanvivan.serverex.data.QSAddVvol;
import lanvivan.serverex.data.QSReleseVvol;
import lanvivan.serverex.data.SetQSAddVvol;
import lanvivan.serverex.data.SetQSReleseVvol;

//***********************************************************
//	クラス名	：	RJVirtualCVMode
//	概要		：	各種データ管理及び処理
//***********************************************************
public class RJVirtualCVMode implements RJVirtualCVMacro
{
	//---------------------------------------------------
	// 各種参照クラス宣言
	//---------------------------------------------------
	//参照演算指示フラグ
	RJDataControlDoing	m_DataControlDoing;
	//保守情報
	RJDataChange		m_DataChange;
	//LPRコントローラ
	RJDataLPRControler	m_LPRCtl;

	/**
	 * Kept so that every later request, wait and status check in this class goes through the same
	 * data control object that the constructor received.
	 */
	RJDataControl		m_dataCtl;

	//---------------------------------------------------
	// 各種データクラス宣言
	//---------------------------------------------------
	//一覧表示の管理クラス
	ArrayList m_ModeList;
	//詳細データへのポインタ
	RJVirtualCVDetail	m_DetailData;
	//申請画面のデータへのポインタ
	RJVirtualCVApplyData 	m_ApData;

	//---------------------------------------------------
	// 各種オペレーションクラス宣言
	//---------------------------------------------------
	//仮想PG情報取得の入出力データ
	EXDgetAllVirtualPgInfo_IN input = new EXDgetAllVirtualPgInfo_IN();
	/**
	 * Null until the fourth request in getData succeeds; SetVolCount and SetVVolID read it, so
	 * they only work after that request.
	 */
	EXDgetAllVirtualPgInfo_OUT AllVirtualPgInfo;

	//***********************************************************
	//	メソッド名	：	RJVirtualCVMode
	//	概要		：	コンストラクタ
	//	備考		：	なし
	//***********************************************************
	public RJVirtualCVMode( RJDataControl dataCtl )
	{
		// The control-doing flag is cached here because waitCtl polls it before every request.
		m_DataControlDoing = dataCtl.getControlDoing();
		m_DataChange = dataCtl.getChangeTbl();
		m_dataCtl = dataCtl;
	}

	//***********************************************************
	//	メソッド名	：	getData
	//	概要		：	各種データの取得及び作成処理
	//	備考		：	なし
	//***********************************************************
	public boolean getData()
	{
		//一覧表示の管理クラスの作成
		m_ModeList = new ArrayList();
		//詳細データの管理クラスの作成
		m_DetailData = new RJVirtualCVDetail();
		//申請画面の管理クラスの作成
		m_ApData = new RJVirtualCVApplyData();
		// Stays true, because each failure path leaves getData early with false; by then the three
		// containers above have already been replaced with new, partly filled objects.
		boolean	res = true;




		//	LPR情報の取得
		ArrayList arLPR = new ArrayList();
		// Each request follows the same steps: wait until no other operation is running, issue the
		// request, wait for it to finish with waitDC, then treat a nonzero first end-status
		// element as failure.
		waitCtl();
		m_dataCtl.getLPRControler();
		m_dataCtl.waitDC();
		if( ((Integer)m_dataCtl.getEndStatus().get(0)).intValue()!=0 )
		{
			return false;
		}
		// Read later by setApplyData and LPRCtl, so both only return useful data after getData has
		// passed this point.
		m_LPRCtl = m_dataCtl.getLPRControlerData();





		// CVS情報取得
		waitCtl();
		m_dataCtl.getCV();
		m_dataCtl.waitDC();
		if( ((Integer)m_dataCtl.getEndStatus().get(0)).intValue()!=0 )
		{
			return false;
		}
		// Passed as a local to the Make methods rather than stored as a field.
		RJDataCVS	CVData = m_dataCtl.getCVSData();

		//	CUDEV情報の取得
		waitCtl();
		// The argument 3 is handed on to the data control unchanged.
		m_dataCtl.getCULDEVInfo( 3 );
		m_dataCtl.waitDC();
		if( ((Integer)m_dataCtl.getEndStatus().get(0)).intValue()!=0 )
		{
			return false;
		}
		RJDataCULDEV CULDEV = m_dataCtl.getCULDEVClass();

		//	EXGPGの情報の取得
		waitCtl();
		// Sends the shared input field as the request parameters; the result comes back separately
		// through getDataInfExData.
		m_dataCtl.getDataInfEx( input );
		m_dataCtl.waitDC();
		if( ((Integer)m_dataCtl.getEndStatus().get(0)).intValue()!=0 )
		{
			return false;
		}
		// The cast assumes the data control returns this output type for that request.
		AllVirtualPgInfo = (EXDgetAllVirtualPgInfo_OUT)m_dataCtl.getDataInfExData();

		//	EXPGの情報の作成
		MakePGData( CVData );
		//	SSID情報の作成
		MakeSSIDInf( CVData );
		//	CU:LDEVの一覧作成
		MakeCULDEV( CVData, CULDEV );
		//	VDEVの詳細データの作成
		MakePGDetaile( CULDEV );
		//	VVOL情報の作成
		SetVVolInf();




		// The builder calls above run in a fixed order: MakePGDetaile walks the entries that
		// MakePGData put in m_ModeList, and SetVVolInf needs AllVirtualPgInfo, which was fetched
		// just before them.
		return res;
	}

	//***********************************************************
	//	メソッド名	：	MakePGData
	//	概要		：	PGデータの作成処理
	//	備考		：	LUごとのデータを格納
	//***********************************************************
	private void MakePGData( RJDataCVS CVData )
	{
		// The input is nested four levels deep (volume group, PG, logical PG, volume), and each
		// level becomes one display level: PG entry, VDEV entry, LDEV entry.
		for( int jj = 0; jj < CVData.getVolList().size(); jj++ )
		{
			RJDataVOL VOLData = (RJDataVOL)CVData.getVolList().get(jj);

			for( int ii = 0; ii < VOLData.getPGList().size(); ii++ )
			{
				RJDataPGInf PGData = (RJDataPGInf)VOLData.getPGList().get(ii);

				//一覧形式のクラスを作成
				RJVirtualCVPGInf	PGInf = new RJVirtualCVPGInf();

				//VG番号の設定
				PGInf.iExgID = VOLData.getGroupNo();
				//PG番号の設定
				PGInf.iPGID  = PGData.getPGNo();

				// Only group numbers from 65 to 96 inclusive get a name built from getVVOLID;
				// every such PG also calls delPGMaxSize once. Any other group is named "-".
				if((PGInf.iExgID >= 65)&&(PGInf.iExgID <= 96))
				{
					PGInf.sPGName = " V " + Integer.toString(RJVirtualCVComUty.getVVOLID( PGInf.iExgID ,PGInf.iPGID ))+ " - " +Integer.toString(1);
					//定義可能VDEV領域を解放する
					m_DetailData.delPGMaxSize();
				}
				else
				{
					PGInf.sPGName = "-";
				}

				//情報の状態を設定
				PGInf.iCON     = 32;
				// Every new entry starts with delete flag 0; MakePGDetaile may raise it to 1
				// later.
				PGInf.Color    = 0;

				PGInf.setDelFlg(0);

				for( int kk = 0; kk < PGData.getLogPgVolInf().size(); kk++ )
				{
					RJDataLogPGInf LogData = (RJDataLogPGInf)PGData.getLogPgVolInf().get(kk);
					//VDEV名称
					RJVirtualCVVDEVInf	VDEVInf = new RJVirtualCVVDEVInf();

					VDEVInf.iVDEVNo   = LogData.getVDEVNo();

					// If getVVOLID returned 3 and the VDEV number is 5, the name becomes " V 3 - 1
					// - (5)"; for groups outside the range it becomes "- - (5)".
					VDEVInf.sVDEVName = PGInf.sPGName +" - ("+ LogData.getVDEVNo()+")";
					// Same iCON value that PGDataClr restores on each VDEV after a successful add.
					VDEVInf.iCON  = 30;

					for( int ll = 0; ll < LogData.getLogPgVolInf().size(); ll++ )
					{
						RJDataVolInf VolData = (RJDataVolInf)LogData.getLogPgVolInf().get(ll);
						//LDEV情報
						RJVirtualCVLDEVInf	LDEVInf = new RJVirtualCVLDEVInf();

						LDEVInf.iCU    = VolData.getCU();
						LDEVInf.iLDEV  = VolData.getLDEV();
						// These "-" values are placeholders; MakePGDetaile replaces them when it
						// finds the LDEV in the CU:LDEV data.
						LDEVInf.sStatus = "-";
						//CLPR
						LDEVInf.sCLPR     = "-";
						//属性
						LDEVInf.sOLD      = "-";
						//path
						LDEVInf.sPath     = "-";

						if((PGInf.iExgID >= 65)&&(PGInf.iExgID <= 96))
						{
							// Joins the CU and the LDEV, each rendered by RJComUty.itoh with width
							// 2, using ':'. Volumes in groups 65 to 96 also get the suffix " V ".
							LDEVInf.sCULDEVName = RJComUty.itoh( LDEVInf.iCU, 2 ) + ":" + RJComUty.itoh( LDEVInf.iLDEV, 2 )+" V ";
						}
						else
						{
							LDEVInf.sCULDEVName = RJComUty.itoh( LDEVInf.iCU, 2 ) + ":" + RJComUty.itoh( LDEVInf.iLDEV, 2 );
						}

						// Location status 1 and 2 take their capacity from getCapacity, and 2 also
						// adds " CVS" to the emulation. Status 3 takes its capacity from
						// getLocationSize and renames the entry "Free". Any other status sets only
						// iCON, so iCapacity keeps its initial value.
						switch( VolData.getLocationStatus() )
						{
							//既存LUN
							case 1:
								LDEVInf.sEMU        = VolData.getEmulationType();
								LDEVInf.iCON = 21;
								LDEVInf.iCapacity = VolData.getCapacity();
								break;
							//CVSLUN
							case 2:
								LDEVInf.sEMU        = VolData.getEmulationType()+ " CVS";
								LDEVInf.iCON = 34;
								LDEVInf.iCapacity = VolData.getCapacity();
								break;
							//Free領域
							case 3:
								// MakePGDetaile checks for this exact "Free" name to skip the LDEV
								// lookup, so the two strings must stay identical.
								LDEVInf.sCULDEVName     = "Free";
								LDEVInf.sEMU            = "-";
								LDEVInf.iCON = 33;
								LDEVInf.iCapacity = VolData.getLocationSize();
								break;
							default:
								LDEVInf.iCON = 21;
								break;
						}

						// Runs after the switch, so the text always matches the capacity chosen by
						// the matching case.
						LDEVInf.sCapacity = RJVirtualCVComUty.chgiKB_sMB( LDEVInf.iCapacity );
						LDEVInf.Color       = 0;
						VDEVInf.m_LDEVList.add( LDEVInf );
					}
					PGInf.m_VDEVList.add( VDEVInf );
				}
				m_ModeList.add( PGInf );
			}
		}
	}

	//***********************************************************
	//	メソッド名	：	setExgID
	//	概要		：	使用しているVG番号の設定処理
	//	備考		：	なし
	//***********************************************************
	private void setExgID( boolean ExgId[] )
	{
		// Stores the per-ID flag array built by SetVVolID in the detail data.
		m_DetailData.m_ExgList = ExgId;
	}

	//***********************************************************
	//	メソッド名	：	MakeSSIDInf
	//	概要		：	SSIDデータの作成処理
	//	備考		：	なし
	//***********************************************************
	private void MakeSSIDInf( RJDataCVS CVData )
	{
		int iTmp = 0;
		RJDataSubSystem SubData = CVData.getSubSystem();
		//------------------------------------------------------------
		// 制約から、SSIDの作成を行う数の選択
		//		SUBSIDサイズによる処理の変化
		//				64		⇒　4個
		//				128	⇒　2個
		//				256	⇒　1個
		//		CU数による処理の変化
		//				64		⇒　Maxから表示作成
		//---------------------------------------------------------------
		int iProSet = 0;
		// The boundary is the number of LDEVs in one SSID range, and iProSet is how many ranges
		// one CU has: 64×4, 128×2 and 256×1 all cover 256 LDEVs. A boundary other than these three
		// leaves iProSet at 0, so each CU gets no ranges.
		switch( SubData.getBoundary() )
		{
			case 64:
				iProSet = 4;
				break;
			case 128:
				iProSet = 2;
				break;
			case 256:
				iProSet = 1;
				break;
		}

		ArrayList ArraySSID = null;
		// Ranges are appended straight into the detail object's list, so getData must have created
		// a new RJVirtualCVDetail first.
		ArraySSID = m_DetailData.m_SSIDList;
		//---------------------------------------------------------------
		// 一覧表示クラスの作成
		//---------------------------------------------------------------
		//	まず行う数の作成
		for( int jj = 0; jj < 64; jj++ )
		{
			//CU
			RJVirtualCVSSIDCU	SSIDCU = new RJVirtualCVSSIDCU();
			// Builds one entry for each CU number from 0 to 63, in order, whether or not that CU
			// appears in the subsystem data.
			SSIDCU.iCUNum    = jj;
			SSIDCU.sCUNum    = "CU " + RJComUty.itoh( jj, 2 );

			for( int ii = 0; ii < iProSet; ii++ )
			{
				RJVirtualCVSSIDInfo SSIDInf = new RJVirtualCVSSIDInfo();
				// For boundary 128, range 0 covers LDEVs 0 to 127 and range 1 covers 128 to 255.
				SSIDInf.iStartLDEV = ii * SubData.getBoundary();
				SSIDInf.iEndLDEV   = SSIDInf.iStartLDEV + (SubData.getBoundary() -1);

				String StartLdev = RJComUty.itoh( SSIDInf.iStartLDEV, 2 );
				String EndLdev   = RJComUty.itoh( SSIDInf.iEndLDEV, 2 );
				//SSIDも未定
				SSIDInf.sSSID      = StartLdev+"-"+ EndLdev + "(" + "---" + ")";

				SSIDCU.m_ArraySSIDInf.add( SSIDInf );
			}

			ArraySSID.add( SSIDCU );
		}
		//---------------------------------------------------------------
		// SSIDの一覧作成処理が終わった後に、SSIDのSubSystemID設定
		//	1)取得したSSIDリストの数が0の場合
		//	　設定作業を完了させる。
		//  2)SSIDリストの数が0ではない場合
		//	　各CUボックスの中から得られたSSIDの各CUに対するSSIDの
		//	　設定状態を確認しながら、同一のSSIDRangeの場合に設定して
		//	　いく。
		//---------------------------------------------------------------
		for( int jj =0; jj < 64; jj++ )
		{
			// get(jj) assumes the list position equals the CU number, which holds because the
			// first pass added CUs 0 to 63 in order into the list.
			RJVirtualCVSSIDCU SSIDCU = (RJVirtualCVSSIDCU)ArraySSID.get(jj);
			for( int kk =0 ; kk < SubData.getCUSSIDList().size(); kk++ )
			{
				RJDataSSIDCU CUSSIDData = (RJDataSSIDCU)SubData.getCUSSIDList().get(kk);

				// Only the first subsystem entry for a CU is used, because the kk loop breaks
				// after handling it.
				if( CUSSIDData.getCU() == SSIDCU.iCUNum )
				{
					for( int ll =0 ; ll < SSIDCU.m_ArraySSIDInf.size(); ll++ )
					{
						RJVirtualCVSSIDInfo SSIDInf = (RJVirtualCVSSIDInfo)SSIDCU.m_ArraySSIDInf.get(ll);
						for( int mm=0; mm < CUSSIDData.getSubSystemList().size(); mm++ )
						{
							RJDataSSIDInfo SSIDData = (RJDataSSIDInfo)CUSSIDData.getSubSystemList().get(mm);
							// A reported range is applied only when both its start and its end
							// equal a grid range exactly; a range with other bounds is ignored.
							if( (SSIDInf.iStartLDEV ==  SSIDData.getStartLDEV())&&
								(SSIDInf.iEndLDEV == SSIDData.getEndLDEV()) )
							{
								String StartLdev  = RJComUty.itoh( SSIDData.getStartLDEV(), 2 );
								String EndLdev    = RJComUty.itoh( SSIDData.getEndLDEV(), 2 );
								String strSSID = "";
								// Subsystem ID 0 is shown as "---"; any other ID is rendered by
								// itoh with width 4. iSSID receives the raw value in both cases.
								if( SSIDData.getSubSystemID() == 0 )
								{
									strSSID = "---";
								}
								else
								{
									strSSID = RJComUty.itoh( SSIDData.getSubSystemID(), 4 );
								}
								SSIDInf.iSSID = SSIDData.getSubSystemID() ;
								SSIDInf.sSSID = StartLdev +"-"+ EndLdev + "(" + strSSID + ")";
								break;//mm
							}
						}
					}
					break;//kk
				}
			}
		}

		//SSID状態設定
		setChkSSIDList( CVData );
	}

	//***********************************************************
	//	メソッド名	：	setChkSSIDList
	//	概要		：	SSIDの有効無効設定
	//	備考		：	なし
	//***********************************************************
	private void setChkSSIDList( RJDataCVS CVSData )
	{
		// The array is indexed directly by subsystem ID, so its size limits which IDs can be
		// marked.
		boolean bChkSSIDList[] = new boolean[65535];
		for( int jj =0; jj < bChkSSIDList.length; jj++ )
		{
			bChkSSIDList[jj] = false;
		}
		RJDataSubSystem SubData = CVSData.getSubSystem();
		for( int ii =0; ii < SubData.getCUSSIDList().size(); ii++ )
		{
			RJDataSSIDCU CUSSIDData = (RJDataSSIDCU)SubData.getCUSSIDList().get(ii);
			for( int jj=0; jj < CUSSIDData.getSubSystemList().size(); jj++ )
			{
				RJDataSSIDInfo SSIDData = (RJDataSSIDInfo)CUSSIDData.getSubSystemList().get(jj);

				// ID 0 is never marked, which matches MakeSSIDInf showing ID 0 as "---".
				if( SSIDData.getSubSystemID() != 0 )
				{
					bChkSSIDList[SSIDData.getSubSystemID()] = true;
					// Writes each marked ID to standard output.
					System.out.println("SSIDData.getSubSystemID() = "+SSIDData.getSubSystemID() );
				}
			}
		}
		m_DetailData.m_bSSIDList = bChkSSIDList;
	}


	//***********************************************************
	//	メソッド名	：	MakeCULDEV
	//	概要		：	CU:LDEV情報の作成処理
	//	備考		：	なし
	//***********************************************************
	private void MakeCULDEV( RJDataCVS CVSData ,RJDataCULDEV CULDEVData )
	{
		//---------------------------------------------------------------
		// CVS LUNはデータに移さない
		//---------------------------------------------------------------
		ArrayList LDEVList = new ArrayList();

		//CVS LUNの情報を仮に取得(表示は行わない)
		for( int jj =0 ; jj < CULDEVData.getCUList().size(); jj++ )
		{
			// Records every LDEV under each CU, plus each LUSE member listed under it, with the
			// type code from chkEmuType.
			RJDataCU CUData = (RJDataCU)CULDEVData.getCUList().get(jj);

			for( int ii = 0; ii < CUData.getLDEVList().size(); ii++ )
			{
				RJDataLDEV LDEVData = (RJDataLDEV)CUData.getLDEVList().get(ii);

				RJVirtualCVUsedCU	UsedData = new RJVirtualCVUsedCU();
				UsedData.iCU   = LDEVData.getCU();
				UsedData.iLDEV = LDEVData.getLDEV();
				UsedData.iType = chkEmuType(m_dataCtl, LDEVData.getEmulation() );
				m_DetailData.m_CULDEVList.add( UsedData );


				for( int kk = 0; kk < LDEVData.getLUSEList().size(); kk++ )
				{
					RJDataLDEV LUSEData = (RJDataLDEV)LDEVData.getLUSEList().get(kk);
					RJVirtualCVUsedCU	UsedData2 = new RJVirtualCVUsedCU();

					UsedData2.iCU   = LUSEData.getCU();
					UsedData2.iLDEV = LUSEData.getLDEV();
					UsedData2.iType = chkEmuType(m_dataCtl, LUSEData.getEmulation() );

					m_DetailData.m_CULDEVList.add( UsedData2 );
				}

			}
		}

		//---------------------------------------------------------------
		// レイド内LUも取得する
		//---------------------------------------------------------------
		ArrayList LDEVIDList = CVSData.getLDEVIDList();
		// The second source adds LDEVs from the CVS LDEVID tables. A slot whose nLDEVID is -1 is
		// recorded under its array index as the LDEV number, with type 0.
		for( int ii = 0; ii < LDEVIDList.size(); ii++ )
		{
			RJDataLDEVID LDEVID = (RJDataLDEVID)LDEVIDList.get(ii);
			CVSgetLDEVIDInfoDataClass[] test =  LDEVID.getLDEVID().cvsLDEVIDDataClass;
			for( int jj = 0;jj < test.length; jj++ )
			{
				if( test[jj].nLDEVID == -1 )
				{
					RJVirtualCVUsedCU	UsedData = new RJVirtualCVUsedCU();
					UsedData.iCU   = LDEVID.getCU();
					// Only CUs below 0x40, that is 0 to 63, are added; this matches the 64 CUs in
					// the SSID grid.
					if( UsedData.iCU < 0x40 )
					{
						UsedData.iLDEV = jj;
						UsedData.iType = 0;
						m_DetailData.m_CULDEVList.add( UsedData );
					}
				}
			}

		}





	}

	//***********************************************************
	//	メソッド名	：	MakePGDetaile
	//	概要		：	PGの詳細データ作成処理
	//	備考		：	なし
	//***********************************************************
	private void MakePGDetaile( RJDataCULDEV CULDEV )
	{
		// Walks the PG, VDEV and LDEV tree that MakePGData built and adds details from the CU:LDEV
		// data. An LDEV that getDataLDEV cannot find keeps its "-" placeholders.
		for( int ii = 0; ii < m_ModeList.size(); ii++ )
		{
			RJVirtualCVPGInf PGData= (RJVirtualCVPGInf)m_ModeList.get(ii);

			for( int jj = 0; jj < PGData.m_VDEVList.size(); jj++ )
			{
				RJVirtualCVVDEVInf VDEVData= (RJVirtualCVVDEVInf)PGData.m_VDEVList.get(jj);

				for( int kk = 0; kk < VDEVData.m_LDEVList.size(); kk++ )
				{
					RJVirtualCVLDEVInf LDEVData= (RJVirtualCVLDEVInf)VDEVData.m_LDEVList.get(kk);
					if(!LDEVData.sCULDEVName.equals( "Free" ))
					{
						RJDataLDEV RJLDEVData = CULDEV.getDataLDEV( LDEVData.iCU, LDEVData.iLDEV );
						if( RJLDEVData != null )
						{
							// An LUSE value other than 1 marks the PG with delete flag 1 and gives
							// the LDEV iCON 22.
							if( RJLDEVData.getLUSEInf() != 1 )
							{
								PGData.setDelFlg(1);
								//拡張部で使用しているLUは解放出来ない
								LDEVData.iCON = 22;
							}

							String Path = "";
							// A duplicate path count above 0 also sets the delete flag and shows
							// the count. Otherwise sPath becomes an empty string, replacing the
							// "-" placeholder.
							if( RJLDEVData.getDupPathCnt() > 0 )
							{
								PGData.setDelFlg(1);
								Path = Integer.toString( RJLDEVData.getDupPathCnt() );
							}
							LDEVData.sPath = Path;

							//取得
							LDEVData.sCLPR = RJComUty.itoa( RJLDEVData.getCLPR(), 2 ) +":"+RJLDEVData.getCLPRName();
							// The guard byte is masked to bits 7, 6, 1 and 0 before it is mapped.
							// Any text other than READ_WRITE sets the delete flag, so any of the
							// three checks here can set it.
							LDEVData.sOLD = GuardAttr_Str( (byte)( RJLDEVData.getLDEVGuardInf() & 0xc3) );
							if( !LDEVData.sOLD.equals( RJVirtualCVGuidance.READ_WRITE.getGuidance() ))
							{
								PGData.setDelFlg(1);
							}
							LDEVData.sStatus = getLdevStatus( RJLDEVData.getLDEVStatus() );
						}
					}
				}
			}
		}
	}
	//***********************************************************
	//	メソッド名	：	getLDEVInf
	//	概要		：	LDEVの取得処理
	//	備考		：	なし
	//***********************************************************
	private RJDataLDEV getLDEVInf( RJVirtualCVLDEVInf TarLDEV ,RJDataCULDEV CULDEVData,RJVirtualCVPGInf PGData )
	{
		// Looks up the target LDEV and marks the PG when the LDEV takes part in LUSE. Inside the
		// matching CU it checks each LDEV and then its LUSE members by LDEV number only; under
		// other CUs it compares both CU and LDEV against the LUSE members. It returns null when
		// nothing matches.
		RJDataLDEV LDEVData =null ;
		for( int jj = 0;jj < CULDEVData.getCUList().size(); jj++ )
		{
			RJDataCU CUData = (RJDataCU)CULDEVData.getCUList().get(jj);
			if( TarLDEV.iCU == CUData.getCU() )
			{
				for( int ii = 0; ii < CUData.getLDEVList().size(); ii++ )
				{
					LDEVData = (RJDataLDEV)CUData.getLDEVList().get(ii);
					if( TarLDEV.iLDEV == LDEVData.getLDEV() )
					{
						// A matched head LDEV that has LUSE members sets delete flag 1 and iCON
						// 22, just like a match on a member.
						if( LDEVData.getLUSEList().size() > 0 )
						{
							PGData.setDelFlg(1);
							//拡張部で使用しているLUは解放出来ない
							TarLDEV.iCON = 22;
						}
						return LDEVData;
					}
					if( LDEVData.getLUSEList().size() > 0 )
					{
						for( int kk = 0; kk < LDEVData.getLUSEList().size(); kk++ )
						{
							RJDataLDEV LUSEData = (RJDataLDEV)LDEVData.getLUSEList().get(kk);
							if( TarLDEV.iLDEV == LUSEData.getLDEV() )
							{
								PGData.setDelFlg(1);
								//拡張部で使用しているLUは解放出来ない
								TarLDEV.iCON = 22;
								return LUSEData;
							}
						}
					}
				}
			}
			else
			{
				for( int ii = 0; ii < CUData.getLDEVList().size(); ii++ )
				{
					LDEVData = (RJDataLDEV)CUData.getLDEVList().get(ii);
					if( LDEVData.getLUSEList().size() > 0 )
					{
						for( int kk = 0; kk < LDEVData.getLUSEList().size(); kk++ )
						{
							RJDataLDEV LUSEData = (RJDataLDEV)LDEVData.getLUSEList().get(kk);
							if(( TarLDEV.iCU == LUSEData.getCU() ) &&
							   ( TarLDEV.iLDEV == LUSEData.getLDEV()))
							{
								PGData.setDelFlg(1);
								//拡張部で使用しているLUは解放出来ない
								TarLDEV.iCON = 22;
								return LUSEData;
							}
						}
					}
				}
			}
		}

		return null;
	}

	//***********************************************************
	//	メソッド名	：	getLdevStatus
	//	概要		：	LDEV STATUSの取得処理
	//	備考		：	なし
	//***********************************************************
	public String getLdevStatus( int iStatus )
	{
		// Maps status codes 1 to 7 and 101 to guidance text; any other code gives an empty string.
		String Status = "";
		switch( iStatus )
		{
			case 1:
				Status = RJVirtualCVGuidance.COM_NORMAL.getGuidance();
				break;
			case 2:
				Status = RJVirtualCVGuidance.COM_FAILED.getGuidance();
				break;
			case 3:
				Status = RJVirtualCVGuidance.COM_FORMAT.getGuidance();
				break;
			case 4:
				Status = RJVirtualCVGuidance.COM_CORRECT.getGuidance();
				break;
			case 5:
				Status = RJVirtualCVGuidance.COM_COPYING.getGuidance();
				break;
			case 6:
				Status = RJVirtualCVGuidance.COM_UNKNOWN.getGuidance();
				break;
			case 7:
				Status = RJVirtualCVGuidance.COM_READ_ONLY.getGuidance();
				break;
			case 101:
				Status = RJVirtualCVGuidance.COM_SHURED.getGuidance();
				break;
		}
		return Status;
	}

	//***********************************************************
	//	メソッド名	：	GuardAttr_Str
	//	概要		：	属性データの取得処理
	//	備考		：	なし
	//***********************************************************
	public static String GuardAttr_Str( byte cLDEVGuardInf )
	{
		String resStr = "";
		// Masks again, so callers may pass the raw guard byte. For example 0xC4 & 0xC3 gives 0xC0,
		// which maps to S_READ_WRITE. The case labels are cast to byte because values such as 0xC0
		// fall outside the signed byte range as int literals.
		switch( (byte)( cLDEVGuardInf & 0xC3 ) )
		{
			case (byte)0xC0:
				resStr = RJVirtualCVGuidance.S_READ_WRITE.getGuidance();
				break;
			case (byte)0xC1:
				resStr = RJVirtualCVGuidance.S_PROTECT.getGuidance();
				break;
			case (byte)0xC2:
				resStr = RJVirtualCVGuidance.S_READ_ONLY.getGuidance();
				break;
			case (byte)0x80:
				resStr = RJVirtualCVGuidance.READ_WRITE.getGuidance();
				break;
			case (byte)0x81:
				resStr = RJVirtualCVGuidance.PROTECT.getGuidance();
				break;
			case (byte)0x82:
				resStr = RJVirtualCVGuidance.READ_ONLY.getGuidance();
				break;
			default:
				resStr= "-";
				break;
        	}
		return resStr;
	}

	//***********************************************************
	//	メソッド名	：	chkEmuType
	//	概要		：	エミュレーションタイプの取得
	//	備考		：	なし
	//***********************************************************
	public static int chkEmuType( RJDataControl dataCtl, String EMU )
	{
		// getEMode result 1 gives type 2, and result 3 gives type 1, except that "OPEN-V" gives 0.
		// Every other result leaves type 0.
		int EType = 0;
		switch( RJComUty.getEMode( dataCtl, EMU ))
		{
			case 1:
				EType = 2;
				break;
			case 3:
				//OpenVだけ特別扱い
				if( EMU.equals( "OPEN-V" ) )
				{
					EType = 0;
				}
				else
				{
					EType = 1;
				}
				break;
		}
		return EType;
	}

	//***********************************************************
	//	メソッド名	：	waitCtl
	//	概要		：	DataControlの状態チェック処理
	//	備考		：	なし
	//***********************************************************
	public void waitCtl()
	{
		// Polls every 5 ms while the control-doing flag is set. Any exception from sleep, such as
		// an interrupt, ends the wait early instead of looping.
		while( m_DataControlDoing.getDoing() )
		{
			try
			{
				Thread.sleep( 5 );
			}catch( Exception e ){break;}
		}
	}

	//***********************************************************
	//	メソッド名	：	SetData
	//	概要		：	データ設定処理
	//	備考		：	なし
	//***********************************************************
	public void SetData( RJVirtualCVPGInf SetData )
	{
		// Keeps m_ModeList sorted by the getFB4ANDPGSTRING key. With keys [10, 20, 30], a new
		// entry with key 20 goes in before 30 at index 2, so an equal key goes after the existing
		// entries. If no key is larger, the entry is appended at the end.
		int iTmpStr = RJVirtualCVComUty.getFB4ANDPGSTRING( SetData );
		for( int ii = 0; ii < m_ModeList.size(); ii++ )
		{
			RJVirtualCVPGInf	Data = (RJVirtualCVPGInf)m_ModeList.get(ii);
			int iTmpStr2 = RJVirtualCVComUty.getFB4ANDPGSTRING( Data );

			if( iTmpStr < iTmpStr2 )
			{
				m_ModeList.add( ii, SetData );
				return;
			}
		}
		m_ModeList.add( SetData );
	}

	public void setApplyData( RJVirtualCVPGInf PGData )
	{
		// Registers the PG for an add request, together with the SSID ranges and the LPR
		// controller data from getData.
		m_ApData.AddLUApplyData( PGData, m_DetailData.m_SSIDList ,m_LPRCtl);
	}

	public void delApplyData( RJVirtualCVPGInf DelData )
	{
		// A pending request is identified only by its volume group number and PG number.
		int iVolGroup = DelData.iExgID;
		int iPGID     = DelData.iPGID;
		m_ApData.delLUApplyData( iVolGroup,iPGID );
	}

	public RJVirtualCVDetail getDetail()
	{
		return m_DetailData;
	}

	public RJVirtualCVApplyData getApplyData()
	{
		return m_ApData;
	}

	public RJDataLPRControler LPRCtl()
	{
		return m_LPRCtl;
	}

	public void ApplySetData()
	{
		// Clears the data control's apply list first. Mode 1 then builds an add request and mode 2
		// a release request; either is sent through setObject only if it holds at least one entry.
		// Any other mode sends nothing.
		m_dataCtl.getApplyData().clear();
		SetQSAddVvol setqsaddvvol;
		SetQSReleseVvol setqsreleasevvol;
		switch( m_ApData.m_SetData )
		{
			case 1:
				setqsaddvvol = m_ApData.setApplyData( m_dataCtl );
				if( setqsaddvvol.qsaddvvol.length > 0 )
				{
					m_dataCtl.setObject( setqsaddvvol );
				}
				break;
			case 2:
				setqsreleasevvol = m_ApData.DelApplyData( m_dataCtl );
				if( setqsreleasevvol.qsrelesevvol.length > 0 )
				{
					m_dataCtl.setObject( setqsreleasevvol );
				}
				break;
			default:
				break;
		}
	}

	public void selectApplyData(Object Retobj)
	{
		SetQSAddVvol setqsaddvvol;
		SetQSReleseVvol setqsreleasevvol;
		// Retobj must be the request type that matches m_SetData, or the cast fails with a
		// ClassCastException.
		switch( m_ApData.m_SetData )
		{
			case 1:
				setqsaddvvol = (SetQSAddVvol)Retobj;
				for( int ii = 0; ii < setqsaddvvol.qsaddvvol.length; ii++ )
				{
					QSAddVvol addvvol = setqsaddvvol.qsaddvvol[ii];
					int iVG = addvvol.nExGroupID;
					int iPG = addvvol.nExtPGroupID;

					// Only entries with nError 0 reset their display colors; every entry,
					// including failed ones, still goes on to m_ApData.selectApplyData.
					if( setqsaddvvol.qsaddvvol[ii].nError == 0 )
					{
						PGDataClr( iVG, iPG );
					}
				}

				m_ApData.selectApplyData( setqsaddvvol );
				break;
			case 2:
				setqsreleasevvol = (SetQSReleseVvol)Retobj;
				for( int ii = 0; ii < setqsreleasevvol.qsrelesevvol.length; ii++ )
				{
					QSReleseVvol releasevvol = setqsreleasevvol.qsrelesevvol[ii];
					int iVG = releasevvol.nExGroupID;
					int iPG = releasevvol.nExtPGroupID;

					if( setqsreleasevvol.qsrelesevvol[ii].nError == 0 )
					{
						// Each successful release removes its PG entry from the list.
						PGDataDelete( iVG, iPG );
					}
				}
				m_ApData.selectApplyData( setqsreleasevvol );
				break;
			default:
				break;
		}
	}

	private void PGDataClr( int iVG, int iPG )
	{
		// Sets Color to 0 on the PG and on all its VDEVs and LDEVs, and sets VDEV iCON back to 30.
		// The scan stops at the first matching entry that has VDEVs; a matching entry without
		// VDEVs lets it continue to later matches.
		for( int ii = 0; ii < m_ModeList.size(); ii++ )
		{
			RJVirtualCVPGInf Data = (RJVirtualCVPGInf)m_ModeList.get(ii);

			if((Data.iExgID == iVG)&&(Data.iPGID == iPG) )
			{
				Data.Color = 0;
				for( int jj = 0;jj < Data.m_VDEVList.size();jj++)
				{
					RJVirtualCVVDEVInf VDEVData = (RJVirtualCVVDEVInf)Data.m_VDEVList.get(jj);
					VDEVData.Color = 0;
					VDEVData.iCON  = 30;
					for( int kk = 0; kk < VDEVData.m_LDEVList.size();kk++)
					{
						RJVirtualCVLDEVInf LDEVData = (RJVirtualCVLDEVInf)VDEVData.m_LDEVList.get(kk);
						LDEVData.Color = 0;
					}
				}
				if( Data.m_VDEVList.size() > 0 )
				{
					return;
				}
			}
		}
		return;
	}

	private void PGDataDelete( int iVG, int iPG )
	{
		for( int ii = 0; ii < m_ModeList.size(); ii++ )
		{
			RJVirtualCVPGInf Data = (RJVirtualCVPGInf)m_ModeList.get(ii);

			if((Data.iExgID == iVG)&&(Data.iPGID == iPG) )
			{
				// Only the first matching entry is removed. Returning right away avoids the index
				// shift that remove causes.
				m_ModeList.remove(ii);
				return;
			}
		}
		return;
	}

	//***********************************************************
	//	メソッド名	：	SetVVolInf
	//	概要		：	VVOL情報の設定
	//	備考		：	なし
	//***********************************************************
	private void SetVVolInf()
	{
		//VVOLの数を設定
		SetVolCount();
		//VV取得
		setExgID( SetVVolID() );
	}

	//***********************************************************
	//	メソッド名	：	SetVolCount
	//	概要		：	VOLの数を設定
	//	備考		：	なし
	//***********************************************************
	private void SetVolCount()
	{
		//PG数
		int iPGUsed = AllVirtualPgInfo.getNumOfTotalVvolGroup();
		// Both free counts are 8192 minus the number in use. For example, 100 groups in use leave
		// 8092 for set_iMax_PGSetSize.
		int TotalValue = 8192;
		int iPGFree = TotalValue - iPGUsed;
		//PGのトータル数をセット
		m_DetailData.set_iMax_PGSetSize( iPGFree );
		//set数
		iPGUsed = AllVirtualPgInfo.getNumOfTotalLdevInVvolGroup();
		// The same subtraction is applied to the LDEVs in use, and the result becomes the maximum
		// that can be set at once.
		iPGFree = TotalValue - iPGUsed;
		//一度に設定出来るvdevsizeをセット
		m_DetailData.set_iMax_SetSize( iPGFree );
	}

	//***********************************************************
	//	メソッド名	：	SetVVolID
	//	概要		：	VVOLIDの設定
	//	備考		：	なし
	//***********************************************************
	private boolean[] SetVVolID()
	{
		//VVOLID
		PGNoFB4PG[] iVolID = AllVirtualPgInfo.getAllVvolGroupFb4Pg();
		// Each FB4 and PG pair is turned by getVVOLID into a 1-based ID whose flag is set at
		// position ID-1, so ID 1 sets element 0. IDs that were not reported stay false.
		boolean[] bVolID = new boolean[8192];
		for( int jj = 0; jj < iVolID.length; jj++ )
		{
			int iVG   = iVolID[jj].nFB4;
			int iPG   = iVolID[jj].nPG;
			int iVVG = RJVirtualCVComUty.getVVOLID( iVG,iPG );
			bVolID[iVVG-1] = true;
		}
		return bVolID;
	}
}
