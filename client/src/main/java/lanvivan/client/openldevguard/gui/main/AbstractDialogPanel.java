package lanvivan.client.openldevguard.gui.main;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import lanvivan.client.openldevguard.gui.ComponentFactory;
import lanvivan.client.openldevguard.gui.ComponentUtilities;

/**
 * The frame of the main panel's dialogs: a title, the content and the buttons that close the
 * dialog. The OK button closes it only when the input is accepted.
 */
abstract class AbstractDialogPanel extends JPanel {

	final OpenLDEVGuardDataControlWrapper mdcwWrapper;

	final ComponentFactory mcfFactory = StandardComponentFactory.getComponentFactory();

	private boolean mbInputComplete = false;

	AbstractDialogPanel(OpenLDEVGuardDataControlWrapper wrapper) {
		super(new BorderLayout(4, 4));
		mdcwWrapper = wrapper;
		setOpaque(false);
		ComponentUtilities.decoratePanelAreaMarginBorder(this);
	}

	final String guidance(String id) {
		return mdcwWrapper.getGuidanceString("LDEV Guard/" + id);
	}

	/**
	 * Lays out the title, the content and the buttons: OK and Cancel when withCancel, else Close.
	 */
	final void build(String titleID, JComponent content, boolean withCancel) {
		add(ComponentUtilities.buildTitlePanel(mcfFactory, guidance(titleID)), BorderLayout.NORTH);
		add(content, BorderLayout.CENTER);
		JPanel buttons = mcfFactory.createPanel();
		buttons.setOpaque(false);
		buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = mcfFactory.createButton(guidance(withCancel ? "STRING_BTN_OK" : "STRING_BTN_CLOSE"));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (acceptInput()) {
					mbInputComplete = true;
					close();
				}
			}
		});
		buttons.add(ok);
		if (withCancel) {
			JButton cancel = mcfFactory.createButton(guidance("STRING_BTN_CANCEL"));
			cancel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					close();
				}
			});
			buttons.add(cancel);
		}
		add(buttons, BorderLayout.SOUTH);
	}

	/** Reads the input; false keeps the dialog open. */
	boolean acceptInput() {
		return true;
	}

	final boolean isInputComplete() {
		return mbInputComplete;
	}

	final void close() {
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window != null)
			window.dispose();
	}

	/**
	 * Returns a scrolled table of the rows, with the given column headers; it can't be edited.
	 */
	final JScrollPane createTextTable(String[] columns, Object[][] rows) {
		JTable table = mcfFactory.createTable();
		table.setModel(new DefaultTableModel(rows, columns) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JScrollPane pane = mcfFactory.createScrollPane(table);
		pane.setPreferredSize(new java.awt.Dimension(480, 240));
		return pane;
	}
}
