/*
 * Draws a minute-based time-series chart of line series, with an optional bar overlay, on the
 * inherited JClass chart. createChart sets up the axes once, taking the Y limits from the
 * YAxisTable row chosen by setYAxis, so setYAxis must run before it to have any effect. drawChart
 * then binds an RJHihChartData to data view 0 through RJHihChartPlotModel and, when bar values
 * exist, to volumeView as view 1 through RJHihChartBarModel. Static helpers turn a time span into
 * a capped minute count and find the selected element in a table model.
 */
package lanvivan.client.monitor.com;

import com.klg.jclass.chart.JCBarChartFormat;
import com.klg.jclass.chart.JCChart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;

import javax.swing.JCheckBox;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

public class RJHihChartPanelP extends RJHihChartPanel {

	/**
	 * Rate options stored by setSelectedRate into nSelectedRate.
	 */
	public static int CHART_RATE_IOPS = 0;
	public static int CHART_RATE_100KB = 1;
	public static int CHART_RATE_MB = 2;

	protected int nSelectedRate = CHART_RATE_IOPS ;

	protected RJHihChartData m_drawedchartData = null;

	private JCheckBox DetailCheck = null;

	/**
	 * Row index into YAxisTable; valid values are 0 to 12.
	 */
	private int nChartMax = 0 ;

	/**
	 * Each row is Y maximum, label spacing and tick spacing, read through the YAXIS_ column
	 * constants; row 3 gives a 0 to 100 axis labelled and ticked every 10.
	 */
	private double [][] YAxisTable = {
		{ 10.0, 1.0, 1.0 },
		{ 20.0, 2.0, 2.0 },
		{ 50.0, 5.0, 5.0 },
		{ 100.0, 10.0, 10.0 },
		{ 200.0, 20.0, 20.0 },
		{ 500.0, 50.0, 50.0 },
		{ 1000.0, 100.0, 100.0 },
		{ 2000.0, 200.0, 200.0 },
		{ 5000.0, 500.0, 500.0 },
		{ 10000.0, 1000.0, 1000.0 },
		{ 20000.0, 2000.0, 2000.0 },
		{ 50000.0, 5000.0, 5000.0 },
		{ 100000.0, 10000.0, 10000.0 }	
	} ;

	private final static int YAXIS_MAX = 0 ;
	private final static int YAXIS_NUMSPACING = 1 ;
	private final static int YAXIS_TICKSPACING = 2 ;

	/**
	 * One minute in milliseconds, used to turn time spans into minute counts.
	 */
	private final static long UNIT_TIME = 1000*60 ;
	/**
	 * X span in minutes; getValueCount caps its result at this plus one, that is 91.
	 */
	private final static double xMax = 90.0;

	public RJHihChartPanelP(JCheckBox dtlcheckbox) {
		this(null, dtlcheckbox) ;
	}

	/**
	 * Only the supplier and layout are set here; the chart itself is configured later by
	 * createChart.
	 */
	public RJHihChartPanelP(RJHihDataSupplier sup, JCheckBox dtlcheckbox) {
		supplier = sup ;
		setLayout(new BorderLayout()) ;
	}

	public void drawChart(RJHihChartData chartData) {

		final RJHihChartData usingData = chartData ;
		m_drawedchartData = null ;

		m_drawedchartData = usingData ;

		if (m_drawedchartData != null) {
			// Index of the last point; the axis maximum is kept at least 1 so a single point still
			// has a nonzero span, and the plot model built below sets the X maximum again from the
			// draw term.
			int posCntMax = chartData.getPlotCount()-1 ;
			chart.getChartArea().getXAxis(0).setMax(Math.max(posCntMax, 1));
			String[] labels = chartData.getLabels();
			double[][] plotValues = chartData.getPlotValues();
			double[][] barValues = chartData.getBarValues();

			final RJHihChartPlotModel myModel = new RJHihChartPlotModel(chart, chartData);
			chart.getDataView(0).setDataSource(myModel);
			// Series 0 defaults to red; the color list below may override it.
			chart.getDataView(0).getSeries(0).getStyle().setLineColor(Color.red);

			int seriesCount = chart.getDataView(0).getNumSeries();

			ArrayList colorList = chartData.getColorList();

            // A lone point has no segment to draw, so every series then uses symbol shape 1
            // instead of 0.
            boolean shapNone = false ;
            if (posCntMax == 0) shapNone = true ;

			for(int i = 0 ; i < seriesCount ; i++) {
                chart.getDataView(0).
                    getSeries(i).getStyle().getSymbolStyle().setShape(shapNone ? 1 : 0);
				// Only series with an entry in the color list are recolored, and null entries keep
				// their current color.
				if (i < colorList.size()) {
					Color col = (Color) colorList.get(i);
					if (col != null) {
						chart.getDataView(0).getSeries(i).getStyle().setLineColor(col);
					}
				}
			}

			chart.update();

			// The bar overlay is attached only when bar values exist; otherwise view 1 is hidden
			// if present, so bars from an earlier draw do not stay on screen.
			if (barValues != null) {
				RJHihChartBarModel BarModel = new RJHihChartBarModel(chart, chartData);
				volumeView.setDataSource(BarModel);

				chart.setDataView(1, volumeView);
				chart.getDataView(1).setVisible(true);
				// Each bar series is filled with the line color of the same-index plot series, so
				// bars and lines match.
				for (int nLoop = 0; nLoop < seriesCount; nLoop++) {
					volumeView.getSeries(nLoop).getStyle().setFillColor(
							chart.getDataView(0).getSeries(nLoop).getStyle()
									.getLineColor());
				}
			} else {
				if (chart.getDataView(1) != null) {
					chart.getDataView(1).setVisible(false);
				}
			}
		} else {
			clearChart() ;
		}
	}

