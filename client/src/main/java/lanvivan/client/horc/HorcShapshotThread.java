/*
 * Builds a text snapshot of copy-pair state on a background thread, one fixed-width line per path
 * in the parent panel's path list. For each path it looks up the pair summary by CU and LDEV and
 * drops rows that fail the parent's display filter. It then formats port, host group, LUN, CU:LDEV
 * and status and, for valid pairs, the partner volume's details and options. Rows are handed to
 * the parent's SetSnapshotObject in batches of 256. The run ends by calling HorcSnapshotThreadEnd
 * with 0 on success, or -1 when a hand-off fails or an exception is caught.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpPairofCU;

//Horcスナップショット情報取得スレッド
class HorcShapshotThread extends Thread {
	
	/**
	 * Keeps run looping; it is cleared after a full pass, on a failed hand-off or on an exception,
	 * so the loop body runs once.
	 */
	boolean bEnd;
	/**
	 * Result passed to HorcSnapshotThreadEnd: stays 0 unless a hand-off returns false or an
	 * exception is caught, which sets it to -1.
	 */
	int endtype;
	RJHorcChildPanelPair parent;
	ArrayList allPaths;
	ArrayList pairOf1CU;
	int numOfAllPath;
	RJRmcpDisplayFilterClass filter;
	RJDataLUNS dataLUNS;
	
	// コンストラクタ
	public HorcShapshotThread(RJHorcChildPanelPair parent,RJDataLUNS dataLUNS){
		this.bEnd = true;
		this.endtype = 0;
		this.parent = parent;
		// These assign the parent's list and filter references, so the thread reads the same
		// objects the parent holds.
		this.allPaths = parent.allPaths;
		this.numOfAllPath = parent.numOfAllPath;
		this.filter = parent.filter;
		this.pairOf1CU = parent.pairOf1CU;
		this.dataLUNS = dataLUNS;
	}
	
	public void run(){
		while (this.bEnd){
			try {
				//変数宣言
				String Snapshot = null;
				int counter = 0;
				// Batch size: each time this many rows have been formatted, they are sent to the
				// parent and the buffer restarts.
				int unit = 256;
				// True until the first batch is sent; it selects mode 0 for the first hand-off and
				// mode 1 for later ones.
				boolean bFlag = true;
				for (int i=0; i<this.numOfAllPath; i++){
					RJHorcPGL pgl = (RJHorcPGL)this.allPaths.get(i);
					int cu = pgl.getCUNumber();
					int ldev = pgl.getLDEVNumber();
					// Pair summaries are indexed first by CU in pairOf1CU, then by LDEV within
					// that CU's pair list.
					RJDataRmcp1PairSummary pair = (RJDataRmcp1PairSummary)((RJDataRmcpPairofCU)this.pairOf1CU.get(cu)).getPairList().get(ldev);
					int spacetype = pair.getType();
					int opt1 = pair.getAsync();
					int status = pair.getPairStatus();
					int status1 = pair.getSubPairStatus();
					int behavior = pair.getPairOption().getBehavior();
					//フィルタチェック
					if ((this.filter.CU != -1) && (cu != this.filter.CU)) continue;
					if ((this.filter.Port != -1) && (pgl.getPortNumber() != this.filter.Port)) continue;
					if ((this.filter.Group != -1) && (pgl.getGID() != this.filter.Group)) continue;
					// VolType 0 keeps entries with bit 2 of spacetype clear; any other value keeps
					// entries with that bit set.
					if ((this.filter.VolType != -1) &&
						(!((this.filter.VolType == 0 && (spacetype & 2) == 0) ||
						  (this.filter.VolType != 0 && (spacetype & 2) != 0)))) continue;
					String StatusStr;
					// A continue inside this switch moves on to the next path, so a status whose
					// filter flag is not 1 produces no row; e.g. status 193 with status1 0 is
					// shown as PAIR.
					switch (status){
					case 0:
						if (this.filter.SMPL != 1) continue;
						StatusStr = "SMPL         ";break;
					case 1:
						if (status1 == 0){
							if (this.filter.COPY != 1) continue;
							StatusStr = "COPY         ";break;
						}
						else {if (this.filter.PDUB != 1) continue;
							StatusStr = "PDUB         ";break;
						}
					case 2:
					case 193:
						if (status1 == 0){
							if (this.filter.PAIR != 1) continue;
							StatusStr = "PAIR         ";break;
						}
						else {if (this.filter.PDUB != 1) continue;
							StatusStr = "PDUB         ";break;
						}
					case 3:
					case 4:
					case 5:
					case 7:
					case 99:
						if (this.filter.PSUSE != 1) continue;
						StatusStr = "PSUS         ";break;
					case 96:
						if (this.filter.Suspending != 1) continue;
						StatusStr = "Suspending   ";break;
					case 97:
						if (this.filter.Deleting != 1) continue;
						StatusStr = "Deleting     ";break;
					default:
						if (this.filter.PSUSE != 1) continue;
						StatusStr = "PSUE         ";break;
					}
					// The sync mode, CT group and channel kind filters apply only to valid pairs;
					// status 0 or 97, or a pair failing checkPairPortNumber, passes here. CTGroup
					// must equal the low seven bits of opt1 on an entry with bit 0x10 set.
					if (!(status == 0 || status == 97 || !RJRmcpGuide.checkPairPortNumber(pair) ||
						((this.filter.SyncMode == -1 ||
						  (this.filter.SyncMode == 0 ? (spacetype & 0x10) == 0 : (spacetype & 0x10) != 0)) &&		// SyncMode
						 (this.filter.CTGroup == -1 ||
						  ((this.filter.CTGroup == (opt1 & 0x7f)) && (spacetype & 0x10) != 0)) &&
						 (this.filter.ChaKind == -1 ||
						  (this.filter.ChaKind != 0 ? (spacetype & 4) == 0 : (spacetype & 4) != 0))))) continue;
					String SuspStr;
					// The LU/GRP/OFF sub-status column is filled only when bits 0x10 and 2 are
					// both set; otherwise it is blank but keeps the same width.
					if ((spacetype & 0x10) != 0 && (spacetype & 2) != 0) {
						switch(status){
						case 4:
						case 5:
						case 8:
						case 9:
						case 80:
						case 99:
							// Bit 0x800 of opt1 selects LU over GRP.
							if ((opt1 & 0x800) != 0){
								if (this.filter.Sub_LU != 1) continue;
								SuspStr = "LU     ";break;
							}else{
								if (this.filter.Sub_Grp != 1) continue;
								SuspStr = "GRP    ";break;
							}
						case 98:
							if (this.filter.Sub_OFF != 1) continue;
							SuspStr = "OFF    ";break;
						default:
							SuspStr = "       ";break;
						}
					}
					else SuspStr = "       ";
					//ポート情報
					String PGL = parent.RJHorcGuide.PortList[pgl.getPortNumber() + 1] + " ";
					String ProtHex = Integer.toHexString(pgl.getGID()).toUpperCase();
					// Hex fields are padded to two digits, e.g. GID 10 gives "0A".
					if (ProtHex.length() == 1) ProtHex = "0" + ProtHex;
					PGL += ProtHex + "(";
					//ホストグループ名
					String HostGroup = null;
					HostGroup = parent.getHostGroupName(this.dataLUNS, pgl.getPortNumber(), pgl.getGID());
					if (HostGroup == null){
						PGL += "        ";
					}else{
						StringBuffer HGroup = new StringBuffer(HostGroup);
						// Appending eight spaces and then deleting from index 8 yields an
						// eight-character field for short names, e.g. "HG1" becomes "HG1" plus
						// five spaces.
						HGroup.append("        ");
						HGroup.delete(8, 32);
						HostGroup = HGroup.toString();
						HGroup = null;
						PGL += HostGroup;
					}
					PGL += ")";		//　ホストグループ表示
					PGL += " ";
					ProtHex = Integer.toHexString(pgl.getLUN()).toUpperCase();
					if (ProtHex.length() == 1) ProtHex = "0" + ProtHex;
					PGL += ProtHex + " ";
					String CUHex = Integer.toHexString(cu).toUpperCase();
					if (CUHex.length() == 1) CUHex = "0" + CUHex;
					PGL += CUHex + ":";
					String LDHex = Integer.toHexString(ldev).toUpperCase();
					if (LDHex.length() == 1) LDHex = "0" + LDHex;
					PGL += LDHex + " ";
					PGL += StatusStr + " ";
					PGL += SuspStr + " ";
					String PGL1;
					// Same validity test as the filter above; invalid pairs get blank columns of
					// matching width, so every line stays aligned.
					if (status != 0 && status != 97 && RJRmcpGuide.checkPairPortNumber(pair)){
						String PairSN = pair.getPairSN() + " ";
						String PairSSID = Integer.toHexString(pair.getPairSSID()).toUpperCase();
						while (PairSSID.length() < 4) PairSSID = "0" + PairSSID;
						PairSSID += " ";
						String PairPort = parent.RJHorcGuide.PortList[pair.getPairLU().getPortNo() + 1] + " ";
						String PairLunHex = Integer.toHexString(pair.getPairLU().getGroupNo()).toUpperCase();
						if (PairLunHex.length() == 1) PairLunHex = "0" + PairLunHex;
						PairLunHex += " ";
						String PairLun = Integer.toHexString(pair.getPairLU().getLUN()).toUpperCase();
						if (PairLun.length() == 1) PairLun = "0" + PairLun;
						PairLun += " ";
						String PairCU = Integer.toHexString(pair.getPairCU()).toUpperCase();
						if (PairCU.length() == 1) PairCU = "0" + PairCU;
						PairCU += ":";
						String PairLD = Integer.toHexString(pair.getPairLDEV()).toUpperCase();
						if (PairLD.length() == 1) PairLD = "0" + PairLD;
						PairLD += " ";
						PGL1 = PGL + PairSN + PairSSID + PairPort + PairLunHex + PairLun + PairCU + PairLD;
						String Typ = "(P)";
						if ((spacetype & 2) != 0) Typ = "(S)";
						String SyncType;
						if ((spacetype & 0x10) == 0)
							SyncType = "Sync" + Typ;
						else
							SyncType = "Asyn" + Typ;
						PGL1 += SyncType + " ";
						String SuspendType;
						// Bit 8 of behavior takes precedence over bit 4.
						if ((behavior & 8) != 0) SuspendType = "Status";
						else if ((behavior & 4) != 0) SuspendType = "Data  ";
						else SuspendType = "Never ";
						PGL1 += SuspendType + " ";
						String SuspendType1;
						if ((spacetype & 0x80) != 0) SuspendType1 = "Track   ";
						else SuspendType1 = "Cylinder";
						PGL1 += SuspendType1 + " ";
						String Sync;
						if ((spacetype & 0x10) != 0){
							Sync = Integer.toHexString(opt1 & 0x7f).toUpperCase();
							if (Sync.length() == 1) Sync = "0" + Sync;
						}else Sync = "  ";
						PGL1 += Sync + "  ";
						String Ct;
						if ((spacetype & 0x10) != 0){
							if ((behavior & 0x40) != 0)
								Ct = "LU ";
							else
								Ct = "GRP";
						}else Ct = "   ";
						PGL1 += Ct + " ";
						// Priority is shown only when bit 2 is clear and is zero-padded to three
						// digits, e.g. 5 becomes "005".
						if ((spacetype & 2) == 0){
							String Priority = Integer.toString(pair.getPriority());
							while (Priority.length() < 3) Priority = "0" + Priority;
							Priority += "  ";
							PGL1 += Priority;
						}else PGL1 += "     ";
					}else{				// pair is invalid
						PGL1 = PGL + "      ";			// Pair SN
						PGL1 += "     ";					// Pair SSID
						PGL1 += "      ";				// Pair Port Number
						PGL1 += "   ";					// Pair Host Group
						PGL1 += "   ";					// Pair Lun	
						PGL1 += "  :";					// Pair CU:
						PGL1 += "   ";					// Pair LDev
						PGL1 += "        ";				// Pair Type
						PGL1 += "       ";				// Pair SuspendType
						PGL1 += "         ";			// Pair SuspendType1
						PGL1 += "    ";					// Pair CT Group
						PGL1 += "    ";					// Pair LU/GRP
						PGL1 += "     ";				// Pair Priority
					}
					// The progress column depends on the parent's IsCopyProgressValid, separately
					// from the pair validity test.
					if (parent.IsCopyProgressValid(spacetype,opt1,status)){
						String Progress = Integer.toString(pair.getCopyProgress());
						while (Progress.length() < 3) Progress = "0" + Progress;
						Progress += "  ";
						PGL1 += Progress;
					}else{PGL1 += "     ";}
					PGL1 += "\n";
					if (Snapshot == null){
						Snapshot = PGL1;
					}else{
						Snapshot += PGL1;
					}
					counter += 1;
					// At 256 rows the label shows the current path's port and the batch is sent; a
					// false return stops the loop with endtype -1.
					if (counter == unit){
						parent.horcLabelPairOpe.setText(RJRmcpGuide.LabelSnapshot.getGuidance() + ": " + parent.RJHorcGuide.PortList[pgl.getPortNumber() + 1]);
						if (bFlag) {
							bFlag = false;
							if(!parent.SetSnapshotObject(Snapshot,0,0)){
								this.bEnd = false;
								this.endtype = -1;
							}
						}else{
							if(!parent.SetSnapshotObject(Snapshot,1,0)){
								this.bEnd = false;
								this.endtype = -1;
							}
						}
						Snapshot = null;
						counter = 0;
					}
					if (!this.bEnd) break;
				}
				//最終処理
				if (this.bEnd){
					if (bFlag){
						if(!parent.SetSnapshotObject(Snapshot,0,0)) this.endtype = -1;
					}else{
						if (Snapshot != null && !parent.SetSnapshotObject(Snapshot,1,0)) this.endtype = -1;
					}
				}
				this.bEnd = false;
			}catch(Exception e){
				this.bEnd = false;
				this.endtype = -1;
			}
		}
		// Reports the outcome to the parent once the loop has finished.
		parent.HorcSnapshotThreadEnd(this.endtype);
	}
}
