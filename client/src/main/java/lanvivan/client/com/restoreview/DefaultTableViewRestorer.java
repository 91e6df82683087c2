/*
 * Saves the row selection and column widths of a JTable and later applies them to a table whose
 * rows may have moved. saveViewComponent keeps the table returned by
 * TableComponentUtilities.createCopyTable, selects in it each row whose joined cell text matches a
 * selected source row, and copies the preferred widths of columns with matching identifiers.
 * restoreViewComponent clears the target's selection, then, by restore mode, selects the target
 * rows that match the copy's selected rows and copies preferred widths from the copy. One shared
 * TableComponentParser is re-pointed before each search at the table being searched.
 */
package lanvivan.client.com.restoreview;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.restoreview.utility.TableComponentUtilities;

public class DefaultTableViewRestorer implements ViewRestorer
{
    /** 列幅モード復帰ビットマスク */
    static final int COLUMN_WIDTH_RESTORE = 4096;
    /** 全列幅モード復帰ビットマスク */
    public static final int ALL_COLUMN_WIDTH_RESTORE = (COLUMN_WIDTH_RESTORE | 8192);

    /** 復元モード */
    private int miRestoreMode;
    /** 選択された行情報 */
    private JTable mclsSaveTable;
    /** 選択されたテーブルの行情報及び列幅 */
    private TableComponentParser mclsComponentParser;

    /** 
     * コンストラクタ<br>
     * 選択されたテーブル内容保存 
     */
    public DefaultTableViewRestorer()
    {
        super();
        // Javabeans環境と同じく初期処理を分離する。
        initInstance();
    }

    /** 
     * コンストラクタ<br>
     * 選択されたテーブル内容保存 
     * 
     * @param orgTable 選択されたテーブル内容
     */
    public DefaultTableViewRestorer(JTable orgTable) throws UnsupportedComponentException
    {
        // this() runs first, so the mode and the parser exist before saveViewComponent calls
        // getComponentParser.
        this();
        saveViewComponent(orgTable);
    }

    /** 初期処理 */
    private void initInstance()
    {
        // メンバ変数の初期化
        int iMode = 0;
        // テーブル選択行の復元(ビット1)をデフォルトとする
        iMode = iMode | 1;

        // 復帰処理モードを設定する
        try
        {
            // Mode 1 passes this class's check. The no-argument constructor declares no checked
            // exception, so a rejection is rethrown as a RuntimeException.
            setRestoreMode(iMode);
        } catch (UnsupportedRestoreModeException exc)
        {
            // 原因はデフォルト値の設定ミスなのでRuntimeExceptionへ変換する. 
            throw new RuntimeException();
        }

        // 解析対象コンポーネントはテーブル用解析オブジェクトを設定する
        mclsComponentParser = createDefaultComponentParser();
    }

    /** オブジェクト破棄 */
    protected void finalize() throws Throwable
    {
        mclsSaveTable = null;
        mclsComponentParser = null;

        super.finalize();
    }

    /**
     * 選択されたテーブル内容保存を行う。<br> 
     * <br>
     * 
     * @param containerComponent 保存対象<code>JTable</code>
     * 
     * @throws UnsupportedComponentException JTable以外が指定された場合発生
     */
    public void saveViewComponent(Component containerComponent)
        throws UnsupportedComponentException
    {
        // JTableとキャストできない場合は異常 
        if (!(containerComponent instanceof JTable))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JTable' are not supported.");
        }
        JTable tblOrgComp = (JTable) containerComponent;

        // 保存用選択されたテーブルをコピーする
        mclsSaveTable = TableComponentUtilities.createCopyTable(tblOrgComp);

        // 選択された行情報データと一致するテーブル行を検索するオブジェクトに選択されたテーブルを設定する
        TableComponentParser arcsComponentParser = (TableComponentParser) getComponentParser();
        // The parser now targets the copy, so both the row search and the column search below look
        // in the copy.
        arcsComponentParser.setAnalysisComponent(mclsSaveTable);

        // 対応するテーブル行を検索する。
        // テーブル行が一致する場合はテーブル選択状態を更新する。
        int[] iArraySaveRow = tblOrgComp.getSelectedRows();

        // 選択行が１つ以上あれば
        if (iArraySaveRow != null)
        {
            // 列数を取得する
            TableColumnModel clsTableColumnModel = tblOrgComp.getColumnModel();
            // One slot is made for each column in the source's column model.
            int iColumnCount = clsTableColumnModel.getColumnCount();

            // 選択された数分処理する
            int iRows = iArraySaveRow.length;
            for (int iLoopSaveRow = 0; iLoopSaveRow < iRows; iLoopSaveRow++)
            {
                int iSeachKey = iArraySaveRow[iLoopSaveRow];

                Object[] objArraySearchRow = new Object[iColumnCount];
                for (int iLoopColumn = 0; iLoopColumn < iColumnCount; iLoopColumn++)
                {
                    int iViewColIndex = clsTableColumnModel.getColumn(iLoopColumn).getModelIndex();
                    // Each value is stored at its column's model index, so the array follows model
                    // column order, the order searchTableRow reads. Example: model columns A,B,C
                    // shown as C,A,B put view column 0, which is C, into slot 2.
                    objArraySearchRow[iViewColIndex] = tblOrgComp.getValueAt(iSeachKey, iLoopColumn);
                }

                // 一致するテーブル行を検索する
                int iFindRow = arcsComponentParser.searchTableRow(objArraySearchRow);
                // テーブル行が一致する場合はテーブル選択状態を更新する。
                if (iFindRow != -1)
                {
                    // Adds to whatever selection the copy already has, so several matching source
                    // rows give several selected rows. A source row with no text match adds
                    // nothing.
                    mclsSaveTable.addRowSelectionInterval(iFindRow, iFindRow);
                }
            }
        }

