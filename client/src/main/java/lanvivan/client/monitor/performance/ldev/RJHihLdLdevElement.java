/*
 * Keeps one table row for a single cu/ldev pair: its selection flag, the latest sampled metrics,
 * and charts built on request over the PPC monitoring term. collectUseRate clears the eight Long
 * metrics and refills them from the matching LDEVMonitorLDEVAbility entry of a
 * MonitorInfoCollection, and the getters expose those values with null meaning no data. getChart
 * and getDetailChart each read the monitoring term from the supplier and request per-step period
 * data for this element's PpcCULDEV. They copy the entry whose cu and ldev match into int arrays
 * of length pStep. An RJHihException from a request is swallowed and leaves the result empty.
 */
package lanvivan.client.monitor.performance.ldev;

import javax.swing.Icon;

import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihException;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihPPCTerm;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.data.LDEVMonitorLDEVAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCCULDEV;
import lanvivan.serverex.data.PPCCULDEVAbilityDetail;
import lanvivan.serverex.data.PPCCULDEVPeriodAbilityDetail;
import lanvivan.serverex.data.PPCgetDivideLDEVPeriodAbility;
import lanvivan.serverex.data.PPCgetDivideLDEVPeriodAbilityDetail;

/**
 * One row per cu/ldev, holding its selection state and the metrics from the latest collection.
 */
public class RJHihLdLdevElement extends RJHihLdevElement implements RJHihContainSel {

    /** Chart kinds of getChart. */
    public static final int PERFORMANCE_CHART_IORATE    = 0;    //I/O 密度
    public static final int PERFORMANCE_CHART_READ      = 1;    //リード頻度
    public static final int PERFORMANCE_CHART_WRITE     = 2;    //ライト頻度
    public static final int PERFORMANCE_CHART_READHIT   = 3;    //リードヒット率
    public static final int PERFORMANCE_CHART_WRITEHIT  = 4;    //ライトヒット率
    public static final int PERFORMANCE_CHART_BACKTRANS = 5;    //バックトランスファレート
    public static final int PERFORMANCE_CHART_TRANSRATE = 6;    //転送レート

    /** This element's cu/ldev, as the PPC period requests take it. */
    public PPCCULDEV PpcCULDEV;

    //選定
    private RJHihBoolIcon selection;

    /**
     * Boxed Long is used so null can mean there is no sample for this cu/ldev, and the getters
     * return these fields unchanged.
     */
    private Long    nIORate;        //I/O 密度（論理 VOL）
    private Long    nRead;          //リード頻度（論理 VOL）
    private Long    nWrite;         //ライト頻度（論理 VOL）
    private Long    nReadHit;       //リードヒット率（論理 VOL）
    private Long    nWriteHit;      //ライトヒット率（論理 VOL）
    private Long    nBackTrans;     //バックトランスファレート（論理 VOL）
    private Long    nTransRate;     //転送レート（論理 VOL）
    /**
     * Only collectUseRate fills the response time, and no chart kind reads a response value.
     */
    private Long    nResponse;      //応答時間（論理 VOL）

    public RJHihLdLdevElement(int cu, int ldev, RJHihDataSupplier pProc
                        , RJHihTablePanel pTable){
        // The cu, ldev and supplier fields read by the other methods are inherited, and this class
        // never assigns them.
        super(cu, ldev, pProc, pTable);
        // Starts unselected. setSelection changes this same object, so callers holding
        // getSelection's result see later changes.
        this.selection = new RJHihBoolIcon(false);
        // The metrics start null, the same state collectUseRate leaves when it finds no entry.
        this.nIORate    = null;
        this.nRead      = null;
        this.nWrite     = null;
        this.nReadHit   = null;
        this.nWriteHit  = null;
        this.nBackTrans = null;
        this.nTransRate = null;
        this.nResponse  = null;
        // The key is built once and reused by every chart request; because the field is public,
        // changing it changes what is requested, while results are still matched against this.cu
        // and this.ldev.
        this.PpcCULDEV  = new PPCCULDEV();
        this.PpcCULDEV.nCU   = cu;
        this.PpcCULDEV.nLDEV = ldev;
    }

