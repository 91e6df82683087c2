/*
 * Holds what the LU path and security screen shares: labels and colors read through
 * RJCom.getWinInf under screen ID "LUNM", the current port and host group, pending-change lists,
 * plus builders that turn RJDataLUNS data into a port tree and table models. setDC must run first
 * because it sets DC and CHG, which the lookups read; getLunS and then getLPortList must precede
 * getHGTree, getpBoxStr and getIPTbl, which walk LPList and PortMax. getHGTree fills m_NASsysList,
 * which getLDEVTbl reads through removeNasSysLdev to hide NAS system LDEVs. The duplicate checks
 * parse node labels that getHGTree writes, so both formats must agree.
 */
package lanvivan.client.lunpns;

import java.awt.Color;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataLUNS;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPath;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataPortPath;
import lanvivan.client.data.RJDataWWN;
import lanvivan.client.data.RJDataWndChange;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.data.RJDataiSCSI;
import lanvivan.serverex.data.ChangeDataOneLine;
import lanvivan.serverex.data.ENASgetCHNInfo;

/**
 * <p>
 * タイトル: 論理パス・セキュリティ定義画面　データクラス
 * </p>
 * <p>
 * 説明: 画面用のデータを保持する
 * </p>
 * 
 */

public class RJLunGdata {

    // -----------------------------------------------------------------------------------------------
    // 画面文言
    // -----------------------------------------------------------------------------------------------
    /** タイトル */
    public static String GD_TITLE = null;
    /** ＬＵパス */
    public static String GD_LUPATH = null;
    /** ＷＷＮ */
    public static String GD_WWN = null;
    /** ＩＳＣＳＩ */
    public static String GD_ISCSI = null;
    /** ＬＤＥＶ */
    public static String GD_LDEV = null;
    /** ポートボックス */
    public static String GD_PBOX = null;
    /** ＣＵボックス */
    public static String GD_CBOX = null;

    /** 適用 */
    public static String APPLY = null;
    /** キャンセル */
    public static String CANCEL = null;
    /** WWNの追加 */
    public static String ADDWWN = null;
    /** iSCSI nameの追加 */
    public static String ADDISCSI = null;
    /** LUパスの追加 */
    public static String ADDPATH = null;

    /** 適用：Tips */
    public static String APPLY_TIP;
    /** キャンセル：Tips */
    public static String CANCEL_TIP;
    /** WWNの追加：Tips */
    public static String ADDWWN_TIP;
    /** iSCSI nameの追加：Tips */
    public static String ADDISCSI_TIP;
    /** LUパスの追加：Tips */
    public static String ADDPATH_TIP;

    /** ツリールート | Fibre */
    public static String GD_PORTTREE_ROOT;
    /** ツリールート | NAS */
    public static String GD_PORTTREE_ENAS;
    /** ツリールート | Subsystem */
    public static String GD_PORTTREE_SUBSYS;
    /** ツリールート | iSCSI */
    public static String GD_PORTTREE_ISCSI;

    /** Portの属性 */
    public static String[] GD_PORT_ATTR = new String[6];

    /** 選択ＬＵＮ */
    public static String GD_SELP = null;
    /** 残りＬＵＮ数（ポート） */
    public static String GD_REMP = null;
    /** 残りＬＵＮ数（グループ） */
    public static String GD_REMG = null;
    /** 選択ＬＤＥＶ */
    public static String GD_SELL = null;

    /** LU リスト ＬＵＮ */
    public static String GD_LH1 = null;
    /** LU リスト ＬＤＥＶ */
    public static String GD_LH2 = null;
    /** LU リスト Emulation */
    public static String GD_LH3 = null;
    /** LU リスト Capacity */
    public static String GD_LH4 = null;
    /** LU リスト ＲＡＩＤ */
    public static String GD_LH5 = null;
    /** LU リスト Paths */
    public static String GD_LH6 = null;
    /** LU リスト VMA:Access Attribute */
    public static String GD_LH7 = null;

    /** LDEVリスト ＬＤＥＶ */
    public static String GD_DH1 = null;
    /** LDEVリスト Emulation */
    public static String GD_DH2 = null;
    /** LDEVリスト Capacity */
    public static String GD_DH3 = null;
    /** LDEVリスト ＲＡＩＤ */
    public static String GD_DH4 = null;
    /** LDEVリスト ｐｇ */
    public static String GD_DH5 = null;
    /** LDEVリスト Paths */
    public static String GD_DH6 = null;
    /** LDEVリスト VMA:Access Attribute */
    public static String GD_DH7 = null;

    /** WWN リスト Host Group */
    public static String GD_WH1 = null;
    /** WWN リスト Name */
    public static String GD_WH2 = null;
    /** WWN リスト WWN */
    public static String GD_WH3 = null;

    /** iSCSI リスト Target name */
    public static String GD_IT1 = null;
    /** iSCSI リスト iSCSI name */
    public static String GD_IT3 = null;

    /** LUNセキュリティ OFF -> ON */
    public static String GD_PM11 = null;
    /** LUNセキュリティ ON -> OFF */
    public static String GD_PM12 = null;
    /** ホストグループの追加 */
    public static String GD_PM13 = null;
    /** ホストグループの修正 */
    public static String GD_PM21 = null;
    /** ホストグループの削除 */
    public static String GD_PM22 = null;
    /** WWNの追加 */
    public static String GD_PM23 = null;
    /** WWNの修正 */
    public static String GD_PM31 = null;
    /** WWNの削除 */
    public static String GD_PM32 = null;
    /** コマンドデバイス OFF -> ON */
    public static String GD_PM41 = null;
    /** コマンドデバイス ON -> OFF */
    public static String GD_PM42 = null;
    /** コマンドデバイスセキュリティ OFF -> ON */
    public static String GD_PM43 = null;
    /** コマンドデバイスセキュリティ ON -> OFF */
    public static String GD_PM44 = null;

    /** LUパスの解放 */
    public static String GD_PM45 = null;
    /** 代替パス */
    public static String GD_PM46 = null;
    /** HIHSM予約LUNリスト */
    public static String GD_PM47 = null;
    /** 全ての重複パスを表示 */
    public static String GD_PM48 = null;
    /** HIHSM予約LUNリスト */
    public static String GD_PM49 = null;
    /** 連結リスト */
    public static String GD_PM50 = null;
    /** LUN Linkage情報 */
    public static String GD_PM51 = null;
    /** コピー */
    public static String GD_PMCopy = null;
    /** 貼り付け */
    public static String GD_PMPaste = null;
    /** ホストグループのクリア */
    public static String GD_PMClear = null;
    /** WWNの消去 */
    public static String GD_PMDelWWN = null;
    /** パスコピー */
    public static String GD_PMPathCopy = null;
    /** パス貼り付け */
    public static String GD_PMPathPaste = null;
    /** iSCSIターゲットの追加 */
    public static String GD_PMAddTarget = null;
    /** iSCSIターゲットの変更 */
    public static String GD_PMChangeTarget = null;
    /** iSCSIターゲットの削除 */
    public static String GD_PMDeleteTarget = null;
    /** iSCSIターゲットのクリア */
    public static String GD_PMClearTarget = null;
    /** iSCSI name の追加 */
    public static String GD_PMAddiSCSI = null;
    /** iSCSI name & nicknameの変更 */
    public static String GD_PMChangeiSCSI = null;
    /** iSCSI name の削除 */
    public static String GD_PMDeleteiSCSI = null;
    /** iSCSI name の初期化 */
    public static String GD_PMInitialiSCSI = null;

    /** No Selected */
    public static String noSelected = "No Selected";

    // 論理パス追加ダイアログ用
    /** 論理パスの追加 */
    public static String GDD_PDT;

    // ホストグループ用
    /** ホストグループの追加 */
    public static String GDD_HDT;

    // ＷＷＮ追加、タイトル
    /** WWNの定義 */
    public static String GDD_WDT;

    /** OKボタン（パス追加ダイアログ） */
    public static String GDD_POK;
    /** キャンセルボタン（パス追加ダイアログ） */
    public static String GDD_PCAN;
    /** OKボタン */
    public static String GDD_HOK;
    /** キャンセルボタン */
    public static String GDD_HCAN;
    /** オプションボタン */
    public static String GDD_HOP;
    /** OKボタン */
    public static String GDD_WOK;
    /** キャンセルボタン */
    public static String GDD_WCAN;
    /** OKボタン(iSCSI) */
    public static String GDD_iSCSIOK;
    /** キャンセルボタン(iSCSI) */
    public static String GDD_iSCSICAN;

    // 新規追加ダイアログの文言(WWN & NICK)
    /** Add New WWN (ＷＷＮ追加) */
    public static String GDD_ANW;
    /** WWN (ＷＷＮ) */
    public static String GDD_WWN;
    /** Name (Name) */
    public static String GDD_NN;
    /** (Max. 16 characters) */
    public static String GDD_NICKFL;
    /** (16 characters) */
    public static String GDD_WWNFL;

    /** (Max. 16 characters) ホスト名 */
    public static String GDD_HOSTFL;
    /** ホストモード補足ラベル */
    public static String GDD_HMODEFL;
    /** Change WWN & Name (ＷＷＮ修正の入力ダイアログタイトル) */
    public static String GDD_CW;

    /** Change iSCSI name & nickname */
    public static String GDD_CiSCSIname;

    /** Add New Host Group (ホストグループ追加) */
    public static String GDD_ANH;
    /** Change Host Group (ホストグループ修正の入力ダイアログタイトル) */
    public static String GDD_CHG;
    /** Group Name (グループ名) */
    public static String GDD_HGN;
    /** Host Mode */
    public static String GDD_HMD;

    /** Check to link path */
    public static String GDD_LKP;
    /** The paths will be removed. Do you continue it? */
    public static String GDD_DLP;
    /** The paths will be defined. Do you continue it? */
    public static String GDD_LKC;

    /** Port (LU Path Port) */
    public static String GDD_LT1;
    /** HostGroup (LU Path HostGroup) */
    public static String GDD_LT2;
    /** LUN (LU Path LUN) */
    public static String GDD_LT3;
    /** CU:LDEV (LU Path CU:LDEV) */
    public static String GDD_LT4;
    /** iSCSI Target (LU Path iSCSI Target) */
    public static String GDD_LT5;

    // 代替パス確認ダイアログ
    /** 代替パス (代替パス) */
    public static RJDataWndInf GDD_DTL;
    public static String GDD_Property;
    public static String GDD_Status;
    public static String GDD_CHA;
    /** OKボタン */
    public static String GDD_DOK;
    /** Port */
    public static String GDD_DT1;
    /** GroupID（グループＩＤ） */
    public static String GDD_DT2;
    /** Group（グループ名） */
    public static String GDD_DT3;
    /** LUN(LUN) */
    public static String GDD_DT4;

    // LUNLinkage確認ダイアログ
    /** LUN Linkage Viewer (LUN Linkage Viewer) */
    public static String GDD_LTL;
    /** OKボタン (OKボタン) */
    public static String GDD_LOK;

    // 予約ボリュームリスト
    /** 予約ボリュームリスト */
    public static String GDD_HSTL;
    /** OKボタン (OKボタン) */
    public static String GDD_HSOK;

    /** LDEV */
    public static String GDD_HST1;
    /** Emulation */
    public static String GDD_HST2;
    /** Capacity */
    public static String GDD_HST3;
    /** RAID */
    public static String GDD_HST4;
    /** PG */
    public static String GDD_HST5;
    /** Paths */
    public static String GDD_HST6;

    // Tips
    /** OKボタンのTips */
    public static String GDD_DOK_TIP;
    /** OKボタンのTips */
    public static String GDD_HOK_TIP;
    /** キャンセルボタンのTips */
    public static String GDD_HCAN_TIP;
    /** オプションボタンのTips */
    public static String GDD_HOP_TIP;
    /** OKボタンのTips */
    public static String GDD_HSOK_TIP;
    /** OKボタンのTips */
    public static String GDD_LOK_TIP;

    /** OKボタンのTips (パス追加ダイアログ) */
    public static String GDD_POK_TIP;
    /** キャンセルボタンのTips (パス追加ダイアログ) */
    public static String GDD_PCAN_TIP;
    /** OKボタンのTips */
    public static String GDD_WOK_TIP;
    /** キャンセルボタンのTips */
    public static String GDD_WCAN_TIP;
    /** OKボタンのTips(iSCSI) */
    public static String GDD_iSCSIOK_TIP;
    /** キャンセルボタンのTips(iSCSI) */
    public static String GDD_iSCSICAN_TIP;

    /** CU:LDEV */
    public static RJDataWndInf GDD_CU_LDEV;
    /** CU:LDEVの色情報 */
    public static RJDataWndInf CU_LDEVCOLOR;

    // セキュリティオフメッセージ
    /** OKボタン */
    public static String GDD_SecOFFOK;
    /** キャンセルボタン */
    public static String GDD_SecOFFCAN;
    /** OKボタンのTips */
    public static String GDD_SecOFFOK_TIP;
    /** キャンセルボタンのTips */
    public static String GDD_SecOFFCAN_TIP;
    /** 次回から表示しないチェックボックス */
    public static String GDD_SecOFFCKBLA;
    /** タイトル */
    public static String GDD_SecOFFTITLE;

    // 同じWWN設定ダイアログ
    /** OK (Add WWN of the same data to other Ports. Ok) */
    public static String GDD_SOK;
    /** The WWNs will be defined. Do you continue it? */
    public static String GDD_SKC;
    /** Check to WWN */
    public static String GDD_SKP;
    /** The iSCSI names will be defined. Do you want to continue? */
    public static String GDD_SKCiSCSI;
    /** Check iSCSI names */
    public static String GDD_SKPiSCSI;

    /** Port */
    public static String GDD_ST1;
    /** HostGroup */
    public static String GDD_ST2;
    /** Hostmode */
    public static String GDD_ST3;
    /** WWN name */
    public static String GDD_ST4;
    /** Target name */
    public static String GDD_ST5;

    /** OK Tip */
    public static String GDD_SOK_TIP;
    /** Cancel */
    public static String GDD_SCAN;
    /** Cancel Tip */
    public static String GDD_SCAN_TIP;

    /** Change all the same */
    public static String GDD_WCKBXL;
    /** The remaining WWNs do not need names */
    public static String GDD_CHKBOX;
    /** Apply this change to other ports, too (iSCSI) */
    public static String GDD_iSCSICKBXL;
    /** The remaining iSCSI names do not need names */
    public static String GDD_iSCSICHKBOX;

    /** Port */
    public static String GDD_PORTCHAR;
    /** Host Storage Domain */
    public static String GDD_HOSTCHAR;
    /** Name */
    public static String GDD_NAMECHAR;
    /** WWN */
    public static String GDD_WWNCHAR;

    /** Target name */
    public static RJDataWndInf GDD_TARGETCHAR;
    /** iSCSI name */
    public static RJDataWndInf GDD_ISCSICHAR;
    /** Nickname */
    public static RJDataWndInf GDD_NICKNAMECHAR;

    /** GB (Gigabyte) */
    public static String GD_UNIT_GB;

    /** 外部ボリュームマーク */
    public static String GDD_Ex_MARK;
    /** 外部ボリュームのRAID表示 */
    public static String GDD_Ex_RAID;

    /** V-VOLマーク */
    public static String GDD_VVOL_MARK;

    /** Read/Write */
    public static String GD_READ_WRITE;
    /** Protect */
    public static String GD_PROTECT;
    /** Read Only */
    public static String GD_READ_ONLY;
    /** Read/Write(S-VOL Disable) */
    public static String GD_S_READ_WRITE;
    /** Protect(S-VOL Disable) */
    public static String GD_S_PROTECT;
    /** Read Only(S-VOL Disable) */
    public static String GD_S_READ_ONLY;
    /** VMA */
    public static String GD_VMA;
    /** Ext */
    public static String GD_EXTENT;
    /** Security:ON */
    public static String GD_SECURITY_ON;
    /** Security:OFF */
    public static String GD_SECURITY_OFF;

    /** Add New iSCSI Target */
    public static RJDataWndInf GDD_AIT;
    /** Change iSCSI Target */
    public static RJDataWndInf GDD_CIT;
    /** Target name ( Target name) */
    public static RJDataWndInf GDD_TTN;
    /**
     * Filled from key "D_APB" with navy as the default color; unlike the GDC_ Color fields it is a
     * whole RJDataWndInf, so readers take the color out of it rather than using the field
     * directly.
     */
    public static RJDataWndInf GDC_AliasPaneBg;
    /** Target Alias (ターゲット別名) */
    public static RJDataWndInf GDD_TAl;
    /** (iqn: Max. 223 characters) */
    public static RJDataWndInf GDD_IQN;
    /** (eui: 20 characters) */
    public static RJDataWndInf GDD_EUI;
    /** (Max. 32 characters) */
    public static RJDataWndInf GDD_AIF;

    /** Add New iSCSI name */
    public static String GDD_ANiSCSIname;
    /** iSCSI name */
    public static String GDD_iSCSIname;
    /** Nickname */
    public static String GDD_iSCSINick;
    /** (eui: 20 characters) */
    public static String GDD_iSCSIeuiFL;
    /** (iqn: Max. 223 characters) */
    public static String GDD_iSCSIiqnFL;
    /** (Max. 32 characters) */
    public static String GDD_iSCSINICKFL;

    // テーブルポップアップ用
    /** Option (Table PopupのOption) */
    public static String GDD_OPTION;
    /** オプションテーブルのカラム名 */
    public static String[] Opt_Tbl_Column = new String[3];

    // -----------------------------------------------------------------------------------------------
    // 画面通常状態のカラー
    // -----------------------------------------------------------------------------------------------
    /** 背景 */
    public static Color GC_thisBg;
    /** ボーダー */
    public static Color GC_Border;
    /** タイトルバッググラウンド */
    public static Color GC_TopTitlePaneBg;
    /** タイトル */
    public static Color GC_TopTitle;
    /** １ポイントバッググラウンド */
    public static Color GC_TopOnePointBg;

    /** ＬＵタイトルバッググラウンド */
    public static Color GC_LUTitlePaneBg;
    /** ＬＵタイトル */
    public static Color GC_LUTitle;
    /** ＬＵバッググラウンド */
    public static Color GC_LUPaneBg;
    /** ＬＵスクロールペインバッググラウンド */
    public static Color GC_LUscPaneBg;
    /** ＷＷＮＧバッググラウンド */
    public static Color GC_WWNGPaneBg;
    /** ＷＷＮＧスクロールペインバッググラウンド */
    public static Color GC_WWNGscPaneBg;

    /** ＷＷＮタイトルバッググラウンド */
    public static Color GC_WWNTitlePaneBg;
    /** ＷＷＮタイトル */
    public static Color GC_WWNTitle;
    /** ＷＷＮバッググラウンド */
    public static Color GC_WWNPaneBg;
    /** ＷＷＮスクロールペインバッググラウンド */
    public static Color GC_WWNscPaneBg;
    /** ＬＤＥＶタイトル */
    public static Color GC_LDEVTitle;
    /** ＬＤＥＶタイトルバッググラウンド */
    public static Color GC_LDEVTitlePaneBg;
    /** ＬＤＥＶバッググラウンド */
    public static Color GC_LDEVPaneBg;
    /** ＬＤＥＶスクロールペインバッググラウンド */
    public static Color GC_LDEVscPaneBg;
    /** ポートボックスバッググラウンド */
    public static Color GC_PortPaneBg;
    /** ポートボックス */
    public static Color GC_PortTitle;

    /** ＣＵボックスバッググラウンド */
    public static Color GC_CUPaneBg;
    /** ＣＵボックス */
    public static Color GC_CUTitle;

    /** パスラベルバッググランド */
    public static Color GC_pathLPaneBg;
    /** ＬＤＥＶラベルバッググランド */
    public static Color GC_ldevLPaneBg;
    /**
     * Text colors of the three LU path count labels (keys pathL1 to pathL3) and of the LDEV
     * selection label, each loaded by getGUIStr with black as the default.
     */
    public static Color GC_pathL1;
    public static Color GC_pathL2;
    public static Color GC_pathL3;
    public static Color GC_ldevL;

    // パスの追加ダイアログ
    /** パスの追加ダイアログ）背景 */
    public static Color GDC_PDlgBg;
    /** パスの追加ダイアログ）メッセージ | Check to link path **/
    public static Color GDC_LKP;
    /** タイトル上の１ポイントカラー */
    public static Color GDC_PTopOneBg;
    /** パスの追加ダイアログ）タイトル・メッセージ */
    public static Color GDC_PTopPaneBg;
    /** パスの追加ダイアログ)スクロールペインバッググラウンド */
    public static Color GDC_PDlgscPaneBg;
    /** パスの追加ダイアログ）メッセージ | paths will be defined. Do you continue it? **/
    public static Color GDC_LKC;
    /** パスの追加ダイアログ）メッセージ | paths will be removed. Do you continue it? **/
    public static Color GDC_DLP;

    // ＷＷＮの追加ダイアログ
    /** ＷＷＮの追加ダイアログ）背景 */
    public static Color GDC_WDlgBg;
    /** ＷＷＮの追加ダイアログ）背景 */
    public static Color GDC_WDlgPaneBg;
    /** WWNの追加　Dialog タイトル上の１ポイントカラー */
    public static Color GDC_WTopOneBg;
    /** WWNの追加　Dialog タイトル上のペインバッググラウンドカラー */
    public static Color GDC_WTopPaneBg;

    // iSCSIの追加ダイアログ
    /** iSCSIの追加ダイアログ）背景 */
    public static Color GDC_iSCSIDlgBg;
    /** iSCSIの追加ダイアログ）背景 */
    public static Color GDC_iSCSIDlgPaneBg;
    /** iSCSIの追加　Dialog タイトル上の１ポイントカラー */
    public static Color GDC_iSCSITopOneBg;
    /** iSCSIの追加　Dialog タイトル上のペインバッググラウンドカラー */
    public static Color GDC_iSCSITopPaneBg;

    // WWN、名前の変更
    /** 新しいＷＷＮの追加 */
    public static Color GDC_ANW;
    /** ＷＷＮ＆名前の変更 */
    public static Color GDC_CW;
    /**
     * Caption colors in the WWN dialog, white by default; their title panes GDC_WWNTitlePaneBg and
     * GDC_NickTitlePaneBg default to navy.
     */
    public static Color GDC_WWN;
    public static Color GDC_NN;
    /** ＷＷＮタイトルバッググランド */
    public static Color GDC_WWNTitlePaneBg;
    /** 名前タイトルバッググランド */
    public static Color GDC_NickTitlePaneBg;
    /** ＷＷＮバッググランド */
    public static Color GDC_WWNfPaneBg;
    /** 名前バッググランド */
    public static Color GDC_NickfPaneBg;

    // iSCSI name & Nickname
    /** 新しいiSCSIの追加 */
    public static Color GDC_ANiSCSIname;
    /** iSCSI nameの変更 */
    public static Color GDC_CiSCSIname;
    /**
     * The same caption pair for the iSCSI name dialog, white by default over the navy defaults of
     * GDC_iSCSITitlePaneBg and GDC_iSCSINickTitlePaneBg.
     */
    public static Color GDC_iSCSIname;
    public static Color GDC_iSCSINick;
    /** iSCSI nameタイトルバッググランド */
    public static Color GDC_iSCSITitlePaneBg;
    /** iSCSI Nickタイトルバッググランド */
    public static Color GDC_iSCSINickTitlePaneBg;
    /** iSCSI nameバッググランド */
    public static Color GDC_iSCSIfPaneBg;
    /** iSCSI Nickバッググランド */
    public static Color GDC_iSCSINickfPaneBg;

    /** Objectのカラー */
    public static Color GDC_WWNFL;
    /** Objectのカラー */
    public static Color GDC_NICKFL;
    /**
     * Colors of the eui, iqn and nickname length hints in the iSCSI dialog, white by default like
     * GDC_WWNFL and GDC_NICKFL.
     */
    public static Color GDC_iSCSIeuiFL;
    public static Color GDC_iSCSIiqnFL;
    public static Color GDC_iSCSINICKFL;

    // ホスト追加、変更ダイアログ
    /** ホスト追加、変更ダイアログ）背景 */
    public static Color GDC_HDlgBg;
    /** ホスト追加、変更ダイアログ）背景 */
    public static Color GDC_HDlgPaneBg;
    /** ホストグループ　Dialog タイトル上の１ポイントカラー */
    public static Color GDC_HTopOneBg;
    /** ホストグループ　Dialog タイトル上のペインバッググラウンドカラー */
    public static Color GDC_HTopPaneBg;
    /** ホストグループの追加 */
    public static Color GDC_ANH;
    /** ホストグループの変更 */
    public static Color GDC_CHG;

