/*
 * Builds the Swing panel for editing a volume filter: internal/external volume type, reserve
 * attribute, pair/non-pair, cascade level, ten pair-status boxes and a CLPR choice. jbInit loads
 * the caption data into the static label fields, builds and nests the controls, then calls
 * dspFilterChkBox. That method copies the data object's current filter into the local defFlt,
 * mirrors it onto the controls and fills the CLPR combo. Each control's adapter class forwards its
 * action event to a handler that writes one or two defFlt fields, and handlers for gating controls
 * then rerun chgChkState to decide which controls are enabled. OK hands defFlt to setFilterInf and
 * renewFilteredSubsystemData and disposes the dialog with true, while Cancel disposes with false
 * and leaves defFlt unused.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Editing happens only on defFlt until OK is pressed, so the data object's own filter is not
 * modified by any checkbox click.
 */
public class RJMrcfFilterDsp extends RJComPanel {
	// Label Data of Component
	public static RJDataWndInf OMR_FIL_BD_VOLUME;
	/**
	 * Like OMR_FIL_BD_VOLUME above, these label holders are static, so each new panel's jbInit
	 * overwrites the values every other instance reads.
	 */
	public static RJDataWndInf OMR_FIL_BD_PAIRSTATUS;
	public static RJDataWndInf OMR_FIL_BD_ATRB;
	public static RJDataWndInf OMR_FIL_ATTRIBUTE;
	public static RJDataWndInf OMR_FIL_RESERVE;
	public static RJDataWndInf OMR_FIL_VOLUME;
	public static RJDataWndInf OMR_FIL_PAIRSTATUS;
	public static RJDataWndInf OMR_FIL_NONPAIR;
	public static RJDataWndInf OMR_FLT_PAIR_LBL;
	public static RJDataWndInf OMR_FLT_CSCD_CHK;
	public static RJDataWndInf OMR_FLT_CSCD_L1;
	public static RJDataWndInf OMR_FLT_CSCD_L1L2;
	public static RJDataWndInf OMR_FLT_EXD;
	public static RJDataWndInf OMR_FLT_IND;

	static { // Label Initialize
		// All label holders start null and receive objects only when jbInit runs, so reading one
		// before any panel is built gives null.
		OMR_FIL_BD_VOLUME = null;
		OMR_FIL_BD_PAIRSTATUS = null;
		OMR_FIL_BD_ATRB = null;
		OMR_FIL_ATTRIBUTE = null;
		OMR_FIL_RESERVE = null;
		OMR_FIL_VOLUME = null;
		OMR_FIL_PAIRSTATUS = null;
		OMR_FIL_NONPAIR = null;
		OMR_FLT_PAIR_LBL = null;
		OMR_FLT_CSCD_CHK = null;
		OMR_FLT_CSCD_L1 = null;
		OMR_FLT_CSCD_L1L2 = null;
		OMR_FLT_EXD = null;
		OMR_FLT_IND = null;
	}

	/** For getting Data */
	RJOMrcfGetData DataCtrl;

	// Local Data
	/** Filter State being edited in this dialog */
	RJMrcfFilterInf defFlt = new RJMrcfFilterInf();
	/** CLPR List of Storage Subsystem */
	ArrayList alClprList = null;

	// Local Object
	Border border2;

	/**
	 * Empty 4-pixel padding on all sides, applied to m_Blank.
	 */
	Border border3;

	/**
	 * Vertical-only padding of 4 pixels, applied to the title panel.
	 */
	Border border4;

	/**
	 * Horizontal-only padding of 4 pixels around the CLPR combo.
	 */
	Border border5;

	/**
	 * Left indent of 8 pixels so the two cascade radio buttons sit under the cascade checkbox.
	 */
	Border border8;

	/**
	 * Titled border around the pair-status grid.
	 */
	TitledBorder titledBorder3;

	/**
	 * Titled border around the internal/external volume type boxes.
	 */
	TitledBorder titledBorder5;

	/**
	 * Titled border around the attribute column (reserve, pair/non-pair, cascade).
	 */
	TitledBorder titledBorder6;

	/**
	 * Titled border around the CLPR combo, captioned from DataCtrl.OMR_COM_CLPR.
	 */
	TitledBorder m_ClprTitleBrd;


	BorderLayout borderLayout1 = new BorderLayout();

	BorderLayout borderLayout2 = new BorderLayout();

	BorderLayout borderLayout3 = new BorderLayout();

	BorderLayout borderLayout4 = new BorderLayout();

	BorderLayout borderLayout5 = new BorderLayout();

	BorderLayout borderLayout6 = new BorderLayout();

	BorderLayout borderLayout7 = new BorderLayout();

	BorderLayout borderLayout8 = new BorderLayout();

	BorderLayout borderLayout9 = new BorderLayout();

	BorderLayout borderLayout10 = new BorderLayout();

	BorderLayout borderLayout11 = new BorderLayout();

	/**
	 * Created as 5 by 2, but jbInit later sets the row count to 6, which decides the final grid of
	 * the pair-status panel.
	 */
	GridLayout gridLayout2 = new GridLayout(5, 2);

	GridLayout gridLayout4 = new GridLayout();

	GridLayout gridLayout6 = new GridLayout();

	GridLayout gridLayout7 = new GridLayout();

	/**
	 * Holds the OK and Cancel buttons under JPanel's default FlowLayout, placed at the south of
	 * m_Blank.
	 */
	JPanel m_BaseS = new JPanel();

	/**
	 * Central area: CLPR combo to the north, volume/attribute column to the west, pair-status grid
	 * in the center.
	 */
	JPanel m_BaseC = new JPanel();

	/**
	 * West column stacking the volume type box group above the attribute group.
	 */
	JPanel m_VolBase = new JPanel();

	/**
	 * Grid of the ten pair-status checkboxes.
	 */
	JPanel m_PairStatus = new JPanel();

	/**
	 * Outer panel added to this panel's center; every other control is nested inside it.
	 */
	JPanel m_Blank = new JPanel();

	/**
	 * Small colored marker shown to the left of the dialog title.
	 */
	JPanel tOne = new JPanel();

	JPanel m_TitlePnl = new JPanel();

	JPanel m_ClprCmbBasePnl = new JPanel();

	JPanel m_ClprCmbPnl = new JPanel();

	JPanel m_Volume = new JPanel();

	JPanel m_AtrbBase = new JPanel();

	JPanel m_CscdBase = new JPanel();

	JPanel m_PairChkBase = new JPanel();

	JPanel m_CscdRdBase = new JPanel();

	JLabel atrbLbl = new JLabel();

	JLabel pairLbl = new JLabel();

	JLabel topTitle = new JLabel();

	JPanel m_AtrbRsvBase = new JPanel();

	JPanel m_PairBase = new JPanel();

	/**
	 * Mirrors defFlt.iFlsh; dspFilterChkBox hides it when getStartKind() returns 1.
	 */
	JCheckBox m_Flsh = new JCheckBox();

	/**
	 * Mirrors defFlt.iPend.
	 */
	JCheckBox m_Pend = new JCheckBox();

