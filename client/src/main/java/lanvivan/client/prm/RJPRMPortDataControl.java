/*
 * Builds a table of port records from the data held by RJDataControl when the object is
 * constructed, then answers per-port queries on it by port number. create merges the port list
 * with CHA records, CU range entries and on-demand port groups. For each port it derives a mode,
 * label, speed, model id and CU range text, and it appends on-demand ports after the regular ones.
 * Each record keeps a current mode and an original mode. The cancel methods copy the original
 * back, setModifyUpdate copies the current mode into the original, and the change flag is reset or
 * recomputed from the per-port update flags.
 */
package lanvivan.client.prm;

import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.serverex.data.DKCgetPortCUInfo;
import lanvivan.serverex.data.PodPortInfo;
import lanvivan.serverex.data.PodgetOnDemandPortGroupInfo;

public class RJPRMPortDataControl implements RJPRMConst {

	/** Link Control's Port Define */
	/** 本プログラムで使用するPort情報 */
	private ArrayList alPort;

	/** 変更有無 */
	private boolean m_chgFlag = false;

	// Port Mode
	public static final int RJPORT_MODE_UNKNOWN = 0;
	/**
	 * Mode values index RJPORT_MODE_STRING. Values 1 to 6 are also the raw port attribute codes
	 * that create copies straight into m_Mode, and values 0 to 7 index RJPORT_MODE_CMD, where -1
	 * marks a mode with no command.
	 */
	public static final int RJPORT_MODE_LCP = 1;
	public static final int RJPORT_MODE_RCP = 2;
	public static final int RJPORT_MODE_TARGET = 3;
	public static final int RJPORT_MODE_RCUTARGET = 4;
	public static final int RJPORT_MODE_INITIATOR = 5;
	public static final int RJPORT_MODE_EXTERNAL = 6;	//eXternal
	public static final int RJPORT_MODE_FICON = 7;	//FICONPackage
	public static final int RJPORT_MODE_ENAS = 8;	// ENAS Package
	public static final int RJPORT_MODE_ISCSI = 9;	// ISCSI Package
	public static final int RJPORT_MODE_FIBRE = 10;	//Fibre Package
	public static final int RJPORT_MODE_SERIAL = 11;	//Serial Package
	public static final int RJPORT_MODE_FICONOND = 12;	//FICON OnDemand

	// Filled in by defineMacroString()
	static String[] RJPORT_MODE_STRING;
																	//                            0  1     2    3    4    5    6   7
	static final int RJPORT_MODE_CMD[] = {	-1, 0xF1, 0x01, 0xFF, 0xF0, 0x00, 0x0F, -1};

	// Port Speed
	static final int RJPORT_SPEED_UNKNOWN = 0;			// Unknown のとき
	/**
	 * Speed values index RJPORT_SPEED_STRING, whose entry 3 (NA) is empty. calcSpeed only ever
	 * yields STANDARD or HIGH.
	 */
	static final int RJPORT_SPEED_STANDARD = 1;			// Standard
	static final int RJPORT_SPEED_HIGH = 2;				// High
	static final int RJPORT_SPEED_2MPHIGH = 4;			// 2MP High
	static final int RJPORT_SPEED_NA = 3;				// Not Applicable のとき
	static final int RJPORT_SPEED_HIGH_H = 5;			// High(Ficon)
	static final int RJPORT_SPEED_HIGH_L = 6;			// High(Ficon)

	// Filled in by defineMacroString()
	static String[] RJPORT_SPEED_STRING;

	// Port Change Modified
	static final int RJPORT_UPDATE_NOTSPECIFIED = 0;	// Not Specified (Default)
	/**
	 * m_Update holds one of these. The cancel methods and setModifyUpdate reset it to
	 * NOTSPECIFIED, and the single-port variants scan for MODIFIED to recompute m_chgFlag.
	 */
	static final int RJPORT_UPDATE_MODIFIED = 1;		// Modified
	// Filled in by defineMacroString()
	static String[] RJPORT_UPDATE_STRING;


