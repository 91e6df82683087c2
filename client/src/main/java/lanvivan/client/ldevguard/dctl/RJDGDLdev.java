/*
 * Wraps one cu/ldev position of a guard pattern together with its LDEV data and VTOC area, so
 * callers can read and change guard, attribute and VTOC values per LDEV. Guard reads and writes go
 * straight through to the RJDGDGuardPatternCom passed in, so instances for the same cu/ldev on one
 * pattern see the same guard value. When no usable LDEV data exists, the shared NullLdev singleton
 * and the null VTOC area are used instead, which give fixed results such as the no-data emulation
 * text and a capacity of -1. VTOC data is only exposed while the guard is GUARD_RO.
 */
package lanvivan.client.ldevguard.dctl;

import java.util.ArrayList;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.ldevguard.gui.RJDGDGuidanceManager;

public class RJDGDLdev
{
    /**
     * Volume flag values that isMfVol treats as MF-allocated; any other flag counts as not MF.
     */
    public static final int         VOL_MF  = 1;
    public static final int         VOL_INT = 2;

    private int                     _cu;
    private int                     _ldev;
    private boolean                 _flgExternal    = false;
    protected RJDGDGuardPatternCom  _guardPtn       = null;
    protected RJDataLDEV            _ldevData       = null;

    private RJDGDVtocArea           _vtoc           = null;

    /**
     * Shared singleton used when there is no real data; the constructors compare against it with
     * equals to decide whether real LDEV and VTOC data are kept.
     */
    protected static RJDataLDEV     _nullLdev       =
                                        NullLdev.getInstance();

    /**
     * 引数のguardPtnで指定された、ガードパターン上の、LDEV情報ファイルに情報
     * のないcu/ldevを表すインスタンスを生成する。
     */
    public RJDGDLdev(
            int                 cu,
            int                 ldev,
            RJDGDGuardPatternCom    guardPtn
    ) throws NullPointerException
    {
        if (guardPtn == null)
            throw new NullPointerException("guardPtn is null");

        _cu    = cu;
        _ldev  = ldev;
        _guardPtn = guardPtn;
        /*
         * 引数のculdevは、ldevDataとは対応していない。
         * ゆえに、外部LDEVかどうかはガードパターンから取得する。
         */
        _ldevData  = _nullLdev;
        // With no LDEV data the VTOC area is the shared null area, so getVtoc yields no data and
        // canChgVtoc is false.
        _vtoc      = RJDGDVtocArea.newNull();


        // The external flag comes from the base LDEV that the pattern's controller holds for this
        // cu/ldev; if that lookup returns null the flag stays false.
        RJDataLDEV baseLdev = _guardPtn._dctl.getBaseLdev(_cu, _ldev);
        if (baseLdev != null)
            _flgExternal = baseLdev.isExternal();
    }

    /**
     * ガード状態が0の場合、またはldevDataがnullの場合は
     * LDEV情報なしとして扱う。
     * ldevData :     null可
     */
    public RJDGDLdev(
            int                 cu,
            int                 ldev,
            RJDGDGuardPatternCom    guardPtn,
            RJDataLDEV          ldevData,
            RJDGDVtocArea       area
    ) throws NullPointerException
    {
        if (guardPtn == null)
            throw new NullPointerException("guardPtn is null");

        _cu        = cu;
        _ldev      = ldev;
        _guardPtn  = guardPtn;

        if (ldevData != null) {
           // Guard status 0 means the passed data is dropped, so the external flag stays false and
           // the VTOC area becomes the null area.
           if (guardPtn.getGuardStatus(cu, ldev)
                    == 0)
               _ldevData = _nullLdev;
            else
                _ldevData = ldevData;

            if (!_ldevData.equals(_nullLdev))
                _flgExternal = ldevData.isExternal();
        }
        else
        {
            _ldevData = _nullLdev;
        }

        // The passed area is kept only when real LDEV data was kept; for example, guard status 0
        // with non-null data still ends with the null VTOC area.
        _vtoc = _ldevData.equals(_nullLdev) ? RJDGDVtocArea.newNull() : area;
    }

