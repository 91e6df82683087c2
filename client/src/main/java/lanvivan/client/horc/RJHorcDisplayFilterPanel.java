/*
 * Builds a modal filter panel and moves its settings between the Swing controls and the shared
 * filter object cls. The constructor sets a fixed order: it builds the guidance lists, jbInit
 * creates the components and attaches their listeners, disp prepares each control and restores it
 * from cls, and the channel choice is then forced by application type. While the dialog is open,
 * the Mode, Vol and PSUSE listeners hide or disable controls that do not apply to the current
 * choice. The set button (jButton_Close) writes every control back into cls, disposes DispPane and
 * notifies pane. Reset only returns the controls to their defaults and writes nothing to cls.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelectionForPort;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;

/**
 * Lives inside DispPane. cls is both where the initial control values come from and where
 * setDisplayData stores the result, so the caller reads the outcome from the same object it passed
 * in.
 */
public class RJHorcDisplayFilterPanel extends RJRmcpComPanel implements RJRmcpMacro
{

    JButton jButton_Reset = new JButton();
    JButton jButton_Close = new JButton();
    JLabel jLabel_Group = new JLabel();
    JLabel jLabel_Port = new JLabel();
    JLabel jLabel_CU = new JLabel();
    JLabel jLabel_Mode = new JLabel();
    JLabel jLabel_VOL = new JLabel();
    JLabel jLabel_CTG = new JLabel();
    JLabel jLabel_Cha = new JLabel();

    JComboBox jCom_Group = new JComboBox();
    JComboBox jCom_Port = new JComboBox();
    JComboBox jCom_CU = new JComboBox();
    JComboBox jCom_Mode = new JComboBox();
    JComboBox jCom_Vol = new JComboBox();
    JComboBox jCom_CTG = new JComboBox();
    JComboBox jCom_Cha = new JComboBox();

    JCheckBox jCheck_SMPL = new JCheckBox();
    JCheckBox jCheck_COPY = new JCheckBox();
    JCheckBox jCheck_PAIR = new JCheckBox();
    JCheckBox jCheck_PSUSE = new JCheckBox();
    JCheckBox jCheck_PDUB = new JCheckBox();
    JCheckBox jCheck_Suspending = new JCheckBox();
    JCheckBox jCheck_Deleting = new JCheckBox();
    JCheckBox jCheck_Erasing = new JCheckBox();
    JCheckBox jCheck_ErasingError = new JCheckBox();
    /**
     * All conversion between controls and filter values goes through disp. The defDisplay calls
     * prepare each combo, the addDisplay variants restore values from cls, and the setFilter and
     * CheckEnable variants read them back.
     */
    RJRmcpDisplayFilterData  disp;
    RJDataControl            data;
    RJHorcChildPanelPair     pane;
    /**
     * Filter settings shared with the caller. The constructor reads them and setDisplayData
     * overwrites them field by field.
     */
    RJRmcpDisplayFilterClass cls;
    /**
     * Dialog that holds this panel. In this code only the set button handler disposes it.
     */
    RJComModalDialog         DispPane;
    /**
     * Static guidance lists rebuilt by defineMacroString on every construction. Entry 0 of each is
     * the ALL text, which is why Reset selects index 0 on the combos built from them.
     */
    public static String[] ModeList;
    public static String[] VolList;

    public static String[] ChaList;
    JPanel   DispPane_Status = new JPanel();
    JPanel   DispPane_Sub = new JPanel();

    JCheckBox jCheck_Grp = new JCheckBox();
    JCheckBox jCheck_LU = new JCheckBox();
    JCheckBox jCheck_OFF = new JCheckBox();
    /**
     * Etched borders around the status and sub-status boxes. The titled ones carry an empty title;
     * the visible headings come from Label_Status and Label_Sub, which sit inside jPanel_lblStatus
     * and jPanel_lblSub.
     */
    Border border2;
    TitledBorder titledBorder2;
    Border border3;
    TitledBorder titledBorder3;
    JLabel Label_Status = new JLabel();
    JLabel Label_Sub = new JLabel();
    JPanel jPanel_lblGroup = new JPanel();
    JPanel jPanel_lblPort = new JPanel();
    JPanel jPanel_lblCU = new JPanel();
    JPanel jPanel_lblMode = new JPanel();
    JPanel jPanel_lblVOL = new JPanel();
    JPanel jPanel_lblCTG = new JPanel();
    JPanel jPanel_lblCha = new JPanel();
    JPanel jPanel_cmbGroup = new JPanel();
    JPanel jPanel_cmbPort = new JPanel();
    JPanel jPanel_cmbCU = new JPanel();
    JPanel jPanel_cmbMode = new JPanel();
    JPanel jPanel_cmbVol = new JPanel();
    JPanel jPanel_cmbCTG = new JPanel();
    JPanel jPanel_cmbCha = new JPanel();
    JPanel jPanel_lblStatus = new JPanel();
    JPanel jPanel_lblSub = new JPanel();

    JCheckBox jCheck_SusCnt = new JCheckBox();
    JCheckBox jCheck_SusCmp = new JCheckBox();
    JCheckBox jCheck_Seqchk = new JCheckBox();

    /**
     * Source of every text, color and the channel type used here. It must be set before
     * defineMacroString or jbInit runs, since both dereference it.
     */
    RJRmcpGuide RJHorcGuide;
    /**
     * Trace key passed to every putLog call in this panel.
     */
    String sTRCKey;

    /**
     * Top-level regions: the title strip goes north, the absolutely positioned fields go in the
     * center, and the two buttons sit in a null-layout strip to the south.
     */
    JPanel m_TitlePnl = new JPanel();
    JPanel m_CenterPnl = new JPanel();
    JPanel m_BtnPnl = new JPanel();
    JPanel tOne = new JPanel();
    JLabel topTitle = new JLabel();

    JPanel jPanel_lblCLPR = new JPanel();
    JLabel jLabel_CLPR = new JLabel();
    JPanel jPanel_cmbCLPR = new JPanel();
    JComboBox jCom_CLPR = new JComboBox();

