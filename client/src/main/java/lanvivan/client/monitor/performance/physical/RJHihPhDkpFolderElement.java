/*
 * Builds the rows of the physical DKP performance table when its tree folder is selected. On the
 * first selection it asks the supplier for the cluster/DKA/DKP composition, creates one DKP
 * element per DKP and keeps that list. Each selection sends one use-rate request with one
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
import lanvivan.serverex.arg.monitor.HIHsmDKADKPCompositionInfoArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalDKPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmDKACompositionInfo;
import lanvivan.serverex.data.HIHsmDKADKPCompositionInfo;
import lanvivan.serverex.data.HIHsmDKPCompositionInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * DKPモニタリングフォルダ要素
 * 物理区分DKPパフォーマンスの表の実体データ
 * ソート機能付きテーブルを表示する
 */

public class RJHihPhDkpFolderElement extends RJHihElement {

  /**
   * Overwritten during child creation with the cluster and DKA of the last DKP visited, so the
   * constructor's values do not survive that pass.
   */
  private int clusterNo;
  private int dkaNo;
  private HIHsmDKPCompositionInfo  dkps   = null;
  private HIHsmDKADKPCompositionInfo dkadkps = null;
  private HIHsmDKACompositionInfo  dkas = null;



  public RJHihPhDkpFolderElement(int clusterNo,
                             int dkaNo, RJHihDataSupplier supplier,
                             RJHihTablePanel table) {
    super(RJHihGuidance.text("PerformanceManagement/PhysicalDkp"),
          supplier, table);

    this.clusterNo = clusterNo;
    this.dkaNo     = dkaNo;
  }

  public RJHihPhDkpFolderElement(RJHihDataSupplier supplier, RJHihTablePanel table) {
    // Passes -1 for both numbers; createChildren replaces them.
    this(-1, -1, supplier, table);
  }

  //選択された時のハンドラ(ツリー上フォルダ選択時に呼ばれる）
  public void selectNode(RJHihTreeNode node) {
    supplier.putLog("[Monitor]", "[Physical]", "RJHihPhDkpFolderElement.selectNode start");
    //子要素の作成
    createChildren();

    //表作成, 設定
    model = saveModel;
    if (model == null) {
      model = new RJHihPhDkpTableModel(supplier);
    }
    model.beginSetting();

    //DKP使用率の取得
    MonitorInfoCollection useRate = getDKPUseRate();

    // Rates are fetched before the table is created, and rows are added after it, all between
    // beginSetting and completeSetting.
    table.createTable(model);

    //表に行を追加
    int i = 0;
    ArrayList phDkpG = children;
    for (Iterator ei = phDkpG.iterator(); ei.hasNext(); i++) {
      RJHihPhDkpElement phDkp = (RJHihPhDkpElement)ei.next();

      // i follows the same iteration order used to fill the request, so child i reads response
      // entry i; a null response leaves both of its rates null.
      phDkp.collectUseRate(useRate, i);
      model.addRow(phDkp);
    }

    model.completeSetting();
    table.completedTable();
    supplier.putLog("[Monitor]", "[Physical]", "RJHihPhDkpFolderElement.selectNode end");
  }


  //DKA/DKP構成情報から子要素を作成する
  private void createChildren() {
    // Children are built only on the first call; later calls keep the existing list and its
    // elements.
    if(children == null) {
      dkadkps = getDkaDkps();
      //ツリー作成
      children = new ArrayList();
      // Example: one cluster with two DKAs holding three and two DKPs yields five children,
      // ordered by cluster, then DKA, then DKP position.
      for(int i = 0; i < dkadkps.getSize(); i++){
        clusterNo = dkadkps.getCluster(i);
        dkas =  dkadkps.getDka(i);
        for(int j = 0; j < dkas.getSize(); j++){
          dkps = dkas.getDkp(j);
          dkaNo = dkas.getNumber(j);
          for(int k = 0; k < dkps.getSize(); k++){
            //DKP情報設定
            int     idx  = dkps.getNumber(k);
            String  name = dkps.getName(k);
            //DKP要素の生成
            RJHihPhDkpElement dkp = new RJHihPhDkpElement(clusterNo, dkaNo, idx, name,
                                                      supplier, table);
            children.add(dkp);
          }
		}
      }
    }
  }

  //DKA/DKP 構成情報
  //・子ツリーとして設定されているDKPを構成情報から選別するためDKA/DKP構成情報を取得する
  public HIHsmDKADKPCompositionInfo getDkaDkps() {
    // The composition is fetched once and cached in dkadkps.
    if (dkadkps == null) {
      HIHsmDKADKPCompositionInfoArgInfo arg = new HIHsmDKADKPCompositionInfoArgInfo();
      dkadkps = (HIHsmDKADKPCompositionInfo)supplier.getMonitorInfo(arg);
    }
    return dkadkps;
  }

  //DKP使用率の取得
  private MonitorInfoCollection getDKPUseRate() {

    MonitorInfoCollection dkpsUsagesRate = null;
    RJHihTimePair       monitoringTime  = supplier.getMonitoringInfo().getMonitoringTime();
    int childSize = children.size();
    // With no monitoring period or no children, no request is sent and null is returned.
    if(monitoringTime != null && childSize > 0) {
      //範囲種別に応じた引数の作成
      MonArg arg = null;
      // Range kind 0 selects the physical argument type; any other kind uses the plain DKP type;
      // both are sized to the child count.
      if (getRangeKind() == 0){
      	arg = new HIHsmPhysicalDKPUseRateArgInfo(
                                                2,
                                                monitoringTime.getFromTime(),
                                                monitoringTime.getToTime(),
                                                childSize);
      }
      else {
        arg = new HIHsmDKPUseRateArgInfo(
                                       2,
                                       monitoringTime.getFromTime(),
                                       monitoringTime.getToTime(),
                                       childSize);
      }

      //子要素ごとにパラメータを設定する。
      int idx = 0;
      // Slot idx gets the cluster, DKA and DKP numbers of child idx, matching the index selectNode
      // later uses to read the response.
      for(Iterator ei = children.iterator(); ei.hasNext(); idx++){
        RJHihPhDkpElement element = (RJHihPhDkpElement)ei.next();
        ((HIHsmDKPUseRateArgInfo)arg).setAllParam(idx, element.getClusterNo(),
                                                  element.getDkaNo(), element.getDkpNo());
      }
      dkpsUsagesRate = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
    }
    return dkpsUsagesRate;
  }

  //フォルダアイコン
  public Icon getIcon(boolean isOpen) {
    // The same icon is returned whether the folder is open or closed.
    return RJHihIconTable.getIcon(17);
  }
}
