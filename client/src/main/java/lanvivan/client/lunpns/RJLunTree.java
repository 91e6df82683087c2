/*
 * Holds a Swing tree of storage ports, the host groups or iSCSI targets under each port, and the
 * WWNs or iSCSI names registered in those groups, and keeps it in step with the shared data class
 * RJLunGdata.DC. Edit methods call DC and then add, relabel, move or remove the matching
 * RJLunTNode, either through DefaultTreeModel or through the path helpers of the parent tree. Most
 * of them then refresh the port box label via RJLunGdata.m_LUNInstance.setPbox and restore a
 * selection. A node's status gives its level: 1 or 2 for a port with security on or off, 3 to 5
 * for a group, 6 for a name. Nodes also carry change flags (newFlg, movFlg, renFlg, renFlg2,
 * tchFlg) and first* fields holding values from before the edit, so undoing an edit can clear its
 * flag.
 */
package lanvivan.client.lunpns;

import java.util.ArrayList;
import java.util.BitSet;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWWN;
import lanvivan.client.data.RJDataiSCSI;
import lanvivan.serverex.data.LUNSWWNClass;
import lanvivan.serverex.data.LUNSiSCSINameClass;

/**
 * Extends RJLunDnDTree, which supplies the getNode, getParent, getChild, getStatus, addChild and
 * delPath helpers used throughout.
 */
public class RJLunTree extends RJLunDnDTree {
	/**
	 * Node status codes. HG is the status a group gets while its port's security is on; setSecSW
	 * gives 4 or 5 instead when security is off. WN is the status of a WWN or iSCSI name leaf.
	 * Tests such as status > 2 depend on ports staying at 1 or 2.
	 */
	static final int PT=0;
	static final int HG=3;
	static final int WN=6;

	/**
	 * Colour codes passed to setColor: BLUE for a node whose data object reports isTcChk, BLACK
	 * otherwise. setSecSW also uses 11 for the copy-source group and can keep a colour taken from
	 * the low four bits of a group's attribute.
	 */
	static final int BLUE=1;
	static final int GRAY=14;
	static final int BLACK=0;

	/**
	 * Attribute values given to a moved WWN or iSCSI name node: NEW when the node counts as
	 * touched, ADD otherwise.
	 */
	static final int ADD=0;
	static final int NEW=1;
	static final int MOV=2;
	static final int DEL=3;

	/**
	 * The last path component must be an RJLunTNode, or the cast throws ClassCastException;
	 * setAttr has the same requirement.
	 */
	public int getAttr(TreePath px){
		return ((RJLunTNode)px.getLastPathComponent()).getAttr();
	}
	public void setAttr(TreePath px,int col){
		((RJLunTNode)px.getLastPathComponent()).setAttr(col);
	}

	/**
	 * Climbs to the owning port by following parents while the status is above 2. For example, a
	 * WWN (6) leads to its group (3, 4 or 5), which leads to the port (1 or 2). A path whose
	 * status is already 2 or less comes back unchanged.
	 */
	public TreePath getPortPath (TreePath tp) {
		TreePath retTp = tp;
		while(getStatus(retTp )>2){
			retTp = getParent(retTp);
		}
		return retTp;
	}

