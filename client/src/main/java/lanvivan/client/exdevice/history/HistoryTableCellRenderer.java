/*
 * A cell renderer for the body of the history table. Non-null cells get 4 pixels of padding on
 * each side and the normal font from FontManager. Colors come from ColorManager according to
 * whether the row is selected, and the horizontal alignment is chosen by column index. Selected
 * cells are opaque with the selection colors; unselected cells are transparent, so their
 * background is not painted.
 */
package lanvivan.client.exdevice.history;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.font.FontManager;

//==============================================
//クラス定義
//==============================================
public class HistoryTableCellRenderer extends DefaultTableCellRenderer
{
	//==================================================
	//メンバデータ定義
	//==================================================
	protected ColorManager			colorManager;			//カラーマネージャ
	/**
	 * Both managers are fetched once per renderer and reused for every cell it paints.
	 */
	protected FontManager			fontManager;			//フォントマネージャ
	
	//==================================================
	//メソッド定義
	//==================================================
	//---------------------------------------
	//コンストラクタ群
	//---------------------------------------
	public HistoryTableCellRenderer()
	{
		//メンバデータの初期化
		colorManager = ColorManager.getInstance();
		fontManager = FontManager.getInstance();
	}
	
	//---------------------------------------
	//getTableCellRendererComponent
	//TableCellRendererのMethod
	//---------------------------------------
	public Component getTableCellRendererComponent(
			JTable table, Object value, boolean isSelected, 
			boolean hasFocus, int row, int column)
	{
		//親クラスのcomponentを取得
		JLabel component = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		//Tableの項目の基本設定
		if(value!=null)
		{	//値が存在したら
			//文字列の左右に4pixelずつ余白
			component.setBorder(BorderFactory.createEmptyBorder(0,4,0,4));
			//通常サイズフォントの適用
			component.setFont(this.fontManager.getNormalFont());
		}
		
		//選択時と非選択時の色差別化
		if(isSelected==true)
		{
			component.setForeground(this.colorManager.getSelectedLineForeground());	//選択時の文字色
			component.setBackground(this.colorManager.getSelectedLineBackground());	//選択時の背景色
			// DefaultTableCellRenderer returns itself for every cell, so opacity set for one cell
			// would carry over to the next; each branch therefore sets it explicitly.
			component.setOpaque(true);          //不透明
		}
		else
		{
			component.setForeground(this.colorManager.getDefaultCharacterColor());	//既定の文字色
			// No background is set here because a transparent label does not paint one.
			component.setOpaque(false);         //透過
		}
		
		//カラムごとの設定
		switch(column)
		{
			//時刻
			case 0	:
		    	//中央寄せ
				component.setHorizontalAlignment(JLabel.CENTER);
				// The switch keys off the column argument, which is the on-screen position. Column
				// 0 is centered, 1 and 2 are left-aligned, 3 is right-aligned and 4 is centered,
				// and this holds only while the columns keep that order.
				break;

			//P-CU/LDEV
			case 1	:
		    	//左寄せ
				component.setHorizontalAlignment(JLabel.LEFT);
				break;

			//S-CU/LDEV
			case 2	:
		    	//左寄せ
				component.setHorizontalAlignment(JLabel.LEFT);
				break;

			//コード
			case 3	:
		    	//右寄せ
				component.setHorizontalAlignment(JLabel.RIGHT);
				// Right alignment lines the numeric codes up by their last digit.
				break;

			//状態
			case 4	:
		    	//中央寄せ
				component.setHorizontalAlignment(JLabel.CENTER);
				// Any column beyond 4 uses LEADING, which is left in a left-to-right orientation
				// and right in a right-to-left one.
				break;

			//それ以外のデフォルト
			default :
		    	//左寄せ
				component.setHorizontalAlignment(JLabel.LEADING);
		}
		
		//Rendererを返す
		return component;
	}
}
