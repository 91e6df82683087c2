/*
 * Holds one journal group's option settings as a preset row. The constructor copies values out of
 * a HURget1JNLGrpEx, picks one mirror and one matching pair DKC entry, and derives display strings
 * through the guide text. Methods such as convertTransferStringToInt and setFailure change a
 * numeric field and its string together, so the two stay in step. convertRMI then packs the
 * current values into a HURchange1JNLGrpOption and writes the path watch and forward values back
 * into the rcuInfo entries. The numeric and string fields are public and are read directly by the
 * table model that lists presets.
 */
package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.com.RJCom;
import lanvivan.serverex.data.HURchange1JNLGrpOption;
import lanvivan.serverex.data.HURchange1RCUOption;
import lanvivan.serverex.data.HURget1DKCEx;
import lanvivan.serverex.data.HURget1JNLGrpEx;
import lanvivan.serverex.data.HURget1MIDEx;
import lanvivan.serverex.data.HURset1JNLVol;

public class RJHurPresetChangeJNLGrpOptionData extends RJHurAbsPresetData implements RJHurMacro {
    // Fields ----------------------------------------------
    private RJHurDataControl      hurDC             ;
    /**
     * Source record passed to the constructor; getAttr reads its validity and attribute on every
     * call, and getRMIData returns it.
     */
    private HURget1JNLGrpEx          rmi1JNLGrp        = null              ;
    /**
     * Mirror chosen by getRmiMirror; null when the group has no mirrors, in which case every
     * rcuInfo entry counts as matching in the loops of presetDataInit and convertRMI.
     */
    private HURget1MIDEx             rmi1Mirror        = null              ;
    private RJHurGuide            guid              = null              ;
    /**
     * Bit flags given by the caller. Bit 0x40000000 gates the cache, forward and line speed
     * conversions, and bit 0x2000000 gates the failure text.
     */
    private int                   supportInfo                           ;

    /**
     * One HURchange1RCUOption per pair DKC, built in presetDataInit; convertRMI edits these same
     * objects and hands the list on.
     */
    public  ArrayList             rcuInfo                               ;
    public  int                   cacheWatch                            ;
    public  int                   dataWatch                             ;
    public  int                   extent                                ;
    public  int                   jnlGrp                                ;
    public  int                   ratio                                 ;
    public  int                   transfer                              ;
    public  int                   delayNum          = 0                 ;
    public  int                   timerKind                             ;
    /**
     * Low six bits of the matched entry's pathBlockWatchTime; unitPathWatch holds bits 0xc0 of it,
     * and convertRMI ORs the two back together.
     */
    public  int                   pathWatch         = 0                 ;          
    public  int                   unitPathWatch     = 0                 ;
    public  int                   forward           = 0                 ;
    public  int                   useOfCache        = 0                 ;
    public  int                   lineSpeed         = 0                 ;
    /**
     * Mirror status as returned by hurDC.checkDeltaMirror; it stays 0 when no mirror was found.
     */
    public  int                   mirStatus         = 0                 ;
    public  int                   failure           = 0                 ;
    
    public  String                strTransfer       = ""                ;
    public  String                delay             = ""                ;
    public  String                strTimerType      = ""                ;
    public  String                strForward        = ""                ;
    public  String                strUseOfCache     = ""                ;
    public  String                strLineSpeed      = ""                ;
    public  String                strMirStatus      = ""                ;
    public  String                strFailure        = ""                ;

    /**
     * Journal volume list from the source record, read as Integer values. presetDataInit rejects a
     * null or empty list, so convertRMI can read index 0.
     */
    private ArrayList             mJnlVols                              ;
    
