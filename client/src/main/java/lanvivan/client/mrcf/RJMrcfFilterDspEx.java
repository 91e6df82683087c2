/*
 * Builds the filter panel's pair-status area as two groups shown as tabs, beneath a row of two
 * group-selection check boxes. The SI group reuses the inherited m_PairStatus panel, and the QS
 * group is a set of per-status check boxes. Box states start from the filter info held by DataCtrl
 * and are written into the working filter defFlt as the user toggles them. chgChkState decides
 * whether the two group boxes may be used, and setEnablePairStatChk enables each group's list only
 * when that group's box is checked.
 */
package lanvivan.client.mrcf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFont;
import lanvivan.client.data.RJDataWndInf;

public class RJMrcfFilterDspEx extends RJMrcfFilterDsp implements RJMrcfMacro {

    /**
     * QS_FLT_CHKNUM sizes m_QsStatChk and szQsStat, and the other constants are indices into both
     * arrays. initStatChk adds boxes in index order, so these values set the on-screen order:
     * COPY, CRSR, PAIR, PSUS, CPRS, DLPD, PSUE, with indices 3 and 5 skipped.
     */
    final int  QS_FLT_CHKNUM    = 9;
    final int  QS_FLT_CHK_COPY  = 0;
    final int  QS_FLT_CHK_CRSR  = 1;
    final int  QS_FLT_CHK_PAIR  = 2;
    final int  QS_FLT_CHK_RSRP  = 3;
    final int  QS_FLT_CHK_PSUS  = 4;
    final int  QS_FLT_CHK_PFUS  = 5;
    final int  QS_FLT_CHK_CPRS  = 6;
    final int  QS_FLT_CHK_DLPD  = 7;
    final int  QS_FLT_CHK_PSUE  = 8;

    JPanel      m_NewPairStatPnl = new JPanel(new BorderLayout());
    JPanel      m_SelPpPnl      = new JPanel(new GridLayout(1, 2));
    /**
     * Six rows by two columns hold the seven visible QS boxes plus the one empty filler panel that
     * initStatChk adds.
     */
    JPanel      m_QsChkPnl      = new JPanel(new GridLayout(6, 2));
    JTabbedPane m_PnlTab = new JTabbedPane();
    JCheckBox   m_SiChk = new JCheckBox();
    JCheckBox   m_QsChk = new JCheckBox();
    /**
     * Indexed by the QS_FLT_CHK_ constants; entries stay null until initStatChk runs, and the null
     * checks in the enable methods allow for that.
     */
    JCheckBox[] m_QsStatChk = new JCheckBox[QS_FLT_CHKNUM];
    String[]    szQsStat    = new String[QS_FLT_CHKNUM];
    /**
     * Labels for the SI and QS groups, each used both as a selection check box's text and as the
     * title of that group's tab; filled in by initString.
     */
    String      szPpSi      = "";
    String      szPpQs      = "";

    //************************************************
    //	Constructor
    //************************************************
    public RJMrcfFilterDspEx(RJOMrcfGetData ctl) {
        // Java assigns this class's field initializers only after super(ctl) returns, so any
        // overridden method reached from the superclass constructor sees m_SiChk, m_QsChk and the
        // array as null. initString must run before remakePairStatChk because the check boxes and
        // tabs take their text from the strings it sets.
        super(ctl);
        initString();
        remakePairStatChk();
    }

