/*
 * Holds one LDEV entry in the manual plan tree, with its use-rate figures, progress and status,
 * and decides whether a dragged source LDEV may be moved onto it. collectUseRate loads the
 * average, the maximum and a move-history flag from one collection entry, and toString shows them
 * in the node label. getIcon picks an icon from the reserve and owner state and from whether the
 * element is already in the table model. While RJHihMpLDEVPanel.srcelement is set, getIcon also
 * runs isMoveOk against that source. isMoveOk stores its answer in moveok, which getMoveOk returns
 * until the next check.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDragSourceObject;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.data.HIHsmLDEVUseRate;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * Manual Plan（ＬＤＥＶ）
 */
public class RJHihMpLdevElement extends RJHihLdevElement implements RJHihDragSourceObject {
    /** 進捗 */
    private Integer progress = null;
    /** ステータス */
    private Integer status = null;
    /**
     * Stays null until collectUseRate finds data, and the label then shows "-" in its place.
     */
    private Integer useRateAverage = null;
    private Integer useRateMaximum = null;
    /**
     * Set to true only when the entry's total move history equals 1, and null while no use-rate
     * data is loaded.
     */
    private Boolean moveHistory = null;
    /** 移動可能フラグ */
    private boolean moveok = false;

    /**
     * コンストラクタ。
     */
    public RJHihMpLdevElement() {
        // RJHihMpObjectTransference calls this no-argument form only to get the class for its drag
        // flavor.
        super(null, null, null);
    }

    public RJHihMpLdevElement(String nodeTitle, RJHihDataSupplier supplier, RJHihTablePanel table) {
        super(nodeTitle, supplier, table);
    }

    public RJHihMpLdevElement(int intx, int intnodeLDEV, RJHihDataSupplier supplier, RJHihTablePanel table) {
        super(intx, intnodeLDEV, supplier, table);
    }

    public void initDetail(boolean detail) {
        super.initDetail(detail);
        // The owner ID is fetched from the supplier only for an element whose reserve value is
        // non-null and non-zero.
        if (getReserve() != null && getReserve().intValue() != 0) {
            setOwnerID(supplier.getOwnerID(cu, ldev));
        }
    }

    public void collectUseRate(MonitorInfoCollection useRate, int index) {
        // All three values are cleared first, so a call with a null collection removes any figures
        // left by an earlier call.
        useRateAverage = null;
        useRateMaximum = null;
        moveHistory = null;

        if (useRate != null) {
            // The entry at index is cast to HIHsmLDEVUseRate below, so it must be an LDEV use-rate
            // record or the cast throws ClassCastException.
            HIHsmUseRateBase sbeUseRateInfo = (HIHsmUseRateBase) useRate.get(index);
            useRateAverage = RJHihElement.newInteger(sbeUseRateInfo.getTotalAverage());
            useRateMaximum = RJHihElement.newInteger(sbeUseRateInfo.getTotalMax());
            HIHsmLDEVUseRate o = (HIHsmLDEVUseRate) sbeUseRateInfo;
            moveHistory = new Boolean(o.getTotalMoveHistory() == 1);
        }
    }

    public Object clone() {
        // The clone is built from the same cu and ldev with a null supplier and table, and copy
        // then fills it from this element.
        RJHihMpLdevElement o = new RJHihMpLdevElement(cu, ldev, null, null);
        o.copy(this);
        return o;
    }

    public boolean isAllowDrag() {
        return true;
    }

    public String toString() {
        String mark = "";
        if (moveHistory != null && moveHistory.booleanValue()) {
            mark = "!";
        }
        String capacity = toCapacityString();
        String clpr = RJHihElement.toClprString(getClprNo(), getClprName());
        // For example, name LDEV1 with average 0, maximum 5 and move history set gives
        // "LDEV1(!+0/5 %, " followed by the emulation type, capacity and CLPR.
        return name + "(" + mark + getRateAverageString() + "/" + getRateMaximumString() + " %, " + getEmulationType() + ", " + capacity + ", " + clpr + ")";
    }

