/*
 * Folder node that builds the physical CHA branch of the performance tree and shows one combined
 * table of every CHP under it. createChildren fetches the CHA list and the cluster/CHA/CHP
 * composition once. It then creates an RJHihPhChaElement for each CHA, gives it its CHP
 * composition and details, and adds it under the folder node. Selecting the folder sends one
 * use-rate request that covers the CHPs of all CHA child nodes, then fills the table in the same
 * order.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataCHA;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmCHACHPCompositionInfoArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmCHPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCHPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmCHACHPCompositionInfo;
import lanvivan.serverex.data.HIHsmCHACompositionInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhChaFolderElement extends RJHihElement {

    public RJHihPhChaFolderElement(RJHihDataSupplier sup, RJHihTablePanel tblPanel) {
        super(RJHihGuidance.text("PerformanceManagement/PhysicalCha"),sup, tblPanel);
    }
    //==============================================================================
    // 表示するアイコンを返す
    //==============================================================================
    @Override public Icon getIcon(boolean open) {
        // Uses icon table entry 0, and falls back to the base class icon when the table has none.
        int iconNo = 0;
        Icon icon = RJHihIconTable.getIcon(iconNo);

        if (icon == null) {
            icon = super.getIcon(open);
        }
        return icon;
    }

    //==============================================================================
    // 子供となるCHAのElementを生成する
    //==============================================================================
    @Override public void createChildren(RJHihTreeManager manager, RJHihTreeNode parent) {

        // When the user value is positive, it is switched to 65535 and versions are cleared for
        // the fetches below. The old value is put back at the end.
        int savedUserGlpr = supplier.getUserGlpr();
        if (savedUserGlpr > 0) {
            supplier.changeUserGlpr(65535);
            supplier.versionClear();
        }

        // The CHA list is read once and shared by every child's initDetail call.
        RJDataCHA chaList = supplier.getCHAInfo();
        supplier.getPortAttribute();



        HIHsmCHACHPCompositionInfoArgInfo compoArg = new HIHsmCHACHPCompositionInfoArgInfo();
        HIHsmCHACHPCompositionInfo compo = (HIHsmCHACHPCompositionInfo) supplier.getMonitorInfo(compoArg);

        // The composition is nested: each cluster index gives a CHA composition, and each CHA
        // index in that gives the CHP composition handed to setChps.
        for (int clusterIndex = 0; clusterIndex < compo.getSize(); clusterIndex++) {
            int clusterNo = compo.getCluster(clusterIndex);
            HIHsmCHACompositionInfo chas = compo.getCha(clusterIndex);

            for (int chaIndex = 0; chaIndex < chas.getSize(); chaIndex++) {
                int chaNo = chas.getNumber(chaIndex);
                String chaName = chas.getName(chaIndex);

                RJHihPhChaElement element = new RJHihPhChaElement(clusterNo, chaNo, chaName, supplier, table);
                element.setChps(chas.getChp(chaIndex));

                // Runs before addObject, so the name and icon are already set when the node enters
                // the tree.
                element.initDetail(chaList);
                manager.addObject(parent, element);

            }

        }


        if (savedUserGlpr > 0) {
            supplier.changeUserGlpr(savedUserGlpr);
            supplier.versionClear();
        }
    }

    //==============================================================================
    // Elementが子供をもったGroupElementか 通常のleafかを返す
    //==============================================================================
    @Override public boolean getAllowsChildren() {
        // Marks this element as a group that can have child nodes.
        return true;
    }

    //==============================================================================
    // 選択された
    //==============================================================================
    @Override public void selectNode(RJHihTreeNode node) {
        // Puts every CHP of every CHA child into one table: CHA nodes in tree order, then each
        // CHA's CHPs in list order.
        supplier.putLog("[Monitor]", "[Physical]", "RJHihPhChaFolderElement.selectNode start");

        this.model = saveModel;
        if (model == null) {
            model = new RJHihPhChpTableModel(supplier);
        }

        model.beginSetting();


        MonitorInfoCollection chpSetting = getCHPUseRate(node);

        table.createTable(model);

        Enumeration child = node.children();
        int index = 0;
        while(child.hasMoreElements()){
            RJHihTreeNode chaNode = (RJHihTreeNode) child.nextElement();
            RJHihPhChaElement cha = (RJHihPhChaElement) chaNode.getUserObject();
            ArrayList children = cha.getChilden();
            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                RJHihPhChpElement chp = (RJHihPhChpElement) iter.next();
                // The running index continues across CHAs so that it lines up with recordIndex in
                // getCHPUseRate, which walks the nodes in the same order.
                chp.collectUseRate(chpSetting, index);
                model.addRow(chp);
                index++;
            }
        }

        model.completeSetting();
        table.completedTable();
        supplier.putLog("[Monitor]", "[Physical]", "RJHihPhChaFolderElement.selectNode end");
    }

    /**
     * Counts all CHPs under the folder first, then fills one record per CHP in tree order. Returns
     * null when there is no monitoring time or the count is zero.
     */
    private MonitorInfoCollection getCHPUseRate(RJHihTreeNode node) {

        MonitorInfoCollection chpSetting = null;

        RJHihTimePair pair = supplier.getMonitoringInfo().getMonitoringTime();

        if (pair != null) {

            int entry = 0;
            Enumeration clusterNodes = node.children();
            while(clusterNodes.hasMoreElements()){
                RJHihTreeNode clusterNode = (RJHihTreeNode) clusterNodes.nextElement();
                RJHihPhChaElement cha = (RJHihPhChaElement) clusterNode.getUserObject();

                // getChilden builds each CHA's CHP children if they do not exist yet, so this
                // count can trigger their creation.
                entry += cha.getChilden().size();
            }

            if (entry>0) {
                MonArg info = null;
                // Range kind 0 picks the physical argument class; the other kinds use the plain
                // CHP argument class.
                if (getRangeKind()==0) {
                    info = new HIHsmPhysicalCHPUseRateArgInfo(2, pair.getFromTime(), pair.getToTime(), entry);
                } else {
                    info = new HIHsmCHPUseRateArgInfo(2, pair.getFromTime(), pair.getToTime(), entry);
                }

                int recordIndex = 0;
                Enumeration chaNodes = node.children();
                while(chaNodes.hasMoreElements()){
                    RJHihTreeNode clusterNode = (RJHihTreeNode) chaNodes.nextElement();
                    RJHihPhChaElement cha = (RJHihPhChaElement) clusterNode.getUserObject();
                    ArrayList children = cha.getChilden();
                    Iterator iter = children.iterator();
                    while (iter.hasNext()) {
                        RJHihPhChpElement element = (RJHihPhChpElement) iter.next();
                        ((HIHsmCHPUseRateArgInfo) info).setAllParam(recordIndex, element.getClusterNo(), element.getChaNo(), element.getChpNo());

                        recordIndex++;

                    }
                }
                chpSetting = (MonitorInfoCollection) supplier.getMonitorInfo(info);
            }
        }

        return chpSetting;
    }
}
