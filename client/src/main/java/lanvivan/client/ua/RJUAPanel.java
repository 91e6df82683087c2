/*
 * Shows per-target authentication settings for iSCSI and Fibre ports in a Swing panel and queues
 * the user's changes for sending. The constructor creates an RJUAgData holder and an RJUADefPanel
 * child. showPanel reloads data through getModeInfo, which calls RJUAgData.getData and shows an
 * error dialog if the load fails, then refills the tree and buttons. Edits reach the holder's
 * queue through AuthenticationApplyData or setApplyData. applyMode hands that queue to the data
 * control and calls the inherited apply, and applyEnd reloads the panel after a successful apply.
 * Port and target lookups delegate to the holder, so they reflect the last successful load.
 */
package lanvivan.client.ua;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.port.RJLUNMPanel;
import lanvivan.client.ua.com.RJUAComUty;
import lanvivan.client.ua.com.RJUADefPanel;
import lanvivan.client.ua.com.RJUAMacro;
import lanvivan.client.ua.data.RJUAPortInf;
import lanvivan.client.ua.data.RJUATargetInf;
import lanvivan.serverex.data.LUNMAuthSwitchCHAPClass;
import lanvivan.serverex.data.LUNMAuthTargetUserInfoFCSPClass;
import lanvivan.serverex.data.SetAuthSwitchCHAP;
import lanvivan.serverex.data.SetAuthTargetUserInfoFCSP;

public class RJUAPanel extends RJComPanel implements RJUAMacro{

    /**
     * Read once at construction; when false, chkMode forces read-only mode whatever the edit mode
     * is.
     */
    private boolean m_iPermission = false ;
    private RJUADefPanel    m_basePanel = null;
    private RJUAgData       m_gData     = null;


