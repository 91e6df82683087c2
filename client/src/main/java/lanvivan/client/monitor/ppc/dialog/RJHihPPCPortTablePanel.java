/*
 * Drives a port-priority table in the monitoring dialog. It enables "Draw" once a monitoring time
 * exists and rows are selected. On "Draw", the performance table model handles the event, then
 * chart data for the monitoring time is collected from it and the attached chart is redrawn. After
 * init has built the element tree and registered this panel as a table model listener, each edit
 * of a limit cell is copied into the row's element. The other limits are cleared in both the
 * element and the row, and the element is marked changed before the table refreshes.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihChartPanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.performance.RJHihPerfTableModel;

public class RJHihPPCPortTablePanel extends RJHihTablePanel
    implements ActionListener, TableModelListener {
    // 最大選択数
    private static final int MAX_SEL_COUNT = 8;

    // チャートパネル
    private RJHihChartPanel         chart = null;
	/**
	 * Dialog panel given at construction; init passes it on to the root element.
	 */
	public RJPPCPortPriorityPortPanel m_DlgMainPanel = null;          // ppc display dialog pointer
	/**
	 * Root of the element tree; stays null until init runs.
	 */
	public RJPPCPortPriorityPoRootElement PPCPortPriorityPoRootElement = null;
	public RJPPCPortPriorityPtPortIOTableModel m = null;

    /**
     * インタフェース設定用空コンストラクタ
     *
     */
    public RJHihPPCPortTablePanel() {
        // Both the supplier and the dialog panel are null here, while valueChanged, Draw and init
        // all read the supplier field.
        this(null, null);
    }
    /**
     * コンストラクタ
     *
     */
    public RJHihPPCPortTablePanel(RJHihDataSupplier s, RJPPCPortPriorityPortPanel m_DP2MainPanel) {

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

        // Draw is only ever enabled here, never disabled. It needs a monitoring time and a
        // non-empty selection, and clearing the selection leaves the button as it was.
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

        // Counts selected rows from the lowest to the highest selected index. At the ninth one it
        // removes the selection from there to the end, so with rows 0 to 9 selected, rows 0 to 7
        // stay selected and later indices read as unselected.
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
        // All button actions are ignored until the superclass table model exists; "Export" only
        // prints the command.
        if (model != null) {
            String action = e.getActionCommand();
            if (action.equals("Export")) {
                System.out.println("actionButton " + e.getActionCommand());
            } else if (action.equals("Draw")) {
                ((RJHihPerfTableModel)model).actionButton(e);
                setExportEnable();
                // The model has already handled the Draw event when the chart is built from it.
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
            // The chart is cleared even when no values were collected, so an empty result leaves a
            // blank chart instead of the previous drawing.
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
        // The chart stays null until setChart is called, so reset works without one.
        if (chart != null) chart.clearChart();
    }
    /**
     * 非表示の場合の処理をする。
     */
    public void hideTable() {
        // Hiding only resets the superclass, so unlike reset the chart keeps its drawing.
        super.reset();
    }
	public void init() {
		//  Create Elements
		PPCPortPriorityPoRootElement = new RJPPCPortPriorityPoRootElement(supplier, this, this.m_DlgMainPanel);
		PPCPortPriorityPoRootElement.createChildren();
		PPCPortPriorityPoRootElement.selectNode(null);
		
		// Cell edits reach tableChanged only if the table exists at this point; SetListner can
		// register the listener later.
		if( getTable() != null ){
			getTable().getModel().addTableModelListener(this);
		}
	}
	public void tableChanged (TableModelEvent e){		
		// Only the event's first row is handled, and its element is read from the "ELM" column.
		// For example, editing column 5 to 100 sets the element's MB threshold to 100, nulls the
		// other three limits and writes 100 back under "THRESHOULD_MB/s".
		int row = e.getFirstRow();
		int col = e.getColumn();
		RJPPCPortPriorityPtPortElement elm;
		elm = (RJPPCPortPriorityPtPortElement)model.getValueAt(row, "ELM");
		RJHihDataModelEntry data = model.getRow(row);

		// Columns 4 to 7 keep exactly one of the four limits set in the element and null the row's
		// other limit keys so the displayed row matches.
		switch(col){
			case 4:		// THRESHOULD_IOPS 
				elm.m_nThresholdIO = (Long)data.get(col); 
				elm.m_nThresholdMB = null;
				elm.m_nUpperIO = null;
				elm.m_nUpperMB = null;
				data.put("THRESHOULD_MB/s", null);
				data.put("UPPER_IOPS", null);
				data.put("UPPER_MB/s", null);
				break;
			case 5:		// THRESHOULD_MB
				elm.m_nThresholdMB = (Long)data.get(col);
				elm.m_nThresholdIO = null;
				elm.m_nUpperIO = null;
				elm.m_nUpperMB = null;
				data.put("THRESHOULD_IOPS", null);
				data.put("THRESHOULD_MB/s", elm.m_nThresholdMB);
				data.put("UPPER_IOPS", null);
				data.put("UPPER_MB/s", null);
				break;
			case 6:		// UPPER_IOPS
				elm.m_nUpperIO  = (Long)data.get(col);
				elm.m_nUpperMB  = null;
				elm.m_nThresholdIO = null;
				elm.m_nThresholdMB = null;
				data.put("THRESHOULD_MB/s", null);
				data.put("THRESHOULD_IOPS", null);
				data.put("UPPER_MB/s", null);
				break;
			case 7:		// UPPER_MB
				elm.m_nUpperMB  = (Long)data.get(col);
				elm.m_nUpperIO  = null;
				elm.m_nThresholdIO = null;
				elm.m_nThresholdMB = null;
				data.put("THRESHOULD_IOPS", null);
				data.put("THRESHOULD_MB/s", null);
				data.put("UPPER_IOPS", null);
				data.put("UPPER_MB/s", elm.m_nUpperMB);
				break;
		}
		// This runs for every event, so edits to columns outside 4 to 7 also mark the element
		// changed before the refresh.
		elm.bChangeFlg = true;
		refresh();
		}
		public void SetListner(){
			if( (getTable()) != null ){
				// Registers this panel on the current table model, for a table that did not yet
				// exist when init ran.
				TableModel m = getTable().getModel();
				if( m!=null ){
					m.addTableModelListener(this);
				}
			}
	}
}
