/*
 * Static factory that returns a new default ViewRestorer for a JTree, a JTable or a JScrollPane,
 * and defines the mode bit values that callers combine with OR. The tree bits have the same values
 * as in DefaultTreeViewRestorer (16, 32, 64, 128), so either set of constants works with the tree
 * restorer. The viewport bits 256 and 512 fall outside the tree restorer's supported mask and are
 * rejected there.
 */
package lanvivan.client.com.restoreview;

/**
 * 保持クラスの生成処理を行うクラスです。<br>
 * <br>
 * <b>TreeView</b>, <b>TableView</b>, <b>ScrollPane</b>をサポートしたクラスの生成が可能です。<br>
 *
 */
public class RestoreViewFactory {

	/**
	 * クラス名
	 */
	private static final String CLASSNAME = "RestoreViewFactory";

	/**
	 * 選択状態を対象としたリストア
	 */
	public static final int SELECTION_RESTORE = 1;

	/**
	 * ツリーコンポーネント：すべてのノードを展開を対象としたリストア
	 */
	public static final int TREE_EXPAND_ALL_RESTORE = 32;

	/**
	 * ツリーコンポーネント：選択ノードのみ展開を対象としたリストア
	 */
	public static final int TREE_EXPAND_ONLY_SELECTION_RESTORE = 16;

	/**
	 * ツリーコンポーネント：復元対処コンポーネントの完全性保持を対象としたリストア
	 */
	public static final int TREE_EXPAND_COMPLETENESS_RESTORE = 64;

	/**
	 * ツリーコンポーネント：復元対処コンポーネントの保守性を保持する機能を対象としたリストア
	 */
	public static final int TREE_EXPAND_MAINTENANCE_RESTORE = 128;

	/**
	 * テーブル：不明なテーブル行
	 */
	public static final int UNKNOWN_TABLE_ROW = -1;

	/**
	 * 水平スクロールバー位置の復元を対象としたリストア
	 */
	public static final int HORIZONTAL_VIEWPORT_RESTORE = 256;

	/**
	 * 垂直スクロールバー位置の復元を対象としたリストア
	 */
	public static final int VERTICAL_VIEWPORT_RESTORE = 512;

	/**
	 * <b>javax.swing:JTree</b>の保持を行う<b>ViewRestorer</b>を取得します。<br>
	 *
	 * @return <b>javax.swing:JTree</b>の保持を行う<b>ViewRestorer</b>
	 */
	public static ViewRestorer createTreeComponentRestorer() {
		// Each call makes a fresh instance with no saved state; the tree restorer starts in mode
		// 145.
		return new DefaultTreeViewRestorer();
	}

	/**
	 * <b>javax.swing:JTable</b>の保持を行う<b>ViewRestorer</b>を取得します。<br>
	 *
	 * @return <b>javax.swing:JTable</b>の保持を行う<b>ViewRestorer</b>
	 */
	public static ViewRestorer createTableComponentRestorer() {
		// Nothing is cached: every call returns a new, independent restorer.
		return new DefaultTableViewRestorer();
	}

	/**
	 * <b>javax.swing:JScrollPane</b>の保持を行う<b>ViewRestorer</b>を取得します。<br>
	 *
	 * @return <b>javax.swing:JScrollPane</b>の保持を行う<b>ViewRestorer</b>
	 */
	public static ViewRestorer createScrollPaneComponentRestorer() {
		return new DefaultScrollPaneViewRestorer();
	}
}
