/*
 * Base table model for the port tabs that keeps the axis combo box in step with the table. After
 * the table is completed or the selection changes, it enables the combo only when rows are
 * selected or chart rows are counted, and a monitoring time range is set.
 */
package lanvivan.client.monitor.performance.portlun;

import javax.swing.JCheckBox;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.performance.RJHihPerfPPCTableModel;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;

/**
 * [ポート/LUN(TAB1)-LUNパフォーマンス]タブ-テーブルモデルクラス<BR>
 * 
 */
public class RJHihPtTableModel extends RJHihPerfPPCTableModel {

    /** 詳細情報コンボボックス選択 */
    protected RJHihPtDetailComboBox DetailCombo = null;

    /** 詳細「詳細」を選択 */
    protected JCheckBox DetailCheck = null;

    /** 軸情報選択ﾗﾍﾞﾙ */
    protected RJHihPtChartAxisComboBox AxisCombo = null;

    /**
     * コンストラクタ
     *
     * @param supplier データサプライヤ
     * @param detailCombo 詳細情報選択ﾗﾍﾞﾙ
     * @param detailCheck 詳細情報選択値
     * @param AxisCombo 軸情報選択ﾗﾍﾞﾙ
     */
    public RJHihPtTableModel(final RJHihDataSupplier supplier, final RJHihPtDetailComboBox detailCombo, final JCheckBox detailCheck,
                             final RJHihPtChartAxisComboBox AxisCombo) {

        // The three controls are kept for subclasses and for enableComponents, which needs
        // AxisCombo to be non-null.
        super(supplier);
        this.DetailCombo = detailCombo;
        this.DetailCheck = detailCheck;
        this.AxisCombo = AxisCombo;
    }

    /*
     * （非 Javadoc）
     *
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(final ListSelectionEvent e) {
        enableComponents();
    }

    /* (non-Javadoc)
     * @see lanvivan.client.monitor.performance.RJHihPerfPPCTableModel#completedTable()
     */
    public void completedTable() {
        // The base completion runs first, so the selection and chart count read by
        // enableComponents reflect the finished table.
        super.completedTable();
        enableComponents();
    }

    /**
     * 選択状態と監視時間に応じて軸選択コンボボックスの有効/無効を切り替える。
     */
    private void enableComponents() {

        // Disabling first means any state that fails the test below leaves the combo off, for
        // example one row selected but no monitoring time range.
        this.AxisCombo.setEnabled(false);
        final RJHihTimePair pair = this.supplier.getMonitoringInfo().getMonitoringTime();
        final int[] selrows = getSelectedRows();
        ((RJHihPerfTablePanel) this.manager).getChart().setSelectedRowCount(selrows.length);
        final int selcount = getChartCount();

        // （選択行　または　チェックON行）が存在して
        // 監視時間がセットされていれば有効
        if (((selrows.length > 0) || (selcount > 0))
            && ((pair != null))) {
            this.AxisCombo.setEnabled(true);
        }
    }

}
