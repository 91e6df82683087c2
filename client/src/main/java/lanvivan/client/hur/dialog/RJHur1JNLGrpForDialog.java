/*
 * Builds display-ready values for one journal group from a server-side HURget1JNLGrpEx. The
 * constructor stores the data control and then runs init, which maps numeric codes to guide texts
 * and turns each packed CU/LDEV entry into an RJHur1JNLVolForDialog. It also builds an
 * RJHur1MirrorForDialog for each mirror whose pair DKC is found. The group's pair count, capacity
 * and cylinder come from those mirrors, and a mirror outside HOLD and HOLDFAIL takes precedence.
 * Several string fields are filled only when support-info bits are set; otherwise they keep their
 * initial empty or -1 values.
 */
package lanvivan.client.hur.dialog;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.serverex.data.HURget1DKC;
import lanvivan.serverex.data.HURget1JNLGrpEx;
import lanvivan.serverex.data.HURget1MIDEx;

/**
 * JNLGrp情報を保持するクラス
 *
 */
public class RJHur1JNLGrpForDialog implements RJHurMacro{

    /** JNLGrp */
    public int jnlGrpNumber;
    /** 有効／無効 <br>
    *  0:未使用Jnl
    *  */
    public int validity;
    /** JNLGrpの属性 <br>
     * 0:-, 1:P-VOL, 2:S-VOL, その他:不明
     * */
    public String attribute;
    /** share */
    public int share;
    /** JNLグループスレッド中の最大エクステント数 */
    public int extent;
    /** JNLG内最大データあふれ時間 */
    public int dataOverflowWatch;
    /** JNLG内プリフェッチ最大キャッシュあふれ時間 */
    public int cacheOverflowWatch;
    /** 遅延I/O */
    public String ioDelay;
    /** 遅延I/O */
    public int ioDelayValue;
    /** JNL転送転送速度 */
    public int transferRate;
    /** 構成するJNLVolのリスト <br>
     * [ArrayList] [RJHur1JNLVolForDialog]
     */
    public ArrayList jnlVols;
    /** JNLGrpを構成するミラーの情報 <br>
     * [ArrayList] [RJHur1MirrorForDialog]
     */
    public ArrayList mirrors;
    /** Time Type */
    public String timerKind;

    /**
     * Stays empty unless support bit 0x40000000 is set and actionMode is 0 or 1.
     */
    public String strUseCache = "";
    /**
     * -1 means no watch time was taken; it is set only when support bit 0x40000000 is on, the
     * attribute code is 0 and at least one pair DKC exists.
     */
    public int pathWatch = -1;
    private RJHurDataControl hurDC;
    
    public int lineSpeed;
    public String strLineSpeed = "";
    public String strBelongToECTG = "";
    public String strFailure = "";


    /**
     * Group totals filled from the mirrors in init; they stay 0 when no mirror matched a pair DKC.
     */
    public int numOfPair = 0;
    public long capacity = 0;
    public long cylinder = 0;

    /**
     * hurDC must be assigned before init runs, because checkLineSpeed and checkFailure read the
     * field rather than init's parameter.
     */
    public RJHur1JNLGrpForDialog(RJHurDataControl hurDataControl, HURget1JNLGrpEx rmi1JNLG){
        hurDC = hurDataControl;
        init(hurDataControl, rmi1JNLG);
    }

