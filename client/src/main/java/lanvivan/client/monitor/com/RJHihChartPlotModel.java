/*
 * Supplies the line series of a chart: labels and Y values come from an RJHihChartData, and X
 * values are point indexes times the draw term's interval. The constructor also resets the X axis
 * maximum from the span of the draw term.
 */
package lanvivan.client.monitor.com;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.LabelledChartDataModel;
import com.klg.jclass.chart.data.JCDefaultDataSource;

/**
 * Chart data source built from the plot values and labels of an
 * RJHihChartData; X values are spaced by the draw term's interval.
 */
 
public class RJHihChartPlotModel extends JCDefaultDataSource
implements ChartDataModel, LabelledChartDataModel 
{

	private JCChart chart = null;
	private RJHihChartData chartData = null;
	private int interval = 0;

	public RJHihChartPlotModel(JCChart chart,
		RJHihChartData plotDataSet) {
		super(null, null, null, plotDataSet.getLabels(), "");
        plotDataSet.getPlotValues();
		super.setData(null,plotDataSet.getPlotValues());

		this.chart = chart;
		chartData = plotDataSet;
		RJHihTimePair tpair = plotDataSet.getDrawTerm();
		interval = tpair.getIntervalTime();
		// The start is moved forward by one interval; for a 60-minute term with interval 5 this
		// gives 55 minutes, and the maximum never drops below the interval.
		long fromTime = tpair.getFromTime().getTime()+(interval*60*1000) ;
		long toTime = tpair.getToTime().getTime() ;
		int posCountMax = (int)((toTime-fromTime)/(60*1000)) ;
		posCountMax = Math.max(posCountMax, interval) ;
		System.out.println("posCountMax = " + posCountMax) ;
		this.chart.getChartArea().getXAxis(0).setMax(posCountMax);			
		
	}
    /**
     * Every series shares the same X values, point ii sitting at ii times interval; interval 5
     * gives 0, 5, 10 and so on.
     */
    public double[] getXSeries(int series) {
        double[] xSeries = new double[chartData.getPlotCount()];
        for (int ii = 0; ii < xSeries.length; ii++) {
           xSeries[ii] = (double)ii*interval;
        }
        return xSeries;
    }
}
