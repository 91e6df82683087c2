/*
 * Renders each cell of the pair volume table as a fresh JLabel. The row's MigrationVolume, fetched
 * from PairVolumeTableModel, decides the font and the unselected text color through its modified
 * flag. In model column 0, its LUSE list picks the icon. Colors, fonts and icons are read once
 * from the managers in the constructor, and alignment comes from a per-model-column table unless
 * an icon is shown.
 */
package lanvivan.client.exdevice.migration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Collection;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * PairVolumeTableCellRendererのクラスは<code>PairVolumeTable</code>クラスの
 * Cellのレンダリングを具現するクラスになります。<br>
 *
 * PairVolumeTableCellRendererのデータフィールドはCellのレンダリング状態を
 * 保存します。<p>
 *
 * ＊内部にColor, Font形式のデータフィールドはdeep copyができません、しかし、
 * <code>PairVolumeTableCellRenderer</code>は
 * <code>PairVolumeTable</code>構造部品のクラスだから、
 * CopyしないでUniqueなデータフィールドを管理します。<br>
 * また、データフィールドがクローンとして実行で必要がありません。
 *
 * @see PairSettingOperation
 * @see PairSettingOperationAdapter
 */
public class PairVolumeTableCellRenderer implements TableCellRenderer {
    private Color mclrNormalForeground;
    private Color mclrChangeForeground;
    private Color mclrSelectedForeground;
    private Color mclrSelectedBackground;
    private Color mclrUnfocusedSelectedForeground;
    private Color mclrUnfocusedSelectedBackground;
    private Font mfntNormalFont;
    private Font mfntChangeFont;
    /**
     * Indexed by model column rather than view column, so a column keeps its alignment when the
     * user reorders it.
     */
    private volatile int[] miarCurrentAlignments;

    private Icon micoNormalLDEV;
    private Icon micoLUSELDEV;

    public PairVolumeTableCellRenderer() {
        // TABLEの文字色初期化
        ColorManager mgclManager = ColorManager.getInstance();
        this.mclrNormalForeground = mgclManager.getDefaultCharacterColor();
        this.mclrChangeForeground = mgclManager.getChangeDataForeground();
        this.mclrSelectedForeground = mgclManager.getSelectedLineForeground();
        this.mclrSelectedBackground = mgclManager.getSelectedLineBackground();
        this.mclrUnfocusedSelectedForeground = mgclManager.getUnfocusedSelectedLineForeground();
        this.mclrUnfocusedSelectedBackground = mgclManager.getUnfocusedSelectedLineBackground();

        FontManager mgftManager = FontManager.getInstance();
        this.mfntNormalFont = mgftManager.getNormalFont();
        this.mfntChangeFont = mgftManager.getChangeFont();

        // Column 1 is right aligned; the other columns are centered.
        // Only model columns 0 to 3 have entries.
        this.miarCurrentAlignments = new int[4];
        this.miarCurrentAlignments[0] = JLabel.CENTER;
        this.miarCurrentAlignments[1] = JLabel.RIGHT;
        this.miarCurrentAlignments[2] = JLabel.CENTER;
        this.miarCurrentAlignments[3] = JLabel.CENTER;

        IconManager mgmgrIconManager = IconManager.getInstance();
        this.micoNormalLDEV = mgmgrIconManager.getIcon("NormalLDEV.gif");
        this.micoLUSELDEV = mgmgrIconManager.getIcon("LUSE_LDEV.gif");
    }


    /**
     * Returns null when the cell value is null. Otherwise a new label is built on each call, so no
     * label state carries over between cells.
     */
    public Component getTableCellRendererComponent(JTable jtTable, Object obj, boolean blIsSelected, boolean blHasFocus, int iRow, int iColumn ) {
        JLabel jlblResult = null;

        if (obj != null) {
            int iModelColumn = jtTable.convertColumnIndexToModel(iColumn);
            // The view row index goes straight to the model, and the cast requires the table's
            // model to be a PairVolumeTableModel.
            MigrationVolume migmvVolume = (MigrationVolume) ((PairVolumeTableModel) jtTable.getModel()).getValueFromRowAt(iRow);
            boolean blIsModify = migmvVolume.isModify();

            Icon coIcon = null;

            // Only the first model column carries an icon, and that in turn decides the alignment
            // below.
            if (iModelColumn == 0) {
                Collection colLuseList = migmvVolume.getLuseList();

                // More than one LUSE entry gets the LUSE icon; a null or single-entry list gets
                // the normal icon.
                if (colLuseList != null && colLuseList.size() > 1) {
                    // LUSE volume
                    coIcon = micoLUSELDEV;
                } else {
                    // Normal volume
                    coIcon = micoNormalLDEV;
                }
            }

            Font fnFont;
            // The change font applies to modified rows even when they are selected, while the
            // change color is used only for unselected rows.
            if (blIsModify) {
                fnFont = mfntChangeFont;
            } else {
                fnFont = mfntNormalFont;
            }

            Color clrForeground;
            Color clrBackground;
            boolean blIsOpaque;

            // A selected row uses the focused colors only while the table itself has focus; both
            // selected cases paint their background.
            if (blIsSelected) {
                if (jtTable.hasFocus()) {
                    clrForeground = mclrSelectedForeground;
                    clrBackground = this.mclrSelectedBackground;
                    blIsOpaque = true;
                } else {
                    clrForeground = mclrUnfocusedSelectedForeground;
                    clrBackground = mclrUnfocusedSelectedBackground;
                    blIsOpaque = true;
                }
            } else {
                if (blIsModify) {
                    clrForeground = mclrChangeForeground;
                } else {
                    clrForeground = mclrNormalForeground;
                }
                // The label is left non-opaque, so this white background is not painted and the
                // table's own background shows through.
                clrBackground = Color.white;
                blIsOpaque = false;
            }

            String strText = obj.toString();
            int iAlignment;

            // Cells with an icon are left aligned, so the icon sits at the start with its text to
            // the right.
            if (coIcon != null) {
                iAlignment = JLabel.LEFT;
            } else {
                // Model columns beyond 3 fall back to centered, after printing the stack trace.
                try {
                    iAlignment = this.miarCurrentAlignments[iModelColumn];
                } catch (ArrayIndexOutOfBoundsException ex) {
                    ex.printStackTrace(System.err);
                    iAlignment = JLabel.CENTER;
                }
            }

            jlblResult = new JLabel();

            jlblResult.setText(strText);
            jlblResult.setForeground(clrForeground);
            jlblResult.setBackground(clrBackground);
            jlblResult.setFont(fnFont);
            jlblResult.setOpaque(blIsOpaque);
            jlblResult.setIcon(coIcon);
            jlblResult.setHorizontalAlignment(iAlignment);
            // Text to the right of the icon.
            jlblResult.setHorizontalTextPosition(JLabel.RIGHT);
        }

        return jlblResult;
    }
}
