package lanvivan.client.horc;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPDeletePath;
import lanvivan.serverex.data.RMCPDeleteRCU;

/*
 * RCU欄項目　パネル
 */
public class RJHorcChildPanelRCU extends RJRmcpComPanel implements RJRmcpMacro
{
	/*--- メンバ変数 ---*/
	public JLabel horcLabelRCUOpe = new JLabel();
	
	public JTable horcRCUTable = new JTable();
	public RJComEETableModel horcRCUTableModel = new RJComEETableModel();
	public RJComTblCRenderer horcRCUTableRend = new RJComTblCRenderer();
	public RJRmcpMakeTable horcMakeRCUTable;
	public RJRmcpMakeTable horcMakeRCUTableForEdit;

	public RJHorcChildPanelPort horcChildPanelPort;
	
	/**
	 * Null while no operation is preset; element 0's Obj is cast to the parameter type that
	 * opeType implies.
	 */
	public ArrayList	setParam=null;
	
	public boolean opeModePort;	// 操作モード　true：ポート欄　false：RCU欄
	
	public RJRmcpGetRCUInfo allMRCUInf;	

	public ArrayList dataMRCUof1CU;
	/**
	 * Indexed by CU number 0 to 63.
	 */
	public ArrayList [] dataRCUof1CU = new ArrayList[64];	//RCUの配列  選択されたCUに存在するRCUのみ抽出
	public int [] dataNumOfRCUof1CU = new int[64];

	/**
	 * 0 and 13 mean that no operation is in progress.
	 */
	public int opeType;		//操作モード（追加・削除等）
	public RJDataMsg msgInf=null;
	/**
	 * -1 means no CU is selected; 64 means CU-free mode.
	 */
	public int selectedCU = -1;
	/**
	 * -1 means no RCU is selected; see horcRCUTableDisplay_Detail for how the number is encoded.
	 */
	public int selectedRCU = -1;
	
	public RJRmcpGuide RJHorcGuide;
	public String sTRCKey;
	public boolean bShowFlag= true;

	//サイドビューのIDを保存するオブジェクト
	public RJRCTreeNode objRcuNumber = null;
	
	public JTable horcRCUPresetTable = new JTable();
	public RJComEETableModel horcRCUPresetTableModel = new RJComEETableModel();
	public RJComTblCRenderer horcRCUPresetTableRend = new RJComTblCRenderer();

	//CU一覧で使用するオブジェクト
	public RJDataRmcpMRCUofCU dataAllCUFreeMRCU;

	public DefaultTableViewRestorer tablerestore = new DefaultTableViewRestorer();

	//プリセット件数表示ラベル
	public JLabel jLabel_PresetCount = new JLabel();

	public void horcRCUTableDisplay_Detail(){

		int addRow=0, numOfPath=0, numOfSSID=0, newNumOfPath=0, newNumOfSSID=0;
		
		//メッセージダイアログ用
		Object[] options = {RJHorcGuide.cmdOK.getGuidance()};

		// Returns before any table is touched, so the previous contents stay on screen.
		if(selectedCU==-1){
			putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "Invalid_selectedCU", 0);
			System.out.println("horcRCUTableDisplay_Detail.Invalid_selectedCU");
			return;
		}else{
			if(horcMakeRCUTable!=null){
				horcMakeRCUTable=null;
			}
		}
		if(selectedRCU==-1){
			System.out.println("horcRCUTableDisplay_Detail.Invalid_selectedRCU="+selectedRCU);
			return;
		}

