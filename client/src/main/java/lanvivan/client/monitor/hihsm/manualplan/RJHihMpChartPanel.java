/*
 * Supplies the manual-plan chart's axes: a fixed Y maximum of 100 with a guidance-text title, and
 * an X title filled in from the supplier's current interval time.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.text.MessageFormat;

import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartPanel;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;

/**
 * 手動プランパネルのグラフの
 * 軸タイトルと最大値を提供します。
 */
public class RJHihMpChartPanel extends RJHihChartPanel {

	/**
	 * {@inheritDoc}
	 * @param chartData グラフデータ
	 * @return タイトル
	 */
	protected String getYAxisTitle(RJHihChartData chartData) {
		return RJHihGuidance.text("ManualPlan/AxisYPerLbl");
	}

	/**
	 * {@inheritDoc}
	 * @return Y軸の最大値
	 */
	protected double getYAxisMax() {
		// Constant, so the Y scale never depends on the chart data.
		return 100;
	}

	/**
	 * {@inheritDoc}
	 * @param chartData グラフデータ
	 * @return タイトル
	 */
	protected String getXAxisTitle(RJHihChartData chartData) {
		// 取得間隔の値を取得します。
		RJHihMonitoringInfo info = supplier.getMonitoringInfo();
		info.getMonitoringTime();
		int value = info.getIntervalTime();
		// タイトルに表示する文字列を作成します。
		Object[] object = new Object[1];
		// MessageFormat places the interval in the pattern's {0} slot as a number, so 1500 shows
		// as 1,500 in locales that group thousands.
		object[0] = new Integer(value);
		MessageFormat format =
			new MessageFormat(RJHihGuidance.text("ManualPlan/AxisXDefaultLbl"));
		return format.format(object);
	}
}
