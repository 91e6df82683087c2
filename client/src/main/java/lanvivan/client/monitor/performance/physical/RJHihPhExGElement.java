/*
 * Represents one external-storage parity group on the Physical performance screen, both as a tree
 * node and as a row of the group table, holding its check-box icon and its total I/O share,
 * response time and transfer amount. The folder element calls collectUseRate with one shared
 * result collection and this group's position in it, and the table model reads the values back
 * through the getters. Selecting the node lists the LDEVs under the group, fetches their totals in
 * one server request, and fills an LDEV table in the same list order that built the request.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalExdLDEVUseRateArgInfo;
import lanvivan.serverex.data.HIHsmPhysicalExdPGUseRate;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 *[Monitor]-[Performance]-[Physical]画面の外部ストレージグループ要素
 */
public class RJHihPhExGElement extends RJHihPGrpElement implements RJHihContainSel {
    /**
     * Check-box state for the table; getSelection hands out this same object, and setSelection
     * changes it in place, so a table entry holding it sees the change.
     */
    private RJHihBoolIcon selection;               //選択状態
    /**
     * Set only when collectUseRate receives data; otherwise it keeps the range from an earlier
     * call.
     */
    protected RJHihTimePair term = null;           //最終監視時間幅
         
    /**
     * The three usage values are null when no data was fetched, and collectUseRate resets them at
     * the start of every call.
     */
    private Integer occupation = null;           //I/O占有率
    private Long response = null;                //応答時間
    private Long trans = null;                   //転送量
  
    public RJHihPhExGElement(int fb40, int pg0, RJHihDataSupplier s, RJHihTablePanel t) {
        super(fb40, pg0, s, t);
        selection = new RJHihBoolIcon(false);       
    }
    
    public RJHihPhExGElement(String elmId0, RJHihDataSupplier s, RJHihTablePanel t) {
        super(elmId0, s, t);
        selection = new RJHihBoolIcon(false);       
    }
    
    //[Monitor]-[Performance]-[Physical]画面のテーブルで使用する、ユーザーが選択された計測時間の
    //稼働状態を取得
    public void collectUseRate(MonitorInfoCollection infos, int n) {
        // Clearing first means a null collection leaves the row blank instead of showing totals
        // from an earlier selection.
        occupation = null;
        response = null;
        trans = null;
        if (infos != null) {
            //集計時間を取得
            term = supplier.getMonitoringInfo().getMonitoringTime();
            //指定PG詳細統計にアクセス
            HIHsmPhysicalExdPGUseRate pgRate = (HIHsmPhysicalExdPGUseRate)infos.get(n);
            //稼働状態
            occupation = RJHihElement.newInteger(pgRate.getTotalIoShare());
            response = RJHihElement.newLong(pgRate.getTotalResponseTime());
            trans = RJHihElement.newLong(pgRate.getTotalTransmit());
        }
    }
    //[Monitor]-[Performance]-[Physical]画面のテーブルで選択状態表示用アイコンを取得
    public Icon getIcon(boolean iconId) {
        Icon icon = null;
        // Uses the icon stored in table slot 0 and falls back to the parent's icon when that slot
        // is empty.
        icon = RJHihIconTable.getIcon(0);
        if (icon == null) {
            icon = super.getIcon(iconId);
        }
        return icon;
    }
    //選択状態を取得
    public RJHihBoolIcon getSelection() {
        return selection;
    }
    //選択状態を設定
    public void setSelection(boolean newsel) {
        selection.setValue(newsel);
    }
    //要素名を取得
    public String toString() {
        return toPGString();
    }
    //[Monitor]-[Performance]-[Physical]画面で外部ストレージを選択された時の処理 
    public void selectNode(RJHihTreeNode node) {
        supplier.putLog("[Monitor]", "[Physical]", "RJHihPhExGElement.selectNode start");
        //PG配下のLDEVを取得
        ArrayList ret = supplier.getPGtoLDEV(fb4, pg);
        boolean sets = false;
        //保存されたテーブルモデルを取得
        model = saveModel;
        if (model == null) {
            //新規の場合のみモデルを定義
            model = new RJHihPhExLdevTableModel(supplier);
        }
        // Rows are added only between beginSetting and completeSetting.
        model.beginSetting();       
        //テーブルに表示する配下のLDEVの稼働状態を取得する
        MonitorInfoCollection infos = getExLDEVUseRate(ret);
        //テーブルに列を追加
        table.createTable(model);
        // Counts in step with the slot index in getExLDEVUseRate, so the LDEV at position 2 reads
        // result 2.
        int n = 0;
        for (Iterator ite = ret.iterator(); ite.hasNext();) {
            //PGに所属するLDEVを取得
            RJDataFB4PGCULDEV pgcu = (RJDataFB4PGCULDEV)ite.next();
            RJHihPhExLdevElement storage;
                storage = new RJHihPhExLdevElement(pgcu.getCU(), pgcu.getLDEV(), supplier, table);
            storage.initDetail(sets);
            // When infos is null, for example outside period mode, each LDEV row gets null values.
            storage.collectUseRate(infos, n++);            
            model.addRow(storage);
        }    
        //テーブルの追加処理を抜ける
        model.completeSetting();
        //テーブルの設定を完了
        table.completedTable();
     
        supplier.putLog("[Monitor]", "[Physical]", "RJHihPhExGElement.selectNode end");       
    }
    //外部ストレージ稼働状況を取得
    private MonitorInfoCollection getExLDEVUseRate(ArrayList ret) {
        // Stays null unless a monitoring range exists, the range kind is 0 and the group has at
        // least one LDEV.
        MonitorInfoCollection infos = null;
        HIHsmPhysicalExdLDEVUseRateArgInfo arg = null;
        //計測時間を取得
        RJHihTimePair term = supplier.getMonitoringInfo().getMonitoringTime();
        //計測時間が取得でき、且つ、期間指定の場合のみ取得
        if (term != null && getRangeKind() == 0) {            
            int retSize = ret.size();
            //LDEVが検出された場合のみチェック
            if (retSize > 0) {
                // The request is sized to the LDEV count; with three LDEVs, slots 0, 1 and 2 get
                // their CU and LDEV in list order.
                arg = new HIHsmPhysicalExdLDEVUseRateArgInfo(2,
                        term.getFromTime(), term.getToTime(), retSize);
                //取得したLDEVを設定
                int n = 0;
                for (Iterator ite = ret.iterator(); ite.hasNext();) {
                    RJDataFB4PGCULDEV pgcu = (RJDataFB4PGCULDEV)ite.next();
                    arg.setAllParam(n++, pgcu.getCU(), pgcu.getLDEV());
                }
                //応答時間、転送量を取得
                infos = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
            }
        }
        return infos;
    }
    /**
     * The getters return null when no totals were collected.
     */
    public Integer getOccupation()
    {
        return occupation;
    }
    public Long getResponse()
    {
        return response;
    }
    public Long getTrans()
    {
        return trans;
    }
}
