package lanvivan.client.horc;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RMCPDelete1Pair;
import lanvivan.serverex.data.RMCPResume1Pair;
import lanvivan.serverex.data.RMCPSupend1Pair;

public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro{

	RJRmcpGetPairInfo getPairInfo;

	JPanel      horcChildPanelPair = new JPanel();
	RJComDnDTree     horcPairTree       = new RJComDnDTree();
	JTable      horcPairTable           = new JTable();
	RJRmcpMakeTable  horcMakePairTable;

	RJRmcpMakeTable horcMakePairTableForEdit;

	JButton     horcBtnPrev         = new JButton();
	JButton     horcBtnNext         = new JButton();
	JButton     horcBtnPairApply    = new JButton();
	JButton     horcBtnPairCancel   = new JButton();
	JButton     horcBtnFilter       = new JButton();
	JButton     horcBtnDelCmdDev    = new JButton();
	JLabel      horcLabelPairOpe    = new JLabel();

	ArrayList   allPaths            = new ArrayList();
	ArrayList[] pathOf1CU           = new ArrayList[64];
	ArrayList[] pathOf1Port         = new ArrayList[256];

	JMenuItem   MenuItemPairStatus;
	JMenu       MenuPairCreate;
	JMenuItem   MenuItemSplitS;
	JMenuItem   MenuItemSplitR;
	JMenuItem   MenuItemPairresync;
	JMenuItem   MenuItemPairOption;

	JMenuItem    subMenuItemSync;
	JMenuItem    subMenuItemAsync;
	JMenuItem    subMenuItemPrdc;
	
	JPopupMenu horcPopupMenuEditPair = new JPopupMenu();

	JMenuItem horcEditMenuItemModifyPair;
	JMenuItem horcEditMenuItemPairDelete;
	JMenuItem horcEditMenuItemPairCancel;
	JMenuItem horcEditMenuItemErrorDetail;

	RJComModalDialog dialog;

	RJHorcPairCreate            dlgPairCreate;
	RJHorcPairResync            dlgPairresync;
	RJHorcPairSplit             dlgPairSplitR;
	RJHorcPairDelete            dlgPairSplitS;
	RJHorcPairOption            dlgPairOption;
	RJHorcPairDetailStatus      dlgPairStatus;

	int opeType;

	ArrayList arrayPair;
	int iBtnID = -1;
	ArrayList setParam;
	boolean   Init_StartPair = false;
	RJRmcpDisplayFilterClass filter;          // フィルタ情報

	RJDataMsg msgInf = null;

	RJRmcpGuide RJHorcGuide;
	String sTRCKey;
	boolean bShowFlag = true;

	JTable horcPairPresetTable = new JTable();
	int opeBeforeMenu = 0;
	int opeBeforeType = 0;
	String sBeforeLabelPairOpe;
	
	ArrayList setParamTmp = null;

	void horcPresetEditMenuDisplay(MouseEvent ev){
		horcEditMenuItemPairCancel.setEnabled(true);
		int rowCnt = horcPairPresetTable.getSelectedRowCount();
		if( 0 == rowCnt){
			horcEditMenuItemModifyPair.setEnabled(false);
			horcEditMenuItemPairDelete.setEnabled(false);
			horcEditMenuItemErrorDetail.setEnabled(false);
		} else {
			horcEditMenuItemModifyPair.setEnabled(true);
			horcEditMenuItemPairDelete.setEnabled(true);
			
			if (1 != rowCnt){
				horcEditMenuItemErrorDetail.setEnabled(false);
			} else{
				int rows[] = horcPairPresetTable.getSelectedRows();
				int cols = horcPairPresetTable.getColumnCount();
				
				// The last column is expected to hold an RJRCCellDatExt. A nonzero value enables
				// error detail, but only for a single selected row.
				RJRCCellDatExt  cellExt    = (RJRCCellDatExt)horcPairPresetTable.getValueAt(rows[0],cols-1);
				if(cellExt.getData() != 0){
					horcEditMenuItemErrorDetail.setEnabled(true);
				}else{
					horcEditMenuItemErrorDetail.setEnabled(false);
				}
			}
		}
		// The popup is attached to the table only for the show call and removed again straight
		// after.
		horcPairPresetTable.add(horcPopupMenuEditPair);
		horcPopupMenuEditPair.show(horcPairPresetTable, ev.getX(), ev.getY());
		horcPairPresetTable.remove(horcPopupMenuEditPair);
	}

	int horcPreviousMenuControl(int iTmp){
		if(0 < opeBeforeMenu){
			if(null != setParam){
				if( 0 < setParam.size()){
					// The allowed menu bits are narrowed to those allowed before. If only the
					// create bit (2) survives the mask, everything is cleared. Example: iTmp 0x13
					// with opeBeforeMenu 0x12 gives 0x12, and iTmp 0x03 with 0x02 gives 2 and
					// therefore 0.
					if(2 == ( iTmp & opeBeforeMenu)){
						iTmp = 0;
					}else{
						iTmp = ( iTmp & opeBeforeMenu);
					}
				}else{
					// With no pending parameters the previous restriction no longer applies, so it
					// is dropped and iTmp is returned unchanged.
					opeBeforeMenu = 0;
				}
			}else{
				opeBeforeMenu = 0;
			}
		}
		return iTmp;
	}
	//==================================================================
	//PairTableの各選択状態に応じて、各メニューの使用可否を決定する
	//==================================================================
	void horcMenuControl(int iTmp){
		if( 1 == (iTmp & 1)) {
			MenuItemPairStatus.setEnabled(true);
		}
		else {
			MenuItemPairStatus.setEnabled(false);
		}

		if( 2 == (iTmp & 2)) {
			if( false == isPPInstalled(RJHorcGuide.getPPKeyBase())) {
				MenuPairCreate.setEnabled(false);
			}
			else {
				MenuPairCreate.setEnabled(true);
			}
		}else{
			MenuPairCreate.setEnabled(false);
		}

		if( 4 == (iTmp & 4)) {
			if( false == isPPInstalled(RJHorcGuide.getPPKeyBase())) {
				subMenuItemSync.setEnabled(false);
			}
			else {
				subMenuItemSync.setEnabled(true);
			}
		}
		else {
			subMenuItemSync.setEnabled(false);
		}

		if( 8 == (iTmp & 8)) {
			if( false == isPPInstalled(RJHorcGuide.getPPKeyAsync())) {
				subMenuItemAsync.setEnabled(false);
			}
			else {
				subMenuItemAsync.setEnabled(true);
			}
		}
		else {
			subMenuItemAsync.setEnabled(false);
		}


		super.getDataCtl().getStartParamClass();
		// Unlike the other items, prdc is hidden rather than disabled when its tab is off or its
		// key is missing. Only setEnabled is called otherwise, so it is never made visible again
		// here.
		if( false == isTABEnabled(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabPrdc())) {
			subMenuItemPrdc.setVisible(false);
		}else{
			if( 256 == ( iTmp & 256)) {
				if( false == isPPInstalled(RJHorcGuide.getPPKeyPrdc())) {
					subMenuItemPrdc.setVisible(false);
				}
				else {
					subMenuItemPrdc.setEnabled(true);
				}
			}
			else {
				subMenuItemPrdc.setEnabled(false);
			}
		}

		if( 16 == (iTmp & 16)) {
			MenuItemSplitS.setEnabled(true);
		}
		else {
			MenuItemSplitS.setEnabled(false);
		}

		if( 32 == (iTmp & 32)) {
			MenuItemSplitR.setEnabled(true);
		}
		else {
			MenuItemSplitR.setEnabled(false);
		}

		if( 64 == (iTmp & 64)) {
			MenuItemPairresync.setEnabled(true);
		}
		else {
			MenuItemPairresync.setEnabled(false);
		}

		if( 128 == (iTmp & 128)) {
			MenuItemPairOption.setEnabled(true);
		}
		else {
			MenuItemPairOption.setEnabled(false);
		}

	}

	public boolean chgTab(){
		boolean chgRet = true;

		// opeType 0 means nothing is being edited, so the tab can change without asking.
		if( 0 == opeType) {                   //選択可状態の場合
			chgRet = true;
		}
		else {
					Object[] options = new Object[2];
					RJRmcpGuide guide = RJHorcGuide;
					
					options[0] = RJRmcpGuide.cmdOK.getGuidance();
					RJRmcpGuide guide1 = RJHorcGuide;
					
					options[1] = RJRmcpGuide.cmdCancel.getGuidance();
					Object[] options1 = options;
					msgInf =	getMsg(6010, 9107);
					
					// Cancel is the default choice. OK discards the edit through initializeStatus,
					// and any other answer keeps the tab.
					if(RJComDialog.show(this, msgInf, 0, options1, options1[1]) == 0){
						initializeStatus();
					}else{
						chgRet = false;
					}
		}

		return chgRet;
	}

	public void refreshEndChk(int exp, int sub, boolean done){
		// On a failed refresh the edit state is left as it is and only the base class is told.
		if(exp != 0) {          //error発生
			//エラー終了
			bShowFlag = false;
			System.out.println( sTRCKey +", refreshEndChk(), fatal error!!");
			super.refreshEndChk(exp, sub, done);
			return;
		}
		//正常終了
		freePairSetParam();                //更新時、表示情報破棄

		opeType = 0;
		horcPairEditTableDisplay(0);       //編集中テーブル消去
		iBtnID		= -1;
		renewData();                       //表示情報作成
		// If the wait fails, the server's end status replaces exp and sub, taking items 0 and 1 of
		// the list, so the base class reports that error.
		bShowFlag = startAndWaitRenewData();//更新時のサーバアクセスwait
		if( bShowFlag) {                   //正常終了
			bInitReq = false;
		}else{//error発生
			ArrayList statusArray = super.getDataCtl().getEndStatus();
			exp	= ((Integer)statusArray.get(0)).intValue();
			sub	= ((Integer)statusArray.get(1)).intValue();
			done = false;
		}

		super.refreshEndChk(exp, sub, done);
		return;
	}

	public boolean setModify(boolean flag){
		// A running script must be stopped before the panel leaves write mode. If the answer is No
		// (1), the method returns false before super.setModify, so nothing changes.
		if(	hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1 &&
			flag != true &&
			(RJHorcGuide.getApiKind() != 2) &&
			super.isScriptActive() ){
			Object[] options = new Object[2];
			RJRmcpGuide guide = RJHorcGuide;
			
			options[0] = RJRmcpGuide.cmdYes.getGuidance();
			RJRmcpGuide guide1 = RJHorcGuide;
			
			options[1] = RJRmcpGuide.cmdNo.getGuidance();
			Object[] options1 = options;
			
			msgInf = super.getMsg(6010, 9126);
			
			if(RJComDialog.show(this, msgInf, 0, options1, options1[1]) == 1){
				return false;
			}
			super.scriptTerminate();
		}

		boolean bRet = true;
		bRet = super.setModify(flag);
		if( bRet){
			// Any pending edit is thrown away once the mode change succeeds.
			if( 0 != opeType ) {       //編集動作中
				freePairSetParam();    //編集中情報破棄
				horcPairTableDisplay(0);
				opeType = 0;
				horcPairEditTableDisplay(0);
			}
			if( flag == false) {	//frame complete
				RJRmcpGuide.setMode(0);
			}else{
				// The start pair is set only once, on the first switch to write mode.
				if( false == Init_StartPair) {
					setStartPair();
				}
			}
			opeType = 0;
			JLabel horcLabelPairOpe = this.horcLabelPairOpe;
			RJRmcpGuide guide2 = RJHorcGuide;
			horcLabelPairOpe.setText(RJRmcpGuide.LabelPairOpeShow.getGuidance());
		}
		return bRet;

	}

	public boolean chgChk(){
		boolean bRet = true;

		bRet = chgTab();
		 return bRet;
	}

	public boolean rmvChk(){
		boolean bRet = false;

		// This is the same script check as in setModify. Answering No keeps the panel.
		if(	hasWritePermission(RJHorcGuide.getPPFunc(),RJHorcGuide.getPPTabBase()) == 1 &&
			(RJHorcGuide.getApiKind() != 2) &&
			super.isScriptActive() ){
			Object[] options = new Object[2];
			RJRmcpGuide guide = RJHorcGuide;
			options[0] = RJRmcpGuide.cmdYes.getGuidance();
			RJRmcpGuide guide1 = RJHorcGuide;
			options[1] = RJRmcpGuide.cmdNo.getGuidance();
			Object[] options1 = options;

 			msgInf = super.getMsg(6010, 9126);

			if(RJComDialog.show(this, msgInf, 0, options1, options1[1]) == 1){
				return bRet;
			}
			super.scriptTerminate();
		}

		// The warning differs depending on whether an edit is in progress.
		if( chkSts() ){
			msgInf=	getMsg(6010, 9105);
		}
		else {
			msgInf=	getMsg(6010, 9100);
		}

		Object[] options = new Object[2];
		RJRmcpGuide guide = RJHorcGuide;
		options[0] = RJRmcpGuide.cmdOK.getGuidance();
		RJRmcpGuide guide1 = RJHorcGuide;
		options[1] = RJRmcpGuide.cmdCancel.getGuidance();
		Object[] options1 = options;

		// Once removal is confirmed, the views are hidden and every button is disabled, so nothing
		// can be started on a panel that is closing.
		if(RJComDialog.show(this, msgInf, 0, options1, options1[1]) == 0){
			bRet = true;

			horcPairTree.setVisible(false);
			horcPairTable.setVisible(false);
			horcPairPresetTable.setVisible(false);


			horcBtnPrev.setEnabled(false);
			horcBtnNext.setEnabled(false);
			horcBtnPairApply.setEnabled(false);
			horcBtnPairCancel.setEnabled(false);
			horcBtnFilter.setEnabled(false);
			horcBtnDelCmdDev.setEnabled(false);

			JButton horcBtnPairApply = this.horcBtnPairApply;
			RJRmcpGuide guide2 = RJHorcGuide;
			
			horcBtnPairApply.setToolTipText(RJRmcpGuide.PAIR_cmdApply_Disable_T.getGuidance());
			JButton horcBtnPairCancel = this.horcBtnPairCancel;
			RJRmcpGuide guide3 = RJHorcGuide;
			horcBtnPairCancel.setToolTipText(RJRmcpGuide.PAIR_cmdCancel_Disable_T.getGuidance());
			JButton horcBtnPrev = this.horcBtnPrev;
			RJRmcpGuide guide4 = RJHorcGuide;
			horcBtnPrev.setToolTipText(RJRmcpGuide.PAIR_cmdPrevious_Disable_T.getGuidance());
		}
		return bRet;

	}

	public void rmvObj(){
		// The base class is released first, and the fields are cleared afterwards.
		super.rmvObj();

		freePairSetParam();

		horcMakePairTable = null;
		horcMakePairTableForEdit = null;
		horcChildPanelPair = null;
		allPaths = null;
		pathOf1CU = null;
		pathOf1Port = null;
		getPairInfo = null;
		arrayPair = null;
		filter = null;

		return;
	}

	public void setDataCtl(RJDataControl start){
		super.setDataCtl(start);
		return ;
	}

	/**
	 * Returns true while an operation is being edited, that is when opeType is not 0.
	 */
	public boolean chkSts(){
		boolean bRet = true;
		if( 0 == opeType) {   //選択可状態の場合
			bRet = false;
		}
		return bRet;
	}

	public void paramSetEnd(boolean mode) {
		freePairDialog();

		if(mode) {
			// Values above 80 mark a second stage of the same operation; taking off 80 gives back
			// the base code (for example 117 becomes 37) before the conflict checks below compare
			// it with 36, 37 or 38.
			if( 80 < opeType) {
				opeType -= 80;
			}
			if(null == setParamTmp){            //追加時、コマンドパラメータ未作成
			}else{
				if(null == setParam){
					setParam = new ArrayList();
				}
				// For 36 and 38 the checks only run when parameters are already pending. For 37
				// they also run on an empty list, so new entries are checked against each other as
				// well.
				if ((opeType == 37) ||
					((opeType == 38 && setParam.size() != 0)) ||
					((opeType == 36) && setParam.size() != 0 )){

					int errorFlag = 0;
					final int maxRow = 128;
					// There is one slot per async value, and only 0 to 127 are tracked. Entries
					// outside that range are neither recorded nor checked, and are always added.
					int recvFlag[]       = new int[maxRow];
					int supendFlag[]     = new int[maxRow];
					int splitFlag[]      = new int[maxRow];
					int resyncFlag[]     = new int[maxRow];
					for(int p=0;p<maxRow;p++){
						recvFlag[p]		= 0;
						supendFlag[p]	= 0;
						splitFlag[p]	= 0;
						resyncFlag[p]	= 0;
					}

					if(0 != setParam.size() ){
						// This loop marks which kinds of request are already pending for each
						// async value. It stops at the first entry with status 0 or 97 or an async
						// value out of range, so nothing after that entry is recorded.
						for(int loop=0;loop<setParam.size();loop++) {
							RJHorcPairData.RJHorcPairToEdit pairToEdit  = (RJHorcPairData.RJHorcPairToEdit)setParam.get(loop);

							int pairStatusTmp = pairToEdit.Ref.getPairStatus();

							if((pairStatusTmp == 0 ) || (pairStatusTmp == 97)){
								break;//中断
							}
							int asyncTmp =(int)pairToEdit.Ref.getAsync();
							if((asyncTmp < 0 ) || (asyncTmp >= maxRow)){
								break;//中断
							}

							switch(opeType) {//対象ペア
							case 36:
								int asyncTmp1 = ((RMCPSupend1Pair)pairToEdit.Obj).Async  & 0x0001;
								if(0 == asyncTmp1) {
									supendFlag[asyncTmp] = 1;
								} else if(1 == asyncTmp1) {
									recvFlag[asyncTmp] = 1;
								}
								break;
							case 37:
								// Only bits 0x0008 and 0x0010 of Mode are read: 0 means split, 8
								// means resync and 16 means recv. Any other combination, such as
								// 24, marks nothing.
								int splitTmp = ((RMCPDelete1Pair)pairToEdit.Obj).Mode  & 0x0018;
								if(0 == splitTmp) {
									splitFlag[asyncTmp] = 1;
								} else if(8 == splitTmp) {
									resyncFlag[asyncTmp] = 1;
								} else if(16 == splitTmp) {
									recvFlag[asyncTmp] = 1;
								}
								break;
							case 38:
								int asyncTmp3 = ((RMCPResume1Pair)pairToEdit.Obj).Option  & 0x0020;
								if(0 == asyncTmp3) {
									recvFlag[asyncTmp] = 1;
								} else if(32 == asyncTmp3) {
									supendFlag[asyncTmp] = 1;
								}

								break;
							}
						}
					}
					// Each new entry is added only if no conflicting request is already marked for
					// its async value. Accepted entries mark their own slot, so a later entry in
					// the same batch can be rejected by an earlier one.
					for(int i=0;i<setParamTmp.size();i++) {//対象ペア
						boolean addFlag=true;

						RJHorcPairData.RJHorcPairToEdit pairToEdit  = (RJHorcPairData.RJHorcPairToEdit)setParamTmp.get(i);

						int pairStatusTmp = pairToEdit.Ref.getPairStatus();

						// Entries with status 0 or 97 skip every check and are always added.
						if((pairStatusTmp != 0 ) && (pairStatusTmp != 97)){
							int asyncTmp =(int)pairToEdit.Ref.getAsync();
							if((asyncTmp >= 0 ) && (asyncTmp < maxRow)){
								switch(opeType) {
								case 36:
									int asyncTmp1 = ((RMCPSupend1Pair)pairToEdit.Obj).Async  & 0x0001;
									if(0 == asyncTmp1) {
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										}else{
											supendFlag[asyncTmp] = 1;
										}
									} else if(1 == asyncTmp1) {
										//表示する情報を登録する
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( supendFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											recvFlag[asyncTmp] = 1;
										}
									}
									break;
								case 37:
									//Modeの取得
									int splitTmp = ((RMCPDelete1Pair)pairToEdit.Obj).Mode  & 0x0018;
									if(0 == splitTmp) {
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( resyncFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											splitFlag[asyncTmp] = 1;
										}
									} else if(8 == splitTmp) {
										//表示する情報を登録する
										if( resyncFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( recvFlag[asyncTmp] != 0){
											addFlag=false;
										} else if( splitFlag[asyncTmp] != 0){
											addFlag=false;
										} else {
											resyncFlag[asyncTmp] = 1;
										}
									} else if(16 == splitTmp) {
										//表示する情報を登録する

										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( resyncFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( splitFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											recvFlag[asyncTmp] = 1;
										}
									}
									break;
								case 38:
									//Optionの取得
									int asyncTmp3 = ((RMCPResume1Pair)pairToEdit.Obj).Option  & 0x0020;
									if(0 == asyncTmp3) {
										//表示する情報を登録する
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else if( supendFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											recvFlag[asyncTmp] = 1;
										}
									} else if(32 == asyncTmp3) {
										if( recvFlag[asyncTmp] != 0) {
											addFlag=false;
										} else {
											supendFlag[asyncTmp] = 1;
										}

									}
									break;
								}
							}
						}
						if(addFlag){//選択対象ペアが表示してよいの情報の場合
							setParam.add((RJHorcPairData.RJHorcPairToEdit)setParamTmp.get(i));
						}else{
							// Rejected entries are dropped without a message here. A single dialog
							// is shown after the loop, however many entries were dropped.
							errorFlag = 1;
							
						}
					}
					if(errorFlag == 1){
						Object[] options = new Object[1];
						RJRmcpGuide guide = RJHorcGuide;
						options[0] = RJRmcpGuide.cmdOK.getGuidance();
						Object[] options1 = options;
						RJComDialog.show(this, super.getMsg(6010, 59025), 0, options1, options1[0]);
					}
				}else{
					for(int i=0;i<setParamTmp.size();i++) {
						setParam.add(setParamTmp.get(i));
					}
				}
				// This is cleared so the same batch cannot be merged twice, and so
				// backtoPairSetParam has nothing left to discard.
				setParamTmp = null;
			}
			iBtnID		= 0;
			horcPairEditTableDisplay(setParam.size());
			horcPairTableDisplay(0);
		}
		else {
			if( 80 < opeType) {
				opeType -= 80;
			}
			else {
				//追加コマンド情報をセット前情報に戻す
				backtoPairSetParam();
				// If parameters were pending before this addition, the edit stays open with them
				// and the label and state below are not reset.
				if (setParam != null){
					if (setParam.size() > 0)
						return;
				}

				if( opeType == 3) {
					bInitReq = false;
				}else {
					bInitReq = false;
				}

				if( opeType == 8) {
					iBtnID		= -1;
				}else {
					iBtnID		= 0;
				}
				if (setParam != null){
					if(setParam.size() == 0){
						opeType     = 0;
						JLabel horcLabelPairOpe = this.horcLabelPairOpe;
						RJRmcpGuide guide = RJHorcGuide;
						horcLabelPairOpe.setText(RJRmcpGuide.LabelPairOpeShow.getGuidance());
						showPanel(true);
					} else {
						horcLabelPairOpe.setText(sBeforeLabelPairOpe);
						opeType     = opeBeforeType;
					}
				}else {
					opeType     = 0;
					JLabel horcLabelPairOpe = this.horcLabelPairOpe;
					RJRmcpGuide guide = RJHorcGuide;
					horcLabelPairOpe.setText(RJRmcpGuide.LabelPairOpeShow.getGuidance());
					showPanel(true);
				}
			}

		}
	}

	public void dialogEnd(int flag) {
		freePairDialog();

		// flag 1 means the command finished, so all data is reloaded. Any other value only clears
		// bInitReq.
		if( 1 == flag) {    //コマンド終了→全データ更新
			renewData();
		}
		else {
			bInitReq = false;
		}

		opeType = 0;

		JLabel horcLabelPairOpe = this.horcLabelPairOpe;
		RJRmcpGuide guide = RJHorcGuide;
		horcLabelPairOpe.setText(RJRmcpGuide.LabelPairOpeShow.getGuidance());
		showPanel(true);
	}

	void freePairDialog() {
		dialog            =    null;
	    dlgPairCreate     =    null;
		dlgPairresync     =    null;
		dlgPairSplitR     =    null;
		dlgPairSplitS     =    null;
		dlgPairOption     =    null;
		dlgPairStatus     =    null;

		return ;
	}

	/*****************************************************************
	*   函数名：  freePairSetParam
	*
	*   机能：    編集中のコマンドパラメータを破棄
	*   引数：
	*       IN    NA
	*   返回值：  NA
	*****************************************************************/

	void freePairSetParam() {
		setParam =    null;
		return ;
	}
	/*****************************************************************
	*   函数名：  backtoPairSetParam
	*
	*   机能：    追加中のコマンドパラメータを破棄
	*   引数：
	*       IN    NA
	*   返回值：  NA
	*****************************************************************/
	void backtoPairSetParam() {
		setParamTmp =    null;
		return ;
	}
}
