package lanvivan.client.cv;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataDVInfo;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataLogPGInf;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPGInf;
import lanvivan.client.data.RJDataVOL;
import lanvivan.client.data.RJDataVolInf;
import lanvivan.serverex.data.PRMClass;

/**
 * <p>CVSのパネルコンポーネントです。
 * 
 * <p>RJComPanel を継承して作成されています。
 */

public class RJCVSPanel extends RJComPanel implements RJCVSMacro
{
	// 選択されたノード名を保持
	private String m_SelNodeName = new String();
	private boolean m_CvsEdtFlg;						// CVS編集有無
	private ArrayList m_ArrayVolInit;					// ボリュームの作成方法

	RJCVSInstallCVSub m_CVSInstallCVSub = null;

	RJCVSVolInitSub1LDEV m_CVSVolInitSub1LDEV = null;	// Volume Initializaition ('LDEV' tab)
	RJCVSVolInitSub2SSID m_CVSVolInitSub2SSID = null;	// Volume Initializaition ('SSID' tab)
	RJCVSVolInitSub3Result m_CVSVolInitSub3Result = null;// Volume Initializaition ('Result' tab)
	
	Frame m_topclass = null;

	RJComDnDTree m_Tree = new RJComDnDTree();
	
	RJDataCVS m_DataCVS;
	RJCVSCreateCVData m_CVSCreateCVData;
	RJCVSInstallCVCtrl m_CVSInstallCVCtrl;
	RJCVSGuidance guid;
	
	ArrayList m_SetArray = new ArrayList();
	int m_BakEmu;
	RJDataCULDEV m_DataCULDEV;
	TreePath PopSelPath;
	boolean m_bMakeType;
	RJDataLPRControler m_DataLPRControler;
	PRMClass m_PRMClass;
	int m_GLPRNo = 0;
	int m_VVOL_Count = 0;

