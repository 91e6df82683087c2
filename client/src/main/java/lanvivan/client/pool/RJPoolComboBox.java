/*
 * Combo box held at 60 by 24 pixels for minimum and preferred size. Selecting an object that is
 * not in the model picks the model's first element instead, and replacing the model clears the
 * selection.
 */
package lanvivan.client.pool;

import java.awt.Dimension;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import lanvivan.client.pool.com.RJQsBaseComboBox;

public class RJPoolComboBox
extends RJQsBaseComboBox {
    /**
     * One Dimension instance serves as both the minimum and the preferred size.
     */
    private Dimension thisSize = new Dimension(60, 24);

    /**
     * コンストラクタです。
     */
    public RJPoolComboBox() {
        init();
    }

    /**
     * コンストラクタです。
     *
     * @param aModel ComboBoxModel
     */
    public RJPoolComboBox(ComboBoxModel aModel) {
        super(aModel);
        init();
    }

    /**
     * 初期化処理を行います。
     */
    private void init() {
        setMinimumSize(thisSize);
        setPreferredSize(thisSize);
    }

    /**
     * モデルを設定します。
     *
     * @param aModel モデル
     */
    public void setModel(ComboBoxModel aModel) {
        super.setModel(aModel);
        setSelectedItem(null);
    }

    /**
     * 選択されたアイテムを設定します。
     *
     * @param anObject 選択されたオブジェクト
     */
    public void setSelectedItem(Object anObject) {
        Object obj = anObject;
        if(obj != null) {
            ComboBoxModel model = getModel();
            // The model must be a DefaultComboBoxModel, or this cast throws ClassCastException.
            DefaultComboBoxModel defModel = (DefaultComboBoxModel)model;
            int idx = defModel.getIndexOf(obj);
            // An unknown object falls back to the first element, or to null from getElementAt when
            // the model is empty.
            if(idx < 0) {
                idx = 0;
            }
            obj = defModel.getElementAt(idx);
        }
        super.setSelectedItem(obj);
    }

}
