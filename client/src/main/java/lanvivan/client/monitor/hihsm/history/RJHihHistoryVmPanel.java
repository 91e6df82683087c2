/*
 * Shows the migration-history table beside an erase button, under a header. jbInit creates the
 * table model once through tablePanel.init(supplier); showPanel and applyEnd_Vm then reload rows
 * with tablePanel.init() and recompute the button state. Pressing erase queues a delete request on
 * the supplier and passes VMERASE to the owning RJHihHistoryPanel's apply, which later calls
 * applyEnd_Vm back on success. refresh rebuilds the model instead of only reloading rows.
 */
package lanvivan.client.monitor.hihsm.history;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.serverex.arg.monitor.HIHsmSetDeleteMigrationHistoryInfo;

/**
 * <code>RJHihHistoryVmPanel</code>は、<code>RJHihHistoryTablePanel</code>クラスを含むクラスです。
 */
public class RJHihHistoryVmPanel extends RJHihPanel
{

	private BorderLayout thisLayout = new BorderLayout();
	private RJHihHeaderPanel vmheaderPanel = new RJHihHeaderPanel("History/MigHistoryTitle");
	private RJHihHistoryPanel base;
	private JPanel volumePanel = new JPanel();
	private Border volumeBorder;
	private Border vmtableBorder;
	private BorderLayout vmborderLayout = new BorderLayout();
	private BorderLayout tableborderLayout = new BorderLayout();
	private JPanel vmtablePanel = new JPanel();
	private JPanel vmbtnpanel = new JPanel();
	/**
	 * Built in a field initialiser from the inherited supplier, before jbInit calls init(supplier)
	 * on it.
	 */
	private RJHihHistoryTablePanel tablePanel = new RJHihHistoryTablePanel(supplier);
	private JButton vmEraseButton;
	private GridBagLayout gridBagLayout = new GridBagLayout();
	/**
	 * <code>RJHihHistoryVmPanel</code>のコンストラクタです。
	 * @param supplier 表示データを提供するオブジェクト
	 */
	public RJHihHistoryVmPanel(RJHihDataSupplier supplier) {
		super(supplier);
		setOpaque(false);
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	void jbInit() throws Exception {
		this.setLayout(thisLayout);
		thisLayout.setHgap(8);
		thisLayout.setVgap(4);

		volumeBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
		volumePanel.setBorder(volumeBorder);
		volumePanel.setLayout(vmborderLayout);
		volumePanel.setBackground(RJHihGuidance.color("History/AutoHistoryPanelBgClr"));
		vmtableBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);
		vmtablePanel.setBorder(vmtableBorder);
		vmtablePanel.setLayout(tableborderLayout);
		vmtablePanel.setBackground(RJHihGuidance.color("History/AutoHistoryPanelBgClr"));
		// The header goes north and the content panel in the centre; inside it, the table is in
		// the centre and the button column is to the east.
		this.add(vmheaderPanel, BorderLayout.NORTH);
		this.add(volumePanel,  BorderLayout.CENTER);
		vmtablePanel.add(tablePanel, BorderLayout.CENTER);
		volumePanel.add(vmtablePanel, BorderLayout.CENTER);
		volumePanel.add(vmbtnpanel, BorderLayout.EAST);

		vmEraseButton = newButton("History/MigHistoryEraseBtn");
		vmEraseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vmEraseButton_actionPerformed(e);
			}
		});
		vmbtnpanel.setBackground(RJHihGuidance.color("History/AutoHistoryPanelBgClr"));
		vmbtnpanel.setLayout(gridBagLayout);
		vmbtnpanel.add(vmEraseButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// The button stays disabled until setButtonEnabled runs after rows are loaded.
		vmEraseButton.setEnabled(false);

		// Must run before showPanel, because init() fills the model that is created here.
		tablePanel.init(supplier);
	}
	/**
	 * <code>showPanel</code>は、Migration Historyを表示します。<br>
	 * @param force 強制的に表示を行う時は True
	 * @return その結果
	 */
	public boolean showPanel(boolean force) {
		// force is ignored and the result is always true.
		tablePanel.init();
		setButtonEnabled();
		return true;
	}
	// Migration History Erase Button Pressed
	void vmEraseButton_actionPerformed(ActionEvent e) {
		HIHsmSetDeleteMigrationHistoryInfo apiObj = new HIHsmSetDeleteMigrationHistoryInfo();
		// The delete request is handed to the supplier before apply, and VMERASE makes applyEnd
		// refresh only this panel; any nonzero status makes the supplier cancel.
		supplier.setHIHSMData(apiObj);
		int sts = base.apply(RJHihHistoryPanel.VMERASE);
		base.putLog("[History]", "[VMErase]",  "sts=" + sts, 0);
		if (sts != 0)
			supplier.cancel();
	}
	/**
	 * <code>applyEnd_Vm</code>は、画面の再表示を行います(親からコールされる)。<br>
	 */
	public void applyEnd_Vm() {
		// Called by the base panel's applyEnd when the last apply type was VMERASE and the
		// operation succeeded.
		tablePanel.init();
		setButtonEnabled();
	}
	// テーブル参照
	public RJHihHistoryTablePanel getTable() {
		// Used by the base panel's Refresh handler to reload rows and clear the selection.
		return tablePanel;
	}
	// ボタンの使用可/不可設定
	private void setButtonEnabled() {
		// Only permission 2 is checked here, with no administrator check, unlike the plan-history
		// panel.
		boolean enabled = supplier.isPermission(2);
		// With zero rows there is nothing to erase, so the button is disabled whatever the
		// permission.
		if(tablePanel.getDataModel().getRowCount() == 0 || !enabled){
			vmEraseButton.setEnabled(false);
		}else{
			vmEraseButton.setEnabled(true);
		}
	}
	/**
	 * <code>setBasePanel</code>は、自身が配置されるルートパネルを設定します。
	 * @param base <code>RJHihHistoryPanel</code>インスタンス
	 */
	public void setBasePanel(RJHihHistoryPanel base) {
		this.base = base;
	}
	/**
	 * <code>refresh</code>はテーブルを再作成します。<br>
	 */
	public void refresh() {
		// Calls init(supplier), which replaces the model and table rather than reloading rows into
		// the current model; the erase button state is not recomputed.
		tablePanel.init(supplier);
	}
}
