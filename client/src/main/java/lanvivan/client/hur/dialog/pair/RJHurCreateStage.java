/*
 * Holds the entries for one pair in the copy-pair creation dialog: P-VOL, S-VOL, journals, mirror,
 * remote unit, path, consistency group and option values. init fills them from the preset data in
 * the shared RJHurCreateInfo, builds each optional entry only while it is still null, and then
 * runs checkPVOL to set the error flag. The Object-typed setters cast and replace single entries.
 * setPresetData writes the valid entries back into the preset at this stage's index, and
 * checkCopyType tests the copy-type choice against the controller's mirror status. clone returns a
 * shallow copy that shares every entry except the S-VOL.
 */
package lanvivan.client.hur.dialog.pair;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetCreatePairData;

/**
 *
 * コピーペア生成　データステージ<br>(データ及びコンポーネントを保持するクラス)
 *
 */
public class RJHurCreateStage implements Cloneable, RJHurMacro
{
    /** 生成情報格納クラス **/
    private RJHurCreateInfo info;
    /** 処理番号 **/
    private int index;
    /** データアイテム **/
    private RJHurItemPVOL pvol = null;
    /**
     * Created in the constructor rather than in init, so the S-VOL a stage already holds,
     * including one set by clone, is still there when init runs.
     */
    private RJHurItemSVOL svol = null;
    private RJHurItemMJNL mjnl = null;
    private RJHurItemMirror mirror = null;
    private RJHurItemCTG ctg = null;
    private RJHurItemRJNL rjnl = null;
    private RJHurItemRCU rcu = null;
    private RJHurItemPathID pathId = null;
    /** デフォルトデータアイテム **/
    private RJHurDefaultItem initialCopy = null;
    private RJHurDefaultItem priority = null;
    private RJHurDefaultItem copyPace = null;
    private RJHurDefaultItem jnlControl = null;
    private RJHurDefaultItem stopByOverflow = null;
    private RJHurDefaultItem stopByMJnlFail = null;
    private RJHurDefaultItem stopByRJnlFail = null;
    private RJHurDefaultItem errorLevel = null;
    private RJHurDefaultItem cfw = null;
    /**
     * Taken from the initial preset in init and handed out unchanged by getDataLDEV.
     */
    private RJDataLDEV ldev = null;
    /** エラーフラグ・エラーコンポーネント **/
    private boolean error = false;
    /**
     * Set only through setErrComponent, which keeps the error flag true exactly when this is
     * non-null.
     */
    private JComponent errorCompo = null;

    /**
     * コンストラクタ
     * 
     * @param info 生成情報格納クラス
     */
    public RJHurCreateStage(RJHurCreateInfo info)
    {
        this.info = info;
        this.svol = new RJHurItemSVOL(info);
    }

