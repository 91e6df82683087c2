/*
 * HashMap of chart data sets plus the key of the set to draw, "default" unless changed;
 * RJHihChartPanel's collection overloads fetch the data by this key.
 */
package lanvivan.client.monitor.com;

import java.util.HashMap;

public class RJHihChartDataCollection extends HashMap {
  private String availKey = "default";

  public String getAvailKey() {
    return availKey;
  }
  public void setAvailKey(String key) {
    availKey = key;
  }
}
