/*
 * Lets the user step through a list of external logical units and edit, for each one, an
 * ExternalDevice copy: emulation type, ExternalGroup, Hi-Copy and Cache modes, and LDEV mapping.
 * Edited copies live in mhmpPresettingDevices, keyed by ExternalLu. Listener handlers wrap each
 * change in a status object and usually post it with SwingUtilities.invokeLater to
 * notifyObservers, which passes it to every registered observer; this panel registers itself last.
 * updateData branches on the status type and often posts a follow-up status. The constructor order
 * matters (controller, components, layout, then the initial status), and setViewObjectList must
 * supply the LU list before anything indexes marlViewDataList by miShowIndex.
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.DefaultFuncPanel;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseCheckBox;
import lanvivan.client.exdevice.com.BaseComboBox;
import lanvivan.client.exdevice.com.BaseDialog;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseRadioButton;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.BaseToggleButton;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.EmulationTypeOpenV;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.LdevManager;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.SsidInfo;
import lanvivan.client.exdevice.data.SsidManager;
import lanvivan.client.exdevice.data.VdevManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.text.NumericDocument;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;

/**
 *   論理ユニット追加の属性編集ダイアログパネルクラス。
 *
 * @see lanvivan.client.exdevice.luoperation.AddLogicalUnitDialogInitializeStatus
 * @see lanvivan.client.exdevice.luoperation.AddLogicalUnitDialogSelectionChangeStatus
 * @see lanvivan.client.exdevice.luoperation.AddLogicalUnitDialogStatus
 * @see lanvivan.client.exdevice.luoperation.ChangeExternalGroupStatus
 * @see lanvivan.client.exdevice.luoperation.ControlUnitChangeStatus
 * @see lanvivan.client.exdevice.luoperation.EmulationChangeStatus
 * @see lanvivan.client.exdevice.luoperation.EmulationLimitChangeStatus
 * @see lanvivan.client.exdevice.luoperation.LDEVMappedStatus
 * @see lanvivan.client.exdevice.luoperation.LDEVMappingRequestStatus
 * @see lanvivan.client.exdevice.luoperation.RetrieveHDEVListStatus
 * @see lanvivan.client.exdevice.luoperation.RetrieveLDEVMapStatus
 * @see lanvivan.client.exdevice.luoperation.RetrieveModifiedDataStatus
 */
public class AddLogicalUnitDialogPanel extends DialogClosablePanel implements DataChangeStable, DataChangeObserver {

	// 必要なモデルへの参照
	// LU操作のデータコントローラ
	protected LuOperationDataControl mlodDataController;
	// 通知対象リスト
	protected ArrayList marlChangeObservers;
	
	// 問合せ表示のデータのみを保持する為のデータ
	// 表示対象のデータリスト
	protected ArrayList marlViewDataList;
	// 現在選択されているデータのインデックス
	protected int miShowIndex;
	// ダイアログのクローズ状態
	protected int miCloseStatus = 0;
	// プリセットされているデバイスのデータリスト
	protected HashMap mhmpPresettingDevices;
	// 最後に編集した LU
	protected ExternalLu meluLastModifiedUnit;
	// 処理のロック
	protected Object mobjProcessLock;
	// 制御コンポーネント
	// ボタンリスナ
	protected ActionListener maclButtonListener;
	// エミュレーション変更通知
	protected ItemListener maclEmulationChangeListener;
	// モード変更通知
	protected ItemListener maclModeChangeListener;
	// LIMIT表設定
	protected ItemListener maclLimitChangeListener;
	// コントロールユニット変更通知
	protected ItemListener maclControlUnitChangeListener;
	// ExternalGroup 変更通知
	protected DocumentListener mdmlExternalGroupListener;

	// コンポーネント
	// Vendor 表示ラベル
	protected JLabel mlblVendorName;
	// Product 表示ラベル
	protected JLabel mlblProductName;
	// SerialNumber 表示ラベル
	protected JLabel mlblSerialNumber;
	// WWN 表示ラベル
	protected JLabel mlblWWNName;
	// LUN 表示ラベル
	protected JLabel mlblLogicalUnitNumber;
	// Char 表示ラベル
	protected JLabel mlblCharacteristic;
	// Device 表示ラベル
	protected JLabel mlblDeviceName;
	// デバイス情報表示ラベル
	protected JLabel mlblDeviceInformation;
	// 容量情報表示ラベル
	protected JLabel mlblDeviceCapacity;
	// ExternalGroup テキストフィールド
	protected JTextField mtfdExternalGroup;
	// エミュレーションタイプコンボボックス
	protected JComboBox mcmbEmulationType;
	// OpenV以外のエミュレーションタイプ制限チェックボタン
	protected JCheckBox mcbxAllEmulation;
	// LDEVの容量
	protected JLabel mlblLDEVCapacity;
	// Hi-Copy ONボタン
	protected JRadioButton mrbnHiCopyEnable;
	// Hi-Copy OFFボタン
	protected JRadioButton mrbnHiCopyDisable;
	// Cache ONボタン
	protected JRadioButton mrbnCacheEnable;
	// Cache OFFボタン
	protected JRadioButton mrbnCacheDisable;
	// 設定情報クリアボタン
	protected JButton mbtnClear;
	// コントロールユニットコンボボックス
	protected JComboBox mcmbControlUnit;
	// リニアマッピングモードボタン
	protected JToggleButton mtbnLinearMapping;
	// HDEVリストテーブル
	protected JTable mtblHDEVListTable;
	// LDEVマッピング表示パネル
	protected LDEVMappingPanel mpnlLDEVMappingPanel;
	// 問合せ対象表示（枠線）ボーダー
	protected TitledBorder mttbAreaBorder;
	// 戻る処理ボタン
	protected JButton mbtnBack;
	// 進む処理ボタン
	protected JButton mbtnNext;
	// OK処理ボタン
	protected JButton mbtnOK;
	// キャンセル、閉じる処理ボタン
	protected JButton mbtnCancel;
	// LDEVの数のラベル
	protected JLabel mlblLDEVCount;

	// 定数定義
	// HiCopyとCacheの両方を切り替える
	private static final int MODE_BOTH = 0;
	// HiCopyのみを切り替える
	private static final int MODE_HICOPY = 1;
	// Cacheのみを切り替える
	private static final int MODE_CACHE = 2;

	/**
	 * コンストラクタ
	 */
	public AddLogicalUnitDialogPanel(LuOperationDataControl dataControl) {
		// データコントローラの保持
		mlodDataController = dataControl;
		// パネル部初期化処理
		initializeDialogPanel();
		// パネルレイアウト処理
		buildPanelLayout();
		// イベント通知
		notifyObservers(new AddLogicalUnitDialogInitializeStatus());
	}