	/**
	 * Mirrors defFlt.iDplx.
	 */
	JCheckBox m_Dplx = new JCheckBox();

	/**
	 * Mirrors defFlt.iSplt.
	 */
	JCheckBox m_Splt = new JCheckBox();

	/**
	 * Mirrors defFlt.iSpnd.
	 */
	JCheckBox m_Suspend = new JCheckBox();

	/**
	 * Mirrors defFlt.iVSplt.
	 */
	JCheckBox m_VSplt = new JCheckBox();

	/**
	 * Mirrors defFlt.iSpPend.
	 */
	JCheckBox m_SPPend = new JCheckBox();

	/**
	 * Mirrors defFlt.iRsv; when set, chgChkState disables the pair, pair-status and cascade
	 * controls.
	 */
	JCheckBox m_AtrbRsv = new JCheckBox();

	/**
	 * Mirrors defFlt.iRsyc.
	 */
	JCheckBox m_Rsyc = new JCheckBox();

	/**
	 * Mirrors defFlt.iRvRsyc.
	 */
	JCheckBox m_RvRsyc = new JCheckBox();

	/**
	 * Mirrors defFlt.iPair; while not reserved and outside cascade L1L2, the pair-status boxes are
	 * enabled only when this is set.
	 */
	JCheckBox m_VolPair = new JCheckBox();

	/**
	 * Writes both defFlt.iNonPair and defFlt.iSmpl with the same value.
	 */
	JCheckBox m_VolnonPair = new JCheckBox();

	/**
	 * Mirrors defFlt.iCscd; when set, the L1/L1L2 choice decides the other controls' enabling.
	 */
	JCheckBox m_CscdChk = new JCheckBox();

	/**
	 * Mirrors defFlt.bExVol; with m_IntVolChk it gates the whole filter in chgChkState.
	 */
	JCheckBox m_ExVolChk = new JCheckBox();

	/**
	 * Mirrors defFlt.bIntVol.
	 */
	JCheckBox m_IntVolChk = new JCheckBox();

	/**
	 * Mirrors defFlt.bDlpd, the one pair-status value stored in a b-prefixed field.
	 */
	JCheckBox m_Dlpd = new JCheckBox();

	JButton m_OkBtn = new JButton();

	JButton m_Cancel = new JButton();

	/**
	 * Groups L1 and L1L2 so that selecting one clears the other.
	 */
	ButtonGroup m_CscdGrp = new ButtonGroup();

	JRadioButton m_L1 = new JRadioButton();

	JRadioButton m_L1L2 = new JRadioButton();

	/**
	 * Item i always shows the CLPR held at index i of alClprList, which is how the combo handler
	 * maps a selection back to a number.
	 */
	RJComCBox m_ClprCmb = new RJComCBox();

