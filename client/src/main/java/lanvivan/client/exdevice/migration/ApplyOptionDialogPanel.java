/*
 * Builds the panel of a dialog that picks a migration copy option. The panel has a copy/no-copy
 * radio pair and a copy-pace combo box, above OK and Cancel buttons. The panel registers itself as
 * the first observer of its own notifications. So every status it sends, at construction and on
 * each control change, runs updateData, which writes the selected type and pace into the
 * MigrationCopyOption held in the status. That is the same object getCurrentOption returns. OK,
 * Cancel and Escape close the dialog, and getDialogCloseStatus then tells OK (10) from the rest.
 */
package lanvivan.client.exdevice.migration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseComboBox;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseRadioButton;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.MigrationCopyOption;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * コピー設定を決定するダイアログの領域を表すクラスです。
 * 
 */

public class ApplyOptionDialogPanel extends DialogClosablePanel
	implements DataChangeObserver, DataChangeStable
{

/**
 * Single option object wrapped by every status this panel sends; updateData edits it in place, so
 * after a notification it carries the current control values.
 */
private MigrationCopyOption mmcoCurrentOption;
/**
 * Starts at 0; OK sets it to 10 and Cancel to 0, while Escape closes the dialog without changing
 * it.
 */
private int miCloseStatus;
/**
 * Observers in registration order, created in initializeDialogPanel with this panel as the first
 * entry.
 */
private ArrayList marlChangeObservers;
private JButton mbtnOK;
private JButton mbtnCancel;
private JRadioButton mrbnCopyTypeON;
private JRadioButton mrbnCopyTypeOFF;
private JComboBox mcmbCopyPace;
	
/**
 * コンストラクタです。
 *
 * ApplyOptionDialogPanel コンストラクタです。
 */
public ApplyOptionDialogPanel()
{
	this.mmcoCurrentOption = new MigrationCopyOption();
	this.miCloseStatus = 0;
	
	// Must follow creation of the option: initializeDialogPanel reads its type and pace to
	// preselect the controls, and it also creates the observer list that notifyObservers iterates.
	initializeDialogPanel();
	buildDialogLayout();
	
	// Selections were set before any listener was attached, so building sent no change status;
	// this single initialize status lets updateData write the initial control state into the
	// option.
	notifyObservers(new ApplyOptionDialogInitializeStatus(this.mmcoCurrentOption));
}

/**
 * 渡されたKey Eventを受信します。
 * @param stbSource Key Eventを転送したKeyEventStableインターフェースを持つソースインスタンス。
 * @param keEvent Key Event。
 */
public void keyEventFromStable(KeyEventStable stbSource, KeyEvent keEvent)
{
	int iKeyCode = keEvent.getKeyCode();
	int iKeyModifiers = keEvent.getModifiers();
	String strKeyText = KeyEvent.getKeyText(iKeyCode);
	String strKeyModifiersText = KeyEvent.getKeyModifiersText(iKeyModifiers);

	String strSenderClass = stbSource.getClass().getName();
	DebugUtilities.debugPrintln(strSenderClass + " : transferKeyEvent.");
	DebugUtilities.debugPrintln("\t [" + strKeyModifiersText + " + " + strKeyText + "]");

	// ESCAPE KEY
	if( !keEvent.isConsumed() && iKeyCode == KeyEvent.VK_ESCAPE )
	{
		doCloseDialog();
		keEvent.consume();
	}
}

/**
 * データ変更をここに受信します。
 * @param oddSource データ変更時に通知を発行したDataChangeStableインターフェースを持つソースインスタンス。
 * @param objTransferedData 通知に添えてデータ変更結果を通知するためのデータオブジェクト。
 */
public void updateData(DataChangeStable oddSource, Object objTransferedData)
{
	// Statuses sent by this panel wrap its own option, so the writes below update
	// mmcoCurrentOption.
	if( objTransferedData instanceof ApplyOptionDialogStatus )
	{
		ApplyOptionDialogStatus dst = (ApplyOptionDialogStatus) objTransferedData;
		
		MigrationCopyOption mco = dst.getCopyOption();
		if( mco != null )
		{
			int iType = -1;
			// Type 1 means no copy and 0 means copy; with the ButtonGroup keeping one button
			// selected, the else branch is the copy button.
			if( mrbnCopyTypeOFF.isSelected() )
			{
				iType = 1;
			}
			else
			{
				iType = 0;
			}
			
			// The cast relies on the combo box holding Integer items, matching the Integer used to
			// preselect it.
			int iPace = ((Integer) mcmbCopyPace.getSelectedItem()).intValue();

			mco.setType(iType);
			mco.setPace(iPace);
		}
	}
}

/**
 * データ変更通知先オブジェクトを登録します。
 * <p>
 * データ変更オブジェクトを登録すると、updateData()メソッドで何か変更通知を受け取ることができます。
 * @param obsObserver データ変更通知先オブジェクト。
 */
public void addDataChangeObserver(DataChangeObserver obsObserver)
{
	// Duplicates are not checked, so an observer added twice receives each notification twice.
	marlChangeObservers.add(obsObserver);
}

/**
 * 指定されたデータ変更通知先オブジェクトを削除します。
 * @param obsObserver データ変更通知先オブジェクト。
 */
public void removeDataChangeObserver(DataChangeObserver obsObserver)
{
	// When an observer was added more than once, only its first entry is removed.
	marlChangeObservers.remove(obsObserver);
}

/**
 * 全てのデータ変更通知先オブジェクトを削除します。
 */
public void removeDataChangeObservers()
{
	marlChangeObservers.clear();
}

/**
 * データ変更後、変更後のデータを見ておきたいオブジェクトに通知を送信します。
 * @param objChangedData データ変更通知先に通知するデータオブジェクト。
 */
public void notifyObservers(Object objChangedData)
{
	// The wait cursor and suspended redraw cover the whole round of observer calls and are
	// restored after it.
	setWaitCursor();
	setRedraw(false);
	// Observers must not add or remove observers inside updateData, because the ArrayList iterator
	// would then throw ConcurrentModificationException before the restore steps below run.
	Iterator itrLoop = marlChangeObservers.iterator();
    while( itrLoop.hasNext() )
    {
		DataChangeObserver obsObserver = (DataChangeObserver) itrLoop.next();

		String strObserverClass = obsObserver.getClass().getName();
		DebugUtilities.debugPrintln("Send " + objChangedData + " [Observer = " + strObserverClass + "]");

		obsObserver.updateData(this, objChangedData);
    }
	ApplicationUtilities.runGarbageCollector();
	setRedraw(true);
	setDefaultCursor();
}

/**
 * ダイアログを閉じる時のステータスを返します。
 * @return ダイアログを閉じる時のステータス。
 */
public int getDialogCloseStatus()
{
	return this.miCloseStatus;
}

/**
 * Insets インスタンスを返します。
 * 
 * @return Insets
 */
public Insets getInsets()
{
	// Fixed 4-pixel margin on every side, returned in place of any border-derived insets.
	return new Insets(4, 4, 4, 4);
}

/**
 * 現在設定されているコピーオプションを返します。
 * 
 * @return MigrationCopyOption
 */
public MigrationCopyOption getCurrentOption()
{
	// This is the same instance the statuses wrap, so it holds the values written by the latest
	// updateData.
	return this.mmcoCurrentOption;
}

/**
 * ダイアログ領域の初期化処理を行います。
 * 
 */
private void initializeDialogPanel()
{
	this.marlChangeObservers = new ArrayList();
	// Registering itself first lets the panel update the option before any later observer sees the
	// status.
	addDataChangeObserver(this);

	GuidanceManager gdmManager = GuidanceManager.getInstance();

	// Type 0 selects the copy button; any other type selects the no-copy button.
	boolean bIsON = (mmcoCurrentOption.getType() == 0);

	// Acting only on SELECTED matters because switching buttons in a group also fires DESELECTED
	// on the old one, which would send a second status.
	ItemListener ilsCopyType = new ItemListener()
	{
		public void itemStateChanged(ItemEvent ievEvent)
		{
			if( ievEvent.getStateChange() == ItemEvent.SELECTED )
			{
				doCopyTypeChanged(ievEvent);
			}
		}
	};

	String strKeyON = "STRING_BTN_COPY";
	// Action commands are the guidance keys, not the displayed text, so doActionCommand matches
	// them whatever labels the guidance supplies.
	String strActionCommandON = strKeyON;
	String strValueON = gdmManager.getFieldValue(strKeyON);
	Color clrValueON = gdmManager.getFieldColor(strKeyON);
	this.mrbnCopyTypeON = new BaseRadioButton(strValueON);
	this.mrbnCopyTypeON.setActionCommand(strActionCommandON);
	this.mrbnCopyTypeON.setForeground(clrValueON);
	this.mrbnCopyTypeON.setOpaque(false);
	this.mrbnCopyTypeON.setSelected(bIsON);
	this.mrbnCopyTypeON.addItemListener(ilsCopyType);

	String strKeyOFF = "STRING_BTN_NOCOPY";
	String strActionCommandOFF = strKeyOFF;
	String strValueOFF = gdmManager.getFieldValue(strKeyOFF);
	Color clrValueOFF = gdmManager.getFieldColor(strKeyOFF);
	this.mrbnCopyTypeOFF = new BaseRadioButton(strValueOFF);
	this.mrbnCopyTypeOFF.setActionCommand(strActionCommandOFF);
	this.mrbnCopyTypeOFF.setForeground(clrValueOFF);
	this.mrbnCopyTypeOFF.setOpaque(false);
	this.mrbnCopyTypeOFF.setSelected(!bIsON);
	this.mrbnCopyTypeOFF.addItemListener(ilsCopyType);

	ButtonGroup btgCopyType = new ButtonGroup();
	btgCopyType.add(this.mrbnCopyTypeON);
	btgCopyType.add(this.mrbnCopyTypeOFF);

	int iPace = this.mmcoCurrentOption.getPace();
	// Boxed because the combo box items are Integers, as the cast in updateData also assumes.
	Integer iPaceItem = new Integer(iPace);

	ItemListener ilsCopyPace = new ItemListener()
	{
		public void itemStateChanged(ItemEvent ievEvent)
		{
			// A combo box change fires DESELECTED for the old item and SELECTED for the new one;
			// the filter keeps it to one status per change.
			if( ievEvent.getStateChange() == ItemEvent.SELECTED )
			{
				doCopyPaceChanged(ievEvent);
			}
		}
	};

	ComboBoxModel cmbCopyPaceModel = new CopyPaceComboBoxModel();
	ListCellRenderer lcrCopyPaceRenderer = new CopyPaceComboBoxCellRenderer();

	this.mcmbCopyPace = new BaseComboBox();
	this.mcmbCopyPace.setModel(cmbCopyPaceModel);
	this.mcmbCopyPace.setRenderer(lcrCopyPaceRenderer);
	this.mcmbCopyPace.setSelectedItem(iPaceItem);
	// The listener is attached after the initial selection, so preselecting sends no change
	// status.
	this.mcmbCopyPace.addItemListener(ilsCopyPace);

	// One listener serves both buttons and dispatches on the action command.
	ActionListener atnActionListener = new ActionListener()
	{
		public void actionPerformed(ActionEvent atnEvent)
		{
			String strActionCommand = atnEvent.getActionCommand();
			doActionCommand(strActionCommand);
		}
	};

	String strKeyOK = "STRING_BTN_OK";
	String strActionCommandOK = strKeyOK;
	String strValueOK = gdmManager.getFieldValue(strKeyOK);
	Color clrValueOK = gdmManager.getFieldColor(strKeyOK);
	this.mbtnOK = new BaseButton(strValueOK);
	this.mbtnOK.setActionCommand(strActionCommandOK);
	this.mbtnOK.setForeground(clrValueOK);
	this.mbtnOK.addActionListener(atnActionListener);

	String strKeyCancel = "STRING_BTN_CANCEL";
	String strActionCommandCancel = strKeyCancel;
	String strValueCancel = gdmManager.getFieldValue(strKeyCancel);
	Color clrValueCancel = gdmManager.getFieldColor(strKeyCancel);
	this.mbtnCancel = new BaseButton(strValueCancel);
	this.mbtnCancel.setActionCommand(strActionCommandCancel);
	this.mbtnCancel.setForeground(clrValueCancel);
	this.mbtnCancel.addActionListener(atnActionListener);
}

/**
 * ダイアログ領域のレイアウト構築を行います。
 * 
 */
private void buildDialogLayout()
{
	GuidanceManager gdmManager = GuidanceManager.getInstance();
	ColorManager clmManager = ColorManager.getInstance();

	// 設定タイトル

	String strPairSettingTitleKey = "STRING_TTL_COPYTYPESETTING";
	String strPairSettingTitle = gdmManager.getFieldValue(strPairSettingTitleKey);

	TitlePanel ttlTitle = new TitlePanel(strPairSettingTitle);

	// 設定情報テーブルパネル

	TitleAndFieldListPanel fldSetInfoList = new TitleAndFieldListPanel();

	// 1line : コピーペース

	BorderLayout bdlLayout1 = new BorderLayout();
	JPanel pnlLayoutedPanel1 = new BasePanel();
	pnlLayoutedPanel1.setLayout(bdlLayout1);
	pnlLayoutedPanel1.setOpaque(false);
	// WEST keeps the combo box at its preferred width instead of stretching it across the row.
	pnlLayoutedPanel1.add(this.mcmbCopyPace, BorderLayout.WEST);

	String strCopyPaceLabelKey = "STRING_LBL_COPYPACE";
	String strCopyPaceLabel = gdmManager.getFieldValue(strCopyPaceLabelKey);
	TitleAndFieldListPanel.TitleAndFieldItem tafiCopyPace =
		new TitleAndFieldListPanel.TitleAndFieldItem(strCopyPaceLabel, pnlLayoutedPanel1);
		
	fldSetInfoList.addTitleAndField(tafiCopyPace);

	// 2line :コピー種別

	GridLayout grlLayout1 = new GridLayout(1, 0, 5, 3);
	JPanel pnlLayoutedPanel2 = new BasePanel();
	pnlLayoutedPanel2.setLayout(grlLayout1);
	pnlLayoutedPanel2.setOpaque(false);
	pnlLayoutedPanel2.add(this.mrbnCopyTypeON);
	pnlLayoutedPanel2.add(this.mrbnCopyTypeOFF);

	String strCopyTypeLabelKey = "STRING_LBL_COPYTYPE";
	String strCopyTypeLabel = gdmManager.getFieldValue(strCopyTypeLabelKey);
	TitleAndFieldListPanel.TitleAndFieldItem tafiStorageSystemNameInfo =
		new TitleAndFieldListPanel.TitleAndFieldItem(strCopyTypeLabel, pnlLayoutedPanel2);

	fldSetInfoList.addTitleAndField(tafiStorageSystemNameInfo);

	// 内容枠 : 設定情報

	TitleAndFieldListPanel lstContentsList = fldSetInfoList;
	BorderLayout bdlLayoutContents = new BorderLayout(5, 3);
	JPanel pnlLayoutedContents = new BasePanel();
	pnlLayoutedContents.setLayout(bdlLayoutContents);
	pnlLayoutedContents.setOpaque(false);
	pnlLayoutedContents.add(lstContentsList, BorderLayout.NORTH);

	// ボタン枠 : OK/Cancelボタン

	GridLayout grlLayoutButton = new GridLayout(1, 0, 5, 3);
	JPanel pnlLayoutedButton = new InputAreaPanel();
	pnlLayoutedButton.setLayout(grlLayoutButton);
	pnlLayoutedButton.setOpaque(false);
	pnlLayoutedButton.add(this.mbtnOK);
	pnlLayoutedButton.add(this.mbtnCancel);

	// ボタン枠 : ボタン

	BorderLayout bdlLayoutFunction = new BorderLayout();
	JPanel pnlLayoutedFunction = new BasePanel();
	pnlLayoutedFunction.setLayout(bdlLayoutFunction);
	pnlLayoutedFunction.setOpaque(false);
	// EAST pushes the OK/Cancel pair to the right edge of the bottom strip.
	pnlLayoutedFunction.add(pnlLayoutedButton, BorderLayout.EAST);

	// 画面枠

	BorderLayout bdlLayout = new BorderLayout(5, 3);

	Color clrPanel = clmManager.getPanelAreaBackground();
	setLayout(bdlLayout);
	setBackground(clrPanel);
	setOpaque(true);

	// Title on top, the two setting rows in the center, and the buttons at the bottom.
	add(ttlTitle, BorderLayout.NORTH);
	add(pnlLayoutedContents, BorderLayout.CENTER);
	add(pnlLayoutedFunction, BorderLayout.SOUTH);
}

/**
 * ボタンのアクションパフォーマンスを処理します。
 * 
 */
private void doActionCommand(String strActionCommand)
{
	String strPutLogString = "do action [" + strActionCommand + "].";
	putLog(strPutLogString);

	// A null or blank command only logs a stack trace and leaves the dialog open.
	if( strActionCommand == null || strActionCommand.trim().equals("") )
	{
		DebugUtilities.printStackTrace("コマンドが不正です。");
	}
	else if( strActionCommand.trim().equals("STRING_BTN_OK") )
	{
		// 10 marks acceptance, which getDialogCloseStatus reports once the dialog is closed.
		this.miCloseStatus = 10;
		doCloseDialog();
	}
	else if( strActionCommand.trim().equals("STRING_BTN_CANCEL") )
	{
		this.miCloseStatus = 0;
		doCloseDialog();
	}
	else
	{
		// Unrecognized commands are logged and the dialog stays open.
		DebugUtilities.printStackTrace("処理が未実装です。");
	}
}

/**
 * コピー種別の変更に対する処理を行います。
 * 
 */
private void doCopyTypeChanged(ItemEvent ievEvent)
{
	// The event is not inspected: the status triggers updateData, which rereads both controls and
	// rewrites type and pace together.
	notifyObservers(new ApplyOptionDialogSettingChangeStatus(this.mmcoCurrentOption));
}

/**
 * コピーペースの変更に対する処理を行います。
 * 
 */
private void doCopyPaceChanged(ItemEvent ievEvent)
{
	// Takes the same path as a type change, since updateData rewrites both fields.
	notifyObservers(new ApplyOptionDialogSettingChangeStatus(this.mmcoCurrentOption));
}


}
