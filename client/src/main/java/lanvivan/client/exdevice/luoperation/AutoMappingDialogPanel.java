/*
 * Builds and runs a Swing panel that gathers auto-mapping settings for a batch of external LUs,
 * then carries out the mapping on a worker thread. setAutoMapDevices orders the devices and picks
 * the smallest-capacity one as a working device that most controls read from and write to, then
 * broadcasts an initialize status. The panel keeps a list of observers holding itself and its
 * combo box models, so user actions become status objects that each observer handles in
 * registration order, and OK reaches executeMapping only through that loop. After mapping, an
 * optional SSID dialog decides whether the results are kept and the dialog closes with status 10
 * or all of it is cancelled.
 */
package lanvivan.client.exdevice.luoperation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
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
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.InputAreaPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel.TitleAndFieldItem;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.VdevManager;
import lanvivan.client.exdevice.event.DataChangeObserver;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.luoperation.addlu.SelectAlternatePathDialogPanel;
import lanvivan.client.exdevice.text.NumericDocument;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.DataSorter;
import lanvivan.client.exdevice.utility.DebugUtilities;
import lanvivan.client.exdevice.utility.DefaultDataSorter;

/**
 * Acts both as the source of status messages and as one of their receivers, so a user action posts
 * a status object through notifyObservers and the panel reacts in updateData alongside the models
 * it registered.
 */
public final class AutoMappingDialogPanel extends DialogClosablePanel implements DataChangeObserver, DataChangeStable{
    /**
     * Selectors for setRadioButtonsState: MODE_BOTH refreshes both radio groups, MODE_HICOPY only
     * the Hi-Copy pair and MODE_CACHE only the Cache pair.
     */
    private static final int MODE_BOTH = 0;
    private static final int MODE_HICOPY = 1;
    private static final int MODE_CACHE = 2;
    /**
     * Devices of the LUs given to setAutoMapDevices, in the order the sorter returned; stays null
     * until that call and is read for the total count, the path dialog and mapping.
     */
    private ExternalDevice[] marrMappingDevices;
    // ++++++++++++++++++++
    // Data
    // ++++++++++++++++++++
    private LuOperationDataControl mlodController;
    /**
     * Observers in registration order: this panel first, then the emulation type, LDEV count, path
     * count and CLPR models, so each status reaches the panel before any model.
     */
    private ArrayList marlChangeObservers;
    // [FEATURE COMMON DATA]
    private int miCloseStatus;
    /**
     * Null whenever no waiting dialog is shown; openWaitDialog and closeWaitDialog use it to keep
     * at most one open.
     */
    private RJComWaitingDialog mrcwWaitingDialog;
    // [auto mapping setting]
    private JTextField mtfdExternalGroup;
    private JComboBox mcmbEmulationType;
    private JCheckBox mcbxAllEmulation;
    private JComboBox mcmbLDEVCount;
    private JLabel mlblLDEVCount;
    private JRadioButton mrbnHicopyEnable;
    private JRadioButton mrbnHicopyDisable;
    private JRadioButton mrbnCacheEnable;
    private JRadioButton mrbnCacheDisable;
    private JLabel mlblCULDEV;
    private JLabel mlblInterval;
    private JComboBox mcmbMaxAlternatePath;
    private JComboBox mcmbCLPR;
    private JLabel mlblSLPR;
    private JCheckBox mcbxLPRLimitter;
    private JButton mbtnSetStart;
    private JButton mbtnPathConfig;
    private JButton mbtnOK;
    private JButton mbtnCancel;
    // [mapping device container]
    private ExternalDevice metdDummyDevice;
    /**
     * Both numbers at -1 mean no start position has been chosen; setStartCULDEVView treats a CU of
     * -1 as unset and skips its check. The constructor builds the controls before the layout
     * because the layout adds the components created first.
     */
    private AutoMapCULDEV mamcStartPosition;
    // [modified device list]
    List mlstModifiedDevices;

    /*========================================================================================
    constructor
    ========================================================================================*/
    public AutoMappingDialogPanel(LuOperationDataControl lodController) {
        // save the mlodController
        mlodController = lodController;
        
        // create the list of observers
        marlChangeObservers = new ArrayList();

        // [COMMON DATA]
        miCloseStatus = 0;
        mrcwWaitingDialog = null;
        
        // [auto mapping setting]
        mtfdExternalGroup = null;
        mcmbEmulationType = null;
        mcbxAllEmulation = null;
        mcmbLDEVCount = null;
        mlblLDEVCount = null;
        mrbnHicopyEnable = null;
        mrbnHicopyDisable = null;
        mrbnCacheEnable = null;
        mrbnCacheDisable = null;
        mlblCULDEV = null;
        mlblInterval = null;
        mcmbMaxAlternatePath = null;
        mcmbCLPR = null;
        mlblSLPR = null;
        mcbxLPRLimitter = null;
        mbtnSetStart = null;
        mbtnPathConfig = null;
        mbtnOK = null;
        mbtnCancel = null;
        
        // [mapping device container]
        metdDummyDevice = null;
        mamcStartPosition = new AutoMapCULDEV(-1, -1);
        
        // [modified device list]
        mlstModifiedDevices = new ArrayList();

        // initialize panel
        initializeDialogPanel();
        
        // build panel layout
        buildPanelLayout();
    }