    // Constructor -----------------------------------------
    public RJHurPresetChangeJNLGrpOptionData(RJHurDataControl hurdc, HURget1JNLGrpEx rmiJNLGrp, RJHurGuide gd, int supinf) {
        hurDC = hurdc;
        supportInfo = supinf;
        // Fills every field from rmiJNLGrp, and throws IllegalArgumentException when the group has
        // no journal volumes, so no object is built in that case.
        presetDataInit(rmiJNLGrp);
        guid = gd;
        rmi1JNLGrp = rmiJNLGrp;
    }

// -----------------------------------------------------------------------------------
    public Object convertRMI() {
        // Only the first journal volume is sent as the representative volume.
        int k = 0;
        // set-jnl-vol in change jnlg option
        HURset1JNLVol rmiJnlVol = new HURset1JNLVol();
        rmiJnlVol.jnlGroup  = jnlGrp;
        rmiJnlVol.culdev    = ((Integer)mJnlVols.get(k)).intValue();
        // Re-reads the timer kind from strTimerType, so a value changed only through the string
        // field is still sent.
        convertTimerStringToInt(strTimerType);
        rmiJnlVol.timerKind = timerKind;

        // change-jnlg-option
        HURchange1JNLGrpOption jnlCProc = new HURchange1JNLGrpOption();
        jnlCProc.representJnlVol    = rmiJnlVol;
        jnlCProc.share              = ratio;
        jnlCProc.extent             = extent;
        jnlCProc.dataOverflowWatch  = dataWatch;
        jnlCProc.cacheOverflowWatch = cacheWatch;
        jnlCProc.lineSpeed          = lineSpeed;
        jnlCProc.failure            = failure;
        // Mirrors the mapping in presetDataInit: the Yes text sends ioDelay 0, and any other
        // string sends 1.
        if(delay.equals(guid.text("JNLOP_Yes"))) {
            jnlCProc.ioDelay = 0;
        } else {
            jnlCProc.ioDelay = 1;
        }
        jnlCProc.transferRate = transfer;

        // JNL cache status
        if(getAttr() == 0) {
            jnlCProc.actionMode = useOfCache + 4096;
        } else {
            jnlCProc.actionMode = useOfCache;
        }

        // RCUINFO
        try {
            for(Iterator i = rcuInfo.iterator(); i.hasNext();) {
                HURchange1RCUOption rcuinf = (HURchange1RCUOption)i.next();
                // Only the entry whose serial number and model ID match the chosen mirror is
                // updated, or every entry when no mirror was chosen; the others keep the values
                // copied from the source record.
                if (rmi1Mirror == null || (rmi1Mirror != null && rmi1Mirror.pairSerialNumber.equals(rcuinf.rcuSN) && rmi1Mirror.modelID == rcuinf.modelID)) {
                    // Recombines the two watch fields; for example, pathWatch 5 and unitPathWatch
                    // 0x80 give 0x85.
                    rcuinf.pathBlockWatchTime   = pathWatch | unitPathWatch;
                    rcuinf.forward              = forward;
                }
            }
        } catch (Exception e1){
            e1.printStackTrace();
        }
        // This is the same list held in rcuInfo, so the edits above are also visible through this
        // object.
        jnlCProc.rcuInfo = rcuInfo;

        return jnlCProc;
    }
    /**
     *  @return HURget1JNLGrpEx
     */
    public HURget1JNLGrpEx getRMIData() {
        return rmi1JNLGrp;
    }

    // -----------------------------------------------------------------------------------
    public void convertTimerStringToInt(String str) {
        // A string that matches none of the three timer texts leaves timerKind as it was.
        // strTimerType is then rebuilt from timerKind, so it always ends up as one of the three
        // texts.
        if      (str.equals(guid.text("TimerType_System"))) timerKind = 0;
        else if (str.equals(guid.text("TimerType_Local")))  timerKind = 1;
        else if (str.equals(guid.text("TimerType_None")))   timerKind = 2;
        convertTimerIntToString();
    }

    // -----------------------------------------------------------------------------------
    public void convertTransferStringToInt(String str) {
        // An unmatched string leaves transfer alone; convertTransferIntToString then forces any
        // value other than 1500, 500 or 150 to 150 with the Low text.
        if      (str.equals(guid.text("High")))  transfer = 1500;
        else if (str.equals(guid.text("Medium"))) transfer = 500;
        else if (str.equals(guid.text("Low")))  transfer = 150;
        convertTransferIntToString();
    }

    // -----------------------------------------------------------------------------------
    public void convertForwardStringToInt(String str) {
        // strForward keeps the given string even when it matches neither text; in that case
        // forward is unchanged.
        if (str.equals(guid.text("JNLOP_No"))) {
            forward = 0;
        } else if (str.equals(guid.text("JNLOP_Yes"))) {
            forward = 1;
        }
        strForward = str;
    }

