/*
 * Holds the preset table rows, one array per PortAttribute, and serves them to the JTable.
 * setViewPortList builds each array with the PortInfo in slot 0 and four display strings in slots
 * 1 to 4. getValueAt maps visible columns 0 to 3 onto slots 1 to 4, while getValueRowAt gives the
 * renderer the PortInfo. On a header click, onPresetTableHeader picks the sort direction, lets a
 * DataSorter order the row arrays by the shown value of the clicked column, then swaps in the new
 * list. Both rebuilds end with fireTableDataChanged.
 */
package lanvivan.client.exdevice.portoperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.table.AbstractTableModel;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.com.SortRequestStatus;
import lanvivan.client.exdevice.data.PortAttribute;
import lanvivan.client.exdevice.data.PortInfo;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;

/**
 * テーブルのモデルクラス。
 */
public class PresetTableModel extends AbstractTableModel {

    // Instance Field *****************
    private ArrayList presetTableDataList = new ArrayList();

    /**
     * Both start at their defaults (0 and false), so the first click on any column, column 0
     * included, ends up sorting ascending.
     */
    private int miLastSortedColumn;
    private int requestIndex;
    private boolean mbNextSortKind;
    private static final boolean ASCENDING_SORT    = true;                    // 昇順

    /**
     * There are four visible columns, but each row array has five slots, because slot 0 holds the
     * PortInfo.
     */
    protected final static int MAX_TABLECOLUMN = 4;
    // Table Row data index
    private static final int ROW_PORTNAME = 1;      // ポート名称
    private static final int ROW_ATTRIBUTEDATA = 2;  // 属性
    private static final int ROW_PCBSPEED = 3;      // PCBスピード
    private static final int ROW_ERROR = 4;         // エラー

    // Table Column
    private static final int COL_PORT = 0;
    private static final int COL_ATTRIBUTE = 1;
    private static final int COL_PCBSPEED = 2;
    private static final int COL_ERROR = 3;

    // Instance Method
    /**
     * PRESETテーブルに表示するデータを設定します。
     * @param portList the new port attribute infomation
     */
    public void setViewPortList(Collection portList) {
        // Old rows are always dropped, so a null list leaves the table empty.
        presetTableDataList.clear();

        if (portList != null) {
            Iterator ite = portList.iterator();
            while (ite.hasNext()) {
                Object obj = ite.next();
                // Elements that are not PortAttribute are skipped.
                if (obj != null && obj instanceof PortAttribute) {
                    PortAttribute portAttribute = (PortAttribute)obj;
    
                    // テーブルにセットするデータを生成
                    PortInfo portInfo = portAttribute.getPortInfo();
    
                    PortTimer portTimer = portInfo.getTimer();
                    String portName = portInfo.getName();
                    // original attribute to current attribute or PreSet Data
                    int intAttribute = portAttribute.getAttribute();
                    String attribute = PortDataUtility.getStrAttributeName(intAttribute);
                    int intOrgAttr = portAttribute.getOrgAttribute();
                    String orgAttribute = PortDataUtility.getStrAttributeName(intOrgAttr);
                    String strAttribute = new String();
                    String strModify = GuidanceManager.getInstance().getFieldValue("STRING_DAT_MODIFYSYMBOL");
                    // Shows just the name when the attribute is unchanged. Otherwise it shows the
                    // original name, the modify symbol, then the current name; for example,
                    // original A and current B give A, the symbol, then B.
                    if (attribute.equals(orgAttribute)) {
                        strAttribute = orgAttribute;
                    } else {
                        strAttribute = orgAttribute + strModify + attribute;
                    }
    
                    String strPcbSpeed = PortDataUtility.getStrPcbModeName(portInfo.getPcbSpeed());
                    // original fliTov to current fliTov or PreSet Data
                    int fliTov = portTimer.getFliTov();
                    PortDataUtility.getStrFliTov(fliTov);
    
                    int orgFliTov = portTimer.getOrgFliTov();
                    String strOrgFliTov = PortDataUtility.getStrFliTov(orgFliTov);
                    String strFliTov = new String();
                    strFliTov = strOrgFliTov;
    
                    // original pliTov to current pliTov or PreSet Data
                    int pliTov = portTimer.getPliTov();
                    PortDataUtility.getStrPliTov(pliTov);
    
                    int orgPliTov = portTimer.getOrgPliTov();
                    String strOrgPliTov = PortDataUtility.getStrPliTov(orgPliTov);
                    String strPliTov = new String();
                    strPliTov = strOrgPliTov;
    
                    // original margin to current margin or PreSet Data
                    int margin = portTimer.getMargin();
                    PortDataUtility.getStrMargin(margin);
    
                    int orgMargin = portTimer.getOrgMargin();
                    String strOrgMargin = PortDataUtility.getStrMargin(orgMargin);
                    String strMargin = new String();
                    strMargin = strOrgMargin;
    
                    // get the error infomation
                    RJDataMsg rjDataMsg = portAttribute.getErrInfo();
                    // getErrInfo must not return null here.
                    int partNumber = rjDataMsg.getPartId();
                    int errorCode = rjDataMsg.getErrorCode();
    
                    String strErrorCode = null;
                    String strErrorPartCode = String.valueOf(partNumber);
                    // An error code of 0 shows an empty cell; any other code shows part and code
                    // joined by a colon, for example part 2 and code 15 give "2:15".
                    if (errorCode == 0) {
                        strErrorCode = "";
                    } else {
                        strErrorCode = strErrorPartCode + ":"
                            + String.valueOf(errorCode);
                    }
    
                        
                    // Layout: slot 0 is the PortInfo, then the port name, attribute text, PCB
                    // speed and error text.
                    Object[] rowData = new Object[MAX_TABLECOLUMN + 1];
                    rowData[0] = portInfo;
                    rowData[ROW_PORTNAME] = portName;
                    rowData[ROW_ATTRIBUTEDATA] = strAttribute;
                    rowData[ROW_PCBSPEED] = strPcbSpeed;
                    rowData[ROW_ERROR] = strErrorCode;
    
                    presetTableDataList.add(rowData);
                }
            }
        }
        fireTableDataChanged();
    }

