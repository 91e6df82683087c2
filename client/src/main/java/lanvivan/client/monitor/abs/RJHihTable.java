/*
 * Builds a Swing table whose rows, cell values, editability, tooltips and click handling all come
 * from the data model supplied by an RJHihTableManager. RJHihTable wires an InnerTableModel, a
 * custom header and two mouse adapters to the same manager at construction. InnerTableModel turns
 * JTable's index-based calls into data-model calls keyed by column identifier. The mouse adapters
 * map a click's x position to a column identifier and pass it on. The header helper positions
 * spanning labels across several columns and changes how neighbour columns absorb a resize.
 */
package lanvivan.client.monitor.abs;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * ScrollPanel의 Component로 Table형 상태 표시등에 쓰이는 Class
 *
 */
public class RJHihTable extends JTable {

    public static final int VP_TABLE = 0;  // viewPort table
    public static final int RH_TABLE = 1;  // rowHeader table

    /**
     * Indexed by kind, so only VP_TABLE and RH_TABLE map to a name.
     */
    private static final String[] name = {"VP_TABLE", "RH_TABLE"};
    private int kind;       // table의 종류

    private RJHihTableManager manager;  // table에 data를 입력해주는 manager

    private InnerTableModel model;      // inner table model

    /**

     * RJHihTable 생성자
     * <PRE>
     *
     * @param tableKind
     *                    table의 종류나 형태
     *
     * @param tm
     *                    table에 data를 입력해주는 manager
     *
     * */

    public RJHihTable(int tableKind, RJHihTableManager tm) {

        this.kind = tableKind;
        this.manager = tm;
        // The model ignores the table passed here and keeps it null until setTable below; until
        // then getColumnCount reports 0.
        model = new InnerTableModel(this, manager);     // 새로운 inner table model 생성
        setModel(model);                                // table에 model 추가
        model.setTable(this);                           // model에 table 추가
        addMouseListener(new BMouseAdapter(this, manager));     // mouseListener 추가

        // header setting
        JTableHeader header = new RJHihTableHeader();
        header.setReorderingAllowed(false);     // 변경되지 않게 설정
        // Only the row-header table is fixed in width; the viewport table keeps resizing.
        if(kind == RH_TABLE) header.setResizingAllowed(false);      // 크기 조절 불가 설정
        header.addMouseListener(new HMouseAdapter(this, manager));  // 마우스 보조 설정
        setTableHeader(header);                                     // table header 설정

    }

    /**
     * table의 종류(kind)를 return한다.
     */

    public int getKind() {
        return kind;
    }

    /**
     * table 종류의 이름을 return한다.
     */
    public String getName() {
        // A kind other than 0 or 1 throws ArrayIndexOutOfBoundsException here.
        return name[getKind()];
    }

    /**
     * manager를 통해 table을 refresh한다.
     */
    public void repaint(long time) {
        // Refreshing is left to the manager, so the time argument is never used; unlike the other
        // overrides, manager is not null-checked here.
        manager.superRefresh();
    }

    /**
     * table의 선택 변경시 처리
     */

    public void valueChanged(ListSelectionEvent e) {
        // The superclass runs first so JTable's own selection handling is done before the change
        // is passed on.
        super.valueChanged(e);

        if (manager != null) {
            RJHihTableDataModel dataModel = manager.getDataModel();        //칼럼 모델 설정에서, 데이터를 가져온다.
            // Selection events are not passed on while the data model is sorting, and nothing is
            // passed on when there is no data model.
            if (dataModel != null && !dataModel.isSorting()) {
                manager.valueChanged(e);
                dataModel.valueChanged(e);
            }
        }
    }

    /**
     * special header의 위치와 크기를 조절하는 table header
     */
    private class InnerTableHeader extends JTableHeader {

        RJHihTable table;

        /**
         * InnerTableHeader 생성자
         *
         * @param table
         *                   column model을 갖고 있는 table
         */


        public InnerTableHeader(RJHihTable table) {
            this.table = table;
        }

        /**
         * column 크기 조절 method
         */

