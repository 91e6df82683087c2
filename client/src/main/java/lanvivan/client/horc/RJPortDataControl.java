/*
 * Builds a per-port display table from the port, channel-adapter and CU-range data of the
 * RJDataControl supplied through RJRmcpDataControl, then answers lookups by port number. The
 * constructor first fills the static mode, speed and update label arrays from the guide, then
 * calls create, which filters ports by package type and records mode, speed, CU range and a packed
 * mode id for each. Each port keeps its mode as read (m_OrgMode) beside an editable mode (m_Mode).
 * setUpdateMode, both setCancelUpdateMode forms and setModifyUpdate move a port between the two
 * and keep m_chgFlag in step. Ports that share a mode id are handled as one group, for example to
 * detect a group that mixes initiator and external ports.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.serverex.data.DKCgetPortCUInfo;

/**
 * 【概要】
 * Internal Port Dataを管理する。
 * <p>
 * <pre>
 * 【クラス説明】
 *  RJPortDataControlは、内部Portのデータを管理するクラスである。
 *  内部Portを単独もしくは複数の集合としてとらえ、その属性を扱う。
 *  (幾つかの指定されたPort属性をまとめて変更するといった事もできる)
 *  内部Portのモードを変更すると、変更内容が変化したとフラグを立てる。
 *  コンストラクターで、画面表示用データを生成する。
 *
 */

public class RJPortDataControl implements RJRmcpMacro {

    /* Port list */
    private ArrayList alPort;

    /**
     * True after setUpdateMode; setCancelUpdateMode(int) and setModifyUpdate recompute it as "some
     * port still has m_Update == MODIFIED", and setCancelUpdateMode() clears it.
     */
    private boolean m_chgFlag = false;

    // Port Mode
    // Common
    public static final int RJPORT_MODE_UNKNOWN = 0x00;     // unknown mode
    // System Mode    
    public static final int RJPORT_MODE_LCP = 0x01;         // Level Control Processer
    /**
     * Mode values double as indexes into RJPORT_MODE_STRING and RJPORT_MODE_CMD, so the three must
     * stay aligned.
     */
    public static final int RJPORT_MODE_RCP = 0x02;         // Resource Control Processer
    // Normanl Mode
    public static final int RJPORT_MODE_TARGET = 0x03;      // Target GX/GR 
    public static final int RJPORT_MODE_RCUTARGET = 0x04;   // Target MF/MR
    public static final int RJPORT_MODE_INITIATOR = 0x05;   // Initiator GX/GR 
    public static final int RJPORT_MODE_EXTERNAL = 0x06;    // External GX/GR 
    /**
     * create never stores this value; getOrgMode reports it in place of INITIATOR or EXTERNAL when
     * the port's mode-id group mixes both.
     */
    public static final int RJPORT_MODE_INIEXT = 0x07;      // Initiator/External GX/GR(Internal Use)
    /**
     * Filled by defineMacroString with nine entries, indexes 0 to 7 plus a trailing empty string,
     * so convertModeToString accepts 0 to 8.
     */
    static String[] RJPORT_MODE_STRING;
    /**
     * Indexed by mode value through convertModeToCmd; UNKNOWN and INIEXT map to -1 because they
     * have no command value.
     */
    static final int[] RJPORT_MODE_CMD = {
        -1,     //RJ_UNKNOWN
        0xF1,   //RJPORT_MODE_LCP
        0x01,   //RJPORT_MODE_RCP
        0xFF,   //RJPORT_MODE_TARGET
        0xF0,   //RJPORT_MODE_RCUTARGET
        0x00,   //RJPORT_MODE_INITIATOR
        0x0F,   //RJPORT_MODE_EXTERNAL
        -1      //RJPORT_MODE_INIEXT
    };
    // Port Speed
    static final int RJPORT_SPEED_UNKNOWN = 0x00;            // unknown mode
    /**
     * calcSpeed yields only STANDARD or HIGH, depending on one bit of the package shape byte.
     */
    static final int RJPORT_SPEED_STANDARD = 0x01;           // Standard
    static final int RJPORT_SPEED_HIGH = 0x02;               // High
    static final int RJPORT_SPEED_2MPHIGH = 0x04;            // 2M/ESCON Mode = High
    /**
     * Assigned to every serial package port; its label at index 3 of RJPORT_SPEED_STRING is an
     * empty string.
     */
    static final int RJPORT_SPEED_NA = 0x03;                 // N/A for escon
    static final int RJPORT_SPEED_HIGH_H = 0x05;
    static final int RJPORT_SPEED_HIGH_L = 0x06;
    /**
     * 0x63 lies outside RJPORT_SPEED_STRING, so convertSpeedToString looks up its label
     * separately; getSpeed returns it for a HIGH port in a mixed group.
     */
    static final int RJPORT_SPEED_MIX = 0x63;                // Mix(Different)
    static String[] RJPORT_SPEED_STRING;
    // Update status
    static final int RJPORT_UPDATE_NOTSPECIFIED = 0x00;      // no action
    /**
     * The only two update states; they index RJPORT_UPDATE_STRING.
     */
    static final int RJPORT_UPDATE_MODIFIED = 0x01;          // Modfied
    static String[] RJPORT_UPDATE_STRING;

    static final int RJPORT_SLPR0 = 0x00; // SLPR-0 00h
    /**
     * Used here only as the first argument to RJCom.putLog.
     */
    RJDataControl data;
    /**
     * Supplies the label texts, the trace key for logging and the application channel type that
     * create uses to filter packages.
     */
    RJRmcpGuide RJHorcGuide;

