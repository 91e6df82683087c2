/*
 * Builds three sorted item lists for pair creation (mirror journal groups, consistency groups and
 * remote control units) and then lays the stored preset entries over them. The RCU list must be
 * built first, because each mirror of a journal group is attached only to an RCU already found in
 * that list. The CTG list is filled in two passes: the groups that existing mirrors use, then the
 * free groups read from a bitmap. Presets go in last, since they look items up in all three lists.
 * Each list is printed to standard output when construction ends.
 */
package lanvivan.client.hur.dialog.pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpMRCUofCU;
import lanvivan.client.data.RJDataRmcpRCUOption;
import lanvivan.client.hur.RJHurChildPanelPair;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetCreatePairData;
import lanvivan.serverex.data.HURget1JNLGrp;
import lanvivan.serverex.data.HURget1MID;
import lanvivan.serverex.data.HURgetAllJNLGrps;

public class RJHurCreateMaster implements RJHurMacro {
	
	/**
	 * Shared creation state; it supplies the controller, child panel, preset list and open/closed
	 * mode.
	 */
	private RJHurCreateInfo		info		= null;
	private RJHurDataControl		controller	= null;
	
	/**
	 * Journal groups usable as the master side, each holding its mirrors; kept sorted after
	 * construction.
	 */
	private RJHurItemList	mjnlMaster	= new RJHurItemList();
	/**
	 * Consistency groups, both those found on existing mirrors and the free ones from the bitmap.
	 */
	private RJHurItemList	ctgMaster	= new RJHurItemList();
	/**
	 * Remote units a mirror may pair with; journal groups and presets only link to units found
	 * here.
	 */
	private RJHurItemList	rcuMaster	= new RJHurItemList();

	public RJHurCreateMaster(RJHurCreateInfo info, int agreeCLPR) {

		this.info = info;
		controller = info.getController();
		
		createMasterRCU();
		createMasterMJNL(agreeCLPR);
		
		addPresetData();
		
		printMaster();
	}
	
	/**
	 * RJHurPresetCreatePairDataの情報&RJHurCreateMasterに作成した
	 * 各Masterを元に、presetDataをmasterMJNLに追加します。
	 */
	private void addPresetData() {
		// A preset whose index isTarget reports as true is skipped, so only the other entries are
		// applied.
		ArrayList preset = info.getPresetData();
		for (int i = 0; i < preset.size(); i++) {
			if (info.isTarget(i)) continue;
			
			setPresetData((RJHurPresetCreatePairData)preset.get(i));
		}
	}
	
	public void setPresetData(RJHurPresetCreatePairData preset) {
		// The journal group, mirror, RCU and CTG are all matched against the masters, and the
		// preset is dropped when the journal group, mirror validity or RCU check fails. A mirror
		// already in the group's list is reused and overwritten, so a preset replaces it instead
		// of adding a duplicate.
		RJHurItemMJNL mjnl = new RJHurItemMJNL(preset.jnlGrp);
		mjnl = (RJHurItemMJNL)mjnlMaster.select(mjnl);
		if (mjnl != null) {
			RJHurItemMirror mirror = new RJHurItemMirror(mjnl, preset.mirrorID);
			if (mirror.isValidity()) {
				RJHurItemMirror usedMirror = (RJHurItemMirror)mjnl.getMirrors().select(mirror);
				if (usedMirror == null) usedMirror = mirror;
				
				RJHurItemRCU rcu = new RJHurItemRCU(preset.rcuSN, preset.modelID,
																preset.pathType, preset.rioPath);
				rcu = (RJHurItemRCU)rcuMaster.select(rcu);
				if (rcu != null) {
					RJHurItemRJNL rjnl = new RJHurItemRJNL(preset.pairJnlGrp, rcu);

					RJHurItemCTG ctg = new RJHurItemCTG(preset.ctGroup);
					ctg = (RJHurItemCTG)ctgMaster.select(ctg);
				
					usedMirror.set(ctg, rjnl);
					
					mjnl.setMirror(usedMirror);
				}
			}
		}
	}
	
