package lanvivan.client.mrcf;
import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.MRCFctgDetail;
import lanvivan.serverex.data.MRCFctgInf;
import lanvivan.serverex.data.MRCFsetAtrbMain;
import lanvivan.serverex.data.MRCFsetAttribute;
import lanvivan.serverex.data.MRCFsetCreatePairEx;
import lanvivan.serverex.data.MRCFsetCrtPairMain;
import lanvivan.serverex.data.MRCFsetDelPair;
import lanvivan.serverex.data.MRCFsetDelPairEx;
import lanvivan.serverex.data.MRCFsetDelPairMain;
import lanvivan.serverex.data.MRCFsetInitialize;
import lanvivan.serverex.data.MRCFsetOption;
import lanvivan.serverex.data.MRCFsetResPairMain;
import lanvivan.serverex.data.MRCFsetResyncPairEx;
import lanvivan.serverex.data.MRCFsetSmOption;
import lanvivan.serverex.data.MRCFsetSplitPairEx;
import lanvivan.serverex.data.MRCFsetSptPairMain;
import lanvivan.serverex.data.MRCFsetSusPairMain;
import lanvivan.serverex.data.MRCFsetSuspendPairEx;
import lanvivan.serverex.data.QSsetDelPair;
import lanvivan.serverex.data.QSsetDelPairMain;
import lanvivan.serverex.data.QSsetDelPair_Pool;
import lanvivan.serverex.data.QSsetSysEx;
import lanvivan.serverex.data.RCErrorInf;

public class RJOMrcfDataControl implements RJMrcfMacro {
    RJDataControl data;
    boolean bDlgOpFlg = false;
    ArrayList statList = new ArrayList();

    private ArrayList alDispPair = new ArrayList();
    protected ArrayList presetData = new ArrayList();
    protected int presetKind = -1;
    protected boolean bChgFlg = false;

    protected RCErrorInf errInf;

    protected int    iPresetNum      = 0;
    public    int    iApplyFlg       = 0;

    static String    szRsycType[] = new String[4];
    protected void setDispPairData ( ArrayList alData ) {
	// A set tree flag means the shown pairs are stale, so the list is cleared once and the flag
	// reset; otherwise the new data is appended.
	if ( getTreeFlg () ) {
	    if ( alDispPair.size () != 0 ) {
		alDispPair.clear ();
	    }
	    setTreeFlg ( false );
	}

	for ( int iDt = 0; iDt < alData.size (); iDt ++ ) {
	    alDispPair.add ( alData.get ( iDt ) );
	}
    }

    public boolean getDlgOpenFlg () {
	return bDlgOpFlg;
    }
    public void setDlgOpenFlg ( boolean bFlg ) {
	bDlgOpFlg = bFlg;
    }
    protected ArrayList getDispPairData () {
	return alDispPair;
    }
    public void setTreeFlg ( boolean bFlg ) {
	bChgFlg = bFlg;
    }
    public boolean getTreeFlg () {
	return bChgFlg;
    }
    /**
     * Kinds map to slots out of order (1 goes to slot 2, 64 to slot 1); any other kind returns
     * null.
     */
    public String getResyncTypeName ( int iKind ) {
	String szRet = null;

	switch ( iKind ) {
	case 0   :
	    szRet = szRsycType [ 0 ];
	    break;
	case 1   :
	    szRet = szRsycType [ 2 ];
	    break;
	case 64  :
	    szRet = szRsycType [ 1 ];
	    break;
	case 129 :
	    szRet = szRsycType [ 3 ];
	    break;
	}

	return szRet;
    }

    public int getCellData ( RJOMrcfPairData pairData, int iNum ) {
	int iRet = 0;

	switch ( iNum ) {
	case 0:  iRet = pairData.ipPort;                              break;
	case 1:  iRet = pairData.ipGrp;                               break;
	// Packs LUN above bit 16, CU in bits 8 to 15 and LDEV in the low byte, e.g. LUN 1, CU 0x02,
	// LDEV 0x03 gives 0x010203; a CU or LDEV above 255 would spill into the next field.
	case 2:  iRet = ( ( pairData.ipLun << 16 ) |
			  ( pairData.ipCu  << 8 )  |
			  ( pairData.ipLdev ) );                      break;
	case 3:  iRet = pairData.iMu;                                 break;
	case 4:  iRet = pairData.iPairStat;                           break;

	case 5:  iRet = pairData.isPort;                              break;
	case 6:  iRet = pairData.isGrp;                               break;
	case 7:  iRet = ( ( pairData.isLun << 16 ) |
			  ( pairData.isCu  << 8 )  |
			  ( pairData.isLdev ) );                      break;
	case 8:  iRet = pairData.iSpgNum;                             break;
	case 9:  iRet = pairData.isWrite;                             break;

	case 10: iRet = pairData.iCpPace;                             break;
	case 11: iRet = pairData.isProg;                              break;
	// Column 12 and unknown columns always read 0.
	case 12: iRet = 0;                                            break;
	default:                                                      break;
	}

	return iRet;
    }

