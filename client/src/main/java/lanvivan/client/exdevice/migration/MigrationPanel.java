/*
 * Builds and runs the migration tab. On the left is a tree of control units. On the right is a
 * table of pair volumes with a preset table below it, plus view-type radio buttons and History,
 * Apply and Apply Cancel buttons. Buttons, menu items and mouse handlers all funnel into
 * doActionCommand, which edits the PresetManager owned by a MigrationDataControl and then
 * broadcasts status objects through notifyObservers. The receivers are the panel itself and the
 * tree, table, column and information-area models registered during setup. Apply completes through
 * applyProcessFinished, and each redisplay is wrapped in saveViewComponents and
 * restoreViewComponents so selection and scroll positions survive model reloads. createPanel must
 * run before anything else, because it creates the observer list, the controller and every
 * component; destroyPanel tears them down again through rmvObj.
 */
package lanvivan.client.exdevice.migration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.DefaultTreeViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.com.restoreview.UnsupportedRestoreModeException;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.ExternalDevicePanel;
import lanvivan.client.exdevice.UnsupportedClassException;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.com.BaseMenuItem;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseRadioButton;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseSplitPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.BaseTree;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.InformationAreaPanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.InputTitlePanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.ApplyEndListener;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.MigrationCopyOption;
import lanvivan.client.exdevice.data.MigrationDataControl;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.history.MigrationHistoryDialogPanel;
import lanvivan.client.exdevice.luoperation.VolumeDetailDialogPanel;
import lanvivan.client.exdevice.presetview.PresetViewManager;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.LoggingUtilities;

/**
 * <p>Migration 機能を実現するパネルです。</p>
 *
 */
public class MigrationPanel extends RJComPanel implements ExternalDevicePanel, KeyEventObserver, DataChangeObserver, DataChangeStable, ApplyEndListener {
	
	//
	// [ 定数フィールド ]
	//
	
	/**
	 * <p>ペアボリューム一覧テーブルのメニュータイプです。</p>
	 */
	protected static final String MENUTYPE_DETAILTABLE = "MemuType_DetailTable";
	
	/**
	 * <p>ペア設定一覧テーブルのメニュータイプです。</p>
	 */
	protected static final String MENUTYPE_PRESETTABLE = "MenuType_PresetTable";
	
	/**
	 * <p>クラス名を表現する定数です。</p>
	 */
	private static final String CLASSNAME = "Migration";

	
	
	//
	// [ メンバフィールド ]
	//
	
	/**
	 * <p>ビューの制御変更をビューに通知する為の通知先の一覧を保持します。</p>
	 */
	private ArrayList marlDataChangeObservers;
	
	/**
	 * <p>イベント処理用のリスナです。</p>
	 */
	private ActionListener mlnrCommandListener;
	
	/**
	 * <p>イベント処理用のリスナです。</p>
	 */
	private ItemListener mlnrRadioChangeListener;
	
	/**
	 * <p>イベント処理用のリスナです。</p>
	 */
	private TreeSelectionListener mlnrTreeSelectionListener;
	
	/**
	 * <p>コントロールサーバに対するリクエストを管理するコントローラです。</p>
	 */
	MigrationDataControl mmdcController;
	
	/**
	 * <p>コントロールユニットの構成ツリーを保持します。</p>
	 */
	private JTree mtreLDEVTree;
	
	/**
	 * <p>コントロールユニットの構成ツリーのスクロールパネルです。</p>
	 */
	private JScrollPane msrpLDEVTreeScroll;
	
	/**
	 * <p>ペアボリュームの一覧を表現するテーブルです。</p>
	 */
	private JTable mtblDetailTable;
	
	/**
	 * <p>ペアボリュームの一覧のスクロールパネルです。</p>
	 */
	private JScrollPane msrpDetailTableScroll;
	
	/**
	 * <p>ペア設定の一覧を表現するテーブルです。</p>
	 */
	private JTable mtblPresetTable;
	
	/**
	 * <p>ペア設定の一覧のスクロールパネルです。</p>
	 */
	private JScrollPane msrpPresetTableScroll;
	
	/**
	 * <p>外部デバイスのペア閲覧と設定を行うラジオボタンです。</p>
	 */
	private JRadioButton mrbnExternalDevices;
	
	/**
	 * <p>自デバイスのペア閲覧と設定を行うラジオボタンです。</p>
	 */
	private JRadioButton mrbnOwnDevices;
	
	/**
	 * <p>実行履歴を確認する為のボタンです。</p>
	 */
	private JButton mbtnHistory;
	
	/**
	 * <p>ペア設定のリクエストを実行するボタンです。</p>
	 */
	private JButton mbtnExecuteApply;
	
	/**
	 * <p>ペア設定のリクエストを取り消し以前の状態に戻すボタンです。</p>
	 */
	private JButton mbtnApplyCancel;
	
	/**
	 * <p>コントロールユニットの構成ツリーの表示状態の保存と復元を行うコンポーネントです。</p>
	 */
	private DefaultTreeViewRestorer mtvrLDEVTreeRestorer;

	/**
	 * <p>コントロールユニットの構成ツリーに対するスクロールパネルの表示状態の保存と復元を行うコンポーネントです。</p>
	 */
	private DefaultScrollPaneViewRestorer msvrLDEVTreeScrollRestorer;
	
	/**
	 * <p>ペアボリュームの一覧の表示状態の保存と復元を行うコンポーネントです。</p>
	 */
	private DefaultTableViewRestorer mtvrDetailTableRestorer;
	
	/**
	 * <p>ペアボリュームの一覧に対するスクロールパネルの表示状態の保存と復元を行うコンポーネントです。</p>
	 */
	private DefaultScrollPaneViewRestorer msvrDetailTableScrollRestorer;
	
	/**
	 * <p>ペア設定の一覧の表示状態の保存と復元を行うコンポーネントです。</p>
	 */
	private DefaultTableViewRestorer mtvrPresetTableRestorer;
	
	/**
	 * <p>ペア設定の一覧に対するスクロールパネルの表示状態の保存と復元を行うコンポーネントです。</p>
	 */
	private DefaultScrollPaneViewRestorer msvrPresetTableScrollRestorer;
	
	/**
	 * <p>Wait ダイアログを保持します。</p>
	 */
	private RJComWaitingDialog mrcwWaitingDialog = null;
	
	/**
	 * <p>ビューの初期化要求を示すフラグです。</p>
	 */
	boolean mbInitializeRequest = true;
	
	
	
	/**
	 * <p>指定されたコントロールのデータ管理インタフェースを持つ、<code>MigrationPanel</code> の
	 * 新しいインスタンスを構築します。</p>
	 *
	 * @param rdtCtl データ管理インタフェース
	 */
	public MigrationPanel(RJDataControl rdtCtl) {
		// Only hands the data control to the superclass. The observer list, controller and all
		// components stay null until createPanel runs, so other methods must not be called before
		// that.
		super(rdtCtl);
	}
	
	
	
	//
	// ▼ ExternalDevicePanel インタフェースのメソッド実装
	//
	
	/**
	 * <p>所有する製品番号を返却します。</p>
	 *
	 * @return 製品番号
	 */
	public String getProductNumber() {
		// Constant product number reported to the host; it does not depend on the data control or
		// on any panel state.
		return "568";
	}
	
	/**
	 * <p>他の <code>FuncPanel</code> と区別する為の ID を示す数字を返却します。</p>
	 *
	 * @return 他の <code>FuncPanel</code> と区別する為の ID
	 */
	public int getTabID() {
		// The same ID is passed by canEditInformation to the product write permission check, so
		// changing it changes which permission gates editing in this panel.
		return 2;
	}
	
	/**
	 * <p>G/L 情報にあるこの <code>FuncPanel</code> のタブタイトルを返却します。</p>
	 *
	 * @return タブタイトル
	 */
	public String getTabTitle() {
		// The title is looked up in the guidance table under STRING_TTL_MIGRATIONTAB on every call
		// rather than cached.
		return GuidanceManager.getInstance().getFieldValue("STRING_TTL_MIGRATIONTAB");
	}
	
	/**
	 * <p>ファクトリメソッドです。
	 * パネルの構築を実行する為のメソッドです。</p>
	 */
	public void createPanel() {
		// Order matters: initializePanel creates the scroll panes, radio buttons and buttons that
		// buildPanelLayout places, and the layout step would fail on null fields if run first.
		initializePanel();
		buildPanelLayout();
	}
	
	/**
	 * <p>デストラクタです。
	 * 出力画面内を閉じる時に実行する為のメソッドです。</p>
	 */
	public void destroyPanel() {
		// removeAll fires componentRemoved for each child, so the container listener detaches this
		// panel as key observer and empties child containers before rmvObj clears the fields and
		// releases the restorers.
		removeAll();
		rmvObj();
	}
	
	/**
	 * <p>SVP スタートからの起動が可能かを返却します。</p>
	 *
	 * @return true:SVP スタートからの直接起動が可能で有ることを示します。
	 */
	public boolean isPanelEnabledInStartingFromSVP() {
		return true;
	}
	
	//
	// △ ExternalDevicePanel インタフェースのメソッド実装
	//
	
	
	
	//
	// ▼ KeyEventObserver インタフェースの実装
	//
	
	/**
	 * <p>外部のキーイベントを通知します。</p>
	 *
	 * @param tstUnit キーイベントの <code>Stable</code> クラスのコンポーネント
	 * @param keyevt キーイベント
	 */
	public void keyEventFromStable(KeyEventStable tstUnit, KeyEvent keyevt) {
		
		// Only turns the key code and modifiers into readable text for a debug line; the event is
		// neither consumed nor acted upon here.
		int nKeyCode = keyevt.getKeyCode();
		int nModifierKeyCode = keyevt.getModifiers();
		String strKeyText = KeyEvent.getKeyText(nKeyCode);
		String strModifierKeys = KeyEvent.getKeyModifiersText(nModifierKeyCode);
		
		String strClsName = tstUnit.getClass().getName();
		DebugUtilities.debugPrintln(strClsName + " : transferKeyEvent.");
		DebugUtilities.debugPrintln("\t [" + strModifierKeys + " + " + strKeyText + "]");
		
	}
	
	//
	// △ KeyEventObserver インタフェースの実装
	//
	
	
	
	//
	// ▼ ApplyEndListener インタフェースの実装
	//
	
