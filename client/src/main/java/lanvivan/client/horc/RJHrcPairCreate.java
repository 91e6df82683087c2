/*
 * Builds and drives the Swing panel used to create or edit one or more remote-copy pairs, turning
 * dialog choices into RMCPAdd1PairEx command objects and back. Data flows both ways. getDefault or
 * getCurrent load the shared Tmp record, makePanel fills every combo box from Tmp, and setResult
 * reads the combos back and writes command values into the pair objects that modify selects from
 * alResult. The paired convert helpers translate between combo positions and bit fields of
 * PairOption.Behavior, and presetPanelBySyncMode shows or hides whole rows according to syncMode.
 * defineMacroString must run before makePanel or setResult, because it creates the text tables
 * they loop over.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.serverex.data.RMCP1PairOption;
import lanvivan.serverex.data.RMCPAdd1PairEx;
import lanvivan.serverex.data.RMCPHorcLU;

/**
 * Subclass for the case where myApp is 1. It adds creation-fence-write, discard-fence-write and
 * time-stamp rows to the inherited fields and overrides the load, display and save steps to handle
 * them.
 */
public class RJHrcPairCreate extends RJHorcPairCreate {
    /**
     * Edit-side values for the creation-fence-write row. NOTSET (-1) is what the converters return
     * when nothing matches, and MVOL 0 and RVOL 1 must equal the positions of their texts in
     * RJRCEDIT_ADDCFW_STRING.
     */
    static final int RJRCEDIT_ADDCFW_NOTSET = -1;

    static final int RJRCEDIT_ADDCFW_MVOL = 0;

    static final int RJRCEDIT_ADDCFW_RVOL = 1;

    /**
     * Display texts for the creation-fence-write combo, created in defineMacroString. Position 0
     * is MVOL and position 1 is RVOL, so the array index doubles as the edit value.
     */
    String[] RJRCEDIT_ADDCFW_STRING;

    /**
     * Command-side encoding in bit 0 of PairOption.Behavior: set means MVOL and clear means RVOL.
     * For example, Behavior 0x05 decodes to MVOL and 0x04 decodes to RVOL.
     */
    static final int RJRCCMD_ADDCFW_MASK = 0x01;

    static final int RJRCCMD_ADDCFW_RVOL = 0x00;

    static final int RJRCCMD_ADDCFW_MVOL = 0x01;

    /**
     * Edit-side values for the discard-fence-write row, matching the positions of the texts in
     * RJRCEDIT_ADDDFW_STRING.
     */
    static final int RJRCEDIT_ADDDFW_NOTSET = -1;

    static final int RJRCEDIT_ADDDFW_NOT = 0;

    static final int RJRCEDIT_ADDDFW_REQ = 1;

    String[] RJRCEDIT_ADDDFW_STRING;

    /**
     * Bit 1 of Behavior carries the discard-fence-write choice: clear (0x00) is NOT and set (0x02)
     * is REQ.
     */
    static final int RJRCCMD_ADDDFW_MASK = 0x02;

    static final int RJRCCMD_ADDDFW_NOT = 0x00;

    static final int RJRCCMD_ADDDFW_REQ = 0x02;

    /**
     * Edit-side time-stamp values, used as positions in RJRCEDIT_TS_STRING.
     */
    private final int RJRCEDIT_TS_NOTSET = -1;

    private final int RJRCEDIT_TS_DISABLE = 0;

    private final int RJRCEDIT_TS_ENABLE = 1;

    /**
     * The time stamp lives in bit 11 of Behavior (0x0800). For example, Behavior 0x0805 decodes to
     * ENABLE.
     */
    private final int RJRCCMD_TS_MASK = 0x0800;

    private final int RJRCCMD_TS_DISABLE = 0x0000;

    private final int RJRCCMD_TS_ENABLE = 0x0800;

    /**
     * Display texts for the time-stamp combo, with disable at 0 and enable at 1.
     */
    private String[] RJRCEDIT_TS_STRING;

    /**
     * Number of pair LDEV entries offered in the LDEV combo (0 to 255). It is also the wrap point
     * when LDEV numbers are advanced across several new pairs.
     */
    static final int RJRCEDIT_MAX_LDEV = 256;

    /**
     * Whether the parent pane reports 4x4x4 support. It is read in defineMacroString and again in
     * setResult for sync mode 0, and it decides whether the time-stamp row can be changed.
     */
    private boolean support4x4x4 = false;

    /**
     * Guide that supplies the colours and texts used by jbInit. The argument constructor takes it
     * from the data control; the no-argument constructor leaves it unset.
     */
    RJRmcpGuide RJHrcGuide;

    /**
     * Creates the text tables that makePanel lists and the ToAddCmd converters search. Each
     * table's order must equal the matching RJRCEDIT_* edit constants.
     */
    void defineMacroString() {
        // The inherited tables must exist first. The error-level table is then replaced through
        // the superclass name, so the two-entry group/volume list applies to every user of that
        // shared field.
        super.defineMacroString();

        // after defaults defined by super.defineMacroString()
        RJHorcPairCreate.RJRCEDIT_ADDERRLVL_STRING = new String[] {
                RJHorcGuide.ErrLvl_Group.getGuidance(),
                RJHorcGuide.GuidstrVolume.getGuidance() };

        // The converters turn a text into its array position, and that position is the edit value,
        // so reordering these entries would swap the meaning of the choices.
        RJRCEDIT_ADDCFW_STRING = new String[] {
                RJHorcGuide.PairCfw_Mvol.getGuidance(),
                RJHorcGuide.PairCfw_Rvol.getGuidance() };

        RJRCEDIT_ADDDFW_STRING = new String[] {
                RJHorcGuide.PairDfw_Not.getGuidance(),
                RJHorcGuide.PairDfw_Req.getGuidance() };

        RJRCEDIT_TS_STRING = new String[] {
                RJHorcGuide.TimeStamp_Disable.getGuidance(),
                RJHorcGuide.TimeStamp_Enable.getGuidance() };

        // Assumes pane is an RJHorcChildPanelPair. The cached answer is used by makePanel and
        // presetPanelBySyncMode.
        support4x4x4 = ((RJHorcChildPanelPair) pane).is4x4x4Support();
    } // end of defineMacroString()-------------------------

    /**
     * getCurrent passes myApp to rcu.getRcuList, so the RCU list is fetched for application 1.
     */
    void setMyApp() {
        myApp = 1;
    }

