/*
 * Holds a window of usage plots for one chart item as an array of per-plot records, each carrying
 * the 22 counters read here. createLogData allocates empty records, setHurLogData refills them
 * from a server usage block through calcHurLogData, and getLogData, getLabel and
 * getValueAddedLabel read them back by item number. Item numbers 0 to 21 name the same counter in
 * the data switch and the label switch. The array usgInf is shared by all these methods and stays
 * null until createLogData runs.
 */
package lanvivan.client.hur;

import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJUsgChartState;
import lanvivan.client.horc.RJUsgItemData;
import lanvivan.serverex.data.HURgetUsage1plotInf;

public class RJHurUsgItemData extends RJUsgItemData implements RJHurUsgMacro, RJHurMacro {
	/**
	 * Null until createLogData allocates it; getLogData and setHurLogData index into it up to
	 * getSize() without a null check of their own.
	 */
	HURgetUsage1plotInf [] usgInf = null;
	RJHurDataControl dataCtrl;

	//------------------------
	public RJHurUsgItemData(RJHurDataControl dataCtrl, RJRmcpDataControl rmcpDataCtl, int graphType) {
		super(rmcpDataCtl ,graphType);
		this.dataCtrl	= dataCtrl;
	}

	//------------------------
	public long [] getLogData(int itemNo) {
		// Slots whose record is null, or whose item number has no case, stay 0 because a new long
		// array starts zeroed.
		long [] retAry = new long[getSize()];

		for(int i=0; i < getSize(); i++) {
			if( null == usgInf[i] ) {
				continue;
			}
			switch( itemNo ) {
			case 0 :	retAry[i] = usgInf[i].readRecord;		break;
			case 1 :	retAry[i] = usgInf[i].readHit;			break;
			case 2 :	retAry[i] = usgInf[i].writeRecord;		break;
			case 3 :	retAry[i] = usgInf[i].writeHit;			break;
			case 4 :	retAry[i] = usgInf[i].readTransfer;		break;
			case 5 :	retAry[i] = usgInf[i].writeTransfer;	break;
			case 6 :	retAry[i] = usgInf[i].initHit;			break;
			case 7 :	retAry[i] = usgInf[i].initTransfer;		break;
			case 8 :	retAry[i] = usgInf[i].mcuAsyncRio;		break;
			case 9 :	retAry[i] = usgInf[i].mcuAsyncJnl;		break;
			case 10:	retAry[i] = usgInf[i].mcuAsyncTransfer;	break;
			case 11:	retAry[i] = usgInf[i].mcuAsyncResponse;	break;
			case 12:	retAry[i] = usgInf[i].rcuAsyncRio;		break;
			case 13:	retAry[i] = usgInf[i].rcuAsyncJnl;		break;
			case 14:	retAry[i] = usgInf[i].rcuAsyncTransfer;	break;
			case 15:	retAry[i] = usgInf[i].rcuAsyncResponce;	break;
			case 16:	retAry[i] = usgInf[i].mjnlSideFile;		break;
			case 17:	retAry[i] = usgInf[i].mjnlFilling;		break;
			case 18:	retAry[i] = usgInf[i].mjnlJncbFilling;	break;
			case 19:	retAry[i] = usgInf[i].rjnlSideFile;		break;
			case 20:	retAry[i] = usgInf[i].rjnlFilling;		break;
			case 21:	retAry[i] = usgInf[i].rjnlJncbFilling;	break;
			default:
				break;
			}
		}

		return retAry;
	}

	//------------------------
	public String getLabel(int itemNo){
		String  key	= null;
		String  ret = null;

		// Item numbers follow the same 0 to 21 order as getLogData; any other number yields an
		// empty string rather than null, so callers can append the result directly.
		switch( itemNo ) {
		case 0 :	key = "USG_S_RD_REC";		break;
		case 1 :	key = "USG_S_RD_HIT";		break;
		case 2 :	key = "USG_S_WR_REC";		break;
		case 3 :	key = "USG_S_WR_HIT";		break;
		case 4 :	key = "USG_S_RD_TRF";		break;
		case 5 :	key = "USG_S_WR_TRF";		break;
		case 6 :	key = "USG_S_INI_HIT";	break;
		case 7 :	key = "USG_S_INI_TRF";	break;
		case 8 :	key = "USG_S_MCU_RIO";	break;
		case 9 :	key = "USG_S_MCU_JNL";	break;
		case 10:	key = "USG_S_MCU_TRF";	break;
		case 11:	key = "USG_S_MCU_RSP";	break;
		case 12:	key = "USG_S_RCU_RIO";	break;
		case 13:	key = "USG_S_RCU_JNL";	break;
		case 14:	key = "USG_S_RCU_TRF";	break;
		case 15:	key = "USG_S_RCU_RSP";	break;
		case 16:	key = "USG_S_MJNL_SF";	break;
		case 17:	key = "USG_S_MJNL_FL";	break;
		case 18:	key = "USG_S_MJNL_JNCB";	break;
		case 19:	key = "USG_S_RJNL_SF";	break;
		case 20:	key = "USG_S_RJNL_FL";	break;
		case 21:	key = "USG_S_RJNL_JNCB";	break;
		default:   key = null;				break;
		}
		if( null != key ) {
			ret = dataCtrl.getUsgGuide().text(key);
		} else {
			ret = new String();
		}
		return ret;
	}