    /*========================================================================================
    service method
    ========================================================================================*/
    // [initialize]
    private void initializeDialogPanel(){
        // setup data observers
        addDataChangeObserver(this);
        
        // get parameter
        GuidanceManager guidMgr = GuidanceManager.getInstance();
        ColorManager colorMgr = ColorManager.getInstance();
        FontManager fontMgr = FontManager.getInstance();

        // listener ( action )
        ActionListener actionListener = new ActionListener(){
            // Each button's action command is its guidance key, so doActionCommand dispatches on
            // the same string used to fetch the button label.
            public void actionPerformed(ActionEvent event){
                String command = event.getActionCommand();
                doActionCommand(command);
            }
        };

        // listener ( mode )
        ItemListener itemListener = new ItemListener(){
            // Shared by the four mode radio buttons; acting only on SELECTED means a click inside
            // a group runs doModeChanged once, for the newly selected button, and not again for
            // the one that lost selection.
            public void itemStateChanged(ItemEvent event){
                int stateChange = event.getStateChange();
                if (stateChange == ItemEvent.SELECTED) {
                    doModeChanged(event);
                }
            }
        };
        
        // create GUI parameter
        int textRadius = 5;
        // Selection and text colours come from the shared colour manager so the text field matches
        // the rest of the client; only the field background is fixed to white.
        Color defaultSelectedTextColor = colorMgr.getSelectedLineForeground();
        Color defaultSelectedTextBackground = colorMgr.getSelectedLineBackground();
        Color defaultCharacterColor = colorMgr.getDefaultCharacterColor();
        Color defaultBackgroundColor = Color.white;
        // This document replaces the text field's default one, so any input rules it holds apply
        // to every edit of the external group field.
        NumericDocument doc = new NumericDocument(textRadius);

        // External Group part
        mtfdExternalGroup = new JTextField(8);
        mtfdExternalGroup.setSelectedTextColor(defaultSelectedTextColor);
        mtfdExternalGroup.setSelectionColor(defaultSelectedTextBackground);
        mtfdExternalGroup.setBackground(defaultBackgroundColor);
        mtfdExternalGroup.setForeground(defaultCharacterColor);
        mtfdExternalGroup.setCaretColor(defaultCharacterColor);
        // Setting the document after the colours works because setDocument changes only the
        // content model, not the look set above.
        mtfdExternalGroup.setDocument(doc);
        mtfdExternalGroup.setHorizontalAlignment(SwingConstants.CENTER);

        // Emulation Type part
        ItemListener typeItemListener = new ItemListener(){
            public void itemStateChanged(ItemEvent event){
                int stateChange = event.getStateChange();
                if (stateChange == ItemEvent.SELECTED) {
                    doEmulationTypeChanged(event);
                }
            }
        };
        // The emulation model is constructed with the controller and registered as an observer, so
        // it gets each status right after this panel; the item " " is how the code marks no
        // emulation type chosen.
        ListCellRenderer typeRenderer = new EmulationTypeComboBoxCellRenderer();
        ComboBoxModel typeModel = new AdaptiveEmulationTypeComboBoxModel(mlodController);
        addDataChangeObserver((AdaptiveEmulationTypeComboBoxModel) typeModel);
        mcmbEmulationType = new BaseComboBox();
        mcmbEmulationType.setModel(typeModel);
        mcmbEmulationType.setRenderer(typeRenderer);
        mcmbEmulationType.addItemListener(typeItemListener);
        Dimension size = new Dimension(98, 22);
        mcmbEmulationType.setPreferredSize(size);
        // Unlike the other listeners this one reacts to both SELECTED and DESELECTED, passing the
        // new checkbox state straight to doLimitChanged.
        ItemListener limitListener = new ItemListener(){
            public final void itemStateChanged(ItemEvent event){
                int modeStatus = event.getStateChange();
                boolean isEnable = modeStatus == ItemEvent.SELECTED;
                doLimitChanged(isEnable);
            }
        };
        Font selectFont = fontMgr.getViewLabelFont();
        String clprLimitKey = "STRING_BTN_EXCEPTOPENV";
        String clprLimitString = guidMgr.getFieldValue(clprLimitKey);
        Color clprLimitColor = guidMgr.getFieldColor(clprLimitKey);
        mcbxAllEmulation = new BaseCheckBox(clprLimitString);
        mcbxAllEmulation.setOpaque(false);
        mcbxAllEmulation.addItemListener(limitListener);
        mcbxAllEmulation.setFont(selectFont);
        mcbxAllEmulation.setForeground(clprLimitColor);

        // Total LDEV Count part
        ItemListener countItemlistener = new ItemListener(){
            public void itemStateChanged(ItemEvent event){
                int stateChange = event.getStateChange();
                if (stateChange == ItemEvent.SELECTED) {
                    // A new LDEV count can change whether Set Start is allowed (a count of 0
                    // disables it) and changes the total shown in the label beside the combo.
                    setStartLDEVButtonState();
                    setTotalLDEVCountView();
                }
            }
        };
        ListCellRenderer countRenderer = new NumericItemComboBoxCellRenderer();
        ComboBoxModel countModel = new LDEVSpecificationComboBoxModel();
        // Registered after the emulation model, so on each status it updates after that model and
        // after this panel.
        addDataChangeObserver((LDEVSpecificationComboBoxModel) countModel);
        size = new Dimension(60, 22);
        mcmbLDEVCount = new BaseComboBox();
        mcmbLDEVCount.setModel(countModel);
        mcmbLDEVCount.setRenderer(countRenderer);
        mcmbLDEVCount.setPreferredSize(size);
        mcmbLDEVCount.addItemListener(countItemlistener);
        
        selectFont = fontMgr.getViewLabelFont();
        mlblLDEVCount = new JLabel();
        mlblLDEVCount.setFont(selectFont);
        
        // Hi-Copy Mode part
        String btnEnableKey = "STRING_BTN_ENABLE";
        String btnEnableString = guidMgr.getFieldValue(btnEnableKey);
        Color btnEnableColor = guidMgr.getFieldColor(btnEnableKey);
        mrbnHicopyEnable = new BaseRadioButton(btnEnableString);
        // All four radio buttons share one listener; doModeChanged tells them apart by event
        // source, because the Enable and Disable buttons of both groups use the same action
        // commands.
        mrbnHicopyEnable.addItemListener(itemListener);
        mrbnHicopyEnable.setActionCommand(btnEnableKey);
        mrbnHicopyEnable.setOpaque(false);
        mrbnHicopyEnable.setForeground(btnEnableColor);
        
        String btnDisableKey = "STRING_BTN_DISABLE";
        String btnDisableString = guidMgr.getFieldValue(btnDisableKey);
        Color btnDisableColor = guidMgr.getFieldColor(btnDisableKey);
        mrbnHicopyDisable = new BaseRadioButton(btnDisableString);
        mrbnHicopyDisable.addItemListener(itemListener);
        mrbnHicopyDisable.setActionCommand(btnDisableKey);
        mrbnHicopyDisable.setOpaque(false);
        mrbnHicopyDisable.setForeground(btnDisableColor);
        
        // Each pair sits in its own ButtonGroup so Hi-Copy and Cache selections are exclusive
        // within the pair but independent of each other.
        ButtonGroup group = new ButtonGroup();
        group.add(mrbnHicopyEnable);
        group.add(mrbnHicopyDisable);

        // Cache Mode part
        btnEnableKey = "STRING_BTN_ENABLE";
        btnEnableString = guidMgr.getFieldValue(btnEnableKey);
        btnEnableColor = guidMgr.getFieldColor(btnEnableKey);
        mrbnCacheEnable = new BaseRadioButton(btnEnableString);
        mrbnCacheEnable.addItemListener(itemListener);
        mrbnCacheEnable.setActionCommand(btnEnableKey);
        mrbnCacheEnable.setOpaque(false);
        mrbnCacheEnable.setForeground(btnEnableColor);
        
        btnDisableKey = "STRING_BTN_DISABLE";
        btnDisableString = guidMgr.getFieldValue(btnDisableKey);
        btnDisableColor = guidMgr.getFieldColor(btnDisableKey);
        mrbnCacheDisable = new BaseRadioButton(btnDisableString);
        mrbnCacheDisable.addItemListener(itemListener);
        mrbnCacheDisable.setActionCommand(btnDisableKey);
        mrbnCacheDisable.setOpaque(false);
        mrbnCacheDisable.setForeground(btnDisableColor);
        
        group = new ButtonGroup();
        group.add(mrbnCacheEnable);
        group.add(mrbnCacheDisable);

        // Start LDEV part
        selectFont = fontMgr.getViewLabelFont();
        mlblCULDEV = new JLabel();
        mlblCULDEV.setFont(selectFont);
        selectFont = fontMgr.getViewLabelFont();
        mlblInterval = new JLabel();
        mlblInterval.setFont(selectFont);

        // Max Alternate Path part
        countRenderer = new NumericItemComboBoxCellRenderer();
        // No listener is added to the path count combo; its value is read only when
        // createAutoMapSetting builds a setting and is set by setPathCountView.
        countModel = new PathCountSpecificationComboBoxModel();
        addDataChangeObserver((PathCountSpecificationComboBoxModel) countModel);
        size = new Dimension(50, 22);
        mcmbMaxAlternatePath = new BaseComboBox();
        mcmbMaxAlternatePath.setModel(countModel);
        mcmbMaxAlternatePath.setRenderer(countRenderer);
        mcmbMaxAlternatePath.setPreferredSize(size);
        
        // CLPR part
        countItemlistener = new ItemListener(){
            public void itemStateChanged(ItemEvent event){
                int stateChange = event.getStateChange();
                if (stateChange == ItemEvent.SELECTED) {
                    // Changing the CLPR can drop the chosen start CU out of the allowed CU list,
                    // so the start position is rechecked first and then the SLPR label is
                    // refreshed for the new CLPR.
                    setStartCULDEVView();
                    setSLPRView();
                }
            }
        };
        countRenderer = new NumericItemComboBoxCellRenderer();
        countModel = new CLPRSpecificationComboBoxModel();
        addDataChangeObserver((CLPRSpecificationComboBoxModel) countModel);
        size = new Dimension(50, 22);
        mcmbCLPR = new BaseComboBox();
        mcmbCLPR.setModel(countModel);
        mcmbCLPR.setRenderer(countRenderer);
        mcmbCLPR.setPreferredSize(size);
        mcmbCLPR.addItemListener(countItemlistener);
        
        selectFont = fontMgr.getViewLabelFont();
        mlblSLPR = new JLabel();
        mlblSLPR.setFont(selectFont);

        // LPR Limitter part
        itemListener = new ItemListener(){
            public void itemStateChanged(ItemEvent event){
                // Calls from setCLPRView that change the checkbox also pass through here, so
                // unchecking by code can raise the same confirmation dialog as a user click.
                boolean isEnable = mcbxLPRLimitter.isSelected();
                int stateChange = event.getStateChange();
                boolean existReservation = true;
                // Only clearing the limit needs confirmation; checking it again keeps
                // existReservation true and goes straight to updating the device.
                if (stateChange == ItemEvent.DESELECTED) {
                    existReservation = canChangeLPRLimit();
                }
                // On cancel the listener is removed, the checkbox checked again and the listener
                // re-added, so restoring the checkmark does not re-enter this method and write the
                // limit to the device. When confirmed, the new limit goes to the working device
                // and the start CU is rechecked against the changed CU list.
                if (existReservation) {
                    metdDummyDevice.setSlprLimitOfCu(isEnable);
                    setStartCULDEVView();
                }else{
                    // remove listener
                    mcbxLPRLimitter.removeItemListener(this);

                    // reset LPR limit view
                    mcbxLPRLimitter.setSelected(true);

                    // registory listener
                    mcbxLPRLimitter.addItemListener(this);
                }
            }
        };
        selectFont = fontMgr.getViewLabelFont();
        String lprKey = "STRING_BTN_CLPRLIMITED";
        String lprString = guidMgr.getFieldValue(lprKey);
        Color lprColor = guidMgr.getFieldColor(lprKey);
        mcbxLPRLimitter = new BaseCheckBox(lprString);
        mcbxLPRLimitter.setOpaque(false);
        mcbxLPRLimitter.setFont(selectFont);
        mcbxLPRLimitter.setForeground(lprColor);
        // The checkbox starts with the Swing default state; its real value comes later from
        // setCLPRView when an emulation change arrives.
        mcbxLPRLimitter.addItemListener(itemListener);
        
        // Set Start LDEV Button part
        String setKey = "STRING_BTN_SELECTLDEV";
        String setString = guidMgr.getFieldValue(setKey);
        Color setColor = guidMgr.getFieldColor(setKey);
        mbtnSetStart = new BaseButton(setString);
        mbtnSetStart.setForeground(setColor);
        mbtnSetStart.addActionListener(actionListener);
        // The command key here must match the string compared in doActionCommand, otherwise the
        // click is ignored.
        mbtnSetStart.setActionCommand(setKey);

        // Path Config Button part
        String confKey = "STRING_BTN_PATHCONFIG";
        String confString = guidMgr.getFieldValue(confKey);
        Color confColor = guidMgr.getFieldColor(confKey);
        mbtnPathConfig = new BaseButton(confString);
        mbtnPathConfig.setForeground(confColor);
        mbtnPathConfig.addActionListener(actionListener);
        mbtnPathConfig.setActionCommand(confKey);

        // OK Button part
        String okKey = "STRING_BTN_OK";
        String okString = guidMgr.getFieldValue(okKey);
        Color okColor = guidMgr.getFieldColor(okKey);
        mbtnOK = new BaseButton(okString);
        mbtnOK.setForeground(okColor);
        mbtnOK.addActionListener(actionListener);
        mbtnOK.setActionCommand(okKey);
        
        // Cancel Button part
        String canKey = "STRING_BTN_CANCEL";
        String canString = guidMgr.getFieldValue(canKey);
        Color canColor = guidMgr.getFieldColor(canKey);
        mbtnCancel = new BaseButton(canString);
        mbtnCancel.setForeground(canColor);
        mbtnCancel.addActionListener(actionListener);
        mbtnCancel.setActionCommand(canKey);

        // initialize other parameter
        setLDEVCountView();
        setTotalLDEVCountView();
    }