    /**
     * Refreshes the metrics from one collection snapshot; call it each time a new collection
     * arrives, then read the getters.
     */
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
                // Each field takes the matching total from the entry through RJHihElement.newLong,
                // one field per total.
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

    /**
     * The chart of one kind over the PPC monitoring term, step values; null when there is no term,
     * no data for this cu/ldev, the request fails, or the kind is unknown.
     */
    public int[] getChart(int pStep, int pChart) {
        int[] out = null;
        // For example, pChart 7 or -1 returns null straight away without asking the supplier for
        // anything.
        if (pChart < PERFORMANCE_CHART_IORATE || pChart > PERFORMANCE_CHART_TRANSRATE){
            return out;
        }
        // A null term skips the request, so ability stays null, the loop never runs and null is
        // returned.
        RJHihPPCTerm term = this.supplier.getPPCMonitoringTerm();
        try {
            PPCgetDivideLDEVPeriodAbility[] ability = null;
            if (term != null){
                // Only this element's key is sent, but the reply is still scanned for the entry
                // whose cu and ldev match rather than taken from index 0.
                ability = this.supplier.getDivideLDEVPeriodAbility(term.getFromDate(), term.getFromTime(),
                        term.getToDate(), term.getToTime(), pStep, new PPCCULDEV[] {this.PpcCULDEV});
            }
            for (int i = 0; ability != null && i < ability.length; i++){
                if (ability[i].nCU == this.cu && ability[i].nLDEV == this.ldev){
                    PPCCULDEVAbilityDetail[] detail = ability[i].culdevdetail;
                    // The array always has pStep slots, whatever the number of details; with pStep
                    // 10 and 6 details returned, slots 6 to 9 stay 0.
                    out = new int[pStep];
                    for (int s = 0; s < detail.length; s++){
                        // There is no default case because the range check above already returned
                        // for unknown kinds.
                        switch (pChart){
                            case PERFORMANCE_CHART_IORATE:    out[s] = detail[s].nIORate;               break;
                            case PERFORMANCE_CHART_READ:      out[s] = detail[s].nReadIORate;           break;
                            case PERFORMANCE_CHART_WRITE:     out[s] = detail[s].nWriteIORate;          break;
                            case PERFORMANCE_CHART_READHIT:   out[s] = detail[s].nReadHit;              break;
                            case PERFORMANCE_CHART_WRITEHIT:  out[s] = detail[s].nWriteHit;             break;
                            case PERFORMANCE_CHART_BACKTRANS: out[s] = detail[s].nCTDTransRate;         break;
                            case PERFORMANCE_CHART_TRANSRATE: out[s] = detail[s].nMBPerSecondTransRate; break;
                        }
                    }
                    // Only the first matching entry is used.
                    break;
                }
            }
        } catch (RJHihException e) {
        }
        return out;
    }

