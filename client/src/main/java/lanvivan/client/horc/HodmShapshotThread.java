/*
 * Builds a text snapshot of pair summaries for each path in the parent's allPaths, on a background
 * thread, from data the parent already holds instead of new requests. Each path's CU and LDEV
 * index into pairOf1CU and its pair list. An entry is kept only if its type bits, the CU filter
 * and the status filter all allow it. Kept rows are formatted into fixed columns and sent to the
 * parent in 256-line chunks through SetSnapshotObject, and HorcSnapshotThreadEnd receives the
 * final endtype.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.client.data.RJDataRmcpPairofCU;

class HodmShapshotThread extends Thread{
	/**
	 * Nothing outside run changes these flags. endtype stays 0 on success and becomes -1 after a
	 * refused chunk or an exception.
	 */
	boolean bEnd=true;
	int endtype=0;
	RJHodmChildPanelPair parent;
	ArrayList allPaths;
	ArrayList pairOf1CU;
	int numOfAllPath;
	RJRmcpDisplayFilterClass filter;

	/**
	 * numOfAllPath is captured here, so the loop covers the path count the parent had at
	 * construction.
	 */
	public HodmShapshotThread(RJHodmChildPanelPair initparent){
		parent=initparent;
		allPaths=parent.allPaths;
		numOfAllPath=parent.numOfAllPath;
		filter=parent.filter;
		pairOf1CU=parent.pairOf1CU;
	}

	public void run(){
		while(bEnd){
			try{
				int i;
				int cnt=0, snapshotdata=1;
				int cutlinenum = 256;
				String aLine, lout=null, msg;
				RJHorcPGL aData;
				RJDataRmcpPairofCU aDataRmcpLdev;
				RJDataRmcp1PairSummary   aDataSumPair, m_RmcpPairInfo;
				for(i=0;i < numOfAllPath;i++){
							aData = (RJHorcPGL)allPaths.get(i);
							int cu = aData.getCUNumber();
							int ldev = aData.getLDEVNumber();
							// pairOf1CU is indexed by CU number and each pair list by LDEV number,
							// so both lists must reach those values.
							aDataRmcpLdev = (RJDataRmcpPairofCU)pairOf1CU.get(cu);
							aDataSumPair = (RJDataRmcp1PairSummary)aDataRmcpLdev.getPairList().get(ldev);
							int status = aDataSumPair.getPairStatus();
							int type = aDataSumPair.getType();
							// An entry with any of type bits 0x02, 0x04 or 0x30 set is skipped. A
							// filter.CU of -1 accepts every CU.
							if((type & 0x02) == 0
								&& (type & 0x30) == 0
					    		&& (type & 0x04) == 0
					    		&& (filter.CU == -1 || cu == filter.CU) ){
								// A disabled status skips the path with continue. In every case
								// m_RmcpPairInfo is the same summary entry.
								switch(status) {
									case 0:
										if(filter.SMPL != 1){
												continue;
										}
										m_RmcpPairInfo = aDataSumPair;
										msg = "Simplex ";
										break;
									case 1:
									case 64:
									case 68:
										if(filter.COPY != 1){
												continue;
										}
										m_RmcpPairInfo = aDataSumPair;
						 				msg = "Copying ";
						 				break;
						 			case 65:
									case 67:
										if(filter.PAIR != 1){
												continue;
										}
										m_RmcpPairInfo = aDataSumPair;
						 				msg = "Complete";
						 				break;
						 			case 66:
										if(filter.Erasing != 1){
												continue;
										}
										m_RmcpPairInfo = aDataSumPair;
						 				msg = "Erasing ";
						 				break;
						 			default:
										if(filter.PSUSE != 1){
												continue;
										}
										m_RmcpPairInfo = aDataSumPair;
						 				msg = "Suspend ";
						 				break;
						 		}

								// Of the accepted entries, only simplex ones or those with type
								// bit 0x01 set produce a row. The rest are dropped without output.
								if(status == 0 || (type & 0x01) != 0){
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
									// Simplex rows leave the partner columns blank to keep the
									// alignment. Other rows print the partner SSID as four-digit
									// hex (63 gives 003F) and the partner CU:LDEV as two-digit
									// hex.
									if(status == 0){
										aLine += "      ";/* S/N 6 byte */
										aLine += "     ";/* 5 byte */
										aLine += "  :";/* CU-LDEV:2byte + ":" */
										aLine += "   ";
									}else{
										aLine += m_RmcpPairInfo.getPairSN()+ " ";
										String tempstr = Integer.toHexString(m_RmcpPairInfo.getPairSSID()).toUpperCase();
										while(tempstr.length() < 4)
											tempstr = "0" + tempstr;
										aLine += tempstr+ " ";
										tempstr = Integer.toHexString(m_RmcpPairInfo.getPairCU()).toUpperCase();

										if(tempstr.length() == 1) {
								 			tempstr = "0" + tempstr;
										}
										aLine += tempstr+ ":";
										tempstr = Integer.toHexString(m_RmcpPairInfo.getPairLDEV()).toUpperCase();
										if(tempstr.length() == 1) {
								 			tempstr = "0" + tempstr;
										}
										aLine +=tempstr+ " ";
									}

									// Emulation comes from the controller's CU/LDEV table and is
									// padded to 12 characters.
									String em = parent.getDataCtl().getCULDEVClass().getDataLDEV(cu, ldev).getEmulation();
									while(em.length() < 12){
										em += " ";
									}
									aLine+=em+" ";

									// Priority is printed as three-digit decimal, so 7 gives 007.
									// Simplex rows get five blanks instead.
									if(status != 0){
										String pri = Integer.toString(m_RmcpPairInfo.getPriority());
										while(pri.length() < 3){
											pri = "0" + pri;
										}

										aLine += pri+"  ";
									}else{
										aLine += "     ";
									}

									aLine += "\n";
									lout = (lout == null ? aLine : lout + aLine);
									cnt++;
									// Every 256 rows the label shows the current CU and the chunk
									// is sent, with flag 0 first and 1 after that. A refusal sets
									// endtype -1, and the check below then ends the loop.
									if(cnt == cutlinenum){
										parent.horcLabelPairOpe.setText(parent.RJHrcGuide.LabelSnapshot.getGuidance()+ ": CU#" + parent.RJHrcGuide.CuList[cu]);
										if(snapshotdata==1){
											snapshotdata=0;
											if(parent.SetSnapshotObject(lout, 0, 2) == false){
												bEnd=false;
												endtype=-1;
											}
										}else{
											if(parent.SetSnapshotObject(lout, 1, 2) == false){
												bEnd=false;
												endtype=-1;
											}
										}
										lout=null;
										cnt=0;
									}

								}
								if(bEnd==false){
									break;
								}

						}
				}

				// The remainder is flushed here. When no chunk has gone out yet, the call is made
				// even if lout is null.
				if(bEnd){
					if(snapshotdata==1){
						if(parent.SetSnapshotObject(lout, 0, 2) == false)
						endtype=-1;
					}else{
						if(lout != null){
							if(parent.SetSnapshotObject(lout, 1, 2) == false)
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
		// Reached on every outcome, with endtype 0 or -1.
		parent.HorcSnapshotThreadEnd(endtype);
	}

}