        // 列幅を保存する
        TableColumnModel clsTableColumnModel = tblOrgComp.getColumnModel();
        // Widths are copied whatever the restore mode; the mode only gates the restore side.
        int iColumnCount = clsTableColumnModel.getColumnCount();
        for (int iLoopColumn = 0; iLoopColumn < iColumnCount; iLoopColumn++)
        {
            // テーブル列クラス(選択対象)
            TableColumn clsOrgTableColumn = clsTableColumnModel.getColumn(iLoopColumn);

            // 列識別子に対応する列を検索する
            TableColumn clsSearchTableColumn = arcsComponentParser.findColumn(clsOrgTableColumn.getIdentifier());

            // 列が一致する場合は保存列の幅と同じ幅を設定する
            if (clsSearchTableColumn != null)
            {
                // Only the preferred width is carried over. A source column whose identifier has
                // no match in the copy is skipped.
                int prefWidth = clsOrgTableColumn.getPreferredWidth();
                clsSearchTableColumn.setPreferredWidth(prefWidth);
            }
        }
    }

    /**
     * 選択されたテーブル内容の復帰を行う。<br> 
     * 
     * @param containerComponent 適用対象<code>JTable</code>
     * 
     * @throws UnsupportedComponentException JTable以外が指定された場合発生
     */
    public void restoreViewComponent(Component containerComponent)
        throws UnsupportedComponentException
    {
        // JTableとキャストできない場合は異常 
        if (!(containerComponent instanceof JTable))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JTable' are not supported.");
        }
        // テーブルが保存されている場合のみ復元処理を実施する. 
        boolean blnSaveComp = hasSavedViewComponent();
        if (blnSaveComp)
        {
            // The selection is cleared only when a copy exists, so with nothing saved the target
            // keeps its selection.
            JTable tblOrgComp = (JTable) containerComponent;

            // 念のため一旦選択を解除する
            tblOrgComp.clearSelection();

            // 選択された行情報データと一致するテーブル行を検索するオブジェクトに選択されたテーブルを設定する
            TableComponentParser arcsComponentParser = (TableComponentParser) getComponentParser();
            // Both the row and the column searches below now look in the target table.
            arcsComponentParser.setAnalysisComponent(tblOrgComp);

            // テーブル行の復帰を行う場合は対応するテーブル行を検索する。
            // テーブル行が一致する場合はテーブルを選択状態を更新する。
            int iRestoreMode = getRestoreMode();
            // Bit 1 controls the row selection; without it no row is reselected after the clear
            // above.
            if ((iRestoreMode & 1) > 0)
            {
                int[] iArraySaveRow = mclsSaveTable.getSelectedRows();

                // 選択行が１つ以上あれば
                if (iArraySaveRow != null)
                {
                    // 選択された数分処理する
                    int iRows = iArraySaveRow.length;
                    for (int iLoopSaveRow = 0; iLoopSaveRow < iRows; iLoopSaveRow++)
                    {
                        // 列数分objectに内容をコピーする
                        int iColumnCount = mclsSaveTable.getColumnCount();
                        Object[] objArraySearchRow = new Object[iColumnCount];
                        for (int iLoopColumn = 0; iLoopColumn < iColumnCount; iLoopColumn++)
                        {
                            // Values are taken in the copy's column-model order and joined by
                            // searchTableRow into one string before the comparison.
                            objArraySearchRow[iLoopColumn] = mclsSaveTable.getValueAt(iArraySaveRow[iLoopSaveRow],
                                iLoopColumn);
                        }

                        // 一致するテーブル行を検索する
                        int iFindRow = arcsComponentParser.searchTableRow(objArraySearchRow);
                        // テーブル行が一致する場合はテーブル選択状態を更新する。
                        if (iFindRow != -1)
                        {
                            // Each match is added to the target's selection, so a target row
                            // matched by two saved rows is simply selected once.
                            tblOrgComp.addRowSelectionInterval(iFindRow, iFindRow);
                        }
                    }
                }
            }

            // 列幅復帰対象の場合のみ復帰する
            if ((iRestoreMode & COLUMN_WIDTH_RESTORE) > 0)
            {
                // 列数を取得する
                TableColumnModel clsTableColumnModel = mclsSaveTable.getColumnModel();
                // This branch runs only when bit 4096 is set. Mode 8192 alone passes
                // isSupportedRestoreMode but restores no widths.
                int iColumnCount = clsTableColumnModel.getColumnCount();

                // 選択列の幅を比較対象テーブルに反映する
                for (int iLoopColumn = 0; iLoopColumn < iColumnCount; iLoopColumn++)
                {
                    // テーブル列クラス(選択対象)
                    TableColumn clsOrgTableColumn = clsTableColumnModel.getColumn(iLoopColumn);
                    // 列識別子を取得する
                    Object clsOrgIdentifier = clsOrgTableColumn.getIdentifier();

                    // The enclosing branch requires bit 4096 and ALL_COLUMN_WIDTH_RESTORE contains
                    // it, so this test holds for mode 4096 as well as 12288.
                    boolean blnBodyColRestore = (iRestoreMode & ALL_COLUMN_WIDTH_RESTORE) > 0;
                    if (blnBodyColRestore)
                    {
                        // 本体の幅を取得して対応する列識別子を持つ列の幅に設定する
                        int iBodyWidth = clsOrgTableColumn.getPreferredWidth();
                        TableColumn clsBodySetTableColumn = arcsComponentParser.findColumn(clsOrgIdentifier);
                        // 対応する列がない場合は何もしない
                        if (clsBodySetTableColumn != null)
                        {
                            // The width goes to the target column with the same identifier string,
                            // so column order in the target does not matter.
                            clsBodySetTableColumn.setPreferredWidth(iBodyWidth);
                        }
                    }
                }
            }
        }
    }

    /**
     * 復帰処理モードを設定する。<br> 
     * <br>
     * 
     * @param iMode 復帰処理モード
     * 
     * @throws UnsupportedRestoreModeException 対応していない復帰処理モードを設定した場合発生
     */
    public void setRestoreMode(int iMode) throws UnsupportedRestoreModeException
    {
        //   復帰処理モードがサポートしていない値の場合はUnsupportedRestoreModeExceptionを発生する。 
        if (isSupportedRestoreMode(iMode) == false)
        {
            String strMessage = new StringBuffer().append("The parameter which is not supported was specified [")
                .append(iMode)
                .append("].")
                .toString();
            throw new UnsupportedRestoreModeException(strMessage);
        }
        miRestoreMode = iMode;
    }

    /** 
     * 復帰処理モードを取得する。<br>
     * <br>
     * @return 復帰処理モード
     */
    public int getRestoreMode()
    {
        return miRestoreMode;
    }

    /** 
     * 解析対象コンポーネントを解析する{@link restoreview.ComponentParser}を設定する。<br> 
     * 
     * @param parserComponentParser {@link restoreview.ComponentParser}
     * 
     * @throws IllegalArgumentException 指定パラメータが有効ではない場合に発生する。
     */
    public void setComponentParser(ComponentParser parserComponentParser)
        throws IllegalArgumentException
    {
        // 設定パラメータがサポート外の場合
        if (parserComponentParser == null || !(parserComponentParser instanceof TableComponentParser))
        {
            throw new IllegalArgumentException("Any components other than 'restoreview.TableComponentParser' are not supported.");
        }
        // Replaces the parser used by every later save and restore. Its target is set during those
        // calls, not here.
        mclsComponentParser = (TableComponentParser) parserComponentParser;
    }

    /** 
     * 保存したさいの内容と一致するようコンポーネントを解析する{@link restoreview.ComponentParser}を取得する。<br> 
     * 
     * @return {@link restoreview.ComponentParser}
     */
    public ComponentParser getComponentParser()
    {
        return mclsComponentParser;
    }

    /**
     * サポートしている復帰処理モードかチェックする。<br> 
     *
     * @return true=サポートしている, false=サポートしていない 
     */
    public boolean isSupportedRestoreMode(int iMode)
    {
        // Allowed bits are 1, 4096 and 8192, so 0, 1, 4096, 8192, 12288 and 12289 pass while 2
        // fails.
        return (iMode & ~1 & ~ALL_COLUMN_WIDTH_RESTORE) == 0;
    }

    /**
     * 保存コンポーネントがあるかチェックする。<br> 
     *
     * @return true=有り, false=無し 
     */
    public boolean hasSavedViewComponent()
    {
        // True from a successful saveViewComponent until releaseSavedViewComponent.
        return mclsSaveTable != null;
    }

    /** 
     * 保存しているコンポーネントを解除する。<br> 
     */
    public void releaseSavedViewComponent()
    {
        // テーブル内容を解除する
        mclsSaveTable = null;
    }

    /** 
     * 保存コンポーネントを取得する。<br>
     */
    protected JTable getSavedViewComponent()
    {
        return mclsSaveTable;
    }

    /** 
     * デフォルトのコンポーネント解析を作成する。<br>
     */
    protected TableComponentParser createDefaultComponentParser()
    {
        // Called from the constructor through initInstance, so an override runs before the
        // subclass's own field initializers.
        return new DefaultTableComponentParser();
    }
}
