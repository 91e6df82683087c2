/*
 * Renders path-table cells as new JLabels whose font, colors, icon and alignment depend on the
 * row's Ldev and on the cell's selection state. The constructor fetches the colors, fonts,
 * per-column alignments and four icons once from the color, font and icon managers. Each paint
 * then reads the row's Ldev through PathTableModel.getValueFromRowAt, so the table's model must be
 * a PathTableModel whose row objects are Ldev. Only the CULDEV column gets an icon, chosen by
 * whether the LDEV is a LUSE and whether its original status is abnormal.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Collection;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * 選択されたLDEVに関するパスの情報を表示するテーブルのセルレンダラークラスです。
 */
public class PathTableCellRenderer implements TableCellRenderer {

    //------コンポーネントに必要な変数-----

    //----配色
    /**
     * 未選択行の通常時の文字色
     */
    private Color mclrNormalForeground;

    /**
     * 未選択行の変更時の文字色
     */
    private Color mclrChangeForeground;

    /**
     * 選択時の文字色
     */
    private Color mclrSelectedForeground;

    /**
     * 選択時の背景色
     */
    private Color mclrSelectedBackground;

    /**
     * フォーカスを外した時の文字色
     */
    private Color mclrUnfocusedSelectedForeground;

    /**
     * フォーカスを外した時の背景色
     */
    private Color mclrUnfocusedSelectedBackground;

    //----フォント
    /**
     * 通常のフォント
     */
    private Font mfntNormalFont;

    /**
     * 変更時のフォント
     */
    private Font mfntChangeFont;

    /**
     * Horizontal text alignment for each model column, indexed by the PathTableModel column
     * constants. It is sized MAX_COLUMNCOUNT (5), so every defined column has an entry.
     */
    private volatile int[] miarCurrentAlignments;

    //---- イコン関係
    /**
     * 通常 LDEV用のイコン
     */
    private Icon micoNormalLDEV;

    /**
     * LUSE 用のイコン
     */
    private Icon micoLUSELDEV;

    /**
     * Abnormal 通常 LDEV 用のイコン
     */
    private Icon micoAbnormalLDEVIcon;

    /**
     * Abnormal LUSE 用のイコン
     */
    private Icon micoAbnormalLUSEIcon;

    /**
     * パステーブルのセルレンダラーを構築します。
     */
    public PathTableCellRenderer() {

        // Colors are cached once here, and painting reads only these fields.
        ColorManager cm = ColorManager.getInstance();
        mclrNormalForeground                 = cm.getDefaultCharacterColor(); //未選択行の通常時の文字色
        mclrChangeForeground                 = cm.getChangeDataForeground(); //未選択行の変更時の文字色
        mclrSelectedForeground               = cm.getSelectedLineForeground(); //選択時の文字色
        mclrSelectedBackground               = cm.getSelectedLineBackground(); //選択時の背景色
        mclrUnfocusedSelectedForeground      = cm.getUnfocusedSelectedLineForeground(); //フォーカス外れた時の文字色
        mclrUnfocusedSelectedBackground      = cm.getUnfocusedSelectedLineBackground(); //フォーカス外れた時の背景色

        FontManager fm = FontManager.getInstance();
        mfntNormalFont                       = fm.getNormalFont();
        mfntChangeFont                       = fm.getChangeFont();

        // CAPACITY is the only right-aligned column; the other four are centered unless an icon
        // overrides the setting.
        miarCurrentAlignments = new int[PathTableModel.MAX_COLUMNCOUNT];
        //各カラムのテキストの表示位置の初期設定
        miarCurrentAlignments[PathTableModel.COLUMN_CULDEV] = SwingConstants.CENTER;
        miarCurrentAlignments[PathTableModel.COLUMN_PATHS] = SwingConstants.CENTER;
        miarCurrentAlignments[PathTableModel.COLUMN_EMULATIONTYPE] = SwingConstants.CENTER;
        miarCurrentAlignments[PathTableModel.COLUMN_CAPACITY] = SwingConstants.RIGHT;
        miarCurrentAlignments[PathTableModel.COLUMN_STATUS] = SwingConstants.CENTER;

        IconManager im = IconManager.getInstance();
        //---- イコン関係
        micoNormalLDEV                        = im.getIcon("NormalLDEV.gif"); //通常 LDEV 用イコンを取得
        micoLUSELDEV                          = im.getIcon("LUSE_LDEV.gif"); //LUSE 用イコン
        micoAbnormalLDEVIcon         = im.getIcon("NormalLDEV_Abnormal.gif"); //Abnormal 通常 LDEV 用イコンを取得
        micoAbnormalLUSEIcon              = im.getIcon("LUSE_LDEV_Abnormal.gif"); //Abnormal LUSE 用イコン
    }

