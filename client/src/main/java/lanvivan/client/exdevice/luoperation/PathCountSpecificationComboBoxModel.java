/*
 * Combo box model that fills itself with the Integer values 0 through 7 when constructed, and can
 * look up the element equal to a given count. It registers as a DataChangeObserver but ignores
 * every update, so its list changes only when createListItems is called again.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;

/**
 * 数値タイプの選択コンボボックスのモデルクラス<br>
 */
public class PathCountSpecificationComboBoxModel extends DefaultComboBoxModel
    implements DataChangeObserver {

    /**
     * インスタンスを構築します。
     */
    public PathCountSpecificationComboBoxModel() {
        super();
        createListItems();
    }

    //----- Interface DataChangeObserver のメソッド定義---

    /**
     * データを更新します。<p>
     *
     * このモデルでは何も行いません。
     * @param sendStable DataChangeStable インタフェースを実装したオブジェクト
     * @param changeStatus 更新内容が保持されたオブジェクト
     * @see DataChangeObserver
     * @see DataChangeStable
     */
    public final void updateData(DataChangeStable sendStable,
                                 Object changeStatus) {
    }

    //----- PathCountSpecificationComboBoxModel のメソッド定義----

    /**
     * コンボボックスに表示する項目リストを生成します。
     */
    public final void createListItems() {
        // Clearing first lets repeated calls rebuild the same eight entries instead of appending
        // duplicates.
        removeAllElements();
        int itemCount = 8;

        for (int i = 0; i < itemCount; i++) {
            addElement(new Integer(i));
        }
    }

    /**
     * 指定した項目数を示すオブジェクトを取得します。
     * @param itemCount 項目数
     * @return 項目数を示すオブジェクト。見つからない場合は null
     */
    public final Object getItemCountAt(int itemCount) {
        int count = getSize();
        Integer target = new Integer(itemCount);
        Object returnObj = null;
        for (int i = 0; i < count; i++) {
            Object itemObj = getElementAt(i);
            // The scan does not stop at a match, so with equal values present the last one is
            // returned; a request for 8 finds nothing and returns null.
            if (itemObj.equals(target)) {
                returnObj = itemObj;
            }
        }
        return returnObj;
    }
}
