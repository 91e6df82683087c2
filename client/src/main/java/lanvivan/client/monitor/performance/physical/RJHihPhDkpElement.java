/*
 * Holds one DKP's row data for the physical DKP performance table: its cluster, DKA and DKP
 * numbers, a selection flag, and its average and maximum use rate. The folder element creates one
 * instance per DKP. It passes each one the shared use-rate response together with the element's
 * own position, and the table model then copies the selection object, the element and both rates
 * into a row.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * DKPモニタリング要素
 * 物理区分DKPパフォーマンスの表の実体データである。
 */

public class RJHihPhDkpElement extends RJHihElement implements RJHihContainSel {

  /**
   * The same object is stored in the table row under SEL, so setSelection changes what that row
   * shows.
   */
  private RJHihBoolIcon selection = new RJHihBoolIcon(false);  //選択状態

  private int  clusterNo;  //クラスタNo
  private int  dkaNo;      //DKA No
  private int  dkpNo;      //DKP No

  //モニタリングデータ
  protected RJHihTimePair  term = null;      //モニタリング期間
  protected Integer useRateAverage = null;   //使用率平均値
  protected Integer useRateMaximum = null;   //使用率最大値


  public RJHihPhDkpElement(int clusterNo, int dkaNo, int dkpNo, String name,
                       RJHihDataSupplier supplier, RJHihTablePanel table) {
    super(name, supplier, table);
    this.clusterNo = clusterNo;
    this.dkaNo     = dkaNo;
    this.dkpNo     = dkpNo;
  }

  /**
   * Cluster, DKA and DKP numbers stay at the int default 0.
   */
  public RJHihPhDkpElement(String name,
                       RJHihDataSupplier supplier, RJHihTablePanel table) {
    super(name, supplier, table);
  }

  //パラメータから使用率データを収集する。
  public void collectUseRate(MonitorInfoCollection frameData,int idx) {

    //データの初期化
    useRateAverage = null;
    useRateMaximum = null;

    // Both rates are cleared first, so a null response leaves them null instead of keeping the
    // numbers from an earlier call.
    if (frameData != null) {
      term  = supplier.getMonitoringInfo().getMonitoringTime();  //モニタリング期間を取得

      //パラメータに対応するレスポンスを取得
      HIHsmUseRateBase useRateBase = (HIHsmUseRateBase)frameData.get(idx);

      // The entry at idx must belong to this element; the folder fills request slot i from child i
      // and passes that same i here.
      useRateAverage = RJHihElement.newInteger(useRateBase.getTotalAverage());
      useRateMaximum = RJHihElement.newInteger(useRateBase.getTotalMax());
     }
  }

  //選択状態を取得
  public RJHihBoolIcon getSelection() {
    return selection;
  }

  //選択状態をセット
  public void setSelection(boolean sel){
    selection.setValue(sel);
  }

  public int getClusterNo() {
    return clusterNo;
  }

  public int getDkaNo() {
    return dkaNo;
  }

  public int getDkpNo() {
    return dkpNo;
  }

  public Integer getRateAverage() {
    return useRateAverage;
  }

  public Integer getRateMaximum() {
    return useRateMaximum;
  }
}
