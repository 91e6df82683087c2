/*
 * Holds one JComboBox as the analysis target and finds which of its items matches a saved item,
 * comparing their string forms. Set the target with setAnalysisComponent, directly or through the
 * one-argument constructor, before calling searchComboBoxRow; until then the search returns
 * UNKNOWN_COMBOBOX_ROW. The target can be replaced at any time, and each search reads the combo
 * box's items as they are at that moment.
 */
package lanvivan.client.com.restoreview;

import java.awt.Component;

import javax.swing.JComboBox;

public class DefaultComboBoxComponentParser implements ComboBoxComponentParser
{
    /** 解析対象コンポーネント */
    private JComboBox mcmbAnalysisComponent;

    /** コンストラクタ */
    public DefaultComboBoxComponentParser()
    {
    }

    /** コンストラクタ(分析対象コンボボックス) */
    public DefaultComboBoxComponentParser(JComboBox cmbAnalysisComp)
        throws UnsupportedComponentException
    {
        setAnalysisComponent(cmbAnalysisComp);
    }

    /** オブジェクト破棄 */
    protected void finalize() throws Throwable
    {
        mcmbAnalysisComponent = null;

        super.finalize();
    }

    /** 
     * コンポーネム解析を行う.<br>
     * @param containerComponent コンボボックス
     */
    public void setAnalysisComponent(Component containerComponent) throws UnsupportedComponentException
    {
        // JComboBoxとキャストできない場合は異常 
        if (!(containerComponent instanceof JComboBox))
        {
            throw new UnsupportedComponentException("Any components other than 'javax.swing.JComboBox' are not supported.");
        }
        // Replaces any earlier target. A null argument fails the instanceof test above and throws,
        // so this field is never set to null here.
        mcmbAnalysisComponent = (JComboBox) containerComponent;
    }

    /** 解析対象コンポーネントを取得する. */
    protected Component getAnalysisComponent()
    {
        return mcmbAnalysisComponent;
    }

    /** 現時点のコンボボックスから保存したさいの選択アイテムを検索する. */
    public int searchComboBoxRow(Object objSaveItem)
    {
        // Stays -1 when nothing matches.
        int iSearchRow = UNKNOWN_COMBOBOX_ROW;

        // 解析対象コンポーネントが検索アイテムが存在しない場合はすぐに終了する.
        JComboBox cmbAnalysisComp = (JComboBox) getAnalysisComponent();
        if (cmbAnalysisComp == null || null == objSaveItem)
        {
            return iSearchRow;
        }

        // コンボボックスの検索モデルと同じ形式の検索アイテムへ変換する.
        String strSearchItem = objSaveItem.toString();

        // コンポーネントに含まれるコンボボックスのアイテム数分ループ処理する.
        int iItemCount = cmbAnalysisComp.getItemCount();
        // Items are compared by toString, so a saved Integer 5 matches an item "5". The loop
        // breaks on the first match, so with items "A","B","A" a saved "A" gives row 0.
        for (int iLoopRow = 0; iLoopRow < iItemCount; iLoopRow++)
        {
            // 変換した現在のコンボボックスアイテムと検索アイテムが一致する場合は終了する.
            if (strSearchItem.equals(cmbAnalysisComp.getItemAt(iLoopRow).toString()))
            {
                // 終了する
                iSearchRow = iLoopRow;
                break;
            }
        }
        return iSearchRow;
    }
}
