/*
 * Describes one pair to delete and turns it into an HURdelete1Pair request. The first constructor
 * derives the fields from a pair listing and its mirror table, and chooses volType 0, 1 or 2, the
 * range and the mode from the pair status. The second constructor builds a Group-range entry from
 * a mirror-ID record. convertRMI(boolean) later maps the stored strings and numbers to request
 * codes. Only objects made by the first constructor can answer isSMPL, isDeleting and
 * isSuspending.
 */
package lanvivan.client.hur;

import lanvivan.client.data.RJDataPathInf;
import lanvivan.serverex.data.HUR1DataVol;
import lanvivan.serverex.data.HURdelete1Pair;
import lanvivan.serverex.data.HURget1MID;
import lanvivan.serverex.data.HURget1Mirror;
import lanvivan.serverex.data.HURget1PairEx;
import lanvivan.serverex.data.HURgetPairs;

public class RJHurPresetDeletePairData
	extends RJHurAbsPresetData
	implements RJHurMacro, RJHurPairPresetData, Cloneable
{
    /**
     * Set to 0 when the first status test matches, 1 for a pVol-side entry and 2 for an sVol-side
     * entry. convertRMI uses it to pick model IDs and the request's volType.
     */
    public int volType = -1;
    public int jnlGrp = -1;
    public int mirrorID = -1;
    public String rcuSN = null;
    public int pairJnlGrp = -1;
    public int ctGroup = -1;
    public String pPort = null;
    public int pGrp = -1;
    public int pLUN = -1;
    public int pVol = -1;
    public String sPort = null;
    public int sGrp = -1;
    public int sLUN = -1;
    public int sVol = -1;
    public String range = null;
    public String mode = null;
    public Object refObject = null;
    public int modelID = -1;
    public int external = -1;

    private RJHurDataControl hurDC = null;
    private boolean bSMPL = false;
    private boolean bDeleting = false;
    private boolean bSuspending = false;

    /**
     * Set only by the pair-listing constructor; while it is false the three status accessors throw
     * UnsupportedOperationException.
     */
    private boolean bInitialized = false;

    private RJDataPathInf lunPath = null;

    public RJHurPresetDeletePairData( RJHurDataControl hurDC,
                                    HURget1PairEx pair, HURgetPairs pairs)
    {
        this.hurDC = hurDC;

        this.bInitialized = true;

        // The status tests run in the order 1, 64, then the default branch, so a status matching
        // more than one test takes the earliest branch.
        if ( RJHurDataControl.checkPairStatus( pair.status, 1 ) ){   //SMPL
            volType = 0;
            // ファイバチャネルの場合のみポート情報を設定する
            if( hurDC.getPPKind() == 1){
                this.pPort = RJHurDataControl.convertPortName(4, pair.pvol.port); //m port
                this.pGrp = pair.pvol.hostGroup; //m host group
                this.pLUN = pair.pvol.lun; //m lun
            }
            // In this branch only the pVol is set. Mirror ID, sVol, model and rcuSN keep their
            // initial values, and the entry is a forced Group delete.
            this.pVol = pair.pvol.culdev;
            this.range = "Group";
            this.mode = "Force";

            this.bSMPL = true;
        }
        else if ( RJHurDataControl.checkPairStatus( pair.status, 64 ) ){  //Deleting?
            // Fills only one side: the sVol with rjnlGrp when pairKind is nonzero, otherwise the
            // pVol with mjnlGrp. rcuSN stays null here.
            HUR1DataVol vol = pair.pvol;
            // pair.mirrorIndex must be a valid index into pairs.mirrors, or get throws.
            HURget1Mirror mirror =
                        (HURget1Mirror )pairs.mirrors.get(pair.mirrorIndex);

            if (pair.pairKind != 0)
            {   //r-jnl.
                vol = pair.svol;
                volType = 2;
                this.sVol = vol.culdev;
                this.jnlGrp = mirror.rjnlGrp;
            }
            else
            {   //m-jnl.
                volType = 1;
                this.pVol = vol.culdev;
                this.jnlGrp = mirror.mjnlGrp;
            }

            // Port, host group and LUN go to the p-fields or the s-fields according to the side
            // chosen above, and the port name is always converted with model 4.
            if (hurDC.getPPKind() == 1)
            {   if (volType == 1)
                {
                    this.pPort = RJHurDataControl.convertPortName(4, vol.port); //m port
                    this.pGrp = vol.hostGroup; //m host group
                    this.pLUN = vol.lun; //m lun
                }
                else
                {
                    this.sPort = RJHurDataControl.convertPortName(4, vol.port);
                    this.sGrp = vol.hostGroup;
                    this.sLUN = vol.lun;
                }
            }

            this.mirrorID = mirror.mirrorID;
            this.modelID = mirror.modelID;


            this.range = "LU";
            this.mode = "Force";
            this.bDeleting = true;
        }
        else
        {
            volType = 1;
            HURget1Mirror mirror =
                        (HURget1Mirror )pairs.mirrors.get(pair.mirrorIndex);

            // pVol-side port names use model 4 and sVol-side names use the mirror's model; a
            // nonzero pairKind swaps the two. convertRMI repeats the same choice when converting
            // the names back.
            int pModelID = 4;
            int sModelID = mirror.modelID;

            // sets jnl group values
            if (pair.intermix == 0)
            {	jnlGrp = mirror.mjnlGrp;
                pairJnlGrp = mirror.rjnlGrp;
            }
            else
            {	jnlGrp = mirror.rjnlGrp;
                pairJnlGrp = mirror.mjnlGrp;
            }

            // pairKind and intermix together pick the groups. pairKind 0 with intermix 0 gives
            // jnlGrp = mjnlGrp, and a nonzero intermix swaps that. A nonzero pairKind swaps it
            // again, so a nonzero pairKind with a nonzero intermix is back to mjnlGrp. pairJnlGrp
            // always holds the other group.
            if (pair.pairKind != 0)
            {   //r-jnl.
                volType = 2;
                sModelID = 4;
                pModelID = mirror.modelID;

                if (pair.intermix == 0)
                {	jnlGrp = mirror.rjnlGrp;
                    pairJnlGrp = mirror.mjnlGrp;
                }
                else
                {	jnlGrp = mirror.mjnlGrp;
                    pairJnlGrp = mirror.rjnlGrp;
                }
            }

            this.mirrorID = mirror.mirrorID;
            this.rcuSN = mirror.pairSN;

            if (hurDC.getPPKind() == 1)
            {
                this.pPort = RJHurDataControl.convertPortName(pModelID, pair.pvol.port); //m port
                this.pGrp = pair.pvol.hostGroup; //m host group
                this.pLUN = pair.pvol.lun; //m lun
                this.sPort = RJHurDataControl.convertPortName(sModelID, pair.svol.port);
                this.sGrp = pair.svol.hostGroup;
                this.sLUN = pair.svol.lun;
            }

            this.ctGroup = mirror.ctGrp;
            this.pVol = pair.pvol.culdev;
            this.sVol = pair.svol.culdev;
            this.modelID = mirror.modelID;

            // The default is a normal LU delete; a status matching test 32 overrides it with a
            // forced delete and marks the entry as suspending.
            this.range = "LU";
            this.mode = "Normal";
            if (RJHurDataControl.checkPairStatus(pair.status, 32))
            {   //Suspending
                this.range = "LU";
                this.mode = "Force";
                this.bSuspending = true;
            }
        }
        // Copied whichever of the three status branches ran.
        this.external = pair.external;

    }

    /**
     * Builds a Group-range entry from a mirror-ID record. isPVOL false makes it an sVol-side entry
     * with the model IDs swapped, and isForceDelete chooses between Force and Normal. bInitialized
     * stays false, so the status accessors throw for objects made here.
     */
    public RJHurPresetDeletePairData(RJHurDataControl hurDC, 
    								int targetJnlGrp, HURget1MID mid,
    								boolean isPVOL, boolean isForceDelete)
    {
        this.hurDC = hurDC;

        volType = 1;
        int pModelID = 4;
        int sModelID = mid.modelID;
        jnlGrp = targetJnlGrp;
        pairJnlGrp = mid.pairJNLGrp;

        if(!isPVOL){
            volType = 2;
            sModelID = 4;
            pModelID = mid.modelID;
        }

        mirrorID = mid.mirrorID;
        rcuSN = mid.pairSerialNumber;
        // ファイバチャネルの場合のみポート情報を設定する
        if (hurDC.getPPKind() == 1) {
            this.pPort = RJHurDataControl.convertPortName(pModelID, mid.pvol.port);		// ペア元ポート
            this.pGrp  = mid.pvol.hostGroup;		// ペア元ホストグループ
            this.pLUN  = mid.pvol.lun;		// ペア元LUN
            this.sPort = RJHurDataControl.convertPortName(sModelID, mid.svol.port);		// ペア先ポート
            this.sGrp  = mid.svol.hostGroup;		// ペア先ホストグループ
            this.sLUN  = mid.svol.lun;		// ペア先LUN
        }

        this.ctGroup = mid.ctGrp;
        this.pVol = mid.pvol.culdev;
        this.sVol = mid.svol.culdev;
        this.modelID = mid.modelID;
        this.range = "Group";

		if (isForceDelete == true){ 
			this.mode = "Force";
		}
		else{
			this.mode = "Normal";
		}

    }

    /**
     * Builds no request and returns null; the request is built only by convertRMI(boolean).
     */
    public Object convertRMI()
    throws UnsupportedOperationException
    {
        return null;
    }

    public Object convertRMI(boolean isSecondaryStatus)
    throws UnsupportedOperationException
    {
        HURdelete1Pair hurDeletePair = new HURdelete1Pair();
        // Picks the models with the same rule the constructors used, so each stored port name
        // converts back with the model it was named with.
        int pModelID = 4;
        int sModelID = this.modelID;

        if (this.volType == 2)
        {   pModelID = this.modelID;
            sModelID = 4;
        }

        hurDeletePair.pvol = new HUR1DataVol();
        // A null port, which is what remains when the PP kind was not 1, sends zero for port, host
        // group and LUN; the LDEV number is sent either way.
        if (pPort != null ){
            hurDeletePair.pvol.port        = RJHurDataControl.convertPortNumber(pModelID, this.pPort);		// ペア元ポート
            hurDeletePair.pvol.hostGroup   = this.pGrp;	// ペア元ホストグループ
            hurDeletePair.pvol.lun         = this.pLUN;		// ペア元LUN
        }
        else {
            hurDeletePair.pvol.port        = 0 ;		// ペア元ポート
            hurDeletePair.pvol.hostGroup   = 0;	// ペア元ホストグループ
            hurDeletePair.pvol.lun         = 0;		// ペア元LUN
        }
        hurDeletePair.pvol.culdev = this.pVol;

        hurDeletePair.svol = new HUR1DataVol();
        if (sPort != null){
            hurDeletePair.svol.port        = RJHurDataControl.convertPortNumber(sModelID, this.sPort);		// ペア先ポート
            hurDeletePair.svol.hostGroup   = this.sGrp;	// ペア先ホストグループ
            hurDeletePair.svol.lun         = this.sLUN;		// ペア先LUN

        }
        else {
            hurDeletePair.svol.port      = 0;		// ペア先ポート
            hurDeletePair.svol.hostGroup = 0;	// ペア先ホストグループ
            hurDeletePair.svol.lun       = 0;		// ペア先LUN
        }
        hurDeletePair.svol.culdev = this.sVol;

        // For volType 0, the mirror ID, sVol LDEV and model are forced to zero and rcuSN is left
        // unset, which overrides the sVol LDEV written just above.
        if (this.volType != 0 )
        {
            hurDeletePair.mirrorID  	 = this.mirrorID;  // ミラーID
            // プライマリ側では削除中のペアにrcuSNを設定しない
            if ( !isSecondaryStatus) {
                if (!this.bDeleting) {
                    hurDeletePair.rcuSN = this.rcuSN;
                }
            }else {
                hurDeletePair.rcuSN = this.rcuSN;
            }
            hurDeletePair.modelID = this.modelID;
        } else {
            hurDeletePair.mirrorID  	= 0;  // ミラーID
            hurDeletePair.svol.culdev   = 0;	// ペア先LDEV番号.
            hurDeletePair.modelID = 0;
        }

        // The request's volType is 1 only for sVol-side entries; stored types 0 and 1 both send 0.
        hurDeletePair.volType = (this.volType == 2 ? 1:0);

        // mode must be exactly Force or Normal; any other value, including null, throws
        // UnsupportedOperationException.
        if( "Force".equals(this.mode)){
            hurDeletePair.mode = 1;
        }
        else if ( "Normal".equals(this.mode)){
            hurDeletePair.mode = 0;
        }
        else {
            throw new UnsupportedOperationException();
        }

        // range must be exactly Group or LU, or the call throws. A volType 0 entry from the first
        // constructor therefore sends range 1 and mode 1.
        if ("Group".equals(this.range)){
            hurDeletePair.range = 1;
        }
        else if ("LU".equals(this.range)){
            hurDeletePair.range = 0;
        }
        else {
            throw new UnsupportedOperationException();
        }

        return hurDeletePair;

    }

    /**
     * Stores an arbitrary caller object that only getRefObject returns.
     */
    public void setRefObject(Object refObject)
    {
        this.refObject = refObject;
    }

    public Object getRefObject()
    {
        return this.refObject;
    }

    public boolean isSMPL()
    {
        if (bInitialized){
            return bSMPL;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * delete処理
     *
     */
    public boolean isDeleting()
    {
        if ( bInitialized){
            return bDeleting;
        }
        throw new UnsupportedOperationException();

    }

    /**
     * suspend処理
     *
     */
    public boolean isSuspending(){

        if (bInitialized) {
            return bSuspending;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * set lun path
     *
     * @param lunPath LUNパスデータ.
     */
    public void setLUNPath(RJDataPathInf lunPath) {
        this.lunPath = lunPath;
    }

    /**
     * get lun path
     *
     * @return LUNパスデータ.
     */
    public RJDataPathInf getLUNPath() {
        return this.lunPath;
    }

    /**
     * If super.clone throws, this prints the stack trace and returns null, so callers must handle
     * a null copy.
     */
    public Object clone(){
        Object clonedObj = null;
        try{
            clonedObj = super.clone();
        }catch(Exception e){
            System.out.println("RJHurPeresetDeletePairData clone null");
            e.printStackTrace();
        }
        return clonedObj;
    }

    /**
     * The new range must be Group or LU for a later convertRMI(boolean) to succeed.
     */
    public void setRange(String range){
        this.range = range;
    }

}
