/*
 * Represents one LDEV of an external-storage group as a row of the LDEV table on the Physical
 * performance screen, holding its check-box icon and its total I/O share, response time and
 * transfer amount. The group element's selectNode builds it from a CU and LDEV pair and calls
 * collectUseRate with the shared results and the index that pair had in the request.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.data.HIHsmPhysicalExdLDEVUseRate;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 *[Monitor]-[Performance]-[Physical]画面の外部ストレージのLDEV要素
 */
public class RJHihPhExLdevElement extends RJHihLdevElement implements RJHihContainSel {
    /**
     * Shared check-box object; setSelection changes it in place rather than replacing it.
     */
    private RJHihBoolIcon selection;               //選択状態
    private Integer occupation = null;           //I/O占有率
    private Long response = null;                //応答時間
    private Long trans = null;                   //転送量  
    public RJHihPhExLdevElement(String cuId, RJHihDataSupplier s, RJHihTablePanel t) {
        super(cuId, s, t);
        selection = new RJHihBoolIcon(false);
    }   
    public RJHihPhExLdevElement(int cu, int ldev, RJHihDataSupplier s, RJHihTablePanel t) {
        super(cu, ldev, s, t);
        selection = new RJHihBoolIcon(false);               
    }
 
    //[Monitor]-[Performance]-[Physical]画面のテーブルで使用する、ユーザーが選択された計測時間の
    //稼働状態を取得
    public void collectUseRate(MonitorInfoCollection infos, int n) {
        // Values are cleared first, so a null collection leaves the row empty.
        occupation = null;
        response = null;
        trans = null;
        if (infos != null) {
            //集計時間を取得
            supplier.getMonitoringInfo().getMonitoringTime();
            //指定LDEV詳細統計にアクセス
            HIHsmPhysicalExdLDEVUseRate pgRate = (HIHsmPhysicalExdLDEVUseRate)infos.get(n);
            //稼働状態を設定
            occupation = RJHihElement.newInteger(pgRate.getTotalIoShare());
            response = RJHihElement.newLong(pgRate.getTotalResponseTime());
            trans = RJHihElement.newLong(pgRate.getTotalTransmit());
        }
    }   
  
    /**
     * The getters return null when no totals were collected.
     */
    public RJHihBoolIcon getSelection() {
        return selection;
    }
    public void setSelection(boolean newsel) {
        selection.setValue(newsel);
    }
    public Integer getOccupation()
    {
        return occupation;
    }
    public Long getResponse()
    {
        return response;
    }
    public Long getTrans()
    {
        return trans;
    }

}
