/*
 * Handles the popup-menu actions of the volume path setting screen: adding, changing, deleting and
 * clearing host groups, iSCSI targets, WWNs and iSCSI names in the port tree, toggling
 * command-device flags, releasing paths, and copying and pasting paths or whole host groups. Every
 * handler reads the static selection fields below (tree, tree path, table, cell, row), so the
 * caller must fill them before a handler runs. A typical handler builds a message from the
 * selection, asks yes/no unless hModeFlg is set, runs a reserved-volume or security check, then
 * applies the change through RJLunTree or RJLunGdata.DC. Path copy keeps its source in
 * RJLunGdata.m_PathCopyHost and m_PathCopyInf, host-group copy in m_CopyHost and m_CopyPortId, and
 * the delete handlers reset these when the deleted group is the source.
 */
package lanvivan.client.lunpns;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.BitSet;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComPGDisplay;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataWWN;
import lanvivan.client.data.RJDataiSCSI;
import lanvivan.serverex.data.DKCgetAllPG;

/*
 * ボリューム　パス設定：
 *    ポップアップメニュー処理サブ
 *
 *
 */
public class RJLunMenuSub {

	/*
	 *   クラス変数
	 *
	 *
	 */

	// ポップアップメニュー

	public static RJLunTree PopTree;
	/**
	 * Tree path of the node the popup was opened on; getPStr, getHStr, getTargetStr, getWStr and
	 * getNStr all look their node up in PopTree at this path.
	 */
	public static TreePath PopSelPath;
	public static boolean PopSelFocus;
	/**
	 * Table and row the popup was opened on; getLUNChk, getLUNStr and getCUStr read cells of
	 * PopSelRow, and several handlers fall back to PopSelRow when fewer than two rows are
	 * selected.
	 */
	public static RJLunTable PopTable;
	/**
	 * Cell whose path object supplies CU and LDEV to the command-device handlers jMenuItem9_proc
	 * to jMenuItem12_proc.
	 */
	public static RJLunCell PopSelCell;
	public static int PopSelRow;

	public static boolean popDomain=false;

	public static TreePath svTreePath = null;
	public static Component TopClass = null;

	public static JMenuItem hModeMenu1;

	/**
	 * Owner frame passed to every dialog and message window opened here.
	 */
	public static Frame TopFrame = null;
	/**
	 * When true, confirmation boxes are skipped; rescode then stays 0, which equals
	 * JOptionPane.YES_OPTION, so the guarded action runs without asking.
	 */
	public static boolean hModeFlg = false;
	/**
	 * Set by getLUNChk: true when column 0 of the table holds LDEV text rather than a LUN;
	 * getCUStr reads it to choose which column holds the LDEV.
	 */
	public static boolean tblMode = false;
	/*
	 *  ポットの文字列取得
	 *
	 */
	private static String getPStr() {

		RJDataPortInf PInf;
		String PStr;

		// Any port type other than Fibre, compared ignoring case, is formatted with the iSCSI
		// formatter.
		PInf = PopTree.getNode(PopSelPath).getPortObj();
		if (PInf.getPortType().equalsIgnoreCase("Fibre"))
			PStr = RJLunGdata.getPortStr(PInf);
		else
			PStr = RJLunGdata.getPortiSCSIStr(PInf);
		return PStr;
	}

	/*
	 *  Hostの文字列取得
	 *
	 */
	private static String getHStr() {

		String HStr;

		HStr = PopTree.getNode(PopSelPath).getHGrpObj().getHostGroupNickName();

		return HStr;
	}

	/*
	 *  Targetの文字列取得
	 *
	 */
	private static String getTargetStr() {
		String TStr;
		TStr = PopTree.getNode(PopSelPath).getHGrpObj().getiSCSITarget();
		return TStr;

	}
	/*
	 *  WWNの文字列取得
	 *
	 */
	private static String getWStr() {

		String Str;
		String[] TokStr;

		// The node label is split on parentheses; a single token means the label has no nickname
		// and is the value itself, otherwise the second token is the value.
		Str     = (String) PopTree.getNode(PopSelPath).getUserObject();
		TokStr  = RJComUty.tknget(Str, "()");
		if (TokStr.length == 1) Str = TokStr[0];
		else                    Str = TokStr[1];

		return Str;
	}
	/*
	 *  LUNの文字列取得
	 *
	 */
	private static String getLUNChk()
	{
		RJLunCell TCell;
		String Str,CUStr;
		// Column 0 text whose third character is a colon marks LDEV mode: text such as 00:1A gives
		// only an LDEV line, while two-character text such as 1A gives LUN and LDEV lines. tblMode
		// is assigned before getCUStr is called, because getCUStr uses it to pick its column.
		TCell = (RJLunCell)PopTable.getValueAt(PopSelRow, 0);
		Str = (String)TCell.getUserObject();
		if(Str.length() > 2 && Str.substring(2, 3).equals(":")){
			tblMode = true;
			Str = "\n" + getCUStr() + "\n";
		}else{
			tblMode = false;
			Str = "\n" + getLUNStr() + getCUStr() + "\n";
		}
		return Str;
	}
	private static String getLUNStr() {

		RJLunCell TCell;
		String Str ="\nLUN:";
		TCell = (RJLunCell)PopTable.getValueAt(PopSelRow, 0);
		Str +=(String)TCell.getUserObject();
		return Str;
	}

	private static String getCUStr() {

		RJLunCell TCell;
		String Str ="\nLDEV:";
		int cno = 0;
		// In LDEV mode column 0 holds the LDEV text; in LUN mode column 0 is the LUN and column 1
		// the LDEV.
		if(!tblMode) cno = 1;
		TCell = (RJLunCell)PopTable.getValueAt(PopSelRow, cno);
		Str +=(String)TCell.getUserObject();
		return Str;
	}
	/*
	 *  nicknameの文字列取得
	 *
	 */
	private static String getNStr() {

		String Str;
		String[] TokStr;

		Str     = (String)PopTree.getNode(PopSelPath).getUserObject();
		TokStr  = RJComUty.tknget(Str, "()");
		// Only a two-token label carries a nickname, in its first token; a label without
		// parentheses yields an empty nickname.
		if (TokStr.length == 2) Str = TokStr[0];
		else                    Str = "";

		return Str;
	}

	/*
	 *   ポップアップメニュー　run
	 *
	 *
	 */
	// セキュリティON
	public static void jMenuItem1_proc(ActionEvent e)
	{
		int rescode=0;
		String MessageTitle;
		String PStr;

		// The confirmation text names the port of the selected node.
		PStr = "\n\n" + RJLunGdata.GDD_PORTCHAR + ":" + getPStr() + "\n";
		MessageTitle = PStr;

		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 9011, MessageTitle, "YES_NO_OPTION");

