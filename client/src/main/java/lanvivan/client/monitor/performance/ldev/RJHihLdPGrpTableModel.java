/*
 * Table model with one row per parity group. Its visible columns depend on the model id passed to
 * defineTable: id 0 shows the IO columns, and any other id shows the transfer columns. The metrics
 * that are not shown are still registered as hidden keys. addRow copies every metric of an
 * RJHihLdPGrpElement into a row under those same keys, whichever mode is active, so the parent's
 * getValueAt can always read TRANSRATE, RESPONSE, CLPR# and CLPRN. collectChartData turns the
 * monitoring term and the model's groups into one ArgPGAbility request and passes the single
 * result to the parent's normal and detail chart builders.
 */
package lanvivan.client.monitor.performance.ldev;

import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartDataCollection;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPGAbility;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * LDEV table model listing parity groups.
 */
public class RJHihLdPGrpTableModel extends RJHihLdTableModel
{

	/**
	 * Constructor.
	 *@param supplier RJHihDataSupplier
	 */
    public RJHihLdPGrpTableModel(RJHihDataSupplier supplier)
    {
        super(supplier);
    }

	/**
	 * Defines the table columns for the given model (0: IO, otherwise MB).
	 * @see lanvivan.client.monitor.abs.RJHihTableModel#defineTable(int)
	 */
	public void defineTable(int modelId)
    {
        super.defineTable(modelId);
        // Passing JTable.AUTO_RESIZE_OFF keeps the fixed widths given to each column below instead
        // of stretching them to the table width.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setHeaderMode(1);
        // ELM holds the element object itself, which addRow puts there, and it is the search key;
        // its icon is hidden.
        addRHColumnInfo("ELM", RJHihGuidance.text("LDEV/COLUMN_PG_PG"),
            100, new RJHihElement(), false, 0);
        setVisibleIcon("ELM", false);
        columnNames.setSearchKey("ELM");
        // Both branches define READHIT, WRITEHIT, BACKTRANS and RESPONSE, but with labels from
        // different guidance keys, so the same key shows IO or MB wording by mode.
        if (modelId == 0) {
            addColumnInfo("IORATE", RJHihGuidance.text("LDEV/COLUMN_PG_IORATE_IO"),
                100, new Integer(0), false, 4);
            addColumnInfo("READ", RJHihGuidance.text("LDEV/COLUMN_PG_READ_IO"),
                80, new Integer(0), false, 4);
            addColumnInfo("WRITE", RJHihGuidance.text("LDEV/COLUMN_PG_WRITE_IO"),
                80, new Integer(0), false, 4);
            addColumnInfo("READHIT", RJHihGuidance.text("LDEV/COLUMN_PG_READHIT_IO"),
                80, new Integer(0), false, 4);
            addColumnInfo("WRITEHIT", RJHihGuidance.text("LDEV/COLUMN_PG_WRITEHIT_IO"),
                80, new Integer(0), false, 4);
            addColumnInfo("BACKTRANS", RJHihGuidance.text("LDEV/COLUMN_PG_BACKTRANS_IO"),
                140, new Integer(0), false, 4);
            addColumnInfo("RESPONSE", RJHihGuidance.text("LDEV/COLUMN_PG_RESPONSE_IO"),
                120, new Integer(0), false, 4);
            // hidden key
            columnNames.addKey("TRANSRATE");
        } else {
            // Only this branch shows TRANSRATE, whose Long value the parent's getValueAt formats
            // with toMiBValue.
            addColumnInfo("TRANSRATE", RJHihGuidance.text("LDEV/COLUMN_PG_TRANSRATE_MB"),
                100, new Integer(0), false, 4);
            addColumnInfo("READHIT", RJHihGuidance.text("LDEV/COLUMN_PG_READHIT_MB"),
                80, new Integer(0), false, 4);
            addColumnInfo("WRITEHIT", RJHihGuidance.text("LDEV/COLUMN_PG_WRITEHIT_MB"),
                80, new Integer(0), false, 4);
            addColumnInfo("BACKTRANS", RJHihGuidance.text("LDEV/COLUMN_PG_BACKTRANS_MB"),
                140, new Integer(0), false, 4);
            addColumnInfo("RESPONSE", RJHihGuidance.text("LDEV/COLUMN_PG_RESPONSE_MB"),
                120, new Integer(0), false, 4);
            // hidden keys
            columnNames.addKey("IORATE");
            columnNames.addKey("READ");
            columnNames.addKey("WRITE");
        }
        // CLPR# is visible in both modes, and CLPRN stays a hidden key because the parent's
        // getValueAt merges both into the one CLPR# cell.
        addColumnInfo("CLPR#", RJHihGuidance.text("LDEV/COLUMN_PG_CLPRNO"),
            80, new Integer(0), false, 0);
        columnNames.addKey("CLPRN");
    }

