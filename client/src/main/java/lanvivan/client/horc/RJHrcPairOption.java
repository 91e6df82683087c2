/*
 * Builds and runs a pair-option editing panel with four rows: fence, CFW, DFW and error level. It
 * then packs the chosen values into each selected pair's option bits. getDefault and setDefault
 * turn a pair's summary into edit indexes in Tmp and a fresh option object. getCurrent decodes a
 * pair's option bits back into Tmp and marks any setting as not set (-1) when the other selected
 * pairs disagree. makePanel fills the combos from Tmp and shows or hides rows by sync mode.
 * setResult writes the combo choices back into every selected pair's option bits, keeping each
 * pair's old bits for any row left at "don't care". The bit layout is CFW 0x01, DFW 0x02, fence
 * 0x1c and error level 0x60.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.serverex.data.RMCPChange1PairOption;
import lanvivan.serverex.data.RMCPHorcLU;

/**
 * Works through inherited state: Tmp holds the values being edited, Result is the pair being
 * edited, and alResult, modify and currentIdx list the selected pairs.
 */
public class RJHrcPairOption extends RJHorcPairOption {

    /**
     * Bit 0 of the option word holds CFW: clear means R-VOL, set means M-VOL.
     */
    static final int RJRCCMD_OPTCFW_MASK = 0x00000001;
    static final int RJRCCMD_OPTCFW_RVOL = 0x00000000;
    static final int RJRCCMD_OPTCFW_MVOL = 0x00000001;

    /**
     * Edit indexes for CFW, which are positions in RJRCEDIT_OPTCFW_STRING and in the CFW combo; -1
     * means the selected pairs disagree or the user chose "don't care".
     */
    static final int RJRCEDIT_OPTCFW_RVOL = 0;
    static final int RJRCEDIT_OPTCFW_MVOL = 1;
    static final int RJRCEDIT_OPTCFW_NOTSET = -1;
    /**
     * Display strings for CFW, filled by defineMacroString. Their order must match the
     * RJRCEDIT_OPTCFW index constants, because those constants are used directly as array
     * positions.
     */
    String[] RJRCEDIT_OPTCFW_STRING;

    /**
     * Bit 1 of the option word holds DFW: clear means not required, set means required.
     */
    static final int RJRCCMD_OPTDFW_MASK = 0x00000002;
    static final int RJRCCMD_OPTDFW_NOTREQ = 0x00000000;
    static final int RJRCCMD_OPTDFW_REQ = 0x00000002;

    /**
     * Edit indexes for DFW, which are positions in RJRCEDIT_OPTDFW_STRING; -1 means not set.
     */
    static final int RJRCEDIT_OPTDFW_NOTREQ = 0;
    static final int RJRCEDIT_OPTDFW_REQ = 1;
    static final int RJRCEDIT_OPTDFW_NOTSET = -1;
    String[] RJRCEDIT_OPTDFW_STRING;

    /**
     * Adds the CFW and DFW display strings to those defined by the superclass. It also sets the
     * default option that setDefault starts from.
     */
    void defineMacroString() {
        super.defineMacroString();

        // Element 0 is the R-VOL text and element 1 the M-VOL text, matching RJRCEDIT_OPTCFW_RVOL
        // and RJRCEDIT_OPTCFW_MVOL.
        String[] strArray = {
            RJHorcGuide.PairCfw_Rvol.getGuidance(),
            RJHorcGuide.PairCfw_Mvol.getGuidance()
        };
        RJRCEDIT_OPTCFW_STRING = strArray;

        // Element 0 is the not-required text and element 1 the required text, matching
        // RJRCEDIT_OPTDFW_NOTREQ and RJRCEDIT_OPTDFW_REQ.
        String[] strArray1 = {
            RJHorcGuide.PairDfw_Not.getGuidance(),
            RJHorcGuide.PairDfw_Req.getGuidance()
        };
        RJRCEDIT_OPTDFW_STRING = strArray1;

        // A zero default means setDefault ORs every field into an empty option word, so unset
        // fields stay at 0.
        RJRCCMD_DEFAULT_OPTION = 0x00000000;
    }
    /**
     * Source of every color and text used in jbInit.
     */
    RJRmcpGuide RJHrcGuide;

    public RJHrcPairOption(RJRmcpDataControl rmcpctl,
            RJRmcpComPanel cp,
            RJComModalDialog dparent,
            ArrayList altedit,
            int[] modify) {

        super(rmcpctl, cp, dparent, altedit, modify);
        // jbInit reads all its colors and texts from this guide, so the field must be set before
        // jbInit runs.
        RJHrcGuide = rmcpctl.getRmcpGuide();

    }

