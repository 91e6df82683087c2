/*
 * A Swing panel for editing one remote control unit's option values: minimum paths, RIO-MIH time,
 * incident reporting, freeze option and, when supported, an RT time field. Each constructor passes
 * its data to the parent panel and then reads the guide that supplies every label, colour and
 * choice text. jbInit lays the fields out in label and item columns. The Set handler validates the
 * text fields and then writes the values either into the add-RCU data or into the change-option
 * record. Set_Init_RCUOption and Set_Modify_RCUOption fill the fields from an existing record.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPRCUOptionEx;

public class RJHrcRcuOptionPanel extends RJHORCRcuOptionPanel {

	/**
	 * Guide taken from the data control; the constructors and methods here read their texts and
	 * colours from it, and jbInit also reads some through the parent's RJHorcGuide field.
	 */
	RJRmcpGuide RJHrcGuide;
	
	/**
	 * Constructor used by the RCU setting pop-up. It is the only constructor that fills both combo
	 * boxes itself, so it has no matching Set_ method that adds the items.
	 */
	public RJHrcRcuOptionPanel(RJRmcpDataControl rmcpdctrl, RMCPAddRCU mrcu, RMCPAddRCU rrcu,
					 RJRmcpComPanel p,RJHorcSetRcuOption a,int flg,RJComModalDialog f) {
		super(rmcpdctrl,mrcu,rrcu,p,a,flg,f);
		RJHrcGuide = rmcpdctrl.getRmcpGuide();
		
		putLog(sTRCKey,"","<<Start>> RJHRCRcuOptionPanel-Pop",0);
		
		// Item order matters: index 0 is "only to RCU host" and index 1 is "to any host", the same
		// order that Set_Init_RCUOption and Set_Modify_RCUOption map from RCUIncident.
		jComboBox_IncDat.addItem(RJHrcGuide.RcuOptInc_OnlyToRCUHost.getGuidance());
		jComboBox_IncDat.addItem(RJHrcGuide.RcuOptInc_ToAnyHost.getGuidance());
		// New RCUs default to index 1 for both combos, so incidents go to any host and the freeze
		// option is disabled.
		jComboBox_IncDat.setSelectedIndex(1);
		
		jComboBox_FreezeDat.addItem(RJHrcGuide.RcuOptFreeze_Enable.getGuidance());
		jComboBox_FreezeDat.addItem(RJHrcGuide.RcuOptFreeze_Disable.getGuidance());
		jComboBox_FreezeDat.setSelectedIndex(1);

		putLog(sTRCKey,"","((End)) RJHRCRcuOptionPanel-Pop",0);
		
	}

	
	/**
	 * Constructor for modifying an RCU. It adds no combo items, so Set_Modify_RCUOption must fill
	 * them, and must be called only once, or each list doubles.
	 */
	public RJHrcRcuOptionPanel(RJRmcpDataControl rmcpdctrl, 
					 RMCPAddRCU mrcu, RMCPAddRCU rrcu,
					 RJRmcpComPanel p,RJHorcSetRcuOption a,int flg,RJComModalDialog f
					 ,int o) {
		super(rmcpdctrl,mrcu,rrcu,p,a,flg,f,o);
		RJHrcGuide = rmcpdctrl.getRmcpGuide();
		putLog(sTRCKey,"","((End)) RJHRCRcuOptionPanel-Modify",0);
	}

	
	/**
	 * Constructor for changing the options of an existing RCU through an RMCPChangeRCUOption.
	 * Set_Init_RCUOption is the matching filler for its combos and fields.
	 */
	public RJHrcRcuOptionPanel(RJRmcpDataControl rmcpdctrl, 
			 RJRmcpComPanel p,RMCPChangeRCUOption rcu,int flg,
			 String s,int o,RJComModalDialog f) {
		super(rmcpdctrl,p,rcu,flg,s,o,f);
		RJHrcGuide = rmcpdctrl.getRmcpGuide();
		putLog(sTRCKey,"","((End)) RJHRCRcuOptionPanel-Opt",0);
	}
	
	//////////////////////////////////////
	//		Component initialization	//
	//////////////////////////////////////
	void jbInit() throws Exception {
		jLabel1.setFont(RJComFont.labelFont);
		jLabel1.setForeground(RJHrcGuide.RcuOpt_headerLabelForeClr.getColor());
		jLabel1.setText(RJHrcGuide.RcuOptionMinimumPaths.getGuidance());
		jLabel1.setBounds(new Rectangle(4, 0, 208, 27));
        // The panel itself uses BorderLayout, with title, centre and button panels at north,
        // centre and south. Every inner panel uses a null layout, so each child needs the explicit
        // bounds set here.
        this.setLayout(new BorderLayout());
		jText_MinPaths.setBounds(new Rectangle(4, 2, 66, 24));
		// A one-character limit fits the 1 to 8 range checked on Set.
		jText_MinPaths.setMaxLen(1); 
		jLabel2.setFont(RJComFont.labelFont);
		jLabel2.setForeground(RJHrcGuide.RcuOpt_headerLabelForeClr.getColor());
		jLabel2.setText(RJHrcGuide.RcuOptionRioMihTime.getGuidance());
		jLabel2.setBounds(new Rectangle(4, 0, 208, 27));
		jText_RIOTime.setBounds(new Rectangle(4, 2, 66, 24));
		// Three characters allow the upper bound of 100 for the RIO-MIH range of 10 to 100.
		jText_RIOTime.setMaxLen(3);
		jButton_Cancel.setBackground(RJHrcGuide.RcuOpt_BtnBgClr.getColor());
		jButton_Cancel.setFont(RJComFont.buttonFont);
		jButton_Cancel.setForeground(RJHrcGuide.RcuOpt_BtnForeClr.getColor());
        jButton_Cancel.setText(RJHrcGuide.RcuOpt_cmdCancel.getGuidance());
        jButton_Cancel.setToolTipText(RJHrcGuide.RcuOpt_cmdCancel_T.getGuidance());
        jButton_Cancel.setBounds(new Rectangle(221, 8, 102, 26));
		jButton_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Cancel_actionPerformed(e);
			}
		});
		jButton_Set.setBounds(new Rectangle(124, 8, 87, 26));
		jButton_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed(e);
			}
		});
		jButton_Set.setBackground(RJHrcGuide.RcuOpt_BtnBgClr.getColor());
		jButton_Set.setFont(RJComFont.buttonFont);
		jButton_Set.setForeground(RJHrcGuide.RcuOpt_BtnForeClr.getColor());
        jButton_Set.setText(RJHrcGuide.RcuOpt_cmdSet.getGuidance());
        jButton_Set.setToolTipText(RJHrcGuide.RcuOpt_cmdSet_T.getGuidance());
        this.setBackground(RJHrcGuide.RcuOpt_BaseBgClr.getColor());
        // The preferred size of 424 by 278 includes the 80-pixel-high button panel set below.
        this.setPreferredSize(new Dimension(424, 278));
		this.setToolTipText("");
		jLabel_IncSts.setBounds(new Rectangle(4, 0, 208, 27));
		jLabel_IncSts.setFont(RJComFont.labelFont);
		jLabel_IncSts.setForeground(RJHrcGuide.RcuOpt_headerLabelForeClr.getColor());
		jLabel_IncSts.setText(RJHrcGuide.Label_IncidentOfRCU.getGuidance());
		jComboBox_IncDat.setBounds(new Rectangle(4, 2, 160, 24));
		jLabel_FreezeSts.setFont(RJComFont.labelFont);
		jLabel_FreezeSts.setForeground(RJHrcGuide.RcuOpt_headerLabelForeClr.getColor());
		jLabel_FreezeSts.setText(RJHrcGuide.Label_FreezeOption.getGuidance());
		jLabel_FreezeSts.setBounds(new Rectangle(4, 0, 208, 27));
		jComboBox_FreezeDat.setBounds(new Rectangle(4, 2, 160, 24));
		// The rows sit 32 pixels apart (y = 6, 38, 70, 102, 134). Labels take the column at x = 12
		// with width 228, and inputs take the column at x = 243 with width 169.
		jPanel_Label1.setBounds(new Rectangle(12, 6, 228, 28));
		jPanel_Label2.setBounds(new Rectangle(12, 38, 228, 28));
		jPanel_lblIncSts.setBounds(new Rectangle(12, 70, 228, 28));
		jPanel_lblFreezeSts.setBounds(new Rectangle(12, 102, 228, 28));
		jPanel_MinPaths.setBounds(new Rectangle(243, 6, 169, 28));
		jPanel_RIOTime.setBounds(new Rectangle(243, 38, 169, 28));
		jPanel_cmbIncDat.setBounds(new Rectangle(243, 70, 169, 28));
		jPanel_cmbFreezeDat.setBounds(new Rectangle(243, 102, 169, 28));
		jPanel_Label3.setLayout(null);
		jPanel_RtTime.setLayout(null);
		jPanel_Label3.setBackground(RJHorcGuide.RcuOpt_headerPanelBgClr.getColor());
		jPanel_RtTime.setBackground(RJHorcGuide.RcuOpt_itemPanelBgClr.getColor());
		jPanel_Label3.setBounds(new Rectangle(12, 134, 228, 28));
		jPanel_RtTime.setBounds(new Rectangle(243, 134, 169, 28));
		jLabel3.setFont(RJComFont.labelFont);
		jLabel3.setForeground(RJHorcGuide.RcuOpt_headerLabelForeClr.getColor());
		jLabel3.setText(RJHorcGuide.RcuOptionRtTime.getGuidance());
		jLabel3.setBounds(new Rectangle(4, 0, 208, 27));
		jText_RtTime.setBounds(new Rectangle(4, 2, 66, 24));
		jText_RtTime.setMaxLen(3);
		jText_RtTime.setFont(RJComFont.itemFont);
		jPanel_RtTime.add(jText_RtTime);
		jPanel_Label3.add(jLabel3);
		// RtTimeSupportFlg is read only here, while the layout is built. It must be set before
		// jbInit runs, because the RT time row is never added if the flag turns true later.
		if ( RtTimeSupportFlg == true )
		{
			m_CenterPnl.add(jPanel_RtTime);
			m_CenterPnl.add(jPanel_Label3);
		}
		jText_MinPaths.setFont(RJComFont.itemFont);
		jText_RIOTime.setFont(RJComFont.itemFont);
		jComboBox_IncDat.setFont(RJComFont.itemFont);
		jComboBox_FreezeDat.setFont(RJComFont.itemFont);
        jPanel_Label1.setLayout(null);
        jPanel_Label2.setLayout(null);
        jPanel_lblIncSts.setLayout(null);
        jPanel_lblFreezeSts.setLayout(null);
        jPanel_MinPaths.setLayout(null);
        jPanel_RIOTime.setLayout(null);
        jPanel_cmbIncDat.setLayout(null);
        jPanel_cmbFreezeDat.setLayout(null);
        jPanel_Label1.setBackground(RJHrcGuide.RcuOpt_headerPanelBgClr.getColor());
        jPanel_Label2.setBackground(RJHrcGuide.RcuOpt_headerPanelBgClr.getColor());
        jPanel_lblIncSts.setBackground(RJHrcGuide.RcuOpt_headerPanelBgClr.getColor());
		jPanel_lblFreezeSts.setBackground(RJHrcGuide.RcuOpt_headerPanelBgClr.getColor());
        jPanel_MinPaths.setBackground(RJHrcGuide.RcuOpt_itemPanelBgClr.getColor());
        jPanel_RIOTime.setBackground(RJHrcGuide.RcuOpt_itemPanelBgClr.getColor());
        jPanel_cmbIncDat.setBackground(RJHrcGuide.RcuOpt_itemPanelBgClr.getColor());
        jPanel_cmbFreezeDat.setBackground(RJHrcGuide.RcuOpt_itemPanelBgClr.getColor());
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.RCU_TopTitleForeClr.getColor());
		// The title text comes from setDlgTitle once the title font and colour are set.
		setDlgTitle();
		
        m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize(new Dimension(424, 80));

		jPanel_MinPaths.add(jText_MinPaths, null);
        jPanel_RIOTime.add(jText_RIOTime, null);
        jPanel_cmbIncDat.add(jComboBox_IncDat, null);
		jPanel_cmbFreezeDat.add(jComboBox_FreezeDat, null);
        jPanel_Label1.add(jLabel1, null);
        jPanel_Label2.add(jLabel2, null);
        jPanel_lblIncSts.add(jLabel_IncSts, null);
		jPanel_lblFreezeSts.add(jLabel_FreezeSts, null);
        m_TitlePnl.add(tOne, BorderLayout.WEST);
        m_TitlePnl.add(topTitle, BorderLayout.CENTER);
        m_CenterPnl.add(jPanel_Label1, null);
        m_CenterPnl.add(jPanel_MinPaths, null);
        m_CenterPnl.add(jPanel_Label2, null);
        m_CenterPnl.add(jPanel_RIOTime, null);
        m_CenterPnl.add(jPanel_lblIncSts, null);
		m_CenterPnl.add(jPanel_cmbIncDat, null);
		m_CenterPnl.add(jPanel_lblFreezeSts, null);
		m_CenterPnl.add(jPanel_cmbFreezeDat, null);
        m_BtnPnl.add(jButton_Set, null);
        m_BtnPnl.add(jButton_Cancel, null);
	// The three sections are added last, after each has been filled and laid out.
	this.add(m_TitlePnl, BorderLayout.NORTH);
	this.add(m_CenterPnl,BorderLayout.CENTER);
	this.add(m_BtnPnl,BorderLayout.SOUTH);
		
}
//////////////////////////////////////
//		Set button	[Set]			//
//////////////////////////////////////	
public void jButton_Set_actionPerformed(ActionEvent e) {
	
	putLog(sTRCKey,"[Set]","<<Start>> Key check",0);
	//Error check
	check.setErrorFlg(true);
	check.CheckInputRange(jText_RIOTime, 10, 100); 					//RIO-MIH Time Parameter Range(10-100)
	check.CheckInputRange(jText_MinPaths, 1, 8); 					//Minimum Paths Parameter Range(1-8)
	if ( RtTimeSupportFlg == true )
	{
		// RT time must lie between 1 and 500, and it is checked only when the RT time row is
		// shown.
		check.CheckInputRange(jText_RtTime, 1, 500);
	}
	if(check.getErrorFlg() == true){
		// PaneFlg 1 means the RCU-setting pop-up: values go into rcuopt through rcumsd and are
		// then stored with SetAddRcuData. Any other value updates the chgrcu change record.
		if(PaneFlg == 1){		//Up:from pop up for RCU setting
			rcumsd.SetPathFromPopUp(rcuopt,jText_MinPaths.getText());
			rcumsd.SetTimeFromPopUp(rcuopt,jText_RIOTime.getText());
			((RMCPRCUOptionEx)rcuopt.RCUOption).RtTime = Integer.parseInt(jText_RtTime.getText());

			// ChaMode 1 forces ESCONorFIBRE to 1. Any other mode leaves the field's existing
			// value.
			if(ChaMode == 1)
			 {
				rcuopt.RCUOption.ESCONorFIBRE = 1;
			 }

			// The incident and freeze values are passed as the selected combo text, so the helpers
			// receive guide strings, not indexes.
			rcumsd.SetRCUIncidentFromPopUp(rcuopt,jComboBox_IncDat.getSelectedItem().toString());
			rcumsd.SetFreezeOptionFromPopUp(rcuopt,jComboBox_FreezeDat.getSelectedItem().toString());
	
			//Add the RCU data to a temporary buffer
			rcumsd.SetAddRcuData(Reg_rcuopt,rcuopt);
			
		}else{					//Up:from pop up for RCU optioning
			// The option setter is built on the data control and used only for this record, and
			// the reference is cleared afterwards.
			RJHorcSetRcuOption lan = new RJHorcSetRcuOption(super.getRmcpDataCtl());
			lan.SetPathFromPanel(chgrcu,jText_MinPaths.getText());
			lan.SetTimeFromPanel(chgrcu,jText_RIOTime.getText());
			((RMCPRCUOptionEx)chgrcu.RCUOption).RtTime = Integer.parseInt(jText_RtTime.getText());

			if(ChaMode == 1)
			 {
				chgrcu.RCUOption.ESCONorFIBRE = 1;
			 }

			lan.SetRCUIncidentFromPanel(chgrcu,jComboBox_IncDat.getSelectedItem().toString());
			lan.SetFreezeOptionFromPanel(chgrcu,jComboBox_FreezeDat.getSelectedItem().toString());
			// The change record also gets the control unit number, serial number and SSID held by
			// the panel.
			chgrcu.CUNo = Cu;
			chgrcu.SN = SN;
			chgrcu.SSID = SSID;
			lan = null;
		}
			// On a valid Set, the dialog closes and the parent panel is told with true. The check
			// object is then released, so this panel does not run Set again.
			optPane.dispose();
			pane.paramSetEnd(true);
			check = null;
			putLog(sTRCKey,"[Set]","((End)) Set data",0);
	}
}
	
	//////////////////////////////////////
	//		Call up  Panel.Set_RCUOption//
	//////////////////////////////////////	
	public void Set_Init_RCUOption(RMCPChangeRCUOption rcu){
		putLog(sTRCKey,"","<<Start>> Set_Init_RCUOption",0);
		// Fills the change-option fields. Along with the edit fields, it adds the combo items,
		// which the constructor for this mode leaves empty.
		jText_MinPaths.setText(rcu.RCUOption.NumofMimPath+"");
		jComboBox_IncDat.addItem(RJHrcGuide.RcuOptInc_OnlyToRCUHost.getGuidance());
		jComboBox_IncDat.addItem(RJHrcGuide.RcuOptInc_ToAnyHost.getGuidance());
		// RCUIncident 1 selects "only to RCU host" (index 0). Any other value, such as 0 or 2,
		// selects "to any host".
		if(rcu.RCUOption.RCUIncident == 1){
			jComboBox_IncDat.setSelectedIndex(0);
		}else{
			jComboBox_IncDat.setSelectedIndex(1);	
		}
		jComboBox_FreezeDat.addItem(RJHrcGuide.RcuOptFreeze_Enable.getGuidance());
		jComboBox_FreezeDat.addItem(RJHrcGuide.RcuOptFreeze_Disable.getGuidance());
		// FreezeOption 1 selects Enable (index 0). Any other value selects Disable.
		if(rcu.RCUOption.FreezeOption == 1){
			jComboBox_FreezeDat.setSelectedIndex(0);
		}else{
			jComboBox_FreezeDat.setSelectedIndex(1);	
		}
		jText_RIOTime.setText(rcu.RCUOption.RIOMIHTime+"");
		int RtimeInitValue = ((RMCPRCUOptionEx)rcu.RCUOption).RtTime;
		// A stored RT time of 0 is shown as 1, so pressing Set without edits still passes the 1 to
		// 500 check. For example, a stored 0 is shown as 1 and is saved as 1.
		if(RtimeInitValue == 0)
		{
			RtimeInitValue = 1;
		}
		jText_RtTime.setText(RtimeInitValue+"");
		putLog(sTRCKey,"","((End)) Set_Init_RCUOption",0);
	}	
	//////////////////////////////////////
	//		Call up  Panel.Set_RCUOption//
	////////////////////////////////////// 
	public void Set_Modify_RCUOption(RMCPAddRCU rcu){
		// Fills the modify-mode fields. Unlike Set_Init_RCUOption, it shows RT time as stored, so
		// a stored 0 appears as 0 and fails the range check on Set until it is changed.
		putLog(sTRCKey,"","<<Start>> Set_Modify_RCUOption",0);
		jText_RIOTime.setText(rcu.RCUOption.RIOMIHTime+"");
		jText_MinPaths.setText(rcu.RCUOption.NumofMimPath+"");
		jText_RtTime.setText(((RMCPRCUOptionEx)rcu.RCUOption).RtTime+"");
		jComboBox_IncDat.addItem(RJHrcGuide.RcuOptInc_OnlyToRCUHost.getGuidance());
		jComboBox_IncDat.addItem(RJHrcGuide.RcuOptInc_ToAnyHost.getGuidance());
		// The same mappings as Set_Init_RCUOption: value 1 selects index 0, and any other value
		// selects index 1, for both incident and freeze.
		if(rcu.RCUOption.RCUIncident == 1){
			jComboBox_IncDat.setSelectedIndex(0);
		}else{
			jComboBox_IncDat.setSelectedIndex(1);	
		}
		jComboBox_FreezeDat.addItem(RJHrcGuide.RcuOptFreeze_Enable.getGuidance());
		jComboBox_FreezeDat.addItem(RJHrcGuide.RcuOptFreeze_Disable.getGuidance());
		if(rcu.RCUOption.FreezeOption == 1){
			jComboBox_FreezeDat.setSelectedIndex(0);
		}else{
			jComboBox_FreezeDat.setSelectedIndex(1);
		}
		putLog(sTRCKey,"","((End)) Set_Modify_RCUOption",0);
	}	



}
