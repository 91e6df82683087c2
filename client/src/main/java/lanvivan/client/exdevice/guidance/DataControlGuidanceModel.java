/*
 * Guidance model that overrides the inherited entries with window-information records looked up in
 * the data control. For each key the superclass reports, it queries the "ExDevice" category and,
 * when a record exists, logs it and stores it. It then copies the text and color of the
 * COMMON/UNIT_MB record into an ExDevice entry named STRING_LBL_MEBABYTES.
 */
package lanvivan.client.exdevice.guidance;

import java.awt.Color;
import java.util.Iterator;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.exdevice.utility.DebugUtilities;

public class DataControlGuidanceModel extends DefaultGuidanceModel{

  public DataControlGuidanceModel(RJDataControl rdcDataControl){
    super();

    if(rdcDataControl != null) {

      String strCategory = "ExDevice";
      String strKey;
      RJDataWndInf rdiWinInf;
      String strFldName;
      String strValue;
      Color color;

      // Walks the keys already held by the superclass, so only known keys are looked up; no new
      // keys are found here.
      for(Iterator it = keySet().iterator(); it.hasNext();){
        strKey = (String)it.next();
        rdiWinInf = RJCom.getWinInf(rdcDataControl, strCategory, strKey);

        // When the data control has no record for a key, nothing is stored and the key keeps its
        // earlier entry.
        if (rdiWinInf != null) {
          strFldName = rdiWinInf.getFldName();
          strValue = rdiWinInf.getGuidance();
          color = rdiWinInf.getColor();

          DebugUtilities.debugPrintln(
            new StringBuffer()
                    .append("key = ").append(strFldName).append(", ")
                    .append("value = ").append(strValue).append(", ")
                    .append("color = ").append(color)
                    .toString()
          );

          put(rdiWinInf);

        }

      }
      // megabyte unit label
      rdiWinInf = RJCom.getWinInf(rdcDataControl, "COMMON" ,  "UNIT_MB");
      if (rdiWinInf != null) {
        strValue = rdiWinInf.getGuidance();
        color = rdiWinInf.getColor();
        put(new RJDataWndInf(strCategory, "STRING_LBL_MEBABYTES", strValue, color));
      }

    } else {
      // With no data control the model keeps only the superclass contents; the only effect here is
      // the debug output.
      DebugUtilities.printStackTrace("DataControl is null.");
    }
  }


}
