/*
 * Keeps a list of pair-delete entries and turns it into three things: a Swing table model for
 * display, a validation pass that marks conflicting entries and asks the user through dialogs, and
 * batches of delete requests for RMI. The constructor picks one of four column layouts from
 * getPPKind() and the groupOnly flag. createTableModel and adjustTblClmModel then share colKey,
 * colWidth and colResize, so header keys and widths line up by index. checkPreset writes error
 * part and code onto entries, and createTableModel shows them in its Error column.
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
import lanvivan.serverex.data.HURdelete1Pair;
import lanvivan.serverex.data.HURdeletePairs;

public class RJHurPairDeletePreset extends RJHurAbsPreset implements RJHurMacro,RJHurPairPreset{
	private RJHurDataControl hurDC = null;
	
	/**
	 * Pair layout used when getPPKind() is 1; each key becomes header text through RJHurGuide.text
	 * and is matched literally in createTableModel to pick the cell content.
	 */
	static final String colHeaderHUR[] = {"PAIRTAB_MyVOL",
										  "PAIRTAB_MyJNLMirror",
										  "PAIRTAB_CTG",
										  "PAIRTAB_SNCTRL",
										  "PAIRTAB_PairJNL",
	                                      "PAIRTAB_PairVOL",
										  "PAIRTAB_Range",
										  "PAIRTAB_Mode",
										  "PAIRTAB_Error"};
	/**
	 * Preferred pixel widths, one per header key at the same index; adjustTblClmModel reads them
	 * by table column index, so the two arrays must stay the same length.
	 */
	static final int colWidthHUR[] = {195,90,60,120,75,195,90,90,90};
	static final int colResizeHUR = JTable.AUTO_RESIZE_OFF;
	
	/**
	 * Pair layout for any other getPPKind() value, without the CTG column and with a narrower
	 * local volume column, since that cell then omits the port path.
	 */
	static final String colHeaderHURMF[] = {"PAIRTAB_MyVOL",
											"PAIRTAB_MyJNLMirror",
											"PAIRTAB_SNCTRL",
											"PAIRTAB_PairJNL",
											"PAIRTAB_PairVOL",
											"PAIRTAB_Range",
											"PAIRTAB_Mode",
											"PAIRTAB_Error"};
	static final int colWidthHURMF[] = {80,90,
										120,75,90,90,90,90};
	static final int colResizeHURMF = JTable.AUTO_RESIZE_OFF;

	/**
	 * Layouts for the groupOnly mode, one row per journal group; the last column absorbs spare
	 * width.
	 */
	static final String colHeaderHURJNL[] = {"PRETBLHD_JNLGRP",
											 "PRETBLHD_RANGE",
											 "PRETBLHD_MODE",
											 "PRETBLHD_ERROR"};
	static final int colWidthHURJNL[] = {60,90,90,90};
	static final int colResizeHURJNL = JTable.AUTO_RESIZE_LAST_COLUMN;
	
	static final String colHeaderHURMFJNL[] = {"PRETBLHD_JNLGRP",
											   "PRETBLHD_RANGE",
											   "PRETBLHD_MODE",
											   "PRETBLHD_ERROR"};
	static final int colWidthHURMFJNL[] = {60,90,90,90};
	static final int colResizeHURMFJNL = JTable.AUTO_RESIZE_LAST_COLUMN;
	
	/**
	 * Set once in the constructor to one of the static layouts above.
	 */
	private String colKey[] = null;
	private int colWidth[] = null;
	private int colResize;
	
	private boolean isGroupOnly = false;
	
	/*** コンストラクタ ****************************************************************************/
	public RJHurPairDeletePreset(RJHurDataControl hurDC, boolean groupOnly){
		super(4096, "OPE_PAIR_DEL");
		this.hurDC = hurDC;
		isGroupOnly = groupOnly;
		if(isGroupOnly){
			colKey = (this.hurDC.getPPKind() == 1)?(colHeaderHURJNL):(colHeaderHURMFJNL);
			colWidth = (this.hurDC.getPPKind() == 1)?(colWidthHURJNL):(colWidthHURMFJNL);
			colResize = (this.hurDC.getPPKind() == 1)?
					(colResizeHURJNL):(colResizeHURMFJNL);
			// Only the groupOnly mode caps the preset at 256 entries here.
			setMaxPresetCount(256);
		} else {
			colKey = (this.hurDC.getPPKind() == 1)?(colHeaderHUR):(colHeaderHURMF);
			colWidth = (this.hurDC.getPPKind() == 1)?(colWidthHUR):(colWidthHURMF);
			colResize = (this.hurDC.getPPKind() == 1)?
					(colResizeHUR):(colResizeHURMF);
		}
	}

	/*** RMIオブジェクト生成(RJHurMacro実装用) *****************************************************/
	public ArrayList createRMI(){	//256件ごとにHURdeletePairsへまとめる
		// Entries are packed into HURdeletePairs batches of at most 256, and a batch is added when
		// it fills or at the last entry; 600 entries give batches of 256, 256 and 88, and an empty
		// preset gives an empty list.
		ArrayList ret = new ArrayList();
		int pairCount = 0;
		HURdeletePairs deletePairs = null;
		for(Iterator j=getPreset().iterator();j.hasNext();){
			if(pairCount==0){
				deletePairs = new HURdeletePairs();
				// The flag is 0x01 when getPPKind() is 1 and 0x00 otherwise, set on each new
				// batch.
				deletePairs.flag = (hurDC.getPPKind()==1) ? (0x01) : (0x00);
				deletePairs.pairInfo = new ArrayList();
			}
			HURdelete1Pair hd1p = null;
			try {
				// On a conversion failure the batches finished so far are returned and the open
				// batch is dropped.
				hd1p = (HURdelete1Pair)((RJHurPresetDeletePairData)j.next()).convertRMI(isGroupOnly);
			} catch (Exception e) {
				e.printStackTrace();
				return ret;
			}
			pairCount++;
			// Both branches add the entry; this one also closes the batch and resets the counter
			// so the next entry starts a new one.
			if(pairCount>=256 || (!(j.hasNext()))){
				deletePairs.pairInfo.add(hd1p);
				ret.add(deletePairs);
				pairCount = 0;
			} else {
				deletePairs.pairInfo.add(hd1p);
			}
		}
		return ret;
	}
	
	/*** TableModelオブジェクトの生成(RJHurPairPreset実装用) ****************************************/
	public DefaultTableModel createTableModel(){
		//列見出し文字列の生成
		String[] columnNames = new String[colKey.length];
		for(int i=0;i<columnNames.length;i++)
			columnNames[i]  = RJHurGuide.text(colKey[i]);
		
		//データテーブルの生成
		ArrayList pairs = getPreset();
		// One row per preset entry, and every column gets a cell below, so no cell is left null.
		RJRCCellDatExt[][] datas = new RJRCCellDatExt[getPreset().size()][colKey.length];
		for(int i=0;i<pairs.size();i++){
			RJHurPresetDeletePairData pair = (RJHurPresetDeletePairData)pairs.get(i);
			String myPort = pair.pPort;
			int myGrp = pair.pGrp;
			int myLunID = pair.pLUN;
			int myVolID = pair.pVol;
			String pPort = pair.sPort;
			int pGrp = pair.sGrp;
			int plunID = pair.sLUN;
			int pvolID = pair.sVol;
			// volType 0 marks a journal entry, for which most columns stay blank; isSMPL is taken
			// from isDeleting() only in pair mode.
			boolean isJNL = ((pair.volType)==0);
			boolean isSMPL = false;
			if(!isGroupOnly)
				isSMPL = pair.isDeleting();
			// For volType 2 the local and remote fields swap, so the My columns show the secondary
			// side and the Pair columns the primary side.
			if((pair.volType)==2){
				//S-VOL時はP/SをS/Pに変換
				String hport = pair.sPort;
				int hgrp = pair.sGrp;
				int hlun = pair.sLUN;
				int hvol = pair.sVol;
				myPort = pair.sPort;
				myGrp = pair.sGrp;
				myLunID = pair.sLUN;
				myVolID = pair.sVol;
				pPort = pair.pPort;
				pGrp = pair.pGrp;
				plunID = pair.pLUN;
				pvolID = pair.pVol;
			}
			
			//データセル値の生成
			for(int j=0;j<colKey.length;j++){
				// Every cell gets the same line style and a text value that starts empty.
				int lineStyle = 16;
				String hVal="";
				if(colKey[j].equals("PAIRTAB_MyVOL")){				//Local VOL
					// myVolID is split by 256 into two parts for the LDEV lookup, e.g. 773 gives 3
					// and 5; the port-group-LUN prefix comes from getLUNPath(), not from the
					// swapped fields.
					RJDataLDEV ldevdat = hurDC.getCommonDC().getCULDEVtoLDEVData(myVolID/256, myVolID%256);
					if(hurDC.getPPKind() == 1){
						String hporttxt = RJHurDataControl.convertPortName(4, pair.getLUNPath().getPortID());
						hporttxt = hporttxt + " - " + RJComUty.itoh(pair.getLUNPath().getGroupID(),2) + " - ";
						hporttxt = hporttxt + RJComUty.itoh(pair.getLUNPath().getLUN(),3) + " (";
						hVal = hporttxt + ldevdat.toString() + ")";
					} else {
						hVal = ldevdat.toString();
					}
				} else if(colKey[j].equals("PAIRTAB_MyJNLMirror")){	//Local JNLGroup-Mirror
					if(isJNL)
						hVal = "";
					else
						hVal = RJComUty.itoh(pair.jnlGrp,2) + "-" + RJComUty.itoh(pair.mirrorID,2);
				} else if(colKey[j].equals("PRETBLHD_JNLGRP")){		//Local JNLGroup
					if(isJNL)
						hVal = "";
					else
						hVal = RJComUty.itoh(pair.jnlGrp, 2);
				} else if(colKey[j].equals("PAIRTAB_SNCTRL")){		//SN/CTRL
					if(isJNL || isSMPL)
						hVal = "";
					else
						hVal = pair.rcuSN + "(" + RJComUty.itoh(pair.modelID,2) + ")";
				} else if(colKey[j].equals("PAIRTAB_PairVOL")){		//Pair VOL
					if(isJNL || isSMPL){
						hVal = "";
					} else {
						if(hurDC.getPPKind() == 1){
							hVal = pPort + " - " + RJComUty.itoh(pGrp,2) + " - ";
							hVal = hVal + RJComUty.itoh(plunID,3) + " (";
							// The pair volume is shown as its two 256-based parts joined by a
							// colon, plus the external sign.
							hVal = hVal + RJComUty.itoh(pvolID/256,2) + ":";
							hVal = hVal + RJComUty.itoh(pvolID%256,2);
							hVal = hVal + hurDC.getExternalSign(pair.external) + ")";
						} else {
							hVal = RJComUty.itoh(pvolID/256,2) + ":";
							hVal = hVal + RJComUty.itoh(pvolID%256,2);
							hVal = hVal + hurDC.getExternalSign(pair.external);
						}
					}
				} else if(colKey[j].equals("PAIRTAB_PairJNL")){		//Remote JNL
					if(isJNL || isSMPL)
						hVal = "";
					else
						hVal = RJComUty.itoh(pair.pairJnlGrp,2);
				} else if(colKey[j].equals("PAIRTAB_CTG")){			//Remote CT group
					if(isJNL || isSMPL)
						hVal = "";
					else
						hVal = RJComUty.itoh(pair.ctGroup,2);
				} else if(colKey[j].equals("PAIRTAB_Range") || colKey[j].equals("PRETBLHD_RANGE")){			//Range
					// Only "Group" and "LU" get their own label; any other value, including null,
					// shows the Unknown text.
					if("Group".equals(pair.range) || "LU".equals(pair.range))
						hVal = RJHurGuide.text("PAIRTAB_"+pair.range);
					else
						hVal = RJHurGuide.text("PAIRTAB_Unknown");
				} else if(colKey[j].equals("PAIRTAB_Mode") || colKey[j].equals("PRETBLHD_MODE")){			//Mode
					if("Normal".equals(pair.mode) || "Force".equals(pair.mode))
						hVal = RJHurGuide.text("PAIRTAB_"+pair.mode);
					else
						hVal = RJHurGuide.text("PAIRTAB_Unknown");
				} else if(colKey[j].equals("PAIRTAB_Error") || colKey[j].equals("PRETBLHD_ERROR")){			//Error
					hVal = "";
					// Shows the part and code written by checkPreset or set elsewhere on the
					// entry.
					if(pair.isError()){
						hVal = "" + pair.getErrorPart() + "-" + pair.getErrorCode();
					}
				}
				datas[i][j] = new RJRCCellDatExt(hVal,0,lineStyle);
			}
			// The entry object is attached to the first cell of its row, which keeps a link from
			// each row back to its entry.
			datas[i][0].setObject(pair);
		}
		
		RJComEETableModel tblModel = new RJComEETableModel();
		tblModel.setDataVector(datas, columnNames);
		
		return tblModel;
	}

	/*** プリセットリストの内容を判断 **************************************************************/
	public boolean checkPreset(RJComPanel parent){
		boolean ret = true;
		ArrayList pairs = getPreset();
		Object[] options = new Object[1];
		options[0] = RJHurGuide.text("OK");
		Object[] yesno_options = new Object[2];
		yesno_options[0] = RJHurGuide.text("Yes");
		yesno_options[1] = RJHurGuide.text("No");
		
		//Group/LU重複チェック
		BitSet[] luRangeState = new BitSet[256];
		BitSet[] grpRangeState = new BitSet[256];
		for(int i=0;i<256;i++){
			luRangeState[i] = new BitSet(4);
			grpRangeState[i] = new BitSet(4);
		}
		boolean han_dupli_Group = false;	//GroupとLUの重複エラー
		int err_dupli_Group = 0xd6ff;
		boolean han_force_LU = false;		//LU指定時のForceエラー
		int err_force_LU = 0xd7bd;
		boolean han_susupend = false;		//force時サスペンドする旨警告
		int warn_force_LU = 0xd95c;
		// Old marks are cleared first so that only this run's findings appear in the table.
		clearError();
		for(Iterator i=pairs.iterator();i.hasNext();){
			RJHurPresetDeletePairData pair = (RJHurPresetDeletePairData)i.next();
			// Journal entries (volType 0) are skipped in both passes.
			if(pair.volType==0){
				continue;
			}
			int jnl = pair.jnlGrp;
			if("Group".equals(pair.range)){		//Group指定
				if(grpRangeState[jnl].get(pair.mirrorID) || luRangeState[jnl].get(pair.mirrorID)){
					han_dupli_Group = true;
					pair.setErrorPart(hurDC.getClientPart());
					pair.setErrorCode(err_dupli_Group);
				}
				grpRangeState[jnl].set(pair.mirrorID);
			} else {				//LU指定
				if(grpRangeState[jnl].get(pair.mirrorID)){
					han_dupli_Group = true;
					pair.setErrorPart(hurDC.getClientPart());
					pair.setErrorCode(err_dupli_Group);
				}
				luRangeState[jnl].set(pair.mirrorID);
			}
		}
		// A duplicate stops the check with false before any mode check, after one error dialog.
		if(han_dupli_Group){
			RJComDialog.show(parent,parent.getMsg(hurDC.getClientPart(), err_dupli_Group),
							  0,options,options[0]);
			ret = false;
			return ret;
		}
		
		//mode確認
		for(Iterator i=pairs.iterator();i.hasNext();){
			RJHurPresetDeletePairData pair = (RJHurPresetDeletePairData)i.next();
			if(pair.volType==0){
				continue;
			}
			//LU-Force確認
			if("LU".equals(pair.range) && "Force".equals(pair.mode)){
				// LU with Force is only a warning for entries that are deleting or suspending; for
				// any other entry it is an error.
				if(pair.isDeleting() || pair.isSuspending()){
					han_susupend = true;
					pair.setErrorPart(hurDC.getClientPart());
					pair.setErrorCode(warn_force_LU);
				} else {
					han_force_LU = true;
					pair.setErrorPart(hurDC.getClientPart());
					pair.setErrorCode(err_force_LU);
				}
			}
		}
		// Any error wins: the method returns false without showing the suspend warning.
		if(han_force_LU){
			RJComDialog.show(parent,parent.getMsg(hurDC.getClientPart(), err_force_LU),
							  0,options,options[0]);
			ret = false;
			return ret;
		}
		if(han_susupend){
			int result = RJComDialog.show(parent,parent.getMsg(hurDC.getClientPart(), warn_force_LU),
								   			0,yesno_options,yesno_options[1]);
			// Index 1 is the No option, so only No gives false; any other result keeps true.
			if(result == 1){
				ret = false;
			}
		}
		return ret;
	}

	/*** TableModelオブジェクトの初期設定(RJHurPairPreset実装用) ************************************/
	public void adjustTblClmModel(JTable pairDat){
		final RJComTblCRenderer myRenderer = new RJComTblCRenderer();
		// Row height matches the header height of 17 set below.
		pairDat.setRowHeight(17);
		pairDat.setAutoResizeMode(colResize);
		pairDat.setFont(RJComFont.itemFont);
		TableColumnModel tbmodel = pairDat.getColumnModel();
		int colWidthSum = 0;
		// Widths are read by column index, so the table must not have more columns than colWidth;
		// each column is capped at 350 pixels, and the header width is the sum of the preferred
		// widths.
		for(int i=0;i<tbmodel.getColumnCount();i++){
			TableColumn column = tbmodel.getColumn(i);
			column.setPreferredWidth(colWidth[i]);
			colWidthSum += colWidth[i];
			column.setMaxWidth(350);
			column.setCellRenderer(myRenderer);
		}
		JTableHeader th = pairDat.getTableHeader();
		th.setReorderingAllowed(false);
		Dimension hd = th.getPreferredSize();
		hd.height = 17;
		hd.width = colWidthSum;
		th.setPreferredSize(hd);
		th.setFont(RJComFont.itemFont);
	}

	/*** SMPL有無判定 ******************************************************************************/
	public boolean hasSMPL(){
		// Only the first entry is checked, and an empty preset gives false; the two methods below
		// follow the same rule.
		boolean ret = false;
		ArrayList preset = getPreset();
		if(preset.size()>0){
			RJHurPresetDeletePairData pair = (RJHurPresetDeletePairData)preset.get(0);
			if(pair.isSMPL())
				ret = true;
		}
		return ret;
	}

	public boolean hasDeleting(){
		boolean ret = false;
		ArrayList preset = getPreset();
		if(preset.size()>0){
			RJHurPresetDeletePairData pair = (RJHurPresetDeletePairData)preset.get(0);
			if(pair.isDeleting())
				ret = true;
		}
		return ret;
	}

	public boolean hasSuspending(){
		boolean ret = false;
		ArrayList preset = getPreset();
		if(preset.size()>0){
			RJHurPresetDeletePairData pair = (RJHurPresetDeletePairData)preset.get(0);
			if(pair.isSuspending())
				ret = true;
		}
		return ret;
	}
}
