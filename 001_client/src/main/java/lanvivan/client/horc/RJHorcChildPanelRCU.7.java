package lanvivan.client.horc;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPDeletePath;
import lanvivan.serverex.data.RMCPDeleteRCU;
import lanvivan.serverex.data.RMCPRCUOptionEx;

public class RJHorcChildPanelRCU extends RJRmcpComPanel implements
			 RJRmcpMacro{

	public JPanel horcChildPanelRCU = new JPanel();
	public JLabel horcLabelRCUOpe   = new JLabel();
	public JTable horcRCUTable      = new JTable();
	public RJComEETableModel horcRCUTableModel = 
										new RJComEETableModel();
	//各種ダイアログ
	public RJComModalDialog dialog;
	public RJHORCRcuOptionPanel dlgRCUOption;
	RJHorcFibrePathPanel dlgAddPath_F;
	RJHorcSerialPathPanel dlgAddPath_S;
	
	public ArrayList setParam = null;
	public ArrayList setParamTmp = null;//サブメニューオプションクリックのみ
	public RJRmcpGetRCUInfo allMRCUInf;//全MCU,RCU情報
	public ArrayList[] dataRCUof1CU = new ArrayList[64];//1CUのRCU情報
	public int[] dataNumOfRCUof1CU = new int[64];//RCUの数
	public int selectedCU            = -1;
	public int selectedRCU           = -1;
	public int opeType;//どの操作を行っているのかを判別するもの
	public RJDataMsg msgInf        = null;
	public RJRmcpGuide RJHorcGuide;
	public String sTRCKey;
	public RJRCTreeNode objRcuNumber = null;
		
	public JTable horcRCUPresetTable= new JTable();
	
	public RJDataRmcpMRCUofCU dataAllCUFreeMRCU;
    /**
     * Changes the options of the RCU in the first selected row only. It throws if no row is
     * selected, because numOfSelectedRow[0] is read without a check.
     */
    public void horcSubMenuItemRCUOption_actionPerformed(ActionEvent e) {
		/* ブロック（オペレーション）チェック */
		if (RJHorcGuide.getApiKind() != 2
				 && super.isScriptActive() == true){
			Object[] myObject = { 
					 RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf,
					0,
					myObject, myObject[0]);
			return;
		}
		
		int[] numOfSelectedRow = horcRCUTable.getSelectedRows();
		//選択された行のセル情報を配列に格納
		RJRCCellDatExt[][] objRcu = 
			new RJRCCellDatExt[1][RJHorcGuide.colmMRCU.length];
		for (int index_k = 0; 
				 index_k < RJHorcGuide.colmMRCU.length; index_k++){
			objRcu[0][index_k] = 
				(RJRCCellDatExt)horcRCUTableModel.
				getValueAt(numOfSelectedRow[0],index_k);
		}
		
		//ダイアログ種別判断
		if(objRcu[0][5].getData()==1){
			opeType = 3;
		}else{
			opeType = 4;
		}
		
		this.horcLabelRCUOpe.setText(RJHorcGuide.
				ChildRcuChangeRcuSOption.getGuidance());
		
		/* RCU情報 */
		RJDataRmcp1RCU findRCU = null;
		int intcuNo = objRcu[0][0].getData();
		// CU number 64 marks a CU-free RCU. The per-CU arrays hold only 64 entries (0 to 63), so
		// that row must be looked up in dataAllCUFreeMRCU instead.
		if(intcuNo != 64)
		  findRCU = allMRCUInf.get1RCUFromDC(
				  dataRCUof1CU[intcuNo], 
				  (String)objRcu[0][2].getUserObject(),
				  objRcu[0][3].getData(),
				  dataNumOfRCUof1CU[intcuNo]);
		else{
		  int intcuFreeRCUID;
		  int intcuFreeControllerID;
		  String strcuFreeRCUSN;
		  
		  intcuFreeRCUID=objRcu[0][3].getData();
		  intcuFreeControllerID=objRcu[0][2].getData();
		  strcuFreeRCUSN=(String)objRcu[0][2].getUserObject();
		  findRCU = dataAllCUFreeMRCU.getCUFreeRCU(
	    			  strcuFreeRCUSN,
	    			  intcuFreeRCUID,
	    			  intcuFreeControllerID);
		}
	    if (findRCU == null){
		    putLog(sTRCKey,"RCU Option", "findRCU = null", 0);
			findRCU = null;
	  		return;
	    }
		
	   //オプション変更用のデータを格納する
	    setParamTmp = null;
  		setParamTmp = new ArrayList();
  		RMCPChangeRCUOption cRCUOpt = new RMCPChangeRCUOption();
  		cRCUOpt.RCUOption = new RMCPRCUOptionEx();
  		RJRmcpPresetData prest = new RJRmcpPresetData();
  		
  		prest.Obj = cRCUOpt;
  		setParamTmp.add(prest);
		// A CU-free RCU is sent with CUNo and SSID both set to 0.
		if(intcuNo != 64){
		  cRCUOpt.CUNo = intcuNo;
		  cRCUOpt.SSID = objRcu[0][3].getData();
		}else{
		  cRCUOpt.CUNo = 0;
		  cRCUOpt.SSID = 0;
		}
  		cRCUOpt.SN   = findRCU.getSN();
  		
  		cRCUOpt.CUFree = findRCU.getCUFree();
		cRCUOpt.RCUID = findRCU.getRCUID();
  		cRCUOpt.ControllerID = findRCU.getControllerID();
  		
  		cRCUOpt.RCUOption.Kind                 = findRCU.getDataRmcpRCUOption().getKind();
  		cRCUOpt.RCUOption.ESCONorFIBRE         = objRcu[0][5].getData();
  		cRCUOpt.RCUOption.FreezeOption         = findRCU.getDataRmcpRCUOption().getFreezeOption();
  		cRCUOpt.RCUOption.NumofMimPath         = findRCU.getDataRmcpRCUOption().getNumofMimPath();
  		cRCUOpt.RCUOption.RCUIncident          = findRCU.getDataRmcpRCUOption().getRCUIncident();
  		cRCUOpt.RCUOption.VolSusRep            = findRCU.getDataRmcpRCUOption().getVolSusRep();
  		cRCUOpt.RCUOption.FreezeOption         = findRCU.getDataRmcpRCUOption().getFreezeOption();
  		cRCUOpt.RCUOption.RIOMIHTime           = findRCU.getDataRmcpRCUOption().getRIOMIHTime();
  		((RMCPRCUOptionEx)cRCUOpt.RCUOption).RtTime = findRCU.getDataRmcpRCUOption().getRtTime();

  		modifyRCUOptionDlg();
  		findRCU = null;
  	}
  	
    /**
    *変更(RCUオプション)ダイアログ
	*/
    public void modifyRCUOptionDlg() {
    	
       RMCPChangeRCUOption cRCUOpt = null;
    
  	   if(setParamTmp == null){
  	   		int[] originalIndex = 
      		 RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
	  		cRCUOpt = 
	  			(RMCPChangeRCUOption)((RJRmcpPresetData)setParam.
	  						get(originalIndex[0])).Obj;
	  	   }
	   	   else
	  		cRCUOpt = 
	  			(RMCPChangeRCUOption)((RJRmcpPresetData)setParamTmp.
	  						get(0)).Obj;
	  	   
	  	   dialog = new RJComModalDialog((Frame)SwingUtilities.
	  			    getAncestorOfClass(Frame.class, horcChildPanelRCU),
					    super.getRmcpDataCtl().getDlgTitle(), true);
	  	   // The close handling is attached before the panel is added and the dialog is shown.
	  	   closeOperation(dialog);
	   	   dlgRCUOption =  new RJHORCRcuOptionPanel(super.getRmcpDataCtl(),
	   	    										this, 
	   	    										cRCUOpt,
	                       						    cRCUOpt.CUNo,
			                           				cRCUOpt.SN, 
			                           				cRCUOpt.SSID,
													dialog);
	   	   dialog.getContentPane().add(dlgRCUOption, null);
	   	   dialog.pack();
	   	   dialog.setLocationRelativeTo(horcChildPanelRCU);
	   	   dialog.show();
    }//modifyRCUOptionDlg()
	
	/**
	 * Appends one RMCPDeleteRCU per selected row to setParam, keeping any entries already queued.
	 * Rows whose RCU cannot be found are logged and skipped.
	 */
	public void horcSubMenuItemRCUDelete_actionPerformed(ActionEvent e) {
		int[]     selectedRows;//選択された行を示す配列
		RJDataRmcp1RCU findRCU = null;//削除するRCUを取得
		
		msgInf = null;
		/* ブロック（オペレーション）チェック */
		if (RJHorcGuide.getApiKind() != 2 
        		&& super.isScriptActive() == true){
			Object[] myObject = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf,
					0, myObject, myObject[0]);
			return;
		}
	  
		
		/* 確認ダイアログの表示 */
		Object[] obj = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
		msgInf = super.getMsg(6010, 9070);
		// Option 0 is OK. Cancel (obj[1]) is the default button, so anything other than an
		// explicit OK aborts.
		if (RJComDialog.show(this, msgInf, 0,
				obj, obj[1]) == 0) {
		  //opeTypeによってapply表示分け
		  opeType = 6;
		  this.horcLabelRCUOpe.setText(RJHorcGuide.
				 	  ChildRcuDeleteRcuS.getGuidance());
		}else{
		  return;
		}
		int slctdRowCnt    = horcRCUTable.getSelectedRowCount();
		selectedRows        = horcRCUTable.getSelectedRows();
		//選択された行のセル情報を配列に格納
		RJRCCellDatExt[][] objRcu = 
			new RJRCCellDatExt[slctdRowCnt][RJHorcGuide.colmMRCU.length];
		if(setParam == null){
		  setParam = new ArrayList();
		}
		for (int index_j = 0; index_j < slctdRowCnt; index_j++){
			for (int index_k = 0; 
					 index_k < RJHorcGuide.colmMRCU.length; index_k++){
				objRcu[index_j][index_k] = 
					(RJRCCellDatExt)horcRCUTableModel.
					getValueAt(selectedRows[index_j],index_k);
			}
			
			/* RCU情報 */
		    int intcuNo = objRcu[index_j][0].getData();
		    if(intcuNo != 64)
		      findRCU = allMRCUInf.get1RCUFromDC(
		    		  dataRCUof1CU[intcuNo], 
		    		  (String)objRcu[index_j][2].getUserObject(),
		    		  objRcu[index_j][3].getData(),
		    		  dataNumOfRCUof1CU[intcuNo]);
		    else
		      {
		      int intcuFreeRCUID;
		      int intcuFreeControllerID;
		      String strcuFreeRCUSN;
		      
		      intcuFreeRCUID=objRcu[index_j][3].getData();
		      intcuFreeControllerID=objRcu[index_j][2].getData();
		      strcuFreeRCUSN=(String)objRcu[index_j][2].getUserObject();
		      findRCU = dataAllCUFreeMRCU.getCUFreeRCU(
						strcuFreeRCUSN,
						intcuFreeRCUID,
						intcuFreeControllerID);
		      }
		    if (findRCU == null){
			    putLog(sTRCKey,"RCU Delete", "findRCU = null", 0);
				continue;
		  	}else{
			  
			  RMCPDeleteRCU setRCU = new RMCPDeleteRCU();
			  // A CU-free RCU is sent with no SSIDs: the count and the first four SSID slots are
			  // zeroed.
			  if(intcuNo == 64)
			    {
			    setRCU.CUNo     = 0;
			    setRCU.NumofSSID= 0;
			    for(int intSSIDIndex=0;intSSIDIndex<4;intSSIDIndex++)
			      setRCU.SSID[intSSIDIndex]=0;	
			    }
			  else
			    {
			    setRCU.CUNo     = intcuNo;
			    setRCU.NumofSSID= findRCU.getNumofSSID();
			    setRCU.SSID     = findRCU.getSSID();	
			    }
			  setRCU.SN       = (String)objRcu[index_j][2].getUserObject();
			  setRCU.CUFree = findRCU.getCUFree();
			  setRCU.RCUID = findRCU.getRCUID();
			  setRCU.ControllerID = findRCU.getControllerID();
			  RJRmcpPresetData prest = new RJRmcpPresetData();
			  prest.Obj = setRCU;
			  setParam.add(prest);
			}
		}
		// The edit table is sized from the whole setParam list, so earlier queued entries are
		// included.
		horcRCUEditTableDisplay(setParam.size());
		horcRCUTableDisplay();
		
	}
	
	public void horcSubMenuItemPathAdd_actionPerformed(ActionEvent e) {
		RJDataRmcp1RCU findRCU = null;
		String strRcuSN = null;
		int intSSID = 0;
		
		//パス追加中の場合は変更処理を呼ぶ
		if(opeType == 8 || opeType == 7){
		  horcEditMenuItemModify_actionPerformed(e);
		  return;
		}
		
		/* ブロック（オペレーション）チェック */
		if (RJHorcGuide.getApiKind() != 2 
        		&& super.isScriptActive() == true){
			Object[] myObject = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf,
					0, myObject, myObject[0]);
			return;
		}
		
		int roberCnt = horcRCUTable.getRowCount();
		
		//全行のセル情報を配列に格納
		RJRCCellDatExt[][] objRcu = 
			new RJRCCellDatExt[roberCnt][RJHorcGuide.colmMRCU.length];
		for (int intRCUC = 0; intRCUC < roberCnt; intRCUC++){
			for (int index_k = 0; 
					 index_k < RJHorcGuide.colmMRCU.length; index_k++){
				objRcu[intRCUC][index_k] = 
					(RJRCCellDatExt)horcRCUTableModel.
					getValueAt(intRCUC,index_k);
			}
		}
		
		//RCU取得
        strRcuSN = ((String)objRcuNumber.getUserObject()).substring(6,11);
        for (int intRCUC = 0; intRCUC < roberCnt; intRCUC++){
          // The SSID comes from the first row whose column 0 is 0. If no row matches, it stays 0.
          if(objRcu[intRCUC][0].getData()==(int)0)
          {
            intSSID = objRcu[intRCUC][1].getData();
            break;
          }
        }//for(ループ)
        if(selectedCU != 64){
            /* RCU情報 */
          findRCU = (RJDataRmcp1RCU)dataRCUof1CU[selectedCU].get(selectedRCU%10);
        }
        else
        { 
          int intcuFreeRCUID;
          int intcuFreeControllerID;
          int intcuFreeID;
    
          intcuFreeID=selectedRCU;
          // For a CU-free RCU, selectedRCU packs controller ID times 10000 plus the RCU ID. For
          // example, 30012 gives controller 3 and RCU 12.
          intcuFreeControllerID=selectedRCU/10000;
          intcuFreeRCUID=intcuFreeID-intcuFreeControllerID*10000;
                  
          findRCU = dataAllCUFreeMRCU.getCUFreeRCU(
        		  strRcuSN,
        		  intcuFreeRCUID,
        		  intcuFreeControllerID);
        }//if(ブロック)
		
	  	boolean blnfibreorSerial;
	    // An ESCONorFIBRE value of 0 selects the serial dialog (opeType 8). Any other value
	    // selects fibre (opeType 7).
	    if (findRCU.getDataRmcpRCUOption().getESCONorFIBRE() == 0){
		  //ダイアログ制御用の値を代入
		  blnfibreorSerial = false;
		}
	    else
	      blnfibreorSerial = true;
		
		if(blnfibreorSerial == true)
		  opeType= 7;
		else
	  	  opeType= 8;
			
		horcLabelRCUOpe.setText(RJHorcGuide.
				ChildRcuAddPathS.getGuidance());
		
		if(setParam == null){
		  setParam = new ArrayList();
		}
		RMCPAddPath setRCU = new RMCPAddPath();
		RJRmcpPresetData prest = new RJRmcpPresetData();
		prest.Obj = setRCU;
		setParam.add(prest);
		// All eight path slots are created up front, so the dialog panels can fill any slot
		// without a null check.
		RMCP1PathtoRCU[] addPathToRCU = new RMCP1PathtoRCU[8];
		for(int k = 0; k < 8; k++){
			addPathToRCU[k] = new RMCP1PathtoRCU();
		}
		setRCU.PathInfo = addPathToRCU;
		//ControllerIDを指定する
		if(selectedCU != 64){
		  setRCU.ControllerID = ((RJDataRmcp1RCU)dataRCUof1CU[selectedCU].
						get(selectedRCU%10)).getControllerID();
		  setRCU.CUNo = selectedCU;
		  setRCU.SSID = intSSID;
		}
		else
		{ 
		  // A CU-free path add sends CUNo and SSID as 0 and passes the unpacked RCU and controller
		  // IDs.
		  setRCU.CUFree = 1;
		  setRCU.CUNo=0;
		  setRCU.SSID=0;
		  int intcuFreeRCUID;
	  	  int intcuFreeControllerID;
	  	  int intcuFreeID;
		  
		  intcuFreeID=selectedRCU;
		  intcuFreeControllerID=selectedRCU/10000;
		  intcuFreeRCUID=intcuFreeID-intcuFreeControllerID*10000;
		  setRCU.RCUID=intcuFreeRCUID;  
		  setRCU.ControllerID = intcuFreeControllerID;
		}
		setRCU.SN = strRcuSN;
		modifyAddPathDlg(0);
		findRCU = null;  
	}
	
    /**
     *変更(PATH追加)ダイアログ
	 */
    public void modifyAddPathDlg(int startIndex) {
		
		RMCPAddPath modPath = null;
		int numOfPathOf1RCUFromDC = 0;
		ArrayList pathArrayOf1RCUFromDC = null;
  		// Expects the first entry of setParam to be an RMCPAddPath. The cast fails if another
  		// entry comes first.
  		modPath = 
  			(RMCPAddPath)((RJRmcpPresetData)setParam.get(0)).Obj;
  		
  		// A CUFree of 0 means the existing paths are read from the per-CU data, indexed by
  		// selectedCU. Any other value reads them from the CU-free data.
  		if(modPath.CUFree == 0)
	  		{
  			numOfPathOf1RCUFromDC= allMRCUInf.getNumOfPathOf1RCUFromDC(
	  				dataRCUof1CU[selectedCU], 
	  				modPath.SN , 
	  				modPath.SSID,
	  				dataNumOfRCUof1CU[selectedCU]);
	  		
	  		pathArrayOf1RCUFromDC = allMRCUInf.getPathArrayOf1RCUFromDC(
	  				dataRCUof1CU[selectedCU], 
	  				modPath.SN , 
	  				modPath.SSID,
	  				dataNumOfRCUof1CU[selectedCU]);
	  		}
  		else
	  		{
  	    	    numOfPathOf1RCUFromDC=dataAllCUFreeMRCU.getCUFreeRCU(
  	    			  modPath.SN , 
	      			  modPath.RCUID,
	      			  modPath.ControllerID).getNumofPath();
	  			
	  			pathArrayOf1RCUFromDC = dataAllCUFreeMRCU.getCUFreeRCU(
  	    	    modPath.SN , 
	      			  modPath.RCUID,
	      			  modPath.ControllerID).
			  		   getRmcp1Path();
	  		}
  		
		dialog = new RJComModalDialog((Frame)SwingUtilities.
				    getAncestorOfClass(Frame.class, horcChildPanelRCU),
				    super.getRmcpDataCtl().getDlgTitle(), true);
		
		// Only opeType 7 and 87 open the fibre panel. Every other value falls through to the
		// serial panel.
		switch(opeType){
		  //fibre
		  case 7:
		  case 87:
		    closeOperation(dialog);
			dlgAddPath_F = new RJHorcFibrePathPanel(super.getRmcpDataCtl(),
					  						this,
					                        modPath, 
					                        pathArrayOf1RCUFromDC,
					                        numOfPathOf1RCUFromDC,
					                        dialog,
			                                startIndex,
			                                this.getParent().getParent());
			dialog.getContentPane().add(dlgAddPath_F, null);
			break;
		  //serial	
		  default :
		    closeOperation(dialog);
		    dlgAddPath_S = new RJHorcSerialPathPanel(super.getRmcpDataCtl(),
	    			                             this,
	    			                             modPath, 
	    			                             pathArrayOf1RCUFromDC,
	    			                             numOfPathOf1RCUFromDC,
	    			                             dialog,
	    			                             startIndex,
	    			                             this.getParent().getParent());
			dialog.getContentPane().add(dlgAddPath_S, null);    
		}
  		dialog.pack();
		dialog.setLocationRelativeTo(horcChildPanelRCU);
	    dialog.show();
    }//modifyAddPathDlg()
	
	public void horcSubMenuItemPathDelete_actionPerformed(ActionEvent e) {
		int rowCnt;
		int countRseted = 0;
		int countPathArray = 0;
		
		/* ブロック（オペレーション）チェック */
		if (RJHorcGuide.getApiKind() != 2 
        		&& super.isScriptActive() == true){
			Object[] myObject = { RJHorcGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(6010, 9324);
			RJComDialog.show(this, msgInf,
					0, myObject, myObject[0]);
			return;
		}
		
		msgInf = null;
		/* 確認ダイアログの表示 */
		Object[] obj = { RJHorcGuide.cmdOK.getGuidance(), RJHorcGuide.cmdCancel.getGuidance() };
		msgInf = super.getMsg(6010, 9071);
		if (RJComDialog.show(this, msgInf, 0,
				obj, obj[1]) != 0) {
		  return;
		}
		
		// Unlike RCU delete, this replaces setParam with a single RMCPDeletePath.
		setParam = null;
	  	/* 設定情報オブジェクトの取得 */
	  	setParam = new ArrayList();
		RMCPDeletePath setRCU = new RMCPDeletePath();
		RJRmcpPresetData prest = new RJRmcpPresetData();
		prest.Obj = setRCU;
  		setParam.add(prest);
		
	  	// Eight slots are available for kept and deleted paths together. More than eight in total
	  	// throws.
	  	RMCP1PathtoRCU[] addPathToRCU = new RMCP1PathtoRCU[8];
	  	for(int k = 0; k < 8; k++ ){
	  		addPathToRCU[k] = new RMCP1PathtoRCU();
	  	}
	  	setRCU.PathInfo = addPathToRCU;

		rowCnt = horcRCUTable.getRowCount();
		//全行のセル情報を配列に格納
		RJRCCellDatExt[][] objRcu = new RJRCCellDatExt[rowCnt][RJHorcGuide.colmMRCU.length];
		for (int intRCUC = 0; intRCUC < rowCnt; intRCUC++){
			for (int index_k = 0; index_k < RJHorcGuide.colmMRCU.length; index_k++){
				objRcu[intRCUC][index_k] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(intRCUC,index_k);
			}
		}
		//残すパスを先に格納
		for (int intRCUC = 0; intRCUC < rowCnt; intRCUC++){
			// Rows whose column 0 is 1 and column 7 is 2 are kept paths. They fill the front of
			// PathInfo, before any path selected for deletion.
			if((objRcu[intRCUC][0].getData()==(int)1)
					&&(objRcu[intRCUC][7].getData()==(int)2))
			  {
				addPathToRCU[countRseted].MCUPortNo =  objRcu[intRCUC][4].getData();
				addPathToRCU[countRseted].RCUPortNo = objRcu[intRCUC][5].getData();
				addPathToRCU[countRseted].LinkAdr = objRcu[intRCUC][6].getData();
				countRseted++;
			  }
		}
		
		int slctdRowCnt    = horcRCUTable.getSelectedRowCount();
		int[]     selectedRows        = horcRCUTable.getSelectedRows();
		//選択された行のセル情報を配列に格納
		RJRCCellDatExt[][] objRCU = new RJRCCellDatExt[slctdRowCnt][RJHorcGuide.colmMRCU.length];
		RJRCCellDatExt[][] pathArray = new RJRCCellDatExt[slctdRowCnt][3];
		for (int index_j = 0; index_j < slctdRowCnt; index_j++){
			for (int index_k = 0; index_k < RJHorcGuide.colmMRCU.length; index_k++){
				objRCU[index_j][index_k] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(selectedRows[index_j],index_k);
			}
		}
		// The first selected row whose column 2 is 1 or 2 picks fibre (opeType 9) or serial
		// (opeType 10). With no match or no selection, fibre is the default.
		int fiblrorserialSelected = 1;
		for(int i = 0;i<slctdRowCnt;i++)
		{
		  if(objRCU[i][2].getData()==1)
		  	{
			  fiblrorserialSelected = 1;
			  break;
		  	}
		  if(objRCU[i][2].getData()==2)
		  	{
			  fiblrorserialSelected = 0;
			  break;
		  	}
		  }
		if( fiblrorserialSelected == 1)
		{
	      opeType= 9;
		}
		else
		{
		  opeType= 10;
		}
		this.horcLabelRCUOpe.setText(RJHorcGuide.
			ChildRcuDeletePathS.getGuidance());
		
		/* 設定情報オブジェクトの設定 */
	    if (selectedCU != 64) {
		  setRCU.CUNo     = selectedCU;
	    }else{
		  setRCU.CUNo     = 0;
	    }
	    setRCU.SN = ((String)objRcuNumber.getUserObject()).substring(6,11);
	    // The SSID comes from the first row whose column 0 is 0. For CU 64 it is 0.
	    if (selectedCU != 64) {
		  for (int intRCUC = 0; intRCUC < rowCnt; intRCUC++){
			if(objRcu[intRCUC][0].getData()==(int)0)
			{
			  setRCU.SSID = objRcu[intRCUC][1].getData();
			  break;
			}
		  }
	    }else{
		  setRCU.SSID = 0;
	    }
		
		//選択されたパスのうち、残すパスに含まれないものを追加
		for (int index_i = 0; index_i < slctdRowCnt; index_i++){
			boolean inSelectedArray=false;
			for(int index_j = 0;index_j < countRseted; index_j++)
			{
				if((setRCU.PathInfo[index_j].MCUPortNo ==  objRCU[index_i][4].getData())
				  &&(setRCU.PathInfo[index_j].RCUPortNo== objRCU[index_i][5].getData())
				  &&(setRCU.PathInfo[index_j].LinkAdr == objRCU[index_i][6].getData()))
				{
				  inSelectedArray=true;
				  break;
				}
			 }
			 if(inSelectedArray==false)
			  {
				pathArray[countPathArray][0] = objRCU[index_i][4];
				pathArray[countPathArray][1] = objRCU[index_i][5];
				pathArray[countPathArray][2] = objRCU[index_i][6];
				countPathArray++;
			  }
		 }
		// NumofPath counts kept paths plus newly added ones. For example, 2 kept and 1 selected
		// gives 3.
		setRCU.NumofPath = countPathArray+countRseted;
		// By this point setParam has already been replaced and opeType has been set, so an empty
		// selection returns with both changed.
		if(slctdRowCnt ==0){
			putLog(sTRCKey,"Delete Path", "pathArray = null", 0);
			return;
		}
		
		// Paths to add are written directly after the kept ones, starting at slot countRseted.
		for(int k = 0;k < countPathArray;k++)
		  {
		   setRCU.PathInfo[k+countRseted].MCUPortNo = pathArray[k][0].getData();
		   setRCU.PathInfo[k+countRseted].RCUPortNo = pathArray[k][1].getData();
		   setRCU.PathInfo[k+countRseted].LinkAdr = pathArray[k][2].getData();
		  }
		
	    horcRCUTableDisplay_Detail();
    }
}