		// The port's security switch changes only on YES; any other answer leaves it as it was.
		if (rescode == JOptionPane.YES_OPTION){
			// セキュリティフラグセット
			PopTree.setSecSW(PopSelPath, true);
		}
	}

	// セキュリティOFF
	public static void jMenuItem2_proc(ActionEvent e)

	{
		int rescode=0;
		String MessageTitle;
		String PStr;

		PStr = "\n\n" + RJLunGdata.GDD_PORTCHAR + ":" + getPStr() + "\n";
		MessageTitle = PStr;

		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 9010, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION){
			// セキュリティフラグセット
			PopTree.setSecSW(PopSelPath, false);
		}
	}

	// Hostの追加
	public static void jMenuItem3_proc(ActionEvent e)
	{
		// 設定出来るホストグループは上限ですか？
		if (!PopTree.chkMaxHG(PopSelPath)) {
			// With hModeFlg set the limit message is suppressed, but the handler still stops
			// without opening the dialog.
			if (!hModeFlg)
			RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 5040);
			return;
		}
		// Hostダイアログボックス
		RJLunHGDlg HgDlg;
		BitSet PathSet = new BitSet(32);
		String[] Ret;

		HgDlg = new RJLunHGDlg(TopFrame, PopTree, PathSet);
		Ret = HgDlg.Show();
		// Ret[0] is the group name and Ret[1] the host-mode text; the group is added with the
		// dialog's host-mode options only when chkSecOFF returns true.
		if (Ret!=null){
			// セキュリティチェック
			boolean chkflg = RJLunGdata.m_LUNInstance.chkSecOFF();
			if(!chkflg) return;
			PopTree.addNewHGrp(PopSelPath, Ret[0], Ret[1], HgDlg.getRetHostModeOption());

		}

	}

	// Hostの変更
	public static void jMenuItem4_proc(ActionEvent e,boolean No12)
		{
		String[] Name, TokStr;
		RJLunHGDlg HgDlg;
		RJDataLUNSGrp HGInf;

		Name        = new String[2];
		TokStr      = RJComUty.tknget(PopTree.getItemStr(PopSelPath), ":");
		HGInf       = PopTree.getNode(PopSelPath).getHGrpObj();
		Name[0]     = HGInf.getHostGroupNickName();
		Name[1]     = RJLunGdata.hModeCnv(HGInf.getHostMode());

		int i;
		// Looks the current host-mode text up in hModeStr; if it is not found a data error message
		// is shown, and the dialog still opens with that text.
		for (i = 0; i < RJLunGdata.hModeStr.length; i++) {
			if (Name[1].equals(RJLunGdata.hModeStr[i])) {
				break;
			}
		}
		if (i == RJLunGdata.hModeStr.length) {
			RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 6509);			// 不正なデータです。
		}


		HgDlg = new RJLunHGDlg(TopFrame, PopTree, PopSelPath, true, HGInf.hostModeOption);
		Name = HgDlg.Show(Name);
		if (Name!=null){
			// After the change the LDEV view for the CU chosen in m_CUBox is rebuilt, parsing the
			// combo text as hex (1F gives 31), with focus saved before and restored after.
			PopTree.chgHGrp(PopSelPath, Name[0], Name[1], true, HgDlg.getRetHostModeOption());
			/* Table情報の更新 */
			String cu = (String)RJLunGdata.m_LUNInstance.m_CUBox.getSelectedItem();
			if(cu != null){
				RJLunGdata.saveFocus();
				RJLunGdata.m_LUNInstance.showLDEV(Integer.parseInt(cu,16));
				RJLunGdata.loadFocus();
			}
		}

	}
	// Hostの削除
	public static boolean jMenuItem5_proc(ActionEvent e)
	{
		int rescode=0;
		String MessageTitle;
		String WWN;
		RJDataLUNSGrp hostgroup;

		// Refuses the deletion when the group's paths include a reserved volume, returning false
		// so the caller sees that nothing was removed.
		if(!RJLunGdata.chkReservedVolume(RJLunGdata.getGPath(RJLunGdata.m_currentHost),true))
			return false;

		WWN = "\n\n" + RJLunGdata.GDD_PORTCHAR + ":" + getPStr() + "\n" +
			RJLunGdata.GDD_HOSTCHAR + ":" + getHStr() + "\n";
		MessageTitle = WWN;

		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 9060, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			// If the deleted group is the host-group copy source, the source is cleared;
			// m_CopyPortId -1 makes jMenuItemPt_proc return at once.
			hostgroup = ((RJLunTNode)PopSelPath.getLastPathComponent()).getHGrpObj();
			if(RJLunGdata.m_CopyHost != null && hostgroup.equals(RJLunGdata.m_CopyHost)){
					RJLunGdata.m_CopyHost = null;
					RJLunGdata.m_CopyPortId = -1;
			}
			// ClearPath runs before delHGrp, while m_currentHost still identifies this group, so a
			// path-copy buffer taken from it is dropped.
			ClearPath();
			PopTree.delHGrp(PopSelPath);
			return true;
		}
		return false;
	}
	// WWNの追加
	public static void jMenuItem6_proc(ActionEvent e)
	{
		// 設定出来るＷＷＮは上限ですか？
		if(!PopTree.chkMaxWWN(PopSelPath)) {
			// The WWN limit has been reached; the handler returns without any message.
			return;
		}else{
			// ＷＷＮダイアログボックス
			RJLunWWNDlg       WWNDlg;
			String[]            Ret;

			WWNDlg = new RJLunWWNDlg(TopFrame, PopTree);
			Ret = WWNDlg.Show();
			// Ret[0] is passed to addNewWWN as the WWN and Ret[1] as the nickname, only after
			// chkSecOFF returns true.
			if (Ret!=null){
				// セキュリティチェック
				boolean chkflg = RJLunGdata.m_LUNInstance.chkSecOFF();
				if(!chkflg) return;
				PopTree.addNewWWN(PopSelPath, Ret[0], Ret[1]);
			}
		}
	}

	// iSCSIの追加
	public static void jMenuItemAddiSCSI_proc(ActionEvent e)
	{
		// 設定出来るiSCSInameは上限ですか？
		if(!PopTree.chkMaxiSCSI(PopSelPath)) {
			return;
		}else{
			// iSCSIダイアログボックス
			RJLuniSCSIDlg       iSCSIDlg;
			String[]            Ret;

			iSCSIDlg = new RJLuniSCSIDlg(TopFrame, PopTree);
			Ret = iSCSIDlg.Show();
			// Unlike WWN addition, the iSCSI name is added without calling chkSecOFF.
			if (Ret!=null){
				PopTree.addNewiSCSIname(PopSelPath, Ret[0], Ret[1]);
			}
		}
	}

	// WWNの変更
	public static void jMenuItem7_proc(ActionEvent e)
	{
		String[]        Name;
		String[]        TokStr;
		RJLunWWNDlg       WWNDlg;

		Name    = new String[2];
		// The label is split on parentheses into nickname and WWN; a label with no nickname gives
		// an empty Name[0].
		TokStr  = RJComUty.tknget(PopTree.getItemStr(PopSelPath), "()");
		if (TokStr.length == 1) {
			Name[0] = "";						/* 名前なし */
			Name[1] = TokStr[0];
		}
		else{
			Name[0] = TokStr[0];
			Name[1] = TokStr[1];
		}

		WWNDlg = new RJLunWWNDlg(TopFrame, PopTree, PopSelPath);
		Name = WWNDlg.Show(Name, 0);
		if (Name!=null){
			//セキュリティチェック
			boolean chkflg = true;
			// chkflg is cleared if any node in the dialog's list sits on a port whose security
			// switch is 0, or, when the list is null, if the current port's switch is 0; chkSecOFF
			// then makes the final decision.
			ArrayList trueWWNNodeList = WWNDlg.m_TrueWWNNodeList;
			if(trueWWNNodeList != null){
				for(int i = 0;i < trueWWNNodeList.size();i++){
					if(((RJLunTNode)trueWWNNodeList.get(i)).getPortObj().getSecSW()==0){
						chkflg = false;
						break;
					}
				}
			}else{
				if(RJLunGdata.m_currentPort.getSecSW()==0){
					chkflg = false;
				}
			}
			chkflg = RJLunGdata.m_LUNInstance.chkSecOFF(chkflg);
			// Nothing changes unless chkSecOFF returns true; Name[2] from the dialog then selects
			// between renaming every node in m_TrueWWNNodeList and renaming only the popup node.
			if(chkflg)
			{
				// 複数WWNのNickを変更
				if(Name[2]!="false")
				{
					//Portsノードを記憶
					TreePath PortsP = RJLunGdata.m_LUNInstance.m_HostTree.getSelectionPath();
					//WWNのNickを変更する
					for(int i = 0;i < trueWWNNodeList.size();i++){
						// Each listed node is turned back into a tree path and renamed; the
						// selection saved in PortsP before the loop is set again afterwards so the
						// same Ports node stays selected.
						TreePath wwnP = WWNDlg.getNodetoPath((RJLunTNode)trueWWNNodeList.get(i));
						PopTree.chgWWN(wwnP, Name[0], Name[1]);
					}
					if ( PortsP != null ) {
						// Restore the selected port
						RJLunGdata.m_LUNInstance.m_HostTree.setSelectionPath(PortsP);
					}
					System.out.println("RetCode = " +  "true" + "!!!");

				} else {
					PopTree.chgWWN(PopSelPath, Name[0], Name[1]);
				}
			}

		}
	}

	// iSCSIの変更
	public static void jMenuItemChangeiSCSI_proc(ActionEvent e)
	{
		String[]        Name;
		String[]        TokStr;
		RJLuniSCSIDlg       iSCSIDlg;

		Name    = new String[2];
		TokStr  = RJComUty.tknget(PopTree.getItemStr(PopSelPath), "()");
		if (TokStr.length == 1) {
			Name[0] = "";						/* 名前なし */
			Name[1] = TokStr[0];
		}
		else{
			Name[0] = TokStr[0];
			Name[1] = TokStr[1];
		}

		iSCSIDlg = new RJLuniSCSIDlg(TopFrame, PopTree, PopSelPath);
		Name = iSCSIDlg.Show(Name, 0);
		if (Name!=null){
			// Same choice as in the WWN change, over m_TrueiSCSINodeList, but without any
			// security-switch check.
			if(Name[2]!="false")
			{
				//Targetsノードを記憶
				TreePath TargetsP = RJLunGdata.m_LUNInstance.m_HostTree.getSelectionPath();
				//iSCSIのNickを変更する
				ArrayList trueiSCSINameNodeList = iSCSIDlg.m_TrueiSCSINodeList;
				for(int i = 0;i < trueiSCSINameNodeList.size();i++){
					TreePath iSCSIP = iSCSIDlg.getNodetoPath((RJLunTNode)trueiSCSINameNodeList.get(i));
					PopTree.chgiSCSIname(iSCSIP, Name[0], Name[1]);
				}
				if ( TargetsP != null ) {
					// Restore the selected node
					RJLunGdata.m_LUNInstance.m_HostTree.setSelectionPath(TargetsP);
				}
				System.out.println("RetCode = " +  "true" + "!!!");
			} else {
				PopTree.chgiSCSIname(PopSelPath, Name[0], Name[1]);
			}

		}
	}

	// WWNの削除
	public static void jMenuItem8_proc(ActionEvent e)
	{
		int rescode=0;
		String MessageTitle;
		String PStr,HStr,WStr,NStr;

		// The confirmation lists port, host group, WWN and nickname of the selected node, one line
		// each from the getters above.
		PStr = "\n\n"+RJLunGdata.GDD_PORTCHAR+":"+getPStr()+"\n";
		HStr = RJLunGdata.GDD_HOSTCHAR+":"+getHStr()+"\n";
		WStr = RJLunGdata.GDD_WWNCHAR+":"+getWStr()+"\n";
		NStr = RJLunGdata.GDD_NAMECHAR+":"+getNStr()+"\n";
		MessageTitle = PStr+HStr+WStr+NStr;

		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 9061, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			PopTree.delWWN(PopSelPath);
		}
	}
	// iSCSI名の削除
	public static void jMenuItemDeleteiSCSI_proc(ActionEvent e)
	{
		int rescode=0;
		String MessageTitle;
		String [] tmpAlias = new String[5];
		String PStr,TaStr,IStr,NStr;

		PStr = "\n\n"+RJLunGdata.GDD_PORTCHAR+":"+getPStr()+"\n";

		// Target and iSCSI name are passed through getDispTargetData before they are shown.
		TaStr = RJLunGdata.GDD_TARGETCHAR.getGuidance() + ":" + RJLunGdata.getDispTargetData(getTargetStr()) + "\n";
		IStr = RJLunGdata.GDD_ISCSICHAR.getGuidance() + ":" + RJLunGdata.getDispTargetData(getWStr()) + "\n";
		NStr = RJLunGdata.GDD_NICKNAMECHAR.getGuidance() + ":" + getNStr() + "\n";

		MessageTitle = PStr + TaStr + IStr + NStr;

		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 9061, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			PopTree.deliSCSIname(PopSelPath);
		}
	}

	//-------------------------------------------------------------------------------------------------
	// ＣＭＤＤＥＶＩＣＥ　ＯＮ
	public static void jMenuItem9_proc(ActionEvent e)
	{
		String MessageTitle;
		int CU,LDEV;
		int rescode = 0;
		// getLUNChk builds the message from the popup row and sets tblMode as a side effect.
		MessageTitle = getLUNChk();

		// CU and LDEV come from the popup cell's path object, not from the row text.
		RJDataPathInf p = PopSelCell.getPathObj();
		CU = p.getCU();
		LDEV = p.getLDEV();

		// The reserved-volume check runs before the confirmation, so a reserved volume is refused
		// without asking.
		if(!RJLunGdata.chkReservedVolume(p,true)) return;		/* 予約盾チェック */

		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 9013, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			RJLunGdata.DC.setComDev(CU,LDEV);
			RJLunGdata.luIconChk();
		}

	}
	// ＣＭＤＤＥＶＩＣＥ　ＯＦＦ
	public static void jMenuItem10_proc(ActionEvent e)
	{
		String MessageTitle;
		int CU , LDEV;
		int Sec,MsgId;
		int rescode = 0;
		MessageTitle = getLUNChk();

		RJDataPathInf p = PopSelCell.getPathObj();
		CU = p.getCU();
		LDEV = p.getLDEV();
		Sec = p.getComDevSec();

		if(!RJLunGdata.chkReservedVolume(p,true)) return;		/* 予約盾チェック */

		// A nonzero secondary flag selects a different confirmation text; the release itself is
		// the same in both cases.
		if(Sec != 0){
			MsgId = 9019;
		} else {
			MsgId = 9014;
		}

		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, MsgId, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			RJLunGdata.DC.releaseComDev(CU,LDEV);
			RJLunGdata.luIconChk();
		}

	}

	//-------------------------------------------------------------------------------------------------
	// ＣＭＤＤＥＶＩＣＥセカンダリー　ＯＮ
	public static void jMenuItem11_proc(ActionEvent e)
	{
		String MessageTitle;
		int CU,LDEV;
		int rescode = 0;
		MessageTitle = getLUNChk();

		RJDataPathInf p = PopSelCell.getPathObj();
		CU = p.getCU();
		LDEV = p.getLDEV();

		if(!RJLunGdata.chkReservedVolume(p,true)) return;		/* 予約盾チェック */
		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 9017, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			// setComDevSec receives 1 here, where jMenuItem12_proc passes 0.
			RJLunGdata.DC.setComDevSec(CU,LDEV,1);
			RJLunGdata.luIconChk();
		}

	}
	// ＣＭＤＤＥＶＩＣＥセカンダリー　ＯＦＦ
	public static void jMenuItem12_proc(ActionEvent e)
	{
		String MessageTitle;
		int CU,LDEV;
		int rescode = 0;
		MessageTitle = getLUNChk();

		RJDataPathInf p = PopSelCell.getPathObj();
		CU = p.getCU();
		LDEV = p.getLDEV();

		if(!RJLunGdata.chkReservedVolume(p,true)) return;		/* 予約盾チェック */
		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 9012, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			RJLunGdata.DC.setComDevSec(CU,LDEV,0);
			RJLunGdata.luIconChk();
		}

	}

	// パスの解除
	public static void jMenuItem13_proc(ActionEvent e)
	{
		boolean pdrt = true;
		RJLunCell TCell;
		int rows[] = PopTable.getSelectedRows();

		// With fewer than two rows selected only the popup row is used; np_chk then filters the
		// list, and an empty result does nothing.
		if(rows.length < 2) {
			rows = new int[1];
			rows[0] = PopSelRow;
		}
		rows = RJLunGdata.np_chk(rows,1);

		if(rows.length > 0){

			if (!hModeFlg){
				// Every row is checked for reserved volumes before the path dialog; one reserved
				// volume cancels the whole release.
				for(int i=0;i<rows.length;i++){							/* 予約盾チェック */
					TCell = (RJLunCell)RJLunGdata.LU_Table.getValueAt(rows[i], 0);
					RJDataLDEV LDEV1 = TCell.getLdevObj();
					if(!RJLunGdata.chkReservedVolume(LDEV1,true)) return;
				}
				// With hModeFlg set the dialog is skipped and pdrt stays true, so the paths are
				// released directly.
				RJLunGdata.setPDdata(RJLunGdata.m_currentPort, rows, null, rows);
				RJLunPDlg PDlg = new RJLunPDlg(TopFrame);
				pdrt = PDlg.Show(1);
				}
			if(pdrt){
				PopTable.releaseLUPath(rows);
				// When the path-copy source is this same host group on this port, each released
				// LUN is removed from m_PathCopyInf so a later paste skips it; column 0 is hex, so
				// text 1A matches the stored 26.
				if((RJLunGdata.m_PathCopyHost != null) &&(RJLunGdata.m_PathCopyHost.getParentClass().getPortInf().getPortID() == RJLunGdata.m_currentPort.getPortID()) &&
						 (RJLunGdata.m_currentHost.getHostGroupID() == RJLunGdata.m_PathCopyHost.getHostGroupID()))
				for(int i=0;i<rows.length;i++){
					String LUNStr =(String)((RJLunCell)PopTable.getValueAt(rows[i],0)).getUserObject();
					int LUN = Integer.parseInt(LUNStr,16);
					for(int ii=0;ii<RJLunGdata.m_PathCopyInf.size();ii++){
						int LUN1 = ((Integer)RJLunGdata.m_PathCopyInf.get(ii)).intValue();
						if(LUN1 == LUN){
							RJLunGdata.m_PathCopyInf.remove(ii);
							break;
						}
					}
				}
			}
		}

	}
	// 詳細ダイアログ表示
	public static void jMenuItem14_proc(ActionEvent e)
	{
	    int rows[] = PopTable.getSelectedRows();
	    int cu[],ldev[],mode = 0;
		// tblModeを設定する
		getLUNChk();

		// tblMode decides the row list: in LUN mode it also goes through np_chk, in LDEV mode the
		// selection is used unchanged.
		if(!tblMode){
			if(rows.length < 2) {
				rows = new int[1];
				rows[0] = PopSelRow;
			}
			rows = RJLunGdata.np_chk(rows,1);
		}else{
			if(rows.length < 2) {
				rows = new int[1];
				rows[0] = PopSelRow;
			}
		}

		if(rows.length > 0){
			cu = new int[rows.length];
			ldev = new int[rows.length];
			for(int i=0;i<rows.length;i++){
				RJDataLDEV LDEV1 = ((RJLunCell)PopTable.getValueAt(rows[i], 0)).getLdevObj();
				cu[i] = LDEV1.getCU();
				ldev[i] = LDEV1.getLDEV();
				// The volume type of the first row becomes the mode for the whole dialog.
				if(i == 0) mode = LDEV1.getVolumeType();
			}
			RJLunDPDlg DPDlg = new RJLunDPDlg(TopFrame,cu,ldev,mode);
			DPDlg.Show();
		}

	}

	// PG情報表示
	public static void jMenuItem15_proc(ActionEvent e)
	{
		// Fetches all PG data through the screen instance and shows it in the PG display dialog.
		DKCgetAllPG pgInfo = RJLunGdata.m_LUNInstance.DKCgetAllPGinf();
			RJComPGDisplay DPDlg = new RJComPGDisplay(TopFrame,RJLunGdata.DC,pgInfo);
			DPDlg.Show();
	}

	public static boolean pDlgShow(){
		boolean pdrt = true;
		// Returns true without a dialog when hModeFlg is set, otherwise the result of the path
		// dialog opened in mode 0.
		if (!hModeFlg){
			RJLunPDlg PDlg = new RJLunPDlg(TopFrame);
			pdrt = PDlg.Show(0);
		}
		return pdrt;
	}

	//--------------------------------------------------------------------
	// Copy
	public static void jMenuItemPt_proc(ActionEvent e)
	{

		// Nothing to paste unless a host group was copied with a port id of zero or more; the
		// delete handlers reset these to null and -1.
		if ((RJLunGdata.m_CopyHost == null) || (RJLunGdata.m_CopyPortId < 0)){
			return;
		}

		// iSCSI ports get a target with iSCSI names, every other port type a host group with WWNs.
		// Both branches run in the same order: duplicate checks, LUN capacity, reserved and SLPR
		// checks, security check, create the group, attach names, copy paths.
		if (RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI")) {

			String targetname = RJLunGdata.m_CopyHost.getiSCSITarget();
			String iscsialias = RJLunGdata.m_CopyHost.getiSCSIAlias();

			//------------------------------------
			//		 重複チェックを入れる
			//------------------------------------
			int errId = 0;
			// A clash of target name or alias on the destination port aborts before anything is
			// created.
			errId = RJLunGdata.chkTargetiSCSIandAlias(PopTree, PopSelPath, targetname, iscsialias);			/* Target&Alias重複チェック */
			if(errId != 0){
				RJLunGdata.MsgBox(RJLunGdata.LUNS_CD,errId);
				return;
			}

			ArrayList iSCSINameList = RJLunGdata.m_CopyHost.getiSCSIList();
			int size = iSCSINameList.size();
			// Each copied iSCSI name is checked for uniqueness; at the first clash the message
			// shows, the loop stops and the nonzero errId skips the rest.
			for (int i = 0; i < size; i++) {
				RJDataiSCSI d = (RJDataiSCSI)iSCSINameList.get(i);
				String iscsiName = d.getiSCSINickName();
				String iscsi = d.getiSCSI();
				errId = RJLunGdata.unqChkiSCSI(PopTree, iscsi, iscsiName, PopSelPath);
				if(errId != 0){
					RJLunGdata.MsgBox(RJLunGdata.LUNS_CD,errId);
					break;
				}

			}


			if(errId == 0){
				// With getRemLunP returning 1000 and 30 paths in the source group, remTLun is 1024
				// - 1000 - 30 = -6 and the paste stops; a missing source path set counts as zero
				// paths.
				int remTLun = 1024 - RJLunGdata.getRemLunP(RJLunGdata.m_currentPort.getPortID());
				RJDataGroupPath currentPath = RJLunGdata.getGPath(RJLunGdata.m_CopyPortId, RJLunGdata.m_CopyHost);
				int copyPathCnt = 0;
				if(currentPath != null)	copyPathCnt = RJLunGdata.getPathCount(currentPath);
				remTLun -= copyPathCnt;
				if (remTLun < 0) {
					RJLunGdata.MsgBox(RJLunGdata.LUNM_CD,5042);		// パス定義可能LUN数が不足しています。
					return;
				}

				//------------------------------------
				// 用途別チェック
				//------------------------------------
				if(!RJLunGdata.chkReservedVolume(currentPath,true)) return;			/* 予約盾チェック */
				if(!chkSLPRPath(currentPath)) return;

				//--------------------------------------------------------------------
				// セキュリティチェック
				boolean chkflg = false;
				chkflg = RJLunGdata.m_LUNInstance.chkSecOFF();
				if(!chkflg) return;

				// Drops a parenthesised suffix and the character before it: for text ab (cd) the
				// index of ( is 3 and substring(0, 2) leaves ab.
				String hModeStr = RJLunGdata.hModeCnv(RJLunGdata.m_CopyHost.getHostMode());
				int foff = hModeStr.indexOf("(");
				if (foff >= 0) {
					hModeStr = hModeStr.substring(0,foff - 1);
				}

				//--------------------------------------------------------------------
				// Targetを追加

				RJDataLUNSGrp HGrp = PopTree.addNewTarget(PopSelPath, targetname, iscsialias, hModeStr, RJLunGdata.m_CopyHost.getHostModeOption());
				// 追加されたTarget下にiSCSI名を追加
				TreePath[] PathToTarget = PopTree.getChild(PopSelPath);
				// The new target is found among children with status 3 to 5 by a case-insensitive
				// name match; if none matches, newTarget stays at the array length and neither
				// names nor paths are added.
				int newTarget = PathToTarget.length;
				for (int i = 0; i < PathToTarget.length; i++) {
					int status = PopTree.getStatus(PathToTarget[i]);
					if (!(status >= 3 && status <= 5))
						continue;
					RJDataLUNSGrp tmpText = PopTree.getNode(PathToTarget[i]).getHGrpObj();
					if (targetname.toUpperCase().equalsIgnoreCase(tmpText.getiSCSITarget().toUpperCase())) {
						newTarget = i;
						break;
					}
				}
				if (newTarget != PathToTarget.length) {
					TreePath Target = PathToTarget[newTarget];
					int GrpId = HGrp.getHostGroupID();
					String iscsiName;
					for (int i = 0; i < size; i++) {
						RJDataiSCSI d = (RJDataiSCSI)iSCSINameList.get(i);
						iscsiName = d.getiSCSINickName();
						String iscsi = d.getiSCSI();
						PopTree.addNewiSCSIname(Target, iscsi, iscsiName);
					}
					//--------------------------------------------------------------------
					// Path　Copy
					if (currentPath == null)	return;
					// With no source path set the names are kept and no paths are copied;
					// otherwise each of the first copyPathCnt source paths is recreated with its
					// LUN and LDEV on the current port under the new group id.
					ArrayList list = currentPath.getPathList();
					for (int i = 0; i < copyPathCnt; i++) {
						RJDataPathInf p = (RJDataPathInf)list.get(i);
						int LUN = p.getLUN();
						RJDataLDEV dataLDEV = p.getDataLDEV();
						RJLunGdata.DC.addLUPath(dataLDEV, LUN, RJLunGdata.m_currentPort.getPortID(), GrpId);
					}
				}
			}
		}else{

			String hostname = RJLunGdata.m_CopyHost.getHostGroupNickName();

			//------------------------------------
			//		 重複チェックを入れる
			//------------------------------------
			int errId = 0;
			// The host name is checked against the existing WWN and nickname entries under the
			// selected node.
			errId = RJLunGdata.chkNickWWN(PopTree, PopSelPath, hostname);			/* WWN&NickName重複チェック */
			if(errId != 0){
				RJLunGdata.MsgBox(RJLunGdata.LUNS_CD,errId);
				return;
			}

			ArrayList WWNList = RJLunGdata.m_CopyHost.getWWNList();
			int size = WWNList.size();
			for (int i = 0; i < size; i++) {
				RJDataWWN d = (RJDataWWN)WWNList.get(i);
				String WWNName = d.getWWNNickName();
				// WWNs are held as bytes and converted to text by btos both for the uniqueness
				// check and for addNewWWN.
				String wwn = RJComUty.btos(d.getWWN());	/* バイナリのＷＷＮ変換 */
				errId = RJLunGdata.unqChkWWN(PopTree, wwn, WWNName, PopSelPath);
				if(errId != 0){
					RJLunGdata.MsgBox(RJLunGdata.LUNS_CD,errId);
					break;
				}

			}



			if(errId == 0){
				int remTLun = 1024 - RJLunGdata.getRemLunP(RJLunGdata.m_currentPort.getPortID());
				RJDataGroupPath currentPath = RJLunGdata.getGPath(RJLunGdata.m_CopyPortId, RJLunGdata.m_CopyHost);
				int copyPathCnt = 0;
				if(currentPath != null)	copyPathCnt = RJLunGdata.getPathCount(currentPath);
				remTLun -= copyPathCnt;
				if (remTLun < 0) {
					RJLunGdata.MsgBox(RJLunGdata.LUNM_CD,5042);		// パス定義可能LUN数が不足しています。
					return;
				}

				//------------------------------------
				// 用途別チェック
				//------------------------------------
				if(!RJLunGdata.chkReservedVolume(currentPath,true)) return;			/* 予約盾チェック */
				if(!chkSLPRPath(currentPath)) return;

				//--------------------------------------------------------------------
				// セキュリティチェック
				boolean chkflg = false;
				chkflg = RJLunGdata.m_LUNInstance.chkSecOFF();
				if(!chkflg) return;

				String hModeStr = RJLunGdata.hModeCnv(RJLunGdata.m_CopyHost.getHostMode());
				int foff = hModeStr.indexOf("(");
				if (foff >= 0) {
					hModeStr = hModeStr.substring(0,foff - 1);
				}

				//--------------------------------------------------------------------
				// ＧｒｏｕｐＰａｔｈを追加

				RJDataLUNSGrp HGrp = PopTree.addNewHGrp(PopSelPath, hostname, hModeStr, RJLunGdata.m_CopyHost.getHostModeOption());

				// 追加されたHost下にWWNを追加
				TreePath[] PathToHost = PopTree.getChild(PopSelPath);
				int newHost = PathToHost.length;
				for (int i = 0; i < PathToHost.length; i++) {
					int status = PopTree.getStatus(PathToHost[i]);
					if (!(status >= 3 && status <= 5))
						continue;
					RJDataLUNSGrp tmpText = PopTree.getNode(PathToHost[i]).getHGrpObj();
					// Unlike the target branch, host names here are matched case-sensitively.
					if (hostname.equals(tmpText.getHostGroupNickName())) {
						newHost = i;
						break;
					}
				}
				if (newHost != PathToHost.length) {
					TreePath Host = PathToHost[newHost];
					int GrpId = HGrp.getHostGroupID();
					String nickName;
					for (int i = 0; i < size; i++) {
						RJDataWWN d = (RJDataWWN)WWNList.get(i);
						nickName = d.getWWNNickName();
						String wwn = RJComUty.btos(d.getWWN());	/* バイナリのＷＷＮ変換 */
						PopTree.addNewWWN(Host, wwn, nickName);
					}
					//--------------------------------------------------------------------
					// Path　Copy
					if (currentPath == null)	return;
					ArrayList list = currentPath.getPathList();
					for (int i = 0; i < copyPathCnt; i++) {
						RJDataPathInf p = (RJDataPathInf)list.get(i);
						int LUN = p.getLUN();
						RJDataLDEV dataLDEV = p.getDataLDEV();
						RJLunGdata.DC.addLUPath(dataLDEV, LUN, RJLunGdata.m_currentPort.getPortID(), GrpId);
					}
				}
			}
		}
		return;
	}

	// WWNの削除
	public static void jMenuItemDelWWN_proc(ActionEvent e)
	{
		// 選択行数
		int tblMax = RJLunGdata.m_LUNInstance.m_WWNTable.getSelectedRowCount();
		// Each selected row deletes the WWN in column 2 from the port chosen in m_PortBox; the
		// combo index is one ahead of getPortInf's index, so combo entry 3 is port 2.
		int[] ppp = RJLunGdata.m_LUNInstance.m_WWNTable.getSelectedRows();
		int t = 0;
		for(int i=0;i<tblMax;i++){
			t = RJLunGdata.m_LUNInstance.m_PortBox.getSelectedIndex();
			RJDataPortInf PInf = RJLunGdata.getPortInf(t-1);
			String no = (String)((RJLunCell)RJLunGdata.m_LUNInstance.m_WWNTable.getValueAt(ppp[i],2)).getUserObject();
			RJLunGdata.DC.delPossessionWWN(PInf.getPortID(), RJComUty.stob(no));
		}
		// showWWN(0) then showWWN(t) redisplays the same port's list after deletion; with no row
		// selected t stays 0.
		RJLunGdata.m_LUNInstance.showWWN(0);
		RJLunGdata.m_LUNInstance.showWWN(t);
	}


	//------------------------------------
	// ホストグループクリア
	//------------------------------------
	public static void clearHostGroup(ActionEvent e)
	{
		String MessageTitle;
		int rescode = 0;

		// Refused when the group's paths include a reserved volume; this confirmation is shown
		// even when hModeFlg is set.
		if(!RJLunGdata.chkReservedVolume(RJLunGdata.getGPath(RJLunGdata.m_currentHost),true))
			return;

		MessageTitle = "\n\n" + RJLunGdata.GDD_PORTCHAR + ":" + getPStr() + "\n" +
			RJLunGdata.GDD_HOSTCHAR + ":" + getHStr() + "\n";

		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 9080, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			PopTree.clearHostGrp(PopSelPath);
		}
	}

	//------------------------------------
	// Targetクリア
	//------------------------------------
	public static void jMenuItemClearTarget_proc(ActionEvent e)
	{
		String MessageTitle;
		int rescode = 0;

		if(!RJLunGdata.chkReservedVolume(RJLunGdata.getGPath(RJLunGdata.m_currentHost),true))
			return;

		MessageTitle = "\n\n" + RJLunGdata.GDD_PORTCHAR + ":" + getPStr() + "\n" +
			RJLunGdata.GDD_TARGETCHAR.getGuidance() + ":" + RJLunGdata.getDispTargetData(getTargetStr()) + "\n";

		// Like the host group clear, this confirmation is asked regardless of hModeFlg.
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 59318, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			PopTree.clearTarget(PopSelPath);
		}
	}

	//						Copy
