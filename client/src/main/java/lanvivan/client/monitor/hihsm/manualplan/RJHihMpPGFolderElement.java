/*
 * Builds the parity-group level of the manual plan tree. createChildren reads the PG list and
 * requests use rates for the whole list in one call. It then loads the class list and each class's
 * detail into the detail and classNo arrays. Next it makes one RJHihMpPGrpElement per PG, giving
 * each the use-rate entry at the same index and the class arrays, and adds only those whose
 * VVolInfo is false. createChildrenEx expands a parent node and then each of its children.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPGFolderElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmClassListArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDetailClassArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPGUseRateArgInfo;
import lanvivan.serverex.data.HIHsmDetailClass;
import lanvivan.serverex.data.HIHsmUseLimit;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * Manual Plan（ＰＧフォルダ）
 */
public class RJHihMpPGFolderElement extends RJHihPGFolderElement {
    /**
     * Parallel arrays indexed by position in the class list, refilled by getClassElement on each
     * createChildren call.
     */
    private HIHsmDetailClass[] detail;
    private Integer[] classNo;

    /**
     * コンストラクタ（ＰＧ）。
     */
    public RJHihMpPGFolderElement(RJHihDataSupplier supplier, RJHihTablePanel table) {
        super(RJHihGuidance.text("ManualPlan/ParityGroup"), supplier, table);
    }

    public RJHihMpPGFolderElement(String name, RJHihDataSupplier supplier, RJHihTablePanel table) {
        super(name, supplier, table);
    }

    public void createChildren(RJHihTreeManager manager, RJHihTreeNode parent) {
        ArrayList pglist = supplier.getPGList();
        supplier.putLog("[HIHSM]", "[ManualPlan]", "RJHihMpPGFolderElement.createChildren  start [" + name + ", PG:" + pglist.size() + "]");

        // Null when no monitoring time is set, and passed on to every PG element as is.
        MonitorInfoCollection pgUseRate = getPGUseRate(pglist);

        boolean detail = false;
        // i counts every PG, including those not added, so it stays aligned with the slot order
        // used in getPGUseRate.
        int i = 0;
        Iterator it = pglist.iterator();

        // クラス情報を取得する
        this.getClassElement();
        while (it.hasNext()) {
            RJDataFB4PG data = (RJDataFB4PG) it.next();
            RJHihMpPGrpElement mdlNodePGrp = new RJHihMpPGrpElement(data.getFB4(), data.getPG(), supplier, table);
            mdlNodePGrp.initDetail(detail);
            mdlNodePGrp.collectUseRate(pgUseRate, i);
            mdlNodePGrp.setFixedPg(this.detail, classNo);
            // PG elements whose VVolInfo is true are built and given data but never added to the
            // tree.
            if (mdlNodePGrp.getVVolInfo() == false) {
                manager.addObject(parent, mdlNodePGrp);
            }
            i++;
        }
        supplier.putLog("[HIHSM]", "[ManualPlan]", "RJHihMpPGFolderElement.createChildren  end");
    }

    /**
     * 子と孫のノードを作成する。
     */
    public void createChildrenEx(RJHihTreeNode parent) {
        // Only two levels are created: the parent's children and their children. Nodes below that
        // are left for later expansion.
        parent.createChildren();
        Enumeration e0 = parent.children();
        while (e0.hasMoreElements()) {
            RJHihTreeNode node = (RJHihTreeNode) e0.nextElement();
            node.createChildren();
        }
    }

    /**
     * クラスエレメントの取得
     */
    private void getClassElement() {
        // One request fetches the class list, then one more is sent per class, so three classes
        // cost four supplier calls.
        HIHsmClassListArgInfo arg = new HIHsmClassListArgInfo();
        HIHsmUseLimit res = (HIHsmUseLimit) supplier.getMonitorInfo(arg);

        // The count comes from the class name array, and class numbers are read by the same index.
        int measure = res.getClassName().length;
        detail = new HIHsmDetailClass[measure];
        classNo = new Integer[measure];
        for (int i = 0; i < measure; i++) {
            int no = res.getClassNumber(i);
            classNo[i] = new Integer(no);

            HIHsmDetailClassArgInfo arg2 = new HIHsmDetailClassArgInfo(no);
            detail[i] = (HIHsmDetailClass) supplier.getMonitorInfo(arg2);
        }
    }

    /**
     * PG使用率の取得
     */
    private MonitorInfoCollection getPGUseRate(ArrayList pgList) {
        MonitorInfoCollection pgUseRate = null;

        RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
        if (time != null) {
            // The request is sized to the list, so two PGs fill slots 0 and 1 in list order.
            int arg = pgList.size();
            HIHsmPGUseRateArgInfo pgUseRateArg = new HIHsmPGUseRateArgInfo(2, time.getFromTime(), time.getToTime(), arg);

            int index = 0;
            Iterator it = pgList.iterator();
            while (it.hasNext()) {
                RJDataFB4PG data = (RJDataFB4PG) it.next();
                pgUseRateArg.setAllParam(index, data.getFB4(), data.getPG());
                index++;
            }
            // A single call returns use rates for every PG in the list.
            pgUseRate = (MonitorInfoCollection) supplier.getMonitorInfo(pgUseRateArg);
        }
        return pgUseRate;
    }

    /**
     * Selecting this folder node does nothing.
     */
    public void selectNode(RJHihTreeNode arg) {}
}
