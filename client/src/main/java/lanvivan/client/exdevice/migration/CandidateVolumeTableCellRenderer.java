/*
 * Renders each candidate volume table cell as a new JLabel. It looks up the row's MigrationVolume
 * through CandidateVolumeTableModel. It picks the font and unselected text color by whether the
 * volume is modified, and the selected colors by whether the table has focus. The first model
 * column gets an icon, chosen by the size of the volume's LUSE list, and is left aligned. Other
 * columns take their alignment from a per-model-column array. Colors, fonts and icons are fetched
 * once in the constructor and reused for every cell.
 */
package lanvivan.client.exdevice.migration;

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
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

/**
* 候補ボリュームテーブルのデータセルの表示を制御する為のクラスです。
* <p>
* 候補ボリュームテーブルのGraphicsを起動するたびにgetTableCellRendererComponent()が起動され、
* 表示データに応じたフォーマットを生成して、テーブル表示を制御します。
*/
public class CandidateVolumeTableCellRenderer implements TableCellRenderer
{

private Color mclrNormalForeground;
private Color mclrChangeForeground;
private Color mclrSelectedForeground;
private Color mclrSelectedBackground;
private Color mclrUnfocusedSelectedForeground;
private Color mclrUnfocusedSelectedBackground;
private Font mfntNormalFont;
private Font mfntChangeFont;
/**
 * Horizontal alignment per model column: index 0 centered and 1 right. Column 0 normally has an
 * icon, so its entry applies only when the icon is null.
 */
private volatile int[] miarCurrentAlignments;
private Icon micoNormalLDEV;
private Icon micoLUSELDEV;

/**
* 各種オブジェクト生成と表示に必要な各設定を行います。
*/
public CandidateVolumeTableCellRenderer()
{
	ColorManager clmManager = ColorManager.getInstance();
	this.mclrNormalForeground = clmManager.getDefaultCharacterColor();
	this.mclrChangeForeground = clmManager.getChangeDataForeground();
	this.mclrSelectedForeground = clmManager.getSelectedLineForeground();
	this.mclrSelectedBackground = clmManager.getSelectedLineBackground();
	this.mclrUnfocusedSelectedForeground = clmManager.getUnfocusedSelectedLineForeground();
	this.mclrUnfocusedSelectedBackground = clmManager.getUnfocusedSelectedLineBackground();

	FontManager fntManager = FontManager.getInstance();
	this.mfntNormalFont = fntManager.getNormalFont();
	this.mfntChangeFont = fntManager.getChangeFont();

	this.miarCurrentAlignments = new int[2];

	// モデル列ごとの水平位置

	this.miarCurrentAlignments[0] = SwingConstants.CENTER;
	this.miarCurrentAlignments[1] = SwingConstants.RIGHT;

	IconManager icmManager = IconManager.getInstance();
	micoNormalLDEV = icmManager.getIcon("NormalLDEV.gif");
	micoLUSELDEV = icmManager.getIcon("LUSE_LDEV.gif");
}

/**
* 表示対象データのGraphics表現を適したフォーマットのもとに生成して返します。
* <p>
* JTableのGraphics起動時やデータ書き込み時にこのメソッドを起動します。
* @param jtbTable 候補ボリュームテーブルに対する参照先。
* @param objValue 表示データに対する参照先。ブランクの場合はnullが格納されます。
* @param blnIsSelected 選択状態かどうか。ブランクの場合はfalseが格納されます。
* @param blnHasFocus フォーカス状態かどうか。ブランクの場合はfalseが格納されます。
* @param iRowIndex データの格納されている行インデックス。
* @param iColumnIndex データの格納されている列インデックス。
* @return Graphics表現を生成したGraphicsコンポーネント。
*/
public Component getTableCellRendererComponent(
	JTable jtbTable, Object objValue, boolean blnIsSelected,
	boolean blnHasFocus, int iRowIndex, int iColumnIndex)
{
	JLabel lblResult = null;

	// A null value builds nothing, and the method returns null.
	if( objValue != null )
	{
		// Converting to the model index keeps the icon and alignment tied to the data column after
		// columns are reordered.
		int iModelColumnIndex = jtbTable.convertColumnIndexToModel(iColumnIndex);

		CandidateVolumeTableModel cvtmAdaptableTableModel = (CandidateVolumeTableModel) jtbTable.getModel();
		MigrationVolume mmvVolume = (MigrationVolume) cvtmAdaptableTableModel.getValueFromRowAt(iRowIndex);
		// This one flag drives both the font choice and the unselected text color.
		boolean blnChanged = mmvVolume.isModify();
		
		Icon icon = null;

		if( iModelColumnIndex == 0 )
		{
			Collection ctnLUSEList = mmvVolume.getLuseList();
			// More than one LUSE entry, for example 2, gives the LUSE icon; a null list or a size
			// of 0 or 1 gives the normal icon.
			if( ctnLUSEList != null && ctnLUSEList.size() > 1 )
			{
				icon = micoLUSELDEV;
			}
			else
			{
				icon = micoNormalLDEV;
			}
		}

		Font fntColumnFont = blnChanged ? mfntChangeFont : mfntNormalFont;
		
		boolean blnIsOpaque = false;
		Color clrForegroundColor = null;			// フォントカラー
		Color clrBackgroundColor = null;			// 背景色


		// Selected cells are opaque, with selection colors that differ when the table lacks focus.
		// Unselected cells stay transparent, so the white background set below is not painted.
		if( blnIsSelected )
		{
			if( jtbTable.hasFocus() )
			{
				clrForegroundColor = mclrSelectedForeground;
				clrBackgroundColor = mclrSelectedBackground;
			}
			else
			{
				clrForegroundColor = mclrUnfocusedSelectedForeground;
				clrBackgroundColor = mclrUnfocusedSelectedBackground;
			}
			blnIsOpaque = true;
		}
		else
		{
			clrForegroundColor = blnChanged ? mclrChangeForeground : mclrNormalForeground;
			clrBackgroundColor = Color.white;
			blnIsOpaque = false;
		}

		int iAlignment;

		if( icon != null )
		{
			iAlignment = SwingConstants.LEFT;
		}
		else
		{
			try
			{
				// A model column beyond index 1 falls into the catch, which prints the trace and
				// centers the text.
				iAlignment = miarCurrentAlignments[iModelColumnIndex];
			}
			catch( ArrayIndexOutOfBoundsException e )
			{
				e.printStackTrace(System.err);
				iAlignment = SwingConstants.CENTER;
			}
		}

		String strViewText = objValue.toString();

		lblResult = new JLabel(strViewText);
		lblResult.setForeground(clrForegroundColor);
		lblResult.setBackground(clrBackgroundColor);
		lblResult.setFont(fntColumnFont);
		lblResult.setOpaque(blnIsOpaque);
		lblResult.setIcon(icon);
		lblResult.setHorizontalAlignment(iAlignment);
		// Keeps the text to the right of the icon in the first column.
		lblResult.setHorizontalTextPosition(SwingConstants.RIGHT);
	}

	return lblResult;
}


}
