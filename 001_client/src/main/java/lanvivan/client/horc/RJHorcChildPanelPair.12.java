package lanvivan.client.horc;
import java.io.File;
import java.util.ArrayList;
import javax.swing.Timer;
import javax.swing.filechooser.FileFilter;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpPairofCU;

public class RJHorcChildPanelPair extends RJRmcpComPanel implements RJRmcpMacro
{
    ArrayList pairOf1CU;
 ArrayList allPaths = new ArrayList();
  int numOfAllPath = 0;
  RJRmcpDisplayFilterClass filter;

    private boolean applyErrFlg = true;

    RJRmcpGuide RJHorcGuide = null;

    String sTRCKey;

	RJDataLUNS dataLUNS;

	/**
	 * Runs on its own thread and hands the finished text to the parent through SetSnapshotObject,
	 * then always reports back through HorcSnapshotThreadEnd.
	 */
	class HorcShapshotThread extends Thread {
		RJHorcChildPanelPair parent;
		ArrayList allPaths;
		ArrayList pairOf1CU;
		int numOfAllPath;
		RJRmcpDisplayFilterClass filter;
		RJDataLUNS dataLUNS;
		boolean bEnd = true;
		int endtype = 0;

		/**
		 * Collection references and the path count are taken from the parent here, so the count
		 * seen by run() is the one at construction time.
		 */
		private HorcShapshotThread(RJHorcChildPanelPair parent,RJDataLUNS dataLUNS) {
			this.parent = parent;
			this.allPaths = parent.allPaths;
			this.numOfAllPath = parent.numOfAllPath;
			this.filter = parent.filter;
			this.pairOf1CU = parent.pairOf1CU;
			this.dataLUNS = dataLUNS;

		}
		