    /**
     * コピーペア生成　データステージの初期化<br>
     * 		(データ及びコンポーネントを初期化する)
     * 
     * @param index 処理順序
     * @param before 前のステージオブジェクト
     */
    public void init(int index, RJHurCreateStage before)
    {
        // Kept for setPresetData and checkCopyType, which both read the preset at this position
        // through info.getPresetData(index).
        this.index = index;
        RJHurPresetCreatePairData presetData = info.getInitalPresetData();

        // The P-VOL is rebuilt on every init from the initial preset, and its mirror list is
        // seeded from the preset's refObject.
        pvol = new RJHurItemPVOL(info);
        pvol.setPortName(presetData.pPort);
        pvol.setHostGroup(presetData.pGrp);
        pvol.setLun(presetData.pLUN);
        pvol.setVol(presetData.pVol);
        pvol.createMirrors(presetData.refObject);
        // Each preset that is not a current target and names the same volume as this P-VOL is
        // added to its mirrors. This lets checkPVOL see mirror IDs that are already in use. The
        // match is made with equals on a temporary item.
        ArrayList presets =  info.getPresetData();
        for(int pi = 0; pi < presets.size(); pi ++)
        {
            if(info.isTarget(pi)) continue;

            RJHurPresetCreatePairData preset = (RJHurPresetCreatePairData)presets.get(pi);
            RJHurItemPVOL tgtPvol = new RJHurItemPVOL(info);
            tgtPvol.setPortName(preset.pPort);
            tgtPvol.setHostGroup(preset.pGrp);
            tgtPvol.setLun(preset.pLUN);
            tgtPvol.setVol(preset.pVol);

            if(pvol.equals(tgtPvol))
            {
                pvol.setMirror(preset);
            }
        }
        // Logs the resulting P-VOL to standard output.
        System.out.println("[PairCreate] Stage : "+pvol.print());
        ldev = presetData.getDataLDEV();

        // The S-VOL address is copied from the preset only while it is still unset: in open mode
        // when it has no port name, otherwise when its CU is -1. An address the S-VOL already
        // holds is left alone.
        if(info.isOpen() && svol.getPortName() == null)
        {
            svol.setPortName(presetData.sPort);
            svol.setHostGroup(presetData.sGrp);
            svol.setLun(presetData.sLUN);
            svol.setVol(presetData.sVol);
        }
        else if(!info.isOpen() && svol.getCu() == -1)
        {
            svol.setVol(presetData.sVol);
        }

        // Only a following stage shifts its S-VOL. With increment selected the gap is 1. With
        // relative selection it is the P-VOL distance to the previous stage: if
        // pvol.sub(beforePvol) returns 3, svol.add(3) is applied. Otherwise the gap is 0 and
        // svol.add(0) is called.
        if(before != null)
        {
            int gap = 0;
            if(info.isSelectIncrement())
            {
                gap = 1;
            }
            else if(info.isSelectRelativePVOL())
            {
                RJHurItemPVOL beforePvol = before.getPVOL();
                gap = pvol.sub(beforePvol);
            }
            svol.add(gap);
        }

        // Each entry is built only when null, so a value already chosen survives a repeated init.
        // So does one shared by reference from the stage this one was cloned from.
        if(mjnl == null) this.mjnl = new RJHurItemMJNL(presetData.jnlGrp);
        if(mirror == null) this.mirror = new RJHurItemMirror(this.mjnl, presetData.mirrorID);
        if(rcu == null) this.rcu = new RJHurItemRCU(presetData.rcuSN, presetData.modelID, presetData.pathType, presetData.rioPath);
        // Built after rcu because the RJNL entry is constructed with the RCU entry.
        if(rjnl == null) this.rjnl = new RJHurItemRJNL(presetData.pairJnlGrp, rcu);
        if(ctg == null) this.ctg = new RJHurItemCTG(presetData.ctGroup);
        if(pathId == null) 
        {
            this.pathId = new RJHurItemPathID(presetData.rioPath);
            pathId.setAutoPresetText("PAIRCR_ItemAutoPreset");
        }

        // Option values are wrapped with info.guideKey here, and setPresetData stores them back
        // through info.trimKey.
        if(initialCopy == null)
            this.initialCopy = new RJHurDefaultItem(info.guideKey(presetData.initCopy));
        if(priority == null)
            this.priority = new RJHurDefaultItem(new Integer(presetData.priority));
        if(jnlControl == null)
            this.jnlControl = new RJHurDefaultItem(info.guideKey("JNLControl", presetData.baseJnlStart));
        if(stopByOverflow == null)
            this.stopByOverflow = new RJHurDefaultItem(info.guideKey(presetData.stopByOverflow));
        if(stopByMJnlFail == null)
            this.stopByMJnlFail = new RJHurDefaultItem(info.guideKey(presetData.stopByMJnlFail));
        if(stopByRJnlFail == null)
            this.stopByRJnlFail = new RJHurDefaultItem(info.guideKey(presetData.stopByRJnlFail));
        if(errorLevel == null)
            this.errorLevel = new RJHurDefaultItem(info.guideKey(presetData.errorLevel));

		if(cfw == null)
            this.cfw = new RJHurDefaultItem(info.guideKey(presetData.cfw));
        // Runs last because it reads the pvol, mjnl and mirror set up above.
        checkPVOL();
    }