        public void resizeAndRepaint() {

            super.resizeAndRepaint();

            // set each header's position and size with header renderer.
            TableColumnModel cm = getColumnModel();
            Enumeration enum1 = cm.getColumns();

            // index tracks the view column; the inner loop moves it forward and consumes the
            // columns covered by a span, so they are not visited again.
            for (int index = 0; enum1.hasMoreElements(); index++) {

                RJHihTableColumn tc = (RJHihTableColumn)enum1.nextElement();
                JLabel spHeader = tc.getSpecialHeader();

                if (spHeader != null) {

                    Rectangle r = getHeaderRect(index);
                    int left = r.x;
                    int width = r.width;
                    int span = tc.getSpan();

                    // Adds the widths of the next span-1 columns. For example, span 3 over widths
                    // 50, 60 and 70 gives one label 180 wide at the first column's x. A span of 0
                    // or 1 covers only its own column.
                    for (int i = 1; i < span && enum1.hasMoreElements(); i++) {
                        r = getHeaderRect(++index);
                        width += r.width;
                        enum1.nextElement();
                    }
                    // The label is always placed at the top of the header with a fixed height of
                    // 20.
                    spHeader.setBounds(left, 0, width, 20);
                }
            }
        }

        /**
         * 자동 크기 조절
         */

        public void columnMarginChanged(ChangeEvent e) {

            TableColumn resizingColumn = getResizingColumn();

            // 크기 조절 중인 column이 없거나 AUTO_RESIZE_OFF, AUTO_RESIZE_ALL_COLUMNS 모드이면 기본 처리
            if (resizingColumn == null
            || getAutoResizeMode() == JTable.AUTO_RESIZE_OFF
            || getAutoResizeMode() == JTable.AUTO_RESIZE_ALL_COLUMNS) {

                super.columnMarginChanged(e);

            } else {
                TableColumnModel cm = getColumnModel();
                int lastColumnIndex = cm.getColumnCount() - 1;
                int modelIndex = resizingColumn.getModelIndex();
                int nextModelIndex = modelIndex + 1;

                // In last-column mode the column that gives up space is the last one, not the next
                // one.
                if (getAutoResizeMode() == JTable.AUTO_RESIZE_LAST_COLUMN)
                    nextModelIndex = lastColumnIndex;

                // The model index is used as a column-model position, so this assumes columns are
                // in model order.
                if (resizingColumn.getModelIndex() == lastColumnIndex ||
                       cm.getColumn(nextModelIndex).getWidth() <=
                                    cm.getColumn(nextModelIndex).getMinWidth()) {

                    int autoResizeMode = getAutoResizeMode();
                    // When the neighbour cannot shrink further or the last column is being
                    // resized, the table fits columns as in last-column mode and then restores the
                    // user's mode.
                    setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
                    sizeColumnsToFit(-1);
                    setAutoResizeMode(autoResizeMode);

                } else {
                    super.columnMarginChanged(e);
                }
            }
        }
    }           // InnerTableHeader.class

    /**
     * tooltip의 위치를 data model로부터 얻는다.
     */
    public Point getToolTipLocation(MouseEvent e) {
        Point location = null;
        if (manager != null && manager.getDataModel() != null) {
            // A null result lets Swing place the tooltip in its default position.
            location = manager.getDataModel().getToolTipLocation(e);
        }
        return location;
    }

		//	Inner Table Model Setting
		   static class InnerTableModel extends AbstractTableModel {

        private RJHihTableManager tm;
        private JTable table;

        InnerTableModel(RJHihTable table, RJHihTableManager tm) {
            this.table = null;
            this.tm = tm;
        }

        public void setTable(JTable table){
            this.table = table;
        }

        /** column의 갯수를 return한다. **/
    	public int getColumnCount() {
                int rtn = 0;
                if(table != null){
                    TableColumnModel cm = table.getColumnModel();
                    if(cm != null) rtn = cm.getColumnCount();
                }
            return rtn;
        }

        public int getRowCount() {        // row의 갯수를 return한다.
                int rtn= 0;
                if(tm.getDataModel() != null) rtn = tm.getDataModel().getRowCount();


                return rtn;
        }
        /** columnName을 찾아낸다. **/
        public String getColumnName(int column) {
            // Identifiers must be Strings, or this cast throws ClassCastException.
            return (String)table.getColumnModel().getColumn(column).getIdentifier();
        }

