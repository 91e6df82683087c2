/*
 * Shows a dialog panel for choosing a control unit, a mapping interval and a starting LDEV tile
 * for automatic LDEV mapping, seeded from an AutoMapSetting. The constructor builds the
 * components, lays them out and sends an initialize status to its observers: the control unit
 * combo model and the LDEV mapping panel. It then preselects the setting's control unit and
 * interval. Changing the control unit, clicking a free tile or pressing Clear each builds a status
 * object and passes it through notifyObservers, which calls every observer in registration order.
 * OK and Cancel drop all observers and close, after which callers read getDialogCloseStatus,
 * getStartPosition and getMappingInterval.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseComboBox;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * [LM] マッピング位置選択ダイアログパネルクラス。
 *
 * <br><br>
 *
 */
public final class SelectPositionDialogPanel extends DialogClosablePanel
	implements DataChangeStable
{
	/** LU特権操作データコントロール。 */
	private LuOperationDataControl		 mlodController = null;

	/** 振り分け可能LDEV選択を行う外部装置情報。 */
	private ExternalDevice				 metdSampleDevice = null;

	/** LDEV 自動割り当て設定情報。 */
	private AutoMapSetting				 mamsSetting = null;

	/** DataChangeObserverリスト。 */
	private ArrayList					 marlChangeObservers = null;

	/** ダイアログクローズステータス。 */
	private int							 miCloseStatus = 0;

	/** 開始ポジション。 */
	private AutoMapCULDEV				 mamcStartPosition = null;

	/* 各GUI部品 */
	private JComboBox					 mcmbControlUnit = null;
	/**
	 * No listener is attached, so its value is only read on demand by getMappingInterval, which
	 * requires its items to be Integer values.
	 */
	private JComboBox					 mcmbMappingInterval = null;
	private LDEVMappingPanel			 mpnlLDEVMappingPanel = null;
	private JButton						 mbtnClear = null;
	private JButton						 mbtnOK = null;
	private JButton						 mbtnCancel = null;



	/**
	 * マッピング位置選択ダイアログパネルクラスオブジェクト構築。
	 *
	 * @param	aController			データコントロール。
	 * @param	aDevice				外部装置情報。
	 * @param	aSetting			LDEV 自動割り当て設定情報。
	 */
	public SelectPositionDialogPanel(
		LuOperationDataControl		aController,
		ExternalDevice				aDevice,
		AutoMapSetting				aSetting)
	{
		super();

		mlodController = aController;
		metdSampleDevice = aDevice;
		mamsSetting = aSetting;
		// The start position is read once from the setting; later tile clicks and Clear replace
		// this field, not the setting, and getStartPosition returns the field.
		mamcStartPosition = mamsSetting.getStartCULDEV();
		// The list must exist before initializeDialogPanel runs, because that method registers
		// observers into it.
		marlChangeObservers = new ArrayList();
		miCloseStatus = 0;

		mcmbControlUnit = null;
		mcmbMappingInterval = null;
		mpnlLDEVMappingPanel = null;
		mbtnClear = null;
		mbtnOK = null;
		mbtnCancel = null;

		/* ダイアログ初期化処理。 */
		initializeDialogPanel();

		/* パネルレイアウト構築。 */
		buildPanelLayout();

		/* 通知用ステータス作成。 */
		SelectPositionDialogInitializeStatus msgStatus =
			new SelectPositionDialogInitializeStatus(
				aController,
				aSetting);
		/* ステータス通知。 */
		notifyObservers(msgStatus);

		/* 開始ポジションを設定。 */
		/* [IN] Mappingを決める ControlUnit を設定する。 */
		int iCUNumber = mamsSetting.getStartCULDEV().getCUNumber();

		// Looks up the model entry whose CU number equals the setting's start CU, so the combo is
		// selected with the model's own item object.
		Object lobjSelectedItem =
			((LPRControlUnitComboBoxModel) mcmbControlUnit.getModel())
				.getItemCUNumberAt(iCUNumber);
		// doControlUnitChanged is then called directly with an ItemEvent carrying this item, so
		// observers are asked to show that unit's LDEVs; it reads only the event's item.
		mcmbControlUnit.setSelectedItem(lobjSelectedItem);

		/* 上記の設定に従って、選択された ControlUnit に関するLDEVを表示する。 */
		SelectPositionDialogPanel.this.doControlUnitChanged(
			new ItemEvent(mcmbControlUnit,
						ItemEvent.ITEM_STATE_CHANGED,
						lobjSelectedItem,
						ItemEvent.SELECTED));

		/* [IN] マッピング間隔を設定する。 */
		int iReqMappingInterval = mamsSetting.getMappingInterval();

		// Same lookup for the interval: the model item matching the setting's interval size
		// becomes the selection.
		Object lobjSetMappingInterval =
			((MappingIntervalSpecificationComboBoxModel)
				mcmbMappingInterval.getModel()).getItemSizeAt(
					iReqMappingInterval);
		mcmbMappingInterval.setSelectedItem(lobjSetMappingInterval);

	}



	/**
	 *  ダイアログパネル初期設定処理。
	 */
	private void initializeDialogPanel()
	{
		final GuidanceManager		lgmManager = GuidanceManager.getInstance();
		// One listener serves all three buttons; each button's action command picks the branch in
		// doActionCommand.
		final ActionListener		lalBtnListener = new ActionListener() {
			public void actionPerformed(ActionEvent aeEvent) {
				String	strCmd = aeEvent.getActionCommand();
				doActionCommand(strCmd);
			}
		};
		// Only SELECTED events are forwarded, so the DESELECTED event JComboBox fires for the
		// previous item does not cause a second notification.
		final ItemListener			liCbiListener = new ItemListener() {
			public void itemStateChanged(ItemEvent iEvent) {
				if (iEvent.getStateChange() == ItemEvent.SELECTED) {
					doControlUnitChanged(iEvent);
				}
			}
		};


		Dimension						ldDimControl = new Dimension(50, 10);
		ControlUnitComboBoxCellRenderer	lcuecControlRenderer =
			new ControlUnitComboBoxCellRenderer();
		LPRControlUnitComboBoxModel		luecmControlUnit =
			new LPRControlUnitComboBoxModel();


		// The combo model is registered before the mapping panel, so notifyObservers delivers each
		// status to it first.
		addDataChangeObserver(luecmControlUnit);

		// Items are hexadecimal strings: both doControlUnitChanged and doLDEVSelectionChanged
		// parse the selection with radix 16, e.g. "1A" gives 26.
		mcmbControlUnit = new BaseComboBox();
		mcmbControlUnit.setModel(luecmControlUnit);
		mcmbControlUnit.setRenderer(lcuecControlRenderer);
		mcmbControlUnit.setPreferredSize(ldDimControl);
		mcmbControlUnit.addItemListener(liCbiListener);



		Dimension						ldDimInterval = new Dimension(60, 10);
		NumericItemComboBoxCellRenderer	lniRenderer =
			new NumericItemComboBoxCellRenderer();
		MappingIntervalSpecificationComboBoxModel	limModel =
			new MappingIntervalSpecificationComboBoxModel();

		mcmbMappingInterval = new BaseComboBox();
		mcmbMappingInterval.setModel(limModel);
		mcmbMappingInterval.setRenderer(lniRenderer);
		mcmbMappingInterval.setPreferredSize(ldDimInterval);



		Dimension						ldMappingArea = new Dimension(445, 430);
		Border							lbdComponent =
										BorderFactory.createLoweredBevelBorder();

		// The mapping panel gets the controller and, once registered below, receives the
		// initialize, retrieve and set-request statuses.
		mpnlLDEVMappingPanel = new LDEVMappingPanel(mlodController);
		/* 配置場所選択イベント処理。 */
		mpnlLDEVMappingPanel.addMouseListener(new MouseAdapter() {
			// Clicks go to doLDEVSelectionChanged, which ignores any event whose source is not an
			// LDEVTile.
			public void mouseClicked(MouseEvent mEvent) {
				doLDEVSelectionChanged(mEvent);
			}
		});
		mpnlLDEVMappingPanel.setPreferredSize(ldMappingArea);
		mpnlLDEVMappingPanel.setBorder(lbdComponent);
		addDataChangeObserver(mpnlLDEVMappingPanel);


		String		lstrLabel = null;
		Color		lclColor = null;
		String		lstrCommand = null;

		// The same key fetches the label and colour from GuidanceManager and becomes the action
		// command that doActionCommand compares against.
		lstrCommand = "STRING_BTN_CLEAR";
		lstrLabel = lgmManager.getFieldValue(lstrCommand);
		lclColor = lgmManager.getFieldColor(lstrCommand);
		mbtnClear = new BaseButton(lstrLabel);
		mbtnClear.setForeground(lclColor);
		mbtnClear.addActionListener(lalBtnListener);
		mbtnClear.setActionCommand(lstrCommand);

		lstrCommand = "STRING_BTN_OK";
		lstrLabel = lgmManager.getFieldValue(lstrCommand);
		lclColor = lgmManager.getFieldColor(lstrCommand);
		mbtnOK = new BaseButton(lstrLabel);
		mbtnOK.setForeground(lclColor);
		mbtnOK.addActionListener(lalBtnListener);
		mbtnOK.setActionCommand(lstrCommand);

		lstrCommand = "STRING_BTN_CANCEL";
		lstrLabel = lgmManager.getFieldValue(lstrCommand);
		lclColor = lgmManager.getFieldColor(lstrCommand);
		mbtnCancel = new BaseButton(lstrLabel);
		mbtnCancel.setForeground(lclColor);
		mbtnCancel.addActionListener(lalBtnListener);
		mbtnCancel.setActionCommand(lstrCommand);

		return;
	}



	/**
	 *  自パネルの画面レイアウトの構築処理。
	 */
	private void buildPanelLayout()
	{
		GuidanceManager	lgmManager = GuidanceManager.getInstance();
		ColorManager	lcmManager = ColorManager.getInstance();
		JPanel			lpnlPanel = null;
		JPanel			lpnlSub = null;


		/* タイトルバー。 */
		String			lstrTitle = lgmManager.getFieldValue("STRING_TTL_SELECTLDEV");
		TitlePanel		ltpnlTitle = new TitlePanel(lstrTitle);


		/* Control Unit */
		String		lstrLabel = "";
		TitleAndFieldListPanel.TitleAndFieldItem	ltafItem = null;
		TitleAndFieldListPanel						ltaflControl = null;

		lstrLabel = lgmManager.getFieldValue("STRING_LBL_CU");
		ltafItem = new TitleAndFieldListPanel.TitleAndFieldItem(
						lstrLabel,
						mcmbControlUnit);
		ltaflControl = new TitleAndFieldListPanel();
		ltaflControl.addTitleAndField(ltafItem);

		/* Mapping Interval */
		lstrLabel = "";
		ltafItem = null;
		TitleAndFieldListPanel	ltaflMappingInterval = null;

		lstrLabel = lgmManager.getFieldValue("STRING_LBL_INTERVAL");
		ltafItem = new TitleAndFieldListPanel.TitleAndFieldItem(
						lstrLabel,
						mcmbMappingInterval);
		ltaflMappingInterval = new TitleAndFieldListPanel();
		ltaflMappingInterval.addTitleAndField(ltafItem);

		/* ヘッダ部 */
		GridLayout	lgdlHeaderLayout = null;
		JPanel		lpnlHeader = null;

		// One row with zero columns lets GridLayout place both title-and-field panels side by side
		// at equal width, 8 pixels apart.
		lgdlHeaderLayout = new GridLayout(1, 0, 8, 3);
		lpnlHeader = new BasePanel();
		lpnlHeader.setLayout(lgdlHeaderLayout);
		lpnlHeader.setOpaque(false);

		lpnlHeader.add(ltaflControl);
		lpnlHeader.add(ltaflMappingInterval);

		lpnlPanel = new BasePanel();
		lpnlPanel.setLayout(new BorderLayout(5, 3));
		lpnlPanel.setOpaque(false);
		lpnlPanel.add(lpnlHeader, BorderLayout.CENTER);

		/* ヘッダ部と LDEVマッピング部 */

		Color		lclBackColor = lcmManager.getInputAreaBackground();
		BorderLayout	lblIndirect = new BorderLayout();
		JPanel			lpnlIndirect = null;

		lpnlIndirect = new InputAreaPanel();
		lpnlIndirect.setLayout(lblIndirect);
		lpnlIndirect.setOpaque(true);
		lpnlIndirect.setBackground(lclBackColor);
		/* LDEVマッピング部を配置。 */
		lpnlIndirect.add(mpnlLDEVMappingPanel, BorderLayout.CENTER);

		/* 上記パネルを左側に配置。 */
		lblIndirect = new BorderLayout();
		lpnlSub = new BasePanel();
		lpnlSub.setLayout(lblIndirect);
		lpnlSub.setOpaque(false);
		// WEST keeps the mapping area at its preferred 445-pixel width instead of stretching it to
		// the dialog's width.
		lpnlSub.add(lpnlIndirect, BorderLayout.WEST);

		/* ヘッダ＋LDEVマッピング部 */
		JPanel			lpnlMain = new BasePanel();
		lpnlMain.setLayout(new BorderLayout(5, 3));
		lpnlMain.setOpaque(false);
		lpnlMain.add(lpnlPanel, BorderLayout.NORTH);
		lpnlMain.add(lpnlSub, BorderLayout.CENTER);

		lpnlPanel = new BasePanel();
		lpnlPanel.setLayout(new BorderLayout(5, 3));
		lpnlPanel.setOpaque(false);
		// NORTH keeps the header and mapping area at their preferred height, leaving any spare
		// vertical space empty below them.
		lpnlPanel.add(lpnlMain, BorderLayout.NORTH);

		/* クリアボタンの配置エリア。 */
		BorderLayout	lblClear = new BorderLayout(5, 3);
		JPanel			lpnlClear = new InputAreaPanel();

		lpnlClear.setLayout(lblClear);
		lpnlClear.setOpaque(false);
		// Inside the Clear area the button sits at the east edge, so it lines up just left of OK
		// and Cancel.
		lpnlClear.add(mbtnClear, BorderLayout.EAST);

		/* OK,Cancel ボタンの配置エリア。 */
		GridLayout		lgdlBtnArea_OC = new GridLayout(1, 0, 5, 3);
		JPanel			lpnlBtnArea_OC = new InputAreaPanel();

		// OK and Cancel share a one-row grid, so both buttons get the same width.
		lpnlBtnArea_OC.setLayout(lgdlBtnArea_OC);
		lpnlBtnArea_OC.setOpaque(false);
		lpnlBtnArea_OC.add(mbtnOK);
		lpnlBtnArea_OC.add(mbtnCancel);

		/* ボタンエリア配置 */
		BorderLayout	lblBtnArea = new BorderLayout(5, 3);
		JPanel			lpnlBtnArea = null;

		lpnlBtnArea = new BasePanel();
		lpnlBtnArea.setLayout(lblBtnArea);
		lpnlBtnArea.setOpaque(false);
		lpnlBtnArea.add(lpnlClear, BorderLayout.CENTER);
		lpnlBtnArea.add(lpnlBtnArea_OC, BorderLayout.EAST);

		/* 全体をのせるパネル。 */
		Color lclPanelBack = lcmManager.getPanelAreaBackground();

		this.setLayout(new BorderLayout(5, 3));
		this.setOpaque(true);
		this.setBackground(lclPanelBack);
		this.add(ltpnlTitle, BorderLayout.NORTH);
		this.add(lpnlPanel, BorderLayout.CENTER);
		this.add(lpnlBtnArea, BorderLayout.SOUTH);

		return;
	}



	/**
	 * ダイアログクローズステータスの取得。
	 *
	 * @return  ダイアログクローズステータス。
	 */
	public int getDialogCloseStatus()
	{
		// Stays 0 until OK sets it to 10; Cancel and Escape leave it at 0.
		return miCloseStatus;
	}



	/**
	 * [IN] 開始位置を返す。
	 * @return	開始ポジション
	 */
	public AutoMapCULDEV getStartPosition() {
		// Either the LDEV last clicked, the setting's original start, or (-1, -1) after Clear.
		return mamcStartPosition;
	}

	/**
	 * [IN] マッピング間隔を返す。
	 * @return	Mapping間隔
	 */
	public int getMappingInterval() {
		// Reads the combo live; the cast requires the selected item to be an Integer, and a null
		// selection fails.
		return ((Integer) mcmbMappingInterval.getSelectedItem()).intValue();
	}


	/**
	 * コマンドイベント発生時の処理。
	 *
	 * @param	aCmd		動作コマンド。
	 */
	private void doActionCommand(String aCmd)
	{
		/* 処理モード判定。 */
		putLog("do action [" + aCmd + "].");

		// A null or blank command only prints a stack-trace warning; an unknown non-blank command
		// matches no branch and does nothing.
		if ((aCmd != null)
		&&	(! aCmd.trim().equals("")))
		{
			if (aCmd.equals("STRING_BTN_CLEAR")) {
				/* Clear clicked. */
				mamcStartPosition = new AutoMapCULDEV(-1, -1);

				// Clear first resets the start position to (-1, -1), selects the item
				// getItemSizeAt returns for 0, then resends the current control unit so observers
				// redraw without a start tile; doControlUnitChanged reads only the event's item,
				// so the other ItemEvent arguments have no effect.
				Object objSelect =
					((MappingIntervalSpecificationComboBoxModel)
						mcmbMappingInterval.getModel()).getItemSizeAt(0);
				mcmbMappingInterval.setSelectedItem(objSelect);
				objSelect = mcmbControlUnit.getSelectedItem();
				doControlUnitChanged(
					new ItemEvent(
						mcmbControlUnit,
						ItemEvent.SELECTED,
						objSelect,
						ItemEvent.ITEM_FIRST));
			}
			else if (aCmd.equals("STRING_BTN_OK")) {
				/* OK clicked. */
				SelectPositionDialogPanel.this.removeDataChangeObservers();
				// Observers are cleared before the components are removed, so no later status
				// reaches the combo model or mapping panel.
				removeAll();

				// 10 marks the dialog as confirmed for getDialogCloseStatus.
				miCloseStatus = 10;

				doCloseDialog();
			}
			else if (aCmd.equals("STRING_BTN_CANCEL")) {
				/* Cancel clicked. */
				SelectPositionDialogPanel.this.removeDataChangeObservers();
				// Same teardown as OK, but the close status keeps its value of 0.
				removeAll();

				doCloseDialog();
			}

		}
		else
		{
			String	lstrWarn = "コマンドが不正です。";
			/*	Command is invalid. */

			DebugUtilities.printStackTrace(lstrWarn);
		}

		return;
	}



	/**
	 * 振り分け可能LDEV選択の更新。
	 *
	 * @param	aEvent		アイテム状態変更イベント。
	 */
	private void doControlUnitChanged(ItemEvent aEvent)
	{
		// A null or empty item leaves the CU number null in the status sent below.
		Object		lobjTarget = aEvent.getItem();
		Integer		liControlUnitNo = null;

		/* ControlUnit選択状態に応じた内容をCLIへ通知する。 */
		if ((lobjTarget != null)
		&&	(! lobjTarget.equals("")))
		{
			String	lstrNumber = (String) lobjTarget;

			// The item is parsed as hexadecimal, e.g. "0A" becomes 10; a non-hex string throws
			// NumberFormatException.
			liControlUnitNo = new Integer(Integer.valueOf(lstrNumber, 16));
		}

		putLog("ControlUnit selection changed. ["
			+ liControlUnitNo
			+ "]");

		/* 選択状態に応じたLDEVを表示する内容となったので、 */
		/* 表示用データコントロールにメッセージを投げる。 */
		EmulationType				lemtType = mamsSetting.getEmulationType();
		// The status carries the setting's emulation type, the chosen CU and the current start
		// position, so observers learn both which unit to show and where the start lies.
		final RetrieveSelectPositionStatus	lrspsSent
			= new RetrieveSelectPositionStatus(
					lemtType,
					liControlUnitNo,
					mamcStartPosition);

		// Delivery is queued with invokeLater, so observers receive it after the current event
		// finishes, unlike the synchronous notify used for tile clicks.
		SwingUtilities.invokeLater(new Runnable() {
			public synchronized void run() {
				/* NotifyObservers. */
				notifyObservers(lrspsSent);

			}
		});

		return;
	}



	/**
	 * 自動割り当て開始位置変更時の処理。
	 *
	 * @param	aEvent		マウスイベント。
	 */
	final void doLDEVSelectionChanged(MouseEvent aEvent)
	{
		Object		lobjEvSender = aEvent.getSource();

		/* 配置開始の選択盤面を取得する。 */
		if (lobjEvSender instanceof LDEVTile)
		{
			LDEVTile	lldTile = (LDEVTile) lobjEvSender;

			// A tile qualifies only when it is neither mapped nor reserved and
			// LDEVTile.isTileEnabled, a static check shared by all tiles, is true.
			if (! (lldTile.isMapped()
			|| lldTile.isReserved())
			&& LDEVTile.isTileEnabled()) {
				/* 選択中の ControlUnit を取得する。 */
				Object		lobjControl =
					mcmbControlUnit.getSelectedItem();
				// Stays -1 when no control unit is selected; otherwise the selection is parsed as
				// hex.
				int			liCuNumber = -1;

				if ((lobjControl != null)
				&& (! lobjControl.equals("")))
				{
					String		lstrNo = (String) lobjControl;

					liCuNumber
						= Integer.parseInt(lstrNo, 16);
				}

				int			liLdevNumber
					= lldTile.getLDEVNumber();
				// The previous position is kept so the set-request status can carry both old and
				// new, letting observers change the display of both tiles.
				AutoMapCULDEV	lamcCurrent =
									mamcStartPosition;
				AutoMapCULDEV	lamcNew =
					new AutoMapCULDEV(liCuNumber, liLdevNumber);

				/* mamcStartPositionの値を変更する。 */
				mamcStartPosition = lamcNew;

				putLog("Mapping LDEV changed. ["
					+ lamcCurrent
					+ " -> "
					+ lamcNew
					+ "]");

				/* タイルの表示変更を行うため、以下の通知を投げる。 */
				final SelectPositionSetRequestStatus	lspsStatus
					= new SelectPositionSetRequestStatus(
							lamcCurrent,
							lamcNew);

				// Sent synchronously, inside the mouse event.
				notifyObservers(lspsStatus);
			}
		}

		return;
	}


	/**
	 * DataChangeStable インタフェースメソッド群。
	 */

	/**
	 * DataChangeObserver を追加する。
	 *
	 * @param	aObserver		DataChangeObserver。
	 */
	public void addDataChangeObserver(DataChangeObserver aObserver)
	{
		// Duplicates are not checked, so an observer added twice is notified twice.
		marlChangeObservers.add(aObserver);
	}

	/**
	 * DataChangeObserver を削除する。
	 *
	 * @param	aObserver	 DataChangeObserver。
	 */
	public void removeDataChangeObserver(DataChangeObserver aObserver)
	{
		// ArrayList.remove drops only the first equal entry.
		marlChangeObservers.remove(aObserver);

	}

	/**
	 * すべての DataChangeObserver を削除する。
	 */
	public void removeDataChangeObservers()
	{
		// OK and Cancel call this before removeAll.
		marlChangeObservers.clear();
	}


	/**
	 * DataChangeStatus の通知を行う。
	 *
	 * @param	aDataChangeStatus	  通知内容。
	 */
	public void notifyObservers(Object aDataChangeStatus)
	{
		/* 通知を一括送信させるため、再描画を中断し、Waitカーソル */
		/* を表示させる処理を行う。 */
		setWaitCursor();

		// Redraw stays off and the wait cursor stays on until every observer has run and garbage
		// collection has been requested.
		setRedraw(false);

		// Observers are called in registration order, each with this panel as sender.
		Iterator	lirObservers = marlChangeObservers.iterator();

		while (lirObservers.hasNext())
		{
			DataChangeObserver	ldcoObserver =
				(DataChangeObserver) lirObservers.next();
			String				lstrObserver =
									ldcoObserver.getClass().getName();

			DebugUtilities.debugPrintln("Send "
					+ aDataChangeStatus
					+ " [Observer = "
					+ lstrObserver
					+ "]");

			ldcoObserver.updateData(this, aDataChangeStatus);
		}

		ApplicationUtilities.runGarbageCollector();

		/* 再描画再開。 */
		setRedraw(true);

		/* Waitカーソルを戻す。 */
		setDefaultCursor();

		return;
	}

	/**
	 * 引数で渡された KeyEventTransfer インタフェースのオブジェクトから
	 * DataChangeStable を介してイベント転送された KeyEvent 処理。
	 *
	 * @param	aSender					イベント送信者。
	 * @param	aEvent					キーイベント。
	 */
	public void keyEventFromStable(KeyEventStable aSender, KeyEvent aEvent)
	{
		final int	liKeyCode = aEvent.getKeyCode();
		final int	liKeyModify = aEvent.getModifiers();
		String	strKeyText = KeyEvent.getKeyText(liKeyCode);
		String	strModify = KeyEvent.getKeyModifiersText(liKeyModify);
		String	strClass = aSender.getClass().getName();

		DebugUtilities.debugPrintln(strClass + " : transferKeyEvent.");
		DebugUtilities.debugPrintln("\t [" + strModify + " + " + strKeyText + "]");

		// Only an unconsumed Escape closes the dialog, and it is consumed so later handlers skip
		// it; unlike OK and Cancel, it keeps the observers and components and leaves the close
		// status at 0.
		if (! aEvent.isConsumed()) {
			/* イベント未処理の場合のみ該当処理を実行する。 */
			switch (liKeyCode) {
				case KeyEvent.VK_ESCAPE:
					/* ESCキー押下時。 */
					doCloseDialog();
					aEvent.consume();
					break;

				default:
					break;
			}
		}

		return;
	}


	/**
	 * @see javax.swing.JComponent#getInsets()
	 */
	public Insets getInsets()
	{
		// A new Insets with 4 pixels on every side is returned on each call.
		Insets	lisMargin = new Insets(4, 4, 4, 4);

		return lisMargin;
	}

	/*
	 * データコントロール未指定時は共通データコントロールでログを出力する。
	 */
	public void putLog(
		RJDataControl aDataControl,
		String aInvoker,
		String aMethod,
		String aMessage,
		int aLogLevel)
	{
		RJDataControl lDataControl = aDataControl;

		// A caller-supplied data control wins; only when it is null and a controller exists is the
		// controller's common data control used, otherwise null is passed on.
		if ((aDataControl == null) && (mlodController != null)) {
			lDataControl = mlodController.getCommonDataControl();
		}

		super.putLog(
				lDataControl,
				aInvoker,
				aMethod,
				aMessage,
				aLogLevel);

		return;
	}

}