    /**
     * Sets the error flag from the P-VOL's current journal. There is no error when the P-VOL has
     * no journal or the chosen journal is invalid. There is an error when the chosen journal
     * differs from the P-VOL's. When they are the same, there is an error only if the chosen
     * mirror equals one already in the P-VOL's mirror list.
     */
    private void checkPVOL()
    {
        this.error = false;

        // This local is the P-VOL's own journal. It shadows the field this.mjnl, which holds the
        // journal chosen for the stage.
        RJHurItemMJNL mjnl = this.pvol.getMJNL();
        if(mjnl == null || !this.mjnl.isValidity()) return;
        this.error = true;
        if(!this.mjnl.equals(mjnl)) return;
        this.error = false;

        Iterator i = this.pvol.getMirrors().iterator();
        while(i.hasNext())
        {
            RJHurItemMirror mirr = (RJHurItemMirror)i.next();
            // The loop does not stop at a match; any single match leaves the flag true.
            if(mirr.equals(this.mirror)) this.error = true;
        }
    }

    public RJHurItemPVOL getPVOL()
    {
        return this.pvol;
    }

    public RJHurItemSVOL getSVOL()
    {
        return this.svol;
    }

    /**
     * Setters take Object and cast, so passing another item type throws ClassCastException.
     */
    public void setSVOL(Object item)
    {
        this.svol = (RJHurItemSVOL)item;
    }

    public void setMJNL(Object item)
    {
        this.mjnl = (RJHurItemMJNL)item;
    }

    public RJHurItemMJNL getMJNL()
    {
        return this.mjnl;
    }

    public RJHurItemMirror getMirror()
    {
        return this.mirror;
    }

    public void setMirror(Object item)
    {
        this.mirror = (RJHurItemMirror)item;
    }

    public RJHurItemCTG getCTG()
    {
        return this.ctg;
    }

    public void setCTG(Object item)
    {
        this.ctg = (RJHurItemCTG)item;
    }

    public RJHurItemRJNL getRJNL()
    {
        return this.rjnl;
    }

    public void setRJNL(Object item)
    {
        this.rjnl = (RJHurItemRJNL)item;
    }

    public RJHurItemRCU getRCU()
    {
        return this.rcu;
    }

    /**
     * Besides storing the RCU, pushes its model ID into the S-VOL and sets the RCU's RJNL limit
     * from that model.
     */
    public void setRCU(Object item)
    {
        this.rcu = (RJHurItemRCU)item;
        svol.setModelID(rcu.getModelID());

        info.getController();
        int max = RJHurDataControl.getMaxJNLNumber(rcu.getModelID());
        // The limit is one above the model's maximum journal number: if getMaxJNLNumber returns N,
        // setRJNLMax receives N + 1.
        rcu.setRJNLMax(max + 1);
    }

    public RJHurItemPathID getPathID()
    {
        return this.pathId;
    }

    public void setPathID(Object item)
    {
        this.pathId = (RJHurItemPathID)item;
    }

    public RJHurDefaultItem getInitialCopy()
    {
        return this.initialCopy;
    }

    public void setInitialCopy(Object item)
    {
        this.initialCopy = (RJHurDefaultItem)item;
    }

    public RJHurDefaultItem getPriority()
    {
        return this.priority;
    }

    public void setPriority(Object item)
    {
        this.priority = (RJHurDefaultItem)item;
    }

    public RJHurDefaultItem getCopyPace()
    {
        return this.copyPace;
    }

    public void setCopyPace(Object item)
    {
        this.copyPace = (RJHurDefaultItem)item;
    }

    public RJHurDefaultItem getJnlControl()
    {
        return this.jnlControl;
    }

    public void setJnlControl(Object item)
    {
        this.jnlControl = (RJHurDefaultItem)item;
    }

    public RJHurDefaultItem getStopByOverflow()
    {
        return this.stopByOverflow;
    }

    public void setStopByOverflow(Object item)
    {
        this.stopByOverflow = (RJHurDefaultItem)item;
    }

    public RJHurDefaultItem getStopByMJnlFail()
    {
        return this.stopByMJnlFail;
    }

    public void setStopByMJnlFail(Object item)
    {
        this.stopByMJnlFail = (RJHurDefaultItem)item;
    }

    public RJHurDefaultItem getStopByRJnlFail()
    {
        return this.stopByRJnlFail;
    }

    public void setStopByRJnlFail(Object item)
    {
        this.stopByRJnlFail = (RJHurDefaultItem)item;
    }

    public RJHurDefaultItem getErrLvl()
    {
        return this.errorLevel;
    }

