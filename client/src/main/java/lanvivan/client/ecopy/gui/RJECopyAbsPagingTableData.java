package lanvivan.client.ecopy.gui;

/**
 * Paged table data. Callers must use getTableItem(int, int); the no-argument version is final and
 * always throws.
 */
public abstract class RJECopyAbsPagingTableData extends RJECopyAbsTableData {

  /**
   * コンストラクタ
   *
   * @param obj テーブルデータ ( 例 = アイテム[][] )
   */
  public RJECopyAbsPagingTableData(Object obj) {
    super(obj);
  }

  /**
   * 非対応です。getTableItem(int, int)を使用してください。
   *
   * @throws RuntimeException 常に発生
   */
  public final RJECopyBaseCellItem[][] getTableItem() {
    throw new RuntimeException("Unsupported Operation.");
  }

  /**
   * 指定ページの表示データを返します。
   *
   * @param max 1ページの最大件数
   * @param page ページ番号
   * @return 表示データ
   */
  public abstract RJECopyBaseCellItem[][] getTableItem(int max, int page);

  /**
   * Totalデータ件数を返します。
   *
   * @return Totalデータ件数
   */
  public abstract int getTotalDataCount();
  
}