	/**
	 * Constructor
	 * 
	 * @param data
	 *            Data Class object
	 */
	public RJMrcfFilterDsp(RJOMrcfGetData data) {
		// DataCtrl must be set before jbInit, which reads labels, colors and the current filter
		// from it.
		super();
		this.DataCtrl = data;
		// A failure in jbInit is only printed, so the panel can be left partly built.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Contructor
	 *  
	 */
	public RJMrcfFilterDsp() {
		super();

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
			// Restores the default cursor if construction failed while a wait cursor was showing.
			if (getCursor().getType() == Cursor.WAIT_CURSOR)
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Component create Method
	 * 
	 * @exception java.lang.Exception
	 *                Throw except Exception when the error occurred
	 */
	void jbInit() throws Exception {
		// LAbel Object Creation
		RJDataControl dtaCtl = DataCtrl.getDataControl(); // for Label data
		// Each getWinInf call takes the data control, the section "HOMRCF", a key equal to the
		// field name, an English text and the standard foreground color; these must be assigned
		// before the borders and controls below call getGuidance on them.
		OMR_FIL_BD_VOLUME = RJCom.getWinInf(dtaCtl, "HOMRCF",
		"OMR_FIL_BD_VOLUME", "Volume", DataCtrl.stdFgClr);
		OMR_FIL_BD_PAIRSTATUS = RJCom.getWinInf(dtaCtl, "HOMRCF",
		"OMR_FIL_BD_PAIRSTATUS", "Pair Status", DataCtrl.stdFgClr);
		OMR_FIL_BD_ATRB = RJCom.getWinInf(dtaCtl, "HOMRCF", "OMR_FIL_BD_ATRB",
		"Attribute", DataCtrl.stdFgClr);
		OMR_FIL_ATTRIBUTE = RJCom.getWinInf(dtaCtl, "HOMRCF",
		"OMR_FIL_ATTRIBUTE", "Volume Attribute", DataCtrl.stdFgClr);
		OMR_FIL_RESERVE = RJCom.getWinInf(dtaCtl, "HOMRCF", "OMR_FIL_RESERVE",
		"Reserve", DataCtrl.stdFgClr);
		OMR_FIL_VOLUME = RJCom.getWinInf(dtaCtl, "HOMRCF", "OMR_FIL_VOLUME",
		"Volume Type", DataCtrl.stdFgClr);
		OMR_FIL_PAIRSTATUS = RJCom.getWinInf(dtaCtl, "HOMRCF",
		"OMR_FIL_PAIRSTATUS", "Pair", DataCtrl.stdFgClr);
		OMR_FIL_NONPAIR = RJCom.getWinInf(dtaCtl, "HOMRCF", "OMR_FIL_NONPAIR",
		"non pair", DataCtrl.stdFgClr);
		OMR_FLT_PAIR_LBL = RJCom.getWinInf(dtaCtl, "HOMRCF",
		"OMR_FLT_PAIR_LBL", "Pair", DataCtrl.stdFgClr);
		OMR_FLT_CSCD_CHK = RJCom.getWinInf(dtaCtl, "HOMRCF",
		"OMR_FLT_CSCD_CHK", "Cascade", DataCtrl.stdFgClr);
		OMR_FLT_CSCD_L1 = RJCom.getWinInf(dtaCtl, "HOMRCF", "OMR_FLT_CSCD_L1",
		"L1", DataCtrl.stdFgClr);
		OMR_FLT_CSCD_L1L2 = RJCom.getWinInf(dtaCtl, "HOMRCF",
		"OMR_FLT_CSCD_L1L2", "L1-L2", DataCtrl.stdFgClr);
		OMR_FLT_EXD = RJCom.getWinInf(dtaCtl, "HOMRCF", "OMR_FLT_EXD",
		"External Vol", DataCtrl.stdFgClr);
		OMR_FLT_IND = RJCom.getWinInf(dtaCtl, "HOMRCF", "OMR_FLT_IND",
		"Internal Vol", DataCtrl.stdFgClr);



		// Init
		m_ClprTitleBrd = new TitledBorder(BorderFactory.createEtchedBorder(
		Color.white, new Color(148, 145, 140)),
		DataCtrl.OMR_COM_CLPR.getGuidance());
		// The titled borders read their captions from the label objects loaded above, so this
		// block must stay after the getWinInf calls.
		titledBorder5 = new TitledBorder(BorderFactory.createEtchedBorder(
		Color.white, new Color(148, 145, 140)),
		OMR_FIL_VOLUME.getGuidance());
		titledBorder5.setTitleFont(RJComFont.labelFont);
		titledBorder6 = new TitledBorder(BorderFactory.createEtchedBorder(
		Color.white, new Color(148, 145, 140)),
		OMR_FIL_BD_ATRB.getGuidance());
		titledBorder6.setTitleFont(RJComFont.labelFont);
		border8 = BorderFactory.createEmptyBorder(0, 8, 0, 0);
		m_ClprTitleBrd.setTitleFont(RJComFont.labelFont);
		border3 = BorderFactory.createEmptyBorder(4, 4, 4, 4);
		border4 = BorderFactory.createEmptyBorder(4, 0, 4, 0);
		border5 = BorderFactory.createEmptyBorder(0, 4, 0, 4);
		border2 = BorderFactory.createEtchedBorder(Color.white,
		new Color(148, 145, 140));
		titledBorder3 = new TitledBorder(border2,
		OMR_FIL_BD_PAIRSTATUS.getGuidance());
		titledBorder3.setTitleFont(RJComFont.labelFont);

		//Compomnet's Special Background
		setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor()); // Back ground
		// This panel holds only m_Blank, in its center; its preferred size is 380 by 410.
		this.setLayout(borderLayout3);
		m_Blank.setLayout(borderLayout1);

		//Base Panel Setting
		// Background
		m_Blank.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
		m_Blank.setBorder(border3);
		// m_Blank has a minimum of 300 by 200 and a preferred size of 370 by 220.
		m_Blank.setMinimumSize(new Dimension(300, 200));
		this.setPreferredSize(new Dimension(380, 410));
		m_Blank.setPreferredSize(new Dimension(370, 220));
		m_BaseC.setLayout(borderLayout2);
		m_BaseC.setOpaque(false);

		this.m_VolBase.setLayout(borderLayout7);
		this.m_VolBase.setOpaque(false);
		this.m_VolBase.setPreferredSize(new Dimension(135, 33));
		this.atrbLbl.setText(RJMrcfFilterDsp.OMR_FIL_ATTRIBUTE.getGuidance());
		this.atrbLbl.setFont(RJComFont.labelFont);
		this.atrbLbl.setPreferredSize(new Dimension(45, 20));

		// Pair-status captions come from getPairStatusName with an integer status code per box;
		// each box's handler writes the defFlt field it mirrors, so a caption change needs only
		// the code here.
		this.m_Flsh.setText(DataCtrl.getPairStatusName(112));
		this.m_Flsh.setOpaque(false);
		this.m_Flsh.setFont(RJComFont.buttonFont);
		this.m_Flsh.addActionListener(new RJMrcfFilterDsp_m_Flsh_actionAdapter(
		this));
		this.m_Pend.setText(DataCtrl
		.getPairStatusName(16));
		this.m_Pend.setOpaque(false);
		this.m_Pend.setFont(RJComFont.buttonFont);
		this.m_Pend.addActionListener(new RJMrcfFilterDsp_m_Pend_actionAdapter(
		this));
		// The grid is given its titled border and a preferred size of 235 by 37; the final row
		// count is set further down.
		this.m_PairStatus.setLayout(gridLayout2);
		this.m_PairStatus.setBorder(titledBorder3);
		this.m_PairStatus.setOpaque(false);
		this.m_PairStatus.setPreferredSize(new Dimension(235, 37));
		this.m_Dplx.setText(DataCtrl.getPairStatusName(32));
		this.m_Dplx.setOpaque(false);
		this.m_Dplx.setFont(RJComFont.buttonFont);
		this.m_Dplx.addActionListener(new RJMrcfFilterDsp_m_Dplx_actionAdapter(
		this));
		this.m_Dlpd.setText(DataCtrl.getPairStatusName(1));
		this.m_Dlpd.setOpaque(false);
		this.m_Dlpd.setFont(RJComFont.buttonFont);
		this.m_Dlpd.addActionListener(new RJMrcfFilterDsp_m_Dlpd_actionAdapter(
		this));
		this.m_Splt.setText(DataCtrl.getPairStatusName(48));
		this.m_Splt.setOpaque(false);
		this.m_Splt.setFont(RJComFont.buttonFont);
		this.m_Splt.addActionListener(new RJMrcfFilterDsp_m_Splt_actionAdapter(
		this));
		this.m_Suspend.setText(DataCtrl
		.getPairStatusName(80));
		this.m_Suspend.setOpaque(false);
		this.m_Suspend.setFont(RJComFont.buttonFont);
		this.m_Suspend
		.addActionListener(new RJMrcfFilterDsp_m_Suspend_actionAdapter(
		this));
		this.m_VSplt
		.setText(DataCtrl.getPairStatusName(104));
		this.m_VSplt.setOpaque(false);
		this.m_VSplt.setFont(RJComFont.buttonFont);
		this.m_VSplt.addActionListener(new RJMrcfFilterDsp_m_VSplt_actionAdapter(
		this));
		// With 6 rows fixed, GridLayout derives the columns from the component count: for ten
		// boxes that is (10 + 6 - 1) / 6 = 2 columns, filled row by row into five full rows and an
		// empty sixth.
		gridLayout2.setRows(6);
		m_SPPend.setText(DataCtrl
		.getPairStatusName(96));
		this.m_SPPend.setOpaque(false);
		this.m_SPPend.setFont(RJComFont.buttonFont);
		this.m_SPPend
		.addActionListener(new RJMrcfFilterDsp_m_SPPend_actionAdapter(
		this));
		// The reserve box is captioned from OMR_FIL_RESERVE, not from getPairStatusName like the
		// pair-status boxes.
		this.m_AtrbRsv.setText(
		RJMrcfFilterDsp.OMR_FIL_RESERVE.getGuidance());
		this.m_AtrbRsv.setOpaque(false);
		this.m_AtrbRsv.setFont(new Font("Dialog", Font.BOLD, 12));
		this.m_AtrbRsv.setFont(RJComFont.buttonFont);
		this.m_AtrbRsv.setBounds(new Rectangle(6, 26, 173, 20));
		this.m_AtrbRsv.setBounds(new Rectangle(6, 24, 173, 18));
		this.m_AtrbRsv.addActionListener(new
		RJMrcfFilterDsp_m_AtrbRsv_actionAdapter(this));
		this.m_Rsyc.setText(DataCtrl.getPairStatusName(64));
		this.m_Rsyc.setOpaque(false);
		this.m_Rsyc.setFont(RJComFont.buttonFont);
		this.m_Rsyc.addActionListener(new RJMrcfFilterDsp_m_Rsyc_actionAdapter(
		this));
		this.m_RvRsyc.setText(DataCtrl
		.getPairStatusName(72));
		this.m_RvRsyc.setOpaque(false);
		this.m_RvRsyc.setFont(RJComFont.buttonFont);
		this.m_RvRsyc
		.addActionListener(new RJMrcfFilterDsp_m_RvRsyc_actionAdapter(
		this));
		// Preferred size 185 by 70 for the button row.
		m_BaseS.setOpaque(false);
		m_BaseS.setPreferredSize(new Dimension(185, 70));
		// Both buttons are fixed at 85 by 27 so they match in size whatever their captions.
		m_OkBtn.setMaximumSize(new Dimension(85, 27));
		m_OkBtn.setPreferredSize(new Dimension(85, 27));
		// OK and Cancel captions and tooltips come from static labels on RJOMrcfDataControl, not
		// from this class's own label fields.
		m_OkBtn.setToolTipText(RJOMrcfDataControl.
		OMR_FIL_OK.getGuidance());
		m_OkBtn.setText(RJOMrcfDataControl.
		OMR_FIL_OK.getGuidance());
		m_OkBtn.setFont(RJComFont.buttonFont);
		m_OkBtn.addActionListener(new RJMrcfFilterDsp_m_OkBtn_actionAdapter(
		this));
		m_Cancel.setMaximumSize(new Dimension(85, 27));
		m_Cancel.setPreferredSize(new Dimension(85, 27));
		m_Cancel.setToolTipText(RJOMrcfDataControl.
		OMR_FIL_CANCEL.getGuidance());
		m_Cancel.setText(RJOMrcfDataControl.
		OMR_FIL_CANCEL.getGuidance());
		m_Cancel.setFont(RJComFont.buttonFont);
		m_Cancel.setMargin(new Insets(2, 2, 2, 2));
		m_Cancel.addActionListener(new
		RJMrcfFilterDsp_m_Cancel_actionAdapter(this));
		// The pair and non-pair boxes are independent checkboxes, so both, either or neither may
		// be selected.
		m_VolPair.setText(RJMrcfFilterDsp.OMR_FIL_PAIRSTATUS.getGuidance());
		m_VolPair.setOpaque(false);
		m_VolPair.setFont(RJComFont.buttonFont);
		m_VolPair.addActionListener(new
		RJMrcfFilterDsp_m_VolPair_actionAdapter(this));
		m_VolnonPair.setText(
		RJMrcfFilterDsp.OMR_FIL_NONPAIR.getGuidance());
		m_VolnonPair.setOpaque(false);
		m_VolnonPair.setFont(RJComFont.buttonFont);
		m_VolnonPair.setBounds(new Rectangle(6, 86, 173, 20));
		m_VolnonPair.setBounds(new Rectangle(6, 78, 173, 18));
		m_VolnonPair.addActionListener(new
		RJMrcfFilterDsp_m_VolnonPair_actionAdapter(this));
		// L1 and L1L2 are radio buttons; their handlers read both buttons after every click
		// because the button group may have just cleared the other one.
		m_L1L2.setBounds(new Rectangle(37, 153, 137, 18));
		this.m_L1L2.setBackground(DataCtrl.OMR_COM_PNL_BGCLR
		.getColor());
		this.m_L1L2.setFont(RJComFont.buttonFont);
		this.m_L1L2.setOpaque(false);
		this.m_L1L2.setBounds(new Rectangle(6, 166, 173, 20));
		this.m_L1L2.addActionListener(new
		RJMrcfFilterDsp_m_L1L2_actionAdapter(this));
		this.m_L1L2.setText(RJMrcfFilterDsp.OMR_FLT_CSCD_L1L2
		.getGuidance());
		this.m_L1L2.addActionListener(new
		RJMrcfFilterDsp_m_L1L2_actionAdapter(this));
		m_L1.setBounds(new Rectangle(37, 135, 137, 18));
		this.m_L1.setBackground(DataCtrl.OMR_COM_PNL_BGCLR
		.getColor());
		this.m_L1.setFont(RJComFont.buttonFont);
		this.m_L1.setOpaque(false);
		this.m_L1.setBounds(new Rectangle(6, 146, 173, 20));
		this.m_L1.setText(RJMrcfFilterDsp.OMR_FLT_CSCD_L1
		.getGuidance());
		this.m_L1.addActionListener(new
		RJMrcfFilterDsp_m_L1_actionAdapter(this));
		// The cascade checkbox sits above the two radio buttons in m_CscdBase.
		this.m_CscdChk.setBounds(new Rectangle(6, 114, 173, 18));
		this.m_CscdChk
		.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
		this.m_CscdChk.setFont(RJComFont.buttonFont);
		this.m_CscdChk.setOpaque(false);
		this.m_CscdChk.setBounds(new Rectangle(6, 126, 173, 20));
		this.m_CscdChk.setText(RJMrcfFilterDsp.OMR_FLT_CSCD_CHK
		.getGuidance());
		this.m_CscdChk.addActionListener(new
		RJMrcfFilterDsp_m_CscdChk_actionAdapter(this));
		// Plain label heading the pair/non-pair boxes; it has no listener.
		this.pairLbl
		.setText(RJMrcfFilterDsp.OMR_FLT_PAIR_LBL.getGuidance());
		this.pairLbl.setBackground(DataCtrl.OMR_COM_PNL_BGCLR
		.getColor());
		this.pairLbl.setFont(RJComFont.labelFont);
		// The dialog title uses the title font and a caption from
		// RJOMrcfGetData.OMR_FIL_DLG_FILTER.
		this.topTitle.setFont(RJComFont.dlgTitleFont);
		this.topTitle.setText(RJOMrcfGetData.OMR_FIL_DLG_FILTER
		.getGuidance());
		// The 12 by 24 marker takes the title-mark color and sits west of the title text.
		this.tOne.setPreferredSize(new Dimension(12, 24));
		this.tOne.setBackground(DataCtrl.OMR_COM_TITLE_MARKCLR
		.getColor());
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setPreferredSize(new Dimension(500, 32));
		m_TitlePnl.setLayout(borderLayout6);
		m_TitlePnl.setPreferredSize(new Dimension(10, 32));
		m_TitlePnl.setBorder(border4);
		m_TitlePnl.setMinimumSize(new Dimension(10, 10));
		m_TitlePnl.setPreferredSize(new Dimension(10, 32));
		// An 8-pixel horizontal gap separates the marker from the title text.
		borderLayout6.setHgap(8);
		// The external and internal volume type boxes are the only controls chgChkState never
		// disables when both are cleared, so the user can always turn one back on.
		this.m_ExVolChk.setFont(RJComFont.buttonFont);
		this.m_ExVolChk.setOpaque(false);
		this.m_ExVolChk.setText(RJMrcfFilterDsp.OMR_FLT_EXD
		.getGuidance());
		this.m_ExVolChk.addActionListener(new
		RJMrcfFilterDsp_m_ExVolChk_actionAdapter(this));
		this.m_IntVolChk.setFont(RJComFont.buttonFont);
		this.m_IntVolChk.setOpaque(false);
		this.m_IntVolChk.setText(RJMrcfFilterDsp.OMR_FLT_IND
		.getGuidance());
		this.m_IntVolChk.addActionListener(new
		RJMrcfFilterDsp_m_IntVolChk_actionAdapter(this));
		// The combo's items are added later by makeClprCmb, not here.
		this.m_ClprCmb.setFont(RJComFont.itemFont);
		m_ClprCmbBasePnl.setOpaque(false);
		m_ClprCmbBasePnl.setPreferredSize(new Dimension(200, 50));
		m_ClprCmbBasePnl.setBorder(m_ClprTitleBrd);
		m_ClprCmbBasePnl.setLayout(borderLayout4);
		m_ClprCmbPnl.setOpaque(false);
		m_ClprCmbPnl.setLayout(borderLayout5);
		m_ClprCmbPnl.setBorder(border5);
		m_Volume.setLayout(gridLayout4);
		// A single column of two rows: internal box above external box.
		gridLayout4.setColumns(1);
		gridLayout4.setRows(2);
		m_AtrbBase.setLayout(borderLayout11);
		m_Volume.setBorder(titledBorder5);
		m_Volume.setOpaque(false);
		m_Volume.setPreferredSize(new Dimension(33, 66));
		m_AtrbBase.setBorder(titledBorder6);
		m_AtrbBase.setOpaque(false);
		m_AtrbRsvBase.setLayout(borderLayout8);
		m_PairBase.setLayout(borderLayout10);
		m_PairBase.setOpaque(false);
		m_PairChkBase.setLayout(gridLayout6);
		m_PairChkBase.setOpaque(false);
		m_PairChkBase.setPreferredSize(new Dimension(50, 30));
		// Three rows: the pair label, the pair box, the non-pair box.
		gridLayout6.setColumns(1);
		gridLayout6.setRows(3);
		m_CscdBase.setLayout(borderLayout9);
		m_CscdRdBase.setLayout(gridLayout7);
		// Two rows: L1 above L1L2.
		gridLayout7.setColumns(1);
		gridLayout7.setRows(2);
		m_CscdRdBase.setBorder(border8);
		m_CscdRdBase.setOpaque(false);
		m_CscdBase.setOpaque(false);
		m_CscdBase.setPreferredSize(new Dimension(29, 60));
		m_AtrbRsvBase.setOpaque(false);
		m_AtrbRsvBase.setPreferredSize(new Dimension(45, 40));
		// Assembly gives: title strip north in m_Blank, buttons south, and in the center the CLPR
		// combo north, the volume/attribute column west and the pair-status grid in the middle.
		m_ClprCmbPnl.add(m_ClprCmb, BorderLayout.CENTER);
		m_ClprCmbBasePnl.add(m_ClprCmbPnl, BorderLayout.CENTER);
		m_Blank.add(m_BaseS, BorderLayout.SOUTH);
		m_BaseS.add(m_OkBtn, null);
		m_BaseS.add(m_Cancel, null);
		m_Blank.add(m_BaseC, BorderLayout.CENTER);
		m_BaseC.add(m_VolBase, BorderLayout.WEST);
		m_VolBase.add(m_Volume, BorderLayout.NORTH);
		m_Volume.add(m_IntVolChk, null);
		m_Volume.add(m_ExVolChk, null);
		m_VolBase.add(m_AtrbBase, BorderLayout.CENTER);
		m_AtrbBase.add(m_AtrbRsvBase, BorderLayout.NORTH);
		m_AtrbRsvBase.add(atrbLbl, BorderLayout.NORTH);
		m_AtrbRsvBase.add(m_AtrbRsv, BorderLayout.SOUTH);
		m_PairChkBase.add(pairLbl, null);
		m_PairChkBase.add(m_VolPair, null);
		m_PairChkBase.add(m_VolnonPair, null);
		m_AtrbBase.add(m_PairBase, BorderLayout.CENTER);
		m_PairBase.add(m_PairChkBase, BorderLayout.CENTER);
		m_PairBase.add(m_CscdBase, BorderLayout.SOUTH);
		m_CscdBase.add(m_CscdChk, BorderLayout.NORTH);
		m_CscdBase.add(m_CscdRdBase, BorderLayout.CENTER);
		m_CscdRdBase.add(m_L1, null);
		m_CscdRdBase.add(m_L1L2, null);
		// Adding both radio buttons to m_CscdGrp means at most one of them is selected at any
		// time.
		m_CscdGrp.add(m_L1);
		m_CscdGrp.add(m_L1L2);
		// Filled row by row in two columns, the grid reads Pend|RvRsyc, Dplx|VSplt, Splt|SPPend,
		// Rsyc|Dlpd, Suspend|Flsh; reordering these adds moves the boxes.
		m_BaseC.add(m_PairStatus, BorderLayout.CENTER);
		m_PairStatus.add(this.m_Pend, null);
		m_PairStatus.add(this.m_RvRsyc, null);
		m_PairStatus.add(this.m_Dplx, null);
		m_PairStatus.add(this.m_VSplt, null);
		m_PairStatus.add(this.m_Splt, null);
		m_PairStatus.add(this.m_SPPend, null);
		m_PairStatus.add(this.m_Rsyc, null);
		m_PairStatus.add(this.m_Dlpd, null);
		m_PairStatus.add(this.m_Suspend, null);
		m_PairStatus.add(this.m_Flsh, null);
		m_BaseC.add(m_ClprCmbBasePnl, BorderLayout.NORTH);
		m_Blank.add(m_TitlePnl, BorderLayout.NORTH);
		m_TitlePnl.add(this.tOne, BorderLayout.WEST);
		m_TitlePnl.add(this.topTitle, BorderLayout.CENTER);
		this.add(m_Blank, BorderLayout.CENTER);

		// Must run last, because it selects, shows, hides and enables controls that have to exist
		// and be placed first.
		dspFilterChkBox();
	}

	/** Filterded Check Box of Information Display and Setting  */
	public void dspFilterChkBox() {
		// Cascade filter is hidden for start kind 0
		if (DataCtrl.getStartKind()==0) {
			// Hiding only the cascade controls leaves defFlt.iCscd, iL1 and iL1L2 copied in from
			// the stored filter.
			m_CscdChk.setVisible(false);
			m_L1.setVisible(false);
			m_L1L2.setVisible(false);
		} else {
			m_CscdChk.setVisible(true);
			m_L1.setVisible(true);
			m_L1L2.setVisible(true);
		}
		// If no filter is stored yet, makeFilterClass is called and the filter is fetched again;
		// the code below reads flt without a further null check.
		RJMrcfFilterInf flt = DataCtrl.getFilterInf();
		if (flt == null) {
			DataCtrl.makeFilterClass();
			flt = DataCtrl.getFilterInf();
		}

		// Copies field by field into the panel's own defFlt, so clicks change only this copy;
		// iSmpl and iWait have no control of their own, and iWait is carried through unchanged.
		this.defFlt.iDplx = flt.iDplx;
		this.defFlt.iFlsh = flt.iFlsh;
		this.defFlt.iNonPair = flt.iNonPair;
		this.defFlt.iPair = flt.iPair;
		this.defFlt.iPend = flt.iPend;
		this.defFlt.iRsv = flt.iRsv;
		this.defFlt.iRsyc = flt.iRsyc;
		this.defFlt.iRvRsyc = flt.iRvRsyc;
		this.defFlt.iSmpl = flt.iSmpl;
		this.defFlt.iSplt = flt.iSplt;
		this.defFlt.iSpnd = flt.iSpnd;
		this.defFlt.iVSplt = flt.iVSplt;
		this.defFlt.iSpPend = flt.iSpPend;
		this.defFlt.iWait = flt.iWait;
		this.defFlt.iCscd = flt.iCscd;
		this.defFlt.iL1 = flt.iL1;
		this.defFlt.iL1L2 = flt.iL1L2;
		this.defFlt.bExVol = flt.bExVol;
		this.defFlt.bIntVol = flt.bIntVol;
		this.defFlt.iClpr = flt.iClpr;
		this.defFlt.bDlpd = flt.bDlpd;

		// setSelected does not fire action events, so none of the handlers run during this sync
		// and defFlt keeps the copied values.
		this.m_AtrbRsv.setSelected(flt.iRsv);
		this.m_Dplx.setSelected(flt.iDplx);
		this.m_VolPair.setSelected(flt.iPair);
		this.m_VolnonPair.setSelected(flt.iNonPair);
		this.m_Flsh.setSelected(flt.iFlsh);
		this.m_Pend.setSelected(flt.iPend);
		this.m_Rsyc.setSelected(flt.iRsyc);
		this.m_RvRsyc.setSelected(flt.iRvRsyc);
		this.m_Splt.setSelected(flt.iSplt);
		this.m_SPPend.setSelected(flt.iSpPend);
		this.m_Suspend.setSelected(flt.iSpnd);
		this.m_VSplt.setSelected(flt.iVSplt);
		this.m_CscdChk.setSelected(flt.iCscd);
		this.m_L1.setSelected(flt.iL1);
		this.m_L1L2.setSelected(flt.iL1L2);
		this.m_ExVolChk.setSelected(flt.bExVol);
		this.m_IntVolChk.setSelected(flt.bIntVol);
		this.m_Dlpd.setSelected(flt.bDlpd);

		// Only start kind 1 hides the Flsh box; its setting is still copied and is kept in defFlt.
		if(DataCtrl.getStartKind() == 1)
			this.m_Flsh.setVisible(false);
		else
			this.m_Flsh.setVisible(true);

		// makeClprCmb preselects by defFlt.iClpr, so it must follow the copy above; chgChkState
		// then applies the enabling rules once for the initial state.
		makeClprCmb(); // CLPR Combo Creation & Setting
		chgChkState(); // Check Box's State Change
	}

	/**
	 * Cascade Filter's State Setting
	 * 
	 * @param b
	 *            The state(false=Disable or True=Enable )
	 */
	public void setEnableCscdFlt(boolean b) {
		// Touches only the two radio buttons; the cascade checkbox is enabled separately.
		this.m_L1.setEnabled(b);
		this.m_L1L2.setEnabled(b);
	}

	/**
	 * Volume Type Filter Check Box State Setting
	 * 
	 * @param b
	 *            The state(false=Disable or True=Enable )
	 */
	public void setEnableVolumeChk(boolean b) {
		// Used only inside the cascade and no-cascade branches of chgChkState.
		this.m_ExVolChk.setEnabled(b);
		this.m_IntVolChk.setEnabled(b);
	}

	/**
	 * PairStatus Filter Check Box State Setting
	 * 
	 * @param b
	 *            The state(false=Disable or True=Enable )
	 */
	public void setEnablePairStatChk(boolean b) {
		// Covers all ten pair-status boxes, Flsh included even when it is hidden.
		this.m_Dplx.setEnabled(b);
		this.m_Flsh.setEnabled(b);
		this.m_Pend.setEnabled(b);
		this.m_Rsyc.setEnabled(b);
		this.m_RvRsyc.setEnabled(b);
		this.m_Splt.setEnabled(b);
		this.m_SPPend.setEnabled(b);
		this.m_Suspend.setEnabled(b);
		this.m_VSplt.setEnabled(b);
		this.m_Dlpd.setEnabled(b);
	}

	/**
	 * Volume Attribute Filter Check Box State Setting
	 * 
	 * @param b
	 *            The state(false=Disable or True=Enable )
	 */
	public void setEnableAtrbChk(boolean b) {
		// Also switches the cascade checkbox and, through setEnableCscdFlt, both radio buttons.
		this.m_AtrbRsv.setEnabled(b);
		this.m_VolPair.setEnabled(b);
		this.m_VolnonPair.setEnabled(b);
		this.m_CscdChk.setEnabled(b);
		this.setEnableCscdFlt(b);
	}

	/**
	 * Only Pair/Non-Pair Filter State Setting
	 * 
	 * @param b
	 *            The state(false=Disable or True=Enable )
	 */
	public void setEnablePairAtrbChk(boolean b) {
		// Switches the pair and non-pair boxes without touching reserve or cascade.
		this.m_VolPair.setEnabled(b);
		this.m_VolnonPair.setEnabled(b);
	}

	/**
	 * Filter State Setting
	 */
	void chgChkState() {
		// With neither volume type chosen, every control except the two volume type boxes is
		// disabled.
		if (!defFlt.bIntVol && !defFlt.bExVol) {

			this.setEnableAtrbChk(false);
			this.setEnablePairStatChk(false);
			this.setEnablePairAtrbChk(false);
			this.m_ClprCmb.setEnabled(false);
			this.m_CscdChk.setEnabled(false);
			this.setEnableCscdFlt(false);
		} else {
			// Reserve wins over the other attributes: only the reserve box and the CLPR combo stay
			// enabled, and cascade, pair/non-pair and pair status are disabled.
			if (defFlt.iRsv) {
				this.m_AtrbRsv.setEnabled(true);
				this.setEnablePairAtrbChk(false);
				this.setEnablePairStatChk(false);
				this.setEnableCscdFlt(false);
				this.m_CscdChk.setEnabled(false);
				this.m_ClprCmb.setEnabled(true);

			} else {
				// Not reserved: the cascade checkbox is enabled and the cascade setting decides
				// the rest.
				this.m_CscdChk.setEnabled(true);
				// Example: bIntVol = true, iRsv = false, iCscd = true, iL1 = false disables the
				// CLPR combo, the volume type boxes, pair/non-pair and pair status, leaving only
				// the cascade checkbox and the radio buttons enabled.
				if (defFlt.iCscd) {
					this.m_AtrbRsv.setEnabled(false);
					// L1 reopens the CLPR combo, volume type and pair/non-pair, and the
					// pair-status boxes then follow iPair.
					if (defFlt.iL1) {
						if (defFlt.iPair) {
							this.setEnablePairStatChk(true);
						} else {
							this.setEnablePairStatChk(false);
						}
						this.m_ClprCmb.setEnabled(true);
						this.setEnableVolumeChk(true);
						this.setEnablePairAtrbChk(true);
					} else {
						this.m_ClprCmb.setEnabled(false);
						this.setEnablePairStatChk(false);
						this.setEnableVolumeChk(false);
						this.setEnablePairAtrbChk(false);
					}
					// While cascade is on, the radio buttons stay enabled whichever level is
					// chosen.
					this.setEnableCscdFlt(true);
				} else {
					// Without cascade, everything except the radio buttons is enabled, and the
					// pair-status boxes follow iPair as in the L1 case.
					this.m_ClprCmb.setEnabled(true);
					this.setEnableVolumeChk(true);
					this.setEnablePairAtrbChk(true);
					this.setEnableCscdFlt(false);
					this.m_AtrbRsv.setEnabled(true);
					if (defFlt.iPair) {
						this.setEnablePairStatChk(true);
					} else {
						this.setEnablePairStatChk(false);
					}
				}
			}
		}
	}

	/**
	 * Combo Box Data Loading and  Setting State Making 
	 */
	void makeClprCmb() {

		// Index stays 0, the "all" entry, when defFlt.iClpr matches no CLPR in the list.
		int index = 0;
		int sz;
		Integer data = null;
		String clprName[];
		// The combo's entries and their order come from getAllClprNum.
		alClprList = DataCtrl.getAllClprNum();
		// -1 stands for "all CLPRs"
		alClprList.add(0, new Integer(-1));
		sz = alClprList.size();
		clprName = new String[sz];
		for (int i = 0; i < sz; i++) {
			data = (Integer)alClprList.get(i);
			StringBuffer clprStr;
			if (data.intValue() == -1) {
				clprName[i] = DataCtrl.OMR_COM_SEL_ALL
				.getGuidance();
			} else {
				// Other entries show the number as formatted by RJComUty.itoa with argument 2, a
				// colon, then getCLPRName for that number.
				clprStr  = new StringBuffer(RJComUty.itoa(data.intValue(), 2));
				clprStr.append(":");
				clprStr.append(DataCtrl.getCLPRName(data.intValue()));
				clprName[i] = clprStr.toString();
			}
			
			// Example: with [-1, 3, 5] and iClpr = 5, index becomes 2; with a duplicate number the
			// last match wins.
			if (data.intValue() == defFlt.iClpr) {
				index = i;
			}
		}
		// Items are added in list order, which keeps combo index i and alClprList index i pointing
		// at the same CLPR.
		this.m_ClprCmb.addItems(clprName);
		// The preselection is made before the listener is attached, so it does not run
		// m_ClprCmb_actionPerformed.
		this.m_ClprCmb.setSelectedIndex(index);
		this.m_ClprCmb.addActionListener(new
		RJMrcfFilterDsp_m_ClprCmb_actionAdapter(this));

	}

	/** Action of PEND Button Push */
	void m_Pend_actionPerformed(ActionEvent e) {
		// Pair-status handlers gate no other control, so, unlike the gating handlers, they do not
		// call chgChkState.
		defFlt.iPend = this.m_Pend.isSelected();
	}

	/** Action of DPLX Button Push */
	void m_Dplx_actionPerformed(ActionEvent e) {
		defFlt.iDplx = this.m_Dplx.isSelected();
	}

	/** Action of DLPD Button Push */
	void m_Dlpd_actionPerformed(ActionEvent e) {
		defFlt.bDlpd = this.m_Dlpd.isSelected();
	}

	/** Action of SPLT Button Push */
	void m_Splt_actionPerformed(ActionEvent e) {
		defFlt.iSplt = this.m_Splt.isSelected();
	}

	/** Action of RSYC Button Push */
	void m_Rsyc_actionPerformed(ActionEvent e) {
		defFlt.iRsyc = this.m_Rsyc.isSelected();
	}

	/** Action of SUSPEND Button Push */
	void m_Suspend_actionPerformed(ActionEvent e) {
		defFlt.iSpnd = this.m_Suspend.isSelected();
	}

	/** Action of SPPEND Button Push */
	void m_SPPend_actionPerformed(ActionEvent e) {
		defFlt.iSpPend = this.m_SPPend.isSelected();
	}

	/**	Action of RVRSYC Button Push */
	void m_RvRsyc_actionPerformed(ActionEvent e) {
		defFlt.iRvRsyc = this.m_RvRsyc.isSelected();
	}

	/**	Action of VSPLT Button Push */
	void m_VSplt_actionPerformed(ActionEvent e) {
		defFlt.iVSplt = this.m_VSplt.isSelected();
	}

	/** Action of FLSH Button Push */
	void m_Flsh_actionPerformed(ActionEvent e) {
		defFlt.iFlsh = this.m_Flsh.isSelected();
	}

	/** Action of Volume Reserve Button Push */

	void m_AtrbRsv_actionPerformed(ActionEvent e) {
		// Reserve gates the pair and cascade controls, so the enabling is recomputed immediately.
		defFlt.iRsv = this.m_AtrbRsv.isSelected();
		chgChkState();
	}

	/** Action of Pair/non-Pair( only Pair)  Button Push */
	void m_VolPair_actionPerformed(ActionEvent e) {
		// The pair-status boxes follow iPair, so the enabling is recomputed.
		defFlt.iPair = this.m_VolPair.isSelected();
		chgChkState();
	}

	/** Action of Pair/non-Pair( only non-Pair)  Button Push */
	void m_VolnonPair_actionPerformed(ActionEvent e) {
		// The same value is written to both iNonPair and iSmpl.
		boolean b = this.m_VolnonPair.isSelected();
		defFlt.iNonPair = b;
		defFlt.iSmpl = b;

		chgChkState();
	}

	/** OK Button Push Action */
	void m_OkBtn_actionPerformed(ActionEvent e) {
		// The wait cursor covers setFilterInf and the data renewal; both the error path and the
		// success path set the default cursor again.
		if (getCursor().getType() == Cursor.DEFAULT_CURSOR) {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}
		// An exception from setFilterInf or renewFilteredSubsystemData ends the try block. The
		// cursor is reset, the error is shown and the dialog stays open instead of being disposed
		// with true.
		try {
			// Base frame's Filter Infomation Setting
			DataCtrl.setFilterInf(defFlt);
			// The subsystem data is renewed only after setFilterInf has been given defFlt.
			DataCtrl.renewFilteredSubsystemData();
		} catch (Exception ex) {
			ex.printStackTrace();
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// The error dialog offers the single choice DataCtrl.oOk[0], and the return keeps the
			// panel and its edits in place.
			RJComDialog.show(this, getMsg(DataCtrl.MSG_FUNC, 7440), 0, DataCtrl.oOk, DataCtrl.oOk[0]);
			return;
		}
		// Only reached when both calls succeeded; true tells disposeFilterDialog the filter was
		// applied.
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// Filter Dialog Destruction
		DataCtrl.disposeFilterDialog(true);
	}

	/** Cancel Button Push Action */
	void m_Cancel_actionPerformed(ActionEvent e) {
		// defFlt is dropped without being passed to setFilterInf, so the stored filter stays as it
		// was.
		DataCtrl.disposeFilterDialog(false);
	}

	/** Cascade Button Push Action */
	void m_CscdChk_actionPerformed(ActionEvent e) {
		// Toggling cascade switches chgChkState between its cascade and no-cascade branches.
		defFlt.iCscd = this.m_CscdChk.isSelected();
		chgChkState();
	}

	/** Cascade Filter ( L1 Button ) Action  */
	void m_L1_actionPerformed(ActionEvent e) {
		// Both levels are read back because the button group clears L1L2 when L1 is chosen,
		// keeping defFlt.iL1 and iL1L2 from both being true.
		boolean b = this.m_L1.isSelected();
		defFlt.iL1 = b;
		b = this.m_L1L2.isSelected();
		defFlt.iL1L2 = b;
		chgChkState();
	}

	/** Cascade Filter ( L1L2 Button ) Action */
	void m_L1L2_actionPerformed(ActionEvent e) {
		// Mirror of the L1 handler: reads L1L2 and L1 so that defFlt matches the group's single
		// selection.
		boolean b = this.m_L1L2.isSelected();
		defFlt.iL1L2 = b;
		b = this.m_L1.isSelected();
		defFlt.iL1 = b;
		chgChkState();
	}


	/** External Volume Type Button Action */
	void m_ExVolChk_actionPerformed(ActionEvent e) {
		// Clearing this while internal is also clear sends chgChkState into its all-disabled
		// branch.
		defFlt.bExVol = this.m_ExVolChk.isSelected();
		chgChkState();
	}

	/** Internal Volume Type Button Action */
	void m_IntVolChk_actionPerformed(ActionEvent e) {
		// Same gating as the external box: both cleared disables every other control.
		defFlt.bIntVol = this.m_IntVolChk.isSelected();
		chgChkState();
	}

	/** CLPR Combo Box Action */
	void m_ClprCmb_actionPerformed(ActionEvent e) {
		// The combo index is the position in alClprList, so index 0 stores -1, the "all CLPRs"
		// value.
		Integer data = (Integer)this.alClprList.get(this.m_ClprCmb
		.getSelectedIndex());
		defFlt.iClpr = data.intValue();
	}

}

/** Cascade Filter( L1 ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_L1_actionAdapter implements java.awt.event.ActionListener {
	/**
	 * Panel whose handler this adapter calls.
	 */
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_L1_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Each adapter class only forwards the event to one handler method of the panel; the handler
	 * holds the logic.
	 */
	public void actionPerformed(ActionEvent e) {
		adaptee.m_L1_actionPerformed(e);
	}
}