    public void unittest_dmy(RJRmcpDataControl _rmcpIF) {
    }

    /**
     * Constructs a RJPortDataControl object
     *
     */
    public RJPortDataControl(RJRmcpDataControl _rmcpIF) {
        data = _rmcpIF.getDataControl();
        RJHorcGuide = _rmcpIF.getRmcpGuide();
        // Order matters: RJHorcGuide must be set before the labels are built, and the labels must
        // exist before create, which reads RJPORT_MODE_STRING for every port.
        defineMacroString();
        create(_rmcpIF.getDataControl());
    }
    
    /**
     * Display data of one port
     *
     */
    private class RJPort {    
        /**
         * Copied from the matching channel adapter; it equals portNo / 128 + 1 because create
         * matches on exactly that value.
         */
        int m_Cluster;
        int m_PortNo;
        String m_PortName;
        int m_Mode;
        String m_strMode;
        int m_Speed;
        /**
         * Packed by calcModeId; ports with equal values form one group for isMIXmode and the list
         * builders.
         */
        int m_ModeId; 
        int m_ChaType;
        int m_ChaNo;
        int m_Update;
        /**
         * Mode as read in create; cancel operations restore m_Mode from it, and setModifyUpdate
         * overwrites it with the current mode.
         */
        int m_OrgMode;
        /**
         * -1 in both range fields means no CU information was found for the port;
         * convertCURangeToString then returns an empty string.
         */
        int m_CURangeTopCU;
        int m_CURangeLastCU;
        String m_CURange;
        /**
         * Holds this port's error list, used by setErrorCode, getErrorString, getErrorList and
         * ResetErrorCode.
         */
        RJRmcpPresetData m_Preset = new RJRmcpPresetData();
        int m_SLPR;       
    }
   
