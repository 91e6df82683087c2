/*
 * Renders each cell of the port table as a label. Column 0 shows the port icon and is
 * left-aligned; the other columns are centered with no icon. The font shows whether the row's port
 * has been changed. The colors depend on selection, and the background is painted only for
 * selected rows.
 */
package lanvivan.client.exdevice.portoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.data.PortInfo;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.icon.IconManager;

public class MainTableCellRenderer extends DefaultTableCellRenderer {
	
	//テーブルFontの生成
	private final Font normalFont;
	private final Font changeFont;
	
	//テーブルColorの生成
	private final Color mclrDefaultCharacterColor;
	private final Color selectedLineBackground;
	private final Color selectedLineForeground;
	private final Color changeDataForeground;
	private final Color changeDataBackground;
	
	private final Border border;
	
	/**
	 * セルレンダラー
	 */
	public MainTableCellRenderer() {
		//テーブルFontの生成
		final FontManager refFont = FontManager.getInstance();
		normalFont = refFont.getNormalFont();
		changeFont = refFont.getChangeFont();
		
		//テーブルColorの生成
		final ColorManager refColor = ColorManager.getInstance();
		mclrDefaultCharacterColor = refColor.getDefaultCharacterColor();
		selectedLineBackground = refColor.getSelectedLineBackground();
		selectedLineForeground = refColor.getSelectedLineForeground();
		changeDataForeground = refColor.getChangeDataForeground();
		changeDataBackground = refColor.getChangeDataBackground();
		
		border = BorderFactory.createEmptyBorder();
	}
	
	
	/**
	 * レンダリング処理
	 */
	public Component getTableCellRendererComponent(final JTable table, final Object value,
			final boolean isSelected, final boolean hasFocus, final int row, final int column) {
		
		// DefaultTableCellRenderer returns itself from this call, so setting the alignment on this
		// also changes the returned label.
		final JLabel label = ((JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column));
		//◇Border
		label.setBorder(border);
		
		//◇Opaque
		boolean opaque = false;
		
		//◇１行の情報を参照
		final TableModel model = table.getModel();
		// The table's model must be a MainTableModel; the row's PortInfo decides the icon, font
		// and colors.
		final PortInfo info = ((MainTableModel)model).getValueRowAt( row );
		
		
		//◇Icon
		IconManager.getInstance();
		
		// ポート名カラム
		if( column == 0 ) {
			// The icon is built from the row's port, so column 0 needs a non-null PortInfo.
			label.setIcon(PortDataUtility.getPortIcon(info));
			this.setHorizontalAlignment(LEFT);
		} else {
			label.setIcon(null);
			this.setHorizontalAlignment(CENTER);
		}
		
		//◇Font Color
		Font font;
		Color color;
		Color bgColor;
		if( info == null ) {
			
			//ポート情報なし
			font = normalFont;
			color = mclrDefaultCharacterColor;
			// With no port info the label is left non-opaque, so the chosen background color is
			// not painted.
			bgColor =  selectedLineForeground;
				
		} else {
			// 状態通知ステータス情報を取得
			final boolean changed = info.isModify();
			// 変更後の場合
			if( changed ){
				font = changeFont;
			}else{
				font = normalFont;
			}
			
			// テーブル選択
			if( isSelected ){
				
				// Selection On
				// fore
				color = selectedLineForeground;
				
				// back
				bgColor = selectedLineBackground;
				// Only selected rows become opaque. Unselected rows get changeDataBackground, but
				// it is not filled because opaque stays false.
				opaque = true;
				
			} else {
				
				// Selection Off
				// fore
				
					if( changed ){
						
						// 状態通知文字色
						color = changeDataForeground;
						
					} else {
					
						//通常時文字色
						color = mclrDefaultCharacterColor;
						
					}
					
				// back
				bgColor = changeDataBackground;
			}
		}
		
		// label	
		label.setFont(font);
		label.setForeground(color);
		label.setBackground(bgColor);
		// Font, colors and opacity are set on every call, because the same label instance is
		// reused for every cell.
		label.setOpaque(opaque);
		
		
		return label;
		
	}

}
