/*
 * Table model for the physical DKP performance table. It defines an ID column and paired
 * average/maximum use-rate columns, fills one row per DKP element, and gathers chart series. Each
 * row copies the element's selection object, the element itself and both rates under SEL, ELM, AVE
 * and MAX. For charts it builds a use-rate request of the type that fits the range kind, sized to
 * the chart count. It has the base class fill the parameters, with addArgument writing each
 * element's numbers, and then adds one series per response entry.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringInfo;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmDKPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalDKPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * DKPパフォーマンス表
 *
 * <p>DKPパフォーマンス情報の表データと画面表示されているテーブルモデル
 */

public class RJHihPhDkpTableModel extends RJHihPhysicalTableModel {
  
  public RJHihPhDkpTableModel(RJHihDataSupplier supplier) {
    super(supplier);
  }

  //テーブル項目定義
  protected void defineTable() {
    //ヘッダモードの設定
    setHeaderMode(2);

    //基底クラスの列定義
    super.defineTable();

    //DKP ID列
    addRHColumnInfo("ELM", RJHihGuidance.text("PerformanceManagement/DkpListIdLbl"),
           80, new RJHihElement(), false, 0);
    setVisibleIcon("ELM", false);
    columnNames.setSearchKey("ELM");  //サーチ: ID

    //DKP使用率列
    final String monAve = "AVE";
    final String monMax = "MAX";
    addColumnInfo(monAve, RJHihGuidance.text("PerformanceManagement/DkpListUsageAverageLbl"),
                  60, new String(""), false, 4);
    setSpecialHeader(monAve, RJHihGuidance.text("PerformanceManagement/DkpListUsageLbl"), 2);
    addColumnInfo(monMax, RJHihGuidance.text("PerformanceManagement/DkpListUsageMaxLbl"),
                  60, new String(""), false, 4);
  }

  //１つのDKPパフォーマンス情報を追加する
  public void addRow(RJHihElement element){
    // Values are written into the entry returned by availEntry for the entry that setElement
    // produced.
    RJHihDataModelEntry entry = super.setElement(element);
    RJHihDataModelEntry tmpEntry = this.availEntry(entry);

    //選択状態
    tmpEntry.put("SEL", ((RJHihPhDkpElement)element).getSelection());
    tmpEntry.put("ELM", element);

    //値
    tmpEntry.put("AVE", ((RJHihPhDkpElement)element).getRateAverage());
    tmpEntry.put("MAX", ((RJHihPhDkpElement)element).getRateMaximum());
  }

  //セルの値
  public Object getValueAt(int rowIndex, Object columnName) {
    Object value = super.getValueAt(rowIndex, columnName);
    // An average of 0 is shown as the string "+0" when the maximum is above 0. For example, AVE 0
    // with MAX 5 gives "+0", while AVE 0 with MAX 0 stays the Integer 0, so this cell's value can
    // be a String.
    if (columnName.equals("AVE")) {
      RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get(rowIndex);
      Integer max = (Integer)entry.get("MAX");
      if (value != null && ((Integer)value).intValue() == 0 &&
        max != null && max.intValue() > 0) {
        value = "+" + ((Integer)value).toString();
      }
    }
    return value;
  }
  
  //各項目のソートキー
  protected void setSortKey(Vector key, Object name) {
    // Sorting on AVE appends MAX before ELM; every column, AVE included, gets ELM appended last.
    if (name.equals("AVE")) {
      key.add(new RJHihDataModel.SortKey("MAX"));
    }
    key.add(new RJHihDataModel.SortKey("ELM"));  
  }

  //グラフイメージの収集
  public void collectChartData(RJHihChartData chartData) {
    //グラフ分のデータ収集
    int needSize = this.getChartCount();
    // With no charts, nothing is requested and completeChartValues is not called.
    if (needSize > 0) {
      //DKP使用率の取得
      RJHihMonitoringInfo monInfo = supplier.getMonitoringInfo();
      RJHihTimePair monTime = monInfo.getMonitoringTime();
      MonArg arg = null;
      // Range kind 0 picks the physical request type; the size is the chart count, not the row
      // count.
      arg = newUseRateArg(monInfo.getRangeKind() == 0, monTime, needSize);

      //パラメータ情報の作成
      setArgument(arg, chartData);

      //モニタ情報を取得する
      MonitorInfoCollection ent =
          (MonitorInfoCollection)supplier.getMonitorInfo(arg);

      //グラフデータを構成する
      for (int i = 0; i < ent.size(); i++) {
        // Each response entry becomes one chart series, in response order, with null as its second
        // value.
        HIHsmUseRateBase base = (HIHsmUseRateBase)ent.get(i);
        chartData.addChartValues(base.getUseRate(), null);
      }
      //グラフイメージのデータ収集終了
      chartData.completeChartValues();
    }
  }

  //使用率の要求（短期はPhysical）
  protected MonArg newUseRateArg(boolean physical, RJHihTimePair monTime, int needSize) {
    // The request type depends only on physical; both types use 1 as the first argument, while the
    // folder's row request uses 2.
    if (physical) {
      return new HIHsmPhysicalDKPUseRateArgInfo(1, monTime.getFromTime(), monTime.getToTime(), needSize);
    }
    return new HIHsmDKPUseRateArgInfo(1, monTime.getFromTime(), monTime.getToTime(), needSize);
  }

  //パラメータの作成と追加
  protected void addArgument(MonArg arg, RJHihElement element, int paramPos) {
    // Writes this element's cluster, DKA and DKP numbers into slot paramPos of the request.
    RJHihPhDkpElement dkp = (RJHihPhDkpElement)element;
    ((HIHsmDKPUseRateArgInfo)arg).setAllParam(
                                    paramPos,
                                    dkp.getClusterNo(),
                                    dkp.getDkaNo(), dkp.getDkpNo());
  }
}