/** Cascade Filter( L1L2 ) Button  Action Listener Object */

class RJMrcfFilterDsp_m_L1L2_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_L1L2_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Calls the L1L2 handler, which syncs both cascade levels into defFlt.
	 */
	public void actionPerformed(ActionEvent e) {
		adaptee.m_L1L2_actionPerformed(e);
	}
}

/** Cascade Filter Button Action Listener Object */
class RJMrcfFilterDsp_m_CscdChk_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_CscdChk_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the cascade handler, which stores iCscd and recomputes enabling.
		adaptee.m_CscdChk_actionPerformed(e);
	}
}

/** Cancel Button  Action Listener Object */ 
class RJMrcfFilterDsp_m_Cancel_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_Cancel_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the Cancel handler, which disposes the dialog with false.
		adaptee.m_Cancel_actionPerformed(e);
	}
}

/** Ok Button  Action Listener Object */
class RJMrcfFilterDsp_m_OkBtn_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_OkBtn_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the OK handler, which stores the filter and renews data.
		adaptee.m_OkBtn_actionPerformed(e);
	}
}

/** Pair Stauts Filter ( Pair ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_VolPair_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_VolPair_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the pair handler, which stores iPair and recomputes enabling.
		adaptee.m_VolPair_actionPerformed(e);
	}
}

/** Pair Stauts Filter ( NON-Pair ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_VolnonPair_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_VolnonPair_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the non-pair handler, which stores iNonPair and iSmpl.
		adaptee.m_VolnonPair_actionPerformed(e);
	}
}

/** Volume Reserve Button  Action Listener Object */
class RJMrcfFilterDsp_m_AtrbRsv_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_AtrbRsv_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the reserve handler, which stores iRsv and recomputes enabling.
		adaptee.m_AtrbRsv_actionPerformed(e);
	}
}

