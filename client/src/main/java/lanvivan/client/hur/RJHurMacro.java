/*
 * Gathers the HUR client's shared constants in one interface: numeric codes for child panels,
 * operations, data requests, register states and capability bits; bit masks for packing tree-node
 * ids and path-watch bytes; limits for editable options; column indices and widths for tables; and
 * the string keys for labels, colours and tooltips. It has no methods and no state beyond these
 * constants, so a class reads them by implementing the interface or by naming RJHurMacro. Several
 * groups must stay in step: index constants with the width arrays they address, suffix keys with
 * the composed keys built from them, and single-bit flags with the masks that OR them together.
 */
package lanvivan.client.hur;

import java.awt.Color;
import java.awt.Font;

/**
 * Every field of an interface is implicitly public, static and final. The int, boolean and String
 * literal fields are constant variables whose values are copied into each class that uses them, so
 * changing one here means recompiling every such class. The int arrays, Color and Font fields are
 * not constants in that sense: their references are fixed, but array elements can still be written
 * by any class.
 */
public interface RJHurMacro{

	/**
	 * Equals the number of CHILD_PANEL_* indices, which run 0 to 6, so an array sized CHILD_NUM
	 * has exactly one slot per child panel; a new panel index 7 would need this raised to 8 or its
	 * slot would be out of range.
	 */
	static	final	int	CHILD_NUM	= 7;	// HUR画面標準の子画面数

	static	final	int	API_HURMF			= 0;	// HUR Management Console のコマンドデバイス経由ＲＥＳＴＡＰＩ⇔サーバ間通信
	static	final	int	API_HUR				= 1;	// HUR 本体のコマンドデバイス経由ＲＥＳＴＡＰＩ⇔サーバ間通信
	static	final	int	PART_HURMF			= 6610;
	static	final	int	PART_HUR			= 6510;
	static	final	int	R500FC_MODEL		= 0;
	static	final	int	R500RACK_MODEL		= 1;

	static	final	int	UR_CULDEV_IF		= 3; 	// JNLCVOLの機能をサポートしているUR系のCIMLeVEL

	/**
	 * Child panel indices are zero-based and contiguous, so each can serve directly as an array or
	 * tab position; renumbering one shifts whatever is stored at that position.
	 */
	static	final	int	CHILD_PANEL_JNL		= 0;	// ジャーナル画面
	static	final	int	CHILD_PANEL_PAIR	= 1;	// ペア画面
	static	final	int	CHILD_PANEL_RCU		= 2;	// 中継装置画面
	static	final	int	CHILD_PANEL_USG		= 3;	// USG画面
	static	final	int	CHILD_PANEL_HIST	= 4;	// HIST画面
	static	final	int	CHILD_PANEL_OPT		= 5;	// システムオプション画面
	static	final	int	CHILD_PANEL_ECTG	= 6;	// 拡張CTG編集画面

	// 拡張CTGツリー拡張ノードID
	static	final	int	HUR_TREENODE_ROOT 		= -1;		// JNLツリー拡張ノードID（ROOT）
	/**
	 * Tree-node ids pack several fields into one int: bit 28 (REGISTER, 0x10000000) and bit 29
	 * (FREE, 0x20000000) mark the node kind, bits 24–27 hold a 4-bit extended-CTG field, bits
	 * 20–23 a 4-bit controller id, and bits 0–19 a serial number. The ROOT id -1 has every bit
	 * set, so it has to be tested before any mask is applied: -1 & ECTG_TREE_ECTG_MASK gives
	 * 0x0F000000, not zero, and both kind bits also read as set.
	 */
	static	final	int	ECTG_TREENODE_REGISTER	= 0x10000000;// JNLツリー拡張ノードID（登録済みノード）
	static	final	int	ECTG_TREENODE_FREE		= 0x20000000;// JNLツリー拡張ノードID（未登録ノード）
	/**
	 * Equal to 1 << ECTG_NODE_SHIFT, so it is the value 1 in the 4-bit extended-CTG field:
	 * (0x01000000 & ECTG_TREE_ECTG_MASK) >> ECTG_NODE_SHIFT gives 1.
	 */
	static	final	int	ECTG_TREENODE_ECTG		= 0x01000000;// JNLツリー拡張ノードID（拡張CTGノード）
	// 拡張CTGツリー拡張ノード処理用MASK／SHIFT
	static	final	int	ECTG_NODE_SHIFT			= 24;
	/**
	 * Worked example for the masks and shifts below: for the id 0x10412345, (id &
	 * ECTG_TREE_ECTG_MASK) >> ECTG_NODE_SHIFT is 0, (id & ECTG_ONLY_CTRLID_MASK) >> CTRLID_SHIFT
	 * is 4, id & ECTG_ONLY_SN_MASK is 0x12345, and id & ECTG_TREENODE_REGISTER is non-zero.
	 * Packing goes the other way: REGISTER | (4 << CTRLID_SHIFT) | 0x12345 rebuilds the same id.
	 */
	static	final	int	CTRLID_SHIFT			= 20;
	static	final	int	ECTG_TREE_ECTG_MASK		= 0x0F000000;// 拡張CTGノード処理用MASK
	/**
	 * This mask is the union of ECTG_ONLY_CTRLID_MASK and ECTG_ONLY_SN_MASK (0x00F00000 |
	 * 0x000FFFFF), so it keeps controller id and serial together; for 0x10412345 it yields
	 * 0x412345. A serial above 0xFFFFF (1,048,575) would spill into the controller-id nibble, and
	 * a controller id above 0xF would spill into the extended-CTG field.
	 */
	static	final	int	ECTG_TREE_SN_MASK		= 0x00FFFFFF;// 拡張CTGツリー拡張ノード内、DKCのS/Nノード処理用MASK
	static	final	int	ECTG_ONLY_SN_MASK		= 0x000FFFFF;// 拡張CTGツリー拡張ノード内、DKC情報の保持MASK
	static	final	int	ECTG_ONLY_CTRLID_MASK	= 0x00F00000;// 拡張CTGツリー拡張ノード内、DKC情報の保持MASK

	/**
	 * Operation codes run 0 to 13 with 0 meaning none. For codes 1 to 6, 1 << code equals the
	 * HUR_MENU_* bit of the same operation (JNLVOL_EDIT 1 gives 0x002, PAIR_DEL 6 gives 0x040).
	 * From 7 on the two lists part ways: 1 << HUR_OPE_PAIR_ADD is 0x080, which is
	 * HUR_MENU_CLPROPT_CHANGE, so a shift does not map the later codes.
	 */
	static	final	int	HUR_OPE_NOTHING			= 0;	// 操作監視状態（なし）
	static	final	int	HUR_OPE_JNLVOL_EDIT		= 1;	// 操作監視状態（JNL-VOL編集）
	static	final	int	HUR_OPE_JNLGRP_DEL		= 2;	// 操作監視状態（JNLG削除）
	static	final	int	HUR_OPE_JNLGRP_CHANGE	= 3;	// 操作監視状態（JNLGオプション編集）
	static	final	int	HUR_OPE_PAIR_RES		= 4;	// 操作監視状態（ペア再同期）
	static	final	int	HUR_OPE_PAIR_SUS		= 5;	// 操作監視状態（ペア中断）
	static	final	int	HUR_OPE_PAIR_DEL		= 6;	// 操作監視状態（ペア削除）
	static	final	int	HUR_OPE_PAIR_ADD		= 7;	// 操作監視状態（ペア作成）
	static	final	int	HUR_OPE_OPT_CLPR		= 8;	// 操作監視状態（CLPRオプション編集）
	static	final	int	HUR_OPE_OPT_SYSTEM		= 9;	// 操作監視状態（システムオプション編集）
	static	final	int	HUR_OPE_PAIR_OPT		= 10;	// 操作監視状態（ペアオプション編集）
	static	final	int	HUR_OPE_ECTG_EDIT		= 11;	// 操作監視状態（拡張CTG編集／拡張CTG追加、拡張CTG削除）
	static	final	int	HUR_OPE_ECTG_REMOVE		= 12;	// 操作監視状態（拡張CTG編集／拡張CTG解除）
	static	final	int	HUR_OPE_SIM_REPORT		= 13;	// 操作監視状態（シミュレーションレポート）

	/**
	 * Request codes run 1 to 15 with no gaps and no 0, so an array indexed directly by code needs
	 * 16 slots with slot 0 left unused.
	 */
	static	final	int	HUR_GETDATA_ALLJNL		= 1;	// RMINFO-0101:ALL JNL情報取得
	static	final	int	HUR_GETDATA_SYSOPT		= 2;	// RMINFO-0102:S-OPTIONS情報取得
	static	final	int	HUR_GETDATA_CULDEV		= 3;	// RMINFO-0103:CULDEV情報取得
	static	final	int	HUR_GETDATA_PORTPATH	= 4;	// RMINFO-0104:PORT-PATH情報取得
	static	final	int	HUR_GETDATA_ALLPAIR		= 5;	// RMINFO-0201:ALL PAIR情報取得
	static	final	int	HUR_GETDATA_PAIRDTL		= 6;	// RMINFO-0202:PAIR DETAIL情報取得
	static	final	int	HUR_GETDATA_PPKEYDTL	= 7;	// RMINFO-0203:PPKEY DETAIL情報取得
	static	final	int	HUR_GETDATA_LUNS		= 8;	// RMINFO-0204:PPKEY LUNS情報取得
	static	final	int	HUR_GETDATA_PG			= 9;	// PG情報取得
	static	final	int	HUR_GETDATA_ALLMRCU		= 10;	// RMINFO-0402:ALL REMOTE-CU情報取得
	static	final	int	HUR_GETDATA_CLPROPT		= 11;	// RMINFO-2001:CLPR-OPTIONS
	static	final	int	HUR_GETDATA_CLPRNAME	= 12;	// RMINFO-2002:CLPR-NAMES
	static	final	int	HUR_GETDATA_JUDGEJNL	= 13;	// RMINFO-0112:JUDGE JNL情報取得
	static	final	int	HUR_GETDATA_PORT		= 14;	// RMINFO-3003:PORT情報取得
	static	final	int	HUR_GETDATA_ECTG		= 15;	// WCAPI-0001:ECTG

	/**
	 * Each HUR_MENU_* constant is a single bit, from 0x001 to 0x800 (bits 0–11), and they are
	 * OR'ed into one mask.
	 */
	static	final	int	HUR_MENU_JNLGRP_SHOW	= 0x00000001;// JNL操作メニュー実行可／不可フラグ（JNLG_SHOWBTN）
	static	final	int	HUR_MENU_JNLVOL_EDIT	= 0x00000002;// JNL操作メニュー実行可／不可フラグ（JNLVOL編集）
	static	final	int	HUR_MENU_JNLGRP_DEL	= 0x00000004;// JNL操作メニュー実行可／不可フラグ（JNLG削除）
	static	final	int	HUR_MENU_JNLGRP_CHANGE	= 0x00000008;// JNL操作メニュー実行可／不可フラグ（JNLGオプション編集）
	static	final	int	HUR_MENU_PAIR_RES		= 0x00000010;// JNL操作メニュー実行可／不可フラグ（ペア再同期）
	static	final	int	HUR_MENU_PAIR_SUS		= 0x00000020;// JNL操作メニュー実行可／不可フラグ（ペア中断）
	static	final	int	HUR_MENU_PAIR_DEL		= 0x00000040;// JNL操作メニュー実行可／不可フラグ（ペア削除）
	static	final	int	HUR_MENU_CLPROPT_CHANGE	= 0x00000080;// JNL操作メニュー実行可／不可フラグ（CLPRオプション編集）
	static	final	int	HUR_MENU_SYSOPT_CHANGE	= 0x00000100;// JNL操作メニュー実行可／不可フラグ（システムオプション編集）
	static	final	int	HUR_MENU_REMOVE			= 0x00000200;// JNL操作メニュー実行可／不可フラグ（拡張CTG解除）
	static	final	int	HUR_MENU_EXCTG_ADD		= 0x00000400;// JNL操作メニュー実行可／不可フラグ（拡張CTG追加）
	/**
	 * All twelve bits together make 0xFFF. Worked example: a mask of 0x030 has HUR_MENU_PAIR_RES
	 * and HUR_MENU_PAIR_SUS set, while mask & HUR_MENU_PAIR_DEL is 0. A new flag has to take a bit
	 * above 0x800, or it would collide with an existing one in the OR'ed mask.
	 */
	static	final	int	HUR_MENU_SIM_REPORT		= 0x00000800;// JNL操作メニュー実行可／不可フラグ（シミュレーションレポート取得）

