package lanvivan.client.mrcf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.serverex.data.RCErrorDetail;
import lanvivan.serverex.data.RCErrorInf;

public class RJOMrcfDataControl implements RJMrcfMacro {

	// The object for RJDataControl
	RJDataControl data;
	public static RJDataWndInf OMR_COM_NO_DATA = null;
	public static RJDataWndInf OMR_COM_SVOL_WR_HIST	= null;
	public static RJDataWndInf OMR_COM_SVOL_HIDE = null;
	public static RJDataWndInf OMR_COM_WAITDLG = null;
	public static RJDataWndInf OMR_CLR_LISTBK_DEF = null;
	public static RJDataWndInf OMR_CLR_LISTBK_CHG = null;
	public RJComWaitingDialog waitDlg = null;
	Component funcPanel;

	// Protected members
	protected ArrayList presetData = new ArrayList();
	protected int presetKind = -1;
	protected RCErrorInf errInf;
	protected ArrayList alErrDetail	 = new ArrayList();
	public int iTopErr = 0;
	public static int MSG_FUNC;

	// Column string
	static String[] PairCol = new String[16];
	static String[]	HistCol = new String[5];
	public static Object[] oOk = new String[1];
	static String[] MF_COLUMN_PAIR_CTG = new String[11];
	static String[] MF_COLUMN_HIST = new String[5];
	public static int MF_HIST_TIME = 0;
	public static int MF_HIST_SVOL = 1;
	public static int MF_HIST_TVOL = 2;
	public static int MF_HIST_CODE = 3;
	public static int MF_HIST_MSG = 4;
	public RJDataWndInf MR_CTG_COL_CTG = null;

