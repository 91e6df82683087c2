package lanvivan.client.cv;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataInitCV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.client.data.RJDataSubSystem;
import lanvivan.serverex.data.AddCVLong;
import lanvivan.serverex.data.AddCVLongWithPosition;
import lanvivan.serverex.data.CULDEVClass;
import lanvivan.serverex.data.CVSCULDEVSizeInfoExClass;
import lanvivan.serverex.data.DKCsetShreddingDirection;
import lanvivan.serverex.data.MakeVolume;
import lanvivan.serverex.data.SetLDEVBlockade;
import lanvivan.serverex.data.SetLDEVFormat;
import lanvivan.serverex.data.SetLDEVRestore;

/**
 *  CVS Panel Class.
 */

@SuppressWarnings("unchecked")
public class RJCVSPanel extends RJComPanel implements RJCVSMacro{
	
	RJComWaitingDialog waitDialog = null;
	RJDataCVS m_DataCVS;
	RJCVSCreateCVData m_CVSCreateCVData;
	RJCVSEndChk m_EndChk;
	RJCVSGuidance guid;
	/** SET Array **/
	ArrayList m_SetArray = new ArrayList();
	/** Old Emulation Type **/
	int m_BakEmu;
	int ApplyType = 0;
	JButton jApplyButton = new JButton();
	JButton jCancelButton = new JButton();
	JButton jShredsetButton = new JButton();
	JButton jDownLoadButton = new JButton();
	
	/** Progress **/
	JProgressBar m_Progress = new JProgressBar();
	JLabel m_jDoingPanel = new JLabel();
	JLabel m_jProgString = new JLabel();
	
	RJDataCULDEV m_DataCULDEV;
	
	RJCVSShuredMakeData m_RJCVSShuredMakeData;
	
	/**
	 * Set only by the shredding branch of CVSApply; true when output volumes were chosen.
	 */
	boolean m_isOutfile;

