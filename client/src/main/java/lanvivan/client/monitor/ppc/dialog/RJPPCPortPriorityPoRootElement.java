/*
 * Builds and refreshes the port-priority table of a monitoring dialog. createChildren turns the
 * supplier's LUN S port list into RJPPCPortPriorityPtPortElement nodes kept in PPCPortNode,
 * skipping four package types. selectNode then asks the supplier for the priority-control settings
 * and the port performance of those ports, loads the dialog's all-ports threshold controls, and
 * fills the table model with the nodes the list combo lets through. RepaintTable rebuilds the
 * table from the same nodes without asking the supplier again, so rows show whatever state the
 * nodes last received.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWndChange;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihRootElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPortAbility;
import lanvivan.serverex.arg.monitor.ArgPriorityPortInfo;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCPortAbility;
import lanvivan.serverex.data.PPCPriorityPortInfo;
import lanvivan.serverex.data.PPCPriorityPortOneInfo;

/**
 * ポートごとの制御ルートエレメント
 * 
 */
public class RJPPCPortPriorityPoRootElement extends RJHihRootElement{
	
	/**
	 * Dialog panel that supplies the unit and list combos, the threshold checkbox and edit box,
	 * and the two flags that selectNode sets around loading.
	 */
	private RJPPCPortPriorityPortPanel m_DlgMainPanel = null;
	
	/**
	 * Port nodes created by createChildren, in LUN S port list order; selectNode and RepaintTable
	 * both iterate it, and an empty list makes selectNode skip both supplier requests.
	 */
	ArrayList PPCPortNode = new ArrayList ();

	public RJPPCPortPriorityPoRootElement(RJHihDataSupplier supplier,RJHihTablePanel table, RJPPCPortPriorityPortPanel DlgMainPanel){
		super(supplier, table);
		m_DlgMainPanel = DlgMainPanel;
	}
	
	/**
	 * ノードを作成する
	 * これをオーバーライドするだけでTreeのNodeを作成できる。
	 */
	public void createChildren()
	{
		//「ポート」アイテムを子供として作成
		System.out.println("RJPPCPortPriorityPoRootElement:createChildren In");
		
		// Each entry is cast to RJDataLUNSPort, and its port info and CHA info are used without
		// null checks.
		ArrayList LunsPortList = supplier.getLunS().getLUNSPortList();
		String psStr = null;
		
		RJPPCPortPriorityPtPortElement psElement = null;
		
		RJDataWndChange dWndChange = supplier.getRJDataWndChange();
		for(int nInd=0; nInd < LunsPortList.size(); nInd++){
			RJDataLUNSPort lunsPort = (RJDataLUNSPort)LunsPortList.get(nInd);
			RJDataPortInf dPortInf = lunsPort.getPortInf();
			//DKCタイプがSS4以外の場合(HM400はどうでも良いのでSS4のみカット）
			RJDataCHAInf dCha = dPortInf.getDataCHAInf();
			// A port whose package type is one of the four codes below gets no node, so it never
			// reaches the table or the supplier requests in selectNode.
			int nPackageType = dCha.getPackageType();
			//SS4の場合、無視
			if((nPackageType != 0x2e) &&
			        (nPackageType != 0x30) &&
			        (nPackageType != 0x33) &&
			        (nPackageType != 0x34)){
			  
              // The label comes from getPortStr, which combines the supplier's port name with the
              // port's address and CHA mode data.
              psStr = getPortStr(dPortInf , dWndChange , supplier.getPortName(dPortInf.getPortID(),dCha)) ;
              
             psElement = new RJPPCPortPriorityPtPortElement(psStr.toString(), supplier, table, lunsPort, dPortInf);
             // initDetail runs before the node is stored, so each node in PPCPortNode is
             // initialised before selectNode reads it.
             psElement.initDetail();

             PPCPortNode.add(psElement);
			}
		}

		System.out.println("RJPPCPortPriorityPoRootElement:createChildren Out");
	}
	