	static	final	int	MAX_1JNLG_PAIRVOL_COUNT	= 4096;		// 1JNLG内Pair VOL数 = ソフト資源
	static	final	int	MAX_1JNLG_JNLVOL_COUNT	= 16;		// 1JNLG内Journal VOL数
	/**
	 * Each MAX_*_NUMBER here is its MAX_*_COUNT minus one (CU 64/63, LDEV 16384/16383, CTG and
	 * JNLG 256/255, host group 255/254, LUN 1024/1023, mirror 4/3). COUNT sizes an array and
	 * NUMBER is the highest zero-based index, so a loop runs i < COUNT or i <= NUMBER, never i <=
	 * COUNT.
	 */
	static	final	int	MAX_CU_COUNT			= 64;		// CUﾚｼﾞｽﾀ表示数
	static	final	int	MAX_CU_NUMBER			= 63;		// CU  -> REMOTE-CU
	static	final	int	MAX_LDEV_COUNT			= 16384;	// LDEVﾚｼﾞｽﾀ表示数
	static	final	int	MAX_LDEV_NUMBER			= 16383;	// LDEV -> VOLUME
	static	final	int	MAX_CTG_COUNT			= 256;		// CTGレジスタ表示数
	static	final	int	MAX_CTG_NUMBER			= 255;		// CTG -> ALL
	static	final	int	MAX_JNLG_COUNT			= 256;		// JNLGレジスタ表示数
	static	final	int	MAX_JNLG_NUMBER			= 255;		// JNLG -> ALL
	static	final	int	MAX_PORT_COUNT			= 256;		// ポートレジスタ表示数
	static	final	int	MAX_1PORT_HOSTG_COUNT	= 255;		// 1ポート内のHOSTGﾚｼﾞｽﾀ表示数
	static	final	int	MAX_1PORT_HOSTG_NUMBER	= 254;		// HOSTG
	static	final	int	MAX_1HOSTG_LUN_COUNT	= 1024;		// 1HOSTG当たりのLUNﾚｼﾞｽﾀ表示数
	static	final	int	MAX_1HOSTG_LUN_NUMBER	= 1023;		// LUN -> HOST-LUN
	/**
	 * Has the same value as MAX_1HOSTG_LUN_COUNT and, unlike the pairs above, no NUMBER partner.
	 */
	static	final	int	MAX_1PORT_LUN_COUNT 	= 1024;		// 1PORT当たりのLUNﾚｼﾞｽﾀ表示数
	// ミラーID関連の定義
	static	final	int	MAX_1JNLG_MIRROR_COUNT	= 4;		// 1JNL内ミラー数
	static	final	int	MAX_1JNLG_MIRROR_NUMBER	= 3;		// MIRROR
	/**
	 * Holds the same value as MAX_1JNLG_MIRROR_NUMBER, so either bound gives mirror ids 0 to 3.
	 */
	static	final	int	MAX_1JNLG_MIRROR_NUMBER_RLS	= 3;		// MIRROR(RLS)
	static	final	int	MAX_MIRROR_COUNT		= 256;		// MAX_JNLG_COUNT * 4JNL内
	static	final	int	MAX_PRIORITY_COUNT		= 256;		// priority 0 to 255
	// CLPR関連の定義
	static	final	int	MAX_CLPR_COUNT			= 32;		// Max CLPR
	// RemoteCU関連定義
	static	final	int	EXTERNAL_FB4_PLUS		= 100;		// RemoteCUのPathID = 100～(External Path)
	// プリセット等の関連の定義
	static	final	int	MAX_PRESET_JVOL_EDT		= 256;		// Max プリセット数 = ソフト資源
	/**
	 * The 256 limits equal MAX_JNLG_COUNT, the 4096 limits equal MAX_1JNLG_PAIRVOL_COUNT, and
	 * MAX_PRESET_CLPR_OPT (32) equals MAX_CLPR_COUNT. MAX_PRESET_SYS_OPT of 1 allows a single
	 * system-option preset.
	 */
	static	final	int	MAX_PRESET_JGRP_DEL		= 256;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_JGRP_OPT		= 256;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_PAIR_RES_JNL	= 256;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_PAIR_SUS_JNL	= 256;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_PAIR_DEL_JNL	= 256;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_PAIR_RES		= 4096;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_PAIR_SUS		= 4096;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_PAIR_DEL		= 4096;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_PAIR_ADD		= 4096;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_SYS_OPT		= 1;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_CLPR_OPT		= 32;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_PAIR_OPT		= 4096;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_EXCTG_EDIT	= 64;		// Max プリセット数 = ソフト資源
	static	final	int	MAX_PRESET_SIM_REP		= 64;		// Max プリセット数 = ソフト資源
	// ペア作成,ペア弱再開の場合のタイマータイプ情報
	static	final	int	TIMER_SYSTEM	= 0x00;
	/**
	 * Timer types are 0, 1 and 2. The key parts K_TimerType + K_System, + K_Local and + K_None
	 * compose to "TimerType_System", "TimerType_Local" and "TimerType_None".
	 */
	static	final	int	TIMER_LOCAL		= 0x01;
	static	final	int	TIMER_NONE		= 0x02;
	// エラーレベル情報
	static	final	int	ERRLEVEL_GRP	= 0x00;
	static	final	int	ERRLEVEL_VOL	= 0x01;
	// CeasefireWrite設定情報
	static	final	int	CFW_ONLY_PVOL	= 0x00;
	static	final	int	CFW_COPY_SVOL	= 0x01;
	// Resync情報
	static	final	int	RESYNC_NONE		= 0x00;
	/**
	 * RESYNC_NONE and RESYNC_REVERSE share 0 and 1 with RESYNC_NOML and RESYNC_DELT below, so a
	 * stored value alone does not say which group it belongs to; it has to be read with the field
	 * it came from.
	 */
	static	final	int	RESYNC_REVERSE	= 0x01;
	// JnlG/PairのTYPE情報
	static	final	int	TYPE_INTERNAL	= 0x00;
	/**
	 * TYPE_* and VOLTYPE_* both use 0 and 1, so an internal/external value and a P-VOL/S-VOL value
	 * cannot be told apart by number.
	 */
	static	final	int	TYPE_EXTERNAL	= 0x01;
	static	final	int	VOLTYPE_PVOL	= 0x00;
	static	final	int	VOLTYPE_SVOL	= 0x01;

	// ペア状態取得結果のDeltaフラグ情報
	static	final	int	DELTAPAIR_NOT		= 0;	// ペア状態取得結果のDeltaフラグ情報
	/**
	 * Defined values are 0, 2 and 3; no constant here has the value 1, so a flag of 1 matches none
	 * of them.
	 */
	static	final	int	DELTAPAIR_HOLD		= 2;	// ペア状態取得結果のDeltaフラグ情報
	static	final	int	DELTAPAIR_HLDE		= 3;	// ペア状態取得結果のDeltaフラグ情報
	// ミラー状態取得結果のdeltaステータス情報
	static	final	int	DELTAMIR_NOT		= 0;	// ミラー状態取得結果のdeltaステータス情報
	/**
	 * Unlike the pair Delta flags above, HOLD is 1 here, not 2, so a mirror delta status and a
	 * pair Delta flag must not be compared with each other's constants.
	 */
	static	final	int	DELTAMIR_HOLD		= 1;	// ミラー状態取得結果のdeltaステータス情報
	static	final	int	DELTAMIR_HOLDFAIL	= 2;	// ミラー状態取得結果のdeltaステータス情報
	// ミラー状態取得結果のdeltaエラーレベル情報
	static	final	int	DELTAFAIL_NONE		= 0;	// ミラー状態取得結果のdeltaエラーレベル情報
	static	final	int	DELTAFAIL_ENTIRE	= 1;	// ミラー状態取得結果のdeltaエラーレベル情報
	// ミラー状態取得結果のResyncモード情報
	static	final	int	RESYNC_NOML		= 0;	// ミラー状態取得結果のResyncモード情報
	static	final	int	RESYNC_DELT		= 1;	// ミラー状態取得結果のResyncモード情報
	static	final	int	RESYNC_SPLT		= 2;	// ミラー状態取得結果のResyncモード情報

	// セル内文字色設定用情報
	static	final	int	CELL_COLOR_BLACK	= 0;	// ペア表画面のセル内文字色設定用情報用
	static	final	int	CELL_COLOR_BLUE		= 1;	// ペア表画面のセル内文字色設定用情報用
	// セル内文字表示位置設定用情報
	static	final	int	CELL_POS_LEFT		= 0;	// ペア表画面のセル内文字位置設定用情報用
	/**
	 * Positions step by 16, leaving the low four bits clear, so a position and a CELL_COLOR_*
	 * value can share one int and be split again: 16 | 1 is 17, 17 & 0x0F gives colour 1 and 17 &
	 * 0x30 gives position 16.
	 */
	static	final	int	CELL_POS_CENTER		= 16;
	static	final	int	CELL_POS_RIGHT		= 32;	// ペア表画面のセル内文字位置設定用情報用
	// ジャーナルグループレジスタ使用状態
	static	final	int	JNLG_NOT_USED		= 0x00;	// ジャーナルグループレジスタ使用状態
	/**
	 * The same 0, 1, 2 values are used by ECTG_NOT_USED, ECTG_HUR_USED and ECTG_HURMF_USED below.
	 */
	static	final	int	JNLG_HUR_USED		= 0x01;	// ジャーナルグループレジスタ使用状態
	static	final	int	JNLG_HURMF_USED		= 0x02;	// ジャーナルグループレジスタ使用状態
	// ジャーナルグループレジスタ属性
	static	final	int	JNLG_ATTR_NOTUSED	= -1;		// ジャーナルグループレジスタ属性
	static	final	int	JNLG_ATTR_INITIAL	= 0x00;		// ジャーナルグループレジスタ属性
	/**
	 * Journal-group attributes are -1, 0, 1 and 2, while the extended-CTG attributes below use
	 * 0x00, 0x80 and 0x40; the two encodings differ and their constants cannot be swapped.
	 */
	static	final	int	JNLG_ATTR_MASTER	= 0x01;		// ジャーナルグループレジスタ属性
	static	final	int	JNLG_ATTR_RESTORE	= 0x02;		// ジャーナルグループレジスタ属性
	// Pairレジスタ初期コピー優先順位
	static	final	int	COPYPACE_HIGH		= 1500;		// Pairレジスタ初期コピー優先順位
	static	final	int	COPYPACE_MEDIUM		= 500;		// Pairレジスタ初期コピー優先順位
	static	final	int	COPYPACE_LOW		= 150;		// Pairレジスタ初期コピー優先順位
	/**
	 * 80 is 0x50, the same value as PAIR_STAT_PSUE_INIT, so the two compare equal.
	 */
	static	final	int	PSUE_INITCOPYFAIL	= 80;		// xxCIMR0D9:初期コピー失敗時（ソフト資源）
	// LDEVレジスタステータス xxCIMR0C4参照
	static	final	int	PAIR_STAT_SMPL			= 0x00;	// Simplex
	static	final	int	PAIR_STAT_COPY			= 0x01;	// DoublePluse/COPY
	static	final	int	PAIR_STAT_PAIR			= 0x02;	// Fullcopy
	static	final	int	PAIR_STAT_PSUS_POPE		= 0x03;	// Pair SuspendedSplit/operator/RESYNC Reject
	static	final	int	PAIR_STAT_PSUS_SOPE		= 0x04;	// Pair SuspendedSplit/operator(S-VOL)
	static	final	int	PAIR_STAT_PSUS_MCU		= 0x05;	// Pair SuspendedSplit/MCU
	static	final	int	PAIR_STAT_PSUS_RCU		= 0x06;	// Pair SuspendedSplit/RCU
	static	final	int	PAIR_STAT_PSUS_DELR		= 0x07;	// Pair SuspendedSplit/delete
	static	final	int	PAIR_STAT_PSUE_SFAL		= 0x08;	// Pair Suspendederr./S-VOL_FAIL
	static	final	int	PAIR_STAT_PSUE_MIMP		= 0x09;	// Pair Suspendederr./MCU IMPL
	static	final	int	PAIR_STAT_PSUE_INIT		= 0x50;	// Pair Suspendederr./Initial Copyfail/Initial Copy Failed
	static	final	int	PAIR_STAT_PSUE_PSOF		= 0x62;	// Pair Suspendederr./Possible Secondary Offline/MPS OFFLINE
	static	final	int	PAIR_STAT_SUSPENDING	= 0x60;	// xxCIMR1BC:サスペンド中
	static	final	int	PAIR_STAT_DELETING		= 0x61;	// xxCIMR1BC:削除中
	static	final	int	PAIR_STAT_PSUS_OVER		= 0x63;	// Link Over suspend

	// Pairレジスタ制御I/Fサポート
	static	final	int	SUPPORT_2005_4E				= 0x80000000;
	static	final	int	SUPPORT_2005_7E				= 0x40000000;
	static	final	int	SUPPORT_MFJNL 				= 0x10000000;
	static	final	int	SUPPORT_256JNL				= 0x08000000;
	static	final	int	SUPPORT_ON_JNL 				= 0x04000000;
	static	final	int	SUPPORT_DELTACP 			= 0x02000000;
	static	final	int	SUPPORT_4x4					= 0x00400000;
	static	final	int	SUPPORT_EXT_JNL				= 0x00100000;
	static	final	int	SUPPORT_SIM_REPORT 			= 0x00200000;
	static	final	int	SUPPORT_LUSE				= 0x00040000;
	static	final	int	SUPPORT_CULDEV_IF			= 0x00020000;// UR CULDEV

	// VOLUMEレジスタ仮想エミュレーションタイプ
	static	final	int	EMUTYPE_MF		= 0x01;
	/**
	 * Emulation types start at 1, so a value of 0 matches none of them.
	 */
	static	final	int	EMUTYPE_INTER	= 0x02;
	static	final	int	EMUTYPE_OPEN	= 0x03;

	/**
	 * Negative sentinel: a check such as count < limit is false for every non-negative count when
	 * limit is -1, so this value has to be recognised before any limit arithmetic.
	 */
	static	final	int	PPKEY_UNLIMITED	= -1;
	// 拡張CTG使用状態
	static	final	int	ECTG_NOT_USED		= 0x00;
	static	final	int	ECTG_HUR_USED		= 0x01;
	static	final	int	ECTG_HURMF_USED		= 0x02;
	// 拡張CTG属性
	static	final	int	ECTG_ATTR_NOTUSED	= 0x00;
	/**
	 * MASTER and RESTORE are single bits (bit 7 and bit 6) rather than small counting values,
	 * unlike JNLG_ATTR_MASTER 0x01 and JNLG_ATTR_RESTORE 0x02.
	 */
	static	final	int	ECTG_ATTR_MASTER	= 0x80;
	static	final	int	ECTG_ATTR_RESTORE	= 0x40;
	// 拡張CTG所属状態
	static	final	int	ECTG_NOTBELONG		= 0;
	static	final	int	ECTG_BELONG			= 1;
	// プロパティキー
	static	final	String	K_HUR			= "HUR";
	static	final	String	K_HURMF			= "HURMF";
	/**
	 * The suffix keys start with an underscore so they join a base key directly:
	 * K_PAIRDetailStatusLbl + K_BGColor is "PAIRDT_StatusLbl_BGClr", the value of
	 * K_PAIRDetailStatusLblBgClr.
	 */
	static	final	String	K_ToolTip		= "_TIP";
	static	final	String	K_ToolTipDis	= "_TIPDIS";
	static	final	String	K_SeletcTAB		= "SelectTAB";
	static	final	String	K_TABTOPTITLE	= "TABTOPTITLE";
	static	final	String	K_BGColor		= "_BGClr";
	static	final	String	K_FOREColor		= "_FOREClr";
	static	final	String	K_BDRColor		= "_BDRClr";
	// このままのクリアカラーを指定する文字列用
	static	final	String	NO_GUIDANCE		= "Don't Set";
	/**
	 * Color.equals compares RGBA values, and this is the same black as STDFGCLR, so an equality
	 * test cannot tell "no colour" from the standard foreground.
	 */
	static	final	Color	NO_COLOR		= Color.black;
	// デフォルトカラー
	// テーブル関連
	static	final	Color	STDFGCLR	= Color.black;
	static	final	Color	STDFGCLR2	= Color.white;
	static	final	Color	STDBGCLR	= Color.lightGray;
	static	final	Color	STDBGCLR2	= Color.white;
	/**
	 * Color(int, int, int) gives an opaque colour with alpha 255; each channel must lie in 0 to
	 * 255 or the constructor throws IllegalArgumentException when this interface is initialised.
	 */
	static	final	Color	ESPBGCLR1	= new Color( 0x00,0x00,0x99);	// 強調１
	static	final	Color	ESPBGCLR2	= new Color( 0x99,0x99,0xFF);	// 強調２
	static	final	Color	ESPBGCLR3	= new Color( 0x00,0x66,0x99);	// 強調３ＪＮＬＧ左
	// クラインアント側のジャーナルグループのStatus値とテーブル表示文字色の対応String
	static	final	String	K_JNLTAB_HPcolor	= "JNLTAB_HPcolor";
	/**
	 * Prefix key ending in an underscore, so a column part can follow; "TBLHD_" + "JNLG" gives
	 * "TBLHD_JNLG".
	 */
	static	final	String	K_TBLHD				= "TBLHD_";
	static	final	String	K_TREE_ROOT			= "TREE_ROOT";

