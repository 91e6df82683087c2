/*
 * Builds the plain-text snapshot of the volume lines that pass a filter and hands it to the pair
 * panel, on a thread of its own. run chooses the title and line layout from hurDC.getPPKind():
 * kind 1 uses makeLine_HUR with port, group and LUN columns, and any other kind uses
 * makeLine_HURMF, which has a Sub column instead. Every field is padded or cut by padString to a
 * fixed width so the columns line up under the title. The text goes to pnl.SetSnapshotObject, and
 * the result code goes to pnl.snapshotThreadEnd once the loop ends.
 */
package lanvivan.client.hur;

import java.util.Iterator;
import java.util.SortedSet;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.serverex.data.HUR1DataVol;
import lanvivan.serverex.data.HURget1Mirror;
import lanvivan.serverex.data.HURget1PairEx;

/**
 * Snapshotクリップボードに送る文字列をを作るスレッド。
 * Snapshotボタンが押された時に起動される
 *
 */
public class RJHurSnapshotThread extends Thread implements RJHurMacro{

	/**
	 * Loop flag for run. Both the normal path and the exception path clear it, so the loop body
	 * runs exactly once.
	 */
	boolean bEnd = true;
	/**
	 * Result passed to snapshotThreadEnd: 0 when the panel accepts the snapshot, -1 when it
	 * refuses or building fails.
	 */
	int endtype = 0;
	final static int PAD_TRAIL		= 0;
	final static int PAD_PRECEED	= 1;
	
	private RJHurDataControl hurDC;
	private RJHurChildPanelPair pnl;

	private SortedSet lines;
	private RJHurFilter filter;
	
	/**
	 * Header line whose column spacing matches the fixed widths that makeLine_HUR uses.
	 */
	private String title_HUR = "Port  Gr(Name)             LUN Vol     Status        JNG Mr S/N(CNTL) Port  Gr LUN Vol     JNG Type    CTG ErrLv Sync CLPR \n";
	private String title_HURMF = "Vol     Status        Sub    JNG Mr S/N(CNTL) Vol     JNG Type    ErrLv  Sync CLPR \n";
	
	final int LNG_CULDEV			= 7;
	final int LNG_LDEVSIGN			= 2;
	final int LNG_PAIRPRM_UR		= 64;			//"PORT_LUN_LDEV_PAIR-STATUS_JNG_MIRROR"
	final int LNG_PAIRPRM_URMF		= 48;			//"LDEV_PAIR-STATUS_SUB_JNG_MIRROR";
	final int LNG_GROUPNAME			= 16;

	public RJHurSnapshotThread(RJHurChildPanelPair ppnl, RJHurDataControl ihurDC, SortedSet recordSet, RJHurFilter  ifilter){
		super();
		this.pnl = ppnl;
		this.hurDC = ihurDC;
		this.lines = recordSet;
		this.filter = ifilter;
		
	}
	
	public void run(){
		while(bEnd){
			try {
				StringBuffer recordDataBuffer = new StringBuffer();
				String title;
				if(hurDC.getPPKind() == 1){
					title = this.title_HUR;	
				}else{
					//HUR/MF
					title = this.title_HURMF;
				}
				recordDataBuffer.setLength(0);
				
				// Lines come out in the SortedSet's iteration order. Lines rejected by isFilter
				// are left out, and every kept line ends with a newline.
				for(Iterator iter = this.lines.iterator() ; iter.hasNext() ;){
					RJHurVolumeLine line = (RJHurVolumeLine)iter.next();
					if(line.isFilter(filter)){
						String lineStr = makeLine(line);
						recordDataBuffer.append(lineStr + "\n");
					}
				}
		
				if(!pnl.SetSnapshotObject(recordDataBuffer.toString() , title)){
					endtype = -1;
				}
				bEnd = false;
			} catch (Exception e) {
				bEnd = false;
				endtype = -1;
				e.printStackTrace();
			}
		}
		pnl.snapshotThreadEnd(endtype);
	}
		