        /** table에 표시될수 값을 테이블 모델갑에서 얻는다. */
        public Object getValueAt(int row, int column) {
       // The index is converted to a view position and the data is fetched by that column's
       // identifier, so the data model is keyed by name rather than by position.
       int realColIndex = table.convertColumnIndexToView(column);
       return tm.getDataModel().getValueAt(row, getColumnName(realColIndex));
        }

        /** Column의 클래스를 얻는다. **/
        public Class getColumnClass(int column) {
            // The reported class is the class of the column's type object, so the type value acts
            // as an example instance.
            return ((RJHihTableColumn)table.getColumnModel().getColumn(column)).getType().getClass();
        }

        public boolean isCellEditable(int row, int column) {    // set when column is editable.
        	int realColIndex = table.convertColumnIndexToView(column);
             // The column's editable flag is passed to the data model, which makes the final
             // decision for each row.
             boolean cellEditable = ((RJHihTableColumn)table.getColumnModel().
                            getColumn(realColIndex)).isEditable();
             return tm.getDataModel().isCellEditable(row, getColumnName(realColIndex), cellEditable);
        }

        /** column에 대한 값을 설정한다. */
        public void setValueAt(Object aValue, int row, int column) {
            int realColIndex = table.convertColumnIndexToView(column);
            RJHihTableDataModel dataModel = tm.getDataModel();

            // With no data model the value is dropped and no update event fires.
            if(dataModel != null){
                dataModel.setValueAt(row, getColumnName(realColIndex), aValue);
                // The event uses the converted view index, matching the lookup above.
                fireTableCellUpdated(row,realColIndex);
            }
        }
    }

    /**
     * Inner class for mouse listener.
     */

    static class HMouseAdapter extends MouseAdapter {

        private RJHihTableManager tm;

        /**
         * HMouseAdapter 생성자
         */
        HMouseAdapter(RJHihTable table, RJHihTableManager tm) {
            this.tm = tm;
        }

        /**
         * HeaderItem이 mouse에 clicked 됫을때
         */
        public void mouseClicked(MouseEvent e) {

            Object identifier = getIdentifier(e);

            if (identifier != null){
                // getDataModel is not null-checked, so a header click with no data model throws
                // NullPointerException.
                tm.getDataModel().thMouseClicked(e, identifier);
            }
        }

        /**
         * Get identifier object from column model.
         */

        private Object getIdentifier(MouseEvent e) {

            Object returnValue = null;

            TableColumnModel colModel
                    = ((JTableHeader)e.getSource()).getColumnModel();

            // getColumnIndexAtX returns -1 outside every column, so the check below yields null
            // for clicks past the last column.
            int index = colModel.getColumnIndexAtX(e.getPoint().x);

            if (index >= 0 && index < colModel.getColumnCount()) {
                returnValue = colModel.getColumn(index).getIdentifier();
            }

            return returnValue;
        }
    }

    /**
     * Inner class for mouse listener.
     */

    static class BMouseAdapter extends MouseAdapter {

        private RJHihTableManager tm;

        BMouseAdapter(RJHihTable table, RJHihTableManager tm) {
            this.tm = tm;
        }

        public void mouseClicked(MouseEvent e) {
            Object identifier = getIdentifier(e);

            if (identifier != null){
                // Clicks, presses and releases on the body are each passed on with the identifier
                // of the column under the pointer.
                tm.getDataModel().tbMouseClicked(e, identifier);
            }

        }

        public void mousePressed(MouseEvent e) {
            Object identifier = getIdentifier(e);

            if (identifier != null){
                tm.getDataModel().tbMousePressed(e, identifier);
            }
        }

        public void mouseReleased(MouseEvent e) {
            Object identifier = getIdentifier(e);

            if (identifier != null){
                tm.getDataModel().tbMouseReleased(e, identifier);
            }
        }

        private Object getIdentifier(MouseEvent e) {

            Object returnValue = null;

            TableColumnModel colModel
                    = ((JTable)e.getSource()).getColumnModel();

            int index = colModel.getColumnIndexAtX(e.getPoint().x);

            if (index >= 0 && index < colModel.getColumnCount()) {
                returnValue = colModel.getColumn(index).getIdentifier();
            }

            return returnValue;
        }
    }
}