    /** 名前バッググラウンド */
    public static Color GDC_HNamePaneBg;
    /** ホストモードバッググラウンド */
    public static Color GDC_HModePaneBg;
    /** グループ名 */
    public static Color GDC_HGN;
    /** ホストモード */
    public static Color GDC_HMD;
    /** ホストバッググラウンド */
    public static Color GDC_HNamefPaneBg;
    /** ホストモードバッググラウンド */
    public static Color GDC_HModefPaneBg;
    /** オプションバッググラウンド */
    public static Color GDC_OptionPaneBg;
    /** オプションスクロールペインバッググラウンド */
    public static Color GDC_OptionscPaneBg;

    /** オブジェクトフォント */
    public static Color GDC_HOSTFL;
    /** オブジェクトフォント */
    public static Color GDC_HMODEFL;

    // 代替パス
    /** 代替パス選択ダイアログ）背景 */
    public static Color GDC_DPDlgBg;
    /** 代替パス選択ダイアログ）背景 */
    public static Color GDC_DPDlgPaneBg;
    /** 代替パス選択　Dialog メッセージバッググランド */
    public static Color GDC_DTopPaneBg;
    /** 代替パス選択　Dialog タイトル上の１ポイントカラー */
    public static Color GDC_DTopOneBg;
    /** 代替パス選択　Dialog メッセージスクロールペインバッググランド */
    public static Color GDC_DPScPaneBg;

    // IPアドレス一覧
    /** IPアドレス一覧ダイアログ）背景 */
    public static Color GDC_IPDlgBg;
    /** IPアドレス一覧ダイアログ）タイトル文字 */
    public static Color GDC_IPTopPaneBg;
    /** IPアドレス一覧ダイアログ）タイトルパネル */
    public static Color GDC_IPDlgPaneBg;
    /** IPアドレス一覧ダイアログ）タイトル上の１ポイントカラー */
    public static Color GDC_IPTopOneBg;
    /** IPアドレス一覧ダイアログ）スクロールペインバッググランド */
    public static Color GDC_IPScPaneBg;
    /** IPアドレス一覧ダイアログ）OKボタン */
    public static Color GDC_IPOK_FG;
    /**
     * Background of the IP address dialog's OK button, paired with GDC_IPOK_FG; gray by default.
     */
    public static Color GDC_IPOK_BG;
    /** IPアドレス一覧ダイアログ）タイトル */
    public static String GDD_IPAddr;
    /** IPアドレス一覧ダイアログ）OKボタン */
    public static String GDD_IPOK;
    /** テーブルヘッダがドラッグされた */
    public static boolean mouseFlg = false;

    // LUNLinkage
    /** LUNLinkage　Dialog背景 */
    public static Color GDC_LDlgBg;
    /** LUNLinkage　Dialog　タイトルペイン */
    public static Color GDC_LTopPaneBg;
    /** LUNLinkage　Dialog　テーブルペイン */
    public static Color GDC_LDlgPaneBg;
    /** LUNLinkage　Dialog　タイトル上の１ポイントカラー */
    public static Color GDC_LTopOneBg;
    /** LUNLinkage　Dialog スクロールペインバッググランド */
    public static Color GDC_LScPaneBg;

    // 予約ボリュームリスト
    /** 予約ボリュームリスト　Dialog背景 */
    public static Color GDC_HSDlgBg;
    /** 予約ボリュームリスト　Dialog　タイトルペイン */
    public static Color GDC_HSTopPaneBg;
    /** 予約ボリュームリスト　Dialog　テーブルペイン */
    public static Color GDC_HSDlgPaneBg;
    /** 予約ボリュームリスト　Dialog　タイトル上の１ポイントカラー */
    public static Color GDC_HSTopOneBg;
    /** 予約ボリュームリスト　Dialog スクロールペインバッググランド */
    public static Color GDC_HSScPaneBg;

    // ボタン
    public static Color GDC_ADDWWN_FG;
    /**
     * From GDC_ADDWWN_FG on, each _FG/_BG pair gives the text and background of one button, loaded
     * from key "D_" plus the field suffix, with black text and a gray background as defaults.
     */
    public static Color GDC_ADDWWN_BG;
    public static Color GDC_ADDPATH_FG;
    public static Color GDC_ADDPATH_BG;
    public static Color GDC_APPLY_FG;
    public static Color GDC_APPLY_BG;
    public static Color GDC_CANCEL_FG;
    public static Color GDC_CANCEL_BG;
    public static Color GDC_HOK_FG;
    public static Color GDC_HOK_BG;

    /**
     * Each pair matches the GDD_ label of the same suffix, e.g. GDC_HOK_FG and GDC_HOK_BG color
     * the button captioned GDD_HOK.
     */
    public static Color GDC_HCAN_FG;
    public static Color GDC_HCAN_BG;
    public static Color GDC_WOK_FG;
    public static Color GDC_WOK_BG;
    public static Color GDC_WCAN_FG;
    public static Color GDC_WCAN_BG;
    public static Color GDC_iSCSIOK_FG;
    public static Color GDC_iSCSIOK_BG;
    public static Color GDC_iSCSICAN_FG;
    public static Color GDC_iSCSICAN_BG;
    public static Color GDC_POK_FG;
    public static Color GDC_POK_BG;
    public static Color GDC_PCAN_FG;
    public static Color GDC_PCAN_BG;

    // 同じWWN設定ダイアログ
    /** ダイアログ背景 */
    public static Color GDC_SDlgBg;
    /** タイトルLabel */
    public static Color GDC_SDigTT;
    /** 確認メッセージ */
    public static Color GDC_SKC;

    /** タイトル上の１ポイントカラー */
    public static Color GDC_STopOneBg;
    /** タイトルペイン */
    public static Color GDC_STopPaneBg;
    /** スクロールペイン */
    public static Color GDC_SDlgscPaneBg;
    /** OK文字 */
    public static Color GDC_SOK_FG;
    /**
     * Background of the same-WWN dialog OK button, gray by default; the comment above covers only
     * its text color.
     */
    public static Color GDC_SOK_BG;
    /** キャンセル文字 */
    public static Color GDC_SCAN_FG;
    public static Color GDC_SCAN_BG;
    /** use the same data */
    public static Color GDC_WCKBXC;

    public static Color GDC_SWC;
    public static Color GDC_iSCSICKBXC;

    // Security Off Message
    public static Color GDC_SecOFFBg;
    /**
     * Security-off message colors, loaded from keys beginning "D_SecOFF" with gray backgrounds and
     * black text as defaults.
     */
    public static Color GDC_SecOFFMsg;
    public static Color GDC_SecOFF;
    public static Color GDC_SecOFFFG;
    public static Color GDC_SecOFFBG;
    public static Color GDC_SecOFFCKB;

    // -----------------------------------------------------------------------------------------------
    // 各種アイコン
    // -----------------------------------------------------------------------------------------------
    public final static int IC_CVS = 34; // CVSアイコン
    /**
     * IC_PORT_SHORT is the base that getPortIcon adds offsets to; IC_PORT_MIX replaces that base
     * when chkPortIDtoMixMode finds an Initiator/External pair.
     */
    public final static int IC_PORT_SHORT = 62; // ポートアイコン（FIBRE）ショート波
    public final static int IC_PORT_LONG = 66; // ポートアイコン（FIBRE）ロング波
    public final static int IC_PORT_MIX = 210; // ポートアイコン（FIBRE）Initiator/External混在

    public final static int IC_PORT_ESCON = 70; // ポートアイコン（ESCON）

    /**
     * getHGTree gives IC_HOSTGOFF to every host group after the first on a security-off port; all
     * other groups get IC_HOSTG.
     */
    public final static int IC_HOSTGOFF = 79; // ホストグループアイコン（Security:Off）
    public final static int IC_HOSTG = 80; // ホストグループアイコン
    public final static int IC_WWN = 81; // ＷＷＮアイコン

    /**
     * IC_FLUN marks empty LU rows in getLUTbl and luIconChk; rows that hold a path start from
     * IC_PLUN and are upgraded to the LUSE or command device icons.
     */
    public final static int IC_FLUN = 82; // ＬＵＮアイコン（空き）
    public final static int IC_PLUN = 83; // ＬＵＮアイコン（通常）

    public final static int IC_LUSELUN = 84; // ＬＵＮアイコン（ＬＵＳＥ）
    public final static int IC_COMDEVLUN = 85; // ＬＵＮアイコン（ＣＭＤ:ON　セキュリティ:OFF）
    public final static int IC_CDSECLUN = 86; // ＬＵＮアイコン（ＣＭＤ:ON　セキュリティ:ON）

    /**
     * LDEV-table counterparts of the LUN icons: getLDEVTbl and ldevIconChk pick IC_LDEV, then
     * IC_LUSELDEV when LUSE info exceeds 1, then IC_COMLDEV for a command device and IC_CDSECLDEV
     * when its security is also on, each later test overriding the earlier one.
     */
    public final static int IC_LDEV = 87;
    public final static int IC_LUSELDEV = 88;
    public final static int IC_COMLDEV = 89;
    public final static int IC_CDSECLDEV = 90;

    /**
     * IC_RMTCOMDEV overrides the command device icons in getLDEVTbl and getLUTbl when
     * isRmtComDev() is true.
     */
    public final static int IC_RMTCOMDEV = 23;
    public final static int IC_HIHSM = 75;
    public final static int IC_ARROWUP = 76;
    public final static int IC_ARROWDOWN = 77;

    /**
     * Message categories: MsgBox(mno) looks up under LUNS_CD, MsgBox(mno, exp) under LUNM_CD, and
     * the other overloads take the category as an argument; LUNM_ID is also the screen ID of every
     * getWinInf lookup here.
     */
    public final static int LUNM_CD = 1010; // LUNM メッセージ区分
    public final static int LUNS_CD = 1110; // LUNS メッセージ区分
    public final static String LUNM_ID = "LUNM"; // 画面ID

    // -----------------------------------------------------------------------------------------------
    // ＬＵＮ選択画面ツリー階層ＩＤ
    // -----------------------------------------------------------------------------------------------
    public static final int ROOT_ID1 = 0; // ルート
    /**
     * Node status values stored on RJLunTNode: getHGTree gives port nodes 2 - secSW, so a
     * security-on port (secSW 1) gets PORT_ID1 and a security-off port PORT_ID2; host groups get
     * HOST_ID1 to HOST_ID3, and the duplicate checks treat any status in that range as a group and
     * WWN_ID as a WWN or iSCSI name node.
     */
    public static final int PORT_ID1 = 1; // ポート
    public static final int PORT_ID2 = 2; // ポート
    public static final int HOST_ID1 = 3; // ホストグループ（デフォルト）
    public static final int HOST_ID2 = 4; // ホストグループ（セキュリティ：ＯＦＦ、先頭）
    public static final int HOST_ID3 = 5; // ホストグループ（セキュリティ：ＯＦＦ）
    public static final int WWN_ID = 6; // ＷＷＮ

    // -----------------------------------------------------------------------------------------------
    // ソート定義
    // -----------------------------------------------------------------------------------------------
    public static final int STR_SORT = 0; // 文字
    /**
     * These values go into the smd arrays below and reach RJLunCell.setSortAttr, one per table
     * column.
     */
    public static final int NUM_SORT = 1; // 数値
    public static final int STRNUM_SORT = 2; // 文字＋数値

    /**
     * MAX_LUN and MAX_ENASLUN size the LU table in getLUTbl (1024 rows, or 256 for NAS ports) and
     * are the totals from which used paths are subtracted for RemLUNP; MAX_WWN and MAX_iSCSI are
     * the caps that unqChkWWN and unqChkiSCSI turn into EC_OvrWWN.
     */
    public static final int MAX_LUN = 1024; // 最大ＬＵＮ数
    public static final int MAX_ENASLUN = 256; // 最大ＬＵＮ数（NAS）
    public static final int MAX_HOST = 255; // 最大ホストグループ数
    public static final int MAX_WWN = 255; // 最大ＷＷＮ数
    public static final int MAX_Target = 64; // 最大Target数
    public static final int MAX_iSCSI = 64; // 最大iSCSI name 数

    // ＭＳＧコード
    // 重複
    public static final int EC_DupHNick = 1065; // ホスト名重複
    /**
     * Several codes share a value, so a returned int alone cannot tell them apart: EC_DupHNick and
     * EC_DupNick are both 1065, EC_ankHNick and EC_ankNick 1110, EC_OvrHost and EC_LUNover 5040,
     * EC_OvrWWN and EC_NotEnoughG 5041.
     */
    public static final int EC_max8HNick = 5021; // ホスト名文字数
    public static final int EC_ankHNick = 1110; // ホスト名(全角)
    public static final int EC_OvrHost = 5040; // ホスト数は255を越えた
    public static final int EC_OvrTarget = 55543; // Target数は64を越えた

    /**
     * unqChkiSCSI for a new name also returns EC_DupWWN when an iSCSI name clashes with another
     * name or with a target name, while its change variant returns EC_DupTarget for a target
     * clash.
     */
    public static final int EC_DupWWN = 1064; // ＷＷＮ重複
    public static final int EC_DupNick = 1065; // ニックネーム重複
    public static final int EC_DupTarget = 55544; // Target名重複
    public static final int EC_DupAlias = 55547; // Alias重複

    public static final int EC_OvrWWN = 5041; // ＷＷＮ数は255個を越えた
    public static final int EC_LUNover = 5040; // ＬＵＮ数は1024個を越えた
    public static final int EC_ankNick = 1110; // ニックネーム（全角）
    public static final int EC_hexWWN = 5000; // ＷＷＮ（全角  改行）
    public static final int EC_hexiSCSI = 5824; // iSCSI（全角  改行）
    public static final int EC_hexTarget = 55545; // Target name（全角  改行）
    public static final int EC_hexAlias = 55546; // Target alias（全角  改行）

    // LUNM
    public static final int EC_NotEnoughG = 5041; // DnD 余剰ホストグループ数なし
    public static final int EC_NotEnoughP = 5042; // DnD 余剰パス数なし
    public static final int EC_NumWrong = 5010; // 正しい数値を入力して下さい
    public static final int EC_LastPath = 5099; // 最後に残ったパスは削除できない
    public static final int EC_CantPort = 5050; // Port がないため選択不可
    public static final int EC_CantRoot = 5051; // Rootがないため選択不可
    public static final int EC_DupWWNFM = 5052; // WWN名が重複しているので選択不可
    public static final int EC_DupNikFM = 5053; // NickName名が重複しているので選択不可
    public static final int EC_CantSSOff = 5054; // SecurityOFF不可
    public static final int EC_CantHost = 5825; // ホスト追加不可(iSCSI)

    public static final int CK_SecOff = 9010; // Security OFF
    public static final int CK_SecOn = 9011; // Security ON
    public static final int CK_DelHost = 9060; // ｇｒｐ削除
    public static final int CK_DelTarget = 59308; // Target削除
    public static final int CK_DelWWN = 9061; // ＷＷＮ削除
    public static final int CK_CmDvOn = 9013; // ＣＭＤ ON
    public static final int CK_CmDvOff = 9014; // ＣＭＤ OFF
    public static final int CK_CmDvOff2 = 9019; // ＣＭＤ OFF
    public static final int CK_CDSecOn = 9017; // CmDvSec ON
    public static final int CK_CDSecOff = 9012; // CmDvSec OFF
    public static final int CK_SecOffMsg = 55006; // Security OFF時の注意確認ダイアログ
    public static final int CK_SLPRPathMsg = 59049; // 代替パスが設定されている場合の注意確認ダイアログ
    public static final int CK_TargetMsg = 59309; // Target確認ダイアログ

    public static final int EC_ErrHMode = 6509; // ホストモードエラー

    public static final int EC_ClearGrp0 = 9080; // ホストグループ0のクリア

    public static final int EC_PortOff = 5066; // エラーポートです
    public static final int EC_PortInitiator = 5067; // Initiatorのパスは定義できません
    public static final int EC_NASPORT = 5068; // NAS Port
    public static final int EC_NASSys = 5069; // NASsys / NASsysDrainは定義できません
    public static final int EC_LUN_CULDEV = 5070; // CU:LDEV
    public static final int EC_MID_VOL = 5071; // MID_VOLは定義できません。
    /**
     * EC_Reserved and EC_UVM are shown by chkReservedVolume and chkUVMVolume, under LUNM_CD, only
     * when their isMessage argument is true.
     */
    public static final int EC_Reserved = 5867; // ＬＤＥＶ予約属性により、セキュリティ定義不可
    public static final int EC_UVM = 55233; // UVMボリュームでないため、セキュリティ定義不可

    public static final int EC_ClearOption = 59117; // Option のクリア
    public static final int CK_ClearTar0 = 59318; // Target 0を初期化する
    public static final int EC_CantTarget = 55590; // Can't Add iSCSI Target.
    public static final int CK_Initial = 59320; // Are You sure Initial iSCSI name?
    public static final int CK_MoveHost = 59336; // Are You sure move iSCSI name?

    /** UVMボリュームであることを判断するための、エミュレーションの最終文字 */
    public final static String UVM_EMUNAME = "A";
    /** HostModeがUVMであることを判断するための定数 */
    public final static byte UVM_HOSTID = 76;
    public static final int HITACHI_NICKNAME_SIZE = 33;
    public static final int HP_NICKNAME_SIZE = 17;
    public static final int ALIAS_MAXSIZE = 33;
    public static final int IQN_MAXSIZE = 223;
    public static final int EUI_MAXSIZE = 20;
    /**
     * dialogType values for getSameWWNTbl; DIALOG_ISCSI swaps the second column header to GDD_ST5.
     */
    public static final int DIALOG_WWN = 0;
    public static final int DIALOG_ISCSI = 1;
    // ----------------------------------------------------------------------------------------------------------------
    // member
    // ----------------------------------------------------------------------------------------------------------------
    public static RJDataControl DC; // コントロールデータ
    /**
     * CHG and WCHG are taken from DC by setDC; CHG supplies the host mode and port name
     * conversions, WCHG the port label formatting in getPortStr.
     */
    public static RJDataChange CHG; // 変換クラス
    public static RJDataWndChange WCHG; // ウィンドウ変換クラス
    /**
     * Refreshed from DC on every getLunS call; getLPortList, getWWNTbl and getLUNSPort read this
     * cached copy, so getLunS must run before them.
     */
    private static RJDataLUNS LunS; // ＬＵＮＳデータ

    /**
     * Built by getLPortList: SLPR-filtered ports for non-administrators, or the unfiltered LUNS
     * port list for administrators; PortMax caches its size, and getHGTree, getpBoxStr and
     * getIPTbl iterate it.
     */
    private static ArrayList LPList; // Lunポートデータリスト（LPR絞込み後）
    private static int PortMax; // ポート数
    /**
     * Parallel to the port combo items built by getpBoxStr minus the leading "No Selected" entry,
     * so combo item k + 1 corresponds to element k.
     */
    private static ArrayList PortList; // ポートデータ
    /**
     * Set by getCUStrList to the CU of the first list entry; an empty CU list leaves it unchanged.
     */
    public static int FirstCU; // CUコンボボックスの先頭アイテム
    /**
     * Read by getHGTree: a nonzero value passes false as the second RJLunTNode argument of port
     * nodes and attaches only group 0 to each port instead of building group and WWN nodes.
     */
    public static int PP_FLG; // LUN、LDEV登録不可有無（あると:1）

    /**
     * Both are recomputed by getLUTbl: RemLUNP as the port's LUN limit minus paths already
     * defined, RemLUNG as the table size minus the selected group's paths; e.g. a Fibre port with
     * groups holding 3 and 5 paths gives RemLUNP = 1024 - 8 = 1016.
     */
    public static int RemLUNP; // 選択ポートの利用可能LUN数
    public static int RemLUNG; // 選択ホストグループの利用可能LUN数

    /**
     * Set by setViewMode; changeDnDButtonStatus disables both add buttons whenever it equals 1.
     */
    public static int m_viewMode;
    /**
     * Cleared by setDC; getLDEVTbl lists the whole CU while either of these two is null and asks
     * DC for the port and group's list once both are set, and getGPath(RJDataLUNSGrp) and getPDTbl
     * read them without null checks.
     */
    public static RJDataPortInf m_currentPort = null;// 選択済みのポート
    public static RJDataLUNSGrp m_currentHost = null;// 選択済みのホストグループ
    public static int m_currentCU = 0;
    public static RJDataPortInf m_oldPort = null; // 前選択のポート
    public static RJDataLUNSGrp m_oldHost = null; // 前選択のホストグループ
    public static JLabel m_pathL1;
    public static JLabel m_pathL2;
    public static JLabel m_pathL3;
    public static JLabel m_ldevL;
    public static RJLunTable LDEV_Table; // ldevテーブル
    public static RJLunTable LU_Table; // lu/pathテーブル
    public static BasicTableUIex ldevUI = new BasicTableUIex();// ldevテーブルのＵＩクラス
    public static BasicTableUIex lupathUI = new BasicTableUIex();// lu/pathテーブルのＵＩクラス
    public static BasicTableUIex wwnUI = new BasicTableUIex();// ＷＷＮテーブルのＵＩクラス
    public static RJLunMngr m_LUNInstance; // ＬＵＮＭクラス
    /**
     * Filled by setHostModeTbl as parallel arrays, so hMode[i] is the byte form of hModeStr[i];
     * both hModeCnv overloads search them by index.
     */
    public static byte[] hMode; // ホストモード
    public static String[] hModeStr; // ホストモード文字
    public static String[] wlstStr;
    public static int m_iNickMaxSize;

    // ソート
    public static int[] smdWWN = { 0, 0, 0 };
    /**
     * One sort kind per LDEV table column in getLDEVTbl order: capacity (2) and paths (5) sort as
     * numbers, and parity group (4) as text plus number.
     */
    public static int[] smdLD = { STR_SORT, STR_SORT, NUM_SORT,
            STR_SORT, STRNUM_SORT, NUM_SORT, STR_SORT };
    /**
     * Sort kinds for the seven LU table columns built by getLUTbl; capacity (3) and paths (5) sort
     * numerically.
     */
    public static int[] smdLU = { STR_SORT, STR_SORT, STR_SORT,
            NUM_SORT, STR_SORT, NUM_SORT, STR_SORT };
    /**
     * Sort kinds for the path confirmation, alternate path and same-WWN tables built by getPDTbl,
     * getDPTbl and getSameWWNTbl; every entry is 0, the text sort.
     */
    public static int[] smdCK = { 0, 0, 0, 0 };
    public static int[] smdDP = { 0, 0, 0, 0 };
    public static int[] smdSW = { 0, 0, 0, 0 };
    /**
     * Stored by setPDdata: selCells holds LU table row indexes and selCellsLUN the LUN each new
     * path goes to; getPDTbl reads entry i of each for row i.
     */
    public static int[] selCells; // 選択されているLU行
    public static int[] selCellsLUN; // 選択されているLUN

    /**
     * getPDTbl uses pdList being non-null to choose between listing new paths built from these
     * LDEVs and listing existing paths read back from LU_Table.
     */
    public static List pdList; // 選択されているLDEV
    public static RJDataPortInf pdPort; // 選択されているポート

    /**
     * Written by saveFocus and replayed by loadFocus; both stay null until saveFocus runs.
     */
    public static int[] svFocus1; // LDEVテーブルの選択行
    public static int[] svFocus2; // LUテーブルの選択行

    // コピペ
    public static RJDataLUNSGrp m_CopyHost = null; // コピーされたホストグループ
    /**
     * -1 means no port has been recorded.
     */
    public static int m_CopyPortId = -1;

    // 削除予定パス情報リスト
    public static ArrayList m_DelPathList;

    // LPR
    public static int PORT_INITIATOR = 5;
    /**
     * Port attribute values: getAttrStr maps attribute n to GD_PORT_ATTR[n - 1], so 5 reads as the
     * Initiator label and 6 as External; getHGTree builds no host groups under a port whose
     * attribute is PORT_EXTERNAL.
     */
    public static int PORT_EXTERNAL = 6;

    // 所持WWN管理
    public static ArrayList m_PossessionWWN;

    // 所持iSCSI 管理 
    public static ArrayList m_PossessioniSCSIname;

    // ＮＡＳシステムリスト
    public static ArrayList m_NASsysList;
    // パスコピー用ホストグループ
    public static RJDataLUNSGrp m_PathCopyHost = null;
    // パス情報コピー用
    public static ArrayList m_PathCopyInf;
    // ENAS CHN情報
    public static ENASgetCHNInfo m_ENASgetCHNInfo = null;

