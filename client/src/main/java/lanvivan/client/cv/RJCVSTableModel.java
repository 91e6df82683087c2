/*
 * Supplies the column setup and header-click sorting shared by the table models in this package.
 * Both column helpers give each column its own RJCVSOpVTableCellRenderer bound to this model,
 * which lets setVisibleIcon reach that renderer by column name later.
 */
package lanvivan.client.cv;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihTableColumn;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

public abstract class RJCVSTableModel extends RJHihTableDataModel {

    /*
        *
        * カラム情報を追加
        *
      ***/
    protected void addRHColumnInfo(String colName, Object colDispName, int width, Object head,
                                   boolean editable, int align) {

        // A new renderer is made for every column, so toggling the icon of one column does not
        // affect the others.
        final RJCVSOpVTableCellRenderer defaultRenderer = new RJCVSOpVTableCellRenderer(this);

        addRHColumnInfo(colName, colDispName, width, head, editable, align, defaultRenderer);
    }

    /*
        *
        * カラム情報を追加
      * *
      ***/
    protected void addColumnInfo(String colName, Object colDispName, int width, Object head,
                                 boolean editable, int align) {
        // Same as addRHColumnInfo but routed to the plain addColumnInfo overload; each column
        // still receives its own renderer.
        RJCVSOpVTableCellRenderer defaultRenderer;
        defaultRenderer = new RJCVSOpVTableCellRenderer(this);
        addColumnInfo(colName, colDispName, width, head, editable, align, defaultRenderer);
    }

    /**
     * VIEW LDEV ON/OFF ICON SHOW/HIDE
     **/
    protected void setVisibleIcon(String colName, boolean show) {
        // Does nothing when no column has this name. Otherwise it assumes the renderer is an
        // RJCVSOpVTableCellRenderer, as the two helpers above install; a column given another
        // renderer type would throw ClassCastException at the cast.
        final RJHihTableColumn column = getTableColumn(colName);
        if (column != null) {
            ((RJCVSOpVTableCellRenderer) column.getCellRenderer()).setVisibleIcon(show);
        }
    }

    public void actionButton(ActionEvent e) {
    }

    protected void thMouseClicked(MouseEvent e, Object colName) {
        int last_sort_type = 0;

        // Every click sorts on the clicked column alone, always with key option 0 and sort type 0,
        // and then refreshes the view.
        Vector sortTableV = new Vector();
        RJHihDataModel.SortKey sortkey = new RJHihDataModel.SortKey(colName, 0);
        sortTableV.add(sortkey);
        sort(sortTableV, last_sort_type);
        refresh();
    }
}
