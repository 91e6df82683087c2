/*
 * Loads the authentication data from the data control, arranges it as ports holding targets
 * holding hosts, and queues change requests. getData runs four fetches in a fixed order:
 * controller data, port list, CHAP user data and FC-SP user data. Each fetch waits until the
 * control is idle, starts the call, waits for it to finish and checks the first end-status code,
 * and a non-zero code stops the load. setDefData then builds m_ModeList from the iSCSI ports and
 * from the Fibre ports with attribute 3 or 4. setDetailData and setDetailDataFCSP attach targets
 * and hosts to those ports by matching port ID. m_ApplyList is reset on each getData and holds
 * request objects until ApplySetData copies them into the data control's apply list.
 */
package lanvivan.client.ua;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.ua.com.RJUAComUty;
import lanvivan.client.ua.com.RJUAMacro;
import lanvivan.client.ua.data.RJUAHostInf;
import lanvivan.client.ua.data.RJUAPortInf;
import lanvivan.client.ua.data.RJUATargetInf;
import lanvivan.serverex.data.GetDataHead;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataInputParam;
import lanvivan.serverex.data.LUNMTargetInfoCHAPClass;
import lanvivan.serverex.data.LUNMTargetInfoFCSPClass;
import lanvivan.serverex.data.LUNMUserInfoCHAPClass;
import lanvivan.serverex.data.LUNMUserInfoFCSPClass;
import lanvivan.serverex.data.LUNMgetAuthUserInfoCHAP;
import lanvivan.serverex.data.LUNMgetAuthUserInfoFCSP;
import lanvivan.serverex.data.LUNMgetAuthUserInfoFCSP_IN;
import lanvivan.serverex.data.LUNMgetAuthUserInfoFCSP_OUT;
import lanvivan.serverex.data.SanRmiFunctionList_04_03_00;

public class  RJUAgData implements RJUAMacro{
    RJDataControlDoing  m_DataControlDoing;
    RJDataChange        m_DataChange;
    RJDataControl       m_dataCtl;


    RJDataLPRControler     m_LPRCtl;
    RJDataCHA            m_dataCHA;
    RJDataPort          m_dataPort;

    /**
     * RJUAPortInf entries built by setDefData; all lookups search this list linearly.
     */
    ArrayList           m_ModeList;
    /**
     * Pending request objects; recreated empty at the start of every getData, even if that load
     * later fails.
     */
    ArrayList           m_ApplyList;

    /**
     * Raw results of the last CHAP and FC-SP fetches, read only by the two detail builders.
     */
    LUNMgetAuthUserInfoCHAP[]   m_CHAPInfo;
    LUNMgetAuthUserInfoFCSP[]   m_FCSPInfo;



    public RJUAgData(RJDataControl dataCtl)
    {

        m_DataControlDoing  = dataCtl.getControlDoing();
        m_DataChange        = dataCtl.getChangeTbl();
        m_dataCtl           = dataCtl;
    }


    public boolean getData(){

        boolean rtnData = true;
        // The queue is dropped before any fetch, so a failed reload still discards queued edits.
        m_ApplyList = new ArrayList();
        ArrayList arrReturn = new ArrayList();

        this.waitCtl();
        m_dataCtl.getLPRControler();
        m_dataCtl.waitDC();
        arrReturn = m_dataCtl.getEndStatus();

        // The first end-status element is the result code; anything non-zero aborts the load with
        // false.
        if(((Integer)arrReturn.get(0)).intValue()!=0)
        {
            return false;
        }
            m_LPRCtl        = this.m_dataCtl.getLPRControlerData();// LPR装置情報
            this.waitCtl();
            m_dataCtl.getPortInfo(9);
            m_dataCtl.waitDC();
            arrReturn = m_dataCtl.getEndStatus();
            if(((Integer)arrReturn.get(0)).intValue()!=0)
            {
                 return false;
            }
                m_dataPort      = this.m_dataCtl.getPortClass();// ポート一覧
                 // An early false here leaves m_ModeList from the previous load untouched, since
                 // setDefData is not reached.
                 if(!this.getAuthUserInfoCHAP())    return false;
                 if(!this.getAuthUserInfoFCSP())    return false;

                 // Must run before the detail builders, because details attach only to ports
                 // already in m_ModeList. New port objects are made on every load, so targets from
                 // an earlier load are not carried over.
                 this.setDefData();


                 this.setDetailData();
                 this.setDetailDataFCSP();


        return rtnData;
    }

