/*
 * Key-based access to guidance records, either whole or as their text and color parts.
 */
package lanvivan.client.exdevice.guidance;

import java.awt.Color;

import lanvivan.client.data.RJDataWndInf;

public interface GuidanceModel {

  public RJDataWndInf getWinInf(String strKey);

  public String getFieldValue(String strKey);

  public Color getFieldColor(String strKey);

}
