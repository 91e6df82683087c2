/*
 * Represents one CHA board in the physical performance tree. initDetail looks up this board's
 * record by cluster and CHA number, then derives its package type, PCB mode and tree icon from
 * that record. The board's CHP composition is handed over through setChps and turned into
 * RJHihPhChpElement children the first time createChildren runs. When the node is selected, one
 * use-rate request is built for every child CHP, and the results fill a CHP table row by row. The
 * rows are added in the same child order as the request records.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmCHPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCHPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmCHPCompositionInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhChaElement extends RJHihElement {

    private int clusterNo;
    private int chaNo;
    /**
     * Stays -1 until initDetail finds a matching CHA, so convertPcbTypeToName then falls to its
     * default and toString shows "name ()".
     */
    private int packageType = -1;
    /**
     * Holds the PCB mode bytes of the matching CHA; only the first byte is read, by initDetail and
     * getCHAIcon.
     */
    private byte[] pcbMode = null;
    private int iconNo = 0;
    private RJHihBoolIcon selection = new RJHihBoolIcon(false);

    /**
     * CHP composition waiting to be turned into children; createChildren clears it after building
     * them.
     */
    private lanvivan.serverex.data.HIHsmCHPCompositionInfo chps = null;

    public RJHihPhChaElement(int cluster, int cha, String name, RJHihDataSupplier sup, RJHihTablePanel tblPanel) {
        super(name, sup, tblPanel);
        clusterNo = cluster;
        chaNo = cha;
    }

    /**
     * Leaves clusterNo and chaNo at 0, so initDetail can only match a CHA whose cluster and number
     * are both 0.
     */
    public RJHihPhChaElement(String name, RJHihDataSupplier sup, RJHihTablePanel tblPanel) {
        super(name, sup, tblPanel);
    }

    //==============================================================================
    //パッケージタイプとアイコンの取得
    //==============================================================================
    public void initDetail(RJDataCHA chaList) {
        // A null list leaves packageType at -1 and iconNo at 0.
        if (chaList != null) {

            Iterator iter = chaList.getCHAList().iterator();
            RJDataCHAInf cha = null;

            while (iter.hasNext()) {
                cha = (RJDataCHAInf) iter.next();

                // Only the first CHA with the same cluster and CHA number is used; the break after
                // the icon is set stops the search.
                if (clusterNo == cha.getCluster() && chaNo == cha.getCHANo()) {
                    boolean jumperFlag = false;
                    pcbMode = cha.getPCBMode();
                    ArrayList portList = cha.getPortList();
                    if (portList.size() > 0) {
                        for (int i = 0; i < portList.size(); i++) {
                            RJDataPortInf portInf = (RJDataPortInf) portList.get(i);
                            RJDataPortInf destInf = null;
                            int portID = portInf.getPortID();

                            // Pairs each port with its neighbour in the list: an even ID pairs
                            // with the next entry if that entry's ID is one higher, and an odd ID
                            // pairs with the previous entry if its ID is one lower. For example,
                            // ports 20 and 21 next to each other pair both ways, but an odd port
                            // at index 0 has no partner.
                            if (portID % 2 == 0 && i + 1 < portList.size()) {
                                if (((RJDataPortInf) portList.get(i + 1)).getPortID() == portInf.getPortID() + 1) {
                                    destInf = (RJDataPortInf) portList.get(i + 1);
                                }
                            } else if (portID % 2 == 1 && i - 1 >= 0) {

                                if (((RJDataPortInf) portList.get(i - 1)).getPortID() == portInf.getPortID() - 1) {
                                    destInf = (RJDataPortInf) portList.get(i - 1);
                                }
                            }

                            if (destInf != null) {
                                pcbMode = cha.getPCBMode();
                                // Only a pair whose attributes are 5 and 6, in either order, can
                                // set the jumper flag.
                                if ((portInf.getPortAttribute() == 5 && destInf.getPortAttribute() == 6)
                                        || (portInf.getPortAttribute() == 6 && destInf.getPortAttribute() == 5)) {
                                    // portID % 16 picks a bit of pcbMode[0] for each group of four
                                    // ports: 0-3 uses 0x80, 4-7 uses 0x40, 8-11 uses 0x20 and
                                    // 12-15 uses 0x10. For example, port 21 gives 21 % 16 = 5, so
                                    // bit 0x40 is tested.
                                    if (portID % 16 < 4) {
                                        if ((pcbMode[0] & 0x80) != 0x00) {
                                            // Once set, the flag is never cleared, so a single
                                            // qualifying pair anywhere on the board is enough.
                                            jumperFlag = true;
                                        }
                                    } else if (portID % 16 < 8) {
                                        if ((pcbMode[0] & 0x40) != 0) {
                                            jumperFlag = true;
                                        }
                                    } else if (portID % 16 < 12) {
                                        if ((pcbMode[0] & 0x20) != 0) {
                                            jumperFlag = true;
                                        }
                                    } else if (portID % 16 < 16) {
                                        if ((pcbMode[0] & 0x10) != 0) {
                                            jumperFlag = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs whether or not the board has any ports; with an empty port list the
                    // jumper flag stays false.
                    packageType = cha.getPackageType();
                    iconNo = getCHAIcon(packageType, pcbMode, jumperFlag);
                    break;
                }
            }
        }
    }

    /**
     * Maps the package type to an icon number. Only the fibre group looks at pcbMode or the jumper
     * flag, and unknown types get the same icon as iSCSI.
     */
    private int getCHAIcon(int packageType, byte[] pcbMode, boolean jumperFlag) {
        int iconNo = 0;
        switch (packageType) {
            case 40:
                iconNo = 11;
                break; //ESCON 8Port
            case 42:
            case 43:
            case 44:
            case 45:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 62:
                // Any of the top four bits of pcbMode[0] selects icon 13 instead of 12. The jumper
                // flag can only be true when one of those bits is set, so icon 68 never appears
                // while all four are clear.
                if (((pcbMode[0]) & 0xF0) != 0x00) {
                    iconNo = 13;
                    if (jumperFlag == true) {
                        iconNo = 68;
                    }
                } else {
                    iconNo = 12;
                }
                break; //FIBRE
            case 46:
            case 48:
                iconNo = 59;
                break; //ENAS
            case 49:
            case 50:
            case 61:
                iconNo = 55;
                break; //FICON
            case 51:
            case 52:
                iconNo = 12;
                break; //iSCSI

            default:
                iconNo = 12;
                break;
        }
        return iconNo;
    }

    //==============================================================================
    // 表示する文字列を返す
    //==============================================================================
    @Override
    public String toString() {
        // The type part comes from convertPcbTypeToName and is empty for unknown types or before
        // initDetail has matched.
        return new StringBuffer().append(name).append(" (").append(convertPcbTypeToName(packageType)).append(")").toString();
    }
    //==============================================================================
    // 表示するアイコンを返す
    //==============================================================================

    @Override
    public Icon getIcon(boolean folder) {
        return RJHihIconTable.getIcon(iconNo);
    }

    //==============================================================================
    // 選択されたときにCHPのテーブルを作成する
    //==============================================================================
    @Override
    public void selectNode(RJHihTreeNode node) {
        supplier.putLog("[Monitor]", "[Physical]", "RJHihPhChaElement.selectNode start");

        // Builds the children first, because the use-rate request below and the row loop both walk
        // them.
        createChildren();

        // Reuses a saved table model if one exists, so a new RJHihPhChpTableModel is created only
        // when there is none.
        model = saveModel;
        if (model == null) {
            model = new RJHihPhChpTableModel(supplier);
        }

        model.beginSetting();

        // May return null when there is no monitoring time or no children; that null is still
        // passed to each collectUseRate call.
        MonitorInfoCollection chpSetting = getCHPUseRate();

        table.createTable(model);

        // index matches recordIndex in getCHPUseRate because both loops walk children in the same
        // order. This lets each CHP read its own record from chpSetting.
        int index = 0;
        Iterator chpiter = children.iterator();
        while (chpiter.hasNext()) {
            RJHihPhChpElement element = (RJHihPhChpElement) chpiter.next();
            element.collectUseRate(chpSetting, index);
            model.addRow(element);
            index++;
        }
        model.completeSetting();
        table.completedTable();
        supplier.putLog("[Monitor]", "[Physical]", "RJHihPhChaElement.selectNode end");

    }

    /**
     * Sends one request holding a record for each child CHP, covering the monitoring time range.
     * It returns null without asking the supplier when there is no time pair or there are no
     * children.
     */
    private MonitorInfoCollection getCHPUseRate() {
        MonitorInfoCollection chpSetting = null;

        RJHihTimePair pair = supplier.getMonitoringInfo().getMonitoringTime();
        // Throws if createChildren has left children null, because it had no composition.
        int entry = children.size();

        if (pair != null && entry > 0) {
            MonArg info = null;
            // Range kind 0 picks the physical argument class; both branches use the same count and
            // time range.
            if (getRangeKind() == 0) {
                info = new HIHsmPhysicalCHPUseRateArgInfo(2, pair.getFromTime(), pair.getToTime(), entry);
            } else {
                info = new HIHsmCHPUseRateArgInfo(2, pair.getFromTime(), pair.getToTime(), entry);
            }

            int recordIndex = 0;
            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                RJHihPhChpElement element = (RJHihPhChpElement) iter.next();
                ((HIHsmCHPUseRateArgInfo) info).setAllParam(recordIndex, element.getClusterNo(), element.getChaNo(), element.getChpNo());

                recordIndex++;
            }

            chpSetting = (MonitorInfoCollection) supplier.getMonitorInfo(info);
        }
        return chpSetting;
    }

    /**
     * Must be called before the first createChildren or getChilden; a later call has no effect
     * once children exist.
     */
    public void setChps(HIHsmCHPCompositionInfo info) {
        chps = info;
    }

    private void createChildren() {
        // Builds the children once: the children == null check stops a rebuild, and chps is
        // dropped afterwards.
        if (chps != null && children == null) {
            children = new ArrayList();
            for (int i = 0; i < chps.getSize(); i++) {
                int chpNo = chps.getNumber(i);
                String chpName = chps.getName(i);
                RJHihPhChpElement element = new RJHihPhChpElement(clusterNo, chaNo, chpNo, chpName, supplier, table);
                children.add(element);
            }
            chps = null;
        }
    }

    //==================================================
    // 配下のElementがRJHihElementの配列を返す
    //==================================================
    public ArrayList getChilden() {
        createChildren();
        return children;
    }

    /**
     * Turns the package type into display text through RJHihGuidance keys; any type not listed,
     * including the initial -1, gives an empty string.
     */
    private String convertPcbTypeToName(int packageType) {
        String typeName = new String();
        switch (packageType) {
            case 40:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_ESCON_8Port");
                break;
            case 42:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE_8PortMix");
                break;
            case 43:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE_4PortMix");
                break;
            case 44:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE_8Port");
                break;
            case 45:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE_16Port");
                break;
            case 46:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_ENAS_2Port");
                break;
            case 48:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_ENAS_4Port");
                break;
            case 49:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FICON_4Port");
                break;
            case 50:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FICON_8Port");
                break;
            case 51:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_ISCSI_1G");
                break;
            case 52:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_ISCSI_10G");
                break;
            case 55:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE4G_8Port");
                break;
            case 56:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE4G_16Port");
                break;
            case 57:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE4G_4PortFS2R");
                break;
            case 58:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE4G_8PortFS2R");
                break;
            case 59:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE4G_16PortFS2R");
                break;
            case 60:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE_4Port");
                break;
            case 61:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FICON_8Port_4G");
                break;
            case 62:
                typeName = RJHihGuidance.text("PerformanceManagement/PCB_Name_FIBRE_8PortMix4G");
                break;

            default:
                typeName = "";
                break;
        }

        return typeName;
    }
}