	/**
	 * Callback関数
	 */
	public synchronized void updateData(DataChangeStable sender,Object status) {
		// updateData is synchronized, so two statuses never run their branches on this panel at
		// the same time. The branches are tested in this order. A status that matches none of the
		// listed types, such as the initialize status sent by the constructor, drops into the
		// final branch, which empties every field.
		if( status instanceof AddLogicalUnitDialogSelectionChangeStatus ) {
			// 選択変更通知

			// 選択の解除
			mtblHDEVListTable.clearSelection();
			
			// 通知データの取り出し
			Object object = ((AddLogicalUnitDialogStatus)status).getObject();
			// The list size is read here for the "current/total" border title and for enabling the
			// Next button at the end of this branch.
			int iSize = marlViewDataList.size();
			
			// 表示情報の更新
			// 通知データの取り出し
			ExternalLu targetLu = (ExternalLu)object;
			// The labels below always describe the LU's real device and product, even when a
			// preset copy of the device exists.
			ExternalDevice exdExtDevInfo = targetLu.getDeviceInfo();
			ExternalProduct exprProduct = exdExtDevInfo.getProduct();
			ExternalDeviceWWN exdwWwnInfo = targetLu.getWwnInfo();

			// プリセットされているデバイス情報の取り出し
			ExternalDevice exdExtDevData = null;
			// For a device that already has modifications, getModified() seeds the preset only
			// once. Later visits to the same LU reuse the cached copy, so edits made in this
			// dialog survive Back and Next.
			if (exdExtDevInfo.isModify() == true) {
				exdExtDevData = (ExternalDevice)mhmpPresettingDevices.get(object);
				if (exdExtDevData == null) {
					// 更新モードの場合
					// Presetモードへの切り替え
					exdExtDevData = (ExternalDevice)exdExtDevInfo.getModified();
					// ExternalDeviceの追加
					mhmpPresettingDevices.put(object,exdExtDevData);
				}
			} else {
				// For an unmodified device, only a preset made earlier in this dialog is used,
				// which can be null.
				exdExtDevData = (ExternalDevice)mhmpPresettingDevices.get(object);
			}
			// An existing preset is restored through RetrieveModifiedDataStatus. Otherwise
			// RetrieveHDEVListStatus with null empties the HDEV list. Either way the chain ends in
			// a handler that clears mobjProcessLock, which unlocks Back, Next and OK.
			if (exdExtDevData != null) {
				// コントロールユニットの読み込み
				Object objCUNumber = mcmbControlUnit.getSelectedItem();
				// The blank entry "" of the control-unit combo stands for no CU and is passed on
				// as null.
				final Integer iCUNumber;
				if( objCUNumber != "" ){
					iCUNumber = (Integer)objCUNumber;
				}else{
					iCUNumber = null;
				}
				
				// 追加済みの情報は、メッセージの発行
				final RetrieveModifiedDataStatus retStatus
					= new RetrieveModifiedDataStatus(exdExtDevData,iCUNumber);
				// The status is posted rather than sent, so its handler runs after this branch has
				// finished setting the labels, checkbox and combo below.
				SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(retStatus);
						}
					});
			} else {
				// 新規の情報の場合は、メッセージの発行
				final RetrieveHDEVListStatus retStatus
					= new RetrieveHDEVListStatus(null);
				SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(retStatus);
						}
					});
			}

			// LU属性の更新
			String strVendorName = exprProduct.getVendorName();
			mlblVendorName.setText(strVendorName);
			String strProductName = exprProduct.getProductName();
			mlblProductName.setText(strProductName);
			String strSerialNumber = exprProduct.getSerial();
			mlblSerialNumber.setText(strSerialNumber);
			String strWWNName = exdwWwnInfo.toString();
			mlblWWNName.setText(strWWNName);
			// The LUN is formatted by the shared utility, the same text that getPresetEntries
			// sorts on.
			String strLUN = LUOperationUtilities.createLUNForDisplay(targetLu.getLun());
			mlblLogicalUnitNumber.setText(strLUN);
			String strChar = exdExtDevInfo.getCharacteristic();
			mlblCharacteristic.setText(strChar);
			String strDevice = exdExtDevInfo.getName();
			mlblDeviceName.setText(strDevice);
			// ExDevengine対応
			String strDevInfo = LUOperationUtilities.convertToStringDeviceInformation(exdExtDevInfo.getExDevInfo());
			mlblDeviceInformation.setText(strDevInfo);
			String strDeviceCapacity = LUOperationUtilities.convertToStringCapacity(
					exdExtDevInfo.getCapacity());
			mlblDeviceCapacity.setText(strDeviceCapacity);
			
			// HDEVの容量表示のクリア
			BigInteger bigCapacity = BigInteger.ZERO;
			// A null Ldev produces the cleared capacity text. Real values appear only once an
			// emulation gives the device LDEVs.
			String strLDEVCapacity = LUOperationUtilities.convertToStringCapacity((Ldev)null);
			mlblLDEVCapacity.setText(strLDEVCapacity);

			// LDEVの数の表示のクリア
			mlblLDEVCount.setText("");

			// ExternalGroupの設定
			String strExternalGroup = "";
			// Only an LU with no preset inherits the ExternalGroup of the last edited LU, and only
			// if that LU still has a preset. For example, if it holds exg 3, the field shows "3".
			// A value of -1 leaves the field empty.
			if( exdExtDevData == null && meluLastModifiedUnit != null ) {
				// 最後に編集したUnitがある場合のみ反映
				ExternalDevice exdLastModified = (ExternalDevice)mhmpPresettingDevices.get(meluLastModifiedUnit);
				if( exdLastModified != null ) {
					int iExternalGroup = exdLastModified.getExg();
					if( iExternalGroup != -1 ) {
						strExternalGroup = String.valueOf(iExternalGroup);
					}
				}
			}
			// The document listener stays attached here. A non-empty value therefore posts
			// ChangeExternalGroupStatus, which can create a preset for this LU from its real
			// device carrying only that group.
			mtfdExternalGroup.setText(strExternalGroup);
			// Emulationの設定
			boolean blAllEmulation = false;
			// The "except OpenV" checkbox copies the open-type flag of the last edited LU's
			// emulation. It is forced to false when that emulation is missing or is OpenV.
			if( exdExtDevData == null && meluLastModifiedUnit != null ) {
				// 最後に編集したLUがある場合のみタイプ名を反映する。
				ExternalDevice exdLastModified = (ExternalDevice)mhmpPresettingDevices.get(meluLastModifiedUnit);
				if( exdLastModified != null ) {
					EmulationType emulation = exdLastModified.getEmulation();
					if( emulation == null || emulation instanceof EmulationTypeOpenV ) {
						// プリセットされていない場合も、OpenVタイプの場合
						// もリセットする
						blAllEmulation = false;
					}else{
						// OpenV以外のタイプの場合は、オープンタイプであるかを反映する
						blAllEmulation = emulation.isOpenType();
					}
				}
			}
			// The limit listener is detached so that doLimitChanged, which would clear the
			// emulation combo, does not run. The new limit is announced directly by the
			// EmulationLimitChangeStatus that follows.
			mcbxAllEmulation.removeItemListener(maclLimitChangeListener);
			mcbxAllEmulation.setSelected(blAllEmulation);
			mcbxAllEmulation.addItemListener(maclLimitChangeListener);
			// イベント通知
			notifyObservers(new EmulationLimitChangeStatus(mlodDataController,
													exdExtDevInfo,
													blAllEmulation));	// LIMIT SPEC.対応

			// The combo is first reset to the blank " " entry silently, so no
			// EmulationChangeStatus is posted for the reset itself.
			mcmbEmulationType.removeItemListener(maclEmulationChangeListener);
			mcmbEmulationType.setSelectedItem(" ");
			mcmbEmulationType.addItemListener(maclEmulationChangeListener);
			// This runs only when the LU has no preset. The default is the last edited LU's
			// emulation, else blank. Selecting it with the listener attached posts
			// EmulationChangeStatus, which builds the new preset from that type.
			if( exdExtDevData == null ) {
				Object objDefaultType = " ";
				if( meluLastModifiedUnit != null ) {
					// 最後に編集したLUがある場合のみタイプ名を反映する。
					ExternalDevice exdLastModified = (ExternalDevice)mhmpPresettingDevices.get(meluLastModifiedUnit);
					if( exdLastModified != null ) {
						objDefaultType = (Object)exdLastModified.getEmulation();
					}
				}
				// リスナ登録後の選択のため、変更通知が発行される
				mcmbEmulationType.setSelectedItem(objDefaultType);
			}


			// Modeの設定
			setRadioButtonsState(MODE_BOTH);
			
			// リニアマッピングの解除
			mtbnLinearMapping.setSelected(false);
			// 問合せの表示部の情報更新
			String strShowIndex = String.valueOf(miShowIndex + 1);
			// The title is 1-based. For example, miShowIndex 0 in a list of 3 LUs gives "1/3".
			String strListSize = String.valueOf(iSize);
			StringBuffer sbrDisplay = new StringBuffer();
			sbrDisplay.append(strShowIndex);
			sbrDisplay.append("/");
			sbrDisplay.append(strListSize);
			final String strDisplayData = new String(sbrDisplay);
			mttbAreaBorder.setTitle(strDisplayData);
			
			// 先頭、または、最後の場合は、戻る、進むボタンの制御
			mbtnBack.setEnabled(miShowIndex > 0);
			// Next is enabled only before the last entry. At index 2 of 3, the test 2 < 2 is
			// false, so Next is disabled. Back works the same way at index 0.
			mbtnNext.setEnabled(miShowIndex < iSize - 1);			
		}else if( status instanceof EmulationChangeStatus ) {
			// Emulation変更通知
			// データの取り出し
			Object objData = ((EmulationChangeStatus)status).getObject();
			// The LU being edited is always the one at miShowIndex. The preset for it is replaced
			// below.
			ExternalLu targetLu = (ExternalLu)marlViewDataList.get(miShowIndex);
			ExternalDevice exd = targetLu.getDeviceInfo();
			// This is the preset in effect before the change. Its reserved LDEVs are released
			// before a new preset replaces it.
			ExternalDevice exdData = (ExternalDevice)mhmpPresettingDevices.get(targetLu);
			// 既存のプリセットの破棄
			if( exdData != null ) {
				// 変更前のプリセットで予約されたLDEVの解除
				class destroyPresetTask implements Runnable {
					/**
					 * Local task that releases, through the LdevManager, every LDEV of the old
					 * preset that still holds a reservation.
					 */
					private String mstrThreadName;
					private Object mobjEdit;
					public destroyPresetTask(String strThreadName,Object objEdit){
						mstrThreadName = strThreadName;
						mobjEdit = objEdit;
					}
					public void run(){
						LdevManager ldmManager = mlodDataController.getLdevManager();
						Iterator itrLdevs = ((ExternalDevice)mobjEdit).getLdevs().iterator();
						while(itrLdevs.hasNext()){
							Ldev lddLdev = (Ldev)itrLdevs.next();
							// Only an Ldev with both CU and LDEV numbers set (not -1) holds a
							// reservation, so only those are cancelled.
							if( lddLdev.getCu() != -1 && lddLdev.getLdev() != -1 ) {
								// LDEVのCANCEL
								ldmManager.cancel(lddLdev);
							}
						}
					}
				};
				// 破棄処理を別スレッドから起動する
				class reloadEmulatioin extends Thread {
					/**
					 * This thread's run() only queues the release task on the Swing event queue,
					 * so the cancellation itself runs on the event thread after the current
					 * handling.
					 */
					private Runnable mdtpDestroyPreset;
					private ExternalDevice mexdExternalDevice;
					public reloadEmulatioin(String strThreadName,Runnable dtpDestroyPreset,ExternalDevice exdExternalDevice){
						super(strThreadName);
						mdtpDestroyPreset = dtpDestroyPreset;
						mexdExternalDevice = exdExternalDevice;
					}
					public void run(){
						// 破棄処理の呼び出し
						SwingUtilities.invokeLater(mdtpDestroyPreset);
					}
				};
				// The old preset object is handed to the task, so the release acts on it even
				// after the map entry has been replaced below.
				destroyPresetTask ddtpTask = new destroyPresetTask("AddLogicalUnitDialogPanel:destroyPresetThread",exdData);
				reloadEmulatioin exdRestoreExternalDeviceThread = new reloadEmulatioin("reloadEmulatioin",ddtpTask,exdData);
				exdRestoreExternalDeviceThread.start();
			}
			ExternalDevice exdExtDevData = null;
			RetrieveHDEVListStatus retHDEVListStatus = null;
			// A real EmulationType builds the preset from the LU's original device info, not from
			// the old preset. Earlier LDEV assignments are therefore not carried over, and only
			// the typed ExternalGroup is reapplied.
			if( objData instanceof EmulationType ) {
				// エミュレーションタイプが選択された場合
				exdExtDevData = (ExternalDevice)exd.setEmulation((EmulationType)objData);
				// Recording this LU as the last edited one lets the next LU without a preset copy
				// its group and emulation.
				mhmpPresettingDevices.put(targetLu,exdExtDevData);
				// 最後に変更したLUの更新
				meluLastModifiedUnit = targetLu;
				// Exgが入力されていれば、追加する
				int iExg;
				// An empty or blank field becomes -1, the same "no group" value that the display
				// code turns back into an empty string.
				String strExg = mtfdExternalGroup.getText();
				if( strExg == null || strExg.trim().equals("") ) {
					iExg = -1;
				} else {
					// 文字列（10進数）から整数へ変換
					iExg = Integer.parseInt(strExg, 10);
				}
				// The group is applied only when ExternalDevice.chkExg accepts it. Otherwise the
				// preset keeps whatever group setEmulation produced.
				if( ExternalDevice.chkExg(iExg) == true ) {
					exdExtDevData = (ExternalDevice)exdExtDevData.setExg(iExg);
					mhmpPresettingDevices.put(targetLu,exdExtDevData);
				}
				// LDEVの取得
				Collection cltLDEVs = exdExtDevData.getLdevs();
				// The preset's LDEVs become the HDEV list. The capacity label shows the first one,
				// and the count label shows how many there are.
				Ldev lddHDEVs[] = (Ldev[])cltLDEVs.toArray(new Ldev[0]);
				// HDEVリストの更新
				retHDEVListStatus = new RetrieveHDEVListStatus(lddHDEVs);
				// HDEVの容量表示の更新
				String strLDEVCapacity = LUOperationUtilities.convertToStringCapacity(lddHDEVs[0]);
				mlblLDEVCapacity.setText(strLDEVCapacity);
				// LDEVの数の表示の更新
				String strLDEVCount = String.valueOf(cltLDEVs.size());
				// For example, an emulation that yields 4 LDEVs makes this label show "4".
				mlblLDEVCount.setText(strLDEVCount);
			}else{
				// エミュレーションタイプが未選択の場合
				// プリセットエントリのクリア
				mhmpPresettingDevices.remove(targetLu);
				// HDEVリストの更新
				retHDEVListStatus = new RetrieveHDEVListStatus(null);
				// HDEVの容量表示の更新
				BigInteger bigCapacity = BigInteger.ZERO;
				// With no emulation there is no preset, so the capacity and count labels are
				// emptied.
				String strLDEVCapacity = LUOperationUtilities.convertToStringCapacity((Ldev)null);
				mlblLDEVCapacity.setText(strLDEVCapacity);
				// LDEVの数の表示の更新
				mlblLDEVCount.setText("");
				// Exgのクリア（変更通知は発行しない）
				Document doc = mtfdExternalGroup.getDocument();
				// The document listener is detached so that emptying the field does not post
				// ChangeExternalGroupStatus, which would recreate a preset from the real device.
				doc.removeDocumentListener(mdmlExternalGroupListener);
				mtfdExternalGroup.setText("");
				doc.addDocumentListener(mdmlExternalGroupListener);
			}
			// The radio buttons are refreshed from the new preset, or from the real device when
			// the preset was removed.
			setRadioButtonsState(MODE_BOTH);
			// The HDEV status is queued after this branch, so its handler sees the combo selection
			// as it stands once this branch returns.
			final RetrieveHDEVListStatus retHDEVStatus = retHDEVListStatus; 
			SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(retHDEVStatus);
					}
				});
			// エミュレーションが設定されているプリセット数と使用可能数の比較
			int iNoUseCount = 0;
			// Every preset with an emulation counts as one use and is compared with the usable
			// count. For example, 3 such presets against 2 usable ones raise the message.
			Iterator itrDevice = getPresetEntries().iterator();
			while(itrDevice.hasNext()){
				ExternalDevice exdCheck = (ExternalDevice)itrDevice.next();
				EmulationType empCodeData = exdCheck.getEmulation();
				if( empCodeData != null )
					iNoUseCount ++;
			}
			if( mlodDataController.getVdevManager().getUsablePgCnt() < iNoUseCount ){
				//　メッセージの表示
				final RJDataMsg errMsg = RJCom.getMsg(mlodDataController.getCommonDataControl(),610, 6505);
				putLog(errMsg.getMessage());				
				GuidanceManager gmgGuidance = GuidanceManager.getInstance();
				String strFieldFormat = gmgGuidance.getFieldValue("STRING_BTN_OK");
				final String strButtonNames[] = { strFieldFormat };
				final Dialog dlgDialog = 
					(Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);
				SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							// After the message closes, resetting the combo to blank, with its
							// listener attached, posts EmulationChangeStatus(null). That removes
							// this LU's preset and releases its LDEVs.
							RJComDialog.show(dlgDialog, errMsg, 0, strButtonNames, strButtonNames[0]);
							mcmbEmulationType.setSelectedItem(" ");
						}
					});
			}
		}else if( status instanceof RetrieveHDEVListStatus ) {
			// HDEVリスト取得通知
			Object objData = ((RetrieveHDEVListStatus)status).getObject();
			// An Ldev array enables the HDEV table and the linear-mapping toggle. A null payload
			// disables both. The toggle is always switched off first.
			if (objData instanceof Ldev[]) {
				mtblHDEVListTable.setEnabled(true);
				mtbnLinearMapping.setSelected(false);	// 初期値はOFF
				mtbnLinearMapping.setEnabled(true);
			} else {
				mtblHDEVListTable.setEnabled(false);
				mtbnLinearMapping.setSelected(false);	// 初期値はOFF
				mtbnLinearMapping.setEnabled(false);
			}
			// エミュレーションタイプの取得
			EmulationType empEmulationType = null;
			// The blank " " entry stands for no emulation and is passed on as null.
			Object objEmulationType = mcmbEmulationType.getSelectedItem();
			if( objEmulationType != " " ){
				empEmulationType = (EmulationType)objEmulationType;
			}
			// コントロールユニットの取得
			Integer iCUNumber = null;
			// The blank "" entry stands for no control unit and is passed on as null.
			Object objCUNumber = mcmbControlUnit.getSelectedItem();
			if( objCUNumber != "" ){
				iCUNumber = (Integer)objCUNumber;
			}
			// イベント通知
			// マップの制御を行う
			final RetrieveLDEVMapStatus retStatus 
				= new RetrieveLDEVMapStatus(empEmulationType,iCUNumber,null);
			SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(retStatus);
					}
				});
		}else if( status instanceof ControlUnitChangeStatus ) {
			// コントロールユニットの変更
			// データの取り出し
			Object objCUNumber = ((ControlUnitChangeStatus)status).getObject();
			// エミュレーションタイプの取得
			Object objEmulationDetail = mcmbEmulationType.getSelectedItem();
			// As in the other handlers, the blank combo entry maps to a null emulation.
			EmulationType empEmulationType = null;
			if( objEmulationDetail != " ") {
				// 未選択でない場合のみエミュレーションタイプを指定する
				empEmulationType = (EmulationType)objEmulationDetail;
			}
			
			// Hdevの取得
			Ldev lddHdev = null;
			int iSelectedRow;
			iSelectedRow = mtblHDEVListTable.getSelectedRow();
			// The selected HDEV row is sent with the request. It is null when the table is empty
			// or nothing is selected.
			if (mtblHDEVListTable.getRowCount() != 0 && iSelectedRow != -1) {
				// 選択行の値を取得する
				lddHdev = (Ldev)((HDEVTableModel)mtblHDEVListTable.getModel()).getValueFromRowAt(iSelectedRow);
			}
			
			// イベント通知
			// マップの制御を行う
			final RetrieveLDEVMapStatus retStatus;
			// A null or empty item means no control unit is chosen, so the map request carries a
			// null CU.
			if(objCUNumber == null || objCUNumber.equals("")) {
				// コントロールユニットを選択していない場合
				retStatus = new RetrieveLDEVMapStatus(empEmulationType,null,lddHdev);
			} else {
				// コントロールユニットを選択した場合
				Integer iCUNumber = (Integer)objCUNumber;
				retStatus = new RetrieveLDEVMapStatus(empEmulationType,iCUNumber,lddHdev);
			}
			SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(retStatus);
					}
				});
		}else if( status instanceof RetrieveLDEVMapStatus ) {
			// LDEVマップ取得
			// データの取り出し
			RetrieveLDEVMapStatus retMapStatus = (RetrieveLDEVMapStatus)status;
			// コントロールユニットの取得
			Integer iCUNumber = retMapStatus.getCUNumber();
			// HDEVの取得
			Ldev lddHDEV = retMapStatus.getHDEV();
			// 選択に合わせて制御
			if( mtbnLinearMapping.isSelected() == false &&
				(iCUNumber == null || lddHDEV == null ) ) {
				// リニアマッピングモードではなく、コントロールユニットまたは
				// HDEVが未選択の場合は、無効の状態とする。
				mpnlLDEVMappingPanel.setEnabled(false);
			}else{
				// The mapping panel is enabled when linear mode is on, or when both a CU and an
				// HDEV are chosen. For example, CU 0 with no HDEV row keeps it disabled. This
				// branch also clears mobjProcessLock, which ends the Back, Next or Clear chain.
				mpnlLDEVMappingPanel.setEnabled(true);
			}
			// ロックの解除
			mobjProcessLock = null;
		}else if( status instanceof LDEVMappingRequestStatus ) {
			// LDEVマップリクエスト
			// データの取り出し
			Ldev lddHDEVs[] = ((LDEVMappingRequestStatus)status).getRequestHDEVArray();
			// イベント通知
			// マッピング完了として通知する
			final LDEVMappedStatus retStatus = new LDEVMappedStatus(lddHDEVs);
			// This panel answers its own mapping request at once, echoing the requested HDEV array
			// as LDEVMappedStatus for the other observers.
			SwingUtilities.invokeLater(new Runnable() {
					public synchronized void run() {
						notifyObservers(retStatus);
					}
				});
		}else if( status instanceof LDEVMappedStatus ) {
			// LDEVマップ追加完了通知
			// ログ出力
			DebugUtilities.debugPrintln("LDEV Mapped [" + status + "]");
		}else if( status instanceof RetrieveModifiedDataStatus ) {
			// プリセットの取得
			// データの取り出し
			ExternalDevice exdExtDevData = (ExternalDevice)((RetrieveModifiedDataStatus)status).getObject();
			// ExternalGroupの設定
			int iExternalGroup = exdExtDevData.getExg();
			// A group of -1 means none and shows as empty. Any other value is formatted by the
			// shared utility.
			String strExternalGroup;
			if( iExternalGroup == -1 ) {
				strExternalGroup = "";
			}else{
				strExternalGroup = LUOperationUtilities.createExternalGroupForDisplay(iExternalGroup);
			}
			// The listener is detached so that restoring the saved value does not post
			// ChangeExternalGroupStatus and rewrite the preset.
			Document doc = mtfdExternalGroup.getDocument();
			doc.removeDocumentListener(mdmlExternalGroupListener);
			mtfdExternalGroup.setText(strExternalGroup);
			doc.addDocumentListener(mdmlExternalGroupListener);
			
			// A preset with no emulation maps to the combo's blank " " entry.
			EmulationType objEmulationType = exdExtDevData.getEmulation();
			Object objEmulation;
			if( objEmulationType != null ){
				objEmulation = (Object)objEmulationType;
			}else{
				objEmulation = (Object)" ";
			}
			// Emulationの設定
			boolean blAllEmulation = false;
			// The checkbox is checked only for a non-OpenV emulation that reports itself as an
			// open type.
			if( objEmulation instanceof EmulationType ){
				if( objEmulation instanceof EmulationTypeOpenV == false ) {
					// OpenV以外の場合のみ反映する。
					EmulationType emlEmulationItem = (EmulationType)objEmulation;
					// オープンタイプであるか、いなかを比較
					blAllEmulation = emlEmulationItem.isOpenType();
				}else{
					blAllEmulation = false;
				}
			}
			// Setting the checkbox silently avoids doLimitChanged, which would clear the emulation
			// and drop the preset being restored.
			mcbxAllEmulation.removeItemListener(maclLimitChangeListener);
			mcbxAllEmulation.setSelected(blAllEmulation);
			mcbxAllEmulation.addItemListener(maclLimitChangeListener);
			// イベント通知
			notifyObservers(new EmulationLimitChangeStatus(mlodDataController,exdExtDevData,blAllEmulation));
			// The combo is set silently. An EmulationChangeStatus here would replace the restored
			// preset and release its LDEVs.
			mcmbEmulationType.removeItemListener(maclEmulationChangeListener);
			mcmbEmulationType.setSelectedItem(objEmulation);
			mcmbEmulationType.addItemListener(maclEmulationChangeListener);

			// LDEVの容量の表示
			Collection cltLDEVs = exdExtDevData.getLdevs();
			String strDeviceCapacity;
			// With no LDEVs the capacity label is cleared. Otherwise it shows the capacity of the
			// first Ldev.
			if( cltLDEVs == null || cltLDEVs.isEmpty() ) {
				// LDEVが未設定の場合のみ、容量のクリア。
				BigInteger bgiCapacity = BigInteger.ZERO;
				strDeviceCapacity = LUOperationUtilities.convertToStringCapacity((Ldev)null);
			} else {
				Ldev lddData[] = (Ldev[])cltLDEVs.toArray(new Ldev[0]);	
				lddData[0].getCapacity();
				// 容量の更新
				strDeviceCapacity = LUOperationUtilities.convertToStringCapacity(lddData[0]);
			}
			mlblLDEVCapacity.setText(strDeviceCapacity);

			// LDEVの数の表示
			int iLDEVCount = exdExtDevData.getLdevs().size();
			// The count label shows the preset's number of LDEVs, and a count above zero decides
			// whether the HDEV table and linear toggle are usable.
			String strLDEVCount = String.valueOf(iLDEVCount);
			mlblLDEVCount.setText(strLDEVCount);			
			
			// マップの制御
			if( iLDEVCount > 0 ) {
				// 選択可能にする。
				mtblHDEVListTable.setEnabled(true);
				// The toggle starts off each time an LU is restored. The table therefore stays the
				// way of choosing HDEVs until the user switches to linear mode.
				mtbnLinearMapping.setSelected(false);	// 初期値はOFF
				mtbnLinearMapping.setEnabled(true);
			} else {
				// 無効な状態にする。
				mtblHDEVListTable.setEnabled(false);
				mtbnLinearMapping.setSelected(false);	// 初期値はOFF
				mtbnLinearMapping.setEnabled(false);
			}
			// ロックの解除
			mobjProcessLock = null;
		}else if( status instanceof ChangeExternalGroupStatus ) {
			// ExternalGroupの変更通知
			// データの取り出し
			String strExternalGroup = (String)((ChangeExternalGroupStatus)status).getObject();
			
			// An empty or blank text becomes -1. Any other text is parsed as a decimal integer.
			int iExg;

			if( strExternalGroup == null || strExternalGroup.trim().equals("") ) {
				// 未入力の場合
				iExg = -1;
			} else {
				// 文字列（10進数）から整数へ変換
				iExg = Integer.parseInt(strExternalGroup, 10);
			}
			// 対象LUの取得
			ExternalLu targetLu = (ExternalLu)marlViewDataList.get(miShowIndex);
			// The real device serves as the base only when the LU has no preset yet.
			ExternalDevice exdExtDevInfo = targetLu.getDeviceInfo();
			// synchronizedが必要な処理
			synchronized (mhmpPresettingDevices) {
				// The lookup and the write happen under the map's monitor, the same lock that
				// cancelAllReservedData holds while it walks and clears the map.
				ExternalDevice exdExtDevData = (ExternalDevice)mhmpPresettingDevices.get(targetLu);
				// Only a group accepted by chkExg is recorded. For an LU without a preset, this
				// creates one from the real device. Typing a group alone is therefore enough to
				// make the LU appear in getPresetEntries.
				if( ExternalDevice.chkExg(iExg) == true ) {
					// ExternalGroupの記録を行う
					if( exdExtDevData != null ) {
						// プリセットされている場合は、その状態からExgを設定
						ExternalDevice exdResult = (ExternalDevice)exdExtDevData.setExg(iExg);
						// プリセットに再登録
						mhmpPresettingDevices.put(targetLu,exdResult);
					}else{
						// プリセットされていない場合は、実状態からExgを設定
						ExternalDevice exdResult = (ExternalDevice)exdExtDevInfo.setExg(iExg);
						// プリセットに再登録
						mhmpPresettingDevices.put(targetLu,exdResult);
					}
				}
			}
		}else if( status instanceof EmulationLimitChangeStatus ) {
			// 処理を何も行わない
		}else {
			// その他は、クリア
			// ExternalDevice情報
			mlblVendorName.setText("");
			// The fallback branch blanks every device label, so no stale LU data remains when an
			// unrecognised status arrives.
			mlblProductName.setText("");
			mlblSerialNumber.setText("");
			mlblWWNName.setText("");
			mlblLogicalUnitNumber.setText("");
			mlblCharacteristic.setText("");
			mlblDeviceName.setText("");
			// ExDevEngine対応
			mlblDeviceInformation.setText("");
			mlblDeviceCapacity.setText("");
			mlblLDEVCapacity.setText("");
			// 内部のLDEVの数の初期化
			mlblLDEVCount.setText("");
			// ExternalGroupの解除
			Document doc = mtfdExternalGroup.getDocument();
			// The field is emptied with its listener detached, so clearing it posts no
			// ChangeExternalGroupStatus.
			doc.removeDocumentListener(mdmlExternalGroupListener);
			mtfdExternalGroup.setText("");
			doc.addDocumentListener(mdmlExternalGroupListener);
			// Emulation
			mcmbEmulationType.removeItemListener(maclEmulationChangeListener);
			// The emulation combo is reset silently, and the controls below are disabled until the
			// next selection status arrives.
			mcmbEmulationType.setSelectedItem("");
			mcmbEmulationType.addItemListener(maclEmulationChangeListener);
			// The linear toggle, the HDEV table and the mapping panel are all disabled, and the
			// title is blanked.
			mtbnLinearMapping.setEnabled(false);
			// HDEVリストテーブル
			mtblHDEVListTable.setEnabled(false);
			// LDEVマップ
			mpnlLDEVMappingPanel.setEnabled(false);
			// 問合せ部
			mttbAreaBorder.setTitle("");
		}
	}
	
	/**
	 * データ変更通知の通知先の追加を行う。
	 */
	public void addDataChangeObserver(DataChangeObserver observer) {
		// Observers are notified in the order they were added. initializeDialogPanel adds the
		// emulation combo model, the HDEV table and column models and the mapping panel before
		// this panel, so those see each status first.
		marlChangeObservers.add(observer);
	}

	/**
	 * データ変更通知の通知先の削除を行う。
	 */
	public void removeDataChangeObserver(DataChangeObserver observer) {
		// Removal uses ArrayList equality, so only the first matching entry is removed.
		marlChangeObservers.remove(observer);
	}

	/**
	 * 全てのデータ変更通知の通知先の削除を行う。
	 */
	public void removeDataChangeObservers() {
		// After this, notifyObservers reaches no one, including this panel itself.
		marlChangeObservers.clear();
	}

	/**
	 * 全ての通知先に対して、アップデートの通知を行う。
	 */
	public void notifyObservers(Object target) {
		// Delivery is synchronous. updateData can call notifyObservers again from inside a branch,
		// as it does for EmulationLimitChangeStatus, so dispatches can nest.
		Iterator itrObservers;
		DataChangeObserver dtcObserver;
		String strObserverName;

		// 待ちカーソルの発行
		setWaitCursor();

		// 描画更新をオフにする。
		setRedraw(false);

		// The wait cursor is shown and redrawing is suspended for the whole loop. A garbage
		// collection runs before both are restored.
		itrObservers = marlChangeObservers.iterator();
		while(itrObservers.hasNext()){
			dtcObserver = (DataChangeObserver)itrObservers.next();
			// NULL値はこないものとして処理
			strObserverName = dtcObserver.getClass().getName();
			// 通知先のクラス名
			DebugUtilities.debugPrintln("Send " + target + " [Observer = " + strObserverName + "]");
			// ステータスの送信
			dtcObserver.updateData(this,target);
		}
		// メモリの回収
		ApplicationUtilities.runGarbageCollector();

		// 再描画のオン
		setRedraw(true);

		// カーソルを元に戻す
		setDefaultCursor();
	}
	
	/**
	 * キー入力を受け付けそれに対する処理を実装する。
	 */
	public void keyEventFromStable(KeyEventStable sender,KeyEvent event) {
		// キーイベントの取り出し
		int iCode = event.getKeyCode();
		// The key text and modifier text are used only for the debug log.
		int iModifyKey = event.getModifiers();
		String strCodeName = KeyEvent.getKeyText(iCode);
		String strModifyKeyText = KeyEvent.getKeyModifiersText(iModifyKey);
		// テスト用ログメッセージ
		String strLocalName = sender.getClass().getName();
		DebugUtilities.debugPrintln(strLocalName+" : transferKeyEvent.");
		DebugUtilities.debugPrintln("\t [" + strModifyKeyText + " + " + strCodeName + "]");
		
		// イベント消費である場合は、処理を行わない
		if(event.isConsumed() == false) {		
			// 操作種別の判定
			switch(iCode) {
				// Only Escape is handled. It closes the dialog without the Cancel path, so
				// miCloseStatus keeps its current value. An event already consumed by another
				// component is ignored.
				case KeyEvent.VK_ESCAPE:
					// ＜Esc＞キー、ウィンドウを閉じる処理
					doCloseDialog();
					// イベント消費の設定
					event.consume();
					break;
			}
		}
	}

	/**
	 * レイアウトマネージャからの設定値を提供する。
	 */
	public Insets getInsets() {
		// The insets are a fixed 4-pixel margin on every side, regardless of the border.
		return new Insets(4,4,4,4);
	}

	/**
	 * このパネルに表示する属性のリストの設定を行う。
	 * 既に設定されている場合は、前の設定は無効になり、新
	 * しい設定と入れ替わる。リストが空の場合、または、ExternalLu
	 * 以外の要素を含む場合は、例外とする。
	 */
	public void setViewObjectList(List ltnObjects) {
		// 値チェック
		// オブジェクト数1以上
		if( ltnObjects != null && !ltnObjects.isEmpty() ) {
			// A null or empty list, or any element that is not an ExternalLu, throws
			// IllegalArgumentException before any state changes.
			Iterator itrLdev = ltnObjects.iterator();
			while(itrLdev.hasNext()){
				Object objData = itrLdev.next();
				if( objData instanceof ExternalLu == false ){
					throw new IllegalArgumentException("Need 'ExternalLu' instance.");
				}
			}
		}else{
			throw new IllegalArgumentException("Need 'ExternalLu' list.");
		}

		// 情報の保持
		marlViewDataList = new ArrayList(ltnObjects);
		// The list is copied and the position reset to the first entry. Presets already in
		// mhmpPresettingDevices are kept.
		miShowIndex = 0;

		// 表示情報の設定
		ExternalLu exluTemp = (ExternalLu)marlViewDataList.get(miShowIndex);
		boolean blLimitEmulation = mcbxAllEmulation.isSelected();
		// The first selection status is sent directly, not queued, so the first LU is shown before
		// this method returns.
		notifyObservers(new AddLogicalUnitDialogSelectionChangeStatus(exluTemp,blLimitEmulation));
	}
	
	/**
	 * プリセットされている追加・更新用のデータ情報の取得を行う。
	 * @return 編集結果のキャッシュを表す、ExternalDevice インスタンスのリスト（LUN順）
	 */
	public List getPresetEntries() {
		// Preset keys are sorted by their display-formatted LUN string through DefaultDataSorter.
		// The devices are then read back in that order.
		Iterator itrPresetObjects = mhmpPresettingDevices.keySet().iterator();
		DataSorter dtsDataSort = new DefaultDataSorter();
		while(itrPresetObjects.hasNext()) {
			ExternalLu exluPresetKey = (ExternalLu)itrPresetObjects.next();
			dtsDataSort.add(LUOperationUtilities.createLUNForDisplay(exluPresetKey.getLun()),exluPresetKey);
		}
		List ltnPresetKeys = dtsDataSort.getSortedDataList();
		List ltnPresetEntries = new ArrayList();
		// 読み出しを行う。
		Iterator itrDeviceKeys = ltnPresetKeys.iterator();
		while(itrDeviceKeys.hasNext()) {
			Object objDeviceKey = itrDeviceKeys.next();
			// Each preset ExternalDevice is taken from the map in sorted key order, so the list
			// holds devices, not LUs.
			ltnPresetEntries.add(mhmpPresettingDevices.get(objDeviceKey));
		}
		return ltnPresetEntries;
	}
	
	/**
	 * ダイアログの処理結果の取得を行う。
	 * OKで閉じた場合は10、それ以外は0を返す。
	 */
	public int getDialogCloseStatus() {
		// The result is 10 after a successful OK and 0 after Cancel or before the dialog closes.
		return miCloseStatus;
	}

	// パネルの初期化処理
	protected void initializeDialogPanel() {
		// データの取得
		GuidanceManager gmgManager = GuidanceManager.getInstance();
		FontManager fmgManager = FontManager.getInstance();
		Font fntViewFont = fmgManager.getViewLabelFont();

		// All state starts empty, so the observer list, the view list and the preset map exist
		// before any listener can fire.
		marlChangeObservers = new ArrayList();
		marlViewDataList = new ArrayList();
		miShowIndex = 0;
		mhmpPresettingDevices = new HashMap();
		meluLastModifiedUnit = null;
		mobjProcessLock = null;

		String strFieldFormat;

		// イベントリスナの構築
		// ボタンリスナ
		maclButtonListener = new ActionListener() {
				// Every button shares this listener. The action command is the guidance key that
				// doActionCommand switches on.
				public void actionPerformed(ActionEvent evt) {
					String strCommandName = evt.getActionCommand();
					// 通知先への通知
					doActionCommand(strCommandName);
				}
			};
		// エミュレーション変更通知
		maclEmulationChangeListener = new ItemListener() {
				// Only SELECTED events are acted on, so switching combo entries is handled once,
				// not once for the old item and again for the new one.
				public void itemStateChanged(ItemEvent evt) {
					int iItemState = evt.getStateChange();
					if (iItemState == ItemEvent.SELECTED) {
						doEmulationTypeChanged(evt);
					}
				}
			};
		// モード変更通知
		maclModeChangeListener = new ItemListener() {
				// Radio buttons react only when they become selected. Deselection of the other
				// button in the group is ignored.
				public void itemStateChanged(ItemEvent evt) {
					int iItemState = evt.getStateChange();
					if (iItemState == ItemEvent.SELECTED) {
						doModeChanged(evt);
					}
				}
			};

		// コントロールユニット変更通知
		maclControlUnitChangeListener = new ItemListener() {
				// As with emulation, only the newly selected control unit triggers
				// doControlUnitChanged.
				public void itemStateChanged(ItemEvent evt) {
					int iItemState = evt.getStateChange();
					if (iItemState == ItemEvent.SELECTED) {
						doControlUnitChanged(evt);
					}
				}
			};
		// ExternalGroup 変更通知
		mdmlExternalGroupListener = new DocumentListener() {
				// All three kinds of document change go to the same handler, so typing, deleting
				// and setText each post a ChangeExternalGroupStatus.
				public void changedUpdate(final DocumentEvent devEvent) {
					doExternalGroupChanged(devEvent);
				}
				public void insertUpdate(final DocumentEvent devEvent) {
					doExternalGroupChanged(devEvent);
				}
				public void removeUpdate(final DocumentEvent devEvent) {
					doExternalGroupChanged(devEvent);
				}
			};

		// コンポーネントの構築
		// 属性表示用ラベルの設定
		mlblVendorName = new JLabel();
		// Each attribute label uses the view font and stays transparent, so the panel background
		// shows through.
		mlblVendorName.setFont(fntViewFont);
		mlblVendorName.setOpaque(false);
		mlblProductName = new JLabel();
		mlblProductName.setFont(fntViewFont);
		mlblProductName.setOpaque(false);
		mlblSerialNumber = new JLabel();
		mlblSerialNumber.setFont(fntViewFont);
		mlblSerialNumber.setOpaque(false);
		mlblWWNName = new JLabel();
		mlblWWNName.setFont(fntViewFont);
		mlblWWNName.setOpaque(false);
		mlblLogicalUnitNumber = new JLabel();
		mlblLogicalUnitNumber.setFont(fntViewFont);
		mlblLogicalUnitNumber.setOpaque(false);
		mlblCharacteristic = new JLabel();
		mlblCharacteristic.setFont(fntViewFont);
		mlblCharacteristic.setOpaque(false);
		mlblDeviceName = new JLabel();
		mlblDeviceName.setFont(fntViewFont);
		mlblDeviceName.setOpaque(false);
		// ExDevEngine対応
		mlblDeviceInformation = new JLabel();
		mlblDeviceInformation.setFont(fntViewFont);
		mlblDeviceInformation.setOpaque(false);
		mlblDeviceCapacity = new JLabel();
		mlblDeviceCapacity.setFont(fntViewFont);
		mlblDeviceCapacity.setOpaque(false);
		// 容量ラベルはサイズを固定する。
		mlblLDEVCapacity = new JLabel();
		mlblLDEVCapacity.setFont(fntViewFont);
		mlblLDEVCapacity.setOpaque(false);
		// The LDEV capacity label has a fixed preferred size of 240 by 10, so capacity text of
		// different lengths does not reflow the form.
		Dimension dimCapacity = new Dimension(240,10);
		mlblLDEVCapacity.setPreferredSize(dimCapacity);
		// LDEVの数の表示
		mlblLDEVCount = new JLabel();
		mlblLDEVCount.setFont(fntViewFont);
		mlblLDEVCount.setOpaque(false);

		// ExternalGroup テキストフィールドの設定
		ColorManager colorManager = ColorManager.getInstance();
		Color colSelectionForeground = colorManager.getSelectedLineForeground();
		Color colSelectionBackground = colorManager.getSelectedLineBackground();
		Color colForeground = colorManager.getDefaultCharacterColor();
		Color colBackground = Color.white;

		// The ExternalGroup listener is attached to this NumericDocument itself. Later code
		// detaches it through getDocument() whenever text must change silently.
		NumericDocument ndcDoc = new NumericDocument(5);
		ndcDoc.addDocumentListener(mdmlExternalGroupListener);
		// The field is sized for 8 columns, with entry length governed by the NumericDocument.
		mtfdExternalGroup = new JTextField(8);
		mtfdExternalGroup.setSelectedTextColor(colSelectionForeground);
		mtfdExternalGroup.setSelectionColor(colSelectionBackground);
		mtfdExternalGroup.setBackground(colBackground);
		mtfdExternalGroup.setForeground(colForeground);
		mtfdExternalGroup.setCaretColor(colForeground);
		mtfdExternalGroup.setDocument(ndcDoc);
		mtfdExternalGroup.setHorizontalAlignment(JTextField.CENTER);

		// エミュレーションタイプコンボボックスの設定
		EmulationTypeComboBoxCellRenderer emComboBoxCellRenderer = new EmulationTypeComboBoxCellRenderer();
		// The emulation combo model is registered as an observer, so it receives statuses such as
		// EmulationLimitChangeStatus before this panel does.
		AdaptiveEmulationTypeComboBoxModel aemComboBoxModel 
			= new AdaptiveEmulationTypeComboBoxModel(mlodDataController);
		addDataChangeObserver(aemComboBoxModel);

		mcmbEmulationType = new BaseComboBox();
		mcmbEmulationType.setModel(aemComboBoxModel);
		mcmbEmulationType.setRenderer(emComboBoxCellRenderer);
		mcmbEmulationType.addItemListener(maclEmulationChangeListener);
		Dimension dimSize2 = new Dimension(98, 22);
		mcmbEmulationType.setPreferredSize(dimSize2);

		// LIMIT表のチェックボックス
		maclLimitChangeListener = new ItemListener() {
				// Both checking and unchecking are forwarded as a boolean to doLimitChanged,
				// unlike the combo listeners.
				public final void itemStateChanged(ItemEvent ievItemState){
					int iStateChange = ievItemState.getStateChange();
					// 選択状態への変換
					boolean blInternalStatus = iStateChange == ItemEvent.SELECTED ? true : false;
					doLimitChanged(blInternalStatus);
				}
			};
		
		Font fntLabelFont = fmgManager.getViewLabelFont();
		strFieldFormat = gmgManager.getFieldValue("STRING_BTN_EXCEPTOPENV");
		mcbxAllEmulation = new BaseCheckBox(strFieldFormat);
		mcbxAllEmulation.setOpaque(false);
		mcbxAllEmulation.addItemListener(maclLimitChangeListener);		
		mcbxAllEmulation.setFont(fntLabelFont);
		
		
		// モード変更ボタンの構築
		// HiCopyが有効ボタン
		String strButtonName;
		Color colButtonForeground;
		
		// Each radio button's action command is its guidance key. The Cache pair reuses the same
		// Enable and Disable keys as the Hi-Copy pair.
		strButtonName = "STRING_BTN_ENABLE";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);
		colButtonForeground = gmgManager.getFieldColor(strButtonName);
		mrbnHiCopyEnable = new BaseRadioButton(strFieldFormat);
		mrbnHiCopyEnable.setActionCommand(strButtonName);
		mrbnHiCopyEnable.setForeground(colButtonForeground);
		mrbnHiCopyEnable.setOpaque(false);
		mrbnHiCopyEnable.addItemListener(maclModeChangeListener);
		// HiCopyが無効ボタン
		strButtonName = "STRING_BTN_DISABLE";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);
		colButtonForeground = gmgManager.getFieldColor(strButtonName);
		mrbnHiCopyDisable = new BaseRadioButton(strFieldFormat);
		mrbnHiCopyDisable.setActionCommand(strButtonName);
		mrbnHiCopyDisable.setForeground(colButtonForeground);
		mrbnHiCopyDisable.setOpaque(false);
		mrbnHiCopyDisable.addItemListener(maclModeChangeListener);
		
		// Each pair shares a ButtonGroup, so selecting one button of a pair deselects the other.
		ButtonGroup bgrpHiCopyGroup = new ButtonGroup();
		bgrpHiCopyGroup.add(mrbnHiCopyEnable);
		bgrpHiCopyGroup.add(mrbnHiCopyDisable);
		
		strButtonName = "STRING_BTN_ENABLE";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);

		// Cacheが有効ボタン
		colButtonForeground = gmgManager.getFieldColor(strButtonName);
		mrbnCacheEnable = new BaseRadioButton(strFieldFormat);
		mrbnCacheEnable.setActionCommand(strButtonName);
		mrbnCacheEnable.setForeground(colButtonForeground);
		mrbnCacheEnable.setOpaque(false);
		mrbnCacheEnable.addItemListener(maclModeChangeListener);
		// Cacheが無効ボタン
		strButtonName = "STRING_BTN_DISABLE";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);
		colButtonForeground = gmgManager.getFieldColor(strButtonName);
		mrbnCacheDisable = new BaseRadioButton(strFieldFormat);
		mrbnCacheDisable.setActionCommand(strButtonName);
		mrbnCacheDisable.setForeground(colButtonForeground);
		mrbnCacheDisable.setOpaque(false);
		mrbnCacheDisable.addItemListener(maclModeChangeListener);

		ButtonGroup bgrpCacheGroup = new ButtonGroup();
		bgrpCacheGroup.add(mrbnCacheEnable);
		bgrpCacheGroup.add(mrbnCacheDisable);
		
		// 設定情報クリアボタン
		strButtonName = "STRING_BTN_CLEAR";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);
		colButtonForeground = gmgManager.getFieldColor(strButtonName);
		mbtnClear = new BaseButton(strFieldFormat);
		mbtnClear.setActionCommand(strButtonName);
		mbtnClear.setForeground(colButtonForeground);
		mbtnClear.addActionListener(maclButtonListener);

		// コントロールユニットコンボボックスの設定
		Dimension dimSize3 = new Dimension(50,10);
		// The control-unit combo takes its entries from a model built on the data controller. Its
		// blank entry "" is treated as no CU throughout.
		ControlUnitComboBoxCellRenderer cucbControlUnitComboBoxCellRerender 
			= new ControlUnitComboBoxCellRenderer();
		
		ControlUnitComboBoxModel cucbControlUnitComboBoxModel 
			= new ControlUnitComboBoxModel(mlodDataController);
		
		mcmbControlUnit = new BaseComboBox();
		mcmbControlUnit.setModel(cucbControlUnitComboBoxModel);
		mcmbControlUnit.setRenderer(cucbControlUnitComboBoxCellRerender);
		mcmbControlUnit.setPreferredSize(dimSize3);
		mcmbControlUnit.addItemListener(maclControlUnitChangeListener);

		// リニアマッピングモードボタンの設定
		ItemListener ilrLinearMappingModeListener = new ItemListener() {
				// The toggle listener forwards both states, so switching linear mapping on and off
				// both reach doLinearMappingModeChanged.
				public void itemStateChanged(ItemEvent evt) {
					doLinearMappingModeChanged(evt);
				}
			};

		
		strButtonName = "STRING_BTN_LINEARMAPPING";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);
		colButtonForeground = gmgManager.getFieldColor(strButtonName);

		mtbnLinearMapping = new BaseToggleButton(strFieldFormat);
		mtbnLinearMapping.setActionCommand(strButtonName);
		mtbnLinearMapping.setForeground(colButtonForeground);
		mtbnLinearMapping.addItemListener(ilrLinearMappingModeListener);

		// HDEVリストテーブルの設定
		ListSelectionListener lslListSelectionListenerGroup = new ListSelectionListener() {
				// Events in the middle of an adjustment are skipped, so a drag selection posts one
				// map request.
				public void valueChanged(ListSelectionEvent lseEvent) {
					boolean blIsAdjusting = lseEvent.getValueIsAdjusting();
					if (blIsAdjusting == false) {
						doHDEVSelectionChanged(lseEvent);
					}
				}
			};

		// The table model and column model are observers, so they receive the HDEV list statuses.
		// The header forwards its own notifications to the table model.
		HDEVTableModel hdvModel = new HDEVTableModel();
		addDataChangeObserver(hdvModel);
		HDEVTableColumnModel hstColumnModel = new HDEVTableColumnModel();
		addDataChangeObserver(hstColumnModel);

		HDEVTableCellRenderer hdvRender = new HDEVTableCellRenderer();

		ClickableTableHeader hdvHeader = new ClickableTableHeader(hstColumnModel);
		// 順序変更不許可
		hdvHeader.setReorderingAllowed(false);
		hdvHeader.addDataChangeObserver(hdvModel);

		mtblHDEVListTable = new BaseTable();
		mtblHDEVListTable.setDefaultRenderer(Object.class, hdvRender);
		mtblHDEVListTable.setTableHeader(hdvHeader);
		mtblHDEVListTable.setColumnModel(hstColumnModel);
		mtblHDEVListTable.setModel(hdvModel);

		// リサイズモード
		mtblHDEVListTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		mtblHDEVListTable.setColumnSelectionAllowed(false);
		mtblHDEVListTable.setRowSelectionAllowed(true);
		// Single selection means getSelectedRow names at most one HDEV for a mapping request.
		mtblHDEVListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mtblHDEVListTable.setShowGrid(true);
		mtblHDEVListTable.setShowHorizontalLines(true);
		mtblHDEVListTable.setShowVerticalLines(true);

		// リスナの登録
		mtblHDEVListTable.getSelectionModel().addListSelectionListener(lslListSelectionListenerGroup);

		// LDEVマップ表示部の設定
		Dimension dmnMappingAreaSize = new Dimension(300,293);
		Border brdLoweredBevelBorder = BorderFactory.createLoweredBevelBorder();
		// A double-click acts on an LDEV tile. A left-button press clears the HDEV row selection.
		MouseListener drgLDEVMouseListener = new MouseListener() {
				public void mouseClicked(MouseEvent mvnEvent) {
					int iClickCount = mvnEvent.getClickCount();
					if(iClickCount == 2) {
						doLDEVSelectionChanged(mvnEvent);
					}
				}
				public void mousePressed(MouseEvent mvnEvent) {
					int iButtonNumber = mvnEvent.getButton();
					if( iButtonNumber == MouseEvent.BUTTON1 ) {
						// 選択位置のクリア処理
						mtblHDEVListTable.clearSelection();
					}
				}
				public void mouseEntered(MouseEvent mvnEvent) {
				}
				public void mouseExited(MouseEvent mvnEvent) {
				}
				public void mouseReleased(MouseEvent mvnEvent) {
				}
			};
		// The mapping panel is registered as an observer, so it receives RetrieveLDEVMapStatus and
		// the mapping statuses.
		mpnlLDEVMappingPanel = new LDEVMappingPanel(mlodDataController);
		mpnlLDEVMappingPanel.addMouseListener(drgLDEVMouseListener);
		mpnlLDEVMappingPanel.setPreferredSize(dmnMappingAreaSize);
		mpnlLDEVMappingPanel.setBorder(brdLoweredBevelBorder);
		addDataChangeObserver(mpnlLDEVMappingPanel);

		// 問い合わせ表示の枠のボーダーの設定
		// ボーダーの設定
		ColorManager cmgrManager = ColorManager.getInstance();
		Color colLineColor = cmgrManager.getLineBorderColor();

		// 属性表示ラベル（フォントカラー）の設定
		Color colLabelForeground = cmgrManager.getComponentForeground();

		Border bdrLineBorder = BorderFactory.createLineBorder(colLineColor);
		
		String strDialogTitle = "";
		
		
		// The titled border carries the "current/total" position text at its bottom right. It
		// starts empty and is set in updateData.
		mttbAreaBorder = new TitledBorder(bdrLineBorder,
											strDialogTitle,
											TitledBorder.RIGHT,
											TitledBorder.BOTTOM,
											fntViewFont,
											colLabelForeground);
		
		
		// 戻る 処理ボタンの設定		
		strButtonName = "STRING_BTN_BACK";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);
		colButtonForeground = gmgManager.getFieldColor(strButtonName);
		mbtnBack = new BaseButton(strFieldFormat);
		mbtnBack.setActionCommand(strButtonName);
		mbtnBack.setForeground(colButtonForeground);
		mbtnBack.addActionListener(maclButtonListener);
		// 進む 処理ボタンの設定
		strButtonName = "STRING_BTN_NEXT";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);
		colButtonForeground = gmgManager.getFieldColor(strButtonName);
		mbtnNext = new BaseButton(strFieldFormat);
		mbtnNext.setActionCommand(strButtonName);
		mbtnNext.setForeground(colButtonForeground);
		mbtnNext.addActionListener(maclButtonListener);
		// OK 処理ボタンの設定
		strButtonName = "STRING_BTN_OK";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);
		colButtonForeground = gmgManager.getFieldColor(strButtonName);
		mbtnOK = new BaseButton(strFieldFormat);
		mbtnOK.setActionCommand(strButtonName);
		mbtnOK.setForeground(colButtonForeground);
		mbtnOK.addActionListener(maclButtonListener);
		// キャンセル、閉じる 処理ボタンの設定
		strButtonName = "STRING_BTN_CANCEL";
		strFieldFormat = gmgManager.getFieldValue(strButtonName);
		colButtonForeground = gmgManager.getFieldColor(strButtonName);
		// Every button below routes through maclButtonListener. Right after this, the panel adds
		// itself as the last observer, so the statuses it posts also reach its own updateData.
		mbtnCancel = new BaseButton(strFieldFormat);
		mbtnCancel.setActionCommand(strButtonName);
		mbtnCancel.setForeground(colButtonForeground);
		mbtnCancel.addActionListener(maclButtonListener);
		
		// 表示部から更新データの発行を行う。
		addDataChangeObserver(this);
	}
	
	/**
	 * コンポーネントのレイアウトの構築処理
	 */
	protected void buildPanelLayout() {

		// コンポーネントの位置決め
		// 必要なデータの取り出し
		GuidanceManager gmgManager = GuidanceManager.getInstance();

		// 表示パネルの背景色を選択する。
		ColorManager cmgrManager = ColorManager.getInstance();
		Color colInputAreaColor = cmgrManager.getInputAreaBackground();
		
		// タイトルエリア
		String strFieldFormat = gmgManager.getFieldValue("STRING_TTL_ADDLOGICALUNIT");
		// The title bar text comes from the guidance catalogue, like every label in this layout.
		TitlePanel pnlTitlePanel = new TitlePanel(strFieldFormat);
		
		// データ入力エリア
		//----- ----- ----- ----- ---------- ---------- 
		// 左側の入力エリア
		// 問合せ対象表示エリア
		// Device表の事項名のセット
		TitleAndFieldListPanel tfpnlTitleGroup1 = new TitleAndFieldListPanel();
		String strTitleName = null;
		final String _STRING_LBL_VENDOR_ = "STRING_LBL_VENDOR";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_VENDOR_);
		// Each title is paired with its value label in one list panel, in display order from
		// vendor down to capacity.
		tfpnlTitleGroup1.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblVendorName));
		final String _STRING_LBL_PRODUCT_ = "STRING_LBL_PRODUCT";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_PRODUCT_);
		tfpnlTitleGroup1.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblProductName));
		final String _STRING_LBL_SERIALNUMBER_ = "STRING_LBL_SERIALNUMBER";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_SERIALNUMBER_);
		tfpnlTitleGroup1.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblSerialNumber));
		final String _STRING_LBL_WWN_ = "STRING_LBL_WWN";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_WWN_);
		tfpnlTitleGroup1.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblWWNName));
		final String _STRING_LBL_LOGICALUNITNUMBER_ = "STRING_LBL_LOGICALUNITNUMBER";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_LOGICALUNITNUMBER_);
		tfpnlTitleGroup1.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblLogicalUnitNumber));
		final String _STRING_LBL_CHARACTERISTIC_ = "STRING_LBL_CHARACTERISTIC";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_CHARACTERISTIC_);
		tfpnlTitleGroup1.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblCharacteristic));
		final String _STRING_LBL_DEVICE_ = "STRING_LBL_DEVICE";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_DEVICE_);
		tfpnlTitleGroup1.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblDeviceName));
		// ExDevEngine対応
		final String _STRING_LBL_DEVICEINFORMATION_ = "STRING_LBL_DEVICEINFORMATION";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_DEVICEINFORMATION_);
		tfpnlTitleGroup1.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblDeviceInformation));
		final String _STRING_LBL_CAPACITY_ = "STRING_LBL_CAPACITY";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_CAPACITY_);
		tfpnlTitleGroup1.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblDeviceCapacity));

		TitleAndFieldListPanel tfpnlDeviceInfoPanel = tfpnlTitleGroup1;

		// 設定情報エリア
		// Device表の事項名のセット
		TitleAndFieldListPanel tfpnlTitleGroup2 = new TitleAndFieldListPanel();
		// エクスターナルグループ補助ラベルの作成
		strTitleName = gmgManager.getFieldValue("STRING_LBL_EXTERNALGROUP");
		// The ExternalGroup title shows the allowed range taken from VdevManager.EXG_MIN and
		// EXG_MAX, in the form "name ( min-max ) ".
		strTitleName = strTitleName + " ( " + String.valueOf(VdevManager.EXG_MIN)
						+ "-" + String.valueOf(VdevManager.EXG_MAX) + " ) ";
		// エクスターナルグループ表示レイアウトマネージャの作成
		BorderLayout blnExternalLayout = new BorderLayout(5,3);
		JPanel pnlExternalPanel = new BasePanel();
		pnlExternalPanel.setLayout(blnExternalLayout);
		pnlExternalPanel.setOpaque(false);
		
		// The text field sits at the west of its panel, and the header label at the west of the
		// outer panel.
		pnlExternalPanel.add(mtfdExternalGroup,BorderLayout.WEST);

		// エクスターナルグループ補助ラベルの表示パネルの作成
		Font fntLabelFont = FontManager.getInstance().getViewLabelFont();
		JLabel lblExternalLabel = new JLabel(gmgManager.getFieldValue("STRING_DAT_EXGHEADER"));
		lblExternalLabel.setFont(fntLabelFont);

		// エクスターナルグループ補助ラベル表示レイアウトマネージャの作成
		BorderLayout blnExgLabelLayout = new BorderLayout(5,3);
		JPanel pnlExgLabelPanel = new BasePanel();
		pnlExgLabelPanel.setLayout(blnExgLabelLayout);
		pnlExgLabelPanel.setOpaque(false);
		pnlExgLabelPanel.add(lblExternalLabel,BorderLayout.WEST);

		pnlExgLabelPanel.add(pnlExternalPanel,BorderLayout.CENTER);
		tfpnlTitleGroup2.addTitleAndField(
					new TitleAndFieldListPanel.TitleAndFieldItem(
								strTitleName,pnlExgLabelPanel));

		// コンボボックス＋チェックボタンの配置
		// Emulationという属性名の取得
		strTitleName = gmgManager.getFieldValue("STRING_LBL_EMULATIONTYPE");
		// Emulationコンポーネント表示レイアウトマネージャの作成
		BorderLayout blnEmulationLayout = new BorderLayout(5,3);
		JPanel pnlEmulationPanel = new BasePanel();
		pnlEmulationPanel.setLayout(blnEmulationLayout);
		pnlEmulationPanel.setOpaque(false);
		// The emulation combo and the limit checkbox share one row, with the combo on the left.
		pnlEmulationPanel.add(mcmbEmulationType,BorderLayout.WEST);
		pnlEmulationPanel.add(mcbxAllEmulation,BorderLayout.CENTER);
		tfpnlTitleGroup2.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,pnlEmulationPanel));
		// HDEVの容量
		strTitleName = gmgManager.getFieldValue("STRING_LBL_LDEVCAPACITY");
		tfpnlTitleGroup2.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblLDEVCapacity));
		// HDEVの数表示
		strTitleName = gmgManager.getFieldValue("STRING_LBL_LDEV");
		tfpnlTitleGroup2.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mlblLDEVCount));
		
		// Hi-Copyコンポーネント表示レイアウトマネージャの作成
		// Hi-Copyモード設定項目名取得
		strTitleName = gmgManager.getFieldValue("STRING_LBL_HICOPYMODE");
		// Hi-Copyモード表示レイアウトマネージャ
		GridLayout glyHiCopyModeLayout = new GridLayout(1,0,5,3);
		JPanel pnlHiCopyModePanel = new BasePanel();
		pnlHiCopyModePanel.setLayout(glyHiCopyModeLayout);
		pnlHiCopyModePanel.setOpaque(false);
		
		pnlHiCopyModePanel.add(mrbnHiCopyEnable);
		pnlHiCopyModePanel.add(mrbnHiCopyDisable);
		
		tfpnlTitleGroup2.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,pnlHiCopyModePanel));
		
		
		// Cacheコンポーネント表示レイアウトマネージャの作成 		
		// Cacheモード設定項目名取得
		strTitleName = gmgManager.getFieldValue("STRING_LBL_CACHEMODE");
		// Cacheモード表示レイアウトマネージャ
		GridLayout glyCacheModeLayout = new GridLayout(1,0,5,3);
		JPanel pnlCacheModePanel = new BasePanel();
		pnlCacheModePanel.setLayout(glyCacheModeLayout);
		pnlCacheModePanel.setOpaque(false);
		
		pnlCacheModePanel.add(mrbnCacheEnable);
		pnlCacheModePanel.add(mrbnCacheDisable);
		
		tfpnlTitleGroup2.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,pnlCacheModePanel));
		


		TitleAndFieldListPanel tfpnlParametaPanel = tfpnlTitleGroup2;		

		BorderLayout blnTotalLeftLayout = new BorderLayout(15,3);
		JPanel pnlTotalLeftPanel = new BasePanel();
		pnlTotalLeftPanel.setLayout(blnTotalLeftLayout);
		pnlTotalLeftPanel.setOpaque(false);
		// The device information rows sit at the top of the left column and the editable settings
		// at the bottom.
		pnlTotalLeftPanel.add(tfpnlDeviceInfoPanel,BorderLayout.NORTH);
		pnlTotalLeftPanel.add(tfpnlParametaPanel,BorderLayout.SOUTH);
		
		// クリアボタン表示レイアウトマネージャの作成
		BorderLayout blnClearButtonLayout = new BorderLayout(5,3);
		JPanel pnlClearButtonPanel = new InputAreaPanel();
		pnlClearButtonPanel.setLayout(blnClearButtonLayout);
		pnlClearButtonPanel.setOpaque(false);
		
		pnlClearButtonPanel.add(mbtnClear,BorderLayout.NORTH);

		BorderLayout blnEdgeButtonLayout = new BorderLayout(5,3);
		JPanel pnlEdgeButtonPanel = new BasePanel();
		pnlEdgeButtonPanel.setLayout(blnEdgeButtonLayout);
		pnlEdgeButtonPanel.setOpaque(false);
		
		// The Clear button is pinned to the east edge under the settings.
		pnlEdgeButtonPanel.add(pnlClearButtonPanel,BorderLayout.EAST);

		

		// Device表全体表示レイアウトマネージャの作成
		BorderLayout blnDeviceTotalLayout = new BorderLayout(5,3);
		// Device表全体表示パネルの作成
		JPanel pnlDeviceTotalPanel = new BasePanel();
		pnlDeviceTotalPanel.setLayout(blnDeviceTotalLayout);
		pnlDeviceTotalPanel.setOpaque(false);
		pnlDeviceTotalPanel.add(pnlTotalLeftPanel,BorderLayout.NORTH);
		pnlDeviceTotalPanel.add(pnlEdgeButtonPanel,BorderLayout.CENTER);
		

		
		// 右側の入力エリア

		//----- ----- ----- ----- ---------- ---------- 

		// コントロールユニット表示ラベル
		final String _STRING_LBL_CU_ = "STRING_LBL_CU";
		strTitleName = gmgManager.getFieldValue(_STRING_LBL_CU_);
		TitleAndFieldListPanel tfpnlTitleGroup3 = new TitleAndFieldListPanel();
		tfpnlTitleGroup3.addTitleAndField(
				new TitleAndFieldListPanel.TitleAndFieldItem(strTitleName,mcmbControlUnit));
		TitleAndFieldListPanel tfpnlControlUnitPanel = tfpnlTitleGroup3;
		
		BorderLayout blnControlPanelLayout = new BorderLayout(5,3);
		JPanel pnlControlUnitPanel = new BasePanel();
		pnlControlUnitPanel.setLayout(blnControlPanelLayout);
		pnlControlUnitPanel.setOpaque(false);
		
		pnlControlUnitPanel.add(tfpnlControlUnitPanel,BorderLayout.WEST);

		Dimension dimScrollPanel = new Dimension(146,10);
		// The HDEV table scrolls inside a narrow 146-pixel-wide pane that always shows a vertical
		// scrollbar.
		JScrollPane scrHDEVListPanel = new BaseScrollPane(mtblHDEVListTable);
		scrHDEVListPanel.setPreferredSize(dimScrollPanel);
		scrHDEVListPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		BorderLayout blnHdevListLayout = new BorderLayout(5,3);
		JPanel pnlHdevListPanel = new InputAreaPanel();
		pnlHdevListPanel.setLayout(blnHdevListLayout);
		pnlHdevListPanel.setBackground(colInputAreaColor);
		pnlHdevListPanel.setOpaque(true);
		
		// The linear-mapping toggle sits directly above the HDEV list it replaces when switched
		// on.
		pnlHdevListPanel.add(mtbnLinearMapping,BorderLayout.NORTH);
		pnlHdevListPanel.add(scrHDEVListPanel,BorderLayout.CENTER);
		
		// LDEVマップエリア
		BorderLayout blnLDEVMappingAreaLayout = new BorderLayout(5,3);
		JPanel pnlLDEVMappingAreaPanel = new InputAreaPanel();
		pnlLDEVMappingAreaPanel.setLayout(blnLDEVMappingAreaLayout);
		pnlLDEVMappingAreaPanel.setBackground(colInputAreaColor);
		pnlLDEVMappingAreaPanel.setOpaque(true);
		
		pnlLDEVMappingAreaPanel.add(mpnlLDEVMappingPanel,BorderLayout.CENTER);

		BorderLayout blnHiedLayout = new BorderLayout(5,3);
		JPanel pnlHiedPanel = new BasePanel();
		pnlHiedPanel.setLayout(blnHiedLayout);
		pnlHiedPanel.setOpaque(false);
		
		pnlHiedPanel.add(pnlLDEVMappingAreaPanel,BorderLayout.NORTH);
		
		// 右側全体表示レイアウトマネージャの作成
		BorderLayout blnScrollTotalLayout = new BorderLayout(5,3);
		// 右側全体表示パネルの作成
		JPanel pnlScrollTotalPanel = new BasePanel();
		pnlScrollTotalPanel.setLayout(blnScrollTotalLayout);
		pnlScrollTotalPanel.setOpaque(false);
		
		// The right column holds the CU selector at the top, the HDEV list in the middle and the
		// LDEV map to the east.
		pnlScrollTotalPanel.add(pnlControlUnitPanel,BorderLayout.NORTH);
		pnlScrollTotalPanel.add(pnlHdevListPanel,BorderLayout.CENTER);
		pnlScrollTotalPanel.add(pnlHiedPanel,BorderLayout.EAST);
		

		// 合計表示レイアウトマネージャの作成
		BorderLayout blnTotalLayout = new BorderLayout(5,3);
		// 合計表示パネルの作成
		JPanel pnlTotalPanel = new BasePanel();
		pnlTotalPanel.setLayout(blnTotalLayout);
		// The border with the position title wraps both columns.
		pnlTotalPanel.setBorder(mttbAreaBorder);
		pnlTotalPanel.setOpaque(false);
		
		pnlTotalPanel.add(pnlDeviceTotalPanel,BorderLayout.CENTER);
		pnlTotalPanel.add(pnlScrollTotalPanel,BorderLayout.EAST);
		

		// ボタンエリア
		//----- ----- ----- ----- ---------- ---------- 
		// ボタンパネルの全体的な配置処理
		GridLayout glyButtonLayout = new GridLayout(1, 0, 5,3);
		JPanel pnlButtonPanel = new InputAreaPanel();
		pnlButtonPanel.setLayout(glyButtonLayout);
		pnlButtonPanel.setOpaque(false);
		// The buttons appear left to right as Back, Next, OK and Cancel, aligned to the east.
		pnlButtonPanel.add(mbtnBack);
		pnlButtonPanel.add(mbtnNext);
		pnlButtonPanel.add(mbtnOK);
		pnlButtonPanel.add(mbtnCancel);

		BorderLayout blnAllButtonLayout = new BorderLayout(5,3);
		JPanel pnlAllButtonPanel = new BasePanel();
		pnlAllButtonPanel.setLayout(blnAllButtonLayout);
		pnlAllButtonPanel.setOpaque(false);
		pnlAllButtonPanel.add(pnlButtonPanel,BorderLayout.EAST);
		
		// 最終表示位置のアレンジ
		//----- ----- ----- ----- ---------- ---------- 
		// ボタンエリアの全体の位置設定
		Color colPanelAreaColor = cmgrManager.getPanelAreaBackground();
		
		// The panel stacks the title, the form and the button row from top to bottom.
		this.setLayout(new BorderLayout(5,3));
		this.setBackground(colPanelAreaColor);
		this.setOpaque(true);
		this.add(pnlTitlePanel,BorderLayout.NORTH);
		this.add(pnlTotalPanel,BorderLayout.CENTER);

		this.add(pnlAllButtonPanel,BorderLayout.SOUTH);

	}

	// アクションコマンド対応の処理メソッド
	protected synchronized void doActionCommand(String strCommand) {
		// ログ出力
		putLog("do action [" + strCommand + "].");
		// Blank commands are logged and ignored. Back, Next and OK first validate the current LU
		// through isModifyEnd. Cancel releases every reserved LDEV, clears the presets and
		// observers, and closes with status 0. Clear drops the current LU's preset.
		if( strCommand == null || strCommand.trim().equals("") ) {
			DebugUtilities.printStackTrace("コマンドが不正です。");
			return;
		}
		// Back needs a position above 0, no pending chain (mobjProcessLock null) and a passing
		// isModifyEnd. A validation failure shows its message and leaves the position unchanged.
		if( strCommand.equals("STRING_BTN_BACK") ) {
			// 戻るボタンが押下
			// 先頭の場合は、処理を行わない
			if( miShowIndex > 0 ){
				try{
					if( mobjProcessLock == null ) {
						//　入力チェック
						if(isModifyEnd() == true) {
							// The lock is taken before the position moves. It is cleared only when
							// the selection chain reaches the RetrieveModifiedDataStatus or
							// RetrieveLDEVMapStatus handler, so quick repeated clicks are ignored.
							mobjProcessLock = new Object();
							// 一覧を戻る
							miShowIndex--;
							// そのデータを通知し、表示を変更する。
							ExternalLu exluTemp = (ExternalLu)marlViewDataList.get(miShowIndex);
							boolean blLimitEmulation = mcbxAllEmulation.isSelected();
							// LIMIT表設定の必要性
							final AddLogicalUnitDialogSelectionChangeStatus drtSelectionUpdateData 
								= new AddLogicalUnitDialogSelectionChangeStatus(exluTemp,blLimitEmulation);
							// The selection status is queued, so the new LU is shown after this
							// click has been handled.
							SwingUtilities.invokeLater(new Runnable() {
									public synchronized void run() {
										notifyObservers(drtSelectionUpdateData);
									}
								});
						}
					} 
				}catch(EXDException e){
					// The EXDException carries a position and code pair. That pair selects the
					// message, which is logged and shown in a modal box with a single OK button.
					int iPosition = e.getPosition();
					int iCode = e.getCode();
					RJDataMsg errMsg = RJCom.getMsg(mlodDataController.getCommonDataControl(),iPosition, iCode);
					putLog(errMsg.getMessage());
					GuidanceManager gmgGuidance = GuidanceManager.getInstance();
					String strFieldFormat = gmgGuidance.getFieldValue("STRING_BTN_OK");
					String strButtonNames[] = { strFieldFormat };
					Dialog dlgDialog = 
						(Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);
					RJComDialog.show(dlgDialog, errMsg, 0, strButtonNames, strButtonNames[0]);
				}
			}
		}else if( strCommand.equals("STRING_BTN_NEXT") ) {
			// 次へボタンが押下
			// 最後の場合は何も処理を行わない
			if( miShowIndex < marlViewDataList.size() -1 ){
				// Next mirrors Back. It needs a position before the last entry, and it takes the
				// same lock before moving forward.
				try{
					if( mobjProcessLock == null ) {
						//　入力チェック
						if(isModifyEnd() == true){
							mobjProcessLock = new Object();
							// 一覧を進める
							miShowIndex++;
							// そのデータを通知し、表示を変更する。
							ExternalLu exluTemp = (ExternalLu)marlViewDataList.get(miShowIndex);
							boolean blLimitEmulation = mcbxAllEmulation.isSelected();
							// LIMIT表設定の必要性
							final AddLogicalUnitDialogSelectionChangeStatus drtSelectionUpdateData 
								= new AddLogicalUnitDialogSelectionChangeStatus(exluTemp,blLimitEmulation);
							SwingUtilities.invokeLater(new Runnable() {
									public synchronized void run() {
										notifyObservers(drtSelectionUpdateData);
									}
								});
						}
					} 
				}catch(EXDException e){
					int iPosition = e.getPosition();
					int iCode = e.getCode();
					RJDataMsg errMsg = RJCom.getMsg(mlodDataController.getCommonDataControl(),iPosition, iCode);
					putLog(errMsg.getMessage());
					GuidanceManager gmgGuidance = GuidanceManager.getInstance();
					String strFieldFormat = gmgGuidance.getFieldValue("STRING_BTN_OK");
					String strButtonNames[] = { strFieldFormat };
					Dialog dlgDialog = 
						(Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);
					RJComDialog.show(dlgDialog, errMsg, 0, strButtonNames, strButtonNames[0]);
				}
			}
		}else if( strCommand.equals("STRING_BTN_OK") ) {
			// OKボタンが押下
			try{
				// OK first validates only the LU currently shown. Other LUs were checked when the
				// user navigated away from them.
				if( mobjProcessLock == null ) {
					if(isModifyEnd() == true){
						mobjProcessLock = new Object();
						// SSIDの登録ダイアログの呼出
						boolean blShowResult = true;
						// When any preset changes an SSID, a modal SSID dialog must be confirmed
						// first. Otherwise the result is sent at once.
						if( hasSSIDModifyRequest() ) {
							blShowResult = false;
							SSIDSettingDialogPanel ssiSettingDialog = new SSIDSettingDialogPanel(mlodDataController);
							BaseDialog bdlDialog = DefaultFuncPanel.createDefaultDialog(
									(Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this),
									true);
							bdlDialog.getContentPane().add(ssiSettingDialog,BorderLayout.CENTER);
							// パック
							bdlDialog.pack();
							// 中央に表示
							bdlDialog.setupCenterOfComponent(this);
							// 表示
							bdlDialog.show();
							// 結果を取得（10：OKで閉じた場合）
							if( ssiSettingDialog.getDialogCloseStatus() == 10 ) {
								// Only close status 10 from the SSID dialog lets OK finish. Any
								// other result removes the SSID change requests, and the dialog
								// stays open with the lock released.
								blShowResult = true;
							}else{
								// 変更結果をクリアしておく。
								removeAllSSIDData();
							}
						}
						// これまでの結果を送信
						if( blShowResult ) {
							// 全てのイベントの削除
							marlChangeObservers.clear();
							// 全てのコンポーネントの削除
							this.removeAll();
							// 結果を設定（OK変更フラグ）
							miCloseStatus = 10;
							// 終了の送信
							doCloseDialog();
						}
						// プロセスロックの解除
						mobjProcessLock = null;
					}
				} 	
			}catch(EXDException e){
				// Validation failures in OK are shown the same way as in Back and Next, and the
				// dialog stays open.
				int iPosition = e.getPosition();
				int iCode = e.getCode();
				RJDataMsg errMsg = RJCom.getMsg(mlodDataController.getCommonDataControl(),iPosition, iCode);
				putLog(errMsg.getMessage());
				GuidanceManager gmgGuidance = GuidanceManager.getInstance();
				String strFieldFormat = gmgGuidance.getFieldValue("STRING_BTN_OK");
				String strButtonNames[] = { strFieldFormat };
				Dialog dlgDialog = 
					(Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);
				RJComDialog.show(dlgDialog, errMsg, 0, strButtonNames, strButtonNames[0]);
			}	
		}else if( strCommand.equals("STRING_BTN_CANCEL") ) {
			// キャンセルボタンが押下。
			// プリセットされている全てのリソースを解放する。
			cancelAllReservedData();
			// イベントリスナの削除
			removeDataChangeObservers();
			// 全てのコンポーネントの削除
			this.removeAll();
			// 結果を設定（キャンセルフラグ）
			miCloseStatus = 0;
			// 終了の送信
			doCloseDialog();
		}else if(strCommand.equals("STRING_BTN_CLEAR")){
			// クリアボタンが押下
			// 選択情報のクリア
			mobjProcessLock = new Object();
			// Clear takes the lock, resets the combo silently, then calls doEmulationTypeChanged
			// directly with a synthetic SELECTED event for the blank entry. That posts
			// EmulationChangeStatus(null), whose chain removes the preset and finally clears the
			// lock.
			final String strClearEmulationType = " ";
			mcmbEmulationType.removeItemListener(maclEmulationChangeListener);
			mcmbEmulationType.setSelectedItem(strClearEmulationType);
			mcmbEmulationType.addItemListener(maclEmulationChangeListener);
			doEmulationTypeChanged(new ItemEvent(mcmbControlUnit,ItemEvent.ITEM_STATE_CHANGED,strClearEmulationType,ItemEvent.SELECTED));
		}else{
			// 該当処理未実装時の処理
			DebugUtilities.printStackTrace("処理が未実装です。");
		}
	}

	// ExternalGroup変更処理メソッド
	protected void doExternalGroupChanged(DocumentEvent devEvent) {
		// エクスターナルグループ変更通知
		// データの取り出し
		String strExternalGroup;
		// The handler reads the whole document text. A BadLocationException is treated as empty
		// input.
		Document doc = devEvent.getDocument();
		int iLength = doc.getLength();
		try {
			strExternalGroup = doc.getText(0, iLength);
		} catch(BadLocationException ble) {
			// 取得できない場合は空文字として処理。
			strExternalGroup = "";
		}
		// ログ出力
		putLog("ExternalGroup selection changed. ["+strExternalGroup+"]");
		// イベント通知
		final ChangeExternalGroupStatus exgStatus = new ChangeExternalGroupStatus(strExternalGroup);
		// The status is queued, so it is handled after the text change completes.
		SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					notifyObservers(exgStatus);
				}
			});
	}

	/**
	 * The blank " " item becomes a null emulation. Any other item is cast to EmulationType.
	 */
	protected void doEmulationTypeChanged(ItemEvent ievEvent) {
		// エミュレーションタイプ変更通知
		// データの取り出し
		Object objItem = ievEvent.getItem();
		
		final EmulationType emEmulationType;
		if( objItem.equals(" ")) {
			emEmulationType = null;
		}else{
			emEmulationType = (EmulationType)objItem;
		}
		// ログ出力
		putLog("EmulationType selection changed. ["+emEmulationType+"]");
		// イベント通知
		final EmulationChangeStatus exdStatus = new EmulationChangeStatus(emEmulationType);
		// Queueing the status lets the combo finish its own selection handling first.
		SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					notifyObservers(exdStatus);
					}
				});
	}

	// エミュレーションタイプ制限の変更処理
	protected void doLimitChanged(boolean blInternalStatus) {

		// 入力済みのExternalGroupの保存
		final String strExternalGroup = mtfdExternalGroup.getText();

		// 以前の状態の保存
		Object objSelectedItem = mcmbEmulationType.getSelectedItem();

		// エミュレーションタイプをいったんクリアする。
		final String _TEMP_ = " ";
		// A change of limit always clears the emulation through the same silent reset plus direct
		// call that Clear uses, which drops the LU's preset.
		mcmbEmulationType.removeItemListener(maclEmulationChangeListener);
		mcmbEmulationType.setSelectedItem(_TEMP_);
		mcmbEmulationType.addItemListener(maclEmulationChangeListener);
		doEmulationTypeChanged(new ItemEvent(mcmbControlUnit,ItemEvent.ITEM_STATE_CHANGED,_TEMP_,ItemEvent.SELECTED));

		// Only when the emulation was already blank is the new limit announced here, using the
		// preset or else the real device. Otherwise no limit status is sent here.
		if( objSelectedItem.equals(_TEMP_) ){
			// 未選択だった場合は、ExternalDeviceを取得し、制限の変更を通知する。
			ExternalLu exluInternalTemp = (ExternalLu)marlViewDataList.get(miShowIndex);
			ExternalDevice exdExtDevData = (ExternalDevice)mhmpPresettingDevices.get(exluInternalTemp);
			// プリセットされていない場合は、実状態を用いる。
			if( exdExtDevData == null ){
				exdExtDevData = exluInternalTemp.getDeviceInfo();
			}
			notifyObservers(new EmulationLimitChangeStatus(mlodDataController,exdExtDevData,blInternalStatus));	// LIMIT SPEC.対応
		}
		
		// クリア後の通知処理の後でExternalGroupの入力値を戻す。
		SwingUtilities.invokeLater(new Runnable() {
				// This runs after the queued EmulationChangeStatus, which emptied the field. It
				// puts the typed group back, and that in turn posts ChangeExternalGroupStatus.
				public final synchronized void run () {
					mtfdExternalGroup.setText(strExternalGroup);
				}
		});
		
	}

	protected void doModeChanged(ItemEvent ievEvent) {
		// モード変更通知
		// データの取り出し
		Object objDataItem = ievEvent.getItem();
		
		// 更新対象の初期化
		int iControllType = MODE_BOTH;
		
		// Mode changes are stored only in the current LU's preset. Without one, clicks change
		// nothing and the buttons keep showing the real device.
		ExternalLu exluInternalTemp = (ExternalLu)marlViewDataList.get(miShowIndex);
		ExternalDevice exdExtDevData = (ExternalDevice)mhmpPresettingDevices.get(exluInternalTemp);
		
		// プリセットされている場合のみ設定する。
		if( exdExtDevData != null ){
			// A Hi-Copy change refreshes only the Cache pair, and a Cache change refreshes only
			// the Hi-Copy pair. The other pair's enabled and selected state is then recomputed
			// from the updated preset.
			Object objSource = ievEvent.getSource();
			// Hi-Copyの変更時はCacheの状態を、Cacheの変更時はHi-Copyの状態を更新する。
			if( objSource.equals(mrbnHiCopyEnable) ){
				// ログ出力
				putLog("Hi-Copy Mode selection changed. ["+"Enable"+"]");
				exdExtDevData.setIoSuppression(true);
				iControllType = MODE_CACHE;
			}else if( objSource.equals(mrbnHiCopyDisable) ){
				// ログ出力
				putLog("Hi-Copy Mode selection changed. ["+"Disable"+"]");
				exdExtDevData.setIoSuppression(false);
				iControllType = MODE_CACHE;
			}else if( objSource.equals(mrbnCacheEnable) ){
				// ログ出力
				putLog("Cache Mode selection changed. ["+"Enable"+"]");
				exdExtDevData.setCacheMode(true);
				iControllType = MODE_HICOPY;
			}else if( objSource.equals(mrbnCacheDisable) ){
				// ログ出力
				putLog("Cache Mode selection changed. ["+"Disable"+"]");
				exdExtDevData.setCacheMode(false);
				iControllType = MODE_HICOPY;
			}
			
			// 設定の反映
			setRadioButtonsState(iControllType);
		}
	}

	protected void doControlUnitChanged(ItemEvent ievEvent) {
		// コントロールユニット変更通知
		// データの取り出し
		Object objItem = ievEvent.getItem();
		// The blank "" entry becomes null. Any other entry is cast to Integer.
		Integer iCUNumber;
		
		if(objItem.equals("")) {
			iCUNumber = null;
		} else {
			iCUNumber = (Integer)objItem;
		}
		// ログ出力
		putLog("ControlUnit selection changed. ["+iCUNumber+"]");
		// イベント通知
		final ControlUnitChangeStatus cucStatus = new ControlUnitChangeStatus(iCUNumber);
		// The status is queued, so the combo finishes its selection handling before the map is
		// recomputed.
		SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					notifyObservers(cucStatus);
				}
			});
	}

	protected void doHDEVSelectionChanged(ListSelectionEvent lseEvent) {
		// HDEV選択変更通知
		// エミュレーションタイプの取得
		Object objEmulationType = mcmbEmulationType.getSelectedItem();

		EmulationType emEmulationType = null;
		
		// The emulation, CU and HDEV are gathered at selection time and sent together as one map
		// request.
		if(objEmulationType.equals(" ")) {
			// 選択しない
		} else {
			// 選択する
			emEmulationType = (EmulationType)objEmulationType;
		}

		// コントロールユニットの取得
		Object objCUNumber = mcmbControlUnit.getSelectedItem();
		Integer iCUNumber;

		if(objCUNumber.equals("")) {
			// 選択しない
			iCUNumber = null;
		} else {
			// 選択する
			iCUNumber = (Integer)objCUNumber;
		}
		// Hdevの取得
		Ldev lddHdev = null;
		int iSelectedRow;
		iSelectedRow = mtblHDEVListTable.getSelectedRow();
		// With no row selected, the HDEV is null, which disables the mapping panel unless linear
		// mode is on.
		if (mtblHDEVListTable.getRowCount() != 0 && iSelectedRow != -1) {
			// 選択行の値を取得する
			lddHdev = (Ldev)((HDEVTableModel)mtblHDEVListTable.getModel()).getValueFromRowAt(iSelectedRow);
		}
		
		// ログ出力
		putLog("HDEV list selection changed. ["+lddHdev+"]");
		// イベント通知
		// マップの制御を行う
		final RetrieveLDEVMapStatus retStatus = new RetrieveLDEVMapStatus(emEmulationType,iCUNumber,lddHdev);
		// The map request is queued rather than sent, like the other handler statuses.
		SwingUtilities.invokeLater(new Runnable() {
				public synchronized void run() {
					notifyObservers(retStatus);
				}
			});
	}
	
	protected void doLDEVSelectionChanged(MouseEvent mvnEvent){
		// クリックされたタイルを取得
		// UNMAPPEDかチェック
		// コントロールユニット
		// LDEV
		Object objSource = mvnEvent.getSource();
		if( objSource instanceof LDEVTile ) {
			// Only a tile that is neither mapped nor reserved, at a time when tiles are enabled,
			// accepts a mapping. Other sources are ignored.
			LDEVTile ldtTile = (LDEVTile)objSource;
			// UNMAPPED状態であるかをチェックする。
			if( !(ldtTile.isMapped() || ldtTile.isReserved()) &&
					LDEVTile.isTileEnabled() ) {
				// 各レベルの選択情報を取得
				// Controll Unit
				Object objControlUnit = mcmbControlUnit.getSelectedItem();
				Integer iCUNumber;
				if( objControlUnit.equals("") ){
					iCUNumber = null;
				}else{
					iCUNumber = (Integer)objControlUnit;
				}
				// LDEV Number
				int iLDEVNumber = ldtTile.getLDEVNumber();
				Integer iLDEVNumberObject = new Integer(iLDEVNumber);
				// HDEV(1) HDEV(N)
				Ldev lddHDEV[];
				// In linear mode every table row is sent in table order. For example, 3 HDEV rows
				// produce an array of 3 for one clicked LDEV.
				if(LDEVTile.isLinearMappingMode()) {
					// リニアマッピングモードの場合
					// 全ての行の情報を取得
					HDEVTableModel hdvTableModel = (HDEVTableModel)mtblHDEVListTable.getModel();
					int iTotalRow = hdvTableModel.getRowCount();
					lddHDEV = new Ldev[iTotalRow];
					for( int i = 0 ; i < iTotalRow ; i++ ){
						lddHDEV[i] = (Ldev)hdvTableModel.getValueFromRowAt(i);
					}
					// ログ出力
					putLog("Mapping LDEV changed ("+"LinearMappingMode"+"). ["+iCUNumber+":"+iLDEVNumberObject+"]");
				}else{
					// 選択部のHDEVだけを取得し、マッピングに反映させる。
					int iSelectedRow;
					iSelectedRow = mtblHDEVListTable.getSelectedRow();
					if (mtblHDEVListTable.getRowCount() != 0 && iSelectedRow != -1) {
						// 値が取得された場合
						HDEVTableModel hdvTableModel = (HDEVTableModel)mtblHDEVListTable.getModel();
						// Outside linear mode, only the selected row is sent, or null when none is
						// selected.
						lddHDEV = new Ldev[1];
						lddHDEV[0] = (Ldev)hdvTableModel.getValueFromRowAt(iSelectedRow);
					} else {
						lddHDEV = null;
					}
					
					// ログ出力
					putLog("Mapping LDEV changed. ["+iCUNumber+":"+iLDEVNumberObject+"]");
				}
				// イベント通知
				// マッピング情報の更新要求
				final LDEVMappingRequestStatus retStatus 
						= new LDEVMappingRequestStatus(iCUNumber,iLDEVNumberObject,lddHDEV);
				// The mapping request is queued, and this panel answers it with LDEVMappedStatus.
				SwingUtilities.invokeLater(new Runnable() {
						public synchronized void run() {
							notifyObservers(retStatus);
						}
					});
			}
		}
	}
	
	/** 
	 * 更新、追加処理の入力チェックを行う。表示中のLUの
	 * プリセットエントリの情報を参照し、異常な条件のものがないか調
	 * べる。
	 */
	protected boolean isModifyEnd() throws EXDException {
		// 戻り値の初期化
		boolean blResult = true;
		// 現在表示されているLUの取得
		ExternalLu exluTemp = (ExternalLu)marlViewDataList.get(miShowIndex);
		// プリセットテーブルからエントリの取り出し
		ExternalDevice exdExtDevData = (ExternalDevice)mhmpPresettingDevices.get(exluTemp);
		// An LU without a preset passes every check and the method returns true. Checks run in
		// order, and the first failure throws.
		DebugUtilities.debugPrintln("input check [" + exdExtDevData + "]");
		// 入力情報のチェック
		//	1	エミュレーションタイプが選択されていない場合
		//	2	ExternalGroupが設定されていない場合
		//	3	ExternalGroupが有効な範囲にない場合
		//	4	ExternalGroupを追加できる残量がない場合
		//	5	CU・LDEVが割り当てられていないHDEVがある場合
		if( exdExtDevData != null ){
			// Every exception thrown here uses class code 610. RJCom.getMsg later uses the same
			// pair to find the message.
			final int iCLASS_CODE = 610;
			EmulationType emEmulation = exdExtDevData.getEmulation();
			// エミュレーションタイプの入力チェック
			if( emEmulation == null ) {
				throw new EXDException(iCLASS_CODE,59016);
			}
			// ExternalGroup入力のチェック
			String strExternalGroup = mtfdExternalGroup.getText();
			// The group is taken from the text field, not from the preset, so unsaved typing is
			// what gets validated.
			if( emEmulation != null && (strExternalGroup == null || strExternalGroup.trim().equals("")) ) {
				throw new EXDException(iCLASS_CODE,9361);
			}
			// ExternalGroupの範囲チェック
			if( inputtedExternalGroupIsSafety() == false ) {
				throw new EXDException(iCLASS_CODE,9130);
			}
			// ExternalGroupの残量チェック
			if( canAddExternalGroup() == false ) {
				throw new EXDException(iCLASS_CODE,6505);
			}
			// LDEVのマッピング設定のチェック
			Collection cltLdevs = exdExtDevData.getLdevs();
			Iterator itrLDEVs = cltLdevs.iterator();
			while(itrLDEVs.hasNext()) {
				Ldev lddData = (Ldev)itrLDEVs.next();
				// HDEVの取得
				int iCU = lddData.getCu();
				int iLdev = lddData.getLdev();
				// An Ldev fails only when both its CU and LDEV are -1. One that has only one of
				// them set passes this check.
				if( iCU == -1 && iLdev == -1 ) {
					throw new EXDException(iCLASS_CODE,59017);
				}
			}
		}
		return blResult;
	}
	
	/** 
	 * 全てのLDEVマッピング情報のキャンセルと、プリセットエントリの削除を
	 * 行う。
	 */
	protected void cancelAllReservedData() {
		// This runs for Cancel and releases every reservation made while the dialog was open.
		putLog("Cancel all reserved mapping settings.");
		// エントリの取り出し
		LdevManager ldmManager = mlodDataController.getLdevManager();
		// The map's monitor is held while its values are walked and cleared, matching the
		// ChangeExternalGroupStatus branch.
		synchronized (mhmpPresettingDevices) {
			Iterator itrPresettingDevices = mhmpPresettingDevices.values().iterator();
			while(itrPresettingDevices.hasNext()) {
				ExternalDevice exdExternalDevice = (ExternalDevice)itrPresettingDevices.next();
				if( exdExternalDevice != null ) {
					Collection cltLdevs = exdExternalDevice.getLdevs();
					Iterator itrLdevs = cltLdevs.iterator();
					while(itrLdevs.hasNext()){
						Ldev lddLdev = (Ldev)itrLdevs.next();
						int iCUNumber = lddLdev.getCu();
						int iLDEVNumber = lddLdev.getLdev();
						// Only Ldevs with both numbers assigned hold a reservation to cancel.
						if( iCUNumber != -1 && iLDEVNumber != -1 ) {
							// LDEVのCANCEL
							ldmManager.cancel(lddLdev);
						}
					}
				}
			}
			// After clearing, getPresetEntries returns an empty list.
			mhmpPresettingDevices.clear();
		}	
	}	

	/** 
	 * SSIDの変更情報のチェックを行う。
	 * プリセットされている全てのLDEVの変更要求をSSIDマネージャに登録し、
	 * 変更要求を持つSSIDがあるか調べる。
	 */
	protected boolean hasSSIDModifyRequest() {
		// As a side effect, a change request is registered for every Ldev of every preset, even
		// when the method returns false. removeAllSSIDData undoes this when the SSID dialog is not
		// confirmed.
		boolean blResult = false;
		// マネージャの取り出し
		SsidManager simManager = mlodDataController.getSsidManager();
		// プリセットデバイスの走査
		Iterator itrPresettingData = mhmpPresettingDevices.values().iterator();
		while(itrPresettingData.hasNext()) {
			// プリセットデバイスの取得
			ExternalDevice exdPresettingDevices = (ExternalDevice)itrPresettingData.next();
			// プリセットデバイスからLDEVのリストの取得
			Collection cltLdevs = exdPresettingDevices.getLdevs();
			Iterator itrLdevs = cltLdevs.iterator();
			while(itrLdevs.hasNext()){
				// 変更要求の登録
				simManager.setChangeRequest((Ldev)itrLdevs.next());
			}
		}		

		SortedSet ssrSsidlist = simManager.getSsidInfoList();
		// The SSID set is copied into a list before it is walked, so the manager's own set is not
		// iterated directly.
		Iterator itrSSIDs = new ArrayList(ssrSsidlist).iterator();
		while(itrSSIDs.hasNext()) {
			SsidInfo ssiInfo = (SsidInfo)itrSSIDs.next();
			// The first SSID with a pending change ends the scan with true.
			if(ssiInfo.hasModifyRequest()) {
				blResult = true;
				break;
			}
		}
		putLog("Has 'SSID modify request' : " + blResult);
		return blResult;
	}
	
	/** 
	 * SSIDの変更要求の削除を行う。
	 * プリセットされている全てのLDEVの変更要求を削除する。
	 */
	protected void removeAllSSIDData() {
		// ログ出力
		putLog("Remove all SSID settings.");
		// マネージャの取り出し
		SsidManager simManager = mlodDataController.getSsidManager();
		// プリセットデバイスの走査
		Iterator itrPresettingData = mhmpPresettingDevices.values().iterator();
		// This walks the same presets as hasSSIDModifyRequest and removes the requests it
		// registered.
		while(itrPresettingData.hasNext()) {
			// プリセットデバイスの取得
			ExternalDevice exdPresettingDevices = (ExternalDevice)itrPresettingData.next();
			// プリセットデバイスからLDEVのリストの取得
			Collection cltLdevs = exdPresettingDevices.getLdevs();
			Iterator itrLdevs = cltLdevs.iterator();
			while(itrLdevs.hasNext()){
				// 変更要求の削除
				simManager.removeChangeRequest((Ldev)itrLdevs.next());
			}
		}		
	}
	
	
	/**
	 * Turning linear mode on enables the map and clears and disables the HDEV table, since every
	 * row is used. Turning it off disables the map until a CU and an HDEV are chosen again.
	 */
	protected void doLinearMappingModeChanged(ItemEvent evt) {
		// 選択状態に合わせた設定
		if(evt.getStateChange() == ItemEvent.SELECTED) {
			// 選択時
			mpnlLDEVMappingPanel.setLinearMappingMode(true);
			mpnlLDEVMappingPanel.setEnabled(true);
			mtblHDEVListTable.clearSelection();
			mtblHDEVListTable.setEnabled(false);
		} else {
			// 選択解除時
			mpnlLDEVMappingPanel.setLinearMappingMode(false);
			mpnlLDEVMappingPanel.setEnabled(false);
			mtblHDEVListTable.setEnabled(true);
		}
	}
	
	/** 
	 * 入力されているExternalGroup Noが有効な範囲にあるかチェック
	 * する。プリセットされていて、エミュレーションタイプが選択されて
	 * いる場合のみチェックする。
	 */
	protected boolean inputtedExternalGroupIsSafety() {
		// The result is false only when a preset exists, an emulation is selected and chkExg
		// rejects the field value. An empty field is checked as -1.
		boolean blResult = true;
		// プリセットの中の情報のチェック
		ExternalLu exluTemp = (ExternalLu)marlViewDataList.get(miShowIndex);
		ExternalDevice exdExtDevData = (ExternalDevice)mhmpPresettingDevices.get(exluTemp);
		// プリセットされていればチェックの開始。
		if( exdExtDevData != null ){
			// エミュレーションタイプが選択されている場合
			Object objEmulationType = mcmbEmulationType.getSelectedItem();
			if( objEmulationType != null && objEmulationType.equals(" ") == false ){
				String strExternalGroup = mtfdExternalGroup.getText();
				int iExg;
				if( strExternalGroup == null || strExternalGroup.trim().equals("") ){
					// 空白入力
					iExg = -1;
				}else{
					// 文字列（10進数）から整数へ変換
					iExg = Integer.parseInt(strExternalGroup, 10);
				}
				if( ExternalDevice.chkExg(iExg) == false ){
					blResult = false;
				}
			}
		}
		return blResult;
	}
	
	/** 
	 * 入力されているExternalGroup Noに追加できる残量があるかチェック
	 * する。
	 */
	protected boolean canAddExternalGroup() {
		// Counts presets whose stored group equals the typed group and compares that count with
		// the usable count for the group. For example, field "5", two presets with group 5 and a
		// usable count of 1 give 1 < 2, so the group cannot be added.
		boolean blResult = true;
		String strExternalGroupNumber = mtfdExternalGroup.getText();
		final int iExternalGroupNumber;
		if( strExternalGroupNumber == null || strExternalGroupNumber.trim().equals("") ) {
			// 何も入力されていない場合
			iExternalGroupNumber = -1;
		}else{
			// 数値の入力の場合
			iExternalGroupNumber = Integer.parseInt(strExternalGroupNumber, 10);
		}
		// プリセット情報から同じExternalGroupを使用する数の計算
		int iNoUseCount = 0;
		// An empty field gives -1 and a count of 0, so the comparison then checks
		// getUsablePgCnt(-1) against 0.
		if( iExternalGroupNumber != -1 ) {
			Iterator itrDevice = getPresetEntries().iterator();
			while(itrDevice.hasNext()){
				ExternalDevice exdCheck = (ExternalDevice)itrDevice.next();
				int iExg = exdCheck.getExg();
				if( iExg != -1 && iExg == iExternalGroupNumber ){
					iNoUseCount++;
				}
			}
		}
		// 使用可能数のチェック
		if( mlodDataController.getVdevManager().getUsablePgCnt(iExternalGroupNumber) < iNoUseCount ){
			// 使用可能数が使用数より少ない場合は、追加できない。
			blResult = false;
		}
		return blResult;
	}
	
	/**
	 * Reads from the preset when there is one, else from the real device. MODE_BOTH refreshes both
	 * pairs, while MODE_HICOPY and MODE_CACHE refresh one pair each.
	 */
	private void setRadioButtonsState(int iControllType) {
		// 対象デバイスの取得
		ExternalLu exluInternalTemp = (ExternalLu)marlViewDataList.get(miShowIndex);
		ExternalDevice exdExtDevData = (ExternalDevice)mhmpPresettingDevices.get(exluInternalTemp);
		if( exdExtDevData == null ){
			exdExtDevData = exluInternalTemp.getDeviceInfo();
		}
		
		// Hi-Copyのラジオボタンの更新
		if( iControllType == MODE_BOTH || iControllType == MODE_HICOPY ){
			// Hi-Copyのラジオボタン設定
			boolean blHiCopyDependencyConfirm = exdExtDevData.canChangeIoSuppression();
			// The pair is enabled only when the device says the setting can change, but the
			// selection is shown either way.
			mrbnHiCopyEnable.setEnabled(blHiCopyDependencyConfirm);
			mrbnHiCopyDisable.setEnabled(blHiCopyDependencyConfirm);
			boolean blHiCopyStatus = exdExtDevData.isIoSuppression();
			// Selecting a button here fires maclModeChangeListener. doModeChanged then writes the
			// same value back to the preset and refreshes the other pair.
			mrbnHiCopyEnable.setSelected(blHiCopyStatus);
			mrbnHiCopyDisable.setSelected(!blHiCopyStatus);
		}
		
		// Cacheのラジオボタンの更新
		if( iControllType == MODE_BOTH || iControllType == MODE_CACHE ){
			// Cacheのラジオボタンの設定
			boolean blCacheDependencyConfirm = exdExtDevData.canChangeCacheMode();
			// The Cache pair follows the same rule, using canChangeCacheMode and isCacheMode.
			mrbnCacheEnable.setEnabled(blCacheDependencyConfirm);
			mrbnCacheDisable.setEnabled(blCacheDependencyConfirm);
			boolean blCacheStatus = exdExtDevData.isCacheMode();
			mrbnCacheEnable.setSelected(blCacheStatus);
			mrbnCacheDisable.setSelected(!blCacheStatus);
		}
	}
}
