/*
 * Swing panel for a dialog that pages through a list of external LUs one at a time and lets the
 * user set external group, emulation type, LDEV count, I/O suppression, cache mode, alternate path
 * count and CLPR, then place each generated LDEV on a CU/LDEV slot by double-clicking the mapping
 * panel. Edits live as working ExternalDevice objects in mmapModifiedData keyed by ExternalLu, and
 * getDevice prefers those over the LU's own device info. Every listener returns early while
 * mbRecoveryView is set, so the update*View methods can load model data into the controls without
 * re-entering the handlers; the update*ViewState methods then run with the flag cleared to enable
 * or disable controls. Back, Next and OK validate the current LU with checkEdit first; OK may open
 * an SSID dialog before closing with status 10, and Cancel releases reservations and SSID
 * requests. setViewObjectList has to run before user input, since the handlers work on the current
 * unit it sets.
 */
package lanvivan.client.exdevice.luoperation.addlu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataControl;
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
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.AutoMapCULDEV;
import lanvivan.client.exdevice.luoperation.AutoMappingUtilities;
import lanvivan.client.exdevice.luoperation.CLPRSpecificationComboBoxModel;
import lanvivan.client.exdevice.luoperation.ControlUnitComboBoxCellRenderer;
import lanvivan.client.exdevice.luoperation.EmulationTypeComboBoxCellRenderer;
import lanvivan.client.exdevice.luoperation.HDEVTableCellRenderer;
import lanvivan.client.exdevice.luoperation.LDEVSpecificationComboBoxModel;
import lanvivan.client.exdevice.luoperation.LPRControlUnitComboBoxModel;
import lanvivan.client.exdevice.luoperation.LUOperationUtilities;
import lanvivan.client.exdevice.luoperation.MappingIntervalSpecificationComboBoxModel;
import lanvivan.client.exdevice.luoperation.NumericItemComboBoxCellRenderer;
import lanvivan.client.exdevice.luoperation.PathCountSpecificationComboBoxModel;
import lanvivan.client.exdevice.luoperation.SSIDSettingDialogPanel;
import lanvivan.client.exdevice.text.NumericDocument;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;

/**
 * Closable dialog content that holds both the controls and the per-LU editing state; the enclosing
 * dialog reads the outcome through getDialogCloseStatus and getPresetEntries once it has closed.
 */
public final class EnhancedAddLUDialogPanel extends DialogClosablePanel {

	//work objects
	private LuOperationDataControl  mlodController;

	/**
	 * Result reported to the dialog's owner: 0 from construction, and 10 only when
	 * enteringOKButton passes validation and any SSID step; Cancel and Escape leave it unchanged.
	 */
	private int miCloseStatus;

	/**
	 * ExternalLu entries handed to setViewObjectList; their order is the Back/Next paging order
	 * and miViewDataIndex points into it.
	 */
	private List mlstViewDataList;
	/**
	 * Working ExternalDevice per ExternalLu; an entry counts as an edit only while its device
	 * reports isModify, and hasModifiedDevice and getDevice both apply that test.
	 */
	private Map mmapModifiedData;
	/**
	 * Position of the shown LU in mlstViewDataList; -1 until setViewObjectList sets it to 0, and
	 * moved only by the Back and Next handlers.
	 */
	private int miViewDataIndex;
	/**
	 * Re-entry guard: set while code pushes values into controls so the item, document, selection,
	 * action and mouse listeners ignore the events that causes.
	 */
	private boolean mbRecoveryView;
	/**
	 * LU currently shown; set only by setCurrentUnit and read by nearly every handler through
	 * getCurrentUnit.
	 */
	private ExternalLu metlCurrentUnit;
	/**
	 * Most recently edited LU; setCurrentUnit copies its settings onto an LU that has no edits
	 * yet, and clearing the mapping or emptying the emulation resets it to null.
	 */
	private ExternalLu metlLastModifiedUnit;

	private JLabel mlblVendorName;
	private JLabel mlblProductName;
	private JLabel mlblSerialNumber;
	private JLabel mlblWWNName;
	private JLabel mlblLUNumber;
	private JLabel mlblCharacteristic;
	private JTextArea mtxaCharacteristic2;
	private JLabel mlblDeviceName;
	private JLabel mlblDeviceInfo;
	private JLabel mlblVMAInformation;
	private JLabel mlblDeviceCapacity;

	/**
	 * Holds the external group number typed by the user; getInputedGroup parses it as decimal and
	 * its document listener updates the working device on every edit.
	 */
	private JTextField mtxfExternalGroup;

	private JComboBox mcmbEmulationType;
	private EnhancedEmulationTypeComboBoxModel macmEmulationModel;
	private JCheckBox mcbxExceptOpenV;

	private JLabel mlblLDEVCapacity;

	private JComboBox mcmbLDEVCount;
	private LDEVSpecificationComboBoxModel mlcmLDEVCountModel;

	private JRadioButton mrbnSuppressionEnable;
	private JRadioButton mrbnSuppressionDisable;

	private JRadioButton mrbnCacheEnable;
	private JRadioButton mrbnCacheDisable;

	private JComboBox mcmbMaxAlternatePath;
	private PathCountSpecificationComboBoxModel mpcmPathCountModel;

	private JComboBox mcmbCLPR;
	private CLPRSpecificationComboBoxModel mccmCLPRModel;

	private JLabel mlblSLPR;
	private JCheckBox mcbxLPRLimitter;

	private JButton mbtnPathConfig;
	private JButton mbtnMappingClear;

	private JComboBox mcmbControlUnit;
	private LPRControlUnitComboBoxModel  mlcmCUModel;

	private JComboBox mcmbMappingInterval;
	private MappingIntervalSpecificationComboBoxModel micmIntervalModel;

	private JToggleButton mbtnLinearMapping;

	private JTable mtblHDEVTable;
	private EnhancedHDEVTableModel mhtmTableModel;

	/**
	 * Package-visible because the mouse listener and the mapping handlers read it; getLDEVNumberAt
	 * turns a click point into an LDEV slot index.
	 */
	EnhancedLDEVMappingPanel mlmpMappingPanel;

	private JButton mbtnBack;
	private JButton mbtnNext;
	private JButton mbtnOK;
	private JButton mbtnCancel;

	/**
	 * Titled border of the center area; its title stays empty until updateDeviceView writes the
	 * page counter such as "2/5" into it.
	 */
	private TitledBorder mttbCenterPanelBorder;

	public EnhancedAddLUDialogPanel(LuOperationDataControl lodController) {

		// Starts as a synchronized map, but setViewObjectList later swaps in a plain HashMap, so
		// any locking across the panel's life comes from getPresetEntries' own synchronized block.
		Map dataMap = Collections.synchronizedMap(new HashMap());

		// assign arguments to members.
		mlodController = lodController;

		mlstViewDataList = new ArrayList();
		mmapModifiedData = dataMap;

		miViewDataIndex = -1;
		mbRecoveryView = false;
		metlCurrentUnit = null;
		metlLastModifiedUnit = null;
		miCloseStatus = 0;

		mlblVendorName = null;
		mlblProductName = null;
		mlblSerialNumber = null;
		mlblWWNName = null;
		mlblLUNumber = null;
		mlblCharacteristic = null;
		mtxaCharacteristic2 = null;
		mlblDeviceName = null;
		mlblDeviceInfo = null;
		mlblVMAInformation = null;
		mlblDeviceCapacity = null;
		mtxfExternalGroup = null;
		mcmbEmulationType = null;
		macmEmulationModel = null;
		mcbxExceptOpenV = null;
		mlblLDEVCapacity = null;
		mcmbLDEVCount = null;
		mlcmLDEVCountModel = null;
		mrbnSuppressionEnable = null;
		mrbnSuppressionDisable = null;
		mrbnCacheEnable = null;
		mrbnCacheDisable = null;
		mcmbMaxAlternatePath = null;
		mpcmPathCountModel = null;
		mcmbCLPR = null;
		mccmCLPRModel = null;
		mlblSLPR = null;
		mcbxLPRLimitter = null;
		mbtnPathConfig = null;
		mbtnMappingClear = null;
		mcmbControlUnit = null;
		mlcmCUModel = null;
		mcmbMappingInterval = null;
		micmIntervalModel = null;
		mbtnLinearMapping = null;
		mtblHDEVTable = null;
		mhtmTableModel = null;
		mlmpMappingPanel = null;
		mbtnBack = null;
		mbtnNext = null;
		mbtnOK = null;
		mbtnCancel = null;
		mttbCenterPanelBorder = null;

		// initialize componets
		initializeDialogPanel();

		//build layout
		buildPanelLayout();

		// set table  column size
		SwingUtilities.invokeLater(new Runnable() {
			// Runs from the event queue after the constructor has returned and the table model
			// from initializeDialogPanel is installed; sets preferred widths of 26 and 90 pixels
			// on the first two columns, and AUTO_RESIZE_ALL_COLUMNS then shares the rest.
			public void run() {
				TableColumnModel tcm = mtblHDEVTable.getColumnModel();

				TableColumn tc;
				int w;

				tc = tcm.getColumn(0);
				w = 26;
				tc.setPreferredWidth(w);

				tc = tcm.getColumn(1);
				w = 90;
				tc.setPreferredWidth(w);
			}
		});
	}

	/**
	 * Returns a fresh 4-pixel margin on every side, so callers cannot alter the panel's insets by
	 * changing the returned object.
	 */
	public Insets getInsets() {
		return new Insets(4, 4, 4, 4);
	}

	/**
	 * Returns 10 after a successful OK and 0 otherwise, since only enteringOKButton assigns a
	 * non-zero value.
	 */
	public int getDialogCloseStatus() {
		return miCloseStatus;
	}

	/**
	 * Receives key events passed on by a KeyEventStable, logs key and modifiers, and closes on an
	 * unconsumed Escape. It calls doCloseDialog directly rather than enteringCancelButton, so
	 * mapping reservations and SSID requests are not released on this path.
	 */
	public void keyEventFromStable(KeyEventStable stable, KeyEvent ke) {

		// debug out

		int keyCode = ke.getKeyCode();
		int keyModifiers = ke.getModifiers();
		String keyText = KeyEvent.getKeyText(keyCode);
		String keyModifiersText = KeyEvent.getKeyModifiersText(keyModifiers);
		String keyTransferClassName = stable.getClass().getName();

		DebugUtilities.debugPrintln(
			keyTransferClassName + " : transferKeyEvent.");

		DebugUtilities.debugPrintln(
			"\t [" + keyModifiersText + " + " + keyText + "]");

		// A consumed event was already handled elsewhere; consuming it here after closing keeps
		// other receivers from acting on the same Escape.
		if (!ke.isConsumed()) {
			//cancel key(escape)
			if (keyCode == KeyEvent.VK_ESCAPE) {
				doCloseDialog();

				ke.consume(); //event consume
			}
		}
	}

	/**
	 * Fills in the log context when the caller passes no data control: the controller's common
	 * data control and the source type "EnhancedAddLU" are used instead, and every other argument
	 * passes through unchanged.
	 */
	public void putLog(RJDataControl dataCtrl, String wrk1, String wrk2, String wrk3, int pLevel) {

		//switching data to putLog argument(when first argument is null)
		RJDataControl rjdatactrl = dataCtrl;
		String srctype = wrk2;
		// With no controller the null data control is forwarded as is, together with the caller's
		// source type.
		if ((dataCtrl == null) && (mlodController != null)) {
			rjdatactrl = mlodController.getCommonDataControl();
			srctype = "EnhancedAddLU";
		}

		super.putLog(rjdatactrl, wrk1, srctype, wrk3, pLevel);
	}

