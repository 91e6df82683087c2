/*
 * A single shared factory that builds the Swing components of the LDEV Guard panels. Labels,
 * buttons, menus, menu items and trees get the normal font from FontManager, and panels, buttons,
 * trees, tables, scroll panes and split panes are the Standard* subclasses. Callers reach it only
 * through getComponentFactory. Each variant that takes text first calls the variant without text
 * and then sets the text, so the font is set in one place. Modal dialogs get the shared title and
 * the panel background, and they empty their content when closed.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.WindowConstants;

import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.openldevguard.color.ColorManager;
import lanvivan.client.openldevguard.com.StandardButton;
import lanvivan.client.openldevguard.com.StandardPanel;
import lanvivan.client.openldevguard.com.StandardScrollPane;
import lanvivan.client.openldevguard.com.StandardSplitPane;
import lanvivan.client.openldevguard.com.StandardTable;
import lanvivan.client.openldevguard.com.StandardTree;
import lanvivan.client.openldevguard.font.FontManager;
import lanvivan.client.openldevguard.gui.ComponentFactory;
import lanvivan.client.openldevguard.utility.RuntimeUtilities;

/**
 * The component factory of the LDEV Guard panels: standard components in its fonts and colors.
 */
final class StandardComponentFactory extends ComponentFactory {

	/**
	 * The one instance handed to every caller; the factory has no fields of its own to share.
	 */
	private static final StandardComponentFactory INSTANCE = new StandardComponentFactory();

	/**
	 * Private, so INSTANCE is the only object of this class.
	 */
	private StandardComponentFactory() {
	}

	static ComponentFactory getComponentFactory() {
		return INSTANCE;
	}

	public JLabel createLabel() {
		JLabel label = new JLabel();
		label.setFont(FontManager.getInstance().getNormalFont());
		return label;
	}

	public JLabel createLabel(String text) {
		// Goes through createLabel() so that a label with text gets the same normal font.
		JLabel label = createLabel();
		label.setText(text);
		return label;
	}

	public JPanel createPanel() {
		return new StandardPanel();
	}

	public JButton createButton() {
		JButton button = new StandardButton();
		button.setFont(FontManager.getInstance().getNormalFont());
		return button;
	}

	public JButton createButton(String text) {
		JButton button = createButton();
		button.setText(text);
		return button;
	}

	public JMenuItem createMenuItem(String text) {
		JMenuItem item = new JMenuItem(text);
		item.setFont(FontManager.getInstance().getNormalFont());
		return item;
	}

	public JMenu createMenu(String text) {
		JMenu menu = new JMenu(text);
		menu.setFont(FontManager.getInstance().getNormalFont());
		return menu;
	}

	/**
	 * Unlike most components here, the progress bar is left with its default font.
	 */
	public JProgressBar createProgressBar() {
		return new JProgressBar();
	}

	public JTree createTree() {
		JTree tree = new StandardTree();
		tree.setFont(FontManager.getInstance().getNormalFont());
		return tree;
	}

	public JTable createTable() {
		JTable table = new StandardTable();
		// With auto resize off, columns keep their own widths, and a wide table scrolls
		// horizontally in its scroll pane instead of squeezing its columns.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Together these three settings let the user select only whole rows, never single cells or
		// columns.
		table.setCellSelectionEnabled(false);
		table.setColumnSelectionAllowed(false);
		table.setRowSelectionAllowed(true);
		return table;
	}

	public JScrollPane createScrollPane(Component view) {
		return new StandardScrollPane(view);
	}

	public JSplitPane createSplitPane() {
		JSplitPane pane = new StandardSplitPane();
		// The empty border keeps the split pane from drawing a border of its own.
		pane.setBorder(BorderFactory.createEmptyBorder());
		return pane;
	}

	/**
	 * A modal dialog that empties itself when it is closed.
	 */
	public JDialog createModalDialog(Frame parent) {
		JDialog dialog = new RJComModalDialog(parent);
		// DISPOSE_ON_CLOSE makes a user close dispose the dialog, which fires windowClosed; with
		// the default hide-on-close the listener below would not run.
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent event) {
				((JDialog) event.getWindow()).getContentPane().removeAll();
				// The content is removed first so the closed dialog no longer refers to the panel
				// it showed, and then a garbage collection is requested with 3000L.
				RuntimeUtilities.requestGarbageCollection(3000L);
			}
		});
		dialog.setTitle(RJComDef.DlgTitle);
		dialog.getContentPane().setBackground(ColorManager.getInstance().getPanelBackground());
		return dialog;
	}
}
