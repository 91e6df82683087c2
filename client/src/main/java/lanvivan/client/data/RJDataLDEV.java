/*
 * Holds the client-side model of one logical device (LDEV) in a control unit, built from a server
 * LDEV info record and, where present, its extended subclasses. It also models a LUSE group:
 * members already in the group sit in m_LUSEList and pending additions sit in m_newLUSEList.
 * Members can hold lists of their own, so the Expand helpers walk the whole tree depth-first.
 * addLDEV, resetLUSE and ReleaceLUSE change the combined size, the guard byte and the base-class
 * m_bTc flag together, while m_MasGuardinf and the Bak command-device fields keep the values to
 * restore. Status and guard reads go to the parent RJDataCU, and partition names go to the
 * optional RJDataLPRControler.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartialEx;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartialSx;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartialUx;

public class RJDataLDEV
extends RJDataBaceClass
implements RJDataLPRInterface{

	int			m_CU;
	int			m_nLUDeviceLDEV;
	String		m_strLUEmuID;
	long		m_nLUSize_long;
	int			m_nLogicalDeviceLUPath;
	int			m_nLogicalDeviceLUExpand;
	int			m_nLogicalDeviceHIHSMReserve;
	String		m_strLogicalDeviceRAIDLevel;
	int			m_nLogicalDeviceFB4Num;
	int			m_nLogicalDevicePGNum;
	int			m_nLogicalDeviceLPGNum;
	int			m_nLogicalDeviceOnDemand;

	/**
	 * Combined size of this LDEV and its LUSE members. It starts at the LDEV's own size, addLDEV
	 * raises it, resetLUSE lowers it and ReleaceLUSE resets it to m_nLUSize_long.
	 */
	long		m_LUSESize_long;
	/**
	 * Members already in the group; getLUSECnt counts only these.
	 */
	ArrayList	m_LUSEList;
	/**
	 * Members added by addLDEV but not yet committed; resetLUSE and ReleaceLUSE empty it.
	 */
	ArrayList	m_newLUSEList;
	int			m_ComDev;
	int			m_ComDevSec;
	int			m_VolumeFlg;
	ArrayList	m_PathList;
	RJDataCU	m_RJDataCU;

	/**
	 * Set by addLDEV and cleared by resetLUSE and ReleaceLUSE; when m_StartLUSE is 0 it decides
	 * the m_bTc value those two methods leave behind.
	 */
	boolean		m_CreateLUSE;
	int			m_LDEVStatus;
	/**
	 * Keeps the command-device values read from the server, so getCmDvBase and getCmDvSecBase
	 * still return them after setCmDv or setCmDvSecEx change the live fields.
	 */
	int			m_BakComDev;
	int			m_BakComDevSec;
	int			m_nSysVolFlag;
	/**
	 * resetLUSE treats only 0 and 16 specially; ReleaceLUSE treats 0 apart from every other value.
	 */
	int			m_StartLUSE;
	int			m_nExtAltPathNum;
	int			m_nVolumeInfo;
	 int     m_nVolumeType;
		 boolean m_isPool;
		 boolean m_isJnlVol;
    int           m_PoolID;
	 int           m_nVMASize;
  boolean m_bRmtComDev;
  boolean m_bNLFC;
	/**
	 * Current guard byte, which group changes rewrite; m_MasGuardinf holds the value set by
	 * setDefLDEVGuardInf and is copied back on every reset or release.
	 */
	byte		m_Guardinf;
	byte		m_MasGuardinf;
	int			m_SLPR;
	int			m_CLPR;
	String m_strVdenderName;
	String m_strDeviceName;
	String m_strCharacteristic;
	String m_strSerial;
	byte m_bWWN[];
	int m_nLUN;
	long m_nLBA;
	long m_nCylinder;
	boolean m_boLBACylinder;
  boolean m_CopyGuard;
  boolean m_Cache;
	int m_DeviceClass;

	int m_CLPRNo = 0;
	int m_SLPRNo = 0;
	RJDataLPRControler m_LPRControler = null;

	/**
	 * Values compared against m_nVolumeType by toString, isNormalVolume and isVVol.
	 */
	public static final int VOLUMETYPE_NORMAL   = 0x00;
	public static final int VOLUMETYPE_EXTERNAL = 0x01;
	public static final int VOLUMETYPE_VVOL     = 0x02;

	public RJDataLDEV(){
	}

