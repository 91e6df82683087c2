/*
 * Handles drops for drag-and-drop among a host tree, an LU table, a WWN table and an LDEV table,
 * and applies each drop to the tree, the tables and the shared data in RJLunGdata. dragEnter sets
 * the source kind (DRS) from the drag name recorded by RJLunDGAdapt and the target kind (DTS) from
 * the target component's name, then decides whether this pair may drop. dragOver tracks the tree
 * path or table row under the pointer in the static tp and cp, and the drop handlers use those as
 * the destination. drop reads the Java file-list flavor and sends the list to dropHost, dropLU,
 * dropLDEV or dropWWN by source and target pair. Most state is static, so every adapter instance
 * shares it.
 */
package lanvivan.client.lunpns;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;
import java.util.List;

import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWWN;
import lanvivan.client.data.RJDataiSCSI;

public class RJLunDTAdapt implements DropTargetListener
{

	/**
	 * Set true by dragEnter when the target is the host tree, and cleared by dropHost and
	 * dragExit.
	 */
	public static boolean DragDomain = false;
	/**
	 * Whether the current source and target pair may drop; dragEnter computes it and dragOver
	 * rejects the drag while it is false.
	 */
	static boolean DTL_ok = false;

	/**
	 * Drag source kind, one of the four constants below; it is static, so every adapter instance
	 * sees the value set by the latest dragEnter.
	 */
	public static int DRS=0;
	/**
	 * Drop target kind, taken from the target component's name in dragEnter.
	 */
	static int DTS=0;
	final static int HOST_TREE = 0;
	final static int LU_TABLE = 1;
	final static int WWN_TABLE = 2;
	final static int LDEV_TBL = 3;

	/**
	 * Tree path closest to the pointer, updated by dragOver; dropHost treats it as the drop
	 * destination.
	 */
	public static TreePath  tp;
	/**
	 * Table row under the pointer, updated by dragOver; dropLU starts its search for empty cells
	 * at this row.
	 */
	public static int       cp;

	/**
	 * Previously highlighted path and row; dragEnter resets them to null and -1 so the first
	 * dragOver always highlights.
	 */
	static TreePath otp = null;
	static int ocp = -1;
	/**
	 * True when the highlighted path or row was already selected before the drag reached it, so
	 * moving away leaves that selection in place.
	 */
	static boolean DropFocus = false;

	/**
	 * Copied from RJLunDGAdapt at dragEnter; delCell casts it to RJLunTable, so table drops need a
	 * table source.
	 */
	public static Component CurrentDragSource;
	static String CurrentDragName;

	/**
	 * Drop components, set from the drop target context by dragEnter and dragOver.
	 */
	public RJLunTree tr_target;
	public RJLunTable tl_target;

	public static RJLunMngr m_LUNInstance;
	/**
	 * Table given to the constructor; dropLDEV reads its selected rows and cell text.
	 */
	RJLunTable m_LUTable;

	//===============================================
	// コンストラクタ
	//===============================================
	public RJLunDTAdapt(RJLunTable lt)
	{
		m_LUTable = lt;
	}



	//===============================================
	// ドラッグ元がホストツリーの場合の処理
	//===============================================
	private void delWWNItem()
	{
		// Removes each dragged path listed in RJLunDGAdapt.currentDragTP from the tree, and does
		// nothing unless the source is the host tree.
		if(DRS != HOST_TREE) return;
		TreePath tmp;
		// 選択したPathを廃棄する
		for(int i=0; i<RJLunDGAdapt.currentDragTP.length; i++){
			tmp = RJLunDGAdapt.currentDragTP[i];
			tr_target.delPath(tmp);
		}

	}

	/**
	 * Same removal as delWWNItem; it is called after the iSCSI branch of dropHost.
	 */
	private void deliSCSInameItem()
	{
		if(DRS != HOST_TREE) return;
		TreePath tmp;
		// 選択したPathを廃棄する
		for(int i=0; i<RJLunDGAdapt.currentDragTP.length; i++){
			tmp = RJLunDGAdapt.currentDragTP[i];
			tr_target.delPath(tmp);
		}
	}

	//===============================================
	// 追加時の同一ポートチェック
	//===============================================
	private boolean chkSamePort(TreePath from, TreePath to)
	{
		TreePath p0, p1;
		RJLunTNode n0, n1;
		String s0, s1;
		boolean rc = false;

		// Reduces both paths to their port paths and compares the port nodes' text without regard
		// to case, so two entries under different host groups of one port count as the same port.
		p0 = tr_target.getPortPath(from);
		p1 = tr_target.getPortPath(to);
		n0 = tr_target.getNode(p0);
		n1 = tr_target.getNode(p1);
		s0 = (String)n0.getUserObject();
		s1 = (String)n1.getUserObject();
		if(s0.equalsIgnoreCase(s1)) rc = true;

		return rc;
	}

