/*
 * Builds the paged rows for a port group table. The constructor collects index entries from the
 * data control for one port group, or for every port group when the item's ID is -15. getTableItem
 * slices one page from that list, builds seven cells per entry in canonical column order and then
 * permutes them into display order. Headers, widths and alignments sit in static arrays indexed by
 * the canonical column constants, and m_iDisplayOrders maps each display position to one of those
 * constants, so changes to order, widths or alignments are shared by every instance.
 * getSortedTableItem re-reads the page last fetched by getTableItem, so before that first fetch it
 * sorts an empty page.
 */
package lanvivan.client.ecopy.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingConstants;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyHostGroup;
import lanvivan.client.ecopy.dctl.RJECopyIndex;

/**
 * ポートグループテーブル
 */
public class RJECopyPortGroupTableData extends RJECopyAbsPagingTableData {
    /** 初期化用定数 */
    public static final int DUMMY_INDEX = -1;
    /** ポートグループ名列インデックス */
    public static final int INDEX_PORTGROUP = 0;
    /** ポート名列インデックス */
    public static final int INDEX_PORT = 1;
    /** ホストグループ名列インデックス */
    public static final int INDEX_HOSTGROUP = 2;
    /** ホストモード列インデックス */
    public static final int INDEX_HOSTMODE = 3;
    /** 属性列インデックス */
    public static final int INDEX_TYPE = 4;
    /** タイムアウト列インデックス */
    public static final int INDEX_TIMEOUT = 5;
    /** ポート速度列インデックス */
    public static final int INDEX_SPEED = 6;
    /** 列数 */
    public static final int INDEX_MAX = 7;

    /**
     * Maps display position to canonical column. By default timeout and attribute swap places:
     * display position 4 shows INDEX_TIMEOUT (5) and position 5 shows INDEX_TYPE (4).
     */
    private static int[] m_iDisplayOrders = {
        INDEX_PORTGROUP,
        INDEX_PORT,
        INDEX_HOSTGROUP,
        INDEX_HOSTMODE,
        INDEX_TIMEOUT,
        INDEX_TYPE,
        INDEX_SPEED
    };
    /**
     * Widths are indexed by canonical column, not by display position. For example,
     * m_iHeaderMargin[INDEX_TIMEOUT] is 150, and that width appears at display position 4.
     */
    private static int[] m_iHeaderMargin = {
        141, 170, 120, 120, 170, 150, 110
    };
    /**
     * Header texts are in canonical order. getIndexForColumnName also searches this array to turn
     * a header text back into a column constant.
     */
    private static String[] m_strHeaders = {
        RJECopyDefine.getString(10001), 
        RJECopyDefine.getString(14002), 
        RJECopyDefine.getString(14003), 
        RJECopyDefine.getString(11001), 
        RJECopyDefine.getString(11002), 
        RJECopyDefine.getString(11003), 
        RJECopyDefine.getString(11004)
    };

    /**
     * Default alignment per canonical column. Cells whose text equals the no-data string are
     * centered instead.
     */
    private static int[] m_iHorizontalAlignments = {
        SwingConstants.LEFT,
        SwingConstants.CENTER,
        SwingConstants.LEFT,
        SwingConstants.CENTER,
        SwingConstants.CENTER,
        SwingConstants.CENTER,
        SwingConstants.CENTER
    };

    /** インデックスリスト */
    private List mlstDataList;
    /**
     * Page size remembered from the last getTableItem call, and reused by getSortedTableItem. It
     * stays 0 until that first call.
     */
    private int miDisplayCount;
    /**
     * Page number remembered from the last getTableItem call, for getSortedTableItem.
     */
    private int miCurrentPage;

