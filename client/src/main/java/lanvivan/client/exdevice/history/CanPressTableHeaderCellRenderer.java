/*
 * A header cell renderer that draws one remembered column with a lowered bevel and all other
 * columns with a raised bevel. The header calls pressItem and releaseItem as the mouse state
 * changes, then repaints, and each paint reads those fields. The header also calls isPressedItem
 * on release to decide whether a click happened. Cells with a non-null value are centered and use
 * the font set through changeFont, if one was set.
 */
package lanvivan.client.exdevice.history;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

//==============================================
//クラス定義
//==============================================
public class CanPressTableHeaderCellRenderer extends DefaultTableCellRenderer
{
	//==================================================
	//メンバデータ定義
	//==================================================
	protected boolean	isPressed;			//いずれかのカラムが押下されているか
	/**
	 * Compared with the column argument of each render call, so it must be the same view index the
	 * header passes; it is ignored while isPressed is false.
	 */
	protected int		columnIndex;		//押下されているカラム
	/**
	 * Null means the label keeps the font chosen by the superclass.
	 */
	protected Font		font;

	//==================================================
	//メソッド定義
	//==================================================
	//---------------------------------------
	//コンストラクタ群
	//---------------------------------------
	public CanPressTableHeaderCellRenderer()
	{
		//メンバデータの初期化
		isPressed = false;			//すべてのカラムが押下されていない状態
		font = null;
	}

	//---------------------------------------
	//ヘッダのフォントを固有に変更するメソッド
	//---------------------------------------
	public void changeFont(Font font)
	{
		this.font = font;
	}
	
	//---------------------------------------
	//アイテムの押下状態設定
	//---------------------------------------
	public void pressItem(int columnIndex)
	{
		isPressed = true;					//項目が押下されている状態へ
		this.columnIndex = columnIndex;		//この列が押下されている
	}

	//---------------------------------------
	//アイテムの押下状態解除
	//---------------------------------------
	public void releaseItem()
	{
		// Only the flag is cleared; columnIndex keeps its old value, but it is not consulted until
		// the next pressItem call sets it again.
		isPressed = false;
	}

	//---------------------------------------
	//アイテムの押下状態取得
	//---------------------------------------
	public boolean isPressedItem()
	{
		return isPressed;
	}

	//---------------------------------------
	//getTableCellRendererComponent
	//TableCellRendererのMethod
	//---------------------------------------
	@Override
	public Component getTableCellRendererComponent(
			JTable table, Object value, boolean isSelected, 
			boolean hasFocus, int row, int column)
	{
		//親クラスのcomponentを取得
		JLabel component = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		//ヘッダの基本設定
		if(value!=null)
		{	//カラム名が存在したら
			//カラムの文字列ヘッダを中央寄せ
			component.setHorizontalAlignment(SwingConstants.CENTER);

			//指定されたFontの設定
			if(this.font != null)
			{
				component.setFont(this.font);
			}
		}

		//押下状態の表現
		Border border;
		// With column 2 pressed, cell 2 gets the lowered bevel and cells 0, 1, 3 and so on get the
		// raised one.
		if(isPressed==true && column==columnIndex)
		{	//項目が押下されていて、この項目か否か
			Color iColor = component.getBackground();	//元々の背景色
			// This 1-pixel top and left padding sits inside the bevel, so the label text moves
			// down and right by one pixel while the column is pressed.
			Border iOuterBorder = BorderFactory.createEmptyBorder(1, 1, 0, 0);

			border = BorderFactory.createCompoundBorder
			(
					BorderFactory.createBevelBorder(BevelBorder.LOWERED, iColor.brighter(), iColor.darker().darker()),
					iOuterBorder
			);
		}
		else
		{
			Color iColor = component.getBackground();	//元々の背景色
			// Highlight and shadow are recomputed from the current background on every call, so a
			// background change through the header takes effect at the next paint.
			border = BorderFactory.createBevelBorder(BevelBorder.RAISED, iColor.brighter(), iColor.darker().darker());
		}
		component.setBorder(border);
		return component;
	}
}
