/*
 * Holds the usage figures of one LDEV row. collectUseRate clears every figure it owns and then
 * fills them from the record at index i, choosing fields by the record's class. An
 * HIHsmLDEVUseRate record fills move history and the after-migration average and maximum. Any
 * other record is read as an HIHsmPhysicalLDEVUseRate and fills the MRCF average and maximum
 * instead. The page-group rates are set only through their setters, and collectUseRate does not
 * touch them.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.data.HIHsmLDEVUseRate;
import lanvivan.serverex.data.HIHsmPhysicalLDEVUseRate;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPhLdevElement extends RJHihLdevElement implements RJHihContainSel {

    /**
     * One icon object per element; setSelection changes its value in place, so whatever holds the
     * getSelection result sees the change.
     */
    private RJHihBoolIcon selection =
	new RJHihBoolIcon(false);	// 選択

    /**
     * Stays null unless the last collectUseRate call read an HIHsmLDEVUseRate record.
     */
    private Boolean moveHistory = null;
    private Integer expAverage = null;
    private Integer expMaximum = null;

    public RJHihPhLdevElement(String emlType, RJHihDataSupplier supplier, RJHihTablePanel parent) {
	super(emlType, supplier, parent);
    }

    /**
     * @param cu CU番号
     * @param ldev LDEV番号
     * @param supplier サプライヤ
     */
    public RJHihPhLdevElement(int cu, int ldev, RJHihDataSupplier supplier,
			RJHihTablePanel parent) {
	super(cu, ldev, supplier, parent);
    }

    public void collectUseRate(MonitorInfoCollection coll, int i) {
	// Every figure this method owns is reset first, so nothing from an earlier call survives; with
	// a null coll they all stay null.
	useRateAverage = null;
	useRateMaximum = null;
	moveHistory = null;
	readRnd = null;
	readSeq = null;
	writeRnd = null;
	writeSeq = null;
	expAverage = null;
	expMaximum = null;
	mrcfAverage = null;
	mrcfMaximum = null;
	if(coll != null) {
	    // i must be a valid index into coll, and the record there must be an HIHsmUseRateBase.
	    HIHsmUseRateBase dat = (HIHsmUseRateBase)coll.get(i);
	    useRateAverage = RJHihElement.newInteger(dat.getTotalAverage());
	    useRateMaximum = RJHihElement.newInteger(dat.getTotalMax());
	    if(dat instanceof HIHsmLDEVUseRate) {
		// True only when the record reports 1; any other value gives false.
		moveHistory = new Boolean(((HIHsmLDEVUseRate)dat).getTotalMoveHistory() == 1);
		readRnd = RJHihElement.newInteger(((HIHsmLDEVUseRate)dat).getReadRandomAccess());
		readSeq = RJHihElement.newInteger(((HIHsmLDEVUseRate)dat).getReadSequentialAccess());
		writeRnd = RJHihElement.newInteger(((HIHsmLDEVUseRate)dat).getWriteRandomAccess());
		writeSeq = RJHihElement.newInteger(((HIHsmLDEVUseRate)dat).getWriteSequentialAccess());
		expAverage = RJHihElement.newInteger(((HIHsmLDEVUseRate)dat).getAfterMigrationAverage());
		expMaximum = RJHihElement.newInteger(((HIHsmLDEVUseRate)dat).getAfterMigrationMax());
	    } else {
		// A record that is not an HIHsmLDEVUseRate must be an HIHsmPhysicalLDEVUseRate, or this
		// cast throws ClassCastException.
		readRnd = RJHihElement.newInteger(((HIHsmPhysicalLDEVUseRate)dat).getTotalReadRandomAccess());
		readSeq = RJHihElement.newInteger(((HIHsmPhysicalLDEVUseRate)dat).getTotalReadSequentialAccess());
		writeRnd = RJHihElement.newInteger(((HIHsmPhysicalLDEVUseRate)dat).getTotalWriteRandomAccess());
		writeSeq = RJHihElement.newInteger(((HIHsmPhysicalLDEVUseRate)dat).getTotalWriteSequentialAccess());
		// The MRCF figures are set only in this branch; after an HIHsmLDEVUseRate record they stay
		// null.
		mrcfAverage = RJHihElement.newInteger(((HIHsmPhysicalLDEVUseRate)dat).getTotalMrcfAverage());
		mrcfMaximum = RJHihElement.newInteger(((HIHsmPhysicalLDEVUseRate)dat).getTotalMrcfMax());
	    }
	}
    }

    public RJHihBoolIcon getSelection() {
	return selection;
    }
    public void setSelection(boolean bool) {
	selection.setValue(bool);
    }

    public Integer getRateAverage() {
	return useRateAverage;
    }
    public Integer getRateMaximum() {
	return useRateMaximum;
    }
    public Integer getReadRnd() {
	return readRnd;
    }
    public Integer getReadSeq() {
	return readSeq;
    }
    public Integer getWriteRnd() {
	return writeRnd;
    }
    public Integer getWriteSeq() {
	return writeSeq;
    }
    public Integer getExpAverage() {
	return expAverage;
    }
    public Integer getExpMaximum() {
	return expMaximum;
    }
    public Boolean getMoveHistory() {
	return moveHistory;
    }
    public Integer getPgRateAverage() {
	return pgUseRateAverage;
    }
    public Integer getPgRateMaximum() {
	return pgUseRateMaximum;
    }
    /**
     * The page-group rates live outside collectUseRate and keep their values across its calls.
     */
    public void setPgRateAverage(Integer rate) {
	pgUseRateAverage = rate;
    }
    public void setPgRateMaximum(Integer rate) {
	pgUseRateMaximum = rate;
    }
    public Integer getMrcfAverage() {
	return mrcfAverage;
    }
    public Integer getMrcfMaximum() {
	return mrcfMaximum;
    }

    //
    //インスタンス変数
    //
    protected RJHihTimePair term = null;
    /**
     * Unlike the other figures, the average is protected, so subclasses can read or replace it.
     */
    protected Integer useRateAverage = null;
    private Integer useRateMaximum = null;
    private Integer readRnd = null;
    private Integer readSeq = null;
    private Integer writeRnd = null;
    private Integer writeSeq = null;
    private Integer pgUseRateAverage = null;
    private Integer pgUseRateMaximum = null;
    private Integer mrcfAverage = null;
    private Integer mrcfMaximum = null;
}