	// リソースファイルキー PropertyのStatus値をそのまま利用して予期せぬ数値が入ってきた時にもStatusが表示されるようにする。
	static	final	int		JNLG_STAT_NOTUSED		= -1;
	static	final	int		JNLG_STAT_INITIAL		= 0x00;
	/**
	 * Status values are not single bits: 0x11, 0x22 and 0x44 share bits with 0x10, 0x20 and 0x40,
	 * so they are compared with ==, not tested by masking; 0x11 & JNLG_STAT_ACTIVE is non-zero
	 * even though 0x11 is HALTACCEPT. HOLD 0x100 and HOLDFAIL 0x200 need more than one byte.
	 */
	static	final	int		JNLG_STAT_ACTIVE		= 0x10;
	static	final	int		JNLG_STAT_HALTACCEPT	= 0x11;
	static	final	int		JNLG_STAT_HALT			= 0x20;
	static	final	int		JNLG_STAT_HALTING		= 0x22;
	static	final	int		JNLG_STAT_STOP			= 0x40;
	static	final	int		JNLG_STAT_STOPPING		= 0x44;
	static	final	int		JNLG_STAT_HOLD			= 0x100;
	static	final	int		JNLG_STAT_HOLDFAIL		= 0x200;
	
	// 登録用フル・クラス名
	static	final	String	K_BASE_PANEL			= "BASE_PANEL";
	static	final	String	K_SQUARE_PANEL			= "SQUARE_PANEL";
	static	final	String	K_TITLE_LABEL			= "TITLE_LABEL";
	static	final	String	K_APPLY_BUTTON			= "APPLY_BUTTON";
	static	final	String	K_CANCEL_BUTTON			= "CANCEL_BUTTON";

	static	final	String	K_TREE_SPLITPANE		= "TREE_SPLITPANE";
	static	final	String	K_TREE_PANEL			= "TREE_PANEL";
	static	final	String	K_TABLE_SPLITPANE		= "TABLE_SPLITPANE";
	static	final	String	K_JNLTABLE_PANEL		= "JNLTABLE_PANEL";
	// ペア表１つ目のパネル
	static	final	String	K_PRETABLE_PANEL		= "PRETABLE_PANEL";
	static	final	String	K_PRETITLE_PANEL		= "PRETITLE_PANEL";
	static	final	String	K_PRETITLE_LABEL		= "PRETITLE_LABEL";
	// 予定フレーム
	static	final	String	K_PREOPE_PANEL			= "PREOPE_PANEL";
	static	final	String	K_PREOPETYPE_LABEL		= "PREOPETYPE_LABEL";
	static	final	String	K_PREOPECOUNT_LABEL		= "PREOPECOUNT_LABEL";
	static	final	String	K_SIMCOMP_BUTTON		= "SIMCOMP_BUTTON";

	// ＪＨＵＲＴ関連
	static	final	String	K_MENU_JNLG				= "MENU_JNLG";
	static	final	String	K_MENU_JNLVOL			= "MENU_JNLVOL";
	static	final	String	K_MENU_OPTION			= "MENU_OPTION";

	static	final	String	K_MENU_JNLDTL			= "MENU_JNLDTL";
	static	final	String	K_MENU_JNLGOPT			= "MENU_JNLGOPT";
	static	final	String	K_MENU_JNLGDEL			= "MENU_JNLGDEL";

	/**
	 * These share suffixes with K_PAIRMenu_SPLITR, K_PAIRMenu_SPLITS and K_PAIRMenu_RESYNC, but
	 * the strings differ in prefix and case ("MENU_SPLITR" against "PAIRMenu_SplitR"), so they are
	 * distinct keys.
	 */
	static	final	String	K_MENU_SPLITR			= "MENU_SPLITR";
	static	final	String	K_MENU_SPLITS			= "MENU_SPLITS";
	static	final	String	K_MENU_RESYNC			= "MENU_RESYNC";

	static	final	String	K_MENU_CLPROPT			= "MENU_CLPROPT";
	static	final	String	K_MENU_SYSOPT			= "MENU_SYSOPT";

	static	final	String	K_MENU_ADD				= "MENU_ADD";
	static	final	String	K_MENU_REMOVE			= "MENU_REMOVE";

	static	final	String	K_MENU_SIM				= "MENU_SIM";
	static	final	String	K_MENU_MODIFY			= "MENU_MODIFY";
	static	final	String	K_MENU_CANCEL			= "MENU_CANCEL";
	static	final	String	K_MENU_ERROR			= "MENU_ERROR";

	/**
	 * Both strings begin with "JNLTREE_", not with the "TREE_" of their constant names.
	 */
	static	final	String	K_TREE_REGIST			= "JNLTREE_REGIST";
	static	final	String	K_TREE_FREE				= "JNLTREE_FREE";
	// Table Header
	static	final	String	K_JNLTBL_JNLG			= "JNLTBL_JNLG";
	/**
	 * The nine JNLTBL_* header keys match in number the nine IDX_JNLGRP_CLM_* indices 0 to 8.
	 */
	static	final	String	K_JNLTBL_ATTR			= "JNLTBL_ATTR";
	static	final	String	K_JNLTBL_STAT			= "JNLTBL_STAT";
	static	final	String	K_JNLTBL_MID			= "JNLTBL_MID";
	static	final	String	K_JNLTBL_SN				= "JNLTBL_SN";
	static	final	String	K_JNLTBL_PairJNLG		= "JNLTBL_PairJNLG";
	static	final	String	K_JNLTBL_CID			= "JNLTBL_CID";
	static	final	String	K_JNLTBL_RCUID			= "JNLTBL_RCUID";
	static	final	String	K_JNLTBL_CTG			= "JNLTBL_CTG";

	// ペア表（ＪＯＵＲＴ関連）
	// ペア一覧 Table Header
	static	final	String	K_PRETBLHD				= "PRETBLHD_";
	/**
	 * These column parts carry no prefix; joined to K_PRETBLHD they give keys such as
	 * "PRETBLHD_JNLGRP".
	 */
	static	final	String	K_JNLGRP				= "JNLGRP";
	static	final	String	K_MIRRORID				= "MIRRORID";
	static	final	String	K_SN					= "SN";
	static	final	String	K_SVOLWRITE				= "SVOLWRITE";
	static	final	String	K_RANGE					= "RANGE";
	static	final	String	K_MODE					= "MODE";
	static	final	String	K_ERROR					= "ERROR";
	static	final	String	K_BASESTART				= "BASESTART";
	static	final	String	K_PAIRJNLG				= "PAIRJNLG";
	static	final	String	K_CTG					= "CTG";
	static	final	String	K_PG					= "PG";
	static	final	String	K_CULDEV				= "CULDEV";
	static	final	String	K_SIZEGB				= "SIZEGB";
	static	final	String	K_EMUYPE				= "EMUYPE";
	// 予定 Table Header
	static	final	String	K_OPERATION				= "OPERATION";
	static	final	String	K_RATIO					= "RATIO";
	static	final	String	K_EXTENT				= "EXTENT";
	static	final	String	K_DELAY					= "DELAY";
	static	final	String	K_DATAWATCH				= "DATAWATCH";
	static	final	String	K_CACHEWATCH			= "CACHEWATCH";
	static	final	String	K_TRANSFER				= "TRANSFER";
	static	final	String	K_CLPR					= "CLPR";
	static	final	String	K_M_JNL_CACHE			= "M_JNL_CACHE";
	static	final	String	K_R_JNL_CACHE			= "R_JNL_CACHE";
	static	final	String	K_ASYNC_JNL_START		= "ASYNC_JNL_START";
	static	final	String	K_SYNC_JNL_START		= "SYNC_JNL_START";
	static	final	String	K_ASYNC_JNL_END			= "ASYNC_JNL_END";
	static	final	String	K_SYNC_JNL_END			= "SYNC_JNL_END";
	static	final	String	K_MAXINITCOPY			= "MAXINITCOPY";	// コピー速度オプション
	/**
	 * "PRETBL_" differs from K_PRETBLHD ("PRETBLHD_"), so the same column part joined to each
	 * gives two different keys.
	 */
	static	final	String	K_PRETBL				= "PRETBL_";

	// ＪＮＬＧＲＰ削除 画面オプション
	static	final	String	K_JNLG_DELMODE_NORMAL	= "JNLG_DELMODE_NORMAL";
	static	final	String	K_JNLG_DELMODE_FORCE	= "JNLG_DELMODE_FORCE";
	
	// JNLGRPの状態文字列
	static	final	String	K_JNLGSTAT_INITIAL		= "JNLGSTAT_INITIAL";
	static	final	String	K_JNLGSTAT_ACTIVE		= "JNLGSTAT_ACTIVE";
	static	final	String	K_JNLGSTAT_HALTACCEPT	= "JNLGSTAT_HALTACCEPT";
	static	final	String	K_JNLGSTAT_HALT			= "JNLGSTAT_HALT";
	static	final	String	K_JNLGSTAT_HALTING		= "JNLGSTAT_HALTING";
	static	final	String	K_JNLGSTAT_STOP			= "JNLGSTAT_STOP";
	static	final	String	K_JNLGSTAT_STOPPING		= "JNLGSTAT_STOPPING";
	static	final	String	K_JNLGSTAT_UNKNOWN		= "JNLGSTAT_UNKNOWN";	// 登録されていない値なので UNKNOWN ERROR WARNING として対応する。

	/**
	 * Unlike the keys around it, this string has no "JNLGSTAT_" prefix.
	 */
	static	final	String	K_JNLGSTAT_WARNING		= "WARNING";
	static	final	String	K_JNLGSTAT_HOLD			= "JNLGSTAT_HOLD";
	static	final	String	K_JNLGSTAT_HOLDFAIL		= "JNLGSTAT_HOLDFAIL";

	// JNLGRPの属性文字列
	static	final	String	K_JNLGATTR_INITIAL		= "JNLGATTR_INITIAL";
	static	final	String	K_JNLGATTR_MASTER		= "JNLGATTR_MASTER";
	static	final	String	K_JNLGATTR_RESTORE		= "JNLGATTR_RESTORE";
	static	final	String	K_JNLGATTR_UNKNOWN		= "JNLGATTR_UNKNOWN";// 登録されていない値なので UNKNOWN ERROR WARNING として対応する。

	// JNLGRPのIODELAY状態文字列
	static	final	String	K_IODELAY_YES			= "IODELAY_YES";
	static	final	String	K_IODELAY_NO			= "IODELAY_NO";
	static	final	String	K_IODELAY_UNKNOWN		= "IODELAY_UNKNOWN";// 登録されていない値なので UNKNOWN ERROR WARNING として対応する。

	// ＥＣＴＧ画面属性
	static	final	String	K_ECTG_BELONG			= "ECTG_BELONG";

	// 全ジャーナルグループを表示する。
	static	final	String	K_SHOW_ALL_JLNG			= "SHOW_ALL_JLNG";

	// CLPRレジスタの番号を取得する。
	static	final	String	K_TREE_CLPR				= "TREE_CLPR";
	// 単位変換
	static	final	String	K_UNIT_KMIN				= "UNIT_KMIN";
	static	final	String	K_UNIT_KHOUR			= "UNIT_KHOUR";
	static	final	String	K_UNIT_KDAY				= "UNIT_KDAY";
	static	final	String	K_UNIT_MIN				= "UNIT_MIN";
	static	final	String	K_UNIT_HOUR				= "UNIT_HOUR";
	static	final	String	K_UNIT_DAY				= "UNIT_DAY";

