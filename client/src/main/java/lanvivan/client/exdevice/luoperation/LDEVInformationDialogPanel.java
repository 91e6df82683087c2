/*
 * Shows the details of one external device at a time from a device list, with Back and Next
 * navigation, a table of LDEVs, and a popup menu that can register restore or blockade presets for
 * the selected LDEVs. Every state change goes through notifyObservers. It sends a status object to
 * each registered observer: this panel, the path table model and the path table column model. That
 * way the labels, navigation buttons, position counter and table refresh together. The state
 * shared across methods is the device list with its current index, and the map of preset data
 * keyed by original object. There is also a close status that callers read after the dialog
 * closes. OK and Cancel remove every observer before closing, so statuses sent later reach no one.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.restoreview.DefaultScrollPaneViewRestorer;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.com.restoreview.UnsupportedComponentException;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.ProductVersion;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.com.BaseMenuItem;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseRadioButton;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.InputTitlePanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * ＬＤＥＶ情報ダイアログ　パネルクラスです。
 */

public class LDEVInformationDialogPanel
	extends DialogClosablePanel
	implements DataChangeStable, DataChangeObserver
{
	/** [変数] LU操作データコントローラ */
	protected LuOperationDataControl mlodDataController;
	/** [変数] ダイアログの閉じ方 */
	protected int					miCloseStatus		= 0;
	/** [変数] ベンダ名表示用ラベル */
	protected JLabel				mlblVendorName;
	/** [変数] ＰＲＯＤＵＣＴ名表示用ラベル */
	protected JLabel				mlblProductName;
	/** [変数] 製造番号表示用ラベル */
	protected JLabel				mlblSerialNumber;
	/** [変数] ＧＲＯＵＰ名表示用ラベル */
	protected JLabel				mlblGroupName;
	/** [変数] 性能表示用ラベル */
	protected JLabel				mlblCharacteristic;
	/** [変数] デバイス名表示用ラベル */
	protected JLabel				mlblDeviceName;
	/** [変数] 容量表示用ラベル */
	protected JLabel				mlblCapacity;
	/** [変数] 外部パステーブル */
	protected JTable				mtblPathTable;
	/** [変数] 外部パステーブルスクロールバー */
	protected JScrollPane			mscrPathTableScroll;
	/** [変数] 全ＬＤＥＶ表示用ラジオボタン */
	protected JRadioButton			mrbnShowAll;
	/** [変数] 編集ＬＤＥＶ表示用ラジオボタン */
	protected JRadioButton			mrbnShowEdited;
	/** [変数] ＬＤＥＶ枠 */
	protected TitledBorder			mttbAreaBorder;
	/** [変数] バックボタン */
	protected JButton				mbtnBack;
	/** [変数] ネクストボタン */
	protected JButton				mbtnNext;
	/** [変数] ＯＫボタン */
	protected JButton				mbtnOK;
	/** [変数] キャンセルボタン */
	protected JButton				mbtnCancel;
	/** [変数] リスナー：コマンドボタン */
	protected ActionListener		mlnrCommandListener;
	/** [変数] リスナー：ラジオボタン */
	protected ItemListener			mlnrRadioChangeListener;
	/** [変数] 外部パステーブルレストアラ */
	protected DefaultTableViewRestorer	mtvrPathTableRestorer;
	/** [変数] 外部パステーブルスクロールレストアラ */
	protected DefaultScrollPaneViewRestorer	msvrPathTableScrollRestorer;
	/** [変数] オブザーバ一覧 */
	protected ArrayList				marlDataChangeObservers;
	/** [変数] ＬＤＥＶリスト */
	protected ArrayList				marlDeviceList;
	/** [変数] プリセット済みＬＤＥＶマップ */
	protected HashMap				mhmpPresettingLDEVs;
	/** [変数] 表示ＬＤＥＶインデックス */
	protected volatile int			miShowIndex;

	/**
	 * コンストラクタ
	 */
	public LDEVInformationDialogPanel(LuOperationDataControl lodDataController)
	{
		// Kept for the later permission, edit-mode and preset-manager lookups made by command
		// handling and the popup menu.
		mlodDataController	= lodDataController;

		// Creates the shared lists, listeners and components first; buildDialogPanelLayout only
		// places them, so swapping these two calls would add null components to the layout.
		initializeDialogPanel();
		buildDialogPanelLayout();

		// At this point the observers are this panel, the path table model and the path table
		// column model, registered in that order, so each receives the initialize status; this
		// panel only logs it.
		notifyObservers(new LDEVInformationDialogInitializeStatus());
	}

	/**
	 * 変更を受信します。
	 * 
	 * @param	stable			変更元
	 * @param	keyEvent		キーイベント
	 */
	public void keyEventFromStable(KeyEventStable stable, KeyEvent keyEvent)
	{
		// Key and modifier texts and the source class name are gathered only for the two debug
		// lines below.
		int	iKeyCode						= keyEvent.getKeyCode();
		int	iModifiers						= keyEvent.getModifiers();
		String strKeyText					= KeyEvent.getKeyText(iKeyCode);
		String strModifiersText				= KeyEvent.getKeyModifiersText(iModifiers);
		String strStableName				= stable.getClass().getName();

		//
		//	Debug code
		//
		DebugUtilities.debugPrintln(strStableName + " : transferKeyEvent.");
		DebugUtilities.debugPrintln("\t [" + strModifiersText + " + " + strKeyText + "]");

		// Escキー
		if(!keyEvent.isConsumed())
		{
			// Escape closes the dialog only when no earlier handler consumed the event; consuming
			// it afterwards keeps later handlers from acting on the same key press. miCloseStatus
			// is not touched here, so it keeps its current value.
			if(iKeyCode == KeyEvent.VK_ESCAPE)
			{
				doCloseDialog();
				keyEvent.consume();
			}
		}
	}

	/**
	 * DataChangeStableから指定されたステータス通知を受けて、表示等を指定されたように変更します。
	 * 
	 * @param	changeStable	ステータス変更元
	 * @param	changeStatus	ステータス通知内容
	 */
	public synchronized void updateData(DataChangeStable changeStable, Object changeStatus)
	{
		// Dispatches on the class of the status; this panel reacts to selection and validation
		// changes, while the other observers receive the same object through notifyObservers.
		if(changeStatus instanceof LDEVInformationDialogInitializeStatus)
		{
			// ダイアログ初期化通知
			DebugUtilities.debugPrintln("Initialize PathSetting panel.");
		}
		else if(changeStatus instanceof LDEVInformationSelectionChangeStatus)
		{
			// 選択変化通知

			LDEVInformationSelectionChangeStatus changeSelectionStatus = (LDEVInformationSelectionChangeStatus)changeStatus;
			// The status carries the device to show, or null when the device list is empty, as
			// sent by setViewObjectList and doViewTypeChanged.
			ExternalDevice externalDevice	= (ExternalDevice)changeSelectionStatus.getObject();

			if(externalDevice != null)
			{
				// The product is used without a null check, so any non-null device is expected to
				// carry a product.
				ExternalProduct externalProduct		= externalDevice.getProduct();

				int		iExternalGroupNumber		= externalDevice.getExg();
				int		iParityGroup				= externalDevice.getPgid();

				String strExternalGroupHeader		= GuidanceManager.getInstance().getFieldValue("STRING_DAT_EXGHEADER");

				String strVendorName				= externalProduct.getVendorName();
				String strProductName				= externalProduct.getProductName();
				String strProductSerialNumber		= externalProduct.getSerial();
				// The group text is the guidance header string followed by the display name built
				// from the external group number and the parity group id.
				String strExternalGroupName			= strExternalGroupHeader
													+ LUOperationUtilities.createExternalGroupNameForDisplay(iExternalGroupNumber, iParityGroup);
				String strCharacteristic			= externalDevice.getCharacteristic();
				String strDeviceName				= externalDevice.getName();
				String strCapacity					= LUOperationUtilities.convertToStringCapacity(externalDevice.getCapacity());

				mlblVendorName.setText(strVendorName);
				mlblProductName.setText(strProductName);
				mlblSerialNumber.setText(strProductSerialNumber);
				mlblGroupName.setText(strExternalGroupName);
				mlblCharacteristic.setText(strCharacteristic);
				mlblDeviceName.setText(strDeviceName);
				mlblCapacity.setText(strCapacity);
			}
			else
			{
				// A null device blanks every label instead of leaving the previous device's values
				// on screen.
				mlblVendorName.setText("");
				mlblProductName.setText("");
				mlblSerialNumber.setText("");
				mlblGroupName.setText("");
				mlblCharacteristic.setText("");
				mlblDeviceName.setText("");
				mlblCapacity.setText("");
			}

			// Navigation state comes from the list size and the current index. With 3 devices at
			// index 0, Back is off, Next is on and the title reads 1/3. At index 2, Back is on,
			// Next is off and it reads 3/3.
			int iCount	= marlDeviceList.size();

			boolean bIsPrevious	= (miShowIndex > 0);
			mbtnBack.setEnabled(bIsPrevious);

			boolean bIsNext	= (miShowIndex < (iCount-1));
			mbtnNext.setEnabled(bIsNext);

			String strTitle		= String.valueOf(miShowIndex + 1) + "/" + String.valueOf(iCount);
			// The title sits at the bottom right of the border around the device area, so the
			// position counter follows every selection change.
			mttbAreaBorder.setTitle(strTitle);

			// A border is not a component, so changing its title does not repaint anything by
			// itself; this call makes the new counter visible.
			repaint();
		}
		else if(changeStatus instanceof LDEVInformationValidationChangeStatus)
		{
			// バリデーション変化通知
			List lstEntryedLDEVs	= (List)((LDEVInformationValidationChangeStatus)changeStatus).getObject();

			// An empty list, sent when no selected LDEV produced new preset data, leaves the map
			// unchanged.
			Iterator itePresettingLDEVs	= lstEntryedLDEVs.iterator();
			while(itePresettingLDEVs.hasNext())
			{
				PresetData presetData	= (PresetData)itePresettingLDEVs.next();
				Object objOriginal		= presetData.getOriginal();

				// Keyed by the original object, so a later preset for the same original replaces
				// the earlier one and getPresetEntries returns at most one entry per original.
				mhmpPresettingLDEVs.put(objOriginal, presetData);
			}
		}
		else
		{
			// その他
			DebugUtilities.printStackTrace("未定義のステータスが指定されました。");
		}
	}

	/**
	 * 新しい変化通知対象のオブジェクトを追加します。
	 * 
	 * @param	changeObserver		変化通知対象のオブジェクト
	 */
	public void addDataChangeObserver(DataChangeObserver changeObserver)
	{
		// Duplicates are not filtered, so an observer added twice receives each status twice.
		marlDataChangeObservers.add(changeObserver);
	}

	/**
	 * 変化通知対象のオブジェクトを外します。
	 * 
	 * @param	changeObserver		変化通知対象のオブジェクト
	 */
	public void removeDataChangeObserver(DataChangeObserver changeObserver)
	{
		// Only the first entry equal to the argument is removed.
		marlDataChangeObservers.remove(changeObserver);
	}

	/**
	 * すべての変化通知対象のオブジェクトをクリアします。
	 */
	public void removeDataChangeObservers()
	{
		// Called by OK and Cancel before closing. After that, notifyObservers still sets the
		// cursor, pauses redraw and runs the collector, but reaches no observer.
		marlDataChangeObservers.clear();
	}

	/**
	 * 登録されたすべてのオブザーバに指定のステータスオブジェクトを通知します。
	 * ステータスオブジェクトを通知する前に、マウスカーソル変更、再描画停止を行います。通知が完了した後に再描画再開、マウスカーソル修正を行います。
	 * また、ガーベッジコレクタを起動します。
	 * 
	 * @param	changeStatus	変化通知ステータスオブジェクト
	 */
	public void notifyObservers(Object changeStatus)
	{
		// マウスカーソル変更
		setWaitCursor();

		// 再描画停止
		setRedraw(false);

		// The class name, or (none) for a null status, is used only in the per-observer debug
		// line.
		String strStatusClass	= "";
		if(changeStatus != null)
		{
			// 渡されたステータスオブジェクトからクラス名を得る
			strStatusClass = changeStatus.getClass().getName();
		}
		else
		{
			strStatusClass = "(none)";
		}

		// 変化通知対象のオブジェクトすべてに対してステータスオブジェクトを通知する。
		for(Iterator ite= marlDataChangeObservers.iterator(); ite.hasNext(); )
		{
			// Observers are called in registration order on the calling thread. This panel comes
			// first, so its labels and buttons are updated before the table model and column model
			// handle the same status.
			DataChangeObserver changeObserver	= (DataChangeObserver)ite.next();
			String strObserverClass				= changeObserver.getClass().getName();

			// デバッグ用出力
			DebugUtilities.debugPrintln("Send " + strStatusClass + " [Observer = " +  strObserverClass + "]");

			// The panel passes itself as the source so each observer can tell which stable sent
			// the status.
			changeObserver.updateData(this, changeStatus);
		}

		//
		// 明示的にガーベッジコレクタを起動する。
		//
		ApplicationUtilities.runGarbageCollector();

		// 再描画開始
		setRedraw(true);

		// マウスカーソル修正
		setDefaultCursor();
	}

	/**
	 * ダイアログの余白を得ます。
	 * 
	 * @return					ダイアログの余白( 上、左、下、右= 4, 4, 4, 4 )
	 */
	public final Insets getInsets()
	{
		// A new Insets is built on every call, so a caller that changes the returned object cannot
		// alter the 4-pixel margins of the panel.
		return new Insets(4, 4, 4, 4);
	}

	/**
	 * ＬＤＥＶへのプリセット量を持つプリセットデータのリストを得ます。
	 * 
	 * @return					プリセットデータのリスト
	 */
	public List getPresetEntries()
	{
		// The values are copied into a new list, so callers can change it without touching the
		// map. The order follows HashMap iteration and is not predictable.
		Collection colPresettingLDEVs	= mhmpPresettingLDEVs.values();
		return new ArrayList(colPresettingLDEVs);
	}

	/**
	 * ダイアログの閉じられ方を返します。
	 * @return		ダイアログの閉じ方
	 */
	public int getDialogCloseStatus()
	{
		// 10 after OK and 0 after Cancel; it keeps its starting value 0 when the dialog is closed
		// by Escape.
		return this.miCloseStatus;
	}

	/**
	 * 編集可能かどうかを返します。
	 * 
	 * @return		true	：編集可（適当なパーミッションと編集モードである）
	 * 				false	：編集不可（適当なパーミッションまたは編集モードでない）
	 */
	public boolean canEditInformation()
	{
		// Both the product write permission and edit mode must hold. The restore and blockade
		// commands and the popup operation items use this to decide whether they can act.
		return hasWritePermission() && getEditMode();
	}

	/**
	 * ＬＤＥＶ情報ダイアログのインスタンス変数の初期化を行います。
	 */
	protected void initializeDialogPanel()
	{
		//
		// ＧＵＩ共通情報の初期化
		//
		GuidanceManager	guidanceManager		= GuidanceManager.getInstance();
		ColorManager	colorManager		= ColorManager.getInstance();

		//
		// フォント情報の初期化
		//
		Color	clrInputLabelForeground		= colorManager.getInputAreaForeground();
		Font	fontGeneral					= FontManager.getInstance().getViewLabelFont();

		/////////////////////////////////////////////////////////////////////////
		//
		// パネル全体で共有するクラスの生成と初期化
		//
		/////////////////////////////////////////////////////////////////////////

		marlDataChangeObservers	= new ArrayList();
		// The observer list must exist before this call. Registering the panel first makes it the
		// first receiver of every status, including the initialize status sent by the constructor.
		addDataChangeObserver(this);

		// ＵＩへの変更通知リスナーの作成
		mlnrCommandListener	= new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				// Buttons and menu items use their guidance field key as action command, so the
				// key itself selects the branch in doActionCommand.
				String strCommand	= actionEvent.getActionCommand();
				doActionCommand(strCommand);
			}
		};

		// Starts empty so that view changes and navigation work before setViewObjectList supplies
		// devices.
		marlDeviceList		= new ArrayList();

		// Maps an original object to its latest preset data; only validation change statuses fill
		// it.
		mhmpPresettingLDEVs	= new HashMap();

		/////////////////////////////////////////////////////////////////////////
		//
		// 表示ＧＵＩ部品の生成と初期化
		//
		/////////////////////////////////////////////////////////////////////////

		// ＬＤＥＶ枠の初期化
		Color	clrLineBorder				= colorManager.getLineBorderColor();
		Color	clrBorderTitle				= colorManager.getComponentForeground();
		String	strNothingTitle				= "";
		Border	bdrLineBorder				= BorderFactory.createLineBorder(clrLineBorder);

		// Starts with an empty title; updateData replaces it with the position counter on each
		// selection change.
		mttbAreaBorder	= new TitledBorder(bdrLineBorder, strNothingTitle, TitledBorder.RIGHT, TitledBorder.BOTTOM, fontGeneral, clrBorderTitle);

		// ベンダ名表示用ラベルの初期化
		mlblVendorName	= new JLabel();
		// The seven value labels share one setup: view label font, input area foreground and a
		// transparent background so the panel color shows through.
		mlblVendorName.setFont(fontGeneral);
		mlblVendorName.setForeground(clrInputLabelForeground);
		mlblVendorName.setOpaque(false);

		// ＰＲＯＤＵＣＴ名表示用ラベルの初期化
		mlblProductName	= new JLabel();
		mlblProductName.setFont(fontGeneral);
		mlblProductName.setForeground(clrInputLabelForeground);
		mlblProductName.setOpaque(false);

		// 製造番号表示用ラベルの初期化
		mlblSerialNumber	= new JLabel();
		mlblSerialNumber.setFont(fontGeneral);
		mlblSerialNumber.setForeground(clrInputLabelForeground);
		mlblSerialNumber.setOpaque(false);

		// ＧＲＯＵＰ名表示用ラベルの初期化
		mlblGroupName	= new JLabel();
		mlblGroupName.setFont(fontGeneral);
		mlblGroupName.setForeground(clrInputLabelForeground);
		mlblGroupName.setOpaque(false);

		// 性能表示用ラベルの初期化
		mlblCharacteristic	= new JLabel();
		mlblCharacteristic.setFont(fontGeneral);
		mlblCharacteristic.setForeground(clrInputLabelForeground);
		mlblCharacteristic.setOpaque(false);

		// デバイス名表示用ラベルの初期化
		mlblDeviceName	= new JLabel();
		mlblDeviceName.setFont(fontGeneral);
		mlblDeviceName.setForeground(clrInputLabelForeground);
		mlblDeviceName.setOpaque(false);

		// 容量表示用ラベルの初期化
		mlblCapacity	= new JLabel();
		mlblCapacity.setFont(fontGeneral);
		mlblCapacity.setForeground(clrInputLabelForeground);
		mlblCapacity.setOpaque(false);

		// パステーブルモデルの初期化
		PathTableModel pathTableModel	= new PathTableModel();
		// Registered as an observer so selection statuses, which carry the device and the view
		// type, reach the table model as well as this panel.
		addDataChangeObserver(pathTableModel);

		// パステーブルカラムモデルの初期化
		PathTableColumnModel pathTableColumnModel	= new PathTableColumnModel();
		// The column model also receives every status sent by this panel.
		addDataChangeObserver(pathTableColumnModel);

		// パステーブルカスタマイズセルテキストレンダラーの作成
		PathTableCellRenderer customCellRenderer	= new PathTableCellRenderer();

		// パステーブルヘッダの作成
		ClickableTableHeader clickableTableHeader	= new ClickableTableHeader(pathTableColumnModel);
		clickableTableHeader.setReorderingAllowed(false);
		// The header sends its own notifications to the table model, not to this panel.
		clickableTableHeader.addDataChangeObserver(pathTableModel);

		// パステーブルの初期化
		mtblPathTable	= new BaseTable();
		// A renderer registered for Object applies to every column whose class has no more
		// specific renderer.
		mtblPathTable.setDefaultRenderer(Object.class, customCellRenderer);
		// Header, column model and model are set explicitly, reusing the instances registered as
		// observers above so the table shows what those observers hold.
		mtblPathTable.setTableHeader(clickableTableHeader);
		mtblPathTable.setColumnModel(pathTableColumnModel);
		mtblPathTable.setModel(pathTableModel);
		// With auto-resize off the columns keep their widths, and the scroll pane's as-needed
		// horizontal bar appears when they exceed the viewport.
		mtblPathTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mtblPathTable.setColumnSelectionAllowed(false);
		mtblPathTable.setRowSelectionAllowed(true);
		// Multiple interval selection lets restore and blockade act on several LDEVs at once,
		// while volume detail requires exactly one selected row.
		mtblPathTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mtblPathTable.setShowGrid(true);
		mtblPathTable.setShowHorizontalLines(true);
		mtblPathTable.setShowVerticalLines(true);

		// パステーブルマウスリスナーの登録
		mtblPathTable.addMouseListener(
			new MouseAdapter()
			{
				// A double click that is not a popup trigger opens volume detail through the same
				// command the popup menu item uses.
				public void mouseClicked(MouseEvent mouseEvent)
				{
					// ポップアップトリガでなく、ダブルクリックの場合はボリューム詳細ダイアログを表示する。
					if(!mouseEvent.isPopupTrigger())
					{
						int iClickCount	= mouseEvent.getClickCount();
						// Only a count of exactly 2 reacts; a triple click, with count 3, does
						// nothing.
						if(iClickCount == 2)
						{
							// ダブルクリック
							doActionCommand("STRING_MNU_VOLUMEDETAIL");
						}

					}
				}
				public void mousePressed(MouseEvent mouseEvent)
				{
					// Platforms differ on whether press or release is the popup trigger, so both
					// events go through the same check.
					mouseReleased(mouseEvent);
				}
				public void mouseReleased(MouseEvent mouseEvent)
				{
					if(mouseEvent.isPopupTrigger())
					{
						// ポップアップトリガの場合は、ポップアップメニューを表示する。
						showPopupMenu(mouseEvent);
					}

				}
			}
		);

		//
		// パステーブルスクロールバーの初期化
		//
		mscrPathTableScroll	= new BaseScrollPane(mtblPathTable);
		mscrPathTableScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mscrPathTableScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		//
		// パステーブルテーブルレストアラの初期化
		//
		PathTableComponentParser pathTableComponentParser	= new PathTableComponentParser();
		// The restorers record table and scroll state before a view change and put it back
		// afterwards; see saveViewComponents and restoreViewComponents.
		mtvrPathTableRestorer	= new DefaultTableViewRestorer();
		mtvrPathTableRestorer.setComponentParser(pathTableComponentParser);

		//
		// パステーブルスクロールパネルレストアラの初期化
		//
		msvrPathTableScrollRestorer	= new DefaultScrollPaneViewRestorer();

		// リスナーの作成（ラジオボタン変更イベント）
		mlnrRadioChangeListener	= new ItemListener()
		{
			public void itemStateChanged(ItemEvent itemEvent)
			{
				// 選択状態になった場合のみ反応する。
				if(itemEvent.getStateChange() == ItemEvent.SELECTED)
				{
					// Only SELECTED changes are handled, so deselecting the other button in the
					// group does not cause a second view change.
					String strViewType	= "Show all volumes";

					// 編集ＬＤＥＶ表示用に変更
					if(itemEvent.getSource().equals(mrbnShowEdited))
					{
						// Any source other than the edited-volume button falls back to the
						// all-volume text set above.
						strViewType = "Show edited volumes";
					}

					doViewTypeChanged(strViewType);
				}
			}
		};

		// 編集ＬＤＥＶ表示用ラジオボタン
		String strField						= "STRING_BTN_ALLLUS";
		String strFieldText					= guidanceManager.getFieldValue(strField);
		Color  clrInputText					= guidanceManager.getFieldColor(strField);
		mrbnShowEdited	= new BaseRadioButton(strFieldText);
		mrbnShowEdited.setActionCommand(strField);
		mrbnShowEdited.setForeground(clrInputText);
		mrbnShowEdited.setOpaque(false);
		mrbnShowEdited.setSelected(true);
		mrbnShowEdited.addItemListener(mlnrRadioChangeListener);

		// 全ＬＤＥＶ表示用ラジオボタン
		strField							= "STRING_BTN_ALLVOLUMES";
		strFieldText						= guidanceManager.getFieldValue(strField);
		clrInputText						= guidanceManager.getFieldColor(strField);
		mrbnShowAll	= new BaseRadioButton(strFieldText);
		mrbnShowAll.setActionCommand(strField);
		mrbnShowAll.setForeground(clrInputText);
		mrbnShowAll.setOpaque(false);
		mrbnShowAll.setSelected(true);
		mrbnShowAll.addItemListener(mlnrRadioChangeListener);

		//
		// ＬＤＥＶラジオボタンをグループ化
		//
		ButtonGroup btnGroupEditedOrAllLDEV	= new ButtonGroup();
		// Both buttons were marked selected before their listeners were added, so no event fired
		// then. When the group receives the second selected button it deselects it. The
		// edited-volume button therefore stays the initial choice, and the DESELECTED event then
		// sent to the listener is ignored.
		btnGroupEditedOrAllLDEV.add(mrbnShowEdited);
		btnGroupEditedOrAllLDEV.add(mrbnShowAll);

		// バックボタン
		strField						= "STRING_BTN_BACK";
		strFieldText					= guidanceManager.getFieldValue(strField);
		clrInputText					= guidanceManager.getFieldColor(strField);
		mbtnBack						= new BaseButton(strFieldText);
		mbtnBack.setForeground(clrInputText);
		mbtnBack.setActionCommand(strField);
		mbtnBack.addActionListener(mlnrCommandListener);

		// ネクストボタン
		strField						= "STRING_BTN_NEXT";
		strFieldText					= guidanceManager.getFieldValue(strField);
		clrInputText					= guidanceManager.getFieldColor(strField);
		mbtnNext						= new BaseButton(strFieldText);
		mbtnNext.setForeground(clrInputText);
		mbtnNext.setActionCommand(strField);
		mbtnNext.addActionListener(mlnrCommandListener);

		// ＯＫボタン
		strField						= "STRING_BTN_OK";
		strFieldText					= guidanceManager.getFieldValue(strField);
		clrInputText					= guidanceManager.getFieldColor(strField);
		mbtnOK							= new BaseButton(strFieldText);
		mbtnOK.setForeground(clrInputText);
		mbtnOK.setActionCommand(strField);
		mbtnOK.addActionListener(mlnrCommandListener);

		// キャンセルボタン
		strField						= "STRING_BTN_CANCEL";
		strFieldText					= guidanceManager.getFieldValue(strField);
		clrInputText					= guidanceManager.getFieldColor(strField);
		mbtnCancel						= new BaseButton(strFieldText);
		mbtnCancel.setForeground(clrInputText);
		mbtnCancel.setActionCommand(strField);
		mbtnCancel.addActionListener(mlnrCommandListener);
	}

	/**
	 * ＬＤＥＶ情報ダイアログのレイアウトを作成します。
	 */
	protected void buildDialogPanelLayout()
	{
		//
		// ＧＵＩ共通情報の初期化と参照
		//
		GuidanceManager	guidanceManager		= GuidanceManager.getInstance();
		ColorManager	colorManager		= ColorManager.getInstance();

		/////////////////////////////////////////////////////////////////////////
		//
		// タイトルパネル作成
		//
		/////////////////////////////////////////////////////////////////////////
		String strField				= "STRING_TTL_LDEVINFORMATION";
		// The same guidance key gives the text of the title panel at the top.
		String strFieldText			= guidanceManager.getFieldValue(strField);

		// パネルのタイトル
		TitlePanel titlePanel		= new TitlePanel(strFieldText);

		/////////////////////////////////////////////////////////////////////////
		//
		// 左右フィールドリストパネル作成
		//
		/////////////////////////////////////////////////////////////////////////
		TitleAndFieldListPanel leftFieldListPanel	= new TitleAndFieldListPanel();
		// ベンダ名表示用ラベル
		strField					= "STRING_LBL_VENDOR";
		strFieldText				= guidanceManager.getFieldValue(strField);
		// The left list holds vendor, product, serial number and group.
		leftFieldListPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strFieldText, mlblVendorName));
		// ＰＲＯＤＵＣＴ名表示用ラベル
		strField					= "STRING_LBL_PRODUCT";
		strFieldText				= guidanceManager.getFieldValue(strField);
		leftFieldListPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strFieldText, mlblProductName));
		// 製造番号表示用ラベル
		strField					= "STRING_LBL_SERIALNUMBER";
		strFieldText				= guidanceManager.getFieldValue(strField);
		leftFieldListPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strFieldText, mlblSerialNumber));
		// ＧＲＯＵＰ名表示用ラベル
		strField					= "STRING_LBL_GROUP";
		strFieldText				= guidanceManager.getFieldValue(strField);
		leftFieldListPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strFieldText, mlblGroupName));

		TitleAndFieldListPanel rightFieldListPanel	= new TitleAndFieldListPanel();
		// 性能表示用ラベル
		strField					= "STRING_LBL_CHARACTERISTIC";
		strFieldText				= guidanceManager.getFieldValue(strField);
		rightFieldListPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strFieldText, mlblCharacteristic));
		// デバイス名表示用ラベル
		strField					= "STRING_LBL_DEVICE";
		strFieldText				= guidanceManager.getFieldValue(strField);
		rightFieldListPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strFieldText, mlblDeviceName));
		// 容量表示用ラベル
		strField					= "STRING_LBL_CAPACITY";
		strFieldText				= guidanceManager.getFieldValue(strField);
		rightFieldListPanel.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strFieldText, mlblCapacity));
		// 空白
		rightFieldListPanel.addTitleAndField(TitleAndFieldListPanel.BLANK_FIELDITEM);

		// A GridLayout with 1 row and 0 columns puts any number of children side by side at equal
		// width. The blank item added to the right list gives both lists four entries: vendor,
		// product, serial and group on the left, and characteristic, device, capacity and blank on
		// the right.
		GridLayout gridLayoutFieldList	= new GridLayout(1, 0, 10, 3);

		JPanel fieldListPanel			= new BasePanel();
		fieldListPanel.setLayout(gridLayoutFieldList);
		fieldListPanel.setOpaque(false);
		fieldListPanel.add(leftFieldListPanel);
		fieldListPanel.add(rightFieldListPanel);

		// ラベル
		strField				= "STRING_LBL_LDEV";
		strFieldText			= guidanceManager.getFieldValue(strField);

		// Only the height of 26 pixels matters: in the NORTH slot of a BorderLayout the width is
		// stretched to fill the container.
		Dimension dimLDEVLabel	= new Dimension(0, 26);

		JPanel pathAreaTitle	= new InputTitlePanel(strFieldText);
		pathAreaTitle.setPreferredSize(dimLDEVLabel);

		/////////////////////////////////////////////////////////////////////////
		//
		// ＬＤＥＶ入力エリア作成
		//
		/////////////////////////////////////////////////////////////////////////

		//
		// 外部パス表示用ラジオボタン作成
		//
		GridLayout gridLayoutRadioArea	= new GridLayout(1, 0, 5, 3);
		JPanel panelRadioArea			= new InputAreaPanel();

		panelRadioArea.setLayout(gridLayoutRadioArea);
		panelRadioArea.setOpaque(false);
		panelRadioArea.add(mrbnShowEdited);
		panelRadioArea.add(mrbnShowAll);

		BorderLayout borderLayoutRadioArea	= new BorderLayout(5, 3);
		Border bdrLineBorder			= BorderFactory.createLineBorder(colorManager.getLineBorderColor());
		JPanel panelRadio				= new BasePanel();
		panelRadio.setLayout(borderLayoutRadioArea);
		panelRadio.setOpaque(true);
		panelRadio.setBackground(Color.white);
		panelRadio.setBorder(bdrLineBorder);
		// Placed in EAST so the two radio buttons keep their preferred width at the right end of
		// the white strip.
		panelRadio.add(panelRadioArea, BorderLayout.EAST);

		//
		// 外部パステーブル、外部パス表示用ラジオボタンエリア入力エリアの作成
		//
		Color clrBackground				= colorManager.getInputAreaBackground();

		BorderLayout borderLayoutInput	= new BorderLayout();
		JPanel pathInputAreaPanel		= new InputAreaPanel();
		pathInputAreaPanel.setLayout(borderLayoutInput);
		pathInputAreaPanel.setOpaque(true);
		pathInputAreaPanel.setBackground(clrBackground);
		// The table scroll pane takes CENTER and gets all extra space when the dialog grows, while
		// the radio strip keeps its preferred height below it.
		pathInputAreaPanel.add(mscrPathTableScroll, BorderLayout.CENTER);
		pathInputAreaPanel.add(panelRadio, BorderLayout.SOUTH);

		BorderLayout borderLayoutPath	= new BorderLayout(5, 3);
		JPanel pathAreaPanel			= new BasePanel();
		pathAreaPanel.setLayout(borderLayoutPath);
		pathAreaPanel.setOpaque(false);
		pathAreaPanel.add(pathAreaTitle, BorderLayout.NORTH);
		pathAreaPanel.add(pathInputAreaPanel, BorderLayout.CENTER);

		BorderLayout borderLayoutDialog		= new BorderLayout(5, 6);
		JPanel dialogPanel					= new BasePanel();
		dialogPanel.setLayout(borderLayoutDialog);
		// The titled border with the position counter wraps both the field lists and the LDEV
		// area.
		dialogPanel.setBorder(mttbAreaBorder);
		dialogPanel.setOpaque(false);
		dialogPanel.add(fieldListPanel, BorderLayout.NORTH);
		dialogPanel.add(pathAreaPanel, BorderLayout.CENTER);

		// Gives Back, Next, OK and Cancel equal-width cells in that order.
		GridLayout gridLayoutDialogButtons	= new GridLayout(1, 0, 5, 3);
		JPanel dialogInputAreaPanel			= new InputAreaPanel();
		dialogInputAreaPanel.setLayout(gridLayoutDialogButtons);
		dialogInputAreaPanel.setOpaque(false);
		dialogInputAreaPanel.add(mbtnBack);
		dialogInputAreaPanel.add(mbtnNext);
		dialogInputAreaPanel.add(mbtnOK);
		dialogInputAreaPanel.add(mbtnCancel);

		BorderLayout borderLayout			= new BorderLayout(5, 3);

		JPanel southDialogPanel				= new BasePanel();
		southDialogPanel.setLayout(borderLayout);
		southDialogPanel.setOpaque(false);
		// EAST keeps the button row right-aligned at its preferred width.
		southDialogPanel.add(dialogInputAreaPanel, BorderLayout.EAST);

		//
		//	Lay out
		//
		Color clrForeground					= colorManager.getPanelAreaForeground();
		Color clrDialogPanelBackground		= colorManager.getPanelAreaBackground();
		Dimension dimDialogPanelSize		= new Dimension(680, 500);

		BorderLayout borderLayoutMain		= new BorderLayout(5, 3);
		setLayout(borderLayoutMain);
		setPreferredSize(dimDialogPanelSize);
		setOpaque(true);
		setForeground(clrForeground);
		setBackground(clrDialogPanelBackground);

		// Title on top, device area in the center taking the spare space, and buttons at the
		// bottom.
		add(titlePanel, BorderLayout.NORTH);
		add(dialogPanel, BorderLayout.CENTER);
		add(southDialogPanel, BorderLayout.SOUTH);
	}

	/**
	 * ダイアログ内ボタンから送信されたアクションコマンドを実行します。
	 * 
	 * @param	strCommand		アクションコマンド
	 */
	protected synchronized void doActionCommand(String strCommand)
	{
		// デバッグ出力
		putLog("do action [" + strCommand + "].");

		// IFに利用
		boolean bCanEditInformation			= canEditInformation();

		// Null, empty or blank commands are only reported. The edit check above is evaluated for
		// every command, although only restore and blockade use it.
		if(strCommand == null || strCommand.trim().equals(""))
		{
			// コマンドが渡されない。
			DebugUtilities.printStackTrace("コマンドが不正です。");
		}
		else if(strCommand.equals("STRING_BTN_BACK"))
		{
			// パスバック
			if(miShowIndex > 0)
			{
				// 前へ
				miShowIndex--;

				// The index is moved before the lookup, so the status carries the new device; Back
				// at index 0 changes nothing.
				ExternalDevice externalDevice	= (ExternalDevice)marlDeviceList.get(miShowIndex);

				// デバッグ出力
				putLog("Show device = [" + externalDevice + "]");

				String strViewType	= getViewType();
				// The selection status refreshes this panel's labels, buttons and counter, and
				// carries the current view type to the other observers.
				notifyObservers(new LDEVInformationSelectionChangeStatus(externalDevice, strViewType));
			}
		}
		else if(strCommand.equals("STRING_BTN_NEXT"))
		{
			// パスネクスト
			if(miShowIndex < (marlDeviceList.size()-1))
			{
				// 次へ
				miShowIndex++;

				// Next is ignored at the last index; with 3 devices it stops at index 2.
				ExternalDevice externalDevice	= (ExternalDevice)marlDeviceList.get(miShowIndex);

				// デバッグ出力
				putLog("Show device = [" + externalDevice + "]");

				String strViewType	= getViewType();
				notifyObservers(new LDEVInformationSelectionChangeStatus(externalDevice, strViewType));
			}
		}
		else if(strCommand.equals("STRING_BTN_OK"))
		{
			// ＯＫボタン
			removeDataChangeObservers();

			// Observers are removed before closing so no later status updates the closing dialog;
			// 10 marks OK for getDialogCloseStatus.
			miCloseStatus	= 10;
			doCloseDialog();
		}
		else if(strCommand.equals("STRING_BTN_CANCEL"))
		{
			// キャンセルボタン
			removeDataChangeObservers();

			// 0 marks Cancel, the same value the field starts with.
			miCloseStatus	= 0;
			doCloseDialog();
		}
		else if(strCommand.equals("STRING_MNU_VOLUMEDETAIL"))
		{
			// ボリューム詳細情報(単一選択のみ有効)
			int[] iSelectedRows			= mtblPathTable.getSelectedRows();
			// Runs only for a non-empty table with exactly one selected row; with two or more rows
			// selected nothing opens, which matches the enabled state of the popup item.
			if(mtblPathTable.getRowCount() != 0 && iSelectedRows.length == 1)
			{
				int				iSelectedRow	= iSelectedRows[0];
				PathTableModel	pathTableModel	= (PathTableModel)mtblPathTable.getModel();
				// The model maps the selected row to its LDEV object.
				Ldev			ldevTarget		= (Ldev)pathTableModel.getValueFromRowAt(iSelectedRow);

				// デバッグ出力
				putLog("Show volume detail. target LDEV = [" + ldevTarget + "]");

				VolumeDetailDialogPanel volumeDetail	= new VolumeDetailDialogPanel();
				volumeDetail.setViewLDEV(ldevTarget);

				// The nearest Dialog ancestor of this panel becomes the parent of the detail
				// dialog, which is then centered on this panel.
				Dialog dialogParent	= (Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);
				BaseDialog dialogVolumeDetail	= DefaultFuncPanel.createDefaultDialog(dialogParent, true);
				dialogVolumeDetail.getContentPane().add(volumeDetail);
				dialogVolumeDetail.pack();
				dialogVolumeDetail.setupCenterOfComponent(this);
				dialogVolumeDetail.show();
			}
		}
		else if(strCommand.equals("STRING_LBL_VOLUMERESTORE"))
		{
			//
			// ボリューム回復
			//
			boolean bCanSetRestore	= false;
			// The conditions that enable the popup item are checked again here: edit rights, the
			// preset manager accepting Ldev entries for 6, and at least one selected LDEV whose
			// canSetRestore is true.
			if(bCanEditInformation )
			{
				PresetManager presetManager	= mlodDataController.getPresetManager();
				if(presetManager.canEntry(Ldev.class, 6))
				{
					PathTableModel pathTableModel	= (PathTableModel)mtblPathTable.getModel();
					int[] iSelectedRows				= mtblPathTable.getSelectedRows();
					for(int i=0; i<iSelectedRows.length; i++)
					{
						Ldev ldev	= (Ldev)pathTableModel.getValueFromRowAt(iSelectedRows[i]);
						bCanSetRestore	|= ldev.canSetRestore();
					}
				}
			}

			if(bCanSetRestore)
			{
				PathTableModel pathTableModel	= (PathTableModel)mtblPathTable.getModel();
				int[] iSelectedRows				= mtblPathTable.getSelectedRows();
				// This is the total row count of the table, so the guard below only requires a
				// non-empty table, not a particular selection size.
				int iSelectedCount				= mtblPathTable.getRowCount();

				ArrayList arlSetRestoreInfo	= new ArrayList();

				if(iSelectedCount != 0)
				{
					// 選択されているＬＤＥＶの内容を回復ＯＮへ変更
					PresetManager shdiproset	= mlodDataController.getPresetManager();

					for(int i=0; i<iSelectedRows.length; i++)
					{
						Ldev ldev		= (Ldev)pathTableModel.getValueFromRowAt(iSelectedRows[i]);
						// The code treats a result identical to the LDEV as meaning no new preset.
						// Any other result is registered and collected, and only those entries are
						// reported.
						PresetData pdt	= ldev.setValidation(6);
						if(ldev != pdt)
						{
							// プリセットマネージャに登録
							shdiproset.add(pdt);

							// The collected list, possibly empty, is sent afterwards as a
							// validation status so updateData records each entry in the preset
							// map.
							arlSetRestoreInfo.add(pdt);
						}
					}
				}

				// ステータス通知
				notifyObservers(new LDEVInformationValidationChangeStatus(arlSetRestoreInfo));
			}
		}
		else if(strCommand.equals("STRING_LBL_VOLUMEBLOCKADE"))
		{
			//
			// ボリュームブロック
			//
			boolean bCanSetBlockade	= false;
			// Blockade follows the same steps as restore, using 5 for the preset-manager check and
			// for setValidation, and canSetBlockade per LDEV.
			if(bCanEditInformation)
			{
				PresetManager presetManager	= mlodDataController.getPresetManager();
				if(presetManager.canEntry(Ldev.class, 5))
				{
					PathTableModel pathTableModel	= (PathTableModel)mtblPathTable.getModel();
					int[] iSelectedRows				= mtblPathTable.getSelectedRows();
					for(int i=0; i<iSelectedRows.length; i++)
					{
						Ldev ldev	= (Ldev)pathTableModel.getValueFromRowAt(iSelectedRows[i]);
						bCanSetBlockade	|= ldev.canSetBlockade();
					}
				}
			}

			if(bCanSetBlockade)
			{
				PathTableModel pathTableModel	= (PathTableModel)mtblPathTable.getModel();
				int[] iSelectedRows				= mtblPathTable.getSelectedRows();
				int iSelectedCount				= mtblPathTable.getRowCount();

				ArrayList arlSetBlockadeInfo	= new ArrayList();

				if(iSelectedCount != 0)
				{
					// 選択されているＬＤＥＶの内容をブロックＯＮへ変更
					PresetManager shdiproset	= mlodDataController.getPresetManager();

					for(int i=0; i<iSelectedRows.length; i++)
					{
						Ldev ldev		= (Ldev)pathTableModel.getValueFromRowAt(iSelectedRows[i]);
						PresetData pdt	= ldev.setValidation(5);
						if(ldev != pdt)
						{
							// プリセットマネージャに登録
							shdiproset.add(pdt);

							arlSetBlockadeInfo.add(pdt);
						}
					}
				}

				// ステータス通知
				notifyObservers(new LDEVInformationValidationChangeStatus(arlSetBlockadeInfo));
			}
		}
		else if(strCommand.equals("STRING_MNU_VOLUMEFORMAT"))
		{
			// ボリュームフォーマット
			DebugUtilities.printStackTrace("処理が未実装です。");
		}
		else if(strCommand.equals("STRING_MNU_CACHEDESTAGE"))
		{
			// ＣＡＣＨＥデステージ
			DebugUtilities.printStackTrace("処理が未実装です。");
		}
		else
		{
			// その他
			DebugUtilities.printStackTrace("処理が未実装です。");
		}
	}

	/**
	 * 指定のビュータイプへ表示を変更します。
	 * 選択されているＬＤＥＶの情報をビュータイプに従い表示する。
	 * 
	 * @param	strViewType		表示タイプ
	 */
	protected void doViewTypeChanged(String strViewType)
	{
		// デバッグ出力
		putLog("View type changed. [" + strViewType + "]");

		// ビュー部品の状態保存
		saveViewComponents();

		// 表示ステータスを指定
		ExternalDevice externalDevice	= marlDeviceList.isEmpty() ? null : (ExternalDevice)marlDeviceList.get(miShowIndex);
		// The device lookup just above gives null for an empty device list, which clears the
		// labels. The view type is read back from the radio buttons,
		// which already reflect the new selection.
		String strViewType_				= getViewType();
		// The status is built from the current state, since the parameter is used only for
		// logging. For example, at index 1 of 3 devices, the second device is shown again under
		// the view type read from the buttons.
		LDEVInformationSelectionChangeStatus changeStatus	= new LDEVInformationSelectionChangeStatus(externalDevice, strViewType_);
		// 表示を指定ビュータイプにする
		notifyObservers(changeStatus);

		// ビュー部品の状態復帰を後で実行する
		Runnable runViewComponentsRestore	=
			new Runnable()
			{
				// invokeLater runs this after the events already queued, including any raised by
				// the notification above, so table and scroll state are restored once the new view
				// is in place.
				public synchronized void run()
				{
					// ビュー部品の状態復帰
					restoreViewComponents();
				}
			};
		SwingUtilities.invokeLater(runViewComponentsRestore);
	}

	/**
	 * 現在の表示タイプを返します。
	 */
	protected String getViewType()
	{
		// Returns an empty string when neither button is selected; callers compare the result
		// against the two literal texts below.
		String strViewType	= "";
		// Show-all is tested first, though the button group keeps at most one button selected.
		if(mrbnShowAll.isSelected())
		{
			// 全ＬＤＥＶ表示の場合
			strViewType	= "Show all volumes";
		}
		else if(mrbnShowEdited.isSelected())
		{
			// 編集ＬＤＥＶ表示の場合
			strViewType	= "Show edited volumes";
		}
		return strViewType;
	}

	/**
	 * ポップアップメニューを表示します。
	 */
	protected void showPopupMenu(MouseEvent mouseEvent)
	{
		//
		// ＧＵＩ共通情報を初期化する。
		//
		GuidanceManager	guidanceManager			= GuidanceManager.getInstance();
		// The blockade, format and cache destage items are added only when the version is 10;
		// restore appears in the edited view for any version.
		int				iVersion				= ProductVersion.getVersion();

		// 表示タイプ
		String strAll							= "Show all volumes";
		String strEdited						= "Show edited volumes";

		// パテーブルデータの行数、選択行の取得、モデルの取得
		String strViewType						= getViewType();
		// Row count and selection are read once and used for both the operation items and the
		// detail item.
		int iCount								= mtblPathTable.getRowCount();
		int[] iSelectedRows						= mtblPathTable.getSelectedRows();
		PathTableModel pathTableModel			= (PathTableModel)mtblPathTable.getModel();

		// メニューの用意
		JPopupMenu popup						= new JPopupMenu();

		// 編集ＬＤＥＶ表示の場合のメニュー作成
		if(strViewType.equals(strEdited))
		{
			//
			// ボリューム回復／ボリュームブロック／ボリュームフォーマット／ＣＡＣＨＥデステージ
			//
			boolean bLDEVsCanRestore	= false;
			boolean bLDEVsCanBlockade	= false;
			boolean bLDEVsCanFormat		= false;
			boolean bLDEVsCanDestage	= false;

			// Operation items appear only in the edited-volume view. Each flag becomes true when
			// editing is allowed, the preset manager accepts that kind of Ldev entry, and at least
			// one selected LDEV allows the operation. For example, two selected LDEVs where only
			// one can be restored still enable Restore.
			if(canEditInformation())
			{
				PresetManager presetManager	= mlodDataController.getPresetManager();

				// Each preset-manager check is made once, outside the row loop.
				boolean bLdevCanRestore		= presetManager.canEntry(Ldev.class, 6);
				boolean bLdevCanBlockade	= presetManager.canEntry(Ldev.class, 5);
				boolean bLdevCanFormat		= presetManager.canEntry(Ldev.class, 2);
				boolean bLdevCanDestage		= presetManager.canEntry(Ldev.class, 4);

				for(int i=0; i<iSelectedRows.length; i++)
				{
					Ldev ldev	= (Ldev)pathTableModel.getValueFromRowAt(iSelectedRows[i]);
					if(bLdevCanRestore)
					{
						bLDEVsCanRestore	|= ldev.canSetRestore();
					}
					if(bLdevCanBlockade)
					{
						bLDEVsCanBlockade	|= ldev.canSetBlockade();
					}
					if(bLdevCanFormat)
					{
						bLDEVsCanFormat		|= ldev.canSetFormat();
					}
					if(bLdevCanDestage)
					{
						bLDEVsCanDestage	|= ldev.canSetCacheDestage();
					}
				}
			}

			// ボリューム回復
			String strField						= "STRING_LBL_VOLUMERESTORE";
			String strFieldText					= guidanceManager.getFieldValue(strField);
			Color clrFieldText					= guidanceManager.getFieldColor(strField);
			// Items are added even when disabled, so the operation stays visible but cannot be
			// chosen.
			JMenuItem menuItemVolumeRestore		= new BaseMenuItem(strFieldText);
			menuItemVolumeRestore.setEnabled(bLDEVsCanRestore);
			menuItemVolumeRestore.setForeground(clrFieldText);
			menuItemVolumeRestore.setActionCommand(strField);
			menuItemVolumeRestore.addActionListener(mlnrCommandListener);
			popup.add(menuItemVolumeRestore);

			// ボリュームブロック
			if(iVersion == 10)
			{
				strField						= "STRING_LBL_VOLUMEBLOCKADE";
				strFieldText					= guidanceManager.getFieldValue(strField);
				clrFieldText					= guidanceManager.getFieldColor(strField);
				JMenuItem menuItemVolumeBlock	= new BaseMenuItem(strFieldText);
				menuItemVolumeBlock.setEnabled(bLDEVsCanBlockade);
				menuItemVolumeBlock.setForeground(clrFieldText);
				menuItemVolumeBlock.setActionCommand(strField);
				menuItemVolumeBlock.addActionListener(mlnrCommandListener);
				popup.add(menuItemVolumeBlock);
			}

			// ボリュームフォーマット
			if(iVersion == 10)
			{
				strField						= "STRING_MNU_VOLUMEFORMAT";
				strFieldText					= guidanceManager.getFieldValue(strField);
				clrFieldText					= guidanceManager.getFieldColor(strField);
				JMenuItem menuItemVolumeFormat	= new BaseMenuItem(strFieldText);
				menuItemVolumeFormat.setEnabled(bLDEVsCanFormat);
				menuItemVolumeFormat.setForeground(clrFieldText);
				menuItemVolumeFormat.setActionCommand(strField);
				menuItemVolumeFormat.addActionListener(mlnrCommandListener);
				popup.add(menuItemVolumeFormat);
			}

			// ＣＡＣＨＥデステージ
			if(iVersion == 10)
			{
				strField							= "STRING_MNU_CACHEDESTAGE";
				strFieldText						= guidanceManager.getFieldValue(strField);
				clrFieldText						= guidanceManager.getFieldColor(strField);
				JMenuItem menuItemDestage			= new BaseMenuItem(strFieldText);
				menuItemDestage.setEnabled(bLDEVsCanDestage);
				menuItemDestage.setForeground(clrFieldText);
				menuItemDestage.setActionCommand(strField);
				menuItemDestage.addActionListener(mlnrCommandListener);
				popup.add(menuItemDestage);
			}
		}

		// 以降のメニューは常に表示

		//
		// ボリューム詳細情報
		//
		boolean bVolumeDetail			= false;
		// Detail is enabled for exactly one selected row in a non-empty table, the same rule
		// doActionCommand applies.
		if(iCount > 0 && iSelectedRows.length == 1)
		{
			bVolumeDetail				= true;
		}

		// ボリューム詳細情報
		String strField						= "STRING_MNU_VOLUMEDETAIL";
		String strFieldText					= guidanceManager.getFieldValue(strField);
		Color clrFieldText					= guidanceManager.getFieldColor(strField);
		JMenuItem menuItemVolumeDetail		= new BaseMenuItem(strFieldText);
		menuItemVolumeDetail.setEnabled(bVolumeDetail);
		menuItemVolumeDetail.setForeground(clrFieldText);
		menuItemVolumeDetail.setActionCommand(strField);
		menuItemVolumeDetail.addActionListener(mlnrCommandListener);
		// A separator is added only when operation items come before it, so the all-volume view
		// shows the detail item alone.
		if(popup.getComponentCount() > 0)
		{
			popup.addSeparator();
		}
		popup.add(menuItemVolumeDetail);

		// The menu appears at the event's position relative to the component that was clicked.
		popup.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
	}

	/**
	 * 指定のオブジェクトリストから表示対象のオブジェクトを決定します。
	 * 内部保持のオブジェクトリストは指定のオブジェクトリストの内容に従って変更されます。表示対象は最初の要素に設定されます。
	 * 
	 * @param	lstViewObject		表示対象のオブジェクトリスト
	 */
	protected void setViewObjectList(List lstViewObject)
	{
		// The list is copied, so later changes by the caller do not affect navigation; the index
		// always restarts at the first device.
		marlDeviceList			= new ArrayList(lstViewObject);

		miShowIndex		= 0;

		ExternalDevice objShowObject	= null;

		Iterator iteDeviceList	= marlDeviceList.iterator();
		// The iterator is used only to test for a first element; an empty list leaves the shown
		// device null, which blanks the labels.
		if(iteDeviceList.hasNext())
		{
			// 先頭は表示レコード
			objShowObject	= (ExternalDevice)marlDeviceList.get(miShowIndex);
		}

		String strViewType	= getViewType();
		// Notifying after the reset makes the labels, buttons, counter and table show the first
		// device under the current view type.
		notifyObservers(new LDEVInformationSelectionChangeStatus(objShowObject, strViewType));
	}

	/**
	 * 書き込み権限があるかどうかを返します。
	 * 
	 * @return		true	：指定製品機番に対する書き込み権限を持つ場合
	 * 				false	：指定製品機番に対する書き込み権限を持たない場合
	 */
	protected boolean hasWritePermission()
	{
		// Write permission for the product is read through the common data control with argument
		// 1.
		return (DefaultFuncPanel.hasProductWritePermission(mlodDataController.getCommonDataControl(), 1));
	}

	/**
	 * 編集モードかどうなのかを返します。
	 * 
	 * @return		true	：編集モードの場合
	 * 				false	：編集モードでない場合（表示モード）
	 */
	protected boolean getEditMode()
	{
		// Edit mode is read from the common data control on each call, so no copy of it is kept in
		// this panel.
		return RJCom.getEditMode(mlodDataController.getCommonDataControl());
	}

	/**
	 * スクロールしている表示が新しくスクロールを行った場合に、スクロール内部座標が変更されません。
	 * そこでコンポーネントの表示状態を保存し、コンポーネントの復帰時に行います。
	 */
	protected void saveViewComponents()
	{
		// デバッグ出力
		putLog("Save view components state.");

		// A null restorer is skipped. An unsupported component is printed to standard error, and
		// the scroll state is still saved in the second block.
		try
		{
			if(mtvrPathTableRestorer != null)
			{
				// 外部パステーブルの状態保存
				mtvrPathTableRestorer.saveViewComponent(mtblPathTable);
			}
		}
		catch(UnsupportedComponentException unsupportedComponentException)
		{
			unsupportedComponentException.printStackTrace(System.err);
		}

		try
		{
			// 外部パステーブルスクロールの状態保存
			if(msvrPathTableScrollRestorer != null)
			{
				// 外部パステーブルスクロールの状態保存
				msvrPathTableScrollRestorer.saveViewComponent(mscrPathTableScroll);
			}
		}
		catch(UnsupportedComponentException unsupportedComponentException)
		{
			unsupportedComponentException.printStackTrace(System.err);
		}
	}

	/**
	 * スクロールしている表示が新しくスクロールを行った場合にスクロール内部座標が変更されません。
	 * そこでコンポーネントの表示状態を復帰させます。
	 */
	protected void restoreViewComponents()
	{
		// デバッグ出力
		putLog("Restore view components state.");

		// Restores in the same order as saving, table state first and then scroll position, each
		// in its own try so one failure does not stop the other.
		try
		{
			// 外部パステーブルの状態復帰
			if(mtvrPathTableRestorer != null)
			{
				// 外部パステーブルの状態復帰
				mtvrPathTableRestorer.restoreViewComponent(mtblPathTable);
			}
		}
		catch(UnsupportedComponentException unsupportedComponentException)
		{
			unsupportedComponentException.printStackTrace(System.err);
		}

		try
		{
			// 外部パステーブルスクロールの状態復帰
			if(msvrPathTableScrollRestorer != null)
			{
				// 外部パステーブルスクロールの状態復帰
				msvrPathTableScrollRestorer.restoreViewComponent(mscrPathTableScroll);
			}
		}
		catch(UnsupportedComponentException unsupportedComponentException)
		{
			unsupportedComponentException.printStackTrace(System.err);
		}
	}
}