//	-------------------------------------------------
	public static void jMenuItemPathCopy_proc(ActionEvent e)
	{
		System.out.println("jMenuItemPathCopy_proc");

		CopyPath();
		return;
	}
//						Paste
//	-------------------------------------------------
	public static void jMenuItemPathPaste_proc(ActionEvent e)
	{
		System.out.println("jMenuItemPathPaste_proc");

		/* 予約盾チェック */
		ArrayList pathList = RJLunGdata.m_PathCopyHost.getPathList();

		RJDataPathInf p;
		// Every copied LUN must resolve to a non-reserved volume, and when the current host mode
		// is 0x4c the UVM check also applies; one failure aborts before PastePath runs.
		for(int i=0;i<RJLunGdata.m_PathCopyInf.size();i++){
			p = getLUNtoDataPathInf(pathList,((Integer)RJLunGdata.m_PathCopyInf.get(i)).intValue());
			if(!RJLunGdata.chkReservedVolume(p,true))
				return;
			/* UVM属性チェック */
			if(RJLunGdata.m_currentHost.getHostMode() == 0x4c)
				if(!RJLunGdata.chkUVMVolume(p,true))
					return;
		}

		//--------------------------------------------------------------------
		// 用途別チェック
		if(!chkSLPRPath(RJLunGdata.m_PathCopyInf)) return;

		PastePath();
		return;
	}
