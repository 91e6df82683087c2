/*
 * Modal dialog that collects a group number, an emulation type and a CLPR for a new parity group,
 * checks them, and writes them into the RJVirtualCVPGInf record that the caller supplies. The
 * constructor builds the fixed-layout window through jbInit and fills the CLPR list from the LPR
 * controller. show() then loads the used-group flags and the record, either preselects the
 * record's earlier values or lists only the free group numbers, displays the dialog and returns
 * m_chkDlg. Set_Click validates through chkData before writing, so show must run first because
 * chkData reads m_ExgName.
 */
package lanvivan.client.virtualcv.dlg;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.virtualcv.RJVirtualCVGuidance;
import lanvivan.client.virtualcv.com.RJVirtualCVComUty;
import lanvivan.client.cv.RJCVSPComb;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;
import lanvivan.client.virtualcv.data.RJVirtualCVMakeData;
import lanvivan.client.virtualcv.data.RJVirtualCVPGInf;

public class RJVirtualCVAddPGDlg extends RJComModalDialog implements RJVirtualCVMacro {

    /**
     * Holds group numbers as decimal strings; chkData and Set_Click parse its selected item, which
     * must fall in 1-8192.
     */
    RJCVSPComb m_ExGroup_Field = new RJCVSPComb();
    JComboBox m_Emuratioin_CombBox = new JComboBox();
    JComboBox m_CLPR_CombBox = new JComboBox();

    RJDataControl m_dataCtl;
    RJVirtualCVPGInf m_PGInf;
    /**
     * Result returned by show: 2 after a successful Set, 6 after Cancel, and it stays 0 if neither
     * ran.
     */
    private int m_chkDlg;
    /**
     * Used flag per group from the make-data object, where index i is group number i+1 and true
     * means the number is taken.
     */
    private boolean[] m_ExgName;
    