    /**
     * Example: ports typed "iSCSI", "Fibre" with attribute 3 and "Fibre" with attribute 1 give two
     * entries. Types are matched case-insensitively, and any other type is skipped.
     */
    private void setDefData(){
        m_ModeList = new ArrayList();


        ArrayList PortList = this.m_dataPort.getPortList();
         int iPortCnt = PortList.size();
         for(int i=0; iPortCnt>i; i++){
             RJDataPortInf PortInf = (RJDataPortInf)PortList.get(i);
             String portType       = PortInf.getPortType();
             if(portType.equalsIgnoreCase("iSCSI") )
             {
                 RJUAPortInf uapi = new RJUAPortInf(PortInf);
                 m_ModeList.add(uapi);
             }
             else if( portType.equalsIgnoreCase("Fibre") && chkAttribute(PortInf))
             {
                 RJUAPortInf uapi = new RJUAPortInf(PortInf);
                 m_ModeList.add(uapi);
             }
        }
    }

    private boolean chkAttribute(RJDataPortInf PortInf){
        boolean rtn = false;
        int attr = PortInf.getPortAttribute();
        if(attr == 3 || attr == 4){
            rtn = true;
        }
        return rtn;
    }

    /**
     * For each CHAP entry it uses the first listed port with the same ID, so entries for unlisted
     * ports add nothing. Each target's text and icon come from its switch value. Each user becomes
     * a host tagged "CHAP", with sUserName_Old holding a copy of the loaded name.
     */
    private void setDetailData(){


         for(int i=0; i<this.m_CHAPInfo.length; i++){

             LUNMgetAuthUserInfoCHAP  GS = m_CHAPInfo[i];

             RJUAPortInf PortInf = null;
             for(int x=0; x<this.m_ModeList.size(); x++){
                 RJUAPortInf ModeInf = (RJUAPortInf)this.m_ModeList.get(x);
                 if(GS.nPortID == ModeInf.iPortID){
                     PortInf = ModeInf;
                     break;
                 }
             }
             // no listed port for this entry
             if(PortInf == null){
                 continue;
             }

             LUNMTargetInfoCHAPClass[] arrTargetInfo = GS.TargetInfo;
             for(int s=0; s< arrTargetInfo.length; s++ ){
                 LUNMTargetInfoCHAPClass     TCHAP = arrTargetInfo[s];
                 RJUATargetInf TargetInf = new RJUATargetInf();
                 TargetInf.iPortID = PortInf.iPortID;
                 TargetInf.iTargetID = TCHAP.nHostgroupID;
                 TargetInf.sTargetName = TCHAP.strTargetiSCSIName;
                 TargetInf.sUserName = TCHAP.strTargetUserName;
                 TargetInf.sSecret = TCHAP.strTargetSecret;

                 TargetInf.iUAswitch = TCHAP.nUserAuthentSwitch;
                 TargetInf.sUAswitch = RJUAComUty.getsUAswitch(TargetInf.iUAswitch);
                 TargetInf.ICON = RJUAComUty.getiUAIcon(TargetInf.iUAswitch);

                 PortInf.TargetList.add(TargetInf);

                 LUNMUserInfoCHAPClass[] arrUserInfo = TCHAP.UserInfo;
                 for(int t=0;t<arrUserInfo.length;t++){
                     LUNMUserInfoCHAPClass UCHAP = arrUserInfo[t];
                     RJUAHostInf HostInf = new RJUAHostInf();
                     HostInf.sTargetName = TargetInf.sTargetName;
                     HostInf.sUserName = UCHAP.strUserName;
                     HostInf.sUserName_Old = UCHAP.strUserName;
                     HostInf.sSecret = UCHAP.strSecret;
                     HostInf.sProtocol = "CHAP";
                     TargetInf.HostList.add(HostInf);
                 }

             }
         }
    }