    /**
     * Sets up the panel's fixed layout. A title bar goes north, an absolute-positioned grid of
     * label and value panels goes in the center, and the Set and Cancel buttons go south. The DFW
     * row starts hidden and its combo panel disabled.
     */
    void jbInit() throws Exception {

        jLabel_ASYNC.setFont(RJComFont.labelFont);
        jLabel_ASYNC.setForeground(RJHrcGuide.PairOpt_headerLabelForeClr.getColor());
        jLabel_ASYNC.setText(RJHrcGuide.Label_AsyncParam.getGuidance());
        jLabel_ASYNC.setBounds(new Rectangle(4, 0, 293, 27));
        jLabel_ERRORLVL.setBounds(new Rectangle(14, 0, 137, 27));
        jLabel_ERRORLVL.setFont(RJComFont.labelFont);
        jLabel_ERRORLVL.setForeground(RJHrcGuide.PairOpt_headerLabelForeClr.getColor());
        jLabel_ERRORLVL.setText(RJHrcGuide.Label_ErrorLvl.getGuidance());
        jButton_Set.setBackground(RJHrcGuide.PairOpt_BtnBgClr.getColor());
        jButton_Set.setFont(RJComFont.buttonFont);
        jButton_Set.setForeground(RJHrcGuide.PairOpt_BtnForeClr.getColor());
        jButton_Set.setText(RJHrcGuide.PairOpt_cmdSet.getGuidance());
        jButton_Set.setToolTipText(RJHrcGuide.PairOpt_cmdSet_T.getGuidance());
        jButton_Set.setBounds(new Rectangle(71, 8, 105, 26));
        jButton_Cancel.setBounds(new Rectangle(194, 8, 105, 26));
        jButton_Cancel.setBackground(RJHrcGuide.PairOpt_BtnBgClr.getColor());
        jButton_Cancel.setFont(RJComFont.buttonFont);
        jButton_Cancel.setForeground(RJHrcGuide.PairOpt_BtnForeClr.getColor());
        jButton_Cancel.setText(RJHrcGuide.PairOpt_cmdCancel.getGuidance());
        jButton_Cancel.setToolTipText(RJHrcGuide.PairOpt_cmdCancel_T.getGuidance());
        jLabel_VOLUME.setBounds(new Rectangle(4, 0, 147, 27));
        jLabel_VOLUME.setFont(RJComFont.labelFont);
        jLabel_VOLUME.setForeground(RJHrcGuide.PairOpt_headerLabelForeClr.getColor());
        jLabel_VOLUME.setText(RJHrcGuide.Label_Volume.getGuidance());
        jLabel_FENCE.setFont(RJComFont.labelFont);
        jLabel_FENCE.setForeground(RJHrcGuide.PairOpt_headerLabelForeClr.getColor());
        jLabel_FENCE.setText(RJHrcGuide.Label_Fence.getGuidance());
        jLabel_FENCE.setBounds(new Rectangle(4, 0, 147, 27));
        jLabel_CFW.setBounds(new Rectangle(4, 0, 147, 27));
        jLabel_CFW.setFont(RJComFont.labelFont);
        jLabel_CFW.setForeground(RJHrcGuide.PairOpt_headerLabelForeClr.getColor());
        jLabel_CFW.setText(RJHrcGuide.PairCfwLabel.getGuidance());
        jComboBox_CFW.setBounds(new Rectangle(4, 2, 132, 24));
        jLabel_DFW.setBounds(new Rectangle(4, 0, 147, 27));
        jLabel_DFW.setFont(RJComFont.labelFont);
        jLabel_DFW.setForeground(RJHrcGuide.PairOpt_headerLabelForeClr.getColor());
        jLabel_DFW.setText(RJHrcGuide.PairDfwLabel.getGuidance());
        // The DFW label and its panel start hidden. Nothing in this class makes them visible
        // again.
        jLabel_DFW.setVisible(false);
        jPanel_lblDFW.setVisible(false);
        jComboBox_DFW.setBounds(new Rectangle(4, 2, 132, 24));
        jComboBox_ErrLvl.setBounds(new Rectangle(4, 2, 132, 24));
        jComboBox_Fence.setBounds(new Rectangle(4, 2, 132, 24));
        jLabel_PLunNo.setForeground(RJHrcGuide.PairOpt_itemLabelForeClr.getColor());
        // Placeholder only; makePanel replaces it with the pair's LDEV number and external sign.
        jLabel_PLunNo.setText("M-VOL#");
        jLabel_PLunNo.setBounds(new Rectangle(4, 0, 134, 27));
        // Each combo and button passes its event to a handler method of matching name. This keeps
        // the anonymous listeners to one line each.
        jComboBox_Fence.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jComboBox_Fence_actionPerformed(e);
            }
        });
        jComboBox_CFW.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jComboBox_CFW_actionPerformed(e);
            }
        });
        jComboBox_DFW.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jComboBox_DFW_actionPerformed(e);
            }
        });
        jComboBox_ErrLvl.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jComboBox_ErrLvl_actionPerformed(e);
            }
        });
        jButton_Set.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton_Set_actionPerformed(e);
            }
        });
        jButton_Cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton_Cancel_actionPerformed(e);
            }
        });
        jLabel_PLunNo.setFont(RJComFont.itemFont);
        jComboBox_Fence.setFont(RJComFont.itemFont);
        jComboBox_ErrLvl.setFont(RJComFont.itemFont);
        jComboBox_CFW.setFont(RJComFont.itemFont);
        jComboBox_DFW.setFont(RJComFont.itemFont);

        // Rows sit at y = 11, 62, 97, 134, 174 and 209. Labels sit at x = 12 and values at x =
        // 167. Because these panels live in m_CenterPnl with a null layout, these bounds alone
        // decide placement.
        jPanel_lblVOLUME.setBounds(new Rectangle(12, 11, 151, 28));
        jPanel_lblPLunNo.setBounds(new Rectangle(167, 11, 141, 28));
        jPanel_lblFENCE.setBounds(new Rectangle(12, 62, 151, 28));
        jPanel_cmbFence.setBounds(new Rectangle(167, 62, 141, 28));
        jPanel_lblCFW.setBounds(new Rectangle(12, 97, 151, 28));
        jPanel_cmbCFW.setBounds(new Rectangle(167, 97, 141, 28));
        jPanel_lblDFW.setBounds(new Rectangle(12, 134, 151, 28));
        jPanel_cmbDFW.setBounds(new Rectangle(167, 134, 141, 28));
        jPanel_lblASYNC.setBounds(new Rectangle(12, 174, 296, 28));
        jPanel_cmbErrLvl.setBounds(new Rectangle(167, 209, 141, 28));
        jPanel_lblERRORLVL.setBounds(new Rectangle(12, 209, 151, 28));

        // A null layout makes each child use the setBounds values set above. Without it, those
        // bounds would be ignored.
        jPanel_lblVOLUME.setLayout(null);
        jPanel_lblPLunNo.setLayout(null);
        jPanel_lblFENCE.setLayout(null);
        jPanel_cmbFence.setLayout(null);
        jPanel_lblCFW.setLayout(null);
        jPanel_cmbCFW.setLayout(null);
        jPanel_lblDFW.setLayout(null);
        jPanel_cmbDFW.setLayout(null);
        jPanel_lblASYNC.setLayout(null);
        jPanel_cmbErrLvl.setLayout(null);
        jPanel_lblERRORLVL.setLayout(null);

        jPanel_lblVOLUME.setBackground(RJHrcGuide.PairOpt_headerPanelBgClr.getColor());
        jPanel_lblPLunNo.setBackground(RJHrcGuide.PairOpt_itemPanelBgClr.getColor());
        jPanel_lblFENCE.setBackground(RJHrcGuide.PairOpt_headerPanelBgClr.getColor());
        jPanel_cmbFence.setBackground(RJHrcGuide.PairOpt_itemPanelBgClr.getColor());
        jPanel_lblCFW.setBackground(RJHrcGuide.PairOpt_headerPanelBgClr.getColor());
        jPanel_cmbCFW.setBackground(RJHrcGuide.PairOpt_itemPanelBgClr.getColor());
        jPanel_lblDFW.setBackground(RJHrcGuide.PairOpt_headerPanelBgClr.getColor());
        jPanel_cmbDFW.setBackground(RJHrcGuide.PairOpt_itemPanelBgClr.getColor());
        // The DFW value panel starts disabled and hidden, together with its label row.
        jPanel_cmbDFW.setEnabled(false);
        jPanel_cmbDFW.setVisible(false);
        jPanel_lblASYNC.setBackground(RJHrcGuide.PairOpt_headerPanelBgClr.getColor());
        jPanel_cmbErrLvl.setBackground(RJHrcGuide.PairOpt_itemPanelBgClr.getColor());
        jPanel_lblERRORLVL.setBackground(RJHrcGuide.PairOpt_headerPanelBgClr.getColor());


        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setLayout(new BorderLayout(8, 0));
        m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        tOne.setPreferredSize(new Dimension(12, 24));

        tOne.setBackground(RJHorcGuide.TOCLR.getColor());
        topTitle.setFont(RJComFont.dlgTitleFont);
        topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());

        topTitle.setText(RJHrcGuide.DialogPairOption.getGuidance());
        m_CenterPnl.setOpaque(false);
        m_CenterPnl.setLayout(null);
        m_BtnPnl.setOpaque(false);
        m_BtnPnl.setLayout(null);
        m_BtnPnl.setPreferredSize(new Dimension(315, 80));
        setBackground(RJHrcGuide.PairOpt_BaseBgClr.getColor());

        jPanel_lblFENCE.add(jLabel_FENCE, null);
        jPanel_cmbFence.add(jComboBox_Fence, null);
        jPanel_lblVOLUME.add(jLabel_VOLUME, null);
        jPanel_lblPLunNo.add(jLabel_PLunNo, null);
        jPanel_cmbErrLvl.add(jComboBox_ErrLvl, null);
        jPanel_lblERRORLVL.add(jLabel_ERRORLVL, null);
        // The outer panel uses BorderLayout with a preferred size of 315 by 353. The button
        // panel's preferred height of 80 decides how tall the south strip is.
        this.setLayout(new BorderLayout());
        this.setPreferredSize(new Dimension(315, 353));
        jPanel_lblASYNC.add(jLabel_ASYNC, null);
        jPanel_lblCFW.add(jLabel_CFW, null);
        jPanel_lblDFW.add(jLabel_DFW, null);
        jPanel_cmbCFW.add(jComboBox_CFW, null);
        jPanel_cmbDFW.add(jComboBox_DFW, null);
        m_TitlePnl.add(tOne, BorderLayout.WEST);
        m_TitlePnl.add(topTitle, BorderLayout.CENTER);
        m_CenterPnl.add(jPanel_lblVOLUME, null);
        m_CenterPnl.add(jPanel_lblPLunNo, null);
        m_CenterPnl.add(jPanel_lblFENCE, null);
        m_CenterPnl.add(jPanel_cmbFence, null);
        m_CenterPnl.add(jPanel_lblCFW, null);
        m_CenterPnl.add(jPanel_cmbCFW, null);
        m_CenterPnl.add(jPanel_lblDFW, null);
        m_CenterPnl.add(jPanel_cmbDFW, null);
        m_CenterPnl.add(jPanel_lblASYNC, null);
        m_CenterPnl.add(jPanel_lblERRORLVL, null);
        m_CenterPnl.add(jPanel_cmbErrLvl, null);
        m_BtnPnl.add(jButton_Set, null);
        m_BtnPnl.add(jButton_Cancel, null);
        this.add(m_TitlePnl, BorderLayout.NORTH);
        this.add(m_CenterPnl, BorderLayout.CENTER);
        this.add(m_BtnPnl, BorderLayout.SOUTH);

    }

    /**
     * Finds the CFW display string in RJRCEDIT_OPTCFW_STRING and converts its index to option
     * bits. Any string not in the array, such as the "don't care" entry, returns -1. A null string
     * throws from compareTo.
     */
    int convertCfwToOptionCmd(String str) {
        // Stays -1 when no string matches, and callers treat that as "keep the pair's existing CFW
        // bit".
        int cmd = -1;

        for (int ii = 0; ii < RJRCEDIT_OPTCFW_STRING.length; ii++) {
            if (str.compareTo(RJRCEDIT_OPTCFW_STRING[ii]) == 0) {
                cmd = convertCfwToOptionCmd0(ii);
                break;
            }
        }
        return cmd;
    }

    /**
     * Maps a CFW edit index to option bits: 0 gives 0x00, 1 gives 0x01, and any other index gives
     * -1.
     */
    int convertCfwToOptionCmd0(int stridx) {
        int cmd;

        switch (stridx) {
            case RJRCEDIT_OPTCFW_RVOL:
                cmd = RJRCCMD_OPTCFW_RVOL;
                break;
            case RJRCEDIT_OPTCFW_MVOL:
                cmd = RJRCCMD_OPTCFW_MVOL;
                break;
            default:
                cmd = -1;
                break;
        }
        return cmd;
    }

    /**
     * Isolates bit 0 of the option word and returns the matching edit index. Because the mask
     * leaves only 0 or 1, any input yields 0 or 1. For example, 0x0B & 0x01 = 1 gives the M-VOL
     * index 1.
     */
    int convertCfwFromOptionCmd(int cmd) {
        int cfw;

        switch (cmd & RJRCCMD_OPTCFW_MASK) {
            case RJRCCMD_OPTCFW_RVOL:
                cfw = RJRCEDIT_OPTCFW_RVOL;
                break;
            case RJRCCMD_OPTCFW_MVOL:
                cfw = RJRCEDIT_OPTCFW_MVOL;
                break;
            default:
                cfw = -1;
                break;
        }
        return cfw;
    }

    /**
     * Works like convertCfwToOptionCmd but over the DFW strings. It returns 0x00, 0x02, or -1 when
     * the string is not one of them.
     */
    int convertDfwToOptionCmd(String str) {
        int cmd = -1;

        for (int ii = 0; ii < RJRCEDIT_OPTDFW_STRING.length; ii++) {
            if (str.compareTo(RJRCEDIT_OPTDFW_STRING[ii]) == 0) {
                cmd = convertDfwToOptionCmd0(ii);
                break;
            }
        }
        return cmd;
    }

    /**
     * Maps a DFW edit index to option bits: 0 gives 0x00, 1 gives 0x02, and any other index gives
     * -1.
     */
    int convertDfwToOptionCmd0(int stridx) {
        int cmd;

        switch (stridx) {
            case RJRCEDIT_OPTDFW_NOTREQ:
                cmd = RJRCCMD_OPTDFW_NOTREQ;
                break;
            case RJRCEDIT_OPTDFW_REQ:
                cmd = RJRCCMD_OPTDFW_REQ;
                break;
            default:
                cmd = -1;
                break;
        }
        return cmd;
    }

    /**
     * Isolates bit 1 of the option word. 0x00 maps to index 0 and 0x02 to index 1. For example,
     * 0x0A & 0x02 = 0x02 gives REQ (1).
     */
    int convertDfwFromOptionCmd(int cmd) {
        int dfw;

        switch (cmd & RJRCCMD_OPTDFW_MASK) {
            case RJRCCMD_OPTDFW_NOTREQ:
                dfw = RJRCEDIT_OPTDFW_NOTREQ;
                break;
            case RJRCCMD_OPTDFW_REQ:
                dfw = RJRCEDIT_OPTDFW_REQ;
                break;
            default:
                dfw = -1;
                break;
        }
        return dfw;
    }

    /**
     * Fills Tmp from the current pair's summary (Result.Ref) instead of from an option object.
     * Each summary code converts to an edit index, and any code outside the known range becomes
     * -1, which makePanel shows as "don't care".
     */
    void getDefault() {
        Tmp.MyCUNo = Result.CUNo;
        Tmp.MyLDEVNo = Result.Ref.getLDEV();
        // PSKind and SyncMode come from the summary unchanged. SyncMode later selects which rows
        // are shown and which option fields are written.
        Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
        Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);
        // Fence summary codes 0, 1 and 2 pass through as fence edit indexes; anything else becomes
        // -1.
        switch (RJHorcPairData.convertFenceFromSummary(Result.Ref)) {
            case 0:
                Tmp.Fence = 0;
                break;
            case 1:
                Tmp.Fence = 1;
                break;
            case 2:
                Tmp.Fence = 2;
                break;
            default:
                Tmp.Fence = -1;
                break;
        }

        Tmp.Cfw = RJHorcPairData.convertCfwFromSummary(Result.Ref);

        // CFW summary code 0 becomes R-VOL and 1 becomes M-VOL; any other code becomes not set.
        // This switch sets the final value of Tmp.Cfw.
        switch (RJHorcPairData.convertCfwFromSummary(Result.Ref)) {
            case 0:
                Tmp.Cfw = 0;
                break;
            case 1:
                Tmp.Cfw = RJRCEDIT_OPTCFW_MVOL;
                break;
            default:
                Tmp.Cfw = -1;
                break;
        }

        // DFW summary code 0 becomes not required and 1 becomes required; anything else becomes
        // not set.
        switch (RJHorcPairData.convertDfwFromSummary(Result.Ref)) {
            case 0:
                Tmp.Dfw = RJRCEDIT_OPTDFW_NOTREQ;
                break;
            case 1:
                Tmp.Dfw = RJRCEDIT_OPTDFW_REQ;
                break;
            default:
                Tmp.Dfw = -1;
                break;
        }
        // Error-level summary codes 0 and 1 pass through; anything else becomes -1.
        switch (RJHorcPairData.convertErrLvlFromSummary(Result.Ref)) {
            case 0:
                Tmp.ErrLvl = 0;
                break;
            case 1:
                Tmp.ErrLvl = 1;
                break;
            default:
                Tmp.ErrLvl = -1;
                break;
        }
    }

    /**
     * Builds a new option object for the current pair from its summary and stores it in
     * Result.Obj, so getCurrent and setResult can read it later. The location fields start at
     * zero. Which fields enter the option word depends on the sync mode.
     */
    void setDefault() {
        getDefault();

        // Replaces any earlier Result.Obj. setResult writes p.PLU fields later, so PLU must be
        // created here.
        RMCPChange1PairOption p = new RMCPChange1PairOption();
        Result.Obj = p;
        p.PLU = new RMCPHorcLU();
        p.CUNo = Result.CUNo;
        p.LDEVNo = Result.Ref.getLDEV();

        p.PLU.PortNo = 0;
        p.PLU.GroupNo = 0;
        p.PLU.LUN = 0;

        int opt = RJRCCMD_DEFAULT_OPTION;
        // The -1 check matters because -1 & 0x1c would set all three fence bits. With a valid
        // index, only that fence value's bits survive the mask.
        opt |= (Tmp.Fence != -1) ? (convertFenceToOptionCmd0(Tmp.Fence) & 0x1c) : 0;

        // Mode 1 adds CFW and DFW, mode 2 adds error level and CFW, and mode 3 adds CFW only. Any
        // other mode keeps just the fence. For example, mode 1 with Cfw = 1 and Dfw = 1 ORs in
        // 0x01 and 0x02, giving fence | 0x03.
        switch (Tmp.SyncMode) {
            case 1:
                // Each not-set guard keeps a -1 from the converters from turning on every bit
                // under the mask.
                if (Tmp.Cfw != RJRCEDIT_OPTCFW_NOTSET) {
                    opt |= (convertCfwToOptionCmd0(Tmp.Cfw) & RJRCCMD_OPTCFW_MASK);
                }
                if (Tmp.Dfw != RJRCEDIT_OPTDFW_NOTSET) {
                    opt |= (convertDfwToOptionCmd0(Tmp.Dfw) & RJRCCMD_OPTDFW_MASK);
                }
                break;
            case 2:
                // The error level is masked to 0x60 (bits 5 and 6) and added only when it is
                // known.
                opt |= (Tmp.ErrLvl != -1) ? (convertErrLvlToOptionCmd0(Tmp.ErrLvl) & 0x60) : 0;
                if (Tmp.Cfw != RJRCEDIT_OPTCFW_NOTSET) {
                    opt |= (convertCfwToOptionCmd0(Tmp.Cfw) & RJRCCMD_OPTCFW_MASK);
                }
                break;
            case 3:
                if (Tmp.Cfw != RJRCEDIT_OPTCFW_NOTSET) {
                    opt |= (convertCfwToOptionCmd0(Tmp.Cfw) & RJRCCMD_OPTCFW_MASK);
                }
                break;
        }
        p.Option = opt;

    }

    /**
     * Loads Tmp from the option object in Result.Obj, so setDefault or an earlier edit must have
     * set it. SyncMode and PSKind still come from the summary. The current pair's decoded values
     * then serve as the baseline the other selected pairs are compared against.
     */
    void getCurrent() {
        RMCPChange1PairOption p = (RMCPChange1PairOption) Result.Obj;

        Tmp.MyCUNo = p.CUNo;
        Tmp.MyLDEVNo = p.LDEVNo;
        Tmp.PSKind = RJHorcPairData.convertPSKindFromSummary(Result.Ref);
        Tmp.SyncMode = RJHorcPairData.convertSyncModeFromSummary(Result.Ref);
        Tmp.Fence = convertFenceFromOptionCmd(p.Option);
        Tmp.Cfw = convertCfwFromOptionCmd(p.Option);
        Tmp.Dfw = convertDfwFromOptionCmd(p.Option);
        Tmp.ErrLvl = convertErrLvlFromOptionCmd(p.Option);

        // Any setting that differs among the selected pairs becomes "not set"
        for (int ii = currentIdx + 1; ii < modify.length; ii++) {
            // modify holds indexes into alResult. Each later pair's Obj is cast to
            // RMCPChange1PairOption, so each must already carry one.
            RJHorcPairData.RJHorcPairToEdit tp = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[ii]);
            RMCPChange1PairOption pp = (RMCPChange1PairOption) tp.Obj;
            if (Tmp.Fence != convertFenceFromOptionCmd(pp.Option)) {
                Tmp.Fence = -1;
            }
            if (Tmp.ErrLvl != convertErrLvlFromOptionCmd(pp.Option)) {
                Tmp.ErrLvl = -1;
            }
            // Once a field is -1 it stays -1, because the decoders return only valid indexes,
            // never -1, for CFW and DFW.
            if (Tmp.Cfw != convertCfwFromOptionCmd(pp.Option)) {
                Tmp.Cfw = -1;
            }
            if (Tmp.Dfw != convertDfwFromOptionCmd(pp.Option)) {
                Tmp.Dfw = -1;
            }
        }
    }

    /**
     * Rebuilds all four combos from scratch. Each gets every option string plus a final "don't
     * care" entry, selecting either the string at the Tmp index or "don't care" for -1. It then
     * hides or disables rows for the sync mode.
     */
    void makePanel() {

        // Replaces the placeholder label with the pair's LDEV text followed by its external sign.
        jLabel_PLunNo.setText(RJHorcPairData.convertLDEVToString(Tmp.MyCUNo, Tmp.MyLDEVNo)
                + getRmcpDataCtl().getExternalSign(Tmp.MyCUNo, Tmp.MyLDEVNo) );

        jComboBox_Fence.removeAllItems();
        for (int ii = 0; ii < RJRCEDIT_OPTFENCE_STRING.length; ii++) {
            jComboBox_Fence.addItem(RJRCEDIT_OPTFENCE_STRING[ii]);
        }
        jComboBox_Fence.addItem(RJRCEDIT_DONTCARE);
        if (Tmp.Fence != -1) {
            // Tmp.Fence is used as an array index, so it must be -1 or a valid position in
            // RJRCEDIT_OPTFENCE_STRING.
            jComboBox_Fence.setSelectedItem(RJRCEDIT_OPTFENCE_STRING[Tmp.Fence]);
        } else {
            jComboBox_Fence.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        jComboBox_CFW.removeAllItems();
        for (int ii = 0; ii < RJRCEDIT_OPTCFW_STRING.length; ii++) {
            jComboBox_CFW.addItem(RJRCEDIT_OPTCFW_STRING[ii]);
        }
        jComboBox_CFW.addItem(RJRCEDIT_DONTCARE);
        // With two CFW strings, Tmp.Cfw must be -1, 0 or 1 here; any other value would throw.
        if (Tmp.Cfw != -1) {
            jComboBox_CFW.setSelectedItem(RJRCEDIT_OPTCFW_STRING[Tmp.Cfw]);
        } else {
            jComboBox_CFW.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        jComboBox_DFW.removeAllItems();
        for (int ii = 0; ii < RJRCEDIT_OPTDFW_STRING.length; ii++) {
            jComboBox_DFW.addItem(RJRCEDIT_OPTDFW_STRING[ii]);
        }
        jComboBox_DFW.addItem(RJRCEDIT_DONTCARE);
        if (Tmp.Dfw != -1) {
            jComboBox_DFW.setSelectedItem(RJRCEDIT_OPTDFW_STRING[Tmp.Dfw]);
        } else {
            jComboBox_DFW.setSelectedItem(RJRCEDIT_DONTCARE);
        }

        jComboBox_ErrLvl.removeAllItems();
        for (int ii = 0; ii < RJRCEDIT_OPTERRLVL_STRING.length; ii++) {
            jComboBox_ErrLvl.addItem(RJRCEDIT_OPTERRLVL_STRING[ii]);
        }
        jComboBox_ErrLvl.addItem(RJRCEDIT_DONTCARE);
        if (Tmp.ErrLvl != -1) {
            jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_OPTERRLVL_STRING[Tmp.ErrLvl]);
        } else {
            jComboBox_ErrLvl.setSelectedItem(RJRCEDIT_DONTCARE);
        }
        // Runs after the combos are filled, so a disabled combo still shows the pair's current
        // selection.
        presetPanelBySyncMode();
    }

    /**
     * Applies the dialog's choices to every selected pair from currentIdx onward. Each pair's
     * option word is rebuilt from zero, taking each field either from the combo choice or, for
     * "don't care", from the pair's old bits. It always returns 1.
     */
    int setResult() {
        int ret = 1;

        // dfw and errLvl stay 0 when the sync mode does not read their combos. Only modes 1 and 2
        // use them below.
        int dfw = 0;
        int errLvl = 0;

        int fence = convertFenceToOptionCmd((String) jComboBox_Fence.getSelectedItem());

        // Choosing "don't care" matches no CFW string, so cfw becomes -1, which equals
        // RJRCEDIT_OPTCFW_NOTSET.
        int cfw = convertCfwToOptionCmd((String) jComboBox_CFW.getSelectedItem());

        switch (Tmp.SyncMode) {
            case 1:
                dfw = convertDfwToOptionCmd((String) jComboBox_DFW.getSelectedItem());
                break;
            case 2:
                errLvl = convertErrLvlToOptionCmd((String) jComboBox_ErrLvl.getSelectedItem());
                break;
        }

        // Option bits: CFW 0x01, DFW 0x02, fence 0x1c, error level 0x60, HRC/HORC 0x80
        for (int ii = currentIdx; ii < modify.length; ii++) {
            int newopt = 0;
            // Result is reassigned for each pair, so after the loop it refers to the last selected
            // pair, not the first.
            Result = (RJHorcPairData.RJHorcPairToEdit) alResult.get(modify[ii]);
            RMCPChange1PairOption p = (RMCPChange1PairOption) Result.Obj;

            // For example, with fence "don't care", CFW M-VOL, old option 0x0A and mode 1 with DFW
            // "don't care", newopt becomes 0x08 | 0x01 | 0x02 = 0x0B.
            if (fence != -1) {
                newopt |= fence;
            } else {
                newopt |= p.Option & 0x1c;
            }

            if (cfw != RJRCEDIT_OPTCFW_NOTSET) {
                newopt |= cfw;
            } else {
                newopt |= p.Option & RJRCCMD_OPTCFW_MASK;
            }

            // DFW bits survive only in mode 1 and error-level bits only in mode 2. In other modes
            // those bits end up 0 in newopt.
            if (Tmp.SyncMode == 1) {
                if (dfw != RJRCEDIT_OPTDFW_NOTSET) {
                    newopt |= dfw;
                } else {
                    newopt |= p.Option & RJRCCMD_OPTDFW_MASK;
                }
            }
            if (Tmp.SyncMode == 2) {
                // The error level is applied only when this pair's own summary is also in mode 2.
                // Tmp.SyncMode comes from the current pair, so other selected pairs may be in a
                // different mode and keep their old bits.
                if (errLvl != -1 && RJHorcPairData.convertSyncModeFromSummary(Result.Ref) == 2) {
                    newopt |= errLvl;
                } else {
                    newopt |= p.Option & 0x60;
                }
            }

            p.CUNo = Result.CUNo;
            p.LDEVNo = Result.Ref.getLDEV();

            // Location fields are reset to zero for each pair, which needs p.PLU to exist, as
            // setDefault creates it.
            p.PLU.PortNo = 0;
            p.PLU.GroupNo = 0;
            p.PLU.LUN = 0;
            // Bit 0x80 is never copied into newopt, so it is always 0 in the stored option and in
            // the printout below.
            p.Option = newopt;
            // Prints each field by masking and shifting. For example, 0x0B shows CFW 1, DFW 1,
            // fence (0x08 >> 2) = 2 and error level 0.
            System.out.print("*** Return to Dialog [");
            System.out.print(ii);
            System.out.println("] ***");
            System.out.print("   CU# = ");
            System.out.print(p.CUNo);
            System.out.print(", LDEV# = ");
            System.out.print(p.LDEVNo);
            System.out.print(", CFW = ");
            System.out.print(p.Option & RJRCCMD_OPTCFW_MASK);
            System.out.print(", DFW = ");
            System.out.print((p.Option & RJRCCMD_OPTDFW_MASK) >> 1);
            System.out.print(", Fence = ");
            System.out.print((p.Option & 0x1c) >> 2);
            System.out.print(", Error Lv = ");
            System.out.print((p.Option & 0x60) >> 5);
            System.out.print(", HRC/HORC = ");
            System.out.println((p.Option & 0x80) >> 7);
            System.out.println(" ");
        }

        return ret;
    }

    /**
     * Hides or disables rows for the sync mode in Tmp. Modes 0 and 1 hide the async header and the
     * error-level row. Mode 2 locks the fence combo and hides DFW. Mode 3 also locks CFW and hides
     * the error-level row. Other modes change nothing, and nothing here shows or enables a
     * component again.
     */
    void presetPanelBySyncMode() {
        switch (Tmp.SyncMode) {
            case 0:
                jLabel_ASYNC.setVisible(false);
                jLabel_ERRORLVL.setVisible(false);
                jComboBox_ErrLvl.setVisible(false);
                jPanel_lblASYNC.setVisible(false);
                jPanel_lblERRORLVL.setVisible(false);
                jPanel_cmbErrLvl.setVisible(false);
                break;
            case 1:
                jLabel_ASYNC.setVisible(false);
                jLabel_ERRORLVL.setVisible(false);
                jComboBox_ErrLvl.setVisible(false);
                jPanel_lblASYNC.setVisible(false);
                jPanel_lblERRORLVL.setVisible(false);
                jPanel_cmbErrLvl.setVisible(false);
                break;
            case 2:
                jComboBox_Fence.setEnabled(false);
                jLabel_DFW.setVisible(false);
                jComboBox_DFW.setVisible(false);
                jPanel_lblDFW.setVisible(false);
                jPanel_cmbDFW.setVisible(false);
                break;
            case 3:
                jComboBox_Fence.setEnabled(false);
                jLabel_CFW.setEnabled(false);
                jComboBox_CFW.setEnabled(false);
                jLabel_DFW.setVisible(false);
                jComboBox_DFW.setVisible(false);
                jLabel_ASYNC.setVisible(false);
                jLabel_ERRORLVL.setVisible(false);
                jComboBox_ErrLvl.setVisible(false);
                jPanel_lblDFW.setVisible(false);
                jPanel_cmbDFW.setVisible(false);
                jPanel_lblASYNC.setVisible(false);
                jPanel_lblERRORLVL.setVisible(false);
                jPanel_cmbErrLvl.setVisible(false);
                break;
        }
    }

    /**
     * Does nothing on CFW selection change; the chosen value is read only when setResult runs.
     */
    void jComboBox_CFW_actionPerformed(ActionEvent e) {
    }

    /**
     * Does nothing on DFW selection change; setResult reads the combo directly, and only in mode
     * 1.
     */
    void jComboBox_DFW_actionPerformed(ActionEvent e) {
    }

}
