/*
 * Refills a performance table, and an optional chart, from the selected tree node whenever the
 * panel is shown, and clears them when it is hidden. Ancestor events drive this: on removal the
 * selected element's table model is kept in saveModel and the table is reset, and on the next
 * addition that model is handed back to the element for one selectNode call. The panel registers
 * itself with the supplier, and with the term panel when one is set, and actionPerformed re-runs
 * selectNode while the panel is visible. A one-shot 100 ms timer repeats the monitoring-time check
 * while the supplier stays in stay-controller mode. Subclasses supply the identifier and the combo
 * items through overridable hooks.
 */
package lanvivan.client.monitor.performance;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.Timer;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.tree.TreePath;

import lanvivan.client.monitor.abs.RJHihComboItemListener;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihInfoSetter;
import lanvivan.client.monitor.com.RJHihTableModel;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTreePanel;

public class RJHihPerfTreePanel extends RJHihTreePanel implements AncestorListener, ActionListener, RJHihInfoSetter{
	protected RJHihMonitoringTermPanel termPanel = null;
	protected RJHihPerfComboBox combobox = null;
	protected RJHihPerfComboBox rangeCombobox = null;
	protected RJHihPerfChartPanel chartPanel = null;
	
	public boolean monData = false;

	protected RJHihBasePanel comPanel = null;

	/**
	 * Table model of the selected element, held from ancestorRemoved until the next ancestorAdded
	 * uses it; null when nothing is held.
	 */
	protected RJHihTableModel saveModel = null;
	
	/**
	 * One-shot timer whose callback re-runs checkMonitoringTime; it is started only from that
	 * method while stay-controller mode holds.
	 */
	private Timer timer = null;

	public RJHihPerfTreePanel() {
		this(null, null);
	}

