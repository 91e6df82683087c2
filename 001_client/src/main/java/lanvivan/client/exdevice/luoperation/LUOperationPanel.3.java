package lanvivan.client.exdevice.luoperation;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.ExternalDevicePanel;
import lanvivan.client.exdevice.UnsupportedClassException;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.data.ApplyEndListener;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalPortInfo;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.FilterManager;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.addlu.EnhancedAddLUDialogPanel;
import lanvivan.client.exdevice.luoperation.vmainfo.VMAInformationDialogPanel;
import lanvivan.client.exdevice.presetview.PresetViewManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;

/**
 * LU Operation Tab Panel
 * 
 */
public class LUOperationPanel 
	extends RJComPanel
	implements ExternalDevicePanel,KeyEventObserver,
		DataChangeObserver, DataChangeStable, ApplyEndListener {

	/** 詳細テーブルのタイプ */ 
	protected String mstrViewType;	
	/** デバイスツリー */
	protected JTree mtreDeviceTree;
	/** WWNツリー */
	protected JTree mtreWWNTree;	
	/** ポートツリー */
	protected JTree mtrePortTree;
	/** 詳細テーブル */
	protected JTable mtblDetailTable;
	/** プリセットテーブル */
	protected JTable mtblPresetTable;
	/** データコントローラ */
	LuOperationDataControl mdcrDataController;
	/**
	 * Each Class handle is looked up by name on its first use and reused afterwards. A null value
	 * only means it has not been needed yet.
	 */
	static Class class$lanvivan$client$exdevice$data$ExternalDevice;
	static Class class$lanvivan$client$exdevice$data$PortTimer;
	static Class class$lanvivan$client$exdevice$data$ExternalAltPath;
	static Class class$lanvivan$client$exdevice$data$WwnAttribute;
	static Class class$lanvivan$client$exdevice$data$ExternalLu;

	/**
	 * 処理を実行します。
	 *
	 * @param aCommand 実行する処理
	 */
	protected synchronized void doActionCommand(final String aCommand) {
		putLog("do action [" + aCommand + "].");

		LUOperationCatchExceptionStatus cesExceptionStatus = null;

		final GuidanceManager gdmManager = GuidanceManager.getInstance();
		// canEdit is read once before dispatch. Every editing branch returns silently when it is
		// false, without any message.
		final boolean canEdit = canEditInformation();

		// A null or blank command is only traced. No action runs.
		if ((aCommand == null) || aCommand.trim().equals("")) {
			DebugUtilities.printStackTrace("コマンドが不正です。");
			ApplicationUtilities.runGarbageCollector();
			return;
		}

		if (aCommand.equals("STRING_BTN_APPLY")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// A failed status check is reported with a single OK button, and the apply stops.
			if (chkSts() == false) {
				String args[] = {gdmManager.getFieldValue("STRING_BTN_OK")};
				RJDataMsg msg = getMsg(110, 5030);
				putLog(msg.getMessage());
				RJComDialog.show(LUOperationPanel.this, msg,
					0, args, args[0]);
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// Apply確認ダイアログ

			// プリセットマネージャを取得し、以下の処理を行う。
			PresetManager presetManager = mdcrDataController.getPresetManager();

			// 内部エラーの場合
			if (LUOperationUtilities.hasInternalError(presetManager, 610)) {
				// An internal error stops the apply before any dialog is shown. The failure
				// reaches the user only through the observers.
				EXDException srsException = new EXDException(
					610, 59064);
				cesExceptionStatus =
					new LUOperationCatchExceptionStatus(mdcrDataController, srsException);
				/* オブザーバーに通知 */
				notifyObservers(cesExceptionStatus);	
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
				
			Class clsEntry = presetManager.getEntryClass();
			int intEntryOp = presetManager.getEntryOperation();
			// 2 は確認ダイアログで中止されたことを示す
			int intOption = 0;
			
			// The do/while(false) block exists only so that break can leave the confirmation
			// sequence early. Any path that ends with intOption equal to 2 counts as a user abort,
			// and the general confirmation below is then skipped.
			do {
				// Only an ExternalDevice entry class gets the extra confirmations. Every other
				// entry class goes straight to the general confirmation with intOption still 0.
				if (clsEntry.equals(class$lanvivan$client$exdevice$data$ExternalDevice == null ? (class$lanvivan$client$exdevice$data$ExternalDevice = class$("lanvivan.client.exdevice.data.ExternalDevice")) : class$lanvivan$client$exdevice$data$ExternalDevice)) {
					// Entry operation 2 takes up to three steps. First an OK/Cancel notice, then a
					// Yes/No/Cancel choice. "Yes" sets apply option 0. "No" leads to a further
					// OK/Cancel question, and OK there sets apply option 1.
					if (intEntryOp == 2) {
						
						{
							String args[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
											 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
							RJDataMsg msg = getMsg(610, 59056);
							putLog(msg.getMessage());
							intOption = RJComDialog.show(LUOperationPanel.this, msg,
								0, args, args[0]);
							if (intOption == 0) {
								putLog("'Yes' was specified from the user.");
							} else if (intOption == 1) {
								putLog("'No' was specified from the user.");
								// Cancel on this dialog returns 1, which is rewritten to 2 so the
								// check after the loop sees an abort.
								intOption = 2;
								break;
							}
						}
					
						{
							String args[] = {gdmManager.getFieldValue("STRING_BTN_YES"),
											 gdmManager.getFieldValue("STRING_BTN_NO"),
											 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
							RJDataMsg msg = getMsg(610, 59014);
							putLog(msg.getMessage());
							intOption = RJComDialog.show(LUOperationPanel.this, msg,
								1, args, args[0]);
							if (intOption == 0) {
								putLog("'Yes' was specified from the user.");
								this.mdcrDataController.setApplyOption(0);
							} else {
								if (intOption == 1) {
									putLog("'No' was specified from the user.");
								} else if (intOption == 2) {
									putLog("'Cancel' was specified from the user.");
									// Cancel already returns 2 here, so breaking is enough for the
									// abort to be seen.
									break;
								}
								String args2[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
												  gdmManager.getFieldValue("STRING_BTN_CANCEL")};
								RJDataMsg msg2 = getMsg(610, 59038);
								putLog(msg2.getMessage());
								intOption = RJComDialog.show(LUOperationPanel.this, msg2,
									0, args2, args2[1]);
								if (intOption == 0) {
									putLog("'Yes' was specified from the user.");
									this.mdcrDataController.setApplyOption(1);
								} else if (intOption == 1) {
									putLog("'Cancel' was specified from the user.");
									// Rewritten to 2 so that declining the option-1 question
									// aborts the whole apply rather than falling through to the
									// general confirmation.
									intOption = 2;
								}
							}
						}
					}else if(intEntryOp == 1){
						{
							String args[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
											 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
							RJDataMsg msg = getMsg(610, 59056);
							putLog(msg.getMessage());
							intOption = RJComDialog.show(LUOperationPanel.this, msg,
								0, args, args[0]);
							if (intOption == 0) {
								putLog("'Yes' was specified from the user.");
							} else if (intOption == 1) {
								putLog("'No' was specified from the user.");
								intOption = 2;
								break;									
							}
						}
					}else if(intEntryOp == 4){
						{
							String args[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
											 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
							RJDataMsg msg = getMsg(610, 59034);
							putLog(msg.getMessage());
							intOption = RJComDialog.show(LUOperationPanel.this, msg,
								0, args, args[0]);
							if (intOption == 0) {
								putLog("'Yes' was specified from the user.");
							} else if (intOption == 1) {
								putLog("'No' was specified from the user.");
								intOption = 2;
								break;					
							}
						}					
					}
				}
			} while(false);
			// Unless the flow was aborted, the general confirmation always runs and overwrites
			// intOption. Only OK (0) on this last dialog starts the apply, whatever was chosen
			// earlier.
			if(intOption != 2){		
				String args[] = {gdmManager.getFieldValue("STRING_BTN_OK"),
								 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
				RJDataMsg msg = getMsg(110, 9102);
				putLog(msg.getMessage());
				intOption = RJComDialog.show(LUOperationPanel.this, msg,
					0, args, args[1]);
			}
			Frame frmParent = DefaultFuncPanel.getTopFrame(LUOperationPanel.this);
			 
			if (intOption == 0) {
				putLog("'Yes' was specified from the user.");
					
				getTabTitle();
				setWaitCursor();
				/* waitダイアログ起動 */
				progressStart();
				this.openWaitDialog();
				// The frame is disabled before applyStart. On this path, including when applyStart
				// throws, this method neither re-enables the frame nor closes the wait dialog.
				frmParent.setEnabled(false);
				try {
					mdcrDataController.applyStart();
				}
				catch (EXDException e) {
					cesExceptionStatus =
						new LUOperationCatchExceptionStatus(mdcrDataController, e);
		
					/* オブザーバーに通知 */
					notifyObservers(cesExceptionStatus);	
				}

			} else {
				putLog("'Cancel' was specified from the user.");				
			}
		} else if (aCommand.equals("STRING_BTN_APPLYCANCEL")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			putLog("'Apply Cancel' was specified from the user.");
			// [ApplyCancel]要求
			if(!this.cancel()){
				ApplicationUtilities.runGarbageCollector();
				return ;
			}			
			final Frame frmParent = DefaultFuncPanel.getTopFrame(LUOperationPanel.this);

			getTabTitle();
			setWaitCursor();
			/* waitダイアログ起動 */
			progressStart();
			this.openWaitDialog();
			frmParent.setEnabled(false);
			final LUOperationPanel currentPanel = this;
			// Refresh and unfreeze start run off the calling thread. On success the thread returns
			// with the wait dialog open and the frame disabled, so these are restored elsewhere.
			Thread refreshThread = new Thread("LUOperationPanel:refreshThread"){
				public void run(){
					do {
						// ステータス更新開始
						if(!currentPanel.mdcrDataController.refresh()){
							putLog("[LUOperationPanel]Refresh start failed.");
							break;
						}
						// フリーズ解除開始
						if(currentPanel.mdcrDataController.unfreezeStart()){
							putLog("[LUOperationPanel]UnfreezeStatus Sending Error!");
							break;
						}
						// 正常終了
						return;
						
					} while(false);
					// 異常終了処理
					currentPanel.mdcrDataController.unfreeze();
					// 再取得後処理
					final ExternalDomainTreeNode extDevNode = currentPanel.mdcrDataController.getAfterRetrieveNode();
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							currentPanel.notifyObservers(new LUOperationReTreeStatus(currentPanel.mdcrDataController, extDevNode));
						}
					});
					setDefaultCursor();
					/* waitダイアログのcloseイベント送信 */
					progressEnd();
					closeWaitDialog();
					frmParent.setEnabled(true);
				}
			};
			refreshThread.start();

		} else if (aCommand.equals("STRING_BTN_FILTER")) {
			// フィルタ開始要求
			boolean ownDevice = FilterManager.doShowOwnDevice();
			boolean showUnsupportedDevice = FilterManager.doShowUnsupportedDevice();
			boolean bootFromSVP = DefaultFuncPanel.isBootFromSVP(
					mdcrDataController.getCommonDataControl());

			FilterSettingDialogPanel filterSettingDialogPanel =
					new FilterSettingDialogPanel(ownDevice, showUnsupportedDevice,
							bootFromSVP);
			BaseDialog filterSettingDialog = createBaseDialog();

			filterSettingDialog.getContentPane().add(filterSettingDialogPanel, BorderLayout.CENTER);
			filterSettingDialog.pack();
			filterSettingDialog.setupCenterOfComponent(this);
			
			filterSettingDialog.show();
			
			// 10 is the close status that every dialog in this method treats as OK. Any other
			// value is handled as cancel.
			if (filterSettingDialogPanel.getDialogCloseStatus() == 10) {
				setWaitCursor();
				// ツリーパス・フォーカス保存
				saveViewComponents();

				// リトリーブスレッド
				final Thread retrieveThread =
					new Thread("LUOperationPanel:retrieveThread"){
						public void run(){
							try {
								// デバイス取得要求
								mdcrDataController.retrieve();

							}catch(EXDException ex){
								// 例外時メッセージダイアログ送信
								notifyObservers(new LUOperationCatchExceptionStatus(
										mdcrDataController, ex));
							}
						}
					};

				// The view type and dialog choices are captured now, because the filter thread
				// reads them after this method has returned.
				final String detailViewType = getDetailViewType();
				final LUOperationFilterChangeStatus fcsStatus = 
						new LUOperationFilterChangeStatus(
								mdcrDataController, detailViewType);
				final boolean bolInDevice = filterSettingDialogPanel.getInternalDevicesFilter();
				final boolean bolUnsupDev = filterSettingDialogPanel.getUnsupportedDeviceFilter();
		
				new Thread("LUOperationPanel:setFilterThread") {
					public void run() {
						// If switching the own-device filter fails, the unsupported-device filter
						// is left untouched, no retrieve runs and only the cursor is reset. The
						// result of the unsupported-device setting is not checked.
						boolean bolSetInternal = FilterManager.setShowOwnDevice(bolInDevice);
						if (bolSetInternal == false) {					
							// 自デバイス切り替え要求失敗
							LUOperationCatchExceptionStatus exceptionStatus =
									new LUOperationCatchExceptionStatus(mdcrDataController,
											new EXDException(
													610,
													9012));
							notifyObservers(exceptionStatus);
							setDefaultCursor();
							return;
						}
						FilterManager.setShowUnsupportedDevice(bolUnsupDev);
						// Observers learn of the filter change before the retrieve starts.
						notifyObservers(fcsStatus);
						// リトリーブ実行
						retrieveThread.start();
					}
				}.start();
			} else {
				putLog("'Cancel' was specified from the user.");
			}

		} else if (aCommand.equals("STRING_LBL_POWERSWITCHON")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
				
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			DataSorter sorter;
			// Rows are expected to hold ExternalProduct; a null row is skipped. Each product's
			// devices are sorted by their characteristic, so presets follow selection order by
			// product and sorted order within it.
			for (int index = 0; index < rows.length; index ++) {
				ExternalProduct trgtProduct
					= (ExternalProduct)model.getValueFromRowAt(rows[index]);
				putLog("\t -> PS-On request product = " + trgtProduct);
				if (trgtProduct != null) {
					// 物理デバイス取得
					Iterator itrTmpDev = trgtProduct.getDevices().iterator();
					sorter = new DefaultDataSorter();
					ExternalDevice trgtDevice;		
					while (itrTmpDev.hasNext() == true) {
						trgtDevice = (ExternalDevice)itrTmpDev.next();
						sorter.add(trgtDevice.getCharacteristic(), trgtDevice);
					}
					// ソート順に処理
					Iterator itrDev = sorter.getSortedDataList().iterator();								
					while (itrDev.hasNext() == true) {
						preset = ((ExternalDevice)itrDev.next()).setVerify();
		
						// プリセットマネージャに登録
						presetManager.add(preset);
		
						// プリセットリストに追加
						addedEntries.add(preset);
					}
				}
			}
				
			if (!(addedEntries.isEmpty())) {
				// 選択状態のView型を取得
				getDetailViewType();
				
				// オブザーバーに通知
				final LUOperationAddedPresetStatus sendStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				
				// The notification and repaints run later on the event thread, after this method
				// has returned.
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(sendStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
				
		} else if (aCommand.equals("STRING_MNU_POWERSWITCHOFF")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
				
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			DataSorter sorter;
			// Same flow as power on, but each device is prepared with cacheDestage. The order is
			// again per product and sorted by characteristic.
			for (int index = 0; index < rows.length; index ++) {
				ExternalProduct trgtProduct = 
					(ExternalProduct)model.getValueFromRowAt(rows[index]);
				putLog("\t -> PS-Off request product = " + trgtProduct);
				if (trgtProduct != null) {
					// 物理デバイス取得
					Iterator itrTmpDev = trgtProduct.getDevices().iterator();
					sorter = new DefaultDataSorter();
					ExternalDevice trgtDevice;
					while (itrTmpDev.hasNext() == true) {
						trgtDevice = (ExternalDevice)itrTmpDev.next();
						sorter.add(trgtDevice.getCharacteristic(), trgtDevice);
					}				
					// ソート順に処理
					Iterator itrDev = sorter.getSortedDataList().iterator();				
					while (itrDev.hasNext() == true) {
						// 電源OFFの準備
						preset = ((ExternalDevice)itrDev.next()).cacheDestage();
		
						// プリセットマネージャに登録
						presetManager.add(preset);
		
						// プリセットリストに追加
						addedEntries.add(preset);
					}
				}
			}
				
			if (!(addedEntries.isEmpty())) {
				// 選択状態のView型を取得
				getDetailViewType();
				// オブザーバーに通知
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
				
		} else if (aCommand.equals("STRING_MNU_CACHEDESTAGE")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			DebugUtilities.printStackTrace("処理が未実装です。");
		} else if (aCommand.equals("STRING_MNU_PATHSETTING")) {
			
			setWaitCursor();

			Object excTarget = null;
			// Requires a selected device-tree path whose last node is an ExternalGroupTreeNode
			// with a DeviceDetailTreeNode parent. Otherwise this throws before any dialog. With no
			// discovery node, nothing further happens.
			DeviceDetailTreeNode product = 
					(DeviceDetailTreeNode)((ExternalGroupTreeNode)mtreDeviceTree.getSelectionPath()
						.getLastPathComponent()).getParent();
			
			ExternalDeviceTreeModel treeModel =
				(ExternalDeviceTreeModel)mtreDeviceTree.getModel();
					
			ExternalDiscoveryTreeNode discoveryNode = 
				treeModel.getDiscoveryNode(product);
					
			if(discoveryNode != null){
				TreeNode[] paths = discoveryNode.getPath();
				new PathSettingDialogOpener(this);
				
				TreePath objTreePath = null;
				objTreePath = new TreePath(paths);
				// ツリー更新を行う
				mtreDeviceTree.collapsePath(objTreePath);
				// 展開
				mtreDeviceTree.expandPath(objTreePath);
					
			}
			
		} else if (aCommand.equals("STRING_MNU_LDEVINFORMATION")) {
			
			//選択中のデバイスの識別子取得
			int[] rows = mtblDetailTable.getSelectedRows();
			final int length = rows.length;

			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
			ExternalDevice[] devices = new ExternalDevice[length];
			
			// デバイスをオブジェクト化
			ArrayList srcList = new ArrayList();
			for (int index = 0; index < devices.length; index ++) {
				devices[index] = (ExternalDevice)model.getValueFromRowAt(rows[index]);
				putLog("\t -> Adding device [" + devices[index] + "].");
				srcList.add(devices[index]);
			}

			//デバイスが存在した場合
			if (srcList.size() > 0) {
				LDEVInformationDialogPanel panel = new LDEVInformationDialogPanel(mdcrDataController);
				panel.setViewObjectList(srcList);
				
				BaseDialog dialog = createBaseDialog();
				dialog.getContentPane().add(panel, BorderLayout.CENTER);
				dialog.pack();
				
				dialog.setupCenterOfComponent(LUOperationPanel.this);
				dialog.show();

				final int dialogCloseStatus = panel.getDialogCloseStatus();
				final List addedEntries = panel.getPresetEntries();

				if (dialogCloseStatus == 10) {
					if (!(addedEntries.isEmpty())) {
						// オブザーバーに通知
						final LUOperationAddedPresetStatus presetStatus =
							new LUOperationAddedPresetStatus(
								mdcrDataController, addedEntries);			
						SwingUtilities.invokeLater(new Runnable() {
							public synchronized void run() {
								notifyObservers(presetStatus);

								mtreDeviceTree.repaint();
								mtreWWNTree.repaint();
								mtrePortTree.repaint();
								mtblDetailTable.repaint();
								mtblPresetTable.repaint();
							}
						});
					}
				} else {
					// Cancel
					// プリセットマネージャを取得
					PresetManager presetManager =
						mdcrDataController.getPresetManager();
		
					//エントリ取り消し
					Iterator listItr = addedEntries.iterator();
					PresetData preset;
					while (listItr.hasNext() == true) {
						preset = (PresetData) listItr.next();
						presetManager.remove(preset);
					}
				}
			}
		} else if (aCommand.equals("STRING_MNU_ADDPATHS")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// 代替パス情報の
			// エントリ可能状態取得
			boolean isAbleAddPaths = 
				mdcrDataController.getPresetManager().canEntry(
						class$lanvivan$client$exdevice$data$ExternalAltPath == null ? (class$lanvivan$client$exdevice$data$ExternalAltPath = class$("lanvivan.client.exdevice.data.ExternalAltPath")) : class$lanvivan$client$exdevice$data$ExternalAltPath, 1);
			if (isAbleAddPaths == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			setWaitCursor();

			Object excTarget = null;
			DeviceDetailTreeNode product = 
					(DeviceDetailTreeNode)((ExternalGroupTreeNode)mtreDeviceTree.getSelectionPath()
						.getLastPathComponent()).getParent();
			
			ExternalDeviceTreeModel treeModel =
				(ExternalDeviceTreeModel)mtreDeviceTree.getModel();
					
			ExternalDiscoveryTreeNode discoveryNode = 
				treeModel.getDiscoveryNode(product);
					
			if(discoveryNode != null){
				TreeNode[] paths = discoveryNode.getPath();
				new MultiPathSettingDialogOpener(this, MultiPathSettingDialogPanel.ADD_PATHS);
				
				TreePath objTreePath = null;
				objTreePath = new TreePath(paths);
				// ツリー更新を行う
				mtreDeviceTree.collapsePath(objTreePath);
				// 展開
				mtreDeviceTree.expandPath(objTreePath);
					
			}
			
		} else if (aCommand.equals("STRING_MNU_DELETEPATHS")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// 代替パス情報の
			// エントリ可能状態取得
			boolean isAbleDeletePaths = 
				mdcrDataController.getPresetManager().canEntry(
						class$lanvivan$client$exdevice$data$ExternalAltPath == null ? (class$lanvivan$client$exdevice$data$ExternalAltPath = class$("lanvivan.client.exdevice.data.ExternalAltPath")) : class$lanvivan$client$exdevice$data$ExternalAltPath, 1);
			if (isAbleDeletePaths == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			setWaitCursor();

			Object excTarget = null;
			DeviceDetailTreeNode product = 
					(DeviceDetailTreeNode)((ExternalGroupTreeNode)mtreDeviceTree.getSelectionPath()
						.getLastPathComponent()).getParent();
			
			ExternalDeviceTreeModel treeModel =
				(ExternalDeviceTreeModel)mtreDeviceTree.getModel();
					
			ExternalDiscoveryTreeNode discoveryNode = 
				treeModel.getDiscoveryNode(product);
					
			if(discoveryNode != null){
				TreeNode[] paths = discoveryNode.getPath();
				new MultiPathSettingDialogOpener(this, MultiPathSettingDialogPanel.DELETE_PATHS);
				TreePath objTreePath = null;
				objTreePath = new TreePath(paths);
				// ツリー更新を行う
				mtreDeviceTree.collapsePath(objTreePath);
				// 展開
				mtreDeviceTree.expandPath(objTreePath);
					
			}
			
		} else if (aCommand.equals("STRING_MNU_CHANGEPARAMETER")) {

			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// プリセットマネージャを取得
			final PresetManager presetManager =
				mdcrDataController.getPresetManager();

			// エントリ可能状態取得
			boolean isAbleAddPaths = 
				mdcrDataController.getPresetManager().canEntry(
						class$lanvivan$client$exdevice$data$WwnAttribute == null ? (class$lanvivan$client$exdevice$data$WwnAttribute = class$("lanvivan.client.exdevice.data.WwnAttribute")) : class$lanvivan$client$exdevice$data$WwnAttribute, 1);
			if (isAbleAddPaths == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のデバイスの識別子取得
			DetailTableModel tmpModel = 
				(DetailTableModel) mtblDetailTable.getModel();
			int rows[] = mtblDetailTable.getSelectedRows();

			// -1 は選択行間で値が一致しないことを示す
			WwnAttribute attribute;
			// With no selected rows the dialog shows the defaults, and OK then adds nothing.
			int commonIOTov = WwnAttribute.IOTOV_DEFAULT;
			int commonQDepth = WwnAttribute.QDEPTH_DEFAULT;
			int commonLinkDown = WwnAttribute.LINKDOWN_DEFAULT;
			if (rows.length > 0) {
				attribute = 
					((ExternalDeviceWWN)tmpModel.getValueFromRowAt(rows[0])).getArrtibute();
				commonIOTov = attribute.getIoTov();
				commonQDepth = attribute.getQDepth();
				commonLinkDown = attribute.getLinkDown();
			}
			
			for (int index = 1; index < rows.length; index ++) {
				attribute = 
					((ExternalDeviceWWN)tmpModel.getValueFromRowAt(rows[index])).getArrtibute();
				int currValue = attribute.getIoTov();
				if (commonIOTov != currValue) {
					commonIOTov = -1;
				}
				currValue = attribute.getQDepth();
				if (commonQDepth != currValue) {
					commonQDepth = -1;
				}
				currValue = attribute.getLinkDown();
				if (commonLinkDown != currValue) {
					commonLinkDown = -1;
				}
				if (commonIOTov == -1
						&& commonQDepth == -1 
						&& commonLinkDown == -1) {
					break;
				}
			}
			
			//ダイアログを表示して値を入力させる
			ChangeParameterDialogPanel panel = 
				new ChangeParameterDialogPanel(mdcrDataController, 
						commonIOTov ,commonQDepth, commonLinkDown);
			BaseDialog dialog = createBaseDialog();
			dialog.getContentPane().add(panel, BorderLayout.CENTER);
			dialog.pack();
			dialog.setupCenterOfComponent(LUOperationPanel.this);
			dialog.show();
				
			//OKの場合、
			if (panel.getDialogCloseStatus() == 10) {
				int changeIotov = panel.getChangeIOTov();
				int changeQDepth = panel.getChangeQDepth();
				int changeLinkDown = panel.getChangeLinkDown();
				final List addedEntries = new ArrayList();
				for (int index = 0; index < rows.length; index ++) {
					attribute = 
						((ExternalDeviceWWN)tmpModel.getValueFromRowAt(rows[index])).getArrtibute();
					WwnAttribute afterAttribute = attribute;
					// -1 from the dialog means the field is left as it was. The setters return the
					// object to keep chaining from, and only results reporting isModify are
					// registered.
					if (changeIotov != -1) {
						afterAttribute = (WwnAttribute)afterAttribute.setIoTov(changeIotov);
					}
					if (changeQDepth != -1) {
						afterAttribute = (WwnAttribute)afterAttribute.setQDepth(changeQDepth);
					}
					if (changeLinkDown != -1) {
						afterAttribute = (WwnAttribute)afterAttribute.setLinkDown(changeLinkDown);
					}
					
					if (afterAttribute.isModify()) {
						presetManager.add(afterAttribute);
						addedEntries.add(afterAttribute);
					}
				}
				
				if (!(addedEntries.isEmpty())) {
					// オブザーバーに通知
					final LUOperationAddedPresetStatus presetStatus =
						new LUOperationAddedPresetStatus(
							mdcrDataController, addedEntries);			
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(presetStatus);
							
							// 再描画	
							mtreDeviceTree.repaint();
							mtreWWNTree.repaint();
							mtrePortTree.repaint();
							mtblDetailTable.repaint();
							mtblPresetTable.repaint();
						}
					});
				}
				
			}

		} else if (aCommand.equals("STRING_MNU_VERIFY")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			DebugUtilities.printStackTrace("処理が未実装です。");
		} else if (aCommand.equals("STRING_MNU_EXISTENCECHECK")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
				
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			// Rows are cast to ExternalDevice, so this branch needs the device-level detail view.
			for (int index = 0; index < rows.length; index ++) {
				ExternalDevice trgtDevice = 
					(ExternalDevice)model.getValueFromRowAt(rows[index]);
				putLog("\t -> existence check device = " + trgtDevice);
				preset = trgtDevice.setVerify();
				// プリセットマネージャに登録
				presetManager.add(preset);
				
				// プリセットリストに追加
				addedEntries.add(preset);
			}
				
			if (!(addedEntries.isEmpty())) {
				// 選択状態のView型を取得
				getDetailViewType();
			
				// オブザーバーに通知
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
				
		} else if (aCommand.equals("STRING_MNU_DELETIONPREPARATE")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
				
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			// Only the device tree and the two tables are repainted after this change, not the WWN
			// or port trees.
			for (int index = 0; index < rows.length; index ++) {
				ExternalDevice trgtDevice 
					= (ExternalDevice)model.getValueFromRowAt(rows[index]);
				putLog("\t -> Deletion preparetion device = " + trgtDevice);
				preset = trgtDevice.cacheDestage();
				// プリセットマネージャに登録
				presetManager.add(preset);
				// プリセットリストに追加
				addedEntries.add(preset);
				
			}
				
			if (!(addedEntries.isEmpty())) {
				// 選択状態のView型を取得
				getDetailViewType();
				// オブザーバーに通知
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
			
		} else if (aCommand.equals("STRING_LBL_DELETELOGICALUNIT")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// テーブルのモデルを取得
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
				
			// プリセットマネージャを取得
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
							
			// PresetDataを登録したリストを作成
			final ArrayList addedEntries = new ArrayList();
				
			// 選択した行から、対応するオブジェクトを取得し、以下の処理を行う
			int[] rows = mtblDetailTable.getSelectedRows();
			PresetData preset;
			for (int index = 0; index < rows.length; index ++) {
				ExternalDevice trgtDevice = 
					(ExternalDevice)model.getValueFromRowAt(rows[index]);
				putLog("\t -> Deleting device = " + trgtDevice);
				preset = trgtDevice.delete();
				// プリセットマネージャに登録
				presetManager.add(preset);
				// プリセットリストに追加
				addedEntries.add(preset);
			}
			// 選択状態のView型を取得
			getDetailViewType();
			
			// オブザーバーに通知
			final LUOperationAddedPresetStatus preStatus =
				new LUOperationAddedPresetStatus(
					mdcrDataController, addedEntries);	
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					notifyObservers(preStatus);
					mtreDeviceTree.repaint();
					mtreWWNTree.repaint();
					mtrePortTree.repaint();
					mtblDetailTable.repaint();
					mtblPresetTable.repaint();
				}
			});
		} else if (aCommand.equals("STRING_MNU_SEARCHWWN")) {
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			DebugUtilities.printStackTrace("処理が未実装です。");
		} else if (aCommand.equals("STRING_MNU_ADDLOGICALUNIT")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のLU識別子取得
			int[] rows = mtblDetailTable.getSelectedRows();
			final int length = rows.length;
			
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
			ExternalLu[] devices = new ExternalLu[length];
			
			// デバイスをオブジェクト化
			ArrayList src2addList = new ArrayList();
			
			for (int index = 0; index < length; index ++) {
				devices[index] = (ExternalLu)model.getValueFromRowAt(rows[index]);
				src2addList.add((ExternalLu)model.getValueFromRowAt(rows[index]));
			}
			if (src2addList.isEmpty()) {
		  		ApplicationUtilities.runGarbageCollector();
		  		return ;
		  	}
			EnhancedAddLUDialogPanel panel = new EnhancedAddLUDialogPanel(mdcrDataController);
			panel.setViewObjectList(src2addList);
			
			BaseDialog dialog = createBaseDialog();

			dialog.getContentPane().add(panel, BorderLayout.CENTER);
			dialog.pack();

			// LU追加ダイアログ表示
			dialog.setupCenterOfComponent(this);
			dialog.show();
			
			if (panel.getDialogCloseStatus() == 10) {
			  final PresetManager presetManager =
			    mdcrDataController.getPresetManager();
			  List cesPresetList = panel.getPresetEntries();
				
			  if (!(cesPresetList.isEmpty())) {
			    PresetData srvPreset = null;
			    final Iterator itrCPA = cesPresetList.iterator();
					
			    try {
					while (itrCPA.hasNext()) {
					  srvPreset = (PresetData)itrCPA.next();
					  presetManager.add(srvPreset);
					}
			    } catch (RuntimeException rtcAdd) {
					// A nonzero result rolls back the whole batch. Every entry is removed from the
					// preset manager and its mapping is cancelled, so nothing is reported to
					// observers.
					if (putCaughtAddLUExceptionMessage(rtcAdd) != 0) {
						// 全エントリを取り消し、暫定マッピングを解除する
						final Iterator resetator = cesPresetList.iterator();
						ExternalDevice resetTrgt = null;
						while (resetator.hasNext()) {
						  // Entries from the add dialog are cast to ExternalDevice here. A preset
						  // of any other class would throw ClassCastException inside this handler.
						  resetTrgt = (ExternalDevice)resetator.next();
						  presetManager.remove(resetTrgt);
						  AutoMappingUtilities.cancelMapping(mdcrDataController, resetTrgt);
						}
						cesPresetList.clear();
					} else {
						// 登録に失敗したエントリ以降の暫定マッピングを解除し、一覧から外す
						ExternalDevice failedTrgt = (ExternalDevice)srvPreset;
						ArrayList remainList = new ArrayList(cesPresetList);
						AutoMappingUtilities.cancelMapping(mdcrDataController, failedTrgt);
						remainList.remove(failedTrgt);
						// itrCPA resumes just after the failed entry, so these are exactly the
						// entries that were never added.
						while (itrCPA.hasNext()) {
						  ExternalDevice restTrgt = (ExternalDevice)itrCPA.next();
						  AutoMappingUtilities.cancelMapping(mdcrDataController, restTrgt);
						  remainList.remove(restTrgt);
						}
						cesPresetList = remainList;
					}
			    }

				if (!(cesPresetList.isEmpty())) {
					// 選択状態のView型を取得
					getDetailViewType();
					// オブザーバーに通知
					final LUOperationAddedPresetStatus newPreset =
							new LUOperationAddedPresetStatus(
									mdcrDataController, cesPresetList);
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(newPreset);
							
							mtreDeviceTree.repaint();
							mtreWWNTree.repaint();
							mtrePortTree.repaint();
							mtblDetailTable.repaint();
							mtblPresetTable.repaint();
						}
					});
				}
			  }
			} else { //CANCELの場合
				// On cancel, the dialog's reservations and SSID data are released. Nothing is
				// added to the preset manager.
				panel.cancelAllReservedData();
				panel.removeAllSSIDData();				
		  	}
		} else if (aCommand.equals("STRING_MNU_AUTOMAPPING")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			//選択中のLU識別子取得
			int[] rows = mtblDetailTable.getSelectedRows();
			final int length = rows.length;
			
			DetailTableModel model = (DetailTableModel) mtblDetailTable.getModel();
			ExternalLu[] devices = new ExternalLu[length];
			
			// デバイスをオブジェクト化
			ArrayList src2addList = new ArrayList();
			for (int index = 0; index < length; index ++) {
				devices[index] = (ExternalLu) model.getValueFromRowAt(rows[index]);
				src2addList.add((ExternalLu) model.getValueFromRowAt(rows[index]));
			}

			if (!(src2addList.isEmpty())) {
				ExternalLu[] luDevices = 
					(ExternalLu[]) src2addList.toArray(new ExternalLu[0]);
				final AutoMappingDialogPanel panel = 
					new AutoMappingDialogPanel(mdcrDataController);
				panel.setAutoMapDevices(luDevices);

				BaseDialog dialog = createBaseDialog();
				dialog.getContentPane().add(panel, BorderLayout.CENTER);
				dialog.pack();

				dialog.setupCenterOfComponent(this);
				dialog.show();

				//OKの場合、
				if ((panel.getDialogCloseStatus() == 10)) {
					final Frame frmParent = DefaultFuncPanel.getTopFrame(LUOperationPanel.this);
					// The presets are registered on a separate thread with the frame disabled. The
					// finally block re-enables the frame even if an add throws. Only entries the
					// manager accepted are reported.
					Thread addingPresetThread = new Thread("addingPresetThread") {
						public void run() {
							frmParent.setEnabled(false);
							try {
								// ダイアログで作成されたエントリをプリセットに登録
								PresetManager presetManager =
									mdcrDataController.getPresetManager();
								final List addedEntries = new ArrayList();
								Iterator itrEntry = panel.getPresetEntries().iterator();
								while (itrEntry.hasNext()) {
									PresetData preset = (PresetData) itrEntry.next();
									if (presetManager.add(preset)) {
										addedEntries.add(preset);
									}
								}
								if (!(addedEntries.isEmpty())) {
									final LUOperationAddedPresetStatus preStatus =
										new LUOperationAddedPresetStatus(
											mdcrDataController, addedEntries);
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											notifyObservers(preStatus);
											mtreDeviceTree.repaint();
											mtreWWNTree.repaint();
											mtrePortTree.repaint();
											mtblDetailTable.repaint();
											mtblPresetTable.repaint();
										}
									});
								}
							} finally {
								frmParent.setEnabled(true);
							}
						}
					};
					addingPresetThread.start();
				}
			}
		} else if (aCommand.equals("STRING_MNU_VMAINFORMATION")) {

			//選択中のLU識別子取得
			int[] rows = mtblDetailTable.getSelectedRows();
			final int length = rows.length;
			
			DetailTableModel model = 
				(DetailTableModel)mtblDetailTable.getModel();
			ExternalLu[] devices = new ExternalLu[length];
			
			// デバイスをオブジェクト化
			ArrayList srvObists = new ArrayList();
			for (int index = 0; index < length; index ++) {
			  devices[index] = (ExternalLu)model.getValueFromRowAt(rows[index]);
			  srvObists.add((ExternalLu)model.getValueFromRowAt(rows[index]));
			}
			// This only displays information and registers no presets.
			if (!(srvObists.isEmpty())) {
			  ExternalLu[] luDevices = 
			    (ExternalLu[])srvObists.toArray(new ExternalLu[0]);
			  VMAInformationDialogPanel panel = 
			    new VMAInformationDialogPanel(mdcrDataController);
			  panel.setTargetUnits(luDevices);
			
			  BaseDialog dialog = createBaseDialog();
			  // VMA情報ダイアログ表示
			  dialog.getContentPane().add(panel, BorderLayout.CENTER);
			  dialog.pack();
				
			  dialog.setupCenterOfComponent(this);
			  dialog.show();
			}
		} else if (aCommand.equals("STRING_MNU_PRESETTINGDETAIL")) {
			
			setWaitCursor();
			
			//プリセットテーブルのモデル取得
			PresetTableModel tmpModel = 
				(PresetTableModel) mtblPresetTable.getModel();
			//選択中の行取得
			int[] deviceRows = mtblPresetTable.getSelectedRows();
			final int length = deviceRows.length;
			
			if (length > 0) {
				//選択した行からPresetDataを取得
				PresetData devices[] = new PresetData[length];
				for (int index = 0; index < length; index ++) {
					devices[index] =
						(PresetData) tmpModel.getValueFromRowAt(deviceRows[index]);
				}
				Frame currFrm = DefaultFuncPanel.getTopFrame(LUOperationPanel.this);
				PresetViewManager vwmViewManager = PresetViewManager.getInstance();
				// Only UnsupportedClassException is turned into a message, via an EXDException
				// that carries its detail text. The cursor is reset after the try either way.
				try {
					vwmViewManager.showDetailDialog(currFrm, devices);
					
				} catch (UnsupportedClassException ex) {
					int moduleId = 610;
					int messageId = 7060;
					
					String detailMsg = ex.getMessage();
					
					EXDException srsException =
						new EXDException(moduleId, messageId, detailMsg);
					
					LUOperationCatchExceptionStatus cesException = 
						new LUOperationCatchExceptionStatus(mdcrDataController, srsException);
					notifyObservers(cesException);	
				}				
			}
			setDefaultCursor();
		} else if (aCommand.equals("STRING_MNU_DELETEPATH")) {
			setWaitCursor();
			
			int rowCount = mtblPresetTable.getRowCount();
			// The selection is read before the confirmation dialog, and the rows removed are those
			// selected at that point.
			int[] selectedRows = mtblPresetTable.getSelectedRows();
			
			if (rowCount > 0 &&
					selectedRows.length > 0) {
				String[] args = 
					{gdmManager.getFieldValue("STRING_BTN_OK"),
					 gdmManager.getFieldValue("STRING_BTN_CANCEL")};
				RJDataMsg msg = getMsg(610, 9060);

				putLog(msg.getMessage());

				int buttonIndex = RJComDialog.show(LUOperationPanel.this, msg,
						0, args, args[1]);
				// The wait cursor is reset only on this path, after the observers run. Cancel or
				// an empty table leaves it set.
				if (buttonIndex == 0) {
					putLog("'Yes' was specified from the user.");
					setWaitCursor();
					
					PresetManager presetManager =
						mdcrDataController.getPresetManager();
					PresetData removePreset;
					PresetTableModel tmpTabModel =
						(PresetTableModel) mtblPresetTable.getModel();
					final ArrayList eraseList = new ArrayList();
					
					for (int index = 0; index < selectedRows.length; index ++) {
						removePreset =
							(PresetData) tmpTabModel.getValueFromRowAt(selectedRows[index]);
						putLog("\t -> Deleting 'PresetData' = " + removePreset);
						
						eraseList.add(removePreset);
						presetManager.remove(removePreset);
					}
					
					final LUOperationDeletedPresetStatus dlsStatus =
						new LUOperationDeletedPresetStatus(
							mdcrDataController, eraseList);
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(dlsStatus);
	
							mtreDeviceTree.repaint();
							mtreWWNTree.repaint();
							mtrePortTree.repaint();
							mtblDetailTable.repaint();
							mtblPresetTable.repaint();
							setDefaultCursor();
						}
					});
	                     
				} else {
					putLog("'Cancel' was specified from the user.");
	
				}
			}
	
		} else if (aCommand.equals("STRING_MNU_DEVICEVOLRESTORE")) {
			if(!canEdit){
				ApplicationUtilities.runGarbageCollector();
				return;
			}
			DetailTableModel tmpModel = 
				(DetailTableModel) mtblDetailTable.getModel();
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
			ExternalProduct product;
			String trgtLocation = getDetailViewType();
			Collection restoreSrc;
			ArrayList targetLdev = new ArrayList();
			// In the ExternalDevice view each row is a product and all LDEVs of all its devices
			// are collected. In the ExternalGroup view each row is one device. Any other view
			// collects nothing.
			if(trgtLocation.equals("ExternalDevice")){
				int[] viewRows = mtblDetailTable.getSelectedRows();
				for(int index=0 ; index<viewRows.length ; index++){
				  product = (ExternalProduct)tmpModel.getValueFromRowAt(viewRows[index]);
				  Iterator itrDevs = product.getDevices().iterator();
				  while(itrDevs.hasNext() == true){
				    restoreSrc = ((ExternalDevice)itrDevs.next()).getLdevs();
				    targetLdev.addAll(restoreSrc);
				  }
				}				
			}else if(trgtLocation.equals("ExternalGroup")){
				int[] viewRows = mtblDetailTable.getSelectedRows();
				for(int index=0 ; index<viewRows.length ; index++){
				  ExternalDevice srcDevice = (ExternalDevice)tmpModel.getValueFromRowAt(viewRows[index]);
				  restoreSrc = srcDevice.getLdevs();
				  targetLdev.addAll(restoreSrc);
				}			
			}
				
			ArrayList locatedRestores = new ArrayList();
			Iterator targeter = targetLdev.iterator();
			PresetData preLdev;
			Ldev trgtLdev;
			while(targeter.hasNext()){
				trgtLdev = (Ldev)targeter.next();
				if(trgtLdev.canSetRestore()){
					// 可能
					preLdev = trgtLdev.setValidation(6);
					// Only LDEVs that allow restore and that the manager accepts are listed for
					// the observers.
					if(presetManager.add(preLdev)){
						// プリセットの登録に成功した場合に登録データを蓄積
						locatedRestores.add(preLdev);
					}
				}
			}
			if(!locatedRestores.isEmpty()){
				// プリセットデータの登録があった場合。プリセットテーブルに登録。
				final LUOperationAddedPresetStatus preStatus = new LUOperationAddedPresetStatus(mdcrDataController, locatedRestores);
				// 詳細view更新
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
								
					}
				});
			}
		} else if (aCommand.equals("STRING_BTN_ENABLE")) {
			if(!canEdit){
				ApplicationUtilities.runGarbageCollector();
				return;
			}
			// キャッシュモード有効化
			DetailTableModel tmpModel =  (DetailTableModel) mtblDetailTable.getModel();
			//選択中のデバイス識別子取得
			int rows[] = mtblDetailTable.getSelectedRows();
			final int length = rows.length;
			// デバイスをオブジェクト化
			ArrayList src2addList = new ArrayList();
			String trgtLocation = getDetailViewType();
			if(trgtLocation.equals("ExternalDevice")){
			  for (int index = 0; index < rows.length; index ++) {
			    Iterator itrDevs = ((ExternalProduct)tmpModel.getValueFromRowAt(rows[index])).getDevices().iterator();
			    while(itrDevs.hasNext() == true){
			      src2addList.add((ExternalDevice)itrDevs.next());
			    }
			  }
			} else if(trgtLocation.equals("ExternalGroup")){
			  for (int index = 0; index < length; index ++) {
			    src2addList.add((ExternalDevice)tmpModel.getValueFromRowAt(rows[index]));
			  }
			}
			ExternalDevice trgtDevice;
			PresetData srvPreset;
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
			
			/* プリセットマネージャに登録済みのプリセットリストを作成 */
			ArrayList addList = new ArrayList();
			Iterator devicer = src2addList.iterator();
			while(devicer.hasNext() == true){
			  trgtDevice = (ExternalDevice)devicer.next();
			  if(trgtDevice.canChangeCacheEnable()){
			    // プリセット処理
			    srvPreset = trgtDevice.changeCacheEnable();
			    if(presetManager.add(srvPreset)){
			      addList.add(srvPreset);
			    }
			  }
			}
			// The check is on the source devices, not on accepted presets. Observers can therefore
			// be notified with an empty list when no device allowed the change.
			if(!(src2addList.isEmpty())){
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addList);
				SwingUtilities.invokeLater(new Runnable() {
				  public void run() {
				    notifyObservers(preStatus);
				    mtreDeviceTree.repaint();
				    mtblDetailTable.repaint();
				    mtblPresetTable.repaint();
				  }
				});
			}
		} else if (aCommand.equals("STRING_BTN_DISABLE")) {
			if(!canEdit){
				ApplicationUtilities.runGarbageCollector();
				return;
			}
			// キャッシュモード無効化
			DetailTableModel tmpModel =  (DetailTableModel) mtblDetailTable.getModel();
			//選択中のデバイス識別子取得
			int rows[] = mtblDetailTable.getSelectedRows();
			final int length = rows.length;
			// デバイスをオブジェクト化
			ArrayList src2addList = new ArrayList();
			String trgtLocation = getDetailViewType();
			if(trgtLocation.equals("ExternalDevice")){
			  for (int index = 0; index < rows.length; index ++) {
			    Iterator itrDevs = ((ExternalProduct)tmpModel.getValueFromRowAt(rows[index])).getDevices().iterator();
			    while(itrDevs.hasNext() == true){
			      src2addList.add((ExternalDevice)itrDevs.next());
			    }
			  }
			} else if(trgtLocation.equals("ExternalGroup")){
			  for (int index = 0; index < length; index ++) {
			    src2addList.add((ExternalDevice)tmpModel.getValueFromRowAt(rows[index]));
			  }
			}
			ExternalDevice trgtDevice;
			PresetData srvPreset;
			PresetManager presetManager =
				mdcrDataController.getPresetManager();
			
			/* プリセットマネージャに登録済みのプリセットリストを作成 */
			ArrayList addList = new ArrayList();
			Iterator devicer = src2addList.iterator();
			while(devicer.hasNext() == true){
				trgtDevice = (ExternalDevice)devicer.next();
				if(trgtDevice.canChangeCacheDisable()){
					// プリセット処理
					srvPreset = trgtDevice.changeCacheDisable();
					if(presetManager.add(srvPreset)){
						addList.add(srvPreset);
					}
				}
			}
			// As with enable, an empty list is still sent when devices were selected but none
			// allowed the change.
			if(!(src2addList.isEmpty())){
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addList);
				SwingUtilities.invokeLater(new Runnable() {
				  public void run() {
				    notifyObservers(preStatus);
				    mtreDeviceTree.repaint();
				    mtblDetailTable.repaint();
				    mtblPresetTable.repaint();
				  }
				});
			}
		} else if (aCommand.equals("STRING_MNU_CHANGETIMER")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// プリセットマネージャを取得
			final PresetManager presetManager =
				mdcrDataController.getPresetManager();
	 
			// エントリ可能状態取得
			boolean isAbleChangeTimer = 
				mdcrDataController.getPresetManager().canEntry(
						class$lanvivan$client$exdevice$data$PortTimer == null ? (class$lanvivan$client$exdevice$data$PortTimer = class$("lanvivan.client.exdevice.data.PortTimer")) : class$lanvivan$client$exdevice$data$PortTimer, PortTimer.OP_CHG_TIMER);
			if (isAbleChangeTimer == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のデバイスの識別子取得
			DetailTableModel tmpModel = 
				(DetailTableModel) mtblDetailTable.getModel();
			int rows[] = mtblDetailTable.getSelectedRows();
			
			// Same merge as for WWN parameters, but UNMATCHVALUE marks both "rows differ" and
			// "leave unchanged". With no rows the defaults 10, 5 and 0 are shown.
			PortTimer attribute;
			int commonFlitov = 10;
			int commonPlitov = 5;
			int commonMargin = 0;
			if (rows.length > 0) {
				attribute = 
					((ExternalPortInfo)tmpModel.getValueFromRowAt(rows[0])).getTimer();
				commonFlitov = attribute.getFliTov();
				commonPlitov = attribute.getPliTov();
				commonMargin = attribute.getMargin();
			}
			
			for (int index = 1; index < rows.length; index ++) {
				attribute = 
					((ExternalPortInfo)tmpModel.getValueFromRowAt(rows[index])).getTimer();
				int currValue = attribute.getFliTov();
				if (commonFlitov != currValue) {
					commonFlitov = ChangeTimerDialogPanel.UNMATCHVALUE;
				}
				currValue = attribute.getPliTov();
				if (commonPlitov != currValue) {
					commonPlitov = ChangeTimerDialogPanel.UNMATCHVALUE;
				}
				currValue = attribute.getMargin();
				if (commonMargin != currValue) {
					commonMargin = ChangeTimerDialogPanel.UNMATCHVALUE;
				}
				if (commonFlitov == ChangeTimerDialogPanel.UNMATCHVALUE
						&& commonPlitov == ChangeTimerDialogPanel.UNMATCHVALUE 
						&& commonMargin == ChangeTimerDialogPanel.UNMATCHVALUE) {
					break;
				}
			}
			
			//ダイアログを表示して値を入力させる
			ChangeTimerDialogPanel panel = 
				new ChangeTimerDialogPanel(mdcrDataController, 
						commonFlitov ,commonPlitov, commonMargin);
			BaseDialog dialog = createBaseDialog();
			dialog.getContentPane().add(panel, BorderLayout.CENTER);
			dialog.pack();
			dialog.setupCenterOfComponent(LUOperationPanel.this);
			dialog.show();
				
			//OKの場合、
			if (panel.getDialogCloseStatus() == 10) {
				int changeFlitov = panel.getChangeFliTov();
				int changePlitov = panel.getChangePliTov();
				int changeMargin = panel.getChangeMargin();
				final List addedEntries = new ArrayList();
				for (int index = 0; index < rows.length; index ++) {
					attribute = 
						((ExternalPortInfo)tmpModel.getValueFromRowAt(rows[index])).getTimer();
					PortTimer afterAttribute = attribute;
					if (changeFlitov != ChangeTimerDialogPanel.UNMATCHVALUE) {
						afterAttribute = (PortTimer)afterAttribute.setFliTov(changeFlitov);
					}
					if (changePlitov != ChangeTimerDialogPanel.UNMATCHVALUE) {
						afterAttribute = (PortTimer)afterAttribute.setPliTov(changePlitov);
					}
					if (changeMargin != ChangeTimerDialogPanel.UNMATCHVALUE) {
						afterAttribute = (PortTimer)afterAttribute.setMargin(changeMargin);
					}
					
					if (afterAttribute.isModify()) {
						presetManager.add(afterAttribute);
						addedEntries.add(afterAttribute);
					}
				}
				
				if (!(addedEntries.isEmpty())) {
					// オブザーバーに通知
					final LUOperationAddedPresetStatus presetStatus =
						new LUOperationAddedPresetStatus(
							mdcrDataController, addedEntries);			
					SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(presetStatus);
	
							// 再描画	
							mtreDeviceTree.repaint();
							mtreWWNTree.repaint();
							mtrePortTree.repaint();
							mtblDetailTable.repaint();
							mtblPresetTable.repaint();
						}
					});
				}
				
			}

		} else if(aCommand.equals("STRING_MNU_CHECKPATH")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// プリセットマネージャを取得
			final PresetManager presetManager =
				mdcrDataController.getPresetManager();

			// エントリ可能状態取得
			boolean isAbleCheckPath = 
				mdcrDataController.getPresetManager().canEntry(
						class$lanvivan$client$exdevice$data$ExternalLu == null ? (class$lanvivan$client$exdevice$data$ExternalLu = class$("lanvivan.client.exdevice.data.ExternalLu")) : class$lanvivan$client$exdevice$data$ExternalLu, 2);
			if (isAbleCheckPath == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のデバイスの識別子取得
			DetailTableModel tmpModel =  (DetailTableModel) mtblDetailTable
							.getModel();
			int[] rows = mtblDetailTable.getSelectedRows();

			// A HashSet merges LUs reached from several selected rows, such as a product and one
			// of its WWNs, so each LU is preset at most once. Its iteration order, and so the
			// preset order, does not follow the selection.
			Set luConSet = new HashSet();
			Object currObject;
			for (int index = 0; index < rows.length; index ++) {
				currObject = tmpModel.getValueFromRowAt(rows[index]);
				// A product row contributes the LUs referred to by all its defined WWNs, and a
				// port row contributes all its external paths. Rows of any other type are ignored.
				if (currObject instanceof ExternalProduct) {
					Iterator wwnListInProduct = 
						((ExternalProduct) currObject).getDefinedWwn().iterator();
					while (wwnListInProduct.hasNext() == true) {
						luConSet.addAll(((ExternalDeviceWWN)wwnListInProduct.next()).getReferredLuInfo());
					}
				} else if (currObject instanceof ExternalDeviceWWN) {
					luConSet.addAll(((ExternalDeviceWWN) currObject).getReferredLuInfo());
				} else if (currObject instanceof ExternalLu) {
					luConSet.add((ExternalLu) currObject);
				} else if (currObject instanceof ExternalPortInfo) {
					luConSet.addAll(((ExternalPortInfo) currObject).getAllExtPaths());
				}
			}

			final List addedEntries = new ArrayList();
			Iterator luConnectioner = luConSet.iterator();
			ExternalLu trgLuCon;
			ExternalLu afterLuCon;
			while (luConnectioner.hasNext()) {
				trgLuCon = (ExternalLu) luConnectioner.next();
				if (trgLuCon.canSetCheckPath()) {
					afterLuCon = (ExternalLu) trgLuCon.setCheckPath();		
					if (presetManager.add(afterLuCon)) {
						addedEntries.add(afterLuCon);
					}
				}
			}
			if (!(addedEntries.isEmpty())) {
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
		}
		else if(aCommand.equals("STRING_MNU_DISCONNECTPATH")) {
			
			if (canEdit == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			// プリセットマネージャを取得
			final PresetManager presetManager =
				mdcrDataController.getPresetManager();

			// エントリ可能状態取得
			boolean isAbleCheckPath = 
				mdcrDataController.getPresetManager().canEntry(
						class$lanvivan$client$exdevice$data$ExternalLu == null ? (class$lanvivan$client$exdevice$data$ExternalLu = class$("lanvivan.client.exdevice.data.ExternalLu")) : class$lanvivan$client$exdevice$data$ExternalLu, 1);
			if (isAbleCheckPath == false) {
				ApplicationUtilities.runGarbageCollector();
				return ;
			}
			
			//選択中のデバイスの識別子取得
			DetailTableModel tmpModel =  (DetailTableModel) mtblDetailTable
							.getModel();
			int[] rows = mtblDetailTable.getSelectedRows();

			// Same collection as for path check, but gated on entry operation 1 and using the
			// disconnect preset.
			Set luConSet = new HashSet();
			Object currObject;
			for (int index = 0; index < rows.length; index ++) {
				currObject = tmpModel.getValueFromRowAt(rows[index]);
				if (currObject instanceof ExternalProduct) {
					Iterator wwnListInProduct = 
						((ExternalProduct) currObject).getDefinedWwn().iterator();
					while (wwnListInProduct.hasNext() == true) {
						luConSet.addAll(((ExternalDeviceWWN)wwnListInProduct.next()).getReferredLuInfo());
					}
				} else if (currObject instanceof ExternalDeviceWWN) {
					luConSet.addAll(((ExternalDeviceWWN) currObject).getReferredLuInfo());
				} else if (currObject instanceof ExternalLu) {
					luConSet.add((ExternalLu) currObject);
				} else if (currObject instanceof ExternalPortInfo) {
					luConSet.addAll(((ExternalPortInfo) currObject).getAllExtPaths());
				}
			}

			final List addedEntries = new ArrayList();
			Iterator luConnectioner = luConSet.iterator();
			ExternalLu trgLuCon;
			ExternalLu afterLuCon;
			while (luConnectioner.hasNext()) {
				trgLuCon = (ExternalLu) luConnectioner.next();
				if (trgLuCon.canSetDisconnect()) {
					afterLuCon = (ExternalLu) trgLuCon.setDisconnect();		
					if (presetManager.add(afterLuCon)) {
						addedEntries.add(afterLuCon);
					}
				}
			}
			if (!(addedEntries.isEmpty())) {
				final LUOperationAddedPresetStatus preStatus =
					new LUOperationAddedPresetStatus(
						mdcrDataController, addedEntries);
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(preStatus);
						mtreDeviceTree.repaint();
						mtreWWNTree.repaint();
						mtrePortTree.repaint();
						mtblDetailTable.repaint();
						mtblPresetTable.repaint();
					}
				});
			}
		}
		else {
			DebugUtilities.printStackTrace("処理が未実装です。");
		}

		// 透過メモリ解放要求
		ApplicationUtilities.runGarbageCollector();
		// Every normal exit path of this method, including the early returns, ends with a
		// garbage-collection request.
		return ;
	}
	/**
	 * 詳細テーブルの表示形式を保持します。
	 *
	 * @param aViewType 	表示形式
	 */
	protected void setDetailViewType(String aViewType) {
		// This stores the value as given. A null value is not checked here.
		mstrViewType = aViewType;
	}

	/**
	 * 指定の位置に、引数で指定されたタイプに対応するポップアップメニューを表示します。
	 *
	 * @param aEvent	イベントを受け取ったクラス
	 * @param aViewType	表示するポップアップメニューの型
	 */
	protected void showPopupMenu(MouseEvent aEvent, String aViewType) {
		// 状態に合ったポップアップメニューを作成します。
		JPopupMenu menu = createViewTypeMenu(aViewType);
		// A view type without a menu shows nothing. The coordinates are relative to the component
		// that received the event.
		if(menu != null) {
			// 座標を取得します。
			int mouseX = aEvent.getX();
			int mouseY = aEvent.getY();

			// メニューを表示します。
			menu.show(aEvent.getComponent(), mouseX, mouseY);
		}
	}
}
