/*
 * Base table model for the LDEV performance views: it keeps the model id and formats transfer
 * rate, response time and CLPR cells for display. It builds chart data keyed by a combo item key
 * plus "N" for normal or "D" for detail. setNormalChartValues makes one series per result entry,
 * while setDetailChartValues splits only the first entry into three series per chart. getAvailKey
 * picks which of these keys to show from the detail check box and combo. enableComponents switches
 * those controls, plus the Y axis combo, on or off from the monitoring term and the row selection,
 * while subclasses define the columns and rows.
 */
package lanvivan.client.monitor.performance.ldev;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartDataCollection;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.performance.RJHihPerfPPCTableModel;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;
import lanvivan.serverex.data.LDEVAbilityBase;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * Base table model of the LDEV performance views.
 */
public class RJHihLdTableModel extends RJHihPerfPPCTableModel
{
    /**
     * Each chart key is one of these base keys plus NML or DTL; for example, KeyRead + DTL gives
     * "LDEV/DetailComboItemReadD".
     */
    public static final String KeyIOPS = "LDEV/DetailComboItemIORate";
    public static final String KeyRead = "LDEV/DetailComboItemRead";
    public static final String KeyWrite = "LDEV/DetailComboItemWrite";
    public static final String KeyReadHit = "LDEV/DetailComboItemReadHit";
    public static final String KeyWriteHit = "LDEV/DetailComboItemWriteHit";
    public static final String KeyBackTrans = "LDEV/DetailComboItemBackTrans";
    public static final String KeyTransRate = "LDEV/DetailComboItemTransRate";
    protected static final String NML = "N";
    protected static final String DTL = "D";
    /**
     * keyN has seven keys and keyD has six, since KeyTransRate has only a normal chart.
     */
    protected static final String[] keyN = {
        KeyIOPS + NML,
        KeyRead + NML,
        KeyWrite + NML,
        KeyReadHit + NML,
        KeyWriteHit + NML,
        KeyBackTrans + NML,
        KeyTransRate + NML,
    };
    protected static final String[] keyD = {
        KeyIOPS + DTL,
        KeyRead + DTL,
        KeyWrite + DTL,
        KeyReadHit + DTL,
        KeyWriteHit + DTL,
        KeyBackTrans + DTL,
    };

    /**
     * Constructor.
     * @param supplier RJHihDataSupplier
     */
    public RJHihLdTableModel(RJHihDataSupplier supplier)
    {
        super(supplier);
    }
 
    /**
     * Stores the model id; subclasses define the columns.
     * @see lanvivan.client.monitor.abs.RJHihTableModel#defineTable(int)
     */
	public void defineTable(int modelId)
	{
		// getAvailKey and enableComponents read this later, where 0 selects the IO items and any
		// other value the MB items.
		this.modelId = modelId;
	}

	/**
	 * Implemented by subclasses.
	 * @see lanvivan.client.monitor.abs.RJHihTableModel#addRow(lanvivan.client.monitor.com.RJHihElement)
	 */
	public void addRow(RJHihElement element)
	{
	}

	/**
	 * Formats transfer rate, response time and CLPR cells.
	 * @see lanvivan.client.monitor.abs.RJHihTableModel#getValueAt(int, java.lang.Object)
	 */
	public Object getValueAt(int row, Object key)
    {
        // The parent's value is the default; only TRANSRATE, RESPONSE and CLPR# are replaced by
        // strings.
        Object ans = super.getValueAt(row, key);
        if (key.equals("TRANSRATE")) {
            // The stored value must be a Long, and when it is null the parent's value is returned
            // unchanged.
            Long tmp = (Long)((RJHihDataModelEntry)rows.get(row)).get(key);
            if (tmp != null) {
                ans = new String(RJHihElement.toMiBValue(tmp.longValue()));
            }
        } else if (key.equals("RESPONSE")) {
            Long tmp = (Long)((RJHihDataModelEntry)rows.get(row)).get(key);
            if (tmp != null) {
                ans = new String(RJHihElement.toSecValue(tmp.longValue()));
            }
        } else if (key.equals("CLPR#")) {
            // The CLPR# cell always combines the row's Integer CLPR# with its hidden String CLPRN,
            // whatever the parent returned.
            RJHihDataModelEntry ctlrRow=(RJHihDataModelEntry)rows.get(row);
            ans = RJHihElement.toClprString(
                        (Integer)ctlrRow.get("CLPR#"),
                        (String)ctlrRow.get("CLPRN"));
        }
        return ans;
    }

	/**
	 * Collects the chart data.
	 * @see lanvivan.client.monitor.performance.RJHihPerfTableModel#collectChartData(lanvivan.client.monitor.com.RJHihChartDataCollection)
	 */
	public void collectChartData(RJHihChartDataCollection chartDst)
    {
		super.collectChartData(chartDst);
    }

