/*
 * Builds and edits the data behind a storage port configuration screen. It loads controller, CHA
 * and port data through an RJDataControl, turns them into display records, and sends user edits
 * back. getPortInfo issues three requests in turn; MakeData then runs PortCreat, CHACreat,
 * port_select and PortGroupCreat, which fill m_PortList, then s_ModeList, then m_ModeList with
 * CHAs holding their ports and port groups. Fibre settings and PCB mode changes are sent right
 * away, field by field. NAS boot options and iSNS settings are queued and later built into apply
 * objects, and every request first waits in waitCtl until the shared busy flag clears.
 */
package lanvivan.client.port;

import java.util.ArrayList;

import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataCheck;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataiSCSIPort;
import lanvivan.serverex.data.ENASgetOSStatus;
import lanvivan.serverex.data.ENASsetBootOpt;
import lanvivan.serverex.data.GetDataHead;
import lanvivan.serverex.data.GetDataInput;
import lanvivan.serverex.data.GetDataInputParam;
import lanvivan.serverex.data.SanRmiFunctionList_04_02_00;
import lanvivan.serverex.data.SetENASBootOpt;
import lanvivan.serverex.data.iSCSIsetiSNS;
import lanvivan.serverex.data.iSCSIsetiSNSInfo;

/**
 * Holds all state for one screen instance. The three lists are refilled in place on each load, so
 * a reference obtained from getModeList stays the same object across refreshes.
 */
public class RJPortMode {
    
    // Define Array
    public ArrayList m_ModeList     = new ArrayList();  // Main Table Data
                                                        // PortList
                                                        //   -PortArray
                                                        //      -Fabric Infomation
    ArrayList m_PortList    = new ArrayList();          // Port Definition Data
    /**
     * Holds every CHA from the last load, each with the ports CHACreat attached to it.
     * getModeCHAInf searches this list, and port_select copies only CHAs that carry a Fibre, NAS
     * or iSCSI port into m_ModeList.
     */
    ArrayList s_ModeList    = new ArrayList();          // temp Working Area
    
    /**
     * The constructor replaces this with its argument, so the initializer instance exists only
     * until the constructor body runs.
     */
    RJDataControl   dat     = new RJDataControl();      // Definition for DataControl
    /**
     * Field initializers run before the constructor body, so this guidance object is built with
     * the initializer's RJDataControl, not with the one passed to the constructor.
     */
    RJPortGuidance  guid    = new RJPortGuidance(dat);  // Definition for Guidance
    /**
     * Set by getPortInfo when the CHA request succeeds and read by MakeData; a failed request
     * leaves the previous value in place.
     */
    RJDataCHA       dataCHA;
    /**
     * Set by getPortInfo from the port request; PortCreat returns early when it is null.
     */
    RJDataPort      dataPort;
    RJDataCheck     DataChk;
    
    // Port types
    static final String PORT_TYPE_FIBRE  = "Fibre";
    /**
     * Compared with the label that ChangePortType returns. PortCreat fills Fibre fields only for
     * the first label and iSCSI fields only for the third, and port_select keeps CHAs that have a
     * port with any of the three.
     */
    static final String PORT_TYPE_NAS    = "NAS";
    static final String PORT_TYPE_ISCSI  = "iSCSI";

    /**
     * Shown in text fields that do not apply to a port's type; for example, PortCreat puts it in
     * every network field of a Fibre port.
     */
    static final String NO_DATA     = "-";
    /**
     * Values for the ...Color fields. An edit switches a field from NO_EDIT_COLOR to MODIFY_COLOR,
     * which marks values changed since the last load until the next load rebuilds the records.
     */
    static final int NO_EDIT_COLOR  = 0;
    static final int MODIFY_COLOR   = 1;
    

    // Each Status Matching Icon
    public static final int SHORT_STAN_ICON      = 11;
    /**
     * SetCHAICON chooses among the standard, high and mixed codes of the SHORT_ and PORTGROUP_
     * families, and getPortGroupIcon among the standard and high group codes.
     */
    public static final int SHORT_HIGH_ICON      = 12;
    public static final int LONG_STAN_ICON       = 13;
    public static final int LONG_HIGH_ICON       = 14;
    public static final int SHORT_MIX_ICON       = 17;
    public static final int LONG_MIX_ICON        = 18;
    public static final int PORTGROUP_STAN_ICON  = 15;
    public static final int PORTGROUP_HIGH_ICON  = 16;
    public static final int PORTGROUP_MIX_ICON   = 19;
    /**
     * getCHAIcon gives this code to package types 46 and 48.
     */
    public static final int NAS_ICON             = 71; 
    
    // Definition for PortGroup
    public static final byte[] m_bPortGroup = { (byte)0x80,
                                                (byte)0x40,
                                                (byte)0x20,
                                                (byte)0x10 };
    public static final byte[] m_bPortGroupS = { (byte)0x70,
                                                 (byte)0xB0,
                                                 (byte)0xD0,
                                                 (byte)0xE0 };
    
    // Definition for PortGroup PCB
    public static final int PORTGROUPPCB_STAN = 0;
    /**
     * getPortGroupPCB returns values equal to these two: 0 when the group's mask bit is clear in
     * PCB[0], and 1 when it is set.
     */
    public static final int PORTGROUPPCB_HIGH = 1;
    
    // Definition for Speed
    public static String[] HostSpeeds  = new String[ 4];
    public static String[] HostSpeeds2 = new String[ 3];
    public static String[] HostSpeeds3 = new String[ 4];

    // Definition for GUI Class
    RJDataControlDoing m_DataControlDoing;
    /**
     * Taken from the controller in the constructor; getModeCHAInf uses it to map a port ID to the
     * CHA names that may own it.
     */
    RJDataChange    m_DataChange;
    
    // m_SLPRFlg:true = S, false = L
    boolean         m_SLPRFlg = false;

    /**
     * NAS boot-option edits queued by setApplyObjNASOSStatus. Each entry is an ArrayList of three
     * Integers: cluster number, CHA number and boot option. setApplyNASOSStatus turns them into
     * one SetENASBootOpt.
     */
    ArrayList       m_ApplyList = new ArrayList();
    /**
     * Result of the last getNASOSStatus call, or null after a failed request; NASStatusCreat reads
     * its entries.
     */
    ENASgetOSStatus m_DataOSStatus = null;
    
