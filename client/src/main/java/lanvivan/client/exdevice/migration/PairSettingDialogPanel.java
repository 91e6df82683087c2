/*
 * Runs a pairing dialog: the left table lists the volumes to pair, and the right table lists
 * candidates for the selected control unit. Set assigns selected candidates to selected volumes,
 * and Release removes those assignments. The panel is both the observable and one of its
 * observers: initializeDialogPanel registers the table, column and combo box models and then the
 * panel itself, and notifyObservers sends every status to them in that order. Each pair is added
 * to the preset manager at once and recorded in marlAddedEntries, so cancelAllPresetEntries can
 * undo it. OK and Cancel set the close status, drop all observers and close.
 */
package lanvivan.client.exdevice.migration;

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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BaseButton;
import lanvivan.client.exdevice.com.BaseComboBox;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.BaseTable;
import lanvivan.client.exdevice.com.ClickableTableHeader;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.MigrationDataControl;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * 移行ペアを設定するダイアログの領域を表すクラスです。<br>
 * 左のペアボリューム一覧で選んだボリュームに、右の候補ボリューム一覧で選んだボリュームを
 * 「Set」で割り当て、「Release」で割り当てを外します。割り当てはその場でプリセットに登録され、
 * キャンセル時は {@link #cancelAllPresetEntries()} で取り消されます。
 */
public class PairSettingDialogPanel extends DialogClosablePanel
	implements DataChangeObserver, DataChangeStable
{

/**
 * Source of the PresetManager used by Set, Release and cancelAllPresetEntries, and passed into
 * every status this panel sends.
 */
private MigrationDataControl mmdcController;
/**
 * Becomes 10 after OK and 0 after Cancel. Closing with Escape leaves it unchanged, so it stays 0.
 */
private int miCloseStatus;
/**
 * Created in initializeDialogPanel, not at declaration, so any notification before that call would
 * fail. It is emptied on OK or Cancel, and later broadcasts then reach no one.
 */
private ArrayList marlChangeObservers;
/** 表示中のボリューム(オリジナル) */
private List mlstViewObjects;
/** このダイアログで登録したプリセット */
private ArrayList marlAddedEntries;
private JTable mtblPairVolume;
private JTable mtblCandidateVolume;
/**
 * Its selected index goes into the selection-change and add-preset statuses.
 */
private JComboBox mcmbControlUnit;
private JButton mbtnSet;
private JButton mbtnRelease;
private JButton mbtnOK;
private JButton mbtnCancel;

/**
 * コンストラクタです。
 *
 * @param mmdcController 移行データコントロール
 */
public PairSettingDialogPanel(MigrationDataControl mmdcController)
{
	this.mmdcController = mmdcController;
	// Starts as 0, the same value Cancel sets.
	this.miCloseStatus = 0;
	this.mlstViewObjects = new ArrayList();
	this.marlAddedEntries = new ArrayList();

	// Must run before the notification below, because it creates the observer list and registers
	// the models that receive the initialize status.
	initializeDialogPanel();
	// Must follow initialization, because the layout places the tables and buttons created there.
	buildDialogLayout();

	notifyObservers(new PairSettingDialogInitializeStatus(mmdcController));
}

/**
 * ペアを設定するボリュームの一覧を設定します。
 *
 * @param alstVolumes MigrationVolume(オリジナル)のリスト
 */
public void setViewObjectList(ArrayList alstVolumes)
{
	// A null argument becomes an empty list so the loop in getPresetEntries still works. A
	// non-null list is kept as the caller's object and is not copied.
	this.mlstViewObjects = (alstVolumes != null) ? alstVolumes : new ArrayList();
	notifyObservers(new PairSettingRetrieveVolumeStatus(this.mlstViewObjects));
	// Sends a selection-change status after the volume list, so the candidate list and the Set and
	// Release buttons match the new contents.
	doSelectionChanged();
}

/**
 * 表示中のボリュームのうち、プリセットに登録されているエントリを返します。
 *
 * @return 登録済みのペア(PresetData)のリスト
 */
public List getPresetEntries()
{
	List result = new ArrayList();
	for( Iterator itr = this.mlstViewObjects.iterator(); itr.hasNext(); )
	{
		// Each shown volume is treated as a PresetData. A row counts as paired when getModified
		// returns a different object from the entry itself. For example, with three shown volumes
		// of which one is paired, the result holds one modified entry.
		PresetData pdOriginal = (PresetData) itr.next();
		PresetData pdModified = pdOriginal.getModified();
		if( pdModified != pdOriginal )
		{
			result.add(pdModified);
		}
	}
	return result;
}

/**
 * このダイアログで登録したプリセットをすべて取り消します。
 */
public void cancelAllPresetEntries()
{
	PresetManager pmgManager = this.mmdcController.getPresetManager();
	for( Iterator itr = this.marlAddedEntries.iterator(); itr.hasNext(); )
	{
		// Only presets added through this dialog are removed. Presets released earlier were
		// already taken out of this list by doReleasePair, so they are not removed twice.
		pmgManager.remove((PresetData) itr.next());
	}
	// Clearing the list makes a second call do nothing.
	this.marlAddedEntries.clear();
}

/**
 * ダイアログを閉じる時のステータスを返します。
 * @return ダイアログを閉じる時のステータス。
 */
public int getDialogCloseStatus()
{
	return this.miCloseStatus;
}

public Insets getInsets()
{
	// Gives a fixed 4-pixel margin on every side. A new Insets is created on each call.
	return new Insets(4, 4, 4, 4);
}

public void keyEventFromStable(KeyEventStable stbSource, KeyEvent keEvent)
{
	int iKeyCode = keEvent.getKeyCode();
	DebugUtilities.debugPrintln(stbSource.getClass().getName() + " : transferKeyEvent.");
	DebugUtilities.debugPrintln("\t [" + KeyEvent.getKeyModifiersText(keEvent.getModifiers()) + " + " + KeyEvent.getKeyText(iKeyCode) + "]");

	// ESCAPE KEY
	if( !keEvent.isConsumed() && iKeyCode == KeyEvent.VK_ESCAPE )
	{
		doCloseDialog();
		keEvent.consume();
	}
}

/**
 * 選択状態に応じて Set / Release ボタンの有効状態を更新します。
 */
public void updateData(DataChangeStable oddSource, Object objTransferedData)
{
	if( objTransferedData instanceof PairSettingSelectionChangeStatus )
	{
		// The panel was registered last, so this runs after the models have handled the same
		// status. Release needs only a left-table selection, while Set also needs a candidate row.
		boolean bPrimarySelected = this.mtblPairVolume.getSelectedRowCount() > 0;
		this.mbtnRelease.setEnabled(bPrimarySelected);
		this.mbtnSet.setEnabled(bPrimarySelected && this.mtblCandidateVolume.getSelectedRowCount() > 0);
	}
}

public void addDataChangeObserver(DataChangeObserver obsObserver)
{
	marlChangeObservers.add(obsObserver);
}

public void removeDataChangeObserver(DataChangeObserver obsObserver)
{
	marlChangeObservers.remove(obsObserver);
}

public void removeDataChangeObservers()
{
	// Called by OK and Cancel so that no status reaches the models after the dialog closes.
	marlChangeObservers.clear();
}

public void notifyObservers(Object objChangedData)
{
	// A wait cursor is shown and redrawing is paused for the whole broadcast. Both are restored
	// after the last observer returns.
	setWaitCursor();
	setRedraw(false);
	Iterator itrLoop = marlChangeObservers.iterator();
	while( itrLoop.hasNext() )
	{
		DataChangeObserver obsObserver = (DataChangeObserver) itrLoop.next();
		DebugUtilities.debugPrintln("Send " + objChangedData + " [Observer = " + obsObserver.getClass().getName() + "]");
		// Observers are called in registration order, and each receives this panel as the source.
		obsObserver.updateData(this, objChangedData);
	}
	ApplicationUtilities.runGarbageCollector();
	setRedraw(true);
	setDefaultCursor();
}

/**
 * ダイアログ領域の初期化処理を行います。
 */
private void initializeDialogPanel()
{
	// The list must exist before the addDataChangeObserver calls below.
	this.marlChangeObservers = new ArrayList();
	GuidanceManager gdmManager = GuidanceManager.getInstance();

	// ペアボリューム一覧
	PairVolumeTableModel pvtModel = new PairVolumeTableModel();
	PairVolumeTableColumnModel pvtColumnModel = new PairVolumeTableColumnModel();
	// Registration order sets notification order: pair table model, its column model, combo box
	// model, candidate table model, candidate column model, then this panel.
	addDataChangeObserver(pvtModel);
	addDataChangeObserver(pvtColumnModel);
	this.mtblPairVolume = createTable(pvtModel, pvtColumnModel, new PairVolumeTableCellRenderer());

	// コントロールユニット
	ControlUnitComboBoxModel cucModel = new ControlUnitComboBoxModel();
	addDataChangeObserver(cucModel);
	this.mcmbControlUnit = new BaseComboBox();
	this.mcmbControlUnit.setModel(cucModel);
	this.mcmbControlUnit.setRenderer(new ControlUnitComboBoxCellRenderer());

	// 候補ボリューム一覧
	CandidateVolumeTableModel cvtModel = new CandidateVolumeTableModel();
	CandidateVolumeTableColumnModel cvtColumnModel = new CandidateVolumeTableColumnModel();
	addDataChangeObserver(cvtModel);
	addDataChangeObserver(cvtColumnModel);
	this.mtblCandidateVolume = createTable(cvtModel, cvtColumnModel, new CandidateVolumeTableCellRenderer());

	// Registered last, so updateData here reads table selections only after every model has
	// updated.
	addDataChangeObserver(this);

	ListSelectionListener lslSelection = new ListSelectionListener()
	{
		public void valueChanged(ListSelectionEvent lseEvent)
		{
			// Events raised while the user is still dragging are ignored. Only the final selection
			// triggers a new candidate query.
			if( !lseEvent.getValueIsAdjusting() )
			{
				doSelectionChanged();
			}
		}
	};
	this.mtblPairVolume.getSelectionModel().addListSelectionListener(lslSelection);

	this.mcmbControlUnit.addItemListener(new ItemListener()
	{
		public void itemStateChanged(ItemEvent ievEvent)
		{
			// Changing the combo box fires a DESELECTED event and a SELECTED event. Reacting only
			// to SELECTED sends one broadcast per change.
			if( ievEvent.getStateChange() == ItemEvent.SELECTED )
			{
				doSelectionChanged();
			}
		}
	});

	this.mtblCandidateVolume.getSelectionModel().addListSelectionListener(new ListSelectionListener()
	{
		public void valueChanged(ListSelectionEvent lseEvent)
		{
			// A candidate selection only toggles Set here and sends no status, because the
			// candidate list does not depend on it.
			boolean bPrimarySelected = mtblPairVolume.getSelectedRowCount() > 0;
			mbtnSet.setEnabled(bPrimarySelected && mtblCandidateVolume.getSelectedRowCount() > 0);
		}
	});

	ActionListener atnActionListener = new ActionListener()
	{
		public void actionPerformed(ActionEvent atnEvent)
		{
			doActionCommand(atnEvent.getActionCommand());
		}
	};
	// The guidance key is the button's label key and also its action command, and doActionCommand
	// matches on these same strings.
	this.mbtnSet = createButton(gdmManager, "STRING_BTN_SET", atnActionListener);
	this.mbtnRelease = createButton(gdmManager, "STRING_BTN_RELEASE", atnActionListener);
	this.mbtnOK = createButton(gdmManager, "STRING_BTN_OK", atnActionListener);
	this.mbtnCancel = createButton(gdmManager, "STRING_BTN_CANCEL", atnActionListener);
	// Set and Release stay disabled until updateData or the candidate listener finds a selection.
	this.mbtnSet.setEnabled(false);
	this.mbtnRelease.setEnabled(false);
}

private JTable createTable(javax.swing.table.TableModel tbmModel,
		javax.swing.table.TableColumnModel tcmColumnModel, javax.swing.table.TableCellRenderer tcrRenderer)
{
	ClickableTableHeader cthHeader = new ClickableTableHeader(tcmColumnModel);
	cthHeader.setReorderingAllowed(false);
	// A header click is reported straight to the table model, so the model must implement
	// DataChangeObserver or this cast fails.
	cthHeader.addDataChangeObserver((DataChangeObserver) tbmModel);

	JTable tblTable = new BaseTable();
	tblTable.setDefaultRenderer(Object.class, tcrRenderer);
	tblTable.setTableHeader(cthHeader);
	tblTable.setColumnModel(tcmColumnModel);
	tblTable.setModel(tbmModel);
	// With auto-resize off, the column model's widths are kept and wide tables scroll sideways.
	tblTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	tblTable.setColumnSelectionAllowed(false);
	tblTable.setRowSelectionAllowed(true);
	// Multiple-interval selection lets one Set pair several volumes at once.
	tblTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	tblTable.setShowGrid(true);
	return tblTable;
}

private JButton createButton(GuidanceManager gdmManager, String strKey, ActionListener atnListener)
{
	JButton btnButton = new BaseButton(gdmManager.getFieldValue(strKey));
	btnButton.setActionCommand(strKey);
	// The button's text and its foreground color both come from the same guidance key.
	btnButton.setForeground(gdmManager.getFieldColor(strKey));
	btnButton.addActionListener(atnListener);
	return btnButton;
}

/**
 * ダイアログ領域のレイアウト構築を行います。
 */
private void buildDialogLayout()
{
	GuidanceManager gdmManager = GuidanceManager.getInstance();
	ColorManager clmManager = ColorManager.getInstance();
	Color clrInput = clmManager.getInputAreaBackground();

	TitlePanel ttlTitle = new TitlePanel(gdmManager.getFieldValue("STRING_TTL_PAIRSETTING"));

	// 左 : ペアボリューム
	BaseScrollPane scpPairVolume = new BaseScrollPane(this.mtblPairVolume);
	scpPairVolume.setPreferredSize(new Dimension(430, 300));
	JPanel pnlPair = new InputAreaPanel();
	pnlPair.setLayout(new BorderLayout(5, 3));
	pnlPair.setBackground(clrInput);
	pnlPair.add(new TitlePanel(gdmManager.getFieldValue("STRING_LBL_PAIRVOLUME")), BorderLayout.NORTH);
	pnlPair.add(scpPairVolume, BorderLayout.CENTER);

	// 中央 : Set / Release
	JPanel pnlArrows = new BasePanel();
	// A single column with as many rows as needed stacks the arrow panels and buttons vertically.
	pnlArrows.setLayout(new GridLayout(0, 1, 5, 3));
	pnlArrows.setOpaque(false);
	pnlArrows.add(new LeftArrowPanel());
	pnlArrows.add(this.mbtnSet);
	pnlArrows.add(new RightArrowPanel());
	pnlArrows.add(this.mbtnRelease);
	JPanel pnlCenter = new BasePanel();
	pnlCenter.setLayout(new BorderLayout());
	pnlCenter.setOpaque(false);
	// Placing the stack at NORTH keeps the buttons at their preferred height at the top.
	pnlCenter.add(pnlArrows, BorderLayout.NORTH);

	// 右 : CU と候補ボリューム
	TitleAndFieldListPanel fldControlUnit = new TitleAndFieldListPanel();
	fldControlUnit.addTitleAndField(new TitleAndFieldListPanel.TitleAndFieldItem(
			gdmManager.getFieldValue("STRING_LBL_CU"), this.mcmbControlUnit));
	BaseScrollPane scpCandidate = new BaseScrollPane(this.mtblCandidateVolume);
	scpCandidate.setPreferredSize(new Dimension(220, 270));
	JPanel pnlCandidate = new InputAreaPanel();
	pnlCandidate.setLayout(new BorderLayout(5, 3));
	pnlCandidate.setBackground(clrInput);
	pnlCandidate.add(fldControlUnit, BorderLayout.NORTH);
	pnlCandidate.add(scpCandidate, BorderLayout.CENTER);
	JPanel pnlRight = new BasePanel();
	pnlRight.setLayout(new BorderLayout(5, 3));
	pnlRight.setOpaque(false);
	pnlRight.add(new TitlePanel(gdmManager.getFieldValue("STRING_LBL_CANDIDATEVOLUME")), BorderLayout.NORTH);
	pnlRight.add(pnlCandidate, BorderLayout.CENTER);

	JPanel pnlContents = new BasePanel();
	pnlContents.setLayout(new BorderLayout(5, 3));
	pnlContents.setOpaque(false);
	pnlContents.add(pnlPair, BorderLayout.WEST);
	pnlContents.add(pnlCenter, BorderLayout.CENTER);
	pnlContents.add(pnlRight, BorderLayout.EAST);

	// ボタン枠 : OK/Cancelボタン
	JPanel pnlButton = new InputAreaPanel();
	// A single row with equal-width cells puts OK and Cancel side by side.
	pnlButton.setLayout(new GridLayout(1, 0, 5, 3));
	pnlButton.setOpaque(false);
	pnlButton.add(this.mbtnOK);
	pnlButton.add(this.mbtnCancel);
	JPanel pnlFunction = new BasePanel();
	pnlFunction.setLayout(new BorderLayout());
	pnlFunction.setOpaque(false);
	pnlFunction.add(pnlButton, BorderLayout.EAST);

	setLayout(new BorderLayout(5, 3));
	setBackground(clmManager.getPanelAreaBackground());
	setOpaque(true);
	add(ttlTitle, BorderLayout.NORTH);
	add(pnlContents, BorderLayout.CENTER);
	add(pnlFunction, BorderLayout.SOUTH);
}

/**
 * ボタンのアクションパフォーマンスを処理します。
 */
private void doActionCommand(String strActionCommand)
{
	putLog("do action [" + strActionCommand + "].");

	// A null or blank command only logs a stack trace and changes nothing.
	if( strActionCommand == null || strActionCommand.trim().equals("") )
	{
		DebugUtilities.printStackTrace("コマンドが不正です。");
	}
	else if( strActionCommand.equals("STRING_BTN_SET") )
	{
		doSetPair();
	}
	else if( strActionCommand.equals("STRING_BTN_RELEASE") )
	{
		doReleasePair();
	}
	else if( strActionCommand.equals("STRING_BTN_OK") )
	{
		// The caller reads 10 through getDialogCloseStatus as the OK result.
		this.miCloseStatus = 10;
		removeDataChangeObservers();
		doCloseDialog();
	}
	else if( strActionCommand.equals("STRING_BTN_CANCEL") )
	{
		this.miCloseStatus = 0;
		// Cancel does not undo the presets itself. They stay registered until
		// cancelAllPresetEntries is called.
		removeDataChangeObservers();
		doCloseDialog();
	}
	else
	{
		DebugUtilities.printStackTrace("処理が未実装です。");
	}
}

/**
 * 選択中のペアボリュームと CU から候補ボリュームの一覧を更新します。
 */
private void doSelectionChanged()
{
	// Carries the selected left-table volumes and the control unit index so the candidate models
	// can rebuild their list.
	notifyObservers(new PairSettingSelectionChangeStatus(this.mmdcController,
			getSelectedPrimaryVolumes(), this.mcmbControlUnit.getSelectedIndex()));
}

/**
 * 選択したペアボリュームに、選択した候補ボリュームを上から順に割り当てます。
 */
private void doSetPair()
{
	MigrationVolume[] marrPrimary = getSelectedPrimaryVolumes();
	int[] iarrCandidateRows = this.mtblCandidateVolume.getSelectedRows();
	CandidateVolumeTableModel cvtModel = (CandidateVolumeTableModel) this.mtblCandidateVolume.getModel();
	PresetManager pmgManager = this.mmdcController.getPresetManager();

	ArrayList alstAdded = new ArrayList();
	// Selections are paired by position: the i-th selected volume gets the i-th selected
	// candidate, both in ascending row order. With three volumes and two candidates, only the
	// first two volumes are paired.
	int iCount = Math.min(marrPrimary.length, iarrCandidateRows.length);
	for( int i = 0; i < iCount; i++ )
	{
		// The row object is read through the model, so a sorted candidate table still gives the
		// right volume.
		MigrationVolume mgvTarget = (MigrationVolume) cvtModel.getValueFromRowAt(iarrCandidateRows[i]);
		PresetData pdPair = marrPrimary[i].createPair(mgvTarget);
		// createPair returns the volume itself when the pair is not allowed.
		if( pdPair != marrPrimary[i] && pmgManager.add(pdPair) )
		{
			alstAdded.add(pdPair);
			this.marlAddedEntries.add(pdPair);
		}
	}
	// Sent even when nothing was added, with every selected volume, so the views refresh anyway.
	notifyPairChanged(marrPrimary, alstAdded);
}

/**
 * 選択したペアボリュームの割り当てを外します。
 */
private void doReleasePair()
{
	MigrationVolume[] marrPrimary = getSelectedPrimaryVolumes();
	PresetManager pmgManager = this.mmdcController.getPresetManager();

	ArrayList alstReleased = new ArrayList();
	for( int i = 0; i < marrPrimary.length; i++ )
	{
		PresetData pdModified = marrPrimary[i].getModified();
		// Only volumes whose getModified differs from themselves have a pair to release. Removing
		// from marlAddedEntries does nothing for presets this dialog did not add.
		if( pdModified != marrPrimary[i] )
		{
			pmgManager.remove(pdModified);
			this.marlAddedEntries.remove(pdModified);
			// Unlike doSetPair, which collects the new pairs, this list collects the volumes
			// themselves.
			alstReleased.add(marrPrimary[i]);
		}
	}
	notifyPairChanged(marrPrimary, alstReleased);
}

private void notifyPairChanged(MigrationVolume[] marrPrimary, ArrayList alstChanged)
{
	// The changed list is turned into a PresetData array for the status, so each element must be a
	// PresetData.
	PresetData[] parrChanged = (PresetData[]) alstChanged.toArray(new PresetData[0]);
	notifyObservers(new PairSettingAddPresetStatus(this.mmdcController, marrPrimary,
			this.mcmbControlUnit.getSelectedIndex(), parrChanged));
}

private MigrationVolume[] getSelectedPrimaryVolumes()
{
	// An empty selection gives an empty array, and Set and Release then change nothing.
	int[] iarrRows = this.mtblPairVolume.getSelectedRows();
	PairVolumeTableModel pvtModel = (PairVolumeTableModel) this.mtblPairVolume.getModel();
	MigrationVolume[] marrVolumes = new MigrationVolume[iarrRows.length];
	for( int i = 0; i < iarrRows.length; i++ )
	{
		// Rows are mapped through the model's row objects rather than cell values, so sorting the
		// pair table does not mix up volumes.
		marrVolumes[i] = (MigrationVolume) pvtModel.getValueFromRowAt(iarrRows[i]);
	}
	return marrVolumes;
}

}
