package lanvivan.client.monitor.hihsm.manualplan;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 * 手動プランパネルのツリー構成要素(外部LDEV要素)です。
 */
public class RJHihMpExLdevElement extends RJHihMpLdevElement {

	/**
	 * デフォルトコンストラクタです。<br>
	 * <p>RJHihMpExLdevElement(null, null, null)をコールします。</p>
	 */
	public RJHihMpExLdevElement() {
		// All three values stay null, and string concatenation in toString shows a null name as
		// "null".
		this(null, null, null);
	}

	/**
	 * コンストラクタです。
	 * <p>LDEV名を格納します。</p>
	 * @param name LDEV名
	 * @param supplier データサプライヤ
	 * @param table 表パネル
	 */
	public RJHihMpExLdevElement(String name,
		RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(name, supplier, table);
	}

	/**
	 * コンストラクタです。
	 * <p>CUとLDEVを格納します。</p>
	 * @param cu CU
	 * @param ldev LDEV
	 * @param supplier データサプライヤ
	 * @param table 表パネル
	 */
	public RJHihMpExLdevElement(int cu, int ldev,
		RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(cu, ldev, supplier, table);
	}

	/**
	 * 設定された表示情報によって表示文字列を生成します。
	 * @return 表示文字列
	 */
	public String toString() {
		// 容量を文字列にします。
		String capacity = toCapacityString();

		// CLPRを文字列にします。
		String clpr = RJHihElement.toClprString(getClprNo(), getClprName());

		// The format is name(emulation type, capacity, CLPR).
		return name + "(" + getEmulationType() +
			", " + capacity + ", " + clpr + ")";
	}

	/**
	 * {@inheritDoc}
	 * @return null(値がないことを表すのでnullを返します)
	 */
	public Integer getProgress() {
		// Null means no value, and callers must not unbox it to int, which would throw
		// NullPointerException.
		return null;
	}

	/**
	 * {@inheritDoc}
	 * @return null(値がないことを表すのでnullを返します)
	 */
	public Integer getStatus() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 * @return null(値がないことを表すのでnullを返します)
	 */
	public Integer getRateAverage() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 * @return "-"(値がないことを表すので"-"を返します)
	 */
	public String getRateAverageString() {
		// This is the text form of the missing average and matches the null from getRateAverage.
		return "-";
	}

	/**
	 * {@inheritDoc}
	 * @return null(値がないことを表すのでnullを返します)
	 */
	public Integer getRateMaximum() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 * @return "-"(値がないことを表すので"-"を返します)
	 */
	public String getRateMaximumString() {
		// This uses the same dash as the average and matches the null from getRateMaximum.
		return "-";
	}

	/**
	 * {@inheritDoc}
	 * @return null(値がないことを表すのでnullを返します)
	 */
	public Boolean getMoveHistory() {
		// Returning null rather than false keeps "no history" apart from a negative answer.
		return null;
	}
}
