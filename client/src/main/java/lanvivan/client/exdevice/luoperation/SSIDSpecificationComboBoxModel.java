/*
 * Backs an SSID selection combo box whose items are display strings built from the usable SSIDs
 * that the controller's SsidManager reports, either for one CU or for all. The item list and the
 * selected object are its only state. List edits fire interval events, and selection changes fire
 * a whole-range contents event. Removing the selected item first moves the selection to a
 * neighbour, or clears it when no item remains.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.SsidManager;

//
// 概要: SSIDを指定するコンボボックスのモデル。
//
public class SSIDSpecificationComboBoxModel
    extends AbstractListModel
    implements MutableComboBoxModel
{
    //
    // 概要: コントローラ。
    //
    private LuOperationDataControl mlodController;

    //
    // 概要: コンボボックスの表示項目のリスト。
    //
    private List mlstItems;

    //
    // 概要: 選択されている項目。
    //
    private Object mobjSelected;

    //
    // 概要: コンストラクタ。
    //
    public SSIDSpecificationComboBoxModel(LuOperationDataControl lodController,
                                          int iCU)
    {
        super();

        this.mlodController = lodController;

        mlstItems = new ArrayList();
        // Nothing is selected after construction, because createListItems adds to the list
        // directly and bypasses the auto-select in addElement.
        mobjSelected = null;

        createListItems(iCU);
    }

    //
    // 概要: コンボボックスの表示項目を作成する。
    //
    private void createListItems(int iCU)
    {
        List lstItems = mlstItems;
        lstItems.clear();

        SsidManager ssidm = mlodController.getSsidManager();
        Collection clcUsableSSID = null;
        // -1 is the marker for no CU; any other value, negatives included, goes to
        // getUsableSsid(int).
        if(iCU != -1){
            clcUsableSSID = ssidm.getUsableSsid(iCU);
        }
        else{
            // ＣＵ未指定のときはＣＵを問わずに取得する。
            clcUsableSSID = ssidm.getUsableSsid();
        }
        Iterator itr = clcUsableSSID.iterator();
        while(itr.hasNext()){
            // Each element must be an Integer or the cast throws; items keep the collection's
            // iteration order.
            Integer iNow = (Integer)itr.next();
            String strItem = LUOperationUtilities.createSSIDForDisplay(iNow);
            lstItems.add(strItem);
        }

        fireContentsChanged(this, -1, -1);
    }

    //
    // 概要: コンボボックスに項目を追加する。
    //
    // 引数:
    //     objNow 追加する項目
    //
    public final void addElement(Object objNow)
    {
        List lstItems = mlstItems;
        lstItems.add(objNow);

        int cuItems = this.getSize();
        int iIndex = cuItems - 1;
        fireIntervalAdded(this, iIndex, iIndex);

        // 最初の1個の場合は、選択肢として設定する。
        if((cuItems == 1) && (mobjSelected == null)){
            if(objNow != null){
                setSelectedItem(objNow);
            }
        }

        return;
    }

    //
    // 概要: コンボボックスに項目を指定した位置に挿入する。
    //
    // 引数:
    //     objNow   挿入する項目
    //     iIndex 挿入する位置
    //
    public final void insertElementAt(Object objNow, int iIndex)
    {
        List lstItems = mlstItems;
        lstItems.add(iIndex, objNow);

        // Unlike addElement, inserting never changes the selection, even into an empty model.
        fireIntervalAdded(this, iIndex, iIndex);
        return;
    }

    //
    // 概要: 指定した項目をコンボボックスから削除する。
    //
    // 引数:
    //     objNow 削除する項目
    //
    public final void removeElement(Object objNow)
    {
        List lstItems = mlstItems;
        // Lookup uses equals, so the first equal item is removed; an item not in the list is
        // ignored.
        int iFound = lstItems.indexOf(objNow);
        if(iFound != -1){
            removeElementAt(iFound);
        }

        return;
    }

    //
    // 概要: コンボボックスから指定した位置の項目を削除する。
    //
    // 引数:
    //     iIndex 削除する項目の位置
    //
    public final void removeElementAt(int iIndex)
    {
        // 削除するオブジェクトが選択枝なら、別のオブジェクトに
        // 選択枝をうつす。
        Object objNow = this.getElementAt(iIndex);
        // Identity comparison: the selection moves only when the removed entry is the very object
        // selected. The head passes selection to the next item, others to the previous one, and
        // removing the only item clears it. For A, B, C with B selected, removing index 1 selects
        // A.
        if(objNow == mobjSelected){
            Object objDest = null;
            if(iIndex == 0){
                // 先頭
                int cuItems = this.getSize();
                if(cuItems != 1){
                    objDest = this.getElementAt(iIndex + 1);
                }
            }
            else{
                // 先頭以外
                objDest = this.getElementAt(iIndex - 1);
            }

            // The selection event fires while the item is still listed, before the removal event.
            setSelectedItem(objDest);
        }

        List lstItems = mlstItems;
        lstItems.remove(iIndex);

        fireIntervalRemoved(this, iIndex, iIndex);

        return;
    }

    //
    // 概要: 選択されている項目を取得する。
    //
    // 戻り値:
    //     Object 選択されている項目。
    //
    public final Object getSelectedItem()
    {
        return mobjSelected;
    }

    //
    // 概要: 指定した項目を選択状態にする。
    //
    // 引数:
    //     objNewValue 選択する項目
    //
    public final void setSelectedItem(Object objNewValue)
    {
        boolean bChanged = false;
        if(mobjSelected != null){
            // Uses equals, so reselecting an equal value fires nothing; null to null is also no
            // change.
            if(!(mobjSelected.equals(objNewValue))){
                bChanged = true;
            }
        }
        else if(objNewValue != null){
            bChanged = true;
        }

        if(bChanged){
            mobjSelected = objNewValue;
            fireContentsChanged(this, -1, -1);
        }

        return;
    }

    //
    // 概要: 指定した位置の項目を取り出す。
    //
    // 引数:
    //     iIndex 取り出す項目の位置
    //
    // 戻り値:
    //     Object 指定した位置の項目。
    //
    public final Object getElementAt(int iIndex)
    {
        Object objFound = null;
        int cuItems = this.getSize();
        // Out-of-range indices, negatives included, yield null instead of throwing.
        if((iIndex >= 0) && (iIndex < cuItems)){
            List lstItems = mlstItems;
            objFound = lstItems.get(iIndex);
        }

        return objFound;
    }

    //
    // 概要: 項目数を取得する。
    //
    // 戻り値:
    //     int 項目数。
    //
    public final int getSize(){
        List lstItems = mlstItems;
        return lstItems.size();
    }
}
