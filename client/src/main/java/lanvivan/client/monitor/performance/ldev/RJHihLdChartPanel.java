/*
 * LDEV chart panel that adds a north strip holding an X-axis label, a Y-axis combo, a stretching
 * filler and a detail check box. It also builds a detail combo that is not placed in the strip but
 * is exposed for other components to place. The X-axis title is recomputed on every drawScale,
 * from the selected detail item and the interval time, or from the selected row's name when the
 * detail check box is both enabled and selected. detailComboItemChanged enables or disables that
 * check box according to perfComboIndex and selectedRowCount.
 */
package lanvivan.client.monitor.performance.ldev;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihComboItemListener;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihExComboBox;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.performance.RJHihPerfChartAxisComboBox;
import lanvivan.client.monitor.performance.RJHihPerfChartPanel;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;

public class RJHihLdChartPanel extends RJHihPerfChartPanel implements RJHihDef {

	public static final int COMBO_INDEX_CHECK_DISEABLED = 0;

	/**
	 * Detail combo items given as guidance keys; this list is loaded into the combo at
	 * construction.
	 */
	public static final String DetailItemsIO[] =
	{"LDEV/DetailComboItemIORate",
	"LDEV/DetailComboItemRead",
	"LDEV/DetailComboItemWrite",
	"LDEV/DetailComboItemReadHit",
	"LDEV/DetailComboItemWriteHit",
	"LDEV/DetailComboItemBackTrans"
	};

	public static final String DetailItemsMB[] =
	{"LDEV/DetailComboItemTransRate",
	"LDEV/DetailComboItemReadHit",
	"LDEV/DetailComboItemWriteHit",
	"LDEV/DetailComboItemBackTrans"
	};

	private JCheckBox detailCheck = null;
	private RJHihExComboBox detailCombo = null;

	/**
	 * Mode read by detailComboItemChanged: only 0 and 1 change the check box, and other values
	 * leave it alone.
	 */
	private int perfComboIndex = 0;

	/** Detail chart data of the one selected row, as last drawn. */
	private RJHihLdPGDetailChartData detailData = null;

	private RJHihPerfTablePanel tablepanel = null;

	/**
	 * Set by drawScale and returned by getXAxisTitle; null until the first drawScale.
	 */
	private String axisXTitle = null;
	private String axisYTitle = null;

	public RJHihLdChartPanel(RJHihPerfTablePanel tablepanel) {

		this.tablepanel = tablepanel;

		createExtraPanel();
	}

	public void init(RJHihDataSupplier supplier) {
		super.init(supplier);
	}

