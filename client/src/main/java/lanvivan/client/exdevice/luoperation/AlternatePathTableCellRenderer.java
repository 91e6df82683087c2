/*
 * Draws each cell of the alternate-path table as a new JLabel, using colours, font and icons
 * loaded once from the shared managers. Only model column 0 gets an icon, taken from the row's
 * path status when the row holds an ExternalLu. Cells with an icon are left-aligned. Other cells
 * use a fixed alignment for their model column.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * This class provides rendering definition of Cell in AlternatePathTable.
 */
public class AlternatePathTableCellRenderer implements TableCellRenderer {

  // Field(s)
  // color
  private Color mclrNormalForeground;
  /**
   * Selection colours differ depending on whether the table owns keyboard focus.
   */
  private Color mclrSelectedForeground;
  private Color mclrSelectedBackground;
  private Color mclrUnfocusedSelectedForeground;
  private Color mclrUnfocusedSelectedBackground;
  // font
  private Font mfntNormalFont;
  // icon and alignment
  private volatile int[] miarCurrentAlignments;
  private volatile Icon micoCurrentIcon;

  private Icon micoAbnormalPortIcon;
  // Constructor(s)
  public AlternatePathTableCellRenderer() {
    super();

    // initialize part - color
    ColorManager clrManager = ColorManager.getInstance();
    mclrNormalForeground = clrManager.getDefaultCharacterColor();
    mclrSelectedForeground = clrManager.getSelectedLineForeground();
    mclrSelectedBackground = clrManager.getSelectedLineBackground();
    mclrUnfocusedSelectedForeground = clrManager.getUnfocusedSelectedLineForeground();
    mclrUnfocusedSelectedBackground = clrManager.getUnfocusedSelectedLineBackground();

    // initialize part - font
    FontManager fntManager = FontManager.getInstance();
    mfntNormalFont = fntManager.getNormalFont();

    // initialize part - alignment and icon
    miarCurrentAlignments = new int[9];
    // Indexed by model column, not view column, so alignments follow columns when they are
    // reordered. Only column 1 is left-aligned.
    miarCurrentAlignments[0] = SwingConstants.CENTER;
    miarCurrentAlignments[1] = SwingConstants.LEFT;
    miarCurrentAlignments[2] = SwingConstants.CENTER;
    miarCurrentAlignments[3] = SwingConstants.CENTER;
    miarCurrentAlignments[4] = SwingConstants.CENTER;
    miarCurrentAlignments[5] = SwingConstants.CENTER;
    miarCurrentAlignments[6] = SwingConstants.CENTER;
    miarCurrentAlignments[7] = SwingConstants.CENTER;
    miarCurrentAlignments[8] = SwingConstants.CENTER;

    IconManager iconMgr = IconManager.getInstance();
    // Default icon for column 0, used when the row is not an ExternalLu.
    micoCurrentIcon = iconMgr.getIcon("Port_Long_Stand_OFF.gif");
    micoAbnormalPortIcon = iconMgr.getIcon("Port_Long_Stand_OFF_Abnormal.gif");
  }

  // Method(s)
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                 int row, int column) {

    // A null cell value builds no label, and null is returned.
    JLabel targetLabel = null;
    if (value != null) {
      // for icon check.
      final int modelColumn = table.convertColumnIndexToModel(column);
      // icon
      Icon targetIcon = null;
      // Model index keeps the icon on the same column after the user reorders columns.
      if (modelColumn == 0) {

        targetIcon = micoCurrentIcon;

        // The table's model must be an AlternatePathTableModel, or this cast throws.
        Object rowValue = ((AlternatePathTableModel) table.getModel()).getValueFromRowAt(row);

        if (rowValue instanceof ExternalLu) {
          // Replaces the default icon; if this returns null, the cell falls back to the column
          // alignment below.
          targetIcon = LUOperationUtilities.getPortIconWithPathStatus((ExternalLu) rowValue);
        }
      }

      // parameter relative component
      Font targetFont = mfntNormalFont;
      Color targetForeground = null;
      Color targetBackground = null;
      boolean bOpaque = false;
      // check color and opaque
      if (isSelected) {
        // Both selected branches paint an opaque background; only the colour pair depends on table
        // focus.
        if (table.hasFocus()) {
          targetForeground = mclrSelectedForeground;
          targetBackground = mclrSelectedBackground;
          bOpaque = true;
        } else {
          targetForeground = mclrUnfocusedSelectedForeground;
          targetBackground = mclrUnfocusedSelectedBackground;
          bOpaque = true;
        }
      } else {
        targetForeground = mclrNormalForeground;
        targetBackground = Color.white;
        // White is set, but with opaque false the label paints no background of its own.
        bOpaque = false;
      }
      int ali;
      // first, check icon validity.
      if (targetIcon != null) {
        // icon exists, so set alignment left.
        ali = SwingConstants.LEFT;
      } else {
        // no icon, so use the stored alignment of the column.
        try {
          // Model columns at index 9 or higher print a stack trace and fall back to centre.
          ali = miarCurrentAlignments[modelColumn];
        } catch (ArrayIndexOutOfBoundsException exception) {
          exception.printStackTrace(System.err);
          // default alignment
          ali = SwingConstants.CENTER;
        }
      }
      // String 'name'
      String targetName = value.toString();

      // Create new JLabel instance
      targetLabel = new JLabel(targetName);
      // setting background
      targetLabel.setBackground(targetBackground);
      // setting font
      targetLabel.setFont(targetFont);
      // setting foreground
      targetLabel.setForeground(targetForeground);
      // setting icon
      targetLabel.setIcon(targetIcon);
      // setting background flag
      targetLabel.setOpaque(bOpaque);
      // setting horizontal alignment
      targetLabel.setHorizontalAlignment(ali);
      // setting horizontal text position - text right of the icon
      targetLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
    }

    // A fresh label is returned on every call, so no state carries over between cells.
    return targetLabel;
  }
}
