package lanvivan.client.cv;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDMTreeNode;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPGDisplay;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.DKCgetAllPG;
import lanvivan.serverex.data.DKCgetControlBlock;
import lanvivan.serverex.data.DKCgetLDEVOfLDEVSecuritySetting;
import lanvivan.serverex.data.DKCgetShreddingStatus;
import lanvivan.serverex.data.GetDataHead;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataInputParam;
import lanvivan.serverex.data.SanRmiFunctionList_04_09_00;

public class RJCVSPanel extends RJComPanel implements RJCVSMacro
{
	RJComWaitingDialog waitDialog = null;

	boolean m_ModifyFlg;
	private boolean m_CvsEdtFlg;
    private static  boolean m_ProgFlg = false;

	private ArrayList m_ArrayDGInfo;
	RJCVSShredDialog m_CVSShredDialog = null;
	Frame m_topclass = null;
	RJComDnDTree m_Tree = new RJComDnDTree();

	RJDataCVS m_DataCVS;
	RJCVSCreateCVData m_CVSCreateCVData;

	RJCVSEndChk m_EndChk;
	RJCVSGuidance guid;

	ArrayList m_SetArray = new ArrayList();

	DKCgetAllPG []   m_DKCgetAllPGS;
	DKCgetAllPG		 m_selAllPG;
	
	int ApplyType = 0;
    
    //データテーブル
	JScrollPane jCVSTblScrollPane = new JScrollPane();

	JLabel m_MskLbl = new JLabel();


	JProgressBar m_Progress = new JProgressBar();
	JLabel m_jDoingPanel = new JLabel();
	JLabel m_jProgString = new JLabel();

	RJDataCULDEV m_DataCULDEV;
	DKCgetLDEVOfLDEVSecuritySetting [] m_DKCgetLDEVOfLDEVSecuritySetting;
    ArrayList m_TopLDEV = new ArrayList(); 
	
	//巻の検索ダイアログ表示編集用
	boolean m_releaceLUSE = false; //フラグOFF;
	int m_LUSEDspType = 0; 
	
	RJDataLDEV        m_LUSEDspDataLDEV = null;
    RJCVSCreateCVInf  m_LUSEDspCVSCreateCVInf = null;
    RJCVSInitCV       m_LUSEDspCVSInitCV;
	RJCVSVolumeInfo m_IndexCVSVolumeInfo;
    //Shred処理用出力ファイル名
    String m_OutPutFileName;
    boolean m_bMode = false;

    RJCVSLDEVStatuManager   StatusManager = null; 
    
