/*
 * Constants shared by the usage screens; classes implement the interface so they can use the names
 * unqualified. They size the chart, item and data arrays, name the 27 item indexes and map each
 * one to its unit kind through ItemKind, select which device caption to build, and give the
 * on/off, polling-period and mode codes.
 */
package lanvivan.client.horc;

/**
 * 利用率特有のマクロ定義インターフェース
 *
 */
public interface RJUsgMacro {
	// 利用率特有のマクロ定義
	static final int USG_MAX_ITEM    = 27;		// 利用率画面の項目数(Totalを含む)
	static final int USG_MAX_SERIES  =  6;		// 利用率画面のチャートでの系列の数(Totalを含む)
	/**
	 * Four small charts; RJUsgLocationValue and RJUsgMonData each keep one array entry per chart.
	 */
	static final int USG_MAX_CHART   =  4;		// 小チャートの数
	/**
	 * 2 × 27 + 11 = 65 entries, the size given to each RJUsgItemData built in RJUsgMonData.
	 */
	static final int USG_MAX_DATA    = (2 * USG_MAX_ITEM) + 11;
	static final int ITEM_COUNT      =  0;		// (Count系)
	static final int ITEM_TRANS      =  1;		// (Trans系)
	static final int ITEM_TIMEX      =  2;		// (Time系)
	static final int ITEM_PCENT      =  3;		// (%系)
	static final int ITEM_TRFMB      =  4;		// (MB/s系)
	static final int ITEM_CAPAC      =  5;		// (Capacity系)
	static final int ITEM_ALL        = -1;		// (全て)
	/**
	 * ITEM_FALSE also serves as the lower bound of 0 in the RJUsgTextField ranges.
	 */
	static final int ITEM_FALSE      =  0;
	static final int ITEM_TRUE       =  1;

	// チャート毎の単位系保存
	static final int[] ItemKind =	{
		 ITEM_COUNT,	// ItemRIO
		 ITEM_COUNT,	// ItemRID
		 ITEM_COUNT,	// ItemWRT
		 ITEM_COUNT,	// ItemUCK
		 ITEM_COUNT,	// ItemINR
		 ITEM_COUNT,	// ItemINH
		 ITEM_TRANS,	// ItemINT
		 ITEM_COUNT,	// ItemMGR
		 ITEM_COUNT,	// ItemMGH
		 ITEM_COUNT,	// ItemUPR
		 ITEM_COUNT,	// ItemUPH
		 ITEM_TRANS,	// ItemUPT
		 ITEM_COUNT,	// ItemRFR
		 ITEM_COUNT,	// ItemRFH
		 ITEM_COUNT,	// ItemARR
		 ITEM_COUNT,	// ItemARC
		 ITEM_TRANS,	// ItemART
		 ITEM_COUNT,	// ItemARS
		 ITEM_COUNT,	// ItemARM
		 ITEM_COUNT,	// ItemARE
		 ITEM_COUNT,	// ItemARA
		 ITEM_PCENT,	// ItemSYC
		 ITEM_COUNT,	// ItemTRK
		 ITEM_PCENT,	// ItemSDF
		 ITEM_TIMEX,	// ItemINS
		 ITEM_TIMEX,	// ItemURS
		 ITEM_TIMEX		// ItemARS
	};

	/**
	 * Item indexes 0 to 26, one per ItemKind entry in the same order. For example,
	 * ItemKind[SYC_PCT] (21) is ITEM_PCENT, and the three response indexes 24 to 26 are
	 * ITEM_TIMEX.
	 */
	static final int ALL_RIO = 0;
	static final int ALL_RED = 1;
	static final int ALL_WRT = 2;
	static final int RIO_UCK = 3;
	static final int INI_RIO = 4;
	static final int INI_HIT = 5;
	static final int INI_TRS = 6;
	static final int MIG_RIO = 7;
	static final int MIG_HIT = 8;
	static final int UPD_RIO = 9;
	static final int UPD_HIT = 10;
	static final int UPD_TRS = 11;
	static final int RST_RIO = 12;
	static final int RST_HIT = 13;
	static final int ASY_RIO = 14;
	static final int ASY_REC = 15;
	static final int ASY_TRS = 16;
	static final int ASY_SCHREC = 17;
	static final int ASY_MISCNT = 18;
	static final int ASY_REMREC = 19;
	static final int ASY_SCHATT = 20;
	static final int SYC_PCT = 21;
	static final int SYC_TRK = 22;
	static final int CACHE_SIDEFILE = 23;
	static final int INI_RSP = 24;
	static final int UPD_RSP = 25;
	static final int ASY_RSP = 26;
	// 利用率のTransferData種類（LDEV単位／全体用）
	static final int DATA_TOTAL = 0;	// 全体データ
	/**
	 * These select the branch taken by RJUsgLuLdevData.getDeviceString.
	 */
	static final int DATA_LU    = 1;	// LU単位の特定Item
	static final int DATA_LDEV  = 2;	// LDEV単位の特定Item
	static final int DATA_CLPR  = 3;	// CLPR単位の特定Item

	// 利用率折れ線グラフの種類
	static final int CHART_OFF = 0;		// チャート表示OFF
	static final int CHART_ON  = 1;		// チャート表示ON

	// グラフ表示周期
	static final int POLING_SHORT = 15000;	// (15秒毎)
	/**
	 * Periods are in milliseconds: 15000 is 15 seconds and 60000 is one minute.
	 */
	static final int POLING_LONG  = 60000;	// (60秒毎：1分)

	// モード定義
	static final int MODE_RC     = 0;
	static final int MODE_PM     = 1;
	static final int MODE_UR     = 2;
}