	private void initializeDialogPanel() {

		FontManager fontMG = FontManager.getInstance();
		ColorManager colorMG = ColorManager.getInstance();
		GuidanceManager guidanceMG = GuidanceManager.getInstance();

		Font pbaseFont = fontMG.getViewLabelFont();

		mlblVendorName = new JLabel();
		mlblVendorName.setFont(pbaseFont);
		mlblVendorName.setOpaque(false);

		mlblProductName = new JLabel();
		mlblProductName.setFont(pbaseFont);
		mlblProductName.setOpaque(false);

		mlblSerialNumber = new JLabel();
		mlblSerialNumber.setFont(pbaseFont);
		mlblSerialNumber.setOpaque(false);

		mlblWWNName = new JLabel();
		mlblWWNName.setFont(pbaseFont);
		mlblWWNName.setOpaque(false);

		mlblLUNumber = new JLabel();
		mlblLUNumber.setFont(pbaseFont);
		mlblLUNumber.setOpaque(false);

		mlblCharacteristic = new JLabel();
		mlblCharacteristic.setFont(pbaseFont);
		mlblCharacteristic.setOpaque(false);

		mtxaCharacteristic2 = new JTextArea();
		mtxaCharacteristic2.setFont(pbaseFont);
		mtxaCharacteristic2.setOpaque(false);
		mtxaCharacteristic2.setEditable(false);
		mtxaCharacteristic2.setRows(2);

		mlblDeviceName = new JLabel();
		mlblDeviceName.setFont(pbaseFont);
		mlblDeviceName.setOpaque(false);

		mlblDeviceInfo = new JLabel();
		mlblDeviceInfo.setFont(pbaseFont);
		mlblDeviceInfo.setOpaque(false);

		mlblVMAInformation = new JLabel();
		mlblVMAInformation.setFont(pbaseFont);
		mlblVMAInformation.setOpaque(false);

		mlblDeviceCapacity = new JLabel();
		mlblDeviceCapacity.setFont(pbaseFont);
		mlblDeviceCapacity.setOpaque(false);

		// One listener covers insert, remove and attribute changes, so each keystroke in the group
		// field runs doExternalGroupChanged unless a view refresh is writing the text.
		DocumentListener dl = new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				processEvent(e);
			}
			public void removeUpdate(DocumentEvent e) {
				processEvent(e);
			}
			public void changedUpdate(DocumentEvent e) {
				processEvent(e);
			}
			private void processEvent(DocumentEvent e) {
				if (!mbRecoveryView) {
					doExternalGroupChanged();
				}
			}
		};

		Color selectedForeColor = colorMG.getSelectedLineForeground();
		Color selectedBackColor = colorMG.getSelectedLineBackground();
		Color foreColor = colorMG.getDefaultCharacterColor();
		Color backColor = Color.WHITE;

		// The group field uses a NumericDocument built with argument 5; the listener is attached
		// to this document, so it stays active for the field's whole life.
		NumericDocument ndoc = new NumericDocument(5);
		ndoc.addDocumentListener(dl);

		mtxfExternalGroup = new JTextField(8);
		mtxfExternalGroup.setSelectedTextColor(selectedForeColor);
		mtxfExternalGroup.setSelectionColor(selectedBackColor);
		mtxfExternalGroup.setBackground(backColor);
		mtxfExternalGroup.setForeground(foreColor);
		mtxfExternalGroup.setCaretColor(foreColor);
		mtxfExternalGroup.setDocument(ndoc);
		mtxfExternalGroup.setHorizontalAlignment(JTextField.CENTER);

		// Reacts only to SELECTED: a JComboBox change fires DESELECTED for the old item and
		// SELECTED for the new one, and filtering keeps the handler to one run per change.
		ItemListener l1 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						doEmulationTypeChenged();
					}
				}
			}
		};

		// Preferred sizes fix combo widths at 22 pixels height so the layout does not stretch them
		// to the widest renderer output.
		Dimension pDimension = new Dimension(98, 22);

		macmEmulationModel = new EnhancedEmulationTypeComboBoxModel();

		ListCellRenderer lcm = new EmulationTypeComboBoxCellRenderer();
		mcmbEmulationType = new BaseComboBox();
		mcmbEmulationType.setModel(macmEmulationModel);
		mcmbEmulationType.setRenderer(lcm);
		mcmbEmulationType.addItemListener(l1);
		mcmbEmulationType.setPreferredSize(pDimension);

		// No state filter here, because a checkbox toggle yields a single event, so the handler
		// runs on both check and uncheck.
		ItemListener l2 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					doExceptOpenVChanged();
				}
			}
		};

		String btnExceptOpenVName = "STRING_BTN_EXCEPTOPENV";
		String btnExceptOpenVValue = guidanceMG.getFieldValue(btnExceptOpenVName);
		Color btnExceptOpenVColor = guidanceMG.getFieldColor(btnExceptOpenVName);

		mcbxExceptOpenV = new BaseCheckBox(btnExceptOpenVValue);
		mcbxExceptOpenV.setFont(pbaseFont);
		mcbxExceptOpenV.setForeground(btnExceptOpenVColor);
		mcbxExceptOpenV.setOpaque(false);
		mcbxExceptOpenV.addItemListener(l2);

		mlblLDEVCapacity = new JLabel();
		mlblLDEVCapacity.setFont(pbaseFont);
		mlblLDEVCapacity.setOpaque(false);

		// Changing the LDEV count rebuilds the device's LDEV list and drops its current mapping.
		ItemListener l3 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						doGenerationLDEVCountChanged();
					}
				}
			}
		};

		pDimension = new Dimension(60, 22);

		mlcmLDEVCountModel = new  LDEVSpecificationComboBoxModel();
		lcm = new NumericItemComboBoxCellRenderer();

		mcmbLDEVCount = new BaseComboBox();
		mcmbLDEVCount.setModel(mlcmLDEVCountModel);
		mcmbLDEVCount.setRenderer(lcm);
		mcmbLDEVCount.addItemListener(l3);
		mcmbLDEVCount.setPreferredSize(pDimension);

		// Shared by both suppression buttons; the ButtonGroup makes one deselect as the other
		// selects, and the SELECTED filter runs the handler once per switch.
		ItemListener l4 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						doIOSuppressionChanged();
					}
				}
			}
		};

		String btnSuppressionEnableName = "STRING_BTN_ENABLE";
		String btnSuppressionEnableValue  = guidanceMG.getFieldValue(btnSuppressionEnableName);
		Color btnSuppressionEnableColor  = guidanceMG.getFieldColor(btnSuppressionEnableName);

		mrbnSuppressionEnable = new BaseRadioButton(btnSuppressionEnableValue);
		mrbnSuppressionEnable.setActionCommand(btnSuppressionEnableName);
		mrbnSuppressionEnable.setForeground(btnSuppressionEnableColor);
		mrbnSuppressionEnable.setOpaque(false);
		mrbnSuppressionEnable.addItemListener(l4);

		String btnSuppressionDisableName = "STRING_BTN_DISABLE";
		String btnSuppressionDisableValue = guidanceMG.getFieldValue(btnSuppressionDisableName);
		Color btnSuppressionDisableColor = guidanceMG.getFieldColor(btnSuppressionDisableName);

		mrbnSuppressionDisable = new BaseRadioButton(btnSuppressionDisableValue);
		mrbnSuppressionDisable.setActionCommand(btnSuppressionDisableName);
		mrbnSuppressionDisable.setForeground(btnSuppressionDisableColor);
		mrbnSuppressionDisable.setOpaque(false);
		mrbnSuppressionDisable.addItemListener(l4);

		// Groups keep enable and disable exclusive; updateLDEVView still sets both buttons
		// explicitly so the pair always matches the device flag.
		ButtonGroup bgSuppress = new ButtonGroup();
		bgSuppress.add(mrbnSuppressionEnable);
		bgSuppress.add(mrbnSuppressionDisable);

		// Cache mode mirrors the suppression pair, using the same guidance keys for its button
		// texts and the same one-run-per-switch filter.
		ItemListener l5 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						doCacheModeChanged();
					}
				}
			}
		};

		String btnCacheEnableName = "STRING_BTN_ENABLE";
		String btnCacheEnableValue = guidanceMG.getFieldValue(btnCacheEnableName);
		Color btnCacheEnableColor = guidanceMG.getFieldColor(btnCacheEnableName);

		mrbnCacheEnable = new BaseRadioButton(btnCacheEnableValue);
		mrbnCacheEnable.setActionCommand(btnCacheEnableName);
		mrbnCacheEnable.setForeground(btnCacheEnableColor);
		mrbnCacheEnable.setOpaque(false);
		mrbnCacheEnable.addItemListener(l5);

		String btnCacheDisableName = "STRING_BTN_DISABLE";
		String btnCacheDisableValue = guidanceMG.getFieldValue(btnCacheDisableName);
		Color btnCacheDisableColor = guidanceMG.getFieldColor(btnCacheDisableName);

		mrbnCacheDisable = new BaseRadioButton(btnCacheDisableValue);
		mrbnCacheDisable.setActionCommand(btnCacheDisableName);
		mrbnCacheDisable.setForeground(btnCacheDisableColor);
		mrbnCacheDisable.setOpaque(false);
		mrbnCacheDisable.addItemListener(l5);

		ButtonGroup bgCache = new ButtonGroup();
		bgCache.add(mrbnCacheEnable);
		bgCache.add(mrbnCacheDisable);

		// Path count changes only update the device's required path count; they do not touch the
		// mapping.
		ItemListener l6 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						doGenerationPathCountChanged();
					}
				}
			}
		};

		pDimension = new Dimension(50, 22);

		mpcmPathCountModel = new PathCountSpecificationComboBoxModel();
		lcm = new NumericItemComboBoxCellRenderer();

		mcmbMaxAlternatePath = new BaseComboBox();
		mcmbMaxAlternatePath.setModel(mpcmPathCountModel);
		mcmbMaxAlternatePath.setRenderer(lcm);
		mcmbMaxAlternatePath.addItemListener(l6);
		mcmbMaxAlternatePath.setPreferredSize(pDimension);

		// A CLPR change can drop the current mapping and rebuild the CU list, handled in
		// doTargetCLPRChanged.
		ItemListener l7 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						doTargetCLPRChanged();
					}
				}
			}
		};

		pDimension = new Dimension(50, 22);

		mccmCLPRModel  = new CLPRSpecificationComboBoxModel();
		lcm = new NumericItemComboBoxCellRenderer();

		mcmbCLPR = new BaseComboBox();
		mcmbCLPR.setModel(mccmCLPRModel);
		mcmbCLPR.setRenderer(lcm);
		mcmbCLPR.addItemListener(l7);
		mcmbCLPR.setPreferredSize(pDimension);

		mlblSLPR = new JLabel();
		mlblSLPR.setFont(pbaseFont);
		mlblSLPR.setOpaque(false);

		// Checking the LPR limit box applies at once, while unchecking first asks the user; when
		// refused, the box is re-checked with this listener removed so the programmatic re-check
		// does not loop back into the handler.
		ItemListener l8 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					boolean canChange = true;
					if (e.getStateChange() == ItemEvent.DESELECTED) {
						canChange = canChangeLPRLimit();
					}

					if (canChange) {
						doLPRLimitChanged();
					}
					else {
						mcbxLPRLimitter.removeItemListener(this);
						mcbxLPRLimitter.setSelected(true);
						mcbxLPRLimitter.addItemListener(this);
					}
				}
			}
		};

		String btnLPRLimitName = "STRING_BTN_CLPRLIMITED";
		String btnLPRLimitValue = guidanceMG.getFieldValue(btnLPRLimitName);
		Color btnLPRLimitColor = guidanceMG.getFieldColor(btnLPRLimitName);

		mcbxLPRLimitter = new BaseCheckBox(btnLPRLimitValue);
		mcbxLPRLimitter.setFont(pbaseFont);
		mcbxLPRLimitter.setForeground(btnLPRLimitColor);
		mcbxLPRLimitter.setOpaque(false);
		mcbxLPRLimitter.addItemListener(l8);

		// Opens the alternate path dialog for the current LU; enabled only while the LU holds an
		// edited device.
		ActionListener a1 = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!mbRecoveryView) {
					enteringPathConfigButton();
				}
			}
		};

		String btnPathConfigName = "STRING_BTN_PATHCONFIG";
		String btnPathConfigValue = guidanceMG.getFieldValue(btnPathConfigName);
		Color btnPathConfigColor = guidanceMG.getFieldColor(btnPathConfigName);

		mbtnPathConfig = new BaseButton(btnPathConfigValue);
		mbtnPathConfig.setForeground(btnPathConfigColor);
		mbtnPathConfig.setActionCommand(btnPathConfigName);
		mbtnPathConfig.addActionListener(a1);

		ActionListener a2 = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!mbRecoveryView) {
					enteringMappingClearButton();
				}
			}
		};

		String btnMappingClearName = "STRING_BTN_CLEAR";
		String btnMappingClearValue = guidanceMG.getFieldValue(btnMappingClearName);
		Color btnMappingClearColor = guidanceMG.getFieldColor(btnMappingClearName);

		mbtnMappingClear = new BaseButton(btnMappingClearValue);
		mbtnMappingClear.setForeground(btnMappingClearColor);
		mbtnMappingClear.setActionCommand(btnMappingClearName);
		mbtnMappingClear.addActionListener(a2);

		// Changing the CU only refreshes the mapping panel for the new CU; no mapping data
		// changes.
		ItemListener l9 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						doControlUnitChanged();
					}
				}
			}
		};

		pDimension = new Dimension(50, 22);

		mlcmCUModel = new  LPRControlUnitComboBoxModel();
		lcm = new ControlUnitComboBoxCellRenderer();

		mcmbControlUnit = new BaseComboBox();
		mcmbControlUnit.setModel(mlcmCUModel);
		mcmbControlUnit.setRenderer(lcm);
		mcmbControlUnit.addItemListener(l9);
		mcmbControlUnit.setPreferredSize(pDimension);

		// The interval is stored on the device's original object and read again by executeMapping
		// through the combo box.
		ItemListener l10 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						doMappingIntervalChanged();
					}
				}
			}
		};

		pDimension = new Dimension(60, 22);

		micmIntervalModel = new MappingIntervalSpecificationComboBoxModel();
		lcm = new NumericItemComboBoxCellRenderer();

		mcmbMappingInterval = new BaseComboBox();
		mcmbMappingInterval.setModel(micmIntervalModel);
		mcmbMappingInterval.setRenderer(lcm);
		mcmbMappingInterval.addItemListener(l10);
		mcmbMappingInterval.setPreferredSize(pDimension);

		// The linear mapping toggle has no state filter, so both turning on and turning off reach
		// doLinearMappingModeChanged.
		ItemListener l11 = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!mbRecoveryView) {
					doLinearMappingModeChanged();
				}
			}
		};

		String btnLinearMappingName = "STRING_BTN_LINEARMAPPING";
		String btnLinearMappingValue = guidanceMG.getFieldValue(btnLinearMappingName);
		Color btnLinearMappingColor = guidanceMG.getFieldColor(btnLinearMappingName);

		mbtnLinearMapping = new BaseToggleButton(btnLinearMappingValue);
		mbtnLinearMapping.setForeground(btnLinearMappingColor);
		mbtnLinearMapping.setActionCommand(btnLinearMappingName);
		mbtnLinearMapping.addItemListener(l11);

		// Skips the intermediate events of a drag selection and handles only the final selection.
		ListSelectionListener l12 = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!mbRecoveryView && !e.getValueIsAdjusting()) {
					doHDEVSelectionChanged();
				}
			}
		};

		mhtmTableModel = new  EnhancedHDEVTableModel();
		HDEVTableCellRenderer tcr = new HDEVTableCellRenderer();

		// Multiple intervals let the user pick scattered LDEV rows to remap together in non-linear
		// mode.
		int selectionMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;

		mtblHDEVTable = new BaseTable();
		mtblHDEVTable.setDefaultRenderer(Object.class, tcr);
		mtblHDEVTable.setModel(mhtmTableModel);
		mtblHDEVTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		mtblHDEVTable.setColumnSelectionAllowed(false);
		mtblHDEVTable.setRowSelectionAllowed(true);
		mtblHDEVTable.setSelectionMode(selectionMode);

		mtblHDEVTable.setShowGrid(true); //view grid
		mtblHDEVTable.setShowHorizontalLines(true);
		mtblHDEVTable.setShowVerticalLines(true);

		// customize table's header
		TableColumnModel columnModel = mtblHDEVTable.getColumnModel();
		// The clickable header reports sort or data changes to the table model, and column
		// reordering is off because code elsewhere reads the first two columns by index.
		ClickableTableHeader clickableTableHeader = new  ClickableTableHeader(columnModel);
		clickableTableHeader.setReorderingAllowed(false);
		clickableTableHeader.addDataChangeObserver(mhtmTableModel);
		mtblHDEVTable.setTableHeader(clickableTableHeader);

		ListSelectionModel listSelectionModel = mtblHDEVTable.getSelectionModel();
		listSelectionModel.addListSelectionListener(l12);

		// double click on the mapping panel starts the mapping at that position
		MouseListener l13 = new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				Point xy = me.getPoint();
				int index = mlmpMappingPanel.getLDEVNumberAt(xy);
				// getLDEVNumberAt returns -1 for points outside any slot; only a left double-click
				// on a slot asks for a mapping starting there.
				if (index != -1) {

					if (!mbRecoveryView && me.getClickCount() == 2) {
						if (SwingUtilities.isLeftMouseButton(me)) {
							doHDEVMappingRequest(index);
						}
					}
				}
			}
		};

		// Fixed preferred size for the mapping panel; its enclosing panel is given no preferred
		// size, so it takes this one.
		Dimension pDimension2 = new Dimension(317, 294);

		Color panelBackgroundColor = colorMG.getComponentBackground();
		Border panelBorder = BorderFactory.createLoweredBevelBorder();

		mlmpMappingPanel = new  EnhancedLDEVMappingPanel();
		mlmpMappingPanel.setOpaque(true);
		mlmpMappingPanel.setBackground(panelBackgroundColor);
		mlmpMappingPanel.setBorder(panelBorder);
		mlmpMappingPanel.setPreferredSize(pDimension2);
		mlmpMappingPanel.addMouseListener(l13);

		ActionListener a3 = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!mbRecoveryView) {
					enteringBackButton();
				}
			}
		};

		String btnBackName = "STRING_BTN_BACK";
		String btnBackValue = guidanceMG.getFieldValue(btnBackName);
		Color btnBackColor = guidanceMG.getFieldColor(btnBackName);

		mbtnBack = new BaseButton(btnBackValue);
		mbtnBack.setForeground(btnBackColor);
		mbtnBack.setActionCommand(btnBackName);
		mbtnBack.addActionListener(a3);

		ActionListener a4 = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!mbRecoveryView) {
					enteringNextButton();
				}
			}
		};

		String btnNextName = "STRING_BTN_NEXT";
		String btnNextValue = guidanceMG.getFieldValue(btnNextName);
		Color btnNextColor = guidanceMG.getFieldColor(btnNextName);

		mbtnNext = new BaseButton(btnNextValue);
		mbtnNext.setForeground(btnNextColor);
		mbtnNext.setActionCommand(btnNextName);
		mbtnNext.addActionListener(a4);

		ActionListener a5 = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!mbRecoveryView) {
					enteringOKButton();
				}
			}
		};

		String btnOKName = "STRING_BTN_OK";
		String btnOKValue = guidanceMG.getFieldValue(btnOKName);
		Color btnOKColor = guidanceMG.getFieldColor(btnOKName);

		mbtnOK = new BaseButton(btnOKValue);
		mbtnOK.setForeground(btnOKColor);
		mbtnOK.setActionCommand(btnOKName);
		mbtnOK.addActionListener(a5);

		ActionListener a6 = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!mbRecoveryView) {
					enteringCancelButton();
				}
			}
		};

		String btnCancelName = "STRING_BTN_CANCEL";
		String btnCancelValue = guidanceMG.getFieldValue(btnCancelName);
		Color btnCancelColor = guidanceMG.getFieldColor(btnCancelName);

		mbtnCancel = new BaseButton(btnCancelValue);
		mbtnCancel.setForeground(btnCancelColor);
		mbtnCancel.setActionCommand(btnCancelName);
		mbtnCancel.addActionListener(a6);

		Border pbd1 = BorderFactory.createLineBorder(colorMG.getLineBorderColor());

		// Title is right and bottom aligned and starts empty; updateDeviceView writes the page
		// counter into it.
		mttbCenterPanelBorder = BorderFactory.createTitledBorder(pbd1, "", TitledBorder.RIGHT, TitledBorder.BOTTOM, fontMG.getViewLabelFont());

	}

	/**
	 * Assembles the view: a title on top, a center area with LU information and settings on the
	 * left and CU/interval selectors, the LDEV table and the mapping panel on the right, and the
	 * Back, Next, OK and Cancel row at the bottom. It only places fields that
	 * initializeDialogPanel already created.
	 */
	private void buildPanelLayout() {

		GuidanceManager guidanceMG = GuidanceManager.getInstance();
		FontManager fontMG = FontManager.getInstance();
		ColorManager colorMG = ColorManager.getInstance();

		// build input device info area panel
		String titleKey = "STRING_TTL_ADDLOGICALUNIT";
		String titleName = guidanceMG.getFieldValue(titleKey);

		// Read-only device facts (vendor through characteristic) go into one title/field list, and
		// the two-row characteristic text area goes into a second list beneath it.
		TitlePanel titlePanel = new TitlePanel(titleName);

		TitleAndFieldListPanel tfPanel1 = new TitleAndFieldListPanel();

		String titleName1 = guidanceMG.getFieldValue("STRING_LBL_VENDOR");
		JLabel viewLabel1 = mlblVendorName;

		TitleAndFieldListPanel.TitleAndFieldItem item1 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName1, viewLabel1);

		tfPanel1.addTitleAndField(item1);

		String titleName2 = guidanceMG.getFieldValue("STRING_LBL_PRODUCT");
		JLabel viewLabel2 = mlblProductName;
		TitleAndFieldListPanel.TitleAndFieldItem item2 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName2, viewLabel2);

		tfPanel1.addTitleAndField(item2);

		String titleName3 = guidanceMG.getFieldValue("STRING_LBL_SERIALNUMBER");
		JLabel viewLabel3 = mlblSerialNumber;
		TitleAndFieldListPanel.TitleAndFieldItem item3 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName3, viewLabel3);

		tfPanel1.addTitleAndField(item3);

		String titleName4 = guidanceMG.getFieldValue("STRING_LBL_WWN");
		JLabel viewLabel4 = mlblWWNName;
		TitleAndFieldListPanel.TitleAndFieldItem item4 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName4, viewLabel4);

		tfPanel1.addTitleAndField(item4);

		String titleName5 = guidanceMG.getFieldValue("STRING_LBL_LOGICALUNITNUMBER");
		JLabel viewLabel5 = mlblLUNumber;
		TitleAndFieldListPanel.TitleAndFieldItem item5 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName5, viewLabel5);

		tfPanel1.addTitleAndField(item5);

		String titleName6 = guidanceMG.getFieldValue("STRING_LBL_DEVICE");
		JLabel viewLabel6 = mlblDeviceName;
		TitleAndFieldListPanel.TitleAndFieldItem item6 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName6, viewLabel6);

		tfPanel1.addTitleAndField(item6);

		String titleName6b = guidanceMG.getFieldValue("STRING_LBL_DEVICEINFORMATION");
		JLabel viewLabel6b = mlblDeviceInfo;
		TitleAndFieldListPanel.TitleAndFieldItem item6b = new TitleAndFieldListPanel.TitleAndFieldItem(titleName6b, viewLabel6b);

		tfPanel1.addTitleAndField(item6b);

		String titleName6c= guidanceMG.getFieldValue("STRING_LBL_VMA");
		JLabel viewLabel6c = mlblVMAInformation;
		TitleAndFieldListPanel.TitleAndFieldItem item6c = new TitleAndFieldListPanel.TitleAndFieldItem(titleName6c, viewLabel6c);

		tfPanel1.addTitleAndField(item6c);

		String titleName7 = guidanceMG.getFieldValue("STRING_LBL_CAPACITY");
		JLabel viewLabel7 = mlblDeviceCapacity;
		TitleAndFieldListPanel.TitleAndFieldItem item7 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName7, viewLabel7);

		tfPanel1.addTitleAndField(item7);

		String titleName8 = guidanceMG.getFieldValue("STRING_LBL_CHARACTERISTIC");
		JLabel viewLabel8 = mlblCharacteristic;
		TitleAndFieldListPanel.TitleAndFieldItem item8 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName8, viewLabel8);

		tfPanel1.addTitleAndField(item8);

		TitleAndFieldListPanel tfPanel2 = new TitleAndFieldListPanel();

		String titleName9 = guidanceMG.getFieldValue("STRING_LBL_CHARACTERISTIC2");
		JTextArea viewLabel9 = mtxaCharacteristic2;
		TitleAndFieldListPanel.TitleAndFieldItem item9 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName9, viewLabel9);

		tfPanel2.addTitleAndField(item9);

		BorderLayout bl1 = new BorderLayout(5, 3);

		JPanel jPanel1 = new BasePanel();
		jPanel1.setLayout(bl1);
		jPanel1.setOpaque(false);

		jPanel1.add(tfPanel1, BorderLayout.NORTH);
		jPanel1.add(tfPanel2, BorderLayout.CENTER);

		TitleAndFieldListPanel tfPanel3 = new TitleAndFieldListPanel();

		// extermal group area
		String titleName10 = guidanceMG.getFieldValue("STRING_LBL_EXTERNALGROUP");
		// The group caption shows the accepted range taken from VdevManager.EXG_MIN and EXG_MAX,
		// so the text matches whatever limits those constants hold.
		titleName10 += " ( " + String.valueOf(VdevManager.EXG_MIN) + "-" + String.valueOf(VdevManager.EXG_MAX) + " ) ";

		String labelName = "STRING_DAT_EXGHEADER";
		String labelValue = guidanceMG.getFieldValue(labelName);
		Color labelColor = guidanceMG.getFieldColor(labelName);

		Font labelFont = fontMG.getViewLabelFont();

		JLabel jLabel1 = new JLabel(labelValue);
		jLabel1.setFont(labelFont);
		jLabel1.setForeground(labelColor);
		jLabel1.setOpaque(false);

		BorderLayout bl2 = new BorderLayout(5, 3);

		JPanel jp = new BasePanel();
		jp.setLayout(bl2);
		jp.setOpaque(false);

		jp.add(jLabel1, BorderLayout.WEST);
		jp.add(mtxfExternalGroup, BorderLayout.CENTER);

		BorderLayout bl3 = new BorderLayout(5, 3);

		JPanel jPanel2 = new BasePanel();
		jPanel2.setLayout(bl3);
		jPanel2.setOpaque(false);

		// Nesting the label and field in a WEST slot keeps the text field at its preferred width
		// instead of stretching across the row.
		jPanel2.add(jp, BorderLayout.WEST);

		TitleAndFieldListPanel.TitleAndFieldItem item10 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName10, jPanel2);

		tfPanel3.addTitleAndField(item10);

		// emulation type area
		String titleName11 = guidanceMG.getFieldValue("STRING_LBL_EMULATIONTYPE");

		BorderLayout bl4 = new BorderLayout(5, 3);

		JPanel jPanel3 = new BasePanel();
		jPanel3.setLayout(bl4);
		jPanel3.setOpaque(false);

		jPanel3.add(mcmbEmulationType, BorderLayout.WEST);

		jPanel3.add(mcbxExceptOpenV, BorderLayout.CENTER);

		TitleAndFieldListPanel.TitleAndFieldItem item11 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName11, jPanel3);

		tfPanel3.addTitleAndField(item11);

		String titleName12 = guidanceMG.getFieldValue("STRING_LBL_LDEVCAPACITY");
		JLabel viewLabel12 = mlblLDEVCapacity;
		TitleAndFieldListPanel.TitleAndFieldItem item12 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName12, viewLabel12);

		tfPanel3.addTitleAndField(item12);

		// generation LDEV Count
		String titleName13 = guidanceMG.getFieldValue("STRING_LBL_LDEV");

		BorderLayout bl5 = new BorderLayout(5, 3);

		JPanel jPanel4 = new BasePanel();
		jPanel4.setLayout(bl5);
		jPanel4.setOpaque(false);

		jPanel4.add(mcmbLDEVCount, BorderLayout.WEST);

		TitleAndFieldListPanel.TitleAndFieldItem item13 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName13, jPanel4);

		tfPanel3.addTitleAndField(item13);

		String titleName14 = guidanceMG.getFieldValue("STRING_LBL_HICOPYMODE");

		GridLayout gl1 = new GridLayout(1, 0, 5, 3);

		JPanel jPanel5 = new BasePanel();
		jPanel5.setLayout(gl1);
		jPanel5.setOpaque(false);

		jPanel5.add(mrbnSuppressionEnable);
		jPanel5.add(mrbnSuppressionDisable);

		TitleAndFieldListPanel.TitleAndFieldItem item14 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName14, jPanel5);

		tfPanel3.addTitleAndField(item14);

		String titleName15 = guidanceMG.getFieldValue("STRING_LBL_CACHEMODE");

		GridLayout gl2 = new GridLayout(1, 0, 5, 3);

		JPanel jPanel6 = new BasePanel();
		jPanel6.setLayout(gl2);
		jPanel6.setOpaque(false);

		jPanel6.add(mrbnCacheEnable);
		jPanel6.add(mrbnCacheDisable);

		TitleAndFieldListPanel.TitleAndFieldItem item15 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName15, jPanel6);

		tfPanel3.addTitleAndField(item15);

		// generation alternate path count
		String titleName16 = guidanceMG.getFieldValue("STRING_LBL_ALTERNATEPATH");

		BorderLayout bl6 = new BorderLayout(5, 3);

		JPanel jPanel7 = new BasePanel();
		jPanel7.setLayout(bl6);
		jPanel7.setOpaque(false);

		jPanel7.add(mcmbMaxAlternatePath, BorderLayout.WEST);

		TitleAndFieldListPanel.TitleAndFieldItem item16 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName16, jPanel7);

		tfPanel3.addTitleAndField(item16);

		String titleName17 = guidanceMG.getFieldValue("STRING_LBL_CLPR");

		BorderLayout bl7 = new BorderLayout(5, 3);
		JPanel jPanel8 = new BasePanel();
		jPanel8.setLayout(bl7);
		jPanel8.setOpaque(false);

		jPanel8.add(mcmbCLPR, BorderLayout.WEST);
		jPanel8.add(mlblSLPR, BorderLayout.CENTER);

		BorderLayout bl7b = new BorderLayout(5, 3);
		JPanel jPanel8b = new BasePanel();
		jPanel8b.setLayout(bl7b);
		jPanel8b.setOpaque(false);

		jPanel8b.add(jPanel8, BorderLayout.WEST);
		jPanel8b.add(mcbxLPRLimitter, BorderLayout.EAST);

		TitleAndFieldListPanel.TitleAndFieldItem item17 = new TitleAndFieldListPanel.TitleAndFieldItem(titleName17, jPanel8b);

		tfPanel3.addTitleAndField(item17);

		BorderLayout bl8 = new BorderLayout(5, 3);

		JPanel jPanel9 = new BasePanel();
		jPanel9.setLayout(bl8);
		jPanel9.setOpaque(false);

		// Information block above, editable settings below; the path config and clear buttons sit
		// in jPanel13's center under both.
		jPanel9.add(jPanel1, BorderLayout.NORTH);
		jPanel9.add(tfPanel3, BorderLayout.SOUTH);

		GridLayout gl3 = new GridLayout(1, 0, 5, 3);

		JPanel jPanel10 = new BasePanel();
		jPanel10.setLayout(gl3);
		jPanel10.setOpaque(false);

		jPanel10.add(mbtnPathConfig);
		jPanel10.add(mbtnMappingClear);

		BorderLayout bl9 = new BorderLayout(5, 3);

		JPanel jPanel11 = new InputAreaPanel();
		jPanel11.setLayout(bl9);
		jPanel11.setOpaque(false);

		jPanel11.add(jPanel10, BorderLayout.EAST);

		BorderLayout bl10 = new BorderLayout(5, 3);

		JPanel jPanel12 = new BasePanel();
		jPanel12.setLayout(bl10);
		jPanel12.setOpaque(false);

		jPanel12.add(jPanel11, BorderLayout.NORTH);

		BorderLayout bl11 = new BorderLayout(5, 3);

		JPanel jPanel13 = new BasePanel();
		jPanel13.setLayout(bl11);
		jPanel13.setOpaque(false);

		jPanel13.add(jPanel9, BorderLayout.NORTH);
		jPanel13.add(jPanel12, BorderLayout.CENTER);

		// build HDEV area panel

		String condKey = "STRING_LBL_CU";
		String condName = guidanceMG.getFieldValue(condKey);
		TitleAndFieldListPanel.TitleAndFieldItem item18 = new TitleAndFieldListPanel.TitleAndFieldItem(condName, mcmbControlUnit);

		TitleAndFieldListPanel tfPanel4 = new TitleAndFieldListPanel();
		tfPanel4.addTitleAndField(item18);
		// jPanel1 and jPanel2 are reused here for the CU and interval selectors; their earlier
		// panels are already added, so reassigning the variables does not affect them.
		jPanel1 = tfPanel4;

		condKey = "STRING_LBL_INTERVAL";
		condName = guidanceMG.getFieldValue(condKey);
		TitleAndFieldListPanel.TitleAndFieldItem item19 = new TitleAndFieldListPanel.TitleAndFieldItem(condName, mcmbMappingInterval);

		TitleAndFieldListPanel tfPanel5 = new TitleAndFieldListPanel();
		tfPanel5.addTitleAndField(item19);
		jPanel2 = tfPanel5;

		GridLayout gl4 = new GridLayout(1, 0, 5, 3);

		JPanel jPanel14 = new BasePanel();
		jPanel14.setLayout(gl4);
		jPanel14.setOpaque(false);

		jPanel14.add(jPanel1);
		jPanel14.add(jPanel2);

		BorderLayout bl12 = new BorderLayout(5, 3);

		JPanel jPanel15 = new BasePanel();
		jPanel15.setLayout(bl12);
		jPanel15.setOpaque(false);

		jPanel15.add(jPanel14, BorderLayout.WEST);

		// Width 146 with zero height lets the border layout decide the table height while fixing
		// its width; the vertical scrollbar is always shown so the width does not jump when rows
		// are added.
		Dimension jSize1 = new Dimension(146, 0);

		JScrollPane jScrollPane = new BaseScrollPane(mtblHDEVTable);
		jScrollPane.setPreferredSize(jSize1);
		jScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		Color backColor = colorMG.getInputAreaBackground();
		BorderLayout bl13 = new BorderLayout(5, 3);

		JPanel jPanel16 = new InputAreaPanel();
		jPanel16.setLayout(bl13);
		jPanel16.setOpaque(true);
		jPanel16.setBackground(backColor);

		jPanel16.add(mbtnLinearMapping, BorderLayout.NORTH);
		jPanel16.add(jScrollPane, BorderLayout.CENTER);

		// build mapping area panel
		jSize1 = null;

		// A null preferred size, from jSize1 set just above, lets this panel take its size from
		// the mapping panel inside it.
		backColor = colorMG.getInputAreaBackground();
		BorderLayout bl14 = new BorderLayout(5, 3);

		JPanel jPanel17 = new InputAreaPanel();
		jPanel17.setLayout(bl14);
		jPanel17.setOpaque(true);
		jPanel17.setBackground(backColor);
		jPanel17.setPreferredSize(jSize1);

		jPanel17.add(mlmpMappingPanel, BorderLayout.CENTER);


		BorderLayout bl15 = new BorderLayout(5, 3);

		JPanel jPanel18 = new BasePanel();
		jPanel18.setLayout(bl15);
		jPanel18.setOpaque(false);

		jPanel18.add(jPanel17, BorderLayout.NORTH);

		// build right  area panel
		BorderLayout bl16 = new BorderLayout(5, 3);

		JPanel jPanel19 = new BasePanel();
		jPanel19.setLayout(bl16);
		jPanel19.setOpaque(false);

		// Right-hand area: CU and interval selectors on top, the linear toggle and LDEV table on
		// the left, the mapping panel in the center.
		jPanel19.add(jPanel15, BorderLayout.NORTH);
		jPanel19.add(jPanel16, BorderLayout.WEST);
		jPanel19.add(jPanel18, BorderLayout.CENTER);

		// =====> create center panel
		BorderLayout bl17 = new BorderLayout(5, 3);

		JPanel jPanel20 = new BasePanel();
		jPanel20.setLayout(bl17);
		jPanel20.setOpaque(false);

		// The center area carries the titled border whose caption is the page counter.
		jPanel20.setBorder(mttbCenterPanelBorder);

		jPanel20.add(jPanel13, BorderLayout.CENTER);
		jPanel20.add(jPanel19, BorderLayout.EAST);

		// build button area panel
		GridLayout gl5 = new GridLayout(1, 0, 5, 3);

		JPanel jPanel21 = new InputAreaPanel();
		jPanel21.setLayout(gl5);
		jPanel21.setOpaque(false);

		jPanel21.add(mbtnBack);
		jPanel21.add(mbtnNext);
		jPanel21.add(mbtnOK);
		jPanel21.add(mbtnCancel);

		BorderLayout bl18 = new BorderLayout(5, 3);

		JPanel jPanel22 = new BasePanel();
		jPanel22.setLayout(bl18);
		jPanel22.setOpaque(false);

		jPanel22.add(jPanel21, BorderLayout.EAST);

		// set default color for this
		Color bgColor = colorMG.getPanelAreaBackground();
		BorderLayout bl19 = new BorderLayout(5, 3);

		setLayout(bl19);
		setBackground(bgColor);
		setOpaque(true);

		// set each panels to this
		add(titlePanel, BorderLayout.NORTH);
		// The button row is pushed to the right by placing its grid in the EAST slot of jPanel22.
		add(jPanel20, BorderLayout.CENTER);
		add(jPanel22, BorderLayout.SOUTH);
	}

	/**
	 * Loads the LUs to edit: rejects a null or empty list, or any element that is not an
	 * ExternalLu, with IllegalArgumentException, then copies the list, starts at index 0, discards
	 * earlier edits and shows the first LU.
	 */
	public void setViewObjectList(List viewObjList) {

		if(viewObjList == null || viewObjList.isEmpty()) {
			throw new IllegalArgumentException("need 'ExternalLu' list.");
		}
		else {
			Iterator iten = viewObjList.iterator();
			while(iten.hasNext()) {
				Object wrk = iten.next();
				if(! (wrk instanceof ExternalLu)) {
					throw new IllegalArgumentException("need 'ExternalLu' instance.");
				}
			}
		}

		// Copying means later changes to the caller's list do not alter the paging order.
		mlstViewDataList = new ArrayList(viewObjList);
		miViewDataIndex = 0;
		// A new map drops edits from an earlier list; cancelAllReservedData only reaches entries
		// for LUs in the current list.
		mmapModifiedData = new HashMap();

		ExternalLu eLu = (ExternalLu) mlstViewDataList.get(miViewDataIndex);
		setCurrentUnit(eLu);
	}

	/**
	 * Returns the edited devices sorted by the LUN display string followed by the device
	 * characteristic. It works on a copy of the map taken under this panel's lock, so map changes
	 * made during sorting do not affect the result.
	 */
	public List getPresetEntries() {

		// get current snapshot for entry data
		Map snapshotMap;
		synchronized(this) {
			snapshotMap = Collections.synchronizedMap(new HashMap(mmapModifiedData));
		}

		DataSorter sorter = new DefaultDataSorter();

		Set keyset = snapshotMap.keySet();
		Iterator iten = keyset.iterator();
		while(iten.hasNext()) {
			ExternalLu eLu = (ExternalLu) iten.next();
			ExternalDevice ed = getDevice(eLu);

			int lun = eLu.getLun();
			String lun_display = LUOperationUtilities.createLUNForDisplay(lun);
			String characteristic = ed.getCharacteristic();

			// Sorting key is the concatenation of the two display strings, so LUN order dominates
			// and the characteristic only separates equal LUN texts.
			sorter.add(lun_display + characteristic, ed);
		}

		List result = new ArrayList();
		Iterator iten2 = sorter.getSortedDataList().iterator();
		while(iten2.hasNext()) {
			Object ed = iten2.next();
			result.add(ed);
		}

		return result;
	}

	/**
	 * Releases the mapping reservations held by edited devices of the current list, then removes
	 * every listed LU from the map, edited or not.
	 */
	public void cancelAllReservedData() {

		List targetList = new ArrayList();

		Iterator iten = mlstViewDataList.iterator();
		while(iten.hasNext()) {
			ExternalLu eLu = (ExternalLu) iten.next();
			if(hasModifiedDevice(eLu)) {
				ExternalDevice ed = getDevice(eLu);
				targetList.add(ed);
			}
		}

		// Only edited devices go to cancelAllMapping; unedited LUs have no reservations to
		// release.
		ExternalDevice[] eDevs = (ExternalDevice[]) targetList.toArray(new ExternalDevice[0]);

		AutoMappingUtilities.cancelAllMapping(mlodController, eDevs);

		// clear modify map data
		Iterator iten2 = mlstViewDataList.iterator();
		// Removal runs over the whole list after cancelling, so the next getDevice call on any of
		// these LUs returns the LU's own device info.
		while(iten2.hasNext()) {
			Object eLu = iten2.next();
			mmapModifiedData.remove(eLu);
		}
	}

	/**
	 * Drops SSID requests for every edited device of the current list; unlike
	 * cancelAllReservedData it keeps the map entries.
	 */
	public void removeAllSSIDData() {

		List targetList = new ArrayList();

		Iterator iten = mlstViewDataList.iterator();
		while(iten.hasNext()) {
			ExternalLu eLu = (ExternalLu) iten.next();
			if(hasModifiedDevice(eLu)) {
				ExternalDevice ed = getDevice(eLu);
				targetList.add(ed);
			}
		}

		ExternalDevice[] eDevs = (ExternalDevice[]) targetList.toArray(new ExternalDevice[0]);

		AutoMappingUtilities.cancelAllSSIDRequest(mlodController, eDevs);
	}

	/**
	 * Makes eLu the shown LU. An LU without edits first gets default flags (no except OPEN-V, SLPR
	 * limit on, interval 0) and, when another LU was edited, inherits that LU's group, emulation,
	 * flags, path count, CLPR, SLPR limit and interval. The views are then reloaded under the
	 * guard, control states recomputed, and the CU selection restored.
	 */
	private void setCurrentUnit(ExternalLu eLu) {
		metlCurrentUnit = eLu;
		ExternalDevice ed = getDevice(eLu);

		//print debug
		String _wrk_ = "set current device at [" + ed + "]";
		putLog(_wrk_);

		// Defaults are set on the unmodified device object itself, before any inherited values are
		// copied.
		if(! ed.isModify()) {
			// reset to default settings
			ed.setExceptOpenV(false);
			ed.setSlprLimitOfCu(true);
			ed.setLdevMapInterval(0);

			ExternalLu lastLu = getLastModifiedUnit();
			// Without a previously edited LU there is nothing to inherit, so the LU stays unedited
			// and is not put into the map.
			if(lastLu != null) {
				ExternalDevice led = getDevice(lastLu);

				// restruct calc data
				ExternalDevice ned = (ExternalDevice) ed.setExg(led.getExg());

				// The previous emulation is carried over only if the adaptive list for the new
				// device, computed with the previous LU's except-OPEN-V flag, contains it;
				// otherwise the new device keeps no emulation from it.
				EmulationType et = led.getEmulation();

				ExternalDevice oldoed = (ExternalDevice) led.getOriginal();
				ExternalDevice oed = (ExternalDevice) ned.getOriginal();

				boolean bExceptOpenV = oldoed.isExceptOpenV();

				// setExg, setEmulation and setClpr return a device object, so each result is
				// assigned back to ned before the next step and the final ned is stored.
				Collection cltec = mlodController.getEmuManager().getAdaptiveList(ned, bExceptOpenV);
				if(cltec.contains(et)) {
					ned = (ExternalDevice) ned.setEmulation(et);
				}

				ExternalDevice jsled = (ExternalDevice) led.getOriginal();
				ExternalDevice jsned = (ExternalDevice) ned.getOriginal();

				boolean isExceptOpenV = jsled.isExceptOpenV();
				// Except-OPEN-V, SLPR limit and interval are kept on the original object, so they
				// are read from and written to getOriginal() on both devices.
				jsned.setExceptOpenV(isExceptOpenV);

				ned.setIoSuppression(led.isIoSuppression());
				ned.setCacheMode(led.isCacheMode());
				ned.setRequiredPathCount(led.getRequiredPathCount());
				// setClpr's result replaces ned before the original-side values are copied, so
				// they land on the original of the object finally stored.
				ned = (ExternalDevice) ned.setClpr(led.getClpr());

				boolean isLprlimited = ((ExternalDevice) led.getOriginal()).isSlprLimitOfCu();
				((ExternalDevice) ned.getOriginal()).setSlprLimitOfCu(isLprlimited);

				int interval = ((ExternalDevice) led.getOriginal()).getLdevMapInterval();
				((ExternalDevice) ned.getOriginal()).setLdevMapInterval(interval);

				// The new LU becomes the template for the next unedited LU, so settings chain
				// forward as the user pages.
				setLastModifiedUnit(eLu);

				mmapModifiedData.put(eLu, ned);
			}
		}

		//preserve CU value
		int usingCU = getSelectedCU();

		// recovery view data
		mbRecoveryView = true;

		//update view
		updateDeviceView(eLu);

		// update LDEV view
		updateLDEVView(eLu);

		// update HDEV view
		updateHDEVView(eLu);

		// The CU number was captured before the reload because updateLDEVView rebuilds the CU
		// list, which can change or clear the combo selection.
		updateMappingView(eLu);

		// The guard is cleared before the state updates so those calls see the true control
		// values; the CU restore below then runs with listeners live.
		mbRecoveryView = false;

		// update LDEV state
		updateLDEVViewState();

		// update HDEV state
		updateHDEVViewState();

		updateMappingViewState();

		// Back and Next enablement depends on the new index: with 3 LUs, index 0 enables only Next
		// and index 2 only Back.
		updateBackNextButtonsState();

		updateLDEVOperationButtonsState();

		// restore CU value
		Object wrk1 = mlcmCUModel.getItemCUNumberAt(usingCU);
		// getItemCUNumberAt yields null when the rebuilt list has no such CU (or none was
		// selected, -1); the selection is then left as the rebuild set it. A change here fires the
		// CU listener, which refreshes the mapping panel.
		if(wrk1 != null) {
			mcmbControlUnit.setSelectedItem(wrk1);
		}

		// repaint
		repaint();
	}

	/**
	 * LU currently shown, or null before setViewObjectList.
	 */
	public ExternalLu getCurrentUnit() {
		return metlCurrentUnit;
	}

	/**
	 * Template source for setCurrentUnit; null means the next unedited LU keeps its defaults.
	 */
	private void setLastModifiedUnit(ExternalLu eLu) {
		metlLastModifiedUnit = eLu;
	}

	/**
	 * Last LU whose settings were edited, or null after a clear.
	 */
	public ExternalLu getLastModifiedUnit() {
		return metlLastModifiedUnit;
	}

	/**
	 * Parses the group field as decimal: "12" gives 12, while blank text or text that fails
	 * parsing gives -1, which the callers treat as no group.
	 */
	private int getInputedGroup() {
		int result = -1;

		String wrk = mtxfExternalGroup.getText();
		if(wrk != null && ! wrk.trim().equals("")) {
			try {
				result = Integer.parseInt(wrk, 10);
			}
			catch (Exception e) {
				result = -1;
			}
		}

		return result;
	}

	/**
	 * Returns the selected LDEV count, or -1 when nothing is selected.
	 */
	private int getSelectedHDEVCount() {
		int count = -1;

		Object obj = mcmbLDEVCount.getSelectedItem();
		if(obj != null) {
			count = ((Integer) obj).intValue();
		}

		return count;
	}

	/**
	 * Returns the path combo item unchanged; doGenerationPathCountChanged adds 1 to get the
	 * required path count.
	 */
	private int getSelectedPathCount() {
		int result = -1;
		Object oPath = mcmbMaxAlternatePath.getSelectedItem();
		result = ((Integer) oPath).intValue();

		return result;
	}

	private int getSelectedCLPR() {
		int result = -1;

		Object oclpr = mcmbCLPR.getSelectedItem();

		if(oclpr != null) {
			result = ((Integer) oclpr).intValue();
		}

		return result;
	}

	/**
	 * CU items are hexadecimal strings, so "1A" gives 26; no selection gives -1, which the mapping
	 * code treats as no CU.
	 */
	private int getSelectedCU() {
		int result = -1;

		Object oCu = mcmbControlUnit.getSelectedItem();
		if(oCu != null) {
			String wrk = (String) oCu;
			result = Integer.parseInt(wrk, 16);
		}

		return result;
	}

	/**
	 * Returns the selected mapping interval as shown in the combo box; executeMapping passes it to
	 * getNextMappingPosition.
	 */
	private int getSelectedInterval() {
		int result = -1;

		Object obj = mcmbMappingInterval.getSelectedItem();
		result = ((Integer) obj).intValue();

		return result;
	}

	/**
	 * True only when the map holds a device for eLu and that device reports isModify; a stored but
	 * unmodified device counts as not edited.
	 */
	public boolean hasModifiedDevice(ExternalLu eLu) {
		ExternalDevice ewrk = (ExternalDevice) mmapModifiedData.get(eLu);
		return ((ewrk != null) && ewrk.isModify());
	}

	/**
	 * Runs checkEdit and turns its EXDException into false, for callers that need a yes/no answer
	 * without a message.
	 */
	public boolean isEditEnded(ExternalLu eLu) {
		boolean result = false;

		try {
			checkEdit(eLu);
			result = true;
		}
		catch (EXDException e) {
			result = false;
		}

		return result;
	}

	/**
	 * Validates the shown LU before paging or OK; an unedited device always passes. Each check
	 * throws EXDException with a message position and code that processEXDException later looks
	 * up: missing emulation, blank group, out-of-range group, too few usable parity groups, then
	 * any unmapped LDEV.
	 */
	private void checkEdit(ExternalLu eLu) throws EXDException {

		ExternalDevice ed = getDevice(eLu);

		// Group checks read the text field, not the device, so they validate what the user
		// currently sees.
		if(ed.isModify()) {
			EmulationType et = ed.getEmulation();
			if(et == null) {
				throw new EXDException(610, 59016);
			}

			//check group
			String exg = mtxfExternalGroup.getText();
			// Blank or whitespace-only text fails before range checking.
			if(exg == null || exg.trim().equals("")) {
				throw new EXDException(610, 9361);
			}
			else if(! isSafetyExternalGroup(exg)) {
				throw new EXDException(610, 9130);
			}
			else {
				//check pg count
				if(! canAddDeviceExternalGroupAt(exg)) {
					// Checked only for groups that passed the range test.
					throw new EXDException(610, 6505);
				}
			}

			Collection preset = ed.getLdevs();
			Iterator iten = preset.iterator();
			while(iten.hasNext()) {
				Ldev hdev = (Ldev) iten.next();
				int wrkcu = hdev.getCu();
				int wrkldevno = hdev.getLdev();
				//LDEVがマッピングされていない場合は例外をthrowする
				if(wrkcu == -1 && wrkldevno == -1) {
					throw new EXDException(610, 59017);
				}
			}
		}
	}

	/**
	 * Asks the user to confirm turning off the LPR limit, with OK and Cancel buttons and Cancel as
	 * default; returns true only for YES_OPTION, which is the first option, OK.
	 */
	private boolean canChangeLPRLimit() {
		boolean result = false;

		RJDataMsg guidanceMsg = RJCom.getMsg(
			mlodController.getCommonDataControl(),
			610,
			59066);

		GuidanceManager _guidMG = GuidanceManager.getInstance();

		String _bntName;
		String _btnValue;

		_bntName = "STRING_BTN_OK";
		_btnValue = _guidMG.getFieldValue(_bntName);
		String btnOK = _btnValue;

		_bntName = "STRING_BTN_CANCEL";
		_btnValue = _guidMG.getFieldValue(_bntName);
		String btnCancel = _btnValue;

		// Button texts come from guidance keys, so the order fixes which answer maps to
		// YES_OPTION.
		Object options[] = {
			btnOK,
			btnCancel};

		// message out
		putLog(guidanceMsg.getMessage());

		int okCancelResult = -1;
		// The message is logged before the dialog opens, so the log records it even if the user
		// dismisses the dialog.
		okCancelResult = RJComDialog.show(
			this,
			guidanceMsg,
			JOptionPane.YES_NO_OPTION,
			options,
			options[1]);

		if(okCancelResult == JOptionPane.YES_OPTION) {
			result = true;
		}

		return result;
	}

	/**
	 * The exg argument is not read; the value comes from the text field through getInputedGroup
	 * and is judged by ExternalDevice.chkExg.
	 */
	private boolean isSafetyExternalGroup(String exg) {
		int iExg = getInputedGroup();
		return ExternalDevice.chkExg(iExg);
	}

	/**
	 * Checks whether the typed group has enough free parity groups for the edited LUs assigned to
	 * it. Example: group 3, two edited LUs in group 3, getUsablePgCnt(3) returns 2, so 2 >= 2
	 * passes; with 1 usable it fails. A group of -1 always fails.
	 */
	private boolean canAddDeviceExternalGroupAt(String exg) {
		boolean result = false;

		int iExg = getInputedGroup();
		if(iExg != -1) {
			//現状のLUとグループを参照して未使用のPGが存在する場合
			int overlayCount = 0;
			// getPresetEntries includes the current LU whenever it is edited, so it counts itself
			// against the free parity groups.
			List presetList = getPresetEntries();
			Iterator iten = presetList.iterator();
			while(iten.hasNext()) {
				ExternalDevice _dev = (ExternalDevice) iten.next();
				int _dev_exg = _dev.getExg();
				if(iExg == _dev_exg) {
					overlayCount++;
				}
			}
			//未使用のPG数
			int usableCount = mlodController.getVdevManager().getUsablePgCnt(iExg);
			//これから作成するLU数は、data変更しているLU数
			if(usableCount >= overlayCount) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Returns the edited copy when one exists and is marked modified, otherwise the LU's own
	 * device info; all views and handlers read devices through here.
	 */
	private ExternalDevice getDevice(ExternalLu eLu) {
		ExternalDevice result = null;

		if(hasModifiedDevice(eLu)) {
			result = (ExternalDevice) mmapModifiedData.get(eLu);
		}
		else {
			result = eLu.getDeviceInfo();
		}

		return result;
	}

	/**
	 * Registers a change request with the SSID manager for every LDEV of every stored device, then
	 * reports whether any SSID entry now carries a modify request. Despite its name, the call has
	 * that registration side effect each time it runs.
	 */
	private boolean hasSSIDSetRequest() {

		//reset SSID Change Request
		SsidManager ssidMG = mlodController.getSsidManager();

		//resetして、設定をやり直す
		Iterator iten1 = mmapModifiedData.values().iterator();
		// Iterates over all stored values, including devices not marked as modified, and skips
		// null values.
		while(iten1.hasNext()) {
			ExternalDevice ed = (ExternalDevice) iten1.next();
			if(ed != null) {
				Collection hdevs = ed.getLdevs();
				Iterator iten2 = hdevs.iterator();
				while(iten2.hasNext()) {
					Ldev hdev = (Ldev) iten2.next();
					ssidMG.setChangeRequest(hdev);
				}
			}
		}

		boolean result = false;

		// Stops at the first SSID entry with a pending modify request; an empty SSID list gives
		// false.
		Collection c = ssidMG.getSsidInfoList();
		Iterator iten = c.iterator();
		while(iten.hasNext()) {
			SsidInfo info = (SsidInfo) iten.next();
			if(info.hasModifyRequest()) {
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * Shows the SSID settings dialog owned by the enclosing Dialog and returns 10 when that panel
	 * closed with 10; any other close gives 0 and drops all SSID requests, so the caller keeps
	 * this dialog open.
	 */
	private int openSSIDSettingDialog() {
		int result = 10;

		SSIDSettingDialogPanel ssidsetPanel = new SSIDSettingDialogPanel(mlodController);

		// The owner is looked up from the component tree, so the dialog is parented to whichever
		// Dialog contains this panel.
		Dialog owner = (Dialog) SwingUtilities.getAncestorOfClass(Dialog.class, EnhancedAddLUDialogPanel.this);

		BaseDialog parentDialog = DefaultFuncPanel.createDefaultDialog(owner, true);
		parentDialog.getContentPane().add(ssidsetPanel);
		parentDialog.pack();
		parentDialog.setLocationRelativeTo(EnhancedAddLUDialogPanel.this);

		parentDialog.setVisible(true);

		//Cancelが実行された場合はLUの新規作成を中止する。
		if(ssidsetPanel.getDialogCloseStatus() == 10) {
			// 10 lets enteringOKButton close this dialog with the same status.
			result = 10;
		}
		else {
			//LUの新規作成はしない
			result = 0;
			//すべてのSSID情報をリムーブする
			removeAllSSIDData();
		}

		return result;
	}

	/**
	 * Moves to the previous LU after checkEdit accepts the current one; a failed check shows its
	 * message and leaves the index and view unchanged.
	 */
	private void enteringBackButton() {
		setWaitCursor();

		// At index 0 nothing happens except the cursor change.
		boolean hasPreviousData = (miViewDataIndex > 0) ? true : false;

		if(hasPreviousData) {

			ExternalLu current = getCurrentUnit();

			// checkEdit runs before the index changes, so a rejected LU stays on screen.
			try {
				//編集チェック、編集OKの場合はtrue
				checkEdit(current);

				putLog("change previous data.");

				// The index is moved before the LU is fetched, and setCurrentUnit also refreshes
				// Back and Next from the new index.
				miViewDataIndex--;
				ExternalLu previousDev = (ExternalLu) mlstViewDataList.get(miViewDataIndex);
				setCurrentUnit(previousDev);
			}
			catch (EXDException e) {
				processEXDException(e);
			}
		}
		setDefaultCursor();
	}

	/**
	 * Moves to the next LU under the same rules as enteringBackButton; at the last index it does
	 * nothing.
	 */
	private void enteringNextButton() {
		setWaitCursor();

		int nMaxSize = mlstViewDataList.size();
		// With 4 LUs, index 3 fails 3 < 3, so Next does nothing there.
		boolean hasNextData = (miViewDataIndex < (nMaxSize-1)) ? true : false;

		if(hasNextData) {

			ExternalLu current = getCurrentUnit();

			try {
				//編集チェック、編集OKの場合はtrue
				checkEdit(current);

				putLog("change next data.");

				miViewDataIndex++;
				ExternalLu nextdev = (ExternalLu) mlstViewDataList.get(miViewDataIndex);
				setCurrentUnit(nextdev);
			}
			catch (EXDException e) {
				processEXDException(e);
			}
		}
		setDefaultCursor();
	}

	/**
	 * Opens the alternate path dialog for the current device alone and, when it closes with 10,
	 * stores the device returned by setAutoAssginRequirePaths with the chosen paths; any other
	 * status only logs.
	 */
	private void enteringPathConfigButton() {
		ExternalLu eLu = getCurrentUnit();
		ExternalDevice ed = getDevice(eLu);

		ExternalDevice[] targets = new ExternalDevice[1];
		targets[0] = ed;

		// The same device is passed as both the only target and the focused one.
		SelectAlternatePathDialogPanel pconfPanel =
			new SelectAlternatePathDialogPanel(mlodController, targets, targets[0]);

		Dialog _owner_ = (Dialog) SwingUtilities.getAncestorOfClass(Dialog.class, EnhancedAddLUDialogPanel.this);
		JDialog pdstDialog = DefaultFuncPanel.createDefaultDialog(_owner_, true);
		pdstDialog.getContentPane().add(pconfPanel);

		pdstDialog.pack();
		pdstDialog.setLocationRelativeTo(EnhancedAddLUDialogPanel.this);

		pdstDialog.setVisible(true);

		// The close status is read after setVisible returns, and 10 is the value logged as OK.
		int closeStatus = pconfPanel.getDialogCloseStatus();

		String wrk = null;

		if (closeStatus == 10) {
			wrk = "'OK' was specified from the user.";
			putLog(wrk);

			// The returned object, not the old one, goes into the map, matching how the other
			// device-returning setters are used.
			ed = (ExternalDevice) ed.setAutoAssginRequirePaths(pconfPanel.getEntryPaths());
			mmapModifiedData.put(eLu, ed);
		}
		else {
			wrk = "'Cancel' was specified from the user.";
			putLog(wrk);
		}
	}

	/**
	 * Undoes the current LU's edits: releases its mapping, forgets its working copy, resets the
	 * original-side flags and clears the inputs, then runs the emulation handler once so all views
	 * reload from the unedited device.
	 */
	private void enteringMappingClearButton() {

		//print debug
		putLog("entering clear button.");

		ExternalLu eLu = getCurrentUnit();

		//get data
		ExternalDevice ed = getDevice(eLu);

		// The guard covers the control resets below so each one does not run its own handler.
		mbRecoveryView = true;

		AutoMappingUtilities.cancelMapping(mlodController, ed);

		// After removal getDevice returns the LU's own device info, which the pseudo call below
		// displays.
		mmapModifiedData.remove(eLu);

		setLastModifiedUnit(null);

		// original data clear
		ExternalDevice oed = (ExternalDevice) ed.getOriginal();
		// ed still refers to the copy taken before removal, so these resets land on that copy's
		// original.
		oed.setExceptOpenV(false);
		oed.setSlprLimitOfCu(true);
		oed.setLdevMapInterval(0);

		// Clearing the field under the guard leaves the stored group untouched, since the document
		// listener skips the event.
		mtxfExternalGroup.setText("");
		mcmbEmulationType.setSelectedItem(null);
		mcbxExceptOpenV.setSelected(false);

		mbtnLinearMapping.setSelected(false);

		// Guard off before the pseudo call, which manages the flag itself.
		mbRecoveryView = false;

		//pseudo call
		doEmulationTypeChenged();
	}

	/**
	 * Validates the current LU only (other LUs were validated when the user paged away from them),
	 * resolves SSID changes if any are pending, and closes with status 10. A failed check shows
	 * its message and keeps the dialog open.
	 */
	private void enteringOKButton() {

		//print debug
		putLog("entering OK button.");

		ExternalLu current = getCurrentUnit();

		try {
			//編集チェック、編集OKの場合はtrue
			checkEdit(current);

			//LUを新規作成する。
			int closeStatus = 10;

			// hasSSIDSetRequest registers change requests as a side effect before deciding whether
			// the SSID dialog is needed.
			if(hasSSIDSetRequest()) {
				closeStatus = openSSIDSettingDialog();
			}

			// When the SSID dialog returns 0 the panel stays open with miCloseStatus unchanged.
			if(closeStatus == 10) {
				miCloseStatus = closeStatus;
				doCloseDialog();
			}
		}
		catch (EXDException e) {
			processEXDException(e);
		}
	}

	/**
	 * Releases mapping reservations, then SSID requests, then closes; miCloseStatus keeps its
	 * current value, 0 unless OK set it earlier.
	 */
	private void enteringCancelButton() {

		//print debug
		putLog("entering Cancel button.");

		//すべてのPrepare済みデータをキャンセルする。
		cancelAllReservedData();

		//すべてのSSID情報をリムーブする
		removeAllSSIDData();

		doCloseDialog();
	}

	/**
	 * Stores the typed group into the current working device, but only when that device is already
	 * edited and the text parses to a group that chkExg accepts; other input leaves the stored
	 * group as it was.
	 */
	private void doExternalGroupChanged() {
		ExternalLu eLu = getCurrentUnit();

		ExternalDevice ed = getDevice(eLu);

		//編集可能？
		if(ed.isModify()) {

			String exgStr = mtxfExternalGroup.getText();
			// Invalid or partial input is ignored here; checkEdit reports it when the user pages
			// or presses OK.
			if(isSafetyExternalGroup(exgStr)) { //問題ないなら

				//入力されたグループ番号
				int iExg = getInputedGroup();

				ed = (ExternalDevice) ed.setExg(iExg);

				mmapModifiedData.put(eLu, ed);
			}
		}
	}

	/**
	 * Applies the emulation combo's selection to the current LU. Any existing mapping is released
	 * first; a null selection reverts an edited LU to its base device (keeping the group if one
	 * was set), and a real emulation stores a device carrying it and the typed group. The views
	 * are then reloaded and the CU selection restored in between.
	 */
	private void doEmulationTypeChenged() {
		setWaitCursor();

		Object obj = mcmbEmulationType.getSelectedItem();

		ExternalLu eLu = getCurrentUnit();

		//現在選択されているデバイス
		ExternalDevice ed = getDevice(eLu);

		//preserve CU value
		int grp = getSelectedCU();

		String wrk = "emulation changed to [" + obj + "]";
		putLog(wrk);

		//cancel current mapping
		AutoMappingUtilities.cancelMapping(mlodController, ed);

		// A null selection on an unedited LU changes no stored data; only the views are reloaded.
		if(obj == null) {
			if(ed.isModify()) {
				mmapModifiedData.remove(eLu);

				// Example: an edited LU with group 5 is reverted but immediately re-stored with
				// group 5, so the user's group survives clearing the emulation.
				int bkExg = ed.getExg();
				if(bkExg != -1) {
					ed = getDevice(eLu);
					ed = (ExternalDevice) ed.setExg(bkExg);

					mmapModifiedData.put(eLu, ed);
				}
				else {
					// With no group either, nothing of the LU's edits remains, so it stops being
					// the template for other LUs.
					setLastModifiedUnit(null);
				}
			}
		}
		else {
			// getInputedGroup may return -1 for a blank field, which is stored as the group.
			EmulationType et = (EmulationType) obj;

			int iExg = getInputedGroup();

			//for emulation change
			ed = (ExternalDevice) ed.setEmulation(et);
			ed = (ExternalDevice) ed.setExg(iExg);

			// Choosing an emulation makes this LU the template that setCurrentUnit copies from.
			setLastModifiedUnit(eLu);

			mmapModifiedData.put(eLu, ed);
		}

		//ExceptOpenVとLDEVの有効以外はCONFIGURATION変換データとの同期を取っておく
		boolean bExceptOpenV = mcbxExceptOpenV.isSelected();
		// Except-OPEN-V is kept on the original object, where updateLDEVView reads it back.
		ExternalDevice wed = (ExternalDevice) ed.getOriginal();
		wed.setExceptOpenV(bExceptOpenV);

		// The LDEV view rebuilds the CU list, so the old CU number is restored right after, with
		// listeners live, before the HDEV and mapping views read it.
		mbRecoveryView = true;

		// update Device and LDEV Info.
		updateLDEVView(eLu);

		mbRecoveryView = false;

		// State is recomputed before the CU restore so the CU combo is enabled or disabled
		// according to the new emulation.
		updateLDEVViewState();

		// restore CU value
		Object wrk1_ = mlcmCUModel.getItemCUNumberAt(grp);
		// getItemCUNumberAt gives null when the CU is not in the rebuilt list; the selection is
		// then left as built.
		if(wrk1_ != null) {
			mcmbControlUnit.setSelectedItem(wrk1_);
		}

		// The HDEV and mapping reloads happen after the CU restore because updateMappingView reads
		// the selected CU.
		mbRecoveryView = true;

		//update hdev model
		updateHDEVView(eLu);

		updateMappingView(eLu);

		mbRecoveryView = false;

		// Resets the linear toggle and the table selection, so any earlier row selection is lost
		// after an emulation change.
		updateHDEVViewState();

		updateMappingViewState();

		updateLDEVOperationButtonsState();

		setDefaultCursor();
	}

	/**
	 * Toggling except OPEN-V empties the emulation selection and runs the emulation handler, since
	 * the list of allowed emulations depends on this flag. For an unedited LU the typed group text
	 * is saved first and put back afterwards, because the reload would otherwise overwrite it.
	 */
	private void doExceptOpenVChanged() {

		boolean bExceptOpenV = mcbxExceptOpenV.isSelected();
		String _wrk_ = "except OPEN-V changed to [" + bExceptOpenV + "]";
		putLog(_wrk_);

		// Clearing the combo under the guard keeps its listener from running the handler a second
		// time.
		mbRecoveryView = true;

		mcmbEmulationType.setSelectedItem(null);

		mbRecoveryView = false;

		//ExternalGroupはフレッシュ状態の場合のみ退避しておく
		String exg = null;
		ExternalLu eLu = getCurrentUnit();
		ExternalDevice ed = getDevice(eLu);
		// Edited LUs keep their group in the stored device, so only unedited ones need the text
		// saved.
		if(! ed.isModify()) {
			exg= mtxfExternalGroup.getText();
		}

		// pseudo call
		doEmulationTypeChenged();

		// Restoring the text with the guard off fires the document listener, which stores it only
		// if the LU is edited by then.
		if(exg != null) {
			mtxfExternalGroup.setText(exg);
		}
	}

	/**
	 * Rebuilds the current device with the chosen LDEV count through recreateLdev, after releasing
	 * the old mapping, and stores the result; the table and mapping panel then reload.
	 */
	private void doGenerationLDEVCountChanged() {
		setWaitCursor();

		ExternalLu eLu = getCurrentUnit();

		//現在選択されているデバイス
		ExternalDevice ed = getDevice(eLu);

		int eCount = getSelectedHDEVCount();

		String wrk = "generation ldev count changed to [" + eCount + "]";
		putLog(wrk);

		//cancel current mapping
		AutoMappingUtilities.cancelMapping(mlodController, ed);

		// recreateLdev receives -1 when nothing is selected; its result replaces the working copy.
		ExternalDevice ned = (ExternalDevice) ed.recreateLdev(eCount);
		mmapModifiedData.put(eLu, ned);

		mbRecoveryView = true;

		//reset hdev model
		updateHDEVView(eLu);

		updateMappingView(eLu);

		mbRecoveryView = false;

		updateHDEVViewState();

		updateMappingViewState();

		setDefaultCursor();
	}

	/**
	 * Applies the suppression choice in place when the device allows it, then reloads the LDEV
	 * settings and restores the CU selection.
	 */
	private void doIOSuppressionChanged() {

		ExternalLu eLu = getCurrentUnit();
		ExternalDevice ed = getDevice(eLu);
		// When changes are not allowed the device keeps its value and the reload below puts the
		// radio buttons back to match it.
		if(ed.canChangeIoSuppression()) {
			boolean bSuppression = mrbnSuppressionEnable.isSelected();

			String _wrk_ = "suppression changed to [" + bSuppression + "]";
			putLog(_wrk_);

			ed.setIoSuppression(bSuppression);
		}

		//preserve CU value
		int usingCU = getSelectedCU();

		// Guarded reload because setting the radio buttons would otherwise call this handler
		// again.
		mbRecoveryView = true;

		updateLDEVView(eLu);

		mbRecoveryView = false;

		updateLDEVViewState();

		// restore CU value
		LPRControlUnitComboBoxModel cum = (LPRControlUnitComboBoxModel) mcmbControlUnit.getModel();
		// The CU selection is restored through the model, since the reload rebuilt the CU list.
		Object wrk1 = cum.getItemCUNumberAt(usingCU);
		mcmbControlUnit.setSelectedItem(wrk1);
	}

	/**
	 * Applies the cache mode choice in place when the device allows it; unlike suppression it
	 * triggers no reload.
	 */
	private void doCacheModeChanged() {

		ExternalLu eLu = getCurrentUnit();
		ExternalDevice ed = getDevice(eLu);

		// The change is made on whatever getDevice returns, with no map update afterwards.
		if(ed.canChangeCacheMode()) {
			boolean bCacheMode = mrbnCacheEnable.isSelected();

			String _wrk_ = "cache mode changed to [" + bCacheMode + "]";
			putLog(_wrk_);

			ed.setCacheMode(bCacheMode);
		}
	}

	/**
	 * Stores the required path count as the selected item plus one: item 1 gives 2 required paths.
	 * updateLDEVView reverses this with getItemCountAt(reqPath - 1).
	 */
	private void doGenerationPathCountChanged() {
		setWaitCursor();

		ExternalLu eLu = getCurrentUnit();

		int nPath = getSelectedPathCount();

		String wrk = "required path count changed to [" + nPath + "]";
		putLog(wrk);

		ExternalDevice ed = getDevice(eLu);
		// Written in place on the current device; the mapping is not affected.
		ed.setRequiredPathCount(nPath+1);

		setDefaultCursor();
	}

	/**
	 * Applies the chosen CLPR when canSetClpr accepts it, releasing the current mapping first,
	 * then reloads settings and the table, restores the CU selection and refreshes the mapping
	 * panel.
	 */
	private void doTargetCLPRChanged() {

		ExternalLu eLu = getCurrentUnit();

		//現在選択されているデバイス
		ExternalDevice ed = getDevice(eLu);

		int nclpr = getSelectedCLPR();
		int cu = getSelectedCU();

		// A rejected CLPR still triggers the reload, which resets the combo to the device's value.
		if(ed.canSetClpr(nclpr)) {
			//cancel current mapping
			AutoMappingUtilities.cancelMapping(mlodController, ed);

			String _wrk_ = "CLPR changed to [" + nclpr + "]";
			putLog(_wrk_);

			ExternalDevice ned = (ExternalDevice) ed.setClpr(nclpr);
			mmapModifiedData.put(eLu, ned);
		}

		// The LDEV reload rebuilds the CU list for the new CLPR and SLPR limit, so the CU number
		// captured above may no longer be offered.
		mbRecoveryView = true;

		updateLDEVView(eLu);
		updateHDEVView(eLu);

		mbRecoveryView = false;

		updateLDEVViewState();
		updateHDEVViewState();

		//CU comboBox update
		Object wrk1 = mlcmCUModel.getItemCUNumberAt(cu);
		// The restore runs with listeners live, so a changed selection also refreshes the mapping
		// panel through the CU listener.
		if(wrk1 != null) {
			mcmbControlUnit.setSelectedItem(wrk1);
		}

		// Mapping view is refreshed last, after the CU selection is settled.
		mbRecoveryView = true;

		updateMappingView(eLu);

		mbRecoveryView = false;

		updateMappingViewState();
	}

	/**
	 * Stores the LPR limit flag on the original object and reruns the CLPR flow, since the CU list
	 * and SSID choice depend on both CLPR and this flag.
	 */
	private void doLPRLimitChanged() {

		ExternalLu eLu = getCurrentUnit();

		boolean bLPRLimit = mcbxLPRLimitter.isSelected();

		String _wrk_ = "LPR limit changed to [" + bLPRLimit + "]";
		putLog(_wrk_);

		//configuration状態で比較データを保持する
		ExternalDevice ed = getDevice(eLu);
		// Kept on the original so setCurrentUnit and updateLDEVView read the same value.
		ExternalDevice oed = (ExternalDevice) ed.getOriginal();
		oed.setSlprLimitOfCu(bLPRLimit);

		// Reruns the CLPR handler with the current CLPR; this also releases the mapping when
		// canSetClpr accepts the value.
		doTargetCLPRChanged();
	}

	/**
	 * Logs the new CU in display form and refreshes the mapping panel's usable slots and selection
	 * for it; no stored data changes.
	 */
	private void doControlUnitChanged() {

		ExternalLu eLu = getCurrentUnit();

		int cuVal = getSelectedCU();
		String cuWrk = LUOperationUtilities.createCUNumberForDisplay(cuVal);

		String _wrk_ = "cu changed to [" + cuWrk + "]";
		putLog(_wrk_);

		// Guarded because the refresh may touch selection state watched by other listeners.
		mbRecoveryView = true;

		updateMappingView(eLu);

		mbRecoveryView = false;

		updateMappingViewState();
	}

	/**
	 * Stores the interval on the device's original object so it survives paging and is copied by
	 * setCurrentUnit; existing mappings keep their spacing.
	 */
	private void doMappingIntervalChanged() {
		ExternalLu eLu = getCurrentUnit();

		int mapInterval = getSelectedInterval();

		// The original object is used even when getDevice returns the unedited device.
		ExternalDevice orig = (ExternalDevice) getDevice(eLu).getOriginal();
		orig.setLdevMapInterval(mapInterval);

		String wrk = "inverval changed to [" + mapInterval + "]";
		putLog(wrk);
	}

	/**
	 * Switches between linear and per-row mapping: in linear mode the table is disabled and
	 * emptied of selection, and the mapping panel alone is the target.
	 */
	private void doLinearMappingModeChanged() {
		boolean bMode = mbtnLinearMapping.isSelected();
		String _wrk_ = "linear mode changed to [" + bMode + "]";
		putLog(_wrk_);
		// Disabling the table blocks row picking, since linear mode remaps all LDEVs together.
		mtblHDEVTable.setEnabled(! bMode);

		mtblHDEVTable.clearSelection();

		mlmpMappingPanel.setLinearMode(bMode);

		// Linear mode alone enables the mapping panel even with no rows selected.
		updateMappingViewState();
	}

	/**
	 * Sends the mapping panel the LDEV numbers of the selected rows that sit on the selected CU.
	 * Example: rows holding (CU 1, LDEV 5) and (CU 2, LDEV 7) with CU 1 chosen give [5]. Any
	 * selection enables the panel; an empty selection clears the highlight but leaves the enabled
	 * state as it was.
	 */
	private void doHDEVSelectionChanged() {

		int[] selectedRows = mtblHDEVTable.getSelectedRows();
		if(selectedRows != null && selectedRows.length > 0) {
			int targetCU = getSelectedCU();

			List l = new ArrayList();
			//該当するCUが存在する場合

			if(targetCU != -1) {
				// Rows mapped to another CU are left out; with no CU chosen the list stays empty.
				for(int i = 0; i < selectedRows.length; i++) {
					int index = selectedRows[i];
					Ldev hdev = (Ldev) mhtmTableModel.getValueFromRowAt(index);

					int hdevCU = hdev.getCu();
					if(hdevCU == targetCU) {
						l.add(hdev);
					}
				}
			}

			// The array stays empty when no selected row is on the chosen CU.
			int totalCount = l.size();
			int[] idxies = new int[0];
			if(totalCount != 0) {
				idxies = new int[totalCount];

				for(int i = 0; i < totalCount; i++) {
					Ldev hdev = (Ldev) l.get(i);
					idxies[i] = hdev.getLdev();
				}
			}

			// The panel is enabled even if none of the selected rows falls on this CU, so a
			// double-click can still map them here.
			mlmpMappingPanel.setSelectedHDEVIndexies(idxies);
			mlmpMappingPanel.setEnabled(true);
		}
		else {
			// An empty array clears the highlight; the enabled state is left to
			// updateMappingViewState.
			int[] idxies = new int[0];
			mlmpMappingPanel.setSelectedHDEVIndexies(idxies);
		}
	}

	/**
	 * Maps LDEVs starting at slot index on the selected CU after a double-click. Nothing happens
	 * without a CU or when the slot is not usable for the device's emulation. Linear mode remaps
	 * every LDEV of the device from that slot; otherwise only the selected rows are released and
	 * remapped, and their selection is restored afterwards.
	 */
	final void doHDEVMappingRequest (int index) {

		setWaitCursor();

		//get core data
		boolean bLinearMode = mbtnLinearMapping.isSelected();
		int targetCU = getSelectedCU();

		// No CU selected gives -1, and then no mapping is tried.
		if(targetCU != -1) {

			ExternalLu eLu = getCurrentUnit();
			ExternalDevice ed = getDevice(eLu);

			EmulationType et = ed.getEmulation();

			//get uasbleLDEVMap
			LdevManager ldevMG = mlodController.getLdevManager();
			// usableMap is indexed by LDEV slot number, the same number the mapping panel returns
			// for the click point.
			boolean[] usableMap = ldevMG.getUsableLdevMap(targetCU, et);

			// Only a free slot can start a mapping; a double-click on a used slot does nothing.
			if(usableMap[index]) {

				//get SSID_List
				SsidManager ssidMG = mlodController.getSsidManager();
				// The SSID CU list depends on the chosen CLPR and the LPR limit flag, so it is
				// built here from the controls.
				Collection cuCol = ssidMG.getCuList(getSelectedCLPR(), mcbxLPRLimitter.isSelected());
				ArrayList ssidList = new ArrayList(cuCol);

				//マッピング間隔
				int interval = getSelectedInterval();

				//開始位置の決定
				AutoMapCULDEV startPoint = new AutoMapCULDEV(targetCU, index);

				// Linear mode releases the whole device mapping first so all its LDEVs are placed
				// again in a single run.
				if(bLinearMode) {
					//現在縮退されているLDEVを含めてマッピングしなおす
					AutoMappingUtilities.cancelMapping(mlodController, ed);

					//マッピング
					Collection mCollection = ed.getLdevs();
					List mList = new ArrayList();
					mList.addAll(mCollection);

					//マッピング(行う)
					executeMapping(et, ssidList, mList, interval, startPoint);

					//update model
					updateHDEVView(eLu);

					updateMappingView(eLu);

					updateHDEVViewState();

					updateMappingViewState();

					//select all
					mtblHDEVTable.selectAll();
				}
				else {
					// 選択されているHDEVをもつCUだけを再マッピングする

					int[] selectedRows = mtblHDEVTable.getSelectedRows();
					// Selected row indexes are taken before the refresh below clears the
					// selection, and reused to restore it.
					int count = selectedRows.length;

					List hdevList = new ArrayList();

					if(count > 0) {
						//一度すべて縮退させる
						for(int i = 0; i < count; i++) {
							// Each selected LDEV is released in the manager and reset to NO_VALUE
							// so executeMapping places it from the clicked slot.
							int index2 = selectedRows[i];
							Ldev hdev = (Ldev) mhtmTableModel.getValueFromRowAt(index2);
							ldevMG.cancel(hdev);

							// Only selected rows are reset; other LDEVs of the device keep their
							// mapping.
							hdev.setCuLdev(Ldev.NO_VALUE, Ldev.NO_VALUE);

							hdevList.add(hdev);
						}

						//マッピング(行う)
						executeMapping(et, ssidList, hdevList, interval, startPoint);

						//update model
						updateHDEVView(eLu);

						updateMappingView(eLu);

						updateHDEVViewState();

						updateMappingViewState();

						// updateHDEVViewState cleared the selection, so the rows are reselected
						// under the guard to avoid one selection event per row.
						mbRecoveryView = true;

						for(int i = 0; i < count; i++) {
							int index2 = selectedRows[i];
							mtblHDEVTable.addRowSelectionInterval(index2, index2);
						}

						mbRecoveryView = false;

						// Called directly because the guarded reselection did not reach the
						// selection listener.
						doHDEVSelectionChanged();
					}
				}
			}

		}

		setDefaultCursor();
	}

	/**
	 * Reserves one slot per LDEV in list order: the first at startPoint, each later one at the
	 * position getNextMappingPosition returns from the previous slot, the SSID CU list, the
	 * emulation and the interval. A start point without a CU raises IllegalArgumentException; a
	 * null or empty list returns without doing anything.
	 */
	private void executeMapping(
		EmulationType et,
		List ssidList,
		List executeDevices,
		int interval,
		AutoMapCULDEV startPoint) {

		// The start point is checked before the list, so a bad start point throws even when the
		// list is empty.
		if(startPoint == null || (! startPoint.isSpecifiedCU())) {
			String wrk = "Illegal startPoint. " + startPoint;
			throw new IllegalArgumentException(wrk);
		}
		else if(executeDevices == null || executeDevices.isEmpty()) {
			// Nothing to place; no log is written.
			return;
		}

		LdevManager hdevMG = mlodController.getLdevManager();

		//for compare
		int mrCU = getSelectedCU();
		List mlHdevList = new ArrayList();

		//restore startPoint
		AutoMapCULDEV firstMapPos = startPoint;

		// The run is logged with its interval, start position and LDEV count before any
		// reservation.
		int deviceCount = executeDevices.size();
		String wrk;
		wrk = "hdev mapping. "; putLog(wrk);
		wrk = "    interval = " + interval + ", " +
			"startPosition = [" + firstMapPos + "] " +
			" => has " + deviceCount + " hdevs."; putLog(wrk);

		Ldev hdev = null;

		Iterator iten = executeDevices.iterator();
		// One try covers the whole loop, so the first EXDException stops the run and LDEVs already
		// reserved keep their slots.
		try {
			while(iten.hasNext()) {
				hdev = (Ldev) iten.next();

				// The CU comes from the current position, so mapping can move to another CU when
				// the next position crosses into it.
				int cuPoint = firstMapPos.getCUNumber();
				hdevMG.reserve(cuPoint, firstMapPos.getLDEVNumber(), hdev);

				if(mrCU == cuPoint) {
					mlHdevList.add(hdev);
				}

				//次のマッピング開始位置を取得
				firstMapPos = AutoMappingUtilities.getNextMappingPosition(
					mlodController,
					ssidList,
					et,
					firstMapPos,
					interval);
			}
		}
		catch(EXDException e) {
			//あまりハンドルしたくないけど、選択した数の問題も有り
			if(iten.hasNext()) {
				// The error is shown only when LDEVs remained unplaced; an EXDException after the
				// last LDEV was reserved, such as from looking up a next position no one needs, is
				// not shown.
				processEXDException(e);
			}
		}
	}

	/**********************  update Data **********/
	private void updateDeviceView(ExternalLu eLu) {
		// Fills the read-only information labels from the device and LU, wraps the second
		// characteristic text at 20 characters per line, and writes the page counter into the
		// center border title.
		ExternalDevice ed = getDevice(eLu);
		ExternalProduct eProduct = ed.getProduct();
		ExternalDeviceWWN eWWN = eLu.getWwnInfo();

		String vName = eProduct.getVendorName();
		mlblVendorName.setText(vName);

		String pName = eProduct.getProductName();
		mlblProductName.setText(pName);

		String serialNumber = eProduct.getSerial();
		mlblSerialNumber.setText(serialNumber);

		String wwnName = eWWN.toString();
		mlblWWNName.setText(wwnName);

		int lun = eLu.getLun();
		String lun_title = LUOperationUtilities.createLUNForDisplay(lun);
		mlblLUNumber.setText(lun_title);

		String characteristic = ed.getCharacteristic();
		mlblCharacteristic.setText(characteristic);

		String _wrk_ = ed.getCharacteristic2();

		//split string
		int maxCount = 20;
		int count = _wrk_.length();

		//newLine
		String newLineStr = System.getProperty("line.separator");

		StringBuffer sb = new StringBuffer();

		// A separator goes before every line except the first, so the result has no trailing
		// newline.
		for(int i = 0; i < count; i+=maxCount) {
			int  x1 = -1;
			int x2 = -1;

			if(sb.length() > 0) {
				sb.append(newLineStr);
			}

			x1 = i;
			// The last line may be shorter than 20; taking count - i characters keeps substring
			// inside the text.
			if((count - i) < maxCount) { //最後の行であることを意味する。
				x2 = x1;
				x2 += (count-i);
			}
			else {
				x2 = x1; x2 += maxCount;
			}

			String _wrk2_ = _wrk_.substring(x1, x2);
			sb.append(_wrk2_);
		}

		String characteristic2 = sb.toString();
		mtxaCharacteristic2.setText(characteristic2);

		String deviceName = ed.getName();
		mlblDeviceName.setText(deviceName);

		//getEXDevInfoString
		String gTitle = LUOperationUtilities.convertToStringDeviceInformation(
			ed.getExDevInfo());

		//get inheritDrive
		boolean bInherit = ed.isInheritDrive();
		String iTitle = LUOperationUtilities.convertToStringInheritDrive(bInherit);

		String wrk = gTitle + iTitle;
		mlblDeviceInfo.setText(wrk);

		boolean vma_valid = ed.isVmaValid();
		String vmaTitle = LUOperationUtilities.convertToStringVMA(vma_valid);
		mlblVMAInformation.setText(vmaTitle);

		String capTitle = LUOperationUtilities.convertToStringCapacity(ed.getCapacity());
		mlblDeviceCapacity.setText(capTitle);

		int maxSize = mlstViewDataList.size();
		// Counter is 1-based: index 1 of 5 LUs shows "2/5".
		String pagerTitle = "" + (miViewDataIndex+1) + "/" +  maxSize;
		mttbCenterPanelBorder.setTitle(pagerTitle);
	}

	/**
	 * Loads every editable setting from the current device into its control: emulation list and
	 * choice, except OPEN-V, group, LDEV capacity and count, suppression, cache, path count, CLPR,
	 * SLPR label, LPR limit, CU list and interval. Callers set the guard first because most of
	 * these setters fire listeners.
	 */
	private void updateLDEVView(ExternalLu eLu) {

		String wrk;

		ExternalDevice ed = getDevice(eLu);

		//set EmulationTypeList
		EmulationType et = ed.getEmulation();

		ExternalDevice ced = (ExternalDevice) ed.getOriginal();
		boolean bExceptOpenV = ced.isExceptOpenV();

		// The emulation list is rebuilt for this device and its except-OPEN-V flag before
		// selecting, so the device's emulation is offered whenever it fits the new list.
		macmEmulationModel.updateModelData(
			mlodController,
			ed,
			bExceptOpenV);
		mcmbEmulationType.setSelectedItem(et);

		mcbxExceptOpenV.setSelected(bExceptOpenV);

		int exG = ed.getExg();
		// A group of -1 is shown as an empty field.
		String exWrk = (exG != -1) ? String.valueOf(exG) : "";
		mtxfExternalGroup.setText(exWrk);

		//calc LDEVCount
		Ldev[] hdevs = new Ldev[0];
		Collection c = ed.getLdevs();
		if(c != null) {
			hdevs = (Ldev[]) c.toArray(hdevs);
		}

		//Single LUの容量を計算
		String capacityStr;
		// Capacity is taken from the first LDEV; with no LDEVs it is formatted from null.
		if(hdevs.length != 0) {
			capacityStr = LUOperationUtilities.convertToStringCapacity(hdevs[0]);
		}
		else {
			capacityStr = LUOperationUtilities.convertToStringCapacity((Ldev) null);
		}

		mlblLDEVCapacity.setText(capacityStr);

		//perpare setLDEVCount
		mlcmLDEVCountModel.createListItems(ed);

		int count = 0;

		Collection c2 = ed.getLdevs();
		if(c2 != null) {
			count = c2.size();
		}

		// The LDEV count combo is rebuilt for this device, then set to the current number of
		// LDEVs, 0 when the device has none.
		Object ldevCountObj = mlcmLDEVCountModel.getItemSizeAt(count);
		mcmbLDEVCount.setSelectedItem(ldevCountObj);

		//get ioSuppression
		boolean bSuppression = ed.isIoSuppression();
		mrbnSuppressionEnable.setSelected(bSuppression);
		mrbnSuppressionDisable.setSelected(! bSuppression);

		//get cacheMode
		boolean bCacheMode = ed.isCacheMode();
		mrbnCacheEnable.setSelected(bCacheMode);
		mrbnCacheDisable.setSelected(! bCacheMode);

		mpcmPathCountModel.createListItems();
		int reqPath = ed.getRequiredPathCount();
		// Stored count 2 selects item 1, the inverse of doGenerationPathCountChanged.
		Object pathWrk = mpcmPathCountModel.getItemCountAt((reqPath-1));
		mcmbMaxAlternatePath.setSelectedItem(pathWrk);

		// CLPR items depend on the emulation, so they are rebuilt with it before selecting the
		// device's CLPR.
		mccmCLPRModel.createListItems(mlodController, et);
		int clpr = ed.getClpr();
		Object clprWrk = mccmCLPRModel.getItemCLPRAt(clpr);
		mcmbCLPR.setSelectedItem(clprWrk);

		int slpr  = ed.getSlpr();
		String wrk1 = "STRING_LBL_SLPRCOUNT";
		GuidanceManager sg = GuidanceManager.getInstance();
		String sTitle = sg.getFieldValue(wrk1);
		wrk = sTitle + String.valueOf(slpr);
		mlblSLPR.setText(wrk);

		boolean bSlprLimit = ((ExternalDevice) ed.getOriginal()).isSlprLimitOfCu();
		mcbxLPRLimitter.setSelected(bSlprLimit);

		clpr = ed.getClpr();
		bSlprLimit = ((ExternalDevice) ed.getOriginal()).isSlprLimitOfCu();
		// The CU list is rebuilt from the CLPR and LPR limit; callers that need the old CU capture
		// it before this runs and restore it afterwards.
		mlcmCUModel.createListItems(mlodController, clpr, bSlprLimit);

		//mapping interval
		micmIntervalModel.createListItems();
		ced = (ExternalDevice) ed.getOriginal();
		int interval = ced.getLdevMapInterval();
		// Interval comes from the original object, where doMappingIntervalChanged and
		// setCurrentUnit store it.
		Object intervalObj = micmIntervalModel.getItemSizeAt(interval);
		mcmbMappingInterval.setSelectedItem(intervalObj);
	}

	/**
	 * Reloads the LDEV table from the current device's LDEV list; the rows follow that list's
	 * order.
	 */
	private void updateHDEVView(ExternalLu eLu) {
		// get current device
		ExternalDevice ed = getDevice(eLu);

		EmulationType et = ed.getEmulation();

		// Table rows are the device's own Ldev objects, so later reads through getValueFromRowAt
		// see mapping changes made on them.
		Ldev[] hdevs = (Ldev[]) ed.getLdevs().toArray(new Ldev[0]);
		mhtmTableModel.setViewDatas(hdevs);
	}

	/**
	 * Gives the mapping panel the usable-slot map for the selected CU and highlights selected rows
	 * on that CU, using the same filter as doHDEVSelectionChanged.
	 */
	private void updateMappingView(ExternalLu eLu) {

		ExternalDevice ed = getDevice(eLu);
		EmulationType et = ed.getEmulation();

		//get uasble map
		int targetCU = getSelectedCU();
		// With no CU selected the panel gets an empty usable map.
		boolean[] usableMap = new boolean[0];

		if(targetCU != -1) {
			LdevManager hdevMG = mlodController.getLdevManager();
			usableMap = hdevMG.getUsableLdevMap(targetCU, et);
		}

		List l = new ArrayList();
		//該当するCUが存在する場合
		int[] selectedRows = mtblHDEVTable.getSelectedRows();

		// Only rows on the selected CU are highlighted; with no CU (-1) a row matches only if its
		// own CU is also -1.
		if(selectedRows.length > 0) {
			for(int i = 0; i < selectedRows.length; i++) {
				int index = selectedRows[i];
				Ldev hdev = (Ldev) mhtmTableModel.getValueFromRowAt(index);

				int hdevCU = hdev.getCu();
				if(hdevCU == targetCU) {
					l.add(hdev);
				}
			}
		}

		int totalCount = l.size();
		int[] idxies = new int[totalCount];

		for(int i = 0; i < totalCount; i++) {
			Ldev hdev = (Ldev) l.get(i);
			idxies[i] = hdev.getLdev();
		}

		mlmpMappingPanel.setUsableMap(usableMap);
		mlmpMappingPanel.setSelectedHDEVIndexies(idxies);
	}

	/**
	 * Settings that need an emulation are enabled only once one is chosen; suppression and cache
	 * radios additionally follow the device's canChange checks.
	 */
	private void updateLDEVViewState() {
		//configurated and modifyed

		ExternalDevice ed = getDevice(getCurrentUnit());
		EmulationType et = ed.getEmulation();

		// No emulation disables the LDEV count, path, CLPR, SLPR, LPR limit, CU and interval
		// controls together.
		boolean bEnable = (et != null) ? true : false;

		mcmbLDEVCount.setEnabled(bEnable);
		mcmbMaxAlternatePath.setEnabled(bEnable);
		mcmbCLPR.setEnabled(bEnable);
		mlblSLPR.setEnabled(bEnable);
		mcbxLPRLimitter.setEnabled(bEnable);
		mcmbControlUnit.setEnabled(bEnable);
		mcmbMappingInterval.setEnabled(bEnable);

		// With an emulation the radio pairs follow canChangeIoSuppression and canChangeCacheMode;
		// without one they are disabled.
		if(bEnable) {
			boolean bCanSuppression = ed.canChangeIoSuppression();
			boolean bCanCache = ed.canChangeCacheMode();

			mrbnSuppressionEnable.setEnabled(bCanSuppression);
			mrbnSuppressionDisable.setEnabled(bCanSuppression);

			mrbnCacheEnable.setEnabled(bCanCache);
			mrbnCacheDisable.setEnabled(bCanCache);
		}
		else {
			mrbnSuppressionEnable.setEnabled(bEnable);
			mrbnSuppressionDisable.setEnabled(bEnable);

			mrbnCacheEnable.setEnabled(bEnable);
			mrbnCacheDisable.setEnabled(bEnable);
		}
	}

	/**
	 * Turns the linear toggle off and clears the table selection on every call, then enables both
	 * only when the device has an emulation. With the guard cleared, turning the toggle off also
	 * runs doLinearMappingModeChanged.
	 */
	private void updateHDEVViewState() {

		ExternalDevice ed = getDevice(getCurrentUnit());
		EmulationType et = ed.getEmulation();

		boolean bEnable = (et != null) ? true : false;

		// The toggle and selection are reset before enabling, so mapping always restarts from no
		// selection after a reload.
		mbtnLinearMapping.setSelected(false);
		mtblHDEVTable.clearSelection();

		mbtnLinearMapping.setEnabled(bEnable);
		mtblHDEVTable.setEnabled(bEnable);
	}

	/**
	 * Enables the mapping panel when linear mode is on or at least one row is selected, and
	 * disables it otherwise.
	 */
	private void updateMappingViewState() {

		boolean bEnable = true;

		int[] selectedRows = mtblHDEVTable.getSelectedRows();

		//いずれかでも選択されている場合はtrue
		if(! (mbtnLinearMapping.isSelected() || (selectedRows != null && selectedRows.length > 0))) {
			// Neither linear mode nor a selected row leaves nothing to map, so double-clicks are
			// blocked.
			bEnable = false;
		}

		mlmpMappingPanel.setEnabled(bEnable);
	}

	/**
	 * Back is enabled above index 0 and Next below the last index; a single LU disables both.
	 */
	private void updateBackNextButtonsState() {
		int size = mlstViewDataList.size();

		boolean backEnable = (miViewDataIndex > 0) ? true : false;
		boolean nextEnable = (miViewDataIndex < (size-1)) ? true : false;

		mbtnBack.setEnabled(backEnable);
		mbtnNext.setEnabled(nextEnable);
	}

	/**
	 * Path config and clear act on an edited LU, so both are enabled only while hasModifiedDevice
	 * holds for the current LU.
	 */
	private void updateLDEVOperationButtonsState() {

		ExternalLu eLu = getCurrentUnit();
		ExternalDevice ed = getDevice(eLu);

		boolean bEnable = hasModifiedDevice(eLu);

		mbtnPathConfig.setEnabled(bEnable);
		mbtnMappingClear.setEnabled(bEnable);
	}

	/**
	 * Shows an EXDException to the user: its position and code select the message from RJCom,
	 * which is logged and shown with a single OK button.
	 */
	private void processEXDException(EXDException e) {
		int emod = e.getPosition();
		int ecode = e.getCode();

		RJDataMsg exceptionMSG = RJCom.getMsg(
			mlodController.getCommonDataControl(),
			emod,
			ecode);

		GuidanceManager guidMG = GuidanceManager.getInstance();

		String keyStr;
		String valueStr;

		keyStr = "STRING_BTN_OK";
		valueStr = guidMG.getFieldValue(keyStr);

		Object[] options = {
			valueStr
		};

		putLog(exceptionMSG.getMessage());

		// Option type 0 with one custom button; the return value is ignored since there is no
		// choice to act on.
		RJComDialog.show(
			this,
			exceptionMSG,
			0,
			options,
			options[0]);
	}
}