    /**
     * Must be set before getLPortList and getLUTbl, which call isAdministrator() on it without a
     * null check.
     */
    public static RJDataLPRControler m_LPRControler = null;

    /**
     * While null, getEmurartionStr appends no " CVS" suffix, which in turn keeps the CVS icon out
     * of getLDEVTbl and ldevIconChk.
     */
    public static RJDataCVS m_DataCVS;

    /**
     * 画面文言を返す。
     * @param str キー
     * @param str2 デフォルト文言
     * @return String
     */

    public static String getGuidStr(String str, String str2) {
        String str3 = "";
        RJDataWndInf guid;
        // str2 goes in as the default text and black as the color default; only the guidance text
        // is read back.
        guid = RJCom.getWinInf(DC, LUNM_ID, str, str2, Color.black);
        str3 = guid.getGuidance();

        return str3;
    }

    /**
     * 画面カラーを返す。
     * @param col キー
     * @param color デフォルトカラー
     * @return Color
     */

    public static Color getGuidCol(String col, Color color) {
        Color color2 = Color.black;
        RJDataWndInf guid;
        // Mirror of getGuidStr: a fixed text default "no set" is passed and only the color is read
        // back, so a label and a color can share one key, as "TopTitle" does for GD_TITLE and
        // GC_TopTitle.
        guid = RJCom.getWinInf(DC, LUNM_ID, col, "no set", color);
        color2 = guid.getColor();

        return color2;
    }

    /**
     * Loads every label and color for the screen; DC must already be set by setDC. Most fields go
     * through getGuidStr or getGuidCol, while the RJDataWndInf fields keep the whole getWinInf
     * entry so text and color stay together. It must run before getHGTree, getAttrStr and
     * chkPortIDtoMixMode, which build or compare labels from GD_SECURITY_ON/OFF and GD_PORT_ATTR.
     */
    public static void getGUIStr() {
        GD_TITLE = getGuidStr("TopTitle", "LU Path & Security");
        GD_LUPATH = getGuidStr("LUTitle", "LU Path");
        GD_WWN = getGuidStr("WWNTitle", "WWN");
        GD_ISCSI = getGuidStr("iSCSITitle", "iSCSI name");
        GD_LDEV = getGuidStr("LDEVTitle", "LDEV");
        GD_PBOX = getGuidStr("PortTitle", "Port:");
        GD_CBOX = getGuidStr("CUTitle", "CU:");

        // 文言
        APPLY = getGuidStr("Apply", "Apply");
        CANCEL = getGuidStr("Cancel", "Cancel");
        ADDWWN = getGuidStr("ADDWWN", "Add WWN");
        ADDISCSI = getGuidStr("ADDISCSI", "Add iSCSI name");
        ADDPATH = getGuidStr("ADDPATH", "Add LU Path");
        // ＬＵパスリスト
        GD_SELP = getGuidStr("pathL1", "Selected LUNs:");
        GD_REMP = getGuidStr("pathL2", "Remaining LUNs(Port):");
        GD_REMG = getGuidStr("pathL3", "Remaining LUNs(GRP):");
        GD_SELL = getGuidStr("ldevL", "Selected LDEVs:");
        // ツリールート
        GD_PORTTREE_ROOT = getGuidStr("PortTreeRoot", "Fibre");
        GD_PORTTREE_ENAS = getGuidStr("PortTreeNas", "NAS");
        GD_PORTTREE_SUBSYS = getGuidStr("PortTreeSubSys", "Subsystem");
        GD_PORTTREE_ISCSI = getGuidStr("PortTreeiSCSI", "iSCSI");

        // Portの属性
        GD_PORT_ATTR[0] = getGuidStr("PortLCP", "LCP(Escon)");
        // Index i holds the label for port attribute i + 1; getAttrStr and chkPortIDtoMixMode
        // depend on index 4 being Initiator and index 5 External.
        GD_PORT_ATTR[1] = getGuidStr("PortRCP", "RCP(Escon)");
        GD_PORT_ATTR[2] = getGuidStr("PortTarget", "Target");
        GD_PORT_ATTR[3] = getGuidStr("PortRCUTarget", "RCU Target");
        GD_PORT_ATTR[4] = getGuidStr("PortInitiator", "Initiator");
        GD_PORT_ATTR[5] = getGuidStr("PortExternal", "External");

        // Volumeの属性
        GD_READ_WRITE = getGuidStr("Read_Write", "Read/Write");
        // These six labels are what getLDEVGuardStr returns for the masked guard values 0x80,
        // 0x81, 0x82, 0xC0, 0xC1 and 0xC2, in that order.
        GD_PROTECT = getGuidStr("Protect", "Protect");
        GD_READ_ONLY = getGuidStr("Read_Only", "Read Only");
        GD_S_READ_WRITE = getGuidStr("S_Read_Write", "Read/Write(S-Vol Disable)");
        GD_S_PROTECT = getGuidStr("S_Protect", "Protect(S-Vol Disable)");
        GD_S_READ_ONLY = getGuidStr("S_Read_Only", "Read Only(S-Vol Disable)");
        GD_VMA = getGuidStr("VMA", "VMA");
        GD_EXTENT = getGuidStr("EXTENT", "(Ext)");

        // Security
        GD_SECURITY_ON = getGuidStr("Security_On", "(Security:ON)");
        // getHGTree appends one of these to each Fibre and iSCSI port label according to
        // getSecSW().
        GD_SECURITY_OFF = getGuidStr("Security_Off", "(Security:OFF)");

        // LUリスト
        GD_LH1 = getGuidStr("LH1", "LUN");
        GD_LH2 = getGuidStr("LH2", "CU:LDEV");
        GD_LH3 = getGuidStr("LH3", "Emulation");
        GD_LH4 = getGuidStr("LH4", "Capacity");
        GD_LH5 = getGuidStr("LH5", "RAID");
        GD_LH6 = getGuidStr("LH6", "Paths");
        GD_LH7 = getGuidStr("LH7", "VMA:Access Attribute");

        // LDEVリスト
        GD_DH1 = getGuidStr("DH1", "LDEV");
        GD_DH2 = getGuidStr("DH2", "Emulation");
        GD_DH3 = getGuidStr("DH3", "Capacity");
        GD_DH4 = getGuidStr("DH4", "RAID");
        GD_DH5 = getGuidStr("DH5", "Parity Grp");
        GD_DH6 = getGuidStr("DH6", "Paths");
        GD_DH7 = getGuidStr("DH7", "VMA:Access Attribute");

        // WWNリスト
        GD_WH1 = getGuidStr("WH1", "Host Group");
        GD_WH2 = getGuidStr("WH2", "Name");
        GD_WH3 = getGuidStr("WH3", "WWN");

        // iSCSIリスト
        GD_IT1 = getGuidStr("IT1", "Target name");
        GD_IT3 = getGuidStr("IT3", "iSCSI name");

        // ポップアップメニュー
        GD_PM11 = getGuidStr("PM11", "Lun Security:OFF->ON");
        GD_PM12 = getGuidStr("PM12", "Lun Security:ON->OFF");

        GD_PM13 = getGuidStr("PM13", "Add New Host Group");

        GD_PM21 = getGuidStr("PM21", "Change Host Group");
        GD_PM22 = getGuidStr("PM22", "Delete Host Group");
        GD_PM23 = getGuidStr("PM23", "Add New WWN");
        GD_PM31 = getGuidStr("PM31", "Change WWN & Name");
        GD_PM32 = getGuidStr("PM32", "Delete WWN");

        // コマンド・デバイス
        GD_PM41 = getGuidStr("PM41", "Command Device:OFF->ON");
        GD_PM42 = getGuidStr("PM42", "Command Device:ON->OFF");
        GD_PM43 = getGuidStr("PM43", "Cmd Dev. Security:OFF->ON");
        GD_PM44 = getGuidStr("PM44", "Cmd Dev. Security:ON->OFF");

        GD_PM45 = getGuidStr("PM45", "Release LU Path");

        GD_PM46 = getGuidStr("PM46", "Alternate Paths");
        GD_PM47 = getGuidStr("PM47", "List HIHSM Reserved Luns");
        GD_PM48 = getGuidStr("PM48", "List Duplicated Paths");

        GD_PM49 = getGuidStr("PM49", "List HIHSM Reserved Luns");
        GD_PM50 = getGuidStr("PM50", "Concatenation List");
        GD_PM51 = getGuidStr("PM51", "List LUN linkage Info.");

        GD_PMCopy = getGuidStr("PMCopy", "Copy");
        GD_PMPaste = getGuidStr("PMPaste", "Paste");
        GD_PMClear = getGuidStr("PMClear", "Clear Host Group");
        GD_PMDelWWN = getGuidStr("GD_PMDelWWN", "Erase WWN");
        GD_PMPathCopy = getGuidStr("GD_PMPathCopy", "Copy Paths");
        GD_PMPathPaste = getGuidStr("GD_PMPathPaste", "Paste Paths");

        GD_PMAddTarget = getGuidStr("PMAddtarget", "Add New iSCSI Target");
        GD_PMChangeTarget = getGuidStr("PMChangetarget", "Change iSCSI Target");
        GD_PMDeleteTarget = getGuidStr("PMDeletetarget", "Delete iSCSI Target");
        GD_PMClearTarget = getGuidStr("PMCleartarget", "Clear iSCSI Target");

        GD_PMAddiSCSI = getGuidStr("PMAddiSCSI", "Add New iSCSI name");
        GD_PMChangeiSCSI = getGuidStr("PMChangeiSCSI", "Change iSCSI name & Nickname");
        GD_PMDeleteiSCSI = getGuidStr("PMDeleteiSCSI", "Delete iSCSI name");
        GD_PMInitialiSCSI = getGuidStr("PMInitialiSCSI", "Initialize iSCSI name");

        // ダイアログタイトル
        GDD_PDT = RJComDef.DlgTitle;
        // The three dialog titles all take the common RJComDef.DlgTitle instead of a screen key.
        GDD_HDT = RJComDef.DlgTitle;
        GDD_WDT = RJComDef.DlgTitle;

        // 一般
        GDD_POK = getGuidStr("D_POK", "OK");
        GDD_PCAN = getGuidStr("D_PCAN", "Cancel");
        GDD_HOK = getGuidStr("D_HOK", "OK");
        GDD_HCAN = getGuidStr("D_HCAN", "Cancel");
        GDD_HOP = getGuidStr("D_HOP", "Option");
        GDD_WOK = getGuidStr("D_WOK", "OK");
        GDD_WCAN = getGuidStr("D_WCAN", "Cancel");
        GDD_iSCSIOK = getGuidStr("D_iSCSIOK", "OK");
        GDD_iSCSICAN = getGuidStr("D_iSCSICAN", "Cancel");

        // Add New WWN
        GDD_ANW = getGuidStr("D_ANW", "Add New WWN");
        GDD_WWN = getGuidStr("D_WWN", "WWN");
        GDD_NN = getGuidStr("D_NN", "Name");
        GDD_NICKFL = getGuidStr("D_NICKFL", "(Max. 16 characters)");
        GDD_WWNFL = getGuidStr("D_WWNFL", "(16 characters)");
        GDD_HOSTFL = getGuidStr("D_HOSTFL", "(Max. 16 characters)");
        GDD_HMODEFL = getGuidStr("D_HMODEFL", " ");
        GDD_CW = getGuidStr("D_CW", "Change WWN & Name");
        GDD_ANH = getGuidStr("D_ANH", "Add New Host Group");
        // Add New iSCSI name
        GDD_ANiSCSIname = getGuidStr("D_ANiSCSIname", "Add New iSCSI name");
        // Change iSCSI name
        GDD_CiSCSIname = getGuidStr("D_CiSCSIname", "Change iSCSI name & Nickname");
        GDD_iSCSIname = getGuidStr("D_iSCSIname", "iSCSI name");
        GDD_iSCSINick = getGuidStr("D_iSCSINick", "Nickname");
        GDD_iSCSIeuiFL = getGuidStr("D_iSCSIeuiFL", "(eui: 20 characters)");
        GDD_iSCSIiqnFL = getGuidStr("D_iSCSIiqnFL", "(iqn: Max. 223 characters)");
        GDD_iSCSINICKFL = getGuidStr("D_iSCSINICKFL", "(Max. 32 characters)");

        GDD_CHG = getGuidStr("D_CHG", "Change Host Group");
        GDD_HGN = getGuidStr("D_HGN", "Group Name");
        GDD_HMD = getGuidStr("D_HMD", "Host Mode");

        GDD_LKP = getGuidStr("D_LKP", "Check to link path");
        GDD_DLP = getGuidStr("D_DLP", "The paths will be removed. Do you continue it?");
        GDD_LKC = getGuidStr("D_LKC", "The paths will be defined. Do you continue it?");

        GDD_LT1 = getGuidStr("D_LT1", "Port");
        GDD_LT2 = getGuidStr("D_LT2", "HostGroup");
        GDD_LT3 = getGuidStr("D_LT3", "LUN");
        GDD_LT4 = getGuidStr("D_LT4", "CU:LDEV");
        GDD_LT5 = getGuidStr("D_LT5", "iSCSI Target");

        // 代替パス確認ダイアログ
        GDD_DTL = RJCom.getWinInf(DC, LUNM_ID, "D_DTL", "Alternate Paths", Color.black);
        GDD_DOK = getGuidStr("D_DOK", "OK");
        GDD_DT1 = getGuidStr("D_DT1", "Port");
        GDD_DT2 = getGuidStr("D_DT2", "GroupID");
        GDD_DT3 = getGuidStr("D_DT3", "Group");
        GDD_DT4 = getGuidStr("D_DT4", "LUN");
        GDD_LTL = getGuidStr("D_LTL", "LUN Linkage Viewer");
        GDD_LOK = getGuidStr("D_LOK", "OK");

        GDD_HSTL = getGuidStr("D_HSTL", "CruiseControl Reserved Volume List");
        GDD_HSOK = getGuidStr("D_HSOK", "OK");
        GDD_HST1 = getGuidStr("D_HST1", "LDEV");
        GDD_HST2 = getGuidStr("D_HST2", "Emulation");
        GDD_HST3 = getGuidStr("D_HST3", "Capacity");
        GDD_HST4 = getGuidStr("D_HST4", "RAID");
        GDD_HST5 = getGuidStr("D_HST5", "PG");
        GDD_HST6 = getGuidStr("D_HST6", "Paths");

        // Tips
        APPLY_TIP = getGuidStr("Apply_TIP", "Apply");
        CANCEL_TIP = getGuidStr("Cancel_TIP", "Cancel");
        ADDWWN_TIP = getGuidStr("AddWWN_TIP", "Add WWN");
        ADDISCSI_TIP = getGuidStr("AddISCSI_TIP", "Add iSCSI name");
        ADDPATH_TIP = getGuidStr("AddPath_TIP", "Add Path");
        // Both calls read key "AddPath_TIP"; the second assignment wins, so "Add LU Path" is the
        // text used when the key has no entry.
        ADDPATH_TIP = getGuidStr("AddPath_TIP", "Add LU Path");

        // These two keep the full getWinInf entry, text and color, rather than one of them.
        GDD_CU_LDEV = RJCom.getWinInf(DC, LUNM_ID, "GDD_CU_LDEV", "CU:LDEV", Color.black);
        CU_LDEVCOLOR = RJCom.getWinInf(DC, LUNM_ID, "CU_LDEVCOLOR", "", Color.black);

        GDD_DOK_TIP = getGuidStr("D_DOK_TIP", "OK");
        GDD_POK_TIP = getGuidStr("D_POK_TIP", "OK");
        GDD_PCAN_TIP = getGuidStr("D_PCAN_TIP", "Cancel");
        GDD_HOK_TIP = getGuidStr("D_HOK_TIP", "OK");
        GDD_HCAN_TIP = getGuidStr("D_HCAN_TIP", "Cancel");
        GDD_HOP_TIP = getGuidStr("D_HOP_TIP", "Option");
        GDD_HSOK_TIP = getGuidStr("D_HSOK_TIP", "OK");
        GDD_LOK_TIP = getGuidStr("D_LOK_TIP", "OK");

        GDD_WOK_TIP = getGuidStr("D_WOK_TIP", "OK");
        GDD_WCAN_TIP = getGuidStr("D_WCAN_TIP", "Cancel");
        GDD_iSCSIOK_TIP = getGuidStr("D_iSCSIOK_TIP", "OK");
        GDD_iSCSICAN_TIP = getGuidStr("D_iSCSICAN_TIP", "Cancel");

        // Add WWN of the same data to other Ports
        GDD_SKP = getGuidStr("D_SKP", "Check to WWN");
        GDD_SKPiSCSI = getGuidStr("D_SKPiSCSI", "Check iSCSI names");
        GDD_SKC = getGuidStr("D_SKC", "The WWNs will be defined. Do you continue it?");
        GDD_SKCiSCSI = getGuidStr("D_SKCiSCSI", "The iSCSI names will be defined. Do you want to continue?");
        GDD_ST1 = getGuidStr("D_ST1", "Port");
        GDD_ST2 = getGuidStr("D_ST2", "HostGroup");
        GDD_ST3 = getGuidStr("D_ST3", "Hostmode");
        GDD_ST4 = getGuidStr("D_ST4", "WWN name");
        GDD_ST5 = getGuidStr("D_ST5", "Target name");
        GDD_SOK = getGuidStr("D_SOK", "OK");
        GDD_SCAN = getGuidStr("D_SCAN", "Cancel");
        GDD_SOK_TIP = getGuidStr("D_SOK_TIP", "OK");
        GDD_SCAN_TIP = getGuidStr("D_SCAN_TIP", "Cancel");

        GDD_WCKBXL = getGuidStr("D_WCKBXL", "Change all the same");
        GDD_iSCSICKBXL = getGuidStr("D_iSCSICKBXL", "Apply this change to other ports, too");
        GDD_CHKBOX = getGuidStr("D_CHKBOX", "The remaining WWNs do not need names");
        GDD_iSCSICHKBOX = getGuidStr("D_iSCSICHKBOX", "The remaining iSCSI names do not need names");

        GD_UNIT_GB = getGuidStr("UNIT_GB", "GB");

        // Suffix marks used by getLDEVTbl, getLUTbl and getPDTbl: volume type 1 gets GDD_Ex_MARK
        // after CU:LDEV and type 2 gets GDD_VVOL_MARK, both defaults starting with a space, while
        // GDD_Ex_RAID fills the RAID column for both types.
        GDD_Ex_MARK = getGuidStr("Ex_MARK", " #");
        GDD_Ex_RAID = getGuidStr("Ex_RAID", "-");
        GDD_VVOL_MARK = getGuidStr("VVOL_MARK", " V");

        // セキュリティオフ情報
        GDD_SecOFFOK = getGuidStr("D_SecOFFOK", "OK");
        GDD_SecOFFCAN = getGuidStr("D_SecOFFCAN", "Cancel");
        GDD_SecOFFOK_TIP = getGuidStr("D_SecOFFOK_TIP", "OK");
        GDD_SecOFFCAN_TIP = getGuidStr("D_SecOFFCAN_TIP", "Cancel");

        GDD_SecOFFCKBLA = getGuidStr("D_SecOFFCKBLA", "It does not display from next time. (Effective to logoff)");

        GDD_SecOFFTITLE = getGuidStr("D_SecOFFTITLE", "Example Storage Subsystem");

        GDD_PORTCHAR = getGuidStr("D_PortChar", "Port");
        GDD_HOSTCHAR = getGuidStr("D_HostChar", "Host Storage Domain");
        GDD_NAMECHAR = getGuidStr("D_NameChar", "Name");
        GDD_WWNCHAR = getGuidStr("D_WWNChar", "WWN");

        // テーブルポップアップ用
        GDD_OPTION = getGuidStr("D_Option", "Option");
        // Column headers of the option table in the order select, number, explanation.
        Opt_Tbl_Column[0] = getGuidStr("Opt_Tbl_Select", "Select");
        Opt_Tbl_Column[1] = getGuidStr("Opt_Tbl_No", "No.");
        Opt_Tbl_Column[2] = getGuidStr("Opt_Tbl_Expla", "Explanation");

        // -------------------------------------------------------------------------------------------------------------
        // 色
        // -------------------------------------------------------------------------------------------------------------
        Color black = Color.black;
        // Fallbacks for color keys with no entry: gray, navy and light blue form the base palette.
        Color white = Color.white;
        Color gray = new Color(192, 192, 192); // 背景
        Color navy = new Color(0, 0, 153); // 紺色
        Color lblue = new Color(153, 153, 255); // 明るいブルー

        // Title panes default to navy with white text, content panes to light blue, and
        // backgrounds and scroll panes to gray.
        GC_thisBg = getGuidCol("thisBg", gray);
        GC_Border = getGuidCol("Border", gray);
        GC_TopTitlePaneBg = getGuidCol("TopTitlePaneBg", gray);
        GC_TopTitle = getGuidCol("TopTitle", black);
        GC_TopOnePointBg = getGuidCol("TopOnePointBg", navy);

        GC_LUTitlePaneBg = getGuidCol("LUTitlePaneBg", navy);
        GC_LUTitle = getGuidCol("LUTitle", white);
        GC_LUPaneBg = getGuidCol("LUPaneBg", lblue);
        GC_LUscPaneBg = getGuidCol("LUscPaneBg", gray);
        GC_WWNGPaneBg = getGuidCol("WWNGPaneBg", lblue);
        GC_WWNGscPaneBg = getGuidCol("WWNGscPaneBg", gray);

        GC_WWNTitlePaneBg = getGuidCol("WWNTitlePaneBg", navy);
        GC_WWNTitle = getGuidCol("WWNTitle", white);
        GC_WWNPaneBg = getGuidCol("WWNPaneBg", lblue);
        GC_WWNscPaneBg = getGuidCol("WWNscPaneBg", gray);
        GC_LDEVTitle = getGuidCol("LDEVTitle", white);
        GC_LDEVTitlePaneBg = getGuidCol("LDEVTitlePaneBg", navy);
        GC_LDEVPaneBg = getGuidCol("LDEVPaneBg", lblue);
        GC_LDEVscPaneBg = getGuidCol("LDEVscPaneBg", gray);
        GC_PortPaneBg = getGuidCol("PortPaneBg", lblue);
        GC_PortTitle = getGuidCol("PortTitle", white);

        GC_CUPaneBg = getGuidCol("CUPaneBg", lblue);
        GC_CUTitle = getGuidCol("CUTitle", white);

        GC_pathLPaneBg = getGuidCol("pathLPaneBg", white);
        GC_ldevLPaneBg = getGuidCol("ldevLPaneBg", white);
        GC_pathL1 = getGuidCol("pathL1", black);
        GC_pathL2 = getGuidCol("pathL2", black);
        GC_pathL3 = getGuidCol("pathL3", black);
        GC_ldevL = getGuidCol("ldevL", black);

        // ------------------------------------------------------------------------------------------------------------
        // ダイアログのカラー
        // ------------------------------------------------------------------------------------------------------------
        GDC_PDlgBg = getGuidCol("D_PDlgBg", gray);
        // Dialog colors follow the same scheme, with a navy one-point strip above each title and
        // gray dialog backgrounds.
        GDC_PTopOneBg = getGuidCol("D_PTopOneBg", navy);
        GDC_PTopPaneBg = getGuidCol("D_PTopPaneBg", gray);
        GDC_PDlgscPaneBg = getGuidCol("D_PDlgscPaneBg", gray);

        GDC_LKP = getGuidCol("D_LKP", black);
        GDC_DLP = getGuidCol("D_DLP", black);
        GDC_LKC = getGuidCol("D_LKC", black);

        GDC_WDlgBg = getGuidCol("D_WDlgBg", gray);
        GDC_WDlgPaneBg = getGuidCol("D_WDlgPaneBg", gray);
        GDC_WTopOneBg = getGuidCol("D_WTopOneBg", navy);
        GDC_WTopPaneBg = getGuidCol("D_WTopPaneBg", gray);

        GDC_iSCSIDlgBg = getGuidCol("D_iSCSIDlgBg", gray);
        GDC_iSCSIDlgPaneBg = getGuidCol("D_iSCSIDlgPaneBg", gray);
        GDC_iSCSITopOneBg = getGuidCol("D_iSCSITopOneBg", navy);
        GDC_iSCSITopPaneBg = getGuidCol("D_iSCSITopPaneBg", gray);

        GDC_ANW = getGuidCol("D_ANW", black);
        GDC_CW = getGuidCol("D_CW", black);
        GDC_WWN = getGuidCol("D_WWN", white);
        GDC_NN = getGuidCol("D_NN", white);

        GDC_WWNTitlePaneBg = getGuidCol("D_WWNTitlePaneBg", navy);
        GDC_NickTitlePaneBg = getGuidCol("D_NickTitlePaneBg", navy);
        GDC_WWNfPaneBg = getGuidCol("D_WWNfPaneBg", lblue);
        GDC_NickfPaneBg = getGuidCol("D_NickfPaneBg", lblue);

        // iSCSI name & Nickname
        GDC_ANiSCSIname = getGuidCol("D_ANiSCSIname", black);
        GDC_CiSCSIname = getGuidCol("D_CiSCSIname", black);
        GDC_iSCSIname = getGuidCol("D_iSCSIname", white);
        GDC_iSCSINick = getGuidCol("D_iSCSINick", white);

        GDC_iSCSITitlePaneBg = getGuidCol("D_iSCSITitlePaneBg", navy);
        GDC_iSCSINickTitlePaneBg = getGuidCol("D_iSCSINickTitlePaneBg", navy);
        GDC_iSCSIfPaneBg = getGuidCol("D_iSCSIfPaneBg", lblue);
        GDC_iSCSINickfPaneBg = getGuidCol("D_iSCSINickfPaneBg", lblue);

        GDC_WWNFL = getGuidCol("D_WWNFL", white);
        GDC_NICKFL = getGuidCol("D_NICKFL", white);
        GDC_iSCSIeuiFL = getGuidCol("D_iSCSIeuiFL", white);
        GDC_iSCSIiqnFL = getGuidCol("D_iSCSIiqnFL", white);
        GDC_iSCSINICKFL = getGuidCol("D_iSCSINICKFL", white);

        GDC_HDlgBg = getGuidCol("D_HDlgBg", gray);
        GDC_HDlgPaneBg = getGuidCol("D_HDlgPaneBg", gray);
        GDC_HTopOneBg = getGuidCol("D_HTopOneBg", navy);
        GDC_ANH = getGuidCol("D_ANH", black);
        GDC_CHG = getGuidCol("D_CHG", black);

        GDC_HTopPaneBg = getGuidCol("D_HTopPaneBg", gray);
        GDC_HNamePaneBg = getGuidCol("D_HNamePaneBg", navy);
        GDC_HModePaneBg = getGuidCol("D_HModePaneBg", navy);
        GDC_HGN = getGuidCol("D_HGN", white);
        GDC_HMD = getGuidCol("D_HMD", white);

        GDC_HNamefPaneBg = getGuidCol("D_HNamefPaneBg", lblue);
        GDC_HModefPaneBg = getGuidCol("D_HModefPaneBg", lblue);
        GDC_OptionPaneBg = getGuidCol("D_OptionPaneBg", lblue);
        GDC_OptionscPaneBg = getGuidCol("D_OptionscPaneBg", gray);

        GDC_HOSTFL = getGuidCol("D_HOSTFL", white);
        GDC_HMODEFL = getGuidCol("D_HMODEFL", white);

        GDC_DPDlgBg = getGuidCol("D_DPDlgBg", gray);
        GDC_DPDlgPaneBg = getGuidCol("D_DPDlgPaneBg", gray);
        GDC_DTopPaneBg = getGuidCol("D_DTopPaneBg", white);
        GDC_DTopOneBg = getGuidCol("D_DTopOneBg", navy);
        GDC_DPScPaneBg = getGuidCol("D_DPScPaneBg", gray);

        GDC_IPDlgBg = getGuidCol("D_IPDlgBg", gray);
        GDC_IPTopPaneBg = getGuidCol("D_IPTopPaneBg", black);
        GDC_IPDlgPaneBg = getGuidCol("D_IPDlgPaneBg", gray);
        GDC_IPTopOneBg = getGuidCol("D_IPTopOneBg", navy);
        GDC_IPScPaneBg = getGuidCol("D_IPScPaneBg", gray);
        GDC_IPOK_FG = getGuidCol("D_IPOK_FG", black);
        GDC_IPOK_BG = getGuidCol("D_IPOK_BG", gray);
        GDD_IPAddr = getGuidStr("D_IPAddr", "IP Address");
        GDD_IPOK = getGuidStr("D_IPOK", "OK");

        GDC_LDlgBg = getGuidCol("D_LDlgBg", gray);
        GDC_LDlgPaneBg = getGuidCol("D_LTopPaneBg", white);
        GDC_LTopPaneBg = getGuidCol("D_LDlgPaneBg", gray);
        GDC_LTopOneBg = getGuidCol("D_LTopOneBg", navy);
        GDC_LScPaneBg = getGuidCol("D_LScPaneBg", gray);

        GDC_HSDlgBg = getGuidCol("D_HSDlgBg", gray);
        GDC_HSDlgPaneBg = getGuidCol("D_HSTopPaneBg", white);
        GDC_HSTopPaneBg = getGuidCol("D_HSDlgPaneBg", gray);
        GDC_HSTopOneBg = getGuidCol("D_HSTopOneBg", navy);
        GDC_HSScPaneBg = getGuidCol("D_HSScPaneBg", gray);

        // ボタン
        GDC_ADDWWN_FG = getGuidCol("D_ADDWWN_FG", black);
        GDC_ADDWWN_BG = getGuidCol("D_ADDWWN_BG", gray);
        GDC_ADDPATH_FG = getGuidCol("D_ADDPATH_FG", black);
        GDC_ADDPATH_BG = getGuidCol("D_ADDPATH_BG", gray);
        GDC_APPLY_FG = getGuidCol("D_APPLY_FG", black);
        GDC_APPLY_BG = getGuidCol("D_APPLY_BG", gray);
        GDC_CANCEL_FG = getGuidCol("D_CANCEL_FG", black);
        GDC_CANCEL_BG = getGuidCol("D_CANCEL_BG", gray);

        GDC_HOK_FG = getGuidCol("D_HOK_FG", black);
        GDC_HOK_BG = getGuidCol("D_HOK_BG", gray);
        GDC_HCAN_FG = getGuidCol("D_HCAN_FG", black);
        GDC_HCAN_BG = getGuidCol("D_HCAN_BG", gray);
        GDC_WOK_FG = getGuidCol("D_WOK_FG", black);
        GDC_WOK_BG = getGuidCol("D_WOK_BG", gray);
        GDC_WCAN_FG = getGuidCol("D_WCAN_FG", black);
        GDC_WCAN_BG = getGuidCol("D_WCAN_BG", gray);
        GDC_iSCSIOK_FG = getGuidCol("D_iSCSIOK_FG", black);
        GDC_iSCSIOK_BG = getGuidCol("D_iSCSIOK_BG", gray);
        GDC_iSCSICAN_FG = getGuidCol("D_iSCSICAN_FG", black);
        GDC_iSCSICAN_BG = getGuidCol("D_iSCSICAN_BG", gray);
        GDC_POK_FG = getGuidCol("D_POK_FG", black);
        GDC_POK_BG = getGuidCol("D_POK_BG", gray);
        GDC_PCAN_FG = getGuidCol("D_PCAN_FG", black);
        GDC_PCAN_BG = getGuidCol("D_PCAN_BG", gray);

        // 同じWWN設定ダイアログ
        GDC_SDlgBg = getGuidCol("D_SDlgBg", gray);
        GDC_STopOneBg = getGuidCol("D_STopOneBg", navy);
        GDC_STopPaneBg = getGuidCol("D_STopPaneBg", gray);
        GDC_SKC = getGuidCol("D_SKCC", black);
        GDC_SDigTT = getGuidCol("D_SDigTT", black);
        GDC_SDlgscPaneBg = getGuidCol("D_SDlgscPaneBg", gray);
        GDC_SOK_FG = getGuidCol("D_SOK_FG", black);
        GDC_SOK_BG = getGuidCol("D_SOK_BG", gray);
        GDC_SCAN_FG = getGuidCol("D_SCAN_FG", black);
        GDC_SCAN_BG = getGuidCol("D_SCAN_BG", gray);
        GDC_WCKBXC = getGuidCol("D_WCKBXC", black);
        GDC_SWC = getGuidCol("D_SWC", black);

        // セキュリティオフ情報
        GDC_SecOFFBg = getGuidCol("D_SecOFFBg", gray);
        GDC_SecOFFMsg = getGuidCol("D_SecOFFMsg", black);
        GDC_SecOFF = getGuidCol("D_SecOFF", gray);
        GDC_SecOFFFG = getGuidCol("D_SecOFFFG", black);
        GDC_SecOFFBG = getGuidCol("D_SecOFFBG", gray);
        GDC_SecOFFCKB = getGuidCol("D_SecOFFCKB", black);

        // Target
        GDD_AIT = RJCom.getWinInf(DC, LUNM_ID, "D_AIT", "Add New iSCSI Target", black);
        // The iSCSI target dialog entries keep the whole getWinInf result, text and color, with
        // black color defaults for titles and white for the captions.
        GDD_CIT = RJCom.getWinInf(DC, LUNM_ID, "D_CIT", "Change iSCSI Target", black);
        GDD_TTN = RJCom.getWinInf(DC, LUNM_ID, "D_TTN", "Target name", black);
        GDC_AliasPaneBg = RJCom.getWinInf(DC, LUNM_ID, "D_APB", "Don't set", navy);
        GDD_TAl = RJCom.getWinInf(DC, LUNM_ID, "D_TAI", "Target Alias", white);
        GDD_IQN = RJCom.getWinInf(DC, LUNM_ID, "D_IQN", "(iqn: Max. 223 characters)", white);
        GDD_EUI = RJCom.getWinInf(DC, LUNM_ID, "D_EUI", "(eui: 20 characters)", white);
        GDD_AIF = RJCom.getWinInf(DC, LUNM_ID, "D_AIF", "(Max. 32 characters)", white);
        GDD_TARGETCHAR = RJCom.getWinInf(DC, LUNM_ID, "D_TC", "Target name", black);
        GDD_ISCSICHAR = RJCom.getWinInf(DC, LUNM_ID, "D_IC", "iSCSI name", black);
        GDD_NICKNAMECHAR = RJCom.getWinInf(DC, LUNM_ID, "D_NC", "Nickname", black);

    }