    // [layout]
    private void buildPanelLayout(){
        // get parameter
        GuidanceManager guidMgr = GuidanceManager.getInstance();
        ColorManager colorMgr = ColorManager.getInstance();

        // title panel
        String titleKey = "STRING_TTL_AUTOMAPSETTING";
        String titleString = guidMgr.getFieldValue(titleKey);
        TitlePanel titlePanel = new TitlePanel(titleString);

        // main panel
        TitleAndFieldListPanel tfList = new TitleAndFieldListPanel();
        
        // External Group part
        String tfdName = guidMgr.getFieldValue("STRING_LBL_EXTERNALGROUP");
        // The range shown in the title is taken from the VdevManager constants, so it tracks the
        // limits without duplicating them.
        tfdName += " ( " + String.valueOf(VdevManager.EXG_MIN) + "-" + String.valueOf(VdevManager.EXG_MAX) + " ) ";
        Font labelFont = FontManager.getInstance().getViewLabelFont();
        String tfeExternalHeaderName = guidMgr.getFieldValue("STRING_DAT_EXGHEADER");
        JLabel tfeExternalHeaderLabel = new JLabel(tfeExternalHeaderName);
        tfeExternalHeaderLabel.setFont(labelFont);
        // The field panel is wrapped in the WEST slot of an outer BorderLayout so the row gives it
        // only its preferred width instead of stretching it across the row.
        LayoutManager setLayout = new BorderLayout(5, 3);
        JPanel tfdPanel = new BasePanel();
        tfdPanel.setLayout(setLayout);
        tfdPanel.setOpaque(false);
        tfdPanel.add(tfeExternalHeaderLabel, BorderLayout.WEST);
        tfdPanel.add(mtfdExternalGroup, BorderLayout.CENTER);
        setLayout = new BorderLayout(5, 3);
        JPanel tfdPanelTemp = new BasePanel();
        tfdPanelTemp.setLayout(setLayout);
        tfdPanelTemp.setOpaque(false);
        tfdPanelTemp.add(tfdPanel, BorderLayout.WEST);
        tfList.addTitleAndField(new TitleAndFieldItem(tfdName, tfdPanelTemp));
        
        // Emulation Type part
        tfdName = guidMgr.getFieldValue("STRING_LBL_EMULATIONTYPE");
        setLayout = new BorderLayout(5, 3);
        tfdPanel = new BasePanel();
        tfdPanel.setLayout(setLayout);
        tfdPanel.setOpaque(false);
        tfdPanel.add(mcbxAllEmulation, BorderLayout.EAST);
        tfdPanel.add(mcmbEmulationType, BorderLayout.CENTER);
        setLayout = new BorderLayout(5, 3);
        tfdPanelTemp = new BasePanel();
        tfdPanelTemp.setLayout(setLayout);
        tfdPanelTemp.setOpaque(false);
        tfdPanelTemp.add(tfdPanel, BorderLayout.WEST);
        tfList.addTitleAndField(new TitleAndFieldItem(tfdName, tfdPanelTemp));
        
        // Total Count part
        Component tfElseTemp = Box.createHorizontalStrut(8);
        setLayout = new BorderLayout(5, 3);
        JPanel tfPanel = new BasePanel();
        tfPanel.setLayout(setLayout);
        tfPanel.setOpaque(false);
        tfPanel.add(tfElseTemp, BorderLayout.WEST);
        tfPanel.add(mlblLDEVCount, BorderLayout.CENTER);

        setLayout = new BorderLayout(5, 3);
        JPanel tfPanelTemp = new BasePanel();
        tfPanelTemp.setLayout(setLayout);
        tfPanelTemp.setOpaque(false);
        tfPanelTemp.add(mcmbLDEVCount, BorderLayout.WEST);
        tfPanelTemp.add(tfPanel, BorderLayout.CENTER);
        tfdName = guidMgr.getFieldValue("STRING_LBL_CREATEHDEVS");
        tfList.addTitleAndField(new TitleAndFieldItem(tfdName, tfPanelTemp));

        // Hi-Copy Mode part
        tfdName = guidMgr.getFieldValue("STRING_LBL_HICOPYMODE");
        // One row, any number of columns: the Enable and Disable buttons share the row at equal
        // widths.
        setLayout = new GridLayout(1, 0, 5, 3);
        tfdPanel = new BasePanel();
        tfdPanel.setLayout(setLayout);
        tfdPanel.setOpaque(false);
        tfdPanel.add(mrbnHicopyEnable);
        tfdPanel.add(mrbnHicopyDisable);

        tfList.addTitleAndField(new TitleAndFieldItem(tfdName, tfdPanel));

        // Cache Mode part
        tfdName = guidMgr.getFieldValue("STRING_LBL_CACHEMODE");
        setLayout = new GridLayout(1, 0, 5, 3);
        tfdPanel = new BasePanel();
        tfdPanel.setLayout(setLayout);
        tfdPanel.setOpaque(false);
        tfdPanel.add(mrbnCacheEnable);
        tfdPanel.add(mrbnCacheDisable);
        tfList.addTitleAndField(new TitleAndFieldItem(tfdName, tfdPanel));

        // Start LDEV part
        tfElseTemp = Box.createHorizontalStrut(8);
        setLayout = new BorderLayout(5, 3);
        tfPanel = new BasePanel();
        tfPanel.setLayout(setLayout);
        tfPanel.setOpaque(false);
        tfPanel.add(tfElseTemp, BorderLayout.WEST);
        tfPanel.add(mlblInterval, BorderLayout.CENTER);

        setLayout = new BorderLayout(5, 3);
        tfPanelTemp = new BasePanel();
        tfPanelTemp.setLayout(setLayout);
        tfPanelTemp.setOpaque(false);
        tfPanelTemp.add(mlblCULDEV, BorderLayout.WEST);
        tfPanelTemp.add(tfPanel, BorderLayout.CENTER);
        tfdName = guidMgr.getFieldValue("STRING_LBL_STARTCULDEV");
        tfList.addTitleAndField(new TitleAndFieldItem(tfdName, tfPanelTemp));
        
        // Max Alternate Path part
        setLayout = new BorderLayout(5, 3);
        tfdPanel = new BasePanel();
        tfdPanel.setLayout(setLayout);
        tfdPanel.setOpaque(false);
        tfdPanel.add(mcmbMaxAlternatePath, BorderLayout.WEST);
        tfdName = guidMgr.getFieldValue("STRING_LBL_ALTERNATEPATH");
        tfList.addTitleAndField(new TitleAndFieldItem(tfdName, tfdPanel));
        
        // Max CLPR part
        setLayout = new BorderLayout(5, 3);
        tfdPanel = new BasePanel();
        tfdPanel.setLayout(setLayout);
        tfdPanel.setOpaque(false);
        tfdPanel.add(mcmbCLPR, BorderLayout.WEST);
        tfdPanel.add(mlblSLPR, BorderLayout.CENTER);
        
        // LPR Limitter part
        setLayout = new BorderLayout(5, 3);
        JPanel tfdPanel1 = new BasePanel();
        tfdPanel1.setLayout(setLayout);
        tfdPanel1.setOpaque(false);
        tfdPanel1.add(mcbxLPRLimitter, BorderLayout.WEST);
        
        // The CLPR combo with its SLPR label and the limiter checkbox are placed side by side in
        // equal halves of one row.
        setLayout = new GridLayout(1, 0, 5, 3);
        JPanel clprPanel = new BasePanel();
        clprPanel.setLayout(setLayout);
        clprPanel.setOpaque(false);
        clprPanel.add(tfdPanel);
        clprPanel.add(tfdPanel1);
        tfdName = guidMgr.getFieldValue("STRING_LBL_CLPR");
        tfList.addTitleAndField(new TitleAndFieldItem(tfdName, clprPanel));
  
        // set panel layout
        setLayout = new BorderLayout(5, 3);
        JPanel mainPanel = new BasePanel();
        mainPanel.setLayout(setLayout);
        mainPanel.setOpaque(false);
        // Placing the list in NORTH keeps the rows at their preferred height at the top when the
        // dialog grows.
        mainPanel.add(tfList, BorderLayout.NORTH);

        // button panel
        setLayout = new GridLayout(1, 0, 5, 3);
        JPanel startPanel = new InputAreaPanel();
        startPanel.setLayout(setLayout);
        startPanel.setOpaque(false);
        startPanel.add(mbtnSetStart);
        startPanel.add(mbtnPathConfig);
        
        setLayout = new GridLayout(1, 0, 5, 3);
        JPanel buttonPanel = new InputAreaPanel();
        buttonPanel.setLayout(setLayout);
        buttonPanel.setOpaque(false);
        buttonPanel.add(mbtnOK);
        buttonPanel.add(mbtnCancel);
        
        setLayout = new BorderLayout(5, 3);
        JPanel buttonPanelTemp = new BasePanel();
        buttonPanelTemp.setLayout(setLayout);
        buttonPanelTemp.setOpaque(false);
        // Set Start and Path Config sit at the left edge of the bottom bar and OK and Cancel at
        // the right.
        buttonPanelTemp.add(startPanel, BorderLayout.WEST);
        buttonPanelTemp.add(buttonPanel, BorderLayout.EAST);
        
        // declare panel
        Color bgColor = colorMgr.getPanelAreaBackground();
        LayoutManager setLayout2 = new BorderLayout(5, 3);
        // The panel's own layout is set before the three areas are added, since add uses the
        // BorderLayout constraints.
        setLayout(setLayout2);
        setOpaque(true);
        setBackground(bgColor);
        add(titlePanel, BorderLayout.NORTH);
        add(mainPanel, BorderLayout.CENTER);
        add(buttonPanelTemp, BorderLayout.SOUTH);
    }