	//------------------------
	public String getValueAddedLabel(int itemNo,RJUsgChartState aRJUsgChartState) {

		String label = null;
		String valus = null;
		// The whole series is fetched even when it goes unused; its last slot holds the latest
		// plot, so a label "Read" with a latest value of 1234 becomes "Read   1234".
		long [] ldatAry = getLogData(itemNo);

		label   = getLabel(itemNo);

		if( aRJUsgChartState.isExpandActive() == true ) {
			// append the latest value when more than one plot exists
			if(getSize() > 1) {
				valus = Long.toString(ldatAry[getSize()-1]);
				label = new StringBuffer().append(label).append("   ").append(valus).toString();
			}
		}

		valus = null;
		ldatAry = null;

		return label;
	}


	//------------------------
	public void setHurLogData(RJHurUsgData aUsgData, int lArgLen, int lArgSize) {
		int lenSum = 0;
		int listIdx = 0;
		int datIdx  = 0;

		setRate(lArgSize);

		// A missing usage block, or one without plot data, counts as zero plots.
		if((aUsgData == null) || (aUsgData.usgInf == null)) {
			lenSum = 0;
		} else {
			lenSum = aUsgData.usgInf.getPlotLength();
		}

		// The new size is capped at getMaxData().
		if( lenSum > getMaxData()) {
			setNewSize(getMaxData());
		} else {
			setNewSize(lenSum);
		}

		// With fewer plots than the maximum, slot 0 gets an empty record and copying starts at
		// slot 1 from plot 0. Otherwise the oldest plots are skipped so that the newest fill the
		// window: with a maximum of 60 and 100 plots, copying starts at plot 40.
		if(lenSum < getMaxData()) {
			usgInf[0] = null;
			usgInf[0] = new HURgetUsage1plotInf();
			setNewSize(getSize()+1);
			listIdx = 1;
		} else {
			datIdx  = lenSum - getMaxData();
		}

		// Indexes past the block's plot count come back from calcHurLogData as empty records, so
		// slots beyond the available data read as zero.
		for(int i=listIdx; i < getSize(); i++,datIdx++) {
			usgInf[i] = null;
			usgInf[i] = calcHurLogData(aUsgData, datIdx);
		}

		setPrevDate(lArgLen);
	}

	//------------------------
	public HURgetUsage1plotInf calcHurLogData(RJHurUsgData gml,int idx) {
		// Returns a fresh record that stays all zero when the block is missing or idx is past its
		// plot length, so callers need no bounds check. Otherwise each counter is taken from the
		// same index of its per-counter array in the block.
		HURgetUsage1plotInf retInf = new HURgetUsage1plotInf();

		if((gml == null) || (gml.usgInf == null)) {
			return retInf;
		}

		if(idx >= gml.usgInf.getPlotLength()) {
			return retInf;
		}

		retInf.readRecord      = gml.usgInf.readRecord[idx];
		retInf.readHit         = gml.usgInf.readHit[idx];
		retInf.writeRecord     = gml.usgInf.writeRecord[idx];
		retInf.writeHit        = gml.usgInf.writeHit[idx];
		retInf.readTransfer    = gml.usgInf.readTransfer[idx];
		retInf.writeTransfer   = gml.usgInf.writeTransfer[idx];
		retInf.initHit         = gml.usgInf.initHit[idx];
		retInf.initTransfer    = gml.usgInf.initTransfer[idx];
		retInf.mcuAsyncRio         = gml.usgInf.mcuAsyncRio[idx];
		retInf.mcuAsyncJnl         = gml.usgInf.mcuAsyncJnl[idx];
		retInf.mcuAsyncTransfer    = gml.usgInf.mcuAsyncTransfer[idx];
		retInf.mcuAsyncResponse    = gml.usgInf.mcuAsyncResponse[idx];
		retInf.rcuAsyncRio         = gml.usgInf.rcuAsyncRio[idx];
		retInf.rcuAsyncJnl         = gml.usgInf.rcuAsyncJnl[idx];
		retInf.rcuAsyncTransfer    = gml.usgInf.rcuAsyncTransfer[idx];
		retInf.rcuAsyncResponce    = gml.usgInf.rcuAsyncResponce[idx];
		retInf.mjnlSideFile     = gml.usgInf.mjnlSideFile[idx];
		retInf.mjnlFilling      = gml.usgInf.mjnlFilling[idx];
		retInf.mjnlJncbFilling  = gml.usgInf.mjnlJncbFilling[idx];
		retInf.rjnlSideFile     = gml.usgInf.rjnlSideFile[idx];
		retInf.rjnlFilling      = gml.usgInf.rjnlFilling[idx];
		retInf.rjnlJncbFilling  = gml.usgInf.rjnlJncbFilling[idx];

		return retInf;
	}

	//------------------------
	public void createLogData(int nofData) {
		// Resets the size counters and dates before allocating nofData empty records, so later
		// reads see zeros instead of null entries.
		setNewSize(0);
		setPrevDate(0);
		setStartDate(0);
		setSize(nofData);
		usgInf = new HURgetUsage1plotInf[nofData];
		for(int i=0; i<nofData; i++) {
			usgInf[i] = new HURgetUsage1plotInf();
		}
	}

}
