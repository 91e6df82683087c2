/*
 * Runs a modal dialog in which the user builds a list of volumes to create for the group named in
 * PGNAMEFld, then leaves with Next or Cancel. setArray must be called before Show. It loads the
 * shared RJCVSCreateCVData into the set panel (m_SetPnl) and the table panel (VolTablePnl) and
 * works out how many volumes may still be made. Show blocks until a button handler hides the
 * dialog, then returns the code stored in m_Push. Set, Delete and Clear each change the shared
 * list through m_SetPnl, redraw the table and call DCNBtnProg, which recounts the volumes and
 * decides which buttons are enabled.
 */
package lanvivan.client.cv;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;

public class RJCVSOpenVDlg extends RJComModalDialog implements RJCVSMacro 
{
    JLabel Title = new JLabel();
    TitledBorder titledBorder1;
    JLabel PGGuid = new JLabel();
    JLabel PGNAMEFld = new JLabel();
    JPanel PGGUIDPanel = new JPanel();
    JPanel PGNamePanel = new JPanel();
    JPanel EmTGUIDPanel = new JPanel();
    JLabel EmTYPEGuid = new JLabel();
    JLabel EmtNAMEFld = new JLabel();
    JPanel EmtNamePanel = new JPanel();
    JPanel SetTitlePnl = new JPanel();
    JLabel SetTitleLbl = new JLabel();
    JPanel jPanel1 = new JPanel();
    RJCVSOpVTblPanel VolTablePnl;
    RJCVSOpvSetPanel m_SetPnl;
    JButton SetBtn = new JButton();
    JButton DelBtn = new JButton();
    JButton ClearBtn = new JButton();
    JButton NextBtn = new JButton();
    JButton CancelBtn = new JButton();
    JPanel MainPanel = new JPanel();

    private int         m_iMaxFreeCapa = 0;
    private int         m_iPossibleMaxCV = 0;
    /**
     * Code returned by Show: setArray and Cancel store 0, and Next stores 3, 10 or 12 depending on
     * the volume type and list state.
     */
    private int         m_Push;
    private int         m_PGBoundary;
    RJCVSPanel          m_CVSPanel;
    RJCVSCreateCVData   m_CVSCreateCVData;
    /**
     * Upper limit on volumes that may be made, fixed in setArray; the free count shown to the user
     * is this minus m_MakeCVCnt.
     */
    private int         m_PosCVCnt;
    /**
     * Volumes currently planned, recomputed from scratch on every DCNBtnProg call.
     */
    private int         m_MakeCVCnt;
    private boolean     m_SetDoing;

    JLabel AvailCnt = new JLabel();
    JLabel AvailLbl = new JLabel();

    private final static int   i_ErrMsg1 = 5011;
    private final static int   i_ErrMsg2 = 5012;
    private final static int   i_ErrMsg3 = 5040;
    /**
     * Id of the Yes/No confirmation message shared by the Clear and Delete handlers.
     */
    private final static int   i_ErrMsg4 = 9060;


    RJCVSGuidance guid;