    /*========================================================================================
    service method ( public )
    ========================================================================================*/
    public void setAutoMapDevices(ExternalLu[] luArray) {
        // Must be called with a non-null array before the controls are used, because most handlers
        // use the working device this method creates. An empty array leaves the device list empty
        // and the working device null.
        DataSorter sorter = new DefaultDataSorter();
        for(int i = 0 ; i < luArray.length; i++){
            ExternalLu el = luArray[i];
            int lun = el.getLun();
            ExternalDevice ed = el.getDeviceInfo();
            // The key is the display form of the LUN followed by the device characteristic, so
            // devices come out in the sorter's order of that combined string.
            String key = LUOperationUtilities.createLUNForDisplay(lun) + ed.getCharacteristic();
            sorter.add(key, el);
        }
        // The sorted list holds the ExternalLu objects added above; only their devices are kept.
        List resultList = sorter.getSortedDataList();
        
        int count = resultList.size();
        ExternalDevice[] devArray = new ExternalDevice[count];
        for(int i = 0; i < count; i++){
            ExternalLu el = (ExternalLu)resultList.get(i);
            ExternalDevice ed = el.getDeviceInfo();
            devArray[i] = ed;
        }
        marrMappingDevices = devArray;
        // The smallest-capacity device becomes the working device that collects every choice made
        // in the dialog.
        metdDummyDevice = getMinimumCapacityDevice(devArray);
        // The initialize status reaches this panel first, which sets up button states and the
        // start label, and then each registered model.
        Object slChangeMsg = new AutoMappingDialogInitializeStatus(mlodController, metdDummyDevice);
        notifyObservers(slChangeMsg);
    }

    private ExternalDevice[] getAutoMapDevices() {
        return marrMappingDevices;
    }

    /**
     * Scans once keeping the smallest capacity seen; on ties the later device wins. Capacities
     * 100, 50, 50 pick the first device, then the second (min 50 equals 50), then the third (min
     * still 50 equals 50). A null array returns null.
     */
    private ExternalDevice getMinimumCapacityDevice(ExternalDevice[] devArray) {
        ExternalDevice ed = null;
        if(devArray != null){
            BigInteger size = null;
            for(int i = 0 ; i < devArray.length; i++){
                ExternalDevice editDev = devArray[i];
                BigInteger compSize = editDev.getCapacity();
                if(size == null){
                    size = compSize;
                    ed = editDev;
                }else{
                    // min keeps the smaller of the two, and equals tests whether the current
                    // device supplied it, which also holds when it only ties the smallest so far.
                    size = compSize.min(size);
                    if(size.equals(compSize)){
                        ed = editDev;
                    }
                }
            }
        }
        return ed;
    }

    /*========================================================================================
    service method ( do action )
    ========================================================================================*/
    private void doActionCommand(String command) {
        // debug
        putLog("do action [" + command + "].");

        // execute command
        if(command == null || command.trim().equals("")){
            // A null or blank command is only reported with a stack trace; no action is taken.
            DebugUtilities.printStackTrace("コマンドが不正です。");
        } else if (command.equals("STRING_BTN_SELECTLDEV")) {
            // The nearest enclosing Dialog becomes the owner of the modal child dialog and the
            // point it is centred on.
            Dialog mainDialog = (Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);
            AutoMapSetting mapSetting = createAutoMapSetting();
            final SelectPositionDialogPanel panel = new SelectPositionDialogPanel(mlodController, metdDummyDevice, mapSetting);
            final BaseDialog dialog = DefaultFuncPanel.createDefaultDialog(mainDialog, true);
            dialog.getContentPane().add(panel);
            dialog.pack();
            dialog.setupCenterOfComponent(mainDialog);
            // The child dialog is modal, so show blocks here until it closes and the status read
            // next is final.
            dialog.show();
            // 10: closed with OK
            if (panel.getDialogCloseStatus() == 10) {
                mamcStartPosition = panel.getStartPosition();
                int interval = panel.getMappingInterval();
                metdDummyDevice.setLdevMapInterval(interval);
            }
            // Runs on both OK and cancel, so the label always shows the current start position and
            // the working device's interval.
            showStartCULDEV();

        } else if (command.equals("STRING_BTN_PATHCONFIG")) {
            ExternalDevice[] devArray = getAutoMapDevices();
            // The path dialog gets all mapping devices plus the working device, whose assigned
            // paths it can read and replace.
            final SelectAlternatePathDialogPanel panel = new SelectAlternatePathDialogPanel(mlodController, devArray, metdDummyDevice);
            Dialog mainDialog = (Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);
            final JDialog dialog = DefaultFuncPanel.createDefaultDialog(mainDialog, true);
            dialog.getContentPane().add(panel);
            dialog.pack();
            dialog.setLocationRelativeTo(this);
            // open dialog
            dialog.setVisible(true);

            if(panel.getDialogCloseStatus() == 10){
                putLog("'OK' was specified from the user.");
                List resultList = panel.getEntryPaths();
                // The call returns the device to use from now on, so its result replaces the
                // working device rather than discarding it.
                metdDummyDevice = (ExternalDevice)metdDummyDevice.setAutoAssginRequirePaths(resultList);
            }else{
                putLog("'Cancel' was specified from the user.");
            }
        } else if (command.equals("STRING_BTN_OK")) {
            try {
                // Validation runs on a fresh setting built from the controls; any EXDException
                // shows its message and leaves the dialog open.
                AutoMapSetting mapSetting = createAutoMapSetting();
                checkSetting(mapSetting);
                ExternalDevice[] devArray = getAutoMapDevices();
                Object slChangeMsg = new AutoMappingExecuteStatus(mlodController, devArray, mapSetting);
                // The execute status comes back to this panel's updateData, which starts
                // executeMapping with the devices and setting carried in the message.
                notifyObservers(slChangeMsg);
            } catch (EXDException e) {
                // show error message
                showErrorMessage(e);
            }
        } else if (command.equals("STRING_BTN_CANCEL")) {
            // Cancel closes without setting a close status, so getDialogCloseStatus keeps its
            // value of 0.
            doCloseDialog();
        }
    }

