/*
 * Shows per-port IO counts and response times for the ports under a WWN, both as table rows and as
 * chart series. defineTable sets up the columns, and addRow fills one row from an
 * RJHihWwPortElement. updateTable sends one batched supplier request for the main monitoring term
 * and one for the current term, covering every port in the table. It then matches each row to its
 * result by port ID and WWN, lets the element compute its figures, and writes them back into the
 * row. SetChartData builds a similar request for the selected ports only, and getChartPort and
 * ChartDataAdder turn each matched result's average IO-per-second array into one labelled series.
 */
package lanvivan.client.monitor.performance.wwn;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCPortPriorityInfo;
import lanvivan.serverex.data.PPCWWNperPortAbility;

/**
 * Ｗｗ分割　−　ポートパフォーマンス IO回数 TableModel
 */
public class RJHihWwPortIOTableModel extends RJHihWwTableModel {

    /**
     * Both the supplier and the axis combo go to the superclass, which keeps the supplier that
     * every query in this class uses.
     */
    public RJHihWwPortIOTableModel(RJHihDataSupplier supplier,RJHihWwChartAxisComboBox chartAxis) {
        super(supplier,chartAxis);
        return;
    }

    /**
     * テーブル要素の定義を行う
     */
    protected void defineTable() {
        String elementName;
        String elementKey;
        Object sample;

        // With auto-resize off, the widths passed to each column below are kept as set instead of
        // being stretched to fill the table.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        setHeaderMode(1);
        
        // The superclass definition runs after the header mode is set and before the columns
        // below, so any columns it adds come first.
        super.defineTable();

        // WWN情報（Elm）
        elementName = RJHihGuidance.text("WWN/PORT_COLUMN_PORT_IO"); 
        elementKey = "ELM";
        sample = new RJHihElement();
        // The element object itself is the ELM cell value, as addRow shows. This column is also
        // made the search key, so lookups by key go through it.
        addRHColumnInfo(elementKey,elementName,100,sample,false,SwingConstants.CENTER);
        setVisibleIcon(elementKey,false);
        columnNames.setSearchKey(elementKey);

        //　現在
        elementName = RJHihGuidance.text("WWN/PORT_COLUMN_CURRENT_IO");
        elementKey = "CURRENT";
        // The Long samples give the numeric columns their value type, and they are right-aligned.
        sample = new Long(0);
        addColumnInfo(elementKey,elementName,100,sample,false,SwingConstants.RIGHT);

        // 平均値
        elementName = RJHihGuidance.text("WWN/PORT_COLUMN_AVE_IO");
        elementKey = "AVE";
        sample = new Long(0);
        addColumnInfo(elementKey,elementName,120,sample,false,SwingConstants.RIGHT);

        // 最大値
        elementName = RJHihGuidance.text("WWN/PORT_COLUMN_MAX_IO");
        elementKey = "MAX";
        sample = new Long(0);
        addColumnInfo(elementKey,elementName,80,sample,false,SwingConstants.RIGHT);

        // 応答時間
        elementName = RJHihGuidance.text("WWN/PORT_COLUMN_RESPONSETIME_IO");
        // The key contains a space, and getValueAt, addRow and updateTable must all use this exact
        // string.
        elementKey = "RESPONSE TIME";
        sample = new Long(0);
        addColumnInfo(elementKey,elementName,80,sample,false,SwingConstants.RIGHT);

	// 属性
       	elementName = RJHihGuidance.text("WWN/PORT_COLUMN_ATTRIBUTE_IO");
       	elementKey = "ATTRIBUTE";
       	// The attribute column is filled only in addRow, because updateTable never rewrites it.
       	sample = new String("");
	addColumnInfo(elementKey, elementName, 80, sample, false, SwingConstants.CENTER);

        return;
    }

