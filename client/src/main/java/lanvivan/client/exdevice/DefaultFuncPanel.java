/*
 * Builds a tabbed screen of external-device panels and routes the host screen's lifecycle calls to
 * whichever tab is selected. The constructor and initializePanel set up the guidance, icon,
 * colour, font and preset-view managers and create the tab pane. They then queue a task on the
 * event thread that builds the child panels and adds their tabs. The first addNotify queues a
 * second task that lays out the pane and selects the first enabled tab, which queues one
 * doProductChanged call. Each tab switch asks the old panel to allow the change, then creates and
 * shows the new panel on a worker thread and destroys the old one afterwards.
 * mbFoundInitializeError is shared by these queued tasks, and once it is set the later ones do
 * nothing.
 */
package lanvivan.client.exdevice;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.color.GuidanceColorModel;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.font.DataControlFontModel;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.DataControlGuidanceModel;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.icon.DataControlIconModel;
import lanvivan.client.exdevice.icon.IconManager;
import lanvivan.client.exdevice.luoperation.LUOperationPanel;
import lanvivan.client.exdevice.migration.MigrationPanel;
import lanvivan.client.exdevice.portoperation.PortOperationPanel;
import lanvivan.client.exdevice.presetview.PresetViewManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.LoggingUtilities;
import lanvivan.client.exdevice.utility.WaitingDialogUtilities;
import lanvivan.serverex.data.CheckRetObj;

/**
 * 外部接続デバイス画面クラス。
 */
public class DefaultFuncPanel extends RJComFuncPanel {
	
	/**
	 * 無効なタブインデクスを示す定数。
	 */
	protected static final int TAB_NOT_SELECTED = -1;
	
	/**
	 * 最後に選択されていたタブのインデクス。
	 */
	protected int miLastSelectedTabIndex;
	
	/**
	 * タブコンポーネント。
	 */
	protected JTabbedPane mtbpProgramProducts;
	
	/**
	 * タブ選択リスナ。
	 */
	protected ChangeListener mlsnTabChangeListener;
	
	/**
	 * 子画面リスト。
	 */
	protected ExternalDevicePanel[] marrChildPanels;
	
	/**
	 * ユーティリティモードフラグ。
	 */
	protected boolean mbSingleMode;
	
	/**
	 * ウエイティングダイアログ。
	 */
	private static RJComWaitingDialog mrcwWaitingDialog = null;
	
	/**
	 * ログ用クラス名。
	 */
	private static final String CLASSNAME = "DefaultFuncPanel";
	
	/**
	 * 初回起動フラグ。
	 */
	private boolean mbFirstNotify;
	
	/**
	 * {@link #initializePanel()}でエラーが発生したか否かを表すフラグ。
	 */
	boolean mbFoundInitializeError;
	