    /**
     * Called only on SELECTED: the item is either the string " ", meaning no emulation type, or an
     * EmulationType object.
     */
    private void doEmulationTypeChanged(ItemEvent event) {
        Object obj = event.getItem();
        EmulationType emuType = null;
        // Choosing " " rebuilds the working device from the smallest-capacity device, dropping
        // settings made since; an EmulationType is applied through setEmulation, whose returned
        // device replaces the current one, and emuType stays null in the log for " ".
        if (obj.equals(" ")) {
            metdDummyDevice = getMinimumCapacityDevice(marrMappingDevices);
        } else {
            emuType = (EmulationType) obj;
            metdDummyDevice = (ExternalDevice) metdDummyDevice.setEmulation(emuType);
        }
        // log
        String logMsg = "EmulationType selection changed. [" + emuType + "]";
        putLog(logMsg);

        // reset parameter
        mamcStartPosition = new AutoMapCULDEV(-1, -1);
        // Any emulation change forgets the start position and interval and turns the per-CU limit
        // back on, so no choice made for the old type carries over.
        metdDummyDevice.setSlprLimitOfCu(true);
        metdDummyDevice.setLdevMapInterval(0);

        // create status
        Object slChangeMsg = new AutoMappingEmulationChangeStatus(mlodController, metdDummyDevice);
        // This panel reacts to the emulation change later on the event thread, after every model
        // has also handled the same status.
        notifyObservers(slChangeMsg);
    }

    /**
     * Resets the emulation selection before announcing the new limit state. If " " was not already
     * selected, setSelectedItem fires the type listener, which rebuilds the working device and
     * sends its own emulation change first.
     */
    private void doLimitChanged(boolean isEnable) {
        mcmbEmulationType.setSelectedItem(" ");
        // create message
        Object slChangeMsg = new EmulationLimitChangeStatus(mlodController, metdDummyDevice, isEnable);
        notifyObservers(slChangeMsg);
    }

    private void doModeChanged(ItemEvent event) {
        Object obj = event.getSource();
        // a change in one mode refreshes the buttons of the other mode
        int radioStatus = MODE_BOTH;
        // A Hi-Copy button refreshes the Cache pair and a Cache button refreshes the Hi-Copy pair,
        // so the other group's enabled state is read again after the device changes.
        if (obj.equals(mrbnHicopyEnable)) {
            // log
            String logMsg = "Hi-Copy Mode selection changed. [Enable]";
            putLog(logMsg);

            metdDummyDevice.setIoSuppression(true);
            radioStatus = MODE_CACHE;
        } else if (obj.equals(mrbnHicopyDisable)) {
            // log
            String logMsg = "Hi-Copy Mode selection changed. [Disable]";
            putLog(logMsg);

            metdDummyDevice.setIoSuppression(false);
            radioStatus = MODE_CACHE;
        } else if (obj.equals(mrbnCacheEnable)) {
            // log
            String logMsg = "Cache Mode selection changed. [Enable]";
            putLog(logMsg);

            metdDummyDevice.setCacheMode(true);
            radioStatus = MODE_HICOPY;
        } else if (obj.equals(mrbnCacheDisable)) {
            // log
            String logMsg = "Cache Mode selection changed. [Disable]";
            putLog(logMsg);

            metdDummyDevice.setCacheMode(false);
            radioStatus = MODE_HICOPY;
        }
        // If the source matches none of the four buttons, radioStatus stays MODE_BOTH and both
        // groups are refreshed from the device.
        setRadioButtonsState(radioStatus);
    }

    /*========================================================================================
    service method ( parameter check )
    ========================================================================================*/
    private void checkSetting(AutoMapSetting mapSetting) throws EXDException {
        // Checks only the external group text and the emulation selection, throwing the first
        // problem found; every error uses the same position value with a different code.
        int position = 610;
        String exgString = mtfdExternalGroup.getText();
        if (exgString == null || exgString.trim().equals("")) {
            throw new EXDException(position, 9361);
        } else {
            // get value
            int exg = -1;
            try {
                // A non-number leaves exg at -1, so it fails the range check below and reports the
                // same error as an out-of-range value.
                exg = Integer.parseInt(exgString);
            } catch (NumberFormatException e) {
                // invalid value for input argument
            }
            // ExternalDevice.chkExg decides the allowed range; the title row shows that range from
            // EXG_MIN and EXG_MAX.
            if (ExternalDevice.chkExg(exg) == false) {
                throw new EXDException(position, 9130);
            }
        }
        Object retValue = mcmbEmulationType.getSelectedItem();
        // Both a null selection and the " " placeholder count as no emulation type chosen.
        if (retValue == null || retValue.equals(" ")) {
            throw new EXDException(position, 59016);
        }
        // no problem found
    }

    /**
     * Asks the user to confirm clearing the per-CU LPR limit and returns true only when the first
     * button is chosen; any other result, such as Cancel, returns false.
     */
    private boolean canChangeLPRLimit() {
        // create message
        RJDataControl dataMgr = mlodController.getCommonDataControl();
        RJDataMsg dataMsg = RJCom.getMsg(dataMgr, 610, 59066);

        // log and create dialog
        int result;
        String logMsg = dataMsg.getMessage();
        putLog(logMsg);

        String btnString[] = new String[2];
        GuidanceManager guidMgr = GuidanceManager.getInstance();
        btnString[0] = guidMgr.getFieldValue("STRING_BTN_OK");
        btnString[1] = guidMgr.getFieldValue("STRING_BTN_CANCEL");

        // Cancel is the default button, so pressing Enter without choosing keeps the limit.
        String initialValue = btnString[1];
        result = RJComDialog.show(this, dataMsg, 0, btnString, initialValue);

        boolean existReserve = false;
        // 0: the first (OK) button was pressed
        if (result == 0) {
            existReserve = true;
        }
        return existReserve;
    }