    /**
    * 指定のコンポーネントを返します。
    *
    *  @param table the <code>JTable</code>
    *  @param value the value to assign to the cell at <code>[row, column]</code>
    *  @param isSelected true if cell is selected
    *  @param hasFocus セルがフォーカスを持つかどうか（未使用）
    *  @param row the row of the cell to render
    *  @param column the column of the cell to render
    *  @return the default table cell renderer
    */
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {

        JLabel label = null;
        if (value != null) {
            // The alignment and icon rules use the model column, so they still apply after the
            // user drags columns into a different view order.
            int modelColumnIndexInt = table.convertColumnIndexToModel(column);

            // 変更済みか
            boolean isModified = ((Ldev)((PathTableModel)table.getModel()).getValueFromRowAt(row)).isModify();
            Icon icon = null;

            // カラムが CULDEV の時のみイコンを設定する
            if (modelColumnIndexInt == PathTableModel.COLUMN_CULDEV) {
                // The view row is passed straight to the model as its row index. This holds while
                // rows are reordered only by PathTableModel's own sort.
                Ldev row2Ldev = (Ldev)((PathTableModel)table.getModel()).getValueFromRowAt(row);
                Collection luseList         = row2Ldev.getLuseList();
                int internalStatusInt = row2Ldev.getOrgStatus();
                boolean isLUSE = false; // LUSE 
	        
                // A LUSE needs more than one LDEV in its list. A null list or a single entry
                // counts as an ordinary LDEV, while three entries, for example, select a LUSE
                // icon.
                if(luseList != null && luseList.size() > 1){
                    isLUSE = true;
                }
                // Abnormality is judged from the original status, not the edited one.
                boolean isAbnormal = LUOperationUtilities.isAbnormalDeviceStatus(internalStatusInt);

                if(isLUSE){
                    if(isAbnormal){
                        //LUSE かつ Abnormalならば異常を表すアイコンを表示する
                        icon = micoAbnormalLUSEIcon;
                    } else {
                        icon = micoLUSELDEV;
                    }
                } else {
                    if(isAbnormal){
                        //通常LDEV かつ Abnormalならば異常を表すアイコンを表示する
                        icon = micoAbnormalLDEVIcon;
                    } else {
                        icon = micoNormalLDEV;
                    }
                }
            }

            //フォントとカラーの設定
            Font font = null;
            Color foreColor, backColor;
            boolean opaque = false;

            // Modified rows use the change font even when selected; only their foreground color
            // depends on selection.
            if (isModified) {
                //変更フォント
                font = mfntChangeFont;
            } else {
                //通常フォント
                font = mfntNormalFont;
            }

            if (isSelected) {
                // Focus on the whole table decides the selection colors here; the cell-level
                // hasFocus parameter is not consulted.
                if (table.hasFocus()) {
                    //フォーカスあり
                    foreColor = mclrSelectedForeground;
                    backColor = mclrSelectedBackground;
                    opaque  = true;
                } else {
                   //フォーカスなし
                    foreColor = mclrUnfocusedSelectedForeground;
                   backColor = mclrUnfocusedSelectedBackground;
                   opaque = true;
                }
            } else {
                //未選択時の色
                if (isModified){
                    //フォントの色
                    foreColor = mclrChangeForeground;
                } else {
                    //通常色
                    foreColor = mclrNormalForeground;
                }
                //背景
                backColor = Color.white;
                // Unselected cells stay transparent, so the white background set just above is
                // left unpainted.
                opaque = false;
            }

            //各セルの文字列の横方向の表示位置
            int alignment;
            // An icon appears only in the CULDEV column, and there it forces left alignment over
            // the column's centered default.
            if(icon != null){
                // イコンが設定されている場合は左寄せ
                alignment = SwingConstants.LEFT;
            } else {
                //カラムごとの表示位置
                try {
                    // A model index outside the array, for example 5 or more, prints a stack trace
                    // and falls back to centering.
                    alignment = miarCurrentAlignments[modelColumnIndexInt];
                } catch (ArrayIndexOutOfBoundsException ex) {
                    ex.printStackTrace(System.err);
                    //中央寄せ
                    alignment = SwingConstants.CENTER;
                }
            }

            //セルに表示する文字列
            String str = value.toString();
            label = new JLabel(str);

            //各プロパティの設定
            label.setFont(font);
            label.setForeground(foreColor);
            label.setBackground(backColor);
            label.setOpaque(opaque);
            label.setIcon(icon);
            label.setHorizontalAlignment(alignment);
            // The text sits to the right of the icon, so the icon leads the CULDEV cell.
            label.setHorizontalTextPosition(SwingConstants.RIGHT);
        }
		// A null value returns null instead of a label.
		return label;
    }
}
