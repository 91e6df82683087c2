package lanvivan.client.exdevice.luoperation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.Icon;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.exdevice.ExternalDevicePanel;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.BaseTree;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.data.ApplyEndListener;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.icon.IconManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * LU操作処理の親パネル
 * 
 */

public class LUOperationPanel extends RJComPanel
  implements ExternalDevicePanel,
	     KeyEventObserver,
	     DataChangeObserver,
	     DataChangeStable,
	     ApplyEndListener {

  // ボタンアクション処理用
  protected ActionListener mlnrCommandListener;

  // 適用ボタン
  protected BaseButton mbtnApply;
  // 適用キャンセルボタン
  protected BaseButton mbtnCancel;
  // フィルターボタン
  protected BaseButton mbtnFilter;

  // 操作用タブ
  protected JTabbedPane mtbpOperationTab;
  // デバイスツリー
  protected javax.swing.JTree mtreDeviceTree;
  // WWNツリー
  protected javax.swing.JTree mtreWWNTree;
  // ポートツリー
  protected javax.swing.JTree mtrePortTree;

  // 詳細情報表　
  protected javax.swing.JTable mtblDetailTable;
  // サンプル表　
  protected javax.swing.JTable mtblPresetTable;

  // デバイスツリースクロールパネル
  protected javax.swing.JScrollPane msrpDeviceTreeScroll;
  /**
   * Each restorer is paired with one component below. Any restorer may be null, and then that
   * component is neither saved nor restored.
   */
  protected DefaultTreeViewRestorer mvrrDeviceTreeRestorer;
  protected DefaultScrollPaneViewRestorer mvrrDeviceTreeScrollRestorer;
  // WWNツリースクロールパネル
  protected javax.swing.JScrollPane msrpWWNTreeScroll;
  protected DefaultTreeViewRestorer mvrrWWNTreeRestorer;
  protected DefaultScrollPaneViewRestorer mvrrWWNTreeScrollRestorer;
  // ポートツリースクロールパネル
  protected javax.swing.JScrollPane msrpPortTreeScroll;
  protected DefaultTreeViewRestorer mvrrPortTreeRestorer;
  protected DefaultScrollPaneViewRestorer mvrrPortTreeScrollRestorer;

  // 詳細情報表スクロールパネル
  protected javax.swing.JScrollPane msrpDetailTableScroll;
  protected DefaultTableViewRestorer mvrrDetailTableRestorer;
  protected DefaultScrollPaneViewRestorer mvrrDetailTableScrollRestorer;
  // サンプル表スクロールパネル
  protected javax.swing.JScrollPane msrpPresetTableScroll;
  protected DefaultTableViewRestorer mvrrPresetTableRestorer;
  protected DefaultScrollPaneViewRestorer mvrrPresetScrollRestorer;

  // データ制御
  LuOperationDataControl mdcrDataController;


  /**
   * コンポーネントのスタイル保存
   */
  protected void saveViewComponents()
  {
    // Each component is saved in its own try block, so an unsupported component only prints a
    // stack trace and the remaining components are still saved. A null restorer skips its
    // component without error.
    putLog("Save view components state.");

    // デバイスツリー状態保存 
    try {
      if (mvrrDeviceTreeRestorer != null) {
	// 格納先設定
	mvrrDeviceTreeRestorer.saveViewComponent(mtreDeviceTree);
      }
    } catch (UnsupportedComponentException uce) {
      // The exception is only printed and then dropped, so saving continues with the next
      // component.
      uce.printStackTrace(System.err);
    }

    // デバイスツリースクロールスタイル保存 
    try {
      // The tree's state is saved before its scroll pane, the same order restoreViewComponents
      // uses.
      if (mvrrDeviceTreeScrollRestorer != null) {
	// 格納先設定
	mvrrDeviceTreeScrollRestorer.saveViewComponent(msrpDeviceTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // WWNツリー状態保存 
    try {
      if (mvrrWWNTreeRestorer != null) {
	// 格納先設定
	mvrrWWNTreeRestorer.saveViewComponent(mtreWWNTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // WWNツリースクロール状態保存 
    try {
      if (mvrrWWNTreeScrollRestorer != null) {
	// 格納先設定
	mvrrWWNTreeScrollRestorer.saveViewComponent(msrpWWNTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }


    // ポートツリー状態保存
    try {
      if (mvrrPortTreeRestorer != null) {
	// 格納先設定
	mvrrPortTreeRestorer.saveViewComponent(mtrePortTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // ポートツリースクロールスタイル保存 
    try {
      if (mvrrPortTreeScrollRestorer != null) {
	// 格納先設定
	mvrrPortTreeScrollRestorer.saveViewComponent(msrpPortTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }


    // 詳細情報表スタイル保存 
    try {
      if (mvrrDetailTableRestorer != null) {
	// 格納先設定
	mvrrDetailTableRestorer.saveViewComponent(mtblDetailTable);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // 詳細情報表スクロールスタイル保存 
    try {
      if (mvrrDetailTableScrollRestorer != null) {
	// 格納先設定
	mvrrDetailTableScrollRestorer.saveViewComponent(msrpDetailTableScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // サンプル表スタイル保存 
    try {
      if (mvrrPresetTableRestorer != null) {
	// 格納先設定
	mvrrPresetTableRestorer.saveViewComponent(mtblPresetTable);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // サンプル表スクロールスタイル保存 
    try {
      if (mvrrPresetScrollRestorer != null) {
	// 格納先設定
	mvrrPresetScrollRestorer.saveViewComponent(msrpPresetTableScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }
  }

  /**
   * コンポーネントのスタイル復元
   */
  protected void restoreViewComponents()
  {
    // This mirrors saveViewComponents: each restore has its own try block and null restorers are
    // skipped. Each tree or table is restored before its scroll pane, so the scroll position is
    // applied to content that already has its restored size.
    putLog("Restore view components state.");

    // デバイスツリー状態復元 
    try {
      if (mvrrDeviceTreeRestorer != null) {
	// 格納情報設定
	mvrrDeviceTreeRestorer.restoreViewComponent(mtreDeviceTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // デバイスツリースクロールパネル状態復元 
    try {
      if (mvrrDeviceTreeScrollRestorer != null) {
	// 格納情報設定
	mvrrDeviceTreeScrollRestorer.restoreViewComponent(msrpDeviceTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // WWNツリー状態復元 
    try {
      if (mvrrWWNTreeRestorer != null) {
	// 格納情報設定
	mvrrWWNTreeRestorer.restoreViewComponent(mtreWWNTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // WWNツリースクロールパネル状態復元 
    try {
      if (mvrrWWNTreeScrollRestorer != null) {
	// 格納情報設定
	mvrrWWNTreeScrollRestorer.restoreViewComponent(msrpWWNTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // ポートツリー状態復元 
    try {
      if (mvrrPortTreeRestorer != null) {
	// 格納情報設定
	mvrrPortTreeRestorer.restoreViewComponent(mtrePortTree);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // ポートツリースクロールパネル状態復元 
    try {
      if (mvrrPortTreeScrollRestorer != null) {
	// 格納情報設定
	mvrrPortTreeScrollRestorer.restoreViewComponent(msrpPortTreeScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }


    // 詳細情報表状態復元 
    try {
      if (mvrrDetailTableRestorer != null) {
	// 格納情報設定
	mvrrDetailTableRestorer.restoreViewComponent(mtblDetailTable);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // 詳細情報表スクロールパネル状態復元 
    try {
      if (mvrrDetailTableScrollRestorer != null) {
	// 格納情報設定
	mvrrDetailTableScrollRestorer.restoreViewComponent(msrpDetailTableScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // サンプル表状態復元 
    try {
      if (mvrrPresetTableRestorer != null) {
	// 格納情報設定
	mvrrPresetTableRestorer.restoreViewComponent(mtblPresetTable);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // サンプル表スクロールパネル状態復元 
    try {
      if (mvrrPresetScrollRestorer != null) {
	// 格納情報設定
	mvrrPresetScrollRestorer.restoreViewComponent(msrpPresetTableScroll);
      }
    } catch (UnsupportedComponentException uce) {
      uce.printStackTrace(System.err);
    }

    // 各種通知用スレッドを構築し，EDT上で起動する．
    final Thread notifyThread = new Thread("LUOperation:notifyThread") {
	// The body only writes two log lines.
	public void run() {
	  putLog("Reproduce default notify thread starting...");
	  putLog("Reproduct default notify executed.");
	}
      };
    // The thread is not started here. Its start is queued on the EDT, so it begins only after
    // events already queued ahead of it, and its run body then executes on its own thread, not the
    // EDT.
    SwingUtilities.invokeLater(new Runnable() {
	public synchronized void run() {
	  notifyThread.start();
	}
      });

  }

  /**
   * GUIコンポーネントの生成
   */
  private synchronized void createComponents() {
    // If mlnrCommandListener or mdcrDataController is still null when this runs, the buttons get
    // no command handler and the filter opener gets a null controller. Both fields should be set
    // before this method is called.
    GuidanceManager guidance = GuidanceManager.getInstance();

    //適用ボタン
    String btnApply = "STRING_BTN_APPLY";
    String strApply = guidance.getFieldValue(btnApply);
    Color applyColor = guidance.getFieldColor(btnApply);
    mbtnApply = new BaseButton(strApply);
    mbtnApply.setForeground(applyColor);
    // The action command is the guidance key itself, so the shared command listener tells the
    // buttons apart by strings such as "STRING_BTN_APPLY".
    mbtnApply.setActionCommand(btnApply);
    mbtnApply.addActionListener(mlnrCommandListener);

    //適用キャンセルボタン
    String btnApplyCancel = "STRING_BTN_APPLYCANCEL";
    String strApplyCancel = guidance.getFieldValue(btnApplyCancel);
    Color applyCancelColor = guidance.getFieldColor(btnApplyCancel);
    mbtnCancel = new BaseButton(strApplyCancel);
    mbtnCancel.setForeground(applyCancelColor);
    mbtnCancel.setActionCommand(btnApplyCancel);
    mbtnCancel.addActionListener(mlnrCommandListener);

    //フィルターボタン
    String btnFilter = "STRING_BTN_FILTER";
    String strFilter = guidance.getFieldValue(btnFilter);
    Color filterColor = guidance.getFieldColor(btnFilter);
    mbtnFilter = new BaseButton(strFilter);
    mbtnFilter.setForeground(filterColor);
    mbtnFilter.setActionCommand(btnFilter);
    mbtnFilter.addActionListener(mlnrCommandListener);
    // The filter button gets a second, mouse-level listener in addition to its action listener.
    MouseListener dmfLsn = new DebugModeFilterDialogOpener(this,
							   mdcrDataController).createHiddenCommandMouseListener();
    mbtnFilter.addMouseListener(dmfLsn);

    // デバイスツリー

    // デバイスツリーモデル生成
    String strDeviceTreeRootString = guidance.getFieldValue("STRING_TNN_SUBSYSTEM");
    // All three trees use the same guidance key for their root label, but each gets its own root
    // node and model.
    NeutralTreeNode treeRoot = new NeutralTreeNode(strDeviceTreeRootString);
    ExternalDeviceTreeModel deviceTreeModel = new ExternalDeviceTreeModel(treeRoot);

    // データ変更通知先登録
    addDataChangeObserver(deviceTreeModel);

    // All three trees route selection changes to the same doDeviceTreeSelectionChanged handler.
    TreeSelectionListener deviceTreeSelectionListener = new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent event) {
	doDeviceTreeSelectionChanged(event);
      }
    };

    // デバイスツリー展開・折りたたみ時通知リスナー
    TreeWillExpandListener deviceTreeWillExpandListener = new TreeWillExpandListener() {
      public void treeWillCollapse(TreeExpansionEvent event) {
	TreePath path = event.getPath();
	DebugUtilities.debugPrintln("Will collapse path ["+path+"]");
      }
      public void treeWillExpand(TreeExpansionEvent event) {
	doDeviceTreeExpandDiscovery(event);
      }
    };

    // デバイスツリー用セルレンダラ
    ExternalDeviceTreeCellRenderer deviceTreeCellRenderer = new ExternalDeviceTreeCellRenderer();

    // デバイスツリー生成・初期化
    mtreDeviceTree = new BaseTree();
    mtreDeviceTree.setModel(deviceTreeModel);
    // Root handles are hidden, so the root node shows no expand/collapse toggle.
    mtreDeviceTree.setShowsRootHandles(false);
    mtreDeviceTree.setCellRenderer(deviceTreeCellRenderer);
    mtreDeviceTree.addTreeSelectionListener(deviceTreeSelectionListener);
    mtreDeviceTree.addTreeWillExpandListener(deviceTreeWillExpandListener);

    // ツリー選択モード設定
    mtreDeviceTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);

    // ツリー表示サイズ
    Dimension dmnViewSize = new Dimension(200, 10);

    msrpDeviceTreeScroll = new BaseScrollPane(mtreDeviceTree);
    msrpDeviceTreeScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpDeviceTreeScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    msrpDeviceTreeScroll.setPreferredSize(dmnViewSize);


    // WWNツリー

    // WWNツリーモデル生成
    String strWWNTreeRootString = guidance.getFieldValue("STRING_TNN_SUBSYSTEM");
    NeutralTreeNode wwnTreeRoot = new NeutralTreeNode(strWWNTreeRootString);
    ExternalWWNTreeModel wwnTreeModel = new ExternalWWNTreeModel(wwnTreeRoot);

    // データ変更通知先登録
    addDataChangeObserver(wwnTreeModel);

    TreeSelectionListener wwnTreeSelectionListener = new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent event) {
	doDeviceTreeSelectionChanged(event);
      }
    };

    // WWNツリー用セルレンダラ
    ExternalDeviceTreeCellRenderer wwnTreeCellRenderer = new ExternalDeviceTreeCellRenderer();

    // WWNツリー生成・初期化
    mtreWWNTree = new BaseTree();
    mtreWWNTree.setModel(wwnTreeModel);
    mtreWWNTree.setShowsRootHandles(false);
    mtreWWNTree.setCellRenderer(wwnTreeCellRenderer);
    mtreWWNTree.addTreeSelectionListener(wwnTreeSelectionListener);

    // ツリー選択モード設定
    mtreWWNTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);

    msrpWWNTreeScroll = new BaseScrollPane(mtreWWNTree);
    msrpWWNTreeScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpWWNTreeScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);


    // ポートツリー

    // ポートツリーモデル生成
    String strPortTreeRootString = guidance.getFieldValue("STRING_TNN_SUBSYSTEM");
    NeutralTreeNode portTreeRoot = new NeutralTreeNode(strPortTreeRootString);
    ExternalPortTreeModel portTreeModel = new ExternalPortTreeModel(portTreeRoot);

    // データ変更通知先登録
    addDataChangeObserver(portTreeModel);

    TreeSelectionListener portTreeSelectionListener = new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent event) {
	doDeviceTreeSelectionChanged(event);
      }
    };

    // ポートツリー用セルレンダラ
    ExternalDeviceTreeCellRenderer portTreeCellRenderer = new ExternalDeviceTreeCellRenderer();

    // ポートツリー生成・初期化
    mtrePortTree = new BaseTree();
    mtrePortTree.setModel(portTreeModel);
    mtrePortTree.setShowsRootHandles(false);
    mtrePortTree.setCellRenderer(portTreeCellRenderer);
    mtrePortTree.addTreeSelectionListener(portTreeSelectionListener);

    // ツリー選択モード設定
    mtrePortTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);

    msrpPortTreeScroll = new BaseScrollPane(mtrePortTree);
    msrpPortTreeScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpPortTreeScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // 操作用タブ生成・初期化
    FontManager fm = FontManager.getInstance();
    ColorManager cm = ColorManager.getInstance();
    Font fntLabel = fm.getViewLabelFont();
    Color clrFore = cm.getComponentForeground();
    Color clrBack = cm.getComponentBackground();

    // タブ切り替え時リスナ
    ChangeListener tabChangeListener = new ChangeListener() {
      public void stateChanged(ChangeEvent event) {
	int idx = mtbpOperationTab.getSelectedIndex();
	int cnt = mtbpOperationTab.getTabCount();
	// Every tab is visited. The selected tab gets its icon, and every other tab has its icon set
	// to null, so at most one tab shows an icon. With no selection (index -1), all icons are
	// cleared.
	for (int ic = 0 ; ic < cnt ; ic++) {
	  String strIconName = null;
	  if (ic == idx) {
	    // The selected component is matched by identity against the three scroll panes. A
	    // component that matches none gets no icon.
	    Component c = mtbpOperationTab.getComponent(ic);
	    // アイコン切り替え
	    if (c.equals(msrpDeviceTreeScroll)) {
	      strIconName = "ExternalDevice_Product.gif";
	    } else if (c.equals(msrpWWNTreeScroll)) {
	      strIconName = "ExternalDevice_DiscoveryWWN.gif";
	    } else if (c.equals(msrpPortTreeScroll)) {
	      strIconName = "Port_Long_Stand_OFF.gif";
	    } 
	  }
	  Icon icon = null;
	  if (strIconName != null) {
	    IconManager iconManager = IconManager.getInstance();
	    icon = iconManager.getIcon(strIconName);
	  }
	  mtbpOperationTab.setIconAt(ic, icon);
	}
      }
    };

    String deviceTabLabel = guidance.getFieldValue("STRING_LBL_DEVICE");
    String wwnTabLabel = guidance.getFieldValue("STRING_LBL_WWN");
    String portTabLabel = guidance.getFieldValue("STRING_LBL_PORTNAME");
    // 生成
    mtbpOperationTab = new JTabbedPane();
    // The listener is attached before any tab is added. Adding the first tab selects index 0 and
    // fires it, so the device tab shows its icon from the start.
    mtbpOperationTab.addChangeListener(tabChangeListener);
    // 外観設定
    mtbpOperationTab.setFont(fntLabel);
    mtbpOperationTab.setForeground(clrFore);
    mtbpOperationTab.setBackground(clrBack);
    // タブ配置(上側)
    mtbpOperationTab.setTabPlacement(javax.swing.JTabbedPane.TOP);

    // タブ追加
    mtbpOperationTab.add(deviceTabLabel, msrpDeviceTreeScroll);
    mtbpOperationTab.add(wwnTabLabel, msrpWWNTreeScroll);
    mtbpOperationTab.add(portTabLabel, msrpPortTreeScroll);
    // Per-tab colors are applied once, after all three tabs exist. A tab added later would not get
    // them.
    int cnt = mtbpOperationTab.getTabCount();
    for (int ic = 0 ; ic < cnt ; ic++) {
      mtbpOperationTab.setForegroundAt(ic, clrFore);
      mtbpOperationTab.setBackgroundAt(ic, clrBack);
    }

    // 詳細情報表 

    // モデル生成
    DetailTableModel detailTableModel = new DetailTableModel();
    // データ変更通知先登録
    addDataChangeObserver(detailTableModel);

    // カラムモデル生成
    DetailTableColumnModel detailTableColumnModel = new DetailTableColumnModel();
    // データ変更通知先登録
    addDataChangeObserver(detailTableColumnModel);

    // セルレンダラ生成
    DetailTableCellRenderer detailTableCellRenderer = new DetailTableCellRenderer();
    // データ変更通知先登録
    addDataChangeObserver(detailTableCellRenderer);

    // ヘッダ生成
    ClickableTableHeader detailTableHeader = new ClickableTableHeader(detailTableColumnModel);
    // カラムリオーダー不許可
    detailTableHeader.setReorderingAllowed(false);
    // The header is linked to the table model as a data-change observer, just as the model is
    // registered with this panel above.
    detailTableHeader.addDataChangeObserver(detailTableModel);

    // マウスリスナー生成
    MouseListener detailTableMouseListener = new MouseAdapter() {

	// マウスが押された
	public void mousePressed(MouseEvent mvt) {
	  // Pressing in the detail table clears the preset table's selection, so only one of the two
	  // tables keeps selected rows.
	  if(mtblDetailTable != null) {
	    // サンプルテーブル選択行クリア
	    mtblPresetTable.clearSelection();
	  }
	}
    };

    // 詳細情報表
    mtblDetailTable = new BaseTable();
    // セルレンダラー設定
    mtblDetailTable.setDefaultRenderer(Object.class, detailTableCellRenderer);
    // ヘッダセット
    mtblDetailTable.setTableHeader(detailTableHeader);
    // カラムモデルセット
    mtblDetailTable.setColumnModel(detailTableColumnModel);
    // テーブルモデルセット
    mtblDetailTable.setModel(detailTableModel);
    // 列サイズ
    mtblDetailTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    // 列選択
    mtblDetailTable.setColumnSelectionAllowed(false);
    // 行選択
    mtblDetailTable.setRowSelectionAllowed(true);
    // 選択モード
    mtblDetailTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // グリッド表示
    mtblDetailTable.setShowGrid(true);
    // 横線
    mtblDetailTable.setShowHorizontalLines(true);
    // 縦線
    mtblDetailTable.setShowVerticalLines(true);
    //リスナーセット
    mtblDetailTable.addMouseListener(detailTableMouseListener);


    // 詳細情報表スクロール生成
    msrpDetailTableScroll = new BaseScrollPane(mtblDetailTable);
    // The tables and trees all use as-needed scroll bars, so the bars appear only when content
    // exceeds the viewport.
    msrpDetailTableScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpDetailTableScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);


    // サンプル表 

    // サンプルモデル生成
    PresetTableModel presetTableModel = new PresetTableModel();
    // データ変更通知先登録
    addDataChangeObserver(presetTableModel);

    // サンプルカラムモデル生成
    PresetTableColumnModel presetTableColumnModel = new PresetTableColumnModel();
    // データ変更通知先登録
    addDataChangeObserver(presetTableColumnModel);

    // サンプルセルレンダラ生成
    PresetTableCellRenderer presetTableCellRenderer = new PresetTableCellRenderer();
    // データ変更通知先登録
    addDataChangeObserver(presetTableCellRenderer);

    // サンプルヘッダ生成
    ClickableTableHeader presetTableHeader = new ClickableTableHeader(presetTableColumnModel);
    // カラムリオーダー不許可
    presetTableHeader.setReorderingAllowed(false);
    // As with the detail table, the preset header reports to its table model.
    presetTableHeader.addDataChangeObserver(presetTableModel);

    // サンプルマウスリスナー生成
    MouseListener presetTableMouseListener = new MouseAdapter() {
	// マウスが押された
	public void mousePressed(MouseEvent mvt) {
	  // Pressing in the preset table clears the detail table's selection, the mirror of the detail
	  // table listener.
	  if(mtblPresetTable != null) {
	    // 詳細情報表選択行クリア
	    mtblDetailTable.clearSelection();
	  }
	}
    };

    // サンプル表
    mtblPresetTable = new BaseTable();
    // セルレンダラー設定
    mtblPresetTable.setDefaultRenderer(Object.class, presetTableCellRenderer);
    // ヘッダセット
    mtblPresetTable.setTableHeader(presetTableHeader);
    // カラムモデルセット
    mtblPresetTable.setColumnModel(presetTableColumnModel);
    // テーブルモデルセット
    mtblPresetTable.setModel(presetTableModel);
    // 列サイズ
    mtblPresetTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    // 列選択
    mtblPresetTable.setColumnSelectionAllowed(false);
    // 行選択
    mtblPresetTable.setRowSelectionAllowed(true);
    // 選択モード
    mtblPresetTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // グリッド表示
    mtblPresetTable.setShowGrid(true);
    // 横線
    mtblPresetTable.setShowHorizontalLines(true);
    // 縦線
    mtblPresetTable.setShowVerticalLines(true);
    //リスナーセット
    mtblPresetTable.addMouseListener(presetTableMouseListener);


    // サンプル表スクロール生成
    msrpPresetTableScroll = new BaseScrollPane(mtblPresetTable);
    msrpPresetTableScroll.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    msrpPresetTableScroll.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

  }

}