	/**
	 * When a supplier is given, this panel registers itself with it here.
	 */
	public RJHihPerfTreePanel(RJHihDataSupplier supplier, RJHihTablePanel tablePanel) {
		super(supplier, tablePanel);

		// Listening to its own ancestor events makes showing and hiding the panel save and restore
		// the table.
		this.addAncestorListener(this);

		if(supplier != null) {
			supplier.addInfoSetter(this);
		}
		
		timer = new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				checkMonitoringTime();
			}
		});
		// Without repeats, each start gives exactly one retry, and checkMonitoringTime decides
		// whether to start it again.
		timer.setRepeats(false);
	}

	public void initMonitoringInfo(HashMap info) {
	}

	protected String getIdentifier() {
		return null;
	}

	public void setTitle(String text){
		// The text is tried as a guidance key, and when no text is found the argument is used as
		// the title itself.
		String __text = RJHihGuidance.text(text);
		if(__text == null){ __text = text; }
		super.setTitle(__text);
	}

	public void ancestorAdded(AncestorEvent e) {

		// The supplier's available info is switched to this panel's identifier before the term
		// panel is re-initialised, so the term panel starts from this panel's info.
		if(termPanel != null) {
			supplier.changeAvailInfo(getIdentifier());
			termPanel.init();
		}

		// The table must be an RJHihPerfTablePanel here, or the cast fails.
		if(chartPanel != null) {
			((RJHihPerfTablePanel)table).setChart(chartPanel);
		}

		// In stay-controller mode the table is left untouched.
		if(!supplier.isStayController()) {
			TreePath path = tree.getSelectionPath();
			if(path != null) {
				RJHihTreeNode node = (RJHihTreeNode)path.getLastPathComponent();
				RJHihElement element = (RJHihElement)node.getUserObject();
				// The model saved at removal is lent to the element only for this selectNode call
				// and then set back to null; saveModel is cleared so it is not reused on a later
				// show.
				element.setTableModel(saveModel);
				saveModel = null;
				selectNode();
				element.setTableModel(null);
			} else {
				resetTable();
			}
		}

		// Runs on every show, whichever branch above was taken.
		checkMonitoringTime();
	}
	
	/**
	 * Returns true unless the supplier itself is asked; that happens only when monitoring info
	 * exists and stay-controller mode is off. In stay mode the timer is started instead, so the
	 * same check runs again 100 ms later and keeps retrying until the mode ends or the info
	 * becomes null.
	 */
	protected boolean checkMonitoringTime(){
		
		boolean status = true;
		
		
		if(supplier.getMonitoringInfo() != null) {
			if(!supplier.isStayController()) {
				
				status = supplier.checkMonitoringTime();
			}else{
				timer.start();
			}
		}
		
		
		return status;
	}

	public void ancestorRemoved(AncestorEvent e) {
		// While the supplier reports a base panel added, nothing is saved or cleared; with no
		// selection saveModel keeps whatever value it already had.
		if(!supplier.isAddedBasePanel()){

			TreePath path = tree.getSelectionPath();
			if(path != null) {
				RJHihTreeNode node = (RJHihTreeNode)path.getLastPathComponent();
				RJHihElement element = (RJHihElement)node.getUserObject();
				saveModel = element.getTableModel();
			}

			resetTable();

			if(chartPanel != null) {
				chartPanel.clearChart();
			}

		}
	}

	public void ancestorMoved(AncestorEvent e) {
	}

	/**
	 * Runs only while visible; with no selected path selectNode is still called.
	 */
	public void actionPerformed(ActionEvent e) {
		if(isVisible()) {
		TreePath path = tree.getSelectionPath();
			if(path != null){

			RJHihTreeNode node = (RJHihTreeNode)path.getLastPathComponent();
			RJHihElement element = (RJHihElement)node.getUserObject();
			element.setTableModel(element.getTableModel());
			selectNode();
			element.setTableModel(null);
			}else{
				selectNode();
			}
		}
	}

	public void setTermPanel(RJHihMonitoringTermPanel termPanel) {
		this.termPanel = termPanel;
		// The term panel must not be null.
		this.termPanel.addListener(this);
	}

	protected Object[] getComboItems() {
		Object items[] = null;
		return items;
	}

	protected int getComboIndex() {
		return 0;
	}

	public void setComboBox(RJHihPerfComboBox combobox) {
		this.combobox = combobox;
		// A null combo is accepted and simply stored; otherwise it is filled from the hooks and
		// its selection changes are routed to comboItemChanged.
		if(this.combobox != null) {
			combobox.setItems(getComboItems(), getComboIndex(), new RJHihComboItemListener() {
				public void comboItemStateChanged(int number) {
					comboItemChanged(number);
				}
			});
		}

	}

	public void comboItemChanged(int number) {
	}
	
	protected Object[] getRangeComboItems(){

		// Default range list with a single item, given as a guidance key.
		Object items[] = {"PPCGet/RangeComboItemShort"};
		
		return items;
	}
	
	public int getRangeComboIndex() {
		return 0;
	}

	public void setRangeComboBox(RJHihPerfComboBox comboBox) {
		this.rangeCombobox = comboBox;
		// Same pattern as setComboBox, with changes routed to rangeComboItemChanged.
		if(this.rangeCombobox != null) {
			this.rangeCombobox.setItems(getRangeComboItems(), getRangeComboIndex(), new RJHihComboItemListener() {
				public void comboItemStateChanged(int number) {
					rangeComboItemChanged(number);
				}
			});
		}
	}
	
	public void rangeComboItemChanged(int number){
	}

	/** The table that this tree fills. */
	public void setRefreshTarget(RJHihPerfTablePanel table) {
		this.table = table;
	}

	public void setChart(RJHihPerfChartPanel chart) {
		this.chartPanel = chart;
	}

	public void refreshTree() {
		// The term panel is re-synced only when visible, but the base refresh runs in every case.
		if(isVisible()) {
			if(termPanel != null) {
				supplier.changeAvailInfo(getIdentifier());
				termPanel.init();
			}
		}
		
		super.refreshTree();
	}

	public void setComPanel(RJHihBasePanel comp) {
    	comPanel = comp;
    }
	
}