	String makeLine(RJHurVolumeLine line){
		String linestr = "";
		if(hurDC.getPPKind() == 1){
			linestr = makeLine_HUR(line);
		}else{
			//HUR/MF
			linestr = makeLine_HURMF(line);
		}
		return linestr;
	}
	
	String makeLine_HUR(RJHurVolumeLine line){
		String linestr = "";
		RJHurVolumeMirror objMirror = line.getVolumeMirror();
		RJDataLDEV objLDEV = line.getDataLDEV();
		RJDataPathInf objPathInf = line.getDataPathInf();
		
		HURget1PairEx pairInf = objMirror.getPairInf();
		HURget1Mirror mirrorInf = objMirror.getMirrorInf();
		
		int status = pairInf.status;
		boolean pair = hurDC.checkPairStatus(status, 1);
		boolean psue = hurDC.checkPairStatus(status, 193);

		String port = hurDC.convertPortName(4, objPathInf.getPortID());
		int group = objPathInf.getGroupID();
		int lun = objPathInf.getLUN();
		int domain = objLDEV.getCU();
		int id  = objLDEV.getLDEV();

		// Packs CU and LDEV into one number. For example, CU 1 and LDEV 35 give 1*256+35 = 291.
		// getFormattedCLPR receives this value.
		int culdev = domain * 256 + id;

		HUR1DataVol		vol = null;
		int pvolmirror		= 0;
		int svolmirror		= 0;
		int displayType		= -1;
		boolean bDisplayEndToEnd = true;
		boolean bDisplayTopSn;
		int supportFunc = pnl.getSupportInfo();
		// Tests the top bit of the support info. The result is compared with != 0 rather than > 0
		// because that bit makes the int negative. The flag decides whether ErrLv text is printed.
		bDisplayTopSn = (supportFunc & 0x80000000)!=0;
		if(!pair){
			displayType = pairInf.pairKind;
			// With pairKind 0 the partner volume is the svol, with the mjnlGrp/rjnlGrp roles
			// swapped when intermix is nonzero. Any other pairKind uses the pvol and the opposite
			// assignment.
			if(displayType == 0){
				vol = pairInf.svol;
				if(pairInf.intermix == 0){
					pvolmirror = mirrorInf.mjnlGrp; 
					svolmirror = mirrorInf.rjnlGrp; 
				}else{
					//Intermix
 					pvolmirror = mirrorInf.rjnlGrp; 
					svolmirror = mirrorInf.mjnlGrp; 
				}
			}else{
				vol = pairInf.pvol;
				if(pairInf.intermix == 0){
					pvolmirror = mirrorInf.rjnlGrp; 
					svolmirror = mirrorInf.mjnlGrp; 
				}else{
					//Intermix
 					pvolmirror = mirrorInf.mjnlGrp; 
					svolmirror = mirrorInf.rjnlGrp; 
				}
				// Only on this branch do the two objMirror.vol checks below decide whether
				// Progress is shown. The 768 check afterwards can hide it on either branch.
				if(!hurDC.checkPairStatus(objMirror.vol.status, 24, objMirror.vol.delta)){
					bDisplayEndToEnd = false;
				}

				if(objMirror.vol.status == 0x50 ){		//ペア状態がSMPLの場合Progressは表示しない
					bDisplayEndToEnd = false;
				}
			}
			if(hurDC.checkPairStatus(objMirror.vol.status, 768, objMirror.vol.delta)){
				bDisplayEndToEnd = false;
			}
			
		}

		linestr += padString(port,5,PAD_TRAIL) + " ";

		//GroupName取得 
		RJDataLUNSPort dataLUNSPort = hurDC.getCommonDC().getLUNSecData().getLUNSPort(objPathInf.getPortID());
		String groupName = "";
		// Without LUN security data for the port, a blank name is still padded to 16 characters so
		// the columns after it stay aligned.
		if ( dataLUNSPort != null ){
			RJDataLUNSGrp dataLUNSGrp = dataLUNSPort.getLUNSGroup(group);
			groupName = hurDC.getLunsGroupName(dataLUNSGrp, objPathInf.getPortID());
			groupName = padString(groupName, LNG_GROUPNAME, PAD_TRAIL );		//固定に16文字
			
		} else {
			groupName = padString(groupName , LNG_GROUPNAME, PAD_TRAIL );
		}

		linestr += RJComUty.itoh(group, 2)+"("+groupName +") "; 
		linestr += RJComUty.itoh(lun, 3)+" ";
		linestr += padString(objLDEV.toString(), LNG_CULDEV, PAD_TRAIL)+" ";
		
		String statustext = toStringPairStatus(pairInf.status, pairInf.delta);
		linestr += padString(RJHurGuide.text(statustext), 13,PAD_TRAIL)+" ";
		
		// When the 193 status check matches, the whole partner block is replaced by LNG_PAIRPRM_UR
		// blanks. This keeps the CLPR column in place.
		if(!psue){
			linestr +=RJComUty.itoh(pvolmirror, 2)+"  ";
			linestr +=RJComUty.itoh(mirrorInf.mirrorID, 2)+" ";
			linestr +=mirrorInf.pairSN;
			linestr +="("+RJComUty.itoh(mirrorInf.modelID, 2)+") ";
			linestr += padString(hurDC.convertPortName(mirrorInf.modelID, vol.port),
						5, PAD_TRAIL)+" ";
			linestr +=RJComUty.itoh(vol.hostGroup, 2)+" ";
			linestr +=RJComUty.itoh(vol.lun, 3)+" ";
			// Splits the partner's combined number back into two parts. For example, 291 gives 1
			// and 35, the reverse of the packing above.
			linestr +=RJComUty.itoh(vol.culdev/256, 2)+":";
			linestr +=RJComUty.itoh(vol.culdev%256, 2) + checkExternalPairVol(pairInf.external)+" ";
			linestr +=RJComUty.itoh(svolmirror, 2)+"  ";

			String voltype = toStringVolType(displayType);
			linestr += padString(RJHurGuide.text(voltype), 7, PAD_TRAIL)+" ";
			linestr += RJComUty.itoh(mirrorInf.ctGrp, 2)+"  ";
			
			if(bDisplayTopSn){
				String errLv = toStringErrLv(pairInf.errLv);
				linestr += padString(RJHurGuide.text(errLv), 5, PAD_TRAIL) + " ";
			}else{
				linestr += padString("", 5, PAD_TRAIL) + " ";
			}
			//Progress表示
			if(bDisplayEndToEnd == true){
				linestr += padString("" + pairInf.progress, 3, PAD_PRECEED)+"  ";
			}else{
				linestr += padString("", 3, PAD_PRECEED)+"  ";
			}
		}else{
			linestr += padString("", LNG_PAIRPRM_UR, PAD_TRAIL) + " " ;
		}

		linestr += pnl.getFormattedCLPR(culdev)+" ";		
		return linestr;
		
	}
	
