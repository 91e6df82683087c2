/*
 * Performance-screen combo box with the standard font and a preferred size of 100 by 24. Its
 * nested PerfComboModel serves items from a plain array. Whenever getSize sees the array length
 * change, the model clears and re-sets the selected item so the selection is applied again to the
 * new list.
 */
package lanvivan.client.monitor.performance;

import java.awt.Dimension;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihExComboBox;

/**
 * パフォーマンス画面で描画しているコンボボックス
 */
public class RJHihPerfComboBox extends RJHihExComboBox {

    /**
     * コンストラクタ
     */
    public RJHihPerfComboBox() {
        super();

        setFont(RJHihDef.normalFont);
        setPreferredSize(new Dimension(100, 24));
    }


    /**
     * combo box model
     *
     * 項目数が変化した場合に選択項目を再設定するモデル
     */
    private static class PerfComboModel extends DefaultComboBoxModel {

        /**
         * このモデルのオーナーとなる コンボ
         */
        private final RJHihPerfComboBox owner;

        /**
         * コンボの選択項目
         */
        public Object[] items;

        /**
         * 前回のサイズ
         */
        private int preSize;

        /**
         * コンストラクタ
         * 
         * @param oTarget このモデルのオーナーとなるコンボ
         */
        public PerfComboModel(RJHihPerfComboBox oTarget) {
            super();
            // owner であることを指示
            this.owner  = oTarget;
            // 表示項目の初期化
            this.items  = null;
            this.preSize = 0;
        }

        /**
         * 表示項目数の取得
         *
         * @return サイズ
         */
        public int getSize() {
            int iSize = 0;

            if (items != null) {
                iSize = items.length;
            }

            if (preSize != iSize) {
                // サイズが変化していた場合
                preSize = iSize;
                // 現在の選択状態を一時保存
                Object old = getSelectedItem();

                // Setting null first makes re-setting old a real change, so DefaultComboBoxModel
                // fires a contents-changed event instead of skipping an unchanged selection.
                setSelectedItem(null);
                setSelectedItem(old);
            }
            return iSize;
        }

        /**
         * 表示項目の取得
         *
         * @param index 表示item番号
         */
        public Object getElementAt(int index) {
            return items[index];
        }

        /**
         * 表示項目の設定
         * セットした時の０番目が選択されるようにする
         *
         * @param oItems 表示項目
         */
        public void setItems(Object[] oItems) {
            this.items = oItems;
            // The array must hold at least one item, since element 0 is selected right away; the
            // next getSize call then sees the new length.
            setSelectedItem(items[0]);
        }
    }
}
