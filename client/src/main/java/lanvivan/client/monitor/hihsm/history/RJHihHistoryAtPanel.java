/*
 * Shows the plan history as read-only, word-wrapped text beside an erase button, under a header.
 * showPanel and applyEnd_At each fetch the history from the supplier, rebuild the text from the
 * first getSize() entries and then recompute whether the button is enabled. Pressing the button
 * queues a delete request on the supplier and passes ATERASE to the owning RJHihHistoryPanel's
 * apply, which later calls applyEnd_At back on success. setBasePanel must be called before the
 * button is pressed, because the handler dereferences base.
 */
package lanvivan.client.monitor.hihsm.history;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.com.RJHihTextArea;
import lanvivan.serverex.arg.monitor.HIHsmPlanHistoryArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetDeletePlanHistoryInfo;
import lanvivan.serverex.data.HIHsmPlanHistory;

/**
 * <code>RJHihHistoryAtPanel</code>は、Auto Historyを表示するクラスです。
 */
public class RJHihHistoryAtPanel extends RJHihPanel
{

	private BorderLayout thisLayout = new BorderLayout();
	private RJHihHeaderPanel atheaderPanel = new RJHihHeaderPanel("History/AutoHistoryTitle");
	/**
	 * Null until setBasePanel is called; the erase handler uses it for apply and putLog.
	 */
	private RJHihHistoryPanel base;

	private JPanel autoPanel = new JPanel();
	private Border autoBorder;
	private Border atareaBorder;
	private BorderLayout atborderLayout = new BorderLayout();
	private BorderLayout tableborderLayout = new BorderLayout();
	private JPanel atlogPanel = new JPanel();
	private JPanel atbtnpanel = new JPanel();
	private JButton atEraseButton;
	private GridBagLayout gridBagLayout = new GridBagLayout();
	private JScrollPane atScrollPane = new JScrollPane();
	private RJHihTextArea atTextArea = new RJHihTextArea();

	/**
	 * <code>RJHihHistoryAtPanel</code>のコンストラクタです。
	 * @param supplier 表示データを提供するオブジェクト
	 */
	public RJHihHistoryAtPanel(RJHihDataSupplier supplier) {
		super(supplier);
		setOpaque(false);
		try {
			// An exception from jbInit is only printed, so the panel can be left partly built.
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
		// Minimum and preferred heights are both 76 px, so the height is fixed; only the width
		// differs by 2 px.
		this.setMinimumSize(new Dimension(320, 76));
		this.setPreferredSize(new Dimension(322, 76));

		autoBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
		autoPanel.setBorder(autoBorder);
		autoPanel.setLayout(atborderLayout);

		atareaBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);
		atlogPanel.setBorder(atareaBorder);
		atlogPanel.setLayout(tableborderLayout);
		atlogPanel.setBackground(RJHihGuidance.color("History/AutoHistoryPanelBgClr"));
		atbtnpanel.setBackground(RJHihGuidance.color("History/AutoHistoryPanelBgClr"));
		atbtnpanel.setLayout(gridBagLayout);
		autoPanel.setBackground(RJHihGuidance.color("History/AutoHistoryPanelBgClr"));

		atTextArea.setWrapStyleWord(true);
		atTextArea.setLineWrap(true);
		// Horizontal scrolling is off and line wrap is on, so long entries wrap at the viewport
		// width instead of widening the text.
		atScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		atScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		atScrollPane.setBorder(BorderFactory.createLoweredBevelBorder());
		this.add(autoPanel,  BorderLayout.CENTER);
		autoPanel.add(atlogPanel, BorderLayout.CENTER);
		atlogPanel.add(atScrollPane, BorderLayout.CENTER);
		atScrollPane.getViewport().add(atTextArea, null);
		autoPanel.add(atbtnpanel, BorderLayout.EAST);

		atEraseButton = newButton("History/AutoHistoryEraseBtn");
		atEraseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				atEraseButton_actionPerformed(e);
			}
		});
		// Weights of 1.0 with anchor NORTH and fill NONE keep the button at its natural size at
		// the top of its column.
		atbtnpanel.add(atEraseButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		this.add(atheaderPanel, BorderLayout.NORTH);

		atTextArea.setEditable(false);
		// The button stays disabled until setButtonEnabled runs after data is loaded.
		atEraseButton.setEnabled(false);

	}
	/**
		* <code>showPanel</code>は、Auto Logを設定します。<br>
	 * @param force 強制的に表示を行う時は True
	 * @return その結果(true:正常、false:異常)
	 */
	public boolean showPanel(boolean force) {
		// force is ignored and the result is always true.
		makeLogArea();
		setButtonEnabled();
		return true;
	}
	/**
	 * <code>makeLogArea</code>は、Auto Loglistを設定します。<br>
	 */
	public void makeLogArea(){
	
		HIHsmPlanHistoryArgInfo argInfo = new HIHsmPlanHistoryArgInfo();
		// The cast assumes the supplier answers a HIHsmPlanHistoryArgInfo with a HIHsmPlanHistory.
		HIHsmPlanHistory historyInfo = (HIHsmPlanHistory)supplier.getMonitorInfo(argInfo);
		String planHistory[] = historyInfo.getPlanHistory();
		// The loop bound comes from getSize(), not from the array length, so only the first size
		// entries are shown.
		int size = historyInfo.getSize();
		atTextArea.setText("");
		String historyStr = "";
		// Each entry gets its own trailing newline; for example, entries "a" and "b" with size 2
		// give "a\nb\n", while size 0 leaves the text empty and later disables the button.
		for(int i=0; i < size; i++){
			historyStr += planHistory[i] + "\n";
		}
		atTextArea.setText(historyStr);
		// Moves the caret to the start so the view shows the first entry after a reload.
		atTextArea.setCaretPosition(0);
	}

	// AutoAction History Erase Button Pressed
	void atEraseButton_actionPerformed(ActionEvent e) {
		HIHsmSetDeletePlanHistoryInfo apiObj = new HIHsmSetDeletePlanHistoryInfo();
		// The delete request is handed to the supplier before apply, and apply records ATERASE so
		// that applyEnd refreshes only this panel; any nonzero status makes the supplier cancel.
		supplier.setHIHSMData(apiObj);
		int sts = base.apply(RJHihHistoryPanel.ATERASE);
		base.putLog("[History]", "[ATErase]",  "sts=" + sts, 0);
		if (sts != 0)
			supplier.cancel();
	}
	/**
	 * <code>applyEnd_At</code>は、画面の再表示を行います(親からコールされる)。<br>
	 */
	public void applyEnd_At() {
		// Called by the base panel's applyEnd when the last apply type was ATERASE and the
		// operation succeeded.
		makeLogArea();
		setButtonEnabled();
	}
	// ボタンの使用可/不可設定
	private void setButtonEnabled() {
		boolean enabled = true;
		String areatext = atTextArea.getText();
		// Requires both permission 2 and administrator rights, which is stricter than the
		// migration panel's check of permission alone.
		enabled &= supplier.isPermission(2) && supplier.isAdministrator();
		// Empty text means there is nothing to erase, so the button is disabled even for an
		// authorised user.
		if (areatext == null || areatext.equals("") || !enabled)
			atEraseButton.setEnabled(false);
		else
			atEraseButton.setEnabled(true);
	}
	/**
	 * <code>setBasePanel</code>は、自身が配置されるルートパネルを設定します。
	 * @param base <code>RJHihHistoryPanel</code>インスタンス
	 */
	public void setBasePanel(RJHihHistoryPanel base) {
		this.base = base;
	}
}
