/*
 * Shows error rows in a JTable inside a scroll pane whose viewport is white, with column
 * reordering disabled so the number, code and message order stays fixed. createTable swaps in a
 * filled model, and reset installs an empty RJSPDTableModel, which reads the TBLHEAD guidance
 * again.
 */
package lanvivan.client.spread;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import lanvivan.client.com.RJComFont;

/**
 * 表計算画面のエラー一覧の表を載せるパネル。
 */
public class RJSPDTablePanel extends JPanel {

	JTable m_Table = new JTable();

	JScrollPane m_ScrollPane = new JScrollPane(m_Table);

	public RJSPDTablePanel() {
		setLayout(new BorderLayout());
		m_Table.setFont(RJComFont.itemFont);
		m_Table.getTableHeader().setReorderingAllowed(false);
		m_ScrollPane.getViewport().setBackground(Color.white);
		add(m_ScrollPane, BorderLayout.CENTER);
	}

	/** 表モデルを表に設定する */
	public void createTable(RJSPDTableModel model) {
		m_Table.setModel(model);
	}

	/** 表を空にする */
	public void reset() {
		m_Table.setModel(new RJSPDTableModel());
	}
}