    /*========================================================================================
    service method ( create setting )
    ========================================================================================*/
    private AutoMapSetting createAutoMapSetting() {
        // get emulationType
        Object obj = mcmbEmulationType.getSelectedItem();
        // Reads every control into one AutoMapSetting, using fallbacks instead of failing: no
        // emulation type gives null, unparsable group text -1, a non-Integer count -1, path count
        // 1, CLPR 0. The enable-state helpers call it only to test the emulation type.
        EmulationType emulationType;
        if(obj instanceof EmulationType){
            emulationType = (EmulationType) obj;
        }else{
            emulationType = null;
        }
        
        // get external group
        String exgString = mtfdExternalGroup.getText();
        int externalGroup;
        try {
            // Parsed in base 10; empty text such as "" throws and becomes -1, while "12" gives 12.
            externalGroup = Integer.parseInt(exgString, 10);
        } catch (NumberFormatException e) {
            externalGroup = -1;
        }

        // get device count
        obj = mcmbLDEVCount.getSelectedItem();
        int maxLdevCount;
        // Any non-Integer count item becomes -1; setTotalLDEVCountView treats -1 as using each
        // device's own divide count.
        if(obj instanceof Integer){
            maxLdevCount = ((Integer)obj).intValue();
        }else{
            maxLdevCount = -1;
        }

        // get Hi-Copy Mode
        boolean ioSuppresion = mrbnHicopyEnable.isSelected();

        // get Cache Mode
        boolean isCacheMode = mrbnCacheEnable.isSelected();

        // get start LDEV
        int ldevMapInterval;
        // Before setAutoMapDevices runs, or after doCloseDialog nulls the device, the interval
        // falls back to 0 and no paths are gathered.
        if(metdDummyDevice != null){
            ldevMapInterval = metdDummyDevice.getLdevMapInterval();
        }else{
            ldevMapInterval = 0;
        }

        //get alternate path count
        obj = mcmbMaxAlternatePath.getSelectedItem();
        int alternatePathCount;
        if(obj instanceof Integer){
            alternatePathCount = ((Integer)obj).intValue();
        }else{
            // With no Integer selected the setting still asks for one path.
            alternatePathCount = 1;
        }

        // get CLPR
        obj = mcmbCLPR.getSelectedItem();
        int clprValue;
        if(obj instanceof Integer){
            clprValue = ((Integer)obj).intValue();
        }else{
            clprValue = 0;
        }

        // get LPR Limitter
        boolean limitLPR = mcbxLPRLimitter.isSelected();

        // get devices
        ExternalLu[] luArray = null;
        // The assigned paths set by the Path Config dialog travel with the setting as an
        // ExternalLu array; with none assigned it stays null.
        if (metdDummyDevice != null) {
            Collection devs = metdDummyDevice.getAutoAssginRequirePaths();
            if (devs != null) {
                luArray = (ExternalLu[]) devs.toArray(new ExternalLu[0]);
            }
        }
        
        // get start position
        AutoMapCULDEV startPosition = mamcStartPosition;
        
        // log
        DebugUtilities.debugPrintln("---- createAutoMapSetting ----");
        DebugUtilities.debugPrintln("    + EmulationType = " + emulationType);
        DebugUtilities.debugPrintln("    + ExternalGroup = " + externalGroup);
        DebugUtilities.debugPrintln("    + Hi-Copy Mode = " + ioSuppresion);
        DebugUtilities.debugPrintln("    + Cache Mode = " + isCacheMode);
        DebugUtilities.debugPrintln("    + Start CULDEV = " + startPosition);
        DebugUtilities.debugPrintln("    + Interval = " + ldevMapInterval);
        DebugUtilities.debugPrintln("    + LDEV Count = " + maxLdevCount);
        DebugUtilities.debugPrintln("    + Path Count = " + alternatePathCount);
        DebugUtilities.debugPrintln("    + CLPR = " + clprValue);
        DebugUtilities.debugPrintln("    + CU Limit = " + limitLPR);
        DebugUtilities.debugPrintln("    + Assigning Paths = " + luArray);
        
        // create setting object
        AutoMapSetting mapSetting = new AutoMapSetting(emulationType, externalGroup, maxLdevCount
                                                       , ioSuppresion, isCacheMode, ldevMapInterval
                                                       , alternatePathCount, clprValue, limitLPR
                                                       , luArray, startPosition);
        // The same AutoMapSetting is both validated by checkSetting and carried in the execute
        // status, so what is checked is what runs.
        return mapSetting;
    }
    
    /*========================================================================================
    service method ( common utility )
    ========================================================================================*/
    // [common]
    private void openWaitDialog(){
        // Calling it while a waiting dialog is already open does nothing, so only one is shown.
        if(mrcwWaitingDialog == null){
            RJDataControl dataMgr = mlodController.getCommonDataControl();
            Dialog parent = (Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);
            mrcwWaitingDialog = RJComUty.getDefaultWaitingDialog(dataMgr, parent);
            mrcwWaitingDialog.show();
        }
    }

    private void closeWaitDialog(){
        // Nulling the field after dispose lets the next openWaitDialog create a new one.
        if(mrcwWaitingDialog != null){
            mrcwWaitingDialog.dispose();
            mrcwWaitingDialog = null;
        }
    }

    // [dialog]
    private void setDialogEnabled(boolean isEnable){
        // main part
        mtfdExternalGroup.setEnabled(isEnable);
        // Also disables the enclosing Dialog, so no other control of the owner window reacts while
        // mapping runs.
        mcmbEmulationType.setEnabled(isEnable);
        mlblLDEVCount.setEnabled(isEnable);
        mlblCULDEV.setEnabled(isEnable);
        mbtnOK.setEnabled(isEnable);
        mbtnCancel.setEnabled(isEnable);

        mcbxAllEmulation.setEnabled(isEnable);
        
        // main dialog
        Dialog mainDialog = (Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this);
        mainDialog.setEnabled(isEnable);

        // check state
        if ( isEnable ) {
            // Enabling does not simply turn everything back on: the helpers recompute each control
            // from the emulation selection and the working device, so controls that should stay
            // off remain off.
            setRadioButtonsState(MODE_BOTH);
            setStartLDEVButtonState();
            setLDEVCountEnableState();
            setStartLDEVEnableState();
            setPathCountEnableState();
            setCLPREnableState();
            setPathConfigButtonState();
        }else{
            // radio button
            mrbnHicopyEnable.setEnabled(isEnable);
            // Disabling switches off every control directly, without consulting the device.
            mrbnHicopyDisable.setEnabled(isEnable);
            mrbnCacheEnable.setEnabled(isEnable);
            mrbnCacheDisable.setEnabled(isEnable);

            // update button
            mbtnSetStart.setEnabled(isEnable);
            mcmbLDEVCount.setEnabled(isEnable);
            mlblInterval.setEnabled(isEnable);
            mcmbMaxAlternatePath.setEnabled(isEnable);
            mcmbCLPR.setEnabled(isEnable);
            mlblSLPR.setEnabled(isEnable);
            mcbxLPRLimitter.setEnabled(isEnable);
            mbtnPathConfig.setEnabled(isEnable);
        }
    }

    // [error]
    final void showErrorMessage(EXDException setupError){
        // get message
        int position = setupError.getPosition();
        // The position and code from the exception select the message through the common data
        // control.
        int code = setupError.getCode();
        RJDataControl dataMgr = mlodController.getCommonDataControl();
        RJDataMsg dataMsg = RJCom.getMsg(dataMgr, position, code);

        // log and create dialog
        String logMsg = dataMsg.getMessage();
        putLog(logMsg);
        // close wait dialog
        closeWaitDialog();
        String btnString[] = new String[1];
        GuidanceManager guidMgr = GuidanceManager.getInstance();
        btnString[0] = guidMgr.getFieldValue("STRING_BTN_OK");
        String initialValue = btnString[0];
        // The waiting dialog is closed before this modal message so the two do not overlap;
        // afterwards the panel is enabled again, which is also needed when the error came from the
        // worker thread that disabled it.
        RJComDialog.show(this, dataMsg, 0, btnString, initialValue);

        // set dialog enable
        setDialogEnabled(true);
        // set default cursor
        setDefaultCursor();
    }

    // [radio button]
    private void setRadioButtonsState(int targetRadioButtons) {
        // Each group's Enable and Disable buttons get the same enabled state, from whether the
        // working device allows that mode to change, and their selection mirrors the device's
        // current value.
        if ((targetRadioButtons == MODE_BOTH) || (targetRadioButtons == MODE_HICOPY)) {
            // Hi-Copy Mode
            boolean modeEnable = metdDummyDevice.canChangeIoSuppression();
            mrbnHicopyEnable.setEnabled(modeEnable);
            mrbnHicopyDisable.setEnabled(modeEnable);

            // Setting both buttons explicitly keeps the pair in step with the device even when the
            // current selection already matches.
            boolean isIoSuppresion = metdDummyDevice.isIoSuppression();
            mrbnHicopyEnable.setSelected(isIoSuppresion);
            mrbnHicopyDisable.setSelected(!isIoSuppresion);
        }
        if ((targetRadioButtons == MODE_BOTH) || (targetRadioButtons == MODE_CACHE)) {
            // Cache Mode
            boolean modeEnable = metdDummyDevice.canChangeCacheMode();
            mrbnCacheEnable.setEnabled(modeEnable);
            mrbnCacheDisable.setEnabled(modeEnable);

            boolean isCacheMode = metdDummyDevice.isCacheMode();
            mrbnCacheEnable.setSelected(isCacheMode);
            mrbnCacheDisable.setSelected(!isCacheMode);
        }
    }

    // [combobox]
    private void setLDEVCountEnableState() {
        // Count, start position, path count, CLPR and Path Config controls are all enabled only
        // once an EmulationType is selected.
        AutoMapSetting mapSetting = createAutoMapSetting();
        boolean isEmulationType = (mapSetting.getEmulationType() != null);
        // update button
        mcmbLDEVCount.setEnabled(isEmulationType);
    }

    private void setStartLDEVEnableState() {
        AutoMapSetting mapSetting = createAutoMapSetting();
        boolean isEmulationType = (mapSetting.getEmulationType() != null);
        // update component
        mlblCULDEV.setEnabled(isEmulationType);
        mlblInterval.setEnabled(isEmulationType);
    }

    private void setPathCountEnableState() {
        AutoMapSetting mapSetting = createAutoMapSetting();
        boolean isEmulationType = (mapSetting.getEmulationType() != null);
        // update component
        mcmbMaxAlternatePath.setEnabled(isEmulationType);
    }