    /**
     * Any exception from jbInit is printed and swallowed here, so the caller can get a dialog that
     * is only partly built.
     */
    public RJVirtualCVAddPGDlg(Frame argOwner, RJDataLPRControler argLPR
    , RJDataControl argDataCTL) {
        super(argOwner, RJComDef.DlgTitle, true);
        try {
            m_dataCtl = argDataCTL;
            jbInit(argOwner, argLPR);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Every panel uses a null layout, so each component's place comes only from its Rectangle
     * bounds.
     */
    private void jbInit(Frame argOwner, RJDataLPRControler argLPR) throws Exception {
        this.setSize(412, 230);
        this.setResizable(false);
        this.disableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // Must follow setSize, because calcDialogLocation centres the dialog using this.getSize().
        this.setLocation(this.calcDialogLocation());

        JPanel base_Panel = new JPanel();
        JButton set_Button = new JButton();
        JButton cancel_Button = new JButton();

        JPanel mark_Panel = new JPanel();
        JLabel title_Label = new JLabel();
        JPanel exG_Panel = new JPanel();
        JLabel exG_Label = new JLabel();
        JPanel exG_Panel_field = new JPanel();
        JLabel v_Label = new JLabel();
        JLabel minus_Label = new JLabel();
        JLabel ExGroup_Range_Label = new JLabel();
        JPanel emuration_Panel = new JPanel();
        JLabel emuration_Label = new JLabel();
        JPanel emuration_Panel_field = new JPanel();
        JPanel clpr_Panel = new JPanel();
        JLabel clpr_Label = new JLabel();
        JPanel clpr_Panel_field = new JPanel();

        Color color_Black 
          = RJVirtualCVGuidance.COMclrBlack.getColor();
        Color color_White 
          = RJVirtualCVGuidance.COMclrWhite.getColor();
        Color color_LightGray 
          = RJVirtualCVGuidance.COMclrLightGray.getColor();
        Color color_EspBlue1 
          = RJVirtualCVGuidance.COMclrEspBlue1.getColor();
        Color color_EspBlue2 
          = RJVirtualCVGuidance.COMclrEspBlue2.getColor();

        mark_Panel.setBackground(color_EspBlue1);
        mark_Panel.setBounds(new Rectangle(4, 10, 12, 24));
        title_Label.setText(RJVirtualCVGuidance.ADDPGDLGTITLETEXT.getGuidance());
        title_Label.setFont(RJComFont.dlgTitleFont);
        title_Label.setForeground(color_Black);
        title_Label.setBounds(new Rectangle(24, 10, 240, 24));
        exG_Panel.setBackground(color_EspBlue1);
        exG_Panel.setBounds(new Rectangle(4, 44, 140, 28));
        exG_Panel.setLayout(null);
        exG_Label.setText(RJVirtualCVGuidance.ADDPGDLGEXGTEXT.getGuidance());
        exG_Label.setFont(RJComFont.labelFont);
        exG_Label.setForeground(color_White);
        exG_Label.setBounds(new Rectangle(4, 0, 136, 28));
        exG_Panel.add(exG_Label);
        exG_Panel_field.setBackground(color_EspBlue2);
        exG_Panel_field.setBounds(new Rectangle(148, 44, 250, 28));
        exG_Panel_field.setLayout(null);
        // Four characters are enough for the largest accepted number, 8192.
        m_ExGroup_Field.setBounds(new Rectangle(24, 2, 100, 24));
        m_ExGroup_Field.setMaxLen(4);
        m_ExGroup_Field.setEditable(true);
        m_ExGroup_Field.setEnabled(true);
        m_ExGroup_Field.setChkStr((short) 2);
        m_ExGroup_Field.setFont(RJComFont.itemFont);
        // The fixed " V " and "- 1" labels frame the number so that the screen reads like the name
        // Set_Click builds.
        v_Label.setText(" V ");
        v_Label.setFont(RJComFont.labelFont);
        v_Label.setBounds(new Rectangle(6, 2, 30, 28));
        minus_Label.setText("- 1");
        minus_Label.setFont(RJComFont.labelFont);
        minus_Label.setBounds(new Rectangle(136, 2, 30, 28));
        ExGroup_Range_Label.setText("(1-8192)");
        ExGroup_Range_Label.setFont(RJComFont.labelFont);
        ExGroup_Range_Label.setForeground(color_Black);
        ExGroup_Range_Label.setBounds(new Rectangle(166, 4, 80, 28));
        ExGroup_Range_Label.setHorizontalAlignment(SwingConstants.RIGHT);
        exG_Panel_field.add(m_ExGroup_Field);
        exG_Panel_field.add(v_Label);
        exG_Panel_field.add(minus_Label);
        exG_Panel_field.add(ExGroup_Range_Label);

        emuration_Panel.setBackground(color_EspBlue1);
        emuration_Panel.setBounds(new Rectangle(4, 76, 140, 28));
        emuration_Panel.setLayout(null);
        emuration_Label.setText(RJVirtualCVGuidance.ADDPGDLGEMURATION.getGuidance());
        emuration_Label.setFont(RJComFont.labelFont);
        emuration_Label.setForeground(color_White);
        emuration_Label.setBounds(new Rectangle(4, 0, 136, 28));
        emuration_Panel.add(emuration_Label);
        emuration_Panel_field.setBackground(color_EspBlue2);
        emuration_Panel_field.setBounds(new Rectangle(148, 76, 250, 28));
        emuration_Panel_field.setLayout(null);
        m_Emuratioin_CombBox.setBounds(new Rectangle(4, 0, 120, 24));
        m_Emuratioin_CombBox.setForeground(color_Black);
        // The only emulation offered, so Set always stores this value.
        m_Emuratioin_CombBox.addItem("OPEN-V");
        emuration_Panel_field.add(m_Emuratioin_CombBox);

        clpr_Panel.setBackground(color_EspBlue1);
        clpr_Panel.setBounds(new Rectangle(4, 108, 140, 28));
        clpr_Panel.setLayout(null);
        clpr_Label.setText(RJVirtualCVGuidance.ADDPGDLGCLPR.getGuidance());
        clpr_Label.setFont(RJComFont.labelFont);
        clpr_Label.setForeground(color_White);
        clpr_Label.setBounds(new Rectangle(4, 0, 136, 28));
        clpr_Panel.add(clpr_Label);
        clpr_Panel_field.setBackground(color_EspBlue2);
        clpr_Panel_field.setBounds(new Rectangle(148, 108, 250, 28));
        clpr_Panel_field.setLayout(null);
        m_CLPR_CombBox.setBounds(new Rectangle(4, 0, 220, 24));
        m_CLPR_CombBox.setForeground(color_Black);
        // Filled once at build time, so CLPRs added after construction do not appear.
        setCombItem(argLPR);
        clpr_Panel_field.add(m_CLPR_CombBox);

        set_Button.setText(RJVirtualCVGuidance.ADDPGDLGSETBTN.getGuidance());
        set_Button.setToolTipText(RJVirtualCVGuidance.ADDPGDLGSETBTNTP.getGuidance());
        set_Button.setFont(RJComFont.buttonFont);
        set_Button.setForeground(color_Black);
        set_Button.setBackground(color_LightGray);
        set_Button.setBounds(new Rectangle(200, 150, 90, 24));
        set_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Set_Click(e);
            }
        });
        cancel_Button.setText(RJVirtualCVGuidance.ADDPGDLGCANCELBTN.getGuidance());
        cancel_Button.setToolTipText(RJVirtualCVGuidance.ADDPGDLGCANCELBTNTP.getGuidance());
        cancel_Button.setFont(RJComFont.buttonFont);
        cancel_Button.setForeground(color_Black);
        cancel_Button.setBackground(color_LightGray);
        cancel_Button.setBounds(new Rectangle(300, 150, 90, 24));
        cancel_Button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Cancel_Click(e);
            }
        });


        base_Panel.setSize(398, 240);
        base_Panel.setLayout(null);
        base_Panel.setBackground(RJVirtualCVGuidance.ADDPGDLGBASEPANEL.getColor());
        base_Panel.add(mark_Panel);
        base_Panel.add(title_Label);
        base_Panel.add(exG_Panel);
        base_Panel.add(exG_Panel_field);
        base_Panel.add(emuration_Panel);
        base_Panel.add(emuration_Panel_field);
        base_Panel.add(clpr_Panel);
        base_Panel.add(clpr_Panel_field);
        base_Panel.add(set_Button);
        base_Panel.add(cancel_Button);
        getContentPane().add(base_Panel, null);
    }

    /**
     * getVVOLID combines the record's group and PG ids into the number shown in the field. When
     * setChk is true, the record was already set by an earlier Set, so its values are preselected;
     * otherwise the field is rebuilt with the free numbers only.
     */
    public int show(RJVirtualCVMakeData argData) {
        m_ExgName = argData.getEXG();
        m_PGInf = argData.getSetData();

        int chk_iGet = RJVirtualCVComUty.getVVOLID(m_PGInf.iExgID
                                                    ,m_PGInf.iPGID);
        String   sGetVol = Integer.toString(chk_iGet);
        if (m_PGInf.setChk) {
            m_ExGroup_Field.setSelectedStringIndex(sGetVol);
            m_Emuratioin_CombBox.setSelectedItem(m_PGInf.sEMUName);
            m_CLPR_CombBox.setSelectedItem(m_PGInf.sCLPR);
        } else {
            setVVolIDComb();
        }
        super.show();
        return m_chkDlg;
    }

    /**
     * On a zero result from chkData, getFB4PGNO splits the chosen number into group id (index 0)
     * and PG id (index 1), and the name, emulation, CLPR number and text, and fixed iCON 32 and
     * Color 1 are written into the shared record. Any other result is an error code that is shown
     * with a single OK button, and the dialog stays open.
     */
    private void Set_Click(ActionEvent e) {
        int chk_Data = chkData();
        if (chk_Data == 0){
                // GET Combobox Data.
            String sGet_Item = (String)m_ExGroup_Field.getSelectedItem();
            int[] iGetExPGNo = RJVirtualCVComUty.getFB4PGNO(
                              Integer.parseInt(sGet_Item));
            m_PGInf.iExgID = iGetExPGNo[0];
            System.out.println("m_PGInf.iExgID = " + m_PGInf.iExgID);
            m_PGInf.iPGID  = iGetExPGNo[1];
            System.out.println("m_PGInf.iPGID  = " + m_PGInf.iPGID);
            // Example: choosing "7" gives the name " V 7 - 1".
            m_PGInf.sPGName 
              = " V " + Integer.parseInt(sGet_Item) + " - " + 1;
            m_PGInf.sEMUName = (String)m_Emuratioin_CombBox.getSelectedItem();
            m_PGInf.iCLPR
              = RJVirtualCVComUty.i_sCLPR((String) m_CLPR_CombBox.getSelectedItem());
            m_PGInf.sCLPR = (String) m_CLPR_CombBox.getSelectedItem();
            m_PGInf.iCON = 32;
            m_PGInf.Color = 1;
            // Marks the record as set, so a later show preselects these values instead of listing
            // free numbers.
            m_PGInf.setChk = true;
            
            // 2 tells the caller of show that the record was updated.
            m_chkDlg = 2;
            dispose();
        }else{
              // Display Error Message.
            RJDataChange tblChange = m_dataCtl.getChangeTbl();
            Object[] objOption = new Object[] {
              "OK"
            };
            // The message comes from the change table by the fixed key 3210 and the chkData code,
            // 55101 or 55102.
            RJDataMsg msgData = tblChange.getMessage(3210, chk_Data);
            msgData.setIconClass(RJCom.createImgIcon(
            m_dataCtl, msgData.getIconName()));
            RJComDialog.show( this
                            , msgData
                            , JOptionPane.ERROR_MESSAGE
                            , objOption
                            , objOption[0]
                            );
        }
        
        
    }

    /**
     * Returns 0 when valid, 55101 for empty or out-of-range text, and 55102 for a number already
     * in use. Example: "9000" gives 55101; "5" with m_ExgName[4] true gives 55102.
     */
    private int  chkData(){
        int rtnData = 0;
            //-----------------#######
            //  Ex_Group checking.
            //-----------------#######
        String sGet_ExG = (String) m_ExGroup_Field.getSelectedItem();
        if (sGet_ExG.equals("")) 
            { rtnData = 55101;}
        else {
            int sDispVol = Integer.parseInt(sGet_ExG);
            if ((sDispVol < 1) || (sDispVol > 8192)) 
                rtnData = 55101;
            else{
                    int sExG = 1;
                    int iExG = Integer.parseInt(sGet_ExG);
                // Subtracting one maps the 1-based group number back to the flag index, the
                // reverse of the i+1 in setVVolIDComb.
                boolean is_ExG = m_ExgName[iExG-1];
                if (is_ExG) // ExGroup is used.Error display.
                    rtnData = 55102;
            }
        }
        return rtnData;
    }
    
    /**
     * Builds one "CLPR text : name" entry for every CLPR of every SLPR and keeps the list sorted
     * by CLPR number through insertion. Each entry's first two characters are parsed as an
     * integer, so they must be digits or parseInt throws.
     */
    public  void    setCombItem(RJDataLPRControler argData){
        
            // sorted by CLPR number
        ArrayList    arrayCombbox = new ArrayList();
        int[] iGetSLPRs = argData.getAllSLPR();
        
        for (int j = 0; j < iGetSLPRs.length; j++) {
            int[] iGetCLPRs = argData.getAllCLPR(iGetSLPRs[j]);
            for (int k = 0; k < iGetCLPRs.length; k++) {
                String sTmp = RJVirtualCVComUty.s_iCLPR(iGetCLPRs[k]) + " : "
                    + argData.getCLPRNoToName(iGetCLPRs[k]);
                int    iTargetLPR = iGetCLPRs[k];
                boolean  chkPut  = false;
                for (int i = 0; i < arrayCombbox.size(); i++) {
                    // A strict less-than puts a new entry before the first entry with a larger
                    // number. Example: with an entry whose number is 5 at index 0, CLPR 2 is
                    // inserted at index 0, and entries with equal numbers keep their arrival
                    // order.
                    if ( iTargetLPR < Integer.parseInt(((String)arrayCombbox.get(i)).substring(0,2))) {
                        arrayCombbox.add(i,sTmp);
                        chkPut = true;
                        break;
                    }
                }
                // No larger entry was found, so this CLPR has the highest number so far and goes
                // at the end.
                if (!chkPut){
                    arrayCombbox.add(sTmp);
                }
            }
        }
        // Items are added only after sorting is finished, so the combo box receives the final
        // order.
        for (int i = 0; i < arrayCombbox.size(); i++) {
            String sPut = (String)arrayCombbox.get(i);
            m_CLPR_CombBox.addItem(sPut);
        }
    }
    
    private void Cancel_Click(ActionEvent e) {
            // Return Cancel
        m_chkDlg = 6;
        dispose();
    }
    
    /**
     * Clears the field and adds each unused number in ascending order. Example: flags [true,
     * false, true, false] give the items "2" and "4".
     */
    public void setVVolIDComb(){
        m_ExGroup_Field.removeAllItems();
        for (int i = 0; i < m_ExgName.length; i++) {
            if (!m_ExgName[i]) {        // ExG is not used.
                String sGetIDName = Integer.toString(i+1);        // Table Index -> VVolID
                m_ExGroup_Field.addItem(sGetIDName);
            }
        }
    }
    
    /**
     * Centres the dialog over a visible owner, and otherwise centres it on the screen. Example: an
     * owner at (100, 50) sized 800x600 and this 412x230 dialog give x = 100 + 194 = 294 and y = 50
     * + 185 = 235.
     */
    protected Point calcDialogLocation() {
        Point dispPoint = null;
        Window owner = getOwner();
        if (owner != null && owner.isShowing()) {
            Point own_Point = owner.getLocationOnScreen();
            Dimension own_Size = owner.getSize();
            Dimension compoSize = this.getSize();
            // The offset becomes negative when the owner is smaller than the dialog, which moves
            // the dialog up and left of the owner.
            own_Point.x += (own_Size.width - compoSize.width)/2;
            own_Point.y += (own_Size.height - compoSize.height)/2;
            dispPoint = new Point(own_Point);
        }else{
          // Owner Window is null or not showing.
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension compoSize = this.getSize();
            // getSize returns a new Dimension, so this clamp only keeps the computed point from
            // going negative and does not resize the dialog; a dialog larger than the screen lands
            // at (0, 0).
            if (compoSize.height > screenSize.height) {
                compoSize.height = screenSize.height;
            }
            if (compoSize.width > screenSize.width) {
                compoSize.width = screenSize.width;
            }
            dispPoint = new Point((screenSize.width - compoSize.width) / 2,
            (screenSize.height - compoSize.height) / 2);
        }
        return dispPoint;
    }

}