    /**
     * ホストモードテーブル
     */

    public static void setHostModeTbl() {
        // Rebuilds hMode and hModeStr from CHG's host mode list, so CHG must be set; entry i of
        // both arrays comes from element i of the list, and CHG.ChangeStringHostMode supplies the
        // byte form. An empty list leaves both arrays empty, after which hModeCnv returns 0 or ""
        // for every input.
        ArrayList hiLi = new ArrayList();
        hiLi = CHG.getHostModeList();
        int hst = hiLi.size();
        hMode = new byte[hst];
        hModeStr = new String[hst];
        String[] wsitr = new String[hst];
        int msch = 0;
        for (int i = 0; i < hst; i++) {
            wsitr[i] = (String) hiLi.get(i);
            hModeStr[i] = (String) hiLi.get(i);
            hMode[i] = CHG.ChangeStringHostMode(wsitr[i]);
        }
    }

    /**
    * 　コントロールデータを設定する
    * 
    * @param DCclass
    */
    public static void setDC(RJDataControl DCclass) {
        // Must precede every other call: it installs DC, derives CHG and WCHG from it, empties
        // PortList and the current selection, then rebuilds the host mode table, which needs the
        // CHG set just before.
        DC = DCclass;
        CHG = DC.getChangeTbl();
        WCHG = DC.getRJDataWndChange();
        PortList = new ArrayList();
        m_currentPort = null;
        m_currentHost = null;

        setHostModeTbl();
    }

    public static void setPP(int flg) {
        PP_FLG = flg;
    }

    public static void setViewMode(int viewmode) {
        m_viewMode = viewmode;

    }

    public static RJDataLUNS getLunS() {
        // Re-reads the LUNS data from DC each time and caches it in LunS for later calls, so
        // calling it again picks up whatever DC now holds.
        LunS = DC.getLUNSecData();
        return LunS;
    }

    /**
     * Non-administrators see only ports whose SLPR is nonzero, collected into a new list;
     * administrators get what getLUNSPortList returns, unfiltered. getLunS and m_LPRControler must
     * be set first, and PortMax is updated to the result's size.
     */
    public static ArrayList getLPortList() {

        // LPR考慮
        LPList = null;
        if (!m_LPRControler.isAdministrator()) {
            LPList = new ArrayList();
            for (int i = 0; i < LunS.getLUNSPortList().size(); i++) {
                RJDataLUNSPort port = (RJDataLUNSPort) LunS.getLUNSPortList().get(i);
                if (port.getPortInf().getSLPR() != 0) {
                    LPList.add(port);
                }
            }
        } else {
            LPList = LunS.getLUNSPortList();
        }

        PortMax = LPList.size();
        return LPList;

    }

    /**
     * Builds a port's display label: CHG.ChangePortName turns the port ID and the CHA's PCB mode
     * into a name, and WCHG.getPortString adds fadr and the package type. getHGTree's NAS branch
     * cuts this label at its last "(", so NAS port labels need one.
     */
    public static String getPortStr(RJDataPortInf data_Pinf) {

        int fadr = 0;
        Object pch = null;
        int ptyp = 0;
        Object pcm = null;
        int chtyp = 0;

        RJDataCHAInf data_Cinf = data_Pinf.getDataCHAInf();
        pcm = data_Cinf.getPCBMode();
        chtyp = data_Cinf.getPackageType();
        int pid = data_Pinf.getPortID();
        String str_pid = CHG.ChangePortName(pid, (byte[]) pcm);

        fadr = data_Pinf.getFadr();
        return (WCHG.getPortString(str_pid, fadr, (byte[]) pcm, chtyp));

    }

    /**
     * Returns only the converted port name, without the fadr and package type that getPortStr
     * adds; used for iSCSI ports and for every non-Fibre port label in the dialogs.
     */
    public static String getPortiSCSIStr(RJDataPortInf data_Pinf) {

        Object pch = null;
        int ptyp = 0;
        Object pcm = null;

        RJDataCHAInf data_Cinf = data_Pinf.getDataCHAInf();
        pcm = data_Cinf.getPCBMode();

        int pid = data_Pinf.getPortID();
        return CHG.ChangePortName(pid, (byte[]) pcm);

    }

    /**
     * Starts from IC_PORT_SHORT for Fibre and iSCSI ports and -1 otherwise, then adds 2 in speed
     * mode 2 and the security switch value. E.g. a Fibre port in speed mode 2 with security on
     * gives 62 + 2 + 1 = 65, and speed mode 1 with security off stays 62. In speed mode 2 with a
     * mix pair the base becomes IC_PORT_MIX and only the security value is added, giving 210 or
     * 211.
     */
    private static int getPortIcon(RJDataPortInf inf) {

        int rt = -1;
        RJDataCHAInf dataCHAInf = inf.getDataCHAInf();
        int packageType = dataCHAInf.getPackageType();
        byte[] pcm = dataCHAInf.getPCBMode();
        String portType = inf.getPortType();
        if (portType.equalsIgnoreCase("Fibre")) {
            rt = IC_PORT_SHORT;
        } else if (portType.equalsIgnoreCase("NAS")) {
            // nop
        } else if (portType.equalsIgnoreCase("ISCSI")) {
            rt = IC_PORT_SHORT;
        }

        int speedMode = CHG.changePortIDtoSpeedMode(inf.getPortID(), pcm);
        int sic = 0;
        switch (speedMode) {
            case 1:
                sic = 0;
                break;
            case 2:
                if(chkPortIDtoMixMode(inf)){
                	rt = IC_PORT_MIX;
                }else{
                	sic = 2;
                }
                
                break;
        }

        int seusw = inf.getSecSW();
        // A base left at -1 is not offset, so a NAS port without a mix pair returns -1.
        if (rt != -1 && rt != IC_PORT_ESCON) {
            rt = rt + sic + seusw;
        }

        return rt;

    }

    /**
     * グループツリー
     * 
     * @return
     */
    public static DefaultTreeModel getHGTree() {

        // Builds the port tree: a Subsystem root over Fibre, NAS and iSCSI category nodes, each
        // port under its category, host groups or iSCSI targets under ports, and WWN or iSCSI name
        // nodes under groups. getLPortList must have run, m_NASsysList must be a list because NAS
        // group 0 paths are appended to it here, and m_LUNInstance must be set when the tree holds
        // iSCSI but no Fibre ports.
        boolean ft = true;

        // LUN、LDEV登録不可の場合
        if (PP_FLG != 0) {
            // ft becomes the second constructor argument of each port node; host group nodes
            // always get true and WWN nodes false.
            ft = false;
        }

        RJLunTNode pnode = new RJLunTNode(RJLunGdata.GD_PORTTREE_ROOT, true, ROOT_ID1, 0, 61, 60);
        RJLunTNode pnode2 = new RJLunTNode(RJLunGdata.GD_PORTTREE_ENAS, true, ROOT_ID1, 0, 61, 60);
        RJLunTNode pnode3 = new RJLunTNode(RJLunGdata.GD_PORTTREE_SUBSYS, true, ROOT_ID1, 0, 61, 60);
        RJLunTNode pnode4 = new RJLunTNode(RJLunGdata.GD_PORTTREE_ISCSI, true, ROOT_ID1, 0, 61, 60);

        for (int i = 0; i < PortMax; i++) {
            // ポート情報
            RJDataLUNSPort lps = (RJDataLUNSPort) LPList.get(i);
            RJDataPortInf wsinf = lps.getPortInf();
            int wPOSW = wsinf.getSecSW();
            int wxc;
            RJLunTNode pHinfr;

            if (lps.getPortInf().getPortType().equalsIgnoreCase("NAS")) {
                // NASの場合
                ArrayList pagdat = (lps.getLUNSGroup(0)).getPathList();
                // Paths already defined in a NAS port's group 0 are collected so removeNasSysLdev
                // can keep their LDEVs out of the LDEV table; the list is appended to here, never
                // cleared.
                for (int nap = 0; nap < pagdat.size(); nap++) {
                    m_NASsysList.add(pagdat.get(nap));
                }

                // Icon 72 is chosen for a NAS port whose group 0 has no paths and 71 for one that
                // has some; the host group indent below reuses this choice.
                if (pagdat.size() == 0) {
                    wxc = 72;
                } else {
                    wxc = 71;
                }

                // The label is cut before its last "(", e.g. "P(x)" becomes "P"; a label with no
                // "(" makes substring(0, -1) throw.
                String snp = getPortStr(wsinf);
                snp = snp.substring(0, snp.lastIndexOf("("));
                // NAS port nodes get status 1, PORT_ID1, and because wPOSW is reused below, NAS
                // host groups never take the security-off statuses.
                wPOSW = 1;
                pHinfr = new RJLunTNode(snp, ft, wPOSW, 0, wxc);
                pHinfr.setLPortObj(lps);

                RJDataCHAInf wads = wsinf.getDataCHAInf();
                boolean pff = false;

                // 同じCHAのNASポートがあれば、そのノード名に連結する
                for (int pnq = 0; pnq < pnode2.getChildCount(); pnq++) {
                    RJLunTNode pnode55 = (RJLunTNode) pnode2.getChildAt(pnq);
                    if (!wads.getCHAName().equals(pnode55.getPortObj().getDataCHAInf().getCHAName())) {
                        continue;
                    }

                    String strp = (String) pnode55.getUserObject() + "/" + snp;
                    String[] ron = strp.split("/");
                    if (wads.getPackageType() == 48) {
                        if (ron.length == 4) {
                            strp = strp + "{" + wads.getCHAName() + "}";
                        }
                    } else if (wads.getPackageType() == 46 && ron.length == 2) {
                        strp = strp + "{" + wads.getCHAName() + "}";
                    }

                    pnode55.setUserObject(strp.toString());

                    // Removing and re-adding moves the merged node to the end of the NAS children;
                    // the loop breaks right after, so the shifted indexes are never used.
                    pnode2.remove(pnq);
                    pnode2.add(pnode55);
                    pff = true;
                    break;
                }
                if (pff) {
                    continue;
                }
                pnode2.add(pHinfr);

            } else if (lps.getPortInf().getPortType().equalsIgnoreCase("ISCSI")) {
                String wsh2 = "";
                if (wsinf.getSecSW() == 0) {
                    wsh2 = getPortiSCSIStr(wsinf) + " " + GD_SECURITY_OFF + " "
                            + getAttrStr(wsinf.getPortAttribute());
                } else {
                    wsh2 = getPortiSCSIStr(wsinf) + " " + GD_SECURITY_ON + " "
                            + getAttrStr(wsinf.getPortAttribute());
                }
                wxc = getPortIcon(wsinf);

                // Status 2 - wPOSW gives PORT_ID1 for security on (secSW 1) and PORT_ID2 for
                // security off (secSW 0); the Fibre branch below does the same.
                pHinfr = new RJLunTNode(wsh2, ft, 2 - wPOSW, 0, wxc);
                pHinfr.setLPortObj(lps);
                pnode4.add(pHinfr);

            } else {

                // Port文言
                String wsh = "";
                if (wsinf.getSecSW() == 0) {
                    wsh = getPortStr(wsinf) + " " + GD_SECURITY_OFF + " "
                            + getAttrStr(wsinf.getPortAttribute());
                } else {
                    wsh = getPortStr(wsinf) + " " + GD_SECURITY_ON + " "
                            + getAttrStr(wsinf.getPortAttribute());
                }
                wxc = getPortIcon(wsinf);

                pHinfr = new RJLunTNode(wsh, ft, 2 - wPOSW, 0, wxc);
                pHinfr.setLPortObj(lps);
                pnode.add(pHinfr);

                // External ports keep their node but get no host group children.
                if (wsinf.getPortAttribute() == PORT_EXTERNAL) {

                    continue;

                }
            }

            // ホストグループ、ＷＷＮ
            ArrayList wpLg = lps.getLUNSGroupList();
            ArrayList pmr = null;

            int wFnLCount = wpLg.size();

            if (PP_FLG == 0) {
                for (int sty = 0; sty < wFnLCount; sty++) {
                    RJDataLUNSGrp lpg = (RJDataLUNSGrp) wpLg.get(sty);
                    String str_hc = lpg.getHostGroupNickName();
                    byte hostmd = lpg.getHostMode();
                    String wHs = hModeCnv(hostmd);

                    if (wsinf.getPortType().equalsIgnoreCase("ISCSI")) {
                        str_hc = lpg.getiSCSITarget();
                    }

                    // Group labels read RJComUty.itoh(groupID, 2) + ":" + name + "(" + host mode +
                    // ")", e.g. group 3 named g in mode m gives itoh(3, 2) + ":g(m)"; iSCSI ports
                    // show the target name in place of the nickname.
                    String wHtx = "(" + wHs + ")";
                    str_hc = str_hc + wHtx;
                    int wHnR = lpg.getHostGroupID();
                    str_hc = RJComUty.itoh(wHnR, 2) + ":" + str_hc;

                    // ノード種別とアイコン
                    int wtrB = HOST_ID1;
                    // On a security-off port the first group (sty 0) gets HOST_ID2 with the normal
                    // icon and every later group HOST_ID3 with IC_HOSTGOFF; on a security-on port
                    // each group is HOST_ID1.
                    int wtIN = IC_HOSTG;

                    // ホストグループのインデント
                    int indnt = 0;

                    // ＷＷＮのインデント
                    int indnt2 = 0;

                    // セキュリティオフ
                    if (wPOSW == 0) {
                        if (sty != 0) {
                            wtrB = HOST_ID3;
                            wtIN = IC_HOSTGOFF;
                        } else {
                            wtrB = HOST_ID2;
                        }
                    }

                    // For NAS ports the first group, and every group of a port whose group 0 is
                    // empty (icon 72), is indented by 14; other groups get no indent.
                    if (wsinf.getPortType().equalsIgnoreCase("NAS")) {
                        if (sty == 0) {
                            indnt = 14;
                        } else if (wxc == 72) {
                            indnt = 14;
                        } else {
                            indnt = 0;
                        }
                    }
                    RJLunTNode phg1 = new RJLunTNode(str_hc, true, wtrB, indnt, wtIN);
                    phg1.setLPortObj(lps);
                    phg1.setHGrpObj(lpg, 0);
                    pHinfr.add(phg1);

                    if (lps.getPortInf().getPortType().equalsIgnoreCase("ISCSI")) {
                        pmr = lpg.getiSCSIList();
                        int wfm = pmr.size();
                        String pwwnb1 = "";
                        String pwwnb2 = "";

                        for (int wmf = 0; wmf < wfm; wmf++) {
                            RJDataiSCSI pwl = (RJDataiSCSI) pmr.get(wmf);
                            pwwnb1 = pwl.getiSCSINickName();
                            pwwnb2 = pwl.getiSCSI();

                            // Child labels are nickname + "(" + name + ")"; the duplicate checks
                            // and _getWWNName split this back with tknget on "()", so changing the
                            // format here breaks them.
                            String str_hc1 = pwwnb1 + "(" + pwwnb2 + ")";
                            RJLunTNode pphi = new RJLunTNode(str_hc1, false, WWN_ID, indnt2, IC_WWN);
                            pphi.setLPortObj(lps);
                            pphi.setHGrpObj(lpg, 0);
                            pphi.setiSCSIObj(pwl, 0);
                            phg1.add(pphi);

                        }
                    } else {
                        // ＷＷＮ情報リスト
                        pmr = lpg.getWWNList();
                        int wfm = pmr.size();
                        String pwwnb1 = "";
                        String pwwnb2 = "";

                        for (int wmf = 0; wmf < wfm; wmf++) {
                            RJDataWWN pwl = (RJDataWWN) pmr.get(wmf);

                            pwwnb1 = pwl.getWWNNickName();
                            // The WWN bytes are shown in the RJComUty.btos form, the same form
                            // getWWNTbl and getWListStr produce, so label text and table text can
                            // be compared.
                            pwwnb2 = RJComUty.btos(pwl.getWWN());
                            String str_hc1 = pwwnb1 + "(" + pwwnb2 + ")";

                            RJLunTNode pphi = new RJLunTNode(str_hc1, false, WWN_ID, indnt2, IC_WWN);
                            pphi.setLPortObj(lps);
                            pphi.setHGrpObj(lpg, 0);
                            pphi.setWWNObj(pwl, 0);
                            phg1.add(pphi);

                        }

                    }

                } // ホストグループ終了

            } else {
                // With PP_FLG set only group 0 is attached, to the port node itself, so every port
                // must have at least one group.
                RJDataLUNSGrp lpg = (RJDataLUNSGrp) wpLg.get(0);
                pHinfr.setHGrpObj(lpg, 0);
            }

        }

        // Only non-empty categories are added under the Subsystem root, so it holds up to three
        // children.
        if (pnode.getChildCount() > 0) {
            pnode3.add(pnode);
        }
        if (pnode2.getChildCount() > 0) {
            pnode3.add(pnode2);
        }
        if (pnode4.getChildCount() > 0) {
            pnode3.add(pnode4);

            // iSCSIのみの場合、ボタンの文言を変更する
            if (pnode.getChildCount() == 0) {
        		// With iSCSI ports and no Fibre ports, the add button and the WWN pane title
        		// switch to the iSCSI wording.
        		m_LUNInstance.jButton1.setText(ADDISCSI);
        		m_LUNInstance.jButton1.setToolTipText(ADDISCSI_TIP);
        		m_LUNInstance.m_WWNTitle.setText(GD_ISCSI);
            }
        }

        DefaultTreeModel ddt = new DefaultTreeModel(pnode3);
        // setAsksAllowsChildren(true) makes the model judge leaves by each node's allowsChildren
        // setting instead of by child count.
        ddt.setAsksAllowsChildren(true);
        return ddt;
    }

