/*
 * Represents one row of a volume list: an LDEV, an optional LUN path and the mirror the row
 * belongs to. compareTo sorts rows by LUN path when a path is present, otherwise by CU and LDEV
 * number, and then by journal group and mirror ID. isFilter tests the row against every criterion
 * of an RJHurFilter. It reads the pair and mirror records held in RJHurVolumeMirror directly, and
 * it reads the path when the filter mode needs it.
 */
package lanvivan.client.hur;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.serverex.data.HUR1DataVol;
import lanvivan.serverex.data.HURget1Mirror;
import lanvivan.serverex.data.HURget1PairEx;

public class RJHurVolumeLine implements RJHurMacro, Comparable {
	RJDataLDEV ldev;
	RJDataPathInf path;
	RJHurVolumeMirror mirror;

	public RJHurVolumeLine(RJHurVolumeMirror mirror, RJDataLDEV ldev, RJDataPathInf path) {
		this.mirror = mirror;
		this.ldev   = ldev;
		this.path   = path;
	}

	public RJDataLDEV getDataLDEV() {
		return ldev;
	}

	public RJDataPathInf getDataPathInf() {
		return path;
	}

	public RJHurVolumeMirror getVolumeMirror() {
		return mirror;
	}

	public int compareTo(Object obj) {
		RJHurVolumeLine line = (RJHurVolumeLine)obj;
		int ret = 0;

		// Rows with a path compare by port, then host group, then LUN, and the other row's path is
		// read too, so rows sorted together should all have a path or all lack one. Without a
		// path, CU and LDEV combine into one number: CU 1 with LDEV 5 gives 261.
		if(path != null) {
			ret = path.getPortID() - line.getDataPathInf().getPortID();
			if(ret == 0) {
				ret = path.getGroupID() - line.getDataPathInf().getGroupID();
				if(ret == 0) {
					ret = path.getLUN() - line.getDataPathInf().getLUN();
				}
			}
		} else {
			ret = ((ldev.getCU() * 256) + ldev.getLDEV()) - ((line.getDataLDEV().getCU() * 256)+line.getDataLDEV().getLDEV());
		}

		// Ties are broken by journal group times 4 plus mirror ID, so group 3 with mirror 1 gives
		// 13. The group is the master group for pairKind 0 and the restore group otherwise, and a
		// missing mirror record counts as 0.
		if(ret == 0) {
			HURget1Mirror preMirror  = mirror.mirror;
			HURget1Mirror postMirror = line.getVolumeMirror().mirror;
			HURget1PairEx preVol = mirror.getPairInf();
			HURget1PairEx postVol = line.getVolumeMirror().getPairInf();
			int preGroupID    = 0;
			int postGroupID   = 0;
			int preMirrorID   = 0;
			int postMirrorID  = 0;

			if(preMirror != null) {
				preGroupID  = preMirror.mjnlGrp;
				preMirrorID = preMirror.mirrorID;
				if(preVol.pairKind != 0) {
					preGroupID = preMirror.rjnlGrp;
				}
			}

			if(postMirror != null) {
				postGroupID  = postMirror.mjnlGrp;
				postMirrorID = postMirror.mirrorID;
				if(postVol.pairKind != 0) {
					postGroupID = postMirror.rjnlGrp;
				}
			}

			ret = ((preGroupID * 4) + preMirrorID) - ((postGroupID * 4) + postMirrorID);
		}

		return ret;
	}

