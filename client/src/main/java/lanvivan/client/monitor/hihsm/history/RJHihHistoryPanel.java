/*
 * Hosts the two history views in a fixed vertical split, with the plan-history panel on top and
 * the migration-history panel below, plus a monitoring view and Refresh and Close buttons. Each
 * child gets a back-reference, so its erase handler calls apply(int), which stores the type in
 * btnType before delegating to the inherited apply(false). When the operation ends, applyEnd uses
 * btnType to refresh only the child that started it. Every data reload runs between waitCursor and
 * a finally block that restores the default cursor, so the cursor is reset even if a reload
 * throws.
 */
package lanvivan.client.monitor.hihsm.history;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihActionAdapter;
import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringView;

/**
 * <code>RJHihHistoryPanel</code>は、<code>RJHihHistoryAtPanel</code>
 * <code>RJHihHistoryVmPanel</code>
 * を含むクラスです。
 */
public class RJHihHistoryPanel extends RJHihBasePanel
{

	/**
	 * Built during field initialisation, which runs after the superclass constructor and before
	 * jbInit.
	 */
	private RJHihMonitoringView extraPanel = new RJHihMonitoringView(supplier);
	private JSplitPane centerPanel = new JSplitPane();
	private RJHihHistoryAtPanel autoPanel;
	private RJHihHistoryVmPanel volumePanel;
	private JButton refreshButton;
	private JButton closeButton;
	private Border centerBorder;
	private Border volumeBorder;
	/**
	 * Stays -1 until apply(int) is first called; applyEnd's switch has no case for other values,
	 * so no child is refreshed for them, but the end message is still shown.
	 */
	private int btnType = -1;

	/** Auto History Erase Button Type (Parameter for apply method) */
	public static final int ATERASE = 0;
	/** Migration History Erase Button Type (Parameter for apply method) */ 
	public static final int VMERASE = 1;