    /**
     * Linear search over DC's CU list by CU number. When nothing matches, the loop ends holding
     * the last element, so that element is returned; null comes back only for an empty list.
     */
    public static RJDataCU getCUClass(int CU) {
        ArrayList cuwl;

        cuwl = DC.getCULDEVClass().getCUList();
        RJDataCU CUclass = null;
        for (int i = 0; i < cuwl.size(); i++) {
            CUclass = ((RJDataCU) cuwl.get(i));
            if (CUclass.getCU() == CU) {
                break;
            }
        }
        return CUclass;
    }

    /**
     * Returns one RJComUty.itoh string per CU in list order and records the first CU in FirstCU,
     * keeping combo index 0 and FirstCU in step.
     */
    public static String[] getCUStrList() {

        ArrayList cuwl;
        int cS = 0;

        cuwl = DC.getCULDEVClass().getCUList();
        cS = cuwl.size();
        String[] cuStrList = new String[cS];
        for (int i = 0; i < cS; i++) {
            int cus = ((RJDataCU) cuwl.get(i)).getCU();
            if (i == 0)
                FirstCU = cus;
            cuStrList[i] = RJComUty.itoh(cus, 2);
        }
        return cuStrList;
    }

    /**
     * Strips a leading "RAID" in any letter case, e.g. "RAID5" becomes "5", and returns other text
     * as is. The input needs at least four characters, since substring(0, 4) throws on shorter
     * strings.
     */
    public static String getRLStr(String wrs) {
        if (wrs.substring(0, 4).equalsIgnoreCase("RAID")) {
            wrs = wrs.substring(4, wrs.length());
        }
        return wrs;
    }

    /**
     * 予約されていないLDEVのみを抽出する
     */
    public static ArrayList removeRsvLdev(ArrayList dldev) {
        // Keeps an LDEV only when every test in the condition passes: first reserve flag 0, not a
        // pool volume, on-demand value 0, not a journal volume, and volume flag 2 or 3. Input
        // order is preserved and the input list is left as it was.
        int wtsize = dldev.size();

        RJDataLDEV pldev;
        int pVolOut;
        ArrayList wtarray = new ArrayList();

        for (int pFm = 0; pFm < wtsize; pFm++) {
            pldev = (RJDataLDEV) dldev.get(pFm);
            pVolOut = pldev.getVolumeFlg();

            if ((pldev.getHIHSMReserve() == 0) && (pldev.isPoolVolume() == false)
            		&& (pldev.getOnDemand() == 0)
            		&& (pldev.isJnlVol() == false)
            		&& ((pVolOut == 3) || (pVolOut == 2))) {
                wtarray.add(pldev);
            }

        }

        return wtarray;
    }

    /**
     * LDEV情報オブジェクト
     * 
     * @return
     */
    public static RJComEETableModel getLDEVTbl(int wAt) {
        // --------------------------------------------------------------------------
        // ＨＥＡＤＥＲ作成初期化
        // --------------------------------------------------------------------------
        String[] cName = { GD_DH1, GD_DH2, GD_DH3, GD_DH4, GD_DH5, GD_DH6, GD_DH7 };
        // Builds the LDEV table for CU wAt in two passes: the first counts LDEVs that will be
        // hidden so the row array can be sized, the second fills rows while skipping the same
        // LDEVs. The filters in both passes must stay in step, or rows will be left empty or the
        // array overrun.
        int[] cNLG = { 0, 16, 32, 16, 16, 16, 16 };
        int[] col_I = { IC_LDEV, 0, 0, 0, 0, 0, 0 };

        int[] wCS = { 10, 10, 10, 10, 10, 10, 10 };
        int col = 7;

        // CULDEV情報取得
        RJDataCU pCu = getCUClass(wAt);
        String str_Cu = RJComUty.itoh(wAt, 2);
        int row = 0;
        String pPATxt = "";
        int selGrp = 0;
        byte selHost = 0;
        ArrayList wpLth = null;

        // Without a selected port and host group the whole CU is listed, or nothing if the CU is
        // not found; with both selected, DC.getNonPathLDEVList supplies the list for that port,
        // group and CU, and the group's host mode drives the UVM filter.
        if (m_currentPort == null || m_currentHost == null) {
            if (pCu != null) {
                wpLth = pCu.getLDEVList();

            } else {
                wpLth = new ArrayList();
            }
		} else {
            int selPort = m_currentPort.getPortID();
            selGrp = m_currentHost.getHostGroupID();
            wpLth = DC.getNonPathLDEVList(selPort, selGrp, wAt);
            selHost = m_currentHost.getHostMode();
        }

        if (m_currentPort != null) {
            pPATxt = m_currentPort.getPortType();
        }

        // 予約LDEV、NASシステムLDEVを除く
        wpLth = removeNasSysLdev(removeRsvLdev(wpLth));

        // wtmax is the size after removeRsvLdev and then removeNasSysLdev have filtered the list;
        // both keep input order.
        int wtmax = wpLth.size();
        int wUnm = 0;
        RJComEETableModel model = new RJComEETableModel();
        // 表示対象外の行数をカウントする
        if (pPATxt.equalsIgnoreCase("NAS")) {
            wUnm = 0;
            RJDataLDEV pi;
            for (int wc1 = 0; wc1 < wtmax; wc1++) {
                pi = (RJDataLDEV) wpLth.get(wc1);
				// For NAS ports an LDEV is hidden when its flag is 2, it is reserved,
				// getVolumeInfo is nonzero, it is volume type 2, or its guard byte masked with
				// 0xC3 is neither 0x80 nor 0xC0 (-128 and -64 as signed bytes, the two Read/Write
				// cases of getLDEVGuardStr). && binds tighter than ||, so the last two terms form
				// one test.
				if (pi.getVolumeFlg() == 2 || !chkReservedVolume(pi, false)
                    || pi.getVolumeInfo() != 0
						|| pi.getVolumeType() == 2
						|| (byte) (pi.getLDEVGuardInf() & 0xc3) != -128
							&& (byte) (pi.getLDEVGuardInf() & 0xc3) != -64) {
                    wUnm++;
                }
            }

            row = wtmax - wUnm;

        } else {
            wUnm = 0;
            if (pPATxt.equalsIgnoreCase("ISCSI")) {
                RJDataLDEV pi;
                for (int wc1 = 0; wc1 < wtmax; wc1++) {
                    pi = (RJDataLDEV) wpLth.get(wc1);
                    // iSCSI ports are stricter: the masked guard byte must be exactly 0x80, and
                    // the UVM test applies when the group's host mode is UVM_HOSTID.
                    if (!chkReservedVolume(pi, false)
                            || pi.getVolumeFlg() == 2
                            || (byte) (pi.getLDEVGuardInf() & 0xc3) != -128
                            || pi.getVolumeInfo() != 0
                            || selHost == UVM_HOSTID && !chkUVMVolume(pi, false)) {
                        wUnm++;
                    }
                }

                row = wtmax - wUnm;

            } else {

                RJDataLDEV pi;
                for (int wc1 = 0; wc1 < wtmax; wc1++) {
                    pi = (RJDataLDEV) wpLth.get(wc1);
                    // Fibre and other ports drop only reserved LDEVs and, under UVM host mode,
                    // LDEVs that chkUVMVolume rejects.
                    if ((!chkReservedVolume(pi, false))
                            || (selHost == UVM_HOSTID && !chkUVMVolume(pi, false))) {
                        wUnm++;
                    }
                }
                row = wtmax - wUnm;
            }
        }

        RJLunCell[][] rData = new RJLunCell[row][col];
        int pfs = 0;
        String[] wst = new String[col];

        RJDataLDEV pi;
        // Second pass: the continue tests repeat the first pass's conditions so that pfs ends
        // equal to row.
        from1: for (int w1y = 0; w1y < wtmax; w1y++) {
            pi = (RJDataLDEV) wpLth.get(w1y);
            int ldev = pi.getLDEV();
            int grop = pi.getVolumeFlg();
            // NAS
            if (pPATxt.equalsIgnoreCase("NAS")) {
                if (grop == 2 || pi.getVolumeInfo() != 0 || pi.getVolumeType() == 2) {
                    continue from1;
                }

                if (!((byte) (pi.getLDEVGuardInf() & 0xc3) == -128 || (byte) (pi.getLDEVGuardInf() & 0xc3) == -64)) {
                    continue from1;
                }
            } else if (pPATxt.equalsIgnoreCase("ISCSI")) {
				if (!((byte) (pi.getLDEVGuardInf() & 0xc3) == -128 && pi.getVolumeInfo() == 0 && grop != 2)) {
                    continue from1;
                }
			}
			// A reserved LDEV, or a non-UVM LDEV under UVM host mode, is skipped for every port
			// type.
			if (!(chkReservedVolume(pi, false) && (selHost != UVM_HOSTID || chkUVMVolume(pi, false)))) {
                continue from1;
            }

            // VOLSTATUS判定
            switch (pi.getVolumeType()) {
                // Only volume types 0, 1 and 2 set column 0; wst is shared across rows, so any
                // other type keeps the text written for the previous row.
                case 0:
                    wst[0] = str_Cu + ":" + RJComUty.itoh(ldev, 2);
                    break;
                // 外部ボリューム
                case 1:
                    wst[0] = str_Cu + ":" + RJComUty.itoh(ldev, 2) + GDD_Ex_MARK;
                    break;
                // 仮想VOL
                case 2:
                    wst[0] = str_Cu + ":" + RJComUty.itoh(ldev, 2) + GDD_VVOL_MARK;
                    break;
            }

            wst[1] = getEmurartionStr(pi);

            // LUSE LDEVs show the LUSE total; volume flag 3 is shown in GB through
            // RJComUty.ktoGSlong, any other flag as the raw size followed by " Cyl".
            long wss = 0;
            if (pi.getLUSEList().size() > 0) {
                wss = pi.getLUSESize_long();
            } else {
                wss = pi.getSize_long();
            }
            if (grop == 3) {
                // GBに変換
                wst[2] = RJComUty.ktoGSlong(wss) + " " + GD_UNIT_GB + " ";
            } else {
                // cylへ
                wst[2] = "" + wss + " Cyl ";

            }

            switch (pi.getVolumeType()) {
                case 0:
                    wst[3] = getRLStr(CHG.changeRaidLevel(pi.getRAIDLevel()));
                    break;
                // 外部ボリューム、仮想VOL
                case 1:
                case 2:
                    wst[3] = GDD_Ex_RAID;
                    break;
            }

            String strTx = RJComUty.getPGDsplayName(pi.getFB4(), pi.getParityGroup());
            wst[4] = strTx;

            // The paths column stays blank for counts below 1, so 0 shows nothing.
            int pth = pi.getDupPathCnt();
            if (pth < 1) {
                wst[5] = new String("");
            } else {
                wst[5] = RJComUty.itoa(pth, 1);
            }

            wst[6] = getLDEVGuardStr(pi);

            // Icon tests run in rising priority, each overriding the last: CVS from the emulation
            // text, LUSE when LUSE info exceeds 1, command device, command device security, then
            // remote command device.
            int wIc = col_I[0];
            if (wst[1].indexOf(" CVS") != -1) {
                wIc = IC_CVS;
            }
            if (pi.getLUSEInf() > 1) {
                wIc = IC_LUSELDEV;
            }
            if (pi.getCmDv() != 0) {
                wIc = IC_COMLDEV;
                if (pi.getCmDvSec() != 0) {
                    wIc = IC_CDSECLDEV;
                }
                if (pi.isRmtComDev()) {
                    wIc = IC_RMTCOMDEV;
                }
            }

            // カラム設定
            rData[pfs][0] = new RJLunCell(wst[0], wCS[0], cNLG[0], wIc);
            rData[pfs][0].setLdevObj(pi);
            rData[pfs][0].setSortAttr(smdLD[0]);

            // Rows whose LDEV has isTcChk() set get color 1 on every cell, others 0.
            if (pi.isTcChk()) {
                rData[pfs][0].setColor(1);
            } else {
                rData[pfs][0].setColor(0);
            }

            for (int wL = 1; wL < col; wL++) {
                rData[pfs][wL] = new RJLunCell(wst[wL], wCS[wL], cNLG[wL], col_I[wL]);
                rData[pfs][wL].setLdevObj(pi);
                rData[pfs][wL].setSortAttr(smdLD[wL]);
                // Columns 1 to 6 carry the parity group sort value as well; column 0 sorts by its
                // text alone.
                rData[pfs][wL].setSortValue(RJComUty.toPgSortData(pi.getFB4(), pi.getParityGroup()));

                if (pi.isTcChk()) {
                    rData[pfs][wL].setColor(1);
                } else {
                    rData[pfs][wL].setColor(0);
                }

            }
            pfs++;

        }

        model.setColumnCount(col);
        model.setRowCount(pfs);
        model.setDataVector(rData, cName);
        return model;
    }

    /**
     * PORTボックスの文字列リスト
     * 
     * @return
     */
    public static ArrayList getpBoxStr(RJDataPortInf dbInf) {
        // Returns the port combo items: "No Selected" first, then every non-NAS port of the same
        // type as dbInf (iSCSI with iSCSI, Fibre with Fibre), while PortList is refilled with the
        // matching port objects in the same order. A null dbInf yields only "No Selected" and an
        // empty PortList.
        ArrayList pxtr = new ArrayList();
        int row = 0;
        if (dbInf == null) {
            row = 0;
        } else {
            row = PortMax;
        }
        pxtr.add(noSelected);
        PortList.clear();

        for (int wc1 = 0; wc1 < row; wc1++) {
            RJDataLUNSPort lps = (RJDataLUNSPort) LPList.get(wc1);
            RJDataPortInf data_Pinf = lps.getPortInf();

            String strbox = "";
            // 選択ポートと同じ種別のポートのみ（NASは除く）
            if (!data_Pinf.getPortType().equalsIgnoreCase("NAS")) {
                if (data_Pinf.getPortType().equalsIgnoreCase("ISCSI")) {
                    if (!dbInf.getPortType().equalsIgnoreCase("ISCSI")) {
                        continue;
                    }
                    strbox = getPortiSCSIStr(data_Pinf);
                } else {
                    // Fibre
                    if (!dbInf.getPortType().equalsIgnoreCase("Fibre")) {
                        continue;
                    }
                    strbox = getPortStr(data_Pinf);
                }

                if (dbInf != null) {
                    pxtr.add(strbox);
                    PortList.add(data_Pinf);
                }
            }
        }

        return pxtr;

    }

    /**
     * Maps a PortList index back to its port; a negative index, such as combo index 0 minus one
     * for "No Selected", returns null.
     */
    public static RJDataPortInf getPortInf(int ptinf) {
        RJDataPortInf data_Pinf = null;
        if (ptinf >= 0)
            data_Pinf = (RJDataPortInf) PortList.get(ptinf);
        return data_Pinf;

    }

    /**
     * WWNテーブル
     * 
     * @param ptInf1
     * @param ptInf2
     * @return
     */
    public static RJComEETableModel getWWNTbl(RJDataPortInf ptInf1, RJDataPortInf ptInf2) {
        // Builds the three-column WWN or iSCSI name table. When both arguments are the same port
        // only the name column is filled, from LunS's per-port list, and names recorded as
        // possessed on that port are marked movable and colored 1. Otherwise rows are the WWN or
        // iSCSI objects LunS returns for selPort and deft, showing group, nickname and name, and
        // those with no parent group whose IsWWN or IsiSCSI is false are marked. The lists stay in
        // RJLunMngr for copy and paste.
        String[] cName = { GD_WH1, GD_WH2, GD_WH3 };
        int[] cNLG = { 16, 16, 16 };
        int[] col_I = { 0, 0, 0 };
        int[] wCS = { 13, 13, 13 };

        RJComEETableModel model = new RJComEETableModel();
        int selPort = ptInf2.getPortID();
        int deft = ptInf1.getPortID();
        int col = 3;

        // for コピペ
        if (RJLunMngr.m_WWNList != null)
            RJLunMngr.m_WWNList.clear();
        if (RJLunMngr.m_iSCSIList != null)
            RJLunMngr.m_iSCSIList.clear();

        int row = 0;
        RJLunCell[][] rData = null;
        if (selPort == deft) {
            // iSCSI ports relabel columns 0 and 2 as target name and iSCSI name.
            if (ptInf2.getPortType().equalsIgnoreCase("ISCSI")) {
                cName[0] = GD_IT1;
                cName[2] = GD_IT3;
                RJLunMngr.m_iSCSIList = LunS.getiSCSIdfetp(deft);
                row = RJLunMngr.m_iSCSIList.size();
                rData = new RJLunCell[row][col];
                for (int wm1 = 0; wm1 < row; wm1++) {
                    String[] wst = new String[col];
                    wst[0] = "";
                    wst[1] = "";
                    wst[2] = (String) RJLunMngr.m_iSCSIList.get(wm1);
                    for (int wc2 = 0; wc2 < col; wc2++) {
                        rData[wm1][wc2] = new RJLunCell(wst[wc2], wCS[wc2], cNLG[wc2], col_I[wc2]);
                        rData[wm1][wc2].setSortAttr(smdWWN[wc2]);
                        if (chkPossessioniSCSIname(deft, wst[2])) {
                            // 所持場合
                            rData[wm1][wc2].movFlg = true;
                            rData[wm1][wc2].setColor(1);
                        }
                    }
                }
            } else {

                RJLunMngr.m_WWNList = LunS.getWWNdfetp(deft);
                row = RJLunMngr.m_WWNList.size();
                rData = new RJLunCell[row][col];
                for (int wm1 = 0; wm1 < row; wm1++) {
                    byte[] pwwnb = (byte[]) RJLunMngr.m_WWNList.get(wm1);
                    String[] wst = new String[col];
                    wst[0] = "";
                    wst[1] = "";
                    wst[2] = RJComUty.btos(pwwnb);

                    for (int wc2 = 0; wc2 < col; wc2++) {
                        rData[wm1][wc2] = new RJLunCell(wst[wc2], wCS[wc2], cNLG[wc2], col_I[wc2]);
                        rData[wm1][wc2].setSortAttr(smdWWN[wc2]);
                        if (chkPossessionWWN(deft, wst[2])) {
                            // 所持場合
                            rData[wm1][wc2].movFlg = true;
                            rData[wm1][wc2].setColor(1);
                        }
                    }
                }
            }

        } // 選択したPortの定義されているＷＷＮを抽出
        else {

            if (ptInf2.getPortType().equalsIgnoreCase("ISCSI")) {
                cName[0] = GD_IT1;
                cName[2] = GD_IT3;

                RJLunMngr.m_iSCSIList = LunS.getiSCSI(selPort, deft);

                row = RJLunMngr.m_iSCSIList.size();

                String[] wst = new String[col];
                rData = new RJLunCell[row][col];

                RJDataiSCSI piSCSI = null;
                RJDataLUNSGrp Gr = null;

                for (int wm1 = 0; wm1 < row; wm1++) {
                    piSCSI = (RJDataiSCSI) RJLunMngr.m_iSCSIList.get(wm1);
                    Gr = piSCSI.getParentClass();
                    if (Gr != null) {
                        wst[0] = Gr.getiSCSITarget();
                    } else {
                        wst[0] = "";
                    }
                    wst[1] = piSCSI.getiSCSINickName();
                    wst[2] = piSCSI.getiSCSI();

                    for (int wc2 = 0; wc2 < col; wc2++) {
                        rData[wm1][wc2] = new RJLunCell(wst[wc2], wCS[wc2], cNLG[wc2], col_I[wc2]);
                        rData[wm1][wc2].setSortAttr(smdWWN[wc2]);

                        if (Gr == null) {
                            if (!piSCSI.IsiSCSI()) {
                                rData[wm1][wc2].movFlg = true;
                                rData[wm1][wc2].setColor(1);
                            }
                        }
                    }
                }
            } else {
                RJLunMngr.m_WWNList = LunS.getWWN(selPort, deft);
                row = RJLunMngr.m_WWNList.size();
                String[] wst = new String[col];
                rData = new RJLunCell[row][col];

                RJDataWWN pWWN = null;
                RJDataLUNSGrp Gr = null;
                for (int wm1 = 0; wm1 < row; wm1++) {

                    pWWN = (RJDataWWN) RJLunMngr.m_WWNList.get(wm1);
                    Gr = pWWN.getParentClass();
                    if (Gr != null) {
                        wst[0] = Gr.getHostGroupNickName();
                    } else {
                        wst[0] = "";
                    }
                    wst[1] = pWWN.getWWNNickName();
                    wst[2] = RJComUty.btos(pWWN.getWWN());
                    for (int wc2 = 0; wc2 < col; wc2++) {
                        rData[wm1][wc2] = new RJLunCell(wst[wc2], wCS[wc2], cNLG[wc2], col_I[wc2]);
                        rData[wm1][wc2].setSortAttr(smdWWN[wc2]);

                        if (Gr == null) {
                            if (!pWWN.IsWWN()) {
                                rData[wm1][wc2].movFlg = true;
                                rData[wm1][wc2].setColor(1);
                            }
                        }

                    }
                }
            }
        }

        model.setColumnCount(col);
        model.setRowCount(row);
        model.setDataVector(rData, cName);
        return model;

    }

    // /////////////////////////////////////////////////////////////////////////////////////
    // public method
    // /////////////////////////////////////////////////////////////////////////////////////
    /**
     * PortIDによるPortデータPathクラスの取得
     */
    public static RJDataPortPath getPPath(int PID) {

        // Linear search of DC's port path data by port ID, returning the first match or null;
        // every group path lookup and getRemLunP(int) go through it.
        ArrayList wPPaL = DC.getPortPathData().getPathList();
        RJDataPortPath wPPc = null;
        RJDataPortPath ptc = null;
        for (int wPa = 0; wPa < wPPaL.size(); wPa++) {
            ptc = (RJDataPortPath) wPPaL.get(wPa);
            if (ptc.getPortID() == PID) {
                wPPc = ptc;
                break;
            }
        }
        return wPPc;
    }