    ArrayList   m_AllFormList = new ArrayList();
    //GLPR番号ごとの適用フラグ生成
	private boolean [] getApplyGLPRNum()
	{
	    // One flag for each of the four GLPR numbers. getGLPRNo() must be 0 to 3 or the array
	    // store throws. Duplicate numbers just set the same flag again, and an empty m_SetArray
	    // leaves all four false.
	    boolean []GLPRNum = {false,false,false,false};
	    for(int ii = 0; ii < m_SetArray.size(); ii++){
	        RJCVSCreateCVData Data = (RJCVSCreateCVData)m_SetArray.get(ii);
			GLPRNum[Data.getGLPRNo()]		= true;
		}
		return GLPRNum;
	}
	//SSIDの属するGLPRが対象か判定
	private boolean chkSSID(boolean [] GLPRNum,int SSID)
	{
		boolean rtn = false;
		// SSID / 64 selects the GLPR flag, so SSIDs 0 to 255 map to indexes 0 to 3; for example,
		// SSID 130 checks index 2. An SSID of 256 or more, or of -64 or less, throws
		// ArrayIndexOutOfBoundsException.
		if(GLPRNum[SSID / 64])
		{
			rtn = true;
		}
		return rtn;
	}
	//画面制御
	public void DspProgress(int per){
        // In this mode the bar is not moved, and only a value of 50 changes the guidance text.
        if(m_CVSCreateCVData.GetCVSFlg() == 1){
            if(per == 50) this.m_jProgString.setText(guid.VOLTOSPRFR.getGuidance());
        }

        else{
		    m_Progress.setValue(per);
		    // Painted immediately so the bar updates while the calling code is still running.
		    m_Progress.paintImmediately(m_Progress.getVisibleRect());
        }
	}
	//終了制御
	public void EndProgress(boolean rtn,int errorgroup,int messageID,DKCgetShreddingStatus status)
	{
	    // The wait and shred dialogs are closed before any message dialog opens.
	    if(waitDialog != null) waitDialog.dispose();
	    
	    if(m_CVSShredDialog != null)
	    {
	        m_CVSShredDialog.setVisible(false);
	    }
	    
		try
		{
			m_EndChk.End();
			// Static, so clearing it affects every instance of this panel.
			m_ProgFlg = false;

			if(rtn){
				RJDataMsg msg = getMsg(errorgroup,messageID);
				DspProgress(0);
				m_jProgString.setText("");
				m_jProgString.setVisible(false);
				m_Progress.setVisible(true);
				m_jDoingPanel.setText("");

				int errorlevel = msg.getErrorLevel();
				// Only level 9 offers Cancel. Any answer other than OK is downgraded to 7 so it
				// takes the error path below. For the other levels the control block state is
				// checked right after the message.
				if(errorlevel == 9){
				    Object[] options = {"OK",RJComUty.CAPTION_MSG_CANCEL};
					int dlgrtn = RJComDialog.show(this, msg,0, options, options[0]);
					if(dlgrtn != 0)
					{
					    //エラーレベルにてエラー時に移行する.
					    errorlevel = 7;
					}
				}
				else
				{
				    Object[] options = {"OK"};
					RJComDialog.show(this, msg,0, options, options[0]);
                    getCtlInfo();
				}
				// Any nonzero level, including a 9 that was turned into 7, ends here. The new
				// create data and the refresh below are skipped. Pending apply data is cleared
				// only when endRequest returns 1.
				if(errorlevel != 0){
					DspProgress(0);
					m_jProgString.setText("");
					m_jProgString.setVisible(false);
					m_Progress.setVisible(true);
					m_jDoingPanel.setText("");
					//全体コントロールをINSTALLにする
					LockPanel(true);
					if(endRequest(errorlevel,0) == 1){
			            //データマネージャーの変更情報を削除する
				        m_DataControl.getApplyData().clear();
				        m_DataControl.getApplyData2().clear();
				        m_jProgString.setText("");
				        m_jProgString.setVisible(false);
				        m_Progress.setVisible(true);                
				        DspProgress(0);
			    	}

					return;
				}
			}
			else
			{
				clearCVSEdtFlg();
				m_jProgString.setText(this.guid.VOLTOSPCOMP.getGuidance());
				DspProgress(100);
				m_jDoingPanel.setText("");
			}
			
			m_CVSCreateCVData = new RJCVSCreateCVData();
	        m_SetArray.clear();
	        m_CVSCreateCVData.SetCreateDataList(m_SetArray);
	        m_jProgString.setText("");
	        m_jProgString.setVisible(false);
			m_Progress.setVisible(true);

			DspProgress(0);
			refreshBasicInfo();
			//成功が失敗時の画面再表示
			if(showPanel2(true) && !rtn){
				//完了メッセージ表示
				if(ApplyType == 5 || ApplyType == 10){
					RJDataMsg msg = getMsg(3010,59334);
	           		Object[] options  = {RJComUty.CAPTION_MSG_OK};
	       			RJComDialog.show(this, msg,0, options, options[0]);
				}
				else if(ApplyType == 8)
				{
	           		m_CVSShredDialog.setVisible(false);
					ArrayList btnList = new ArrayList();
					btnList.add(RJComUty.CAPTION_MSG_OK);
					if(m_ModifyFlg)
					{
					    // The download button is offered only in modify mode. The file name line
					    // is added under the same condition.
					    btnList.add(guid.DOWNLOAD.getGuidance());
					}
					Object[] btnOptions = new Object[btnList.size()];
					for(int ii = 0; ii < btnList.size(); ii++){
					    btnOptions[ii] = (String)btnList.get(ii);
					}
					RJDataMsg msg = getMsg(3010,9371);
					String endmsg = msg.getMessage() + '\n';
					endmsg = endmsg.concat(makeEndData(status));
					endmsg += '\n';
					endmsg += '\n';
					endmsg += '\n';
	
	           		m_OutPutFileName = makeoutputFilename();
	           		//出力対象の結果があるか確認
					int outpuFlg = 0;
					
					// status must be non-null on this path; a null is reported by the
					// NullPointerException handler. Output exists when any result is 2 or 10.
					for(int Cnt = 0; status.ResultInfo.length > Cnt; Cnt++){
					    if(status.ResultInfo[Cnt].nOutputResult == 2 ||
					       status.ResultInfo[Cnt].nOutputResult == 10)
					    {
					        outpuFlg = 1;
					        break;
					    }
					}
					int rt = 0;
					Object[] options;
					if(outpuFlg == 0)
					{
			           	endmsg += '\n';
	           			options  = new Object [] {"OK"};
						rt = RJComDialog.show(this, endmsg,0, msg.getIconClass(), options,options[0] );
					}
					else
					{
	           			if(m_ModifyFlg)
	           			{
			               	endmsg = endmsg.concat("Output File Name :").concat(m_OutPutFileName);
	           			}
			           	endmsg += '\n';
						rt = RJComDialog.show(this, endmsg,0, msg.getIconClass(), btnOptions,btnOptions[0] );
					}

	           		// Any result other than the first button writes the output file. In the button
	           		// list the second entry is download.
	           		if(rt != JOptionPane.OK_OPTION)
					{
						//出力値をファイルに取り込む。
						fileoutproc(1);
					}
				}else{
				    showApplyEndMsg();
				}
			}
		}
		catch(NullPointerException ue)
		{
			ue.printStackTrace();
			RJDataMsg msg = getMsg(3010,7440);
            Object[] options = {"OK"};
			RJComDialog.show(this, msg,0, options,options[0] );
			DspProgress(0);
			m_jProgString.setText("");
			m_jProgString.setVisible(false);
			m_Progress.setVisible(true);
			//全体コントロールをINSTALLにする
			LockPanel(true);

			endRequest(msg.getErrorLevel());

		}
	}
	/*********************************************************************
	*　関数名　：getCtlInfo
	*　機能    ：コントロールブロックの情報を取得
	**********************************************************************/
	private void getCtlInfo()
	{
	    // Message 55637 is shown only when the control block is enabled.
	    if(getCtlStatus()){
            RJDataMsg msg = getMsg(3010,55637);
           	Object[] options  = {RJComUty.CAPTION_MSG_OK};
       		RJComDialog.show(this, msg,0, options, options[0]);
	    }
	}
	/*********************************************************************
	*　関数名　：getCtlStatus　コントロールブロックの状態取得
	*　機能    ：コントロールブロックの情報を取得し有効か判別する
	**********************************************************************/
	public boolean getCtlStatus()
	{
	    // Returns true only when the request ends with error group 0 and the control block is
	    // enabled. Any other outcome shows the error message and returns false.
	    boolean rtn = false;
	    
        GetDataInput getdata = new GetDataInput();
		getdata.iFuncListCnt = 1;
		getdata.inputPrm = new GetDataInputParam[getdata.iFuncListCnt];
		getdata.inputPrm[0] = new GetDataInputParam();
		getdata.inputPrm[0].byData = null;
		getdata.inputPrm[0].inputHead = new GetDataHead();
		getdata.inputPrm[0].inputHead.iFuncCode = SanRmiFunctionList_04_09_00.CODE_getControlBlock;
		getdata.inputPrm[0].inputHead.iJikkousuu = 1;
		getdata.inputPrm[0].inputHead.iFuncSize = 12;
        //排他開始
		waitCtl();
		//送信開始
		m_DataControl.getDataInf(getdata);
		//終了待ち
		m_DataControl.waitDC();
		
		ArrayList errList = m_DataControl.getEndStatus();
		
		if(((Integer)errList.get(0)).intValue() == 0)
		{
            //戻りはＯＫ
            DKCgetControlBlock list = (DKCgetControlBlock)m_DataControl.getDataInfData().get(0);
            if(list.isEnable()){
                rtn = true;
            }
        }
        else
        {
			//他のエラーメッセージを表示
			RJDataMsg msg = getMsg(((Integer)errList.get(0)).intValue(), ((Integer)errList.get(1)).intValue());
			Object[] options = {RJComUty.CAPTION_MSG_OK};
			RJComDialog.show(this, msg,0, options, options[0]);

			rtn = false;
        }

	    return rtn;
	}
	/*********************************************************************
	*　関数名　：LockPanel
	*　機能    ：全体コントロールのLOCK制御
	**********************************************************************/
    private void LockPanel(boolean flg){
        // true enables the top frame. Without a top frame nothing happens.
        if(m_topclass != null) m_topclass.setEnabled(flg);
    }
	/*********************************************************************
	*　関数名　：jCancelButton_actionPerformed
	*　機能    ：キャンセルボタン押下時アクション
	**********************************************************************/
	void jCancelButton_actionPerformed(ActionEvent e)
	{
		int msgnum = 9101;
	    // Without pending edits the user only gets message 5030, and nothing is logged.
	    if(!m_CvsEdtFlg)
	    {
	        //編集フラグが設定されていない場合
	        msgnum = 5030;
			RJDataMsg msg = getMsg(110,msgnum);
			Object[] options = {"OK"};
			RJComDialog.show(this, msg,0, options, options[0]);
			return;
	    }
		//loggingstart
		putLog("[CVS]","[Cancel]","start",0);

		RJDataMsg msg = getMsg(3010,msgnum);

       	Object[] options  = {"Yes","No"};
		int m = RJComDialog.show(this, msg,0, options, options[0]);

		// Only "Yes", the first option, discards the pending create data.
		if(m != JOptionPane.OK_OPTION) return;
		m_CVSCreateCVData = new RJCVSCreateCVData();
        m_SetArray.clear();
        m_CVSCreateCVData.SetCreateDataList(m_SetArray);
		//キャンセル後画面表示
        if(showPanel2(true))
        {
       		// Edit mode and the edit flag are reset only when the redisplay succeeds.
       		ApplyMode(true);
       		clearCVSEdtFlg();
        }

        //loggingend
		putLog("[CVS]","[Cancel]","end",0);
	}

