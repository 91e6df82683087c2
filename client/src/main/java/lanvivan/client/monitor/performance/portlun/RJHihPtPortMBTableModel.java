/*
 * Table model for per-port transfer-rate (MB) monitoring. It defines the columns and fills rows
 * from port elements. It shows stored Long values converted to MiB or seconds, and builds chart
 * series by asking the data supplier for port records keyed by port ID, where -1 is the
 * all-priority aggregate and -2 the all-non-priority aggregate. SetChartData turns the selected
 * elements into IDs and records a tree panel, which getChartPort uses to capture the control mode.
 * bUpperChartCheck and SetUpper read that mode later to decide whether a flat limit line is added.
 * updateTable refreshes every row from a period query and a current-time query.
 */
package lanvivan.client.monitor.performance.portlun;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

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

//==========================================================================
public class RJHihPtPortMBTableModel extends RJHihPtTableModel
{
	/**
	 * Source of the maximum, average and minimum series used by addChartValues and addLabels when
	 * the detail check box is selected; each array that is null skips its series or legend.
	 */
	private RJHihPtPortDetailChartData DetailData = null;
	/**
	 * Set by SetChartData to the tree panel of the last element in the port list; getChartPort
	 * reads its center component's control status, so it must be set before a single-port draw.
	 */
	private RJHihPortTreePanel         m_TreePanel = null;
	/**
	 * Chart panel whose m_UndoCheckEvent flag SetChartDrawButton holds true while it rebuilds the
	 * chart and changes the check box.
	 */
	private RJHihPtChartPanel          m_chartPanel = null;

	/**
	 * Control mode captured in getChartPort only for single-port draws outside detail mode;
	 * otherwise it keeps its previous value. bUpperChartCheck and SetUpper compare it with 1 and
	 * 2.
	 */
	private int                        m_CtrlMode = 0;

	//----------------------------------------------------------------------
	public RJHihPtPortMBTableModel(RJHihDataSupplier supplier_arg,
								   RJHihPtDetailComboBox detailCombo_arg,
								   JCheckBox detailCheck_arg,
								   RJHihPtChartAxisComboBox axisCombo_arg,
								   RJHihPtChartPanel	chartPanel)
	{
		super(supplier_arg, detailCombo_arg, detailCheck_arg, axisCombo_arg);
		m_chartPanel = chartPanel;
	}

	//----------------------------------------------------------------------
	protected void defineTable()
	{
		// Initialization
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Auto-resize and header mode are set before the base class defines its own columns.
		setHeaderMode(1);

		super.defineTable();
		
		// ELEMENT
		addRHColumnInfo("ELM",
						RJHihGuidance.text("Port_LUN/COLUMN_PORT_PORT_MB"),
						120,
						new RJHihElement(),
						false,
						0);
		// ELM holds the element object itself and is made the search key; the column keys defined
		// here must match the strings used in addRow, getValueAt and updateTable exactly.
		setVisibleIcon("ELM", false);
		columnNames.setSearchKey("ELM");

		// CURRENT
		addColumnInfo("CURRENT",
					  RJHihGuidance.text("Port_LUN/COLUMN_PORT_CURRENT_MB"),
					  100,
					  new Long(0),
					  false,
					  4);

		// AVE
		addColumnInfo("AVE",
					  RJHihGuidance.text("Port_LUN/COLUMN_PORT_AVE_MB"),
					  120,
					  new Long(0),
					  false,
					  4);

		// MAX
		addColumnInfo("MAX",
					  RJHihGuidance.text("Port_LUN/COLUMN_PORT_MAX_MB"),
					  80,
					  new Long(0),
					  false,
					  4);

		// RESPONSE TIME
		addColumnInfo("RESPONSE TIME",
					  RJHihGuidance.text("Port_LUN/COLUMN_PORT_RESPONSETIME_MB"),
					  80,
					  new Long(0),
					  false,
					  4);

		//  ATTRIBUTE
		addColumnInfo("ATTRIBUTE",
					  RJHihGuidance.text("Port_LUN/COLUMN_PORT_ATTRIBUTE_MB"),
					  80,
					  new String(""),
					  false,
					  0);
	}
	//======================================================================
	/**
	 * set a row(add, modify, remove) to synchronize with the monitor meta-data.
	 */
	//----------------------------------------------------------------------
	public void addRow(RJHihElement element)
	{
		// The element must be an RJHihPtPortElement, or the casts below throw ClassCastException;
		// the entry comes from availEntry for the element registered by the base class.
		RJHihDataModelEntry entry = availEntry(super.setElement(element));
		entry.put("SEL",       ((RJHihPtPortElement)element).getSelection());
		entry.put("ELM",       element);
		entry.put("CURRENT",  ((RJHihPtPortElement)element).getCurrentMB());
		entry.put("AVE",      ((RJHihPtPortElement)element).getAverageMB());
		entry.put("MAX",      ((RJHihPtPortElement)element).getMaximumMB());
		entry.put("ATTRIBUTE", ((RJHihPtPortElement)element).getAttribute());
		entry.put("RESPONSE TIME", ((RJHihPtPortElement)element).getResponseTime());
	}