    /**
     * iSNS edits queued through setApplyObjiSNSInfo, each [port ID, server code, address bytes,
     * port number]. getPortInfo replaces this with an empty list on every load, so edits
     * accumulate only between loads.
     */
    ArrayList       m_iSNSApplyList = new ArrayList();
    

//----------------------------------------------------------------------------
//  Constructor RJPortMode()
//
//  [ArgTypeARG]
//  RJDataControl:controller Class
//----------------------------------------------------------------------------
    public RJPortMode( RJDataControl dat ) {
        // The busy-flag object and the change table come from the passed controller, so waitCtl
        // and getModeCHAInf work against that controller's state.
        m_DataControlDoing  = dat.getControlDoing();
        m_DataChange        = dat.getChangeTbl();   
        this.dat = dat;
    }

//----------------------------------------------------------------------------
//  Module Name  : getPortInfo()
//
//  Module Func  : Get the mode data.
//  
//  [ArgTypeARG]
//  RJDataControl:controller Class
//----------------------------------------------------------------------------
    public boolean getPortInfo( RJDataControl control ) {
        // Runs three controller requests in a fixed order. Each one is waitCtl, then the request,
        // then waitDC, then a check that the first end-status entry is 0. A failure in the first
        // two returns false at once; a failed port request skips MakeData and also returns false.
        boolean bRet = true;
        

        control.setTrace(2, "------getMode Start");

        // Initialize the array list. [PORT]
        m_ModeList.clear();
        // Both CHA lists are emptied before any request, so a failed load leaves the screen with
        // no CHAs rather than stale ones.
        s_ModeList.clear();
        
        // Initialize the array list. [iSNS]
        m_iSNSApplyList = new ArrayList();
        
        // Get controler Data
        ArrayList arrayc = new ArrayList();
        // waitCtl comes before every request in this class so that no request is issued while the
        // shared controller reports it is still busy.
        waitCtl();                              // wait DateControlDoing Not Busy
        control.getLPRControler();
        control.waitDC();
        ArrayList endSts = control.getEndStatus();
        // The SLPR flag changes only on success; it comes from isAdministrator and is later read
        // by ckSLPR.
        if( ((Integer)endSts.get(0)).intValue() == 0 ) {
            // Define Modify Flag
            m_SLPRFlg = control.getLPRControlerData().isAdministrator();
        }else{
            bRet = false;
            return bRet;
        }
        
        // Get CHA Information
        waitCtl();                              // wait DateControlDoing Not Busy
        control.getCHAInfo();                   // Get CHA Infomation
        control.waitDC();
        endSts = control.getEndStatus();
        if( ((Integer)endSts.get(0)).intValue() == 0 ) {
            dataCHA = control.getCHAData();
        }else{
            bRet = false;
            control.setTrace(2, "------getMode End");
            return bRet;
        }
        
        // Get Port Information
        waitCtl();                              // wait DateControlDoing Not Busy
        control.getPortInfo( 11 );
        control.waitDC();
        endSts = control.getEndStatus();
        if( ((Integer)endSts.get(0)).intValue() == 0 ) {
            // dataCHA from the previous step is already set at this point, which MakeData needs
            // because it attaches these ports to those CHAs.
            dataPort = control.getPortClass();
            //Create Data
            MakeData( control );      
        }else{
            bRet = false;
        }
        
        control.setTrace(2, "------getMode End");
        return bRet;
    }
    
                    
//----------------------------------------------------------------------------
//  Module Name  : MakeData()
//
//  Module Func  : Create data formatted for GUI from class RJdata
//  
//  [ArgTypeARG]
//  RJDataControl:controller Class
//----------------------------------------------------------------------------
    public void MakeData( RJDataControl control ) {     
        control.setTrace(2, "------getMode Data Create Start");

        // The order is required. PortCreat fills m_PortList, and CHACreat reads it to attach ports
        // to the CHAs it puts in s_ModeList. port_select then filters s_ModeList into m_ModeList,
        // and PortGroupCreat builds groups only for CHAs in m_ModeList.
        PortCreat(dataPort,control.getChangeTbl() );
        CHACreat( dataCHA ,control.getChangeTbl() );
        
        port_select();
        PortGroupCreat(control.getChangeTbl());
        
        control.setTrace(2, "------getMode Data Create End");
    }
    
//----------------------------------------------------------------------------
//  Module Name  : PortCreat()
//
//  Module Func  : Create port data
//  
//  [ArgTypeARG]
//  RJDataPort  dt: From port information class 
//----------------------------------------------------------------------------
    public void PortCreat(RJDataPort dt, RJDataChange chg){

        // Initializes data in the port array list.
        m_PortList.clear();
        
        // m_PortList is cleared before this check, so a null port class leaves it empty and
        // CHACreat then attaches nothing.
        if( dt == null ) return;
    
        // Get total information of port.                                   
        ArrayList ports = dt.getPortList();
        int size = ports.size();
         
        ArrayList       arraydt = new ArrayList();
        ArrayList       arraywk = new ArrayList();
        int             wki1        = 0;
        String          wks1 = new String("");

        // Set the necessary information in port definition data.
        for(int i = 0; size > i; i++){
            
            RJDataPortInf portInfo = (RJDataPortInf) ports.get(i);
            RJPortModeInf buf = new RJPortModeInf();
            //----------------- in all infomation -----------------------
            buf.PortID   = portInfo.getPortID();                            // Port ID
            buf.PortName = portInfo.getPortName();                          // Port Name
            // The raw type code becomes a label through the change table. The branch below
            // compares that label with the PORT_TYPE_ constants, and a label matching neither
            // Fibre nor iSCSI, NAS included, gets the all '-' record of the last branch.
            buf.PortType = chg.ChangePortType(portInfo.getPortType());      // Port Type
            buf.PortColor = NO_EDIT_COLOR;                                         // Text Color
            System.out.println("PortName = "+ portInfo.getPortName() + " ------- SLPR = " + portInfo.getSLPR());
            // A Fibre port takes its speed, address, topology, attribute and WWN from the port
            // record. Every iSCSI and iSNS field is set to '-', with DHCP 0, IP version 0 and DNS
            // 1.
            if( buf.PortType.equals(PORT_TYPE_FIBRE)){
                //----------------- Fibre infomation ------------------------
                buf.HostSpeed = chgHostSpeedToString(portInfo.getChannelSpeed(),portInfo.getDKCChannelSpeed());
                                                                            // Host Speed
                buf.HostSpeedColor = NO_EDIT_COLOR;                                    // Text Color
                buf.FibreAdr = chg.ChangeFibreAdr( portInfo.getFadr() );    // FIBER Adress
                buf.FibreAdrColor = NO_EDIT_COLOR;                                     // Text Color
                // The topology code becomes a two-element list, with fabric text at index 0 and
                // connection text at index 1. ChangeFabricConnection(int) returns an empty list
                // for codes outside 1 to 4.
                arraywk = ChangeFabricConnection(portInfo.getFtop());       // FABRIC/Connection
                buf.Fabric = (String)arraywk.get(0);                        // FABRIC
                buf.FibreAdrColor = NO_EDIT_COLOR;                                     // Text Color
                buf.Connection = (String)arraywk.get(1);                    // Connection
                buf.ConnectionColor = NO_EDIT_COLOR;                                   // Text Color
                // getAttrStr treats the code as 1-based and gives an empty string for codes
                // outside the attribute table.
                buf.Attribute = getAttrStr( portInfo.getPortAttribute() );  // Attribute
                // The 8-byte WWN becomes 16 uppercase hex digits, two per byte with any leading
                // zero kept; for example, bytes 0x50 and 0x0A give '500A'.
                byte byteData[] = portInfo.getPortWWN();                    // WWN ( 8 bytes )
                StringBuffer sb = new StringBuffer();
                for( int k = 0; 8 > k; k++ ){
                    // Masking with 0xF0 before the shift keeps sign bits out. Byte 0xA5 is -91 in
                    // Java; masking gives 0xA0, the shift gives 10, and it prints as 'A'.
                    int high = (byteData[k]&0xF0) >> 4;  // 上位4ﾋﾞｯﾄ
                    byte low   = (byte)(byteData[k]&0x0F);  // 下位4ﾋﾞｯﾄ
                    sb.append("" + Integer.toHexString(high).toUpperCase());
                    sb.append("" + Integer.toHexString(low).toUpperCase());
                }
                buf.WWN = sb.toString();
                // SLPR is copied for Fibre ports here and, below, for iSCSI ports that have a
                // sub-record; ckSLPR compares it with 0.
                buf.SLPR = portInfo.getSLPR();                                 // SLPR
                //----------------- iscsi Infomation -------------------------
                buf.DHCP      = 0;                                                // DHCP(0：none 1：active)
                buf.IPVersion = 0;                                                // IPVersion
                buf.IPAddress = new String(NO_DATA);                              // IP Address
                buf.IPAddressColor = NO_EDIT_COLOR;
                buf.NetMask   = new String(NO_DATA);                              //NetMask
                buf.NetMaskColor = NO_EDIT_COLOR;
                buf.Gateway   = new String(NO_DATA);                              // Gateway
                buf.GatewayColor = NO_EDIT_COLOR;
                buf.DNS       = 1;                                                // DNS
                buf.PortNumber = new String(NO_DATA);                             // PortNumber
                buf.PortNumberColor = NO_EDIT_COLOR;
                buf.KeepAliveTimer = new String(NO_DATA);                         // KeepAliveTimer
                buf.KeepAliveTimerColor = NO_EDIT_COLOR;
                buf.MacAddress = new String(NO_DATA);                             // MacAddress
                //----------------- iSNS Infomation -------------------
                buf.iSNSServer = new String(NO_DATA);                             // iSNSServer
                buf.iSNSServerColor = NO_EDIT_COLOR;
                buf.iSNSIPAddress = new String(NO_DATA);                          // iSNSIPAddress
                buf.iSNSIPAddressColor = NO_EDIT_COLOR;
                buf.iSNSPortNo = new String(NO_DATA);                             // iSNSPort Number
                buf.iSNSPortNoColor = NO_EDIT_COLOR;
                buf.iSNSRegistrationFlg = false;                                           // false/iSNSRegistrationFlg
                
            }else 
            if( buf.PortType.equals(PORT_TYPE_ISCSI)){
                //----------------- Fibre infomation ------------------------
                buf.HostSpeed = new String(NO_DATA);                            // Host Speed
                buf.HostSpeedColor = NO_EDIT_COLOR;                                    // Text Color
                buf.FibreAdr = new String(NO_DATA);                             // FIBER Adress
                buf.FibreAdrColor = NO_EDIT_COLOR;                                     // Text Color
                buf.Fabric = new String(NO_DATA);                               // FABRIC
                buf.FibreAdrColor = NO_EDIT_COLOR;                                     // Text Color
                buf.Connection = new String(NO_DATA);                           // Connection
                buf.ConnectionColor = NO_EDIT_COLOR;                                   // Text Color
                buf.WWN = new String(NO_DATA);                                  // WWN 
                //----------------- iscsi Infomation -------------------------
                RJDataiSCSIPort iscsidata = portInfo.getiSCSIInf();
                // Without the iSCSI sub-record, the network, iSNS, MAC, attribute and SLPR fields
                // are not assigned in this branch.
                if( iscsidata != null ){
                    buf.DHCP      = iscsidata.getnDHCP();                       // DHCP(0：none 1：active)
                    buf.IPVersion = iscsidata.getnIPVersion();                  // IPVersion
                    // Addresses are rendered by ChangeByteStr using the port's IP version. Version
                    // 0 gives dotted text, and an all-zero address shows as empty.
                    buf.IPAddress = ChangeByteStr(iscsidata.getbIPAddress(),buf.IPVersion);                              // IP Address
                    buf.NetMask = ChangeByteStr(iscsidata.getbNetMaskAddress(),buf.IPVersion);
                    buf.NetMaskColor = NO_EDIT_COLOR;
                    buf.Gateway = ChangeByteStr(iscsidata.getbGateWayAddress(),buf.IPVersion);
                    buf.GatewayColor = NO_EDIT_COLOR;
                    buf.DNS       = iscsidata.getnDNS();                        // DNS
                    // The DNS server bytes are kept raw because setPortInformationData sends them
                    // back unchanged with every address update.
                    buf.DNSServer = iscsidata.getbDNSServerAddress();
                    buf.PortNumber = Integer.toString(iscsidata.getnPortNumber());
                    buf.PortNumberColor = NO_EDIT_COLOR;
                    buf.KeepAliveTimer = Integer.toString(iscsidata.getnKeepAliveTimer());
                    buf.KeepAliveTimerColor = NO_EDIT_COLOR;
                    //----------------- iSNS Infomation -------------------
                    buf.iSNSServer = RJPortGuidance.ISNS_SERVER[iscsidata.getM_iSNS()].getGuidance();
                    buf.iSNSServerColor = NO_EDIT_COLOR;
                    buf.iSNSIPAddress = ChangeByteStr(iscsidata.getM_iSNSIPAddress(),buf.IPVersion);
                    buf.iSNSIPAddressColor = NO_EDIT_COLOR;
                    // A port number of 0 is shown as an empty string. setPortInformationData also
                    // turns an empty entry into an empty string, so an untouched empty field is
                    // not treated as a change.
                    String strPort = (new Integer(iscsidata.getM_iSNSPortNumber())).toString();
                    if( iscsidata.getM_iSNSPortNumber() == 0 )    strPort = "";
                    buf.iSNSPortNo = strPort;
                    buf.iSNSPortNoColor = NO_EDIT_COLOR;
                    buf.iSNSRegistrationFlg = false;                             
                    //----------------- MAC address -----------------------------
                    byte macData[] = iscsidata.getbMACAddress();    // MacAddress( 6 bytes )
                    StringBuffer macsb = new StringBuffer();
                    for( int k = 0; 6 > k; k++ ){
                        int high = (macData[k]&0xF0) >> 4;  // 上位4ﾋﾞｯﾄ
                        byte low   = (byte)(macData[k]&0x0F);  // 下位4ﾋﾞｯﾄ
                        macsb.append("" + Integer.toHexString(high).toUpperCase());
                        macsb.append("" + Integer.toHexString(low).toUpperCase());
                    }
                    buf.MacAddress = macsb.toString();                 // MacAddress
                    //-----------------
                    buf.Attribute = getAttrStr( portInfo.getPortAttribute() );  // Attribute
                    buf.SLPR = portInfo.getSLPR();                                 // SLPR
                }
            }else{
                //----------------- Fibre infomation ------------------------
                buf.HostSpeed = new String(NO_DATA);                            // Host Speed
                buf.HostSpeedColor = NO_EDIT_COLOR;                                    // Text Color
                buf.FibreAdr = new String(NO_DATA);                             // FIBER Adress
                buf.FibreAdrColor = NO_EDIT_COLOR;                                     // Text Color
                buf.Fabric = new String(NO_DATA);                               // FABRIC
                buf.FibreAdrColor = NO_EDIT_COLOR;                                     // Text Color
                buf.Connection = new String(NO_DATA);                           // Connection
                buf.ConnectionColor = NO_EDIT_COLOR;                                   // Text Color
                buf.WWN = new String(NO_DATA);                                  // WWN 
                //----------------- iscsi Infomation -------------------------
                buf.DHCP      = 0;                                                // DHCP(0：none 1：active)
                buf.IPVersion = 0;                                                // IPVersion
                buf.IPVersion = 0;                                                // IPVersion
                buf.IPAddress = new String(NO_DATA);                              // IP Address
                buf.IPAddressColor = NO_EDIT_COLOR;
                buf.NetMask   = new String(NO_DATA);                              //NetMask
                buf.NetMaskColor = NO_EDIT_COLOR;
                buf.Gateway   = new String(NO_DATA);                              // Gateway
                buf.GatewayColor = NO_EDIT_COLOR;
                buf.DNS       = 1;                                                // DNS
                buf.PortNumber = new String(NO_DATA);                             // PortNumber
                buf.PortNumberColor = NO_EDIT_COLOR;
                buf.KeepAliveTimer = new String(NO_DATA);                         // KeepAliveTimer
                buf.KeepAliveTimerColor = NO_EDIT_COLOR;
                buf.MacAddress = new String(NO_DATA);                             // MacAddress
                //----------------- iSNS Infomation -------------------
                buf.iSNSServer = new String(NO_DATA);                             // iSNSServer
                buf.iSNSServerColor = NO_EDIT_COLOR;
                buf.iSNSIPAddress = new String(NO_DATA);                          // iSNSIPAddress
                buf.iSNSIPAddressColor = NO_EDIT_COLOR;
                buf.iSNSPortNo = new String(NO_DATA);                             // iSNSPort Number
                buf.iSNSPortNoColor = NO_EDIT_COLOR;
                buf.iSNSRegistrationFlg = false;
            }
            
            // set PortArray
            m_PortList.add(buf);
        }
    }

//----------------------------------------------------------------------------
//  Module Name  : CHACreat()
//
//  Module Func  : Create CHA data
//  
//  [ArgTypeARG]
//  RJDataCHA cha:from CHA infomation class
//----------------------------------------------------------------------------
    public void CHACreat( RJDataCHA dt ,RJDataChange chg){

        // Returns before touching s_ModeList when there is no CHA data; otherwise s_ModeList is
        // rebuilt from scratch.
        if( dt == null ) return;   

        ArrayList camp = dt.getCHAList();
        s_ModeList.clear();
        // Set the necessary information in port definition data.
        for(int i = 0; camp.size() > i; i++){
            // Each record copies the name, number, package type and the PCBMode array returned by
            // the CHA record. It also gets a first icon from getCHAIcon, which SetCHAICON may
            // later overwrite.
            RJPortCHAInf AddCHAInf = new RJPortCHAInf();
            RJDataCHAInf tmp = (RJDataCHAInf) camp.get(i);
            AddCHAInf.CHAName    = tmp.getCHAName();                        // CHA Name
            AddCHAInf.CHAIcon    = getCHAIcon(tmp.getPackageType(),tmp.getPCBMode());  // CHA Icon
            AddCHAInf.PCBMode    = tmp.getPCBMode();                        // array PCBMode 0-7
            AddCHAInf.CHANo      = tmp.getCHANo();                          // CHA Number
            AddCHAInf.PakageType = tmp.getPackageType();                    // Package Type

            // Write data in the array list.
            s_ModeList.add(AddCHAInf);    
            
            //Debug
            System.out.println(AddCHAInf.CHAName);
            System.out.println("[Set Block-A] = " + (0x80&AddCHAInf.PCBMode[0]));
            System.out.println("[Set Block-B] = " + (0x40&AddCHAInf.PCBMode[0]));
            System.out.println("[Set Block-C] = " + (0x20&AddCHAInf.PCBMode[0]));
            System.out.println("[Set Block-D] = " + (0x10&AddCHAInf.PCBMode[0]));
        }    
        
        // Second pass: each port in m_PortList is attached to the CHA that getModeCHAInf finds for
        // its ID, and its name is rewritten from the ID and that CHA's PCB mode. Ports with no
        // owning CHA stay in m_PortList but in no CHA.
        int size = m_PortList.size();
        RJPortModeInf tmp = new RJPortModeInf();
        for ( int i = 0 ;size > i; i++ ) {
            tmp = (RJPortModeInf) m_PortList.get(i);
            // Find the CHA that owns this port.
            RJPortCHAInf chaI = getModeCHAInf(tmp.PortID);
            if ( chaI != null ) {
                // A CHA gets its port list only when its first port is attached.
                if ( chaI.PortArray == null ) chaI.PortArray = new ArrayList();
                tmp.PortName = chg.ChangePortName(tmp.PortID,chaI.PCBMode);             
                chaI.PortArray.add(tmp);
            }
        }
    }
    
//----------------------------------------------------------------------------
//  Module Name  : PortGroupCreat()
//
//  Module Func  : Create PortGroup data
//  
//  [ArgTypeARG]
//  RJDataChange chg:change table
//----------------------------------------------------------------------------
    public void PortGroupCreat(RJDataChange chg) {
        
        // Builds each displayed CHA's port groups from its ports in list order. A group is created
        // the first time a group name appears, so names stay unique within a CHA and each port
        // goes into exactly one group.
        RJPortGroupInf  ADDPG = null;
        
        // From the CHA array list, one factor is cut.
        for(int i = 0; i < m_ModeList.size(); i++) {
            
            int outset = 0;
            RJPortCHAInf chaInf = (RJPortCHAInf)m_ModeList.get(i);
            
            // Only packages that RJPortPanel.chkDspPackage accepts get groups and a recomputed
            // icon; other CHAs keep the icon from getCHAIcon.
            if(RJPortPanel.chkDspPackage(chaInf.PakageType)){
                for(int l = 0; l < chaInf.getPortList().size(); l++) {

                    // Search port array list, one factor is cut.
                    RJPortModeInf PM = (RJPortModeInf)chaInf.getPortList().get(l);

                    boolean chkset = false;

                    System.out.println("CHAinf.PortGroupArray.size()" + chaInf.PortGroupArray.size());

                    // Set a group name.
                    String str = getPortGroupName(PM.PortID,chaInf.PakageType);

                    // The group name comes from getPortGroupName, using the port ID and package
                    // type; because names are unique, at most one group matches.
                    for(int mc = 0; mc < chaInf.PortGroupArray.size(); mc++){

                        // Acquires the group name of the port group array list.
                        RJPortGroupInf PMGsub = (RJPortGroupInf)chaInf.PortGroupArray.get(mc);

                        // It compares with the group name of the port group array list.
                        if(PMGsub.PortGroupName.equals(str)) {
                            PM.PortName = chg.ChangePortName(PM.PortID,chaInf.PCBMode);         
                            PMGsub.PortArray.add(PM); 
                            chkset = true;
                        }   
                    }   

                    // A port already placed in an existing group skips the group creation below.
                    if(chkset) continue;

                    // If the group name of the port array user is not found in the port group array list, a port group is made.
                    ADDPG = new RJPortGroupInf();
                    ADDPG.PortGroupName = getPortGroupName(PM.PortID,chaInf.PakageType);
                    // The new group's mode is read from the CHA's PCBMode[0] through
                    // getPortGroupPCB, and its icon follows from that mode.
                    ADDPG.PortGroupPCBMode = getPortGroupPCB( chaInf.PCBMode ,ADDPG.PortGroupName,chaInf.PakageType);
                    ADDPG.PortGroupIcon = getPortGroupIcon(ADDPG.PortGroupPCBMode);    
                    ADDPG.PortGroupNo = outset;
                    ADDPG.PortGroupPakageType = chaInf.PakageType;

                    PM.PortName = chg.ChangePortName(PM.PortID,chaInf.PCBMode);                 
                    ADDPG.PortArray.add(PM);

                    // Write data in the port group array list. 
                    chaInf.PortGroupArray.add(ADDPG);
                }
                // Runs after all of a CHA's groups exist, so the CHA icon reflects every group's
                // mode and any mixed pairs.
                SetCHAICON(chaInf);
            }else{
                System.out.println("Not 8Port or 16Port");
            }
        }
    }

//----------------------------------------------------------------------------
//  Module Name  : NASStatusCreat()
//
//  Module Func  : Create a NAS status array list.
//  
//  [ArgTypeARG]
//  -
//----------------------------------------------------------------------------
    public void NASStatusCreat() {
        
        // the arraylist and information on NAS operation are compared. 
        
        ArrayList arraycp = m_ModeList;
        ENASgetOSStatus mm1;
        
        int mm2Size = arraycp.size();
        // Needs a successful getNASOSStatus first, because the status entries are read from
        // m_DataOSStatus.
        mm1 = m_DataOSStatus;
        int nsize = mm1.NASStatusInfo.length;
        // For each NAS status entry, the first CHA in m_ModeList with the same CHA number and
        // cluster gets that OS status, and its setting text is reset to a single space. An entry
        // with no matching CHA changes nothing.
        for( int i = 0 ; i < nsize ; i++){ 
            int nCHA_NAS = mm1.NASStatusInfo[i].nChaNumber;
            int nClus_NAS = mm1.NASStatusInfo[i].nClusterNumber;        // the arraylist on NAS data and CHA is compared. 
            for( int l = 0 ; l < mm2Size ; l++){
                RJPortCHAInf tmp = (RJPortCHAInf)arraycp.get(l);
                int nCHA_CHA = tmp.CHANo;
                int nClus_CHA;
                // The cluster number is decided by whether the name contains "1".
                if( tmp.CHAName.indexOf("1") != -1 ) {
                    // A '1' anywhere in the name selects cluster 1. setCHAModeData and
                    // setApplyObjNASOSStatus use the same rule, so all three must stay in step.
                    nClus_CHA = 1; 
                } else {
                    nClus_CHA = 2; 
                }
                
                if( nCHA_NAS == nCHA_CHA && nClus_NAS == nClus_CHA ) {
                    tmp.NASOSStatus = mm1.NASStatusInfo[i].nNasStatus;
                    tmp.NASOSSetting = " ";
                    break;
                } 
            }  
        }
    }
    
//----------------------------------------------------------------------------
//  Module Name  : getPortGroupName()
//
//  Module Func  : Get group name.
//  
//  [ArgTypeARG]
//  int PortID:Port ID
//  int PackageType:Package Type
//----------------------------------------------------------------------------
    public String getPortGroupName(int PortID,int PT){

        // Chooses a group name from the port ID modulo 16, in blocks of four. For ordinary
        // packages, blocks 0-3, 4-7, 8-11 and 12-15 get names 0 to 3; for example, port 21 gives
        // 21 % 16 = 5 and name 1. For package types 44, 55, 57, 58 and 60, only blocks 0-3 and
        // 8-11 are named, as names 0 and 1, and the other blocks give an empty string.
        String wkStr = new String("");
        
        // A negative ID gives a negative remainder in Java, which matches no block, so the result
        // stays empty.
        if( PT != 44 && PT != 55 && PT != 60 && PT != 57 && PT != 58 ){
            if( PortID % 16 == 0 || PortID % 16 == 1 || PortID % 16 == 2 || PortID % 16 == 3) {
                wkStr = RJPortGuidance.PORTGROUPNAME[0].getGuidance();
            } 
            if( PortID % 16 == 4 || PortID % 16 == 5 || PortID % 16 == 6 || PortID % 16 == 7) {
                wkStr = RJPortGuidance.PORTGROUPNAME[1].getGuidance();
            } 
            if( PortID % 16 == 8 || PortID % 16 == 9 || PortID % 16 == 10 || PortID % 16 == 11) {
                wkStr = RJPortGuidance.PORTGROUPNAME[2].getGuidance();
            } 
            if( PortID % 16 == 12 || PortID % 16 == 13 || PortID % 16 == 14 || PortID % 16 == 15) {
                wkStr = RJPortGuidance.PORTGROUPNAME[3].getGuidance();
            } 
        }else{
            if( PortID % 16 == 0   || PortID % 16 == 1   || PortID % 16 == 2   || PortID % 16 == 3   ) {
                wkStr = RJPortGuidance.PORTGROUPNAME[0].getGuidance();
            } 
            if( PortID % 16 == 8   || PortID % 16 == 9   || PortID % 16 == 10  || PortID % 16 == 11  ) {
                wkStr = RJPortGuidance.PORTGROUPNAME[1].getGuidance();
            } 
        }
        return wkStr;
    }
    
//----------------------------------------------------------------------------
//  Module Name  : GetMoPortInf()
//
//  Module Func  : Get the port objects of Just size selected on the screen.
//  
//  [ArgTypeARG]
//  String PortName:Port Name
//----------------------------------------------------------------------------
    public RJPortModeInf GetMoPortInf(String PortName){

        // This is a linear search on the display name and stops at the first match. With no match
        // null is returned.
        int finfno = 1;
        // Names are compared after CHACreat, PortGroupCreat or setCHAModeData rewrote PortName
        // with ChangePortName, so callers must pass that current display name.
        int No = 0;
        RJPortModeInf tmp = new RJPortModeInf();

        // Set the necessary information in port definition data.
        while( finfno != 0 && m_PortList.size() > No ){
            tmp = (RJPortModeInf) m_PortList.get(No);
            if( tmp.PortName.equals(PortName) ){
                finfno = 0;
            }else{
                No++;
            }
        }
        return finfno == 0 ? tmp : null;
    }
//----------------------------------------------------------------------------
//  Module Name  : changeMoPortInf()
//
//  Module Func  : Replace the port information. But, the common information part is included.
//  
//  [ArgTypeARG]
//  ArrayList version:Port Name
//----------------------------------------------------------------------------
    public void changeMoPortInf(ArrayList version){
        
        // Updates the record of the first port whose name equals version.get(0); entries 1 to 4
        // are host speed, fibre address, fabric and connection text. Only fields whose text
        // differs are replaced and flagged MODIFY_COLOR, and no request is sent from here.
        int finfno = 1;
        int No = 0;
        RJPortModeInf tmp;

        // Set the necessary information in port definition data.
        while( finfno != 0 && m_PortList.size() > No ){
            tmp = (RJPortModeInf) m_PortList.get(No);
            if( tmp.PortName.equals((String)version.get(0)) ){
                // The stored speed is normalised first, so a stored HOSTSPEED[2] label with a
                // '(...)' DKC suffix equals a plain HOSTSPEED[2] selection and is not counted as a
                // change.
                if( !HostSpeed_auto_set(tmp.HostSpeed).equals((String)version.get(1))) {
                   tmp.HostSpeed = (String)version.get(1);      // Host Speed
                   tmp.HostSpeedColor = MODIFY_COLOR;
                }
                if( !tmp.FibreAdr.equals((String)version.get(2))){
                    tmp.FibreAdr = (String)version.get(2);      // Fibre Adress
                    tmp.FibreAdrColor = MODIFY_COLOR;
                }
                if( !tmp.Fabric.equals((String)version.get(3))){
                    tmp.Fabric = (String)version.get(3);        // FABRIC
                    tmp.FabricColor = MODIFY_COLOR;
                }
                if( !tmp.Connection.equals((String)version.get(4))){
                    tmp.Connection = (String)version.get(4);    // Connection
                    tmp.ConnectionColor = MODIFY_COLOR;
                }
                finfno = 0;
            }else{
                No++;
            }
        }
    }
    
//----------------------------------------------------------------------------
//  Module Name  : setPortModeData()
//
//  Module Func  : Set the data on a port.
//  
//  [ArgTypeARG]
//  RJDataControl:controller Class
//  ArrayList version:Port Name
//----------------------------------------------------------------------------
    public int setPortModeData(RJDataControl control,ArrayList version){
    
        // Sends fibre settings for one port. Speed, address and topology are each compared with
        // the stored record, and only the differing ones are sent, each after waitCtl. If anything
        // was sent, changeMoPortInf copies the same values into the record. The result is 0 on
        // every path, including an unknown port name.
        boolean ChkHost = true;
        boolean ChkAdr  = true;
        boolean ChkFabr = true;
        int modChk = 0; 
        RJDataChange chg = control.getChangeTbl();
        RJPortModeInf pmi = GetMoPortInf((String)version.get(0));// Port Name            
        if( pmi == null ) return 0;
        if( !HostSpeed_auto_set(pmi.HostSpeed).equals((String)version.get(1))){
            // The speed label is mapped to its 1-based table position, and an unknown label
            // becomes 0.
            int HostSpeed = chgHostSpeedToInt((String)version.get(1));
            waitCtl();
            control.setChannelSpeed(pmi.PortID,HostSpeed);      // Host Speed
            ChkHost = false;
            modChk = 1;
        }

        // The address text is converted to a code by the change table; the code is sent only when
        // the text differs from the stored one.
        int aaf = chg.ChangeStringFibreAdr((String)version.get(2));
        if( !pmi.FibreAdr.equals((String)version.get(2))){
            waitCtl();
            control.setPortFibreAdress(pmi.PortID,aaf);          // Fibre adress
            ChkAdr = false;
            modChk = 1;
        }
        
        // The fabric and connection pair is encoded as topology 1 to 4, or 0 if no TOPLOGYDATA row
        // holds both texts. A change in either text sends the combined code.
        int topology = ChangeFabricConnection((String)version.get(3),(String)version.get(4));
        if( !pmi.Fabric.equals((String)version.get(3)) || !pmi.Connection.equals((String)version.get(4))){
            waitCtl();
            control.setPortFabricConnection(pmi.PortID,topology);
            ChkFabr = false;
            modChk = 1;
        }
        if( modChk == 1 ) changeMoPortInf( version );           
        return 0;
    }
    
//----------------------------------------------------------------------------
//  Module Name  : setCHAModeData()
//
//  Module Func  : Set the data of CHAs.
//  
//  [ArgTypeARG]
//  RJDataControl:controller Class
//  String SelectCHAName:CHA Name
//  byte PCB:PCB Mode
//  String SelectGroupName:PortGroup Name
//----------------------------------------------------------------------------
    public boolean setCHAModeData(RJDataControl control,String SelectCHAName, byte PCB, String SelectGroupName ){
    
        // Applies a new PCB mode byte to every CHA in m_ModeList with the given name whose
        // PCBMode[0] differs; findfno never changes, so the whole list is scanned. For each such
        // CHA the selected group is updated, the CHA icon is recomputed, and the new byte is sent
        // for its cluster. The result is true on every path.
        boolean ChkCHA = true;
        boolean ChkPort = true;
        RJDataChange chg = control.getChangeTbl();
        
        //array list of CHAs.
        int findfno  = 1;
        RJPortCHAInf chaI = new RJPortCHAInf();
        String SelCHAName = SelectCHAName;
        
        for( int findfno2 = 0; findfno != 0 && m_ModeList.size() > findfno2; findfno2++ ){
            chaI = (RJPortCHAInf) m_ModeList.get(findfno2);
            // When PCB already equals PCBMode[0], nothing is changed or sent for that CHA.
            if( chaI.CHAName.equals(SelCHAName) && chaI.PCBMode[0] != PCB  ) {
                    if( chaI.PCBMode[0] != PCB ) {
                        chaI.PCBMode[0] = PCB;
                        
                        // when a row is chosen as for PortGroup, icons and color are changed.
                        for( int NO2 = 0; NO2 < chaI.PortGroupArray.size(); NO2++) {
                            RJPortGroupInf PortGroupMArray = (RJPortGroupInf)chaI.PortGroupArray.get(NO2);
                            if( PortGroupMArray.PortGroupName.equals(SelectGroupName)) {
                                PortGroupMArray.PortGroupColor = MODIFY_COLOR;
                                // Only the group named SelectGroupName gets a recomputed mode,
                                // icon and MODIFY_COLOR; other groups keep their stored
                                // PortGroupPCBMode.
                                PortGroupMArray.PortGroupPCBMode = getPortGroupPCB(chaI.PCBMode,PortGroupMArray.PortGroupName,chaI.PakageType);
                                PortGroupMArray.PortGroupIcon = getPortGroupIcon(PortGroupMArray.PortGroupPCBMode);

                                //Port Array 
                                for ( int PNo = 0;  PortGroupMArray.PortArray.size() > PNo; PNo++){
                                    RJPortModeInf SetPortArray = (RJPortModeInf)PortGroupMArray.PortArray.get(PNo);
                                    // Port names are rebuilt from the new PCB mode, so the display
                                    // names that GetMoPortInf matches change for this group's
                                    // ports.
                                    SetPortArray.PortName = chg.ChangePortName( SetPortArray.PortID, chaI.PCBMode );               
                                    SetPortArray.PortColor = MODIFY_COLOR;
                                } 
                            }
                        }   
                        // SetCHAICON reads every group's stored mode, so it must run after the
                        // selected group's mode is updated.
                        SetCHAICON(chaI);

                        //set PCB information
                        byte byteMode[] = new byte[8];
                        byteMode[0] = PCB;

                        //add debug
                        System.out.println("PCB_Set------------");
                        System.out.println("[CHAName]     = " + chaI.CHAName);
                        System.out.println("[Set Block-A] = " + (0x80&PCB));
                        System.out.println("[Set Block-B] = " + (0x40&PCB));
                        System.out.println("[Set Block-C] = " + (0x20&PCB));
                        System.out.println("[Set Block-D] = " + (0x10&PCB));
                        
                        // The cluster follows the '1'-in-name rule shared with NASStatusCreat.
                        if(chaI.CHAName.indexOf("1")!=-1){
                            waitCtl();
                            control.setCHAModeData(1,chaI.CHANo,byteMode);
                        }else{
                            waitCtl();
                            control.setCHAModeData(2,chaI.CHANo,byteMode);
                        }
                        chaI.CHAColor = MODIFY_COLOR;
                    }
            }
        }
        return ChkCHA;
    }


//----------------------------------------------------------------------------
//  Module Name  : getCHAIcon()
//
//  Module Func  : Get CHA icon 
//  
//  [ArgTypeARG]
//  int PackageType:Package type
//  byte[] PCBMode 0-8:array PCBMode
//----------------------------------------------------------------------------
    
