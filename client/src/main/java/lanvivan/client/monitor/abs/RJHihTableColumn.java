package lanvivan.client.monitor.abs;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * RJHihTable의 각각 Column을 설정하는 class이다.
 *
 */

public class RJHihTableColumn extends TableColumn {

    private Object type;
    private boolean editable;
    private int align;          // 정렬 방식
    private JLabel specialHeader = null;
    /**
     * Number of columns, including this one, that the special header covers. It stays 0 until
     * setSpecialHeader is called.
     */
    private int span;           // header의 span 설정

    /**
     * RJHihTableColumn 생성자
     *
     * @param modelIndex
     *                  column 번호 설정
     * @param identifier
     *                  column identifier 설정
     * @param headerValue
     *                  header value 설정
     * @param width
     *                  기본 넓이
     * @param type
     *                  Column의 Class 설정
     * @param editable
     *                  editable 설정
     * @param align
     *                  정렬 방식
     * @param cellRenderer
     *                  cell renderer 설정
     *
     * */

    public RJHihTableColumn(int modelIndex, String identifier, Object headerValue,
                            int width, Object type, boolean editable, int align,
                            DefaultTableCellRenderer cellRenderer) {

        super(modelIndex);

        setHeaderValue(headerValue);    // header value setting
        setIdentifier(identifier);      // identifier setting
        // The minimum width is only lowered, so a small width is not clamped up. Example: width 10
        // sets both min and preferred width to 10.
        if (width <  getMinWidth())     // set minimum width
            setMinWidth(width);

        setPreferredWidth(width);
        setHeaderRenderer(new RJHihTableHeaderRenderer());

        // A null renderer is replaced by the default renderer.
        if (cellRenderer == null)
            cellRenderer = new RJHihDefaultTableCellRenderer();     // default cell renderer

        setCellRenderer(cellRenderer);
        // The alignment is set on the renderer object itself, so columns sharing one renderer
        // share its last alignment.
        cellRenderer.setHorizontalAlignment(align);     // set default renderer's align
        this.type = type;
        this.editable = editable;
        this.align = align;
    }

    public Object getType() {
        return type;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int getAlign() {
        return align;
    }

    public JLabel getSpecialHeader() {
        return specialHeader;
    }

    public int getSpan() {
        return span;
    }

    public void setSpecialHeader(String text, int span) {
        // Each call replaces the previous label with a new one.
        specialHeader = new JLabel(text);
        this.span = span;
    }

    /**
     *  identifier를 명칭으로 return한다.
     */
    public String toString() {
        // A null identifier falls back to the header value, which must then also be a String.
        return (String)getIdentifier();
    }

    /*
     *
     *  Inner Class				"TableHeaderRenderer";
     *  columnHeader의 Graphic Characteristic의 설정
     *  font, background, foreground, image, border, horizontalAlignment
     */

    private class InnerTableHeaderRenderer extends DefaultTableCellRenderer {

        private Border border;

        public InnerTableHeaderRenderer() {
            setOpaque(true);
        }

        /**
         *  table 형태를 설정해령한다.
         *
         * @param table
         *        표의 갯수와 content
         * @param value
         *        초기치
         * @param isSelected
         *
         * @param hasFocus
         *        cell이 focus를 가져야 하는 경우
         * @param row
         *        Cell value가 위치하는 row
         * @param column
         *        Cell value가 위치하는 column
         */

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int column) {

            if (table != null) {
                JTableHeader header = table.getTableHeader();
                // Colors and font are copied from the header on every call, so header changes show
                // on the next paint.
                if (header != null) {
                    setForeground(header.getForeground());      //  Table의 전경설정
                    setBackground(header.getBackground());      //  table의 배경설정
                    setFont(header.getFont());                  //  table의 폰트 설정
                }
            }
            setText((value == null)        ?       "" : value.toString());
            if (value instanceof RJHihContainIcon)
                    setIcon(((RJHihContainIcon)value).getIcon());
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            // Header text is always centered, whatever the column's align is.
            setHorizontalAlignment(CENTER);
            return this;
        }
    }
}
