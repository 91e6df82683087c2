package lanvivan.client.com.restoreview;

import javax.swing.table.TableColumn;

/**
 * {@link javax.swing.JTable テーブル}を解析するインターフェイス.
 */
public interface TableComponentParser extends ComponentParser
{
    /** 保存したさいの行の内容から、解析対象の行番号を検索する. */
    public abstract int searchTableRow(Object[] objStdArray);

    /** 識別子の一致する列を検索する(無い時は null). */
    public abstract TableColumn findColumn(Object objColumnIdentifier);
}