	/**********************************************************************
	*　関数名　：DefTreeNodeCreate
	*　機能    ：エラー発生時にツリーを持たせる
	***********************************************************************/
	private void DefTreeNodeCreate()
	{
	    // Replaces the model with a bare top node, so a failed load shows no stale tree entries.
	    RJComDMTreeNode parent = new RJComDMTreeNode(guid.TREETOP.getGuidance(), true, 0, 0, 2, 1);
	    DefaultTreeModel model = new DefaultTreeModel(parent);
	    m_Tree.setModel(model);
	}
	/**********************************************************************
	*　関数名　：CheckLDEVIDCount
	*　機能    ：LDEVIDの最大個数チェック
	***********************************************************************/
	private void CheckLDEVIDCount(String EmuType)
	{
	    RJDataChange change = m_DataControl.getChangeTbl();

	    ArrayList culDevList = null;

	    // Administrators are counted against the administrator CU list instead of the normal one.
	    if(m_CVSCreateCVData.isAdministrator())
	    {
	        culDevList = m_CVSCreateCVData.GetAdminiCUInf();
	    }
        else
	    {
	        culDevList = m_CVSCreateCVData.GetCUInf();
	    }

	    int EmuGroup = change.getEmuGroup(EmuType);

	    int count = 0;
	    for(int ii = 0; ii < culDevList.size(); ii++){
	        RJCVSLDEVIDInfo Info = (RJCVSLDEVIDInfo)culDevList.get(ii);
	        int length = Info.m_iLDEVID.length;
	        for(int jj = 0; jj < length; jj++){
	            // A slot counts when it is 0 or equals the emulation group. For example, IDs
	            // {0,3,5} with group 3 count 2.
	            if(Info.m_iLDEVID[jj] == 0
	               ||
	               Info.m_iLDEVID[jj] == EmuGroup)
        		   count++;
	        }
	    }

        m_CVSCreateCVData.SetAvailableLDEVCnt(count);
	}

