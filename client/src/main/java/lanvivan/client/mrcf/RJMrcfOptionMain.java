/*
 * Shows a 32-bit option map as a grid of check boxes, one box per bit, and lets the user stage
 * changes and then apply or discard them. jbInit loads every label into shared static fields,
 * builds the layout and wires each box to a handler that sets or clears its bit in the preset
 * option word held by the RJOMrcfGetData controller. dspOptionInf redraws the boxes from the
 * controller's current option info, and setEnableCtrl enables a box only when the matching bit of
 * the function flags is set. Apply confirms with the user, runs applyMrcfData inside a waiting
 * dialog, lets mrcfApplyEnd record a result code in iMsgFlg, and then lets applyEndCheck turn that
 * code into dialogs and re-enable the top frame. Reloads run either through a waiting dialog in
 * showPanel or on the RJMrcfOptPnlThread worker, and both paths end in redrawProcess.
 */
package lanvivan.client.mrcf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMRCFOptInf;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;

/**
 * Tab panel whose check boxes mirror the option map. All reads, staged changes and applies go
 * through the controller kept in DataCtrl, and the superclass supplies logging, messages, frame
 * locking and the refresh and end-request steps used here.
 */
public class RJMrcfOptionMain extends RJMrcfTabPanel implements RJMrcfMacro
{
	/**
	 * Set by setModify(true) and cleared by showPanel, which then reloads the data through a
	 * waiting dialog instead of only redrawing.
	 */
	boolean refFlg = false;
	/**
	 * Holds the ctrl constructor argument, not the RJDataControl passed to the superclass. Every
	 * option read, preset and apply in this class goes through it.
	 */
	RJOMrcfGetData DataCtrl;
	/**
	 * Button labels for RJComDialog.show, filled by jbInit. Callers treat a return of 1 as
	 * choosing the second entry, which is Cancel.
	 */
	Object[] oOkCancel = null;
	Object[] oOk = null;
	/**
	 * The worker thread waits for the panel and locks the frame only while this is above zero. It
	 * becomes -1 once the lock is posted, and redrawProcess resets it to 0, which also ends a
	 * pending wait.
	 */
	private int progressReq = 0;
	/**
	 * Apply result code, written by mrcfApplyEnd and read by applyEndCheck: 1 means applied with
	 * no error, 2 means a top-level error was recorded, 3 means the apply call failed, and 4 means
	 * the data reload failed. It is reset to 0 after each check.
	 */
	private int iMsgFlg = 0;
	/**
	 * Result of the last initMrcfData run from showPanel's refresh runnable. redrawProcess redraws
	 * the boxes only while this is true, and it starts true.
	 */
	private boolean bThreadRet = true;
	boolean bApplyRet = true;
	/**
	 * Small colour block at x 4 drawn to the left of TopTitle, which starts at x 24. Both are
	 * placed by absolute bounds because m_OptPnl has a null layout.
	 */
	JPanel TOne = new JPanel();
	JLabel TopTitle = new JLabel();
	JPanel m_OptPnl = new JPanel();
	GridLayout gridLayout1 = new GridLayout();
	JPanel m_OptionPnl = new JPanel();
	TitledBorder titledBorder1;
	Border border1;
	/**
	 * Etched border titled with the Select Option label. It is set on m_OptionPnl, the panel
	 * holding the check boxes.
	 */
	TitledBorder titledBorder2;
	/**
	 * For each of the 32 boxes, the hex suffix of the field name is its position after
	 * m_SwpFrzChk, and the box stands for bit 31 minus that position. For example, m_rsv0a is
	 * position 10 and bit 21 (0x200000), and its label is RESERVE11, one above the suffix read as
	 * a decimal number.
	 */
	JCheckBox m_rsv0f = new JCheckBox();
	JCheckBox m_rsv0e = new JCheckBox();
	JCheckBox m_rsv0d = new JCheckBox();
	JCheckBox m_rsv0c = new JCheckBox();
	JCheckBox m_rsv0b = new JCheckBox();
	JCheckBox m_rsv0a = new JCheckBox();
	JCheckBox m_rsv09 = new JCheckBox();
	JCheckBox m_rsv08 = new JCheckBox();
	JCheckBox m_rsv07 = new JCheckBox();
	JCheckBox m_rsv06 = new JCheckBox();
	JCheckBox m_rsv05 = new JCheckBox();
	JCheckBox m_rsv04 = new JCheckBox();
	JCheckBox m_rsv03 = new JCheckBox();
	JCheckBox m_rsv02 = new JCheckBox();
	JCheckBox m_rsv01 = new JCheckBox();
	/**
	 * Stands for bit 31 (0x80000000) and is the first box added, so it takes the top-left grid
	 * cell.
	 */
	JCheckBox m_SwpFrzChk = new JCheckBox();
	JCheckBox m_rsv19 = new JCheckBox();
	JCheckBox m_rsv18 = new JCheckBox();
	JCheckBox m_rsv17 = new JCheckBox();
	JCheckBox m_rsv16 = new JCheckBox();
	JCheckBox m_rsv15 = new JCheckBox();
	JCheckBox m_rsv14 = new JCheckBox();
	JCheckBox m_rsv13 = new JCheckBox();
	JCheckBox m_rsv12 = new JCheckBox();
	JCheckBox m_rsv11 = new JCheckBox();
	JCheckBox m_rsv10 = new JCheckBox();
	JCheckBox m_rsv1f = new JCheckBox();
	JCheckBox m_rsv1e = new JCheckBox();
	JCheckBox m_rsv1d = new JCheckBox();
	JCheckBox m_rsv1c = new JCheckBox();
	JCheckBox m_rsv1b = new JCheckBox();
	JCheckBox m_rsv1a = new JCheckBox();
	/**
	 * Grid for m_OptionPnl; its row and column counts are set in jbInit.
	 */
	GridLayout gridLayout2 = new GridLayout();
	JButton m_Apply = new JButton();
	JButton m_Cancel = new JButton();
	/**
	 * Static label entries filled by jbInit. Every new panel reassigns them, so the start kind of
	 * the panel built last decides the RESERVE03 and RESERVE04 text that all panels then read.
	 */
	public static RJDataWndInf OMR_OPT_BD_SELECTOPTION = null;
	public static RJDataWndInf OMR_OPT_SWAPFREEZE = null;
	public static RJDataWndInf OMR_OPT_RESERVE02 = null;
	public static RJDataWndInf OMR_OPT_RESERVE03 = null;
	public static RJDataWndInf OMR_OPT_RESERVE04 = null;
	public static RJDataWndInf OMR_OPT_RESERVE05 = null;
	public static RJDataWndInf OMR_OPT_RESERVE06 = null;
	public static RJDataWndInf OMR_OPT_RESERVE07 = null;
	public static RJDataWndInf OMR_OPT_RESERVE08 = null;
	public static RJDataWndInf OMR_OPT_RESERVE09 = null;
	public static RJDataWndInf OMR_OPT_RESERVE10 = null;
	public static RJDataWndInf OMR_OPT_RESERVE11 = null;
	public static RJDataWndInf OMR_OPT_RESERVE12 = null;
	public static RJDataWndInf OMR_OPT_RESERVE13 = null;
	public static RJDataWndInf OMR_OPT_RESERVE14 = null;
	public static RJDataWndInf OMR_OPT_RESERVE15 = null;
	public static RJDataWndInf OMR_OPT_RESERVE16 = null;
	public static RJDataWndInf OMR_OPT_RESERVE17 = null;
	public static RJDataWndInf OMR_OPT_RESERVE18 = null;
	public static RJDataWndInf OMR_OPT_RESERVE19 = null;
	public static RJDataWndInf OMR_OPT_RESERVE20 = null;
	public static RJDataWndInf OMR_OPT_RESERVE21 = null;
	public static RJDataWndInf OMR_OPT_RESERVE22 = null;
	public static RJDataWndInf OMR_OPT_RESERVE23 = null;
	public static RJDataWndInf OMR_OPT_RESERVE24 = null;
	public static RJDataWndInf OMR_OPT_RESERVE25 = null;
	public static RJDataWndInf OMR_OPT_RESERVE26 = null;
	public static RJDataWndInf OMR_OPT_RESERVE27 = null;
	public static RJDataWndInf OMR_OPT_RESERVE28 = null;
	public static RJDataWndInf OMR_OPT_RESERVE29 = null;
	public static RJDataWndInf OMR_OPT_RESERVE30 = null;
	public static RJDataWndInf OMR_OPT_RESERVE31 = null;
	public static RJDataWndInf OMR_OPT_RESERVE32 = null;