	/**
	 * One port record. m_Mode is the current mode and m_OrgMode is the baseline that cancel
	 * restores. The CU bounds are -1 when no CU entry matched during create, and the cluster, CHA
	 * and type fields stay 0 unless a CHA record matched.
	 */
	private class RJPort {
		int m_Cluster;
		int m_PortNo;
		String m_PortName;
		int m_Mode;
		String m_strMode;
		int m_Speed;
		int m_ModeId;
		int m_ChaType;
		int m_ChaNo;
		String m_ChaName;
		int m_Update;
		int m_OrgMode;		// m_Mode before modification
		int m_CURangeTopCU;
		int m_CURangeLastCU;
		String m_CURange;
	}


	/////////////////////////////////////////////////////////////////
	RJDataControl data;
    /**
     * Supplies every guidance label used in the label arrays and in the CU range text.
     */
    RJPRMGuide RJHorcGuide;

    /**
     * Rebuilds the three static label arrays, so all instances share the labels and each new
     * instance replaces them. Positions follow the constant values: mode 12 (FICONOND) reuses the
     * FICON label of mode 7, while speed index 3 and update index 0 are empty strings.
     */
    private void defineMacroString(){
    		RJPORT_MODE_STRING = new String[]{		// Macro
    	
    				RJHorcGuide.Get3Asterisk.getGuidance(),
    				RJHorcGuide.Port_LCP.getGuidance(),
    				RJHorcGuide.Port_RCP.getGuidance(),
    				RJHorcGuide.Port_Target.getGuidance(),
    				RJHorcGuide.Port_RCUTarget.getGuidance(),
    				RJHorcGuide.Port_Initiator.getGuidance(),
    				RJHorcGuide.Port_External.getGuidance(),
    				RJHorcGuide.Port_FICON.getGuidance(),
    				RJHorcGuide.Port_ENAS.getGuidance(),
    				RJHorcGuide.Port_ISCSI.getGuidance(),
    				RJHorcGuide.Port_Fibre.getGuidance(),
    				RJHorcGuide.Port_Serial.getGuidance(),
    				RJHorcGuide.Port_FICON.getGuidance(),
    				""
    		};

    		// Port Speed
    		RJPORT_SPEED_STRING = new String[]{				// Macro
    				RJHorcGuide.Get3Asterisk.getGuidance(),
    				RJHorcGuide.PortDataControlStandard.getGuidance(),		// Standard
    				RJHorcGuide.PortDataControlHigh.getGuidance(),			// High
    				"",
    				RJHorcGuide.PortDataControl2MPHigh.getGuidance(),		// 2MPHigh
    		};
    		
    		// Port Change Modified
    		RJPORT_UPDATE_STRING = new String[]{			// Macro
    				"",														//　NOTSPECIFIED
    				RJHorcGuide.PortDataControlModified.getGuidance(),		// Modified
    		};

    }


	/** 構造体のコンストラクタ */
    public RJPRMPortDataControl(RJDataControl data) {
		this.data = data;
		// message the String
		defineMacroString();
		// defineMacroString must run first, because create indexes RJPORT_MODE_STRING for every
		// port it builds.
		create(data);
	}