	/**
	 * <code>RJHihHistoryPanel</code>のコンストラクタです。
	 */
	public RJHihHistoryPanel() {
		// Passes a null supplier and a null listener to the full constructor.
		this(null, null);
	}
	/**
	 * <code>RJHihHistoryPanel</code>のコンストラクタです。
	 * @param supplier 表示データを提供するオブジェクト
	 * @param l アクションリスナ
	 */
	public RJHihHistoryPanel(RJHihDataSupplier supplier, ActionListener l) {
		super(supplier, l);
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	void jbInit() throws Exception {
		setMainTitle(RJHihGuidance.text("History/Title"));
		setTitle(RJHihGuidance.text("History/TabLabel"));

		extraPanel.setPreferredSize(new Dimension(200,48));
		extraPanel.setOpaque(false);
		addExtra(extraPanel);

		centerBorder = BorderFactory.createEmptyBorder(0, 0, 0, 0);
		centerPanel.setBorder(centerBorder);
		centerPanel.setOpaque(false);
		centerPanel.setContinuousLayout(true);
		// A divider size of 0 at 244 px gives a fixed boundary with no visible handle, leaving the
		// top 244 px for the plan-history panel.
		centerPanel.setDividerSize(0);
		centerPanel.setDividerLocation(244);
		centerPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);

		this.add(centerPanel, BorderLayout.CENTER);

		autoPanel = new RJHihHistoryAtPanel(supplier);
		centerPanel.add(autoPanel, JSplitPane.TOP);

		volumePanel = new RJHihHistoryVmPanel(supplier);
		volumeBorder  = BorderFactory.createEmptyBorder(4, 0, 0, 0);
		volumePanel.setBorder(volumeBorder);
		centerPanel.add(volumePanel, JSplitPane.BOTTOM);
		// The back-references let both children call apply and putLog from their erase handlers.
		autoPanel.setBasePanel(this);
		volumePanel.setBasePanel(this);

		refreshButton  = newButton("History/RefreshBtn");
		refreshButton.addActionListener(new RJHihActionAdapter() {
			public void actionButtonPerformed(ActionEvent event) {
				refreshButton_actionPerformed(event);
			}
		});

		closeButton  = newButton("History/CloseBtn");
		// Close is handled by the listener given to the constructor, not by this class.
		closeButton.addActionListener(listener);

		addButton(refreshButton,0);
		addButton(closeButton,0);
		// Runs after both addButton calls so that it sees both buttons.
		buttonCreate();
	}
	/**
	 * <code>showPanel</code>は、画面設定を行います。<br>
	 * @param force 強制的に表示を行う時は True
	 * @return その結果(true:正常、false:異常)
	 */
	public boolean showPanel(boolean force)
	{
		try {
			supplier.waitCursor(supplier.getParentPanel());
			// Each child loads its own data and sets its own erase button; force is passed through
			// but not used by either child.
			autoPanel.showPanel(force);
			volumePanel.showPanel(force);
			extraPanel.init();
		} finally {
			supplier.defaultCursor(supplier.getParentPanel());
		}
		return true;
	}
	/**
	 * <code>apply</code>は、選択されたボタンのタイプの設定を行います。<br>
	 * @param type ボタンのタイプ(引数を伴う時)
	 * @return その結果
	 */
	public int apply(int type) {
		// Stores the type before delegating so that applyEnd can later tell which erase finished;
		// the status is returned to the child's handler, and a nonzero value leads to
		// supplier.cancel().
		btnType = type;
		return apply(false);
	}
	/**
	 * <code>applyEnd</code>は、選択された操作の再表示を処理します。<br>
	 * @param sts 操作の成否(true:正常終了、false:処理途中のエラー)
	 */
	public void applyEnd(boolean sts) {
		// On success, only the panel matching btnType reloads, and then the end message is shown;
		// on failure, the request ends with the inherited error level.
		if (sts) {
			try {
				supplier.waitCursor(supplier.getParentPanel());
				switch (btnType) {
					case ATERASE:
						autoPanel.applyEnd_At();
						break;
					case VMERASE:
						volumePanel.applyEnd_Vm();
						break;
				}
			} finally {
				supplier.defaultCursor(supplier.getParentPanel());
			}
			showApplyEndMsg();
		}
		else {
			endRequest(getErrLevel(),0);
		}
	}
	/**
	 * <code>getWindowName</code>は、ウィンドウ名を返します。<br>
	 * @return ウィンドウ名
	 */
	public String getWindowName() {
		return "History";
	}
	/**
	 * <code>refreshButton_actionPerformed</code>は、
	 * Refreshボタンが押された時に画面再表示の処理を行います。
	 * @param e <code>ActionEvent</code>
	 */
	void refreshButton_actionPerformed(ActionEvent e) {
		supplier.putLog("[History]", "[Refresh]", "Button actionPerformed");
		try {
			supplier.waitCursor(supplier.getParentPanel());
			// Reloads both views in place; unlike showPanel, it does not recompute the enabled
			// state of the erase buttons.
			autoPanel.makeLogArea();
			volumePanel.getTable().makeTable();
			// Clears the row selection, which could otherwise point at rows that no longer match
			// after the reload.
			volumePanel.getTable().getDataModel().clearSelection();
		} finally {
			supplier.defaultCursor(supplier.getParentPanel());
		}
	}
	/**
	 * <code>chgTab</code>は、タブ表示を行う際に対象データをリフレッシュします(親からコールされる)。
	 * @return　その結果
	 */
	public boolean chgTab() {
		// Refreshes only if the inherited tab change succeeds; volumePanel.refresh rebuilds the
		// migration table model, while the plan text is left as it is.
		boolean sts = super.chgTab();
		if (sts) {
			try {
				supplier.waitCursor(supplier.getParentPanel());
				volumePanel.refresh();
			} finally {
				supplier.defaultCursor(supplier.getParentPanel());
			}
		}
		return sts;
	}
}