    private int getCHAIcon( int PackageType, byte[] PCBMode ){
        
        // Later checks override earlier ones. A displayed package gets SHORT_STAN_ICON when
        // PCBMode[0] is exactly 1 and SHORT_HIGH_ICON otherwise, so 0 gives high. Package types 46
        // and 48 then get NAS_ICON, packages passing the iSCSI check get SHORT_STAN_ICON, and
        // anything else stays 0.
        int wkData = 0;
        
        // CHA Icon PCB 0:Stan
        if(RJPortPanel.chkDspPackage(PackageType)){
            if (PCBMode[0] == 1) {                              
                wkData = SHORT_STAN_ICON;
            } else {
                wkData = SHORT_HIGH_ICON;
            }
        }
        if (PackageType == 46 || PackageType == 48){
            wkData=NAS_ICON;
        }
        if(RJPortPanel.chkDspPackage_iSCSI(PackageType)){
            wkData=SHORT_STAN_ICON;
        }
        return wkData;
    }
    
//----------------------------------------------------------------------------
//  Module Name  : getPortGroupIcon()
//
//  Module Func  : Get port group icon.
//  
//  [ArgTypeARG]
//  int PCBMode:PCB Mode
//----------------------------------------------------------------------------
    private int getPortGroupIcon(int PCBMode){
        
        // Mode 0 gives the standard group icon and any other value the high one; the modes passed
        // in come from getPortGroupPCB, which returns only 0 or 1.
        int wkData = 0;

        // CHA Icon
        if( PCBMode == 0 ){                             
            wkData = PORTGROUP_STAN_ICON;
        } else {
            wkData = PORTGROUP_HIGH_ICON;
        }
        return wkData;
    }
    
//----------------------------------------------------------------------------
//  Module Name  : getModeCHAInf()
//
//  Module Func  : CHA information is acquired on a port.
//  
//  [ArgTypeARG]
//  int PortNo:Port number
//----------------------------------------------------------------------------
    
