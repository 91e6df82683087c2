/*
 * A modal dialog that shares out a fixed pool of extend cache among CLPR rows. The pool is the sum
 * of the extend sizes passed in and is fixed at construction. Selecting a row loads its extend
 * into a spinner bounded by the pool, and Set writes the spinner value into that CLPR object and
 * redraws the table. OK is enabled only while the assigned total equals the pool; OK, Cancel and
 * the close box all dispose the dialog and tell the parent whether it was OK.
 */
package lanvivan.client.ondemand.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableModel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComUty;
import lanvivan.client.ondemand.RJOnDemandPanel;
import lanvivan.client.ondemand.RJOnDmdGuidance;

/**
 * Caching詳細設定ダイアログ。拡張キャッシュ(Cache Pool)を CLPR ごとに振り分ける。
 * 振り分けの合計がプールと一致した時だけ OK できる。閉じると親パネルの dialogClose に
 * OK か否かを渡し、親がリストを確定するか元に戻す。
 */
public class RJOnDmdCacheDtlDialog extends JDialog {

	private RJOnDemandPanel m_Parent;
	private RJOnDmdGuidance m_Guid;
	/**
	 * Set edits these CLPR objects in place, so the caller's list already holds the changes when
	 * dialogClose runs, whether or not OK was pressed.
	 */
	private ArrayList m_ClprData;
	/** 拡張キャッシュの合計(GB) */
	private int m_nPool = 0;

	private DefaultTableModel m_Model;
	private JTable m_Table;
	private JSpinner m_ExtendSpinner = new JSpinner();
	private JButton m_SetBtn = new JButton();
	private JButton m_OkBtn = new JButton();
	private JLabel m_PoolLabel = new JLabel();

	public RJOnDmdCacheDtlDialog(RJOnDemandPanel parent, String title, ArrayList clprData, RJOnDmdGuidance guid) {
		super(RJComUty.getTopFrame(parent), title, true);
		m_Parent = parent;
		m_Guid = guid;
		m_ClprData = clprData;
		for (int i = 0; i < clprData.size(); i++) {
			// Two CLPRs with 4 and 8 GB give a 12 GB pool, which stays fixed while the dialog is
			// open.
			m_nPool += ((RJOnDmdCLPRData) clprData.get(i)).m_nExtend;
		}
		jbInit();
		// The dialog is modal, so this call blocks until close disposes it.
		setVisible(true);
	}