	// 画面登録用クラス名データ種別
	static	final	String	K_JNLTAB				= "JNLTAB_";	// 擬似TAB文字列
	/**
	 * Each prefix in this group except K_URMN ends with an underscore so a part can follow:
	 * K_PAIRCreate + K_Dialog is "PAIRCR_Dialog", equal to K_PAIRCreateDlg, and K_PAIRDelete and
	 * K_PAIRDetail joined to K_Dialog likewise equal K_PAIRDeleteDlg and K_PAIRDetailDlg.
	 */
	static	final	String	K_JNLEdit				= "JNLED_";		// JNL(Journal)編集
	static	final	String	K_JNLDetail				= "JNLDT_";		// JNL(Journal)詳細		
	static	final	String	K_JNLOption				= "JNLOP_";		// JNL(Journal)オプション編集
	static	final	String	K_JNLMenu				= "JNLMenu_";	// JNLコンテキスト
	static	final	String	K_DKCTAB				= "DKCTAB_";	// ペアDKC選択表
	static	final	String	K_PAIRTAB				= "PAIRTAB_";	// ペア一覧
	static	final	String	K_PAIRCreate			= "PAIRCR_";	// ペア作成
	static	final	String	K_PAIRResync			= "PAIRRS_";	// ペア再同期
	static	final	String	K_PAIRSuspend			= "PAIRSP_";	// ペア中断
	static	final	String	K_PAIRDelete			= "PAIRDL_";	// ペア削除
	static	final	String	K_PAIRDetail			= "PAIRDT_";	// ペア詳細		
	static	final	String	K_PAIRFilter			= "PAIRFI_";	// ペアフィルタ
	/**
	 * Joined to K_Snapshot this prefix gives "PAIRMenu_Snapshot", the value of
	 * K_PAIRMenu_SNAPSHOT.
	 */
	static	final	String	K_PAIRMenu				= "PAIRMenu_";	// ペアコンテキスト
	static	final	String	K_SYSTEMOpt				= "SYSOP_";		// システムオプション
	static	final	String	K_CLPROpt				= "CLPROP_";	// CLPRオプション
	static	final	String	K_URMN					= "URMN";
	static	final	String	K_USG					= "USG_";			// USG
	static	final	String	K_USGMF					= "USGMF_";			// USG(MF)
	static	final	String	K_HIST					= "HIST_";
	static	final	String	K_OPTTAB				= "OPTTAB_";		// オプション画面
	static	final	String	K_ECTGTAB				= "ECTGTAB_";		// 拡張CTG画面
	static	final	String	K_ECTGEdit				= "ECTGED_";		// ECTG編集ウィンドウ用
	// ボタン名
	static	final	String	K_Apply					= "Apply";
	static	final	String	K_Cancel				= "Cancel";
	static	final	String	K_Title					= "Title";
	static	final	String	K_OK					= "OK";
	static	final	String	K_Yes					= "Yes";
	static	final	String	K_No					= "No";

	static	final	String	K_Set					= "Set";
	static	final	String	K_Reset					= "Reset";
	static	final	String	K_Close					= "Close";
	/**
	 * The public modifier adds nothing on these three lines; the fields around them are just as
	 * public.
	 */
	public	static	final	String	K_Dialog			= "Dialog";
	public	static	final	String	K_Label			= "Label";
	public	static	final	String	K_CompBorder	= "CompBorder";
	static	final	String	K_Previous				= "Previous";
	static	final	String	K_Next					= "Next";
	static	final	String	K_Filter				= "Filter";
	static	final	String	K_Snapshot				= "Snapshot";
	static	final	String	K_Preset				= "Preset";

	/**
	 * Twelve operation keys, against thirteen non-zero HUR_OPE_* codes; HUR_OPE_SIM_REPORT has no
	 * K_OPE_* string here.
	 */
	static	final	String	K_OPE_JVOL_EDT			= "OPE_JVOL_EDT";
	static	final	String	K_OPE_JGRP_DEL			= "OPE_JGRP_DEL";
	static	final	String	K_OPE_JGRP_OPT			= "OPE_JGRP_OPT";
	static	final	String	K_OPE_PAIR_RES			= "OPE_PAIR_RES";
	static	final	String	K_OPE_PAIR_SUS			= "OPE_PAIR_SUS";
	static	final	String	K_OPE_PAIR_DEL			= "OPE_PAIR_DEL";
	static	final	String	K_OPE_PAIR_ADD			= "OPE_PAIR_ADD";
	static	final	String	K_OPE_SYS_OPT			= "OPE_SYS_OPT";
	static	final	String	K_OPE_CLPR_OPT			= "OPE_CLPR_OPT";
	static	final	String	K_OPE_PAIR_OPT			= "OPE_PAIR_OPT";
	static	final	String	K_OPE_ECTG_ADD			= "OPE_ECTG_ADD";
	static	final	String	K_OPE_ECTG_REMOVE		= "OPE_ECTG_REMOVE";

	// ＰＡＩＲ画面
	// ペア監視状態（操作途中のペアに対しての操作制限に使用）
	// ＪＮＬＴＲＥＥのノードパネルポップアップメニュー
	static	final	String	K_PAIRMenu_SNAPSHOT		= "PAIRMenu_Snapshot";
	static	final	String	K_PAIRMenu_DETAIL		= "PAIRMenu_Detail";
	static	final	String	K_PAIRMenu_SPLITR		= "PAIRMenu_SplitR";
	static	final	String	K_PAIRMenu_SPLITS		= "PAIRMenu_SplitS";
	static	final	String	K_PAIRMenu_RESYNC		= "PAIRMenu_Resync";
	static	final	String	K_PAIRMenu_CREATE		= "PAIRMenu_Create";
	static	final	String	K_PAIRMenu_MODIFY		= "PAIRMenu_Modify";
	static	final	String	K_PAIRMenu_CANCEL		= "PAIRMenu_Cancel";
	static	final	String	K_PAIRMenu_ERROR		= "PAIRMenu_Error";
	// ＳＮＡＰＳＨＯＴ画面
	static	final	String	K_SNAP_TITLE			= "SNAP_TITLE";
	static	final	String	K_SNAP_INVALIDTM		= "SNAP_INVALIDTM";
	static	final	String	K_SNAP_NODATA			= "SNAP_NODATA";
	static	final	String	K_SNAP_FILTER			= "SNAP_FILTER";
	static	final	String	K_SNAP_PVOL				= "SNAP_PVOL";
	static	final	String	K_SNAP_SVOL				= "SNAP_SVOL";
	static	final	String	K_SNAP_GROUP			= "SNAP_GROUP";
	static	final	String	K_SNAP_VOLUME			= "SNAP_VOLUME";

	// ペア状態文字列リソースキー-------------------------------------------------------------------------
	// ペア状態の文字列を登録する。
	static	final	String	K_SMPL					= "SMPL";
	static	final	String	K_COPY					= "COPY";
	static	final	String	K_PAIR					= "PAIR";
	static	final	String	K_PAIRX					= "PAIRX";
	static	final	String	K_PSUS					= "PSUS";
	static	final	String	K_PSUE					= "PSUE";
	static	final	String	K_PSUEX					= "PSUEX";
	static	final	String	K_Suspending			= "Suspending";
	static	final	String	K_Deleting				= "Deleting";
	static	final	String	K_Unknown				= "Unknown";
	// 追加表示文字列
	static	final	String	K_PSUS_OPEP				= "PSUS_OPEP";
	static	final	String	K_PSUS_OPES				= "PSUS_OPES";
	static	final	String	K_PSUS_MCU				= "PSUS_MCU";
	static	final	String	K_PSUS_DEL				= "PSUS_DEL";
	static	final	String	K_PSUS_SOVR				= "PSUS_SOVR";
	static	final	String	K_PSUS_RCU				= "PSUS_RCU";
	static	final	String	K_PSUE_SVLF				= "PSUE_SVLF";
	static	final	String	K_PSUE_IMPL				= "PSUE_IMPL";
	static	final	String	K_PSUE_ICPY				= "PSUE_ICPY";
	static	final	String	K_PSUE_PSOF				= "PSUE_PSOF";

static	final	String	K_HOLD				= "HOLD";
static	final	String	K_HLDE				= "HLDE";

	// ペア情報ヘッダーの力が余り無いので情報を登録するだけの文字列を定義する。
static	final	String	K_PAIRTAB_Status		= "PAIRTAB_Status";
static	final	String	K_PAIRTAB_Synchronized	= "PAIRTAB_Synchronized";
static	final	String	K_PAIRTAB_Tracks		= "PAIRTAB_Tracks";
static	final	String	K_PAIRTAB_Range			= "PAIRTAB_Range";
static	final	String	K_PAIRTAB_Mode			= "PAIRTAB_Mode";
static	final	String	K_PAIRTAB_Release		= "PAIRTAB_Release";
static	final	String	K_PAIRTAB_SVOLWrite		= "PAIRTAB_SVOLWrite";
static	final	String	K_PAIRTAB_MyVOL			= "PAIRTAB_MyVOL";
static	final	String	K_PAIRTAB_MyJNLMirror	= "PAIRTAB_MyJNLMirror";
static	final	String	K_PAIRTAB_CTG			= "PAIRTAB_CTG";
static	final	String	K_PAIRTAB_SNCTRL		= "PAIRTAB_SNCTRL";
static	final	String	K_PAIRTAB_PairJNL		= "PAIRTAB_PairJNL";
static	final	String	K_PAIRTAB_PairVOL		= "PAIRTAB_PairVOL";
static	final	String	K_PAIRTAB_InitCopy		= "PAIRTAB_InitCopy";
static	final	String	K_PAIRTAB_Priority		= "PAIRTAB_Priority";
static	final	String	K_PAIRTAB_PathType		= "PAIRTAB_PathType";
static	final	String	K_PAIRTAB_SusCond		= "PAIRTAB_SusCond";
static	final	String	K_PAIRTAB_OtherOpt		= "PAIRTAB_OtherOpt";
static	final	String	K_PAIRTAB_ErrorLevel	= "PAIRTAB_ErrorLevel";
static	final	String	K_PAIRTAB_CFW			= "PAIRTAB_CFW";
static	final	String	K_PAIRTAB_Error			= "PAIRTAB_Error";
static	final	String	K_PAIRTAB_ErrLv			= "PAIRTAB_ErrLv";
static	final	String	K_PAIRTAB_SubStatus		= "PAIRTAB_SubStatus";
static	final	String	K_PAIRTAB_ResyncMode	= "PAIRTAB_ResyncMode";

	// ＪＮＬ画面 --------------------------------------------------------------------------------------------
	// 文字列リソースキー
	static	final	String	K_JNL_LblJnlV			= "LblJnlVol";
	static	final	String	K_JNL_LblFree			= "LblFreeVol";
	static	final	String	K_JNL_LblJnlG			= "LblJnlGrp";
	static	final	String	K_JNL_LblMirr			= "LblMirror";
	static	final	String	K_JNL_LblPGCU			= "LblPG_CU_CHG";

	// ＪＮＬＶＯＬジャーナルボリューム選択
	static	final	String	K_JNL_LblJnlV2			= "LblJnlVol2";

	static	final	String	K_JNL_LblDataVol		= "LblDataVol";
	static	final	String	K_JNL_LblAttr			= "LblAttr";
	/**
	 * K_JNL_LblStat and K_PAIR_LblStatus both hold "LblStatus", as K_JNL_LblMirr and
	 * K_PAIR_LblMirror both hold "LblMirror"; looked up in one table, the two screens read one
	 * entry, so editing its text changes both.
	 */
	static	final	String	K_JNL_LblStat			= "LblStatus";
	static	final	String	K_JNL_LblMeta			= "LblMDRatio";
	static	final	String	K_JNL_LblDely			= "LblDelay";
	static	final	String	K_JNL_LblDWch			= "LblDataWatch";
	static	final	String	K_JNL_LblCWch			= "LblCacheWatch";
	static	final	String	K_JNL_LblCpRt			= "LblCopyRate";
	static	final	String	K_JNL_LblDWch2			= "LblDataWatch2";
	static	final	String	K_JNL_LblCWch2			= "LblCacheWatch2";
	static	final	String	K_JNL_LblCpRt2			= "LblCopyRate2";
	static	final	String	K_JNL_LblJNLS			= "LblJnlSize";
	static	final	String	K_JNL_LblDataCapa		= "LblDataCapa";
	static	final	String	K_JNL_LblEXTT			= "LblExtent";
	static	final	String	K_JNL_LblPWch			= "LblPWch";

	static	final	String	K_JNL_Forward			= "Forward";
	static	final	String	K_JNL_UseCache			= "UseCache";
	static	final	String	K_JNL_LineSpeed			= "LineSpeed";
	static	final	String	K_JNL_LblExCTG			= "LblExCTG";
	static	final	String	K_JNL_DeltaFail			= "DeltaFail";

	static	final	String	K_JNL_LblUntPW			= "LblUntPW";
	static	final	String	K_JNL_BtnShow			= "BtnShow";
	static	final	String	K_JNL_BtnPG				= "BtnPG";
	static	final	String	K_JNL_BtnPGExt			= "BtnPGExt";
	static	final	String	K_JNL_BtnCU				= "BtnCU";
	static	final	String	K_JNL_BtnAdd			= "BtnAdd";
	static	final	String	K_JNL_BtnDel			= "BtnDel";
	static	final	String	K_JNL_BtnPre			= "BtnPre";
	static	final	String	K_JNL_BtnNxt			= "BtnNxt";

	static	final	String	K_JNL_ClmPG				= "ClmPG";
	static	final	String	K_JNL_ClmLD				= "ClmLD";
	static	final	String	K_JNL_ClmSZ				= "ClmSZ";
	static	final	String	K_JNL_ClmEM				= "ClmEM";
	static	final	String	K_JNL_ClmOP				= "ClmOP";
	static	final	String	K_JNL_ClmMR				= "ClmMR";
	static	final	String	K_JNL_ClmST				= "ClmST";
	static	final	String	K_JNL_ClmCTG			= "ClmCTG";
	static	final	String	K_JNL_ClmSN				= "ClmSN";
	static	final	String	K_JNL_ClmPJ				= "ClmPJ";
	static	final	String	K_JNL_ClmCTL			= "ClmCTL";
	static	final	String	K_JNL_ClmPWTH			= "ClmPWTH";
	static	final	String	K_JNL_ClmPWTM			= "ClmPWTM";
	static	final	String	K_JNL_ClmVL				= "ClmVL";
	static	final	String	K_JNL_FldJnlG			= "FldJnlG";
	static	final	String	K_JNL_FldCur			= "FldCur";
	static	final	String	K_JNL_FldTtl			= "FldTtl";
	// ジャーナルグループサイズの単位
	static	final	String	K_Cylinder				= "Cylinder";

	static	final	String	K_JNL_PrmAdd			= "Add";
	static	final	String	K_JNL_PrmDel			= "Delete";
	/**
	 * These hold the same strings as K_Yes, K_No, K_PAIR_PrmYes and K_PAIR_PrmNo, so the names are
	 * interchangeable in any lookup by string.
	 */
	static	final	String	K_JNL_PrmYes			= "Yes";
	static	final	String	K_JNL_PrmNo				= "No";

	static	final	String	K_CopyPaceHigh			= "High";
	static	final	String	K_CopyPaceMedium		= "Medium";
	static	final	String	K_CopyPaceLow			= "Low";

	static	final	String	K_Use					= "Use";
	static	final	String	K_NotUse				= "NotUse";

