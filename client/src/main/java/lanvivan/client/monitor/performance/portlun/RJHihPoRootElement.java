/*
 * Builds and drives the root of the port performance tree. createChildren fills the tree with one
 * port element for each listed port in the supplier's LUN data. selectNode turns the root's
 * children into table rows. It queries port priority info and port ability data for the monitoring
 * time range, and in mode 1 also for the current time range. It then hands each port's matching
 * records to that port's element through collectUseRate. For administrators, two summary rows
 * keyed by port IDs -1 and -2 come before the per-port rows, and the table model type follows the
 * tree panel's PerfComboIndex.
 */
package lanvivan.client.monitor.performance.portlun;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JCheckBox;

import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWndChange;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihRootElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgPortAbility;
import lanvivan.serverex.arg.monitor.ArgPortPriorityInfo;
import lanvivan.serverex.data.MonitorInfoArray;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCPortAbility;
import lanvivan.serverex.data.PPCPortPriorityInfo;

public class RJHihPoRootElement extends RJHihRootElement {
	/**
	 * These widgets come from the tree panel, and the same instances are passed to every port
	 * element and table model this root creates.
	 */
	private RJHihPtDetailComboBox DetailCombo = null;
	private JCheckBox DetailCheck = null;;
	private RJHihPtChartAxisComboBox AxisCombo = null;

	private RJHihPortTreePanel TreePanel = null;

	private RJHihPtChartPanel m_chartPanel = null;


	 public RJHihPoRootElement(RJHihDataSupplier sup, RJHihTablePanel table
				 ,RJHihPtDetailComboBox detailCombo
				 ,JCheckBox detailCheck
				 ,RJHihPtChartAxisComboBox axisCombo
				 ,RJHihPortTreePanel treePanel
	             ,RJHihPtChartPanel cp){
		super(RJHihGuidance.text("WWN/WWN_ROOT"), sup, table);
		TreePanel = treePanel;
		DetailCombo = detailCombo;
		DetailCheck = detailCheck;
		AxisCombo = axisCombo;

		m_chartPanel = cp;
    }

    public void createChildren(RJHihTreeManager nsts, RJHihTreeNode node){
System.out.println("RJHihPoRootElement:createChildren start");

    	// The cached data is dropped and port/LUN info is requested again before getLunS, so the
    	// children are built from a fresh request.
    	supplier.clearCashPPCClass();

    	supplier.requestPort_LUNInfo();
    	supplier.getPortAttribute();
    	RJDataLUNS dataLUNS = supplier.getLunS();

    	System.out.println("RJHihPoRootElement:createChildren LUNS ServerInfo All Get:GLPR num = " + supplier.getUserGlpr());

		// With no LUN data or no port list, no children are added here, and the port count below
		// is the node's child count as it stands.
		if(dataLUNS != null){
			ArrayList LUNSPortList = dataLUNS.getLUNSPortList();
			RJDataWndChange WndChange = supplier.getRJDataWndChange();

			if(LUNSPortList != null){
				Iterator ite1 = LUNSPortList.iterator();
				for(;ite1.hasNext();){
					RJDataLUNSPort hLUNSPort = (RJDataLUNSPort)ite1.next();

					RJDataPortInf portinf = hLUNSPort.getPortInf();
					// A port without port info is logged with its port ID and left out of the
					// tree.
					if(portinf == null){
						System.out.println("RJHihPoRootElement:PortInf is null.:GLPR num is" + supplier.getUserGlpr());
						int iport = hLUNSPort.getPortID();
						System.out.println("RJHihPoRootElement:LunSPort Portid= " + iport);
						continue;
					}
					RJDataCHAInf hRJDataCHAInf = portinf.getDataCHAInf();
					int packagetype = hRJDataCHAInf.getPackageType();
					// these package types are not listed in the tree
					if(packagetype == 46 ||
						packagetype == 48 ||
						packagetype == 51 ||
						packagetype == 52){
						continue;
					}

					// The label combines the supplier's port name with CHA and port data; see
					// getPortStr.
					String portstr = getPortStr(portinf, WndChange, supplier.getPortName(portinf.getPortID(), hRJDataCHAInf));
					RJHihPtPortElement portelement = new RJHihPtPortElement(portstr.toString(), supplier, table, DetailCombo, DetailCheck, AxisCombo, TreePanel, hLUNSPort, portinf, m_chartPanel);
					portelement.initDetail();

					nsts.addObject(node, portelement);
				}

			}
		}

		// Skipped ports were never added, so this count covers only the ports that passed both
		// filters.
		supplier.setPortCount(node.getChildCount());


System.out.println("RJHihPoRootElement:createChildren end");
	}