	/**
     * ポート文字列を返す
     * @param dPortInf 
     * @param dWndChange 
     * @param portName
     * @return
     */
    public static String getPortStr(RJDataPortInf dPortInf , RJDataWndChange dWndChange , String portName){
        int nChas = 0;
        int nPorts = 0;
        int nAdrss = 0;
        int nModuls = 0;
        RJDataCHAInf dataCHAInf = dPortInf.getDataCHAInf();
        byte mode[] = dataCHAInf.getPCBMode();
        int ptype = dataCHAInf.getPackageType();
        dPortInf.getPortID();
        
        // Only the port name, the port's Fadr, and the CHA's PCB mode bytes and package type are
        // passed on; the formatting itself is done by RJDataWndChange.getPortString.
        return dWndChange.getPortString(portName , dPortInf.getFadr() ,mode , ptype);
    }

	/**
     * ノードを作成する
     * これをオーバーライドするだけでTreeのNodeを作成できる。
     */
    public void createChildren(RJHihTreeManager manager, RJHihTreeNode node)
    {
        // ないので処理不要
    }
    
	/*
	 * ノードが選択された時に呼ばれる
	 * 
	 */
	public void selectNode(RJHihTreeNode element)
	{
		//フラグ設定
		System.out.println("RJPPCPortPriorityPoRootElement:selectNode In");

	      // Time range for the performance request below; when it is null no performance data is
	      // fetched and each node receives null for it.
	      RJHihTimePair timePair =  supplier.getMonitoringInfo().getMonitoringTime();
		
		// A saved model is reused as is; only a newly created model is defined from the dialog's
		// combo selection.
		model = saveModel;
		if (null == model)
		{
			// モデルを再生成
			model =new RJPPCPortPriorityPtPortIOTableModel(supplier);
			

			((RJPPCPortPriorityPtPortIOTableModel)model).defineTable(
			    m_DlgMainPanel.GetComboBox().getSelectedIndex(),m_DlgMainPanel);
		}

		//モデル定義開始
		model.beginSetting();

		// テーブルを建て直す
		table.createTable(model);
		
		//制御パラメータ取得
		PPCPriorityPortInfo PPCPriorityPortInfo =null;
		
		if(PPCPortNode.size() > 0){
		    // Priority-control settings are requested only when at least one port node exists;
		    // otherwise the threshold controls are left untouched and each node gets null control
		    // info.
		    PPCPriorityPortInfo = (PPCPriorityPortInfo)supplier.getMonitorInfo(new ArgPriorityPortInfo(1));
		}
		
        // While this flag is true, the threshold panel's combo and checkbox handlers do not mark
        // the client status as changed, so loading server values here is not taken as a user edit.
        m_DlgMainPanel.m_bAllThreDefInputFlg = true;
        //AllThre_の制御を設定
        if(PPCPriorityPortInfo != null){
            // Control flag 1 means the all-ports threshold is active: the edit box and unit combo
            // are enabled and the checkbox ticked before the value is written.
            if(PPCPriorityPortInfo.getControlFlag() == 1){
                System.out.println("RJPPCPortPriorityPoRootElement:ControlFlag = [ON]");
                m_DlgMainPanel.GetEditBox().setEnabled(true);
	            m_DlgMainPanel.GetEditBox().setBackground(Color.white);

	            m_DlgMainPanel.GetAllThreComboBox().setEnabled(true);
	            m_DlgMainPanel.GetCheckBox().setSelected(true);
                RJPPCTextField jTextField = (RJPPCTextField)m_DlgMainPanel.GetEditBox();
                
                // Mode 1 shows the threshold unchanged with unit index 0; any other mode selects
                // unit index 1 and shows the value converted by toMiBValue.
                if(PPCPriorityPortInfo.getControlMode() == 1){
                    System.out.println("RJPPCPortPriorityPoRootElement:ControlMode = [IOPS]");
                    Long lBuff = new Long(PPCPriorityPortInfo.getThreshold());
                    String s = new String(lBuff.toString());
                    // The unit index and field format are set before putText so the value is
                    // written last; the threshold panel's capaStateChanged and comboItemChanged
                    // reset the text to empty when they run.
                    m_DlgMainPanel.GetAllThreComboBox().setSelectedIndex(0);
                    jTextField.setField(5);
                    jTextField.putText(s);
                }else{
                    System.out.println("RJPPCPortPriorityPoRootElement:ControlMode = [MB/s]");
                    Long lBuff = new Long(PPCPriorityPortInfo.getThreshold());
                    //画面入力表示単位MB/s →　セーブ処理でMiBへ
                    String s = new String(lBuff.toString());    
                    m_DlgMainPanel.GetAllThreComboBox().setSelectedIndex(1);
    
                    // setField(5, 3) is the same format the threshold panel applies for any unit
                    // index other than 0.
                    jTextField.setField(5 , 3);
                    jTextField.putText(RJHihElement.toMiBValue(PPCPriorityPortInfo.getThreshold()));
                    
                }
            }else{
                // With control off, the checkbox is cleared and the field emptied but left in the
                // index-1 format, so a later tick starts on the second unit.
                System.out.println("RJPPCPortPriorityPoRootElement:ControlFlag = [OFF]");
                RJPPCTextField jTextField = (RJPPCTextField)m_DlgMainPanel.GetEditBox();
                m_DlgMainPanel.GetCheckBox().setSelected(false);
                jTextField.setField(5 , 3);
                jTextField.putText("");
                m_DlgMainPanel.GetAllThreComboBox().setSelectedIndex(1);
            }
			
        }
		
		// Cleared after loading; the following setFormatStandBy(true) then lets the threshold
		// panel's handlers record user edits, which they ignore while standby is false.
		m_DlgMainPanel.m_bAllThreDefInputFlg = false;
		
        //絶対にフォーマットした後に呼びます
		m_DlgMainPanel.GetAllThrePanel().setFormatStandBy(true);
		
		//性能情報の収集
		  MonitorInfoCollection PortAbiligyInfo =null;
	      //最新の値を取得
	      if(timePair != null && (PPCPortNode.size() > 0) ){
		      // Request type 2 over the monitoring time range, with the ID of every port node
		      // added so that one request covers all ports.
		      ArgPortAbility argAbiligyPort = 
		          new ArgPortAbility(2 , timePair.getFromTime() ,  timePair.getToTime());
		      Iterator iter = PPCPortNode.iterator();
			  RJPPCPortPriorityPtPortElement psElement =null;
			  while(iter.hasNext()){
			  		 psElement = (RJPPCPortPriorityPtPortElement)iter.next();
			      	 argAbiligyPort.addPortID(psElement.LunSPort.getPortID());
			  }
		      //性能情報取得
		      PortAbiligyInfo = (MonitorInfoCollection)supplier.getMonitorInfo(argAbiligyPort);
	      }
	      
	      // Per-port lookup results; they are reset to null at the end of each pass, so a port
	      // without a match gets null rather than the previous port's data.
	      PPCPortAbility portAbiligy = null;
	      PPCPriorityPortOneInfo Portctrlinfo = null;
	      int nInd = -1;
	      //すべて表示を行う
	      //classtypeはテーブルモデルを使いまわし。
	      Iterator iter = PPCPortNode.iterator();
		  RJPPCPortPriorityPtPortElement psElement =null;
		  while(iter.hasNext()){
		  		 psElement = (RJPPCPortPriorityPtPortElement)iter.next();
		  		 if(PPCPriorityPortInfo != null){
		  		     // A key object holding only the port ID is passed to indexOf; a result of -1
		  		     // is logged and leaves Portctrlinfo null for this port.
		  		     PPCPriorityPortOneInfo portCtrlKey = new PPCPriorityPortOneInfo();
		  		     portCtrlKey.setPortID(psElement.LunSPort.getPortID());
		  		     nInd = PPCPriorityPortInfo.indexOf(portCtrlKey);
		  		     if(nInd != -1){
		            	 Portctrlinfo = PPCPriorityPortInfo.getElement(nInd);
		      		  }else{
		      		      System.out.println("RJPPCPortPriorityPoRootElement:Matched Error Port ID = " + portCtrlKey.getPortID());
		      		  }
		  		 }
		  		  
		  		 if(PortAbiligyInfo != null){
		      		 PPCPortAbility PortCollectUsetInfo = new PPCPortAbility();
		      		PortCollectUsetInfo.setPortID(psElement.LunSPort.getPortID());
		      		
		      		  // Same lookup by port ID in the performance collection; a miss is logged and
		      		  // leaves portAbiligy null.
		      		  nInd = PortAbiligyInfo.indexOf(PortCollectUsetInfo);
		      		  if(nInd != -1){
		            	 portAbiligy = (PPCPortAbility)PortAbiligyInfo.get(nInd);
		      		  }else{
		      		      System.out.println("RJPPCPortPriorityPoRootElement:Matched Error Port ID = " + PortCollectUsetInfo.getPortID());
		      		  }
		      	 }
	      		 
				//データの取得時間フラグを設定（ここで時間の更新を行う)
    		    psElement.collectUseRate(Portctrlinfo, portAbiligy);
    		    //modelにデータ追加
    		    switch(m_DlgMainPanel.getListComboSelectedIndex()){
    		       // The list combo filters rows. Index 0 adds every node, 1 adds priority 1
    		       // nodes, 2 adds priority 2 nodes, and any other index adds none. In cases 1 and
    		       // 2 a node with bChangeFlg set is added whatever its priority, so a priority 2
    		       // port the user has changed still appears under index 1.
    		       case 0://全て表示
    		            model.addRow(psElement);
    		           break;
    		       case 1: //ＨＩＧＨのみ
    		           if((psElement.m_nPriority.intValue() ==  1) || 
    		              (psElement.bChangeFlg == true)) 
    		            model.addRow(psElement);
    		           break;
    		       case 2://ＬＯＷのみ
    		           if((psElement.m_nPriority.intValue() ==  2) || 
    		              (psElement.bChangeFlg == true)) 
    		            model.addRow(psElement);
    		           break;
    		       default:
    		           break;
    		    }
    		    portAbiligy = null;
    		    Portctrlinfo = null;
		  }

		//モデルの完成を通知
		model.completeSetting();


		//テーブルの表示を完了する
		table.completedTable();
		
		System.out.println("RJPPCPortPriorityPoRootElement:selectNode Out");

	}

	
	/**
	 * 再表示を行う
	 *
	 */
	public void RepaintTable()
	{
		System.out.println("RJPPCPortPriorityPoRootElement:RepaintTable In");

		// Same model setup as selectNode, but no supplier request follows, so rows reflect the
		// nodes' current state.
		model = saveModel;
	    if (null == model)
		{
			// モデルを再生成
			model =new RJPPCPortPriorityPtPortIOTableModel(supplier);
			

			((RJPPCPortPriorityPtPortIOTableModel)model).defineTable(
				    m_DlgMainPanel.GetComboBox().getSelectedIndex(),m_DlgMainPanel);
		}

		//モデル定義開始
		model.beginSetting();

		// テーブルを建て直す
		table.createTable(model);
		
		
	      // Filters as selectNode does, except that in cases 1 and 2 a node with bAttriChangeFlg
	      // set is also kept.
	      int comboList = m_DlgMainPanel.getListComboSelectedIndex();
	      Iterator iter = PPCPortNode.iterator();
		  RJPPCPortPriorityPtPortElement psElement =null;
		  while(iter.hasNext()){
		  		 psElement = (RJPPCPortPriorityPtPortElement)iter.next();
    		    //modelにデータ追加
    		    switch(comboList){
    		       case 0://全て表示
    		            model.addRow(psElement);
    		           break;
    		       case 1: //ＨＩＧＨのみ
    		           if((psElement.m_nPriority.intValue() ==  1) || 
    		              (psElement.bChangeFlg == true) || 
    		              (psElement.bAttriChangeFlg == true))
    		            model.addRow(psElement);
    		           break;
    		       case 2://ＬＯＷのみ
    		           if((psElement.m_nPriority.intValue() ==  2) || 
    		              (psElement.bChangeFlg == true) || 
    		              (psElement.bAttriChangeFlg == true)) 
    		            model.addRow(psElement);
    		           break;
    		       default:
    		           break;
    		    }
		  }

		//モデルの完成を通知
		model.completeSetting();


		//テーブルの表示を完了する
		table.completedTable();
		
		System.out.println("RJPPCPortPriorityPoRootElement:RepaintTable Out");

	}
	
	
	
}