    /**
     * Same shape as the other lists: ALL first, then the internal and external entries.
     */
    public static String[] ExtList;
    JPanel jPanel_lblExternal = new JPanel();
    JLabel jLabel_External = new JLabel();
    JPanel jPanel_cmbExternal = new JPanel();
    JComboBox jCom_External = new JComboBox();

    /**
     * Builds the combo choice lists from guidance text. Each list has ALL at index 0, so a combo
     * filled in list order has ALL at 0, and the Cha list has Fibre at 1 and Serial at 2, the
     * indexes the app-type code selects. The arrays are static, so each new construction replaces
     * them for every instance.
     */
    void defineMacroString()
    {
        String[] sModelist = new String[4];
        sModelist[0] = RJHorcGuide.GuidstrALL.getGuidance();
        sModelist[1] = RJHorcGuide.SyncMode_Synchronous.getGuidance();
        sModelist[2] = RJHorcGuide.SyncMode_SynchronousC.getGuidance();
        sModelist[3] = RJHorcGuide.SyncMode_Asynchronous.getGuidance();
        ModeList = sModelist;

        String[] sVollist = new String[3];
        sVollist[0] = RJHorcGuide.GuidstrALL.getGuidance();
        sVollist[1] = RJHorcGuide.VOL_PVOL.getGuidance();
        sVollist[2] = RJHorcGuide.VOL_SVOL.getGuidance();
        VolList = sVollist;

        String[] sChalist = new String[3];
        sChalist[0] = RJHorcGuide.GuidstrALL.getGuidance();
        sChalist[1] = RJHorcGuide.Channel_Fibre.getGuidance();
        sChalist[2] = RJHorcGuide.Channel_Serial.getGuidance();
        ChaList = sChalist;

        String[] sExtlist = new String[3];
        sExtlist[0] = RJHorcGuide.GuidstrALL.getGuidance();
        sExtlist[1] = RJHorcGuide.Vol_Internal.getGuidance();
        sExtlist[2] = RJHorcGuide.Vol_External.getGuidance();
        ExtList = sExtlist;
    }

    public RJHorcDisplayFilterPanel(RJRmcpDataControl dc,
                                    RJHorcChildPanelPair pane,
                                    RJRmcpDisplayFilterClass cls,
                                    RJComModalDialog DispPane)
    {
        super(dc);
        // RJHorcGuide must come from dc before defineMacroString and jbInit run, because both read
        // it immediately.
        data = dc.getDataControl();
        RJHorcGuide = dc.getRmcpGuide();
        sTRCKey     = RJHorcGuide.getTRCKey();

        defineMacroString();

        // disp is created after the lists exist and before jbInit. The lists and jbInit must both
        // be in place before the fill calls in the try block.
        disp = new RJRmcpDisplayFilterData(dc);
        this.cls = cls;
        putLog(sTRCKey, "", "<<Start>> RJHorcDisplayFilterPanel", 0);
        this.pane = pane;
        this.DispPane = DispPane;
        // Any exception from layout or filling is printed and swallowed. The panel is still built,
        // possibly with some controls unfilled or unrestored, and the End log line is still
        // written.
        try
        {
            jbInit();
            // Numeric combos get an upper bound: 254 for group, 63 for CU and 127 for CT group.
            // Port uses the guide's PortList, and the remaining combos use the guidance lists.
            disp.defDisplay(this.jCom_Group,254);
            disp.defDisplay(this.jCom_Port,RJHorcGuide.PortList);
            // replace the first port entry with ALL
            this.jCom_Port.removeItemAt(0);
            this.jCom_Port.insertItemAt(RJHorcGuide.GuidstrALL.getGuidance(),0);
            this.jCom_Port.setSelectedIndex(0);
            disp.defDisplay(this.jCom_CU,63);
            disp.defDisplay(this.jCom_Mode,this.ModeList);
            disp.defDisplay(this.jCom_Vol,this.VolList);
            disp.defDisplay(this.jCom_CTG,127);
            disp.defDisplay(this.jCom_Cha,this.ChaList);
            disp.defDisplayCLPR(this.jCom_CLPR);
            disp.defDisplay(this.jCom_External,this.ExtList);
            // The status checkboxes are restored from cls before the PSUSE test below, because
            // that test reads the freshly restored PSUSE state.
            disp.addDisplay(this.jCheck_SMPL,this.cls.SMPL);
            disp.addDisplay(this.jCheck_COPY,this.cls.COPY);
            disp.addDisplay(this.jCheck_PAIR,this.cls.PAIR);
            disp.addDisplay(this.jCheck_PSUSE,this.cls.PSUSE);
            disp.addDisplay(this.jCheck_PDUB,this.cls.PDUB);
            disp.addDisplay(this.jCheck_Suspending, this.cls.Suspending);
            disp.addDisplay(this.jCheck_Deleting, this.cls.Deleting);
            // When PSUSE is not reported as 1, the sub-status boxes start disabled. This is the
            // same rule jCheck_PSUSE_actionPerformed applies on later clicks.
            if (1 != disp.setFilterData(this.jCheck_PSUSE))
            {
                setSubStatus(false);
            }

            // The sub-state boxes are restored even when they were just disabled, so their stored
            // values still show, greyed out.
            disp.addDisplay(this.jCheck_Grp,this.cls.Sub_Grp);
            disp.addDisplay(this.jCheck_LU,this.cls.Sub_LU);
            disp.addDisplay(this.jCheck_OFF,this.cls.Sub_OFF);

            disp.addDisplay(this.jCom_Group, this.cls.Group);
            // cls.Port holds an internal port ID, not a combo index, so the data control converts
            // it before the restore. setDisplayData converts it back through setFilterPortData.
            disp.addDisplay(this.jCom_Port, super.getRmcpDataCtl().getComboIndexfromInternalPortID(this.cls.Port));
            disp.addDisplay(this.jCom_CU, this.cls.CU);
            disp.addDisplay(this.jCom_CTG, this.cls.CTGroup);
            // Sync mode is restored by its own method, not by the plain form used for the other
            // combos.
            disp.addDisplaySyncMode(this.jCom_Mode, this.cls.SyncMode);
            disp.addDisplay(this.jCom_Vol, this.cls.VolType);

            disp.addDisplay(this.jCom_Cha, this.cls.ChaKind);
            disp.addDisplay(this.jCom_CLPR, this.cls.CLPR);
            disp.addDisplay(this.jCom_External, this.cls.ExtType);
            // Channel kind is forced after its restore, so a saved ChaKind is overridden. Type 0
            // selects index 1 and type 1 selects index 2, and the combo is then locked. Any other
            // type leaves the restored choice editable.
            if (0 == getAppType())
            {
                this.jCom_Cha.setSelectedIndex(1);
                this.jCom_Cha.setEnabled(false);
            }
            else if (1 == getAppType())
            {
                this.jCom_Cha.setSelectedIndex(2);
                this.jCom_Cha.setEnabled(false);
            }
            // Runs last, once CU, port and group hold their restored values, so cls.SelectTree is
            // applied on top of them.
            disp.CheckSelectTree(this.jCom_CU,this.jCom_Port,this.jCom_Group,this.cls.SelectTree);

            this.jCom_Group.requestFocus();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        putLog(sTRCKey, "", "((End)) RJHorcDisplayFilterPanel", 0);
    }

    /**
     * Creates and places the components only; the constructor fills in the values afterwards.
     * Children use absolute bounds inside null-layout holder panels, so a size change on a child
     * must be matched by hand on its holder, and the other way round.
     */
    void jbInit() throws Exception
    {
        border2 = BorderFactory.createEtchedBorder
            (RJHorcGuide.FilterPanel_TitledBorderForeClr.getColor(),
             RJHorcGuide.FilterPanel_BaseBgClr.getColor());
        // titledBorder3 frames the status box and titledBorder2 frames the sub-status box. Their
        // title font is set further down, once the boxes are built.
        titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder
                                       (RJHorcGuide.FilterPanel_TitledBorderForeClr.getColor(),
                                        RJHorcGuide.FilterPanel_BaseBgClr.getColor()) ,"");
        border3 = BorderFactory.createEtchedBorder
                (RJHorcGuide.FilterPanel_TitledBorderForeClr.getColor(),
                 RJHorcGuide.FilterPanel_BaseBgClr.getColor());
        titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder
                                                           (RJHorcGuide.FilterPanel_TitledBorderForeClr.getColor(),
                                                            RJHorcGuide.FilterPanel_BaseBgClr.getColor()) ,"");

