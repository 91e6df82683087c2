/*
 * Builds the Swing widgets for the ppkey screens with a shared look: labels, buttons and text
 * fields get the label font, radio buttons the button font, and menus and menu items the menu
 * font. Most widgets and containers come from the Standard subclasses. Each overload that takes
 * text or a model first calls its no-argument partner and then applies the argument, so the
 * styling lives in one place. Modal dialogs take their background from the guidance object's base
 * panel color, or a fixed gray when none was given. They close by disposing and share one listener
 * that empties them once closed.
 */
package lanvivan.client.ppkey;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;

import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.openldevguard.com.StandardButton;
import lanvivan.client.openldevguard.com.StandardComboBox;
import lanvivan.client.openldevguard.com.StandardPanel;
import lanvivan.client.openldevguard.com.StandardRadioButton;
import lanvivan.client.openldevguard.com.StandardScrollPane;
import lanvivan.client.openldevguard.com.StandardSplitPane;
import lanvivan.client.openldevguard.com.StandardTable;
import lanvivan.client.openldevguard.com.StandardTree;
import lanvivan.client.openldevguard.gui.ComponentFactory;
import lanvivan.client.openldevguard.utility.RuntimeUtilities;

final class DefaultComponentFactory extends ComponentFactory
{
	/**
	 * One listener instance is shared by every dialog this factory makes; it keeps no per-dialog
	 * state and reads the window from each event.
	 */
	private static final WindowListener MODAL_DIALOG_LISTENER =
		new WindowAdapter() {
			// Runs after dispose, since the dialogs use DISPOSE_ON_CLOSE; clearing the content
			// pane drops the references to the dialog's child components before a garbage
			// collection is requested.
			public void windowClosed(WindowEvent windowEvent) {

				((JDialog) windowEvent.getWindow()).getContentPane().removeAll();
				RuntimeUtilities.requestGarbageCollection(3000L);
			}
	};

	/**
	 * May be null; both dialog builders then fall back to gray 192, 192, 192.
	 */
	private RJPPKeyGuidance guidance = null;

	DefaultComponentFactory(final RJPPKeyGuidance guidance) {
		this.guidance = guidance;
	}

public JLabel createLabel() {

  final Font labelFont = RJComFont.labelFont;
  JLabel lblLabel = new JLabel();
  lblLabel.setFont(labelFont);
  return lblLabel;
 }
 
 public JLabel createLabel(final String strLabel) {

  JLabel lblLabel = createLabel();
  lblLabel.setText(strLabel);
  return lblLabel;
 }
 
 public JPanel createPanel() {
  return new StandardPanel();
 }

 public JButton createButton() {
 	final Font buttonFont = RJComFont.labelFont;

  JButton btnButton = new StandardButton();

  btnButton.setFont(buttonFont);

  return btnButton;
 }
 
 public JButton createButton(final String strLabel) {

  JButton btnButton = createButton();
  btnButton.setText(strLabel);

  return btnButton;
 }

public JRadioButton createRadioButton() {

  final Font buttonFont = RJComFont.buttonFont;
  JRadioButton btnRadioButton = new StandardRadioButton();

  btnRadioButton.setFont(buttonFont);

  return btnRadioButton;
 }
 
 public JRadioButton createRadioButton(final String strLabel) {

  JRadioButton btnRadioButton = createRadioButton();
  btnRadioButton.setText(strLabel);

  return btnRadioButton;
 }
 
public JMenuItem createMenuItem() {
  final Font menuFont = RJComFont.menuFont;
  JMenuItem mnuMenuItem = new JMenuItem();
  mnuMenuItem.setFont(menuFont);
  return mnuMenuItem;
 }
 
 public JMenuItem createMenuItem(final String strMenuName) {
  JMenuItem mnuMenuItem = createMenuItem();
  mnuMenuItem.setText(strMenuName);
  return mnuMenuItem;
 }
 
 public JMenu createMenu() {
  final Font menuFont = RJComFont.menuFont;
  JMenu mnuMenu = new JMenu();
  mnuMenu.setFont(menuFont);
  return mnuMenu;
 }
 
 public JMenu createMenu(final String strMenuName) {

  JMenu mnuMenu = createMenu();
  mnuMenu.setText(strMenuName);

  return mnuMenu;
 }
 
 public JTextField createTextField() {

  final Font labelFont = RJComFont.labelFont;

  JTextField txtTextField = new JTextField();
  txtTextField.setFont(labelFont);

  return txtTextField;
 }
 
