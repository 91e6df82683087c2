/*
 * Contract for a ComponentParser that finds the row of a combo box's list matching a saved item.
 */
package lanvivan.client.com.restoreview;

public interface ComboBoxComponentParser extends ComponentParser
{
    /** ポップアップメニュー表示で、保存したさいの行と一致する行がない場合の行番号 . */
    public static final int UNKNOWN_COMBOBOX_ROW = -1;

    /** ポップアップメニュー表示から保存したさいの行を検索する. */
    public abstract int searchComboBoxRow(Object objSaveItem);
}
