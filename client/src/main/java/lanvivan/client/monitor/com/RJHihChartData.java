/*
 * Collects chart series and labels in lists, then freezes them into arrays for the chart models.
 * Callers add labels and values one at a time, then call completeLabels and completeChartValues
 * before the getters return arrays. Plot values may be scaled by a unit divisor; bar values are
 * copied raw wherever a flag is set. One colour is kept per accepted plot series, in the same
 * order.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.lang.reflect.Array;
import java.util.ArrayList;

public class RJHihChartData {
  private RJHihTimePair drawTerm;
  private String [] labels;
  private String axisYTitle = null;
  private String axisXTitle = null;
  private double[][] plotValues = null; // [valkind][keysq]
  private double[][] barValues = null;

  /**
   * Conversion codes select the divisor in addChartValues: 1024 for CV_MiB, 1000 for CV_Sec, and 1
   * for any other value such as 0.
   */
  public static final int CV_MiB = 1;
  public static final int CV_Sec = 2;

  private ArrayList labelList = new ArrayList (16);
  private ArrayList colorList = new ArrayList (16);
  private ArrayList plotList = new ArrayList (16);
  private ArrayList barList = new ArrayList (16);

  // Constructors
  public RJHihChartData() {
  }

  public void setDrawTerm(RJHihTimePair pair) {
    drawTerm = pair;
  }

  public void setLabels(String[] labels) {
    this.labels = labels;
  }

  public void addLabel(String label) {
    if (label != null) {
      labelList.add(label);
    }
  }
  /**
   * With no labels collected, labels becomes null. The list is not cleared, so repeated calls keep
   * earlier labels.
   */
  public void completeLabels() {
    this.labels = null;
    if (labelList.size() > 0){
      setLabels((String[]) labelList.toArray(new String[0]));
    }
  }
  public void addChartValues(Object plotValues) { // no flag, no color, no conversion
    addChartValues(plotValues, null, null, 0);
  }
  public void addChartValues(Object plotValues, int[] barFlags) {
    addChartValues(plotValues, barFlags, null, 0);
  }
  public void addChartValues(Object plotValues, int conversion) {
    addChartValues(plotValues, null, null, conversion);
  }
  public void addChartValues(Object plotValues, int[] barFlags, Color color) { // no conversion
    addChartValues(plotValues, barFlags, color, 0);
  }
  /**
   * @param barFlags array to calculate bar values, can be null
   */
  public void addChartValues(Object plotValues, int[] barFlags, Color color, int conversion) {
    if (plotValues != null) {
      int length = Array.getLength(plotValues);
      
      double[] pv = new double[length];
      long divisor = 1;
      if (conversion == CV_MiB) {
        divisor = 1024;
      } else if (conversion == CV_Sec) {
        divisor = 1000;
      }
      for (int i = 0; i < length; i++) {
        long val = Array.getLong(plotValues, i);
        // A negative value is replaced before division, so with CV_MiB it becomes -50000 / 1024 =
        // -48.828125. A normal 2048 with CV_MiB gives 2.0, and 1500 with CV_Sec gives 1.5.
        if (val < 0) {
          val = -50000;
        }
        pv[i] = (double) val / (double) divisor;
      }
      this.plotList.add(pv);

      if (barFlags != null) {
        // barFlags must be no longer than plotValues. Each flag equal to 1 copies the raw,
        // unscaled and unclamped value, and every other flag gives 0.0.
        double[] bv = new double[barFlags.length];
        for (int i = 0; i < barFlags.length; i++) {
          bv[i] = 0.0; // set 0 if not accum
          if (barFlags[i] == 1) {
            bv[i] = Array.getDouble(plotValues, i);
          }
        }
        this.barList.add(bv);
      }
      
      // Color
      this.colorList.add(color);
    }
  }
  /**
   * Bar values are built only when at least one plot series exists. The lists are never cleared,
   * so adding after completion extends the earlier series.
   */
  public void completeChartValues() {
   this.plotValues = null;
   this.barValues = null;
   if (plotList.size() > 0) {
     plotValues =  (double[][])  this.plotList.toArray(new double[0][0]);
     if (barList.size() > 0) {
       barValues =  (double[][])  this.barList.toArray(new double[0][0]);
     }
   }
  }
  public RJHihTimePair getDrawTerm() {
    return drawTerm;
  }

  public String[] getLabels() {
    return labels;
  }

  public String getAxisYTitle() {
    return axisYTitle;
  }
  public void setAxisYTitle(String title) {
    axisYTitle = title;
  }
  public String getAxisXTitle() {
    return axisXTitle;
  }
  public void setAxisXTitle(String title) {
    axisXTitle = title;
  }
  public double[][] getPlotValues() {
    return plotValues;
  }
  /**
   * Number of points in the first series; it needs completeChartValues to have produced at least
   * one series, otherwise plotValues is null.
   */
  public int getPlotCount() {
    return plotValues[0].length;
  }
  public double[][] getBarValues() {
    return barValues;
  }
  
  public boolean isValues() {
    boolean flg = false;
    if (getPlotValues() != null || getBarValues() != null) {
      flg = true;
    }
    return flg;
  }
  public ArrayList getColorList() {
    return colorList;
  }
}