	/**
	 * HUR Pairとして利用できるFIBRE RCUリストを作成します。
	 * ＜条件＞
	 * １．RMCP option RCUとして追加されていること
	 * ２．FIBREであること
	 */
	private void createMasterRCU() {
		// Keeps only units whose option has Kind 1 and an ESCONorFIBRE value of 1. Each kept unit
		// is stored with its serial number, controller ID, a fixed path label and its RCU ID.
		RJDataRmcpMRCUofCU mrcu = 
			((RJHurChildPanelPair)info.getChildPanel()).getRmcpAllMRCU().getFreeCUInf();
		// FreeCUが一つもなかった場合も対応する
		if (mrcu.getNumofRCU() > 0) {
			ArrayList rcuList = mrcu.getRCUList();
			for (Iterator it=rcuList.iterator(); it.hasNext(); ) {
				RJDataRmcp1RCU rcu = (RJDataRmcp1RCU)it.next();
				// caution: In case of MRCU resource group function on the KAI light specification, Kind = 1
				RJDataRmcpRCUOption option = rcu.getDataRmcpRCUOption();
				if (option.getKind() == 1 && option.getESCONorFIBRE() == 1) {
					// RCU登録.
					RJHurItemRCU item = new RJHurItemRCU(rcu.getSN(), rcu.getControllerID(), "PAIRCR_Fibre", rcu.getRCUID());
					rcuMaster.add(item);
				}
			}
		}
		
		rcuMaster.sort();
	}
	
	private void createMasterMJNL(int agreeCLPR) {
		// 1.全てのjnl groupを取得します。
		HURgetAllJNLGrps info =
			((RJHurChildPanelPair)this.info.getChildPanel()).getAllJNLInfo();
		RJDataCULDEV culdev = (RJDataCULDEV)controller.getCommonDC().getCULDEVClass();
				
		// 2.mirrorの内容をマスタとして登録します。
		// この時点で、使用されているJNLが解ります。
		for (Iterator it=info.jnlGroups.iterator(); it.hasNext(); ) {
			HURget1JNLGrp grp = (HURget1JNLGrp)it.next();
			
			int mjnl = grp.jnlGrpNumber;
			// Validity 0 is always skipped. In open mode only validity 1 passes. Otherwise
			// validity must be 2 and attribute 0 or 1. A group that passes must also sit in the
			// requested CLPR.
			if (grp.validity == 0) continue;
			if (this.info.isOpen()) {
				if (grp.validity != 1) continue;
			} else {
				if (grp.validity != 2) continue;
				if (grp.attribute != 0 &&
												 grp.attribute != 1) continue;
			}
			if (!isAgreeCLPR(agreeCLPR, culdev, grp)) continue;
			
			// このグループは利用できるJNLであるので、登録します。
			RJHurItemMJNL mjnlItem = new RJHurItemMJNL(mjnl);
			for (Iterator mit=grp.mirrors.iterator(); mit.hasNext(); ) {
				HURget1MID mid = (HURget1MID)mit.next();
				RJHurItemMirror mirror = new RJHurItemMirror(mjnlItem, mid.mirrorID);
				
				RJHurItemRCU r = new RJHurItemRCU(mid.pairSerialNumber,mid.modelID);
				RJHurItemRCU rcu = (RJHurItemRCU)rcuMaster.select(r);
				// A mirror whose remote unit is not in the RCU master is left out of this group,
				// but the rest of the group is still registered.
				if (rcu == null) {
					// このRCU登録がされていません。それはおかしい。
					System.out.println("[PairCreate] This RCU[" + r + "] does not exist in RCU master.");
					continue;
				}
				RJHurItemRJNL rjnl = new RJHurItemRJNL(mid.pairJNLGrp, rcu);
				
				// -1 stands for no CT group when hasCTGrp is not 1, and only a valid CTG is added
				// to the master.
				int value = -1;
				if (mid.hasCTGrp == 1) value = mid.ctGrp;
				RJHurItemCTG ctg = new RJHurItemCTG(value);
				if (ctg.isValidity() && !ctgMaster.contains(ctg)) {
					ctgMaster.add(ctg);
				}
				
				mirror.set(ctg, rjnl);
				
				// Mirrors read from the existing configuration are flagged with setPerm(true),
				// which sets them apart from ones built from presets.
				mirror.setPerm(true);
				
				mjnlItem.setMirror(mirror);
			}
			
			mjnlMaster.add(mjnlItem);
		}
		
		mjnlMaster.sort();
		
		// 3.CTG Masterを登録します。
		// この時点で使用されているCTGが解ります。
		createMasterCTG(info.ctgBitmap);
	}
	