    /**
     * Builds alPort by joining each port with its channel adapter and CU info; a port is kept only
     * if a matching adapter exists and passes the package filter.
     */
    private void create(RJDataControl dataControl) {
        RJDataPort rjDataPort;
        RJDataPortInf rjPort;
        RJDataCHA rjCha;
        RJDataCHAInf rjDataCHAInf;
        DKCgetPortCUInfo[] DKCgetPortCUInfoData; // Port CU Infomation

        // Created before the null checks, so alPort is never null after construction; if port or
        // adapter data is missing the table simply stays empty and every lookup reports "not
        // found".
        alPort = new ArrayList();

        // obtains RJPort(Internal Port) List
        rjDataPort = dataControl.getPortClass();
        if (rjDataPort == null) {
            // server error : DKCgetPortInfo
            // Abort all processing of this function(Interrupt)
            RJCom.putLog(data, RJHorcGuide.getTRCKey(), "create()", "rjDataPort = null", 0);
            return;
        }

        ArrayList alPortInf = rjDataPort.getPortList();

        // obtains Channel List
        rjCha = dataControl.getCHAData();
        if (rjCha == null) {
            // server error : DKCgetCHAInfo
            // Abort all processing of this function(Interrupt)
            RJCom.putLog(data, RJHorcGuide.getTRCKey(), "create()", "rjCha = null", 0);
            return;
        }

        ArrayList alChaInf = rjCha.getCHAList();

        // CU info is optional: when it is null the message is only printed, and every port keeps
        // -1 for both range ends.
        DKCgetPortCUInfoData = dataControl.getMFPortCUInfoData();
        if (DKCgetPortCUInfoData == null) {
            System.out.println("DKCgetPortCUInfo = null");
        }

        // Assigned only inside the adapter match, and unmatched ports are skipped, so each port
        // that reaches the speed step uses the shape of its own adapter, which may still be null.
        byte[] shape = null;
        // add RJPort(Internal Port) Infomation
        alPort.clear();
        for (int i = 0; i < alPortInf.size(); i++) {
            rjPort = (RJDataPortInf) alPortInf.get(i);
            RJPort secPortObj = new RJPort();
            secPortObj.m_Update = RJPORT_UPDATE_NOTSPECIFIED;
            secPortObj.m_PortNo = rjPort.getPortID();

            // Ports outside 0 to 255 are logged and skipped, which keeps the 256-entry buffers in
            // the list methods large enough for unique port numbers.
            if (secPortObj.m_PortNo < 0 || 256 <= secPortObj.m_PortNo) {
                RJCom.putLog(data, RJHorcGuide.getTRCKey(), "create()", "PortNo = " + secPortObj.m_PortNo, 0);
                continue;
            }

            secPortObj.m_SLPR = rjPort.getSLPR();
            secPortObj.m_PortName = rjPort.getPortName();
            secPortObj.m_CURangeTopCU = -1;
            secPortObj.m_CURangeLastCU = -1;
            if (DKCgetPortCUInfoData != null) {
                for (int j = 0; j < DKCgetPortCUInfoData.length; j++) {
                    if (secPortObj.m_PortNo == DKCgetPortCUInfoData[j].nPort) {
                        secPortObj.m_CURangeTopCU = DKCgetPortCUInfoData[j].nTopCU;
                        secPortObj.m_CURangeLastCU = DKCgetPortCUInfoData[j].nLastCU;
                        break;
                    }
                }
            }

            boolean chaFlag = false; // true: alChaInf.Cha is Exist(OK) false:NG
            for (int j = 0; j < alChaInf.size(); j++) {
                rjDataCHAInf = (RJDataCHAInf) alChaInf.get(j);
                // The adapter must match both fields derived from the port number: cluster =
                // portNo / 128 + 1 and adapter = ((portNo / 16) & 7) + 1. For example port 149
                // gives cluster 2 and adapter ((9 & 7) + 1) = 2.
                if ((rjDataCHAInf.getCluster() != ((secPortObj.m_PortNo / 128) + 1)) || /* Cluster */
                        (rjDataCHAInf.getCHANo() != (((secPortObj.m_PortNo / 16) & 0x07) + 1)) /* CHA No */) {
                    // not processing
                } else {
                    chaFlag = true;
                    secPortObj.m_Cluster = rjDataCHAInf.getCluster();
                    secPortObj.m_ChaNo = rjDataCHAInf.getCHANo();
                    secPortObj.m_ChaType = rjDataCHAInf.getPackageType();
                    shape = rjDataCHAInf.getPCBMode();

                    // App type 0 keeps only fibre packages, type 1 only serial ones, and any other
                    // type keeps either but drops packages that are neither.
                    if (0 == getAppType()) {
                        if (false == isFibrePackage(rjDataCHAInf.getPackageType())) {
                            // Remove that there is a different package of user choice 
                            chaFlag = false;
                        }
                    } else if (1 == getAppType()) {
                        if (false == isSerialPackage(rjDataCHAInf.getPackageType())) {
                            // Remove that there is a different package of user choice 
                            chaFlag = false;
                        }
                    } else if ((false == isSerialPackage(rjDataCHAInf.getPackageType())) && (false == isFibrePackage(rjDataCHAInf.getPackageType()))) {
                        // Remove that there is no CHA  
                        chaFlag = false;
                    }
                    // Stops at the first matching adapter even when the package filter just
                    // rejected it, so a later duplicate entry is never considered.
                    break;
                }
            }
            if (false == chaFlag) {
                continue;
            }

            // Attributes 1 to 6 are stored unchanged; any other value becomes UNKNOWN and is
            // printed for diagnosis.
            int mode = rjPort.getPortAttribute();
            switch (mode) {
                case 1: // LCP (System)
                case 2: // RCP (System)
                    secPortObj.m_Mode = mode;
                    break;
                case 3: // Target (Normal)
                case 4: // RCUTarget (Normal)
                case 5: // Initiator (Normal)
                case 6: // External (Normal)
                    secPortObj.m_Mode = mode;
                    break;
                default:
                    secPortObj.m_Mode = RJPortDataControl.RJPORT_MODE_UNKNOWN;
                    System.out.println("RJDataPortInf "
                            + "p=" + secPortObj.m_PortNo + ":" + secPortObj.m_PortName
                            + ",cha=" + secPortObj.m_Cluster + "-" + secPortObj.m_ChaNo
                            + ",pk=" + secPortObj.m_ChaType + ",pkmod=" + shape
                            + ",spd=" + rjPort.getChannelSpeed()
                            + ",typ=" + rjPort.getPortType()
                            + ",mod=" + mode);
                    break;
            }
            secPortObj.m_strMode = RJPORT_MODE_STRING[secPortObj.m_Mode];
            // Snapshot of the mode as read; later edits change only m_Mode.
            secPortObj.m_OrgMode = secPortObj.m_Mode;

            // Set CURange
            secPortObj.m_CURange = convertCURangeToString(mode, secPortObj.m_CURangeTopCU, secPortObj.m_CURangeLastCU, secPortObj.m_PortNo);

            // A fibre port with no shape gets UNKNOWN speed and puts its own port number in the
            // id, so it forms a group of its own. With a shape, the port part is 0 and the
            // channel-process number decides which ports share a group.
            if (isFibrePackage(secPortObj.m_ChaType)) { /* Package Fibre */
                if (null == shape) {                /*Floating Mode                */
                    secPortObj.m_Speed = RJPortDataControl.RJPORT_SPEED_UNKNOWN; // Floating Mode
                    secPortObj.m_ModeId = calcModeId(secPortObj.m_Cluster, secPortObj.m_ChaNo, 0, secPortObj.m_PortNo);

                    System.out.println("RJDataPortInf "
                            + "p=" + secPortObj.m_PortNo + ":" + secPortObj.m_PortName
                            + ",cha=" + secPortObj.m_Cluster + "-" + secPortObj.m_ChaNo
                            + ",pk=" + secPortObj.m_ChaType
                            + ",spd=" + rjPort.getChannelSpeed()
                            + ",typ=" + rjPort.getPortType()
                            + ",mod=" + rjPort.getPortAttribute());

                } else {
                    secPortObj.m_Speed = calcSpeed(shape, secPortObj.m_PortNo);
                    secPortObj.m_ModeId = calcModeId(secPortObj.m_Cluster, secPortObj.m_ChaNo, getChp(secPortObj.m_ChaType, secPortObj.m_PortNo, secPortObj.m_Speed), 0);
                }

            } else if (isSerialPackage(secPortObj.m_ChaType)) {  /* Package Serial/ESCON */
                // For serial packages the low three bits of the port number select a
                // channel-process number from MP_2P2MP_ESCON, so neighbouring pairs share an id,
                // e.g. ports ending in 2 and 3 both map to 2. That instance array, though declared
                // below, is initialized before the constructor body runs.
                secPortObj.m_Speed = RJPortDataControl.RJPORT_SPEED_NA; // Have no Speed (NA)
                int no = (secPortObj.m_PortNo & 0x07);
                secPortObj.m_ModeId = calcModeId(secPortObj.m_Cluster, secPortObj.m_ChaNo, 0, MP_2P2MP_ESCON[(no)]);
            } else {    /* Package Unknown */
                secPortObj.m_Speed = RJPortDataControl.RJPORT_SPEED_UNKNOWN; // Floating Mode
                secPortObj.m_ModeId = calcModeId(secPortObj.m_Cluster, secPortObj.m_ChaNo, 0, secPortObj.m_PortNo);

                System.out.println("RJDataPortInf "
                        + "p=" + secPortObj.m_PortNo + ":" + secPortObj.m_PortName
                        + ",cha=" + secPortObj.m_Cluster + "-" + secPortObj.m_ChaNo
                        + ",pk=" + secPortObj.m_ChaType + ",pkmod=" + shape
                        + ",spd=" + rjPort.getChannelSpeed()
                        + ",typ=" + rjPort.getPortType()
                        + ",mod=" + rjPort.getPortAttribute());
            }
            // Set alPort
            alPort.add(secPortObj);
        }
    }

