/*
 * Declares how panels obtain their Swing components without building them directly; a subclass
 * decides each component's setup. ComponentUtilities, for one, gets labels and panels from a
 * factory and then sets its own font, layout, opacity and borders on them, so those settings from
 * a subclass can be overwritten.
 */
package lanvivan.client.openldevguard.gui;

import java.awt.Component;
import java.awt.Frame;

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

/**
 * Creates the components of the panels, with the fonts and colors of their product.
 */
public abstract class ComponentFactory
{
	public abstract JLabel createLabel();

	public abstract JLabel createLabel(String strLabel);

	public abstract JPanel createPanel();

	public abstract JButton createButton();

	public abstract JButton createButton(String strLabel);

	public abstract JMenuItem createMenuItem(String strMenuName);

	public abstract JMenu createMenu(String strMenuName);

	public abstract JProgressBar createProgressBar();

	public abstract JTree createTree();

	public abstract JTable createTable();

	public abstract JScrollPane createScrollPane(Component comp);

	public abstract JSplitPane createSplitPane();

	public abstract JDialog createModalDialog(Frame frmParent);
}