    /**
     * Unlike setDetailData, it does not stop at the first match: every listed port with the
     * entry's ID receives the port-level settings, the fabric switch state and a full set of
     * targets. Each target takes its name from the host-group name, and hosts are tagged "CHAP"
     * here too.
     */
    private void setDetailDataFCSP(){

         for(int i=0; i<this.m_FCSPInfo.length; i++){

             LUNMgetAuthUserInfoFCSP  GS = m_FCSPInfo[i];

             for(int x=0; x<this.m_ModeList.size(); x++){
                 RJUAPortInf PortInf = (RJUAPortInf)this.m_ModeList.get(x);
                 if(GS.nPortID != PortInf.iPortID){
                     continue;
                 }
                 PortInf.iTimeOut = GS.nAuthTOVTime;
                 PortInf.iIntVal = GS.nRejectTime;
                 PortInf.iFrequency = GS.nRejectCount;
                 PortInf.sDefUserName = RJComUty.btos(GS.bUserName);
                 PortInf.sDefSecret = GS.strSeceret;
                 PortInf.FCSInf.iUAswitch = GS.nFabricSwitch;
                 // The raw value is stored first and then passed to setSwitch; setSwitchMode below
                 // gets the interactive value the same way.
                 PortInf.FCSInf.setSwitch(PortInf.FCSInf.iUAswitch);
                 PortInf.FCSInf.iUAswitchMode = GS.nInteractive;
                 PortInf.FCSInf.setSwitchMode(PortInf.FCSInf.iUAswitchMode);

                 // an all-zero name means no user name is set
                 String strUsername= RJComUty.btos(GS.bSwitchUserName);
                 if(strUsername.equals("0000000000000000")){
                     PortInf.FCSInf.sUserName = "";
                 }else
                 {
                     PortInf.FCSInf.sUserName = RJComUty.btos(GS.bSwitchUserName);
                 }

                 PortInf.FCSInf.sSecret = GS.strSwitchSeceret;


                 LUNMTargetInfoFCSPClass[] arrTargetInfo = GS.TargetInfo;
                 for(int s=0; s< arrTargetInfo.length; s++ ){
                     LUNMTargetInfoFCSPClass     TCHAP = arrTargetInfo[s];
                     RJUATargetInf TargetInf = new RJUATargetInf();
                     TargetInf.iPortID = PortInf.iPortID;
                     TargetInf.iTargetID = TCHAP.nHostgroupID;
                     TargetInf.sTargetName = TCHAP.strHostgroupName;

                     strUsername= RJComUty.btos(TCHAP.bTargetUserName);
                     if(strUsername.equals("0000000000000000"))
                     {
                         TargetInf.sUserName = "";
                     }else
                     {
                         TargetInf.sUserName = RJComUty.btos(TCHAP.bTargetUserName);
                     }

                     TargetInf.sSecret = TCHAP.strTargetSecret;

                     TargetInf.iUAswitch = TCHAP.nGroupAuthSwitch;
                     TargetInf.sUAswitch = RJUAComUty.getsUAswitch(TargetInf.iUAswitch);
                     TargetInf.ICON = RJUAComUty.getiUAIcon(TargetInf.iUAswitch);

                     PortInf.TargetList.add(TargetInf);

                     LUNMUserInfoFCSPClass[] arrUserInfo = TCHAP.UserInfo;
                     for(int t=0;t<arrUserInfo.length;t++){
                         LUNMUserInfoFCSPClass UCHAP = arrUserInfo[t];
                         RJUAHostInf HostInf = new RJUAHostInf();
                         HostInf.sTargetName = TargetInf.sTargetName;

                         strUsername= RJComUty.btos(UCHAP.bPortUserName);
                         if(strUsername.equals("0000000000000000")){
                             HostInf.sUserName = "";
                             HostInf.sUserName_Old = "";
                         }else
                         {
                             HostInf.sUserName = RJComUty.btos(UCHAP.bPortUserName);
                             HostInf.sUserName_Old = RJComUty.btos(UCHAP.bPortUserName);
                         }

                         HostInf.sSecret = UCHAP.strPortSecret;
                         HostInf.sProtocol = "CHAP";
                         TargetInf.HostList.add(HostInf);
                     }

                 }
             }
         }
    }

    /**
     * Returns the first port whose name equals sPortName, or null; a null sPortName throws
     * NullPointerException.
     */
    public RJUAPortInf getPortInf(String sPortName){
        RJUAPortInf iRtnInf = null;
        for(int s=0; s<this.m_ModeList.size(); s++){
            RJUAPortInf PortInf = (RJUAPortInf)this.m_ModeList.get(s);
            if(sPortName.equals(PortInf.sPortName)){
                iRtnInf = PortInf;
                break;
            }
        }
        return iRtnInf;
    }
    public RJUAPortInf getPortInf(int iPortID){
        RJUAPortInf iRtnInf = null;
        for(int s=0; s<this.m_ModeList.size(); s++){
            RJUAPortInf PortInf = (RJUAPortInf)this.m_ModeList.get(s);
            if(iPortID == PortInf.iPortID){
                iRtnInf = PortInf;
                break;
            }
        }
        return iRtnInf;
    }

