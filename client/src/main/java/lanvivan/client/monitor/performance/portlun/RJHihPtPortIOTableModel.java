/*
 * Backs a table of port I/O figures and draws I/O charts for the selected ports. defineTable
 * declares the columns and addRow fills a row from a port element. updateTable queries the
 * supplier twice, once for the monitoring window and once for the current window, and refreshes
 * every row's numbers. For charts, SetChartDrawButton calls SetChartData, which turns the
 * selection into port IDs (-1 and -2 for the two aggregate rows) and calls getChartPort.
 * getChartPort fetches the data, and ChartDataAdder adds the series, plus a flat threshold line
 * from SetUpper when bUpperChartCheck allows it. m_TreePanel and m_CtrlMode are set while a chart
 * is built and read later in the same pass.
 */
package lanvivan.client.monitor.performance.portlun;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPortAbility;
import lanvivan.serverex.arg.monitor.ArgPriorityPortInfo;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCPortAbility;
import lanvivan.serverex.data.PPCPriorityPortInfo;
import lanvivan.serverex.data.PPCPriorityPortOneInfo;

public class RJHihPtPortIOTableModel extends RJHihPtTableModel {
	/**
	 * Optional max, average and minimum series read by addChartValues and addLabels; any of the
	 * three arrays may be null and is then skipped.
	 */
	private RJHihPtPortDetailChartData DetailData = null;
	/**
	 * Control status copied from the tree panel in getChartPort; bUpperChartCheck and SetUpper
	 * branch on the values 1 and 2, and any other value adds no threshold line.
	 */
	private int	m_CtrlMode = 0;
	/**
	 * Set in SetChartData to the TreePanel of the last selected element; getChartPort dereferences
	 * it, so SetChartData must run before getChartPort.
	 */
	private RJHihPortTreePanel m_TreePanel = null;
	/**
	 * Its m_UndoCheckEvent flag is raised by SetChartDrawButton while the chart is rebuilt and
	 * cleared afterwards.
	 */
	private RJHihPtChartPanel  m_chartPanel = null;

	public RJHihPtPortIOTableModel(RJHihDataSupplier supplier,
			RJHihPtDetailComboBox DetailCombo,JCheckBox DetailCheck, RJHihPtChartAxisComboBox AxisCombo,
			RJHihPtChartPanel chartPanel) {

		super(supplier,DetailCombo,DetailCheck, AxisCombo);
		m_chartPanel = chartPanel;
	}

	/**
	 * Auto-resize and header mode are set before the superclass builds its columns, and these
	 * columns are appended after them. The keys ELM, CURRENT, AVE, MAX, RESPONSE TIME and
	 * ATTRIBUTE must match the keys written in addRow and updateTable.
	 */
	protected void defineTable() {
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(1);

		super.defineTable();

		addRHColumnInfo("ELM", RJHihGuidance.text("Port_LUN/COLUMN_PORT_PORT_IO"), 120, new RJHihElement(), false, 0);
		setVisibleIcon("ELM", false);
		columnNames.setSearchKey("ELM");
		addColumnInfo("CURRENT", RJHihGuidance.text("Port_LUN/COLUMN_PORT_CURRENT_IO"), 100, new Long(0), false, 4);
		addColumnInfo("AVE", RJHihGuidance.text("Port_LUN/COLUMN_PORT_AVE_IO"), 120, new Long(0), false, 4);
		addColumnInfo("MAX", RJHihGuidance.text("Port_LUN/COLUMN_PORT_MAX_IO"), 80, new Long(0), false, 4);
		addColumnInfo("RESPONSE TIME", RJHihGuidance.text("Port_LUN/COLUMN_PORT_RESPONSETIME_IO"), 80, new Long(0), false, 4);
		addColumnInfo("ATTRIBUTE", RJHihGuidance.text("Port_LUN/COLUMN_PORT_ATTRIBUTE_IO"), 80, new String(""), false, 0);
	}