    //************************************************
    //	Rebuild Pair Status Area
    //************************************************
    private void remakePairStatChk() {

        // Only the two group selections are copied into defFlt here; initStatChk copies the
        // per-status QS flags one by one.
        RJMrcfFilterInf defFltTmp = DataCtrl.getFilterInf();
        defFlt.bQsChk = defFltTmp.bQsChk;
        defFlt.bSiChk = defFltTmp.bSiChk;

        m_SiChk.setFont(RJComFont.buttonFont);
        m_SiChk.setOpaque(false);
        m_SiChk.setText(szPpSi);
        m_SiChk.setSelected(defFlt.bSiChk);
        m_SiChk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selppChk_actionPerformed(e);
            }
        });
        m_QsChk.setFont(RJComFont.buttonFont);
        m_QsChk.setOpaque(false);
        m_QsChk.setText(szPpQs);
        m_QsChk.setSelected(defFlt.bQsChk);
        m_QsChk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selppChk_actionPerformed(e);
            }
        });
        m_SelPpPnl.setOpaque(false);
        m_SelPpPnl.add(m_SiChk);
        m_SelPpPnl.add(m_QsChk);

        initStatChk();
        // m_PairStatus is taken out of m_BaseC so it can become the SI tab, and the combined panel
        // then takes the CENTER position of m_BaseC.
        m_BaseC.remove(m_PairStatus);
        m_PairStatus.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        m_PairStatus.setOpaque(false);
        m_QsChkPnl.setOpaque(false);

        m_PnlTab.setFont(RJComFont.buttonFont);
        m_PnlTab.add(m_PairStatus, szPpSi);
        m_PnlTab.add(m_QsChkPnl, szPpQs);
        m_PnlTab.setOpaque(false);
        m_PnlTab.setBackground(DataCtrl.OMR_COM_PNL_BGCLR.getColor());
        m_NewPairStatPnl.add(m_SelPpPnl, BorderLayout.NORTH);
        m_NewPairStatPnl.add(m_PnlTab, BorderLayout.CENTER);
        m_NewPairStatPnl.setBorder(titledBorder3);
        m_NewPairStatPnl.setOpaque(false);
        m_BaseC.add(m_NewPairStatPnl, BorderLayout.CENTER);

       this.setPreferredSize(new Dimension(450, 410));
        // Runs last so that the group boxes' enabled state reflects the filter values loaded
        // above.
        chgChkState();
    }

    //************************************************
    //	Initialize Labels
    //************************************************
    private void initString() {
        // Each label is looked up by a status code combined with 512. The array index, not the
        // order of these assignments, decides where a label appears.
        szQsStat[QS_FLT_CHK_PAIR] = DataCtrl.getPairStatusName(512 | 0x20); // PAIR
        szQsStat[QS_FLT_CHK_RSRP] = DataCtrl.getPairStatusName(512 | 0x80); // RSRP
        szQsStat[QS_FLT_CHK_COPY] = DataCtrl.getPairStatusName(512 | 0x10); // COPY
        szQsStat[QS_FLT_CHK_DLPD] = DataCtrl.getPairStatusName(512 | 0x1); // FUS
        szQsStat[QS_FLT_CHK_PSUS] = DataCtrl.getPairStatusName(512 | 0x30); // PSUS
        szQsStat[QS_FLT_CHK_PSUE] = DataCtrl.getPairStatusName(512 | 0x50); // PSUE
        szQsStat[QS_FLT_CHK_CPRS] = DataCtrl.getPairStatusName(512 | 0x40); // CPRS
        szQsStat[QS_FLT_CHK_PFUS] = DataCtrl.getPairStatusName(512 | 0x81); // PFUS
        szQsStat[QS_FLT_CHK_CRSR] = DataCtrl.getPairStatusName(512 | 0x48); // CRSR

        RJDataWndInf wndInfo_Eng ;
        RJDataWndInf wndInfo_Qs ;
        // The guidance text of each window info entry becomes the group label; the black color
        // argument is passed through as given.
        wndInfo_Eng = RJCom.getWinInf(DataCtrl.getDataControl() , "HOMRCF", "OMR_PPNAME", "ShadowImage", new Color(0, 0, 0)) ;
        wndInfo_Qs = RJCom.getWinInf(DataCtrl.getDataControl() , "QS", "QS_PPNAME", "Snapshot", new Color(0, 0, 0)) ;
        szPpSi = wndInfo_Eng.getGuidance() ;
        szPpQs = wndInfo_Qs.getGuidance() ;
    }

    //************************************************
    //	Create Pair Status Check List
    //************************************************
    private void initStatChk() {
        for (int i = 0; i < QS_FLT_CHKNUM; i++) {
            m_QsStatChk[i] = new JCheckBox();
            m_QsStatChk[i].setFont(RJComFont.buttonFont);

            m_QsStatChk[i].setOpaque(false);
            m_QsStatChk[i].setText(szQsStat[i]);
            // Copies the stored flag into defFlt, so every status, including ones not shown,
            // starts from the stored filter rather than from defFlt's own values.
            setQsStatDataEnabled(i, isQsStatDataEnabled(i));

            // ... Set check box
            m_QsStatChk[i].setSelected(isQsStatDataEnabled(i));

            m_QsStatChk[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    qsStatChk_actionPerformed(e);
                }
            });

            // RSRP and PFUS are not placed on the panel
            if (i == QS_FLT_CHK_RSRP || i == QS_FLT_CHK_PFUS) {
                // The RSRP and PFUS boxes still exist, keep their initial selection and are
                // written back by qsStatChk_actionPerformed, so their flags carry through
                // unchanged.
                continue;
            }

            m_QsChkPnl.add(m_QsStatChk[i]);
        }
        JPanel tmpPnl = new JPanel();
        tmpPnl.setOpaque(false);
        m_QsChkPnl.add(tmpPnl);
    }

    //************************************************
    //	QS PairStatus CheckEvent
    //************************************************
    void qsStatChk_actionPerformed(ActionEvent e) {
        // Any single box click rewrites all nine flags from the current box selections, not only
        // the flag of the clicked box.
        for (int i = 0; i < m_QsStatChk.length; i++) {
            setQsStatDataEnabled(i, m_QsStatChk[i].isSelected());
        }
    }

    //************************************************
    //	SI/QS Select CheckEvent
    //************************************************
    void selppChk_actionPerformed(ActionEvent e) {
        // Updates defFlt and then re-evaluates enabled states through chgChkState.
        defFlt.bQsChk = m_QsChk.isSelected();
        defFlt.bSiChk = m_SiChk.isSelected();
        chgChkState();
    }

    //************************************************
    //	Status of Pair Status Check Status
    //************************************************
    private boolean isQsStatDataEnabled(int idx) {

        boolean res = false;

        // Reads from DataCtrl's filter info, not from defFlt, so this gives the stored value even
        // after the user has changed boxes. An index outside 0..8 is logged and reported as false.
        RJMrcfFilterInf defFltTmp = DataCtrl.getFilterInf();

        switch (idx) {
            case (QS_FLT_CHK_COPY):
                res = defFltTmp.bQsSt_Copy;
                break;

            case (QS_FLT_CHK_CRSR):
                res = defFltTmp.bQsSt_Crsr;
                break;

            case (QS_FLT_CHK_PAIR):
                res = defFltTmp.bQsSt_Pair;
                break;

            case (QS_FLT_CHK_RSRP):
                res = defFltTmp.bQsSt_Rsrp;
                break;

            case (QS_FLT_CHK_PSUS):
                res = defFltTmp.bQsSt_Psus;
                break;

            case (QS_FLT_CHK_PFUS):
                res = defFltTmp.bQsSt_Pfus;
                break;

            case (QS_FLT_CHK_CPRS):
                res = defFltTmp.bQsSt_Cprs;
                break;

            case (QS_FLT_CHK_DLPD):
                res = defFltTmp.bQsSt_Dlpd;
                break;

            case (QS_FLT_CHK_PSUE):
                res = defFltTmp.bQsSt_Psue;
                break;

            default:
                putLog("[MRCF]", "Filter", "isQsStatDataEnabled():Invalid param.", 0);
        }

        return res;
    }

    //************************************************
    //	Setting of Pair Status Check Status
    //************************************************
    private void setQsStatDataEnabled(int idx, boolean nowStat) {

        // Writes into defFlt only; an unknown index is logged and changes nothing.
        switch (idx) {
            case (QS_FLT_CHK_COPY):
                defFlt.bQsSt_Copy = nowStat;
                break;

            case (QS_FLT_CHK_CRSR):
                defFlt.bQsSt_Crsr = nowStat;
                break;

            case (QS_FLT_CHK_PAIR):
                defFlt.bQsSt_Pair = nowStat;
                break;

            case (QS_FLT_CHK_RSRP):
                defFlt.bQsSt_Rsrp = nowStat;
                break;

            case (QS_FLT_CHK_PSUS):
                defFlt.bQsSt_Psus = nowStat;
                break;

            case (QS_FLT_CHK_PFUS):
                defFlt.bQsSt_Pfus = nowStat;
                break;

            case (QS_FLT_CHK_CPRS):
                defFlt.bQsSt_Cprs = nowStat;
                break;

            case (QS_FLT_CHK_DLPD):
                defFlt.bQsSt_Dlpd = nowStat;
                break;

            case (QS_FLT_CHK_PSUE):
                defFlt.bQsSt_Psue = nowStat;
                break;

            default:
                putLog("[MRCF]", "Filter", "isQsStatDataEnabled():Invalid param.", 0);
        }
    }

    //************************************************
    //	All Check List Setting Valid/Invalid
    //************************************************
    public void setEnablePairStatChk(boolean bResult) {
        // The SI list is enabled only when bResult is true and the SI box is checked, while the QS
        // list receives the unmodified bResult and applies its own box. Example: bResult true, SI
        // unchecked and QS checked leaves the SI list disabled and the QS list enabled.
        boolean bEff = bResult;
        if (m_SiChk != null && bResult) {
            if (!m_SiChk.isSelected()) {
                bEff = false;
            }
        }
        super.setEnablePairStatChk(bEff);
        setEnableQsPairStatChk(bResult);
    }

    //************************************************
    //	QS Pair Status Check List Setting Enabled/Disabled
    //************************************************
    private void setEnableQsPairStatChk(boolean bResult) {
        // Does nothing while m_QsChk is still null. Otherwise all nine boxes, including the two
        // not placed on the panel, get the same enabled state.
        boolean bEff = bResult;
        if (m_QsChk != null) {
            if (bResult && !m_QsChk.isSelected()) {
                bEff = false;
            }

            for (int i = 0; i < m_QsStatChk.length; i++) {
                if (m_QsStatChk[i] != null) {
                    m_QsStatChk[i].setEnabled(bEff);
                }
            }
        }
    }

    //************************************************
    //	SI/QS Select Setting Valid/Invalid
    //************************************************
    private void setEnableSelPpChk(boolean bResult) {
        if (m_SiChk != null) {
            m_SiChk.setEnabled(bResult);
        }
        if (m_QsChk != null) {
            m_QsChk.setEnabled(bResult);
        }
    }

    //************************************************
    //	Update Check State
    //************************************************
    void chgChkState() {

        // The group boxes are usable only when internal or external volumes are shown, RAID
        // display is off and pair status is shown; for main frame, iL1 must also be true. With the
        // defaults of RJMrcfFilterInf (bIntVol true, iRsv false, iCscd false, iPair true), the
        // open branch enables them.
        super.chgChkState();

        // Internal/External Volume
        if (defFlt.bIntVol || defFlt.bExVol) {
            // Valid

            // RAID
            if (defFlt.iRsv) {
                setEnableSelPpChk(false);
            } else {

                // MAIN-FRAME
                if (defFlt.iCscd) {
                    if (defFlt.iL1) {
                        if (defFlt.iPair) {
                            setEnableSelPpChk(true);
                        } else {
                            setEnableSelPpChk(false);
                        }
                    } else {
                        setEnableSelPpChk(false);
                    }
                } else {
                    // OPEN
                    if (defFlt.iPair) {
                        setEnableSelPpChk(true);
                    } else {
                        setEnableSelPpChk(false);
                    }
                }
            }
        } else {
            // Invalid
            setEnableSelPpChk(false);
        }
    }
}