	/**
	 * 使用可能なCTG番号を登録します。登録されているものは異常なものとして
	 * エラーメッセージを表示します。
	 */
	private void createMasterCTG(byte[] ctgBitmap){
		// 1CTG = 2bit 1byteに4つ
		int MASK = 0x03;
		RJHurItemCTG ctg;
		int value;
		// Each byte holds four 2-bit fields, read from the high bits first, and a field of 0 marks
		// a free group numbered i*4+j. For example, byte 0x3C at index 1 gives the fields 0, 3, 3
		// and 0, so CTGs 4 and 7 are added. Masking with 0x03 removes the sign extension of
		// negative bytes. A free group that a mirror has already put in the master is reported and
		// not added again.
		for (int i=0; i<ctgBitmap.length; i++) {
			value = ctgBitmap[i];
			for (int j=0; j<4; j++) {
				int flag = value >> ((3-j)*2);
				if ((flag & MASK) == 0) {
					// 使用されていません
					ctg = new RJHurItemCTG(i*4+j);
					if (!ctgMaster.contains(ctg)) {
						ctgMaster.add(ctg);
					} else {
						System.out.println("[PairCreate] This CTG[" + ctg.toString() + "] is already registered.");
					}
				}
			}
		}
		
		ctgMaster.sort();
	}
	
	public RJHurItemList getMasterMJNL() {
		return mjnlMaster;
	}
	
	public RJHurItemList getMasterCTG() {
		return ctgMaster;
	}
	
	public RJHurItemList getMasterRCU() {
		return rcuMaster;
	}
	
	public void printMaster() {
		printRCUMaster();
		
		printMJNLMaster();
		
		printCTGMaster();
	}

	public void printRCUMaster() {
		System.out.print("[PairCreate] <><><> RCU Master print <><><>");
		int i=0;
		for (Iterator it=rcuMaster.iterator(); it.hasNext(); i++) {
			if (i%4 == 0) {
				System.out.println("");
				System.out.print("[PairCreate] ");
			}
			
			RJHurItemRCU item = (RJHurItemRCU)it.next();
			System.out.print("[" + item + "] ");
		}
		System.out.println("");
		System.out.println("[PairCreate]");
	
	}
	