    /**
     * テーブルに要素を追加する
     * @param element 要素
     */   
    public void addRow(RJHihElement element) {
         // setElement's result is passed through availEntry to get the row entry. Every cast below
         // requires the element to be an RJHihWwPortElement, or a ClassCastException is thrown.
         RJHihDataModelEntry entry = availEntry(super.setElement(element));
 
        // 選択状態
         entry.put("SEL",((RJHihWwPortElement)element).getSelection());
 
        // エレメント
         entry.put("ELM",element);
 
         //　現在
         entry.put("CURRENT",((RJHihWwPortElement)element).getCurrentIO());
 
         // 平均値
         entry.put("AVE",((RJHihWwPortElement)element).getAverageIO());
 
         // 最大値
         entry.put("MAX",((RJHihWwPortElement)element).getMaximumIO());

 	 // 応答時間
 	 entry.put("RESPONSE TIME",((RJHihWwPortElement)element).getResponseTime());

	 // 属性
	 entry.put("ATTRIBUTE", ((RJHihWwPortElement)element).getAttribute());

         return;
    }

    /** 
     * テーブルから値を取得する
     * @param row 行
     * @param key テーブル要素のキー値
     * @return オブジェクト
     */  
    public Object getValueAt(int row, Object key) {
        // Only RESPONSE TIME is changed here. Its raw Long is read straight from the row entry and
        // converted by RJHihElement.toSecValue. When that Long is null, the superclass value is
        // returned unchanged. The key must not be null, because equals is called on it.
        Object _key = super.getValueAt(row,key);
        if(key.equals("RESPONSE TIME")) {
            Long wk = (Long)((RJHihDataModelEntry)rows.get(row)).get("RESPONSE TIME");
            if(wk != null) {
                _key = RJHihElement.toSecValue(wk);
            }
        }
        return _key;
    }

    /** 
     * グラフ用データを追加処理をオーバーライドする
     * @param chartData グラフデータ
     * @param element グラフ要素
     */  
    protected void addChartValues(RJHihChartData chartData,RJHihElement element) {
        // Without a monitoring term no chart values are added.
        if(supplier.getMonitoringInfo().getMonitoringTime() != null) {
            // The value 1 is passed unchanged to getChart to choose which series the element
            // returns.
            int valueType = 1;

            RJHihWwPortElement portElement = (RJHihWwPortElement)element;
            RJHihWwPortElement wwnElement = (RJHihWwPortElement)element;
            chartData.addChartValues(portElement.getChart(valueType),null);
        }
        return;
    }

    /** 
     * グラフデータを設定する
     * @param chartData 設定するグラフ
     * @param selectData 既に選択されている一覧
     */  
    public void SetChartData(RJHihChartData chartData,ArrayList selectData) {

        int i=0;

        // Without a monitoring term there are no from and to times to read, so nothing is charted.
        RJHihTimePair workTerm = supplier.getMonitoringInfo().getMonitoringTime();
        if (workTerm == null) {
            return;
        }
        // Each selected element adds one port/WWN pair in selection order. getChartPort relies on
        // that order, because it uses the same index into both the request and selectData.
        ArgWWNperPortAbility paramAbility = new 
            ArgWWNperPortAbility(1,workTerm.getFromTime(),workTerm.getToTime());

        for ( Iterator itr = selectData.iterator(); itr.hasNext(); i++ ) {
            RJHihWwPortElement pElement  = (RJHihWwPortElement)itr.next();
            // 個数分のパラメータ作成
            paramAbility.addPortWWN(pElement.m_nPortID,pElement.m_ParentWWN);
        }
        getChartPort(chartData,paramAbility,workTerm,selectData);
        
        return;
    }

    
    /**
     * ポート性能（ポートIO）情報をSUPPLIERから取得しグラフにセットする
     * @param chartdata グラフデータ追加先
     * @param ppcWWNperPortParam 取得パラメータ
     * @param workTerm  モニタ期間
     * @param selectData 選択されている一覧
     */
    private void getChartPort(RJHihChartData chartdata,
                              ArgWWNperPortAbility ppcWWNperPortParam,RJHihTimePair workTerm,ArrayList selectData) {

        System.out.println("[PPC_Dsp] [Port/IO] getChartPort --- Function Start ---");
        supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartPort", "--- Function Start ---");
        
        // The collection stays null when there is no term or the supplier returns nothing, and
        // then no series is added.
        MonitorInfoCollection ppcWWNperPortColect = null;

        if (workTerm != null) {
            ppcWWNperPortColect = (MonitorInfoCollection)supplier.getMonitorInfo(ppcWWNperPortParam);
        }

        if ( ppcWWNperPortColect != null) {
            // lp_cnt walks the request entries, and because they were added in selection order it
            // also points at the matching selected element.
            for( int lp_cnt=0; lp_cnt < ppcWWNperPortParam.size(); lp_cnt++) {
                PPCWWNperPortAbility workAt = null;
	 	// A probe carrying only the port ID and WWN bytes is built so indexOf can find the result
	 	// entry the collection treats as equal to it.
	 	PPCWWNperPortAbility cell = new PPCWWNperPortAbility();
	 	cell.setPortID(ppcWWNperPortParam.getPortID(lp_cnt));
	 	cell.setWWNBytes(ppcWWNperPortParam.getWWNBytes(lp_cnt));
		PPCWWNperPortAbility ret = null;
		int index = ppcWWNperPortColect.indexOf(cell);
                if(index != -1){
                    ret = (PPCWWNperPortAbility)ppcWWNperPortColect.get(index);
                    long ioDataAvr[] = ret.getAvrIOPerSec();
                    // The sub-list copies the single selected element at lp_cnt. For a selection
                    // [A on port 3, B on port 5], lp_cnt 1 passes [B] with port ID 5, so B's name
                    // becomes the label of the average series.
                    ChartDataAdder(chartdata,new ArrayList(selectData.subList(lp_cnt, lp_cnt + 1)),ppcWWNperPortParam.getPortID(lp_cnt), ioDataAvr);
		}else{
		    // A port missing from the results is only printed, so the chart gets fewer series than
		    // there are selections.
		    System.out.println("RJHihWwPortIOTableModel:Matched Error Port ID = " + cell.getPortID() );
		}
            }
        }
        
        System.out.println("[PPC_Dsp] [Port/IO] getChartPort --- Function End ---");
        supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartPort", "--- Function End ---");
        
        return;
    }

