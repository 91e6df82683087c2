/*
 * Chart panel variant with a fixed 15-minute unit and a 96-unit x maximum, which is 24 hours. It
 * also supplies a range table and a label type, and a static value count that hides the parent's,
 * so the class a caller names decides which count is used.
 */
package lanvivan.client.monitor.com;

import java.util.Date;

public class RJHihChartPanelH extends RJHihChartPanel {
  private static final long UNIT_TIME = 15 * 60 * 1000L; // 15 minutes
  private static final double xMax = 96.0;

  protected double getXMax() {
    return xMax;
  }
  protected long getUnitTime() {
    return UNIT_TIME;
  }
  protected int[][] getRangeTable() {
    return new int[][] {
    {    0, 12}, {   12, 12}, {   24, 12}, {   48, 12}, {   96, 12},
    {  288, 12}, {  576, 12}, { 1152, 12}, { 2304, 12}, { 5760, 12},
    {11520, 12}
    };
  }
  protected int getLabelType(int totalMinutes) {
    // More than 24 minutes gives label type 0; 24 or fewer gives 2.
    return (totalMinutes > 24) ? 0 : 2;
  }
  /**
   * Counts whole 15-minute units and caps the result at xMax + 1 = 97, so 48 hours (192 units)
   * gives 97.
   */
  public static int getValueCount(RJHihTimePair dTerm) {
    Date from = dTerm.getFromTime();
    int plotnum = Math.min((int) ((dTerm.getToTime().getTime() - from.getTime())
           / UNIT_TIME), (int) xMax + 1);
    return plotnum;
  }
}
