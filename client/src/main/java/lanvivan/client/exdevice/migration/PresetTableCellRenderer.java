/*
 * Renders each table cell as a freshly built JLabel carrying the cell text, colors and a font read
 * once from ColorManager and FontManager in the constructor, plus an LDEV icon in the first model
 * column. The table's model must be a PresetTableModel, since the row's MigrationVolume is fetched
 * from it to pick the icon. Selection and table focus choose between three color pairs, and
 * horizontal alignment comes from a per-column table unless an icon forces left alignment.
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
 * このクラスは{@link MigrationScreen MigrationScreen}のテーブル内の
 * データを表示するセルレンダラです。
 * 
 */

public class PresetTableCellRenderer implements TableCellRenderer {
  
  /**
   * テーブルセルの通常時文字色です。
   */
  private Color mclrNormalForeground;
  
  /**
   * テーブルセル選択時の文字色です。
   */
  private Color mclrSelectedForeground;
  
  /**
   * テーブルセル選択時の背景色です。
   */
  private Color mclrSelectedBackground;

  /**
   * テーブルがフォーカスを持っていなくてテーブルセルが選択されている場合の文字色です。
   */
  private Color mclrUnfocusedSelectedForeground;

  /**
   * テーブルがフォーカスを持っていなくてテーブルセルが選択されている場合の背景色です。
   */
  private Color mclrUnfocusedSelectedBackground;
  
  /**
   * テーブルセルの通常の文字フォントです。
   */
  private Font mfntNormalFont;
  
  /**
   * 各カラムの内容を左右どこで表示するかのキャッシュです。
   */
  private volatile int[] miarCurrentAlignments;

  /**
   * LDEV表示のアイコンです。
   */
  private Icon micoNormalLDEV;
  private Icon micoLUSELDEV;
  
  /**
   * このクラスのコンストラクタです。<br>
   */
  public PresetTableCellRenderer() {
    super();
    ColorManager cmanager = ColorManager.getInstance();
    mclrNormalForeground = cmanager.getDefaultCharacterColor();
    mclrSelectedForeground = cmanager.getSelectedLineForeground();
    mclrSelectedBackground = cmanager.getSelectedLineBackground();
    mclrUnfocusedSelectedForeground = cmanager.getUnfocusedSelectedLineForeground();
    mclrUnfocusedSelectedBackground = cmanager.getUnfocusedSelectedLineBackground();
    mfntNormalFont = FontManager.getInstance().getNormalFont();
    // Alignments are indexed by model column: five entries, with only column 3 right-aligned.
    miarCurrentAlignments = new int[5];
    miarCurrentAlignments[0] =
      JLabel.CENTER;
    miarCurrentAlignments[1] =
      JLabel.CENTER;
    miarCurrentAlignments[2] =
      JLabel.CENTER;
    miarCurrentAlignments[3] =
      JLabel.RIGHT;
    miarCurrentAlignments[4] =
      JLabel.CENTER;
    IconManager im = IconManager.getInstance();
    micoNormalLDEV = im.getIcon("NormalLDEV.gif");
    micoLUSELDEV = im.getIcon("LUSE_LDEV.gif");
  }

  /**
   * テーブルセルレンダラーとしての処理を行います。
   *
   * @param table テーブル
   * @param value テーブルの各セルの座標に対応する値
   * @param isSelected 選択状態
   * @param hasFocus フォーカス状態
   * @param row 行インデックス
   * @param column カラムインデックス
   * @return レンダラーとして描画するコンポーネント
   */
  public java.awt.Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
    JLabel component = null;
    // A null cell value yields a null component.
    if (value != null) {
      // The view column is mapped to the model column so icon choice and alignment follow the data
      // even after columns are reordered or hidden.
      column = table.convertColumnIndexToModel(column);
      MigrationVolume volume = (MigrationVolume)((PresetTableModel) table.getModel()).getValueFromRowAt(row);
      Icon icon = null;
      if (column == 0) {
        Collection luseList = volume.getLuseList();
        // A LUSE list with more than one member shows the LUSE icon; a null, empty or single-entry
        // list shows the normal LDEV icon.
        if (luseList != null && luseList.size() > 1) {
          icon = micoLUSELDEV;
        }
        else {
          icon = micoNormalLDEV;
        }
      }
      Font font = mfntNormalFont;
      Color foreground = null;
      Color background = null;
      boolean opaque = true;
      // Selected cells are opaque with selection colors whose shade depends on whether the table
      // holds focus; unselected cells are non-opaque, so their white background is not painted and
      // the table shows through.
      if (isSelected) {
        if (table.hasFocus()) {
          foreground = mclrSelectedForeground;
          background = mclrSelectedBackground;
          opaque = true;
        }
        else {
          foreground = mclrUnfocusedSelectedForeground;
          background = mclrUnfocusedSelectedBackground;
          opaque = true;
        }
      }
      else {
        foreground = mclrNormalForeground;
        background = Color.white;
        opaque = false;
      }
      int alignment;
      // The icon cell in column 0 is left-aligned, and setHorizontalTextPosition places its text
      // to the icon's right.
      if (icon != null) {
        alignment = JLabel.LEFT;
      }
      else {
        try {
          alignment = miarCurrentAlignments[column];
        }
        catch (ArrayIndexOutOfBoundsException e) {
          e.printStackTrace(System.err);
          alignment = JLabel.CENTER;
        }
      }
      
      String stringValue = value.toString();
      component = new JLabel(stringValue);
      component.setBackground(background);
      component.setFont(font);
      component.setForeground(foreground);
      component.setIcon(icon);
      component.setHorizontalAlignment(alignment);
      component.setHorizontalTextPosition(JLabel.RIGHT);
      component.setOpaque(opaque);
    }
    return component;
  }
}
