package lanvivan.client.horc;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPDeletePath;
import lanvivan.serverex.data.RMCPDeleteRCU;

/*
 *	HORC RCUパネル
 */
public class RJHorcChildPanelRCU
	extends RJRmcpComPanel
	implements RJRmcpMacro {

	public JPanel	horcChildPanelRCU	= new JPanel();		//RCUパネル
	public JScrollPane horcRCUTreeScrlPane = new JScrollPane(); 	//RCU Treeラッパー
	public JScrollPane horcRCUTableScrlPane = new JScrollPane(); 	//RCU テーブルラッパー
	public JLabel horcLabelRCUOpe = new JLabel(); 		    	//操作表示ラベル

	public RJComDnDTree horcRCUTree = new RJComDnDTree();			//RCU Tree
	public JTable   horcRCUTable         = new JTable();			//RCUテーブル
	public RJComEETableModel horcRCUTableModel = new RJComEETableModel();

	public RJComModalDialog dialog;						//設定ダイアログ
	public RJHorcRcuFibrePanel dlgAddRCU_F;
	RJHorcRcuSerialPanel dlgAddRCU_S;
	public RJHorcRcuDetailPanel dlgRCUStatus;
	public RJHORCRcuOptionPanel dlgRCUOption;
	RJHorcFibrePathPanel dlgAddPath_F;
	RJHorcSerialPathPanel dlgAddPath_S;
	RJHorcRcuSsidPanel dlgAddSSID;

	public ArrayList setParam    = null;			//設定値
	public ArrayList setParamTmp = null;			//一時設定値

	public RJRmcpGetRCUInfo allMRCUInf;				//RCUの管理IF
	public ArrayList[] dataRCUof1CU 	= new ArrayList[64];	//CUごとのRCU情報保持領域
	public int [] dataNumOfRCUof1CU = new int	[64];		//CUごとのRCU数保持領域
	public int selectedCU = -1;									//選択されたCU

	public int opeType;										//Operation Type

	public RJDataMsg msgInf = null;					//メッセージ情報
	public RJRmcpGuide RJHorcGuide;					//HORCガイダンス
	public String  sTRCKey;							//リソースツリーキー
	public RJRCTreeNode objRcuNumber = null;			//選択されたRCUのノード

	public JScrollPane horcRCUPresetTableScrlPane = new JScrollPane(); 	//(Preset)RCU Table Wrapper
	public JTable horcRCUPresetTable = new JTable();			//(Preset)RCU Table
	public RJComEETableModel horcRCUPresetTableModel = new RJComEETableModel();


	/*
	 *SSID追加
	 *	ActionEvent e		イベント情報
	 */
	void horcSubMenuItemSSIDAdd_actionPerformed( ActionEvent e){
		int ssid=0;

		//SSID追加中なら設定値変更
		if( opeType == 11 ){
			// While an SSID add is already pending (11), choosing this again opens the same entry
			// for editing, through 91, instead of queueing a second request.
			horcEditMenuItemModify_actionPerformed(e);
			return;
		}
		else if((RJHorcGuide.getApiKind() != 2) && super.isScriptActive() == true ){
			Object[] obj = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(	6010,
									9324 );
			RJComDialog.show(this,
								msgInf,
							0,
							obj,	obj[0]);
			return;
		}
		opeType = 11;
		horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuAddSsidS.getGuidance());
		int numofRCU = horcRCUTable.getRowCount();
		RJRCCellDatExt[][] selectDat = 
				new RJRCCellDatExt[numofRCU][RJHorcGuide.colmMRCU.length];
		for( int i = 0; i < numofRCU; i++ ){
			for( int j = 0; j < RJHorcGuide.colmMRCU.length; j++ ){
				selectDat[i][j] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(i,j);
			}
		}
		// Characters 6 to 10 of the selected tree node's label are taken as the 5-character
		// serial. The label must be at least 11 characters long and objRcuNumber must be set.
		String serialNo = ((String) objRcuNumber.getUserObject()).substring(6,11);
		
		//最初の0を採用
		for( int i = 0; i < numofRCU; i++ ){
			// The first row whose column 0 is 0 supplies the SSID. If no row matches, ssid stays
			// 0.
			if( selectDat[i][0].getData() == 0 ){
				ssid = selectDat[i][1].getData();
				break;
			}
		}
		// The new request is appended, but the dialog below always reads element 0.
		if(setParam==null) setParam = new ArrayList();
		//追加情報の設定(シリアル番号＋SSID指定)
		RMCPAddSSID objPath=new RMCPAddSSID();
		RJRmcpPresetData obj=new RJRmcpPresetData();
		obj.Obj=objPath;
		setParam.add(obj);
		objPath.CUNo=selectedCU;
		objPath.SN=serialNo;
		objPath.SSID=ssid;
		
		//SSID追加ダイアログ
		modifyAddSSIDDlg(0);
		
		selectDat = null;
	}
	
	/*
	 *SSID設定ダイアログの表示
	 *	int mode
	 *				0:RCU add時の設定値変更,
	 *				1:Modify(View/Edit)時の設定値変更.
	 */
	private void modifyAddSSIDDlg(int mode){
		// This reads element 0 of setParam as an RMCPAddSSID. The caller must have placed one
		// there first, and selectedCU must index the 64-entry CU arrays (0 to 63).
		RMCPAddSSID		  rmDat=(RMCPAddSSID)(((RJRmcpPresetData)setParam.get(0)).Obj);
		//CUごとRCUデータからRCUのSSID数を取得
		int num=allMRCUInf.getNumofSSIDof1RCUFromDC(	dataRCUof1CU[selectedCU],
														rmDat.SN,
														rmDat.SSID,
														dataNumOfRCUof1CU[selectedCU]);

		RJDataRmcp1RCU numDat=
			allMRCUInf.get1RCUFromDC(	dataRCUof1CU[selectedCU],
										rmDat.SN, rmDat.SSID, dataNumOfRCUof1CU[selectedCU] );

		//ModalDialog作成
		Frame f = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, horcChildPanelRCU);
		dialog  = new RJComModalDialog(	f,
											super.getRmcpDataCtl().getDlgTitle(),
											true);

		//closeOperationハンドラ設定
		closeOperation(dialog);
		//SSID設定パネル呼び出し
		dlgAddSSID = new RJHorcRcuSsidPanel(
										super.getRmcpDataCtl(),
										this,
										rmDat,
										numDat,
										num,
										dialog,
										mode);
		dialog.getContentPane().add(dlgAddSSID, null);
		dialog.pack();
		//SSID追加ダイアログをモーダル表示
		dialog.setLocationRelativeTo( horcChildPanelRCU );
		// The dialog is modal, so this blocks until it is closed and paramSetEnd/dialogEnd have
		// run.
		dialog.show();
	}

	/*
	 *SSID削除
	 *	ActionEvent e		イベント情報
	 */
	void horcSubMenuItemSSIDDelete_actionPerformed( ActionEvent e){
		int numofRCU;//RCUの数(Table)
		RJRCCellDatExt[][] selectDat;
		int counter=0;
		int j=0;
		// Both arrays are fixed at four entries, so existing plus selected SSIDs must not exceed
		// four.
		int [] AllDat = new int[4];
		int [] SelectDat = new int[4];

		if( RJHorcGuide.getApiKind() != 2  && super.isScriptActive() == true ){
			Object[] obj = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg( 6010, 9324 );
			RJComDialog.show(this,msgInf,0,obj,obj[0]);
			return;
		}
		//SSID削除確認の表示
		msgInf = null;
		Object[] obj = {	RJHorcGuide.cmdOK.getGuidance(),
							RJHorcGuide.cmdCancel.getGuidance()};
		msgInf = super.getMsg(6010, 9075);
		// A return value of 0 means OK was pressed; Cancel (obj[1]) is the default button.
		if( 0 !=  RJComDialog.show(this,
									msgInf,
									0,
									obj, obj[1] ) ){
			return;
		}

		opeType= 12;

		horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuDeleteSsidS.getGuidance());
		numofRCU = horcRCUTable.getRowCount();
		selectDat = new RJRCCellDatExt[numofRCU][RJHorcGuide.colmMRCU.length];
		for( int i = 0; i < numofRCU; i++ ){
			for( int j1 = 0; j1 < RJHorcGuide.colmMRCU.length; j1++ ){
				selectDat[i][j1] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(i,j1);
			}
		}
		//列0が0かつ列7が4の行の既存SSIDをAllDatに保持
		for( int i = 0; i < numofRCU; i++ ){
			// Only rows with column 0 equal to 0 and column 7 equal to 4 count as existing SSIDs.
			if(selectDat[i][0].getData()==0 && selectDat[i][7].getData()==4 ){
				AllDat[counter] = selectDat[i][1].getData();
				counter++;
			}
		}
		int[] rowsindex = horcRCUTable.getSelectedRows();//Tableで選択されている行のインデックス
		numofRCU = horcRCUTable.getSelectedRowCount();
		selectDat = new RJRCCellDatExt[numofRCU][RJHorcGuide.colmMRCU.length];
		for( int i = 0; i < numofRCU; i++ ){
			for( int j1 = 0; j1 < RJHorcGuide.colmMRCU.length; j1++ ){
				selectDat[i][j1] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(rowsindex[i],j1);
			}
		}
		//Select変数設定
		setParam = null;
		setParam = new ArrayList();
		RMCPDeleteRCU objPath=new RMCPDeleteRCU();
		RJRmcpPresetData obj2=new RJRmcpPresetData();
		obj2.Obj=objPath;
		setParam.add(obj2);

		objPath.CUNo=selectedCU;
		objPath.SN=((String) objRcuNumber.getUserObject()).substring(6,11);
		for( int i = 0; i < numofRCU; i++ ){
			SelectDat[i] = selectDat[i][1].getData();//i行,1列(SSID)をSelectDatに設定
		}
		//既存SSIDと重複しない選択SSIDだけを前詰め
		for(int k=0; k<numofRCU; k++){
			int flag=0;
			for(int l=0; l<counter; l++){
				if(SelectDat[k]==AllDat[l]) {
					flag = 1;
					break;
				}
			}
			if( flag==0 ){
				SelectDat[j] = selectDat[k][1].getData();
				j = j+1;
			}
		}
		//既存SSIDがあれば、その後ろに選択分を追加
		if(counter!=0){
			for(int k=0; k<j; k++ ) AllDat[counter+k] = SelectDat[k];
		}
		else{
			// With no existing SSIDs the compacted array is reused directly. Entries past j may
			// keep selected values, but NumofSSID bounds the count.
			AllDat = SelectDat;
		}
		objPath.NumofSSID = j+counter;
		// If nothing remains to delete, the attempt is only logged and the table is not
		// redisplayed.
		if((objPath.NumofSSID==0)||(AllDat==null)){
			putLog(sTRCKey,
					"Delete SSID",
					"Can't find specified RCU.",
					0	);// write log with no window
			return;
		}	
		objPath.SSID = AllDat;
		horcRCUTableDisplay_Detail();
	}

	/*
	 *RCU情報変更
	 *	ActionEvent e		イベント情報
	 */
	public void horcEditMenuItemModify_actionPerformed( ActionEvent e){
				
		// Edit requests are numbered as the base operation plus 80. For example, 11 (SSID add)
		// becomes 91 and 7 (fibre path add) becomes 87. Only the cases listed below have an edit
		// dialog; any other value is put back unchanged.
		opeType+=80;	//Viewオペレーションは、Editオペレーションを加算したもの
		
		switch( opeType ){
			case 81:
			case 82:
				modifyAddRCUDlg();
				break;
			case 83:
			case 84:
				modifyRCUOptionDlg();
				break;
			case 87:
			case 88:
				modifyAddPathDlg(1);
				break;
			case 91:
				modifyAddSSIDDlg(1);
				break;
			default:
				opeType-=80;	//対象外の操作は元に戻す
				break;
		}
		return;
	}

	/*
	 *RCU情報削除
	 *	ActionEvent e		イベント情報
	 */
	public void horcEditMenuItemDelete_actionPerformed( ActionEvent e){

		//RCU削除確認の表示
		Object[] obj = {	RJHorcGuide.cmdOK.getGuidance(),
							RJHorcGuide.cmdCancel.getGuidance()};
		msgInf = super.getMsg(6010, 9111);
		if( 0 !=  RJComDialog.show(this,
									msgInf,
									0,
									obj, obj[1] ) ){
			return;
		}

		//RCUの場合以外(Path/SSID)
		if( (opeType!=1)&&(opeType!=2)&&(opeType!=3)&&(opeType!=4)&&(opeType!=6) ){
			int counter = 0;
			int preselectNo = horcRCUPresetTable.getSelectedRowCount();
			int[] rowsindex = horcRCUPresetTable.getSelectedRows();//Tableで選択されている行のインデックス
			int [] path = new int[preselectNo];
			String[] colm = {""};
			switch( opeType ){
				case 7:
					colm = RJHorcGuide.colmAddPath_F;
					break;
				case 8:
					colm = RJHorcGuide.colmAddPath_S;
					break;
				case 9:
					colm = RJHorcGuide.colmDelPath_F;
					break;
				case 10:
					colm = RJHorcGuide.colmDelPath_S;
					break;
				case 11:
					colm = RJHorcGuide.colmAddSSID;
					break;
				case 12:
					colm = RJHorcGuide.colmDelSSID;
					break;
				default:
					break;
			}
			//選択行のデータ取得
			RJRCCellDatExt[][] selectDat = new RJRCCellDatExt[preselectNo][colm.length];
			for( int i = 0; i < preselectNo; i++ ){
				for( int j = 0; j < colm.length; j++ ){
					selectDat[i][j] = (RJRCCellDatExt)horcRCUPresetTableModel.getValueAt(rowsindex[i],j);
				}
			}
			switch( opeType ){
				case 7:
				case 8:{
					//Path追加RMCPから対象データインデックスを検索
					RMCPAddPath objPath=(RMCPAddPath)(((RJRmcpPresetData)setParam.get(0)).Obj);
					// Each stored path is matched against column 2 (MCU port) and column 3 of the
					// selected preset rows. Column 3 is compared to the RCU port for fibre (7) or
					// to the link address for serial (8). Indexes are collected in ascending l
					// order.
					for(int l=0; l<objPath.NumofPath; l++){
						for(int j=0; j<preselectNo; j++){		//選択された個数分
							if( (objPath.PathInfo[l].MCUPortNo==selectDat[j][2].getData() ) 
								&&( objPath.PathInfo[l].RCUPortNo==selectDat[j][3].getData() )
								&&(opeType==7) ){
								path[counter] = l;
								counter++;
							}
							else if( (objPath.PathInfo[l].MCUPortNo==selectDat[j][2].getData() ) 
								&&( objPath.PathInfo[l].LinkAdr==selectDat[j][3].getData() )
								&&(opeType==8) ){
								path[counter] = l;
								counter++;
							}
						}
					}
					//Pathを削除する
					int [] pathDat=new int[counter];
					for(int set=0; set<counter; set++) pathDat[set] = path[set];
					//pathDat の順に削除
					int remaind = allMRCUInf.partialRemove(	opeType, objPath, pathDat);
					if(remaind==0){	//正常に削除できたら
						freeRCUSetParam();
						if(horcViewEditChange()==true){	//Table表示を切替え
							horcRCUTableDisplay();
						}else{
							horcRCUTableDisplay_Detail();
						}
					}
					break;
				}
				case 9:
				case 10:{
					//Path削除RMCPから対象データインデックスを検索
					RMCPDeletePath objPath=(RMCPDeletePath)(((RJRmcpPresetData)setParam.get(0)).Obj);
					for(int l=0; l<objPath.NumofPath; l++){
						for(int j=0; j<preselectNo; j++){		//選択された個数分
							if( (objPath.PathInfo[l].MCUPortNo==selectDat[j][2].getData() ) 
								&&( objPath.PathInfo[l].RCUPortNo==selectDat[j][3].getData() )
								&&(opeType==9) ){
								path[counter] = l;
								counter++;
							}
							else if( (objPath.PathInfo[l].MCUPortNo==selectDat[j][2].getData() ) 
								&&( objPath.PathInfo[l].LinkAdr==selectDat[j][3].getData() )
								&&(opeType==10) ){
								path[counter] = l;
								counter++;
							}
						}
					}
					//Pathを削除する
					int [] pathDat=new int[counter];
					for(int set=0; set<counter; set++) pathDat[set] = path[set];
					//pathDat の順に削除
					int remaind = allMRCUInf.partialRemove(	opeType, objPath, pathDat);
					if(remaind==0){	//正常に削除できたら
						freeRCUSetParam();
						if(horcViewEditChange()==true){	//Table表示を切替え
							horcRCUTableDisplay();
						}else{
							horcRCUTableDisplay_Detail();
						}
					}
					break;
				}
				case 11:{
					//SSID追加RMCPから対象データインデックスを検索
					RMCPAddSSID objPath=(RMCPAddSSID)(((RJRmcpPresetData)setParam.get(0)).Obj);
					for(int l=0; l<objPath.NumofSSID; l++){
						for(int j=0; j<preselectNo; j++){		//選択された個数分
							if( (objPath.AddSSID[l]==selectDat[j][1].getData() ) ){
								path[counter] = l;
								counter++;
							}
						}
					}
					//SSIDを削除する
					int [] pathDat=new int[counter];
					for(int set=0; set<counter; set++) pathDat[set] = path[set];
					//pathDat の順に削除
					int remaind = allMRCUInf.partialRemove(	objPath, pathDat);
					if(remaind==0){	//正常に削除できたら
						freeRCUSetParam();
						if(horcViewEditChange()==true){	//Table表示を切替え
							horcRCUTableDisplay();
						}else{
							horcRCUTableDisplay_Detail();
						}
					}
					break;
				}
				case 12:{
					//SSID削除RMCPから対象データインデックスを検索
					RMCPDeleteRCU objPath=(RMCPDeleteRCU)(((RJRmcpPresetData)setParam.get(0)).Obj);
					for(int l=0; l<objPath.NumofSSID; l++){
						for(int j=0; j<preselectNo; j++){		//選択された個数分
							if( objPath.SSID[l]==selectDat[j][1].getData() ){
								path[counter] = l;
								counter++;
							}
						}
					}
					//SSIDを削除する
					int [] pathDat=new int[counter];
					for(int set=0; set<counter; set++) pathDat[set] = path[set];
					//pathDat の順に削除
					int remaind = allMRCUInf.partialRemove(	objPath, pathDat);
					if(remaind==0){	//正常に削除できたら
						freeRCUSetParam();
						if(horcViewEditChange()==true){	//Table表示を切替え
							horcRCUTableDisplay();
						}else{
							horcRCUTableDisplay_Detail();
						}
					}
					break;
				}
				default:
					break;
			}
			// This runs for every path or SSID case, even after one of the branches above has
			// already redrawn the tables.
			horcRCUTableDisplay_Detail();//Table表示を切替え
			return;
		}
		//RCUの場合
		int numofRCU = horcRCUPresetTable.getRowCount();
		int []indexDat = RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
		//すべて削除かの確認
		if( numofRCU == indexDat.length ){	//すべて削除
			freeRCUSetParam();
			if(horcViewEditChange()==true){	//Table表示を切替え
				horcRCUTableDisplay();
				horcRCUEditTableDisplay(0);
			}else{
				horcRCUTableDisplay_Detail();
			}
		}else{
			//選択分の削除(setParamから削除する)
			switch( opeType ){
				case 1:
				case 2:
				case 3:
				case 4:
				case 6:
					// The value returned by partialRemove is passed on as the new row count of the
					// edit table.
					horcRCUEditTableDisplay(allMRCUInf.partialRemove(setParam, indexDat));
					horcRCUTableDisplay();    			//Table表示を切替え
					break;
				default:
					break;
			}
		}
	}

	/*
	 *RCU情報削除取消
	 *	ActionEvent e		イベント情報
	 */
	public void horcEditMenuItemCancel_actionPerformed(ActionEvent e){

		//警告の表示
		Object[] obj = {	RJHorcGuide.cmdOK.getGuidance(),
							RJHorcGuide.cmdCancel.getGuidance()};
		msgInf = super.getMsg(6010, 9101);
		if( 0 !=  RJComDialog.show(this,
									msgInf,
									0,
									obj, obj[1] ) ){	return;	}

		freeRCUSetParam();
		if(horcViewEditChange()==true){	//Table表示を切替え
			horcRCUTableDisplay();
			horcRCUEditTableDisplay(0);
		}else{
			horcRCUTableDisplay_Detail();
		}
	}

	/*
	 *設定値入力後の処理
	 *	boolean	stat	true:OK, false:cancel
	 */
	public void paramSetEnd(boolean stat){
		
		// Dialog references are cleared first, whatever the outcome, so the next operation builds
		// a new dialog.
		freeRCUDialog();

		if(stat==true){		//OKの場合
			// Edit variants fall back to their base type so the same switch handles OK for both.
			if( 80< opeType ){	opeType-=80;	}
			
			switch( opeType ){
				case 1:
				case 2:
					if(setParamTmp != null){
						if(setParam==null) {
							setParam = new ArrayList();//共用設定値
						}
						// Only the first element of setParamTmp is moved into the shared setParam.
						setParam.add( setParamTmp.get(0) );
						setParamTmp = null;
					}
					//The check of whether additional is RCU or RS by Reply Info should be made.
					if(CheckAddRCU()==false	){
						Object[] objCCC = { RJHorcGuide.cmdOK.getGuidance() };
						RJComDialog.show(this,super.getMsg( RJRmcpGuide.getMsgBui(),
												59026 ),
										0,
										objCCC, objCCC[0]);
					}
					horcRCUEditTableDisplay(setParam.size());//RCU設定Table表示
					break;
				case 3:
				case 4:
					if(setParamTmp != null){
						if(setParam==null) {
							setParam = new ArrayList();//共用設定値
						}
						setParam.add( setParamTmp.get(0) );
						setParamTmp = null;
					}
					horcRCUEditTableDisplay(setParam.size());
					horcRCUTableDisplay();
					break;
				default:
					horcRCUTableDisplay_Detail();		//Table表示を切替え
					break;
			}
		}else if( 80< opeType ){	//Cancelの場合(View/Edit時)
			opeType-=80;
		}else{					//Cancelの場合
			if( (opeType==1)||(opeType==2)||(opeType==3)||(opeType==4) ) {
				setParamTmp = null;
				// If earlier requests are still pending, cancelling another add leaves the panel
				// as it is.
				if(setParam!=null && setParam.size() >0) return; //設定値が残っていれば何もしない
			}
			
			bInitReq=false;															//InitGuideフラグﾘｾｯﾄ
			switch(opeType){
				// Cancel moves 5 back to 0 and 14 back to 13, the same mapping dialogEnd uses.
				case 5:	opeType=0;	break;
				case 14:	opeType=13;	break;
				default:	break;
			}
			
			freeRCUSetParam();
			showPanel(true);	
		}
	}

	/*
	 *パネル復帰
	 *	int	stat	1:情報更新
	 */
	public void dialogEnd(int stat){
		freeRCUDialog();
		if(stat==1) renewData();		//情報更新
		else		bInitReq=false;		//InitGuideフラグﾘｾｯﾄ
		
		switch(opeType){
			case 5:	opeType=0;	break;
			case 14:	opeType=13; break;
			default:	break;
		}
		showPanel(true);	    			//HORCメインパネル表示
	}

	/*
	 *各種設定ダイアログの保持変数解放
	 */
	private void freeRCUDialog(){
		dialog = null;
		dlgAddRCU_F   = null;
		dlgAddRCU_S   = null;
		dlgRCUStatus   = null;
		dlgRCUOption   = null;
		dlgAddPath_F = null;
		dlgAddPath_S = null;
		dlgAddSSID = null;
	}

	/*
	 *共用設定値変数の解放
	 */
	public void freeRCUSetParam(){
		setParam = null;			//共用設定値
	}

	/*
	 *Tree/Tableの表示切替え
	 *	boolean st		true:表示
	 */
	public void horcVisibleTreeAndTable(boolean st){	
		horcRCUTree.setVisible(st);
		horcRCUTable.setVisible(st);
		horcRCUPresetTable.setVisible(st);
		// The components are only re-added to the viewports when shown; hiding just clears their
		// visibility.
		if(st==true){
			horcRCUTreeScrlPane.getViewport().add( horcRCUTree, null );
			horcRCUTableScrlPane.getViewport().add(horcRCUTable, null);
			horcRCUPresetTableScrlPane.getViewport().add(horcRCUPresetTable, null);	
		}
		return;
	}

}
