/*
 * A Swing panel that collects one serial number, one CU choice, four SSID fields and eight
 * port/destination pairs, then writes them into an RMCPAddRCU record and opens a follow-on option
 * dialog. The add constructor starts with empty fields. The modify constructor first copies the
 * given record into the working record `rcuopt` and, once the form is built, loads it back into
 * the fields through Set_SerialMRCUPort. Both constructors run in the same order: jbInit,
 * setParent, setComboCU, then the port-combo load through the check object, whose failure
 * ErrorMessage reports. Option validates, compacts and stores the input, closes the hosting dialog
 * `optPane3` and opens the next panel. Cancel, and the window close button of that next dialog,
 * notify the parent pane through paramSetEnd(false).
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelectionForPort;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPRCUOptionEx;

/**
 * This class serves to process of [Add Serial MPorts].
 */
public class RJHorcRcuSerialPanel extends RJRmcpComPanel implements RJRmcpMacro {

    /**
     * Holds the four SSID text fields in one absolute-layout row, placed to the right of the SSID
     * label panel at the same height (y 108).
     */
    JPanel jPanel2 = new JPanel();
    RJComTextField jText_SSID1 = new RJComTextField(
            (short) 4);
    RJComTextField jText_SSID2 = new RJComTextField(
            (short) 4);
    RJComTextField jText_SSID3 = new RJComTextField(
            (short) 4);
    RJComTextField jText_SSID4 = new RJComTextField(
            (short) 4);
    RJComTextField jText_SN = new RJComTextField();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel1 = new JLabel();
    JComboBox jCom_CU = new JComboBox();
    JPanel jPanel1 = new JPanel();
    JComboBox jCom_PortMcu1 = new JComboBox();
    JComboBox jCom_PortMcu2 = new JComboBox();
    JComboBox jCom_PortMcu3 = new JComboBox();
    JComboBox jCom_PortMcu4 = new JComboBox();
    JComboBox jCom_PortMcu5 = new JComboBox();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JComboBox jCom_PortMcu6 = new JComboBox();
    JComboBox jCom_PortMcu7 = new JComboBox();
    JComboBox jCom_PortMcu8 = new JComboBox();
    /**
     * Created in jbInit from the guide's colors and port caption, then restyled there with the
     * label font and title color; it frames jPanel1, which holds the port and destination columns.
     */
    TitledBorder titledBorder1;
    JButton jButton_Option = new JButton();
    JButton jButton_Cancel = new JButton();
    JPanel jPanel_Label1 = new JPanel();
    JPanel jPanel_Label2 = new JPanel();
    JPanel jPanel_Label3 = new JPanel();
    JPanel jPanel_Label4 = new JPanel();
    JPanel jPanel_Label5 = new JPanel();
    JPanel jPanel_SN = new JPanel();
    JPanel jPanel_CU = new JPanel();
    JPanel jPanel_PortMcu = new JPanel();
    /**
     * Destination fields 1 to 8 pair row by row with port combos 1 to 8: both sit at the same y in
     * jPanel_PortMcu, and Option and Set_SerialMRCUPort always use them as matching pairs.
     */
    RJComTextField jText_Destination1 = new RJComTextField((short) 4);
    RJComTextField jText_Destination2 = new RJComTextField((short) 4);
    RJComTextField jText_Destination3 = new RJComTextField((short) 4);
    RJComTextField jText_Destination4 = new RJComTextField((short) 4);
    RJComTextField jText_Destination5 = new RJComTextField((short) 4);
    RJComTextField jText_Destination6 = new RJComTextField((short) 4);
    RJComTextField jText_Destination7 = new RJComTextField((short) 4);
    RJComTextField jText_Destination8 = new RJComTextField((short) 4);
    /**
     * Data control whose end-status list ErrorMessage reads after the port-combo load; the
     * constructors also pass it to Add_McuPortAll.
     */
    RJDataControl data;
	RJHorcChildPanelRCU pane;
    /**
     * Working record the form reads from and writes to; each constructor gives it a fresh
     * RCUOption and eight PathInfo entries, so later code can index PathInfo[0..7] without null
     * checks.
     */
    RMCPAddRCU rcuopt = new RMCPAddRCU();
    /**
     * The caller's record as passed in; it is handed on unchanged to the option panel beside the
     * working copy, and set to null once that dialog returns.
     */
    RMCPAddRCU Reg_rcuopt;
    /**
     * Dialog that hosts this panel; Option and Cancel both dispose it before anything else
     * happens.
     */
    RJComModalDialog optPane3;
    /**
     * 0 after the add constructor, 1 after the modify constructor; Option uses it to choose which
     * option-panel constructor to call.
     */
    int modify_flg;
    RJHorcCheckRcuKey check;
    /**
     * Set only by ErrorMessage when the end status carries a non-zero level; while it stays null
     * the constructors skip the endRequest handling.
     */
    private RJDataMsg msgInf = null;
    RJRmcpGuide RJHorcGuide;
    String	sTRCKey; 

 	/**
 	 * Outer sections of the BorderLayout built in jbInit: title strip in the north,
 	 * absolute-layout form in the center, button strip in the south.
 	 */
 	JPanel m_TitlePnl = new JPanel();
 	JPanel m_CenterPnl = new JPanel();
 	JPanel m_BtnPnl = new JPanel();
 	JPanel tOne = new JPanel();
 	JLabel topTitle = new JLabel();

