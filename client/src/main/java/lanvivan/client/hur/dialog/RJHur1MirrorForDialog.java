/*
 * Turns one mirror's server data (HURget1MIDEx) and its matched pair DKC into display fields for
 * the journal group dialog. The constructor maps the attribute and status codes to guide texts and
 * copies the pairing and path-block watch values. RJHur1JNLGrpForDialog then calls setDataVolInfo
 * to attach the pair count, capacity and cylinder. getStatus and getAttr return the raw codes,
 * which are -1 when not filled.
 */
package lanvivan.client.hur.dialog;

import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.serverex.data.HURget1DKC;
import lanvivan.serverex.data.HURget1MIDEx;

public class RJHur1MirrorForDialog implements RJHurMacro{
    /** Mirror ID
     *
     * */
    public int mirrorID;
    /** ペアの状態 <br>**/
    public String status;
    /**
     * Raw code from checkDeltaMirror; it stays -1 with the no-argument constructor or when an
     * exception occurs before it is set.
     */
    private int mirStatus = -1;
    /** ミラー属性 <br>
     * 未取得の場合は-1としている
     **/
    public String attribute = "";
    /**
     * Stays -1 when support bit 0x2000000 is off; attribute then stays "".
     */
    private int attr = -1;
    /** CTグループ番号<br>
     * CTGrpなしの場合は-1
     **/
    public int ctGrp;
    /** JNLグループ番号<br>
     *
     **/
    public int pairJNLGrp;
    /** シリアル番号
     *
     **/
    public String pairSN;
    /** 機種ID
     *
     **/
    public int modelID;
    /** パス閉塞監視しきい値 <br>
     *
     **/
    public int pathBlockWatchThreshold;
    /** パス閉塞監視時間 <br>
     *
     **/
    public int pathBlockWatchTime;
    /** ペア数 */
    public int dataPairs;
    /** 容量 */
    public long dataCapacity;
    public long dataCylinder;



    public RJHur1MirrorForDialog(){
    }

    /**
     * RJHur1MirrorForDialogコンストラクタ <br>
     *  RMIから受け取った情報を各ミラー番号の情報としてセットする。<br>
     *
     * @param hurDataControl HUR用DataControlクラス
     * @param hMIDEx HURget1MIDExクラス
     * @param hurget1DKC HURget1DKCクラス
     */
    public RJHur1MirrorForDialog(RJHurDataControl hurDataControl, HURget1MIDEx hMIDEx, HURget1DKC hurget1DKC){

    	// Any exception is printed and swallowed, leaving later fields at their defaults; a null
    	// hurget1DKC, for example, fails only at the final path-block copy.
    	try {
    	hurDataControl.getHurGuide();
        //ミラー番号
        this.mirrorID = hMIDEx.mirrorID;

            if((hurDataControl.getSupportInfo() & 0x2000000) != 0)
            {
			    this.attr = hMIDEx.attr;
			    switch(this.attr){
			    case 0:
			        this.attribute = RJHurGuide.text("JNLTAB_JNLGATTR_INITIAL");  //-
			        break;
			    case 1:
			        this.attribute = RJHurGuide.text("JNLTAB_JNLGATTR_MASTER");   //P-VOL
			        break;
			    case 2:
			        this.attribute = RJHurGuide.text("JNLTAB_JNLGATTR_RESTORE");  //S-VOL
			        break;
			    default:
			        this.attribute = RJHurGuide.text("JNLTAB_JNLGSTAT_UNKNOWN");   //?
			        break;
			    }
            }

            //ペアステータス
            this.mirStatus = hurDataControl.checkDeltaMirror(hMIDEx.status, hMIDEx.delta);
            switch(this.mirStatus){
            case 0:
                this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_INITIAL"); //Initial
                break;
            case 16:
                // Active (16) with a nonzero hasSuspend appends the warning text to the active
                // text.
                if(hMIDEx.hasSuspend != 0){
                    this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_ACTIVE") + 
                                  RJHurGuide.text("JNLTAB_WARNING");
                }
                else{
                    this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_ACTIVE"); //Active
                }
                break;
            // 256 and 512 are the codes RJHur1JNLGrpForDialog ranks below other states when
            // choosing group totals.
            case 256:
                this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_HOLD"); //HOLD
                break;
            case 512:
                this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_HOLDFAIL"); //HOLDFAIL
                break;
            case 32:
                this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_HALT"); //HALT
                break;
            case 34:
                this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_HALTING"); //HALTING
                break;

            case 17:
                this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_HALTACCEPT"); //HALTACCEPT
                break;

            case 64:
                this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_STOP"); //STOP
                break;
            case 68:
                this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_STOPPING"); //STOPPING
                break;
            default:
                this.status = RJHurGuide.text("JNLTAB_JNLGSTAT_UNKNOWN"); //? -> Unknown
                break;
            }

            // Only hasCTGrp equal to exactly 1 keeps the group number; any other value stores -1.
            if(hMIDEx.hasCTGrp == 1){//はいの場合
                this.ctGrp = hMIDEx.ctGrp;
            }
            else{
                this.ctGrp = -1;
            }

            this.pairJNLGrp = hMIDEx.pairJNLGrp;
            this.pairSN = hMIDEx.pairSerialNumber;
            this.modelID = hMIDEx.modelID;

                this.pathBlockWatchThreshold = hurget1DKC.pathBlockWatchThreshold;
                this.pathBlockWatchTime = hurget1DKC.pathBlockWatchTime;
                
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

	/**
	 * Called after construction with the count and the two totals returned by getPairsOfJNLGrp.
	 */
	public void setDataVolInfo(int dataPairs, long dataCapacity, long dataCylinder) {
		this.dataPairs = dataPairs;
		this.dataCapacity = dataCapacity;
		this.dataCylinder = dataCylinder;
	}

	public int getStatus() {
		return this.mirStatus;
	}
	
	public int getAttr() {
		return this.attr;
	}

}