	/**
	 * Converts the element into a table row.
	 * @see lanvivan.client.monitor.abs.RJHihTableModel#addRow(lanvivan.client.monitor.com.RJHihElement)
	 */
	public void addRow(RJHihElement element)
    {
        // The element must be an RJHihLdPGrpElement, or each cast below throws ClassCastException.
        // Every key is filled in either mode, so the hidden keys get values too.
        RJHihDataModelEntry row = availEntry(super.setElement(element));
        row.put("SEL", ((RJHihLdPGrpElement)element).getSelection());
        row.put("ELM", element);
        row.put("IORATE", ((RJHihLdPGrpElement)element).getIORate());
        row.put("READ", ((RJHihLdPGrpElement)element).getRead());
        row.put("WRITE", ((RJHihLdPGrpElement)element).getWrite());
        row.put("READHIT", ((RJHihLdPGrpElement)element).getReadHit());
        row.put("WRITEHIT", ((RJHihLdPGrpElement)element).getWriteHit());
        row.put("BACKTRANS", ((RJHihLdPGrpElement)element).getBackTrans());
        row.put("TRANSRATE", ((RJHihLdPGrpElement)element).getTransRate());
        row.put("RESPONSE", ((RJHihLdPGrpElement)element).getResponse());
        row.put("CLPR#", ((RJHihLdPGrpElement)element).getClprNo());
        row.put("CLPRN", ((RJHihLdPGrpElement)element).getClprName());
    }
	
	/**
	 * Collects the chart data for the selected parity groups.
	 * @see lanvivan.client.monitor.abs.RJHihTableModel#collectChartData(lanvivan.client.monitor.com.RJHihChartDataCollection)
	 */
	public void collectChartData(RJHihChartDataCollection chartDst)
    {
        // With no monitoring term nothing is requested and chartDst is left as it was.
        RJHihTimePair term = supplier.getMonitoringInfo().getMonitoringTime();
        if (term == null) {
            return;
        } else {
            ArgPGAbility arg = new ArgPGAbility(1,
                                                term.getFromTime(),
                                                term.getToTime());
            RJHihChartData general = new RJHihChartData();
            // setArgument fills arg and general from this model. If no group is added, the size
            // check below skips the request and leaves chartDst unchanged.
            setArgument(arg, general);
            MonitorInfoCollection ans;
            if (arg.size() > 0) {
                // The result must be a MonitorInfoCollection.
                ans = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
                // normal charts
                setNormalChartValues(chartDst, ans, general);
                // detail charts
                setDetailChartValues(chartDst, ans);
                // key of the chart to show
                chartDst.setAvailKey(getAvailKey());
            }
        }
    }

	/**
	 * Adds the parity group of the element to the request.
	 * @see lanvivan.client.monitor.performance.RJHihPerfTableModel#addArgument(lanvivan.serverex.arg.monitor.MonArg, lanvivan.client.monitor.com.RJHihElement)
	 */
	protected void addArgument(MonArg argCondition, RJHihElement element)
    {
        // The element must be an RJHihPGrpElement and the argument an ArgPGAbility, or a cast
        // throws; each call adds that element's getFB4 and getPG values to the request.
        RJHihPGrpElement grpElm = (RJHihPGrpElement)element;
        ((ArgPGAbility)argCondition).addPG(grpElm.getFB4(), grpElm.getPG());
    }

}