	/**
	 * Rebuilds alPort from scratch. It first adds one record per regular port numbered 0 to 255,
	 * then one record per on-demand port entry. Regular ports are processed only when both the CHA
	 * data and the port class are present.
	 */
	private void create(RJDataControl data) {

		alPort = new ArrayList();
		byte[] pcbMode = null;

		PodgetOnDemandPortGroupInfo[] portOnDemand = data.getOnDemandPortGroupInfoData();

		RJDataCHA rjCha = data.getCHAData();
		RJDataCHAInf rjChaInf;
		ArrayList chaData;
		RJDataPort rjPort = null;
		// Without CHA data the CHA list is empty and rjPort stays null, so the regular-port pass
		// is skipped and only on-demand ports can be added.
		if (rjCha == null) {
			chaData = new ArrayList();
			RJCom.putLog(data, RJPRMGuide.getTRCKey(), "create()", "rjCha = null", 0);
		} else {
			chaData = rjCha.getCHAList();
			rjPort = data.getPortClass();
			if (rjPort == null) {
				RJCom.putLog(data, RJPRMGuide.getTRCKey(), "create()", "rjDataPort = null", 0);
			}
		}

		int i, j;
		RJPort p = null;

		if (rjPort != null) {
			RJDataPortInf rjPortInf;
			ArrayList portData = rjPort.getPortList();

			DKCgetPortCUInfo[] portCUInfoList = data.getMFPortCUInfoData();
			// CU info is optional; when it is absent, every port keeps -1 bounds and gets an empty
			// CU range string.
			if(portCUInfoList == null){
				System.out.println("DKCgetPortCUInfo = null");
			}

			alPort.clear();
			for (i=0; i<portData.size(); i++) {
				rjPortInf = (RJDataPortInf)portData.get(i);
				p = new RJPort();
				p.m_Update = RJPORT_UPDATE_NOTSPECIFIED;
				p.m_PortNo = rjPortInf.getPortID();
				// Port numbers outside 0 to 255 are only logged. Such ports get no record, so
				// lookups by that number return the not-found values.
				if((0>p.m_PortNo) || (256<=p.m_PortNo))
				{
					RJCom.putLog(data, RJPRMGuide.getTRCKey(), "create()", "PortNo = "+p.m_PortNo, 0);
				}
				else
				{
					p.m_PortName = rjPortInf.getPortName();
					// CU Range Top CU
					p.m_CURangeTopCU = -1;
					p.m_CURangeLastCU = -1;
					if(portCUInfoList != null){
						// The first CU entry with the same port number wins.
						for (j = 0; j < portCUInfoList.length; j++){
							if(p.m_PortNo == portCUInfoList[j].nPort){
								p.m_CURangeTopCU = portCUInfoList[j].nTopCU;
								p.m_CURangeLastCU = portCUInfoList[j].nLastCU;
								break;
							}
						}
					}
					// CHA
					boolean chaFlag = false;
					for (j=0; j<chaData.size(); j++) {
						rjChaInf = (RJDataCHAInf)chaData.get(j);
						// The owning CHA is derived from the port number: cluster = port/128 + 1
						// and CHA = (port/16 & 7) + 1. For example, port 147 (0x93) belongs to
						// cluster 2, CHA 2.
						if (rjChaInf.getCluster()==(p.m_PortNo/128)+1 && rjChaInf.getCHANo()==((p.m_PortNo/16)&0x7)+1) {
							chaFlag = true;
							p.m_Cluster = rjChaInf.getCluster();
							p.m_ChaNo = rjChaInf.getCHANo();
							p.m_ChaType = rjChaInf.getPackageType();
							p.m_ChaName = rjChaInf.getCHAName();
							// pcbMode is declared outside the port loop and is overwritten only
							// when a CHA matches.
							pcbMode = rjChaInf.getPCBMode();
							// chaFlag stays true only for serial or fibre packages. Any other
							// matched package falls into the package branch below with m_ChaType
							// already set.
							if (!isSerialPackage(rjChaInf.getPackageType()) && !isFibrePackage(rjChaInf.getPackageType())){
								chaFlag = false;
							}
							break;
						}
					}
					// Package
					if (chaFlag == false) {
						data.getChangeTbl();

						// m_ChaType is set only when a CHA matched; otherwise it is still 0 here.
						if( isFICONPackage(p.m_ChaType) ){
							p.m_Mode = RJPORT_MODE_FICON;
						}
						else if( isEnasPackage(p.m_ChaType)){
							p.m_Mode = RJPORT_MODE_ENAS;
						}
						else if( isIscsiPackage(p.m_ChaType)){
							p.m_Mode = RJPORT_MODE_ISCSI;
						}
						else{
							p.m_Mode = RJPORT_MODE_UNKNOWN;
							System.out.println("RJDataPortInf p="+p.m_PortNo+":"+p.m_PortName+",cha="+p.m_Cluster+"-"+p.m_ChaNo+",pk="+p.m_ChaType+",spd="+rjPortInf.getChannelSpeed()+",typ="+rjPortInf.getPortType()+",mod=Unknown");
						}
						p.m_strMode = RJPORT_MODE_STRING[p.m_Mode];
						p.m_OrgMode = p.m_Mode;
					}
					// Port Attribute
					int attribute = rjPortInf.getPortAttribute();
					// Attribute codes 1 to 6 equal the LCP-to-EXTERNAL mode constants and override
					// the package mode. Any other code keeps a FICON, ENAS or ISCSI mode set above
					// and turns every other port Unknown.
					switch (attribute) {
						case 0x01:
						case 0x02:
							p.m_Mode = attribute;
							break;
						case 0x03:
						case 0x04:
						case 0x05:
						case 0x06:
							p.m_Mode = attribute;
							break;
						default:
							if(p.m_Mode == RJPORT_MODE_ENAS || p.m_Mode == RJPORT_MODE_FICON || p.m_Mode == RJPORT_MODE_ISCSI)
							{
								;
							}
							else
							{
								p.m_Mode = RJPORT_MODE_UNKNOWN;
								System.out.println("RJDataPortInf p="+p.m_PortNo+":"+p.m_PortName+",cha="+p.m_Cluster+"-"+p.m_ChaNo+",pk="+p.m_ChaType+",pkmod="+",spd="+rjPortInf.getChannelSpeed()+",typ="+rjPortInf.getPortType()+",mod="+attribute);
							}
							break;
					}
					// The label and original mode are taken again after the attribute, so the
					// cancel baseline is the final mode. The CU range below is built from the raw
					// attribute, which equals m_Mode for codes 1 and 2, the only modes that
					// produce text.
					p.m_strMode = RJPORT_MODE_STRING[p.m_Mode];
					p.m_OrgMode = p.m_Mode;

					//CU Range

					p.m_CURange = this.convertCURangeToString(attribute, p.m_CURangeTopCU, p.m_CURangeLastCU, p.m_PortNo);

					// Port Speed
					if (isFibrePackage(p.m_ChaType)) {
						// Fibre speed needs the CHA's PCB mode. Without it the speed is Unknown,
						// and the model id uses chp 0 with the real port number.
						if( pcbMode == null ){
							p.m_Speed = RJPORT_SPEED_UNKNOWN;

							// Model Id
							p.m_ModeId = calcModeId(p.m_Cluster, p.m_ChaNo, RJPORT_SPEED_UNKNOWN, p.m_PortNo);
							System.out.println("RJDataPortInf p="+p.m_PortNo+":"+p.m_PortName+",cha="+p.m_Cluster+"-"+p.m_ChaNo+",pk="+p.m_ChaType+",spd="+rjPortInf.getChannelSpeed()+",typ="+rjPortInf.getPortType()+",mod="+rjPortInf.getPortAttribute());
						}
						else{
							// With a PCB mode, the model id uses the chp from getChp and port 0.
							// For example, cluster 1, CHA 2, port 0x15 at HIGH gives chp 2 and
							// model id 10202000.
							p.m_Speed = calcSpeed(pcbMode, p.m_PortNo);

							// Model Id
							p.m_ModeId = calcModeId(p.m_Cluster, p.m_ChaNo, getChp(p.m_ChaType, p.m_PortNo, p.m_Speed), 0);
						}
					} else if (isSerialPackage(p.m_ChaType)) {
						// Serial ports have no applicable speed; their model id embeds the port
						// number with chp 0.
						p.m_Speed = RJPORT_SPEED_NA;
						// Model Id
						p.m_ModeId = calcModeId(p.m_Cluster, p.m_ChaNo, RJPORT_SPEED_UNKNOWN, p.m_PortNo);
					} else {
						// Ports on other packages, including those with no matched CHA, get
						// Unknown speed and are logged.
						p.m_Speed = RJPORT_SPEED_UNKNOWN;

						// Model Id
						p.m_ModeId = calcModeId(p.m_Cluster, p.m_ChaNo, RJPORT_SPEED_UNKNOWN, p.m_PortNo);
						System.out.println("RJDataPortInf p="+p.m_PortNo+":"+p.m_PortName+",cha="+p.m_Cluster+"-"+p.m_ChaNo+",pk="+p.m_ChaType+",pkmod="+pcbMode+",spd="+rjPortInf.getChannelSpeed()+",typ="+rjPortInf.getPortType()+",mod="+rjPortInf.getPortAttribute());
					}


					alPort.add(p);
				}

			}
		}

		// On-demand ports
		if (portOnDemand != null){
			// On-demand ports are appended without a range check or a duplicate check against the
			// regular ports.
			int kk = portOnDemand.length;
			PodPortInfo[] postofit = null;
			RJDataChange changeTbl = data.getChangeTbl();
			for (i = 0; i < kk; i++){
				postofit = portOnDemand[i].PortInfo;
				for (j = 0; j < postofit.length; j++) {
					p = new RJPort();
					p.m_PortNo = postofit[j].nPortID;

					//CHAName & Port Name
					String[] CHAName = changeTbl.getPortIDtoCHA(p.m_PortNo);
					// Each CHA name mapped from the port number is matched by name against the CHA
					// records in order. The first name that matches decides the mode, the CHA name
					// and the port name, and the outer loop then stops.
					boolean chaFlag = false;
					for (int k = 0; k < CHAName.length; k++){
						// With no CHA records, each name attempt leaves the mode Unknown and the
						// port name unset.
						if( (chaData != null) && (chaData.size() > 0) ){
							for(int m = 0; m < chaData.size(); m++){
								if(((RJDataCHAInf)chaData.get(m)).getCHAName().equals(CHAName[k])){
									// The matched CHA's package type picks serial, fibre or
									// FICONOND as the on-demand mode; any other type gives
									// Unknown.
									int cha = ((RJDataCHAInf)chaData.get(m)).getPackageType();
									if( isSerialPackage(cha) ){
										p.m_Mode = RJPORT_MODE_SERIAL;
									}
									else if (isFibrePackage(cha)){
										p.m_Mode = RJPORT_MODE_FIBRE;
									}
									else if (isFICONPackage(cha)){
										p.m_Mode = RJPORT_MODE_FICONOND;
									}
									else{
										p.m_Mode = RJPORT_MODE_UNKNOWN;
										System.out.println("RJDataPortInf p="+p.m_PortNo+":"+p.m_PortName+",cha="+p.m_Cluster+"-"+p.m_ChaNo+",pk="+p.m_ChaType+",mod=Unknown");
									}
									p.m_strMode = RJPORT_MODE_STRING[p.m_Mode];
									p.m_OrgMode = p.m_Mode;
									chaFlag = true;
									p.m_ChaName = CHAName[k];
									// The port name comes from the change table, using the matched
									// CHA's PCB mode.
									p.m_PortName = changeTbl.ChangePortName(p.m_PortNo, ((RJDataCHAInf)chaData.get(m)).getPCBMode());
									
									break;
								}
							}
						}
						else{
							p.m_Mode = RJPORT_MODE_UNKNOWN;
							System.out.println("RJDataPortInf p="+p.m_PortNo+":"+p.m_PortName+",cha="+p.m_Cluster+"-"+p.m_ChaNo+",pk="+p.m_ChaType+",mod=Unknown");
						}
						if (chaFlag){
							break;
						}
					}

					// The record is added even when no CHA matched. Speed, model id and CU bounds
					// are never set here, so they keep Java's default of 0.
					alPort.add(p);
				}
			}
		}
	}