	/**
	 * Handles Volume Initialization for the VDEV node picked from the tree's popup menu. It
	 * fetches the VDEV's DV info, builds the list of volumes to create, checks the LDEV and VVOL
	 * limits, then runs the dialog screens until one returns a closing value.
	 */
	void MenuVolInit_actionPerformed(ActionEvent e) {
		
		m_CVSCreateCVData.SetDataCVS(m_DataCVS);
		m_SelNodeName = m_Tree.getItemStr(PopSelPath);

		m_CVSCreateCVData.SetVDEV(m_SelNodeName);
		setTreeNode(m_SelNodeName);
		MakeOPENVviFreeInf(this.m_SelNodeName);
		m_CVSCreateCVData.SetInstallCVCtrl(m_CVSInstallCVCtrl);
		m_CVSCreateCVData.setDataLPRControler(m_DataLPRControler);
		m_CVSCreateCVData.setPRMClass(m_PRMClass);

		// Stops before the status flag is set when VolStatusChk(1) reports a blocking state.
		if(VolStatusChk(1)){
			RJDataMsg DM = getMsg(3010,5055);
			Object options[] = {"OK"};

			RJComDialog.show(this, DM, 
					0, options, options[0]);
			return;
		}

		m_CVSCreateCVData.SetCVSFlg(0);	// ステータスを作成にする

		// データを取得する
		putLog("[CVS]", "[VolInit]", "getDVInfo(): start", 0);
		waitCtl();
		
		m_DataControl.getDVInfo(
				m_CVSCreateCVData.GetDGNumber(),
				m_CVSCreateCVData.GetPGNumber(),
				m_CVSCreateCVData.GetVDEVNumber()
		);
		// Blocks until the request finishes. Status index 0 is the result code (0 means success),
		// and index 1 is the message detail used on failure.
		m_DataControl.waitDC();
		ArrayList status = m_DataControl.getEndStatus();

		// 成功した時
		if(((Integer)(status.get(0))).intValue() == 0){
			m_DataCVS = m_DataControl.getCVSData();
			m_ArrayVolInit = new ArrayList();
			ArrayList vect = m_DataCVS.getVolList();
			RJDataVOL VOL = null;
			boolean getFlg = false;
			// VOLの捜査
			for(int i = 0; i< vect.size();i++){
				VOL = (RJDataVOL)vect.get(i);
				if(m_CVSCreateCVData.GetDGNumber() == VOL.getGroupNo()){
					getFlg = true;
					break;
				}

			}
			// No volume group matches the DG number, so the read-error message is shown.
			if(getFlg == true){
				// データの取得開始
				// PGの捜査
				RJDataPGInf PG = VOL.getDataPGInf(m_CVSCreateCVData.GetPGNumber());
				RJDataLogPGInf LogPG = PG.getVolClass(this.m_CVSCreateCVData.GetVDEVNumber());
				ArrayList DV = LogPG.getDVInf();

				int DVInfo = DV.size();

				// With the make type set, no volumes are built from DV info. The free-VDEV branch
				// is taken, and the later build loop runs zero times.
				if(m_bMakeType){
					// 属性が分散の場合ボリュームを作らない
					DVInfo = 0;
				}

				// 空きVDEVか
				if(DVInfo == 0){
					if(!m_bMakeType){
						if(!VolStatusChk(2)){
							RJDataMsg DM = getMsg(3010,5055);
							Object options[] = {"OK"};

							RJComDialog.show(this, DM, 
									0, 
									options, options[0] );
							return;
						}

						Object options[] = {"OK",RJComUty.CAPTION_MSG_CANCEL};
						
						Object options2[] = {"OK"};
						int nRet = RJComDialog.show(this, getMsg(3010,9019), 
								0, options, options[1]);
						putLog("", "apply()", "value="+nRet, 1);
						// 0 is the OK button. Cancel or any other return clears the pending SSID
						// and CV settings.
						if ( nRet == 0 ) {
							m_ArrayVolInit = new ArrayList();

							m_CVSCreateCVData.SetCVSFlg(3);

							// 作成ボリュームリスト
							m_CVSCreateCVData.SetVolInit(m_ArrayVolInit);

							m_CVSCreateCVData.setOPENVType(2);

							// ベースエミュレーションタイプの取得
							String BaseString = m_DataCVS.getBaseEmulationType(m_CVSCreateCVData.GetDGNumber(),
									m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber());

							m_CVSCreateCVData.SetBaseEmuType(BaseString);

							ApplyMode(false);
							
							m_CvsEdtFlg = true;		// 編集を行った
							
							m_CVSCreateCVData.setGLPRNo( m_GLPRNo );
							System.out.println("m_CVSCreateCVData_OLD = "+m_CVSCreateCVData.GetVolInitFreeList().size());
							if(m_CVSCreateCVData.isExternal() == 2){
								// Only volumes are freed on this path, so the VVOL count is
								// lowered by the size of the free list.
								setVVOLSize( - this.m_CVSCreateCVData.GetVolInitFreeList().size() );
							}
							
							m_SetArray.add(m_CVSCreateCVData);
							
							// The committed data stays in m_SetArray, so a fresh object is made
							// for the next edit. It gets the full list of queued edits through
							// SetCreateDataList.
							m_CVSCreateCVData = new RJCVSCreateCVData();
							
							m_CVSCreateCVData.SetCreateDataList(m_SetArray);
							
							m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);

							MakeCvsData(m_DataCULDEV);
							DspTableData(m_SelNodeName);
							((RJComDMTreeNode)m_Tree.getLastSelectedPathComponent()).setIcon(38);
							m_Tree.updateUI();
							
						} else {
							m_CVSCreateCVData.SetSelCU("");
							m_CVSCreateCVData.SetLastSetSSID("");
							m_CVSCreateCVData.GetCreateSSIDList().clear();
							m_CVSCreateCVData.SetSSIDFlg(false);
							m_CVSCreateCVData.SetApprySSIDFlg(false);
							m_CVSCreateCVData.ClearSetSSIDList();
							m_CVSCreateCVData.ClearCreateCVList();
							m_CVSCreateCVData.ClearVolInitFreeList();
						}
						return;
					}

					boolean sepFlg = isSep(m_DataCVS.getPGInfoData(m_CVSCreateCVData.GetDGNumber(),
																   m_CVSCreateCVData.GetPGNumber())
																   .getRaidLevel(),
							   				m_CVSCreateCVData.GetDGNumber(),
											m_CVSCreateCVData.GetPGNumber()
											);
						
					if(sepFlg){
						int LDEVCnt = 0;

						ArrayList PG2 = PG.getLogPgVolInf();

						for(int j=0;PG2.size()>j;j++){
							RJDataLogPGInf PG3 = (RJDataLogPGInf)PG2.get(j);

							//同じVDEV番号の場合スルー
							if(LogPG.getVDEVNo() == PG3.getVDEVNo()){
								continue;
							}

							// ここでプログラムプロダクトの確認を行う
							if (isPGProg(m_CVSCreateCVData.GetDGNumber(),
										 m_CVSCreateCVData.GetPGNumber(),
										 PG3.getVDEVNo()
										 )) {
								// For a VDEV that has a program product, the volumes already
								// queued in m_SetArray for that VDEV are counted. Status-1 volumes
								// are added once per queued entry whose make type is 0, and the
								// status 1 and 2 count below is skipped.
								if(0 != m_SetArray.size()){
									for(int k=0;m_SetArray.size()>k;k++){
										RJCVSCreateCVData SetData =
											(RJCVSCreateCVData)m_SetArray.get(k);

										if(SetData.GetDGNumber() == m_CVSCreateCVData.GetDGNumber() &&
										   SetData.GetPGNumber() == m_CVSCreateCVData.GetPGNumber() &&
										   SetData.GetVDEVNumber() == PG3.getVDEVNo()){

											LDEVCnt += SetData.GetVolInit().size();

										}

										if(SetData.getMakeType() == 0){

											// CVから未定義を取得
											ArrayList CV = PG3.getLogPgVolInf();
											for(int l=0;CV.size()>l;l++){

												RJDataVolInf CVData = (RJDataVolInf)CV.get(l);
												if(CVData.getLocationStatus() == 1){
													LDEVCnt ++;
												}

											}

										}

									}
								}
								continue;
							}
							ArrayList CV = PG3.getLogPgVolInf();
							for(int k=0;CV.size()>k;k++){
								RJDataVolInf CV1 = (RJDataVolInf)CV.get(k);
								if(CV1.getLocationStatus() == 1 ||
							   	   CV1.getLocationStatus() == 2){
									// Spareのカウント
									LDEVCnt++;
								}
							}

						}

						// A separated RAID layout shares 512 LDEVs across the PG's VDEVs. For
						// example, 100 LDEVs counted in the other VDEVs leaves 412 for this one.
						int Count = 512 - LDEVCnt;
						m_CVSCreateCVData.setPosMakeCV(Count);
					}
					else{
						// A non-separated layout gets a fixed allowance of 256.
						m_CVSCreateCVData.setPosMakeCV(256);
					}

					CheckLDEVIDCount( LogPG.getEmuletion() );

					ArrayList vect1 = m_CVSCreateCVData.GetVolInitFreeList();
					if(m_CVSCreateCVData.GetAvailableLDEVCnt() +
					   vect1.size() < m_ArrayVolInit.size()){
						
						RJDataMsg DM = null;
						if(m_CVSCreateCVData.isAdministrator() == true){
							DM = getMsg(3010,5057);
						}
						else{
							DM = getMsg(3010,55033);
						}
						Object options[] = {"OK"};

						RJComDialog.show( this, DM, 
								0, 
								options, options[0] );

						m_CVSCreateCVData.SetAvailableLDEVCnt(0);
						return;
					}
					// The freed volumes are added to the available LDEV count.
					m_CVSCreateCVData.SetAvailableLDEVCnt(
							m_CVSCreateCVData.GetAvailableLDEVCnt() + vect1.size()
					);

				}
				else{
					boolean sepFlg = isSep(m_DataCVS.getPGInfoData(
																   m_CVSCreateCVData.GetDGNumber(),
																   m_CVSCreateCVData.GetPGNumber()
																   ).getRaidLevel(),
						   				m_CVSCreateCVData.GetDGNumber(),
										m_CVSCreateCVData.GetPGNumber()
										);

					if(sepFlg){
						int LDEVCnt = 0;
						int SpareCnt = 0;
						// 自VDEVのSpareのカウント
						ArrayList Spare = LogPG.getLogPgVolInf();
						for(int j=0;Spare.size()>j;j++){
							if(((RJDataVolInf)Spare.get(j)).getLocationStatus() == 1){
								SpareCnt++;
							}
						}

						ArrayList PG2 = PG.getLogPgVolInf();

						for(int j=0;PG2.size()>j;j++){

							RJDataLogPGInf PG3 = (RJDataLogPGInf)PG2.get(j);

							// 同じVDEV番号の場合スルー
							if(LogPG.getVDEVNo() == PG3.getVDEVNo()){
								continue;
							}

							ArrayList CV = PG3.getLogPgVolInf();
							for(int k=0;CV.size()>k;k++){
								RJDataVolInf CV1 = (RJDataVolInf)CV.get(k);
								if(CV1.getLocationStatus() == 1 ||
							   	   CV1.getLocationStatus() == 2){
									// Spareのカウント
									LDEVCnt++;
								}
							}
							
						}

						// 他PGにLDEVが存在する場合はその最大LDEV数を追加
						if( (LDEVCnt + getmakePGtoLDEVCnt( m_CVSCreateCVData.GetDGNumber(), m_CVSCreateCVData.GetPGNumber() )
							 + DVInfo + SpareCnt) > 512 ){
							RJDataMsg DM = getMsg(3010, 5058);

							Object options[] = {"OK"};

							RJComDialog.show(
									this,
									DM,
									0,
									options,
									options[0]
							);
							return;
						}
					}
				}
				for(int i=0;i<DVInfo;i++){
					// 作成ボリュームの初期化
					RJCVSInitCV libLDEV = new RJCVSInitCV();

					RJDataDVInfo DVData = (RJDataDVInfo)DV.get(i);
					// LDEVNOの作成(イコールLDEV_ID)
					libLDEV.m_szNo = Integer.toString(i+1);
					libLDEV.m_iControlIndex = i+1;
					// エミュレーションタイプの代入
					libLDEV.m_szEType = DVData.getEmulationType();
					libLDEV.m_iETypeGroup = m_DataControl.getChangeTbl().getEmuGroup( DVData.getEmulationType() );		// グループ番号
							
					// サイズによって表示を変化
					if(DVData.getVolumeFlg() == 3){
						// Size(MB)
						libLDEV.m_lSize = DVData.getDVSize();
						// m_lSize keeps the raw size, while the shown text is divided by 1024. For
						// example, 2048 shows as "2" with the MB caption.
						libLDEV.m_szSize = new String(
								Long.toString(DVData.getDVSize()/1024) + " " +
								RJCVSGuidance.CAPMB.getGuidance() + " "
						);

					}
					else{
						// Size(Cyl)
						libLDEV.m_lSize = DVData.getDVSize();
						libLDEV.m_szSize = new String(
								Long.toString(DVData.getDVSize()) + " Cyl "
						);

					}

					// 配列に作成ボリュームの格納
					m_ArrayVolInit.add(libLDEV);
							
				}
				if( 0 != m_ArrayVolInit.size() ){
					// The LDEV ID count is checked against the emulation of the first volume only.
					String Emulation = ((RJCVSInitCV)m_ArrayVolInit.get(0)).m_szEType;
					CheckLDEVIDCount( Emulation );
				}

				ArrayList vect1 = m_CVSCreateCVData.GetVolInitFreeList();
				if(m_CVSCreateCVData.GetAvailableLDEVCnt() +
				   vect1.size() < m_ArrayVolInit.size()){
					
					RJDataMsg DM = null;
					if(m_CVSCreateCVData.isAdministrator() == true){
						DM = getMsg(3010,5057);
					}
					else{
						DM = getMsg(3010,55033);
					}
					Object options[] = {"OK"};

					RJComDialog.show( this, DM, 
							0, 
							options, options[0] );

					m_CVSCreateCVData.SetAvailableLDEVCnt(0);
					return;
				}

				// 作成方法の捜査
				m_CVSCreateCVData.SetVolInit(m_ArrayVolInit);						
				m_CVSCreateCVData.SetDataChange(m_DataControl.getChangeTbl());
				
				// The top frame stays disabled while the screens are shown, and it is re-enabled
				// at the loop exit.
				m_topclass.setEnabled(false);

				m_CVSCreateCVData.setOPENVType(2);
				
				// 最初に表示する画面
				int next = 12;
				
				// ベースエミュレーションタイプの取得
				String BaseString = m_DataCVS.getBaseEmulationType(m_CVSCreateCVData.GetDGNumber(),
						m_CVSCreateCVData.GetPGNumber(), m_CVSCreateCVData.GetVDEVNumber());

				m_CVSCreateCVData.SetBaseEmuType(BaseString);
				
				m_CVSCreateCVData.setDataLPRControler(m_DataLPRControler);
				m_CVSCreateCVData.setPRMClass(m_PRMClass);

				// Make-type edits start at screen 2 instead of the LDEV tab (12).
				if(m_bMakeType){
					next = 2;
				}
				
				// This check runs after the make-type override, so a zero available count forces
				// next to 0 even when next was 2. The screens are then skipped and the working
				// data is cleared.
				if ( m_CVSCreateCVData.GetAvailableLDEVCnt() == 0 ) {
					RJDataMsg DM = null;

					if(m_CVSCreateCVData.isAdministrator() == true){
						DM = getMsg(3010,5057);
					}
					else{
						DM = getMsg(3010,55033);
					}
					Object options[] = {"OK"};

					RJComDialog.show( this, DM, 
							0, 
							options, options[0] );
					
					next = 0;
				}
				
				// VVOLカウント
				int vvol = this.m_VVOL_Count;
				if(!m_bMakeType){
					System.out.println("m_CVSCreateCVData_OLD = "+m_CVSCreateCVData.GetVolInitFreeList().size());
					System.out.println("m_CVSCreateCVData_NEW = "+m_CVSCreateCVData.GetVolInit().size());
					// Projected VVOL total: the current count plus volumes to create minus volumes
					// freed. For example, 8000 + 200 - 10 = 8190 stays below the 8192 limit.
					vvol += m_CVSCreateCVData.GetVolInit().size() - m_CVSCreateCVData.GetVolInitFreeList().size();
				} else {
					vvol -= m_CVSCreateCVData.GetVolInitFreeList().size();
				}

				// VVOLの最大値
				if( m_CVSCreateCVData.isExternal() == 2 && vvol >= 8192 ){
					RJDataMsg msg = getMsg( 3010, 55588 );
					
					Object options[] = { "OK" };
					
					RJComDialog.show( this, msg,
									  0,
									  options, options[0]
									  );
					next = 0;
				}
				
				// 戻り値が11以下(2を除く)になるまで画面を順に表示する
				while(true){
					// The loop ends only when next is 11 or less and not 2. A value of 10 commits
					// the edit; any other closing value clears the SSID and CV settings on the
					// working data instead. Every exit re-enables the top frame.
					if(next <= 11 && next != 2){
						m_topclass.setEnabled(true);

						// 10: 確定
						if(next == 10){
							ApplyMode(false);
							m_CvsEdtFlg = true;		// 編集を行った

							m_CVSCreateCVData.setGLPRNo( m_GLPRNo );
							System.out.println("m_CVSCreateCVData_OLD = "+m_CVSCreateCVData.GetVolInitFreeList().size());
							System.out.println("m_CVSCreateCVData_NEW = "+m_CVSCreateCVData.GetVolInit().size());
							if(m_CVSCreateCVData.isExternal() == 2){
								setVVOLSize( this.m_CVSCreateCVData.GetVolInit().size() - this.m_CVSCreateCVData.GetVolInitFreeList().size() );
							}
							
							m_SetArray.add(m_CVSCreateCVData);
							
							m_CVSCreateCVData = new RJCVSCreateCVData();
							
							m_CVSCreateCVData.SetCreateDataList(m_SetArray);
							
							m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);
							
							MakeCvsData( m_DataCULDEV);
							DspTableData(m_SelNodeName);
							((RJComDMTreeNode)m_Tree.getLastSelectedPathComponent()).setIcon(38);
							m_Tree.updateUI();
						}
						else{
							// 初期化
							m_CVSCreateCVData.SetSelCU("");
							m_CVSCreateCVData.SetLastSetSSID("");
							m_CVSCreateCVData.GetCreateSSIDList().clear();
							m_CVSCreateCVData.SetSSIDFlg(false);
							m_CVSCreateCVData.SetApprySSIDFlg(false);
							m_CVSCreateCVData.ClearSetSSIDList();
							m_CVSCreateCVData.ClearCreateCVList();
							m_CVSCreateCVData.ClearVolInitFreeList();
						}
						return;
					}

					switch(next){
					case 2:
						// For OPEN-V base emulation, RJCVSOpenVDlg is shown in place of
						// m_CVSInstallCVSub.
						if(m_CVSCreateCVData.GetBaseEmuType().equals("OPEN-V")){
							RJCVSOpenVDlg Dlg = new RJCVSOpenVDlg( this );
							Dlg.setArray( m_CVSCreateCVData );
							next = Dlg.Show();
						}
						else{
							m_CVSInstallCVSub.setArray( m_CVSCreateCVData );
							next = m_CVSInstallCVSub.Show();
						}
						break;
					case 12:
						putLog("[CVS]", "[Move Wind]", "VolInitSub1LDEV", 0);
						m_CVSVolInitSub1LDEV.setArray( m_CVSCreateCVData );
						next = m_CVSVolInitSub1LDEV.Show();
						break;
					case 13:
						putLog("[CVS]", "[Move Wind]", "VolInitSub2SSID", 0);
						m_CVSVolInitSub2SSID.setArray( m_CVSCreateCVData );
						next = m_CVSVolInitSub2SSID.Show();
						break;
					case 14:
						putLog("[CVS]", "[Move Wind]", "VolInitSub3Result", 0);
						m_CVSVolInitSub3Result.setArray( m_CVSCreateCVData );
						next = m_CVSVolInitSub3Result.Show();
						break;
					default:
						break;
					}
				}
			}
			else{
				// 読み込みエラー
				putLog("[CVS]", "[VolInit]", "getDVInfo(): get failed.", 0);
				RJDataMsg DM = getMsg(3010,9107);
				Object options[] = {"OK"};

				RJComDialog.show(this, DM, 0, options, options[0]);
				return;
			}
		}
		else{
			// 読み込み時にエラー
			putLog("[CVS]", "[VolInit]", "getDVInfo(): get failed.", 0);
			RJDataMsg DM= getMsg(((Integer)
									status.get(0)).intValue(), ((Integer)status.get(1)).intValue());
			
			Object options[] = {"OK"};

			RJComDialog.show(this, DM, 0,options,options[0]);

			// Error levels 0 and 4 only show the dialog. Any other level is passed to endRequest.
			if (DM.getErrorLevel() != 0 &&
				DM.getErrorLevel() != 4 ) {
				
				// error levelに従って対処(エラー)
				endRequest(DM.getErrorLevel());
			}
		}
	}
}
