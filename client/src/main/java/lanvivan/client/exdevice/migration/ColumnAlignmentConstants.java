/*
 * Horizontal alignment values for the migration table columns, taken from SwingConstants.
 * DetailTableCellRenderer copies them into an array indexed by model column. Both capacity
 * constants are right-aligned and all other columns are centered. The private constructor stops
 * instances from being created.
 */
package lanvivan.client.exdevice.migration;

import javax.swing.SwingConstants;

/**
 * 組織情報ツリー表示列アライメント定数
 */
public final class ColumnAlignmentConstants
{
	/** ターゲットボリューム列アライメント定数 */
	public static final int PRIMARY_VOLUME = SwingConstants.CENTER;

	/** セカンダリーボリューム列アライメント定数 */
	public static final int SECONDARY_VOLUME = SwingConstants.CENTER;

	/** エミュレーションタイプ　列アライメント定数 */
	public static final int EMULATION_TYPE = SwingConstants.CENTER;

	/** 容量　列アライメント定数 */
	public static final int CAPACITY = SwingConstants.RIGHT;
	
	/** 容量(VVol以外)　列アライメント定数 */
	public static final int CAPACITY_SHORT = SwingConstants.RIGHT;

	/** ステータス　列アライメント定数 */
	public static final int STATUS = SwingConstants.CENTER;

	/** 進捗率　列アライメント定数 */
	public static final int PROGRESS = SwingConstants.CENTER;

	/** コピー速度　列アライメント定数 */
	public static final int COPYPACE = SwingConstants.CENTER;

	/** エラー内容　列アライメント定数 */
	public static final int ERROR = SwingConstants.CENTER;

	/**
	 * コンストラクタ
	 */
	private ColumnAlignmentConstants()
	{
		super();
	}
}
