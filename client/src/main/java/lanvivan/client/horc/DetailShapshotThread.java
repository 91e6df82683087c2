/*
 * Builds a text snapshot of pair details for the first snapnum volumes in arrayVol, on a
 * background thread. For each volume it asks the parent's data controller for the detail, waits
 * for the reply, and keeps only statuses the filter enables. Each kept volume becomes one
 * fixed-column line, built from the detail plus the matching entry of arraysumPair. Lines go to
 * the parent in 256-line chunks through SetSnapshotObject, and SnapshotThreadEnd reports the
 * outcome unless end() stopped the run.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.data.RJDataRmcp1PairDetail;
import lanvivan.client.data.RJDataRmcp1PairSummary;

class DetailShapshotThread extends Thread{
	/**
	 * Loop flag, volatile so that a call to end() from another thread is seen here. The run body
	 * clears it on every path, so the outer while runs only once.
	 */
	volatile boolean bEnd=true;
	/**
	 * 0 means a normal finish and -1 a failed request, a refused chunk or an exception. 1 means
	 * end() stopped the run, and then SnapshotThreadEnd is not called.
	 */
	volatile int endtype=0;
	RJHodmChildPanelPair parent;
	ArrayList arrayVol;
	int snapnum;
	RJRmcpDisplayFilterClass filter;
	ArrayList arraysumPair;

	/**
	 * inarrayVol and inarraysumPair are read at the same index, so both need at least insnapnun
	 * entries.
	 */
	public DetailShapshotThread(RJHodmChildPanelPair initparent, ArrayList inarrayVol,
										  int insnapnun, RJRmcpDisplayFilterClass infilter, ArrayList inarraysumPair){
		parent=initparent;
		arrayVol=inarrayVol;
		snapnum=insnapnun;
		filter=infilter;
		arraysumPair=inarraysumPair;

	}

	public void run(){
		while(bEnd){
			try{
				int i;
				int cnt=0, snapshotdata=1;
				int cutlinenum = 256;
				String aLine, lout=null, msg;
				RJHorcPGL aData;
				RJDataRmcp1PairDetail aDataRmcpPair;
				RJDataRmcp1PairSummary   aDataSumPair;
				for(i=0;i < snapnum;i++){
						aData = (RJHorcPGL)arrayVol.get(i);
						int cu = aData.getCUNumber();
						int ldev = aData.getLDEVNumber();

						aDataSumPair = (RJDataRmcp1PairSummary)arraysumPair.get(i);

						// waitCtl runs before each request. The thread then polls EndData every
						// 100 ms until the controller marks the reply complete, and interrupts are
						// ignored.
						parent.waitCtl();
						parent.getDataCtl().getRmcp1PairDetail(cu, ldev);
						while(parent.getDataCtl().EndData == false){
							try{
								Thread.sleep(100);
							}catch(Exception e){
							}
						}
						// A nonzero postProcess result aborts the whole snapshot with endtype -1.
						if(parent.postProcess(0) == 0){
								aDataRmcpPair = parent.getDataCtl().getRmcp1PairDetailData();

								// When a status's filter flag is not 1, its continue skips the
								// volume, so no row is written or counted. Status codes not listed
								// fall to Suspend.
								switch(aDataRmcpPair.getPairStatus()) {
						 			case 0:
										if(filter.SMPL != 1){
												continue;
										}
										msg = "Simplex ";
										break;
									case 64:
									case 1:
									case 68:
										if(filter.COPY != 1){
												continue;
										}
						 				msg = "Copying ";
						 				break;
						 			case 65:
									case 67:
										if(filter.PAIR != 1){
												continue;
										}
						 				msg = "Complete";
						 				break;
						 			case 66:
										if(filter.Erasing != 1){
												continue;
										}
						 				msg = "Erasing ";
						 				break;
						 			default:
										if(filter.PSUSE != 1){
												continue;
										}
						 				msg = "Suspend ";
						 				break;
						 		}

								// CU and LDEV print as upper-case hex padded to two digits: cu 5
								// with ldev 26 gives "05:1A ". Values over 0xFF print wider.
								aLine = Integer.toHexString(cu).toUpperCase();
						 		if(aLine.length() == 1) {
						 			aLine = "0" + aLine;
								}
						 		aLine += ":";
						 		String ldevstr = Integer.toHexString(ldev).toUpperCase();
						 		if(ldevstr.length() == 1) {
						 			ldevstr = "0" + ldevstr;
								}
						 		aLine += ldevstr;
						 		aLine += " ";

								aLine += msg+" ";
								// Simplex rows have no partner data, so blanks of the same widths
								// keep the later columns aligned.
								if(aDataRmcpPair.getPairStatus() == 0){
									aLine += "      ";/* S/N 6 byte */
									aLine += "     ";/* 5 byte */
									aLine += "  :";/* CU-LDEV:2byte + ":" */
									aLine += "   ";
									String PVolEmu = aDataRmcpPair.getPVolEmulation();
									while(PVolEmu.length() < 12){
											PVolEmu += " ";
									}

									aLine += PVolEmu+" ";
									aLine += "     ";/* Pri */
									aLine += "                    ";/* Create */
									aLine += "                    ";/* Renew */
								}else{
									aLine += aDataRmcpPair.getSN()+ " ";
									// SSID is printed as four-digit hex (63 gives 003F) and
									// priority as three-digit decimal (7 gives 007).
									String tempstr = Integer.toHexString(aDataRmcpPair.getSSID()).toUpperCase();
									while(tempstr.length() < 4)
										tempstr = "0" + tempstr;
									aLine += tempstr+ " ";
									tempstr = Integer.toHexString(aDataSumPair.getPairCU()).toUpperCase();

									if(tempstr.length() == 1) {
							 			tempstr = "0" + tempstr;
									}
									aLine += tempstr+ ":";
									tempstr = Integer.toHexString(aDataSumPair.getPairLDEV()).toUpperCase();
									if(tempstr.length() == 1) {
							 			tempstr = "0" + tempstr;
									}
									aLine += tempstr+ " ";
									String PVolEmu = aDataRmcpPair.getPVolEmulation();
									while(PVolEmu.length() < 12){
										PVolEmu += " ";
									}
									aLine += PVolEmu + " ";
									tempstr = Integer.toString(aDataRmcpPair.getPriority());
									while(tempstr.length() < 3)
										tempstr = "0" + tempstr;
									aLine += tempstr+"  ";

									aLine += aDataRmcpPair.getPairCreateTime() + " ";
									aLine += aDataRmcpPair.getPairRenewTime() + " ";
								}

								aLine += "\n";
								lout = (lout == null ? aLine : lout + aLine);
								// Progress shows position i+1 out of snapnum, and that position
								// counts filtered volumes too.
								parent.horcLabelPairOpe.setText(parent.RJHrcGuide.LabelSnapshot.getGuidance()+ ": " +Integer.toString(i+1)+" / "+Integer.toString(snapnum));
								cnt++;
								// Every 256 rows the buffer is sent, with flag 0 for the first
								// chunk and 1 after that; a refused chunk aborts with -1. For
								// example, 600 matching rows go out as 256, 256 and then 88 in the
								// final flush.
								if(cnt == cutlinenum){
										if(snapshotdata==1){
											snapshotdata=0;
											if(parent.SetSnapshotObject(lout, 0, 3) == false)
													{
														bEnd=false;
														endtype=-1;
														break;
													}
										}else{
											if(parent.SetSnapshotObject(lout, 1, 3) == false)
													{
														bEnd=false;
														endtype=-1;
														break;
													}
										}
										lout=null;
										cnt=0;
								}
							}else{
							bEnd=false;
							endtype=-1;
							break;
						}
						if(bEnd==false) {
						break;
						}
				}


				if(bEnd){
						// If no chunk has gone out yet, the first-chunk call is made even when
						// lout is null because nothing matched. Otherwise only a non-empty
						// remainder is sent.
						if(snapshotdata==1){
						if(parent.SetSnapshotObject(lout, 0, 3) == false)
						endtype=-1;
					}else{
						if(lout != null){
							if(parent.SetSnapshotObject(lout, 1, 3) == false)
							endtype=-1;
						}
					}
				}

				bEnd=false;
			}catch(Exception e){
				bEnd=false;
				endtype=-1;
			}
		}
		if(endtype !=1 ){
			parent.SnapshotThreadEnd(endtype);
		}
	}

	/**
	 * The loop stops at the next written row, and the final flush and SnapshotThreadEnd are both
	 * skipped, unless a later exception sets endtype to -1.
	 */
	public void end(){
		endtype=1;
		bEnd = false;
	}

}
