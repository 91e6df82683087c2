/*
 * Table cell renderer for the CV tables that builds on the parent renderer. It always passes
 * hasFocus as false, so focused cells are drawn like any other cell. A null value is replaced by a
 * centred "-" label that copies the colours chosen by the parent renderer, so selection colouring
 * still shows.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDefaultTableCellRenderer;

public class RJCVSOpVTableCellRenderer extends RJHihDefaultTableCellRenderer{
	
	/**
	 * 選択時の行の背景色
	 */
	private Color selBgClr = new Color(0,0,255);
	
	private RJCVSTableModel model;

	/**
	 * コンストラクタ
	 */
	public RJCVSOpVTableCellRenderer() {
		// Without a model, the row colour lookup in getTableCellRendererComponent is skipped.
		this(null);
	}
	
	/**
	 * コンストラクタ
	 * @param model テーブルモデル
	 */
	public RJCVSOpVTableCellRenderer(RJCVSTableModel model) {
		super();
		this.model = model;
	}

	/**
	 * セルの状態,値に応じてレンダリングをおこなう
	 */
	public Component getTableCellRendererComponent(JTable table,
													Object value,
													boolean isSelected,
													boolean hasFocus,
													int row, int col) {
		
		// The parent renderer sets the selection colours, which the null-value label below copies.
		Component renderer =  super.getTableCellRendererComponent(table, value, isSelected, false, row, col);
		
		// nullのときは「-」を表示
		if(value == null){
			// A new opaque label is created for each null cell, so the parent's component is not
			// changed for that cell.
			JLabel l = new JLabel("-",JLabel.CENTER);
			l.setOpaque(true);
			l.setForeground(renderer.getForeground());
			l.setBackground(renderer.getBackground());
			renderer = l;
		}
		
		// 色情報を参照する
		if(model != null){
			model.getValueAt(row,"COLOR");
		}	
		
		return renderer;
	}
}
