/*
 * Shows per-port data-volume figures for the ports under a WWN, as table rows and as chart series
 * built from per-interval averages. defineTable sets up the columns, and addRow fills an entry
 * from an RJHihWwPortElement and adds it to the model. updateTable queries the supplier for the
 * main and current terms using the group WWN of the passed element, and matches each row to a
 * result by port ID. It puts -1 placeholders in place of a missing main result, then lets the
 * element compute its values and copies them back into the row. SetChartData turns the selection
 * into a PPCWWNPort array, and getChartPort asks for interval data sized by the chart's draw term.
 * It then matches results by port ID and WWN and adds each port's average values as one labelled
 * series.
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
import lanvivan.client.monitor.com.RJHihException;
import lanvivan.client.monitor.com.RJHihGuidanceP;
import lanvivan.client.monitor.com.RJHihPPCTerm;
import lanvivan.client.monitor.performance.RJHihPerfPPCTableModel;
import lanvivan.serverex.data.PPCWWNAbilityDetail;
import lanvivan.serverex.data.PPCWWNPort;
import lanvivan.serverex.data.PPCgetWWNPortPeriodAbility;
import lanvivan.serverex.data.PPCgetWWNperPortPeriodAbility;

/**
 * Ｗｗ分割　−　ポートパフォーマンス KB数 TableModel
 */
public class RJHihWwPortKBTableModel extends RJHihPerfPPCTableModel {
    
    /** 軸設定コンボボックス */
    private RJHihWwChartAxisComboBox AxisCombo = null;
                   
    /**
     * Only the supplier goes to the superclass, and the axis combo is kept in AxisCombo.
     */
    public RJHihWwPortKBTableModel(RJHihDataSupplier supplier,RJHihWwChartAxisComboBox chartAxis) {
        super(supplier);
        AxisCombo = chartAxis; 
        return;
    }

    /**
     * テーブル要素の定義を行う
     */
    protected void defineTable() {
        String elementName;
        String elementKey;
        Object sample;
        
        // With auto-resize off, each column keeps the width given below.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        setHeaderMode(1);
        
        super.defineTable();

        // ポートKB数
        elementName = RJHihGuidanceP.text("WWN/PORT_COLUMN_PORT_KB"); 
        elementKey = "ELM";
        sample = new RJHihElement();
        // In this model the ELM column is added with addColumnInfo, and no search key is set.
        addColumnInfo(elementKey,elementName,80,sample,false,SwingConstants.CENTER);
        setVisibleIcon(elementKey,false);

        //　現在
        elementName = RJHihGuidanceP.text("WWN/PORT_COLUMN_CURRENT_KB");
        elementKey = "CURRENT";
        // The Integer samples give the numeric columns their value type, and they are
        // right-aligned.
        sample = new Integer(0);
        addColumnInfo(elementKey,elementName,100,sample,false,SwingConstants.RIGHT);

        // 平均値
        elementName = RJHihGuidanceP.text("WWN/PORT_COLUMN_AVE_KB");
        elementKey = "AVE";
        sample = new Integer(0);
        addColumnInfo(elementKey,elementName,140,sample,false,SwingConstants.RIGHT);
        
        // 最大値
        elementName = RJHihGuidanceP.text("WWN/PORT_COLUMN_MAX_KB");
        elementKey = "MAX";
        sample = new Integer(0);
        addColumnInfo(elementKey,elementName,100,sample,false,SwingConstants.RIGHT);

        // 属性
        elementName = RJHihGuidanceP.text("WWN/PORT_COLUMN_ATTRIBUTE_KB");
        elementKey = "ATTRIBUTE";
        // The attribute is written only by addRow, because updateTable refreshes only CURRENT, AVE
        // and MAX.
        sample = new String("");
        addColumnInfo(elementKey,elementName,80,sample,false,SwingConstants.CENTER);

        return;
    }