	/**
	 * Same strings as K_PAIR_PrmEntire and K_PAIR_PrmNone.
	 */
	static	final	String	K_JNL_PrmEntire			= "Entire";
	static	final	String	K_JNL_PrmNone			= "None";

	//  ＰＡＩＲ画面 --------------------------------------------------------------------------------------------
	// 文字列リソースキー
	static	final	String	K_PAIR_LblSVolW			= "LblSVolWrite";
	static	final	String	K_PAIR_LblRange			= "LblRange";
	static	final	String	K_PAIR_LblSusMd			= "LblSusMode";
	static	final	String	K_PAIR_LblPriority		= "LblPriority";
	static	final	String	K_PAIR_LblRCU			= "LblRCU";
	static	final	String	K_PAIR_LblPath			= "LblPath";
	static	final	String	K_PAIR_LblJNLCtrl		= "LblJNLCtrl";
	static	final	String	K_PAIR_LblSusCnd		= "LblSusCnd";

	static	final	String	K_PAIR_LblJNLFull		= "LblJNLFull";
	static	final	String	K_PAIR_LblMJNLFail		= "LblMJNLFail";
	static	final	String	K_PAIR_LblRJNLFail		= "LblRJNLFail";

	static	final	String	K_PAIR_LblPort			= "LblPort";
	static	final	String	K_PAIR_LblHostGrp		= "LblHostGrp";
	static	final	String	K_PAIR_LblCU			= "LblCU";
	static	final	String	K_PAIR_LblJNLGrp		= "LblJNLGrp";
	static	final	String	K_PAIR_LblMirror		= "LblMirror";
	static	final	String	K_PAIR_LblPVolSVol		= "LblPVOLSVOL";

	static	final	String	K_PAIR_LblStatus		= "LblStatus";
	static	final	String	K_PAIR_LblSubStatus		= "LblSubStatus";

	static	final	String	K_PAIR_LblIntExt		= "LblIntExt";
	static	final	String	K_PAIR_LblResMode		= "LblResMode";

	static	final	String	K_PAIR_PrmSVolD			= "Disable";
	static	final	String	K_PAIR_PrmSVolE			= "Enable";
	static	final	String	K_PAIR_PrmRangeG		= "Group";
	static	final	String	K_PAIR_PrmRangeL		= "LU";
	static	final	String	K_PAIR_PrmSusMdF		= "Flush";
	static	final	String	K_PAIR_PrmSusMdP		= "Purge";
	static	final	String	K_PAIR_PrmYes			= "Yes";
	static	final	String	K_PAIR_PrmNo			= "No";
	static	final	String	K_PAIR_PrmEntire		= "Entire";
	static	final	String	K_PAIR_PrmNone			= "None";
	static	final	String	K_PAIR_PrmSplit			= "Split";
	static	final	String	K_PAIR_PrmPathF			= "Fibre";
	static	final	String	K_PAIR_PrmPathS			= "Serial";

	// ペアのステータス情報
	static	final	String	K_PAIR_PrmNormal		= "Normal";
	static	final	String	K_PAIR_PrmForce			= "Force";
	static	final	String	K_PAIR_PrmUnknown		= "Unknown";
	// Extent
	static	final	String	K_PAIR_PrmRangeV		= "Volume";

	// 初期コピー
	static	final	String	K_PAIR_PrmActive		= "Activate";
	static	final	String	K_PAIR_PrmStay			= "Stay";
	// ペアフィルタ
	static	final	String	K_PAIR_PrmAll			= "ALL";
	/**
	 * K_PAIR_PrmSMPL, K_PAIR_PrmCopy, K_PAIR_PrmPair, K_PAIR_PrmSuspending and K_PAIR_PrmDeleting
	 * hold the same strings as K_SMPL, K_COPY, K_PAIR, K_Suspending and K_Deleting, and
	 * K_PAIR_PrmUnknown equals K_Unknown, so a lookup in one table by either name finds the same
	 * entry.
	 */
	static	final	String	K_PAIR_PrmSMPL			= "SMPL";
	static	final	String	K_PAIR_PrmCopy			= "COPY";
	static	final	String	K_PAIR_PrmPair			= "PAIR";
	static	final	String	K_PAIR_PrmPSusPSue		= "PSUSPSUE";
	static	final	String	K_PAIR_PrmSuspending	= "Suspending";
	static	final	String	K_PAIR_PrmDeleting		= "Deleting";
	static	final	String	K_PAIR_PrmPVol			= "P-VOL";
	static	final	String	K_PAIR_PrmSVol			= "S-VOL";
	static	final	String	K_PAIR_PrmSeqchk		= "Seqchk";
	static	final	String	K_PAIR_PrmInternal		= "Internal";
	static	final	String	K_PAIR_PrmExternal		= "External";

	// ペア詳細の表示文字列情報
	static	final	String	K_ResyncModeNormal		= "ResyncModeNormal";
	static	final	String	K_ResyncModeDelta		= "ResyncModeDelta";
	static	final	String	K_ResyncModeSplit		= "ResyncModeSplit";

	// ペア作成画面用ＲＥＳＯＵＲＣＥキー****************************************************************
	// 登録用フル・クラス名
	// ペア作成ダイアログ
	static	final	String	K_PAIRCreateDlg							= "PAIRCR_Dialog";
	/**
	 * Composed from K_PAIRCreate + "Panel" + K_BGColor; the panel colour keys below follow the
	 * same base-plus-suffix form.
	 */
	static	final	String	K_PAIRCreatePanelBgClr					= "PAIRCR_Panel_BGClr";
	// １Ｐａｎｅｌ
	static	final	String	K_PAIRCreatePart1PanelBgClr				= "PAIRCR_Part1Panel_BGClr";
	static	final	String	K_PAIRCreatePVOLOpLbl					= "PAIRCR_PVOLOpLbl";		// PVOL-OPEN系ラベル
	static	final	String	K_PAIRCreatePVOLMFLbl					= "PAIRCR_PVOLMFLbl";		// PVOL-MF系ラベル
	static	final	String	K_PAIRCreatePVOLLbl						= "PAIRCR_PVOLLbl";		// PVOLラベル
	static	final	String	K_PAIRCreatePVOL						= "PAIRCR_PVOL";
	static	final	String	K_PAIRCreateSVOLLbl						= "PAIRCR_SVOLLbl";		// SVOLラベル
	static	final	String	K_PAIRCreateSelectLbl					= "PAIRCR_SelectLbl";		// ＭＩＮ－ＭＡＸラベル
	static	final	String	K_PAIRCreateItemSelectIncrement			= "PAIRCR_ItemSelectIncrement";		// Incrementアイテム
	static	final	String	K_PAIRCreateItemSelectInputNext			= "PAIRCR_ItemSelectInputNext";		// Default LDEVアイテム
	static	final	String	K_PAIRCreateItemSelectRelativePVOL		= "PAIRCR_ItemSelectRelativePVOL";		// P-VOLアイテム
	static	final	String	K_PAIRCreateItemSelectNoChange			= "PAIRCR_ItemSelectNoChange";		// No Changeアイテム
	// ２Ｐａｎｅｌ
	static	final	String	K_PAIRCreatePart2PanelBgClr				= "PAIRCR_Part2Panel_BGClr";
	static	final	String	K_PAIRCreateMirrorLbl					= "PAIRCR_MirrorLbl";
	static	final	String	K_PAIRCreateMJNLComboLbl				= "PAIRCR_MJNLComboLbl";
	static	final	String	K_PAIRCreateMirrorComboLbl				= "PAIRCR_MirrorComboLbl";
	static	final	String	K_PAIRCreateRJNLComboLbl				= "PAIRCR_RJNLComboLbl";
	static	final	String	K_PAIRCreateCTGLbl						= "PAIRCR_CTGLbl";
	static	final	String	K_PAIRCreateRCUComboLbl					= "PAIRCR_RCUComboLbl";
	static	final	String	K_PAIRCreateRCULbl						= "PAIRCR_RCULbl";
	static	final	String	K_PAIRCreateItemFibre					= "PAIRCR_Fibre";
	static	final	String	K_PAIRCreateItemSerial					= "PAIRCR_Serial";
	static	final	String	K_PAIRCreatePathIDLbl					= "PAIRCR_PathIDLbl";
	static	final	String	K_PAIRCreateItemAutoPreset				= "PAIRCR_ItemAutoPreset";
	static	final	String	K_PAIRCreateItemManualPreset			= "PAIRCR_ItemManualPreset";
	// ３Ｐａｎｅｌ
	static	final	String	K_PAIRCreatePart3PanelBgClr				= "PAIRCR_Part3Panel_BGClr";
	static	final	String	K_PAIRCreateInitialCopyLbl				= "PAIRCR_InitialCopyLbl";
	static	final	String	K_PAIRCreateItemEntire					= "PAIRCR_Entire";
	static	final	String	K_PAIRCreateItemNone					= "PAIRCR_None";
	static	final	String	K_PAIRCreateItemSplit					= "PAIRCR_Split";
	static	final	String	K_PAIRCreatePriorityLbl					= "PAIRCR_PriorityLbl";
	static	final	String	K_PAIRCreateCopyPaceLbl					= "PAIRCR_CopyPaceLbl";
	static	final	String	K_PAIRCreateJNLControlLbl				= "PAIRCR_JNLControlLbl";
	static	final	String	K_JNLControl							= "JNLControl";
	static	final	String	K_PAIRCreateItemJNLControlActive		= "PAIRCR_JNLControlYes";		// [intialize state]コンボのItem[activate]
	static	final	String	K_PAIRCreateItemJNLControlStay			= "PAIRCR_JNLControlNo";		// [intialize state]コンボのItem[stay]

	static	final	String	K_PAIRCreateSuspendConditionLbl			= "PAIRCR_SuspendConditionLbl";
	static	final	String	K_PAIRCreateJNLFullComboLbl				= "PAIRCR_JNLFullComboLbl";
	static	final	String	K_PAIRCreateMJNLFailureComboLbl			= "PAIRCR_MJNLFailureComboLbl";
	static	final	String	K_PAIRCreateRJNLFailureComboLbl			= "PAIRCR_RJNLFailureComboLbl";
	static	final	String	K_PAIRCreateErrorLevelLbl				= "PAIRCR_ErrorLevelLbl";
	static	final	String	K_PAIRCreateCFWLbl						= "PAIRCR_CfwLbl";
	static	final	String	K_PAIRCreateItemYes						= "PAIRCR_Yes";
	static	final	String	K_PAIRCreateItemNo						= "PAIRCR_No";
	// ４Ｐａｎｅｌ
	static 	final	String	K_PAIRCreatePart4Panel					= "PAIRCR_Part4Panel";
	static	final	String	K_PAIRCreatePart4PanelBgClr				= "PAIRCR_Part4Panel_BGClr";
	/**
	 * Equals K_PAIRCreatePart4Panel + K_BDRColor.
	 */
	static	final	String	K_PAIRCreatePart4PanelBorderClr			= "PAIRCR_Part4Panel_BDRClr";
	static	final	String	K_PAIRCreateMJNLInfoLbl					= "PAIRCR_MJNLInfoLbl";
	static	final	String	K_PAIRCreateCurrentMirrorLbl			= "PAIRCR_CurrentMirrorLbl";
	static	final	String	K_PAIRCreateCurrentMirrorValue			= "PAIRCR_CurrentMirrorValue";
	static	final	String	K_PAIRCreateTotalMirrorLbl				= "PAIRCR_TotalMirrorLbl";
	/**
	 * Holds the same string as K_PAIRCreateCurrentMirrorValue, so both names resolve to one
	 * resource entry.
	 */
	static	final	String	K_PAIRCreateTotalMirrorValue			= "PAIRCR_CurrentMirrorValue";
	// ダイアログボタン
	static	final	String	K_PAIRCreateSetBtn						= "PAIRCR_SetBtn";
	static	final	String	K_PAIRCreateCancelBtn					= "PAIRCR_CancelBtn";

	// ペア削除画面
	// 登録用フル・クラス名
	// ペア削除ダイアログ
	static	final	String	K_PAIRDeleteDlg							= "PAIRDL_Dialog";
	static	final	String	K_PAIRDeletePanelBgClr					= "PAIRDL_Panel_BGClr";
	// １Ｐａｎｅｌ
	static	final	String	K_PAIRDeletePart1PanelBgClr				= "PAIRDL_Part1Panel_BGClr";
	static	final	String	K_PAIRDeleteRangeLbl					= "PAIRDL_RangeLbl";	// ＲＡＮＧＥラベル
	static	final	String	K_PAIRDeleteItemGroup					= "PAIRDL_Group";
	static	final	String	K_PAIRDeleteItemLU						= "PAIRDL_LU";
	static	final	String	K_PAIRDeleteItemVolume					= "PAIRDL_Volume";
	static	final	String	K_PAIRDeleteModeLbl						= "PAIRDL_ModeLbl";
	static	final	String	K_PAIRDeleteItemNormal					= "PAIRDL_Normal";
	static	final	String	K_PAIRDeleteItemForce					= "PAIRDL_Force";
	
	// ダイアログボタン
	static	final	String	K_PAIRDeleteSetBtn						= "PAIRDL_SetBtn";
	static	final	String	K_PAIRDeleteCancelBtn					= "PAIRDL_CancelBtn";