    /**
     * Packs the fields as cluster*10^8 + chaNo*10^5 + chp*1000 + portNo; e.g. cluster 1, adapter
     * 4, chp 2, port 0 gives ((104*100)+2)*1000 = 10402000. The fields cannot overlap while chp
     * stays below 100 and portNo below 1000.
     */
    private int calcModeId(int cluster, int chaNo, int chp, int portNo) {
        return (((((cluster * 100) + chaNo) * 100)
                + chp) * 1000) + portNo;
    }

    /**
     * Reads only shape[0], so shape must have at least one byte.
     */
    private int calcSpeed(byte[] shape, int portNo) {
        // Each group of four ports in the low nibble selects one bit from the top: nibble 0-3
        // tests bit 7, nibble 4-7 bit 6, and so on. For example port 0x06 gives 6/4 = 1, so pt = 1
        // << 6 = 0x40.
        int pt = 1 << (7 - (portNo & 0x0f) / 4);
        int speed = RJPortDataControl.RJPORT_SPEED_STANDARD;

        if ((shape[0] & pt) != 0) {
            speed = RJPortDataControl.RJPORT_SPEED_HIGH;
        }
        return (speed);
    }
    //CHP:Channel Process    Floating Mode(Chap=hex)
    private final int[] MP_2P1MP = {
        0x00, 0x01, 0x00, 0x01, 0x02, 0x03, 0x02, 0x03, 0x04, 0x05, 0x04, 0x05, 0x06, 0x07, 0x06, 0x07
    };
    //CHP:Channel Process    1M Mode(Chap=hex)
    private final int[] MP_2P2MP = {
        0x00, 0x00, 0x00, 0x00, 0x02, 0x02, 0x02, 0x02, 0x04, 0x04, 0x04, 0x04, 0x06, 0x06, 0x06, 0x06
    };
    //CHP:Channel Process    ESCON Mode(Chap)
    private final int[] MP_2P2MP_ESCON = {
        0, 0, 2, 2, 4, 4, 6, 6
    };

    /**
     * HIGH speed picks from MP_2P2MP and STANDARD from MP_2P1MP, both indexed by the low nibble;
     * for nibble 5 they give 2 and 3. Any other speed returns 0x63, which still fits the two-digit
     * chp field of calcModeId.
     */
    private int getChp(int pk, int portNo, int speed) {
        int ret = RJPortDataControl.RJPORT_SPEED_MIX;
        int no = (portNo & 0x0f);

        switch (speed) {
            case RJPortDataControl.RJPORT_SPEED_HIGH: // 1M mode
                ret = MP_2P2MP[(no)];
                break;
            case RJPortDataControl.RJPORT_SPEED_STANDARD: // Floating mode
                ret = MP_2P1MP[(no)];
                break;
        }
        return (ret);
    }

    /**
     * Port numbers in the order create added them.
     */
    public int[] getPortList() {
        // create port number array
        int[] aryPort = new int[alPort.size()];

        for (int i = 0; i < aryPort.length; i++) {
            aryPort[i] = ((RJPort) alPort.get(i)).m_PortNo;
        }

        return aryPort;
    }

    /**
     * Linear scan that returns the index of the first port with this number, or -1; every per-port
     * getter and setter relies on it.
     */
    private int searchPort(int portNo) {
        int idx = -1;

        for (int i = 0; i < alPort.size(); i++) {
            if (portNo == ((RJPort) alPort.get(i)).m_PortNo) {
                idx = i;
                break;
            }
        }
        return (idx);
    }

