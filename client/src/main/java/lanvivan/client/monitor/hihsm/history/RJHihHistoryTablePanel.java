/*
 * Builds and fills the migration-history table. init(supplier) creates a new
 * RJHihHistoryTableModel and table, and it must run before makeTable, which reads the shared model
 * field. makeTable asks the supplier for the history as parallel arrays and adds one row per index
 * between beginSetting and completeSetting. It loads parity-group details first and keeps
 * setStayPGInf true while rows are built, resetting it in a finally block.
 */
package lanvivan.client.monitor.hihsm.history;

import java.util.Date;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.arg.monitor.HIHsmMigrationHistoryArgInfoEx;
import lanvivan.serverex.data.HIHsmMigrationHistoryEx;

/**
 * <code>RJHihHistoryTablePanel</code>は、Migrationの変更情報を表示するテーブルです。
 */
public class RJHihHistoryTablePanel extends RJHihTablePanel {

	/**
	 * Replaced by a new model each time init(supplier) runs.
	 */
	private RJHihHistoryTableModel saveModel = null;

	/**
	 * <code>RJHihHistoryTablePanel</code>のコンストラクタです。
	 */
	public RJHihHistoryTablePanel() {
		this(null);
	}
	/**
	 * <code>RJHihHistoryTablePanel</code>のコンストラクタです。
	 * @param supplier 表示データを提供するオブジェクト
	 */
	public RJHihHistoryTablePanel(RJHihDataSupplier supplier) {
		super(supplier);
	}
	/**
	 * <code>init</code>は初期化処理を行います。<br>
	 * <p>スーパークラスのinitを呼び出し初期化処理を行い、テーブルを作成します。</p>
	 * @param supplier 表示データを提供するオブジェクト
	 */
	public void init(RJHihDataSupplier supplier) {
		super.init(supplier);
		// A new model is created on every call, so earlier rows are not carried over.
		saveModel = new RJHihHistoryTableModel(supplier);
		createTable(saveModel);
	}
	/**
	 * <code>init</code>は表示値を再取得します。<br>
	 */
	public void init() {
		// Reloads rows into the existing model without rebuilding the table.
		makeTable();
	}
	/**
	 * <code>makeTable</code>は、テーブル情報を設定します。
	 */
	public void makeTable() {
		HIHsmMigrationHistoryArgInfoEx argInfo = new HIHsmMigrationHistoryArgInfoEx();
		// The cast assumes the supplier answers this argument type with HIHsmMigrationHistoryEx.
		HIHsmMigrationHistoryEx historyInfo = (HIHsmMigrationHistoryEx)supplier.getMonitorInfo(argInfo);
		// All arrays are read at the same index i, and the loop length comes from migrationDate,
		// so every other array must be at least that long.
		Date migrationDate[] = historyInfo.getMigrationDate();
		int action[] = historyInfo.getAction();
		int sourceFB4[] = historyInfo.getSourceFB4();
		int sourcePG[] = historyInfo.getSourcePG();
		int sourceCU[] = historyInfo.getSourceCU();
		int sourceLDEV[] = historyInfo.getSourceLDEV();
		int targetFB4[] = historyInfo.getTargetFB4();
		int targetPG[] = historyInfo.getTargetPG();
		int targetCU[] = historyInfo.getTargetCU();
		int targetLDEV[] = historyInfo.getTargetLDEV();
		int getOwnerID[] = historyInfo.getOwnerID();
		try{
			// Parity-group details are fetched before any RJHihPGrpElement is built in addRow, and
			// the stay flag stays on until the finally block clears it, even if building a row
			// throws.
			supplier.getPGDetailInf("History");
			supplier.setStayPGInf(true);
			model.beginSetting();
			// Each index becomes one row through the typed addRow, which needs the model created
			// in init(supplier).
			for(int i=0; i<migrationDate.length; i++){
				((RJHihHistoryTableModel)model).addRow(migrationDate[i], action[i], sourceFB4[i], sourcePG[i], sourceCU[i], sourceLDEV[i], targetFB4[i], targetPG[i], targetCU[i], targetLDEV[i], getOwnerID[i]);
			}
			// This is skipped if a row throws, because only setStayPGInf is in the finally block.
			model.completeSetting();
		} finally {
			supplier.setStayPGInf(false);
		}
	}
}