	// ペア詳細画面
	// 登録用フル・クラス名
	// ペア詳細ダイアログ
	static	final	String	K_PAIRDetailDlg							= "PAIRDT_Dialog";
	static	final	String	K_PAIRDetailPanelBgClr					= "PAIRDT_Panel_BGClr";
	static	final	String	K_PAIRDetailLabelBgClr					= "PAIRDT_Label_BGClr";
	// １Ｐａｎｅｌ
	static	final	String	K_PAIRDetailPart1PanelBgClr				= "PAIRDT_Part1Panel_BGClr";
	static	final	String	K_PAIRDetailStatusLbl					= "PAIRDT_StatusLbl";
	static	final	String	K_PAIRDetailStatusLblBgClr				= "PAIRDT_StatusLbl_BGClr";
	static	final	String	K_PAIRDetailStatusValue					= "PAIRDT_StatusValue";
	static	final	String	K_PAIRDetailStatusIconValue				= "PAIRDT_StatusIconValue";
	static	final	String	K_PAIRDetailAlternativePathLbl			= "PAIRDT_AlternativePathLbl";
	static	final	String	K_PAIRDetailAlternativePathLblBgClr		= "PAIRDT_AlternativePathLbl_BGClr";
	static	final	String	K_PAIRDetailAlternativePathValue		= "PAIRDT_AlternativePathValue";
	static	final	String	K_PAIRDetailQueuing						= "PAIRDT_Queuing";
	// ２Ｐａｎｅｌ
	static	final	String	K_PAIRDetailPart2PanelBgClr				= "PAIRDT_Part2Panel_BGClr";
	static	final	String	K_PAIRDetailSynchronizedLbl				= "PAIRDT_SynchronizedLbl";
	static	final	String	K_PAIRDetailSynchronizedLblBgClr		= "PAIRDT_SynchronizedLbl_BGClr";
	static	final	String	K_PAIRDetailProgressBarBgClr			= "PAIRDT_ProgressBar_BGClr";
	/**
	 * Equals K_PAIRDetail + "ProgressBar" + K_FOREColor, the foreground counterpart of the
	 * background key above it.
	 */
	static	final	String	K_PAIRDetailProgressBarForeClr			= "PAIRDT_ProgressBar_FOREClr";
	static	final	String	K_PAIRDetailProgressPer					= "PAIRDT_ProgressPer";
	// ３Ｐａｎｅｌ
	static	final	String	K_PAIRDetailPart3PanelBgClr				= "PAIRDT_Part3Panel_BGClr";
	static	final	String	K_PAIRDetailPVOLOpLbl					= "PAIRDT_PVOLOpLbl";
	/**
	 * Spelled "PVOLOPValue" with a capital P in "OP", while the S-VOL key is "SVOLOpValue"; string
	 * keys match only exactly, so a resource entry must use this spelling.
	 */
	static	final	String	K_PAIRDetailPVOLOpValue					= "PAIRDT_PVOLOPValue";
	static	final	String	K_PAIRDetailSVOLOpLbl					= "PAIRDT_SVOLOpLbl";
	static	final	String	K_PAIRDetailSVOLOpValue					= "PAIRDT_SVOLOpValue";
	static	final	String	K_PAIRDetailPVOLMFLbl					= "PAIRDT_PVOLMFLbl";
	static	final	String	K_PAIRDetailSVOLMFLbl					= "PAIRDT_SVOLMFLbl";
	static	final	String	K_PAIRDetailVOLLbl						= "PAIRDT_VOLLbl";
	static	final	String	K_PAIRDetailCapacityGB					= "PAIRDT_CapacityGB";
	static	final	String	K_PAIRDetailBlocks						= "PAIRDT_blocks";
	static	final	String	K_PAIRDetailCylinder					= "PAIRDT_Cylinders";
	static	final	String	K_PAIRDetailClprLbl						= "PAIRDT_ClprLbl";
	static	final	String	K_PAIRDetailClprValue					= "PAIRDT_ClprValue";
	// ４Ｐａｎｅｌ
	static	final	String	K_PAIRDetailPart4PanelBgClr				= "PAIRDT_Part4Panel_BGClr";
	static	final	String	K_PAIRDetailMJNLLbl						= "PAIRDT_MJNLLbl";
	static	final	String	K_PAIRDetailMJNLValue					= "PAIRDT_MJNLValue";
	static	final	String	K_PAIRDetailRJNLLbl						= "PAIRDT_RJNLLbl";
	static	final	String	K_PAIRDetailRJNLValue					= "PAIRDT_NJNLValue";
	static	final	String	K_PAIRDetailMirrorLbl					= "PAIRDT_MirrorLbl";
	static	final	String	K_PAIRDetailMirrorValue					= "PAIRDT_MirrorLblValue";
	static	final	String	K_PAIRDetailCTGLbl						= "PAIRDT_CTGLbl";
	static	final	String	K_PAIRDetailCTGValue					= "PAIRDT_CTGValue";
	static	final	String	K_PAIRDetailRCULbl						= "PAIRDT_RCULbl";
	static	final	String	K_PAIRDetailRCUValue					= "PAIRDT_RCUValue";
	static	final	String	K_PAIRDetailPathLbl						= "PAIRDT_PathLbl";
	static	final	String	K_PAIRDetailPathValue					= "PAIRDT_PathValue";
	static	final	String	K_PAIRDetailFibre						= "PAIRDT_Fibre";
	static	final	String	K_PAIRDetailCopyPriorityLbl				= "PAIRDT_CopyPriorityLbl";
	static	final	String	K_PAIRDetailCopyPriorityValue			= "PAIRDT_CopyPriorityValue";
	static	final	String	K_PAIRDetailErrorLevelLbl				= "PAIRDT_ErrorLevel";
	static	final	String	K_PAIRDetailErrorLevelValue				= "PAIRDT_ErrorLevelValue";
	static	final	String	K_PAIRDetailCFWLbl						= "PAIRDT_CFW";
	static	final	String	K_PAIRDetailCFWLblValue					= "PAIRDT_CFWValue";
	// ５Ｐａｎｅｌ
	static	final	String	K_PAIRDetailPart5PanelBgClr				= "PAIRDT_Part5Panel_BGClr";
	static	final	String	K_PAIRDetailSVOLWriteLbl				= "PAIRDT_SVOLWriteLbl";
	static	final	String	K_PAIRDetailSVOLWriteValue				= "PAIRDT_SVOLWriteValue";
	static	final	String	K_PAIRDetailEnable						= "PAIRDT_Enable";
	static	final	String	K_PAIRDetailDisable						= "PAIRDT_Disable";
	static	final	String	K_PAIRDetailReceived					= "PAIRDT_Received";
	static	final	String	K_PAIRDetailNotReceived					= "PAIRDT_NotReceived";
	static	final	String	K_PAIRDetailEstablishedTimeLbl			= "PAIRDT_EstablishedTimeLbl";
	static	final	String	K_PAIRDetailEstablishedTimeValue		= "PAIRDT_EstablishedTimeValue";
	static	final	String	K_PAIRDetailUpdatedTimeLbl				= "PAIRDT_UpdatedTimeLbl";
	static	final	String	K_PAIRDetailUpdatedTimeValue			= "PAIRDT_UpdatedTimeValue";

	static	final	String	K_PAIRDetailCheckBoxLbl					= "PAIRDT_CheckBoxLbl";
	static	final	String	K_PAIRDetailTitleInformation			= "PAIRDT_Information";
	static	final	String	K_PAIRDetailSEQCHK						= "PAIRDT_SEQCHK";
	static	final	String	K_PAIRDetailCTDiff						= "PAIRDT_CTDiff";
	// ダイアログボタン
	static	final	String	K_PAIRDetailPreviousBtn					= "PAIRDT_PreviousBtn";
	static	final	String	K_PAIRDetailNextBtn						= "PAIRDT_NextBtn";
	static	final	String	K_PAIRDetailRefreshBtn					= "PAIRDT_RefreshBtn";
	static	final	String	K_PAIRDetailCloseBtn					= "PAIRDT_CloseBtn";

	// ＵＳＧ画面-----------------------------------------------------------------------------------------
	// 登録用フル・クラス名
	static	final	String	K_USG_TAB			= "USG_TAB";
	static	final	String	K_USG_TAB_PM		= "USG_TAB_PM";
	static	final	String	K_USG_TITLE			= "USG_TITLE";
	static	final	String	K_USGMF_TAB			= "USGMF_TAB";
	static	final	String	K_USGMF_TAB_PM		= "USGMF_TAB_PM";
	static	final	String	K_USGMF_TITLE		= "USGMF_TITLE";
	//////////////////////////////////////////////////////////////////////////////////////////
	// 文字列リソースキー
	static	final	String	K_USG_L_RD_REC		= "USG_L_RD_REC";
	/**
	 * Each K_USG_L_* key below has a K_USG_S_* twin differing only in that letter; both sets have
	 * 22 keys over the same read, write, initial copy, MCU, RCU, master-journal and
	 * restore-journal items.
	 */
	static	final	String	K_USG_L_RD_HIT		= "USG_L_RD_HIT";
	static	final	String	K_USG_L_WR_REC		= "USG_L_WR_REC";
	static	final	String	K_USG_L_WR_HIT		= "USG_L_WR_HIT";
	static	final	String	K_USG_L_RD_TRF		= "USG_L_RD_TRF";
	static	final	String	K_USG_L_WR_TRF		= "USG_L_WR_TRF";
	static	final	String	K_USG_L_INI_HIT		= "USG_L_INI_HIT";
	static	final	String	K_USG_L_INI_TRF		= "USG_L_INI_TRF";

	static	final	String	K_USG_L_MCU_RIO		= "USG_L_MCU_RIO";
	static	final	String	K_USG_L_MCU_JNL		= "USG_L_MCU_JNL";
	static	final	String	K_USG_L_MCU_TRF		= "USG_L_MCU_TRF";
	static	final	String	K_USG_L_MCU_RSP		= "USG_L_MCU_RSP";

	static	final	String	K_USG_L_RCU_RIO		= "USG_L_RCU_RIO";
	static	final	String	K_USG_L_RCU_JNL		= "USG_L_RCU_JNL";
	static	final	String	K_USG_L_RCU_TRF		= "USG_L_RCU_TRF";
	static	final	String	K_USG_L_RCU_RSP		= "USG_L_RCU_RSP";

	static	final	String	K_USG_L_MJNL_SF		= "USG_L_MJNL_SF";
	static	final	String	K_USG_L_MJNL_FL		= "USG_L_MJNL_FL";
	static	final	String	K_USG_L_MJNL_JNCB	= "USG_L_MJNL_JNCB";

	static	final	String	K_USG_L_RJNL_SF		= "USG_L_RJNL_SF";
	static	final	String	K_USG_L_RJNL_FL		= "USG_L_RJNL_FL";
	static	final	String	K_USG_L_RJNL_JNCB	= "USG_L_RJNL_JNCB";

	// Side.Ｓ！
	static	final	String	K_USG_S_RD_REC		= "USG_S_RD_REC";
	static	final	String	K_USG_S_RD_HIT		= "USG_S_RD_HIT";
	static	final	String	K_USG_S_WR_REC		= "USG_S_WR_REC";
	static	final	String	K_USG_S_WR_HIT		= "USG_S_WR_HIT";
	static	final	String	K_USG_S_RD_TRF		= "USG_S_RD_TRF";
	static	final	String	K_USG_S_WR_TRF		= "USG_S_WR_TRF";
	static	final	String	K_USG_S_INI_HIT		= "USG_S_INI_HIT";
	static	final	String	K_USG_S_INI_TRF		= "USG_S_INI_TRF";

	static	final	String	K_USG_S_MCU_RIO		= "USG_S_MCU_RIO";
	static	final	String	K_USG_S_MCU_JNL		= "USG_S_MCU_JNL";
	static	final	String	K_USG_S_MCU_TRF		= "USG_S_MCU_TRF";
	static	final	String	K_USG_S_MCU_RSP		= "USG_S_MCU_RSP";

	static	final	String	K_USG_S_RCU_RIO		= "USG_S_RCU_RIO";
	static	final	String	K_USG_S_RCU_JNL		= "USG_S_RCU_JNL";
	static	final	String	K_USG_S_RCU_TRF		= "USG_S_RCU_TRF";
	static	final	String	K_USG_S_RCU_RSP		= "USG_S_RCU_RSP";

	static	final	String	K_USG_S_MJNL_SF		= "USG_S_MJNL_SF";
	static	final	String	K_USG_S_MJNL_FL		= "USG_S_MJNL_FL";
	static	final	String	K_USG_S_MJNL_JNCB	= "USG_S_MJNL_JNCB";
	static	final	String	K_USG_S_RJNL_SF		= "USG_S_RJNL_SF";
	static	final	String	K_USG_S_RJNL_FL		= "USG_S_RJNL_FL";
	static	final	String	K_USG_S_RJNL_JNCB	= "USG_S_RJNL_JNCB";

	// USG Display Mode
	static	final	String	K_USG_DSP_HTIO			= "USG_DSP_HTIO";
	static	final	String	K_USG_DSP_INIT			= "USG_DSP_INIT";
	static	final	String	K_USG_DSP_ASYC			= "USG_DSP_ASYC";
	static	final	String	K_USG_DSP_MJNL			= "USG_DSP_MJNL";
	static	final	String	K_USG_DSP_RJNL			= "USG_DSP_RJNL";
	static	final	String	K_USG_DSP_JNL			= "USG_DSP_JNL";

	// USGボリューム画面 Id
	static	final	String	K_USG_DSP_DEV		= "USG_DSP_DEV";
	static	final	String	K_USG_DSP_MND		= "USG_DSP_MND";
	static	final	String	K_USG_DSP_SLU		= "USG_DSP_SLU";
	static	final	String	K_USG_DSP_PORT		= "USG_DSP_PORT";
	static	final	String	K_USG_DSP_GID		= "USG_DSP_GID";
	static	final	String	K_USG_DSP_LUN		= "USG_DSP_LUN";
	static	final	String	K_USG_DSP_CU		= "USG_DSP_CU";
	static	final	String	K_USG_DSP_LDEV		= "USG_DSP_LDEV";
	// USGボリューム画面 居場所の定義
	static	final	String	K_USG_DSP_BT_SET	= "USG_DSP_BT_SET";
	static	final	String	K_USG_DSP_BT_CNL	= "USG_DSP_BT_CNL";
	static	final	String	K_USG_DSP_RB_SS		= "USG_DSP_RB_SS";
	static	final	String	K_USG_DSP_RB_JNL	= "USG_DSP_RB_JNL";
	static	final	String	K_USG_DSP_RB_DEV	= "USG_DSP_RB_DEV";
	// USGボリューム画面 表題
	static	final	String	K_USG_DSP_TITLE		= "USG_DSP_TITLE";

	// ＵＳＧ画面 色
	static	final	String	K_USG_CL_TABFG		= "USG_CL_TABFG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_TABBG		= "USG_CL_TABBG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_SELTABFG	= "USG_CL_SELTABFG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_SELTABBG	= "USG_CL_SELTABBG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_FRAME		= "USG_CL_FRAME";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_PNLBG		= "USG_CL_PNLBG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_PNLFG		= "USG_CL_PNLFG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_TBLFR		= "USG_CL_TBLFR";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_MDTTL_BG	= "USG_CL_MDTTL_BG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_MDTTL_FG	= "USG_CL_MDTTL_FG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_LBLBG		= "USG_CL_LBLBG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_LBLFG		= "USG_CL_LBLFG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_BTNBG		= "USG_CL_BTNBG";			// ＵＳＧ画面 色
	static	final	String	K_USG_CL_TITLE_MARK	= "USG_CL_TITLE_MARK";			// ＵＳＧ画面 色