    public int getCu() { return _cu; }
    public int getLdev() { return _ldev; }

    /**
     * 外部LDEVかどうかのフラグ値を返す。
     */
    public boolean isExternal() { return _flgExternal; }

    /** ガード値を返す */
    public byte getGuard() { return _guardPtn.getGuardStatus(_cu, _ldev); }
    /**
     * Writes into the shared guard pattern; getVtoc and canChgVtoc read the guard again on each
     * call, so their results can change after this.
     */
    public void setGuard(byte guardStatus) { _guardPtn.setGuardStatus(_cu, _ldev, guardStatus); }

    public String getEmulation()
    {
        return _ldevData.getEmulation();
    }

    public long getCapacity()
    {
        return _ldevData.getSize_long();
    }

    public RJDGDVtocArea getVtoc()
    {

        // Only GUARD_RO exposes the stored area; any other guard value returns the null area even
        // when real VTOC data was given.
        int flg = getGuard();
        if (flg == RJDGDGuardPatternCom.GUARD_RO)
            return _vtoc;
        else
            return RJDGDVtocArea.newNull();

    }

    /*
     * プロパティがガードパターン上変更可能かを返す。
     */
    public boolean canChgAttribute()
    {
        return  _guardPtn.canChgAttribute();

    }

    public boolean canChgVtoc()
    {
        // RJDGDVtocArea.equals matches on cu and ldev only, so the VTOC counts as changeable when
        // the pattern allows it and getVtoc returned a real area.
        RJDGDVtocArea vtoc  = RJDGDVtocArea.newNull();

        return      _guardPtn.canChgVtoc()
                &&  !getVtoc().equals(vtoc);
    }

    public boolean isModify()  {
        // Reads the stored area directly rather than through getVtoc, so a VTOC edit still counts
        // as a modification after the guard leaves GUARD_RO.
        return  _vtoc.isModify() || _guardPtn.isModifyLdev(_cu, _ldev);
    }


    /** ldev割り当てモードを判断する
     *
     */
    public boolean isMfVol()
    {
        // An instance without LDEV data checks NullLdev, whose volume flag is VOL_MF, so it
        // reports true.
        return isMfVol(_ldevData);
    }

    /** マルチフロー割り当てボリュームを判断する
     *
     */
    public static boolean isMfVol(RJDataLDEV ldev)
    {
        // Null data and any flag other than VOL_MF or VOL_INT give false.
        boolean isMf = false;
        if (ldev != null) {
            switch (ldev.getVolumeFlg()) {
                case VOL_MF :
                case VOL_INT :
                     isMf = true;
                     break;

                default     :
            }

        }
        return isMf;
    }



    /************************************************************************
     *                                                                      *
     * Custom methods.                                                      *
     *                                                                      *
     ************************************************************************/

    /** 外部ldevフラグを設定する
     *
     */
    public void setExternal(boolean flgExternal)
    {
        // Overrides the flag set by the constructor; nothing else here recomputes it.
        _flgExternal = flgExternal;
    }


    /**
     * Singleton LDEV data for positions without real data: emulation is the guidance no-data text;
     * size, duplicate path count and LUSE size are -1; LUSE count is 1; and the LUSE list is a new
     * empty list on each call.
     */
    protected static class NullLdev extends RJDataLDEV
    {
        private static NullLdev singleton = new NullLdev();

        private NullLdev() {
        }

        public static NullLdev getInstance() {
            return singleton;
        }

        public String getEmulation()
        {
            return RJDGDGuidanceManager.getString("STRING_DAT_NODATA");
        }

        public long getSize_long()
        {
            return -1;
        }

        public int getVolumeFlg()
        {
            return VOL_MF;
        }

        public int getLUSECnt() { return 1; }

        public int getDupPathCnt() { return -1; }

        public ArrayList getLUSEList() { return new ArrayList(0); }

        public int getLUSESize() { return -1; }
    }
}
