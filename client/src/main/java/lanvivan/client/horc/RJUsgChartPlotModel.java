package lanvivan.client.horc;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.LabelledChartDataModel;
import com.klg.jclass.chart.data.JCDefaultDataSource;

public class RJUsgChartPlotModel extends JCDefaultDataSource implements ChartDataModel, LabelledChartDataModel{ 

	JCChart parentChart;
		
    /**
     * Creates a data source from the plot values and the series labels.
     */
	public RJUsgChartPlotModel(JCChart JCC,double [][] plotValue , String [] labels) {
		
		// Each row of plotValue becomes one series, and labels names those series, so labels needs
		// one entry per row.
		super (null, plotValue , null ,labels, "") ;
		this.parentChart = JCC;
   	}
	
}