    RJPortCHAInf getModeCHAInf(int PortNo){
    
        // NO CHECK NAME
        int findfno = 1;
        // Asks the change table for the CHA names that may own PortNo, then returns the first CHA
        // in s_ModeList whose name is among them, or null. Because it reads s_ModeList, CHACreat
        // must fill that list first.
        String wkName = new String();
        RJPortCHAInf wkInf = null;

        // 指定されたポート番号に対応するＣＨＡ名リストを取得。
        String[] name = m_DataChange.getPortIDtoCHA( PortNo );

        // CHAinf NAME & ARRAY NAME ＝ SAME ??
        for( int i = 0; findfno != 0 && s_ModeList.size() > i; i++){
            wkInf = (RJPortCHAInf) s_ModeList.get(i);
            // The inner break stops at the first matching name. The outer loop checks findfno, so
            // it stops after that CHA and wkInf keeps it.
            for( int l = 0;              name.length > l; l++){
                if( wkInf.CHAName.equals(name[l])){
                    findfno = 0;
                    break;
                }
            }
        }
        if( findfno == 1 ) wkInf = null;
        return wkInf;
    }

//----------------------------------------------------------------------------
//  Module Name  : chgHostSpeedToString()
//
//  Module Func  : Conversion for display of Channel speed.
//  
//  [ArgTypeARG]
//  int HostSP  :Host speed
//  int DKCSP   :DKC speed
//----------------------------------------------------------------------------
    private String chgHostSpeedToString(int HostSP,int DKCSP){
    
        // Codes 1, 2, 3, 5 and 6 map to HOSTSPEED[code-1], and any other code returns null. For
        // code 3, a DKC speed of 1, 2, 4 or 5 is appended in brackets; DKC speed 2, for example,
        // gives HOSTSPEED[2] + '(' + PORTSPEED[1] + ')'.
        String wkSpeed = null;
        String wkDkc = "";
        switch (HostSP) {
            case 1:
                wkSpeed = guid.HOSTSPEED[HostSP-1].getGuidance();
                break;
            case 2:
                wkSpeed = guid.HOSTSPEED[HostSP-1].getGuidance();
                break;
            case 3:
                // Append the DKC speed to the display
                if((DKCSP == 1)||(DKCSP == 2)||(DKCSP == 4)||(DKCSP == 5)){
                    wkDkc = ("("+guid.PORTSPEED[DKCSP-1].getGuidance()+")");
                }
                wkSpeed = guid.HOSTSPEED[HostSP-1].getGuidance() + wkDkc;
                break;
            case 5:
                wkSpeed = guid.HOSTSPEED[HostSP-1].getGuidance();
                break;
            case 6:
                wkSpeed = guid.HOSTSPEED[HostSP-1].getGuidance();
                break;
        }
        return wkSpeed;
    }

//----------------------------------------------------------------------------
//  Module Name  : chgHostSpeedToInt()
//
//  Module Func  : Conversion for setting of Channel speed.
//  
//  [ArgTypeARG]
//  String NAME :Host speed
//----------------------------------------------------------------------------
    private int chgHostSpeedToInt(String NAME){ 
    
        // Normalises the name through HostSpeed_auto_set, then returns the 1-based position of the
        // matching HOSTSPEED label; a label equal to HOSTSPEED[1] gives 2, and no match gives 0.
        int wkData = 0;
        String auto_speed = HostSpeed_auto_set(NAME);
        
        for( int i = 0; guid.HOSTSPEED.length > i; i++){
            if(auto_speed.equals(guid.HOSTSPEED[i].getGuidance())){
                wkData = i +1;
                break;
            }
        }
        return wkData;
    }

//----------------------------------------------------------------------------
//  Module Name  : getAttrStr()
//
//  Module Func  : Get attribute.
//  
//  [ArgTypeARG]
//  int PortAttr:Port attribute
//----------------------------------------------------------------------------
    public String getAttrStr( int PortAttr ) {
        
        // Codes are 1-based, so 5 gives PORTATTRIBUTE[4]. Zero, negative codes and codes past the
        // table give an empty string.
        String addData = new String("");
        if( PortAttr > 0 && RJPortGuidance.PORTATTRIBUTE.length > PortAttr - 1 ) {
            addData = RJPortGuidance.PORTATTRIBUTE[PortAttr-1].getGuidance();
        }
        return addData;
    }

//***************************************************************************
//
//  Set and Acquisition process
//
//***************************************************************************

//----------------------------------------------------------------------------
//  Module Name  : getModeList()
//
//  Module Func  : Return array list m_ModeList.
//  
//  [ArgTypeARG]
//  -
//----------------------------------------------------------------------------
    public ArrayList getModeList(){
        // Returns the live list, not a copy. getPortInfo and port_select clear and refill it in
        // place, so a caller holding it sees each new load.
        return m_ModeList;
    }

//----------------------------------------------------------------------------
//  Module Name  : waitCtl()
//
//  Module Func  : Wait data control.
//  
//  [ArgTypeARG]
//  -
//----------------------------------------------------------------------------    
    public void waitCtl(){
        // Polls the shared busy flag every 5 ms with no time limit. It returns once the flag is
        // false, or at once if the sleep throws, for example on interruption.
        while(true){
            if(m_DataControlDoing.getDoing()){  // wait.
                try{
                    Thread.sleep(5);
                }catch (Exception se){
                    break;
                }
            }else{
                break;
            }
        }
    }

//----------------------------------------------------------------------------
//  Module Name  : HostSpeed_auto_set()
//
//  Module Func  : Host speed setting.
//  
//  [ArgTypeARG]
//  String NAME :Host speed
//----------------------------------------------------------------------------
    public String HostSpeed_auto_set(String NAME) {
    
        // If NAME contains the HOSTSPEED[2] label anywhere, only that label is returned, which
        // drops the '(...)' DKC suffix added by chgHostSpeedToString. Any other text comes back
        // unchanged.
        String kii1 = guid.HOSTSPEED[2].getGuidance();
        String kii2 = null;

        if ( NAME.indexOf(kii1) >= 0 ) kii2 = kii1;         
        else kii2 = NAME;
        return kii2;
    }

//----------------------------------------------------------------------------
//  Module Name  : port_select()
//
//  Module Func  : Select port.
//  
//  [ArgTypeARG]
//  -
//----------------------------------------------------------------------------
    public void port_select(){                                          // Select Fibre/NAS/iSCSI Port
                                                                        // Keeps the CHAs that have at least
                                                                        // one such port.
        m_ModeList.clear();
        // Each CHA is added at most once, because of the break, and in s_ModeList order. CHAs
        // whose ports are all of other types are left out of m_ModeList and therefore out of
        // PortGroupCreat.
        int l = 0;
        RJPortModeInf       SKPortModeinf;
        
        for( int i = 0; s_ModeList.size() > i; i++){   
            
            RJPortCHAInf SKCHAinf = (RJPortCHAInf)s_ModeList.get(i);
            for( l = 0; SKCHAinf.PortArray.size() > l; l++){
                SKPortModeinf = (RJPortModeInf)SKCHAinf.PortArray.get(l);
                if( SKPortModeinf.PortType.equals(PORT_TYPE_FIBRE) ||
                    SKPortModeinf.PortType.equals(PORT_TYPE_NAS)   ||
                    SKPortModeinf.PortType.equals(PORT_TYPE_ISCSI) ){
                    m_ModeList.add(SKCHAinf);
                    break;
                }
            }
        }
    }

    
// 接続形態の変換
//----------------------------------------------------------------------------
//  Module Name  : ChangeFabricConnection()
//
//  Module Func  : Get fabric and connection from topology.
//  
//  [ArgTypeARG]
//  int TOP :Topology
//----------------------------------------------------------------------------
    public ArrayList ChangeFabricConnection( int TOP ) {
        
        // TOP is 1-based, so TOP 2 returns TOPLOGYDATA[1] as [fabric text, connection text].
        // Values outside 1 to 4 return an empty list.
        int findfno = 1;
        int wkInt = 0;
        int NO = 0;
        ArrayList wkArray = new ArrayList();

        
        // Set Topology
        while( findfno != 0 && 4 > NO ) {
            if( TOP == NO+1 ) {
              wkArray = new ArrayList();
              wkArray.add(RJPortGuidance.TOPLOGYDATA[NO][0].getGuidance());
              wkArray.add(RJPortGuidance.TOPLOGYDATA[NO][1].getGuidance());
              findfno = 0;
            } else {
                NO = NO + 1;
            }
        }
        return wkArray;
    }