		public void run() {
			// The loop body runs once: both the normal end and the catch clear bEnd.
			while (bEnd) {

				try {
		StringBuffer sb = new StringBuffer();
		String cRsp, cStatus, cHostGrp, cOutput, hostGrpName;
		RJHorcPGL hpgl;
		int pgl_CUNumber, pgl_LDEVNumber;
		RJDataRmcp1PairSummary hdata;
		int pgl_pairStatus, opt_behavior, pgl_subPairStatus, pgl_type, pgl_async, pgl_ExternalInf, pgl_clpr;

		sb.setLength(0);

		// pairOf1CU is indexed by CU number and each pair list by LDEV number, so both must cover
		// every path's numbers.
		for (int i = 0; i < this.numOfAllPath; i++) {
			hpgl = (RJHorcPGL) this.allPaths.get(i);
			pgl_CUNumber = hpgl.getCUNumber();
			pgl_LDEVNumber = hpgl.getLDEVNumber();
			hdata = (RJDataRmcp1PairSummary) ((RJDataRmcpPairofCU) this.pairOf1CU.get(pgl_CUNumber))
				.getPairList().get(pgl_LDEVNumber);
			pgl_type = hdata.getType();
			pgl_async = hdata.getAsync();
			pgl_pairStatus = hdata.getPairStatus();
			pgl_subPairStatus = hdata.getSubPairStatus();
			opt_behavior = hdata.getPairOption().getBehavior();
			// A filter value of -1 disables that filter. VolType 0 keeps rows with type bit 0x0002
			// clear, shown later as "(P)".
			if ((this.filter.CU != -1 && pgl_CUNumber != this.filter.CU) ||
			    (this.filter.Port != -1 && hpgl.getPortNumber() != this.filter.Port)
			                       ||
			    (this.filter.Group != -1 && hpgl.getGID() != this.filter.Group)
			                       ||
			    (this.filter.VolType != -1 && !((this.filter.VolType == 0) ?
												(pgl_type & 0x0002) == 0 :
												(pgl_type & 0x0002) != 0)
												)

			   ) {
				continue;
			}
			// A continue inside this switch skips the whole row, not just the switch.
			switch (pgl_pairStatus) {
				case 0: // SMPL
					if (this.filter.SMPL != 1)
						continue;
					cStatus = "SMPL         ";
					break;
				case 1: // COPY or PDUB
					if (pgl_subPairStatus == 0) {
						if (this.filter.COPY != 1)
							continue;
						cStatus = "COPY         ";
					} else {
						if (this.filter.PDUB != 1)
							continue;
						cStatus = "PDUB         ";
					}
					break;
				case 2: // PAIR or PDUB
				case 193:
					if (pgl_subPairStatus == 0) {
						if (this.filter.PAIR != 1)
							continue;
						cStatus = "PAIR         ";
					} else {
						if (this.filter.PDUB != 1)
							continue;
						cStatus = "PDUB         ";
					}
					break;
				case 3:
				case 4:
				case 5:
				case 7:
				case 99:
					if (this.filter.PSUSE != 1)
						continue;
					cStatus = "PSUS         ";
					break;
				case 96: // Suspending
					if (this.filter.Suspending != 1)
						continue;
					cStatus = "Suspending   ";
					break;
				case 97: // Deleting
					if (this.filter.Deleting != 1)
						continue;
					cStatus = "Deleting     ";
					break;
				// Unlisted statuses show as PSUE but share the PSUSE flag with PSUS.
				default:
					if (this.filter.PSUSE != 1)
						continue;
					cStatus = "PSUE         ";
					break;
			}

			// Sync mode, CT group and channel kind filters apply only to pairs with a valid partner.
			if (pgl_pairStatus == 0 || 
				pgl_pairStatus == 97 || 
				(!RJRmcpGuide.checkPairPortNumber(hdata)) || 
				(((this.filter.SyncMode == -1) ||
				  ((this.filter.SyncMode == 0) ?
				   ((pgl_type & 0x0010) == 0 && (opt_behavior & 0x1000) == 0) :
				   ((this.filter.SyncMode == 1) ? ((pgl_type & 0x0010) != 0) : ((opt_behavior & 0x1000) != 0)))
				  ) &&
				 ((this.filter.CTGroup == -1) ||
				  ((this.filter.CTGroup == (pgl_async & 0x007F)) && 
				   (((pgl_type & 0x0010) != 0) || ((opt_behavior & 0x1000) != 0))
				  )
				 ) &&
				 ((this.filter.ChaKind == -1) ||
				  ((this.filter.ChaKind != 0) ?
				   ((pgl_type & 0x0004) == 0) :
				   ((pgl_type & 0x0004) != 0)
				  )
				 )
				)) {
			//-- Sub Detail Attribute column ---
			//       LU(Line) or GRP(Group) or OTHER

			if (((pgl_type & 0x0010) != 0) &&
				((pgl_type & 0x0002) != 0)) {
				// The sub detail column is filled only for rows that are both async (0x0010) and
				// "(S)" (0x0002).
				switch (pgl_pairStatus) {
					case 4:
					case 5:
					case 8:
					case 9:
					case 80:
					case 99:
						if ((pgl_async & 0x0800) != 0) {
							if (this.filter.Sub_LU != 1)
								continue;
							cOutput = "LU     ";
						} else {
							if (this.filter.Sub_Grp != 1)
								continue;
							cOutput = "GRP    ";
						}
						break;
					case 98:
						if (this.filter.Sub_OFF != 1)
							continue;
						cOutput = "OFF    ";
						break;
					default:
						cOutput = "       ";
						break;
				}
			} else {
				cOutput = "       ";
			}

			
			// CLPR and external lookups come after the cheaper filters, so skipped rows never
			// reach them.
			pgl_clpr = parent.getRmcpDataCtl().getClprOfLDEV(pgl_CUNumber, pgl_LDEVNumber);

			if ((this.filter.CLPR != -1 && this.filter.CLPR != pgl_clpr)) {
				continue;
			}

			pgl_ExternalInf = parent.getExternalInf(pgl_CUNumber,pgl_LDEVNumber);
			if ((this.filter.ExtType != -1 && this.filter.ExtType != pgl_ExternalInf)) {
				continue;
			}

			//Pair Port
			cRsp = parent.getRmcpDataCtl().getPortNamefromInternalPortID(hpgl.getPortNumber()) + " ";
			//Pair HostGroup
			cHostGrp = Integer.toHexString(hpgl.getGID()).toUpperCase();
			// A one-digit hex GID is padded to two, e.g. GID 5 gives "05(".
			if (cHostGrp.length() == 1) {
				cHostGrp = "0" + cHostGrp;
			}
			cHostGrp = cHostGrp + "(";
			hostGrpName = parent.getRmcpDataCtl().getHostGroupName(hpgl.getPortNumber(),hpgl.getGID(),8,false);
			if (hostGrpName != null) {
				// pad the name to 8 columns and drop its characters from column 8 to 40
				cHostGrp = cHostGrp + new StringBuffer(hostGrpName).append("        ").delete(8, 40).toString();
			} else {
				cHostGrp = cHostGrp + "        ";
			}
			cHostGrp = cHostGrp + ")"; 
			cRsp = cRsp + cHostGrp + " ";
			//Horc-Path(LUN)
			cRsp = cRsp + RJComUty.itoh(hpgl.getLUN(), 3, false) + " ";
			//Pair PVOL
			String cCU = Integer.toHexString(pgl_CUNumber).toUpperCase();
			if (cCU.length() == 1) {
				cCU = "0" + cCU;
			}
			cRsp = cRsp + cCU + ":";
			cRsp = cRsp + RJComUty.itoh(pgl_LDEVNumber, 2, false);
			// "#" after the LDEV marks an external volume; otherwise a space keeps the width.
			if (parent.getRmcpDataCtl().isExternalVol(pgl_CUNumber, pgl_LDEVNumber)) {
				cRsp = cRsp + "#";
			} else {
				cRsp = cRsp + " ";
			}
			cRsp = cRsp + " ";

			cRsp = cRsp + cStatus + " ";
			cRsp = cRsp + cOutput + " ";
			//Pair SVOL...
			if (pgl_pairStatus == 0 || 
				pgl_pairStatus == 97 || 
				(!RJRmcpGuide.checkPairPortNumber(hdata)) ||
				(((pgl_pairStatus == 1) || (pgl_pairStatus == 2) || 
				(pgl_pairStatus == 193))
				&& (pgl_subPairStatus == 0x80))) {
				cRsp = cRsp + "      ";
				cRsp = cRsp + "        ";
				cRsp = cRsp + "      ";
				cRsp = cRsp + "   ";
				cRsp = cRsp + "    ";
				cRsp = cRsp + "  :";
				cRsp = cRsp + "    ";
				cRsp = cRsp + "          ";
				cRsp = cRsp + "       ";
				cRsp = cRsp + "         ";
				cRsp = cRsp + "    ";
				cRsp = cRsp + "    ";
				cRsp = cRsp + "     ";
				cRsp = cRsp + "     ";
			} else {
				String buf;
				cRsp = cRsp + hdata.getPairSN() + " ";
				// The SSID is zero-padded to four hex digits, e.g. 0x1A gives "001A". A zero RCU
				// ID with CU free set shows the automatic guidance text instead.
				if (hdata.getCUFree() == 0) {
					buf = Integer.toHexString(hdata.getPairSSID()).
						toUpperCase();
					while (buf.length() < 4) {
						buf = "0" + buf;
					}
					cRsp = cRsp + buf + "    ";
				} else if (hdata.getPairRCUID() == 0) {
					cRsp = cRsp +
							RJRmcpGuide.CUFreeAuto.getGuidance() + " ";
				} else {
					buf = "*" + RJComUty.itoh(hdata.getPairRCUID(), 2, false);
					cRsp = cRsp + buf + "     ";
				}
				//Pair SVOL Port...
				cRsp = cRsp + parent.getRmcpDataCtl().getPortNamefromInternalPortID(hdata.getPairLU().getPortNo()) + " ";
				//Pair SVOL HostGroup
				buf = Integer.toHexString(hdata.getPairLU().getGroupNo()).
					toUpperCase();
				if (buf.length() == 1) {
					buf = "0" + buf;
				}
				cRsp = cRsp + buf + " ";
				//Pair LUN
				cRsp = cRsp + RJComUty.itoh(hdata.getPairLU().getLUN(), 3, false) + " ";
				//Pair SVOL
				buf = Integer.toHexString(hdata.getPairCU()).toUpperCase();
				if (buf.length() == 1) {
					buf = "0" + buf;
				}
				cRsp = cRsp + buf + ":";
				buf = Integer.toHexString(hdata.getPairLDEV()).toUpperCase();
				if (buf.length() == 1) {
					buf = "0" + buf;
				}
				if (RJHorcPairData.convertPairExternalFromSummary(hdata) == 1) {
					cRsp = cRsp + buf + "#";
				} else {
					cRsp = cRsp + buf + " ";
				}
				cRsp = cRsp + " ";

			//Pair Type...
			String buf3;
			if ((pgl_type & 0x0002) == 0) {
				buf3 = "(P)";
			} else {
				buf3 = "(S)";
			}
			// Without the async bit, behavior bit 0x1000 turns Sync into Sync-C.
			if ((pgl_type & 0x0010) == 0) {
				if ((opt_behavior & 0x1000) == 0) {
					buf3 = "Sync  " + buf3;
				} else {
					buf3 = "Sync-C" + buf3;
				}
			} else {
				buf3 = "Asyn  " + buf3;
			}
			cRsp = cRsp + buf3 + " ";
			//Pair Allow-Read...
			if ((opt_behavior & 0x0008) != 0) {
				buf3 = ("Status");
			} else if ((opt_behavior & 0x0004) != 0) {
				buf3 = "Data  ";
			} else {
				buf3 = "Never ";
			}
			cRsp = cRsp + buf3 + " ";

			//Pair Range...
			if ((pgl_type & 0x0080) != 0) {
				cRsp = cRsp + "Track   ";
			} else {
				cRsp = cRsp + "Cylinder";
			}
			cRsp = cRsp + " ";
			//Pair CT-GROUP...
			if ((pgl_type & 0x0010) == 0 && 
				(opt_behavior & 0x1000) == 0) {
				cRsp = cRsp + "  ";
			} else {
				// The CT group is the low seven bits of the async word, 0x00 to 0x7F.
				buf3 = Integer.toHexString(pgl_async & 0x007F).toUpperCase();
				if (buf3.length() == 1) {
					buf3 = "0" + buf3;
				}
				cRsp = cRsp + buf3;
			}
			cRsp = cRsp + "  ";
			//Pair Async unit (LU or GRP)...
			if ((pgl_type & 0x0010) != 0) {
				if ((opt_behavior & 0x0040) != 0) {
					cRsp = cRsp + "LU ";
				} else {
					cRsp = cRsp + "GRP";
				}
			} else {
				cRsp = cRsp + "   ";
			}
			cRsp = cRsp + " ";
			//Pair Priority...
			if ((pgl_type & 0x0002) == 0) {
				buf3 = Integer.toString(hdata.getPriority());
				while (buf3.length() < 3) {
					buf3 = "0" + buf3;
				}
				cRsp = cRsp + buf3 + "  ";
			} else {
				cRsp = cRsp + "     ";
			}
			//Pair Progress...
			if (pgl_pairStatus == 1 &&  ( (pgl_type & 0x0002)!= 0)) {
				cRsp = cRsp + "     ";
			} else {
				buf3 = Integer.toString(hdata.getCopyProgress());
				while (buf3.length() < 3) {
					buf3 = "0" + buf3;
				}
				cRsp = cRsp + buf3 + "  ";
			}
			}
			
			cRsp = cRsp + parent.getRmcpDataCtl().getClprNameOfLDEV(pgl_CUNumber, pgl_LDEVNumber);
			cRsp = cRsp + " ";
			
			sb.append(cRsp + "\n");
		   }
		}
		// A rejected snapshot is reported as endtype -1, the same as an exception.
		if(!parent.SetSnapshotObject(sb.toString(),0,0)) {
			endtype = -1;
		}
		bEnd = false;

				} catch (Exception e) {
					 bEnd = false;
					endtype = -1;
				}
			}
			// thread end.
			parent.HorcSnapshotThreadEnd(endtype);
		}
	}

