/*
 * Represents the external-storage folder on the Physical performance screen: it adds one group
 * node per parity group from the supplier's list, and when selected it fills the group table with
 * one row per child node. The totals for all children come from a single server request in
 * getExGUseRate, and slot n of that request and the index passed to each child's collectUseRate
 * both follow the order of node.children(). A table model saved from an earlier selection is
 * reused, and a new one is made only when none exists.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihPGFolderElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalExdPGUseRateArgInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 *[Monitor]-[Performance]-[Physical]画面で使用する外部ストレージフォルダ 
 */

public class RJHihPhExGFolderElement extends RJHihPGFolderElement {
    /**
     * Overwritten on every getExGUseRate call with the current monitoring range, which may be
     * null.
     */
    protected RJHihTimePair term = null;           //最終監視時間幅
    
    public RJHihPhExGFolderElement(RJHihDataSupplier s, RJHihTablePanel t) {
        super(RJHihGuidance.text("PerformanceManagement/PhysicalExternal"), s, t);
    }
    //ツリーノードの親ノードに配下のノードを追加
    public void createChildren(RJHihTreeManager m, RJHihTreeNode parent) {
        //管理しているPGを取得
        ArrayList ret = supplier.getPGList(1);
        // Passed unchanged as false to every child's initDetail.
        boolean sets =false;
        for (Iterator ite = ret.iterator(); ite.hasNext();) {
            RJDataFB4PG data = (RJDataFB4PG)ite.next();
           // Each group element is built from the FB4 and PG numbers of one list entry.
           RJHihPhExGElement hihPhExG = new RJHihPhExGElement(data.getFB4(), data.getPG(), supplier, table);
           hihPhExG.initDetail(sets);
            
            // The order in which children are added here is the order later used as the request
            // slot and result index.
            m.addObject(parent, hihPhExG);
        }
    }
    //[Monitor]-[Performance]-[Physical]画面で外部が選択された時の処理
    public void selectNode(RJHihTreeNode node) {
        RJHihPhExGElement exg = null;
        supplier.putLog("[Monitor]", "[Physical]", "RJHihPhExGFolderElement.selectNode start");
        //モデルを保持しているかチェック
        model = saveModel;
        // Only the first selection creates the model; later ones refill the saved one.
        if (model == null) {
            //新規の場合のみモデルを定義
            model = new RJHihPhExGTableModel(supplier);
        }
        model.beginSetting();        
        //テーブルに表示するフォルダ配下のPGの稼働状態を取得する
        MonitorInfoCollection infos = getExGUseRate(node);
        //テーブルに列を追加
        table.createTable(model);
        //ツリーノードのエレメントの分テーブルに追加
        int n = 0;
        // Every child's user object is cast to RJHihPhExGElement, so a child of another type would
        // throw ClassCastException.
        for (Enumeration enu = node.children(); enu.hasMoreElements();) {
            exg = (RJHihPhExGElement)((RJHihTreeNode) enu.nextElement()).getUserObject();
            //稼働状況を設定
            exg.collectUseRate(infos, n++);
            model.addRow(exg);
        }
        
        model.completeSetting();
        //テーブルの設定を完了
        table.completedTable();
     
        supplier.putLog("[Monitor]", "[Physical]", "RJHihPhExGFolderElement.selectNode end");
    }
    //ツリーノードから配下のノードのPGの稼働状態を一括で取得
    private MonitorInfoCollection getExGUseRate(RJHihTreeNode node) {
        HIHsmPhysicalExdPGUseRateArgInfo arg = null;
        MonitorInfoCollection infos = null;
        //計測時間を取得
        term = supplier.getMonitoringInfo().getMonitoringTime();
        //計測時間が取得でき、且つ、期間指定の場合のみ取得
        if (term != null && getRangeKind() == 0) {            
            // The child count sizes the request, and no request is sent when the folder has no
            // children.
            int child = node.getChildCount();
            if (child > 0) {
                arg = new HIHsmPhysicalExdPGUseRateArgInfo(2,
                        term.getFromTime(), term.getToTime(), child);
                int n = 0;
                for (Enumeration enu = node.children(); enu.hasMoreElements();) {
                    RJHihPhExGElement exg = (RJHihPhExGElement)(((RJHihTreeNode) enu.nextElement()).getUserObject());
                    // Each slot gets the FB4 and PG of the child at the same position.
                    arg.setAllParam(n++, exg.getFB4(), exg.getPG());
                }
                //応答時間、転送量を取得
                infos = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
            }
        }
        // Null when there is no range, the range kind is not 0, or the folder is empty.
        return infos;
    }
    //[Monitor]-[Performance]-[Physical]画面のツリーで表示する外部アイコンを取得
    public Icon getIcon(boolean iconId) {
        Icon icon = null;
        int id = 0;
        if (iconId == true) {
            id = 0;
        }
        else {
            id = 0;
        }
        // Takes the stored table icon and falls back to the parent's icon when the table has none.
        icon = RJHihIconTable.getIcon(id);
        if (icon == null) {
            icon = super.getIcon(iconId);
        }
        return icon;
    }
}
