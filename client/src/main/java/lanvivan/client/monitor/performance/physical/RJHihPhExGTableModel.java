/*
 * Table model for the external-storage group list on the Physical performance screen. It adds the
 * label, response, transfer and CLPR columns to the base columns and fills each row from an
 * RJHihPhExGElement. It formats transfer and CLPR cells on read, and builds response-time and
 * transfer charts for the checked rows from one server request. The detail and Y-axis combo boxes
 * are enabled only in period mode with a range when a row is selected or checked. Column keys in
 * defineTable, addRow and getValueAt must match, since entries are plain key-to-value maps.
 */
package lanvivan.client.monitor.performance.physical;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartDataCollection;
import lanvivan.client.monitor.com.RJHihChartPanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalExdPGUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmPhysicalExdPGUseRate;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 *[Monitor]-[Performance]-[Physical]画面の外部ストレージのテーブルモデル
 */
public class RJHihPhExGTableModel extends RJHihPhysicalTableModel {
      
	public RJHihPhExGTableModel(RJHihDataSupplier s) {
		super(s);
    }
    //[Monitor]-[Performance]-[Physical]画面のテーブルを基本定義する
    protected void defineTable() {
        // Resize and header modes are set before the base class adds its own columns.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setHeaderMode(2);
        //選択状態、且つ、稼働状態を管理する列、パラメータは、基底クラスの定義を参照
        super.defineTable();
        //  外部ストレージPGのLabel（追加）
        addRHColumnInfo("ELM", RJHihGuidance.text("PerformanceManagement/ExgListExgLbl"),
                100, new RJHihElement(), false, 0);
        // The label column shows no icon, and its key serves as the search key for the table.
        setVisibleIcon("ELM", false);
        columnNames.setSearchKey("ELM");
        //応答時間
        addColumnInfo("RESPONSE", RJHihGuidance.text("PerformanceManagement/ExgListResponse"),
                120, new Long(0), false, 4);
        //転送量
        addColumnInfo("TRANS", RJHihGuidance.text("PerformanceManagement/ExgListTrans"),
                100, new Long(0), false, 4);
        //CLPR#, CLPR Name（追加）
        addColumnInfo("CLPR#", RJHihGuidance.text("PerformanceManagement/ExgListClprNoLbl"),
                80, new Integer(0), false, 0);
        // CLPRN is stored in each entry without its own column; getValueAt joins it with CLPR#
        // into one cell.
        columnNames.addKey("CLPRN");
    }
   
   //テーブルモデルの初期化処理
   public void  initModel(RJHihChartPanel cart) {
        ((RJHihPhChartPanel)cart).adjustComponent(1);
    }
    //テーブルに行を追加(共通データ以外)
    public void addRow(RJHihElement elm) {
        //基底クラスで要素の基本共通データを設定
        RJHihDataModelEntry newEntry = availEntry(super.setElement(elm));
        //選択状態を設定
        newEntry.put("SEL", ((RJHihPhExGElement)elm).getSelection());
        //要素を設定
        newEntry.put("ELM", elm);
        //応答時間を設定
        newEntry.put("RESPONSE", ((RJHihPhExGElement)elm).getResponse());
        //転送量を設定
        newEntry.put("TRANS", ((RJHihPhExGElement)elm).getTrans());
        // Both CLPR values are kept raw here and only combined for display in getValueAt.
        newEntry.put("CLPR#", ((RJHihPhExGElement)elm).getClprNo());
        newEntry.put("CLPRN", ((RJHihPhExGElement)elm).getClprName());
    }  
     public Object getValueAt(int rowIndex, Object columnName) {
         // The base value is returned for every column except TRANS and CLPR#, which are rebuilt
         // from the raw entry.
         Object value = super.getValueAt(rowIndex, columnName);
         if (columnName.equals("TRANS")) {
             //転送量を取得
             Long num = (Long)((RJHihDataModelEntry) rows.get(rowIndex)).get(columnName);
             //転送量をMiB表記に変換
            if (num != null) {
                 // A null transfer keeps the base value, so a group with no data is not converted
                 // to MiB.
                 value = new String(RJHihElement.toMiBValue(num.longValue()));
             }
         }
         else if(columnName.equals("CLPR#")) {
                 RJHihDataModelEntry ent = (RJHihDataModelEntry) rows.get(rowIndex);
                 // The cell shows the CLPR number and name as one string made by toClprString.
                 value = RJHihElement.toClprString((Integer) ent.get("CLPR#"), (String) ent.get("CLPRN"));
         }
         return value;         
     }

