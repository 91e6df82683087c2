/*
 * Serves the channel processor table by taking over the DKP table model and changing only what
 * differs: the column captions, the request class and the request parameters of each element.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmCHPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalCHPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;

/**
 * CHPパフォーマンス表: the use rates of the channel processors, shown and charted as the DKP
 * table does, with the CHP labels and requests.
 */
public class RJHihPhChpTableModel extends RJHihPhDkpTableModel {

  public RJHihPhChpTableModel(RJHihDataSupplier supplier) {
    super(supplier);
  }

  protected void defineTable() {
    super.defineTable();
    // The columns come from the DKP definition; only their captions change here.
    getTableColumn("ELM").setHeaderValue(RJHihGuidance.text("PerformanceManagement/ChpListIdLbl"));
    getTableColumn("AVE").setHeaderValue(RJHihGuidance.text("PerformanceManagement/ChpListUsageAverageLbl"));
    setSpecialHeader("AVE", RJHihGuidance.text("PerformanceManagement/ChpListUsageLbl"), 2);
    getTableColumn("MAX").setHeaderValue(RJHihGuidance.text("PerformanceManagement/ChpListUsageMaxLbl"));
  }

  protected MonArg newUseRateArg(boolean physical, RJHihTimePair monTime, int needSize) {
    // The physical flag chooses the request class; both cover the from and to times of monTime and
    // are sized by needSize.
    if (physical) {
      return new HIHsmPhysicalCHPUseRateArgInfo(1, monTime.getFromTime(), monTime.getToTime(), needSize);
    }
    return new HIHsmCHPUseRateArgInfo(1, monTime.getFromTime(), monTime.getToTime(), needSize);
  }

  protected void addArgument(MonArg arg, RJHihElement element, int paramPos) {
    // Called through setArgument, paramPos is the element's index among the charted rows, so the
    // third charted CHP fills slot 2 with its cluster, CHA and CHP numbers.
    RJHihPhChpElement chp = (RJHihPhChpElement)element;
    ((HIHsmCHPUseRateArgInfo)arg).setAllParam(paramPos, chp.getClusterNo(), chp.getChaNo(), chp.getChpNo());
  }
}