	/**
	 * @return Returns the chart.
	 */
	public JCChart createChart() {
		// Configures the inherited chart, plot area, legend and axes, then returns the same chart
		// instance.
		chart.getChartArea().setVisible(true);
		chart.getChartArea().setOpaque(true);
		chart.getChartArea().getPlotArea().setBackground(bgcolor);
		chart.getChartArea().setAxisBoundingBox(false);

		chart.getLegend().setVisible(true);

		// The first Y axis is kept in shareY and gets a gray grid.
		shareY = chart.getChartArea().getYAxis(0);

		shareY.setGridVisible(true);
		shareY.getGridStyle().getLineStyle().setColor(bg_gray);

		// bar chart type
		volumeView.setChartType(9);
		((JCBarChartFormat) volumeView.getChartFormat(9)).setClusterWidth(1);

		// The bar view is left out of the legend, so only the line series are listed.
		volumeView.setVisibleInLegend(false);

		// testchart.Y
		chart.getChartArea().getYAxis(0).setMaxIsDefault(false);
		chart.getChartArea().getYAxis(0).setNumSpacingIsDefault(false);
        chart.getChartArea().getYAxis(0).setTickSpacingIsDefault(false);
		// Y limits come from the YAxisTable row picked by nChartMax; a later setYAxis call changes
		// nothing until createChart runs again.
		chart.getChartArea().getYAxis(0).setMax(YAxisTable[nChartMax][YAXIS_MAX]);
        chart.getChartArea().getYAxis(0).setNumSpacing(YAxisTable[nChartMax][YAXIS_NUMSPACING]);
        chart.getChartArea().getYAxis(0).setTickSpacing(YAxisTable[nChartMax][YAXIS_TICKSPACING]);
		chart.getChartArea().getYAxis(0).setMinIsDefault(false);
		// The Y axis always starts at zero.
		chart.getChartArea().getYAxis(0).setMin(0);

		// testchart.X
		chart.getChartArea().getXAxis(0).setGap(0);
		chart.getChartArea().getXAxis(0).setGridSpacingIsDefault(false);
		// X grid lines fall every 10 units, which are minutes in this chart.
		chart.getChartArea().getXAxis(0).setGridSpacing(10.0);
		chart.getChartArea().getXAxis(0).setTickSpacingIsDefault(false);
		chart.getChartArea().getXAxis(0).setMaxIsDefault(false);;
        chart.getChartArea().getXAxis(0).setNumSpacingIsDefault(false);
        chart.getChartArea().getXAxis(0).setNumSpacing(0);
		chart.getChartArea().getXAxis(0).setMinIsDefault(false);
		chart.getChartArea().getXAxis(0).setMin(0);
		chart.getChartArea().getXAxis(0).setEditable(false);
		
		return chart;
	}

	public void setSelectedRate(int nOption) {
		nSelectedRate = nOption ;
	}

	/**
	 * Only stores the row index; createChart is what applies it.
	 */
	public void setYAxis(int nOption) {
		nChartMax = nOption ;
	}

	public void comboItemChanged(int nOption) {
	}

	public void ClearDrawedChartData() {
		m_drawedchartData = null ;
	}

	protected double getXMax() {
		return xMax ;
	}

	protected long getUnitTime() {
		return UNIT_TIME ;
	}

	protected int[][] getRangeTable() {
		return new int[][] {
				{ 0, 12 }, { 12, 12 }, { 60, 12 }, { 120, 12 },
				{ 360, 12 }, { 720, 12 }, { 1440, 12 } };
	}

	protected int getLabelType(int labelNumber) {
		return 2;
	}
	
	/**
	 * Returns whole minutes between the pair's times, truncated and capped at 91; 150 seconds
	 * gives 2, and 180 minutes gives 91.
	 */
	public static int getValueCount(RJHihTimePair tpair) {
		Date fromDate = tpair.getFromTime();
		Date toDate = tpair.getToTime();
		
		long diff = toDate.getTime() - fromDate.getTime() ;
		diff = (int)(diff/UNIT_TIME) ;
		int result = Math.min((int)diff, (int)xMax+1) ;
		return result ;
	}

	/**
	 * Returns the selected element's name, or an empty string when nothing is selected or the name
	 * is null.
	 */
	public String getSelectedName(RJHihTableDataModel tmodel) {
		String nameStr = new String("");

		RJHihElement selElm = getSelectedElement(tmodel);
		if (selElm != null) {
			if (selElm.name != null) {
				return selElm.name ;
			}
		}

		return nameStr ;
	}

	/**
	 * Walks the rows in enumeration order and returns the first element whose selection is true,
	 * or null if none is; each row's "ELM" value must be an RJHihElement that also implements
	 * RJHihContainSel, or the casts throw.
	 */
	public RJHihElement getSelectedElement(RJHihTableDataModel tmodel) {
		Enumeration enm = tmodel.elements();

		while (enm.hasMoreElements()) {
			RJHihDataModelEntry ent = (RJHihDataModelEntry) enm.nextElement();
			RJHihElement elm = (RJHihElement) ent.get("ELM") ;
			RJHihContainSel cSel = (RJHihContainSel) elm ;
			RJHihBoolIcon sel = cSel.getSelection() ;
			if (sel.booleanValue()) {
				return elm ;
			}
		}

		return null ;
	}

	protected double getLabelWidth() {
		return 15.0;
	}
}
