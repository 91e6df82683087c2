/*
 * Combo box for the Y-axis maximum of a performance chart. setItems records the chart panel as
 * owner and registers the combo as its own item listener, so each selection change is forwarded to
 * the owner's axisComboItemChanged.
 */
package lanvivan.client.monitor.performance;

import java.awt.Dimension;

import javax.swing.SwingConstants;

import lanvivan.client.monitor.abs.RJHihComboBox;
import lanvivan.client.monitor.abs.RJHihComboItemListener;
import lanvivan.client.monitor.com.RJHihDef;

/**
 * パフォーマンスグラフのY軸（最大値）のコンボ
 */
public class RJHihPerfChartAxisComboBox
    extends RJHihComboBox
    implements RJHihComboItemListener {
    /**
     * オーナー（コンボの選択状態変更を通知する）
     */
    private RJHihPerfChartPanel target = null;

    /**
     * コンストラクタ
     */
    public RJHihPerfChartAxisComboBox() {
        super();

        setPreferredSize(new Dimension(80, 24));
        setFont(RJHihDef.normalFont);
        setHorizontalAlignment(SwingConstants.LEFT);
    }

    //////////////////////////////// RJHihComboItemListener /////////////////

    /**
     * コンボの選択状態が変更された
     *
     * @param idx 選択されたインデックス
     */
    public void comboItemStateChanged(int idx) {
        if (target != null) {
            // The idx argument is not used; the index is read back with getSelectedIndex. Nothing
            // is forwarded until setItems has set an owner.
            target.axisComboItemChanged(getSelectedIndex());

        }
    }

    //////////////////////////////// public メソッド ////////////////////////

    /**
     * 表示項目の設定。RJHihComboItemListener を通して target(owner)に
     * 通知される
     *
     * @param items コンボ項目
     * @param owner コンボの選択状態変更を通知するオーナー(RJHihPerfChartPanel)
     */
    public void setItems(Object[] items, RJHihPerfChartPanel owner) {
        target = owner;
        super.setItems(items, this);
    }
}
