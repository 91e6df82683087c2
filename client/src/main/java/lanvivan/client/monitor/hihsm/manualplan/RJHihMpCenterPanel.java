/*
 * Builds the central area of the manual plan screen as a vertical split. The top half holds the
 * route map tree on the left and, on the right, the source and target LDEV panels with a chart.
 * The bottom half holds the route table with a delete button. jbInit wires these parts to each
 * other so that selections and table edits reach the others. init and refresh reload their data
 * under a wait cursor, and deleteButton_actionPerformed marks or removes selected table rows after
 * confirmation.
 */
package lanvivan.client.monitor.hihsm.manualplan;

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
import javax.swing.JSplitPane;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihHeaderPanel;
import lanvivan.client.monitor.com.RJHihPanel;

//   パネルの目的と説明
//
//   手動計画パネル領域パネル
//   ⇒マイグレーション設定・移動予約経路グラフ・移動予約経路一覧の
//     各パネルを持ち、手動計画の操作を行う。

/**
 * 移動計画の領域を担当するクラス
 *
 *  RJHihManualPlanPanelクラスの一部(centerPanel)として構成される。      <Br>
 *  上部は左に移動経路マップ、右にソース・ターゲットLDEVパネルとチャート、<Br>
 *  下部に移動経路一覧と削除ボタンを配置する。                           <Br>
 */
public class RJHihMpCenterPanel extends RJHihPanel
{
	/**
	 * メインパネル用のレイアウト。
	 */
	private BorderLayout thisLayout = new BorderLayout();

	/**
	 * 領域のタイトルヘッダーパネル。
	 * 「移動予約」のタイトルを設置している。
	 */
	private RJHihHeaderPanel headerPanel = new RJHihHeaderPanel("ManualPlan/MpMigrationTitle");

	/** centerPanel の Divider の初期の場所 */
	private static final int TOP_PANEL_HEIGHT = 340;

	/** topPanel の左側（treePanel）の幅 */
	private static final int TREE_PANEL_WIDTH = 280;

	/**
	 * パネル内コンポーネント位置保持用のレイアウト。
	 * 上部（移動予約設定領域、移動経路マップ領域）と、
	 * 下部（移動予約一覧）領域の間のパネル。
	 * 
	 * JSplitPaneで上下に分割されている。
	 */
	private JSplitPane centerPanel = new JSplitPane();

	/** 领域之间的边框 */
	private Border centerBorder;

	/**
	 * 上部・移動予約設定領域・移動経路マップ領域用のパネル。
	 * 領域を分割するので、パネルを用意する。
	 */
	private JSplitPane topPanel = new JSplitPane();

	/**
	 * 移動経路マップ領域パネル。
	 * 配列されたソースLDEVとターゲットLDEVの経路マップを表示する。<br>
	 */
	private RJHihMpTreePanel treePanel;

	/** 移動経路マップ領域の周りの幅と余白 */
	private Border topBorder, treeBorder;

	/**
	 * 右側移動予約設定領域Paneプレパネル。<br>
	 * 
	 */
	private JPanel rightPanel = new JPanel(new GridBagLayout());

	/**
	 * Source側のLDEVパネル（詳細対して、グラフとパス状態を表示）
	 */
	private RJHihMpLDEVPanel sourcePanel;

	/**
	 * Target側のLDEVパネル（詳細対して、グラフとパス状態を表示）
	 */
	private RJHihMpLDEVPanel targetPanel;

    /**
     * マイグレーション設定領域パネル。
     * 設定パネルとチャートパネルを保有するパネル
     */
    private RJHihMpChartCompo chartPanel;

    /**
     * 手動計画一覧領域パネル。
     * 設定された移動経路LDEVの移動経路一覧を表示する。<br>
     * さらに、該一覧から、設定した移動経路の確定及び、
     * 削除の操作を行える。<br>
     *
     */
    private JPanel bottomPanel = new JPanel(new GridBagLayout());

	/**
	 * 移動経路一覧パネル。
	 * 一覧からの、移動経路の確定・削除の処理の記述を行う。<br>
	 */
	private RJHihMpTablePanel tablePanel = new RJHihMpTablePanel(supplier);

	/** 設定ボタン */
	private JButton setButton;

	/** 削除ボタン */
	private JButton deleteButton;

	/** rightPanel 用の GridBagLayout */
	GridBagLayout gridBagLayout = new GridBagLayout();

	/**
	 * コンストラクタ。
	 * 領域パネルを初期化する。<br>
	 */
	public RJHihMpCenterPanel() {
	    this(null);
	}

