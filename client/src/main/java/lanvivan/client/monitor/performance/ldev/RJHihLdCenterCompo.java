/*
 * Assembles the LDEV performance view inside a performance center panel. It creates the chart
 * panel over the center panel's table and a tree panel bound to both, attaches the term panel and
 * combos to the tree, and places the chart's Y-axis combo, detail combo and detail check box on
 * the table. Table and tree are set as each other's refresh target. The chart is initialised with
 * the supplier before the tree receives it through setChart.
 */
package lanvivan.client.monitor.performance.ldev;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihExComboBox;
import lanvivan.client.monitor.performance.RJHihPerfCenterCompo;
import lanvivan.client.monitor.performance.RJHihPerfCenterPanel;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;

public class RJHihLdCenterCompo extends RJHihPerfCenterCompo {

	public RJHihLdCenterCompo(RJHihPerfCenterPanel panel,
			RJHihDataSupplier supplier) {
		super(panel, supplier);

		RJHihPerfTablePanel table = panel.getTablePanel();
		chartPanel = new RJHihLdChartPanel(panel.getTablePanel());

		RJHihExComboBox detailCombo = ((RJHihLdChartPanel)chartPanel).getDetailComboBox();
		// The detail combo doubles as this component's button component.
		buttonCompo = detailCombo;

		Border blank = BorderFactory.createEmptyBorder(4,0,0,0);
		chartPanel.setBorder(blank);
		chartPanel.setOpaque(false);
		JCheckBox detailCheck = ((RJHihLdChartPanel)chartPanel).getDetailCheckBox();

		// The chart must already exist here, because the tree panel takes it in its constructor.
		treePanel = new RJHihLdevTreePanel(supplier, table, (RJHihLdChartPanel)chartPanel);

		treePanel.setTermPanel(panel.getTermPanel());

		treePanel.setComboBox(getKindComboBox());
		treePanel.setRangeComboBox(getRangeComboBox());

		table.addComponent(((RJHihLdChartPanel)chartPanel).getAxisYComboBox());
		table.addComponent(detailCombo);
		table.addComponent(detailCheck);
		table.setRefreshTarget(treePanel);
		treePanel.setRefreshTarget(table);

		chartPanel.init(supplier);

		treePanel.setChart(chartPanel);
	}

	public boolean isTabOption() {

		boolean status = true;

		// The tab is offered only when the supplier's isPP check for the given code passes.
		if(!supplier.isPP("515")) {
			status = false;
		}

		return status;
	}
}