    /**
     * The detail chart (sequential, random, cache fast write and back transfers) over the PPC
     * monitoring term, step values each; its arrays stay null when getChart would give null.
     */
    public RJHihLdPGDetailChartData getDetailChart(int pStep) {
        // The result object is created before the request, so this method never returns null;
        // callers must test its arrays instead.
        RJHihLdPGDetailChartData out = new RJHihLdPGDetailChartData();
        RJHihPPCTerm term = this.supplier.getPPCMonitoringTerm();
        try {
            PPCgetDivideLDEVPeriodAbilityDetail[] ability = null;
            if (term != null){
                ability = this.supplier.getDivideLDEVPeriodAbilityDetail(term.getFromDate(), term.getFromTime(),
                        term.getToDate(), term.getToTime(), pStep, new PPCCULDEV[] {this.PpcCULDEV});
            }
            for (int i = 0; ability != null && i < ability.length; i++){
                if (ability[i].nCU == this.cu && ability[i].nLDEV == this.ldev){
                    PPCCULDEVPeriodAbilityDetail[] detail = ability[i].culdevdetail;
                    // All eighteen arrays are allocated together and only on a match, so they are
                    // either all null or all of length pStep.
                    out.nIORateSeq        = new int[pStep];
                    out.nIORateRnd        = new int[pStep];
                    out.nIORateCfw        = new int[pStep];
                    out.nReadSeq          = new int[pStep];
                    out.nReadRnd          = new int[pStep];
                    out.nReadCfw          = new int[pStep];
                    out.nWriteSeq         = new int[pStep];
                    out.nWriteRnd         = new int[pStep];
                    out.nWriteCfw         = new int[pStep];
                    out.nReadHitSeq       = new int[pStep];
                    out.nReadHitRnd       = new int[pStep];
                    out.nReadHitCfw       = new int[pStep];
                    out.nWriteHitSeq      = new int[pStep];
                    out.nWriteHitRnd      = new int[pStep];
                    out.nWriteHitCfw      = new int[pStep];
                    out.nBackTransCtoD    = new int[pStep];
                    out.nBackTransDtoCSeq = new int[pStep];
                    out.nBackTransDtoCRnd = new int[pStep];
                    // As in getChart, steps beyond the returned details keep the value 0.
                    for (int s = 0; s < detail.length; s++){
                        // Each metric is split into three series: sequential, random and cache
                        // fast write averages, and back transfers into cache-to-drive plus
                        // sequential and random drive-to-cache.
                        out.nIORateSeq[s]        = detail[s].nIOSeqRateAvr;
                        out.nIORateRnd[s]        = detail[s].nIORndRateAvr;
                        out.nIORateCfw[s]        = detail[s].nIOCFWRateAvr;
                        out.nReadSeq[s]          = detail[s].nSeqReadAvr;
                        out.nReadRnd[s]          = detail[s].nRndReadAvr;
                        out.nReadCfw[s]          = detail[s].nCFWReadAvr;
                        out.nWriteSeq[s]         = detail[s].nSeqWriteAvr;
                        out.nWriteRnd[s]         = detail[s].nRndWriteAvr;
                        out.nWriteCfw[s]         = detail[s].nCFWWriteAvr;
                        out.nReadHitSeq[s]       = detail[s].nSeqReadHitAvr;
                        out.nReadHitRnd[s]       = detail[s].nRndReadHitAvr;
                        out.nReadHitCfw[s]       = detail[s].nCFWReadHitAvr;
                        out.nWriteHitSeq[s]      = detail[s].nSeqWriteHitAvr;
                        out.nWriteHitRnd[s]      = detail[s].nRndWriteHitAvr;
                        out.nWriteHitCfw[s]      = detail[s].nCFWWriteHitAvr;
                        out.nBackTransCtoD[s]    = detail[s].nCTDBackTransfer;
                        out.nBackTransDtoCSeq[s] = detail[s].nSeqDTCBackTransfer;
                        out.nBackTransDtoCRnd[s] = detail[s].nRndDTCBackTransfer;
                    }
                    break;
                }
            }
        } catch (RJHihException e) {
        }
        return out;
    }

    @Override
    public RJHihBoolIcon getSelection() {
        // The same icon instance is returned every time, so a renderer can keep it.
        return this.selection;
    }

    @Override
    public void setSelection(boolean pIsSelected) {
        // The field is never reassigned; setValue on the existing icon is the only way the
        // selection changes.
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

    /**
     * Response time has no chart kind, so this sampled value is the only place it appears.
     */
    public Long getResponse() {
        return this.nResponse;
    }

    public Icon getIcon(boolean pIsDetail) {
        // The static icon table is asked first for the fixed index 10, and only when it returns
        // null does the superclass choose, which is the only place pIsDetail is used.
        Icon out = RJHihIconTableP.getIcon(10);
        if (out == null){
            //得られない場合は継承元から得る
            out = super.getIcon(pIsDetail);
        }
        return out;
    }
}