	/** 構造体のモデルを計算します。 */
	private int calcModeId(int cluster, int cha, int chp, int portNo) {
		// Packs the fields into one decimal id: (cluster*100 + cha)*100000 + chp*1000 + port. For
		// example, cluster 2, CHA 3, chp 0, port 147 gives 20300147; chp must stay below 100 and
		// port below 1000 to keep the fields apart.
		return (cluster*100 + cha)*100*1000 + chp*1000 + portNo;
	}

	/**
	 * 速度を計算します。
	 * pcbModeのportSpeedとchanelNoをもとに速度を計算します。
	 * @return		速度(PRMPortDataControlのデータRJPORT_SPEED_〜）
	 */
	private int calcSpeed(byte[] pcbMode, int portNo) {
		int portSpeed = RJPORT_SPEED_STANDARD;
		// Division binds before the shift, so the port's low nibble selects one bit of pcbMode[0]:
		// nibbles 0-3 test 0x80, 4-7 test 0x40, 8-11 test 0x20 and 12-15 test 0x10. For example,
		// port 0x16 tests 0x40. pcbMode must hold at least one byte.
		int shiftNo = (0x80 >> (portNo & 0xF)/4);

		if ((pcbMode[0] & shiftNo) != 0x00) {
			portSpeed = RJPORT_SPEED_HIGH;
		}

		return portSpeed;
	}

