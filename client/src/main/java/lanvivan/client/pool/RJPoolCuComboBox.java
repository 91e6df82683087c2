/*
 * Combo box of RJPoolCuKey entries filtered by CLPR number. setItems stores the full key list and
 * refreshes at once. setClprNo then reloads the model with the keys that carry that CLPR bit, or
 * with every key that has any bit when the number is negative. While the model is swapped,
 * selection-change notifications are held back, and the previous selection is put back afterwards.
 */
package lanvivan.client.pool;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.pool.com.RJQsComboBoxModel;

public class RJPoolCuComboBox
extends RJPoolComboBox {
    /**
     * -2 is never passed by setItems's own call, so resetting to it makes the following
     * setClprNo(-1) differ and reload.
     */
    private int clprNo = -2;
    private ArrayList items = null;
    private boolean enableEvent = true;

    /**
     * コンストラクタです。
     */
    public RJPoolCuComboBox() {
        super(new RJQsComboBoxModel());
    }
    
    /**
     * アイテムリストを設定します。
     *
     * @param items CuKeyリスト
     */
    public void setItems(ArrayList items) {
        this.items = items;
        this.clprNo = -2;
        setClprNo(-1);
    }

    /**
     * CLPR番号を設定します。
     *
     * @param clprNo CLPR番号
     */
    public void setClprNo(int clprNo) {
        if(this.clprNo != clprNo) {
            this.clprNo = clprNo;
            if(this.items != null) {
                setClprItems(this.clprNo);
            }
        }
    }

    /**
     * CLPR番号のアイテムを設定します。
     *
     * @param clprNo CLPR番号
     */
    private void setClprItems(int clprNo) {
        ArrayList clprItems = extractItems(clprNo);
        setEnabled(false);
        // With no matching key the box stays disabled and the model keeps its previous entries.
        if(clprItems.size() > 0) {
            setEnabled(true);
            Object selObj = this.getSelectedItem();
            this.enableEvent = false;
            RJQsComboBoxModel model = (RJQsComboBoxModel)getModel();
            model.setItems(clprItems);
            this.enableEvent = true;
            if(selObj != null) {
                // Clearing first makes the reselection count as a change even for the same key; a
                // key absent from the new list falls back to the first entry through
                // RJPoolComboBox.setSelectedItem.
                setSelectedItem(null);
                setSelectedItem(selObj);
            }else {
                setSelectedIndex(0);
            }
        }
    }

    /**
     * 選択されたCU番号のCLPR設定を解除します。
     *
     * @param clprNo CLPR番号
     */
    public void clearClpr(int clprNo) {
        // Changes the bits of the selected key only; the visible list is not reloaded.
        Object selObj = this.getSelectedItem();
        if(selObj != null) {
            if(clprNo >= 0) {
                ((RJPoolCuKey)selObj).clearClpr(clprNo);
            }
        }
    }

    /**
     * 指定されたCU番号のCLPR設定を設定します。
     * 
     * @param key CU番号
     * @param clprNo CLPR番号
     */
    public void setClpr(RJPoolCuKey key, int clprNo) {
        if((key != null) && (clprNo >= 0)) {
            // Keys compare by CU number, so a fresh key with the same CU finds the stored instance
            // whose bits are set.
            int idx = this.items.indexOf(key);
            if(idx >= 0) {
                ((RJPoolCuKey)this.items.get(idx)).setClpr(clprNo);
            }
        }
    }

    /**
     * CLPR番号で抽出したアイテムリストを返します。
     *
     * @param clprNo CLPR番号
     * @return CLPR番号で抽出したアイテムリスト
     */
    public ArrayList extractItems(int clprNo) {
        // setItems must have run first; keys with no CLPR bit are never offered.
        ArrayList clprItems = new ArrayList();
        for(Iterator i = this.items.iterator(); i.hasNext();) {
            RJPoolCuKey key = (RJPoolCuKey)i.next();
            if(!key.isEmpty()) {
                if((clprNo < 0) || key.isClpr(clprNo)) {
                    clprItems.add(key);
                }
            }
        }
        return clprItems;
    }

    /**
     * 選択アイテムの変更が通知された時の処理を行います。
     */
    protected void selectedItemChanged() {
        if(this.enableEvent) {
            super.selectedItemChanged();
        }
    }

}
