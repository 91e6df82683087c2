package lanvivan.client.lunpns;

import javax.swing.table.DefaultTableModel;

/**
 * ホストグループダイアログのオプション表のモデル。先頭列(チェックボックス)だけ編集できる。
 */
public class RJLunTableModel extends DefaultTableModel {

	public RJLunTableModel(String[] name, Object[][] data) {
		super(data, name);
	}

	public boolean isCellEditable(int row, int column) {
		return column == 0;
	}

	public Class getColumnClass(int column) {
		return (getRowCount() > 0 && getValueAt(0, column) != null) ? getValueAt(0, column).getClass() : Object.class;
	}
}