	/**
	 * Passes both controllers to the superclass and keeps ctrl for this class. An exception from
	 * jbInit is printed and swallowed, so a failure leaves the panel partly built and the label
	 * arrays may still be null.
	 */
	public RJMrcfOptionMain(RJDataControl DataCtrl, RJOMrcfGetData ctrl)
	{
		super(DataCtrl, ctrl);
		this.DataCtrl = ctrl;

		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Loads the labels, then sets colours, fonts, bounds and listeners, and finally adds the
	 * components. The labels must be loaded first because every setText and border title below
	 * calls getGuidance on those static fields.
	 */
	void jbInit() throws Exception
	{
		// Element order matters: dialogs that get this array read a return of 1 as Cancel.
		oOkCancel = new Object[]{
			RJOMrcfDataControl.OMR_COM_OK.getGuidance(),
			RJOMrcfDataControl.OMR_COM_CANCEL.getGuidance()
		};

		oOk = new Object[]{RJOMrcfDataControl.OMR_COM_OK.getGuidance()};

		RJDataControl DataCtrl1 = super.getDataCtl();
		String title = null;

		// Start kind 0 picks the MR title and HMRCF keys for the third and fourth labels. Any
		// other value picks the OMR title and HOMRCF keys. The literal text is passed as the
		// fourth argument of getWinInf.
		if(this.DataCtrl.getStartKind() == 0)
		{
			title = this.DataCtrl.MR_OPT_TITLE_OPT.getGuidance();
			OMR_OPT_RESERVE03 = RJCom.getWinInf(DataCtrl1, "HMRCF", "MR_OPT_RESERVE03", "FCv2 Slower Copy1", this.DataCtrl.stdFgClr);
			OMR_OPT_RESERVE04 = RJCom.getWinInf(DataCtrl1, "HMRCF", "MR_OPT_RESERVE04", "FCv2 Slower Copy2", this.DataCtrl.stdFgClr);
		}
		else
		{
			title = this.DataCtrl.OMR_OPT_TITLE_OPT.getGuidance();
			OMR_OPT_RESERVE03 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE03", "Reserve03", this.DataCtrl.stdFgClr);
			OMR_OPT_RESERVE04 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE04", "Reserve04", this.DataCtrl.stdFgClr);
		}

		// The rest of the labels use HOMRCF keys whatever the start kind is.
		OMR_OPT_BD_SELECTOPTION = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_BD_SELECTOPTION", "Select Option", this.DataCtrl.stdFgClr);
		OMR_OPT_SWAPFREEZE = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_SWAPFREEZE", "Swap & Freeze", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE02 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE02", "Reserve02", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE05 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE05", "Reserve05", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE06 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE06", "Reserve06", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE07 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE07", "Reserve07", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE08 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE08", "Reserve08", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE09 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE09", "Reserve09", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE10 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE10", "Reserve10", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE11 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE11", "Reserve11", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE12 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE12", "Reserve12", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE13 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE13", "Reserve13", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE14 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE14", "Reserve14", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE15 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE15", "Reserve15", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE16 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE16", "Reserve16", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE17 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE17", "Reserve17", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE18 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE18", "Reserve18", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE19 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE19", "Reserve19", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE20 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE20", "Reserve20", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE21 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE21", "Reserve21", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE22 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE22", "Reserve22", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE23 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE23", "Reserve23", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE24 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE24", "Reserve24", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE25 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE25", "Reserve25", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE26 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE26", "Reserve26", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE27 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE27", "Reserve27", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE28 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE28", "Reserve28", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE29 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE29", "Reserve29", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE30 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE30", "Reserve30", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE31 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE31", "Reserve31", this.DataCtrl.stdFgClr);
		OMR_OPT_RESERVE32 = RJCom.getWinInf(DataCtrl1, "HOMRCF", "OMR_OPT_RESERVE32", "Reserve32", this.DataCtrl.stdFgClr);
		TOne.setLayout(null);
		TOne.setBackground(this.DataCtrl.OMR_COM_TITLE_MARKCLR.getColor());
		TOne.setBounds(new Rectangle(4, 6, 12, 24));
		TopTitle.setText(title);
		TopTitle.setFont(RJComFont.ppTitleFont);
		TopTitle.setBounds(new Rectangle(24, 6, 764, 24));
		TopTitle.setOpaque(true);
		TopTitle.setForeground(this.DataCtrl.OMR_COM_TITLE_FGCLR.getColor());
		TopTitle.setBackground(this.DataCtrl.OMR_COM_TITLE_BGCLR.getColor());
		titledBorder1 = new TitledBorder("");
		border1 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140));
		// Reads OMR_OPT_BD_SELECTOPTION, so it must come after the getWinInf assignments above, or
		// getGuidance would be called on a null entry.
		titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), RJMrcfOptionMain.OMR_OPT_BD_SELECTOPTION.getGuidance());
		titledBorder2.setTitleFont(RJComFont.labelFont);
		// Null layouts mean every child is placed only by setBounds. m_OptPnl fills 792 by 548
		// pixels from (4,4) inside this 800 by 600 panel.
		this.setLayout(null);
		this.setBackground(this.DataCtrl.OMR_COM_ESP_CLR.getColor());
		m_OptPnl.setLayout(null);
		m_OptPnl.setForeground(this.DataCtrl.stdFgClr);
		m_OptPnl.setBackground(this.DataCtrl.OMR_COM_PNL_BGCLR.getColor());
		m_OptPnl.setBounds(new Rectangle(4, 4, 792, 548));
		m_OptionPnl.setBorder(titledBorder2);
		// A 680 by 360 pixel area split by gridLayout2. With 10 rows, each row gets at most 36
		// pixels once the border insets are taken off.
		m_OptionPnl.setBounds(new Rectangle(54, 41, 680, 360));
		m_OptionPnl.setLayout(gridLayout2);
		m_OptionPnl.setForeground(this.DataCtrl.stdFgClr);
		// Non-opaque, like each check box, so the m_OptPnl background colour shows behind the
		// grid.
		m_OptionPnl.setOpaque(false);
		m_rsv0f.setText(RJMrcfOptionMain.OMR_OPT_RESERVE16.getGuidance());
		m_rsv0f.setForeground(this.DataCtrl.stdFgClr);
		m_rsv0f.setFont(RJComFont.buttonFont);
		m_rsv0f.setOpaque(false);
		// Each listener forwards to that box's own handler, which reads the box's new selection
		// and stages its bit.
		m_rsv0f.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv0f_actionPerformed(e);
				}
			});
		m_rsv0e.setText(RJMrcfOptionMain.OMR_OPT_RESERVE15.getGuidance());
		m_rsv0e.setForeground(this.DataCtrl.stdFgClr);
		m_rsv0e.setFont(RJComFont.buttonFont);
		m_rsv0e.setOpaque(false);
		m_rsv0e.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv0e_actionPerformed(e);
				}
			});
		m_rsv0d.setText(RJMrcfOptionMain.OMR_OPT_RESERVE14.getGuidance());
		m_rsv0d.setForeground(this.DataCtrl.stdFgClr);
		m_rsv0d.setFont(RJComFont.buttonFont);
		m_rsv0d.setOpaque(false);
		m_rsv0d.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv0d_actionPerformed(e);
				}
			});
		m_rsv0c.setText(RJMrcfOptionMain.OMR_OPT_RESERVE13.getGuidance());
		m_rsv0c.setForeground(this.DataCtrl.stdFgClr);
		m_rsv0c.setFont(RJComFont.buttonFont);
		m_rsv0c.setOpaque(false);
		m_rsv0c.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv0c_actionPerformed(e);
				}
			});
		m_rsv0b.setText(RJMrcfOptionMain.OMR_OPT_RESERVE12.getGuidance());
		m_rsv0b.setForeground(this.DataCtrl.stdFgClr);
		m_rsv0b.setFont(RJComFont.buttonFont);
		m_rsv0b.setOpaque(false);
		m_rsv0b.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv0b_actionPerformed(e);
				}
			});
		m_rsv0a.setText(RJMrcfOptionMain.OMR_OPT_RESERVE11.getGuidance());
		m_rsv0a.setForeground(this.DataCtrl.stdFgClr);
		m_rsv0a.setFont(RJComFont.buttonFont);
		m_rsv0a.setOpaque(false);
		m_rsv0a.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv0a_actionPerformed(e);
				}
			});
		m_rsv09.setText(RJMrcfOptionMain.OMR_OPT_RESERVE10.getGuidance());
		m_rsv09.setForeground(this.DataCtrl.stdFgClr);
		m_rsv09.setFont(RJComFont.buttonFont);
		m_rsv09.setOpaque(false);
		m_rsv09.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv09_actionPerformed(e);
				}
			});
		m_rsv08.setText(RJMrcfOptionMain.OMR_OPT_RESERVE09.getGuidance());
		m_rsv08.setForeground(this.DataCtrl.stdFgClr);
		m_rsv08.setFont(RJComFont.buttonFont);
		m_rsv08.setOpaque(false);
		m_rsv08.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv08_actionPerformed(e);
				}
			});
		m_rsv07.setText(RJMrcfOptionMain.OMR_OPT_RESERVE08.getGuidance());
		m_rsv07.setForeground(this.DataCtrl.stdFgClr);
		m_rsv07.setFont(RJComFont.buttonFont);
		m_rsv07.setOpaque(false);
		m_rsv07.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv07_actionPerformed(e);
				}
			});
		m_rsv06.setText(RJMrcfOptionMain.OMR_OPT_RESERVE07.getGuidance());
		m_rsv06.setForeground(this.DataCtrl.stdFgClr);
		m_rsv06.setFont(RJComFont.buttonFont);
		m_rsv06.setOpaque(false);
		m_rsv06.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv06_actionPerformed(e);
				}
			});
		m_rsv05.setText(RJMrcfOptionMain.OMR_OPT_RESERVE06.getGuidance());
		m_rsv05.setForeground(this.DataCtrl.stdFgClr);
		m_rsv05.setFont(RJComFont.buttonFont);
		m_rsv05.setOpaque(false);
		m_rsv05.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv05_actionPerformed(e);
				}
			});
		m_rsv04.setText(RJMrcfOptionMain.OMR_OPT_RESERVE05.getGuidance());
		m_rsv04.setForeground(this.DataCtrl.stdFgClr);
		m_rsv04.setFont(RJComFont.buttonFont);
		m_rsv04.setOpaque(false);
		m_rsv04.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv04_actionPerformed(e);
				}
			});
		m_rsv03.setText(RJMrcfOptionMain.OMR_OPT_RESERVE04.getGuidance());
		m_rsv03.setForeground(this.DataCtrl.stdFgClr);
		m_rsv03.setFont(RJComFont.buttonFont);
		m_rsv03.setOpaque(false);
		m_rsv03.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv03_actionPerformed(e);
				}
			});
		m_rsv02.setText(RJMrcfOptionMain.OMR_OPT_RESERVE03.getGuidance());
		m_rsv02.setForeground(this.DataCtrl.stdFgClr);
		m_rsv02.setFont(RJComFont.buttonFont);
		m_rsv02.setOpaque(false);
		m_rsv02.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv02_actionPerformed(e);
				}
			});
		m_rsv01.setText(RJMrcfOptionMain.OMR_OPT_RESERVE02.getGuidance());
		m_rsv01.setForeground(this.DataCtrl.stdFgClr);
		m_rsv01.setFont(RJComFont.buttonFont);
		m_rsv01.setOpaque(false);
		// Only this box sets an action command, and its handler does not read the event.
		m_rsv01.setActionCommand("rsv01");
		m_rsv01.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv01_actionPerformed(e);
				}
			});
		m_SwpFrzChk.setText(RJMrcfOptionMain.OMR_OPT_SWAPFREEZE.getGuidance());
		m_SwpFrzChk.setForeground(this.DataCtrl.stdFgClr);
		m_SwpFrzChk.setFont(RJComFont.buttonFont);
		m_SwpFrzChk.setOpaque(false);
		m_SwpFrzChk.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_SwpFrzChk_actionPerformed(e);
				}
			});
		m_rsv19.setText(RJMrcfOptionMain.OMR_OPT_RESERVE26.getGuidance());
		m_rsv19.setForeground(this.DataCtrl.stdFgClr);
		m_rsv19.setFont(RJComFont.buttonFont);
		m_rsv19.setOpaque(false);
		m_rsv19.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv19_actionPerformed(e);
				}
			});
		m_rsv18.setText(RJMrcfOptionMain.OMR_OPT_RESERVE25.getGuidance());
		m_rsv18.setForeground(this.DataCtrl.stdFgClr);
		m_rsv18.setFont(RJComFont.buttonFont);
		m_rsv18.setOpaque(false);
		m_rsv18.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv18_actionPerformed(e);
				}
			});
		m_rsv17.setText(RJMrcfOptionMain.OMR_OPT_RESERVE24.getGuidance());
		m_rsv17.setForeground(this.DataCtrl.stdFgClr);
		m_rsv17.setFont(RJComFont.buttonFont);
		m_rsv17.setOpaque(false);
		m_rsv17.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv17_actionPerformed(e);
				}
			});
		m_rsv16.setText(RJMrcfOptionMain.OMR_OPT_RESERVE23.getGuidance());
		m_rsv16.setForeground(this.DataCtrl.stdFgClr);
		m_rsv16.setFont(RJComFont.buttonFont);
		m_rsv16.setOpaque(false);
		m_rsv16.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv16_actionPerformed(e);
				}
			});
		m_rsv15.setText(RJMrcfOptionMain.OMR_OPT_RESERVE22.getGuidance());
		m_rsv15.setForeground(this.DataCtrl.stdFgClr);
		m_rsv15.setFont(RJComFont.buttonFont);
		m_rsv15.setOpaque(false);
		m_rsv15.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv15_actionPerformed(e);
				}
			});
		m_rsv14.setText(RJMrcfOptionMain.OMR_OPT_RESERVE21.getGuidance());
		m_rsv14.setForeground(this.DataCtrl.stdFgClr);
		m_rsv14.setFont(RJComFont.buttonFont);
		m_rsv14.setOpaque(false);
		m_rsv14.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv14_actionPerformed(e);
				}
			});
		m_rsv13.setText(RJMrcfOptionMain.OMR_OPT_RESERVE20.getGuidance());
		m_rsv13.setForeground(this.DataCtrl.stdFgClr);
		m_rsv13.setFont(RJComFont.buttonFont);
		m_rsv13.setOpaque(false);
		m_rsv13.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv13_actionPerformed(e);
				}
			});
		m_rsv12.setText(RJMrcfOptionMain.OMR_OPT_RESERVE19.getGuidance());
		m_rsv12.setForeground(this.DataCtrl.stdFgClr);
		m_rsv12.setFont(RJComFont.buttonFont);
		m_rsv12.setOpaque(false);
		m_rsv12.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv12_actionPerformed(e);
				}
			});
		m_rsv11.setText(RJMrcfOptionMain.OMR_OPT_RESERVE18.getGuidance());
		m_rsv11.setForeground(this.DataCtrl.stdFgClr);
		m_rsv11.setFont(RJComFont.buttonFont);
		m_rsv11.setOpaque(false);
		m_rsv11.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv11_actionPerformed(e);
				}
			});
		m_rsv10.setText(RJMrcfOptionMain.OMR_OPT_RESERVE17.getGuidance());
		m_rsv10.setForeground(this.DataCtrl.stdFgClr);
		m_rsv10.setFont(RJComFont.buttonFont);
		m_rsv10.setOpaque(false);
		m_rsv10.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv10_actionPerformed(e);
				}
			});
		m_rsv1f.setText(RJMrcfOptionMain.OMR_OPT_RESERVE32.getGuidance());
		m_rsv1f.setForeground(this.DataCtrl.stdFgClr);
		m_rsv1f.setFont(RJComFont.buttonFont);
		m_rsv1f.setOpaque(false);
		m_rsv1f.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv1f_actionPerformed(e);
				}
			});
		m_rsv1e.setText(RJMrcfOptionMain.OMR_OPT_RESERVE31.getGuidance());
		m_rsv1e.setForeground(this.DataCtrl.stdFgClr);
		m_rsv1e.setFont(RJComFont.buttonFont);
		m_rsv1e.setOpaque(false);
		m_rsv1e.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv1e_actionPerformed(e);
				}
			});
		m_rsv1d.setText(RJMrcfOptionMain.OMR_OPT_RESERVE30.getGuidance());
		m_rsv1d.setForeground(this.DataCtrl.stdFgClr);
		m_rsv1d.setFont(RJComFont.buttonFont);
		m_rsv1d.setOpaque(false);
		m_rsv1d.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv1d_actionPerformed(e);
				}
			});
		m_rsv1c.setText(RJMrcfOptionMain.OMR_OPT_RESERVE29.getGuidance());
		m_rsv1c.setForeground(this.DataCtrl.stdFgClr);
		m_rsv1c.setFont(RJComFont.buttonFont);
		m_rsv1c.setOpaque(false);
		m_rsv1c.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv1c_actionPerformed(e);
				}
			});
		m_rsv1b.setText(RJMrcfOptionMain.OMR_OPT_RESERVE28.getGuidance());
		m_rsv1b.setForeground(this.DataCtrl.stdFgClr);
		m_rsv1b.setFont(RJComFont.buttonFont);
		m_rsv1b.setOpaque(false);
		m_rsv1b.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv1b_actionPerformed(e);
				}
			});
		m_rsv1a.setText(RJMrcfOptionMain.OMR_OPT_RESERVE27.getGuidance());
		m_rsv1a.setForeground(this.DataCtrl.stdFgClr);
		m_rsv1a.setFont(RJComFont.buttonFont);
		m_rsv1a.setOpaque(false);
		m_rsv1a.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_rsv1a_actionPerformed(e);
				}
			});
		// Fixes the panel at 800 by 600, matching the absolute bounds used for the children.
		this.setMinimumSize(new Dimension(800, 600));
		this.setPreferredSize(new Dimension(800, 600));
		// With 10 rows set, GridLayout works out the columns from the component count: (32 + 10 -
		// 1) / 10 gives 4. The 32 boxes fill rows 0 to 7 left to right, and rows 8 and 9 stay
		// empty.
		gridLayout2.setRows(10);
		gridLayout2.setColumns(4);
		// m_OptPnl has a null layout, so the 90 by 24 bounds below decide the button size and this
		// preferred size does not.
		m_Apply.setPreferredSize(new Dimension(65, 24));
		m_Apply.setToolTipText(RJOMrcfDataControl.OMR_OPT_APPLY.getGuidance());
		m_Apply.setText(RJOMrcfDataControl.OMR_OPT_APPLY.getGuidance());
		m_Apply.setBounds(new Rectangle(598, 521, 90, 24));
		m_Apply.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_Apply_actionPerformed(e);
				}
			});
		m_Apply.setForeground(this.DataCtrl.stdFgClr);
		m_Apply.setBackground(this.DataCtrl.stdBgClr);
		m_Apply.setFont(RJComFont.buttonFont);
		m_Cancel.setPreferredSize(new Dimension(65, 24));
		m_Cancel.setToolTipText(RJOMrcfDataControl.OMR_OPT_CANCEL.getGuidance());
		m_Cancel.setText(RJOMrcfDataControl.OMR_OPT_CANCEL.getGuidance());
		m_Cancel.setBounds(new Rectangle(698, 521, 90, 24));
		m_Cancel.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_Cancel_actionPerformed(e);
				}
			});
		m_Cancel.setForeground(this.DataCtrl.stdFgClr);
		m_Cancel.setBackground(this.DataCtrl.stdBgClr);
		m_Cancel.setFont(RJComFont.buttonFont);
		m_OptPnl.setPreferredSize(new Dimension(800, 600));
		// The order of adds into m_OptionPnl decides each box's grid cell. m_SwpFrzChk comes
		// first, then the boxes in hex-suffix order, so a box's cell index equals its suffix.
		this.add(m_OptPnl, null);
		m_OptPnl.add(m_OptionPnl, null);
		m_OptionPnl.add(m_SwpFrzChk, null);
		m_OptionPnl.add(m_rsv01, null);
		m_OptionPnl.add(m_rsv02, null);
		m_OptionPnl.add(m_rsv03, null);
		m_OptionPnl.add(m_rsv04, null);
		m_OptionPnl.add(m_rsv05, null);
		m_OptionPnl.add(m_rsv06, null);
		m_OptionPnl.add(m_rsv07, null);
		m_OptionPnl.add(m_rsv08, null);
		m_OptionPnl.add(m_rsv09, null);
		m_OptionPnl.add(m_rsv0a, null);
		m_OptionPnl.add(m_rsv0b, null);
		m_OptionPnl.add(m_rsv0c, null);
		m_OptionPnl.add(m_rsv0d, null);
		m_OptionPnl.add(m_rsv0e, null);
		m_OptionPnl.add(m_rsv0f, null);
		m_OptionPnl.add(m_rsv10, null);
		m_OptionPnl.add(m_rsv11, null);
		m_OptionPnl.add(m_rsv12, null);
		m_OptionPnl.add(m_rsv13, null);
		m_OptionPnl.add(m_rsv14, null);
		m_OptionPnl.add(m_rsv15, null);
		m_OptionPnl.add(m_rsv16, null);
		m_OptionPnl.add(m_rsv17, null);
		m_OptionPnl.add(m_rsv18, null);
		m_OptionPnl.add(m_rsv19, null);
		m_OptionPnl.add(m_rsv1a, null);
		m_OptionPnl.add(m_rsv1b, null);
		m_OptionPnl.add(m_rsv1c, null);
		m_OptionPnl.add(m_rsv1d, null);
		m_OptionPnl.add(m_rsv1e, null);
		m_OptionPnl.add(m_rsv1f, null);
		m_OptPnl.add(TOne, null);
		m_OptPnl.add(TopTitle, null);
		m_OptPnl.add(m_Apply, null);
		m_OptPnl.add(m_Cancel, null);
	}

	/**
	 * Reloads the option data off the event thread. When progressReq is positive, it first waits
	 * for the panel to show so it can disable the top frame, and it always posts redrawProcess at
	 * the end. As an inner class it shares progressReq and DataCtrl with the enclosing panel.
	 */
	public class RJMrcfOptPnlThread extends Thread
	{
		RJMrcfOptionMain parent;
		int result;
		Runnable renewEnd;
		Runnable frameEnableCheck;
		Runnable frameDisable;
		Runnable frameDisableAfterCheck;
		/**
		 * 1 when the panel was showing at the last check and -1 when it was not. frameEnableCheck
		 * writes it on the event thread, and the loop in run reads it.
		 */
		int parentflg;

		public RJMrcfOptPnlThread(RJMrcfOptionMain rjMrcfOptionMain, RJMrcfOptionMain parent)
		{
			super();
			result = 0;
			this.parent = parent;

			// Posted to the event thread at the end of run, because redrawProcess changes Swing
			// components.
			renewEnd = new Runnable()
				{
					public void run()
					{
						redrawProcess();
					}
				};
			// Checks the enclosing panel through RJMrcfOptionMain.this, not the parent field.
			frameEnableCheck = new Runnable()
				{
					public void run()
					{
						parentflg = RJMrcfOptionMain.this.isShowing() ? 1 : -1;
					}
				};

			frameDisable = new Runnable()
				{
					public void run()
					{
						setEnabledTopFrame(false);
					}
				};
		}

		/**
		 * Order of steps: an optional wait and frame lock, then the data reload, then a posted
		 * redraw. A failure in the reload still reaches the redraw post, so the frame lock is
		 * always followed by a redraw request.
		 */
		public void run()
		{
			try
			{
				RJCom.putLog(DataCtrl.data, "[HMRCF]", "[Thread]", "Thread start.[Option]", 0);

				if(progressReq > 0)
				{
					// Each poll sleeps 50 ms, so 100 polls that find the panel hidden give up
					// after about 5 seconds, plus the time spent in invokeAndWait.
					int ntimer = 100;

					try
					{
						// Starting at -1 makes the loop run at least one check.
						parentflg = -1;

						// Poll the top frame at most ntimer times before locking it
						while((parentflg <= 0))
						{
							// invokeAndWait makes sure isShowing is read on the event thread and
							// that parentflg is set before the tests below.
							SwingUtilities.invokeAndWait(frameEnableCheck);

							try
							{
								Thread.sleep(50);
							}
							catch(Exception e){}

							// If redrawProcess or another step has set progressReq to 0 or below,
							// the wait ends at once.
							if((progressReq <= 0))
							{
								break;
							}

							// Only polls that find the panel hidden count down. A poll that finds
							// it showing sets parentflg to 1, and the loop condition then ends the
							// loop.
							if(parentflg < 0)
							{
								--ntimer;
							}

							if(ntimer <= 0)
							{
								break;
							}
						}
					}
					catch(Exception e)
					{
						System.out.println("RJMrcfOptPnlThread FrameLockException");
						e.printStackTrace();
					}

					// The frame is locked only when the panel was seen showing. Setting -1 keeps
					// any later check of progressReq above zero from waiting again.
					if(parentflg > 0)
					{
						SwingUtilities.invokeLater(frameDisable);
						progressReq = -1;
					}
					else
					{
						// The logged count is 0 after a timeout, or positive when progressReq
						// ended the wait early.
						System.out.println("RJMrcfOptPnlThread FrameLockSkip " + ntimer);
					}
				}

				try
				{
					// Runs on this worker thread. Only a thrown exception leads to the failure
					// branch.
					DataCtrl.initMrcfData(0);

					RJCom.putLog(DataCtrl.data, "[HMRCF]", "[Thread]", "Get Thread end.[Option]", 0);
				}
				catch(Exception e)
				{
					// Clears bRmvFlg and requests the end through the superclass. Control then
					// falls through to the redraw post below.
					DataCtrl.bRmvFlg = false;
					endRequest(1);
				}

				System.out.println("RJMrcfOptPnlThread end");
				SwingUtilities.invokeLater(renewEnd);

				RJCom.putLog(DataCtrl.data, "[HMRCF]", "[Thread]", "Thread End.[Option]", 0);
			}
			catch(Exception e)
			{
				// Same failure handling as the inner catch, used for any exception outside it.
				DataCtrl.bRmvFlg = false;
				endRequest(1);
				// This fallback posts redrawProcess to the event thread, so the frame is
				// re-enabled after any other failure too.
				SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							parent.redrawProcess();
						}
					});
			}
		}
	}

	/**
	 * Apply and Cancel are always enabled or disabled together.
	 */
	private void initButton(boolean bool)
	{
		m_Apply.setEnabled(bool);
		m_Cancel.setEnabled(bool);
	}

	/**
	 * Chooses what to do from the error level of the message for iMode and errcode. If
	 * compErrLevel accepts the level, the data is reloaded at once and the mode and code may be
	 * replaced from alRefErr. Otherwise bRmvFlg is set so the next showPanel reloads through a
	 * waiting dialog. Either way, the resulting pair goes to the superclass.
	 */
	public void refreshEndChk(int iMode, int errcode)
	{
		boolean bErr = true;
		putLog("[HMRCF]", "[Option]", "refresh()", 0);

		RJDataMsg msgData = getMsg(iMode, errcode);
		int level = msgData.getErrorLevel();

		if(DataCtrl.compErrLevel(level))
		{
			putLog("[HMRCF]", "[Option]", "refreshEnd error :continue", 0);
			DataCtrl.setNowPanel(this);
			// bRefresh is true only around this reload and is cleared right after.
			DataCtrl.bRefresh = true;

			if(DataCtrl.initMrcfData(0) == false)
			{
				putLog("[HMRCF]", "[Option]", "initMrcfData:Error", 0);

				if(DataCtrl.alRefErr != null)
				{
					// The message dialog is shown only for a nonzero mode. When alRefErr is empty
					// the pair becomes 0 and 0; otherwise its first two entries, cast to Integer,
					// become the new mode and code, so a list of length one would throw.
					if(iMode != 0)
					{
						RJComDialog.show(this, msgData, 0, oOk, oOk[0]);
					}

					if(DataCtrl.alRefErr.size() == 0)
					{
						iMode = 0;
						errcode = 0;
					}
					else
					{
						iMode = ((Integer)DataCtrl.alRefErr.get(0)).intValue();
						errcode = ((Integer)DataCtrl.alRefErr.get(1)).intValue();
					}
				}
			}

			DataCtrl.bRefresh = false;
		}
		else
		{
			putLog("[HMRCF]", "[Option]", "refreshEndChk error ", 0);
			// showPanel sees this flag and takes the reload path the next time the panel is shown.
			DataCtrl.bRmvFlg = true;
		}

		super.refreshEndChk(iMode, errcode);
	}

	/**
	 * Makes this the controller's current panel and returns the result of initMrcfData(0). The
	 * bApply argument does not affect the result.
	 */
	public boolean renewDisplay(boolean bApply)
	{
		DataCtrl.setNowPanel(this);

		if(DataCtrl.initMrcfData(0) == false)
		{
			putLog("[HOMRCF]", "[Option]", "refresh()", 0);

			return false;
		}

		return true;
	}

	/**
	 * Staged changes that differ from the current info, where compOptionInf is false, turn a false
	 * result from the superclass into true.
	 */
	public boolean chkSts()
	{
		boolean bStat = super.chkSts();

		if((bStat == false) && (DataCtrl.compOptionInf() == false))
		{
			bStat = true;
		}

		return bStat;
	}

	/**
	 * When staged changes exist, message 5121 asks the user. A return of 1 keeps the user on this
	 * tab by returning false. Otherwise the presets are deleted and the boxes are redrawn from the
	 * stored info. This dialog uses the controller's own oOkCancel array.
	 */
	public boolean chgTab()
	{
		if(DataCtrl.compOptionInf() == false)
		{
			if(RJComDialog.show(this, getMsg(DataCtrl.MSG_FUNC, 5121), 0, DataCtrl.oOkCancel, DataCtrl.oOkCancel[0]) == 1)
			{
				return false;
			}

			DataCtrl.deleteAllPresetData();
		}
		else
		{
			DataCtrl.deleteAllPresetData();
		}

		dspOptionInf();

		return true;
	}

	/**
	 * A pending bRmvFlg or refFlg sends the panel down the reload path; otherwise only the button
	 * and box enable states are set and the boxes are redrawn.
	 */
	public boolean showPanel(boolean bVisible)
	{
		boolean bPermission = DataCtrl.getMrcfPermission();

		if((DataCtrl.bRmvFlg == true) || (refFlg == true))
		{
			putLog("[HMRCF]", "[Option]", "\"Level3 Error\" data refresh start.", 0);

			// refFlg is cleared before the reload, so one setModify(true) leads to one reload.
			refFlg = false;
			Component caller = DataCtrl.getVisibleComponent(this);
			// The frame is disabled before the waiting dialog opens. redrawProcess re-enables it
			// when it runs below.
			setEnabledTopFrame(false);

			try
			{
				DataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(DataCtrl.data, DataCtrl.getTopFrame(caller));
				Runnable refthread =
					new Runnable()
					{
						public void run()
						{
							bThreadRet = DataCtrl.initMrcfData(0);
						}
					};

				// Without a waiting dialog no reload runs, and bThreadRet keeps its previous value
				// for redrawProcess.
				if(DataCtrl.waitDlg != null)
				{
					DataCtrl.waitDlg.show(refthread);
				}
				else
				{
					putLog("[HMRCF]", "[Option]", "Data refresh error end.", 0);
				}

				// Called directly here after show returns, not posted to the event queue.
				redrawProcess();
			}
			catch(Exception e)
			{
				e.printStackTrace();
				DataCtrl.ExceptionProcess(this);

				return false;
			}
		}
		else
		{
			// A visible panel enables controls by permission; a hidden panel disables them all.
			// For example, a visible panel without permission gets both buttons and all 32 boxes
			// disabled. With permission, each box instead follows its function bit through
			// setEnableCtrl.
			if(bVisible == true)
			{
				initButton(bPermission);
				enableControl(bPermission);
			}
			else
			{
				initButton(bVisible);
				enableControl(bVisible);
			}

			dspOptionInf();
		}

		return true;
	}

	/**
	 * Acts only after the superclass accepts the change. A forced call sets refFlg and enables the
	 * buttons by permission, and an unforced call clears refFlg and disables both buttons.
	 */
	public boolean setModify(boolean force)
	{
		if(super.setModify(force) == false)
		{
			return false;
		}

		boolean bPermission = DataCtrl.getMrcfPermission();

		if(force == true)
		{
			refFlg = true;
			initButton(bPermission);
		}
		else
		{
			refFlg = false;
			initButton(force);
		}

		return true;
	}

	/**
	 * Redraws the boxes from the controller's stored option info, which also discards any
	 * unapplied toggles. The info is passed to presetAllOptionInf first, then the boxes are set
	 * from getOptMap. A null info is logged and the boxes are left as they are.
	 */
	void dspOptionInf()
	{
		RJDataMRCFOptInf optionInf = DataCtrl.getOptionInf();

		if(optionInf == null)
		{
			putLog("[HOMRCF]", "[Option]", "dspOptionInf:DataError", 0);

			return;
		}

		DataCtrl.presetAllOptionInf(optionInf);
		setOptionCheck(optionInf);
	}

	// Bit 31 of the option map is Swap & Freeze; the reserve boxes follow from bit 30 down to bit 0
	void setOptionCheck(RJDataMRCFOptInf optionInf)
	{
		// 0x80000000 is the int sign bit, so a set bit makes the masked value negative, which is
		// still nonzero. Each box is set both ways, so stale checks are cleared. For example, a
		// map of 0xC0000000 checks only m_SwpFrzChk and m_rsv01.
		if((optionInf.getOptMap() & 0x80000000) == 0x00)
		{
			m_SwpFrzChk.setSelected(false);
		}
		else
		{
			m_SwpFrzChk.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x40000000) == 0x00)
		{
			m_rsv01.setSelected(false);
		}
		else
		{
			m_rsv01.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x20000000) == 0x00)
		{
			m_rsv02.setSelected(false);
		}
		else
		{
			m_rsv02.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x10000000) == 0x00)
		{
			m_rsv03.setSelected(false);
		}
		else
		{
			m_rsv03.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x8000000) == 0x00)
		{
			m_rsv04.setSelected(false);
		}
		else
		{
			m_rsv04.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x4000000) == 0x00)
		{
			m_rsv05.setSelected(false);
		}
		else
		{
			m_rsv05.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x2000000) == 0x00)
		{
			m_rsv06.setSelected(false);
		}
		else
		{
			m_rsv06.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x1000000) == 0x00)
		{
			m_rsv07.setSelected(false);
		}
		else
		{
			m_rsv07.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x800000) == 0x00)
		{
			m_rsv08.setSelected(false);
		}
		else
		{
			m_rsv08.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x400000) == 0x00)
		{
			m_rsv09.setSelected(false);
		}
		else
		{
			m_rsv09.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x200000) == 0x00)
		{
			m_rsv0a.setSelected(false);
		}
		else
		{
			m_rsv0a.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x100000) == 0x00)
		{
			m_rsv0b.setSelected(false);
		}
		else
		{
			m_rsv0b.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x80000) == 0x00)
		{
			m_rsv0c.setSelected(false);
		}
		else
		{
			m_rsv0c.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x40000) == 0x00)
		{
			m_rsv0d.setSelected(false);
		}
		else
		{
			m_rsv0d.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x20000) == 0x00)
		{
			m_rsv0e.setSelected(false);
		}
		else
		{
			m_rsv0e.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x10000) == 0x00)
		{
			m_rsv0f.setSelected(false);
		}
		else
		{
			m_rsv0f.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x8000) == 0x00)
		{
			m_rsv10.setSelected(false);
		}
		else
		{
			m_rsv10.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x4000) == 0x00)
		{
			m_rsv11.setSelected(false);
		}
		else
		{
			m_rsv11.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x2000) == 0x00)
		{
			m_rsv12.setSelected(false);
		}
		else
		{
			m_rsv12.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x1000) == 0x00)
		{
			m_rsv13.setSelected(false);
		}
		else
		{
			m_rsv13.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x800) == 0x00)
		{
			m_rsv14.setSelected(false);
		}
		else
		{
			m_rsv14.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x400) == 0x00)
		{
			m_rsv15.setSelected(false);
		}
		else
		{
			m_rsv15.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x200) == 0x00)
		{
			m_rsv16.setSelected(false);
		}
		else
		{
			m_rsv16.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x100) == 0x00)
		{
			m_rsv17.setSelected(false);
		}
		else
		{
			m_rsv17.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x80) == 0x00)
		{
			m_rsv18.setSelected(false);
		}
		else
		{
			m_rsv18.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x40) == 0x00)
		{
			m_rsv19.setSelected(false);
		}
		else
		{
			m_rsv19.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x20) == 0x00)
		{
			m_rsv1a.setSelected(false);
		}
		else
		{
			m_rsv1a.setSelected(true);
		}

		if((optionInf.getOptMap() & 0x10) == 0x00)
		{
			m_rsv1b.setSelected(false);
		}
		else
		{
			m_rsv1b.setSelected(true);
		}

		if((optionInf.getOptMap() & 8) == 0x00)
		{
			m_rsv1c.setSelected(false);
		}
		else
		{
			m_rsv1c.setSelected(true);
		}

		if((optionInf.getOptMap() & 4) == 0x00)
		{
			m_rsv1d.setSelected(false);
		}
		else
		{
			m_rsv1d.setSelected(true);
		}

		if((optionInf.getOptMap() & 2) == 0x00)
		{
			m_rsv1e.setSelected(false);
		}
		else
		{
			m_rsv1e.setSelected(true);
		}

		if((optionInf.getOptMap() & 1) == 0x00)
		{
			m_rsv1f.setSelected(false);
		}
		else
		{
			m_rsv1f.setSelected(true);
		}
	}

	/**
	 * ORs the bit into element 0 of the controller's preset array and hands the new word back
	 * through presetOptionMap. Setting a bit that is already set leaves the word unchanged. For
	 * example, 0x10 with flgbit 0x4 gives 0x14.
	 */
	void presetOption(int flgbit)
	{
		int[] ip = DataCtrl.getPresetOption();
		ip[0] |= flgbit;
		DataCtrl.presetOptionMap(ip[0]);
	}

	/**
	 * Same as presetOption, but works on element 1 through presetOptionMap2.
	 */
	void presetOption2(int flgbit)
	{
		int[] ip = DataCtrl.getPresetOption();
		ip[1] |= flgbit;
		DataCtrl.presetOptionMap2(ip[1]);
	}

	/**
	 * Clears a bit by subtraction, and returns early if the bit is already clear, so the
	 * subtraction can never borrow from other bits. For example, 0x14 minus 0x4 gives 0x10. For
	 * bit 31, 0x80000001 minus 0x80000000 wraps in int arithmetic to 1, which is still the correct
	 * result.
	 */
	void removeOption(int flgbit)
	{
		int[] ip = DataCtrl.getPresetOption();

		if(((ip[0] & flgbit) == 0x00))
		{
			return;
		}

		ip[0] -= flgbit;
		DataCtrl.presetOptionMap(ip[0]);
	}

	/**
	 * Same as removeOption, applied to element 1 and written back through presetOptionMap2.
	 */
	void removeOption2(int flgbit)
	{
		int[] ip = DataCtrl.getPresetOption();

		if(((ip[1] & flgbit) == 0x00))
		{
			return;
		}

		ip[1] -= flgbit;
		DataCtrl.presetOptionMap2(ip[1]);
	}

	/**
	 * true enables each box by its function flag through setEnableCtrl; false disables all 32
	 * boxes whatever the flags say.
	 */
	void enableControl(boolean bFlg)
	{
		if(bFlg == true)
		{
			setEnableCtrl();
		}
		else
		{
			m_SwpFrzChk.setEnabled(bFlg);
			m_rsv01.setEnabled(bFlg);
			m_rsv02.setEnabled(bFlg);
			m_rsv03.setEnabled(bFlg);
			m_rsv04.setEnabled(bFlg);
			m_rsv05.setEnabled(bFlg);
			m_rsv06.setEnabled(bFlg);
			m_rsv07.setEnabled(bFlg);
			m_rsv08.setEnabled(bFlg);
			m_rsv09.setEnabled(bFlg);
			m_rsv0a.setEnabled(bFlg);
			m_rsv0b.setEnabled(bFlg);
			m_rsv0c.setEnabled(bFlg);
			m_rsv0d.setEnabled(bFlg);
			m_rsv0e.setEnabled(bFlg);
			m_rsv0f.setEnabled(bFlg);
			m_rsv10.setEnabled(bFlg);
			m_rsv11.setEnabled(bFlg);
			m_rsv12.setEnabled(bFlg);
			m_rsv13.setEnabled(bFlg);
			m_rsv14.setEnabled(bFlg);
			m_rsv15.setEnabled(bFlg);
			m_rsv16.setEnabled(bFlg);
			m_rsv17.setEnabled(bFlg);
			m_rsv18.setEnabled(bFlg);
			m_rsv19.setEnabled(bFlg);
			m_rsv1a.setEnabled(bFlg);
			m_rsv1b.setEnabled(bFlg);
			m_rsv1c.setEnabled(bFlg);
			m_rsv1d.setEnabled(bFlg);
			m_rsv1e.setEnabled(bFlg);
			m_rsv1f.setEnabled(bFlg);
		}
	}

	/**
	 * Tests the function flags from getOptFlg, not the option map. With no option info every bit
	 * reads false, so all boxes end up disabled.
	 */
	private boolean chkFuncBit(int bit)
	{
		RJDataMRCFOptInf opt = DataCtrl.getOptionInf();

		if(opt == null)
		{
			return false;
		}

		if((opt.getOptFlg() & bit) == 0)
		{
			return false;
		}

		return true;
	}

	/**
	 * Uses the same box-to-bit mapping as setOptionCheck, from bit 31 for m_SwpFrzChk down to bit
	 * 0 for m_rsv1f.
	 */
	private void setEnableCtrl()
	{
		m_SwpFrzChk.setEnabled(chkFuncBit(0x80000000));
		m_rsv01.setEnabled(chkFuncBit(0x40000000));
		m_rsv02.setEnabled(chkFuncBit(0x20000000));
		m_rsv03.setEnabled(chkFuncBit(0x10000000));
		m_rsv04.setEnabled(chkFuncBit(0x8000000));
		m_rsv05.setEnabled(chkFuncBit(0x4000000));
		m_rsv06.setEnabled(chkFuncBit(0x2000000));
		m_rsv07.setEnabled(chkFuncBit(0x1000000));
		m_rsv08.setEnabled(chkFuncBit(0x800000));
		m_rsv09.setEnabled(chkFuncBit(0x400000));
		m_rsv0a.setEnabled(chkFuncBit(0x200000));
		m_rsv0b.setEnabled(chkFuncBit(0x100000));
		m_rsv0c.setEnabled(chkFuncBit(0x80000));
		m_rsv0d.setEnabled(chkFuncBit(0x40000));
		m_rsv0e.setEnabled(chkFuncBit(0x20000));
		m_rsv0f.setEnabled(chkFuncBit(0x10000));
		m_rsv10.setEnabled(chkFuncBit(0x8000));
		m_rsv11.setEnabled(chkFuncBit(0x4000));
		m_rsv12.setEnabled(chkFuncBit(0x2000));
		m_rsv13.setEnabled(chkFuncBit(0x1000));
		m_rsv14.setEnabled(chkFuncBit(0x800));
		m_rsv15.setEnabled(chkFuncBit(0x400));
		m_rsv16.setEnabled(chkFuncBit(0x200));
		m_rsv17.setEnabled(chkFuncBit(0x100));
		m_rsv18.setEnabled(chkFuncBit(0x80));
		m_rsv19.setEnabled(chkFuncBit(0x40));
		m_rsv1a.setEnabled(chkFuncBit(0x20));
		m_rsv1b.setEnabled(chkFuncBit(0x10));
		m_rsv1c.setEnabled(chkFuncBit(8));
		m_rsv1d.setEnabled(chkFuncBit(4));
		m_rsv1e.setEnabled(chkFuncBit(2));
		m_rsv1f.setEnabled(chkFuncBit(1));
	}

	/**
	 * Runs either on the event thread, when posted by the worker, or directly from showPanel.
	 * Resetting progressReq ends any pending frame-wait loop. The boxes are redrawn only after a
	 * successful reload, and they are enabled only while getModifyStatus is nonzero. The top frame
	 * is re-enabled in every case.
	 */
	void redrawProcess()
	{
		putLog("[HMRCF]", "[Option]", "Renew process start.", 0);
		progressReq = 0;

		DataCtrl.endWaitDlg();

		if(bThreadRet == true)
		{
			dspOptionInf();

			if(DataCtrl.getModifyStatus() != 0)
			{
				enableControl(true);
			}
			else
			{
				enableControl(false);
			}
		}

		setEnabledTopFrame(true);

		System.out.println("RJMrcfOptionMain redraw end");
		putLog("[HMRCF]", "[Option]", "Renew process end.", 0);
	}

	void m_Apply_actionPerformed(ActionEvent e)
	{
		// Disabled first so a second click cannot start another apply while this one runs.
		m_Apply.setEnabled(false);

		// A waiting dialog still set means another operation is in progress. The handler returns
		// with Apply left disabled.
		if(DataCtrl.waitDlg != null)
		{
			System.out.println("[MRCF-Opt]-Apply ignored");

			return;
		}

		int iModify = 1;
		ArrayList alist = new ArrayList();

		putLog("[HOMRCF]", "[Option]", "Apply:start", 0);

		DataCtrl.resetErrorDetail();

		// compOptionInf true means nothing has changed, so message 5122 is shown and no apply
		// takes place.
		if(DataCtrl.compOptionInf())
		{
			int iMode = DataCtrl.MSG_FUNC;
			int iCode = 5122;
			RJDataMsg msgdata = getMsg(iMode, iCode);
			RJComDialog.show(this, msgdata, 0, oOk, oOk[0]);
			putLog("[HOMRCF]", "[Option]", "No change Data", 0);
			m_Apply.setEnabled(true);

			return;
		}

		// Cancel is the default button, and a return of 1 leaves the presets staged without
		// applying them.
		if(RJComDialog.show(this, getMsg(DataCtrl.MSG_FUNC, 9102), 0, oOkCancel, oOkCancel[1]) == 1)
		{
			putLog("[HOMRCF]", "[Option]", "Apply Canceled!", 0);
			m_Apply.setEnabled(true);

			return;
		}

		// Hands the staged presets to the controller before the apply runnable calls
		// applyMrcfData.
		DataCtrl.setPresetDataOption();

		try
		{
			Component caller = DataCtrl.getVisibleComponent(this);
			DataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(DataCtrl.data, RJComUty.getTopFrame(caller));
			DataCtrl.setNowPanel(this);

			// The frame stays disabled until applyEndCheck re-enables it, which it skips when iEnb
			// is 0.
			setEnabledTopFrame(false);

			Runnable threadMOptEnqury =
				new Runnable()
				{
					public void run()
					{
						mrcfApplyEnd(DataCtrl.applyMrcfData(false));
					}
				};
			// applyEndCheck reads the iMsgFlg written by mrcfApplyEnd, so it sees this apply's
			// result only if show returns after the runnable has run.
			DataCtrl.waitDlg.show(threadMOptEnqury);
			applyEndCheck();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			DataCtrl.ExceptionProcess(this);
			m_Apply.setEnabled(true);

			return;
		}

		m_Apply.setEnabled(true);
	}

	/**
	 * Deletes the presets first, then records the outcome in iMsgFlg. A failed apply returns with
	 * 3 at once. An empty preset list gives 2 or 1 depending on iTopErr, and a failed redisplay
	 * then overwrites that with 4.
	 */
	public void mrcfApplyEnd(boolean bStats)
	{
		DataCtrl.deleteAllPresetData();

		putLog("[HOMRCF]", "[Option]", "mrcfApplyEnd:start", 0);

		if(bStats == false)
		{
			iMsgFlg = 3;
			putLog("[HOMRCF]", "[Option]", "mrcfApplyEnd:Apply failed", 0);

			return;
		}

		if(DataCtrl.getPresetData().size() == 0)
		{
			if(DataCtrl.iTopErr != 0)
			{
				iMsgFlg = 2;
			}
			else
			{
				iMsgFlg = 1;
			}
		}

		if(renewDisplay(true) == false)
		{
			iMsgFlg = 4;
			putLog("[HOMRCF]", "[Option]", "mrcfApplyEnd renew error", 0);
		}
	}

	/**
	 * Closes the waiting dialog and reacts to iMsgFlg with logs, redraws and messages. It then
	 * resets iMsgFlg to 0 and re-enables the top frame unless case 3 has set iEnb to 0.
	 */
	public void applyEndCheck()
	{
		putLog("[HMRCF]", "[Option]", "applyEndCheck:start", 0);
		int iEnb = 1;

		DataCtrl.endWaitDlg();

		switch(iMsgFlg)
		{
		// No result was recorded, so errors and presets are cleared and the boxes are redrawn
		// without a message.
		case 0:

			putLog("[HMRCF]", "[Option]", "applyEndCheck:MSG skip.", 0);
			DataCtrl.resetErrorDetail();
			DataCtrl.deleteAllPresetData();
			dspOptionInf();

			break;

		case 1:

			putLog("[HMRCF]", "[Option]", "applyEndCheck:Normal end.", 0);
			refreshBasicInfo();
			dspOptionInf();
			showApplyEndMsg();
			DataCtrl.deleteAllPresetData();

			break;

		// The iTopErr code is mapped by getMessageID to a mode in element 0 and a code in element
		// 1. If presets are still present, message 9005 is shown and they are kept.
		case 2:

			putLog("[HMRCF]", "[Option]", "applyEndCheck:MRCF error has occured.", 0);
			refreshBasicInfo();
			dspOptionInf();

			if(DataCtrl.getPresetData().size() == 0)
			{
				if(DataCtrl.iTopErr != 0)
				{
					int[] msg = RJMrcfGetMessage.getMessageID(DataCtrl.iTopErr);
					RJComDialog.show(this, getMsg(msg[0], msg[1]), 0, oOk, oOk[0]);
				}
				else
				{
					showApplyEndMsg();
				}

				DataCtrl.deleteAllPresetData();
				DataCtrl.resetErrorDetail();
			}
			else
			{
				RJComDialog.show(this, getMsg(DataCtrl.MSG_FUNC, 9005), 0, oOk, oOk[0]);
			}

			break;

		case 3:

			putLog("[HMRCF]", "[Option]", "applyEndCheck:Connect error has occured.", 0);

			// statList holds the main code at index 0 and the detail code at index 1. A main code
			// of 0 means there is no error detail to show.
			if(((Integer)DataCtrl.statList.get(0)).intValue() != 0)
			{
				int iMain = ((Integer)DataCtrl.statList.get(0)).intValue();
				int iDtl = ((Integer)DataCtrl.statList.get(1)).intValue();
				RJDataMsg msgData = RJCom.getMsg(DataCtrl.data, iMain, iDtl);
				int level = msgData.getErrorLevel();

				// Level 9 triggers modifyrecovery and an end request. If that request returns 0,
				// the presets are dropped, the boxes are redrawn and the frame stays disabled.
				if(level == 9)
				{
					putLog("[HMRCF]", "[Option]", "applyEndCheck:Lv 9 error.", 0);
					int iRet = modifyrecovery(iMain, iDtl);
					iEnb = super.endRequest(iRet, 0);
					DataCtrl.data.Cancel();

					if(iEnb == 0)
					{
						putLog("[HMRCF]", "[Option]", "applyEndCheck:restore modify failed.", 0);
						DataCtrl.deleteAllPresetData();
						DataCtrl.resetErrorDetail();
						dspOptionInf();
					}
					else
					{
						putLog("[HMRCF]", "[Option]", "applyEndCheck:restore modify success.", 0);
					}

					break;
				}
				else
				{
					putLog("[HMRCF]", "[Option]", "applyEndCheck:other Lv error.", 0);
				}

				DataCtrl.showErrMsg(msgData, this);
				DataCtrl.deleteAllPresetData();

				// After an error whose message calls for an auto refresh, iEnb becomes 0, so the
				// frame is left disabled.
				if(DataCtrl.isAutoRefreshMsg(msgData) == true)
				{
					iEnb = 0;
				}
			}
			else
			{
				putLog("[HMRCF]", "[Option]", "applyEndCheck:No error data.", 0);
				DataCtrl.resetErrorDetail();
				DataCtrl.deleteAllPresetData();
			}

			break;

		case 4:

			// Only the error detail is reset here, because mrcfApplyEnd already deleted the
			// presets.
			putLog("[HMRCF]", "[Option]", "applyEndCheck:Data get error.MSG skip.", 0);
			DataCtrl.resetErrorDetail();

			break;

		default:

			putLog("[HMRCF]", "[Option]", "applyEndCheck:Invalid code.MSG skip.", 0);
			DataCtrl.resetErrorDetail();
			DataCtrl.deleteAllPresetData();

			break;
		}

		iMsgFlg = 0;

		// iEnb starts at 1, and only case 3 can set it to 0.
		if(iEnb != 0)
		{
			super.setEnabledTopFrame(true);
		}
		else
		{
			putLog("[HMRCF]", "[Option]", "applyEndCheck:Top frame disabled.", 0);
		}

		putLog("[HMRCF]", "[Option]", "Apply End", 0);
	}

	/**
	 * With no staged changes, message 5122 is shown. Otherwise message 9101 asks the user, and on
	 * confirmation the boxes are redrawn from the stored info, which drops the staged toggles.
	 * Cancel does not lock the frame.
	 */
	void m_Cancel_actionPerformed(ActionEvent e)
	{
		putLog("[HOMRCF]", "[Option]", "Cancel", 0);

		if(DataCtrl.compOptionInf())
		{
			int iMode = DataCtrl.MSG_FUNC;
			putLog("[HMRCF]", "[Option]", "Cancel:NO data", 0);
			int iCode = 5122;
			RJDataMsg msgdata = getMsg(iMode, iCode);
			RJComDialog.show(this, msgdata, 0, oOk, oOk[0]);

			return;
		}

		if(RJComDialog.show(this, getMsg(DataCtrl.MSG_FUNC, 9101), 0, oOkCancel, oOkCancel[1]) == 1)
		{
			putLog("[HMRCF]", "[Option]", "Cancel Btn: No option", 0);

			return;
		}

		dspOptionInf();
	}

	/**
	 * isSelected already reflects the click when this runs, so a checked box stages bit 31 and an
	 * unchecked box clears it.
	 */
	void m_SwpFrzChk_actionPerformed(ActionEvent e)
	{
		if(m_SwpFrzChk.isSelected())
		{
			presetOption(0x80000000);
		}
		else
		{
			removeOption(0x80000000);
		}
	}

	/**
	 * Stages or clears bit 30 (0x40000000), which is grid cell 1.
	 */
	void m_rsv01_actionPerformed(ActionEvent e)
	{
		if(m_rsv01.isSelected())
		{
			presetOption(0x40000000);
		}
		else
		{
			removeOption(0x40000000);
		}
	}

	void m_rsv02_actionPerformed(ActionEvent e)
	{
		if(m_rsv02.isSelected())
		{
			presetOption(0x20000000);
		}
		else
		{
			removeOption(0x20000000);
		}
	}

	void m_rsv03_actionPerformed(ActionEvent e)
	{
		if(m_rsv03.isSelected())
		{
			presetOption(0x10000000);
		}
		else
		{
			removeOption(0x10000000);
		}
	}

	void m_rsv04_actionPerformed(ActionEvent e)
	{
		if(m_rsv04.isSelected())
		{
			presetOption(0x8000000);
		}
		else
		{
			removeOption(0x8000000);
		}
	}

	void m_rsv05_actionPerformed(ActionEvent e)
	{
		if(m_rsv05.isSelected())
		{
			presetOption(0x4000000);
		}
		else
		{
			removeOption(0x4000000);
		}
	}

	void m_rsv06_actionPerformed(ActionEvent e)
	{
		if(m_rsv06.isSelected())
		{
			presetOption(0x2000000);
		}
		else
		{
			removeOption(0x2000000);
		}
	}

	void m_rsv07_actionPerformed(ActionEvent e)
	{
		if(m_rsv07.isSelected())
		{
			presetOption(0x1000000);
		}
		else
		{
			removeOption(0x1000000);
		}
	}

	void m_rsv08_actionPerformed(ActionEvent e)
	{
		if(m_rsv08.isSelected())
		{
			presetOption(0x800000);
		}
		else
		{
			removeOption(0x800000);
		}
	}

	void m_rsv09_actionPerformed(ActionEvent e)
	{
		if(m_rsv09.isSelected())
		{
			presetOption(0x400000);
		}
		else
		{
			removeOption(0x400000);
		}
	}

	void m_rsv0a_actionPerformed(ActionEvent e)
	{
		if(m_rsv0a.isSelected())
		{
			presetOption(0x200000);
		}
		else
		{
			removeOption(0x200000);
		}
	}

	void m_rsv0b_actionPerformed(ActionEvent e)
	{
		if(m_rsv0b.isSelected())
		{
			presetOption(0x100000);
		}
		else
		{
			removeOption(0x100000);
		}
	}

	void m_rsv0c_actionPerformed(ActionEvent e)
	{
		if(m_rsv0c.isSelected())
		{
			presetOption(0x80000);
		}
		else
		{
			removeOption(0x80000);
		}
	}

	void m_rsv0d_actionPerformed(ActionEvent e)
	{
		if(m_rsv0d.isSelected())
		{
			presetOption(0x40000);
		}
		else
		{
			removeOption(0x40000);
		}
	}

	void m_rsv0e_actionPerformed(ActionEvent e)
	{
		if(m_rsv0e.isSelected())
		{
			presetOption(0x20000);
		}
		else
		{
			removeOption(0x20000);
		}
	}

	/**
	 * Suffix 0f is cell 15, so this box stands for bit 16 (0x10000).
	 */
	void m_rsv0f_actionPerformed(ActionEvent e)
	{
		if(m_rsv0f.isSelected())
		{
			presetOption(0x10000);
		}
		else
		{
			removeOption(0x10000);
		}
	}

	/**
	 * Suffix 10 is cell 16, so this box stands for bit 15 (0x8000).
	 */
	void m_rsv10_actionPerformed(ActionEvent e)
	{
		if(m_rsv10.isSelected())
		{
			presetOption(0x8000);
		}
		else
		{
			removeOption(0x8000);
		}
	}

	void m_rsv11_actionPerformed(ActionEvent e)
	{
		if(m_rsv11.isSelected())
		{
			presetOption(0x4000);
		}
		else
		{
			removeOption(0x4000);
		}
	}

	void m_rsv12_actionPerformed(ActionEvent e)
	{
		if(m_rsv12.isSelected())
		{
			presetOption(0x2000);
		}
		else
		{
			removeOption(0x2000);
		}
	}

	void m_rsv13_actionPerformed(ActionEvent e)
	{
		if(m_rsv13.isSelected())
		{
			presetOption(0x1000);
		}
		else
		{
			removeOption(0x1000);
		}
	}

	void m_rsv14_actionPerformed(ActionEvent e)
	{
		if(m_rsv14.isSelected())
		{
			presetOption(0x800);
		}
		else
		{
			removeOption(0x800);
		}
	}

	void m_rsv15_actionPerformed(ActionEvent e)
	{
		if(m_rsv15.isSelected())
		{
			presetOption(0x400);
		}
		else
		{
			removeOption(0x400);
		}
	}

	void m_rsv16_actionPerformed(ActionEvent e)
	{
		if(m_rsv16.isSelected())
		{
			presetOption(0x200);
		}
		else
		{
			removeOption(0x200);
		}
	}

	void m_rsv17_actionPerformed(ActionEvent e)
	{
		if(m_rsv17.isSelected())
		{
			presetOption(0x100);
		}
		else
		{
			removeOption(0x100);
		}
	}

	void m_rsv18_actionPerformed(ActionEvent e)
	{
		if(m_rsv18.isSelected())
		{
			presetOption(0x80);
		}
		else
		{
			removeOption(0x80);
		}
	}

	void m_rsv19_actionPerformed(ActionEvent e)
	{
		if(m_rsv19.isSelected())
		{
			presetOption(0x40);
		}
		else
		{
			removeOption(0x40);
		}
	}

	void m_rsv1a_actionPerformed(ActionEvent e)
	{
		if(m_rsv1a.isSelected())
		{
			presetOption(0x20);
		}
		else
		{
			removeOption(0x20);
		}
	}

	void m_rsv1b_actionPerformed(ActionEvent e)
	{
		if(m_rsv1b.isSelected())
		{
			presetOption(0x10);
		}
		else
		{
			removeOption(0x10);
		}
	}

	/**
	 * Suffix 1c is cell 28, so this box stands for bit 3, the value 8.
	 */
	void m_rsv1c_actionPerformed(ActionEvent e)
	{
		if(m_rsv1c.isSelected())
		{
			presetOption(8);
		}
		else
		{
			removeOption(8);
		}
	}

	void m_rsv1d_actionPerformed(ActionEvent e)
	{
		if(m_rsv1d.isSelected())
		{
			presetOption(4);
		}
		else
		{
			removeOption(4);
		}
	}

	void m_rsv1e_actionPerformed(ActionEvent e)
	{
		if(m_rsv1e.isSelected())
		{
			presetOption(2);
		}
		else
		{
			removeOption(2);
		}
	}

	/**
	 * The last cell, 31, stands for bit 0, the value 1.
	 */
	void m_rsv1f_actionPerformed(ActionEvent e)
	{
		if(m_rsv1f.isSelected())
		{
			presetOption(1);
		}
		else
		{
			removeOption(1);
		}
	}
}