	private void jbInit() {
		JPanel base = new JPanel(new BorderLayout(4, 4));
		base.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		base.setBackground(RJOnDmdGuidance.ONDMDDLGBGCLR.getColor());

		JPanel top = new JPanel(new BorderLayout(4, 4));
		top.setOpaque(false);
		JLabel dtlTitle = new JLabel(RJOnDmdGuidance.CACHEDTLTITLE.getGuidance());
		dtlTitle.setFont(RJComFont.labelFont);
		dtlTitle.setForeground(RJOnDmdGuidance.CACHEDTLTITLE.getColor());
		dtlTitle.setBorder(BorderFactory.createMatteBorder(0, 6, 0, 0, RJOnDmdGuidance.DLGTITLEMARK.getColor()));
		top.add(dtlTitle, BorderLayout.NORTH);
		m_PoolLabel.setFont(RJComFont.labelFont);
		top.add(m_PoolLabel, BorderLayout.CENTER);
		JLabel listTitle = new JLabel(RJOnDmdGuidance.CLPRLISTTITLE.getGuidance());
		listTitle.setFont(RJComFont.labelFont);
		top.add(listTitle, BorderLayout.SOUTH);
		base.add(top, BorderLayout.NORTH);

		m_Model = new DefaultTableModel(new Object[] { RJOnDmdGuidance.CLPRLISTCOL0.getGuidance(),
				RJOnDmdGuidance.CLPRLISTCOL1.getGuidance(), RJOnDmdGuidance.CLPRLISTCOL2.getGuidance(),
				RJOnDmdGuidance.CLPRLISTCOL3.getGuidance(), RJOnDmdGuidance.CLPRLISTCOL4.getGuidance() }, 0) {
			// No cell can be edited; values change only through the spinner and the Set button.
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		m_Table = new JTable(m_Model);
		m_Table.setFont(RJComFont.itemFont);
		m_Table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_Table.getTableHeader().setReorderingAllowed(false);
		// Each selection change, including the clear and restore inside dspData, updates the
		// spinner and the Set button.
		m_Table.getSelectionModel().addListSelectionListener(e -> selectRow());
		JScrollPane scroll = new JScrollPane(m_Table);
		scroll.setPreferredSize(new Dimension(480, 160));
		base.add(scroll, BorderLayout.CENTER);

		JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bottom.setOpaque(false);
		bottom.add(new JLabel(RJOnDmdGuidance.EXTCACHETITLE.getGuidance()));
		// A single row can take at most the whole pool; the sum across rows is checked only by the
		// OK button state.
		m_ExtendSpinner.setModel(new SpinnerNumberModel(0, 0, m_nPool, 1));
		m_ExtendSpinner.setEnabled(false);
		bottom.add(m_ExtendSpinner);
		m_SetBtn.setText(RJOnDmdGuidance.SETBTN.getGuidance());
		m_SetBtn.setToolTipText(RJOnDmdGuidance.SETBTNTIP.getGuidance());
		m_SetBtn.setEnabled(false);
		m_SetBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setExtend();
			}
		});
		bottom.add(m_SetBtn);
		m_OkBtn.setText(m_Guid.MSGOKBTN.getGuidance());
		m_OkBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close(true);
			}
		});
		bottom.add(m_OkBtn);
		JButton cancelBtn = new JButton(m_Guid.MSGCANCELBTN.getGuidance());
		cancelBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close(false);
			}
		});
		bottom.add(cancelBtn);
		base.add(bottom, BorderLayout.SOUTH);

		// Routes the close box through close(false), so the parent is told just as it is for
		// Cancel.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close(false);
			}
		});
		getContentPane().add(base);
		// Rows and the pool label are filled before pack, so the preferred size takes them into
		// account.
		dspData();
		pack();
		setLocationRelativeTo(m_Parent);
	}

	/** 一覧とプールの表示を作り直す */
	private void dspData() {
		String gb = " " + m_Guid.CAPGB.getGuidance();
		// Kept before the rows are rebuilt, because clearing the model drops the selection.
		int selected = m_Table.getSelectedRow();
		m_Model.setRowCount(0);
		int assigned = 0;
		for (int i = 0; i < m_ClprData.size(); i++) {
			RJOnDmdCLPRData data = (RJOnDmdCLPRData) m_ClprData.get(i);
			// Capacity is in MB and shown in GB with integer division: 3,000 MB shows as 2 GB, and
			// the total column rounds down the same way.
			int current = data.m_nCapacity / 1024;
			assigned += data.m_nExtend;
			m_Model.addRow(new Object[] { data.m_nID + ":" + data.m_strName, current + gb, data.m_nExtend + gb,
					(current + data.m_nExtend) + gb, data.m_nSLPR + ":" + data.m_strSLPRName });
		}
		if (selected >= 0 && selected < m_Model.getRowCount()) {
			m_Table.setRowSelectionInterval(selected, selected);
		}
		m_PoolLabel.setText(RJOnDmdGuidance.CACHEPOOLTITLE.getGuidance() + " : " + assigned + " / " + m_nPool + gb);
		// With a 12 GB pool, rows set to 4 and 6 show 10 / 12 and OK is off; changing the 6 to 8
		// shows 12 / 12 and turns OK on.
		m_OkBtn.setEnabled(assigned == m_nPool);
	}

	private void selectRow() {
		int row = m_Table.getSelectedRow();
		m_ExtendSpinner.setEnabled(row >= 0);
		m_SetBtn.setEnabled(row >= 0);
		if (row >= 0) {
			// The spinner starts at the row's current extend, so pressing Set without a change
			// leaves the row as it was.
			m_ExtendSpinner.setValue(Integer.valueOf(((RJOnDmdCLPRData) m_ClprData.get(row)).m_nExtend));
		}
	}

	/** 選択中の CLPR に拡張サイズを設定する */
	private void setExtend() {
		int row = m_Table.getSelectedRow();
		// Covers a Set press with no row selected.
		if (row < 0) {
			return;
		}
		((RJOnDmdCLPRData) m_ClprData.get(row)).setExtendSize(((Integer) m_ExtendSpinner.getValue()).intValue());
		// Redrawing recomputes the assigned total and the OK button state.
		dspData();
	}

	private void close(boolean ok) {
		// The window is disposed before the parent acts on the result.
		dispose();
		m_Parent.dialogClose(ok);
	}
}
