/*
 * Renders each detail table cell as a new JLabel. The MigrationVolume for the row is read from
 * DetailTableModel, and its modify flag selects the font and the unselected foreground. Model
 * column 0 also gets an LDEV icon: the LUSE icon when the volume's LUSE list has more than one
 * element, otherwise the normal icon. When a row is selected, the colors depend on whether the
 * table has focus. Alignment comes from an array indexed by model column, except that cells with
 * an icon are left-aligned.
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
 * 組織情報ツリーパネル表テーブルセルレンダラ
 * 組織情報ツリーパネルの表のテーブルセルレンダラクラス
 * 
 *
 */
public class DetailTableCellRenderer
	implements TableCellRenderer
{
	/** 通常時前景色 */
	private Color mclrNormalForeground;
	/** 変更時前景色 */
	private Color mclrChangeForeground;
	/** 選択時前景色 */
	private Color mclrSelectedForeground;
	/** 選択時背景色 */
	private Color mclrSelectedBackground;
	/** 非フォーカス時選択行前景色 */
	private Color mclrUnfocusedSelectedForeground;
	/** 非フォーカス時選択行背景色 */
	private Color mclrUnfocusedSelectedBackground;

	/** 通常時の書体 */
	private Font mfntNormalFont;
	/** 変更時の書体 */
	private Font mfntChangeFont;

	/** カレントアライメント配列 */
	private volatile int[] miarCurrentAlignments;

	/**正常LDEVアイコン */
	private Icon micoNormalLDEV;
	/**LUSE LDEVアイコン */
	private Icon micoLUSELDEV;
	
	
	
	
	/**
	 * コンストラクタ
	 *
	 */
	public DetailTableCellRenderer()
	{
		//色設定
		ColorManager colorManager = ColorManager.getInstance();
		mclrNormalForeground = colorManager.getDefaultCharacterColor();
		mclrChangeForeground = colorManager.getChangeDataForeground();
		mclrSelectedForeground = colorManager.getSelectedLineForeground();
		mclrSelectedBackground = colorManager.getSelectedLineBackground();
		mclrUnfocusedSelectedForeground = colorManager.getUnfocusedSelectedLineForeground();
		mclrUnfocusedSelectedBackground = colorManager.getUnfocusedSelectedLineBackground();
		
		//フォント設定
		FontManager fontManager = FontManager.getInstance();
		mfntNormalFont = fontManager.getNormalFont();
		mfntChangeFont = fontManager.getChangeFont();
		
		//アライメント設定（モデルの列順）
		miarCurrentAlignments = new int[7];
		// Index 0 to 6 follows the model's column order; a model column beyond 6 has no entry and
		// is handled by the fallback below.
		miarCurrentAlignments[0] = ColumnAlignmentConstants.PRIMARY_VOLUME;
		miarCurrentAlignments[1] = ColumnAlignmentConstants.SECONDARY_VOLUME;
		miarCurrentAlignments[2] = ColumnAlignmentConstants.EMULATION_TYPE;
		miarCurrentAlignments[3] = ColumnAlignmentConstants.CAPACITY;
		miarCurrentAlignments[4] = ColumnAlignmentConstants.STATUS;
		miarCurrentAlignments[5] = ColumnAlignmentConstants.PROGRESS;
		miarCurrentAlignments[6] = ColumnAlignmentConstants.COPYPACE;

		//アイコン設定
		IconManager iconMgr = IconManager.getInstance();
		// The icons are loaded once and shared by every rendered cell.
		micoNormalLDEV = iconMgr.getIcon("NormalLDEV.gif");
		micoLUSELDEV = iconMgr.getIcon("LUSE_LDEV.gif");
	}

	
	
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column)
	{
		JLabel label = null; //レンダラ部品

		//nullなセルは内容物を表示しない
		if (value == null){
			// A null cell value makes the method return null, since no label has been created yet.
			return label;
		}
		
		//ビュー上の列番号をモデルの列番号に変換する
		int iColumnIndex = table.convertColumnIndexToModel(column);
		
		//変動データに関する色・アイコンを確定
		Color  clrForeground;
		Color  clrBackground;
		Font   fnt;
		boolean   bOpaque;
		Icon  icon = null;
		
	
		// The cast requires the table's model to be DetailTableModel; the row index is passed to
		// it unchanged.
		DetailTableModel dtm = (DetailTableModel)table.getModel();
		//行のデータを取得する
		MigrationVolume migrationVolume = (MigrationVolume)dtm.getValueFromRowAt(row);
		//このオブジェクトが変更されているか
		boolean  bModify = migrationVolume.isModify();
		
		
		//先頭列（ボリューム列）用アイコンの確定
		if(iColumnIndex == 0){

			
			// Icon choice: a LUSE list of size 2 or more gives the LUSE icon, and a null list or
			// one of size 0 or 1 gives the normal icon.
			Collection lusedVolumeList =migrationVolume.getLuseList();

			//LUSEリストの要素数が2以上ならLUSEアイコン、それ以外は通常アイコン
			if(lusedVolumeList!=null && lusedVolumeList.size() >1){
				//アイコンをLUSEタイプに
				icon = micoLUSELDEV;
			} else {
				//アイコンを通常表示（LDEV既定）
				icon = micoNormalLDEV;
			}

		}
		
		// The changed font applies to modified rows even when they are selected, but the changed
		// foreground is used only for unselected rows.
		if (bModify){
			fnt = mfntChangeFont;
		} else{
			fnt = mfntNormalFont;
		}
		
		// This checks focus on the whole table, not the cell's hasFocus flag, so every selected
		// row switches colors together when the table loses focus.
		if (isSelected) {
			//選択時
			if (table.hasFocus()) {
				//背景と文字色を決定
				//テーブルのフォーカス有無より背景色を変更
				clrForeground = mclrSelectedForeground;
				clrBackground = mclrSelectedBackground;
	
				bOpaque = true;
			} else{
				//非フォーカス時の選択色
				clrForeground = mclrUnfocusedSelectedForeground;
				clrBackground = mclrUnfocusedSelectedBackground;
				//選択状態なので不透過にする
				bOpaque = true;
			}
		} else{
			//クリアー状態の（あるいは未着色の）背景色と
			//文字色を決定
			if (bModify){
				clrForeground = mclrChangeForeground;
			} else{
				clrForeground = mclrNormalForeground;
			}
			clrBackground = Color.white;

			// Unselected cells are transparent, so the white background is not painted and the
			// table's own background shows through.
			bOpaque = false;
		}
		
		//アライメント設定を確定（アイコン付きは左寄せ）
		int iAlignment;
		// Cells with an icon are left-aligned so that the icon leads the cell, with the text
		// placed to its right.
		if(icon!=null){
			iAlignment = SwingConstants.LEFT;
		} else {
			try{
				iAlignment = miarCurrentAlignments[iColumnIndex];
			}catch (ArrayIndexOutOfBoundsException e){
				e.printStackTrace(System.err);
				// A column index outside the array prints a stack trace and falls back to centered
				// text instead of failing the paint.
				iAlignment = SwingConstants.CENTER;
			}
		}
		
		String strValue = value.toString();
		label = new JLabel(strValue);
		label.setBackground(clrBackground);
		label.setFont(fnt);
		label.setForeground(clrForeground);
		label.setIcon(icon);
		
		label.setHorizontalAlignment(iAlignment);
		label.setHorizontalTextPosition(SwingConstants.RIGHT);
		label.setOpaque(bOpaque); //選択時はフラグを変える

		return label;
	}
}