    //[Monitor]-[Performance]-[Physical]画面のテーブルで使用するグラフデータ生成
    public void collectChartData(RJHihChartDataCollection datas) {
        //計測時間を取得
        RJHihTimePair range = supplier.getMonitoringInfo().getMonitoringTime();
        //グラフに表示する対象分の取得
        int size = getChartCount();
        // Nothing is charted without a range or when no row is checked, and the collection is then
        // left unchanged.
        if (range != null && size > 0) {
            //対象PGの稼動率（応答時間、転送量）をサーバーから取得               
            HIHsmPhysicalExdPGUseRateArgInfo arg = new HIHsmPhysicalExdPGUseRateArgInfo(1,
                            range.getFromTime(), range.getToTime(), size);
            // This chart only carries the labels filled by setArgument, which both result charts
            // then copy.
            RJHihChartData tmpChart = new RJHihChartData();
            
            //パラメータ設定
            setArgument(arg, tmpChart);
            //サーバーからデータを取得
            MonitorInfoCollection infos = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
            
            //応答時間(ms)
            RJHihChartData chartRes = new RJHihChartData();
            // Both charts draw over the same current monitoring range.
            chartRes.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());
            chartRes.setLabels(tmpChart.getLabels());
            //転送量
            RJHihChartData chartTrans = new RJHihChartData();
            chartTrans.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());
            chartTrans.setLabels(tmpChart.getLabels());
            
            //対象nのChartデータを取得
            for (int n = 0; n < infos.size(); n++) {
                //応答時間
                HIHsmPhysicalExdPGUseRate pgRate = (HIHsmPhysicalExdPGUseRate)infos.get(n);
                chartRes.addChartValues(pgRate.getResponseTime());
                //転送量
                chartTrans.addChartValues(pgRate.getTransmit(),1);
            }
            // Each chart is completed before it is stored, under the key that the detail selection
            // reads it by.
            chartRes.completeChartValues();
            chartTrans.completeChartValues();
            datas.put("PerformanceManagement/DetailComboItemResponse", chartRes);
            datas.put("PerformanceManagement/DetailComboItemTrans", chartTrans);            
        }
    }
     //監視情報を取得するための引数を追加する
     protected void addArgument(MonArg marg, RJHihElement elm, int n) {
         // Works only with a group usage request and group elements; any other type throws
         // ClassCastException.
         HIHsmPhysicalExdPGUseRateArgInfo arg = (HIHsmPhysicalExdPGUseRateArgInfo)marg;
         RJHihPhExGElement exg = (RJHihPhExGElement)elm;
         // Request slot n gets the FB4 and PG of the element at that position.
         arg.setAllParam(n, exg.getFB4(), exg.getPG());
     }

    public void valueChanged(ListSelectionEvent e) {
        // The combo-box state is rechecked on every change of table selection.
        enableComponents();
    }
 
    public void completedTable() {
        super.completedTable();
        // Runs after the base class completes the table, so the selected and checked counts are
        // current.
        enableComponents();
    }
    //[Monitor]-[Performance]-[Physical]画面のコンポーネントの制御
    private void enableComponents() {
        //コンポーネントの状態を一時的に無効化
        JComboBox detailCmb = (JComboBox)((RJHihTablePanel)manager).getComponent("PerformanceManagement/DetailComboBox");
        JComboBox axisYCmb = (JComboBox)((RJHihTablePanel)manager).getComponent("PerformanceManagement/AxisYComboBox");
        // Both boxes start disabled and stay so unless every condition below holds.
        detailCmb.setEnabled(false);
        axisYCmb.setEnabled(false);
        //計測情報を取得
        RJHihMonitoringInfo moninfo = supplier.getMonitoringInfo();
        //計測時間を取得
        RJHihTimePair range = moninfo.getMonitoringTime();
        //計測時間が取得でき、且つ、指定期間Modeの場合有効化
        if (moninfo.getRangeKind() == 0 && range != null) {
            //チェックされたPGの個数
            int size = getChartCount();
            //選択された行を取得
            int[] indexes = getSelectedRows();
            //選択行数をグラフパネルに設定
            ((RJHihPerfTablePanel)manager).getChart().setSelectedRowCount(indexes.length);
            // Either a selection or a check is enough; for example, no rows selected but two
            // checked still enables both boxes.
            if (indexes.length > 0 || size > 0) {
                detailCmb.setEnabled(true);
                axisYCmb.setEnabled(true);
            }
        }
    }
    //RJHihPhysicalTableModel(親）のisDrawをオーバライド
    public boolean isDraw (boolean selection) {
            // Range kind 1 always yields false, and any other kind returns the given selection
            // unchanged.
            if(supplier.getMonitoringInfo().getRangeKind() ==  1 ) 
            {
                selection = false;
            }
        return selection;
    }  
    
}