	/**
	 * コンストラクタ。
	 * 親クラスである<code>RJHihPanel()</code>のコンストラクタを呼び出し、
	 * 領域パネルを初期化する。<br>
	 */
	public RJHihMpCenterPanel(RJHihDataSupplier supplier) {
		super(supplier);
		try {
			this.jbInit();
		}
		catch (Exception ex) {
			// Construction errors are only printed, so the parts after the failure stay unbuilt.
			ex.printStackTrace();
		}
	}

    /**
     * パネルを初期化する。<br>
     *
     * @throws Exception Component処理をする場合に発生する可能性あり。
     */
	void jbInit() throws Exception {
		this.setLayout(thisLayout);
		this.setOpaque(false);
        thisLayout.setHgap(8);
        thisLayout.setVgap(4);

		this.add(headerPanel, BorderLayout.NORTH);

		centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
		centerPanel.setBorder(centerBorder);
		centerPanel.setBackground(RJHihGuidance.color("ManualPlan/MpMigrationPanelBgClr"));

		centerPanel.setContinuousLayout(true);
		// A zero divider size leaves no handle to drag, so the split between top and bottom starts
		// at TOP_PANEL_HEIGHT (340).
		centerPanel.setDividerSize(0);
		centerPanel.setDividerLocation(TOP_PANEL_HEIGHT);

		centerPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);

		add(centerPanel, BorderLayout.CENTER);

		topBorder = BorderFactory.createEmptyBorder( 0, 0, 4, 0 );
		topPanel.setBorder(topBorder);
		topPanel.setContinuousLayout(true);
		topPanel.setDividerSize(0);
		// The top split is set up the same way, giving the tree TREE_PANEL_WIDTH (280) pixels.
		topPanel.setDividerLocation(TREE_PANEL_WIDTH);
		topPanel.setOpaque(false);
		centerPanel.add(topPanel, "top");

		/** 移動経路マップ領域セクションの位置設定 */
		treePanel = new RJHihMpTreePanel(supplier, tablePanel);
		treeBorder = BorderFactory.createEmptyBorder();
		treePanel.setBorder(treeBorder);

		treePanel.setOpaque(false);

		topPanel.add(treePanel, "left");

		rightPanel.setBackground(RJHihGuidance.color("ManualPlan/MpMigrationPanelBgClr"));
		// The right side keeps at least 360 by 179 pixels.
		rightPanel.setMinimumSize(new Dimension(360, 179));
		rightPanel.setPreferredSize(new Dimension(360, 302));
		rightPanel.setLayout(gridBagLayout);
		topPanel.add(rightPanel, "right");

		bottomPanel.setOpaque(false);