	/**
	 * Casts the element to RJHihPtPortElement for every value, so another element type throws
	 * ClassCastException. RESPONSE TIME is stored raw here and converted only when read.
	 */
	public void addRow(RJHihElement element) {
		RJHihDataModelEntry entry = availEntry(super.setElement(element));

        entry.put("SEL",   ((RJHihPtPortElement)element).getSelection());
		entry.put("ELM",   element);
		entry.put("CURRENT", ((RJHihPtPortElement)element).getCurrentIO());
		entry.put("AVE", ((RJHihPtPortElement)element).getAverageIO());
		entry.put("MAX", ((RJHihPtPortElement)element).getMaximumIO());
		entry.put("ATTRIBUTE", ((RJHihPtPortElement)element).getAttribute());
		entry.put("RESPONSE TIME", ((RJHihPtPortElement)element).getResponseTime());
	}

	/**
	 * RESPONSE TIME is stored as a raw Long and shown through RJHihElement.toSecValue. When the
	 * stored value is null, the superclass value is returned unchanged.
	 */
	public Object getValueAt(int rowIndex, Object key) {
		Object obj = super.getValueAt(rowIndex, key);

		if (key.equals("RESPONSE TIME")) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get(rowIndex);
			Long value = (Long)entry.get("RESPONSE TIME");
			if (value != null) {
				obj = RJHihElement.toSecValue(value);
			}
		}