        //ボタン
        this.jButton_Reset.setBackground(RJHorcGuide.FilterPanel_BtnBgClr.getColor());
        this.jButton_Reset.setForeground(RJHorcGuide.FilterPanel_BtnForeClr.getColor());

        this.jButton_Reset.setFont(RJComFont.buttonFont);
        this.jButton_Reset.setText(RJHorcGuide.FilterPanel_cmdReset.getGuidance());
        this.jButton_Reset.setToolTipText(RJHorcGuide.FilterPanel_cmdReset_T.getGuidance());
        // Reset sits right of the set button on the same row: 236 + 79 = 315, which leaves a
        // 2-pixel gap before x 317.
        this.jButton_Reset.setBounds(new Rectangle(317, 8, 100, 27));
        this.jButton_Reset.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton_Reset_actionPerformed(e);
                }
            });
        // This panel's BorderLayout places m_TitlePnl, m_CenterPnl and m_BtnPnl, which are added
        // at the end of jbInit.
        this.setLayout(new BorderLayout());
        this.jButton_Close.setBackground(RJHorcGuide.FilterPanel_BtnBgClr.getColor());
        this.jButton_Close.setForeground(RJHorcGuide.FilterPanel_BtnForeClr.getColor());
        this.jButton_Close.setFont(RJComFont.buttonFont);
        // The close button shows the set text, because pressing it stores the filter into cls
        // before the dialog closes.
        this.jButton_Close.setText(RJHorcGuide.FilterPanel_cmdSet.getGuidance());
        this.jButton_Close.setToolTipText(RJHorcGuide.FilterPanel_cmdSet_T.getGuidance());
        this.jButton_Close.setBounds(new Rectangle(236, 8, 79, 27));
        this.jButton_Close.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButton_Close_actionPerformed(e);
                }
            });
        this.jLabel_Group.setFont(RJComFont.labelFont);
        this.jLabel_Group.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        this.jLabel_Group.setText(RJHorcGuide.GuidcolmGroup.getGuidance());
        this.jLabel_Group.setBounds(new Rectangle(4, 0, 121, 17));
        // Preferred size is 472 × 484. m_BtnPnl takes 80 of that height at the same width, and the
        // title strip and center area share the rest.
        this.setPreferredSize(new Dimension(472, 484));
        this.jLabel_Port.setFont(RJComFont.labelFont);
        this.jLabel_Port.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        this.jLabel_Port.setText(RJHorcGuide.GuidcolmPort.getGuidance());
        this.jLabel_Port.setBounds(new Rectangle(4, 0, 122, 17));

        this.jLabel_CU.setFont(RJComFont.labelFont);
        this.jLabel_CU.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        this.jLabel_CU.setText(RJHorcGuide.Label_CU.getGuidance());
        this.jLabel_CU.setBounds(new Rectangle(4, 0, 123, 17));
        this.jLabel_Mode.setFont(RJComFont.labelFont);
        this.jLabel_Mode.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        this.jLabel_Mode.setText(RJHorcGuide.Label_SyncMode.getGuidance());
        this.jLabel_Mode.setBounds(new Rectangle(4, 0, 121, 17));

        this.jLabel_VOL.setFont(RJComFont.labelFont);
        this.jLabel_VOL.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        this.jLabel_VOL.setText(RJHorcGuide.Label_VOL.getGuidance());
        this.jLabel_VOL.setBounds(new Rectangle(4, 0, 122, 17));

        this.jLabel_CTG.setFont(RJComFont.labelFont);
        this.jLabel_CTG.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        this.jLabel_CTG.setText(RJHorcGuide.Label_CTG.getGuidance());
        this.jLabel_CTG.setBounds(new Rectangle(4, 0, 121, 17));

        this.jLabel_Cha.setFont(RJComFont.labelFont);
        this.jLabel_Cha.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        this.jLabel_Cha.setText(RJHorcGuide.Label_Cha.getGuidance());
        this.jLabel_Cha.setBounds(new Rectangle(4, 0, 122, 17));

        //コンボボックス
        this.jCom_Group.setMaximumRowCount(4);
        this.jCom_Group.setBounds(new Rectangle(4, 2, 138, 24));
        // Only Group, CU, Mode and Vol get listeners here. Port, CTG, Cha, CLPR and External react
        // to nothing while the dialog is open.
        this.jCom_Group.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCom_Group_actionPerformed(e);
            }
        });
        this.jCom_Port.setMaximumRowCount(4);
        this.jCom_Port.setBounds(new Rectangle(4, 2, 115, 24));
        this.jCom_CU.setMaximumRowCount(4);
        this.jCom_CU.setBounds(new Rectangle(4, 2, 115, 24));
        this.jCom_CU.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCom_CU_actionPerformed(e);
            }
        });
        this.jCom_Mode.setMaximumRowCount(4);
        this.jCom_Mode.setBounds(new Rectangle(4, 2, 138, 24));
        this.jCom_Mode.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCom_Mode_actionPerformed(e);
            }
        });
        this.jCom_Vol.setMaximumRowCount(4);
        this.jCom_Vol.setBounds(new Rectangle(4, 2, 115, 24));
        this.jCom_Vol.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCom_Vol_actionPerformed(e);
            }
        });

        this.jCom_CTG.setMaximumRowCount(4);
        this.jCom_CTG.setBounds(new Rectangle(4, 2, 115, 24));

        this.jCom_Cha.setMaximumRowCount(4);
        this.jCom_Cha.setBounds(new Rectangle(4, 2, 138, 24));

        //チェックボックス
        this.jCheck_SMPL.setText(RJHorcGuide.PairStat_SMPL.getGuidance());
        this.jCheck_SMPL.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_SMPL.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        // The status boxes sit on a 109-pixel grid inside DispPane_Status: x 12, 121, 230 and 339
        // on the first row at y 22, and x 12, 121 and 230 on the second row at y 50.
        this.jCheck_SMPL.setBounds(new Rectangle(12, 22, 107, 25));
        this.jCheck_COPY.setText(RJHorcGuide.PairStat_COPY.getGuidance());
        this.jCheck_COPY.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_COPY.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jCheck_COPY.setBounds(new Rectangle(121, 22, 107, 25));
        this.jCheck_PAIR.setText(RJHorcGuide.PairStat_PAIR.getGuidance());
        this.jCheck_PAIR.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_PAIR.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jCheck_PAIR.setBounds(new Rectangle(230, 22, 107, 25));

        this.jCheck_PSUSE.setText(RJHorcGuide.PairStat_PSUSE.getGuidance());
        this.jCheck_PSUSE.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_PSUSE.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jCheck_PSUSE.setBounds(new Rectangle(339, 22, 107, 25));
        // PSUSE is the only checkbox with a listener, because its state decides whether the
        // sub-state boxes are enabled.
        this.jCheck_PSUSE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheck_PSUSE_actionPerformed(e);
            }
        });
        this.jCheck_PDUB.setText(RJHorcGuide.PairStat_PDUB.getGuidance());
        this.jCheck_PDUB.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_PDUB.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jCheck_PDUB.setBounds(new Rectangle(12, 50, 107, 25));
        this.jCheck_Suspending.setText(RJHorcGuide.PairStat_Suspending.getGuidance());
        this.jCheck_Suspending.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_Suspending.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jCheck_Suspending.setBounds(new Rectangle(121, 50, 107, 25));
        this.jCheck_Deleting.setText(RJHorcGuide.PairStat_Deleting.getGuidance());
        this.jCheck_Deleting.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_Deleting.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jCheck_Deleting.setBounds(new Rectangle(230, 50, 107, 25));

        //Panel
        this.DispPane_Status.setBackground(RJHorcGuide.FilterPanel_PanelBgClr.getColor());
        this.DispPane_Status.setBorder(titledBorder3);
        // The status box runs from y 217 to 302. The sub box starts at 312 and ends at 368, both
        // below the External row, which ends at 213.
        this.DispPane_Status.setBounds(new Rectangle(17, 217, 448, 85));
        this.DispPane_Status.setLayout(null);
        // The sub-state boxes reuse the first-row x positions of the status grid, with OFF at 230,
        // LU at 121 and Grp at 12.
        this.jCheck_OFF.setBounds(new Rectangle(230, 22, 107, 25));
        this.jCheck_OFF.setText(RJHorcGuide.GuidstrOFF.getGuidance());
        this.jCheck_OFF.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_OFF.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());

        this.jCheck_LU.setBounds(new Rectangle(121, 22, 107, 25));
        this.jCheck_LU.setText(RJHorcGuide.GuidstrLU.getGuidance());
        this.jCheck_LU.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_LU.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.DispPane_Sub.setLayout(null);
        this.DispPane_Sub.setBounds(new Rectangle(17, 312, 448, 56));
        this.DispPane_Sub.setBackground(RJHorcGuide.FilterPanel_PanelBgClr.getColor());
        this.DispPane_Sub.setBorder(titledBorder2);

        this.jCheck_Grp.setText(RJHorcGuide.GuidstrGRP.getGuidance());
        this.jCheck_Grp.setForeground(RJHorcGuide.FilterPanel_itemLabelForeClr.getColor());
        this.jCheck_Grp.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jCheck_Grp.setBounds(new Rectangle(12, 22, 107, 25));
        this.Label_Status.setFont(RJComFont.labelFont);
        this.Label_Status.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        this.Label_Status.setText(RJHorcGuide.GuidstrStatus.getGuidance());
        this.Label_Status.setBounds(new Rectangle(4, 0, 90, 17));
        this.Label_Sub.setFont(RJComFont.labelFont);
        this.Label_Sub.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        this.Label_Sub.setText(RJHorcGuide.GuidstrSubStatus.getGuidance());
        this.Label_Sub.setBounds(new Rectangle(4, 0, 90, 17));
        this.setBackground(RJHorcGuide.FilterPanel_BaseBgClr.getColor());
        // Header and combo holders form a three-column grid at x 17, 169 and 298. Rows are 51
        // pixels apart, with labels at y 13, 64, 115 and 166 and each combo holder 19 pixels below
        // its label.
        this.jPanel_lblGroup.setBounds(new Rectangle(17, 13, 148, 17));
        this.jPanel_lblPort.setBounds(new Rectangle(169, 13, 125, 17));
        this.jPanel_lblCU.setBounds(new Rectangle(298, 13, 125, 17));
        this.jPanel_lblMode.setBounds(new Rectangle(17, 64, 148, 17));
        this.jPanel_lblVOL.setBounds(new Rectangle(169, 64, 125, 17));
        this.jPanel_lblCTG.setBounds(new Rectangle(298, 64, 125, 17));
        this.jPanel_lblCha.setBounds(new Rectangle(17, 115, 148, 17));
        this.jPanel_cmbGroup.setBounds(new Rectangle(17, 32, 148, 28));
        this.jPanel_cmbPort.setBounds(new Rectangle(169, 32, 125, 28));
        this.jPanel_cmbCU.setBounds(new Rectangle(298, 32, 125, 28));
        this.jPanel_cmbMode.setBounds(new Rectangle(17, 83, 148, 28));
        this.jPanel_cmbVol.setBounds(new Rectangle(169, 83, 125, 28));
        this.jPanel_cmbCTG.setBounds(new Rectangle(298, 83, 125, 28));
        this.jPanel_cmbCha.setBounds(new Rectangle(17, 134, 148, 28));

        this.jPanel_lblStatus.setBounds(new Rectangle(3, 3, 94, 17));
        this.jPanel_lblSub.setBounds(new Rectangle(3, 3, 94, 17));
        this.jCheck_Grp.setFont(RJComFont.itemFont);
        this.jCheck_LU.setFont(RJComFont.itemFont);

        this.jCheck_OFF.setFont(RJComFont.itemFont);

        this.jCom_Group.setFont(RJComFont.itemFont);
        this.jCom_Mode.setFont(RJComFont.itemFont);
        this.jCom_Port.setFont(RJComFont.itemFont);
        this.jCom_CU.setFont(RJComFont.itemFont);
        this.jCom_Vol.setFont(RJComFont.itemFont);
        this.jCom_CTG.setFont(RJComFont.itemFont);
        this.jCom_Cha.setFont(RJComFont.itemFont);
        this.jCheck_COPY.setFont(RJComFont.itemFont);
        this.jCheck_SMPL.setFont(RJComFont.itemFont);
        this.jCheck_PAIR.setFont(RJComFont.itemFont);
        this.jCheck_PSUSE.setFont(RJComFont.itemFont);
        this.jCheck_Suspending.setFont(RJComFont.itemFont);
        this.jCheck_Deleting.setFont(RJComFont.itemFont);
        this.jCheck_PDUB.setFont(RJComFont.itemFont);

        this.jPanel_lblGroup.setLayout(null);
        this.jPanel_lblPort.setLayout(null);
        this.jPanel_lblCU.setLayout(null);
        this.jPanel_lblMode.setLayout(null);
        this.jPanel_lblVOL.setLayout(null);
        this.jPanel_lblCTG.setLayout(null);
        this.jPanel_lblCha.setLayout(null);
        this.jPanel_cmbGroup.setLayout(null);
        this.jPanel_cmbPort.setLayout(null);
        this.jPanel_cmbCU.setLayout(null);
        this.jPanel_cmbMode.setLayout(null);

        this.jPanel_cmbVol.setLayout(null);
        this.jPanel_cmbCTG.setLayout(null);
        this.jPanel_cmbCha.setLayout(null);
        this.jPanel_lblStatus.setLayout(null);
        this.jPanel_lblSub.setLayout(null);
        this.jPanel_lblGroup.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        this.jPanel_lblPort.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        this.jPanel_lblCU.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        this.jPanel_lblMode.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        this.jPanel_lblVOL.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        this.jPanel_lblCTG.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        this.jPanel_lblCha.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        this.jPanel_cmbGroup.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jPanel_cmbPort.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jPanel_cmbCU.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jPanel_cmbMode.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jPanel_cmbVol.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jPanel_cmbCTG.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jPanel_cmbCha.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.jPanel_lblStatus.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        this.jPanel_lblSub.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());

        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setLayout(new BorderLayout(8, 0));

        m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        tOne.setPreferredSize(new Dimension(12, 24));
        tOne.setBackground(RJHorcGuide.TOCLR.getColor());
        topTitle.setFont(RJComFont.dlgTitleFont);
        topTitle.setForeground(RJHorcGuide.PAIR_TopTitleForeClr.getColor());
        topTitle.setText(RJHorcGuide.DialogDispFilter.getGuidance());
        m_CenterPnl.setOpaque(false);
        m_CenterPnl.setLayout(null);
        m_BtnPnl.setOpaque(false);
        m_BtnPnl.setLayout(null);
        m_BtnPnl.setPreferredSize(new Dimension(472, 80));

        jLabel_CLPR.setFont(RJComFont.labelFont);
        jLabel_CLPR.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        jLabel_CLPR.setText(RJHorcGuide.GuidcolmCLPR.getGuidance());
        jLabel_CLPR.setBounds(new Rectangle(4, 0, 250, 17));
        jCom_CLPR.setMaximumRowCount(4);
        jCom_CLPR.setBounds(new Rectangle(4, 2, 244, 24));
        jCom_CLPR.setFont(RJComFont.itemFont);
        // CLPR spans the second and third columns: 169 + 254 = 423, the same right edge as the CU
        // and CTG holders (298 + 125).
        jPanel_lblCLPR.setBounds(new Rectangle(169, 115, 254, 17));
        jPanel_lblCLPR.setLayout(null);
        jPanel_lblCLPR.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        this.m_CenterPnl.add(jPanel_lblCLPR, null);
        jPanel_lblCLPR.add(jLabel_CLPR, null);
        jPanel_cmbCLPR.setBounds(new Rectangle(169, 134, 254, 28));
        jPanel_cmbCLPR.setLayout(null);
        jPanel_cmbCLPR.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        this.m_CenterPnl.add(jPanel_cmbCLPR, null);
        jPanel_cmbCLPR.add(jCom_CLPR, null);

        jLabel_External.setFont(RJComFont.labelFont);
        jLabel_External.setForeground(RJHorcGuide.FilterPanel_headerLabelForeClr.getColor());
        jLabel_External.setText(RJHorcGuide.Label_InternalExternal.getGuidance());
        jLabel_External.setBounds(new Rectangle(4, 0, 144, 17));

        jCom_External.setMaximumRowCount(4);
        jCom_External.setBounds(new Rectangle(4, 2, 138, 24));
        jCom_External.setFont(RJComFont.itemFont);

        jPanel_lblExternal.setBounds(new Rectangle(17, 166, 148, 17));
        jPanel_lblExternal.setLayout(null);
        jPanel_lblExternal.setBackground(RJHorcGuide.FilterPanel_headerPanelBgClr.getColor());
        m_CenterPnl.add(jPanel_lblExternal, null);
        jPanel_lblExternal.add(jLabel_External, null);

        jPanel_cmbExternal.setBounds(new Rectangle(17, 185, 148, 28));
        jPanel_cmbExternal.setLayout(null);
        jPanel_cmbExternal.setBackground(RJHorcGuide.FilterPanel_itemPanelBgClr.getColor());
        m_CenterPnl.add(jPanel_cmbExternal, null);
        jPanel_cmbExternal.add(jCom_External, null);

        m_CenterPnl.add(this.jPanel_cmbGroup, null);
        m_CenterPnl.add(this.jPanel_cmbPort, null);
        m_CenterPnl.add(this.jPanel_cmbCU, null);
        m_CenterPnl.add(this.jPanel_cmbMode, null);
        m_CenterPnl.add(this.jPanel_cmbVol, null);
        m_CenterPnl.add(this.jPanel_cmbCTG, null);
        m_CenterPnl.add(this.jPanel_cmbCha, null);
        this.jPanel_cmbGroup.add(this.jCom_Group, null);
        this.jPanel_cmbMode.add(this.jCom_Mode, null);
        this.jPanel_cmbPort.add(this.jCom_Port, null);
        this.jPanel_lblPort.add(this.jLabel_Port, null);

        this.jPanel_cmbCU.add(this.jCom_CU, null);
        this.jPanel_cmbVol.add(this.jCom_Vol, null);
        this.jPanel_cmbCTG.add(this.jCom_CTG, null);
        this.jPanel_cmbCha.add(this.jCom_Cha, null);

        this.DispPane_Status.add(jPanel_lblStatus, null);
        this.DispPane_Sub.add(jPanel_lblSub, null);
        titledBorder2.setTitleFont(RJComFont.labelFont);
        titledBorder3.setTitleFont(RJComFont.labelFont);

        m_CenterPnl.add(DispPane_Status, null);
        // Order of addition inside the null-layout status box does not move anything, since every
        // box has fixed bounds that do not overlap.
        DispPane_Status.add(this.jCheck_COPY,null);
        DispPane_Status.add(this.jCheck_SMPL, null);
        DispPane_Status.add(this.jCheck_PAIR, null);
        DispPane_Status.add(this.jCheck_PSUSE, null);
        DispPane_Status.add(this.jCheck_Suspending, null);
        DispPane_Status.add(this.jCheck_Deleting, null);
        DispPane_Status.add(this.jCheck_PDUB, null);
        this.jPanel_lblStatus.add(Label_Status, null);
        m_CenterPnl.add(DispPane_Sub, null);
        DispPane_Sub.add(this.jCheck_Grp, null);
        DispPane_Sub.add(this.jCheck_LU, null);
        DispPane_Sub.add(this.jCheck_OFF, null);
        this.jPanel_lblSub.add(Label_Sub, null);
        m_BtnPnl.add(jButton_Reset, null);
        m_BtnPnl.add(jButton_Close, null);
        m_CenterPnl.add(jPanel_lblMode, null);
        jPanel_lblMode.add(jLabel_Mode, null);
        m_CenterPnl.add(jPanel_lblVOL, null);
        jPanel_lblVOL.add(jLabel_VOL, null);
        m_CenterPnl.add(jPanel_lblCTG, null);
        jPanel_lblCTG.add(jLabel_CTG, null);
        m_CenterPnl.add(jPanel_lblCha, null);
        jPanel_lblCha.add(jLabel_Cha, null);
        m_CenterPnl.add(jPanel_lblGroup, null);
        jPanel_lblGroup.add(jLabel_Group, null);
        m_CenterPnl.add(jPanel_lblPort, null);
        jPanel_lblPort.add(jLabel_Port, null);
        m_CenterPnl.add(jPanel_lblCU, null);
        jPanel_lblCU.add(jLabel_CU, null);
        m_TitlePnl.add(tOne, BorderLayout.WEST);
        m_TitlePnl.add(topTitle, BorderLayout.CENTER);
        // The three regions are attached last, after all their children are in place.
        this.add(m_TitlePnl, BorderLayout.NORTH);
        this.add(m_CenterPnl, BorderLayout.CENTER);
        this.add(m_BtnPnl, BorderLayout.SOUTH);
        // Port uses RJComKeySelectionForPort as its key selection manager instead of the default
        // one.
        jCom_Port.setKeySelectionManager(new RJComKeySelectionForPort());
    }

    /**
     * Stores the controls into cls, disposes the dialog, then calls pane.paramSetEnd with false.
     * setDisplayData runs first so that cls is complete before pane is notified.
     */
    void jButton_Close_actionPerformed(ActionEvent e)
    {
        putLog(sTRCKey, "[Close]", "<<Start>> Select Close button", 0);
        setDisplayData();
        DispPane.dispose();
        pane.paramSetEnd(false);
        putLog(sTRCKey, "[Close]", "((End)) Select Close button", 0);
    }

    /**
     * Returns the controls to defaults without touching the cls fields; cls changes only if the
     * set button is pressed afterwards. disp.setSelectTreeData receives -1 together with cls
     * before any combo is changed.
     */
    void jButton_Reset_actionPerformed(ActionEvent e)
    {
        putLog(sTRCKey, "[Reset]", "<<Start>> Select Reset button", 0);
        disp.setSelectTreeData(-1,cls);
        // Disabled CU, group and port combos keep their current value. Mode, Vol, CTG, CLPR and
        // External below are reset whether or not they are enabled.
        if (this.jCom_CU.isEnabled())
            this.jCom_CU.setSelectedIndex(0);
        if (this.jCom_Group.isEnabled())
            this.jCom_Group.setSelectedIndex(0);
        if (this.jCom_Port.isEnabled())
            this.jCom_Port.setSelectedIndex(0);
        this.jCom_Mode.setSelectedIndex(0);
        this.jCom_Vol.setSelectedIndex(0);
        this.jCom_CTG.setSelectedIndex(0);
        // Channel goes back to the same app-type choice the constructor forces. Only other types
        // fall back to ALL at index 0.
        if (0 == getAppType()) {
          this.jCom_Cha.setSelectedIndex(1);
        }
        else if (1 == getAppType()) {
          this.jCom_Cha.setSelectedIndex(2);
        }
        else {
          this.jCom_Cha.setSelectedIndex(0);
        }
        this.jCom_CLPR.setSelectedIndex(0);
        this.jCom_External.setSelectedIndex(0);
        // Every status box is checked. Since PSUSE ends up checked, the sub boxes are re-enabled
        // and checked too.
        this.jCheck_SMPL.setSelected(true);
        this.jCheck_COPY.setSelected(true);
        this.jCheck_PAIR.setSelected(true);
        this.jCheck_PSUSE.setSelected(true);
        this.jCheck_PDUB.setSelected(true);
        this.jCheck_Suspending.setSelected(true);
        this.jCheck_Deleting.setSelected(true);

        setSubStatus(true);
        this.jCheck_Grp.setSelected(true);
        this.jCheck_LU.setSelected(true);
        this.jCheck_OFF.setSelected(true);
        putLog(sTRCKey, "[Reset]", "((End)) Select Refresh button", 0);
    }

    /**
     * Compares the selected text with the S-VOL guidance, so the combo must have a selection. Any
     * other entry, including ALL, shows SMPL again. Hiding SMPL does not change whether it is
     * checked.
     */
    void jCom_Vol_actionPerformed(ActionEvent e)
    {
        //--データタイプが”VOL-S”（S-VOL）の場合、SMPL表示しない--
        if ((this.jCom_Vol.getSelectedItem()).equals(RJHorcGuide.VOL_SVOL.getGuidance()))
            this.jCheck_SMPL.setVisible(false);
        else
            this.jCheck_SMPL.setVisible(true);

    }

    /**
     * Only the exact Sync and Sync-C texts count; ALL and Async show every control. For example,
     * Sync hides the sub box, Suspending, Deleting and CTG, while Sync-C hides the same controls
     * but keeps CTG. Controls are only hidden, so their checked state and selection are kept.
     */
    void jCom_Mode_actionPerformed(ActionEvent e)
     {
        //--同期モードに”Sync”,”Sync-C”が選択された時、サブステータスは不要な項目となる--
        boolean bSync = (this.jCom_Mode.getSelectedItem()).equals(RJHorcGuide.SyncMode_SynchronousC.getGuidance());

        if((this.jCom_Mode.getSelectedItem()).equals(RJHorcGuide.SyncMode_Synchronous.getGuidance())
           || bSync)
        {
            this.jCheck_Suspending.setVisible(false);
            this.jCheck_Deleting.setVisible(false);
            this.jCheck_Grp.setVisible(false);
            this.jCheck_LU.setVisible(false);
            this.jCheck_OFF.setVisible(false);
            this.Label_Sub.setVisible(false);
            this.DispPane_Sub.setVisible(false);
            this.jPanel_lblSub.setVisible(false);
            if (bSync)
            {
                this.jCom_CTG.setVisible(true);
                this.jPanel_cmbCTG.setVisible(true);
                this.jLabel_CTG.setVisible(true);
                this.jPanel_lblCTG.setVisible(true);
            }
            else
            {
                this.jCom_CTG.setVisible(false);
                this.jPanel_cmbCTG.setVisible(false);
                this.jLabel_CTG.setVisible(false);
                this.jPanel_lblCTG.setVisible(false);
            }
        }
        else
        {
            this.jCheck_Suspending.setVisible(true);
            this.jCheck_Deleting.setVisible(true);
            this.jCheck_Grp.setVisible(true);
            this.jCheck_LU.setVisible(true);
            this.jCheck_OFF.setVisible(true);
            this.Label_Sub.setVisible(true);
            this.DispPane_Sub.setVisible(true);
            this.jPanel_lblSub.setVisible(true);
            this.jCom_CTG.setVisible(true);
            this.jPanel_cmbCTG.setVisible(true);
            this.jLabel_CTG.setVisible(true);
            this.jPanel_lblCTG.setVisible(true);
        }
    }

    /**
     * Acts only when ALL is selected, and then just enables the group combo; any other selection
     * changes nothing. The combo must hold a selection, because equals is called on it.
     */
    void jCom_Group_actionPerformed(ActionEvent e)
    {
        String strAll = this.RJHorcGuide.GuidstrALL.getGuidance();
        Object strGroupSelect = this.jCom_Group.getSelectedItem();
        if (strGroupSelect.equals(strAll))
        {
            this.jCom_Group.setEnabled(true);
        }
    }

    /**
     * Same rule as the group handler, applied to the CU combo.
     */
    void jCom_CU_actionPerformed(ActionEvent e)
    {
        String strAll = this.RJHorcGuide.GuidstrALL.getGuidance();
        Object strCUSelect = this.jCom_CU.getSelectedItem();

        if (strCUSelect.equals(strAll))
        {
            this.jCom_CU.setEnabled(true);
        }
    }

    /**
     * Writes every control back into cls. Most values come from disp as ints, while port, sync
     * mode, volume type, channel, CLPR and External each go through their own converter. The
     * values are then printed to standard output.
     */
    void setDisplayData()
    {
        // The tree selection is taken before the combos are read.
        cls.SelectTree = disp.getSelectTreeData(cls);
        cls.SMPL = disp.CheckEnable(this.jCheck_SMPL);
        cls.Suspending = disp.CheckEnable(this.jCheck_Suspending);
        cls.Deleting = disp.CheckEnable(this.jCheck_Deleting);

        // CTGroup is read with CheckEnable, like SMPL, Suspending and Deleting, not with
        // setFilterData like CU and Group.
        cls.CTGroup  = disp.CheckEnable(this.jCom_CTG);

        // Sub-state values are read only when PSUSE reports 1. Otherwise each is stored as -1,
        // which the hex dump below prints as ffffffff.
        if (1 == disp.setFilterData(this.jCheck_PSUSE))
        {
            cls.Sub_Grp = disp.CheckEnable(this.jCheck_Grp);
            cls.Sub_LU = disp.CheckEnable(this.jCheck_LU);
            cls.Sub_OFF = disp.CheckEnable(this.jCheck_OFF);
        }else{
            cls.Sub_Grp= -1;
            cls.Sub_LU = -1;
            cls.Sub_OFF = -1;
        }

        cls.COPY  = disp.setFilterData(this.jCheck_COPY);
        cls.PAIR  = disp.setFilterData(this.jCheck_PAIR);
        cls.PSUSE = disp.setFilterData(this.jCheck_PSUSE);
        cls.PDUB  = disp.setFilterData(this.jCheck_PDUB);
        cls.CU    = disp.setFilterData(this.jCom_CU);
        cls.Group = disp.setFilterData(this.jCom_Group);
        cls.Port  = disp.setFilterPortData(this.jCom_Port);
        cls.SyncMode = disp.setFilterComData(this.jCom_Mode);
        cls.VolType = disp.setFilterComData(this.jCom_Vol);


        cls.ChaKind = disp.setFilterComData(this.jCom_Cha);
        cls.CLPR = disp.setFilterCLPRData(this.jCom_CLPR);
        cls.ExtType = disp.setFilterExtData(this.jCom_External);

	System.out.println("FILTER   SMPL      :"+Integer.toHexString(cls.SMPL));
        System.out.println("FILTER   COPY      :"+Integer.toHexString(cls.COPY));
        System.out.println("FILTER   PAIR      :"+Integer.toHexString(cls.PAIR));
        System.out.println("FILTER   PSUSE     :"+Integer.toHexString(cls.PSUSE));
        System.out.println("FILTER   PDUB      :"+Integer.toHexString(cls.PDUB));
        System.out.println("FILTER   Suspending:"+Integer.toHexString(cls.Suspending));
        System.out.println("FILTER   Deleting  :"+Integer.toHexString(cls.Deleting));

        System.out.println("FILTER   Sub Grp   :"+Integer.toHexString(cls.Sub_Grp));
        System.out.println("FILTER   Sub LU    :"+Integer.toHexString(cls.Sub_LU));
        System.out.println("FILTER   Sub OFF   :"+Integer.toHexString(cls.Sub_OFF));

	System.out.println("FILTER   Group     :"+Integer.toHexString(cls.Group));
	System.out.println("FILTER   Port      :"+Integer.toHexString(cls.Port));
	System.out.println("FILTER   CU        :"+Integer.toHexString(cls.CU));
	System.out.println("FILTER   SyncMode  :"+Integer.toHexString(cls.SyncMode));
	System.out.println("FILTER   VolType   :"+Integer.toHexString(cls.VolType));
	System.out.println("FILTER   CTGroup   :"+Integer.toHexString(cls.CTGroup));


	System.out.println("FILTER   ChaKind   :"+Integer.toHexString(cls.ChaKind));
	// CLPR is printed in decimal; every other value is printed in hex.
	System.out.println("FILTER   CLPR      :"+Integer.toString(cls.CLPR));
	System.out.println("FILTER   ExtType   :"+Integer.toHexString(cls.ExtType));
    }
    /**
     * Channel type from the guide. 0 and 1 are the two values that lock the Cha combo in the
     * constructor and steer Reset.
     */
    int getAppType()
    {
        return this.RJHorcGuide.getAppChnlType();
    }
    /**
     * Keeps the sub boxes usable only while PSUSE reports 1, the same rule the constructor applies
     * when loading.
     */
    void jCheck_PSUSE_actionPerformed(ActionEvent e) {
      if (1 == disp.setFilterData(this.jCheck_PSUSE))
      {
        setSubStatus(true);
      }
      else
      {
        setSubStatus(false);
      }
    }
    /**
     * Enables or disables the three sub boxes and Label_Sub only. DispPane_Sub and the boxes'
     * checked state are untouched, and visibility is left to the Mode handler.
     */
    void setSubStatus(boolean Ability)
    {

        this.jCheck_Grp.setEnabled(Ability);
        this.jCheck_LU.setEnabled(Ability);
        this.jCheck_OFF.setEnabled(Ability);
        this.Label_Sub.setEnabled(Ability);
    }
}