		bottomPanel.add(tablePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 0, 0, 0), 0, 0));

        // Delete starts disabled and is handed to the table panel through addComponent at the end
        // of jbInit.
        deleteButton = newButton("ManualPlan/DeleteBtn");
        deleteButton.setEnabled(false);
        deleteButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent arg0) {
            deleteButton_actionPerformed(arg0);
        }
    });
        bottomPanel.add(deleteButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));

        centerPanel.add(bottomPanel, "bottom");

		// Tag 0 builds the source panel and tag 1 the target panel, and each is told of the other.
		sourcePanel = new RJHihMpLDEVPanel(0, supplier);

		targetPanel = new RJHihMpLDEVPanel(1, supplier);

		sourcePanel.setPartner(targetPanel);
		targetPanel.setPartner(sourcePanel);

		// The tree knows both LDEV panels, while only the source panel gets a link back to the
		// tree.
		treePanel.setLdevPanel(sourcePanel, targetPanel);
		sourcePanel.setTreePanel(treePanel);

		rightPanel.add(sourcePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		rightPanel.add(targetPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// The chart area is built from the target panel, and the target panel in turn receives the
		// chart.
		chartPanel = new RJHihMpChartCompo(supplier, targetPanel);
		rightPanel.add(chartPanel ,new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		sourcePanel.setTable(tablePanel);

		targetPanel.setChart(chartPanel.getChart());
		targetPanel.setTable(tablePanel);

		// The table is initialised only after both LDEV panels have been given it.
		tablePanel.init(supplier);
		
		// 削除ボタンを登録
		tablePanel.addComponent(deleteButton);
		
		tablePanel.setRefreshTarget(treePanel);
	}

    /**
     * パネルの初期化。<br>
     */
    public void init() {
        try {
            supplier.waitCursor(supplier.getParentPanel());  // wait cursor start
            
            // The owner ID is cleared before any part reloads.
            supplier.clearOwnerID();
            // 起動時の初期化
            sourcePanel.init();
            chartPanel.init();
            treePanel.init(supplier);
            // Existing rows are removed before the table is reinitialised.
            if (tablePanel.getModel() != null) {
                tablePanel.getModel().removeAll();
            }
            tablePanel.init();
            this.repaint();
        }
        finally {
            // The finally block restores the normal cursor even if a reload step throws.
            supplier.defaultCursor(supplier.getParentPanel());  // wait cursor end
        }
    }

    public boolean showPanel(boolean isBefore) {
        // isBefore is ignored, so every call does a full init and returns true.
        this.init();
        return true;
    }

    /**
     * <code>AncestorListener</code>の追加イベント処理メソッド。
     *
     * @param e <code>AncestorEvent</code>
     *
     */
    public void ancestorAdded(AncestorEvent e) {
        tablePanel.ancestorAdded(e);
    }

    /**
     * <code>AncestorListener</code>の削除イベント処理メソッド。
     *
     * @param e <code>AncestorEvent</code>
     *
     */
    public void ancestorRemoved(AncestorEvent e) {
        tablePanel.ancestorRemoved(e);
    }

    /**
     * <code>AncestorListener</code>の移動イベント処理メソッド。
     *
     * @param e <code>AncestorEvent</code>
     *
     */
    public void ancestorMoved(AncestorEvent e) {
        tablePanel.ancestorMoved(e);
    }

    /**
     * 削除ボタンの処理メソッド。<br>
     * 確認後、変更済みの選択行は一覧から除き、それ以外の選択行には削除マークを付ける。
     *
     * @param arg0 <code>ActionEvent</code>
     */
    void deleteButton_actionPerformed(ActionEvent arg0) {
        int [] listSelectRow = tablePanel.getDataModel().getSelectedRows();

        // The timer is stopped for the whole method and restarted at the end, even when nothing is
        // selected.
        tablePanel.stopTimer();
        if ( listSelectRow.length > 0 ) {
            int    modFlg = 0;
            // The scan from the last selected row picks the prompt. The first row met that is
            // modified sets 2, or the first one without a DEL mark sets 1, and the scan stops
            // there. If every selected row is unmodified and already marked, modFlg stays 0 and
            // nothing happens. For selection [1, 3], with row 3 marked and row 1 modified, the
            // result is 2.
            for (int i = listSelectRow.length - 1; i >= 0; i--) {
                RJHihDataModelEntry entry = tablePanel.getDataModel().getRow(listSelectRow[i]);
                if (((RJHihMpModify) entry.get("COLOR")).isModify()) {
                    modFlg = 2;
                    break;	
                }
                else if (entry.get("DEL") == null) {
                    modFlg = 1;
                    break;
                }
            }

            if (modFlg != 0) {
                Object args[] = {RJComUty.CAPTION_MSG_OK,
                                 RJComUty.CAPTION_MSG_CANCEL};
                RJDataMsg msg   = null;

                if(modFlg == 1) {
                    msg = supplier.getMessage(521009319);
                }
                else {
                    msg = supplier
                    .getMessage(521009060);
                }
                // Only the first button (OK) applies the deletion.
                if (supplier.showMessage(supplier.getParentPanel(), msg,
                        0, args, args[0]) == 0) {

                    // Going from the highest selected index down means a removal does not shift
                    // the indices still to be processed. Unmodified rows get the DEL mark "D" and
                    // stay listed, while modified rows are removed.
                    for (int i = listSelectRow.length - 1; i >= 0; i--) {
                        RJHihDataModelEntry entry = tablePanel.getDataModel().getRow(listSelectRow[i]);
                        if (!((RJHihMpModify) entry.get("COLOR")).isModify()) {
                            entry.put("DEL", "D");
                        }
                        else {
                            tablePanel.getDataModel().remove(listSelectRow[i]);       
                        }
                    }
                    tablePanel.clearSelection();
                    // The target panel's button states are recomputed because the table content
                    // has changed.
                    targetPanel.setButtonEnable();
                    targetPanel.setLdevButtonEnabled();
                }
            }
        }
        tablePanel.startTimer();
    }

    /** 移動予約一覧リスト
     * 移動経路一覧パネルを返す
     * @return 移動経路一覧パネル
     */
    public RJHihMpTablePanel getTable() {
        return tablePanel;
    }
    
    /** 表示の更新 */
    public void refresh() {
        try {
            supplier.waitCursor(supplier.getParentPanel());
            // The tree's selected path is cleared before the table reloads. Unlike init, existing
            // rows are not removed first, and the LDEV panels and chart are not reset.
            treePanel.clearSelectedPath();
            // リストが持つ表示データを表示に反映、再描画
            tablePanel.init(supplier);
        }
        finally {
            supplier.defaultCursor(supplier.getParentPanel());
        }
    }
}
