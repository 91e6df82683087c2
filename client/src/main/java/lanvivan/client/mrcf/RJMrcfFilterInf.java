package lanvivan.client.mrcf;

/**
 * Filter settings as plain public fields with no checks. The filter dialog reads one instance
 * through DataCtrl.getFilterInf() and edits defFlt.
 */
public class RJMrcfFilterInf {

    // Raid Display Data
    // Initial Condition = false
    public boolean      iRsv;

    // Disksystem Display Data
    // Initial Condition = true
    public boolean      iPair;                                              // PAIR STATUS
    public boolean      iNonPair;                                           // NONE STATUS(PAIR STATUS)
    public boolean      iSmpl;                                              // SIMPLEX
    public boolean      iPend;                                              // PENDING
    public boolean      iDplx;                                              // DUPLEX
    public boolean      iSplt;                                              // SPLIT
    public boolean      iRsyc;                                              // RSYNC
    public boolean      iRvRsyc;                                            // RVRSYNC
    public boolean      iSpnd;                                              // SUSPEND
    public boolean      iVSplt;                                             // VSPLIT
    public boolean      iSpPend;                                            // SPHPND
    public boolean      iFlsh;                                              // FLASH
    public boolean      iWait;                                              // WAIT

    // Display unit
    // Initial Condition = false(Open)
    // iCscd = true -> Main Frame
    // iCscd = false -> Open
    public boolean      iCscd;
    /**
     * For mainframe, the filter dialog enables the SI/QS boxes only when iL1 and iPair are both
     * set.
     */
    public boolean      iL1;
    public boolean      iL1L2;

    // Boolean Data
    // Initial Condition = true
    public boolean      bExVol;                                             // EXTERNAL VOLUME
    /**
     * Set to -1 by the constructor, not the 0 an unset int would hold.
     */
    public int          iClpr;
    public boolean      bIntVol;                                            // INTERNAL VOLUME
    /**
     * bDlpd and the fields below take their defaults from initializers, which run before the
     * constructor body sets the rest.
     */
    public boolean      bDlpd       = true;

    // Two Parings Select
    // Initial Condition = true
    public boolean      bSiChk      = true;
    public boolean      bQsChk      = true;

    // Condition of Pair Stat
    // Initial Condition = true
    public boolean      bQsSt_Pair  = true;
    public boolean      bQsSt_Copy  = true;
    public boolean      bQsSt_Psus  = true;
    public boolean      bQsSt_Cprs  = true;
    public boolean      bQsSt_Crsr  = true;
    public boolean      bQsSt_Rsrp  = true;
    public boolean      bQsSt_Dlpd  = true;
    public boolean      bQsSt_Psue  = true;
    public boolean      bQsSt_Pfus  = true;

    //************************************************
    //	Constructor
    //************************************************
    public RJMrcfFilterInf() {
        // ... Initialize Data
        iRsv = false;
        iPair = true;
        iNonPair = true;
        iSmpl = true;
        iPend = true;
        iDplx = true;
        iSplt = true;
        iRsyc = true;
        iRvRsyc = true;
        iSpnd = true;
        iVSplt = true;
        iSpPend = true;
        iFlsh = true;
        iWait = true;
        iCscd = false;
        iL1 = true;
        iL1L2 = false;
        bExVol = true;
        iClpr = -1;
        bIntVol = true;
    }

}