    /**
     * Looks up the group path for pgrp on the currently selected port, so m_currentPort must be
     * set; returns null when the port has no path data or no group with pgrp's host group ID.
     */
    public static RJDataGroupPath getGPath(RJDataLUNSGrp pgrp) {

        // ホストグループIDを取得
        int gIO = pgrp.getHostGroupID();

        // ＰＯＲＴを取得
        int pIO = m_currentPort.getPortID();

        // ＧｒｏｕｐＩＤの一致のテーブル
        ArrayList talN = null;
        RJDataGroupPath pgpc = null;

        // ＰｏｒｔＩＤによるＧｒｏｕｐＩＤ選択
        RJDataPortPath pPath = getPPath(pIO);

        if (pPath == null)
            return pgpc;

        talN = pPath.getPathList();
        for (int wPa = 0; wPa < talN.size(); wPa++) {
            pgpc = (RJDataGroupPath) talN.get(wPa);
            if (pgpc.getGroupID() == gIO) {
                return pgpc;
            }
        }
        return null;
    }

    /**
     * PortIDとGrpIDによる　GroupPath 情報の返却。
     */
    public static RJDataGroupPath getGPath(int pIO, RJDataLUNSGrp pgrp) {

        // ホストグループIDを取得
        int gIO = pgrp.getHostGroupID();

        // ＧｒｏｕｐＩＤの一致のテーブル
        ArrayList talN = null;
        // Same lookup as the overload above but with the port ID passed in, so it does not depend
        // on m_currentPort.
        RJDataGroupPath pgpc = null;

        // ＰｏｒｔＩＤによるＧｒｏｕｐＩＤ選択
        RJDataPortPath pPath = getPPath(pIO);

        if (pPath == null)
            return pgpc;

        talN = pPath.getPathList();
        for (int wPa = 0; wPa < talN.size(); wPa++) {
            pgpc = (RJDataGroupPath) talN.get(wPa);
            if (pgpc.getGroupID() == gIO) {
                return pgpc;
            }
        }
        return null;

    }

    /**
     * グループに定義されているＰＡＴＨ数
     * 
     * @param pGp
     * @return
     */
    public static int getPathCount(RJDataGroupPath pGp) {

        // Needs a non-null group path, such as an element of the list getPPath's result holds.
        return pGp.getPathList().size();
    }

    /**
     * Portに定義されているパス数
     * 
     * @param PID
     * @return
     */
    public static int getRemLunP(int PID) {
        // Returns the number of paths already defined across all groups of port PID, or 0 when the
        // port has no path data; getLUTbl subtracts it from MAX_LUN.
        int defs = 0;
        int wLs = 0;

        // ポートに定義されているグループ情報
        RJDataPortPath pPPaC = getPPath(PID);
        if (pPPaC == null)
            return defs;

        ArrayList wGPaL = pPPaC.getPathList();

        for (int w1m = 0; w1m < wGPaL.size(); w1m++) {

            RJDataGroupPath pgp = (RJDataGroupPath) wGPaL.get(w1m);
            wLs = getPathCount(pgp);
            defs = defs + wLs;

        }
        return defs;
    }

    /**
     * グループに定義されているパス数
     * 
     * @param DATGRP
     * @return
     */
    public static int getRemLunP(RJDataLUNSGrp DATGRP) {
        // Path count of one group taken from the LUNS group object rather than from DC's path
        // data; null gives 0. getLUTbl uses it for NAS ports.
        int defs = 0;
        if (DATGRP != null) {
            defs = DATGRP.getPathList().size();
        }
        return defs;
    }

    /**
     * LUテーブル
     * 
     * @param dbInf
     * @return
     */
    public static RJComEETableModel getLUTbl(RJDataLUNSGrp dbInf) {
        // --------------------------------------------------------------------------
        // ＨＥＡＤＥＲ作成初期化
        // --------------------------------------------------------------------------
        int tsize = 0;
        // tsize is the row count: 0 with no group, 1024 for non-NAS ports, 256 for NAS, or 2 for a
        // non-administrator on NAS host group 0, where the group ID comes from m_currentHost
        // rather than dbInf. Every LUN from 0 to tsize - 1 gets a row.
        if (dbInf != null) {
            System.out.println("getParentClass()=" + dbInf.getParentClass());
            System.out.println("getPortInf()=" + dbInf.getParentClass().getPortInf());
            System.out.println("getDataCHAInf()=" + dbInf.getParentClass().getPortInf().getDataCHAInf());
            System.out.println("getPackageType()="
					+ dbInf.getParentClass().getPortInf().getDataCHAInf().getPackageType());
			if (dbInf.getParentClass().getPortInf().getPortType().equalsIgnoreCase("NAS")) {
				if (!m_LPRControler.isAdministrator() && m_currentHost.getHostGroupID() == 0) {
					tsize = 2;
				} else {
                    tsize = MAX_ENASLUN;
				}
            } else {
                tsize = MAX_LUN;
            }
        }

        String[] cName = { GD_LH1, GD_LH2, GD_LH3, GD_LH4, GD_LH5, GD_LH6, GD_LH7 };

        int[] cNLG = { 0, 16, 16, 32, 16, 16, 16 };
        // LUN情報リスト
        int[] col_I = { IC_FLUN, 0, 0, 0, 0, 0, 0 };
        int[] wCS = { 8, 8, 8, 8, 8, 8, 8 };

        int col = 7;
        // パスリスト情報取得
        int pths = 0;
        ArrayList pPAL = null;
        // Paths come from DC's group path for the selected port and this group; no match yields an
        // empty list.
        if (dbInf != null) {
            RJDataGroupPath gpc = getGPath(dbInf);
            if (gpc == null) {
                pPAL = new ArrayList();
            } else {
                pPAL = gpc.getPathList();
            }
            pths = pPAL.size();
        }

        String[] wst = new String[col];
        RJComEETableModel model = new RJComEETableModel();
        RJLunCell[][] rData = new RJLunCell[tsize][col];

        RJDataPathInf pPATH = null;
        // 残空きＬＵＮ
        RemLUNG = tsize;
        RemLUNG = RemLUNG - pths;

        RemLUNP = 0;

        int remVA = 0;
        String pPACH = "";
        // RemLUNP uses the whole port's path count against 1024 for non-NAS ports, but only this
        // group's paths against 256 for NAS.
        if (m_currentPort != null) {
            if (m_currentPort.getPortType().equalsIgnoreCase("NAS")) {
                RemLUNP = MAX_ENASLUN - getRemLunP(dbInf);
            } else {
                RemLUNP = MAX_LUN - getRemLunP(m_currentPort.getPortID());
            }

            pPACH = m_currentPort.getSecSW() + "";
            pPACH = m_currentPort.getPortType();
            if (pPACH.equalsIgnoreCase("NAS")) {
                remVA = 1;
            }
        }
        RJLunCell pb = null;
        int cuR = -1;
        int ldR = -1;
        if (dbInf != null) {
            cuR = dbInf.getParentClass().getPortID();
            ldR = dbInf.getHostGroupID();
        }
        // ドラッグ状態
        boolean bFlg = false;
        boolean bLnk = false;
        boolean bdel = false;

        boolean bTC = false;
        String str_c = "";

        wst[0] = "";
        wst[1] = "";
        wst[2] = "";
        wst[3] = "";
        wst[4] = "";
        wst[5] = "";
        wst[6] = "";
        int pCol;
        // First pass: one empty row per LUN, column 0 showing RJComUty.itoh(wy, 4) with the
        // free-LUN icon; the flags and path object are still their initial false and null here.
        for (int wy = 0; wy < tsize; wy++) {
            // ＬＵＮ数表示
            str_c = RJComUty.itoh(wy, 4);
            wst[0] = str_c;
            for (pCol = 0; pCol < col; pCol++) {
                rData[wy][pCol] = new RJLunCell(wst[pCol], wCS[pCol], cNLG[pCol], col_I[pCol]);
                // ソート属性初期化
                rData[wy][pCol].setSortAttr(smdLU[pCol]);
                rData[wy][pCol].setPathObj(pPATH);
                rData[wy][pCol].newFlg = bFlg;
                rData[wy][pCol].lnkFlg = bLnk;
                rData[wy][pCol].delFlg = bdel;
					// Column 0 then gets color 1 when setDelPathInfo has recorded this port, group
					// and LUN for release, and 0 otherwise.
					if (bTC == true) rData[wy][pCol].setColor(1);
                // 削除予定パスの色
					if (pCol == 0) rData[wy][pCol].setColor(chkDelPath(cuR, ldR, wy) ? 1 : 0);

					// Color 14 covers every cell in NAS group 0, and in NAS group 1 while group 0
					// of the current port has no paths; it is set last, so it overrides the
					// pending-release color of column 0.
					if ((pPACH.equalsIgnoreCase("NAS") && ldR == 0) 
						|| (pPACH.equalsIgnoreCase("NAS") && ldR == 1 && !getNasStatus())) {
                    rData[wy][pCol].setColor(14);
                }
            }

        }

        // 登録済みＬＵパス情報
        for (int wfc = 0; wfc < pths; wfc++) {
            // Second pass overlays each defined path onto the row of its LUN, so every path's LUN
            // must be below tsize or the row index runs past the array.
            pPATH = (RJDataPathInf) pPAL.get(wfc);

            int pLUN = pPATH.getLUN();
            RJDataLDEV wLDEV = pPATH.getDataLDEV();
            int pCU = pPATH.getCU();
            int pLD = wLDEV.getLDEV();
            String cPT = RJComUty.itoh(pCU, 2);

            switch (wLDEV.getVolumeType()) {

                case 0:
                    wst[1] = cPT + ":" + RJComUty.itoh(pLD, 2);
                    break;

                // 外部ボリューム
                case 1:
                    wst[1] = cPT + ":" + RJComUty.itoh(pLD, 2) + GDD_Ex_MARK;
                    break;

                // 仮想VOL
                case 2:
                    wst[1] = cPT + ":" + RJComUty.itoh(pLD, 2) + GDD_VVOL_MARK;
                    break;
            }

            wst[2] = getEmurartionStr(wLDEV);

            long ws = 0;
            if (wLDEV.getLUSEList().size() > 0) {
                ws = wLDEV.getLUSESize_long();
            } else {
                ws = wLDEV.getSize_long();
            }

			// GB display keys on volume flag 3 here, as in getLDEVTbl.
			if (wLDEV.getVolumeFlg() == 3) {
                // GBに変換
                wst[3] = RJComUty.ktoGSlong(ws) + " " + GD_UNIT_GB + " ";
			} else {
                // cylへ
                wst[3] = "" + ws + " Cyl ";
            }

            switch (wLDEV.getVolumeType()) {
                case 0:
                    wst[4] = getRLStr(CHG.changeRaidLevel(wLDEV.getRAIDLevel()));
                    break;
                // 外部ボリューム、仮想VOL
                case 1:
                case 2:
                    wst[4] = GDD_Ex_RAID;
                    break;
            }

            int pth = wLDEV.getDupPathCnt();
            if (pth < 1) {
                wst[5] = new String("");
            } else {
                wst[5] = RJComUty.itoa(pth, 1);
            }

            wst[6] = getLDEVGuardStr(wLDEV);

            // The new, link and delete flags come from the path and go onto all seven cells; TC
            // coloring applies when either the path or its LDEV is flagged.
            bFlg = pPATH.isNewChk(); // 新規ドラッグフラグ
            bLnk = pPATH.isLnkChk(); // リンクフラグ
            bdel = pPATH.isDelChk(); // 解放ドラッグフラグ

            bTC = pPATH.isTcChk();
            if (bTC != true)
                bTC = wLDEV.isTcChk();

            // LDEV情報
            wst[0] = RJComUty.itoh(pLUN, 4);
            // Same icon priority as getLDEVTbl with the LUN icons: LUSE, then command device,
            // command device security and remote command device.
            int pLDEVIC = IC_PLUN;
            if (wLDEV.getLUSEInf() > 1)
                pLDEVIC = IC_LUSELUN;

            if (wLDEV.getCmDv() != 0) {
                pLDEVIC = IC_COMDEVLUN;
                if (wLDEV.getCmDvSec() != 0)
                    pLDEVIC = IC_CDSECLUN;
                if (wLDEV.isRmtComDev()) {
                    pLDEVIC = IC_RMTCOMDEV;
				}
            }

            for (pCol = 0; pCol < col; pCol++) {
                pb = rData[pLUN][pCol];
                pb.setUserObject(wst[pCol]);
                if (pCol == 0)
                    pb.setIcon(pLDEVIC);
                pb.setPathObj(pPATH);
                pb.setLdevObj(wLDEV);
                pb.newFlg = bFlg;
                pb.lnkFlg = bLnk;
                pb.delFlg = bdel;
                if (bTC == true) {
                    pb.setColor(1);
                }
					if ((pPACH.equalsIgnoreCase("NAS") && ldR == 0) 
						|| (pPACH.equalsIgnoreCase("NAS") && ldR == 1 && !getNasStatus())) {
                    rData[pLUN][pCol].setColor(14);
                }
            }

        }

        model.setColumnCount(col);
        model.setRowCount(tsize);
        model.setDataVector(rData, cName);
        return model;

    }

    /**
     * Case-insensitive lookup of a host mode name; returns 0 when the name is not in hModeStr, so
     * that result cannot be told apart from a mode whose byte is 0.
     */
    public static byte hModeCnv(String str) {
        byte rs = 0;
        for (int i = 0; i < hModeStr.length; i++) {
            if (str.equalsIgnoreCase(hModeStr[i])) {
                rs = hMode[i];
                break;
            }
        }
        return rs;
    }

    /**
     * Reverse lookup that returns "" for an unknown byte; getHGTree wraps the result in
     * parentheses, so an unknown mode shows as "()".
     */
    public static String hModeCnv(byte dg) {
        String rs = "";
        for (int i = 0; i < hMode.length; i++) {
            if (hMode[i] == dg) {
                rs = hModeStr[i];
                break;
            }
        }
        return rs;

    }

    /**
     * 選択行をパスの有無で絞り込む（0:パスなし 1:パスあり）
     */
    public static int[] np_chk(int[] snp, int cy) {
        // Filters selected LU rows by column 0's path object: cy 0 keeps rows without a path and
        // cy 1 rows with one, in the original order, while any other cy gives an empty array. A
        // counting pass sizes the result first. E.g. snp {3, 4, 7} where only row 4 holds a path
        // gives {3, 7} for cy 0 and {4} for cy 1.
        RJLunCell rb = null;
        int wdtc = 0;
        for (int i = 0; i < snp.length; i++) {
            rb = (RJLunCell) LU_Table.getValueAt(snp[i], 0);
            if (cy == 0) {
                if (rb.getPathObj() == null) {
                    wdtc++;
                }
            } else if (cy == 1) {
                if (rb.getPathObj() != null) {
                    wdtc++;
                }
            }
        }
        int[] np = new int[wdtc];
        for (int j = 0, k = 0; j < snp.length; j++) {
            rb = (RJLunCell) LU_Table.getValueAt(snp[j], 0);
            if (cy == 0) {
                if (rb.getPathObj() == null) {
                    np[k++] = snp[j];
                }
            } else if (cy == 1) {
                if (rb.getPathObj() != null) {
                    np[k++] = snp[j];
                }
            }
        }
        return np;
    }

    // DND data
    public static void setPDdata(RJDataPortInf portInf, int[] snp, List ldev, int[] ass) {
        // Records one drag-and-drop request for getPDTbl: the port, the LU rows, the LDEVs (null
        // when paths are being released) and the target LUNs, indexed in step with the LDEVs.
        pdPort = portInf;
        selCells = null;
        selCells = snp;
        pdList = null;
        pdList = ldev;
        selCellsLUN = null;
        selCellsLUN = ass;
    }

    /**
     * Size of the request stored by setPDdata; selCells must be set first.
     */
    public static int getPDSize() {
        return selCells.length;
    }

    /**
     * Label for a group: iSCSI ports show the target name, others the host group nickname; the
     * group must have a parent port.
     */
    public static String getHStr(RJDataLUNSGrp pHinfr1) {
        String htxt;
        if (pHinfr1.getParentClass().getPortInf().getPortType().equalsIgnoreCase("ISCSI")) {
            htxt = pHinfr1.getiSCSITarget();
        } else {
            htxt = pHinfr1.getHostGroupNickName();
        }
        return htxt;
    }

    /**
     * 論理パステーブル
     * 
     * @return
     */
    public static RJComEETableModel getPDTbl() {

        // Builds the confirmation list of paths about to be added or released, one row per
        // selected LU row: port, host group, LUN and CU:LDEV. With pdList set, row i pairs LDEV i
        // with entry i of selCellsLUN, so both must hold at least as many entries as selCells;
        // without it, LUN and CU:LDEV are read back from the LU_Table cells of each selected row.
        String[] cName = { GDD_LT1, GDD_LT2, GDD_LT3, GDD_LT4 };
        int[] cNLG = { 16, 16, 16, 16 };
        int[] cI = { 0, 0, 0, 0 };
        int[] wCS = { 0, 0, 0, 0 };
        int col = 4;
        int row = getPDSize();
        RJLunCell[][] rData = new RJLunCell[row][col];
        RJComEETableModel model = new RJComEETableModel();
        String[] wst = new String[col];

        // Port情報部分
        if (pdPort.getPortType().equalsIgnoreCase("ISCSI")) {
            cName[1] = GDD_LT5;
        }

        // Only Fibre ports get the full getPortStr label; every other type gets the bare port
        // name.
        if (pdPort.getPortType().equalsIgnoreCase("Fibre")) {
            wst[0] = getPortStr(pdPort);
        } else {
            wst[0] = getPortiSCSIStr(pdPort);
        }

        // ホストグループ部分
        wst[1] = getHStr(m_currentHost);

        if (pdList != null) {

            // LDEV登録先頭部分
            int pCu = ((RJDataLDEV) pdList.get(0)).getParentClass().getCU();
            String str_Cu = RJComUty.itoh(pCu, 2);

            int i = 0;
            RJDataLDEV pLTbldata = null;
            for (i = 0; i < row; i++) {
                pLTbldata = (RJDataLDEV) pdList.get(i);

                int wal = pLTbldata.getLDEV();
                // LUN登録場所
                wst[2] = RJComUty.itoh(selCellsLUN[i], 4);

                // LDEV
				switch (pLTbldata.getVolumeType()) {

                    case 0:
                        wst[3] = str_Cu + ":" + RJComUty.itoh(wal, 2);
                        break;
                    case 1:
                        wst[3] = str_Cu + ":" + RJComUty.itoh(wal, 2) + GDD_Ex_MARK;
                        break;
                    // 仮想VOL
                    case 2:
                        wst[3] = str_Cu + ":" + RJComUty.itoh(wal, 2) + GDD_VVOL_MARK;
                        break;
                }

                int k = 0;
                for (k = 0; k < col; k++) {
                    rData[i][k] = new RJLunCell(wst[k], wCS[k], cNLG[k], cI[k]);
                    rData[i][k].setSortAttr(smdCK[k]);
                }

            }

        } else {

            // ＬＵＮ情報
            for (int i = 0; i < row; i++) {
				wst[2] = ((RJLunCell) LU_Table.getValueAt(selCells[i], 0)).getUserObject().toString();
				wst[3] = ((RJLunCell) LU_Table.getValueAt(selCells[i], 1)).getUserObject().toString();
                int k = 0;
                for (k = 0; k < col; k++) {
                    rData[i][k] = new RJLunCell(wst[k], wCS[k], cNLG[k], cI[k]);
                    rData[i][k].setSortAttr(smdCK[k]);
                }

            }
        }

        model.setColumnCount(col);
        model.setRowCount(row);
        model.setDataVector(rData, cName);
        return model;
    }

    /**
     * iSCSIポートのIPアドレス一覧(ポート, IPアドレス)
     */
    public static RJComEETableModel getIPTbl() {
        String[] cName = { GDD_LT1, GDD_IPAddr };
        ArrayList rows = new ArrayList();
        // A null LPList gives an empty table rather than an exception.
        for (int i = 0; LPList != null && i < PortMax; i++) {
            RJDataPortInf inf = ((RJDataLUNSPort) LPList.get(i)).getPortInf();
            if (inf.getPortType().equalsIgnoreCase("ISCSI") && inf.getiSCSIInf() != null
                    && inf.getiSCSIInf().getbIPAddress() != null) {
                byte[] ip = inf.getiSCSIInf().getbIPAddress();
                StringBuffer sb = new StringBuffer();
                boolean v6 = inf.getiSCSIInf().getnIPVersion() == 1;
                for (int j = 0; j < ip.length; j++) {
                    if (j > 0 && (!v6 || j % 2 == 0)) {
                        sb.append(v6 ? ":" : ".");
                    }
                    sb.append(v6 ? RJComUty.itoh(ip[j] & 0xff, 2) : Integer.toString(ip[j] & 0xff));
                }
                rows.add(new RJLunCell[] { new RJLunCell(getPortiSCSIStr(inf)), new RJLunCell(sb.toString()) });
            }
        }
        RJComEETableModel model = new RJComEETableModel();
        model.setDataVector((Object[][]) rows.toArray(new RJLunCell[rows.size()][]), cName);
        return model;
    }

    /**
     * Sizes getDPTbl by summing the changed paths for each (dPlist[i], dClist[i]) pair, so dClist
     * must be at least as long as dPlist; getDPTbl repeats the same calls, so their results must
     * not change in between.
     */
    public static int getDPSize(int[] dPlist, int[] dClist) {
        int size = 0;
        // DPデータ
        RJDataPath pPPath = DC.getPortPathData();
        for (int i = 0; i < dPlist.length; i++) {
            ArrayList pl = pPPath.getChangePath(dPlist[i], dClist[i]);
            size = size + pl.size();
        }
        return size;

    }

    // -----------------------------------------------------------------------------------------------
    // データ取得
    // -----------------------------------------------------------------------------------------------
    public static RJDataLUNSPort getLUNSPort(int pno) {
        // Both lookups go through the cached LunS, so getLunS must have run.
        return LunS.getLUNSPort(pno);
    }

    public static RJDataLUNSGrp getLUNSGrp(int pno, int gno) {
        return getLUNSPort(pno).getLUNSGroup(gno);
    }

    public static RJDataMsg getMsgClass(int dir, int mno) {
        return RJCom.getMsg(DC, dir, mno);
    }

    public static void MsgBox(int mno) {
        // The one-argument form uses the LUNS_CD category, whereas MsgBox(int, String) uses
        // LUNM_CD.
        MsgBox(LUNS_CD, mno);
    }

    public static void MsgBox(int dir, int mno) {
        // The message text passes through RJComUty.CRconv and is shown with the message's own
        // icon, parented on m_LUNInstance.
        RJDataMsg mclass = getMsgClass(dir, mno);
        Icon Ico = mclass.getIconClass();
        String msg = RJComUty.CRconv(mclass.getMessage());
        RJComUty.MessageBox(m_LUNInstance, msg, Ico);
    }

    /**
     * Returns the choice from RJComUty.MessageBox; exp is passed through to it, not appended to
     * the message.
     */
    public static int MsgBox(int mno, String exp) {
        RJDataMsg mclass = getMsgClass(LUNM_CD, mno);
        Icon Ico = mclass.getIconClass();
        String msg = RJComUty.CRconv(mclass.getMessage());
        return RJComUty.MessageBox(m_LUNInstance, msg, exp, Ico);
    }

    public static int MsgBox(int dir, int mno, String exp, String tie) {
        String msg;
        RJDataMsg mclass = getMsgClass(dir, mno);
        Icon Ico = mclass.getIconClass();
        // Here exp is appended to the message before CRconv runs, and tie is handed to MessageBox.
        msg = mclass.getMessage() + exp;
        msg = RJComUty.CRconv(msg);
        return RJComUty.MessageBox(m_LUNInstance, msg, tie, Ico);
    }