		RJDataRmcp1RCU data1RCU;
		// A selectedCU of 64 marks CU-free mode; lane CUs use 0 to 63, the range of the per-CU
		// arrays.
		if(selectedCU != 64){
			/****** レーン方式の場合 ******/

			int CU, RCUofCU;
			// In lane mode selectedRCU holds CU*10 plus the RCU's index within that CU, so 23
			// gives 2 and 3. Only the last digit (RCUofCU) is used below; the list is chosen by
			// selectedCU.
			CU = selectedRCU/10;
			RCUofCU = selectedRCU - (CU * 10);
			//選択されたCUのRCUを取得
			data1RCU = (RJDataRmcp1RCU)((RJDataRmcpMRCUofCU)dataMRCUof1CU.get(selectedCU)).getRCUList().get(RCUofCU);

		}else{

			/****** CUフリー方式の場合 ******/
			
			//CU番号と絶対RCU番号を取得
			RJRCTreeNode nodeTreeNode = objRcuNumber;
			String strCUNumber = (String)nodeTreeNode.getUserObject();
			// The side-view node's user object must be a String of at least 11 characters;
			// characters 6 to 10 are taken as the CU number.
			strCUNumber = strCUNumber.substring(6,11);
	
			int intAbsoluteRCUNumber;	//絶対RCU番号
			int intCUFreeRCUNumber;		//CUフリーRCU番号
	
			//絶対RCU番号を取得
			intCUFreeRCUNumber = selectedRCU / 10000;
			// In CU-free mode selectedRCU holds the CU-free RCU number times 10000 plus the
			// absolute RCU number, so 30012 splits into 3 and 12.
			intAbsoluteRCUNumber = selectedRCU - (intCUFreeRCUNumber * 10000);

			//CU番号と絶対RCU番号からRCUを取得
			data1RCU = dataAllCUFreeMRCU.getCUFreeRCU(strCUNumber, intAbsoluteRCUNumber, intCUFreeRCUNumber);
			if(data1RCU == null){
				System.out.println("horcRCUTableDisplay_Detail.Invalid_CUFreeRCU="+intAbsoluteRCUNumber+","+intCUFreeRCUNumber);
				return;
			}
		}

		// RCU番号が要求値かチェック
		if(!allMRCUInf.IsRCUValid(data1RCU)){
			System.out.println("horcRCUTableDisplay_Detail.Invalid_RCU");
			return;
		}