	/**
	 * コンストラクタ。
	 * 
	 * @param paramPrntDtCtrl データ制御クラス。
	 */
	public DefaultFuncPanel(RJDataControl paramPrntDtCtrl) {
		
		super(paramPrntDtCtrl);
		
		// An exception from the version lookup, the logging or initializePanel shows message
		// 610/7060 and then schedules endRequest with that message's error level.
		try {
			String productVersion = ProductVersion.getVersionString();
			String guiVersion = GUIVersion.getVersion();
			putLog("Create External Device Panel [Version '" + productVersion + "' - " + guiVersion + "].");
			// Start-up is treated as SVP only when the start parameters report vendor ID 99; here
			// that choice only changes the log line.
			if(isBootFromSVP(paramPrntDtCtrl)) {
				putLog("<Boot from SVP>");
			}
			else {
				putLog("<Boot from Network Client>");
			}
			putLog("");
			// ユティリティモードフラグ取得
			mbSingleMode = DebugUtilities.isSingleMode();
			
			DebugUtilities.debugPrintln("1-3. RJODGDFuncPanel( )");
			// mbSingleMode must already be set at this point because initializePanel reads it to
			// decide whether the data-control guidance and icon models are installed.
			initializePanel();
			DebugUtilities.debugPrintln("1-6. RJODGDFuncPanel( )");
		}
		catch(Exception e) {
			e.printStackTrace(System.err);
			// Object[] = {'OK'}
			mbFoundInitializeError = true;
			RJDataMsg errObj = RJCom.getMsg(paramPrntDtCtrl, 610, 7060);
			Object msgParms[] = {
				"OK"
			};
			RJComDialog.show(this, errObj, 0, msgParms, msgParms[0]);
			final int daEndType = errObj.getErrorLevel();
			// endRequest is deferred with invokeLater, so it runs in a later event-thread turn
			// after the constructor has returned rather than while this object is still being
			// built.
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					endRequest(daEndType);
				}
			});
		}
	}
	
	
	/**
	 * 指定したデータ制御クラスから、指定したタブIDのメイン画面の利用権限があるかを返します。
	 * 
	 * @param paramPrntDtCtrl データ制御クラス。
	 * @param iPOS プロダクトID。
	 */
	public static boolean hasProductWritePermission(RJDataControl paramPrntDtCtrl, int iPOS) {
		
		// Permission defaults to false, and a missing data control or start parameter only logs a
		// stack trace. The fixed first argument 13 is the same value hasProductTabOption passes to
		// getTABOption.
		boolean hasPermission = false;
		if(paramPrntDtCtrl != null) {
			RJDataStartParam rjDataStartParam = paramPrntDtCtrl.getStartParamClass();
			if(rjDataStartParam != null) {
				hasPermission = rjDataStartParam.getPermissionTABOption(13, iPOS);
			}
			else {
				DebugUtilities.printStackTrace("アプリケーションパラメータクラスの取得に失敗。");
			}
		}
		else {
			DebugUtilities.printStackTrace("データ制御クラスの取得に失敗。");
		}
		return hasPermission;
	}
	
	/**
	 * ダイアログがリサイズ可能か否を返す。
	 * 
	 * <P><STRONG>ガイダンスID:</STRONG>SETTING_DIALOG_RESIZABLE</P>
	 * 
	 * @return ダイアログのリサイズの可否。
	 */
	public static boolean canResizableDialog() {
		
		// The guidance value is lower-cased before the comparison, so "OFF", "False", "NO" or "N"
		// also disable resizing. Any other value leaves dialogs resizable.
		String fieldValue = GuidanceManager.getInstance().getFieldValue("SETTING_DIALOG_RESIZABLE").toLowerCase();
		boolean canResizable = true;
		if(fieldValue.equals("off") || fieldValue.equals("false") || fieldValue.equals("no") || fieldValue.equals("n")) {
			canResizable = false;
		}
		return canResizable;
	}
	
	/**
	 * タイトル{@link RJComDef#DlgTitle}のみ設定の{@link BaseDialog}を作成して返す。
	 * 
	 * @param parentFrame 親フレーム。
	 * @see #canResizableDialog()
	 */
	public static BaseDialog createDefaultDialog(Frame parentFrame) {
		// Delegates with modal set to false, so the dialog is non-modal.
		return createDefaultDialog(parentFrame, false);
	}
	
	/**
	 * タイトル{@link RJComDef#DlgTitle}のみ設定の{@link BaseDialog}を作成して返す。
	 * 
	 * @param parentFrame 親フレーム。
	 * @param modal モーダルダイアログを作成する場合は true、非モーダルにする場合は false。
	 * @see #canResizableDialog()
	 */
	public static BaseDialog createDefaultDialog(Frame parentFrame, boolean modal) {
		
		// Resizability is read from guidance again on every call, so a changed guidance value
		// affects dialogs created afterwards.
		String title = RJComDef.DlgTitle;
		boolean resizable = canResizableDialog();
		BaseDialog base = new BaseDialog(parentFrame, title, modal);
		base.setResizable(resizable);
		return base;
	}
	
	/**
	 * タイトル{@link RJComDef#DlgTitle}のみ設定の{@link BaseDialog}を作成して返す。
	 * 
	 * @param parent 親ダイアログ。
	 * @see #canResizableDialog()
	 */
	public static BaseDialog createDefaultDialog(Dialog parent) {
		return createDefaultDialog(parent, false);
	}
	
	/**
	 * タイトル{@link RJComDef#DlgTitle}のみ設定の{@link BaseDialog}を作成して返す。
	 * 
	 * @param parent 親ダイアログ。
	 * @param modal モーダルダイアログを作成する場合は true、非モーダルにする場合は false。
	 * @see #canResizableDialog()
	 */
	public static BaseDialog createDefaultDialog(Dialog parent, boolean modal) {
		
		String title = RJComDef.DlgTitle;
		boolean resizable = canResizableDialog();
		BaseDialog base = new BaseDialog(parent, title, modal);
		base.setResizable(resizable);
		return base;
	}
	
	/**
	 * 指定したメッセージを表示するウェイティングダイアログを表示する。
	 * 
	 * @param parentFrame 親フレーム。
	 * @param message メッセージ文字列。
	 */
	public static void openWaitDialog(Frame parentFrame, String message) {

		// When a WaitingDialogUtilities dialog is already showing, the call does nothing and its
		// message is dropped. A null or blank message falls back to the product-name guidance
		// field.
		if(!WaitingDialogUtilities.isShowing()) {
			String displayMessage;
			if((message == null) || message.trim().equals("")) {
				GuidanceManager guidanceManager = GuidanceManager.getInstance();
				// 製品名
				displayMessage = guidanceManager.getFieldValue("STRING_TTL_PRODUCTNAME");
			}
			else {
				displayMessage = message;
			}
			WaitingDialogUtilities.showDialog(parentFrame, displayMessage);
			DebugUtilities.debugPrintln("Waiting Dialog Opened.");
		}
	}
	
	/**
	 * 指定したメッセージを表示するウェイティングダイアログを表示する。
	 * 
	 * @param parentDialog 親ダイアログ。
	 * @param message メッセージ文字列。
	 */
	public static void openWaitDialog(Dialog parentDialog, String message) {

		// Same flow as the Frame overload, except that a null or blank message falls back to a
		// fixed text instead of a guidance field.
		if(!WaitingDialogUtilities.isShowing()) {
			String displayMessage;
			if((message == null) || message.trim().equals("")) {
				displayMessage = "ExternalDevice";
			}
			else {
				displayMessage = message;
			}
			WaitingDialogUtilities.showDialog(parentDialog, displayMessage);
			DebugUtilities.debugPrintln("Waiting Dialog Opened.");
		}
	}
	
	/**
	 * ウエイティングダイアログを閉じる。
	 */
	public static void closeWaitDialog() {
		// Disposes only the shared static dialog opened by the no-argument openWaitDialog().
		// Resetting the field to null lets the next openWaitDialog() create a new one.
		if(mrcwWaitingDialog != null) {
			mrcwWaitingDialog.dispose();
			mrcwWaitingDialog = null;
		}
	}
	
	/**
	 * 指定したコンポーネントの親となっているフレームを返します。
	 * 
	 * @param component コンポーネント。
	 */
	public static final Frame getTopFrame(Component component) {
		// Returns null when the component is not inside a Frame, which setFrameEnabled tolerates.
		return (Frame)SwingUtilities.getAncestorOfClass(Frame.class, component);
	}
	
	/**
	 * SVP から呼ばれているか否かを返します。
	 * 
	 * @param paramPrntDtCtrl データ制御クラス。
	 * @return SVP から呼ばれている場合のみ true。
	 */
	public static boolean isBootFromSVP(RJDataControl paramPrntDtCtrl) {
		
		// Returns true only for vendor ID 99. A missing data control or start parameter logs a
		// stack trace and yields false.
		boolean boot = false;
		if(paramPrntDtCtrl != null) {
			RJDataStartParam rjDataStartParam = paramPrntDtCtrl.getStartParamClass();
			if(rjDataStartParam != null) {
				boot = (rjDataStartParam.getVenderID() == 99);
			} else {
				DebugUtilities.printStackTrace("アプリケーションパラメータクラスの取得に失敗。");
			}
		} else {
			DebugUtilities.printStackTrace("データ制御クラスの取得に失敗。");
		}
		return boot;
	}
	
	/**
	 * @see lanvivan.client.com.RJComFuncPanel#getActiveComPanel()
	 */
	public RJComPanel getActiveComPanel() {
		// Returns null when no tab is selected or after rmvObj has cleared the tab pane.
		return getActiveChildPanel();
	}
	
	/**
	 * createChildPanels()で生成された子画面でshowPanel()の呼び出しを行う。
	 * 
	 * @see lanvivan.client.com.RJComFuncPanel#showPanel(boolean)
	 */
	public boolean showPanel(boolean paramEditMode) {
		
		DebugUtilities.debugPrintln("1-11. showPanel( )");
		
		// Children are shown only when super.showPanel succeeds. The value returned is super's
		// result, because the child's own showPanel runs later on a worker thread and its outcome
		// is never seen here.
		boolean ret = super.showPanel(paramEditMode);
		
		if(ret) {
			RJComPanel activePanel = getActiveChildPanel();
			if(activePanel != null) {
				final RJComPanel finalActivePanel = activePanel;
				// 画面初期化を別スレッドで行う。
				Thread td = new Thread("DefaultFuncPanel:showPanelThread"){
					// Runs off the event thread. It locks the frame and opens the wait dialog,
					// then calls the child's showPanel while holding the child's monitor. This is
					// the same monitor the create and destroy threads in doProductChanged use.
					// Because the child's exception is caught, the progress, dialog and frame are
					// always restored.
					public synchronized void run() {
						setFrameEnabled(false);
						openWaitDialog();
						progressStart();
						try {
							synchronized(finalActivePanel) {
								String className = finalActivePanel.getClass().getName();
								putLog("call to " + className + " .showPanel( )");
								finalActivePanel.showPanel(paramEditMode);
							}
						}
						catch(Exception e) {
							e.printStackTrace(System.err);
						}
						progressStop();
						closeWaitDialog();
						setFrameEnabled(true);
					}
				};
				final Thread finalShowPanelThread = td;
				// The thread is started from invokeLater so that it begins only after events
				// already queued on the event thread, such as the initialization tasks.
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						finalShowPanelThread.start();
					}
				});
			}
		}
		
		DebugUtilities.debugPrintln("1-12. showPanel( )");
		
		return ret;
	}
	
	/**
	 * 
	 * @see lanvivan.client.com.RJComFuncPanel#setModify(boolean)
	 */
	public boolean setModify(boolean paramEditMode) {
		
		// The child's result replaces super's. When no child is active, the method logs a stack
		// trace and returns false. The frame is disabled only for the duration of the child's
		// call.
		boolean ret = super.setModify(paramEditMode);
		if(ret) {
			RJComPanel activePanel = getActiveChildPanel();
			if(activePanel != null) {
				String className = activePanel.getClass().getName();
				putLog("call to " + className + ".setModify( )");
				
				setFrameEnabled(false);
				ret = activePanel.setModify(paramEditMode);
				setFrameEnabled(true);
				
				putLog("'setModel( )' return " + ret);
			}
			else {
				DebugUtilities.printStackTrace("アクティブパネルの取得に失敗。");
				ret = false;
			}
		}
		return ret;
	}
	
	/**
	 * @see lanvivan.client.com.RJComFuncPanel#refresh()
	 */
	public boolean refresh() {
		
		// On a successful child refresh, this method starts progress and disables the frame and
		// leaves them in that state when it returns.
		boolean ret = super.refresh();
		if(ret) {
			RJComPanel activePanel = getActiveChildPanel();
			if(activePanel != null) {
				String className = activePanel.getClass().getName();
				putLog("call to " + className + ".refresh( )");
				
				// TODO:この辺は調整が必要かも
				ret = activePanel.refresh();
				if(ret) {
					progressStart();
					setFrameEnabled(false);
				}
			} else {
				DebugUtilities.printStackTrace("アクティブパネルの取得に失敗。");
				ret = false;
			}
		}
		return ret;
	}
	
	/**
	 * @see lanvivan.client.com.RJComFuncPanel#rmvChk()
	 */
	public boolean rmvChk() {
		
		// Same gate as setModify: super must agree first, and the active child's answer then
		// becomes the result. A missing child yields false.
		boolean ret = super.rmvChk();
		if(ret) {
			RJComPanel activePanel = getActiveChildPanel();
			if(activePanel != null) {
				String className = activePanel.getClass().getName();
				putLog("call to " + className + ".rmvChk( )");
				setFrameEnabled(false);
				ret = activePanel.rmvChk();
				setFrameEnabled(true);
			}
			else {
				DebugUtilities.printStackTrace("アクティブパネルの取得に失敗。");
				ret = false;
			}
		}
		
		return ret;
	}
	
	/**
	 * タブを破棄する。
	 * 
	 * @see lanvivan.client.com.RJComFuncPanel#rmvObj()
	 */
	public synchronized void rmvObj() {
		
		// 子画面のデストラクタ呼び出し
		int iCnt = mtbpProgramProducts.getTabCount();
		// The loop covers only panels that received a tab. Panels refused in createTabComponent
		// already had rmvObj called there and have no tab, so they are not reached here.
		for(int i = 0; i < iCnt; i++) {
			RJComPanel panel = getChildPanel(i);
			if(panel != null) {
				String className = panel.getClass().getName();
				putLog("call to " + className + ".rmvObj( )");
				panel.rmvObj();
			}
		}
		
		// プリセットビューマネージャの終了
		PresetViewManager.getInstance().destroyInstance();
		
		// フォントマネージャの終了
		FontManager.getInstance().destroyInstance();
		// 色マネージャの終了
		ColorManager.getInstance().destroyInstance();
		// おしらせメッセージマネージャの終了
		GuidanceManager.getInstance().destroyInstance();
		// アイコンマネージャの終了
		IconManager.getInstance().destroyInstance();
		
		// The children and shared managers are shut down before these fields are cleared. Once
		// mtbpProgramProducts is null, getActiveChildPanel and getActiveExternalDevicePanel return
		// null.
		mtbpProgramProducts = null;
		mlsnTabChangeListener = null;
		marrChildPanels = null;
		
		// Swing children are removed before the parent class's own teardown runs.
		this.removeAll();
		super.rmvObj();
		
		// ガベージコレクタの実行
		ApplicationUtilities.runGarbageCollector(10L);
	}
	
	/**
	 * @see lanvivan.client.com.RJComFuncPanel#chgChk()
	 */
	public boolean chgChk() {
		
		boolean ret = super.chgChk();
		if(ret) {
			RJComPanel activePanel = getActiveChildPanel();
			if(activePanel != null) {
				String className = activePanel.getClass().getName();
				putLog("call to " + className + ".rmvChk( )");
				setFrameEnabled(false);
				ret = activePanel.chgChk();
				setFrameEnabled(true);
			}
			else {
				DebugUtilities.printStackTrace("アクティブパネルの取得に失敗。");
				ret = false;
			}
		}
		return ret;
	}
	
	/**
	 * Every putLog overload ends here with category "ExDevice". The one- and two-argument forms
	 * use CLASSNAME, and the one-argument form uses level 0.
	 */
	public void putLog(String paramCD, String paramClassName, String paramMessage, int paramLevel) {
		LoggingUtilities.putLog(getDataCtl(), paramCD, paramClassName, paramMessage, paramLevel);
	}
	
	public void putLog(String paramMessage) {
		putLog("ExDevice", CLASSNAME, paramMessage, 0);
	}
	
	public void putLog(String paramMessage, int paramLevel) {
		putLog("ExDevice", CLASSNAME, paramMessage, paramLevel);
	}
	
	/**
	 * トップフレームのenable状態を更新する。
	 * 
	 * @param enable enable状態。
	 */
	public final void setFrameEnabled(boolean enable) {
		// The frame is looked up on every call. Before this panel is placed inside a Frame, the
		// call does nothing.
		Frame topFrame = getTopFrame(this);
		if(topFrame != null) {
			topFrame.setEnabled(enable);
		}
	}
	
	/**
	 * ウエイティングダイアログを開く。
	 */
	public void openWaitDialog() {
		// Double-checked creation: the outer test avoids taking the lock when the dialog exists,
		// and the inner test stops two threads of this instance from both creating and showing a
		// dialog.
		if(mrcwWaitingDialog == null) {
			RJDataControl rjDataControl = getDataCtl();
			synchronized(this) {
				if(mrcwWaitingDialog == null) {
					mrcwWaitingDialog = RJComUty.getDefaultWaitingDialog(rjDataControl, getTopFrame(this));
					mrcwWaitingDialog.show();
				}
			}
		}
	}
	
	/**
	 * 指定したメッセージを表示するウエイティングダイアログを開く。
	 * 
	 * @param message 表示するメッセージ。
	 */
	public void openWaitDialog(String message) {
		// Goes through the static Frame overload and WaitingDialogUtilities, not the
		// mrcwWaitingDialog field, so closeWaitDialog() does not close the dialog opened here.
		openWaitDialog(getTopFrame(this), message);
	}
	
	/**
	 * 指定したタブIDに対するメイン画面の利用権限があるかを返します。
	 * 
	 * @param iPOS プロダクトID
	 */
	public boolean hasProductWritePermission(int iPOS) {
		// In single mode permission is granted without consulting the data control. Otherwise the
		// static overload decides.
		boolean hasPermission = false;
		RJDataControl dataControl = getDataCtl();
		if(mbSingleMode) {
			hasPermission = true;
		} else {
			if(dataControl != null) {
				hasPermission = hasProductWritePermission(dataControl, iPOS);
			} else {
				DebugUtilities.printStackTrace("データ制御クラスの取得に失敗。");
			}
		}
		return hasPermission;
	}
	
	/**
	 * 表示可能なタブのうち、最初のタブを選択する。
	 * 
	 * @throws IllegalStateException 表示可能なタブが1つもない場合。
	 */
	public void selectFirstTab() throws IllegalStateException {
		
		DebugUtilities.debugPrintln("3-4. selectFirstTab( )");
		
		boolean bSelected = false;
		// Nothing below is reached when the count is 0, so a pane with no tabs ends in the
		// IllegalStateException.
		int iCnt = mtbpProgramProducts.getTabCount();
		
		// 無効のタブの場合、選択した状態にすると自動的に次のタブへ遷移してしまうため、
		// 有効なタブを探して初期選択タブとする
		for(int i = 0; i < iCnt; i++) {
			if(mtbpProgramProducts.isEnabledAt(i)) {
				// The listener is detached around setSelectedIndex so that this selection does not
				// call doProductChanged at once; one call is queued below instead. Example: tabs
				// [disabled, enabled, enabled] select index 1. miLastSelectedTabIndex is still -1,
				// so that call asks no chgTab and builds no destroy thread.
				mtbpProgramProducts.removeChangeListener(mlsnTabChangeListener);
				mtbpProgramProducts.setSelectedIndex(i);
				mtbpProgramProducts.addChangeListener(mlsnTabChangeListener);
				
				DebugUtilities.debugPrintln("3-5. 初期表示タブ選択スレッド生成");
				
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						// The check runs when the queued task executes, so an error recorded after
						// queuing still cancels the first tab switch. The panel's monitor is held
						// as in the other initialization tasks.
						if(mbFoundInitializeError == false) {
							DebugUtilities.debugPrintln("4-1. Swing の機能によりスレッド開始");
							ChangeEvent ce = new ChangeEvent(mtbpProgramProducts);
							synchronized(DefaultFuncPanel.this) {
								doProductChanged(ce);
							}
						}
					}
				});
				
				DebugUtilities.debugPrintln("3-6. 初期表示タブ選択スレッド生成");
				
				bSelected = true;
				break;
			}
		}
		// Also covers the case where tabs exist but all are disabled; addNotify's task catches
		// this exception.
		if(bSelected == false) {
			throw new IllegalStateException("There is no function which can be used.");
		}
		
		DebugUtilities.debugPrintln("3-7. selectFirstTab( )");
	}
	
	/**
	 * super#addNotify()を呼び出してから{@link #setFrameEnabled(boolean)}を実行する。
	 * <P>画面構築などを非同期的に行う。</P>
	 * 
	 * @see java.awt.Component#addNotify()
	 */
	public void addNotify() {
		
		DebugUtilities.debugPrintln("1-7. addNotify( )");
		
		// super.addNotify runs first so the panel sits in its container hierarchy before
		// getTopFrame looks for the frame. The frame is disabled on every call, but only the first
		// call, while mbFirstNotify is still true, queues the build task.
		super.addNotify();
		// フレームをロックする
		setFrameEnabled(false);
		// 画面構築は初回のみ行う
		if(mbFirstNotify == false) {
			DebugUtilities.debugPrintln("1-10. addNotify( )");
			return;
		}
		
		DebugUtilities.debugPrintln("1-8. 画面構築スレッド生成");
		
		// This is queued after the constructor's initialization task, and invokeLater runs tasks
		// in order. The child panels and tabs therefore exist before buildPanelLayout and
		// selectFirstTab run. Only IllegalStateException is caught here, which covers
		// selectFirstTab finding no enabled tab.
		SwingUtilities.invokeLater(new Runnable() {
			public synchronized void run() {
				try {
					synchronized(DefaultFuncPanel.this) {
						if(mbFoundInitializeError == false) {
							DebugUtilities.debugPrintln("3-1. Swing の機能によりスレッド開始");
							buildPanelLayout();
							selectFirstTab();
						}
					}
					
				}
				catch(IllegalStateException e) {
					e.printStackTrace(System.err);
					// Besides stopping later queued work, this path closes the wait dialog and
					// re-enables the frame before the error dialog. Its button label comes from
					// guidance rather than the literal used elsewhere.
					mbFoundInitializeError = true;
					// Object[] = {'OK'}
					closeWaitDialog();
					setFrameEnabled(true);
					RJDataMsg errObj = RJCom.getMsg(getDataCtl(), 610, 7060);
					GuidanceManager guidanceManager = GuidanceManager.getInstance();
					Object msgParms[] = {
						 guidanceManager.getFieldValue("STRING_BTN_OK")
					};
					RJComDialog.show(DefaultFuncPanel.this, errObj, 0, msgParms, msgParms[0]);
					final int daEndType = errObj.getErrorLevel();
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							endRequest(daEndType);
						}
					});
				}
			}
		});
		
		DebugUtilities.debugPrintln("1-9. 画面構築スレッド生成");
		
		// 初回起動フラグオフ
		mbFirstNotify = false;
		
		DebugUtilities.debugPrintln("1-10. addNotify( )");
	}
	
	/**
	 * OEMタイプを返します。
	 */
	public int getOEMType() {
		// Defaults to 1 in single mode or when data is missing. Otherwise it takes bits 16 to 23
		// of nOEMTYPE; for example, 0x00030000 masked and shifted right by 16 gives 3.
		int iOEMType = 1;
		if (!mbSingleMode) {
			RJDataControl rdcControl = getDataCtl();
			if(rdcControl != null) {
				CheckRetObj cro = rdcControl.getCheckRetObj();
				if(cro != null) {
					iOEMType = (cro.nOEMTYPE & 0x00FF0000) >> 16;
				} else {
					DebugUtilities.printStackTrace("サーバ情報の取得に失敗。");
				}
			} else {
				DebugUtilities.printStackTrace("データ制御の取得に失敗。");
			}
		}
		return iOEMType;
	}
	
	/**
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		
		// Only logs the runtime class name before the parent class's finalize runs.
		final String className = this.getClass().getName();
		DebugUtilities.debugPrintln(className + ".finalize( )");
		
		super.finalize();
	}
	
	/**
	 * 指定したプロダクトIDのプロダクトがインストールされているかを返します。
	 * 
	 * @param productNumber プロダクト番号。
	 * @return インストールされている場合のみ true。
	 */
	protected boolean isProductInstalled(String productNumber) {
		
		// Single mode reports every product as installed. Otherwise product number "567" bypasses
		// the check, and any other number is decided by CheckPP. Missing data control or key data
		// yields false.
		boolean installed = false;
		if(mbSingleMode) {
			installed = true;
		} else {
			RJDataControl rjDataControl = getDataCtl();
			if(rjDataControl != null) {
				RJDataPPKey rjPPKeyData = rjDataControl.getPPKeyData();
				if(rjPPKeyData != null) {
					if(productNumber.equals("567")){
						// プロダクト番号 567 は常に有効
						installed = true;
					} else {
						installed = rjPPKeyData.CheckPP(productNumber);
					}
				} else {
					DebugUtilities.printStackTrace("PP 情報の取得失敗。");
				}
			} else {
				DebugUtilities.printStackTrace("データ制御クラスの取得失敗。");
			}
		}
		return installed;
	}
	
	/**
	 * @param tabId タブID。
	 * @return 参照権限ありの場合は、trueを返す
	 */
	protected boolean hasProductTabOption(int tabId) {
		
		// Decides whether a child gets a tab at all. Single mode always allows it, and otherwise
		// getTABOption(13, tabId) decides, with missing data treated as false.
		boolean hasPermission = false;
		if(mbSingleMode) {
			hasPermission = true;
		}
		else {
			RJDataControl rjDataControl = getDataCtl();
			if(rjDataControl != null) {
				RJDataStartParam rjDataStartParam = rjDataControl.getStartParamClass();
				if(rjDataStartParam != null) {
					hasPermission = rjDataStartParam.getTABOption(13, tabId);
				}
				else {
					DebugUtilities.printStackTrace("アプリケーションパラメータクラスの取得に失敗。");
				}
			}
			else {
				DebugUtilities.printStackTrace("データ制御クラスの取得に失敗。");
			}
		}
		return hasPermission;
	}
	
	/**
	 * パネルのレイアウトを構築します。
	 * <P>BorderLayoutを採用しています。
	 *
	 * @see java.awt.BorderLayout
	 */
	protected void buildPanelLayout() {
		
		DebugUtilities.debugPrintln("3-2. buildPanelLayout( )");
		
		// プログラムプロダクトタブ
		removeAll();
		// removeAll above keeps repeated calls from stacking components, leaving the tab pane as
		// the only child, in the centre with gaps of 5 horizontally and 3 vertically.
		this.setLayout(new BorderLayout(5, 3));
		this.add(mtbpProgramProducts, BorderLayout.CENTER);
		this.doLayout();
		
		DebugUtilities.debugPrintln("3-3. buildPanelLayout( )");
	}
	
	/**
	 * プログラムプロダクトごとの子画面を生成します。
	 * 
	 * @throws UnsupportedPanelException サポートされていない子画面が指定された。
	 * @throws UnsupportedClassException サポートされていないクラスが指定された。
	 */
	protected void createChildPanels() throws UnsupportedPanelException, UnsupportedClassException {
		
		DebugUtilities.debugPrintln("2-2. createChildPanels( )");
		
		RJDataControl rjDataControl = getDataCtl();
		// Outside single mode a missing data control is rejected. IllegalStateException is not an
		// ExternalDeviceException, so initializePanel's catch does not handle it.
		if(mbSingleMode == false && rjDataControl == null) {
			throw new IllegalStateException();
		}
		ArrayList arrList = new ArrayList();
		ExternalDevicePanel xdPanel;
		// LU操作パネルの生成
		long begin = System.currentTimeMillis();
		// Each of the three constructions is timed with currentTimeMillis and logged in
		// milliseconds, in the order LU operation, port operation, migration.
		xdPanel = new LUOperationPanel(rjDataControl);
		arrList.add(xdPanel);
		
		long end = System.currentTimeMillis();
		String className = xdPanel.getClass().getName();
		putLog(className + " : " + (end - begin) + " milli seconds.");
		
		// ポート操作パネルの生成
		begin = System.currentTimeMillis();
		xdPanel = new PortOperationPanel(rjDataControl);
		arrList.add(xdPanel);
		
		end = System.currentTimeMillis();
		className = xdPanel.getClass().getName();
		putLog(className + " : " + (end - begin) + " milli seconds.");
		
		// 移行パネルの生成
		begin = System.currentTimeMillis();
		xdPanel = new MigrationPanel(rjDataControl);
		arrList.add(xdPanel);
		
		end = System.currentTimeMillis();
		className = xdPanel.getClass().getName();
		putLog(className + " : " + (end - begin) + " milli seconds.");
		
		putLog("");
		
		// The list is copied into the array with a type check on each entry. A non-RJComPanel
		// raises UnsupportedClassException before the ExternalDevicePanel test is reached.
		marrChildPanels = new ExternalDevicePanel[arrList.size()];
		for(int i = 0; i < marrChildPanels.length; i++) {
			
			Object obj = arrList.get(i);
			if(obj instanceof RJComPanel == false) {
				// RJComPanelでない
				throw new UnsupportedClassException("The class which is not supported was specified.");
			} else if(obj instanceof ExternalDevicePanel == false) {
				throw new UnsupportedPanelException("The panel which is not supported was specified.");
			}
			marrChildPanels[i] = (ExternalDevicePanel)obj;
		}
		
		// 子画面クラスをタブIDでソートする。
		DataSorter sorter = ApplicationUtilities.createDataSorter();
		// Sort keys are the decimal strings of the tab IDs. The sorted list then overwrites the
		// array in place, and tab order in createTabComponent follows that order.
		for(int i = 0; i < marrChildPanels.length; i++) {
			ExternalDevicePanel panel = marrChildPanels[i];
			sorter.add(String.valueOf(panel.getTabID()),panel);				
		}
		List list = sorter.getSortedDataList();
		for(int i = 0; i < marrChildPanels.length; i++) {
			marrChildPanels[i] = (ExternalDevicePanel)list.get(i);
		}
		
		DebugUtilities.debugPrintln("2-7. createChildPanels( )");
	}
	
	/**
	 * <P> プログラムプロダクトごとの子画面のラベルをタブに設定します。</P>
	 */
	protected void createTabComponent() {
		
		DebugUtilities.debugPrintln("2-8. createTabComponent( )");
		
		// Unselected-tab colours and the SVP check are read once and reused for every tab.
		ColorManager colormanager = ColorManager.getInstance();
		Color colTabBackColor = colormanager.getTabBackground();
		Color colTabForeColor = colormanager.getTabForeground();
		boolean bootFromSVP = isBootFromSVP(getDataCtl());
		for(int i = 0; i < marrChildPanels.length; i++) {
			
			ExternalDevicePanel eDPanel = marrChildPanels[i];
			String className = eDPanel.getClass().getName();
			
			putLog("Permission check [" + className + "]", 1);
			putLog("---------------------------------", 1);
			if(eDPanel instanceof RJComPanel) {
				RJComPanel panel = (RJComPanel)eDPanel;
				panel.setParent(this);
				// Without the tab option a panel gets no tab and is torn down. With it a tab is
				// always added, and its enabled state is chosen below. For example, with the tab
				// option on, the product not installed and an SVP start, a panel that reports SVP
				// support still gets an enabled tab.
				boolean isProduct = hasProductTabOption(eDPanel.getTabID());
				
				putLog("    has Tab Option = " + isProduct, 1);
				
				if(isProduct) {
					// インストール状態のチェック
					isProduct = isProductInstalled(eDPanel.getProductNumber());
					
					putLog("    is Installed = " + isProduct, 1);
					
					BorderLayout bdLayout = new BorderLayout(5, 3);
					OEMBorderPanel bnOEMPanel = new OEMBorderPanel();
					bnOEMPanel.setLayout(bdLayout);
					bnOEMPanel.add(panel, BorderLayout.CENTER);
					
					String daTitle = eDPanel.getTabTitle();
					
					mtbpProgramProducts.addTab(daTitle, bnOEMPanel);
					
					// addTab appends, so the new tab is the last index; 0 for the first panel
					// added.
					int daIndex = mtbpProgramProducts.getTabCount() - 1;
					mtbpProgramProducts.setBackgroundAt(daIndex, colTabBackColor);
					mtbpProgramProducts.setForegroundAt(daIndex, colTabForeColor);
					if(bootFromSVP) {
						boolean SVPable = eDPanel.isPanelEnabledInStartingFromSVP();
						putLog("    has SVP Bootable = " + SVPable, 1);
						mtbpProgramProducts.setEnabledAt(daIndex, SVPable);
					} else {
						mtbpProgramProducts.setEnabledAt(daIndex, isProduct);
					}
				} else {
					// 子画面のデストラクタを呼び出す。(使用不可タブを作成させないため。)
					panel.rmvObj();
				}
			}
			else {
				// Such a panel gets neither a tab nor rmvObj.
				DebugUtilities.printStackTrace(eDPanel + " is not RJComPanel.");
			}
			putLog("", 1);
		}
		
		DebugUtilities.debugPrintln("2-9. createTabComponent( )");
	}
	
	/**
	 * タブを切り替える。
	 * 
	 * @param event 変更イベント。
	 */
	protected void doProductChanged(ChangeEvent event) {
		
		DebugUtilities.debugPrintln("4-2. stateChanged( )");
		
		// The previous index comes from the field rather than from the event, because the pane
		// already shows the new selection by the time this runs.
		int lastSelectedIndex = miLastSelectedTabIndex;
		int newSelectedIndex = mtbpProgramProducts.getSelectedIndex();
		
		RJComPanel lastSelectedPanel = null;
		
		if(lastSelectedIndex !=  TAB_NOT_SELECTED) {
			lastSelectedPanel = getChildPanel(lastSelectedIndex);
		}
		
		boolean canChangeTab = true;
		// In single mode, or on the first selection when there is no previous panel, the switch is
		// allowed without calling chgTab.
		if(mbSingleMode == false && lastSelectedPanel != null) {
			canChangeTab = lastSelectedPanel.chgTab();
			putLog("Can change TAB? [" + canChangeTab + "]");
		}
		if(canChangeTab) {
			// The frame stays locked and the wait dialog open until the create thread's
			// event-thread callback closes and re-enables them.
			mtbpProgramProducts.requestFocus();
			setFrameEnabled(false);
			openWaitDialog();
			setVisibleGLPRCmb(true);
			setEnableGLPRCmb(true);
			
			Thread destroyPanelThread;
			if(lastSelectedPanel != null) {
				ColorManager colorManager = ColorManager.getInstance();
				Color noSelectedTabBackColor = colorManager.getTabBackground();
				// The previous tab returns to the unselected colours before the new tab receives
				// the selected ones.
				mtbpProgramProducts.setBackgroundAt(lastSelectedIndex, noSelectedTabBackColor);
				Color noSelectedTabForeColor = colorManager.getTabForeground();
				mtbpProgramProducts.setForegroundAt(lastSelectedIndex, noSelectedTabForeColor);
				
				// final変数化
				final ExternalDevicePanel finalLastSelectedPanel = (ExternalDevicePanel)lastSelectedPanel;
				// 画面破棄スレッドの生成、ただしスレッドの開始可能状態にするだけで、
				// スレッドの開始は画面生成スレッドの処理後に行う。
				destroyPanelThread = new Thread("DefaultFuncPanel:destroyThread") {
					public synchronized void run() {
						synchronized(finalLastSelectedPanel) {
							finalLastSelectedPanel.destroyPanel();
						}	
					}
				};
			} else {
				destroyPanelThread = null;
			}
			
			// If the new selection has no panel, no create thread starts, and so the destroy
			// thread is never started either.
			ExternalDevicePanel createPanel = getActiveExternalDevicePanel();
			
			if(createPanel != null) {
				String lastProductTitle = "";
				if(lastSelectedPanel != null) {
					lastProductTitle = ((ExternalDevicePanel)lastSelectedPanel).getTabTitle();
				}
				String activeProductTitle = createPanel.getTabTitle();
				
				putLog("Product Change    [" + lastProductTitle + "] -> [" + activeProductTitle + "].");
				
				ColorManager colorManager = ColorManager.getInstance();
				Color selectedTabBackColor = colorManager.getSelectedTabBackground();
				mtbpProgramProducts.setBackgroundAt(newSelectedIndex, selectedTabBackColor);
				Color selectedTabForeColor = colorManager.getSelectedTabForeground();
				mtbpProgramProducts.setForegroundAt(newSelectedIndex, selectedTabForeColor);
				
				// final変数化
				final ExternalDevicePanel finalCreatePanel = createPanel;
				// 画面生成スレッドの生成
				Thread createPanelThread = new Thread("DefaultFuncPanel:createThread") {
					public synchronized void run() {
						progressStart();
						synchronized(finalCreatePanel) {
							finalCreatePanel.createPanel();
							boolean editMode = false;
							RJDataControl rjDataControl = getDataCtl();
							if(rjDataControl != null) {
								editMode = RJCom.getEditMode(rjDataControl);
							}
							((RJComPanel)finalCreatePanel).showPanel(editMode);
							
							SwingUtilities.invokeLater(new Runnable() {
								public synchronized void run() {
									closeWaitDialog();
									setFrameEnabled(true);
									if(destroyPanelThread != null) {
										destroyPanelThread.start();
									}
								}
							});
							repaint();
						}
						progressStop();
					}
				};
				// 画面生成スレッドの開始
				final Thread finalCreatePanelThread = createPanelThread;
				// The create thread starts after the pending events. miLastSelectedTabIndex is
				// updated below right away, before the thread runs, so the next switch treats this
				// tab as the previous one.
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						finalCreatePanelThread.start();
					}
				});
			}
			
			// 選択中のタブを記録
			miLastSelectedTabIndex = newSelectedIndex;
			
			// 不要なオブジェクトを削除
			ApplicationUtilities.runGarbageCollector();
		}
		else {
			// When the old panel vetoes the switch, the selection is put back with the listener
			// detached so that the revert does not re-enter this method. miLastSelectedTabIndex
			// stays as it was.
			mtbpProgramProducts.removeChangeListener(mlsnTabChangeListener);
			mtbpProgramProducts.setSelectedIndex(lastSelectedIndex);
			mtbpProgramProducts.addChangeListener(mlsnTabChangeListener);
		}
		
		DebugUtilities.debugPrintln("4-3. stateChanged( )");
	}
	
	
	/**
	 * 子画面の生成、およびタブの表示を制御する準備を行います。
	 * <P>子画面の生成は初期化スレッドで行います。</P>
	 */
	private synchronized void initializePanel() {
		
		// mbFirstNotify = true makes the first addNotify queue the layout build. The error flag
		// starts clear, and the last-selected index starts at -1.
		mbFirstNotify = true;
		mbFoundInitializeError = false;
		
		miLastSelectedTabIndex = TAB_NOT_SELECTED;
		// おしらせメッセージマネージャの初期化
		GuidanceManager guidanceManager = GuidanceManager.getInstance();
		// Only outside single mode are the guidance and icon managers given data-control models;
		// the colour and font models are set in both modes.
		if(mbSingleMode == false) {
			RJDataControl databaseControl = getDataCtl();
			DataControlGuidanceModel model = new DataControlGuidanceModel(databaseControl);
			guidanceManager.setGuidanceModel(model);
		}
		guidanceManager.getClass().getName();
		
		// アイコンマネージャの初期化
		IconManager iconManager = IconManager.getInstance();
		if(mbSingleMode == false) {
			RJDataControl databaseControl = getDataCtl();
			DataControlIconModel model = new DataControlIconModel(databaseControl);
			iconManager.setIconModel(model);
		}
		iconManager.getClass().getName();
		
		// 色マネージャの初期化
		GuidanceColorModel colorModel = new GuidanceColorModel();
		ColorManager colorManager = ColorManager.getInstance();
		colorManager.setColorModel(colorModel);
		colorManager.getClass().getName();
		
		// フォントマネージャの初期化
		RJDataControl databaseControl = getDataCtl();
		DataControlFontModel model = new DataControlFontModel(databaseControl);
		FontManager fontManager = FontManager.getInstance();
		fontManager.setFontModel(model);
		fontManager.getClass().getName();
		
		// プリセットビューマネージャの初期化
		PresetViewManager presetViewManager = PresetViewManager.getInstance();
		presetViewManager.getClass().getName();
		
		putLog("");
		
		// タブコンポーネントの設定
		Font daFont = fontManager.getTabFont();
		
		// The pane's defaults use the selected-tab colours. createTabComponent and
		// doProductChanged later set colours on each tab.
		Color forgroundColor = colorManager.getSelectedTabForeground();
		Color bgColor = colorManager.getSelectedTabBackground();
		
		mtbpProgramProducts = new JTabbedPane();
		mtbpProgramProducts.setForeground(forgroundColor);
		mtbpProgramProducts.setBackground(bgColor);
		mtbpProgramProducts.setFont(daFont);
		// The listener is created but not attached here; selectFirstTab attaches it. Tabs added in
		// createTabComponent therefore do not trigger doProductChanged.
		mlsnTabChangeListener = new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				doProductChanged(e);
			}
		};
		
		DebugUtilities.debugPrintln("1-4. 初期化スレッド生成");
		// Runs on the event thread after the constructor returns. The wait dialog is opened from a
		// separate thread while the child panels and tabs are built under this panel's monitor.
		SwingUtilities.invokeLater(new Runnable() {
			
			public synchronized void run() {
				
				try {
					synchronized(DefaultFuncPanel.this) {
						if(mbFoundInitializeError == false) {
							
							DebugUtilities.debugPrintln("2-1. Swing の機能によりスレッド開始");
							
							setFrameEnabled(false);
							Thread showWaitDialogThread = new Thread("DefaultFuncPanel:showWaitDialogThread") {
								public synchronized void run() {
									openWaitDialog();
								}
							};
							showWaitDialogThread.start();
							createChildPanels();
							createTabComponent();
						}
					}
					
				}
				catch(ExternalDeviceException e) {
					
					e.printStackTrace(System.err);
					// Same recovery as in addNotify: flag, close the dialog, re-enable the frame,
					// show message 610/7060, and queue endRequest.
					mbFoundInitializeError = true;
					// ウエイティングダイアログの停止
					closeWaitDialog();
					setFrameEnabled(true);
					// Object[] = {'OK'}
					RJDataMsg errObj = RJCom.getMsg(getDataCtl(), 610, 7060);
					Object msgParms[] = {
						 "OK"
					};
					RJComDialog.show(DefaultFuncPanel.this, errObj, 0, msgParms, msgParms[0]);
					final int daEndType = errObj.getErrorLevel();
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							endRequest(daEndType);
						}
					});
				}
			}
		});
		
		DebugUtilities.debugPrintln("1-5. 初期化スレッド生成");
	}
	
	/**
	 * Every tab component is the OEMBorderPanel wrapper added in createTabComponent, so the child
	 * is read from inside it. Any other component yields null with a stack trace.
	 */
	private ExternalDevicePanel getExternalDevicePanel(int tabIndex) {
		ExternalDevicePanel xdPanel = null;
		Component panel = mtbpProgramProducts.getComponentAt(tabIndex);
		if(panel instanceof OEMBorderPanel) {
			xdPanel = ((OEMBorderPanel)panel).getChildPanel();
		} else {
			DebugUtilities.printStackTrace(panel + " is not OEMBorderPanel.");
		}
		return xdPanel;
	}
	
	/**
	 * Narrows the wrapped panel to RJComPanel, returning null with a stack trace when it is not
	 * one.
	 */
	private RJComPanel getChildPanel(int tabIndex) {
		RJComPanel daPanel = null;
		ExternalDevicePanel xdPanel = getExternalDevicePanel(tabIndex);
		if(xdPanel instanceof RJComPanel) {
			daPanel = (RJComPanel)xdPanel;
		} else {
			DebugUtilities.printStackTrace(xdPanel + " is not RJComPanel.");
		}
		return daPanel;
	}
	
	/**
	 * getSelectedIndex returns -1 when no tab is selected, which maps to null here.
	 */
	private ExternalDevicePanel getActiveExternalDevicePanel() {
		ExternalDevicePanel xdPanel = null;
		if(mtbpProgramProducts != null) {
			int index = mtbpProgramProducts.getSelectedIndex();
			if(index != TAB_NOT_SELECTED) {
				xdPanel = getExternalDevicePanel(index);
			}
		}
		return xdPanel;
	}
	
	/**
	 * Same lookup as getActiveExternalDevicePanel but typed as RJComPanel. It also returns null
	 * after rmvObj has cleared the pane.
	 */
	private RJComPanel getActiveChildPanel() {
		RJComPanel daPanel = null;
		if(mtbpProgramProducts != null) {
			int daIndex = mtbpProgramProducts.getSelectedIndex();
			if(daIndex == TAB_NOT_SELECTED) {
				return null;
			} else {
				return getChildPanel(daIndex);
			}
		}
		return daPanel;
	}
}