	public void remakeCtgPresetData(){
		int bNoErr = 0;
		// Only kind 10 holds category details, and any other kind discards all preset data.
		if( presetKind != 10 ){
			// It's wrong!
			deleteAllPresetData();
			return;
		}
		if( presetData == null ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakeCtgPresetData No PresetData", 0 );
			presetData = new ArrayList();
			return;
		}else if( presetData.size() == 0 ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakeCtgPresetData No PresetData", 0 );
			resetErrorDetail();
			return;
		}
		if( alErrDetail == null ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakeCtgPresetData Null ErrData", 0 );
			for( int i=0; i<presetData.size(); i++ ){
				RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(i);
				tmp.iCode = 0x8000;
			}
			resetErrorDetail();
			return;
		}
		if( errInf.tDetail.length == 0 ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakeCtgPresetData No ErrData", 0 );
			if( iTopErr != 0 ){
				for( int i=0; i<presetData.size(); i++ ){
					RJMrcfCtgDetail tmp = (RJMrcfCtgDetail)presetData.get(i);
					tmp.iErrCode = iTopErr;
				}
			}else{
				presetData.clear();
			}
			alErrDetail.clear();
			return;
		}

		// The first nonzero detail code becomes iTopErr. The field keeps it across calls, so a
		// later call with an empty detail list stamps that code on every group.
		for( int i=0; i<errInf.NumofOrder; i++ ){
			if( errInf.tDetail[i].ErrCode != 0 ){
				bNoErr = 1;
				iTopErr = errInf.tDetail[i].ErrCode;
				break;
			}
		}
		if( bNoErr != 0 ){
			// Set each group's own error code.
			for( int i=0; i<errInf.NumofOrder; i++ ){
				for( int j=0; j<presetData.size(); j++ ){
					RJMrcfCtgDetail tmp = (RJMrcfCtgDetail)presetData.get(j);
					// Groups are matched by category id. A group with no matching detail keeps its
					// previous iErrCode.
					if( tmp.iCtgId == errInf.tDetail[i].pGrp ){
						tmp.iErrCode = errInf.tDetail[i].ErrCode;
					}
				}
			}
		}else{
			if( iTopErr != 0 ){
				for( int j=0; j<presetData.size(); j++ ){
					RJMrcfCtgDetail tmp = (RJMrcfCtgDetail)presetData.get(j);
					tmp.iErrCode = iTopErr;
				}
			}
		}
		// Entries that got no nonzero code from any group or from iTopErr are dropped. Counting
		// down keeps the indexes still to be visited valid after each removal.
		for( int j=presetData.size()-1; j>-1; j-- ){
			RJMrcfCtgDetail tmp = (RJMrcfCtgDetail)presetData.get(j);
			if( tmp.iErrCode == 0 ) presetData.remove(j);
		}
		// If no group is left, both the preset list and the error details are reset. Otherwise
		// only the details are cleared.
		if( presetData.size() == 0 ){
			resetErrorDetail();
			resetPresetData();
		}else{
			alErrDetail.clear();
		}
		RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "" + "Top" + iTopErr, 0 );
	}

	public void remakePresetData(){
		int i, j;
		boolean bNoErr = false;
		RCErrorDetail tmpErr;
		// Kinds 6, 7, 17 and 18 keep no per-pair result, so their preset data is reset.
		if( presetKind == 6
		 || presetKind == 7
		 || presetKind == 17
		 || presetKind == 18){
			// It's wrong!
			resetPresetData();
			return;
		}
		if( presetData == null ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData Null PresetData", 0 );
			presetData = new ArrayList();
			return;
		}else if( presetData.size() == 0 ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData No PresetData", 0 );
			resetErrorDetail();
			return;
		}
		if( alErrDetail == null ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData Null ErrData", 0 );
			for( i=0; i<presetData.size(); i++ ){
				RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(i);
				tmp.iCode = 0x8000;
			}
			resetErrorDetail();
			return;
		}
		if( alErrDetail.size() == 0 ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData No ErrData", 0 );
			if( iTopErr != 0 ){
				for( j=0; j<presetData.size(); j++ ){
					RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(j);
					tmp.iCode = iTopErr;
				}
			}else{
				presetData.clear();
			}
			alErrDetail.clear();
			return;
		}
		// bNoErr is set as soon as any detail carries a nonzero code.
		for( j=0; j<alErrDetail.size(); j++ ){
			tmpErr = (RCErrorDetail)alErrDetail.get(j);
			if( tmpErr.ErrCode != 0 ){
				bNoErr = true;
				break;
			}
		}

		// Without a nonzero detail code, the earlier top error applies to every pair.
		if( !bNoErr && iTopErr != 0 ){
			// No detail error; use the top error code for all.
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData:Initialize preset error code." + iTopErr, 0 );
			for( j=0; j<presetData.size(); j++ ){
				RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(j);
				tmp.iCode = iTopErr;
			}
			alErrDetail.clear();
			return;
		}
		if( alErrDetail.size() < presetData.size() ){
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData diff size", 0 );
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData Detail=" + alErrDetail.size(), 0 );
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData Preset=" + presetData.size(), 0 );
			// It's not match size.
			for( i=0; i<presetData.size(); i++ ){
				RJOMrcfPairInf prs = (RJOMrcfPairInf)presetData.get(i);
				prs.iCode = -2;
			}
			for( i=alErrDetail.size()-1; i>-1; i-- ){
				tmpErr = (RCErrorDetail)alErrDetail.get(i);
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Err CU:LDEV" + tmpErr.pCu + ":" + tmpErr.pLdev, 0 );
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Err S-CU:LDEV" + tmpErr.sCu + ":" + tmpErr.sLdev, 0 );
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Code" + tmpErr.ErrCode, 0 );
				if( tmpErr.ErrCode == 0 ){
					RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remove" + i, 0 );
					j = compErrCodePresetData( tmpErr );
					if( j != -1 ) presetData.remove(j);
				}else{
					// It's need to change error code.
					RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData: ErrCode=" + tmpErr.ErrCode, 0 );
					j = compErrCodePresetData( tmpErr );
					if( j != -1 ){
						RJOMrcfPairInf prs = (RJOMrcfPairInf)presetData.get(j);
						prs.iCode = tmpErr.ErrCode;
					}
				}
			}
		}else{
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "" + "Top" + iTopErr, 0 );
			// Detail may include no error. Remove this pair.
			for( i=presetData.size()-1; i>-1; i-- ){
				tmpErr = (RCErrorDetail)alErrDetail.get(i);
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Err CU:LDEV" + tmpErr.pCu + ":" + tmpErr.pLdev, 0 );
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Err S-CU:LDEV" + tmpErr.sCu + ":" + tmpErr.sLdev, 0 );
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "Code" + tmpErr.ErrCode, 0 );
				j = compErrCodePresetData( tmpErr );
				if( j != -1 ){
					if( tmpErr.ErrCode == 0 ){
						RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remove" + i, 0 );
						presetData.remove(j);
					}else{
						// It's need to change error code.
						RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "remakePresetData: ErrCode=" + tmpErr.ErrCode, 0 );
						RJOMrcfPairInf prs = (RJOMrcfPairInf)presetData.get(j);
						prs.iCode = tmpErr.ErrCode;
					}
				}
			}
		}
	}

	// Compare pair information and error detail.
	// Return : -1 = No match data.
	//          Otherwise = index of the matching pair data in presetData.
	public int compErrCodePresetData( RCErrorDetail errDtl ){
		for( int i=0; i<presetData.size(); i++ ){
			RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(i);
			if( tmp != null ){
				// For kind 5 only the preset P-VOL is compared, and it is compared with the detail
				// S-VOL. Other kinds need both volumes to match. The first match wins.
				if( presetKind == 5 ){
					if( tmp.ipCu	== errDtl.sCu &&
						tmp.ipLdev	== errDtl.sLdev ){
						return i;
					}
				}else{
					if( tmp.ipCu	== errDtl.pCu &&
						tmp.ipLdev	== errDtl.pLdev &&
						tmp.isCu	== errDtl.sCu &&
						tmp.isLdev	== errDtl.sLdev ){
						return i;
					}
				}
			}
		}
		return -1;
	}

	// Change the order of preset data sequence.
	// Swaps an entry with the entry whose S-VOL is its P-VOL.
	public boolean chgPresetIndex(){
		ArrayList arrBuf = new ArrayList();
		if( presetKind != 0
		&&  presetKind != 1 ) return true;
		if( presetData == null ) return false;
		// Only kinds 0 and 1 are reordered, and other kinds return true untouched. When an entry's
		// P-VOL is another entry's S-VOL, the two swap places.
		for( int i=presetData.size()-1; i>-1; i-- ){
			RJOMrcfPairInf tmp = (RJOMrcfPairInf)presetData.get(i);
			for( int j=presetData.size()-1; j>-1; j-- ){
				RJOMrcfPairInf tmp2 = (RJOMrcfPairInf)presetData.get(j);
				if( tmp.ipCu == tmp2.isCu && tmp.ipLdev == tmp2.isLdev ){
					presetData.set( i, tmp2 );
					presetData.set( j, tmp );
					break;
				}

			}
		}
		return true;

	}

	public boolean compErrLevel(int errL){
		boolean bMatch = true;
		// Levels 0, 4 and 5 allow processing to continue. Any other level means the display
		// closes.
		if( errL != 0
		&&  errL != 4
		&&  errL != 5 ){
			bMatch = false;
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "showConnectErrMsg:Display Close Event", 0 );
		}
		return bMatch;
	}

	public void tblHead_ValueChanged( JTable tbl ){
		JTableHeader tblH = tbl.getTableHeader();
		Dimension dimTar = tbl.getSize();
		Dimension dim = tblH.getPreferredSize();
		// A zero table width would shrink the header to nothing, so the header keeps its own
		// preferred width in that case.
		if( dimTar.width > 0 ){
			dim.width = dimTar.width;
			tblH.setPreferredSize( dim );
		}
		tblH.repaint(1);	// Change Column width immediate.
		tbl.repaint();
	}

	public Color changeColor(int type){
		switch( type ){
		case 0:
			return OMR_CLR_LISTBK_DEF.getColor();
		case 1:
			return OMR_CLR_LISTBK_CHG.getColor();
		}
		// Any type other than 0 or 1 falls back to the default background.
		return OMR_CLR_LISTBK_DEF.getColor();
	}

	public String getSVolModeName( int mode, int hide ){
		String str;
		// A nonzero mode adds the write-history text, and a nonzero hide adds the hide text. If
		// both are zero, the no-data text is used.
		if( mode != 0 ){
			if( hide != 0 ){
				str = OMR_COM_SVOL_WR_HIST.getGuidance() + OMR_COM_SVOL_HIDE.getGuidance();
			}else{
				str = OMR_COM_SVOL_WR_HIST.getGuidance();
			}
		}else{
			if( hide != 0 ){
				str = OMR_COM_SVOL_HIDE.getGuidance();
			}else{
				str = OMR_COM_NO_DATA.getGuidance();
			}
		}
		return str;
	}

	public void listRClickCtrl( JTable lst, Point pt ){
		int	index = lst.rowAtPoint(pt);
		int col = lst.columnAtPoint(pt);
		if( index != -1 && col != -1 ){
			// An already selected row is left alone, so a right-click keeps a multi-row selection
			// for the popup.
			if( !lst.isRowSelected( index ) ){
				lst.changeSelection( index, col, false, false );
			}
		}else{
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "listRClickCtrl:Can't get index." + "Row=" + index +"Col=" + col, 0 );
		}
	}

	public void listRClickCtrlForTree( JTree trv, int x, int y ){
		TreePath index = trv.getPathForLocation( x, y );
		if( index != null ){
			// As in the table case, an already selected path keeps the current tree selection.
			if( !trv.isPathSelected( index ) ){
				trv.setSelectionPath( index );
			}
		}else{
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "listRClickCtrlForTree:No selected path", 0 );
		}
	}

	public void ExceptionProcess( RJComPanel cp ){
		// The frame and progress display are restored before the message box opens. The request
		// then ends with that message's level.
		cp.setEnabledTopFrame(true);
		cp.progressStop();
		if( waitDlg != null && waitDlg.isVisible() ) waitDlg.dispose();
		System.out.println("RJOMrcfDataControl ExceptionProcess");
		RJDataMsg msg = cp.getMsg( MSG_FUNC, 7440 );
		RJComDialog.show( cp, msg, 0, oOk, oOk[0] );
		cp.endRequest(msg.getErrorLevel());
	}

	public Icon getWaitDlgIcon(){
		return RJCom.createImgIcon( data, RJIconTBL.tbl[181]);
	}

	public String getWaitMsg(){
		return OMR_COM_WAITDLG.getGuidance();
	}

	public String getDlgTitle(){
		return RJComDef.DlgTitle;
	}

	public void endWaitDlg(){
		if( waitDlg != null ){
			if( waitDlg.isShowing() ){
				waitDlg.dispose();
			}
			// Clearing the reference lets makeWaitDlg build a new dialog the next time.
			waitDlg = null;
		}
	}

	// The method to make dialog.
	public boolean makeWaitDlg( RJComPanel cp ){
		boolean bDlg = true;
		if( cp != null ){
			// An existing dialog is kept, and false is returned so a second one is not created on
			// top of it.
			if( waitDlg != null ){
				RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "makeWaitDlg:Dialog still exist.", 0 );
				bDlg = false;
			}else{
				Frame parentFrame = RJComUty.getTopFrame(cp);
				if( parentFrame != null ){
					waitDlg = RJComUty.getDefaultWaitingDialog(data, parentFrame);
				}else{
					waitDlg = RJComUty.getDefaultWaitingDialog(data, cp);
				}
			}
		}else{
			RJCom.putLog( data, "[HOMRCF]", "[DataCtrl]", "makeWaitDlg:Parameter error.", 0 );
			// With no panel given, funcPanel is the fallback parent. If that is also null, the
			// result is false.
			if( funcPanel != null ){
				// Try to make.
				waitDlg = RJComUty.getDefaultWaitingDialog(data, funcPanel);
			}
		}
		if( waitDlg == null ) bDlg = false;
		return bDlg;
	}

	// Whether the preset data can be changed for the current preset kind.
	public boolean isChangeEnabled(){
		boolean bRst = true;
		// Changes need some preset data and a kind of 0, 1 or 2.
		if( presetData == null || presetData.size() == 0 ){
			bRst = false;
		}else{
			switch( presetKind ){
			case 0:
			case 1:
			case 2:
				break;
			default:
				bRst = false;
			}
		}
		return bRst;
	}

	boolean isSameData( RJOMrcfPairInf p1, RJOMrcfPairInf p2 ){
		boolean bRst = true;
		// Both the P-VOL and S-VOL CU:LDEV must match. A null argument never matches.
		if( p1 == null || p2 == null ) return false;

		if( p1.ipCu != p2.ipCu || p1.ipLdev != p2.ipLdev ) bRst = false;
		if( p1.isCu != p2.isCu || p1.isLdev != p2.isLdev ) bRst = false;
		return bRst;
	}

	String[] getRestoreColumn( int tblKey ){
		String[] str = null;
		int pKind = getStartKind();
		switch( tblKey ){
		case 9:
			str = new String[1];
			str[0] = MR_CTG_COL_CTG.getGuidance();
			break;
		case 0:
			// Start kind 0 reads the MF column tables and other kinds read PairCol and HistCol. A
			// tblKey other than 9, 0 or 2 returns null.
			if( pKind == 0 ){
				str = new String[2];
				str[0] = MF_COLUMN_PAIR_CTG[0];
				str[1] = MF_COLUMN_PAIR_CTG[2];
			}else{
				str = new String[6];
				str[0] = PairCol[0];
				str[1] = PairCol[1];
				str[2] = PairCol[2];
				str[3] = PairCol[5];
				str[4] = PairCol[6];
				str[5] = PairCol[7];
			}
			break;
		case 2:
			if( pKind == 0 ){
				str = new String[5];
				str[0] = MF_COLUMN_HIST[MF_HIST_TIME];
				str[1] = MF_COLUMN_HIST[MF_HIST_SVOL];
				str[2] = MF_COLUMN_HIST[MF_HIST_TVOL];
				str[3] = MF_COLUMN_HIST[MF_HIST_CODE];
				str[4] = MF_COLUMN_HIST[MF_HIST_MSG];
			}else{
				str = new String[5];
				str[0] = HistCol[0];
				str[1] = HistCol[1];
				str[2] = HistCol[2];
				str[3] = HistCol[3];
				str[4] = HistCol[4];
			}
			break;
		}
		return str;
	}

	public int getTblRestoreMode(){
		return 12289;
	}

	boolean showErrMsg( RJDataMsg msg, RJComPanel cp ){
		boolean bRst = true;
		// Show error message
		RJComDialog.show( cp, msg, 0, oOk, oOk[0] );
		int iLvl = msg.getErrorLevel();
		// Levels outside 0, 4 and 5 end the request after the dialog has been shown, and the
		// method returns false.
		if( iLvl != 0 && iLvl != 4 && iLvl != 5 ){
			bRst = false;
			RJCom.putLog( data, "[HOMRCF]", "[DispMain]", "showErrMsg:Display Close Event", 0 );
			cp.endRequest(iLvl);
		}
		return bRst;
	}

	public boolean isRegistLdev( int[] iMap, int iUnit, int iLdev ){
		int iMskVol;
		int iIdx;
		boolean bReg = false;

		if( iMap == null ) return bReg;
		// Each unit spans 8 ints of 32 bits, which is 256 LDEVs. For example, iUnit=1 and iLdev=40
		// give index 8+1=9.
		iIdx = iUnit * 4 * 2 + iLdev / 32;
		if( iIdx >= iMap.length ) return bReg;

		// LDEV 0 maps to the top bit. The unsigned shift keeps the sign bit from being copied, so
		// 40%32=8 gives 0x00800000 and not a run of set bits.
		iMskVol = Integer.MIN_VALUE >>> (iLdev % 32);
		if( (iMap[iIdx] & iMskVol) != 0 ){
			bReg = true;
		}
		return bReg;
	}
}