    /** テーブルに要素を追加する
     * @param element 要素
     */   
    public void addRow(RJHihElement element) {
       	// The entry comes directly from setElement, and every cast below requires an
       	// RJHihWwPortElement.
       	RJHihDataModelEntry entry = super.setElement(element);
      
        //　現在
        entry.put("CURRENT",((RJHihWwPortElement)element).getCurrentMB());
        
        // 平均値
        entry.put("AVE",((RJHihWwPortElement)element).getAverageMB());

        // 最大値
        entry.put("MAX",((RJHihWwPortElement)element).getMaximumMB());

	// 属性
        entry.put("ATTRIBUTE", ((RJHihWwPortElement)element).getAttribute());

        // The entry is filled before being handed to the model, so the new row already holds all
        // its values.
        addRow(entry);
        
        return;
    }

    /** 
     * テーブルから値を取得する
     * @param row 行
     * @param key テーブル要素のキー値
     * @return オブジェクト
     */  
    public Object getValueAt(int row, Object key) {
        // No value is converted here, unlike the response-time handling in the IO model.
        return super.getValueAt(row,key);
    }

    /** 
     * グラフ用データを追加処理をオーバーライドする
     * @param chartData グラフデータ
     * @param element グラフ要素
     */  
    protected void addChartValues(RJHihChartData chartData,RJHihElement element) {
        if(supplier.getMonitoringInfo().getMonitoringTime() != null) {
            // The value 2 is passed unchanged to getChart to choose which series the element
            // returns.
            int valueType = 2;
           
            // 行数を取得
            int valueCount = RJHihWwChartPanel.getValueCount(chartData.getDrawTerm());
           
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
        
        // i fills the array in step with the iterator, so ppcWWNPort[i] describes selectData
        // element i.
        int i=0;

        // The term may be null here, and getChartPort skips the supplier query in that case.
        RJHihPPCTerm workTerm = supplier.getPPCMonitoringTerm();

        //取得行数セット (ＰＰＣとドライバ間では時分インターバルとする)
        int valueCount = RJHihWwChartPanel.getValueCount(chartData.getDrawTerm());

        // The array is sized to the selection, and an empty selection produces an empty request.
        PPCWWNPort[] ppcWWNPort = new PPCWWNPort[selectData.size()];

        for ( Iterator itr = selectData.iterator(); itr.hasNext(); i++ ) {
            ppcWWNPort[i] = new PPCWWNPort();
            RJHihWwPortElement pElement  = (RJHihWwPortElement)itr.next();
            // 個数分のパラメータ作成
            ppcWWNPort[i].nPortID = pElement.m_nPortID; 
            ppcWWNPort[i].bWWN = pElement.m_ParentWWN;
        }
        
        // The selection goes along with the array so that each result index can be mapped back to
        // its element.
        getChartPort(valueCount,chartData,ppcWWNPort,workTerm,selectData);
        
        return;
    }

    /**
     * ポート性能（ポートKB数）情報をSUPPLIERから取得しグラフにセットする
     * @param valueCount Chartデータ数
     * @param chartdata Financialグラフデータ追加先
     * @param ports ポートIDワーク
     * @param term  モニタ期間
     */
    private void getChartPort(int valueCount, RJHihChartData chartdata, PPCWWNPort[] ports, 
                              RJHihPPCTerm term,ArrayList selectData) {

        System.out.println("[PPC_Dsp] [Port/WWN] getChartPort(WWN) --- Function Start ---");
        supplier.putLog("[PPC_Dsp]", "[Port/WWN] getChartPort(WWN)", "--- Function Start ---");
        
        // If an RJHihException escapes, the method ends quietly, and the series already added stay
        // in the chart.
        try {
            PPCgetWWNperPortPeriodAbility[] ports_A = null;
            
            // With no term, ports_A stays null and no series is added.
            if(term != null)
            {
                // 指定期間に対する全ポートＫＢ数も取得する
                ports_A = supplier.getWWNperPortPeriodAbility(term.getFromDate(),
                                                             term.getFromTime(),
                                                             term.getToDate(),
                                                             term.getToTime(),
                                                             valueCount,
                                                             ports);
            }
            
            PPCgetWWNPortPeriodAbility ports_B = null;
            
            if(ports_A != null)
            {
                // The outer loop follows selection order and the inner loop searches the results.
                // A result counts only when both the port ID and the WWN match, and a port ID
                // match with a different WWN keeps the search going.
                for(int i=0; i<ports.length; i++)
                {
                    for(int j=0; j<ports_A.length; j++)
                    {
                        if(ports[i].nPortID == ports_A[j].nPortID)
                        {
			                if(supplier.WWNComp(ports[i].bWWN, ports_A[j].bWWN) != true) {continue;}
                            
                            PPCWWNAbilityDetail[] data = ports_A[j].divdata;
                            
                            // wk has one slot per chart point, and slots past data.length stay 0.
                            // For example, with valueCount 60 and 45 intervals returned, wk[45] to
                            // wk[59] stay 0.
                            int[] wk = new int[valueCount];
                            
                            for(int k=0; k<data.length; k++)
                            {
                                // ＫＢ数の時は平均値で設定する
                                wk[k] = data[k].nMBPerSecondAvr;
                            }
                            // グラフデータに取得した値(平均値）を設定する
                            ChartDataAdder(chartdata,new ArrayList(selectData.subList(i, i + 1)),ports[i].nPortID,wk,valueCount);
                            // Only the first matching result is used for each selected port.
                            break;
                        }
                    }
                }
            }
        }
        catch (RJHihException e) {
            // データ無し  
        }
                                    
        System.out.println("[PPC_Dsp] [Port/WWN] getChartPort(WWN) --- Function End ---");
        supplier.putLog("[PPC_Dsp]", "[Port/WWN] getChartPort(WWN)", "--- Function End ---");

        return;
    }

    /**
     * グラフ用データを追加処理
     * @param chartdata 設定するグラフ
     * @param ioData IOデータ値
     *
     */
    private void ChartDataAdder(RJHihChartData chartdata,ArrayList selectData,int nPortID,int ioData[],int count) {

        // ChartDataAdder stops at the first selected element with this port ID, adding its name as
        // the label and then the values as its series.
        System.out.println("[PPC_Dsp] [Port/WWN] ChartDataAdder(WWN) --- Function Start ---");
        supplier.putLog("[PPC_Dsp]", "[Port/WWN] ChartDataAdder(WWN)", "--- Function Start ---");

        for ( Iterator itrSelect = selectData.iterator(); itrSelect.hasNext();) {
            RJHihWwPortElement pElement  = (RJHihWwPortElement)itrSelect.next();
            if (pElement.m_nPortID.intValue() == nPortID) {
                chartdata.addLabel(pElement.getName());
                chartdata.addChartValues(ioData,null); // セットしたい要素を格納
                break;
            }
        }

        System.out.println("[PPC_Dsp] [Port/WWN] ChartDataAdder(WWN) --- Function End ---");
        supplier.putLog("[PPC_Dsp]", "[Port/WWN] ChartDataAdder(WWN)", "--- Function End ---");

        return;
    }
    /** 
     * 表更新を行う
     * @param element 要素
     * 親からの再表示命令用
     */
    public void updateTable(RJHihElement element) {
        // 時間を渡す
        RJHihPPCTerm wkMainTerm = supplier.getPPCMonitoringTerm();
        // 時間を渡す
        RJHihPPCTerm wkCurrentTerm = supplier.getPPCCurrentMonitoringTerm();
            
        // An RJHihException from any supplier call ends the row loop early. The refresh after the
        // catch still runs, so rows already updated show new values while the rest keep their old
        // ones.
        try {
            //　平均値取得指定用トレンド情報
            PPCgetWWNPortPeriodAbility[] wkAbility = null;
            // Both queries filter by the group WWN of the passed element, which must be an
            // RJHihWwWwnElement or the cast fails.
            if(wkMainTerm != null) {
	    		wkAbility = supplier.getWWNPortPeriodAbility(wkMainTerm.getFromDate(),
	    		                                             wkMainTerm.getFromTime(),
	    		                                             wkMainTerm.getToDate(),
	    		                                             wkMainTerm.getToTime(),
	    		                                             ((RJHihWwWwnElement)element).PPCGRoupWWNList.bWWN);
            }
         
            // 現時分取得指定用トレンド情報
			PPCgetWWNPortPeriodAbility[] wkCurrentAbility = null; 
			
			// The current-term results are used only for each row's current figure.
			if(wkCurrentTerm != null){
            	wkCurrentAbility = supplier.getWWNPortPeriodAbility(wkCurrentTerm.getFromDate(),
            	                                                    wkCurrentTerm.getFromTime(),
            	                                                    wkCurrentTerm.getToDate(),
            	                                                    wkCurrentTerm.getToTime(),
            	                                                    ((RJHihWwWwnElement)element).PPCGRoupWWNList.bWWN);
			}

            PPCgetWWNPortPeriodAbility wkCheck = null;
                       
            // Every row is matched by port ID alone, and the first result with that ID wins.
            for (Enumeration keyList = elements(); keyList.hasMoreElements();) {
                // テーブルモデル取得
                RJHihDataModelEntry pEntry = (RJHihDataModelEntry)keyList.nextElement();
                RJHihWwPortElement pElement  = (RJHihWwPortElement)pEntry.get("ELM");
                
                // データ存在なし
                wkCheck = null;
                boolean check = false;
                if (wkAbility != null) {
                    for ( int i=0; i<wkAbility.length; i++ ) {
                        if (pElement.m_nPortID.intValue() == wkAbility[i].nPortID) {
                            check = true;
                            wkCheck = wkAbility[i];
                            break;
                        }
                    }
                } 

                // データ存在なし
                if (!check) {
                    // When the port has no main result, or there are no results at all, every
                    // figure is set to -1, so collectUseRate always receives an object.
                    wkCheck = new PPCgetWWNPortPeriodAbility();
                    wkCheck.nIOPerSecondAvr = -1;
                    wkCheck.nIOPerSecondMax = -1;
                    wkCheck.nIOPerSecondMin = -1;
                    wkCheck.nMBPerSecondAvr = -1;
                    wkCheck.nMBPerSecondMax = -1;
                    wkCheck.nMBPerSecondMin = -1;
                }

                int priorityMode = pElement.nAttribute;

                // A missing current result stays null and is passed on as null, unlike the -1
                // placeholder used for the main term.
                PPCgetWWNPortPeriodAbility wkCurrentCheck = null;
                if(wkCurrentAbility != null) {
                    for ( int i=0; i<wkCurrentAbility.length; i++ ) {
                        if (pElement.m_nPortID.intValue() == wkCurrentAbility[i].nPortID) {
                            wkCurrentCheck = wkCurrentAbility[i];
                            break;
                        }
                    }
                }

                // 現在の使用率を設定
                pElement.collectUseRate(wkCheck,priorityMode);
                // 現（分）時点のＫＢ数も設定する
                pElement.collectCurrentUseRate(wkCurrentCheck);

                //　現在
                pEntry.put("CURRENT",pElement.getCurrentMB());
                
                // 平均値
                pEntry.put("AVE",pElement.getAverageMB());
                
                // 最大値
                pEntry.put("MAX",pElement.getMaximumMB());
                
            }
            
        }
        catch (RJHihException ex ) {
            // データ無し
        }
    
        // テーブル表示を更新する
        this.refresh();
        
        return;
    }

}