	// ＨＩＳＴ画面-----------------------------------------------------------------------------------------
	// 表示文言
	static	final	String	K_HIST_STS				= "HIST_STS";
	static	final	String	K_HIST_STS_UPDATE		= "HIST_STS_UPDATE";
	static	final	String	K_HIST_STS_COMP			= "HIST_STS_COMP";
	static	final	String	K_HIST_STS_NOFILE		= "HIST_STS_NOFILE";
	static	final	String	K_HIST_STS_SRVERR		= "HIST_STS_SRVERR";
	static	final	String	K_HIST_LAST				= "HIST_LAST";
	// 履歴表
	static	final	String	K_HIST_TBL_DATE			= "HIST_TBL_DATE";
	/**
	 * The seven HIST_TBL_* keys and the seven HIST_SNP_* keys below use the same suffixes: DATE,
	 * COPY, JNLG, MIRR, VOL, PAIR and OPE.
	 */
	static	final	String	K_HIST_TBL_COPY		= "HIST_TBL_COPY";
	static	final	String	K_HIST_TBL_JNLG			= "HIST_TBL_JNLG";
	static	final	String	K_HIST_TBL_MIRR			= "HIST_TBL_MIRR";
	static	final	String	K_HIST_TBL_VOL			= "HIST_TBL_VOL";
	static	final	String	K_HIST_TBL_PAIR			= "HIST_TBL_PAIR";
	static	final	String	K_HIST_TBL_OPE			= "HIST_TBL_OPE";
	// 操作履歴
	static	final	String	K_HIST_OPE_PAIR_DEF		= "HIST_OPE_PAIR_DEF";
	static	final	String	K_HIST_OPE_PAIR_ST		= "HIST_OPE_PAIR_ST";
	static	final	String	K_HIST_OPE_PAIR_CMP		= "HIST_OPE_PAIR_CMP";
	static	final	String	K_HIST_OPE_DEL_ST		= "HIST_OPE_DEL_ST";
	static	final	String	K_HIST_OPE_DEL_CMP		= "HIST_OPE_DEL_CMP";
	static	final	String	K_HIST_OPE_SUS_ST		= "HIST_OPE_SUS_ST";
	static	final	String	K_HIST_OPE_SUS_CMP		= "HIST_OPE_SUS_CMP";
	static	final	String	K_HIST_OPE_SUS_FAIL		= "HIST_OPE_SUS_FAIL";
	static	final	String	K_HIST_OPE_DEF_PSUS		= "HIST_OPE_DEF_PSUS";
	static	final	String	K_HIST_OPE_CHG_MCU		= "HIST_OPE_CHG_MCU";
	static	final	String	K_HIST_OPE_CHG_RCU		= "HIST_OPE_CHG_RCU";
	static	final	String	K_HIST_OPE_RES_ST		= "HIST_OPE_RES_ST";
	static	final	String	K_HIST_OPE_RES_CMP		= "HIST_OPE_RES_CMP";
	static	final	String	K_HIST_OPE_UNKNOWN		= "HIST_OPE_UNKNOWN";
	// 状態変化
	static	final	String	K_HIST_OPE_CHGM_SMTOCP	= "HIST_OPE_CHGM_SMTOCP";
	static	final	String	K_HIST_OPE_CHGM_SMTOPR	= "HIST_OPE_CHGM_SMTOPR";
	static	final	String	K_HIST_OPE_CHGM_CPTOPR	= "HIST_OPE_CHGM_CPTOPR";
	static	final	String	K_HIST_OPE_CHGM_CPTOSU	= "HIST_OPE_CHGM_CPTOSU";
	static	final	String	K_HIST_OPE_CHGM_PRTOSU	= "HIST_OPE_CHGM_PRTOSU";
	static	final	String	K_HIST_OPE_CHGM_PRTOSM	= "HIST_OPE_CHGM_PRTOSM";
	static	final	String	K_HIST_OPE_CHGM_CPTOSM	= "HIST_OPE_CHGM_CPTOSM";
	static	final	String	K_HIST_OPE_CHGM_SUTOSM	= "HIST_OPE_CHGM_SUTOSM";
	static	final	String	K_HIST_OPE_CHGM_SUTOCP	= "HIST_OPE_CHGM_SUTOCP";
	// 状態変化（遷移）  状態（Pair Status）
	static	final	String	K_HIST_OPE_CHGR_SUSST	= "HIST_OPE_CHGR_SUSST";
	static	final	String	K_HIST_OPE_CHGR_SUSCMP	= "HIST_OPE_CHGR_SUSCMP";
	static	final	String	K_HIST_OPE_CHGR_DELSTSU	= "HIST_OPE_CHGR_DELSTSU";
	static	final	String	K_HIST_OPE_CHGR_DELSTCP	= "HIST_OPE_CHGR_DELSTCP";
	static	final	String	K_HIST_OPE_CHGR_DELSTPR	= "HIST_OPE_CHGR_DELSTPR";
	static	final	String	K_HIST_OPE_CHGR_DELCMP	= "HIST_OPE_CHGR_DELCMP";
	// deltaステータス
	static	final	String	K_HIST_OPE_RDY_DLT		= "HIST_OPE_RDY_DLT";
	static	final	String	K_HIST_OPE_RDY_DLTFAIL	= "HIST_OPE_RDY_DLTFAIL";
	static	final	String	K_HIST_OPE_CHG_DLT		= "HIST_OPE_CHG_DLT";

	// 状態変化（付） HOLD/HLDE詳細ステータス				
static	final	String	K_HIST_OPE_CHGM_SMTOHD	= "HIST_OPE_CHGM_SMTOHD";
static	final	String	K_HIST_OPE_CHGM_HDTOPR	= "HIST_OPE_CHGM_HDTOPR";
static	final	String	K_HIST_OPE_CHGM_HDTOCP	= "HIST_OPE_CHGM_HDTOCP";
static	final	String	K_HIST_OPE_CHGM_HDTOSM	= "HIST_OPE_CHGM_HDTOSM";
static	final	String	K_HIST_OPE_CHGR_DELSTHD	= "HIST_OPE_CHGR_DELSTHD";
static	final	String	K_HIST_OPE_CHG_TOHD		= "HIST_OPE_CHG_TOHD";				

	// スナップショット履歴
	static	final	String	K_HIST_SNP_DATE			= "HIST_SNP_DATE";
	static	final	String	K_HIST_SNP_COPY			= "HIST_SNP_COPY";
	static	final	String	K_HIST_SNP_JNLG			= "HIST_SNP_JNLG";
	static	final	String	K_HIST_SNP_MIRR			= "HIST_SNP_MIRR";
	static	final	String	K_HIST_SNP_VOL			= "HIST_SNP_VOL";
	static	final	String	K_HIST_SNP_PAIR			= "HIST_SNP_PAIR";
	static	final	String	K_HIST_SNP_OPE			= "HIST_SNP_OPE";
	///////////////////////////////////////////////////////////////////////////////////////////
	// ＨＵＲのコンポーネントサイズ関連
	static	final	int		HUR_LABEL_HEIGHT							=  28;
	static	final	int		HUR_HGAP_BUTTON								=  10;
	// JNL Edit(for check)
	static	final	int		MIN_JGOPT_DATAWATCH							=   0;	// 常にOKとするYESNOチェック（データ登録と同時にチェックする。
	static	final	int		MAX_JGOPT_DATAWATCH							= 600;
	static	final	int		MIN_JGOPT_CACHEWATCH						=   0;	// 常にOKとするYESNOチェック（データ登録と同時にチェックする。
	static	final	int		MAX_JGOPT_CACHEWATCH						= 600;
	static	final	int		MIN_JGOPT_INITCPRATE						=  30;
	static	final	int		MAX_JGOPT_INITCPRATE						=1600;
	// パス監視時間
	static	final	int		MIN_JGOPT_PATHWATCH 						=   1;// Min Path Watch
	/**
	 * The limits 59, 23 and 30 are each below 63, so every allowed amount fits in the six bits of
	 * JNL_PATHVALUE_MASK.
	 */
	static	final	int		MAX_JGOPT_PATHWATCH 						=  59;// 59min
	static	final	int		MAX_JGOPT_PATHWATCHHR						=  23;// 23hour
	static	final	int		MAX_JGOPT_PATHWATCHDAY						=  30;// 30day
	// JnlME List
	static	final	int		HUR_JNLVOLLIST_CLM_NUM						=   5;
	/**
	 * The per-column width equals every entry of HUR_JNLVOLLIST_CLM_WIDTH, five columns of 125
	 * totalling 625; the edit layout is six columns of 100 totalling 600. The arrays hold their
	 * own numbers, so changing a per-column constant does not change them.
	 */
	static	final	int		HUR_JNLVOLLIST_1CLM_WIDTH					= 125;
	// JnlME Edit
	static	final	int		HUR_JNLVOLEDIT_CLM_NUM						=   6;
	static	final	int		HUR_JNLVOLEDIT_1CLM_WIDTH					= 100;
	// JnlME初期化関連
	static	final	int		IDX_JNLVOLLIST_CLM_PG						=  0;
	static	final	int		IDX_JNLVOLLIST_CLM_LD						=  1;
	static	final	int		IDX_JNLVOLLIST_CLM_SZ						=  2;
	static	final	int		IDX_JNLVOLLIST_CLM_EM						=  3;
	/**
	 * CL is 4 and OP is 5, declared in reverse order; the six index values 0 to 5 are all
	 * distinct.
	 */
	static	final	int		IDX_JNLVOLLIST_CLM_OP						=  5;
	static	final	int		IDX_JNLVOLLIST_CLM_CL						=  4;
	/**
	 * Final here fixes only the array reference: any class can write HUR_JNLVOLLIST_CLM_WIDTH[0]
	 * and every reader of the shared array sees the change.
	 */
	static	final	int		HUR_JNLVOLLIST_CLM_WIDTH[]					= {125, 125, 125, 125, 125};
	static	final	int		HUR_JNLVOLEDIT_CLM_WIDTH[]					= {100, 100, 100, 100, 100, 100};

	// MirrorList	HURとHURMFで切り替える。
	static	final	int		HUR_MIRRORLIST_CLM_NUM						= 10;
	/**
	 * The ten indices 0 to 9 match HUR_MIRRORLIST_CLM_NUM and the ten entries of
	 * HUR_MIRRORLIST_CLM_WIDTH, whose widths sum to 998.
	 */
	static	final	int		IDX_MIRRORLIST_CLM_ID						=  0;
	static	final	int		IDX_MIRRORLIST_CLM_ATTR						=  1;
	static	final	int		IDX_MIRRORLIST_CLM_ST						=  2;
	static	final	int		IDX_MIRRORLIST_CLM_CTG						=  3;
	static	final	int		IDX_MIRRORLIST_CLM_SN						=  4;
	static	final	int		IDX_MIRRORLIST_CLM_PJNLG					=  5;
	static	final	int		IDX_MIRRORLIST_CLM_CTRL						=  6;
	static	final	int		IDX_MIRRORLIST_CLM_TM						=  7;
	static	final	int		IDX_MIRRORLIST_CLM_VOL						=  8;
	static	final	int		IDX_MIRRORLIST_CLM_CAP						=  9;
	// Mirror初期化関連
	static	final	int		HUR_MIRRORLIST_CLM_WIDTH[]					= {96, 72, 111, 78, 78, 96, 98, 180, 78, 111};
	/**
	 * Nine entries summing to 920: the HUR widths with one of the two 78s at positions 3–4
	 * removed, so the entry at HUR position k for k of 5 or more sits at position k − 1 here (180
	 * is at 7 in HUR, at 6 here).
	 */
	static	final	int		HURMF_MIRRORLIST_CLM_WIDTH[]				= {96, 72, 111, 78, 96, 98, 180, 78, 111};

	// 拡張領域を特に使わない論理値
	static	final	boolean	HUR_EXTENT_FREE 							= false;
	// 操作可能ＭＩＮ－ＭＡＸ判定
	static	final	int		HUR_RANGE_FIX_GRP							=   1;	// JNLVOL:グループ指定
	static	final	int		HUR_RANGE_FIX_VOL							=   2;	// JNLVOL:個別指定
	static	final	int		HUR_RANGE_DEF_GRP							=   3;	// JNLVOL:グループ指定
	static	final	int		HUR_RANGE_DEF_VOL							=   4;	// JNLVOL:個別指定

	static	final	int		IDX_JNLGRPDTL_BTN_PREV						=  0;
	static	final	int		IDX_JNLGRPDTL_BTN_NEXT						=  1;

	// 先頭の -1 は未設定を表す
	static	final	int		METADATARATIO_COMBO_VALUE[]				=
		{
			-1, 1, 2, 4, 8, 16, 32, 64, 128, 256
		};

	/**
	 * Like METADATARATIO_COMBO_VALUE, slot 0 holds -1 for unset and the rest are powers of two (1
	 * to 32 here, 1 to 256 there), so a combo index i > 0 gives 1 << (i - 1); index 4 yields 8.
	 */
	static	final	int		EXTENT_COMBO_VALUE[]				=
		{
			-1, 1, 2, 4, 8, 16, 32
		};
	/**
	 * After the -1 slot the values 256, 100 and 10 descend and are not powers of two, so they are
	 * read from the array, not computed from the index.
	 */
	static	final	int		LINESPEED_COMBO_VALUE[]					=
		{
			-1, 256, 100, 10
		};

	/**
	 * A path-watch byte carries its unit in the top two bits and its amount in the low six: 0x9E &
	 * JNL_PATHUNIT_MASK is 0x80 (JNL_PATHUNIT_DAY) and 0x9E & JNL_PATHVALUE_MASK is 30. Building
	 * one is unit | amount, e.g. JNL_PATHUNIT_HOUR | 5 = 0x45. The unit pattern 0xC0 matches no
	 * unit constant.
	 */
	static	final	int		JNL_PATHUNIT_MASK							= 0xc0;
	static	final	int		JNL_PATHVALUE_MASK							= 0x3f;
	static	final	int		JNL_PATHUNIT_MIN							= 0x00;
	static	final	int		JNL_PATHUNIT_HOUR							= 0x40;
	static	final	int		JNL_PATHUNIT_DAY							= 0x80;

