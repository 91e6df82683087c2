/*
 * Dialog panel that edits three options on every RJHorcEditOtherData item in the opt list: SIM
 * reporting, host PPRC support and the SCP delay time. The constructor builds the layout with
 * jbInit, fills each combo with two guidance strings plus a blank entry, then preselects from the
 * getDiff* methods, which give the value shared by all items or VALUE_DIFFERENT, shown as blank.
 * Set first range-checks the time with checkSCPTimeValue, then writes each non-blank field into
 * every item, disposes optPane and calls pane.paramSetEnd(true); on failure it shows a message
 * dialog instead. Cancel disposes and calls paramSetEnd(false) without touching opt.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.horc.RJHorcChildPanelOthers.RJHorcEditOtherData;

public class RJHorcCUOptPanel extends RJRmcpComPanel implements RJRmcpMacro {

	/**
	 * Codes stored in RCUServiceSim; Set writes SIM_REPORT only when the Report guidance is
	 * selected and SIM_NOT_REPORT for any other non-blank choice.
	 */
	final int		SIM_REPORT		= 0;
	final int		SIM_NOT_REPORT	= 1;
	/**
	 * Codes stored in HostSupport; Set writes PPRC_YES only for the Yes guidance and PPRC_NO for
	 * any other non-blank choice.
	 */
	final int		PPRC_NO			= 0;
	final int		PPRC_YES		= 1;
	/**
	 * Marker returned by the getDiff* methods when the items disagree, which makes the constructor
	 * show a blank field.
	 */
	final int		VALUE_DIFFERENT	= -1;

	/**
	 * Inclusive bounds passed to checkSCPTimeValue by Set: 0 and 600 pass, 601 or -1 fail.
	 */
	public static final int		MIN_SCPTIME		= 0;
	public static final int		MAX_SCPTIME		= 600;
	public static final int		DEF_SCPTIME		= 120;
	/**
	 * Blank combo entry and empty text; on Set a blank field leaves that option unchanged in every
	 * item.
	 */
	final String		NULLSTRING		= "";
	JLabel				jLab_SimRepo	= new JLabel();						// RCU services by SIM
	JComboBox			jCom_SimRepo	= new JComboBox();					// RCU services by SIM
	JPanel				jPan_Lab_SimRepo= new JPanel();						// RCU services by SIM
	JPanel				jPan_Com_SimRepo= new JPanel();						// RCU services by SIM
	JLabel				jLab_PprcSup    = new JLabel();						// PPRC support by host
	JComboBox			jCom_PprcSup    = new JComboBox();					// PPRC support by host
	JPanel				jPan_Lab_PprcSup= new JPanel();						// PPRC support by host
	JPanel				jPan_Com_PprcSup= new JPanel();						// PPRC support by host
	JLabel				jLab_ScpTime    = new JLabel();						// PPRC Suspend FC SC Delaty time
	JLabel				jLab_ScpT_range = new JLabel();						// PPRC Suspend FC SC Delaty time
	/**
	 * jbInit sets the maximum length to 3, enough for the largest allowed value 600.
	 */
	RJComTextField		jText_ScpTime   = new RJComTextField((short)2);		// PPRC Suspend FC SC Delaty time
	JPanel				jPan_Lab_ScpTime= new JPanel();						// PPRC Suspend FC SC Delaty time
	JPanel				jPan_Lab_ScpT_range = new JPanel();					// PPRC Suspend FC SC Delaty time
	JPanel				jPan_Tex_ScpTime= new JPanel();						// PPRC Suspend FC SC Delaty time
	JButton				jButton_Set		= new JButton();
	JButton				jButton_Cancel	= new JButton();
	JPanel				m_TitlePnl		= new JPanel();
	JPanel				m_CenterPnl		= new JPanel();
	JPanel				m_BtnPnl		= new JPanel();
	JPanel				tOne			= new JPanel();
	JLabel				topTitle		= new JLabel();
	RJRmcpGuide					RJHorcGuide;
	String				sTRCKey;
	RJRmcpComPanel					pane;
	/**
	 * List of RJHorcEditOtherData items edited in place by Set; every getDiff* method reads index
	 * 0, so an empty list throws inside the constructor's try and the exception is only printed.
	 */
	ArrayList			opt;
	/**
	 * Dialog holding this panel; disposed by both Set (after a successful check) and Cancel.
	 */
	RJComModalDialog	optPane;

	/**
	 * Layout is built before the combos are filled and preselected, so the controls exist when the
	 * getDiff* results are applied.
	 */
	public RJHorcCUOptPanel(RJRmcpDataControl control, RJRmcpComPanel pane, ArrayList opt, RJComModalDialog optPane) {
		super (control);
		this.RJHorcGuide = control.getRmcpGuide();
		this.sTRCKey = RJHorcGuide.getTRCKey();
		this.pane = pane;
		this.opt = opt;
		this.optPane = optPane;

		try	{
			jbInit();
			// Item order is the two guidance strings then NULLSTRING, so the blank third entry is
			// the one selected when items hold different values.
			jCom_SimRepo.addItem(RJHorcGuide.RcuOptService_Report.getGuidance());
			jCom_SimRepo.addItem(RJHorcGuide.RcuOptService_NotReport.getGuidance());
			jCom_SimRepo.addItem(NULLSTRING);
			jCom_PprcSup.addItem(RJHorcGuide.PprcSupport_Yes.getGuidance());
			jCom_PprcSup.addItem(RJHorcGuide.PprcSupport_No.getGuidance());
			jCom_PprcSup.addItem(NULLSTRING);

			// 選択項目の初期化
			if ( !(VALUE_DIFFERENT == getDiffSimReport()) ){
				// The default branch catches a stored code other than 0 or 1 and shows it as
				// blank, the same as mixed values.
				switch ( getDiffSimReport() )  {
					case SIM_REPORT :
						jCom_SimRepo.setSelectedItem(RJHorcGuide.RcuOptService_Report.getGuidance());		// RCU services by SIM
						break;
					case SIM_NOT_REPORT :
						jCom_SimRepo.setSelectedItem(RJHorcGuide.RcuOptService_NotReport.getGuidance());	// RCU services by SIM
						break;
					default :
						jCom_SimRepo.setSelectedItem(NULLSTRING);
						break;
				}
			} else {
				jCom_SimRepo.setSelectedItem(NULLSTRING);
			}

			// Same pattern as the SIM combo; note that PPRC_NO is 0 and PPRC_YES is 1, the reverse
			// of the combo's item order.
			if ( !(VALUE_DIFFERENT == getDiffPprcSupport()) ){
				switch ( getDiffPprcSupport() )  {
					case PPRC_NO :
						jCom_PprcSup.setSelectedItem(RJHorcGuide.PprcSupport_No.getGuidance());			// PPRC support by host
						break;
					case PPRC_YES :
						jCom_PprcSup.setSelectedItem(RJHorcGuide.PprcSupport_Yes.getGuidance());		// PPRC support by host
						break;
					default :
						jCom_PprcSup.setSelectedItem(NULLSTRING);
						break;
				}
			} else {
				jCom_PprcSup.setSelectedItem(NULLSTRING);
			}

			// A shared time, for example 120 in every item, is shown as "120"; mixed times leave
			// the field empty.
			int sctv = getDiffScpTime();
			if (sctv != VALUE_DIFFERENT) {
				jText_ScpTime.setText( Integer.toString(sctv) );
			} else {
				jText_ScpTime.setText(NULLSTRING);
			}
		} catch(Exception e) {
			// Any failure while building or preselecting is only printed, so the panel may appear
			// partly initialised.
			e.printStackTrace();
		}

	}

	/**
	 * Inner panels use null layouts with absolute bounds, so each label, combo and text field is
	 * placed by its setBounds rectangle inside its holder panel, in three rows at y 20, 60 and
	 * 100.
	 */
	void jbInit() throws Exception {
		this.setLayout(new BorderLayout());
		this.setBackground(RJHorcGuide.OtherCU_BaseBgClr.getColor());
		this.setPreferredSize(new Dimension(420, 252));

		jLab_SimRepo.setFont(RJComFont.labelFont);										// RCU services by SIM
		jLab_SimRepo.setForeground(RJHorcGuide.OtherCU_headerLabelForeClr.getColor());	// RCU services by SIM
		jLab_SimRepo.setText(RJHorcGuide.Label_ServicesSIMOfRemoteCopy.getGuidance());	// RCU services by SIM
		jLab_SimRepo.setBounds(new Rectangle(5, 0, 190, 27));							// RCU services by SIM
		jCom_SimRepo.setFont(RJComFont.itemFont);										// RCU services by SIM
		// Three rows show all entries, including the blank one, without a scrollbar.
		jCom_SimRepo.setMaximumRowCount(3);
		jCom_SimRepo.setBounds(new Rectangle(5, 2, 100, 24));							// RCU services by SIM

		jLab_PprcSup.setFont(RJComFont.labelFont);
		jLab_PprcSup.setForeground(RJHorcGuide.OtherCU_headerLabelForeClr.getColor());
		jLab_PprcSup.setText(RJHorcGuide.Label_PprcSupportByHost.getGuidance());
		jLab_PprcSup.setBounds(new Rectangle(5, 0, 190, 27));
		jCom_PprcSup.setFont(RJComFont.itemFont);
		jCom_PprcSup.setMaximumRowCount(3);
		jCom_PprcSup.setBounds(new Rectangle(5, 2, 100, 24));
		jLab_ScpTime.setFont(RJComFont.labelFont);										// PPRC Suspend by FC Error Delaty time
		jLab_ScpTime.setForeground(RJHorcGuide.OtherCU_headerLabelForeClr.getColor());	// PPRC Suspend by FC Error Delaty time
		jLab_ScpTime.setText(RJHorcGuide.Label_ScpDelayTime.getGuidance());				// PPRC Suspend by FC Error Delaty time
		jLab_ScpTime.setBounds(new Rectangle(5, 0, 190, 27));							// PPRC Suspend by FC Error Delaty time
		jLab_ScpT_range.setFont(RJComFont.itemFont);									// PPRC Suspend by FC Error Delaty time
		jLab_ScpT_range.setForeground(RJHorcGuide.OtherCU_itemLabelForeClr.getColor());	// PPRC Suspend by FC Error Delaty time
		jLab_ScpT_range.setText(RJHorcGuide.Label_ScpDelayTime_range.getGuidance());	// PPRC Suspend by FC Error Delaty time
		jLab_ScpT_range.setBounds(new Rectangle(5, 0, 95, 27));							// PPRC Suspend by FC Error Delaty time
		jText_ScpTime.setFont(RJComFont.itemFont);										// PPRC Suspend by FC Error Delaty time
		jText_ScpTime.setMaxLen(3);
		jText_ScpTime.setBounds(new Rectangle(5, 2, 75, 24));							// PPRC Suspend by FC Error Delaty time

		//-----------------------------------------
		jPan_Lab_SimRepo.setLayout(null);
		// Label holders sit at x 10 with width 200, value holders start at x 215, matching the 420
		// preferred width.
		jPan_Lab_SimRepo.setBackground(RJHorcGuide.OtherCU_headerPanelBgClr.getColor());
		jPan_Lab_SimRepo.setBounds(new Rectangle(10, 20, 200, 28));
		jPan_Com_SimRepo.setLayout(null);
		jPan_Com_SimRepo.setBackground(RJHorcGuide.OtherCU_itemPanelBgClr.getColor());
		jPan_Com_SimRepo.setBounds(new Rectangle(215, 20, 195, 28));
		jPan_Lab_PprcSup.setLayout(null);
		jPan_Lab_PprcSup.setBackground(RJHorcGuide.OtherCU_headerPanelBgClr.getColor());
		jPan_Lab_PprcSup.setBounds(new Rectangle(10, 60, 200, 28));
		jPan_Com_PprcSup.setLayout(null);
		jPan_Com_PprcSup.setBackground(RJHorcGuide.OtherCU_itemPanelBgClr.getColor());
		jPan_Com_PprcSup.setBounds(new Rectangle(215, 60, 195, 28));
		jPan_Lab_ScpTime.setLayout(null);
		jPan_Lab_ScpTime.setBackground(RJHorcGuide.OtherCU_headerPanelBgClr.getColor());
		jPan_Lab_ScpTime.setBounds(new Rectangle(10, 100, 200, 28));
		jPan_Lab_ScpT_range.setLayout(null);
		jPan_Lab_ScpT_range.setBackground(RJHorcGuide.OtherCU_itemPanelBgClr.getColor());
		jPan_Lab_ScpT_range.setBounds(new Rectangle(300, 100, 110, 28));
		jPan_Tex_ScpTime.setLayout(null);
		jPan_Tex_ScpTime.setBackground(RJHorcGuide.OtherCU_itemPanelBgClr.getColor());
		jPan_Tex_ScpTime.setBounds(new Rectangle(215, 100, 85, 28));

		// Set Button
		jButton_Set.setFont(RJComFont.buttonFont);
		jButton_Set.setForeground(RJHorcGuide.OtherCU_BtnForeClr.getColor());
		jButton_Set.setBackground(RJHorcGuide.OtherCU_BtnBgClr.getColor());
		jButton_Set.setText(RJHorcGuide.OtherCU_cmdSet.getGuidance());
		jButton_Set.setToolTipText(RJHorcGuide.OtherCU_cmdSet_T.getGuidance());
		jButton_Set.setBounds(new Rectangle(170, 8, 100, 27));
		// The listener only forwards to jButton_Set_actionPerformed, where validation and writing
		// take place.
		jButton_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed(e);
			}
		});

		// Cancel Button
		jButton_Cancel.setFont(RJComFont.buttonFont);
		jButton_Cancel.setForeground(RJHorcGuide.OtherCU_BtnForeClr.getColor());
		jButton_Cancel.setBackground(RJHorcGuide.OtherCU_BtnBgClr.getColor());
		jButton_Cancel.setText(RJHorcGuide.OtherCU_cmdCancel.getGuidance());
		jButton_Cancel.setToolTipText(RJHorcGuide.OtherCU_cmdCancel_T.getGuidance());
		jButton_Cancel.setBounds(new Rectangle(270, 8, 100, 27));
		jButton_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Cancel_actionPerformed(e);
			}
		});

		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());

		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.OTHERS_TopTitleForeClr.getColor());
		topTitle.setText(RJHorcGuide.DialogRCCUOption.getGuidance());

		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);

		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		// The button panel's fixed 80 height, taken from the 252 total, leaves the rest for the
		// title and the absolutely placed rows.
		m_BtnPnl.setPreferredSize(new Dimension(420, 80 ));


		// RCU services by SIM Panel
		jPan_Lab_SimRepo.add(jLab_SimRepo, null);
		jPan_Com_SimRepo.add(jCom_SimRepo, null);
		// PPRC support by host Panel
		jPan_Lab_PprcSup.add(jLab_PprcSup, null);
		jPan_Com_PprcSup.add(jCom_PprcSup, null);
		// PPRC Suspend by FC Error Delaty time Panel
		jPan_Lab_ScpTime.add(jLab_ScpTime, null);
		jPan_Lab_ScpT_range.add(jLab_ScpT_range, null);
		jPan_Tex_ScpTime.add(jText_ScpTime, null);

		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);

		m_CenterPnl.add(jPan_Lab_SimRepo, null);
		m_CenterPnl.add(jPan_Com_SimRepo, null);
		m_CenterPnl.add(jPan_Lab_PprcSup, null);
		m_CenterPnl.add(jPan_Com_PprcSup, null);
		m_CenterPnl.add(jPan_Lab_ScpTime, null);
		m_CenterPnl.add(jPan_Lab_ScpT_range, null);
		m_CenterPnl.add(jPan_Tex_ScpTime, null);
		m_BtnPnl.add(jButton_Set, null);
		m_BtnPnl.add(jButton_Cancel, null);

		this.add(m_TitlePnl, BorderLayout.NORTH);
		this.add(m_CenterPnl, BorderLayout.CENTER);
		this.add(m_BtnPnl, BorderLayout.SOUTH);
	}

	/**
	 * Returns item 0's RCUServiceSim if all items match, else VALUE_DIFFERENT; for example [1,1,0]
	 * stops at index 2 and returns -1, while [0,0] returns 0.
	 */
	private int getDiffSimReport() {
		int tval = ((RJHorcEditOtherData)opt.get(0)).RCUServiceSim;

		for (int i=1; i<opt.size(); i++) {
			if (tval != ((RJHorcEditOtherData)opt.get(i)).RCUServiceSim) {
				tval = VALUE_DIFFERENT;
				break;
			}
		}
		return tval;
	}

	/**
	 * Same comparison as getDiffSimReport, applied to HostSupport.
	 */
	private int getDiffPprcSupport() {
		int tval = ((RJHorcEditOtherData)opt.get(0)).HostSupport;

		for (int i=1; i<opt.size(); i++) {
			if (tval != ((RJHorcEditOtherData)opt.get(i)).HostSupport) {
				tval = VALUE_DIFFERENT;
				break;
			}
		}
		return tval;
	}

	//------------------------------------------------
	// PPRCペアオプション
	//------------------------------------------------
	private int getDiffScpTime() {
		// Same comparison applied to SusScpTime; a single-item list always returns that item's
		// value.
		int tval = ((RJHorcEditOtherData)opt.get(0)).SusScpTime;

		for (int i=1; i<opt.size(); i++) {
			if (tval != ((RJHorcEditOtherData)opt.get(i)).SusScpTime) {
				tval = VALUE_DIFFERENT;
				break;
			}
		}
		return tval;
	}

	//------------------------------------------------
	// Setボタン
	//------------------------------------------------
	void jButton_Set_actionPerformed(ActionEvent e) {
		// errArray collects CU numbers only when the time field is blank and stored times are out
		// of range.
		ArrayList		errArray	= new ArrayList();
		putLog(sTRCKey, "[Set]", "<<Start>> Select Set button", 0);
		// Nothing is written to any item unless the time check passes, so a failed Set leaves opt
		// unchanged.
		if ( checkSCPTimeValue(MIN_SCPTIME, MAX_SCPTIME, errArray) ) {
			for (int i=0; i<opt.size(); i++) {
				RJHorcEditOtherData tmpOpt = (RJHorcEditOtherData)opt.get(i);

				// RCU services by SIM
				if (!jCom_SimRepo.getSelectedItem().equals(NULLSTRING)) {
					// Any non-blank selection that is not the Report guidance is stored as
					// SIM_NOT_REPORT.
					if (jCom_SimRepo.getSelectedItem() == RJHorcGuide.RcuOptService_Report.getGuidance()) {
						tmpOpt.RCUServiceSim = SIM_REPORT;
					} else {
						tmpOpt.RCUServiceSim = SIM_NOT_REPORT;
					}
				}

				// PPRC support by host
				if (!jCom_PprcSup.getSelectedItem().equals(NULLSTRING)) {
					// Any non-blank selection that is not the Yes guidance is stored as PPRC_NO.
					if (jCom_PprcSup.getSelectedItem() == RJHorcGuide.PprcSupport_Yes.getGuidance()) {
						tmpOpt.HostSupport = PPRC_YES;
					} else {
						tmpOpt.HostSupport = PPRC_NO;
					}
				}

				//------------------------------------------------
				// PPRCペアオプション
				//------------------------------------------------
				// PPRC Suspend by FC Error Delaty time
				if (!jText_ScpTime.getText().equals(NULLSTRING)) {
					// checkSCPTimeValue already parsed and range-checked this same text, so the
					// value written here lies in 0..600.
					tmpOpt.SusScpTime = Integer.parseInt( jText_ScpTime.getText() );
				}
				//------------------------------------------------
			}
			// The dialog is closed before paramSetEnd(true) reports the accepted edit to the
			// parent panel.
			optPane.dispose();
			pane.paramSetEnd(true);
			putLog(sTRCKey, "[Set]", "((End)) Select Set button", 0);
		}
			// メッセージダイアログ
		else {
			// A single OK button, also used as the default choice of the message dialog.
			Object msgBoxBtn[] = {RJHorcGuide.cmdOK.getGuidance()};
			RJDataMsg msgObj = super.getMsg(6010, 5144);
			String msgCont = msgObj.getMessage();
			// The CU list is added only for multi-item edits with collected errors; a typed
			// out-of-range value leaves errArray empty, so only the base message is shown.
			if ((opt.size() > 1) && (errArray.size() > 0)) {
				String	sCUNo = new String();
				for (int i=0; i<errArray.size(); i++) {
					// Starts a new indented line every 30 entries: the 31st CU number (i = 30)
					// begins the second line.
					if (i != 0 && i % 30 == 0) {
						sCUNo = sCUNo + "\n       ";
					}
					int tmpCUNo = ((Integer)errArray.get(i)).intValue();
					// Each CU number is formatted by RJComUty.itoh and followed by a space.
					sCUNo = sCUNo + RJComUty.itoh(tmpCUNo, 2, false) + " ";
				}
				msgCont = msgCont + "\nCU : " + sCUNo;
			}
			RJComDialog.show( this,
							  msgCont,
							  0,
							  msgObj.getIconClass(),
							  msgBoxBtn,
							  msgBoxBtn[0] );
		}
	}

	//------------------------------------------------
	// SCPT時間が範囲内かチェックする
	// RESULT	:  真 = 範囲内
	//			: 偽 = 範囲外
	//------------------------------------------------
	boolean checkSCPTimeValue(int low, int high, ArrayList errCUList) {

		// With blank text the stored time of every item is checked and each out-of-range item's
		// CUNo is added to errCUList; with typed text only that value is checked and errCUList is
		// left untouched. For example "700" returns false with an empty list.
		boolean retval = true;

		if (jText_ScpTime.getText().equals(NULLSTRING)) {
			for (int i=0; i<opt.size(); i++) {
				RJHorcEditOtherData tmp = (RJHorcEditOtherData)opt.get(i);
				int tmpSusScpTime = tmp.SusScpTime;
				if ((low > tmpSusScpTime) || (high < tmpSusScpTime)) {
					int cu = tmp.CUNo;
					errCUList.add(new Integer(cu));
					retval = false;
				}
			}
		} else {
			// Non-numeric text makes parseInt throw here, before Set changes anything.
			int tmpSusScpTime = Integer.parseInt( jText_ScpTime.getText() );
			if ((low > tmpSusScpTime) || (high < tmpSusScpTime)) {
				retval = false;
			}
		}

		return retval;
	}

	//------------------------------------------------
	// Cancelボタン
	//------------------------------------------------
	void jButton_Cancel_actionPerformed(ActionEvent e) {
		// Cancel writes nothing to opt and reports false to the parent through paramSetEnd.
		putLog(sTRCKey, "[Cancel]", "<<Start>> Select Cancel button", 0);
		optPane.dispose();
		pane.paramSetEnd(false);
		putLog(sTRCKey, "[Cancel]", "((End)) Select Cancel button", 0);
	}

}