//					CopyPath
//-----------------------------------------------
	public static void CopyPath(){
		// Only LUN numbers are stored; the source group's path list is read again at paste time to
		// resolve them.
		RJLunGdata.m_PathCopyHost = RJLunGdata.m_currentHost;
		RJLunCell TCell;
		int rows[] = PopTable.getSelectedRows();
		RJLunGdata.m_PathCopyInf = new ArrayList();
		for(int i=0;i<rows.length;i++){
			TCell = (RJLunCell)PopTable.getValueAt(rows[i], 0);
			RJLunCell ICell = (RJLunCell)PopTable.getValueAt(rows[i], 1);
			// Rows whose column-1 cell has no LDEV are skipped; each other row's column-0 text is
			// parsed as hex, so 0F stores 15.
			if(ICell.getLdevObj() == null) continue;
			int LUN = Integer.parseInt((String)TCell.getUserObject(),16);
			Integer LUN1 = new Integer(LUN);
			RJLunGdata.m_PathCopyInf.add(LUN1);
		}
		RJLunGdata.LU_Table.reDraw();

	}

//					PastePath
//-----------------------------------------------
	public static void PastePath(){
		if(RJLunGdata.m_PathCopyHost == null) return;
		ArrayList originalPathList = RJLunGdata.m_PathCopyHost.getPathList();
		ArrayList copyPathList = RJLunGdata.m_currentHost.getPathList();
		// Group capacity: with RemLUNG at 10 and 3 copied LUNs, nrl is 7; a negative value stops
		// the paste.
		int nrl = RJLunGdata.RemLUNG - RJLunGdata.m_PathCopyInf.size();
		if(nrl < 0){
			RJLunGdata.MsgBox(RJLunGdata.LUNM_CD,5041);
			return;
		}
		int t;

		// Port capacity is counted per host with a ceiling of 256 on NAS ports, and per port with
		// 1024 on all others.
		if(RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS"))
				t = 256 - RJLunGdata.getRemLunP(RJLunGdata.m_currentHost);
			else
				t = 1024 - RJLunGdata.getRemLunP(RJLunGdata.m_currentPort.getPortID());

		int nrlp = t - RJLunGdata.m_PathCopyInf.size();
		if(nrlp < 0){
			RJLunGdata.MsgBox(RJLunGdata.LUNM_CD,5042);
			return;
		}
		for(int i=0;i<RJLunGdata.m_PathCopyInf.size();i++){
			int DestLUN = ((Integer)RJLunGdata.m_PathCopyInf.get(i)).intValue();
			RJDataPathInf p = getLUNtoDataPathInf(originalPathList,DestLUN);
			if(p != null){
				RJDataLDEV TmpLDEV = p.getDataLDEV();
				int volFlg = TmpLDEV.getVolumeFlg();
				// A source volume with volume flag 2 may not be pasted onto a NAS or iSCSI port.
				if((RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("NAS") ||
					RJLunGdata.m_currentPort.getPortType().equalsIgnoreCase("ISCSI"))){
						if(volFlg == 2){
							RJLunGdata.MsgBox(RJLunGdata.LUNM_CD,5071);
							return;
						}
				}
			}
			// A copied LUN already used on the destination host, or a source volume whose CU and
			// LDEV are already mapped there, stops the paste before any path is added.
			for(int ii=0;ii<copyPathList.size();ii++){
				RJDataPathInf p1 = (RJDataPathInf)copyPathList.get(ii);
				if(p == null) continue;
				if((DestLUN == p1.getLUN()) || (compCULDEV(p,p1))){
					RJLunGdata.MsgBox(RJLunGdata.LUNM_CD,5070);
					return;
				}
			}
		}

		// Only a host group id above 0 goes through chkSecOFF; both branches then add the paths,
		// refresh the table and the LDEV view, and store the new remaining counts.
		if(RJLunGdata.m_currentHost.getHostGroupID() > 0){
			//----------------------------------------------------------------------------------
			// セキュリティチェック
			boolean chkflg = RJLunGdata.m_LUNInstance.chkSecOFF();
			if (!chkflg) return;

			for(int i=0;i<RJLunGdata.m_PathCopyInf.size();i++){
				int DestLUN = ((Integer)RJLunGdata.m_PathCopyInf.get(i)).intValue();
				RJDataPathInf p = getLUNtoDataPathInf(originalPathList,DestLUN);
				// Paths keep the LUN numbers they had in the source group.
				RJLunGdata.LU_Table.addLUPath(p.getDataLDEV(), DestLUN, RJLunGdata.m_currentPort.getPortID(), RJLunGdata.m_currentHost.getHostGroupID());
			}
			RJLunGdata.LU_Table.reDraw();

			String cu = (String)RJLunGdata.m_LUNInstance.m_CUBox.getSelectedItem();
			if(cu != null){
				RJLunGdata.saveFocus();
				RJLunGdata.m_LUNInstance.showLDEV(Integer.parseInt(cu,16));
				RJLunGdata.loadFocus();
			}

			/* 残りLun数再設定 */
			RJLunGdata.RemLUNP = nrlp;
			RJLunGdata.RemLUNG = nrl;
			// The counts computed before adding become the new remaining values and are shown in
			// the two labels.
			RJLunGdata.m_pathL2.setText(RJLunGdata.GD_REMP + RJLunGdata.RemLUNP);
			RJLunGdata.m_pathL3.setText(RJLunGdata.GD_REMG + RJLunGdata.RemLUNG);

		}else{
			for(int i=0;i<RJLunGdata.m_PathCopyInf.size();i++){
				int DestLUN = ((Integer)RJLunGdata.m_PathCopyInf.get(i)).intValue();
				RJDataPathInf p = getLUNtoDataPathInf(originalPathList,DestLUN);
				RJLunGdata.LU_Table.addLUPath(p.getDataLDEV(), DestLUN, RJLunGdata.m_currentPort.getPortID(), RJLunGdata.m_currentHost.getHostGroupID());
			}
			RJLunGdata.LU_Table.reDraw();
			String cu = (String)RJLunGdata.m_LUNInstance.m_CUBox.getSelectedItem();
			if(cu != null){
				RJLunGdata.saveFocus();
				RJLunGdata.m_LUNInstance.showLDEV(Integer.parseInt(cu,16));
				RJLunGdata.loadFocus();
			}

			/* 残りLun数再設定 */
			RJLunGdata.RemLUNP = nrlp;
			RJLunGdata.RemLUNG = nrl;
			RJLunGdata.m_pathL2.setText(RJLunGdata.GD_REMP + RJLunGdata.RemLUNP);
			RJLunGdata.m_pathL3.setText(RJLunGdata.GD_REMG + RJLunGdata.RemLUNG);

		}
	}
//						getLUNtoDataPathInf
//--------------------------------------------------------------------------------------------
	static private RJDataPathInf getLUNtoDataPathInf(ArrayList alist,int lun){
		// Linear scan; when several entries share the LUN the last one wins, and null is returned
		// when none matches.
		RJDataPathInf rtn = null;
		for(int i=0;i < alist.size(); i++){
			RJDataPathInf wpinf = (RJDataPathInf) alist.get(i);
			if(wpinf.getLUN() == lun){
				rtn = wpinf;
			}
		}
		return rtn;

	}
//					compCULDEV
//-----------------------------------------------
	static private boolean compCULDEV(RJDataPathInf a,RJDataPathInf b){
		boolean rtn = false;
		if((a.getCU() == b.getCU()) && (a.getLDEV() == b.getLDEV())) rtn = true;
		return rtn;
	}
//						ClearPath(); クリア処理
//-----------------------------------------------
	public static void ClearPath(){
		// Only a buffer taken from the current host group on the current port is dropped; buffers
		// from other groups remain.
		if((RJLunGdata.m_PathCopyHost != null) &&(RJLunGdata.m_PathCopyHost.getParentClass().getPortInf().getPortID() == RJLunGdata.m_currentPort.getPortID()) &&
				 (RJLunGdata.m_currentHost.getHostGroupID() == RJLunGdata.m_PathCopyHost.getHostGroupID())){
			RJLunGdata.m_PathCopyHost = null;
			RJLunGdata.m_PathCopyInf = new ArrayList();
		}
	}

//---------------------------------------------------
//							 内部関数
//---------------------------------------------------
	/* ＣＭＤＤＥＶＩＣＥ　ＯＮ */
	public static void jMenuItemComDevON_proc(ActionEvent e,RJDataLDEV LDEV)
	{
		String MessageTitle;
		int CU,LDEV1;
		int rescode = 0;
		// getLUNChk reads the popup table row for the message, so PopTable and PopSelRow must be
		// valid even though CU and LDEV come from the argument.
		MessageTitle = getLUNChk();

		CU = LDEV.getCU();
		LDEV1 = LDEV.getLDEV();
		// Unlike jMenuItem9_proc there is no reserved-volume check, and ldevIconChk follows the
		// change instead of luIconChk.
		if (!hModeFlg)
			rescode = RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 9013, MessageTitle, "YES_NO_OPTION");
			if (rescode == JOptionPane.YES_OPTION) {
				RJLunGdata.DC.setComDev(CU,LDEV1);
				RJLunGdata.ldevIconChk();
		}
	}

	/* ＣＭＤＤＥＶＩＣＥ　ＯＦＦ */
	public static void jMenuItemComDevOFF_proc(ActionEvent e,RJDataLDEV LDEV)
	{
		String MessageTitle;
		int CU , LDEV1;
		int Sec,MsgId;
		int rescode = 0;
		MessageTitle = getLUNChk();

		CU = LDEV.getCU();
		LDEV1 = LDEV.getLDEV();
		// The LDEV's secondary flag picks between the two confirmation texts, as in
		// jMenuItem10_proc.
		Sec = LDEV.getCmDvSec();

		if(Sec != 0){
			MsgId = 9019;
	} else {
			MsgId = 9014;
		}
		if (!hModeFlg)
			rescode = RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, MsgId, MessageTitle, "YES_NO_OPTION");
			if (rescode == JOptionPane.YES_OPTION) {
				RJLunGdata.DC.releaseComDev(CU,LDEV1);
				RJLunGdata.ldevIconChk();
		}
	}

	/* ＣＭＤＤＥＶＩＣＥセカンダリー　ＯＮ */
	public static void jMenuItemComDevSecON_proc(ActionEvent e,RJDataLDEV LDEV)
	{
		String MessageTitle;
		int CU,LDEV1;
		int rescode = 0;
		MessageTitle = getLUNChk();

		CU = LDEV.getCU();
		LDEV1 = LDEV.getLDEV();
		if (!hModeFlg)
			rescode = RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 9017, MessageTitle, "YES_NO_OPTION");
			if (rescode == JOptionPane.YES_OPTION) {
				RJLunGdata.DC.setComDevSec(CU,LDEV1,1);
				RJLunGdata.ldevIconChk();
		}
	}

	/* ＣＭＤＤＥＶＩＣＥセカンダリー　ＯＦＦ */
	public static void jMenuItemComDevSecOFF_proc(ActionEvent e,RJDataLDEV LDEV)
	{
		String MessageTitle;
		int CU,LDEV1;
		int rescode = 0;
		MessageTitle = getLUNChk();

		CU = LDEV.getCU();
		LDEV1 = LDEV.getLDEV();
		if (!hModeFlg)
			rescode = RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 9012, MessageTitle, "YES_NO_OPTION");
			if (rescode == JOptionPane.YES_OPTION) {
				RJLunGdata.DC.setComDevSec(CU,LDEV1,0);
				RJLunGdata.ldevIconChk();
		}
	}

	/* ＬＤＥＶ属性チェック */
	public static boolean chkPasteLdev()
	{
		boolean rtn = true;
		ArrayList originalPathList = RJLunGdata.m_PathCopyHost.getPathList();
		for(int i=0;i<RJLunGdata.m_PathCopyInf.size();i++){
			int DestLUN = ((Integer)RJLunGdata.m_PathCopyInf.get(i)).intValue();
			RJDataPathInf p = getLUNtoDataPathInf(originalPathList,DestLUN);
			if(p!= null){
				RJDataLDEV dataLDEV = p.getDataLDEV();
				// The guard byte is masked with 0xC3; the check fails when the masked value is
				// neither 0x80 nor 0xC0, or the volume is a V-VOL, or its volume info is nonzero.
				// Guard 0x84 masks to 0x80 and passes; 0x81 stays 0x81 and fails.
				if(((byte)(dataLDEV.getLDEVGuardInf() & 0xC3) != (byte)0x80) && ((byte)(dataLDEV.getLDEVGuardInf() & 0xC3) != (byte)0xC0) ||
					dataLDEV.isVVol() || (dataLDEV.getVolumeInfo() != 0)){
					rtn = false;
					break;
				}
			}
		}
		return rtn;
	}
	/* ＬＤＥＶ属性チェック (iSCSI用) */
	public static boolean chkPasteLdeviSCSI()
	{
		boolean rtn = true;
		ArrayList originalPathList = RJLunGdata.m_PathCopyHost.getPathList();
		for(int i=0;i<RJLunGdata.m_PathCopyInf.size();i++){
			int DestLUN = ((Integer)RJLunGdata.m_PathCopyInf.get(i)).intValue();
			RJDataPathInf p = getLUNtoDataPathInf(originalPathList,DestLUN);
			if(p!= null){
				RJDataLDEV dataLDEV = p.getDataLDEV();
				// Stricter than chkPasteLdev: the masked guard must be exactly 0x80, and volume
				// flag 2 also fails the check.
				if(((byte)(dataLDEV.getLDEVGuardInf() & 0xC3) != (byte)0x80) ||
					(dataLDEV.getVolumeFlg() == 2 ) ||
					( dataLDEV.getVolumeInfo() != 0)){
					rtn = false;
					break;
				}
			}
		}
		return rtn;
	}

	/* コマンドデバイスパスチェック */
	public static boolean chkCmdDevPath()
	{
		boolean rtn = true;
		ArrayList originalPathList = RJLunGdata.m_PathCopyHost.getPathList();
		for(int i=0;i<RJLunGdata.m_PathCopyInf.size();i++){
			int DestLUN = ((Integer)RJLunGdata.m_PathCopyInf.get(i)).intValue();
			RJDataPathInf p = getLUNtoDataPathInf(originalPathList,DestLUN);
			if(p!= null){
				RJDataLDEV dataLDEV = p.getDataLDEV();
				// Fails on the first copied volume with a nonzero command-device flag; LUNs absent
				// from the source list are skipped.
				if(dataLDEV.getCmDv()!= 0){
					rtn = false;
					break;
				}
			}
		}
		return rtn;
	}

	/* SLPRチェック */
	public static boolean chkSLPRPath(Object obj){

		boolean chkflg = true;
		RJDataMsg msg;

		/* RJDataGroupPathが渡された場合 */
		if(obj instanceof RJDataGroupPath){
			RJDataGroupPath dataG = (RJDataGroupPath)obj;
			ArrayList list = dataG.getPathList();
			for(int i=0;i < list.size(); i++){
				RJDataPathInf pinf = (RJDataPathInf) list.get(i);
				int SLPR = pinf.getDataLDEV().getSLPR();
				if(SLPR != RJLunGdata.m_currentPort.getSLPR()){
					msg = RJLunGdata.getMsgClass(RJLunGdata.LUNM_CD,59049);
					if(!RJComUty.SetMsg(TopFrame,msg)) chkflg = false;
					return chkflg;
				}
			}
		/* パスコピーの場合（該当ポートに存在していないLDEVの場合あり）*/
		}else if(obj instanceof ArrayList){
			ArrayList list = (ArrayList)obj;
			Object firstObj = list.get(0);
			if(firstObj instanceof RJDataLDEV){
				for(int i=0;i < list.size(); i++){
					int SLPR = ((RJDataLDEV)list.get(i)).getSLPR();
					if(SLPR != RJLunGdata.m_currentPort.getSLPR()){
						msg = RJLunGdata.getMsgClass(RJLunGdata.LUNM_CD,59049);
						if(!RJComUty.SetMsg(TopFrame,msg)) chkflg = false;
						return chkflg;
					}
				}
			}else if(firstObj instanceof Integer){
				ArrayList originalPathList = RJLunGdata.m_PathCopyHost.getPathList();
				for(int i=0;i < list.size(); i++){
					// LUNs are resolved against the path-copy source, so m_PathCopyHost must be
					// set before this branch runs.
					RJDataPathInf p = getLUNtoDataPathInf(originalPathList,((Integer)list.get(i)).intValue());
					int SLPR = p.getDataLDEV().getSLPR();
					if(SLPR != RJLunGdata.m_currentPort.getSLPR()){
						msg = RJLunGdata.getMsgClass(RJLunGdata.LUNM_CD,59049);
						if(!RJComUty.SetMsg(TopFrame,msg)) chkflg = false;
						return chkflg;
					}
				}
			}
		}

		return  chkflg;
	}

	/* Target追加処理 */

	public static void jMenuItemAddTarget_proc(ActionEvent e)
	{
		// 設定出来るTargetは上限ですか？
		if (!PopTree.chkMaxTarget(PopSelPath)) {
			// With hModeFlg set the limit message is suppressed, but the handler still returns.
			if (!hModeFlg)
			RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 55543);
			return;
		}
		// Targetダイアログボックス
		RJLunTargetDlg TargetDlg;
		BitSet PathSet = new BitSet(32);
		String[] Ret;

		TargetDlg = new RJLunTargetDlg(TopFrame, PopTree, PathSet);
		Ret = TargetDlg.Show();
		if (Ret!=null){
			// セキュリティチェック
			boolean chkflg = RJLunGdata.m_LUNInstance.chkSecOFF();
			if(!chkflg) return;
			// The dialog returns target, host mode, alias, while addNewTarget takes target, alias,
			// host mode, hence the order Ret[0], Ret[2], Ret[1].
			PopTree.addNewTarget(PopSelPath, Ret[0], Ret[2], Ret[1], TargetDlg.getRetHostModeOption());

		}
	}
	/* Target変更処理　*/
	public static void jMenuItemChangeTarget_proc(ActionEvent e)
	{
		String[] Name;
		RJLunTargetDlg TargetDlg;
		RJDataLUNSGrp TGInf;

		// Name holds target, host-mode text and alias in the dialog's order; chgTarget below is
		// given them as target, alias, host mode.
		Name        = new String[3];
		TGInf       = PopTree.getNode(PopSelPath).getHGrpObj();
		Name[0]     = TGInf.getiSCSITarget();
		Name[1]     = RJLunGdata.hModeCnv(TGInf.getHostMode());
		Name[2]     = TGInf.getiSCSIAlias();

		int i;
		for (i = 0; i < RJLunGdata.hModeStr.length; i++) {
			if (Name[1].equals(RJLunGdata.hModeStr[i])) {
				break;
			}
		}
		if (i == RJLunGdata.hModeStr.length) {
			RJLunGdata.MsgBox(RJLunGdata.LUNM_CD, 6509);			// 不正なデータです。
		}

		TargetDlg = new RJLunTargetDlg(TopFrame, PopTree, PopSelPath, true, TGInf.hostModeOption);
		Name = TargetDlg.Show(Name);
		if (Name!=null){
			PopTree.chgTarget(PopSelPath, Name[0], Name[2], Name[1], TargetDlg.getRetHostModeOption());
			/* Table情報の更新 */
			String cu = (String)RJLunGdata.m_LUNInstance.m_CUBox.getSelectedItem();
			if(cu != null){
				RJLunGdata.saveFocus();
				RJLunGdata.m_LUNInstance.showLDEV(Integer.parseInt(cu,16));
				RJLunGdata.loadFocus();
			}
		}

	}
	/* Target削除処理 */
	public static boolean jMenuItemDeleteTarget_proc(ActionEvent e)
	{
		int rescode=0;
		String MessageTitle;
		String WWN;
		RJDataLUNSGrp hostgroup;

		if(!RJLunGdata.chkReservedVolume(RJLunGdata.getGPath(RJLunGdata.m_currentHost),true))
			return false;

		WWN = "\n\n" + RJLunGdata.GDD_PORTCHAR + ":" + getPStr() + "\n" +
			RJLunGdata.GDD_TARGETCHAR.getGuidance() + ":" + RJLunGdata.getDispTargetData(getTargetStr()) + "\n";
		MessageTitle = WWN;

		if (!hModeFlg)
		rescode = RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 59308, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {
			// If the deleted target is the host-group copy source, the source is cleared, and
			// ClearPath drops a path-copy buffer taken from it before delTarget runs.
			hostgroup = ((RJLunTNode)PopSelPath.getLastPathComponent()).getHGrpObj();
			if(RJLunGdata.m_CopyHost != null && hostgroup.equals(RJLunGdata.m_CopyHost)){
					RJLunGdata.m_CopyHost = null;
					RJLunGdata.m_CopyPortId = -1;
			}
			ClearPath();
			PopTree.delTarget(PopSelPath);
			return true;
		}
		return false;
	}
	/* 初期化処理 */
	public static void jMenuItemInitial_proc(ActionEvent e)
	{
		int rescode = 0;
		// The confirmation carries no detail text.
		String MessageTitle ="";

		if (!hModeFlg)
			rescode = RJLunGdata.MsgBox(RJLunGdata.LUNS_CD, 59320, MessageTitle, "YES_NO_OPTION");
		if (rescode == JOptionPane.YES_OPTION) {

			// For each iSCSI port in the fetched port list, every name returned by getiSCSIdfetp
			// for that port is deleted through DC; other port types are left alone.
			for (int j = 0;j < RJLunGdata.m_LUNInstance.m_LPList.size(); j++) {		/* 取得済ポート情報より検索 */
				RJDataLUNSPort t =(RJDataLUNSPort)RJLunGdata.m_LUNInstance.m_LPList.get(j);
				RJDataPortInf tt = t.getPortInf();
				if (tt.getPortType().equalsIgnoreCase("ISCSI")) {
					ArrayList iSCSINode= t.getParentClass().getiSCSIdfetp(tt.getPortID());
					for(int k=0;k<iSCSINode.size();k++){
						RJLunGdata.DC.delDKCiSCSIName(tt.getPortID(), iSCSINode.get(k).toString());
					}
				}
			}

		}

	}

}