	/**
	 * Returns false only when the owning port's status is 2, the value setSecSW sets for security
	 * off; status 1 or any other value reads as on.
	 */
	public boolean getSecSW(TreePath portPath) {
		boolean rtnFlg = true;
		TreePath tList = getPortPath (portPath);
		if (getStatus (tList) == 2) {
			rtnFlg = false;
		}
		return (rtnFlg);
	}
	/**
	 * Switches the port's security in DC and restyles the port and every group and name beneath
	 * it. The port's status becomes 1 or 2. Its label is rebuilt from the port string (the iSCSI
	 * form when the current port type is ISCSI), the on or off text and the attribute string.
	 */
	public void setSecSW(TreePath portPath, boolean onff) {
		TreePath tList = getPortPath (portPath);
		int cnt = 0;
		RJLunTNode node = getNode (tList);
		RJDataPortInf porti = node.getPortObj ();
		int pt = porti.getPortID ();
		String st_ionoff = "";
		// The icon index is changed relative to its current value: plus one for on, minus one for
		// off. Each call therefore shifts it by one whatever the earlier state was, and the result
		// is written back at the end.
		int im = node.getIcon ();
		// Direct children of the port, that is, its host groups or iSCSI targets.
		TreePath [] tPBase = getChild (tList);
		if (onff) {
			RJLunGdata.DC.setSecSW(pt,1);
			node.setStatus (1);
			im ++;
			// The label style follows the type of RJLunGdata.m_currentPort, not porti, so the two
			// are expected to describe the same port.
			if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase ("ISCSI")) {
				st_ionoff = RJLunGdata.getPortiSCSIStr(porti) + " " + RJLunGdata.GD_SECURITY_ON + " " + RJLunGdata.getAttrStr (porti.getPortAttribute ());
			} else {
				st_ionoff = RJLunGdata.getPortStr(porti) + " " + RJLunGdata.GD_SECURITY_ON + " " + RJLunGdata.getAttrStr (porti.getPortAttribute ());
			}
			for (int i=0; i<tPBase.length;i++) {
				RJLunTNode node_hg = getNode (tPBase [i]);
				// With security on, every group gets status HG and icon 80, whatever its group ID.
				node_hg.setStatus (HG);
				RJDataLUNSGrp hGrp = node_hg.getHGrpObj ();
				int iCol=BLACK;
				// コピー元のホストグループ
				if ((RJLunGdata.m_CopyHost != null) && (RJLunGdata.m_CopyPortId >= 0) && (RJLunGdata.m_CopyPortId == pt) && (RJLunGdata.m_CopyHost.getHostGroupID() == hGrp.getHostGroupID())) {
					iCol=11;
				}
				// Only a group that is not the copy source gets BLUE or BLACK from its own touched
				// check.
				if (iCol==BLACK) {
					iCol =hGrp.isTcChk()?BLUE:BLACK;
				}
				node_hg.setColor(iCol);
				node_hg.setIcon(80);
				TreePath [] tLBase = getChild (tPBase [i]);
				// Each name under the group is recoloured from its own data object. The current
				// port type decides whether the iSCSI object or the WWN object is read.
				for (int j = 0;j<tLBase.length;j++) {
					RJLunTNode node_lg = getNode (tLBase [j]);
					if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase ("ISCSI")) {
						RJDataiSCSI iscsi = node_lg.getiSCSIObj ();
						node_lg.setColor (iscsi.isTcChk ()? BLUE:BLACK);
					} else {
						RJDataWWN wwn = node_lg.getWWNObj ();
						node_lg.setColor (wwn.isTcChk ()? BLUE:BLACK);
					}
				}
			}
		}
		else {
			RJLunGdata.DC.setSecSW (pt,0);
			node.setStatus (2);
			im --;
			if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase ("ISCSI")) {
				st_ionoff = RJLunGdata.getPortiSCSIStr (porti) + " " + RJLunGdata.GD_SECURITY_OFF + " " + RJLunGdata.getAttrStr (porti.getPortAttribute ());
			} else {
				st_ionoff = RJLunGdata.getPortStr (porti) + " " + RJLunGdata.GD_SECURITY_OFF + " " + RJLunGdata.getAttrStr (porti.getPortAttribute ());
			}
			    for (int i=0; i<tPBase.length;i++) {
				RJLunTNode node_hg =getNode (tPBase [i]);
				RJDataLUNSGrp hGrp = node_hg.getHGrpObj ();
				int hgid = hGrp.getHostGroupID ();
				int iCol, iIm;
				// Same copy-source test as in the on branch, split in two. When it fails, the
				// colour is the low four bits of the group's attribute; for example, an attribute
				// of 0x21 gives 1 (BLUE).
				if ((RJLunGdata.m_CopyHost != null) && (RJLunGdata.m_CopyPortId >= 0)) {
					if ((RJLunGdata.m_CopyPortId == pt) && (RJLunGdata.m_CopyHost.getHostGroupID() == hgid)) {
						iCol=11;
					} else {
						iCol = node_hg.getAttr() &0xf;
					}
				} else {
					iCol = node_hg.getAttr() &0xf;
				}
				// With security off, group 0 keeps icon 80 and takes status 4, and every other
				// group gets icon 79 and status 5. Both values stay inside the 3 to 5 range that
				// chkMaxHG counts as groups.
				if (hgid == 0) {
					iIm =80;
					node_hg.setStatus (4);
				}else {
					iIm =79;
					node_hg.setStatus (5);
				}
				// A BLACK result is still raised to BLUE if the group itself is touched.
				if (iCol==BLACK) {
					iCol =hGrp.isTcChk()?BLUE:BLACK;
				}
				node_hg.setColor(iCol);
				node_hg.setIcon(iIm);
				TreePath [] tLBase = getChild (tPBase [i]);
				for (int j = 0;j<tLBase.length;j++) {
					RJLunTNode node_lg = getNode (tLBase [j]);
					if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase ("ISCSI")) {
						RJDataiSCSI iscsi = node_lg.getiSCSIObj ();
						node_lg.setColor (iscsi.isTcChk ()? BLUE:BLACK);
					} else {
						RJDataWWN wwn = node_lg.getWWNObj ();
						node_lg.setColor (wwn.isTcChk ()? BLUE:BLACK);
					}
				}
			}
		}

		node.setIcon(im);
		node.setUserObject (st_ionoff);
		// The port's colour comes from the port data's own touched check, independent of its
		// groups.
		node.setColor (porti.isTcChk ()? BLUE:BLACK);
		// The selected paths are saved before updateUI and added back after it, so the selection
		// is kept across the refresh. When nothing is selected, getSelectionPaths returns null and
		// nothing is restored.
		int t_sel = 0;
		TreePath [] tList_t = getSelectionPaths ();
		if (tList_t != null){
			t_sel = tList_t.length;
		}
		updateUI();
		for (int i = 0;i<t_sel;i++) {
			addSelectionPath(tList_t [i]);
		}
	}
	/**
	 * Creates a host group on the port at tPort in DC and appends a node for it as the port's last
	 * child. The label is XX: followed by the name and mode in parentheses; for example, name grp1
	 * with mode M gives XX:grp1(M). chgHGrp gives the same XX prefix to nodes whose newFlg is set.
	 * Returns the DC group object.
	 */
	public RJDataLUNSGrp addNewHGrp(TreePath tPort,
									String sHostGrpRealName,
									String sHostMode,
									BitSet NGOp) {
		RJLunTNode nodePort =getNode (tPort);
		RJDataLUNSPort port = nodePort.getLPortObj ();
		int portID = port.getPortID ();
		RJDataiSCSI iSCSI = null;
		// hModeCnv turns the mode text into the byte DC stores; elsewhere it is called with a byte
		// to produce mode text.
		byte btHostMode = RJLunGdata.hModeCnv (sHostMode);
		RJDataLUNSGrp hGrp = RJLunGdata.DC.addHostGroup (portID,
																		 btHostMode,
																		 sHostGrpRealName,
																		 NGOp);
		String sHostGrpRealSet = sHostGrpRealName + "(" + sHostMode + ")";
		String sHostGrpNewName = "XX" + ":" + sHostGrpRealSet;
		RJLunTNode newHostGrpNode = null;
		// Icon 79 when the port's security switch is 0 and 80 otherwise, matching what setSecSW
		// gives groups other than group 0.
		int im = 80;
		if (port.getPortInf ().getSecSW () ==0) {
			im = 79;
		}
		// An untouched group gets attribute 0. A touched group gets attribute 1 and copies its
		// change flags, backup mode and backup nickname from the DC object, so chgHGrp can later
		// spot when an edit is undone.
		if (hGrp.isTcChk ()== false) {
			newHostGrpNode = new RJLunTNode(sHostGrpNewName,
											true,
											HG,
											0,
											im);
		}else {
			newHostGrpNode = new RJLunTNode(sHostGrpNewName,
											true,
											HG,
											1,
											im);
			newHostGrpNode.setHGrpObj(hGrp,1);
			newHostGrpNode.movFlg = hGrp.isMovChk();
			newHostGrpNode.renFlg = hGrp.isRenChk();
			newHostGrpNode.atrFlg = hGrp.isAtrChk();
			newHostGrpNode.tchFlg = hGrp.isTcChk();
			newHostGrpNode.firstMode = RJLunGdata.hModeCnv(hGrp.getHostModeBak());
			newHostGrpNode.firstNick = hGrp.getHostGroupNickNameBak();
		}
		newHostGrpNode.setLPortObj(port);
		newHostGrpNode.setHGrpObj(hGrp, 0);

		// insertNodeInto at index getChildCount appends the node and notifies the model's
		// listeners, so the tree shows it without a reload.
		DefaultTreeModel model = (DefaultTreeModel) getModel();
		model.insertNodeInto(newHostGrpNode,
							 nodePort,
							 model.getChildCount(nodePort));

		return hGrp;

	}
	/**
	 * iSCSI counterpart of addNewHGrp. DC.addiSCSITarget creates the target with both name and
	 * alias, but the label carries only the name and mode. A touched node also stores the DC
	 * object's target name and alias as firstTarget and firstAlias for chgTarget.
	 */
	public RJDataLUNSGrp addNewTarget(TreePath tPort,
									String sTargetName,
									String sAlias,
									String sHostMode,
									BitSet NGOp) {
		RJLunTNode nodePort =getNode (tPort);
		RJDataLUNSPort port = nodePort.getLPortObj ();
		int portID = port.getPortID ();
		RJDataiSCSI iSCSI = null;
		byte btHostMode = RJLunGdata.hModeCnv (sHostMode);
		RJDataLUNSGrp hGrp = RJLunGdata.DC.addiSCSITarget(portID,
																		  btHostMode,
																		  sTargetName,
																		  sAlias,
																		  NGOp);
		String sTargetNewName =  sTargetName + "(" + sHostMode + ")";
		sTargetNewName = "XX" + ":" +sTargetNewName;
		RJLunTNode newTargetNode = null;
		int im = 80;
		if (port.getPortInf ().getSecSW() == 0) {
			im = 79;
		}
		if (hGrp.isTcChk ()== false) {
			newTargetNode = new RJLunTNode(sTargetNewName,
											true,
											HG,
											0,
											im);
		}else {
			newTargetNode = new RJLunTNode(sTargetNewName,
											true,
											HG,
											1,
											im);
			newTargetNode.setTargetObj(hGrp,1);
			newTargetNode.movFlg = hGrp.isMovChk();
			newTargetNode.renFlg = hGrp.isRenChk();
			newTargetNode.atrFlg = hGrp.isAtrChk();
			newTargetNode.tchFlg = hGrp.isTcChk();
			newTargetNode.firstMode = RJLunGdata.hModeCnv(hGrp.getHostModeBak());
			newTargetNode.firstTarget = hGrp.getiSCSITarget();
			newTargetNode.firstAlias = hGrp.getiSCSIAlias();
		}
		newTargetNode.setLPortObj(port);
		newTargetNode.setTargetObj(hGrp, 0);

		DefaultTreeModel model = (DefaultTreeModel) getModel();
		model.insertNodeInto(newTargetNode,
							 nodePort,
							 model.getChildCount(nodePort));

		return hGrp;

	}

	/**
	 * Removes the host group from DC, then removes its node path. DC.delHostGroup takes the group
	 * ID first and the port second, the reverse of DC.deliSCSITarget in delTarget.
	 */
	public void delHGrp (TreePath tList_sel) {
		 RJLunTNode selectedNode = getNode(tList_sel);
		 RJDataPortInf porti = selectedNode.getPortObj ();
		 RJDataLUNSGrp hGrpi = selectedNode.getHGrpObj ();
		 int pt = porti.getPortID ();
		 int hGrpID = hGrpi.getHostGroupID ();
		 RJLunGdata.DC.delHostGroup (hGrpID, pt);


		 delPath (tList_sel);

		 // If the deleted path is the one saved in RJLunMenuSub.svTreePath, RJLunGdata.m_oldPort
		 // is cleared before the port box label is refreshed.
		 if (tList_sel.equals(RJLunMenuSub.svTreePath)) {
			RJLunGdata.m_oldPort = null;
		 }
		 RJLunGdata.m_LUNInstance.setPbox ();

	}
	/**
	 * Same sequence as delHGrp, for an iSCSI target.
	 */
	public void delTarget (TreePath tList_sel) {
		 RJLunTNode selectedNode = getNode(tList_sel);
		 RJDataPortInf porti = selectedNode.getPortObj ();
		 RJDataLUNSGrp hGrpi = selectedNode.getHGrpObj ();
		 int pt = porti.getPortID ();
		 int hGrpID = hGrpi.getHostGroupID ();
		 RJLunGdata.DC.deliSCSITarget (pt, hGrpID);

		 delPath (tList_sel);

		 if (tList_sel.equals(RJLunMenuSub.svTreePath)) {
			RJLunGdata.m_oldPort = null;
		 }
		 RJLunGdata.m_LUNInstance.setPbox ();

	}

	//--------------------------------------------------------------↓
	// ＨＧクリア
	//--------------------------------------------------------------↓
	public void clearHostGrp (TreePath tList_sel) {

		 // Resets a host group in place instead of deleting its node. It releases the group's LUN
		 // paths in LU_Table, deletes its WWNs, drops its child nodes, and renames it to a default
		 // name with host mode 0 and no options. Only then does it delete the group in DC.
		 RJLunTNode selectedNode = getNode(tList_sel);
		 RJDataPortInf porti = selectedNode.getPortObj ();
		 RJDataLUNSGrp hGrpi = selectedNode.getHGrpObj ();
		 int pt = porti.getPortID ();
		 int hGrpID = hGrpi.getHostGroupID ();

		 // LUN情報を取得しＨＧ削除
		 int iLR = 0;
		 // Room for one matched row per table row; iLR counts how many are filled.
		 int[] iLRow = new int[RJLunGdata.LU_Table.getRowCount()];

		 // If getGPath returns null, the row list stays empty and no LUs are released.
		 RJDataGroupPath aa = RJLunGdata.getGPath(pt, hGrpi);
		 ArrayList al = new ArrayList();
		 int iRemainingLU = 1;

		 if (aa != null) {
			 al = aa.getPathList();
			 for (int i=0; al.size()>i; i++) {
				 RJDataPathInf cc = (RJDataPathInf)al.get(i);
				 // Each path's LUN is matched against column 0 of the LU table, whose cell text is
				 // parsed as base 16; for example, 1F gives 31. Only the first matching row is
				 // taken. A cell that is not valid base-16 text throws NumberFormatException.
				 for (int ib = 0; ib< RJLunGdata.LU_Table.getRowCount(); ib++) {
					 int i_LUN = Integer.parseInt((String) ((RJLunCell) RJLunGdata.LU_Table.getValueAt(ib, 0)).
											   getUserObject(), 16);

					 if (cc.getLUN() == i_LUN) {
						 iLRow[iLR ++] = ib;
						 break;
					 }
				 }
			 }
	   }
		 if (iRemainingLU == 1) {
			 // Trims the list to the iLR rows actually found; releaseLUPath is skipped when there
			 // are none.
			 int[] cLRow = new int[iLR];
			 for (int i=0; i<iLR;i++) {
				 cLRow[i] = iLRow[i];
			 }
			 // LUアロケーションテーブルのLUを解放
			 if (cLRow.length > 0) {
				 RJLunGdata.LU_Table.releaseLUPath(cLRow);
			 }
			 // ＷＷＮ削除
			 ArrayList wwnList = hGrpi.getWWNList();
			 // The count is fixed before the loop and every pass reads element 0. Each pass
			 // therefore reaches a different WWN only if the delWWN call before it removes that
			 // entry from the group's list.
			 int wln = wwnList.size();

			 for (int i=0; wln > i; i++) {
				 RJDataWWN wwnClass = (RJDataWWN) wwnList.get(0);
				 byte[] abWWN = wwnClass.getWWN();
				 RJLunGdata.DC.delWWN(hGrpID, pt, abWWN);
			 }
			 //----------------------------------------------
			 RJLunGdata.m_LUNInstance.setPbox();

			 // The group node itself stays; only its WWN children are removed from it.
			 selectedNode.removeAllChildren();

			 // ＨＧヘッダを変更
			 String st_ionoff = RJLunGdata.getPortStr(porti);
			 // The default name is the characters at indexes 2 and 4 of the port string plus -G00;
			 // for example, a port string ABCDE gives CE-G00. The port string must be at least
			 // five characters long, or charAt throws.
			 String tHGname = ""+st_ionoff.charAt(2)+st_ionoff.charAt(4)+"-G00";
			 // realName is true, so DC.changeHostGroup also receives the new name. The mode is set
			 // to 0 with an empty 32-bit option set.
			 chgHGrp(tList_sel,
					 	tHGname,
					 	RJLunGdata.hModeCnv( (byte) 0x00),
						true,
						new BitSet(32));


			 // The DC deletion comes after chgHGrp, whose DC calls still address this group ID.
			 RJLunGdata.DC.delHostGroup (hGrpID, pt);
			 updateUI();
			 // Reselects the cleared group, then clears RJLunMenuSub's stored path.
			 setSelectionPath(tList_sel);

			 RJLunMenuSub.ClearPath ();

		 } else {

			 RJLunGdata.MsgBox (RJLunGdata.LUNM_CD, 5099);
		 }



	}
	//--------------------------------------------------------------↓
	// TGクリア
	//--------------------------------------------------------------↓
	public void clearTarget (TreePath tList_sel) {

		 // iSCSI counterpart of clearHostGrp. It releases the target's LU rows and deletes its
		 // iSCSI names, then removes its children. It renames the target through chgTarget to
		 // RJLunGdata.getClearTargetName with an empty alias, mode 0 and no options, then deletes
		 // it in DC. Unlike clearHostGrp, it has no branch that shows a message instead.
		 RJLunTNode selectedNode = getNode(tList_sel);
		 RJDataPortInf porti = selectedNode.getPortObj ();
		 RJDataLUNSGrp hGrpi = selectedNode.getHGrpObj ();
		 int pt = porti.getPortID ();
		 int hGrpID = hGrpi.getHostGroupID ();

		 // アロケーションテーブルからパス情報の削除

		 int[] iLRow = new int[RJLunGdata.LU_Table.getRowCount()];

		 int iLR = 0;

		 // Same LU row matching as clearHostGrp: at most one base-16-parsed row per path LUN.
		 RJDataGroupPath aa = RJLunGdata.getGPath(pt, hGrpi);
		 ArrayList al = new ArrayList();

		if (aa != null) {
			 al = aa.getPathList();
			 for (int i=0; al.size()>i; i++) {
				 RJDataPathInf cc = (RJDataPathInf)al.get(i);
				 for (int ib = 0; ib< RJLunGdata.LU_Table.getRowCount(); ib++) {
					 int i_LUN = Integer.parseInt((String) ((RJLunCell) RJLunGdata.LU_Table.getValueAt(ib, 0)).
											   getUserObject(), 16);

					 if (cc.getLUN() == i_LUN) {
						 iLRow[iLR ++] = ib;
						 break;
					 }
				 }
			 }
	   }

			 int[] cLRow = new int[iLR];
			 for (int i=0; i<iLR;i++) {
				 cLRow[i] = iLRow[i];
			 }
			 // LUアロケーションテーブルのLUを解放
			 if (cLRow.length > 0) {
				 RJLunGdata.LU_Table.releaseLUPath(cLRow);
			 }

		 // iSCSI Name 情報のクリア
		 ArrayList iLst = hGrpi.getiSCSIList();
		 // Same fixed-count loop reading element 0 as the WWN deletion in clearHostGrp.
		 int ilnt = iLst.size();
		 for (int i=0; ilnt>i; i++) {
			 RJDataiSCSI iSCSI = (RJDataiSCSI) iLst.get(0);
			 String aiSCSI = iSCSI.getiSCSI ();
			 RJLunGdata.DC.deliSCSIName(pt,hGrpID,aiSCSI);
		 }
		 RJLunGdata.m_LUNInstance.setPbox ();

		 selectedNode.removeAllChildren();

		 chgTarget(tList_sel,
		 	RJLunGdata.getClearTargetName(porti),
			"",
		 	RJLunGdata.hModeCnv( (byte) 0x00),
			new BitSet(32));


		 // The DC deletion follows the rename, as in clearHostGrp.
		 RJLunGdata.DC.deliSCSITarget (pt, hGrpID);
		 updateUI();
		 setSelectionPath(tList_sel);
			RJLunMenuSub.ClearPath ();
	}
	/**
	 * Applies a new nickname, host mode and option set to a host group. The current values are
	 * read from the group object before the DC calls, so every comparison sees the state before
	 * this edit. DC.changeHostGroup runs only when realName is true; the mode and options are
	 * always written.
	 */
	public void chgHGrp (TreePath tList_sel,
						 String  sHostGrpNickName,
						 String sHostMode,
						 boolean realName,
						 BitSet NGOp) {
		int touch = 0;
		 RJLunTNode selectedNode = getNode(tList_sel);
		 String updateStr;
		 RJDataPortInf porti = selectedNode.getPortObj ();
		 RJDataLUNSGrp hGrp = selectedNode.getHGrpObj ();
		 String HNickName = hGrp.getHostGroupNickName ();
		 // Rename tracking. The first rename sets renFlg and tchFlg and saves the old name in
		 // firstNick. A rename to a third name leaves them as they are, and a rename back to
		 // firstNick clears firstNick and renFlg. For example, A→B saves A, B→C keeps A, and C→A
		 // clears the flag; tchFlg is not cleared on the way back.
		 if (sHostGrpNickName.equals(HNickName)==false) {
			 if (selectedNode.firstNick != null &&
				 selectedNode.firstNick.equals(sHostGrpNickName)) {
				 selectedNode.firstNick = null;
				 selectedNode.renFlg = false;
			 }else if (selectedNode.renFlg == false) {
				 selectedNode.renFlg = true;
				 selectedNode.tchFlg = true;
				 selectedNode.firstNick = HNickName;
			 }
		 }
		 String HModeST = RJLunGdata.hModeCnv(hGrp.getHostMode ());
		 // Host mode uses the same scheme with renFlg2 and firstMode and compares without case. On
		 // a return to the first mode, firstMode is reset to an empty string rather than null.
		 if (sHostMode.equalsIgnoreCase(HModeST)==false) {
			 if (sHostMode.equalsIgnoreCase(selectedNode.firstMode)) {
				 selectedNode.renFlg2 = false;
				 selectedNode.firstMode = "";
			 }else if (selectedNode.renFlg2 == false) {
				 selectedNode.renFlg2 = true;
				 selectedNode.tchFlg = true;
				 selectedNode.firstMode = HModeST;
			 }
		 }
		 // Any difference in the option bits only sets tchFlg; nothing tracks a return to the
		 // first options.
		 if (NGOp.equals(hGrp.hostModeOption) == false) {
			 selectedNode.tchFlg = true;
		 }
		 // touch is the attribute stored with the new label: 1 when the node counts as touched,
		 // otherwise 0.
		 if (selectedNode.isTouch()) touch = 1;
		 int pt = porti.getPortID ();
		 int hGrpID = hGrp.getHostGroupID ();
		 byte btHostMode = RJLunGdata.hModeCnv (sHostMode);
		 if (realName) {
			 RJLunGdata.DC.changeHostGroup (hGrpID, pt, sHostGrpNickName);
		 }
		 RJLunGdata.DC.setHostMode (hGrpID,
									pt,
									btHostMode,
									NGOp);
		 String sHostGrpRealSet = sHostGrpNickName + "(" + sHostMode + ")";
		 // The label prefix is RJComUty.itoh(hGrpID, 2), or XX when newFlg is set (the prefix
		 // addNewHGrp uses), followed by a colon and nickname(mode).
		 updateStr = RJComUty.itoh(hGrpID,2);
		 if (selectedNode.newFlg) {
			 updateStr = "XX";
		 }
		 updateStr = updateStr + ":" +sHostGrpRealSet;
		 selectedNode.setUserObjectAndAtr (updateStr,touch);
	      updateUI();
	      setSelectionPath(tList_sel);
	}

	/**
	 * iSCSI counterpart of chgHGrp; it always writes the name and alias through
	 * DC.changeiSCSITarget. The target name and the alias each keep their own first value but
	 * share renFlg. Returning either one to its first value therefore clears renFlg, even while
	 * the other still differs.
	 */
	public void chgTarget (TreePath tList_sel,
						   String  sTargetName,
						   String  sAlias,
						   String sHostMode,
						   BitSet NGOp) {
		int touch = 0;
		 RJLunTNode selectedNode = getNode(tList_sel);
		 String updateStr;
		 RJDataPortInf porti = selectedNode.getPortObj ();
		 RJDataLUNSGrp hGrp = selectedNode.getHGrpObj ();
		 String HTargetST = hGrp.getiSCSITarget ();
		 if (sTargetName.equals(HTargetST)==false) {
			 if (selectedNode.firstTarget != null &&
				 selectedNode.firstTarget.equals(sTargetName)) {
				 selectedNode.firstTarget = null;
				 selectedNode.renFlg = false;
			 }else if (selectedNode.renFlg == false) {
				 selectedNode.renFlg = true;
				 selectedNode.tchFlg = true;
				 selectedNode.firstTarget = HTargetST;
			 }
		 }
		 String HAliasST = hGrp.getiSCSIAlias();
		 if (sAlias.equals(HAliasST)==false) {
			 if (selectedNode.firstAlias != null &&
				 selectedNode.firstAlias.equals(sAlias)) {
				 selectedNode.firstAlias = null;
				 selectedNode.renFlg = false;
			 }else if (selectedNode.renFlg == false) {
				 selectedNode.renFlg = true;
				 selectedNode.tchFlg = true;
				 selectedNode.firstAlias = HAliasST;
			 }
		 }
		 // Mode and option tracking work as in chgHGrp.
		 String HModeST = RJLunGdata.hModeCnv(hGrp.getHostMode ());
		 if (sHostMode.equalsIgnoreCase(HModeST)==false) {
			 if (sHostMode.equalsIgnoreCase(selectedNode.firstMode)) {
				 selectedNode.renFlg2 = false;
				 selectedNode.firstMode = "";
			 }else if (selectedNode.renFlg2 == false) {
				 selectedNode.renFlg2 = true;
				 selectedNode.tchFlg = true;
				 selectedNode.firstMode = HModeST;
			 }
		 }
		 if (NGOp.equals(hGrp.hostModeOption) == false) {
			 selectedNode.tchFlg = true;
		 }

		 if (selectedNode.isTouch()) touch = 1;

		 int pt = porti.getPortID ();
		 int hGrpID = hGrp.getHostGroupID ();
		 byte btHostMode = RJLunGdata.hModeCnv (sHostMode);
		 RJLunGdata.DC.changeiSCSITarget (pt,hGrpID,sTargetName,sAlias);
		 RJLunGdata.DC.setHostMode (hGrpID,
									pt,
									btHostMode,
									NGOp);
		 // The label is built from the target name; the alias does not appear in it.
		 String sHostGrpRealSet = sTargetName +  "(" + sHostMode + ")";
		 updateStr = RJComUty.itoh(hGrpID,2);
		 if (selectedNode.newFlg) {
			 updateStr = "XX";
		 }
		 updateStr = updateStr + ":" +sHostGrpRealSet;
		 selectedNode.setUserObjectAndAtr (updateStr,touch);
	      updateUI();
	      setSelectionPath(tList_sel);
	}


	//--------------------------------------------------------------↓
	// WWN追加
	//--------------------------------------------------------------↓
	public void addNewWWN (TreePath tHostGrp,
						   String sWwn,
						   String sNickName) {

		// Registers a WWN, given as text, under the host group at tHostGrp in DC and appends a
		// leaf node labelled nickname(WWN); for example, nickname srv1 with WWN text W gives
		// srv1(W). RJComUty.stob turns the WWN text into bytes for DC.
		RJLunTNode nodeHostGrp =getNode (tHostGrp);
		RJDataLUNSGrp hGrp = nodeHostGrp.getHGrpObj ();
		RJDataLUNSPort port2 = nodeHostGrp.getLPortObj ();
		RJDataPortInf pi = port2.getPortInf ();
		int portID = pi.getPortID ();

		RJDataiSCSI iSCSI = null;
		int hGrpID = hGrp.getHostGroupID ();
		//--------------------------------------------------------------↓
		// WWN追加 (DataClassにWWNを追加)
		//--------------------------------------------------------------↓

		RJDataWWN wwn= RJLunGdata.DC.addWWN (hGrpID,
															portID,
															RJComUty.stob(sWwn),
															sNickName);

		//--------------------------------------------------------------↓
		// WWNノード生成
		//--------------------------------------------------------------↓
		RJLunTNode newwwnNode = null;
		String sHostWwn2 = sNickName  + "("+sWwn + ")";

		// A touched WWN gets attribute 1 and copies its change flags, backup nickname and backup
		// WWN. new String decodes the backup WWN bytes with the platform default charset.
		// Otherwise the node gets attribute 0 and only its object links are set; a null result
		// from DC.addWWN also lands here, leaving the node bound to null.
		if (wwn != null && wwn.isTcChk()) {
			newwwnNode = new RJLunTNode(sHostWwn2,
											false,
											WN,
											1,
											81);
			newwwnNode.setWWNObj(wwn,1);
			newwwnNode.setLPortObj(port2);
			newwwnNode.setHGrpObj(hGrp, 0);
			newwwnNode.newFlg = wwn.isNewChk();
			newwwnNode.movFlg = wwn.isMovChk();
			newwwnNode.renFlg = wwn.isRenChk();
			newwwnNode.renFlg2 = wwn.isRen2Chk();
			newwwnNode.tchFlg = wwn.isTcChk();
			newwwnNode.firstNick =wwn.getWWNNickNameBak();
			newwwnNode.firstName =new String(wwn.getWWNBak());
		} else {
			newwwnNode = new RJLunTNode(sHostWwn2,
											false,
											WN,
											0,
											81);
			newwwnNode.setWWNObj(wwn,0);
			newwwnNode.setLPortObj(port2);
			newwwnNode.setHGrpObj(hGrp, 0);
		}
		//--------------------------------------------------------------↓
		// WWNノードツリーへ追加
		//--------------------------------------------------------------↓

		DefaultTreeModel model = (DefaultTreeModel) getModel();
		model.insertNodeInto(newwwnNode,
							 nodeHostGrp,
							 model.getChildCount(nodeHostGrp));




		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();


	}
	/**
	 * Same as the text form of addNewWWN, for an iSCSI name. DC.addiSCSIName takes the port ID
	 * before the group ID, the name stays text, and the literal status 6 equals WN.
	 */
	public void addNewiSCSIname (TreePath tHostGrp,
						   String siSCSIName,
						   String sNickName) {

		RJLunTNode nodeHostGrp =getNode (tHostGrp);
		RJDataLUNSGrp hGrp = nodeHostGrp.getHGrpObj ();
		RJDataLUNSPort port2 = nodeHostGrp.getLPortObj ();
		RJDataPortInf pi = port2.getPortInf ();
		int portID = pi.getPortID ();

		RJDataWWN wwn = null;
		int hGrpID = hGrp.getHostGroupID ();
		//--------------------------------------------------------------↓
		// iSCSI Name追加 (DataClassにiSCSI Nameを追加)
		//--------------------------------------------------------------↓
		RJDataiSCSI iSCSI= RJLunGdata.DC.addiSCSIName (portID,
															hGrpID,
															siSCSIName,
															sNickName);
		//--------------------------------------------------------------↓
		// iSCSI Nameノード生成
		//--------------------------------------------------------------↓
		RJLunTNode newiSCSINameNode = null;
		String sHostiSCSIName = sNickName  + "("+siSCSIName + ")";

		if (iSCSI != null && iSCSI.isTcChk()) {
			newiSCSINameNode = new RJLunTNode(sHostiSCSIName,
											false,
											6,
											1,
											81);
			newiSCSINameNode.setiSCSIObj(iSCSI,1);
			newiSCSINameNode.setLPortObj(port2);
			newiSCSINameNode.setHGrpObj(hGrp, 0);
			newiSCSINameNode.newFlg = iSCSI.isNewChk();
			newiSCSINameNode.movFlg = iSCSI.isMovChk();
			newiSCSINameNode.renFlg = iSCSI.isRenChk();
			newiSCSINameNode.renFlg2 = iSCSI.isRen2Chk();
			newiSCSINameNode.tchFlg = iSCSI.isTcChk();
			newiSCSINameNode.firstNick =iSCSI.getiSCSINickNameBak();
			newiSCSINameNode.firstName =new String(iSCSI.getiSCSIBak());
		} else {
			newiSCSINameNode = new RJLunTNode(sHostiSCSIName,
											false,
											6,
											0,
											81);
			newiSCSINameNode.setiSCSIObj(iSCSI,0);
			newiSCSINameNode.setLPortObj(port2);
			newiSCSINameNode.setHGrpObj(hGrp, 0);
		}


		//--------------------------------------------------------------↓
		// iSCSI Nameノードツリーへ追加
		//--------------------------------------------------------------↓

		DefaultTreeModel model = (DefaultTreeModel) getModel();
		model.insertNodeInto(newiSCSINameNode,
							 nodeHostGrp,
							 model.getChildCount(nodeHostGrp));

		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();


	}
	//--------------------------------------------------------------↓
	// WWNコピー
	//--------------------------------------------------------------↓
	public void addNewWWNEx (TreePath tHostGrp,
						   String sWwn,
						   String sNickName) {
		// Same as the text form of addNewWWN, except that it does not refresh the port box label.
		RJLunTNode nodeHostGrp =getNode (tHostGrp);
		RJDataLUNSGrp hGrp = nodeHostGrp.getHGrpObj ();
		RJDataLUNSPort port2 = nodeHostGrp.getLPortObj ();
		RJDataPortInf pi = port2.getPortInf ();
		int portID = pi.getPortID ();

		RJDataiSCSI iSCSI = null;

		int hGrpID = hGrp.getHostGroupID ();
		//--------------------------------------------------------------↓
		// WWN追加 (DataClassにWWNを追加)
		//--------------------------------------------------------------↓
		RJDataWWN wwn= RJLunGdata.DC.addWWN (hGrpID,
															portID,
															RJComUty.stob(sWwn),
															sNickName);
		//--------------------------------------------------------------↓
		// WWNノード生成
		//--------------------------------------------------------------↓
		RJLunTNode newwwnNode = null;
		String sHostWwn2 = sNickName  + "("+sWwn + ")";
		if (wwn != null && wwn.isTcChk()) {
			newwwnNode = new RJLunTNode(sHostWwn2,
											false,
											6,
											1,
											81);
			newwwnNode.setWWNObj(wwn,1);
			newwwnNode.setLPortObj(port2);
			newwwnNode.setHGrpObj(hGrp, 0);
			newwwnNode.newFlg = wwn.isNewChk();
			newwwnNode.movFlg = wwn.isMovChk();
			newwwnNode.renFlg = wwn.isRenChk();
			newwwnNode.renFlg2 = wwn.isRen2Chk();
			newwwnNode.tchFlg = wwn.isTcChk();
			newwwnNode.firstNick =wwn.getWWNNickNameBak();
			newwwnNode.firstName =new String(wwn.getWWNBak());
		} else {
			newwwnNode = new RJLunTNode(sHostWwn2,
											false,
											6,
											0,
											81);
			newwwnNode.setWWNObj(wwn,0);
			newwwnNode.setLPortObj(port2);
			newwwnNode.setHGrpObj(hGrp, 0);
		}

		//--------------------------------------------------------------↓
		// WWNノードツリーへ追加
		//--------------------------------------------------------------↓

		DefaultTreeModel model = (DefaultTreeModel) getModel();
		model.insertNodeInto(newwwnNode,
							 nodeHostGrp,
							 model.getChildCount(nodeHostGrp));


	}

	//--------------------------------------------------------------↓
	// WWNクローン追加
	//--------------------------------------------------------------↓
	public void addNewWWN (TreePath tHostGrp,
						   RJLunTNode nodePt) {
		// Re-registers an existing WWN node under the host group at tHostGrp. Its WWN bytes and
		// nickname are added in DC, and the same node object, not a new one, becomes the group's
		// last child.
		RJLunTNode nodeHostGrp =getNode (tHostGrp);
		RJDataLUNSGrp hGrp = nodeHostGrp.getHGrpObj ();

		RJDataLUNSPort port2 = nodeHostGrp.getLPortObj ();

		RJDataPortInf pi = port2.getPortInf ();
		int portID = pi.getPortID ();

		byte[] wwn2 = nodePt.getByteWWN ();
		String str2 = nodePt.getNickStr ();

		RJDataWWN wwn = RJLunGdata.DC.addWWN (hGrp.getHostGroupID (),
															pi.getPortID (),
															wwn2,
															str2);

		// If DC.addWWN returns null, the node is inserted with its old links. Otherwise it is
		// bound to the new object, group and port, and its flags and first values are reloaded. It
		// turns BLUE only when touched; an untouched node keeps its current colour.
		if (wwn != null) {
			if (wwn.isTcChk()){
				nodePt.setColor (BLUE);
			}
			nodePt.setWWNObj (wwn,0);
			nodePt.setLPortObj (port2);
			nodePt.setHGrpObj (hGrp,0);
			nodePt.newFlg = wwn.isNewChk();
			nodePt.movFlg = wwn.isMovChk();
			nodePt.renFlg = wwn.isRenChk();
			nodePt.renFlg2 = wwn.isRen2Chk();
			nodePt.tchFlg = wwn.isTcChk();
			nodePt.firstNick =wwn.getWWNNickNameBak();
			nodePt.firstName =new String(wwn.getWWNBak());
		}

		DefaultTreeModel model = (DefaultTreeModel) getModel();
		model.insertNodeInto(nodePt,
							 nodeHostGrp,
							 model.getChildCount(nodeHostGrp));
		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();


	}
	//--------------------------------------------------------------↓
	// iSCSI Nameクローン追加
	//--------------------------------------------------------------↓
	public void addNewiSCSIname (TreePath tHostGrp,
						   RJLunTNode nodePt) {
		// iSCSI counterpart of the node form of addNewWWN; moviSCSIname uses it for moves between
		// ports.
		RJLunTNode nodeHostGrp =getNode (tHostGrp);
		RJDataLUNSGrp hGrp = nodeHostGrp.getHGrpObj ();

		RJDataLUNSPort port2 = nodeHostGrp.getLPortObj ();

		RJDataPortInf pi = port2.getPortInf ();
		int portID = pi.getPortID ();

		String iSCSIName = nodePt.getiSCSIname ();
		String str2 = nodePt.getNickStr ();

		RJDataiSCSI scsi = RJLunGdata.DC.addiSCSIName (portID,
															hGrp.getHostGroupID (),
															iSCSIName,
															str2);

		if (scsi != null) {
			if (scsi.isTcChk()){
				nodePt.setColor (BLUE);
			}
			nodePt.setiSCSIObj (scsi,0);
			nodePt.setLPortObj (port2);
			nodePt.setHGrpObj (hGrp,0);
			nodePt.newFlg = scsi.isNewChk();
			nodePt.movFlg = scsi.isMovChk();
			nodePt.renFlg = scsi.isRenChk();
			nodePt.renFlg2 = scsi.isRen2Chk();
			nodePt.tchFlg = scsi.isTcChk();
			nodePt.firstNick =scsi.getiSCSINickNameBak();
			nodePt.firstName =new String(scsi.getiSCSIBak());
		}

		DefaultTreeModel model = (DefaultTreeModel) getModel();
		model.insertNodeInto(nodePt,
							 nodeHostGrp,
							 model.getChildCount(nodeHostGrp));
		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();


	}
	//--------------------------------------------------------------↓
	// WWN再追加 (WWNコピー)
	//--------------------------------------------------------------↓
	public void addNewWWNEx (TreePath tHostGrp,
						   RJLunTNode nodePt) {
		// Same as the node form of addNewWWN, but without the port box refresh.
		RJLunTNode nodeHostGrp =getNode (tHostGrp);
		RJDataLUNSGrp hGrp = nodeHostGrp.getHGrpObj ();
		RJDataLUNSPort port2 = nodeHostGrp.getLPortObj ();
		RJDataPortInf pi = port2.getPortInf ();
		int portID = pi.getPortID ();

		byte[] wwn2 = nodePt.getByteWWN ();
		String str2 = nodePt.getNickStr ();
		RJDataWWN wwn = RJLunGdata.DC.addWWN (hGrp.getHostGroupID (),
															pi.getPortID (),
															wwn2,
															str2);
		if (wwn != null) {
			if (wwn.isTcChk()){
				nodePt.setColor (BLUE);
			}
			nodePt.setWWNObj (wwn,0);
			nodePt.setLPortObj (port2);
			nodePt.setHGrpObj (hGrp,0);
			nodePt.newFlg = wwn.isNewChk();
			nodePt.movFlg = wwn.isMovChk();
			nodePt.renFlg = wwn.isRenChk();
			nodePt.renFlg2 = wwn.isRen2Chk();
			nodePt.tchFlg = wwn.isTcChk();
			nodePt.firstNick =wwn.getWWNNickNameBak();
			nodePt.firstName =new String(wwn.getWWNBak());

		}
		DefaultTreeModel model = (DefaultTreeModel) getModel();
		model.insertNodeInto(nodePt,
							 nodeHostGrp,
							 model.getChildCount(nodeHostGrp));


	}
	/**
	 * Deletes a WWN from its group in DC, removes its node and then selects the former parent. The
	 * parent path is taken first because it is needed after delPath.
	 */
	public void delWWN (TreePath tWwn) {
		TreePath tp = getParent (tWwn);
		 RJLunTNode selectedNode = getNode(tWwn);
		 RJDataPortInf porti = selectedNode.getPortObj ();
		 RJDataLUNSGrp hGrpi = selectedNode.getHGrpObj ();

		 // If the WWN appears in the port-level WWN list of the group's parent port,
		 // setPossessionWWN records it for this port before the DC deletion. A null list skips the
		 // check, and several matches have the same effect as one.
		 LUNSWWNClass[] Lhm = hGrpi.getParentClass().getLUNSWWNClass();
		 RJDataWWN wwn = selectedNode.getWWNObj ();

		 int pt = porti.getPortID ();
		 int hGrpID = hGrpi.getHostGroupID ();
		 byte[] byWWN = wwn.getWWN ();
		 if (Lhm != null) {
			boolean hitFlg = false;
			 for (int ia=0; Lhm.length> ia; ia++) {
				 if (RJLunGdata.chkWWNData(wwn.getWWN(),
									Lhm[ia].bWWN) == true){
					 hitFlg = true;
				 }
			 }
			if (hitFlg==true) {
				RJLunGdata.setPossessionWWN(pt,RJComUty.btos(byWWN));
			}
		 }
		// The DC deletion comes before the node is removed; all data objects were read from the
		// node beforehand.
		RJLunGdata.DC.delWWN (hGrpID,pt,byWWN);
		 delPath (tWwn);

		//ペースト
		 if (tWwn.equals(RJLunMenuSub.svTreePath)) {
			RJLunGdata.m_oldPort = null;
		 }
		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();

		setSelectionPath(tp);

	}
	/**
	 * iSCSI counterpart of delWWN; the match against the port-level name list ignores case.
	 */
	public void deliSCSIname (TreePath tiSCSIname) {
		TreePath tp = getParent (tiSCSIname);
		 RJLunTNode selectedNode = getNode(tiSCSIname);
		 RJDataPortInf porti = selectedNode.getPortObj ();
		 RJDataLUNSGrp hGrpi = selectedNode.getHGrpObj ();

		 LUNSiSCSINameClass[] Lhm = hGrpi.getParentClass().getLUNSiSCSINameClass();
		 RJDataiSCSI siSCSIname = selectedNode.getiSCSIObj ();

		 int pt = porti.getPortID ();
		 int hGrpID = hGrpi.getHostGroupID ();
		 String aiSCSIname = siSCSIname.getiSCSI ();
		 // setPossessioniSCSIname receives the name as stored on the node, not an upper-cased
		 // copy.
		 if (Lhm != null) {
			 boolean hitFlg = false;
			 for (int ia=0; Lhm.length> ia; ia++) {
				 if (siSCSIname.getiSCSI ().toUpperCase().equalsIgnoreCase(Lhm [ia].striSCSIName.toUpperCase())){
					 hitFlg = true;
				 }
			 }
			 if (hitFlg==true) {
				 RJLunGdata.setPossessioniSCSIname (pt,aiSCSIname);
			 }
		 }
		 RJLunGdata.DC.deliSCSIName (pt,hGrpID,aiSCSIname);

		 delPath (tiSCSIname);

		 //ペースト
		 if (tiSCSIname.equals(RJLunMenuSub.svTreePath)) {
			RJLunGdata.m_oldPort = null;
		 }

		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();
		setSelectionPath(tp);

	}
	/**
	 * Changes a WWN's value (sWwn) and nickname (svHostWwn2). Unlike chgHGrp, the nickname is
	 * tracked with renFlg2 and firstNick, and the value with renFlg and firstName.
	 */
	public void chgWWN (TreePath tList_sel,
						 String sWwn,
						 String  svHostWwn2) {
		int touch = 0;
		RJLunTNode selectedNode = getNode(tList_sel);
		RJDataWWN wwn= selectedNode.getWWNObj ();

		String HNickName = wwn.getWWNNickName ();
		String oldName = RJComUty.btos(wwn.getWWN ());

		if (svHostWwn2.equals(HNickName)==false) {
			 if (selectedNode.firstNick != null &&
				 selectedNode.firstNick.equals(svHostWwn2)) {
				 selectedNode.firstNick = null;
				 selectedNode.renFlg2 = false;
			 }else if (selectedNode.renFlg2 == false) {
				 selectedNode.renFlg2 = true;
				 selectedNode.tchFlg = true;
				 selectedNode.firstNick= HNickName;
			 }
		 }

		// The new WWN text is compared without case against the current bytes as converted by
		// RJComUty.btos. firstName is used here with no null check, so it must be non-null
		// whenever the WWN changes; on a return to the first value it is reset to an empty string.
		if (sWwn.equalsIgnoreCase(oldName)==false) {
			 if (selectedNode.firstName.equalsIgnoreCase(sWwn)) {
				 selectedNode.renFlg = false;
				 selectedNode.firstName= "";
			 }else if (selectedNode.renFlg == false) {
				 selectedNode.renFlg = true;
				 selectedNode.tchFlg = true;
				 selectedNode.firstName= oldName;
			 }
		 }

		 // The old WWN bytes are rebuilt from their text form. DC.changeWWN returns the object the
		 // node is then bound to.
		 byte[] oldWWN = RJComUty.stob(oldName);
		 byte[] newWWN = RJComUty.stob(sWwn);
		RJDataLUNSPort  port = selectedNode.getLPortObj ();
		RJDataLUNSGrp hGrpi = selectedNode.getHGrpObj ();
		int pt = port.getPortID ();
		int hst = hGrpi.getHostGroupID ();

		 RJDataWWN cWWN =RJLunGdata.DC.changeWWN(hst,pt,oldWWN,newWWN,svHostWwn2);
		 selectedNode.setWWNObj (cWWN,0);
	     if (selectedNode.isTouch()) touch = 1;

	     selectedNode.setUserObjectAndAtr (svHostWwn2 +"("+sWwn+")",touch);
		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();

	      updateUI();
	      setSelectionPath(tList_sel);
	}
	/**
	 * iSCSI counterpart of chgWWN: sWwn is the new iSCSI name and svHostWwn2 the new nickname, and
	 * both are compared without case.
	 */
	public void chgiSCSIname (TreePath tList_sel,
						 String sWwn,
						 String  svHostWwn2) {
		int touch = 0;
		RJLunTNode selectedNode = getNode(tList_sel);
		RJDataiSCSI wwn= selectedNode.getiSCSIObj ();

		String HNickName = wwn.getiSCSINickName ();
		String oldName = wwn.getiSCSI ();

		if (svHostWwn2.equalsIgnoreCase(HNickName)==false) {
			 if (selectedNode.firstNick != null &&
				 selectedNode.firstNick.equalsIgnoreCase(svHostWwn2)) {
				 selectedNode.firstNick = null;
				 selectedNode.renFlg2 = false;
			 }else if (selectedNode.renFlg2 == false) {
				 selectedNode.renFlg2 = true;
				 selectedNode.tchFlg = true;
				 selectedNode.firstNick= HNickName;
			 }
		 }

		if (sWwn.toUpperCase().equalsIgnoreCase(oldName.toUpperCase())==false) {
			 if (selectedNode.firstName.toUpperCase().equalsIgnoreCase(sWwn.toUpperCase())) {
				 selectedNode.renFlg = false;
				 selectedNode.firstName= "";
			 }else if (selectedNode.renFlg == false) {
				 selectedNode.renFlg = true;
				 selectedNode.tchFlg = true;
				 selectedNode.firstName= oldName;
			 }
		 }

		RJDataLUNSPort  port = selectedNode.getLPortObj ();
		RJDataLUNSGrp hGrpi = selectedNode.getHGrpObj ();
		int pt = port.getPortID ();
		int hst = hGrpi.getHostGroupID ();


		// DC.changeiSCSIName takes the port ID first, unlike DC.changeWWN.
		RJDataiSCSI ciSCSIname =RJLunGdata.DC.changeiSCSIName(pt,hst,oldName,sWwn,svHostWwn2);
		 selectedNode.setiSCSIObj (ciSCSIname,0);

	     if (selectedNode.isTouch()) touch = 1;

	     selectedNode.setUserObjectAndAtr (svHostWwn2 +"("+sWwn+")",touch);
		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();

	      updateUI();
	      setSelectionPath(tList_sel);
	}
	//--------------------------------------------------------------↓
	// iSCSIクローン作成
	//--------------------------------------------------------------↓
	public RJLunTNode cloneiSCSI (RJLunTNode node) {


		   // Builds a new node with the same label, status, attribute and icon, the same group,
		   // port and iSCSI object references, and the same change flags and first values.
		   // Children are not copied. A leaf source passes false as the constructor's second
		   // argument; any other node passes true.
		   Object avo = node.getUserObject ();
			boolean bYN = true;

			if (isLeaf(node)) {
				bYN = false;
			}
			int st = node.getStatus ();
			int at = node.getAttr ();

			int im = node.getIcon ();

			RJLunTNode neoNode = new RJLunTNode(avo,bYN,st,at,im);

			neoNode.setHGrpObj (node.getHGrpObj(), 0);
			neoNode.setLPortObj (node.getLPortObj ());
			neoNode.setiSCSIObj (node.getiSCSIObj(), 0);
			neoNode.newFlg =node.newFlg;
			neoNode.movFlg =node.movFlg;
			neoNode.renFlg = node.renFlg;
			neoNode.renFlg2 = node.renFlg2;
			neoNode.atrFlg =node.atrFlg;
			neoNode.tchFlg =node.tchFlg;
			neoNode.firstMode=node.firstMode;
			neoNode.firstName=node.firstName;
			neoNode.firstNick=node.firstNick;
			neoNode.firstParent=node.firstParent;


		return neoNode;

	}
	/**
	 * Moves an iSCSI name (noffde) from the group at tfx to the group at tgx once the user
	 * confirms; cancelling changes nothing. Within one port, DC moves the name, and a clone of the
	 * node is added under tgx before the original path is deleted. Across ports, the original node
	 * is deleted through deliSCSIname and re-added under tgx, where it is rebound.
	 */
	public void moviSCSIname (TreePath noffde,TreePath tfx, TreePath tgx ) {
		if (chkMoveHost()==false) return;
		int touch = 0;

		RJLunTNode node = cloneiSCSI(getNode (noffde));
		RJLunTNode nfx = getNode (tfx);
		RJLunTNode ngx = getNode (tgx);

		RJDataiSCSI scsi = node.getiSCSIObj ();
		RJDataLUNSGrp gfx = nfx.getHGrpObj ();
		RJDataLUNSGrp ggx = ngx.getHGrpObj ();

		RJDataLUNSPort pfx = gfx.getParentClass ();
		RJDataLUNSPort pgx = ggx.getParentClass ();
		int ptx = pfx.getPortID ();
		int pgx2 = pgx.getPortID ();

		if (ptx == pgx2) {

			int hgrpfx = gfx.getHostGroupID ();
			int hgrpgx = ggx.getHostGroupID ();

			RJLunGdata.DC.moviSCSIName (ptx,scsi,hgrpfx,hgrpgx);

		     // Move tracking. The first move sets movFlg and tchFlg and records the source group
		     // node. A move back onto that node clears movFlg, and a move to any other group keeps
		     // the record. For example, G1→G2 records G1, G2→G3 keeps G1, and G3→G1 clears it. The
		     // test compares node references, not group IDs.
		     if (node.movFlg == false) {
				 node.movFlg = true;
			     node.tchFlg = true;
			     node.firstParent = nfx;
			 }else if (node.firstParent == ngx) {
				 node.movFlg = false;
				 node.firstParent = null;
			 }

			 node.setHGrpObj (ggx,0);

			 // The moved node's attribute becomes NEW if it counts as touched, ADD otherwise.
			 if (node.isTouch()) {node.setAttr( NEW);} else {
				 node.setAttr(ADD);	 }

		     // Adding the clone and then deleting the original leaves one node for the name, now
		     // under tgx.
		     addChild (tgx,node);
			delPath(noffde);
		} else {
			// 別ポートへの移動は削除して再追加
			RJLunTNode savedNode = getNode (noffde);
			deliSCSIname (noffde);
			addNewiSCSIname (tgx,savedNode);

		}

		// RJLunGdata.m_oldPort is cleared after every confirmed move, whichever branch ran.
		RJLunGdata.m_oldPort = null;

		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();

	}
	//--------------------------------------------------------------↓
	// WWNクローン作成 (クローン)
	//--------------------------------------------------------------↓

	public RJLunTNode cloneWWN (RJLunTNode node) {


		   // WWN counterpart of cloneiSCSI; it copies the WWN object reference in place of the
		   // iSCSI one.
		   Object avo = node.getUserObject ();
			boolean bYN = true;

			if (isLeaf(node)) {
				bYN = false;
			}
			int st = node.getStatus ();
			int at = node.getAttr ();

			int im = node.getIcon ();

			RJLunTNode neoNode = new RJLunTNode(avo,bYN,st,at,im);

			neoNode.setHGrpObj (node.getHGrpObj(), 0);
			neoNode.setLPortObj (node.getLPortObj ());
			neoNode.setWWNObj (node.getWWNObj(), 0);
			neoNode.newFlg =node.newFlg;
			neoNode.movFlg =node.movFlg;
			neoNode.renFlg = node.renFlg;
			neoNode.renFlg2 = node.renFlg2;
			neoNode.atrFlg =node.atrFlg;
			neoNode.tchFlg =node.tchFlg;
			neoNode.firstMode=node.firstMode;
			neoNode.firstName=node.firstName;
			neoNode.firstNick=node.firstNick;
			neoNode.firstParent=node.firstParent;


		return neoNode;

	}
	/**
	 * WWN counterpart of moviSCSIname. It uses DC.movWWN within a port, and delWWN plus the node
	 * form of addNewWWN across ports.
	 */
	public void movWWN (TreePath noffde,TreePath tfx, TreePath tgx ) {
		if (chkMoveHost()==false) return;
		int touch = 0;

		RJLunTNode node = cloneWWN(getNode (noffde));
		RJLunTNode nfx = getNode (tfx);
		RJLunTNode ngx = getNode (tgx);

		RJDataWWN wwn = node.getWWNObj ();
		RJDataLUNSGrp gfx = nfx.getHGrpObj ();
		RJDataLUNSGrp ggx = ngx.getHGrpObj ();

		RJDataLUNSPort pfx = gfx.getParentClass ();
		RJDataLUNSPort pgx = ggx.getParentClass ();
		int ptx = pfx.getPortID ();
		int pgx2 = pgx.getPortID ();

		if (ptx == pgx2) {

			int hgrpfx = gfx.getHostGroupID ();
			int hgrpgx = ggx.getHostGroupID ();

			RJLunGdata.DC.movWWN (ptx,wwn,hgrpfx,hgrpgx);

		     if (node.movFlg == false) {
				 node.movFlg = true;
			     node.tchFlg = true;
			     node.firstParent = nfx;
			 }else if (node.firstParent == ngx) {
				 node.movFlg = false;
				 node.firstParent = null;
			 }

			 node.setHGrpObj (ggx,0);

			 if (node.isTouch()) {node.setAttr( NEW);} else {
				 node.setAttr(ADD);	 }

		     addChild (tgx,node);
			delPath(noffde);

		} else {
			// 別ポートへの移動は削除して再追加
			RJLunTNode savedNode = getNode (noffde);
			delWWN (noffde);
			addNewWWN (tgx,savedNode);
		}

		RJLunGdata.m_oldPort = null;

		//--------------------------------------------------------------↓
		// ポートボックスラベルPaint
		//--------------------------------------------------------------↓
		RJLunGdata.m_LUNInstance.setPbox ();

	}
	//--------------------------------------------------------------↓
	// 処理の妥当性確認
	//--------------------------------------------------------------↓
	public boolean chkMaxWWN  (TreePath tparent) {
		// Counts the nodes with status WN anywhere under the owning port and returns false once
		// more than 254 exist: 254 gives true, 255 gives false.
		boolean bln = true;
		int cnt = 0;
		// The climb starts at tparent's parent, so tparent is expected to be a group or a name.
		// For a group, the parent already has status 2 or less and the loop does not run.
		tparent = getParent(tparent);
		while(getStatus(tparent)>2){
			tparent = getParent(tparent);
		}
		RJLunTNode parentNode = getNode(tparent);
		// Counts all descendants, not only direct children. The loop is bounded by
		// getAllChildCount, so it must agree with the length of getAllChild.
		int int_cnt = getAllChildCount(parentNode);
		TreePath[] tArray = getAllChild(parentNode);
		for (int i=0; i<int_cnt; i++) {
			if (getStatus(tArray[i])==WN) {
					 cnt ++;
				 }
			}
			if (cnt > 254) {
			bln = false;
			}
			return bln;
	}


	public boolean chkMaxiSCSI  (TreePath tparent) {

		// Same climb and count as chkMaxWWN, with WN also standing for iSCSI names, but it fails
		// once 64 exist: 63 gives true, 64 gives false.
		boolean bln = true;
		int cnt = 0;

		tparent = getParent(tparent);
		while(getStatus(tparent)>2){
			tparent = getParent(tparent);
		}
		RJLunTNode parentNode = getNode(tparent);

		int int_cnt = getAllChildCount(parentNode);
		TreePath[] tArray = getAllChild(parentNode);

		for (int i=0; i<int_cnt; i++) {
			if (getStatus(tArray[i])==WN) {
					 cnt ++;
				 }
		}
		if (cnt >= 64) {
			bln = false;
		}
 		return bln;

	}

	public boolean chkMaxHG  (TreePath tGrp) {

		// Counts the direct children of tGrp (a port path) whose status is 3 to 5, the group
		// range, and returns false once more than 254 exist: 254 gives true, 255 gives false.
		boolean bln = true;
		int cnt = 0;

		RJLunTNode parentNode = getNode(tGrp);
		// This getChild call takes the node rather than a path.
		TreePath[] tArray = getChild(parentNode);

		for (int i=0; i<tArray.length; i++) {
			if (getStatus(tArray[i])<WN && getStatus(tArray[i])>2) {
					 cnt ++;
				 }
			}
			if (cnt > 254) {
			bln = false;
			}

			return bln;

	}

	public boolean chkMaxTarget  (TreePath tGrp) {

		// Same count of direct children with status 3 to 5 as chkMaxHG, but it fails once 64
		// exist.
		boolean bln = true;
		int cnt = 0;

		RJLunTNode parentNode = getNode(tGrp);
		TreePath[] tArray = getChild(parentNode);

		for (int i=0; i<tArray.length; i++) {
			int st = getStatus(tArray[i]);
			RJLunTNode TNode = RJLunMenuSub.PopTree.getNode (tArray[i]);
			RJDataLUNSGrp hg = TNode.getHGrpObj ();
			if (st<WN && st>2) {
				 cnt ++;
				}
			}
			if (cnt >= 64) {
			bln = false;
			}

			return bln;

	}

	public boolean chkPortAttribute  (TreePath pNode1) {

		// Lifts the path to its port first and returns false only when the port's attribute equals
		// RJLunGdata.PORT_INITIATOR.
		boolean bln = true;
		pNode1 = getPortPath (pNode1);
		RJLunTNode node = getNode(pNode1);
		RJDataLUNSPort lunsport_t = node.getLPortObj ();
		RJDataPortInf porti_t = lunsport_t.getPortInf ();

		if (porti_t.getPortAttribute ()
			==RJLunGdata.PORT_INITIATOR) {
				bln = false;
		}
		return bln;
	}


	/**
	 * Shows a confirmation dialog with message 59336 from RJLunGdata.LUNS_CD and OK and Cancel
	 * buttons, with OK as the default.
	 */
	public boolean chkMoveHost(){
		boolean bln = false;
		RJDataMsg msgClass = RJLunGdata.getMsgClass(RJLunGdata.LUNS_CD, 59336);
		// 移動確認ダイアログを表示する
		Object[] options = { RJComUty.CAPTION_MSG_OK,
				RJComUty.CAPTION_MSG_CANCEL };

		int ret = RJComDialog.show(RJLunGdata.m_LUNInstance
				, msgClass
				, 0
				, options
				, options[0]);

		// Only a return of 0, the index of OK in options, counts as confirmation; any other value
		// returns false.
		if (ret == 0) {
			bln = true;
		}

 		return bln;
	}

}