    /**
     * ホストグループ名重複チェック
     * 
     * @param ztre
     * @param nkn
     * @param exd
     */
    private static int chkNkHG(RJLunTree ztre, String nkn, TreePath exd) {
        // Returns EC_DupHNick when any direct child of the port holding exd is a group node
        // (status HOST_ID1 to HOST_ID3) whose nickname equals nkn exactly, else 0. Group objects
        // come from RJLunMenuSub.PopTree, so ztre's paths must resolve there. Setting wa1 to the
        // array length ends the loop at the first match.
        int wd = 0;
        TreePath[] pInfarry = ztre.getChild(ztre.getPortPath(exd));

        for (int wa1 = 0; wa1 < pInfarry.length; wa1++) {

            int snt = ztre.getStatus(pInfarry[wa1]);
            if (snt < HOST_ID1 || snt > HOST_ID3)
                continue;

            // ノード文字列
            String str_HogN = ztre.getItemStr(pInfarry[wa1]);

            if (nkn.equals(RJLunMenuSub.PopTree.getNode(pInfarry[wa1]).getHGrpObj().getHostGroupNickName())) {
                wd = EC_DupHNick;
                wa1 = pInfarry.length;
            }
        }
        return wd;
    }

    /**
     * Case-insensitive check of nkn against the target names of the port's direct child groups,
     * returning EC_DupHNick (1065, the same value as EC_DupNick). The unqChkiSCSI variants call it
     * with the nickname, so a nickname equal to a target name is rejected.
     */
    private static int chkiSCSIAndTarget(RJLunTree ztre, String nkn, TreePath exd) {
        int wd = 0;
        TreePath[] pInfarry = ztre.getChild(ztre.getPortPath(exd));

        for (int wa1 = 0; wa1 < pInfarry.length; wa1++) {

            int snt = ztre.getStatus(pInfarry[wa1]);
            if (snt < HOST_ID1 || snt > HOST_ID3)
                continue;

            String target = RJLunMenuSub.PopTree.getNode(pInfarry[wa1]).getHGrpObj().getiSCSITarget();
            // ＰＯＲＴに登録されている　Targetに同一ネームを検出したらエラー
            if (nkn.toUpperCase().equalsIgnoreCase(target.toUpperCase())) {
                wd = EC_DupHNick;
                wa1 = pInfarry.length;
            }
        }
        return wd;
    }

    /**
     * ホストグループ名重複チェック（選択ノード以外）
     * 
     * @param ztre
     * @param exd
     * @param nkn
     *            ホストグループ名
     * @return 重複検出の場合は、エラーを返す
     */
    public static int chkNickWWN(RJLunTree ztre, TreePath exd, String nkn) {

        // Like chkNkHG but over all descendants of the port, skipping the node being edited, which
        // is recognised by a label equal to its own.
        int wd = 0;
        // ノードカウント数
        TreePath ptc = ztre.getPortPath(exd);
        int wMxp = ztre.getAllChildCount(ptc);

        int snt = 0;
        TreePath[] pInfarry = ztre.getAllChild(ptc);

        // 選択パス
        String pstr = ztre.getItemStr(exd);

        for (int wa1 = 0; wa1 < wMxp; wa1++) {
            snt = ztre.getStatus(pInfarry[wa1]);
            if (snt < HOST_ID1 || snt > HOST_ID3)
                continue;

            // ノードの文字列
            String str_HogN = ztre.getItemStr(pInfarry[wa1]);

            // 選択ノード自身は除く
            if (pstr.equals(str_HogN))
                continue;

            if (nkn.equals(RJLunMenuSub.PopTree.getNode(pInfarry[wa1]).getHGrpObj()
                    .getHostGroupNickName())) {
                wd = EC_DupHNick;
                wa1 = wMxp;
            }
        }
        return wd;
    }

    /**
     * Validates target name nkn and alias nal for the node at exd. Other groups on the port clash
     * by target name, case-insensitively (EC_DupTarget), or, when nal is non-empty, by exact alias
     * (EC_DupAlias); iSCSI name nodes clash when their name part matches nkn, also EC_DupTarget.
     * The name part is the second token of "nick(name)", or the only token when tknget yields one.
     */
    public static int chkTargetiSCSIandAlias(RJLunTree ztre, TreePath exd, String nkn, String nal) {

        int wd = 0;
        // ノードカウント数
        TreePath ptc = ztre.getPortPath(exd);
        int wMxp = ztre.getAllChildCount(ptc);

        int vsn = 0;
        String target;
        String talis;

        TreePath[] pInfarry = ztre.getAllChild(ptc);
        RJDataLUNSGrp Obj;

        // 選択パス
        String pstr = ztre.getItemStr(exd);

        for (int wa1 = 0; wa1 < wMxp; wa1++) {
            vsn = ztre.getStatus(pInfarry[wa1]);

            Obj = RJLunMenuSub.PopTree.getNode(pInfarry[wa1]).getHGrpObj();
            if (vsn >= HOST_ID1 && vsn <= HOST_ID3) {
                target = Obj.getiSCSITarget();
                talis = Obj.getiSCSIAlias();

                // 選択ノード自身は除く
                if (pstr.equals(ztre.getItemStr(pInfarry[wa1])))
                    continue;

                if (nkn.toUpperCase().equalsIgnoreCase(target.toUpperCase())) {
                    wd = EC_DupTarget;
                    wa1 = wMxp;
                } else {
    				if (nal.length() > 0 && nal.equals(talis)) {
                        wd = EC_DupAlias;
                        wa1 = wMxp;

                    }
                }
            } else if (vsn == WWN_ID) {
                // iSCSI name と Target name の重複
                String[] btp = RJComUty.tknget(ztre.getItemStr(pInfarry[wa1]), "()");
                String iname;
                if (btp.length == 1) {
                    iname = btp[0];
                } else {
                    iname = btp[1];
                }
                if (nkn.toUpperCase().equalsIgnoreCase(iname.toUpperCase())) {
                    wd = EC_DupTarget;
                    wa1 = wMxp;
                }
            }
        }
        return wd;
    }

    /**
     * WWN重複判定チェック（新規）
     * 
     * @param ztre
     * @param wwnn
     *            ＷＷＮ
     * @param nkn
     *            ニックネーム
     * @param exd
     * @return 重複検出の場合は、エラーを返す
     */
    public static int unqChkWWN(RJLunTree ztre, String wwnn, String nkn, TreePath exd) {
        // Checks a new WWN and nickname against every WWN node under the port. Each label is split
        // into nickname and WWN; the WWN is compared case-insensitively and the nickname exactly,
        // and only when both nicknames are non-empty. A duplicate WWN on a node is reported before
        // a duplicate nickname on it.
        int wd = 0;

        // ＷＷＮ数カウント
        int wCp = 0;

        // ノードカウント数
        TreePath ptc = ztre.getPortPath(exd);
        int wMxp = ztre.getAllChildCount(ptc);

        int snt = 0;

        TreePath[] pInfarry = ztre.getAllChild(ptc);
        for (int w1 = 0; w1 < wMxp; w1++) {

            snt = ztre.getStatus(pInfarry[w1]);
            if (snt != WWN_ID)
                continue;

            // ノードの文字列
            String str_HogN = ztre.getItemStr(pInfarry[w1]);
            String[] btp = new String[2];
            String[] btp2 = RJComUty.tknget(str_HogN, "()");
            if (btp2.length == 1) {
                btp[0] = "";
                btp[1] = btp2[0];
            } else {
                btp[0] = btp2[0];
                btp[1] = btp2[1];
            }

            if (wwnn.equalsIgnoreCase(btp[1])) {
                wd = EC_DupWWN;
                w1 = wMxp;
            } else if (nkn.length() > 0 && btp[0].length() > 0 && nkn.equals(btp[0])) {
                wd = EC_DupNick;
                w1 = wMxp;
            }
            // wCp counts WWN nodes visited; when a duplicate ends the loop early it stops short of
            // the total.
            wCp++;
        }

        // ＷＷＮ数が最大の場合は、エラーで返す
		if (wCp >= RJLunGdata.MAX_WWN) {
            // The count test runs after the scan and replaces any duplicate code, so once 255 or
            // more WWN nodes are counted the result is EC_OvrWWN.
            wd = EC_OvrWWN;
        }
        return wd;

    }

    /* iSCSI重複判定チェック（新規） */
    public static int unqChkiSCSI(RJLunTree ztre, String iSCSIname, String nkn, TreePath exd) {
        // New iSCSI name check: a name equal to a target name of any group on the port, or to
        // another iSCSI name, gives EC_DupWWN, and a clashing nickname EC_DupNick. The 64-name cap
        // then overrides these with EC_OvrWWN, and only a clean result goes on to
        // chkiSCSIAndTarget, which compares the nickname with the target names.
        int wd = 0;

        // iSCSI name数カウント
        int wCp = 0;

        // ノードカウント数
        TreePath ptc = ztre.getPortPath(exd);
        int wMxp = ztre.getAllChildCount(ptc);

        int snt = 0;

        TreePath[] pInfarry = ztre.getAllChild(ptc);
        for (int w1 = 0; w1 < wMxp; w1++) {

            snt = ztre.getStatus(pInfarry[w1]);
            if (snt >= HOST_ID1 && snt <= HOST_ID3) {
                // Target name との重複
                String target = RJLunMenuSub.PopTree.getNode(pInfarry[w1]).getHGrpObj().getiSCSITarget();
                if (iSCSIname.toUpperCase().equalsIgnoreCase(target.toUpperCase())) {
                    wd = EC_DupWWN;
                    w1 = wMxp;
                }
            } else if (snt == WWN_ID) {

                // ノードの文字列
                String str_HogN = ztre.getItemStr(pInfarry[w1]);
                String[] btp = new String[2];
                String[] btp2 = RJComUty.tknget(str_HogN, "()");
                if (btp2.length == 1) {
                    btp[0] = "";
                    btp[1] = btp2[0];
                } else {
                    btp[0] = btp2[0];
                    btp[1] = btp2[1];
                }

                if (iSCSIname.toUpperCase().equalsIgnoreCase(btp[1].toUpperCase())) {
                    wd = EC_DupWWN;
                    w1 = wMxp;
                } else if (nkn.length() > 0 && btp[0].length() > 0 && nkn.equals(btp[0])) {
                    wd = EC_DupNick;
                    w1 = wMxp;
                }
                // Only iSCSI name nodes are counted, not groups.
                wCp++;
            }

        }

		if (wCp >= RJLunGdata.MAX_iSCSI) {
            wd = EC_OvrWWN;
        }

        // ニックネームとTarget名の重複チェック
        if (wd == 0) {
            wd = chkiSCSIAndTarget(ztre, nkn, exd);

        }
        return wd;

    }

    /**
     * WWN重複判定チェック（変更）
     * 
     * @param ztre
     * @param exd
     * @param wwnn
     *            ＷＷＮ
     * @param nkn
     *            ニックネーム
     * @return 重複検出の場合は、エラーを返す
     */
    public static int unqChkWWN(RJLunTree ztre, TreePath exd, String wwnn, String nkn) {

        // Change variant: the same label parsing and comparisons as the new-WWN check, but the
        // node being changed is skipped by a case-insensitive label match and no count limit
        // applies.
        int wd = 0;

        // ノードカウント数
        TreePath ptc = ztre.getPortPath(exd);
        int wMxp = ztre.getAllChildCount(ptc);

        int snt = 0;

        TreePath[] pInfarry = ztre.getAllChild(ptc);
        for (int w1 = 0; w1 < wMxp; w1++) {

            snt = ztre.getStatus(pInfarry[w1]);
            if (snt != WWN_ID)
                continue;

            // ノードの文字列
            String str_HogN = ztre.getItemStr(pInfarry[w1]);

            // 選択ノード自身は除く
            String pstr = ztre.getItemStr(exd);
            String[] btp = new String[2];
            String[] btp2 = RJComUty.tknget(str_HogN, "()");
            if (btp2.length == 1) {
                btp[0] = "";
                btp[1] = btp2[0];
            } else {
                btp[0] = btp2[0];
                btp[1] = btp2[1];
            }
            if (str_HogN.equalsIgnoreCase(pstr))
                continue;

            if (wwnn.equalsIgnoreCase(btp[1])) {
                wd = EC_DupWWN;
                w1 = wMxp;
            } else if (nkn.length() > 0 && btp[0].length() > 0 && nkn.equals(btp[0])) {
                wd = EC_DupNick;
                w1 = wMxp;

            }
        }
        return wd;
    }

    /**
     * iSCSI重複判定チェック（変更）
     * 
     * @param ztre
     * @param exd
     * @param iSCSIname
     * @param nkn
     *            ニックネーム
     * @return 重複検出の場合は、エラーを返す
     */
    public static int unqChkiSCSI(RJLunTree ztre, TreePath exd, String iSCSIname, String nkn) {

        // Change variant for iSCSI names: a clash with a group's target name gives EC_DupTarget
        // here, where the new variant gives EC_DupWWN. The node being changed is skipped when its
        // nickname matches exactly and its name case-insensitively; no count limit applies, and
        // chkiSCSIAndTarget runs last when nothing else was found.
        int wd = 0;

        // ノードカウント数
        TreePath ptc = ztre.getPortPath(exd);
        int wMxp = ztre.getAllChildCount(ptc);

        int snt = 0;

        TreePath[] pInfarry = ztre.getAllChild(ptc);
        RJDataLUNSGrp Obj;

        for (int w1 = 0; w1 < wMxp; w1++) {

            snt = ztre.getStatus(pInfarry[w1]);
            if (snt >= HOST_ID1 && snt <= HOST_ID3) {
                Obj = RJLunMenuSub.PopTree.getNode(pInfarry[w1]).getHGrpObj();
                String target = Obj.getiSCSITarget();
                if (iSCSIname.toUpperCase().equalsIgnoreCase(target.toUpperCase())) {
                    wd = EC_DupTarget;
                    w1 = wMxp;
                }
            } else if (snt == WWN_ID) {

                // ノードの文字列
                String str_HogN = ztre.getItemStr(pInfarry[w1]);

                String ipstr = ztre.getItemStr(exd);
                String[] btp = new String[2];
                String[] btp2 = RJComUty.tknget(str_HogN, "()");

                String[] pstr = new String[2];
                String[] pstr2 = RJComUty.tknget(ipstr, "()");

                if (btp2.length == 1) {
                    btp[0] = "";
                    btp[1] = btp2[0];
                } else {
                    btp[0] = btp2[0];
                    btp[1] = btp2[1];
                }

                if (pstr2.length == 1) {
                    pstr[0] = "";
                    pstr[1] = pstr2[0];
                } else {
                    pstr[0] = pstr2[0];
                    pstr[1] = pstr2[1];
                }

                // 選択ノード自身は除く
                if (!pstr[0].equals(btp[0]) || !pstr[1].toUpperCase().equalsIgnoreCase(btp[1].toUpperCase())) {
                    if (iSCSIname.toUpperCase().equalsIgnoreCase(btp[1].toUpperCase())) {
                        wd = EC_DupWWN;
                        w1 = wMxp;
                    } else if (nkn.length() > 0 && btp[0].length() > 0 && nkn.equals(btp[0])) {
                        wd = EC_DupNick;
                        w1 = wMxp;

                    }
                }
            }

        }
        if (wd == 0) {
            wd = chkiSCSIAndTarget(ztre, nkn, exd);

        }
        return wd;
    }

    /**
     * Records the selected rows of both tables so loadFocus can restore them later.
     */
    public static void saveFocus() {
        svFocus1 = LDEV_Table.getSelectedRows();
        svFocus2 = LU_Table.getSelectedRows();

    }

    /**
     * Adds the saved rows to each table's current selection without clearing it first; saveFocus
     * must have run, or the arrays are null.
     */
    public static void loadFocus() {
        for (int i = 0; i < svFocus1.length; i++) {
            LDEV_Table.addSelectionRow(svFocus1[i]);
        }
        for (int i = 0; i < svFocus2.length; i++) {
            LU_Table.addSelectionRow(svFocus2[i]);
        }
    }

    // 選択LUセルのアイコンと色を更新
    public static void luIconChk() {
        // Recomputes the icon of the row under the popup menu from its LDEV: IC_FLUN when empty,
        // otherwise IC_PLUN upgraded to the LUSE, command device or command device security icon.
        // The table is redrawn only when the icon changed, and a TC-flagged LDEV recolors the
        // whole row.
        int ss = 0;

        // LUアイコン
        RJDataLDEV pldev = RJLunMenuSub.PopSelCell.getLdevObj();
        if (pldev != null) {
            ss = IC_PLUN;
            if (pldev.getLUSEInf() > 1)
                ss = IC_LUSELUN;
            if (pldev.getCmDv() != 0) {
                ss = IC_COMDEVLUN;
                if (pldev.getCmDvSec() != 0)
                    ss = IC_CDSECLUN;
            }
        } else {
            ss = IC_FLUN;
        }

        RJLunCell rcl = null;
        rcl = (RJLunCell) RJLunMenuSub.PopTable.getValueAt(RJLunMenuSub.PopSelRow, 0);
        if (rcl.getIcon() != ss) {
            rcl.setIcon(ss);
            RJLunMenuSub.PopTable.reDraw();

        }

        if (pldev != null && pldev.isTcChk()) {
            for (int pw = 0; pw < RJLunMenuSub.PopTable.getColumnCount(); pw++) {
                rcl = (RJLunCell) RJLunMenuSub.PopTable.getValueAt(RJLunMenuSub.PopSelRow, pw);
                rcl.setColor(1);
            }
            RJLunMenuSub.PopTable.reDraw();
        }

	}

    // 選択LDEVセルのアイコンと色を更新
    public static void ldevIconChk() {
        // LDEV-table version: IC_LDEV, then the CVS, LUSE, command device and security icons. The
        // TC test calls isTcChk on the LDEV without a null check, so the popup cell must hold one.
        int ss = 0;

		// ＬＤＥＶアイコン
        RJDataLDEV pldev = RJLunMenuSub.PopSelCell.getLdevObj();
        if (pldev != null) {
            ss = IC_LDEV;
            if (getEmurartionStr(pldev).indexOf(" CVS") != -1) {
                ss = IC_CVS;
            }

            if (pldev.getLUSEInf() > 1)
                ss = IC_LUSELDEV;
            if (pldev.getCmDv() != 0) {
                ss = IC_COMLDEV;
                if (pldev.getCmDvSec() != 0)
                    ss = IC_CDSECLDEV;
            }
        }

        RJLunCell rcl = null;
        rcl = (RJLunCell) RJLunMenuSub.PopTable.getValueAt(RJLunMenuSub.PopSelRow, 0);
        if (rcl.getIcon() != ss) {
            rcl.setIcon(ss);
            RJLunMenuSub.PopTable.reDrawLdev();

        }

        if (pldev.isTcChk()) {
            for (int pw = 0; pw < RJLunMenuSub.PopTable.getColumnCount(); pw++) {
                rcl = (RJLunCell) RJLunMenuSub.PopTable.getValueAt(RJLunMenuSub.PopSelRow, pw);
                rcl.setColor(1);
            }
            RJLunMenuSub.PopTable.reDrawLdev();

        }

    }

    /**
     * Builds the alternate path table: for each (port, CU) pair, the changed paths DC reports, one
     * row each with port label, group ID, group name and LUN. Rows are written at a running index
     * rwi, which must end equal to getDPSize's count.
     */
    public static RJComEETableModel getDPTbl(int[] dPlist, int[] dClist) {

        String[] cName = { GDD_DT1, GDD_DT2, GDD_DT3, GDD_DT4 };
        int[] cNLG = { 16, 16, 16, 16 };
        int[] cI = { 0, 0, 0, 0 };
        int[] wCS = { 0, 0, 0, 0 };
        int col = 4;
        int row = getDPSize(dPlist, dClist);
        RJLunCell[][] rData = new RJLunCell[row][col];
        RJComEETableModel model = new RJComEETableModel();
        String[] wst = new String[col];

        RJDataPath pPPath = DC.getPortPathData();
        int rwi = 0;
        for (int i = 0; i < dPlist.length; i++) {
            ArrayList pPath = pPPath.getChangePath(dPlist[i], dClist[i]);
            for (int kh = 0; kh < pPath.size(); kh++) {
                RJDataPathInf daPa = (RJDataPathInf) pPath.get(kh);
                int snp = daPa.getPortID();
                int stg = daPa.getGroupID();
                RJDataLUNSPort lPn = getLUNSPort(snp);
                RJDataLUNSGrp lPg = getLUNSGrp(snp, stg);

                RJDataPortInf pPin = lPn.getPortInf();
                int tGID = lPg.getHostGroupID();
                if (pPin.getPortType().equalsIgnoreCase("Fibre")) {
                    wst[0] = getPortStr(pPin);
                } else {
                    wst[0] = getPortiSCSIStr(pPin);
                }

                wst[1] = RJComUty.itoh(tGID, 2);
                wst[2] = getHStr(lPg);
                wst[3] = RJComUty.itoh(daPa.getLUN(), 4);
                int k = 0;
                for (k = 0; k < col; k++) {
                    rData[rwi][k] = new RJLunCell(wst[k], wCS[k], cNLG[k], cI[k]);
                    rData[rwi][k].setSortAttr(smdDP[k]);
                }
                rwi++;

            }

        }
        model.setColumnCount(col);
        model.setRowCount(row);
        model.setDataVector(rData, cName);
        return model;
    }

    /**
     * Same lookup as getGPath(int, RJDataLUNSGrp), taking the port object instead of its ID.
     */
    public static RJDataGroupPath getLGPath(RJDataPortInf pPortInf, RJDataLUNSGrp pgrp) {

        // ホストグループIDを取得
        int gIO = pgrp.getHostGroupID();

        // ＰＯＲＴを取得
        int pIO = pPortInf.getPortID();

        // ＧｒｏｕｐＩＤの一致のテーブル
        ArrayList talN = null;
        RJDataGroupPath pgpc = null;

        // ＰｏｒｔＩＤによるＧｒｏｕｐＩＤ選択
        RJDataPortPath pPath = getPPath(pIO);

        if (pPath == null)
            return pgpc;

        talN = pPath.getPathList();
        for (int wPa = 0; wPa < talN.size(); wPa++) {
            pgpc = (RJDataGroupPath) talN.get(wPa);
            if (pgpc.getGroupID() == gIO) {
                return pgpc;
            }
        }
        return null;
    }

    public static String[] getWListStr() {
		// Returns the WWNs LUNS data holds for the port of the node under the popup menu,
		// RJLunMenuSub.PopSelPath, as RJComUty.btos text.
		RJLunTNode pQ1 = (RJLunTNode) RJLunMenuSub.PopSelPath.getLastPathComponent();
		RJDataLUNSPort data_lPort = pQ1.getLPortObj();
		int selPort = data_lPort.getPortID();

        // ＷＷＮを取得する
        ArrayList wwn = data_lPort.getParentClass().getWWNdfetp(selPort);
        int w1 = 0;
        String[] wwns = new String[wwn.size()];
        for (int i = w1; i < wwn.size(); i++) {
            wwns[i] = RJComUty.btos((byte[]) wwn.get(i));
        }
        return wwns;
    }

    public static String[] getiSCSIListStr() {
        // iSCSI counterpart; the list already holds strings, so they are only cast.
        RJLunTNode pQ1 = (RJLunTNode) RJLunMenuSub.PopSelPath.getLastPathComponent();
        RJDataLUNSPort data_lPort = pQ1.getLPortObj();
        int selPort = data_lPort.getPortID();

        // iSCSI nameを取得する
        ArrayList wwn = data_lPort.getParentClass().getiSCSIdfetp(selPort);
        int w1 = 0;
        String[] wwns = new String[wwn.size()];
        for (int i = w1; i < wwn.size(); i++) {
            wwns[i] = (String) wwn.get(i);
        }
        return wwns;
    }

    // 削除予定パス情報
    static class DelPathInfo {
        /**
         * portId, groupId and lunNum form the key chkDelPath compares; cuNum and ldevNUm are
         * stored alongside but never compared.
         */
        public int portId;

        public int groupId;

        public int lunNum;

        public int cuNum;

        public int ldevNUm;
    }

    /**
     * Adds a pending release unless the same port, group and LUN is already recorded, so repeated
     * calls keep a single entry; m_DelPathList must already be a list.
     */
    public static void setDelPathInfo(int portId, int groupId, int lunNum, int cuNum, int ldevNUm) {
        if (!chkDelPath(portId, groupId, lunNum)) {
            DelPathInfo data = new DelPathInfo();
            data.portId = portId;
            data.groupId = groupId;
            data.lunNum = lunNum;
            data.cuNum = cuNum;
            data.ldevNUm = ldevNUm;
            m_DelPathList.add(data);
        }
    }

    /**
     * Linear search by port, group and LUN; getLUTbl calls it for every row, so the cost grows
     * with rows times pending entries.
     */
    public static boolean chkDelPath(int portId, int groupId, int lunNum) {
        boolean duplication = false;

        for (int da = 0; da < m_DelPathList.size(); da++) {
            DelPathInfo data = (DelPathInfo) m_DelPathList.get(da);
            if (portId == data.portId) {
                if (groupId == data.groupId) {
                    if (lunNum == data.lunNum) {
                        duplication = true;
                        break;
                    }
                }
            }
        }
        return duplication;

    }

