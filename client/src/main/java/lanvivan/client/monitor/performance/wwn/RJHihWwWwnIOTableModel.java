/*
 * Table model that lists the WWNs of a priority port control group, showing either I/O figures or
 * transfer-rate figures according to rate. defineTable declares the column keys, addRow fills one
 * entry with those same keys, getValueAt converts raw longs for display, and addChartValues
 * supplies the chart series. A key stored in addRow that defineTable never declared would have no
 * place in the table.
 */
package lanvivan.client.monitor.performance.wwn;

import javax.swing.JTable;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihGuidanceP;
import lanvivan.client.monitor.com.RJHihGuideDefP;

/**
 * WWNs of a PPC group with their I/O rates (current, average, maximum), response time and
 * priority attribute.
 */
public class RJHihWwWwnIOTableModel extends RJHihWwTableModel implements RJHihGuideDefP
{
	/** RJHihWwWwnElement.MONITOR_RATE_IO or MONITOR_RATE_MB: which values the rows show. */
	protected int rate = RJHihWwWwnElement.MONITOR_RATE_IO;

	public RJHihWwWwnIOTableModel(RJHihDataSupplier supplier, RJHihWwChartAxisComboBox axisCombo) {
		super(supplier, axisCombo);
	}

	protected void defineTable() {
		// io is worked out from rate on every call, so the CURRENT, AVE and MAX headings follow
		// the rate set at that moment.
		boolean io = (rate == RJHihWwWwnElement.MONITOR_RATE_IO);
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(1);
		super.defineTable();
		// ELM holds the element object itself and is the search key, with its icon turned off.
		addRHColumnInfo("ELM", RJHihGuidanceP.text(WW_COLUMN_PPCGROUP), 150, new RJHihElement(), false, SwingConstants.CENTER);
		setVisibleIcon("ELM", false);
		columnNames.setSearchKey("ELM");
		addColumnInfo("NICKNAME", RJHihGuidanceP.text(WW_COLUMN_NICKNAME), 100, new String(""), false, SwingConstants.LEFT);
		addColumnInfo("CURRENT", RJHihGuidanceP.text(io ? WW_COLUMN_CURRENT_IO : WW_COLUMN_CURRENT_MB), 100, new Long(0), false, SwingConstants.RIGHT);
		addColumnInfo("AVE", RJHihGuidanceP.text(io ? WW_COLUMN_AVE_IO : WW_COLUMN_AVE_MB), 120, new Long(0), false, SwingConstants.RIGHT);
		addColumnInfo("MAX", RJHihGuidanceP.text(io ? WW_COLUMN_MAX_IO : WW_COLUMN_MAX_MB), 80, new Long(0), false, SwingConstants.RIGHT);
		// The response time and attribute headings do not depend on rate and are read by literal
		// key through RJHihGuidance.
		addColumnInfo("RESPONSE TIME", RJHihGuidance.text("WWN/PORT_COLUMN_RESPONSETIME_IO"), 80, new Long(0), false, SwingConstants.RIGHT);
		addColumnInfo("ATTRIBUTE", RJHihGuidance.text("WWN/PORT_COLUMN_ATTRIBUTE_IO"), 80, new String(""), false, SwingConstants.CENTER);
		// COLOR is added as a key without column info, so addRow can store the element's abnormal
		// flag under it.
		columnNames.addKey("COLOR");
	}

	/** element must be an RJHihWwWwnElement. */
	public void addRow(RJHihElement element) {
		RJHihWwWwnElement wwn = (RJHihWwWwnElement)element;
		boolean io = (rate == RJHihWwWwnElement.MONITOR_RATE_IO);
		// The entry comes from availEntry on the result of super.setElement, and each put below
		// uses a key declared in defineTable.
		RJHihDataModelEntry entry = availEntry(super.setElement(element));
		entry.put("SEL", wwn.getSelection());
		entry.put("ELM", element);
		entry.put("NICKNAME", wwn.getNickName());
		// Raw values are stored here, and getValueAt converts them only when they are shown.
		entry.put("CURRENT", io ? wwn.getCurrentIO() : wwn.getCurrentMB());
		entry.put("AVE", io ? wwn.getAverageIO() : wwn.getAverageMB());
		entry.put("MAX", io ? wwn.getMaximumIO() : wwn.getMaximumMB());
		entry.put("RESPONSE TIME", wwn.getResponseTime());
		entry.put("ATTRIBUTE", wwn.getAttribute());
		entry.put("COLOR", wwn.getAbno());
	}

	/** Response times are shown in seconds, MB rates in MiB. */
	public Object getValueAt(int row, Object key) {
		// Only Long values are converted. Response time always goes through toSecValue, and
		// CURRENT, AVE and MAX go through toMiBValue only when rate is not MONITOR_RATE_IO. Every
		// other key passes through unchanged.
		Object value = super.getValueAt(row, key);
		if (value instanceof Long) {
			if (key.equals("RESPONSE TIME")) {
				value = RJHihElement.toSecValue(((Long)value).longValue());
			} else if (rate != RJHihWwWwnElement.MONITOR_RATE_IO
					&& (key.equals("CURRENT") || key.equals("AVE") || key.equals("MAX"))) {
				value = RJHihElement.toMiBValue(((Long)value).longValue());
			}
		}
		return value;
	}

	protected void addChartValues(RJHihChartData chartData, RJHihElement element) {
		// getChart(rate) returns the series for the rate being shown. The I/O series is added with
		// null as the second argument and the MB series with 1.
		long[] values = ((RJHihWwWwnElement)element).getChart(rate);
		if (rate == RJHihWwWwnElement.MONITOR_RATE_IO) {
			chartData.addChartValues(values, null);
		} else {
			chartData.addChartValues(values, 1);
		}
	}
}