    /**
     * Applies only kind 10 preset data; a null preset list is replaced by an empty one and false
     * is returned.
     */
    public boolean applyCtgData ( RJComPanel cpn, boolean bFlg ) {
	boolean bRet = true;
	ArrayList presetData = new ArrayList();

	resetErrorDetail ();
	setNowPanel ( cpn );

	presetData = getPresetData ();

	if(presetData == null) {
	    presetData = new ArrayList();
	    this.presetData = presetData;
	    bRet = false;
	}
	else if(presetData.isEmpty()){
	    bRet = false;
	}
	else if(presetKind != 10) {
	    deleteAllPresetData();
	    bRet = false;
	}
	else {

	    if( !convApplyData ( presetData ) ) {
		bRet = false;
	    }
	    else {
		// With bFlg false the data is only converted and true is returned without starting
		// anything.
		if ( bFlg ) {
		    bRet = omrcfApplyStart ( cpn );
		    if ( bRet ) {
			// Preset data is rebuilt only after a successful start.
			remakeCtgPresetData ();
		    }
		}
	    }
	}

	return bRet;
    }

    public RJMrcfApplyRslt applyQsData ( RJComPanel cpn ) {
	RJMrcfApplyRslt rRet = null;
	ArrayList       presetData;

	if ( cpn != null ) {
	    resetErrorDetail ();

	    // Cleared first so the result below never carries status or error detail from an earlier
	    // run.
	    statList  = null;
	    errInf    = null;
	    setNowPanel ( cpn );

	    presetData = getPresetData ();

	    if(presetData == null) {
		presetData = new ArrayList();
		this.presetData = presetData;
		RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "applyQsData:Invalid preset data." , 0 );
	    }
	    else if(presetData.isEmpty()){
		RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "applyQsData:No preset data." , 0 );
	    }
	    else {
		convApplyData ( presetData );

		//Start Command
		omrcfApplyStart ( cpn );

		// The result is built whether or not conversion or start succeeded; callers read the
		// outcome from alMsg and errDtl.
		rRet = new RJMrcfApplyRslt ();
		rRet.alMsg       = statList;
		rRet.errDtl      = errInf;
	    }
	}
	else {
	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "applyQsData:Invalid parameter." , 0 );
	}
	return rRet;
    }

    /**
     * Removes duplicate volumes in place from the preset list, then converts and starts it in
     * chunks of at most 8192; returns false on null or empty data or an unset kind.
     */
    public boolean setApplyData ( RJComPanel cpn, boolean bFlg ) {
	boolean bRet = true;

	ArrayList presetData = new ArrayList();
	ArrayList alPreDt    = new ArrayList();

	RJOMrcfPairInf presetDataRJOMrcfPairInf = null;
	RJOMrcfPairInf alPreDtRJOMrcfPairInf = null;


	setNowPanel ( cpn );

	presetData = getPresetData ();

	if(presetData == null) {
	    presetData = new ArrayList();
	    this.presetData = presetData;
	    bRet = false;
	}
	else if(presetData.isEmpty()){
	    bRet = false;
	}
	else if(presetKind == -1) {
	    bRet = false;
	}
	else {
	    try {

		// Kinds 6, 7, 17 and 18 skip duplicate removal because their lists are not read as
		// RJOMrcfPairInf; kind 6 holds an MRCFsetOption, and 7, 17 and 18 never read the list.
		if ( ( presetKind != 6  )&&
		     ( presetKind != 7  )&&
		     ( presetKind != 17 )&&
		     ( presetKind != 18 ) ) {

		    // drop duplicated volumes, keeping the first occurrence
		    for ( int iDataLoop = 0; iDataLoop < presetData.size() ; iDataLoop ++ ) {

			presetDataRJOMrcfPairInf = (RJOMrcfPairInf) presetData.get ( iDataLoop ) ;
			// Scanning from the end backwards means a removal never shifts an index not yet
			// visited, and the outer loop re-reads size() because the list shrinks in place.
			for ( int iChkLoop = (presetData.size() -1 ) ;  iChkLoop > iDataLoop ; iChkLoop -- ) {

			    alPreDtRJOMrcfPairInf = (RJOMrcfPairInf) presetData.get ( iChkLoop ) ;

			    // Kinds 5 and 11 send only the primary CU and LDEV, so entries are duplicates when
			    // those alone match; other kinds need primary and secondary to both match.
			    if ( ( presetKind == 5  )
				 || ( presetKind == 11 ) ) {
				if ( ( presetDataRJOMrcfPairInf.ipCu  == alPreDtRJOMrcfPairInf.ipCu   )&&
				     ( presetDataRJOMrcfPairInf.ipLdev == alPreDtRJOMrcfPairInf.ipLdev) ) {

				    presetData.remove ( iChkLoop );
				}


			    }
			    else {
				if ( ( ( presetDataRJOMrcfPairInf.ipCu   == alPreDtRJOMrcfPairInf.ipCu   )&&
				       ( presetDataRJOMrcfPairInf.ipLdev == alPreDtRJOMrcfPairInf.ipLdev ) )&&
				     ( ( presetDataRJOMrcfPairInf.isCu   == alPreDtRJOMrcfPairInf.isCu   )&&
				       ( presetDataRJOMrcfPairInf.isLdev == alPreDtRJOMrcfPairInf.isLdev) ) )    {

				    presetData.remove ( iChkLoop );
				}
			    }
			}
		    }
		}


		// apply in chunks of at most 8192 entries
		if ( presetData.size () > 8192 ) {


		    // One more chunk than full blocks is counted, so 20000 entries give 3 chunks (8192,
		    // 8192, 3616), and exactly 16384 also gives 3, where the last one comes out empty and
		    // hits the size check below.
		    int iDateNum  =  presetData.size () / 8192  + 1;
		    int iNowCount = 0;

		    for ( int iNum = 0; iNum < iDateNum; iNum ++ ) {

			// The buffer can be reused because convApplyData copies each field into new request
			// arrays.
			alPreDt.clear ();

			for ( int iLoop = ( iNum * 8192 ); iLoop < presetData.size (); iLoop ++ ) {
			    if ( iNowCount == 8192 ) {
				iNowCount = 0;

				break;
			    }

			    alPreDt.add ( presetData.get ( iLoop ) );
			    iNowCount  ++;
			}

			if ( alPreDt.size () == 0 ) {

			    break;
			}

			convApplyData ( alPreDt );

			if ( bFlg ) {



			    // Each chunk is sent before the next is built, and the first failed start stops
			    // the loop, leaving earlier chunks already applied.
			    bRet = omrcfApplyStart ( cpn );
			    if ( !bRet ) {

				break;
			    }
			}
		    }
		}
		else {
		    convApplyData ( presetData );


		    if ( bFlg ) {


			bRet = omrcfApplyStart ( cpn );

		    }
		}

		// With bFlg false bRet stays true here, so preset data is rebuilt even though nothing was
		// started.
		if ( bRet ) {
		    remakePresetData ();
		}

	    }


	    catch ( Exception e ) {
		// Any exception ends the apply with false and a status list of two zero entries.
		ExceptionProcess ( (RJComPanel)getNowPanel () );
		bRet = false;
		statList = new ArrayList();
		statList.add ( new Integer ( 0 ) );
		statList.add ( new Integer ( 0 ) );
	    }
	}
	return bRet;
    }

    /**
     * Builds the server request for presetKind from alData and hands it to data; kinds 6 and 12
     * read element 0, so alData must not be empty for them.
     */
    public boolean convApplyData ( ArrayList alData ) {
	boolean bRet = true;

	RJOMrcfPairInf mixDat     = null;


	// Records the size of this batch only, so during chunked apply it holds the current chunk's
	// count, not the total.
	iPresetNum = 0;
	iPresetNum   = alData.size ();

	RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "setApplyData:StartKind=" + getStartKind() , 0 );
	RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "setApplyData:DataNum=" + alData.size() , 0 );
	RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "setApplyData:DataKind=" + presetKind , 0 );

	switch ( presetKind ) {
	case 0:


	    MRCFsetCrtPairMain crtMain = new MRCFsetCrtPairMain ();

	    crtMain.iKind        = getStartKind ();
	    crtMain.createPair   = new MRCFsetCreatePairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		crtMain.createPair [ iLoop ] = new MRCFsetCreatePairEx ();

		crtMain.createPair [ iLoop ].pVolCu       = mixDat.ipCu;
		crtMain.createPair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		crtMain.createPair [ iLoop ].muNum        = mixDat.iMu;
		crtMain.createPair [ iLoop ].sVolCu       = mixDat.isCu;
		crtMain.createPair [ iLoop ].sVolLdev     = mixDat.isLdev;
		crtMain.createPair [ iLoop ].cpPace       = mixDat.icpPace;
		crtMain.createPair [ iLoop ].cpOption     = -1;


		( (MRCFsetCreatePairEx)crtMain.createPair [ iLoop ]).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }

	    data.setCreatePair ( crtMain );
	    break;

	case 1:


	    MRCFsetSptPairMain sptMain = new MRCFsetSptPairMain ();

	    sptMain.iKind        = getStartKind ();
	    sptMain.spltPair   = new MRCFsetSplitPairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		sptMain.spltPair [ iLoop ] = new MRCFsetSplitPairEx ();

		sptMain.spltPair [ iLoop ].pVolCu       = mixDat.ipCu;
		sptMain.spltPair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		sptMain.spltPair [ iLoop ].muNum        = mixDat.iMu;
		sptMain.spltPair [ iLoop ].sVolCu       = mixDat.isCu;
		sptMain.spltPair [ iLoop ].sVolLdev     = mixDat.isLdev;
		sptMain.spltPair [ iLoop ].cpPace       = mixDat.icpPace;
		sptMain.spltPair [ iLoop ].cpOption     = 0;
		sptMain.spltPair [ iLoop ].SplitType    = mixDat.iOpt;



		( (MRCFsetSplitPairEx)sptMain.spltPair [ iLoop ]).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }




	    data.setSplitPair ( sptMain );
	    break;

	case 2:


	    MRCFsetResPairMain rsyMain = new MRCFsetResPairMain ();

	    rsyMain.iKind     = getStartKind ();
	    rsyMain.resPair   = new MRCFsetResyncPairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		rsyMain.resPair [ iLoop ] = new MRCFsetResyncPairEx ();

		rsyMain.resPair [ iLoop ].pVolCu       = mixDat.ipCu;
		rsyMain.resPair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		rsyMain.resPair [ iLoop ].sVolCu       = mixDat.isCu;
		rsyMain.resPair [ iLoop ].sVolLdev     = mixDat.isLdev;
		rsyMain.resPair [ iLoop ].cpPace       = mixDat.icpPace;


		rsyMain.resPair [ iLoop ].ResType      = mixDat.iOpt;


		( (MRCFsetResyncPairEx)rsyMain.resPair [ iLoop ]).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }

	    data.setResyncPair ( rsyMain );
	    break;

	case 3:


	    MRCFsetSusPairMain susMain = new MRCFsetSusPairMain ();

	    susMain.iKind   = getStartKind ();
	    susMain.psus    = new MRCFsetSuspendPairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		susMain.psus [ iLoop ] = new MRCFsetSuspendPairEx ();

		susMain.psus [ iLoop ].pVolCu       = mixDat.ipCu;
		susMain.psus [ iLoop ].pVolLdev     = mixDat.ipLdev;
		susMain.psus [ iLoop ].sVolCu       = mixDat.isCu;
		susMain.psus [ iLoop ].sVolLdev     = mixDat.isLdev;

		( (MRCFsetSuspendPairEx)susMain.psus [ iLoop ] ).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }

	    data.setSuspendPair ( susMain );
	    break;

	case 4:


	    MRCFsetDelPairMain delMain = new MRCFsetDelPairMain ();

	    delMain.iKind     = getStartKind ();
	    delMain.dePair    = new MRCFsetDelPairEx [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		delMain.dePair [ iLoop ] = new MRCFsetDelPairEx ();

		delMain.dePair [ iLoop ].pVolCu       = mixDat.ipCu;
		delMain.dePair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		delMain.dePair [ iLoop ].sVolCu       = mixDat.isCu;
		delMain.dePair [ iLoop ].sVolLdev     = mixDat.isLdev;
		( (MRCFsetDelPairEx)delMain.dePair [ iLoop ] ).iSetExt      = mixDat.iCompulsion;
		mixDat = null;
	    }

	    // iApplyFlg is set only for deletes (4 here, 11 below) and is never reset in this class.
	    iApplyFlg = 4;
	    data.setDelPair ( delMain );
	    break;


	case 5:


	    MRCFsetAtrbMain sptMain2 = new MRCFsetAtrbMain ();

	    sptMain2.iKind        = getStartKind ();
	    sptMain2.clAttribute   = new MRCFsetAttribute [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		sptMain2.clAttribute [ iLoop ] = new MRCFsetAttribute ();

		sptMain2.clAttribute [ iLoop ].VolCu       = mixDat.ipCu;
		sptMain2.clAttribute [ iLoop ].VolLdev     = mixDat.ipLdev;
		sptMain2.clAttribute [ iLoop ].VolAtrb     = mixDat.iAtrb;


		mixDat = null;
	    }

	    data.setMRCFAttribute ( sptMain2 );
	    break;

	case 6:


	    MRCFsetOption optMain = new MRCFsetOption ();
	    // The first preset entry is itself the option request and is sent as is, with only iKind
	    // overwritten; the object built on the line above is discarded and any further entries are
	    // ignored.
	    optMain = (MRCFsetOption)alData.get ( 0 );

	    optMain.iKind   = getStartKind ();

	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "Apply:Flg:" +optMain.optFlg , 0 );
	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "Apply:Flg2:"  +optMain.optFlg2, 0 );
	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "Apply:Map:"  +optMain.optMap, 0 );
	    RJCom.putLog ( data, "[HOMRCF]", "[DataCtrl]", "Apply:Map2:"  +optMain.optMap2, 0 );


	    data.setMRCFOption ( optMain );

	    break;

	// Kind 10 entries are RJMrcfCtgDetail, not RJOMrcfPairInf; the id is printed as 2 hex digits
	// and the attribute as 4.
	case 10:


	    MRCFctgInf ctgMain = new MRCFctgInf ();
	    RJMrcfCtgDetail ctgDat = null;

	    ctgMain.ctgDetail   = new MRCFctgDetail [ alData.size () ];
	    ctgMain.iCtgNum = alData.size ();

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		ctgDat     = (RJMrcfCtgDetail)alData.get ( iLoop );
		ctgMain.ctgDetail [ iLoop ] = new MRCFctgDetail ();

		ctgMain.ctgDetail [ iLoop ].iCtgId    = ctgDat.iCtgId;
		ctgMain.ctgDetail [ iLoop ].iCtgAtrb  = ctgDat.iCtgAtrb;
		System.out.println ( "CTG:" + RJComUty.itoh ( ctgDat.iCtgId , 2 ) + "  Order:" + RJComUty.itoh ( ctgDat.iCtgAtrb , 4 ));
	    }

	    data.setMrcfCtgInf ( ctgMain );
	    break;

	case 12:
	    QSsetSysEx QSsetsysExUna = new QSsetSysEx ();

	    RJOMrcfPairInf rJOMrcfPairInfUna = (RJOMrcfPairInf)alData.get ( 0 );
	    QSsetsysExUna.iKind = getStartKind ();
	    // Only the first entry is read, and its iOpt is sent as the size ratio.
	    QSsetsysExUna.iSizeRatio = rJOMrcfPairInfUna.iOpt;
	    QSsetsysExUna.setGrnl = null;

	    data.setQsSysOption ( QSsetsysExUna  );

	    break;

	// Kinds 13 to 16 differ by iMode: 4 sends no entries, 2 sends pool ids taken from ipGrp, 1
	// sends primary volumes only, 0 sends full pairs with snapshot id from iMu and pool from
	// iPool.
	case 13:
	    QSsetDelPairMain QSsetDelPairMainUna = new QSsetDelPairMain ();

	    QSsetDelPairMainUna.iKind    = getStartKind ();
	    QSsetDelPairMainUna.iMode    = 4;

	    data.setQsDelPair ( QSsetDelPairMainUna );
	    break;
	// Variables declared in earlier cases stay in scope but are not initialised, so each case
	// assigns them before use.
	case 14:
	    QSsetDelPairMainUna = new QSsetDelPairMain ();
	    rJOMrcfPairInfUna = null;

	    QSsetDelPairMainUna.iKind    = getStartKind ();
	    QSsetDelPairMainUna.iMode    = 2;
	    QSsetDelPairMainUna.pool     = new QSsetDelPair_Pool [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		rJOMrcfPairInfUna = (RJOMrcfPairInf)alData.get ( iLoop );
		QSsetDelPairMainUna.pool [ iLoop ] = new QSsetDelPair_Pool ();

		QSsetDelPairMainUna.pool [ iLoop ].iPoolId    = rJOMrcfPairInfUna.ipGrp;
		rJOMrcfPairInfUna = null;
	    }
	    data.setQsDelPair ( QSsetDelPairMainUna );

	    break;
	case 15:
	    QSsetDelPairMainUna = new QSsetDelPairMain ();
	    rJOMrcfPairInfUna = null;
	    QSsetDelPairMainUna.iKind    = getStartKind ();
	    QSsetDelPairMainUna.iMode    = 1;
	    QSsetDelPairMainUna.pair     = new QSsetDelPair [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		rJOMrcfPairInfUna = (RJOMrcfPairInf)alData.get ( iLoop );
		QSsetDelPairMainUna.pair [ iLoop ] = new QSsetDelPair ();

		QSsetDelPairMainUna.pair [ iLoop ].pVolCu     = rJOMrcfPairInfUna.ipCu;
		QSsetDelPairMainUna.pair [ iLoop ].pVolLdev   = rJOMrcfPairInfUna.ipLdev;
		rJOMrcfPairInfUna = null;
	    }
	    data.setQsDelPair ( QSsetDelPairMainUna );

	    break;
	case 16:
	    QSsetDelPairMainUna = new QSsetDelPairMain ();
	    rJOMrcfPairInfUna = null;
	    QSsetDelPairMainUna.iKind    = getStartKind ();
	    QSsetDelPairMainUna.iMode    = 0;
	    QSsetDelPairMainUna.pair     = new QSsetDelPair [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		rJOMrcfPairInfUna = (RJOMrcfPairInf)alData.get ( iLoop );
		QSsetDelPairMainUna.pair [ iLoop ] = new QSsetDelPair ();

		QSsetDelPairMainUna.pair [ iLoop ].pVolCu         = rJOMrcfPairInfUna.ipCu;
		QSsetDelPairMainUna.pair [ iLoop ].pVolLdev       = rJOMrcfPairInfUna.ipLdev;
		QSsetDelPairMainUna.pair [ iLoop ].sVolCu         = rJOMrcfPairInfUna.isCu;
		QSsetDelPairMainUna.pair [ iLoop ].sVolLdev       = rJOMrcfPairInfUna.isLdev;
		QSsetDelPairMainUna.pair [ iLoop ].iSnapshotId    = rJOMrcfPairInfUna.iMu;
		QSsetDelPairMainUna.pair [ iLoop ].iPoolId        = rJOMrcfPairInfUna.iPool;
		rJOMrcfPairInfUna = null;
	    }
	    data.setQsDelPair ( QSsetDelPairMainUna );
	    break;


	case 11:

	    delMain = new MRCFsetDelPairMain ();

	    // Setting the sign bit marks this delete as kind 11 while keeping the start kind in the
	    // low bits; the secondary volume is sent as -1.
	    delMain.iKind     = ( Integer.MIN_VALUE | getStartKind () );
	    delMain.dePair    = new MRCFsetDelPair [ alData.size () ];

	    for(int iLoop = 0 ; iLoop < alData.size() ; iLoop ++ ) {
		mixDat     = (RJOMrcfPairInf)alData.get ( iLoop );
		delMain.dePair [ iLoop ] = new MRCFsetDelPair ();

		delMain.dePair [ iLoop ].pVolCu       = mixDat.ipCu;
		delMain.dePair [ iLoop ].pVolLdev     = mixDat.ipLdev;
		delMain.dePair [ iLoop ].sVolCu       = -1;
		delMain.dePair [ iLoop ].sVolLdev     = -1;
		mixDat = null;
	    }

	    iApplyFlg = 11;
	    data.setDelPair ( delMain );
	    break;

	// Kind 7 ignores the list entirely and always sends iData 1.
	case 7:

	    MRCFsetInitialize initMain = new MRCFsetInitialize ();
	    initMain.iKind = getStartKind ();
	    initMain.iData  = 1;
	    data.setInitialize ( initMain );

	    break;

	// Kinds 17 and 18 ignore the list and send option 1 and 0.
	case 17:
	    MRCFsetSmOption optMain2;
	    optMain2 = new MRCFsetSmOption ();
	    optMain2.iKind        = getStartKind ();
	    optMain2.iSmOption    = 1;
	    data.setMrcfSmOptionInf ( optMain2 );
	    break;
	case 18:
	    optMain2 = new MRCFsetSmOption ();
	    optMain2.iKind    = getStartKind ();
	    optMain2.iSmOption    = 0;
	    data.setMrcfSmOptionInf ( optMain2 );
	    break;

	// Unlisted kinds build no request and return false.
	default:
	    bRet = false;
	    break;
	}

	return bRet;
    }
}
