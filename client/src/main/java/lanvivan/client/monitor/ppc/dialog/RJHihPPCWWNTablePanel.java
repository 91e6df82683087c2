/*
 * Drives a WWN table in the monitoring dialog. It enables "Draw" once a monitoring time exists and
 * rows are selected. On "Draw", the performance table model handles the event, then chart data for
 * the monitoring time is collected from it and drawn on the chart given through setChart. It also
 * keeps a list-type integer with a getter and setter; the integer starts at 0, and nothing else in
 * this class reads it.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartPanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.performance.RJHihPerfTableModel;

public class RJHihPPCWWNTablePanel extends RJHihTablePanel
    implements ActionListener {
    // 最大選択数
    private static final int MAX_SEL_COUNT = 8;
    // チャートパネル
    private RJHihChartPanel         chart = null;
	public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;          // ppc display dialog pointer
	/**
	 * Written only by setListType and read only by getListType.
	 */
	public int m_nListType = 0;

    /**
     * インタフェース設定用空コンストラクタ
     *
     */
    public RJHihPPCWWNTablePanel() {
        // Both the supplier and the dialog panel are null here, while valueChanged and Draw read
        // the supplier field.
        this(null, null);
    }
    /**
     * コンストラクタ
     *
     */
    public RJHihPPCWWNTablePanel(RJHihDataSupplier s, RJPPCPortPriorityWWNPanel m_DP2MainPanel) {
        super(s);
        this.m_DlgMainPanel = m_DP2MainPanel;		
    }

    /**
     * テーブルの完成
     */
    public void completedTable() {
        super.completedTable();
    }

    /**
     * ListSelectionListenerインタフェース
     *      リスト選択値が変化になった場合に発生するイベント。
     */
    public void valueChanged(ListSelectionEvent e) {
        DefaultListSelectionModel model = (DefaultListSelectionModel)e.getSource();

        // Draw is enabled only when a monitoring time is set and the selection is not empty.
        // Nothing here disables it again.
        if ((supplier.getMonitoringInfo().getMonitoringTime() != null) && !model.isSelectionEmpty()) {
            setEnabledComponent("Draw", true);
        }
    }
    /**
     * 選択数の制約をする。
     * 8以上を選択したらオーバー分を解除する
     */
    private void restrictSelection(DefaultListSelectionModel model) {
        int selCount = 0;
        int max = model.getMaxSelectionIndex();
        int min = model.getMinSelectionIndex();

        // Counts selected rows upward. At the ninth one it deselects everything from there to the
        // highest index, so rows 0 to 9 become rows 0 to 7.
        for (int i = min; i <= max; i++) {
            if (model.isSelectedIndex(i)) { selCount++;
                if (selCount > MAX_SEL_COUNT) {
                    // 選択数を超えたらオーバー分の選択を解除
                    model.removeIndexInterval(i, max);
                }
            }
        }
    }

    /**
     * ボタンが押下されたときのイベントに受け取る。
     * Actionイベント処理
     */
    public void actionButton(ActionEvent e) {
        // Until the superclass model exists, every action is ignored; "Export" only prints its
        // command.
        if (model != null) {
            String action = e.getActionCommand();
            if (action.equals("Export")) {
                System.out.println("actionButton " + e.getActionCommand());
            } else if (action.equals("Draw")) {
                ((RJHihPerfTableModel)model).actionButton(e);
                setExportEnable();
                drowChart();
            }
        }
    }
    /**
     * exportボタンの状態設定。
     */
    private void setExportEnable() {
    }

    private void drowChart() {
        if (model != null) {
            RJHihChartData chartData = new RJHihChartData();
            chartData.setDrawTerm(supplier.getMonitoringInfo().getMonitoringTime());
            ((RJHihPerfTableModel)model).collectChartData(chartData);
            // The chart is cleared before the values are checked, so when nothing was collected
            // the chart is left blank. setChart must have been called first.
            chart.clearChart();

            if (chartData.isValues()) {
                chart.drawScale(chartData);
                chart.drawChart(chartData);
            }
        }
    }

    /**
     * Actionイベント処理
     */
    public void actionPerformed(ActionEvent e) {

    }

    /**
     * Chart設定
     */
    public void setChart(RJHihChartPanel chart) {
        this.chart = chart;
    }
    /**
     * リセットの場合の処理をする。
     */
    public void reset() {
        super.reset();
        // The chart is only cleared if setChart has supplied one.
        if (chart != null) chart.clearChart();
    }
    /**
     * 非表示の場合の処理をする。
     */
    public void hideTable() {
        // Hiding resets only the superclass, so the chart drawing is kept.
        super.reset();
    }
	public int getListType(){
		return this.m_nListType;
	}
	public void setListType(int i){
		this.m_nListType=i;
	}
}