		return obj;
	}

	/**
	 * Detail mode (checkbox enabled and ticked) adds up to three series from DetailData, in the
	 * order max, average, min. Otherwise it adds the element's own getChart(1) series.
	 */
	protected void addChartValues(RJHihChartData chart, RJHihElement element) {
		if(DetailCheck.isEnabled() && DetailCheck.isSelected()){
			if(DetailData != null){
				if(DetailData.nPortMaximumIO != null){
					chart.addChartValues(DetailData.nPortMaximumIO, null);
				}
				if(DetailData.nPortAverageIO != null){
					chart.addChartValues(DetailData.nPortAverageIO, null);
				}
				if(DetailData.nPortMinimumIO != null){
					chart.addChartValues(DetailData.nPortMinimumIO, null);
				}

			}

		} else{
			chart.addChartValues(((RJHihPtPortElement)element).getChart(1), null);
		}
	}

	/**
	 * Adds the legend labels in the same max, average, min order as addChartValues, with the
	 * interval time formatted into each pattern. DetailData must not be null here.
	 */
	private void addLabels(RJHihChartData chart){
		if(DetailData.nPortMaximumIO != null){
			chart.addLabel(new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_MAX"))
					.format(new String[] {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())}));
		}
		if(DetailData.nPortAverageIO != null){
			chart.addLabel(new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_AVE"))
					.format(new String[] {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())}));
		}
		if(DetailData.nPortMinimumIO != null){
			chart.addLabel(new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_MIN"))
					.format(new String[] {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())}));
		}
	}

	/**
	 * If the call does not come from a real-time event, the detail checkbox is cleared and the
	 * detail checkbox and combo are disabled. After drawing, only the checkbox is re-enabled, and
	 * only when exactly one element is selected, so the detail view can be offered for a single
	 * selection only.
	 */
	public void SetChartDrawButton(RJHihChartData chart, ArrayList	selectElements){

		m_chartPanel.m_UndoCheckEvent = true;

		if(m_bRealTimeEvent == false){
			DetailCheck.setSelected(false);
			DetailCheck.setEnabled(false);
			DetailCombo.setEnabled(false);

		}

		SetChartData(chart, selectElements);


		if(selectElements.size() == 1){
			DetailCheck.setEnabled(true);
		}

		m_chartPanel.m_UndoCheckEvent = false;
	}

	/**
	 * Builds one ID per selected element in selection order. Names are compared with the localized
	 * aggregate labels, so [All priority, port 5] becomes {-1, 5}. With an empty selection the
	 * array is empty and m_TreePanel keeps its old value.
	 */
	public void SetChartData(RJHihChartData chart, ArrayList	selectElements){
		int  nElementCount = 0;
		RJHihTimePair monitoringTime = supplier.getMonitoringInfo().getMonitoringTime();
		int[]   getIDs = new int[selectElements.size()];

		// -1 and -2 stand for the "all priority" and "all non-priority" aggregate rows
		for (RJHihPtPortElement element : (ArrayList<RJHihPtPortElement>)selectElements) {
			if(element.getName().equals(RJHihGuidance.text("Port_LUN/PT_ALLPRIO"))){
				getIDs[nElementCount] = -1;
			}
			else if(element.getName().equals(RJHihGuidance.text("Port_LUN/PT_ALLNONPRIO"))){
				getIDs[nElementCount] = -2;
			}
			else{
				getIDs[nElementCount] = element.LunSPort.getPortID();
			}
			m_TreePanel = element.TreePanel;
			nElementCount++;
		}

		getChartPort(chart, getIDs, monitoringTime, selectElements);

	}


	/**
	 * Sends one query for all IDs and then looks up each ID in the result, using a reference
	 * object that carries only that port ID. IDs with no match are printed and skipped. If there
	 * is no monitoring window, nothing is queried and nothing is drawn.
	 */
	private void getChartPort(RJHihChartData chart, int[]   getIDs,
											 RJHihTimePair monitoringTime, ArrayList	selectElements){

		System.out.println("[PPC_Dsp] [Port/IO] getChartPort --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartPort", "--- Function Start ---");
		// m_CtrlMode is refreshed only for a single selection outside detail mode; otherwise the
		// value from an earlier call stays in force.
		if(selectElements.size() == 1){
			if(!(DetailCheck.isEnabled() && DetailCheck.isSelected())){
				m_CtrlMode = m_TreePanel.m_CenterCompo.getCtrlStatus();
			}
		}

		MonitorInfoCollection nMonitorCol = null;
		if(monitoringTime != null){
			ArgPortAbility argInfo = null;
			// Query mode 1 is used for chart series, while updateTable uses mode 2 for table
			// figures.
			argInfo = new ArgPortAbility(1, monitoringTime.getFromTime(), monitoringTime.getToTime(), getIDs);
			if(getIDs.length == 1){
				ArgPortAbility arg = argInfo;
				nMonitorCol = (MonitorInfoCollection) supplier.getMonitorInfo(arg);
			} else{
				nMonitorCol = (MonitorInfoCollection) supplier.getMonitorInfo(argInfo);
			}
		}

		if(nMonitorCol != null){
			PPCPortAbility current = null;
			for(int nLoopCount = 0; nLoopCount < getIDs.length; nLoopCount++){
				PPCPortAbility reference = new PPCPortAbility();
				reference.setPortID(getIDs[nLoopCount]);

				int idx = nMonitorCol.indexOf(reference);
				if(idx != -1){
					current = (PPCPortAbility)nMonitorCol.get(idx);
					if(current != null){

						RJHihPtPortDetailChartData nPortDetailData = null;
						nPortDetailData = new RJHihPtPortDetailChartData();
						nPortDetailData.nPortMaximumIO   = current.getMaxIOPerSec();
						nPortDetailData.nPortAverageIO   = current.getAvrIOPerSec();
						nPortDetailData.nPortMinimumIO   = current.getMinIOPerSec();
						// Each found port gets its own detail holder, so the series of one port
						// never mix with those of another.
						ChartDataAdder(chart, selectElements, current.getPortID(),
														nPortDetailData);
					}
				}else{
					System.out.println("RJHihPtPortIOTableModel:" +
							"Matched Error Port ID = " + reference.getPortID());
				}
			}
		}
		System.out.println("[PPC_Dsp] [Port/IO] getChartPort(Port) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartPort(Port)", "--- Function End ---");
	}

	/**
	 * Draws the series for whichever selected element owns nPortID. A normal port element matches
	 * by port ID, and the aggregate elements match -1 or -2. For example, with selection [port 3,
	 * port 7] and nPortID 7, port 3 is skipped and port 7 adds its label and average series.
	 */
	private void ChartDataAdder(RJHihChartData	chart,
												ArrayList	selectElements,  int nPortID,
												RJHihPtPortDetailChartData nChartData){

		System.out.println("[PPC_Dsp] [Port/IO] ChartDataAdder --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataAdder", "--- Function Start ---");
		boolean bColorFlg = false;

		for (RJHihPtPortElement element : (ArrayList<RJHihPtPortElement>)selectElements) {
			bColorFlg = false;

			if(element.LunSPort != null && element.bAllFlg != true && element.bAllNonFlg != true){
				if(element.LunSPort.getPortID() == nPortID){
					bColorFlg = true;
				}
			}else{
				if(element.bAllFlg == true){
					if(nPortID== -1){
						bColorFlg = true;
					}
				}else if(element.bAllNonFlg == true){
					if(nPortID == -2){
						bColorFlg = true;
					}
				}
			}
			if(bColorFlg == false){
				continue;
			}

			// Detail mode adds a labelled max, average and min series in yellow, red and blue.
			// SetChartDrawButton offers this mode only for a single selection.
			if(DetailCheck.isEnabled() && DetailCheck.isSelected()){

				if(nChartData.nPortMaximumIO != null){
					chart.addLabel(new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_MAX"))
							.format(new String[] {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())}));
					chart.addChartValues(nChartData.nPortMaximumIO, null, Color.yellow);
				}
				if(nChartData.nPortAverageIO != null){
					chart.addLabel(new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_AVE"))
							.format(new String[] {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())}));
					chart.addChartValues(nChartData.nPortAverageIO, null, Color.red);
				}
				if(nChartData.nPortMinimumIO != null){
		 			chart.addLabel(new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_MIN"))
							.format(new String[] {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())}));
					chart.addChartValues(nChartData.nPortMinimumIO, null, Color.blue);
				}

			}else{
				// Normal mode adds the element name as label and the average series. It breaks
				// after the first matching element, so each port ID yields at most one series.
				chart.addLabel(element.getName());
				chart.addChartValues( nChartData.nPortAverageIO, null);
				if(nChartData.nPortAverageIO != null && bUpperChartCheck(selectElements,element)){
					SetUpper(element, chart, nChartData.nPortAverageIO.length);
				}
				break;
			}
		}
		System.out.println("[PPC_Dsp] [Port/IO] ChartDataAdder(Port) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataAdder(Port)", "--- Function End ---");
	}

	/**
	 * Returns true only for a single selection where supplier.isPP("517") holds. With m_CtrlMode
	 * 1, it is true for the all-priority row or for any non-aggregate-non-priority row whose
	 * attribute reads non-priority. With m_CtrlMode 2, it is true for any element; every other
	 * mode gives false.
	 */
	public boolean bUpperChartCheck(ArrayList	selectElements, RJHihPtPortElement element){

		System.out.println("[PPC_Dsp] [Port/IO] bUpperChartCheck --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] bUpperChartCheck", "--- Function Start ---");
		boolean bUpperChartFlg = false;

		if (selectElements.size() == 1) {

			if(supplier.isPP("517")){
				if(m_CtrlMode == 1){

					if(element.bAllFlg){
						bUpperChartFlg = true;
					}
					if(element.getAttribute().equals(RJHihGuidance.text("Port_LUN/PT_ATTRIBUTE_NONPRIO"))){
						if(element.bAllNonFlg == false){
							bUpperChartFlg = true;
						}
					}

				}else if(m_CtrlMode == 2){
					bUpperChartFlg = true;
				}
			}
		}
		System.out.println("[PPC_Dsp] [Port/IO] bUpperChartCheck --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] bUpperChartCheck", "--- Function End ---");
		return bUpperChartFlg;
	}

	/**
	 * Fetches priority-port settings and draws a threshold as a constant series of dataLength
	 * points, which shows as a flat line across the chart. For example, dataLength 4 and threshold
	 * 500 give {500, 500, 500, 500}.
	 */
	public void SetUpper(RJHihPtPortElement	element, RJHihChartData	chart, int dataLength){

		long[] 	nValues;
		PPCPriorityPortInfo	nControlDtoA;
		System.out.println("[PPC_Dsp] [Port/IO] SetUpper --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] SetUpper", "--- Function Start ---");
		nControlDtoA = null;
		ArgPriorityPortInfo InArg = new ArgPriorityPortInfo(1);
		nControlDtoA = (PPCPriorityPortInfo)this.supplier.getMonitorInfo(InArg);

		if(nControlDtoA != null){
			if( element.LunSPort != null && element.bAllFlg != true && element.bAllNonFlg != true){

				PPCPriorityPortOneInfo reference = new PPCPriorityPortOneInfo();
				reference.setPortID(element.LunSPort.getPortID());
				PPCPriorityPortOneInfo aPriorityPortOne = null;
				int idx = nControlDtoA.indexOf(reference);
				if(idx != -1){
					aPriorityPortOne = nControlDtoA.getElement(idx);

					// A non-priority port with priority mode 2, config flag 1 and control mode 1
					// gets a black upper-limit line. Unlike the other two cases, this one has no
					// check that the value is above zero.
					if(element.getAttribute().equals(RJHihGuidance.text("Port_LUN/PT_ATTRIBUTE_NONPRIO"))){
						if ((aPriorityPortOne.getPriorityMode() == 2)
							 &&(aPriorityPortOne.getConfigFlag() == 1)
							 && (aPriorityPortOne.getControlMode() == 1)) {
							long   nThresholdUpper = aPriorityPortOne.getThresholdUpper();

							nValues = new long[dataLength];
							for (int j = 0; j < dataLength; j++) {
								nValues[j] = nThresholdUpper;
							}
							chart.addLabel(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_UPPER_LIMIT"));
							chart.addChartValues(nValues, null, Color.black);
						}
					}else{
						// Any other single port gets a white threshold line only in control status
						// 2, with priority mode 1, config flag 1, control mode 1 and a positive
						// threshold.
						if(m_CtrlMode == 2 && aPriorityPortOne.getPriorityMode() == 1 && aPriorityPortOne.getConfigFlag() == 1
							&& aPriorityPortOne.getControlMode() == 1){
							long   nThresholdUpper = aPriorityPortOne.getThresholdUpper();
							if(nThresholdUpper > 0){
								nValues = new long[dataLength];
								for (int j = 0; j < dataLength; j++) {
									nValues[j] = nThresholdUpper;
								}
								chart.addLabel(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_THRESHOLD"));
								chart.addChartValues(nValues, null, Color.white);
							}
						}
					}
				}else{
					System.out.println("RJHihPtPortIOTableModel:" +
							"Matched Error Port ID = " + reference.getPortID());
				}
			}else if(element.bAllFlg == true){

				if(m_CtrlMode == 1 && nControlDtoA.getControlFlag() == 1 && nControlDtoA.getControlMode() == 1){
					long denThreshold = nControlDtoA.getThreshold();
					if(denThreshold > 0){
						nValues = new long[dataLength];
						for (int j = 0; j < dataLength; j++) {
							nValues[j] = denThreshold;
						}
						chart.addLabel(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_ALL_THRESHOLD"));
						chart.addChartValues(nValues, null, Color.white);
					}

				}
			}
		}
		System.out.println("[PPC_Dsp] [Port/IO] SetUpper --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/IO] SetUpper", "--- Function End ---");
	}

	/**
	 * Runs two mode-2 queries with the same ID list, one for the monitoring window and one for the
	 * current window. It then updates every row from the results and refreshes the table once at
	 * the end.
	 */
	public void updateTable(RJHihElement target) {

		RJHihTimePair monitoringTime = supplier.getMonitoringInfo().getMonitoringTime();

		MonitorInfoCollection nMonitorCol = null;
		if(monitoringTime != null){
			ArgPortAbility ppcInfo = new ArgPortAbility(2,
					monitoringTime.getFromTime(), monitoringTime.getToTime());
			// Each row adds its ID, -1 for the all-priority row, -2 for the all-non-priority row,
			// otherwise its port ID, so one query covers the whole table.
			for (Enumeration e = elements(); e.hasMoreElements(); ) {
				RJHihDataModelEntry entry = (RJHihDataModelEntry)e.nextElement();

				RJHihPtPortElement element = (RJHihPtPortElement)entry.get("ELM");
				if(element.bAllFlg){
					ppcInfo.addPortID(-1);
				}else if(element.bAllNonFlg){
					ppcInfo.addPortID(-2);
				}else{
					ppcInfo.addPortID(element.LunSPort.getPortID());
				}
			}
			nMonitorCol = (MonitorInfoCollection) supplier.getMonitorInfo(ppcInfo);

		}

		MonitorInfoCollection nMonitorColNow = null;
		// The second query uses the current-time window instead of the monitoring window; its
		// result is passed to collectUseRate as the second argument.
		monitoringTime = supplier.getMonitoringInfo().getMonitoringCurrentTime();
		if(monitoringTime != null){
			ArgPortAbility ppcInfo = new ArgPortAbility(2,
					monitoringTime.getFromTime(), monitoringTime.getToTime());
			for (Enumeration e = elements(); e.hasMoreElements(); ) {
				RJHihDataModelEntry entry = (RJHihDataModelEntry)e.nextElement();

				RJHihPtPortElement element = (RJHihPtPortElement)entry.get("ELM");
				if(element.bAllFlg){
					ppcInfo.addPortID(-1);
				}else if(element.bAllNonFlg){
					ppcInfo.addPortID(-2);
				}else{
					ppcInfo.addPortID(element.LunSPort.getPortID());
				}
			}
			nMonitorColNow = (MonitorInfoCollection) supplier.getMonitorInfo(ppcInfo);

		}


		// For each row, the matching entry in each result is looked up. It stays null when that
		// query was skipped or the ID is missing, and a missing ID is also printed.
		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)e.nextElement();

			RJHihPtPortElement element = (RJHihPtPortElement)entry.get("ELM");
				PPCPortAbility nCurrentAbility = null;
				PPCPortAbility nNowAbility = null;
				if(nMonitorCol != null){
					PPCPortAbility reference = new PPCPortAbility();
					if(element.bAllFlg){
						reference.setPortID(-1);
					}else if(element.bAllNonFlg){
						reference.setPortID(-2);
					}else{
						reference.setPortID(element.LunSPort.getPortID());
					}

					int idx = nMonitorCol.indexOf(reference);

					if(idx != -1){
						nCurrentAbility = (PPCPortAbility)nMonitorCol.get(idx);
					}else{
						System.out.println("RJHihPoRootElement:" +
								"Matched Error Port ID = " + reference.getPortID());
					}
				}

				if(nMonitorColNow != null){
					PPCPortAbility reference = new PPCPortAbility();
					if(element.bAllFlg){
						reference.setPortID(-1);
					}else if(element.bAllNonFlg){
						reference.setPortID(-2);
					}else{
						reference.setPortID(element.LunSPort.getPortID());
					}

					int idx = nMonitorColNow.indexOf(reference);

					if(idx != -1){
						nNowAbility = (PPCPortAbility)nMonitorColNow.get(idx);
					}else{
						System.out.println("RJHihPoRootElement:" +
								"Matched Error Port ID = " + reference.getPortID());
					}
				}

				// collectUseRate receives both abilities, either of which may be null, and the
				// four numeric cells are then rewritten from the element. ATTRIBUTE and SEL are
				// left as set by addRow.
				element.collectUseRate(nCurrentAbility, nNowAbility, null);
				entry.put("CURRENT", element.getCurrentIO());
				entry.put("AVE", element.getAverageIO());
				entry.put("MAX", element.getMaximumIO());
				entry.put("RESPONSE TIME", element.getResponseTime());

		}

		// A single refresh after all rows are updated, rather than one per row.
		refresh();
	}
}
