/*
 * Shows use rates for the CHA–SM and DKA–SM pairs in a table. On the first selection it asks the
 * supplier for both composition lists and builds one path element per entry. On every selection it
 * fetches one use-rate collection per list for the current monitoring time span and fills the
 * table model row by row, CHA–SM rows first. Within each list, an element's position is both its
 * slot in the request and the index it reads from the reply. The order of chasms and dkasms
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
import lanvivan.serverex.arg.monitor.HIHsmCHASMCompositionInfoArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmCHA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKASMCompositionInfoArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCHA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalDKA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmCHACompositionInfo;
import lanvivan.serverex.data.HIHsmCHASMCompositionInfo;
import lanvivan.serverex.data.HIHsmDKACompositionInfo;
import lanvivan.serverex.data.HIHsmDKASMCompositionInfo;
import lanvivan.serverex.data.HIHsmSMCompositionInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhASPathElement extends RJHihElement {

	/**
	 * Filled once by createChildren, and never reordered afterwards, because each position is a
	 * request slot and a table row.
	 */
	private ArrayList chasms = null;
	private ArrayList dkasms = null;

	public RJHihPhASPathElement(RJHihDataSupplier supp,
			RJHihTablePanel tablePanel) {
		super(RJHihGuidance.text("PerformanceManagement/PhysicalAdapterSm"),
				supp, tablePanel);
	}

	public void selectNode(RJHihTreeNode node) {
		supplier.putLog("[Monitor]", "[Physical]",
				"RJHihPhASPathElement.selectNode start");
		// children serves as the built-once flag, so composition data is fetched only on the first
		// selection.
		if (children == null) {
			createChildren();
		}
		// A saved model is reused when there is one; a new one gets defineTable(1), where the CSW
		// counterpart uses 0.
		model = saveModel;
		if (model == null) {
			model = new RJHihPhASPathTableModel(supplier);
			((RJHihPhPathTableModel) model).defineTable(1);
		}
		// Rows may be added only between beginSetting and completeSetting, with the table bound to
		// the model in between.
		model.beginSetting();
		table.createTable(model);

		// This can be null when no monitoring time is set or the list is empty, and collectUseRate
		// still receives it for each element.
		MonitorInfoCollection monInfoColl = getCHASMUseRate();
		{
			int index = 0;
			for (Iterator ite = chasms.iterator(); ite.hasNext();) {
				RJHihPhPathElement element = (RJHihPhPathElement) ite.next();
				// index is this element's slot in the request built by getCHASMUseRate, so the
				// first pair reads slot 0.
				element.collectUseRate(monInfoColl, index);
				model.addRow(element);
				index++;
			}
		}

		// The DKA–SM rows go after all CHA–SM rows, and their index starts again at 0 because they
		// come from a separate request.
		monInfoColl = getDKASMUseRate();
		{
			int index = 0;
			for (Iterator ite = dkasms.iterator(); ite.hasNext();) {
				RJHihPhPathElement element = (RJHihPhPathElement) ite.next();
				element.collectUseRate(monInfoColl, index);
				model.addRow(element);
				index++;
			}
		}

		model.completeSetting();
		table.completedTable();
		supplier.putLog("[Monitor]", "[Physical]",
				"RJHihPhASPathElement.selectNode end");
	}

	/**
	 * Each composition reply is read in parallel. Entry i takes its two cluster numbers from the
	 * combined info, and its numbers and names from the two sub-infos at the same i.
	 */
	private void createChildren() {
		children = new ArrayList();
		chasms = new ArrayList();

		HIHsmCHASMCompositionInfo chasmInfo = (HIHsmCHASMCompositionInfo) supplier
				.getMonitorInfo(new HIHsmCHASMCompositionInfoArgInfo());
		HIHsmCHACompositionInfo chaInfo = chasmInfo.getCha();
		HIHsmSMCompositionInfo smInfo = chasmInfo.getSm();
		for (int index = 0; index < chasmInfo.getSize(); index++) {
			int chaCluster = chasmInfo.getChaCluster(index);
			int cha = chaInfo.getNumber(index);
			String chaName = chaInfo.getName(index);
			int smCluster = chasmInfo.getSmCluster(index);
			int sm = smInfo.getNumber(index);
			String smName = smInfo.getName(index);
			RJHihPhChaSmElement element = new RJHihPhChaSmElement(
					chaCluster, cha, chaName, smCluster, sm, smName, supplier, table);
			chasms.add(element);
		}

		dkasms = new ArrayList();

		HIHsmDKASMCompositionInfo dkacswInfo = (HIHsmDKASMCompositionInfo) supplier
				.getMonitorInfo(new HIHsmDKASMCompositionInfoArgInfo());
		HIHsmDKACompositionInfo dkaInfo = dkacswInfo.getDka();
		HIHsmSMCompositionInfo dkaSmInfo = dkacswInfo.getSm();
		for (int index = 0; index < dkacswInfo.getSize(); index++) {
			int dkaCluster = dkacswInfo.getDkaCluster(index);
			int dka = dkaInfo.getNumber(index);
			String dkaName = dkaInfo.getName(index);
			int smCluster = dkacswInfo.getSmCluster(index);
			int sm = dkaSmInfo.getNumber(index);
			String smName = dkaSmInfo.getName(index);
			RJHihPhDkaSmElement dkasmElement = new RJHihPhDkaSmElement(
					dkaCluster, dka, dkaName, smCluster, sm, smName,
					supplier, table);
			dkasms.add(dkasmElement);
		}
	}

	/**
	 * Builds one request with a slot per CHA–SM pair over the monitoring time span. A range kind
	 * of 0 selects the physical argument type, and any other value selects the other type. Each
	 * slot gets the pair's first and second cluster and number. When there is no monitoring time
	 * or no pair, it returns null without calling the supplier.
	 */
	private MonitorInfoCollection getCHASMUseRate() {
		MonitorInfoCollection monInfoColl = null;
		RJHihTimePair times = supplier.getMonitoringInfo().getMonitoringTime();
		int num = chasms.size();
		if (times != null && num > 0) {
			MonArg arg = null;
			if (getRangeKind() == 0) {
				arg = new HIHsmPhysicalCHA_SMUseRateArgInfo(
						2, times
								.getFromTime(), times.getToTime(), num);
			} else {
				arg = new HIHsmCHA_SMUseRateArgInfo(
						2, times
								.getFromTime(), times.getToTime(), num);
			}
			int index = 0;
			for (Iterator ite = chasms.iterator(); ite.hasNext();) {
				RJHihPhChaSmElement element = (RJHihPhChaSmElement) ite.next();
				((HIHsmCHA_SMUseRateArgInfo) arg).setAllParam(index, element
						.getFirstCluster(), element.getFirstNumber(), element
						.getSecondCluster(), element.getSecondNumber());
				index++;
			}
			monInfoColl = (MonitorInfoCollection) supplier.getMonitorInfo(arg);
		}
		return monInfoColl;
	}

	/**
	 * Mirrors getCHASMUseRate for the DKA–SM list, with the DKA argument types and the same null
	 * cases.
	 */
	private MonitorInfoCollection getDKASMUseRate() {
		MonitorInfoCollection monInfoColl = null;
		RJHihTimePair times = supplier.getMonitoringInfo().getMonitoringTime();
		int num = dkasms.size();
		if (times != null && num > 0) {
			MonArg arg = null;
			if (getRangeKind() == 0) {
				arg = new HIHsmPhysicalDKA_SMUseRateArgInfo(
						2, times
								.getFromTime(), times.getToTime(), num);
			} else {
				arg = new HIHsmDKA_SMUseRateArgInfo(
						2, times
								.getFromTime(), times.getToTime(), num);
			}
			int index = 0;
			for (Iterator ite = dkasms.iterator(); ite.hasNext();) {
				RJHihPhDkaSmElement element = (RJHihPhDkaSmElement) ite.next();
				((HIHsmDKA_SMUseRateArgInfo) arg).setAllParam(index, element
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
