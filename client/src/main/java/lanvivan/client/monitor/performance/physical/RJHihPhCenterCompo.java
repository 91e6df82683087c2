package lanvivan.client.monitor.performance.physical;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihFuncDialog;
import lanvivan.client.monitor.performance.RJHihPerfCenterCompo;
import lanvivan.client.monitor.performance.RJHihPerfCenterPanel;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;

/**
 *  Center component for Physical Access Path Usage
 */
public class RJHihPhCenterCompo extends RJHihPerfCenterCompo
{
	/**
	 *  Placeholder returned when the HIHSM button is not shown
	 */
	private JComponent buttonCompoDmy = new JLabel();

	/**
	 *  HIHSM dialog
	 */
	private RJHihFuncDialog hihsmDialog = null;

	/**
	 * flg for duplication started
	 */
	private boolean openDialog = false;
	

	/**
	 *  Constructor for the RJHihPhCenterCompo object
	 *
	 *@param  panel     RJHihPerfCenterPanel
	 *@param  supplier  Data Supplier
	 */
	public RJHihPhCenterCompo(RJHihPerfCenterPanel panel, RJHihDataSupplier supplier)
	{
		super(panel, supplier);
		RJHihPerfTablePanel tablePanel = panel.getTablePanel();
		// The tree and table panels are set as each other's refresh targets. The chart is
		// initialised with the supplier before the tree panel receives it.
		treePanel = new RJHihPhysicalTreePanel(supplier, tablePanel);
		treePanel.setTermPanel(panel.getTermPanel());
		treePanel.setComboBox(getKindComboBox());
		treePanel.setRangeComboBox(getRangeComboBox());
		// The listener cast below assumes newButton returns a JButton.
		buttonCompo = panel.newButton("PerformanceManagement/HihsmBtn");

		((JButton)buttonCompo).addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				funcButton_actionPerformed(e);
			}
		});
		
		chartPanel = new RJHihPhChartPanel();
		Border emptyBorder = BorderFactory.createEmptyBorder(4, 0, 0, 0);
		chartPanel.setBorder(emptyBorder);
		chartPanel.setOpaque(false);
		tablePanel.addComponent(((RJHihPhChartPanel)chartPanel).getDetailComboBox());
		tablePanel.addComponent(((RJHihPhChartPanel)chartPanel).getAxisYComboBox());
		tablePanel.setRefreshTarget(treePanel);
		treePanel.setRefreshTarget(tablePanel);
		chartPanel.init(supplier);
		treePanel.setChart(chartPanel);
	}


	/**
	 *  Initializes Physical Tree and Chart Panels
	 *
	 *@param  term  whether the HIHSM button may be enabled
	 */
	public void init(boolean term)
	{
		super.init(term);
		// Result: term, and product "516" or vendor ID 99, and a user GLPR value of 0. Any failing
		// condition disables the button.
		boolean licFlag = term;
		if (licFlag) {
			licFlag = supplier.isPP("516") || supplier.getVenderID() == 99;
		}
		if (supplier.getUserGlprData() != 0) {
			licFlag = false;
		}
		buttonCompo.setEnabled(licFlag);
		// The tree panel receives the button only when licFlag holds. Otherwise it receives null.
		JComponent comp = null;
		if (licFlag) {
			comp = buttonCompo;
		}
		((RJHihPhysicalTreePanel)treePanel).setButtonCompo(comp);
		// The HIHSM button is enabled only for range combo index 1
		buttonCompo.setEnabled(licFlag && (treePanel.getRangeComboIndex() == 1));
	}


	/**
	 *  Returns hihsm button component
	 *
	 *@return    JComponent - buttonCompo or buttonCompoDmy
	 */
	public JComponent getButtonCompo()
	{
		// The placeholder label is returned unless tab option (4, 2) is set.
		JComponent hicomp = buttonCompoDmy;
		if (supplier.isTabOption(4, 2)) {
			hicomp = buttonCompo;
		}
		return hicomp;
	}


	/**
	 *  Handles a click on the HIHSM button
	 *
	 *@param  e  ActionEvent
	 */
	private void funcButton_actionPerformed(ActionEvent e)
	{
		supplier.putLog("[Monitor]", "[HIHSM]", "HIHSM Button actionPerformed");
		// Clicks are ignored while a dialog is being opened. The finally block clears the flag
		// even if openDialog throws.
		if(!openDialog){
			try{
				openDialog = true;
				openDialog(e);
			} finally {
				openDialog = false;
			}
		} 
	}


	/**
	 *  Creates the HIHSM dialog by reflection and shows it
	 */
	private void openDialog(ActionEvent e)
	{
		Frame frame = JOptionPane.getFrameForComponent(supplier.getParentPanel());
		// The owner frame stays disabled while the dialog runs. It is re-enabled in finally on
		// every path, including reflection failures.
		frame.setEnabled(false);
		try {
			// Reflection failures are only logged, and the action ends without a dialog.
			// Exceptions thrown inside the dialog's constructor arrive wrapped in
			// InvocationTargetException.
			Constructor constructor = Class.forName("lanvivan.client.monitor.hihsm.RJHihHihsmDialog").getConstructor(
				new Class[]{
					Class.forName("java.awt.Frame"),
					Class.forName("lanvivan.client.monitor.com.RJHihDataSupplier")});
			// The center component is set before the dialog exists. It is cleared only when
			// showDialog finishes with error level 0.
			supplier.setCenterCompo(this);
			hihsmDialog = (RJHihFuncDialog)constructor.newInstance(
				new Object[]{
					frame,
					supplier});
			showDialog();
		} catch (java.lang.ClassNotFoundException cnfex) {
			supplier.putLog("[Monitor]", "[HIHSM]", "HIHSM Button Action : ClassNotFoundException " + cnfex.getMessage());
		} catch (java.lang.NoSuchMethodException nsmex) {
			supplier.putLog("[Monitor]", "[HIHSM]", "HIHSM Button Action : NoSuchMethodException " + nsmex.getMessage());
		} catch (java.lang.reflect.InvocationTargetException itex) {
			supplier.putLog("[Monitor]", "[HIHSM]", "HIHSM Button Action : InvocationTargetException " + itex.getMessage());
		} catch (java.lang.IllegalAccessException iaex) {
			supplier.putLog("[Monitor]", "[HIHSM]", "HIHSM Button Action : IllegalAccessException " + iaex.getMessage());
		} catch (java.lang.IllegalArgumentException iaex2) {
			supplier.putLog("[Monitor]", "[HIHSM]", "HIHSM Button Action : IllegalArgumentException " + iaex2.getMessage());
		} catch (java.lang.InstantiationException iex) {
			supplier.putLog("[Monitor]", "[HIHSM]", "HIHSM Button Action : InstantiationException " + iex.getMessage());
		} finally {
			frame.setEnabled(true);
		}
	}


	/**
	 *  Shows the HIHSM dialog and reinitializes the panel when it finished without error
	 */
	public void showDialog()
	{
		hihsmDialog.show();
		// Any non-zero error level leaves the center component set and skips the parent
		// reinitialisation.
		if (hihsmDialog.getErrorLevel()==0){
			supplier.setCenterCompo(null);
			parent.init(true);
		}
	}


	/**
	 *  If return false, HIHSM button disable
	 *
	 *@return    The pPStatus value
	 */
	public boolean getPPStatus()
	{
		// Repeats the product check from init, without the vendor or GLPR conditions.
		return supplier.isPP("516");
	}
}
