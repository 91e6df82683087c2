/*
 * Holds the options of the copy-pair deletion dialog, range and mode, and the all-SMPL,
 * all-deleting and all-suspending flags, all taken from the preset data. In delete mode the first
 * preset is used as is. Otherwise the targets are merged so that a field shared by all of them
 * survives and a differing one becomes null. setPresetData writes the chosen range and mode back
 * into each target preset.
 */
package lanvivan.client.hur.dialog.pair;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetDeletePairData;

/**
 *
 * コピーペア削除　情報格納クラス
 *
 */
public class RJHurDeleteInfo extends RJHurAbstractInfo implements RJHurMacro
{
    /** コンポーネントクラス **/
    private RJHurDefaultItem range = null;
    private RJHurDefaultItem mode = null;
    /** 全SMPL・全削除中・全サスペンド中フラグ **/
    private boolean allSMPL = false;
    /**
     * Copied once from the merged preset in init and only read afterwards.
     */
    private boolean allDeleting = false;
    private boolean allSuspending = false;

    /**
     * コンストラクタ
     * 
     * @param parent 親画面
     * @param controller コントローラー
     * @param presetFlg プリセットフラグ
     * @param presets プリセットデータ
     * @param indecies 実行ターゲット
     */
    public RJHurDeleteInfo(RJHurAbsChildPanel parent, RJHurDataControl controller,
                            boolean presetFlg, ArrayList presets, int[] indecies)
    {
        // The prefix is handed to the base class before anything else, and the presets are logged
        // before init reads them.
        super("PAIRDL_", parent, controller, presetFlg, presets, indecies);

        printPresetData();
        init();
    }

    private void init()
    {
        RJHurPresetDeletePairData presetData = getInitalPresetData();
        this.allSMPL = presetData.isSMPL();
        this.allDeleting = presetData.isDeleting();
        this.allSuspending = presetData.isSuspending();

        if(this.range == null)
        {
            String val = presetData.range;
            // In delete mode a missing range defaults to "LU" before it is wrapped by guideKey; a
            // null mode is wrapped as it stands.
            if(isDelete() && val == null) val = "LU";
            this.range = new RJHurDefaultItem(guideKey(val));
        }
        if(this.mode == null) 
            this.mode = new RJHurDefaultItem(guideKey(presetData.mode));
    }

    /**
     * Returns the first preset in delete mode, and otherwise folds the targets into one merged
     * preset.
     */
    public RJHurPresetDeletePairData getInitalPresetData()
    {
        RJHurPresetDeletePairData datLDEV = 
            (RJHurPresetDeletePairData)getPresetData(0);

        if(isDelete()) return datLDEV;

        int size = getTargetSize();
        // Starts at 1 because entry 0 is the starting aggregate: ranges "A", "A", "B" fold to "A"
        // and then to null.
        for(int ti = 1; ti < size; ti ++)
        {
            RJHurPresetDeletePairData datTgt =
                (RJHurPresetDeletePairData)getPresetData(ti);
            datLDEV = newPresetData(datLDEV, datTgt);
        }

        return datLDEV;
    }

    /**
     * Returns a clone of the aggregate in which range and mode keep their value only while the new
     * data matches it.
     */
    public RJHurPresetDeletePairData newPresetData(
                    RJHurPresetDeletePairData aggrData, RJHurPresetDeletePairData newData)
    {
        RJHurPresetDeletePairData obj = (RJHurPresetDeletePairData)aggrData.clone();

        // When aggrData.range is already null, obj.range is left as the clone has it, so one
        // mismatch spreads to every later step.
        if(aggrData.range!=null) obj.range = aggrData.range.equals(newData.range) ? aggrData.range : null;
        if(aggrData.mode!=null) obj.mode = aggrData.mode.equals(newData.mode) ? aggrData.mode : null;

        return obj;
    }

    public boolean isDelete()
    {
        return isPresetFlg();
    }

    public RJHurDefaultItem getRange()
    {
        return this.range;
    }

    public void setRange(Object item)
    {
        this.range = (RJHurDefaultItem)item;
    }

    public RJHurDefaultItem getMode()
    {
        return this.mode;
    }

    public void setMode(Object item)
    {
        this.mode = (RJHurDefaultItem)item;
    }

    public boolean isAllSMPL()
    {
        return this.allSMPL;
    }

    public boolean isAllDeleting()
    {
        return this.allDeleting;
    }

    public boolean isAllSuspending()
    {
        return this.allSuspending;
    }

    /**
     * Writes the current range and mode to each of the getTargetSize() presets.
     */
    public void setPresetData()
    {
        int size = getTargetSize();
        for(int ti = 0; ti < size; ti ++)
        {
            setPresetData(ti);
        }
    }

    private void setPresetData(int index)
    {
        RJHurPresetDeletePairData presetData = 
            (RJHurPresetDeletePairData)getPresetData(index);
        // An invalid item leaves that preset field untouched.
        if(range.isValidity()) presetData.range = trimKey((String)range.getValue());
        if(mode.isValidity()) presetData.mode = trimKey((String)mode.getValue());
    }

    public void printPresetData()
    {
        System.out.println("[PairDelete] <><><> Preset Data print <><><>");
        int ti = 0;
        Iterator itre =  getPresetData().iterator();
        while(itre.hasNext())
        {
            RJHurPresetDeletePairData model = (RJHurPresetDeletePairData)itre.next();
            printPresetData(isTarget(ti), model);
            ti ++;
        }
        System.out.println("[PairDelete]");
    }

    public void printPresetData(boolean target, RJHurPresetDeletePairData model)
    {
        // A temporary PVOL item is built only to format the volume through print; targets are
        // marked with "*".
        RJHurItemPVOL pvol = new RJHurItemPVOL(this);

        pvol.setPortName(model.pPort);
        pvol.setHostGroup(model.pGrp);
        pvol.setLun(model.pLUN);
        pvol.setVol(model.pVol);

        System.out.println("[PairDelete] "+(target?"*":" ")+" "+pvol.print());
    }
}
