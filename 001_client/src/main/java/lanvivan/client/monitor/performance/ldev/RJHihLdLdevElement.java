package lanvivan.client.monitor.performance.ldev;

import javax.swing.Icon;

import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.data.LDEVMonitorLDEVAbility;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * One row per cu/ldev, holding its selection state and the metrics from the latest collection.
 */
public class RJHihLdLdevElement extends RJHihLdevElement implements RJHihContainSel {

    //選定
    private RJHihBoolIcon selection;

    private Long    nIORate;        //I/O 密度（論理 VOL）
    private Long    nRead;          //リード頻度（論理 VOL）
    private Long    nWrite;         //ライト頻度（論理 VOL）
    private Long    nReadHit;       //リードヒット率（論理 VOL）
    private Long    nWriteHit;      //ライトヒット率（論理 VOL）
    private Long    nBackTrans;     //バックトランスファレート（論理 VOL）
    private Long    nTransRate;     //転送レート（論理 VOL）
    private Long    nResponse;      //応答時間（論理 VOL）

    public RJHihLdLdevElement(int cu, int ldev, RJHihDataSupplier pProc
                        , RJHihTablePanel pTable){
        super(cu, ldev, pProc, pTable);
        // Starts unselected. setSelection changes this same object, so callers holding
        // getSelection's result see later changes.
        this.selection = new RJHihBoolIcon(false);
        this.nIORate    = null;
        this.nRead      = null;
        this.nWrite     = null;
        this.nReadHit   = null;
        this.nWriteHit  = null;
        this.nBackTrans = null;
        this.nTransRate = null;
        this.nResponse  = null;
    }

    public void collectUseRate(MonitorInfoCollection pInfo){
        // Clear every metric first, so a null collection or a missing entry leaves nulls instead
        // of the previous sample's values.
        this.nIORate    = null;
        this.nRead      = null;
        this.nWrite     = null;
        this.nReadHit   = null;
        this.nWriteHit  = null;
        this.nBackTrans = null;
        this.nTransRate = null;
        this.nResponse  = null;
        
        if (pInfo != null){
            //情報を取得
            LDEVMonitorLDEVAbility lkey = new LDEVMonitorLDEVAbility();
            // The lookup key carries only cu and ldev, so the matching entry is found by those two
            // values.
            lkey.setCu(this.cu);
            lkey.setLdev(this.ldev);
            int idx = pInfo.indexOf(lkey);
            // A negative index means this cu/ldev has no entry, and all metrics stay null.
            if (idx >= 0){
                // The cast expects the entry at idx to be an LDEVMonitorLDEVAbility; any other
                // type throws ClassCastException.
                LDEVMonitorLDEVAbility lval = (LDEVMonitorLDEVAbility)pInfo.get(idx);
                this.nIORate    = RJHihElement.newLong(lval.getTotalIOPerS());
                this.nRead      = RJHihElement.newLong(lval.getTotalReadIOPerS());
                this.nWrite     = RJHihElement.newLong(lval.getTotalWriteIOPerS());
                this.nReadHit   = RJHihElement.newLong(lval.getTotalReadHit());
                this.nWriteHit  = RJHihElement.newLong(lval.getTotalWriteHit());
                this.nBackTrans = RJHihElement.newLong(lval.getTotalDataTransCtoD());
                this.nTransRate = RJHihElement.newLong(lval.getTotalTransRate());
                this.nResponse  = RJHihElement.newLong(lval.getTotalResponseTime());
            }
        }
    }

    @Override
    public RJHihBoolIcon getSelection() {
        return this.selection;
    }

    @Override
    public void setSelection(boolean pIsSelected) {
        this.selection.setValue(pIsSelected);
    }

    /**
     * Each getter returns null until collectUseRate finds an entry for this cu/ldev.
     */
    public Long getIORate() {
        return this.nIORate;
    }

    public Long getRead() {
        return this.nRead;
    }

    public Long getWrite() {
        return this.nWrite;
    }

    public Long getReadHit() {
        return this.nReadHit;
    }

    public Long getWriteHit() {
        return this.nWriteHit;
    }

    public Long getBackTrans() {
        return this.nBackTrans;
    }

    public Long getTransRate() {
        return this.nTransRate;
    }

    public Long getResponse() {
        return this.nResponse;
    }

    public Icon getIcon(boolean pIsDetail) {
        Icon out = RJHihIconTableP.getIcon(10);
        if (out == null){
            //得られない場合は継承元から得る
            out = super.getIcon(pIsDetail);
        }
        return out;
    }
}