    /**
     * Reverse of the int version: both texts must match the same TOPLOGYDATA row, whose 1-based
     * number is returned. No matching row gives 0.
     */
    public int ChangeFabricConnection( String fb , String cn ){

        int findfno = 1;
        int wkInt = 0;
        int NO = 0;

        // Set Topology
        while( findfno != 0 && 4 > NO ) {
            if( (fb.equals(RJPortGuidance.TOPLOGYDATA[NO][0].getGuidance())) && (cn.equals(RJPortGuidance.TOPLOGYDATA[NO][1].getGuidance()))){
                findfno = 0;
                wkInt = NO+1;
            } else {
                NO = NO + 1;
            }
        }
        return wkInt;
    }

//----------------------------------------------------------------------------
//  Module Name  : getPCB()
//
//  Module Func  : Get work PCB from port ID and PCB.
//  
//  [ArgTypeARG]
//  PortID :Port ID
//  PCBMode:PCB of array
//----------------------------------------------------------------------------
    private int getPCB( int PortID ,byte PCB ) {
        
        // Picks the block index from PortID % 16 in fours, as getPortGroupName does for ordinary
        // packages. It then returns 2 when the AND of that block's m_bPortGroup mask and PCB is
        // greater than zero, and 1 otherwise.
        int PCBNo = 0;
        
        if( PortID % 16 == 0   || PortID % 16 == 1   || PortID % 16 == 2   || PortID % 16 == 3   ) PCBNo = 0;
        if( PortID % 16 == 4   || PortID % 16 == 5   || PortID % 16 == 6   || PortID % 16 == 7   ) PCBNo = 1;
        if( PortID % 16 == 8   || PortID % 16 == 9   || PortID % 16 == 10  || PortID % 16 == 11  ) PCBNo = 2;
        if( PortID % 16 == 12  || PortID % 16 == 13  || PortID % 16 == 14  || PortID % 16 == 15  ) PCBNo = 3;
        
        if( (m_bPortGroup[PCBNo] & PCB) > 0 ) return 2; // HIGH
        else return 1;                                  // STANDARD
    }
    
//----------------------------------------------------------------------------
//  Module Name  : SetCHAICON()
//
//  Module Func  : Set icon.
//  
//  [ArgTypeARG]
//  chaI:Create CHA information from class. 
//----------------------------------------------------------------------------
    public void SetCHAICON(RJPortCHAInf chaI){
    
        // Recomputes all icons from the stored group modes. The CHA starts standard, any group
        // with a nonzero mode makes it high, and a mixed group makes it mixed; the guard below
        // keeps a later high group from lowering it back from mixed.
        chaI.CHAIcon = SHORT_STAN_ICON;
                                                                
        // port groub array 
        for( int i = 0; i < chaI.getPortGroupList().size(); i++){
            
            RJPortGroupInf pgi = (RJPortGroupInf)chaI.getPortGroupList().get(i);
            // Each group's icon is reset first. Groups in mode 0 stay standard and are not checked
            // for pairs.
            pgi.PortGroupIcon = PORTGROUP_STAN_ICON;
            
            if(pgi.PortGroupPCBMode != 0){
                if(chaI.CHAIcon != SHORT_MIX_ICON){
                    chaI.CHAIcon = SHORT_HIGH_ICON;
                }
                pgi.PortGroupIcon = PORTGROUP_HIGH_ICON;
                // Ports are paired by position: 0 with 1, 2 with 3, and so on; with an odd count
                // the last port is not checked. PORTATTRIBUTE[4] and [5] are attribute codes 5 and
                // 6 from getAttrStr, and the first such pair ends the scan of that group.
                for(int k = 0; k < pgi.PortArray.size()/2; k++){
                    RJPortModeInf pminf1 = (RJPortModeInf)pgi.PortArray.get(k*2);
                    RJPortModeInf pminf2 = (RJPortModeInf)pgi.PortArray.get(k*2+1);
                    
                    // A pair of ports with attributes 4 and 5 makes the group mixed
                    if( ( pminf1.Attribute.equals(RJPortGuidance.PORTATTRIBUTE[4].getGuidance()) &&
                        pminf2.Attribute.equals(RJPortGuidance.PORTATTRIBUTE[5].getGuidance())
                        )||
                        ( 
                        pminf1.Attribute.equals(RJPortGuidance.PORTATTRIBUTE[5].getGuidance())&&    
                        pminf2.Attribute.equals(RJPortGuidance.PORTATTRIBUTE[4].getGuidance())      
                        )){

                        chaI.CHAIcon = SHORT_MIX_ICON;
                        pgi.PortGroupIcon = PORTGROUP_MIX_ICON;
                        break;
                    }  
                }
            }
        }
    }

//----------------------------------------------------------------------------
//  Module Name  : getPortGroupPCB()
//
//  Module Func  : Get port group PCB.
//  
//  [ArgTypeARG]
//  PCB         :PCB 
//  groupName   :Group Name
//  packageType :Package type
//----------------------------------------------------------------------------
    public int getPortGroupPCB( byte[] PCB, String groupName ,int packageType) {
        // Maps the group name, after chgPortGroupName, to its index in PORTGROUPNAME and tests
        // that index's mask against PCB[0]: nonzero gives 1 and zero gives 0. For example, port 9
        // of package 44 is named PORTGROUPNAME[1], which chgPortGroupName turns into
        // PORTGROUPNAME[2], so the mask at index 2 is tested. An unknown name leaves the index at
        // 0.
        int PCBNo = 0;
        int pcb = 0;
        
        String chgName = chgPortGroupName(groupName, packageType);
        
        for(int i = 0; i < RJPortGuidance.PORTGROUPNAME.length; i++){
            if(RJPortGuidance.PORTGROUPNAME[i].getGuidance().equals(chgName)){
                PCBNo = i;
                break;
            }
        }

        if( (PCB[0] & m_bPortGroup[PCBNo]) != 0 ) pcb = 1;  // HIGH
        else pcb = 0;                                       // STANDARD
        return pcb;
    }

//----------------------------------------------------------------------------
//  Module Name  : ckSLPR()
//
//  Module Func  : S:True, L:False
//  
//  [ArgTypeARG]
//  pmi:port information
//----------------------------------------------------------------------------
    public boolean ckSLPR(RJPortModeInf pmi){
        // Returns false only when the controller flag from isAdministrator is false and the port's
        // SLPR value is 0; every other combination gives true.
        boolean bin = true;
    
        if(!m_SLPRFlg && pmi.SLPR == 0){
            bin = false;
            
        }
        return bin;
    }

//----------------------------------------------------------------------------
//  Module Name  : chgPortGroupName()
//
//  Module Func  : For package types 44, 55, 57, 58 and 60 the second group name maps to the third 
//  
//  [ArgTypeARG]
//  groupName:Group Name
//  packageType:Package type
//----------------------------------------------------------------------------
    public String chgPortGroupName(String groupName,int packageType){
        // Reverses the two-block naming in getPortGroupName. For these packages, ports 8-11 are
        // named PORTGROUPNAME[1], and this returns PORTGROUPNAME[2] so getPortGroupPCB tests the
        // mask at index 2. Other names and packages pass through unchanged.
        String str = "";
        
        if(((packageType == 44) && (groupName.equals(RJPortGuidance.PORTGROUPNAME[1].getGuidance())))
            ||
            ((packageType == 55) && (groupName.equals(RJPortGuidance.PORTGROUPNAME[1].getGuidance())))
            ||
            ((packageType == 58) && (groupName.equals(RJPortGuidance.PORTGROUPNAME[1].getGuidance())))
            ||
            ((packageType == 57) && (groupName.equals(RJPortGuidance.PORTGROUPNAME[1].getGuidance())))
            ||
            ((packageType == 60) && (groupName.equals(RJPortGuidance.PORTGROUPNAME[1].getGuidance())))
            ){ 
            str = RJPortGuidance.PORTGROUPNAME[2].getGuidance();
        }else{
            str = groupName;
        }                               
        return str;
    }

//----------------------------------------------------------------------------
//  Module Name  : getNASOSStatus()
//
//  Module Func  : Obtain the NAS OS status.
//  
//  [ArgTypeARG]
//  control:The data class which manages control
//----------------------------------------------------------------------------
    public boolean getNASOSStatus( RJDataControl control ){
        
        // Builds a one-entry request for the getOSStatus function with execution count 1 and size
        // 12, and runs it the same way as the loads in getPortInfo. On a 0 end status it keeps the
        // first result object; any other status stores null, so NASStatusCreat must not run after
        // a failure.
        boolean bRet = true;
        GetDataInput            func;               // Operation
                
        func                = new GetDataInput();
        func.iFuncListCnt   = 1;
        func.inputPrm       = new GetDataInputParam[ func.iFuncListCnt ];
        func.inputPrm[0]    = new GetDataInputParam();
        func.inputPrm[0].byData = null;
        func.inputPrm[0].inputHead = new GetDataHead();
        
        func.inputPrm[0].inputHead.iFuncCode    = SanRmiFunctionList_04_02_00.CODE_getOSStatus;
        func.inputPrm[0].inputHead.iJikkousuu   = 1;
        func.inputPrm[0].inputHead.iFuncSize    = 12;

        waitCtl();
        control.getDataInf(func);
        control.waitDC();
        ArrayList endSts = control.getEndStatus();
        if( ((Integer)endSts.get(0)).intValue() == 0 ) {
            bRet = true;
            m_DataOSStatus = (ENASgetOSStatus)control.getDataInfData().get(0);
        } else {
            bRet = false;
            m_DataOSStatus = null;
        }
        return bRet;
    }
    
//----------------------------------------------------------------------------
//  Module Name  : setApplyObjNASOSStatus()
//
//  Module Func  : Set the NAS OS to "apply".
//  
//  [ArgTypeARG]
//  String[] chaNames:String list of the position information 
//  int nFASTBOOT:fast boot
//----------------------------------------------------------------------------
    public void setApplyObjNASOSStatus( String[] chaNames, int nFASTBOOT ) {
        
        // Queues a boot-option change for every CHA in m_ModeList whose name appears in chaNames.
        // Each match is marked modified and shows NASSETTING[nFASTBOOT-1], so nFASTBOOT must be at
        // least 1. A name listed twice queues two entries.
        int nSize = m_ModeList.size();
        RJPortCHAInf chaInf;
        for( int i = 0 ; i < nSize ; i++ ) {
            chaInf = (RJPortCHAInf)m_ModeList.get( i );
            for( int j = 0 ; j < chaNames.length ; j++ ) {
                if( chaNames[j].equals( chaInf.CHAName ) ) {
                    chaInf.CHAColor = MODIFY_COLOR;
                    chaInf.NASOSSetting = RJPortGuidance.NASSETTING[nFASTBOOT-1].getGuidance();
                    // Set Apply Object
                    ArrayList arrayList = new ArrayList();
                    // ClusterNumber
                    if( chaInf.CHAName.indexOf( "1" ) != -1 ) {
                        arrayList.add( new Integer( 1 ) );
                    } else {
                        arrayList.add( new Integer( 2 ) );
                    }
                    // CHANumber
                    arrayList.add( new Integer( chaInf.CHANo ) );
                    // nNasBootOpt
                    arrayList.add( new Integer( nFASTBOOT ) );
                    // ArrayList
                    m_ApplyList.add( arrayList );
                }
            }
        }
    }
    
//----------------------------------------------------------------------------
//  Module Name  : setApplyNASOSStatus()
//
//  Module Func  : Sets the NAS OS.
//  
//  [ArgTypeARG]
//  -
//----------------------------------------------------------------------------
    public void setApplyNASOSStatus( ) {
        // Does nothing when no boot option is queued. Otherwise it clears the controller's apply
        // data, copies each queued triple into an ENASsetBootOpt in queue order, and hands the
        // SetENASBootOpt to setObject. Entries stay in m_ApplyList after this call.
        if( m_ApplyList.size() != 0 ) {
            // Set Apply Data Control
            dat.getApplyData().clear();

            // SetData
            SetENASBootOpt data = new SetENASBootOpt();
            data.NASBootOptInfo = new ENASsetBootOpt[ m_ApplyList.size() ];


            // ApplyData
            ArrayList arrayList = new ArrayList();
            for( int i = 0 ; i < m_ApplyList.size() ; i++ ) {
                arrayList = (ArrayList)m_ApplyList.get( i );
                data.NASBootOptInfo[i] = new ENASsetBootOpt();
                data.NASBootOptInfo[i].nClusterNumber = ((Integer)arrayList.get(0)).intValue();
                data.NASBootOptInfo[i].nChaNumber = ((Integer)arrayList.get(1)).intValue();
                data.NASBootOptInfo[i].nNasBootOpt = ((Integer)arrayList.get(2)).intValue();
            }

            //Save
            dat.setObject( data );

        }
    }
        
        
//----------------------------------------------------------------------------
//  Module Name  : setApplyObjiSNSInfo()
//
//  Module Func  : Add iSNS information to the apply list.
//  
//  [ArgTypeARG]
//  
//----------------------------------------------------------------------------
    public void setApplyObjiSNSInfo( int nPortNum, int niSNS, byte[] biSNSAddr, int niSNSPort ) {
        // The list stores the byte array itself, not a copy, so the caller must not reuse it for
        // another entry; setPortInformationData allocates a fresh array on each call.
        ArrayList arrayList = new ArrayList();

        //ArrayList add
        arrayList.add( new Integer( nPortNum ) );
        arrayList.add( new Integer( niSNS ) );
        arrayList.add( biSNSAddr );
        arrayList.add( new Integer( niSNSPort ) );

        m_iSNSApplyList.add( arrayList );
        
    }
    
//----------------------------------------------------------------------------
//  Module Name  : setApplyiSNSInfo()
//
//  Module Func  : iSNSInfo is made into the data for logging.
//  
//  [ArgTypeARG]
//  
//----------------------------------------------------------------------------
    public void setApplyiSNSInfo() {
        // Does nothing with an empty queue. Otherwise any iSCSIsetiSNS already in apply data 3 is
        // removed, and one new iSCSIsetiSNS is built from every queued entry and passed to
        // setObject2. It therefore carries all iSNS edits made since the last load.
        if( m_iSNSApplyList.size() != 0 ) {
            
            // Remove previously registered iSNS data
            dat.getApplyData3();
            ArrayList arr = dat.getApplyData3();
            for( int i = 0 ; i < arr.size() ; i++ ) {
                if( arr.get( i ) instanceof iSCSIsetiSNS ) {
                    dat.getApplyData3().remove( i );
                    // Stepping i back after a removal re-checks the slot the next element moved
                    // into, as long as getApplyData3 returns the list being scanned.
                    i--;
                }
            }
            // Set Class
            iSCSIsetiSNS arrayList = new iSCSIsetiSNS();
            arrayList.iSCSIiSNSInfo = new iSCSIsetiSNSInfo[ m_iSNSApplyList.size() ];
            
            ArrayList addList;
            // Set Data
            for( int i = 0 ; i < m_iSNSApplyList.size() ; i++ ) {
                addList = (ArrayList)m_iSNSApplyList.get( i );
                arrayList.iSCSIiSNSInfo[i] = new iSCSIsetiSNSInfo();
                arrayList.iSCSIiSNSInfo[i].nPortID = ((Integer)addList.get(0)).intValue();
                arrayList.iSCSIiSNSInfo[i].niSNS = ((Integer)addList.get(1)).intValue();
                arrayList.iSCSIiSNSInfo[i].biSNSIPAddress = (byte[])addList.get(2);
                arrayList.iSCSIiSNSInfo[i].niSNSPortNumber = ((Integer)addList.get(3)).intValue();
            }

            dat.setObject2( arrayList );
        }
    }
    
//----------------------------------------------------------------------------
//  Module Name  : ChangeByteStr()
//
//  Module Func  : Send IP address and display it.
//  
//  [ArgTypeARG]
//  byte[] str:IP Address
//  int ipversion:IP version
//----------------------------------------------------------------------------
    public String ChangeByteStr( byte[] str, int ipversion ){
    
        int rangeMax;
        // Only IP version 0 is rendered, as four dotted decimal bytes; any other version reads no
        // bytes and yields an empty string.
        if( ipversion == 0 ) {
            rangeMax = 4;
        } else {
            rangeMax = 0;
        }
        
        String strData = "0.0.0.0";     
        String ret  = "";
        int tmp = 0;
        for( int i = 0; i < rangeMax; i++ ){
            tmp =  str[i] & 0xFF;
            ret = ret + Integer.toString(tmp);
            if( i+1 < rangeMax ){
                ret = ret + ".";
            }
        }
        
        // intialize
        if( ret.equals(strData) || ret.equals("")) {
            ret = "";
        }
        
        return ret;
    }

//----------------------------------------------------------------------------
//  Module Name  : ChangeStrByte()
//
//  Module Func  : Receive IP address and convert it.
//  
//  [ArgTypeARG]
//  String str:one part of IP Address
//----------------------------------------------------------------------------
    public byte ChangeStrByte( String str ) {
        byte int8;
        int8 = 0;
        
        // An empty part becomes 0. Other text is parsed as decimal and cut to its low 8 bits, so
        // '200' is stored as -56, which ChangeByteStr shows again as 200, and '256' becomes 0.
        // Non-numeric text throws NumberFormatException.
        if( str.equals("") ) {
            int8 = 0;
        } else {
            int8 = (byte)Integer.parseInt( str );
        }
        
        return int8;
    }
    
//----------------------------------------------------------------------------
//  Module Name  : setPortInformationData
//
//  Module Func  : Set port information.
//  
//  [ArgTypeARG]
//  RJDataControl:controller Class
//  ArrayList list:ArrayList list of information 
//----------------------------------------------------------------------------
    public int setPortInformationData( RJDataControl control ,ArrayList list ) {
        
        
        // Initialize
        int modChk = 0; 
        // The list holds: 0 the port display name; 1 to 3 the IP, mask and gateway as octet
        // strings; 4 the port number; 5 the keep-alive timer; 6 the iSNS server label; 7 the iSNS
        // address octets; 8 the iSNS port. PortNumber and KeepAliveTimer must hold numeric text,
        // as PortCreat sets for iSCSI ports that have a sub-record.
        RJPortModeInf pmi = GetMoPortInf((String)list.get(0));// Port Name
        RJDataChange chg = control.getChangeTbl();
        
        String wkString;
        
        //--------------------------------------------------------
        // IPAddress
        // addr：'.' IP Keep address
        //--------------------------------------------------------
        String[] addr = (String[])list.get(1);
        // Each address uses a 16-byte buffer whose unused and empty octets stay 0; only the first
        // four are rendered for IP version 0.
        byte[] IP_Address = new byte[ 16 ];
        for( int i  = 0 ; i < addr.length ; i++ ) {
            if( !addr[i].equals( "" ) ) {
                IP_Address[i] = ChangeStrByte( addr[i] );
            }
        }
        // NetMask
        addr = (String[])list.get(2);
        byte[] NetMask_Address = new byte[ 16 ];
        for( int i  = 0 ; i < addr.length ; i++ ) {
            if( !addr[i].equals( "" ) ) {
                NetMask_Address[i] = ChangeStrByte( addr[i] );
            }
        }
        // GateWay
        addr = (String[])list.get(3);
        byte[] GateWay_Address = new byte[ 16 ];
        for( int i  = 0 ; i < addr.length ; i++ ) {
            if( addr[i].equals( "" ) ) {
                GateWay_Address[i] = 0;
            } else {
                GateWay_Address[i] = ChangeStrByte( addr[i] );
            }
        }
        // New octets are rendered through ChangeByteStr before comparing, so blank or all-zero
        // input equals an empty stored value and triggers no request.
        if( !pmi.IPAddress.equals( ChangeByteStr( IP_Address, pmi.IPVersion ) ) ||
            !pmi.NetMask.equals( ChangeByteStr( NetMask_Address, pmi.IPVersion ) ) ||
            !pmi.Gateway.equals( ChangeByteStr( GateWay_Address, pmi.IPVersion ) ) ) {
                waitCtl();
                // One request carries all three addresses together with the stored DHCP, DNS flag
                // and DNS server, so changing only the gateway still resends the IP and mask.
                control.setiSCSIIPAddress( pmi.PortID
                                         , 0 
                                         , pmi.DHCP // flg
                                         , IP_Address // IPAddress
                                         , NetMask_Address
                                         , GateWay_Address
                                         , pmi.DNS 
                                         , pmi.DNSServer );
                // Only fields that actually differ are replaced and flagged, even though all three
                // were sent.
                if( !pmi.IPAddress.equals( ChangeByteStr( IP_Address, pmi.IPVersion ) ) ) {
                    pmi.IPAddress = ChangeByteStr( IP_Address, pmi.IPVersion );
                    pmi.IPAddressColor = MODIFY_COLOR;
                }
                if( !pmi.NetMask.equals( ChangeByteStr( NetMask_Address, pmi.IPVersion ) ) ) {
                    pmi.NetMask = ChangeByteStr( NetMask_Address, pmi.IPVersion );
                    pmi.NetMaskColor = MODIFY_COLOR;
                }
                if( !pmi.Gateway.equals( ChangeByteStr( GateWay_Address, pmi.IPVersion ) ) ) {
                    pmi.Gateway = ChangeByteStr( GateWay_Address, pmi.IPVersion );
                    pmi.GatewayColor = MODIFY_COLOR;
                }
        }
        //--------------------------------------------------------
        // PortNumber
        //--------------------------------------------------------
        wkString = (String)list.get(4);
        // Compared as numbers, so '0860' and '860' count as equal. A new value is sent at once and
        // stored in plain decimal form.
        int PortNum = Integer.parseInt( wkString );
        if( PortNum != Integer.parseInt( pmi.PortNumber ) ) {
            waitCtl();
            control.setiSCSIPortNumber( pmi.PortID, PortNum );
            pmi.PortNumber = Integer.toString( PortNum );
            pmi.PortNumberColor = MODIFY_COLOR;
        }

        //--------------------------------------------------------
        // KeepAliveTimer
        //--------------------------------------------------------
        wkString = (String)list.get(5);
        // Same numeric comparison as the port number; a differing value is sent at once and stored
        // in decimal form.
        int KeepAlive = Integer.parseInt( wkString );
        if( KeepAlive != Integer.parseInt( pmi.KeepAliveTimer ) ) {
            waitCtl();
            control.setiSCSIKeepAliveTimer( pmi.PortID, KeepAlive );
            pmi.KeepAliveTimer = Integer.toString( KeepAlive );
            pmi.KeepAliveTimerColor = MODIFY_COLOR;
        }
        
        /**
         iSNS Server setting.
         */
        String  strSNS  = (String)list.get(6);
        String[] strIP  = (String[])list.get(7);
        String  strPort = (String)list.get(8);
        // The iSNS address is built the same way as the port addresses, and empty octets stay 0.
        byte[]  Byte_Address = new byte[ 16 ];
        for( int i  = 0 ; i < strIP.length ; i++ ) {
            if( !strIP[i].equals( "" ) ) {
                Byte_Address[i] = ChangeStrByte( strIP[i] );
            }
        }
        
        String strPort2 = "";
        
        if( !strPort.equals("") ) {
            // Parsing and printing normalises the port text, so '03205' becomes '3205' to match
            // the stored form. Empty stays empty and matches a stored port of 0.
            strPort2 = Integer.toString( Integer.parseInt( strPort ) );
        }
        
        if( !pmi.iSNSServer.equals( strSNS) || 
            !pmi.iSNSIPAddress.equals( ChangeByteStr( Byte_Address, pmi.IPVersion ) ) ||
            !pmi.iSNSPortNo.equals( strPort2 ) ) {

            int intSNS = 0;
            // Only the label ISNS_SERVER[1] maps to code 1; any other label is queued as 0.
            if( strSNS.equals( RJPortGuidance.ISNS_SERVER[1].getGuidance() ) )  intSNS = 1;  
                                                                                              
            int nSNSPort2 = 0;
            if( !strPort2.equals( "" ) ) {
                nSNSPort2 = Integer.parseInt(strPort2);
            }
            // iSNSIPAddress Set
            waitCtl();
            // iSNS changes are queued, not sent, and reach the controller only when
            // setApplyiSNSInfo builds the apply object.
            setApplyObjiSNSInfo( pmi.PortID, intSNS, Byte_Address, nSNSPort2 );
            if( !pmi.iSNSServer.equals( strSNS ) ) {
                pmi.iSNSServer = strSNS;
                pmi.iSNSServerColor = MODIFY_COLOR;
            }
            if( !pmi.iSNSIPAddress.equals( ChangeByteStr( Byte_Address, pmi.IPVersion ) ) ) {
                pmi.iSNSIPAddress = ChangeByteStr( Byte_Address, pmi.IPVersion );
                pmi.iSNSIPAddressColor = MODIFY_COLOR;
            }
            if( !pmi.iSNSPortNo.equals( strPort2 ) ) {
                pmi.iSNSPortNo = strPort2;
                pmi.iSNSPortNoColor = MODIFY_COLOR;
            }
        }

        // The registration flag follows the current server label, whether or not anything changed
        // in this call.
        if( pmi.iSNSServer.equals( RJPortGuidance.ISNS_SERVER[1].getGuidance() ) ){
            pmi.iSNSRegistrationFlg = true;
        }else{
            pmi.iSNSRegistrationFlg = false;
        }
        
        // modChk is not changed in this method, so the result is 0 on every path.
        return modChk;
    }
    
}