    private void setCLPREnableState() {
        AutoMapSetting mapSetting = createAutoMapSetting();
        boolean isEmulationType = (mapSetting.getEmulationType() != null);
        // update component
        mcmbCLPR.setEnabled(isEmulationType);
        mlblSLPR.setEnabled(isEmulationType);
        mcbxLPRLimitter.setEnabled(isEmulationType);
    }

    // [button]
    private void setStartLDEVButtonState() {
        AutoMapSetting mapSetting = createAutoMapSetting();
        boolean expandCheck1 = (mapSetting.getEmulationType() != null);
        // A count of 0 disables Set Start; -1 from a non-Integer item counts as nonzero and leaves
        // it enabled.
        boolean expandCheck2 = (mapSetting.getMaxLDEVCount() != 0);
        boolean isEnable = expandCheck1 && expandCheck2;
        // update button
        mbtnSetStart.setEnabled(isEnable);
    }

    private void setPathConfigButtonState() {
        AutoMapSetting mapSetting = createAutoMapSetting();
        boolean isEmulationType = (mapSetting.getEmulationType() != null);
        // update component
        mbtnPathConfig.setEnabled(isEmulationType);
    }

    // [textField]
    private void showStartCULDEV() {
        // Uses the stored start CU and LDEV, including -1 values when none is chosen; the interval
        // text is the guidance label followed by the working device's interval.
        String culdev = LUOperationUtilities.createCULDEVForDisplay(mamcStartPosition.getCUNumber(),
                                                                    mamcStartPosition.getLDEVNumber());
        mlblCULDEV.setText(culdev);
        String interval = GuidanceManager.getInstance().getFieldValue("STRING_LBL_INTERVALCOUNT");
        int interValCount = metdDummyDevice.getLdevMapInterval();
        interval += String.valueOf(interValCount);
        mlblInterval.setText(interval);
    }
    
    private void setLDEVCountView(){
        AutoMapSetting mapSetting = createAutoMapSetting();
        if(mapSetting.getEmulationType() != null){
            int ldevCount = metdDummyDevice.getLdevs().size();
            // The model maps the working device's current LDEV count to a combo item; in the
            // emulation-change handler this is then overridden by selecting FULL_LDEVS.
            Object obj = ((LDEVSpecificationComboBoxModel)mcmbLDEVCount.getModel()).getItemSizeAt(ldevCount);
            mcmbLDEVCount.setSelectedItem(obj);
        }
    }
    
    private void setTotalLDEVCountView(){
        // The label is left empty when no emulation type is chosen; otherwise it shows the
        // guidance text followed by the total.
        AutoMapSetting mapSetting = createAutoMapSetting();
        EmulationType emulationType = mapSetting.getEmulationType();
        String count = "";
        if(emulationType != null){
            // MAX LDEV
            int maxLdevCount  = mapSetting.getMaxLDEVCount();
            
            // TOTAL LDEV
            int totalLdevCount = 0;
            if(marrMappingDevices != null){
                int deviceCount = marrMappingDevices.length;
                if(emulationType == null){
                    totalLdevCount = maxLdevCount * deviceCount;
                }else{
                    // A count of -1 sums each device's divide count for its capacity, so counts 2,
                    // 3 and 5 give 10; any other count is multiplied by the device count, so 4
                    // with 3 devices gives 12.
                    if(maxLdevCount == -1){
                        for(int i = 0; i < deviceCount; i++){
                            ExternalDevice ed = marrMappingDevices[i];
                            int divideCount = emulationType.getDivideHdev(ed.getCapacity());
                            totalLdevCount += divideCount;
                        }
                    }else{
                        totalLdevCount = maxLdevCount * deviceCount;
                    }
                }
            } 
            count = GuidanceManager.getInstance().getFieldValue("STRING_LBL_TOTALCOUNT");
            count += String.valueOf(totalLdevCount);
        }
        // With no devices loaded yet the total stays 0 but the label is still shown when an
        // emulation type is set.
        mlblLDEVCount.setText(count);
    }
    
    private void setStartCULDEVView(){
        // Only a chosen start position is checked; when the CU is no longer in the list for the
        // selected CLPR and limit, the start position and interval are cleared and the label
        // redrawn.
        int cuNumber = mamcStartPosition.getCUNumber();
        Integer cuNumberInteger = (cuNumber == -1)? null : new Integer(cuNumber);
        if( cuNumberInteger != null){
            int clpr = ((Integer)mcmbCLPR.getSelectedItem()).intValue();
            boolean clprLimit = mcbxLPRLimitter.isSelected();
            Collection cuList = mlodController.getSsidManager().getCuList(clpr, clprLimit);
            // The CU is boxed so contains can compare it with the Integer entries of the CU list.
            if(!cuList.contains(cuNumberInteger)){
                mamcStartPosition = new AutoMapCULDEV(-1, -1);
                metdDummyDevice.setLdevMapInterval(0);
                showStartCULDEV();
            }
        }
    }
    
    private void setPathCountView(){
        int countValue = metdDummyDevice.getRequiredPathCount();
        PathCountSpecificationComboBoxModel comboModel = (PathCountSpecificationComboBoxModel)mcmbMaxAlternatePath.getModel();
        // The model index is one less than the required path count, so a device needing 1 path
        // selects item 0.
        Object itemCount = comboModel.getItemCountAt(countValue - 1);
        mcmbMaxAlternatePath.setSelectedItem(itemCount);
    }
    
    private void setCLPRView(){
        // Copies the working device's CLPR and per-CU limit into the controls; changing the
        // checkbox here can trigger the limiter listener.
        int clpr = metdDummyDevice.getClpr();
        boolean limitSlpr = metdDummyDevice.isSlprLimitOfCu();
        Object itemCase = ((CLPRSpecificationComboBoxModel)mcmbCLPR.getModel()).getItemCLPRAt(clpr);
        mcmbCLPR.setSelectedItem(itemCase);
        mcbxLPRLimitter.setSelected(limitSlpr);
    }
    
    private void setSLPRView(){
        // Looks up the SLPR belonging to the selected CLPR and shows it after the guidance label.
        int clpr = ((Integer)mcmbCLPR.getSelectedItem()).intValue();
        int slpr = mlodController.getLprManager().getSlpr(clpr);
        String slprCountView = GuidanceManager.getInstance().getFieldValue("STRING_LBL_SLPRCOUNT");
        slprCountView += String.valueOf(slpr);
        mlblSLPR.setText(slprCountView);
    }