    public void setErrLvl(Object item)
    {
        this.errorLevel = (RJHurDefaultItem)item;
    }
    
    /**
     * @return Returns the cfw.
     */
    public RJHurDefaultItem getCFW()
    {
	return cfw;
    }

    /**
     * @param item 設定する cfw.
     */
    public void setCFW(Object item)
    {
	this.cfw = (RJHurDefaultItem)item;
    }

    public RJDataLDEV getDataLDEV()
    {
        return this.ldev;
    }

    /**
     * Writes the stage's choices into the preset at its index and hands that preset back to
     * info.setPresetData.
     */
    public void setPresetData()
    {
        RJHurPresetCreatePairData presetData = 
            (RJHurPresetCreatePairData)info.getPresetData(index);

        // In open mode the S-VOL is stored as port, host group and LUN; otherwise only its volume
        // is stored.
        if(info.isOpen())
        {
            presetData.sPort = svol.getPortName();
            presetData.sGrp = svol.getHostGroup();
            presetData.sLUN = svol.getLun();
        }
        else
        {
            presetData.sVol = svol.getVol();
        }

        // Only valid entries overwrite preset fields, so an invalid entry leaves the preset's
        // earlier value in place.
        if(mjnl.isValidity()) presetData.jnlGrp = mjnl.getMJNL();
        if(mirror.isValidity()) presetData.mirrorID = mirror.getMirror();
        if(rjnl.isValidity()) presetData.pairJnlGrp = rjnl.getRJNL();
        if(ctg.isValidity()) presetData.ctGroup = ctg.getCTG();
        if(rcu.isValidity())
        {
            presetData.rcuSN = rcu.getRCUSN();
            presetData.modelID = rcu.getModelID();
            // The path type is stored through info.trimKey, while the RCU serial and model ID are
            // stored as they are.
            presetData.pathType = info.trimKey(rcu.getPath());
        }
        if(pathId.isValidity()) presetData.rioPath = pathId.getPathID();
        if(initialCopy.isValidity()) 
            presetData.initCopy = info.trimKey((String)initialCopy.getValue());
        if(priority.isValidity()) presetData.priority = ((Integer)priority.getValue()).intValue();
        if(jnlControl.isValidity()) 
            presetData.baseJnlStart = info.trimKey("JNLControl", (String)jnlControl.getValue());
        if(stopByOverflow.isValidity()) 
            presetData.stopByOverflow = info.trimKey((String)stopByOverflow.getValue());
        if(stopByMJnlFail.isValidity()) 
            presetData.stopByMJnlFail = info.trimKey((String)stopByMJnlFail.getValue());
        if(stopByRJnlFail.isValidity()) 
            presetData.stopByRJnlFail = info.trimKey((String)stopByRJnlFail.getValue());
        if(errorLevel.isValidity()) 
            presetData.errorLevel = info.trimKey((String)errorLevel.getValue());
        if(cfw.isValidity()) 
            presetData.cfw = info.trimKey((String)cfw.getValue());

        info.setPresetData(presetData);
    }

    /**
     * Reflects the last of init/checkPVOL, setError or setErrComponent to run.
     */
    public boolean isError()
    {
        return this.error;
    }

    public void setError(boolean error)
    {
        this.error = error;
    }

    public JComponent getErrComponent()
    {
        return this.errorCompo;
    }

    /**
     * A non-null component marks the stage as failed and a null one clears it, so the flag and the
     * component stay in step.
     */
    public void setErrComponent(JComponent compo)
    {
        this.error = false;
        if(compo != null) this.error = true;
        this.errorCompo = compo;
    }

    /**
     * super.clone is shallow, so the copy shares every item with this stage except the S-VOL,
     * which is replaced below.
     */
    public Object clone()
    {
        RJHurCreateStage obj = null;
        try
        {
            // The exception cannot occur because the class implements Cloneable.
            obj = (RJHurCreateStage)super.clone();
        }
        catch(CloneNotSupportedException ignore) {}/* Ignore */

        Object set = svol.clone();
        // When not creating, and input-next or no-change is selected, the copy gets an empty S-VOL
        // instead of a clone of this one.
        if(!info.isCreate() && (info.isSelectInputNext() || info.isSelectNoChange()))
        	set = new RJHurItemSVOL(info);
        
        obj.setSVOL(set);

        return obj;
    }