/**
 * Copies the server record field by field. The group size starts equal to the LDEV's own size, and
 * both the live and the backup command-device fields start from the same server values. Fields
 * that only the subclass records carry keep Java defaults (0 or false) when the record is not of
 * that subclass.
 */
public RJDataLDEV(RJDataCU rjDataCU,LUNMgetAllLDEVInfoLongPartial ldevlongpartialInf
	,RJDataLPRControler lprControler
	)
{

	m_LPRControler = lprControler;
	m_SLPRNo = ldevlongpartialInf.nSLPRNo;
	m_CLPRNo = ldevlongpartialInf.nCLPRNo;

	m_RJDataCU = rjDataCU;
	m_CU = m_RJDataCU.getCU();

	m_nLUDeviceLDEV = ldevlongpartialInf.nLogicalDeviceLDEV;
	m_strLUEmuID = new String(ldevlongpartialInf.strLogicalDeviceEmulationType);
	m_nLUSize_long = ldevlongpartialInf.lLogicalDeviceSize;
	m_LUSESize_long = ldevlongpartialInf.lLogicalDeviceSize;
	m_nLogicalDeviceLUPath = ldevlongpartialInf.nLUPathNumber;
	m_nLogicalDeviceLUExpand = ldevlongpartialInf.nLUPathCount;
	m_nLogicalDeviceHIHSMReserve = ldevlongpartialInf.nLogicalDeviceHIHSMReserve;
	m_strLogicalDeviceRAIDLevel = new String(ldevlongpartialInf.strLogicalDeviceRAIDLevel);
	m_nLogicalDeviceFB4Num = ldevlongpartialInf.nLogicalDeviceFB4Num;
	m_nLogicalDevicePGNum = ldevlongpartialInf.nLogicalDevicePGNum;
	m_nLogicalDeviceLPGNum = ldevlongpartialInf.nLogicalDeviceLPGNum;
	m_nLogicalDeviceOnDemand = ldevlongpartialInf.nLogicalDeviceOnDemand;

	m_LUSEList = new ArrayList();
	m_newLUSEList = new ArrayList();

	m_PathList = new ArrayList();

	m_CreateLUSE = false;
	m_VolumeFlg = ldevlongpartialInf.nLogicalDeviceVolumeFlag;
	m_nSysVolFlag = ldevlongpartialInf.nSysVolFlag;
	m_ComDev = ldevlongpartialInf.nLUPathCommandDev;
	m_BakComDev = ldevlongpartialInf.nLUPathCommandDev;
	m_ComDevSec = ldevlongpartialInf.nLUPathCommandDevSec;
	m_BakComDevSec = ldevlongpartialInf.nLUPathCommandDevSec;
	m_StartLUSE = 0;
	m_SLPR = ldevlongpartialInf.nSLPRNo;
	m_CLPR = ldevlongpartialInf.nCLPRNo;

		m_strVdenderName = ldevlongpartialInf.strVdenderName;
	m_strDeviceName = ldevlongpartialInf.strDeviceName;
	m_strCharacteristic = ldevlongpartialInf.strCharacteristic;
	m_strSerial = ldevlongpartialInf.strSerial;
	m_bWWN = ldevlongpartialInf.bWWN;
	m_nLUN = ldevlongpartialInf.nLUN;
	m_nLBA = ldevlongpartialInf.lLBASize;
	// Option bits by position: 0 copy guard and 1 cache here, then 2 pool and 3 journal for Sx,
	// and 4 remote command device and 5 NLFC for Ux.
	m_CopyGuard = ldevlongpartialInf.OptionBit.get(0);
	m_Cache = ldevlongpartialInf.OptionBit.get(1);
	m_DeviceClass = ldevlongpartialInf.nDeviceClass;

	// Each subclass check is independent, so a record can fill one, two or all three extra groups;
	// each group that is missing prints a line to standard output instead.
	if(ldevlongpartialInf instanceof LUNMgetAllLDEVInfoLongPartialEx){
		LUNMgetAllLDEVInfoLongPartialEx tmp   = (LUNMgetAllLDEVInfoLongPartialEx)ldevlongpartialInf;
		m_nExtAltPathNum  = tmp.nExtAltPathNum;
		m_nVolumeInfo     = tmp.nVolumeInfo;
	} else {
		System.out.println("######## LDEVInfo is not LUNMgetAllLDEVInfoLongPartialEx!!.");
	}

 if(ldevlongpartialInf instanceof LUNMgetAllLDEVInfoLongPartialSx){
  LUNMgetAllLDEVInfoLongPartialSx tmp   = (LUNMgetAllLDEVInfoLongPartialSx)ldevlongpartialInf;
  m_isPool          = tmp.OptionBit.get(2);
     m_PoolID          = tmp.nPoolid;
     m_nVolumeType     = tmp.nVolumeType;
     m_isJnlVol        = tmp.OptionBit.get(3);
 } else {
  System.out.println("######## LDEVInfo is not LUNMgetAllLDEVInfoLongPartialSx!!.");
 }

 if(ldevlongpartialInf instanceof LUNMgetAllLDEVInfoLongPartialUx){
  LUNMgetAllLDEVInfoLongPartialUx tmp  = (LUNMgetAllLDEVInfoLongPartialUx)ldevlongpartialInf;
  m_nVMASize        = tmp.nVMASize;
  m_bRmtComDev      = tmp.OptionBit.get(4);
  m_bNLFC           = tmp.OptionBit.get(5);
 } else {
  System.out.println("######## LDEVInfo is not LUNMgetAllLDEVInfoLongPartialUx!!.");
 }
}
	public int getCU(){
		return m_CU;
	}
	public int getLDEV(){
		return m_nLUDeviceLDEV;
	}
	public String getEmulation(){
		return m_strLUEmuID;
	}
	public long getSize_long(){
		return m_nLUSize_long;
	}
	public int getLUPath(){
		return m_nLogicalDeviceLUPath;
	}



	public int getLUSEInf(){
		return m_nLogicalDeviceLUExpand;
	}

	public void setLUSEInf(int luseinf){
		m_nLogicalDeviceLUExpand = luseinf;
	}

	public int getHIHSMReserve(){
		return m_nLogicalDeviceHIHSMReserve;
	}
	public String getRAIDLevel(){
		return m_strLogicalDeviceRAIDLevel;
	}

	public int getFB4(){
		return m_nLogicalDeviceFB4Num;
	}
	public int getParityGroup(){
		return m_nLogicalDevicePGNum;
	}

	public int getVDEV(){
		return m_nLogicalDeviceLPGNum;
	}
	public int getOnDemand(){
		return m_nLogicalDeviceOnDemand;
	}

	public long getLUSESize_long(){
		return m_LUSESize_long;
	}

	/**
	 * Collects this LDEV and every member reachable through both lists of every node, then removes
	 * index 0, which is always this LDEV itself; the result is empty when there are no members.
	 */
	public ArrayList getLUSEList(){
		ArrayList ret = new ArrayList();
		ExpandLUSEList(this,ret);
		ret.remove(0);
		return ret;
	}

	public int getComDev(){
		return m_ComDev;
	}

	public void setLUSESize_long(long LUSESize){
		m_LUSESize_long = LUSESize;
	}

	/**
	 * Appends to m_PathList exactly as setDataPathInf does; the size fields are not touched.
	 */
	public void setLUSESize(RJDataPathInf addpathInf){
		m_PathList.add(addpathInf);
	}

	public ArrayList getDupPath(){
		return m_PathList;
	}

	public void setDataPathInf(RJDataPathInf pathinf){
		m_PathList.add(pathinf);
	}

	/**
	 * Removes only the first path that equals the argument, then decrements the LU path count.
	 */
	public void delDataPathInf(RJDataPathInf pathinf){
		boolean flg = true;

		for(int cnt = 0; m_PathList.size() > cnt && flg; cnt ++){
			RJDataPathInf tmp = (RJDataPathInf)m_PathList.get(cnt);
			if(pathinf.equals(tmp)){
				m_PathList.remove(cnt);
				flg = false;
			}
		}

			m_nLogicalDeviceLUPath --;
	}

	/**
	 * Both command-device setters also raise m_bTc, and both always return true.
	 */
	public boolean setComDev(){
		m_ComDev = 1;
		m_bTc = true;
		return true;
	}

	public boolean releaseComDev(){
		m_ComDev = 0;
		m_bTc = true;
		return true;
	}


	public int getDupPathCnt(){
		return m_PathList.size();
	}



	/**
	 * Counts this LDEV plus its direct committed members, so three entries in m_LUSEList give 4;
	 * pending members in m_newLUSEList are not counted.
	 */
	public int getLUSECnt(){
		int ret = 1;
		if(0 != m_LUSEList.size()){
			ret = m_LUSEList.size()+1;
		}
		return ret;
	}

	public RJDataCU getParentClass(){
		return m_RJDataCU;
	}

	/**
	 * Adds the member's combined size rather than its own size, queues it as pending, and pushes
	 * this LDEV's current guard byte down to the member and its own members.
	 */
	public void addLDEV(RJDataLDEV addldev){
		m_LUSESize_long += addldev.getLUSESize_long();
		m_newLUSEList.add(addldev);
		m_bTc = true;
		m_CreateLUSE = true;
		addldev.setLDEVGuardInf(m_Guardinf);
	}

	/**
	 * Undoes pending additions: it subtracts each pending member's own size, restores each
	 * member's guard to its master value and empties the pending list.
	 */
	public void resetLUSE(){
		ArrayList luselist = getLUSEListNew();
		for(int cnt = 0; luselist.size() >cnt; cnt ++){
			RJDataLDEV tmpldev = (RJDataLDEV)luselist.get(cnt);
			m_LUSESize_long -= tmpldev.getSize_long();
			tmpldev.m_Guardinf = tmpldev.m_MasGuardinf;
		}

		m_newLUSEList.clear();
		// With start value 0, m_bTc ends false if a creation was pending and true otherwise; with
		// 16 it ends false only when committed members exist; any other value leaves m_bTc
		// unchanged.
		switch(m_StartLUSE){
			case 0:
				if(m_CreateLUSE){
					m_bTc = false;
				}
				else{
					m_bTc = true;
				}
				break;
			case 16:
				if(0 < getLUSEListOld().size()){
					m_bTc = false;
				}
				else{
					m_bTc = true;
				}
				break;
		}



		m_CreateLUSE = false;
		m_Guardinf = m_MasGuardinf;
	}



	/**
	 * Dissolves the whole group and always returns true. The size goes back to this LDEV's own
	 * size, and every member has its guard restored.
	 */
	public boolean ReleaceLUSE(){


		m_LUSESize_long = m_nLUSize_long;
		for(int cnt = 0; m_LUSEList.size() > cnt;cnt ++){
			RJDataLDEV tmpldev = (RJDataLDEV)m_LUSEList.get(cnt);

			// Each committed member becomes a single LDEV again; a member whose start value is 0
			// has its m_bTc flipped, while any other member is set to true.
			tmpldev.setLUSEInf(1);
			if(0 == tmpldev.getStartLUSE()){
				if(tmpldev.m_bTc){
					tmpldev.m_bTc = false;
				}
				else{
					tmpldev.m_bTc = true;
				}
			}
			else{
				tmpldev.m_bTc = true;
			}
			tmpldev.m_Guardinf = tmpldev.m_MasGuardinf;
		}

		for(int cnt = 0; m_newLUSEList.size() >cnt; cnt ++){

			RJDataLDEV tmpldev = (RJDataLDEV)m_newLUSEList.get(cnt);
			tmpldev.m_Guardinf = tmpldev.m_MasGuardinf;
		}


		m_LUSEList.clear();
		m_newLUSEList.clear();

		if(0 == m_StartLUSE){
			if(m_CreateLUSE){
				m_bTc = false;
			}
			else{
				m_bTc = true;
			}
		}
		else{
			m_bTc = true;
		}

		// A value of 1 is what ReleaceLUSE stores to mean the LDEV is no longer expanded;
		// getLUSEInf then returns 1.
		m_nLogicalDeviceLUExpand = 1;
		m_Guardinf = m_MasGuardinf;
		return true;
	}

	public void setCmDv(int ComDev){
		m_ComDev = ComDev;
	}
	public void setCmDvSec(int ComDev){
		m_ComDevSec = ComDev;
	}

	public int getCmDv(){
		return m_ComDev;
	}
	public int getCmDvSec(){
		return m_ComDevSec;

	}
	public void setLDEVStatus(int Status){
		m_LDEVStatus = Status;
	}

	/**
	 * Reads the status from the parent CU by CU and LDEV number rather than from m_LDEVStatus.
	 */
	public int getLDEVStatus(){
		return m_RJDataCU.getStatus(m_CU,m_nLUDeviceLDEV);
	}
	public int getVolumeFlg(){
		return m_VolumeFlg;
	}

	public void setCmDvSecEx(int ComDevSec){
		m_ComDevSec = ComDevSec;
		m_bTc = true;
		return;
	}

	public int getCmDvBase(){
		return m_BakComDev;

	}


	public int getCmDvSecBase(){

		return m_BakComDevSec;
	}
	public int getSystemVolInf(){
		return m_nSysVolFlag;
	}

	public void setStartLUSE(int StartLUSE){
		m_StartLUSE = StartLUSE;
	}

	public int getStartLUSE(){
		return m_StartLUSE;
	}



	/**
	 * Walks only the committed list at the top level, but each member below is expanded through
	 * both of its lists.
	 */
	public ArrayList getLUSEListOld(){
		ArrayList ret = new ArrayList();
		ExpandLUSEListOld(this,ret);
		ret.remove(0);
		return ret;
	}


	public ArrayList getLUSEListNew(){
		ArrayList ret = new ArrayList();
		ExpandLUSEListNew(this,ret);
		ret.remove(0);
		return ret;
	}

	/**
	 * Unlike getLUSEListNew, it follows only pending lists at every depth, so committed members of
	 * pending members are left out.
	 */
	public ArrayList getLUSEListNewOnly(){
		ArrayList ret = new ArrayList();
		ExpandLUSEListNewOnly(this,ret);
		ret.remove(0);
		return ret;
	}



	/**
	 * Pre-order walk that adds the node first, then its committed subtree, then its pending
	 * subtree; callers drop the first entry afterwards.
	 */
	private void ExpandLUSEList(RJDataLDEV rjDataLDEV,ArrayList array){
		array.add(rjDataLDEV);
		int cnt = 0;
		for(cnt = 0; cnt < rjDataLDEV.m_LUSEList.size(); cnt ++){
			ExpandLUSEList((RJDataLDEV)rjDataLDEV.m_LUSEList.get(cnt),array);
		}


		for(cnt = 0; cnt < rjDataLDEV.m_newLUSEList.size(); cnt ++){
			ExpandLUSEList((RJDataLDEV)rjDataLDEV.m_newLUSEList.get(cnt),array);
		}
	}

	private void ExpandLUSEListOld(RJDataLDEV rjDataLDEV,ArrayList array){
		array.add(rjDataLDEV);
		int cnt = 0;
		for(cnt = 0; cnt < rjDataLDEV.m_LUSEList.size(); cnt ++){
			ExpandLUSEList((RJDataLDEV)rjDataLDEV.m_LUSEList.get(cnt),array);
		}
	}

	private void ExpandLUSEListNew(RJDataLDEV rjDataLDEV,ArrayList array){
		array.add(rjDataLDEV);

		int cnt = 0;
		for(cnt = 0; cnt < rjDataLDEV.m_newLUSEList.size(); cnt ++){
			ExpandLUSEList((RJDataLDEV)rjDataLDEV.m_newLUSEList.get(cnt),array);
		}
	}
	private void ExpandLUSEListNewOnly(RJDataLDEV rjDataLDEV,ArrayList array){
		array.add(rjDataLDEV);

		int cnt = 0;
		for(cnt = 0; cnt < rjDataLDEV.m_newLUSEList.size(); cnt ++){
			ExpandLUSEListNewOnly((RJDataLDEV)rjDataLDEV.m_newLUSEList.get(cnt),array);
		}
	}
	public void setDefLDEVGuardInf(byte guardinf){
		m_Guardinf = guardinf;
		m_MasGuardinf = guardinf;
	}
	/**
	 * Sets the guard on this LDEV and on each member from getLUSEList; each member repeats this
	 * for its own members, so nested members are written more than once with the same value.
	 */
	public void setLDEVGuardInf(byte guardinf){
		m_Guardinf = guardinf;


		ArrayList addlist = getLUSEList();
		for(int cnt  =0; addlist.size() > cnt; cnt ++){
			((RJDataLDEV)addlist.get(cnt)).setLDEVGuardInf(m_Guardinf);
		}

	}
	/**
	 * Takes the guard from the parent CU's lookup, not from m_Guardinf.
	 */
	public byte getLDEVGuardInf(){
		return m_RJDataCU.getGuard(m_CU,m_nLUDeviceLDEV);
	}

	public int getSLPRNo(){
		return m_SLPR;
	}
	public int getCLPRNo(){
		return m_CLPR;
	}

	/**
	 * Counts as external whenever the characteristic string is non-empty, independent of
	 * m_nVolumeType; it needs m_strCharacteristic to be non-null.
	 */
	public boolean isExternal(){
		boolean flg = false;
		if(0 != m_strCharacteristic.length()){
			flg = true;
		}
		return flg;

	}

	/**
	 * Prints CU and LDEV in upper-case hex, with a zero added only to single digits, so CU 5 and
	 * LDEV 0x1A give "05:1A". External volumes add " #" and VVOLs add " V".
	 */
	public String toString(){
		String type = "";
			StringBuffer sb = new StringBuffer();
			String str = Integer.toHexString(m_CU);
			if(str.length() == 1){
				sb.append("0".concat(str.toUpperCase()));
			}
			else{
				sb.append("".concat(str.toUpperCase()));
			}
			type = type.concat(sb.toString());


			sb = new StringBuffer();
			str = Integer.toHexString(m_nLUDeviceLDEV);
			if(str.length() == 1){
				sb.append("0".concat(str.toUpperCase()));
			}
			else{
				sb.append("".concat(str.toUpperCase()));
			}
			String ldev = "".concat(sb.toString());

			String temp = type.concat(":".concat(ldev));

			switch(this.getVolumeType()){
			  case VOLUMETYPE_EXTERNAL:
					temp = temp + " #";
					break;
			  case VOLUMETYPE_VVOL:
					temp = temp + " V";
					break;
				default:
					break;
			}
			return temp;
	}

	/**
	 * Always returns fixed values, unlike getCLPRName and getCLPR, which consult the partition
	 * data.
	 */
	public String getClprName(){
		return "-";
	}
	public int getClprNo(){
		return 0;
	}


	public boolean isJnlVol(){
		return m_isJnlVol;
	}
	public String getVdenderName(){
		return m_strVdenderName;
	}
	public String getDeviceName(){
		return m_strDeviceName;
	}
	public String getCharacteristic(){
		return m_strCharacteristic;
	}
	public String getSerial(){
		return m_strSerial;
	}
	public byte[] getWWN(){
		return m_bWWN;
	}
	public int getLUN(){
		return m_nLUN;
	}
	public long getLBA(){
		return m_nLBA;
	}
	public long getCylinder(){
		return m_nCylinder;
	}
	public boolean isLBACylinder(){
		return m_boLBACylinder;
	}
	public boolean isCopyGuard(){
		return m_CopyGuard;
	}
	public boolean isCache(){
		return m_Cache;
	}
	public int getDeviceClass(){
		return m_DeviceClass;
	}
	public int getSLPR(){
		return m_SLPRNo;
	}
	public int getCLPR(){
		return m_CLPRNo;
	}
	/**
	 * Falls back to "-" when no partition controller was supplied.
	 */
	public String getSLPRName(){
		String slprNo = "-";
		if( m_LPRControler != null){
			slprNo = m_LPRControler.getSLPRNoToName( this.getSLPR() );
		}
		return slprNo;
	}
	public String getCLPRName(){
		String clprNo = "-";
		if( m_LPRControler != null){
			clprNo = m_LPRControler.getCLPRNoToName( this.getCLPR() );
		}
		return clprNo;
	}
	  public   int getM_nExtAltPathNum() {
	    return        m_nExtAltPathNum;
	  }
	  public   void setM_nExtAltPathNum(int nExtAltPathNum) {
	    m_nExtAltPathNum = nExtAltPathNum;
	  }
	  public   int getVolumeInfo() {
	    return m_nVolumeInfo;
	  }
	  public   boolean isPoolVolume() {
	    return m_isPool;
	  }
	  public   int getVolumeType() {
	    return m_nVolumeType;
	  }
	  public   int getPoolID() {
	    return m_PoolID;
	  }
	  /**
	   * A record that is not of the Sx subclass leaves the volume type at 0, so such an LDEV
	   * counts as normal here.
	   */
	  public boolean isNormalVolume() {
	    boolean  ret = true;
	    if (m_nVolumeType != VOLUMETYPE_NORMAL) {
	      ret = false;
	    }
	    return ret;
	  }
	  public boolean isVVol() {
	    boolean  ret = true;
	    if (m_nVolumeType != VOLUMETYPE_VVOL) {
	      ret = false;
	    }
	    return ret;
	  }
	  public   int getVMASize() {
	    return m_nVMASize;
	  }
	  public   boolean isRmtComDev() {
	    return m_bRmtComDev;
	  }
	  public   boolean isNLFC() {
	    return m_bNLFC;
	  }




}
