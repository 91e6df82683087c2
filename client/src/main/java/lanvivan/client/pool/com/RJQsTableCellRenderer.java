package lanvivan.client.pool.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihContainFont;
import lanvivan.client.monitor.abs.RJHihDefaultTableCellRenderer;

/**
 * It will be used when JTable draws information of 
 * <code>RJQsElement</code>.
 * At the same table, because this is set to all columns, 
 * they must be executable.
 *
 * <pre>
 * 
 * 1. Most of the processing is done by Super class to switch the front and back
 * colors in case of isSelected.
 * 2. If Value is a class that inherits from RJQsElement, the character string 
 * representation of that object is obtained by getName ().
 * 3. If Value is null, it is assumed that the data does not exist and is applied
 *   to the panel that displays "-".
 * 4. If a model exists and the RJHihContainColor interface is implemented, 
 *    the foreground color is set for unselected cells.
 * 5. It also determines the font style and sets the font style.
 * 
 * </pre>
 *
 */
public class RJQsTableCellRenderer
    extends RJHihDefaultTableCellRenderer {
    //-----------------------------------------------------constructor
    /**
     * <p>
     * Creates an instance of the RJQsTableCellRenderer class.
     * </p>
     *
     */
    public RJQsTableCellRenderer() {
        this(null);
    }

    /**
     * <p>
     * Creates an instance of the RJQsTableCellRenderer class.
     * </p>
     *
     * @param model TableModel
     */
    public RJQsTableCellRenderer(RJQsTableModel model) {
        this.model = model;
    }

    //-----------------------------------------------------public
    /**
     * Returns the component used for drawing the cell.
     *
     * @param table       JTable
     * @param value       the value to assign to the cell at row, column
     * @param isSelected  true if the cell is selected
     * @param hasFocus    true if the cell has focus
     * @param row         the row being drawn
     * @param column      the column being drawn
     * @return            the component used for drawing the cell
     */
    public Component getTableCellRendererComponent(JTable table, 
                                                   Object value,
                                                   boolean isSelected, 
                                                   boolean hasFocus, 
                                                   int row, 
                                                   int column) {
        // hasFocus is always passed as false, so focus never changes the look that the superclass
        // produces.
        Component c = super.getTableCellRendererComponent(table, value, 
                                                          isSelected, false, 
                                                          row, column);

        // ------------------------------------------ set value
        if (value instanceof RJQsElement) {
            // Overrides the text set by the superclass with the element's name.
            setText(((RJQsElement)value).getName());
        }

        // ------------------------------------------ set value
        if (value == null) {
            // A null value gets a new centred "-" label. Its colours are copied from c, so the
            // selected and unselected colours chosen by the superclass still apply.
            JLabel label = 
                new JLabel("-", JLabel.CENTER);
            label.setOpaque(true);
            label.setForeground(c.getForeground());
            label.setBackground(c.getBackground());
            c = label;
        }

        // ------- Set color according to data.
        if (model != null) {
            // ------------------------------------------------ color
            Object o = model.getValueAt(row, "COLOR");

            // The row's colour is applied only to unselected cells, so the selection colours stay.
            // A null colour falls back to the table's foreground.
            if (! isSelected) {
                if (o instanceof RJHihContainColor) {
                    Color color = ((RJHihContainColor)o).getForeground();
                    if (color == null) color = table.getForeground();
                    c.setForeground(color);
                }
            }

            // ------------------------------------------------ font
            if (o instanceof RJHihContainFont) {
                // The font is always derived from the table font, so a style from one cell never
                // carries over to the next cell drawn by this reused component. A null style means
                // the plain table font.
                Font f = table.getFont();
                Integer style = ((RJHihContainFont)o).getFontStyle();
                if (style != null) {
                    f = f.deriveFont(style.intValue());
                }
                c.setFont(f);
            }
        }

        // For a null value this is the "-" label. Otherwise it is the component from the
        // superclass.
        return c;
    }

    //-----------------------------------------------------protected
    //-----------------------------------------------------private
    //-----------------------------------------------------main
    /** TableModel */
    private RJQsTableModel model;
    /** background color when selected */
    private Color selBgClr = new Color(0, 0, 255);

}
