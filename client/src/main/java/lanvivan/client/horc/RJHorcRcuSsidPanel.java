/*
 * Builds a dialog panel with four SSID entry fields and Set and Cancel buttons, and on Set packs
 * the entered values into the RMCPAddSSID record it was given. The constructor copies the CU
 * number, SN and SSID out of that record and lays out the widgets with jbInit. It then has the
 * key-check helper adjust the first three fields and labels for the SSID count, and in modify mode
 * has the set-option helper fill the fields from the record. Set checks all four fields, and only
 * if the check helper's flag is still true afterwards does it repack the slots, restore the copied
 * identifiers, close the dialog and report true to the parent pane. Cancel closes the dialog and
 * reports false without touching the record.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.serverex.data.RMCPAddSSID;

/**
 * The superclass supplies putLog for tracing and getRmcpDataCtl, which both handlers use to build
 * RJHorcSetRcuOption helpers.
 */
public class RJHorcRcuSsidPanel extends RJRmcpComPanel  implements RJRmcpMacro
{

	JButton jButton_Cancel = new JButton();
	JButton jButton_Set = new JButton();
	JLabel jLabel_SSID2 = new JLabel();
	JLabel jLabel_SSID3 = new JLabel();
	JLabel jLabel_SSID4 = new JLabel();


	/**
	 * Each field is built with a length of 4, and jbInit also calls setMaxLen(4) on it.
	 */
	RJComTextField jText_SSID2 = new RJComTextField((short) 4);
	RJComTextField jText_SSID3 = new RJComTextField((short) 4);
	RJComTextField jText_SSID4 = new RJComTextField((short) 4);


	JPanel jPanel_lblSSID1 = new JPanel();
	JPanel jPanel_lblSSID2 = new JPanel();
	JPanel jPanel_lblSSID3 = new JPanel();
	JPanel jPanel_lblSSID4 = new JPanel();

	JPanel jPanel_txtSSID1 = new JPanel();
	JPanel jPanel_txtSSID2 = new JPanel();
	JPanel jPanel_txtSSID3 = new JPanel();
	JPanel jPanel_txtSSID4 = new JPanel();

	RJDataControl data;
	RJRmcpComPanel pane;
	RMCPAddSSID addssid;

	/**
	 * cu, ssid and sn are read from the record at construction and written back onto it after the
	 * slots are repacked.
	 */
	int cu;
	int ssid;
	/**
	 * SSID count from the caller, passed to both CheckSSIDStatus and Set_Ssid.
	 */
	int SsidAllCnt;
	String sn;
	RJComModalDialog optPane;
	int modify; // 1 = modify existing SSIDs

	RJDataRmcp1RCU rcu;

	/**
	 * Shared by the constructor and both handlers; its error flag decides whether Set goes ahead.
	 */
	RJHorcCheckRcuKey	check;


	RJComTextField jText_SSID1 = new RJComTextField((short) 4);
	JLabel jLabel_SSID1 = new JLabel();

	RJRmcpGuide RJHorcGuide;
	String sTRCKey;

	JPanel m_TitlePnl 	= new JPanel();
	JPanel m_CenterPnl 	= new JPanel();
	JPanel m_BtnPnl 	= new JPanel();

	JPanel tOne 			= new JPanel();
	JLabel topTitle		= new JLabel();