    /**
     * Ports that share the name are searched in list order, and the first target with a matching
     * name wins; null if none is found.
     */
    public RJUATargetInf getTargetInf(String sPortName, String sTargetName ){
        RJUATargetInf rtnInf = null;
        for(int s=0; s<this.m_ModeList.size(); s++){
            RJUAPortInf PortInf = (RJUAPortInf)this.m_ModeList.get(s);
            if(sPortName.equals(PortInf.sPortName)){
                for(int i=0; i<PortInf.TargetList.size(); i++){
                    RJUATargetInf TargetInf = (RJUATargetInf)PortInf.TargetList.get(i);
                    if(sTargetName.equals(TargetInf.sTargetName)){
                        return TargetInf;
                    }
                }
            }
        }
        return rtnInf;
    }

    /**
     * Keeps list order and returns an empty list when no port has package type sPkg.
     */
    public ArrayList getPortList(String sPkg){
        ArrayList arrRtn = new ArrayList();
        for(int s=0; s<this.m_ModeList.size(); s++){
            RJUAPortInf PortInf = (RJUAPortInf)this.m_ModeList.get(s);
            if( sPkg.equals(PortInf.sPkgType)){
                arrRtn.add(PortInf);
            }
        }
        return arrRtn;
    }



    /**
     * Polls every 5 ms while the control reports it is busy, so requests never overlap. An
     * interrupt ends the wait early, and the caller then goes ahead anyway.
     */
    private void waitCtl(){
        while(this.m_DataControlDoing.getDoing()){
            try{
                Thread.sleep(5);
            }catch(Exception e){
                break;
            }
        }
    }
    public void setApplyData(Object obj){
        this.m_ApplyList.add(obj);
        return ;
    }

    public boolean chkApplyData(){

        boolean bsts = false;
        if( this.m_ApplyList.size() >0 )  bsts = true;
        return bsts;
    }

    public void ApplySetData(){
        // Clears the control's list first so it holds only this queue. m_ApplyList itself is kept,
        // so a second call sends the same objects again.
        this.m_dataCtl.getApplyData().clear();
        System.out.println("m_ApplyList.size() = " + m_ApplyList.size() );
        for(int i=0; i<this.m_ApplyList.size(); i++){
            Object obj = this.m_ApplyList.get(i);
            this.m_dataCtl.setObject(obj);
        }
    }




    /**
     * Sends a single-function request with no input data. On failure m_CHAPInfo is set to null; on
     * success the first element of the returned data is taken as the result array.
     */
    public boolean getAuthUserInfoCHAP(){
   		int dataCtl=0;
        GetDataInput Input = new GetDataInput();
        Input.iFuncListCnt = 1 ;
        Input.inputPrm = new GetDataInputParam[Input.iFuncListCnt];
        Input.inputPrm[0] = new GetDataInputParam();
        Input.inputPrm[0].byData = null;
        Input.inputPrm[0].inputHead = new GetDataHead();
        Input.inputPrm[0].inputHead.iFuncCode = SanRmiFunctionList_04_03_00.CODE_getAuthUserInfoCHAP;
        Input.inputPrm[0].inputHead.iJikkousuu = 1;
        Input.inputPrm[0].inputHead.iFuncSize = 12;

        this.waitCtl();
        m_dataCtl.getDataInf(Input);
        this.m_dataCtl.waitDC();

        ArrayList arrReturn = this.m_dataCtl.getEndStatus();
        if(((Integer)arrReturn.get(0)).intValue()!=0){
            this.m_CHAPInfo = null;
            return false;
        }


        m_CHAPInfo = (LUNMgetAuthUserInfoCHAP[]) this.m_dataCtl.getDataInfData().get(0);

        return true;
    }

    /**
     * Uses the extended fetch path. On failure m_FCSPInfo keeps its previous value, unlike the
     * CHAP fetch, which nulls its array.
     */
    public boolean getAuthUserInfoFCSP(){
        boolean boolAns = false;
        LUNMgetAuthUserInfoFCSP_IN in = new LUNMgetAuthUserInfoFCSP_IN();
        this.waitCtl();
        this.m_dataCtl.getDataInfEx(in);
        this.m_dataCtl.waitDC();
        ArrayList arrReturn = m_dataCtl.getEndStatus();
        if(((Integer) arrReturn.get(0)).intValue() == 0)
        {
            LUNMgetAuthUserInfoFCSP_OUT out = (LUNMgetAuthUserInfoFCSP_OUT)this.m_dataCtl.getDataInfExData();
            this.m_FCSPInfo = (LUNMgetAuthUserInfoFCSP[]) out.getDataObject();
            boolAns = true;
        }

        return boolAns;
    }


}