    // implemention method of TableModel
    public int getRowCount() {
        return presetTableDataList.size();
    }

    public int getColumnCount() {
        return MAX_TABLECOLUMN;
    }

    /**
     * A row at or past the end gives null, a negative row lets ArrayList throw, and a column
     * outside 0 to 3 throws IllegalStateException.
     */
    public Object getValueAt(int row, int column) {
        Object objReturn = null;
        if (row < presetTableDataList.size()) {
            Object[] rowData = (Object[])presetTableDataList.get(row);

            switch (column) {
            case 0:
                objReturn = rowData[ROW_PORTNAME];
                break;

            case 1:
                objReturn = rowData[ROW_ATTRIBUTEDATA];
                break;

            case 2:
                objReturn = rowData[ROW_PCBSPEED];
                break;

            case 3:
                objReturn = rowData[ROW_ERROR];
                break;

            default:
                throw new IllegalStateException("Attribute Not Found");
            }
        }
        return objReturn;
    }

    public String getColumnName(int column) {
        GuidanceManager guidanceManager = GuidanceManager.getInstance();
        String portName            = guidanceManager.getFieldValue("STRING_LBL_PORTNAME");
        String attribute           = guidanceManager.getFieldValue("STRING_LBL_ATTRIBUTE");
        String pcbMode             = guidanceManager.getFieldValue("STRING_LBL_PCBMODE");
        String fliTov              = guidanceManager.getFieldValue("STRING_LBL_FLITOV");
        String pliTov              = guidanceManager.getFieldValue("STRING_LBL_PLITOV");
        String margin              = guidanceManager.getFieldValue("STRING_LBL_MARGIN");
        String error               = guidanceManager.getFieldValue("STRING_TAH_ERROR");

        // Only four of the labels fetched above are used, in column order; a column outside 0 to 3
        // throws ArrayIndexOutOfBoundsException.
        String[] columnNamesGroup0 = {
                portName,
                attribute,
                pcbMode,
                error
            };
        String[] columnNamesGroup = columnNamesGroup0;

        return columnNamesGroup[column];
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Reads slot 0 of the row array; a row outside the list throws IndexOutOfBoundsException.
     */
    public PortInfo getValueRowAt(int row) {
        Object[] rowData = (Object[])presetTableDataList.get(row);
        return (PortInfo)rowData[0];
    }

    /**
     * コラムヘッダクリック時の操作処理です。
     * @param sortRequestStatus ソートリクエスト情報.
     */
    protected void onPresetTableHeader(SortRequestStatus sortRequestStatus) {
        // Table Headerをクリックしたときに呼ばれるイベントメソッド
        this.requestIndex = sortRequestStatus.getRequestColumnIndex();

        if (this.requestIndex == this.miLastSortedColumn) {
            this.mbNextSortKind = !this.mbNextSortKind;
        } else {
            this.mbNextSortKind = ASCENDING_SORT;
        }
        this.miLastSortedColumn = requestIndex;

        // クリックした要素とデータをSortされるメソッドに引き渡す
        DataSorter sorter = ApplicationUtilities.createDataSorter();

        int rowCount = presetTableDataList.size();
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            // Sorting is keyed on the shown string, not the PortInfo; each key travels with its
            // whole row array, and the order comes from DataSorter.
            Object value = this.getValueAt(rowIndex, this.miLastSortedColumn);
            Object data = presetTableDataList.get(rowIndex);
            sorter.add(value, data);
        }

        List sortedDataList = sorter.getSortedDataList();
        ArrayList acsendingList = new ArrayList();
        if (this.presetTableDataList != null) {
            int index = 0;
            int size = sortedDataList.size();
            // When true, rows keep the sorter's order; when false, a ListIterator started at the
            // end adds them in reverse.
            if (this.mbNextSortKind) {
                for (Iterator ite = sortedDataList.iterator(); ite.hasNext();) {
                    Object[] attributes = (Object[])ite.next();
                    acsendingList.add(attributes);
                    index++;
                }
            } else {
                ListIterator lIte = sortedDataList.listIterator(size);
                while (lIte.hasPrevious()) {
                    Object[] attributes = (Object[])lIte.previous();
                    acsendingList.add(attributes);
                    index++;
                }
            }
            this.presetTableDataList.clear();
            // The list is replaced rather than refilled, so the table reads the newly ordered rows
            // after the change event.
            this.presetTableDataList = acsendingList;
        }

        fireTableDataChanged();
    }

}