	public RJHorcRcuSsidPanel(
		RJRmcpDataControl dCtl,
		RJRmcpComPanel pane,
		RMCPAddSSID adda,
		RJDataRmcp1RCU rcu,
		int ssid_num,
		RJComModalDialog optPane,
		int modify)
	{
		super(dCtl);

		data = dCtl.getDataControl();
		// The guide supplies every colour and caption used in jbInit, plus the trace key that tags
		// each log line.
		RJHorcGuide = dCtl.getRmcpGuide();
		sTRCKey = RJHorcGuide.getTRCKey();

		check = new RJHorcCheckRcuKey(dCtl);
		putLog(sTRCKey,"","<<Start>> RJHorcRcuSsidPanel",0);

		this.pane = pane;
		this.addssid = adda;
		cu = this.addssid.CUNo;
		sn = this.addssid.SN;
		ssid = this.addssid.SSID;
		this.optPane = optPane;
		this.modify = modify;

		SsidAllCnt	= ssid_num;

		this.rcu = rcu;

		System.out.println("Add SSID(Init) NumofSSID -> " + ssid_num);

		try
		{
			// Layout runs before the status check and the modify fill, so their changes to fields
			// and labels are not overwritten by jbInit's setup.
			jbInit();

			// Only fields and labels 1 to 3 are passed, so the fourth row is never adjusted for
			// the SSID count.
			check.CheckSSIDStatus(
									SsidAllCnt,
									rcu,
									jText_SSID1,
									jText_SSID2,
									jText_SSID3,
									jLabel_SSID1,
									jLabel_SSID2,
									jLabel_SSID3					);

			//*** Modify SSIDの場合
			if(this.modify == 1){
				// The fields are filled from the record only when modify is exactly 1; any other
				// value leaves them as jbInit set them.
				RJHorcSetRcuOption ssid_upd = new RJHorcSetRcuOption(super.getRmcpDataCtl());
				ssid_upd.Set_Ssid(addssid,SsidAllCnt,jText_SSID1,jText_SSID2,jText_SSID3,jText_SSID4);

				ssid_upd = null;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		putLog(sTRCKey,"","((End)) RJHorcRcuSsidPanel",0);

	}
	/**
	 * Row panels use null layouts, so every child depends on its setBounds call; the four rows sit
	 * 32 pixels apart at y = 12, 44, 76 and 108.
	 */
	void jbInit() throws Exception {

		this.jPanel_lblSSID1.setBackground(RJHorcGuide.SSID_headerPanelBgClr.getColor());
		this.jPanel_lblSSID2.setBackground(RJHorcGuide.SSID_headerPanelBgClr.getColor());
		this.jPanel_lblSSID3.setBackground(RJHorcGuide.SSID_headerPanelBgClr.getColor());
		this.jPanel_lblSSID4.setBackground(RJHorcGuide.SSID_headerPanelBgClr.getColor());

		this.jPanel_txtSSID1.setBackground(RJHorcGuide.SSID_itemPanelBgClr.getColor());
		this.jPanel_txtSSID2.setBackground(RJHorcGuide.SSID_itemPanelBgClr.getColor());
		this.jPanel_txtSSID3.setBackground(RJHorcGuide.SSID_itemPanelBgClr.getColor());
		this.jPanel_txtSSID4.setBackground(RJHorcGuide.SSID_itemPanelBgClr.getColor());

		this.jPanel_lblSSID1.setLayout(null);
		this.jPanel_lblSSID2.setLayout(null);
		this.jPanel_lblSSID3.setLayout(null);
		this.jPanel_lblSSID4.setLayout(null);

		this.jPanel_txtSSID1.setLayout(null);
		this.jPanel_txtSSID2.setLayout(null);
		this.jPanel_txtSSID3.setLayout(null);
		this.jPanel_txtSSID4.setLayout(null);

		this.setPreferredSize(new Dimension(261, 252));
		jText_SSID2.setBounds(new Rectangle(4, 2, 53, 24));
		jText_SSID3.setBounds(new Rectangle(4, 2, 53, 24));
		jText_SSID4.setBounds(new Rectangle(4, 2, 53, 24));

		jText_SSID2.setMaxLen(4);
		jText_SSID3.setMaxLen(4);
		jText_SSID4.setMaxLen(4);

		jLabel_SSID4.setFont(RJComFont.labelFont);

		jLabel_SSID4.setForeground(RJHorcGuide.SSID_headerLabelForeClr.getColor());

		jLabel_SSID4.setText(RJHorcGuide.Label_SSID4th.getGuidance());
		jLabel_SSID4.setBounds(new Rectangle(4, 0, 132, 27));
		jLabel_SSID3.setFont(RJComFont.labelFont);
		jLabel_SSID3.setForeground(RJHorcGuide.SSID_headerLabelForeClr.getColor());
		jLabel_SSID3.setText(RJHorcGuide.Label_SSID3rd.getGuidance());

		jLabel_SSID3.setBounds(new Rectangle(4, 0, 132, 27));


		jLabel_SSID2.setFont(RJComFont.labelFont);

		jLabel_SSID2.setForeground(RJHorcGuide.SSID_headerLabelForeClr.getColor());
		jLabel_SSID2.setText(RJHorcGuide.Label_SSID2nd.getGuidance());

		jLabel_SSID2.setBounds(new Rectangle(4, 0, 132, 27));

		jText_SSID1.setFont(RJComFont.itemFont);
		jText_SSID2.setFont(RJComFont.itemFont);
		jText_SSID3.setFont(RJComFont.itemFont);
		jText_SSID4.setFont(RJComFont.itemFont);

		jButton_Set.setBackground(RJHorcGuide.SSID_BtnBgClr.getColor());
		jButton_Set.setForeground(RJHorcGuide.SSID_BtnForeClr.getColor());
		jButton_Set.setFont(RJComFont.buttonFont);
		jButton_Set.setText(RJHorcGuide.SSID_cmdSet.getGuidance());
		jButton_Set.setToolTipText(RJHorcGuide.SSID_cmdSet_T.getGuidance());

		jButton_Set.setBounds(new Rectangle(14, 8, 102, 27));
		jButton_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed(e);
			}
		});