	//----------------------------------------------------------------------
	public Object getValueAt(int row, Object column)
	{
		// The numeric columns hold raw Long values, and only the displayed value is converted.
		// When the stored Long is null, the base class value is returned unchanged.
		Object value = super.getValueAt(row, column);
		if (column.equals("CURRENT")) {
			Long l = (Long)((RJHihDataModelEntry)rows.get(row)).get("CURRENT");
			if (l != null) {
				value = RJHihElement.toMiBValue(l);
			}
		}
		else if (column.equals("AVE")) {
			Long l = (Long)((RJHihDataModelEntry)rows.get(row)).get("AVE");
			if (l != null) {
				value = RJHihElement.toMiBValue(l);
			}
		}
		else if (column.equals("MAX")) {
			Long l = (Long)((RJHihDataModelEntry)rows.get(row)).get("MAX");
			if (l != null) {
				value = RJHihElement.toMiBValue(l);
			}
		}
		else if (column.equals("RESPONSE TIME")) {
			Long l = (Long)((RJHihDataModelEntry)rows.get(row)).get("RESPONSE TIME");
			if (l != null) {
				// Response time is shown converted to seconds rather than MiB.
				value = RJHihElement.toSecValue(l);
			}
		}
		return value;
	}
	//======================================================================
	/**
	 * add the statistics information of a element to Chart Data Model.
	 * @param data Chart Data
	 * @param element an element to get the statistics information
	 */
	//----------------------------------------------------------------------
	protected void addChartValues(RJHihChartData data, RJHihElement element)
	{
		// In detail mode the maximum, average and minimum series from DetailData are added in that
		// order, each skipped when null. Otherwise the series comes from the element's chart at
		// index 2.
		if (DetailCheck.isEnabled() && DetailCheck.isSelected()) {
			if (DetailData.nPortMaximumMB != null)
				data.addChartValues(DetailData.nPortMaximumMB, 1);
			if (DetailData.nPortAverageMB != null)
				data.addChartValues(DetailData.nPortAverageMB, 1);
			if (DetailData.nPortMinimumMB != null)
				data.addChartValues(DetailData.nPortMinimumMB, 1);
		}
		else {
			RJHihPtPortElement port = (RJHihPtPortElement)element;
			RJHihPtPortElement sport = (RJHihPtPortElement)element;
			data.addChartValues(port.getChart(2), 1);
		}
	}
	//======================================================================
	/**
	 * add the labels of all element statistics information.
	 * @param data Chart Data
	 */
	//----------------------------------------------------------------------
	private void addLabels(RJHihChartData data)
	{
		// Each legend is formatted with the monitoring interval time as its single parameter, in
		// the same maximum, average, minimum order used for the series.
		if (DetailData.nPortMaximumMB != null) {
			MessageFormat form = new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_MAX"));
			String parameters[] = {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())};
			String LabelMax = form.format(parameters);
			data.addLabel(LabelMax);
		}
		if (DetailData.nPortAverageMB != null) {
			MessageFormat form = new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_AVE"));
			String parameters[] = {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())};
			String LabelAve = form.format(parameters);
			data.addLabel(LabelAve);
		}
		if (DetailData.nPortMinimumMB != null) {
			MessageFormat form = new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_MIN"));
			String parameters[] = {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())};
			String LabelMin = form.format(parameters);
			data.addLabel(LabelMin);
		}
	}
	//-----------------------------------------------------------------------
	public void SetChartDrawButton(RJHihChartData data, ArrayList portlist)
	{
		// The flag stays true for the whole rebuild, including the check box changes below, and is
		// cleared at the end.
		m_chartPanel.m_UndoCheckEvent = true;
		// Outside a real-time event the detail controls are reset: the check box is cleared and
		// disabled and the combo box disabled before the chart is rebuilt.
		if (!m_bRealTimeEvent) {
			DetailCheck.setSelected(false);
			DetailCheck.setEnabled(false);
			DetailCombo.setEnabled(false);
		}
		SetChartData(data, portlist);
		// After the rebuild only a single-port chart re-enables the detail check box, which is
		// left unselected.
		if (portlist.size() == 1) {
			DetailCheck.setEnabled(true);
		}
		m_chartPanel.m_UndoCheckEvent = false;
	}
	//-----------------------------------------------------------------------
	public void SetChartData(RJHihChartData data, ArrayList portlist)
	{
		// Each element becomes a port ID by its name. The localized all-priority label gives -1,
		// the all-non-priority label gives -2, and any other name uses LunSPort's port ID. For
		// example, [All Priority, port 3] gives {-1, 3}.
		RJHihTimePair pair = supplier.getMonitoringInfo().getMonitoringTime();

		int[] iPortID = new int[portlist.size()];

		Iterator it = portlist.iterator();
		int i = 0;
		while (it.hasNext()) {
			RJHihPtPortElement object = (RJHihPtPortElement)it.next();
			if (object.getName().equals(RJHihGuidance.text("Port_LUN/PT_ALLPRIO"))) {
				iPortID[i] = -1;
			} else if (object.getName().equals(RJHihGuidance.text("Port_LUN/PT_ALLNONPRIO"))) {
				iPortID[i] = -2;
			} else {
				iPortID[i] = object.LunSPort.getPortID();
			}
			// Overwritten on each pass, so the panel of the last element is the one kept.
			m_TreePanel = object.TreePanel;
			i++;
		}
		getChartPort(data, iPortID, pair, portlist);
	}

	//---------------------------------------------------------------------------
	private void getChartPort(RJHihChartData data, int[] portList, RJHihTimePair pair, ArrayList portlist)
	{
		System.out.println("[PPC_Dsp] [Port/MB] getChartPort --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartPort", "--- Function Start ---");

		// The control mode is refreshed only for a single port shown without detail; multi-port
		// and detail draws keep the stored value.
		if (portlist.size() == 1) {
			if (!DetailCheck.isEnabled() ||  !DetailCheck.isSelected()) {
				m_CtrlMode = m_TreePanel.m_CenterCompo.getCtrlStatus();
			}
		}
		MonitorInfoCollection col = null;
		// With no monitoring time pair, no query is made and nothing is added to the chart, but
		// the start and end are still logged.
		if (pair != null) {
			ArgPortAbility arg = null;
			// Request type 1 carries the time range and the whole ID array, so one query returns
			// the records for every selected port.
			arg = new ArgPortAbility(1, pair.getFromTime(), pair.getToTime(), portList);
			if (portList.length == 1) {
				col = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
			} else {
				col = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
			}
		}
		if (col != null) {
			for (int port = 0; port < portList.length; port++) {
				// The lookup key carries only the port ID, so indexOf finds the collection's
				// record for that ID.
				PPCPortAbility key = new PPCPortAbility();
				key.setPortID(portList[port]);

				PPCPortAbility Ability = null;

				int idx = col.indexOf(key);
				// An ID with no record is logged to standard output and skipped, so that port adds
				// no series.
				if (idx != -1) {
					Ability = (PPCPortAbility)col.get(idx);
					if (Ability != null) {
						// The record's maximum, average and minimum transfer-rate arrays are
						// copied into a temporary holder handed to ChartDataAdder.
						RJHihPtPortDetailChartData tmpportdata = new RJHihPtPortDetailChartData();
						tmpportdata.nPortMaximumMB = Ability.getMaxTransRate();
						tmpportdata.nPortAverageMB = Ability.getAvrTransRate();
						tmpportdata.nPortMinimumMB = Ability.getMinTransRate();

						// The record's own port ID is passed so that ChartDataAdder can match it
						// against the elements, including the -1 and -2 aggregates.
						ChartDataAdder(data, portlist, Ability.getPortID(), tmpportdata);
					}
				} else {
					System.out.println("RJHihPtPortMBTableModel:Matched Error Port ID = " + key.getPortID());
				}
			}
		}
		System.out.println("[PPC_Dsp] [Port/MB] getChartPort --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartPort", "--- Function End ---");
	}

	//---------------------------------------------------------------------------
	//  Adds the chart data of the port matching the given port ID
	//  (-1: all priority ports, -2: all non-priority ports)
	//---------------------------------------------------------------------------
	private void ChartDataAdder(RJHihChartData data, ArrayList portlist, int i, RJHihPtPortDetailChartData tmpportdata)
	{
		System.out.println("[PPC_Dsp] [Port/MB] ChartDataAdder(Port) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataAdder(Port)", "--- Function Start ---");

		// Matching rules: an ordinary element with LunSPort and neither aggregate flag matches on
		// its port ID. An element with bAllFlg matches only -1, and one with bAllNonFlg matches
		// only -2.
		boolean bIsMatched = false;
		
		Iterator it_ChartIdx = portlist.iterator();
		while (it_ChartIdx.hasNext()) {
			bIsMatched = false;
			RJHihPtPortElement object = (RJHihPtPortElement)it_ChartIdx.next();
			// An element with a null LunSPort and neither flag set falls to the else branch and
			// never matches.
			if (object.LunSPort != null && !object.bAllFlg && !object.bAllNonFlg) {
				if (object.LunSPort.getPortID() == i) {
					bIsMatched = true;
				}
			} else {
				if (object.bAllFlg) {
					if (i == -1) {
						bIsMatched = true;
					}
				} else if (object.bAllNonFlg) {
					if (i == -2) {
						bIsMatched = true;
					}
				}
			}
			if (!bIsMatched) {
				continue;
			}

			// In detail mode every matching element gets labeled maximum (yellow), average (red)
			// and minimum (blue) series, skipping null arrays, and the loop goes on through the
			// rest of the list.
			if (DetailCheck.isEnabled() && DetailCheck.isSelected()) {
				if (tmpportdata.nPortMaximumMB != null) {
					MessageFormat form = new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_MAX"));
					String parameters[] = {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())};
					String LabelMax = form.format(parameters);
					data.addLabel(LabelMax);
					
					Color pPorcColor = Color.yellow;
					data.addChartValues(tmpportdata.nPortMaximumMB, null, pPorcColor, 1);
				}
				if (tmpportdata.nPortAverageMB != null) {
					MessageFormat form = new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_AVE"));
					String parameters[] = {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())};
					String LabelAve = form.format(parameters);
					data.addLabel(LabelAve);

					Color pPorcColor = Color.red;
					data.addChartValues(tmpportdata.nPortAverageMB, null, pPorcColor, 1);
				}
				if (tmpportdata.nPortMinimumMB != null) {
					MessageFormat form = new MessageFormat(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_MIN"));
					String parameters[] = {String.valueOf(supplier.getMonitoringInfo().getIntervalTime())};
					String LabelMin = form.format(parameters);
					data.addLabel(LabelMin);

					Color pPorcColor = Color.blue;
					data.addChartValues(tmpportdata.nPortMinimumMB, null, pPorcColor, 1);
				}
			}
			else {
				// Without detail, the element's name is the legend and its average array the
				// series. The break stops at the first match, so each port ID adds at most one
				// series.
				data.addLabel(object.getName());
				data.addChartValues(tmpportdata.nPortAverageMB, 1);
				
				if (tmpportdata.nPortAverageMB != null && bUpperChartCheck(portlist, object)) {
					// The limit line is given the same length as the average array so it spans the
					// same sample points.
					SetUpper(object, data, tmpportdata.nPortAverageMB.length);
				}
				break;
			}
		}
		System.out.println("[PPC_Dsp] [Port/MB] ChartDataAdder(Port) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataAdder(Port)", "--- Function End ---");
	}
	//---------------------------------------------------------------------------
	//  Return True when Upper Limit Value set in Chart
	//---------------------------------------------------------------------------
	public boolean bUpperChartCheck(ArrayList portlist, RJHihPtPortElement tmpPort)
	{
		System.out.println("[PPC_Dsp] [Port/MB] bUpperChartCheck --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] bUpperChartCheck", "--- Function Start ---");

		boolean bFlag = false;
		// The result is true only for a single-port chart when supplier.isPP("517") is true. In
		// mode 1 it holds for the all-priority aggregate or for a non-aggregate port whose
		// attribute is the non-priority text; in mode 2 it holds for any port. For example, mode 1
		// with an ordinary priority port gives false.
		if (portlist.size() == 1) {
			if (supplier.isPP("517")) {
				if (m_CtrlMode == 1) {
					if (tmpPort.bAllFlg) {
						bFlag = true;
					}
					if (tmpPort.getAttribute().equals(RJHihGuidance.text("Port_LUN/PT_ATTRIBUTE_NONPRIO"))
							&& !tmpPort.bAllNonFlg) {
						bFlag = true;
					}
				}
				else if (m_CtrlMode == 2) {
					bFlag = true;
				}
			}
		}
		System.out.println("[PPC_Dsp] [Port/MB] bUpperChartCheck --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] bUpperChartCheck", "--- Function End ---");
		return bFlag;
	}
	//---------------------------------------------------------------------------
	public void SetUpper(RJHihPtPortElement tmpPort, RJHihChartData data, int chartlen)
	{
		System.out.println("[PPC_Dsp] [Port/MB] SetUpper --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] SetUpper", "--- Function Start ---");

		// Request type 1 fetches the priority-port settings, which hold the per-port limits and
		// the collection-wide threshold.
		ArgPriorityPortInfo upperarg = new ArgPriorityPortInfo(1);
		PPCPriorityPortInfo monitorinfo = (PPCPriorityPortInfo)supplier.getMonitorInfo(upperarg);

		if (monitorinfo != null) {
			// Individual ports look up their own settings by port ID; the aggregates are handled
			// in the else branch below.
			if (tmpPort.LunSPort != null && !tmpPort.bAllFlg && !tmpPort.bAllNonFlg) {
				long colvalue = 0;
				PPCPriorityPortOneInfo UpperKey = new PPCPriorityPortOneInfo();
				UpperKey.setPortID(tmpPort.LunSPort.getPortID());
				PPCPriorityPortOneInfo tmpUpperSW = null;
				int Upperidx = monitorinfo.indexOf(UpperKey);
				if (Upperidx != -1) {
					tmpUpperSW = monitorinfo.getElement(Upperidx);
					// A non-priority port gets a black upper-limit line when priority mode is 2,
					// the config flag is 1 and the control mode is 2. Unlike the white lines, it
					// is drawn even when the limit is zero.
					if (tmpPort.getAttribute().equals(RJHihGuidance.text("Port_LUN/PT_ATTRIBUTE_NONPRIO"))) {
						if (tmpUpperSW.getPriorityMode() == 2
							&& tmpUpperSW.getConfigFlag() == 1
							&& tmpUpperSW.getControlMode() == 2) {
							colvalue = tmpUpperSW.getThresholdUpper();
							// Every point takes the same value, so the line is flat; for example,
							// chartlen 5 with a limit of 200 gives {200, 200, 200, 200, 200}.
							long temparray[] = new long [chartlen];
							for (int k = 0; k < chartlen; k++) {
								temparray[k] = colvalue;
							}
							data.addLabel(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_UPPER_LIMIT"));
							data.addChartValues(temparray, null, Color.black, 1);
						}
					} else {
						// Any other attribute gets a white threshold line only in control mode 2,
						// when priority mode is 1, the config flag is 1, the control mode is 2 and
						// the threshold is positive.
						if (m_CtrlMode == 2) {
							if (tmpUpperSW.getPriorityMode() == 1
								&& tmpUpperSW.getConfigFlag() == 1
								&& tmpUpperSW.getControlMode() == 2) {
								colvalue = tmpUpperSW.getThresholdUpper();
								if (colvalue > 0) {
									long temparray[] = new long [chartlen];
									for (int k = 0; k < chartlen; k++) {
										temparray[k] = colvalue;
									}
									data.addLabel(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_THRESHOLD"));
									data.addChartValues(temparray, null, Color.white, 1);
								}
							}
						}
					}
				} else {
					// A port missing from the priority settings is logged and gets no line.
					System.out.println("RJHihPtPortMBTableModel:Matched Error Port ID = " + UpperKey.getPortID());
				}
			} else {
				// Only the all-priority aggregate in control mode 1 gets a line here, drawn from
				// the collection-wide control flag, mode and threshold when the threshold is
				// positive; the all-non-priority aggregate never gets one.
				if (tmpPort.bAllFlg && m_CtrlMode == 1) {
					if (monitorinfo.getControlFlag() == 1
						&& monitorinfo.getControlMode() == 2) {
						long colvalue = monitorinfo.getThreshold();
						if (colvalue > 0) {
							long temparray[] = new long [chartlen];
							for (int k = 0; k < chartlen; k++) {
								temparray[k] = colvalue;
							}
							data.addLabel(RJHihGuidance.text("Port_LUN/CHARTLEGEND_PORT_ALL_THRESHOLD"));
							data.addChartValues(temparray, null, Color.white, 1);
						}
					}
				}
			}
		}
		System.out.println("[PPC_Dsp] [Port/MB] SetUpper --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] SetUpper", "--- Function End ---");
	}
	//======================================================================
	/**
	 * update the current monitor meta-data in the table.<br>
	 * In method, the following must be achieved.<br>
	 * <ol>
	 * <li>get the current monitoring information from data supplier.</li>
	 * <li>get performance informatin by using the monitoring information.</li>
	 * <li>update the managed performance information of each elements.</li>
	 * <li>update table.</li>
	 * </ol>
	 */
	//----------------------------------------------------------------------
	public void updateTable(RJHihElement element)
	{
		// Two type 2 queries are made, one over the monitoring period and one over the current
		// time window, each asking for the ID of every row, with -1 and -2 for the aggregates.
		RJHihTimePair pair = supplier.getMonitoringInfo().getMonitoringTime();
		MonitorInfoCollection col = null;

		if (pair != null) {
			ArgPortAbility arg = new ArgPortAbility(2, pair.getFromTime(), pair.getToTime());

			Enumeration en = elements();
			while (en.hasMoreElements()) {
				RJHihDataModelEntry entry = (RJHihDataModelEntry)en.nextElement();
				RJHihPtPortElement Element = (RJHihPtPortElement)entry.get("ELM");
				if (Element.bAllFlg) {
					arg.addPortID(-1);
				} else if (Element.bAllNonFlg) {
					arg.addPortID(-2);
				} else {
					arg.addPortID(Element.LunSPort.getPortID());
				}
			}
			col = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
		}
		// A null current-time pair leaves colCurrent null, so every row gets a null current
		// record.
		RJHihTimePair pairCurrent = supplier.getMonitoringInfo().getMonitoringCurrentTime();
		MonitorInfoCollection colCurrent = null;

		if (pairCurrent != null) {
			ArgPortAbility arg = new ArgPortAbility(2, pairCurrent.getFromTime(), pairCurrent.getToTime());
 
			Enumeration en = elements();
			while (en.hasMoreElements()) {
				RJHihDataModelEntry entry = (RJHihDataModelEntry)en.nextElement();
				RJHihPtPortElement Element = (RJHihPtPortElement)entry.get("ELM");
				if (Element.bAllFlg) {
					arg.addPortID(-1);
				} else if (Element.bAllNonFlg) {
					arg.addPortID(-2);
				} else {
					arg.addPortID(Element.LunSPort.getPortID());
				}
			}
			colCurrent = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
		}
		Enumeration en = elements();
		while (en.hasMoreElements()) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)en.nextElement();
			RJHihPtPortElement tmpPort = (RJHihPtPortElement)entry.get("ELM");

			PPCPortAbility ability = null;
			PPCPortAbility currentAbility = null;
			lanvivan.serverex.data.PPCPortPriorityInfo errorAbility = null;

			// Each row is looked up in both results by the same ID rule; a missing collection or
			// ID leaves that record null.
			if (col != null) {
				PPCPortAbility key = new PPCPortAbility();
				if (tmpPort.bAllFlg) {
					key.setPortID(-1);
				} else if (tmpPort.bAllNonFlg) {
					key.setPortID(-2);
				} else {
					key.setPortID(tmpPort.LunSPort.getPortID());
				}
				int idx = col.indexOf(key);
				if (idx != -1) {
					ability = (PPCPortAbility)col.get(idx);
				} else {
					System.out.println("RJHihPtPortMBTableModel:Matched Error Port ID = " + key.getPortID());
				}
			}
			if (colCurrent != null) {
				PPCPortAbility key = new PPCPortAbility();
				if (tmpPort.bAllFlg) {
					key.setPortID(-1);
				} else if (tmpPort.bAllNonFlg) {
					key.setPortID(-2);
				} else {
					key.setPortID(tmpPort.LunSPort.getPortID());
				}
				int idx = colCurrent.indexOf(key);
				if (idx != -1) {
					currentAbility = (PPCPortAbility)colCurrent.get(idx);
				} else {
					System.out.println("RJHihPtPortMBTableModel:Matched Error Port ID = " + key.getPortID());
				}
			}
			// collectUseRate must run before the getters below, because they read the values it
			// computes from the period and current records; the priority info argument is always
			// null here.
			tmpPort.collectUseRate(ability, currentAbility, errorAbility);

			// update measurement data
			entry.put("CURRENT",     tmpPort.getCurrentMB());
			// Only the measurement columns are rewritten; SEL and ATTRIBUTE keep the values set in
			// addRow.
			entry.put("AVE",     tmpPort.getAverageMB());
			entry.put("MAX",     tmpPort.getMaximumMB());
			entry.put("RESPONSE TIME", tmpPort.getResponseTime());
			
		}
		// Refresh runs once, after every entry has been updated.
		refresh();
	}
}
//==========================================================================