	/**********************************************************************
	*　関数名　：showPanel2
	*　機能    ：パネル2表示時に利用
	***********************************************************************/
	public boolean showPanel2(boolean dispTree)
	{
	    // Saved before the reload, which may change m_ModifyFlg, so the edit mode is restored to
	    // the state from before this call.
	    boolean ModFlag = this.m_ModifyFlg;//ボタン使用可否のため保存

		// The top frame stays disabled while loading. Every path in this method reaches the
		// re-enable at the end.
		setEnabledTopFrame(false);

        boolean isEnd = false;
	    //ボリューム管理からの呼び出し
	    RJVolManagePanel volPanel = null;

	    //loggingstart
	    putLog("[CVS]","[showPanel2]","start",0);

	    //ＬＵＳＥ開放部品
		if(m_releaceLUSE)
		{
		    waitCtl();
		    //とにかく送信.
		    m_DataControl.Cancel();
		    m_releaceLUSE = false;
	    }
		
	    boolean rtn = true;

	    if(m_Parent != null && m_Parent instanceof RJVolManagePanel)
        {
		    //ボリューム管理に設置できたら
            volPanel = (RJVolManagePanel)m_Parent;
		    isEnd = volPanel.getDisposeStatus();
        }
        // When the volume management panel reports a dispose, the saved view is neither restored
        // here nor read back after loading.
        if(!isEnd){
	        if(super.Get_RestorViewFlg())
	        {
	            //編集時の状態戻す
	            panel_set();
	        }
		}

        //データテーブルのマスク外す.
        m_MskLbl.setVisible(false);
        jCVSTblScrollPane.setVisible(true);

		 //CVSですので取得のみ

        m_DataCULDEV = GetCULDEV();
		if(m_DataCULDEV != null){
		    //取得中にm_bModeが変わらないよう退避して戻す
            boolean  backmode = this.m_bMode;
            rtn = getCVSInfo(m_DataCULDEV);
            this.m_bMode = backmode;

		    //ＬＤＥＶ確認
		    if(rtn){
	            // With the status button selected, the LDEV status must be built before the tree.
	            // If building it fails, only the top node is shown.
	            if(StatusManager.getStatusBitton().isSelected()){
	                if(StatusManager.createLdevStatus()){
                		DspTreeData(m_DataCULDEV);
                		//トラック数指定の為の個数再セット
                		for(int i = 0; i < m_AllFormList.size(); i++){
                		    RJCVSAllFormData fViw = (RJCVSAllFormData)m_AllFormList.get(i);
                		    int count = getBlockedCnt(fViw.getDiskGrpNum(),fViw.getParityGrpNum(),fViw.getVDEVNum());
                		    fViw.setObjectCount(count);
                		}
                		// An empty table with 8 columns and no rows.
                		createTable(new RJComCellDat[0][8],0);// 新規
                        //ModFlag は今の状態を考慮しない.(今動いている状態が壊れないようにする)
                        CVSChgEditMode(ModFlag);

                        if(!isEnd && super.Get_RestorViewFlg())
                        {
                        	panel_get();
                        }
		    	        if(volPanel!=null)
		    	        {
		    	            volPanel.clearDisposeStatus();
		    	        }
	                }
	                else{
	                    //エラー時の初期化
	                    DefTreeNodeCreate();
	                }
	            }
	            else{
	                //通常処理.
            		DspTreeData(m_DataCULDEV);
            		createTable(new RJComCellDat[0][8],0);// 新規
                    //ModFlag は今の状態を考慮しない.(今動いている状態が壊れないようにする)
                    CVSChgEditMode(ModFlag);

                    if(!isEnd && super.Get_RestorViewFlg())
                    {
                    	panel_get();
                    }
		    	    if(volPanel!=null)
		    	    {
		    	        volPanel.clearDisposeStatus();
		    	    }
	            }

	        }
	        else
	        {
	            DefTreeNodeCreate();
	        }
	    }
		else
		{
		    //ＬＤＥＶの取得に失敗した場合
		    DefTreeNodeCreate();
        }
	    //loggingend
	    putLog("[CVS]","[showPanel2]","end",0);
	    //全体コントロールをINSTALLにする
	    LockPanel(true);
        // The status button is re-enabled only when no GLPR change is flagged.
        if(!RJComUty.getChgGLPRFlg()){
        	StatusManager.getStatusBitton().setEnabled(true);
	    }
	    makeCBWMode();
	    setBLUEColor();

	    setEnabledTopFrame(true);
		return rtn;
	}

