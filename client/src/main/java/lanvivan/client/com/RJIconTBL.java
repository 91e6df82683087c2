/*
 * A static table from icon numbers to image resource names: an icon number is an index into tbl,
 * and a null entry means there is no icon for that number. getIconName returns the raw entry, and
 * getIcon turns a non-null entry into an Icon through RJCom.createImgIcon, passing whatever
 * jDataControl holds at that moment. The ICON_NO_ constants are indexes into tbl and stay correct
 * only while the order of its entries is kept, for example ICON_NO_MAIN 148 selects "MF.gif".
 * Names are not unique keys: "open.gif" sits at both 1 and 60.
 */
package lanvivan.client.com;

import javax.swing.Icon;

import lanvivan.client.data.RJDataControl;

/**
 * RJIconTBL クラス
 * 
 */
public class RJIconTBL {

	//-------------------------------------
	// 定数定義
	//-------------------------------------
	// GUIから参照する際に使用するメタな値
	public static RJDataControl jDataControl;

	/** 稼動状況 */
	public static final int ICON_NO_STAT = 110;
	/** LUNM */
	public static final int ICON_NO_LUNM = 111;
	/** VOLM */
	public static final int ICON_NO_VOLM = 112;
	/** DCR登録 */
	public static final int ICON_NO_DCR = 113;
	/** パフォーマンス登録 */
	public static final int ICON_NO_PERFORM = 114;
	/** HORC登録 */
	public static final int ICON_NO_HORC = 115;
	/** HORC移行登録 */
	public static final int ICON_NO_HOMRCF = 116;
	/** HRC 登録 */
	public static final int ICON_NO_HRC = 118;
	/** HRC 移行登録 */
	public static final int ICON_NO_HMRCF = 119;
	/** MasterFile */
	public static final int ICON_NO_MAIN = 148;
	/** HODM */
	public static final int ICON_NO_HODM = 149;
	/** eCopyOn */
	public static final int ICON_NO_ECOPY = 164;
	/** LDEVGuard */
	public static final int ICON_NO_OLGUARD = 190;
	/** 外部ボリューム */
	public static final int ICON_NO_EXTERNAL = 200;
	/** 散らし */
	public static final int ICON_NO_SPREAD = 182;
	/** Install */
	public static final int ICON_NO_INSTALL = 117;
	public static final int VID_HP = 10;
	/** HUR */
	public static final int ICON_NO_HUR = 191;
	/** HURMF */
	public static final int ICON_NO_HURMF = 192;
	/** 外部接続ボリューム（属性情報）の接続形態を示すアイコン */
	public static final int ICON_NO_INIEXT_ATTRIBUTE = 212;
	/** 初期化障害アイコン */
	public static final int ICON_NO_HODM_ERASINGERROR = 213;

