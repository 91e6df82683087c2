/*
 * Holds one port's row data for the port priority table. The constructor stores the two port data
 * objects, and collectUseRate copies the port's priority setting and its measured totals into
 * nullable Long fields. getAttribute turns the priority mode into guidance text. The fields are
 * public so the table model can copy them into row entries and clear them when the attribute
 * changes, and a boolean icon tracks the row's selection through RJHihContainSel.
 */
package lanvivan.client.monitor.ppc.dialog;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPortFolderElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.data.PPCPortAbility;
import lanvivan.serverex.data.PPCPriorityPortOneInfo;

public class RJPPCPortPriorityPtPortElement extends RJHihPortFolderElement implements RJHihContainSel {
  private RJHihBoolIcon selection = new RJHihBoolIcon(false);
  private RJComUty ComUty = new RJComUty();
  
  /**
   * Every value starts as null and is only filled by collectUseRate, so a figure that was never
   * reported stays null rather than zero.
   */
  public  Integer m_nPriority = null;
  public  Long m_nThresholdIO = null;
  public  Long m_nThresholdMB = null;
  public  Long m_nUpperIO = null; 
  public  Long m_nUpperMB = null;
  public  Long m_nCurrentIO = null;
  public  Long m_nCurrentMB = null; 
  public  Long m_nMaximumIO = null;
  public  Long m_nMaximumMB = null;
  public  Long m_nAverageIO = null;
  public  Long m_nAverageMB = null;
  public boolean bChangeFlg = false;
  public boolean bAttriChangeFlg = false;
  public RJDataLUNSPort LunSPort = null;
  public RJDataPortInf  PortInf = null;

  public RJPPCPortPriorityPtPortElement(
          String name,
          RJHihDataSupplier supplier,
          RJHihTablePanel panel,
          RJDataLUNSPort Temp,
          RJDataPortInf Temp2)
  {
    super(name, supplier, panel);
    LunSPort = Temp;
    PortInf = Temp2;
  }

  // Priority ports get a threshold, non-priority ports an upper limit; the control mode picks IO/s or MB/s
  public void collectUseRate(PPCPriorityPortOneInfo OnePortInfo, PPCPortAbility ppcAbility) {
    // A null port info skips the priority fields, and nothing here resets values from an earlier
    // call.
    if(OnePortInfo != null){
      m_nPriority = new Integer(OnePortInfo.getPriorityMode());
      // Mode 1 counts as priority, as it does in getAttribute; any other mode takes the
      // upper-limit branch.
      if(OnePortInfo.getPriorityMode() == 1){
        // A zero threshold leaves the field null, while the upper-limit branch stores zero as a
        // value; control mode 1 means IO/s and any other value means MB/s, so mode 1, control 2,
        // upper 500 sets only m_nThresholdMB to 500.
        if(OnePortInfo.getThresholdUpper() != 0){
          if(OnePortInfo.getControlMode() ==  1){
            m_nThresholdIO = RJHihElement.newLong(OnePortInfo.getThresholdUpper());
          } else {
            m_nThresholdMB = RJHihElement.newLong(OnePortInfo.getThresholdUpper());
          }
        }
      } else {
        if(OnePortInfo.getControlMode() ==  1){
          m_nUpperIO = RJHihElement.newLong(OnePortInfo.getThresholdUpper());
        } else {
          m_nUpperMB = RJHihElement.newLong(OnePortInfo.getThresholdUpper());
        }
      }
    }
    // The four ability totals are copied independently of the priority info, so either argument
    // may be null.
    if( ppcAbility != null ){
      m_nMaximumIO = RJHihElement.newLong(ppcAbility.getTotalMaxIOPerSec());
      m_nMaximumMB = RJHihElement.newLong(ppcAbility.getTotalMaxTransRate());
      m_nAverageIO = RJHihElement.newLong(ppcAbility.getTotalAvrIOPerSec());
      m_nAverageMB = RJHihElement.newLong(ppcAbility.getTotalAvrTransRate());
    }
  }
  
  

  /**
   * Returns null until a priority mode has been collected; mode 1 gives the priority text and any
   * other mode the non-priority text, and the table model later compares cells against these same
   * strings.
   */
  public String getAttribute(){
    String strRet = null;
    if(m_nPriority != null){
      if(m_nPriority.intValue() == 1){
        strRet = new String(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"));
      } else {
        strRet = new String(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"));
      }
    }
    return strRet;
  }
  
  public RJHihBoolIcon getSelection() {
    return this.selection;
  }

  public void setSelection(boolean flg) {
    this.selection.setValue(flg);
  }

}