	// システムオプション 情報
	static	final	int		MIN_SYSOPT_INITCOPY							=   1;
	static	final	int		MAX_SYSOPT_INITCOPY							= 128;
	static	final	String	K_SYSOPT_LblInitCopy						= "LblInitCopy";

	// ＣＬＰＲオプション 情報
	static	final	int		CLPROPT_INTERVAL							=  10;
	static	final	int		MIN_CLPROPT_MJLCACHE						=   0;
	static	final	int		MAX_CLPROPT_MJLCACHE						=  50;
	static	final	int		MIN_CLPROPT_RJLCACHE						=   0;
	static	final	int		MAX_CLPROPT_RJLCACHE						= 100;
	static	final	int		MIN_CLPROPT_S_ASYNCJL						=   0;
	static	final	int		MAX_CLPROPT_S_ASYNCJL						= 100;
	static	final	int		MIN_CLPROPT_S_SYNCJL						=   0;
	static	final	int		MAX_CLPROPT_S_SYNCJL						= 100;
	static	final	int		MIN_CLPROPT_E_ASYNCJL						=   0;
	static	final	int		MAX_CLPROPT_E_ASYNCJL						=  90;
	static	final	int		MIN_CLPROPT_E_SYNCJL						=   0;
	static	final	int		MAX_CLPROPT_E_SYNCJL						=  90;

	static	final	String	K_CLPROPT_LblClpr							= "LblClpr";
	static	final	String	K_CLPROPT_LblMJLCache						= "LblMJLCache";
	static	final	String	K_CLPROPT_LblRJLCache						= "LblRJLCache";
	static	final	String	K_CLPROPT_LblStAsynJL						= "LblStAsynJL";
	static	final	String	K_CLPROPT_LblStSynJL						= "LblStSynJL";
	static	final	String	K_CLPROPT_LblEdAsynJL						= "LblEdAsynJL";
	static	final	String	K_CLPROPT_LblEdSynJL						= "LblEdSynJL";

	static	final	boolean	HUR_DLG_RESIZABLE							= false;

	// ＨＵＲ統一フォント
	static	final	Font	FONT_STANDARD = new Font("Dialog", Font.PLAIN,  12);
	/**
	 * "Dialog" is one of Java's logical font names and is always available; Font.BOLD |
	 * Font.ITALIC combines both styles into the value 3.
	 */
	static	final	Font	FONT_BOLD     = new Font("Dialog", Font.BOLD,   12);
	static	final	Font	FONT_TITLE    = new Font("Dialog", Font.BOLD,   14);
	static	final	Font	FONT_CHANGE	  = new Font("Dialog", Font.BOLD | Font.ITALIC, 12);
	static	final	Font	FONT_ERROR	  = new Font("Dialog", Font.ITALIC, 12);

	// リソースデータ
	static	final	int		MY_CTRLID									= 0x4;

	/**
	 * Check flags are distinct bits 0 to 9 (1 to 512), meant to be OR'ed together, unlike the
	 * PAIR_STAT_* codes they are set against.
	 */
	static	final	int		HUR_CHKPAIRST_SMPL			=   1;	//	0x00
	static	final	int		HUR_CHKPAIRST_COPY			=   2;	//	0x01
	static	final	int		HUR_CHKPAIRST_PAIR			=   4;	//	0x02
	static	final	int		HUR_CHKPAIRST_PSUS			=   8;
	static	final	int		HUR_CHKPAIRST_PSUE			=  16;
	static	final	int		HUR_CHKPAIRST_Suspending	=  32;	//	0x60
	static	final	int		HUR_CHKPAIRST_Deleting		=  64;	//	0x61
	static	final	int		HUR_CHKPAIRST_Unknown		= 128;	// 未定義
	static	final	int		HUR_CHKPAIRST_HOLD			= 256;
	static	final	int		HUR_CHKPAIRST_HLDE			= 512;
	// 対応ボリューム画面の初期化／操作ボタン判定用
	static	final	int		HUR_CHKPAIRST_SUSPEND 		= HUR_CHKPAIRST_PSUS   | HUR_CHKPAIRST_PSUE;
	static	final	int		HUR_CHKPAIRST_NoPair		= HUR_CHKPAIRST_SMPL   | HUR_CHKPAIRST_Deleting | HUR_CHKPAIRST_Unknown;
	// ペアテーブル更新の場合の現在位置番号
	static	final	int		HUR_PAIRVOLTBL_CURRENT		=   0;
	/**
	 * PREVIOUS, CURRENT and NEXT are -1, 0 and 1, so adding one to a row position steps back,
	 * stays or steps forward: row 7 + HUR_PAIRVOLTBL_PREVIOUS is 6.
	 */
	static	final	int		HUR_PAIRVOLTBL_PREVIOUS		=  -1;
	static	final	int		HUR_PAIRVOLTBL_NEXT			=   1;
	// ペアフィルタ
	static	final	int		HUR_PAIRFILTER_NOPATH		=   0;
	static	final	int		HUR_PAIRFILTER_UNIQPATH		=   1;
	static	final	int		HUR_PAIRFILTER_ALTPATH		=   2;
	//ペア作成ペアタイマータイプ
	static	final	String	K_TimerType 			= "TimerType";
	static	final	String	K_Local 				= "_Local";
	static	final	String	K_System 				= "_System";
	static	final	String	K_None 					= "_None";
	static	final	String	K_ConsisTime 			= "ConsisTime";
	static	final	String	K_ErrorLevel 			= "ErrorLevel";
	static	final	String	K_Grp 					= "_Grp";
	static	final	String	K_Vol 					= "_Vol";
	static	final	String	K_CFW 					= "CFW";
	static	final	String	K_OnlyP 				= "_OnlyP";
	static	final	String	K_CopyToS		 		= "_CopyToS";
	/**
	 * Joined as K_Resync + K_Reverse this gives "Resync_Reverse", in the same part-plus-suffix
	 * form as the timer, error-level and CFW keys above.
	 */
	static	final	String	K_Resync				= "Resync";
	static	final	String	K_Reverse				= "_Reverse";
	// プロパティファイル用
	static	final	String	K_PAIRCreateItemEGrp		= "PAIRCR_ErrorLevel_Grp";			// アイテム
	/**
	 * These equal K_PAIRCreate + K_ErrorLevel + K_Grp or K_Vol, and K_PAIRCreate + K_CFW + K_OnlyP
	 * or K_CopyToS; "PAIRCR_" + "CFW" + "_OnlyP" gives "PAIRCR_CFW_OnlyP".
	 */
	static	final	String	K_PAIRCreateItemEVol		= "PAIRCR_ErrorLevel_Vol";			// アイテム
	static	final	String	K_PAIRCreateItemPvol		= "PAIRCR_CFW_OnlyP";				// アイテム
	static	final	String	K_PAIRCreateItemSvol		= "PAIRCR_CFW_CopyToS";				// アイテム
	// ペア再同期画面
	static	final	String	K_ResyncMode			= "ResyncMode";
	// 単位文字列
	static	final	String	K_COMMA						= ", ";		// カンマと後ろのスペース
	/**
	 * Both unit strings start with a space so they append straight to a number: "12.5" +
	 * K_KAKKO_GB gives "12.5 (GB)"; K_COMMA is two characters, comma then space.
	 */
	static	final	String	K_KAKKO_GB					= " (GB)";
	static	final	String	K_KAKKO_CYLINDER			= " (Cyl.)";


	// ＪＮＬＧＲＯＵＰ一覧表用
	static	final	int		IDX_JNLGRP_CLM_JNLG					=  0;
	static	final	int		IDX_JNLGRP_CLM_ATTR					=  1;
	static	final	int		IDX_JNLGRP_CLM_STAT					=  2;
	static	final	int		IDX_JNLGRP_CLM_MIRR					=  3;
	static	final	int		IDX_JNLGRP_CLM_SNUM					=  4;
	static	final	int		IDX_JNLGRP_CLM_PAJL					=  5;
	static	final	int		IDX_JNLGRP_CLM_CTRL					=  6;
	static	final	int		IDX_JNLGRP_CLM_PATH					=  7;
	static	final	int		IDX_JNLGRP_CLM_CTG					=  8;

	// 拡張CTG関連定義
	static	final	String	K_ECTG								= "ExCTG";
	static	final	String	K_CT								= "CT";
	static	final	String	K_NUM_OF_DKC						= "NUM_OF_DKC";
	static	final	String	K_NUM_OF_JNLG						= "NUM_OF_JNLG";
	static	final	String	K_MODEL_ID							= "MODEL_ID";
	static	final	String	K_R_CMD_DEV							= "R_CMD_DEV";
	static	final	String	K_BELONGTO							= "BELONGTO";
	static	final	String	K_REMOVE							= "REMOVE";
	/**
	 * Four DKC keys, matching MAX_DKC_IN_ECTG of 4.
	 */
	static	final	String	K_ECTG_DKC1							= "ECTG_DKC1";
	static	final	String	K_ECTG_DKC2							= "ECTG_DKC2";
	static	final	String	K_ECTG_DKC3							= "ECTG_DKC3";
	static	final	String	K_ECTG_DKC4							= "ECTG_DKC4";
	static	final	String	K_Lbl_RCMD_CULDEV					= "Lbl_RCMD_CULDEV";
	static	final	String	K_ECTG_JNLGS						= "ECTG_JNLGS";
	static	final	String	K_ECTG_CURRENT						= "CURRENT";
	static	final	String	K_ECTG_TOTALDKC						= "ECTG_TOTALDKC";
	static	final	String	K_ECTG_TOTALECTG					= "ECTG_TOTALECTG";
	static	final	String	K_ECTG_CT_NOT_CONSIST				= "ECTG_CT_NOT_CONSIST";
	static	final	String	K_ECTG_CT_NOT_TIMESTAMP				= "ECTG_CT_NOT_TIMESTAMP";
	static	final	String	K_EXCTG_STAT_CHANGING				= "EXCTG_STAT_CHANGING";
	static	final	String	K_ECTG_USEDKC						= "ECTG_USEDKC";

	/**
	 * These operation values 1 to 3 reuse the numbers of EXCTG_JNLG_REGIST, EXCTG_JNLG_REGISTERING
	 * and EXCTG_JNLG_DELETING, so a value has to be read with the group it belongs to.
	 */
	static	final	int		ECTG_JNLG_ADD							=  1;
	static	final	int		ECTG_JNLG_DEL							=  2;
	static	final	int		ECTG_JNLG_CANCEL						=  3;

	static	final	int		MAX_DKC_IN_ECTG							=  4;	// 拡張CTG内最大DKC数
	/**
	 * Equal to MAX_JNLG_IN_1SDKC and to MAX_1JNLG_JNLVOL_COUNT; the three are separate constants,
	 * so changing one leaves the others at 16.
	 */
	static	final	int		MAX_JNLG_IN_ECTG						= 16;	// 拡張CTG内最大JNLG数
	static	final	int		MAX_JNLG_IN_1SDKC						= 16;	// sDKC内最大JNLG数

	static	final	int		EXCTG_JNLG_REGIST						=  1;	// ＪＮＬＧの登録済み状態
	static	final	int		EXCTG_JNLG_REGISTERING					=  2;	// ＪＮＬＧ登録処理中
	static	final	int		EXCTG_JNLG_DELETING						=  3;	// ＪＮＬＧ削除処理中

	// ４ｘ４対応拡張CTGテーブル用
	static	final	int		IDX_4x4_EXCTG_CLM_EXCTG				=  0;
	static	final	int		IDX_4x4_EXCTG_CLM_ATTR				=  1;
	static	final	int		IDX_4x4_EXCTG_CLM_CT				=  2;
	static	final	int		IDX_4x4_EXCTG_CLM_DKCNUM			=  3;
	static	final	int		IDX_4x4_EXCTG_CLM_JNLGNUM			=  4;

	// ４ｘ４対応ＤＫＣテーブル用
	static	final	int		IDX_4x4_DKC_CLM_SN					=  0;
	static	final	int		IDX_4x4_DKC_CLM_MODEL				=  1;
	static	final	int		IDX_4x4_DKC_CLM_JNLGNUM				=  2;
	static	final	int		IDX_4x4_DKC_CLM_JNLG				=  3;
	static	final	int		IDX_4x4_DKC_CLM_CMDDEV				=  4;

	// ４ｘ４対応ＪＮＬＧテーブル用
	static	final	int		IDX_4x4_JNLG_CLM_JNLG				=  0;
	static	final	int		IDX_4x4_JNLG_CLM_MIRR				=  1;
	static	final	int		IDX_4x4_JNLG_CLM_ATTR				=  2;
	static	final	int		IDX_4x4_JNLG_CLM_STAT				=  3;

	// ４ｘ４拡張CTGプリセット用テーブル用
	static	final	int		IDX_4x4_PRESET_CLM_EXCTG			=  0;
	static	final	int		IDX_4x4_PRESET_CLM_SN				=  1;
	static	final	int		IDX_4x4_PRESET_CLM_MODEL			=  2;
	static	final	int		IDX_4x4_PRESET_CLM_JNLG				=  3;
	static	final	int		IDX_4x4_PRESET_CLM_MIRR				=  4;
	static	final	int		IDX_4x4_PRESET_CLM_CMDDEV			=  5;
	static	final	int		IDX_4x4_PRESET_CLM_ERR_ADD			=  6;
	/**
	 * ERR_ADD is 6 and ERR_DEL is 5, one lower; ERR_DEL has the same value as
	 * IDX_4x4_PRESET_CLM_CMDDEV.
	 */
	static	final	int		IDX_4x4_PRESET_CLM_ERR_DEL			=  5;

	// シミュレーションレポートリソース
	static	final	String	K_SIM								= "SIM";
	static	final	String	K_REPORT							= "REPORT";
	static	final	String	K_NOT_REPORT						= "NOT_REPORT";

	static	final	int		ERR_TIMEOUT				=	0xe4e1;	// ＨＵＲＴ固有エラー

}