    /**
     * コンストラクタ
     * @param data 表示対象データ
     */
    public RJECopyPortGroupTableData(Object data) {
        // スーパークラスコンストラクタ呼び出し
        super(data);
        // 初期化
        mlstDataList = new ArrayList();
        miDisplayCount = 0;

        // ECopyDataCtl 取得
        RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
        // The instanceof check is false for null as well as for other types, so the list stays
        // empty and getTotalDataCount returns 0.
        if (!(data instanceof RJECopyBaseItem)) {
            return;
        }
        // ポートグループID
        int iPGID = ((RJECopyBaseItem)data).getPortGroupID();
        // For ID -15, the fixed entry lists of all port groups are concatenated in the order
        // getAllPortGroupId returns them.
        if (iPGID == -15) {
            // 固定ポートグループの場合
            // 全ポートグループID取得
            int[] pgids = ctl.getAllPortGroupId();
            for (int i = 0; i < pgids.length; i++) {
                RJECopyIndex[] indexs = ctl.getFixedPortGroupEntryList(pgids[i]);
                for (int j = 0; j < indexs.length; j++) {
                    mlstDataList.add(indexs[j]);
                }
            }
        } else {
            // 通常ポートグループの場合
            RJECopyIndex[] indexs = ctl.getPortGroupEntryList(iPGID);
            for (int i = 0; i < indexs.length; i++) {
                mlstDataList.add(indexs[i]);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public RJECopyBaseTableModel getTableModel() {
        // Headers are picked through the display order. With the default order, position 4 gets
        // m_strHeaders[5], the timeout header.
        String[] strTableHeaders = new String[m_iDisplayOrders.length];
        for (int i = 0; i < strTableHeaders.length; i++) {
            strTableHeaders[i] = m_strHeaders[m_iDisplayOrders[i]];
        }
        RJECopyBaseTableModel model =
            new RJECopyBaseTableModel(strTableHeaders);
        return model;
    }

    /**
     * {@inheritDoc}
     */
    protected int[] getAllColumnMargin() {
        // Returns the shared static array itself in canonical order, so writes by a caller change
        // the widths for all instances.
        return m_iHeaderMargin;
    }

    /**
     * {@inheritDoc}
     */
    protected void setAllColumnMargin(int[] margin) {
        // Replaces the static array for every instance. Later lookups index it by canonical
        // column, so it needs INDEX_MAX entries in canonical order.
        m_iHeaderMargin = margin;
    }

    /**
     * {@inheritDoc}
     */
    public int[] getAllDisplayColumnMargin() {
        // Translates widths to display order. The defaults give {141,170,120,120,150,170,110},
        // since position 4 reads index 5 and position 5 reads index 4.
        int[] margin = new int[m_iDisplayOrders.length];
        for (int i = 0; i < margin.length; i++) {
            margin[i] = m_iHeaderMargin[m_iDisplayOrders[i]];
        }
        return margin;
    }

    /**
     * {@inheritDoc}
     */
    public void setAllDisplayColumnMargin(int[] margin) {
        // Inverse of getAllDisplayColumnMargin: each display-position width is written back to its
        // canonical slot. A shorter array updates only the leading positions. A longer one than
        // m_iDisplayOrders throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < margin.length; i++) {
            m_iHeaderMargin[m_iDisplayOrders[i]] = margin[i];
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getIndexForColumnName(String strColName) {
        // Returns the canonical column constant, not a display position, or -1 when no header
        // matches. strColName must be non-null because equals is called on it.
        int iIndex = -1;
        for (int i = 0; i < m_strHeaders.length; i++) {
            if (strColName.equals(m_strHeaders[i])) {
                iIndex = i;
                break;
            }
        }
        return iIndex;
    }

    /**
     * {@inheritDoc}
     */
    public void setDisplayOrders(int[] orders) {
        // An empty order is ignored so the display never loses all columns. Otherwise the array is
        // stored by reference and shared by all instances.
        if (orders.length == 0) {
            return;
        }
        m_iDisplayOrders = orders;
    }

    /**
     * {@inheritDoc}
     */
    protected int getColumnMargin(int index) {
        // index is a display position, translated to the canonical width slot.
        return m_iHeaderMargin[m_iDisplayOrders[index]];
    }

    /**
     * {@inheritDoc}
     */
    public RJECopyBaseCellItem[][] getTableItem(int displayCount, int displayPageNum) {
        int dataCount = getTotalDataCount();
        // Page start is zero-based. For example, page 2 with 10 rows per page starts at entry 20.
        int indexStart = displayPageNum * displayCount;
        // Stored so getSortedTableItem can rebuild the same page.
        miCurrentPage = displayPageNum;
        miDisplayCount = displayCount;
        int iCount;
        // The last page is clipped. With 23 entries, a page size of 10 and page 2, 20+10 exceeds
        // 23, so iCount becomes 3 and entries 20 to 22 are returned. A page past the end gives a
        // negative count, the loop below runs zero times and the result is empty.
        if (indexStart + displayCount > dataCount) {
            iCount = dataCount - indexStart;
        } else {
            iCount = displayCount;
        }
        List lstData = new ArrayList();
        for (int i = indexStart; i < indexStart + iCount; i++) {
            lstData.add((RJECopyIndex)mlstDataList.get(i));
        }
        // Cells are built in canonical column order and then reordered for display.
        RJECopyPortGroupCellItem[][] pgData = getPortGroupData(
            (RJECopyIndex[])lstData.toArray(new RJECopyIndex[0]));
        return convertOrdersData(pgData);
    }

    /**
     * {@inheritDoc}
     */
    public RJECopyBaseCellItem[][] getSortedTableItem(
        int iColumn, int iSortMode) {

        // Only the current page is rebuilt and sorted, so rows are ordered within the page, not
        // across the whole list.
        RJECopyBaseCellItem[][] items = getTableItem(miDisplayCount, miCurrentPage);
        if (items == null || items.length == 0) {
            return items;
        }

        RJECopyObjectSorter sorter = new RJECopyObjectSorter();
        int c = items.length;
        // Column count of the first row, used to size the rebuilt result.
        int r = items[0].length;
        // 各行の指定カラムの値を key とする
        for (int i = 0; i < c; i++) {
            RJECopyBaseCellItem[] item = items[i];
            Object data = null;
            // iColumn is a display position and is translated before the check. The timeout key is
            // taken from item[0], because every cell in a row carries the same numeric timeout,
            // wherever the timeout column sits.
            if (m_iDisplayOrders[iColumn] == INDEX_TIMEOUT) {
                // タイムアウトを数値としてソートする
                data = new Integer(item[0].getTimeout());
            } else {
                // それ以外はセルをそのまま key とする
                data = item[iColumn];
            }
            // The whole row array is stored as the value, so sorting moves complete rows.
            sorter.add(data, item);
        }

        boolean isNumberData = false;
        // タイムアウトを数値としてソートする
        if (m_iDisplayOrders[iColumn] == INDEX_TIMEOUT) {
            isNumberData = true;
        }

        // The sort mode value is passed straight through to the sorter, which defines its meaning.
        sorter.setSortMode(iSortMode);
        // タイムアウトのみ数値としてソートする
        sorter.setNumberSortMode(isNumberData);
        // sort
        sorter.sort();
        c = sorter.size();
        // The inner arrays allocated here are replaced by the row arrays taken back from the
        // sorter in sorted order.
        items = new RJECopyBaseCellItem[c][r];
        for (int i = 0; i < c; i++) {
            items[i] = (RJECopyBaseCellItem[])sorter.get(i);
        }
        return items;
    }

    private RJECopyPortGroupCellItem[][] getPortGroupData(RJECopyIndex[] indexs) {
       // ECopyDataCtl 取得
       RJECopyDataControl ctl = RJECopyDefine.getECopyDataCtl();
       // A null input yields a 0x0 array.
       RJECopyPortGroupCellItem[][] groupItems = new RJECopyPortGroupCellItem[0][0];
       if (indexs == null) {
           return groupItems;
       }
       groupItems = new RJECopyPortGroupCellItem[indexs.length][];
       RJECopyBaseItem item = null;
       try {
           // When the data is not an RJECopyBaseItem, or is null, an array of null rows is
           // returned. In that case the constructor has already left the list empty, so indexs is
           // empty here.
           item = (RJECopyBaseItem)getData();
       } catch (ClassCastException e) {
           return groupItems;
       }
       if (item == null) {
           return groupItems;
       }
       // Every cell gets the displayed item's port group ID, also for -15 where the entries come
       // from several groups.
       int iPortGroupID = item.getPortGroupID();
       for (int i = 0; i < indexs.length; i++) {
           RJECopyIndex index = indexs[i];
           RJECopyPortGroupCellItem[] itemList = new RJECopyPortGroupCellItem[INDEX_MAX];
           // 編集したかどうか
           boolean isModify = index.isModified();
           // ポートID
           int pid = index.getPid();
           // ホストグループID
           int hgid = index.getHgid();
           int portGroupID = iPortGroupID;
           int timeout = 0;
           // The attribute is copied into every cell of the row and decides below whether a host
           // group timeout is looked up.
           int attribute = ctl.getPortInfo(index).getAttribute();

           // For attribute 6 the host group is not consulted and the timeout stays 0. Otherwise
           // the host group's timeout is used when the lookup returns one, and 0 when it returns
           // null.
           if (attribute != 6) {
                // 属性が 6 以外の場合
                // HostGroupオブジェクト取得
                RJECopyHostGroup hg = ctl.getHostGroupInfo(index);
                if (hg != null) {
                    // タイムアウト値の設定
                    timeout = hg.getTimeout();
                }
            }
            // A cell whose text equals this string is centered, whatever its column's default
            // alignment.
            String strNoData = RJECopyDefine.getString(14004);
            String strPortGroup = ctl.getPortGroupName(index); // ポートグループ名
            // Every cell in the row carries the same IDs, attribute, timeout and modified flag, so
            // any one cell identifies the entry. The timeout sort relies on this when it reads
            // item[0].
            RJECopyPortGroupCellItem cell = new RJECopyPortGroupCellItem(strPortGroup);
            if (strPortGroup.equals(strNoData)) {
                cell.setItemHorizontalAlignment(SwingConstants.CENTER);
            } else {
                // The default alignment is looked up by canonical column constant.
                cell.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_PORTGROUP));
            }
            cell.setPortGroupID(portGroupID);
            cell.setPortID(pid);
            cell.setHostGroupID(hgid);
            cell.setAttribute(attribute);
            cell.setTimeout(timeout);
            cell.setModifyData(isModify);
            itemList[INDEX_PORTGROUP] = cell;

            String strPortName = ctl.getPortName(index); // ポート名
            cell = new RJECopyPortGroupCellItem(strPortName);
            if (strPortName.equals(strNoData)) {
                cell.setItemHorizontalAlignment(SwingConstants.CENTER);
            } else {
                cell.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_PORT));
            }
            cell.setPortGroupID(portGroupID);
            cell.setPortID(pid);
            cell.setHostGroupID(hgid);
            cell.setAttribute(attribute);
            cell.setTimeout(timeout);
            cell.setModifyData(isModify);
            itemList[INDEX_PORT] = cell;

            String strHostGroup = ctl.getHostGroupName(index); // ホストグループ名
            cell = new RJECopyPortGroupCellItem(strHostGroup);
            if (strHostGroup.equals(strNoData)) {
                cell.setItemHorizontalAlignment(SwingConstants.CENTER);
            } else {
                cell.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_HOSTGROUP));
            }
            cell.setPortGroupID(portGroupID);
            cell.setPortID(pid);
            cell.setHostGroupID(hgid);
            cell.setAttribute(attribute);
            cell.setTimeout(timeout);
            cell.setModifyData(isModify);
            itemList[INDEX_HOSTGROUP] = cell;