	/** アイコン定義を定義するテーブル 該当リテラルのインデックス位置に対応するリソース名が定義される */
	public static final String[] tbl = {
			null,
			"open.gif",
			"close.gif",
			"ERR-Mess.gif",
			"ERR-Mess.gif",
			"Info-Mess.gif",
			"Info-Mess.gif",
			"Art-Mess.gif",
			"Art-Mess.gif",
			null,
			"CHA_ESCON.gif",
			"CHA_Short_Stan.gif",
			"CHA_Short_High.gif",
			"CHA_Long_Stan.gif",
			"CHA_Long_High.gif",
			"Port_Group_Stand.gif",
			"Port_Group_High.gif",
			"CHA_Short_Mix.gif",
			"CHA_Long_Mix.gif",
			"Port_Group_Mix.gif",
			"HIHSM_vol.gif",
			"NormalLDEV.gif",
			"LUSE_LDEV.gif",
			"RemoteCommandDevice.gif",
			null,
			null,
			null,
			null,
			null,
			"ParityGroup_Del.gif",
			"VDEV.gif",
			"CV_vol.gif",
			"ParityGroup.gif",
			"FreeSpace.gif",
			"cvnopath.gif",
			"WarningOpen.gif",
			"WarningClose.gif",
			"ExcMark.gif",
			"VDEV-y.gif",
			"ldevsec.gif",
			"dcrLDEV.gif",
			"dcrNoLDEV.gif",
			"LUN.gif",
			"FREELUN.gif",
			"LUSE_DCR_LDEV.gif",
			"lock.gif",
			"unlock.gif",
			"MV-up.gif",
			"MV-down.gif",
			"Refresh-up.gif",
			"Lamp-N.gif",
			"Lamp-W.gif",
			"Lamp-E.gif",
			"Exit.gif",
			"ApplyDoing.gif",
			"ApplyEnd.gif",
			"BasicInfo.gif",
			"MRefresh-up.gif",
			null,
			"PortOnDemand-Port.gif",
			"open.gif",
			"close.gif",
			"Port_Short_Stand_OFF.gif",
			"Port_Short_Stand_ON.gif",
			"Port_Short_High_OFF.gif",
			"Port_Short_High_ON.gif",
			"Port_Long_Stand_OFF.gif",
			"Port_Long_Stand_ON.gif",
			"Port_Long_High_OFF.gif",
			"Port_Long_High_ON.gif",
			"Port_ESCON.gif",
			"nas.gif",
			"nas-sys.gif",
			null,
			null,
			"HIHSM_vol.gif",
			"ArrowUp.gif"// 北向き矢印
			,
			"ArrowDown.gif"// 南向き矢印
			,
			"ArrowRight.gif"// 東向き矢印
			,
			"HostGroupOff.gif",
			"HostGroup.gif",
			"WWN.gif",
			"FREELUN.gif",
			"LUN.gif",
			"LUSEPath.gif",
			"CmdDev.gif",
			"CmdDevSec.gif",
			"NormalLDEV.gif",
			"LUSE_LDEV.gif",
			"CmdDev.gif",
			"CmdDevSec.gif",
			"dcrLDEV_THROUGH.gif",
			"dcrNoLDEV_THROUGH.gif",
			"LUSE_LDEV_THROUGH.gif",
			"LUSE_DCR_LDEV_THROUGH.gif",
			"hostgroup_ON.gif",
			null,
			null,
			null,
			"Space.gif",
			"OnDemandON.gif",
			"OnDemandOFF.gif",
			"Installed.gif",
			"NotInstalled.gif",
			"Installedcg.gif",
			"notInstalledcg.gif",
			null,
			null,
			null,
			null,
			"Status.gif",
			"LUNM.gif",
			"VOLM.gif",
			"DCR.gif",
			"Perform.gif",
			"HORC.gif",
			"HOMRCF.gif",
			"Install.gif",
			"HRC.gif",
			"HMRCF.gif",
			"P-Vol.gif",
			"S-Vol.gif",
			"L1-a.gif",
			"L1-b.gif",
			"L2-a.gif",
			"L2-b.gif",
			"VolRsv.gif",// (HORC VolRsv)
			"VolFail.gif",
			"OwnCU.gif",
			"OwnCUErr.gif",
			"RCU.gif",
			"RCUErr.gif",
			"MCU.gif",
			"SMPL.gif",
			"PAIR.gif",
			"COPY.gif",
			"PSUS.gif",
			"PDUB.gif",
			"Suspending.gif",
			"Deleting.gif",
			null,
			"good.gif"// 安心
			,
			"service.gif"// パーツ準備済
			,
			"Moderate.gif"// 中度障害
			,
			"serious.gif"// 重度障害
			,
			"Acute.gif"// 高度障害
			,
			"M-Vol.gif",
			"R-Vol.gif",
			"MF.gif",
			"Hrc2on.gif",
			"R-L1.gif",
			"R-L2.gif",
			"Hrc2on.gif",
			"R-L1.gif",
			"R-L2.gif",
			"Port_Fibre.gif",
			"CHA_Fibre.gif",
			"Initiator.gif",
			"Target.gif",
			"RCUTarget.gif",
			"RCP.gif",
			"LCP.gif",
			"Used.gif",
			"NotUsed.gif",
			"eCopyOn.gif",
			"ConPG.gif"// Connectable Port Group
			,
			"CHA_FibreErr.gif",
			"CHA_ESCONErr.gif", // CHA(ESCON)障害アイコン
			"Dsec_A.gif",
			"Dsec_AR.gif",
			"Dsec_P.gif",
			"Dsec_PR.gif",
			"Dsec_D.gif",
			"Dsec_DR.gif",
			"Dsec_DP.gif",
			"Dsec_DPR.gif",
			"Dsec_T.gif",
			"Dsec_TU.gif",
			"Dsec_O.gif",
			"Dsec_OU.gif",
			null,
			"Info-MessEx.gif",
			"SPREAD.gif",
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			"LDEVGuard_On.gif",
			"HUR.gif",
			"HURMF.gif",
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			"ExternalDevice_On.gif",
			"HORC_External_Port.gif",
			"QS_Pair.GIF",
			"QS_Pool.GIF",
			"SLPR.gif",
			"SLPRoff.gif",
			"CLPR.gif",
			"CLPRoff.gif",
			"Port_Long_Mix_OFF.gif",
			"Port_Long_Mix_ON.gif",
			"Port_Short_Mix_OFF.gif",
			"Port_Short_Mix_ON.gif",
			"Attribute_ExtIni.GIF" // INI表示対応
			,
			"ErasingErr.GIF" // HODM消去障害アイコン
	};

	/**
	 * 
	 * 取得したい番号のアイコン名を取得する。
	 * <p/>
	 * 取得したい番号のアイコン名を取得する。
	 * @param no int アイコン名を取得したい番号
	 * @return String 番号に対応するアイコン名
	 */
	public static String getIconName(int no) {
		// There is no range check: tbl has 214 entries, so a number below 0 or above 213 throws
		// ArrayIndexOutOfBoundsException, and a gap such as 0 or 9 returns null. Example:
		// ICON_NO_STAT 110 returns "Status.gif" and ICON_NO_INSTALL 117 returns "Install.gif".
		return tbl[no];
	}

	/**
	 * 
	 * アイコンオブジェクトを取得する。
	 * <p/>
	 * アイコンオブジェクトを取得する。
	 * @param no int アイコンオブジェクトを取得する番号
	 * @return Icon 番号に対応したアイコンオブジェクト。該当アイコン名がない場合は null
	 */
	public static Icon getIcon(int no) {
		Icon res = null;
		// A null entry gives a null Icon without calling RJCom; out-of-range numbers throw here
		// just as in getIconName. Example: getIcon(ICON_NO_HUR) looks up index 191, "HUR.gif", and
		// builds the icon from that name.
		if (tbl[no] != null) {
			// jDataControl is read at each call, so assigning it later changes the argument used
			// for icons built afterwards.
			res = RJCom.createImgIcon(jDataControl, tbl[no]);
		}
		return res;
	}
}