	/**
	 * <p>Apply 処理終了に関する処理を実装します。</p>
	 */
	public void applyProcessFinished(RJDataMsg mgdMessageObject) {
		
		// Error code 0 takes the success path that redisplays the panel; any other code restores
		// the saved view and reports the failure through the observers.
		int nErrorCode = mgdMessageObject.getErrorCode();
		if (nErrorCode == 0) {
			
			// The top frame is found now, on the calling thread, because the worker thread below
			// re-enables it, undoing the disable done when Apply started.
			final Frame findTopFrame = DefaultFuncPanel.getTopFrame(this);
			
			// The worker redisplays the panel in the current edit mode, then re-enables the frame,
			// closes the wait dialog, stops progress, logs completion and shows the end message,
			// in that order.
			final Thread applyFinishThread = new Thread("Migration:applyFinishThread") {
				public synchronized void run() {
					
					boolean bEditMode = RJCom.getEditMode(getDataCtl());
					showPanel(bEditMode);
					
					findTopFrame.setEnabled(true);
					closeWaitDialog();
					
					progressStop();
					
					putLog("Apply complete.");
					showApplyEndMsg();
					
				}
			};
			
			// refreshBasicInfo runs on the event dispatch thread and only then starts the worker,
			// so the showPanel call inside the worker works from refreshed basic information.
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					
					// 基本情報を更新します。
					refreshBasicInfo();
					
					applyFinishThread.start();
					
				}
			});
			
		} else {
			
			// On failure the view state is saved immediately, before the queued tasks below change
			// the models, so the restore step can bring back the user's selection and scroll
			// positions.
			saveViewComponents();
			
			// Three tasks are queued in order on the event thread: broadcast the apply error
			// status, restore the view, then broadcast the exception status. As a result, the
			// error dialog raised in updateData appears after the views have been rebuilt.
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					
					try {
						
						// If the error status cannot be built, only a stack trace is printed; the
						// restore and exception tasks queued after it still run.
						MigrationApplyErrorStatus apString = new MigrationApplyErrorStatus(mmdcController, mbInitializeRequest);
						notifyObservers(apString);
						
					} catch (EXDException eexcThrown) {
						DebugUtilities.printStackTrace("Apply 異常終了ステータスの生成に失敗");
					}
					
				}
			});
			
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					
					restoreViewComponents();
					
				}
			});
			
			// The message's part ID and error code are wrapped in an EXDException so this failure
			// goes through the same updateData path as others: log, close the wait dialog, show
			// the message, end the request.
			int nPartId = mgdMessageObject.getPartId();
			EXDException eexc = new EXDException(nPartId, nErrorCode);
			final MigrationCatchExceptionStatus cesStatus = new MigrationCatchExceptionStatus(mmdcController, eexc);
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					
					notifyObservers(cesStatus);
					
				}
			});
			
		}
		
	}
	
	//
	// △ ApplyEndListener インタフェースの実装
	//
	
	
	
	//
	// ▼ DataChangeStable インタフェースの実装
	//
	
	/**
	 * <p>このコンポーネントにデータ変更オブザーバーを登録します。</p>
	 *
	 * @param dcoObserver データ変更オブザーバー
	 */
	public void addDataChangeObserver(DataChangeObserver dcoObserver) {
		
		// Calls are ignored before initializePanel creates the list and after rmvObj nulls it.
		// Duplicates are not filtered, so an observer added twice receives each notification
		// twice.
		if (marlDataChangeObservers != null) {
			marlDataChangeObservers.add(dcoObserver);
		}
		
	}
	
	/**
	 * <p>このコンポーネントに登録されたデータ変更オブザーバーを解除します。</p>
	 *
	 * @param dcoObserver データ変更オブザーバー
	 */
	public void removeDataChangeObserver(DataChangeObserver dcoObserver) {
		
		// ArrayList.remove drops only the first occurrence, so an observer registered twice stays
		// registered once.
		if (marlDataChangeObservers != null) {
			marlDataChangeObservers.remove(dcoObserver);
		}
		
	}
	
	/**
	 * <p>このコンポーネントに登録されたすべてのデータ変更オブザーバーを解除します。</p>
	 */
	public void removeDataChangeObservers() {
		
		// Empties the list but keeps it, so later registrations still work until rmvObj sets the
		// field to null.
		if (marlDataChangeObservers != null) {
			marlDataChangeObservers.clear();
		}
		
	}
	
	/**
	 * <p>このコンポーネントに登録されたデータ変更オブザーバーに通知します。</p>
	 *
	 * @param mgdObject データ変更時にオブザーバーに通知されるデータ
	 */
	public void notifyObservers(Object mgdObject) {
		
		// Once the list is null nothing is sent. Observers are called synchronously, in
		// registration order, on the caller's thread. This panel registers itself first, so its
		// own updateData runs before any model sees the same status.
		if (marlDataChangeObservers != null) {
			
			// The wait cursor covers the whole broadcast; it is reset at the end only if no
			// observer throws.
			setWaitCursor();
			
			String strClassName;
			if (mgdObject != null) {
				strClassName = mgdObject.getClass().getName();
			} else {
				strClassName = "(none)";
			}
			
			// The live list is iterated without a copy, so an observer must not add or remove
			// observers from inside updateData while a broadcast is running.
			ArrayList alistWork = marlDataChangeObservers;
			Iterator iter = alistWork.iterator();
			while (iter.hasNext()) {
				
				DataChangeObserver dcoObserver = (DataChangeObserver) iter.next();
				
				String strObserverName = dcoObserver.getClass().getName();
				DebugUtilities.debugPrintln("Send " + strClassName + " [Observer = " + strObserverName + "]");
				
				// This panel is passed as the source, which lets observers registered on several
				// stables tell where a status came from.
				dcoObserver.updateData(this, mgdObject);
				
			}
			
			setDefaultCursor();
			
		}
		
	}
	
	//
	// △ DataChangeStable インタフェースの実装
	//
	
	
	
	//
	// ▼ DataChangeObserver インタフェースの実装
	//
	
	/**
	 * <p>登録された <code>DataChangeStable</code> から通知されたステータスに応じて、
	 * ビューの復元、エラー表示、ボタン状態の更新を行います。</p>
	 *
	 * @param dctStable <code>DataChangeStable</code>
	 * @param mgdData <code>DataChangeStable</code> から通知されたデータ
	 */
	public synchronized void updateData(DataChangeStable dctStable, Object mgdData) {
		
		// Only two status types need panel-level work here. After that, every MigrationStatus of
		// any subtype refreshes the Apply and Apply Cancel buttons.
		if (mgdData != null) {
			
			// Because the panel is notified before the models, the save runs while the views still
			// show the old rows. The restore is queued, so it runs after the models have taken in
			// the added presets.
			if (mgdData instanceof MigrationAddedPresetStatus) {
				
				saveViewComponents();
				
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						
						// The selection listener is detached during the restore, so reselecting
						// the saved node does not call doLDEVTreeSelectionChanged and broadcast a
						// new selection status halfway through the rebuild.
						mtreLDEVTree.removeTreeSelectionListener(mlnrTreeSelectionListener);
						restoreViewComponents();
						mtreLDEVTree.addTreeSelectionListener(mlnrTreeSelectionListener);
						
					}
				});
				
			} else if (mgdData instanceof MigrationCatchExceptionStatus) {
				
				// The status carries its own message object and a request level, which decide the
				// dialog shown and how endRequest treats the frame lock.
				MigrationCatchExceptionStatus cesStatus = (MigrationCatchExceptionStatus) mgdData;
				RJDataMsg rdmMessageObject = cesStatus.getMessageObject();
				
				int nRequestLevel = cesStatus.getErrorLevel();
				
				putLog(cesStatus.getErrorMessage());
				
				// Wait dialog, progress indicator and cursor are cleared before the modal error
				// dialog, so the user is not left with a busy display behind the message.
				closeWaitDialog();
				progressStop();
				setDefaultCursor();
				
				GuidanceManager gmGuidance = GuidanceManager.getInstance();
				// Level 9 shows a fixed message fetched with getMsg instead of the status's own
				// message. The level is then lowered to 7, a level for which endRequest never
				// re-enables the top frame.
				if (nRequestLevel == 9) {
					
					RJDataMsg rdmDialMsg = getMsg(110, 56558);
					String[] strOptionOKOnly = {
						gmGuidance.getFieldValue("STRING_BTN_OK")
					};
					
					RJComDialog.show(this, rdmDialMsg, 0, strOptionOKOnly, strOptionOKOnly[0]);
					
					nRequestLevel = 7;
					
				} else {
					
					String[] strOptionOKOnly = {
						gmGuidance.getFieldValue("STRING_BTN_OK")
					};
					
					RJComDialog.show(this, rdmMessageObject, 0, strOptionOKOnly, strOptionOKOnly[0]);
					
				}
				
				// The possibly changed level is copied into a final local so the Runnable can
				// capture it; endRequest then runs as a later event on the dispatch thread.
				final int nFinalRequestLevel = nRequestLevel;
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						
						endRequest(nFinalRequestLevel, 0);
						
					}
				});
				
			}
			
		}
		
		// This test sits outside the null check, so a null status fails instanceof and reaches the
		// else branch, where only a stack trace is printed and the buttons keep their state.
		if (mgdData instanceof MigrationStatus) {
			
			// Both buttons follow edit mode combined with write permission only; chkSts is not
			// consulted, so Apply can be enabled with no presets, and doActionCommand then shows a
			// message instead of applying.
			boolean bEditOn = canEditInformation();
			
			mbtnExecuteApply.setEnabled(bEditOn);
			mbtnApplyCancel.setEnabled(bEditOn);
			
		} else {
			DebugUtilities.printStackTrace("未定義のステータスが指定されました。");
		}
		
	}
	
	//
	// △ DataChangeObserver インタフェースの実装
	//
	
	
	
	//
	// ▼ RJComPanel クラスのメソッド実装
	//
	
	/**
	 * <p>コンポーネントの外側の余白を定義する <code>Insets</code> を返却します。</p>
	 * @return 全ての値に 4 幅の余白を指定した <code>Insets</code>
	 */
	public Insets getInsets() {
		// A fresh Insets object with 4 on every side is returned on each call, so callers can
		// modify it without affecting the panel.
		return new Insets(4, 4, 4, 4);
	}
	
	/**
	 * <p>編集モード状態によってこの <code>FuncPanel</code> を表示します。</p>
	 *
	 * @param nEditMode 編集モード
	 * @return スーパークラスの表示処理の結果
	 */
	public boolean showPanel(boolean nEditMode) {
		
		// super.showPanel decides whether the panel is displayed. The buttons are disabled in
		// every case and come back on only when a MigrationStatus passes through updateData.
		boolean bResult = super.showPanel(nEditMode);
		
		mbtnExecuteApply.setEnabled(false);
		mbtnApplyCancel.setEnabled(false);
		
		if (bResult == true) {
			
			try {
				
				// Disables the product combo while this panel is showing.
				setEnableGLPRCmb(false);//プロダクトコンボを無効にする。
				
				// The view is saved before the presets are cleared and the initialize status is
				// broadcast, so the restore queued below brings back selection and scroll after
				// the models reload.
				saveViewComponents();
				// Pending presets are discarded whenever super.showPanel succeeds, so any
				// unapplied settings are lost on redisplay.
				mmdcController.getPresetManager().removeAll();
				// The status carries the current initialize flag, which is then reset to true. The
				// Apply Cancel thread sets it to false just before calling showPanel, so that one
				// redisplay alone is made with false.
				MigrationInitializeStatus maStatus = new MigrationInitializeStatus(mmdcController, mbInitializeRequest);
				mbInitializeRequest = true;
				
				notifyObservers(maStatus);
				
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						
						restoreViewComponents();
						
					}
				});
				
			} catch (EXDException eexcThrown) {
				// If building the status fails, no restore is queued; the error goes to
				// updateData, which shows the dialog and ends the request.
				notifyObservers(new MigrationCatchExceptionStatus(mmdcController, eexcThrown));
			}
			
		}
		
		return bResult;
		
	}
	
	/**
	 * <p>更新要求の終了を確認します。エラーの場合は Wait ダイアログを閉じます。</p>
	 * @param nRequestStatus 更新要求の処理結果
	 * @param nError 処理失敗時のエラーコード
	 */
	public void refreshEndChk(int nRequestStatus, int nError) {
		
		// The wait dialog is closed only when an error is reported; on success this method leaves
		// it open and just forwards to the superclass.
		if (nError != 0) {
			closeWaitDialog();
		}
		
		super.refreshEndChk(nRequestStatus, nError);
		
	}
	
	/**
	 * <p>常に true を返却します。</p>
	 */
	public boolean isRefonExpire() {
		return true;
	}
	
	/**
	 * 指定された文字列をログに出力します。
	 */
	public void putLog(String strSource, String strCategory, String strMessage, int nType) {
		
		// All logging goes through LoggingUtilities with this panel's data control, so entries
		// land wherever that control sends them.
		LoggingUtilities.putLog(getDataCtl(), strSource, strCategory, strMessage, nType);
		
	}
	
	/**
	 * 指定された文字列をログに出力します。
	 */
	public void putLog(String strMessage) {
		
		// Source is fixed as ExDevice, category as the class constant, and type 0 is used when no
		// level is given.
		putLog("ExDevice", CLASSNAME, strMessage, 0);
		
	}
	
	/**
	 * 指定された文字列を指定したログレベルでログに出力します。
	 */
	public void putLog(String strMessage, int nType) {
		
		// Same fixed source and category as the one-argument form, with the caller's log type.
		putLog("ExDevice", CLASSNAME, strMessage, nType);
		
	}
	
	//
	// △ RJComPanel クラスのメソッド実装
	//
	
	
	
	//
	// ▼ MigrationPanel クラスのメソッド実装
	//
	
	/**
	 * <p>所有するリソースを完全に解放します。</p>
	 */
	public synchronized void rmvObj() {
		
		// 復元用のビュー状態のコンポーネントを解除します。
		if (msvrPresetTableScrollRestorer != null) {
			// Restorers are released first, dropping the component state they saved, before the
			// components themselves are cleared below.
			msvrPresetTableScrollRestorer.releaseSavedViewComponent();
			msvrPresetTableScrollRestorer = null;
		}
		if (mtvrPresetTableRestorer != null) {
			mtvrPresetTableRestorer.releaseSavedViewComponent();
			mtvrPresetTableRestorer = null;
		}
		if (msvrDetailTableScrollRestorer != null) {
			msvrDetailTableScrollRestorer.releaseSavedViewComponent();
			msvrDetailTableScrollRestorer = null;
		}
		if (mtvrDetailTableRestorer != null) {
			mtvrDetailTableRestorer.releaseSavedViewComponent();
			mtvrDetailTableRestorer = null;
		}
		if (msvrLDEVTreeScrollRestorer != null) {
			msvrLDEVTreeScrollRestorer.releaseSavedViewComponent();
			msvrLDEVTreeScrollRestorer = null;
		}
		if (mtvrLDEVTreeRestorer != null) {
			mtvrLDEVTreeRestorer.releaseSavedViewComponent();
			mtvrLDEVTreeRestorer = null;
		}
		
		// Listeners are removed before each reference is cleared, so a button still held elsewhere
		// no longer calls back into this panel.
		if (mbtnHistory != null) {
			mbtnHistory.removeActionListener(mlnrCommandListener);
			mbtnHistory = null;
		}
		if (mbtnApplyCancel != null) {
			mbtnApplyCancel.removeActionListener(mlnrCommandListener);
			mbtnApplyCancel = null;
		}
		if (mbtnExecuteApply != null) {
			mbtnExecuteApply.removeActionListener(mlnrCommandListener);
			mbtnExecuteApply = null;
		}
		
		if (mrbnOwnDevices != null) {
			mrbnOwnDevices.removeItemListener(mlnrRadioChangeListener);
			mrbnOwnDevices = null;
		}
		
		if (mrbnExternalDevices != null) {
			mrbnExternalDevices.removeItemListener(mlnrRadioChangeListener);
			mrbnExternalDevices = null;
		}
		
		// Table, tree and scroll pane references are cleared without further calls.
		msrpPresetTableScroll = null;
		mtblPresetTable = null;
		msrpDetailTableScroll = null;
		mtblDetailTable = null;
		msrpLDEVTreeScroll = null;
		mtreLDEVTree = null;
		
		// Unregistering from the controller stops applyProcessFinished from being called on a
		// panel that has been torn down.
		if (mmdcController != null) {
			mmdcController.removeApplyEndListener(this);
			mmdcController = null;
		}
		
		mlnrRadioChangeListener = null;
		mlnrCommandListener = null;
		
		// The list is first cleared and then set to null, which turns later add, remove and notify
		// calls into no-ops because each checks for null.
		removeDataChangeObservers();
		marlDataChangeObservers = null;
		
	}
	
	/**
	 * <p>Apply 可能なペア設定が登録されているかを返却します。</p>
	 *
	 * @return true:可能、false:不可能
	 */
	public boolean chkSts() {
		
		// Apply counts as possible only when the preset manager returns a collection that is
		// neither null nor empty; a null result counts as nothing to apply.
		boolean bCanExecuteApply = false;
		
		PresetManager pmgManager = mmdcController.getPresetManager();
		
		Collection clcApplyPresets = pmgManager.getAllEntry();
		if ((clcApplyPresets != null) && (!clcApplyPresets.isEmpty() == true)) {
			bCanExecuteApply = true;
		}
		
		return bCanExecuteApply;
		
	}
	
	/**
	 * <p>カーソルをデフォルトに戻します。</p>
	 */
	public void setDefaultCursor() {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	/**
	 * <p>カーソルを待ちカーソルにします。</p>
	 */
	public void setWaitCursor() {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
	}
	
	/**
	 * <p>モーダルなダイアログを生成して返却します。</p>
	 */
	public BaseDialog createBaseDialog() {
		// The dialog is modal (second argument true) and owned by the panel's top frame. Callers
		// read their dialog panel's results right after show(), which relies on this modality.
		return DefaultFuncPanel.createDefaultDialog(DefaultFuncPanel.getTopFrame(this), true);
	}
	
	/**
	 * <p>ユーザーにより <code>JTree</code> のツリーオブジェクトの選択が変更された場合に呼び出されます。</p>
	 *
	 * @param evtSelection 生成された選択変更イベント
	 */
	public void doLDEVTreeSelectionChanged(TreeSelectionEvent evtSelection) {
		
		// Only the new lead path decides the status; the old path appears just in the log line.
		TreePath tpOldPath = evtSelection.getOldLeadSelectionPath();
		TreePath tpNewPath = evtSelection.getNewLeadSelectionPath();
		putLog("LDEVTree selection changed. [" + tpOldPath + " -> " + tpNewPath + "]");
		
		Object obLDEV = null;
		if (tpNewPath != null) {
			obLDEV = tpNewPath.getLastPathComponent();
		}
		
		// 選択変更イベントの生成
		String strViewType = getViewType();
		
		MigrationSelectionChangeStatus mscsStatus = null;
		// No selected node is sent as CU number -2, so observers still get a status for the
		// current view type when the selection is cleared.
		if (obLDEV == null) {
			int nCUNumber = -2;
			mscsStatus = new MigrationSelectionChangeStatus(mmdcController, nCUNumber, strViewType);
		} else {
			
			// A control unit node passes its CU number into the status. The subsystem root gets
			// its own status subtype. Any other node type leaves the status null, and nothing is
			// broadcast.
			if (obLDEV instanceof ControlUnitTreeNode) {
				ControlUnitTreeNode cutnSelected = (ControlUnitTreeNode) obLDEV;
				int nCUNumber = cutnSelected.getCUNumber();
				mscsStatus = new MigrationSelectionChangeStatus(mmdcController, nCUNumber, strViewType);
			} else if (obLDEV instanceof SubsystemTreeNode) {
				mscsStatus = new MigrationSubsystemSelectionStatus(mmdcController, strViewType);
			}
			
		}
		
		// The broadcast runs synchronously inside the tree listener, unlike doViewTypeChanged,
		// which queues its status on the event thread.
		if (mscsStatus != null) {
			notifyObservers(mscsStatus);
		}
		
	}
	
	/**
	 * <p>現在選択されているビューのタイプを返却します。</p>
	 *
	 * @return ビューのタイプを表す文字列
	 */
	public String getViewType() {
		
		// Anything other than the external-devices button being selected counts as OwnDevices. The
		// two buttons share a ButtonGroup, so at most one is selected.
		String strViewType = "OwnDevices";
		
		if (mrbnExternalDevices.isSelected()) {
			strViewType = "ExternalDevices";
		}
		
		return strViewType;
		
	}
	
	/**
	 * <p>現在の情報変更は可能かを表します。</p>
	 *
	 * @return true:可、false:否
	 */
	protected boolean canEditInformation() {
		
		boolean bEnabled = false;
		
		RJDataControl rdtCtl = getDataCtl();
		int nTabId = getTabID();
		
		// Editing requires both edit mode and product write permission for this tab's ID. The
		// non-short-circuit & below evaluates both calls every time.
		boolean blEditMode = RJCom.getEditMode(rdtCtl);
		boolean blProdWrite = DefaultFuncPanel.hasProductWritePermission(rdtCtl, nTabId);
		
		bEnabled = blEditMode & blProdWrite;
		
		return bEnabled;
		
	}
	
	/**
	 * <p>各機能のテーブルに表示されるアクションメニューを表現した <code>JPopUpMenu</code> を返却します。</p>
	 *
	 * @param strMenuType メニューのタイプ
	 * @return アクションメニュー
	 */
	protected JPopupMenu createViewTypeMenu(String strMenuType) {
		
		// A null, blank or unknown menu type returns null, and showPopupMenu then shows nothing.
		JPopupMenu pumPopupMenu = null;
		
		// Edit permission is read once per build, so item states reflect the moment the popup was
		// requested.
		boolean bEditOn = canEditInformation();
		
		if ((strMenuType == null) || (strMenuType.trim().equals("") == true)) {
			DebugUtilities.printStackTrace("不正なメニュータイプを指定しました。");
			
		} else {
			
			if (strMenuType.equals(MENUTYPE_DETAILTABLE) == true) {
				
				int nSelectionLength = 0;
				
				// These flags become true when at least one selected row allows the operation,
				// because canCreatePair and canDeletePair are OR-ed over the selection. Example:
				// two rows selected, one able to create and one not, leaves the create flag true.
				boolean bCantPairCreateSelection = false;
				boolean bCantPairDeleteSelection = false;
				
				DetailTableModel mgdDetailTableModel = (DetailTableModel) mtblDetailTable.getModel();
				int[] nArrayViewSelection = mtblDetailTable.getSelectedRows();
				for (int nIndex = 0; nIndex < nArrayViewSelection.length; nIndex++) {
					
					int nViewSelectRow = nArrayViewSelection[nIndex];
					
					// Every selected row of the detail table must hold a MigrationVolume; the cast
					// assumes it.
					MigrationVolume mgdValueVolume = (MigrationVolume) mgdDetailTableModel.getValueFromRowAt(nViewSelectRow);
					bCantPairCreateSelection |= mgdValueVolume.canCreatePair();
					bCantPairDeleteSelection |= mgdValueVolume.canDeletePair();
					
				}
				
				if (nArrayViewSelection.length == 1) {
					nSelectionLength = 1;
				}
				
				PresetManager pmgManager = mmdcController.getPresetManager();
				
				String strViewType = getViewType();
				
				boolean bCanCreate = bCantPairCreateSelection;
				boolean bCanDelete = bCantPairDeleteSelection;
				
				Class clsMigrationVolume = MigrationVolume.class;
				// The preset manager must also accept a MigrationVolume entry with the operation
				// code for the current view: 1 and 2 for ExternalDevices, 17 and 18 for
				// OwnDevices, for create and delete respectively.
				if (strViewType.equals("ExternalDevices")) {
					
					bCanCreate &= pmgManager.canEntry(clsMigrationVolume, 1);
					bCanDelete &= pmgManager.canEntry(clsMigrationVolume, 2);
					
				} else {
					
					bCanCreate &= pmgManager.canEntry(clsMigrationVolume, 17);
					bCanDelete &= pmgManager.canEntry(clsMigrationVolume, 18);
					
				}
				
				GuidanceManager gmGuidance = GuidanceManager.getInstance();
				pumPopupMenu = new JPopupMenu();
				
				String strCmdPairCreate = "STRING_MNU_PAIRCREATE";
				String strLblPairCreate = gmGuidance.getFieldValue(strCmdPairCreate);
				Color clrLblPairCreate = gmGuidance.getFieldColor(strCmdPairCreate);
				JMenuItem mniPairCreate = new BaseMenuItem(strLblPairCreate);
				mniPairCreate.setForeground(clrLblPairCreate);
				// Enabled only when editing is allowed and both the selection and the preset
				// manager permit the operation.
				mniPairCreate.setEnabled(bEditOn & bCanCreate);
				mniPairCreate.setActionCommand(strCmdPairCreate);
				// Each item's action command is its guidance key, which is the string
				// doActionCommand dispatches on.
				mniPairCreate.addActionListener(mlnrCommandListener);
				
				String strCmdPairDelete = "STRING_MNU_PAIRDELETE";
				String strLblPairDelete = gmGuidance.getFieldValue(strCmdPairDelete);
				Color clrLblPairDelete = gmGuidance.getFieldColor(strCmdPairDelete);
				JMenuItem mniPairDelete = new BaseMenuItem(strLblPairDelete);
				mniPairDelete.setForeground(clrLblPairDelete);
				mniPairDelete.setEnabled(bEditOn & bCanDelete);
				mniPairDelete.setActionCommand(strCmdPairDelete);
				mniPairDelete.addActionListener(mlnrCommandListener);
				
				pumPopupMenu.add(mniPairCreate);
				pumPopupMenu.add(mniPairDelete);
				
			} else if (strMenuType.equals(MENUTYPE_PRESETTABLE) == true) {
				
				// In the preset menu, Detail and Delete Path depend only on edit permission.
				// Modify also needs the manager's current entries to be MigrationVolume with
				// operation 1 or 17, the creation codes used for the detail menu.
				GuidanceManager gmm = GuidanceManager.getInstance();
				pumPopupMenu = new JPopupMenu();
				
				String strCmdDetail = "STRING_MNU_PRESETTINGDETAIL";
				String strLblDetail = gmm.getFieldValue(strCmdDetail);
				Color clrLblDetail = gmm.getFieldColor(strCmdDetail);
				JMenuItem mniDetail = new BaseMenuItem(strLblDetail);
				mniDetail.setForeground(clrLblDetail);
				mniDetail.setEnabled(bEditOn);
				mniDetail.setActionCommand(strCmdDetail);
				mniDetail.addActionListener(mlnrCommandListener);
				
				boolean bCanModifySelection = false;
				PresetManager pmmManager = mmdcController.getPresetManager();
				
				Class clsEntry = pmmManager.getEntryClass();
				if (clsEntry.equals(MigrationVolume.class) == true) {
					
					int nOperation = pmmManager.getEntryOperation();
					if ((nOperation == 1) || (nOperation == 17)) {
						bCanModifySelection = true;
					}
					
				}
				
				String strCmdModify = "STRING_MNU_PRESETMODIFY";
				String strLblModify = gmm.getFieldValue(strCmdModify);
				Color clrLblModify = gmm.getFieldColor(strCmdModify);
				JMenuItem mniModify = new BaseMenuItem(strLblModify);
				mniModify.setForeground(clrLblModify);
				mniModify.setEnabled(bCanModifySelection);
				mniModify.setActionCommand(strCmdModify);
				mniModify.addActionListener(mlnrCommandListener);
				
				String strCmdDeletePath = "STRING_MNU_DELETEPATH";
				String strLblDeletePath = gmm.getFieldValue(strCmdDeletePath);
				Color clrLblDeletePath = gmm.getFieldColor(strCmdDeletePath);
				JMenuItem mniDeletePath = new BaseMenuItem(strLblDeletePath);
				mniDeletePath.setForeground(clrLblDeletePath);
				mniDeletePath.setEnabled(bEditOn);
				mniDeletePath.setActionCommand(strCmdDeletePath);
				mniDeletePath.addActionListener(mlnrCommandListener);
				
				pumPopupMenu.add(mniDetail);
				pumPopupMenu.add(mniModify);
				// A separator sets Delete Path apart from the view and edit items.
				pumPopupMenu.addSeparator();
				pumPopupMenu.add(mniDeletePath);
				
			} else {
				DebugUtilities.printStackTrace("未対応のメニュータイプを指定しました。");
			}
			
		}
		
		return pumPopupMenu;
		
	}
	
	/**
	 * <p>パネルを構成するコンポーネントとリスナを初期化します。</p>
	 */
	private void initializePanel() {
		
		// The panel registers itself first, so on each broadcast its own updateData runs before
		// the models created later in this method.
		marlDataChangeObservers = new ArrayList();
		addDataChangeObserver(this);
		
		RJDataControl rdt = getDataCtl();
		// One controller is created per panel. The panel stays registered for Apply completion on
		// it until rmvObj removes the registration.
		mmdcController = new MigrationDataControl(rdt);
		mmdcController.addApplyEndListener(this);
		
		// Ties key-event observation to direct children of this panel as they are added and
		// removed.
		addContainerListener(new ContainerListener() {
			
			public void componentAdded(ContainerEvent cteEvent) {
				addComponent(cteEvent);
			}
			
			public void componentRemoved(ContainerEvent cteEvent) {
				removeComponent(cteEvent);
			}
			
		});
		
		// All buttons and menu items share this listener. The wait cursor brackets the command and
		// is reset only if doActionCommand returns normally.
		mlnrCommandListener = new ActionListener() {
			
			public void actionPerformed(ActionEvent evtAction) {
				
				String strActionCommand = evtAction.getActionCommand();
				
				setWaitCursor();
				doActionCommand(strActionCommand);
				setDefaultCursor();
				
			}
			
		};
		
		// When the choice moves, one button fires DESELECTED and the other SELECTED. Only SELECTED
		// is handled, so each switch causes exactly one view-type change.
		mlnrRadioChangeListener = new ItemListener() {
			
			public void itemStateChanged(ItemEvent itemEvent) {
				
				int nStateChange = itemEvent.getStateChange();
				if (nStateChange == ItemEvent.SELECTED) {
					
					String nStrViewType = "OwnDevices";
					
					Object obSource = itemEvent.getSource();
					if (obSource.equals(mrbnExternalDevices) == true) {
						nStrViewType = "ExternalDevices";
					}
					
					doViewTypeChanged(nStrViewType);
					
				}
				
			}
			
		};
		
		GuidanceManager gmmManager = GuidanceManager.getInstance();
		
		mlnrTreeSelectionListener = new TreeSelectionListener() {
			
			public void valueChanged(TreeSelectionEvent evtSelection) {
				doLDEVTreeSelectionChanged(evtSelection);
			}
			
		};
		
		// The tree's root is a SubsystemTreeNode; the control unit nodes are supplied by the tree
		// model as it receives statuses.
		SubsystemTreeNode stnRoot = new SubsystemTreeNode();
		
		LDEVTreeModel ldmTreeModel = new LDEVTreeModel(stnRoot);
		// Each model that must react to statuses is registered as soon as it is created.
		// Registration order here is the notification order after the panel itself: tree model,
		// detail models, preset models, then the information areas added in buildPanelLayout.
		addDataChangeObserver(ldmTreeModel);
		LDEVTreeCellRenderer ldcTreeCellRenderer = new LDEVTreeCellRenderer();
		
		mtreLDEVTree = new BaseTree();
		mtreLDEVTree.setModel(ldmTreeModel);
		mtreLDEVTree.setCellRenderer(ldcTreeCellRenderer);
		mtreLDEVTree.setShowsRootHandles(false);
		mtreLDEVTree.addTreeSelectionListener(mlnrTreeSelectionListener);
		// With single selection, getSelectionPath and the lead path refer to at most one node,
		// which the selection handlers rely on.
		mtreLDEVTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		// Preferred width 200 for the tree's scroll pane; the small height lets the layout decide.
		Dimension dmmAreaSize = new Dimension(200, 10);
		msrpLDEVTreeScroll = new BaseScrollPane(mtreLDEVTree);
		msrpLDEVTreeScroll.setPreferredSize(dmmAreaSize);
		msrpLDEVTreeScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		msrpLDEVTreeScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		DetailTableModel dtmDetailTableModel = new DetailTableModel();
		addDataChangeObserver(dtmDetailTableModel);
		DetailTableColumnModel dtcmColumnModel = new DetailTableColumnModel();
		addDataChangeObserver(dtcmColumnModel);
		DetailTableCellRenderer dtrCellRenderer = new DetailTableCellRenderer();
		// The clickable header forwards its data changes to the detail table model, because that
		// model is registered as the header's observer.
		ClickableTableHeader dttcsTableHeader = new ClickableTableHeader(dtcmColumnModel);
		dttcsTableHeader.setReorderingAllowed(false);
		dttcsTableHeader.addDataChangeObserver(dtmDetailTableModel);
		
		MouseAdapter dtmMouseAdapter = new MouseAdapter() {
			
			// Popup triggers differ by platform: some fire on press, others on release. Forwarding
			// press to the release handler, where isPopupTrigger is checked, covers both.
			public void mousePressed(MouseEvent mseMouseEvent) {
				mouseReleased(mseMouseEvent);
			}
			
			public void mouseReleased(MouseEvent evtMouseEvent) {
				
				if (evtMouseEvent.isPopupTrigger() == true) {
					showPopupMenu(evtMouseEvent, MENUTYPE_DETAILTABLE);
				}
				
			}
			
		};
		
		mtblDetailTable = new BaseTable();
		mtblDetailTable.setDefaultRenderer(Object.class, dtrCellRenderer);
		mtblDetailTable.setTableHeader(dttcsTableHeader);
		mtblDetailTable.setColumnModel(dtcmColumnModel);
		mtblDetailTable.setModel(dtmDetailTableModel);
		// With auto-resize off, columns keep their widths and the horizontal scroll bar appears
		// when they exceed the viewport.
		mtblDetailTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mtblDetailTable.setColumnSelectionAllowed(false);
		mtblDetailTable.setRowSelectionAllowed(true);
		// Multiple interval selection is allowed; the menu and commands loop over every selected
		// row.
		mtblDetailTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mtblDetailTable.setShowGrid(true);
		mtblDetailTable.setShowHorizontalLines(true);
		mtblDetailTable.setShowVerticalLines(true);
		mtblDetailTable.addMouseListener(dtmMouseAdapter);
		
		msrpDetailTableScroll = new BaseScrollPane(mtblDetailTable);
		msrpDetailTableScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		msrpDetailTableScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		PresetTableModel ptmPresetTableModel = new PresetTableModel();
		addDataChangeObserver(ptmPresetTableModel);
		PresetTableColumnModel ptcmColumnModel = new PresetTableColumnModel();
		addDataChangeObserver(ptcmColumnModel);
		PresetTableCellRenderer ptrCellRenderer = new PresetTableCellRenderer();
		ClickableTableHeader pttcsTableHeader = new ClickableTableHeader(ptcmColumnModel);
		pttcsTableHeader.setReorderingAllowed(false);
		pttcsTableHeader.addDataChangeObserver(ptmPresetTableModel);
		
		MouseAdapter ptmMouseAdapter = new MouseAdapter() {
			
			// A double click that is not a popup trigger runs the same command as the preset
			// Detail menu item, directly.
			public void mouseClicked(MouseEvent evtMouseEvent) {
				
				if (evtMouseEvent.isPopupTrigger() == false) {
					
					if (evtMouseEvent.getClickCount() == 2) {
						doActionCommand("STRING_MNU_PRESETTINGDETAIL");
					}
					
				}
				
			}
			
			public void mousePressed(MouseEvent mseMouseEvent) {
				mouseReleased(mseMouseEvent);
			}
			
			public void mouseReleased(MouseEvent evtMouseEvent) {
				
				if (evtMouseEvent.isPopupTrigger() == true) {
					showPopupMenu(evtMouseEvent, MENUTYPE_PRESETTABLE);
				}
				
			}
			
		};
		
		mtblPresetTable = new BaseTable();
		
		mtblPresetTable.setDefaultRenderer(Object.class, ptrCellRenderer);
		mtblPresetTable.setTableHeader(pttcsTableHeader);
		mtblPresetTable.setColumnModel(ptcmColumnModel);
		mtblPresetTable.setModel(ptmPresetTableModel);
		mtblPresetTable.setColumnSelectionAllowed(false);
		mtblPresetTable.setRowSelectionAllowed(true);
		mtblPresetTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mtblPresetTable.setShowGrid(true);
		mtblPresetTable.setShowHorizontalLines(true);
		mtblPresetTable.setShowVerticalLines(true);
		mtblPresetTable.addMouseListener(ptmMouseAdapter);
		
		msrpPresetTableScroll = new BaseScrollPane(mtblPresetTable);
		msrpPresetTableScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		msrpPresetTableScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		String strCmdExternalDevices = "STRING_BTN_EXTERNALDEVICES";
		String strLblExternalDevices = gmmManager.getFieldValue(strCmdExternalDevices);
		Color clrLblExternalDevices = gmmManager.getFieldColor(strCmdExternalDevices);
		mrbnExternalDevices = new BaseRadioButton(strLblExternalDevices);
		mrbnExternalDevices.setActionCommand(strCmdExternalDevices);
		mrbnExternalDevices.setForeground(clrLblExternalDevices);
		mrbnExternalDevices.setOpaque(false);
		// The buttons are selected before their item listener is attached, so no view-type change
		// fires during setup. ExternalDevices is the initial view.
		mrbnExternalDevices.setSelected(true);
		mrbnExternalDevices.addItemListener(mlnrRadioChangeListener);
		
		String strCmdOwnDevices = "STRING_BTN_OWNDEVICES";
		String strLblOwnDevices = gmmManager.getFieldValue(strCmdOwnDevices);
		Color clrLblOwnDevices = gmmManager.getFieldColor(strCmdOwnDevices);
		mrbnOwnDevices = new BaseRadioButton(strLblOwnDevices);
		mrbnOwnDevices.setActionCommand(strCmdOwnDevices);
		mrbnOwnDevices.setForeground(clrLblOwnDevices);
		mrbnOwnDevices.setOpaque(false);
		// Starts unselected; the ButtonGroup below keeps the two buttons mutually exclusive once
		// the user switches.
		mrbnOwnDevices.setSelected(false);
		mrbnOwnDevices.addItemListener(mlnrRadioChangeListener);
		
		ButtonGroup bgmmButtonGroup = new ButtonGroup();
		bgmmButtonGroup.add(mrbnExternalDevices);
		bgmmButtonGroup.add(mrbnOwnDevices);
		
		String strCmdHistory = "STRING_BTN_HISTORY";
		String strLblHistory = gmmManager.getFieldValue(strCmdHistory);
		Color clrLblHistory = gmmManager.getFieldColor(strCmdHistory);
		mbtnHistory = new BaseButton(strLblHistory);
		mbtnHistory.addActionListener(mlnrCommandListener);
		mbtnHistory.setActionCommand(strCmdHistory);
		mbtnHistory.setForeground(clrLblHistory);
		
		String strCmdExecuteApply = "STRING_BTN_APPLY";
		String strLblExecuteApply = gmmManager.getFieldValue(strCmdExecuteApply);
		Color clrLblExecuteApply = gmmManager.getFieldColor(strCmdExecuteApply);
		mbtnExecuteApply = new BaseButton(strLblExecuteApply);
		mbtnExecuteApply.addActionListener(mlnrCommandListener);
		mbtnExecuteApply.setActionCommand(strCmdExecuteApply);
		mbtnExecuteApply.setForeground(clrLblExecuteApply);
		
		String strCmdApplyCancel = "STRING_BTN_APPLYCANCEL";
		String strLblApplyCancel = gmmManager.getFieldValue(strCmdApplyCancel);
		Color clrLblApplyCancel = gmmManager.getFieldColor(strCmdApplyCancel);
		mbtnApplyCancel = new BaseButton(strLblApplyCancel);
		mbtnApplyCancel.addActionListener(mlnrCommandListener);
		mbtnApplyCancel.setActionCommand(strCmdApplyCancel);
		mbtnApplyCancel.setForeground(clrLblApplyCancel);
		
		mtvrLDEVTreeRestorer = new DefaultTreeViewRestorer();
		try {
			// Restore mode 97 is passed as given. If the restorer rejects it, only a stack trace
			// is printed and the restorer remains in use.
			int nRestoreMode = 97;
			mtvrLDEVTreeRestorer.setRestoreMode(nRestoreMode);
		} catch (UnsupportedRestoreModeException exc) {
			exc.printStackTrace(System.err);
		}
		
		mtvrDetailTableRestorer = new DefaultTableViewRestorer();
		// Each table restorer gets its own table-specific component parser; the tree and scroll
		// pane restorers are used without one.
		DetailTableComponentParser dtcpParser = new DetailTableComponentParser();
		mtvrDetailTableRestorer.setComponentParser(dtcpParser);
		
		mtvrPresetTableRestorer = new DefaultTableViewRestorer();
		PresetTableComponentParser ptcpParser = new PresetTableComponentParser();
		mtvrPresetTableRestorer.setComponentParser(ptcpParser);
		
		msvrLDEVTreeScrollRestorer = new DefaultScrollPaneViewRestorer();
		msvrDetailTableScrollRestorer = new DefaultScrollPaneViewRestorer();
		msvrPresetTableScrollRestorer = new DefaultScrollPaneViewRestorer();
		
	}
	
	/**
	 * <p>パネルのレイアウトを構築します。</p>
	 */
	private void buildPanelLayout() {
		
		// The layout puts the title bar with History at the top, a horizontal split of the tree
		// and a vertical split of the detail and preset areas in the middle, and Apply and Apply
		// Cancel at the bottom right.
		GuidanceManager gmmManager = GuidanceManager.getInstance();
		ColorManager cmmManager = ColorManager.getInstance();
		
		String strPanelTitle = gmmManager.getFieldValue("STRING_TTL_MIGRATION");
		TitlePanel tlpPanelTitle = new TitlePanel(strPanelTitle);
		
		BorderLayout blmHorizontalHistoryButtonLayout = new BorderLayout(5, 3);
		JPanel panHorizontalHistoryButtonLayout = new BasePanel();
		panHorizontalHistoryButtonLayout.setOpaque(false);
		panHorizontalHistoryButtonLayout.setLayout(blmHorizontalHistoryButtonLayout);
		// In the SOUTH slot of its own panel, the History button sits at the bottom of the title
		// bar's east side.
		panHorizontalHistoryButtonLayout.add(mbtnHistory, BorderLayout.SOUTH);
		
		BorderLayout blmTitleBarLayout = new BorderLayout(5, 3);
		JPanel panTitleBarLayout = new BasePanel();
		panTitleBarLayout.setLayout(blmTitleBarLayout);
		panTitleBarLayout.setOpaque(false);
		panTitleBarLayout.add(tlpPanelTitle, BorderLayout.CENTER);
		panTitleBarLayout.add(panHorizontalHistoryButtonLayout, BorderLayout.EAST);
		
		Color clrTreePanelBackground = cmmManager.getInputAreaBackground();
		BorderLayout blmTreePanelLayout = new BorderLayout(5, 3);
		JPanel panTreePanelLayout = new InputAreaPanel();
		panTreePanelLayout.setLayout(blmTreePanelLayout);
		panTreePanelLayout.setBackground(clrTreePanelBackground);
		panTreePanelLayout.setOpaque(true);
		panTreePanelLayout.add(msrpLDEVTreeScroll, BorderLayout.CENTER);
		
		// The information-area models are created here rather than in initializePanel, but they
		// are registered as observers the same way, after the table models.
		DetailInformationAreaModel diamDetailTableInfoModel = new DetailInformationAreaModel();
		addDataChangeObserver(diamDetailTableInfoModel);
		JPanel panDetailTableInformation = new InformationAreaPanel(diamDetailTableInfoModel);
		panDetailTableInformation.setOpaque(false);
		InformationAreaPanel iapDetailTableInfoPanel = (InformationAreaPanel) panDetailTableInformation;
		
		String strIndicatePrimaryVolume = "STRING_LBL_PVOLFROM";
		String strLblIndicatePrimaryVolume = gmmManager.getFieldValue(strIndicatePrimaryVolume);
		Color clrLblIndicatePrimaryVolume = gmmManager.getFieldColor(strIndicatePrimaryVolume);
		
		FontManager fmmManager = FontManager.getInstance();
		Font fntManager = fmmManager.getViewLabelFont();
		JLabel lblIndicatePrimaryVolume = new JLabel(strLblIndicatePrimaryVolume);
		lblIndicatePrimaryVolume.setFont(fntManager);
		lblIndicatePrimaryVolume.setForeground(clrLblIndicatePrimaryVolume);
		
		BorderLayout blmInformationLayout = new BorderLayout(5, 3);
		JPanel panInformationLayout = new BasePanel();
		panInformationLayout.setLayout(blmInformationLayout);
		panInformationLayout.setOpaque(false);
		panInformationLayout.add(iapDetailTableInfoPanel, BorderLayout.CENTER);
		panInformationLayout.add(lblIndicatePrimaryVolume, BorderLayout.EAST);
		
		// GridLayout with one row and zero columns puts the two radio buttons side by side at
		// equal width.
		GridLayout glmVolumeGroupLayout = new GridLayout(1, 0, 5, 3);
		JPanel panVolumeGroupLayout = new InputAreaPanel();
		panVolumeGroupLayout.setLayout(glmVolumeGroupLayout);
		panVolumeGroupLayout.setOpaque(false);
		panVolumeGroupLayout.add(mrbnExternalDevices);
		panVolumeGroupLayout.add(mrbnOwnDevices);
		
		Border bdrPanelBorder = BorderFactory.createLineBorder(cmmManager.getLineBorderColor());
		BorderLayout blmPanelBorderLayout = new BorderLayout(5, 3);
		JPanel panPanelBorderLayout = new BasePanel();
		panPanelBorderLayout.setLayout(blmPanelBorderLayout);
		panPanelBorderLayout.setBorder(bdrPanelBorder);
		panPanelBorderLayout.setOpaque(true);
		panPanelBorderLayout.setBackground(Color.white);
		panPanelBorderLayout.add(panInformationLayout, BorderLayout.CENTER);
		panPanelBorderLayout.add(panVolumeGroupLayout, BorderLayout.EAST);
		
		Color clrDetailBackground = cmmManager.getInputAreaBackground();
		BorderLayout blmDetailBorderLayout = new BorderLayout();
		JPanel panDetailBorderLayout = new InputAreaPanel();
		panDetailBorderLayout.setLayout(blmDetailBorderLayout);
		panDetailBorderLayout.setBackground(clrDetailBackground);
		panDetailBorderLayout.setOpaque(true);
		panDetailBorderLayout.add(msrpDetailTableScroll, BorderLayout.CENTER);
		panDetailBorderLayout.add(panPanelBorderLayout, BorderLayout.SOUTH);
		
		String strPresetTitle = gmmManager.getFieldValue("STRING_LBL_PRESETTING");
		InputTitlePanel itpmPresetTitle = new InputTitlePanel(strPresetTitle);
		
		PresetInformationAreaModel piamPresetTableInfoModel = new PresetInformationAreaModel();
		addDataChangeObserver(piamPresetTableInfoModel);
		JPanel panPresetTableInformation = new InformationAreaPanel(piamPresetTableInfoModel);
		panPresetTableInformation.setOpaque(false);
		
		BorderLayout blmPresetInfoLayout = new BorderLayout(5, 3);
		Border bdrPresetInfoBorder = BorderFactory.createLineBorder(cmmManager.getLineBorderColor());
		// A preferred height of 26 fixes the preset information strip's height in the SOUTH slot;
		// BorderLayout stretches its width.
		Dimension dmmPresetInfoAreaSize = new Dimension(10, 26);
		JPanel panPresetInfoLayout = new BasePanel();
		panPresetInfoLayout.setLayout(blmPresetInfoLayout);
		panPresetInfoLayout.setBorder(bdrPresetInfoBorder);
		panPresetInfoLayout.setOpaque(true);
		panPresetInfoLayout.setPreferredSize(dmmPresetInfoAreaSize);
		panPresetInfoLayout.setBackground(Color.white);
		panPresetInfoLayout.add(panPresetTableInformation, BorderLayout.CENTER);
		
		Color clrPresetBackground = cmmManager.getInputAreaBackground();
		BorderLayout blmPresetTableBorderLayout = new BorderLayout();
		JPanel panPresetTableBorderLayout = new InputAreaPanel();
		panPresetTableBorderLayout.setLayout(blmPresetTableBorderLayout);
		panPresetTableBorderLayout.setBackground(clrPresetBackground);
		panPresetTableBorderLayout.setOpaque(true);
		panPresetTableBorderLayout.add(msrpPresetTableScroll, BorderLayout.CENTER);
		panPresetTableBorderLayout.add(panPresetInfoLayout, BorderLayout.SOUTH);
		
		BorderLayout blmPresetTitleLayout = new BorderLayout(5, 3);
		JPanel panPresetTitleLayout = new BasePanel();
		panPresetTitleLayout.setLayout(blmPresetTitleLayout);
		panPresetTitleLayout.setOpaque(false);
		panPresetTitleLayout.add(itpmPresetTitle, BorderLayout.NORTH);
		panPresetTitleLayout.add(panPresetTableBorderLayout, BorderLayout.CENTER);
		
		Border bdrSplitPaneBorder = BorderFactory.createEmptyBorder();
		JSplitPane spnRightSplitPaneLayout = new BaseSplitPane(JSplitPane.VERTICAL_SPLIT);
		spnRightSplitPaneLayout.setBorder(bdrSplitPaneBorder);
		spnRightSplitPaneLayout.setDividerSize(4);
		// The vertical divider starts 300 pixels from the top, giving the detail area the upper
		// part.
		spnRightSplitPaneLayout.setDividerLocation(300);
		spnRightSplitPaneLayout.setOpaque(false);
		spnRightSplitPaneLayout.add(panDetailBorderLayout, JSplitPane.TOP);
		spnRightSplitPaneLayout.add(panPresetTitleLayout, JSplitPane.BOTTOM);
		
		Border bdrRangeMainSplitPaneBorder = BorderFactory.createEmptyBorder();
		JSplitPane spnRangeMainSplitPaneLayout = new BaseSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		spnRangeMainSplitPaneLayout.setBorder(bdrRangeMainSplitPaneBorder);
		spnRangeMainSplitPaneLayout.setDividerSize(4);
		// The horizontal divider starts 170 pixels from the left, which is narrower than the tree
		// pane's preferred width of 200.
		spnRangeMainSplitPaneLayout.setDividerLocation(170);
		spnRangeMainSplitPaneLayout.setOpaque(false);
		spnRangeMainSplitPaneLayout.add(panTreePanelLayout, JSplitPane.LEFT);
		spnRangeMainSplitPaneLayout.add(spnRightSplitPaneLayout, JSplitPane.RIGHT);
		
		BorderLayout blmBodyLayout = new BorderLayout(5, 3);
		JPanel panBodyLayout = new BasePanel();
		panBodyLayout.setLayout(blmBodyLayout);
		panBodyLayout.setOpaque(false);
		panBodyLayout.add(spnRangeMainSplitPaneLayout, BorderLayout.CENTER);
		
		// Same one-row grid as the radio buttons, so Apply and Apply Cancel get equal widths.
		GridLayout glmHorizontalApplyButtonLayout = new GridLayout(1, 0, 5, 3);
		JPanel panHorizontalApplyButtonLayout = new InputAreaPanel();
		panHorizontalApplyButtonLayout.setLayout(glmHorizontalApplyButtonLayout);
		panHorizontalApplyButtonLayout.setOpaque(false);
		panHorizontalApplyButtonLayout.add(mbtnExecuteApply);
		panHorizontalApplyButtonLayout.add(mbtnApplyCancel);
		
		BorderLayout blmFooterLayout = new BorderLayout(5, 3);
		JPanel panFooterLayout = new BasePanel();
		panFooterLayout.setLayout(blmFooterLayout);
		panFooterLayout.setOpaque(false);
		panFooterLayout.add(panHorizontalApplyButtonLayout, BorderLayout.EAST);
		
		Color clrPanelBackground = cmmManager.getPanelAreaBackground();
		// The panel's own layout and background are set last, then the title, body and footer are
		// added to its north, center and south.
		setLayout(new BorderLayout(5, 3));
		setBackground(clrPanelBackground);
		setOpaque(true);
		
		add(panTitleBarLayout, BorderLayout.NORTH);
		add(panBodyLayout, BorderLayout.CENTER);
		add(panFooterLayout, BorderLayout.SOUTH);
		
	}
	
	/**
	 * <p>この <code>FuncPanel</code> にコンポーネントが追加された場合に呼び出されます。</p>
	 *
	 * @param cteEvent イベント
	 */
	private void addComponent(ContainerEvent cteEvent) {
		
		// Only direct children of this panel reach here; components nested inside the added layout
		// panels are not subscribed by this listener.
		Component cmpChild = cteEvent.getChild();
		if (cmpChild instanceof KeyEventStable) {
			
			KeyEventStable kesUnit = (KeyEventStable) cmpChild;
			
			String strClsName = kesUnit.getClass().getName();
			DebugUtilities.debugPrintln(strClsName + ".addKeyEventObserver( )");
			
			kesUnit.addKeyEventObserver(this);
			
		}
		
	}
	
	/**
	 * <p>この <code>FuncPanel</code> からコンポーネントが削除された場合に呼び出されます。</p>
	 *
	 * @param cteEvent イベント
	 */
	private void removeComponent(ContainerEvent cteEvent) {
		
		Component cmpChild = cteEvent.getChild();
		if (cmpChild instanceof KeyEventStable) {
			
			KeyEventStable kesUnit = (KeyEventStable) cmpChild;
			
			String strClsName = kesUnit.getClass().getName();
			DebugUtilities.debugPrintln(strClsName + ".removeKeyEventObserver( )");
			
			kesUnit.removeKeyEventObserver(this);
			
		}
		
		// Removed children that are containers are emptied too, so destroyPanel's removeAll also
		// takes apart the nested layout panels.
		if (cmpChild instanceof Container) {
			((Container) cmpChild).removeAll();
		}
		
	}
	
	/**
	 * <p>指定されたメニュータイプの各ポップアップメニューを作成し表示します。</p>
	 *
	 * @param mseMouseEvent イベントが生じた <code>MouseEvent</code> イベントオブジェクト
	 * @param mseMenuType 指定したメニュータイプ
	 */
	final void showPopupMenu(MouseEvent mseMouseEvent, String mseMenuType) {
		
		// ポップアップメニューの作成
		JPopupMenu pmmPopupMenu = createViewTypeMenu(mseMenuType);
		
		// A null menu, from a blank or unknown type, shows nothing.
		if (pmmPopupMenu != null) {
			
			// ポップアップメニューの表示
			int nLocationX = mseMouseEvent.getX();
			// Coordinates are relative to the event's source component, the table, which also
			// becomes the popup's invoker.
			int nLocationY = mseMouseEvent.getY();
			pmmPopupMenu.show(mseMouseEvent.getComponent(), nLocationX, nLocationY);
			
		}
		
	}
	
	/**
	 * <p>Wait ダイアログを開きます。</p>
	 */
	private void openWaitDialog() {
		
		// これから作成する Wait ダイアログの親となる <code>DefaultFuncPanel</code> のパネルを検索します。
		DefaultFuncPanel dpnFindDefaultFuncPanel = (DefaultFuncPanel) SwingUtilities.getAncestorOfClass(DefaultFuncPanel.class, this);
		
		// The dialog opens only when this panel sits inside a DefaultFuncPanel. closeWaitDialog,
		// by contrast, always goes through the static method.
		if (dpnFindDefaultFuncPanel != null) {
			// <code>DefaultFuncPanel</code> の Wait ダイアログを開きます。
			dpnFindDefaultFuncPanel.openWaitDialog();
		}
		
	}
	
	/**
	 * <p>Wait ダイアログを閉じます。</p>
	 */
	final void closeWaitDialog() {
		
		DefaultFuncPanel.closeWaitDialog();
		
	}
	
	/**
	 * <p>イベント毎の処理を行います。</p>
	 * <p>各コンポーネントのイベント処理用リスナが一元的に処理を行う場合に呼び出されます。</p>
	 *
	 * @param strActionCommand アクションコマンド
	 */
	final synchronized void doActionCommand(String strActionCommand) {
		
		// Commands arrive as guidance keys from buttons, menu items and the preset table's double
		// click; an unknown key only prints a stack trace. The method is synchronized on the
		// panel, as are updateData and rmvObj.
		putLog("do action [" + strActionCommand + "].");
		
		canEditInformation();
		
		GuidanceManager gmgManager = GuidanceManager.getInstance();
		
		if (strActionCommand.equals("STRING_BTN_APPLY") == true) {
			
			// With no pending presets, Apply shows a fixed message and stops without contacting
			// the controller.
			if (chkSts() == false) {
				
				String[] strOptionOKOnly = {
					gmgManager.getFieldValue("STRING_BTN_OK")
				};
				
				RJDataMsg rdmDialMsg = getMsg(110, 5030);
				putLog(rdmDialMsg.getMessage());
				RJComDialog.show(this, rdmDialMsg, 0, strOptionOKOnly, strOptionOKOnly[0]);
				
			} else {
				
				PresetManager pmmManager = mmdcController.getPresetManager();
				
				// If the presets hold an internal error for part ID 610, an exception status with
				// code 59064 is broadcast and Apply stops.
				if (MigrationUtilities.hasInternalError(pmmManager, 610) == true) {
					
					EXDException eexc = new EXDException(610, 59064);
					notifyObservers(new MigrationCatchExceptionStatus(mmdcController, eexc));
					
				} else {
					
					// The copy option dialog is shown only when the pending entries are
					// MigrationVolume with operation 1 or 17. For all other entries nDialogResult
					// keeps its initial 10 and the flow goes straight to the confirmation.
					boolean bApplyOptionDialog = false;
					
					Class clsMigrationVolume = MigrationVolume.class;
					Class clsEntry = pmmManager.getEntryClass();
					int nOperation = pmmManager.getEntryOperation();
					if (clsEntry.equals(clsMigrationVolume) == true) {
						
						if ((nOperation == 1) || (nOperation == 17)) {
							bApplyOptionDialog = true;
						}
						
					}
					
					MigrationCopyOption mmiSelectedOption = null;
					
					int nDialogResult = 10;
					
					if (bApplyOptionDialog == true) {
						
						// ダイアログパネルの生成
						ApplyOptionDialogPanel aodpPanel = new ApplyOptionDialogPanel();
						
						// モーダルダイアログの生成
						BaseDialog dalDialog = createBaseDialog();
						dalDialog.getContentPane().add(aodpPanel);
						
						// ダイアログサイズの調整と表示
						dalDialog.pack();
						dalDialog.setupCenterOfComponent(MigrationPanel.this);
						dalDialog.show();
						
						// The result is read after the modal dialog closes. Any status other than
						// 10 skips the confirmation and is logged as a cancel.
						nDialogResult = aodpPanel.getDialogCloseStatus();
						mmiSelectedOption = aodpPanel.getCurrentOption();
						
					}
					
					if (nDialogResult == 10) {
						
						String[] strOptionYesNo = {
							gmgManager.getFieldValue("STRING_BTN_OK"),
							gmgManager.getFieldValue("STRING_BTN_CANCEL")
						};
						
						RJDataMsg rdmDialMsg = getMsg(110, 9102);
						putLog(rdmDialMsg.getMessage());
						
						// Cancel is the default option; only index 0, the OK button, starts the
						// apply.
						int nDialog = RJComDialog.show(this, rdmDialMsg, 0, strOptionYesNo, strOptionYesNo[1]);
						
						final Frame findTopFrame = DefaultFuncPanel.getTopFrame(this);
						if (nDialog == 0) {
							putLog("'Yes' was specified from the user.");
							
							getTabTitle();
							
							// Wait cursor, progress, wait dialog and a disabled top frame block
							// further input until applyProcessFinished or an error path releases
							// them.
							setWaitCursor();
							progressStart();
							openWaitDialog();
							
							findTopFrame.setEnabled(false);
							
							// The copy option is set only when the option dialog ran; otherwise
							// the controller keeps the option it already has.
							if (mmiSelectedOption != null) {
								mmdcController.setCopyOption(mmiSelectedOption);
							}
							
							// The outcome of a started apply is reported through
							// applyProcessFinished. A failure thrown here is broadcast as an
							// exception status, whose handling in updateData closes the wait
							// dialog and ends the request.
							try {
								mmdcController.applyStart();
							} catch (EXDException eexcThrown) {
								
								final MigrationCatchExceptionStatus cesStatus = new MigrationCatchExceptionStatus(mmdcController, eexcThrown);
								SwingUtilities.invokeLater(new Runnable() {
									public synchronized void run() {
										notifyObservers(cesStatus);
									}
								});
								
							}
							
						} else {
							putLog("'Cancel' was specified from the user.");
						}
						
					} else {
						putLog("'Cancel' was specified from the user.");
					}
					
				}
				
			}
			
		} else if (strActionCommand.equals("STRING_BTN_APPLYCANCEL") == true) {
			
			putLog("'Apply Cancel' was specified from the user.");
			
			// Nothing happens unless the superclass cancel returns true.
			if (cancel() == true) {
				
				final Frame findTopFrame = DefaultFuncPanel.getTopFrame(this);
				
				setWaitCursor();
				progressStart();
				openWaitDialog();
				
				findTopFrame.setEnabled(false);
				
				// The worker clears pending presets, marks the next showPanel as not initializing,
				// and redisplays the panel. It then re-enables the frame and clears the wait
				// dialog, progress and cursor.
				final Thread applyFinishThread = new Thread("Migration:applyCancelThread") {
					public synchronized void run() {
						
						mmdcController.getPresetManager().removeAll();
						
						boolean bEditOn = RJCom.getEditMode(getDataCtl());
						
						mbInitializeRequest = false;
						
						showPanel(bEditOn);
						
						findTopFrame.setEnabled(true);
						closeWaitDialog();
						
						progressStop();
						
						setDefaultCursor();
						
					}
				};
				
				applyFinishThread.start();
				
			}
			
		} else if (strActionCommand.equals("STRING_BTN_HISTORY") == true) {
			
			// The history dialog receives this panel's controller, so it queries the same data
			// control.
			MigrationHistoryDialogPanel mhdpPanel = new MigrationHistoryDialogPanel(mmdcController);
			
			// モーダルダイアログの生成
			BaseDialog dalDialog = createBaseDialog();
			dalDialog.getContentPane().add(mhdpPanel);
			
			// ダイアログサイズの調整と表示
			dalDialog.pack();
			dalDialog.setupCenterOfComponent(MigrationPanel.this);
			dalDialog.show();
			
		} else if (strActionCommand.equals("STRING_MNU_PAIRCREATE") == true) {
			
			if (canEditInformation() == true) {
				
				setWaitCursor();
				
				// Each selected detail row goes to the dialog. Rows whose modified copy is already
				// marked modified are remembered, keyed by that copy and mapped to its current
				// target, so their pairs can be rebuilt if the dialog is not confirmed.
				ArrayList alstSelectObject = new ArrayList();
				HashMap hmapMatching = new HashMap();
				
				DetailTableModel mgdDetailTableModel = (DetailTableModel) mtblDetailTable.getModel();
				int[] nArrayViewSelection = mtblDetailTable.getSelectedRows();
				for (int nIndex = 0; nIndex < nArrayViewSelection.length; nIndex++) {
					
					int nViewSelectRow = nArrayViewSelection[nIndex];
					
					MigrationVolume mgdValueVolume = (MigrationVolume) mgdDetailTableModel.getValueFromRowAt(nViewSelectRow);
					
					putLog("\t -> Adding 'MigrationVolume' [" + mgdValueVolume + "].");
					alstSelectObject.add(mgdValueVolume);
					
					MigrationVolume mgdModified = (MigrationVolume) mgdValueVolume.getModified();
					if (mgdModified.isModify() == true) {
						hmapMatching.put(mgdModified, mgdModified.getTargetVolume());
					}
					
				}
				
				// ペア設定ダイアログのモーダルを生成し表示
				PairSettingDialogPanel pdpPanel = new PairSettingDialogPanel(mmdcController);
				pdpPanel.setViewObjectList(alstSelectObject);
				
				// モーダルダイアログの生成
				BaseDialog dalDialog = createBaseDialog();
				dalDialog.getContentPane().add(pdpPanel);
				
				// ダイアログサイズの調整と表示
				dalDialog.pack();
				dalDialog.setupCenterOfComponent(MigrationPanel.this);
				dalDialog.show();
				
				// The cursor is set to wait again after the modal dialog returns, because the
				// follow-up preset work runs now.
				setWaitCursor();
				
				// Any close status other than 10 cancels the dialog's preset entries and rebuilds
				// each remembered pair from its source and saved target. Example: three rows
				// selected, two already modified; two pairs are rebuilt, and if the manager
				// rejects one, the status carries only the other.
				if (pdpPanel.getDialogCloseStatus() != 10) {
					
					pdpPanel.cancelAllPresetEntries();
					
					PresetManager pmgManager = mmdcController.getPresetManager();
					
					Set stSourceVolume = hmapMatching.keySet();
					Iterator iter = stSourceVolume.iterator();
					
					ArrayList alstSelectedAddPreset = new ArrayList();
					while (iter.hasNext()) {
						
						MigrationVolume mgdModifySource = (MigrationVolume) iter.next();
						MigrationVolume mgdModifyTarget = (MigrationVolume) hmapMatching.get(mgdModifySource);
						
						PresetData mgdMergedPair = mgdModifySource.createPair(mgdModifyTarget);
						boolean bRet = pmgManager.add(mgdMergedPair);
						if (bRet) {
							alstSelectedAddPreset.add(mgdMergedPair);
						}
						
					}
					
					final MigrationAddedPresetStatus maa = new MigrationAddedPresetStatus(mmdcController, alstSelectedAddPreset);
					// The added status is queued on the event thread rather than sent now.
					SwingUtilities.invokeLater(new Runnable() {
						public final synchronized void run() {
							notifyObservers(maa);
						}
					});
					
				} else {
					
					// On confirmation, volumes the dialog returned as entries are removed from the
					// selection list. What remains is announced as deleted, then the returned
					// entries as added. Example: selected A, B, C and the dialog returns A and C,
					// so the delete status carries B.
					List lstSelectedEntry = pdpPanel.getPresetEntries();
					if (lstSelectedEntry != null) {
						
						mmdcController.getPresetManager();
						Iterator iter = lstSelectedEntry.iterator();
						while (iter.hasNext()) {
							
							alstSelectObject.remove((MigrationVolume) iter.next());
							
						}
						
						final MigrationDeletePresetStatus mdps = new MigrationDeletePresetStatus(mmdcController, alstSelectObject);
						SwingUtilities.invokeLater(new Runnable() {
							public synchronized void run() {
								notifyObservers(mdps);
							}
						});
						
						final MigrationAddedPresetStatus maa = new MigrationAddedPresetStatus(mmdcController, lstSelectedEntry);
						SwingUtilities.invokeLater(new Runnable() {
							public synchronized void run() {
								notifyObservers(maa);
							}
						});
						
					}
					
				}
				
				setDefaultCursor();
				
			}
			
		} else if (strActionCommand.equals("STRING_MNU_PAIRDELETE") == true) {
			
			if (canEditInformation() == true) {
				
				setWaitCursor();
				
				// Each selected row that allows deletion contributes the preset from deletePair;
				// rows that refuse, or whose preset the manager rejects, are skipped.
				if (mtblDetailTable.getRowCount() > 0) {
					
					PresetManager pmgManager = mmdcController.getPresetManager();
					
					DetailTableModel ptmPresetTableModel = (DetailTableModel) mtblDetailTable.getModel();
					
					ArrayList alstSelectObject = new ArrayList();
					
					int[] nArrayViewSelection = mtblDetailTable.getSelectedRows();
					for (int nIndex = 0; nIndex < nArrayViewSelection.length; nIndex++) {
						
						int nViewSelectRow = nArrayViewSelection[nIndex];
						
						MigrationVolume mgvUnsetPhisicalVolume = (MigrationVolume) ptmPresetTableModel.getValueFromRowAt(nViewSelectRow);
						
						if (mgvUnsetPhisicalVolume.canDeletePair() == true) {
							PresetData mpaAddEntry = mgvUnsetPhisicalVolume.deletePair();
							
							boolean bRet = pmgManager.add(mpaAddEntry);
							if (bRet) {
								alstSelectObject.add(mpaAddEntry);
								
								putLog("\t -> Delete Pair [" + mgvUnsetPhisicalVolume + "].");
							}
							
						}
						
					}
					
					// A delete status is sent only when at least one preset was accepted.
					if (alstSelectObject.isEmpty() == false) {
						
						final MigrationDeletePresetStatus mdps = new MigrationDeletePresetStatus(mmdcController, alstSelectObject);
						SwingUtilities.invokeLater(new Runnable() {
							public synchronized void run() {
								notifyObservers(mdps);
							}
						});
						
					}
					
				}
				
			}
			
		} else if (strActionCommand.equals("STRING_MNU_VOLUMEDETAIL") == true) {
			
			int nCount = mtblDetailTable.getRowCount();
			
			int[] nArrayViewSelection = mtblDetailTable.getSelectedRows();
			// Exactly one selected row is required; with none or several this command does
			// nothing.
			if ((nCount > 0) && (nArrayViewSelection.length == 1)) {
				
				int nViewSelectRow = nArrayViewSelection[0];
				
				DetailTableModel mgdDetailTableModel = (DetailTableModel) mtblDetailTable.getModel();
				MigrationVolume mgdValueVolume = (MigrationVolume) mgdDetailTableModel.getValueFromRowAt(nViewSelectRow);
				
				
				VolumeDetailDialogPanel vddpPanel = new VolumeDetailDialogPanel();
				vddpPanel.setViewVolume(mgdValueVolume);
				
				
				// モーダルダイアログの生成
				BaseDialog dalDialog = createBaseDialog();
				dalDialog.getContentPane().add(vddpPanel);
				
				// ダイアログサイズの調整と表示
				dalDialog.pack();
				dalDialog.setupCenterOfComponent(MigrationPanel.this);
				dalDialog.show();
				
			}
			
		} else if (strActionCommand.equals("STRING_MNU_PRESETTINGDETAIL") == true) {
			
			int nCount = mtblPresetTable.getRowCount();
			
			int[] nArrayViewSelection = mtblPresetTable.getSelectedRows();
			// All selected preset rows are shown together, in selection order, in one detail
			// dialog owned by the top frame.
			if ((nCount > 0) && (nArrayViewSelection.length > 0)) {
				
				PresetData[] mgdArrayShowPresets = new PresetData[nArrayViewSelection.length];
				
				PresetTableModel ptmPresetTableModel = (PresetTableModel) mtblPresetTable.getModel();
				for (int nIndex = 0; nIndex < nArrayViewSelection.length; nIndex++) {
					
					int nViewSelectRow = nArrayViewSelection[nIndex];
					PresetData mpaShowDetailPair = (PresetData) ptmPresetTableModel.getValueFromRowAt(nViewSelectRow);
					
					putLog("\t -> Adding 'PresetData' [" + mpaShowDetailPair + "].");
					
					mgdArrayShowPresets[nIndex] = mpaShowDetailPair;
					
				}
				
				Frame findTopFrame = DefaultFuncPanel.getTopFrame(this);
				PresetViewManager pvmManager = PresetViewManager.getInstance();
				try {
					pvmManager.showDetailDialog(findTopFrame, mgdArrayShowPresets);
				} catch (UnsupportedClassException unsuppExc) {
					
					// An UnsupportedClassException from the view manager becomes an EXDException
					// with part 610, code 7060 and the exception's message, reported through
					// updateData.
					int nPartID = 610;
					int nErrorCode = 7060;
					String strErrorMsg = unsuppExc.getMessage();
					EXDException eexc = new EXDException(nPartID, nErrorCode, strErrorMsg);
					
					final MigrationCatchExceptionStatus cesStatus = new MigrationCatchExceptionStatus(mmdcController, eexc);
					
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(cesStatus);
						}
					});
					
				}
				
			}
			
		} else if (strActionCommand.equals("STRING_MNU_PRESETMODIFY") == true) {
			
			if (canEditInformation() == true) {
				
				setWaitCursor();
				
				// Works like pair creation but starts from the preset table. The dialog receives
				// each preset's original volume, and the map keeps each modified volume with its
				// target so the existing preset can be rebuilt if the dialog is not confirmed.
				ArrayList alstSelectObject = new ArrayList();
				HashMap hmapMatching = new HashMap();
				
				PresetTableModel ptmPresetTableModel = (PresetTableModel) mtblPresetTable.getModel();
				
				int[] nArrayViewSelection = mtblPresetTable.getSelectedRows();
				for (int nIndex = 0; nIndex < nArrayViewSelection.length; nIndex++) {
					
					int nViewSelectRow = nArrayViewSelection[nIndex];
					
					MigrationVolume mgdValueVolume = (MigrationVolume) ptmPresetTableModel.getValueFromRowAt(nViewSelectRow);
					MigrationVolume mgdModifySource = (MigrationVolume) mgdValueVolume.getOriginal();
					
					putLog("\t -> Adding 'MigrationVolume' [" + mgdModifySource + "].");
					alstSelectObject.add(mgdModifySource);
					
					MigrationVolume mgdModifyDestination = (MigrationVolume) mgdValueVolume.getModified();
					// Unlike pair creation, every selected preset is remembered here, with no
					// isModify filter, so all of them are rebuilt on cancel.
					hmapMatching.put(mgdModifyDestination, mgdModifyDestination.getTargetVolume());
					
				}
				
				// ペア設定ダイアログのモーダルを生成し表示
				PairSettingDialogPanel pdpPanel = new PairSettingDialogPanel(mmdcController);
				pdpPanel.setViewObjectList(alstSelectObject);
				
				// モーダルダイアログの生成
				BaseDialog dalDialog = createBaseDialog();
				dalDialog.getContentPane().add(pdpPanel);
				
				// ダイアログサイズの調整と表示
				dalDialog.pack();
				dalDialog.setupCenterOfComponent(MigrationPanel.this);
				dalDialog.show();
				
				setWaitCursor();
				
				// Same rebuild path as pair creation: cancel the dialog's entries, re-add each
				// remembered pair, and announce only those the manager accepts.
				if (pdpPanel.getDialogCloseStatus() != 10) {
					
					pdpPanel.cancelAllPresetEntries();
					
					PresetManager pmgManager = mmdcController.getPresetManager();
					
					Set stSourceVolume = hmapMatching.keySet();
					Iterator iter = stSourceVolume.iterator();
					
					ArrayList alstSelectedAddPreset = new ArrayList();
					while (iter.hasNext()) {
						
						MigrationVolume mgdModifySource = (MigrationVolume) iter.next();
						MigrationVolume mgdModifyTarget = (MigrationVolume) hmapMatching.get(mgdModifySource);
						
						PresetData mgdMergedPair = mgdModifySource.createPair(mgdModifyTarget);
						
						boolean bPresetManagerAddResult = pmgManager.add(mgdMergedPair);
						if (bPresetManagerAddResult == true) {
							alstSelectedAddPreset.add(mgdMergedPair);
						}
						
					}
					
					final MigrationAddedPresetStatus maa = new MigrationAddedPresetStatus(mmdcController, alstSelectedAddPreset);
					
					SwingUtilities.invokeLater(new Runnable() {
						public final synchronized void run() {
							notifyObservers(maa);
						}
					});
					
				} else {
					
					// On confirmation, the returned entries are taken out of the original-volume
					// list; the remainder is announced as deleted, then the entries as added.
					List lstSelectedEntry = pdpPanel.getPresetEntries();
					if (lstSelectedEntry != null) {
						
						mmdcController.getPresetManager();
						Iterator iter = lstSelectedEntry.iterator();
						while (iter.hasNext()) {
							
							alstSelectObject.remove((MigrationVolume) iter.next());
							
						}
						
						final MigrationDeletePresetStatus mdps = new MigrationDeletePresetStatus(mmdcController, alstSelectObject);
						SwingUtilities.invokeLater(new Runnable() {
							public synchronized void run() {
								notifyObservers(mdps);
							}
						});
						
						final MigrationAddedPresetStatus maa = new MigrationAddedPresetStatus(mmdcController, lstSelectedEntry);
						SwingUtilities.invokeLater(new Runnable() {
							public synchronized void run() {
								notifyObservers(maa);
							}
						});
						
					}
					
				}
				
				setDefaultCursor();
				
			}
			
		} else if (strActionCommand.equals("STRING_MNU_DELETEPATH") == true) {
			
			int nCount = mtblPresetTable.getRowCount();
			
			int[] nArrayViewSelection = mtblPresetTable.getSelectedRows();
			if ((nCount > 0) && (nArrayViewSelection.length > 0)) {
				
				
				Object[] strOptionYesNo = {
					gmgManager.getFieldValue("STRING_BTN_OK"),
					gmgManager.getFieldValue("STRING_BTN_CANCEL")
				};
				
				RJDataMsg rdmDialMsg = getMsg(610, 9060);
				putLog(rdmDialMsg.getMessage());
				
				// Cancel is the default; index 0 confirms removal of the selected presets.
				int nDialog = RJComDialog.show(this, rdmDialMsg, 0, strOptionYesNo, strOptionYesNo[1]);
				
				if (nDialog == 0) {
					
					setWaitCursor();
					
					putLog("'Yes' was specified from the user.");
					
					PresetManager pmgManager = mmdcController.getPresetManager();
					
					PresetTableModel ptmPresetTableModel = (PresetTableModel) mtblPresetTable.getModel();
					
					final ArrayList alstDeleteList = new ArrayList();
					// Each selected preset is removed from the manager and added to the delete
					// list, whatever remove returns, so the status names every selected row.
					for (int nIndex = 0; nIndex < nArrayViewSelection.length; nIndex++) {
						
						int nViewSelectRow = nArrayViewSelection[nIndex];
						PresetData mpaUnsetPreset = (PresetData) ptmPresetTableModel.getValueFromRowAt(nViewSelectRow);
						putLog("\t -> Deleting 'PresetData' = " + mpaUnsetPreset);
						alstDeleteList.add(mpaUnsetPreset);
						
						pmgManager.remove(mpaUnsetPreset);
						
					}
					
					final MigrationDeletePresetStatus mdps = new MigrationDeletePresetStatus(mmdcController, alstDeleteList);
					
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(mdps);
						}
					});
					
					// The cursor is reset only on the confirmed path, the one that set it to wait.
					setDefaultCursor();
					
				} else {
					putLog("'Cancel' was specified from the user.");
				}
				
			}
			
		} else {
			DebugUtilities.printStackTrace("未定義のコマンドが指定されました。");
		}
		
	}
	
	/**
	 * <p>ビューの変更に伴い、コントロールユニットの構成ツリーの選択状況に対する変化を通知します。</p>
	 *
	 * @param strViewType 指定したビューのタイプ
	 */
	private void doViewTypeChanged(String strViewType) {
		
		putLog("View type changed. [" + strViewType + "]");
		
		// The current tree selection is reused, so the detail view is rebuilt for the same node
		// under the new view type.
		TreePath tpSelectionPath = mtreLDEVTree.getSelectionPath();
		
		Object obLDEV = null;
		if (tpSelectionPath != null) {
			obLDEV = tpSelectionPath.getLastPathComponent();
		}
		
		final MigrationSelectionChangeStatus mscsStatus;
		if (obLDEV == null) {
			
			// No selection is reported as CU number -2, as in doLDEVTreeSelectionChanged.
			int nCUNumber = -2;
			mscsStatus = new MigrationSelectionChangeStatus(mmdcController, nCUNumber, strViewType);
			
		} else {
			
			if (obLDEV instanceof ControlUnitTreeNode) {
				ControlUnitTreeNode cutnSelected = (ControlUnitTreeNode) obLDEV;
				
				int nCUNumber = cutnSelected.getCUNumber();
				mscsStatus = new MigrationSelectionChangeStatus(mmdcController, nCUNumber, strViewType);
			} else if (obLDEV instanceof SubsystemTreeNode) {
				mscsStatus = new MigrationSubsystemSelectionStatus(mmdcController, strViewType);
			} else {
				// Other node types give no status. The variable is final for the Runnable, so
				// every branch must assign it.
				mscsStatus = null;
			}
			
		}
		
		if (mscsStatus != null) {
			
			// Unlike a tree selection change, this broadcast is queued on the event thread instead
			// of being sent immediately.
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					notifyObservers(mscsStatus);
				}
			});
			
		}
		
	}
	
	/**
	 * <p>ビューコンポーネントが持つ状態を保存します。</p>
	 */
	private void saveViewComponents() {
		
		putLog("Save view components state.");
		
		// Each component is saved in its own try block, so one unsupported component does not stop
		// the rest; restorers already released by rmvObj are skipped.
		try {
			if (mtvrLDEVTreeRestorer != null) {
				mtvrLDEVTreeRestorer.saveViewComponent(mtreLDEVTree);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		try {
			if (msvrLDEVTreeScrollRestorer != null) {
				msvrLDEVTreeScrollRestorer.saveViewComponent(msrpLDEVTreeScroll);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		
		try {
			if (mtvrDetailTableRestorer != null) {
				mtvrDetailTableRestorer.saveViewComponent(mtblDetailTable);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		try {
			if (msvrDetailTableScrollRestorer != null) {
				msvrDetailTableScrollRestorer.saveViewComponent(msrpDetailTableScroll);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		
		try {
			if (mtvrPresetTableRestorer != null) {
				mtvrPresetTableRestorer.saveViewComponent(mtblPresetTable);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		try {
			if (msvrPresetTableScrollRestorer != null) {
				msvrPresetTableScrollRestorer.saveViewComponent(msrpPresetTableScroll);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		
	}
	
	/**
	 * <p>ビューコンポーネントが持つ状態を復元します。</p>
	 */
	private void restoreViewComponents() {
		
		putLog("Restore view components state.");
		
		try {
			if (mtvrLDEVTreeRestorer != null) {
				mtvrLDEVTreeRestorer.restoreViewComponent(mtreLDEVTree);
				// Row 0 is expanded after the tree is restored, so its first level is visible even
				// if the saved state had it collapsed.
				mtreLDEVTree.expandRow(0);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		try {
			if (msvrLDEVTreeScrollRestorer != null) {
				msvrLDEVTreeScrollRestorer.restoreViewComponent(msrpLDEVTreeScroll);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		
		try {
			if (mtvrDetailTableRestorer != null) {
				mtvrDetailTableRestorer.restoreViewComponent(mtblDetailTable);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		try {
			if (msvrDetailTableScrollRestorer != null) {
				msvrDetailTableScrollRestorer.restoreViewComponent(msrpDetailTableScroll);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		
		try {
			if (mtvrPresetTableRestorer != null) {
				mtvrPresetTableRestorer.restoreViewComponent(mtblPresetTable);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		try {
			if (msvrPresetTableScrollRestorer != null) {
				msvrPresetTableScrollRestorer.restoreViewComponent(msrpPresetTableScroll);
			}
		} catch (UnsupportedComponentException e) {
			e.printStackTrace(System.err);
		}
		
		// If nothing ended up selected, row 0 is selected on a later event. That fires the tree
		// listener and broadcasts a selection status. On the path that detaches the listener
		// during restore, this runs after the listener has been reattached.
		if (mtreLDEVTree.isSelectionEmpty() == true) {
			
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					
					mtreLDEVTree.setSelectionRow(0);
					
				}
			});
			
		}
		
	}
	
	/**
	 * <p>パネル変更の有無を設定し、ビューの初期化要求フラグにも反映します。</p>
	 *
	 * @param bFlag パネル変更の有無
	 * @return スーパークラスの設定結果
	 */
	public boolean setModify(boolean bFlag) {
		
		// Every change of the modify flag is mirrored into the initialize flag that the next
		// showPanel passes into its initialize status.
		boolean bResult = super.setModify(bFlag);
		
		mbInitializeRequest = bFlag;
		
		return bResult;
		
	}
	
	/**
	 * <p>要求の処理が終了した場合に呼び出されます。</p>
	 * <p>要求レベルと処理結果に応じて、トップフレームのロックを解除します。</p>
	 *
	 * @param nRequestStatus 要求レベル
	 * @param nError 処理失敗時のエラーコード
	 * @return スーパークラスの処理結果
	 */
	public int endRequest(int nRequestStatus, int nError) {

		// The top frame is re-enabled unless the level is 9 with result 0, or the level is 6 or 7;
		// in those cases it is left as it is. Example: updateData turns level 9 into 7 before
		// calling here, so the frame is not touched.
		final int nRet = super.endRequest(nRequestStatus, nError);

		// 要求レベルに応じたフレームロックの解除
		boolean bRestoreLock = true;
		if ((nRequestStatus == 9) && (nRet == 0)) {
			
			bRestoreLock = false;
			
		} else if ((nRequestStatus == 6) || (nRequestStatus == 7)) {
			
			bRestoreLock = false;
			
		}
		
		if (bRestoreLock == true) {
			
			final Frame findTopFrame = DefaultFuncPanel.getTopFrame(this);
			// The frame lookup can return null when the panel is not in a window; then nothing is
			// re-enabled.
			if (findTopFrame != null) {
				findTopFrame.setEnabled(true);
			}
			
		}
		
		return nRet;
		
	}
	
}