    public Icon getIcon(boolean isSelected) {
        // The unselected base icon is the default, and the state checks below replace it.
        Icon icon = super.getIcon(false);
        if (getReserve().intValue() != 0) {
            if (getOwnerID() != 0) {
                icon = RJHihIconTable.getIcon(46);
            } else {
                icon = RJHihIconTable.getIcon(42);
            }
        } else if (getMoving()) {
            icon = RJHihIconTable.getIcon(43);
        }
        // While a drag is in progress, a target that passes isMoveOk gets this icon over any
        // chosen above. The check also overwrites moveok as a side effect.
        if (RJHihMpLDEVPanel.srcelement != null) {
            if (isMoveOk(RJHihMpLDEVPanel.srcelement)) {
                icon = RJHihIconTable.getIcon(44);
            }
        }
        // The selection-aware base icon is used only when no icon has been found so far.
        if (icon == null) {
            icon = super.getIcon(isSelected);
        }
        return icon;
    }

    /**
     * Move可否チェック
     */
    public boolean isMoveOk(RJHihMpLdevElement currentElement) {
        // moveok is reset so that the returned value reflects this check alone.
        moveok = false;

        Long sourceCapacity = null;
        Long targetCapacity = null;
        // This element's volume flag decides for both sides: a flag of 3 compares LBA counts, any
        // other value compares capacities.
        if (getVolumeFlg() == 3) {
            sourceCapacity = currentElement.getLBACount();
            targetCapacity = getLBACount();
        } else {
            sourceCapacity = currentElement.getCapacity();
            targetCapacity = getCapacity();
        }

        //除外条件に当たらないときだけ移動可能とする
        if (getFB4().equals(currentElement.getFB4()) && getPG().equals(currentElement.getPG())) {
            //同一PGは対象外
        } else if (!currentElement.getEmulationType().equals(getEmulationType())) {
        } else if (!sourceCapacity.equals(targetCapacity)) {
        } else if (getReserve().intValue() != 0 && getOwnerID() == 0 && (currentElement.getVmaInfo() == 0 && getVmaInfo() == 0 || currentElement.getVmaInfo() != 0 && getVmaInfo() != 0)) {
            // A target already in the table model counts as moving and is refused.
            if (getMoving()) {
            } else {
                moveok = true;
            }
        }
        return moveok;
    }

    /**
     * 進捗をセットする
     */
    public void setProgress(int progress) {
        this.progress = new Integer(progress);
    }

    /**
     * 進捗を取得する
     */
    public Integer getProgress() {
        return progress;
    }

    /**
     * ステータスをセットする
     */
    public void setStatus(int status) {
        this.status = new Integer(status);
    }

    /**
     * ステータスを取得する
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getRateAverage() {
        return useRateAverage;
    }

    public String getRateAverageString() {
        String sigma = "-";
        if (useRateAverage != null) {
            sigma = useRateAverage.toString();
            // For example, an average of 0 with a maximum of 12 shows as "+0", marking that the
            // maximum is above zero.
            if (useRateAverage.intValue() == 0 && useRateMaximum != null && useRateMaximum.intValue() > 0) {
                sigma = "+" + sigma;
            }
        }
        return sigma;
    }

    public Integer getRateMaximum() {
        return useRateMaximum;
    }

    public String getRateMaximumString() {
        String max = "-";
        if (useRateMaximum != null) {
            max = useRateMaximum.toString();
        }
        return max;
    }

    public Boolean getMoveHistory() {
        return moveHistory;
    }

    /**
     * 移動可能フラグ取得
     */
    public boolean getMoveOk() {
        return moveok;
    }

    public boolean getMoving() {
        // Needs a non-null table whose data model is an RJHihMpTableModel. Moving means this
        // element is contained in that model.
        return ((RJHihMpTableModel) table.getDataModel()).contains(this);
    }

    /**
     * Selecting this node in the tree does nothing.
     */
    public void selectNode(RJHihTreeNode arg) {
    }
}