    public RJUAPanel(RJDataControl dataCtl)
    {
        super(dataCtl);
        try{
            m_gData = new RJUAgData(dataCtl);

            m_iPermission =  dataCtl.getStartParamClass().getPermissionTABOption(1, 4);

            jbInit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    void jbInit() throws Exception {

        RJUAGuidance guidance = new RJUAGuidance(getDataCtl());
        RJUAGuidance.getGuidance(getDataCtl());
        //パネル外縁枠
        TitledBorder tb1 = BorderFactory.createTitledBorder(new LineBorder(guidance.BORDARBG.getColor()),
                                                            ((RJUAGuidance)guidance).BORDARTITLE.getGuidance(),
                                                            TitledBorder.LEFT,
                                                            TitledBorder.TOP, RJComFont.ppTitleFont);
        tb1.setTitleColor(guidance.BORDARTITLE.getColor());

        m_basePanel = new RJUADefPanel(getDataCtl(),guidance,this);

        this.setLayout(new BorderLayout());
        // The child panel is the only component and sits in CENTER, so it fills this panel.
        this.add(m_basePanel,BorderLayout.CENTER);

    }

    /**
     * Returns true only when getModeInfo gave 0. The top frame stays disabled while data loads and
     * is re-enabled at the end on both the success and the failure path.
     */
    public boolean showPanel(boolean reSetData){
        setEnabledTopFrame(false);
        setEnableGLPRCmb(false);
        int iMode = 0;

        boolean disposeSts = false;
        RJLUNMPanel tem= null;
        if(m_Parent != null && m_Parent instanceof RJLUNMPanel)
        {
            tem = (RJLUNMPanel)m_Parent;
        	disposeSts = tem.getDisposeStatus();
    	}
		boolean isRV_flg = super.Get_RestorViewFlg();
		// A restored view whose parent has not been disposed uses panel_set and later panel_get. A
		// first show, a cancelled view or a disposed parent uses panel_set2.
		if(isRV_flg && !disposeSts){
			m_basePanel.panel_set();
		}else{
			m_basePanel.panel_set2();
		}
		
        iMode = this.getModeInfo();
        // A -1 from getModeInfo (a failed load whose message had error level 0) also takes this
        // branch, yet showPanel then returns false.
        if(iMode <= 0){
            m_basePanel.setTreeData();
            m_basePanel.setBtnStatus(chkMode());
            if(isRV_flg && !disposeSts){
            	m_basePanel.panel_get();
            }
            if(tem!=null)
            {
                tem.clearDisposeStatus();
        	}
        }else{
            endRequest(iMode);
        }
        // Set after every show so the next call restores the view; cancelMode clears it first to
        // force the panel_set2 path.
        super.set_RestorViewFlg(true);
        
        setEnabledTopFrame(true);
        return iMode == 0;
    }

    /**
     * Returns 0 after a successful load. On failure it builds the message from the two end-status
     * codes, shows it with a single OK button and returns the message's error level. A level of 0
     * becomes -1, so a failure never returns 0.
     */
    private int getModeInfo(){
        int iMode = 0;
        if(!m_gData.getData()){
        	ArrayList arrReturn = this.getDataCtl().getEndStatus();
            RJDataMsg dmgInf = this.getMsg(
                        ((Integer)arrReturn.get(0)).intValue(),
                        ((Integer)arrReturn.get(1)).intValue()
                            );
            Object[] options = {"OK"};
            RJComDialog.show(this,
                                    dmgInf,
                                    JOptionPane.ERROR_MESSAGE,
                                    options,
                                    options[0]
                                    );
            iMode = dmgInf.getErrorLevel();
            if(iMode == 0 )
            {
                iMode = -1;
            }
        }
        return iMode;
    }

    /**
     * Mode 2 returns the port's own TargetList object, not a copy. Mode 3 returns a new list with
     * one target. Any other mode, or a port or target that is not found, gives an empty list.
     */
    public ArrayList getTargetTblData(String sPort, String sTarget, int iMode){
        ArrayList arrOut = new ArrayList();
        switch (iMode){
            case(2):
                RJUAPortInf PortInf = this.m_gData.getPortInf(sPort);
                if(PortInf != null ){
                    arrOut = PortInf.TargetList;
                }
                break;
            case(3):
                RJUATargetInf TargetInf = this.m_gData.getTargetInf(sPort, sTarget);
                if(TargetInf != null ){
                    arrOut.add(TargetInf);
                }
                break;
        }

        return arrOut;
    }

    public ArrayList getAllInf(){
        // This is the holder's live list, and it is null until a load gets as far as setDefData.
        return this.m_gData.m_ModeList;
    }

    public RJUAPortInf getPortInf(String sPort){
        return this.m_gData.getPortInf(sPort);
    }
    public RJUAPortInf getPortInf(int iPort){
        return this.m_gData.getPortInf(iPort);
    }

    public RJUATargetInf getTargetInf(String sPort, String sTarget){
        return this.m_gData.getTargetInf(sPort, sTarget);
    }

    public ArrayList getPortList(String sPkg){
        return this.m_gData.getPortList(sPkg);
    }



    /**
     * Only queues one request; nothing is sent until applyMode. For an iSCSI port (matched
     * case-insensitively) the request carries iChapVal as the CHAP switch. For any other port it
     * is an FC-SP request that takes the switch from TargetInf.iUAswitch, with DH group and hash
     * type 0 and the user name converted to bytes; iChapVal is not used on this path.
     */
    public void AuthenticationApplyData(RJUATargetInf TargetInf, int iChapVal,String PortType){
        if(PortType.equalsIgnoreCase("iSCSI"))
        {
            SetAuthSwitchCHAP Chap = new SetAuthSwitchCHAP();
            Chap.authSwitch = new LUNMAuthSwitchCHAPClass[1];
            Chap.authSwitch[0] = new LUNMAuthSwitchCHAPClass();
            Chap.authSwitch[0].nPortID = TargetInf.iPortID;
            Chap.authSwitch[0].nHostgroupID = TargetInf.iTargetID;
            Chap.authSwitch[0].nUserAuthentSwitch = iChapVal;

            this.setApplyData(Chap);
        }
        else
        {
            SetAuthTargetUserInfoFCSP Fcsp = new SetAuthTargetUserInfoFCSP();
            Fcsp.authTargetUserInfo = new LUNMAuthTargetUserInfoFCSPClass[1];
            Fcsp.authTargetUserInfo[0] = new LUNMAuthTargetUserInfoFCSPClass();
            Fcsp.authTargetUserInfo[0].nPortID= TargetInf.iPortID;
            Fcsp.authTargetUserInfo[0].nHostgroupID = TargetInf.iTargetID;
            Fcsp.authTargetUserInfo[0].nGroupAuthSwitch = TargetInf.iUAswitch ;
            Fcsp.authTargetUserInfo[0].nDHGroup = 0;
            Fcsp.authTargetUserInfo[0].nHashType = 0;
            Fcsp.authTargetUserInfo[0].bTargetUserName = RJUAComUty.getUserName_stob(TargetInf.sUserName);
            Fcsp.authTargetUserInfo[0].strTargetSecret = TargetInf.sSecret;
            this.setApplyData(Fcsp);
        }
    }

    //  [Argument]  void
    //  [Return]    boolean
    //  [Function]  モードチェック
    public boolean chkMode(){
        boolean bMode = RJCom.getEditMode(getDataCtl());
        if(m_iPermission == false){
            bMode = false;
        }
        return bMode;
    }

    public void applyMode(ActionEvent e)
    {
        // The queue is copied into the data control before the inherited apply runs. A non-zero
        // result re-enables the apply button so the user can retry.
        this.m_gData.ApplySetData();
        int rtn = super.apply(false);
        if(rtn!=0){
            m_basePanel.getApplyBtn().setEnabled(true);
        }
    }



    public void applyEnd(boolean bResult){
        if(bResult){
            if(this.showPanel(true)){
                this.showApplyEndMsg();
            }
        }else{
            // A return of 1 restores the data control's set list and re-enables the apply button.
            int iReturn = endRequest(super.getErrLevel(),0);
            if(iReturn == 1){
                m_DataControl.APCustom_restoreSetList();
                m_basePanel.getApplyBtn().setEnabled(true);
            }

        }
    }

    public void cancelMode(ActionEvent e){
        // Clearing the restore flag makes showPanel rebuild with panel_set2 instead of restoring
        // the previous view.
        if(super.cancel()){
            super.set_RestorViewFlg(false);
            this.showPanel(true);
        }
    }





    public void setApplyData(Object obj){
        this.m_gData.setApplyData(obj);
    }
    /**
     * Queues the elements in list order, one at a time.
     */
    public void setApplyData2(ArrayList arrObj){

        for(int s=0 ;s<arrObj.size();s++){
            Object obj = arrObj.get(s);
            this.m_gData.setApplyData(obj);
        }
    }
    public boolean chkSts(){
        // True when at least one request has been queued since the last getData.
        return this.m_gData.chkApplyData();
    }
}
