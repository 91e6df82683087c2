/*
 * Chooses the text colour, background and font of a performance table cell from three flags:
 * selected, bold, and whether the cell is a display target. setColumnFontStyle maps the flags to a
 * colour mode and a font. setLabelColor then turns that mode into foreground and background
 * colours.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * RJPPCTableCellRenderer.
 * パフォーマンス用TableCellRenderer 
 *
 */
public class RJPPCTableCellRenderer extends RJHihTableCellRenderer
        implements RJHihDef
{
    /**
     * 文字フォント、色を設定。
     * @param renderer ラベル
     * @param table    テーブル
     * @param selected 選択時は true
     * @param bold     ボールドフォントなら true
     * @param color    表示対象なら true
     */
    public void setColumnFontStyle(JLabel renderer, JTable table, boolean selected, boolean bold, boolean color)
    {
        // パフォーマンス用独自の色とフォントに変更
        if (color) 
        {
            // 表示対象の色とフォントに変更
            if (!selected && !bold)
            {
                // 通常フォント
                setLabelColor(renderer, table, 0);
                // In every branch, bold cells get boldItalicFont and other cells the inherited
                // normalFont.
                renderer.setFont(normalFont);
            } 
            else if (!selected && bold)
            {
                // 太字系斜体
                setLabelColor(renderer, table, 2);
                renderer.setFont(RJHihDefP.boldItalicFont);
            }
            else if (selected && !bold)
            {
                // 反転色
                setLabelColor(renderer, table, 1);
                renderer.setFont(normalFont);
            }
            else if (selected && bold)
            {
                // 反転色に太字系斜体 
                setLabelColor(renderer, table, 1);
                renderer.setFont(RJHihDefP.boldItalicFont);
            }
        }
        else
        {
            // 表示対象でない場合は、背景を灰色に
            if (bold)
            {
                // 太字の場合
                setLabelColor(renderer, table, 3);
                // For cells that are not display targets, the selected flag is ignored, so they
                // keep the light grey background even when selected.
                renderer.setFont(RJHihDefP.boldItalicFont);
            }
            else
            {
                // 太字でない、通常文字の場合
                setLabelColor(renderer, table, 4);
                renderer.setFont(normalFont);
            }
        }
    }

    /**
     * RJHihTableCellRenderer用のラベル色を設定
     * @param label       ラベル
     * @param table       テーブル
     * @param colorMode   着色モード
     */
    public void setLabelColor(JLabel label, JTable table, int colorMode)
    {
        // Mode 0 uses the table's colours, 1 its selection colours, 2 blue on the table
        // background, 3 blue on light grey and 4 grey on light grey. Any other value leaves the
        // label's colours unchanged.
        switch (colorMode)
        {
            case 0:
                 label.setForeground(table.getForeground());
                 label.setBackground(table.getBackground());
                 break;
            case 1:
                 label.setForeground(table.getSelectionForeground());
                 label.setBackground(table.getSelectionBackground());
                 break;
            case 2:
                 label.setForeground(Color.blue);
                 label.setBackground(table.getBackground());
                 break;
            case 3:
                 label.setForeground(Color.blue);
                 label.setBackground(Color.lightGray);
                 break;
            case 4:
                 label.setForeground(Color.gray);
                 label.setBackground(Color.lightGray);
                 break;
        }
    }
}
