/*
 * Builds the rows of the physical DRR performance table when its tree folder is selected. On the
 * first selection it asks the supplier for the cluster/DKA/DRR composition, creates one DRR
 * element per DRR and keeps that list. Each selection sends one use-rate request with one
 * parameter slot per child, in list order. It then hands the response and each child's index to
 * that child, so every element reads its own entry before it is added as a row. The table model is
 * reused from saveModel when one exists.
 */
package lanvivan.client.monitor.performance.physical;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmDKADRRCompositionInfoArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDRRUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalDRRUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmDKACompositionInfo;
import lanvivan.serverex.data.HIHsmDKADRRCompositionInfo;
import lanvivan.serverex.data.HIHsmDRRCompositionInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * DRRモニタリングフォルダ要素
 * 物理区分DRRパフォーマンスの表の実体データ
 * ソート機能付きテーブルを表示する
 */

public class RJHihPhDrrFolderElement extends RJHihElement {

  /**
   * Overwritten during child creation with the cluster and DKA of the last DRR visited, so the
   * constructor's values do not survive that pass.
   */
  private int clusterNo;
  private int dkaNo;
  private HIHsmDRRCompositionInfo  drrs   = null;
  private HIHsmDKADRRCompositionInfo dkadrrs = null;
  private HIHsmDKACompositionInfo  dkas = null;



  public RJHihPhDrrFolderElement(int clusterNo,
                             int dkaNo, RJHihDataSupplier supplier,
                             RJHihTablePanel table) {
    super(RJHihGuidance.text("PerformanceManagement/PhysicalDrr"),
          supplier, table);

    this.clusterNo = clusterNo;
    this.dkaNo     = dkaNo;
  }

  public RJHihPhDrrFolderElement(RJHihDataSupplier supplier, RJHihTablePanel table) {
    // Passes -1 for both numbers; createChildren replaces them.
    this(-1, -1, supplier, table);
  }

  //選択された時のハンドラ(ツリー上フォルダ選択時に呼ばれる）
  public void selectNode(RJHihTreeNode node) {
    supplier.putLog("[Monitor]", "[Physical]", "RJHihPhDrrFolderElement.selectNode start");
    //子要素の作成
    createChildren();

    //テーブルの作成、設定
    model = saveModel;
    if (model == null) {
      model = new RJHihPhDrrTableModel(supplier);
    }
    model.beginSetting();

    //DRR使用率の取得
    MonitorInfoCollection useRate = getDRRUseRate();

    // Rates are fetched before the table is created, and rows are added after it, all between
    // beginSetting and completeSetting.
    table.createTable(model);

    //表に行を追加
    int i = 0;
    ArrayList phDrrG = children;
    for (Iterator ei = phDrrG.iterator(); ei.hasNext(); i++) {
      RJHihPhDrrElement phDrr = (RJHihPhDrrElement)ei.next();

      // i follows the same iteration order used to fill the request, so child i reads response
      // entry i; a null response leaves both of its rates null.
      phDrr.collectUseRate(useRate, i);
      model.addRow(phDrr);
    }

    model.completeSetting();
    table.completedTable();
    supplier.putLog("[Monitor]", "[Physical]", "RJHihPhDrrFolderElement.selectNode end");
  }


  //DKA/DRR構成情報から子要素を作成する
  private void createChildren() {
    // Children are built only on the first call; later calls keep the existing list and its
    // elements.
    if(children == null) {
      // Called for its side effect: it fills the dkadrrs field that the loop below reads.
      getDkaDrrs();
      //ツリー作成
      children = new ArrayList();
      // Example: one cluster with two DKAs holding three and two DRRs yields five children,
      // ordered by cluster, then DKA, then DRR position.
      for(int i = 0; i < dkadrrs.getSize(); i++){
        clusterNo = dkadrrs.getCluster(i);
        dkas =  dkadrrs.getDka(i);
        for(int j = 0; j < dkas.getSize(); j++){
          drrs = dkas.getDrr(j);
          dkaNo = dkas.getNumber(j);
          for(int k = 0; k < drrs.getSize(); k++){
            //DRR情報設定
            int     idx  = drrs.getNumber(k);
            String  name = drrs.getName(k);
            //DRR要素の生成
            RJHihPhDrrElement drr = new RJHihPhDrrElement(clusterNo, dkaNo, idx, name,
                                                      supplier, table);
            children.add(drr);
          }
		}
      }
    }
  }

  //DKA/DRR 構成情報
  //・子ツリーとして設定されているDRRを構成情報から選別するためDKA/DRR構成情報を取得する
  private HIHsmDKADRRCompositionInfo getDkaDrrs() {
    // The composition is fetched once and cached in dkadrrs.
    if (dkadrrs == null) {
      HIHsmDKADRRCompositionInfoArgInfo arg = new HIHsmDKADRRCompositionInfoArgInfo();
      dkadrrs = (HIHsmDKADRRCompositionInfo)supplier.getMonitorInfo(arg);
    }
    return dkadrrs;
  }

  //DRR使用率の取得
  private MonitorInfoCollection getDRRUseRate() {
    MonitorInfoCollection drrsUsagesRate = null;
    RJHihTimePair       monitoringTime  = supplier.getMonitoringInfo().getMonitoringTime();
    int childSize = children.size();
    // With no monitoring period or no children, no request is sent and null is returned.
    if(monitoringTime != null && childSize > 0) {
      //範囲種別に応じた引数の作成
      MonArg arg = null;
      // Range kind 0 selects the physical argument type; any other kind uses the plain DRR type;
      // both are sized to the child count.
      if (getRangeKind() == 0){
      	arg = new HIHsmPhysicalDRRUseRateArgInfo(
                                                2,
                                                monitoringTime.getFromTime(),
                                                monitoringTime.getToTime(),
                                                childSize);
      }
      else {
        arg = new HIHsmDRRUseRateArgInfo(
                                       2,
                                       monitoringTime.getFromTime(),
                                       monitoringTime.getToTime(),
                                       childSize);
      }

      //子要素ごとにパラメータを設定する。
      int idx = 0;
      // Slot idx gets the cluster, DKA and DRR numbers of child idx, matching the index selectNode
      // later uses to read the response.
      for(Iterator ei = children.iterator(); ei.hasNext(); idx++){
        RJHihPhDrrElement element = (RJHihPhDrrElement)ei.next();
        ((HIHsmDKPUseRateArgInfo)arg).setAllParam(idx, element.getClusterNo(),
                                                  element.getDkaNo(), element.getDrrNo());
      }
      drrsUsagesRate = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
    }
    return drrsUsagesRate;
  }

  //フォルダアイコン
  public Icon getIcon(boolean isOpen) {
    // The same icon is returned whether the folder is open or closed.
    return RJHihIconTable.getIcon(18);
  }
}
