package lanvivan.client.exdevice.luoperation;

/**
 * This class contains displaying sizes
 * constants for LU Operation screen.
 */

public final class ColumnSizeConstants {


	//--------------------------------------------------
	//
	//■列の幅に関する定数

	/** シリアル(S/N) */
	public static final int SERIAL_NUMBER = 180;

	/** 製品名 */
	public static final int PRODUCT_NAME = 140;

	/** 販売社 */
	public static final int VENDER_NAME = 120;

	/** デバイス状態 */
	public static final int DEVICE_STATUS = 180;

	/** 外部グループへのパス */
	public static final int EXTERNAL_GROUP = 100;

	/**
	 * Same-named entries in ColumnAlignmentConstants give each column's alignment. A column added
	 * here needs one there too.
	 */
	public static final int CHARACTERISTIC = 180;

	/**
	 * This is the wider of the two characteristic columns: 430 against 180. Both columns use the
	 * same alignment value.
	 */
	public static final int CHARACTERISTIC2 = 430;

	/** デバイス種別 */
	public static final int DEVICE_TYPE = 100;

	/** ボリューム容量(通常容量：MB) */
	public static final int VOLUME_CAPACITY = 160;

	/** ボリューム容量(大容量：シリンダ/セクタ) */
	public static final int VOLUME_CAPACITY_CYLINDER = 240;

	/** 多重パス */
	public static final int ALTERNATE_PATH = 100;

	/** パス状態 */
	public static final int PATH_EXIST = 70;

	/** パスグループ */
	public static final int GROUP_NAME = 110;

	/** WWN */
	public static final int WWN_NAME = 240;

	/** 論理ユニット番号 */
	public static final int LOGICALUNIT_NUMBER = 80;

	/** ポートID */
	public static final int PORT_NAME = 140;

	/** 優先順位 */
	public static final int PRIORITY_NUMBER = 70;

	/** IO検出時間 */
	public static final int IO_TOV_VALUE = 80;

	/** Max Q-Depth */
	public static final int QDEPTH_VALUE = 80;

	/** リンクダウン検出時間 */
	public static final int LINKDOWN_VALUE = 90;

	/** 変更モード */
	public static final int MODE_NAME = 70;

	/** CU:LDEV */
	public static final int CU_LDEV = 90;

	/** パス数 */
	public static final int PATH_COUNT = 70;

	/** LDEV属性 */
	public static final int EMULATION_TYPE = 130;

	/** SSID */
	public static final int SSID = 70;

	/** 行数 **/
	public static final int LINE_NUMBER = 26;

	/** ステータス */
	public static final int LDEV_STATUS = 180;

	/** 設定エラー */
	public static final int APPLY_ERROR = 120;

	/** LDEV数 */
	public static final int LDEV_COUNTS = 70;

	/** フォーマット状態 */
	public static final int VOLUME_FORMAT = 110;

	/** ポートステータス */
	public static final int PORT_STATUS = 100;

	/** パスステータス */
	public static final int PATH_STATUS = 210;

	/** DESTAGE進捗率 */
	public static final int DESTAGE_PROGRESS = 90;

	/** HICOPY */
	public static final int HICOPY_MODE = 120;

	/** キャッシュモード */
	public static final int CACHE_MODE = 110;

	/** 既知デバイス */
	public static final int DEVICE_INFORMATION = 100;

	/** FLI-TVOL */
	public static final int FLI_TVOL = 80;

	/** PLI-TVOL */
	public static final int PLI_TVOL = 80;

	/** 不確実時間補正値 */
	public static final int MARGIN = 80;

	/** VMA */
	public static final int VMA_INFORMATION = 90;


	//--------------------------------------------------
	//
	//■ コンストラクタ
 	private ColumnSizeConstants() {}
}