	private class SnapshotFileFilter extends FileFilter {
		public boolean accept(File file) {
			// Directories stay visible so the user can browse into them. The extension check
			// ignores case.
			return (file.isDirectory() ||
					file.getName().toLowerCase().endsWith(".txt"));
		}

		public String getDescription() {
			return "text file(*.txt)";
		}
	}

  
    public class ThreadApply extends Thread{
      	private RJHorcChildPanelPair m_parent;
		private Timer threadTimer;

    	public ThreadApply(RJHorcChildPanelPair m_parent,Timer threadTimer){
      		this.m_parent = m_parent;
    		this.threadTimer = threadTimer;
    	}
    
    	public void run(){
        	boolean ret;
			
			// Cleared to true before every apply.
			applyErrFlg = true;
			
			try {
				System.out.println("thread_run_Pair");
				ret = m_parent.applyExe();
			} catch (Exception e) {
				// After an exception the top frame is not re-enabled and the timer is not started.
				m_parent.ExceptionProcess(e);
				return;
			}
			if(ret){
				m_parent.setEnabledTopFrame(true);
			}

			System.out.println(sTRCKey + ", Pair Tab, Call Timer.");
			putLog(sTRCKey, "run()",
				   "Call Timer.", 0);

			// The timer starts whether applyExe returned true or false.
			threadTimer.start();
    	}

    }

  
}