	/**
	 * 適用ボタンの処理を行います。
	 */
	 public boolean CVSApply(){
	 	// Queues a controller request for every entry of m_SetArray and starts the apply. It
	 	// returns true once a delete, install or initialise apply has started, returns the result
	 	// of statusapply() for types 5, 6, 7, 8 and 10, and returns false on a failed check, a
	 	// cancel or an error. A value of 0 means OK, and it stays 0 when no confirmation is asked,
	 	// so those types always go on.
	 	int m_rlt_ok_cancel=0;
		
		int size;
		// One flag per CU, tested by chkSSID when the existing SSIDs are sent again in case 3.
		boolean btmp[]=getApplyGLPRNum();
		// SSIDs of the subsystem are set only once per apply
		boolean initCV_SetSSID = false;
		
		if(chkSts()){
			
			// Only the first entry decides whether the confirmation and waiting dialogs are shown.
			// An empty m_SetArray makes get(0) throw IndexOutOfBoundsException here.
			int apply_type = ((RJCVSCreateCVData)m_SetArray.get(0)).GetCVSFlg();
			
			Object[] yes_no = {"OK", RJComUty.CAPTION_MSG_CANCEL};
			Object[] ok = {"OK"};
			// Types 5, 6, 7, 8 and 10 skip both the confirmation and the waiting dialog.
			if(apply_type!= 5 && apply_type!= 6 && apply_type!= 7 &&
			        apply_type != 8 && apply_type != 10){
				m_rlt_ok_cancel = RJComDialog.show(this, getMsg(3010,9102), 0, yes_no, yes_no[1]);
				putLog("", "apply()", "value="+m_rlt_ok_cancel,  1);
			}
			if(m_rlt_ok_cancel == 0){
			
				if(apply_type!= 5 && apply_type!= 6 && apply_type!= 7 &&
				        apply_type != 8 && apply_type != 10){
					
					// The waiting dialog is created on first use and reused by later applies.
					if(waitDialog == null)
						waitDialog = RJComUty.getDefaultWaitingDialog(m_DataControl, RJComUty.getTopFrame(this));
					waitDialog.show();
				}

				// Every entry overwrites this, so after the loop it holds the last entry's type.
				// That type then chooses between the started apply and statusapply().
				ApplyType = 0;

				// Selected LDEVs are gathered across all entries and sent after the loop as one
				// request per kind, in this order: check1 for types 4 and 5 (format, instruction
				// 0), check2 blockade, check3 restore, check4 shredding, check5 format with
				// instruction 2.
				ArrayList check1 = new ArrayList();
				ArrayList check2 = new ArrayList();
				ArrayList check3 = new ArrayList();
				ArrayList check4 = new ArrayList();
				ArrayList check5 = new ArrayList();
				
				for(int i = 0; m_SetArray.size() > i; i++){
					m_CVSCreateCVData = (RJCVSCreateCVData)m_SetArray.get(i);
	
					int setType = m_CVSCreateCVData.GetCVSFlg();
					
					ApplyType = m_CVSCreateCVData.GetCVSFlg();
	
						switch(setType){
							case 1:
	
								m_jDoingPanel.setText(guid.DoingVolToSpace.getGuidance());
								m_jProgString.setText(guid.VOLTOSPSTRAT.getGuidance());
								m_jProgString.setVisible(true);
								m_Progress.setVisible(false);
														
								// One delVol is sent per listed volume, all under this entry's DG,
								// PG and VDEV numbers.
								size = m_CVSCreateCVData.GetDVInf().size();
								for(int j = 0; j < size; j++){
									RJCVSDelVolInf DelInf = (RJCVSDelVolInf)m_CVSCreateCVData.GetDVInf().get(j);
									
									putLog("[CVS]",
									  "[delVol]", "Data Start",  0);
									putLog("[CVS]",
									  "[delVol]", "GetDGNumber = " + m_CVSCreateCVData.GetDGNumber(),  0);
									putLog("[CVS]",
									  "[delVol]", "GetPGNumber = " + m_CVSCreateCVData.GetPGNumber(),  0);
									putLog("[CVS]",
									  "[delVol]", "GetVDEVNumber = " + m_CVSCreateCVData.GetVDEVNumber(),  0);
									putLog("[CVS]",
									  "[delVol]", "Index = " + DelInf.m_iIndex,  0);
									putLog("[CVS]",
									  "[delVol]", "Data End",  0);
									
									System.out.println("[VolToSp]CU:LDEV = " + DelInf.m_iCU + ":" + DelInf.m_iLDEV);
									
									m_DataControl.delVol(m_CVSCreateCVData.GetDGNumber(),
										m_CVSCreateCVData.GetPGNumber(),
										m_CVSCreateCVData.GetVDEVNumber(),
										DelInf.m_iIndex, DelInf.m_iCU, DelInf.m_iLDEV);
								}
								break;
								
							case 2:
								m_jDoingPanel.setText(guid.DoingInstallCV.getGuidance());
	
								size = m_CVSCreateCVData.GetCreatCVList().size();
								for(int j = 0; j < size; j++){
									RJCVSCreateCVInf creatinf =
									  (RJCVSCreateCVInf)m_CVSCreateCVData.GetCreatCVList().get(j);
									if(!m_CVSCreateCVData.getsetPosition()){
										// Set type 2 takes its size in LBA from getLBA() and goes
										// out as an AddCVLong object with nUnit 1. Other types go
										// through addCV with m_lSize, which this call narrows to
										// int.
										if(creatinf.getsetType() != 2){
											m_DataControl.addCV(
											  m_CVSCreateCVData.GetDGNumber(),
											  m_CVSCreateCVData.GetPGNumber(),
											  m_CVSCreateCVData.GetVDEVNumber(),
											  creatinf.m_iFreeIndex,
											  creatinf.m_iCU,
											  creatinf.m_iLDEV,
											  (int)creatinf.m_lSize,
											  creatinf.m_iCtrlCyl,
											  2,
											  creatinf.m_szEType,
											  m_CVSCreateCVData.GetDataChange().getEmuFlg(creatinf.m_szEType));
											putLog("[CVS]", "[Install CV]", "Data Start",  0);
											putLog("[CVS]", "[Install CV]", "GetDGNumber = " + m_CVSCreateCVData.GetDGNumber(),  0);
											putLog("[CVS]", "[Install CV]", "GetPGNumber = " + m_CVSCreateCVData.GetPGNumber(),  0);
											putLog("[CVS]", "[Install CV]", "GetVDEVNumber = " + m_CVSCreateCVData.GetVDEVNumber(),  0);
											putLog("[CVS]", "[Install CV]", "FreeIndex = " + creatinf.m_iFreeIndex,  0);
											putLog("[CVS]", "[Install CV]", "CU = " + creatinf.m_iCU,  0);
											putLog("[CVS]", "[Install CV]", "LDEV = " + creatinf.m_iLDEV,  0);
											putLog("[CVS]", "[Install CV]", "Size = " + creatinf.m_lSize,  0);
											putLog("[CVS]", "[Install CV]", "CtrlCyl = " + creatinf.m_iCtrlCyl,  0);
											putLog("[CVS]", "[Install CV]", "VolumeType = 2",  0);
											putLog("[CVS]", "[Install CV]", "Data End",  0);
										}else{
											AddCVLong AddCvLong = new AddCVLong();
											AddCvLong.nSetCustomizedVolumeCU = creatinf.m_iCU;              //CUNo
											AddCvLong.nSetCustomizedVolumeLDEV = creatinf.m_iLDEV;          //LDEVNo
											AddCvLong.lSetCustomizedVolumeUserSize = creatinf.getLBA();     //作成LDEV Size LBA
											AddCvLong.nSetDiskGroupNo = m_CVSCreateCVData.GetDGNumber();    //ディスクグループ番号
											AddCvLong.nSetParityGroupNo = m_CVSCreateCVData.GetPGNumber();  //パリティグループ番号
											AddCvLong.nSetLogicalParityGroupNo = m_CVSCreateCVData.GetVDEVNumber(); //VDEV番号
											AddCvLong.strSetEmulationType = creatinf.m_szEType;             //エミュレーションタイプ
											AddCvLong.nUnit = 1;

											m_DataControl.setObject(AddCvLong);
										}
									}else{
										// With a slot position, getSlotPos() is narrowed to int
										// for both the addCV call and the AddCVLongWithPosition
										// object.
										if(creatinf.getsetType() != 2){
											m_DataControl.addCV(
											  m_CVSCreateCVData.GetDGNumber(),
											  m_CVSCreateCVData.GetPGNumber(),
											  m_CVSCreateCVData.GetVDEVNumber(),
											  creatinf.m_iCU,
											  creatinf.m_iLDEV,
											  creatinf.m_lSize,
											  creatinf.m_szEType,
											  (int)creatinf.getSlotPos()
											  );
										}else{
											AddCVLongWithPosition addCom = new AddCVLongWithPosition();
											addCom.nSetCustomizedVolumeCU = creatinf.m_iCU;              //CUNo
											addCom.nSetCustomizedVolumeLDEV = creatinf.m_iLDEV;          //LDEVNo
											addCom.lSetCustomizedVolumeUserSize = creatinf.getLBA();     //作成LDEV Size LBA
											addCom.nSetDiskGroupNo = m_CVSCreateCVData.GetDGNumber();    //ディスクグループ番号
											addCom.nSetParityGroupNo = m_CVSCreateCVData.GetPGNumber();  //パリティグループ番号
											addCom.nSetLogicalParityGroupNo = m_CVSCreateCVData.GetVDEVNumber(); //VDEV番号
											addCom.strSetEmulationType = creatinf.m_szEType;             //エミュレーションタイプ
											addCom.nPosition = (int)creatinf.getSlotPos();                //slot position
											addCom.nUnit = 1;

											m_DataControl.setObject(addCom);
										}
									}
								}
								
								// User SSIDs are sent after this entry's volumes have been queued.
								if(m_CVSCreateCVData.GetApprySSIDFlg() == true){
									size = m_CVSCreateCVData.GetCreateSSIDList().size();
									for(int k = 0; k < size; k++){
										RJCVSSetSSIDInf SSIDInf = (RJCVSSetSSIDInf)m_CVSCreateCVData.GetCreateSSIDList().get(k);
										m_DataControl.setSubSystemID(SSIDInf.m_iCU,
										  SSIDInf.m_iStartLDEV, SSIDInf.m_iEndLDEV,
										  SSIDInf.m_iSSID);
										
										putLog("[CVS]", "[SSID]", "Data Start",  0);
										putLog("[CVS]", "[SSID]", "CU \u3000\u3000\u3000\u3000= " + SSIDInf.m_iCU,  0);
										putLog("[CVS]", "[SSID]",
										  "Start LDEV = " + SSIDInf.m_iStartLDEV,  0);
										putLog("[CVS]", "[SSID]",
										  "End LDEV = " + SSIDInf.m_iEndLDEV,  0);
										putLog("[CVS]", "[SSID]", "SSID = " + SSIDInf.m_iSSID,  0);
										putLog("[CVS]", "[SSID]", "Data End",  0);
									}
								}
								break;
	
							case 3:
								m_jDoingPanel.setText(guid.DoingVolInit.getGuidance());
	
								ArrayList list = new ArrayList();
								
								size = m_CVSCreateCVData.GetVolInit().size();
								for(int j = 0; j < size; j++) {
									RJCVSInitCV initcv =
									  (RJCVSInitCV)m_CVSCreateCVData.GetVolInit().get(j);
									
									// Make type 1 takes only volumes with an empty LUSE list. Make
									// type 0 sends RJDataInitCV triples through initCV. Any other
									// make type takes every volume.
									if(m_CVSCreateCVData.getMakeType() == 1) {
										if(initcv.m_LUSEList.size() == 0){
											CVSCULDEVSizeInfoExClass info =
												new CVSCULDEVSizeInfoExClass();

											info.nSetCustomizedVolumeCU = initcv.m_iCU;
											info.nSetCustomizedVolumeLDEV = initcv.m_iLDEV;

											// Set type 1 carries its size as an LBA count, other
											// types use m_lSize, and nUnit carries the same set
											// type alongside it.
											if (initcv.getsetType() != 1)
												info.lLDEVSize = initcv.m_lSize;
											else
												info.lLDEVSize = initcv.m_nLBA;

											info.nUnit = initcv.getsetType();
											info.strSetEmulationType = initcv.m_szEType;
											
											list.add(info);
										}
									}else if(m_CVSCreateCVData.getMakeType() == 0){
										int iCalcCU = initcv.m_iCU;
										int iLDEV = initcv.m_iLDEV;
										int iFreeIndex = initcv.m_iControlIndex;
		
										list.add(new RJDataInitCV(iCalcCU, iLDEV, iFreeIndex));
									}else{
										CVSCULDEVSizeInfoExClass info =
											new CVSCULDEVSizeInfoExClass();
									
										info.nSetCustomizedVolumeCU = initcv.m_iCU;
										info.nSetCustomizedVolumeLDEV = initcv.m_iLDEV;
										
										if (initcv.getsetType() != 1)
										   	info.lLDEVSize = initcv.m_lSize;
										else
										    info.lLDEVSize = initcv.m_nLBA;
										
										info.nUnit = initcv.getsetType();
										info.strSetEmulationType = initcv.m_szEType;
	
										list.add(info);
									}
								}
	
								// All sizes of the entry go into one MakeVolume request. The array
								// matches the list length, so an entry with no matching volume
								// sends an empty array.
								if(m_CVSCreateCVData.getMakeType() != 0){
									MakeVolume cmd = new MakeVolume();
									
									cmd.nSetDiskGroupNo = m_CVSCreateCVData.GetDGNumber();
									cmd.nSetParityGroupNo = m_CVSCreateCVData.GetPGNumber();
									cmd.nSetLogicalParityGroupNo = m_CVSCreateCVData.GetVDEVNumber();
									cmd.cvsSizeInfoExclass = new CVSCULDEVSizeInfoExClass[list.size()];

									for(int j = 0; list.size() > j; j++)
										cmd.cvsSizeInfoExclass[j] = (CVSCULDEVSizeInfoExClass)list.get(j);
									
									m_DataControl.setObject(cmd);
								}else{
								m_DataControl.initCV(
									m_CVSCreateCVData.GetDGNumber(),
									m_CVSCreateCVData.GetPGNumber(),
								    m_CVSCreateCVData.GetVDEVNumber(),
									list);
								}
									putLog("[CVS]", "[initCV]", "Data Start",  0);
									putLog("[CVS]", "[initCV]", "GetDGNumber\u3000= " + m_CVSCreateCVData.GetDGNumber(),  0);
									putLog("[CVS]", "[initCV]", "GetPGNumber\u3000= " + m_CVSCreateCVData.GetPGNumber(),  0);
									putLog("[CVS]", "[initCV]", "GetVDEVNumber\u3000= " + m_CVSCreateCVData.GetVDEVNumber(),  0);
									putLog("[CVS]", "[initCV]", "Data End",  0);
								
							    // This covers only CUs flagged in btmp and skips null infos and
							    // SSID 0. With no subsystem data nothing is sent, yet the flag is
							    // still set.
							    if (!initCV_SetSSID) {
									int iTotalCU = m_CVSCreateCVData.GetTotalCU();
									System.out.println("iTotalCU = " + iTotalCU);
									RJDataSubSystem SubSystemTemp = m_DataCVS.getSubSystem();
									if(SubSystemTemp != null) {
										for(int CU_Num = 0; CU_Num < iTotalCU; CU_Num++){
											if( chkSSID(btmp,CU_Num) ){
												RJDataSSIDCU cus = SubSystemTemp.getCUSSID(CU_Num);
												if(cus != null){
													ArrayList ssidl = cus.getSubSystemList();
													System.out.println("SSID Size = " + ssidl.size());
													for(int k=0; ssidl.size() > k; k++){
														RJDataSSIDInfo info = (RJDataSSIDInfo)ssidl.get(k);
														if(info != null && info.getSubSystemID() != 0){
															System.out.println("ADD SSID CU = " + cus.getCU()
															  + " Start LDEV = " + info.getStartLDEV()
															  + " End LDEV = " + info.getEndLDEV()
															  + " SSID = " + info.getSubSystemID());
															m_DataControl.setSubSystemID(cus.getCU(),
															  info.getStartLDEV(), info.getEndLDEV(),
															  info.getSubSystemID());
														}
													}
												}
											}
										}
									}
									initCV_SetSSID = true;
								}
								
								// These entry SSIDs are queued after the subsystem's existing
								// ones.
								if(m_CVSCreateCVData.GetApprySSIDFlg() == true){
									size = m_CVSCreateCVData.GetCreateSSIDList().size();
									for(int k = 0; k < size; k++){
										RJCVSSetSSIDInf SSIDInf = (RJCVSSetSSIDInf)m_CVSCreateCVData.GetCreateSSIDList().get(k);
										m_DataControl.setSubSystemID(SSIDInf.m_iCU,
										  SSIDInf.m_iStartLDEV, SSIDInf.m_iEndLDEV,
										  SSIDInf.m_iSSID);
										putLog("[CVS]", "[SSID]", "Data Start",  0);
										putLog("[CVS]", "[SSID]", "CU \u3000\u3000\u3000\u3000= " + SSIDInf.m_iCU,  0);
										putLog("[CVS]", "[SSID]", "Start LDEV = " + SSIDInf.m_iStartLDEV,  0);
										putLog("[CVS]", "[SSID]", "End LDEV = " + SSIDInf.m_iEndLDEV,  0);
										putLog("[CVS]", "[SSID]", "SSID = " + SSIDInf.m_iSSID,  0);
										putLog("[CVS]", "[SSID]", "Data End",  0);
									}
								}
		
								break;
							case 4:
							case 5:
							    ArrayList changeList =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									// Only rows with bApplyON join the batch, so a type whose rows
									// are all off sends nothing.
									if(change.bApplyON == true)
										check1.add(work);
								}
								break;
							case 6:
							    ArrayList changeList2 =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList2.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList2.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									if(change.bApplyON == true)
										check2.add(work);
								}
								break;
							case 7:
							    ArrayList changeList3 =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList3.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList3.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									if(change.bApplyON == true)
										check3.add(work);
								}
								break;
							case 8:
							    ArrayList changeList4 =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList4.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList4.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									if(change.bApplyON == true)
										check4.add(work);
								}
								break;
							case 10:
							    ArrayList changeList5 =
								    m_CVSCreateCVData.getLDEVChangeList();
							    
								for(int j = 0; changeList5.size() > j; j++)
								{
									RJCVSCULDEVClass change =
										(RJCVSCULDEVClass)changeList5.get(j);
	
									CULDEVClass work = new CULDEVClass();
									work.nDeviceCU = change.nDeviceCU;
									work.nDeviceLDEV = change.nDeviceLDEV;
	
									if(change.bApplyON == true)
										check5.add(work);
								}
								break;
							default:
								break;
						}
				}

				if(check1.size() != 0){
					SetLDEVFormat InCom = new SetLDEVFormat();
					InCom.nInstruct = 0;
					InCom.CuLdevClass = new CULDEVClass[check1.size()];
	
					for(int j = 0; check1.size() > j; j++){
						InCom.CuLdevClass[j] = (CULDEVClass)check1.get(j);
					}
	
					m_DataControl.setObject(InCom);
				}
				
				if(check2.size() != 0){
					SetLDEVBlockade	InCom = new SetLDEVBlockade();
					InCom.CuLdevClass = new CULDEVClass[check2.size()];
	
					for(int j = 0; check2.size() > j; j++){
						InCom.CuLdevClass[j] = (CULDEVClass)check2.get(j);
					}
	
					m_DataControl.setObject(InCom);
				}
				
				if(check3.size() != 0){
					SetLDEVRestore	InCom = new SetLDEVRestore();
					InCom.CuLdevClass = new CULDEVClass[check3.size()];
	
					for(int j = 0; check3.size() > j; j++){
						InCom.CuLdevClass[j] = (CULDEVClass)check3.get(j);
					}
	
					m_DataControl.setObject(InCom);
				}
				
				if(check4.size() != 0){
					RJCVSOutVolDlg dlg = new RJCVSOutVolDlg(RJComUty.getTopFrame(this), true, m_DataControl);
					dlg.setData(check4);
					dlg.show();
					ArrayList out_ldev = dlg.getOutputList();

				    DKCsetShreddingDirection dks = new DKCsetShreddingDirection(0);
				    String[] b = m_RJCVSShuredMakeData.getSetData();
				    // Each pattern string is passed with half its length as the size, so an
				    // 8-character string gives 4.
				    for (int k=0;k<b.length;k++) {
						System.out.println("Pattern No = "+k
				    		   +"    length = "+(b[k].length()/2)
				    		   +"     Data = "+b[k]);

				    	// the last pattern is flagged when volumes are to be output
				    	if (b.length == k+1) {	
				    		if (out_ldev.size() != 0) 
				    			dks.addPattern(b[k].length()/2,1,b[k]);
				    		else
				    			dks.addPattern(b[k].length()/2,0,b[k]);
				    	} else {
				    		dks.addPattern(b[k].length()/2,0,b[k]);
				    	}
				    }
					for(int j = 0; check4.size() > j; j++){
						dks.addLDEV(((CULDEVClass)check4.get(j)).nDeviceCU,((CULDEVClass)check4.get(j)).nDeviceLDEV);
						System.out.println("ShreddingDirection    CU = " + ((CULDEVClass)check4.get(j)).nDeviceCU
						  + "        LDEV = " + ((CULDEVClass)check4.get(j)).nDeviceLDEV);
					}
					// Records whether any output volume was chosen, matching the flag given to the
					// last pattern.
					m_isOutfile= out_ldev.size()==0?false:true;
					for(int j = 0; out_ldev.size() > j; j++){
					    dks.addOutputLDEV(((CULDEVClass)out_ldev.get(j)).nDeviceCU,((CULDEVClass)out_ldev.get(j)).nDeviceLDEV);
					}
					m_DataControl.setObject(dks);
				}
				
				if(check5.size() != 0){
					SetLDEVFormat InCom = new SetLDEVFormat();
					InCom.nInstruct = 2;
					InCom.CuLdevClass = new CULDEVClass[check5.size()];
	
					for(int j = 0; check5.size() > j; j++){
						InCom.CuLdevClass[j] = (CULDEVClass)check5.get(j);
					}
	
					m_DataControl.setObject(InCom);
				}
	
				// This is the last entry's type, not the first one used for the dialogs, so a
				// mixed list can confirm by one type and finish by another.
				if (ApplyType != 5 && ApplyType != 6 && ApplyType != 7 &&
				        ApplyType != 8 && ApplyType != 10) {
					waitCtl();
					// False means nothing was queued, so the method ends without waiting.
					if(!m_DataControl.CVSApplyStart()){
						putLog("", "apply()", "ApplyStart(): no edit.", 0);
						return false;
					}
					m_DataControl.waitDC();
					ArrayList endStatus = m_DataControl.getEndStatus();
					// A nonzero element 0 is a failure, and elements 0 and 1 together pick the
					// message.
					if(((Integer)endStatus.get(0)).intValue() != 0){
						putLog("", "apply()", "failed: " + ((Integer)endStatus.get(0)).intValue(), 0);
						Integer rlt0 = (Integer)endStatus.get(0);
						Integer rlt1 = (Integer)endStatus.get(1);
						RJDataMsg msg = getMsg(rlt0, rlt1);
						int errorLevel = msg.getErrorLevel();
						// Levels 0 and 4 fall through to a yes/no message. Any other level ends
						// the request and returns false.
						if(errorLevel != 0 && errorLevel != 4){
							if(errorLevel != 9 && errorLevel != 10){
								RJComDialog.show(this, msg, 0, ok, ok[0]);
							}else{
								// reset the progress and rebuild the CVS data
								DspProgress(0);
								m_jProgString.setText("");
								m_jProgString.setVisible(false);
								m_Progress.setVisible(true);
								m_jDoingPanel.setText("");
								// The queued apply data is dropped and the CVS data rebuilt from
								// m_SetArray and the saved emulation type, so a new apply starts
								// from the same selection.
								m_DataControl.getApplyData().clear();
								m_DataControl.getApplyData2().clear();
								m_CVSCreateCVData = new RJCVSCreateCVData();
								m_CVSCreateCVData.SetCreateDataList(m_SetArray);
								m_CVSCreateCVData.SetAHBaseEmuType(m_BakEmu);
								MakeCvsData(m_DataCULDEV);
								// Level 9 lets the user cancel, which ends the request as level 7.
								// Level 10 only informs.
								if(errorLevel == 9){
									Object[] ok_cancel = {"OK", RJComUty.CAPTION_MSG_CANCEL};
									if(RJComDialog.show(this, msg, 0, ok_cancel, ok_cancel[0]) != 0){
										errorLevel = 7;
									}
								}else if(errorLevel == 10){
									RJComDialog.show(this, msg, 0, ok, ok[0]);
								}
							}
							if(waitDialog != null)
								waitDialog.dispose();
							endRequest(errorLevel, 0);
							return false;
						}
						// Level 0 is followed by a refresh, while level 4 stops after the message
						// and returns true.
						RJComDialog.show(this, msg, 0, yes_no, yes_no[0]);
						if(msg.getErrorLevel() != 4){
							waitCtl();
							if(waitDialog == null)
								waitDialog = RJComUty.getDefaultWaitingDialog(m_DataControl, RJComUty.getTopFrame(this));
							waitDialog.show();
							m_DataControl.RefreshStart();
							if(waitDialog != null)
								waitDialog.dispose();
							// The refresh result is logged as a failure whatever its value. Only
							// levels other than 0 and 4 end the request.
							int[] rlt = waitDataGet();
							putLog("", "apply()", "refresh() failed: rlt[0]=" + rlt[0] + ":rlt[1]=" + rlt[1], 0);
							RJDataMsg msg1 = getMsg(rlt[0], rlt[1]);
							RJComDialog.show(this, msg1, 0, ok, ok[0]);
							if(msg1.getErrorLevel() != 0 && msg1.getErrorLevel() != 4){
								if(waitDialog != null)
									waitDialog.dispose();
								endRequest(msg1.getErrorLevel());
								return false;
							}
						}
					}else{
						// On success RJCVSEndChk is started and the method returns true right
						// after.
						m_EndChk = new RJCVSEndChk(this, m_DataControl, 0);
						m_EndChk.start();
					}
					return true;
				}
				// Types 5, 6, 7, 8 and 10 have only queued their batch requests, and statusapply()
				// gives the result.
				return statusapply();
			}else{
				// A cancel on the confirmation enables the buttons again and returns false.
				jApplyButton.setEnabled(true);
				jCancelButton.setEnabled(true);
				jShredsetButton.setEnabled(true);
				jDownLoadButton.setEnabled(true);
				setshreddingBtn();
			}
		
		}
		// Reached when chkSts() fails or the confirmation is cancelled.
		return false;
	}	

}