	public void printMJNLMaster() {
		System.out.print("[PairCreate] <><><> MJNL Master print <><><>");
		
		// Draws a 256-cell map: '*' marks a group with mirrors, '-' a registered group with none,
		// '.' an absent group. It prints 32 cells per row with a gap after 16, each row led by a
		// two-digit hex label, e.g. row start 32 gives "000020" and then "20".
		char[] jnl = new char[256];
		Arrays.fill(jnl, '.');
		
		for (Iterator it=mjnlMaster.iterator(); it.hasNext(); ) {
			RJHurItemMJNL mjnlItem = (RJHurItemMJNL)it.next();
			int j = mjnlItem.getMJNL();
			if (j>=0 && j<jnl.length) {
				jnl[j] = mjnlItem.getMirrorCount()>0 ? '*' : '-';
			} else {
				System.out.print("[PairCreate] Invalid JNL number = " + j);
			}
		}
		
		// 横32, 縦8
		for (int i=0; i<jnl.length; i++) {
			if (i%32 == 0) {
				System.out.println("");
				String s = "0000" + Integer.toHexString(i).toUpperCase();
				s = s.substring(s.length()-2);
				System.out.print("[PairCreate] " + s + " :");
			}
			if (i%16 == 0) System.out.print(" ");
			System.out.print(jnl[i] + " ");
		}
		System.out.println("");
		System.out.println("[PairCreate] <><><> Used Mirror List <><><>");
		for (Iterator it=mjnlMaster.iterator(); it.hasNext(); ) {
			RJHurItemMJNL mjnlItem = (RJHurItemMJNL)it.next();
			RJHurItemList list = mjnlItem.getMirrors();
			if (list != null && list.size()>0) {
				printMirror(list);
			}
		}
		System.out.println("[PairCreate]");
	}
	
	
	/**
	 * Prints two mirrors per line. s is reset to null after each full line, so the final check
	 * adds a newline only when the last line holds a single mirror.
	 */
	private void printMirror(RJHurItemList list) {
		String s = null;
		
		final int line = 2;		// 2 on a line
		int i=0;
		for (Iterator it=list.iterator(); it.hasNext(); i++) {
			if (i%line == 0) {
				s = "[PairCreate] ";
			} else {
				s = "    ";
			}
			
			RJHurItemMirror mirror = (RJHurItemMirror)it.next();

			RJHurItemMJNL mjnl 	 = mirror.getMJNL();
			RJHurItemCTG  ctg		 = mirror.getCTG();
			RJHurItemRJNL rjnl	 = mirror.getRJNL();
			RJHurItemRCU  rcu		 = rjnl.getRCU();
			
			s = s + mjnl + "-" + mirror + " " + ctg + " " + rjnl + " [" + rcu + "]";
			System.out.print(s);
			
			if (i%line == line-1) {
				System.out.println("");
				s = null;
			}
		}
		
		if (s != null) {
			System.out.println("");
			s = null;
		}
  }
	
	public void printCTGMaster() {
		System.out.print("[PairCreate] <><><> CTG Master print <><><>");
		
		char[] ctg = new char[256];
		Arrays.fill(ctg, '.');		// 全てを'.'で初期化します
		
		for (Iterator it=ctgMaster.iterator(); it.hasNext(); ) {
			RJHurItemCTG ctgItem = (RJHurItemCTG)it.next();
			int j = ctgItem.getCTG();
			if (j>=0 && j<ctg.length) {
				// '*' marks a group that isUsed reports as true and '-' any other registered
				// group; the grid is laid out as in printMJNLMaster.
				ctg[j] = ctgItem.isUsed() ? '*' : '-';
			} else {
				System.out.print("[PairCreate] Invalid CT Group number = " + j);
			}
		}
		
		// 横32, 縦8
		for (int i=0; i<ctg.length; i++) {
			if (i%32 == 0) {
				System.out.println("");
				String s = "0000" + Integer.toHexString(i).toUpperCase();
				s = s.substring(s.length()-2);
				System.out.print("[PairCreate] " + s + " :");
			}
			if (i%16 == 0) System.out.print(" ");
			System.out.print(ctg[i] + " ");
		}
		System.out.println("");
		System.out.println("[PairCreate]");
	}
	
	
	private boolean isAgreeCLPR(int targetCLPRNumber, RJDataCULDEV culdev, HURget1JNLGrp jnl) {
		
		boolean result = false;
		
		try {
			// The first journal volume packs the CU number into bits 8-15 and the LDEV number into
			// bits 0-7, e.g. 0x0312 gives CU 3 and LDEV 0x12. That LDEV's CLPR must equal the
			// target. Any exception, such as an empty volume list, prints a stack trace and yields
			// false.
			int tmpData = (Integer)jnl.jnlVols.get(0);
			int tmpCUNumber = (tmpData & 0xff00) >>> 8 ;
			int tmpLDEVNumber = tmpData & 0x00ff;
			
			// get CU data and LDEV data from the each table
			for (Iterator itr=culdev.getCUList().iterator(); itr.hasNext();) {
				RJDataCU cu = (RJDataCU)itr.next();
				if (cu.getCU() == tmpCUNumber) {
					ArrayList ldevList = cu.getLDEVList();
					if (ldevList!=null) {
						for (int i=0; i<ldevList.size(); i++) {
							RJDataLDEV ldev = (RJDataLDEV)ldevList.get(i);
							if (ldev.getLDEV() == tmpLDEVNumber) {
								if ((targetCLPRNumber) == ldev.getCLPR())
									result = true;
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