	/*********************************************************************
	*　関数名　：MenuPG_actionPerformed
	*　機能    ：PGボタン押下時
	**********************************************************************/

	void MenuPG_actionPerformed(ActionEvent e)
	{
		RJComPGDisplay    pgdis = new RJComPGDisplay(this,m_DataControl,m_selAllPG);
		pgdis.Show();
	}

	/*********************************************************************
    *　関数名　：MenuLDEVList_actionPerformed
    *　機能    ：リストボタン押下時
    **********************************************************************/
	void MenuLDEVList_actionPerformed(ActionEvent e)
	{
	    //トップフレームを親にしてダイアログ作成
	    RJCVSSuperDlg volDlg = new RJCVSSuperDlg(m_topclass,this);

	    //テーブルモデルを初期化
	    volDlg.clearTableModel();

	    // Types 1 to 3 choose the data source, and any other value shows nothing. The type is
	    // reset to 0 afterwards, so each set is shown once.
	    switch(m_LUSEDspType){
	    case 1:
	        volDlg.setTableModel(volDlg.makeTableModle(m_LUSEDspDataLDEV));
	        volDlg.Show();
		    break;
	    case 2:
	        volDlg.setTableModel(volDlg.makeTableModle(m_LUSEDspCVSCreateCVInf));
	        volDlg.Show();
		    break;
	    case 3:
	        volDlg.setTableModel(volDlg.makeTableModle(m_LUSEDspCVSInitCV));
	        volDlg.Show();
		    break;
	    default:
		    break;
	    }

	    //フラグ戻し
	    m_LUSEDspType = 0;
	}
	//連結PGも含めて該当するPGを取得
	public DKCgetAllPG getPGtoRepPG(int dgNum,int pgNum)
	{
		// Returns the entry whose own DG/PG matches, or whose connected PG list contains the pair.
		// The first match in array order wins, and null means no match.
		DKCgetAllPG rtn = null;
		boolean flg = true;
		for(int i = 0; flg && m_DKCgetAllPGS.length > i; i++)
		{
			if(m_DKCgetAllPGS[i].nDG == dgNum &&
			   m_DKCgetAllPGS[i].nPG == pgNum)
			{
				rtn = m_DKCgetAllPGS[i];
				flg = false;
			}
			else
			{
			    //連結PGのサーチ
				for(int a= 0; m_DKCgetAllPGS[i].connectedPG.length > a; a++)
				{
					if(m_DKCgetAllPGS[i].connectedPG[a].nDG == dgNum &&
					   m_DKCgetAllPGS[i].connectedPG[a].nPG == pgNum)
					{
						rtn = m_DKCgetAllPGS[i];
						flg = false;
						break;
					}
				}
			}
		}
		return rtn;
	}
	public long getOpenFreeSize(long ChkSize,String szEmu)
	{
	    long Free = 0;
	    
	    System.out.println("szEmu = " + szEmu);
	    System.out.println("ChkSize = " + ChkSize);
	    
	    if(szEmu.equals("OPEN-V"))
	    {
	        // OPEN-V rounds down to a multiple of the KB boundary. For example, 5000 with a
	        // boundary of 1024 gives 4096.
	        Free = (ChkSize / m_CVSCreateCVData.getPGBoundaryKB()) * m_CVSCreateCVData.getPGBoundaryKB();
	    }
	    else
	    {
	   		// Non OPEN-V sizes are rounded down in whole units of 48 times the PG boundary. For
	   		// example, 1000 with boundary 4 gives 1000/48=20, 20/4=5, 5*4*48=960. A zero boundary
	   		// throws ArithmeticException.
	   		Free = (ChkSize / 48 / m_CVSCreateCVData.getPGBoundary()) * m_CVSCreateCVData.getPGBoundary() * 48;
	    }

	    System.out.println("PGBoundary = " + m_CVSCreateCVData.getPGBoundary());
	    System.out.println("Free = " + Free);

	    return Free;

	}
    public long getSlotSize(int DG,int PG,int Vdev,long LBA)
    {
     	String szEmu = m_DataCVS.getBaseEmulationType(DG,PG,Vdev);

	    RJDataChange change = m_DataControl.getChangeTbl();

		int iCnt = 0;
		//外部判定によりスロットサイズの取得方法を切り替える
		if(isExternal(DG,PG) == 1){
			iCnt = change.getEmuSlotSize(szEmu);
		}
		else {
			iCnt = change.getEmuSlotSizeEx(szEmu);
		}

    	// LBA is halved, divided by the slot size and rounded down to the PG boundary. For
    	// example, LBA 100000, slot 48 and boundary 4 give 50000/48=1041, then 1041/4*4=1040. A
    	// zero slot size or boundary throws.
    	long rtn = ((LBA / 2 / iCnt) / m_CVSCreateCVData.getPGBoundary()) * m_CVSCreateCVData.getPGBoundary();
    	
    	System.out.println("FB4,PG,VDEV,LBA,baseEmuType,slotSize,PGBoundary,rtnSize");
    	System.out.println(DG + "," + PG + "," + Vdev + "," + LBA + "," + szEmu + "," + iCnt + "," + m_CVSCreateCVData.getPGBoundary() + "," + rtn);

    	return rtn;
    }
	/*********************************************************************
	*　関数名　：chkLDEVSeq
	*　機能    ：ＬＤＥＶがセキュリティ設定の対象に含まれるかチェック
	**********************************************************************/
	public boolean chkLDEVSeq(RJDataLDEV data)
	{
	    boolean rtn = false;

	    // A match needs the same DG, PG and logical PG, then the same CU and LDEV. The array must
	    // be non-null.
	    for(int i = 0; m_DKCgetLDEVOfLDEVSecuritySetting.length > i; i++)
	    {
	        if(m_DKCgetLDEVOfLDEVSecuritySetting[i].nDG == data.getFB4()
	           &&
	           m_DKCgetLDEVOfLDEVSecuritySetting[i].nPG == data.getParityGroup()
	           &&
	           m_DKCgetLDEVOfLDEVSecuritySetting[i].nLogicalPG == data.getVDEV())
	        {
				for(int j = 0; m_DKCgetLDEVOfLDEVSecuritySetting[i].LDEVInfo.length > j; j++)
				{
					if(m_DKCgetLDEVOfLDEVSecuritySetting[i].LDEVInfo[j].nCU == data.getCU()
						&&
						m_DKCgetLDEVOfLDEVSecuritySetting[i].LDEVInfo[j].nLDEV == data.getLDEV())
					{
					    return true;
					}
				}

	        }
	    }

	    return rtn;
	}



