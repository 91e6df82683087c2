/*
 * Describes one pair to create in a preset and turns it into a HURcreate1Pair request. The
 * constructor fills the primary side from an LDEV and an optional LUN path. The caller then sets
 * the remaining public fields, the secondary side and the option strings, and convertRMI
 * translates them, throwing UnsupportedOperationException on any unrecognised option. clone uses
 * Object.clone, so the LDEV, path, data control and reference object are shared with the copy.
 */
package lanvivan.client.hur;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.serverex.data.HUR1DataVol;
import lanvivan.serverex.data.HURcreate1Pair;

public class RJHurPresetCreatePairData extends RJHurAbsPresetData implements RJHurMacro, RJHurPairPresetData, Cloneable  {

	public int jnlGrp = -1;

	public int mirrorID = -1;

	public String rcuSN = null;

	public int pairJnlGrp = -1 ;

	public int ctGroup = -1 ;

	public String pPort = null;

	public int pGrp = -1 ;

	public int pLUN = -1;

	public int pVol = -1;

	public String sPort = null ;

	public int sGrp = -1;

	public int sLUN = -1;

	public int sVol = -1;

	/** Initial copy mode: "Entire", "None" or "Split" */
	public String initCopy = null;

	public int rioPath = -1;

	public int priority = -1;

	public String stopByOverflow = null;

	public String stopByMJnlFail = null;

	public String stopByRJnlFail = null;

	public String baseJnlStart = null;

	public Object refObject = null;

	public int tracks = -1;

	public int modelID = -1;

	public String pathType = null;

	/** HurDataControl */
	private  RJHurDataControl hurDC = null;

	private RJDataPathInf lunPath = null;

	public String errorLevel = null;

	public String cfw = null;

	public int clpr = -1;

	private RJDataLDEV ldev = null;

	/**
	 * aPVol must be non-null. A null path leaves pPort null, which convertRMI later sends as port,
	 * host group and LUN 0. pVol packs CU and LDEV as CU*256+LDEV, so CU 1 and LDEV 5 give 261.
	 */
	public RJHurPresetCreatePairData(RJHurDataControl aHurDc
										,RJDataLDEV aPVol
										,RJDataPathInf aLunPath){
		hurDC = aHurDc;
		if(aLunPath != null){
			pPort = RJHurDataControl.convertPortName(4 ,aLunPath.getPortID()) ;
			pGrp = aLunPath.getGroupID();
			pLUN = aLunPath.getLUN();
		}

		// CU number in the upper byte, LDEV number in the lower byte
		pVol = (aPVol.getCU() * 256) + aPVol.getLDEV();
		clpr = aPVol.getCLPR();
		ldev = aPVol ;
	}


	/**
	 * Each option string must hold one of its accepted values; null or anything else throws
	 * UnsupportedOperationException. So initCopy, baseJnlStart, the three stopBy fields,
	 * errorLevel and cfw must all be set before calling. tracks and copyStart are always sent as
	 * 0.
	 */
	public Object convertRMI() throws UnsupportedOperationException{
		HURcreate1Pair retData1 =  new HURcreate1Pair();
		
		retData1.mirrorID = mirrorID;
		retData1.rcuSN = rcuSN;
		
		retData1.pvol = new HUR1DataVol();
		if (pPort != null) {
			// The primary port is converted with the fixed model 4, as in the constructor, while
			// the secondary port below uses modelID.
			retData1.pvol.port = RJHurDataControl.convertPortNumber(4, pPort);
			retData1.pvol.hostGroup = pGrp;
			retData1.pvol.lun = pLUN;
		}
		else {
			retData1.pvol.port = 0;
			retData1.pvol.hostGroup = 0;
			retData1.pvol.lun = 0;
		}
		retData1.pvol.culdev = pVol;

		retData1.svol = new HUR1DataVol();
		if (sPort != null) {
			retData1.svol.port = RJHurDataControl.convertPortNumber(modelID, sPort);
			retData1.svol.hostGroup = sGrp;
			retData1.svol.lun = sLUN;
		}
		else {
			retData1.svol.port = 0;
			retData1.svol.hostGroup = 0;
			retData1.svol.lun = 0;
		}
		retData1.svol.culdev = sVol;

		retData1.tracks = 0;
		retData1.priority = priority;
		retData1.modelID = modelID;

		// The consistency group is only sent for PP kind 1
		if (hurDC.getPPKind() == 1) {
			retData1.ctGroup = this.ctGroup ;
		}
		else {
			retData1.ctGroup = 0 ;
		}

		// Entire, None and Split map to copy modes 0, 1 and 2.
		if("Entire".equals(initCopy)){
			retData1.copyMode = 0;
		}else if("None".equals(initCopy)){
			retData1.copyMode = 1;
		}else if("Split".equals(initCopy)){
			retData1.copyMode = 2;
		}else{
			throw new UnsupportedOperationException();
		}

		retData1.mJnlGrp = jnlGrp;
		retData1.rJnlGrp = this.pairJnlGrp ;

		retData1.pathID = rioPath;

		// Yes maps to 0 and No to 1, here and in the three stopBy conversions that follow.
		if("Yes".equals(baseJnlStart)){
			retData1.baseJnlStart = 0;
		}else if("No".equals(baseJnlStart)){
			retData1.baseJnlStart = 1;
		}else{
			throw new UnsupportedOperationException();
		}

		if("Yes".equals(stopByOverflow)){
			retData1.stopByOverflow = 0;
		}else if("No".equals(stopByOverflow)){
			retData1.stopByOverflow = 1;
		}else{
			throw new UnsupportedOperationException();
		}


		if("Yes".equals(stopByMJnlFail)){
			retData1.stopByMJnlFail = 0;
		}else if("No".equals(stopByMJnlFail)){
			retData1.stopByMJnlFail = 1;
		}else{
			throw new UnsupportedOperationException();
		}

		if("Yes".equals(stopByRJnlFail)){
			retData1.stopByRJnlFail = 0;
		}else if("No".equals(stopByRJnlFail)){
			retData1.stopByRJnlFail = 1;
		}else{
			throw new UnsupportedOperationException();
		}

		// Group error level is sent as 0 and volume level as 1; likewise CFW_OnlyP is 0 and
		// CFW_CopyToS is 1.
		if("ErrorLevel_Grp".equals(errorLevel)){
			retData1.errLevel = 0;
		}else if("ErrorLevel_Vol".equals(errorLevel)){
			retData1.errLevel = 1;
		}else{
			throw new UnsupportedOperationException();
		}

		if("CFW_OnlyP".equals(cfw)){
			retData1.cfw = 0;
		}else if("CFW_CopyToS".equals(cfw)){
			retData1.cfw = 1;
		}else{
			throw new UnsupportedOperationException();
		}

		retData1.copyStart = 0 ;

		return retData1;
	}

	public void setRefObject(Object aObj){
		refObject = aObj;
	}

	public Object getRefObject(){
		return refObject;
	}

	/**
	 * Returns a shallow copy, or null after printing the stack trace if super.clone throws.
	 */
	public Object clone() {
		Object 	o = null;
		try {
			o = super.clone();
		}catch (Exception e)
		{
			System.out.println("RJHurPeresetCreatePairData clone null");
			e.printStackTrace();
		}
		return o;
	}

	public void setLUNPath(RJDataPathInf aLunPath){
		lunPath = aLunPath;
	}

	public RJDataPathInf getLUNPath(){
		return lunPath;
	}

	public RJDataLDEV getDataLDEV(){
		return ldev;
	}
}