 public JTextField createTextField(final String strValue) {

  JTextField txtTextField = createTextField();
  txtTextField.setText(strValue);

  return txtTextField;
 }

 public JProgressBar createProgressBar() {
  return new JProgressBar();
 }
 
 public JComboBox createComboBox() {
  return new StandardComboBox();
 }
 
 public JComboBox createComboBox(ComboBoxModel cbmModel) {

  JComboBox cboComboBox = createComboBox();
  cboComboBox.setModel(cbmModel);

  return cboComboBox;
 }
 
 public JTree createTree() {
  return new StandardTree();
 }
 
 public JTree createTree(TreeModel trmModel) {

  JTree trTree = createTree();
  trTree.setModel(trmModel);

  return trTree;
 }
 
 /**
  * Columns keep their set widths instead of stretching to the viewport, and clicks select whole
  * rows rather than single cells or columns.
  */
 public JTable createTable() {

  JTable tblTable = new StandardTable();
  tblTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
  tblTable.setCellSelectionEnabled(false);
  tblTable.setColumnSelectionAllowed(false);
  tblTable.setRowSelectionAllowed(true);

  return tblTable;
 }
 
 /**
  * The model is set after the selection settings; those belong to the table, not the model, so
  * they carry over to the new model.
  */
 public JTable createTable(final TableModel tblmModel) {
	 JTable tblTable = createTable();
  tblTable.setModel(tblmModel);
  return tblTable;
 }

 public JScrollPane createScrollPane(Component comp) {
  return new StandardScrollPane(comp);
 }
 
 public JSplitPane createSplitPane() {

  Border brdNull = BorderFactory.createEmptyBorder();

  JSplitPane spePane = new StandardSplitPane();
  // An empty border replaces the split pane's default outline.
  spePane.setBorder(brdNull);

  return spePane;
 }
 
 public JSplitPane createSplitPane(int intOrientaion) {
  JSplitPane speSplitPane = createSplitPane();
  speSplitPane.setOrientation(intOrientaion);
  return speSplitPane;
 }
 
	/**
	 * Fixes the base color first, then builds the dialog; the title starts as RJComDef.DlgTitle,
	 * and the titled overload replaces it.
	 */
	public JDialog createModalDialog(final Frame frmParent) {
		final Color color;
		if (guidance != null) {
			color = guidance.BASEPANEL.getColor();
		} else {
			color = new Color(192, 192, 192);
		}

		JDialog dlgDialog = null;
		dlgDialog =  new RJComModalDialog(frmParent);
		
		dlgDialog.setDefaultCloseOperation(
			WindowConstants.DISPOSE_ON_CLOSE);
		// Each new dialog is given the one shared listener, so closing a dialog clears only that
		// dialog's own content.
		dlgDialog.addWindowListener(MODAL_DIALOG_LISTENER);
		dlgDialog.setTitle(RJComDef.DlgTitle);
		dlgDialog.getContentPane().setBackground(color);
		return dlgDialog;
	}
	
 public JDialog createModalDialog(Frame frmParent,final String strTitle) {

  JDialog dlgDialog = createModalDialog(frmParent);
  dlgDialog.setTitle(strTitle);

  return dlgDialog;
 }
 
 /**
  * Follows the same steps as the Frame version, but the new dialog is owned by another dialog
  * instead of a frame.
  */
 public JDialog createModalDialog(Dialog dlgDialog) {

  Color color = null;
  if(guidance != null){
   color = guidance.BASEPANEL.getColor();
  }else{
   color = new Color(192, 192, 192);
  }

  JDialog dlgModalDialog =  new RJComModalDialog(dlgDialog);
  dlgModalDialog.setDefaultCloseOperation(
   WindowConstants.DISPOSE_ON_CLOSE);
  dlgModalDialog.addWindowListener(MODAL_DIALOG_LISTENER);
  dlgModalDialog.setTitle(RJComDef.DlgTitle);
  dlgModalDialog.getContentPane().setBackground(color);

  return dlgModalDialog;
 }
 
 /**
  * The title is set last, overriding the default title that the base method applied.
  */
 public JDialog createModalDialog(Dialog dlgDialog,final String strTitle) {

  JDialog dlgModalDialog = createModalDialog(dlgDialog);
  dlgModalDialog.setTitle(strTitle);

  return dlgModalDialog;
 }
}