	/**
	 * Builds the normal charts, one series per entry of the result.
	 */
    protected void setNormalChartValues(RJHihChartDataCollection chartDst,
                                        MonitorInfoCollection ans,
                                        RJHihChartData general)
    {
        LDEVAbilityBase abl;
        RJHihChartData chart;
        // All seven normal charts are created first, each with the monitoring term and the labels
        // of general, so every keyN entry exists even when ans is empty.
        for (int i = 0; i < keyN.length; i++){
            chart = new RJHihChartData();
            chart.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());
            chart.setLabels(general.getLabels());
            chartDst.put(keyN[i], chart);
        }
        // Each result entry appends one series to each of the seven charts, so with three entries
        // every chart gets three series in entry order. The axis titles are set again on each pass
        // with the same text.
        for(int i=0; i<ans.size(); i++) {
            abl = (LDEVAbilityBase)ans.get(i);
            chart = (RJHihChartData)chartDst.get(KeyIOPS + NML);
            chart.addChartValues(abl.getIOPerSec());
            chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_IORATE"));
            chart = (RJHihChartData)chartDst.get(KeyRead + NML);
            chart.addChartValues(abl.getReadIOPerSec());
            chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_READ"));
            chart = (RJHihChartData)chartDst.get(KeyWrite + NML);
            chart.addChartValues(abl.getWriteIOPerSec());
            chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_WRITE"));
            chart = (RJHihChartData)chartDst.get(KeyReadHit + NML);
            chart.addChartValues(abl.getReadHit());
            chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_READHIT"));
            chart = (RJHihChartData)chartDst.get(KeyWriteHit + NML);
            chart.addChartValues(abl.getWriteHit());
            chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_WRITEHIT"));
            chart = (RJHihChartData)chartDst.get(KeyBackTrans + NML);
            chart.addChartValues(abl.getDataTransCtoD());
            chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_BACKTRANS"));
            chart = (RJHihChartData)chartDst.get(KeyTransRate + NML);
            chart.addChartValues(abl.getTransRate(), 1);
            chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_TRANSRATE"));
        }
        // completeChartValues runs only after every entry has been added.
        for(int i = 0; i < keyN.length; i++ ) {
            chart = (RJHihChartData)chartDst.get(keyN[i]);
            chart.completeChartValues();
        }
    }

	/**
	 * Builds the detail charts from the first entry of the result.
	 * @param chartDst RJHihChartDataCollection
	 */
	protected void setDetailChartValues(RJHihChartDataCollection chartDst,
                                        MonitorInfoCollection ans)
    {
        // The six detail charts get the monitoring term but no labels from general; their labels
        // are added below.
        for (int i = 0; i < keyD.length; i++) {
            RJHihChartData chart = new RJHihChartData();
            chart.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());
            chartDst.put(keyD[i], chart);
        }
        // Only the first result entry is read, so further entries do not reach the detail charts.
        LDEVAbilityBase abl = (LDEVAbilityBase)ans.get(0);
        RJHihChartData chart = (RJHihChartData)chartDst.get(KeyIOPS + DTL);
        // Labels and series are added in the same order, so for each chart the first label names
        // the first series, and so on through the three.
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_IORATE_SEQ"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_IORATE_RND"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_IORATE_CFW"));
        chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_IORATE"));
        chart.addChartValues(abl.getIORateSeq(), null);
        chart.addChartValues(abl.getIORateRnd(), null);
        chart.addChartValues(abl.getIORateCFW(), null);
        chart = (RJHihChartData)chartDst.get(KeyRead + DTL);
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_READ_SEQ"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_READ_RND"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_READ_CFW"));
        chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_READ"));
        chart.addChartValues(abl.getReadSeq(), null);
        chart.addChartValues(abl.getReadRnd(), null);
        chart.addChartValues(abl.getReadCFW(), null);
        chart = (RJHihChartData)chartDst.get(KeyWrite + DTL);
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_WRITE_SEQ"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_WRITE_RND"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_WRITE_CFW"));
        chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_WRITE"));
        chart.addChartValues(abl.getWriteSeq(), null);
        chart.addChartValues(abl.getWriteRnd(), null);
        chart.addChartValues(abl.getWriteCFW(), null);
        chart = (RJHihChartData)chartDst.get(KeyReadHit + DTL);
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_READHIT_SEQ"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_READHIT_RND"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_READHIT_CFW"));
        chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_READHIT"));
        chart.addChartValues(abl.getReadHitSeq(), null);
        chart.addChartValues(abl.getReadHitRnd(), null);
        chart.addChartValues(abl.getReadHitCFW(), null);
        chart = (RJHihChartData)chartDst.get(KeyWriteHit + DTL);
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_WRITEHIT_SEQ"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_WRITEHIT_RND"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_WRITEHIT_CFW"));
        chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_WRITEHIT"));
        chart.addChartValues(abl.getWriteHitSeq(), null);
        chart.addChartValues(abl.getWriteHitRnd(), null);
        chart.addChartValues(abl.getWriteHitCFW(), null);
        chart = (RJHihChartData)chartDst.get(KeyBackTrans + DTL);
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_BACKTRANS_CTD"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_BACKTRANS_DTCSEQ"));
        chart.addLabel(RJHihGuidance.text("LDEV/CHARTLEGEND_BACKTRANS_DTCRND"));
        chart.setAxisYTitle(RJHihGuidance.text("LDEV/AXISSCALELABEL_BACKTRANS"));
        chart.addChartValues(abl.getBackTransCtoD(), null);
        chart.addChartValues(abl.getBackTransDtoCSeq(), null);
        chart.addChartValues(abl.getBackTransDtoCRnd(), null);
        // Labels and values are completed for all six detail charts only after each has its
        // series.
        for (int i = 0; i < keyD.length; i++) {
            chart = (RJHihChartData)chartDst.get(keyD[i]);
            chart.completeLabels();
            chart.completeChartValues();
        }
    }

	/**
	 * Returns the key of the chart chosen by the detail combo and check box.
	 * @return String
	 */
	protected String getAvailKey()
    {
        // Both controls are looked up by name through manager, which must be an RJHihTablePanel.
        JCheckBox detCheck = (JCheckBox)
                      ((RJHihTablePanel)manager).getComponent("LDEV/DetailCheck");
        JComboBox detCombo = (JComboBox)
                      ((RJHihTablePanel)manager).getComponent("LDEV/DetailCombo");
        String[] detail = null;
        // Model id 0 reads the item keys from DetailItemsIO, and any other id reads them from
        // DetailItemsMB.
        if (modelId == 0) {
            detail = RJHihLdChartPanel.DetailItemsIO;
        } else {
            detail = RJHihLdChartPanel.DetailItemsMB;
        }
        String DT = NML;
        // A check box that is selected but disabled still yields the normal suffix.
        if ((detCheck.isEnabled()) && (detCheck.isSelected())) {
            DT = DTL;
        }
        int dtlIdx = 0;
        // A disabled combo falls back to index 0. For example, model id 1 with the combo enabled
        // at index 2 and the check box enabled and selected gives DetailItemsMB[2] + "D".
        if (detCombo.isEnabled()) {
            dtlIdx = detCombo.getSelectedIndex();
        }
        return detail[dtlIdx] + DT;
    }

	/**
	 * Updates the chart controls when the selection changes.
	 * @see lanvivan.client.monitor.performance.RJHihPerfTableModel#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// Each selection change re-evaluates which chart controls are enabled.
		enableComponents();
	}

	/**
	 * Updates the chart controls once the table is complete.
	 * @see lanvivan.client.monitor.abs.RJHihTableModel#completedTable()
	 */
	public void completedTable()
	{
		// The parent finishes the table first, and then the controls are set for the current
		// selection.
		super.completedTable();
		enableComponents();
	}
	
	/**
	 * Enables the chart controls according to the selection.
	 */
	private void enableComponents()
	{
        JComboBox yCombo    = (JComboBox)
                ((RJHihTablePanel)manager).getComponent("LDEV/AxisYComboBox");
        JCheckBox detCombo  = (JCheckBox)
                ((RJHihTablePanel)manager).getComponent("LDEV/DetailCheck");
        JComboBox detCombo2 = (JComboBox)
                ((RJHihTablePanel)manager).getComponent("LDEV/DetailCombo");

        // All three controls start disabled, so each early return leaves them off.
        yCombo.setEnabled(false);
        detCombo.setEnabled(false);
        detCombo2.setEnabled(false);

        RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
        // The chart is told the selected row count before any early return, so it also receives a
        // count of zero.
        int[] rows = getSelectedRows();
        ((RJHihPerfTablePanel)manager)
                .getChart().setSelectedRowCount(rows.length);
        int chartCnt = getChartCount();
        // Returns only when there is neither a selected row nor a chart.
        if ( (rows.length <= 0)  &&  (chartCnt <= 0) ) {
            return;
        }
        // Without a monitoring term every control stays disabled.
        if (time != null) {
            yCombo.setEnabled(true);
            if (rows.length > 0) {
                detCombo2.setEnabled(true);
                // The detail check box is enabled only for exactly one selected row. For example,
                // an MB model with combo index 0 keeps it disabled, so getAvailKey yields a normal
                // key.
                if (rows.length == 1) {
                    int comboIdx = detCombo2.getSelectedIndex();
                    // the first MB item has no detail chart
                    if ( (modelId == 0)  || (comboIdx != 0) ) {
                        detCombo.setEnabled(true);
                    }
                }
            }
        }
	}
}