	/**********************************************************************
	*　関数名　：getLUSELDEVList
	*　機能    ：先頭LDEVリストをクリアし0を返す
	***********************************************************************/
	private int getLUSELDEVList(ArrayList OPENLDEV)
	{
	    int rtn = 0;

	    m_TopLDEV.clear();

	    return rtn;
	}


	//該当ボリュームのテーブル位置を取得(見つからない場合は65535)
	private int getVolumeIndex(int DISKGRP,int PG,int VDEVNum,int CU,int LDEV)
	{
		m_IndexCVSVolumeInfo = null;
		int itempcount = -1;
		for(int i = 0; m_ArrayDGInfo.size() > i; i++)
		{
			RJCVSDGInfo dg = (RJCVSDGInfo)m_ArrayDGInfo.get(i);

				//一致するFB4を検索
				if(DISKGRP != dg.m_iDiskGrpNum)
				{
					continue;
				}
			for(int a = 0; dg.m_ArrayPGInfo.size() > a; a++)
			{
				RJCVSPGInfo pg = (RJCVSPGInfo)dg.m_ArrayPGInfo.get(a);
				if(PG != pg.m_iParityGrpNum)
				{
					continue;
				}
				for(int b = 0; pg.m_ArrayVDEVInfo.size() > b; b++)
				{
					RJCVSVDEVInfo vdev = (RJCVSVDEVInfo)pg.m_ArrayVDEVInfo.get(b);
					if(VDEVNum != vdev.m_iVDEVNum)
					{
						continue;
					}
					for(int c = 0; vdev.m_ArrayVolInfo.size() > c; c++)
					{
						RJCVSVolumeInfo vol = (RJCVSVolumeInfo)vdev.m_ArrayVolInfo.get(c);
						//CU/LDEVと一致するもの
						if(vol.m_iCU == CU &&
						   vol.m_iLDEV == LDEV)
						{
							m_IndexCVSVolumeInfo = vol;
							//テーブル位置を返す(０からは回避)
							itempcount = c + 1;
							return itempcount;
						}
					}
				}
			}
		}

		return 65535;
	}
}
