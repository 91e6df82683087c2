/*
 * Shows use rates for the CHA–CSW and DKA–CSW pairs in a table. On the first selection it asks the
 * supplier for both composition lists and builds one path element per entry. On every selection it
 * fetches one use-rate collection per list for the current monitoring time span and fills the
 * table model row by row, CHA–CSW rows first. Within each list, an element's position is both its
 * slot in the request and the index it reads from the reply. The order of chacsws and dkacsws
 * therefore ties request, reply and table rows together.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmCHACSWCompositionInfoArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmCHA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKACSWCompositionInfoArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCHA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalDKA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmCHACSWCompositionInfo;
import lanvivan.serverex.data.HIHsmCHACompositionInfo;
import lanvivan.serverex.data.HIHsmCSWCompositionInfo;
import lanvivan.serverex.data.HIHsmDKACSWCompositionInfo;
import lanvivan.serverex.data.HIHsmDKACompositionInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhACPathElement extends RJHihElement {

	/**
	 * Filled once by createChildren, and never reordered afterwards, because each position is a
	 * request slot and a table row.
	 */
	private ArrayList chacsws = null;
	private ArrayList dkacsws = null;

	public RJHihPhACPathElement(RJHihDataSupplier supp,
			RJHihTablePanel tablePanel) {
		super(RJHihGuidance.text("PerformanceManagement/PhysicalAdapterCsw"),
				supp, tablePanel);
	}

	public void selectNode(RJHihTreeNode node) {
		supplier.putLog("[Monitor]", "[Physical]",
				"RJHihPhACPathElement.selectNode start");
		// children serves as the built-once flag, so composition data is fetched only on the first
		// selection.
		if (children == null) {
			createChildren();
		}
		// A saved model is reused when there is one; a new one gets defineTable(0), where the SM
		// counterpart uses 1.
		model = saveModel;
		if (model == null) {
			model = new RJHihPhACPathTableModel(supplier);
			((RJHihPhPathTableModel) model).defineTable(0);
		}
		// Rows may be added only between beginSetting and completeSetting, with the table bound to
		// the model in between.
		model.beginSetting();
		table.createTable(model);

		// This can be null when no monitoring time is set or the list is empty, and collectUseRate
		// still receives it for each element.
		MonitorInfoCollection monInfoColl = getCHACSWUseRate();
		{
			int index = 0;
			for (Iterator ite = chacsws.iterator(); ite.hasNext();) {
				RJHihPhPathElement element = (RJHihPhPathElement) ite.next();
				// index is this element's slot in the request built by getCHACSWUseRate, so the
				// third pair reads slot 2.
				element.collectUseRate(monInfoColl, index);
				model.addRow(element);
				index++;
			}
		}

		// The DKA–CSW rows go after all CHA–CSW rows, and their index starts again at 0 because
		// they come from a separate request.
		monInfoColl = getDKACSWUseRate();
		{
			int index = 0;
			for (Iterator ite = dkacsws.iterator(); ite.hasNext();) {
				RJHihPhPathElement element = (RJHihPhPathElement) ite.next();
				element.collectUseRate(monInfoColl, index);
				model.addRow(element);
				index++;
			}
		}

		model.completeSetting();
		table.completedTable();
		supplier.putLog("[Monitor]", "[Physical]",
				"RJHihPhACPathElement.selectNode end");
	}

	/**
	 * Each composition reply is read in parallel. Entry i takes its two cluster numbers from the
	 * combined info, and its numbers and names from the two sub-infos at the same i.
	 */
	private void createChildren() {
		children = new ArrayList();
		chacsws = new ArrayList();

		HIHsmCHACSWCompositionInfo chacswInfo = (HIHsmCHACSWCompositionInfo) supplier
				.getMonitorInfo(new HIHsmCHACSWCompositionInfoArgInfo());
		HIHsmCHACompositionInfo chaInfo = chacswInfo.getCha();
		HIHsmCSWCompositionInfo cswInfo = chacswInfo.getCsw();
		for (int index = 0; index < chacswInfo.getSize(); index++) {
			int chaCluster = chacswInfo.getChaCluster(index);
			int cha = chaInfo.getNumber(index);
			String chaName = chaInfo.getName(index);
			int cswCluster = chacswInfo.getCswCluster(index);
			int csw = cswInfo.getNumber(index);
			String cswName = cswInfo.getName(index);
			RJHihPhChaCswElement element = new RJHihPhChaCswElement(
					chaCluster, cha, chaName, cswCluster, csw, cswName, supplier, table);
			chacsws.add(element);
		}

		dkacsws = new ArrayList();

		HIHsmDKACSWCompositionInfo dkacswInfo = (HIHsmDKACSWCompositionInfo) supplier
				.getMonitorInfo(new HIHsmDKACSWCompositionInfoArgInfo());
		HIHsmDKACompositionInfo dkaInfo = dkacswInfo.getDka();
		HIHsmCSWCompositionInfo dkaCswInfo = dkacswInfo.getCsw();
		for (int index = 0; index < dkacswInfo.getSize(); index++) {
			int dkaCluster = dkacswInfo.getDkaCluster(index);
			int dka = dkaInfo.getNumber(index);
			String dkaName = dkaInfo.getName(index);
			int cswCluster = dkacswInfo.getCswCluster(index);
			int csw = dkaCswInfo.getNumber(index);
			String cswName = dkaCswInfo.getName(index);
			RJHihPhDkaCswElement dkacswElement = new RJHihPhDkaCswElement(
					dkaCluster, dka, dkaName, cswCluster, csw, cswName,
					supplier, table);
			dkacsws.add(dkacswElement);
		}
	}

	/**
	 * Builds one request with a slot per CHA–CSW pair over the monitoring time span. A range kind
	 * of 0 selects the physical argument type, and any other value selects the other type. Each
	 * slot gets the pair's first and second cluster and number. When there is no monitoring time
	 * or no pair, it returns null without calling the supplier.
	 */
	private MonitorInfoCollection getCHACSWUseRate() {
		MonitorInfoCollection monInfoColl = null;
		RJHihTimePair times = supplier.getMonitoringInfo().getMonitoringTime();
		int num = chacsws.size();
		if (times != null && num > 0) {
			MonArg arg = null;
			if (getRangeKind() == 0) {
				arg = new HIHsmPhysicalCHA_CSWUseRateArgInfo(
						2, times
								.getFromTime(), times.getToTime(), num);
			} else {
				arg = new HIHsmCHA_CSWUseRateArgInfo(
						2, times
								.getFromTime(), times.getToTime(), num);
			}
			int index = 0;
			for (Iterator ite = chacsws.iterator(); ite.hasNext();) {
				RJHihPhChaCswElement element = (RJHihPhChaCswElement) ite.next();
				((HIHsmCHA_CSWUseRateArgInfo) arg).setAllParam(index, element
						.getFirstCluster(), element.getFirstNumber(), element
						.getSecondCluster(), element.getSecondNumber());
				index++;
			}
			monInfoColl = (MonitorInfoCollection) supplier.getMonitorInfo(arg);
		}
		return monInfoColl;
	}

	/**
	 * Mirrors getCHACSWUseRate for the DKA–CSW list, with the DKA argument types and the same null
	 * cases.
	 */
	private MonitorInfoCollection getDKACSWUseRate() {
		MonitorInfoCollection monInfoColl = null;
		RJHihTimePair times = supplier.getMonitoringInfo().getMonitoringTime();
		int num = dkacsws.size();
		if (times != null && num > 0) {
			MonArg arg = null;
			if (getRangeKind() == 0) {
				arg = new HIHsmPhysicalDKA_CSWUseRateArgInfo(
						2, times
								.getFromTime(), times.getToTime(), num);
			} else {
				arg = new HIHsmDKA_CSWUseRateArgInfo(
						2, times
								.getFromTime(), times.getToTime(), num);
			}
			int index = 0;
			for (Iterator ite = dkacsws.iterator(); ite.hasNext();) {
				RJHihPhDkaCswElement element = (RJHihPhDkaCswElement) ite.next();
				((HIHsmDKA_CSWUseRateArgInfo) arg).setAllParam(index, element
						.getFirstCluster(), element.getFirstNumber(), element
						.getSecondCluster(), element.getSecondNumber());
				index++;
			}
			monInfoColl = (MonitorInfoCollection) supplier.getMonitorInfo(arg);
		}
		return monInfoColl;
	}

	/**
	 * Returns the same icon whether the node is open or closed.
	 */
	public Icon getIcon(boolean isOpen) {
		return RJHihIconTable.getIcon(19);
	}
}