		jButton_Cancel.setBackground(RJHorcGuide.SSID_BtnBgClr.getColor());
		jButton_Cancel.setForeground(RJHorcGuide.SSID_BtnForeClr.getColor());
		jButton_Cancel.setFont(RJComFont.buttonFont);
		jButton_Cancel.setText(RJHorcGuide.SSID_cmdCancel.getGuidance());
		jButton_Cancel.setToolTipText(RJHorcGuide.SSID_cmdCancel_T.getGuidance());

		jButton_Cancel.setBounds(new Rectangle(125, 8, 102, 27));
		jButton_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Cancel_actionPerformed(e);
			}
		});
		// The panel itself uses a BorderLayout, with the title to the north, the fixed-position
		// rows in the centre and an 80-pixel-high button strip to the south.
		this.setLayout(new BorderLayout());

		jText_SSID1.setMaxLen(4);
		jText_SSID1.setBounds(new Rectangle(4, 2, 53, 24));
		jLabel_SSID1.setBounds(new Rectangle(4, 0, 132, 27));
		jLabel_SSID1.setFont(RJComFont.labelFont);

		jLabel_SSID1.setForeground(RJHorcGuide.SSID_headerLabelForeClr.getColor());

		// The first label's text is a literal, while labels 2 to 4 take their text from the guide.
		jLabel_SSID1.setText("SSID (1st) :");
		this.setBackground(RJHorcGuide.SSID_BaseBgClr.getColor());

		jPanel_lblSSID1.setBounds(new Rectangle(12, 12, 149, 28));
		jPanel_lblSSID2.setBounds(new Rectangle(12, 44, 149, 28));
		jPanel_lblSSID3.setBounds(new Rectangle(12, 76, 149, 28));
		jPanel_lblSSID4.setBounds(new Rectangle(12, 108, 149, 28));

		jPanel_txtSSID1.setBounds(new Rectangle(165, 12, 83, 28));
		jPanel_txtSSID2.setBounds(new Rectangle(165, 44, 83, 28));
		jPanel_txtSSID3.setBounds(new Rectangle(165, 76, 83, 28));
		jPanel_txtSSID4.setBounds(new Rectangle(165, 108, 83, 28));

		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		tOne.setPreferredSize(new Dimension(12, 24));

		tOne.setBackground(RJHorcGuide.TOCLR.getColor());
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.RCU_TopTitleForeClr.getColor());
		topTitle.setText(RJHorcGuide.ChildRcuAddSsid.getGuidance());

		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize(new Dimension(261, 80));

		jPanel_lblSSID1.add(jLabel_SSID1, null);
		jPanel_lblSSID4.add(jLabel_SSID4, null);
		jPanel_lblSSID3.add(jLabel_SSID3, null);
		jPanel_lblSSID2.add(jLabel_SSID2, null);

		jPanel_txtSSID1.add(jText_SSID1, null);
		jPanel_txtSSID2.add(jText_SSID2, null);
		jPanel_txtSSID3.add(jText_SSID3, null);
		jPanel_txtSSID4.add(jText_SSID4, null);

		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);
		m_CenterPnl.add(jPanel_lblSSID1,	null);
		m_CenterPnl.add(jPanel_txtSSID1,	null);
		m_CenterPnl.add(jPanel_lblSSID2,	null);
		m_CenterPnl.add(jPanel_txtSSID2,	null);
		m_CenterPnl.add(jPanel_lblSSID3,	null);
		m_CenterPnl.add(jPanel_txtSSID3,	null);
		m_CenterPnl.add(jPanel_lblSSID4,	null);
		m_CenterPnl.add(jPanel_txtSSID4,	null);
		m_BtnPnl.add(jButton_Set,	null);
		m_BtnPnl.add(jButton_Cancel,	null);
		this.add(m_TitlePnl,	BorderLayout.NORTH);
		this.add(m_CenterPnl,	BorderLayout.CENTER);
		this.add(m_BtnPnl,	BorderLayout.SOUTH);
	}
	void jButton_Set_actionPerformed(ActionEvent e)
	{

		// Handles the Set button by validating the fields, packing them into the record and
		// closing the dialog on success.
		putLog(sTRCKey,"[Set]","<<Start>> Key check",0);

		// The flag is reset to true first, so a failure from an earlier press does not block this
		// one; the checks below may clear it.
		check.setErrorFlg(true);

		RJHorcSetRcuOption ssid_add = new RJHorcSetRcuOption(super.getRmcpDataCtl());

		check.CheckSSIDParam(jText_SSID4);
		check.CheckSSIDParam(jText_SSID3);
		check.CheckSSIDParam(jText_SSID2);
		check.CheckSSIDParam(jText_SSID1);

		// After the per-field checks, which run from field 4 down to field 1, this check looks at
		// all four fields together.
		check.CheckInPutParam(jText_SSID1,jText_SSID2,jText_SSID3,jText_SSID4);


		// If any check cleared the flag, nothing is written and the dialog stays open.
		if(check.getErrorFlg()){

			int index     = 0;
			int num = 1;

			// Slots 0 to 3 are zeroed before the fields are packed into them again.
			addssid.AddSSID[0] = 0;
			addssid.AddSSID[1] = 0;
			addssid.AddSSID[2] = 0;
			addssid.AddSSID[3] = 0;

			// Each accepted SSID moves on to the next slot
			if(true == ssid_add.AddSSID(addssid,index, num, jText_SSID1)){
				index++;
				num++;
			}

			if(true == ssid_add.AddSSID(addssid,index, num, jText_SSID2)){
				index++;
				num++;
			}

			if(true == ssid_add.AddSSID(addssid,index, num, jText_SSID3)){
				index++;
				num++;
			}

			// The result for field 4 is ignored because no later field depends on the position.
			ssid_add.AddSSID(addssid,index, num, jText_SSID4);

			addssid.SN	 = this.sn;
			addssid.CUNo = this.cu;
			addssid.SSID = this.ssid;

			// The dialog is closed before the parent pane is told that the parameters were set.
			optPane.dispose();

			pane.paramSetEnd(true);

			// The check helper is released after a successful Set.
			check = null;
			ssid_add = null;

			putLog(sTRCKey,"[Set]","((End)) Set data",0);

		}
	}

	/**
	 * Handles the Cancel button by closing the dialog, reporting false to the parent pane and
	 * releasing the check helper, leaving the record's slots as they were.
	 */
	void jButton_Cancel_actionPerformed(ActionEvent e)
	{
		putLog(sTRCKey,"[Cancel]","<<Start>> Select Cancel button",0);

		optPane.dispose();

		pane.paramSetEnd(false);

		check = null;

		putLog(sTRCKey,"[Cancel]","((End)) Select Cancel button",0);
	}
}