    // 所持ＷＷＮ管理
    static class PossessionWWN {
        /**
         * Pairs a port ID with a WWN as RJComUty.btos text; getWWNTbl compares its own btos output
         * against these entries.
         */
        public int PortID;

        public String WWN;
    }

    /**
     * Appends without a duplicate check; chkPossessionWWN only asks whether at least one entry
     * matches.
     */
    public static void setPossessionWWN(int portid, String wwn) {
        PossessionWWN data = new PossessionWWN();
        data.PortID = portid;
        data.WWN = wwn;
        m_PossessionWWN.add(data);
    }

    /**
     * The WWN text is compared exactly, case included, unlike the iSCSI version below.
     */
    public static boolean chkPossessionWWN(int portid, String wwn) {
        boolean duplication = false;
        for (int da = 0; da < m_PossessionWWN.size(); da++) {
            PossessionWWN data = (PossessionWWN) m_PossessionWWN.get(da);
            if (portid == data.PortID) {
                if (wwn.equals(data.WWN)) {
                    duplication = true;
                    break;
                }
            }
        }
        return duplication;

    }

    /**
     * Names held here are compared case-insensitively by chkPossessioniSCSIname.
     */
    static class PossessioniSCSIname {
        public int PortID;

        public String iSCSIname;
    }

    // 所持iSCSI 管理
    public static void setPossessioniSCSIname(int portid, String iSCSIname) {
        PossessioniSCSIname data = new PossessioniSCSIname();
        data.PortID = portid;
        data.iSCSIname = iSCSIname;
        m_PossessioniSCSIname.add(data);

    }

    public static boolean chkPossessioniSCSIname(int portid, String iSCSIname) {
        boolean duplication = false;
        for (int da = 0; da < m_PossessioniSCSIname.size(); da++) {
            PossessioniSCSIname data = (PossessioniSCSIname) m_PossessioniSCSIname.get(da);
            if (portid == data.PortID) {
                if (iSCSIname.toUpperCase().equalsIgnoreCase(data.iSCSIname.toUpperCase())) {
                    duplication = true;
                    break;
                }
            }
        }
        return duplication;
    }

	/**
	 * OSの種類を返します。<br><br>
	 * @return Windowsの場合は0、それ以外は１を返す。
	 */
	
	public static int getOSType(){
		int ret = 0;
		
		// The test is a case-sensitive search for "Windows" in the os.name property.
		String os_name = System.getProperty("os.name");
		if (os_name.indexOf("Windows") == -1) {
			ret = 1;
		}
		
		return ret;
	}

	/**
	 * 画面のコントロールの状態に応じて、追加ボタンのステータスを制御します。<br>
	 * prevArgument が null の場合は、何もしません。
	 * @param prevArgument 呼び出し元のコンポーネント名（"HostTree"、"WWNTable" など）
	 */
	public static void changeDnDButtonStatus(String prevArgument){
		if (prevArgument == null){
			return;
		}

		boolean enable = false;
		// View mode 1 disables both add buttons regardless of selection.
		if(m_viewMode == 1){
			if(m_LUNInstance != null){
				if(m_LUNInstance.jButton1 != null){
					m_LUNInstance.jButton1.setEnabled(enable);
				}
				if(m_LUNInstance.jButton2 != null){
					m_LUNInstance.jButton2.setEnabled(enable);
				}
			}
		} else {
			// From the host tree or WWN table, jButton1 is enabled only when at least one WWN row
			// is selected and the tree selection is a host group node, status HOST_ID1 to
			// HOST_ID3.
			if (prevArgument.equalsIgnoreCase("HostTree") || prevArgument.equalsIgnoreCase("WWNTable")){
			if (m_LUNInstance != null){
				if (m_LUNInstance.m_WWNTable != null && m_LUNInstance.m_WWNTable.getSelectedRowCount() != 0 && m_LUNInstance.m_HostTree != null){
					TreePath Current = m_LUNInstance.m_HostTree.getSelectionPath();
					if (Current != null){
						// ホストグループ選択時のみ有効
						int sta = ((RJLunTNode) Current.getLastPathComponent()).getStatus();
						if (sta >= HOST_ID1 && sta <= HOST_ID3) {
							enable = true;
						}
					}
				}
				if (m_LUNInstance.jButton1 != null){
					m_LUNInstance.jButton1.setEnabled(enable);
				}
			}
			} else {
			if (m_LUNInstance != null){
				// For any other caller, jButton2 follows the LU and LDEV selections: one LU row
				// with one or more LDEV rows, or equal counts above one. E.g. 1 LU and 3 LDEVs
				// enables it, 3 and 3 enables it, 2 LU and 3 LDEVs leaves it disabled.
				int luSelRowCount = 0;
				if (m_LUNInstance.m_LUTable != null){
					luSelRowCount = m_LUNInstance.m_LUTable.getSelectedRowCount();
				}
				int ldevSelRowCount = 0;
				if (m_LUNInstance.m_LDEVTable != null){
					ldevSelRowCount = m_LUNInstance.m_LDEVTable.getSelectedRowCount();
				}
				if (luSelRowCount == 1 && ldevSelRowCount >= 1) {
					enable = true;
				}
				if (ldevSelRowCount > 1 && luSelRowCount == ldevSelRowCount) {
					enable = true;
				}
				if (m_LUNInstance.jButton2 != null){
					m_LUNInstance.jButton2.setEnabled(enable);
				}
			}
			}
		}
		
	}

	/**
	 * 同じWWN設定ダイアログの一覧テーブルを返します。<br><br>
	 * @param selPaths
	 * @param dialogType
	 * @return
	 */
	
	public static RJComEETableModel getSameWWNTbl(ArrayList selPaths, int dialogType)
	{
		// Lists the tree nodes in selPaths, each a WWN or iSCSI name node, with its port from the
		// grandparent, group name and host mode from the parent, and its nickname; every node must
		// sit two levels under a port node for these lookups.
		String[] cName = {GDD_ST1, GDD_ST2, GDD_ST3,GDD_ST4 };
		int[] cNLG = {16,16,16,16};
		int[] swI = {0,0,0,0};
  
		int[] swCS = {0 ,0 ,0 ,0 };
		int col = 4;

		int row = selPaths.size();
		RJLunCell[][] rData = new RJLunCell[row][col];
		RJComEETableModel model = new RJComEETableModel();	
		String[] wst = new String[col];

		if (dialogType == RJLunGdata.DIALOG_ISCSI){
		  cName[1] = GDD_ST5;
		}
		for (int i=0; i<row; i++)
		{ 
			RJLunTNode Node = (RJLunTNode)selPaths.get(i);
			wst[0] = _getPortName(Node);
			wst[1] = _getHostGroupName(Node);
			wst[2] = _getHostMode(Node);
			wst[3] = _getWWNName(Node);
			int k=0;
			for(k=0;k<col;k++){
				rData[i][k] = new RJLunCell(wst[k],swCS[k],cNLG[k],swI[k]);
				rData[i][k].setSortAttr(smdSW[k]);
			}
  }
		model.setColumnCount(col);
		model.setRowCount(row);
		model.setDataVector(rData,cName);
		return model;
	}

	/**
	 * Returns the nickname part of a "nick(name)" label, the first token, e.g. "n(w)" gives "n"; a
	 * label that splits into a single token has no nickname and gives "".
	 */
	public static String _getWWNName(RJLunTNode node){
		String ret = null;
		String str_String = (String)node.getUserObject();				 
  String[] str_str = null;
  
		str_str = RJComUty.tknget(str_String,"()");
  int findex = 0;
		if (str_str.length == 1){
			ret = new String("");
		} else {
   ret = str_str[findex];
  }
		return ret;
	}

	/**
	 * Host mode text of the parent group through hModeCnv, "" when the byte is unknown.
	 */
	public static String _getHostMode(RJLunTNode node){
		String ret = new String("");
		RJDataLUNSGrp grp = ((RJLunTNode)node.getParent()).getHGrpObj();
		String swhMode = hModeCnv(grp.getHostMode());
		if (swhMode != null){
			ret = swhMode;
		}
		return ret;
	}
	public static String _getHostGroupName(RJLunTNode node){
		String ret = new String("");
		RJDataLUNSGrp grp = ((RJLunTNode)node.getParent()).getHGrpObj();
		String htxt = getHStr(grp);
		if (htxt != null){
			ret = htxt;
		}
		return ret;
	}
	/**
	 * The port comes from the grandparent node; only Fibre ports get the full getPortStr label.
	 */
	public static String _getPortName(RJLunTNode node){
		String ret = new String("");
		RJDataPortInf portInf = ((RJLunTNode)node.getParent().getParent()).getPortObj();
  String snt = "";
  
		if (portInf.getPortType().equalsIgnoreCase("Fibre")){
			snt = getPortStr(portInf);
		} else {
			snt = getPortiSCSIStr(portInf);
		}

		if (snt != null){
			ret = snt;
		}
		return ret;
	}

	/**
	 * ポートの属性をStringとして返します。<br><br>
	 * @param nAtr
	 * @return
	 */
	
	public static String getAttrStr(int nAtr){
		// Maps port attribute n to GD_PORT_ATTR[n - 1] for 1 to 6, e.g. 5 gives the Initiator
		// label; 0, negatives and values above 6 give "". Until getGUIStr has run, the array
		// entries and so the result are null.
		String ret = "";
		if (nAtr > 0 && GD_PORT_ATTR.length > nAtr - 1){
			ret = GD_PORT_ATTR[nAtr -1];
		}
		return ret;
	}
	
	public static String getEmurartionStr(RJDataLDEV pldev)
	{
		// Appends " *" and the LUSE member count (list size plus one), e.g. two entries give "
		// *3", then " CVS" when m_DataCVS says so; getLDEVTbl and ldevIconChk look for " CVS" in
		// this text to choose the CVS icon.
		String emulation = pldev.getEmulation();
		if (pldev.getLUSEList().size() > 0)
		{
			emulation = emulation.concat(" *" + (pldev.getLUSEList().size() + 1));
		}
  if(m_DataCVS != null){
    if(m_DataCVS.IsCV(pldev)){
      emulation = emulation.concat(" CVS");
    }
  }
		return emulation;
	}

	public static boolean chkWWNData(byte[] src, byte[] target){
		// Compares the first src.length bytes only; target must be at least that long, and an
		// empty src counts as equal.
		boolean ret = true;
		for (int i=0; src.length > i;i++){
			if(src[i] != target[i]){
				ret = false;
				break;
			}
		}
		return ret;
	}

	/** NASシステムLDEV以外リスト  */
	public static ArrayList removeNasSysLdev(ArrayList dldev) {
		// Drops each LDEV whose CU and LDEV numbers match a path collected in m_NASsysList by
		// getHGTree; with a null list nothing is dropped, and input order is kept.
		int indexMax = dldev.size();

		// NAS LDEV以外を抽出する
		RJDataLDEV pldev;
		boolean isNasLdev;
		ArrayList wtarray = new ArrayList();
		RJDataPathInf pi;

		for (int pFm = 0; pFm < indexMax; pFm++) {

			pldev = (RJDataLDEV) dldev.get(pFm);
			isNasLdev = false;
			if (m_NASsysList != null) {
				for (int xii = 0; xii < m_NASsysList.size(); xii++) {
					pi = (RJDataPathInf) m_NASsysList.get(xii);

					if (pi.getLDEV() == pldev.getLDEV() && pi.getCU() == pldev.getCU()) {
						isNasLdev = true;
						break;
					}
				}
			}

			if (!isNasLdev) {
				wtarray.add(pldev);
			}
		}
		return wtarray;
	}

	/**
	 * 選択NASポートに登録済みのパスがあるかを返します。<br><br>
	 * @return
	 */
	public static boolean getNasStatus(){
		// True when the current port's group 0 already has paths; getLUTbl colors NAS group 1 rows
		// with 14 while this is false, and LunS must contain the current port.
		boolean pn = false;

		if(
			m_currentPort != null &&
				getLUNSPort(m_currentPort.getPortID()).getLUNSGroup(0).getPathList().size() > 0){
			pn = true;
		}
		return pn;
	}

	/**
	 * ENASのIPAddressを取得します。<br><br>
	 * @param pGetCHNInfo
	 * @param nCHANumber
	 * @param nClusterNumber
	 * @return
	 */
	public static ArrayList getENASIPAddress(ENASgetCHNInfo pGetCHNInfo, int nCHANumber,int nClusterNumber){
		// Starts with four empty strings and, for each CHN entry matching the CHA and cluster
		// numbers, inserts the two address texts at indexes 0 and 1, shifting the empty strings
		// right: one match yields [ip1, ip2, "", "", "", ""]. The subnet entries are never filled.
		// InetAddress.getByAddress throws UnknownHostException for arrays of illegal length; that
		// is swallowed, and if only the second call fails the first address stays inserted.
		ArrayList ret = new ArrayList();
		String IPAddress1 = "";
		String IPAddress2 = "";
		String SubNetMask1 = "";
		String SubNetMask2 = "";
		String zinfo = "";

		ret.add(0,IPAddress1);
		ret.add(1,IPAddress2);
		ret.add(2,SubNetMask1);
		ret.add(3,SubNetMask2);

		if (pGetCHNInfo != null)
		{
			for (int i=0; i<pGetCHNInfo.enaschninfo.length; i++){
				if (pGetCHNInfo.enaschninfo[i].nCHANumber == nCHANumber  &&  pGetCHNInfo.enaschninfo[i].nClusterNumber == nClusterNumber){
					try{
						InetAddress zinet = InetAddress.getByAddress(pGetCHNInfo.enaschninfo[i].bIPAddress1);
						zinfo = zinet.getHostAddress();

						ret.add(0,zinfo);

						zinet = InetAddress.getByAddress(pGetCHNInfo.enaschninfo[i].bIPAddress2);
						zinfo = zinet.getHostAddress();
						ret.add(1,zinfo);
					}catch (UnknownHostException e){

					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * LDEVのGuard状態を文字列として返します。<br><br>
	 * @param pldev
	 * @return
	 */
	public static String getLDEVGuardStr(RJDataLDEV pldev){
		// Masks the guard byte with 0xC3, keeping bits 7, 6, 1 and 0, and maps the six values 0x80
		// to 0x82 and 0xC0 to 0xC2 onto the access labels, anything else giving "-". E.g. 0x89
		// masks to 0x81, Protect. The reserve bit 0x08 tested by chkReservedBit is masked out, so
		// it never changes the label. getVolumeInfo 1 prefixes "VMA:" and 2 "VMA(Ext):" with the
		// default labels.
		byte bSecatr = pldev.getLDEVGuardInf();
		String strg = "";
		switch((byte)(bSecatr & 0xc3)){
			case (byte)0x80:
				strg = GD_READ_WRITE;
				break;
			case (byte)0x81:
				strg = GD_PROTECT;
				break;
			case (byte)0x82:
				strg = GD_READ_ONLY;
				break;
			case (byte)0xC0:
				strg = GD_S_READ_WRITE;
				break;
			case (byte)0xC1:
				strg = GD_S_PROTECT;
				break;
			case (byte)0xC2:
				strg = GD_S_READ_ONLY;
				break;
			default:
				strg = "-";
				break;
		}
		
		if(pldev.getVolumeInfo() == 1){
			strg = GD_VMA+":"+strg;
		}else if(pldev.getVolumeInfo() == 2){
			strg = GD_VMA+GD_EXTENT+":"+strg;
		}
		return strg;
	}


	/**
	 * 指定したLDEV、パス、グループに予約ビットが立っていないかチェックする
	 * @param target　チェック対象のデータ。RJDataLDEV、RJDataGroupPath、RJDataPathInfのいずれかインスタンス
	 * @param isMessage true:チェックNGの場合メッセージを表示 false:表示しない
	 * @return true:予約されていない false:予約されている
	 */
	public static boolean chkReservedVolume(Object target, boolean isMessage){
		// An LDEV or a path is judged by its LDEV's guard byte; a group path passes only when
		// every path's LDEV is unreserved, stopping at the first reserved one, and an empty group
		// passes. Any other object passes, and with isMessage set a failure shows EC_Reserved.
		boolean ret = true;

		if (target instanceof RJDataLDEV){
			ret = chkReservedBit(((RJDataLDEV)target).getLDEVGuardInf());
		}else if (target instanceof RJDataGroupPath){
			// RJDataGroupPathの場合、グループ内のパスの全てを調べる
			ArrayList lunList = ((RJDataGroupPath)target).getPathList();
			for(int i = 0; i < lunList.size(); i ++){
				RJDataPathInf pi = (RJDataPathInf)lunList.get(i);
				ret = chkReservedBit(pi.getDataLDEV().getLDEVGuardInf());
				if(!ret){
					break;
				}
			}
		}else if (target instanceof RJDataPathInf){
			ret = chkReservedBit(((RJDataPathInf)target).getDataLDEV().getLDEVGuardInf());
		}

		if(isMessage && !ret){
			MsgBox(LUNM_CD,EC_Reserved);//メッセージを出力する
		}

		return ret;
	}

	private static boolean chkReservedBit(byte bSecatr){
		// 予約ビット(0x08)が立っていれば false を返す
		boolean ret = true;

		// E.g. guard byte 0x88 has bit 0x08 set, so the volume counts as reserved and false is
		// returned.
		if((byte)(bSecatr & 0x08) == 0x08){
			ret = false;
		}
		return ret;
	}

	/***
	 * 指定したLDEV、パス、グループがUVMボリュームかどうかをチェックする。
	 * @param target　チェック対象のデータ。RJDataLDEV、RJDataGroupPath、RJDataPathInfのいずれかインスタンス
	 * @param isMessage true:チェックNGの場合メッセージを表示 false:表示しない
	 * @return true UVMボリュームの場合（それ以外の型の場合も true）
	 */
	public static boolean chkUVMVolume(Object target, boolean isMessage){
		// An LDEV counts as UVM when its volume flag is 2 and its emulation's last character is
		// "A" in either case. A group passes when any one path qualifies, unlike
		// chkReservedVolume, which needs all; an empty group fails and objects of other types
		// pass. The emulation must be non-empty, since substring(length - 1) throws otherwise.
		boolean ret = false;
		String emuName = "";

		if (target instanceof RJDataLDEV){
			RJDataLDEV dataLdev = (RJDataLDEV)target;
			if(dataLdev.getVolumeFlg() == 2){
				emuName = dataLdev.getEmulation();
				if(emuName.substring(emuName.length()-1).compareToIgnoreCase(UVM_EMUNAME) == 0){ // UVMである
					ret = true;
				}
			}

		}else if (target instanceof RJDataGroupPath){
			// RJDataGroupPathの場合、グループ内のパスの全てを調べる
			ArrayList lunList = ((RJDataGroupPath)target).getPathList();
			for(int i = 0; i < lunList.size(); i ++){
				RJDataPathInf pi = (RJDataPathInf)lunList.get(i);
				RJDataLDEV dataLdev = pi.getDataLDEV();
				if(dataLdev.getVolumeFlg() == 2){
					emuName = dataLdev.getEmulation();
					if(emuName.substring(emuName.length()-1).compareToIgnoreCase(UVM_EMUNAME) == 0){
						ret = true;
						break;
					}
				}
			}
		}else if(target instanceof RJDataPathInf){
			RJDataLDEV dataLdev = ((RJDataPathInf)target).getDataLDEV();
			if(dataLdev.getVolumeFlg() == 2){
				emuName = dataLdev.getEmulation();
				if(emuName.substring(emuName.length()-1).compareToIgnoreCase(UVM_EMUNAME) == 0){
					ret = true;
				}
			}
		}else{
			ret = true;
		}

		if(isMessage && !ret){
			MsgBox(LUNM_CD,EC_UVM);//メッセージを出力する
		}
		return ret;

	}

	public static String getDispTargetData(String sByteTargetname){
		// Shortens names over 64 characters to their first 64 plus "...", so a 70-character name
		// becomes 67 characters; shorter names are returned unchanged.
		String str_Target = "";
		if (sByteTargetname.length() > 64){
			str_Target = sByteTargetname.substring(0, 64) + "...";
		}else{
			str_Target = sByteTargetname;
		}

		return str_Target;
	}

	/**
	 * Default target name
	 * @param data_Pinf
	 * @return
	 */

	public static String getDefultTargetName(RJDataPortInf data_Pinf){

		// Builds a default target name: the first default from CHG, then the characters at index 2
		// and 4 of the lower-cased port name, then "." and the first index in the port's host ID
		// list whose byte is 0, formatted by RJComUty.itoh and lower-cased. E.g. port name "abcde"
		// with host IDs {1, 1, 0} gives base + "ce." + itoh(2, 2). With no zero byte the index
		// stays 0; no defaults give "". The port name needs at least five characters.
		String tName = "";

		ChangeDataOneLine[] strData = CHG.getDefultTargetName();


		if(strData.length > 0){
			String DefultTgtName = strData[0].strData;

			String portName = data_Pinf.getPortName();
			portName = portName.toLowerCase();
			DefultTgtName = DefultTgtName + portName.substring(2, 3) + portName.substring(4, 5);

			// 未使用のホストグループ番号取得
			RJDataLUNSPort lps = getLUNSPort(data_Pinf.getPortID());
			int nshift = 0;
			byte bhostMode[] = lps.getHostIDList();
			for(int i = 0; i < bhostMode.length; i ++){
				if(bhostMode[i] == 0){
					nshift = i;
					break;
				}
			}

			tName = DefultTgtName + "." + RJComUty.itoh(nshift, 2).toLowerCase();
		}

		return tName;

	}


	public static String getClearTargetName(RJDataPortInf data_Pinf){

		// Same base as getDefultTargetName, but the suffix is "." + "00" every time instead of a
		// search for a free index.
		String tName = "";

		ChangeDataOneLine[] strData = CHG.getDefultTargetName();


		if(strData.length > 0){
			String DefultTgtName = strData[0].strData;

			String portName = data_Pinf.getPortName();
			portName = portName.toLowerCase();
			DefultTgtName = DefultTgtName + portName.substring(2, 3) + portName.substring(4, 5);

			tName = DefultTgtName + "." + "00";
		}

		return tName;

	}

	/**
	 * 隣接ポートとInitiator/Externalの組になっているかチェックする
	 * @param pPortinf 対象ポート
	 * @return true:Mixモードの場合 false:そうでない場合
	 */

	public static boolean chkPortIDtoMixMode(RJDataPortInf pPortinf){

		// Ports on a CHA pair by list position: an even index pairs with the next entry and an odd
		// one with the previous, and the two port IDs must be consecutive. The pair is mixed when
		// one port's attribute label is Initiator and the other's External, in either order; e.g.
		// index 2 with ID 10 as Initiator and index 3 with ID 11 as External gives true. The
		// labels come from getGUIStr, which must have run.
		boolean bisMix = false;

		int selPortindex = 0;

		ArrayList portList = pPortinf.getDataCHAInf().getPortList();
		RJDataPortInf pNextPinf = null;
		RJDataPortInf psinf = null;

		for(int i = 0; i < portList.size(); i ++){
			psinf = (RJDataPortInf)portList.get(i);
			if(pPortinf.getPortID() == psinf.getPortID()){
				selPortindex = i;
				break;
			}
		}

		// 対になるポートがあるか検査
		if(selPortindex % 2 == 0){
			// An even index at the end of the list has no partner, so false is returned.
			if(portList.size() < selPortindex + 2){// indexオーバーしている
				return bisMix;
			}

			pNextPinf = (RJDataPortInf)portList.get(selPortindex + 1);
			if(psinf.getPortID() + 1 != pNextPinf.getPortID()){
				return bisMix;
			}

		}else{
			pNextPinf = (RJDataPortInf)portList.get(selPortindex - 1);
			if(psinf.getPortID() - 1 != pNextPinf.getPortID()){
				return bisMix;
			}
		}

		//Initiator / external の組み合わせを検査する
		if(	(getAttrStr(psinf.getPortAttribute()).equals(GD_PORT_ATTR[4]) && getAttrStr(pNextPinf.getPortAttribute()).equals(GD_PORT_ATTR[5])	)	// initiator/ external
			||	(getAttrStr(psinf.getPortAttribute()).equals(GD_PORT_ATTR[5]) && getAttrStr(pNextPinf.getPortAttribute()).equals(GD_PORT_ATTR[4])	)	// external /Initiator
				){
			bisMix = true;
		}

		return bisMix;	
	}


}
