/*
 * Builds and drives a Swing panel where the user picks display filter values through combo boxes
 * and pair-status and sub-status checkboxes, and copies them into the filter object cls. jbInit
 * places the components with absolute bounds inside a BorderLayout made of a title strip, a center
 * area and a button strip. The constructor pairs five checkboxes with their cls fields through
 * disp and may drop the Periodic sync mode. Choosing a sync mode in jCom_Mode shows or hides the
 * controls that apply to it, and Reset puts the controls back to their defaults. setDisplayData
 * reads the controls into cls, so disp and cls are the state that all these methods share.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;

//-----------------------------------------------------------------------------

public class RJHrcDisplayFilterPanel extends RJHorcDisplayFilterPanel {

	/**
	 * Builds the sync mode list including Periodic; the constructor removes
	 * Periodic again if PP is not installed.
	 */
	void defineMacroString()
	{
		// The superclass version runs first, so any ModeList it builds is replaced by the
		// four-entry array below: All, Synchronous, Asynchronous, Periodic, with Periodic at index
		// 3.
		super.defineMacroString();		
		ModeList = new String[]{RJHorcGuide.GuidstrALL.getGuidance()
								, RJHorcGuide.SyncMode_Synchronous.getGuidance()
								, RJHorcGuide.SyncMode_Asynchronous.getGuidance()
								, RJHorcGuide.SyncMode_Periodic.getGuidance()};

	};