		//アプリ種別とRCUのESCONorFIBREから表示対象か判定
		boolean rcuOk= false;
		// Type 0 shows only RCUs with ESCONorFIBRE 1, type 1 only those with 0, and type 2 all;
		// any other type shows none.
		switch(getAppType()){
			case 0:
				if(data1RCU.getDataRmcpRCUOption().getESCONorFIBRE()==1) rcuOk= true;
				break;
			case 1:
				if(data1RCU.getDataRmcpRCUOption().getESCONorFIBRE()==0) rcuOk= true;
				break;
			case 2:
				rcuOk= true;
		}

		
		// If the RCU does not match the application type, addRow stays 0 and an empty detail table
		// is still drawn.
		if(rcuOk){
			numOfPath=data1RCU.getNumofPath();
			numOfSSID=data1RCU.getNumofSSID();
			switch(opeType){
				case 7:
				case 8:
					if(setParam==null){
						putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "setParamAddPath is NULL!!", 0);
						break;
					}
					
					// Only the first preset entry is read, and for opeType 7 and 8 its Obj must be
					// an RMCPAddPath.
					RMCPAddPath setParamAddPath=(RMCPAddPath)(((RJRmcpPresetData)setParam.get(0)).Obj);
					//	引数１のパスと引数２のデータを比較し同アドレスのPathがあれば表示しない（引数１から除外する）
					//	引数１のNumofPathを書き換える
					int removeRC=allMRCUInf.removeSamePath(setParamAddPath,data1RCU,numOfPath);
					
					//	すべてのパスが重複しているときのみエラーメッセージ表示
					if(setParamAddPath.NumofPath<=0){
						msgInf = super.getMsg(6010, 9309);
						RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
						putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "All paths are overlapped.", 0);
						// When every requested path is a duplicate, the operation ends: opeType 13
						// has no case in the preset row count below, so the preset table is
						// rebuilt with 0 rows and the default columns.
						opeType = 13;
						freeRCUSetParam();
						horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());
						System.out.println("horcRCUTableDisplay_Detail.opeType0="+opeType);
						break;
					}else{
						switch(removeRC){
						//		RC=1:一致するPathが存在した
						//		RC=2:引数currentPathがNULLで実行された
							case 1:
								msgInf = super.getMsg(6010, 9308);
								RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
								putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "Some paths are overlapped.", 0);
								break;
							case 2:
								putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "currentPath is NULL!!", 0);
								break;
						}
					//	引数１のNumofPath分を表示
						newNumOfPath=setParamAddPath.NumofPath;
						System.out.println("horcRCUTableDisplay_Detail.opeType1="+opeType);

						break;
					}
					
				case 11:
					if(setParam==null){
						putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "setParamAddSSID is NULL!!", 0);
						break;
					}
					
					// For opeType 11 the first preset entry's Obj must be an RMCPAddSSID.
					RMCPAddSSID setParamAddSSID=(RMCPAddSSID)(((RJRmcpPresetData)setParam.get(0)).Obj);
				//引数１のSSIDと該当RCUの全データ、引数２のdataNumOfRCUofCU[]を比較し同アドレスのSSIDがあれば表示しない（引数１から除外する）
				//引数１のNumofSSIDを書き換える
					int removeSSID=allMRCUInf.removeSameSSID(setParamAddSSID,dataRCUof1CU[selectedCU],dataNumOfRCUof1CU[selectedCU],numOfSSID);
					
					//すべてのSSIDが重複しているときのみエラーメッセージ表示
					if(setParamAddSSID.NumofSSID<=0){
						msgInf = super.getMsg(6010, 9311);
						RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
						putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "All SSIDs are overlapped.", 0);
						opeType = 13;
						freeRCUSetParam();
						horcLabelRCUOpe.setText(RJHorcGuide.ChildRcuShowSsidSPathS.getGuidance());
						System.out.println("horcRCUTableDisplay_Detail.opeType2="+opeType);
						break;
					}else{
						switch(removeSSID){
							//RC=1:一致するSSIDが存在する
							//RC=2:引数currentSSIDがNULLで実行された
							case 1:
								msgInf = super.getMsg(6010, 9310);
								RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
								putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "Some SSIDs are overlapped.", 0);
								break;
							case 2:
								putLog(sTRCKey, "horcRCUTableDisplay_Detail()", "currentSSID is NULL!!", 0);
								break;
						}
						//引数１のNumofSSID分を表示
						newNumOfSSID=setParamAddSSID.NumofSSID;
						System.out.println("horcRCUTableDisplay_Detail.opeType3="+opeType);
						break;
					}
				default:
					System.out.println("horcRCUTableDisplay_Detail.opeType5="+opeType);
			}
			// The detail table is sized from the RCU's own path and SSID counts, not from the
			// filtered counts; those only size the preset table.
			addRow=numOfPath + numOfSSID;
		}

		String []viewTitlemrcuDetail;	//Viewに表示する操作用ＲＣＵ情報欄のカラム名
		if(RJHorcGuide.isCuFreeAP()){
			viewTitlemrcuDetail = RJHorcGuide.colmCUFreeMRCU_Detail;
		}else{
			viewTitlemrcuDetail = RJHorcGuide.colmMRCU_Detail;
		}
		
		// Every cell starts as an empty string so that no cell reaches the table model as null.
		String[][] strSetPort= new String[addRow][viewTitlemrcuDetail.length];
		for(int m=0;m<addRow;m++){
			for(int n=0;n<viewTitlemrcuDetail.length;n++){
				String temp=new String();
				strSetPort[m][n]=temp;
			}
		}
		int[][] intColorMap= new int[addRow][viewTitlemrcuDetail.length];		//縦×横の配列を作る
		int[][] intLeftMap= new int[addRow][viewTitlemrcuDetail.length];		//縦×横の配列を作る
		int[] intWidthMap= new int[viewTitlemrcuDetail.length];

		//Interleave vector
		int[]	oneRowInterleaveVector	= new int[addRow];
		
		//// Depend on Operation Type, pointer to parameter is needed
		RMCPDeletePath	deletePath = null;
		RMCPDeleteRCU	deleteRcu = null;
		// Delete parameters are read only when a preset exists: 9 and 10 expect an RMCPDeletePath
		// and 12 an RMCPDeleteRCU.
		if(setParam!=null){
			switch(opeType){
		
				case 9:
				case 10:
					deletePath = (RMCPDeletePath)(((RJRmcpPresetData)setParam.get(0)).Obj);
					break;
				case 12:
					deleteRcu = (RMCPDeleteRCU)(((RJRmcpPresetData)setParam.get(0)).Obj);						
					break;
			}
		}
		
		allMRCUInf.horcSetRCUTableData_RCU(data1RCU,numOfPath,numOfSSID,
							null,null,deletePath,deleteRcu,
							oneRowInterleaveVector,strSetPort,intColorMap,intLeftMap,intWidthMap);
		//----------------------------------------------------------------
		//ＲＣＵ操作欄へViewの現在の状況を保存
		try {
			// The view state is saved before makeRmcpTable rebuilds the table and is restored
			// after it. A save failure is only printed, and the rebuild still runs.
			tablerestore.saveViewComponent(horcRCUTable);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}
		//----------------------------------------------------------------


		RJRCCellDatExt[][] rowMap= new RJRCCellDatExt[addRow][viewTitlemrcuDetail.length];
		
		
		horcMakeRCUTable=new RJRmcpMakeTable();

		horcRCUTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		horcMakeRCUTable.makeRmcpTable( strSetPort,
										viewTitlemrcuDetail,horcRCUTable,horcRCUTableModel,horcRCUTableRend,
										rowMap,
										intColorMap,
										intLeftMap,
										oneRowInterleaveVector,
										intWidthMap);

		//----------------------------------------------------------------
		//ＲＣＵ操作欄へViewの現在の状況を復旧
		try {
			tablerestore.restoreViewComponent(horcRCUTable);
		} catch (UnsupportedComponentException e) {
			e.printStackTrace();
		}
		//----------------------------------------------------------------
		int presetRowCount = 0;
		
		// For deletes the whole registered count is shown; any opeType without a case, including
		// 13, gives 0 rows.
		switch(opeType){
			case 7:
			case 8:
				presetRowCount = newNumOfPath;
				break;
			case 9:
			case 10:
				// パス削除の場合は、登録された全てが削除対象となるので、削除の項目数分表示。
				presetRowCount=
					((deletePath!=null) ? deletePath.NumofPath:0);					
				break;
			case 11:
				presetRowCount = newNumOfSSID;
				break;
			case 12:
				presetRowCount=
					((deleteRcu!=null) ? deleteRcu.NumofSSID: 0);					
				break;
		}
		
		horcRCUEditTableDisplay(presetRowCount);
	}
	
	/**
	 * Builds the preset (edit) table for the current opeType with addRow rows. Column titles and
	 * the resize mode depend on opeType and on CU-free mode.
	 */
	public void horcRCUEditTableDisplay(int addRow){

		msgInf=null;
		Object[] options = {RJHorcGuide.cmdOK.getGuidance()};
		String[] viewTitlePresetWK;
	
		if(horcMakeRCUTableForEdit!=null){
			horcMakeRCUTableForEdit=null;
		}
		//一時変数を用意
		switch(opeType){
			case 1:
				if(RJHorcGuide.isCuFreeAP()){
					viewTitlePresetWK=RJHorcGuide.colmAddRCU_F_CUFree;
				}else{
					viewTitlePresetWK=RJHorcGuide.colmAddRCU_F;
				}

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				break;
			case 2:
				viewTitlePresetWK=RJHorcGuide.colmAddRCU_S;
				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				break;
			case 3:
				if(RJHorcGuide.isCuFreeAP()){
					viewTitlePresetWK=RJHorcGuide.colmRCUOpt_F_CUFree;
				}else{
					viewTitlePresetWK=RJHorcGuide.colmRCUOpt_F;
				}

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 4:
				viewTitlePresetWK=RJHorcGuide.colmRCUOpt_S;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 6:
				if(RJHorcGuide.isCuFreeAP()){
					viewTitlePresetWK=RJHorcGuide.colmDelRCU_CUFree;
				}else{
					viewTitlePresetWK=RJHorcGuide.colmDelRCU;
				}

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 7:
				viewTitlePresetWK=RJHorcGuide.colmAddPath_F;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 8:
				viewTitlePresetWK=RJHorcGuide.colmAddPath_S;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 9:
				viewTitlePresetWK=RJHorcGuide.colmDelPath_F;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 10:
				viewTitlePresetWK=RJHorcGuide.colmDelPath_S;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 11:
				viewTitlePresetWK=RJHorcGuide.colmAddSSID;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			case 12:
				viewTitlePresetWK=RJHorcGuide.colmDelSSID;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
				break;
			default:
				viewTitlePresetWK=RJHorcGuide.colmPreset;

				horcRCUPresetTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

			}
		final String []viewTitlePreset =viewTitlePresetWK;

		String[][] strSetPort1= new String[addRow][viewTitlePreset.length];
		for(int m=0;m<addRow;m++){
			for(int n=0;n<viewTitlePreset.length;n++){
				String temp=new String();
				strSetPort1[m][n]=temp;
			}
		}
		int[][] intColorMap= new int[addRow][viewTitlePreset.length];		//縦×横の配列を作る

		switch(opeType){
			case 1:	// 非同期
			case 2:	// 同期
				////////////////////////////////////////////////////////////////////////////////////
				//	この２つの場合のみSSIDの重複チェックを行う													//
				////////////////////////////////////////////////////////////////////////////////////
				boolean nssid=false;
				boolean spath=false;
				int c=0;
				// setParam must not be null for opeType 1 and 2. Duplicate flags are ORed over all
				// entries, so each kind of warning appears at most once.
				while(setParam.size()>c){
					boolean nssid_temp=false;
					boolean spath_temp=false;
			
					//CUフリーの場合はSSID重複はチェックしない
					RMCPAddRCU setParamAddRCU=(RMCPAddRCU)(((RJRmcpPresetData)setParam.get(c)).Obj);
					spath_temp = allMRCUInf.removeSamePath(setParamAddRCU);
					// SSID duplicates are checked only for entries with CUFree 0; path duplicates
					// are checked for every entry.
					if( setParamAddRCU.CUFree == 0 ){
						nssid_temp = allMRCUInf.removeSameSSID(setParamAddRCU);
					} else{
						nssid_temp=false;
					}
									
					if(spath_temp){spath=true;}
					if(nssid_temp){nssid=true;}
					c++;
				}

				// The CU-free column layout is used only for asynchronous adds (opeType 1) under a
				// CU-free application.
				int CUFreeTableFlag = 0;
				if(RJHorcGuide.isCuFreeAP()){
					if(opeType == 1){
						CUFreeTableFlag = 1;
					}
				}

				int[] iarColumnErased = new int[viewTitlePreset.length];
				allMRCUInf.horcSetRCUTableDataForAddRCU(	opeType,setParam,
													strSetPort1,intColorMap,
													iarColumnErased, CUFreeTableFlag );
				
				// When both kinds of duplicate occur, the path warning is shown before the SSID
				// warning.
				if((spath==true)&&(nssid==true)){
					msgInf = super.getMsg(6010, 9308);
					RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
					putLog(sTRCKey, "horcRCUEditTableDisplay()", "Some paths are overlapped.", 0);
					msgInf = super.getMsg(6010, 9310);
					RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
					putLog(sTRCKey, "horcRCUEditTableDisplay()", "Some SSIDs are overlapped.", 0);
				}else if(spath==true){
					msgInf = super.getMsg(6010, 9308);
					RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
					putLog(sTRCKey, "horcRCUEditTableDisplay()", "Some paths are overlapped.", 0);
				}else if(nssid==true){
					msgInf = super.getMsg(6010, 9310);
					RJComDialog.show(this, msgInf, JOptionPane.ERROR_MESSAGE, options, options[0]);
					putLog(sTRCKey, "horcRCUEditTableDisplay()", "Some SSIDs are overlapped.", 0);
				}
				
				// Types 1 and 2 build their table here so that they can pass iarColumnErased; all
				// other types build theirs below.
				RJRCCellDatExt[][] deleteMap = new RJRCCellDatExt[addRow][viewTitlePreset.length];
				horcMakeRCUTableForEdit=new RJRmcpMakeTable();
				horcMakeRCUTableForEdit.attrbFlag = 0;		// 不要な色付けを解除
				horcMakeRCUTableForEdit.makeRmcpTable(	strSetPort1,
											viewTitlePreset,horcRCUPresetTable,horcRCUPresetTableModel,horcRCUPresetTableRend,
											deleteMap,
											intColorMap,
											iarColumnErased);

				jLabel_PresetCount.setText(RJHorcGuide.RCPresetTitle.getGuidance() + ": " + horcRCUPresetTable.getRowCount());
				break;
			case 3:
			case 4:
				////////////////////////////////////////////////////////////////////////////////////
				//	ここではユーザパラメータのチェックは行わない															//
				////////////////////////////////////////////////////////////////////////////////////

				allMRCUInf.horcSetRCUTableDataForRCUOption(opeType,setParam,
													strSetPort1,intColorMap,
													((RJHorcGuide.isCuFreeAP() && opeType == 3) ? 1 : 0) );
				break;
			case 6:

				int CUFreeTableFlag2=0;
				if(RJHorcGuide.isCuFreeAP()){
					CUFreeTableFlag2 = 1;
				}

				allMRCUInf.horcSetRCUTableDataForDelRCU(setParam,strSetPort1,intColorMap, CUFreeTableFlag2);
				break;

			case 9:
			case 10:
				allMRCUInf.horcSetRCUTableDataForDelPath(opeType, setParam,strSetPort1,intColorMap);
				break;
			case 7:
			case 8:
				allMRCUInf.horcSetRCUTableDataForAddPath(opeType, setParam,strSetPort1,intColorMap, 0);
				break;
				
			case 11:
				allMRCUInf.horcSetRCUTableDataForAddSSID(setParam,strSetPort1,intColorMap, 0);
				break;
			case 12:
				allMRCUInf.horcSetRCUTableDataForDelSSID(setParam,strSetPort1,intColorMap);
				break;

		}
		// Types 1 and 2 are left out here because their table was already built above. Types with
		// no fill case get a table of empty cells.
		if((opeType==1)||(opeType==2)){
		}else{	
			RJRCCellDatExt[][] deleteMap = new RJRCCellDatExt[addRow][viewTitlePreset.length];
			horcMakeRCUTableForEdit=new RJRmcpMakeTable();
			horcMakeRCUTableForEdit.attrbFlag = 0;		// 不要な色付けを解除
			horcMakeRCUTableForEdit.makeRmcpTable(	strSetPort1,
										viewTitlePreset,horcRCUPresetTable,horcRCUPresetTableModel,horcRCUPresetTableRend,
										deleteMap,
										intColorMap);

			jLabel_PresetCount.setText(RJHorcGuide.RCPresetTitle.getGuidance() + ": " + horcRCUPresetTable.getRowCount());
		}

	}

	/**
	 * タブ切替の可否を判定する
	 * @return 切替可能な場合true
	 */
	public boolean chgTab(){
		// In port mode the port panel decides. Otherwise confirmation is asked only while an
		// operation is in progress (opeType not 0 or 13), and the presets are discarded once the
		// switch is accepted.
		boolean flag = true;
		if(opeModePort){
			flag = horcChildPanelPort.chgTab();
		}else{
			//操作中の場合のみ確認を行う
			if(opeType!=0 && opeType!=13){
				flag = super.chgTab();
				if(flag){
					freeRCUSetParam();
				}
			}else{
				System.out.println("chgTab,opeType="+opeType);
			}
		}
		return flag;
	}

	
	
	/**
	 * Completion handler for a refresh. The mode is set and the presets are discarded before
	 * renewData, so the rebuilt view holds no stale preset.
	 */
	public void refreshEndChk(int bResult, int detail, boolean headFlag){
		if(opeModePort){
			horcChildPanelPort.refreshEndChk(bResult, detail, headFlag);
		}else{
			//データ取得に問題があった場合はrenewData()を呼び出さない
			if(bResult!=0){
				// On failure renewData is skipped and bShowFlag stays false until a later refresh
				// succeeds.
				bShowFlag = false;
				putLog(sTRCKey, "refreshEndChk()", "fatal error!!", 0);
				System.out.println(sTRCKey + ", refreshEndChk(), fatal error!!");
				super.refreshEndChk(bResult, detail, headFlag);
				return;
			}

			// モード設定
			horcViewEditChange();
			
			freeRCUSetParam();
			renewData();	

			bShowFlag = startAndWaitRenewData();

			if(bShowFlag==true){
				// The initial-request flag is cleared only after a successful renew.
				bInitReq = false;
			}else{
				// If renewing fails, the data control's end status replaces the result: element 0
				// becomes bResult and element 1 becomes detail.
				ArrayList arlEndStatus = super.getDataCtl().getEndStatus();
				bResult = (Integer)arlEndStatus.get(0);
				detail = (Integer)arlEndStatus.get(1);
				headFlag = false;
			}

			super.refreshEndChk(bResult, detail, headFlag);


		}
	}
}
