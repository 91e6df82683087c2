package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ContainerEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.ExternalDevicePanel;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseSplitPane;
import lanvivan.client.exdevice.com.InformationAreaPanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.InputTitlePanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.ApplyEndListener;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventObserver;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * Panel for LU operations. It listens for key events from child components and for data changes,
 * and it also sends data-change notifications to its own observers. A tree-selection change or a
 * discovery expansion is turned into a status object and sent through notifyObservers.
 */
public class LUOperationPanel
	extends RJComPanel
	implements ExternalDevicePanel, KeyEventObserver, DataChangeObserver, DataChangeStable, ApplyEndListener
{

//================ var section ================

	protected JTabbedPane mtbpOperationTab;

	protected JTree  mtreDeviceTree;

	protected JTree mtreWWNTree;

	protected JTree mtrePortTree;

	protected JTable mtblDetailTable;

	protected JScrollPane msrpDetailTableScroll;

	protected JScrollPane msrpPresetTableScroll;


	protected BaseButton mbtnFilter;

	protected BaseButton mbtnApply;

	protected BaseButton mbtnCancel;

	protected Object mobjShowPanelLockObject;

	boolean mbInitializeRequest = true;

	LuOperationDataControl mdcrDataController;


//================ method section ================

	/**
	 * <code>buildPanelLayout</code>:
	 * パネルのレイアウトを構築します。
	 */
	private synchronized void buildPanelLayout()
	{
		// ガイダンス参照先を取得
		GuidanceManager mgtvGuidance = GuidanceManager.getInstance();
		ColorManager    mgtvColor    = ColorManager.getInstance();

		/*
		 * 外部デバイス
		 */

		BorderLayout blmFilterLayout = new BorderLayout(5, 3);
		JPanel       jpnFilterArea   = new BasePanel();
		jpnFilterArea.setOpaque(false);
		jpnFilterArea.setLayout(blmFilterLayout);
		jpnFilterArea.add(mbtnFilter, BorderLayout.SOUTH);


		/*
		 * TitlePanel
		 */

		// タイトル名
		String strTitle = mgtvGuidance.getFieldValue(
			"STRING_TTL_LUOPERATION");

		TitlePanel tplForTitle = new TitlePanel(strTitle);


		/*
		 * Title & jpnFilterArea panel
		 */

		BorderLayout blmForTitleArea = new BorderLayout(5, 3);
		JPanel       jpnTitleArea    = new BasePanel();
		jpnTitleArea.setOpaque(false);
		jpnTitleArea.setLayout(blmForTitleArea);
		jpnTitleArea.add(tplForTitle,   BorderLayout.WEST);
		jpnTitleArea.add(jpnFilterArea, BorderLayout.EAST);


		/*
		 * Tab panel
		 */

		BorderLayout   blmLayout       = new BorderLayout(5, 3);
		Color          clrBackGround   = mgtvColor.getInputAreaBackground();

		JPanel jpnInputArea = new InputAreaPanel();
		jpnInputArea.setLayout(blmLayout);
		jpnInputArea.setOpaque(true);
		jpnInputArea.setBackground(clrBackGround);
		jpnInputArea.add(mtbpOperationTab, BorderLayout.CENTER);

		BorderLayout mtbpForOperDertail = new BorderLayout(5, 3);

		JPanel jpnOperPanel = new BasePanel();
		jpnOperPanel.setLayout(mtbpForOperDertail);
		jpnOperPanel.setOpaque(false);
		jpnOperPanel.add(jpnInputArea, BorderLayout.CENTER);


		/*
		 * InformationAreaPanel Panel
		 */

		DetailInformationAreaModel adminInfModel = new DetailInformationAreaModel();
		// Registered as a data-change observer so the information strip under the detail table
		// follows this panel's notifications.
		addDataChangeObserver(adminInfModel);

		JPanel infPanel = new InformationAreaPanel(adminInfModel);
		infPanel.setOpaque(false);

		// 枠表示
		Border   bdrInputTitle = BorderFactory.createLineBorder(mgtvColor.getLineBorderColor());

		BorderLayout blmInfPanel = new BorderLayout(5, 3);

		// 背景色
		Color clrInputArea = Color.white;

		// 初期表示設定
		Dimension dimSize      = new Dimension(10, 26);

                JPanel infsPanel = new BasePanel();
		infsPanel.setLayout(blmInfPanel);
		infsPanel.setBorder(bdrInputTitle);
		infsPanel.setOpaque(true);
		infsPanel.setBackground(clrInputArea);
		// Only the height of 26 matters here, because BorderLayout.SOUTH stretches the width to
		// fill the container.
		infsPanel.setPreferredSize(dimSize);

		infsPanel.add(infPanel,  BorderLayout.CENTER);


		BorderLayout blmForInputArea = new BorderLayout();

		// 背景色
		Color clrInputAreaBack = mgtvColor.getInputAreaBackground();

		JPanel pnlDetailArea = new InputAreaPanel();
		pnlDetailArea.setLayout(blmForInputArea);
		pnlDetailArea.setOpaque(true);
		pnlDetailArea.setBackground(clrInputAreaBack);
		pnlDetailArea.add(msrpDetailTableScroll, BorderLayout.CENTER);
		pnlDetailArea.add(infsPanel, BorderLayout.SOUTH);

		String strPresetTitle = mgtvGuidance.getFieldValue(
			"STRING_LBL_PRESETTING");

		InputTitlePanel pnlPreSetTopArea = new InputTitlePanel(strPresetTitle);

		PresetInformationAreaModel pmodPresetInfoModel = new PresetInformationAreaModel();
		// Registered for the same reason as the detail information model, but for the preset area.
		addDataChangeObserver(pmodPresetInfoModel);

		JPanel pnlPresetInfoArea = new InformationAreaPanel(pmodPresetInfoModel);
		pnlPresetInfoArea.setOpaque(false);

		BorderLayout blmPresetInfoArea = new BorderLayout(5, 3);
		Border bdrPreset = BorderFactory.createLineBorder(mgtvColor.getLineBorderColor());

		Dimension dimPresInfSize = new Dimension(10, 26);

                JPanel pnlPresetInfo = new BasePanel();
		pnlPresetInfo.setLayout(blmPresetInfoArea);
		pnlPresetInfo.setBorder(bdrPreset);
		pnlPresetInfo.setOpaque(true);
		pnlPresetInfo.setPreferredSize(dimPresInfSize);
		pnlPresetInfo.setBackground(Color.white);

		pnlPresetInfo.add(pnlPresetInfoArea,  BorderLayout.CENTER);

		BorderLayout blmForInputArea2 = new BorderLayout();
		Color clrInputAreaBack2 = mgtvColor.getInputAreaBackground();

		JPanel pnlPresetArea = new InputAreaPanel();
		pnlPresetArea.setLayout(blmForInputArea2);
		pnlPresetArea.setOpaque(true);
		pnlPresetArea.setBackground(clrInputAreaBack2);
		pnlPresetArea.add(msrpPresetTableScroll, BorderLayout.CENTER);
		pnlPresetArea.add(pnlPresetInfo, BorderLayout.SOUTH);

		BorderLayout m_mpyInf = new BorderLayout(5, 3);

		JPanel pnlPresetAreaInf = new BasePanel();
		pnlPresetAreaInf.setLayout(m_mpyInf);
		pnlPresetAreaInf.setOpaque(false);
		pnlPresetAreaInf.add(pnlPreSetTopArea, BorderLayout.NORTH);
		pnlPresetAreaInf.add(pnlPresetArea, BorderLayout.CENTER);

		/*
		 * Preset SplitPanel
		 */

		// ボーダ無し
		Border bdrPresetSplt   = BorderFactory.createEmptyBorder();

		JSplitPane pnlPresetSplPane = new BaseSplitPane(0);
		pnlPresetSplPane.setBorder(bdrPresetSplt);
		pnlPresetSplPane.setDividerSize(4);
		// The divider starts 300 px from the top, which sets the initial height of the detail
		// table.
		pnlPresetSplPane.setDividerLocation(300);
		pnlPresetSplPane.setOpaque(false);

		// 引数の設定
		pnlPresetSplPane.add(pnlDetailArea, "top");
		pnlPresetSplPane.add(pnlPresetAreaInf, "bottom");

		BorderLayout blmForPnlPreSetDertail = new BorderLayout(5, 3);

		JPanel pnlPreSetDertail = new BasePanel();
		pnlPreSetDertail.setLayout(blmForPnlPreSetDertail);
		pnlPreSetDertail.setOpaque(false);
		pnlPreSetDertail.add(pnlPresetSplPane,  BorderLayout.CENTER);

		/*
		 * Main SplitPanel
		 */

		// ボーダ無し
		Border bdrMain   = BorderFactory.createEmptyBorder();

		JSplitPane jplMainSplPane = new BaseSplitPane(1);
		jplMainSplPane.setBorder(bdrMain);
		jplMainSplPane.setDividerSize(4);
		// The divider starts 220 px from the left, which sets the initial width of the operation
		// tab pane.
		jplMainSplPane.setDividerLocation(220);
		jplMainSplPane.setOpaque(false);

		// 引数の設定
		jplMainSplPane.add(jpnOperPanel, "left");
		jplMainSplPane.add(pnlPreSetDertail, "right");


		// Apply, Cancelボタンのパネル
		BorderLayout blmForApplyArea = new BorderLayout(5, 3);
		JPanel       jpnApplyArea    = new InputAreaPanel();
		jpnApplyArea.setOpaque(false);
		jpnApplyArea.setLayout(blmForApplyArea);
		jpnApplyArea.add(mbtnApply,  BorderLayout.CENTER);
		jpnApplyArea.add(mbtnCancel, BorderLayout.EAST);

		BorderLayout blmForApply = new BorderLayout(5, 3);
		JPanel       jpnApply    = new BasePanel();
		jpnApply.setOpaque(false);
		jpnApply.setLayout(blmForApply);
		jpnApply.add(jpnApplyArea,  BorderLayout.EAST);



		/*
		 * Main panel
		 */

		BorderLayout blmLayout2      = new BorderLayout(5, 3);

		// 文字色
		Color clrForegroundColor = mgtvColor.getPanelAreaForeground();

		// 背景色
		Color clrBackGround2     = mgtvColor.getPanelAreaBackground();

		setLayout(blmLayout2);
		setForeground(clrForegroundColor);
		setBackground(clrBackGround2);

		this.add(jpnTitleArea, BorderLayout.NORTH);
		this.add(jplMainSplPane, BorderLayout.CENTER);
		this.add(jpnApply, BorderLayout.SOUTH);

//===============================================
	}

	private void doDeviceTreeSelectionChanged(
			TreeSelectionEvent tseEventInfo)
	{
		// Get path selected before changed
		TreePath       tpaOldSelectedPath = tseEventInfo.getOldLeadSelectionPath();
		ExternalDeviceTreeNode old_node = tpaOldSelectedPath != null ? (ExternalDeviceTreeNode)(tpaOldSelectedPath.getLastPathComponent()) : null;

		// Path info
		final TreePath       tpaNewSelectedPath = tseEventInfo.getNewLeadSelectionPath();
		final ExternalDeviceTreeNode node = (tpaNewSelectedPath != null) ?
			(ExternalDeviceTreeNode)(tpaNewSelectedPath.getLastPathComponent()) : null;

		// 選択ペインの特定
		Component cpn  = (Component)tseEventInfo.getSource();

		// Node情報のノードが存在する場合
		if (node != null) {

			// Device paneも選択させる
			if (cpn.equals(mtreDeviceTree)) {

				// 他ペインをクリア
				mtreWWNTree.clearSelection();
				// Only the tree that fired this event keeps its selection; the other two trees are
				// cleared.
				mtrePortTree.clearSelection();

			// WWN paneも選択させる
			} else if (cpn.equals(mtreWWNTree)) {

				// 他ペインをクリア
				mtreDeviceTree.clearSelection();
				mtrePortTree.clearSelection();

			// Port paneも選択させる
			} else if (cpn.equals(mtrePortTree)) {

				// 他ペインをクリア
				mtreDeviceTree.clearSelection();
				mtreWWNTree.clearSelection();
			}

			// ディスカバリノードの場合
			if (node instanceof ExternalDiscoveryTreeNode) {

				// 読み込み中はクローズに行かないように同期をとる
				synchronized (mobjShowPanelLockObject) {

					// 処理中のステータス表示
					final Frame frmNowRunning = DefaultFuncPanel.getTopFrame(this);
					String strInfomation = getTabTitle();
					setWaitCursor();
					progressStart();
					openWaitDialog();

					// The frame stays disabled until endRequest enables it again.
					frmNowRunning.setEnabled(false);

					// メモリにいれてからステータスを送信
					final Thread cacheAndSendStatusThread = new Thread("LUOperationPanel:cacheAndSendStatusThread") {
						public void run() {
							putLog("Tree selection changed [" + tpaNewSelectedPath + "]");
							notifyObservers(new LUOperationSelectionChangeStatus(mdcrDataController, node));
						}
					};

					Runnable    r   = new Runnable() {
						public synchronized void run() {
							cacheAndSendStatusThread.start();
						}
					};

					// 他のスレッドに流さないように、これでメモリ処理
					// （Terminateされるように、Threadを使用しておく）
					SwingUtilities.invokeLater(r);
				}

			// ディスカバリのLUノードの場合
			} else if (node instanceof DiscoveryWWNTreeNode) {

				// セットデフォルトをさける
				LUOperationSelectDiscoveryWWNStatus stsLUOperation = new LUOperationSelectDiscoveryWWNStatus(mdcrDataController, node);

				// ログ
				putLog("Do display DiscoveryLu [" + tpaNewSelectedPath + "]");

				// ステータス送信
				notifyObservers(stsLUOperation);

			// ディスカバリノードではない場合
			} else {

				// ノード選択変更を通知する。
				LUOperationSelectionChangeStatus stsNodeSelectionChange =
					new LUOperationSelectionChangeStatus(mdcrDataController, node);

				// ログ
				putLog("Tree selection changed [" + tpaOldSelectedPath + " -> "
					+ tpaNewSelectedPath + "]");

				// ステータス送信
				notifyObservers(stsNodeSelectionChange);
			}

		// Node情報が存在しない場合
		} else {

			// ノード選択変更を通知する。
			LUOperationSelectionChangeStatus stsNodeSelectionChange =
				new LUOperationSelectionChangeStatus(mdcrDataController, node);

			// ログ
			putLog("Tree selection changed [" + tpaOldSelectedPath + " -> "
				+ tpaNewSelectedPath + "]");

			// ステータス送信
			notifyObservers(stsNodeSelectionChange);
		}
	}

	/**
	 * Only expansion of an ExternalDiscoveryTreeNode sends a status; expanding any other node only
	 * writes a log line.
	 */
	private void doDeviceTreeExpandDiscovery(TreeExpansionEvent teeEventInfo)
	{
		final TreePath tpaDeviceTreePath = teeEventInfo.getPath();

		// ログ
		putLog("Will expand path [" + tpaDeviceTreePath + "]");

		// 開いたPathのlastnodeを取得
		Object lastnode = tpaDeviceTreePath.getLastPathComponent();


		/*
		 * ディスパッチ処理
		 */

		// ディスカバリノードの場合
		if (lastnode instanceof ExternalDiscoveryTreeNode) {

			// ノードデータを取得
			final ExternalDiscoveryTreeNode discoveryNode
				= (ExternalDiscoveryTreeNode)lastnode;

			// 読み込み中はクローズに行かないように同期をとる
			synchronized (mobjShowPanelLockObject) {

				// 処理中のステータス表示
				final Frame frmNowRunning = DefaultFuncPanel.getTopFrame(this);
				String strInfomation = getTabTitle();
				setWaitCursor();
				progressStart();
				openWaitDialog();

				frmNowRunning.setEnabled(false);

				// メモリにいれてからステータスを送信
				final Thread cacheAndSendStatusThread = new Thread("LUOperationPanel:cacheAndSendStatusThread(Expand)") {
					public void run() {
						notifyObservers(new LUOperationExpandDiscoveryStatus(mdcrDataController, discoveryNode));
					}
				};

				Runnable    r   = new Runnable() {
					public synchronized void run() {
						cacheAndSendStatusThread.start();
					}
				};

				// 他のスレッドに流さないように、これでメモリ処理
				// （Terminateされるように、Threadを使用しておく）
				SwingUtilities.invokeLater(r);
			}
		}
	}

	/**
	 * Any KeyEventStable child added to this container reports its key events to this panel.
	 */
	private void addComponent(ContainerEvent cteEvent)
	{
		Component cpn = cteEvent.getChild();
		if(cpn instanceof KeyEventStable) {
			KeyEventStable keycpn = (KeyEventStable)cpn;
			String strCpnClassName = keycpn.getClass().getName();
			DebugUtilities.debugPrintln(strCpnClassName + ".addKeyEventObserver( )");

			keycpn.addKeyEventObserver(this);
		}
	}

	/**
	 * Undoes the registration done in addComponent. A removed child that is a Container also has
	 * all of its own children removed.
	 */
	private void removeComponent(ContainerEvent cteEvent)
	{
		Component cpn = cteEvent.getChild();
		if(cpn instanceof KeyEventStable) {
			KeyEventStable keycpn = (KeyEventStable)cpn;
			String strCpnClassName = keycpn.getClass().getName();
			DebugUtilities.debugPrintln(strCpnClassName + ".removeKeyEventObserver( )");

			keycpn.removeKeyEventObserver(this);
		}

		if(cpn instanceof Container) {
			Container cnt = (Container)cpn;
			cnt.removeAll();
		}
	}

	public boolean setModify(boolean bModifyState)
	{
		boolean bReturnValue = super.setModify(bModifyState);
		// The initialize-request flag always mirrors the last modify state that was passed in.
		mbInitializeRequest = bModifyState;
		return bReturnValue;
	}

	final void openWaitDialog() {
		DefaultFuncPanel  panel  =
				(DefaultFuncPanel)SwingUtilities.getAncestorOfClass(DefaultFuncPanel.class, this);
		// Does nothing when the panel is not inside a DefaultFuncPanel.
		if (panel != null) {
			panel.openWaitDialog();
		}
	}

	final void closeWaitDialog()
	{
		DefaultFuncPanel.closeWaitDialog();
	}

	/**
	* SuperMehtodをオーバーライド。
	* @param int nCmd    コマンドNo
	* @param int nErrCd  エラーコード
	* @return 親クラスの処理結果
	*/
	public int endRequest(int nCmd, int nErrCd) {

		// 親クラス側の処理
		int nResult = super.endRequest(nCmd, nErrCd);

		// The frame is enabled again unless nCmd is 9 with a result of 0, or nCmd is 6 or 7. For
		// example, nCmd 9 with a result of 1 enables the frame again.
		boolean closeElseOpen = true;
		if (nCmd == 9 && nResult == 0) {
			closeElseOpen = false;
		} else if (nCmd == 6 || nCmd == 7) {
			closeElseOpen = false;
		}

		// フレームの有効無効を設定
		if (closeElseOpen) {
			
			Frame frmNowRunning = DefaultFuncPanel.getTopFrame(this);
			// The top frame can be null, and then nothing is enabled.
			if (frmNowRunning != null) {
				
				frmNowRunning.setEnabled(true);
				
			}
		}

		return nResult;
	}



	/**
	 * A one-shot observer. It registers itself on construction and reacts to the next data change
	 * only. The dialog opens only when that change is an LUOperationExpandDiscoveryStatus, and the
	 * observer removes itself either way.
	 */
	private final class MultiPathSettingDialogOpener implements DataChangeObserver {
		private LUOperationPanel                        mlopOperationPanel;
		private MultiPathSettingDialogPanel.OperationType mortType;

		private MultiPathSettingDialogOpener(LUOperationPanel mlopOperationPanel, MultiPathSettingDialogPanel.OperationType ort) {
			this.mlopOperationPanel = mlopOperationPanel;
			mortType = ort;
			addDataChangeObserver(this);
		}

		public void updateData(DataChangeStable dcsDataSource, Object objDataSend) {
			if (objDataSend instanceof LUOperationExpandDiscoveryStatus) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						openMultiPathSettingDialog(mortType);
					}
				});
			}
			// The removal is queued instead of being done inside the notification callback.
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					removeDataChangeObserver(MultiPathSettingDialogOpener.this);
				}
			});
		}

		private void openMultiPathSettingDialog(MultiPathSettingDialogPanel.OperationType ort) {
			LUOperationPanel.this.setWaitCursor();

			int[]            nSelectedRowList = mtblDetailTable.getSelectedRows();
			int              nSelectedRowCount = nSelectedRowList.length;
			DetailTableModel model            = (DetailTableModel)mtblDetailTable.getModel();
			List<ExternalDevice> edlSetDevList       = new ArrayList<ExternalDevice>();
			for (int i = 0; i < nSelectedRowCount; i++) {
				ExternalDevice edv = (ExternalDevice)model.getValueFromRowAt(nSelectedRowList[i]);
				LUOperationPanel.this.putLog("\t -> Adding device [" + edv + "].");
				edlSetDevList.add(edv);
			}
			ExternalDevice[]             edDevList = edlSetDevList.toArray(new ExternalDevice[0]);
			// When no table rows are selected, no dialog is shown and only the cursor changes.
			if (edDevList.length > 0) {
				MultiPathSettingDialogPanel dlg      = new MultiPathSettingDialogPanel(mdcrDataController, edDevList, ort);
				BaseDialog               bdlg     = LUOperationPanel.this.createBaseDialog();
				bdlg.getContentPane().add(dlg, BorderLayout.CENTER);
				bdlg.pack();
				bdlg.setupCenterOfComponent(mlopOperationPanel);
				bdlg.setVisible(true);
				// Only close status 10 with at least one entry path goes on to the per-device path
				// dialog, with the same operation type.
				if (dlg.getDialogCloseStatus() == 10) {
					List pathList = dlg.getEntryPaths();
					if (!pathList.isEmpty()) {
						new PathSettingDialogOpener(mlopOperationPanel).openPathSettingDialog(ort, pathList);
					}
				}
			}
			LUOperationPanel.this.setDefaultCursor();
		}
	}

	private final class PathSettingDialogOpener implements DataChangeObserver {
		private LUOperationPanel mlopOperationPanel;

		private PathSettingDialogOpener(LUOperationPanel mlopOperationPanel) {
			this.mlopOperationPanel = mlopOperationPanel;
			addDataChangeObserver(this);
		}

		public void updateData(DataChangeStable dcsDataSource, Object objDataSend) {
			if (objDataSend instanceof LUOperationExpandDiscoveryStatus) {
				SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						openPathSettingDialog();
					}
				});
			}
			SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					removeDataChangeObserver(PathSettingDialogOpener.this);
				}
			});
		}

		private void openPathSettingDialog() {
			// A null operation type means no bulk add or remove is applied before the dialog
			// opens.
			openPathSettingDialog(null, null);
		}

		private void openPathSettingDialog(MultiPathSettingDialogPanel.OperationType ort, List pathEntryList) {
			// The observer unregisters itself first, so a direct call also undoes the registration
			// made by the constructor.
			removeDataChangeObserver(this);
			LUOperationPanel.this.setWaitCursor();

			int[]            nSelectedRowList = mtblDetailTable.getSelectedRows();
			int              nSelectedRowCount = nSelectedRowList.length;
			DetailTableModel model            = (DetailTableModel)mtblDetailTable.getModel();
			List             edlSetDevList    = new ArrayList();
			List             altlSetAltList   = new ArrayList();
			for (int i = 0; i < nSelectedRowCount; i++) {
				ExternalDevice edv = (ExternalDevice)model.getValueFromRowAt(nSelectedRowList[i]);
				LUOperationPanel.this.putLog("\t -> Adding device [" + edv + "].");
				edlSetDevList.add(edv);
					// The current alt-path info of each device is captured before the dialog
					// opens, so it can be put back into the preset manager if the dialog does not
					// end with status 10.
					altlSetAltList.add(edv.getAltPathInfo());
			}
			if (edlSetDevList.size() > 0) {
				PathSettingDialogPanel dlg = new PathSettingDialogPanel(mdcrDataController);
				dlg.setViewObjectList(edlSetDevList);
				if (ort != null) {
					// Any operation type other than ADD_PATHS is treated as a remove.
					if (ort.equals(MultiPathSettingDialogPanel.ADD_PATHS)) {
						dlg.addPathToAllDevices(pathEntryList);
					} else {
						dlg.removePathFromAllDevices(pathEntryList);
					}
				}
				BaseDialog bdlg = LUOperationPanel.this.createBaseDialog();
				bdlg.getContentPane().add(dlg, BorderLayout.CENTER);
				bdlg.pack();
				bdlg.setupCenterOfComponent(mlopOperationPanel);
				bdlg.show();

				// The preset entries are read once show() returns, because both the confirm branch
				// and the other branch use them.
				final List presetEntryList = dlg.getPresetEntries();

				if (dlg.getDialogCloseStatus() == 10) {
					// With an empty preset list, no status is sent even on status 10.
					if (!presetEntryList.isEmpty()) {
						final LUOperationAddedPresetStatus sendStatus = new LUOperationAddedPresetStatus(mdcrDataController, presetEntryList);
						SwingUtilities.invokeLater(new Runnable() {
							public synchronized void run() {
								notifyObservers(sendStatus);
							}
						});
					}

				} else {
					// If the dialog does not end with status 10, the presets it created are
					// removed and the alt paths captured earlier are added back.
					PresetManager presetManager = mdcrDataController.getPresetManager();
					for (Iterator it = presetEntryList.iterator(); it.hasNext();) {
						PresetData presetData = (PresetData)it.next();
						presetManager.remove(presetData);
					}
					for (Iterator it = altlSetAltList.iterator(); it.hasNext();) {
						ExternalAltPath path = (ExternalAltPath)it.next();
						presetManager.add(path);
					}
				}
			}

			LUOperationPanel.this.setDefaultCursor();
		}
	}
}
