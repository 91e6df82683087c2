/*
 * Swing panel that draws a time-series line chart with an optional bar overlay using JClass. init
 * stores the log supplier and adds a hidden chart. Each drawScale replaces the chart, sets up the
 * Y axis from overridable range getters, and builds X-axis tick labels, with x values in minutes
 * after the first interval. drawChart then attaches the plot model to data view 0, and the bar
 * model to view 1 when bar values exist.
 */
package lanvivan.client.monitor.com;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisTitle;
import com.klg.jclass.chart.JCBarChartFormat;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCValueLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class RJHihChartPanel extends JPanel implements RJHihDef {
  protected RJHihDataSupplier supplier = null;
  protected JCChart chart = new JCChart(0);
  protected JCAxis shareY = null;
  /**
   * A single bar view is reused across draws; drawChart replaces its data source and reinstalls it
   * as data view 1.
   */
  protected ChartDataView volumeView = new ChartDataView();
  protected static Color bgcolor = new Color(204, 204, 204);
  protected static Color bg_gray = new Color(229, 229, 229);
  
  public static final long MINUTE = 60 * 1000L;
  public static final int MAX_TICK  = 12; // the max ticks of range(12 + 1 = 13)
  public static final int MAX_LABEL = 6; // the max num of label in range
  /**
   * Index 0 shows time only, 1 shows date and time on two lines, and 2 shows date only; the HTML
   * wrapping lets the axis render the markup.
   */
  protected RJHihDateFormat[] formats = {
    new RJHihDateFormat("'<html><font face=Monospace><small>'HH:mm'</small></font></html>'"),
    new RJHihDateFormat("'<html><font face=Monospace><small><p>'M/d'<br>'HH:mm'</p></small></font></html>'"),
    new RJHihDateFormat("'<html><font face=Monospace><small>'M/d'</small></font></html>'")
  };

  // Constructor
  public RJHihChartPanel() {
    this.setLayout(new BorderLayout());
  }

  /**
   * The chart area stays hidden until drawScale rebuilds it. supplier is used for logging in
   * createXAxisScale, so init must come first.
   */
  public void init(RJHihDataSupplier data) {
    this.supplier = data;
    // Add Charts to the window
    this.chart.getChartArea().setVisible(false);
    this.chart.setBorder(BorderFactory.createLoweredBevelBorder());
    this.add(chart, BorderLayout.CENTER);
  }
  public void drawScale(RJHihChartDataCollection chartDataCol) {
    RJHihChartData caseData = (RJHihChartData) chartDataCol.get(chartDataCol.getAvailKey());
    drawScale(caseData);
  }
  /**
   * caseData must be non-null with a draw term and completed plot values, because createXAxisScale
   * dereferences both without checks.
   */
  public void drawScale(RJHihChartData caseData) {
    // Clear
    this.remove(chart);
    chart = new JCChart(0);
    chart.getChartArea().setVisible(false);
    chart.setBorder(BorderFactory.createLoweredBevelBorder());
    this.add(chart, BorderLayout.CENTER);

    chart = createChart();
    // The X axis is configured before createXAxisScale writes value labels onto it.
    createYAxis(caseData);
    createXAxis(caseData);
    createXAxisScale(caseData);

    chart.setBatched(true);
    chart.getChartArea().setFastAction(true);
  }
  
  // Create Chart
  public JCChart createChart() {
    chart.getChartArea().setVisible(true);
    chart.getChartArea().setOpaque(true);
    chart.getChartArea().getPlotArea().setBackground(bgcolor);

    chart.getChartArea().setAxisBoundingBox(false);

    chart.getLegend().setVisible(true);

    volumeView.setChartType(9);
    ((JCBarChartFormat)volumeView.getChartFormat(9)).setClusterWidth(1);
    volumeView.setVisibleInLegend(false);
    return chart;
  }
  public void createYAxis(RJHihChartData caseData) {
    //Y Axis Setting
    shareY = chart.getChartArea().getYAxis(0);
    JCAxisTitle yTitle = new JCAxisTitle(getYAxisTitle(caseData));
    yTitle.setPlacement(16);
    shareY.setTitle(yTitle);
    shareY.setGridVisible(true);
    shareY.getGridStyle().getLineStyle().setColor(bg_gray);

    // The range comes from overridable getters: by default 0 to 100, with labels and ticks every
    // max / 10 = 10, so overriding getYAxisMax alone rescales all three.
    chart.getChartArea().getYAxis(0).setMaxIsDefault(false);
    chart.getChartArea().getYAxis(0).setMax(getYAxisMax());
    chart.getChartArea().getYAxis(0).setNumSpacingIsDefault(false);
    chart.getChartArea().getYAxis(0).setNumSpacing(getYAxisNumSpacing());
    chart.getChartArea().getYAxis(0).setMinIsDefault(false);
    chart.getChartArea().getYAxis(0).setMin(getYAxisMin());
    chart.getChartArea().getYAxis(0).setTickSpacingIsDefault(false);
    chart.getChartArea().getYAxis(0).setTickSpacing(getYAxisTickSpacing());
  }
  protected String getYAxisTitle(RJHihChartData caseData) {
    String title = "";
    if (caseData != null) {
      if (caseData.getAxisYTitle() != null) {
        title = caseData.getAxisYTitle();
      }
    }
    return title;
  }
  protected double getYAxisMax() {
    return 100.0;
  }
  protected double getYAxisMin() {
    return 0.0;
  }
  protected double getYAxisNumSpacing() {
    return getYAxisMax() / 10;
  }
  protected double getYAxisTickSpacing() {
    return getYAxisMax() / 10;
  }
  public void createXAxis(RJHihChartData caseData) {
    // X Axis Setting
    chart.getChartArea().getXAxis(0).setGap(0);
    chart.getChartArea().getXAxis(0).setGridSpacingIsDefault(false);
    chart.getChartArea().getXAxis(0).setGridSpacing(10.0);
    chart.getChartArea().getXAxis(0).setTickSpacingIsDefault(false);
    chart.getChartArea().getXAxis(0).setMaxIsDefault(false);
    chart.getChartArea().getXAxis(0).setNumSpacingIsDefault(false);
    chart.getChartArea().getXAxis(0).setNumSpacing(0.0);
    chart.getChartArea().getXAxis(0).setMinIsDefault(false);
    chart.getChartArea().getXAxis(0).setMin(0.0);
    chart.getChartArea().getXAxis(0).setEditable(false);
    chart.getChartArea().getXAxis(0).setAnnotationMethod(1);
    chart.getChartArea().getXAxis(0).setFont(new Font("Dialog", Font.PLAIN, 10));

    JCAxisTitle xTitle = new JCAxisTitle(getXAxisTitle(caseData));
    chart.getChartArea().getXAxis(0).setTitle(xTitle);
  }
  protected String getXAxisTitle(RJHihChartData caseData) {
    String title = "";
    if (caseData != null) {
      if (caseData.getAxisXTitle() != null) {
        title = caseData.getAxisXTitle();
      }
    }
    return title;
  }
  /**
   * X values are minutes after step, the end of the first interval. Example: interval 5, 10:00 to
   * 12:00, so step 10:05 and totalMinutes 115. Because 115 > 5 * 12, the scale becomes 10 minutes
   * and stepTick rounds up to 10:10, giving ss = 5. Since 115 / 10 > 6, labels are thinned to
   * every 20 minutes starting at 10:20, giving sl = 15. Ticks then fall at 5, 15, 25 … 115, with
   * text on 15, 35, 55 and so on.
   */
  protected void createXAxisScale(RJHihChartData caseData) {
    RJHihTimePair dTerm = caseData.getDrawTerm();

    int interval = dTerm.getIntervalTime();
    long step = dTerm.getFromTime().getTime() + interval * MINUTE; // First Tick

    System.out.println("\u25a0 PlotCount " + caseData.getPlotCount());
    if (caseData.getPlotCount() > 1) {
      
      // axis scale
      int minutes = interval;
      long stepTick = step;

      long totalTime = dTerm.getToTime().getTime() - step; 
      // change minute & label by time range
      int totalMinutes = (int) (totalTime / RJHihChartPanel.MINUTE);
      long miliTime = minutes * RJHihChartPanel.MINUTE;
      if (totalMinutes > interval * MAX_TICK) {
        minutes = getMinutePerScale((int)(totalTime / RJHihChartPanel.MINUTE));
        miliTime = minutes * RJHihChartPanel.MINUTE;
        // (x + m - 1 minute) / m * m rounds x up to the next multiple of m counted from the epoch;
        // an exact multiple stays unchanged.
        stepTick = (step + miliTime - RJHihChartPanel.MINUTE) / miliTime * miliTime; // rounding
      }

      // axis label
      long stepLabel = stepTick;
      int parts = minutes;
      // thin out labels if there are too many
      long miliLabel = parts * RJHihChartPanel.MINUTE;
      if (totalMinutes / parts > MAX_LABEL) {
        parts = minutes * 2;
        miliLabel = parts * RJHihChartPanel.MINUTE;
        if (totalMinutes > interval * MAX_TICK) {
          stepLabel = (step + miliLabel - RJHihChartPanel.MINUTE) / miliLabel * miliLabel; // rounding
        }
      }

      // scale & label
      String _log = "";
      long tick = stepTick; // tick value of first virtical scale line
      int  ss = (int) ((tick - step) / RJHihChartPanel.MINUTE); // chart value
      long tl = stepLabel; // time of next label
      int sl = (int) ((tl - step) / RJHihChartPanel.MINUTE); // chart value
      Date prevDate = null;

      // Every tick gets a value label, and ticks that fall between labels receive empty text so
      // they keep their position without text.
      for (int scale = 0; ss <= totalMinutes; scale++) {
        String time = "";
        if (ss >= sl) {
          // time format pattern
          Date date = new Date(tick + miliTime * scale);
          // A scale of a day or more shows the date only. Otherwise the first label, and any label
          // on a new day, uses the date-and-time format.
          int fmt = (minutes < 24 * 60) ? 0 : 2; // 0 -- 23:59
          if (fmt == 0) { // show the date when the day changes
            if (prevDate == null||!isSameDay(date, prevDate)) {
              fmt = 1;
            }
          }
          time = formats[fmt].format(date);
          prevDate = date;
          sl += parts; // next label
        }
        _log += "[" + scale + ", " + ss + "] ";
        chart.getChartArea().getXAxis(0).setValueLabels(scale, new JCValueLabel(ss, time));
        ss += minutes;
      }
      _log += "<" + ss + ">";
      chart.getChartArea().getXAxis(0).setTickSpacingIsDefault(true);
      // Logged through the supplier, which is null until init has been called.
      supplier.putLog("[Monitor]", "[Chart]", _log);
    } else {
      // single point
      Date date = new Date(step); // single point time
      String time = formats[1].format(date);
      chart.getChartArea().getXAxis(0).setValueLabels(0, new JCValueLabel((double) 0, time));
    }
  }
  /**
   * Returns the spacing of the first row whose limit is at least totalMinutes; for example 115
   * gives 10 and 200 gives 30. Anything above 172800 uses the last row, 10 days.
   */
  private int getMinutePerScale(int totalMinutes) {
    int interval = 0; // [min]
    // about 12 ticks for each range
    int[][] tbl =  {
      {    24,  2 },
      {    60,  5 },
      {   120, 10 },
      {   180, 15 },
      {   360, 30 },
      {   720, 60 },
      {  1440,  2 * 60},
      {  2880,  4 * 60},
      {  4320,  6 * 60},
      {  8640, 12 * 60},
      { 17280, 24 * 60},
      { 34560, 48 * 60},
      { 64800, 5 * 24 * 60},
      {172800, 10* 24 * 60},
    };
    for (int scale = 0; scale < tbl.length; scale++) {
      if (totalMinutes <= tbl[scale][0]) {
        interval = tbl[scale][1];
        break;
      }
    }
    if (interval == 0) { // beyond the last limit, use the widest spacing
      interval = tbl[tbl.length - 1][1];
    }
    return interval;
  }
  /**
   * Compares only the day of year in the time zone tz, not the year.
   */
  private boolean isSameDay(Date a, Date b) {
    boolean flg = false;
    Calendar c = new GregorianCalendar(tz);
    c.setTime(a);
    int day_a = c.get(Calendar.DAY_OF_YEAR);
    c.setTime(b);
    int day_b = c.get(Calendar.DAY_OF_YEAR);
    if (day_a == day_b) {
      flg = true;
    }
    return flg;
  }

  public void drawChart(RJHihChartDataCollection chartDataCol) {
    RJHihChartData caseData = (RJHihChartData) chartDataCol.get(chartDataCol.getAvailKey());
    drawChart(caseData);
  }
  /**
   * A null caseData, for instance a collection with no entry under its key, hides the chart
   * instead of drawing. Series 0 defaults to red, and each non-null colour from colorList
   * overrides a series' line colour by index.
   */
  public void drawChart(RJHihChartData caseData) {
    if (caseData != null) {
      RJHihChartPlotModel plotModel = new RJHihChartPlotModel(chart, caseData);
      chart.getDataView(0).setDataSource(plotModel);

      int plotCount = caseData.getPlotCount();
      
      chart.getDataView(0).getSeries(0).getStyle().setLineColor(Color.red);//Default
      
      int numSeries = chart.getDataView(0).getNumSeries();
      ArrayList colorList = caseData.getColorList();
      // With one point there is no line to see, so a symbol shape is used only then.
      int symbolShape = (plotCount == 1) ? 1 : 0; // symbols only for a single point
      for (int pid = 0; pid < numSeries; pid++) {
        chart.getDataView(0).getSeries(pid).getStyle().getSymbolStyle().setShape(symbolShape);
        
        if (pid < colorList.size()) { // to plot value pid
          Color color = (Color) colorList.get(pid);
          if (color != null) {
            chart.getDataView(0).getSeries(pid).getStyle().setLineColor(color);
          }
        }
      }
      chart.update();
      // View 1 is hidden first so that bars from an earlier draw vanish when the new data has
      // none.
      if ((chart.getDataView(1)) != null) { // In case of first graph no data view created
        chart.getDataView(1).setVisible(false);
      }
      if (caseData.getBarValues() != null) {
          RJHihChartBarModel barModel = new RJHihChartBarModel(chart, caseData);
          volumeView.setDataSource(barModel);
          chart.setDataView(1, volumeView);
          chart.getDataView(1).setVisible(true);
          // Bars take the line colours of the matching plot series; the loop assumes the bar view
          // has at least numSeries series.
          for (int i = 0; i < numSeries; i++) {
            volumeView.getSeries(i).getStyle().setFillColor(chart.getDataView(0).getSeries(i).getStyle().getLineColor());
          }
      }
    } else {
      clearChart();
    }
  }
  public void clearChart() {
    chart.getChartArea().setVisible(false);
    chart.getLegend().setVisible(false);
  }
  /**
   * Number of whole intervals between from and to, with any partial interval dropped; 10:00 to
   * 12:00 at interval 5 gives 24.
   */
  public static int getValueCount(RJHihTimePair dTerm) {
    Date from = dTerm.getFromTime();
    int c = (int) ((dTerm.getToTime().getTime() - from.getTime())
           / (dTerm.getIntervalTime() * 60 * 1000));
    System.out.println("plotcount = " + c);
    return c;
  }
}