	/**
	 * Both tables map the port's low nibble to a chp: one chp per port at STANDARD, and one per
	 * pair of ports at HIGH.
	 */
	private final int MP_2P1MP[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
	private final int MP_2P2MP[] = { 0,0,1,1, 2,2,3,3, 4,4,5,5, 6,6,7,7 };
	private int getChp(int mode, int port, int speed) {
		int nmp = 99;
		int vp;
        int p = port&0xFF;
        vp = p & 0xF;

        // Other speeds leave the value 99. For example, port 0x2B gives 11 at STANDARD and 5 at
        // HIGH.
        switch(speed){
            case RJPORT_SPEED_STANDARD:
                nmp = MP_2P1MP[vp];
                break;
            case RJPORT_SPEED_HIGH:
                nmp = MP_2P2MP[vp];
                break;
        }
		return nmp;
	}

	/** PortNoを配列にして返します。 */
	public int[] getPortList() {
		int[] port;
		int num;
		int cnt;
		int i;

		// Port numbers come out in alPort order, regular ports first. A number can repeat if an
		// on-demand port shares it.
		num = alPort.size();
		port = new int[num];
		for (cnt=0, i=0; i<num; i++) {
			port[cnt++] = ((RJPort)alPort.get(i)).m_PortNo;
		}
		return port;
	}

	/**
	 * Linear scan that returns the index of the first record with this number, or -1. When numbers
	 * repeat, the later records are never reached by the lookups.
	 */
	private int searchPort(int portNo) {
		int cRet = -1;
		for (int i=0; i<alPort.size(); i++) {
			if (portNo == ((RJPort)alPort.get(i)).m_PortNo) {
				cRet = i;
				break;
			}
		}
		return cRet;
	}

	/** PortNoを指定してその属するClusterNoを返します。 */
	public int getCluster(int portNo) {
		// Like the other per-port getters, this returns -1 (null or an empty string for text
		// results) when the port has no record.
		int i = searchPort(portNo);
		if (i < 0) {
			return -1;
		}

		return ((RJPort)alPort.get(i)).m_Cluster;
	}

	/** PortNoを指定してそのModeを返します。 */
	public int getMode(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return -1;
		}
		return ((RJPort)alPort.get(i)).m_Mode;
	}