    /**
    * コピータイプ チェック
    *<code><PRE>
    *
    *　<<処理概要>>
    *　　1.コピータイプとミラーID、初期コピー処理種別、JNLGのアサイン状態のチェック
    *　　2.コピータイプ「Split」を選択して装置がSpl/ReSync対応か？
    *　　3.コピータイプ「Split」を選択している場合の各チェック
    *　　4.コピータイプ「Split」以外を選択した時のエラーチェック
    *
    *　<<返却値>>
    *
    *　　　エラーの場合はtrue、正常の場合はfalse
    *
    *</PRE></code>
    */
    public boolean checkCopyType()
    {
    	int		mirs = 0;										//ミラーＩＤ
    	String	inst = "";										//初期コピー処理種別
        int		mstt = 0;										//ミラー状態
        int		jngp = 0;										//ジャーナルグループ番号
        RJHurPresetCreatePairData presetData;					//プリセットデータ
        RJComPanel pc = info.getChildPanel();				//親パネル

        // The preset at this stage's index supplies the journal group, mirror ID and initial-copy
        // value for any entry that is invalid.
        presetData = (RJHurPresetCreatePairData)info.getPresetData(index);

        if(this.mjnl.isValidity())
            jngp = this.mjnl.getMJNL();
        else
            jngp = presetData.jnlGrp;

        if(this.mirror.isValidity())
            mirs = this.mirror.getMirror();
        else
            mirs = presetData.mirrorID;

        if(this.initialCopy.isValidity())
            inst = info.trimKey((String)this.initialCopy.getValue());
        else
            inst = presetData.initCopy;

        // The three checks below all depend on this status, which the controller looks up from the
        // journal group and mirror ID.
        mstt = info.getController().getMirrorStatus(jngp,mirs);

        //==============================
        //　コピータイプ「Split」を選択
        //==============================
        if (inst.equals("Split") == true)
        {
            //------------------------------------------------------
            //  Spl/ReSync対応チェック
            //------------------------------------------------------
            if( (info.controller.getSupportInfo() & 0x2000000) == 0 )
            {
            	// Split is refused first when bit 0x2000000 of the controller's support info is
            	// clear. The method shows message 59116 and returns true.
            	RJDataMsg wrn = pc.getMsg(info.getController().getClientPart(), 59116);
                RJComDialog.show(pc,wrn,
                                 JOptionPane.OK_OPTION,info.getChildPanel().optionOK,
                                 info.getChildPanel().optionOK[0]);

                return true;
            }

            //------------------------------------------------------
            //  ミラー状態チェック
            //------------------------------------------------------
            if((mstt!=0)   &&
               (mstt!=256))
            {
                // For Split the mirror status must be 0 or 256. Any other value shows message
                // 59325 and returns true.
                RJDataMsg wrn = pc.getMsg(info.getController().getClientPart(), 59325);
                RJComDialog.show(pc,wrn,
                                 JOptionPane.OK_OPTION,info.getChildPanel().optionOK,
                                 info.getChildPanel().optionOK[0]);
                return true;
            }

            //------------------------------------------------------
            //  ミラーIDチェック
            //------------------------------------------------------
            if(mirs==0)
            {
                // Split also needs a non-zero mirror ID. For example, mirs 0 shows message 59326
                // and returns true.
                RJDataMsg wrn = pc.getMsg(info.getController().getClientPart(), 59326);
                RJComDialog.show(pc,wrn,
                                 JOptionPane.OK_OPTION,info.getChildPanel().optionOK,
                                 info.getChildPanel().optionOK[0]);
                return true;
            }
        }
        //==============================
        //　コピータイプ「Split」以外を選択
        //==============================
        else
        {
            // Any other copy type is refused when the status is 256 or 512, with message 59327.
            if((mstt==256)||
               (mstt==512))
            {
                RJDataMsg wrn = pc.getMsg(info.getController().getClientPart(), 59327);
                RJComDialog.show(pc,wrn,
                                 JOptionPane.OK_OPTION,info.getChildPanel().optionOK,
                                 info.getChildPanel().optionOK[0]);

                return true;
            }
        }

        // Reached only when no check failed, and no dialog has been shown.
        return false;
    }

}