	private void uniqErr(int chk)
	{
		// Maps check code 1064 to message 5052 and 1065 to 5053; any other code is shown
		// unchanged, so a code of 7 shows message 7.
		int err = chk;
		if(chk == 1064) err = 5052;
		else if(chk == 1065) err = 5053;
		RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, err);
	}
	
	/**
	 * ホストツリーにドロップされた時の処理
	 */
	public void dropHost(List fileList)
	{
		// Moves WWN or iSCSI entries between host groups when the tree itself is the source, or
		// adds entries dragged from the WWN table under the host group at tp.
		TreePath from;
		TreePath to;
		TreePath psp = null;
		TreePath pl;
		RJLunTNode n;
		RJLunTNode pn;
		RJDataPortInf pfi;
		RJDataWWN w;
		RJDataiSCSI si;
		String ps;
		// When the source is the host tree, fileList holds TreePath objects; otherwise it holds
		// RJLunTNode objects, as the casts below require.
		int selcnt = fileList.size();
		String[] iSCSI;
		boolean AllFlag = false;
		// Nonzero after a failed uniqueness check, or set to 1 when the first item is refused; any
		// nonzero value skips the cleanup that runs after the loops.
		int Chg=0;
		int port;

		DragDomain = false;
		int bpit;

		n = null;

		from = RJLunDTAdapt.tp;
		to = from;
		if (tr_target != null) {
			// A node with status 6 is judged by its parent's status, and its parent also becomes
			// the destination.
			bpit = tr_target.getStatus(to);
			// ステータス6のノードは親パスで判定する
			if (bpit == 6) {
				to = tr_target.getParent(to);
				bpit = tr_target.getStatus(to);
			}

			// Later passed as port-1 to getPortInf, so combo index 1 maps to port-info index 0.
			port = RJLunGdata.m_LUNInstance.m_PortBox.getSelectedIndex();
			// Status 0 only shows a message; status 1 or 2 shows a message and makes the
			// dropped-on node's port and host current; only status 3 to 5 goes on to move or add
			// entries.
			if (bpit == 0) {
				RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5051);
			} else if (bpit < 3) {
				RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5050);
				n = (RJLunTNode)from.getLastPathComponent();
				RJLunGdata.m_currentPort = n.getPortObj();
				RJLunGdata.m_currentHost = n.getHGrpObj();
				RJLunGdata.m_LUNInstance.setPbox();
			}

			if( bpit >= 3 && bpit <= 5 ) {
				n = (RJLunTNode)from.getLastPathComponent();
				// Port info of the host group's parent; a NAS port ends the drop at once, before
				// the button labels are refreshed.
				pfi = n.getHGrpObj().getParentClass().getPortInf();
				//=========================================================
				// WWN/iSCSIポートにドロップした場合のみ処理を進める
				//=========================================================
				RJLunGdata.m_currentPort = n.getPortObj();
				RJLunGdata.m_currentHost = n.getHGrpObj();
				if (pfi.getPortType().equalsIgnoreCase("NAS")) {
					RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 5068);
					return;
				}
				if( tr_target.chkPortAttribute(from) ) {
					//=================================================
					// ドラッグ元がホストツリーの場合
					//=================================================
					if(DRS==HOST_TREE){
						if(pfi.getPortType().equalsIgnoreCase("ISCSI")){
							for(int i=0; i<selcnt; i++){
								psp  = (TreePath)fileList.get(i);
								pl=tr_target.getParent(psp);
								ps = tr_target.getItemStr(psp);
								// The item text is split on parentheses; a single token goes to
								// iSCSI[1] with iSCSI[0] empty, and otherwise the first two tokens
								// fill the array in order.
								String[] tmp1 = RJComUty.tknget(ps, "()");
								pfi = tr_target.getNode(pl).getPortObj();
								// Every dragged entry must come from an iSCSI port; the first
								// mismatch stops the loop, and entries already moved stay moved.
								if( !pfi.getPortType().equalsIgnoreCase("ISCSI") ){
									RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 55590);
									RJLunGdata.m_LUNInstance.setPbox();
									break;
								}
								// The uniqueness check runs only when the entry changes port; on
								// the same port Chg keeps its earlier value.
								boolean samep = chkSamePort(RJLunDTAdapt.tp, psp);
								if( !samep ){
								iSCSI = new String[2];
								if( tmp1.length == 1 ){
									iSCSI[0] = "";
									iSCSI[1] = tmp1[0];
								} else {
									iSCSI[0] = tmp1[0];
									iSCSI[1] = tmp1[1];
								}
									Chg = RJLunGdata.unqChkiSCSI(tr_target, iSCSI[1], iSCSI[0], to);
								}
								// On the same port an entry is moved only if the host group text
								// differs, so dropping into its own group leaves it in place.
								String osnm = (String)tr_target.getNode(pl).getUserObject();
								String nsnm = (String)tr_target.getNode(to).getUserObject();
								// The break comes before the move, so the entry that failed the
								// check is not moved.
								if(Chg != 0) break;
								if( !samep || !osnm.equalsIgnoreCase(nsnm) ){
									tr_target.moviSCSIname(psp, pl, to);
								}
							}
							if (Chg != 0) uniqErr(Chg);
						}else{
							for(int i=0; i<selcnt; i++){
								psp  = (TreePath)fileList.get(i);
								pl=tr_target.getParent(psp);
								ps = tr_target.getItemStr(psp);
								String[] tmp1 = RJComUty.tknget(ps, "()");
								pfi = tr_target.getNode(pl).getPortObj();
								if( pfi.getPortType().equalsIgnoreCase("ISCSI") ){
									RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5825);
									RJLunGdata.m_LUNInstance.setPbox();
									break;
								}
								boolean samep = chkSamePort(RJLunDTAdapt.tp, psp);
								if( !samep ){
									// A move to another port needs the destination's security
									// switch to pass chkSecOFF; otherwise the whole method returns
									// and the label refresh at the end is skipped.
									if( !RJLunGdata.m_LUNInstance.chkSecOFF(tr_target.getSecSW(RJLunDTAdapt.tp)) ) return;
								iSCSI = new String[2];
								if( tmp1.length == 1 ){
									iSCSI[0] = "";
									iSCSI[1] = tmp1[0];
								} else {
									iSCSI[0] = tmp1[0];
									iSCSI[1] = tmp1[1];
								}
									Chg = RJLunGdata.unqChkWWN(tr_target, iSCSI[1], iSCSI[0], to);
								}
								String osnm = (String)tr_target.getNode(pl).getUserObject();
								String nsnm = (String)tr_target.getNode(to).getUserObject();
								if(Chg != 0) break;
								if( !samep || !osnm.equalsIgnoreCase(nsnm) ){
									tr_target.movWWN(psp, pl, to);
								}
							}
							if (Chg != 0) uniqErr(Chg);
						}
					} else {	// ドラッグ元がホストツリー以外の場合
						//==============================
						// LUN SECがOFFか否かを調べる
						//==============================
						if(!RJLunGdata.m_LUNInstance.chkSecOFF(tr_target.getSecSW(RJLunDTAdapt.tp))) return;
						if(pfi.getPortType().equalsIgnoreCase("ISCSI")) {
							for(int i=0; i<selcnt; i++){
								pn = ((RJLunTNode)fileList.get(i));
								ps = (String)pn.getUserObject();
								String[] tmp1 = RJComUty.tknget(ps, "()");
								iSCSI = new String[2];
								if( tmp1.length == 1 ){
									iSCSI[0] = "";
									iSCSI[1] = tmp1[0];
								} else {
									iSCSI[0] = tmp1[0];
									iSCSI[1] = tmp1[1];
								}
								// An iSCSI destination accepts only names that contain "EUI." or
								// "IQN." in any case; the first name without either stops the
								// loop.
								if((iSCSI[1].toUpperCase().indexOf("EUI.")==-1)&&(iSCSI[1].toUpperCase().indexOf("IQN.")==-1)){
									RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 55590);
									break;
								}
								// When chkMaxiSCSI refuses the destination, message 5041 is shown
								// and the loop ends; Chg is set only if nothing was added yet.
								if(tr_target.chkMaxiSCSI(RJLunDTAdapt.tp)){
									RJLunMenuSub.PopSelPath = RJLunDTAdapt.tp;
									RJDataPortInf pptinf;
									// If the port chosen in the combo differs from the current
									// port, m_iSCSIList is searched for the dragged name, and ok
									// becomes true only when the first match reports IsiSCSI.
									pptinf = RJLunGdata.getPortInf(port-1);
									boolean ok = false;
									if (pptinf.getPortID() != RJLunGdata.m_currentPort.getPortID()) {
										for(int j=0; j<RJLunMngr.m_iSCSIList.size(); j++){
											si = (RJDataiSCSI)RJLunMngr.m_iSCSIList.get(j);
											if(pn.getiSCSIname().toUpperCase().equalsIgnoreCase(si.getiSCSI().toUpperCase())){
												if(si.IsiSCSI()){
													ok = true;
												}
												break;
											}
										}
									}
									// A different port with no such match adds the node directly
									// after a uniqueness check; every other case goes through the
									// dialog or the AllFlag path.
									if((pptinf.getPortID() != RJLunGdata.m_currentPort.getPortID()) && !ok) {
										Chg = RJLunGdata.unqChkiSCSI(tr_target, iSCSI[1], iSCSI[0], to);
										if (Chg != 0) {
											uniqErr(Chg);
											break;
										} else {
											tr_target.addNewiSCSIname(to, pn);
										}
									} else {
										// Each item opens a dialog until rcv[3] is "true", which
										// sets AllFlag for the remaining items; a null result ends
										// the loop, and unless rcv[2] is the "false" literal the
										// loop ends too, setting Chg only on the first item.
										if(!AllFlag){
											String[] rcv;
											int indx = 1;
											RJLuniSCSIDlg wd = new RJLuniSCSIDlg(RJLunMenuSub.TopFrame, RJLunMenuSub.PopTree, to);
											rcv = wd.Show(iSCSI, indx);
											if( rcv == null ) break;
											if( rcv[2] != "false" ){
												if( i==0 ) Chg=1;
												break;
											}
											if(rcv[3]=="true") AllFlag = true;
											RJLunMenuSub.PopTree.addNewiSCSIname(to, rcv[0], rcv[1]);
										} else {
											// Without a dialog, each remaining item is checked
											// again for capacity and uniqueness before it is
											// added.
											if(tr_target.chkMaxiSCSI(RJLunDTAdapt.tp)){
												Chg = RJLunGdata.unqChkiSCSI(tr_target, iSCSI[1], iSCSI[0], to);
												if (Chg != 0) {
													uniqErr(Chg);
													break;
												} else {
													RJLunMenuSub.PopTree.addNewiSCSIname(to, iSCSI[1], iSCSI[0]);
												}
											} else {
												RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5041);
												break;
											}
										}
									}
								} else{
									RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5041);
									if( i==0 ) Chg=1;
									break;
								}
							}	// ISCSI FOR END
							// The port box is refreshed and dragged tree items are removed only if
							// no refusal or failed check set Chg.
							if( Chg == 0 ) { // ISCSI_After
								RJLunGdata.m_LUNInstance.setPbox();
								deliSCSInameItem();
							}
						}else{	// FIBRE
							for(int i=0; i<selcnt; i++){
								pn = ((RJLunTNode)fileList.get(i));
								ps = (String)pn.getUserObject();
								String[] tmp1 = RJComUty.tknget(ps, "()");
								iSCSI = new String[2];
								if( tmp1.length == 1 ){
									iSCSI[0] = "";
									iSCSI[1] = tmp1[0];
								} else {
									iSCSI[0] = tmp1[0];
									iSCSI[1] = tmp1[1];
								}
								// A Fibre destination refuses any name that contains "IQN." or
								// "EUI.", and shows message 5825.
								if((iSCSI[1].toUpperCase().indexOf("IQN.")!=-1)||(iSCSI[1].toUpperCase().indexOf("EUI.")!=-1)){
									RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5825);
									break;
								}
								if(tr_target.chkMaxWWN(RJLunDTAdapt.tp)){
									RJLunMenuSub.PopSelPath = RJLunDTAdapt.tp;
									RJDataPortInf pptinf;
									pptinf = RJLunGdata.getPortInf(port-1);
									boolean ok = false;
									if (pptinf.getPortID() != RJLunGdata.m_currentPort.getPortID()) {
										for(int j=0; j<RJLunMngr.m_WWNList.size(); j++){
											w = (RJDataWWN)RJLunMngr.m_WWNList.get(j);
											w.getWWN();
											// WWNs are matched on their byte form through
											// chkWWNData, not on their text.
											if (RJLunGdata.chkWWNData(pn.getByteWWN(), w.getWWN())) {
												if(w.IsWWN()) {
													ok = true;
												}
												break;
											}
										}
									}
									if((pptinf.getPortID() != RJLunGdata.m_currentPort.getPortID()) && !ok) {
										Chg = RJLunGdata.unqChkWWN(tr_target, iSCSI[1], iSCSI[0], to);
										if (Chg != 0) {
											uniqErr(Chg);
											break;
										} else {
											tr_target.addNewWWNEx(to, pn);
										}
									} else {
										if(!AllFlag){
											String[] rcv;
											int indx = 1;
											RJLunWWNDlg wd = new RJLunWWNDlg(RJLunMenuSub.TopFrame, RJLunMenuSub.PopTree, to);
											rcv = wd.Show(iSCSI, indx);
											if( rcv == null ) break;
											if( rcv[2] != "false" ){
												if( i==0 ) Chg=1;
												break;
											}
											if(rcv[3]=="true") AllFlag = true;
											RJLunMenuSub.PopTree.addNewWWN(to, rcv[0], rcv[1]);
										} else {
											if(tr_target.chkMaxWWN(RJLunDTAdapt.tp)){
												Chg = RJLunGdata.unqChkWWN(tr_target, iSCSI[1], iSCSI[0], to);
												if (Chg != 0) {
													uniqErr(Chg);
													break;
												} else {
													RJLunMenuSub.PopTree.addNewWWNEx(to, iSCSI[1], iSCSI[0]);
												}
											} else {
												RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5041);
												break;
											}
										}
									}
								} else{
									RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5041);
									if( i==0 ) Chg=1;
									break;
								}
							}	// FIBRE FOR END
						}
						// Runs after either the iSCSI or the Fibre loop whenever Chg is still 0.
						if(Chg == 0){
							RJLunGdata.m_LUNInstance.setPbox();
							delWWNItem();
						}
					}
				} else {
					RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5067);
				}
			}
			// The add button and title follow the type of the current port, which the branches
			// above may have changed; types other than Fibre and ISCSI leave them as they are.
			if( RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("Fibre") ){
				RJLunGdata.m_LUNInstance.jButton1.setText(RJLunGdata.ADDWWN);
				RJLunGdata.m_LUNInstance.jButton1.setToolTipText(RJLunGdata.ADDWWN_TIP);
				RJLunGdata.m_LUNInstance.m_WWNTitle.setText(RJLunGdata.GD_WWN);
			} else if( RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI") ){
				RJLunGdata.m_LUNInstance.jButton1.setText(RJLunGdata.ADDISCSI);
				RJLunGdata.m_LUNInstance.jButton1.setToolTipText(RJLunGdata.ADDISCSI_TIP);
				RJLunGdata.m_LUNInstance.m_WWNTitle.setText(RJLunGdata.GD_ISCSI);
			}
		} else {
			System.out.println("[dropHost] tr_target null");
		}
	}

	//===============================================
	// ドラッグ元がテーブルまたはLDEVの場合の処理
	//===============================================
	private void delCell()
	{
		RJLunTable ta;
		RJComEETableModel tm;

		// 選択したLUをテーブルから廃棄する
		ta = (RJLunTable)CurrentDragSource;
		// Each removal shifts later rows up by one, so index i is reduced by i; with
		// currentDragIdx {2,5,6} the rows removed are 2, 4 and 4, which needs the indices in
		// ascending order.
		tm = (RJComEETableModel)ta.getModel();
		for(int i=0; i<RJLunDGAdapt.currentDragIdx.length; i++){
			tm.removeRow(RJLunDGAdapt.currentDragIdx[i]-i);
		}
		ta.clearSelection();
		RJLunGdata.changeDnDButtonStatus( ta.getName() );
		if(DRS == LU_TABLE)	RJLunGdata.m_pathL1.setText(RJLunGdata.GD_SELP + ta.getSelectedRowCount());
		else if(DRS == LDEV_TBL) RJLunGdata.m_ldevL.setText(RJLunGdata.GD_SELL + ta.getSelectedRowCount());
	}

	/**
	 * 空きセルにドロップされた時の処理
	 */
	public void dropLU(List fileList)
	{
		// Assigns the dragged LDEVs to LU cells of the current port and host group, either to
		// empty cells from the drop row on or to the selected rows.
		boolean chkflg = true;
		int cgl = cp;
		int selcnt = fileList.size();
		int fmax;
		// Remaining LU counts after this drop; a negative value means the drop is too large and it
		// is refused with message 5041 or 5042.
		int tmpremg = RJLunGdata.RemLUNG - selcnt;
		int tmpremp = RJLunGdata.RemLUNP - selcnt;
		int pset;

		pset = tl_target.getSelectedRowCount();

		int fport = RJLunGdata.m_currentPort.getPortID();
		int ffhost = RJLunGdata.m_currentHost.getHostGroupID();
		int ftmp = RJLunGdata.m_currentPort.getSecSW();
		// On a NAS port, host group 0 is always refused, and host group 1 needs getNasStatus to be
		// true.
		if(RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS")) {
			boolean nashost = true;
			if (ffhost == 0) {
				RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 5069);
				return;
			}
			if (ffhost == 1) {
				if (! RJLunGdata.getNasStatus()) {
					RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 5068);
					return;
				}
			}
		}

		// Initiator ports are refused and the method returns before any count changes.
		if( RJLunGdata.m_currentPort.getPortAttribute() != RJLunGdata.PORT_INITIATOR ){
			// With fewer than two selected rows, empty cells are found from the drop row on; with
			// two or more, the dragged items must match the selected rows.
			if(pset <2) {
				if( tmpremg < 0 ){
					if( !RJLunMenuSub.hModeFlg ) RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 5041);
					chkflg = false;
				} else if( tmpremp < 0 ){
					if( !RJLunMenuSub.hModeFlg ) RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 5042);
					chkflg = false;
				} else {
					int cnt=0, cntb=0;
					int[] dcell;

					// The search limit is 256 rows for NAS and 1024 otherwise; cnt counts cells
					// with no path from the drop row up to that limit.
					if(RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS")){
						fmax = 256;
						for (int i=cgl; i<fmax; i++) {
							RJLunCell cw = (RJLunCell)tl_target.getValueAt(i, 0);
							if(cw.getPathObj() == null)	cnt += 1;
						}
					} else {
						fmax = 1024;
						for (int i=cgl; i<fmax; i++) {
							RJLunCell cw = (RJLunCell)tl_target.getValueAt(i, 0);
							if(cw.getPathObj() == null){
								cnt += 1;
							}
						}
					}

					if(selcnt <= cnt){
						int[] lunno;
						dcell = new int[selcnt];
						lunno = new int[selcnt];
						// ドロップ位置以降の空きセルを順に割り当てる
						for(int i=0; i<selcnt; i++){
							RJLunCell cw = (RJLunCell)tl_target.getValueAt(cgl, 0);
							// The cell text is a hexadecimal LUN number, so "1A" gives 26.
							int slpr = Integer.parseInt((String)cw.getUserObject(), 16);
							if (cw.getPathObj() != null) {
								while (cw.getPathObj() != null) {
									cgl++;
									cw = (RJLunCell)tl_target.getValueAt(cgl, 0);
									slpr = Integer.parseInt((String)cw.getUserObject(), 16);
								}
							}
							dcell[i] = cgl;
							lunno[i] = slpr;
							cgl++;
						}
						// The assignment is stored for the path dialog; with hModeFlg set, no
						// dialog is shown and chkflg stays true.
						RJLunGdata.setPDdata(RJLunGdata.m_currentPort, dcell, fileList, lunno);
						if( !RJLunMenuSub.hModeFlg ) chkflg = RJLunMenuSub.pDlgShow();
						if( chkflg ){
							if( RJLunMenuSub.chkSLPRPath(fileList) ){
								// A nonzero host group on a port that is not NAS also needs
								// chkSecOFF to pass before paths are added.
								if(ffhost!=0 && !RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS")){
									if(RJLunGdata.m_LUNInstance.chkSecOFF()){
										for(int i=0; i<selcnt; i++){
											tl_target.addLUPath((RJDataLDEV)fileList.get(i), dcell[i], fport, ffhost);
										}
									} else chkflg = false;
								} else {
									for(int i=0; i<selcnt; i++){
										tl_target.addLUPath((RJDataLDEV)fileList.get(i), dcell[i], fport, ffhost);
									}
								}
							} else chkflg = false;
						}
					} else {
						// If the whole table has enough empty cells but not enough after the drop
						// row, message 5010 is shown instead of 5040.
						if( !RJLunMenuSub.hModeFlg ){
							for(int i=0; i<fmax; i++){
								RJLunCell cw = (RJLunCell)tl_target.getValueAt(i, 0);
								if(cw.getPathObj() == null) cntb += 1;
							}
							if(selcnt > cntb) RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 5040);
							else RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 5010);
						}
						chkflg = false;
					}
				}
			} else {
				// np_chk must return one row per dragged item; here pfrow holds the rows and dcell
				// holds the LUN numbers parsed from hex, which is the reverse of the branch above.
				int[] pfrow = RJLunGdata.np_chk(tl_target.getSelectedRows(), 0);
				int pfsize = pfrow.length;
				if(pfsize == selcnt) {
					String wsp;
					int i;
					int[] dcell = new int[pfrow.length];
					for(i=0; i<pfrow.length; i++){
						wsp = (String)((RJLunCell)tl_target.getValueAt(pfrow[i], 0)).getUserObject();
						dcell[i] = Integer.parseInt(wsp, 0x10);
					}
					RJLunGdata.setPDdata(RJLunGdata.m_currentPort, pfrow, fileList, dcell);
					if( !RJLunMenuSub.hModeFlg ) chkflg = RJLunMenuSub.pDlgShow();
					if( chkflg ){
						if( RJLunMenuSub.chkSLPRPath(fileList) ){
							if(ffhost!=0 && !RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS")){
								if(RJLunGdata.m_LUNInstance.chkSecOFF()){
									for(i=0; i<pfsize; i++) {
										tl_target.addLUPath((RJDataLDEV)fileList.get(i), pfrow[i], fport, ffhost);
									}
								} else chkflg = false;
							} else {
								for(i=0; i<pfsize; i++){
									tl_target.addLUPath((RJDataLDEV)fileList.get(i), pfrow[i], fport, ffhost);
								}
							}
						} else chkflg = false;
					}
				} else{
					if( !RJLunMenuSub.hModeFlg ) RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 5010);
					chkflg = false;
				}
			}
		}else{	// Port Initiator
			RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5067);
			chkflg = false;
			return;
		}

		// Only a drop that succeeded removes the source rows, lowers both remaining counts by the
		// item count and redraws the table.
		if( chkflg ) {
			delCell();
			RJLunGdata.RemLUNP = RJLunGdata.RemLUNP-selcnt;
			RJLunGdata.RemLUNG = RJLunGdata.RemLUNG-selcnt;
			RJLunGdata.m_pathL2.setText(RJLunGdata.GD_REMP+RJLunGdata.RemLUNP);
			RJLunGdata.m_pathL3.setText(RJLunGdata.GD_REMG+RJLunGdata.RemLUNG);
			tl_target.reDraw();
		}
	}

	/**
	 * Releases LU paths when rows are dragged from the LU table back to the LDEV table, then
	 * reloads the LDEV list.
	 */
	private void dropLDEV(List fileList)
	{
		RJDataPathInf dpi;
		int i;
		int cu2;
		int[] arry;
		int[] list;
		boolean chkflg = true;
		int selcnt = fileList.size();
		int[] delrow = m_LUTable.getSelectedRows();
		list = new int[delrow.length];
		RJLunTable ta = (RJLunTable)CurrentDragSource;

		for(i=0; i<selcnt; i++){
			dpi = (RJDataPathInf)fileList.get(i);
			list[i] = dpi.getLUN();
			// Any reserved volume ends the drop before anything changes.
			if( !RJLunGdata.chkReservedVolume(dpi, true) ) return;
		}
		arry = RJLunGdata.np_chk(delrow, 1);

		if( list.length > 0){
			if(RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS") && RJLunGdata.m_currentHost.getHostGroupID()==0){
				RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 5069);
				return;
			}
			// Paths are released only when the security switch is 0 or 1, or for NAS host group 1;
			// in any other case nothing happens.
			if( RJLunGdata.m_currentPort.getSecSW()==1 || ( (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS")) && RJLunGdata.m_currentHost.getHostGroupID()==1) || RJLunGdata.m_currentPort.getSecSW()==0){
				if( !RJLunMenuSub.hModeFlg ){
					RJLunGdata.setPDdata(RJLunGdata.m_currentPort, arry, null, arry);
					RJLunPDlg pathdlg = new RJLunPDlg( RJLunMenuSub.TopFrame );
					chkflg = pathdlg.Show(1);
				}

				if( chkflg ) {
					ta.releaseLUPath(arry);
					/* コピー中のパス情報からも外す */
					int tmpPortID;
					int tmpHostID;
					// When the copy buffer belongs to the current port and host, each released LUN
					// is removed from it. list[p] is used as a row of m_LUTable, and that row's
					// hex text gives the LUN value, whose first match in m_PathCopyInf is removed.
					if(RJLunGdata.m_PathCopyHost != null) {
						tmpPortID = RJLunGdata.m_PathCopyHost.getParentClass().getPortInf().getPortID();
						tmpHostID = RJLunGdata.m_PathCopyHost.getHostGroupID();
						if((tmpPortID == RJLunGdata.m_currentPort.getPortID())&&(tmpHostID == RJLunGdata.m_currentHost.getHostGroupID())){
							for(int p=0; p<list.length; p++){
								int dataLun = Integer.parseInt( (String)((RJLunCell)m_LUTable.getValueAt(list[p],0)).getUserObject(), 16);
								for(int k=0; k<RJLunGdata.m_PathCopyInf.size(); k++) {
									if( ((Integer)RJLunGdata.m_PathCopyInf.get(k)).intValue() == dataLun) {
										RJLunGdata.m_PathCopyInf.remove(k);
										break;
									}
								}
							}
						}
					}
					// The selected CU text is parsed as hexadecimal, and focus is saved and
					// restored around showLDEV so the reload keeps the user's position.
					cu2 = Integer.parseInt((String)RJLunGdata.m_LUNInstance.m_CUBox.getSelectedItem(), 16);
					RJLunGdata.saveFocus();
					RJLunGdata.m_LUNInstance.showLDEV(cu2);
					RJLunGdata.loadFocus();
				}
			}
		}
	}

	private void dropWWN(List fileList)
	{
		return;
	}

	//===============================================
	// ドロップの実処理部分
	//===============================================
	public void drop(DropTargetDropEvent dtde)
	{
		System.out.println("[drop] in. "+dtde);
		Object o = null;
		DataFlavor daf[];

		// The drop is accepted with the source's action, and dropComplete(true) in finally runs
		// even when reading the data fails.
		dtde.acceptDrop(dtde.getDropAction());
		try {
			Transferable tr = dtde.getTransferable();
			daf = tr.getTransferDataFlavors();
			for (int i = 0; i < daf.length; i++) {
				if (daf[i].isFlavorJavaFileListType()) {
					o = tr.getTransferData(daf[i]);
					// Only these four pairs act; pairs that dragEnter accepts, such as one table
					// kind to itself, are accepted and then ignored.
					if( (DTS == HOST_TREE) && ( (DRS == WWN_TABLE) || (DRS == HOST_TREE) ) ) dropHost((List)o);
					else if( (DTS == LU_TABLE) && (DRS == LDEV_TBL) ) dropLU((List)o);
					else if( (DTS == LDEV_TBL) && (DRS == LU_TABLE) ) dropLDEV((List)o);
					else if((DTS == WWN_TABLE) && (DRS == HOST_TREE)) dropWWN((List)o);
				}
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}catch (UnsupportedFlavorException ufe) {
			ufe.printStackTrace();
		} finally {
			dtde.dropComplete(true);
		}
		System.out.println("[drop] out");
	}

	public void dragOver(DropTargetDragEvent dtde)
	{
		Point p;
		boolean selFlag;
		// Without DTL_ok every drag-over is rejected; otherwise the item under the pointer is
		// added to the selection as a highlight.
		if( !DTL_ok ){
			dtde.rejectDrag();
		} else if( DTS == HOST_TREE ){
			p = dtde.getLocation();
			tr_target = (RJLunTree)dtde.getDropTargetContext().getComponent();
			tp = tr_target.getClosestPathForLocation(p.x, p.y);
			// The old highlight is removed only when it was not selected before the drag, and
			// DropFocus records that fact for the new highlight.
			if( !tp.equals(otp) ){
				selFlag = tr_target.isPathSelected(tp);
				tr_target.addSelectionPath(tp);
				if( otp != null ){
					if( !DropFocus ) tr_target.removeSelectionPath(otp);
				}
				otp = tp;
				DropFocus = selFlag;
			}
		} else if( DTS == LU_TABLE || DTS == LDEV_TBL ) {
			// Rows are tracked only when the table is not its own source; getRowAt uses only the
			// pointer's y.
			if(DRS!=DTS){
				p = dtde.getLocation();
				tl_target = (RJLunTable)dtde.getDropTargetContext().getComponent();
				cp = tl_target.getRowAt(p.y);
				if(cp != ocp){
					selFlag = tl_target.isRowSelected(cp);
					tl_target.addSelectionRow(cp);
					if( ocp != -1 ){
						if( !DropFocus ) tl_target.removeSelectionRow(ocp);
					}
					ocp = cp;
					DropFocus = selFlag;
				}
			}
		}
	}

	public void dragEnter(DropTargetDragEvent dtde)
	{
		int kind = 0;

		DTL_ok = false;
		int dflag = 0;
		Component c = dtde.getDropTargetContext().getComponent();
		CurrentDragSource = RJLunDGAdapt.currentDragSource;
		CurrentDragName = RJLunDGAdapt.currentDragName;
		String ourName = c.getName();
		// Highlights are reset on each entry so leftover values from an earlier drag are not
		// removed.
		otp = null;
		ocp = -1;
		if( CurrentDragName.equalsIgnoreCase("HostTree") ){
			DRS = HOST_TREE;
		} else if( CurrentDragName.equalsIgnoreCase("LUTable") ) {
			DRS = LU_TABLE;
		} else if( CurrentDragName.equalsIgnoreCase("WWNTable") ) {
			DRS = WWN_TABLE;
		} else if( CurrentDragName.equalsIgnoreCase("LDEVtbl") ) {
			DRS = LDEV_TBL;
		}

		// The tree's selection is saved only for WWN-table-to-tree drags, so dragExit can restore
		// it.
		RJLunMenuSub.svTreePath = null;
		if( ourName.equalsIgnoreCase("HostTree") ) {
			DTS = HOST_TREE;
			DragDomain = true;
			if (DRS == WWN_TABLE) {
					RJLunMenuSub.svTreePath = ((RJLunTree)c).getSelectionPath();
			}
		} else if( ourName.equalsIgnoreCase("LUTable") ) {
			DTS = LU_TABLE;
		} else if( ourName.equalsIgnoreCase("WWNTable") ) {
			DTS = WWN_TABLE;
		} else if( ourName.equalsIgnoreCase("LDEVtbl") ) {
			DTS = LDEV_TBL;
		}

		// ドロップ可能な組み合わせを判定する
		if( (DRS == LDEV_TBL) && (DTS == LU_TABLE) ) {
			DTL_ok = true;
			tl_target = (RJLunTable)c;
		} else if( (DRS == WWN_TABLE) && (DTS == HOST_TREE) ) {
			DTL_ok = true;
			tr_target = (RJLunTree)c;
		} else if( (DRS == HOST_TREE) && (DTS == HOST_TREE) ) {
			DTL_ok = true;
		} else if( (DRS == LU_TABLE) && (DTS == LDEV_TBL) ) {
			DTL_ok = true;
		} else if( (DRS == LDEV_TBL) && (DTS == LDEV_TBL) ) {
			DTL_ok = true;
		} else if( (DRS == WWN_TABLE) && (DTS == WWN_TABLE) ) {
			DTL_ok = true;
		} else if( (DRS == LU_TABLE) && (DTS == LU_TABLE) ) {
			DTL_ok = true;
		}

		// dflag stays 0 only with a current port, view mode 0 and PP_FLG 0; view mode 1, for
		// example, makes dflag 1 and the drag is rejected.
		if( RJLunGdata.m_currentPort == null ) dflag++;
		dflag += RJLunGdata.m_viewMode;
		dflag += RJLunGdata.PP_FLG;
		if( dflag != 0 ) DTL_ok = false;

		if(!DTL_ok) { dtde.rejectDrag(); }
	}

	public void dropActionChanged(DropTargetDragEvent dtde)
	{
	}

	public void dragExit(DropTargetEvent dtde)
	{
		// Undoes the drag highlight unless that item was already selected, and for the tree
		// restores the saved selection and clears DragDomain.
		if(DTS == HOST_TREE ) {
			dtde.getDropTargetContext();
			if(otp != null){
				if( !DropFocus ) tr_target.removeSelectionPath(otp);
			}
			DragDomain = false;
			if(RJLunMenuSub.svTreePath != null) {
				tr_target.addSelectionPath(RJLunMenuSub.svTreePath);
			}
		} else if( DTS == LU_TABLE || DTS == LDEV_TBL ) {
			dtde.getDropTargetContext();
			if(ocp != -1 ){
				if( !DropFocus ) tl_target.removeSelectionRow(ocp);
			}
		}
	}

}
