/*
 * Builds the row data and column settings for a table of preset entries. getTableItem reads each
 * entry from the shared data control and makes one row of INDEX_MAX cell items in a fixed logical
 * layout; convertOrdersData then reorders that row into display order using m_iDisplayOrders.
 * Headers, margins and alignments are kept in logical order in static arrays shared by every
 * instance, and the display-order getters and setters translate through m_iDisplayOrders.
 * getSortedTableItem rebuilds the rows and sorts them by one display column. Changing the display
 * order affects every later call on any instance.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.JLabel;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyHostGroup;
import lanvivan.client.ecopy.dctl.RJECopyIndex;
import lanvivan.client.ecopy.dctl.RJECopyPort;

public class RJECopyPresetTableData extends RJECopyAbsTableData {
    public static final int DUMMY_INDEX = -1;

    /**
     * Logical column positions, used both inside each row built by getTableItem and in the static
     * header, margin and alignment arrays; INDEX_MAX is the row width.
     */
    public static final int INDEX_PORTGROUP = 0;
    public static final int INDEX_PORT = 1;
    public static final int INDEX_HOSTGROUP = 2;
    public static final int INDEX_HOSTMODE = 3;
    public static final int INDEX_TYPE = 4;
    public static final int INDEX_TIMEOUT = 5;
    public static final int INDEX_ERRORCODE = 6;
    public static final int INDEX_MAX = 7;

    /**
     * Maps each display column to a logical column: display column i shows logical column
     * m_iDisplayOrders[i], so by default timeout is shown fourth (index 4) and type fifth. The
     * array is static and shared by all instances.
     */
    private static int[] m_iDisplayOrders = { INDEX_PORTGROUP, INDEX_PORT, INDEX_HOSTGROUP, INDEX_HOSTMODE, INDEX_TIMEOUT,
            INDEX_TYPE, INDEX_ERRORCODE };

    /**
     * Column widths in logical order, not display order; each entry lines up with the INDEX_*
     * constant of the same position.
     */
    private static int[] m_iHeaderMargin = { 141, 170, 120, 120, 170, 150, 110 };

    /**
     * Header texts in logical order, looked up once when the class loads.
     */
    private static String[] m_strHeaders = { RJECopyDefine.getString(10001),
            RJECopyDefine.getString(14002),
            RJECopyDefine.getString(14003),
            RJECopyDefine.getString(11001),
            RJECopyDefine.getString(11002),
            RJECopyDefine.getString(11003),
            RJECopyDefine.getString(11005) };

    /**
     * Default alignment per logical column, used by getTableItem unless a cell's text equals the
     * marker string, which forces centring.
     */
    private static int[] m_iHorizontalAlignments = { 2, 0, 2, 0, 0, 0, 0 };

    public RJECopyPresetTableData(Object obj) {
        super(obj);
    }

    /**
     * Builds the model's headers in display order by indexing the logical header array through
     * m_iDisplayOrders.
     */
    public RJECopyBaseTableModel getTableModel() {
        int order_length = m_iDisplayOrders.length;
        String[] headers = new String[order_length];
        for (int index = 0; index < order_length; index++) {
            headers[index] = m_strHeaders[m_iDisplayOrders[index]];
        }
        return new RJECopyBaseTableModel(headers);
    }

    /**
     * Returns the shared logical-order array itself, so writes to it change the margins seen by
     * every instance.
     */
    protected int[] getAllColumnMargin() {
        return m_iHeaderMargin;
    }

    /**
     * Replaces the shared logical-order margin array for all instances; the argument must be in
     * logical order and hold INDEX_MAX entries.
     */
    protected void setAllColumnMargin(int[] headers) {
        RJECopyPresetTableData.m_iHeaderMargin = headers;
    }

    /**
     * Reorders the logical margins into display order; with the default arrays the result is {141,
     * 170, 120, 120, 150, 170, 110}, because display column 4 reads logical 5 (150) and column 5
     * reads logical 4 (170).
     */
    public int[] getAllDisplayColumnMargin() {
        int order_length = m_iDisplayOrders.length;
        int[] display_margin = new int[order_length];
        for (int index = 0; index < order_length; index++) {
            display_margin[index] = m_iHeaderMargin[m_iDisplayOrders[index]];
        }
        return display_margin;
    }

    /**
     * Writes display-ordered widths back into their logical slots in the shared array; the input
     * must be no longer than m_iDisplayOrders.
     */
    public void setAllDisplayColumnMargin(int[] display_margin) {
        int margin_length = display_margin.length;
        for (int index = 0; index < margin_length; index++) {
            m_iHeaderMargin[m_iDisplayOrders[index]] = display_margin[index];
        }
    }

    /**
     * Returns the logical index of the first header equal to name, not its display position, or -1
     * when no header matches.
     */
    public int getIndexForColumnName(String name) {
        int result = -1;
        int count = m_strHeaders.length;
        for (int index = 0; index < count; index++) {
            if (name.equals(m_strHeaders[index])) {

                result = index;
                break;
            }
        }
        return result;
    }

    /**
     * An empty array is ignored; otherwise the given array is kept as the shared order for all
     * instances, and every entry must be a valid logical index.
     */
    public void setDisplayOrders(int[] orders) {
        if (orders.length != 0) {
            RJECopyPresetTableData.m_iDisplayOrders = orders;
        }
    }

    /**
     * Takes a logical column index.
     */
    protected int getColumnMargin(int index) {
        return m_iHeaderMargin[index];
    }

    /**
     * Makes one row per preset entry and returns the rows in display order; when the data control
     * returns no entry list, the result is an empty array.
     */
    public RJECopyBaseCellItem[][] getTableItem() {
        RJECopyDataControl datactl = RJECopyDefine.getECopyDataCtl();
        RJECopyPresetCellItem[][] presetItems = new RJECopyPresetCellItem[0][0];
        RJECopyPresetCellItem[] tempCellItems;
        RJECopyIndex[] entryArry = datactl.getPresetEntryList();
        if (entryArry != null) {
            int size = entryArry.length;
            presetItems = new RJECopyPresetCellItem[size][];

            for (int index = 0; index < size; index++) {
                RJECopyIndex target = entryArry[index];
                // Every row is filled at all INDEX_MAX logical positions before conversion, which
                // convertOrdersData relies on.
                tempCellItems = new RJECopyPresetCellItem[INDEX_MAX];
                int portGroupId = datactl.getPortGroupId(target);
                int portId = target.getPid();
                int hostGroupId = target.getHgid();
                int errorCode = datactl.getError(target);
                // The timeout stays 0 unless port info exists, its attribute is not 6, and host
                // group info is found.
                int hostGroupTimeout = 0;
                RJECopyPort pInfo = datactl.getPortInfo(target);
                if (pInfo != null && pInfo.getAttribute() != 6) {
                    RJECopyHostGroup hInfo = datactl.getHostGroupInfo(target);
                    if (hInfo != null) {
                        hostGroupTimeout = hInfo.getTimeout();
                    }
                }
                // Any cell whose text equals this string is centred instead of taking its column's
                // default alignment; each text from the data control must be non-null for equals
                // to work.
                String deltalocation = RJECopyDefine.getString(14004);
                String portGroup = datactl.getPortGroupName(target);
                // Every cell in the row carries the same port group, port, host group, timeout and
                // error values, so any cell can identify its row.
                tempCellItems[INDEX_PORTGROUP] = new RJECopyPresetCellItem(portGroup);
                if (portGroup.equals(deltalocation)) {
                    tempCellItems[INDEX_PORTGROUP].setItemHorizontalAlignment(JLabel.CENTER);
                } else {
                    tempCellItems[INDEX_PORTGROUP].setItemHorizontalAlignment(getHorizontalAlignment(INDEX_PORTGROUP));
                }
                tempCellItems[INDEX_PORTGROUP].setPortGroupID(portGroupId);
                tempCellItems[INDEX_PORTGROUP].setPortID(portId);
                tempCellItems[INDEX_PORTGROUP].setHostGroupID(hostGroupId);
                tempCellItems[INDEX_PORTGROUP].setTimeout(hostGroupTimeout);
                tempCellItems[INDEX_PORTGROUP].setErrorCode(errorCode);

                String port = datactl.getPresetPortName(target);
                tempCellItems[INDEX_PORT] = new RJECopyPresetCellItem(port);
                if (port.equals(deltalocation)) {
                    tempCellItems[INDEX_PORT].setItemHorizontalAlignment(JLabel.CENTER);
                } else {
                    tempCellItems[INDEX_PORT].setItemHorizontalAlignment(getHorizontalAlignment(INDEX_PORT));
                }
                tempCellItems[INDEX_PORT].setPortGroupID(portGroupId);
                tempCellItems[INDEX_PORT].setPortID(portId);
                tempCellItems[INDEX_PORT].setHostGroupID(hostGroupId);
                tempCellItems[INDEX_PORT].setTimeout(hostGroupTimeout);
                tempCellItems[INDEX_PORT].setErrorCode(errorCode);

                String hostGroup = datactl.getHostGroupName(target);
                tempCellItems[INDEX_HOSTGROUP] = new RJECopyPresetCellItem(hostGroup);
                if (hostGroup.equals(deltalocation)) {
                    tempCellItems[INDEX_HOSTGROUP].setItemHorizontalAlignment(JLabel.CENTER);
                } else {
                    tempCellItems[INDEX_HOSTGROUP].setItemHorizontalAlignment(getHorizontalAlignment(INDEX_HOSTGROUP));
                }
                tempCellItems[INDEX_HOSTGROUP].setPortGroupID(portGroupId);
                tempCellItems[INDEX_HOSTGROUP].setPortID(portId);
                tempCellItems[INDEX_HOSTGROUP].setHostGroupID(hostGroupId);
                tempCellItems[INDEX_HOSTGROUP].setTimeout(hostGroupTimeout);
                tempCellItems[INDEX_HOSTGROUP].setErrorCode(errorCode);

                String hostMode = datactl.getHostModeStr(target);
                tempCellItems[INDEX_HOSTMODE] = new RJECopyPresetCellItem(hostMode);
                if (hostMode.equals(deltalocation)) {
                    tempCellItems[INDEX_HOSTMODE].setItemHorizontalAlignment(JLabel.CENTER);
                } else {
                    tempCellItems[INDEX_HOSTMODE].setItemHorizontalAlignment(getHorizontalAlignment(INDEX_HOSTMODE));
                }
                tempCellItems[INDEX_HOSTMODE].setPortGroupID(portGroupId);
                tempCellItems[INDEX_HOSTMODE].setPortID(portId);
                tempCellItems[INDEX_HOSTMODE].setHostGroupID(hostGroupId);
                tempCellItems[INDEX_HOSTMODE].setTimeout(hostGroupTimeout);
                tempCellItems[INDEX_HOSTMODE].setErrorCode(errorCode);

                String portType = datactl.getPortAttributeName(target);

                tempCellItems[INDEX_TYPE] = new RJECopyPresetCellItem(portType);
                if (portType.equals(deltalocation)) {
                    tempCellItems[INDEX_TYPE].setItemHorizontalAlignment(JLabel.CENTER);
                } else {
                    tempCellItems[INDEX_TYPE].setItemHorizontalAlignment(getHorizontalAlignment(INDEX_TYPE));
                }
                tempCellItems[INDEX_TYPE].setPortGroupID(portGroupId);
                tempCellItems[INDEX_TYPE].setPortID(portId);
                tempCellItems[INDEX_TYPE].setHostGroupID(hostGroupId);
                tempCellItems[INDEX_TYPE].setTimeout(hostGroupTimeout);
                tempCellItems[INDEX_TYPE].setErrorCode(errorCode);

                // The shown text comes from getTimeoutStr, while the numeric hostGroupTimeout
                // stored on each cell is what sorting uses.
                String hgTimeout = datactl.getTimeoutStr(target);

                tempCellItems[INDEX_TIMEOUT] = new RJECopyPresetCellItem(hgTimeout);
                if (hgTimeout.equals(deltalocation)) {
                    tempCellItems[INDEX_TIMEOUT].setItemHorizontalAlignment(JLabel.CENTER);
                } else {
                    tempCellItems[INDEX_TIMEOUT].setItemHorizontalAlignment(getHorizontalAlignment(INDEX_TIMEOUT));
                }
                tempCellItems[INDEX_TIMEOUT].setPortGroupID(portGroupId);
                tempCellItems[INDEX_TIMEOUT].setPortID(portId);
                tempCellItems[INDEX_TIMEOUT].setHostGroupID(hostGroupId);
                tempCellItems[INDEX_TIMEOUT].setTimeout(hostGroupTimeout);
                tempCellItems[INDEX_TIMEOUT].setErrorCode(errorCode);

                String errCode = datactl.getErrorStr(target);

                tempCellItems[INDEX_ERRORCODE] = new RJECopyPresetCellItem(errCode);
                if (errCode.equals(deltalocation)) {
                    tempCellItems[INDEX_ERRORCODE].setItemHorizontalAlignment(JLabel.CENTER);
                } else {
                    tempCellItems[INDEX_ERRORCODE].setItemHorizontalAlignment(getHorizontalAlignment(INDEX_ERRORCODE));
                }
                tempCellItems[INDEX_ERRORCODE].setPortGroupID(portGroupId);
                tempCellItems[INDEX_ERRORCODE].setPortID(portId);
                tempCellItems[INDEX_ERRORCODE].setHostGroupID(hostGroupId);
                tempCellItems[INDEX_ERRORCODE].setTimeout(hostGroupTimeout);
                tempCellItems[INDEX_ERRORCODE].setErrorCode(errorCode);

                presetItems[index] = tempCellItems;
            }
        }
        return convertOrdersData(presetItems);
    }

    /**
     * target_col is a display column, and sort_type is passed straight to the sorter; null or
     * empty results are returned unchanged.
     */
    public RJECopyBaseCellItem[][] getSortedTableItem(int target_col, int sort_type) {
        RJECopyBaseCellItem[][] cellItems = getTableItem();
        if (cellItems == null || cellItems.length == 0) {
            return cellItems;
        }
        RJECopyObjectSorter sorter = new RJECopyObjectSorter();
        int row_length = cellItems.length;
        // The width is taken from the first row, since all rows share the display length.
        int column_length = cellItems[0].length;
        RJECopyBaseCellItem[] tempCellItems;
        for (int index = 0; index < row_length; index++) {
            tempCellItems = cellItems[index];
            Object comparable;
            // The timeout column sorts by the numeric value rather than the displayed text
            if (m_iDisplayOrders[target_col] == INDEX_TIMEOUT) {
                // Every cell in a row holds the same timeout, so reading display column 0 gives
                // the row's value whatever column is shown there.
                comparable = new Integer(tempCellItems[INDEX_PORTGROUP].getTimeout());

            } else {
                // Rows are already in display order, so the display index picks the clicked
                // column's cell directly.
                comparable = tempCellItems[target_col];

            }
            sorter.add(comparable, tempCellItems);
        }
        boolean isNumberSort = false;
        if (m_iDisplayOrders[target_col] == INDEX_TIMEOUT) {
            isNumberSort = true;
        }
        sorter.setSortMode(sort_type);
        sorter.setNumberSortMode(isNumberSort);
        sorter.sort();
        row_length = sorter.size();
        RJECopyBaseCellItem[][] items = new RJECopyBaseCellItem[row_length][column_length];
        for (int index = 0; index < row_length; index++) {
            // Each sorted entry is the original row array that was added with its key, so cells
            // are reordered but not copied.
            items[index] = (RJECopyBaseCellItem[])sorter.get(index);
        }
        return items;
    }

    /**
     * With the default order, display column 4 takes data[row][5] (timeout) and column 5 takes
     * data[row][4] (type); the other columns keep their positions.
     */
    private RJECopyBaseCellItem[][] convertOrdersData(RJECopyBaseCellItem[][] data) {
        RJECopyDefine.putEventLog("PGTablePanel", "call convertOrdersData( )");
        int row_length = data.length;
        int display_length = m_iDisplayOrders.length;
        RJECopyBaseCellItem[][] display_data = new RJECopyBaseCellItem[row_length][display_length];

        RJECopyBaseCellItem[] rowItem;

        for (int row = 0; row < row_length; row++) {
            rowItem = new RJECopyBaseCellItem[display_length];
            for (int col = 0; col < display_length; col++) {
                rowItem[col] = data[row][m_iDisplayOrders[col]];
            }
            display_data[row] = rowItem;
        }
        return display_data;
    }

    public int[] getAllHorizontalAlignment() {
        return m_iHorizontalAlignments;
    }

    /**
     * Takes a logical column index, as getTableItem passes INDEX_* constants.
     */
    public int getHorizontalAlignment(int index) {
        return m_iHorizontalAlignments[index];
    }

    /**
     * Maps display-ordered alignments back to logical slots in the shared array, like
     * setAllDisplayColumnMargin.
     */
    public void setAllHorizontalAlignment(int[] alignments) {
        int margin_length = alignments.length;
        for (int index = 0; index < margin_length; index++) {
            m_iHorizontalAlignments[m_iDisplayOrders[index]] = alignments[index];
        }
    }
}