//-----------------------------------------------------------------------------

	public RJHrcDisplayFilterPanel(RJRmcpDataControl rmcpDataControl,
			RJHorcChildPanelPair childPanelPair,
			RJRmcpDisplayFilterClass curFilterClass,
			RJComModalDialog modalDialog) {
		super(rmcpDataControl,
				childPanelPair,
				curFilterClass,
				modalDialog);

		// designate the display filter
		// Display Status
		disp.addDisplay(jCheck_Seqchk, cls.Seqchk);
		// Each call pairs a checkbox with the cls field of the same name. All five of these boxes
		// are later read by setDisplayData through CheckEnable.
		disp.addDisplay(jCheck_SusCnt, cls.SusCnt);
		disp.addDisplay(jCheck_SusCmp, cls.SusCmp);
		disp.addDisplay(jCheck_Erasing,cls.Erasing);
		disp.addDisplay(jCheck_ErasingError,cls.ErasingError);

		// Index 3 is the position of the Periodic text in ModeList, so when the combo follows that
		// order this removes the Periodic mode whenever isPPInstalled reports false for the PP
		// key. The check runs only once, at construction.
		if(false == isPPInstalled(RJHorcGuide.getPPKeyPrdc()))
			jCom_Mode.removeItemAt(3);

	}

	/**
	 * Lays out the title strip in NORTH, m_CenterPnl in CENTER and m_BtnPnl in SOUTH. Both inner
	 * panels use null layouts, so positions inside them come only from setBounds, and moving a
	 * control means editing its Rectangle and checking its neighbours for overlap.
	 */
	void jbInit() throws Exception
	{

		// Create Border
		border2 = BorderFactory.createEtchedBorder(RJHorcGuide.FilterPanel_TitledBorderForeClr.getColor(), RJHorcGuide.FilterPanel_BaseBgClr.getColor());
		// Both titled borders carry an empty title. The visible headings of the two checkbox
		// groups come from Label_Status and Label_Sub, placed in header panels at (3,3) inside
		// each group.
		titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(RJHorcGuide.FilterPanel_TitledBorderForeClr.getColor(), RJHorcGuide.FilterPanel_BaseBgClr.getColor()),"");
		border3 = BorderFactory.createEtchedBorder(RJHorcGuide.FilterPanel_TitledBorderForeClr.getColor(), RJHorcGuide.FilterPanel_BaseBgClr.getColor());
		titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(RJHorcGuide.FilterPanel_TitledBorderForeClr.getColor(), RJHorcGuide.FilterPanel_BaseBgClr.getColor()),"");
		// Setting Reset Button
        jButton_Reset.setBackground(RJHorcGuide.FilterPanel_BtnBgClr.getColor());
        jButton_Reset.setFont (RJComFont.buttonFont);
        jButton_Reset.setForeground(RJHorcGuide.FilterPanel_BtnForeClr.getColor());
        jButton_Reset.setText(RJHorcGuide.FilterPanel_cmdReset.getGuidance());
        jButton_Reset.setToolTipText(RJHorcGuide.FilterPanel_cmdReset_T.getGuidance());
        // Set sits at x 236 to 315 (236+79), and Reset starts two pixels later at 317. Both
        // buttons are 27 high at y 8 in the null-layout button panel.
        jButton_Reset.setBounds(new Rectangle(317, 8, 100, 27));
        jButton_Reset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton_Reset_actionPerformed(e);
            }
        });
        // Setting Panel Layout
        this.setLayout(new BorderLayout());

        // Setting Set Button
        jButton_Close.setBackground(RJHorcGuide.FilterPanel_BtnBgClr.getColor());
        jButton_Close.setFont (RJComFont.buttonFont);
        jButton_Close.setForeground(RJHorcGuide.FilterPanel_BtnForeClr.getColor());
        jButton_Close.setText(RJHorcGuide.FilterPanel_cmdSet.getGuidance());
        jButton_Close.setToolTipText(RJHorcGuide.FilterPanel_cmdSet_T.getGuidance());
        jButton_Close.setBounds(new Rectangle(236, 8, 79, 27));
        jButton_Close.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton_Close_actionPerformed(e);
            }
        });

        // Setting this panel
        this.setBackground(RJHorcGuide.FilterPanel_BaseBgClr.getColor());
        // The center content reaches y 425 (Seqchk at 400, 25 high), and the button strip below
        // asks for 80 of this 546 height.
        this.setPreferredSize(new Dimension(472, 546));
          // Setting Header Label
        jLabel_CU.setFont(RJComFont.labelFont);
        jLabel_CU.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        jLabel_CU.setText(RJHorcGuide.Label_CU.getGuidance());
        // Header labels sit at (4,0), 17 high, inside 182-wide header panels of the same height,
        // which leaves each label 178 to 180 wide.
        jLabel_CU.setBounds(new Rectangle(4, 0, 179, 17));

        jLabel_Mode.setFont(RJComFont.labelFont);
        jLabel_Mode.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        jLabel_Mode.setText(RJHorcGuide.Label_SyncMode.getGuidance());
        jLabel_Mode.setBounds(new Rectangle(4, 0, 180, 17));

        jLabel_VOL.setFont(RJComFont.labelFont);
        jLabel_VOL.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        jLabel_VOL.setText(RJHorcGuide.Label_VOL.getGuidance());
        jLabel_VOL.setBounds(new Rectangle(4, 0, 178, 17));

        jLabel_CTG.setFont(RJComFont.labelFont);
        jLabel_CTG.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        jLabel_CTG.setText(RJHorcGuide.Label_CTG.getGuidance());
        jLabel_CTG.setBounds(new Rectangle(4, 0, 179, 17));

        jLabel_Cha.setFont(RJComFont.labelFont);
        jLabel_Cha.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        jLabel_Cha.setText(RJHorcGuide.Label_Cha.getGuidance());
        jLabel_Cha.setBounds(new Rectangle(4, 0, 178, 17));
        // Setting Combo Box (jCom_XX)
        jCom_CU.setMaximumRowCount(4);
        // Each combo is 174 by 24 at (4,2) inside a 182 by 28 item panel. That leaves 4 pixels on
        // each side horizontally (4+174=178, 182-178=4) and 2 pixels above and below.
        jCom_CU.setBounds(new Rectangle(4, 2, 174, 24));
        jCom_CU.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCom_CU_actionPerformed(e);
            }
        });

        jCom_Mode.setMaximumRowCount(4);
        jCom_Mode.setBounds(new Rectangle(4, 2, 174, 24));
        // JComboBox fires its action event on every setSelectedItem or setSelectedIndex, even when
        // the index does not change. So Reset's setSelectedIndex(0) also runs
        // jCom_Mode_actionPerformed.
        jCom_Mode.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCom_Mode_actionPerformed(e);
            }
        });

        jCom_Vol.setMaximumRowCount(4);
        jCom_Vol.setBounds(new Rectangle(4, 2, 174, 24));
        jCom_Vol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCom_Vol_actionPerformed(e);
            }
        });

        // CTG and Cha get no listener here, so changing them triggers no handler from this panel.
        jCom_CTG.setMaximumRowCount(4);
        jCom_CTG.setBounds(new Rectangle(4, 2, 174, 24));

        jCom_Cha.setMaximumRowCount(4);
        jCom_Cha.setBounds(new Rectangle(4, 2, 174, 24));

          // Setting CheckBox (jCheck_XX)
        jCheck_SMPL.setText(RJHorcGuide.PairStat_SMPL.getGuidance());
        jCheck_SMPL.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_SMPL.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        // Status checkboxes follow a 109-pixel column step (x 12, 121, 230, 339) and two rows, at
        // y 22 and y 52. Each box is 107 wide, leaving a 2-pixel gap.
        jCheck_SMPL.setBounds(new Rectangle(12, 22, 107, 25));

        jCheck_COPY.setText(RJHorcGuide.PairStat_COPY.getGuidance());
        jCheck_COPY.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_COPY.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jCheck_COPY.setBounds(new Rectangle(121, 22, 107, 25));

        jCheck_PAIR.setText(RJHorcGuide.PairStat_PAIR.getGuidance());
        jCheck_PAIR.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_PAIR.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jCheck_PAIR.setBounds(new Rectangle(230, 22, 107, 25));

        jCheck_PSUSE.setText(RJHorcGuide.PairStat_PSUSE.getGuidance());
        jCheck_PSUSE.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_PSUSE.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jCheck_PSUSE.setBounds(new Rectangle(339, 22, 107, 25));
        // PSUSE is the only status checkbox with a listener. setDisplayData also tests it to
        // decide whether the sub-status values are read at all.
        jCheck_PSUSE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheck_PSUSE_actionPerformed(e);
            }
        });

        jCheck_Suspending.setText(RJHorcGuide.PairStat_Suspending.getGuidance());
        jCheck_Suspending.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_Suspending.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jCheck_Suspending.setBounds(new Rectangle(12, 52, 107, 25));

        jCheck_Deleting.setText(RJHorcGuide.PairStat_Deleting.getGuidance());
        jCheck_Deleting.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_Deleting.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jCheck_Deleting.setBounds(new Rectangle(121, 52, 107, 25));

          // Display Status CheckBox
        jCheck_Erasing.setText(RJHorcGuide.PairStat_Erasing.getGuidance());
        jCheck_Erasing.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_Erasing.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        // Erasing takes the same bounds as Suspending (12,52), and ErasingError shares Deleting's
        // (121,52). The mode handler shows the Erasing pair only in the Synchronous branch, where
        // it hides Suspending and Deleting, so that handler never shows both pairs at once.
        jCheck_Erasing.setBounds(new Rectangle(12, 52, 107, 25));

          // DispPane_Status
        DispPane_Status.setBackground(RJHorcGuide.FilterPanel_PanelBgClr.getColor());
        DispPane_Status.setBorder(titledBorder3);
        // Vertical stacking in m_CenterPnl: the External combo panel ends at 213 (185+28), the
        // Status group spans 217 to 302, the Sub group 312 to 396, and Seqchk starts at 400.
        DispPane_Status.setBounds(new Rectangle(17, 217, 448, 85));
        DispPane_Status.setLayout(null);

        jCheck_OFF.setBounds(new Rectangle(230, 22, 107, 25));
        jCheck_OFF.setText(RJHorcGuide.GuidstrOFF.getGuidance());
        jCheck_OFF.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_OFF.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());

        jCheck_LU.setBounds(new Rectangle(121, 22, 107, 25));
        jCheck_LU.setText(RJHorcGuide.GuidstrLU.getGuidance());
        jCheck_LU.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_LU.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());

          // DispPane_Sub
        DispPane_Sub.setLayout(null);
        DispPane_Sub.setBounds(new Rectangle(17, 312, 448, 84));
        DispPane_Sub.setBackground(RJHorcGuide.FilterPanel_PanelBgClr.getColor());
        DispPane_Sub.setBorder(titledBorder2);
        jCheck_Grp.setText(RJHorcGuide.GuidstrGRP.getGuidance());
        jCheck_Grp.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_Grp.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        // Inside the Sub group, the row at y 22 holds Grp, LU and OFF at x 12, 121 and 230. The
        // row at y 52 holds SusCnt and SusCmp, on the same column grid as the Status group.
        jCheck_Grp.setBounds(new Rectangle(12, 22, 107, 25));

          // Subject Labels
        Label_Status.setFont(RJComFont.labelFont);
        Label_Status.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        Label_Status.setText(RJHorcGuide.GuidstrStatus.getGuidance());
        Label_Status.setBounds(new Rectangle(4, 0, 90, 17));

        Label_Sub.setFont(RJComFont.labelFont);
        Label_Sub.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        Label_Sub.setText(RJHorcGuide.GuidstrSubStatus.getGuidance());
        Label_Sub.setBounds(new Rectangle(4, 0, 90, 17));

          // Sub Status CheckBox
        jCheck_SusCnt.setText(RJHorcGuide.GuidstrCNT.getGuidance());
        jCheck_SusCnt.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_SusCnt.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jCheck_SusCnt.setBounds(new Rectangle(12, 52, 107, 25));

        jCheck_SusCmp.setText(RJHorcGuide.GuidstrCMP.getGuidance());
        jCheck_SusCmp.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_SusCmp.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jCheck_SusCmp.setBounds(new Rectangle(121, 52, 107, 25));

          // Sequence Check CheckBox
        jCheck_Seqchk.setText(RJHorcGuide.FilterCheck_Seqchk.getGuidance());
        jCheck_Seqchk.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_Seqchk.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        // Seqchk sits directly on m_CenterPnl, below DispPane_Sub rather than inside it. Hiding
        // DispPane_Sub therefore leaves it visible, and the mode handler has to hide it
        // separately.
        jCheck_Seqchk.setBounds(new Rectangle(29, 400, 170, 25));

        jCheck_ErasingError.setText(RJHorcGuide.PairStat_ErasingError.getGuidance());
        jCheck_ErasingError.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        jCheck_ErasingError.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jCheck_ErasingError.setBounds(new Rectangle(121, 52, 107, 25));

          // Main layout
        jPanel_lblCU.add(jLabel_CU, null);
        jPanel_lblCTG.add(jLabel_CTG, null);

        jPanel_lblMode.add(jLabel_Mode, null);
        jPanel_cmbMode.add(jCom_Mode, null);

        jPanel_lblVOL.add(jLabel_VOL, null);
        jPanel_cmbVol.add(jCom_Vol, null);

        jPanel_lblCha.add(jLabel_Cha, null);
        jPanel_cmbCha.add(jCom_Cha, null);

        jPanel_cmbCU.add(jCom_CU, null);

        m_CenterPnl.add(DispPane_Status, null);

        DispPane_Status.add(   jCheck_COPY, null);
        DispPane_Status.add( jCheck_SMPL, null);
        DispPane_Status.add( jCheck_PAIR, null);
        DispPane_Status.add( jCheck_PSUSE, null);
        DispPane_Status.add( jCheck_Deleting, null);
        DispPane_Status.add( jPanel_lblStatus, null);
        DispPane_Status.add( jCheck_Suspending, null);
        DispPane_Status.add( jCheck_Erasing, null);
        DispPane_Status.add( jCheck_ErasingError, null);
        m_CenterPnl.add( DispPane_Sub  , null);

        DispPane_Sub.add( jCheck_Grp, null);
        DispPane_Sub.add( jCheck_LU, null);
        DispPane_Sub.add(jCheck_OFF, null);
        DispPane_Sub.add( jPanel_lblSub, null);
        DispPane_Sub.add(jCheck_SusCnt, null);
        DispPane_Sub.add(jCheck_SusCmp, null);

          // Buttons panel
        m_BtnPnl.add(jButton_Close, null);
        m_BtnPnl.add(jButton_Reset, null);

          // Central panel
        m_CenterPnl.add(jCheck_Seqchk, null);
        jPanel_lblCTG.add(jLabel_CTG, null);
        jPanel_cmbCTG.add(jCom_CTG, null);

          // Others
        jPanel_lblCU.setBounds(new Rectangle(17, 13, 182, 17));
        // Header and combo rows repeat every 51 pixels. Header panels are at y 13, 64, 115 and
        // 166, each 17 high, and their combo panels sit 19 pixels lower, at 32, 83, 134 and 185,
        // each 28 high. The left column starts at x 17 and the right column at x 202.
        jPanel_lblMode.setBounds(new Rectangle(17, 64, 182, 17));
        jPanel_lblVOL.setBounds(new Rectangle(202, 64, 182, 17));
        jPanel_lblCTG.setBounds(new Rectangle(202, 13, 182, 17));
        jPanel_lblCha.setBounds(new Rectangle(17, 115, 182, 17));

        jPanel_cmbCU.setBounds(new Rectangle(17, 32, 182, 28));
        jPanel_cmbMode.setBounds(new Rectangle(17, 83, 182, 28));
        jPanel_cmbVol.setBounds(new Rectangle(202, 83, 182, 28));
        jPanel_cmbCTG.setBounds(new Rectangle(202, 32, 182, 28));
        jPanel_cmbCha.setBounds(new Rectangle(17, 134, 182, 28));

        jPanel_lblStatus.setBounds(new Rectangle(3, 3, 94, 17));
        jPanel_lblSub.setBounds(new Rectangle(3, 3, 94, 17));

        // set Font
        jCheck_Grp.setFont(RJComFont.itemFont);
        jCheck_LU.setFont(RJComFont.itemFont);
        jCheck_OFF.setFont(RJComFont.itemFont);

        jCom_Mode.setFont(RJComFont.itemFont);
        jCom_CU.setFont(RJComFont.itemFont);
        jCom_Vol.setFont(RJComFont.itemFont);
        jCom_CTG.setFont(RJComFont.itemFont);
        jCom_Cha.setFont(RJComFont.itemFont);

        jCheck_COPY.setFont(RJComFont.itemFont);
        jCheck_SMPL.setFont(RJComFont.itemFont);
        jCheck_PAIR.setFont(RJComFont.itemFont);
        jCheck_PSUSE.setFont(RJComFont.itemFont);
        jCheck_Suspending.setFont(RJComFont.itemFont);
        jCheck_Deleting.setFont(RJComFont.itemFont);
        jCheck_Erasing.setFont(RJComFont.itemFont);
        jCheck_ErasingError.setFont(RJComFont.itemFont);
        jCheck_PDUB.setFont(RJComFont.itemFont);

        jCheck_SusCnt.setFont(RJComFont.itemFont);
        jCheck_SusCmp.setFont(RJComFont.itemFont);
        jCheck_Seqchk.setFont(RJComFont.itemFont);
        // Header and item panels use null layouts, so the setBounds values given to the labels and
        // combos inside them are honoured instead of being replaced by FlowLayout placement.
        jPanel_lblCU.setLayout(null);
        jPanel_lblMode.setLayout(null);
        jPanel_lblVOL.setLayout(null);
        jPanel_lblCTG.setLayout(null);
        jPanel_lblCha.setLayout(null);
        jPanel_cmbCU.setLayout(null);
        jPanel_cmbMode.setLayout(null);
        jPanel_cmbVol.setLayout(null);
        jPanel_cmbCTG.setLayout(null);
        jPanel_cmbCha.setLayout(null);
        jPanel_lblStatus.setLayout(null);
        jPanel_lblSub.setLayout(null);
          // Panel Background color
        jPanel_lblCU.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        jPanel_lblMode.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        jPanel_lblVOL.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        jPanel_lblCTG.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        jPanel_lblCha.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());

        jPanel_cmbCU.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jPanel_cmbMode.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jPanel_cmbVol.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jPanel_cmbCTG.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        jPanel_cmbCha.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());

        jPanel_lblStatus.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        jPanel_lblSub.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        m_TitlePnl.setOpaque(false);
        // The 8-pixel horizontal gap separates the 12 by 24 colour block tOne on the west from the
        // title label in the center. The empty border adds 4 pixels on all sides.
        m_TitlePnl.setLayout(new BorderLayout(8, 0));
        m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        tOne.setPreferredSize(new Dimension(12, 24));
        tOne.setBackground(RJHorcGuide.TOCLR.getColor());
		topTitle.setFont (RJComFont.dlgTitleFont);
		topTitle.setForeground (RJHorcGuide.PAIR_TopTitleForeClr.getColor());
		topTitle.setText (RJHorcGuide.DialogDispFilter.getGuidance());

		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize (new Dimension(472, 80));

		jLabel_CLPR.setFont(RJComFont.labelFont);
		jLabel_CLPR.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
		jLabel_CLPR.setText(RJHorcGuide.GuidcolmCLPR.getGuidance());
		jLabel_CLPR.setBounds(new Rectangle(4, 0, 259, 17));

		jCom_CLPR.setMaximumRowCount(4);
		jCom_CLPR.setBounds(new Rectangle(4, 2, 255, 24));
		jCom_CLPR.setFont ( RJComFont.itemFont );

		// The CLPR panels span x 202 to 465 (202+263), matching the right edge of the two checkbox
		// groups (17+448=465). Its combo is therefore wider, at 255 pixels.
		jPanel_lblCLPR.setBounds (new Rectangle(202, 115, 263, 17));
		jPanel_lblCLPR.setLayout (null);
		jPanel_lblCLPR.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
		m_CenterPnl.add (jPanel_lblCLPR, null);
		jPanel_lblCLPR.add(jLabel_CLPR, null);

		jPanel_cmbCLPR.setBounds(new Rectangle(202, 134, 263, 28));
		jPanel_cmbCLPR.setLayout(null);
		jPanel_cmbCLPR.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
		m_CenterPnl.add(jPanel_cmbCLPR, null);
		jPanel_cmbCLPR.add(jCom_CLPR, null);

		//External
		jLabel_External.setFont(RJComFont.labelFont);
		jLabel_External.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
		jLabel_External.setText(RJHorcGuide.Label_InternalExternal.getGuidance());
		jLabel_External.setBounds(new Rectangle(4, 0, 178, 17));

		jCom_External.setMaximumRowCount(4);
		jCom_External.setBounds(new Rectangle(4, 2, 174, 24));
		jCom_External.setFont ( RJComFont.itemFont );

		// External uses only the left column of the fourth row; the right column of that row is
		// left empty.
		jPanel_lblExternal.setBounds(new Rectangle(17, 166, 182, 17));
		jPanel_lblExternal.setLayout(null);
		jPanel_lblExternal.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
		m_CenterPnl.add(jPanel_lblExternal, null);
		jPanel_lblExternal.add(jLabel_External, null);

		jPanel_cmbExternal.setBounds(new Rectangle(17, 185, 182, 28));
		jPanel_cmbExternal.setLayout(null);
		jPanel_cmbExternal.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
		m_CenterPnl.add(jPanel_cmbExternal, null);
		jPanel_cmbExternal.add(jCom_External, null);

		m_CenterPnl.add(jPanel_lblCU, null);
		m_CenterPnl.add(jPanel_lblMode, null);
		m_CenterPnl.add(jPanel_lblVOL, null);
		m_CenterPnl.add(jPanel_lblCTG, null);
		m_CenterPnl.add(jPanel_lblCha, null);

		m_CenterPnl.add(jPanel_cmbCU, null);
		m_CenterPnl.add(jPanel_cmbMode, null);
		m_CenterPnl.add(jPanel_cmbVol, null);
		m_CenterPnl.add(jPanel_cmbCTG, null);
		m_CenterPnl.add(jPanel_cmbCha, null);

		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add (topTitle, BorderLayout.CENTER);
		// In the BorderLayout, NORTH and SOUTH keep their preferred heights (80 for m_BtnPnl), and
		// CENTER takes whatever is left of the panel's height.
		this.add(m_TitlePnl, BorderLayout.NORTH);
		this.add(m_CenterPnl, BorderLayout.CENTER);
		this.add(m_BtnPnl, BorderLayout.SOUTH);
        DispPane_Status.add(jPanel_lblStatus);
        DispPane_Sub.add(jPanel_lblSub);

        // Header
        jPanel_lblStatus.add(Label_Status  , null);
        jPanel_lblSub.add(Label_Sub   , null);

	}

	/**
	 * Restores the defaults. It clears the tree selection through disp with -1, puts the combos
	 * back on a start index, checks every status and sub-status box and unchecks Seqchk.
	 */
	void jButton_Reset_actionPerformed(ActionEvent e) {
		putLog(sTRCKey, "[Reset]", "<<Start>> Select Reset button", 0);
		disp.setSelectTreeData(-1, cls);
		// A disabled CU combo keeps its current selection; only an enabled one is reset to index
		// 0.
		if(true == this.jCom_CU.isEnabled()) {
			this.jCom_CU.setSelectedIndex(0);
		}
		// This fires the mode handler as well (see the JComboBox note above), so visibility is
		// rebuilt for the first mode entry.
		this.jCom_Mode.setSelectedIndex(0);
		this.jCom_Vol.setSelectedIndex(0);
		this.jCom_CTG.setSelectedIndex(0);
		// The default channel-adapter index depends on getAppType. App type 0 selects index 1, app
		// type 1 selects index 2, and any other value selects index 0.
		if(0 ==  this.getAppType()){
			this.jCom_Cha.setSelectedIndex(1);
		}
		else if(1 == this.getAppType()){
			this.jCom_Cha.setSelectedIndex(2);
		}
		else{
			this.jCom_Cha.setSelectedIndex(0);
		}
		this.jCom_CLPR.setSelectedIndex(0);
		this.jCom_External.setSelectedIndex(0);

		jCheck_SMPL.setSelected(true);
		jCheck_COPY.setSelected(true);
		jCheck_PAIR.setSelected(true);
		jCheck_PSUSE.setSelected(true);
		jCheck_Suspending.setSelected(true);
		jCheck_Deleting.setSelected(true);
		jCheck_Erasing.setSelected(true);
		jCheck_ErasingError.setSelected(true);

		// The sub-status boxes are re-enabled as well as re-checked. setSubStatus(false) leaves
		// them disabled, and setSelected alone would not undo that.
		setSubStatus(true);
		jCheck_Grp.setSelected(true);
		jCheck_LU.setSelected(true);
		jCheck_OFF.setSelected(true);

		// Seqchk is the one checkbox left unchecked by default.
		jCheck_Seqchk.setSelected(false);

		jCheck_SusCnt.setSelected(true);
		jCheck_SusCmp.setSelected(true);
		putLog(sTRCKey, "[Reset]", "((End)) Select Refresh button", 0);
	}


	/**
	 *if PP is not installed, jCheck_SusCnt and jCheck_SusCmp aren't visible.
	 */
	void jCom_Mode_actionPerformed(ActionEvent e) {
		// The mode is found by comparing the selected item's text with each guidance string, so
		// the branches rely on those strings being distinct. Any text that matches none of them,
		// including the All entry, takes the final else branch.
		String sModeSelected=this.jCom_Mode.getSelectedItem().toString();
		// Erasing and ErasingError are hidden on every call. They are shown again only in the
		// Synchronous branch, and only when getApiKind() returns 3.
		jCheck_Erasing.setVisible(false);
		jCheck_ErasingError.setVisible(false);

		if(sModeSelected.compareTo(RJHorcGuide.SyncMode_Synchronous.getGuidance())==0)
		{	// In case of synchronous, some status can't be existed. They should be disable.
			// Synchronous hides Suspending, Deleting, every sub-status box, the whole DispPane_Sub
			// with its header, Seqchk, and the CTG label and combo.
			jCheck_Suspending.setVisible(false);
			jCheck_Deleting.setVisible(false);
			jCheck_Grp.setVisible(false);
			jCheck_LU.setVisible(false);
			jCheck_OFF.setVisible(false);
			jCheck_Seqchk.setVisible(false);
			jCheck_SusCnt.setVisible(false);
			jCheck_SusCmp.setVisible(false);
			Label_Sub.setVisible(false);
			DispPane_Sub.setVisible(false);
			jCom_CTG.setVisible(false);
			jLabel_CTG.setVisible(false);
			jPanel_lblSub.setVisible(false);
			jPanel_cmbCTG.setVisible(false);
			jPanel_lblCTG.setVisible(false);
			if(RJHorcGuide.getApiKind()==3){
				jCheck_Erasing.setVisible(true);
				jCheck_ErasingError.setVisible(true);
			}
		}
		else if(sModeSelected.compareTo(RJHorcGuide.SyncMode_Asynchronous.getGuidance())==0)
		{	// In case of asynchronous, some status can be existed. They should be enable.
			// Asynchronous shows the Sub group and the CTG row, but keeps SusCnt and SusCmp hidden
			// whatever isPPInstalled reports.
			jCheck_Suspending.setVisible(true);
			jCheck_Deleting.setVisible(true);
			jCheck_Grp.setVisible(true);
			jCheck_LU.setVisible(true);
			jCheck_OFF.setVisible(true);
			jCheck_Seqchk.setVisible(true);
			jCheck_SusCnt.setVisible(false);
			jCheck_SusCmp.setVisible(false);
			Label_Sub.setVisible(true);
			DispPane_Sub.setVisible(true);
			jCom_CTG.setVisible(true);
			jLabel_CTG.setVisible(true);
			jPanel_lblSub.setVisible(true);
			jPanel_cmbCTG.setVisible(true);
			jPanel_lblCTG.setVisible(true);
		}
		else if(sModeSelected.compareTo(RJHorcGuide.SyncMode_Periodic.getGuidance())==0)
		{	// If periodic, some status can be existed. They should be enable.
			// Periodic hides Suspending, Deleting, Grp, LU, OFF, Seqchk and the CTG row. It keeps
			// the Sub group visible, and there SusCnt and SusCmp follow isPPInstalled.
			jCheck_Suspending.setVisible(false);
			jCheck_Deleting.setVisible(false);
			jCheck_Grp.setVisible(false);
			jCheck_LU.setVisible(false);
			jCheck_OFF.setVisible(false);
			jCheck_Seqchk.setVisible(false);

			// if PP is not installed, suscnt and suscmp are invisible
			if(false == this.isPPInstalled(RJHorcGuide.getPPKeyPrdc()))
			{
				jCheck_SusCnt.setVisible(false);
				jCheck_SusCmp.setVisible(false);
			}
			else
			{
				jCheck_SusCnt.setVisible(true);
				jCheck_SusCmp.setVisible(true);
			}
			Label_Sub.setVisible(true);
			DispPane_Sub.setVisible(true);
			jCom_CTG.setVisible(false);
			jLabel_CTG.setVisible(false);
			jPanel_lblSub.setVisible(true);
			jPanel_cmbCTG.setVisible(false);
			jPanel_lblCTG.setVisible(false);
		}
		else
		{	// If ALL
			// All shows everything except the Erasing pair, with SusCnt and SusCmp again tied to
			// isPPInstalled. For example, with PP absent the Sub group shows only Grp, LU and OFF.
			jCheck_Suspending.setVisible(true);
			jCheck_Deleting.setVisible(true);
			jCheck_Grp.setVisible(true);
			jCheck_LU.setVisible(true);
			jCheck_OFF.setVisible(true);
			jCheck_Seqchk.setVisible(true);

			// if PP is not installed, suscnt and suscmp are invisible
			if(false == this.isPPInstalled(RJHorcGuide.getPPKeyPrdc()))
			{
				jCheck_SusCnt.setVisible(false);
				jCheck_SusCmp.setVisible(false);
			}
			else
			{
				jCheck_SusCnt.setVisible(true);
				jCheck_SusCmp.setVisible(true);
			}

			Label_Sub.setVisible(true);
			DispPane_Sub.setVisible(true);
			jCom_CTG.setVisible(true);
			jLabel_CTG.setVisible(true);
			jPanel_lblSub.setVisible(true);
			jPanel_cmbCTG.setVisible(true);
			jPanel_lblCTG.setVisible(true);
		}

	}

	/**
	 * Reset and the mode handler change only the controls. This method is where the control state
	 * is written into cls, field by field.
	 */
	void setDisplayData() {
		// ツリーより取得した選択データを表示フィルタクラスに格納
		cls.SelectTree = disp.getSelectTreeData(cls);

		// pair status filtering information
		cls.SMPL=disp.CheckEnable(jCheck_SMPL);
		// Suspending, Deleting, Erasing, ErasingError and the CTG combo are read through
		// CheckEnable, while SMPL goes through the same helper above.
		cls.Suspending=disp.CheckEnable(jCheck_Suspending);
		cls.Deleting=disp.CheckEnable(jCheck_Deleting);
		cls.Erasing=disp.CheckEnable(jCheck_Erasing);
		cls.ErasingError=disp.CheckEnable(jCheck_ErasingError);
		cls.CTGroup=disp.CheckEnable(jCom_CTG);

		//	sub status filtering information
		if(1==disp.setFilterData(jCheck_PSUSE)){
			cls.Sub_Grp=disp.CheckEnable(jCheck_Grp);
			cls.Sub_LU=disp.CheckEnable(jCheck_LU);
			cls.Sub_OFF=disp.CheckEnable(jCheck_OFF);
			cls.SusCnt=disp.CheckEnable(jCheck_SusCnt);
			cls.SusCmp=disp.CheckEnable(jCheck_SusCmp);
		}
		else{
			cls.Sub_Grp=-1;
			cls.Sub_LU=-1;
			cls.Sub_OFF=-1;
			cls.SusCnt=-1;
			cls.SusCmp=-1;
		}
		// Status
		cls.COPY=disp.setFilterData( jCheck_COPY);
		// PSUSE passes through setFilterData a second time here, this time to store its value in
		// cls.
		cls.PAIR=disp.setFilterData( jCheck_PAIR);
		cls.PSUSE=disp.setFilterData( jCheck_PSUSE);
		cls.Seqchk=disp.CheckEnable( jCheck_Seqchk);

		// CU
		cls.CU=disp.setFilterData( jCom_CU);
		// Combo values use different disp helpers. CU goes through setFilterData; mode, volume and
		// channel adapter go through setFilterComData; CLPR and External each have their own
		// helper. CTG was already stored above through CheckEnable.
		cls.SyncMode=disp.setFilterComData( jCom_Mode);
		// Volume
		cls.VolType=disp.setFilterComData( jCom_Vol);
		// Channel Adapter
		cls.ChaKind=disp.setFilterComData( jCom_Cha);
		cls.CLPR=disp.setFilterCLPRData( jCom_CLPR);
		cls.ExtType=disp.setFilterExtData(jCom_External);		
	}

	/**
	 * Toggles only the enabled state of the five sub-status boxes and of Label_Sub. Their
	 * selection and visibility are left alone, and the header panel jPanel_lblSub is not touched.
	 */
	void setSubStatus(boolean bSelect){
		jCheck_Grp.setEnabled(bSelect);
		jCheck_LU.setEnabled(bSelect);
		jCheck_OFF.setEnabled(bSelect);
		jCheck_SusCnt.setEnabled(bSelect);
		jCheck_SusCmp.setEnabled(bSelect);
		Label_Sub.setEnabled(bSelect);
	}
}
