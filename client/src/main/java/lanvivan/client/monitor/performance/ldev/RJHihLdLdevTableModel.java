/*
 * Defines the LDEV table in one of two layouts, fills each row from an RJHihLdLdevElement, and
 * reads the charts of the charted LDEVs in one ArgLDEVAbility request. defineTable shows the
 * columns of its layout and registers the metric keys of the other layout as keys without a
 * column, so addRow can put every metric in either layout. collectChartData builds the request
 * from the charted rows through setArgument, which calls addArgument once per charted LDEV, then
 * hands the single response to both setNormalChartValues and setDetailChartValues.
 */
package lanvivan.client.monitor.performance.ldev;

import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartDataCollection;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgLDEVAbility;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * LDEV table model listing the LDEVs of a parity group, in the IO (model 0) or MB layout.
 */
public class RJHihLdLdevTableModel extends RJHihLdTableModel
{
    public RJHihLdLdevTableModel(RJHihDataSupplier supplier)
    {
        super(supplier);
    }

	/**
	 * Defines the columns for the given model (0: IO, otherwise MB). Every metric key is defined
	 * in both layouts, so rows built by addRow fit either one.
	 */
	public void defineTable(int modelId)
    {
        super.defineTable(modelId);
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setHeaderMode(1);
        // The element column's caption follows the layout: model 0 reads the key ending in _IO,
        // any other model the key ending in _MB.
        addRHColumnInfo("ELM", RJHihGuidance.text("LDEV/COLUMN_LDEV_CULDEV_" + (modelId == 0 ? "IO" : "MB")),
            100, new RJHihElement(), false, 0);
        setVisibleIcon("ELM", false);
        // Rows are looked up by their element, so the search key is set to ELM again once this
        // model's own ELM column is defined.
        columnNames.setSearchKey("ELM");
        addColumnInfo("EMULATION", RJHihGuidance.text("LDEV/COLUMN_LDEV_EMULATION_" + (modelId == 0 ? "IO" : "MB")),
            80, new String(""), false, 0);
        if (modelId == 0) {
            addColumnInfo("IORATE", RJHihGuidance.text("LDEV/COLUMN_LDEV_IORATE_IO"), 100, new Integer(0), false, 4);
            addColumnInfo("READ", RJHihGuidance.text("LDEV/COLUMN_LDEV_READ_IO"), 80, new Integer(0), false, 4);
            addColumnInfo("WRITE", RJHihGuidance.text("LDEV/COLUMN_LDEV_WRITE_IO"), 80, new Integer(0), false, 4);
            addColumnInfo("READHIT", RJHihGuidance.text("LDEV/COLUMN_LDEV_READHIT_IO"), 80, new Integer(0), false, 4);
            addColumnInfo("WRITEHIT", RJHihGuidance.text("LDEV/COLUMN_LDEV_WRITEHIT_IO"), 80, new Integer(0), false, 4);
            addColumnInfo("BACKTRANS", RJHihGuidance.text("LDEV/COLUMN_LDEV_BACKTRANS_IO"), 140, new Integer(0), false, 4);
            addColumnInfo("RESPONSE", RJHihGuidance.text("LDEV/COLUMN_LDEV_RESPONSE_IO"), 120, new Integer(0), false, 4);
            // The IO layout shows no transfer rate, but TRANSRATE still becomes a key so the value
            // addRow puts under it has a place.
            columnNames.addKey("TRANSRATE");
        } else {
            addColumnInfo("TRANSRATE", RJHihGuidance.text("LDEV/COLUMN_LDEV_TRANSRATE_MB"), 100, new Integer(0), false, 4);
            addColumnInfo("READHIT", RJHihGuidance.text("LDEV/COLUMN_LDEV_READHIT_MB"), 80, new Integer(0), false, 4);
            addColumnInfo("WRITEHIT", RJHihGuidance.text("LDEV/COLUMN_LDEV_WRITEHIT_MB"), 80, new Integer(0), false, 4);
            addColumnInfo("BACKTRANS", RJHihGuidance.text("LDEV/COLUMN_LDEV_BACKTRANS_MB"), 140, new Integer(0), false, 4);
            addColumnInfo("RESPONSE", RJHihGuidance.text("LDEV/COLUMN_LDEV_RESPONSE_MB"), 120, new Integer(0), false, 4);
            // Likewise the MB layout keeps IORATE, READ and WRITE as keys without columns.
            columnNames.addKey("IORATE");
            columnNames.addKey("READ");
            columnNames.addKey("WRITE");
        }
        addColumnInfo("CLPR#", RJHihGuidance.text("LDEV/COLUMN_PG_CLPRNO"), 80, new Integer(0), false, 0);
        // CLPRN carries the CLPR name of each row without a column of its own.
        columnNames.addKey("CLPRN");
    }

	/** Converts an RJHihLdLdevElement into a table row. */
	public void addRow(RJHihElement element)
    {
        RJHihLdLdevElement ldev = (RJHihLdLdevElement)element;
        // Finds the row of this LDEV or adds it when new; every cell below is then put again, so a
        // refreshed element replaces the old values in its row.
        RJHihDataModelEntry row = availEntry(super.setElement(element));
        row.put("SEL", ldev.getSelection());
        row.put("ELM", element);
        row.put("EMULATION", ldev.getEmulationType());
        row.put("IORATE", ldev.getIORate());
        row.put("READ", ldev.getRead());
        row.put("WRITE", ldev.getWrite());
        row.put("READHIT", ldev.getReadHit());
        row.put("WRITEHIT", ldev.getWriteHit());
        row.put("BACKTRANS", ldev.getBackTrans());
        row.put("TRANSRATE", ldev.getTransRate());
        row.put("RESPONSE", ldev.getResponse());
        row.put("CLPR#", ldev.getClprNo());
        row.put("CLPRN", ldev.getClprName());
    }

	/** Reads the charts of the charted LDEVs in one request. */
	public void collectChartData(RJHihChartDataCollection chartDst)
    {
        RJHihTimePair term = supplier.getMonitoringInfo().getMonitoringTime();
        // Without a monitoring term there is nothing to chart, and chartDst is left as it was.
        if (term == null) {
            return;
        }
        ArgLDEVAbility arg = new ArgLDEVAbility(1, term.getFromTime(), term.getToTime());
        RJHihChartData general = new RJHihChartData();
        // Each charted LDEV adds its CU and LDEV number to arg and its name to the labels of
        // general, in row order.
        setArgument(arg, general);
        // With no LDEV charted, no request goes to the server and chartDst keeps its old content.
        if (arg.size() > 0) {
            MonitorInfoCollection ans = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
            setNormalChartValues(chartDst, ans, general);
            setDetailChartValues(chartDst, ans);
            chartDst.setAvailKey(getAvailKey());
        }
    }

	/** Adds the LDEV of the element to the request. */
	protected void addArgument(MonArg argCondition, RJHihElement element)
    {
        // Every element passed here must be an RJHihLdLdevElement; the cast fails otherwise.
        RJHihLdLdevElement ldev = (RJHihLdLdevElement)element;
        ((ArgLDEVAbility)argCondition).addLDEV(ldev.getCU(), ldev.getLDev());
    }
}
