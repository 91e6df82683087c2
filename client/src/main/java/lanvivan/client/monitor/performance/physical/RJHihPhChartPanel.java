package lanvivan.client.monitor.performance.physical;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.monitor.abs.RJHihComboItemListener;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartDataCollection;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihExComboBox;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.performance.RJHihPerfChartAxisComboBox;
import lanvivan.client.monitor.performance.RJHihPerfChartPanel;

/**
 * Chart of the physical view, with the Y axis maximum and, for the views that gather several
 * charts (cache, external groups and LDEVs), the choice of the chart shown.
 */
public class RJHihPhChartPanel extends RJHihPerfChartPanel implements RJHihDef
{
	/** Charts of each layout of adjustComponent, by their keys in the chart collection. */
	private static final String[][] DETAIL_KEYS = {
		{},
		{ "PerformanceManagement/DetailComboItemResponse", "PerformanceManagement/DetailComboItemTrans" },
		{ "PerformanceManagement/DetailComboItemWritePend", "PerformanceManagement/DetailComboItemCacheUse" },
		{ "PerformanceManagement/DetailComboItemWritePend" },
	};

	private RJHihExComboBox detailCombo = new RJHihExComboBox();
	private JLabel detailLabel = new JLabel(RJHihGuidance.text("PerformanceManagement/AxisXDefaultLbl"));
	private String[] detailKeys = DETAIL_KEYS[0];
	/** The charts drawn last, drawn again when another chart is chosen. */
	private RJHihChartDataCollection drawnCollection = null;

	public RJHihPhChartPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		panel.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));
		panel.setOpaque(false);
		RJHihPerfChartAxisComboBox axisY = new RJHihPerfChartAxisComboBox();
		axisY.setName("PerformanceManagement/AxisYComboBox");
		axisY.setItems(defaultYAxisTable, this);
		axisY.setEnabled(false);
		setAxisYComboBox(axisY);
		detailCombo.setName("PerformanceManagement/DetailComboBox");
		detailCombo.setFont(normalFont);
		detailCombo.setEnabled(false);
		JLabel axisLabel = new JLabel(RJHihGuidance.text("PerformanceManagement/AxisYComboLbl"));
		axisLabel.setFont(boldFont);
		detailLabel.setFont(boldFont);
		panel.add(axisLabel);
		panel.add(axisY);
		panel.add(detailLabel);
		panel.add(detailCombo);
		add(panel, BorderLayout.NORTH);
		adjustComponent(0);
	}

	public RJHihExComboBox getDetailComboBox() {
		return detailCombo;
	}

	/**
	 * Chooses the charts offered: 0 one chart; 1 response time and transfer; 2 write pending and
	 * cache use (short range); other values write pending alone (long range).
	 */
	public void adjustComponent(int compNo) {
		detailKeys = DETAIL_KEYS[(compNo >= 0 && compNo <= 2) ? compNo : 3];
		detailCombo.setItems(detailKeys.length == 0 ? new String[] { "" } : detailKeys, 0,
				new RJHihComboItemListener() {
					public void comboItemStateChanged(int index) {
						if (drawnCollection != null) {
							clearChart();
							drawScale(drawnCollection);
							drawChart(drawnCollection);
						}
					}
				});
		detailLabel.setVisible(detailKeys.length > 0);
		detailCombo.setVisible(detailKeys.length > 0);
	}

	/** Makes the chart chosen in the combo the one drawn from collection. */
	private boolean chooseChart(RJHihChartDataCollection collection) {
		drawnCollection = collection;
		int index = detailCombo.getSelectedIndex();
		if (detailKeys.length > 0 && index >= 0 && index < detailKeys.length) {
			collection.setAvailKey(detailKeys[index]);
		}
		RJHihChartData data = (RJHihChartData)collection.get(collection.getAvailKey());
		return data != null && data.isValues();
	}

	public void drawScale(RJHihChartDataCollection collection) {
		if (chooseChart(collection)) super.drawScale(collection);
	}

	public void drawChart(RJHihChartDataCollection collection) {
		if (chooseChart(collection)) super.drawChart(collection);
	}
}