    /**
     * Exceptions from building the layout are printed and not rethrown, so the dialog object is
     * still returned to the caller.
     */
    public RJCVSOpenVDlg(RJCVSPanel sPanel) 
    {
        super(sPanel.getParentFrame(sPanel), true);
        m_CVSPanel = sPanel;
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds every component with absolute bounds inside an 800x650 main panel; the two sub-panels
     * are created here, but their data arrives only later through setArray.
     */
    private void jbInit() throws Exception {

        MainPanel.setBackground(guid.DLGCOLOR.getColor());

        MainPanel.setBounds(0,0,800,650);
        // With a null layout every child below must get explicit bounds, or it stays zero-sized
        // and invisible.
        MainPanel.setLayout(null);
        VolTablePnl     = new RJCVSOpVTblPanel(m_CVSPanel);

        m_SetPnl  = new RJCVSOpvSetPanel(m_CVSPanel);

        RJCVSGuidance.getGuidance(m_CVSPanel.getDataCtl());

        titledBorder1 = new TitledBorder("");
        setTitle(RJCVSGuidance.OPNV_DLG_THISTITLE.getGuidance());
        getContentPane().setLayout(null);
        Title.setFont(RJComFont.dlgTitleFont);
        Title.setText(RJCVSGuidance.OPNV_DLG_TITLE1.getGuidance());
        Title.setBounds(new Rectangle(50, 18, 683, 26));
        PGGuid.setBackground(RJCVSGuidance.OPNV_DLG_PGGUID_BACK.getColor());
        PGGuid.setFont(RJComFont.labelFont);
        PGGuid.setForeground(RJCVSGuidance.OPNV_DLG_PGGUID_FORE.getColor());
        PGGuid.setText(RJCVSGuidance.OPNV_DLG_PGGUID_FORE.getGuidance());
        PGGuid.setBounds(new Rectangle(3, 0, 312, 29));
        PGNAMEFld.setBackground(RJCVSGuidance.OPNV_DLG_PGNAMEFLD.getColor());
        PGNAMEFld.setFont(RJComFont.labelFont);
        PGNAMEFld.setBounds(new Rectangle(4, 0, 423, 28));
        PGGUIDPanel.setBackground(RJCVSGuidance.OPNV_DLG_PGGUIDPNL.getColor());
        PGGUIDPanel.setBounds(new Rectangle(26, 50, 327, 26));
        PGGUIDPanel.setLayout(null);
        PGNamePanel.setBackground(RJCVSGuidance.OPNV_DLG_PGNAMEPNL.getColor());
        PGNamePanel.setBounds(new Rectangle(356, 50, 423, 26));
        PGNamePanel.setLayout(null);
        EmTGUIDPanel.setLayout(null);
        EmTGUIDPanel.setBounds(new Rectangle(25, 79, 328, 26));
        EmTGUIDPanel.setBackground(RJCVSGuidance.OPNV_DLG_EMTGUIDPNL.getColor());
        EmTYPEGuid.setBackground(RJCVSGuidance.OPNV_DLG_EMTYPEGUID_BACK.getColor());
        EmTYPEGuid.setFont(RJComFont.labelFont);
        EmTYPEGuid.setForeground(RJCVSGuidance.OPNV_DLG_EMTYPEGUID_FORE.getColor());
        EmTYPEGuid.setText(RJCVSGuidance.OPNV_DLG_EMTYPEGUID_FORE.getGuidance());
        EmTYPEGuid.setBounds(new Rectangle(2, 0, 312, 29));
        EmtNAMEFld.setBounds(new Rectangle(4, 0, 410, 25));
        EmtNAMEFld.setFont(RJComFont.labelFont);
        EmtNAMEFld.setText(RJCVSGuidance.OPNV_DLG_EMTNAMEFLD_FORE.getGuidance());
        EmtNAMEFld.setBackground(RJCVSGuidance.OPNV_DLG_EMTNAMEFLD_BACK.getColor());
        EmtNamePanel.setLayout(null);
        EmtNamePanel.setBounds(new Rectangle(355, 79, 423, 26));
        EmtNamePanel.setBackground(RJCVSGuidance.OPNV_DLG_EMTNAMEPNL.getColor());
        SetTitlePnl.setBackground(RJCVSGuidance.OPNV_DLG_SETTITLEPNL.getColor());
        SetTitlePnl.setBounds(new Rectangle(26, 108, 753, 26));
        SetTitlePnl.setLayout(null);
        SetTitleLbl.setFont(RJComFont.labelFont);
        SetTitleLbl.setForeground(RJCVSGuidance.OPNV_DLG_SETTITLELBL.getColor());
        SetTitleLbl.setText(RJCVSGuidance.OPNV_DLG_SETTITLELBL.getGuidance());
        SetTitleLbl.setBounds(new Rectangle(2, 0, 734, 26));
        jPanel1.setBackground(RJCVSGuidance.OPNV_DLG_JPANEL1.getColor());
        jPanel1.setBounds(new Rectangle(23, 15, 15, 29));
        VolTablePnl.setBackground(RJCVSGuidance.OPNV_DLG_VOLTBLPNL.getColor());
        VolTablePnl.setBounds(new Rectangle(23, 138, 334, 336));
        m_SetPnl.setBounds(new Rectangle(368,138,418,343));
        m_SetPnl.setBackground(RJCVSGuidance.DLGCOLOR.getColor());
        SetBtn.setFont(RJComFont.buttonFont);
        SetBtn.setText(RJCVSGuidance.OPNV_DLG_SETBTN.getGuidance());
        SetBtn.setToolTipText(RJCVSGuidance.OPNV_DLG_SETBTN.getGuidance());
        SetBtn.setBounds(new Rectangle(451, 486, 97, 28));
        // Each button listener only forwards to the matching *_actionPerformed method of this
        // dialog.
        SetBtn.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                SetBtn_actionPerformed(e);
            }
        });
        DelBtn.setBounds(new Rectangle(562, 485, 97, 28));
        DelBtn.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                DelBtn_actionPerformed(e);
            }
        });
        DelBtn.setText(RJCVSGuidance.OPNV_DLG_DELBTN.getGuidance());
        DelBtn.setToolTipText(RJCVSGuidance.OPNV_DLG_DELBTN.getGuidance());
        DelBtn.setFont(RJComFont.buttonFont);
        ClearBtn.setBounds(new Rectangle(672, 485, 97, 28));
        ClearBtn.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                ClearBtn_actionPerformed(e);
            }
        });
        ClearBtn.setText(RJCVSGuidance.OPNV_DLG_CLEARBTN.getGuidance());
        ClearBtn.setToolTipText(RJCVSGuidance.OPNV_DLG_CLEARBTN.getGuidance());
        ClearBtn.setFont(RJComFont.buttonFont);
        NextBtn.setBounds(new Rectangle(562, 530, 97, 28));
        NextBtn.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                NextBtn_actionPerformed(e);
            }
        });
        NextBtn.setText(RJCVSGuidance.OPNV_DLG_NEXTBTN.getGuidance());
        NextBtn.setToolTipText(RJCVSGuidance.OPNV_DLG_NEXTBTN.getGuidance());
        NextBtn.setFont(RJComFont.buttonFont);
        CancelBtn.setFont(RJComFont.buttonFont);
        CancelBtn.setText(RJCVSGuidance.OPNV_DLG_CANCELBTN.getGuidance());
        CancelBtn.setToolTipText(RJCVSGuidance.OPNV_DLG_CANCELBTN.getGuidance());
        CancelBtn.setBounds(new Rectangle(671, 528, 97, 28));
        CancelBtn.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                CancelBtn_actionPerformed(e);
            }
        });
        AvailCnt.setBounds(new Rectangle(204, 490, 79, 24));
        AvailCnt.setFont(RJComFont.labelFont);
        AvailLbl.setFont(RJComFont.labelFont);
        AvailLbl.setText(RJCVSGuidance.OPNV_DLG_AVAILLBL.getGuidance());
        AvailLbl.setBounds(new Rectangle(42, 488, 150, 24));
        this.setModal(true);
        MainPanel.add(PGGUIDPanel, null);
        PGGUIDPanel.add(PGGuid, null);
        MainPanel.add(PGNamePanel, null);
        PGNamePanel.add(PGNAMEFld, null);
        MainPanel.add(EmTGUIDPanel, null);
        EmTGUIDPanel.add(EmTYPEGuid, null);
        MainPanel.add(EmtNamePanel, null);
        EmtNamePanel.add(EmtNAMEFld, null);        
        MainPanel.add(SetTitlePnl, null);
        SetTitlePnl.add(SetTitleLbl, null);
        MainPanel.add(m_SetPnl, null);
        MainPanel.add(VolTablePnl, null);
        MainPanel.add(Title, null);
        MainPanel.add(jPanel1, null);
        MainPanel.add(SetBtn, null);
        MainPanel.add(DelBtn, null);
        MainPanel.add(ClearBtn, null);
        MainPanel.add(NextBtn, null);
        MainPanel.add(CancelBtn, null);
        MainPanel.add(AvailCnt, null);
        MainPanel.add(AvailLbl, null);
        this.getContentPane().add(MainPanel, null);
    }

    /**
     * Resets the return code, fixes the volume limit, hands the shared data to both panels, then
     * refreshes counts, title and button state.
     */
    public void setArray(RJCVSCreateCVData CreateCVData) {
        m_Push = 0;
        m_CVSCreateCVData = CreateCVData;
        m_PGBoundary = m_CVSCreateCVData.getPGBoundary();
        // The limit is the smaller of the two counts; for example, 100 makeable and 60 available
        // LDEVs gives 60.
        if(m_CVSCreateCVData.getPosMakeCV() > m_CVSCreateCVData.GetAvailableLDEVCnt()) {
            m_PosCVCnt = m_CVSCreateCVData.GetAvailableLDEVCnt();
        }
        else {
            m_PosCVCnt = m_CVSCreateCVData.getPosMakeCV();
        }
        // [V-VOL] limit the count to the remaining virtual volume numbers
        if(CreateCVData.isExternal() == 2) {
            int wCurVirtualVol = m_CVSPanel.m_VVOL_Count;
            if(m_CVSCreateCVData.getOPENVType() == 2) {
                System.out.println("CV.GetVolInitFreeList().size() = " + CreateCVData.GetVolInitFreeList().size());
                wCurVirtualVol -= CreateCVData.GetVolInitFreeList().size();
            }
            // Example: 8000 virtual volumes in use, with 10 of them on the free list for type 2,
            // leaves 8192 - 7990 = 202, so a limit of 300 drops to 202.
            int Rem_VolSize = 8192 - wCurVirtualVol;
            System.out.println("[V-VOL]Rem_VolSize = " + Rem_VolSize);
            if(m_PosCVCnt > Rem_VolSize)
            {
                m_PosCVCnt = Rem_VolSize;
                // The reduced limit is written back into the shared data as well, so the set panel
                // sees the same cap.
                CreateCVData.setPosMakeCV(m_PosCVCnt);
            }
        }
        PGNAMEFld.setText( m_CVSCreateCVData.GetVDEV());
        // Held true only while the panels are being loaded, and cleared once the title is set.
        m_SetDoing = true;
        m_SetPnl.setCreateData(m_CVSCreateCVData, this);
        VolTablePnl.setCreateData(m_CVSCreateCVData);
        // DCNBtnProg needs m_PosCVCnt from above to be final before it computes the free count.
        DCNBtnProg();
        AvailCnt.setText(Integer.toString(m_PosCVCnt - m_MakeCVCnt));
        VolTablePnl.DspData();
        if(CreateCVData.getOPENVType() == 1)
            Title.setText(RJCVSGuidance.OPNV_DLG_TITLE1.getGuidance());
        else
            Title.setText(RJCVSGuidance.OPNV_DLG_TITLE2.getGuidance());
        m_SetDoing = false;
        SetBtn.setEnabled( m_SetPnl.getSetButtonStat() );
    }

    /**
     * Asks for confirmation, then empties the planned list through the set panel and refreshes the
     * table, counts and buttons.
     */
    void ClearBtn_actionPerformed(ActionEvent e) {
        RJDataMsg msg = m_CVSPanel.getDataMsg(i_ErrMsg4);
        Object[] options = {"Yes", "No"};
        int Ret = RJComDialog.show(this, msg, 0,
                 options, options[0]);
        // Only the first option (Yes) returns 0; No or closing the message box leaves the list
        // unchanged.
        if (Ret != 0)
          return;
        m_SetPnl.clearMakeData();
        VolTablePnl.DspData();
        DCNBtnProg();
        m_SetPnl.setDspCnt();
        SetBtn.setEnabled( m_SetPnl.getSetButtonStat() );
    }

    /**
     * Adds the entry typed into the set panel; setMakeData returns 0 on success or a message id on
     * failure.
     */
    void SetBtn_actionPerformed(ActionEvent e) {
        int sErr;
        // Calls the panel's focus handler directly with a null event before reading its input, so
        // that handler is reached here without a real FocusEvent.
        m_SetPnl.SSNNumTextField_focusGained(null);
        sErr = m_SetPnl.setMakeData();
        if(sErr == 0) {
            VolTablePnl.DspData();
            DCNBtnProg();
          m_SetPnl.setDspCnt();
          SetBtn.setEnabled( m_SetPnl.getSetButtonStat() );
          return;
        }
        // On failure nothing is refreshed, and the returned code is looked up as a message and
        // shown with a single OK.
        RJDataMsg msg = m_CVSPanel.getDataMsg(sErr);
        Object[] options = {"OK"};
        RJComDialog.show(this, msg, 0, options, options[0]);
    }

    /**
     * Removes the rows selected in the table from the planned list after a Yes/No confirmation.
     */
    void DelBtn_actionPerformed(ActionEvent e) 
    {
        ArrayList sellist = VolTablePnl.getSelline();
        // An empty selection returns at once, without a prompt.
        if(sellist.size() == 0)
            return;
        RJDataMsg msg = m_CVSPanel.getDataMsg(i_ErrMsg4);
        Object[] options = {"Yes", "No"};
        int Ret = RJComDialog.show(this, msg, 0,
                 options, options[0]);
        if (Ret != 0)
            return;
        m_SetPnl.delMakeData(sellist);
        VolTablePnl.DspData();
        DCNBtnProg();
        m_SetPnl.setDspCnt();
        SetBtn.setEnabled( m_SetPnl.getSetButtonStat() );
    }

    /**
     * Chooses the return code, stores position data if the shared data asks for it, then hides the
     * dialog so Show returns.
     */
    void NextBtn_actionPerformed(ActionEvent e) 
    {
        if((m_CVSCreateCVData.getOPENVType()) == 1) 
        {
            m_Push = 3;
        }
        else {
            // With no planned volumes, the user must confirm before leaving; then the shared data
            // gets flag 3 and the code becomes 10.
            if(m_CVSCreateCVData.GetVolInit().size() == 0) 
            {
                RJDataMsg msg = m_CVSPanel.getDataMsg(55026);
                Object[] options = {"OK", RJComUty.CAPTION_MSG_CANCEL};
                int Ret = RJComDialog.show(this, msg, 0,
                         options, options[0]);
                // Cancel in the message keeps this dialog open, with m_Push unchanged.
                if (Ret != 0)
                    return;
                m_CVSCreateCVData.SetCVSFlg(3);
                m_Push = 10;
            }
            else
                m_Push = 12;
        }
        if(m_CVSCreateCVData.getsetPosition()) {
            m_CVSCreateCVData.setPositionData();
        }
        // Hiding the modal dialog ends the blocking setVisible call in Show.
        setVisible(false);
    }

    /**
     * Drops the planned list from the shared data and returns 0, so the caller sees nothing to
     * create.
     */
    void CancelBtn_actionPerformed(ActionEvent e) {
        m_CVSCreateCVData.ClearCreateCVList();
        m_Push = 0;
        setVisible(false);
    }

    /**
     * Sizes and centres the dialog, shows it, and returns m_Push once a handler has hidden it.
     */
    public int Show() {
        this.setSize(new Dimension(800,650));
        Dimension ScreenDim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centering example: on a 1920x1080 screen the 800x650 dialog is placed at (560, 215).
        this.setLocation(((ScreenDim.width - this.getSize().width)/2),((ScreenDim.height - this.getSize().height)/2));
        this.setResizable(false);
        // Because the dialog is modal, this call does not return until setVisible(false) is
        // called.
        this.setVisible(true);
        return m_Push;
    }

    // Counts the volumes to be made and enables the buttons accordingly
    private void DCNBtnProg() 
    {
        // Type 1 counts entries from the create list, and any other type counts entries from the
        // VolInit list.
        ArrayList  res = new ArrayList();
        m_MakeCVCnt = 0;
            if(m_CVSCreateCVData.getOPENVType() == 1) 
            {
                res = m_CVSCreateCVData.GetCreatCVList();
                for(int i = 0 ; res.size() > i ; i++) 
                {
                    RJCVSCreateCVInf Init = (RJCVSCreateCVInf)res.get(i);
                    // Each entry stands for itself plus one volume per item in its LUSE list; for
                    // example, entries with 2 and 0 items count 3 + 1 = 4.
                    m_MakeCVCnt += Init.m_LUSEList.size() + 1;
                }
            }
            else 
            {
                res = m_CVSCreateCVData.GetVolInit();
                for(int i = 0 ; res.size() > i ; i++) 
                {
                    RJCVSInitCV Init = (RJCVSInitCV)res.get(i);
                    m_MakeCVCnt += Init.m_LUSEList.size() + 1;
                }
            }
        // Delete and Clear need at least one entry; Next does too for type 1.
        if(res.size() > 0) 
        {
            DelBtn.setEnabled(true);
            ClearBtn.setEnabled(true);
            NextBtn.setEnabled(true);
        }
        else 
        {
            DelBtn.setEnabled(false);
            ClearBtn.setEnabled(false);
            // For other types Next stays enabled on an empty list, which leads to the confirmation
            // path in the Next handler.
            if(m_CVSCreateCVData.getOPENVType()
                           == 1)
                NextBtn.setEnabled(false);
            else
                NextBtn.setEnabled(true);
        }
        // Example: a limit of 60 with 4 planned volumes shows 56.
        AvailCnt.setText(Integer.toString(m_PosCVCnt - m_MakeCVCnt));
    }
}