	public boolean isFilter(RJHurFilter filter) {
		// Starts as a match, and every failed test sets it to false; no test returns early, so all
		// of them are evaluated.
		boolean ret = true;

		HURget1PairEx vol       = getVolumeMirror().vol;
		HURget1Mirror mirrorInf = getVolumeMirror().mirror;

		///////////////////////////
		// Filter pair status, journal group, mirror ID
		HUR1DataVol lu = null;
		int mjnlGrp  = 0;
		int mirrorID = 0;
		boolean isSV = false;

		// Status check 1 selects the case governed by the SMPL checkbox; such rows use the primary
		// volume and skip the type, status, group and mirror tests below.
		if(RJHurDataControl.checkPairStatus(vol.status, 1) == true) {
			lu = vol.pvol;
			if(filter.isFilterCheckedSMPL() == false) {
				ret = false;
			}
		} else {
			// pairKind 0 takes the primary volume and the master group. Other kinds take the
			// secondary volume and the restore group, and they set isSV when status check 24 with
			// delta holds, which enables the agree tests.
			if (vol.pairKind == 0) {
				lu = vol.pvol;
				mjnlGrp  = mirrorInf.mjnlGrp;
				mirrorID = mirrorInf.mirrorID;
			} else {
				lu = vol.svol;
				mjnlGrp  = mirrorInf.rjnlGrp;
				mirrorID = mirrorInf.mirrorID;
				if(filter.hurDC.checkPairStatus(vol.status, 24, vol.delta) == true) {
					isSV = true;
				}
			}

			int filterType    = filter.getFilterVolType();
			int filterJNLGrp  = filter.getFilterJNLGrp();
			int filterMirror  = filter.getFilterMirrorID();
			// A filter value of -1 means no restriction, here and in each later -1 check.
			if((filterType != -1) && (filterType != vol.pairKind)) {
				ret = false;
			}

			if(RJHurDataControl.checkPairStatus(vol.status, 2) == true) {
				if(filter.isFilterCheckedCOPY() == false) {
					ret = false;
				}
			}
			if(RJHurDataControl.checkPairStatus(vol.status, 4) == true) {
				if(filter.isFilterCheckedPAIR() == false) {
					ret = false;
				}
			}
			if(filter.hurDC.checkPairStatus(vol.status, 24, vol.delta) == true) {
				if(filter.isFilterCheckedSUSPEND() == false) {
					ret = false;
				}
			}
			if(RJHurDataControl.checkPairStatus(vol.status, 32) == true) {
				if(filter.isFilterCheckedSuspending() == false) {
					ret = false;
				}
			}
			if(RJHurDataControl.checkPairStatus(vol.status, 64) == true) {
				if(filter.isFilterCheckedDeleting() == false) {
					ret = false;
				}
			}
			if(filter.hurDC.checkPairStatus(vol.status, 256, vol.delta) == true) {
				if(filter.isFilterCheckedHOLD() == false) {
					ret = false;
				}
			}
			if(filter.hurDC.checkPairStatus(vol.status, 512, vol.delta) == true) {
				if(filter.isFilterCheckedHLDE() == false) {
					ret = false;
				}
			}
			if((filterJNLGrp != -1) && (filterJNLGrp != mjnlGrp)) {
				ret = false;
			}
			if((filterMirror != -1) && (filterMirror != mirrorID)) {
				ret = false;
			}
			if(isSV == true) {
				if(vol.agree == 0) {
					if(filter.isFilterCheckedGroup() == false) {
						ret = false;
					}
				}
				if(vol.agree == 1) {
					if(filter.isFilterCheckedVolume() == false) {
						ret = false;
					}
				}
			}
		}

		///////////////////////////
		// Filter CU, port, host group
		int filterMode = filter.getFilterMode();
		// In any mode other than 0, the port, host group and LUN come from this row's path while
		// the volume's culdev is kept, so the path must be set.
		if(filterMode != 0) {
			int lock = lu.culdev;
			lu = new HUR1DataVol();
			lu.port   = path.getPortID();
			lu.hostGroup = path.getGroupID();
			lu.lun    = path.getLUN();
			lu.culdev = lock;
		}
		int filterCU = filter.getFilterCU();
		// Dividing culdev by 256 yields the CU compared here; for example, 261 gives 1.
		if((filterCU != -1) && (filterCU != (lu.culdev/256))) {
			ret = false;
		}

		switch(filterMode) {
		case 1:
		case 2:
			int filterPort   = filter.getFilterPort();
			int filterGroup  = filter.getFilterHostGrp();
			if((filterPort != -1) && (filterPort != lu.port)) {
				ret = false;
			}
			if((filterGroup != -1) && (filterGroup != lu.hostGroup)) {
				ret = false;
			}
			break;
		default:
			break;
		}

		int filterClpr = filter.getFilterClpr();
		if((filterClpr != -1) && (filterClpr != ldev.getCLPR())) {
			ret = false;
		}

		// When the Seqchk box is checked, rows in status 1 and rows with seqchk 0 are rejected.
		if(filter.isFilterCheckedSeqchk() == true) {
			if(RJHurDataControl.checkPairStatus(vol.status, 1)==true) {
				ret = false;
			} else if(vol.seqchk == 0) {
				ret = false;
			}
		}

		// The external setting is compared with the value checkExternalVol reports for this row's
		// LDEV.
		int ext = filter.getFilterExternal();
		if(ext != -1) {
			int extVol = RJHurDataControl.checkExternalVol(ldev);
			if(ext != extVol) {
				ret = false;
			}
		}

		return ret;
	}
}
