/*
 * Collects pending pair-create entries and turns them into batched remote requests, a display
 * table model and a validation result. The column set (with a CTG column for kind 1, a CFW column
 * otherwise) is fixed in the constructor from getPPKind() and drives both createTableModel and
 * adjustTblClmModel. checkPreset merges the volumes and mirrors of existing pairs with the preset
 * into per-journal-group bitsets, enforces count limits, tags entries with error codes and shows
 * dialogs. The CLPR column reads the panel stored by createTableModel(parentPanel), so that
 * overload must run before the no-argument one builds that column.
 */
package lanvivan.client.hur;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURcreate1Pair;
import lanvivan.serverex.data.HURcreatePairs;
import lanvivan.serverex.data.HURget1Mirror;
import lanvivan.serverex.data.HURget1Pair;
import lanvivan.serverex.data.HURgetPairs;

public class RJHurPairCreatePreset extends RJHurAbsPreset				// Common Function
								implements RJHurMacro, RJHurPairPreset {
								
	private RJHurDataControl 	hurDC 	= null;
	
	//-- columns used when getPPKind() == 1
	static final String[] colHeaderHUR	= { "PAIRTAB_MyVOL", "PAIRTAB_MyJNLMirror", "PAIRTAB_CTG", "PAIRTAB_SNCTRL", 
										"PAIRTAB_PairJNL", "PAIRTAB_PairVOL", "PAIRTAB_InitCopy", "PAIRTAB_Priority", "PAIRTAB_PathType", 
										"PAIRTAB_ErrorLevel", "PRETBLHD_CLPR", "PAIRTAB_Error" };
	/**
	 * Widths pair index-for-index with colHeaderHUR (12 each); adjustTblClmModel reads colWidth by
	 * column index, so both arrays must keep the same length and order.
	 */
	static final int[] colWidthHUR	= { 195, 90, 60, 120, 75, 170, 75, 60, 75, 100, 90, 90 };

	//-- columns used for any other kind
	static final String[] colHeaderHURMF	= { 
										"PAIRTAB_MyVOL", "PAIRTAB_MyJNLMirror", "PAIRTAB_SNCTRL", 
										"PAIRTAB_PairJNL", "PAIRTAB_PairVOL", "PAIRTAB_InitCopy", "PAIRTAB_Priority", "PAIRTAB_PathType", 
										 "PAIRTAB_ErrorLevel", "PAIRTAB_CFW", "PRETBLHD_CLPR", "PAIRTAB_Error" };
	/**
	 * Pairs index-for-index with colHeaderHURMF; the widths add up to 1045 against 1200 for the
	 * HUR set.
	 */
	static final int[] colWidthHURMF	= { 80, 90, 120, 75, 90, 75, 60, 75, 100, 100, 90, 90 };

	private String[] colKey	= null;
	private int[] colWidth	= null;
	/**
	 * With auto-resize off, columns keep the preferred widths from colWidth and the header width
	 * can be set to their sum.
	 */
	private int colResize 	= JTable.AUTO_RESIZE_OFF;
	/**
	 * Set only by createTableModel(parentPanel) and read when the PRETBLHD_CLPR cell is built.
	 */
	private	RJHurAbsChildPanel			parentPanel		= null;
	
	public RJHurPairCreatePreset(RJHurDataControl hurDC) {
		super(4096, "OPE_PAIR_ADD");		
		this.hurDC = hurDC;
		// The column set is chosen once here, so a later change in getPPKind() does not switch the
		// columns of this instance.
		colKey 		= (this.hurDC.getPPKind() == 1 ? colHeaderHUR : colHeaderHURMF);
		colWidth	= (this.hurDC.getPPKind() == 1 ? colWidthHUR   : colWidthHURMF);
	}
	
	
	/**
	 * Splits the preset into HURcreatePairs batches of at most 256 entries and sets copyStart = 1
	 * on the last pair of each batch. For example, 600 entries give batches of 256, 256 and 88. An
	 * empty preset returns an empty list.
	 */
	public ArrayList createRMI() {	
		ArrayList al = new ArrayList();
		Iterator  it = getPreset().iterator();
		int cnt = 0;
		HURcreatePairs pairs = null;// stays null when the preset is empty
		while (it.hasNext()) {
			if(cnt == 0){
				pairs = new HURcreatePairs();
				pairs.flag = hurDC.getPPKind() == 1 ? 1 : 0;
				pairs.pairInfo = new ArrayList();
			}
			HURcreate1Pair pair = (HURcreate1Pair)((RJHurAbsPresetData) it.next()).convertRMI();
			// The pre-increment counts the current pair; the 256th pair or the final pair overall
			// falls into the else branch and closes the batch.
			if( ++cnt < 256 && it.hasNext() ) {
				pairs.pairInfo.add(pair);
			} else {
				pair.copyStart = 1;
				pairs.pairInfo.add(pair);
				al.add(pairs);
				// Resetting cnt makes the next iteration open a new batch with its own flag and
				// list.
				cnt = 0;
			}
		}
		
		return al;
	}
	
	public DefaultTableModel createTableModel( RJHurAbsChildPanel parentPanel) {
		this.parentPanel = parentPanel;
		return createTableModel();
	}
	
	public DefaultTableModel createTableModel() { 	
		//Header はデータから作成
		String[] h = new String[colKey.length];
		for (int cnt = 0; cnt < h.length; cnt++) { 
			h[cnt] = RJHurGuide.text(colKey[cnt]);
		}

		//テーブル用データセット作成
		ArrayList preset = getPreset();
		// One row per preset entry and one column per key; a key with no matching branch leaves
		// its cell null.
		RJRCCellDatExt[][] d = new RJRCCellDatExt[getPreset().size()][colKey.length];
		for (int i = 0; i < preset.size(); i++) {
			RJHurPresetCreatePairData data = (RJHurPresetCreatePairData) preset.get(i);
			for (int cnt = 0; cnt < colKey.length; cnt++) { 
				int add = 0;
				int align = 0;
				int colTop = 16;
				String tmpst = "";
				if (colKey[cnt].equals("PAIRTAB_MyVOL")) { 
					// pVol packs CU in the high byte and LDEV in the low byte, e.g. 0x0123 gives
					// CU 0x01 and LDEV 0x23.
					RJDataLDEV tmpLDEV = this.hurDC.getCommonDC().getCULDEVtoLDEVData(data.pVol / 0x100, data.pVol % 0x100);
					if (hurDC.getPPKind() == 1) {
						tmpst = data.pPort + " - " + RJComUty.itoh(data.pGrp, 2) + " - " + RJComUty.itoh(data.pLUN, 3) + " (" + tmpLDEV.toString() + ")" ;
					} else {
						tmpst = tmpLDEV.toString();
					}
					d[i][cnt] = new RJRCCellDatExt(tmpst, align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_MyJNLMirror")) { 
					d[i][cnt] = new 
						RJRCCellDatExt(RJComUty.itoh(data.jnlGrp, 2) + "-" + RJComUty.itoh(data.mirrorID, 2), 
										align, colTop + add);		
				} else if (colKey[cnt].equals("PAIRTAB_SNCTRL")) { 
					d[i][cnt] = new RJRCCellDatExt("" + data.rcuSN + "(" + RJComUty.itoh(data.modelID, 2) + ")", 
													align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_PairVOL")) { 
					add = 0;
					if (hurDC.getPPKind() == 1) {
						d[i][cnt] = new RJRCCellDatExt(data.sPort + " - " + RJComUty.itoh(data.sGrp, 2) + " - " +
							RJComUty.itoh(data.sLUN, 3), align, colTop + add);
					} else {
						d[i][cnt] = new 
							RJRCCellDatExt(RJComUty.itoh(data.sVol / 0x100, 2) + ":" + RJComUty.itoh(data.sVol % 0x100, 2)  , 
											align, colTop + add);
					}
				} else if (colKey[cnt].equals("PAIRTAB_PairJNL")) { 
					add = 0;
					d[i][cnt] = new 
						RJRCCellDatExt(RJComUty.itoh(data.pairJnlGrp, 2), 
										align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_CTG")) { 
					add = 0;
					d[i][cnt] = new 
						RJRCCellDatExt(RJComUty.itoh(data.ctGroup, 2), 
										align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_Priority")) { 
					add = 0;
					// Pads and keeps the last three characters to right-align the value, e.g. 5
					// gives "  5" and 128 gives "128".
					tmpst = "  " + data.priority;
					int st = tmpst.length() - 3;
					d[i][cnt] = new 
						RJRCCellDatExt(tmpst.substring(st), 
										align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_Tracks")) { 
					add = 0;
					tmpst = " " + data.tracks;
					int st = tmpst.length() - 2;
					d[i][cnt] = new 
						RJRCCellDatExt(tmpst.substring(st),
										align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_PathType")) { 
					add = 0;
					// Only the values "Fibre" and "Serial" map to their own guide text; any other
					// value, null included, shows Unknown. Calling equals on the literal keeps a
					// null field from throwing.
					tmpst = "Fibre".equals(data.pathType) || "Serial".equals(data.pathType) 
							? RJHurGuide.text("PAIRTAB_" + data.pathType) : RJHurGuide.text("PAIRTAB_Unknown");
					d[i][cnt] = new RJRCCellDatExt(tmpst, align, colTop + add);	
				} else if (colKey[cnt].equals("PAIRTAB_InitCopy")) { 
					add = 0;
					tmpst = "Entire".equals(data.initCopy) || "None".equals(data.initCopy) || "Split".equals(data.initCopy) 
									? RJHurGuide.text("PAIRTAB_" + data.initCopy) : RJHurGuide.text("PAIRTAB_Unknown");
					d[i][cnt] = new RJRCCellDatExt(tmpst, align, colTop + add);	
				} else if (colKey[cnt].equals("PAIRTAB_SusCond")) { 
					add = 0;
					int kind = 0;			
					if ("Yes".equals(data.stopByOverflow)) {		
					} else if ("No".equals(data.stopByOverflow)) {	
						tmpst += RJHurGuide.text("PAIRTAB_JNLFull") + "(" + RJHurGuide.text("PAIRTAB_SusCondNo") + ")";
					} else {
						kind = 1;
					}
					if ("Yes".equals(data.stopByMJnlFail)) {		
					} else if ("No".equals(data.stopByMJnlFail)) {	
						if (tmpst.length() > 0 ) tmpst += ", ";
						tmpst += RJHurGuide.text("PAIRTAB_MJNLFail") + "(" + RJHurGuide.text("PAIRTAB_SusCondNo") + ")";
					} else {
						kind = 1;
					}
					if ("Yes".equals(data.stopByRJnlFail)) {		
					} else if ("No".equals(data.stopByRJnlFail)) {	
						if (tmpst.length() > 0 ) tmpst += ", ";
						tmpst += RJHurGuide.text("PAIRTAB_RJNLFail") + "(" + RJHurGuide.text("PAIRTAB_SusCondNo") + ")";
					} else {
						kind = 1;
					}
					if (kind != 0) tmpst = RJHurGuide.text("PAIRTAB_Unknown");
					d[i][cnt] = new RJRCCellDatExt(tmpst, align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_OtherOpt")) { 
					add = 0;
					int kind = 0;
					if ("Yes".equals(data.baseJnlStart)) {		
					} else if ("No".equals(data.baseJnlStart)) {	
						tmpst += RJHurGuide.text("PAIRTAB_JNLStart")  + "(" + RJHurGuide.text("PAIRTAB_JNLStartNo") + ")";
					} else {
						kind = 1;
					}
					if (kind != 0) tmpst = RJHurGuide.text("PAIRTAB_Unknown");
					d[i][cnt] = new RJRCCellDatExt(tmpst, align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_ErrorLevel") 
				 || colKey[cnt].equals("PRETBLHD_ErrorLevel")) { 
					add = 0;
					// The errorLevel value itself is the guide key when it is one of the two
					// accepted strings.
					tmpst = "ErrorLevel_Grp".equals(data.errorLevel) || "ErrorLevel_Vol".equals(data.errorLevel) 
							? RJHurGuide.text(data.errorLevel) : RJHurGuide.text("PAIRTAB_Unknown");
					d[i][cnt] = new RJRCCellDatExt(tmpst, align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_CFW") 
					|| colKey[cnt].equals("PRETBLHD_CFW")) { 
					add = 0;
					tmpst 	= "";
					tmpst = "CFW_OnlyP".equals(data.cfw) || "CFW_CopyToS".equals(data.cfw) 
							? RJHurGuide.text(data.cfw) : RJHurGuide.text("PAIRTAB_Unknown");
					d[i][cnt] = new RJRCCellDatExt(tmpst, align, colTop + add);
				} else if (colKey[cnt].equals("PRETBLHD_CLPR")) { 				
					//テーブルからの呼び出しのみサポート
					add = 0;
					// The CLPR label comes from the owning panel and is keyed on the primary
					// volume.
					String nam = parentPanel.getFormattedCLPR(data.pVol);
					d[i][cnt] = new RJRCCellDatExt(nam, align, colTop + add);
				} else if (colKey[cnt].equals("PAIRTAB_Error")) { 
					add = 0;
					tmpst 	= "";
					// The cell stays blank unless an error was recorded, for example by
					// checkPreset, and then shows part and code joined by a hyphen.
					if (data.isError()) {
						tmpst	= "" + data.getErrorPart()	+ "-" + data.getErrorCode();
					}
					d[i][cnt] = new RJRCCellDatExt(tmpst, align, colTop + add);
				} else {
				}                                      
			} 
			// The source entry is attached to the first cell of the row. Column 0 is PAIRTAB_MyVOL
			// in both column sets and is always filled, so the cell exists.
			d[i][0].setObject(data);			//-- 行の場合には 0 固定で！				
		}		

		//Model 作成
		RJComEETableModel tm = new RJComEETableModel();
		tm.setDataVector(d, h);
		
		return tm;

	}

	public boolean checkPreset( RJComPanel parent ) {
		
		boolean res = true;		
		ArrayList preset = getPreset();
		Object[] options1 	= { RJHurGuide.text("OK"), };
		Object[] options2	= { RJHurGuide.text("Yes"), RJHurGuide.text("No"), };		
		int i = 0, j = 0;
		
		// One entry per journal group (0..0xFF), each with a bitset over 0x4000 LDEV numbers and
		// one over 4 mirror IDs. Setting bits means a volume or mirror seen both in an existing
		// pair and in the preset counts only once.
		BitSet[] mjnlvol = new BitSet[0x100];
		BitSet[] mjnlmirr = new BitSet[0x100];
		for (i = 0; i < 0x100; i++) {
			mjnlvol		[i] = new BitSet(0x4000);
			mjnlmirr	[i] = new BitSet(0x04  );
		}
		
		//-- for initial copy option Check
		boolean okWithNone = false;		

		// Message numbers passed to parent.getMsg for the dialogs below and stored as error codes
		// on entries.
		int m_ldevCountOfMJNL 	= 55036;
		int m_mirrCountOfMJNLGrp= 55037;
		int m_jnlgrpAllCount	= 55038;
		int m_initialCopySet	= 59010;
		int m_CanNotJNLCommandDevice = 59108;

		// Existing pairs come only from an RJHurChildPanelPair; any other panel type throws
		// ClassCastException.
		if ( parent instanceof RJHurChildPanelPair ) {
			HURgetPairs pairs = ((RJHurChildPanelPair)parent).getAllPairInfo();
			
			for (i = 0, j = pairs.pairs.size(); i < j; i++) {
				HURget1Pair get1Pair = (HURget1Pair)pairs.pairs.get(i);
				//	smpl in M/R check
				if (RJHurDataControl.checkPairStatus(get1Pair.status, 1)) {
					System.out.println("RJHurPairCreatePreset checkPreset : SMPL in Mirror is skipped");
					continue;
				}
					
				// The index must be in 0..0xFF before it is used to look up pairs.mirrors.
				if (!(get1Pair.mirrorIndex>=0 && get1Pair.mirrorIndex<0x100)) {
					System.out.println("RJHurPairCreatePreset checkPreset : Invalid Index is skipped");
					continue; // skip
				}	
				
				HURget1Mirror mirror = (HURget1Mirror)pairs.mirrors.get(get1Pair.mirrorIndex);
				// only pairs of kind 0 are counted
				if (get1Pair.pairKind != 0) {
					continue;
				}
				// index check
				if (!(mirror.mjnlGrp>=0 && mirror.mjnlGrp<=0xFF
				 	&& mirror.mirrorID>=0 && mirror.mirrorID<=0x03
					&& get1Pair.pvol.culdev>=0 && get1Pair.pvol.culdev<=0x3FFF)) {
					System.out.println("RJHurPairCreatePreset checkPreset : Invalid Mirror is skipped");
					continue;
				}
					
				//found
				mjnlvol[mirror.mjnlGrp].set(get1Pair.pvol.culdev);
				System.out.println("---[Watch] from pair info. mjnlGrp = " + mirror.mjnlGrp  + ", LDEV = " + get1Pair.pvol.culdev);
				mjnlmirr[mirror.mjnlGrp].set(mirror.mirrorID);
			}
		}
		else {
			throw new ClassCastException();
		}
		
		for (Iterator it = preset.iterator(); it.hasNext(); ) {
			RJHurPresetCreatePairData data = (RJHurPresetCreatePairData)it.next();
				
			mjnlvol	[data.jnlGrp].set(data.pVol);
			System.out.println("---[Watch] from preset. mjnlGrp = " + data.jnlGrp   + ", LDEV = " + data.pVol );
			mjnlmirr[data.jnlGrp].set(data.mirrorID);
			
			// Each entry with initial copy "None" is tagged with m_initialCopySet, and the flag
			// asks for a confirmation at the end.
			if ("None".equals(data.initCopy)) {
				okWithNone = true;
				data.setErrorPart(hurDC.getClientPart());
				data.setErrorCode(m_initialCopySet);
			}
		} // for next

//----------- check jnl group for extension
		boolean isVer4Support = false;
		// Journal groups above 15 are allowed only when support bit 0x8000000 is set and the model
		// type is 0.
		if ((hurDC.getSupportInfo() & 0x8000000) != 0) {
			if ( hurDC.getModelType() == 0 ) {
				isVer4Support = true;
			}
		} 

		for (Iterator it = preset.iterator(); it.hasNext(); ) {
			RJHurPresetCreatePairData data = (RJHurPresetCreatePairData)it.next();
			// For example, jnlGrp 16 without that support marks the entry with
			// m_CanNotJNLCommandDevice and makes the result false.
			if (data.jnlGrp > 15) {
				if (!isVer4Support) {
					res = false;
					data.setErrorPart(hurDC.getClientPart());
					data.setErrorCode(m_CanNotJNLCommandDevice);
				}
			}
				
		}
				
		// A journal group error shows one dialog and skips the limit checks and the initial copy
		// confirmation.
		if (!res) {	// jnl grp error
			RJComDialog.show( parent, parent.getMsg(hurDC.getClientPart(), m_CanNotJNLCommandDevice),
				0, options1, options1[0] );
		}
		else {
			// limitter
			int totalMirrors = 0;
			for (i = 0; i < 0x100; i++) {
				int volCount = 0, mirrCount = 0;
				for (j = 0; j < 0x4000; j++) {
					if (mjnlvol[i].get(j)) {
						volCount++;
						System.out.println("---[Watch] checking... JNLG# = " + i + ", LDEV# = " + j + ", volCount = " + volCount );
					}
				}
				// More than 4096 volumes in one journal group shows a dialog and stops the scan at
				// that group.
				if (volCount > 4096) {
					RJComDialog.show( parent, parent.getMsg(hurDC.getClientPart(), m_ldevCountOfMJNL),
						0, options1, options1[0] );
					res = false;
					break;
				}
				
				for (j = 0; j < 0x04; j++) {
					if (mjnlmirr[i].get(j)) mirrCount++;
				}
				if (mirrCount > 4) { 
					RJComDialog.show( parent, parent.getMsg(hurDC.getClientPart(), m_mirrCountOfMJNLGrp),
						0, options1, options1[0] );
					res = false;
					break;
				}
				
				else totalMirrors += mirrCount;	
			}

			// The sum of mirrors over all groups scanned is checked against 256 after the loop.
			if ( totalMirrors > 256 ){ 
				RJComDialog.show( parent, parent.getMsg(hurDC.getClientPart(), m_jnlgrpAllCount),
					0, options1, options1[0] );
				res = false;			
			}
			
			if (res) {
				// check initial copy option 
				if (okWithNone) {
					// The default button is No, and any answer other than index 0 (Yes) rejects
					// the preset.
					if (RJComDialog.show( parent, parent.getMsg(hurDC.getClientPart(), m_initialCopySet),
						0, options2, options2[1] ) != 0) {
						res = false;
					}
				}
			}
		}
		
		return res;
	}

	/**
	 * Applies row height, font, one shared renderer and the widths from colWidth to a table built
	 * from createTableModel. The header width is set to the width sum: 1200 for the HUR set and
	 * 1045 for the other set.
	 */
	public void adjustTblClmModel( javax.swing.JTable table ) {
		//Renderer 作成
		RJComTblCRenderer r = new RJComTblCRenderer();
		
		//基本設定
		table.setRowHeight(17);
		table.setAutoResizeMode(colResize);
		table.setFont(RJComFont.itemFont);
		
		//セルサイズ指定
		TableColumnModel cm = table.getColumnModel();
		int tmpW = 0;
		for (int cnt = 0; cnt < cm.getColumnCount(); cnt++) {
			TableColumn col =  cm.getColumn(cnt);
			// The column index reads colWidth directly, so the table must have no more columns
			// than colWidth has entries.
			col.setPreferredWidth(colWidth[cnt]);		
			tmpW += colWidth[cnt];
			// Caps each column at 350 pixels.
			col.setMaxWidth(350);						
			col.setCellRenderer(r);						
		}
		
		//ヘッダの設定
		JTableHeader header = table.getTableHeader();
		// With reordering off, view column positions stay aligned with colKey and colWidth.
		header.setReorderingAllowed(false);
		Dimension d = header.getPreferredSize();
		// Header height matches the 17 pixel row height set above.
		d.height = 17;	
		d.width  = tmpW;
		header.setPreferredSize(d);
		header.setFont(RJComFont.itemFont);

	}

}
