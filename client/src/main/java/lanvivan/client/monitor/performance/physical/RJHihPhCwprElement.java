package lanvivan.client.monitor.performance.physical;

import javax.swing.Icon;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihException;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.data.HIHsmWritePendingRate;
import lanvivan.serverex.arg.monitor.HIHsmWritePendingRateArgInfo;

/**
 * CWPR要素 クラス
 */
public class RJHihPhCwprElement extends RJHihElement implements RJHihContainSel {
	private	RJHihBoolIcon	selection			= new RJHihBoolIcon(false);
	private	RJHihTimePair	term				= null;

//======================================================================
// パフォーマンス管理画面情報
//======================================================================
	private	Integer	useRateAverage		= null;			// 利用率平均(%)
	private	Integer	useRateMaximum		= null;			// 利用率最大(%)
	/**
	 * The history array is stored and returned as received from the server result.
	 */
	private	int[]	useRate				= null;			//  "      履歴(%)
//======================================================================

	/**
	 * コンストラクタ
	 * @param supplier	データ取得先
	 * @param table		テーブル
	 */
	public RJHihPhCwprElement(RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(RJHihGuidance.text("PerformanceManagement/PhysicalChache"), supplier, table);
	}

	/**
	 * ライト・ペンディング率を取得します。
	 */
	public void collectUseRate() throws RJHihException {
		// The term is read fresh on each call. When it is null, the previous rates stay as they
		// were, which is null before the first successful collection.
		term	= supplier.getMonitoringInfo().getMonitoringTime();
		if (term != null) {
			int		valueCount	= RJHihPhChartPanel.getValueCount(term);
			HIHsmWritePendingRateArgInfo	arg	= new HIHsmWritePendingRateArgInfo(
												term.getFromTime(), term.getToTime(), valueCount);

			HIHsmWritePendingRate	cwpr		= (HIHsmWritePendingRate) supplier.getWritePendingRate(arg);
			useRateAverage	= newInteger(cwpr.getTotalAverage());
			useRateMaximum	= newInteger(cwpr.getTotalMax());
			useRate			= cwpr.getAverage();
		}
	}

	/**
	 * ノードが選択された時に実行されます。
	 * @param parentNode	親ノード
	 */
	public void selectNode(RJHihTreeNode parentNode) {
		// A new table model is built on every selection. The table is created before the rates are
		// collected. If collection throws, no row is added and the table is completed empty.
		RJHihPhCwprTableModel	model	= new RJHihPhCwprTableModel(supplier);
		try {
			table.createTable(model);
			collectUseRate();
			model.addRow(this);
			table.completedTable();
		}
		catch (RJHihException ex) {
			table.completedTable();
		}
	}

	/**
	 * アイコンを返します。
	 * @param selected	選択されている場合true
	 * @return アイコン
	 */
	public Icon getIcon(boolean selected) {
		return RJHihIconTable.getIcon(2);
	}

	/**
	 * チェック状態を返します。
	 * @return チェック状態
	 */
	public RJHihBoolIcon getSelection() {
		return selection;
	}

	/**
	 * チェック状態を設定します。
	 * @param flag	チェック状態
	 */
	public void setSelection(boolean flag) {
		// The same RJHihBoolIcon instance is updated in place, so any holder of getSelection sees
		// the change.
		selection.setValue(flag);
	}

	/**
	 * 利用率平均を取得します。
	 * @return 利用率平均
	 */
	public Integer getRateAverage() {
		return useRateAverage;
	}

	/**
	 * 利用率最大を取得します。
	 * @return 利用率最大
	 */
	public Integer getRateMaximum() {
		return useRateMaximum;
	}

	/**
	 * ﾗｲﾄﾍﾟﾝﾃﾞｨﾝｸﾞ率履歴を返します。
	 * @return 履歴
	 */
	public int[] getUseRate() {
		// The result can be null if collectUseRate never found a monitoring term.
		return useRate;
	}

}
