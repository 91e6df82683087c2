/*
 * Builds and drives one settings tab: a monitoring strip at the top, a center panel that does the
 * table work, and a bottom bar with apply, reset, release and close buttons plus a checkbox.
 * showPanel reloads the tab from the supplier, stores the current control mode in
 * m_nPPCControlMode, and enables or disables the checkbox from CheckPCBStatus. The apply handler
 * compares that stored mode with the table contents, may ask the supplier to change the mode, and
 * then calls apply. applyEnd takes a result flag and either reloads the tab or restores the list
 * as it was before apply. The checkbox sets bPCBRecoveryFlg and the shared change flag
 * m_bClientStatusChangeFlag, and the reset handler reads that change flag.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringView;
import lanvivan.client.monitor.ppc.setport.RJPPCPerfComboBoxPort;
import lanvivan.client.monitor.ppc.setport.RJPPCPortThreUnitComboBox;
import lanvivan.serverex.arg.monitor.ArgPPCControlInfo;
import lanvivan.serverex.data.PPCControlInfo;

/**
 * The panel registers itself as its own AncestorListener, so leaving the component hierarchy
 * resets the combo, the index and the checkbox.
 */
public class RJPPCPortPriorityPortPanel
extends RJPPCBasePanel
implements AncestorListener{
    // extra
    private RJHihMonitoringView extraPanel = new RJHihMonitoringView(supplier);
    
    // center
    private RJPPCPortPriorityPortCenterPanel centerPanel;
    
    // button
    private JButton applyButton;
    private JButton resetButton;
    private JButton closeButton;
    private JButton releaseButton;
    
    private RJPPCDialog dialog = null;
    
    /**
     * Holds the index last passed to listComboBoxChanged. It is reset to 0 in ancestorRemoved.
     */
    public int m_ListComboSelectedIndex = 0;
    /**
     * Holds the flag from the last showPanel call. The reset handler and applyEnd pass it again
     * when they reload.
     */
    public boolean m_bool = true;

    /**
     * Must be non-null. jbInit reads its dialog's write permission, and showPanel and
     * ancestorRemoved use its combo box and status label.
     */
    private RJPPCPanel m_ParentPanel = null;

    /**
     * This checkbox is separate from the center panel's GetCheckBox(). It only drives
     * bPCBRecoveryFlg and the change flag.
     */
    private JCheckBox jCheckBox1 = new JCheckBox();   // チェックボックス
    private JPanel CheckPanel = new JPanel();         // コントロールパネル

    
    public RJPPCPortPriorityPortPanel() {
        this(null, null);
    }

    /**
     * m_ParentPanel is assigned before jbInit because jbInit reads the parent dialog's
     * m_bWritePermission. Any exception thrown during the build is printed and not rethrown.
     */
    public RJPPCPortPriorityPortPanel(RJHihDataSupplier aSupplier, RJPPCPanel parentPanel) {
        super(aSupplier);
        m_ParentPanel = parentPanel;
        try {
            this.addAncestorListener(this);
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        // this
        setMainTitle(RJHihGuidance.text("PPCSet/PPCSET_MAINTITLE_LABEL"));
        setTitle(RJHihGuidance.text("PPCSet/PPCSET_PORT_TAB_LABEL"));
        this.setBackground(RJHihGuidance.color("PPCSet/PPCSET_PORT_PORTPANEL_BGCOLOR"));

        // extra
        extraPanel.setPreferredSize(new Dimension(200, 48));
        this.addExtra(extraPanel);
        
        // center
        centerPanel = new RJPPCPortPriorityPortCenterPanel(supplier, this);
        this.add(centerPanel, BorderLayout.CENTER);
        
        // button
        applyButton = newButton("PPCSet/PPCSET_PORT_BUTTON_APPLY");
        applyButton.setFont(RJHihDef.boldFont);
        // Apply is enabled only when the parent dialog reports write permission. Release uses the
        // same rule further down, while reset is always enabled.
        applyButton.setEnabled(m_ParentPanel.m_ParentDialog.m_bWritePermission);
        applyButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                applyButton_actionPerformed(e);
            }
        });
        // Gives the center panel the same apply button instance.
        centerPanel.setapButton(applyButton);
        
        resetButton = newButton("PPCSet/PPCSET_PORT_BUTTON_RESET");
        resetButton.setFont(RJHihDef.boldFont);
        resetButton.setEnabled(true);
        resetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetButton_actionPerformed(e);
            }
        });
        
        closeButton = newButton("PPCSet/PPCSET_PORT_BUTTON_CLOSE");
        closeButton.setFont(RJHihDef.boldFont);
        // Close has two listeners: the inherited listener and the handler that cancels and closes
        // the dialog.
        closeButton.addActionListener(listener);
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeButton_actionPerformed(e);
            }
        });

        releaseButton = newButton("PPCSet/PPCSET_PORT_BUTTON_RELEASE");
        releaseButton.setFont(RJHihDef.boldFont);
        releaseButton.setEnabled(m_ParentPanel.m_ParentDialog.m_bWritePermission);
        releaseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                releaseButton_actionPerformed(e);
            }
        });

        /*************** ThreConfig Check Box ****************/
        jCheckBox1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                capaStateChanged2(e);
            }
        });
        jCheckBox1.setOpaque(false);
        // The checkbox starts disabled. Only showPanel enables it, and only when CheckPCBStatus
        // returns a nonzero value.
        jCheckBox1.setEnabled(false);

        JLabel PcbCheckLabel = new JLabel(RJHihGuidance.text("PPCSet/PPCSET_PORT_THREPCBCHECK_TEXT"));
        PcbCheckLabel.setFont(RJHihDef.boldFont);
        PcbCheckLabel.setForeground(RJHihGuidance.color("PPCSet/PPCSET_PORT_THREPCBCHECK_TEXT"));
        PcbCheckLabel.setOpaque(false);

        JPanel CapaPanelOut = new JPanel(new BorderLayout());
        CapaPanelOut.setOpaque(false);
        CapaPanelOut.add(jCheckBox1, BorderLayout.WEST);
        CapaPanelOut.add(PcbCheckLabel, BorderLayout.EAST);

        CheckPanel.setBounds(new Rectangle(4, 155, 300, 27));
        CheckPanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_PORT_THREPCBCHECK_BGCOLOR"));
        CheckPanel.setLayout( new BorderLayout() );
        CheckPanel.setBorder(BorderFactory.createEmptyBorder(4,4,4,4)); 
        CheckPanel.add(CapaPanelOut, BorderLayout.CENTER);
        /*****************************************************/

        // added button
        addButton(applyButton, 0);
        addButton(resetButton, 0);
        addButton(releaseButton, 0);
        addButton(closeButton, 0);
        buttonCreate();
        CompoPanel.add(CheckPanel, BorderLayout.WEST);
        bottomPanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_PORT_PORTPANEL_BGCOLOR"));
    }

    public boolean showPanel(boolean bool) {
        try {
            supplier.waitCursor(supplier.getParentPanel());
            // Pull Down セット
            m_ParentPanel.getListComboBox().setItems(RJPPCPanel.combItems, m_ParentPanel);
            // Clears the change flag so that a freshly loaded tab counts as unchanged for the
            // reset check.
            m_bClientStatusChangeFlag = false;
            // TEST
            System.out.println("RJPPCPortPriorityPortPanel_showPanel");
            m_bool = bool;
            centerPanel.showPanel(bool);
            extraPanel.init();
            // PPC Operation Mode Sts
            ArgPPCControlInfo aArg = new ArgPPCControlInfo();
            PPCControlInfo aControlInfo = (PPCControlInfo)supplier.getMonitorInfo(aArg);
            // Control flag 0 or any unknown value shows STS_LABEL_NOCONTROL, 1 and 2 show
            // STS_LABEL_PORT, and 3 shows STS_LABEL_WWN. The value stays in m_nPPCControlMode for
            // the apply handler.
            switch( m_nPPCControlMode = aControlInfo.getControlFlag() ){
            case 0:
                m_ParentPanel.getStsLabel().setText(RJPPCPanel.STS_LABEL_NOCONTROL);
                break;
            case 1:
            case 2:
                m_ParentPanel.getStsLabel().setText(RJPPCPanel.STS_LABEL_PORT);
                break;
            case 3:
                m_ParentPanel.getStsLabel().setText(RJPPCPanel.STS_LABEL_WWN);
                break;
            default:
                m_ParentPanel.getStsLabel().setText(RJPPCPanel.STS_LABEL_NOCONTROL);
                break;
            }
            // PCBチェック
            if(CheckPCBStatus()== 0){
                // Both branches leave the checkbox unselected. If it was selected, the item
                // listener fires and clears bPCBRecoveryFlg.
                bPCBAbnoFlg = false;
                setPCBCheckEnabled(false);
                setPCBCheckSelected(false);
            }
            else {
                bPCBAbnoFlg = true;
                setPCBCheckEnabled(true);
                setPCBCheckSelected(false);
            }
        } finally {
            // The cursor is restored even if the supplier query throws.
            supplier.defaultCursor(supplier.getParentPanel());
        }

        // showPanel returns true whenever it finishes without an exception.
        return true;
    }

    void applyButton_actionPerformed(ActionEvent e) {
        // Nothing happens unless centerPanel.DoApply() returns true.
        if(centerPanel.DoApply()) {
            // checkflg is 0 when no row has priority 0x02. Otherwise it is 1 if the center
            // checkbox is selected and 2 if not. Example: mode 1, one row at 0x02 and the box
            // cleared give checkflg 2, so ChgControlMode(2) is called.
            int checkflg = 0;
            if(isExistsNonPrio())  {
                if(GetCheckBox().isSelected()) {
                    checkflg = 1;
                }
                else {
                    checkflg = 2;
                }
            }
            
            // In modes 1 and 2, checkflg 0 only shows a message, and a checkflg equal to the
            // current mode changes nothing. In mode 3, MsgBox must return 0 before the mode
            // changes, and checkflg 0 chooses mode 1 or 2 from the center checkbox. Case 3 then
            // runs into default, which only breaks.
            switch(m_nPPCControlMode) {
            case 0:
                if(checkflg==1 || checkflg==2) {
                    MsgBox(supplier.getDataControl(), 9312, 3);
                    supplier.ChgControlMode(checkflg);
                }
                break;
            case 1:
                if(checkflg==0) {
                    MsgBox(supplier.getDataControl(), 9326, 3);
                }
                if(checkflg==2) {
                    supplier.ChgControlMode(2);
                }
                break;
            case 2:
                if(checkflg==0) {
                    MsgBox(supplier.getDataControl(), 9326, 3);
                }
                if(checkflg==1) {
                    supplier.ChgControlMode(1);
                }
                break;
            case 3:
                if(checkflg==0) {
                    if(MsgBox(supplier.getDataControl(), 9335, 1) == 0) {
                        if(GetCheckBox().isSelected()) {
                            supplier.ChgControlMode(1);
                        }
                        else {
                            supplier.ChgControlMode(2);
                        }
                    }
                }
                if(checkflg==1 || checkflg==2) {
                    if(MsgBox(supplier.getDataControl(), 9333, 1)==0) {
                        supplier.ChgControlMode(checkflg);
                    }
                }
            default:
                break;
            }
            
            // When the bottom checkbox is selected, SetPPCWWNDelete runs before apply.
            if(bPCBRecoveryFlg) {
                supplier.SetPPCWWNDelete();
            }
            // TEST
            System.out.println("[[[[[[[[[["+"PPCPort APPLY Start"+"]]]]]]]]]]");
            // A return of 0 leaves the state alone. Any other value calls supplier.Cancel().
            if(apply(false) ==0){
                // TEST
                System.out.println("[[[[[[[[[["+"PPCPort APPLY ret = 0"+"]]]]]]]]]]");
            }
            else {
                supplier.Cancel();
                
                // TEST
                System.out.println("[[[[[[[[[["+"PPCPort APPLY ret = 1/2"+"]]]]]]]]]]");
            }
            
        }
    }

    void resetButton_actionPerformed(ActionEvent e) {
        // チェックボックスの確認
        if(!chkSts() && !m_bClientStatusChangeFlag) {
            // データが変わっていない場合
            Object[] choice = { RJComUty.CAPTION_MSG_OK};
            // Shown with only an OK choice when neither chkSts() nor the change flag reports a
            // change.
            RJDataMsg msg = supplier.getMessage(11005030);
            supplier.showMessage(this, msg, 0, choice, choice[0]);
        }
        else {
            // Reloads only when chgTab() returns true. The cache is cleared first so that
            // showPanel fetches fresh data, and showPanel also refreshes the center panel again.
            if(chgTab()) {
                m_bClientStatusChangeFlag = false;
                supplier.clearCashPPCClass();
                centerPanel.showPanel(m_bool);
                showPanel(m_bool);
            }
        }
    }
    
    /**
     * setPartner must be called before close is used, because dialog starts as null.
     */
    void closeButton_actionPerformed(ActionEvent e) {
        supplier.cancel();
        dialog.windowClosing();
    }

    public void setPartner(RJPPCDialog aDialog) {
        dialog = aDialog;
    }
    
    public JButton getapButton(){
      return(applyButton);
    }
    
    // AncestorListener
    public void ancestorAdded(AncestorEvent event) {
        // The ancestor events are forwarded so the center panel tracks visibility alongside this
        // panel.
        centerPanel.ancestorAdded(event);
    }

    public void ancestorRemoved(AncestorEvent event) {
        
        // Pull Down ComboBoxをリセットする。
        m_ParentPanel.getListComboBox().setItems(RJPPCPanel.combItems, m_ParentPanel);
        // After the selection is reset, the panel behaves as if the first combo item were chosen,
        // and the checkbox returns to its disabled, unselected state.
        m_ListComboSelectedIndex = 0;
        // PCBのSTSをリセット
        bPCBAbnoFlg = false;
        setPCBCheckEnabled(false);
        setPCBCheckSelected(false);
        centerPanel.ancestorRemoved(event);
    }

    public void ancestorMoved(AncestorEvent event) {
        centerPanel.ancestorMoved(event);
    }

    public RJPPCPerfComboBoxPort GetComboBox() {
        if(centerPanel !=null){
            return centerPanel.GetComboBox();
        }
        return null;
    }

    public RJHihPPCPortTablePanel GetTable() {
        if(centerPanel !=null){
            return centerPanel.GetTable();
        }
        return null;
    }

    public JCheckBox GetCheckBox() {
        if(centerPanel !=null){
            return centerPanel.GetCheckBox();
        }
        return null;
    }
    public JTextField GetEditBox() {
        if(centerPanel !=null){
            return centerPanel.GetEditBox();
        }
        return null;
    }
    public JLabel GetLabel() {
        if(centerPanel !=null){
            return centerPanel.GetLabel();
        }
        return null;
    }

    /**
     * The table is repainted only when both the table and its root element exist. setTBListner on
     * the north panel is then called again after the repaint.
     */
    public void listComboBoxChanged(int i){
        m_ListComboSelectedIndex = i;

        if(GetTable() != null && GetTable().PPCPortPriorityPoRootElement != null){
            GetTable().PPCPortPriorityPoRootElement.RepaintTable();
            this.getNorthMainPanel().setTBListner();
        }
    }
    
    public RJPPCPortPriorityPortNorthMainPanel getNorthMainPanel(){
        if (centerPanel !=null) {
            return centerPanel.getNorthMainPanel();
        }
        return null;
    }

    public int getListComboSelectedIndex(){
        return m_ListComboSelectedIndex;
    }

    public RJPPCPortThreUnitComboBox GetAllThreComboBox() {
        if (centerPanel !=null) {
            return centerPanel.GetAllThreComboBox();
        }
        return null;
    }
    
    public RJPPCPortPriorityPortALlThresholdPanel GetAllThrePanel() {
        if (centerPanel != null) {
            return centerPanel.GetAllThrePanel();
        }
        return null;
    }
    
    /**
     * On success, the tab is reloaded under a wait cursor and the end message is shown only if
     * showPanel returns true.
     */
    public void applyEnd(boolean rlt){
        supplier.putLog("[Attribute]", "[ApplyEnd]", "rlt = " + rlt);
        
        if(rlt == true){
            try{
                supplier.waitCursor(supplier.getParentPanel());
                m_bClientStatusChangeFlag = false;
                supplier.clearCashPPCClass();
                centerPanel.showPanel(m_bool);
                rlt = showPanel(m_bool);
            }finally{
                supplier.defaultCursor(supplier.getParentPanel());
            }
            
            if(rlt == true){
                showApplyEndMsg();
            }
        }else{
            // Only a return of 1 from endRequest restores the saved list and enables apply again.
            // Other values leave the tab as it is.
            int aResetFlg = endRequest(getErrLevel(),0);
            if(aResetFlg == 1){
                // Apply実行前の状態に戻す
                supplier.APCustom_restoreSetList();
                applyButton.setEnabled(true);
            }
        }
    }
    public String getWindowName(){
        return "PPCSetPort";
    }

    /**
     * Returns true when any row's element has m_nPriority equal to 0x02, and stops at the first
     * match. An empty table gives false. Unlike the getters, it requires centerPanel and its table
     * to be non-null.
     */
    public boolean isExistsNonPrio() {
        boolean rtn = false;
        int tablecount  = this.centerPanel.GetTable().getTable().getRowCount();
        // The view's row count is used as the row index into the model's "ELM" column.
        RJPPCPortPriorityPtPortIOTableModel TM = (RJPPCPortPriorityPtPortIOTableModel)this.centerPanel.GetTable().getDataModel();
        for(int i=0; i<tablecount; i++) {
            RJPPCPortPriorityPtPortElement Elm = (RJPPCPortPriorityPtPortElement)TM.getValueAt(i,"ELM");
            if(Elm.m_nPriority==0x02){
                rtn = true;
                break;
            }
        }
        return rtn;
    }

    void releaseButton_actionPerformed(ActionEvent e) {
        // TEST
        System.out.println("[[[[[[[[[["+"PPCPort Initialize APPLY Start"+"]]]]]]]]]]");
        // Delegates to the inherited initializer with mode 1.
        super.initialize_actionPerformed(e, 1);
    }
    /**
     * Selecting the box sets bPCBRecoveryFlg and marks the data changed. Clearing it only resets
     * bPCBRecoveryFlg, so an earlier change mark stays.
     */
    private void capaStateChanged2(ItemEvent event) {
        JCheckBox cb = (JCheckBox)event.getSource();
        boolean isChecked = cb.isSelected();
        if (isChecked) {
            // 選択されている時
            bPCBRecoveryFlg = true;
            // チェックの状態が変化した場合、データが変化とする
            // チェックがクリアされた場合はDefaultなのでフラグは変えない。
            m_bClientStatusChangeFlag = true;
        } else {
            // 選択されていない時
            bPCBRecoveryFlg = false;
        }
    }
    
    /**
     * Used by showPanel and ancestorRemoved to set the checkbox state after a load or a removal.
     */
    public void setPCBCheckEnabled(boolean flg){
        jCheckBox1.setEnabled(flg);
    }
    public void setPCBCheckSelected(boolean flg){
        jCheckBox1.setSelected(flg);
    }
    //----------------------------------------------------------------------
    // chgTab
    //----------------------------------------------------------------------
    public boolean chgTab(){
        // The reset handler relies on this result to decide whether to reload.
        return super.chgTab();
    }
}
