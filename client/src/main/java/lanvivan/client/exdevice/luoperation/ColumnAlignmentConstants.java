package lanvivan.client.exdevice.luoperation;

/**
 * This class contains displaying alignment
 * constants for LU Operation screen.
 */

public final class ColumnAlignmentConstants {


	//--------------------------------------------------
	//
	//■列の配置に関する定数

	/** シリアル(S/N) */
	public static final int SERIAL_NUMBER = 0;

	/** 製品名 */
	public static final int PRODUCT_NAME = 0;

	/** 販売社 */
	public static final int VENDER_NAME = 0;

	/** ステータス */
	public static final int DEVICE_STATUS = 0;

	/**
	 * Every constant here has a same-named width in ColumnSizeConstants. A new column needs an
	 * entry in both classes. Several columns share one value, so a value names an alignment, not a
	 * column.
	 */
	public static final int EXTERNAL_GROUP = 0;

	/**
	 * CHARACTERISTIC and CHARACTERISTIC2 share this alignment but have different widths, 180 and
	 * 430, in ColumnSizeConstants.
	 */
	public static final int CHARACTERISTIC = 2;

	public static final int CHARACTERISTIC2 = 2;

	/** デバイス種別 */
	public static final int DEVICE_TYPE = 0;

	/** ボリューム容量(通常容量：MB) */
	public static final int VOLUME_CAPACITY = 4;

	/** ボリューム容量(大容量：シリンダ/セクタ) */
	public static final int VOLUME_CAPACITY_CYLINDER = 4;

	/** 多重パス */
	public static final int ALTERNATE_PATH = 0;

	/** パス状態 */
	public static final int PATH_EXIST = 0;

	/** パスグループ */
	public static final int GROUP_NAME = 0;

	/** WWN */
	public static final int WWN_NAME = 2;

	/** 論理ユニット番号 */
	public static final int LOGICALUNIT_NUMBER = 0;

	/** ポート　ID */
	public static final int PORT_NAME = 0;

	/** 優先順位 */
	public static final int PRIORITY_NUMBER = 0;

	/** IO検出時間 */
	public static final int IO_TOV_VALUE = 0;

	/** Max Q-Depth */
	public static final int QDEPTH_VALUE = 0;

	/** リンクダウン検出時間 */
	public static final int LINKDOWN_VALUE = 0;

	/** 変更モード */
	public static final int MODE_NAME = 0;

	/** CU:LDEV */
	public static final int CU_LDEV = 0;

	/** パス数 */
	public static final int PATH_COUNT = 0;

	/** LDEV属性 */
	public static final int EMULATION_TYPE = 0;

	/** SSID */
	public static final int SSID = 0;

	/** 行数 **/
	public static final int LINE_NUMBER = 4;

	/** ステータス */
	public static final int LDEV_STATUS = 0;

	/** 設定エラー */
	public static final int APPLY_ERROR = 0;

	/** LDEV数 */
	public static final int LDEV_COUNTS = 0;

	/** フォーマット状態 */
	public static final int VOLUME_FORMAT = 0;

	/** ポートステータス */
	public static final int PORT_STATUS = 0;

	/** パスステータス */
	public static final int PATH_STATUS = 0;

	/** DESTAGE進捗率 */
	public static final int DESTAGE_PROGRESS = 0;

	/** HICOPY */
	public static final int HICOPY_MODE = 0;

	/** キャッシュモード */
	public static final int CACHE_MODE = 0;

	/** 既知デバイス */
	public static final int DEVICE_INFORMATION = 0;

	/** FLI-TVOL */
	public static final int FLI_TVOL = 0;

	/** PLI-TVOL */
	public static final int PLI_TVOL = 0;

	/** 不確実時間補正値 */
	public static final int MARGIN = 0;

	/** VMA */
	public static final int VMA_INFORMATION = 0;

	//--------------------------------------------------
	//
	//■ コンストラクタ
 	private ColumnAlignmentConstants() {}
}