	String makeLine_HURMF(RJHurVolumeLine line){
		String linestr = "";
		RJHurVolumeMirror objMirror = line.getVolumeMirror();
		RJDataLDEV objLDEV = line.getDataLDEV();
		
		HURget1PairEx pairInf = objMirror.getPairInf();
		HURget1Mirror mirrorInf = objMirror.getMirrorInf();
		
		int status = pairInf.status;
		boolean pair = hurDC.checkPairStatus(status, 1);
		boolean psue = hurDC.checkPairStatus(status, 193);

		HUR1DataVol		vol = null;
		HUR1DataVol		volLDEV = null;
		int pvolmirror		= 0;
		int svolmirror		= 0;
		int displayType		= -1;
		boolean bDisplayEndToEnd = true;
		//Sub(No Sub)表示
		boolean bDisplaySub = false;
		boolean bDisplayTopSn;
		int supportFunc = pnl.getSupportInfo();
		bDisplayTopSn = (supportFunc & 0x80000000)!=0;
		// When checkPairStatus(status, 1) matches, only volLDEV is set. The pvol then supplies the
		// number passed to getFormattedCLPR.
		if(pair){
			volLDEV = pairInf.pvol;
		}else{
			displayType = pairInf.pairKind;
			if(displayType == 0){
				volLDEV = pairInf.pvol;
				vol = pairInf.svol;
				if(pairInf.intermix == 0){
					pvolmirror = mirrorInf.mjnlGrp; 
					svolmirror = mirrorInf.rjnlGrp; 
				}else{	//Intermix
 					pvolmirror = mirrorInf.rjnlGrp; 
					svolmirror = mirrorInf.mjnlGrp; 
				}
				
			}else{
				volLDEV = pairInf.svol;
				vol = pairInf.pvol;
				if(pairInf.intermix == 0){
					pvolmirror = mirrorInf.rjnlGrp; 
					svolmirror = mirrorInf.mjnlGrp; 
				}else{	//Intermix
 					pvolmirror = mirrorInf.mjnlGrp; 
					svolmirror = mirrorInf.rjnlGrp; 
				}
				// The Sub text is allowed only when the status-24 check passes and the top support
				// bit is set. The 768 check further down clears it again.
				if(!hurDC.checkPairStatus(objMirror.vol.status, 24, objMirror.vol.delta)){
					bDisplayEndToEnd = false;
				}else if( bDisplayTopSn )
				{
					bDisplaySub = true;
				}
				if(objMirror.vol.status == 0x50 ){		// ペア状態がSMPLの場合Progressは表示しない
					bDisplayEndToEnd = false;
				}
			}

			if(hurDC.checkPairStatus(objMirror.vol.status, 768, objMirror.vol.delta)){
				bDisplayEndToEnd = false;
				bDisplaySub = false;
			}
		}

		// Unlike makeLine_HUR, which builds culdev from objLDEV, this takes it from the local
		// side's HUR1DataVol chosen above.
		int culdev =volLDEV.culdev;

		linestr += padString(objLDEV.toString(), LNG_CULDEV, PAD_TRAIL)+" ";
		
		String statustext = toStringPairStatus(pairInf.status, pairInf.delta);
		linestr += padString(RJHurGuide.text(statustext), 13,PAD_TRAIL)+" ";
		
		if(bDisplaySub){
			String subtext = toStringSubStatus(pairInf.agree);
			linestr += padString(RJHurGuide.text(subtext), 6,PAD_TRAIL)+" ";
		}else{
			linestr += padString("", 6,PAD_TRAIL)+" ";
		}
		
		if(!psue){
			linestr +=RJComUty.itoh(pvolmirror, 2)+"  ";
			linestr +=RJComUty.itoh(mirrorInf.mirrorID, 2)+" ";
			linestr +=mirrorInf.pairSN;
			linestr +="("+RJComUty.itoh(mirrorInf.modelID, 2)+") ";
			
			linestr +=RJComUty.itoh(vol.culdev/256, 2)+":";
			linestr +=RJComUty.itoh(vol.culdev%256, 2) + checkExternalPairVol(pairInf.external)+" ";
			linestr +=RJComUty.itoh(svolmirror, 2)+"  ";

			String voltype = toStringVolType(displayType);
			linestr += padString(RJHurGuide.text(voltype), 7, PAD_TRAIL)+" ";
			
			if(bDisplayTopSn){
				String errLv = toStringErrLv(pairInf.errLv);
				linestr += padString(RJHurGuide.text(errLv), 6, PAD_TRAIL) + " ";
			}else{
				linestr += padString("", 6, PAD_TRAIL) + " ";
			}

			if(bDisplayEndToEnd == true){
				linestr += padString("" + pairInf.progress, 3, PAD_PRECEED)+"  ";
			}else{
				linestr += padString("", 3, PAD_PRECEED)+"  ";
			}
		}else{
			linestr += padString("", LNG_PAIRPRM_URMF, PAD_TRAIL) + " " ;
		}

		linestr += pnl.getFormattedCLPR(culdev)+" ";		
		return linestr;		
	}