    /** Constructor (add)
     */
    public RJHorcRcuSerialPanel(RJRmcpDataControl ctl, RJHorcChildPanelRCU pane, RMCPAddRCU rcuinf, RJComModalDialog jPane3, Component parent) {

        // The guide and its TRC key must be read before the first putLog, because every log line
        // in this class is tagged with sTRCKey.
        super(ctl);
        data = ctl.getDataControl();
		RJHorcGuide = ctl.getRmcpGuide();
		sTRCKey = RJHorcGuide.getTRCKey();
	    check = new RJHorcCheckRcuKey(ctl);
        putLog(sTRCKey, "", "<<Start>> RJHorcRcuSerialPanel-Add", 0);
        int i;

        this.pane = pane;
        // The eight path entries are allocated up front; the Option handler and Set_SerialMRCUPort
        // index PathInfo directly and would fail on a null slot.
        rcuopt.RCUOption = new RMCPRCUOptionEx();
        rcuopt.PathInfo = new RMCP1PathtoRCU[8];

        for (i = 0; i < 8; i++) {
            rcuopt.PathInfo[i] = new RMCP1PathtoRCU();
        }

        Reg_rcuopt = rcuinf;

        this.optPane3 = jPane3;
        modify_flg = 0;

        // Any exception from here on, including one from a missing guide entry in jbInit, is
        // printed and swallowed, so the panel can come back partly built.
        try {
            jbInit();

            super.setParent(parent);

            setComboCU();

            // Passes the eight port combos and the parent pane's selectedCU to the check object;
            // its boolean result tells whether that step succeeded and goes straight to
            // ErrorMessage.
            boolean result = check.Add_McuPortAll(data, 2, jCom_PortMcu1, jCom_PortMcu2, jCom_PortMcu3,
                    jCom_PortMcu4, jCom_PortMcu5, jCom_PortMcu6, jCom_PortMcu7, jCom_PortMcu8, pane.selectedCU);

            ErrorMessage(result);

            // msgInf is non-null only if ErrorMessage found a non-zero error level, so a false
            // result with a zero level falls through as a normal end.
            if (!result && msgInf != null) {
                int ret = msgInf.getErrorLevel();

                // A non-zero end-management status ends the request and returns early, which also
                // skips the closing putLog below; a zero status still calls endRequest but lets
                // construction finish.
                if (super.getEndMngSts(ret) != 0) {
                    super.endRequest(ret);

                    System.out.println(sTRCKey + ", RcuSerialPanel:RJHorcRcuSerialPanel() AbEnd!!");

                    return;
                }

                super.endRequest(ret);
            }

            System.out.println(sTRCKey + ", RcuSerialPanel:RJHorcRcuSerialPanel() End!!");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a normal end or a caught exception; it is not reached after the early
        // return above.
        putLog(sTRCKey, "", "((End)) RJHorcRcuSerialPanel-Add", 0);
    }

    /** Constructor (modify)
     */
    public RJHorcRcuSerialPanel(RJRmcpDataControl ctl, RJHorcChildPanelRCU pane, RMCPAddRCU rcuinf, RJComModalDialog jPane3,
            int index, Component parent) {
        // Same setup as the add constructor; it differs in the record copy, in modify_flg and in
        // loading the fields at the end.
        super(ctl);
        data = ctl.getDataControl();
		RJHorcGuide = ctl.getRmcpGuide();
		sTRCKey = RJHorcGuide.getTRCKey();
	    check = new RJHorcCheckRcuKey(ctl);
        putLog(sTRCKey, "", "<<Start>> RJHorcRcuSerialPanel-Modify", 0);
        int i;

        this.pane = pane;
        rcuopt.RCUOption = new RMCPRCUOptionEx();
        rcuopt.PathInfo = new RMCP1PathtoRCU[8];

        for (i = 0; i < 8; i++) {
            rcuopt.PathInfo[i] = new RMCP1PathtoRCU();
        }

        // Runs after the eight fresh path entries exist, so the copy from rcuinf fills the working
        // record and not the caller's object; the Option handler later changes only this copy.
        new RJHorcSetRcuOption(ctl).SetAddRcuData(rcuopt, rcuinf);

        Reg_rcuopt = rcuinf;

        this.optPane3 = jPane3;
        // Makes the Option handler use the option-panel constructors that take the extra trailing
        // 0 argument.
        modify_flg = 1;

        try {
            jbInit();

            super.setParent(parent);

            setComboCU();

            boolean result = check.Add_McuPortAll(data, 2, jCom_PortMcu1, jCom_PortMcu2, jCom_PortMcu3,
                    jCom_PortMcu4, jCom_PortMcu5, jCom_PortMcu6, jCom_PortMcu7, jCom_PortMcu8, pane.selectedCU);

            ErrorMessage(result);

            if (!result && msgInf != null) {
                int ret = msgInf.getErrorLevel();

                if (super.getEndMngSts(ret) != 0) {
                    super.endRequest(ret);

                    System.out.println(sTRCKey + ", RcuSerialPanel:RJHorcRcuSerialPanel()2 AbEnd!!");

                    return;
                }

                super.endRequest(ret);
            }

            System.out.println(sTRCKey + ", RcuSerialPanel:RJHorcRcuSerialPanel()2 End!!");

            // Must follow setComboCU and the port-combo load, because it selects CU and port
            // entries by their position in lists those steps fill; on the early-return path the
            // fields stay empty.
            Set_SerialMRCUPort(rcuopt);

        } catch (Exception e) {
            e.printStackTrace();
        }
        putLog(sTRCKey, "", "((End)) RJHorcRcuSerialPanel-Modify", 0);
    }

    /**
     * Builds the whole form with fixed pixel rectangles: inner panels use null layouts, and only
     * the outer panel and the title strip use BorderLayout. Colors and texts come from guide
     * entries, so every entry used here must exist before the panel is built.
     */
    void jbInit() throws Exception {
        this.titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(
        		RJHorcGuide.AddRcuSerial_TitledBorderForeClr.getColor(),RJHorcGuide.AddRcuSerial_BaseBgClr.getColor()),RJHorcGuide.GuidstrPort.getGuidance());
        jPanel2.setLayout(null);
        jPanel2.setBackground(RJHorcGuide.AddRcuSerial_itemPanelBgClr.getColor());  
        jPanel2.setBounds(new Rectangle(103, 108, 239, 28));
        setLayout(new BorderLayout());
        // SSID fields are about 58 pixels apart inside jPanel2 (x 4, 65, 123, 181), each 53 wide,
        // which fits the 239-pixel row.
        jText_SSID1.setBounds(new Rectangle(4, 2, 53, 24));
        jText_SSID2.setBounds(new Rectangle(65, 2, 53, 24));
        jText_SSID3.setBounds(new Rectangle(123, 2, 53, 24));
        jText_SSID4.setBounds(new Rectangle(181, 2, 53, 24));
        // setMaxLen caps the input length: 4 for each SSID, 5 for the serial number, 2 for each
        // destination.
        jText_SSID1.setMaxLen(4);
        jText_SSID2.setMaxLen(4);
        jText_SSID3.setMaxLen(4);
        jText_SSID4.setMaxLen(4);

        jText_SN.setBounds(new Rectangle(4, 2, 110, 24));
        jText_SN.setMaxLen(5);
        jLabel3.setFont(RJComFont.labelFont);
        jLabel3.setForeground(RJHorcGuide.AddRcuSerial_headerLabelForeClr.getColor());            
        jLabel3.setText(RJHorcGuide.Label_SSID.getGuidance());
        jLabel3.setBounds(new Rectangle(4, 0, 74, 27));
        jLabel2.setFont(RJComFont.labelFont);
        jLabel2.setForeground(RJHorcGuide.AddRcuSerial_headerLabelForeClr.getColor());
        jLabel2.setText(RJHorcGuide.Label_RcuCUNum.getGuidance());
        jLabel2.setBounds(new Rectangle(4, 0, 192, 27));
        jLabel1.setFont(RJComFont.labelFont);
        jLabel1.setForeground(RJHorcGuide.AddRcuSerial_headerLabelForeClr.getColor());   
        jLabel1.setText(RJHorcGuide.GuidstrRcuSN.getGuidance());
        jLabel1.setBounds(new Rectangle(4, 0, 137, 27));
        jCom_CU.setBounds(new Rectangle(4, 2, 110, 24));
        // The CU combo's listener forwards to jCom_CU_actionPerformed, whose body does nothing, so
        // a CU change only matters when Option reads the selected item.
        jCom_CU.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jCom_CU_actionPerformed(e);
            }
        });
        jPanel1.setBackground(RJHorcGuide.AddRcuSerial_PanelBgClr.getColor());        
        jPanel1.setBorder(titledBorder1);
        jPanel1.setBounds(new Rectangle(57, 156, 280, 288));
        jPanel1.setLayout(null);
        // Port rows are 28 pixels apart: row k (1 to 8) sits at y = 2 + 28 × (k − 1), so row 4 is
        // at 2 + 84 = 86, and each combo drops down at most four rows.
        jCom_PortMcu1.setMaximumRowCount(4);
        jCom_PortMcu1.setBounds(new Rectangle(4, 2, 125, 24));
        jCom_PortMcu2.setMaximumRowCount(4);
        jCom_PortMcu2.setBounds(new Rectangle(4, 30, 125, 24));
        jCom_PortMcu3.setMaximumRowCount(4);
        jCom_PortMcu3.setBounds(new Rectangle(4, 58, 125, 24));
        jCom_PortMcu4.setMaximumRowCount(4);
        jCom_PortMcu4.setBounds(new Rectangle(4, 86, 125, 24));
        jCom_PortMcu5.setMaximumRowCount(4);
        jCom_PortMcu5.setBounds(new Rectangle(4, 114, 125, 24));
        jCom_PortMcu6.setMaximumRowCount(4);
        jCom_PortMcu6.setBounds(new Rectangle(4, 142, 125, 24));
        jCom_PortMcu7.setMaximumRowCount(4);
        jCom_PortMcu7.setBounds(new Rectangle(4, 170, 125, 24));
        jCom_PortMcu8.setMaximumRowCount(4);
        jCom_PortMcu8.setBounds(new Rectangle(4, 198, 125, 24));
        jLabel5.setFont(RJComFont.labelFont);
        jLabel5.setForeground(RJHorcGuide.AddRcuSerial_headerLabelForeClr.getColor());     
        jLabel5.setText(RJHorcGuide.Label_Destination.getGuidance());
        jLabel5.setBounds(new Rectangle(4, 0, 129, 27));
        jLabel4.setFont(RJComFont.labelFont);
        jLabel4.setForeground(RJHorcGuide.AddRcuSerial_headerLabelForeClr.getColor());    
        jLabel4.setText(RJHorcGuide.GuidcolmMPort.getGuidance());
        jLabel4.setBounds(new Rectangle(4, 0, 129, 27));
        // Option and Cancel sit side by side in the 80-pixel-high button strip, at x 124 and 237.
        jButton_Option.setBounds(new Rectangle(124, 8, 100, 26));
        jButton_Option.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton_Option_actionPerformed(e);
            }
        });
        jButton_Option.setBackground(RJHorcGuide.AddRcuSerial_BtnBgClr.getColor());
        jButton_Option.setForeground(RJHorcGuide.AddRcuSerial_BtnForeClr.getColor());
        jButton_Option.setFont(RJComFont.buttonFont);
        jButton_Option.setText(RJHorcGuide.AddRcuSerial_cmdOption.getGuidance());
        jButton_Option.setToolTipText(RJHorcGuide.AddRcuSerial_cmdOption_T.getGuidance());
        jButton_Cancel.setBackground(RJHorcGuide.AddRcuSerial_BtnBgClr.getColor());         
        jButton_Cancel.setForeground(RJHorcGuide.AddRcuSerial_BtnForeClr.getColor());        
        jButton_Cancel.setFont(RJComFont.buttonFont);
        jButton_Cancel.setText(RJHorcGuide.AddRcuSerial_cmdCancel.getGuidance());
        jButton_Cancel.setToolTipText(RJHorcGuide.AddRcuSerial_cmdCancel_T.getGuidance());
        jButton_Cancel.setBounds(new Rectangle(237, 8, 100, 26));
        jButton_Cancel.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton_Cancel_actionPerformed(e);
            }
        });
        // 380 × 560 is the size the hosting dialog gets when it is packed.
        setPreferredSize(new Dimension(380, 560));
        // Destination fields use the same y values as the port combos, shifted right to x 140, so
        // each row shows its pair side by side.
        jText_Destination8.setBounds(new Rectangle(140, 198, 125, 24));
        jText_Destination7.setBounds(new Rectangle(140, 170, 125, 24));
        jText_Destination6.setBounds(new Rectangle(140, 142, 125, 24));
        jText_Destination5.setBounds(new Rectangle(140, 114, 125, 24));
        jText_Destination4.setBounds(new Rectangle(140, 86, 125, 24));
        jText_Destination3.setBounds(new Rectangle(140, 58, 125, 24));
        jText_Destination2.setBounds(new Rectangle(140, 30, 125, 24));
        jText_Destination1.setBounds(new Rectangle(140, 2, 125, 24));
        jText_Destination1.setMaxLen(2);
        jText_Destination2.setMaxLen(2);
        jText_Destination3.setMaxLen(2);
        jText_Destination4.setMaxLen(2);
        jText_Destination5.setMaxLen(2);
        jText_Destination6.setMaxLen(2);
        jText_Destination7.setMaxLen(2);
        jText_Destination8.setMaxLen(2);
        jText_SSID1.setFont(RJComFont.itemFont);
        jText_SSID2.setFont(RJComFont.itemFont);
        jText_SSID3.setFont(RJComFont.itemFont);
        jText_SSID4.setFont(RJComFont.itemFont);
        jCom_PortMcu1.setFont(RJComFont.itemFont);
        jCom_PortMcu2.setFont(RJComFont.itemFont);
        jCom_PortMcu3.setFont(RJComFont.itemFont);
        jCom_PortMcu4.setFont(RJComFont.itemFont);
        jCom_PortMcu5.setFont(RJComFont.itemFont);
        jCom_PortMcu6.setFont(RJComFont.itemFont);
        jCom_PortMcu7.setFont(RJComFont.itemFont);
        jCom_PortMcu8.setFont(RJComFont.itemFont);
        jText_Destination1.setFont(RJComFont.itemFont);
        jText_Destination2.setFont(RJComFont.itemFont);
        jText_Destination3.setFont(RJComFont.itemFont);
        jText_Destination4.setFont(RJComFont.itemFont);
        jText_Destination5.setFont(RJComFont.itemFont);
        jText_Destination6.setFont(RJComFont.itemFont);
        jText_Destination7.setFont(RJComFont.itemFont);
        jText_Destination8.setFont(RJComFont.itemFont);
        jText_SN.setFont(RJComFont.itemFont);
        jCom_CU.setFont(RJComFont.itemFont);
        setBackground(RJHorcGuide.AddRcuSerial_BaseBgClr.getColor());
        titledBorder1.setTitleFont(RJComFont.labelFont);
        titledBorder1.setTitleColor(RJHorcGuide.AddRcuSerial_TitledBorderForeClr.getColor());
        jPanel_Label1.setBackground(RJHorcGuide.AddRcuSerial_headerPanelBgClr.getColor());
        jPanel_Label1.setBounds(new Rectangle(22, 12, 196, 28));
        jPanel_Label1.setLayout(null);
        jPanel_Label2.setBackground(RJHorcGuide.AddRcuSerial_headerPanelBgClr.getColor());
        jPanel_Label2.setBounds(new Rectangle(22, 60, 196, 28));
        jPanel_Label2.setLayout(null);
        jPanel_Label3.setBackground(RJHorcGuide.AddRcuSerial_headerPanelBgClr.getColor());
        jPanel_Label3.setBounds(new Rectangle(22, 108, 78, 28));
        jPanel_Label3.setLayout(null);
        jPanel_Label4.setBackground(RJHorcGuide.AddRcuSerial_headerPanelBgClr.getColor());
        jPanel_Label4.setBounds(new Rectangle(6, 22, 132, 28));
        jPanel_Label4.setLayout(null);
        jPanel_Label5.setBackground(RJHorcGuide.AddRcuSerial_headerPanelBgClr.getColor());
        jPanel_Label5.setBounds(new Rectangle(140, 22, 132, 28));
        jPanel_Label5.setLayout(null);
        jPanel_SN.setBackground(RJHorcGuide.AddRcuSerial_itemPanelBgClr.getColor());
        jPanel_SN.setBounds(new Rectangle(221, 12, 123, 28));
        jPanel_SN.setLayout(null);
        jPanel_CU.setBackground(RJHorcGuide.AddRcuSerial_itemPanelBgClr.getColor());       
        jPanel_CU.setBounds(new Rectangle(221, 60, 123, 28));
        jPanel_CU.setLayout(null);
        jPanel_PortMcu.setBackground(RJHorcGuide.AddRcuSerial_itemPanelBgClr.getColor());        
        jPanel_PortMcu.setBounds(new Rectangle(6, 52, 268, 226));
        jPanel_PortMcu.setLayout(null);

		// The title strip is transparent with a 4-pixel empty border; tOne is a 12 × 24 colored
		// block to the left of the title text, with an 8-pixel gap between them.
		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.RCU_TopTitleForeClr.getColor());
		topTitle.setText(RJHorcGuide.ChildRcuRegisterRcuSerial.getGuidance());
		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);
		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize(new Dimension(380, 80));

        // Each label or input is added to its own small background panel, and those panels are
        // then placed on m_CenterPnl at fixed positions.
        jPanel_SN.add(jText_SN, null);
        jPanel_Label1.add(jLabel1, null);
        jPanel_Label2.add(jLabel2, null);
        jPanel_Label3.add(jLabel3, null);
        jPanel_CU.add(jCom_CU, null);
        jPanel2.add(jText_SSID1, null);
        jPanel2.add(jText_SSID2, null);
        jPanel2.add(jText_SSID3, null);
        jPanel2.add(jText_SSID4, null);
        jPanel1.add(jPanel_Label5, null);
        jPanel_Label5.add(jLabel5, null);
        jPanel1.add(jPanel_PortMcu, null);
        jPanel_PortMcu.add(jCom_PortMcu1, null);
        jPanel_PortMcu.add(jCom_PortMcu2, null);
        jPanel_PortMcu.add(jCom_PortMcu3, null);
        jPanel_PortMcu.add(jCom_PortMcu4, null);
        jPanel_PortMcu.add(jCom_PortMcu5, null);
        jPanel_PortMcu.add(jCom_PortMcu6, null);
        jPanel_PortMcu.add(jCom_PortMcu7, null);
        jPanel_PortMcu.add(jCom_PortMcu8, null);
        jPanel_PortMcu.add(jText_Destination1, null);
        jPanel_PortMcu.add(jText_Destination2, null);
        jPanel_PortMcu.add(jText_Destination3, null);
        jPanel_PortMcu.add(jText_Destination4, null);
        jPanel_PortMcu.add(jText_Destination5, null);
        jPanel_PortMcu.add(jText_Destination6, null);
        jPanel_PortMcu.add(jText_Destination7, null);
        jPanel_PortMcu.add(jText_Destination8, null);
        jPanel1.add(jPanel_Label4, null);
        jPanel_Label4.add(jLabel4, null);

        // Title block and title text go into the strip's west and center, so the text takes the
        // remaining width.
        m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);

		    m_CenterPnl.add (jPanel_Label1, null);
		    m_CenterPnl.add (jPanel_SN, null);
		    m_CenterPnl.add (jPanel_Label2, null);
		    m_CenterPnl.add (jPanel_CU, null);
		    m_CenterPnl.add (jPanel_Label3, null);
		    m_CenterPnl.add (jPanel2, null);
		    m_CenterPnl.add (jPanel1, null);

		m_BtnPnl.add(jButton_Option, null);
		m_BtnPnl.add(jButton_Cancel, null);

		// Only these three sections are added to the panel itself; all other components hang below
		// them.
		this.add(m_TitlePnl, BorderLayout.NORTH);
		this.add(m_CenterPnl, BorderLayout.CENTER);
		this.add(m_BtnPnl, BorderLayout.SOUTH);

        // Each port combo gets its own key selection manager instance, replacing the default
        // type-to-select behavior.
        jCom_PortMcu1.setKeySelectionManager(new RJComKeySelectionForPort());
        jCom_PortMcu2.setKeySelectionManager(new RJComKeySelectionForPort());
        jCom_PortMcu3.setKeySelectionManager(new RJComKeySelectionForPort());
        jCom_PortMcu4.setKeySelectionManager(new RJComKeySelectionForPort());
        jCom_PortMcu5.setKeySelectionManager(new RJComKeySelectionForPort());
        jCom_PortMcu6.setKeySelectionManager(new RJComKeySelectionForPort());
        jCom_PortMcu7.setKeySelectionManager(new RJComKeySelectionForPort());
        jCom_PortMcu8.setKeySelectionManager(new RJComKeySelectionForPort());

    }

    /**
     * Runs every check, and only if all pass, builds the working record from the fields. It then
     * swaps the current dialog for a modal option dialog chosen by API kind and add/modify mode,
     * and blocks until that dialog closes.
     */
    void jButton_Option_actionPerformed(ActionEvent e) {
        putLog(sTRCKey, "[Option]", "<<Start>> Key check", 0);
        // The error flag is set to true before the checks and read once after all of them, so
        // every check runs and may report, even after an earlier one has already failed.
        check.setErrorFlg(true);
        int ApiKind;
        ApiKind = RJHorcGuide.getApiKind();
        check.CheckSNParam(jText_SN);
        check.CheckSSIDParam(jText_SSID1);
        check.CheckSSIDParam(jText_SSID2);
        check.CheckSSIDParam(jText_SSID3);
        check.CheckSSIDParam(jText_SSID4);
        check.CheckInPutParam(jText_SSID1, jText_SSID2, jText_SSID3, jText_SSID4);
        check.CheckDestParam(jText_Destination1);
        check.CheckDestParam(jText_Destination2);
        check.CheckDestParam(jText_Destination3);
        check.CheckDestParam(jText_Destination4);
        check.CheckDestParam(jText_Destination5);
        check.CheckDestParam(jText_Destination6);
        check.CheckDestParam(jText_Destination7);
        check.CheckDestParam(jText_Destination8);
        check.CheckMCUDestParam(jCom_PortMcu1, jText_Destination1);
        check.CheckMCUDestParam(jCom_PortMcu2, jText_Destination2);
        check.CheckMCUDestParam(jCom_PortMcu3, jText_Destination3);
        check.CheckMCUDestParam(jCom_PortMcu4, jText_Destination4);
        check.CheckMCUDestParam(jCom_PortMcu5, jText_Destination5);
        check.CheckMCUDestParam(jCom_PortMcu6, jText_Destination6);
        check.CheckMCUDestParam(jCom_PortMcu7, jText_Destination7);
        check.CheckMCUDestParam(jCom_PortMcu8, jText_Destination8);
        check.CheckPortAllParam(jCom_PortMcu1, jCom_PortMcu2, jCom_PortMcu3,
                jCom_PortMcu4, jCom_PortMcu5, jCom_PortMcu6, jCom_PortMcu7, jCom_PortMcu8);

        // If any check left the flag false, the handler stops here and the working record is not
        // touched.
        if (!check.getErrorFlg()) {
            return;
        }

        RJHorcSetRcuOption rcuOpt = new RJHorcSetRcuOption(
                super.getRmcpDataCtl());

        // The serial number and the CU's display string are written first; SetCU receives the
        // combo's text, not its index.
        rcuopt.SN = jText_SN.getText();
        rcuOpt.SetCU(rcuopt, (String) jCom_CU.getSelectedItem());

        // All eight path slots and four SSID slots are cleared first, so values copied from the
        // caller's record in modify mode cannot remain in slots that the compacting below does not
        // refill.
        for (int i = 0; i < 8; i++) {
            rcuopt.PathInfo[i].MCUPortNo = 0;
            rcuopt.PathInfo[i].LinkAdr = 0;
        }

        for (int i = 0; i < 4; i++) {
            rcuopt.SSID[i] = 0;
        }

        // The slot index advances only when a value was stored
        int menuidx = 0;
        int maxidx = 1;
        // For example, if the SSID1 call returns false and the SSID2 call returns true, SSID2 is
        // stored with index 0 and max 1, and SSID3 is then tried at index 1 with max 2.
        if (true == rcuOpt.SetSSID(rcuopt, menuidx, maxidx, jText_SSID1.getText())) {
            menuidx++;
            maxidx++;
        }
        if (true == rcuOpt.SetSSID(rcuopt, menuidx, maxidx, jText_SSID2.getText())) {
            menuidx++;
            maxidx++;
        }
        if (true == rcuOpt.SetSSID(rcuopt, menuidx, maxidx, jText_SSID3.getText())) {
            menuidx++;
            maxidx++;
        }

        // The fourth result is ignored because no later field needs the index.
        rcuOpt.SetSSID(rcuopt, menuidx, maxidx, jText_SSID4.getText());

        // The same compacting restarts for the eight port/destination pairs: each pair is offered
        // the next free slot, and only a true result moves both counters on.
        menuidx = 0;
        maxidx = 1;
        if (true == rcuOpt.SetMCUDest(rcuopt, menuidx, maxidx, (String) jCom_PortMcu1
                .getSelectedItem(), jText_Destination1.getText())){
            menuidx++;
            maxidx++;
        }
        if (true == rcuOpt.SetMCUDest(rcuopt, menuidx, maxidx, (String) jCom_PortMcu2
                .getSelectedItem(), jText_Destination2.getText())){
            menuidx++;
            maxidx++;
        }
        if (true == rcuOpt.SetMCUDest(rcuopt, menuidx, maxidx, (String) jCom_PortMcu3
                .getSelectedItem(), jText_Destination3.getText())){
            menuidx++;
            maxidx++;
        }
        if (true == rcuOpt.SetMCUDest(rcuopt, menuidx, maxidx, (String) jCom_PortMcu4
                .getSelectedItem(), jText_Destination4.getText())){
            menuidx++;
            maxidx++;
        }
        if (true == rcuOpt.SetMCUDest(rcuopt, menuidx, maxidx, (String) jCom_PortMcu5
                .getSelectedItem(), jText_Destination5.getText())){
            menuidx++;
            maxidx++;
        }
        if (true == rcuOpt.SetMCUDest(rcuopt, menuidx, maxidx, (String) jCom_PortMcu6
                .getSelectedItem(), jText_Destination6.getText())){
            menuidx++;
            maxidx++;
        }
        if (true == rcuOpt.SetMCUDest(rcuopt, menuidx, maxidx, (String) jCom_PortMcu7
                .getSelectedItem(), jText_Destination7.getText())){
            menuidx++;
            maxidx++;
        }
        // As with SSID4, the eighth pair's result is ignored.
        rcuOpt.SetMCUDest(rcuopt, menuidx, maxidx, (String) jCom_PortMcu8.getSelectedItem(), jText_Destination8.getText());

        // Hands the filled working record to the option helper before the dialogs change; the same
        // helper instance is passed to the next panel.
        rcuOpt.SetHorcData(rcuopt);

        // The current dialog is disposed before the next modal dialog opens, so the two never show
        // together.
        optPane3.dispose();
        // The new dialog's owner is the nearest Frame above this panel, looked up after the host
        // dialog was disposed.
        Frame parentFrame = (Frame) SwingUtilities.getAncestorOfClass(
                Frame.class, this);
        RJComModalDialog optSerialPane2;
        optSerialPane2 = new RJComModalDialog(parentFrame, super
                .getRmcpDataCtl().getDlgTitle(), true);
        // API kind 2 opens RJHORCRcuOptionPanel, 1 opens RJHrcRcuOptionPanel, and any other value
        // opens RJHodmRcuOptionPanel.
        if (2 == ApiKind){//HORC
	        // In modify mode each option panel is built with an extra trailing 0; add mode uses
	        // the shorter constructor.
	        if (modify_flg == 1) {
	            // The close listener is attached before show, so closing with the window button
	            // still calls paramSetEnd(false) on the parent pane.
	            closeOperation(optSerialPane2);
	            RJHORCRcuOptionPanel optPane2 = new RJHORCRcuOptionPanel(
	                    super.getRmcpDataCtl(), rcuopt, Reg_rcuopt, pane, 
	                    rcuOpt, 0, optSerialPane2, 0);
	            optSerialPane2.getContentPane().add(optPane2, null);
	            optSerialPane2.pack();
	            optSerialPane2.setLocationRelativeTo(this);
	            // show on the modal dialog blocks here until it closes; after that the dialog is
	            // disposed and the references, including check and Reg_rcuopt, are set to null.
	            optSerialPane2.show();
	            optSerialPane2.dispose();
	            optSerialPane2 = null;
	            optPane2 = null;
	            rcuOpt = null;
	            check = null;
	            Reg_rcuopt = null;
	        }
	        else {
	            closeOperation(optSerialPane2);
	            RJHORCRcuOptionPanel optPane2 = new RJHORCRcuOptionPanel(
	                    super.getRmcpDataCtl(), rcuopt, Reg_rcuopt, pane, 
	                    rcuOpt, 0, optSerialPane2);
	            optSerialPane2.getContentPane().add(optPane2, null);
	            optSerialPane2.pack();
	            optSerialPane2.setLocationRelativeTo(this);
	            optSerialPane2.show();
	            optSerialPane2.dispose();
	            optSerialPane2 = null;
	            optPane2 = null;
	            rcuOpt = null;
	            check = null;
	            Reg_rcuopt = null;
	        }
        }
        else if (1 == ApiKind){//HRC
        	if (modify_flg == 1) {
        		closeOperation(optSerialPane2);
                RJRmcpComPanel optPane2 = new RJHrcRcuOptionPanel(
                        super.getRmcpDataCtl(), rcuopt, Reg_rcuopt, pane, 
                        rcuOpt, 0, optSerialPane2, 0);
                optSerialPane2.getContentPane().add(optPane2, null);
                optSerialPane2.pack();
                optSerialPane2.setLocationRelativeTo(this);
                optSerialPane2.show();
                optSerialPane2.dispose();
                optSerialPane2 = null;
                optPane2 = null;
                rcuOpt = null;
                check = null;
                Reg_rcuopt = null;
        	}
        	else {
        		closeOperation(optSerialPane2);
                RJRmcpComPanel optPane2 = new RJHrcRcuOptionPanel(
                        super.getRmcpDataCtl(), rcuopt, Reg_rcuopt, pane, 
                        rcuOpt, 0, optSerialPane2);
                optSerialPane2.getContentPane().add(optPane2, null);
                optSerialPane2.pack();
                optSerialPane2.setLocationRelativeTo(this);
                optSerialPane2.show();
                optSerialPane2.dispose();
                optSerialPane2 = null;
                optPane2 = null;
                rcuOpt = null;
                check = null;	            
                Reg_rcuopt = null;
        	}
        }
        else {//HODM
        	if (modify_flg == 1) {
        		closeOperation(optSerialPane2);
                RJRmcpComPanel optPane2 = new RJHodmRcuOptionPanel(
                        super.getRmcpDataCtl(), rcuopt, Reg_rcuopt, pane, 
                        rcuOpt, 0, optSerialPane2, 0);
                optSerialPane2.getContentPane().add(optPane2, null);
                optSerialPane2.pack();
                optSerialPane2.setLocationRelativeTo(this);
                optSerialPane2.show();
                optSerialPane2.dispose();
                optSerialPane2 = null;
                optPane2 = null;
                rcuOpt = null;
                check = null;
                Reg_rcuopt = null;
        	}
        	else {
        		closeOperation(optSerialPane2);
                RJRmcpComPanel optPane2 = new RJHodmRcuOptionPanel(
                        super.getRmcpDataCtl(), rcuopt, Reg_rcuopt, pane, 
                        rcuOpt, 0, optSerialPane2);
                optSerialPane2.getContentPane().add(optPane2, null);
                optSerialPane2.pack();
                optSerialPane2.setLocationRelativeTo(this);
                optSerialPane2.show();
                optSerialPane2.dispose();
                optSerialPane2 = null;
                optPane2 = null;
                rcuOpt = null;
                check = null;	            
                Reg_rcuopt = null;
        	}	
        }
		putLog(sTRCKey, "[Option]", "((End)) Option data", 0);
    }

    /**
     * Adds the guide's CU list in order, so a combo index equals the index into CuList;
     * Set_SerialMRCUPort depends on this when it selects by CUNo.
     */
    void setComboCU() {

        for (int i = 0; i < RJHorcGuide.CuList.length; i++) {
            jCom_CU.addItem(RJHorcGuide.CuList[i]);
        }
    }

    /**
     * Closes the hosting dialog and tells the parent pane that entry ended without a result, the
     * same call the option dialog's close listener makes.
     */
    void jButton_Cancel_actionPerformed(ActionEvent e) {
        putLog(sTRCKey, "[Cancel]", "<<Start>> Select Cancel button", 0);

        optPane3.dispose();
        pane.paramSetEnd(false);
        check = null;

		putLog(sTRCKey, "[Cancel]", "((End)) Select Cancel button", 0);
    }

    /**
     * Fills the serial number, CU, SSID and MCU port fields from the given RCU data.
     */
    public void Set_SerialMRCUPort(RMCPAddRCU rcuopt) {
        putLog(sTRCKey, "", "<<Start>> Set_SerialMRCUPort", 0);
        
        RJHorcSetRcuOption rcuOpt = new RJHorcSetRcuOption(super.getRmcpDataCtl());

        // The parameter shadows the field of the same name; the modify constructor passes that
        // field in, so both refer to one record there.
        jText_SN.setText(rcuopt.SN);
        // Selects the CU by position, so CUNo must be a valid index into the CuList order; an
        // index outside the combo's range throws IllegalArgumentException, which the modify
        // constructor catches and prints.
        jCom_CU.setSelectedIndex(rcuopt.CUNo);

        // Fills only the first NumofSSID fields in slot order; any index above 3 matches no case
        // and is skipped. Because Option stores values compacted, a record saved from fields 2 and
        // 4 comes back in fields 1 and 2.
        for (int i = 0; i < rcuopt.NumofSSID; i++) {
            // Each SSID is turned into text with RJComUty.itoh using width argument 4, which
            // matches the field's maximum length of 4.
            String str = RJComUty.itoh(rcuopt.SSID[i],
                    4);
            switch (i) {
                case 0:
                    jText_SSID1.setText(str);
                    break;
                case 1:
                    jText_SSID2.setText(str);
                    break;
                case 2:
                    jText_SSID3.setText(str);
                    break;
                case 3:
                    jText_SSID4.setText(str);
                    break;
            }
        }

        // Path slot i fills port combo i+1 and destination field i+1; the port is selected by
        // number through getComboListData, and LinkAdr uses itoh width 2, which matches the
        // destination's maximum length of 2.
        for (int i = 0; i < rcuopt.NumofPath; i++) {
            String str = RJComUty.itoh(rcuopt.PathInfo[i].LinkAdr,
                    2);
            switch (i) {
                case 0:
                    rcuOpt.getComboListData(jCom_PortMcu1, rcuopt.PathInfo[i].MCUPortNo);
                    jText_Destination1.setText(str);
                    break;
                case 1:
                    rcuOpt.getComboListData(jCom_PortMcu2, rcuopt.PathInfo[i].MCUPortNo);
                    jText_Destination2.setText(str);
                    break;
                case 2:
                    rcuOpt.getComboListData(jCom_PortMcu3, rcuopt.PathInfo[i].MCUPortNo);
                    jText_Destination3.setText(str);
                    break;
                case 3:
                    rcuOpt.getComboListData(jCom_PortMcu4, rcuopt.PathInfo[i].MCUPortNo);
                    jText_Destination4.setText(str);
                    break;
                case 4:
                    rcuOpt.getComboListData(jCom_PortMcu5, rcuopt.PathInfo[i].MCUPortNo);
                    jText_Destination5.setText(str);
                    break;
                case 5:
                    rcuOpt.getComboListData(jCom_PortMcu6, rcuopt.PathInfo[i].MCUPortNo);
                    jText_Destination6.setText(str);
                    break;
                case 6:
                    rcuOpt.getComboListData(jCom_PortMcu7, rcuopt.PathInfo[i].MCUPortNo);
                    jText_Destination7.setText(str);
                    break;
                case 7:
                    rcuOpt.getComboListData(jCom_PortMcu8, rcuopt.PathInfo[i].MCUPortNo);
                    jText_Destination8.setText(str);
                    break;
            }
        }

        // The helper is created per call and dropped here; no state from it is kept on the panel.
        rcuOpt = null;
		putLog(sTRCKey, "", "((End)) Set_SerialMRCUPort", 0);
    }

    /**
     * Does nothing when ret is true. Otherwise it reads the data control's end-status list and
     * acts only if the first element is non-zero: it shows a one-button dialog and logs at level
     * 1. Its side effect of setting msgInf is what the constructors test afterwards.
     */
    public void ErrorMessage(boolean ret) {

        // error
        if (!ret) {
            // The dialog offers a single option, the guide's OK text, which is also the default.
            Object[] array = new Object[1];
            array[0] = RJHorcGuide.cmdOK.getGuidance();
            // The elements of the end-status list are cast straight to Integer; element 0 is
            // always read, and element 1 only when element 0 is non-zero.
            ArrayList errInf = data.getEndStatus();
            Integer errorLevel = (Integer) errInf.get(0);

            if (errorLevel.intValue() != 0) {
                Integer errorCode = (Integer) errInf.get(0);
                Integer errorDetail = (Integer) errInf.get(1);

                // Stores the message object on the panel as well as showing it, so the constructor
                // can read its error level.
                msgInf = super.getMsg(errorCode, errorDetail);
                RJComDialog.show(this, msgInf, 0,
                        array, array[0]);
                putLog(sTRCKey, "", "faild. Error=" + errorCode.intValue()
                        + ",cd=" + errorDetail.intValue(), 1);

            }
        }
    }

    /**
     * Prepares a modal dialog before show: disposed on close, not resizable, and its window-close
     * button reports a cancelled entry to the parent pane.
     */
    public void closeOperation(RJComModalDialog modalDlg){
        modalDlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        modalDlg.setResizable(false);

        // Set closing listener
        modalDlg.addWindowListener(
            new WindowAdapter () {
               // Runs before the dialog is disposed and mirrors Cancel by calling
               // paramSetEnd(false).
               public void windowClosing (WindowEvent e) {
                System.out.print ("x button was selected.\n");
                pane.paramSetEnd(false);
               }
            }
        );
    }
    
    /**
     * Action target for the CU combo, including events fired while setComboCU and
     * Set_SerialMRCUPort change the selection; the empty body means those changes have no side
     * effects.
     */
    void jCom_CU_actionPerformed(ActionEvent e) {

    }
}
