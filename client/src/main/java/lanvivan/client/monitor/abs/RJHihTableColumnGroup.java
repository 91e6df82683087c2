package lanvivan.client.monitor.abs;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 *
 * column들을 묶는 group을 설정한다.
 *
 */
public class RJHihTableColumnGroup {

    private String id;                  // Column Group id setting
    protected String text;              // Column Group text setting
    /** Renderer to be used to draw the group */
    protected TableCellRenderer renderer = null;

   /** Group of columns and subgroups */
    protected ArrayList columnGroups = new ArrayList();

    protected int margin = 0;

    /**
     * RJHihTableColumnGroup 생성자
     *
     * @param id
     *                     group의 아이디
     * @param text
     *                     group header에 보이는 text
     */

    public RJHihTableColumnGroup(String id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * column 목록설정
     * @param obj
     *                    column 또는 하위 group
     */

    public void add(Object obj) {
        // Null entries are ignored.
        if (obj != null)
            columnGroups.add(obj);
    }

    /**
     * tce column을 포함하는 group들의 목록을 얻는다.
     *   하위 group에서 tce의 column을 찾도록 시도한다.
     *
     *   @param tce
     *                 column
     *          v
     *                 상위 group들의 목록
     *
     *   @return
     *                 column을 포함하는 group 목록, 없으면 null
     */


    public ArrayList getColumnGroups(TableColumn tce, ArrayList v) {

        ArrayList ret = v;

        // The caller's list is modified. Each subgroup search gets a copy, so a failed branch
        // leaves no entries behind.
        v.add(this);

        // Direct members are checked before the search descends depth-first. The first match wins.
        // Example: root holding g1, which holds c, returns [root, g1].
        if (!columnGroups.contains(tce)) {

            ret = null;

            Object col;
            Iterator iterCol = columnGroups.iterator();

            while (iterCol.hasNext()) {
                col = iterCol.next();
                if (col instanceof RJHihTableColumnGroup) {
                    RJHihTableColumnGroup cGroup = (RJHihTableColumnGroup)col;
                    ret = cGroup.getColumnGroups(tce, (ArrayList)v.clone());
                    if (ret != null)
                        return ret;
                }
            }
        }
        return ret;
    }

    /**
     * header renderer를 얻는다.
     */

    public TableCellRenderer getHeaderRenderer() {
        return renderer;
    }

    /**
     * header renderer를 설정한다.
     *
     * @param renderer
     *                     group을 그릴 renderer
     */

    public void setHeaderRenderer(TableCellRenderer renderer) {
        this.renderer = renderer;
    }

    public Object getID() {
        return id;
    }

    /**
     * header value를 얻는다.
     */

    public Object getHeaderValue() {
        return text;
    }

    /**
     * header value를 설정한다.
     */

    public void setHeaderValue(String text) {
        this.text = text;
    }

    public Dimension getSize(JTable table) {
        // Row and column -1 ask the header's default renderer for a height that does not depend on
        // any cell.
        Component comp = (table.getTableHeader().
        getDefaultRenderer().getTableCellRendererComponent(
        table, getHeaderValue(), false, false, -1, -1));
        int height = comp.getPreferredSize().height;
        int width = 0;

        Object column;
        Iterator iterCol = columnGroups.iterator();

        while (iterCol.hasNext()) {
            column = iterCol.next();

            //Adds the column width
            if (column instanceof TableColumn) {
                // Each column adds its width minus 1 plus the margin. Example: widths 75 and 50
                // with margin 1 give 125.
                width += ((TableColumn)column).getWidth() -1 + margin;
            }
            //Add the group width
            else {
                width += ((RJHihTableColumnGroup)column).getSize(table).width;
            }
        }
        return new Dimension(width, height);
    }

    /**
     * subgroup margin setting.
     */

    public void setColumnMargin(int margin) {
        // The margin is pushed down to every nested group.
        this.margin = margin;

        Object col;
        Iterator iterCol = columnGroups.iterator();

        while (iterCol.hasNext()) {
            col = iterCol.next();

            if (col instanceof RJHihTableColumnGroup) {
                RJHihTableColumnGroup cGroup = (RJHihTableColumnGroup)col;
                cGroup.setColumnMargin(margin);
            }
        }
    }



    public boolean equals(Object obj) {
        boolean comparison  = false;
        if (obj instanceof RJHihTableColumnGroup) {
            RJHihTableColumnGroup other = (RJHihTableColumnGroup)obj;
            // Groups are equal when their ids match. id must be non-null, or equals and hashCode
            // throw.
            comparison = id.equals(other.getID());
        }
        return comparison;
    }

    public int hashCode() {
        return id.hashCode();
    }
}
