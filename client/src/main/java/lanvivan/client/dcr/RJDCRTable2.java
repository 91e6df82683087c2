package lanvivan.client.dcr;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * LDEV table of the DCR release dialog. A selection made with the mouse or the keys is handed to the
 * dialog, except while the dialog itself changes the rows or the selection (setProc(false)).
 */
public class RJDCRTable2 extends JTable {
	private RJDCRMltRelDlg m_Dlg;
	private boolean m_Proc = true;
	private boolean m_Listening = false;

	/** Hands the selections of this table to dlg. */
	public void Init(RJDCRMltRelDlg dlg) {
		m_Dlg = dlg;
		if (m_Listening) {
			return;
		}
		m_Listening = true;
		addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (m_Proc && m_Dlg != null) m_Dlg.table_mouseReleased(e);
			}
		});
		addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (m_Proc && m_Dlg != null) m_Dlg.table_mouseReleased(null);
			}
		});
	}

	/** false while the dialog itself changes the table. */
	public void setProc(boolean proc) {
		m_Proc = proc;
	}

	public boolean isProc() {
		return m_Proc;
	}
}