    // -----------------------------------------------------------------------------------
    public void convertUseStringToInt(String str) {
        // As with forward, an unmatched string is stored while useOfCache keeps its old value.
        if (str.equals(guid.text("JNLOP_NotUse"))) {
            useOfCache = 0;
        } else if (str.equals(guid.text("JNLOP_Use"))) {
            useOfCache = 1;
        }
        strUseOfCache = str;
    }
    
    // -----------------------------------------------------------------------------------
    private void forwardInitialize(int attr, int fwd) {
        // Only with bit 0x40000000 set: for mirror status 16 or 256 the pair DKC's forward value
        // is kept; otherwise a group whose attribute is not 2 is reset to forward 0 with the No
        // text. Without the bit, forward keeps its initial 0.
        if ((supportInfo & 0x40000000) != 0) {
            if ((mirStatus == 16) || (mirStatus == 256)) {
                forward = fwd;
            } else {
                if (attr != 2){
                    forward = 0;
                    strForward = guid.text("JNLOP_No");
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------
    private void convertUseIntToString(int attr) {
        if ((supportInfo & 0x40000000) != 0) {
            // Values other than 0 and 1 are still stored as numbers, but they leave strUseOfCache
            // unchanged and print a message. Without the bit, no text is set at all.
            switch (attr) {
                case 0:
                    strUseOfCache = guid.text("JNLOP_NotUse");
                    useOfCache= attr;
                    break;
                case 1:
                    strUseOfCache = guid.text("JNLOP_Use");
                    useOfCache = attr;
                    break;
                default:
                    System.out.println("[HUR] PresetChangeJNLGrpOptionData Illegal use!!");
                    useOfCache = attr;
                    break;
            }
        } else {
            useOfCache = attr;
        }
    }

    // -----------------------------------------------------------------------------------
    public int getAttr() {
        int retVal = -1;
        // Returns the record's attribute, or -1 when its validity field is 0; callers compare the
        // result with 0, 1 and 2.
        if (rmi1JNLGrp.validity != 0) {
            retVal = rmi1JNLGrp.attribute;
        }
        return retVal;
    }
    // -----------------------------------------------------------------------------------
    public boolean isStatusActive() {
        boolean retVal = false;
        // True only for status 16, the value that convertStatusIntToString shows with the ACTIVE
        // text.
        if ((mirStatus == 16)) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * ステータスがＭＪＮＬ）Ｈｏｌｄ
     */
    public boolean isMJNLStatusHold() {
        boolean retVal = false;
        if ((getAttr() == 1) && (mirStatus == 256)) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * ステータスがＲＪＮＬ）ＤＥＬＴＡ、ＤＥＬＴＡＰＥＮＤ
     */
    public boolean isRJNLStatusDelta() {
        boolean retVal = false;
        // Attribute 2 with status 256 or 512; the table model leaves the path watch cell blank in
        // this case.
        if ((getAttr() == 2) && (mirStatus == 256 || mirStatus == 512)) {
            retVal = true;
        }
        return retVal;
    }

    public void setFailure(int val) {
        // Keeps failure and strFailure in step; without bit 0x2000000, strFailure is left as it
        // was.
        failure = val;
        convertFailureIntToString();
    }
    private void convertFailureIntToString() {
        if ((supportInfo & 0x2000000) != 0) {
            switch (failure) {
                case 0:
                    strFailure = guid.text("JNLOP_None");
                    break;
                case 1:
                    strFailure = guid.text("JNLOP_Entire");
                    break;
                default:
                    // Unknown values show as an asterisk followed by the number, so failure 3
                    // gives "*3", and they are also logged through RJCom.putLog.
                    strFailure = new StringBuffer().append("*").append(failure).toString();
                    System.out.println(new StringBuffer().append("[HUR] PresetChangeJNLGrpOptionData, failure=").append(failure).toString());
                    RJCom.putLog(hurDC.getCommonDC(), hurDC.getPPString(), "ChangeJNLOption", new StringBuffer().append("failure=").append(failure).toString(), 0);
                    break;
            }
        }
    }
    private void presetDataInit(HURget1JNLGrpEx rmiJNLGrp) {
        int fwd = 0;
        rcuInfo = new ArrayList();
        // Copies each pair DKC into a new HURchange1RCUOption, so later edits by convertRMI change
        // these copies and not the source record's DKC objects.
        for (Iterator i = rmiJNLGrp.pairDKCs.iterator(); i.hasNext();) {
            HURget1DKCEx rmi1PairDKC = (HURget1DKCEx)i.next();
            HURchange1RCUOption rcu = new HURchange1RCUOption();
            rcu.rcuSN                   = rmi1PairDKC.pairSN;
            rcu.modelID                 = rmi1PairDKC.typeID;
            rcu.pathBlockWatchThreshold = rmi1PairDKC.pathBlockWatchThreshold;
            rcu.pathBlockWatchTime      = rmi1PairDKC.pathBlockWatchTime;
            rcu.forward                 = rmi1PairDKC.forward;
            rcuInfo.add(rcu);
        }
        rmi1Mirror = getRmiMirror(rmiJNLGrp);
        if (rmi1Mirror != null) {
            // The status comes from checkDeltaMirror rather than from the raw status field, the
            // same way getRmiMirror ranks mirrors.
            mirStatus  = hurDC.checkDeltaMirror(rmi1Mirror.status, rmi1Mirror.delta);
            convertStatusIntToString();
        }
        cacheWatch  = rmiJNLGrp.cacheOverflowWatch;
        dataWatch   = rmiJNLGrp.dataOverflowWatch;
        extent      = rmiJNLGrp.extent;
        jnlGrp      = rmiJNLGrp.jnlGrpNumber;
        ratio       = rmiJNLGrp.share;
        transfer    = rmiJNLGrp.transferRate;
        convertTransferIntToString();
        timerKind   = rmiJNLGrp.timerKind;
        try {
            boolean foundPairDKC = false;
            // Takes the first entry matching the chosen mirror, or simply the first entry when
            // there is no mirror. With no match, pathWatch, unitPathWatch and fwd stay 0 and the
            // miss is logged.
            for(Iterator i = rcuInfo.iterator(); i.hasNext();) {
                HURchange1RCUOption rcuinfo = (HURchange1RCUOption)i.next();
                if (rmi1Mirror == null || (rmi1Mirror != null && rmi1Mirror.pairSerialNumber.equals(rcuinfo.rcuSN) && rmi1Mirror.modelID == rcuinfo.modelID)) {
                    // Example: a pathBlockWatchTime of 0x85 splits into pathWatch 5 and
                    // unitPathWatch 0x80.
                    pathWatch = rcuinfo.pathBlockWatchTime & 0x3f;
                    unitPathWatch = rcuinfo.pathBlockWatchTime & 0xc0;
                    fwd = rcuinfo.forward;
                    foundPairDKC = true;
                    break;
                }
            }
            if (!foundPairDKC) {
                System.out.println("[HUR] PresetChangeJNLGrpOptionData, PairDKC Not Find.");
                RJCom.putLog(hurDC.getCommonDC(), hurDC.getPPString(), "ChangeJNLOption", "PairDKC Not Find.", 0);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        mJnlVols = rmiJNLGrp.jnlVols;
        // The remaining fields are set only when journal volumes exist; otherwise construction
        // stops with IllegalArgumentException.
        if (mJnlVols != null && !mJnlVols.isEmpty()) {
            // ioDelay 0 maps to the Yes text and any other value to No; delayNum keeps the raw
            // number for the table's data watch column.
            delay       = rmiJNLGrp.ioDelay == 0 ? guid.text("JNLOP_Yes") : guid.text("JNLOP_No");
            delayNum    = rmiJNLGrp.ioDelay;
            convertUseIntToString(rmiJNLGrp.actionMode);
            forwardInitialize(rmiJNLGrp.attribute, fwd);
            lineSpeed   = rmiJNLGrp.lineSpeed;
            checkLineSpeed();
            failure     = rmiJNLGrp.failure;
            convertFailureIntToString();
        } else {
            throw new IllegalArgumentException("Undefined JNL Volume.");
        }
    }

    // -----------------------------------------------------------------------------------
    private void convertTimerIntToString() {
        // Any value other than 0 and 1 is shown with the None text.
        switch (timerKind) {
            case 0:
                strTimerType = guid.text("TimerType_System");
                break;
            case 1:
                strTimerType = guid.text("TimerType_Local");
                break;
            default://JNLG_TIMER_KIND_NONE
                strTimerType = guid.text("TimerType_None");
                break;
        }
    }
   
    // -----------------------------------------------------------------------------------
    private void convertTransferIntToString() {
        // Only 1500, 500 and 150 are known. Any other rate is forced to 150 and shown as Low, so a
        // later convertRMI sends 150.
        switch (transfer) {
            case 1500:
                strTransfer = guid.text("High");
                break;
            case 500:
                strTransfer = guid.text("Medium");
                break;
            case 150:
                strTransfer = guid.text("Low");
                break;
            default:
                strTransfer = guid.text("Low");
                transfer = 150;
                System.out.println("[HUR] PresetChangeJNLGrpOptionData Illegal transfer!!");
                break;
        }
    }

    // -----------------------------------------------------------------------------------
    private void convertStatusIntToString() {
        // Statuses 0, 16, 64, 256 and 512 map to texts. Any other value leaves strMirStatus
        // unchanged, and the table then shows no status icon.
        switch (mirStatus) {
            case 0:
                strMirStatus = guid.text("JNLTAB_JNLGSTAT_INITIAL");
                break;
            case 16:
                if(rmi1Mirror.hasSuspend > 0) {
                    // suspended pair present: append warning
                    strMirStatus = new StringBuffer().append(guid.text("JNLTAB_JNLGSTAT_ACTIVE")).append(guid.text("JNLTAB_WARNING")).toString();
                } else {
                    strMirStatus = guid.text("JNLTAB_JNLGSTAT_ACTIVE");
                }
                break;
            case 256:
                strMirStatus = guid.text("JNLTAB_JNLGSTAT_HOLD");
                break;
            case 64:
                strMirStatus = guid.text("JNLTAB_JNLGSTAT_STOP");
                break;
            case 512:
                strMirStatus = guid.text("JNLTAB_JNLGSTAT_HOLDFAIL");
                break;
            default:
                break;
        }
    }
    // -----------------------------------------------------------------------------------
    private void checkLineSpeed() {
        // With bit 0x40000000 set, the speed is looked up in LINESPEED_COMBO_VALUE from index 1
        // onward. A value that is not found is shown with a leading asterisk, so 77 becomes "*77".
        // Without the bit, strLineSpeed stays empty.
        if ((supportInfo & 0x40000000) != 0) {
            boolean find = false;
            for (int i = 1; i < LINESPEED_COMBO_VALUE.length; i++) {
                if (lineSpeed == LINESPEED_COMBO_VALUE[i]) {
                    find = true;
                    strLineSpeed = Integer.toString(lineSpeed);
                    break;
                }
            }
            if (!find) {
                strLineSpeed = new StringBuffer().append("*").append(Integer.toString(lineSpeed)).toString();
                System.out.println(new StringBuffer().append("[HUR] PresetChangeJNLGrpOptionData, lineSpeed=").append(lineSpeed).toString());
            }
        }
    }

    // -----------------------------------------------------------------------------------
    private HURget1MIDEx getRmiMirror(HURget1JNLGrpEx rmi1JNLGrp) {
        // Returns the first mirror whose checked status is neither 256 nor 512. If every mirror
        // has one of those two statuses, the last one is returned, and an empty list gives null.
        // Example: statuses 256, 16, 512 give the second mirror, and statuses 256, 512 also give
        // the second.
        HURget1MIDEx retMirror = null;
        HURget1MIDEx preMirror = null;
        boolean find = false;
        for (Iterator i = rmi1JNLGrp.mirrors.iterator(); i.hasNext();) {
            HURget1MIDEx rmi1Mirror = (HURget1MIDEx)i.next();
            int status = hurDC.checkDeltaMirror(rmi1Mirror.status, rmi1Mirror.delta);
            if ((status == 256) || (status == 512)) {
                preMirror = rmi1Mirror;
            } else {
                find = true;
                retMirror = rmi1Mirror;
                break;
            }
        }
        if (!find) {
            retMirror = preMirror;
        }
        return retMirror;
    }
}
