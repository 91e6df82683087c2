/*
 * Physical tab of the performance tree, with RJHihPhRootElement as its root. Two monitoring infos,
 * short-term and long-term, are registered under the keys in identifiers. The range combo box
 * switches which key is active, refreshes the term panel, and reselects the node when the range
 * actually changes.
 */
package lanvivan.client.monitor.performance.physical;

import java.awt.EventQueue;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihMonitoringInfoLN;
import lanvivan.client.monitor.com.RJHihMonitoringInfoSN;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.performance.RJHihPerfTreePanel;

public class RJHihPhysicalTreePanel extends RJHihPerfTreePanel implements RJHihDef {
	private String identifier = null;
	/**
	 * Index 0 is short-term and 1 is long-term, in the same order as rangeCombItems.
	 */
	private String[] identifiers = { "ShortN", "LongN" };
	private String combItems[];
	private int combIndex = 0;
	private String rangeCombItems[];
	private int rangeCombIndex = 1;
	private boolean first = false;
	private JComponent buttonCompo = null;

	public RJHihPhysicalTreePanel() {
		this(null, null);
	}

	public RJHihPhysicalTreePanel(RJHihDataSupplier supplier, RJHihTablePanel panel) {
		super(supplier, panel);
		setTitle("PerformanceManagement/PhysicalTabLabel");
		combItems = new String[] { "PerformanceManagement/PhysicalComboItem0"
		};
		rangeCombItems = new String[] {
			 "PerformanceManagement/RangeComboItemShort"
			,"PerformanceManagement/RangeComboItemLong"
		};
		identifier = identifiers[0];
	}

	/**
	 * Adds only keys that are missing, so info objects already in infos are kept.
	 */
	public void initMonitoringInfo(HashMap infos) {
		RJHihMonitoringInfo info = null;

		if (infos.get(identifiers[0]) == null) {
			RJHihMonitoringInfoSN info0 = new RJHihMonitoringInfoSN(identifiers[0], supplier);
			infos.put(identifiers[0], info0);
		}
		if (infos.get(identifiers[1]) == null) {
			RJHihMonitoringInfoLN info1 = new RJHihMonitoringInfoLN(identifiers[1], supplier);
			infos.put(identifiers[1], info1);
		}
	}

	public void ancestorAdded(AncestorEvent event) {
		super.ancestorAdded(event);
	}

	protected String getIdentifier() {
		return identifier;
	}

	protected Object[] getComboItems() {
		return combItems;
	}

	protected int getComboIndex() {
		return combIndex;
	}

	protected Object[] getRangeComboItems() {
		return rangeCombItems;
	}

	public int getRangeComboIndex() {
		return rangeCombIndex;
	}

	public void rangeComboItemChanged(int index) {
		// A negative index means no selection and is ignored. An index above 1 would overrun
		// identifiers.
		if (index >= 0) {
			// Set before changeAvailInfo, so getIdentifier already returns the new key.
			identifier = identifiers[index];
			if (termPanel != null) {
				supplier.changeAvailInfo(getIdentifier());
				termPanel.init();
			}
			if (buttonCompo != null) {
				// The button is enabled only for the long-term range.
				buttonCompo.setEnabled(index == 1);
			}
			// The reselect and time check run only when the range really changes. rangeCombIndex
			// is stored after selectNode, so getRangeComboIndex still returns the old index during
			// that call.
			if (rangeCombIndex != index) {
				System.out.println("<><><><> rangeComboItemChanged " + index+" "+rangeCombobox.getSelectedItem());
				super.selectNode();
				rangeCombIndex = index;

				// Deferred to the event queue, so the time check runs after the current event has
				// finished.
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						checkMonitoringTime();
					}
				});
			}
		}
	}

	protected void setRootObject() {
		setRootObject(new RJHihPhRootElement(supplier, table));
		// Expanded right after the root is set, so its child folders are shown.
		expandRoot();
	}

	public void setButtonCompo(JComponent buttonCompo) {
		this.buttonCompo = buttonCompo;
	}

}
