/*
 * Builds and drives the WWN priority tab of the PPC settings dialog: a center panel, a tree panel
 * on the west, four buttons and a PCB recovery checkbox. showPanel loads the priority WWN info,
 * the PPC class and the control mode from the supplier, then refreshes the child panels, the
 * status label and the checkbox. Apply checks the WWN groups, backs up the set list, collects data
 * from the tree and center panels, may change the control mode after a message, and calls apply.
 * applyEnd then reloads on success, or offers to restore the backup on failure.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPPC;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihMonitoringView;
import lanvivan.client.monitor.com.RJHihSuperException;
import lanvivan.client.monitor.ppc.setport.RJPPCPortPriorityWWNPortTreePanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPortTargetElement;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGPpcGElement;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCThreUnitComboBox;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPerfComboBoxWWN;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPortPriorityWWNWWNTreePanel;
import lanvivan.serverex.arg.monitor.ArgPPCControlInfo;
import lanvivan.serverex.arg.monitor.ArgPriorityWWNInfo;
import lanvivan.serverex.data.PPCControlInfo;
import lanvivan.serverex.data.PPCPriorityWWNInfo;

public class RJPPCPortPriorityWWNPanel
    extends RJPPCBasePanel
    implements AncestorListener {


  private RJHihMonitoringView extraPanel = new RJHihMonitoringView(supplier);
  private RJPPCPortPriorityWWNCenterPanel centerPanel = null;
  private RJPPCPortPriorityWWNTreeMainPanel TreeMainPanel = null;

  private JButton applyButton = null;
  private JButton resetButton = null;
  private JButton closeButton = null;
  private JButton releaseButton;

  private RJPPCDialog dialog = null;

  private PPCPriorityWWNInfo m_PrioInfo = null;

  private RJDataPPC m_PPCClass = null;

  /**
   * Set by listComboBoxChanged and reset to 0 when the panel leaves its ancestor hierarchy.
   */
  public int m_ListComboSelectedIndex = 0;

  /**
   * The updateKind last passed to showPanel; reset and applyEnd reuse it so a reload happens the
   * same way.
   */
  public boolean m_bool = true;
  public RJHihTreeNode m_ListViewNode = null;

  public RJDataControl m_DataControl;

  /**
   * Cleared on every showPanel; nothing in this class sets it to true.
   */
  public boolean m_bAllCheckBoxChangedFlag = false;

  private Component m_Parent;
  static final int APPLY_MSG = 7;
  static final int CANCEL_MSG = 6;
  static final int NO_APPLY_DATA_MSG = 500;

  private RJPPCPanel m_ParentPanel = null;

  /**
   * PCB recovery checkbox. showPanel enables it only when CheckPCBStatus is nonzero, and selecting
   * it makes apply request the WWN delete.
   */
  public JCheckBox jCheckBox1 = new JCheckBox();

  private  JPanel CheckPanel= new JPanel();

  public RJPPCPortPriorityWWNPanel() {
    this(null, null);
  }

  /**
   * Registers itself as ancestor listener before building the UI; an exception from jbInit is only
   * printed, which leaves the panel partly built.
   */
  public RJPPCPortPriorityWWNPanel(RJHihDataSupplier argSupplier, RJPPCPanel parentPanel) {
    super(argSupplier);

	m_ParentPanel = parentPanel;

    try {
      this.addAncestorListener(this);

      jbInit();

    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Needs a non-null parent panel, because the apply and release buttons read its dialog's write
   * permission.
   */
  void jbInit() throws Exception {

    setMainTitle(RJHihGuidance.text("PPCSet/PPCSET_MAINTITLE_LABEL"));
    setTitle(RJHihGuidance.text("PPCSet/PPCSET_WWN_TAB_LABEL"));
    setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_WWNPANEL_BGCOLOR"));

    extraPanel.setPreferredSize(new Dimension(200, 48));
    extraPanel.setBackground(SystemColor.inactiveCaptionText);
    addExtra(extraPanel);

    centerPanel = new RJPPCPortPriorityWWNCenterPanel(supplier, this);
    add(centerPanel, BorderLayout.CENTER);

    TreeMainPanel = new RJPPCPortPriorityWWNTreeMainPanel(
        supplier,
        this);

    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    panel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWNTREE_LISTGROUNDPANEL_BGCOLOR"));
    panel.add(TreeMainPanel, BorderLayout.CENTER);

    add(panel, BorderLayout.WEST);

    // Apply and release are enabled only with write permission; reset and close are always
    // enabled.
    applyButton = newButton("PPCSet/PPCSET_WWN_BUTTON_APPLY");
    applyButton.setFont(RJHihDef.boldFont);
    applyButton.setEnabled(m_ParentPanel.m_ParentDialog.m_bWritePermission);
    applyButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        applyButton_actionPerformed(e);
      }
    });
	// Gives the center panel the apply button so it can switch it on and off itself.
	centerPanel.setapButton(applyButton);

	resetButton = newButton("PPCSet/PPCSET_WWN_BUTTON_RESET");
    resetButton.setFont(RJHihDef.boldFont);
    resetButton.setEnabled(true);
    resetButton.setEnabled(true);
    resetButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        resetButton_actionPerformed(e);
      }
    });
	 closeButton = newButton("PPCSet/PPCSET_WWN_BUTTON_CLOSE");
    closeButton.setFont(RJHihDef.boldFont);
    closeButton.setEnabled(true);
    closeButton.addActionListener(listener);
    closeButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        closeButton_actionPerformed(e);
      }
    });
    releaseButton = newButton("PPCSet/PPCSET_WWN_BUTTON_RELEASE");
    releaseButton.setFont(RJHihDef.boldFont);
    releaseButton.setEnabled(m_ParentPanel.m_ParentDialog.m_bWritePermission);
    releaseButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	releaseButton_actionPerformed(e);
      }
    });

    jCheckBox1.addItemListener(new java.awt.event.ItemListener() {
       public void itemStateChanged(ItemEvent e) {
         capaStateChanged2(e);
       }
     });

    jCheckBox1.setOpaque(false);
    jCheckBox1.setEnabled(false);
    JLabel checklabel1 = new JLabel(RJHihGuidance.text("PPCSet/PPCSET_WWN_THREPCBCHECK_TEXT"));
    checklabel1.setFont(RJHihDef.boldFont);
    checklabel1.setForeground(RJHihGuidance.color("PPCSet/PPCSET_WWN_THREPCBCHECK_TEXT"));

    checklabel1.setOpaque(false);
    JPanel checkpanelad = new JPanel(new BorderLayout());
    checkpanelad.setOpaque(false);
    checkpanelad.add( jCheckBox1, BorderLayout.WEST );
    checkpanelad.add( checklabel1, BorderLayout.EAST );

    CheckPanel.setBounds(new Rectangle(4, 155, 300, 27));
    CheckPanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_THREPCBCHECK_BGCOLOR"));
    CheckPanel.setLayout(new BorderLayout());
    CheckPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    CheckPanel.add(checkpanelad, java.awt.BorderLayout.CENTER);

    // The buttons are registered in display order before buttonCreate builds the button row; the
    // checkbox panel goes into CompoPanel only after that.
    addButton(applyButton, 0);
    addButton(resetButton, 0);
    addButton(releaseButton, 0);
	addButton(closeButton, 0);
    buttonCreate();
    CompoPanel.add(CheckPanel, BorderLayout.WEST);
    bottomPanel.setBackground(RJHihGuidance.color("PPCSet/PPCSET_WWN_WWNPANEL_BGCOLOR"));

  }

  /**
   * Reloads all data from the supplier and refreshes every child. The wait cursor is restored in
   * finally even if a load throws, and the result is always true.
   */
  public boolean showPanel(boolean updateKind){

    try {
      supplier.waitCursor(supplier.getParentPanel());

      RJPPCPerfComboBoxEX listBox = m_ParentPanel.getListComboBox();
      listBox.setItems(RJPPCPanel.combItems, m_ParentPanel);

      m_bool = updateKind;

      // Both change flags start cleared, so only edits made after this reload count.
      m_bClientStatusChangeFlag = false;
      m_bAllCheckBoxChangedFlag = false;

      m_ListViewNode = null;

      ArgPriorityWWNInfo arg = new ArgPriorityWWNInfo(1);

      m_PrioInfo = (PPCPriorityWWNInfo)supplier.getMonitorInfo(arg);

      m_PPCClass = supplier.getPPCClass();


        System.out.println("RJPPCPortPriorityWWNPanel_showPanel");


	    centerPanel.showPanel(updateKind);

	    TreeMainPanel.showPanel(updateKind);

        extraPanel.init();

        ArgPPCControlInfo PPCCtrlargf = new ArgPPCControlInfo();
        PPCControlInfo PPCControlInfoB = (PPCControlInfo)supplier.getMonitorInfo(PPCCtrlargf);
        // The mode is kept for apply. 0 and unknown values show the no-control label, 1 or 2 show
        // the port label, and 3 shows the WWN label.
        m_nPPCControlMode = PPCControlInfoB.getControlFlag();
        switch(m_nPPCControlMode) {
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

        // A zero PCB status disables the recovery checkbox. Otherwise it is enabled, but always
        // left unselected, so recovery must be chosen again after each reload.
        if (super.CheckPCBStatus() == 0) {
          bPCBAbnoFlg = false;
          setPCBCheckEnabled(false);
          setPCBCheckSelected(false);
        } else {
          bPCBAbnoFlg = true;
          setPCBCheckEnabled(true);

          setPCBCheckSelected(false);


        }
      }finally{
        supplier.defaultCursor(supplier.getParentPanel());

      }
    return true;
  }

  /**
   * Runs the apply sequence. The backup taken below is restored here only when apply itself
   * returns nonzero.
   */
  void applyButton_actionPerformed(ActionEvent e) {

	// A failed group check stops before any backup is taken.
	if (getWWNTree().checkPPCGroupStatus() == false) {
	  return;
	}

	supplier.APCustom_backupSetList();

	// Both panels must accept their data. If either refuses, nothing is applied and the backup
	// stays as taken.
	if (TreeMainPanel.SetApplyData()){
      if(centerPanel.SetApplyData())
      {

		  // control mode 3 is requested when any non-priority WWN exists
		  int nSTPCRetCode = 0;

		  if (isExistsNonPrio()) {
			  nSTPCRetCode = 3;
		  }


		  int nRetCode = 0;

		  // Every mode change requested here is to mode 3. Example: mode 2 with 2 non-priority
		  // WWNs shows message 9334, and answering 0 switches to 3. Mode 0 with none does nothing,
		  // and mode 3 with none only shows 9326.
		  switch(m_nPPCControlMode) {
			  case 0:
				if (nSTPCRetCode == 3) {
				  	MsgBox(supplier.getDataControl(), 9313, 3);
				  	supplier.ChgControlMode(nSTPCRetCode);
				}
			  	break;
			  case 1:
			  case 2:
				if (nSTPCRetCode == 0 && MsgBox(supplier.getDataControl(), 9335, 1) == 0) {
					supplier.ChgControlMode(3);
				}
				if (nSTPCRetCode == 3 && MsgBox(supplier.getDataControl(), 9334, 1) == 0) {
				  	supplier.ChgControlMode(nSTPCRetCode);
				}
				break;
			  case 3:
				if (nSTPCRetCode == 0) {
					MsgBox(supplier.getDataControl(), 9326, 3);
				}
			  	break;
			  default:
			  	break;
		  }

		  // The recovery checkbox was selected, so the WWN delete is requested before apply.
		  if (bPCBRecoveryFlg) {
			  supplier.SetPPCWWNDelete();
		  }

        System.out.println("[[[[[[[[[[PPCPort APPLY Start]]]]]]]]]]");
        // A result of 0 keeps the backup for applyEnd. Any other result restores it at once and
        // discards it.
        int rlt = apply(false);
        if(rlt == 0){
        	System.out.println("[[[[[[[[[[PPCPort APPLY ret = 0]]]]]]]]]]");
        } else {

        	System.out.println("[[[[[[[[[[PPCPort APPLY ret = 1/2]]]]]]]]]]");
        	supplier.APCustom_restoreSetList();
        	supplier.APCustom_clearBackupSetList();


        }
	  }

	}

  }

   /**
    * With no status change and no client edit, it shows message 11005030 and stops. Otherwise,
    * once chgTab confirms, it clears the cache and reloads the center panel and then the whole
    * panel.
    */
   void resetButton_actionPerformed(ActionEvent e) {


      if (!chkSts() && !m_bClientStatusChangeFlag) {
		 Object options[] = { RJComUty.CAPTION_MSG_OK};
		 RJDataMsg delmsg = supplier.getMessage(11005030);
		 supplier.showMessage(this, delmsg, 0,
			 options, options[0]);

        return;

  	  }
      if (chgTab() == true) {
   		  m_bClientStatusChangeFlag = false;
   		  supplier.clearCashPPCClass();
		  centerPanel.showPanel(m_bool);
		  showPanel(m_bool);
      }



  }

   /**
    * Delegates to the dialog given by setPartner, so setPartner must have been called first.
    */
   void closeButton_actionPerformed(ActionEvent e){


     dialog.windowClosing();

  }

  public void setPartner(RJPPCDialog argD) {
    dialog = argD;
  }

  public JButton getapButton(){
	  return applyButton;
  }

  /**
   * Ancestor events are forwarded to the center panel after this panel's own handling.
   */
  public void ancestorAdded(AncestorEvent e) {

	centerPanel.ancestorAdded(e);

  }

  /**
   * Puts the table list type back to 0, refills the priority combo and clears the combo index, the
   * PCB flag and the checkbox, so the next display starts fresh.
   */
  public void ancestorRemoved(AncestorEvent e) {

	  RJHihPPCWWNTablePanel table = centerPanel.GetNorthMainPanel().GetTable();
	  table.setListType(0);

	RJPPCPerfComboBoxEX comb = m_ParentPanel.getPrioCombo();
	comb.setItems(RJPPCPanel.combItems, m_ParentPanel);


	m_ListComboSelectedIndex = 0;
	bPCBAbnoFlg = false;
	setPCBCheckEnabled(false);
	setPCBCheckSelected(false);

	centerPanel.ancestorRemoved(e);

  }

  public void ancestorMoved(AncestorEvent e) {


	centerPanel.ancestorMoved(e);

  }

  /**
   * This and the similar getters return null while the child panel has not been created.
   */
  public RJPPCPerfComboBoxWWN GetComboBox(){
	  RJPPCPerfComboBoxWWN comb = null;
	  if(centerPanel != null) {
		comb = centerPanel.GetComboBox();
	  }
	  return comb;
  }

  public RJHihPPCWWNTablePanel GetTable(){
	  RJHihPPCWWNTablePanel table = null;
	  if(centerPanel != null) {
		table = centerPanel.GetTable();
	  }
	  return table;
  }

  public JCheckBox GetCheckBox(){
	  JCheckBox check = null;
	  if(centerPanel != null) {
		check = centerPanel.GetCheckBox();
	  }
	  return check;
  }

  public JTextField GetEditBox(){
		JTextField edit = null;
		if(centerPanel != null) {
		  edit = centerPanel.GetEditBox();
		}
		return edit;
  }

public PPCPriorityWWNInfo GetWWNControlData() {
	return m_PrioInfo;
}
public RJDataPPC GetPPCClassData() {
	return m_PPCClass;
}

public void DoApply(){

}

/**
 * Re-selects the current node so the list follows the new combo index: list type 1 uses the port
 * tree, type 2 the WWN tree, and any other type does nothing.
 */
public void listComboBoxChanged(int comindex){

  	  m_ListComboSelectedIndex = comindex;

	  RJHihPPCWWNTablePanel table = centerPanel.GetNorthMainPanel().GetTable();
  	  if(table.getListType() == 1){
  		  TreeMainPanel.getPortTree().selectNode();
  	  }else if (table.getListType() == 2){
		  TreeMainPanel.getWWNTree().selectNode();
  	  }
}

public RJPPCPPCThreUnitComboBox GetAllThreComboBox(){
	  RJPPCPPCThreUnitComboBox comb = null;
	  if(centerPanel != null) {
		comb = centerPanel.GetAllThreComboBox();
	  }
	  return comb;
}

public RJPPCPortPriorityWWNNorthMainPanel GetNorthMainPanel(){
	  RJPPCPortPriorityWWNNorthMainPanel panel = null;
	  if(centerPanel != null) {
		panel = centerPanel.GetNorthMainPanel();
	  }
	  return panel;
}

public RJPPCPortPriorityWWNWWNTreePanel getWWNTree(){

	  RJPPCPortPriorityWWNWWNTreePanel tree = null;
	  if(TreeMainPanel != null) {
		tree = TreeMainPanel.getWWNTree();
	  }
	  return tree;
}
public RJPPCPortPriorityWWNPortTreePanel getPortTree(){

	  RJPPCPortPriorityWWNPortTreePanel tree = null;
	  if(TreeMainPanel != null) {
		tree = TreeMainPanel.getPortTree();
	  }
	  return tree;
}



public RJPPCPortPriorityWWNALlThresholdPanel GetAllThrePanel(){
	  RJPPCPortPriorityWWNALlThresholdPanel panel = null;
	  if(centerPanel != null) {
		panel = centerPanel.GetAllThrePanel();
	  }
	  return panel;
}

/**
 * Called with the apply result. On success it clears the cache and reloads, and showApplyEndMsg
 * always follows because showPanel returns true. On failure, if endRequest returns 1, the backup
 * is restored and apply is enabled again.
 */
public void applyEnd(boolean rlt){

    supplier.putLog("[Attribute]","[ApplyEnd]","rlt = " + rlt);

	if(rlt == true){

		supplier.waitCursor(supplier.getParentPanel());

	 	m_bClientStatusChangeFlag = false;
    	supplier.clearCashPPCClass();

		centerPanel.showPanel(m_bool);
		boolean rltB = showPanel(m_bool);

        supplier.defaultCursor(supplier.getParentPanel());

        if(rltB){

        showApplyEndMsg();

      }


	} else {

		int retVal = endRequest(getErrLevel(), 0);
		if(retVal == 1){
			supplier.APCustom_restoreSetList();
			applyButton.setEnabled(true);
		}
	}
}

  public String getWindowName() {
    return "PPCSetWWN";
  }

  public JButton getAddWWNButton() {
    JButton add = null;
    if(TreeMainPanel != null) {
      add = TreeMainPanel.getAddWWNButton();
    }
    return add;
  }

  /**
   * The add-WWN button is enabled only when four things hold: the port tree selection is an
   * ungrouped WWN element, its parent is a port target element, and the WWN tree's selection is a
   * PPC group element. Any other selection, including none, disables it.
   */
  public void SetDDButtonEnable() {

    TreePath path = getPortTree().getTree().getSelectionPath();
    boolean bEnable = false;

    if (path != null) {
      RJHihTreeNode node = (RJHihTreeNode) path.getLastPathComponent();

      if (node.getUserObject() instanceof RJPPCPPCGWwnElement) {

        RJPPCPPCGWwnElement element = (RJPPCPPCGWwnElement) node.
            getUserObject();
        if (!getWWNTree().isGrouping(element.m_bWWN)) {

          RJHihTreeNode node2
              = (RJHihTreeNode) path.getParentPath().getLastPathComponent();

          if (node2.getUserObject() instanceof RJPPCPortTargetElement) {

            TreePath subPathw = getWWNTree().getTree().getSelectionPath();

            if (subPathw != null) {

              RJHihTreeNode node3
                  = (RJHihTreeNode) subPathw.getLastPathComponent();

              if (node3.getUserObject() instanceof RJPPCPPCGPpcGElement) {

                bEnable = true;
              }
            }
          }
        }
      }
    }

    if (getAddWWNButton() != null) {
      getAddWWNButton().setEnabled(bEnable);
    }

}

/**
 * True when the north panel counts at least one non-priority WWN; apply then requests control mode
 * 3.
 */
public boolean isExistsNonPrio() {
  boolean rltFlg = false;

  if (this.centerPanel.GetNorthMainPanel().m_nTotalNonPrioWWNCount >= 1) {
   rltFlg = true;
 }

 return rltFlg;
}

 /**
  * Runs the base class initialize sequence with 2.
  */
 void releaseButton_actionPerformed(ActionEvent e) {

		 System.out.println("[[[[[[[[[[PPCWWN Initialize APPLY Start]]]]]]]]]]");
		 super.initialize_actionPerformed(e, 2);


}

/**
 * Selecting sets both the recovery flag and the client change flag. Deselecting clears only the
 * recovery flag, so a change once flagged stays flagged.
 */
private void capaStateChanged2(ItemEvent e) {
    JCheckBox cb = (JCheckBox) e.getSource();
    if(cb.isSelected()){
      bPCBRecoveryFlg = true;
      m_bClientStatusChangeFlag = true;
    }else{
	  bPCBRecoveryFlg = false;
    }
 }

 public void setPCBCheckEnabled(boolean flg){
	 jCheckBox1.setEnabled(flg);
 }
 public void setPCBCheckSelected(boolean flg){
	 jCheckBox1.setSelected(flg);
 }

 /**
  * The tree panel is refreshed only when the base check returns true. A refresh exception is
  * logged and does not change the returned result.
  */
 public boolean chgTab(){
	 boolean ret =  super.chgTab();
	 if(ret){
		try {
			TreeMainPanel.refresh();
		} catch (RJHihSuperException e) {
			supplier.putLog("[PPC(WWN)]", "[chgTab]", "PPC :catch RJHihSuperException " + e.getMessage());
		}
	 }
	 return ret;
 }

}
