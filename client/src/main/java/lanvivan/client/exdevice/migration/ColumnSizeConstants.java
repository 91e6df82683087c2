package lanvivan.client.exdevice.migration;

/**
 * 組織情報ツリー表示列サイズ定数
 */
public final class ColumnSizeConstants
{
	/** ターゲットボリューム列サイズ定数 */
	public static final int PRIMARY_VOLUME = 90;
	/** セカンダリーボリューム列サイズ定数 */
	public static final int SECONDARY_VOLUME = 90;
	/** エミュレーションタイプ　列サイズ定数 */
	public static final int EMULATION_TYPE   = 130;
	/** 容量　列サイズ定数 */
	public static final int CAPACITY = 240;
	/** 容量(VVol以外)　列サイズ定数 */
	public static final int CAPACITY_SHORT = 100;
	/** ステータス　列サイズ定数 */
	public static final int STATUS = 120;
	/** 進捗率　列サイズ定数 */
	public static final int PROGRESS = 90;
	/** コピー速度 列サイズ定数 */
	public static final int COPYPACE = 120;	
	/** エラー内容　列サイズ定数 */
	public static final int ERROR = 120;
	/**
	 * コンストラクタ
	 */
	private ColumnSizeConstants()
	{
		// Private so this class of constants is never instantiated. The values are preferred
		// column widths in pixels for TableColumn.setPreferredWidth.
		super();
	}
}