    /**
     * Builds a fixed-position layout. The panel uses a BorderLayout with title, center and button
     * areas, while the center area and each cell panel use null layouts with explicit bounds. Rows
     * step by 32 pixels: primary at y 32, fence at 128, method at 192, and so on down to error
     * level at 480. Header cells sit at x 12 (186 wide) and value cells at x 201 (254 wide).
     */
    void jbInit() throws Exception {
        jLabel_TRACKS.setFont(RJComFont.labelFont);
        jLabel_TRACKS.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_TRACKS.setText(RJHrcGuide.Label_Tracks.getGuidance());
        jLabel_TRACKS.setBounds(new Rectangle(14, 0, 173, 27));

        jLabel_FENCE.setFont(RJComFont.labelFont);
        jLabel_FENCE.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_FENCE.setText(RJHrcGuide.Label_Fence.getGuidance());
        jLabel_FENCE.setBounds(new Rectangle(4, 0, 182, 27));

        // Cancel and Set sit side by side in the 80-pixel-high button panel, at x 295 and x 176.
        jButton_Cancel.setBounds(new Rectangle(295, 8, 105, 26));
        // Each listener only forwards the event to the matching handler method, so behaviour can
        // be changed there without touching the layout.
        jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton_Cancel_actionPerformed(e);
            }
        });
        jButton_Cancel.setBackground(RJHrcGuide.AddPair_BtnBgClr.getColor());
        jButton_Cancel.setFont(RJComFont.buttonFont);
        jButton_Cancel.setForeground(RJHrcGuide.AddPair_BtnForeClr.getColor());
        jButton_Cancel.setText(RJHrcGuide.AddPair_cmdCancel.getGuidance());
        jButton_Cancel.setToolTipText(RJHrcGuide.AddPair_cmdCancel_T.getGuidance());

        jLabel_METHOD.setBounds(new Rectangle(14, 0, 173, 27));
        jLabel_METHOD.setFont(RJComFont.labelFont);
        jLabel_METHOD.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_METHOD.setText(RJHrcGuide.Label_Method.getGuidance());

        jLabel_INITCOPY.setBounds(new Rectangle(4, 0, 421, 27));
        jLabel_INITCOPY.setFont(RJComFont.labelFont);
        jLabel_INITCOPY.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_INITCOPY.setText(RJHrcGuide.Label_Inicopy.getGuidance());
        jComboBox_Method.setBounds(new Rectangle(4, 2, 132, 24));
        jComboBox_Method.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_Method_actionPerformed(e);
            }
        });

        jLabel_ASYNC.setFont(RJComFont.labelFont);
        jLabel_ASYNC.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_ASYNC.setText(RJHrcGuide.Label_AsyncParam.getGuidance());
        jLabel_ASYNC.setBounds(new Rectangle(4, 0, 421, 27));
        jComboBox_ErrLvl.setBounds(new Rectangle(4, 2, 132, 24));
        jComboBox_ErrLvl.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_ErrLvl_actionPerformed(e);
            }
        });
        // At most four CT group numbers show before the drop-down list scrolls.
        jComboBox_CTGrpNo.setMaximumRowCount(4);
        jComboBox_CTGrpNo.setBounds(new Rectangle(4, 2, 132, 24));
        jComboBox_CTGrpNo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_CTGrpNo_actionPerformed(e);
            }
        });

        // These three combos get bounds and listeners but are never added to a panel. They are
        // hidden at the end of jbInit and again in presetPanelBySyncMode.
        jComboBox_SGrpNo.setBounds(new Rectangle(314, 62, 70, 22));
        jComboBox_SGrpNo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_SGrpNo_actionPerformed(e);
            }
        });
        jComboBox_SPortNo.setBounds(new Rectangle(215, 62, 97, 22));
        jComboBox_SPortNo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_SPortNo_actionPerformed(e);
            }
        });

        jLabel_RCU.setBounds(new Rectangle(4, 0, 73, 27));
        jLabel_RCU.setFont(RJComFont.labelFont);
        jLabel_RCU.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_RCU.setText(RJHrcGuide.Label_Rcu.getGuidance());

        // The RCU combo is 325 wide, against 132 for the other value combos, because its cell
        // spans from x 92 to the right edge, 364 pixels.
        jComboBox_Rcu.setBounds(new Rectangle(4, 2, 325, 24));
        jComboBox_Rcu.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_Rcu_actionPerformed(e);
            }
        });
        jButton_Set.setBackground(RJHrcGuide.AddPair_BtnBgClr.getColor());
        jButton_Set.setFont(RJComFont.buttonFont);
        jButton_Set.setForeground(RJHrcGuide.AddPair_BtnForeClr.getColor());
        jButton_Set.setText(RJHrcGuide.AddPair_cmdSet.getGuidance());
        jButton_Set.setToolTipText(RJHrcGuide.AddPair_cmdSet_T.getGuidance());
        jButton_Set.setBounds(new Rectangle(176, 8, 105, 26));
        jButton_Set.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton_Set_actionPerformed(e);
            }
        });

        jLabel_ERRORLVL.setBounds(new Rectangle(14, 0, 173, 27));
        jLabel_ERRORLVL.setFont(RJComFont.labelFont);
        jLabel_ERRORLVL.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_ERRORLVL.setText(RJHrcGuide.Label_ErrorLvl.getGuidance());

        jTextField_Priority.setBounds(new Rectangle(4, 2, 132, 24));
        jTextField_Priority.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jTextField_Priority_actionPerformed(e);
            }
        });
        // Placeholder text only; makePanel always replaces it with the priority number or the
        // don't-care marker.
        jTextField_Priority.setText("Priority#");

        jComboBox_Tracks.setBounds(new Rectangle(4, 2, 132, 24));
        jComboBox_Tracks.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_Tracks_actionPerformed(e);
            }
        });

        // The priority cell holds both the text field (x 4, 132 wide) and a caption label at x
        // 140.
        jLabel_PRIORITY1.setBounds(new Rectangle(140, 0, 110, 27));
        jLabel_PRIORITY1.setForeground(RJHrcGuide.AddPair_itemLabelForeClr.getColor());
        jLabel_PRIORITY1.setText(RJHrcGuide.Label_Priority1.getGuidance());

        jLabel_CTGROUP.setFont(RJComFont.labelFont);
        jLabel_CTGROUP.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_CTGROUP.setText(RJHrcGuide.Label_CtGroup.getGuidance());
        jLabel_CTGROUP.setBounds(new Rectangle(14, 0, 174, 27));
        // Only colour and bounds are set on this label; no text is given to it here.
        jLabel_TRACKS1.setForeground(RJHrcGuide.AddPair_itemLabelForeClr.getColor());
        jLabel_TRACKS1.setBounds(new Rectangle(140, 0, 90, 27));

        jLabel_PRIORITY.setFont(RJComFont.labelFont);
        jLabel_PRIORITY.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_PRIORITY.setText(RJHrcGuide.Label_Priority.getGuidance());
        jLabel_PRIORITY.setBounds(new Rectangle(14, 0, 173, 27));

        jLabel_Primary.setBounds(new Rectangle(4, 0, 73, 27));
        jLabel_Primary.setFont(RJComFont.labelFont);
        jLabel_Primary.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_Primary.setText(RJHrcGuide.Label_Primary.getGuidance());

        jComboBox_Fence.setBounds(new Rectangle(4, 2, 132, 24));
        jComboBox_Fence.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_Fence_actionPerformed(e);
            }
        });

        jLabel_Secondary.setFont(RJComFont.labelFont);
        jLabel_Secondary.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_Secondary.setText(RJHrcGuide.Label_Secondary.getGuidance());
        jLabel_Secondary.setBounds(new Rectangle(4, 0, 73, 27));

        jLabel_LUN.setBounds(new Rectangle(4, 0, 128, 27));
        jLabel_LUN.setFont(RJComFont.labelFont);
        jLabel_LUN.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_LUN.setText(RJHrcGuide.Label_LUN.getGuidance());
        jComboBox_SLunNo.setBounds(new Rectangle(392, 62, 70, 22));

        jComboBox_SLunNo.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_SLunNo_actionPerformed(e);
            }
        });

        // Top-level arrangement: title in NORTH, the absolute-positioned field area in CENTER and
        // the buttons in SOUTH, with a preferred size of 460 by 592 pixels.
        this.setLayout(new BorderLayout());
        this.setBackground(RJHrcGuide.AddPair_BaseBgClr.getColor());
        this.setPreferredSize(new Dimension(460, 592));

        jLabel_DIFFMODE.setBounds(new Rectangle(14, 0, 173, 27));
        jLabel_DIFFMODE.setFont(RJComFont.labelFont);
        jLabel_DIFFMODE.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_DIFFMODE.setText(RJHrcGuide.Label_DiffMng.getGuidance());

        jComboBox_DiffMode.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_DiffMode_actionPerformed(e);
            }
        });
        jComboBox_DiffMode.setFont(RJComFont.itemFont);
        jComboBox_DiffMode.setBounds(new Rectangle(4, 2, 132, 24));
        jComboBox_Cfw.setBounds(new Rectangle(4, 2, 132, 24));

        jComboBox_Cfw.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_Cfw_actionPerformed(e);
            }
        });
        jComboBox_Dfw.setBounds(new Rectangle(4, 2, 158, 24));
        jComboBox_Dfw.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_Dfw_actionPerformed(e);
            }
        });
        jComboBox_TS.setBounds(new Rectangle(4, 2, 158, 24));
        jComboBox_TS.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_TS_actionPerformed(e);
            }
        });

        jComboBox_Ldev.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jComboBox_Ldev_actionPerformed(e);
            }
        });
        jComboBox_Ldev.setBounds(new Rectangle(4, 2, 97, 24));

        jLabel_CFW.setFont(RJComFont.labelFont);
        jLabel_CFW.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_CFW.setText(RJHrcGuide.PairCfwLabel.getGuidance());
        jLabel_CFW.setBounds(new Rectangle(14, 0, 172, 27));
        jLabel_DFW.setFont(RJComFont.labelFont);
        jLabel_DFW.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_DFW.setText(RJHrcGuide.PairDfwLabel.getGuidance());
        jLabel_DFW.setBounds(new Rectangle(14, 0, 173, 27));
        jLabel_TS.setFont(RJComFont.labelFont);
        jLabel_TS.setForeground(RJHrcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_TS.setText(RJHrcGuide.Title_TimeStamp.getGuidance());
        jLabel_TS.setBounds(new Rectangle(14, 0, 172, 27));
        jLabel_DEVICE.setForeground(RJHrcGuide.AddPair_itemLabelForeClr.getColor());
        jLabel_DEVICE.setBounds(new Rectangle(4, 0, 131, 27));
        // The CLPR header and value take colours and text from RJHorcGuide rather than RJHrcGuide.
        // They sit in the right half of the first two rows.
        jLabel_CLPR.setForeground(RJHorcGuide.AddPair_headerLabelForeClr.getColor());
        jLabel_CLPR.setBounds(new Rectangle(4, 0, 221, 27));
        jLabel_CLPR.setFont(RJComFont.labelFont);
        jLabel_CLPR.setText(RJHorcGuide.GuidcolmCLPR.getGuidance());
        jLabel_CLPRNo.setForeground(RJHorcGuide.AddPair_itemLabelForeClr.getColor());
        jLabel_CLPRNo.setBounds(new Rectangle(4, 0, 221, 27));
        jLabel_CLPRNo.setFont(RJComFont.itemFont);
        jPanel_lblCLPR.setBounds(new Rectangle(231, 2, 225, 28));
        jPanel_lblCLPRNo.setBounds(new Rectangle(231, 32, 225, 28));
        jPanel_lblCLPR.setLayout(null);
        jPanel_lblCLPRNo.setLayout(null);
        jPanel_lblCLPR.setBackground(RJHorcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_lblCLPRNo.setBackground(RJHorcGuide.AddPair_itemPanelBgClr
                .getColor());
        // The left column holds the Primary, Secondary and RCU headers at x 12. The device label
        // and the pair LDEV combo share the x 92 column, 135 wide.
        jPanel_lblLUN.setBounds(new Rectangle(92, 2, 135, 28));
        jPanel_lblPrimary.setBounds(new Rectangle(12, 32, 77, 28));
        jPanel_lblSecondary.setBounds(new Rectangle(12, 64, 77, 28));
        jPanel_lblRCU.setBounds(new Rectangle(12, 96, 77, 28));
        jPanel_cmbRcu.setBounds(new Rectangle(92, 96, 364, 28));
        jPanel_lblINITCOPY.setBounds(new Rectangle(12, 160, 444, 28));
        jPanel_lblPRIORITY.setBounds(new Rectangle(12, 256, 186, 28));
        jPanel_txtPriority.setBounds(new Rectangle(201, 256, 254, 28));
        jPanel_lblTRACKS.setBounds(new Rectangle(12, 224, 186, 28));
        jPanel_cmbTracks.setBounds(new Rectangle(201, 224, 254, 28));
        jPanel_lblMETHOD.setBounds(new Rectangle(12, 192, 186, 28));
        jPanel_cmbMethod.setBounds(new Rectangle(201, 192, 254, 28));
        jPanel_lblFENCE.setBounds(new Rectangle(12, 128, 186, 28));
        jPanel_cmbFence.setBounds(new Rectangle(201, 128, 254, 28));
        jPanel_lblDIFFMODE.setBounds(new Rectangle(12, 288, 186, 28));
        jPanel_cmbDiffMode.setBounds(new Rectangle(201, 288, 254, 28));
        jPanel_lblASYNC.setBounds(new Rectangle(12, 416, 444, 28));
        jPanel_lblCTGROUP.setBounds(new Rectangle(12, 448, 186, 28));
        jPanel_cmbCTGrpNo.setBounds(new Rectangle(201, 448, 254, 28));
        jPanel_lblERRORLVL.setBounds(new Rectangle(12, 480, 186, 28));
        jPanel_cmbErrLvl.setBounds(new Rectangle(201, 480, 254, 28));
        jPanel_cmbCfw.setBounds(new Rectangle(201, 320, 254, 28));

        jPanel_lblCFW.setBounds(new Rectangle(12, 320, 186, 28));
        jPanel_cmbDfw.setBounds(new Rectangle(201, 352, 254, 28));
        jPanel_lblDFW.setBounds(new Rectangle(12, 352, 186, 28));
        jPanel_lblTS.setBounds(new Rectangle(12, 384, 186, 28));
        jPanel_cmbTS.setBounds(new Rectangle(201, 384, 254, 28));
        // The pair LDEV combo sits in the secondary row (y 64), under the device label in the
        // primary row (y 32).
        jPanel_cmbLdev.setBounds(new Rectangle(92, 64, 135, 28));
        jPanel_lblDEVICE.setBounds(new Rectangle(92, 32, 135, 28));
        jLabel_DEVICE.setFont(RJComFont.itemFont);
        jComboBox_Rcu.setFont(RJComFont.itemFont);
        jTextField_Priority.setFont(RJComFont.itemFont);
        jLabel_PRIORITY1.setFont(RJComFont.itemFont);
        jComboBox_Tracks.setFont(RJComFont.itemFont);
        jLabel_TRACKS1.setFont(RJComFont.itemFont);
        jComboBox_Method.setFont(RJComFont.itemFont);
        jComboBox_Fence.setFont(RJComFont.itemFont);
        jComboBox_CTGrpNo.setFont(RJComFont.itemFont);
        jComboBox_ErrLvl.setFont(RJComFont.itemFont);
        jComboBox_Cfw.setFont(RJComFont.itemFont);
        jComboBox_Dfw.setFont(RJComFont.itemFont);
        jComboBox_TS.setFont(RJComFont.itemFont);
        jComboBox_Ldev.setFont(RJComFont.itemFont);
        // Each cell panel uses a null layout, so the bounds given to its child are the only thing
        // that positions it.
        jPanel_lblLUN.setLayout(null);
        jPanel_lblPrimary.setLayout(null);
        jPanel_lblSecondary.setLayout(null);
        jPanel_lblRCU.setLayout(null);
        jPanel_cmbRcu.setLayout(null);
        jPanel_lblINITCOPY.setLayout(null);
        jPanel_lblPRIORITY.setLayout(null);
        jPanel_txtPriority.setLayout(null);
        jPanel_lblTRACKS.setLayout(null);
        jPanel_cmbTracks.setLayout(null);
        jPanel_lblMETHOD.setLayout(null);
        jPanel_cmbMethod.setLayout(null);
        jPanel_lblFENCE.setLayout(null);
        jPanel_cmbFence.setLayout(null);
        jPanel_lblDIFFMODE.setLayout(null);
        jPanel_cmbDiffMode.setLayout(null);
        jPanel_lblASYNC.setLayout(null);
        jPanel_lblCTGROUP.setLayout(null);
        jPanel_cmbCTGrpNo.setLayout(null);
        jPanel_lblERRORLVL.setLayout(null);
        jPanel_cmbErrLvl.setLayout(null);
        jPanel_cmbCfw.setLayout(null);
        jPanel_lblCFW.setLayout(null);
        jPanel_cmbDfw.setLayout(null);
        jPanel_lblDFW.setLayout(null);
        jPanel_lblTS.setLayout(null);
        jPanel_cmbTS.setLayout(null);
        jPanel_cmbLdev.setLayout(null);
        jPanel_lblDEVICE.setLayout(null);
        // Header cells share AddPair_headerPanelBgClr and value cells share
        // AddPair_itemPanelBgClr. The device cell shows a value, so it takes the item colour.
        jPanel_lblLUN.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_lblPrimary.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_lblSecondary.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_lblRCU.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_cmbRcu.setBackground(RJHrcGuide.AddPair_itemPanelBgClr.getColor());
        jPanel_lblINITCOPY.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_lblPRIORITY.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_txtPriority.setBackground(RJHrcGuide.AddPair_itemPanelBgClr
                .getColor());
        jPanel_lblTRACKS.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_cmbTracks.setBackground(RJHrcGuide.AddPair_itemPanelBgClr
                .getColor());
        jPanel_lblMETHOD.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_cmbMethod.setBackground(RJHrcGuide.AddPair_itemPanelBgClr
                .getColor());
        jPanel_lblFENCE.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_cmbFence.setBackground(RJHrcGuide.AddPair_itemPanelBgClr
                .getColor());
        jPanel_lblDIFFMODE.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_cmbDiffMode.setBackground(RJHrcGuide.AddPair_itemPanelBgClr
                .getColor());
        jPanel_lblASYNC.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_lblCTGROUP.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_cmbCTGrpNo.setBackground(RJHrcGuide.AddPair_itemPanelBgClr
                .getColor());
        jPanel_lblERRORLVL.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_cmbErrLvl.setBackground(RJHrcGuide.AddPair_itemPanelBgClr
                .getColor());
        jPanel_cmbCfw.setBackground(RJHrcGuide.AddPair_itemPanelBgClr.getColor());
        jPanel_lblCFW.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_cmbDfw.setBackground(RJHrcGuide.AddPair_itemPanelBgClr.getColor());
        jPanel_lblDFW.setBackground(RJHrcGuide.AddPair_headerPanelBgClr
                .getColor());
        jPanel_lblTS.setBackground(RJHrcGuide.AddPair_headerPanelBgClr.getColor());
        jPanel_cmbTS.setBackground(RJHrcGuide.AddPair_itemPanelBgClr.getColor());
        jPanel_cmbLdev.setBackground(RJHrcGuide.AddPair_itemPanelBgClr
                .getColor());
        jPanel_lblDEVICE.setBackground(RJHrcGuide.AddPair_itemPanelBgClr
                .getColor());

        // Transparent title strip: a 12-by-24 coloured block on the left, then the title text,
        // separated by an 8-pixel gap.
        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setLayout(new BorderLayout(8, 0));
        m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        tOne.setPreferredSize(new Dimension(12, 24));
        tOne.setBackground(RJHorcGuide.TOCLR.getColor());
        topTitle.setFont(RJComFont.dlgTitleFont);
        topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());

        m_CenterPnl.setOpaque(false);
        m_CenterPnl.setLayout(null);
        m_BtnPnl.setOpaque(false);
        m_BtnPnl.setLayout(null);
        m_BtnPnl.setPreferredSize(new Dimension(460, 80));
        // Each control goes into its cell panel, and then every cell panel goes into m_CenterPnl.
        // A control left out here is never shown.
        jPanel_cmbLdev.add(jComboBox_Ldev, null);
        jPanel_lblRCU.add(jLabel_RCU, null);
        jPanel_lblPrimary.add(jLabel_Primary, null);
        jPanel_lblSecondary.add(jLabel_Secondary, null);
        jPanel_lblLUN.add(jLabel_LUN, null);
        jPanel_cmbRcu.add(jComboBox_Rcu, null);
        jPanel_lblFENCE.add(jLabel_FENCE, null);
        jPanel_lblINITCOPY.add(jLabel_INITCOPY, null);
        jPanel_lblPRIORITY.add(jLabel_PRIORITY, null);
        jPanel_lblMETHOD.add(jLabel_METHOD, null);
        jPanel_lblTRACKS.add(jLabel_TRACKS, null);
        jPanel_lblDIFFMODE.add(jLabel_DIFFMODE, null);
        jPanel_cmbFence.add(jComboBox_Fence, null);
        jPanel_cmbDiffMode.add(jComboBox_DiffMode, null);
        jPanel_cmbMethod.add(jComboBox_Method, null);
        jPanel_lblDEVICE.add(jLabel_DEVICE, null);
        jPanel_cmbDfw.add(jComboBox_Dfw, null);
        jPanel_cmbCfw.add(jComboBox_Cfw, null);
        jPanel_lblCFW.add(jLabel_CFW, null);
        jPanel_lblDFW.add(jLabel_DFW, null);
        jPanel_lblTS.add(jLabel_TS, null);
        jPanel_cmbTS.add(jComboBox_TS, null);
        jPanel_txtPriority.add(jTextField_Priority, null);
        jPanel_txtPriority.add(jLabel_PRIORITY1, null);
        jPanel_cmbTracks.add(jComboBox_Tracks, null);
        jPanel_cmbTracks.add(jLabel_TRACKS1, null);
        jPanel_cmbCTGrpNo.add(jComboBox_CTGrpNo, null);
        jPanel_lblCTGROUP.add(jLabel_CTGROUP, null);
        jPanel_lblERRORLVL.add(jLabel_ERRORLVL, null);
        jPanel_lblASYNC.add(jLabel_ASYNC, null);
        jPanel_cmbErrLvl.add(jComboBox_ErrLvl, null);
        jPanel_lblCLPR.add(jLabel_CLPR, null);
        jPanel_lblCLPRNo.add(jLabel_CLPRNo, null);

        m_TitlePnl.add(tOne, BorderLayout.WEST);
        m_TitlePnl.add(topTitle, BorderLayout.CENTER);
        m_CenterPnl.add(jPanel_lblLUN, null);
        m_CenterPnl.add(jPanel_lblPrimary, null);
        m_CenterPnl.add(jPanel_lblDEVICE, null);
        m_CenterPnl.add(jPanel_lblSecondary, null);
        m_CenterPnl.add(jPanel_cmbLdev, null);
        m_CenterPnl.add(jPanel_lblRCU, null);
        m_CenterPnl.add(jPanel_cmbRcu, null);
        m_CenterPnl.add(jPanel_lblFENCE, null);
        m_CenterPnl.add(jPanel_cmbFence, null);
        m_CenterPnl.add(jPanel_lblINITCOPY, null);
        m_CenterPnl.add(jPanel_lblMETHOD, null);
        m_CenterPnl.add(jPanel_cmbMethod, null);
        m_CenterPnl.add(jPanel_lblTRACKS, null);
        m_CenterPnl.add(jPanel_cmbTracks, null);
        m_CenterPnl.add(jPanel_lblPRIORITY, null);
        m_CenterPnl.add(jPanel_txtPriority, null);
        m_CenterPnl.add(jPanel_lblDIFFMODE, null);
        m_CenterPnl.add(jPanel_cmbDiffMode, null);
        m_CenterPnl.add(jPanel_lblCFW, null);
        m_CenterPnl.add(jPanel_cmbCfw, null);
        m_CenterPnl.add(jPanel_lblDFW, null);
        m_CenterPnl.add(jPanel_cmbDfw, null);
        m_CenterPnl.add(jPanel_lblTS, null);
        m_CenterPnl.add(jPanel_cmbTS, null);
        m_CenterPnl.add(jPanel_lblASYNC, null);
        m_CenterPnl.add(jPanel_lblCTGROUP, null);
        m_CenterPnl.add(jPanel_cmbCTGrpNo, null);
        m_CenterPnl.add(jPanel_lblERRORLVL, null);
        m_CenterPnl.add(jPanel_cmbErrLvl, null);
        m_CenterPnl.add(jPanel_lblCLPR, null);
        m_CenterPnl.add(jPanel_lblCLPRNo, null);

        m_BtnPnl.add(jButton_Set, null);
        m_BtnPnl.add(jButton_Cancel, null);

        // The three areas are added last, after their contents are complete.
        this.add(m_TitlePnl, BorderLayout.NORTH);
        this.add(m_CenterPnl, BorderLayout.CENTER);
        this.add(m_BtnPnl, BorderLayout.SOUTH);

        // we do not use following items in here
        jComboBox_SPortNo.setVisible(false);
        jComboBox_SGrpNo.setVisible(false);
        jComboBox_SLunNo.setVisible(false);
    }

    // ---------------------------------------------------------//
    // constructor
    // ---------------------------------------------------------//
    public RJHrcPairCreate() {
    }

    /**
     * Lets the superclass set up its state from the data control, pane, dialog, pair list and
     * selection indices, then keeps the data control's guide for styling.
     */
    public RJHrcPairCreate(RJRmcpDataControl argCtl, RJHorcChildPanelPair pane,
            RJComModalDialog dlg, int currentIdx, ArrayList alPair,
            int[] modifyIdx) {
        super(argCtl, pane, dlg, currentIdx, alPair, modifyIdx);

        RJHrcGuide = argCtl.getRmcpGuide();

    }

    /**
     * Empty: the creation-fence-write choice is read only when setResult runs.
     */
    void jComboBox_Cfw_actionPerformed(ActionEvent e) {
    }

    /**
     * Empty: the discard-fence-write choice is read only when setResult runs.
     */
    void jComboBox_Dfw_actionPerformed(ActionEvent e) {
    }

    /**
     * Empty: the time-stamp choice is read only in setResult, for sync mode 0.
     */
    void jComboBox_TS_actionPerformed(ActionEvent e) {

    }

    //////////
    // LDEV NO.
    //////////
    void jComboBox_Ldev_actionPerformed(ActionEvent e) {
        // Records that a concrete pair LDEV was picked. Any selection other than the don't-care
        // marker sets Tmp.validId, which setResult uses to stop after the current pair when
        // editing several. The flag is never cleared here; getCurrent and the end of makePanel
        // reset it, because refilling the combo can fire this listener.
        JComboBox jc = (JComboBox) e.getSource();

        String item = (String) jc.getSelectedItem();

        // The selection is null while the combo is empty, for example right after removeAllItems.
        if (item == null) {
            return;
        }

        if (item.compareTo(RJRCEDIT_DONTCARE) != 0) {
            Tmp.validId = true;
        }
        return;
    }

    /**
     * Parses the combo text in base 16, matching the two-digit entries makePanel adds: "1A" gives
     * 26 and "FF" gives 255. The don't-care marker gives -1, which setResult treats as "keep each
     * pair's existing LDEV". Non-hex text makes parseInt throw NumberFormatException.
     */
    public int convertLdevNoToAddCmd(String LdevNoString) {
        int val = -1;

        if (LdevNoString.compareTo(RJRCEDIT_DONTCARE) != 0) {
            val = Integer.parseInt(LdevNoString, 16);
        }

        return val;
    }

    //////////////////
    // TRACK
    //////////////////
    public int convertTracksToAddCmd(String i) {
        // Parses the tracks text as a decimal number, then maps it to a command code. For example,
        // "15" becomes 15 and then command 2. The don't-care marker gives -1 without parsing.
        int val = -1;
        if (i.compareTo(RJRCEDIT_DONTCARE) != 0) {
            val = convertTracksToAddCmd0(Integer.parseInt(i));
        }

        return val;
    }

    /**
     * Maps the displayed track count to a command code: 1 gives 129, 3 gives 1 and 15 gives 2. Any
     * other count gives -1, which setResult rejects for new pairs and otherwise treats as
     * keep-existing.
     */
    int convertTracksToAddCmd0(int i) {
        int val;
        switch (i) {

        case 1:
            val = 129;
            break;
        case 3:
            val = 1;
            break;

        case 15:
            val = 2;
            break;

        default:
            val = -1;
        }
        return val;
    }

    /**
     * Inverse of convertTracksToAddCmd0: 129 gives 1, 1 gives 3 and 2 gives 15. Any other code
     * gives -1, which makePanel shows as don't care.
     */
    int convertTracksFromAddCmd(int i) {
        int val;
        switch (i) {
        case 129:
            val = 1;
            break;

        case 1:
            val = 3;
            break;

        case 2:
            val = 15;
            break;

        default:
            val = -1;
        }

        return val;
    }

    //////////////////
    // Creation Fence Write
    //////////////////
    int convertCfwToAddCmd(String i) {
        // Finds the position of the chosen text in RJRCEDIT_ADDCFW_STRING and converts that
        // position to Behavior bits. The first entry (MVOL) gives 0x01 and the second (RVOL) gives
        // 0x00. The don't-care marker or any unknown text matches no entry and gives -1.
        int val = -1;

        for (int cnt = 0; cnt < RJRCEDIT_ADDCFW_STRING.length; cnt++) {
            if (i.compareTo(RJRCEDIT_ADDCFW_STRING[cnt]) == 0) {
                val = convertCfwToAddCmd0(cnt);
                break;
            }
        }

        return val;
    }

    /**
     * Turns a table position into its bit value. Only positions 0 and 1 map; any other value gives
     * -1.
     */
    int convertCfwToAddCmd0(int i) {
        int val;
        switch (i) {
        case RJRCEDIT_ADDCFW_MVOL:
            val = RJRCCMD_ADDCFW_MVOL;
            break;
        case RJRCEDIT_ADDCFW_RVOL:
            val = RJRCCMD_ADDCFW_RVOL;

            break;
        default:
            val = -1;
        }
        return val;
    }

    /**
     * Masks bit 0 of a Behavior word, so the result is always 0 (MVOL) or 1 (RVOL). For example,
     * 0x1d has bit 0 set and gives 0.
     */
    int convertCfwFromAddCmd(int i) {
        int val;
        switch ((i) & RJRCCMD_ADDCFW_MASK) {
        case RJRCCMD_ADDCFW_MVOL:
            val = RJRCEDIT_ADDCFW_MVOL;
            break;
        case RJRCCMD_ADDCFW_RVOL:
            val = RJRCEDIT_ADDCFW_RVOL;

            break;
        default:
            val = -1;
        }
        return val;
    }

    //////////////////
    // MakeHorc: Mirror State
    //////////////////
    int convertDfwToAddCmd(String i) {
        // Same search as the creation-fence-write converter, over RJRCEDIT_ADDDFW_STRING. The
        // first entry gives 0x00, the second gives 0x02, and anything else gives -1.
        int val = -1;

        for (int cnt = 0; cnt < RJRCEDIT_ADDDFW_STRING.length; cnt++) {
            if (i.compareTo(RJRCEDIT_ADDDFW_STRING[cnt]) == 0) {
                val = convertDfwToAddCmd0(cnt);
                break;
            }
        }

        return val;
    }

    /**
     * Position 0 (NOT) gives 0x00 and position 1 (REQ) gives 0x02; other positions give -1.
     */
    int convertDfwToAddCmd0(int i) {
        int val;
        switch (i) {
        case RJRCEDIT_ADDDFW_NOT:
            val = RJRCCMD_ADDDFW_NOT;
            break;
        case RJRCEDIT_ADDDFW_REQ:
            val = RJRCCMD_ADDDFW_REQ;

            break;
        default:
            val = -1;
        }
        return val;
    }

    /**
     * Masks bit 1, so every input maps to 0 or 1. For example, Behavior 0x06 gives REQ (1) and
     * 0x04 gives NOT (0).
     */
    int convertDfwFromAddCmd(int i) {
        int val;
        switch ((i) & RJRCCMD_ADDDFW_MASK) {
        case RJRCCMD_ADDDFW_NOT:
            val = RJRCEDIT_ADDDFW_NOT;
            break;
        case RJRCCMD_ADDDFW_REQ:
            val = RJRCEDIT_ADDDFW_REQ;

            break;
        default:
            val = -1;
        }
        return val;
    }

    ////////////////////////////////////////////////////////////////////
    private int convertTimeStampToAddCmd(String i) {
        // Compares against the guide's disable and enable texts directly rather than searching
        // RJRCEDIT_TS_STRING. Disable gives 0x0000 and enable gives 0x0800; anything else, such as
        // don't care, gives -1.
        int val = -1;

        if (i.compareTo(RJHorcGuide.TimeStamp_Disable.getGuidance()) == 0) {
            val = RJRCCMD_TS_DISABLE;
        } else if (i.compareTo(RJHorcGuide.TimeStamp_Enable.getGuidance()) == 0) {
            val = RJRCCMD_TS_ENABLE;
        }

        return val;
    }

    /**
     * Keeps only bit 11: set gives ENABLE (1) and clear gives DISABLE (0). The result is therefore
     * always 0 or 1 and can index RJRCEDIT_TS_STRING.
     */
    private int convertTimeStampFromAddCmd(int i) {
        int val;

        switch (i & RJRCCMD_TS_MASK) {
        case RJRCCMD_TS_DISABLE:
            val = RJRCEDIT_TS_DISABLE;
            break;
        case RJRCCMD_TS_ENABLE:
            val = RJRCEDIT_TS_ENABLE;

            break;
        default:
            val = -1;
        }
        return val;
    }

    /**
     * Starts from the superclass defaults, then derives the three extra rows from the default
     * Behavior word. In sync mode 2, creation fence write is decoded from 0 instead; its clear bit
     * 0 selects RVOL (position 1).
     */
    void getDefault() {
        super.getDefault();

        if (syncMode == 2) {
            // Creation Fence Write
            // for Defensive MAKE PAIR only
            Tmp.Cfw = convertCfwFromAddCmd(0);

        } else {
            // Creation Fence Write
            Tmp.Cfw = convertCfwFromAddCmd(RJRCCMD_DEFAULT_ADDBEHAVIOR);
        }

        // MakeHorc: Discard Fence Write for MakeHorc
        Tmp.Dfw = convertDfwFromAddCmd(RJRCCMD_DEFAULT_ADDBEHAVIOR);

        Tmp.timeStamp = convertTimeStampFromAddCmd(RJRCCMD_DEFAULT_ADDBEHAVIOR);
    }

    /**
     * Loads Tmp from the pair held in Result, then merges every later pair listed in modify. Any
     * field that differs becomes -1, or an empty string for SN and channel type, and makePanel
     * shows that as don't care. Most rows compare raw command fields, but fence, error level, CFW,
     * DFW and time stamp compare decoded values, so only the decoded choice matters for them.
     */
    void getCurrent() {
        RMCPAdd1PairEx RmcpAdd1PairEx = (RMCPAdd1PairEx) (Result.Obj);
        // Cleared before the combos are refilled; afterwards only a user LDEV choice sets it
        // again.
        Tmp.validId = false;

        Tmp.MyCUNo = RmcpAdd1PairEx.CUNo;

        Tmp.MyLDEVNo = RmcpAdd1PairEx.LDEVNo;

        Tmp.PairLDEVNo = RmcpAdd1PairEx.PairLDEVNo;

        // get RCULIST
        alRcu = rcu.getRcuList(Tmp.MyCUNo, myApp);

        Tmp.PairSN = RmcpAdd1PairEx.SN;
        Tmp.PairSSID = RmcpAdd1PairEx.SSID;

        Tmp.ControllerID = RmcpAdd1PairEx.ControllerID;

        Tmp.ChannelType = convertChannelTypeFromAddCmd(RmcpAdd1PairEx.PairOption.ESCONorFIBRE);

        Tmp.Fence = convertFenceFromAddCmd(RmcpAdd1PairEx.PairOption.Behavior);

        Tmp.Method = convertMethodFromAddCmd(RmcpAdd1PairEx.CopyExecution);

        Tmp.Tracks = convertTracksFromAddCmd(RmcpAdd1PairEx.Tracks);

        Tmp.Priority = convertPriorityFromAddCmd(RmcpAdd1PairEx.Priority);

        Tmp.DiffMode = convertDiffModeFromAddCmd(RmcpAdd1PairEx.DiffControl);

        Tmp.CTGrpNo = convertCTGrpFromAddCmd(RmcpAdd1PairEx.PairOption.CTGNo);

        Tmp.ErrLvl = convertErrLvlFromAddCmd(RmcpAdd1PairEx.PairOption.Behavior);

        // Creation Fence Write
        Tmp.Cfw = convertCfwFromAddCmd(RmcpAdd1PairEx.PairOption.Behavior);

        // MakeHorc: Discard Fence Write
        Tmp.Dfw = convertDfwFromAddCmd(RmcpAdd1PairEx.PairOption.Behavior);

        Tmp.timeStamp = convertTimeStampFromAddCmd(RmcpAdd1PairEx.PairOption.Behavior);

        // Compares entries modify[currentIdx+1] onward with the loaded pair. With modify of length
        // 4 and currentIdx 1, that means indices 2 and 3.
        for (int i = currentIdx + 1; i < modify.length; i++) {

            RJHorcPairData.RJHorcPairToEdit HorcPairToEdit = (RJHorcPairData.RJHorcPairToEdit) (alResult
                    .get(modify[i]));

            RMCPAdd1PairEx RmcpAdd1PairEx2 = (RMCPAdd1PairEx) (HorcPairToEdit.Obj);

            // Compares against the loaded pair's raw value, so a single differing pair is enough
            // to show don't care.
            if (RmcpAdd1PairEx.PairLDEVNo != RmcpAdd1PairEx2.PairLDEVNo) {
                Tmp.PairLDEVNo = -1;

            }

            // The remote storage identity is treated as one unit: a difference in SN, SSID or
            // controller ID clears all three together.
            if (RmcpAdd1PairEx.SN.compareTo(RmcpAdd1PairEx2.SN) != 0
                    || RmcpAdd1PairEx.SSID != RmcpAdd1PairEx2.SSID
                    || RmcpAdd1PairEx.ControllerID != RmcpAdd1PairEx2.ControllerID) {
                Tmp.PairSN = "";
                Tmp.PairSSID = -1;
                Tmp.ControllerID = -1;
            }

            if (RmcpAdd1PairEx.PairOption.ESCONorFIBRE != RmcpAdd1PairEx2.PairOption.ESCONorFIBRE) {
                Tmp.ChannelType = "";
            }

            if (Tmp.Fence != convertFenceFromAddCmd(RmcpAdd1PairEx2.PairOption.Behavior)) {
                Tmp.Fence = -1;
            }

            if (RmcpAdd1PairEx.CopyExecution != RmcpAdd1PairEx2.CopyExecution) {
                Tmp.Method = -1;
            }

            if (RmcpAdd1PairEx.Tracks != RmcpAdd1PairEx2.Tracks) {
                Tmp.Tracks = -1;
            }

            if (RmcpAdd1PairEx.Priority != RmcpAdd1PairEx2.Priority) {
                Tmp.Priority = -1;
            }

            if (RmcpAdd1PairEx.DiffControl != RmcpAdd1PairEx2.DiffControl) {
                Tmp.DiffMode = -1;
            }

            if (RmcpAdd1PairEx.PairOption.CTGNo != RmcpAdd1PairEx2.PairOption.CTGNo) {
                Tmp.CTGrpNo = -1;
            }

            if (Tmp.ErrLvl != convertErrLvlFromAddCmd(RmcpAdd1PairEx2.PairOption.Behavior)) {
                Tmp.ErrLvl = -1;
            }

            // ------------------------
            // Creation Fence Write
            // ------------------------
            if (Tmp.Cfw != convertCfwFromAddCmd(RmcpAdd1PairEx2.PairOption.Behavior)) {
                // Tmp.Cfw is compared after earlier merges. Once it is -1, it stays -1, because
                // the decoder never returns -1 for a later pair.
                Tmp.Cfw = -1;
            }

            // MakeHorc: Discard Fence Write
            if (Tmp.Dfw != convertDfwFromAddCmd(RmcpAdd1PairEx2.PairOption.Behavior)) {
                Tmp.Dfw = -1;
            }

            if (Tmp.timeStamp != convertTimeStampFromAddCmd(RmcpAdd1PairEx2.PairOption.Behavior)) {
                Tmp.timeStamp = -1;
            }
        }

    }

    /**
     * Fills every row from Tmp in one pattern: clear the combo, add the allowed texts, add the
     * don't-care marker only when editing existing pairs (newflg false), then select the Tmp
     * value, or don't care for -1. It finishes by adjusting rows for syncMode and clearing
     * Tmp.validId, since the programmatic selections above may have fired the LDEV listener.
     */
    public void makePanel() {
        // The device label shows the edited pair's own CU/LDEV text followed by the external sign,
        // and the CLPR label shows the name for the same LDEV.
        jLabel_DEVICE.setText(RJHorcPairData.convertLDEVToString(Tmp.MyCUNo,
                Tmp.MyLDEVNo)
                + getRmcpDataCtl().getExternalSign(Tmp.MyCUNo, Tmp.MyLDEVNo));
        jLabel_CLPRNo.setText(getRmcpDataCtl().getClprNameOfLDEV(Tmp.MyCUNo,
                Tmp.MyLDEVNo));

        // LDEV No.
        jComboBox_Ldev.removeAllItems();
        // Offers 256 pair LDEV numbers, 0 through 255, as two-digit texts that
        // convertLdevNoToAddCmd parses back in base 16.
        for (int cnt = 0; cnt < RJRCEDIT_MAX_LDEV; cnt++) {
            jComboBox_Ldev.addItem(RJComUty.itoh(cnt, 2));
        }

        // Don't care is offered only when editing. A new pair needs a real value in every row, and
        // setResult rejects -1 for it.
        if (!newflg) {
            jComboBox_Ldev.addItem(RJRCEDIT_DONTCARE);
        }

        // For a new pair with PairLDEVNo -1, the marker is not in the list. A non-editable
        // JComboBox ignores such a selection and keeps its current item.
        if (Tmp.PairLDEVNo != -1) {
            jComboBox_Ldev.setSelectedItem(RJComUty.itoh(Tmp.PairLDEVNo, 2));
        } else {
            jComboBox_Ldev.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        // RCU
        makeRCUList();

        // Creation Fence
        jComboBox_Fence.removeAllItems();
        for (int cnt = 0; cnt < RJRCEDIT_ADDFENCE_STRING.length; cnt++) {
            jComboBox_Fence.addItem(RJRCEDIT_ADDFENCE_STRING[cnt]);
        }

        if (!newflg) {
            jComboBox_Fence.addItem(RJRCEDIT_DONTCARE);
        }

        // Tmp.Fence is used as an index into RJRCEDIT_ADDFENCE_STRING, so it must be -1 or a valid
        // position there.
        if (Tmp.Fence != -1) {
            jComboBox_Fence.setSelectedItem(RJRCEDIT_ADDFENCE_STRING[Tmp.Fence]);
        } else {
            jComboBox_Fence.setSelectedItem(RJRCEDIT_DONTCARE);

        }

        // Create Transfer Method
        jComboBox_Method.removeAllItems();
        for (int cnt = 0; cnt < RJRCEDIT_ADDMETHOD_STRING.length; cnt++) {
            jComboBox_Method.addItem(RJRCEDIT_ADDMETHOD_STRING[cnt]);
        }

        if (!newflg) {
            jComboBox_Method.addItem(RJRCEDIT_DONTCARE);
        }

        if (Tmp.Method != -1) {
            jComboBox_Method.setSelectedItem(RJRCEDIT_ADDMETHOD_STRING[Tmp.Method]);
        } else {
            jComboBox_Method.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        // Tracks
        jComboBox_Tracks.removeAllItems();
        for (int cnt = 0; cnt < RJRCEDIT_ADDTRACKS_STRING.length; cnt++) {
            jComboBox_Tracks.addItem(RJRCEDIT_ADDTRACKS_STRING[cnt]);
        }

        if (!newflg) {
            jComboBox_Tracks.addItem(RJRCEDIT_DONTCARE);
        }

        // Tracks are selected by their decimal text; for example, Tmp.Tracks 15 selects the entry
        // "15". The selection only takes effect if the tracks table holds that exact text.
        if (Tmp.Tracks != -1) {
            jComboBox_Tracks.setSelectedItem(Tmp.Tracks + "");
        } else {
            jComboBox_Tracks.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        // Duplicate Difference Management
        jComboBox_DiffMode.removeAllItems();
        for (int cnt = 0; cnt < RJRCEDIT_ADDDIFFMODE_STRING.length; cnt++) {
            jComboBox_DiffMode.addItem(RJRCEDIT_ADDDIFFMODE_STRING[cnt]);
        }

        if (!newflg) {
            jComboBox_DiffMode.addItem(RJRCEDIT_DONTCARE);
        }

        if (Tmp.DiffMode != -1) {

            // With auto support, stored DiffMode values map to table positions as 0 to 1, 1 to 2
            // and 2 to 0, and any other value falls back to don't care. Without auto support, the
            // row is fixed to the third entry and disabled, whatever Tmp.DiffMode holds.
            if (autoSupportFlg)
            {
                switch (Tmp.DiffMode) {
                case 0:
                    jComboBox_DiffMode
                            .setSelectedItem(RJRCEDIT_ADDDIFFMODE_STRING[1]);
                    break;
                case 1:
                    jComboBox_DiffMode
                            .setSelectedItem(RJRCEDIT_ADDDIFFMODE_STRING[2]);

                    break;
                case 2:
                    jComboBox_DiffMode
                            .setSelectedItem(RJRCEDIT_ADDDIFFMODE_STRING[0]);
                    break;
                default:
                    jComboBox_DiffMode.setSelectedItem(RJRCEDIT_DONTCARE);
                }
            } else // auto mode not supported
            {
                jComboBox_DiffMode
                        .setSelectedItem(RJRCEDIT_ADDDIFFMODE_STRING[2]);
                jComboBox_DiffMode.setEnabled(false);
            }

        } else {
            jComboBox_DiffMode.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        // Priority
        if (Tmp.Priority != -1) {
            // Priority is free text; setResult parses it back and rejects negative or unparsable
            // values.
            jTextField_Priority.setText(Tmp.Priority + "");
        } else {
            jTextField_Priority.setText(RJRCEDIT_DONTCARE);
        }

        // CT Group list by channel type
        makeCTGList(Tmp.ChannelType);

        // Error Behavior
        jComboBox_ErrLvl.removeAllItems();
        for (int cnt = 0; cnt < RJRCEDIT_ADDERRLVL_STRING.length; cnt++) {
            jComboBox_ErrLvl.addItem(RJRCEDIT_ADDERRLVL_STRING[cnt]);
        }

        if (!newflg) {
            jComboBox_ErrLvl.addItem(RJRCEDIT_DONTCARE);
        }

        // Tmp.ErrLvl indexes the two-entry group/volume table set in defineMacroString.
        if (Tmp.ErrLvl != -1) {
            jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_ADDERRLVL_STRING[Tmp.ErrLvl]);
        } else {
            jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        // ------------------------
        // Creation Fence Write
        // ------------------------
        jComboBox_Cfw.removeAllItems();
        for (int cnt = 0; cnt < RJRCEDIT_ADDCFW_STRING.length; cnt++) {
            jComboBox_Cfw.addItem(RJRCEDIT_ADDCFW_STRING[cnt]);
        }

        if (!newflg) {
            jComboBox_Cfw.addItem(RJRCEDIT_DONTCARE);
        }

        // The values that getDefault and getCurrent store are 0, 1 or -1, so the index stays
        // within the two-entry table.
        if (Tmp.Cfw != -1) {
            jComboBox_Cfw.setSelectedItem(RJRCEDIT_ADDCFW_STRING[Tmp.Cfw]);
        } else {
            jComboBox_Cfw.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        // ------------------------
        // MakeHorc: Mirror State
        // ------------------------
        jComboBox_Dfw.removeAllItems();
        for (int cnt = 0; cnt < RJRCEDIT_ADDDFW_STRING.length; cnt++) {
            jComboBox_Dfw.addItem(RJRCEDIT_ADDDFW_STRING[cnt]);
        }

        if (!newflg) {
            jComboBox_Dfw.addItem(RJRCEDIT_DONTCARE);
        }

        // Tmp.Dfw comes from the same kind of 0/1 decoder, with -1 after a merge.
        if (Tmp.Dfw != -1) {
            jComboBox_Dfw.setSelectedItem(RJRCEDIT_ADDDFW_STRING[Tmp.Dfw]);
        } else {
            jComboBox_Dfw.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        // -------------------//
        // TimeStamp
        // -------------------//        
        jComboBox_TS.removeAllItems();
        for (int cnt = 0; cnt < RJRCEDIT_TS_STRING.length; cnt++) {
            jComboBox_TS.addItem(RJRCEDIT_TS_STRING[cnt]);
        }

        if (!newflg) {
            jComboBox_TS.addItem(RJRCEDIT_DONTCARE);
        }
        // The time-stamp selection is set only in sync mode 0; in the other modes the row is
        // hidden and keeps the item the refill left selected. Without 4x4x4 support, the row shows
        // disable and presetPanelBySyncMode greys it out.
        if (syncMode == 0) {
            if (support4x4x4) {
                if (Tmp.timeStamp != -1) {
                    jComboBox_TS.setSelectedItem(RJRCEDIT_TS_STRING[Tmp.timeStamp]);
                } else {
                    jComboBox_TS.setSelectedItem(RJRCEDIT_DONTCARE);
                }
            } else {
                jComboBox_TS.setSelectedItem(RJHorcGuide.TimeStamp_Disable.getGuidance());
            }
        }
        
        // ///////////////////////////////////////////
        // Disable or enable each of component. 
        // Depending on synchronous mode.
        // ///////////////////////////////////////////
        presetPanelBySyncMode();

        // Reset here because the selections made above may have fired the LDEV listener and set
        // it.
        Tmp.validId = false;

    }

    /**
     * Reads every row, converts the texts to command values, validates them for new pairs, then
     * writes them into the pair objects of modify from currentIdx onward. Returns 1 when all pairs
     * are written and -1 with setErrcd on an error. Returns 0 (val2) when it stops early, after
     * moving currentIdx or after one pair with an explicit LDEV; pairs already written in this
     * call keep their new values. A -1 in a row means don't care and keeps each pair's existing
     * value.
     */
    int setResult() {
        // retVal starts as success, and val2 is the code for a partial stop.
        int retVal = 1;
        int val2 = 0;

        // CTGrpNo, ErrLvl and StmpCtl start at 0 rather than -1. In sync modes that skip them, 0
        // is written, so each pair's old CT group, error-level bits and time-stamp bit are not
        // carried over.
        int CTGrpNo = 0;
        int ErrLvl = 0;
        int Cfw = -1;
        int Dfw = -1;
        int StmpCtl = 0;

        int LDEVNo = -1;
        int SSID = -1;
        int CUNo = -1;
        int ChannelType = -1;
        int ControllerID = -1;
        int Fence = -1;
        int Method = -1;
        int Tracks = -1;
        int DiffMode = -1;
        int Priority = -1;

        // ---------------------//
        // get selected values.
        // ---------------------//
        String LDEVNoString = (String) jComboBox_Ldev.getSelectedItem();

        String RCUString = (String) jComboBox_Rcu.getSelectedItem();

        String FenceString = (String) jComboBox_Fence.getSelectedItem();

        String methodString = (String) jComboBox_Method.getSelectedItem();

        String TracksString = (String) jComboBox_Tracks.getSelectedItem();

        String DiffModeString = (String) jComboBox_DiffMode.getSelectedItem();

        String CTGrpNoString = (String) jComboBox_CTGrpNo.getSelectedItem();

        String ErrLvlString = (String) jComboBox_ErrLvl.getSelectedItem();

        String CfwString = (String) jComboBox_Cfw.getSelectedItem();

        String DfwString = (String) jComboBox_Dfw.getSelectedItem();

        // --------------------------------------//
        // change to integer from string.
        // --------------------------------------//
        LDEVNo = convertLdevNoToAddCmd(LDEVNoString);

        // The rcu helper splits the selected RCU text into SN, SSID, CU number, channel type and
        // controller ID, which feed the remote-side fields below.
        RJHorcRcuData.RJHorcRcuToEdit HorcRcuToEdit = rcu
                .cutRcuFromString(RCUString);

        String SN = HorcRcuToEdit.SN;
        SSID = HorcRcuToEdit.SSID;
        CUNo = HorcRcuToEdit.CUNo;

        ChannelType = convertChannelTypeToAddCmd(HorcRcuToEdit.ChannelType);

        ControllerID = HorcRcuToEdit.ControllerID;

        Fence = convertFenceToAddCmd(FenceString);

        Method = convertMethodToAddCmd(methodString);

        Tracks = convertTracksToAddCmd(TracksString);

        DiffMode = convertDiffModeToAddCmd(DiffModeString);

        String TmpPriority = jTextField_Priority.getText();

        // Don't care leaves Priority at -1, so each pair keeps its own value. Any other text must
        // convert to a non-negative number; otherwise the field is reset to don't care and error
        // 5010 is returned before anything is written.
        if (TmpPriority.compareTo(RJRCEDIT_DONTCARE) == 0) {

        } else {
            try {

                Priority = convertPriorityToAddCmd(TmpPriority);

                if (Priority < 0) // minus value
                {
                    jTextField_Priority.setText(RJRCEDIT_DONTCARE);
                    setErrcd = 5010; // bad format of Priority
                    return -1;
                }
            } catch (Exception e) {
                jTextField_Priority.setText(RJRCEDIT_DONTCARE);
                setErrcd = 5010;
                return -1;
            }
        }

        // ------------------------
        // Time Stamp, CT Group and Error Level by sync mode
        // ------------------------
        switch (syncMode) {
        case 0:
        	// Sync mode 0 re-reads 4x4x4 support from the pane and only then takes the time-stamp
        	// choice; without support, StmpCtl stays 0.
        	support4x4x4 = ((RJHorcChildPanelPair)pane).is4x4x4Support();
            if(support4x4x4) {
                StmpCtl = convertTimeStampToAddCmd((String) jComboBox_TS.getSelectedItem());                
            }
        	   	
            break;
        case 2:

            // time stamp is not used
        	
            break;
        case 1:
            // Only sync mode 1 reads CT group and error level, matching the rows
            // presetPanelBySyncMode shows for that mode.
            CTGrpNo = convertCTGrpToAddCmd(CTGrpNoString);

            ErrLvl = convertErrLvlToAddCmd(ErrLvlString);

            break;
        default:
            // Any other sync mode is refused with error 7060 before any pair is touched.
            setErrcd = 7060;
            retVal = -1;

            System.out.println(sTRCKey + ",  PairCreate unknown sync type. "
                    + "sync=" + syncMode);
            return retVal;
        }

        // Creation Fence Write

        Cfw = convertCfwToAddCmd(CfwString);

        // MakeHorc: Discard Fence Write
        Dfw = convertDfwToAddCmd(DfwString);

        // ---------------------//
        // error check
        // ---------------------//
        if (newflg) {
            // 7060 is preset so that every following -1 return carries it; only the priority check
            // replaces it with 5010. A new pair needs a real value in every row, because no
            // existing object can supply one.
            setErrcd = 7060;

            if (LDEVNo < 0) {
                return -1;
            }
            if (RCUString == null) {
                return -1;
            }

            if (SN.compareTo("") == 0) {
                return -1;
            }

            if (SSID < 0) {
                return -1;
            }

            if (CUNo < 0) {
                return -1;
            }

            if (ChannelType < 0) {
                return -1;
            }

            if (ControllerID < 0) {
                return -1;
            }

            if (Fence < 0) {
                return -1;
            }

            if (Method < 0) {
                return -1;
            }

            if (Tracks < 0) {
                return -1;
            }

            if (DiffMode < 0) {
                return -1;
            }

            // Priority is -1 here when the text was don't care, which new pairs may not use.
            if (Priority < 0) {
                setErrcd = 5010;
                return -1;
            }

            if (CTGrpNo < 0) {
                return -1;
            }

            if (ErrLvl < 0) {
                return -1;
            }

            // Creation Fence Write
            if (Cfw < 0) {
                return -1;
            }

            if (Dfw < 0) {
                return -1;
            }

            // TimeStamp
            if (StmpCtl < 0) {
                // Reached only in sync mode 0 with 4x4x4 support, when neither time-stamp text is
                // selected.
                return -1;
            }

        }

        // ---------------------//
        // set member of Result
        // ---------------------//
        for (int i = currentIdx; i < modify.length; i++) {
            // Each pair's Behavior word is rebuilt from the default. Every field is taken from the
            // dialog or, for don't care, copied from the pair's current Behavior.
            int PairOption = RJRCCMD_DEFAULT_ADDBEHAVIOR;
            RMCPAdd1PairEx RmcpAdd1PairEx;
            // Result is reassigned to each pair in turn, so after the loop it refers to the last
            // pair processed.
            Result = (RJHorcPairData.RJHorcPairToEdit) (alResult.get(modify[i]));

            if (newflg) {
                // ------------------------------------
                // create new objects.
                // ------------------------------------
                RmcpAdd1PairEx = new RMCPAdd1PairEx();
                // New objects get fresh LU and option parts, so the writes below have targets.
                Result.Obj = RmcpAdd1PairEx;

                ((RMCPAdd1PairEx) (Result.Obj)).PLU = new RMCPHorcLU();
                ((RMCPAdd1PairEx) (Result.Obj)).SLU = new RMCPHorcLU();
                ((RMCPAdd1PairEx) (Result.Obj)).PairOption = new RMCP1PairOption();

            } else {
                // -------------------------
                // or get object
                // -------------------------
                RmcpAdd1PairEx = (RMCPAdd1PairEx) (Result.Obj);

            }

            // ----------------------------
            // clear fence, error level, CFW and DFW bits
            // ----------------------------
            PairOption &= ~0xdf;

            // ---------------------------------------
            // force Fence setting
            // ---------------------------------------
            if (Fence != -1) {
                // The mask 0xdf cleared bits 0-4, 6 and 7, leaving bit 5 and bits 8 and up of the
                // default. Fence now fills bits 2-4, either from the dialog or from the pair's old
                // 0x1c bits; for example, an old Behavior of 0x0c keeps 0x0c.
                PairOption |= Fence;

            } else {
                PairOption |= RmcpAdd1PairEx.PairOption.Behavior
                        & 0x1c;
            }

            // ------------------
            // Error Level
            // ------------------
            if (ErrLvl != -1) {
                // Error level occupies bits 6-7 (0xc0), taken from the dialog or kept from the
                // pair.
                PairOption |= ErrLvl;

            } else {
                PairOption |= RmcpAdd1PairEx.PairOption.Behavior
                        & 0xc0;
            }

            // ------------------
            // Creation Fence Write
            // ------------------
            if (Cfw != -1) {
                // Creation fence write is bit 0: dialog value 0x00 or 0x01, or the pair's old bit.
                PairOption |= Cfw;

            } else {
                PairOption |= RmcpAdd1PairEx.PairOption.Behavior
                        & RJRCCMD_ADDCFW_MASK;
            }

            // ------------------
            // MakeHorc: Mirror State
            // ------------------
            if (Dfw != -1) {
                // Discard fence write is bit 1: dialog value 0x00 or 0x02, or the pair's old bit.
                PairOption |= Dfw;

            } else {
                PairOption |= RmcpAdd1PairEx.PairOption.Behavior
                        & RJRCCMD_ADDDFW_MASK;
            }

            // ------------------
            // Time Stamp
            // ------------------
            if (StmpCtl != -1) {
                // StmpCtl is -1 only for an unmatched time-stamp text; otherwise its 0x0000 or
                // 0x0800 is ORed in.
                PairOption |= StmpCtl;
            } else {
                PairOption |= RmcpAdd1PairEx.PairOption.Behavior
                        & RJRCCMD_TS_MASK;
            }

            int TmpCTgrpNo;
            String TmpChannel;

            if (CTGrpNo >= 0) {
                // A non-negative CT group from the dialog wins; otherwise the pair's stored group
                // is used for the check below.
                TmpCTgrpNo = CTGrpNo;
            } else {
                TmpCTgrpNo = RmcpAdd1PairEx.PairOption.CTGNo;
            }

            if (ChannelType < 0) {
                // A negative ChannelType falls back to the pair's stored channel type for the
                // checks below.
                TmpChannel = convertChannelTypeFromAddCmd(RmcpAdd1PairEx.PairOption.ESCONorFIBRE);
            } else {
                TmpChannel = HorcRcuToEdit.ChannelType;
            }
            // In sync mode 1, the CT group's channel type must equal the pair's channel type. A
            // mismatch on the first pair fails with 5066. On a later pair, currentIdx is set to
            // the previous index and 0 is returned, so pairs before it stay written.
            if (syncMode == 1) {
                if ((getChannelTypeByCTG(convertCTGrpFromAddCmd(TmpCTgrpNo)))
                        .compareTo(TmpChannel) != 0) {

                    if (i == currentIdx) {
                        setErrcd = 5066;
                        return -1;

                    } else {
                        currentIdx = i - 1;
                        return val2;

                    }
                }
            }

            // ---------------------------
            // CTL check for CUNo Access
            // ---------------------------
            if (TmpChannel.compareTo(RJRCEDIT_CHANNEL_ESCON) != 0) {
                // Channels other than ESCON need the controller check. For new pairs, a failure
                // sets 55204 and breaks out to return -1. For existing pairs, the message is shown
                // here and 0 is returned with currentIdx moved back one; for example, a failure at
                // i 3 leaves currentIdx at 2.
                if (!checkRcuCtlHrc(Result, ControllerID, LDEVNo)) {
                    if (newflg) {
                        setErrcd = 55204;
                        retVal = -1;
                        break;

                    } else {

                        showFailMsg(55204);
                        currentIdx = i - 1;

                        return val2;

                    }
                }
            }

            // ------------------
            // we have enough.
            // ------------------
            RmcpAdd1PairEx.CUNo = Result.CUNo;

            // The own CU and LDEV always come from the edited pair itself. The remote-side fields
            // below are written only when the dialog gave a real value.
            RmcpAdd1PairEx.LDEVNo = Result.Ref.getLDEV();

            if (LDEVNo >= 0) {
                RmcpAdd1PairEx.PairLDEVNo = LDEVNo;
            }

            if (SN.compareTo("") != 0) {
                RmcpAdd1PairEx.SN = SN;
            }
            if (SSID >= 0) {
                RmcpAdd1PairEx.SSID = SSID;
            }

            if (CUNo >= 0) {
                // The remote CU number is stored on Result, not in the command object.
                Result.PairCUNo = CUNo;
            }

            if (ControllerID >= 0) {
                RmcpAdd1PairEx.ControllerID = ControllerID;
            }

            // The kind marker is written for every pair, new or edited.
            RmcpAdd1PairEx.HRCorHORC = RJRCCMD_ADDRCKIND;

            if (Method >= 0) {
                RmcpAdd1PairEx.CopyExecution = Method;
            }

            if (DiffMode >= 0) {
                RmcpAdd1PairEx.DiffControl = DiffMode;
            }
            if (Priority >= 0) {
                RmcpAdd1PairEx.Priority = Priority;
            }

            if (Tracks >= 0) {
                RmcpAdd1PairEx.Tracks = Tracks;
            }

            // Behavior and Synchronous are always overwritten, even when editing.
            RmcpAdd1PairEx.PairOption.Behavior = PairOption;

            RmcpAdd1PairEx.PairOption.Synchronous = syncMode;

            if (ChannelType >= 0) {
                RmcpAdd1PairEx.PairOption.ESCONorFIBRE = ChannelType;
            }

            if (CTGrpNo >= 0) {
                RmcpAdd1PairEx.PairOption.CTGNo = CTGrpNo;
            }

            // --------------------
            // next secondary LDEV for new pairs
            // --------------------
            if (newflg) {
                // New pairs take consecutive remote LDEVs, wrapping after 255. Starting at 254
                // with three pairs gives 254, 255 and 0.
                LDEVNo++;

                if (LDEVNo >= RJRCEDIT_MAX_LDEV) {
                    LDEVNo = 0;

                }
            } else if (i < modify.length - 1 && Tmp.validId) {
                // When editing with a concrete LDEV chosen, only this pair receives it. The method
                // returns 0 before later pairs are touched, unless this is the last entry.
                return val2;
            } else {
                // Otherwise the later edited pairs keep their own remote LDEV.
                LDEVNo = -1;
            }
        }

        // -------------------
        // SUCCESS Operation.
        // -------------------
        return retVal;

    }

    /**
     * Adjusts rows for the current syncMode after makePanel has refilled the combos. Mode 0 shows
     * the discard-fence-write and time-stamp rows. Mode 1 shows the CT group and error-level rows.
     * Mode 2 hides all of these and also locks fence, method and creation fence write. Any other
     * mode changes only the three hidden combos.
     */
    void presetPanelBySyncMode() {
        // ----------------//
        // we do not use following items in here
        // ----------------//
        jComboBox_SPortNo.setVisible(false);
        jComboBox_SGrpNo.setVisible(false);
        jComboBox_SLunNo.setVisible(false);

        switch (syncMode) {

        case 0:
            jComboBox_Fence.setEnabled(true);

            // ASYNC
            // label and combo
            jLabel_ASYNC.setVisible(false);
            jLabel_CTGROUP.setVisible(false);
            jLabel_ERRORLVL.setVisible(false);

            jComboBox_CTGrpNo.setVisible(false);
            jComboBox_ErrLvl.setVisible(false);

            jComboBox_Cfw.setEnabled(true);

            // MakeHorc: Discard Fence Write
            jComboBox_Dfw.setVisible(true);
            jLabel_DFW.setVisible(true);
            
            // Removal relies on makePanel having just refilled the tracks list. Modes 0 and 1 drop
            // the first tracks entry, while mode 2 keeps it.
            jComboBox_Tracks.removeItem(RJRCEDIT_ADDTRACKS_STRING[0]);

            jPanel_lblASYNC.setVisible(false);
            jPanel_lblCTGROUP.setVisible(false);
            jPanel_lblERRORLVL.setVisible(false);

            jPanel_cmbCTGrpNo.setVisible(false);
            jPanel_cmbErrLvl.setVisible(false);

            jPanel_cmbDfw.setVisible(true);
            jPanel_lblDFW.setVisible(true);
            
            // TimeStamp
            jLabel_TS.setVisible(true);
            jPanel_lblTS.setVisible(true);
            
            jComboBox_TS.setVisible(true);
            jPanel_cmbTS.setVisible(true);
            if (support4x4x4 == false) {
                // Without 4x4x4 support, the row stays visible showing disable but cannot be
                // changed.
                jComboBox_TS.setEnabled(false);
            }
            
            break;
        case 1:
            // In mode 1, fence is locked while creation fence write remains editable.
            jComboBox_Fence.setEnabled(false);

            // ASYNC
            // label and combo
            jLabel_ASYNC.setVisible(true);

            jLabel_CTGROUP.setVisible(true);
            jLabel_ERRORLVL.setVisible(true);

            jComboBox_CTGrpNo.setVisible(true);
            jComboBox_ErrLvl.setVisible(true);

            jComboBox_Cfw.setEnabled(true);
            
            jComboBox_Dfw.setVisible(false);
            jLabel_DFW.setVisible(false);
            
            jComboBox_Tracks.removeItem(RJRCEDIT_ADDTRACKS_STRING[0]);

            jPanel_lblASYNC.setVisible(true);
            jLabel_CTGROUP.setVisible(true);
            jPanel_lblERRORLVL.setVisible(true);

            jPanel_cmbCTGrpNo.setVisible(true);
            jPanel_cmbErrLvl.setVisible(true);

            jPanel_cmbDfw.setVisible(false);
            jPanel_lblDFW.setVisible(false);
            
            // TimeStamp
            jLabel_TS.setVisible(false);
            jPanel_lblTS.setVisible(false);
            jComboBox_TS.setVisible(false);
            jPanel_cmbTS.setVisible(false);
            
            break;
            
        case 2:
            jComboBox_Fence.setEnabled(false);
            // Mode 2 also locks the transfer method combo.
            jComboBox_Method.setEnabled(false);

            // ASYNC
            // label and combo
            jLabel_ASYNC.setVisible(false);

            jLabel_CTGROUP.setVisible(false);
            jLabel_ERRORLVL.setVisible(false);

            jComboBox_CTGrpNo.setVisible(false);
            jComboBox_ErrLvl.setVisible(false);

            jComboBox_Cfw.setEnabled(false);

            // TimeStamp
            jLabel_TS.setVisible(false);
            jPanel_lblTS.setVisible(false);
            jComboBox_TS.setVisible(false);
            jPanel_cmbTS.setVisible(false);

            jComboBox_Dfw.setVisible(false);
            jLabel_DFW.setVisible(false);

            jPanel_lblASYNC.setVisible(false);
            jPanel_lblCTGROUP.setVisible(false);
            jPanel_lblERRORLVL.setVisible(false);

            jPanel_cmbCTGrpNo.setVisible(false);
            jPanel_cmbErrLvl.setVisible(false);

            jPanel_cmbDfw.setVisible(false);
            jPanel_lblDFW.setVisible(false);

            break;
            
        default:
            break;
        }

    }
    
    /**
     * Returns the answer of RJHorcPairData.checkPVolCtlHrc for the pair and the chosen controller.
     * When CtlId is -1, the pair's Obj must already be an RMCPAdd1PairEx to supply one.
     */
    public boolean checkRcuCtlHrc(RJHorcPairData.RJHorcPairToEdit pair, int CtlId,
            int pairLdevNo) {

        boolean ctlOk = false;
        int bCtlId = CtlId;

        // fall back to the pair's own controller when none is selected
        if (CtlId == -1) {
            bCtlId = ((RMCPAdd1PairEx) (pair.Obj)).ControllerID;
        }

        if (RJHorcPairData.checkPVolCtlHrc(getRmcpDataCtl(), pair, bCtlId))
            ctlOk = true;

        return ctlOk;
    }
}