	String toStringPairStatus(int mirrorstatus, int delta){
		// Checks run in a fixed order and the first match wins. The result is a guide key, not
		// display text, and a status that matches no check gives PAIRTAB_Unknown.
		String fn = "PAIRTAB_Unknown";
		if(hurDC.checkPairStatus(mirrorstatus, 1)){
			fn = "PAIRTAB_SMPL";
		}else if(hurDC.checkPairStatus(mirrorstatus, 2)){
			fn = "PAIRTAB_COPY";
		}else if(hurDC.checkPairStatus(mirrorstatus, 4)){
			fn = "PAIRTAB_PAIR";
		}else if(hurDC.checkPairStatus(mirrorstatus, 8, delta)){
			fn = "PAIRTAB_PSUS";
		}else if(hurDC.checkPairStatus(mirrorstatus, 16, delta)){
			fn = "PAIRTAB_PSUE";
		}else if(hurDC.checkPairStatus(mirrorstatus, 32)){
			fn = "PAIRTAB_Suspending";
		}else if(hurDC.checkPairStatus(mirrorstatus, 64)){
			fn = "PAIRTAB_Deleting";
		}else if(hurDC.checkPairStatus(mirrorstatus, 256, delta)){
			fn = "PAIRTAB_HOLD";
		}else if(hurDC.checkPairStatus(mirrorstatus, 512, delta)){
			fn = "PAIRTAB_HLDE";
		}
		return fn;
	}
	/**
	 * Returns a guide key: pairKind 0 gives SNAP_PVOL and any other value gives SNAP_SVOL.
	 */
	String toStringVolType(int pairKind){
		String fn = "SNAP_SVOL";
		if(pairKind == 0){
			fn = "SNAP_PVOL";
		}
		return fn;
	}
	/**
	 * A value of 0 maps to SNAP_GROUP and any other value to SNAP_VOLUME. toStringErrLv below uses
	 * the same mapping.
	 */
	String toStringSubStatus(int agree){
		String fn = "SNAP_GROUP";
		if(agree == 0){
			fn = "SNAP_GROUP";
		}else{
			fn = "SNAP_VOLUME";
		}
		return fn;
	}
	String toStringErrLv(int errLv){
		String fn = "SNAP_GROUP";
		if(errLv == 0){
			fn = "SNAP_GROUP";
		}else{
			fn = "SNAP_VOLUME";
		}
		return fn;
	}
	 String checkExternalPairVol(int external){
		 // The external sign is forced to exactly two characters so the column after the partner
		 // volume stays aligned.
		 return padString(hurDC.getExternalSign(external),2,PAD_TRAIL);
	 }
	 /**固定文字幅しか出来ない*/
	String padString(String instr, int length, int direction){
		String outstr = null;
		String addstr = "";
		// instr must not be null. Width is counted in chars, so each character takes one column
		// whatever its display width.
		int inLen = instr.length();
 
		if(inLen<length){
			for(int i = 0; i < length-inLen; i++){
				addstr += " ";
			}
			// Shorter input is filled with spaces, on the left for PAD_PRECEED and on the right
			// otherwise. For example, "12" at width 3 with PAD_PRECEED becomes " 12".
			if(direction == PAD_PRECEED){
				outstr = addstr + instr;
			}else{
				outstr = instr + addstr;
			}
		}else if(inLen>length){
			// Longer input is cut to its first length characters. For example, "ABCDEFG" at width
			// 5 becomes "ABCDE".
			outstr = instr.substring(0, length);
		}else{
			outstr = instr;
		}
		return outstr;
	}
}
