/*
 * Holds a CU and LDEV range with one SSID and one SLPR, all public fields that are zero by
 * default.
 */
package lanvivan.client.prm;

public class RJPRMCVSData implements RJPRMConst {
   public int iMin_CU = 0;
   public int iMin_Ldev = 0;
   public int iMax_CU = 0;
   public int iMax_Ldev = 0;
   public int iSSID = 0;
   public int iSLPR = 0;

   public RJPRMCVSData() {
   }

   public RJPRMCVSData(int minCU, int minLdev, int maxCU, int maxLdev, int ssid, int slpr) {
      this.setData(minCU, minLdev, maxCU, maxLdev, ssid, slpr);
   }

   public void setData(int minCU, int minLdev, int maxCU, int maxLdev, int ssid, int slpr) {
      this.iMin_CU = minCU;
      this.iMin_Ldev = minLdev;
      this.iMax_CU = maxCU;
      this.iMax_Ldev = maxLdev;
      this.iSSID = ssid;
      this.iSLPR = slpr;
   }

   /**
    * Returns the stored SSID only when slpr matches the stored SLPR. Any other value gives 0,
    * which a stored SSID of 0 also returns.
    */
   public int getSSIDFromSLPR(int slpr) {
      int ssid = 0;
      if (slpr == this.iSLPR) {
         ssid = this.iSSID;
      }

      return ssid;
   }

   public void setSLPR(int slpr) {
      this.iSLPR = slpr;
   }
}
