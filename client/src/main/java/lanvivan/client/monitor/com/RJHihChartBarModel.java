/*
 * Bar data source for JClass charts that takes its y series from RJHihChartData's bar values.
 * Every series shares one x series spaced by the draw term's interval.
 */
package lanvivan.client.monitor.com;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.LabelledChartDataModel;
import com.klg.jclass.chart.data.JCDefaultDataSource;

public class RJHihChartBarModel
     extends JCDefaultDataSource
  implements  ChartDataModel, LabelledChartDataModel
{
  
  private RJHihChartData chartData;
  private int interval;
  private JCChart chart;
  
  public RJHihChartBarModel(JCChart c, RJHihChartData caseData) {
    super(null, caseData.getBarValues(), null, null, "");
    chart = c;
    chartData = caseData;
    interval = caseData.getDrawTerm().getIntervalTime();
  }

  /**
   * The series argument is ignored; with interval 5 and 4 plots this yields 0, 5, 10, 15.
   * getPlotCount reads the plot values, so completeChartValues must have produced at least one
   * series.
   */
  public double[] getXSeries(int series) {
    double[] d = new double[chartData.getPlotCount()];
    for (int i = 0; i < d.length; i++) {
      d[i] = (double) i * interval;
    }
    return d; 
  }
}