    public void selectNode(RJHihTreeNode m_selectNode) {
System.out.println("RJHihPoRootElement:selectNode start");

	// The flag is raised only while the chart is cleared and is lowered right after; the same
	// pattern wraps every ClearDrawedChartData call here.
	m_chartPanel.m_UndoCheckEvent = true;
	m_chartPanel.ClearDrawedChartData();
	m_chartPanel.m_UndoCheckEvent = false;
    DetailCombo.setEnabled(false);
	m_chartPanel.setYAxisKB(false);
    DetailCheck.setEnabled(false);

	// Mode 1 is the only mode that also fetches data for the current time range.
	int mod = supplier.getMonitoringInfo().getMode();

	MonitorInfoCollection troublePcdCollection = null;
	MonitorInfoCollection nextCollection = null;

	PPCPortPriorityInfo pci = null;
	PPCPortAbility pcl = null;
	PPCPortAbility nextPci = null;
MonitorInfoArray array = null;

	// Data is fetched only when the node has ports. With no children, array and both collections
	// stay null, and the per-port loop below never runs, so the null array is never indexed.
	if (m_selectNode.getChildCount() != 0) {
		array = (MonitorInfoArray)supplier.getMonitorInfo(new ArgPortPriorityInfo());

		RJHihTimePair timePair;
		RJHihTimePair currentTimePair;
		timePair = supplier.getMonitoringInfo().getMonitoringTime();
		// If no monitoring time is set, troublePcdCollection stays null and every row gets null
		// ability data.
		if (timePair != null) {
			ArgPortAbility ppa = null;

			// Port IDs are appended one by one, so a single request covers the summary IDs for
			// administrators and every child port.
			ppa = new ArgPortAbility(2
						, timePair.getFromTime(), timePair.getToTime());

			// -1: all priority ports, -2: all non-priority ports
			if (supplier.isAdministrator()) {
				ppa.addPortID(-1);
				ppa.addPortID(-2);
			}

			Enumeration nEnum = m_selectNode.children();

	    	 for(;nEnum.hasMoreElements();){
				 RJHihPtPortElement portElement = (RJHihPtPortElement)((RJHihTreeNode)nEnum.nextElement()).getUserObject();
				ppa.addPortID(portElement.LunSPort.getPortID());
			}



			troublePcdCollection = (MonitorInfoCollection)supplier.getMonitorInfo(ppa);
		}


		// This repeats the same request over the current time range, and its result supplies the
		// nextPci argument to collectUseRate.
		if (mod == 1) {
			currentTimePair = supplier.getMonitoringInfo().getMonitoringCurrentTime();
			if (currentTimePair != null) {
				ArgPortAbility ppa = null;

					ppa = new ArgPortAbility(2
								, currentTimePair.getFromTime(), currentTimePair.getToTime());
				if (supplier.isAdministrator()) {
					ppa.addPortID(-1);
					ppa.addPortID(-2);
				}

				Enumeration nEnum = m_selectNode.children();
		    	 for(;nEnum.hasMoreElements();){
					 RJHihPtPortElement portElement = (RJHihPtPortElement)((RJHihTreeNode)nEnum.nextElement()).getUserObject();
					ppa.addPortID(portElement.LunSPort.getPortID());
				}

				nextCollection = (MonitorInfoCollection)supplier.getMonitorInfo(ppa);
			}
		}
	}

	// A saved model is reused as is. A new one is built only when none exists: the IO model for
	// combo index 0 and the MB model for any other index.
	model = saveModel;
	if (model == null) {
		if(TreePanel.PerfComboIndex == 0) {
			model = new RJHihPtPortIOTableModel(supplier, DetailCombo, DetailCheck, AxisCombo, m_chartPanel);
		} else {
			model = new RJHihPtPortMBTableModel(supplier, DetailCombo, DetailCheck, AxisCombo, m_chartPanel);
		}
	}
	// beginSetting and createTable come before every addRow, and completeSetting and
	// completedTable close the sequence at the end.
	model.beginSetting();
	table.createTable(model);

	RJHihPtPortElement element;

	int priorityType;


	// The two summary rows match the extra IDs added to the requests above: -1 for all priority
	// ports and -2 for all non-priority ports.
	if(supplier.isAdministrator()){

		PPCPortPriorityInfo ppi;

		element = new RJHihPtPortElement(RJHihGuidance.text("Port_LUN/PT_ALLPRIO")
				, supplier, table, DetailCombo, DetailCheck, AxisCombo, TreePanel, null, null, m_chartPanel);
		element.bAllFlg = true;

		priorityType = 1;
		pci = null;
		pcl = null;
		nextPci = null;
		// The summary row's priority info is built locally from the ID and priorityType 1, not
		// looked up in array.
		ppi = new PPCPortPriorityInfo(-1, priorityType);
		PPCPortAbility pdata = new PPCPortAbility();
		pdata.setPortID(-1);

		if (troublePcdCollection != null) {
			// The probe carries only the port ID, and nextCollection is searched only when the
			// main record was found.
			int pos = troublePcdCollection.indexOf(pdata);
			if (pos != -1) {
				pcl = (PPCPortAbility)troublePcdCollection.get(pos);
				if (mod == 1 && nextCollection != null) {
					pos = nextCollection.indexOf(pdata);
					if (pos != -1) {
						nextPci = (PPCPortAbility)nextCollection.get(pos);
					}
				}
			} else {
				System.out.println("RJHihPoRootElement:Matched Error Port ID = -1");
			}	
		}

		element.collectUseRate(pcl, nextPci, ppi);

		model.addRow(element);

		// Locals are cleared so the second summary row cannot pick up the first row's records.
		ppi = null;
		pcl = null;
		nextPci = null;
		pdata = null;


		element = new RJHihPtPortElement(RJHihGuidance.text("Port_LUN/PT_ALLNONPRIO")
				, supplier, table, DetailCombo, DetailCheck, AxisCombo, TreePanel, null, null, m_chartPanel);
		element.bAllNonFlg = true;

		priorityType = 2;
		pci = null;
		pcl = null;
		nextPci = null;
		ppi = new PPCPortPriorityInfo(-2, priorityType);

		pdata = new PPCPortAbility();
		pdata.setPortID(-2);

		if (troublePcdCollection != null) {
			int pos = troublePcdCollection.indexOf(pdata);
			if (pos != -1) {
				pcl = (PPCPortAbility)troublePcdCollection.get(pos);
				if (mod == 1 && nextCollection != null) {
					pos = nextCollection.indexOf(pdata);
					if (pos != -1) {
						nextPci = (PPCPortAbility)nextCollection.get(pos);
					}
				}
			} else {
				System.out.println("RJHihPoRootElement:Matched Error Port ID = -2");
			}
		}


		element.collectUseRate(pcl, nextPci, ppi);

		model.addRow(element);

		pci = null;
		pcl = null;
		nextPci = null;
		pdata = null;
	}

	Enumeration nEnum = m_selectNode.children();
	
	for(;nEnum.hasMoreElements();){
	 RJHihPtPortElement portElement = (RJHihPtPortElement)((RJHihTreeNode)nEnum.nextElement()).getUserObject();
		// Each child port's priority info is found in array through a probe carrying its port ID;
		// on a miss the result is logged and pci stays null.
		PPCPortPriorityInfo ppi = new PPCPortPriorityInfo();
		ppi.setPortID(portElement.LunSPort.getPortID());

			int pos = array.indexOf(ppi);
			if (pos != -1) {
				pci = (PPCPortPriorityInfo)array.get(pos);
			} else {
				System.out.println("RJHihPoRootElement:Matched Error Port ID = " + ppi.getPortID());
			}

		if (troublePcdCollection != null) {
			PPCPortAbility pdata = new PPCPortAbility();
			pdata.setPortID(portElement.LunSPort.getPortID());
			pos = troublePcdCollection.indexOf(pdata);
			if (pos != -1) {
				pcl = (PPCPortAbility)troublePcdCollection.get(pos);
				if (mod == 1 && nextCollection != null) {
					pos = nextCollection.indexOf(pdata);
					if (pos != -1) {
						nextPci = (PPCPortAbility)nextCollection.get(pos);
					}
				}
			} else {
				System.out.println("RJHihPoRootElement:Matched Error Port ID = " + pdata.getPortID());
			}
			pdata = null;
		}

		// Any record that was not found reaches collectUseRate as null.
		portElement.collectUseRate(pcl, nextPci, pci);

		model.addRow(portElement);

		// These are reset for each port, so a failed lookup for the next port yields null rather
		// than this port's record.
		pci = null;
		pcl = null;
		nextPci = null;
	}


	model.completeSetting();
	table.completedTable();


	System.out.println("RJHihPoRootElement:selectNode end");
    }