    /**
     * グラフ用データを追加処理
     * @param chartdata 設定するグラフ
     * @param ioData IOデータ値
     *
     */
    private void ChartDataAdder(RJHihChartData chartdata,ArrayList selectData,int nPortID,long ioData[]) {

        System.out.println("[PPC_Dsp] [Port/IO] ChartDataAdder(WWN) --- Function Start ---");
        supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataAdder(WWN)", "--- Function Start ---");

        // The loop stops at the first element whose port ID matches, so each call adds at most one
        // label and one series. When nothing matches, nothing is added.
        for ( Iterator itrSelect = selectData.iterator(); itrSelect.hasNext();) {
            RJHihWwPortElement pElement  = (RJHihWwPortElement)itrSelect.next();
            if (pElement.m_nPortID.intValue() == nPortID) {
                chartdata.addLabel(pElement.getName());
                // Adding the label just before the values keeps each label paired with its series.
                chartdata.addChartValues(ioData,null); // セットしたい要素を格納
                break;
            }
        }

        System.out.println("[PPC_Dsp] [Port/IO] ChartDataAdder --- Function End ---");
        supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataAdder", "--- Function End ---");
        
        return;
    }

    /** 
     * 表更新を行う
     * @param element 要素
     * 親からの再表示命令用
     */
    public void updateTable(RJHihElement element) {

        // 時間を渡す
        RJHihTimePair mainWorkTerm = supplier.getMonitoringInfo().getMonitoringTime();
        // 時間を渡す
        RJHihTimePair currentWorkTerm = supplier.getMonitoringInfo().getMonitoringCurrentTime();
    
        // 平均値用ＩＯ
        MonitorInfoCollection mainWorkIOList = null;

        //　平均値取得指定
        if (mainWorkTerm != null) {
            // This request uses type 2 and lists every row in the table, not just the selection,
            // so one supplier call serves all rows.
            ArgWWNperPortAbility paramAbility = new 
                ArgWWNperPortAbility(2,mainWorkTerm.getFromTime(),mainWorkTerm.getToTime());
     	            
                // 個数分のパラメータ作成
                for (Enumeration keyList = elements(); keyList.hasMoreElements();) {
                    RJHihDataModelEntry pEntry = (RJHihDataModelEntry)keyList.nextElement();
                    RJHihWwPortElement pElement  = (RJHihWwPortElement)pEntry.get("ELM");
                    paramAbility.addPortWWN(pElement.m_nPortID,pElement.m_ParentWWN);
                }
			mainWorkIOList = (MonitorInfoCollection)supplier.getMonitorInfo(paramAbility);
        }

        MonitorInfoCollection currentWorkIOList = null;

        //　現時分取得指定
        if (currentWorkTerm != null) {
            // The same rows are requested again, this time for the current-time term, giving the
            // per-row current figures.
            ArgWWNperPortAbility paramAbility = new 
                ArgWWNperPortAbility(2,currentWorkTerm.getFromTime(),currentWorkTerm.getToTime());
     	            
                // 個数分のパラメータ作成
                for (Enumeration keyList = elements(); keyList.hasMoreElements();) {
                    RJHihDataModelEntry pEntry = (RJHihDataModelEntry)keyList.nextElement();
                    RJHihWwPortElement pElement  = (RJHihWwPortElement)pEntry.get("ELM");
                    paramAbility.addPortWWN(pElement.m_nPortID,pElement.m_ParentWWN);
                }
			currentWorkIOList = (MonitorInfoCollection)supplier.getMonitorInfo(paramAbility);
        }

        // 平均値用ＩＯ
        PPCWWNperPortAbility wkIOList = null;

        //　現時分用ＩＯ
        PPCWWNperPortAbility currentWkIOList = null;

        // 平均値用サイズ
        PPCWWNperPortAbility wkSize = null;
            
        // Every row is updated in one pass, and refresh runs once after the loop.
        for (Enumeration keyList = elements(); keyList.hasMoreElements();) {
            RJHihDataModelEntry pEntry = (RJHihDataModelEntry)keyList.nextElement();
            RJHihWwPortElement pElement  = (RJHihWwPortElement)pEntry.get("ELM");

			// The results are reset for each row so that a port with no match gets null instead of
			// the previous row's data.
			wkIOList = null;
            currentWkIOList  = null;
            wkSize = null;

            // The priority info carries only the element's attribute, passed as its priority mode.
            PPCPortPriorityInfo portPriorityInfo = new PPCPortPriorityInfo();
            portPriorityInfo.setPriorityMode(pElement.nAttribute);

            if(mainWorkTerm != null) {

                if (mainWorkIOList != null) {
	            PPCWWNperPortAbility cell = new PPCWWNperPortAbility();
	            cell.setPortID(pElement.m_nPortID);
	            cell.setWWNBytes(pElement.m_ParentWWN);
		    PPCWWNperPortAbility ret = null;
		    int index = mainWorkIOList.indexOf(cell);
	            // When the port is missing from the main results, wkIOList stays null and
	            // collectUseRate receives null for it.
	            if(index != -1){
	            	wkIOList =  (PPCWWNperPortAbility)mainWorkIOList.get(index);
		    }else{
	                System.out.println("RJHihWwPortIOTableModel:Matched Error Port ID = " + cell.getPortID() );
		    }
                }
            }
            if(currentWorkTerm != null) {

                if (currentWorkIOList != null) {
	            PPCWWNperPortAbility cell = new PPCWWNperPortAbility();
	            cell.setPortID(pElement.m_nPortID);
	            cell.setWWNBytes(pElement.m_ParentWWN);
		    PPCWWNperPortAbility ret = null;
		    int index = currentWorkIOList.indexOf(cell);
	            // The same lookup is done against the current-term results, and a miss leaves
	            // currentWkIOList null.
	            if(index != -1){
	            	currentWkIOList =  (PPCWWNperPortAbility)currentWorkIOList.get(index);
		    }else{
	                System.out.println("RJHihWwPortIOTableModel:Matched Error Port ID = " + cell.getPortID() );
		    }
                }
            }

            // 利用統計値セット
            pElement.collectUseRate(wkIOList,currentWkIOList,portPriorityInfo);

            //　現在
            pEntry.put("CURRENT",pElement.getCurrentIO());

            // 平均値
            pEntry.put("AVE",pElement.getAverageIO());

            // 最大値
            pEntry.put("MAX",pElement.getMaximumIO());

            // 応答時間
            pEntry.put("RESPONSE TIME",pElement.getResponseTime());

        }
    
        // テーブル表示を更新する
        this.refresh();
        
        return;
    }

}