    /**
     * Like the other per-port getters, returns -1 when the port is not in the table.
     */
    public int getCluster(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            return ((RJPort) alPort.get(idx)).m_Cluster;
        }
    }

    public int getMode(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            return ((RJPort) alPort.get(idx)).m_Mode;
        }
    }

    /**
     * Reports INIEXT instead of INITIATOR or EXTERNAL when the port's mode-id group mixes both, so
     * callers see one combined mode for that group.
     */
    public int getOrgMode(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        int orgmode;
        if (idx < 0) {
            return -1;
        } else {
            orgmode = ((RJPort) alPort.get(idx)).m_OrgMode;
            if ((orgmode == RJPORT_MODE_INITIATOR) || (orgmode == RJPORT_MODE_EXTERNAL)) {
                if (true == isMIXmode(portNo)) {
                    orgmode = RJPORT_MODE_INIEXT;
                }
            }
            return orgmode;
        }
    }

    /**
     * A HIGH port in a mixed initiator/external group is reported as MIX, which
     * convertSpeedToString handles separately.
     */
    public int getSpeed(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {

            int speed = ((RJPort) alPort.get(idx)).m_Speed;
            if (RJPORT_SPEED_HIGH == speed) {
                if (true == isMIXmode(portNo)) {
                    speed = RJPORT_SPEED_MIX;
                }
            }
            return speed;
        }
    }

    /**
     * Collects the original modes of every port in the same mode-id group into two flag bits and
     * answers true only if both were seen. The scan stops at the first port with another mode, so
     * for the group order INI, EXT, TARGET the result is true, while for INI, TARGET, EXT it is
     * false.
     */
    public boolean isMIXmode(int portNo) {

        boolean flg = false;
        int nModeTmp;
        int nModeID_flg = 0x00;
        final int MODE_ID_INI = 0x01;
        final int MODE_ID_EXT = 0x02;

        // An unknown port gives mode id -1, which matches no stored id, so the list is null and
        // the result is false.
        int[] aryPort = getPortListBeSameMode(portNo);
        if (aryPort != null) {
            for (int i = 0; i < aryPort.length; i++) {
                nModeTmp = -1;
                int idx = 0;
                idx = searchPort(aryPort[i]);
                if (idx >= 0) {
                    // Uses m_OrgMode, so pending mode changes do not affect the result.
                    nModeTmp = ((RJPort) alPort.get(idx)).m_OrgMode;
                }
                if (nModeTmp == RJPORT_MODE_INITIATOR) {
                    nModeID_flg |= MODE_ID_INI;
                } else if (nModeTmp == RJPORT_MODE_EXTERNAL) {
                    nModeID_flg |= MODE_ID_EXT;
                } else {
                    break;
                }
            }
            if (nModeID_flg == (MODE_ID_INI | MODE_ID_EXT)) {
                flg = true;
            }
        }
        return (flg);
    }

    private int getModeId(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            return ((RJPort) alPort.get(idx)).m_ModeId;
        }
    }

    /**
     * Returns null, not an empty string, when the port is unknown.
     */
    public String convertPortNoToName(int portNo) {
        String name = null;
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            name = null;
        } else {
            name = ((RJPort) alPort.get(idx)).m_PortName;
        }

        return name;
    }

    /**
     * The mode must lie within 0 to 8, the bounds of RJPORT_MODE_STRING.
     */
    public String convertModeToString(int mode) {
        return RJPortDataControl.RJPORT_MODE_STRING[mode];
    }

    /**
     * Any value other than MIX must lie within 0 to 4, the bounds of RJPORT_SPEED_STRING.
     */
    public String convertSpeedToString(int speed) {
        String name;
        if (RJPORT_SPEED_MIX == speed) {
            name = RJHorcGuide.PortDataControlMix.getGuidance();
        } else {
            name = RJPORT_SPEED_STRING[speed];
        }
        return name;
    }

    /**
     * Returns every port whose mode id equals that of portNo, in table order, or null if none
     * match; the result includes portNo itself.
     */
    public int[] getPortListBeSameMode(int portNo) {
        int nTmp = getModeId(portNo);

        int[] portNoList1 = new int[256];
        int k = 0;
        for (int i = 0; i < alPort.size(); i++) {
            if (nTmp == ((RJPort) alPort.get(i)).m_ModeId) {
                portNoList1[k++] = ((RJPort) alPort.get(i)).m_PortNo;
            }
        }
        if (k == 0) {
            return null;
        }

        int[] portNoList2 = new int[k];
        for (int i = 0; i < portNoList2.length; i++) {
            portNoList2[i] = portNoList1[i];
        }

        return portNoList2;
    }

    /**
     * Returns one port per distinct mode id, namely the first one in table order, or null for an
     * empty table; seen ids are held in ModeId and checked by a linear inner loop.
     */
    public int[] getPortListMaybeDifferentMode() {
        int[] portNoList1 = new int[256];
        int[] ModeId = new int[256];
        int k = 0;

        for (int i = 0; i < alPort.size(); i++) {
            int nFlg = 1;
            int nModeID = ((RJPort) alPort.get(i)).m_ModeId;
            for (int l = 0; (l < k) && (nFlg != 0); l++) {
                if (nModeID == ModeId[l]) {
                    nFlg = 0;
                }
            }
            if (nFlg != 0) {
                portNoList1[k] = ((RJPort) alPort.get(i)).m_PortNo;
                ModeId[k++] = nModeID;
            }
        }
        if (k == 0) {
            return null;
        }
        int[] portNoList2 = new int[k];
        for (int i = 0; i < portNoList2.length; i++) {
            portNoList2[i] = portNoList1[i];
        }

        return portNoList2;
    }

    /**
     * Same one-per-group selection, but only among ports whose getOrgMode equals mode, so passing
     * INIEXT selects the mixed groups. Each candidate calls getOrgMode, which searches the table
     * and may call isMIXmode.
     */
    public int[] getPortListMaybeDifferentMode(int mode) {
        int[] portNoList1 = new int[256];
        int[] ModeId = new int[256];
        int k = 0;
        for (int i = 0; i < alPort.size(); i++) {
            if (mode == getOrgMode(((RJPort) alPort.get(i)).m_PortNo)) {
                int nFlg = 1;
                int nModeID = ((RJPort) alPort.get(i)).m_ModeId;
                for (int l = 0; (l < k) && (nFlg != 0); l++) {
                    if (nModeID == ModeId[l]) {
                        nFlg = 0;
                    }
                }
                if (nFlg != 0) {
                    portNoList1[k] = ((RJPort) alPort.get(i)).m_PortNo;
                    ModeId[k++] = nModeID;
                }
            }
        }
        if (k == 0) {
            return null;
        }
        int[] portNoList2 = new int[k];
        for (int i = 0; i < portNoList2.length; i++) {
            portNoList2[i] = portNoList1[i];
        }
        return portNoList2;
    }

    /**
     * Same one-per-group selection limited to one cluster and adapter; an id is recorded only for
     * ports that pass that filter, which is enough because the id itself encodes cluster and
     * adapter.
     */
    public int[] getPortListMaybeDifferentMode(int clu, int cha) {
        int[] portNoList1 = new int[256];
        int[] ModeId = new int[256];
        int k = 0;

        for (int i = 0; i < alPort.size(); i++) {
            boolean nFlg = true;
            int nModeID = ((RJPort) alPort.get(i)).m_ModeId;
            for (int l = 0; (l < k) && (nFlg != false); l++) {
                if (nModeID == ModeId[l]) {
                    nFlg = false;
                }
            }
            if ((nFlg != false) && (((RJPort) alPort.get(i)).m_Cluster == clu) && (((RJPort) alPort.get(i)).m_ChaNo == cha)) {

                portNoList1[k] = ((RJPort) alPort.get(i)).m_PortNo;
                ModeId[k++] = nModeID;
            }
        }

        if (k == 0) {
            return null;
        }

        int[] portNoList2 = new int[k];
        for (int i = 0; i < portNoList2.length; i++) {
            portNoList2[i] = portNoList1[i];
        }

        return portNoList2;
    }

    public int getUpdate(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            return ((RJPort) alPort.get(idx)).m_Update;
        }
    }

    /**
     * Returns the previous update state, not the previous mode; newMode is stored without range
     * checks, and the port is marked modified even if newMode equals its original mode.
     */
    public int setUpdateMode(int portNo, int newMode) {

        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            int oldmode = ((RJPort) alPort.get(idx)).m_Update;
            ((RJPort) alPort.get(idx)).m_Mode = newMode;
            ((RJPort) alPort.get(idx)).m_Update = RJPORT_UPDATE_MODIFIED;
            ((RJPort) alPort.get(idx)).m_CURange = convertCURangeToString(
                    ((RJPort) alPort.get(idx)).m_Mode,
                    ((RJPort) alPort.get(idx)).m_CURangeTopCU,
                    ((RJPort) alPort.get(idx)).m_CURangeLastCU,
                    ((RJPort) alPort.get(idx)).m_PortNo);
            // Set without checking other ports, since this port has just become modified.
            m_chgFlag = true;
            return oldmode;
        }
    }

    public String convertUpdateToString(int mode) {
        return RJPortDataControl.RJPORT_UPDATE_STRING[mode];
    }

    public boolean getChgStatus() {
        return m_chgFlag;
    }

    /**
     * The mode must lie within 0 to 7; UNKNOWN and INIEXT give -1.
     */
    public int convertModeToCmd(int mode) {
        return RJPortDataControl.RJPORT_MODE_CMD[mode];
    }

    /**
     * True only for the command values that RJPORT_MODE_CMD assigns to LCP and RCP.
     */
    public static boolean isModeCmdEscon(int cmd) {
        boolean flg = false;

        switch (cmd) {
            case 0xf1: /* LCP     */
            case 0x01: /* RCP     */
                flg = true;
                break;
            default:
                flg = false;
                break;
        }

        return (flg);
    }

    /**
     * Restores every port's mode, range text and update state, so no port is left modified and the
     * flag can be cleared without a scan.
     */
    public void setCancelUpdateMode() {
        for (int i = 0; i < alPort.size(); i++) {
            int oldmode = ((RJPort) alPort.get(i)).m_OrgMode;
            ((RJPort) alPort.get(i)).m_Mode = oldmode;
            ((RJPort) alPort.get(i)).m_Update = RJPORT_UPDATE_NOTSPECIFIED;
            ((RJPort) alPort.get(i)).m_CURange = convertCURangeToString(
                    ((RJPort) alPort.get(i)).m_Mode,
                    ((RJPort) alPort.get(i)).m_CURangeTopCU,
                    ((RJPort) alPort.get(i)).m_CURangeLastCU,
                    ((RJPort) alPort.get(i)).m_PortNo);
        }
        m_chgFlag = false;
    }

    /**
     * Restores one port and returns its original mode; the flag is then recomputed because other
     * ports may still be modified.
     */
    public int setCancelUpdateMode(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            int oldmode = ((RJPort) alPort.get(idx)).m_OrgMode;
            ((RJPort) alPort.get(idx)).m_Mode = oldmode;
            ((RJPort) alPort.get(idx)).m_Update = RJPORT_UPDATE_NOTSPECIFIED;
            ((RJPort) alPort.get(idx)).m_CURange = convertCURangeToString(
                    ((RJPort) alPort.get(idx)).m_Mode,
                    ((RJPort) alPort.get(idx)).m_CURangeTopCU,
                    ((RJPort) alPort.get(idx)).m_CURangeLastCU,
                    ((RJPort) alPort.get(idx)).m_PortNo);

            boolean tmp = false;
            for (int i = 0; i < alPort.size(); i++) {
                if (((RJPort) alPort.get(i)).m_Update == RJPORT_UPDATE_MODIFIED) {
                    tmp = true;
                    break;
                }
            }
            m_chgFlag = tmp;

            return oldmode;
        }
    }  /* Initiator mode exists among the ports */

    /**
     * Looks at the current, possibly edited mode and scans the whole table without stopping early.
     */
    public boolean hasInitiatorMode() {
        boolean ret = false;

        for (int i = 0; i < alPort.size(); i++) {
            if (((RJPort) alPort.get(i)).m_Mode == RJPortDataControl.RJPORT_MODE_INITIATOR) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Collects the current RCP ports whose CU block matches the port's upper nibble, plus RCP
     * ports with no CU range. For example port 0x25 gives tgtCU 0x20, which matches an RCP whose
     * top CU is 0x20 to 0x2F.
     */
    public ArrayList getRCPList(int portNo) {
        ArrayList rcpList = new ArrayList();
        boolean seted;
        int tgtCU = (portNo & 0xF0);

        for (int i = 0; i < alPort.size(); i++) {
            seted = false;
            RJPort prt = (RJPort) alPort.get(i);
            // Check Mode
            if (prt.m_Mode == RJPortDataControl.RJPORT_MODE_RCP) {
                // Check Range (no CU range counts as a match)
                if (prt.m_CURangeTopCU == -1) {
                    seted = true;
                } else {
                    if ((prt.m_CURangeTopCU & 0xF0) == tgtCU) {
                        seted = true;
                    }
                }
                if (seted) {
                    rcpList.add(new Integer(prt.m_PortNo));
                }
            }
        }
        return rcpList;
    }

    int getAppType() {
        return (RJHorcGuide.getAppChnlType());
    }

    /**
     * Only the package type codes listed in the cases count as fibre; this method and
     * isSerialPackage are static so other code can classify packages without an instance.
     */
    public static boolean isFibrePackage(int pk) {
        boolean flg = false;

        switch (pk) {
            case 42:
            case 43:
            case 44:
            case 45:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 62:
                flg = true;
                break;
            default:
                flg = false;
                break;
        }
        return (flg);
    }

    public static boolean isSerialPackage(int pk) {
        boolean flg = false;

        switch (pk) {
            case 40:
                flg = true;
                break;
            default:
                flg = false;
                break;
        }
        return (flg);
    }

    public int getCURangeTopCU(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            return ((RJPort) alPort.get(idx)).m_CURangeTopCU;
        }
    }

    /**
     * RJPortDataControl.getCURange(int portNo, int mode)<br>
     * get Port CURange<br>
     * RCP/LCP以外のモードの場合は設定範囲を表示しない<br>
     *
     * @param  portNo int : for Port No
     * @param  mode int : for Mode
     * @return CU range string, or empty string
     */
    public String getCURange(int portNo, int mode) {
        // Uses the mode passed in, not the stored one, so callers can preview the range for a
        // candidate mode; any mode other than RCP or LCP gives an empty string.
        if (mode != RJPortDataControl.RJPORT_MODE_RCP
                && mode != RJPortDataControl.RJPORT_MODE_LCP) {
            return "";
        }
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return "";
        } else {
            return convertCURangeToString(mode,
                    ((RJPort) alPort.get(idx)).m_CURangeTopCU,
                    ((RJPort) alPort.get(idx)).m_CURangeLastCU,
                    ((RJPort) alPort.get(idx)).m_PortNo);
        }
    }

    /**
     * Formats the range for the original mode, so pending edits do not change it.
     */
    public String getOrgCURange(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return "";
        } else {
            return convertCURangeToString(((RJPort) alPort.get(idx)).m_OrgMode,
                    ((RJPort) alPort.get(idx)).m_CURangeTopCU,
                    ((RJPort) alPort.get(idx)).m_CURangeLastCU,
                    ((RJPort) alPort.get(idx)).m_PortNo);
        }
    }

    /**
     * For RCP this shows the 16-CU block holding topCU; an unaligned topCU adds the LCP label with
     * topCU or topCU-lastCU. For LCP it shows topCU alone, or topCU-lastCU, followed by the RCP
     * label and block when topCU equals lastCU or is unaligned. For example topCU 0x23 and lastCU
     * 0x25 show the block 0x20 to 0x2F, plus 0x23 to 0x25.
     */
    private String convertCURangeToString(int mode, int topCU, int lastCU, int portNo) {
        if (topCU == -1 || lastCU == -1) {
            return "";
        }
        if (mode != RJPortDataControl.RJPORT_MODE_RCP
                && mode != RJPortDataControl.RJPORT_MODE_LCP) {
            return "";
        } else {
            String ret = "";
            if (mode == RJPortDataControl.RJPORT_MODE_RCP) {
                // (topCU & 0xF0) + 0x10 - 1 is the last CU of the block, e.g. 0x20 + 0x10 - 1 =
                // 0x2F.
                ret = RJComUty.itoh((topCU & 0xF0), 2) + "-" + RJComUty.itoh(((topCU & 0xF0) + 0x10 - 1), 2);
                if (topCU != (topCU & 0xF0)) {
                    if (topCU == lastCU) {
                        ret = ret + "(" + RJHorcGuide.Port_LCP.getGuidance() + ":" + RJComUty.itoh(topCU, 2) + ")";
                    } else {
                        ret = ret + "(" + RJHorcGuide.Port_LCP.getGuidance() + ":" + RJComUty.itoh(topCU, 2) + "-" + RJComUty.itoh(lastCU, 2) + ")";
                    }
                }
            } else {
                if (topCU == lastCU) {
                    ret = RJComUty.itoh(topCU, 2)
                            + "(" + RJHorcGuide.Port_RCP.getGuidance() + ":"
                            + RJComUty.itoh((topCU & 0xF0), 2) + "-" + RJComUty.itoh(((topCU & 0xF0) + 0x10 - 1), 2) + ")";
                } else if (topCU != (topCU & 0xF0)) {
                    ret = RJComUty.itoh(topCU, 2) + "-" + RJComUty.itoh(lastCU, 2)
                            + "(" + RJHorcGuide.Port_RCP.getGuidance() + ":"
                            + RJComUty.itoh((topCU & 0xF0), 2) + "-" + RJComUty.itoh(((topCU & 0xF0) + 0x10 - 1), 2) + ")";
                } else {
                    // An LCP range that starts on a block boundary, e.g. 0x20 to 0x27, is shown
                    // without the RCP block.
                    ret = RJComUty.itoh(topCU, 2) + "-" + RJComUty.itoh(lastCU, 2);
                }
            }
            return ret;
        }
    }

    /**
     * Only ports still marked modified have their preset error list cleared through
     * removeErrorList(-1, -1).
     */
    public void ResetErrorCode() {
        for (int i = 0; i < alPort.size(); i++) {
            if (((RJPort) alPort.get(i)).m_Update == RJPORT_UPDATE_MODIFIED) {
                ((RJPort) alPort.get(i)).m_Preset.removeErrorList(-1, -1);
            }
        }
    }

    /**
     * Commits the pending mode by making it the original, clears the port's modified mark and
     * recomputes m_chgFlag from the other ports; the range text is left as it is.
     */
    public int setModifyUpdate(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            int newmode = ((RJPort) alPort.get(idx)).m_Mode;
            ((RJPort) alPort.get(idx)).m_OrgMode = newmode;
            ((RJPort) alPort.get(idx)).m_Update = RJPORT_UPDATE_NOTSPECIFIED;

            boolean tmp = false;
            for (int i = 0; i < alPort.size(); i++) {
                if (((RJPort) alPort.get(i)).m_Update == RJPORT_UPDATE_MODIFIED) {
                    tmp = true;
                    break;
                }
            }
            m_chgFlag = tmp;

            return 0;
        }
    }

    /**
     * Appends an error to the port's preset; returns -1 only when the port is unknown.
     */
    public int setErrorCode(int portNo, int errorAreaCode, int errorCode) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            ((RJPort) alPort.get(idx)).m_Preset.addErrorList(errorAreaCode, errorCode);
            return 0;
        }
    }

    public String getErrorString(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return "";
        } else {
            return ((RJPort) alPort.get(idx)).m_Preset.convertErrorListToString(RJHorcGuide);
        }
    }

    /**
     * An unknown port gets a new empty list; otherwise the preset's own getErrorList result is
     * returned.
     */
    public ArrayList getErrorList(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);
        ArrayList ary = new ArrayList();

        if (idx < 0) {
            return ary;
        } else {
            return ((RJPort) alPort.get(idx)).m_Preset.getErrorList();
        }
    }

    public int getSLPR(int portNo) {
        int idx = 0;
        idx = searchPort(portNo);

        if (idx < 0) {
            return -1;
        } else {
            return ((RJPort) alPort.get(idx)).m_SLPR;
        }
    }

    /**
     * The arrays are static, so each construction replaces the labels for every instance. The
     * index comments must stay aligned with the mode, speed and update constants.
     */
    private void defineMacroString() {
        RJPORT_MODE_STRING = new String[]{
            RJHorcGuide.Get3Asterisk.getGuidance(),            /* 0x00 */
            RJHorcGuide.Port_LCP.getGuidance(),                /* 0x01 */
            RJHorcGuide.Port_RCP.getGuidance(),                /* 0x02 */
            RJHorcGuide.Port_Target.getGuidance(),             /* 0x03 */
            RJHorcGuide.Port_RCUTarget.getGuidance(),          /* 0x04 */
            RJHorcGuide.Port_Initiator.getGuidance(),          /* 0x05 */
            RJHorcGuide.Port_External.getGuidance(),           /* 0x06 */
            RJHorcGuide.Port_IniExt.getGuidance(),             /* 0x07 */
            ""                                                 /* MAX  */
        };
        // Index 3 is RJPORT_SPEED_NA, which is shown as an empty label.
        RJPORT_SPEED_STRING = new String[]{
            RJHorcGuide.Get3Asterisk.getGuidance(),            /* 0x00 */
            RJHorcGuide.PortDataControlStandard.getGuidance(), /* 0x01 */
            RJHorcGuide.PortDataControlHigh.getGuidance(),     /* 0x02 */
            "",                                                /* 0x03 */
            RJHorcGuide.PortDataControl2MPHigh.getGuidance()   /* 0x04 */
        };
        // Index 0 is NOTSPECIFIED, which is shown as an empty label.
        RJPORT_UPDATE_STRING = new String[]{
            "",                                                /* 0x00 */
            RJHorcGuide.PortDataControlModified.getGuidance()  /* 0x01 */
        };
    }
}