	private void createExtraPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(0,4,4,4));
		panel.setOpaque(false);

		JLabel axis = new JLabel(RJHihGuidance.text("LDEV/XAXISLABEL"));
		axis.setFont(RJHihDef.boldFont);

		RJHihPerfChartAxisComboBox axisY = new RJHihPerfChartAxisComboBox();
	    axisY.setName("LDEV/AxisYComboBox");
		// The Y-axis combo starts disabled, filled with the default Y-axis table and showing up to
		// 11 rows.
		axisY.setItems(defaultYAxisTable,this);
		axisY.setMaximumRowCount(11);
		axisY.setEnabled(false);

	    super.setAxisYComboBox(axisY);

		JLabel dmy = new JLabel();

		detailCombo = new RJHihExComboBox();

		detailCombo.setFont(RJHihDef.normalFont);

		// The detail combo and the check box start disabled, and only detailComboItemChanged ever
		// enables the check box.
		detailCombo.setEnabled(false);
		detailCombo.setName("LDEV/DetailCombo");
		detailCombo.setHorizontalAlignment(SwingConstants.LEFT);
		detailCombo.setItems(DetailItemsIO, new RJHihComboItemListener() {
			public void comboItemStateChanged(int index) {
				detailComboItemChanged(index);
			}
		});

		detailCheck = new JCheckBox(RJHihGuidance.text("LDEV/DETAILCHECK"));
		detailCheck.setOpaque(false);
		detailCheck.setEnabled(false);
		detailCheck.setPreferredSize(new Dimension(100, 24));
		detailCheck.setName("LDEV/DetailCheck");

		panel.add(axis, new GridBagConstraints(0, 0, 1, 1, 0, 0
				, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,4), 0, 0));

		panel.add(axisY, new GridBagConstraints(1, 0, 1, 1, 0, 0
				, GridBagConstraints.CENTER, GridBagConstraints.NONE
				, new Insets(0,0,0,0), 0, 0));

		// The filler alone has a weightx of 1, so it takes the spare width and pushes the check
		// box to the right edge.
		panel.add(dmy, new GridBagConstraints(2, 0, 1, 1, 1, 0
				, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL
				, new Insets(0,0,0,0), 0, 0));

		panel.add(detailCheck, new GridBagConstraints(3, 0, 1, 1, 0, 0
				, GridBagConstraints.CENTER, GridBagConstraints.NONE
				, new Insets(0,0,0,0), 0, 0));

		add(panel, BorderLayout.NORTH);
	}

	public void drawScale(RJHihChartData chart) {
		// The cached X-axis title is recomputed before the base drawing runs.
		axisXTitle = createXAxisTitle();
		super.drawScale(chart);
	}

	private String createXAxisTitle() {

		// Requires monitoring info and a selected detail item; either one missing throws.
		String intervalTime = String.valueOf(supplier.getMonitoringInfo().getIntervalTime());
		
        // The pattern gets {0} as the selected detail item's text and {1} as the interval; an
        // interval of 60, for example, fills {1} with "60".
        MessageFormat messageFormat = new MessageFormat(RJHihGuidance.text("LDEV/AxisXLabel"));
        String arguments[] = new String[2];
        arguments[0] = detailCombo.getSelectedItem().toString();
        arguments[1] = intervalTime;
        String title = messageFormat.format(arguments);
		
		if(detailCombo != null && detailCheck.isEnabled() && detailCheck.isSelected()) {
			// When the detail check box is enabled and selected, the title becomes the selected
			// row's name, two spaces, then the item text.
			title = getSelectedName(tablepanel.getDataModel())+ "  "
					+ detailCombo.getSelectedItem().toString();
		}

		return title;
	}

	protected String getXAxisTitle(RJHihChartData chart) {
		return axisXTitle;
	}

	/**
	 * An index of -1 means no item is selected. In mode 0 the check box is enabled for exactly one
	 * selected row and any selected item, and it is never disabled here. In mode 1, item 0 is
	 * excluded and also disables the check box: with one row selected, picking index 2 enables it,
	 * and picking index 0 afterwards disables it.
	 */
	public void detailComboItemChanged(int index) {
		if(perfComboIndex == 0) {

			if(selectedRowCount == 1 &&
				index != -1) {
				detailCheck.setEnabled(true);
			}

		}else if(perfComboIndex == 1) {

			if(selectedRowCount == 1 &&
				index != 0 &&
				index != -1) {
				detailCheck.setEnabled(true);

			}

			if(index == 0) {
				detailCheck.setEnabled(false);
			}
		}
	}

	public RJHihExComboBox getDetailComboBox() {
		return detailCombo;
	}

	public JCheckBox getDetailCheckBox() {
		return detailCheck;
	}

	public void setPerfComboIndex(int index) {
		this.perfComboIndex = index;
	}

	public int getPerfComboIndex() {
		return perfComboIndex;
	}

	public void setDetailData(RJHihLdPGDetailChartData detailData) {
		this.detailData = detailData;
	}

	/**
	 * Inner, non-static holder of chart control values, so each instance needs an enclosing panel;
	 * plotData is not set by the constructor and stays 0, and getTargetdata returns the instance
	 * itself.
	 */
	public class RJHihChartCtrInfo  {
		public long pattern = 0;
		public long range = 0;
		public long plotData = 0;
		public int flg = 0;
		public int scale = 0;
		public double width = 0.0;

		public RJHihChartCtrInfo (long pattern, int flg, long range, int scale, double width){
			this.pattern = pattern;
			this.flg = flg;
			this.range = range;
			this.scale = scale;
			this.width = width;
		}

		public RJHihChartCtrInfo getTargetdata (){
			return this;
		}

		public long getPattern (){
			return pattern;
		}

		public int getFlg (){
			return flg;
		}

		public long getRange (){
			return range;
		}

		public int getScale (){
			return scale;
		}

		public double getWidth (){
			return width;
		}
	}

}