    /**
     * Builds a port's display string. The CHA info's PCB mode and package type, plus the port's
     * fadr converted by RJComUty.itoh with argument 2, are combined with the given name by
     * dWndChange.getPortString.
     */
    public static String getPortStr(RJDataPortInf dataportinf, RJDataWndChange dWndChange,String portstr){

		int iproType = 0;
		int iportId  = 0;
		String fadr = null;
		byte []PCBMode = null;
		int mPackageisc = 0;

    	RJDataCHAInf hRJDataCHAInf = dataportinf.getDataCHAInf();

		PCBMode = hRJDataCHAInf.getPCBMode();
		mPackageisc  = hRJDataCHAInf.getPackageType();

		iportId = dataportinf.getPortID();
		fadr = lanvivan.client.com.RJComUty.itoh(dataportinf.getFadr(), 2);


		return dWndChange.getPortString(portstr,fadr,PCBMode,mPackageisc);

    }

	/**
	 * Asks the icon table for index 1 when ex is true and index 2 otherwise, and falls back to the
	 * superclass icon when the table returns null.
	 */
	public Icon getIcon(boolean ex) {
	    Icon ico = RJHihIconTableP.getIcon(
	                     ex ? 1 : 2);
	    return ico!=null ? ico : super.getIcon(ex);
	}


}