            String strHostMode = ctl.getHostModeStr(index); // ホストモード
            cell = new RJECopyPortGroupCellItem(strHostMode);
            if (strHostMode.equals(strNoData)) {
                cell.setItemHorizontalAlignment(SwingConstants.CENTER);
            } else {
                cell.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_HOSTMODE));
            }
            cell.setPortGroupID(portGroupID);
            cell.setPortID(pid);
            cell.setHostGroupID(hgid);
            cell.setAttribute(attribute);
            cell.setTimeout(timeout);
            cell.setModifyData(isModify);
            itemList[INDEX_HOSTMODE] = cell;

            String strPortType = ctl.getPortAttributeName(index); // ポート属性
            cell = new RJECopyPortGroupCellItem(strPortType);
            if (strPortType.equals(strNoData)) {
                cell.setItemHorizontalAlignment(SwingConstants.CENTER);
            } else {
                cell.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_TYPE));
            }
            cell.setPortGroupID(portGroupID);
            cell.setPortID(pid);
            cell.setHostGroupID(hgid);
            cell.setAttribute(attribute);
            cell.setTimeout(timeout);
            cell.setModifyData(isModify);
            itemList[INDEX_TYPE] = cell;

            // The displayed timeout text comes from the data control. The numeric timeout set on
            // the cells comes from the host group, and only that number is used for sorting.
            String strTimeout = ctl.getTimeoutStr(index); // タイムアウト値
            cell = new RJECopyPortGroupCellItem(strTimeout);
            if (strTimeout.equals(strNoData)) {
                cell.setItemHorizontalAlignment(SwingConstants.CENTER);
            } else {
                cell.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_TIMEOUT));
            }
            cell.setPortGroupID(portGroupID);
            cell.setPortID(pid);
            cell.setHostGroupID(hgid);
            cell.setAttribute(attribute);
            cell.setTimeout(timeout);
            cell.setModifyData(isModify);
            itemList[INDEX_TIMEOUT] = cell;

            String strPortSpeed = ctl.getPortSpeedName(index); // ポート速度
            cell = new RJECopyPortGroupCellItem(strPortSpeed);
            if (strPortSpeed.equals(strNoData)) {
                cell.setItemHorizontalAlignment(SwingConstants.CENTER);
            } else {
                cell.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_SPEED));
            }
            cell.setPortGroupID(portGroupID);
            cell.setPortID(pid);
            cell.setHostGroupID(hgid);
            cell.setAttribute(attribute);
            cell.setTimeout(timeout);
            cell.setModifyData(isModify);
            itemList[INDEX_SPEED] = cell;

            // Rows remain in canonical column order until convertOrdersData reorders them.
            groupItems[i] = itemList;
        }
        return groupItems;
    }

    /**
     * 列データを表示順に並び替える
     */
    private RJECopyBaseCellItem[][] convertOrdersData(RJECopyBaseCellItem[][] items) {
        RJECopyDefine.putEventLog("PGTablePanel", "call convertOrdersData( )");
        int row = items.length;
        int col = m_iDisplayOrders.length;
        // 行、列を並び替える
        // 新しいの配列を作成 row * col
        RJECopyBaseCellItem[][] newItems =
            new RJECopyBaseCellItem[row][col];
        for (int r = 0; r < row; r++) {
            newItems[r] = new RJECopyBaseCellItem[col];
            for (int c = 0; c < col; c++) {
                // Each display column pulls its canonical cell. With the default order, c=4 takes
                // items[r][5], the timeout cell.
                newItems[r][c] = items[r][m_iDisplayOrders[c]];
            }
        }
        return newItems;
    }

    /**
     * {@inheritDoc}
     */
    public int[] getAllHorizontalAlignment() {
        // Returns the shared static array in canonical order, not in display order.
        return m_iHorizontalAlignments;
    }

    /**
     * {@inheritDoc}
     */
    public int getHorizontalAlignment(int column) {
        // column is a canonical index here, unlike setAllHorizontalAlignment, which takes values
        // in display order.
        return m_iHorizontalAlignments[column];
    }

    /**
     * {@inheritDoc}
     */
    public void setAllHorizontalAlignment(int[] align) {
        for (int c = 0; c < align.length; c++) {
            // Each display-position value is written back to its canonical slot. An array longer
            // than the display order throws ArrayIndexOutOfBoundsException.
            m_iHorizontalAlignments[m_iDisplayOrders[c]] = align[c];
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getTotalDataCount() {
        // Counts entries across all pages, not just the current one.
        return mlstDataList.size();
    }
}
