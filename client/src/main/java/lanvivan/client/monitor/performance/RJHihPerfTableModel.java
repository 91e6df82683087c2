package lanvivan.client.monitor.performance;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartPanel;
import lanvivan.client.monitor.com.RJHihChartDataCollection;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihTableModel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.MonArg;

/**
 * Table model of the performance views. Each row holds an element ("ELM") and whether it is
 * charted ("SEL"); the Draw button charts the selected rows, and collectChartData gathers the
 * chart values of the charted rows.
 */
public class RJHihPerfTableModel extends RJHihTableModel
{
	/** Layout of the table chosen by defineTable(int). */
	protected int modelId = 0;
	/** True while the rows are updated by the real-time monitoring. */
	protected boolean m_bRealTimeEvent = false;

	public RJHihPerfTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}

	/** Adds the chart mark column. */
	protected void defineTable() {
		defineSelColumn();
	}

	public void defineTable(int modelId) {
		this.modelId = modelId;
		defineSelColumn();
	}

	/** The first column: the mark of the rows that the chart shows; ELM identifies a row. */
	private void defineSelColumn() {
		if (getTableColumn("SEL") == null) {
			addRHColumnInfo("SEL", "", 24, new RJHihBoolIcon(false), false, SwingConstants.CENTER);
			columnNames.setSearchKey("ELM");
		}
	}

	/** The row of element (added when it is new), with the element and its chart mark. */
	protected RJHihDataModelEntry setElement(RJHihElement element) {
		RJHihDataModelEntry entry = newEntry();
		entry.put("ELM", element);
		entry = availEntry(entry);
		entry.put("ELM", element);
		if (element instanceof RJHihContainSel) {
			entry.put("SEL", ((RJHihContainSel)element).getSelection());
		}
		return entry;
	}

	/** Lays out the chart controls that this table needs; by default none. */
	public void initModel(RJHihChartPanel chart) {
	}

	/** Whether the monitoring range is the short one. */
	protected boolean isShortRange() {
		return supplier.getMonitoringInfo().getRangeKind() == RANGE_SHORT;
	}

	public void setRealTimeEvent(boolean event) {
		m_bRealTimeEvent = event;
	}

	/** The charted elements, in row order. */
	protected ArrayList getChartElements() {
		ArrayList list = new ArrayList();
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			Object elm = ((RJHihDataModelEntry)e.nextElement()).get("ELM");
			if (elm instanceof RJHihContainSel && ((RJHihContainSel)elm).getSelection().booleanValue()) {
				list.add(elm);
			}
		}
		return list;
	}

	/** Number of charted rows. */
	protected int getChartCount() {
		return getChartElements().size();
	}

	/** Draw: the selected rows become the charted rows. */
	public void actionButton(ActionEvent e) {
		int[] selected = getSelectedRows();
		for (int row = 0; row < getRowCount(); row++) {
			boolean on = false;
			for (int i = 0; i < selected.length; i++) on |= (selected[i] == row);
			Object elm = getRow(row).get("ELM");
			if (elm instanceof RJHihContainSel) {
				((RJHihContainSel)elm).setSelection(on);
				getRow(row).put("SEL", ((RJHihContainSel)elm).getSelection());
			}
		}
		refresh();
	}

	/** Puts the chart of the charted rows under the default key. */
	public void collectChartData(RJHihChartDataCollection collection) {
		RJHihChartData data = new RJHihChartData();
		data.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());
		collectChartData(data);
		collection.put(collection.getAvailKey(), data);
	}

	/** Adds the values of each charted row, labelled with the element name. */
	public void collectChartData(RJHihChartData chartData) {
		ArrayList list = getChartElements();
		for (int i = 0; i < list.size(); i++) {
			RJHihElement elm = (RJHihElement)list.get(i);
			chartData.addLabel(elm.getName());
			addChartValues(chartData, elm);
		}
		chartData.completeLabels();
		chartData.completeChartValues();
	}

	/** Adds the chart values of one element; subclasses read them from the element. */
	protected void addChartValues(RJHihChartData chartData, RJHihElement element) {
	}

	/**
	 * Adds each charted element to the request arg, and its name to the labels of general.
	 */
	protected void setArgument(MonArg arg, RJHihChartData general) {
		ArrayList list = getChartElements();
		for (int i = 0; i < list.size(); i++) {
			RJHihElement elm = (RJHihElement)list.get(i);
			general.addLabel(elm.getName());
			addArgument(arg, elm, i);
		}
		general.completeLabels();
	}

	protected void addArgument(MonArg arg, RJHihElement element, int index) {
		addArgument(arg, element);
	}

	protected void addArgument(MonArg arg, RJHihElement element) {
	}

	/** The monitoring term of the charts. */
	protected RJHihTimePair getMonitoringTime() {
		return supplier.getMonitoringInfo().getMonitoringTime();
	}

	public void valueChanged(ListSelectionEvent e) {
	}
}