/** Pair Stauts Filter ( FLSH ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_Flsh_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_Flsh_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the Flsh handler, which stores iFlsh.
		adaptee.m_Flsh_actionPerformed(e);
	}
}

/** Pair Stauts Filter ( VSPLT ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_VSplt_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_VSplt_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the VSplt handler, which stores iVSplt.
		adaptee.m_VSplt_actionPerformed(e);
	}
}

/** Pair Stauts Filter ( RVRSYC ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_RvRsyc_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_RvRsyc_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the RvRsyc handler, which stores iRvRsyc.
		adaptee.m_RvRsyc_actionPerformed(e);
	}
}


/** Pair Stauts Filter ( SPPEND ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_SPPend_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;
	RJMrcfFilterDsp_m_SPPend_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the SPPend handler, which stores iSpPend.
		adaptee.m_SPPend_actionPerformed(e);
	}
}

/** Pair Stauts Filter ( SUSPEND ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_Suspend_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;
	RJMrcfFilterDsp_m_Suspend_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the Suspend handler, which stores iSpnd.
		adaptee.m_Suspend_actionPerformed(e);
	}
}

/** Pair Stauts Filter( SPLT ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_Splt_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;
	RJMrcfFilterDsp_m_Splt_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the Splt handler, which stores iSplt.
		adaptee.m_Splt_actionPerformed(e);
	}
}

/** Pair Stauts Filter( RSYC ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_Rsyc_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;
	RJMrcfFilterDsp_m_Rsyc_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the Rsyc handler, which stores iRsyc.
		adaptee.m_Rsyc_actionPerformed(e);
	}
}

/** Pair Stauts Filter ( DLPD ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_Dlpd_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;
	RJMrcfFilterDsp_m_Dlpd_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the Dlpd handler, which stores bDlpd.
		adaptee.m_Dlpd_actionPerformed(e);
	}
}

/** Pair Stauts Filter ( DPLX ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_Dplx_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;
	RJMrcfFilterDsp_m_Dplx_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the Dplx handler, which stores iDplx.
		adaptee.m_Dplx_actionPerformed(e);
	}
}

/** Pair Stauts Filter ( PEND ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_Pend_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;
	RJMrcfFilterDsp_m_Pend_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the Pend handler, which stores iPend.
		adaptee.m_Pend_actionPerformed(e);
	}
}

/** Volume Type ( External ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_ExVolChk_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_ExVolChk_actionAdapter(RJMrcfFilterDsp
	adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the external volume handler, which stores bExVol and recomputes enabling.
		adaptee.m_ExVolChk_actionPerformed(e);
	}
}

/** Volume Type ( Internal ) Button  Action Listener Object */
class RJMrcfFilterDsp_m_IntVolChk_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_IntVolChk_actionAdapter(RJMrcfFilterDsp
	adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the internal volume handler, which stores bIntVol and recomputes enabling.
		adaptee.m_IntVolChk_actionPerformed(e);
	}
}

/** CLPR Combo Box  Action Listener Object */
class RJMrcfFilterDsp_m_ClprCmb_actionAdapter implements java.awt.event.ActionListener {
	RJMrcfFilterDsp adaptee;

	RJMrcfFilterDsp_m_ClprCmb_actionAdapter(RJMrcfFilterDsp adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the combo handler, which maps the selected index back to a CLPR number.
		adaptee.m_ClprCmb_actionPerformed(e);
	}
}
