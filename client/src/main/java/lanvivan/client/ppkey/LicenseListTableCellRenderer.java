/*
 * Draws the license table's cells as right-aligned text with 2/4 pixel padding in the item font,
 * switching to the modify font for any row the model reports as modified. Such rows are drawn in
 * blue unless they are selected, in which case the selection foreground is used. The table's model
 * must be a LicenseListTableModel, since it is cast without a check.
 */
package lanvivan.client.ppkey;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

import lanvivan.client.com.RJComFont;




public final class LicenseListTableCellRenderer extends DefaultTableCellRenderer {
  
  private static final Border BASIC_CELL_BORDER;
  
  static {
    BASIC_CELL_BORDER = BorderFactory.createEmptyBorder(2, 4, 2, 4);
  }
   
  public LicenseListTableCellRenderer() {
    return;
  }
  
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean itemFocused,
      int rowIndex, int columnIndex) {

    final JLabel cell = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, itemFocused, rowIndex, columnIndex);

    Font letterFont;
    String showText;
    Color foreColor;
    int alignment;

    letterFont = RJComFont.itemFont;
    showText = "";
    foreColor = table.getForeground();
    alignment = SwingConstants.RIGHT;

    LicenseListTableModel licenseTableModel = (LicenseListTableModel)table.getModel();
    boolean isModifiedAt = licenseTableModel.isModifiedAt(rowIndex);
    if (isModifiedAt == true) {
       letterFont = RJComFont.modifyFont;
    }

    if (isSelected == true) {
      foreColor = table.getSelectionForeground();
    }
    else if(isModifiedAt == true) {
      foreColor = Color.BLUE;
    }

    // A null value renders as empty text, and any other value uses its toString, so Integer counts
    // appear as plain digits.
    showText = (value != null)? value.toString() : "";

    cell.setBorder(BASIC_CELL_BORDER);
    cell.setFont(letterFont);
    cell.setText(showText);

    cell.setForeground(foreColor);
    cell.setHorizontalAlignment(alignment);

    return cell;
  }
  
}