    /*========================================================================================
    service method ( execute mapping )
    ========================================================================================*/
    private void executeMapping(final LuOperationDataControl controller, final AutoMapSetting setting, final ExternalDevice[] selectedDevices) {
        // open wait dialog
        openWaitDialog();
        // set wait cursor
        setWaitCursor();
        // set dialog disable
        setDialogEnabled(false);
        
        // get method data
        final Dialog mainDialog = (Dialog) SwingUtilities.getAncestorOfClass(Dialog.class, this);
         // Runs on the event thread after a successful mapping; it reads the modified devices
         // stored by the worker thread before invokeLater scheduled it.
         final Runnable afterMappingThread = new Runnable() {
            public synchronized void run() {
                // request ssid setting
                ExternalDevice[] devArray = new ExternalDevice[0];
                // The array is built from the worker's result list and used for both the SSID
                // check and any cancellation below.
                devArray = (ExternalDevice[])mlstModifiedDevices.toArray(devArray);
                
                boolean isSsidSetting = AutoMappingUtilities.hasSSIDModifyRequest(controller, devArray);
                // Starting at 10 means that when no SSID change is requested the flow continues as
                // if the SSID dialog had closed with OK.
                int dialogStatus = 10;
    
                if( isSsidSetting ) {
                    // put log
                    putLog("has SSID modify request.");
    
                    // create dialog
                    final SSIDSettingDialogPanel panel = new SSIDSettingDialogPanel(controller);
                    BaseDialog dialog = DefaultFuncPanel.createDefaultDialog(mainDialog, true);
                    dialog.getContentPane().add(panel, BorderLayout.CENTER);
                    // open dialog and wait for user's action
                    setDialogEnabled(true);
                    // The owner dialog was disabled for the mapping, so it is enabled and the
                    // waiting dialog closed before the modal SSID dialog opens for the user.
                    setDefaultCursor();
                    closeWaitDialog();
                    dialog.pack();
                    dialog.setupCenterOfComponent(mainDialog);
                    dialog.show();
                    dialogStatus = panel.getDialogCloseStatus();
                }
                boolean isContinueOperation = true;
                // Any status but 10 rolls back both the SSID requests and the mapping, empties the
                // result list and reports the cancellation as an error.
                if (dialogStatus != 10) {
                    // put log
                    putLog("SSID setting canceled.");
                    // SSID setting canceled. show message.
                    EXDException sve = new EXDException(610, 59021);
                    // cancel all SSID request
                    AutoMappingUtilities.cancelAllSSIDRequest(controller, devArray);
                    // cancel all mapping
                    AutoMappingUtilities.cancelAllMapping(controller, devArray);
                    // clear modified devices
                    mlstModifiedDevices.clear();
                    // showErrorMessage also closes the waiting dialog and enables the panel, so
                    // the calls after this block repeat that work.
                    showErrorMessage(sve);
                    // setup parameter
                    isContinueOperation = false;
                } else{
                    // put log
                    putLog("SSID setting end.");
                }
                // close wait dialog
                closeWaitDialog();
                // set dialog enable
                setDialogEnabled(true);
                // set default cursor
                setDefaultCursor();
                // Only a kept result marks the dialog as closed with status 10 and closes it; on
                // cancel the dialog stays open for another try.
                if (isContinueOperation) {
                    // set close status to OK
                    miCloseStatus = 10;
                    // close dialog.
                    doCloseDialog();
                }
            }
        };

         // The mapping runs off the event thread so the waiting dialog can paint; all follow-up
         // work on Swing components goes back through invokeLater.
         Thread internalThread = new Thread("execute mapping thread") {
            public synchronized void run() {
                try {
                    // Either returns the modified devices or throws EXDException; other exceptions
                    // are not caught here.
                    Object[] resultObj = AutoMappingUtilities.executeMapping(controller, setting, selectedDevices);
                    // A fresh list replaces the old one rather than adding to it, so only this
                    // run's devices are kept.
                    mlstModifiedDevices = new ArrayList(Arrays.asList(resultObj));
                    SwingUtilities.invokeLater(afterMappingThread);
                } catch (final EXDException setupError) {
                    // clear modified devices
                    mlstModifiedDevices.clear();
                    // show error message
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // Shown on the event thread, where showErrorMessage also enables the
                            // panel that executeMapping disabled.
                            showErrorMessage(setupError);
                        }
                    });
                }
            }
        };
        // start thread
        internalThread.start();
    }
    
    /*========================================================================================
    service method ( public )
    ========================================================================================*/
    public int getDialogCloseStatus() {
        // 0 unless a mapping finished with its results kept, which sets 10 just before closing.
        return miCloseStatus;
    }
    
    public List getPresetEntries(){
        // Returns a new list holding the modified devices, so callers can change it without
        // touching the panel's own list.
        return new ArrayList(mlstModifiedDevices);
    }

    /*========================================================================================
    implements DataChangeObserver
    ========================================================================================*/
    public void updateData(DataChangeStable sourceStable, Object status) {
        // The initialize status is handled at once: it sets radio, enable and button states and
        // the start label from the working device chosen by setAutoMapDevices.
        if (status instanceof AutoMappingDialogInitializeStatus) {
            AutoMappingDialogInitializeStatus slInitStatus = (AutoMappingDialogInitializeStatus) status;

            // set default
            setRadioButtonsState(MODE_BOTH);
            setLDEVCountEnableState();
            setStartLDEVEnableState();
            setPathCountEnableState();
            setCLPREnableState();
            setStartLDEVButtonState();
            setPathConfigButtonState();
            showStartCULDEV();
        }else if (status instanceof AutoMappingEmulationChangeStatus) {
            // run later for acceleration
            SwingUtilities.invokeLater(new Runnable() {
                // Deferred with invokeLater so it runs after notifyObservers returns, when every
                // model registered after this panel has already handled the same emulation change.
                public void run() {
                    // set wait cursor
                    setWaitCursor();
                    // set radio button enable
                    setRadioButtonsState(MODE_BOTH);
                    // set update button enable state check
                    setLDEVCountEnableState();
                    setStartLDEVEnableState();
                    setPathCountEnableState();
                    setCLPREnableState();
                    setStartLDEVButtonState();
                    setPathConfigButtonState();
                    // update data
                    setLDEVCountView();
                    setTotalLDEVCountView();
                    setPathCountView();
                    setCLPRView();
                    showStartCULDEV();
                    // Selecting FULL_LDEVS last overrides the count chosen by setLDEVCountView, so
                    // after a type change the count combo shows that item.
                    mcmbLDEVCount.setSelectedItem(LDEVSpecificationComboBoxModel.FULL_LDEVS);
                    // set default cursor
                    setDefaultCursor();
                }
            });
        } else if (status instanceof AutoMappingExecuteStatus) {
            AutoMappingExecuteStatus executeStatus = (AutoMappingExecuteStatus) status;
            LuOperationDataControl controller = executeStatus.getController();
            ExternalDevice[] selectedDevices = executeStatus.getTargetDevices();
            AutoMapSetting setting = executeStatus.getExecuteSetting();
            // Starting the mapping here, not in the OK handler, ties execution to the execute
            // status delivered through the observer list.
            executeMapping(controller, setting, selectedDevices);
        }
    }

    /*========================================================================================
    implements DataChangeStable
    ========================================================================================*/
    public void addDataChangeObserver(DataChangeObserver observer) {
        // Observers are called in the order added; the same observer added twice is called twice.
        marlChangeObservers.add(observer);
    }
    
    public void removeDataChangeObserver(DataChangeObserver observer) {
        marlChangeObservers.remove(observer);
    }
    
    public void removeDataChangeObservers() {
        marlChangeObservers.clear();
    }

    public void notifyObservers(Object status) {
        // set wait cursor
        setWaitCursor();
        // Cursor and redraw are switched for the whole loop, so all observers update before the
        // panel repaints.
        setRedraw(false);
        
        // notify observers
        for (DataChangeObserver observer : (ArrayList<DataChangeObserver>)marlChangeObservers) {
            // get observer name
            Class clazz = observer.getClass();
            // Each delivery is logged with the observer's class name, then updateData receives
            // this panel as the source.
            String observerName = clazz.getName();
            // put log
            DebugUtilities.debugPrintln("Send " + status + " [Observer = " + observerName + "]");
            // send data
            observer.updateData(this, status);
        }
        // run gc
        ApplicationUtilities.runGarbageCollector();
        // Redraw comes back only after the garbage collector call, just before the cursor is
        // restored.
        setRedraw(true);
        // set default cursor
        setDefaultCursor();
    }

    /*========================================================================================
    implements KeyEventStable
    ========================================================================================*/
    public void keyEventFromStable(KeyEventStable sourceStable, KeyEvent event) {
        // Logs the key and modifiers, then handles only Escape, which closes the dialog like
        // Cancel; an event already consumed elsewhere is ignored.
        int keyCode = event.getKeyCode();
        int keyModifiers = event.getModifiers();
        String keyName = KeyEvent.getKeyText(keyCode);
        String keyModifiresName = KeyEvent.getKeyModifiersText(keyModifiers);
        String classFullName = sourceStable.getClass().getName();
        DebugUtilities.debugPrintln(classFullName + " : transferKeyEvent.");
        DebugUtilities.debugPrintln("\t [" + keyModifiresName + " + " + keyName + "]");
        if (event.isConsumed() == false) {
            switch (keyCode) {
            // Consuming the event stops later handlers from acting on the same Escape press.
            case KeyEvent.VK_ESCAPE:
                doCloseDialog();
                event.consume();
            }
        }
    }
    
    /*========================================================================================
    implements Component
    ========================================================================================*/
    public Insets getInsets() {
        // Gives a 4-pixel margin on every side, with a new Insets object on each call.
        return new Insets(4, 4, 4, 4);
    }

    /*========================================================================================
    implements DialogClosable
    ========================================================================================*/
    public void doCloseDialog() {
        // data
        AutoMappingUtilities.cancelMapping(mlodController, metdDummyDevice);
        // The mapping on the working device is cancelled before the reference is cleared, since
        // the cancel needs it; afterwards the observers are dropped and the components removed so
        // no later status updates them.
        metdDummyDevice = null;
        // component
        removeDataChangeObservers();
        removeAll();
        // close the dialog
        super.doCloseDialog();
    }

    public void putLog(RJDataControl dataMgr, String methodName, String comment, String message, int level) {
        RJDataControl justDataMgr = dataMgr;
        // When no data control is passed, the controller's common data control is used so every
        // log entry has one, as long as the controller is set.
        if ((dataMgr == null) && (mlodController != null)) {
            justDataMgr = mlodController.getCommonDataControl();
        }
        // parameter check finished
        super.putLog(justDataMgr, methodName, comment, message, level);
    }
}