	/** PortNoを指定してその変更前のModeを返します。 */
	public int getOrgMode(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return -1;
		}

		return ((RJPort)alPort.get(i)).m_OrgMode;
	}

	/** PortNoを指定してそのSpeedを返します。 */
	public int getSpeed(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return -1;
		}

		return ((RJPort)alPort.get(i)).m_Speed;
	}

	/** PortNoを指定してそのポートモデルIdを返します。 */
	public int getModeId(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return -1;
		}

		return ((RJPort)alPort.get(i)).m_ModeId;
	}

	/** PortNoを指定してそのPortNameを返します。 */
	public String convertPortNoToName(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return null;
		}

		return ((RJPort)alPort.get(i)).m_PortName;
	}

	/** PortModeから対応するstringを返します。 */
	public String convertModeToString(int mode) {
		// Negative modes map to the first label. mode must not exceed the last index of
		// RJPORT_MODE_STRING.
		if (mode < 0) {
			mode = 0;
		}
		return RJPORT_MODE_STRING[mode];
	}

	/** PortModeから対応するcommandを返します。 */
	public int convertModeToCmd(int mode) {
		// Only modes 0 to 7 have an entry, and UNKNOWN and FICON map to -1.
		return RJPORT_MODE_CMD[mode];
	}

	/** escon mode(command)かどうか評価します。 */
	public static boolean isModeCmdEscon(int modeCmd) {
		boolean bRet = false;

		// 0xF1 and 0x01 are the commands that RJPORT_MODE_CMD gives for LCP and RCP.
		switch (modeCmd) {
			case 0xF1:
				bRet = true;
				break;
			case 0x01:
				bRet = true;
				break;
		}
		return bRet;
	}

	public void setCancelUpdateMode() {

		// Restores each port's original mode, clears its update flag and rebuilds its CU text from
		// the restored mode. The change flag is then cleared outright.
		for (int i=0; i<alPort.size(); i++) {
			int mode = ((RJPort)alPort.get(i)).m_OrgMode;
			((RJPort)alPort.get(i)).m_Mode = mode;
			((RJPort)alPort.get(i)).m_Update = RJPORT_UPDATE_NOTSPECIFIED;
			((RJPort)alPort.get(i)).m_CURange = convertCURangeToString(((RJPort)alPort.get(i)).m_Mode, ((RJPort)alPort.get(i)).m_CURangeTopCU, ((RJPort)alPort.get(i)).m_CURangeLastCU, ((RJPort)alPort.get(i)).m_PortNo);
		}
		m_chgFlag = false;
	}

	public int setCancelUpdateMode(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return -1;
		}
		// Returns the restored mode, or -1 for an unknown port.
		int mode = ((RJPort)alPort.get(i)).m_OrgMode;
		((RJPort)alPort.get(i)).m_Mode = mode;
		((RJPort)alPort.get(i)).m_Update = RJPORT_UPDATE_NOTSPECIFIED;
		((RJPort)alPort.get(i)).m_CURange = convertCURangeToString(((RJPort)alPort.get(i)).m_Mode, ((RJPort)alPort.get(i)).m_CURangeTopCU, ((RJPort)alPort.get(i)).m_CURangeLastCU, ((RJPort)alPort.get(i)).m_PortNo);

		// Redo
		m_chgFlag = false;
		// The change flag stays true only while some port is still marked MODIFIED.
		for (int j=0; j<alPort.size(); j++) {
			if (((RJPort)alPort.get(j)).m_Update == RJPORT_UPDATE_MODIFIED) {
				m_chgFlag = true;
				break;
			}
		}
		return mode;
	}

	public boolean hasInitiatorMode() {
		boolean bRet = false;
		// Checks every record and returns true if any current mode is INITIATOR.
		for (int i=0; i<alPort.size(); i++) {
			if (((RJPort)alPort.get(i)).m_Mode == RJPORT_MODE_INITIATOR) {
				bRet = true;
			}
		}
		return bRet;
	}

	public ArrayList getRCPList(int portNo) {
		ArrayList alport = new ArrayList();
		int a;
		// Keeps bits 4 to 7 of the port number, which selects a 16-CU block; for example, 0x25
		// becomes 0x20.
		portNo = portNo & 0x00f0;

		for (int i = 0; i < alPort.size(); i++) {
			a = 0;
			RJPort p = (RJPort)alPort.get(i);
			if(p.m_Mode == RJPORT_MODE_RCP){
				// RCP ports with no CU info always qualify. The explicit -1 test matters because
				// -1 masked with 0x00f0 gives 0xF0. Other RCP ports qualify when their top CU is
				// in the same block, such as top CU 0x2A for port 0x25.
				if(p.m_CURangeTopCU == -1){
					a = 1;
				}
				int CURTop = p.m_CURangeTopCU & 0x00f0;
				if(CURTop == portNo){
					a = 1;
				}
				if(a == 1){
					alport.add(new Integer(p.m_PortNo));
				}
			}
		}
		return alport;
	}

	/**
	 * アプリのチャネル種別を返します。
	 * @return	チャネル種別
	 */
	int getAppType() {
		return RJHorcGuide.getAppChnlType();
	}

	/**
	 * The package-type lists in these five tests are disjoint, so a type satisfies at most one of
	 * them.
	 */
	public static boolean isFibrePackage(int packageType) {
		boolean bRet = false;
		switch (packageType) {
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
				bRet = true;
				break;
		}
		return bRet;
	}


	public static boolean isSerialPackage(int packageType) {
		boolean bRet;
		switch (packageType) {
			case 40:
				bRet = true;
				break;
			default:
				bRet = false;
				break;
		}
		return bRet;
	}

	public static boolean isFICONPackage(int packageType) {
		boolean bRet = false;
		switch (packageType) {
			case 49:
			case 50:
			case 61:
				bRet = true;
				break;
		}
		return bRet;
	}


	public int getCURangeTopCU(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return -1;
		}

		return ((RJPort)alPort.get(i)).m_CURangeTopCU;
	}

	public String getCURange(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return "";
		}

		return ((RJPort)alPort.get(i)).m_CURange;
	}

	/**
	 * Builds the text from the original mode instead of reading the stored m_CURange.
	 */
	public String getOrgCURange(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return "";
		}

		return this.convertCURangeToString(((RJPort)alPort.get(i)).m_OrgMode, ((RJPort)alPort.get(i)).m_CURangeTopCU, ((RJPort)alPort.get(i)).m_CURangeLastCU, ((RJPort)alPort.get(i)).m_PortNo);
	}

	private String convertCURangeToString(int Mode, int TCU, int LCU, int PortNo) {

		String strCURange = "";
		// Text is produced only when both CU bounds are known and the mode is LCP or RCP.
		if( TCU != -1 && LCU != -1){
			if(Mode == RJPORT_MODE_LCP || Mode == RJPORT_MODE_RCP)
			{
				if(Mode == RJPORT_MODE_RCP)
				{
					// RCP shows the 16-CU block that holds TCU, formatted by RJComUty.itoh at
					// width 2. For TCU 0x25 the block is 0x20 to 0x2F, and the LCP label with 0x25
					// is appended because TCU is not the block start.
					int topCU = TCU & 0x00f0;
					strCURange = RJComUty.itoh(topCU, 2) + "-" + RJComUty.itoh(topCU + 16 - 1, 2);

					if(TCU != topCU)
					{
						strCURange = strCURange + "(" + RJHorcGuide.Port_LCP.getGuidance() + ":" + RJComUty.itoh(TCU, 2) + ")";
					}
				}
				else if(TCU == LCU)
				{
					// An LCP with a single CU shows that CU, then the RCP label and its block. For
					// example, 0x25 is shown with 0x20 to 0x2F; a wider LCP range shows TCU-LCU
					// instead.
					int topCU = TCU & 0x00f0;
					strCURange = RJComUty.itoh(TCU, 2) + "(" + RJHorcGuide.Port_RCP.getGuidance() + ":" + RJComUty.itoh(topCU, 2) + "-" + RJComUty.itoh(topCU + 16 - 1, 2) + ")";
				}
				else
				{
					strCURange = RJComUty.itoh(TCU, 2) + "-" + RJComUty.itoh(LCU, 2);
				}
			}
		}
		return strCURange;
	}

	public int setModifyUpdate(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return -1;
		}

		// Commits the current mode as the new original, so a later cancel no longer reverts it. It
		// then recomputes m_chgFlag and returns 0, or -1 for an unknown port.
		int mode = ((RJPort)alPort.get(i)).m_Mode;
		((RJPort)alPort.get(i)).m_OrgMode = mode;
		((RJPort)alPort.get(i)).m_Update = RJPORT_UPDATE_NOTSPECIFIED;
		// Redo
		m_chgFlag = false;
		for (int j=0; j<alPort.size(); j++) {
			if (((RJPort)alPort.get(j)).m_Update == RJPORT_UPDATE_MODIFIED) {
				m_chgFlag = true;
				break;
			}
		}
		return 0;
	}

	public String getCHAName(int portNo) {
		int i = searchPort(portNo);
		if (i < 0) {
			return "";
		}

		return ((RJPort)alPort.get(i)).m_ChaName;
	}

	public static boolean isEnasPackage(int packageType) {
		boolean bRet = false;
		switch (packageType) {
			case 46:
			case 48:
				bRet = true;
				break;
		}
		return bRet;
	}

	public static boolean isIscsiPackage(int packageType) {
		boolean bRet = false;
		switch (packageType) {
			case 51:
			case 52:
				bRet = true;
				break;
		}
		return bRet;
	}

}