    private void init(RJHurDataControl hurDC, HURget1JNLGrpEx rmi1JNLG)
    {
        jnlGrpNumber = rmi1JNLG.jnlGrpNumber;
        validity = rmi1JNLG.validity;

        hurDC.getHurGuide();

        // Attribute codes 0, 1 and 2 map to the initial, master and restore texts; any other code
        // gives the unknown text.
        switch(rmi1JNLG.attribute){
        case 0:
            attribute = RJHurGuide.text("JNLTAB_JNLGATTR_INITIAL");  //-
            break;
        case 1:
            attribute = RJHurGuide.text("JNLTAB_JNLGATTR_MASTER");   //P-VOL
            break;
        case 2:
            attribute = RJHurGuide.text("JNLTAB_JNLGATTR_RESTORE");  //S-VOL
            break;
        default:
            attribute = RJHurGuide.text("JNLTAB_JNLGATTR_UNKNOWN");   //?
            break;
        }

        share = rmi1JNLG.share;
        extent = rmi1JNLG.extent;
        dataOverflowWatch = rmi1JNLG.dataOverflowWatch;
        cacheOverflowWatch = rmi1JNLG.cacheOverflowWatch;

        // Code 0 shows Yes and 1 shows No; the raw code is kept separately in ioDelayValue.
        switch(rmi1JNLG.ioDelay){
        case 0:
             ioDelay = RJHurGuide.text("JNLTAB_IODELAY_YES");//Yes
            break;
        case 1:
             ioDelay = RJHurGuide.text("JNLTAB_IODELAY_NO");//No
            break;
        default:
             ioDelay = RJHurGuide.text("JNLTAB_IODELAY_UNKNOWN");//?
            break;
        }
        ioDelayValue = rmi1JNLG.ioDelay;

        transferRate = rmi1JNLG.transferRate;

        // RJDataCULDEV取得
        RJDataCULDEV dataCULDEV = hurDC.getCommonDC().getCULDEVClass();

        jnlVols = new ArrayList();
        for(Iterator ite = rmi1JNLG.jnlVols.iterator(); ite.hasNext();)
        {
            // Each entry packs CU in bits 8-15 and LDEV in bits 0-7, so 0x0312 gives cu 3 and ldev
            // 0x12 (18); bits above 15 are dropped.
            int cuLdev = ((Integer)ite.next()).intValue();
            int cu =  ((cuLdev & 0xFF00) >>> 8);
            int ldev =  (cuLdev & 0x00FF);

        //RJDataLDEV取得
            RJDataLDEV dataLDEV = dataCULDEV.getDataLDEV(cu, ldev);

            // An LDEV unknown to the client data is only logged and skipped, so jnlVols can be
            // shorter than the server's list.
            if (dataLDEV == null)
            {
                System.out.println(hurDC.getPPString() + ", RJHur1JNLGrpForDialog, dataLDEV is null!!");
                System.out.println("cu = " + cu + ", ldev = "+ ldev);
            }
            else
            {
                //1JNLVol用クラス生成
                RJHur1JNLVolForDialog jnlVoljv = new RJHur1JNLVolForDialog(dataLDEV, hurDC.getPPKind());
                jnlVols.add(jnlVoljv);
            }
        }

        // okfg records whether any matched mirror was outside HOLD (256) and HOLDFAIL (512); the
        // ok* variables hold that mirror's totals.
        mirrors = new ArrayList();
        boolean okfg = false;
        int okPairs = 0;
        long okCapacity = 0;
        long okCylinder = 0;
        for(int i=0; i<rmi1JNLG.mirrors.size(); i++)
        {
            boolean foundSim = false;
            HURget1MIDEx hurget1MIDEx = (HURget1MIDEx)rmi1JNLG.mirrors.get(i);
            HURget1DKC hurget1DKC = null;
            // Linear search for a pair DKC with the same serial number and model ID; on break,
            // hurget1DKC holds the match that is passed to the mirror.
            for(int j=0; j<rmi1JNLG.pairDKCs.size(); j++)
            {
                hurget1DKC = (HURget1DKC)rmi1JNLG.pairDKCs.get(j);
                if(hurget1MIDEx.pairSerialNumber.equals(hurget1DKC.pairSN) && hurget1MIDEx.modelID == hurget1DKC.typeID)
                {
                    foundSim = true;
                    break;
                }
            }

            if(foundSim == true)
            {
                RJHur1MirrorForDialog hur1MirrorForDialog = new RJHur1MirrorForDialog(hurDC, hurget1MIDEx, hurget1DKC);

                ArrayList volCountList = new ArrayList();
                // Returns the pair count and fills volCountList with capacity at index 0 and
                // cylinder at index 1, both read back as Long.
                int dataPairs = hurDC.getPairsOfJNLGrp(jnlGrpNumber, hurget1MIDEx.mirrorID, volCountList);
                long dataCapacity = ((Long)volCountList.get(0)).longValue();
                long dataCylinder = ((Long)volCountList.get(1)).longValue();
                hur1MirrorForDialog.setDataVolInfo(dataPairs, dataCapacity, dataCylinder);
                //HOLD/HOLDFAIL以外のミラーがあれば、その情報を優先して使用する。
                int staten = hurDC.checkDeltaMirror(hurget1MIDEx.status, hurget1MIDEx.delta);

                // HOLD and HOLDFAIL mirrors write the totals directly, while any other mirror goes
                // to the ok* set; within each set a later mirror overwrites an earlier one.
                if(staten == 256
                        || staten == 512)
                {
                    numOfPair = dataPairs;
                    capacity = dataCapacity;
                    cylinder = dataCylinder;
                }
                else
                {
                    okfg = true;
                    okPairs = dataPairs;
                    okCapacity = dataCapacity;
                    okCylinder = dataCylinder;

                }

                mirrors.add(hur1MirrorForDialog);
            }
            else
            {
                // A mirror without a matching pair DKC is left out of mirrors and adds nothing to
                // the totals.
                System.out.println(hurDC.getPPString() + ", RJHur1JNLGrpForDialog, HURget1DKC not found!!");
            }
        }

        // A non-hold mirror's totals replace anything a hold mirror set; for example, mirrors
        // [HOLD with 5 pairs, Active with 3 pairs] give numOfPair 3.
        if(okfg == true)
        {
            numOfPair = okPairs;
            capacity = okCapacity;
            cylinder = okCylinder;
        }

        //Timer Type
        switch(rmi1JNLG.timerKind)
        {
        // Code 0 maps to the System text and 1 to Local; every other value, negatives included,
        // falls to None.
        case 0:
            timerKind = RJHurGuide.text("TimerType_System");    //Center
            break;
        case 1:
            timerKind = RJHurGuide.text("TimerType_Local");     //Local
            break;
        default:
            timerKind = RJHurGuide.text("TimerType_None");     //None
        }
        
        //PathBlockWatch
        if(((hurDC.getSupportInfo()&0x40000000) != 0) && rmi1JNLG.attribute == 0 && rmi1JNLG.pairDKCs.size() > 0){
            // Only the first pair DKC's watch time is used.
            HURget1DKC hurget1DKC = (HURget1DKC)rmi1JNLG.pairDKCs.get(0);
            pathWatch = hurget1DKC.pathBlockWatchTime;
        }
        
        
        // An actionMode other than 0 or 1 is only logged, and strUseCache stays empty.
        if((hurDC.getSupportInfo() & 0x40000000) != 0)
        {
            //JNLグループキャッシュ使用有無の表示
            switch(rmi1JNLG.actionMode)
            {
                case 0://Not Use
                strUseCache = RJHurGuide.text("JNLOP_NotUse");
                break;
            
                case 1://use
                strUseCache = RJHurGuide.text("JNLOP_Use");
                break;
                
                default:
                System.out.println("[HUR] RJHur1JNLGrpForDialog, Illegal actionMode!!");
                break;
            }
        }
        
        if((hurDC.getSupportInfo() & 0x40000000) != 0){
            strLineSpeed = checkLineSpeed(rmi1JNLG.lineSpeed);
            
        }
        
        // Code 1 builds "EXCTG, serial(model)" from svEXCTG and svModelID passed through
        // RJComUty.itoh; code 0 leaves strBelongToECTG empty, and other codes are logged and also
        // leave it empty.
        switch(rmi1JNLG.belongToECTG)
        {
            case 0://Not Use
            break;
        
            case 1://Use
            String strexctg = RJComUty.itoh(rmi1JNLG.svEXCTG, 2);
            String serial = rmi1JNLG.svSN;
            String modelID = RJComUty.itoh(rmi1JNLG.svModelID, 1);
            strBelongToECTG = strexctg + ", " + serial + "(" + modelID + ")";
            break;
            
            default:
            System.out.println("[HUR] RJHur1JNLGrpForDialog, Illegal ExCTG!!");
            break;
        }
        
        // Failure text depends on bit 0x2000000, the same bit that enables the mirror attribute in
        // RJHur1MirrorForDialog.
        if((hurDC.getSupportInfo() & 0x2000000) != 0)
        {
            strFailure = checkFailure(rmi1JNLG.failure);
        }
        
    }
    
    
    //rmi1JNLG.lineSpeedに応じて表示を変える
    private String checkLineSpeed(int rmiLineSpeed)
    {
		String outStr = "";
		boolean okFlg = false;

	//回線速度　LINESPEED_COMBO_VALUE
		for(int i=1; i< RJHurMacro.LINESPEED_COMBO_VALUE.length; i++ )
		{
			if(rmiLineSpeed == RJHurMacro.LINESPEED_COMBO_VALUE[i])
			{
				okFlg = true;
				outStr = Integer.toString(rmiLineSpeed);
				break;
			}
		}

		// An unlisted speed is shown with a leading '*', so 150 becomes "*150", and is logged to
		// stdout and through RJCom.putLog.
		if(okFlg != true)
		{
			outStr = "*" + Integer.toString(rmiLineSpeed);
			System.out.println("[HUR] RJHur1JNLGrpForDialog, rmiLineSpeed=" + rmiLineSpeed);
			RJCom.putLog(hurDC.getCommonDC(), hurDC.getPPString(), "checkLineSpeed()", "rmiLineSpeed" + rmiLineSpeed, 0);
		}

		return outStr;
	}
    
    //failureパラメータに応じて表示を変える
    private String checkFailure(int rmiFailure)
    {
		String outStr = "";

		// 0 gives the None text and 1 the Entire text; any other value is shown '*'-prefixed, so 7
		// becomes "*7", and is logged.
		switch(rmiFailure)
		{
		    case 0:
			outStr = RJHurGuide.text("JNLOP_None");
            break;

			case 1:
            outStr = RJHurGuide.text("JNLOP_Entire");
            break;

			default:
			outStr = "*" + rmiFailure;
			System.out.println("[HUR] 1JNLGrpForDialog, failure=" + rmiFailure);
			RJCom.putLog(hurDC.getCommonDC(), hurDC.getPPString(), "JNL Status", "failure=" + rmiFailure, 0);
			break;
		}
		return outStr;
	}

}
