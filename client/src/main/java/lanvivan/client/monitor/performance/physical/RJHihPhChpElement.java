package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 * CHPモニタリング要素
 * 物理区分CHPパフォーマンスの表の実体データである: a channel processor, identified by cluster,
 * CHA and CHP number, with the same use rate data as a DKP.
 */
public class RJHihPhChpElement extends RJHihPhDkpElement {

  public RJHihPhChpElement(int clusterNo, int chaNo, int chpNo, String name,
                       RJHihDataSupplier supplier, RJHihTablePanel table) {
    super(clusterNo, chaNo, chpNo, name, supplier, table);
  }

  public int getChaNo() {
    return getDkaNo();
  }

  public int getChpNo() {
    return getDkpNo();
  }
}
